/*
 * Runs one bridge request as a Runnable, reaching all the state it needs through owner.uploader:
 * statusMap, gson, uploadInfo, activity and the nested uploader. The picker branch sets up shared
 * state before it launches: the parsed FileUploadRequest goes into uploader.uploadInfo and
 * requestId into activity.pendingRequestId, so both are in place while the picker is open. In
 * every failure branch the message is put into statusMap before postStatus runs, so the text is
 * already stored when status "0" is posted for that requestId.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Objects;

import java.util.HashMap;

/**
 * One request from the JS bridge. taskType 0 submits a businessId, 1 opens a file picker, and any
 * other value deletes the Firebase Storage file at the payload's URL. Each failure records a message in statusMap and posts status
 * "0" for requestId.
 */
public final class FileSelectTask implements Runnable {
    public final int taskType;
    public final SupportJsBridge owner;
    /**
     * Key for statusMap entries and the id passed to every postStatus and hand-off call.
     */
    public final String requestId;
    /**
     * Holds a businessId, FileUploadRequest JSON, or a file URL, depending on taskType; it may be
     * null.
     */
    public final String payload;

    public FileSelectTask(SupportJsBridge owner, String requestId, String payload, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.requestId = requestId;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int taskType = this.taskType;
        SupportJsBridge supportBridge = this.owner;
        String requestId = this.requestId;
        String payload = this.payload;
        switch (taskType) {
            case 0:
                SupportTicketUploader bridge = supportBridge.uploader;
                HashMap<String, String> statusMap = bridge.statusMap;
                try {
                    JsonObject allData = new JsonObject();
                    // For a null payload, addProperty would store JSON null, but that case is
                    // rejected just below.
                    allData.addProperty("businessId", payload);
                    if (payload != null) {
                        // For payload abc, the JSON handed off is {"businessId":"abc"}.
                        bridge.launchInBackground(requestId, bridge.gson.toJson(allData));
                    } else {
                        statusMap.put(requestId, "businessId can't be null");
                        bridge.postStatus(requestId, "0");
                    }
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    exception.toString();
                    statusMap.put(requestId, exception.toString());
                    bridge.postStatus(requestId, "0");
                    return;
                }
            case 1:
                SupportTicketUploader bridge2 = supportBridge.uploader;
                HashMap<String, String> statusMap2 = bridge2.statusMap;
                try {
                    if (payload != null) {
                        // It is cleared before parsing, so if fromJson throws, uploadInfo is left
                        // null rather than holding an earlier request.
                        bridge2.uploadInfo = null;
                        bridge2.uploadInfo = new Gson().fromJson(payload, FileUploadRequest.class);
                        Objects.toString(bridge2.uploadInfo);
                        // Stored before launch so the activity holds this request's id while the
                        // picker is open.
                        bridge2.activity.pendingRequestId = requestId;
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("*/*");
                        Intent chooserIntent = Intent.createChooser(intent, "File");
                        bridge2.activity.selectFileLauncher.launch(chooserIntent);
                        return;
                    }
                    // Reached only when the payload is null.
                    statusMap2.put(requestId, "failed to get data");
                    bridge2.postStatus(requestId, "0");
                    return;
                } catch (Exception exception2) {
                    exception2.printStackTrace();
                    statusMap2.put(requestId, "failed to select file");
                    bridge2.postStatus(requestId, "0");
                    return;
                }
            default:
                SupportTicketUploader bridge3 = supportBridge.uploader;
                try {
                    // Only exceptions thrown synchronously by this call are caught and reported
                    // here.
                    bridge3.uploader.deleteStorageFile(bridge3.activity, requestId, payload);
                } catch (Exception exception3) {
                    exception3.printStackTrace();
                    bridge3.statusMap.put(requestId, exception3.toString());
                    bridge3.postStatus(requestId, "0");
                }
                return;
        }
    }
}
