package unnamed;

/**
 * Single-method callback that receives one value of type T.
 */
public interface ResultCallback<T> {

    void call(T value);
}
