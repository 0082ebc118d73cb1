/*
 * A Gson-mapped record of one logged call: the object and method it concerns, data and filter
 * payloads as strings or JsonObjects, and fields for backup, broadcast, callback, connection,
 * chunk, upload and request queue. Equality and hashing look only at objectId, so entries for the
 * same object collapse into one in hash-based sets and maps.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class LogEntry {
    @SerializedName("logId")
    private int logId;
    @SerializedName("objectId")
    private String objectId;
    @SerializedName("objectName")
    private String objectName;
    @SerializedName("data")
    private String data;
    @SerializedName("methodName")
    private String methodName;
    @SerializedName("filterObject")
    private String filterObject;
    @SerializedName("backupLogId")
    private String backupLogId;
    @SerializedName("stopBackup")
    private boolean stopBackup;
    @SerializedName("toBroadcast")
    private boolean toBroadcast;
    @SerializedName("callBackId")
    private String callBackId;
    @SerializedName("connectionId")
    private String connectionId;
    @SerializedName("otherObjectName")
    private String otherObjectName;
    @SerializedName("chunkType")
    private int chunkType;
    @SerializedName("uploadStatus")
    private int uploadStatus;
    @SerializedName("requestQueueId")
    private String requestQueueId;
    @SerializedName("updateBusinessStatus")
    private int updateBusinessStatus;
    @Expose(serialize = false)
    @SerializedName("businessId")
    public String businessId;
    @SerializedName("filterJsonObject")
    private JsonObject filterJsonObject;
    @SerializedName("dataJsonObject")
    private JsonObject dataJsonObject;

    /**
     * Overwrites otherObjectName with the fixed value "SetDataDrive"; setOtherObjectName accepts
     * any value.
     */
    public void setDataDriveObjectName() {
        this.otherObjectName = "SetDataDrive";
    }

    public void setRequestQueueId(String requestQueueId) {
        this.requestQueueId = requestQueueId;
    }

    /**
     * Sets the flag to true, and no method in this class sets it back to false.
     */
    public void stopBackup() {
        this.stopBackup = true;
    }

    public void setToBroadcast(boolean toBroadcast) {
        this.toBroadcast = toBroadcast;
    }

    public void setUpdateBusinessStatus(int updateBusinessStatus) {
        this.updateBusinessStatus = updateBusinessStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public String getBackupLogId() {
        return this.backupLogId;
    }

    public String getCallBackId() {
        return this.callBackId;
    }

    public int getChunkType() {
        return this.chunkType;
    }

    public String getConnectionId() {
        return this.connectionId;
    }

    public String getData() {
        return this.data;
    }

    /**
     * Compares objectId only. An entry whose own objectId is null throws NullPointerException
     * here, while a null objectId on the argument just yields false.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof LogEntry && this.objectId.equals(((LogEntry) obj).objectId);
    }

    /**
     * Without an objectId the identity hash is used, so such entries hash apart. Equal non-null
     * objectIds give equal hashes, which matches equals.
     */
    @Override
    public int hashCode() {
        return this.objectId == null ? super.hashCode() : this.objectId.hashCode();
    }

    public String getFilterObject() {
        return this.filterObject;
    }

    public int getLogId() {
        return this.logId;
    }

    public String getMethodName() {
        return this.methodName;
    }

    public String getObjectId() {
        return this.objectId;
    }

    public String getObjectName() {
        return this.objectName;
    }

    public String getOtherObjectName() {
        return this.otherObjectName;
    }

    public String getRequestQueueId() {
        return this.requestQueueId;
    }

    public int getUpdateBusinessStatus() {
        return this.updateBusinessStatus;
    }

    public int getUploadStatus() {
        return this.uploadStatus;
    }

    public boolean isStopBackup() {
        return this.stopBackup;
    }

    public boolean isToBroadcast() {
        return this.toBroadcast;
    }

    public void setBackupLogId(String backupLogId) {
        this.backupLogId = backupLogId;
    }

    public void setCallBackId(String callBackId) {
        this.callBackId = callBackId;
    }

    public void setChunkType(int chunkType) {
        this.chunkType = chunkType;
    }

    public void setConnectionId(String connectionId) {
        this.connectionId = connectionId;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setFilterObject(String filterObject) {
        this.filterObject = filterObject;
    }

    public void setLogId(int logId) {
        this.logId = logId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    /** The name of the other record the log row is about (for example "SetBusinessDataDrive"). */
    public void setOtherObjectName(String otherObjectName) {
        this.otherObjectName = otherObjectName;
    }
}
