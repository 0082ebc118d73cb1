/*
 * Supplies Room with a reusable SQL statement that sets productBalance.balance to the first bound
 * value on rows whose productId equals the second.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateProductBalanceStatement extends SharedSQLiteStatement {
    public UpdateProductBalanceStatement(RoomDatabase appDatabase2) {
        super(appDatabase2);
    }

    @Override
    public final String createQuery() {
        return "update productBalance set balance=? where productId=? ";
    }
}
