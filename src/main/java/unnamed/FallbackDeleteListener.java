/*
 * Failure callback for a Play services Task. It sets the shared pending count, stores an error
 * text under the callback id in the action handler's results map, asks that handler to respond
 * with "0", and finally reports the error through the web bridge. Each link from activity to
 * fragment, handler and map is null-checked, so a missing one skips only the step that needs it.
 * The bridge call depends only on callback.
 */
package unnamed;

import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.HashMap;

public final class FallbackDeleteListener implements OnFailureListener {
    public final String callBackId;
    public final WebAppBridge2 callback;
    public final MasterListWebAppActivity context;
    public final PendingItemList counter;
    public final int expectedCount;

    /**
     * counter is held by reference, so the count written in onFailure lands on the caller's
     * PendingItemList object; callBackId keys the stored result and both responses.
     */
    public FallbackDeleteListener(PendingItemList pendingItemList, int expectedCount, MasterListWebAppActivity masterListWebAppActivity, String callBackId, WebAppBridge2 webAppBridge2) {
        this.counter = pendingItemList;
        this.expectedCount = expectedCount;
        this.context = masterListWebAppActivity;
        this.callBackId = callBackId;
        this.callback = webAppBridge2;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        // Overwrites the shared count with expectedCount plus 5 rather than incrementing it.
        this.counter.count = this.expectedCount + 5;
        MasterListWebAppActivity masterListWebAppActivity = this.context;
        if (masterListWebAppActivity != null) {
            WebBridge actionFragment = masterListWebAppActivity.actionFragment;
            if (actionFragment != null) {
                ActionHandler actionHandler = actionFragment.getActionHandler();
                if (actionHandler != null) {
                    HashMap<String, String> results = actionHandler.results;
                    if (results != null) {
                        // Stored before respondOnUi is called below with the same callBackId.
                        results.put(this.callBackId, "Issue while fetching metadata of firebase old document file-3");
                    }
                }
            }
        }
        MasterListWebAppActivity masterListWebAppActivity2 = this.context;
        if (masterListWebAppActivity2 != null) {
            WebBridge actionFragment = masterListWebAppActivity2.actionFragment;
            if (actionFragment != null) {
                ActionHandler actionHandler = actionFragment.getActionHandler();
                if (actionHandler != null) {
                    actionHandler.respondOnUi(this.callBackId, "0");
                }
            }
        }
        // The bridge response carries status "0" and null data.
        WebAppBridge2 webAppBridge2 = this.callback;
        if (webAppBridge2 != null) {
            webAppBridge2.sendResponseData(this.callBackId, "Issue while deleting firebase old document file-3 ", "0", null);
        }
    }
}
