package unnamed;

import com.bribebex.app.Application;
import com.google.firebase.provider.FirebaseInitProvider;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.ListResult;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;
import com.google.gson.JsonParser;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.nio.file.Files;
import java.util.List;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import stubs.businessapi.BusinessApiServer;

/**
 * Owner data sharing: the owner's UploadOwnerDatabase puts the business's encrypted
 * database into its shared Firebase Storage folder; on a device without it, the accountant's
 * DownloadOwnerBusiness brings it back as the business's database, decrypted with the data key
 * the REST server keeps. The owner's documents follow with UploadOwnerDocument, each described in
 * its firebaseFileData metadata.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackupOwnerShareTest {
    private static final String BUSINESS = "owner1";
    private Context app;
    private BusinessApiServer server;
    private MasterListWebAppActivity activity;
    /** The bridge the main screen put on the page's WebView, and the thread the page calls it on. */
    private WebBridge bridge;
    private final ExecutorService javaBridgeThread = Executors.newSingleThreadExecutor();

    /** The signed-in user; the sign-in service is not rebuilt, so the test sets it. */
    private static void signIn(FirebaseUser user) throws Exception {
        Field current = FirebaseAuth.class.getDeclaredField("currentUser");
        current.setAccessible(true);
        current.set(FirebaseAuth.getInstance(), user);
    }

    @Before
    public void setUp() throws Exception {
        // The device's FirebaseInitProvider starts the default FirebaseApp before the app runs.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.bribebex.app.firebaseinitprovider");
        app = RuntimeEnvironment.getApplication();
        server = new BusinessApiServer();
        app.getSharedPreferences("pref_data", 0).edit().putString("API_BASE_URL", server.baseUrl()).commit();
        AppUtils.apiBaseUrl = server.baseUrl();
        signIn(new FirebaseUser() {
            @Override
            public String getUid() {
                return "owner-user";
            }

            @Override
            public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
                return Tasks.forResult(new GetTokenResult("owner-token"));
            }
        });
        BusinessRepository.getInstance().getDatabaseManager().getAppDatabase(BUSINESS).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO userBusinessInfo (BusinessID, BusinessName) VALUES (?, ?)", new Object[]{BUSINESS, "Owner Shop"});
        // The page has loaded on this device before, so the main screen opens it at once.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.biz.relative.url", 0).edit().putString("com.biz.relative.url", "1").commit();
        activity = Robolectric.buildActivity(MasterListWebAppActivity.class).setup().get();
        activity.actionFragment.setActiveBusinessId(BUSINESS);
        bridge = PageTestHarness.pageBridge(PageTestHarness.pageWebView(activity));
    }

    /** A call of the page, on the WebView's bridge thread. */
    private void page(Runnable pageCall) {
        PageTestHarness.runOn(javaBridgeThread, pageCall);
    }

    @After
    public void tearDown() throws Exception {
        signIn(null);
        javaBridgeThread.shutdown();
        server.stop();
        BusinessRepository.getInstance().getDatabaseManager().closeAllDatabases();
        DatabaseManager.instance = null;
    }

    private Map<String, String> results() {
        return activity.actionFragment.getActionHandler().results;
    }

    /** The page's answer to callbackId, once there is one (at most 30 s). */
    private String answer(String callbackId) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!results().containsKey(callbackId) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return results().get(callbackId);
    }

    @Test
    public void ownerUploadsAndAccountantDownloadGivesTheBusinessDatabase() throws Exception {
        page(() -> bridge.postData("share", "UploadOwnerDatabase", "{\"businessId\":\"" + BUSINESS + "\"}"));
        assertEquals("database uploaded", answer("share"));
        ListResult shared = FirebaseStorage.getInstance().getReference().child("tickets/" + BUSINESS + "/restoreDb/database").listAll().getResult();
        assertEquals(1, shared.getItems().size());

        // the accountant's device has no copy of the business
        BusinessRepository.getInstance().closeDatabase(BUSINESS);
        File database = app.getDatabasePath(BUSINESS);
        database.delete();
        new File(database.getPath() + "-wal").delete();
        new File(database.getPath() + "-shm").delete();
        assertFalse(database.exists());

        page(() -> bridge.getFilterData("download", "DownloadOwnerBusiness", "", "{\"businessId\":\"" + BUSINESS + "\"}"));
        assertEquals(BUSINESS + ".gz", answer("download"));
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(database.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT BusinessName FROM userBusinessInfo WHERE BusinessID = ?", new String[]{BUSINESS})) {
            cursor.moveToFirst();
            assertEquals("Owner Shop", cursor.getString(0));
        }
    }

    @Test
    public void ownerDatabaseCutShortAfterItsHeaderLeavesTheBusinessDatabase() throws Exception {
        page(() -> bridge.postData("share", "UploadOwnerDatabase", "{\"businessId\":\"" + BUSINESS + "\"}"));
        assertEquals("database uploaded", answer("share"));
        // the shared copy holds its header alone, as an upload cut short after it
        StorageReference shared = FirebaseStorage.getInstance().getReference().child("tickets/" + BUSINESS + "/restoreDb/database").listAll().getResult().getItems().get(0);
        byte[] header = new byte[16];
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(shared.getBytes(Long.MAX_VALUE).getResult()))) {
            in.readNBytes(header, 0, header.length);
        }
        File cut = new File(app.getCacheDir(), "cut.gz");
        try (OutputStream out = new GZIPOutputStream(new FileOutputStream(cut))) {
            out.write(header);
        }
        String fileData = shared.getMetadata().getResult().getCustomMetadata("firebaseFileData");
        shared.putFile(Uri.fromFile(cut));
        shared.updateMetadata(new StorageMetadata.Builder().setCustomMetadata("firebaseFileData", fileData).build());

        page(() -> bridge.getFilterData("download", "DownloadOwnerBusiness", "", "{\"businessId\":\"" + BUSINESS + "\"}"));
        assertNotEquals(BUSINESS + ".gz", answer("download"));
        try (Cursor cursor = PageTestHarness.businessDb(BUSINESS).query("SELECT BusinessName FROM userBusinessInfo WHERE BusinessID = ?", new Object[]{BUSINESS})) {
            assertTrue(cursor.moveToFirst());
            assertEquals("Owner Shop", cursor.getString(0));
        }
    }

    /** The owner's documents (names), picked for transactions on the page and shared after the owner database; their row ids. */
    private List<String> shareOwnerDocuments(String... names) throws Exception {
        List<String> documentIds = new ArrayList<>();
        for (String name : names) {
            File picked = new File(app.getCacheDir(), name);
            Files.write(picked.toPath(), ("bytes of " + name).getBytes());
            page(() -> bridge.postData(name, "SelectLocalDocument", "{\"transactionId\":\"t-" + name + "\"}"));
            shadowOf(Looper.getMainLooper()).idle();
            Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            answer(name);
            try (Cursor cursor = PageTestHarness.businessDb(BUSINESS).query("SELECT documentId FROM document WHERE transactionId = ?", new Object[]{"t-" + name})) {
                cursor.moveToFirst();
                documentIds.add(cursor.getString(0));
            }
        }
        page(() -> bridge.postData("share", "UploadOwnerDatabase", "{\"businessId\":\"" + BUSINESS + "\"}"));
        assertEquals("database uploaded", answer("share"));
        page(() -> bridge.postData("docs", "UploadOwnerDocument", "{\"businessId\":\"" + BUSINESS + "\"}"));
        assertEquals("document file upload successfully: ", answer("docs"));
        return documentIds;
    }

    @Test
    public void ownerDocumentsGoUpWithTheirMetadataAfterTheOwnerDatabase() throws Exception {
        String documentId = shareOwnerDocuments("bill.pdf").get(0);
        StorageReference folder = FirebaseStorage.getInstance().getReference().child("tickets/" + BUSINESS + "/restoreDb/documents");
        PageTestHarness.waitFor(() -> folder.listAll().getResult().getItems().stream()
                .allMatch(item -> item.getMetadata().getResult().getCustomMetadata("firebaseFileData") != null));
        List<StorageReference> stored = folder.listAll().getResult().getItems();
        assertEquals(1, stored.size());
        String record = stored.get(0).getMetadata().getResult().getCustomMetadata("firebaseFileData");
        assertEquals(documentId, JsonParser.parseString(String.valueOf(record)).getAsJsonObject().get("documentId").getAsString());
    }

    @Test
    public void accountantRestoresTheOwnersDocumentsAfterTheOwnerBusiness() throws Exception {
        String[] names = {"invoice-17.pdf", "note-26.txt"};
        List<String> documentIds = shareOwnerDocuments(names);

        // the accountant's device has neither the business nor its documents
        BusinessRepository.getInstance().closeDatabase(BUSINESS);
        app.getDatabasePath(BUSINESS).delete();
        FileUtils.cleanDirectory(app.getFilesDir());
        page(() -> bridge.getFilterData("download", "DownloadOwnerBusiness", "", "{\"businessId\":\"" + BUSINESS + "\"}"));
        assertEquals(BUSINESS + ".gz", answer("download"));

        page(() -> bridge.getFilterData("restore", "RestoreOwnerDocuments", "", "{\"businessId\":\"" + BUSINESS + "\"}"));
        PageTestHarness.waitFor(() -> "download document complete".equals(results().get("restore")));
        assertEquals("download document complete", results().get("restore"));
        // Each document's row names where it was restored: it exists and opens from the page.
        for (int i = 0; i < names.length; i++) {
            String documentId = documentIds.get(i);
            page(() -> bridge.getData("exists" + documentId, "CheckFileExists", documentId));
            assertEquals("file exists", answer("exists" + documentId));
            page(() -> bridge.getFilterData("open" + documentId, "OpenDocumentFile", documentId, ""));
            assertEquals(names[i], answer("open" + documentId));
            Intent view = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            try (InputStream document = activity.getContentResolver().openInputStream(view.getData())) {
                assertEquals("bytes of " + names[i], new String(document.readAllBytes()));
            }
        }
    }
}
