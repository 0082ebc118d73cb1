// Part of the Firebase Authentication stand-in (see FirebaseAuth). No code is sent from this
// machine: a verification fails at once, through the callbacks that the app gave.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

public class PhoneAuthProvider {
    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        if (options.callbacks != null) {
            new Handler(Looper.getMainLooper()).post(() -> options.callbacks.onVerificationFailed(
                    new FirebaseException("Phone verification is not available on this machine")));
        }
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public void onCodeAutoRetrievalTimeOut(String verificationId) {
        }
    }
}
