package unnamed;

public interface StateListener<StateT> {
    /**
     * Receives an UpdateState; StateT does not appear in this signature.
     */
    void onState(UpdateState state);
}
