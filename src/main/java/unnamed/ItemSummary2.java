package unnamed;

/**
 * Holds one OpenCloseReport in the field data, set through setData.
 */
public final class ItemSummary2 {
    @pv2("data")
    private OpenCloseReport data;

    public final void setData(OpenCloseReport openCloseReport) {
        this.data = openCloseReport;
    }
}
