package unnamed;

import android.app.Activity;
import android.content.IntentSender;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.lang.ref.WeakReference;

/**
 * The main screen's Play in-app update: it asks the store for the newest version (appUpdateInfoTask),
 * tells its listeners, and runs the update flow (request 781), flexible (updateType 0) or
 * immediate (1). A finished flexible download is installed by refresh().
 */
public final class AppUpdateHolder implements DefaultLifecycleObserver {
    public static final int REQUEST_CODE = 781;

    /**
     * What the store says about the newest version.
     */
    public interface UpdateListener {
        void onReceiveVersionCode(int versionCode);

        void onUpdateNotAvailable();

        void onReceiveStalenessDays(int days);
    }

    public interface UpdateInfoListener extends UpdateListener {
    }

    public static AppUpdateHolder instance;

    public final WeakReference<Activity> activityRef;
    public final AppUpdateManager updateManager;
    public final Task<AppUpdateInfo> appUpdateInfoTask;
    public int updateType;
    /**
     * Follows a flexible download.
     */
    public InstallStateUpdatedListener progressListener;

    private final InstallStateUpdatedListener installListener = this::onInstallState;

    public AppUpdateHolder(Activity activity) {
        activityRef = new WeakReference<>(activity);
        updateManager = AppUpdateManagerFactory.create(activity);
        appUpdateInfoTask = updateManager.getAppUpdateInfo();
    }

    public static AppUpdateHolder create(Activity activity) {
        instance = new AppUpdateHolder(activity);
        return instance;
    }

    /**
     * The listener hears the newest version code, or that there is none, and how many days the
     * installed version is behind.
     */
    public void addUpdateListener(UpdateListener listener) {
        appUpdateInfoTask.addOnSuccessListener(info -> {
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                listener.onReceiveVersionCode(info.availableVersionCode());
                Integer days = info.clientVersionStalenessDays();
                if (days != null) {
                    listener.onReceiveStalenessDays(days);
                }
            } else {
                listener.onUpdateNotAvailable();
            }
        });
    }

    /**
     * Runs the update flow when the store has a newer version that allows this update type.
     */
    public void startUpdate() {
        if (updateType == AppUpdateType.FLEXIBLE) {
            updateManager.registerListener(installListener);
        }
        appUpdateInfoTask.addOnSuccessListener(info -> {
            Activity activity = activityRef.get();
            AppUtils.log("checkUpdate updateAvailability " + info.updateAvailability());
            if (activity != null && info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && info.isUpdateTypeAllowed(updateType)) {
                try {
                    updateManager.startUpdateFlowForResult(info, updateType, activity, REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    AppUtils.log("startUpdate:" + e.getMessage());
                }
            } else {
                AppUtils.log("checkUpdate No Update available ");
            }
        });
    }

    /**
     * A cancelled or failed flow is offered again when the update is forced.
     */
    public void handleActivityResult(int requestCode, int resultCode, boolean forceUpdate) {
        if (requestCode == REQUEST_CODE && resultCode != Activity.RESULT_OK && forceUpdate) {
            startUpdate();
        }
    }

    /**
     * Installs a flexible update once it is downloaded.
     */
    public void refresh() {
        updateManager.completeUpdate();
    }

    private void onInstallState(InstallState state) {
        if (progressListener != null) {
            progressListener.onStateUpdate(state);
        }
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            refresh();
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        updateManager.unregisterListener(installListener);
    }
}
