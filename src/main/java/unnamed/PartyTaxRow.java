package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class PartyTaxRow {
    private Double amount;
    private String party;
    private Double taxValue;
    private Integer paymentMode;
    private String accountGroupId;

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setParty(String party) {
        this.party = party;
    }

    public void setTaxValue(Double taxValue) {
        this.taxValue = taxValue;
    }

    public void setPaymentMode(Integer paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }
}
