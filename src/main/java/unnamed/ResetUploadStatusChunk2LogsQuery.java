/*
 * Same reset for chunkType 2: each matching logs row gets uploadStatus -1, and nothing is bound
 * before execution.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class ResetUploadStatusChunk2LogsQuery extends SharedSQLiteStatement {
    public ResetUploadStatusChunk2LogsQuery(RoomDatabase passedDb) {
        super(passedDb);
    }

    @Override
    public String createQuery() {
        return "update logs set uploadStatus =-1 where chunkType =2";
    }
}
