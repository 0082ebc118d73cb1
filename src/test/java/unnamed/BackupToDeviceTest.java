package unnamed;

import com.bribebex.app.Application;
import com.google.firebase.provider.FirebaseInitProvider;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;

import com.bribebex.app.activities.SupportTicketActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;

/**
 * BackupToDevice from the support page: the business's database is copied to the device's
 * Downloads, encrypted with the data key the page gives, and the page gets "1".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackupToDeviceTest {
    private static final String BUSINESS = "shop1";
    private static final String KEY_NAME = "keyname000000001";
    private static final String KEY_VALUE = "0123456789abcdef";
    private SupportJsBridge bridge;

    @Before
    public void setUp() {
        // The device's FirebaseInitProvider starts the default FirebaseApp before the app runs.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.bribebex.app.firebaseinitprovider");
        BusinessRepository.getInstance().getDatabaseManager().getAppDatabase(BUSINESS).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO userBusinessInfo (BusinessID, BusinessName) VALUES (?, ?)", new Object[]{BUSINESS, "Shop One"});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupportTicketActivity.class)
                .putExtra("webUrl", "file:///android_asset/support/index.html");
        SupportTicketActivity activity = Robolectric.buildActivity(SupportTicketActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        bridge = activity.jsBridge;
    }

    @After
    public void tearDown() {
        BusinessRepository.getInstance().getDatabaseManager().closeAllDatabases();
        DatabaseManager.instance = null;
    }

    /** The page's answer to requestId, once there is one (at most 10 s). */
    private String answer(String requestId) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!bridge.uploader.statusMap.containsKey(requestId) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return bridge.uploader.statusMap.get(requestId);
    }

    @Test
    public void backupToDeviceWritesAnEncryptedCopyAndAnswersOne() throws Exception {
        bridge.postData("r", "BackupToDevice",
                "{\"businessId\":\"" + BUSINESS + "\",\"KeyName\":\"" + KEY_NAME + "\",\"KeyValue\":\"" + KEY_VALUE + "\"}");
        assertEquals("database is backup complete", answer("r"));
        assertTrue(shadowOf(bridge.uploader.webView).getLastLoadedUrl().contains("callNativeToJavascript(\"r\",\"1\")"));

        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "BribeBex/backup/database_bribebex_" + BUSINESS + "_" + KEY_NAME);
        assertTrue(copy.exists());
        File plain = new File(RuntimeEnvironment.getApplication().getCacheDir(), "decrypted");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY_VALUE.getBytes(StandardCharsets.UTF_8), "AES"));
        try (InputStream in = new CipherInputStream(new FileInputStream(copy), cipher);
             FileOutputStream out = new FileOutputStream(plain)) {
            in.transferTo(out);
        }
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(plain.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT BusinessName FROM userBusinessInfo WHERE BusinessID = ?", new String[]{BUSINESS})) {
            assertTrue(cursor.moveToFirst());
            assertEquals("Shop One", cursor.getString(0));
        }
    }

    @Test
    public void backupToDeviceWithoutKeyValueAnswersZero() throws Exception {
        bridge.postData("r", "BackupToDevice", "{\"businessId\":\"" + BUSINESS + "\",\"KeyName\":\"" + KEY_NAME + "\"}");
        assertEquals("no encryption key and value found", answer("r"));
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "BribeBex/backup/database_bribebex_" + BUSINESS + "_" + KEY_NAME).exists());
    }
}
