package unnamed;

/**
 * The DAO of MasterDatabase's backup tables (backupBusiness, backupLog). No code of the app reads or
 * writes them through it, so it declares no query.
 */
public abstract class BackupLogDao {
}
