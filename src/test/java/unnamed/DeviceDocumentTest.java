package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;

import com.bribebex.app.Application;
import com.bribebex.app.backup.serviceutils.BackgroundBackupService;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.Scope;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

/**
 * From the page's bridge: a document picked for a transaction is kept with it and
 * opens from the page; without the photo picker the older image picker opens; the initial full
 * backup starts the service's all-data backup for the first login, and the device's Drive account
 * is answered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceDocumentTest {
    private PageTestHarness page;

    @Before
    public void setUp() {
        page = new PageTestHarness("shop1");
    }

    @After
    public void tearDown() {
        zbn.zbc(RuntimeEnvironment.getApplication()).zbd();
        page.close();
    }

    @Test
    public void aPickedDocumentKeepsItsTransactionAndOpensFromThePage() throws Exception {
        File picked = new File(page.activity.getCacheDir(), "invoice.pdf");
        Files.write(picked.toPath(), "%PDF-1.4".getBytes(StandardCharsets.US_ASCII));
        page.call(() -> page.bridge.postData("doc", "SelectLocalDocument", "{\"transactionId\":\"t-sale-1\"}"));
        Intent pick = shadowOf(page.activity).getNextStartedActivityForResult().intent;
        shadowOf(page.activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals("1", page.told("doc"));

        String[] documentId = new String[1];
        page.call(() -> {
            try (Cursor cursor = page.db().query("SELECT documentId FROM document WHERE transactionId = 't-sale-1'")) {
                documentId[0] = cursor.moveToFirst() ? cursor.getString(0) : null;
            }
        });
        page.call(() -> page.bridge.getFilterData("open", "OpenDocumentFile", documentId[0], ""));
        assertEquals("1", page.told("open"));
        Intent view = shadowOf(page.activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        try (InputStream document = page.activity.getContentResolver().openInputStream(view.getData())) {
            assertEquals("%PDF-1.4", new String(document.readAllBytes(), StandardCharsets.US_ASCII));
        }
    }

    @Test
    public void thePageIsAnsweredWhenNoDocumentComesBack() throws Exception {
        page.call(() -> page.bridge.postData("doc", "SelectLocalDocument", "{\"transactionId\":\"t-sale-1\"}"));
        Intent pick = shadowOf(page.activity).getNextStartedActivityForResult().intent;
        shadowOf(page.activity).receiveResult(pick, Activity.RESULT_OK, null);
        assertEquals("0", page.told("doc"));

        // No Google account is signed in on this device.
        page.call(() -> page.bridge.getFilterData("restore", "RestoreDocumentFile", "", "{\"businessId\":\"shop1\",\"documentDetails\":[{\"documentId\":\"d1\","
                + "\"transactionId\":\"t-sale-1\",\"fileName\":\"invoice.pdf\",\"driveFileName\":\"invoice.pdf.gz\"}]}"));
        assertEquals("0", page.told("restore"));
    }

    @Test
    public void withoutThePhotoPickerThePageGetsTheOlderImagePicker() throws Exception {
        // An unresolved start throws, as on a device; the device has a gallery but no photo picker.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName gallery = new ComponentName("org.example.gallery", "org.example.gallery.Pick");
        IntentFilter pickImage = new IntentFilter(Intent.ACTION_PICK);
        pickImage.addCategory(Intent.CATEGORY_DEFAULT);
        pickImage.addDataScheme("content");
        shadowOf(page.activity.getPackageManager()).addActivityIfNotPresent(gallery);
        shadowOf(page.activity.getPackageManager()).addIntentFilterForActivity(gallery, pickImage);
        page.call(() -> page.bridge.getData("img", "PickImageDownCake", ""));
        assertEquals(Intent.ACTION_PICK, shadowOf(page.activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void theInitialFullBackupStartsTheAllDataBackupAndTheDriveAccountIsAnswered() throws Exception {
        GoogleSignInAccount account = GoogleSignInAccount.zaa(null, null, "owner@example.com", "Owner", null, null, null,
                4102444800L, "owner@example.com", Collections.singleton(new Scope("https://www.googleapis.com/auth/drive.appdata")));
        zbn.zbc(RuntimeEnvironment.getApplication()).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account);
        page.call(() -> page.bridge.getData("drive", "GetDeviceDataDrive", ""));
        assertEquals("owner@example.com", page.success("drive"));

        page.call(() -> page.bridge.getData("full", "StartInitialFullBackup", "shop1"));
        Intent service;
        do {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!"full".equals(service.getStringExtra("callBackId")));
        assertEquals(BackgroundBackupService.class.getName(), service.getComponent().getClassName());
        assertTrue(service.getBooleanExtra("startBackupAllData", false));
        assertTrue(service.getBooleanExtra("complexBackup", false));
    }
}
