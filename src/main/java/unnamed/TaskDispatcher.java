/*
 * A Runnable that carries three untyped arguments and runs one of two jobs chosen by taskId,
 * casting each argument to the type that job expects. Id 0 logs an API error, closes one business
 * database and then all of them, and posts a refresh to the web bridge's activity; id 1 parses a
 * business JSON and saves it both as an account template and as a master-database business row.
 * Any other id returns without doing anything.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;


import com.bribebex.app.repository.apierror.APIError;

import java.util.ArrayList;


public final class TaskDispatcher implements Runnable {
    public final int taskId;
    /**
     * Types per id: for 0, an APIError, a business id String and a WebAppBridge; for 1, a
     * WebAppBridge2, a JSON String and a template String.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskDispatcher(int taskId, Object first, Object second, Object third) {
        this.taskId = taskId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (taskId) {
            case 0:
                APIError error = (APIError) first;
                String businessId = (String) second;
                final WebAppBridge webAppBridge = (WebAppBridge) third;
                try {
                    ArrayList list = BusinessRepository.getInstance().getDatabaseManager().getMasterDatabase().businessDao().getAllBusinesses();
                    new ArrayList<>(list);
                    AppUtils.log("call device deactivated from checkStatus " + error.getMessage());
                    // Both closes finish before the refresh is posted, so the page reloads only
                    // after the databases are closed.
                    BusinessRepository.getInstance().closeDatabase(businessId);
                    BusinessRepository.getInstance().getDatabaseManager().closeAllDatabases();
                    webAppBridge.getClass();
                    // The follow-up, the page loading the business again, must run on the
                    // activity's UI thread.
                    webAppBridge.activity.runOnUiThread(webAppBridge::postRefresh);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                WebAppBridge2 webAppBridge2 = (WebAppBridge2) first;
                String json = (String) second;
                String template = (String) third;
                // This null check sits outside the try, so a null bridge escapes run instead of
                // being printed.
                webAppBridge2.getClass();
                try {
                    // An empty payload is skipped. Otherwise status 1 is set on both the saved
                    // profile and the record; a null record from parsing skips only the database
                    // update, after the template has already been saved.
                    if (!json.equalsIgnoreCase("")) {
                        BusinessProfile businessProfile = webAppBridge2.gson.fromJson(json, BusinessProfile.class);
                        businessProfile.setStatus(1);
                        BusinessRepository.getInstance().saveAccountTemplate(businessProfile, null, template);
                        BusinessRecord businessRecord = webAppBridge2.gson.fromJson(json, BusinessRecord.class);
                        if (businessRecord != null) {
                            businessRecord.setStatus(1);
                            BusinessRepository.getInstance().getDatabaseManager().getMasterDatabase().businessDao().updateBusinessItem(businessRecord);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Kinds 2 and above were the SDKs' own tasks (Facebook login, crash reporting, Firestore,
            // Remote Config, WebRTC video), merged into this class; the app dispatches only 0 and 1.
            default:
                return;
        }
    }
}
