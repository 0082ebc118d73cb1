/*
 * Gson model of a number series with its id, name, an Integer isSystem value, creation and
 * modification dates kept as strings, and a NumberSeriesData list; absent keys leave fields null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class NumberSeries {
    @SerializedName("numberSeriesId")
    public String numberSeriesId;

    @SerializedName("name")
    public String name;

    @SerializedName("isSystem")
    public Integer isSystem;

    @SerializedName("createdDate")
    public String createdDate;

    @SerializedName("modifiedDate")
    public String modifiedDate;

    @SerializedName("transactionNumbers")
    public List<NumberSeriesData> transactionNumbers;
}
