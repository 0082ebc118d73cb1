/*
 * Gson model for one report row: a sub-report id with its GstSalesSummary columns, plus invoice,
 * payment, value, tax and cess fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ReportEntry {

    @SerializedName(value = "subReportId")
    private String subReportId;
    @SerializedName(value = "cols")
    private GstSalesSummary cols;

    public final void setCols(GstSalesSummary gstSalesSummary) {
        cols = gstSalesSummary;
    }

    public final void setSubReportId(String str) {
        subReportId = str;
    }

    // Members that the report code calls.
    private String exportType;
    private String paymentType;
    private String invoiceNumber;
    private Double totalValue;
    private EntryTaxInfo taxInfo;
    private Double cessAmount;

    public String getExportType() {
        return exportType;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public Double getTotalValue() {
        return totalValue;
    }

    public Double getCessAmount() {
        return cessAmount;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setTaxInfo(EntryTaxInfo taxInfo) {
        this.taxInfo = taxInfo;
    }

    // Members that the report code calls.

    public void setTotalValue(Double totalValue) {
        this.totalValue = totalValue;
    }
}
