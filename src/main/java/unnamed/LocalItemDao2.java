/*
 * Room data-access object for the localItems table, whose rows are key and value string pairs read
 * into LocalData objects. insert writes through an EntityInsertionAdapter inside its own
 * transaction. queryAll and queryById run SQL through a pooled RoomSQLiteQuery and copy each
 * cursor row column by column. findById, findAll and save each begin a transaction, mark it
 * successful only after the inner call returns, and end it in finally, so an exception from the
 * inner call leaves it unmarked and it rolls back.
 */
package unnamed;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.bribebex.app.dbroom.itemmodels.LocalData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import com.bribebex.app.dbroom.AppDatabase;

import java.util.ArrayList;
import java.util.List;

public final class LocalItemDao2 extends EntityRepository
{
    public final RoomDatabase db;
    public final EntityInsertionAdapter insertAdapter;
    
    public LocalItemDao2(final AppDatabase db) {
        this.db = db;
        this.insertAdapter = new EntityInsertionAdapter(db, 1);
    }
    
    @Override
    public final void insert(final LocalData accountPayload) throws Exception {
        // RoomDatabase access is refused on the main thread.
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            this.insertAdapter.insert(accountPayload);
            // The transaction is marked successful only when the insert returns normally;
            // endTransaction in finally then commits it, or rolls it back if the insert threw.
            this.db.setTransactionSuccessful();
        }
        finally {
            this.db.endTransaction();
        }
    }
    
    @Override
    public final ArrayList queryAll() {
        // acquire takes the number of bind arguments, 0 here because the query has no
        // placeholders. The statement comes from a shared pool and must be released, which the
        // finally block does.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM localItems ", 0);
        this.db.assertNotMainThread();
        // The false argument turns off Room's optional copy of the cursor, so rows are read
        // straight from the live cursor before it is closed.
        final Cursor cursor = DBUtil.query(this.db, statement, false);
        try {
            // getColumnIndex returns -1 for a missing column instead of throwing.
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "LocalKey");
            final int valueIndex = CursorUtil.getColumnIndex(cursor, "LocalValue");
            // The list is sized to the row count up front; an empty table gives an empty list,
            // never null.
            final ArrayList<LocalData> list = new ArrayList<LocalData>(cursor.getCount());
            while (cursor.moveToNext()) {
                final LocalData accountPayload = new LocalData();
                String string;
                // SQL NULL becomes a null key through the isNull check, without relying on how
                // getString treats NULL.
                if (cursor.isNull(keyIndex)) {
                    string = null;
                }
                else {
                    string = cursor.getString(keyIndex);
                }
                accountPayload.setLocalKey(string);
                String string2;
                if (cursor.isNull(valueIndex)) {
                    string2 = null;
                }
                else {
                    string2 = cursor.getString(valueIndex);
                }
                accountPayload.setLocalValue(string2);
                list.add(accountPayload);
            }
            return list;
        }
        finally {
            // The cursor is closed before the statement goes back to the pool, on both normal
            // return and exception.
            cursor.close();
            statement.release();
        }
    }
    
    @Override
    public final LocalData queryById(final String key) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM localItems where LocalKey =?", 1);
        // A null key is bound as SQL NULL; since LocalKey = NULL is never true in SQL, that lookup
        // finds no row and the method returns null.
        if (key == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, key);
        }
        this.db.assertNotMainThread();
        final Cursor cursor = DBUtil.query(this.db, statement, false);
        try {
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "LocalKey");
            final int valueIndex = CursorUtil.getColumnIndex(cursor, "LocalValue");
            LocalData accountPayload;
            // Only the first row is read: further rows with the same key are ignored, and no row
            // gives null.
            if (cursor.moveToFirst()) {
                accountPayload = new LocalData();
                String string;
                if (cursor.isNull(keyIndex)) {
                    string = null;
                }
                else {
                    string = cursor.getString(keyIndex);
                }
                accountPayload.setLocalKey(string);
                String string2;
                if (cursor.isNull(valueIndex)) {
                    string2 = null;
                }
                else {
                    string2 = cursor.getString(valueIndex);
                }
                accountPayload.setLocalValue(string2);
            }
            else {
                accountPayload = null;
            }
            return accountPayload;
        }
        finally {
            cursor.close();
            statement.release();
        }
    }
    
    @Override
    public final LocalData findById(final String key) {
        // The query runs inside a transaction opened here; on Android, SQLite transactions nest,
        // so a caller already inside one joins it.
        this.db.beginTransaction();
        try {
            final LocalData byId = this.queryById(key);
            this.db.setTransactionSuccessful();
            return byId;
        }
        finally {
            this.db.endTransaction();
        }
    }
    
    @Override
    public final List<LocalData> findAll() {
        this.db.beginTransaction();
        try {
            final List<LocalData> all = this.queryAll();
            this.db.setTransactionSuccessful();
            return all;
        }
        finally {
            this.db.endTransaction();
        }
    }
    
    @Override
    public final void save(final LocalData accountPayload, final LogEntry logEntry) throws Exception {
        this.db.beginTransaction();
        try {
            // The base class's save runs inside this transaction, so whatever it writes is
            // committed or rolled back together.
            super.save(accountPayload, logEntry);
            this.db.setTransactionSuccessful();
        }
        finally {
            this.db.endTransaction();
        }
    }
}
