/*
 * Handles completion of a task in one of two ways, chosen by classId. With classId 0 the activity
 * is cast to SupportTicketActivity, the result is read as a token string, and an upload of that
 * token with the business id is queued once an id token is available. With any other classId the
 * activity is cast to MasterListWebAppActivity, and values from its remoteConfig set forceUpdate
 * and fill pref_data keys that are still empty. The caller must pair classId with an activity of
 * the matching type, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import com.google.gson.JsonObject;
import com.bribebex.app.activities.SupportTicketActivity;
import com.bribebex.app.components.toolbar.AppToolbarActivity;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import android.content.SharedPreferences;

public final class FetchConfigCompleteListener implements OnCompleteListener {
    /**
     * Value 0 selects the support-ticket branch; every other value selects the default branch.
     */
    public final int classId;
    public final AppToolbarActivity activity;

    public FetchConfigCompleteListener(AppToolbarActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.classId) {
            case 0:
                // The cast happens before the try block, so a wrong activity type is not caught
                // here.
                SupportTicketActivity supportTicketActivity = (SupportTicketActivity) this.activity;
                try {
                    if (task.isSuccessful()) {
                        String str = (String) task.getResult();
                        // Replaces the shared static AppUtils.prefs and clears UPDATED_FCM_ID on
                        // every successful task, even when the result turns out to be null.
                        AppUtils.prefs = supportTicketActivity.getSharedPreferences("pref_data", Context.MODE_PRIVATE);
                        AppUtils.prefs.edit().putBoolean("UPDATED_FCM_ID", false).apply();
                        if (str != null) {
                            SupportTicketUploader actionHandler2 = supportTicketActivity.ticketFragment.jsBridge.uploader;
                            actionHandler2.getClass();
                            try {
                                // fileName is sent as the BusinessID value, so without it there is
                                // nothing to upload and the method stops.
                                if (actionHandler2.fileName == null) {
                                    return;
                                }
                                // The request body has the form {"BusinessID": fileName, "FCMID":
                                // token}.
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("BusinessID", actionHandler2.fileName);
                                jsonObject.addProperty("FCMID", str);
                                SupportTicketActivity supportTicketActivity2 = actionHandler2.activity;
                                if (supportTicketActivity2 == null) {
                                    return;
                                }
                                try {
                                    BusinessRepository.getInstance().getClass();
                                    BusinessApiClient serviceLocator = BusinessApiClient.getInstance();
                                    serviceLocator.getClass();
                                    // The upload waits for the id-token task and is attached only
                                    // as a success listener. A null task or a failed token fetch
                                    // therefore sends nothing.
                                    Task fcmTokenTask = AppUtils.getIdTokenTask();
                                    if (fcmTokenTask != null) {
                                        fcmTokenTask.addOnSuccessListener(new FcmUploadListener(serviceLocator, jsonObject, supportTicketActivity2));
                                    }
                                    return;
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                    return;
                                }
                            } catch (Exception e3) {
                                e3.printStackTrace();
                                return;
                            }
                        }
                        return;
                    }
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return;
                }
            default:
                MasterListWebAppActivity masterListWebAppActivity = (MasterListWebAppActivity) this.activity;
                int i = MasterListWebAppActivity.DEFAULT_FLAG;
                masterListWebAppActivity.getClass();
                // An unsuccessful fetch leaves forceUpdate and the stored preferences unchanged.
                if (task.isSuccessful()) {
                    try {
                        AppUtils.log("MasterActivityConfig params updated: " + new Gson().toJson(masterListWebAppActivity.remoteConfig.getAll()));
                        String string = masterListWebAppActivity.remoteConfig.getString(masterListWebAppActivity.getResources().getString(StringIds.stun_url_config));
                        SharedPreferences sharedPreferences = masterListWebAppActivity.getSharedPreferences("pref_data", Context.MODE_PRIVATE);
                        String string2 = sharedPreferences.getString("pref_stun_url", null);
                        // The first value wins: with "a" already stored and "b" fetched,
                        // pref_stun_url stays "a".
                        if (string2 == null) {
                            sharedPreferences.edit().putString("pref_stun_url", string).apply();
                        }
                        // Unlike the stored keys, forceUpdate is overwritten on every successful
                        // fetch.
                        masterListWebAppActivity.forceUpdate = masterListWebAppActivity.remoteConfig.getBoolean(masterListWebAppActivity.getResources().getString(StringIds.update_config));
                        String string3 = masterListWebAppActivity.remoteConfig.getString(masterListWebAppActivity.getResources().getString(StringIds.google_api_key_string));
                        // Only the presence of the keys is logged, never their values.
                        AppUtils.log("apiKeyServer apiKeyServer: " + (string3 != null));
                        SharedPreferences sharedPreferences2 = masterListWebAppActivity.getSharedPreferences("pref_data", Context.MODE_PRIVATE);
                        String string4 = sharedPreferences2.getString("googleApiKey", null);
                        AppUtils.log("apiKeyServer apiKeyServer: " + (string3 != null) + " googleApiKeyPreference: " + (string4 != null));
                        // googleApiKey follows the same first-write rule as pref_stun_url; once
                        // any value is stored, later fetches do not change it.
                        if (string4 == null) {
                            sharedPreferences2.edit().putString("googleApiKey", string3).apply();
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
        }
    }
}
