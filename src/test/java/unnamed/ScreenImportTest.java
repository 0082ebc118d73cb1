package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import com.bribebex.app.webform.MasterListWebAppActivity;

import com.bribebex.app.Application;
import org.robolectric.annotation.Config;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 18 from the page's bridge: an Excel import posts its ledgers (PostImportLedger) and its
 * products (PostImportProduct), and both are written to the business database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenImportTest {
    private static final String BUSINESS = "shop1";
    private MasterListWebAppActivity activity;

    @Before
    public void setUp() {
        PageTestHarness.startDevice();
        BusinessRepository.getInstance().getDatabaseManager().getAppDatabase(BUSINESS);
        activity = PageTestHarness.openMainScreen(BUSINESS);
    }

    @After
    public void tearDown() {
        PageTestHarness.closeDatabases();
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
    public void importedLedgersAndProductsAreWritten() throws Exception {
        // The page's calls arrive on the WebView's bridge thread (@JavascriptInterface), not the main one.
        Thread bridgeThread = new Thread(() -> {
        activity.actionFragment.postData("ledgers", "PostImportLedger",
                "{\"items\":[{\"accountId\":\"acc-acme\",\"name\":\"Acme Traders\",\"groupTypeId\":1},"
                        + "{\"accountId\":\"acc-bolt\",\"name\":\"Bolt Stores\",\"groupTypeId\":1}],"
                        + "\"accountNames\":[\"Acme Traders\",\"Bolt Stores\"],\"newCount\":2}");
        activity.actionFragment.postData("products", "PostImportProduct",
                "{\"importItems\":[{\"productId\":\"p-bolt\",\"name\":\"Zeta Bolt\",\"rate\":4.5},"
                        + "{\"productId\":\"p-nut\",\"name\":\"Zeta Nut\",\"rate\":1.25}],"
                        + "\"productName\":[\"Zeta Bolt\",\"Zeta Nut\"],\"totalItems\":2,\"lastChunk\":true}");
        });
        bridgeThread.start();
        bridgeThread.join();

        assertEquals(2, count(2, "SELECT count(*) FROM accounts WHERE accountId IN ('acc-acme','acc-bolt')"));
        assertEquals(2, count(2, "SELECT count(*) FROM products WHERE productId IN ('p-bolt','p-nut')"));
        assertEquals(1, count(1, "SELECT count(*) FROM products WHERE productId = 'p-nut' AND name = 'Zeta Nut'"));
    }
}
