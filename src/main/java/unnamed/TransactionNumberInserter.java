/*
 * Room insertion adapter that writes NumberSeriesData entities into the transactionNumber table.
 * createQuery supplies the SQL with nine placeholders. bind fills those placeholders from the
 * entity's fields in column order, binding SQL NULL wherever a field is null.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class TransactionNumberInserter extends EntityInsertionAdapter {
    public TransactionNumberInserter(RoomDatabase database, int i) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE deletes any row that conflicts on a unique or primary key, then
        // inserts the new one. Placeholder order must match the bind indices, from 1 for
        // transactionNumberId to 9 for isSystem.
        return "INSERT OR REPLACE INTO `transactionNumber` (`transactionNumberId`,`numberSeriesId`,`lastTransactionNumber`,`prefix`,`otherPrefix`,`suffix`,`nextNumber`,`fiscalYear`,`isSystem`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Passing any other entity type fails here with ClassCastException.
        NumberSeriesData numberSeriesData = (NumberSeriesData) entity;
        String transactionNumberId = numberSeriesData.transactionNumberId;
        if (transactionNumberId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, transactionNumberId);
        }
        String numberSeriesId = numberSeriesData.numberSeriesId;
        if (numberSeriesId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, numberSeriesId);
        }
        String lastTransactionNumber = numberSeriesData.lastTransactionNumber;
        if (lastTransactionNumber == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, lastTransactionNumber);
        }
        String prefix = numberSeriesData.prefix;
        if (prefix == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, prefix);
        }
        String otherPrefix = numberSeriesData.otherPrefix;
        if (otherPrefix == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, otherPrefix);
        }
        String suffix = numberSeriesData.suffix;
        if (suffix == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, suffix);
        }
        // nextNumber is bound as text, so the column stores whatever string the entity holds and
        // no numeric conversion happens.
        String nextNumber = numberSeriesData.nextNumber;
        if (nextNumber == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, nextNumber);
        }
        String fiscalYear = numberSeriesData.fiscalYear;
        if (fiscalYear == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, fiscalYear);
        }
        // isSystem is the only integer column. Its boxed value widens to long, and null becomes
        // SQL NULL rather than 0.
        Integer isSystem = numberSeriesData.isSystem;
        if (isSystem == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, isSystem.intValue());
        }
    }
}
