package unnamed;

/**
 * Binds one AttachmentEntry into the document upsert; ten parameters matching the column list
 * order.
 */
public final class DocumentInsertion extends v70 {
    @Override
    public final String b() {
        // A conflicting documentId replaces the row, so unset drive or file fields are cleared to
        // NULL.
        return "INSERT OR REPLACE INTO `document` (`documentId`,`transactionId`,`backupChunkId`,`driveFileId`,`driveFileName`,`filePath`,`fileUri`,`fileName`,`fileExtension`,`uploadStatus`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(f53 statement, Object item) {
        AttachmentEntry entity = (AttachmentEntry) item;
        if (entity.getDocumentId() == null) {
            statement.j0(1);
        } else {
            statement.s(1, entity.getDocumentId());
        }
        if (entity.getTransactionId() == null) {
            statement.j0(2);
        } else {
            statement.s(2, entity.getTransactionId());
        }
        // backupChunkId, driveFileId and driveFileName are bound as strings and may each be NULL
        // independently of the local file fields.
        if (entity.getBackupChunkId() == null) {
            statement.j0(3);
        } else {
            statement.s(3, entity.getBackupChunkId());
        }
        if (entity.getDriveFileId() == null) {
            statement.j0(4);
        } else {
            statement.s(4, entity.getDriveFileId());
        }
        if (entity.getDriveFileName() == null) {
            statement.j0(5);
        } else {
            statement.s(5, entity.getDriveFileName());
        }
        if (entity.getFilePath() == null) {
            statement.j0(6);
        } else {
            statement.s(6, entity.getFilePath());
        }
        if (entity.getFileUri() == null) {
            statement.j0(7);
        } else {
            statement.s(7, entity.getFileUri());
        }
        if (entity.getFileName() == null) {
            statement.j0(8);
        } else {
            statement.s(8, entity.getFileName());
        }
        if (entity.getFileExtension() == null) {
            statement.j0(9);
        } else {
            statement.s(9, entity.getFileExtension());
        }
        // uploadStatus is a boxed number stored as an integer; null becomes SQL NULL.
        if (entity.getUploadStatus() == null) {
            statement.j0(10);
        } else {
            statement.R(10, entity.getUploadStatus().intValue());
        }
    }

    public DocumentInsertion(br2 database, int kind) {
        super(database, kind);
    }
}
