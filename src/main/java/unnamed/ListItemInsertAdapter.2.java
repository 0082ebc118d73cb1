/*
 * Maps the nine fields of a ListItem, in column order, onto the placeholders of an
 * insert-or-replace statement for the listItems table. Room's insertion adapter acquires the
 * compiled statement, calls bind for each entity, executes it and releases it, so bind only has to
 * fill positions 1 to 9. Each absent value is written as NULL rather than skipped, so every
 * placeholder stays bound.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.ListItem;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Writes one ListItem into listItems; a row with the same key is replaced and its omitted fields
 * become NULL.
 */
public final class ListItemInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `listItems` (`listItemsId`,`name`,`title`,`description`,`groupTypeId`,`listId`,`isSystem`,`createdDate`,`modifiedDate`) VALUES (?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      // The cast throws ClassCastException if any other type is passed to the adapter.
      ListItem listItem = (ListItem)entity;
      // One text variable is reused for each string field, so each of these getters is called only
      // once.
      String text = listItem.getListItemsId();
      if (text == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, text);
      }

      text = listItem.getName();
      if (text == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, text);
      }

      text = listItem.getTitle();
      if (text == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, text);
      }

      text = listItem.getDescription();
      if (text == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, text);
      }

      if (listItem.getGroupTypeId() == null) {
         statement.bindNull(5);
      } else {
         statement.bindLong(5, (long)listItem.getGroupTypeId());
      }

      text = listItem.getListId();
      if (text == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, text);
      }

      // isSystem goes in as an integer, so 1 stays 1, while null leaves the column NULL. The
      // getter is called twice, once for the null test and once for the value.
      if (listItem.getIsSystem() == null) {
         statement.bindNull(7);
      } else {
         statement.bindLong(7, (long)listItem.getIsSystem());
      }

      if (listItem.getCreatedDate() == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, listItem.getCreatedDate());
      }

      if (listItem.getModifiedDate() == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, listItem.getModifiedDate());
      }

   }

   public ListItemInsertAdapter(RoomDatabase database, int timeoutMs) {
      super(database);
   }
}
