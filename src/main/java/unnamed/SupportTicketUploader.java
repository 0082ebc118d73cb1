/*
 * Carries out file and notification requests for a support-ticket WebView and reports each outcome
 * under the caller's status key. Each method does its work, such as resolving a picked file,
 * uploading through FirebaseStoreUtils, restoring a cached copy or sending topic notifications
 * over REST. It then stores a detail string in statusMap and calls postStatus with "1" or "0",
 * which runs a DispatchRunnable on the UI thread. The Gson built in the constructor parses
 * FileUploadRequest JSON, and setStatus pushes a number into the page script.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.WebView;

import com.bribebex.app.activities.SupportTicketActivity;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.bribebex.app.repository.protocol.ServerBusinessServices;
import retrofit2.Response;

import java.util.Objects;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class SupportTicketUploader {
    public final SupportTicketActivity activity;
    public final Context context;
    public final Gson gson;
    /**
     * Detail text per status key: failure paths store a message before posting "0", while success
     * paths store a path or JSON before posting "1". A later call with the same key overwrites the
     * entry.
     */
    public final HashMap<String, String> statusMap = new HashMap<>();
    public WebView webView;
    public File downloadedFile;
    /**
     * Index into the user id list for the sendNotification run in progress; it survives between
     * the recursive calls and is set back to 0 when a run ends or fails.
     */
    public int topicIndex;
    /**
     * Stays null when FilePathResolver construction throws; handleSelectedFile then fails at its
     * first use inside the try and posts "filePath" with "0".
     */
    public FilePathResolver pathResolver = null;
    public FirebaseStoreUtils uploader;
    /**
     * Request read by uploadFileToFirebase for extensions, folder ids and business id; while it is
     * null, that method posts NULL_DATA.
     */
    public FileUploadRequest uploadInfo;
    public String deviceToken;
    public String fileName;
    public String uploadPath;

    public SupportTicketUploader(SupportTicketActivity supportTicketActivity, Context context, WebView webView) {
        this.activity = supportTicketActivity;
        this.context = context;
        this.webView = webView;
        // Nulls are written out, each direction has its own exclusion strategy, and dates use
        // millisecond ISO-style text without a zone.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeNulls();
        gsonBuilder.addSerializationExclusionStrategy(new NonSerializableFilter());
        gsonBuilder.addDeserializationExclusionStrategy(new SkipFieldStrategy());
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        this.gson = gsonBuilder.create();
        this.uploader = new FirebaseStoreUtils();
        // A failing resolver does not stop construction; the remaining fields are already set.
        try {
            this.pathResolver = new FilePathResolver();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Launches SendNotificationTask on GlobalScope, so the call returns at once and the task is
     * not tied to the activity's lifecycle. Only failures of launch itself are caught here, not
     * errors inside the task.
     */
    public final void launchInBackground(String jsonString, String payload) {
        try {
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new SendNotificationTask(this, jsonString, payload, 1));
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println("startForegroundServiceThroughFirebase activeBusinessInfo getMessageError: "
                    + ex.getMessage());
        }
    }

    /**
     * Callers put the detail into statusMap first, since only the key and the flag travel to the
     * UI-thread runnable.
     */
    public final void postStatus(String key, String value) {
        this.activity.runOnUiThread(new DispatchRunnable(2, this, key, value));
    }

    /**
     * Matches case-insensitively with or without a leading dot: for extension "pdf", the entries
     * "PDF" and ".pdf" both match. Null entries are skipped, and an empty list returns false.
     */
    private static boolean isAllowedExtension(List<String> allowed, String extension) {
        for (String item : allowed) {
            if (item != null && (item.equalsIgnoreCase(extension) || item.equalsIgnoreCase("." + extension))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the picked content to a local file named by its display name, then checks in order
     * that the file exists, the extension list is non-empty, the size is above zero, the size is
     * under 100 MB and the extension is allowed. The first failed check stores its message and
     * posts "0"; only a file that passes every check reaches FirebaseStoreUtils, and this method
     * posts nothing on that path.
     */
    public final void uploadFileToFirebase(Uri uri, String str) {
        HashMap<String, String> hMap = this.statusMap;
        try {
            Objects.toString(uri);
            Objects.toString(this.uploadInfo);
            // A null uri or a missing upload request ends the call with NULL_DATA before any
            // copying.
            if (uri == null || this.uploadInfo == null) {
                hMap.put(str, "NULL_DATA");
                this.postStatus(str, "0");
                return;
            }
            uri.toString();
            new Gson().toJson(this.uploadInfo);
            Objects.toString(this.uploadInfo.fileExtentions);
            CollectionUtils.isEmpty(this.uploadInfo.fileExtentions);

            try {
                AppUtils.log("fileUri: " + uri);
                AppUtils.log(" extensionModel " + new Gson().toJson(this.uploadInfo));
                // The copy takes the provider's display name, which is "" when queryDisplayName
                // fails.
                File fileToUpload = AppUtils.copyUriToFile(uri, this.queryDisplayName(uri));
                String filePath = fileToUpload.getAbsolutePath();
                fileToUpload.getName();
                // Splitting at the last slash and joining again gives back the same path:
                // "/data/cache/a.pdf" becomes parent "/data/cache" and base "a.pdf".
                int lastSlash = filePath.lastIndexOf("/");
                AppUtils.log("uploadFileToFirebase fileName : ");
                String parentFolder = filePath.substring(0, lastSlash);
                AppUtils.log("uploadFileToFirebase parentFolder : " + parentFolder);
                String baseName = filePath.substring(lastSlash + 1);
                AppUtils.log("uploadFileToFirebase fileName : " + baseName);
                AppUtils.log("uploadFileToFirebase fileNameBy Query : " + baseName);

                String fullPath;
                if (baseName != null && parentFolder != null) {
                    fullPath = parentFolder + "/" + baseName;
                } else {
                    fullPath = "";
                }

                File fileToUpload0 = new File(fullPath);
                fileToUpload0.exists();
                AppUtils.log("uploadFileToFirebase fileToUpload : " + fileToUpload0);
                AppUtils.log("uploadFileToFirebase fileToUpload .exists : " + fileToUpload0.exists());

                // A missing copy and a null or empty extension list both fall through to the "file
                // not found1 " status.
                if (fileToUpload0.exists()) {
                    List<String> fileExtensions = this.uploadInfo.fileExtentions;
                    if (fileExtensions != null && !CollectionUtils.isEmpty(fileExtensions)) {
                        fileToUpload0.exists();
                        long length_ = fileToUpload0.length();

                        // check size > 0
                        if (length_ > 0L) {
                            // check size stays under 100 MB
                            if (length_ / 1024L / 1024L < 100L) {
                                // Without a dot, lastIndexOf gives -1, so the extension becomes
                                // the whole name, as with "report"; the dot test below then
                                // rejects that file.
                                String extension = baseName.substring(baseName.lastIndexOf(".") + 1);
                                this.uploadInfo.fileExtentions.toString().toLowerCase();
                                AppUtils.log("uploadFileToFirebase extension : " + extension);
                                AppUtils.log("uploadFileToFirebase toLowerCase : "
                                        + this.uploadInfo.fileExtentions.toString().toLowerCase());
                                // The name must have a dot and its extension must equal one list
                                // entry, ignoring case and a leading dot, e.g. "pdf" or ".PDF".
                                if (baseName.lastIndexOf(".") >= 0
                                        && isAllowedExtension(this.uploadInfo.fileExtentions, extension)) {
                                    FirebaseStoreUtils storeUtils = this.uploader;
                                    FileUploadRequest finalUploadInfo = this.uploadInfo;

                                    // firebase upload
                                    storeUtils.uploadFileToFirebase(str, finalUploadInfo.ticketFolderId,
                                            finalUploadInfo.messageFolderId, finalUploadInfo.businessId, fullPath,
                                            this.activity);
                                    return;
                                }
                                hMap.put(str, "file not valid");
                                this.postStatus(str, "0");
                                return;
                            }
                            hMap.put(str, "file size exceeds ");
                            this.postStatus(str, "0");
                            return;
                        }
                        hMap.put(str, "file size zero");
                        this.postStatus(str, "0");
                        return;
                    }
                }
                hMap.put(str, "file not found1 ");
                this.postStatus(str, "0");
            } catch (Exception ex) {
                ex.printStackTrace();
                hMap.put(str, "file not found");
                this.postStatus(str, "0");
                AppUtils.log("uploadFileToFirebase e.toString : " + ex);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            hMap.put(str, "NULL_DATA");
            this.postStatus(str, "0");
            SqlBuilder.appendAndLog(ex, new StringBuilder("uploadFileToFirebase e.toString2 : "));
        }
    }

    /**
     * Resolves a picked file to a path and reports it with "1"; a copy made into cache for a
     * non-.bribebex file is deleted right after its path is reported.
     */
    public final void handleSelectedFile(Uri uri, String key) {
        // With a null resolver, the copiedToCache write below throws inside the try and posts
        // "filePath" with "0".
        FilePathResolver resolver = this.pathResolver;

        String fileName;
        try {
            fileName = this.queryDisplayName(uri);
            AppUtils.log("getSelectedDbFilePath fileName : " + fileName);
            // Cleared before resolving, so afterwards the flag holds only what resolvePath set for
            // this uri.
            resolver.copiedToCache = false;
        } catch (Exception ex) {
            ex.printStackTrace();
            statusMap.put(key, "filePath");
            postStatus(key, "0");
            return;
        }

        String fullPath;
        try {
            fullPath = resolver.resolvePath(activity, uri);
            AppUtils.log("getSelectedDbFilePath fullPath : " + fullPath);

            // A path without a slash gives lastSlash -1, and substring(0, -1) throws, which is
            // reported as "filePath".
            int lastSlash = fullPath.lastIndexOf("/");
            AppUtils.log("getSelectedDbFilePath fileName : " + fileName);

            String parentFolder = fullPath.substring(0, lastSlash);
            AppUtils.log("getSelectedDbFilePath parentFolder : " + parentFolder);
            String baseName = fullPath.substring(lastSlash + 1, fullPath.length());
            AppUtils.log("getSelectedDbFilePath fileName : " + baseName);
            AppUtils.log("getSelectedDbFilePath fileNameBy Query : " + fileName);
            String filePath = (baseName != null && parentFolder != null) ? (parentFolder + "/" + baseName) : "";
            File fileToUpload = new File(filePath);
            fileToUpload.exists();
            AppUtils.log("getSelectedDbFilePath fileToUpload : " + fileToUpload);
            boolean exists = fileToUpload.exists();
            AppUtils.log("getSelectedDbFilePath fileToUpload .exists : " + exists);
            // The substring keeps the dot, as in ".bribebex"; a base name without a dot makes
            // substring(-1) throw, which ends in the catch.
            String extension = baseName.substring(baseName.lastIndexOf("."));

            // A missing file is reported before any check of the extension.
            if (!fileToUpload.exists()) {
                statusMap.put(key, "file not found");
                postStatus(key, "0");
            } else if (extension != null) {
                extension.equalsIgnoreCase(".bribebex");
                statusMap.put(key, filePath);
                postStatus(key, "1");
                // a temporary copy of a non-.bribebex file is removed once its path was reported
                if (!extension.equalsIgnoreCase(".bribebex") && resolver.copiedToCache && fileToUpload.exists()) {
                    fileToUpload.delete();
                    resolver.copiedToCache = false;
                }
            } else {
                statusMap.put(key, "filePath");
                postStatus(key, "0");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            statusMap.put(key, "filePath");
            postStatus(key, "0");
        }
    }

    /**
     * Parses the request, copies the file at its filePath into local cache under fileName, and
     * then hands the saved name to FirebaseStoreUtils. With overwriteBusiness set, it launches
     * SupportTicketCoroutine when the network is up and DownloadInternal otherwise; without the
     * flag it calls downloadInBackground. JSON that parses to null returns without posting any
     * status.
     */
    public final void saveToLocalCache(String fileName, String id, String jsonData) {
        try {
            Objects.toString(this.uploadInfo);
            FileUploadRequest uploadInfo = this.gson.fromJson(jsonData, FileUploadRequest.class);
            if (uploadInfo == null) {
                return;
            }
            try {
                String cachedPath = uploadInfo.filePath;
                // A request without filePath throws here and is reported as "restored file
                // failed".
                Objects.requireNonNull(cachedPath);
                File filePath = AppUtils.saveFileToLocalCache(uploadInfo.businessId, fileName, new File(cachedPath),
                        this.activity);
                if (filePath.exists()) {
                    uploadInfo.fileName = filePath.getName();
                    String savedName = filePath.getName();
                    uploadInfo.fileName = savedName;
                    if (uploadInfo.overwriteBusiness) {
                        FirebaseStoreUtils uploader = this.uploader;
                        String businessId = uploadInfo.businessId;
                        uploader.getClass();
                        try {
                            // The network check decides which coroutine runs; both are launched on
                            // GlobalScope and receive the same id and saved name.
                            if (AppUtils.isNetworkAvailable(activity)) {
                                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                        new SupportTicketCoroutine(uploader, id, businessId, savedName, activity, fileName));
                            } else {
                                DownloadInternal internal = new DownloadInternal(this.activity, uploader, id, businessId, savedName);
                                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, internal);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        FirebaseStoreUtils uploader = this.uploader;
                        String businessId = uploadInfo.businessId;
                        uploader.getClass();
                        try {
                            uploader.downloadInBackground(this.activity, id, businessId, savedName);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                } else {
                    // AppUtils returned a path with no file behind it, which is reported as "null
                    // data".
                    this.statusMap.put(id, "null data");
                    this.postStatus(id, "0");
                }
                AppUtils.log("saveDbFileToLocalCache fileToUpload : " + filePath);
                AppUtils.log("saveDbFileToLocalCache fileToUpload .exists : " + filePath.exists());
            } catch (Exception ex) {
                ex.printStackTrace();
                this.statusMap.put(id, "restored file failed");
                this.postStatus(id, "0");
                AppUtils.log("saveDbFileToLocalCache fileToUpload : " + ex.getMessage());
            }
        } catch (Exception ex) {
            // Parse errors reach ErrorLogger, which gets the status map and the key before "0" is
            // posted.
            ErrorLogger.logError(ex, this.statusMap, id);
            this.postStatus(id, "0");
            AppUtils.log("saveDbFileToLocalCache fileToUpload : " + ex);
        }
    }

    /**
     * Returns the provider's _display_name from the first row, or "" on any failure. A null
     * cursor, an empty cursor (getString at position -1 throws) or a missing column (index -1) all
     * end in the catch.
     */
    public final String queryDisplayName(Uri uri) {
        String fileName = "";
        Cursor cursor = null;
        try {
            cursor = this.context.getContentResolver().query(uri, null, null, null, null);
            int index = cursor.getColumnIndex("_display_name");
            cursor.moveToFirst();
            fileName = cursor.getString(index);
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            AppUtils.log(" extensionModel queryName fn error: " + new Gson().toJson(ex.toString()));
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        return fileName;
    }

    /**
     * Only records the File for later use; a null path makes the File constructor throw, and that
     * error is logged rather than posted.
     */
    public final void setDownloadedFile(String filePath) {
        try {
            downloadedFile = new File(filePath);
            AppUtils.log("downloadInLocalFileUsingUrl4 setDownloadedFile filePath: " + filePath);
        } catch (Exception ex) {
            SqlBuilder.appendAndLog(ex, SqlBuilder.errorBuilder(ex, "downloadInLocalFileUsingUrl4 setDownloadedFile e "));
        }
    }

    /**
     * Builds a FileAttachment, stores its JSON under id and posts "1". The extension comes from
     * originalFile's absolute path and keeps the dot, so "/x/a.jpg" gives ".jpg". A path without a
     * dot throws and posts "failed to upload".
     */
    public final void buildUploadRecord(String filePath, String fileName, File originalFile, String id, String ticketFolderId, String messageFolderId, int fileType) {
        try {
            String absolutePath = originalFile.getAbsolutePath();
            String fileExt = absolutePath.substring(absolutePath.lastIndexOf("."));
            FileAttachment attachment = new FileAttachment();
            attachment.setFileExt(fileExt);
            attachment.setFileName(fileName);
            attachment.setFilePath(filePath);
            attachment.setFileType(fileType);
            attachment.setTicketFolderId(ticketFolderId);
            attachment.setMessageFolderId(messageFolderId);
            String jsonResponse = new Gson().toJson(attachment);
            statusMap.put(id, jsonResponse);
            postStatus(id, "1");
        } catch (Exception ex) {
            ex.printStackTrace();
            statusMap.put(id, "failed to upload");
            postStatus(id, "0");
        }
    }

    /**
     * Recreates the uploader when it is null, then parses the request. A null jsonData, or JSON
     * that parses to null, posts NULL_DATA; otherwise downloadDatabaseFile receives the activity,
     * the request and the key.
     */
    public final void downloadFromJson(String statusKey, String jsonData) {
        HashMap<String, String> hash = this.statusMap;

        try {
            if (this.uploader == null) {
                this.uploader = new FirebaseStoreUtils();
            }

            FileUploadRequest request;
            if (jsonData != null) {
                request = this.gson.fromJson(jsonData, FileUploadRequest.class);
            } else {
                request = null;
            }

            if (request != null) {
                this.gson.toJson(request);
                this.uploader.downloadDatabaseFile(this.activity, request, statusKey);
            } else {
                hash.put(statusKey, "NULL_DATA");
                this.postStatus(statusKey, "0");
            }
        } catch (Exception ex) {
            ErrorLogger.logError(ex, hash, statusKey);
            this.postStatus(statusKey, "0");
        }
    }

    /**
     * Follows the same steps as downloadFromJson, except that a parsed request goes to
     * downloadLogFile.
     */
    public final void uploadFromJson(String statusKey, String jsonData) {
        HashMap<String, String> hash = this.statusMap;

        try {
            if (this.uploader == null) {
                this.uploader = new FirebaseStoreUtils();
            }

            FileUploadRequest request;
            if (jsonData != null) {
                request = this.gson.fromJson(jsonData, FileUploadRequest.class);
            } else {
                request = null;
            }

            if (request != null) {
                this.gson.toJson(request);
                this.uploader.downloadLogFile(this.activity, request, statusKey);
            } else {
                hash.put(statusKey, "NULL_DATA");
                this.postStatus(statusKey, "0");
            }
        } catch (Exception ex) {
            ErrorLogger.logError(ex, hash, statusKey);
            this.postStatus(statusKey, "0");
        }
    }

    /**
     * Sends to one topic per call, recursing through the rest; topicIndex is instance state and is
     * reset after the last topic or a failure, so each send starts at the first topic, and an index
     * at or past the list size throws and posts the exception text.
     */
    public final void sendNotification(String statusKey, NotificationData data) {
        HashMap<String, String> statusMap = this.statusMap;

        try {
            List<String> topics = data.getUserIds();
            Objects.requireNonNull(topics);
            // An empty user id list already fails here at index 0, and a null list fails at
            // requireNonNull; both post the exception text.
            String topic = topics.get(this.topicIndex);

            String defaultTitle = data.getTitle();
            String defaultBody = data.getBody();
            // Each user id is addressed as a topic, so id "abc" becomes "/topics/abc"; the title
            // and body are the same for every topic.
            String recipient = "/topics/" + topic;

            MessageEnvelope envelope = new MessageEnvelope();
            envelope.setRecipient(recipient);
            DraftPayload payload = new DraftPayload();
            payload.setTitle(defaultTitle);
            payload.setBody(defaultBody);
            envelope.setPayload(payload);

            AppUtils.log(" sendNotification senDirectNotification data " + new Gson().toJson(envelope));
            AppUtils.log(" sendNotification senDirectNotification data issue");
            // A topic that was not delivered ends the send as a failure.
            if (!this.sendDirectNotification(new Gson().toJson(envelope))) {
                throw new IllegalStateException("notification not delivered");
            }

            // one topic per call; report success after the last topic
            if (++this.topicIndex < data.getUserIds().size()) {
                this.sendNotification(statusKey, data);
            } else {
                this.topicIndex = 0;
                statusMap.put(statusKey, "notification sent");
                this.postStatus(statusKey, "1");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            this.topicIndex = 0;
            statusMap.put(statusKey, ex.toString());
            this.postStatus(statusKey, "0");
        }
    }

    /**
     * Returns true only for a 2xx HTTP response; an empty string, JSON that parses to null, or any
     * exception returns false. execute() runs synchronously, so on Android's main thread it throws
     * NetworkOnMainThreadException, which is caught here and gives false.
     */
    public final boolean sendDirectNotification(String jsonString) {
        try {
            // A null jsonString throws at equalsIgnoreCase and gives false through the catch.
            JsonObject message = !jsonString.equalsIgnoreCase("")
                    ? this.gson.fromJson(jsonString, JsonObject.class)
                    : null;

            if (message != null) {
                // fcm/send through the REST server, under the user's token that BusinessApiClient keeps
                ServerBusinessServices services = BusinessApiClient.createService();
                Response<Object> response = services.sendDirectNotification(message).execute();
                AppUtils.log("senDirectNotification response " + response.code());
                return response.isSuccessful();
            } else {
                AppUtils.log("senDirectNotification data issue");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ex.getMessage();
            SqlBuilder.appendAndLog(ex, new StringBuilder("senDirectNotification data error: "));
        }
        return false;
    }

    /**
     * Passes the value to the page by evaluating js_globals.fn_setStatus with it quoted as text:
     * 42.0 becomes fn_setStatus("42.0"). WebView calls must run on the UI thread, hence
     * runOnUiThread.
     */
    public final void setStatus(double status) {
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                SupportTicketUploader.this.webView.loadUrl("javascript:js_globals.fn_setStatus(\"" + status + "\")");
            }
        };
        SupportTicketActivity supportTicketActivity = this.activity;
        supportTicketActivity.runOnUiThread(runnable);
    }
}
