package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class BillRow {
    private Double onReceiptAmount;
    private Double onCreditAmount;

    public Double getOnReceiptAmount() {
        return onReceiptAmount;
    }

    public Double getOnCreditAmount() {
        return onCreditAmount;
    }

    public void setOnReceiptAmount(Double onReceiptAmount) {
        this.onReceiptAmount = onReceiptAmount;
    }

    public void setOnCreditAmount(Double onCreditAmount) {
        this.onCreditAmount = onCreditAmount;
    }
}
