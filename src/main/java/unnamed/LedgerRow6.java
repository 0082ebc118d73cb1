package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class LedgerRow6 {
    private TransactionRecord entry;
    private String voucherId;
    private String partyId;

    public void setEntry(TransactionRecord entry) {
        this.entry = entry;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }
}
