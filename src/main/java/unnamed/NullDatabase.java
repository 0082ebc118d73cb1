/*
 * Satisfies OpenHelper and DelegatingOpenHelper without any database behind it; getDelegate
 * answers null, and EmptyTransaction is a statement type whose close also fails.
 */
package unnamed;

import java.io.IOException;

// Placeholder open helper; every operation apart from getDelegate() is unsupported.
public final class NullDatabase implements OpenHelper, DelegatingOpenHelper {
    @Override
    public final SupportDatabaseStatement getDatabase() {
        // throw null raises a NullPointerException, since the thrown expression is null.
        throw null;
    }

    @Override
    public final OpenHelper getDelegate() {
        return null;
    }

    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }

    public static final class EmptyTransaction implements SupportDatabaseStatement {
        @Override
        public final void close() throws IOException {
            throw null;
        }
    }
}
