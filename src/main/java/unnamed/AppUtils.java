package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bribebex.app.BaseApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

/**
 * The app's shared utilities: its log file, the front-end and server addresses, the app lock
 * state, the user and business the app runs for, permissions, network and small view helpers.
 *
 * Members take framework types (Context, Activity) where callers pass the app's own screens, and
 * use no class that may be out of the build, so that this class and its many callers stay in.
 * Work that needs the databases or the server client is done by the application object
 * (BaseApplication's methods, which com.bribebex.app.Application implements): a member added here
 * that names BusinessRepository, a screen or a bridge takes this class and its callers out.
 */
public final class AppUtils {
    public static final String TAG = "AppUtils";
    public static final String logTag = TAG;
    public static final String companion = TAG;
    public static final String appName = "BribeBex";

    /**
     * The log files the support screen lists (GetLogFiles) and uploads, beside the files folder.
     */
    public static final String LOG_FOLDER = "supportLogFolder";

    /**
     * The web front end the main screen loads. A saved "pref_reportUrl" replaces it at start.
     */
    public static String reportUrl = "https://mobile.app.example/";
    /**
     * The REST server's base address. A saved "pref_data"/"API_BASE_URL" replaces it at start.
     */
    public static String apiBaseUrl = "https://api.service.example/";
    public static String configText;
    public static String cachedValue;

    /**
     * 1 while the app lock still has to be confirmed on this start, 0 once it is.
     */
    public static int appLockState;

    public static String rawPrintData = "";
    public static String customPrinterIp;
    public static String lastSizeString;
    public static String pendingBusinessId;
    public static String sessionId;

    public static boolean initialLoad;
    public static boolean syncRunning;
    public static boolean pendingUpdate;
    public static boolean pendingUpdateRunning;
    public static boolean pendingUpdateScheduled;
    public static boolean trueSignedIn;
    /** The Truecaller sign-in result that TruecallerAuth keeps for the page. */
    public static com.bribebex.app.dbroom.itemmodels.TrueUserProfile trueProfile;

    public static SharedPreferences preferences;
    public static SharedPreferences prefs;
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences userPreferences;
    public static SharedPreferences appPreferences;

    private static final Object logLock = new Object();

    private AppUtils() {
    }

    /**
     * A sync log row for a page request: the method (postData, postFilterData, deleteData), its
     * callback id, the object name, the data and filter, the business and the peer connection, under
     * a new backup id.
     */
    public static LogEntry createLogEntry(String methodName, String callBackId, String objectName, String data, String filterObject, String businessId, String connectionId) {
        LogEntry logEntry = new LogEntry();
        // Every log row needs its own backup id (logs.backupLogId is NOT NULL).
        logEntry.setBackupLogId(UUID.randomUUID().toString());
        logEntry.setMethodName(methodName);
        logEntry.setCallBackId(callBackId);
        logEntry.setObjectName(objectName);
        logEntry.setData(data);
        logEntry.setFilterObject(filterObject);
        logEntry.businessId = businessId;
        logEntry.setConnectionId(connectionId);
        return logEntry;
    }

    /**
     * Saves a sync log row in its business's logs table (the active business when the row names
     * none), under a new backup id when it has none.
     */
    public static void saveLogEntry(LogEntry logEntry, Context context) {
        if (logEntry.businessId == null) {
            logEntry.businessId = getActiveBusinessId();
        }
        if (logEntry.getBackupLogId() == null) {
            logEntry.setBackupLogId(UUID.randomUUID().toString());
        }
        BaseApplication.current.saveLog(logEntry);
    }

    /** A tap on a list that is still loading only shows this notice (on the given view, if any). */
    public static void showBusyNotice(android.view.View view) {
        if (view != null) {
            com.google.android.material.snackbar.Snackbar.make(view, "Loading, please wait", com.google.android.material.snackbar.Snackbar.LENGTH_SHORT).show();
        }
    }

    // ---- log ----

    /**
     * Writes the line to logcat and to today's log file in supportLogFolder, named
     * "appLog_<start of the day in ms>.txt".
     */
    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
        writeLog(message);
    }

    public static void writeLog(String message) {
        Context context = getAppContext();
        if (context == null) {
            return;
        }
        synchronized (logLock) {
            File folder = logFolder(context);
            if (!folder.exists() && !folder.mkdirs()) {
                return;
            }
            Calendar day = Calendar.getInstance();
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
            File file = new File(folder, "appLog_" + day.getTimeInMillis() + ".txt");
            try (Writer writer = new FileWriter(file, true)) {
                writer.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH).format(new Date()) + " " + message + "\n");
            } catch (IOException e) {
                Log.e(TAG, "log file", e);
            }
        }
    }

    public static File logFolder(Context context) {
        File files = context.getFilesDir();
        return new File(files.getParentFile(), LOG_FOLDER);
    }

    /**
     * Logs the message and shows it briefly; a null message is only logged.
     */
    public static void showError(String message) {
        logError(message);
        Context context = getAppContext();
        if (message != null && context != null) {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_LONG).show());
        }
    }

    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
        writeLog(message);
    }

    // ---- the app, its user and business ----

    public static Context getAppContext() {
        BaseApplication app = BaseApplication.current;
        return app == null ? null : app.getApplicationContext();
    }

    /**
     * The business the web front end made active.
     */
    public static String getActiveBusinessId() {
        return BaseApplication.activeBusinessId;
    }

    /**
     * Opens the business's database and makes it the active one (as the page's switchLocalBusiness
     * does, without answering the page); true once it is active.
     */
    public static boolean switchToBusiness(com.bribebex.app.webform.MasterListWebAppActivity activity, String businessId, String businessTxnId) {
        BusinessRepository repository = BusinessRepository.getInstance();
        repository.getDatabaseManager().closeDatabasesExcept(businessId);
        repository.getDatabase(businessId);
        repository.setActiveBusiness(businessId);
        BaseApplication.activeBusinessId = businessId;
        activity.actionFragment.getActionHandler().businessId = businessId;
        return true;
    }

    /**
     * The active business as a master business record carrying its id, or null when none is
     * active.
     */
    public static com.bribebex.app.dbroom.itemmodels.MasterBusinessItemModel currentBusiness() {
        String businessId = getActiveBusinessId();
        if (businessId == null) {
            return null;
        }
        com.bribebex.app.dbroom.itemmodels.MasterBusinessItemModel business = new com.bribebex.app.dbroom.itemmodels.MasterBusinessItemModel();
        business.setBusinessID(businessId);
        return business;
    }

    /**
     * Records the change's log row in its business's logs table (saveLogEntry).
     */
    public static void notifyCallback(LogEntry logEntry) {
        saveLogEntry(logEntry, null);
    }

    /**
     * The signed-in user's Firebase ID token, which the REST server takes as the caller's
     * credential; null while nobody is signed in.
     */
    public static com.google.android.gms.tasks.Task<com.google.firebase.auth.GetTokenResult> getIdTokenTask() {
        com.google.firebase.auth.FirebaseUser user = com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser();
        return user == null ? null : user.getIdToken(false);
    }

    /**
     * Keeps the user's latest ID token ("pref_data"/"ID_TOKEN") for the server calls made later.
     */
    public static void storeToken(Context context, com.google.firebase.auth.GetTokenResult result) {
        if (result != null) {
            context.getSharedPreferences("pref_data", Context.MODE_PRIVATE).edit().putString("ID_TOKEN", result.getToken()).apply();
        }
    }

    public static String getStoredValue(Context context) {
        return context.getSharedPreferences("pref_data", Context.MODE_PRIVATE).getString("ID_TOKEN", null);
    }

    public static void setPendingBusinessId(String businessId) {
        pendingBusinessId = businessId;
    }

    /**
     * The user type the app stores in "pref_data" (for example "IsSupportUser").
     */
    public static String getUserType(Context context) {
        return context.getSharedPreferences("pref_data", Context.MODE_PRIVATE).getString("USER_TYPE", null);
    }

    public static String getUserName(Context context) {
        return getUserType(context);
    }

    public static String getUserRole(Context context) {
        return getUserType(context);
    }

    public static boolean isSupportUser(Context context) {
        return "IsSupportUser".equalsIgnoreCase(getUserType(context));
    }

    /** Whether the user works on a business's data as one of its own users, not as the support team. */
    public static boolean isOwnerMode(Context context) {
        return !isSupportUser(context);
    }

    /**
     * Records the restored flag the web front end asks for (isDbRestored).
     */
    public static void setDbRestored(String status) {
        Context context = getAppContext();
        if (context != null) {
            context.getSharedPreferences("pref_data", Context.MODE_PRIVATE).edit()
                    .putBoolean("DB_RESTORED", "1".equals(status) || "true".equalsIgnoreCase(status)).apply();
        }
    }

    // ---- start ----

    /**
     * Start of the splash: the saved front-end and server addresses replace the defaults.
     */
    public static void prepareStartup(Context context) {
        String report = context.getSharedPreferences("pref_reportUrl", Context.MODE_PRIVATE).getString("pref_reportUrl", null);
        if (report != null && !report.isEmpty()) {
            reportUrl = report;
        }
        String api = context.getSharedPreferences("pref_data", Context.MODE_PRIVATE).getString("API_BASE_URL", null);
        if (api != null && !api.isEmpty()) {
            apiBaseUrl = api;
        }
        log("prepareStartup reportUrl: " + reportUrl + " apiBaseUrl: " + apiBaseUrl);
    }

    /**
     * A new session id for this start; metrics carry it (getSessionId).
     */
    public static void prepareSession(Context context) {
        sessionId = UUID.randomUUID().toString();
        appLockState = 1;
    }

    public static String getSessionId() {
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
        }
        return sessionId;
    }

    /**
     * After a complex restore the next start removes what the swap left: partial downloads
     * ("...new" files) in the databases folder.
     */
    public static void handleComplexDbRestore(Context context) {
        File databases = context.getDatabasePath("x").getParentFile();
        File[] files = databases == null ? null : databases.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().replace("-journal", "").replace("-wal", "").replace("-shm", "");
            if (name.endsWith("new") && file.delete()) {
                log("handleComplexDbRestore removed " + file.getName());
            }
        }
    }

    /**
     * The restored business's previous database, kept as "<id>old" during the swap, is removed.
     */
    public static void restoreBusinessData(Context context, String businessId) {
        if (businessId == null || businessId.isEmpty()) {
            return;
        }
        for (String suffix : new String[]{"", "-journal", "-wal", "-shm"}) {
            File old = context.getDatabasePath(businessId + "old" + suffix);
            if (old.exists() && old.delete()) {
                log("restoreBusinessData removed " + old.getName());
            }
        }
    }

    /**
     * The main screen starts with no sync or update running.
     */
    public static void initAppState(Activity activity) {
        initialLoad = false;
        syncRunning = false;
        pendingUpdate = false;
        pendingUpdateRunning = false;
        pendingUpdateScheduled = false;
    }

    /**
     * Dates and numbers that the app formats with the default locale go to the server and the web
     * front end, which read them in English.
     */
    public static void initLocale(Activity activity) {
        Locale.setDefault(Locale.ENGLISH);
    }

    /**
     * The bridges answer some calls with a network request on the thread they are called on.
     */
    public static void initNetwork(Activity activity) {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
    }

    // ---- app lock ----

    public static void setScreenLockState(int state) {
        appLockState = state;
    }

    /**
     * Asks for the device credential before the main screen can be used; the answer comes back
     * to the screen's onActivityResult (235).
     */
    public static void showLockScreen(Activity activity) {
        KeyguardManager keyguard = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguard != null && keyguard.isKeyguardSecure()) {
            Intent intent = keyguard.createConfirmDeviceCredentialIntent(appName, null);
            if (intent != null) {
                activity.startActivityForResult(intent, 235);
            }
        }
    }

    // ---- permissions and network ----

    /**
     * Storage access is granted: the flag the main screen keeps for it is set.
     */
    public static void onPermissionGranted(Activity activity) {
        activity.getSharedPreferences("pref_data", Context.MODE_PRIVATE).edit().putBoolean("pref_permission_storage", true).apply();
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity activity, String permission, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    public static boolean hasNotificationPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || hasPermission(context, Manifest.permission.POST_NOTIFICATIONS);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    // ---- files ----

    public static String getMimeType(String nameOrExtension) {
        String extension = nameOrExtension;
        int dot = nameOrExtension.lastIndexOf('.');
        if (dot >= 0) {
            extension = nameOrExtension.substring(dot + 1);
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        return type == null ? "*/*" : type;
    }

    /**
     * Opens the file in an app that views its type, through the app's FileProvider.
     */
    public static void openFile(File file, Activity activity) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, getMimeType(file.getName()));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, file.getName()));
    }

    public static void processBitmap(Bitmap bitmap) {
        Objects.requireNonNull(bitmap);
    }

    // ---- the first view of a business (WebBridge.setBottomNavigation), done by the application ----

    /**
     * Checks with the server that this device is still active for the business; a device the
     * server deactivated loses its cached front-end state.
     */
    public static void registerDevice(Activity activity, String businessId, String deviceId) {
        BaseApplication.current.registerDevice(activity, businessId, deviceId);
    }

    /**
     * Sends this device's push token to the server for the active business.
     */
    public static void updateFcmToken(Activity activity) {
        BaseApplication.current.updateFcmToken(activity);
    }

    /**
     * Seeds the business's countries and states.
     */
    public static void copyStateCountryData(Activity activity) {
        BaseApplication.current.copyStateCountryData(activity);
    }

    /**
     * Starts sending the active business's pending changes to its Drive backup.
     */
    public static void startInstaSync(Object unused) {
        BaseApplication.current.startInstaSync();
    }

    /**
     * Whether a write to the active business's database is under way (a backup then waits).
     */
    public static boolean isOpenTransaction(Activity activity) {
        return BaseApplication.current.isOpenTransaction(activity);
    }

    /**
     * Copies the business's database file to Downloads/BribeBex/backup (the database is closed
     * first, so that the copy is whole).
     */
    public static void copyDatabaseFile(Activity activity, String businessId) throws IOException {
        BaseApplication.current.copyDatabaseFile(activity, businessId);
    }

    /**
     * Opens the active business's database again.
     */
    public static void refreshDatabase(Activity activity) {
        BaseApplication.current.refreshDatabase(activity);
    }

    /** Shows the activity again from the start (after a business was registered on the server). */
    public static void reloadActivity(Activity activity) {
        activity.runOnUiThread(activity::recreate);
    }

    /** This device's id as the app stored it (pref_device_id); a new device gets one the first time it is asked. */
    public static String getDeviceId() {
        Context context = getAppContext();
        String deviceId = context == null ? null : context.getSharedPreferences("pref_device_id", Context.MODE_PRIVATE).getString("pref_device_id", null);
        if (context != null && deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            BackupPreferences.saveDeviceId(context, deviceId);
        }
        return deviceId;
    }

    /** The device's country code (from its locale). */
    public static String getAreaCode() {
        return Locale.getDefault().getCountry();
    }

    // ---- time ----

    public static Date getCurrentDate() {
        return new Date();
    }

    public static Date toDate(long millis) {
        return new Date(millis);
    }

    // ---- backup ----

    /**
     * The server-requested full backup has nothing (more) to do: its flag is cleared.
     */
    public static void finishFullBackup() {
        Context context = getAppContext();
        if (context != null) {
            context.getSharedPreferences("pref_data", Context.MODE_PRIVATE).edit().putBoolean("FULL_BACKUP", false).apply();
        }
    }

    /**
     * Compresses each business database (its WAL folded in first) beside it as
     * "<id>_dbackup.gz", the files the backup uploads.
     */
    public static com.bribebex.app.dbroom.itemmodels.CompressItem buildCompressItem(Context context, java.util.ArrayList<String> businessIds) throws IOException {
        java.util.ArrayList<String> names = new java.util.ArrayList<>();
        long bytes = 0;
        for (String businessId : businessIds) {
            File database = context.getDatabasePath(businessId);
            if (!database.exists()) {
                throw new IOException("Backup failed: no database for business " + businessId);
            }
            try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(database.getPath(), null, android.database.sqlite.SQLiteDatabase.OPEN_READWRITE);
                 android.database.Cursor cursor = db.rawQuery("PRAGMA wal_checkpoint(FULL)", null)) {
                cursor.moveToFirst();
            }
            File target = context.getDatabasePath(businessId + "_dbackup.gz");
            try (java.io.InputStream in = new java.io.FileInputStream(database);
                 java.io.OutputStream out = new java.util.zip.GZIPOutputStream(new java.io.FileOutputStream(target))) {
                org.apache.commons.io.IOUtils.copy(in, out);
            }
            names.add(target.getName());
            bytes += target.length();
        }
        com.bribebex.app.dbroom.itemmodels.CompressItem item = new com.bribebex.app.dbroom.itemmodels.CompressItem();
        item.setFileToUpload(names);
        item.setByteToUpload(bytes);
        item.setSizeString(android.text.format.Formatter.formatShortFileSize(context, bytes));
        return item;
    }

    /**
     * A gzipped copy of an attachment, "<name>.gz" in the cache folder, as it goes up to Drive or
     * Firebase Storage.
     */
    public static File gzipDocumentFile(Context context, File file, String name) throws IOException {
        File target = new File(context.getCacheDir(), name + ".gz");
        try (java.io.InputStream in = new java.io.FileInputStream(file);
             java.io.OutputStream out = new java.util.zip.GZIPOutputStream(new java.io.FileOutputStream(target))) {
            org.apache.commons.io.IOUtils.copy(in, out);
        }
        return target;
    }

    /**
     * BackupToDevice: the named databases are encrypted (AES, the server's key value) into one file
     * among them, "supppotdatabase_encrypt"; the caller names one database.
     */
    public static void encryptDatabases(Context context, String keyValue, java.util.ArrayList<String> databaseNames) throws Exception {
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES");
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(keyValue.getBytes(java.nio.charset.StandardCharsets.UTF_8), "AES"));
        File target = context.getDatabasePath("supppotdatabase_encrypt");
        for (String name : databaseNames) {
            try (java.io.OutputStream out = new javax.crypto.CipherOutputStream(new java.io.FileOutputStream(target), cipher)) {
                java.nio.file.Files.copy(context.getDatabasePath(name).toPath(), out);
            }
        }
    }

    /**
     * The named files of the app's databases folder move to Downloads/BribeBex/backup as
     * "<backupName>_<key name>", the name a restore from the device reads its data key from.
     */
    public static void backupDatabases(String backupName, String encryptionKey, java.util.ArrayList<String> databaseNames) throws IOException {
        File folder = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "BribeBex/backup");
        for (String name : databaseNames) {
            File source = getAppContext().getDatabasePath(name);
            org.apache.commons.io.FileUtils.copyFile(source, new File(folder, backupName + "_" + encryptionKey));
            source.delete();
        }
    }

    /** A picked document copied into the cache folder under the given name (a support upload). */
    public static File copyUriToFile(android.net.Uri uri, String name) throws IOException {
        Context context = getAppContext();
        File target = new File(context.getCacheDir(), new File(name).getName());
        try (java.io.InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("cannot read " + uri);
            }
            org.apache.commons.io.FileUtils.copyInputStreamToFile(in, target);
        }
        return target;
    }

    /**
     * A backup taken from the device, copied among the app's databases under its own name (so that
     * a restore can decrypt it in place); the copy.
     */
    public static File saveFileToLocalCache(String businessId, String fileName, File source, Context context) throws IOException {
        File target = context.getDatabasePath(new File(fileName).getName());
        org.apache.commons.io.FileUtils.copyFile(source, target);
        return target;
    }

    /** The encrypted support log is gzipped in place, the form a support upload takes. */
    public static void handleEncryptedFile(String path) throws IOException {
        File file = new File(path);
        File packed = new File(path + ".gz");
        try (java.io.InputStream in = new java.io.FileInputStream(file);
             java.io.OutputStream out = new java.util.zip.GZIPOutputStream(new java.io.FileOutputStream(packed))) {
            org.apache.commons.io.IOUtils.copy(in, out);
        }
        org.apache.commons.io.FileUtils.moveFile(packed, file, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }

    /** The upload of a prepared support file of the app's encryptedLogFolder: its path and size. */
    public static com.bribebex.app.dbroom.itemmodels.CompressItem prepareSupportFile(String name) {
        File folder = new File(getAppContext().getFilesDir().getParentFile(), "encryptedLogFolder");
        File file = new File(folder, name);
        com.bribebex.app.dbroom.itemmodels.CompressItem item = new com.bribebex.app.dbroom.itemmodels.CompressItem();
        item.setSupportFile(file.getPath());
        item.setByteToUpload(file.length());
        return item;
    }

    /** The bytes gzipped into a new file in the cache folder (a log chunk on its way to Drive), or null. */
    public static File writeTempFile(byte[] data, Context context) {
        try {
            File target = File.createTempFile("log_", ".gz", context.getCacheDir());
            try (java.io.OutputStream out = new java.util.zip.GZIPOutputStream(new java.io.FileOutputStream(target))) {
                out.write(data);
            }
            return target;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    // ---- views ----

    public static void setStatusBarColor(Context context, Window window, int colorRes) {
        window.setStatusBarColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * Marks each occurrence of the search text in the view's text, ignoring case.
     */
    public static void highlightText(TextView view, String search) {
        if (view == null || search == null || search.isEmpty()) {
            return;
        }
        String text = view.getText().toString();
        String lower = text.toLowerCase(Locale.ROOT);
        String needle = search.toLowerCase(Locale.ROOT);
        SpannableString spannable = new SpannableString(text);
        int color = ContextCompat.getColor(view.getContext(), ColorIds.colorAccent);
        for (int at = lower.indexOf(needle); at >= 0; at = lower.indexOf(needle, at + needle.length())) {
            spannable.setSpan(new ForegroundColorSpan(color), at, at + needle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannable);
    }

    public static void highlightSearchText(TextView view, String search) {
        highlightText(view, search);
    }

    public static void setTextSafe(TextView view, String search) {
        highlightText(view, search);
    }

    public static void setTextSafely(TextView view, String search) {
        highlightText(view, search);
    }

    public static void setSafeText(TextView view, String search) {
        highlightText(view, search);
    }

    public static void setTextOrNull(TextView view, String search) {
        highlightText(view, search);
    }

    public static void setTextOrEmpty(TextView view, String search) {
        highlightText(view, search);
    }

    /**
     * Asks the store whether a newer version of the app is there (the page's CheckPlayStoreUpdate)
     * and answers the call through the bridge: "true" or "false", or the failure with status "0".
     */
    public static void sendFile(String callbackId, WebAppBridge2 bridge, Context context) {
        com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(context).getAppUpdateInfo()
                .addOnSuccessListener(info -> bridge.sendResponseData(callbackId, String.valueOf(
                        info.updateAvailability() == com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE), "1", null))
                .addOnFailureListener(e -> bridge.sendResponseData(callbackId, String.valueOf(false), "0", e.getMessage()));
    }
}
