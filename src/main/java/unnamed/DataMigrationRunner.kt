package unnamed

import androidx.datastore.core.DataMigration

class DataMigrationRunner(
    private val migrations: List<DataMigration<Any?>>,
    private val steps: (MutableList<suspend () -> Unit>)
) {
    // Applies each migration that reports it is needed and queues its cleanup step
    suspend fun run(params: Any?): Any? {
        var result = params
        // Each needed migration receives the previous result through migrate; skipped ones pass it on
        // unchanged.
        migrations.forEach { migration ->
            val resultCheck = migration.shouldMigrate(result) as Boolean

            val pastParams = result

            result = if (resultCheck) {
                // Cleanup steps are queued in migration order and run only by whoever holds steps.
                steps.add { migration.cleanUp() }
                migration.migrate(result)
            } else {
                pastParams
            }
        }
        return result
    }
}
