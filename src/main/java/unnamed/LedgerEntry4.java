package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class LedgerEntry4 {
    private String particulars;
    private Double amount;
    private String drCr;
    private String voucherId;
    private String voucherType;
    private String partyId;
    private String partyName;

    public Double getAmount() {
        return amount;
    }

    public String getVoucherId() {
        return voucherId;
    }

    public String getVoucherType() {
        return voucherType;
    }

    public String getPartyId() {
        return partyId;
    }

    public void setParticulars(String particulars) {
        this.particulars = particulars;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setDrCr(String drCr) {
        this.drCr = drCr;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }
}
