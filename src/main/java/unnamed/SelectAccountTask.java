package unnamed;

import android.content.Context;

import com.bribebex.app.webform.MasterListWebAppActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched on the IO dispatcher once the main screen has its signed-in account and Drive helper
 * (DriveServiceHelper.refreshSignedInAccount, kind 1): this device is recorded as the one that
 * backs the active business up on that account's Drive.
 */
public final class SelectAccountTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final MasterListWebAppActivity activity;
    private final int kind;

    public SelectAccountTask(MasterListWebAppActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        String businessId = AppUtils.getActiveBusinessId();
        if (kind == 1 && businessId != null && activity.accountManager != null) {
            try {
                String deviceId = activity.getSharedPreferences("pref_device_id", Context.MODE_PRIVATE).getString("pref_device_id", null);
                activity.accountManager.uploadDeviceInfoFileNow(activity, businessId, deviceId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
