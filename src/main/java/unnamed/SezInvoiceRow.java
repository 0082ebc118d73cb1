package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class SezInvoiceRow {
    private MetricGroup taxSummary;
    private Double additionalTax;
    private Double integratedTax;
    private Double taxableValue;
    private Double cess;
    private Double taxRate;
    private Double stateTax;
    private Double centralTax;
    private ArrayList details;
    public String placeOfSupplyId;
    public String gstNumber;
    public String accountName;
    public String placeOfSupply;
    public String supplyType;
    public String mergeTransactionNumber;
    public String transactionDate;
    public String transactionId;
    private Double roundedAmount;
    private Double igst;
    private Double cgst;
    private Double sgst;
    private Double utgst;
    private Double percentage;

    public MetricGroup getTaxSummary() {
        return taxSummary;
    }

    public Double getAdditionalTax() {
        return additionalTax;
    }

    public Double getIntegratedTax() {
        return integratedTax;
    }

    public Double getTaxableValue() {
        return taxableValue;
    }

    public Double getCess() {
        return cess;
    }

    public Double getTaxRate() {
        return taxRate;
    }

    public Double getStateTax() {
        return stateTax;
    }

    public Double getCentralTax() {
        return centralTax;
    }

    public ArrayList getDetails() {
        return details;
    }

    public void setAdditionalTax(Double additionalTax) {
        this.additionalTax = additionalTax;
    }

    public void setIntegratedTax(Double integratedTax) {
        this.integratedTax = integratedTax;
    }

    public void setTaxSummary(MetricGroup taxSummary) {
        this.taxSummary = taxSummary;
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
