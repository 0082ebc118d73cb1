package unnamed;

public final class LogInsertAdapter extends v70 {
    public LogInsertAdapter(br2 passedDb, int passedRowIdVar) {
        super(passedDb, passedRowIdVar);
    }

    // A logId of 0 is turned into NULL by the query so the database assigns a new id
    @Override
    public String b() {
        return "INSERT OR REPLACE INTO `logs` (`logId`,`backupLogId`,`objectId`,`methodName`,`callBackId`,`objectName`,`data`,`filterObject`,`uploadStatus`,`updateBusinessStatus`,`chunkType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void d(f53 stmt, Object entity) {
        // Parameters 1, 9, 10 and 11 come from primitive getters and are bound without a null
        // check. The remaining columns bind NULL when their value is absent.
        LogEntry value = (LogEntry) entity;
        stmt.R(1, value.getLogId());
        if (value.getBackupLogId() == null) {
            stmt.j0(2);
        } else {
            stmt.s(2, value.getBackupLogId());
        }
        if (value.getObjectId() == null) {
            stmt.j0(3);
        } else {
            stmt.s(3, value.getObjectId());
        }
        if (value.getMethodName() == null) {
            stmt.j0(4);
        } else {
            stmt.s(4, value.getMethodName());
        }
        if (value.getCallBackId() == null) {
            stmt.j0(5);
        } else {
            stmt.s(5, value.getCallBackId());
        }
        if (value.getObjectName() == null) {
            stmt.j0(6);
        } else {
            stmt.s(6, value.getObjectName());
        }
        if (value.getData() == null) {
            stmt.j0(7);
        } else {
            stmt.s(7, value.getData());
        }
        if (value.getFilterObject() == null) {
            stmt.j0(8);
        } else {
            stmt.s(8, value.getFilterObject());
        }
        // uploadStatus, updateBusinessStatus and chunkType always receive a number. For example, a
        // fresh entry with default fields stores 0 in each.
        stmt.R(9, value.getUploadStatus());
        stmt.R(10, value.getUpdateBusinessStatus());
        stmt.R(11, value.getChunkType());
    }
}
