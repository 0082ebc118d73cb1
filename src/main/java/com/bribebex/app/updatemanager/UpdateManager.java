/*
 * Runs an in-app update through an AppUpdateClient. Each constructor requests update info into
 * updateTask at once, and addUpdateInfoListener, startUpdate and handleActivityResult attach
 * handlers to that same task. Each handler is added as a SuccessListenerEntry on the main-thread
 * executor, followed by a call to flushListeners. In mode 0, startUpdate also registers
 * installStateListener, which logs download progress; when the status reaches DOWNLOADED it shows
 * a restart snackbar and clears a stored flag, and onDestroy unregisters it. onResume reads the
 * static instance rather than this object.
 */
package com.bribebex.app.updatemanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.bribebex.app.Application;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;

import java.lang.ref.WeakReference;

import unnamed.AppLog;
import unnamed.AppUpdateClient;
import unnamed.AppUpdateClientFactory;
import unnamed.ErrorMessages;
import unnamed.ErrorReporter;
import unnamed.IndexedTaskHandler;
import unnamed.InstallStateListener;
import unnamed.LifecycleListener;
import unnamed.LifecycleTaskHandler;
import unnamed.MainThreadExecutors;
import unnamed.PendingTask;
import unnamed.SuccessListenerEntry;
import unnamed.TaskSuccessHandler;
import unnamed.ViewClickHandler;

public class UpdateManager implements LifecycleListener {



    public interface UpdateInfoListener {

        void onUpdateCheckResult(int result);

        void onUpdateCheckFailed();

        void onUpdateModeChanged(int mode);
    }

    public interface UpdateMarker {
    }


    /**
     * This is static and shared across the process; onResume dereferences it without a null check,
     * so it must be set before a resume event arrives.
     */
    public static UpdateManager instance;
    public WeakReference<AppCompatActivity> activityRef;
    /**
     * A value of 0 makes startUpdate register installStateListener and makes onResume use
     * IndexedTaskHandler; any other value skips the registration and uses LifecycleTaskHandler on
     * resume.
     */
    public int mode = 0;
    public UpdateMarker updateMarker;

    public final InstallStateListener installStateListener = new InstallStateListener() {
        @Override
        public final void onStateUpdate(final Object o) {

            // The listener hands over an Object, so the cast assumes an InstallState arrives; any
            // other type throws ClassCastException here, outside the try block, to the caller.
            InstallState state = (InstallState) o;
            try {
                int installStatus = state.c();
                if (installStatus == InstallStatus.DOWNLOADING) {
                    long bytesDownloaded = state.a();

                    long totalBytes = state.e();
                    // Progress is only logged while updateMarker is non-null and both byte counts
                    // are non-zero.
                    if (updateMarker != null) {
                        int progressState = MasterListWebAppActivity.progressState;
                        if (totalBytes != 0 && bytesDownloaded != 0) {
                            // This divides downloaded by total, so the value grows as the
                            // download advances: 250 downloaded of 1000 total gives 25, 1000 of
                            // 1000 gives 100; the guard above keeps the divisor non-zero.
                            int percent = (int) (bytesDownloaded * 100L / totalBytes);
                            AppLog.debug("onDownloadProgress percent: " + percent);
                        }


                    }
                }

                // Once the download is complete, the restart snackbar is shown first, and then
                // HAS_PLAY_STORE_UPDATE in pref_data is set to false. A null application context
                // skips only that preference write.
                if (state.c() == InstallStatus.DOWNLOADED) {
                    showRestartSnackbar();
                    Context context = Application.instance.appContext;
                    if (context != null) {
                        SharedPreferences sharedPreferences = context.getSharedPreferences("pref_data", Context.MODE_PRIVATE);
                        sharedPreferences.edit().putBoolean("HAS_PLAY_STORE_UPDATE", false).apply();

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public final AppUpdateClient appUpdateManager;
    public final PendingTask updateTask;


    /**
     * Holds the activity weakly, so this manager does not keep it alive. The update-info request
     * starts immediately, and its result is shared by every later call that attaches to
     * updateTask.
     */
    public UpdateManager(AppCompatActivity activity) {
        this.activityRef = new WeakReference<>(activity);
        appUpdateManager = AppUpdateClientFactory.create(activity);
        updateTask = appUpdateManager.getAppUpdateInfo();
    }

    /**
     * Builds the client from a Context and leaves activityRef unset; the weak reference here is
     * read back at once and is not kept.
     */
    public UpdateManager(Context context) {
        WeakReference<Context> weakReference =
                new WeakReference<>(context);
        appUpdateManager = AppUpdateClientFactory.create(weakReference.get());
        updateTask = appUpdateManager.getAppUpdateInfo();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        // Each resume requests fresh update info instead of reusing updateTask, so the handler
        // sees the state at resume time.
        if (instance.mode == 0) {
            PendingTask infoTask = instance.appUpdateManager.getAppUpdateInfo();
            IndexedTaskHandler handler = new IndexedTaskHandler(3);
            infoTask.listenerQueue.add(new SuccessListenerEntry(MainThreadExecutors.MAIN, handler));
            infoTask.flushListeners();
        } else {
            PendingTask infoTask = instance.appUpdateManager.getAppUpdateInfo();
            LifecycleTaskHandler handler = new LifecycleTaskHandler(this, 17);
            infoTask.listenerQueue.add(new SuccessListenerEntry(MainThreadExecutors.MAIN, handler));
            infoTask.flushListeners();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        if (appUpdateManager != null && installStateListener != null) {
            appUpdateManager.unregisterListener(installStateListener);
        }
    }

    public final void addUpdateInfoListener(final UpdateInfoListener updateInfoListener) {
        AppLog.debug("InAppUpdateManager addUpdateInfoListener updateInfoListener: " + updateInfoListener);
        TaskSuccessHandler wrapper = new TaskSuccessHandler(updateInfoListener, 18);
        updateTask.listenerQueue.add(new SuccessListenerEntry(MainThreadExecutors.MAIN, wrapper));
        updateTask.flushListeners();
    }

    public final void showRestartSnackbar() {
        // The snackbar is anchored on the android.R.id.content view of the held activity. If that
        // activity is gone, get() returns null and this throws; when called from
        // installStateListener, that exception is caught there and the preference reset after it
        // is skipped.
        Snackbar snackbar = Snackbar.h(
                activityRef.get().getWindow().getDecorView().findViewById(android.R.id.content),
                "An update has just been downloaded.");
        snackbar.i("RESTART",
                new ViewClickHandler(this, 10));
        snackbar.j();
    }

    public final void handleActivityResult(int requestCode, int resultCode, boolean topRightedActivity) {
        // 781 is the request code of the update flow
        if (requestCode != 781) {
            return;
        }
        // Example: request 781 with RESULT_CANCELED and the flag false does nothing. With the flag
        // true, or with result code 1 whatever the flag, the same handler that startUpdate uses is
        // queued on updateTask again. Any other result code is ignored.
        if (resultCode == Activity.RESULT_OK) {
            return;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            if (topRightedActivity) {
                TaskSuccessHandler wrapper = new TaskSuccessHandler(this, 17);
                updateTask.listenerQueue.add(new SuccessListenerEntry(MainThreadExecutors.MAIN, wrapper));
                updateTask.flushListeners();
            }
        } else if (resultCode == 1) {
            TaskSuccessHandler wrapper = new TaskSuccessHandler(this, 17);
            updateTask.listenerQueue.add(new SuccessListenerEntry(MainThreadExecutors.MAIN, wrapper));
            updateTask.flushListeners();
        }
    }

    /**
     * Registration comes before the handler is queued; a registration failure is reported through
     * ErrorReporter and the handler is still queued.
     */
    public final void startUpdate() {
        AppLog.debug("start  mode: "+mode);
        if (this.mode == 0) {
            try {
                AppLog.debug("setUpListener   ");
                appUpdateManager.registerListener(installStateListener);
            } catch (Exception e) {
                ErrorReporter.report(e, ErrorMessages.withMessage(e, "setUpListener: "));
            }

        }
        TaskSuccessHandler wrapper = new TaskSuccessHandler(this, 17);
        updateTask.listenerQueue.add(new SuccessListenerEntry(MainThreadExecutors.MAIN, wrapper));
        updateTask.flushListeners();
    }


}
