package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bribebex.app.dbroom.AppDatabase;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * GST return sections beyond those of ReportDataTest (GSTR1 B2CL, GSTR3B 3.1D) on a business
 * database holding two sales to one party (an intra-state one with CGST and SGST, an inter-state
 * one with IGST) and a purchase with CGST and SGST, each read through the repository call or the
 * report DAO that the bridge dispatches the section to.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportBuilderTest {
    private static final String BUSINESS = "reports1";
    private static final String HOME_STATE = "st-home";

    private final Date from = DateConverter.parseIsoDate("2024-04-01T00:00:00.000");
    private final Date to = DateConverter.parseIsoDate("2024-04-30T23:59:59.000");

    /** Room refuses the main thread, as the app's report calls do. */
    private static <T> T offMainThread(Callable<T> work) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(work).get();
        } finally {
            executor.shutdown();
        }
    }

    @Before
    public void setUp() throws Exception {
        offMainThread(() -> {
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
            return null;
        });
    }

    @After
    public void tearDown() {
        BusinessRepository.getInstance().getDatabaseManager().closeAllDatabases();
        DatabaseManager.instance = null;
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

    @Test
    public void gstr1B2clListsOnlyLargeInterStateSalesToUnregisteredParties() throws Exception {
        offMainThread(() -> {
            SupportSQLiteDatabase db = BusinessRepository.getInstance().getDatabaseManager().getAppDatabase(BUSINESS)
                    .getOpenHelper().getWritableDatabase();
            db.execSQL("INSERT INTO accounts (accountId, name, groupTypeId, gstType) VALUES ('acc-c', 'Walk-in Buyer', 101, 103)");
            // 2.6 lakh to another state with IGST 18%: over the 2.5 lakh B2CL limit.
            transaction(db, "t-b2cl", 10003, "acc-c", "2024-04-20T10:00:00.000", "INV-3", "st-other", 306800, 260000, 46800);
            product(db, "tp-b2cl", "t-b2cl", 10003, 1, 260000, "g-b2cl");
            addOn(db, "a-b2cl", "t-b2cl", "g-b2cl", "IGST", 18, 46800, 260000);
            return null;
        });
        DataPayload2 report = offMainThread(() -> BusinessRepository.getInstance().getGstr1B2clReport(HOME_STATE, null, BUSINESS, from, to));

        // INV-2 is inter-state too, but to a registered party, so only INV-3 is listed.
        JsonObject data = JsonParser.parseString(new Gson().toJson(report)).getAsJsonObject().getAsJsonObject("data");
        JsonArray rows = data.getAsJsonArray("detailRows");
        assertEquals(1, rows.size());
        assertEquals("t-b2cl", rows.get(0).getAsJsonObject().get("transactionId").getAsString());
        JsonObject footer = data.getAsJsonObject("footerRow");
        assertEquals(260000.0, footer.get("taxableValue").getAsDouble(), 0.001);
        assertEquals(46800.0, footer.get("igst").getAsDouble(), 0.001);
    }

    @Test
    public void gstr3b31dTotalsOnlyTheInwardSuppliesLiableToReverseCharge() throws Exception {
        TaxSummaryReport report = offMainThread(() -> {
            AppDatabase database = BusinessRepository.getInstance().getDatabaseManager().getAppDatabase(BUSINESS);
            SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
            db.execSQL("INSERT INTO accounts (accountId, name, groupTypeId, gstType) VALUES ('acc-u', 'Local Transport', 102, 103)");
            // A freight bill under reverse charge: the buyer pays CGST 9% and SGST 9% on 1000.
            transaction(db, "t-rcm", 20003, "acc-u", "2024-04-18T10:00:00.000", "PUR-2", HOME_STATE, 1000, 1000, 180);
            db.execSQL("UPDATE transactions SET isRcmApplicable = 1 WHERE transactionId = 't-rcm'");
            // As the saver stores them, the 1000 is split evenly over the two tax add-ons (500 each).
            for (String name : new String[]{"CGST", "SGST"}) {
                db.execSQL("INSERT INTO transactionAddOns (transactionAddOnsId, transactionId, addOnsId, addOnsName, percentage, value, "
                        + "fullTaxableValue, addOnTaxableValue, isGst, adjustInTotal, isDefault) VALUES (?,?,?,?,9,90,1000,500,1,0,0)",
                        new Object[]{"ta-rcm-" + name, "t-rcm", name.toLowerCase(), name});
            }
            // The report DAO that WebAppBridge2's GSTR3B31D case reads.
            return database.getReportBuilder().buildTaxSummaryReport(HOME_STATE, from, to);
        });

        // The purchase PUR-1 carries tax too, but not under reverse charge.
        JsonObject json = JsonParser.parseString(new Gson().toJson(report)).getAsJsonObject();
        JsonArray items = json.getAsJsonArray("items");
        assertEquals(1, items.size());
        assertEquals("t-rcm", items.get(0).getAsJsonObject().get("transactionId").getAsString());
        JsonObject totals = json.getAsJsonObject("totals");
        assertEquals(1000.0, totals.get("taxableValue").getAsDouble(), 0.001);
        assertEquals(90.0, totals.get("cgst").getAsDouble(), 0.001);
        assertEquals(90.0, totals.get("sgst").getAsDouble(), 0.001);
    }
}
