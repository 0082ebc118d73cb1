/*
 * Supplies Room with the upsert statement and argument binding for ListSummary rows, which
 * ListsDao.insert runs inside its transaction. Each of the eight getters fills its numbered
 * placeholder, and null values are bound as SQL NULL.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class ListsInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // OR REPLACE deletes any row that conflicts on a unique or primary key before inserting,
        // so saving an existing list overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `lists` (`listsId`,`name`,`title`,`description`,`groupTypeId`,`isSystem`,`createdDate`,`modifiedDate`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Placeholder numbers follow the column order in createQuery; binding a field to the wrong
        // index would store it in another column.
        ListSummary listSummary = (ListSummary) obj;
        if (listSummary.getListsId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, listSummary.getListsId());
        }
        if (listSummary.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, listSummary.getName());
        }
        if (listSummary.getTitle() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, listSummary.getTitle());
        }
        if (listSummary.getDescription() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, listSummary.getDescription());
        }
        if (listSummary.getGroupTypeId() == null) {
            statement.bindNull(5);
        } else {
            // The Integer is widened to long because bindLong is the statement's only integer
            // binder.
            statement.bindLong(5, listSummary.getGroupTypeId().intValue());
        }
        if (listSummary.getIsSystem() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, listSummary.getIsSystem().intValue());
        }
        if (listSummary.getCreatedDate() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, listSummary.getCreatedDate());
        }
        if (listSummary.getModifiedDate() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, listSummary.getModifiedDate());
        }
    }

    public ListsInsertionAdapter(RoomDatabase appDatabase2, int i) {
        super(appDatabase2);
    }
}
