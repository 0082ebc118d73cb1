/*
 * Success callback for a token request that starts a full Drive backup for the signed-in account,
 * passing the account email, the token taken from the result and the background service to the
 * helper. Any exception is caught, the service's full-backup flag is cleared when a service is
 * present, and the shared failure flag is set.
 */
package unnamed;

import com.bribebex.app.Application;
import com.bribebex.app.backup.serviceutils.BackgroundBackupService;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.GetTokenResult;

public final class AccountBackupListener implements OnSuccessListener {
    public final DriveServiceHelper driveHelper;
    public final GoogleSignInAccount account;
    public final boolean instant;
    public final BackgroundBackupService backupService;
    /**
     * A one-element array shared with the creator. Element 0 is set to true only on failure, so
     * the creator can read the outcome after the callback has run.
     */
    public final boolean[] failed;

    public AccountBackupListener(DriveServiceHelper driveServiceHelper, GoogleSignInAccount googleSignInAccount, BackgroundBackupService backgroundBackupService, boolean[] backupIncomplete) {
        this.driveHelper = driveServiceHelper;
        this.account = googleSignInAccount;
        // This constructor always sets false, so every backup started here gets false for the
        // instant argument.
        this.instant = false;
        this.backupService = backgroundBackupService;
        this.failed = backupIncomplete;
    }

    @Override
    public final void onSuccess(Object obj) {
        try {
            // The result is cast to GetTokenResult. A result of another type throws
            // ClassCastException, which the catch below handles like any other failure.
            this.driveHelper.startFullInstantBackup(Application.instance.context, this.account.getEmail(), this.instant, ((GetTokenResult) obj).getToken(), this.backupService);
        } catch (Exception e) {
            e.printStackTrace();
            if (this.backupService != null) {
                this.backupService.setFullBackup(false);
            }
            this.failed[0] = true;
        }
    }
}
