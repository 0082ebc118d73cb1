/*
 * Routes a Play services task failure to one of three receivers, chosen by the route number given
 * at construction. Routes 0 and 1 record the exception's text under the callback id in an
 * uploader's statusMap, then post status "0" for that id. Every other route stores a failure text
 * with the full stack trace in the web action handler's results, then responds on the UI with "0".
 * The target passed in must be of the type its route casts to, or onFailure throws
 * ClassCastException.
 */
package unnamed;

import android.util.Log;

import com.bribebex.app.activities.SupportTicketActivity;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.HashMap;

public final class FailureCallbackRouter implements OnFailureListener {
    public final int route;
    public final Object target;
    public final String callbackId;

    public FailureCallbackRouter(Object target, String callbackId, int route) {
        this.route = route;
        this.target = target;
        this.callbackId = callbackId;
    }

    @Override
    public final void onFailure(Exception e) {
        int route = this.route;
        String callbackId = this.callbackId;
        Object target = this.target;
        switch (route) {
            case 0:
                SupportTicketUploader uploader = (SupportTicketUploader) target;
                uploader.statusMap.put(callbackId, e.toString());
                uploader.postStatus(callbackId, "0");
                break;
            // Reaches the same uploader as route 0, but through the activity's ticket fragment and
            // its bridge.
            case 1:
                SupportTicketActivity supportTicketActivity = (SupportTicketActivity) target;
                supportTicketActivity.ticketFragment.jsBridge.uploader.statusMap.put(callbackId, e.toString());
                supportTicketActivity.ticketFragment.jsBridge.uploader.postStatus(callbackId, "0");
                break;
            // Any route other than 0 and 1 lands here, not only 2.
            default:
                MasterListWebAppActivity masterListWebAppActivity = (MasterListWebAppActivity) target;
                HashMap responseMap = masterListWebAppActivity.actionFragment.getActionHandler().results;
                responseMap.put(callbackId, "failed to restore: " + Log.getStackTraceString(e));
                masterListWebAppActivity.actionFragment.getActionHandler().respondOnUi(callbackId, "0");
                break;
        }
    }
}
