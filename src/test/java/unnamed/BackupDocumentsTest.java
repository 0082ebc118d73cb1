package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.bribebex.app.Application;
import com.bribebex.app.backup.serviceutils.BackgroundBackupService;
import com.bribebex.app.backup.serviceutils.BackupDriveTest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.Scope;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.zip.GZIPInputStream;

import server.drive.DriveServer;

/**
 * From the page's bridge: the business's documents reach its document folder on
 * Drive (<business>/document/<transaction>/<name>.gz), after the manual backup, the full backup and
 * on the page's UploadAllDocumentFile, once this device's id is the one the business's Drive folder
 * names; a document whose change a backup holds is marked uploaded, its change archived in the
 * business's logs folder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = BackupDriveTest.ShadowGoogleAuthUtil.class, instrumentedPackages = "com.google.android.gms.auth")
public class BackupDocumentsTest {
    private static final String BUSINESS = "shop1";
    private final Context app = RuntimeEnvironment.getApplication();
    private DriveServer drive;
    private PageTestHarness page;

    @Before
    public void setUp() throws Exception {
        drive = DriveServer.start(0);
        app.getSharedPreferences("pref_data", 0).edit().putString("DRIVE_ROOT_URL", drive.getRootUrl()).commit();
        GoogleDriveSignInManager.getInstance().clearAll();
        page = new PageTestHarness(BUSINESS);
        page.db().execSQL("INSERT INTO userBusinessInfo (BusinessID, BusinessName) VALUES (?, ?)", new Object[]{BUSINESS, "Shop One"});
        GoogleSignInAccount account = GoogleSignInAccount.zaa(null, null, "owner@example.com", "Owner", null, null, null,
                4102444800L, "owner@example.com", Collections.singleton(new Scope("https://www.googleapis.com/auth/drive.appdata")));
        zbn.zbc(app).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account);
    }

    @After
    public void tearDown() {
        drive.stop();
        zbn.zbc(app).zbd();
        page.close();
    }

    private File document(String name, String text) throws Exception {
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** The text of the gzip file named name on Drive whose folder is named folder, once it is there. */
    private String onDrive(String folder, String name) throws Exception {
        PageTestHarness.waitFor(() -> stored(folder, name) != null);
        DriveServer.StoredFile file = stored(folder, name);
        return file == null ? null : new String(new GZIPInputStream(new ByteArrayInputStream(file.content)).readAllBytes(), StandardCharsets.UTF_8);
    }

    private DriveServer.StoredFile stored(String folder, String name) {
        for (DriveServer.StoredFile file : drive.getFiles().values()) {
            DriveServer.StoredFile parent = drive.getFiles().get(file.meta.get("parents").getAsJsonArray().get(0).getAsString());
            if (file.meta.get("name").getAsString().equals(name) && parent != null && parent.meta.get("name").getAsString().equals(folder)) {
                return file;
            }
        }
        return null;
    }

    /** The backup the page asks for (key), its service run as the system runs it. */
    private String backUp(String key, String callbackId) throws Exception {
        page.call(() -> page.bridge.getData(callbackId, key, BUSINESS));
        Intent service;
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Robolectric.buildService(BackgroundBackupService.class, service).create().startCommand(0, 1);
        }
        return page.told(callbackId);
    }

    /** A sale saved by the page with a document attached; the sale's change-log row is the document's chunk. */
    private void saveSale(String transactionId, String documentId, File file) throws Exception {
        page.call(() -> page.bridge.postData(transactionId, "Sale", "{\"transactionId\":\"" + transactionId + "\",\"transactionListId\":10003,\"partyId\":\"p1\",\"transactionProducts\":[],"
                + "\"documentDetails\":[{\"documentId\":\"" + documentId + "\",\"filePath\":\"" + file.getPath() + "\",\"fileName\":\""
                + file.getName() + "\",\"driveFileName\":\"" + file.getName() + ".gz\",\"uploadStatus\":0}]}"));
        assertEquals("1", page.told(transactionId));
    }

    /** The document row's uploadStatus and driveFileId. */
    private String row(String documentId) {
        try (Cursor cursor = page.db().query("SELECT uploadStatus, driveFileId FROM document WHERE documentId = ?", new Object[]{documentId})) {
            return cursor.moveToFirst() ? cursor.getInt(0) + " " + cursor.getString(1) : null;
        }
    }

    /** A document picked for the transaction (SelectLocalDocument); its row's id. */
    private String pick(String transactionId, File file) throws Exception {
        page.call(() -> page.bridge.postData(transactionId, "SelectLocalDocument", "{\"transactionId\":\"" + transactionId + "\"}"));
        Intent picker = shadowOf(page.activity).getNextStartedActivityForResult().intent;
        shadowOf(page.activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals("1", page.told(transactionId));
        return page.value("SELECT documentId FROM document WHERE transactionId = '" + transactionId + "'");
    }

    /** The document's file on the device, as its row names it. */
    private File onDevice(String documentId) {
        try (Cursor cursor = page.db().query("SELECT filePath FROM document WHERE documentId = ?", new Object[]{documentId})) {
            return cursor.moveToFirst() ? new File(cursor.getString(0)) : null;
        }
    }

    private String text(File file) throws Exception {
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }

    private long copies(String name) {
        return drive.getFiles().values().stream().filter(file -> file.meta.get("name").getAsString().equals(name)).count();
    }

    @Test
    public void aTransactionDocumentGoesUpAfterTheManualBackup() throws Exception {
        File invoice = document("invoice.pdf", "%PDF-1.4 invoice");
        page.db().execSQL("INSERT INTO document (documentId, transactionId, filePath, fileName, driveFileName, uploadStatus) VALUES (?,?,?,?,?,0)",
                new Object[]{"d1", "t1", invoice.getPath(), "invoice.pdf", "invoice.pdf.gz"});
        assertEquals("1", backUp("BackupData", "backup"));
        assertEquals("%PDF-1.4 invoice", onDrive("t1", "invoice.pdf.gz"));
    }

    @Test
    public void pickedDocumentsGoUpOnUploadAllDocumentFileOnceTheDriveNamesThisDevice() throws Exception {
        // No backup yet: the business's Drive folder names no device, so nothing goes up.
        page.call(() -> page.bridge.getFilterData("early", "UploadAllDocumentFile", "", "{}"));
        assertEquals("0", page.told("early"));
        assertEquals("1", backUp("BackupData", "backup"));

        page.call(() -> page.bridge.postData("pick", "SelectLocalDocument", "{\"transactionId\":\"t9\"}"));
        Intent picker = shadowOf(page.activity).getNextStartedActivityForResult().intent;
        shadowOf(page.activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(document("receipt.png", "png bytes"))));
        assertEquals("1", page.told("pick"));
        assertNull(stored("t9", "receipt.png.gz"));

        page.call(() -> page.bridge.getFilterData("docs", "UploadAllDocumentFile", "", "{}"));
        assertEquals("1", page.told("docs"));
        assertEquals("png bytes", onDrive("t9", "receipt.png.gz"));

        // The next backup holds the pick's change and marks the document uploaded.
        String picked = page.value("SELECT documentId FROM document WHERE fileName = 'receipt.png'");
        assertEquals("1", backUp("BackupData", "again"));
        PageTestHarness.waitFor(() -> row(picked).startsWith("1 "));
        assertTrue(row(picked), row(picked).startsWith("1 "));
    }

    @Test
    public void theFullBackupMarksSavedDocumentsUploadedAndArchivesTheirChunkInTheLogsFolder() throws Exception {
        saveSale("t5", "d5", document("bill.pdf", "%PDF-1.4 bill"));
        assertEquals("1", backUp("StartInitialFullBackup", "full"));
        // The documents follow the data; their upload answers its own id.
        assertEquals("1", page.told("callBackId"));
        assertEquals("%PDF-1.4 bill", onDrive("t5", "bill.pdf.gz"));
        assertEquals("1 " + stored("t5", "bill.pdf.gz").meta.get("id").getAsString(), row("d5"));

        page.call(() -> page.bridge.getData("chunks", "GetArchivedChunks", BUSINESS));
        assertEquals("1", page.told("chunks"));
        assertTrue(page.success("chunks").contains("\"name\":\"log_"));

        // A document whose sale is in no backup yet goes up, but stays pending; the first is not sent again.
        saveSale("t6", "d6", document("note.pdf", "%PDF-1.4 note"));
        page.call(() -> page.bridge.getFilterData("docs", "UploadAllDocumentFile", "", "{}"));
        assertEquals("1", page.told("docs"));
        assertEquals("%PDF-1.4 note", onDrive("t6", "note.pdf.gz"));
        assertEquals("0 null", row("d6"));
        assertEquals(1, copies("bill.pdf.gz"));
    }

    @Test
    public void documentsOnDriveComeBackOnRestoreAllDocumentFileAndRestoreDocumentFile() throws Exception {
        assertEquals("1", backUp("BackupData", "backup"));
        String one = pick("t1", document("one.png", "one bytes"));
        String two = pick("t2", document("two.pdf", "%PDF-1.4 two"));
        page.call(() -> page.bridge.getFilterData("docs", "UploadAllDocumentFile", "", "{}"));
        assertEquals("1", page.told("docs"));
        assertEquals("1", backUp("BackupData", "marks"));
        PageTestHarness.waitFor(() -> row(one).startsWith("1 ") && row(two).startsWith("1 "));
        assertTrue(onDevice(one).delete() && onDevice(two).delete());

        page.call(() -> page.bridge.getData("all", "RestoreAllDocumentFile", "{\"businessId\":\"" + BUSINESS + "\"}"));
        assertEquals("1", page.told("all"));
        assertEquals("one bytes", text(onDevice(one)));
        assertEquals("%PDF-1.4 two", text(onDevice(two)));

        // One document, with its details as the page has them; one that is not on Drive answers "0".
        assertTrue(onDevice(one).delete());
        page.call(() -> page.bridge.getFilterData("one", "RestoreDocumentFile", "", "{\"businessId\":\"" + BUSINESS + "\",\"documentDetails\":[{\"documentId\":\""
                + one + "\",\"transactionId\":\"t1\",\"fileName\":\"one.png\",\"driveFileName\":\"one.png.gz\"}]}"));
        assertEquals("1", page.told("one"));
        assertEquals("one bytes", text(onDevice(one)));
        page.call(() -> page.bridge.getFilterData("none", "RestoreDocumentFile", "", "{\"businessId\":\"" + BUSINESS + "\",\"documentDetails\":[{\"documentId\":\"d0\","
                + "\"transactionId\":\"t0\",\"fileName\":\"gone.pdf\",\"driveFileName\":\"gone.pdf.gz\"}]}"));
        assertEquals("0", page.told("none"));
    }
}
