/*
 * The part of the application object that the app's utilities read (the process's application
 * and the active business). It names no screen, so the utilities that read it build without them.
 */
package com.bribebex.app;

public class BaseApplication extends android.app.Application {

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
}
