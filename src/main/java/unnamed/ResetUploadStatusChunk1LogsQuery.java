package unnamed;

public final class ResetUploadStatusChunk1LogsQuery extends by2 {
    public ResetUploadStatusChunk1LogsQuery(br2 passedDb) {
        super(passedDb);
    }

    /**
     * Every chunk-type-1 log entry gets uploadStatus -1.
     */
    @Override
    public String b() {
        return "update logs set uploadStatus =-1 where chunkType =1";
    }
}
