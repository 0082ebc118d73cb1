package com.bribebex.app.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.bribebex.app.Application;
import com.bribebex.app.activities.SupportTicketActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.PageTestHarness;
import unnamed.PeerTestHarness;

/**
 * Push as the messaging service receives it: a refreshed token is kept for the
 * server and the signed-in user's topic is subscribed; a support message for the device's
 * business posts a notification whose tap opens the support ticket page; a deactivation tells the
 * loaded page and signs the user out.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkPushTest {

    @Test
    public void aNewTokenIsKeptForTheServerAndSubscribesTheUsersTopic() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PeerTestHarness.startDefaultFirebaseApp();
        PeerTestHarness.signIn("u1");
        SharedPreferences data = context.getSharedPreferences("pref_data", Context.MODE_PRIVATE);
        data.edit().putBoolean("UPDATED_FCM_ID", true).commit();

        Robolectric.buildService(MessagingService.class).create().get().onNewToken("token-2");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("token-2", data.getString("FCM_ID", null));
        assertFalse("the new token waits to be sent to the server", data.getBoolean("UPDATED_FCM_ID", true));
        assertEquals("the topic is the signed-in user's id", "u1", data.getString("FCM_USERID", null));
    }

    @Test
    public void aSupportMessageForTheBusinessOpensItsTicketPage() {
        Context context = RuntimeEnvironment.getApplication();
        Application.activeBusinessId = "b1";

        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(new RemoteMessage.Builder("shop@fcm.googleapis.com")
                .addData("notificationtype", "1").addData("actionid", "1").addData("title", "Ticket 12 answered")
                .addData("body", "We restored your data").addData("actionpath", "/ticket/12").addData("businessid", "b1").build());

        List<Notification> posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(SupportTicketActivity.class.getName(), tap.getComponent().getClassName());
        SupportTicketActivity ticket = Robolectric.buildActivity(SupportTicketActivity.class, tap).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        String loaded = shadowOf(ticket.webView).getLastLoadedUrl();
        assertTrue(loaded, loaded.endsWith("/ticket/12?businessid=b1&notificationType=1"));
        assertNotNull(ticket.jsBridge);
        assertSame(ticket.jsBridge, shadowOf(ticket.webView).getJavascriptInterface("AndroidRoutingTest"));
    }

    @Test
    public void eachNotificationThePagePostsOpensItsOwnAddress() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PageTestHarness page = new PageTestHarness("b1");
        page.call(() -> page.bridge.postData("n1", "PostNotificationFromWeb", "{\"title\":\"Order 1\",\"body\":\"Paid\",\"actionExtra\":\"/orders/1\"}"));
        page.call(() -> page.bridge.postData("n2", "PostNotificationFromWeb", "{\"title\":\"Order 2\",\"body\":\"Paid\",\"actionExtra\":\"/orders/2\"}"));
        assertEquals("1", page.told("n2"));

        List<Notification> posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(2, posted.size());
        for (Notification notification : posted) {
            String title = notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
            String webExtra = shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("webExtra");
            assertTrue(webExtra, webExtra.contains("/orders/" + title.substring(title.length() - 1)));
        }
        page.close();
    }

    @Test
    public void aDeactivationPushTellsTheLoadedPageAndSignsOut() throws Exception {
        PageTestHarness page = new PageTestHarness("b1");
        PeerTestHarness.signIn("u1");

        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(new RemoteMessage.Builder("shop@fcm.googleapis.com")
                .addData("notificationtype", "3").addData("businessid", "b1").build());

        assertEquals("javascript:js_globals.fn_deviceDeactivated()", page.lastUrl());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        page.close();
    }
}
