package unnamed;

/**
 * JSON wrapper whose "data" field maps to an ItemReport2.
 */
public final class DataHolder6 {
    @JsonField("data")
    private ItemReport2 data;

    public final void setData(ItemReport2 data) {
        this.data = data;
    }
}
