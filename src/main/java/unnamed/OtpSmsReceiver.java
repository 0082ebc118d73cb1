/*
 * Waits for one broadcast carrying a one-time code, unregisters itself, and passes the code to a
 * verification callback. The callback is held weakly, so this receiver does not keep it alive; if
 * the callback has been collected, the code is dropped.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import com.truecaller.android.sdk.common.VerificationCallback;

import java.lang.ref.WeakReference;

public final class OtpSmsReceiver extends BroadcastReceiver {
    public final WeakReference<VerificationCallback> callbackRef;

    public OtpSmsReceiver(VerificationCallback verificationCallback) {
        super();
        this.callbackRef = new WeakReference<>(verificationCallback);
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Unregisters before reading the intent, so at most one broadcast is handled even when the
        // extra is missing.
        context.unregisterReceiver(this);
        BaseBundle extras = intent.getExtras();
        String string = extras != null ? extras.getString("tc-im-otp") : null;
        // A broadcast without the "tc-im-otp" extra ends here and the callback is never called.
        if (string == null) {
            return;
        }
        OtpResult otpResult = new OtpResult();
        otpResult.put(string, "otp");
        VerificationCallback verificationCallback = this.callbackRef.get();
        if (verificationCallback != null) {
            // Reports success with the fixed code 10 and the OtpResult holding the received text.
            verificationCallback.onRequestSuccess(10, otpResult);
        }
    }
}
