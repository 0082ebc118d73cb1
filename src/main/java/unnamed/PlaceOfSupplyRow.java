package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class PlaceOfSupplyRow {
    private ItemTotals2 group;
    private Double otherValue;
    private Double taxableValue;
    private Double integratedTax;
    private Double rate;
    private Double stateTax;
    private Double centralTax;
    private Double totalValue;
    private String placeOfSupply;
    private String placeOfSupplyId;
    private String gstNumber;
    private String accountName;
    private String supplyType;
    private String mergeTransactionNumber;
    private String transactionDate;
    private String transactionId;
    private Double roundedAmount;
    private Double percentage;
    private Double igst;
    private Double cgst;
    private Double sgst;
    private Double utgst;

    public ItemTotals2 getGroup() {
        return group;
    }

    public Double getOtherValue() {
        return otherValue;
    }

    public Double getTaxableValue() {
        return taxableValue;
    }

    public Double getIntegratedTax() {
        return integratedTax;
    }

    public Double getRate() {
        return rate;
    }

    public Double getStateTax() {
        return stateTax;
    }

    public Double getCentralTax() {
        return centralTax;
    }

    public Double getTotalValue() {
        return totalValue;
    }

    public String getPlaceOfSupply() {
        return placeOfSupply;
    }

    public void setOtherValue(Double otherValue) {
        this.otherValue = otherValue;
    }

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setGroup(ItemTotals2 group) {
        this.group = group;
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

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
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
}
