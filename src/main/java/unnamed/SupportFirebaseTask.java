/*
 * Carries out one support-ticket request for SupportJsBridge, choosing the work by mode. Mode 0
 * parses the JSON data as a FileUploadRequest, checks the file, its extension and its keys, and
 * passes accepted files to the uploader. Any other mode parses a RequestDataModel and asks the
 * uploader to delete the listed storage files. Each failure records a message in the uploader's
 * statusMap under requestKey and reports it through postStatus, with "0" on the upload path and
 * "1" on the delete path.
 */
package unnamed;

import java.util.Objects;

import java.io.File;
import java.util.HashMap;

public final class SupportFirebaseTask implements Runnable {
    /**
     * Selects the operation: 0 takes the file upload path and any other value takes the delete
     * path.
     */
    public final int mode;
    public final SupportJsBridge host;
    public final String requestKey;
    public final String data;

    public SupportFirebaseTask(SupportJsBridge host, String requestKey, String data, int mode) {
        this.mode = mode;
        this.host = host;
        this.requestKey = requestKey;
        this.data = data;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        String data = this.data;
        SupportJsBridge host = this.host;
        switch (mode) {
            case 0: {
                String requestKey = this.requestKey;
                SupportTicketUploader bridge = host.uploader;
                // The map is owned by the uploader, so messages written here under requestKey sit
                // alongside those written by other requests.
                HashMap<String, String> map = bridge.statusMap;
                try {
                    // With null data, nothing is done and no status is posted.
                    if (data != null) {
                        FileUploadRequest fileUploadRequest = bridge.gson.fromJson(data, FileUploadRequest.class);
                        String filePath = fileUploadRequest.filePath;
                        String messageFolderId = fileUploadRequest.messageFolderId;
                        String ticketFolderId = fileUploadRequest.ticketFolderId;
                        String businessId = fileUploadRequest.businessId;
                        // A missing filePath throws NullPointerException here, which the outer
                        // catch logs and reports as status "0".
                        Objects.requireNonNull(filePath);
                        File file = new File(filePath);
                        AppUtils.log("getSelectedLocalDBFile fileToUpload : " + file);
                        AppUtils.log("getSelectedLocalDBFile fileToUpload .exists : " + file.exists());
                        // The extension keeps its dot and starts at the last '.', so
                        // "backup.tar.GZ" gives ".GZ". A path with no '.' makes substring(-1)
                        // throw, and the outer catch handles that.
                        String fileExtension = filePath.substring(filePath.lastIndexOf("."));
                        AppUtils.log("getSelectedLocalDBFile fileToUpload .extension : " + fileExtension);
                        if (!file.exists()) {
                            map.put(requestKey, "file not found");
                            bridge.postStatus(requestKey, "0");
                        } else if (fileExtension != null) {
                            String keyName = fileUploadRequest.keyName;
                            String keyValue = fileUploadRequest.keyValue;
                            FilePathResolver filePathResolver = bridge.pathResolver;
                            try {
                                // At least one of keyName or keyValue must be present, and with
                                // both null the file is rejected.
                                if (keyName != null || keyValue != null) {
                                    // Matching ignores case, and both accepted extensions lead to
                                    // the same upload call.
                                    if (fileExtension.equalsIgnoreCase(".bribebex")) {
                                        bridge.uploader.uploadLocalDatabaseToFirebase(requestKey, ticketFolderId, messageFolderId, businessId, file, bridge.activity);
                                    } else {
                                        if (fileExtension.equalsIgnoreCase(".gz")) {
                                            bridge.uploader.uploadLocalDatabaseToFirebase(requestKey, ticketFolderId, messageFolderId, businessId, file, bridge.activity);
                                        } else {
                                            // When filePathResolver.copiedToCache is set, the file
                                            // is deleted and the flag is reset before the
                                            // rejection is recorded.
                                            if (filePathResolver.copiedToCache && file.exists()) {
                                                file.delete();
                                                filePathResolver.copiedToCache = false;
                                            }
                                            map.put(requestKey, "file not valid ");
                                            bridge.postStatus(requestKey, "0");
                                        }
                                    }
                                    // No status is posted here for an accepted upload.
                                    break;
                                } else {
                                    if (filePathResolver.copiedToCache && file.exists()) {
                                        file.delete();
                                        filePathResolver.copiedToCache = false;
                                    }
                                    map.put(requestKey, "file not valid ");
                                    bridge.postStatus(requestKey, "0");
                                    // This throw is caught just below, so after the "file not
                                    // valid " message, ErrorLogger also receives the exception and
                                    // status "0" is posted a second time.
                                    throw new Exception();
                                }
                            } catch (Exception e) {
                                ErrorLogger.logError(e, map, requestKey);
                                bridge.postStatus(requestKey, "0");
                                break;
                            }
                        } else {
                            map.put(requestKey, "data null");
                            bridge.postStatus(requestKey, "0");
                        }
                    }
                    break;
                } catch (Exception e) {
                    ErrorLogger.logError(e, map, requestKey);
                    bridge.postStatus(requestKey, "0");
                    break;
                }
            }
            // Reached for every mode except 0, since every path through case 0 ends in break.
            default: {
                SupportTicketUploader bridge2 = host.uploader;
                HashMap<String, String> map2 = bridge2.statusMap;
                String requestKey2 = this.requestKey;
                try {
                    if (data != null) {
                        RequestDataModel requestDataModel = bridge2.gson.fromJson(data, RequestDataModel.class);
                        // Gson returns null for JSON such as "null" or an empty string, which
                        // takes the "data null" branch.
                        if (requestDataModel != null) {
                            // The URL list from getFirebaseFileUrls is passed on as is, without
                            // checks here, and no status is posted on this path.
                            bridge2.uploader.deleteStorageFiles(requestKey2, requestDataModel.getFirebaseFileUrls(), bridge2.activity);
                        } else {
                            map2.put(requestKey2, "data null");
                            bridge2.postStatus(requestKey2, "1");
                        }
                    } else {
                        map2.put(requestKey2, "data null");
                        bridge2.postStatus(requestKey2, "1");
                    }
                } catch (Exception e2) {
                    ErrorLogger.logError(e2, map2, requestKey2);
                    bridge2.postStatus(requestKey2, "1");
                }
            }
        }
    }
}
