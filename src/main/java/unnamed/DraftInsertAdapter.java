/*
 * Turns a DraftEntity into the eleven bound values of an INSERT OR REPLACE on the drafts table,
 * for Room's EntityInsertionAdapter to execute. createQuery supplies the SQL, and bind fills its
 * placeholders for each entity inserted.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class DraftInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // Placeholders 1 to 11 map, in order, to the columns listed here, so bind must use the
        // same numbering; adding a column means changing both places.
        return "INSERT OR REPLACE INTO `drafts` (`draftId`,`formId`,`formName`,`title`,`listId`,`listTitle`,`formPath`,`formData`,`type`,`transactionId`,`modifiedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement timestampedValue, Object obj) {
        // The cast throws ClassCastException if anything other than a DraftEntity is inserted
        // through this adapter.
        DraftEntity draftEntity = (DraftEntity) obj;
        // Every field is a string; a null one is bound as SQL NULL because bindString rejects null
        // values, so a draft with no title stores NULL in column 4.
        if (draftEntity.getDraftId() == null) {
            timestampedValue.bindNull(1);
        } else {
            timestampedValue.bindString(1, draftEntity.getDraftId());
        }
        if (draftEntity.getFormId() == null) {
            timestampedValue.bindNull(2);
        } else {
            timestampedValue.bindString(2, draftEntity.getFormId());
        }
        if (draftEntity.getFormName() == null) {
            timestampedValue.bindNull(3);
        } else {
            timestampedValue.bindString(3, draftEntity.getFormName());
        }
        if (draftEntity.getTitle() == null) {
            timestampedValue.bindNull(4);
        } else {
            timestampedValue.bindString(4, draftEntity.getTitle());
        }
        if (draftEntity.getListId() == null) {
            timestampedValue.bindNull(5);
        } else {
            timestampedValue.bindString(5, draftEntity.getListId());
        }
        if (draftEntity.getListTitle() == null) {
            timestampedValue.bindNull(6);
        } else {
            timestampedValue.bindString(6, draftEntity.getListTitle());
        }
        if (draftEntity.getFormPath() == null) {
            timestampedValue.bindNull(7);
        } else {
            timestampedValue.bindString(7, draftEntity.getFormPath());
        }
        if (draftEntity.getFormData() == null) {
            timestampedValue.bindNull(8);
        } else {
            timestampedValue.bindString(8, draftEntity.getFormData());
        }
        if (draftEntity.getType() == null) {
            timestampedValue.bindNull(9);
        } else {
            timestampedValue.bindString(9, draftEntity.getType());
        }
        if (draftEntity.getTransactionId() == null) {
            timestampedValue.bindNull(10);
        } else {
            timestampedValue.bindString(10, draftEntity.getTransactionId());
        }
        if (draftEntity.getModifiedDate() == null) {
            timestampedValue.bindNull(11);
        } else {
            timestampedValue.bindString(11, draftEntity.getModifiedDate());
        }
    }

    public DraftInsertAdapter(RoomDatabase appDatabase2, int i) {
        super(appDatabase2);
    }
}
