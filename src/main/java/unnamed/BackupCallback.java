package unnamed;

/**
 * Told the steps of a backup run; MasterListWebAppActivity implements it and shows the progress in
 * the page.
 */
public interface BackupCallback {
    void onBackupStarted();

    /** The backup files are compressed and about to go up; nothing to show for it by default. */
    default void onPrepared() {
    }

    void onBackupProgress(int progress);

    void onBackupCompleted();

    void onBackupCanceled();

    void onBackupFailed() throws Exception;
}
