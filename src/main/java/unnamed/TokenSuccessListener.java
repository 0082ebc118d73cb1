/*
 * Handles a successful Firebase ID token fetch. It stores the token result through AppUtils when
 * the bridge still has an activity, records the token string under the key in the bridge's
 * results, and then reports "1" for that key on the UI.
 */
package unnamed;

import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.GetTokenResult;

public final class TokenSuccessListener implements OnSuccessListener<GetTokenResult> {
    public final WebAppBridge owner;
    public final String key;

    public TokenSuccessListener(WebAppBridge owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void onSuccess(GetTokenResult result) {
        MasterListWebAppActivity activity = owner.activity;
        if (activity != null) {
            AppUtils.storeToken(activity, result);
        }
        owner.results.put(key, result.getToken());
        owner.respondOnUi(key, "1");
    }
}
