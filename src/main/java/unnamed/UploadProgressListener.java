/*
 * Relays Firebase Storage upload progress to the web page. Each snapshot is turned into a whole
 * percentage and logged. The value is then posted to the UI thread of the action handler's
 * activity as a WebViewScriptRunnable2 with kind 5. Nothing is posted when the activity, its
 * actionFragment or the handler is null.
 */
package unnamed;

import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.UploadTask;

public final class UploadProgressListener implements OnProgressListener {
    public final MasterListWebAppActivity activity;
    public final DataOwnerUploadService service;

    public UploadProgressListener(MasterListWebAppActivity activity, DataOwnerUploadService service) {
        this.activity = activity;
        this.service = service;
    }

    @Override
    public final void onProgress(Object p1) {
        UploadTask.TaskSnapshot taskSnapshot = (UploadTask.TaskSnapshot) p1;
        // With 512 of 2048 bytes sent, progress is 25.0 and the page receives "25". The int cast
        // truncates, so 99.9 is shown as "99".
        double progress = (taskSnapshot.getBytesTransferred() * 100.0) / taskSnapshot.getTotalByteCount();
        AppUtils.log(UploadProgressListener.class.getSimpleName() + "uploadDatabaseToFirebase onProgress: " + progress);
        if (activity != null) {
            WebBridge webBridge = activity.actionFragment;
            if (webBridge != null) {
                WebAppBridge actionHandler = webBridge.getActionHandler();
                if (actionHandler != null) {
                    Runnable progressUpdate = new WebViewScriptRunnable2(actionHandler, String.valueOf((int) progress), 5);
                    actionHandler.activity.runOnUiThread(progressUpdate);
                }
            }
        }
    }
}
