/*
 * The process-wide application object, registered in the manifest. It keeps the shared instance,
 * the application context, the main web screen while it lives, the support ticket screen and the
 * few values that screens, services and the bridges hand on to each other.
 */
package com.bribebex.app;

import android.content.Context;

import com.bribebex.app.activities.SupportTicketActivity;
import com.bribebex.app.webform.MasterListWebAppActivity;

public class Application extends BaseApplication {

    public static Application instance;
    public static Application webApplication;
    public static Application shared;
    public static Application appState;

    /**
     * Set once a business database has been replaced by an overwrite restore.
     */
    public static boolean databaseReplaced;
    public static String sharedData;

    public Context appContext;
    public Context context;

    /**
     * The main web screen while it exists. MasterListWebAppActivity registers itself through
     * setActiveActivity; the other names are the same screen as its readers call it.
     */
    public MasterListWebAppActivity activeActivity;
    public MasterListWebAppActivity masterListActivity;
    public MasterListWebAppActivity masterListWebAppActivity;
    public MasterListWebAppActivity webActivity;
    public MasterListWebAppActivity webAppActivity;
    public MasterListWebAppActivity activity;
    public MasterListWebAppActivity currentActivity;

    public SupportTicketActivity supportTicketActivity;
    /**
     * A notification's web extra that arrived before the bridge existed.
     */
    public String pendingWebExtra;
    public boolean isRtcServiceStarted;
    public boolean mobileServerBound;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        webApplication = this;
        shared = this;
        appState = this;
        appContext = getApplicationContext();
        context = appContext;
    }

    public void setActiveActivity(MasterListWebAppActivity screen) {
        activeActivity = screen;
        masterListActivity = screen;
        masterListWebAppActivity = screen;
        webActivity = screen;
        webAppActivity = screen;
        activity = screen;
        currentActivity = screen;
    }
}
