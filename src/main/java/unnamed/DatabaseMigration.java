/*
 * Applies one schema upgrade step to an SQLite database, chosen by migrationId: id 0 makes extras
 * part of the unique index on transport_contexts, and every other id recreates the two log-event
 * tables and runs SchemaManager's global-state init statement.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseMigration implements SchemaManager.Migration {
    public final int migrationId;

    public DatabaseMigration(int migrationId) {
        this.migrationId = migrationId;
    }

    @Override
    public final void upgrade(SQLiteDatabase database) {
        switch (this.migrationId) {
            case 0:
                // The order matters: the new index needs the extras column, so the column is added
                // first and the old index is dropped last.
                database.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
                database.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
                database.execSQL("DROP INDEX contexts_backend_priority");
                return;
            default:
                // Dropping with IF EXISTS lets this step run whether or not the tables exist, and
                // discards whatever they held.
                database.execSQL("DROP TABLE IF EXISTS log_event_dropped");
                database.execSQL("DROP TABLE IF EXISTS global_log_event_state");
                database.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL,reason INTEGER NOT NULL,events_dropped_count BIGINT NOT NULL,PRIMARY KEY(log_source, reason))");
                database.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
                database.execSQL(SchemaManager.GLOBAL_STATE_INIT_SQL);
                return;
        }
    }
}
