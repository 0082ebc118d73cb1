/*
 * Upserts number series records into transactionNumber through Room's insertion adapter.
 * createQuery supplies the SQL, and bind reads the nine fields of one NumberSeriesData directly,
 * binding eight as text and isSystem as an integer. TransactionNumberUpdate works on the same
 * table and changes only lastTransactionNumber for a given transactionNumberId.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class TransactionNumberInsertion extends EntityInsertionAdapter {
    public TransactionNumberInsertion(RoomDatabase appDatabase2, int i) {
        super(appDatabase2);
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, inserting a series again under a key that already exists overwrites all
        // nine columns, including lastTransactionNumber.
        return "INSERT OR REPLACE INTO `transactionNumber` (`transactionNumberId`,`numberSeriesId`,`lastTransactionNumber`,`prefix`,`otherPrefix`,`suffix`,`nextNumber`,`fiscalYear`,`isSystem`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement timestampedValue, Object obj) {
        // The unchecked cast means only NumberSeriesData objects may be passed to this adapter;
        // any other type throws ClassCastException.
        NumberSeriesData numberSeriesData = (NumberSeriesData) obj;
        if (numberSeriesData.transactionNumberId == null) {
            timestampedValue.bindNull(1);
        } else {
            timestampedValue.bindString(1, numberSeriesData.transactionNumberId);
        }
        if (numberSeriesData.numberSeriesId == null) {
            timestampedValue.bindNull(2);
        } else {
            timestampedValue.bindString(2, numberSeriesData.numberSeriesId);
        }
        // lastTransactionNumber and nextNumber are bound as text, not as numbers.
        if (numberSeriesData.lastTransactionNumber == null) {
            timestampedValue.bindNull(3);
        } else {
            timestampedValue.bindString(3, numberSeriesData.lastTransactionNumber);
        }
        if (numberSeriesData.prefix == null) {
            timestampedValue.bindNull(4);
        } else {
            timestampedValue.bindString(4, numberSeriesData.prefix);
        }
        if (numberSeriesData.otherPrefix == null) {
            timestampedValue.bindNull(5);
        } else {
            timestampedValue.bindString(5, numberSeriesData.otherPrefix);
        }
        if (numberSeriesData.suffix == null) {
            timestampedValue.bindNull(6);
        } else {
            timestampedValue.bindString(6, numberSeriesData.suffix);
        }
        if (numberSeriesData.nextNumber == null) {
            timestampedValue.bindNull(7);
        } else {
            timestampedValue.bindString(7, numberSeriesData.nextNumber);
        }
        if (numberSeriesData.fiscalYear == null) {
            timestampedValue.bindNull(8);
        } else {
            timestampedValue.bindString(8, numberSeriesData.fiscalYear);
        }
        // isSystem is null-checked before intValue(), which would throw on null; a null flag
        // stores SQL NULL, and e.g. 1 binds as 1L.
        if (numberSeriesData.isSystem == null) {
            timestampedValue.bindNull(9);
        } else {
            timestampedValue.bindLong(9, numberSeriesData.isSystem.intValue());
        }
    }
}
