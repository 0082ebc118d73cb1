/*
 * Completion callback dispatched on action; every action but 0 returns at once. For 0, a
 * successful task's string result is saved as FCM_ID in the private pref_data preferences, put
 * with the business id into a JSON body, and handed to FcmUploadListener once the ID token task
 * from AppUtils succeeds. An unsuccessful task does nothing.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonObject;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;


/**
 * For action 0, owner is a WebAppBridge and argument is a business id. The other actions were a
 * Firestore transaction's completion, merged into this class; the app completes only action 0.
 */
public final class TaskCompleteListener implements OnCompleteListener {
	public final int action;
	public final Object owner;
	public final Object argument;

	public TaskCompleteListener(int action, Object owner, Object argument) {
		this.action = action;
		this.owner = owner;
		this.argument = argument;
	}

	@Override
	public final void onComplete(Task task) {
		int action = this.action;
		Object argument = this.argument;
		Object owner = this.owner;
		switch (action) {
			case 0:
				WebAppBridge bridge = (WebAppBridge)owner;
				String businessId = (String)argument;
				MasterListWebAppActivity activity = bridge.activity;

				try {
					if (task.isSuccessful()) {
						String token = (String)task.getResult();
						// Saved before the upload is tried, so the token is stored even if the
						// upload never starts.
						activity.getSharedPreferences("pref_data", Context.MODE_PRIVATE).edit().putString("FCM_ID", token).apply();
						JsonObject body = new JsonObject();
						body.addProperty("BusinessID", businessId);
						body.addProperty("FCMID", token);

						try {
							BusinessRepository.getInstance().getClass();
							BusinessApiClient apiClient = BusinessApiClient.getInstance();
							apiClient.getClass();
							Task tokenTask = AppUtils.getIdTokenTask();
							// With no ID token task the body is dropped; errors here are printed
							// and swallowed.
							if (tokenTask != null) {
								tokenTask.addOnSuccessListener(new FcmUploadListener(apiClient, body, activity));
								return;
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}

				return;
			default:
				return;
		}
	}
}
