/*
 * Holds a long plus either a transport context or a file, and plays one of two unrelated roles
 * depending on the constructor used. As a database function it upserts next_request_ms into
 * transport_contexts for the context's key. As an IOSupplier it passes the file and the long to
 * FileUtils.i. Each role casts the shared field, so calling the other role's method throws
 * ClassCastException.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.function.Supplier;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOSupplier;

public final class TransportContextUpdate implements DatabaseOperations.DatabaseFunction, IOSupplier {
    public final Object transportContext;
    public final long nextRequestMs;

    public TransportContextUpdate(long nextRequestMs, zc3 transportContext) {
        this.nextRequestMs = nextRequestMs;
        this.transportContext = transportContext;
    }

    public TransportContextUpdate(File file, long nextRequestMs) {
        this.transportContext = file;
        this.nextRequestMs = nextRequestMs;
    }

    @Override
    public final Object apply(Object obj) {
        zc3 context = (zc3) this.transportContext;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", Long.valueOf(this.nextRequestMs));
        // These values bind to the backend_name and priority placeholders in the where clause
        // below.
        String[] whereArgs = {context.b(), String.valueOf(i62.a(context.d()))};
        // The update runs first, and the insert only when no row matched, so repeated calls for
        // the same key rewrite one row instead of adding rows. The insert reuses the same
        // ContentValues, now with the key columns added.
        if (database.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", whereArgs) < 1) {
            contentValues.put("backend_name", context.b());
            contentValues.put("priority", Integer.valueOf(i62.a(context.d())));
            database.insert("transport_contexts", null, contentValues);
        }
        return null;
    }

    @Override
    public final Supplier asSupplier() {
        return SupplierAdapters.toJavaSupplier(this);
    }

    @Override
    public final Object get() {
        // Returns whatever FileUtils.i gives for the stored file and long.
        return FileUtils.i((File) this.transportContext, this.nextRequestMs);
    }
}
