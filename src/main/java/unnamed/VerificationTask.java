/*
 * Callback for an installation-verification request that can resend itself and, on success, chains
 * into profile creation. retry picks the OAuth or plain verifyInstallation call from the
 * presenter's useOAuth flag and enqueues it with this object as the callback again. A successful
 * body that carries accessToken is reported to the caller, and the token is then sent as a Bearer
 * header to create the stored profile through the presenter's profile service. Any other body is
 * reported as a failure.
 */
package unnamed;

import com.truecaller.android.sdk.common.TrueException;
import com.truecaller.android.sdk.common.VerificationCallback;
import com.truecaller.android.sdk.common.models.TrueProfile;
import com.truecaller.android.sdk.common.models.VerifyInstallationModel;
import com.truecaller.android.sdk.common.network.VerificationService;

import java.util.Map;

public final class VerificationTask extends VerificationResponseCallback {
    public TrueProfile profile;
    public VerificationRequest presenter;
    public String installationToken;
    public VerifyInstallationModel installationModel;

    public VerificationTask(VerificationCallback callback, boolean cifLinkingEnabled, int requestCode) {
        super(callback, cifLinkingEnabled, requestCode);
    }

    @Override
    public void retry() {
        // presenter must be a VerificationScreen; the same token, fingerprint and model are reused
        // on every retry.
        VerificationScreen presenter = (VerificationScreen) this.presenter;
        boolean isOauth = presenter.useOAuth;
        VerificationService verificationService = presenter.verificationService;
        if (isOauth) {
            verificationService.verifyInstallationOAuth(this.installationToken, presenter.fingerprint, this.installationModel).enqueue(this);
        } else {
            verificationService.verifyInstallation(this.installationToken, presenter.fingerprint, this.installationModel).enqueue(this);
        }
    }

    @Override
    public void onSuccessResponse(Object body) {
        Map map = (Map) body;
        int requestCode = this.requestCode;
        VerificationCallback callback = this.callback;
        if (map.containsKey("accessToken")) {
            String accessToken = (String) map.get("accessToken");
            OtpResult otpResult = new OtpResult();
            otpResult.put(accessToken, "accessToken");
            String message = (String) map.get("requestNonce");
            otpResult.put(message, "requestNonce");
            // The caller hears of success before the profile request is enqueued.
            callback.onRequestSuccess(requestCode, otpResult);
            VerificationScreen presenter = (VerificationScreen) this.presenter;
            presenter.getClass();
            // Example: token abc becomes the header value Bearer abc.
            String authorization = String.format("Bearer %s", accessToken);
            TrueProfile trueProfile = this.profile;
            CreateProfileCallback callback2 = new CreateProfileCallback(accessToken, trueProfile, presenter);
            presenter.profileService.createProfile(authorization, trueProfile).enqueue(callback2);
            return;
        }
        // A body without accessToken yields error code 1.
        callback.onRequestFailure(requestCode, new TrueException(1, "Unknown error"));
    }
}
