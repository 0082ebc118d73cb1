package unnamed;

/**
 * Shared instance returned where a call has no meaningful result value.
 */
public final class Unit {
  public static final Unit INSTANCE = new Unit();

  @Override
  public String toString() {
    return "kotlin.Unit";
  }
}
