package unnamed;

/**
 * A row holding tax columns; transactionId is read from JSON but never written out.
 */
public final class TransactionRow {

    @JsonName("cols")
    private GstTaxDetail cols;

    @ExposeField(serialize = false)
    @JsonName("transactionId")
    private String transactionId;

    public final void setCols(GstTaxDetail gstTaxDetail) {
        this.cols = gstTaxDetail;
    }
}
