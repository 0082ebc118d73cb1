package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.bribebex.app.Application;
import org.robolectric.annotation.Config;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the page's bridge: an Excel import posts its ledgers (PostImportLedger) and its
 * products (PostImportProduct), both are written to the business database, the products are
 * listed, and the import's name check finds each kind where it is.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenImportTest {
    private static final String BUSINESS = "shop1";
    private PageTestHarness page;

    @Before
    public void setUp() {
        page = new PageTestHarness(BUSINESS);
        // The page has read the business before it imports, so its database is open.
        page.db();
    }

    @After
    public void tearDown() {
        page.close();
    }

    /** The count the business database answers, once it reaches the expected one (at most 10 s). */
    private int count(int expected, String sql) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try (Cursor cursor = BusinessRepository.getInstance().getDatabaseManager().getAppDatabase(BUSINESS).getOpenHelper()
                    .getReadableDatabase().query(sql)) {
                cursor.moveToFirst();
                int found = cursor.getInt(0);
                if (found == expected || System.currentTimeMillis() > end) {
                    return found;
                }
            }
            Thread.sleep(50);
        }
    }

    @Test
    public void importedLedgersAndProductsAreWrittenListedAndFound() throws Exception {
        // The page's calls arrive on the WebView's bridge thread (@JavascriptInterface), not the main one.
        page.call(() -> {
        page.bridge.postData("ledgers", "PostImportLedger",
                "{\"items\":[{\"accountId\":\"acc-acme\",\"name\":\"Acme Traders\",\"groupTypeId\":1},"
                        + "{\"accountId\":\"acc-bolt\",\"name\":\"Bolt Stores\",\"groupTypeId\":1}],"
                        + "\"accountNames\":[\"Acme Traders\",\"Bolt Stores\"],\"newCount\":2}");
        page.bridge.postData("products", "PostImportProduct",
                "{\"importItems\":[{\"productId\":\"p-bolt\",\"name\":\"Zeta Bolt\",\"rate\":4.5,\"groupTypeId\":101},"
                        + "{\"productId\":\"p-nut\",\"name\":\"Zeta Nut\",\"rate\":1.25,\"groupTypeId\":101}],"
                        + "\"productName\":[\"Zeta Bolt\",\"Zeta Nut\"],\"totalItems\":2,\"lastChunk\":true}");
        });

        assertEquals(2, count(2, "SELECT count(*) FROM accounts WHERE accountId IN ('acc-acme','acc-bolt')"));
        assertEquals(2, count(2, "SELECT count(*) FROM products WHERE productId IN ('p-bolt','p-nut')"));
        assertEquals(1, count(1, "SELECT count(*) FROM products WHERE productId = 'p-nut' AND name = 'Zeta Nut'"));

        // The imported products are listed as the page's own saved products are.
        page.call(() -> page.bridge.getItems("i", "ItemList", "{\"offset\":\"0\",\"limit\":\"50\",\"sortType\":0}"));
        JsonObject items = JsonParser.parseString(page.success("i")).getAsJsonObject();
        assertEquals(2, items.get("totalCount").getAsInt());
        assertEquals("Zeta Bolt", items.getAsJsonArray("items").get(0).getAsJsonObject().get("productName").getAsString());
        // The name check looks products up among the products and ledgers among the ledgers.
        page.call(() -> page.bridge.getFilterData("p", "ValidateImportItems", "Product", "{\"importItems\":[\"Zeta Nut\",\"Acme Traders\"]}"));
        assertEquals("[{\"name\":\"Zeta Nut\"}]", page.success("p"));
        page.call(() -> page.bridge.getFilterData("l", "ValidateImportItems", "Ledger", "{\"importItems\":[\"Zeta Nut\",\"Acme Traders\"]}"));
        assertEquals("[{\"name\":\"Acme Traders\"}]", page.success("l"));
    }

    /** Products imported with opening quantities show them as their stock in ItemList. */
    @Test
    public void importedOpeningQuantitiesShowAsStock() throws Exception {
        page.call(() -> page.bridge.postData("products", "PostImportProduct",
                "{\"importItems\":[{\"productId\":\"p-bolt\",\"name\":\"Zeta Bolt\",\"rate\":4.5,\"quantity\":12,\"groupTypeId\":101},"
                        + "{\"productId\":\"p-nut\",\"name\":\"Zeta Nut\",\"rate\":1.25,\"quantity\":30,\"groupTypeId\":101}],"
                        + "\"productName\":[\"Zeta Bolt\",\"Zeta Nut\"],\"totalItems\":2,\"lastChunk\":true}"));
        assertEquals(2, count(2, "SELECT count(*) FROM transactions WHERE transactionListId = 40001"));

        page.call(() -> page.bridge.getItems("i", "ItemList", "{\"offset\":\"0\",\"limit\":\"50\",\"sortType\":0}"));
        JsonArray items = JsonParser.parseString(page.success("i")).getAsJsonObject().getAsJsonArray("items");
        assertEquals(12.0, items.get(0).getAsJsonObject().get("currentStock").getAsDouble(), 0.001);
        assertEquals(30.0, items.get(1).getAsJsonObject().get("currentStock").getAsDouble(), 0.001);
    }
}
