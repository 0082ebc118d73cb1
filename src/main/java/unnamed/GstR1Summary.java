/*
 * Gson maps these fields to the JSON keys given in @SerializedName, and title uses the key
 * gstR1Title. Only voucherCount can be read back through a getter. The three Double totals stay
 * null until their setters run, and setTitleTotal fixes the title to "Total".
 */
package unnamed;
import com.google.gson.annotations.SerializedName;

public final class GstR1Summary {
    @SerializedName("voucherCount")
    private int voucherCount;

    @SerializedName("totalTaxableValue")
    private Double totalTaxableValue;

    @SerializedName("totalTaxAmount")
    private Double totalTaxAmount;

    @SerializedName("totalInvoiceAmount")
    private Double totalInvoiceAmount;

    @SerializedName("gstR1Title")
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

    public final void setTitleTotal() {
        this.title = "Total";
    }
}
