package unnamed;

import androidx.lifecycle.Observer;

/**
 * Callback that receives a single result value. It is the observer the list screens hand to the
 * live queries, so each change of the observed data arrives as one result.
 */
public interface DataListener<T> extends Observer<T> {
    void onResult(T result);

    @Override
    default void onChanged(T result) {
        onResult(result);
    }
}
