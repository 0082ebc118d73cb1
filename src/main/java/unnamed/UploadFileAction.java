package unnamed;

import kotlin.Unit;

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

/**
 * Runs with the download URI of an uploaded file and attaches the file record as storage metadata.
 */
public final class UploadFileAction extends Lambda implements Function1 {
    public final DataOwnerUploadService helper;
    public final StorageReference storageRef;
    public final String fileName;
    public final String uploadUrl;
    public final AttachmentEntry fileRecord;
    public final MasterListWebAppActivity activity;
    public final WebAppBridge2 callback;
    public final String localPath;

    public UploadFileAction(AttachmentEntry fileRecord, WebAppBridge2 callback, DataOwnerUploadService service, MasterListWebAppActivity activity, StorageReference storageRef, String fileName, String uploadUrl, String localPath) {
        super(1);
        this.helper = service;
        this.storageRef = storageRef;
        this.fileName = fileName;
        this.uploadUrl = uploadUrl;
        this.fileRecord = fileRecord;
        this.activity = activity;
        this.callback = callback;
        this.localPath = localPath;
    }

    @Override
    public final Object invoke(Object uri) {
        Uri resultUri = (Uri) uri;
        // Throws if the URI is null, before any work is done.
        Intrinsics.checkNotNullParameter(resultUri, "uri");
        DataOwnerUploadService helper = this.helper;
        // This throws NullPointerException if the service is null.
        helper.getClass();

        StorageReference storageRef = this.storageRef;
        final String fileName = this.fileName;
        // fileName must be non-null because it is the key for both the success and failure
        // responses.
        Intrinsics.checkNotNull(fileName);
        String uploadUrl = this.uploadUrl;
        AttachmentEntry fileRecord = this.fileRecord;
        MasterListWebAppActivity activity = this.activity;
        WebAppBridge2 callback = this.callback;

        try {
            String str = (new Gson()).toJson(fileRecord);
            AttachmentInfo record = (new Gson()).fromJson(str, AttachmentInfo.class);
            record.setDownloadUrl(resultUri.toString());
            // The uploaded file name is set from uploadUrl.
            record.setUploadedFileName(uploadUrl);

            String recordJson = (new Gson()).toJson(record);
            // The whole record JSON goes into the custom metadata key "firebaseFileData".
            StorageMetadata metadata = (new StorageMetadata.Builder()).setCustomMetadata("firebaseFileData", recordJson).build();
            Intrinsics.checkNotNullExpressionValue(metadata, "Builder()\n              \u2026\n                .build()");
            Task task = storageRef.updateMetadata(metadata);
            MetadataCallback metadataCallback = new MetadataCallback(helper);
            // The metadata result arrives asynchronously; failures are reported by the listener,
            // with fileName as the key.
            task.addOnSuccessListener(metadataCallback::invoke).addOnFailureListener(new DatabaseUploadFailureListener(1, callback, helper, activity, fileName));
        } catch (Exception e) {
            // Only errors raised while building or starting the update land here: the stack trace
            // is stored under fileName, the UI gets "0" and the callback gets the same message.
            // Each step is skipped when its target is null.
            e.printStackTrace();
            WebBridge responder = activity != null ? activity.actionFragment : null;
            if (responder != null) {
                WebAppBridge actionHandler = responder.getActionHandler();
                if (actionHandler != null) {
                    HashMap responseMap = actionHandler.results;
                    if (responseMap != null) {
                        responseMap.put(fileName, "upload failed: " + Log.getStackTraceString(e));
                    }
                }
            }

            WebBridge uiResponder = activity != null ? activity.actionFragment : null;
            if (uiResponder != null) {
                WebAppBridge uiActionHandler = uiResponder.getActionHandler();
                if (uiActionHandler != null) {
                    uiActionHandler.respondOnUi(fileName, "0");
                }
            }

            if (callback != null) {
                callback.sendResponseData(fileName, "upload failed: " + Log.getStackTraceString(e), "0", (String) null);
            }
        }

        // Deleting the local copy happens on both paths, before the metadata update finishes. The
        // delete result is ignored and errors are only printed.
        try {
            File tempFile = new File(this.localPath);
            if (tempFile.exists()) {
                tempFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }

}
