/*
 * Reusable Room delete statement that removes every connectionData row whose requestDate is at or
 * before the single bound value.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class ConnectionDataDeleteQuery extends SharedSQLiteStatement {

    public ConnectionDataDeleteQuery(RoomDatabase appDatabase2) {
        super(appDatabase2);
    }

    @Override
    public String createQuery() {
        return "delete from connectionData where requestDate <= ? ";
    }
}
