package unnamed;

/**
 * Response wrapper whose only field maps to JSON key "data".
 */
public final class DataResponse2 {
    @JsonName("data")
    private DetailReport5 data = null;

    public final void setData(DetailReport5 detailReport5) {
        this.data = detailReport5;
    }
}
