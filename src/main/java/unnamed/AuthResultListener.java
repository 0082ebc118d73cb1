package unnamed;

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
        ActivityResult result = (ActivityResult) obj;
        int resultCode = result.resultCode;
        Intent data = result.data;
        StringBuilder sb = new StringBuilder();
        sb.append("registerRequestAuthorizationContract result.getResultCode: ");
        sb.append(resultCode);
        sb.append(" result.getData: ");
        sb.append(data);
        AppUtils.logDebug(sb.toString());
        Objects.toString(data);
        // A result code of -1 is Activity.RESULT_OK; any other code, or no returned intent, is
        // reported to the action handler as "Request Cancel" with result "0".
        if (result.resultCode == -1 && data != null) {
            // An OK result without an "authAccount" extra counts as a cancel too, handled just
            // after this block.
            if (data.getStringExtra("authAccount") != null) {
                String selectedAccountName = data.getStringExtra("authAccount");
                ActionFragment actionFragment = activity.actionFragment;
                ActionViewModel actionHandler = actionFragment.getActionHandler();
                // The flag is set before signing in, so the handler already knows an authorization
                // is pending when the new session starts.
                actionHandler.waitingForAuth = true;
                GoogleDriveSignInManager googleDriveSignInManager = activity.accountSession;
                if (googleDriveSignInManager != null) {
                    googleDriveSignInManager.clearAll();
                }
                // This dereferences accountSession without the null check used above, so the
                // session must exist by the time an account is picked.
                activity.accountManager = activity.accountSession.signInWithAccount(activity, selectedAccountName);
                ActionFragment actionFragment2 = activity.actionFragment;
                ActionViewModel actionHandler2 = actionFragment2.getActionHandler();
                // The account name is stored under the pending callback id before the "1" status
                // is set, so whoever reads the status finds the name already there.
                actionHandler2.actionResults.put(activity.accountPickCallbackId, selectedAccountName);
                ActionFragment actionFragment3 = activity.actionFragment;
                ActionViewModel actionHandler3 = actionFragment3.getActionHandler();
                actionHandler3.setActionResult(activity.accountPickCallbackId, "1");
                LogEntry logEntry = new LogEntry();
                logEntry.setToBroadcast(true);
                logEntry.setOtherObjectName("SetBusinessDataDrive");
                AppUtils.sendLog(logEntry, activity);
                if (selectedAccountName != null) {
                    String str2 = activity.businessAccountId;
                    // The old business account's session is cleared only when a different account
                    // was chosen; picking the same account keeps it. A failure here is printed and
                    // does not stop the success path.
                    if (str2 != null && !selectedAccountName.equals(str2)) {
                        String oldAccId = activity.businessAccountId;
                        try {
                            ActionFragment actionFragment4 = activity.actionFragment;
                            ActionViewModel actionHandler4 = actionFragment4.getActionHandler();
                            actionHandler4.clearAccountSession(oldAccId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Every exit path clears the callback id, so one pick result is delivered at most
                // once per request.
                activity.accountPickCallbackId = null;
                return;
            }
            ActionFragment actionFragment5 = activity.actionFragment;
            ActionViewModel actionHandler5 = actionFragment5.getActionHandler();
            actionHandler5.actionResults.put(activity.accountPickCallbackId, "Request Cancel");
            ActionFragment actionFragment6 = activity.actionFragment;
            ActionViewModel actionHandler6 = actionFragment6.getActionHandler();
            actionHandler6.setActionResult(activity.accountPickCallbackId, "0");
            activity.accountPickCallbackId = null;
            return;
        }
        ActionFragment actionFragment7 = activity.actionFragment;
        ActionViewModel actionHandler7 = actionFragment7.getActionHandler();
        actionHandler7.actionResults.put(activity.accountPickCallbackId, "Request Cancel");
        ActionFragment actionFragment8 = activity.actionFragment;
        ActionViewModel actionHandler8 = actionFragment8.getActionHandler();
        actionHandler8.setActionResult(activity.accountPickCallbackId, "0");
        activity.accountPickCallbackId = null;
    }
}
