package unnamed;

import com.bribebex.app.Application;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import com.bribebex.app.webform.MasterListWebAppActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * From the page's bridge: a document picked for the business is listed in its
 * document table, and a picked logo is kept in its business profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackupAttachmentTest {
    private static final String BUSINESS = "shop1";
    private MasterListWebAppActivity activity;

    @Before
    public void setUp() {
        PageTestHarness.startDevice();
        PageTestHarness.businessDb(BUSINESS).execSQL("INSERT INTO userBusinessInfo (BusinessID, BusinessName) VALUES (?, ?)", new Object[]{BUSINESS, "Shop One"});
        activity = PageTestHarness.openMainScreen(BUSINESS);
    }

    @After
    public void tearDown() {
        PageTestHarness.closeDatabases();
    }

    /** The first column of the business database's answer, once there is one (at most 10 s). */
    private String query(String sql, Object... args) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try (Cursor cursor = BusinessRepository.getInstance().getDatabaseManager().getAppDatabase(BUSINESS).getOpenHelper()
                    .getReadableDatabase().query(sql, args)) {
                if (cursor.moveToFirst() && cursor.getString(0) != null || System.currentTimeMillis() > end) {
                    return cursor.moveToFirst() ? cursor.getString(0) : null;
                }
            }
            Thread.sleep(50);
        }
    }

    @Test
    public void selectedDocumentIsListedInDocument() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File picked = new File(app.getCacheDir(), "invoice.pdf");
        Files.write(picked.toPath(), "%PDF-1.4".getBytes(StandardCharsets.US_ASCII));

        activity.actionFragment.postData("doc", "SelectLocalDocument", "{}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        assertEquals("invoice.pdf", query("SELECT fileName FROM document"));
    }

    @Test
    public void pickedLogoIsStoredInBusinessInfo() throws Exception {
        String logo = "/9j/4AAQSkZJRgABAQ";
        // The page calls the bridge on the WebView's own thread, not on the main thread.
        Thread page = new Thread(() -> activity.actionFragment.postFilterData("logo", "UploadLogo", BUSINESS, "{\"logo\":\"" + logo + "\"}"));
        page.start();
        page.join();
        assertEquals(logo, query("SELECT businessLogo FROM userBusinessInfo WHERE BusinessID = ?", BUSINESS));
    }
}
