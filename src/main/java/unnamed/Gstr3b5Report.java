/*
 * Gson model whose only field, named "data" in JSON, holds a DocumentSummary written through
 * setData.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class Gstr3b5Report {
    @SerializedName("data")
    private DocumentSummary data;

    public final void setData(DocumentSummary data) {
        this.data = data;
    }
}
