package unnamed;

public final class DataHolder4 {

    /**
     * The stored record is read and written under the JSON key "data", not the field name.
     */
    @JsonName("data")
    private DataRecord data;

    public final void setData(DataRecord record) {
        this.data = record;
    }
}
