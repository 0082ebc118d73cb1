/*
 * Room insertion adapter for the transactionNumber table. createQuery gives an INSERT OR REPLACE
 * over nine columns. bind copies a NumberSeriesData's fields into the nine placeholders in that
 * column order and binds SQL NULL for each null field.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class TransactionNumberInsertion extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // A row that conflicts on a key is replaced, so repeating an insert updates the stored
        // values instead of failing.
        return "INSERT OR REPLACE INTO `transactionNumber` (`transactionNumberId`,`numberSeriesId`,`lastTransactionNumber`,`prefix`,`otherPrefix`,`suffix`,`nextNumber`,`fiscalYear`,`isSystem`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        NumberSeriesData entity = (NumberSeriesData) item;
        // Positions 1 to 8 are strings, bound in the same order as the column list; any reordering
        // here must also be made in createQuery.
        if (entity.transactionNumberId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.transactionNumberId);
        }
        if (entity.numberSeriesId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.numberSeriesId);
        }
        if (entity.lastTransactionNumber == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.lastTransactionNumber);
        }
        if (entity.prefix == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.prefix);
        }
        if (entity.otherPrefix == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.otherPrefix);
        }
        if (entity.suffix == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.suffix);
        }
        if (entity.nextNumber == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.nextNumber);
        }
        if (entity.fiscalYear == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.fiscalYear);
        }
        if (entity.isSystem == null) {
            statement.bindNull(9);
        } else {
            // isSystem is the only numeric column and is bound through bindLong from its Integer
            // value.
            statement.bindLong(9, entity.isSystem.intValue());
        }
    }

    public TransactionNumberInsertion(RoomDatabase database, int kind) {
        super(database);
    }
}
