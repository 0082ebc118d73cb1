package unnamed;

/**
 * One GSTR-1 summary row; the serialized keys fix the JSON names, and title is written as
 * "gstR1Title".
 */
public final class GstR1Summary {
    @SerializedKey("voucherCount")
    private int voucherCount;

    @SerializedKey("totalTaxableValue")
    private Double totalTaxableValue;

    @SerializedKey("totalTaxAmount")
    private Double totalTaxAmount;

    @SerializedKey("totalInvoiceAmount")
    private Double totalInvoiceAmount;

    @SerializedKey("gstR1Title")
    private String title;

    public final int getVoucherCount() {
        return voucherCount;
    }

    public final void setVoucherCount(int voucherCount) {
        this.voucherCount = voucherCount;
    }

    public final void setTotalTaxableValue(Double totalTaxableValue) {
        this.totalTaxableValue = totalTaxableValue;
    }

    public final void setTotalTaxAmount(Double totalTaxAmount) {
        this.totalTaxAmount = totalTaxAmount;
    }

    public final void setTotalInvoiceAmount(Double totalInvoiceAmount) {
        this.totalInvoiceAmount = totalInvoiceAmount;
    }

    /**
     * Marks the row as the totals row by setting its title to "Total".
     */
    public final void setTitleTotal() {
        this.title = "Total";
    }
}
