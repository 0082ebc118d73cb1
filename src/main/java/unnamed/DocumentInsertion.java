/*
 * Upserts one AttachmentEntry into the document table with Room's insertion adapter, mapping ten
 * getters to ten positional parameters. Room takes the SQL from createQuery and calls bind on the
 * compiled statement for each item before executing it. With OR REPLACE, a row that collides with
 * an existing key replaces that row instead of failing.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DocumentInsertion extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // The column order here fixes the 1-based indexes used in bind: documentId is 1 and
        // uploadStatus is 10.
        return "INSERT OR REPLACE INTO `document` (`documentId`,`transactionId`,`backupChunkId`,`driveFileId`,`driveFileName`,`filePath`,`fileUri`,`fileName`,`fileExtension`,`uploadStatus`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        // The cast assumes every item handed to this adapter is an AttachmentEntry; any other type
        // throws ClassCastException before anything is bound.
        AttachmentEntry entity = (AttachmentEntry) item;
        // A null getter result is stored as SQL NULL through bindNull, since bindString and the
        // numeric binds need an actual value.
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
        // uploadStatus is the only non-text column: it goes through intValue() and is bound as an
        // integer, e.g. a status of 2 binds as 2L.
        if (entity.getUploadStatus() == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, entity.getUploadStatus().intValue());
        }
    }

    public DocumentInsertion(RoomDatabase database, int kind) {
        super(database);
    }
}
