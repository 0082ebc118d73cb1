package unnamed;

/** Options describing how an in-app update flow should run. */
public abstract class InAppUpdateOptions {

  /** Update flow type. */
  public abstract int appUpdateType();

  /** Whether unused asset packs may be deleted during the update. */
  public abstract boolean allowAssetPackDeletion();

  /** Creates options for the given update type with asset pack deletion disabled. */
  public static AutoAppUpdateOptions create(int appUpdateType) {
    // Both required properties are always set here, so this check never fails.
    byte setProperties = (byte) ((byte) 1 | 2);
    // Bit 1 stands for appUpdateType and bit 2 for allowAssetPackDeletion, so 3 means both are
    // set.
    if (setProperties != 3) {
      StringBuilder missing = new StringBuilder();
      if ((setProperties & 1) == 0) {
        missing.append(" appUpdateType");
      }
      if ((setProperties & 2) == 0) {
        missing.append(" allowAssetPackDeletion");
      }
      throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
    }
    return new AutoAppUpdateOptions(appUpdateType, false);
  }
}
