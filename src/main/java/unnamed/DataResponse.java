package unnamed;

/**
 * Wrapper whose report sits under the "data" key.
 */
public final class DataResponse {

    @pv2("data")
    private ReportModel data;

    public final void setData(ReportModel reportModel) {
        this.data = reportModel;
    }
}
