package unnamed;

/**
 * Report response holding the payload from the JSON "data" field.
 */
public final class ReportResult3 {
    @JsonField("data")
    private Data data;

    public void setData(Data data) {
        this.data = data;
    }
}
