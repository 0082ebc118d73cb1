/*
 * Saves the sections of a transaction through Room's insertion adapter: createQuery gives the
 * transactionSections upsert, and bind copies one TransactionSectionItemModel into it. OR REPLACE
 * overwrites a stored section that shares the new row's key.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.TransactionSectionItemModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Binds one TransactionSectionItemModel into the transactionSections upsert; five parameters in column order.
 */
public final class TransactionSectionInsertion extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `transactionSections` (`transactionSectionId`,`transactionId`,`sectionName`,`sectionId`,`orderNumber`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        TransactionSectionItemModel entity = (TransactionSectionItemModel) item;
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
        // sectionName and sectionId are separate text columns at indexes 3 and 4; swapping the
        // binds would store each value in the other column.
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
        // orderNumber is the only integer column: a null stores SQL NULL, and otherwise its
        // intValue() is bound, e.g. 2 binds as 2L.
        if (entity.getOrderNumber() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, entity.getOrderNumber().intValue());
        }
    }

    public TransactionSectionInsertion(RoomDatabase database, int kind) {
        super(database);
    }
}
