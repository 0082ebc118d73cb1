package unnamed;

import com.bribebex.app.Application;
import com.bribebex.app.webform.MasterListWebAppActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Starts the attachments backup of a business once its data backup is on Drive: its documents go
 * up on the IO dispatcher (AttachmentUploadCoroutine) and the outcome answers callBackId.
 */
public final class ActionSender {
    private ActionSender() {
    }

    public static void sendAction(MasterListWebAppActivity activity, String callBackId, String businessId, boolean changeDrive) {
        DriveServiceHelper helper = GoogleDriveSignInManager.getInstance().restoreDriveHelper(Application.instance.getApplicationContext());
        if (activity != null && helper != null && businessId != null) {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new AttachmentUploadCoroutine(new DocumentBackupUploader(), businessId, changeDrive, activity, helper, callBackId, null));
        }
    }
}
