package unnamed;

public final class DataHolder2 {

    /**
     * Serialized under the key "data".
     */
    @pv2("data")
    private DataModel data;

    public final void setData(DataModel newData) {
        data = newData;
    }
}
