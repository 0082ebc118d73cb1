/*
 * Runs a Room query and turns each result row into an AddOnsItemModel, returning them all in an
 * ArrayList. The callable holds its RoomSQLiteQuery until it is finalized, so call() can run more
 * than once on the same query.
 */
package unnamed;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.AddOnsItemModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AddOnsQueryCallable implements Callable {
    public final RoomSQLiteQuery query;
    public final RoomDatabase roomDatabase;

    public AddOnsQueryCallable(RoomDatabase roomDatabase, RoomSQLiteQuery query) {
        this.roomDatabase = roomDatabase;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        RoomDatabase db = this.roomDatabase;
        // The false argument asks Room not to copy the cursor into memory before it is read.
        Cursor cursor = DBUtil.query(db, this.query, false);
        ArrayList list;
        try {
            // Capacity is the row count, so an empty result gives an empty list, never null.
            list = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
                AddOnsItemModel addOnsItemModel = new AddOnsItemModel();
                // Columns are read by position (0 name, 1 add-on id, 2 isSystem); a SQL NULL
                // becomes Java null rather than an empty string or 0.
                addOnsItemModel.setName((cursor.isNull(0) ? null : cursor.getString(0)));
                addOnsItemModel.setAddOnsId((cursor.isNull(1) ? null : cursor.getString(1)));
                addOnsItemModel.setIsSystem((cursor.isNull(2) ? null : cursor.getInt(2)));
                list.add(addOnsItemModel);
            }
        }
        finally {
            // The finally block closes the cursor even when a setter throws, and the exception
            // still propagates.
            cursor.close();
        }
        return list;
    }

    @Override
    public final void finalize() {
        // The query goes back to Room's shared pool only when this object is collected.
        this.query.release();
    }
}
