package unnamed;

public final class DataHolder {

    /**
     * Wrapper that exposes the report under the "data" key.
     */
    @JsonName("data")
    private DetailsReport data;
    public final void setData(DetailsReport item) {
        this.data = item;
    }
}
