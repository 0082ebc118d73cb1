/*
 * Answers true only when getAnnotation2() yields an Expose whose deserialize flag is false; no
 * annotation answers false, and reset keeps no state.
 */
package unnamed;

public final class DeserializeFilter implements Filter {
    @Override
    public final boolean get(TransactionStats transactionStats) {
        Expose expose = (Expose) transactionStats.getAnnotation2();
        return expose != null && !expose.deserialize();
    }

    @Override
    public final void reset() {
    }
}
