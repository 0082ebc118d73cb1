package unnamed;

/**
 * Interface for more complex deserialization to object.
 */
public interface Deserializer<T> {
  /**
   * Failures are reported as ApiRuntimeException.
   */
  public Object deserialize() throws ApiRuntimeException;
}
