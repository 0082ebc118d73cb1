package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * What a rejected import chunk answers the page: the rows that caused it (JSON) and why.
 */
public final class ImportErrorInfo {
    @SerializedName("data")
    public final String data;
    @SerializedName("message")
    public final String message;

    public ImportErrorInfo(String data, String message) {
        this.data = data;
        this.message = message;
    }
}
