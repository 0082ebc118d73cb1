/*
 * The process-wide application object, registered in the manifest. It keeps the shared instance,
 * the application context, the main web screen while it lives, the support ticket screen and the
 * few values that screens, services and the bridges hand on to each other.
 */
package com.bribebex.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.bribebex.app.activities.SupportTicketActivity;
import com.bribebex.app.backup.serviceutils.BackgroundBackupService;
import com.bribebex.app.dbroom.AppDatabase;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

import unnamed.AppUtils;
import unnamed.BusinessApiClient;
import unnamed.BusinessRepository;
import unnamed.DeviceStatusListener;
import unnamed.LogEntry;
import unnamed.TaskCompleteListener;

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
    /** The page's session (the trace id of its last picker request). */
    public final unnamed.AppSession session = new unnamed.AppSession();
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
        // A new device gets its id before any screen, service or bridge reads pref_device_id.
        AppUtils.getDeviceId();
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

    // ---- the work AppUtils hands on (see BaseApplication) ----

    @Override
    public void saveLog(LogEntry logEntry) {
        BusinessRepository.getInstance().saveLog(logEntry);
    }

    /**
     * With the user's ID token, the server is asked whether this device is still active for the
     * business (DeviceStatusListener, kind 1).
     */
    @Override
    public void registerDevice(Activity activity, String businessId, String deviceId) {
        FirebaseUser user = com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            return;
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("BusinessID", businessId);
        payload.addProperty("DeviceID", deviceId);
        MasterListWebAppActivity screen = (MasterListWebAppActivity) activity;
        user.getIdToken(false).addOnSuccessListener(new DeviceStatusListener(BusinessApiClient.getInstance(), payload,
                screen.actionFragment.getActionHandler(), screen, 1));
    }

    /**
     * The push token goes to the server for the active business (TaskCompleteListener, action 0).
     */
    @Override
    public void updateFcmToken(Activity activity) {
        MasterListWebAppActivity screen = (MasterListWebAppActivity) activity;
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new TaskCompleteListener(0, screen.actionFragment.getActionHandler(), AppUtils.getActiveBusinessId()));
    }

    @Override
    public void copyStateCountryData(Activity activity) {
        AppDatabase database = BusinessRepository.getInstance().getDatabaseManager().getAppDatabase(AppUtils.getActiveBusinessId());
        if (database != null) {
            database.getBaseBusinessDao().seedDefaultData((MasterListWebAppActivity) activity);
        }
    }

    @Override
    public void startInstaSync() {
        String businessId = AppUtils.getActiveBusinessId();
        if (businessId != null) {
            Intent intent = new Intent(appContext, BackgroundBackupService.class);
            intent.putExtra("startBackupOnAppStart", true);
            intent.putExtra("businessId", businessId);
            appContext.startService(intent);
        }
    }

    @Override
    public boolean isOpenTransaction(Activity activity) {
        AppDatabase database = BusinessRepository.getInstance().getDatabase(AppUtils.getActiveBusinessId());
        return database != null && database.inTransaction();
    }

    @Override
    public void copyDatabaseFile(Activity activity, String businessId) throws IOException {
        BusinessRepository.getInstance().closeDatabase(businessId);
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "BribeBex/backup");
        FileUtils.copyFile(activity.getDatabasePath(businessId), new File(folder, businessId + ".db"));
        AppUtils.log("copyDatabaseFile " + businessId + " -> " + folder);
    }

    @Override
    public void refreshDatabase(Activity activity) {
        BusinessRepository.getInstance().getDatabaseManager().getAppDatabase(AppUtils.getActiveBusinessId());
    }
}
