/*
 * Turns an AttachmentEntry into one INSERT OR REPLACE on the document table;
 * BusinessInfoDao.syncMasterList drives it. The DAO's read queries map the same ten columns back
 * by name, so renaming a column here breaks those lookups.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DocumentInsertAdapter extends EntityInsertionAdapter {
  /**
   * Ten columns in the same order as the bind indexes. OR REPLACE overwrites a conflicting row
   * instead of raising a constraint error.
   */
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `document` (`documentId`,`transactionId`,`backupChunkId`,`driveFileId`,`driveFileName`,`filePath`,`fileUri`,`fileName`,`fileExtension`,`uploadStatus`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object value) {
    // The value is cast to AttachmentEntry, so any other entity type throws ClassCastException
    // before anything is bound.
    final AttachmentEntry entity = (AttachmentEntry) value;
    if (entity.getDocumentId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getDocumentId());
    }
    if (entity.getTransactionId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getTransactionId());
    }
    if (entity.getBackupChunkId() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getBackupChunkId());
    }
    if (entity.getDriveFileId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getDriveFileId());
    }
    if (entity.getDriveFileName() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getDriveFileName());
    }
    if (entity.getFilePath() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getFilePath());
    }
    if (entity.getFileUri() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getFileUri());
    }
    if (entity.getFileName() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getFileName());
    }
    if (entity.getFileExtension() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getFileExtension());
    }
    // An unset uploadStatus is stored as NULL. The DAO's pending query counts such a row as
    // pending, while its NOT IN(2) queries leave it out.
    if (entity.getUploadStatus() == null) {
      statement.bindNull(10);
    } else {
      statement.bindLong(10, entity.getUploadStatus().intValue());
    }
  }

  public DocumentInsertAdapter(RoomDatabase __db, int variant) {
    super(__db);
  }
}
