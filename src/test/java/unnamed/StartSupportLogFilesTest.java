package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bribebex.app.activities.SupportTicketActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The support ticket screen: its page asks the bridge for the app's log files, which
 * AppUtils writes into supportLogFolder.
 */
@RunWith(RobolectricTestRunner.class)
public class StartSupportLogFilesTest {

    @Test
    public void getLogFilesListsTheAppLog() throws Exception {
        AppUtils.log("support test line");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupportTicketActivity.class)
                .putExtra("webUrl", "file:///android_asset/support/index.html");
        SupportTicketActivity activity = Robolectric.buildActivity(SupportTicketActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SupportJsBridge bridge = activity.jsBridge;
        assertNotNull(bridge);

        bridge.getData("r", "GetLogFiles", "");
        shadowOf(Looper.getMainLooper()).idle();

        JSONArray files = new JSONObject(bridge.successResponseCallback("r")).getJSONArray("logFiles");
        assertEquals(1, files.length());
        JSONObject file = files.getJSONObject(0);
        assertEquals("txt", file.getString("fileExtension"));
        assertEquals(file.getString("fileName"), "appLog_" + file.getLong("fileTime") + ".txt");
    }
}
