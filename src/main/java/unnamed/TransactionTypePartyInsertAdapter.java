/*
 * Room insertion adapter that upserts TransactionTypePartyModel rows into transactionTypeParty.
 * createQuery gives an INSERT OR REPLACE with five placeholders, and bind fills them from one
 * entity for each insert. Under SQLite's OR REPLACE, a conflicting row is deleted and replaced by
 * the new one.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.TransactionTypePartyModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class TransactionTypePartyInsertAdapter extends EntityInsertionAdapter {
    /**
     * Neither the int argument nor anything besides the database is kept.
     */
    public TransactionTypePartyInsertAdapter(RoomDatabase passedDb, int passedRowIdVar) {
        super(passedDb);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `transactionTypeParty` (`transactionTypePartyId`,`accountGroupId`,`transactionTypeFormId`,`orderNumber`,`isSystem`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object entity) {
        // Indices are 1-based in the query's column order, from 1 for transactionTypePartyId to 5
        // for isSystem, and null fields bind SQL NULL.
        TransactionTypePartyModel value = (TransactionTypePartyModel) entity;
        if (value.getTransactionTypePartyId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getTransactionTypePartyId());
        }
        if (value.getAccountGroupId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getAccountGroupId());
        }
        if (value.getTransactionTypeFormId() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getTransactionTypeFormId());
        }
        if (value.getOrderNumber() == null) {
            stmt.bindNull(4);
        } else {
            // orderNumber is unboxed to an int and stored as INTEGER.
            stmt.bindLong(4, value.getOrderNumber().intValue());
        }
        // isSystem is read straight from the field and stored as an integer, with NULL when unset.
        Integer isSystem = value.isSystem;
        if (isSystem == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, isSystem.intValue());
        }
    }
}
