/*
 * Failure listener for Play services tasks whose behaviour depends on the type number given at
 * construction. Type 0 sets the FCM_SCRB_FOR_SERVER_APP flag to false in the "pref_data"
 * preferences. Any other type treats the context as MasterListWebAppActivity and reports the
 * failure to its pending web callback.
 */
package unnamed;

import android.content.Context;

import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.tasks.OnFailureListener;

public final class WebAppFailureListener implements OnFailureListener {
    public final int listenerType;
    public final Context context;

    public WebAppFailureListener(Context context, int i) {
        this.listenerType = i;
        this.context = context;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        switch (this.listenerType) {
            case 0:
                Context context = this.context;
                (AppUtils.sharedPreferences = context.getSharedPreferences("pref_data", Context.MODE_PRIVATE)).edit().putBoolean("FCM_SCRB_FOR_SERVER_APP", false).apply();
                return;
            default:
                Context context2 = this.context;
                // A context of any other type throws ClassCastException here, outside the try, so
                // the exception propagates.
                final MasterListWebAppActivity masterListWebAppActivity = (MasterListWebAppActivity) context2;
                try {
                    // Keeps the exception text under the waiting callback's ID and then sends "0"
                    // to it; the ID is cleared only afterwards because both calls need it.
                    masterListWebAppActivity.actionFragment.getActionHandler().results.put(masterListWebAppActivity.accountPickCallbackId, exc.toString());
                    masterListWebAppActivity.actionFragment.getActionHandler().respondOnUi(masterListWebAppActivity.accountPickCallbackId, "0");
                    masterListWebAppActivity.clearBusinessAccountId();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
