package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Binds a ListSummary to an upsert on the lists table.
 */
public final class ListsInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // OR REPLACE means inserting an existing listsId deletes the old row and writes the new
        // one, not failing on the key conflict.
        return "INSERT OR REPLACE INTO `lists` (`listsId`,`name`,`title`,`description`,`groupTypeId`,`isSystem`,`createdDate`,`modifiedDate`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement timestampedValue, Object obj) {
        ListSummary listSummary = (ListSummary) obj;
        if (listSummary.getListsId() == null) {
            timestampedValue.bindNull(1);
        } else {
            timestampedValue.bindString(1, listSummary.getListsId());
        }
        if (listSummary.getName() == null) {
            timestampedValue.bindNull(2);
        } else {
            timestampedValue.bindString(2, listSummary.getName());
        }
        if (listSummary.getTitle() == null) {
            timestampedValue.bindNull(3);
        } else {
            timestampedValue.bindString(3, listSummary.getTitle());
        }
        if (listSummary.getDescription() == null) {
            timestampedValue.bindNull(4);
        } else {
            timestampedValue.bindString(4, listSummary.getDescription());
        }
        if (listSummary.getGroupTypeId() == null) {
            timestampedValue.bindNull(5);
        } else {
            // Integer fields are widened to long for binding; a null field binds SQL NULL rather
            // than zero.
            timestampedValue.bindLong(5, listSummary.getGroupTypeId().intValue());
        }
        if (listSummary.getIsSystem() == null) {
            timestampedValue.bindNull(6);
        } else {
            timestampedValue.bindLong(6, listSummary.getIsSystem().intValue());
        }
        if (listSummary.getCreatedDate() == null) {
            timestampedValue.bindNull(7);
        } else {
            timestampedValue.bindString(7, listSummary.getCreatedDate());
        }
        if (listSummary.getModifiedDate() == null) {
            timestampedValue.bindNull(8);
        } else {
            timestampedValue.bindString(8, listSummary.getModifiedDate());
        }
    }

    public ListsInsertionAdapter(RoomDatabase appDatabase2, int i) {
        super(appDatabase2);
    }
}
