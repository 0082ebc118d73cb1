package com.bribebex.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.bribebex.app.gcm.MessagingService;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.bribebex.app.webform.MasterWebFragment;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppUtils;
import unnamed.BusinessRepository;
import unnamed.WebBridge;

/**
 * The start from the launcher: a device with a business goes straight to the main
 * web screen with its bridge; one without goes through the sign-in; a tapped notification opens
 * the main screen as its type says.
 */
@RunWith(RobolectricTestRunner.class)
public class StartLauncherTest {

    private static final String FRONT_END = "file:///android_asset/front-end/index.html";

    @Test
    public void deviceWithBusinessOpensMainScreenWithItsBridge() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BusinessRepository.getInstance().getDatabaseManager().getMasterDatabase().getOpenHelper().getWritableDatabase()
                .execSQL("INSERT OR REPLACE INTO masterBusinessInfo (BusinessID, BusinessName, isActive) VALUES (?, ?, ?)",
                        new Object[]{"b1", "Corner Shop", 1});
        context.getSharedPreferences("com.biz.relative.url", Context.MODE_PRIVATE).edit().putString("com.biz.relative.url", "1").commit();
        context.getSharedPreferences("pref_reportUrl", Context.MODE_PRIVATE).edit().putString("pref_reportUrl", FRONT_END).commit();
        AppUtils.trueSignedIn = true;

        Intent next = nextScreen(launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())));

        assertEquals(MasterListWebAppActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("no sign-in on a device with a business", AppUtils.trueSignedIn);
        assertFalse("the splash binds to a running RTC service", shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
        MasterListWebAppActivity main = Robolectric.buildActivity(MasterListWebAppActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("MasterWebForm");
        MasterWebFragment web = (MasterWebFragment) fragment;
        assertNotNull(web);
        assertEquals(FRONT_END, shadowOf(web.mainWebView).getLastLoadedUrl());
        assertTrue(shadowOf(web.mainWebView).getJavascriptInterface("AndroidRoutingTest") instanceof WebBridge);
    }

    @Test
    public void deviceWithoutBusinessGoesThroughSignIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The repository keeps the master database of an earlier test open.
        BusinessRepository.getInstance().getDatabaseManager().getMasterDatabase().getOpenHelper().getWritableDatabase()
                .execSQL("DELETE FROM masterBusinessInfo");
        AppUtils.trueSignedIn = true;

        Intent next = nextScreen(launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())));

        // The sign-in stand-in finds no Truecaller app: the user goes on as not signed in.
        assertFalse(AppUtils.trueSignedIn);
        assertEquals(MasterListWebAppActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void notificationOpensMainScreenWithUpdate() throws Exception {
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("timestamp", "1").putExtra("notificationtype", "3").putExtra("actionid", "7");

        Intent next = nextScreen(launch(tap));

        assertEquals(MasterListWebAppActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("please update", next.getStringExtra("updateExtra"));
    }

    @Test
    public void modelNotificationWithNumericTypeOpensMainScreenWithItsJson() throws Exception {
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("webExtra", "{\"title\":\"Stock low\"}").putExtra("notificationtype", 6);

        Intent next = nextScreen(launch(tap));

        assertEquals(MasterListWebAppActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("{\"title\":\"Stock low\"}", next.getStringExtra("webExtra"));
    }

    @Test
    public void modelPushNotificationOpensMainScreenWithItsJson() {
        Context context = RuntimeEnvironment.getApplication();
        BusinessRepository.getInstance().getDatabaseManager().getMasterDatabase().getOpenHelper().getWritableDatabase()
                .execSQL("INSERT OR REPLACE INTO masterBusinessInfo (BusinessID, BusinessName, isActive) VALUES (?, ?, ?)",
                        new Object[]{"b1", "Corner Shop", 1});
        context.getSharedPreferences("com.biz.relative.url", Context.MODE_PRIVATE).edit().putString("com.biz.relative.url", "1").commit();
        context.getSharedPreferences("pref_reportUrl", Context.MODE_PRIVATE).edit().putString("pref_reportUrl", FRONT_END).commit();
        ActivityController<MasterListWebAppActivity> main = Robolectric.buildActivity(MasterListWebAppActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(new RemoteMessage.Builder("shop@fcm.googleapis.com")
                .addData("notificationtype", "6").addData("title", "Stock low").addData("body", "Rice below 5 kg")
                .addData("pagenamevalue", "stock").addData("businessid", "b1").build());

        List<Notification> posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(MasterListWebAppActivity.class.getName(), tap.getComponent().getClassName());
        main.newIntent(tap);
        shadowOf(Looper.getMainLooper()).idle();

        MasterWebFragment web = (MasterWebFragment) main.get().getSupportFragmentManager().findFragmentByTag("MasterWebForm");
        String call = shadowOf(web.mainWebView).getLastLoadedUrl();
        assertTrue(call, call.startsWith("javascript:js_globals.fn_initActions("));
        // The page's argument comes unicode-escaped; decoded, it is the message's JSON.
        String decoded = Pattern.compile("\\\\u([0-9a-f]{4})").matcher(call).replaceAll(m -> Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1), 16))));
        assertTrue(decoded, decoded.contains("{\"pagenamevalue\":\"stock\",\"businessid\":\"b1\"}"));
    }

    @Test
    public void aSupportNotificationMarkedNotSilentOpensItsTicket() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("pref_data", Context.MODE_PRIVATE).edit().putString("USER_TYPE", "IsSupportUser").commit();
        Intent tap = new Intent(context, SplashActivity.class).putExtra("timestamp", "1").putExtra("notificationtype", "1")
                .putExtra("isSilent", "false").putExtra("tousertype", "1").putExtra("actionid", "1")
                .putExtra("actionpath", "/ticket/12").putExtra("businessid", "b1");

        Intent next = nextScreen(launch(tap));

        assertEquals(SupportTicketActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("webUrl"), next.getStringExtra("webUrl").endsWith("/ticket/12?businessid=b1&notificationType=1"));
    }

    @Test
    public void aWebAppNotificationHandsItsTimestampToTheMainScreen() throws Exception {
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("timestamp", "2025-06-02T10:00:00").putExtra("notificationtype", "5").putExtra("businessid", "b1");

        Intent next = nextScreen(launch(tap));

        assertEquals(MasterListWebAppActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2025-06-02T10:00:00", next.getStringExtra("timestamp"));
    }

    private static Activity launch(Intent intent) {
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** The next screen the splash starts (within 120 s: the start's lookup runs on an IO thread, far slower on a loaded machine). */
    private static Intent nextScreen(Activity splash) throws InterruptedException {
        for (int i = 0; i < 4800; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("the splash opened no screen");
    }
}
