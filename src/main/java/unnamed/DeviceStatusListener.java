package unnamed;

import com.google.gson.JsonObject;
import kotlin.coroutines.EmptyCoroutineContext;
import com.bribebex.app.activities.SupportTicketActivity;
import com.bribebex.app.repository.protocol.ServerBusinessServices;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.bribebex.rtclib.connectionInfo.ConnectionInfoList;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.GetTokenResult;

import java.util.Objects;

import java.io.IOException;
import java.security.GeneralSecurityException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * Handles a successful Firebase token fetch. The meaning of the four Object fields depends on
 * kind, and the first constructor's parameter names fit kind 1 only.
 */
public final class DeviceStatusListener implements OnSuccessListener {

    public final int kind;

    public final Object activity;

    public final Object owner;

    public final Object payload;

    public final Object argument;

    /**
     * For kind 0, payload holds a ConnectionInfoList, argument a String and activity a
     * BackupPreferences.
     */
    public DeviceStatusListener(BusinessApiClient paramBusinessApiClient, Object paramJsonObject, Object paramWebAppBridge, Object paramActivity, int kind) {
        this.kind = kind;
        this.owner = paramBusinessApiClient;
        this.payload = paramJsonObject;
        this.argument = paramWebAppBridge;
        this.activity = paramActivity;
    }

    /**
     * This constructor always produces kind 2, which the default branch handles.
     */
    public DeviceStatusListener(FirebaseStoreUtils paramFirebaseStoreUtils, FileUploadRequest paramActivity2, SupportTicketActivity paramActivity, String paramString) {
        this.kind = 2;
        this.owner = paramFirebaseStoreUtils;
        this.payload = paramActivity2;
        this.activity = paramActivity;
        this.argument = paramString;
    }

    @Override
    public final void onSuccess(Object paramObject) {
        GetTokenResult getTokenResult;
        switch (this.kind) {
            case 0: // post RTC connection stats
                BusinessApiClient businessApiClient = (BusinessApiClient) this.owner;
                ConnectionInfoList paramConnectionInfoList = (ConnectionInfoList) this.payload;
                String paramString = (String) this.argument;
                BackupPreferences paramLocalPreference = (BackupPreferences) this.activity;
                getTokenResult = (GetTokenResult) paramObject;
                // A null token result skips the post. The token is stored in the static field
                // before the service is created, and a null service also skips the post.
                if (getTokenResult != null) {
                    BusinessApiClient.token = getTokenResult.getToken();
                    try {
                        AppUtils.log("postRTCConnectionStatToServer json " + paramConnectionInfoList);
                        ServerBusinessServices services = BusinessApiClient.createService();
                        BusinessApiClient.service = services;
                        if (services != null)
                            services.postRTCConnectionMetrics(paramString, paramConnectionInfoList).enqueue(new RtcConnectionStatCallback(businessApiClient, paramLocalPreference));
                    } catch (GeneralSecurityException generalSecurityException) {
                        generalSecurityException.printStackTrace();
                    }
                }
                break;
            case 1: // getBusinessDataFromFirebase
                JsonObject paramJsonObject1 = (JsonObject) this.payload;
                WebAppBridge paramWebAppBridge1 = (WebAppBridge) this.argument;
                MasterListWebAppActivity paraMasterListWebAppActivity1 = (MasterListWebAppActivity) this.activity;
                getTokenResult = (GetTokenResult) paramObject;
                if (getTokenResult != null) {
                    System.out.println("getTokenResult :");
                    AppUtils.log(" getBusinessDataFromFirebase checkStatus getTokenResult ");
                    BusinessApiClient.token = getTokenResult.getToken();
                    try {
                        // The business ID stays an empty string when the payload is null or has no
                        // BusinessID key.
                        String updateBusinessStatusDto = "";
                        if (paramJsonObject1 != null && paramJsonObject1.has("BusinessID"))
                            updateBusinessStatusDto = paramJsonObject1.get("BusinessID").getAsString();
                        BusinessApiClient.checkDeviceStatus(paramJsonObject1, paramWebAppBridge1, paraMasterListWebAppActivity1);
                        Objects.toString(paramJsonObject1);
                        AppUtils.storeToken(paraMasterListWebAppActivity1, getTokenResult);
                        if (AppUtils.getStoredValue(paraMasterListWebAppActivity1) != null) {
                            String deviceToken = getTokenResult.getToken();
                            JsonObject tokenRequest = new JsonObject();
                            tokenRequest.addProperty("businessId", updateBusinessStatusDto);
                            tokenRequest.addProperty("token", deviceToken);
                        }
                    } catch (GeneralSecurityException generalSecurityException) {
                        generalSecurityException.printStackTrace();
                    } catch (IOException iOException) {
                        iOException.printStackTrace();
                    }
                }
                break;
            default:
                FileUploadRequest uploadRequest = (FileUploadRequest) this.payload;
                SupportTicketActivity supportAdvActivity = (SupportTicketActivity) this.activity;
                String str = (String) this.argument;
                FirebaseStoreUtils firebaseStoreUtils = (FirebaseStoreUtils) this.owner;
                GetTokenResult getTokenResult1 = (GetTokenResult) paramObject;
                // The restore only starts when the token is present: the file comes down from
                // storage, and the key lookups after it send this token.
                if (getTokenResult1.getToken() != null) {
                    String token = getTokenResult1.getToken();
                    BusinessApiClient.token = token;
                    firebaseStoreUtils.downloadDatabaseFile(supportAdvActivity, uploadRequest, str);
                }
                break;
        }
    }
}
