package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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

import java.nio.charset.StandardCharsets;

/**
 * The support page's UploadLogToFirebase: the app's log file goes up to the ticket's message
 * folder in Firebase Storage and the page is answered with the stored attachment.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportUploadTest {

    @Test
    public void theLogFileLandsInTheTicketFolderAndThePageGetsTheAttachment() throws Exception {
        AppUtils.log("support upload line");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupportTicketActivity.class)
                .putExtra("webUrl", "file:///android_asset/support/index.html");
        SupportTicketActivity activity = Robolectric.buildActivity(SupportTicketActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SupportJsBridge bridge = activity.jsBridge;
        bridge.getData("r", "GetLogFiles", "");
        shadowOf(Looper.getMainLooper()).idle();
        String logName = new JSONObject(bridge.successResponseCallback("r")).getJSONArray("logFiles").getJSONObject(0).getString("fileName");

        bridge.postData("up", "UploadLogToFirebase", new JSONObject().put("fileName", logName).put("businessId", "biz1")
                .put("ticketFolderId", "t1").put("messageFolderId", "m1").toString());
        long end = System.currentTimeMillis() + 10000;
        while (!bridge.uploader.statusMap.containsKey("up") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:js_globals.callNativeToJavascript(\"up\",\"1\")", shadowOf(bridge.uploader.webView).getLastLoadedUrl());
        JSONObject attachment = new JSONObject(bridge.successResponseCallback("up"));
        assertEquals("t1", attachment.getString("ticketFolderId"));
        assertEquals("m1", attachment.getString("messageFolderId"));

        ListResult folder = FirebaseStorage.getInstance().getReferenceFromUrl("gs://bribebex-backup")
                .child("tickets/biz1/t1/m1").listAll().getResult();
        assertEquals(1, folder.getItems().size());
        StorageReference stored = folder.getItems().get(0);
        assertEquals(attachment.getString("fileName"), stored.getName());
        assertTrue(new String(stored.getBytes(1 << 20).getResult(), StandardCharsets.UTF_8).contains("support upload line"));
    }
}
