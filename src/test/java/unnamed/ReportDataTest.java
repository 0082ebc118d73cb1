package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bribebex.app.Application;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Jobs 10-12 through the page's getReportData on WebBridge, as MasterWebFragment hands it to the
 * page: the profit report (Report, requestCode 401), the GSTR1 B2B return (GstrSubReport) and the
 * party ledger (LedgerReport), on a business database holding two sales to one party (an
 * intra-state one with CGST and SGST, an inter-state one with IGST) and a purchase with CGST and
 * SGST.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportDataTest {
    private static final String BUSINESS = "reports2";
    private static final String HOME_STATE = "st-home";
    private static final String APRIL = "\"2024-04-01T00:00:00.000\"";
    private static final String APRIL_END = "\"2024-04-30T23:59:59.000\"";

    private WebView webView;
    private WebBridge bridge;
    /** The page's calls arrive on the WebView's bridge thread, not on the main thread. */
    private final ExecutorService javaBridgeThread = Executors.newSingleThreadExecutor();

    private void call(Runnable pageCall) {
        try {
            javaBridgeThread.submit(pageCall).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Before
    public void openBusiness() {
        Application.activeBusinessId = BUSINESS;
        MasterListWebAppActivity activity = Robolectric.buildActivity(MasterListWebAppActivity.class).setup().get();
        webView = new WebView(activity);
        bridge = new WebBridge(activity, activity, webView);
        activity.setActionFragment(bridge);
        call(() -> {
            SupportSQLiteDatabase db = BusinessRepository.getInstance().getDatabaseManager().getAppDatabase(BUSINESS)
                    .getOpenHelper().getWritableDatabase();
            db.execSQL("INSERT INTO states (stateId, name, stateCode) VALUES ('st-home', 'Maharashtra', '27'), ('st-other', 'Karnataka', '29')");
            db.execSQL("INSERT INTO accounts (accountId, name, groupTypeId, gstType, gstNumber) VALUES "
                    + "('acc-a', 'Alpha Traders', 101, 101, '27AAAAA0000A1Z5'), ('acc-s', 'Sigma Supplies', 102, 101, '27SSSSS0000S1Z5')");
            db.execSQL("INSERT INTO products (productId, name) VALUES ('prod-1', 'Widget')");
            // The opening balance of the customer, before the range.
            transaction(db, "t-o1", 40003, "acc-a", "2024-03-31T00:00:00.000", "OB-1", null, 500, 0, 0);
            ledger(db, "t-o1", 40003, "2024-03-31T00:00:00.000", "acc-a", 500, 1);
            // Sale 1: 2 x 500 within the state, CGST 9% and SGST 9%.
            transaction(db, "t-s1", 10003, "acc-a", "2024-04-05T10:00:00.000", "INV-1", HOME_STATE, 1180, 1000, 180);
            product(db, "tp-s1", "t-s1", 10003, 2, 1000, "g-s1");
            addOn(db, "a-s1c", "t-s1", "g-s1", "CGST", 9, 90, 1000);
            addOn(db, "a-s1s", "t-s1", "g-s1", "SGST", 9, 90, 1000);
            ledger(db, "t-s1", 10003, "2024-04-05T10:00:00.000", "acc-a", 1180, 1);
            // Purchase: 10 x 300 within the state, CGST 9% and SGST 9%.
            transaction(db, "t-p1", 20003, "acc-s", "2024-04-08T10:00:00.000", "PUR-1", HOME_STATE, 3540, 3000, 540);
            product(db, "tp-p1", "t-p1", 20003, 10, 3000, "g-p1");
            addOn(db, "a-p1c", "t-p1", "g-p1", "CGST", 9, 270, 3000);
            addOn(db, "a-p1s", "t-p1", "g-p1", "SGST", 9, 270, 3000);
            ledger(db, "t-p1", 20003, "2024-04-08T10:00:00.000", "acc-s", -3540, 0);
            // Sale 2: 1 x 2000 to another state, IGST 18%.
            transaction(db, "t-s2", 10003, "acc-a", "2024-04-12T10:00:00.000", "INV-2", "st-other", 2360, 2000, 360);
            product(db, "tp-s2", "t-s2", 10003, 1, 2000, "g-s2");
            addOn(db, "a-s2i", "t-s2", "g-s2", "IGST", 18, 360, 2000);
            ledger(db, "t-s2", 10003, "2024-04-12T10:00:00.000", "acc-a", 2360, 1);
        });
    }

    @After
    public void closeBusiness() {
        BusinessRepository.getInstance().getDatabaseManager().closeAllDatabases();
        DatabaseManager.instance = null;
        javaBridgeThread.shutdown();
    }

    private static void transaction(SupportSQLiteDatabase db, String id, int listId, String partyId, String date, String number,
                                    String placeOfSupplyId, double amount, double taxable, double tax) {
        db.execSQL("INSERT INTO transactions (transactionId, transactionListId, partyId, transactionDate, transactionNumber, "
                        + "mergeTransactionNumber, placeOfSupplyId, roundedAmount, amount, taxableValue, tax, status) VALUES (?,?,?,?,?,?,?,?,?,?,?,1)",
                new Object[]{id, listId, partyId, date, Integer.parseInt(number.replaceAll("\\D", "")), number, placeOfSupplyId, amount,
                        amount, taxable, tax});
    }

    private static void product(SupportSQLiteDatabase db, String id, String transactionId, int listId, double qty, double taxable, String group) {
        db.execSQL("INSERT INTO transactionProducts (transactionProductId, transactionId, productId, transactionListId, qty, taxableValue, "
                + "groupId, transactionStatus) VALUES (?,?,'prod-1',?,?,?,?,1)", new Object[]{id, transactionId, listId, qty, taxable, group});
    }

    private static void addOn(SupportSQLiteDatabase db, String id, String transactionId, String group, String name, double percentage,
                              double value, double taxable) {
        db.execSQL("INSERT INTO transactionProductsAddOns (transactionProductsAddOnsId, transactionId, transactionProductGroupId, addOnsId, "
                        + "addOnsName, isGst, percentage, value, fullTaxableValue, addOnTaxableValue) VALUES (?,?,?,?,?,1,?,?,?,?)",
                new Object[]{id, transactionId, group, name.toLowerCase(), name, percentage, value, taxable, taxable});
    }

    private static void ledger(SupportSQLiteDatabase db, String transactionId, int listId, String date, String accountId, double amount,
                               int amountType) {
        db.execSQL("INSERT INTO ledgerAccounts (ledgerAccountId, transactionId, transactionListId, transactionDate, accountId, amount, "
                + "amountType) VALUES (?,?,?,?,?,?,?)", new Object[]{"l-" + transactionId + "-" + accountId, transactionId, listId, date,
                accountId, amount, amountType});
    }

    /** The page's getReportData call and the answer it reads with successResponseCallback. */
    private JsonElement report(String callbackId, String model, String id, String filter) {
        call(() -> bridge.getReportData(callbackId, model, id, filter));
        ShadowLooper.idleMainLooper();
        String url = Shadows.shadowOf(webView).getLastLoadedUrl();
        String told = "javascript:js_globals.callNativeToJavascript(\"" + callbackId + "\",\"1\"";
        assertTrue("no success for " + callbackId + ": " + url, url != null && url.startsWith(told));
        return JsonParser.parseString(bridge.successResponseCallback(callbackId));
    }

    @Test
    public void profitReport401NetsEachProductsPurchasesOfTheRange() {
        JsonObject report = report("r401", "Report", BUSINESS,
                "{\"requestCode\":401,\"startDate\":" + APRIL + ",\"endDate\":" + APRIL_END + "}").getAsJsonObject().getAsJsonObject("report");

        // The report nets purchase invoices (20003) less purchase returns (20004): the sales stay out.
        JsonArray rows = report.getAsJsonArray("rows");
        assertEquals(1, rows.size());
        JsonObject widget = rows.get(0).getAsJsonObject().getAsJsonObject("summary");
        assertEquals("Widget", widget.get("productName").getAsString());
        assertEquals(3000.0, widget.get("value").getAsDouble(), 0.001);
        assertEquals(10.0, widget.get("qty").getAsDouble(), 0.001);
        assertEquals(3000.0, report.getAsJsonObject("totals").get("totalAmount").getAsDouble(), 0.001);
    }

    @Test
    public void gstr1B2bListsEachSaleToARegisteredPartyAtItsRateAndTaxableValue() {
        JsonArray rows = report("b2b", "GstrSubReport", HOME_STATE,
                "{\"reportType\":\"GSTR1B2B\",\"fromDate\":" + APRIL + ",\"toDate\":" + APRIL_END + "}").getAsJsonArray();

        // The purchase is no outward supply: only the two sales are listed.
        assertEquals(2, rows.size());
        JsonObject first = rows.get(0).getAsJsonObject();
        assertEquals("INV-1", first.get("mergeTransactionNumber").getAsString());
        assertEquals("27AAAAA0000A1Z5", first.get("gstNumber").getAsString());
        assertEquals("27-Maharashtra", first.get("placeOfSupply").getAsString());
        assertEquals("Regular B2B", first.get("exportType").getAsString());
        // CGST 9% and SGST 9% (90 each) make one 18% line on the taxable 1000.
        assertEquals(18.0, first.get("percentage").getAsDouble(), 0.001);
        assertEquals(1000.0, first.get("taxableValue").getAsDouble(), 0.001);
        assertEquals(1180.0, first.get("roundedAmount").getAsDouble(), 0.001);
        JsonObject second = rows.get(1).getAsJsonObject();
        assertEquals("INV-2", second.get("mergeTransactionNumber").getAsString());
        assertEquals("29-Karnataka", second.get("placeOfSupply").getAsString());
        // IGST 18% (360) on the taxable 2000.
        assertEquals(18.0, second.get("percentage").getAsDouble(), 0.001);
        assertEquals(2000.0, second.get("taxableValue").getAsDouble(), 0.001);
        assertEquals(2360.0, second.get("roundedAmount").getAsDouble(), 0.001);
    }

    @Test
    public void partyLedgerRunsFromTheOpeningBalanceThroughTheRangesTransactions() {
        JsonObject ledger = report("led", "LedgerReport", "acc-a",
                "{\"startDate\":" + APRIL + ",\"endDate\":" + APRIL_END + "}").getAsJsonObject();

        double balance = ledger.get("currentBalance").getAsDouble();
        assertEquals(500.0, balance, 0.001);
        // The purchase is another party's: only the two sales run on from the opening balance.
        JsonArray items = ledger.getAsJsonArray("ledgerItems");
        assertEquals(2, items.size());
        String[] ids = {"t-s1", "t-s2"};
        double[] running = {1680.0, 4040.0};
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            assertEquals(ids[i], item.get("transactionId").getAsString());
            balance += item.get("amount").getAsDouble();
            assertEquals(running[i], balance, 0.001);
        }
    }
}
