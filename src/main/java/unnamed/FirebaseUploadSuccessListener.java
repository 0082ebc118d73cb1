/*
 * Handles a successful database upload by passing the resulting Uri, as a string, with the
 * database name, file, folder, app id and user id captured at construction, to the support ticket
 * screen's uploader to build an upload record. It then sets the store utility's uploadTask to
 * null, so that field is cleared once an upload finishes this way.
 */
package unnamed;

import android.net.Uri;

import com.bribebex.app.activities.SupportTicketActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;

public final class FirebaseUploadSuccessListener implements OnSuccessListener {
    public final FirebaseStoreUtils storeUtils;
    public final SupportTicketActivity activity;
    public final String dbName;
    public final File dbFile;
    public final String folder;
    public final String appId;
    public final String userId;

    public FirebaseUploadSuccessListener(FirebaseStoreUtils firebaseStoreUtils, SupportTicketActivity supportTicketActivity, String dbName, File dbFile, String folder, String appId, String userId) {
        this.storeUtils = firebaseStoreUtils;
        this.activity = supportTicketActivity;
        this.dbName = dbName;
        this.dbFile = dbFile;
        this.folder = folder;
        this.appId = appId;
        this.userId = userId;
    }

    @Override
    public void onSuccess(Object obj) {
        FirebaseStoreUtils firebaseStoreUtils = this.storeUtils;
        SupportTicketActivity supportTicketActivity = this.activity;
        String dbName = this.dbName;
        File dbFile = this.dbFile;
        String folder = this.folder;
        String appId = this.appId;
        String userId = this.userId;
        // The success result must be a Uri; any other type throws ClassCastException.
        Uri uri = (Uri) obj;
        // Throws NullPointerException here, before logging, if storeUtils is null.
        firebaseStoreUtils.getClass();
        AppUtils.log("FirebaseStoreUtils uploadDatabaseToFirebase onSuccess: ");
        supportTicketActivity.ticketFragment.jsBridge.uploader.buildUploadRecord(uri.toString(), dbName, dbFile, folder, appId, userId, 2);
        firebaseStoreUtils.uploadTask = null;
    }
}
