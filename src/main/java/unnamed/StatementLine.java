package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class StatementLine {
    private ItemsResult rowGroup;
    private Double otherDebit;
    private Double debitAdjustment;
    private Double debit;
    private Double openingDebit;
    private String name;
    private Double credit;
    private Double creditAdjustment;
    private String key;
    private String placeOfSupplyId;
    private String gstNumber;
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
    private Double cess;
    private Double percentage;

    public ItemsResult getRowGroup() {
        return rowGroup;
    }

    public Double getOtherDebit() {
        return otherDebit;
    }

    public Double getDebitAdjustment() {
        return debitAdjustment;
    }

    public Double getDebit() {
        return debit;
    }

    public Double getOpeningDebit() {
        return openingDebit;
    }

    public String getName() {
        return name;
    }

    public Double getCredit() {
        return credit;
    }

    public Double getCreditAdjustment() {
        return creditAdjustment;
    }

    public String getKey() {
        return key;
    }

    public void setOtherDebit(Double otherDebit) {
        this.otherDebit = otherDebit;
    }

    public void setDebitAdjustment(Double debitAdjustment) {
        this.debitAdjustment = debitAdjustment;
    }

    public void setRowGroup(ItemsResult rowGroup) {
        this.rowGroup = rowGroup;
    }

    public void setPlaceOfSupplyId(String placeOfSupplyId) {
        this.placeOfSupplyId = placeOfSupplyId;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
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
