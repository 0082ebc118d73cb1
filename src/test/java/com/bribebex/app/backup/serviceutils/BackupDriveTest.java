package com.bribebex.app.backup.serviceutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.bribebex.app.Application;
import com.bribebex.app.gcm.MessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.provider.FirebaseInitProvider;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.Scope;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import server.drive.DriveServer;
import unnamed.BusinessRepository;
import unnamed.DatabaseManager;
import unnamed.GoogleDriveSignInManager;

/**
 * From the page's bridge on a new device: the manual backup and the initial full
 * backup of a business through BackgroundBackupService into the Drive replacement, the answer
 * without a signed-in account, and the restore of that backup.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = BackupDriveTest.ShadowGoogleAuthUtil.class, instrumentedPackages = "com.google.android.gms.auth")
public class BackupDriveTest {
    static final String BUSINESS = "shop1";

    /** The OAuth token the Drive client asks for; the sign-in service is not rebuilt. */
    @Implements(GoogleAuthUtil.class)
    public static class ShadowGoogleAuthUtil {
        @Implementation
        protected static String getToken(Context context, String accountName, String scope) {
            return "test-token";
        }
    }

    private Context app;
    private DriveServer drive;
    private MasterListWebAppActivity activity;

    @Before
    public void setUp() throws Exception {
        // The device's FirebaseInitProvider starts the default FirebaseApp before the app runs.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.bribebex.app.firebaseinitprovider");
        app = RuntimeEnvironment.getApplication();
        drive = DriveServer.start(0);
        app.getSharedPreferences("pref_data", 0).edit().putString("DRIVE_ROOT_URL", drive.getRootUrl()).commit();
        GoogleDriveSignInManager.getInstance().clearAll();
        BusinessRepository.getInstance().getDatabaseManager().getAppDatabase(BUSINESS).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO userBusinessInfo (BusinessID, BusinessName) VALUES (?, ?)", new Object[]{BUSINESS, "Shop One"});
        // The page has loaded on this device before, so the main screen opens it at once.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.biz.relative.url", 0).edit().putString("com.biz.relative.url", "1").commit();
        activity = Robolectric.buildActivity(MasterListWebAppActivity.class).setup().get();
        activity.actionFragment.setActiveBusinessId(BUSINESS);
    }

    @After
    public void tearDown() {
        drive.stop();
        zbn.zbc(app).zbd();
        BusinessRepository.getInstance().getDatabaseManager().closeAllDatabases();
        DatabaseManager.instance = null;
    }

    private void signIn() {
        GoogleSignInAccount account = GoogleSignInAccount.zaa(null, null, "owner@example.com", "Owner", null, null, null,
                4102444800L, "owner@example.com", Collections.singleton(new Scope("https://www.googleapis.com/auth/drive.appdata")));
        zbn.zbc(app).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account);
    }

    private Map<String, String> results() {
        return activity.actionFragment.getActionHandler().results;
    }

    /** Runs the services the page started. */
    private void startServices() {
        Intent service;
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Robolectric.buildService(BackgroundBackupService.class, service).create().startCommand(0, 1);
        }
    }

    /** Runs the services the page started and waits for the answer to callbackId. */
    private String answer(String callbackId) throws Exception {
        startServices();
        long end = System.currentTimeMillis() + 30000;
        while (!results().containsKey(callbackId) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return results().get(callbackId);
    }

    /**
     * Runs the services the page started, then the main thread's tasks one at a time until the
     * page is told status for callbackId (posted after the answer is kept, and before a later one).
     */
    private boolean told(String callbackId, String status) throws Exception {
        startServices();
        String call = "callNativeToJavascript(\"" + callbackId + "\",\"" + status + "\")";
        long end = System.currentTimeMillis() + 30000;
        while (!String.valueOf(shadowOf(activity.actionFragment.getActionHandler().webView).getLastLoadedUrl()).contains(call)) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(50);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        return true;
    }

    /** A manual backup from the page: the answer it was told "1" for, or null. */
    private String backUp() throws Exception {
        signIn();
        activity.actionFragment.getData("backup", "BackupData", BUSINESS);
        String answer = told("backup", "1") ? results().get("backup") : null;
        // After its answer a backup deletes the stale backup copies of whichever app then runs,
        // and sends the business's documents last, on their own thread; the job ends with their
        // answer, so that none of it reaches into the next step or test.
        answer("callBackId");
        return answer;
    }

    /** The business name kept in a database file. */
    private static String businessName(File database) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(database.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT BusinessName FROM userBusinessInfo WHERE BusinessID = ?", new String[]{BUSINESS})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Test
    public void manualBackupPutsTheBusinessDatabaseOnDriveAndAnswersOne() throws Exception {
        assertEquals("uploaded", backUp());

        DriveServer.StoredFile backup = null;
        for (DriveServer.StoredFile file : drive.getFiles().values()) {
            String name = file.meta.get("name").getAsString();
            if (name.startsWith(BUSINESS + "_") && name.endsWith(".gz")) {
                backup = file;
            }
        }
        assertNotNull(backup);
        File copy = new File(app.getCacheDir(), "drive-copy");
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(backup.content));
             FileOutputStream out = new FileOutputStream(copy)) {
            in.transferTo(out);
        }
        assertEquals("Shop One", businessName(copy));
    }

    @Test
    public void aBackupMarksTheChangeLogRowsItHoldsUploadedAlsoWhenTheDatabaseWasClosed() throws Exception {
        BusinessRepository.getInstance().getDatabase(BUSINESS).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO logs (backupLogId, uploadStatus, updateBusinessStatus, chunkType) VALUES ('change', 0, 0, 0)");
        // As the owner-database upload leaves it (FileCompressTask).
        BusinessRepository.getInstance().closeDatabase(BUSINESS);
        assertEquals("uploaded", backUp());
        try (Cursor cursor = BusinessRepository.getInstance().getDatabase(BUSINESS).getOpenHelper().getReadableDatabase()
                .query("SELECT uploadStatus FROM logs WHERE backupLogId = 'change'")) {
            assertTrue(cursor.moveToFirst());
            assertEquals(1, cursor.getInt(0));
        }
    }

    @Test
    public void startInitialFullBackupPutsTheBusinessDatabaseOnDriveAndAnswers() throws Exception {
        signIn();
        activity.actionFragment.getData("full", "StartInitialFullBackup", BUSINESS);
        assertTrue(told("full", "1"));
        assertEquals("true", results().get("full"));
        // the documents follow, as after a manual backup
        answer("callBackId");
        assertTrue(drive.getFiles().values().stream().anyMatch(file -> file.meta.get("name").getAsString().startsWith(BUSINESS + "_")));
    }

    @Test
    public void aBackupPushBacksUpTheLastActiveBusinessAlsoAfterATemporaryOne() throws Exception {
        signIn();
        BusinessRepository.getInstance().getDatabaseManager().getMasterDatabase().getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO masterBusinessInfo (BusinessID, BusinessName, isActive, temporaryBusiness) VALUES "
                        + "('first', 'First', 1, 0), ('trial', 'Trial', 1, 1), (?, 'Shop One', 1, NULL)", new Object[]{BUSINESS});
        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(new RemoteMessage.Builder("shop@fcm.googleapis.com")
                .addData("startBackup", "true").addData("google.priority", "high").build());
        long end = System.currentTimeMillis() + 30000;
        Intent service;
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        Robolectric.buildService(BackgroundBackupService.class, service).create().startCommand(0, 1);
        while (drive.getFiles().values().stream().noneMatch(file -> file.meta.get("name").getAsString().startsWith(BUSINESS + "_"))
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(drive.getFiles().values().stream().anyMatch(file -> file.meta.get("name").getAsString().startsWith(BUSINESS + "_")));
    }

    @Test
    public void backupWithoutSignedInAccountAnswersNotSignedIn() throws Exception {
        activity.actionFragment.getData("backup", "BackupData", BUSINESS);
        assertEquals("User not signed in to Google drive.", answer("backup"));
        assertTrue(drive.getFiles().isEmpty());
    }

    @Test
    public void restoreBringsTheBackupBackAndSetsDbRestored() throws Exception {
        backUp();
        BusinessRepository.getInstance().getDatabase(BUSINESS).getOpenHelper().getWritableDatabase()
                .execSQL("UPDATE userBusinessInfo SET BusinessName = ?", new Object[]{"Changed"});

        activity.actionFragment.postData("restore", "RestoreComplexDatabase", "{\"businessId\":\"" + BUSINESS + "\"}");
        assertEquals("restored", answer("restore"));
        assertEquals("Shop One", businessName(app.getDatabasePath(BUSINESS)));
        assertTrue(app.getSharedPreferences("pref_data", 0).getBoolean("DB_RESTORED", false));
    }

    @Test
    public void restoreLeavesTheOpenDatabaseFilesOfABusinessWhoseIdEndsWithTheRestoredOne() throws Exception {
        backUp();
        String other = "my" + BUSINESS;
        BusinessRepository.getInstance().getDatabaseManager().getAppDatabase(other).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO userBusinessInfo (BusinessID, BusinessName) VALUES (?, ?)", new Object[]{other, "My Shop"});
        assertTrue(app.getDatabasePath(other + "-wal").exists());

        activity.actionFragment.postData("restore", "RestoreComplexDatabase", "{\"businessId\":\"" + BUSINESS + "\"}");
        assertEquals("restored", answer("restore"));
        assertTrue(app.getDatabasePath(other + "-wal").exists());
    }
}
