/*
 * Holds a reusable UPDATE that sets one account's balance; bind the balance at index 1 and the
 * accountId at index 2.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateBalanceQuery extends SharedSQLiteStatement {
    public UpdateBalanceQuery(RoomDatabase appDatabase2) {
        super(appDatabase2);
    }

    @Override
    public String createQuery() {
        return "update accountBalance set balance=? where accountId=? ";
    }
}
