package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;

import com.bribebex.app.webform.MasterListWebAppActivity;

import com.bribebex.app.Application;
import com.google.firebase.provider.FirebaseInitProvider;
import org.robolectric.RuntimeEnvironment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * From the page's bridge: print hands the page's document to the print manager,
 * exportToPdf hands it over under the file's name, and writeFile leaves the file it wrote.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ScreenPrintTest.RecordingPrintManager.class)
public class ScreenPrintTest {
    private static final String BUSINESS = "shop1";
    private MasterListWebAppActivity activity;

    /** The device's print service, which Robolectric lacks: it records the jobs it is handed. */
    @Implements(PrintManager.class)
    public static class RecordingPrintManager {
        static final List<String> names = new ArrayList<>();
        static final List<PrintAttributes> attributes = new ArrayList<>();

        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes printAttributes) {
            names.add(printJobName);
            attributes.add(printAttributes);
            return null;
        }
    }

    @Before
    public void setUp() throws Exception {
        // The device's FirebaseInitProvider starts the default FirebaseApp before the app runs.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.bribebex.app.firebaseinitprovider");
        // The page has loaded on this device before, so the main screen opens it at once.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.biz.relative.url", 0).edit().putString("com.biz.relative.url", "1").commit();
        RecordingPrintManager.names.clear();
        RecordingPrintManager.attributes.clear();
        activity = Robolectric.buildActivity(MasterListWebAppActivity.class).setup().get();
        activity.actionFragment.setActiveBusinessId(BUSINESS);
        Class<?> service = Class.forName("android.print.IPrintManager");
        PrintManager printManager = ReflectionHelpers.callConstructor(PrintManager.class,
                ReflectionHelpers.ClassParameter.from(Context.class, activity),
                ReflectionHelpers.ClassParameter.from(service, null),
                ReflectionHelpers.ClassParameter.from(int.class, 0),
                ReflectionHelpers.ClassParameter.from(int.class, 0));
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService(Context.PRINT_SERVICE, printManager);
    }

    @After
    public void tearDown() {
        BusinessRepository.getInstance().getDatabaseManager().closeAllDatabases();
        DatabaseManager.instance = null;
    }

    @Test
    public void printHandsTheDocumentToThePrintManager() {
        activity.actionFragment.print("<html><body>Invoice 7</body></html>", "A4");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(1, RecordingPrintManager.names.size());
        assertTrue(RecordingPrintManager.names.get(0).endsWith(" Print Test"));
        assertEquals(PrintAttributes.MediaSize.ISO_A4, RecordingPrintManager.attributes.get(0).getMediaSize());
    }

    @Test
    public void exportToPdfAndWriteFileLeaveTheirOutput() throws Exception {
        activity.actionFragment.exportToPdf("pdf-cb", "Report.pdf");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Report.pdf", RecordingPrintManager.names.get(0));
        assertEquals("export pdf done", activity.actionFragment.getActionHandler().results.get("pdf-cb"));

        byte[] rows = "name,qty\nZeta Crate,3\n".getBytes(StandardCharsets.UTF_8);
        activity.actionFragment.openFile("open-cb", "exports/items.csv", "1");
        activity.actionFragment.writeFile("exports/items.csv", rows);
        activity.actionFragment.closeFile("close-cb", "exports/items.csv");
        shadowOf(Looper.getMainLooper()).idle();

        File written = new File(activity.getExternalFilesDir(null), "exports/items.csv");
        assertArrayEquals(rows, Files.readAllBytes(written.toPath()));
        assertEquals("file closed", activity.actionFragment.getActionHandler().results.get("close-cb"));
    }
}
