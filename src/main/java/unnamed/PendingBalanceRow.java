package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class PendingBalanceRow {
    private Double balance;
    private String status;
    private Double amount;
    private String reference;
    private String settlementId;
    private String settlementName;

    public Double getBalance() {
        return balance;
    }

    public String getStatus() {
        return status;
    }

    public Double getAmount() {
        return amount;
    }

    public String getReference() {
        return reference;
    }

    public String getSettlementId() {
        return settlementId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSettlementName(String settlementName) {
        this.settlementName = settlementName;
    }
}
