package unnamed;

/**
 * This class is write-only. transactionId is annotated with serialize = false.
 */
public final class TransactionColumnsPayload {
    @pv2("cols")
    private PlaceOfSupplyRow cols;
    @pv2("transactionId")
    @cc0(serialize = false)
    private String transactionId;

    public final void setCols(PlaceOfSupplyRow placeOfSupplyRow) {
        this.cols = placeOfSupplyRow;
    }

    public final void setTransactionId(String str) {
        this.transactionId = str;
    }
}
