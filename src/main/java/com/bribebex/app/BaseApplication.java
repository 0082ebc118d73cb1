/*
 * The part of the application object that the app's utilities read (the process's application
 * and the active business). It names no screen, so the utilities that read it build without them;
 * the work they hand on to the databases and the server client is done by Application.
 */
package com.bribebex.app;

import android.app.Activity;

import java.io.IOException;

import unnamed.LogEntry;

public abstract class BaseApplication extends android.app.Application {

    public static BaseApplication current;

    /**
     * The business the web front end reports as active (WebBridge.setActiveBusinessId).
     */
    public static String activeBusinessId;

    @Override
    public void onCreate() {
        super.onCreate();
        current = this;
    }

    /** Writes a sync log row to its business's logs table. */
    public abstract void saveLog(LogEntry logEntry);

    public abstract void registerDevice(Activity activity, String businessId, String deviceId);

    public abstract void updateFcmToken(Activity activity);

    public abstract void copyStateCountryData(Activity activity);

    public abstract void startInstaSync();

    public abstract boolean isOpenTransaction(Activity activity);

    public abstract void copyDatabaseFile(Activity activity, String businessId) throws IOException;

    public abstract void refreshDatabase(Activity activity);
}
