/*
 * Room shared statement that deletes masterBusinessInfo rows whose BusinessID equals the single
 * bound parameter.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteMasterBusinessInfo extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "delete from masterBusinessInfo where BusinessID =?";
    }

    public DeleteMasterBusinessInfo(RoomDatabase appDatabase2) {
        super(appDatabase2);
    }
}
