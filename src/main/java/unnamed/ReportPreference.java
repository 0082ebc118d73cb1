package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the reportPreference table: a user's saved value for one report (its filters and
 * columns as the web page sends them).
 */
public final class ReportPreference {
    @SerializedName("reportPreferenceId")
    public String reportPreferenceId;
    @SerializedName("reportId")
    public String reportId;
    @SerializedName("userId")
    public String userId;
    @SerializedName("value")
    public String value;
}
