/*
 * Implements the support-database and closeable interfaces, opening its database lazily on the
 * first request for a writable handle. Each other shown member either returns null or throws, and
 * copyFromFile always throws IllegalStateException whatever file it is given.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public final class DatabaseHelper implements SupportDatabase, Closeable2 {
    public DatabaseConfig delegate;
    public boolean opened;

    @Override
    public final SupportDatabaseStatement getWritableDatabase() {
        // opened is set only after openDatabase returns. An open that throws therefore leaves it
        // false, and the next call tries to open again.
        if (!opened) {
            openDatabase(true);
            opened = true;
        }
        throw null;
    }

    @Override
    public final SupportDatabase getDelegate() {
        return null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }


    @Override
    public final synchronized void close() {
        throw null;
    }

    public final void copyFromFile(File file) throws IOException {
        throw new IllegalStateException("copyFromAssetPath, copyFromFile and copyFromInputStream are all null!");
    }

    public final void openDatabase(boolean writable) {
        throw null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }
}
