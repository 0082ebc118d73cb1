package com.bribebex.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.bribebex.app.webform.MasterListWebAppActivity;
import com.bribebex.app.webform.MasterWebFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppUtils;
import unnamed.BusinessRepository;
import unnamed.WebBridge;

/**
 * The start from the launcher (jobs 1 and 2): a device with a business goes straight to the main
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

    private static Activity launch(Intent intent) {
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** The next screen the splash starts (within 30 s: the start's lookup runs on an IO thread, slower on a loaded machine). */
    private static Intent nextScreen(Activity splash) throws InterruptedException {
        for (int i = 0; i < 1200; i++) {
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
