package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class PartyTaxLine {
    private TaxDetail item;
    private String transactionId;

    public void setItem(TaxDetail item) {
        this.item = item;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
