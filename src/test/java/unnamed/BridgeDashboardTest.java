package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.View;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/**
 * Through the page's calls on WebBridge, as MasterWebFragment hands it to the page:
 * the home screen's bottom bar that the page lays out and selects after login, and the dashboard's
 * weekly sales.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeDashboardTest {
    private static final String BUSINESS = "home1";
    /** The sales account group that the weekly sales walk down from. */
    private static final String SALES_GROUP = "9669f5db-d164-480b-b3ea-af48c6c0244c";

    private PageTestHarness page;

    @Before
    public void openBusiness() {
        page = new PageTestHarness(BUSINESS);
    }

    @After
    public void closeBusiness() {
        page.close();
    }

    /** The page's menu becomes the bottom bar, shown with the item it selects; the queue moves to the business's file. */
    @Test
    public void theBottomBarShowsThePagesMenuWithItsItemSelected() throws Exception {
        File sharedQueue = page.activity.getDatabasePath("requestQueueDatabase");
        sharedQueue.getParentFile().mkdirs();
        assertTrue(sharedQueue.createNewFile());

        page.call(() -> page.bridge.setBottomNavigation("b", "home", "{\"NavigationMenu\":[{\"MenuID\":1001,\"Text\":\"Reports\"},"
                + "{\"MenuID\":1002,\"Text\":\"Activity\"},{\"MenuID\":1003,\"Text\":\"Action\"}]}"));
        page.call(() -> page.bridge.showBottomNavigation("c", "home", "{\"activeIndex\":1}"));
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, page.activity.bottomNavigation.getVisibility());
        Menu menu = page.activity.bottomNavigation.getMenu();
        assertEquals(3, menu.size());
        assertEquals("Activity", menu.getItem(1).getTitle().toString());
        assertTrue(menu.getItem(1).isChecked());
        assertFalse(sharedQueue.exists());
        assertTrue(page.activity.getDatabasePath("requestQueueDatabase_" + BUSINESS).exists());
    }

    /** The first transaction date is the earliest sale's, the last one the latest sale's. */
    @Test
    public void theFirstAndLastTransactionDatesAreTheEarliestAndLatest() {
        page.call(() -> {
            PageTestHarness.transaction(page.db(), "t1", 10003, null, "2025-06-02T10:00:00.000", "INV-1", null, 100, 100, 0);
            PageTestHarness.transaction(page.db(), "t2", 10003, null, "2025-06-04T10:00:00.000", "INV-2", null, 30, 30, 0);
        });

        page.call(() -> page.bridge.getFilterData("f", "FirstTransactionDate", "", "{\"transactionListId\":[10003]}"));
        assertEquals("\"2025-06-02T10:00:00.000\"", page.success("f"));
        page.call(() -> page.bridge.getFilterData("l", "LastTransactionDate", "", "{\"dateFilter\":[10003]}"));
        assertEquals("\"2025-06-04T10:00:00.000\"", page.success("l"));
    }

    /** The sales ledgers of the week, summed per day; other accounts' ledgers and cancelled sales stay out. */
    @Test
    public void weeklySalesSumTheSalesLedgersOfEachDay() {
        page.call(() -> {
            SupportSQLiteDatabase db = page.db();
            db.execSQL("INSERT INTO accountGroup (accountGroupId, name, isPrimaryAccountGroup) VALUES (?, 'Sales Accounts', 1), ('g-local', 'Local Sales', 0)",
                    new Object[]{SALES_GROUP});
            db.execSQL("UPDATE accountGroup SET parentAccountGroupId = ? WHERE accountGroupId = 'g-local'", new Object[]{SALES_GROUP});
            db.execSQL("INSERT INTO accounts (accountId, name, accountGroupId) VALUES ('acc-sales', 'Sales', ?), ('acc-local', 'Local', 'g-local'), ('acc-a', 'Alpha', 'g-debtors')",
                    new Object[]{SALES_GROUP});
            Object[][] sales = {{"t1", "2024-04-02T10:00:00.000", 1, "acc-sales", -1000}, {"t2", "2024-04-02T15:00:00.000", 1, "acc-local", -500},
                    {"t3", "2024-04-04T10:00:00.000", 1, "acc-sales", -300}, {"t4", "2024-04-04T11:00:00.000", 2, "acc-sales", -999},
                    {"t5", "2024-04-09T10:00:00.000", 1, "acc-sales", -700}};
            for (Object[] sale : sales) {
                db.execSQL("INSERT INTO transactions (transactionId, transactionListId, transactionDate, status) VALUES (?, 10003, ?, ?)",
                        new Object[]{sale[0], sale[1], sale[2]});
                db.execSQL("INSERT INTO ledgerAccounts (ledgerAccountId, transactionId, transactionListId, transactionDate, accountId, amount, amountType) "
                        + "VALUES (?, ?, 10003, ?, ?, ?, 0), (?, ?, 10003, ?, 'acc-a', ?, 1)", new Object[]{sale[0] + "-s", sale[0], sale[1], sale[3], sale[4],
                        sale[0] + "-a", sale[0], sale[1], -(int) sale[4]});
            }
        });

        page.call(() -> page.bridge.getFilterData("w", "SalesDataWeekly", "", "{\"dateRanges\":{\"rangeArray\":[{\"startDate\":\"2024-04-01T00:00:00.000\","
                + "\"endDate\":\"2024-04-07T23:59:59.000\"}]}}"));
        String url = page.lastUrl();
        assertEquals("javascript:js_globals.callNativeToJavascript(\"w\",\"1\")", url);
        JsonObject week = JsonParser.parseString(page.bridge.successResponseCallback("w")).getAsJsonObject();

        assertEquals(6, week.get("daysCount").getAsInt());
        JsonArray days = week.getAsJsonArray("saleInvoiceItems");
        assertEquals(2, days.size());
        assertEquals("02", days.get(0).getAsJsonObject().get("periodDayWise").getAsString());
        assertEquals(1500.0, days.get(0).getAsJsonObject().get("saleValue").getAsDouble(), 0.001);
        assertEquals("04", days.get(1).getAsJsonObject().get("periodDayWise").getAsString());
        assertEquals(300.0, days.get(1).getAsJsonObject().get("saleValue").getAsDouble(), 0.001);
    }

    /** Sales data over seven days that span two calendar weeks gives one total per week. */
    @Test
    public void salesDataTotalsEachWeekOfTheRange() {
        page.call(() -> {
            SupportSQLiteDatabase db = page.db();
            db.execSQL("INSERT INTO accountGroup (accountGroupId, name, isPrimaryAccountGroup) VALUES (?, 'Sales Accounts', 1)", new Object[]{SALES_GROUP});
            db.execSQL("INSERT INTO accounts (accountId, name, accountGroupId) VALUES ('acc-sales', 'Sales', ?)", new Object[]{SALES_GROUP});
            Object[][] sales = {{"t1", "2024-04-04T10:00:00.000", -300}, {"t2", "2024-04-09T10:00:00.000", -700}};
            for (Object[] sale : sales) {
                db.execSQL("INSERT INTO transactions (transactionId, transactionListId, transactionDate, status) VALUES (?, 10003, ?, 1)", new Object[]{sale[0], sale[1]});
                db.execSQL("INSERT INTO ledgerAccounts (ledgerAccountId, transactionId, transactionListId, transactionDate, accountId, amount, amountType) "
                        + "VALUES (?, ?, 10003, ?, 'acc-sales', ?, 0)", new Object[]{sale[0] + "-s", sale[0], sale[1], sale[2]});
            }
        });

        page.call(() -> page.bridge.getFilterData("s", "SalesData", "", "{\"fromDate\":\"2024-04-04T00:00:00.000\",\"toDate\":\"2024-04-10T23:59:59.000\"}"));
        JsonArray weeks = JsonParser.parseString(page.success("s")).getAsJsonObject().getAsJsonArray("saleInvoiceItems");

        // 4 April is in week 14 of 2024, 9 April in week 15.
        assertEquals(2, weeks.size());
        assertEquals("14", weeks.get(0).getAsJsonObject().get("periodWeekWise").getAsString());
        assertEquals(300.0, weeks.get(0).getAsJsonObject().get("saleValue").getAsDouble(), 0.001);
        assertEquals("15", weeks.get(1).getAsJsonObject().get("periodWeekWise").getAsString());
        assertEquals(700.0, weeks.get(1).getAsJsonObject().get("saleValue").getAsDouble(), 0.001);
    }
}
