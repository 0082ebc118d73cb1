package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.bribebex.app.activities.SupportTicketActivity;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.ListResult;
import com.google.firebase.storage.StorageReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The support page's uploads and downloads: the app's log file and the business
 * database go up to the ticket's message folder in Firebase Storage and the page is answered with
 * the stored attachment; a file downloaded from there is the one the page then opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportUploadTest {
    private static final String BUCKET = "gs://bribebex-backup";

    /** The device's media store, as the support downloads use it: Downloads rows, each a file under its relative path. */
    public static class DeviceMediaStore extends ContentProvider {
        private final List<ContentValues> rows = new ArrayList<>();

        private static File file(ContentValues row) {
            return new File(Environment.getExternalStorageDirectory(), row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) + "/"
                    + row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            File file = file(rows.get((int) ContentUris.parseId(uri) - 1));
            file.getParentFile().mkdirs();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        /** The rows whose RELATIVE_PATH and DISPLAY_NAME are the two selection arguments. */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA});
            for (ContentValues row : rows) {
                if (args[0].equals(row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) + "/") && args[1].equals(row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))) {
                    cursor.addRow(new Object[]{args[1], file(row).getPath()});
                }
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static SupportJsBridge openSupportPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupportTicketActivity.class)
                .putExtra("webUrl", "file:///android_asset/support/index.html");
        SupportTicketActivity activity = Robolectric.buildActivity(SupportTicketActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.jsBridge;
    }

    /** The last URL the support page was told, once key has its status (at most 10 s). */
    private static String told(SupportJsBridge bridge, String key) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!bridge.uploader.statusMap.containsKey(key) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(bridge.uploader.webView).getLastLoadedUrl();
    }

    /** The page's notification and alarm permission checks are answered, as the storage check is. */
    @Test
    public void theNotificationAndAlarmChecksAreAnswered() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SupportJsBridge bridge = openSupportPage();
        bridge.getData("n", "CheckNotificationPermission", "");
        assertEquals("javascript:js_globals.callNativeToJavascript(\"n\",\"1\")", told(bridge, "n"));
        bridge.getData("a", "CheckAlarmPermission", "");
        assertTrue(told(bridge, "a").startsWith("javascript:js_globals.callNativeToJavascript(\"a\","));
    }

    @Test
    public void theBusinessDatabaseGoesUpAndADownloadedFileOpens() throws Exception {
        SupportJsBridge bridge = openSupportPage();
        File database = RuntimeEnvironment.getApplication().getDatabasePath("biz1");
        database.getParentFile().mkdirs();
        Files.write(database.toPath(), "SQLite format 3".getBytes(StandardCharsets.US_ASCII));
        bridge.postData("db", "UploadDbToFirebase", new JSONObject().put("businessId", "biz1").put("ticketFolderId", "t1")
                .put("messageFolderId", "m2").toString());
        assertEquals("javascript:js_globals.callNativeToJavascript(\"db\",\"1\")", told(bridge, "db"));
        List<StorageReference> stored = FirebaseStorage.getInstance().getReferenceFromUrl(BUCKET).child("tickets/biz1/t1/m2").listAll().getResult().getItems();
        assertEquals(1, stored.size());
        assertTrue(stored.get(0).getName().startsWith("biz1@"));

        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
        File note = new File(RuntimeEnvironment.getApplication().getCacheDir(), "note.txt");
        Files.write(note.toPath(), "ticket note".getBytes(StandardCharsets.UTF_8));
        FirebaseStorage.getInstance().getReferenceFromUrl(BUCKET).child("tickets/biz1/t1/m1/note@1.txt").putFile(Uri.fromFile(note));
        bridge.postData("dl", "DownloadFirebaseFile", new JSONObject().put("fileName", "note@1.txt").put("filePath", "tickets/biz1/t1/m1/note@1.txt").toString());
        assertEquals("javascript:js_globals.callNativeToJavascript(\"dl\",\"1\")", told(bridge, "dl"));
        bridge.openDownloadedFile();
        Intent chooser = shadowOf(bridge.uploader.activity).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("ticket note", new String(Files.readAllBytes(bridge.uploader.downloadedFile.toPath()), StandardCharsets.UTF_8));
        assertTrue(view.getData().getPath().endsWith("/" + bridge.uploader.downloadedFile.getName()));
    }

    @Test
    public void theLogFileLandsInTheTicketFolderAndThePageGetsTheAttachment() throws Exception {
        AppUtils.log("support upload line");
        SupportJsBridge bridge = openSupportPage();
        bridge.getData("r", "GetLogFiles", "");
        shadowOf(Looper.getMainLooper()).idle();
        String logName = new JSONObject(bridge.successResponseCallback("r")).getJSONArray("logFiles").getJSONObject(0).getString("fileName");

        bridge.postData("up", "UploadLogToFirebase", new JSONObject().put("fileName", logName).put("businessId", "biz1")
                .put("ticketFolderId", "t1").put("messageFolderId", "m1").toString());
        assertEquals("javascript:js_globals.callNativeToJavascript(\"up\",\"1\")", told(bridge, "up"));
        JSONObject attachment = new JSONObject(bridge.successResponseCallback("up"));
        assertEquals("t1", attachment.getString("ticketFolderId"));
        assertEquals("m1", attachment.getString("messageFolderId"));

        ListResult folder = FirebaseStorage.getInstance().getReferenceFromUrl(BUCKET)
                .child("tickets/biz1/t1/m1").listAll().getResult();
        assertEquals(1, folder.getItems().size());
        StorageReference stored = folder.getItems().get(0);
        assertEquals(attachment.getString("fileName"), stored.getName());
        assertTrue(new String(stored.getBytes(1 << 20).getResult(), StandardCharsets.UTF_8).contains("support upload line"));
    }
}
