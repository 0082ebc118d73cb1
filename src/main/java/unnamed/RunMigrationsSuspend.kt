package unnamed

/**
 * Adapts DataMigrationInitializer.runMigrations to a suspend function over an initializer.
 */
class RunMigrationsSuspend(
    val migrations: List<DataMigration<Any>>,
) : suspend (InitializerApi<Any>) -> Unit {
    override suspend fun invoke(current: InitializerApi<Any>) {
        DataMigrationInitializer.runMigrations(migrations, current)
    }
}
