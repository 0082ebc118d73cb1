package unnamed;

/**
 * This class is write-only. transactionId is annotated with serialize = false, unlike cols.
 */
public final class EntryRow {
    @pv2("cols")
    private GstInvoiceRow cols;
    @pv2("transactionId")
    @cc0(serialize = false)
    private String transactionId;

    public final void setCols(GstInvoiceRow cols) {
        this.cols = cols;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
