// Stand-in for com.truecaller.android.sdk.oAuth.TcSdk (Truecaller SDK, not served by a registry).
// A sign-in service is not rebuilt here: the Truecaller app is never found on this machine, so the
// OAuth flow is not usable and the app takes its other sign-in path.
package com.truecaller.android.sdk.oAuth;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.util.Locale;

public class TcSdk {
    private static TcSdk instance;
    private final TcSdkOptions options;

    private TcSdk(TcSdkOptions options) {
        this.options = options;
    }

    public static synchronized void init(TcSdkOptions options) {
        instance = new TcSdk(options);
    }

    public static synchronized TcSdk getInstance() {
        if (instance == null) {
            throw new RuntimeException("Please call init() on TcSdk first");
        }
        return instance;
    }

    public static synchronized void clear() {
        instance = null;
    }

    public boolean isOAuthFlowUsable() {
        return false;
    }

    public void setLocale(Locale locale) {
    }

    public void setCodeChallenge(String codeChallenge) {
    }

    public void setOAuthState(String state) {
    }

    public void setOAuthScopes(String[] scopes) {
    }

    /** Without the Truecaller app the request fails at once. */
    public void getAuthorizationCode(FragmentActivity activity) {
        options.callback.onFailure(new TcOAuthError(1, "Truecaller app is not installed"));
    }

    public boolean onActivityResultObtained(FragmentActivity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }
}
