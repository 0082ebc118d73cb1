/*
 * Writes one DraftForm as a row of draftsCache using INSERT OR REPLACE, so a row that collides
 * with an existing one on a unique constraint takes its place instead of raising an error. Room
 * compiles the query from createQuery, then calls bind once for each entity it inserts.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class DraftInsertionAdapter extends EntityInsertionAdapter {
    public DraftInsertionAdapter(RoomDatabase db, int i) {
        super(db);
    }

    /**
     * The twelve column names fix the order of the placeholders, and bind must fill them in
     * exactly this order.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `draftsCache` (`draftId`,`BusinessID`,`formId`,`formName`,`title`,`listId`,`listTitle`,`formPath`,`formData`,`type`,`transactionId`,`modifiedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Casts the untyped entity to DraftForm, so passing any other type throws ClassCastException.
     * Each getter goes to its 1-based placeholder, and a null getter result binds SQL NULL rather
     * than a string.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        DraftForm entity = (DraftForm) o;
        // Position 1 is draftId, 2 is BusinessID and 12 is modifiedDate, matching createQuery's
        // column list; adding a column means changing both lists together.
        if (entity.getDraftId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getDraftId());
        }
        if (entity.getBusinessId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getBusinessId());
        }
        if (entity.getFormId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getFormId());
        }
        if (entity.getFormName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getFormName());
        }
        if (entity.getTitle() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getTitle());
        }
        if (entity.getListId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getListId());
        }
        if (entity.getListTitle() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getListTitle());
        }
        if (entity.getFormPath() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getFormPath());
        }
        if (entity.getFormData() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getFormData());
        }
        if (entity.getType() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getType());
        }
        if (entity.getTransactionId() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getTransactionId());
        }
        // modifiedDate is bound as a string like every other column, so the table stores it as
        // text unless the column's declared type converts it.
        if (entity.getModifiedDate() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getModifiedDate());
        }
    }
}
