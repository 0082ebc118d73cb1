package unnamed;

import com.google.gson.annotations.SerializedName;

public final class StatusResult {

    /**
     * Mapped to the JSON key "data". The class exposes only a setter.
     */
    @SerializedName( "data" )
    private DetailTableData data;

    /**
     * Sets the data
     *
     * @param aData the data to set
     */
    public final void setData( final DetailTableData aData ) {
        data = aData;
    }
}
