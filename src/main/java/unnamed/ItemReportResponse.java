package unnamed;

public final class ItemReportResponse {

    /**
     * The report arrives under the JSON key "data", not "payload".
     */
    @JsonField("data")
    private ItemReport payload;

    public final void setPayload(ItemReport itemReport) {
        this.payload = itemReport;
    }
}
