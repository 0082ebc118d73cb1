/*
 * Empty ResultProvider: isAvailable always reports false, and both the metadata and the data are
 * null.
 */
package unnamed;

/**
 * A result that holds nothing.
 */
public final class NoOpResult implements ResultProvider {

  @Override
  public ResultMetadata getMetadata() {
    return null;
  }

  @Override
  public ResultData getData() {
    return null;
  }

  @Override
  public boolean isAvailable() {
    return false;
  }
}
