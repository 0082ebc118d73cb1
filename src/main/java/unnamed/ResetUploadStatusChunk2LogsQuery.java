package unnamed;

public final class ResetUploadStatusChunk2LogsQuery extends by2 {
    public ResetUploadStatusChunk2LogsQuery(br2 passedDb) {
        super(passedDb);
    }

    /**
     * Every chunk-type-2 log entry gets uploadStatus -1, whatever its current status.
     */
    @Override
    public String b() {
        return "update logs set uploadStatus =-1 where chunkType =2";
    }
}
