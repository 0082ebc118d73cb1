package unnamed;

public final class Gstr3b5Report {
    /**
     * JsonKey ties this field to the "data" key.
     */
    @JsonKey("data")
    private DocumentSummary data;

    public final void setData(DocumentSummary data) {
        this.data = data;
    }
}
