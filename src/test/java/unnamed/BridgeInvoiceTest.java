package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Through the page's calls on the main screen's bridge: a saved sale, purchase and
 * expense read back with getData with their lines, and a receipt's print data.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeInvoiceTest {
    private PageTestHarness page;

    @Before
    public void openBusiness() {
        page = new PageTestHarness("invoice1");
        page.call(() -> {
            SupportSQLiteDatabase db = page.db();
            db.execSQL("INSERT INTO accounts (accountId, name, groupTypeId) VALUES ('acc-a', 'Alpha Traders', 101), ('acc-cash', 'Cash', 104)");
            db.execSQL("INSERT INTO products (productId, name) VALUES ('prod-1', 'Widget'), ('prod-2', 'Gadget')");
        });
    }

    @After
    public void closeBusiness() {
        page.close();
    }

    /** A bill of the list with two lines (2 x 500 with CGST, and 1 x 300) to acc-a, paid in cash, as the page's form posts it. */
    private void post(String model, int list, String id) {
        post(model, list, id, "{\"transactionProductsAddOnsId\":\"" + id + "-a1\",\"transactionProductGroupId\":\"" + id + "-g1\","
                + "\"addOnsId\":\"cgst\",\"addOnsName\":\"CGST\",\"isGst\":1,\"percentage\":9,\"value\":90}");
    }

    private void post(String model, int list, String id, String addOns) {
        String date = "\"2024-04-05T10:00:00.000\"";
        String line = "{\"transactionProductId\":\"" + id + "-p%d\",\"productId\":\"prod-%1$d\",\"qty\":%d,\"rate\":%d,"
                + "\"amount\":%d,\"taxableValue\":%4$d,\"groupId\":\"" + id + "-g%1$d\",\"stockInventory\":true}";
        String json = "{\"transactionId\":\"" + id + "\",\"transactionListId\":" + list + ",\"transactionNumber\":1,\"mergeTransactionNumber\":\"N-1\","
                + "\"transactionDate\":" + date + ",\"partyId\":\"acc-a\",\"amount\":1300,\"roundedAmount\":1300,\"taxableValue\":1300,\"status\":1,"
                + "\"transactionProducts\":[" + String.format(line, 1, 2, 500, 1000) + "," + String.format(line, 2, 1, 300, 300) + "],"
                + "\"ledgerAccounts\":[{\"ledgerAccountId\":\"" + id + "-la\",\"accountId\":\"acc-a\",\"amount\":1300,\"amountType\":1,"
                + "\"transactionListId\":" + list + ",\"transactionDate\":" + date + "}],"
                + "\"transactionProductAddOns\":[" + addOns + "],"
                + "\"transactionLedgers\":[{\"transactionLedgerId\":\"" + id + "-tl\",\"accountLedgerId\":\"acc-cash\",\"amount\":1300,"
                + "\"amountType\":0,\"transactionListId\":" + list + "}]}";
        page.call(() -> page.bridge.postData("p" + id, model, json));
        page.success("p" + id);
    }

    private JsonObject read(String model, String id) throws InterruptedException {
        page.call(() -> page.bridge.getData("r" + id, model, id));
        page.told("r" + id);
        return JsonParser.parseString(page.success("r" + id)).getAsJsonObject();
    }

    /** A saved sale, purchase and expense each read back with their two lines, the first's tax line and their payment ledger. */
    @Test
    public void aSavedBillReadsBackWithItsLines() throws InterruptedException {
        post("Sale", 10003, "s1");
        post("Purchase", 20003, "b1");
        post("Expense", 50001, "e1");
        for (String[] bill : new String[][]{{"Sale", "s1"}, {"Purchase", "b1"}, {"Expense", "e1"}}) {
            JsonObject read = read(bill[0], bill[1]);
            assertEquals(bill[0], 2, read.getAsJsonArray("transactionProducts").size());
            JsonObject first = read.getAsJsonArray("transactionProducts").get(0).getAsJsonObject();
            assertEquals(bill[0], "CGST", first.getAsJsonArray("transactionProductAddOns").get(0).getAsJsonObject().get("addOnsName").getAsString());
            assertEquals(bill[0], "acc-cash", read.getAsJsonArray("transactionLedgers").get(0).getAsJsonObject().get("accountLedgerId").getAsString());
        }
    }

    /** Tax lines of the two products interleaved (1, 2, 2, 1): each product's amount is split over its own two lines. */
    @Test
    public void interleavedTaxLinesSplitEachProductsAmountOverItsOwnLines() {
        String[][] bills = {{"Sale", "10003", "s1"}, {"Purchase", "20003", "b1"}, {"Expense", "50001", "e1"}};
        for (String[] bill : bills) {
            String addOns = "";
            for (int g : new int[]{1, 2, 2, 1}) {
                addOns += (addOns.isEmpty() ? "" : ",") + "{\"transactionProductsAddOnsId\":\"" + bill[2] + "-a" + addOns.length() + "\","
                        + "\"transactionProductGroupId\":\"" + bill[2] + "-g" + g + "\",\"addOnsType\":1,\"percentage\":9}";
            }
            post(bill[0], Integer.parseInt(bill[1]), bill[2], addOns);
            assertEquals(bill[0], 500.0, Double.parseDouble(page.value("select max(addOnTaxableValue) from transactionProductsAddOns where transactionProductGroupId = '" + bill[2] + "-g1'")), 0.001);
        }
    }

    /** A cash purchase (no party) saved and saved again is logged for backup each time. */
    @Test
    public void aCashPurchaseSavedAgainIsLoggedEachTime() {
        String json = "{\"transactionId\":\"b2\",\"transactionListId\":20003,\"transactionNumber\":2,\"mergeTransactionNumber\":\"N-2\",\"status\":1,"
                + "\"transactionProducts\":[{\"transactionProductId\":\"b2-p\",\"productId\":\"prod-1\",\"qty\":1,\"rate\":300,\"amount\":300,\"groupId\":\"b2-g\"}],"
                + "\"ledgerAccounts\":[{\"ledgerAccountId\":\"b2-la\",\"accountId\":\"acc-cash\",\"amount\":-300,\"amountType\":0,\"transactionListId\":20003}]}";
        for (String call : new String[]{"c1", "c2"}) {
            page.call(() -> page.bridge.postData(call, "Purchase", json));
            page.success(call);
        }
        assertEquals("2", page.value("select count(*) from logs where objectId = 'b2'"));
    }

    /** A receipt's print data carries its party, its ledger lines and its form's print template. */
    @Test
    public void aReceiptsPrintDataHasItsPartyLinesAndTemplate() throws InterruptedException {
        page.call(() -> page.db().execSQL("INSERT INTO printTemplate (printTemplateId, name, businessLogo, templateType, isHidden) VALUES ('pt1', 'Receipt A5', 0, 1, 0)"));
        page.call(() -> page.db().execSQL("INSERT INTO transactionsTypePrints (transactionTypePrintId, transactionTypeFormId, printTemplateId, orderNumber) VALUES ('tp1', 'f-rc', 'pt1', 1)"));
        String date = "\"2024-04-08T10:00:00.000\"";
        page.call(() -> page.bridge.postData("prc", "AccountBook", "{\"transactionId\":\"rc1\",\"transactionListId\":30001,\"transactionNumber\":1,"
                + "\"mergeTransactionNumber\":\"RC-1\",\"transactionTypeFormId\":\"f-rc\",\"transactionDate\":" + date + ",\"partyId\":\"acc-a\","
                + "\"amount\":200,\"roundedAmount\":200,\"status\":1,\"transactionLedgers\":[{\"transactionLedgerId\":\"rc1-l\",\"accountLedgerId\":\"acc-cash\","
                + "\"amount\":200,\"amountType\":1}],\"ledgerAccounts\":[{\"ledgerAccountId\":\"rc1-1\",\"accountId\":\"acc-a\",\"amount\":-200,"
                + "\"amountType\":0,\"transactionDate\":" + date + "},{\"ledgerAccountId\":\"rc1-2\",\"accountId\":\"acc-cash\",\"amount\":200,\"amountType\":1,"
                + "\"transactionDate\":" + date + "}]}"));
        page.success("prc");

        JsonObject print = read("AccountBookPrintData", "rc1");
        assertEquals("RC-1", print.get("transactionNumber").getAsString());
        assertEquals("Alpha Traders", print.getAsJsonArray("partyDetails").get(0).getAsJsonObject().get("partyName").getAsString());
        assertEquals("Cash", print.getAsJsonArray("transactionLedgers").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("Receipt A5", print.getAsJsonObject("templateSettings").get("name").getAsString());
    }
}
