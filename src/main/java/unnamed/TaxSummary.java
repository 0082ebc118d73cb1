package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class TaxSummary {
    private Boolean header;
    private String section;
    private String description;
    private String formCode;
    private Double adjustment;
    private Double amount;
    private Double integratedTax;
    private Double centralTax;
    private Double stateTax;
    private Double taxableValue;
    private Double taxableAmount;
    private Double integratedTaxValue;
    private Double centralTaxValue;
    private Double stateTaxValue;
    private ItcDetailList itcDetails;
    private Double totalAmount;
    private String key;
    private String gstin;
    private Double exemptAmount;
    private Double nilAmount;
    private String reference;
    private String flagged;
    private String placeOfSupply;
    private String transactionId;
    private Double igst;
    private Double cgst;
    private Double sgst;
    private Double utgst;
    private Double cess;
    public cursor.isN[...]ng(1) placeOfSupplyId;
    private Double exemptTotal;
    private Double nilTotal;

    public Double getAdjustment() {
        return adjustment;
    }

    public Double getAmount() {
        return amount;
    }

    public Double getIntegratedTax() {
        return integratedTax;
    }

    public Double getCentralTax() {
        return centralTax;
    }

    public Double getStateTax() {
        return stateTax;
    }

    public Double getTaxableValue() {
        return taxableValue;
    }

    public String getKey() {
        return key;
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

    public String getReference() {
        return reference;
    }

    public String getFlagged() {
        return flagged;
    }

    public String getPlaceOfSupply() {
        return placeOfSupply;
    }

    public void setHeader(Boolean header) {
        this.header = header;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFormCode(String formCode) {
        this.formCode = formCode;
    }

    public void setAdjustment(Double adjustment) {
        this.adjustment = adjustment;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setTaxableAmount(Double taxableAmount) {
        this.taxableAmount = taxableAmount;
    }

    public void setIntegratedTaxValue(Double integratedTaxValue) {
        this.integratedTaxValue = integratedTaxValue;
    }

    public void setCentralTaxValue(Double centralTaxValue) {
        this.centralTaxValue = centralTaxValue;
    }

    public void setStateTaxValue(Double stateTaxValue) {
        this.stateTaxValue = stateTaxValue;
    }

    public void setItcDetails(ItcDetailList itcDetails) {
        this.itcDetails = itcDetails;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setExemptAmount(Double exemptAmount) {
        this.exemptAmount = exemptAmount;
    }

    public void setNilAmount(Double nilAmount) {
        this.nilAmount = nilAmount;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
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

    public void setPlaceOfSupplyId(cursor.isN[...]ng(1) placeOfSupplyId) {
        this.placeOfSupplyId = placeOfSupplyId;
    }

    public void setIntegratedTax(Double integratedTax) {
        this.integratedTax = integratedTax;
    }

    public void setCentralTax(Double centralTax) {
        this.centralTax = centralTax;
    }

    public void setStateTax(Double stateTax) {
        this.stateTax = stateTax;
    }

    public void setExemptTotal(Double exemptTotal) {
        this.exemptTotal = exemptTotal;
    }

    public void setNilTotal(Double nilTotal) {
        this.nilTotal = nilTotal;
    }
}
