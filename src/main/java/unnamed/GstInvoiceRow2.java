package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class GstInvoiceRow2 {
    private SummaryGroupHolder group;
    private Double exemptValue;
    private Double taxableValue;
    private Double totalAmount;
    private Double sgstAmount;
    private String invoiceNo;
    private Double cgstAmount;
    private Double igstAmount;
    private String partyName;
    private String transactionId;
    private Double igst;
    private Double cgst;
    private Double sgst;
    private Double utgst;
    private Double cess;
    private Double percentage;

    public SummaryGroupHolder getGroup() {
        return group;
    }

    public Double getExemptValue() {
        return exemptValue;
    }

    public Double getTaxableValue() {
        return taxableValue;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public Double getSgstAmount() {
        return sgstAmount;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public Double getCgstAmount() {
        return cgstAmount;
    }

    public Double getIgstAmount() {
        return igstAmount;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setExemptValue(Double exemptValue) {
        this.exemptValue = exemptValue;
    }

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setGroup(SummaryGroupHolder group) {
        this.group = group;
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

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    private String gstNumber;
    private String placeOfSupply;
    private String supplierTransactionNumber;
    private String supplyType;
    private String transactionDate;

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setCgstAmount(Double cgstAmount) {
        this.cgstAmount = cgstAmount;
    }

    public void setSgstAmount(Double sgstAmount) {
        this.sgstAmount = sgstAmount;
    }

    public void setIgstAmount(Double igstAmount) {
        this.igstAmount = igstAmount;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public void setPlaceOfSupply(String placeOfSupply) {
        this.placeOfSupply = placeOfSupply;
    }

    public void setSupplierTransactionNumber(String supplierTransactionNumber) {
        this.supplierTransactionNumber = supplierTransactionNumber;
    }

    public void setSupplyType(String supplyType) {
        this.supplyType = supplyType;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }
}
