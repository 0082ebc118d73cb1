/*
 * Sets uploadStatus to -1 in every logs row whose chunkType is 1; rows of other chunk types are
 * untouched.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class ResetUploadStatusChunk1LogsQuery extends SharedSQLiteStatement {
    public ResetUploadStatusChunk1LogsQuery(RoomDatabase passedDb) {
        super(passedDb);
    }

    @Override
    public String createQuery() {
        return "update logs set uploadStatus =-1 where chunkType =1";
    }
}
