package unnamed;

/**
 * This class is write-only. Each size goes out under its annotated key, and unset sizes stay null.
 */
public final class StorageSizes {
    @pv2("chunkSize")
    private Double chunkSize;
    @pv2("localDbSize")
    private Double localDbSize;
    @pv2("logoSize")
    private Double logoSize;
    @pv2("dbSize")
    private Double dbSize;

    public final void setChunkSize(Double d) {
        this.chunkSize = d;
    }

    public final void setDbSize(Double d) {
        this.dbSize = d;
    }

    public final void setLocalDbSize(Double d) {
        this.localDbSize = d;
    }

    public final void setLogoSize(Double d) {
        this.logoSize = d;
    }
}
