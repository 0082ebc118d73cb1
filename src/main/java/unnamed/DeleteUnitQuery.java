/*
 * Room statement that deletes the units row whose unitId equals the one bound parameter; callers
 * bind the id before executing.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteUnitQuery extends SharedSQLiteStatement {
    public DeleteUnitQuery(RoomDatabase appDatabase2) {
        super(appDatabase2);
    }

    @Override
    public final String createQuery() {
        return "delete from units where unitId = ? ";
    }


}
