// Part of the Truecaller SDK stand-in (see TcSdk): the options the app starts the SDK with.
package com.truecaller.android.sdk.oAuth;

import android.content.Context;

public class TcSdkOptions {
    final TcOAuthCallback callback;

    private TcSdkOptions(TcOAuthCallback callback) {
        this.callback = callback;
    }

    public static class Builder {
        private final TcOAuthCallback callback;

        public Builder(Context context, TcOAuthCallback callback) {
            this.callback = callback;
        }

        public Builder buttonColor(int color) {
            return this;
        }

        public Builder buttonTextColor(int color) {
            return this;
        }

        public Builder loginTextPrefix(int prefix) {
            return this;
        }

        public Builder ctaText(int text) {
            return this;
        }

        public Builder buttonShapeOptions(int shape) {
            return this;
        }

        public Builder footerType(int type) {
            return this;
        }

        public Builder consentTitleOption(int option) {
            return this;
        }

        public Builder sdkOptions(int options) {
            return this;
        }

        public TcSdkOptions build() {
            return new TcSdkOptions(callback);
        }
    }
}
