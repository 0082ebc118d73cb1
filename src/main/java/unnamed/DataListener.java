package unnamed;

/**
 * Callback that receives a single result value.
 */
public interface DataListener<T> {
    void onResult(T result);
}
