package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.bribebex.app.activities.SupportTicketActivity;
import com.bribebex.app.components.toolbar.AppToolbarActivity;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.tasks.OnCanceledListener;

import java.util.HashMap;

/**
 * One cancel listener for three cases, chosen by kind. Case 0 clears downloadTask and case 1
 * clears uploadTask; any other kind answers a DataDownloadService request. Each case stores
 * "cancelled" in the response map before sending the result, so the map already holds it when the
 * result goes out.
 */
public final class CancelHandler implements OnCanceledListener {

    public final int kind;
    public final Object target;
    public final AppToolbarActivity activity;
    public final String callbackId;

    public CancelHandler(Object target, AppToolbarActivity activity, String callbackId, int kind) {
        this.kind = kind;
        this.target = target;
        this.activity = activity;
        this.callbackId = callbackId;
    }

    @Override
    public final void onCanceled() {
        switch (this.kind) {
            case 0:
                // Kind 0 requires target to be a FirebaseStoreUtils and activity a
                // SupportTicketActivity; the casts fail otherwise. The same holds for kind 1.
                FirebaseStoreUtils firebaseStoreUtils = (FirebaseStoreUtils) this.target;
                SupportTicketActivity ticketActivity = (SupportTicketActivity) this.activity;
                String str = this.callbackId;
                // When pendingKey is set, it replaces callbackId as the id and is answered with
                // "1". Otherwise callbackId is answered with "0".
                if (firebaseStoreUtils.pendingKey != null) {
                    ticketActivity.ticketFragment.jsBridge.uploader.statusMap.put(firebaseStoreUtils.pendingKey, "cancelled");
                    ticketActivity.ticketFragment.jsBridge.uploader.postStatus(firebaseStoreUtils.pendingKey, "1");
                } else {
                    ticketActivity.ticketFragment.jsBridge.uploader.statusMap.put(str, "cancelled");
                    ticketActivity.ticketFragment.jsBridge.uploader.postStatus(str, "0");
                }
                firebaseStoreUtils.downloadTask = null;
                return;
            case 1:
                FirebaseStoreUtils firebaseStoreUtils2 = (FirebaseStoreUtils) this.target;
                SupportTicketActivity ticketActivity2 = (SupportTicketActivity) this.activity;
                String str2 = this.callbackId;
                // Same rule as kind 0, keyed on pendingValue.
                if (firebaseStoreUtils2.pendingValue != null) {
                    ticketActivity2.ticketFragment.jsBridge.uploader.statusMap.put(firebaseStoreUtils2.pendingValue, "cancelled");
                    ticketActivity2.ticketFragment.jsBridge.uploader.postStatus(firebaseStoreUtils2.pendingValue, "1");
                } else {
                    ticketActivity2.ticketFragment.jsBridge.uploader.statusMap.put(str2, "cancelled");
                    ticketActivity2.ticketFragment.jsBridge.uploader.postStatus(str2, "0");
                }
                firebaseStoreUtils2.uploadTask = null;
                return;
            default:
                // Any kind other than 0 or 1 lands here. It needs a DataDownloadService target and
                // a MasterListWebAppActivity, and it always answers "0".
                DataDownloadService dataDownloadService = (DataDownloadService) this.target;
                MasterListWebAppActivity activity = (MasterListWebAppActivity) this.activity;
                Intrinsics.checkNotNullParameter(dataDownloadService, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                String str3 = this.callbackId;
                HashMap<String, String> hashMap = activity.actionFragment.getActionHandler().results;
                Intrinsics.checkNotNullExpressionValue(hashMap, "activity.actionFragment.actionHandler.results");
                hashMap.put(str3, "cancelled");
                activity.actionFragment.getActionHandler().respondOnUi(str3, "0");
                return;
        }
    }
}
