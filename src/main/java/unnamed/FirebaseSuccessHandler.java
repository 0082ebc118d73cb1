/*
 * One success listener serves three tasks, chosen by a type fixed at construction, and the generic
 * fields hold different objects for each type. Type 0 handles a query of device records for a
 * business. It registers the current device through AppUtils.registerDevice when there are no
 * records, or when a record's device id is absent or different. A record that matches the device
 * leads to a read of the business document. Type 1 and every other type receive an auth token
 * result, store the token in BusinessApiClient and build the service. They then post a
 * first-transaction metric (type 1) or a user-action metric (other types), and the matching
 * callback receives the response.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.bribebex.app.dbroom.itemmodels.FirebaseDeviceInfo;
import com.bribebex.app.repository.protocol.ServerBusinessServices;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.Gson;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FirebaseSuccessHandler implements OnSuccessListener {
    /**
     * 0 is the device check, 1 the first-transaction metric, and any other value the user-action
     * metric.
     */
    public final int type;
    /**
     * Holds the device id string for type 0 and the BusinessApiClient otherwise.
     */
    public final Object context;
    /**
     * Holds the Firestore instance for type 0 and the BackupPreferences otherwise.
     */
    public final Object extra;
    /**
     * Holds the activity for type 0 and the metric otherwise.
     */
    public final Object payload;
    public final String businessId;

    @Override
    public final void onSuccess(Object obj) {
        switch (this.type) {
            case 0:
                QuerySnapshot querySnapshot = (QuerySnapshot) obj;
                querySnapshot.isEmpty();
                StringBuilder sb = new StringBuilder();
                sb.append("getBusinessDataFromFirebase DocumentSnapshot isEmpty: ");
                sb.append(querySnapshot.isEmpty());
                AppUtils.log(sb.toString());
                // An empty result means no device is on record for the business, so this device is
                // registered at once.
                if (querySnapshot.isEmpty()) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("BusinessID", this.businessId);
                    jsonObject.addProperty("DeviceID", (String) this.context);
                    AppUtils.registerDevice((MasterListWebAppActivity) this.payload, jsonObject.get("BusinessID").getAsString(), jsonObject.get("DeviceID").getAsString());
                    return;
                }
                AppUtils.log("getBusinessDataFromFirebase DocumentSnapshot jsonObject data: " + querySnapshot.toObjects(JsonObject.class));
                ArrayList arrayList = new ArrayList();
                List<DocumentSnapshot> documents = querySnapshot.getDocuments();
                AppUtils.log("getBusinessDataFromFirebase DocumentSnapshot jsonObject data: " + documents);
                for (DocumentSnapshot documentSnapshot : documents) {
                    AppUtils.log("getBusinessDataFromFirebase DocumentSnapshot jsonObject data: " + documentSnapshot);
                    Gson gson = new Gson();
                    // Each document's field map is written to JSON and parsed into
                    // FirebaseDeviceInfo, so document field names must match that class's JSON
                    // names. A document that parses to null is dropped.
                    String dataStr = gson.toJson(documentSnapshot.getData());
                    AppUtils.log("getBusinessDataFromFirebase DocumentSnapshot jsonObject dataStr: " + dataStr);
                    FirebaseDeviceInfo firebaseDeviceInfo = new Gson().fromJson(dataStr, FirebaseDeviceInfo.class);
                    if (firebaseDeviceInfo != null) {
                        arrayList.add(firebaseDeviceInfo);
                    }
                }
                // If no document produced a record, nothing more happens, not even registration.
                if (CollectionUtils.isEmpty(arrayList)) {
                    return;
                }
                Iterator it = arrayList.iterator();
                // Records are handled one by one, so with several records the business read or the
                // registration can run once per record.
                while (it.hasNext()) {
                    FirebaseDeviceInfo firebaseDeviceInfo2 = (FirebaseDeviceInfo) it.next();
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("getBusinessDataFromFirebase DocumentSnapshot jsonObject info: ");
                    Gson gson2 = new Gson();
                    sb2.append(gson2.toJson(firebaseDeviceInfo2));
                    AppUtils.log(sb2.toString());
                    if (firebaseDeviceInfo2 == null) {
                        try {
                            JsonObject jsonObject2 = new JsonObject();
                            jsonObject2.addProperty("BusinessID", this.businessId);
                            jsonObject2.addProperty("DeviceID", (String) this.context);
                            AppUtils.log("getBusinessDataFromFirebase DocumentSnapshot  jsonObject1:  " + jsonObject2);
                            AppUtils.registerDevice((MasterListWebAppActivity) this.payload, jsonObject2.get("BusinessID").getAsString(), jsonObject2.get("DeviceID").getAsString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (firebaseDeviceInfo2.getDeviceID() != null) {
                        // The device is already known, so the business document is read. The ids
                        // and the activity go to FirebaseSuccessListener, and failures go to
                        // FailureLogger.
                        if (firebaseDeviceInfo2.getDeviceID().equals((String) this.context)) {
                            ((FirebaseFirestore) this.extra).collection("Businesses").document(this.businessId).get().addOnSuccessListener(new FirebaseSuccessListener(this.businessId, (String) this.context, 0, (MasterListWebAppActivity) this.payload)).addOnFailureListener(new FailureLogger(1));
                        } else {
                            // A different device id is on record, so this device is registered. An
                            // exception is printed and the loop goes on.
                            try {
                                JsonObject jsonObject3 = new JsonObject();
                                jsonObject3.addProperty("BusinessID", this.businessId);
                                jsonObject3.addProperty("DeviceID", (String) this.context);
                                AppUtils.log("getBusinessDataFromFirebase DocumentSnapshot  jsonObject1:  " + jsonObject3);
                                AppUtils.registerDevice((MasterListWebAppActivity) this.payload, jsonObject3.get("BusinessID").getAsString(), jsonObject3.get("DeviceID").getAsString());
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    } else {
                        // The record has no device id, so this device is registered as well.
                        try {
                            JsonObject jsonObject4 = new JsonObject();
                            jsonObject4.addProperty("BusinessID", this.businessId);
                            jsonObject4.addProperty("DeviceID", (String) this.context);
                            AppUtils.log("getBusinessDataFromFirebase DocumentSnapshot  jsonObject1:  " + jsonObject4);
                            AppUtils.registerDevice((MasterListWebAppActivity) this.payload, jsonObject4.get("BusinessID").getAsString(), jsonObject4.get("DeviceID").getAsString());
                        } catch (Exception e5) {
                            e5.printStackTrace();
                        }
                    }
                }
                return;
            case 1:
                BusinessApiClient businessApiClient = (BusinessApiClient) this.context;
                TransactionMetric transactionMetric = (TransactionMetric) this.payload;
                BackupPreferences backupPreferences = (BackupPreferences) this.extra;
                GetTokenResult getTokenResult = (GetTokenResult) obj;
                businessApiClient.getClass();
                // A null token result does nothing, and no metric is sent.
                if (getTokenResult != null) {
                    // The token is set on the static field before createService is called.
                    BusinessApiClient.token = getTokenResult.getToken();
                    try {
                        AppUtils.log("postFirstTransactionMetrics json " + transactionMetric);
                        ServerBusinessServices services = BusinessApiClient.createService();
                        BusinessApiClient.service = services;
                        // A null service skips the post without any notice.
                        if (services != null) {
                            // The request is enqueued asynchronously. TransactionMetricCallback
                            // receives the client, the preferences and the metric to handle the
                            // outcome.
                            services.postFirstTransactionCreatedMetrics(this.businessId, transactionMetric).enqueue(new TransactionMetricCallback(businessApiClient, backupPreferences, transactionMetric));
                        }
                    } catch (GeneralSecurityException e3) {
                        e3.printStackTrace();
                    }
                }
                return;
            // Runs for any type other than 0 and 1, and mirrors type 1 with a user-action metric.
            default:
                BusinessApiClient businessApiClient2 = (BusinessApiClient) this.context;
                UserActionMetric userActionMetric = (UserActionMetric) this.payload;
                BackupPreferences backupPreferences2 = (BackupPreferences) this.extra;
                GetTokenResult getTokenResult2 = (GetTokenResult) obj;
                businessApiClient2.getClass();
                if (getTokenResult2 != null) {
                    BusinessApiClient.token = getTokenResult2.getToken();
                    try {
                        AppUtils.log("postUserActionMetrics json " + userActionMetric);
                        ServerBusinessServices services2 = BusinessApiClient.createService();
                        BusinessApiClient.service = services2;
                        if (services2 != null) {
                            services2.postUserActionMetric(this.businessId, userActionMetric).enqueue(new UserActionMetricCallback(businessApiClient2, backupPreferences2, userActionMetric));
                        }
                    } catch (GeneralSecurityException e4) {
                        e4.printStackTrace();
                    }
                }
                return;
        }
    }

    /**
     * The payload must match the type (TransactionMetric for 1, UserActionMetric otherwise), or
     * onSuccess fails with a ClassCastException.
     */
    public FirebaseSuccessHandler(BusinessApiClient businessApiClient, Object payload, String businessId, BackupPreferences backupPreferences, int type) {
        this.type = type;
        this.context = businessApiClient;
        this.payload = payload;
        this.businessId = businessId;
        this.extra = backupPreferences;
    }

    /**
     * Fixes the type to 0 for the device check of one business.
     */
    public FirebaseSuccessHandler(String businessId, String deviceId, MasterListWebAppActivity masterListWebAppActivity, FirebaseFirestore firebaseFirestore) {
        this.type = 0;
        this.businessId = businessId;
        this.context = deviceId;
        this.payload = masterListWebAppActivity;
        this.extra = firebaseFirestore;
    }
}
