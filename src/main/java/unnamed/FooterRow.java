/*
 * Gson-mapped footer row that holds transaction date, party, invoice type, merge number and net
 * amount under their JSON names, and can be turned into a running total line.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class FooterRow {
    @SerializedName("transactionDate")
    private String transactionDate;
    @SerializedName("party")
    private String party;
    @SerializedName("invoiceType")
    private String invoiceType;
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;
    @SerializedName("netAmount")
    private Double netAmount;

    /**
     * Adds d to the stored netAmount, treating either null as 0, using a Locale.ROOT format that
     * allows up to two decimals so the separator is a dot whatever the device locale.
     */
    public final void formatNetAmount(Double d) {
        if (d == null) {
            d = Double.valueOf(0.0d);
        }
        if (netAmount == null) {
            netAmount = Double.valueOf(0.0d);
        }
        netAmount = SqlBuilder.add(d, netAmount, new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT)));
    }

    public final void setTotalDate() {
        // Marks the row as the total line by putting a label in the date column.
        transactionDate = "Total";
    }
}
