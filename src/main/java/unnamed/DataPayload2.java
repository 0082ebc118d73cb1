package unnamed;

public final class DataPayload2 {
    /**
     * The JSON key "data" is what the payload field is read from and written to; renaming the
     * field is safe, changing the key is not.
     */
    @JsonKey("data")
    private RowContainer data;

    public final void setData(RowContainer rowContainer) {
        this.data = rowContainer;
    }
}
