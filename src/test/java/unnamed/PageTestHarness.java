package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.os.Looper;
import android.webkit.WebView;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bribebex.app.Application;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.bribebex.app.webform.MasterWebFragment;
import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import stubs.businessapi.BusinessApiServer;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/**
 * The page's side of a test: MasterListWebAppActivity started for a business, the WebBridge that
 * MasterWebFragment hands to the page, the page's calls made on a bridge thread, and the answers
 * read as the page reads them (callNativeToJavascript, then successResponseCallback).
 */
public class PageTestHarness {
    public final String business;
    public final MasterListWebAppActivity activity;
    public final WebView webView;
    public final WebBridge bridge;
    /** The page's calls arrive on the WebView's bridge thread, not on the main thread. */
    private final ExecutorService javaBridgeThread = Executors.newSingleThreadExecutor();
    /** What each harness's page was told, in order. */
    private static final Map<WebView, List<String>> pagesTold = new ConcurrentHashMap<>();

    public PageTestHarness(String business) {
        this.business = business;
        Application.activeBusinessId = business;
        startDevice();
        activity = Robolectric.buildActivity(MasterListWebAppActivity.class).setup().get();
        webView = pageWebView(activity);
        bridge = pageBridge(webView);
        pagesTold.put(webView, new CopyOnWriteArrayList<>());
    }

    /** The main screen's WebView, once MasterWebFragment has loaded the page into it. */
    public static WebView pageWebView(MasterListWebAppActivity activity) {
        ShadowLooper.idleMainLooper();
        return ((MasterWebFragment) activity.getSupportFragmentManager().findFragmentByTag("MasterWebForm")).mainWebView;
    }

    /** The bridge MasterWebFragment put on the page's WebView. */
    public static WebBridge pageBridge(WebView webView) {
        return (WebBridge) Shadows.shadowOf(webView).getJavascriptInterface("AndroidRoutingTest");
    }

    public void call(Runnable pageCall) {
        runOn(javaBridgeThread, pageCall);
    }

    /** A page's call on the given bridge thread, waited for. */
    public static void runOn(ExecutorService bridgeThread, Runnable pageCall) {
        try {
            bridgeThread.submit(pageCall).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The device as the app finds it before the main screen: Firebase started and the page loaded before. */
    public static void startDevice() {
        // The device's FirebaseInitProvider starts the default FirebaseApp before the app runs.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.bribebex.app.firebaseinitprovider");
        // The page has loaded on this device before, so the main screen opens it at once.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.biz.relative.url", 0).edit().putString("com.biz.relative.url", "1").commit();
    }

    /** The main screen started as the app starts it, its bridge set to the business. */
    public static MasterListWebAppActivity openMainScreen(String business) {
        MasterListWebAppActivity activity = Robolectric.buildActivity(MasterListWebAppActivity.class).setup().get();
        activity.actionFragment.setActiveBusinessId(business);
        return activity;
    }

    /** Runs the main looper until the condition holds (at most 60 s: far slower on a loaded machine). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            runMainThread();
            if (condition.getAsBoolean() || System.currentTimeMillis() > end) {
                return;
            }
            Thread.sleep(50);
        }
    }

    /** Every business database closed and the manager dropped, for the next test. */
    public static void closeDatabases() {
        BusinessRepository.getInstance().getDatabaseManager().closeAllDatabases();
        DatabaseManager.instance = null;
    }

    /** The business's database, as the app opens it. */
    public SupportSQLiteDatabase db() {
        return businessDb(business);
    }

    /** The first column of the query's first row in the business's database, read on the bridge thread. */
    public String value(String sql) {
        String[] value = new String[1];
        call(() -> {
            try (Cursor cursor = db().query(sql)) {
                value[0] = cursor.moveToFirst() ? cursor.getString(0) : null;
            }
        });
        return value[0];
    }

    public static SupportSQLiteDatabase businessDb(String business) {
        return BusinessRepository.getInstance().getDatabaseManager().getAppDatabase(business).getOpenHelper().getWritableDatabase();
    }

    /**
     * Runs the main thread's due tasks one at a time and keeps each URL the pages were told, so
     * that an answer is not lost when another one follows it before the test looks.
     */
    private static void runMainThread() {
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        while (true) {
            for (Map.Entry<WebView, List<String>> page : pagesTold.entrySet()) {
                String url = Shadows.shadowOf(page.getKey()).getLastLoadedUrl();
                List<String> urls = page.getValue();
                if (url != null && (urls.isEmpty() || !url.equals(urls.get(urls.size() - 1)))) {
                    urls.add(url);
                }
            }
            if (looper.isIdle()) {
                return;
            }
            looper.runOneTask();
        }
    }

    /** The last URL the page was told, once the main thread has run. */
    public String lastUrl() {
        runMainThread();
        return Shadows.shadowOf(webView).getLastLoadedUrl();
    }

    /** The latest answer of the callback the page was told, or null. */
    private String answerUrl(String callbackId) {
        String prefix = "javascript:js_globals.callNativeToJavascript(\"" + callbackId + "\",\"";
        List<String> urls = pagesTold.get(webView);
        for (int i = urls.size() - 1; i >= 0; i--) {
            if (urls.get(i).startsWith(prefix)) {
                return urls.get(i).substring(prefix.length(), prefix.length() + 1);
            }
        }
        return null;
    }

    /** The status the page was told for the callback: "1" success, "0" error. */
    public String status(String callbackId) {
        String url = lastUrl();
        String status = answerUrl(callbackId);
        assertTrue("no answer for " + callbackId + ": " + url, status != null);
        return status;
    }

    /** Waits until the page is told about the callback, then the status it was told. */
    public String told(String callbackId) throws InterruptedException {
        waitFor(() -> answerUrl(callbackId) != null);
        return status(callbackId);
    }

    /** The REST server's replacement started on this machine, the app's settings pointed at it. */
    public static BusinessApiServer startRestServer() throws IOException {
        BusinessApiServer server = new BusinessApiServer();
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_data", 0).edit().putString("API_BASE_URL", server.baseUrl()).commit();
        AppUtils.apiBaseUrl = server.baseUrl();
        return server;
    }

    /** The answer the page reads with successResponseCallback, once told "1". */
    public String success(String callbackId) {
        String status = status(callbackId);
        String answer = bridge.successResponseCallback(callbackId);
        assertEquals(answer, "1", status);
        return answer;
    }

    /** The business's databases closed and the bridge thread stopped. */
    public void close() {
        closeDatabases();
        javaBridgeThread.shutdown();
    }

    /**
     * The reports' business: two sales to one party (an intra-state one with CGST and SGST, an
     * inter-state one with IGST), a purchase with CGST and SGST, and the party's opening balance.
     */
    public static void seedReports(SupportSQLiteDatabase db) {
        db.execSQL("INSERT INTO states (stateId, name, stateCode) VALUES ('st-home', 'Maharashtra', '27'), ('st-other', 'Karnataka', '29')");
        db.execSQL("INSERT INTO accounts (accountId, name, groupTypeId, gstType, gstNumber) VALUES "
                + "('acc-a', 'Alpha Traders', 101, 101, '27AAAAA0000A1Z5'), ('acc-s', 'Sigma Supplies', 102, 101, '27SSSSS0000S1Z5')");
        db.execSQL("INSERT INTO products (productId, name) VALUES ('prod-1', 'Widget')");
        // The opening balance of the customer, before the range.
        transaction(db, "t-o1", 40003, "acc-a", "2024-03-31T00:00:00.000", "OB-1", null, 500, 0, 0);
        ledger(db, "t-o1", 40003, "2024-03-31T00:00:00.000", "acc-a", 500, 1);
        // Sale 1: 2 x 500 within the state, CGST 9% and SGST 9%.
        transaction(db, "t-s1", 10003, "acc-a", "2024-04-05T10:00:00.000", "INV-1", "st-home", 1180, 1000, 180);
        product(db, "tp-s1", "t-s1", 10003, 2, 1000, "g-s1");
        addOn(db, "a-s1c", "t-s1", "g-s1", "CGST", 9, 90, 1000);
        addOn(db, "a-s1s", "t-s1", "g-s1", "SGST", 9, 90, 1000);
        ledger(db, "t-s1", 10003, "2024-04-05T10:00:00.000", "acc-a", 1180, 1);
        // Purchase: 10 x 300 within the state, CGST 9% and SGST 9%.
        transaction(db, "t-p1", 20003, "acc-s", "2024-04-08T10:00:00.000", "PUR-1", "st-home", 3540, 3000, 540);
        product(db, "tp-p1", "t-p1", 20003, 10, 3000, "g-p1");
        addOn(db, "a-p1c", "t-p1", "g-p1", "CGST", 9, 270, 3000);
        addOn(db, "a-p1s", "t-p1", "g-p1", "SGST", 9, 270, 3000);
        ledger(db, "t-p1", 20003, "2024-04-08T10:00:00.000", "acc-s", -3540, 0);
        // Sale 2: 1 x 2000 to another state, IGST 18%.
        transaction(db, "t-s2", 10003, "acc-a", "2024-04-12T10:00:00.000", "INV-2", "st-other", 2360, 2000, 360);
        product(db, "tp-s2", "t-s2", 10003, 1, 2000, "g-s2");
        addOn(db, "a-s2i", "t-s2", "g-s2", "IGST", 18, 360, 2000);
        ledger(db, "t-s2", 10003, "2024-04-12T10:00:00.000", "acc-a", 2360, 1);
    }

    public static void transaction(SupportSQLiteDatabase db, String id, int listId, String partyId, String date, String number,
                                     String placeOfSupplyId, double amount, double taxable, double tax) {
        db.execSQL("INSERT INTO transactions (transactionId, transactionListId, partyId, transactionDate, transactionNumber, "
                        + "mergeTransactionNumber, placeOfSupplyId, roundedAmount, amount, taxableValue, tax, status) VALUES (?,?,?,?,?,?,?,?,?,?,?,1)",
                new Object[]{id, listId, partyId, date, Integer.parseInt(number.replaceAll("\\D", "")), number, placeOfSupplyId, amount,
                        amount, taxable, tax});
    }

    public static void product(SupportSQLiteDatabase db, String id, String transactionId, int listId, double qty, double taxable, String group) {
        db.execSQL("INSERT INTO transactionProducts (transactionProductId, transactionId, productId, transactionListId, qty, taxableValue, "
                + "groupId, transactionStatus) VALUES (?,?,'prod-1',?,?,?,?,1)", new Object[]{id, transactionId, listId, qty, taxable, group});
    }

    public static void addOn(SupportSQLiteDatabase db, String id, String transactionId, String group, String name, double percentage,
                               double value, double taxable) {
        db.execSQL("INSERT INTO transactionProductsAddOns (transactionProductsAddOnsId, transactionId, transactionProductGroupId, addOnsId, "
                        + "addOnsName, isGst, percentage, value, fullTaxableValue, addOnTaxableValue) VALUES (?,?,?,?,?,1,?,?,?,?)",
                new Object[]{id, transactionId, group, name.toLowerCase(), name, percentage, value, taxable, taxable});
    }

    public static void ledger(SupportSQLiteDatabase db, String transactionId, int listId, String date, String accountId, double amount,
                                int amountType) {
        db.execSQL("INSERT INTO ledgerAccounts (ledgerAccountId, transactionId, transactionListId, transactionDate, accountId, amount, "
                + "amountType) VALUES (?,?,?,?,?,?,?)", new Object[]{"l-" + transactionId + "-" + accountId, transactionId, listId, date,
                accountId, amount, amountType});
    }

    /** Room refuses the main thread, as the app's database calls do. */
    public static <T> T offMainThread(Callable<T> work) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(work).get();
        } finally {
            executor.shutdown();
        }
    }

    public static Set<String> tables(SupportSQLiteDatabase db) {
        Set<String> names = new HashSet<>();
        try (Cursor c = db.query("select name from sqlite_master where type = 'table'")) {
            while (c.moveToNext()) {
                names.add(c.getString(0));
            }
        }
        return names;
    }
}
