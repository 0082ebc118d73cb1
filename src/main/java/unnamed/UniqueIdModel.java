package unnamed;

/**
 * JSON wrapper for a single uniqueId value.
 */
public final class UniqueIdModel {

  @pv2("uniqueId")
  private String uniqueId;

  public final String getUniqueId() {
    return uniqueId;
  }

  public final void setUniqueId(String str) {
    uniqueId = str;
  }
}
