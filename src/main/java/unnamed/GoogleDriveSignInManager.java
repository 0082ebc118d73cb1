/*
 * Keeps Google sign-in state for Drive access in a process-wide singleton. getDriveHelper and
 * signInWithAccount return the cached DriveServiceHelper when there is one; otherwise they launch
 * a sign-in intent through ActivityContracts' filterLauncher and return null, so a helper only
 * appears on a later call, once the account is signed in with the needed scope. restoreDriveHelper
 * builds a helper from the last signed-in account, and signOutAndRevoke and clearAll drop the
 * cached state.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

public final class GoogleDriveSignInManager {
    public DriveServiceHelper driveHelper;

    public static GoogleDriveSignInManager instance;
    public GoogleSignInAccount lastAccount;
    public GoogleSignInClient signInClient;


    /**
     * Every client requests email; isAppDataRequested adds the Drive app-data scope, and a
     * non-null acccount preselects that account.
     */
    public static GoogleSignInClient getSignInClient(Context ctx,String acccount,boolean isAppDataRequested) {
        GoogleSignInOptions options = null;
        if (isAppDataRequested) {
            GoogleSignInOptions.Builder builder= new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
            if(acccount!=null){
                builder.setAccountName(acccount);
            }
            options  = builder.requestEmail()
                    .requestScopes(new Scope("https://www.googleapis.com/auth/drive.appdata"))
                    .build();
        } else {
            GoogleSignInOptions.Builder builder= new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
            if(acccount!=null){
                builder.setAccountName(acccount);
            }
            options  = builder.requestEmail()
                    .build();
        }

        GoogleSignInClient client = GoogleSignIn.getClient(ctx, options);
        return client;

    }

    /**
     * Being synchronized keeps two threads from each creating an instance on first access.
     */
    public static synchronized GoogleDriveSignInManager getInstance() {
        if (instance == null) {
            instance = new GoogleDriveSignInManager();
        }
        return instance;
    }


    public  DriveServiceHelper signInWithAccount(Context ctx, String email) {
        if (driveHelper != null) {
            return driveHelper;
        }

        GoogleSignInOptions options =  new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .setAccountName(email)
                .build();
        GoogleSignInClient client = GoogleSignIn.getClient(ctx, options);
        signInClient = client;
        // Sign-in completes asynchronously through the launcher, so when no helper is cached this
        // call returns null and the outcome arrives through the launcher's callback, not here.
        ActivityContracts.getInstance().filterLauncher.launch(client.getSignInIntent());
        driveHelper = null;
        return null;
    }

  public  DriveServiceHelper getDriveHelper(Context ctx) {
            if (driveHelper != null) {
                return driveHelper;
            } else {

        // A helper is built only if the last account has already granted the Drive app-data scope;
        // the scope URI is compared ignoring case.
        lastAccount = GoogleSignIn.getLastSignedInAccount(ctx);

        if (lastAccount != null) {
            for (Scope scope : lastAccount.getGrantedScopes()) {
                if (scope.getScopeUri().equalsIgnoreCase("https://www.googleapis.com/auth/drive.appdata")) {
                    driveHelper = new DriveServiceHelper(DriveServiceHelper.buildDriveClient(ctx, lastAccount, lastAccount.getEmail()));
                    return driveHelper;
                }
            }
            // Drive app-data scope not granted yet: ask for it
            if (lastAccount.getEmail() != null) {
                signInClient = GoogleDriveSignInManager.getSignInClient(ctx, lastAccount.getEmail(), true);
                Intent signInIntent = signInClient.getSignInIntent();
                ActivityContracts.getInstance().filterLauncher.launch(signInIntent);

            }
            else {
                signInClient = GoogleDriveSignInManager.getSignInClient(ctx, null, true);
                Intent signInIntent = signInClient.getSignInIntent();
                ActivityContracts.getInstance().filterLauncher.launch(signInIntent);
            }

        } else {
            // With no signed-in account, sign-in asks for email only, without the Drive scope, so
            // a later call takes the scope-request branch above.
            signInClient = GoogleDriveSignInManager.getSignInClient(ctx, null, false);
            Intent signInIntent = signInClient.getSignInIntent();
            ActivityContracts.getInstance().filterLauncher.launch(signInIntent);
        }}
     // Each path that launches sign-in ends here and returns null.
     driveHelper = null;
        return null;
    }


    public  DriveServiceHelper restoreDriveHelper(Context ctx) {
            System.out.println("AppGoogleDriveClient restoreDocumentFile getDriveServiceHelper "+ctx);
            if (driveHelper != null) {
                return driveHelper;
            } else {

                 lastAccount = GoogleSignIn.getLastSignedInAccount(ctx);
                // Unlike getDriveHelper, this path does not check the granted scopes before
                // building the helper.
                if (lastAccount != null) {
                     driveHelper = new DriveServiceHelper(DriveServiceHelper.buildDriveClient(ctx, lastAccount, lastAccount.getEmail()));

                     return driveHelper;
                } else {
                    driveHelper = null;
                }
            }
        return null;
        }

        public  void signOutAndRevoke(Context ctx) {
        try {
            // A fresh client without the Drive scope does the sign-out and revoke; both calls
            // return tasks that are not awaited, so the work finishes asynchronously.
            GoogleSignInClient client = GoogleDriveSignInManager.getSignInClient(ctx, null, false);

            client.signOut();
            client.revokeAccess();
            if (driveHelper != null) {
                driveHelper = null;
            }

            if (lastAccount != null) {
                lastAccount = null;
            }

            // signOutClient then signs out the stored signInClient if there is one, or else signs
            // out and revokes through another fresh client.
            this.signOutClient(ctx);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Also clears the singleton, so the next getInstance builds a new manager, while references
     * already held elsewhere keep the old one.
     */
    public void clearAll(){
        if (driveHelper != null) {
            driveHelper = null;
        }
        if (lastAccount != null) {
            lastAccount = null;
        }
        if (signInClient != null) {
            signInClient = null;
        }
        if (instance != null) {
            instance = null;
        }
    }


    public void signOutClient(Context ctx){
        try{
            if (signInClient != null){
                signInClient.signOut();
                signInClient = null;
            }
            else {
                GoogleSignInClient client = GoogleDriveSignInManager.getSignInClient(ctx, null, false);
                client.signOut();
                client.revokeAccess();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



}
