/*
 * Runs after a database gzip has been uploaded. It requests the object's download URL and passes
 * the result to DownloadUrlSuccessHandler, together with all the upload context it holds. A failed
 * URL request goes to DatabaseUploadFailureListener with kind 1. uploadDatabaseToFirebase creates
 * the handler with every value captured at upload time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageReference;

import java.io.File;

public final class UploadSuccessHandler extends Lambda implements Function1 {
    public final StorageReference reference;
    public final DataOwnerUploadService service;
    public final String callBackId;
    /**
     * Receives the filePackage argument of the upload.
     */
    public final String folderName;
    public final String ticketFolderId;
    public final String messageFolderId;
    public final File file;
    /**
     * The object name, base@millis plus suffix, under which the file was stored.
     */
    public final String uniqueName;
    /**
     * Receives the ticket id.
     */
    public final String parentId;
    public final MasterListWebAppActivity activity;
    public final WebAppBridge2 bridge;
    /**
     * Receives the gzip path; file is the File that was built from it.
     */
    public final String filePath;

    public UploadSuccessHandler(WebAppBridge2 bridge, DataOwnerUploadService service, MasterListWebAppActivity activity, StorageReference reference, File file, String callBackId, String folderName, String ticketFolderId, String messageFolderId, String uniqueName, String parentId, String filePath) {
        super(1);
        this.bridge = bridge;
        this.service = service;
        this.activity = activity;
        this.reference = reference;
        this.file = file;
        this.callBackId = callBackId;
        this.folderName = folderName;
        this.ticketFolderId = ticketFolderId;
        this.messageFolderId = messageFolderId;
        this.uniqueName = uniqueName;
        this.parentId = parentId;
        this.filePath = filePath;
    }

    @Override
    public final Object invoke(Object p1) {
        // getDownloadUrl starts a separate asynchronous request, so the URL is only available
        // inside the success listener attached below.
        Task downloadUrl = reference.getDownloadUrl();
        DownloadUrlSuccessHandler handler = new DownloadUrlSuccessHandler(bridge, service, activity, reference, file, callBackId, folderName, ticketFolderId, messageFolderId, uniqueName, parentId, filePath);
        Task task = downloadUrl.addOnSuccessListener(handler::invoke);
        task.addOnFailureListener(new DatabaseUploadFailureListener(1, bridge, service, activity, callBackId));
        return Unit.INSTANCE;
    }
}
