/*
 * Runnable for one of two MasterWebFragment jobs, picked by action. Action 0 posts a network toast
 * to the UI thread. Any other action builds a JSON payload from the activity's support URL model,
 * if there is one, and runs the init-actions step at once on the calling thread. Both jobs do
 * nothing when the fragment has no activity.
 */
package unnamed;

import android.app.Activity;

import com.bribebex.app.dbroom.itemmodels.SupportUrlModel;
import com.bribebex.app.webform.MasterWebFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public final class WebFragmentTask implements Runnable {
    public final /* synthetic */ int action;
    public final /* synthetic */ MasterWebFragment fragment;

    public /* synthetic */ WebFragmentTask(MasterWebFragment masterWebFragment, int i) {
        this.action = i;
        this.fragment = masterWebFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        MasterWebFragment masterWebFragment = this.fragment;
        switch (i) {
            case 0:
                Activity activity = masterWebFragment.activity;
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        // jsBridge and activity are read again when the posted code runs, not when
                        // it was posted, so they reflect the state at that later time.
                        if (masterWebFragment.jsBridge != null) {
                            masterWebFragment.jsBridge.showNetworkToast(masterWebFragment.getContext(), masterWebFragment.activity.rootView);
                        }
                    });
                    return;
                }
                return;
            default:
                String str = null;
                if (masterWebFragment.activity == null) {
                    return;
                }
                SupportUrlModel supportUrlModel = masterWebFragment.activity.supportUrlModel;
                // Without a support URL model the payload stays null, and the init actions still
                // run with it.
                if (supportUrlModel != null) {
                    JsonObject payload = new JsonObject();
                    payload.addProperty("pagenamevalue", supportUrlModel.getPagenamevalue());
                    payload.addProperty("businessid", supportUrlModel.getBusinessid());
                    payload.addProperty("actionpath", supportUrlModel.getActionpath());
                    payload.addProperty("notificationid", supportUrlModel.getNotificationid());
                    str = new Gson().toJson(payload);
                }
                // Calling run() directly executes the step on this thread instead of posting it;
                // String.valueOf(false) passes the text false.
                new InitActionsRunnable(masterWebFragment.activity.actionFragment.getActionHandler(), null, String.valueOf(false), str).run();
                AppUtils.log("MasterWebFragment loadMainAppWebView fn_initActions called with false");
                return;
        }
    }
}
