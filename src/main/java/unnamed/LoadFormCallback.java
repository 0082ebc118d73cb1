/*
 * Receives the outcome of a restore as a coroutine continuation and reports it to the web form's
 * action handler under the request key. A Result.Failure sets CORRUPTED_BACKUP_FILE_EXISTS in the
 * pref_data preferences, stores "false" for the key, answers the UI with "0", notifies any upload
 * tracker and resets the account manager helper. A Boolean result clears the restore status,
 * resets the helper and hands follow-up work to a TaskRunnable on a new thread. Any other value
 * gets no reply, and exceptions fall back to the corrupted-backup reply.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;
import android.content.SharedPreferences;

import com.bribebex.app.webform.MasterListWebAppActivity;

import java.util.Objects;

/**
 * Holds the activity, the request key used for every reply, and the business id passed on to the
 * follow-up task.
 */
public final class LoadFormCallback implements Continuation<Object> {
    public final MasterListWebAppActivity activity;
    public final String key;
    public final String businessId;

    public LoadFormCallback(MasterListWebAppActivity activity, String key, String businessId) {
        this.activity = activity;
        this.key = key;
        this.businessId = businessId;
    }

    @Override
    public void resumeWith(Object obj) {
        MasterListWebAppActivity activity = this.activity;
        String key = this.key;
        // The raw result is logged before any branch, so failures and ignored values also appear
        // in the log.
        ErrorLogger.log("Result restoreData restoreBusinessDatabase object: ", obj);
        try {
            // Kotlin passes a failed Result to resumeWith as a Result.Failure wrapper; a success
            // arrives as the plain value.
            if (obj instanceof Result.Failure) {
                // flag the backup as corrupted
                try {
                    // apply writes the flag asynchronously. A failure to write it is only printed,
                    // so the reply below still goes out.
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("pref_data", Context.MODE_PRIVATE);
                    sharedPreferences.edit().putBoolean("CORRUPTED_BACKUP_FILE_EXISTS", true).apply();
                    sharedPreferences.getBoolean("CORRUPTED_BACKUP_FILE_EXISTS", false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Wraps the failure's throwable; its toString is what gets logged below.
                Exception exc = new Exception(((Result.Failure) obj).exception);
                // Stores "false" under the key, then answers the UI for the same key with "0".
                activity.actionFragment.getActionHandler().results.put(key, "false");
                activity.actionFragment.getActionHandler().respondOnUi(key, "0");
                AppUtils.log(exc.toString());
                // uploadTracker may be null, so it is checked first; reset runs either way.
                DriveServiceHelper driveServiceHelper = activity.accountManager;
                UploadTracker uploadTracker = driveServiceHelper.uploadTracker;
                if (uploadTracker != null) {
                    uploadTracker.onRestoreFailed();
                }
                driveServiceHelper.reset();
                return;
            }
            // Any success value that is not a Boolean ends here with no reply. The Boolean's value
            // is never inspected, so false proceeds just like true.
            if (!(obj instanceof Boolean)) {
                return;
            }
            try {
                WebAppBridge actionHandler = activity.actionFragment.getActionHandler();
                // Throws NullPointerException when no handler is present, which moves control to
                // the catch below.
                Objects.requireNonNull(actionHandler);
                try {
                    // A failure to clear the restore status is only printed, so the reset and the
                    // thread start still happen.
                    actionHandler.activity.actionFragment.setRestoreStatus(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The helper is reset before the follow-up thread starts.
                activity.accountManager.reset();
                // Restore work continues off the calling thread; selector 2 picks the
                // TaskRunnable branch.
                new Thread(new TaskRunnable(2, this, this.businessId, key)).start();
            } catch (Exception e) {
                // This gives the same reply as a failed restore, but without the tracker callback
                // or the reset.
                e.printStackTrace();
                try {
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("pref_data", Context.MODE_PRIVATE);
                    sharedPreferences.edit().putBoolean("CORRUPTED_BACKUP_FILE_EXISTS", true).apply();
                    sharedPreferences.getBoolean("CORRUPTED_BACKUP_FILE_EXISTS", false);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                activity.actionFragment.getActionHandler().results.put(key, "false");
                activity.actionFragment.getActionHandler().respondOnUi(key, "0");
            }
        } catch (Exception e) {
            // The outer guard covers exceptions from either branch, including the failure path's
            // own calls. It repeats the corrupted flag and the "false"/"0" reply, then logs the
            // error with a prefix.
            e.printStackTrace();
            try {
                SharedPreferences sharedPreferences = activity.getSharedPreferences("pref_data", Context.MODE_PRIVATE);
                sharedPreferences.edit().putBoolean("CORRUPTED_BACKUP_FILE_EXISTS", true).apply();
                sharedPreferences.getBoolean("CORRUPTED_BACKUP_FILE_EXISTS", false);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            activity.actionFragment.getActionHandler().results.put(key, "false");
            activity.actionFragment.getActionHandler().respondOnUi(key, "0");
            StringBuilder sb = new StringBuilder("Result restoreData restoreBusinessDatabase error: ");
            ErrorLogger.logError(e, sb);
        }
    }

    /**
     * With no dispatcher, resumeWith runs on whichever thread completes the coroutine.
     */
    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
