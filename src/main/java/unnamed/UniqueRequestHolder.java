/*
 * Gson holder for a single string bound to the JSON key uniqueRequestId, read and written through
 * a getter and setter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class UniqueRequestHolder {
    @SerializedName(value = "uniqueRequestId")
    private String uniqueRequestId;

    public final String getUniqueRequestId() {
        return this.uniqueRequestId;
    }

    public final void setUniqueRequestId(String uniqueRequestId) {
        this.uniqueRequestId = uniqueRequestId;
    }
}
