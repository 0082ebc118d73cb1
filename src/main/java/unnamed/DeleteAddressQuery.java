/*
 * Supplies the shared DELETE that removes every address row whose baseAccountId equals the single
 * bound argument.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteAddressQuery extends SharedSQLiteStatement {
    public DeleteAddressQuery(RoomDatabase appDatabase2) {
        super(appDatabase2);
    }

    @Override
    public String createQuery() {
        return "delete from address where baseAccountId=?";
    }
}
