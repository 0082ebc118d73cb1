/*
 * Writes TransactionTypePartyModel objects into transactionTypeParty via Room, binding five
 * placeholders in column order for each entity; any null value binds SQL NULL, and orderNumber and
 * isSystem are stored as integers.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.TransactionTypePartyModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class TransactionTypePartyInsertAdapter extends EntityInsertionAdapter {
    public TransactionTypePartyInsertAdapter(RoomDatabase __db, int i) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        // A row conflicting on a unique key is replaced by the new one.
        return "INSERT OR REPLACE INTO `transactionTypeParty` (`transactionTypePartyId`,`accountGroupId`,`transactionTypeFormId`,`orderNumber`,`isSystem`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entityObject) {
        final TransactionTypePartyModel entity = (TransactionTypePartyModel) entityObject;
        if (entity.getTransactionTypePartyId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getTransactionTypePartyId());
        }
        if (entity.getAccountGroupId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getAccountGroupId());
        }
        if (entity.getTransactionTypeFormId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getTransactionTypeFormId());
        }
        if (entity.getOrderNumber() == null) {
            statement.bindNull(4);
        } else {
            // getOrderNumber returns an Integer, auto-unboxed and widened to long for bindLong;
            // e.g. 2 stores as INTEGER 2.
            statement.bindLong(4, entity.getOrderNumber());
        }
        final Integer isSystem = entity.isSystem;
        if (isSystem == null) {
            statement.bindNull(5);
        } else {
            // isSystem is read from the public field and auto-unboxed the same way.
            statement.bindLong(5, isSystem);
        }
    }
}
