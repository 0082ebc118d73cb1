package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Attachment record read and written through the JsonKey names, which match the field names. Every
 * field starts null and stays null until set.
 */
public final class AttachmentEntry {
   /**
    * The JsonKey string is the serialized name; renaming the field leaves it unchanged, but
    * editing the string changes the key.
    */
   @SerializedName("backupChunkId")
   private String backupChunkId;
   @SerializedName("documentId")
   private String documentId;
   @SerializedName("driveFileId")
   private String driveFileId;
   @SerializedName("driveFileName")
   private String driveFileName;
   @SerializedName("fileExtension")
   private String fileExtension;
   @SerializedName("fileName")
   private String fileName;
   @SerializedName("filePath")
   private String filePath;
   @SerializedName("fileUri")
   private String fileUri;
   @SerializedName("transactionId")
   private String transactionId;
   /**
    * Boxed Integer, so an absent status stays null and is not confused with 0.
    */
   @SerializedName("uploadStatus")
   private Integer uploadStatus;

   public final String getBackupChunkId() {
      return this.backupChunkId;
   }

   public final String getDocumentId() {
      return this.documentId;
   }

   public final String getDriveFileId() {
      return this.driveFileId;
   }

   public final String getDriveFileName() {
      return this.driveFileName;
   }

   public final String getFileExtension() {
      return this.fileExtension;
   }

   public final String getFileName() {
      return this.fileName;
   }

   public final String getFilePath() {
      return this.filePath;
   }

   public final String getFileUri() {
      return this.fileUri;
   }

   public final String getTransactionId() {
      return this.transactionId;
   }

   public final Integer getUploadStatus() {
      return this.uploadStatus;
   }

   public final void setBackupChunkId(String backupChunkId) {
      this.backupChunkId = backupChunkId;
   }

   public final void setDocumentId(String documentId) {
      this.documentId = documentId;
   }

   public final void setDriveFileId(String driveFileId) {
      this.driveFileId = driveFileId;
   }

   public final void setDriveFileName(String driveFileName) {
      this.driveFileName = driveFileName;
   }

   public final void setFileExtension(String fileExtension) {
      this.fileExtension = fileExtension;
   }

   public final void setFileName(String fileName) {
      this.fileName = fileName;
   }

   public final void setFilePath(String filePath) {
      this.filePath = filePath;
   }

   public final void setFileUri(String fileUri) {
      this.fileUri = fileUri;
   }

   public final void setTransactionId(String transactionId) {
      this.transactionId = transactionId;
   }

   public final void setUploadStatus(Integer uploadStatus) {
      this.uploadStatus = uploadStatus;
   }
}
