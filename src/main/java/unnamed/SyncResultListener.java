/*
 * A task success callback: when the result's count field is 11, it refreshes the shared
 * AppUpdateHolder instance.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SyncResultListener implements OnSuccessListener {
    @Override
    public final void onSuccess(Object obj) {
        if (((PendingIntentSet) obj).count == 11) {
            AppUpdateHolder.instance.refresh();
        }
    }
}
