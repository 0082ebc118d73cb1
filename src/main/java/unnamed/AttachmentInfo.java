/*
 * Holds one attachment's metadata, with each field bound by Gson to the JSON key in its
 * SerializedName. Every field starts null. Some fields get values only through setters or
 * reflection, and several have no getter, so they are read only by hashCode and toString. equals
 * and hashCode work differently: equals looks at transactionId alone, while hashCode folds in all
 * sixteen fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class AttachmentInfo {
    /**
     * No accessor exists for documentId; it is read only by hashCode and toString.
     */
    @SerializedName("documentId")
    private String documentId = null;

    /**
     * Final and initialized to null with no setter, so only reflection, such as Gson
     * deserialization, can give it a value. This is the one field equals compares.
     */
    @SerializedName("transactionId")
    private final String transactionId = null;

    /**
     * Final with no setter, like transactionId, so it keeps null unless set by reflection.
     */
    @SerializedName("backupChunkId")
    private final String backupChunkId = null;

    /**
     * It can be reset with clearDriveFileId, but no method here assigns a non-null value.
     */
    @SerializedName("driveFileId")
    private String driveFileId = null;

    /**
     * Like driveFileId, it can be cleared here but never set by a method.
     */
    @SerializedName("driveFileName")
    private String driveFileName = null;

    /**
     * Write-only through setFilePath; nothing in this class reads it except hashCode and toString.
     */
    @SerializedName("filePath")
    private String filePath = null;

    @SerializedName("fileUri")
    private String fileUri = null;

    @SerializedName("fileName")
    private String fileName = null;

    @SerializedName("uploadedFileName")
    private String uploadedFileName = null;

    /**
     * Set through setDatabaseName and read only by hashCode and toString.
     */
    @SerializedName("databaseName")
    private String databaseName = null;

    /**
     * Final and null-initialized with no setter, so it changes only through reflection.
     */
    @SerializedName("fileExtension")
    private final String fileExtension = null;

    @SerializedName("encryptionKey")
    private String encryptionKey = null;

    @SerializedName("downloadUrl")
    private String downloadUrl = null;

    @SerializedName("firebaseFilePath")
    private String firebaseFilePath = null;

    @SerializedName("firebaseFileName")
    private String firebaseFileName = null;

    /**
     * A boxed Integer, so a key missing from the JSON stays null instead of becoming 0.
     */
    @SerializedName("uploadStatus")
    private Integer uploadStatus = null;

    public final String getDownloadUrl() {
        return this.downloadUrl;
    }

    public final String getEncryptionKey() {
        return this.encryptionKey;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getFirebaseFileName() {
        return this.firebaseFileName;
    }

    public final String getFirebaseFilePath() {
        return this.firebaseFilePath;
    }

    @Override
    public final boolean equals(Object obj) {
        // Intrinsics.areEqual treats two null transactionIds as equal, so two instances that both
        // lack a transactionId compare equal whatever their other fields hold.
        if (obj instanceof AttachmentInfo) {
            return Intrinsics.areEqual(this.transactionId, ((AttachmentInfo) obj).transactionId);
        }
        return false;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final String getUploadedFileName() {
        return this.uploadedFileName;
    }

    public final void setDatabaseName(String databaseName) {
        this.databaseName = databaseName;
    }

    @Override
    public final int hashCode() {
        String documentId = this.documentId;
        // Fields are folded in declaration order, result = (result + h) * 31, with null counting
        // as 0; int overflow wraps silently.
        int result = (documentId == null ? 0 : documentId.hashCode()) * 31;
        String transactionId = this.transactionId;
        result = (result + (transactionId == null ? 0 : transactionId.hashCode())) * 31;
        String backupChunkId = this.backupChunkId;
        result = (result + (backupChunkId == null ? 0 : backupChunkId.hashCode())) * 31;
        String driveFileId = this.driveFileId;
        result = (result + (driveFileId == null ? 0 : driveFileId.hashCode())) * 31;
        String driveFileName = this.driveFileName;
        result = (result + (driveFileName == null ? 0 : driveFileName.hashCode())) * 31;
        String filePath = this.filePath;
        result = (result + (filePath == null ? 0 : filePath.hashCode())) * 31;
        String fileUri = this.fileUri;
        result = (result + (fileUri == null ? 0 : fileUri.hashCode())) * 31;
        String fileName = this.fileName;
        result = (result + (fileName == null ? 0 : fileName.hashCode())) * 31;
        String uploadedFileName = this.uploadedFileName;
        result = (result + (uploadedFileName == null ? 0 : uploadedFileName.hashCode())) * 31;
        String databaseName = this.databaseName;
        result = (result + (databaseName == null ? 0 : databaseName.hashCode())) * 31;
        String fileExtension = this.fileExtension;
        result = (result + (fileExtension == null ? 0 : fileExtension.hashCode())) * 31;
        String encryptionKey = this.encryptionKey;
        result = (result + (encryptionKey == null ? 0 : encryptionKey.hashCode())) * 31;
        String downloadUrl = this.downloadUrl;
        result = (result + (downloadUrl == null ? 0 : downloadUrl.hashCode())) * 31;
        String firebaseFilePath = this.firebaseFilePath;
        result = (result + (firebaseFilePath == null ? 0 : firebaseFilePath.hashCode())) * 31;
        String firebaseFileName = this.firebaseFileName;
        result = (result + (firebaseFileName == null ? 0 : firebaseFileName.hashCode())) * 31;
        Integer uploadStatus = this.uploadStatus;
        // The last field is added without the trailing * 31. With every field null the hash is 0;
        // with only uploadStatus = 2 it is 2; with only firebaseFileName set to a string hashing
        // to h it is h * 31.
        return result + (uploadStatus != null ? uploadStatus.hashCode() : 0);
    }

    public final void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * It sets the field to null only; this class offers no way to assign a drive file id.
     */
    public final void clearDriveFileId() {
        this.driveFileId = null;
    }

    public final void clearDriveFileName() {
        this.driveFileName = null;
    }

    public final void setEncryptionKey(String encryptionKey) {
        this.encryptionKey = encryptionKey;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public final void setFileUri(String fileUri) {
        this.fileUri = fileUri;
    }

    public final void setFirebaseFileName(String firebaseFileName) {
        this.firebaseFileName = firebaseFileName;
    }

    public final void setFirebaseFilePath(String firebaseFilePath) {
        this.firebaseFilePath = firebaseFilePath;
    }

    public final void setUploadedFileName(String uploadedFileName) {
        this.uploadedFileName = uploadedFileName;
    }

    @Override
    public final String toString() {
        // Prints every field as name=value, separated by commas, with null fields shown as "null".
        StringBuilder sb = new StringBuilder("DocumentItemModel(documentId=");
        sb.append(this.documentId).append(", transactionId=").append(this.transactionId).append(", backupChunkId=");
        sb.append(this.backupChunkId).append(", driveFileId=").append(this.driveFileId).append(", driveFileName=");
        sb.append(this.driveFileName).append(", filePath=").append(this.filePath).append(", fileUri=");
        sb.append(this.fileUri).append(", fileName=").append(this.fileName).append(", uploadedFileName=");
        sb.append(this.uploadedFileName).append(", databaseName=").append(this.databaseName).append(", fileExtension=");
        sb.append(this.fileExtension).append(", encryptionKey=").append(this.encryptionKey).append(", downloadUrl=");
        sb.append(this.downloadUrl).append(", firebaseFilePath=").append(this.firebaseFilePath).append(", firebaseFileName=");
        return sb.append(this.firebaseFileName).append(", uploadStatus=").append(this.uploadStatus).append(")").toString();
    }
}
