package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;


import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Through the page's calls on WebBridge, as MasterWebFragment hands it to the
 * page: a sale posted with postData("Sale") through the request queue, read back and counted,
 * cancelled and deleted through postFilterData, and its number checked with CheckTransactionNumber.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeTransactionTest {
    private static final String BUSINESS = "sales1";

    private PageTestHarness page;

    @Before
    public void openBusiness() {
        page = new PageTestHarness(BUSINESS);
        page.call(() -> {
            SupportSQLiteDatabase db = page.db();
            db.execSQL("INSERT INTO accounts (accountId, name, groupTypeId) VALUES ('acc-a', 'Alpha Traders', 101), ('acc-sales', 'Sales', 103), ('acc-cash', 'Cash', 104)");
            db.execSQL("INSERT INTO products (productId, name) VALUES ('prod-1', 'Widget')");
            db.execSQL("INSERT INTO transactionNumber (transactionNumberId, numberSeriesId, lastTransactionNumber, prefix, fiscalYear) VALUES ('tn1', 'ns1', '0', 'INV-', 'fy24')");
        });
    }

    @After
    public void closeBusiness() {
        page.close();
    }

    /** A sale of 2 x 500 + 180 tax to acc-a, paid in cash, as the page's sale form posts it. */
    private static String sale(String id, int number) {
        String date = "\"2024-04-05T10:00:00.000\"";
        return "{\"transactionId\":\"" + id + "\",\"transactionListId\":10003,\"transactionNumber\":" + number
                + ",\"mergeTransactionNumber\":\"INV-" + number + "\",\"prefix\":\"INV-\",\"numberSeriesId\":\"ns1\","
                + "\"transactionNumberId\":\"tn1\",\"fiscalYear\":\"fy24\",\"transactionDate\":" + date + ",\"partyId\":\"acc-a\","
                + "\"amount\":1180,\"roundedAmount\":1180,\"taxableValue\":1000,\"tax\":180,\"status\":1,"
                + "\"transactionProducts\":[{\"transactionProductId\":\"" + id + "-p\",\"productId\":\"prod-1\",\"qty\":2,\"rate\":500,"
                + "\"amount\":1000,\"taxableValue\":1000,\"groupId\":\"" + id + "-g\",\"stockInventory\":true}],"
                + "\"ledgerAccounts\":[{\"ledgerAccountId\":\"" + id + "-la\",\"accountId\":\"acc-a\",\"amount\":1180,\"amountType\":1,"
                + "\"transactionListId\":10003,\"transactionDate\":" + date + "},{\"ledgerAccountId\":\"" + id + "-ls\",\"accountId\":\"acc-sales\","
                + "\"amount\":-1000,\"amountType\":0,\"transactionListId\":10003,\"transactionDate\":" + date + "}],"
                + "\"transactionLedgers\":[{\"transactionLedgerId\":\"" + id + "-tl\",\"accountLedgerId\":\"acc-cash\",\"amount\":1180,"
                + "\"amountType\":0,\"transactionListId\":10003}]}";
    }

    private void postSale(String callbackId, String id, int number) {
        page.call(() -> page.bridge.postData(callbackId, "Sale", sale(id, number)));
        page.success(callbackId);
    }

    private double number(String sql) {
        return Double.parseDouble(page.value(sql));
    }

    /** The sale, its product line, ledgers, stock line and number series, and its log row. */
    @Test
    public void aPostedSaleStoresItsLinesLedgersStockAndNumber() {
        postSale("s1", "t1", 1);

        assertEquals("INV-1", page.value("select mergeTransactionNumber from transactions where transactionId = 't1'"));
        assertEquals(1180.0, number("select roundedAmount from transactions where transactionId = 't1'"), 0.001);
        assertEquals(2.0, number("select qty from transactionProducts where transactionId = 't1' and productId = 'prod-1'"), 0.001);
        assertEquals("2", page.value("select count(*) from ledgerAccounts where transactionId = 't1'"));
        assertEquals("acc-cash", page.value("select accountLedgerId from transactionLedgers where transactionId = 't1'"));
        assertEquals(2.0, number("select qty from inventoryProducts where transactionId = 't1'"), 0.001);
        // The series row keeps the number that the page offers next (TransactionNumberGenerator prints it as is).
        assertEquals("2", page.value("select lastTransactionNumber from transactionNumber where transactionNumberId = 'tn1'"));
        assertEquals("1", page.value("select count(*) from logs where objectId = 't1' and objectName = 'Sale'"));
    }

    /** A purchase saved again with a line the store refuses (one with no id) is answered as failed, its first save kept. */
    @Test
    public void aPurchaseSavedAgainWithARefusedLineIsAnsweredAsFailed() {
        String purchase = "{\"transactionId\":\"b1\",\"transactionListId\":20003,\"transactionNumber\":1,\"mergeTransactionNumber\":\"PUR-1\",\"partyId\":\"acc-a\","
                + "\"status\":1,\"transactionProducts\":[{\"transactionProductId\":\"b1-p\",\"productId\":\"prod-1\",\"qty\":1,\"rate\":300,\"amount\":300,\"groupId\":\"b1-g\"}%s],"
                + "\"ledgerAccounts\":[{\"ledgerAccountId\":\"b1-la\",\"accountId\":\"acc-a\",\"amount\":-300,\"amountType\":0,\"transactionListId\":20003}]}";
        page.call(() -> page.bridge.postData("b1", "Purchase", String.format(purchase, "")));
        page.success("b1");

        page.call(() -> page.bridge.postData("b2", "Purchase", String.format(purchase, ",{\"productId\":\"prod-1\",\"qty\":2,\"rate\":300,\"amount\":600,\"groupId\":\"b1-h\"}")));
        assertEquals("0", page.status("b2"));
        assertEquals("b1-la", page.value("select group_concat(ledgerAccountId) from ledgerAccounts where transactionId = 'b1'"));
    }

    /** The posted sale read back with its lines, and counted among the transactions of its type. */
    @Test
    public void aPostedSaleIsReadBackAndCountedByItsType() {
        postSale("s1", "t1", 1);
        page.call(() -> page.db().execSQL("INSERT INTO transactions (transactionId, transactionListId, status) VALUES ('r1', 30001, 1)"));

        page.call(() -> page.bridge.getFilterData("r", "Transaction", "t1", ""));
        JsonObject read = JsonParser.parseString(page.success("r")).getAsJsonObject();
        assertEquals("1", read.get("transactionNumber").getAsString());
        assertEquals(1180.0, read.get("roundedAmount").getAsDouble(), 0.001);
        assertEquals("Cash", read.getAsJsonArray("transactionLedgers").get(0).getAsJsonObject().get("accountLedgerName").getAsString());

        page.call(() -> page.bridge.getItemsCount("n", "{\"transactionListId\":[10003]}"));
        JsonObject count = JsonParser.parseString(page.success("n")).getAsJsonObject();
        assertEquals(1, count.get("currentCount").getAsInt());
        assertEquals(2, count.get("totalCount").getAsInt());
    }

    /** A searched transaction list holds the sales whose party name holds the search, counted and totalled alike. */
    @Test
    public void aSearchedTransactionListHoldsTheMatchingSales() {
        postSale("s1", "t1", 1);

        page.call(() -> page.bridge.getItems("a", "AllTransactionList", "{\"search\":\"Alpha\",\"startIndex\":\"0\",\"limit\":\"20\",\"transactionListId\":[10003]}"));
        JsonObject list = JsonParser.parseString(page.success("a")).getAsJsonObject();
        assertEquals("t1", list.getAsJsonArray("items").get(0).getAsJsonObject().get("transactionId").getAsString());
        assertEquals(1, list.get("totalCount").getAsInt());
        assertEquals(1180.0, list.get("saleTotal").getAsDouble(), 0.001);

        page.call(() -> page.bridge.getItems("z", "AllTransactionList", "{\"search\":\"Zeta\",\"startIndex\":\"0\",\"limit\":\"20\",\"transactionListId\":[10003]}"));
        assertEquals(0, JsonParser.parseString(page.success("z")).getAsJsonObject().get("totalCount").getAsInt());
    }

    /**
     * Clearing the business's transaction data answers success and removes the sale's
     * lines and ledger lines; the party's opening ledger line (list 40003) stays.
     */
    @Test
    public void clearingTransactionDataRemovesTheSalesLines() {
        postSale("s1", "t1", 1);
        page.call(() -> PageTestHarness.ledger(page.db(), "t-o1", 40003, "2024-03-31T00:00:00.000", "acc-a", 500, 1));

        page.call(() -> page.bridge.getData("c", "ClearTransactionData", ""));
        assertEquals("cleared", page.success("c"));
        assertEquals("0", page.value("select count(*) from transactionProducts"));
        assertEquals("0", page.value("select count(*) from transactions"));
        assertEquals("0", page.value("select count(*) from transactionLedgers"));
        assertEquals("l-t-o1-acc-a", page.value("select group_concat(ledgerAccountId) from ledgerAccounts"));
    }

    /** A product saved on the page and never sold deletes; the sold one is refused. */
    @Test
    public void anUnsoldProductDeletesAndASoldOneIsRefused() {
        // The product relations the business's default data writes.
        page.call(() -> page.db().execSQL("INSERT INTO relations (masterTable, childTable, childColumn) VALUES ('products', 'inventoryProducts', 'productId'), "
                + "('products', 'transactionProducts', 'productId'), ('products', 'productBalance', 'productId')"));
        page.call(() -> page.bridge.postData("p", "Product", "{\"productId\":\"prod-2\",\"name\":\"Gadget\",\"productVariants\":[]}"));
        assertEquals("true", page.success("p"));
        postSale("s1", "t1", 1);

        page.call(() -> page.bridge.deleteData("d2", "products", "prod-2"));
        assertEquals("true", page.success("d2"));
        page.call(() -> page.bridge.deleteData("d1", "products", "prod-1"));
        assertEquals("false", page.success("d1"));
        assertEquals("prod-1", page.value("select group_concat(productId) from products"));
    }

    /** A cancelled sale stays, out of the active ones; a deleted sale leaves no row. */
    @Test
    public void aCancelledSaleStaysAndADeletedOneIsGone() {
        postSale("s1", "t1", 1);
        postSale("s2", "t2", 2);

        page.call(() -> page.bridge.postFilterData("c", "CancelTransaction", "t1", "{\"transactionIds\":[\"t1\"],\"transactionListId\":[10003]}"));
        assertEquals("0", page.success("c"));
        assertEquals("1", page.value("select count(*) from transactions where transactionId = 't1'"));
        assertTrue(!"1".equals(page.value("select status from transactions where transactionId = 't1'")));

        page.call(() -> page.bridge.postFilterData("d", "deleteTransaction", "t2", "{\"transactionListId\":[10003]}"));
        page.success("d");
        assertEquals("0", page.value("select count(*) from transactions where transactionId = 't2'"));
        assertEquals("0", page.value("select count(*) from transactionProducts where transactionId = 't2'"));
        assertEquals("0", page.value("select count(*) from ledgerAccounts where transactionId = 't2'"));
    }

    /** The invoice the page prints carries a sale's add-on at its fractional rate. */
    @Test
    public void anInvoiceAddOnKeepsItsFractionalRate() {
        postSale("s1", "t1", 1);
        page.call(() -> page.db().execSQL("INSERT INTO transactionAddOns (transactionAddOnsId, transactionId, addOnsName, percentage, value, adjustInTotal, isDefault) VALUES ('t1-ao', 't1', 'Freight', 2.5, 25, 1, 0)"));

        page.call(() -> page.bridge.getData("i", "InvoiceData", "t1"));
        JsonObject invoice = JsonParser.parseString(page.success("i")).getAsJsonObject();
        assertEquals(2.5, invoice.getAsJsonObject("transactionDetails").getAsJsonArray("transactionAddOns").get(0).getAsJsonObject().get("percentage").getAsDouble(), 0.001);
    }

    /**
     * A posted number is found for another sale and a free one is not; the check leaves no
     * transaction open, so a write from another thread goes through.
     */
    @Test
    public void aNumberCheckFindsAPostedNumberAndLeavesTheDatabaseFree() throws Exception {
        postSale("s1", "t1", 1);

        page.call(() -> page.bridge.getFilterData("k1", "CheckTransactionNumber", "t2", "{\"mergeTransactionNumber\":\"INV-1\",\"fiscalYear\":\"fy24\",\"typeId\":\"10003\"}"));
        assertEquals("true", page.success("k1"));
        page.call(() -> page.bridge.getFilterData("k2", "CheckTransactionNumber", "t2", "{\"mergeTransactionNumber\":\"INV-2\",\"fiscalYear\":\"fy24\",\"typeId\":\"10003\"}"));
        assertEquals("0", page.status("k2"));
        assertEquals("false", page.bridge.errorResponseCallback("k2"));

        ExecutorService otherThread = Executors.newSingleThreadExecutor();
        Future<?> write = otherThread.submit(() -> page.db().execSQL("INSERT INTO units (unitId, name) VALUES ('u9', 'BOX')"));
        write.get(20, TimeUnit.SECONDS);
        otherThread.shutdown();
        assertEquals("BOX", page.value("select name from units where unitId = 'u9'"));
    }

    /** A number series whose stored last number is not numeric is refused, not answered with a half-built number. */
    @Test
    public void aSeriesWithANonNumericLastNumberIsRefused() {
        page.call(() -> page.db().execSQL("UPDATE transactionNumber SET lastTransactionNumber = 'A7', nextNumber = '001' WHERE transactionNumberId = 'tn1'"));

        page.call(() -> page.bridge.getFilterData("tn", "TransactionNumber", "", "{\"numberSeriesId\":\"ns1\",\"typeId\":\"10003\",\"fiscalYear\":\"fy24\"}"));
        assertNotEquals("1", page.status("tn"));
    }
}
