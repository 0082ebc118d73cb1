/*
 * Writes LocalData items into the localItems table through Room, binding each item's key and value
 * to the two placeholders of the insert statement.
 */
package unnamed;

import com.bribebex.app.dbroom.itemmodels.LocalData;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

public final class EntityInsertionAdapter extends androidx.room.EntityInsertionAdapter
{
    public EntityInsertionAdapter(RoomDatabase database, int i)
    {
        super(database);
    }

    /**
     * A null key or value is bound as SQL NULL. Placeholder 1 is the key and 2 the value, matching
     * the column order in createQuery.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object value)
    {
        LocalData item = (LocalData)value;
        if (item.getLocalKey() == null)
        {
            statement.bindNull(1);
        } else
        {
            statement.bindString(1, item.getLocalKey());
        }
        if (item.getLocalValue() == null)
        {
            statement.bindNull(2);
        } else
        {
            statement.bindString(2, item.getLocalValue());
        }
    }

    /**
     * With INSERT OR REPLACE, SQLite deletes any existing row that conflicts on a unique
     * constraint and then inserts the new one, instead of failing.
     */
    @Override
    public final String createQuery()
    {
        return "INSERT OR REPLACE INTO `localItems` (`LocalKey`,`LocalValue`) VALUES (?,?)";
    }
}
