package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.PageTestHarness.seedReports;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Through the page's getReportData on WebBridge, as MasterWebFragment hands it to the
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

    private PageTestHarness page;

    @Before
    public void openBusiness() {
        page = new PageTestHarness(BUSINESS);
        page.call(() -> seedReports(page.db()));
    }

    @After
    public void closeBusiness() {
        page.close();
    }

    /** The page's getReportData call and the answer it reads with successResponseCallback. */
    private JsonElement report(String callbackId, String model, String id, String filter) {
        page.call(() -> page.bridge.getReportData(callbackId, model, id, filter));
        return JsonParser.parseString(page.success(callbackId));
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

    /** The stock lines of the purchases, and their unit summary, filtered by the purchase's type form. */
    @Test
    public void stockLinesAndTheirUnitSummaryFilterByTransactionType() {
        page.call(() -> {
            page.db().execSQL("INSERT INTO transactionsType (transactionTypeFormId, name, isAllPartySelected) VALUES ('tf-pur', 'Purchase', 0)");
            page.db().execSQL("UPDATE transactions SET transactionTypeFormId = 'tf-pur' WHERE transactionId = 't-p1'");
        });
        String filter = "{\"type\":\"20003\",\"search\":\"\",\"startIndex\":\"0\",\"limit\":\"20\",\"itemFilter\":{\"transactionTypeIds\":[\"tf-pur\"]}}";

        page.call(() -> page.bridge.getItems("tpl", "TransactionProductList", filter));
        JsonObject lines = JsonParser.parseString(page.success("tpl")).getAsJsonObject();
        assertEquals(1, lines.get("totalCount").getAsInt());
        assertEquals("tp-p1", lines.getAsJsonArray("items").get(0).getAsJsonObject().get("transactionProductId").getAsString());
        page.call(() -> page.bridge.getItems("oss", "OpeningStockSummaryList", filter));
        JsonArray units = JsonParser.parseString(page.success("oss")).getAsJsonObject().getAsJsonArray("unitItems");
        assertEquals(1, units.size());
        assertEquals(10.0, units.get(0).getAsJsonObject().get("qty").getAsDouble(), 0.001);
    }

    @Test
    public void partyLedgerRunsFromTheOpeningBalanceThroughTheRangesTransactions() {
        JsonObject ledger = report("led", "LedgerReport", "acc-a",
                "{\"startDate\":" + APRIL + ",\"endDate\":" + APRIL_END + "}").getAsJsonObject();

        // The current balance is the party's balance through the range: the opening 500 and both sales.
        assertEquals(4040.0, ledger.get("currentBalance").getAsDouble(), 0.001);
        // The purchase is another party's: only the two sales run on from the opening balance.
        JsonArray items = ledger.getAsJsonArray("ledgerItems");
        assertEquals(2, items.size());
        double balance = 500.0;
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
