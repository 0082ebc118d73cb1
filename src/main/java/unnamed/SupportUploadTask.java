package unnamed;

/**
 * UploadFirebaseFile: the file the request names ({"filePath", "businessId", "ticketFolderId",
 * "messageFolderId"}) goes up to the ticket's folder in Firebase Storage; the page is answered by
 * the upload's listeners, or "0" when the request can't be read.
 */
public final class SupportUploadTask implements Runnable {
    public final SupportJsBridge bridge;
    public final String requestId;
    public final String data;

    public SupportUploadTask(SupportJsBridge bridge, String requestId, String data) {
        this.bridge = bridge;
        this.requestId = requestId;
        this.data = data;
    }

    @Override
    public void run() {
        SupportTicketUploader uploader = bridge.uploader;
        try {
            FileUploadRequest request = data == null ? null : uploader.gson.fromJson(data, FileUploadRequest.class);
            if (request == null || request.filePath == null) {
                uploader.statusMap.put(requestId, "data null");
                uploader.postStatus(requestId, "0");
                return;
            }
            if (uploader.uploader == null) {
                uploader.uploader = new FirebaseStoreUtils();
            }
            uploader.uploader.uploadFileToFirebase(requestId, request.ticketFolderId, request.messageFolderId, request.businessId, request.filePath, uploader.activity);
        } catch (Exception e) {
            ErrorLogger.logError(e, uploader.statusMap, requestId);
            uploader.postStatus(requestId, "0");
        }
    }
}
