package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class SummaryTotals {
    private Double totalCessAmount;
    private Double totalTaxAmount;
    private Double totalTaxableAmount;
    private Double cgst;
    private Double taxableValue;
    private Double sgst;
    private Double openingQty;
    private Double totalQty;
    private Double totalAmount;
    private Double totalSgst;
    private Double totalTaxableValue;
    private Double totalCgst;
    private Double itemAmount;
    private String productName;
    private Double closingQty;
    private Double openingAmount;

    public Double getOpeningQty() {
        return openingQty;
    }

    public Double getTotalQty() {
        return totalQty;
    }

    public Double getSgst() {
        return sgst;
    }

    public Double getTaxableValue() {
        return taxableValue;
    }

    public Double getCgst() {
        return cgst;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalCessAmount(Double totalCessAmount) {
        this.totalCessAmount = totalCessAmount;
    }

    public void setTotalTaxAmount(Double totalTaxAmount) {
        this.totalTaxAmount = totalTaxAmount;
    }

    public void setTotalTaxableAmount(Double totalTaxableAmount) {
        this.totalTaxableAmount = totalTaxableAmount;
    }

    public void setCgst(Double cgst) {
        this.cgst = cgst;
    }

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setSgst(Double sgst) {
        this.sgst = sgst;
    }

    public void setOpeningQty(Double openingQty) {
        this.openingQty = openingQty;
    }

    public void setTotalQty(Double totalQty) {
        this.totalQty = totalQty;
    }

    public void setTotalSgst(Double totalSgst) {
        this.totalSgst = totalSgst;
    }

    public void setTotalTaxableValue(Double totalTaxableValue) {
        this.totalTaxableValue = totalTaxableValue;
    }

    public void setTotalCgst(Double totalCgst) {
        this.totalCgst = totalCgst;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setItemAmount(Double itemAmount) {
        this.itemAmount = itemAmount;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setClosingQty(Double closingQty) {
        this.closingQty = closingQty;
    }

    public void setOpeningAmount(Double openingAmount) {
        this.openingAmount = openingAmount;
    }

    /** Starts every amount at zero. */
    public void reset() {
        totalCessAmount = 0.0;
        totalTaxAmount = 0.0;
        totalTaxableAmount = 0.0;
        cgst = 0.0;
        taxableValue = 0.0;
        sgst = 0.0;
        openingQty = 0.0;
        totalQty = 0.0;
        totalAmount = 0.0;
        totalSgst = 0.0;
        totalTaxableValue = 0.0;
        totalCgst = 0.0;
        itemAmount = 0.0;
        closingQty = 0.0;
        openingAmount = 0.0;
    }
}
