package unnamed;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;

public interface AppUpdateManager {
    /**
     * Deprecated; the caller passes the update info, update type and an Activity, and IntentSender
     * failures are thrown through.
     */
    @Deprecated
    boolean startUpdateFlow(ResultInfo appUpdateInfo, int appUpdateType, Activity act)
            throws IntentSender.SendIntentException;

    Task<Void> completeUpdate();

    Task<ResultInfo> getAppUpdateInfo();

    void registerListener(UpdateStateListener listener);

    void unregisterListener(UpdateStateListener listener);
}
