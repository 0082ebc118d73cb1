/*
 * Writes ListItem objects into the listItems table through Room's insertion adapter. Room compiles
 * the SQL from createQuery once and reuses it, calling bind for each entity, so placeholder
 * positions 1 to 9 must match the column list in order. Each nullable getter binds SQL NULL when
 * it returns null and its value otherwise.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.ListItem;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class ListItemInsertAdapter extends EntityInsertionAdapter {
    public ListItemInsertAdapter(RoomDatabase passedDb, int passedRowIdVar) {
        super(passedDb);
    }

    @Override
    public String createQuery() {
        // INSERT OR REPLACE: an insert that breaks a uniqueness constraint first deletes the
        // conflicting row, so saving an item under a key already stored overwrites it.
        return "INSERT OR REPLACE INTO `listItems` (`listItemsId`,`name`,`title`,`description`,`groupTypeId`,`listId`,`isSystem`,`createdDate`,`modifiedDate`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object entity) {
        // The cast expects a ListItem; any other entity type throws ClassCastException here.
        ListItem value = (ListItem) entity;
        if (value.getListItemsId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getListItemsId());
        }
        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getName());
        }
        if (value.getTitle() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getDescription());
        }
        if (value.getGroupTypeId() == null) {
            stmt.bindNull(5);
        } else {
            // groupTypeId is an Integer whose intValue is widened to long, so 3 is stored as the
            // integer 3.
            stmt.bindLong(5, value.getGroupTypeId().intValue());
        }
        if (value.getListId() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getListId());
        }
        if (value.getIsSystem() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, value.getIsSystem().intValue());
        }
        if (value.getCreatedDate() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getCreatedDate());
        }
        if (value.getModifiedDate() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getModifiedDate());
        }
    }
}
