/*
 * Gson-mapped record of one number series row, holding its ids, the last number issued as text,
 * prefix and suffix parts, fiscal year and a system flag.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class NumberSeriesData {

    @SerializedName("transactionNumberId")
    public String transactionNumberId;
    @SerializedName("numberSeriesId")
    public String numberSeriesId;
    /**
     * Holds a decimal integer as text; TransactionDataSaver parses it, adds one and stores the
     * result back here.
     */
    @SerializedName("lastTransactionNumber")
    public String lastTransactionNumber;
    @SerializedName("prefix")
    public String prefix;
    @SerializedName("otherPrefix")
    public String otherPrefix;
    @SerializedName("suffix")
    public String suffix;
    @SerializedName("nextNumber")
    public String nextNumber;
    @SerializedName("fiscalYear")
    public String fiscalYear;
    @SerializedName("isSystem")
    public Integer isSystem;
}
