package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class GstRow {
    private ItemTotals2 totals;
    private Double adjustment;
    private Double debit;
    private Double amount;
    private Double credit;
    private Double rate;
    private Double cess;
    private Double taxable;
    private String groupKey;
    private String placeOfSupplyId;
    private String gstin;
    private String accountName;
    private String placeOfSupply;
    private String supplyType;
    private String mergeTransactionNumber;
    private String transactionDate;
    private String transactionId;
    private Double roundedAmount;
    private Double taxableValue;
    private Double igst;
    private Double cgst;
    private Double sgst;
    private Double utgst;
    private Double percentage;

    public ItemTotals2 getTotals() {
        return totals;
    }

    public Double getAdjustment() {
        return adjustment;
    }

    public Double getDebit() {
        return debit;
    }

    public Double getAmount() {
        return amount;
    }

    public Double getCredit() {
        return credit;
    }

    public Double getRate() {
        return rate;
    }

    public Double getCess() {
        return cess;
    }

    public Double getTaxable() {
        return taxable;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public void setAdjustment(Double adjustment) {
        this.adjustment = adjustment;
    }

    public void setDebit(Double debit) {
        this.debit = debit;
    }

    public void setTotals(ItemTotals2 totals) {
        this.totals = totals;
    }

    public void setPlaceOfSupplyId(String placeOfSupplyId) {
        this.placeOfSupplyId = placeOfSupplyId;
    }

    public void setGstin(String gstin) {
        this.gstin = gstin;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setPlaceOfSupply(String placeOfSupply) {
        this.placeOfSupply = placeOfSupply;
    }

    public void setSupplyType(String supplyType) {
        this.supplyType = supplyType;
    }

    public void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setRoundedAmount(Double roundedAmount) {
        this.roundedAmount = roundedAmount;
    }

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setIgst(Double igst) {
        this.igst = igst;
    }

    public void setCgst(Double cgst) {
        this.cgst = cgst;
    }

    public void setSgst(Double sgst) {
        this.sgst = sgst;
    }

    public void setUtgst(Double utgst) {
        this.utgst = utgst;
    }

    public void setCess(Double cess) {
        this.cess = cess;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }
}
