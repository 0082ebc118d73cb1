package unnamed;

import android.app.ProgressDialog;

import com.bribebex.app.rtcservice.RTCForegroundService;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

/**
 * The support page's calls that run on the UI thread. kind 0 (GetToken): the signed-in user's
 * fresh ID token; 1 (RTCConnectionStatus): whether the desktop link service runs; 2
 * (SelectLocalBackup): a local backup file is picked; 3 (showLoading): a progress dialog with the
 * page's message.
 */
public final class SupportActionTask implements Runnable {
    public final SupportJsBridge bridge;
    public final String requestId;
    public final int kind;

    public SupportActionTask(SupportJsBridge bridge, String requestId, int kind) {
        this.bridge = bridge;
        this.requestId = requestId;
        this.kind = kind;
    }

    @Override
    public void run() {
        SupportTicketUploader uploader = bridge.uploader;
        switch (kind) {
            case 0: {
                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                if (user == null) {
                    uploader.statusMap.put(requestId, "user not signed in");
                    uploader.postStatus(requestId, "0");
                    return;
                }
                user.getIdToken(true).addOnSuccessListener(result -> {
                    uploader.statusMap.put(requestId, result.getToken());
                    uploader.postStatus(requestId, "1");
                }).addOnFailureListener(new FailureListener(uploader, requestId, 0));
                return;
            }
            case 1:
                uploader.statusMap.put(requestId, String.valueOf(RTCForegroundService.instance != null));
                uploader.postStatus(requestId, "1");
                return;
            case 2:
                new SupportToastTask(bridge, requestId, 2).run();
                return;
            default:
                if (bridge.progressDialog != null && bridge.progressDialog.isShowing()) {
                    bridge.progressDialog.dismiss();
                }
                bridge.progressDialog = new ProgressDialog(bridge.activity);
                bridge.progressDialog.setMessage(requestId);
                bridge.progressDialog.setCancelable(false);
                bridge.progressDialog.show();
        }
    }
}
