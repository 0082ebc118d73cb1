/*
 * Continuation that a backup coroutine completes into, and which winds down full-backup state. On
 * Result.Failure it only switches the service out of full-backup mode. On success it does the
 * same, then sends a user action metric and clears the request when the server asked for a full
 * backup. It also clears the forced FULL_BACKUP preference when that is set. The service may be
 * null, and errors on the success path are printed and still switch the service off.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.content.SharedPreferences;

import com.bribebex.app.Application;
import com.bribebex.app.backup.serviceutils.BackgroundBackupService;

import java.util.Objects;

import kotlin.Result;

public final class BackupResumeCallback implements Continuation<Object> {
    public final DriveServiceHelper driveServiceHelper;

    public final BackgroundBackupService service;

    public BackupResumeCallback(DriveServiceHelper driveServiceHelper, BackgroundBackupService service) {
        this.driveServiceHelper = driveServiceHelper;
        this.service = service;
    }

    @Override
    public final CoroutineContext getContext() {
        // Code resumed under this continuation sees the IO dispatcher as its context, which suits
        // the preference reads and the metric send below.
        return Dispatchers.getIO();
    }

    @Override
    public final void resumeWith(Object result) {
        // Kotlin delivers a thrown error as Result.Failure. On that path the stored server and
        // forced flags are left as they were.
        if (result instanceof Result.Failure) {
            if (null != service) {
                service.setFullBackup(false);
            }
            this.driveServiceHelper.getClass();
            Objects.toString(result);
        } else {
            try {
                if (null != service) {
                    service.setFullBackup(false);
                }
                driveServiceHelper.getClass();
                BackupPreferences localPreference = new BackupPreferences();
                boolean getFullBackupFromServer = BackupPreferences.getFullBackupFromServer(Application.instance.appContext);
                Context appContext = Application.instance.appContext;
                boolean isForceFullBackup;
                try {
                    // A failure opening or reading pref_data counts as no forced full backup.
                    SharedPreferences settingsPreference = appContext.getSharedPreferences("pref_data", Context.MODE_PRIVATE);
                    settingsPreference.getBoolean("FULL_BACKUP", false);
                    isForceFullBackup = settingsPreference.getBoolean("FULL_BACKUP", false);
                } catch (Exception e) {
                    e.printStackTrace();
                    isForceFullBackup = false;
                }
                if (getFullBackupFromServer) {

                    UserActionMetric actionMetric = new UserActionMetric();
                    actionMetric.setActionType(3);
                    // The metric is sent before the server flag is cleared. If sending throws, the
                    // catch below skips the clearing, so the request stays stored.
                    MainAppUtils.INSTANCE.sendUserActionMetric(localPreference, actionMetric);
                    BackupPreferences.setFullBackupFromServer(Application.instance.getApplicationContext(), false);
                }

                if (isForceFullBackup) {
                    BackupPreferences.setFullBackup(Application.instance.appContext, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (null != service) {
                    service.setFullBackup(false);
                }
            }

        }
    }
}
