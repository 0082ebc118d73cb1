/*
 * Supplies Room with a reusable statement that sets taxmode to the bound value on every
 * transactionsType row, because the query has no where clause.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateTransactionsTypeStatement extends SharedSQLiteStatement {
    public UpdateTransactionsTypeStatement(RoomDatabase appDatabase2) {
        super(appDatabase2);
    }

    @Override
    public final String createQuery() {
        return "update transactionsType set taxmode=? ";
    }
}
