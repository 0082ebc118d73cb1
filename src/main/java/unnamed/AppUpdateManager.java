/*
 * Declares how to look up, start and finish an in-app update through Play Core, with Task-based
 * results and listeners for install-state changes.
 */
package unnamed;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;

public interface AppUpdateManager {
    @Deprecated
    boolean startUpdateFlow(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity act)
            throws IntentSender.SendIntentException;

    Task<Void> completeUpdate();

    Task<AppUpdateInfo> getAppUpdateInfo();

    /**
     * Listeners added here should be removed with unregisterListener.
     */
    void registerListener(InstallStateUpdatedListener listener);

    void unregisterListener(InstallStateUpdatedListener listener);
}
