/*
 * One success listener class serves two unrelated callbacks, chosen by the constructor that set
 * variant. Variant 0 takes an auth token result, stores the token in BusinessApiClient's static
 * field, rebuilds the static service and enqueues the app open metrics post with an
 * AppOpenMetricsCallback. Variant 1 takes a finished file download and records the file and a
 * completed status on the support ticket's uploader. It then posts status 1 for the key and clears
 * the utility's download task. The four generic fields hold different objects per variant and are
 * cast back in onSuccess.
 */
package unnamed;

import com.bribebex.app.activities.SupportTicketActivity;
import com.bribebex.app.repository.protocol.ServerBusinessServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.storage.FileDownloadTask;

import java.util.Objects;

import java.io.File;
import java.security.GeneralSecurityException;

public final class MultiSuccessListener
    implements OnSuccessListener {

// 0: posts app open metrics once the auth token is known; 1: records a finished attachment download
public final int variant;

public final Object owner;

public final Object target;

public final String key;

public final Object extra;

public MultiSuccessListener(BusinessApiClient businessApiClient, UsageMetricsRequest usageMetricsRequest, String key, BackupPreferences localPreference) {
    this.variant = 0;
    this.owner = businessApiClient;
    this.target = usageMetricsRequest;
    this.key = key;
    this.extra = localPreference;
}

public MultiSuccessListener(FirebaseStoreUtils firebaseStoreUtils, SupportTicketActivity supportTicketActivity, File file, String key) {
    this.variant = 1;
    this.owner = firebaseStoreUtils;
    this.target = supportTicketActivity;
    this.extra = file;
    this.key = key;
}

@Override
public final void onSuccess(Object obj) {
    // Every variant other than 0 takes the download branch, so the casts there rely on the second
    // constructor having been used.
    switch (this.variant) {
        case 0:
            BusinessApiClient businessApiClient = (BusinessApiClient) this.owner;
            UsageMetricsRequest usageMetricsRequest = (UsageMetricsRequest) this.target;
            String key = this.key;
            BackupPreferences localPreference = (BackupPreferences) this.extra;
            GetTokenResult getTokenResult = (GetTokenResult) obj;
            businessApiClient.getClass();
            // A null token result ends the call without sending anything.
            if (getTokenResult != null) {
                BusinessApiClient.token = getTokenResult.getToken();
                try {
                    Objects.toString(usageMetricsRequest);
                    AppUtils.log("postAppOpenMetrics json " + usageMetricsRequest);
                    // The service is recreated on each token, after the token is stored. A
                    // GeneralSecurityException is printed, and this metrics post is then dropped.
                    BusinessApiClient.service = BusinessApiClient.createService();
                    ServerBusinessServices serverBusinessServices = BusinessApiClient.service;
                    if (serverBusinessServices != null) {
                        // The callback receives the preferences and the same request, so the
                        // response can be handled against what was sent.
                        serverBusinessServices.postAppOpenMetrics(key, usageMetricsRequest).enqueue(new AppOpenMetricsCallback(businessApiClient, localPreference, usageMetricsRequest));
                        return;
                    }
                    return;
                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                    return;
                }
            }
            return;
        default:
            FirebaseStoreUtils firebaseStoreUtils = (FirebaseStoreUtils) this.owner;
            SupportTicketActivity supportTicketActivity = (SupportTicketActivity) this.target;
            File file = (File) this.extra;
            String fileKey = this.key;
            FileDownloadTask.TaskSnapshot taskSnapshot = (FileDownloadTask.TaskSnapshot) obj;
            firebaseStoreUtils.getClass();
            SupportTicketUploader supportTicketUploader = supportTicketActivity.ticketFragment.jsBridge.uploader;
            supportTicketUploader.downloadedFile = file;
            // The text status goes into the map before status 1 is posted for the same key.
            supportTicketUploader.statusMap.put(fileKey, "download complete");
            supportTicketActivity.ticketFragment.jsBridge.uploader.postStatus(fileKey, "1");
            // The task reference is cleared only after the uploader has been updated.
            firebaseStoreUtils.downloadTask = null;
            return;
    }
}

}
