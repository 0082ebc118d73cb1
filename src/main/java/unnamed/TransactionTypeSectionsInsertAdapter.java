/*
 * Writes TransactionTypeSectionItemModel objects into transactionTypeSections through Room,
 * filling six placeholders in the listed column order per entity. Nullable values bind NULL;
 * isHidden is always stored as 1 or 0.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.TransactionTypeSectionItemModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class TransactionTypeSectionsInsertAdapter extends EntityInsertionAdapter {
    public TransactionTypeSectionsInsertAdapter(RoomDatabase passedDb, int passedRowIdVar) {
        super(passedDb);
    }

    @Override
    public String createQuery() {
        // INSERT OR REPLACE swaps in this row when it conflicts with a stored row on a unique key.
        return "INSERT OR REPLACE INTO `transactionTypeSections` (`sectionId`,`sectionName`,`orderNumber`,`isHidden`,`transactionTypeFormId`,`isSystem`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object entity) {
        TransactionTypeSectionItemModel value = (TransactionTypeSectionItemModel) entity;
        if (value.getSectionId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getSectionId());
        }
        if (value.getSectionName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getSectionName());
        }
        if (value.getOrderNumber() == null) {
            stmt.bindNull(3);
        } else {
            // orderNumber is widened to long, so 5 is stored as INTEGER 5.
            stmt.bindLong(3, value.getOrderNumber().intValue());
        }
        stmt.bindLong(4, value.isHidden() ? 1L : 0L);
        if (value.getTransactionTypeFormId() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getTransactionTypeFormId());
        }
        // isSystem comes from the public field rather than a getter; NULL is preserved.
        Integer isSystem = value.isSystem;
        if (isSystem == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, isSystem.intValue());
        }
    }
}
