package com.bribebex.app.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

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

import unnamed.BusinessRepository;

/**
 * A push message (job 31): a model message (type 6) posts a notification; its tap brings the open
 * main screen forward, which hands the message's page data to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPushNotificationTest {

    @Test
    public void modelMessageNotificationOpensMainScreenWithItsJson() {
        Context context = RuntimeEnvironment.getApplication();
        BusinessRepository.getInstance().getDatabaseManager().getMasterDatabase().getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO masterBusinessInfo (BusinessID, BusinessName, isActive) VALUES (?, ?, ?)",
                        new Object[]{"b1", "Corner Shop", 1});
        context.getSharedPreferences("pref_reportUrl", Context.MODE_PRIVATE).edit()
                .putString("pref_reportUrl", "file:///android_asset/front-end/index.html").commit();
        ActivityController<MasterListWebAppActivity> main = Robolectric.buildActivity(MasterListWebAppActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("shop@fcm.googleapis.com")
                .addData("notificationtype", "6").addData("title", "Stock low").addData("body", "Rice below 5 kg")
                .addData("pagenamevalue", "stock").addData("businessid", "b1").build());

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(MasterListWebAppActivity.class.getName(), tap.getComponent().getClassName());

        main.newIntent(tap);
        shadowOf(Looper.getMainLooper()).idle();

        MasterWebFragment web = (MasterWebFragment) main.get().getSupportFragmentManager().findFragmentByTag("MasterWebForm");
        String call = shadowOf(web.mainWebView).getLastLoadedUrl();
        assertTrue(call, call.startsWith("javascript:js_globals.fn_initActions("));
        assertTrue(call, call.contains("stock") && call.contains("b1"));
    }
}
