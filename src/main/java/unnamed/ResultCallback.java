package unnamed;

public interface ResultCallback<O> {
    /**
     * Single-method callback that hands a result of type O to its implementer.
     */
    void onResult(O result);
}
