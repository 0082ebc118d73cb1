package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bribebex.app.webform.MasterListWebAppActivity;

/**
 * Result of the screen opened after a sign-out; ActivityContracts registers it and it only logs
 * what came back.
 */
public final class SignOutResultHandler implements ActivityResultCallback<ActivityResult> {
    public final MasterListWebAppActivity activity;

    public SignOutResultHandler(MasterListWebAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        AppUtils.log("registerSignOutContract: " + result);
    }
}
