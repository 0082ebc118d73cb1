/*
 * Success listener whose behaviour depends on the request code. Code 0 sets the
 * FCM_SCRB_FOR_SERVER_APP flag in the "pref_data" preferences. Any other code treats the result as
 * a Google sign-in account and looks for the Drive app-data scope; if it is absent, the sign-in
 * manager is asked for a Drive helper. If it is present, a Drive service helper is built and the
 * email goes back to the web page under the pending pick callback id, which is then cleared.
 */
package unnamed;

import android.content.Context;

import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Iterator;

public final class SignInSuccessListener extends Object implements OnSuccessListener
{
	public final int requestCode;
	public final Context context;
	public SignInSuccessListener(Context ctx,int code)
	{
		this.requestCode = code;
		this.context = ctx;
	}


	@Override
	public final void onSuccess(Object obj)
	{
		switch (requestCode) {
			case 0: {
				(AppUtils.preferences = context.getSharedPreferences("pref_data", Context.MODE_PRIVATE)).edit()
						.putBoolean("FCM_SCRB_FOR_SERVER_APP", true).apply();
				return;
			}
			default: {
				// Any non-zero code assumes the context is a MasterListWebAppActivity and the
				// result a GoogleSignInAccount; these casts sit outside the try, so a mismatch
				// throws ClassCastException to the caller.
				MasterListWebAppActivity activity = (MasterListWebAppActivity) context;
				GoogleSignInAccount account = (GoogleSignInAccount) obj;
				try {
					AppUtils.log("onResult handleSignInResult: Signed in as " + account.getEmail());
					Iterator<Scope> iterator = account.getGrantedScopes().iterator();
					// Without the app-data Drive scope, ask for it instead (the sign-in manager
					// launches the sign-in with that scope)
					do {
						// Scopes are compared case-insensitively and the loop stops at the first
						// match; running out of scopes takes the helper path and returns early.
						if (!iterator.hasNext()) {
							GoogleDriveSignInManager.getInstance().getDriveHelper(activity);
							return;
						}
					} while (!iterator.next().getScopeUri()
							.equalsIgnoreCase("https://www.googleapis.com/auth/drive.appdata"));
					activity.accountManager = new DriveServiceHelper(
							DriveServiceHelper.buildDriveClient(activity.getApplicationContext(), account, account.getEmail()));
					AppUtils.log("MasterActivity Change drive onResult handleSignInResult: Signed in as "
							+ account.getEmail() + "gAccountCallBackId: " + activity.accountPickCallbackId);
					activity.actionFragment.getActionHandler().results.put(activity.accountPickCallbackId, account.getEmail());
					activity.actionFragment.getActionHandler().respondOnUi(activity.accountPickCallbackId, "1");
					activity.accountPickCallbackId = null;
				} catch (Exception e) {
					// Failures after the casts, such as in building the Drive client, are printed
					// and swallowed, so the web page gets no response.
					e.printStackTrace();
				}
				return;
			}
		}
	}


}
