package unnamed;

/**
 * Shared instance returned where a call has no meaningful result value. Named apart from kotlin.Unit,
 * which the package's Kotlin and Java code use, so that it does not hide it.
 */
public final class KotlinUnit {
  public static final KotlinUnit INSTANCE = new KotlinUnit();

  @Override
  public String toString() {
    return "kotlin.Unit";
  }
}
