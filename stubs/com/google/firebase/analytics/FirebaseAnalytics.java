// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics). The served
// build (play-services-measurement-api 24) needs a newer firebase-common and Kotlin than this
// build has, and the analytics service is not to be had here: each event the app logs is written
// to the device log with its parameters.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", "event " + name + " " + (params == null ? "{}" : params.toString()));
    }
}
