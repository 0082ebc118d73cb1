package unnamed;

public final class StatusResult {

    /**
     * Mapped to the JSON key "data". The class exposes only a setter.
     */
    @JsonName( "data" )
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
