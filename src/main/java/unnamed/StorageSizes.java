/*
 * Write-only Gson payload that carries chunk, local database, logo and database sizes as Doubles.
 * With no getters here, its values leave only through serialization. Fields never set stay null,
 * and Gson leaves them out by default.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class StorageSizes {
    @SerializedName("chunkSize")
    private Double chunkSize;
    @SerializedName("localDbSize")
    private Double localDbSize;
    @SerializedName("logoSize")
    private Double logoSize;
    @SerializedName("dbSize")
    private Double dbSize;

    public final void setChunkSize(Double d) {
        this.chunkSize = d;
    }

    public final void setDbSize(Double d) {
        this.dbSize = d;
    }

    public final void setLocalDbSize(Double d) {
        this.localDbSize = d;
    }

    public final void setLogoSize(Double d) {
        this.logoSize = d;
    }
}
