/*
 * Room shared statement that sets one account's lastConfig; the new value binds to placeholder 1
 * and the account ID to placeholder 2 before executing.
 */
package unnamed;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateAccountLastConfigQuery extends SharedSQLiteStatement {

    @Override
    public final String createQuery() {
        return "update accounts  set lastConfig = ? where accountId=? ";
    }


    public UpdateAccountLastConfigQuery(RoomDatabase appDatabase) {
        super(appDatabase);
    }
}
