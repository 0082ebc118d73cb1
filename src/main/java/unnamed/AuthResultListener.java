/*
 * Handles the result of the account-pick request for MasterListWebAppActivity and reports it back
 * through the action handler of the activity's action fragment. An OK result carrying an
 * "authAccount" extra marks the handler as waiting for auth, signs in with that account, answers
 * the pending callback with "1" and saves a log entry flagged for broadcast. Every outcome ends by
 * clearing accountPickCallbackId, so that ID must be set before the request is launched and is
 * used for one answer.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.bribebex.app.webform.MasterListWebAppActivity;

import java.util.Objects;

public final class AuthResultListener implements ResultCallback {
    public final MasterListWebAppActivity activity;

    public AuthResultListener(MasterListWebAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        // The argument must be an ActivityResult; any other type makes the cast throw.
        ActivityResult result = (ActivityResult) obj;
        int resultCode = result.resultCode;
        Intent data = result.data;
        StringBuilder sb = new StringBuilder();
        sb.append("registerRequestAuthorizationContract result.getResultCode: ");
        sb.append(resultCode);
        sb.append(" result.getData: ");
        sb.append(data);
        AppUtils.log(sb.toString());
        Objects.toString(data);
        // Any result code other than RESULT_OK, or no returned intent, is reported to the action
        // handler as "Request Cancel" with result "0".
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            if (data.getStringExtra("authAccount") != null) {
                String selectedAccountName = data.getStringExtra("authAccount");
                activity.actionFragment.getActionHandler().waitingForAuth = true;
                // Earlier session state is cleared before signing in with the chosen account, and
                // the value returned replaces activity.accountManager.
                GoogleDriveSignInManager googleDriveSignInManager = activity.accountSession;
                if (googleDriveSignInManager != null) {
                    googleDriveSignInManager.clearAll();
                }
                activity.accountManager = activity.accountSession.signInWithAccount(activity, selectedAccountName);
                // The chosen name is stored under the pending callback ID before the UI is
                // answered with "1", the same pairing the cancel paths use with "Request Cancel"
                // and "0".
                activity.actionFragment.getActionHandler().results.put(activity.accountPickCallbackId, selectedAccountName);
                activity.actionFragment.getActionHandler().respondOnUi(activity.accountPickCallbackId, "1");
                LogEntry logEntry = new LogEntry();
                logEntry.setToBroadcast(true);
                logEntry.setOtherObjectName("SetBusinessDataDrive");
                AppUtils.saveLogEntry(logEntry, activity);
                if (selectedAccountName != null) {
                    String str2 = activity.businessAccountId;
                    // The page is told of the old business account only when a different account
                    // was chosen; picking the same account tells nothing. A failure here is printed and
                    // does not stop the success path.
                    if (str2 != null && !selectedAccountName.equals(str2)) {
                        String oldAccId = activity.businessAccountId;
                        try {
                            activity.actionFragment.getActionHandler().postStatusToUi(oldAccId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                activity.accountPickCallbackId = null;
                return;
            }
            // An OK result whose intent lacks "authAccount" is treated as a cancel.
            activity.actionFragment.getActionHandler().results.put(activity.accountPickCallbackId, "Request Cancel");
            activity.actionFragment.getActionHandler().respondOnUi(activity.accountPickCallbackId, "0");
            activity.accountPickCallbackId = null;
            return;
        }
        activity.actionFragment.getActionHandler().results.put(activity.accountPickCallbackId, "Request Cancel");
        activity.actionFragment.getActionHandler().respondOnUi(activity.accountPickCallbackId, "0");
        activity.accountPickCallbackId = null;
    }
}
