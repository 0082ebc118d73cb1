package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.bribebex.app.activities.SupportTicketActivity;
import com.bribebex.app.components.toolbar.AppToolbarActivity;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.tasks.OnCanceledListener;

import java.util.HashMap;

/**
 * Cancellation handler shared by three flows, chosen by callbackType; it records "cancelled" in
 * the bridge's response map and then sends a result.
 */
public final class CancelCallback implements OnCanceledListener {
    // 0 and 1: support ticket transfers, anything else: master list web form
    public final int callbackType;

    public final Object target;
    public final AppToolbarActivity activity;
    public final String key;

    public CancelCallback(Object target, AppToolbarActivity appToolbarActivity, String key, int callbackType) {
        this.callbackType = callbackType;
        this.target = target;
        this.activity = appToolbarActivity;
        this.key = key;
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        int i = this.callbackType;
        String str = this.key;
        AppToolbarActivity appToolbarActivity = this.activity;
        Object obj = this.target;
        switch (i) {
            case 0:
                FirebaseStoreUtils firebaseStoreUtils = (FirebaseStoreUtils) obj;
                SupportTicketActivity supportTicketActivity = (SupportTicketActivity) appToolbarActivity;
                String str2 = firebaseStoreUtils.pendingKey;
                // A pending key takes priority: the cancel is reported under it with "1",
                // otherwise under this callback's key with "0".
                if (str2 != null) {
                    supportTicketActivity.ticketFragment.jsBridge.uploader.statusMap.put(str2, "cancelled");
                    supportTicketActivity.ticketFragment.jsBridge.uploader.postStatus(firebaseStoreUtils.pendingKey, "1");
                } else {
                    supportTicketActivity.ticketFragment.jsBridge.uploader.statusMap.put(str, "cancelled");
                    supportTicketActivity.ticketFragment.jsBridge.uploader.postStatus(str, "0");
                }
                // Runs only after the result is sent, so the finished download task is dropped
                // whichever branch ran.
                firebaseStoreUtils.downloadTask = null;
                return;
            case 1:
                FirebaseStoreUtils firebaseStoreUtils2 = (FirebaseStoreUtils) obj;
                SupportTicketActivity supportTicketActivity2 = (SupportTicketActivity) appToolbarActivity;
                String str3 = firebaseStoreUtils2.pendingValue;
                // Same rule as the download case, keyed by the pending value instead of the
                // pending key.
                if (str3 != null) {
                    supportTicketActivity2.ticketFragment.jsBridge.uploader.statusMap.put(str3, "cancelled");
                    supportTicketActivity2.ticketFragment.jsBridge.uploader.postStatus(firebaseStoreUtils2.pendingValue, "1");
                } else {
                    supportTicketActivity2.ticketFragment.jsBridge.uploader.statusMap.put(str, "cancelled");
                    supportTicketActivity2.ticketFragment.jsBridge.uploader.postStatus(str, "0");
                }
                firebaseStoreUtils2.uploadTask = null;
                return;
            default:
                // The web form flow has no pending key, so it always reports "0" under this
                // callback's key.
                DataDownloadService dataDownloadService = (DataDownloadService) obj;
                MasterListWebAppActivity masterListWebAppActivity = (MasterListWebAppActivity) appToolbarActivity;
                Intrinsics.checkNotNullParameter(dataDownloadService, "this$0");
                HashMap<String, String> hashMap = masterListWebAppActivity.actionFragment.getActionHandler().results;
                Intrinsics.checkNotNullExpressionValue(hashMap, "activity.webFormBridge.actionHandler.responseMap");
                hashMap.put(str, "cancelled");
                masterListWebAppActivity.actionFragment.getActionHandler().respondOnUi(str, "0");
                return;
        }
    }
}
