package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.PageTestHarness.addOn;
import static unnamed.PageTestHarness.businessDb;
import static unnamed.PageTestHarness.product;
import static unnamed.PageTestHarness.seedReports;
import static unnamed.PageTestHarness.transaction;
import static unnamed.PageTestHarness.offMainThread;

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

    @Before
    public void setUp() throws Exception {
        offMainThread(() -> {
            seedReports(businessDb(BUSINESS));
            return null;
        });
    }

    @After
    public void tearDown() {
        BusinessRepository.getInstance().getDatabaseManager().closeAllDatabases();
        DatabaseManager.instance = null;
    }

    @Test
    public void gstr1B2clListsOnlyLargeInterStateSalesToUnregisteredParties() throws Exception {
        offMainThread(() -> {
            SupportSQLiteDatabase db = businessDb(BUSINESS);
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
