package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.bribebex.app.Application;
import com.bribebex.app.rtcservice.RTCForegroundService;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import stubs.businessapi.BusinessApiServer;

/**
 * The service alarm: the desktop's SetAlarmForService request is registered with the server, the
 * exact alarm is set for the business, and when it fires the receiver starts the RTC service for
 * that business, marked as started by the alarm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RtcAlarmTest {
    private BusinessApiServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void setAlarmForServiceSchedulesTheAlarmAndItStartsTheService() throws Exception {
        server = new BusinessApiServer();
        Context context = RuntimeEnvironment.getApplication();
        // The setting the start reads points the app at the server on this machine.
        AppUtils.apiBaseUrl = server.baseUrl();
        context.getSharedPreferences("pref_device_id", Context.MODE_PRIVATE).edit().putString("pref_device_id", "device1").commit();
        // The user allowed exact alarms.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);

        long at = System.currentTimeMillis() + 60_000L;
        JsonObject alarm = new JsonObject();
        alarm.addProperty("BusinessID", "biz1");
        alarm.addProperty("userId", "u1");
        alarm.addProperty("alarmRequestId", 101);
        alarm.addProperty("alarmTime", at);
        JsonObject request = new JsonObject();
        request.addProperty("method", "postServerData");
        request.addProperty("name", "SetAlarmForService");
        request.addProperty("dataString", alarm.toString());
        request.addProperty("callBackId", "cb-alarm");
        new RtcRequestRouter().processRTCRequest(new Gson().fromJson(request, ApiRequest.class));

        assertTrue(server.requests.contains("POST /api/business/biz1/ConnectionAlarmTimer/set"));
        ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm scheduled = alarms.getNextScheduledAlarm();
        assertNotNull("the alarm is set", scheduled);
        assertEquals(at, scheduled.triggerAtTime);

        scheduled.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("the receiver starts the service", started);
        assertEquals(RTCForegroundService.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("startServiceByAlarmBroadcast", false));
        assertEquals("biz1", started.getStringExtra("businessid"));
    }
}
