/*
 * Runs once the download URL of an uploaded file is available. It builds a file description,
 * stores it as JSON custom metadata on the storage object, and attaches success and failure
 * listeners to the metadata task, each carrying the request key. If building or submitting the
 * metadata throws, the failure text and a "0" result go to the activity's action handler and to
 * the main bridge. The local file is then deleted without waiting for the metadata task's
 * listeners to run.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.util.Log;

import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;

public final class DownloadUrlSuccessHandler extends Lambda implements Function1 {
    public final DataOwnerUploadService $service;
    public final StorageReference $storageRef;
    public final String $key;
    public final String $userId;
    public final File $file;
    public final String $folder;
    public final String $name;
    public final MasterListWebAppActivity $listener;
    public final WebAppBridge2 $mainListener;
    public final String $filePath;

    /**
     * The third and fourth string arguments are not stored; key, userId, folder, name and filePath
     * come from the first, second, fifth, sixth and seventh strings.
     */
    public DownloadUrlSuccessHandler(WebAppBridge2 webAppBridge2, DataOwnerUploadService dataOwnerUploadService, MasterListWebAppActivity masterListWebAppActivity, StorageReference storageReference, File file, String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        super(1);
        this.$service = dataOwnerUploadService;
        this.$storageRef = storageReference;
        this.$key = str;
        this.$userId = str2;
        this.$file = file;
        this.$folder = str5;
        this.$name = str6;
        this.$listener = masterListWebAppActivity;
        this.$mainListener = webAppBridge2;
        this.$filePath = str7;
    }

    /**
     * Takes the download Uri as its only argument and returns Unit; exceptions inside the metadata
     * step are reported through the listeners instead of being thrown.
     */
    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        DataOwnerUploadService service = this.$service;
        AppUtils.log("DataOwnerUploadService uploadDatabaseToFirebase onSuccess: ");
        AttachmentInfo record = new AttachmentInfo();
        StorageReference storageRef = this.$storageRef;
        String key = this.$key;
        // A null key throws here, before the try block, so nothing is reported and the local file
        // is not deleted.
        Intrinsics.checkNotNull(key);
        String userId = this.$userId;
        String fileName = this.$file.getName();
        String folder = this.$folder;
        MasterListWebAppActivity listener = this.$listener;
        WebAppBridge2 mainListener = this.$mainListener;
        try {
            // copy the empty record into a file description through its JSON form
            String json = new Gson().toJson(record);
            AttachmentInfo fileData = new Gson().fromJson(json, AttachmentInfo.class);
            // The file's own name does not last, because the setter is called again below with the
            // folder value, and that value is what the stored description carries.
            fileData.setUploadedFileName(fileName);
            fileData.setDownloadUrl(uri.toString());
            // the stored name ("<name>@<time>.<ext>") is the one a download reads back
            fileData.setUploadedFileName(folder);
            String name = this.$name;
            // A null name leaves the database name as the empty record had it.
            if (name != null) {
                fileData.setDatabaseName(name);
            }
            String fileDataJson = new Gson().toJson(fileData);
            // The whole description travels as one JSON string under the custom metadata key
            // firebaseFileData.
            StorageMetadata metadata = new StorageMetadata.Builder().setCustomMetadata("firebaseFileData", fileDataJson)
                    .build();
            Task task = storageRef.updateMetadata(metadata);
            MetadataUpdateSuccessHandler onUpdated = new MetadataUpdateSuccessHandler(mainListener, service, listener, key);
            // The success handler and the failure listener get the same bridge, service, activity
            // and key, so either outcome answers the same request.
            task.addOnSuccessListener(onUpdated::invoke).addOnFailureListener(new DatabaseUploadFailureListener(1, mainListener, service, listener, key));
        } catch (Exception e) {
            e.printStackTrace();
            // The results entry holding the stack trace is written before respondOnUi sends "0"
            // for the same key; a null at any link of the activity, fragment, handler and map
            // chain silently skips that step.
            if (listener != null) {
                WebBridge webView = listener.actionFragment;
                if (webView != null) {
                    WebAppBridge actionHandler = webView.getActionHandler();
                    if (actionHandler != null) {
                        HashMap responses = actionHandler.results;
                        if (responses != null) {
                            responses.put(key, "upload failed: " + Log.getStackTraceString(e));
                        }
                    }
                }
            }
            if (listener != null) {
                WebBridge webView = listener.actionFragment;
                if (webView != null) {
                    WebAppBridge actionHandler = webView.getActionHandler();
                    if (actionHandler != null) {
                        actionHandler.respondOnUi(key, "0");
                    }
                }
            }
            // The main bridge is told of the failure separately from the activity path, and either
            // one may be null.
            if (mainListener != null) {
                mainListener.sendResponseData(key, "upload failed: " + Log.getStackTraceString(e), "0", null);
            }
        }
        // the local file is removed whatever the outcome
        try {
            // A null filePath makes the File constructor throw NullPointerException, which this
            // catch also absorbs.
            File file = new File(this.$filePath);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return kotlin.Unit.INSTANCE;
    }
}
