package unnamed;

public final class MarkLogUploadedStatement extends SqlStatement {
  @Override
  public final String createQuery() {
    // Sets uploadStatus to 1 for the log with the bound backupLogId.
    return "update logs set uploadStatus = 1 where backupLogId =? ";
  }

  public MarkLogUploadedStatement(AppDatabase2 database) {
    super(database);
  }
}
