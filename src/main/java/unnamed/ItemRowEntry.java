package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ItemRowEntry {
    private BalanceRow row;
    private String reference;
    private String settlementId;

    public void setRow(BalanceRow row) {
        this.row = row;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setSettlementId(String settlementId) {
        this.settlementId = settlementId;
    }
}
