/*
 * Each call reopens the "pref_data" preferences and stores them in the shared static
 * AppUtils.sharedPreferences before writing. Any exception is printed and swallowed, so a failure
 * never reaches the task framework.
 */
package unnamed;

import android.content.Context;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Resets the UPDATED_FCM_ID preference when the token task succeeds and notifies the
 * action handler when a token was returned.
 */
public final class FcmIdUpdateListener implements OnCompleteListener {

    public final MasterListWebAppActivity activity;

    public FcmIdUpdateListener(MasterListWebAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        MasterListWebAppActivity activity = this.activity;
        try {
            // A failed task leaves the preference and the handler untouched.
            if (task.isSuccessful()) {
                // The task result is cast to String, so a non-String result throws and is caught
                // below.
                String str = (String) task.getResult();
                (AppUtils.sharedPreferences = activity.getSharedPreferences("pref_data", Context.MODE_PRIVATE)).edit().putBoolean("UPDATED_FCM_ID", false).apply();
                // The flag is reset even when the token is null; only a non-null token notifies
                // the handler.
                if (str != null) {
                    // The handler is reached through the activity's actionFragment, so that
                    // fragment must already be set, or the call throws and is only printed.
                    activity.actionFragment.getActionHandler().notifyFcmIdUpdated();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
