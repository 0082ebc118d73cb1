/*
 * Writes ItemsModel objects into transactionTypeField using Room's insertion adapter: createQuery
 * gives the twelve-column INSERT OR REPLACE, and bind fills placeholders 1 to 12 in that order for
 * each entity. Most values are nullable strings that bind NULL when absent; isRequired and
 * isHidden are reduced to 1 or 0, and isSystem comes from a public field.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.ItemsModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class TransactionTypeFieldInsertAdapter extends EntityInsertionAdapter {
    public TransactionTypeFieldInsertAdapter(RoomDatabase passedDb, int passedRowIdVar) {
        super(passedDb);
    }

    @Override
    public String createQuery() {
        // A row conflicting on a unique key is deleted before this one is inserted.
        return "INSERT OR REPLACE INTO `transactionTypeField` (`transactionTypeFieldId`,`fieldId`,`displayName`,`isRequired`,`additionalData`,`transactionTypeId`,`transactionTypeFormId`,`sectionId`,`listItemId`,`accountLedgerId`,`isHidden`,`isSystem`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object entity) {
        // The cast expects an ItemsModel; other entity types throw ClassCastException.
        ItemsModel value = (ItemsModel) entity;
        if (value.getTransactionTypeFieldId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getTransactionTypeFieldId());
        }
        if (value.getFieldId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getFieldId());
        }
        if (value.getDisplayName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getDisplayName());
        }
        // isRequired is bound as 1 when true, 0 when false, never NULL.
        stmt.bindLong(4, value.isRequired() ? 1L : 0L);
        if (value.getAdditionalData() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getAdditionalData());
        }
        // transactionTypeId is held as text and bound as text; the column's INTEGER affinity stores
        // a numeric id as a whole number.
        if (value.getTransactionTypeId() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getTransactionTypeId());
        }
        if (value.getTransactionTypeFormId() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getTransactionTypeFormId());
        }
        if (value.getSectionId() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getSectionId());
        }
        if (value.getListItemId() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getListItemId());
        }
        if (value.getAccountLedgerId() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getAccountLedgerId());
        }
        // isHidden is held as text ("true"/"false" or "1"/"0") and always stores 1 or 0.
        stmt.bindLong(11, "true".equalsIgnoreCase(value.getIsHidden()) || "1".equals(value.getIsHidden()) ? 1L : 0L);
        // isSystem is read from the public field; a null Integer binds NULL rather than 0.
        Integer isSystem = value.isSystem;
        if (isSystem == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindLong(12, isSystem.intValue());
        }
    }
}
