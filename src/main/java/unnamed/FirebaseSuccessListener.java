/*
 * One success callback serves three Firebase tasks, chosen by kind: a Firestore business document
 * read (0), an auth token fetch (1), and a Storage file download (any other kind, set to 2 by the
 * second constructor). owner is the object the result is applied to, and argument carries the
 * extra value each case needs. The constructor used must therefore match the kind: kind 0 needs a
 * MasterListWebAppActivity owner, kind 1 a BusinessApiClient, and the default a FirebaseStoreUtils
 * with a SupportTicketActivity argument. Each case casts obj to the result type of its task.
 */
package unnamed;

import com.bribebex.app.activities.SupportTicketActivity;
import com.bribebex.app.dbroom.itemmodels.FirebaseBusinessInfo;
import com.bribebex.app.repository.protocol.ServerBusinessServices;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.storage.FileDownloadTask;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public final class FirebaseSuccessListener implements OnSuccessListener {

    // Selects which success handler runs in onSuccess
    public final int kind;
    /**
     * Business ID in case 0, notification key in case 1, and status-map key in the default case.
     */
    public final String key;
    public final Object owner;
    public final Object argument;

    /**
     * Stores a String argument, so it fits kinds 0 and 1; with any other kind the default branch's
     * cast of argument to SupportTicketActivity throws ClassCastException.
     */
    public FirebaseSuccessListener(String key, String argument, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.argument = argument;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                MasterListWebAppActivity masterListWebAppActivity = (MasterListWebAppActivity) this.owner;
                String businessId = this.key;
                String deviceId = (String) this.argument;
                DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
                AppUtils.log("getBusinessDataFromFirebase DocumentSnapshot  BusinessDataModel:  " + documentSnapshot);
                if (documentSnapshot != null) {
                    // The document's field map is turned into JSON and parsed back as
                    // FirebaseBusinessInfo; a document with no data gives Gson's "null", which
                    // parses to null and is dropped by the check below.
                    String infoData = new Gson().toJson(documentSnapshot.getData());
                    AppUtils.log("getBusinessDataFromFirebase DocumentSnapshot  infoData:  " + infoData);
                    FirebaseBusinessInfo firebaseBusinessInfo = new Gson().fromJson(infoData, FirebaseBusinessInfo.class);
                    if (firebaseBusinessInfo != null) {
                        // The ticket count is only logged.
                        if (firebaseBusinessInfo.getTicketCount() != null) {
                            ActionHandler actionHandler = masterListWebAppActivity.actionFragment.getActionHandler();
                            String ticketCount = firebaseBusinessInfo.getTicketCount();
                            actionHandler.getClass();
                            AppUtils.log("getBusinessDataFromFirebase ticketCount: " + ticketCount);
                        }
                        // Stops when status is 1 or the document belongs to another business; for
                        // example, status 0 with a matching ID goes on to request the business
                        // data. getStatus is unboxed, so a missing status throws
                        // NullPointerException.
                        if (firebaseBusinessInfo.getStatus().intValue() == 1 || !businessId.equals(firebaseBusinessInfo.getBusinessID())) {
                            return;
                        }
                        JsonObject payload = new JsonObject();
                        payload.addProperty("BusinessID", businessId);
                        payload.addProperty("DeviceID", deviceId);
                        masterListWebAppActivity.actionFragment.getActionHandler().fetchBusinessDataFromFirebase(payload, masterListWebAppActivity);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                BusinessApiClient businessApiClient = (BusinessApiClient) this.owner;
                String notificationKey = this.key;
                String notificationValue = (String) this.argument;
                GetTokenResult getTokenResult = (GetTokenResult) obj;
                businessApiClient.getClass();
                // A null token result does nothing.
                if (getTokenResult != null) {
                    try {
                        // The token and the newly created service are both kept in
                        // BusinessApiClient's static fields, so later calls share them; a null
                        // service skips the report.
                        BusinessApiClient.token = getTokenResult.getToken();
                        ServerBusinessServices serverBusinessServices = BusinessApiClient.createService();
                        BusinessApiClient.service = serverBusinessServices;
                        if (serverBusinessServices != null) {
                            // Reports the notification key and value to the server asynchronously,
                            // and SaveNotificationCallback receives the response.
                            serverBusinessServices.saveNotificationReceivedOnServer(notificationKey, notificationValue).enqueue(new SaveNotificationCallback(businessApiClient));
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.getMessage();
                        return;
                    }
                }
                return;
            default:
                FirebaseStoreUtils firebaseStoreUtils = (FirebaseStoreUtils) this.owner;
                SupportTicketActivity supportTicketActivity = (SupportTicketActivity) this.argument;
                FileDownloadTask.TaskSnapshot taskSnapshot = (FileDownloadTask.TaskSnapshot) obj;
                firebaseStoreUtils.getClass();
                // Marks the download as done for this key, posts status "1" to the uploader, then
                // clears downloadTask so no finished task stays stored.
                supportTicketActivity.ticketFragment.jsBridge.uploader.statusMap.put(this.key, "business downloaded");
                supportTicketActivity.ticketFragment.jsBridge.uploader.postStatus(this.key, "1");
                firebaseStoreUtils.downloadTask = null;
                AppUtils.log("FirebaseStoreUtils downloadDatabaseFile addOnSuccessListener: ");
                return;
        }
    }

    /**
     * Builds the download-success listener; kind is fixed at 2, so onSuccess takes the default
     * branch.
     */
    public FirebaseSuccessListener(FirebaseStoreUtils firebaseStoreUtils, SupportTicketActivity supportTicketActivity, String key) {
        this.kind = 2;
        this.owner = firebaseStoreUtils;
        this.argument = supportTicketActivity;
        this.key = key;
    }
}
