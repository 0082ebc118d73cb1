package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class InterStateGstSummary {
    private Double integratedTax;
    private Double centralTax;
    private Double stateTax;
    private String gstin;
    private Double exemptAmount;
    private Double nilAmount;
    private Double amount;
    private Double adjustment;
    private String transactionId;
    private String placeOfSupplyId;
    private String placeOfSupply;
    private Double igst;
    private Double cgst;
    private Double sgst;
    private Double utgst;
    private Double cess;
    private Double taxableValue;
    private Double totalAmount;

    public Double getIntegratedTax() {
        return integratedTax;
    }

    public Double getCentralTax() {
        return centralTax;
    }

    public Double getStateTax() {
        return stateTax;
    }

    public String getGstin() {
        return gstin;
    }

    public Double getExemptAmount() {
        return exemptAmount;
    }

    public Double getNilAmount() {
        return nilAmount;
    }

    public Double getAmount() {
        return amount;
    }

    public Double getAdjustment() {
        return adjustment;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAdjustment(Double adjustment) {
        this.adjustment = adjustment;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setPlaceOfSupplyId(String placeOfSupplyId) {
        this.placeOfSupplyId = placeOfSupplyId;
    }

    public void setPlaceOfSupply(String placeOfSupply) {
        this.placeOfSupply = placeOfSupply;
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

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setStateTax(Double stateTax) {
        this.stateTax = stateTax;
    }

    public void setIntegratedTax(Double integratedTax) {
        this.integratedTax = integratedTax;
    }

    public void setCentralTax(Double centralTax) {
        this.centralTax = centralTax;
    }

    public void setGstin(String gstin) {
        this.gstin = gstin;
    }

    public void setExemptAmount(Double exemptAmount) {
        this.exemptAmount = exemptAmount;
    }

    public void setNilAmount(Double nilAmount) {
        this.nilAmount = nilAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
