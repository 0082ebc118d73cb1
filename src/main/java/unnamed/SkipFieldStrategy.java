package unnamed;

public final class SkipFieldStrategy
        implements NodeFilter {
    /**
     * Skips only fields whose Expose sets deserialize false; unannotated fields stay.
     */
    @Override
    public final boolean shouldSkip(TransactionStats transactionStats) {
        Expose expose = (Expose) transactionStats.getAnnotation2();
        return (expose != null && !expose.deserialize());
    }

    @Override
    public final void reset() {
    }
}
