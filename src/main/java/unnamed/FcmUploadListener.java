package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.GetTokenResult;
import com.google.gson.JsonObject;

/**
 * With the user's ID token as the server credential, sends this device's push token
 * ({"BusinessID", "FCMID"}) to the server (BusinessApiClient.updateFcmId).
 */
public final class FcmUploadListener implements OnSuccessListener<GetTokenResult> {
    public final BusinessApiClient apiClient;
    public final JsonObject body;
    public final Context context;

    public FcmUploadListener(BusinessApiClient apiClient, JsonObject body, Context context) {
        this.apiClient = apiClient;
        this.body = body;
        this.context = context;
    }

    @Override
    public void onSuccess(GetTokenResult result) {
        if (result == null) {
            return;
        }
        BusinessApiClient.token = result.getToken();
        try {
            apiClient.updateFcmId(body, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
