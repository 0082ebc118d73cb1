/*
 * The class does two separate jobs, depending on what eventStore holds. As a database function, it
 * counts the events older than cutoffMs for each transport_name and passes that cursor to a
 * KindSwitchDelegate built with the store. It then deletes those events and returns how many rows
 * were removed. As an IOSupplier, it passes the store, cast to File, and the cutoff to
 * FileUtils.l.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.function.Supplier;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOSupplier;

public final class EventCleanupTask implements DatabaseOperations.DatabaseFunction, IOSupplier {

    public EventCleanupTask(final long cutoffMs, final Object eventStore) {
        this.eventStore = eventStore;
        this.cutoffMs = cutoffMs;
    }

    @Override
    public Object apply(final Object obj) {
        final DatabaseOperations eventStore = (DatabaseOperations) this.eventStore;
        final SQLiteDatabase db = (SQLiteDatabase) obj;
        eventStore.getClass();
        // Both statements share this one argument, so the rows that are counted are the same rows
        // that get deleted. The strict < keeps events stamped exactly at the cutoff.
        final String[] whereArgs = {String.valueOf(this.cutoffMs)};

        // The count runs before the delete, because after the delete those rows no longer exist.
        DatabaseOperations.useCursor(
                db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", whereArgs), new KindSwitchDelegate(eventStore, 10));

        return db.delete("events", "timestamp_ms < ?", whereArgs);
    }

    @Override
    public Supplier asSupplier() {
        return SupplierAdapters.toJavaSupplier(this);
    }

    @Override
    public Object get() {
        return FileUtils.l((File) this.eventStore, this.cutoffMs);
    }

    public final long cutoffMs;
    public final Object eventStore;
}
