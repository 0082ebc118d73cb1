package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bribebex.app.Application;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.lang.reflect.Field;

import stubs.businessapi.BusinessApiServer;

/**
 * On a new device: it gets its id the first time the program needs one, the page
 * reads that id, the first bottom navigation registers the device with the server, and the alarm
 * for the desktop service is set with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceIdTest {
    private BusinessApiServer server;
    private PageTestHarness page;

    /** The signed-in user, with an ID token; the sign-in service is not rebuilt, so the test sets it. */
    static void signIn(FirebaseUser user) throws Exception {
        Field current = FirebaseAuth.class.getDeclaredField("currentUser");
        current.setAccessible(true);
        current.set(FirebaseAuth.getInstance(), user);
    }

    @After
    public void tearDown() throws Exception {
        signIn(null);
        page.close();
        server.stop();
    }

    @Test
    public void aNewDeviceGetsItsIdIsRegisteredAndSetsTheAlarm() throws Exception {
        server = PageTestHarness.startRestServer();
        signIn(new FirebaseUser() {
            @Override
            public String getUid() {
                return "u1";
            }

            @Override
            public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
                return Tasks.forResult(new GetTokenResult("u1-token"));
            }
        });
        page = new PageTestHarness("biz1");

        String deviceId = page.bridge.getDeviceId();
        assertNotNull(deviceId);
        assertEquals(deviceId, JsonParser.parseString(page.bridge.getDeviceInfo()).getAsJsonObject().get("DeviceID").getAsString());

        page.call(() -> page.bridge.setBottomNavigation("nav", "home", "{\"activeIndex\":1}"));
        PageTestHarness.waitFor(() -> server.requests.contains("POST /api/business/biz1/checkstatus"));
        assertTrue(server.requests.toString(), server.requests.contains("POST /api/business/biz1/checkstatus"));

        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        page.call(() -> page.bridge.postServerData("alarm", "SetAlarmForService", "{\"BusinessID\":\"biz1\",\"userId\":\"u1\",\"alarmRequestId\":101,\"alarmTime\":"
                + (System.currentTimeMillis() + 60_000L) + "}"));
        assertEquals("1", page.told("alarm"));
        assertEquals(deviceId, page.bridge.getDeviceId());
    }
}
