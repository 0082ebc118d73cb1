/*
 * Room insertion adapter that upserts TransactionSectionItemModel rows into transactionSections.
 * createQuery gives an INSERT OR REPLACE with five placeholders, and bind fills them from one
 * entity for each insert. Under SQLite's OR REPLACE, a conflicting row is deleted and replaced by
 * the new one.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.TransactionSectionItemModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class TransactionSectionInsertAdapter2 extends EntityInsertionAdapter {
    /**
     * The int argument is not used; only the database reaches the superclass.
     */
    public TransactionSectionInsertAdapter2(RoomDatabase __db, int i) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `transactionSections` (`transactionSectionId`,`transactionId`,`sectionName`,`sectionId`,`orderNumber`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entityObject) {
        // Indices are 1-based in the query's column order, from 1 for transactionSectionId to 5
        // for orderNumber, and every null field binds SQL NULL explicitly.
        final TransactionSectionItemModel entity = (TransactionSectionItemModel) entityObject;
        if (entity.getTransactionSectionId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getTransactionSectionId());
        }
        if (entity.getTransactionId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getTransactionId());
        }
        if (entity.getSectionName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getSectionName());
        }
        if (entity.getSectionId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getSectionId());
        }
        if (entity.getOrderNumber() == null) {
            statement.bindNull(5);
        } else {
            // orderNumber is the only column bound as an INTEGER; the others are text.
            statement.bindLong(5, entity.getOrderNumber());
        }
    }
}
