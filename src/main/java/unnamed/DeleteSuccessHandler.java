/*
 * Acts as a one-argument Kotlin lambda. Each call increments a count held in a PendingItemList
 * that handlers share, and the call that brings the count to expectedCount starts
 * uploadDatabaseToFirebase with the ids, paths, activity and bridge captured at construction.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.bribebex.app.webform.MasterListWebAppActivity;

public final class DeleteSuccessHandler extends Lambda implements ResultFunction {
    public final MasterListWebAppActivity activity;
    public final PendingItemList counter;
    public final int expectedCount;
    public final String ticketId;
    public final String filePackage;
    public final String gzipPath;
    public final String messageFolderId;
    public final WebAppBridge2 request;
    public final String ticketFolderId;
    public final DataOwnerUploadService uploader;
    public final String callBackId;

    public DeleteSuccessHandler(DataOwnerUploadService dataOwnerUploadService, PendingItemList pendingItemList, int expectedCount, String callBackId, String ticketFolderId, String messageFolderId, String ticketId, String gzipPath, String filePackage, MasterListWebAppActivity masterListWebAppActivity, WebAppBridge2 webAppBridge2) {
        // Arity 1 for the Kotlin Lambda base, matching invoke's single argument.
        super(1);
        this.uploader = dataOwnerUploadService;
        this.counter = pendingItemList;
        this.expectedCount = expectedCount;
        this.callBackId = callBackId;
        this.ticketFolderId = ticketFolderId;
        this.messageFolderId = messageFolderId;
        this.ticketId = ticketId;
        this.gzipPath = gzipPath;
        this.filePackage = filePackage;
        this.activity = masterListWebAppActivity;
        this.request = webAppBridge2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is only cast, never read.
        Void result = (Void) obj;
        this.uploader.getClass();
        // Continues only once the shared counter reaches the expected count
        if (++this.counter.count == this.expectedCount) {
            // Example: with expectedCount 3, the third call starts the upload. A fourth call takes
            // the count to 4, which does not match, so it does nothing.
            this.uploader.uploadDatabaseToFirebase(this.callBackId, this.ticketFolderId, this.messageFolderId, this.ticketId, this.gzipPath, this.filePackage, this.activity, this.request);
        }
        return Unit.INSTANCE;
    }
}
