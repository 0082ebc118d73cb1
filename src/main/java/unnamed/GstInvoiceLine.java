package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class GstInvoiceLine {
    private ItemsSummary summary;
    private Double additionalCessAmount;
    private Double cessAmount;
    private Boolean isExempt;
    private Double exemptValue;
    private Double taxableValue;
    private Double igstAmount;
    private Double taxRate;
    private Double sgstAmount;
    private Double cgstAmount;
    private String sectionName;
    private String placeOfSupplyId;
    private String gstNumber;
    private String accountName;
    private String placeOfSupply;
    private String supplyType;
    private Double roundedAmount;
    private String mergeTransactionNumber;
    private String transactionDate;
    private String transactionId;
    private Double igst;
    private Double cgst;
    private Double sgst;
    private Double utgst;
    private Double cess;
    private Double percentage;
    public String productGroupId;

    public ItemsSummary getSummary() {
        return summary;
    }

    public Double getAdditionalCessAmount() {
        return additionalCessAmount;
    }

    public Double getCessAmount() {
        return cessAmount;
    }

    public Double getTaxableValue() {
        return taxableValue;
    }

    public Double getIgstAmount() {
        return igstAmount;
    }

    public Double getTaxRate() {
        return taxRate;
    }

    public Double getSgstAmount() {
        return sgstAmount;
    }

    public Double getCgstAmount() {
        return cgstAmount;
    }

    public String getSectionName() {
        return sectionName;
    }

    public Boolean isExempt() {
        return isExempt;
    }

    public void setAdditionalCessAmount(Double additionalCessAmount) {
        this.additionalCessAmount = additionalCessAmount;
    }

    public void setCessAmount(Double cessAmount) {
        this.cessAmount = cessAmount;
    }

    public void setExemptValue(Double exemptValue) {
        this.exemptValue = exemptValue;
    }

    public void setSummary(ItemsSummary summary) {
        this.summary = summary;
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

    public void setRoundedAmount(Double roundedAmount) {
        this.roundedAmount = roundedAmount;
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

    public void setProductGroupId(String productGroupId) {
        this.productGroupId = productGroupId;
    }
}
