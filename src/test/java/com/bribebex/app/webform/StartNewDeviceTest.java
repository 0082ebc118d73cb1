package com.bribebex.app.webform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.bribebex.app.activities.SplashActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubs.businessapi.BusinessApiServer;
import unnamed.AppUtils;
import unnamed.BusinessRepository;
import unnamed.PageTestHarness;
import unnamed.WebBridge;

/**
 * A new device: from the launcher to the registration page, the page's
 * login, then LoadMainApp hides the registration view and shows the main one, which the bridge
 * answers from then on; the next start opens the main page directly.
 */
@RunWith(RobolectricTestRunner.class)
public class StartNewDeviceTest {
    private final ExecutorService bridgeThread = Executors.newSingleThreadExecutor();

    @Test
    public void afterTheLoginLoadMainAppShowsTheMainPage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.bribebex.app.firebaseinitprovider");
        BusinessApiServer server = PageTestHarness.startRestServer();
        BusinessRepository.getInstance().getDatabaseManager().getMasterDatabase().getOpenHelper().getWritableDatabase()
                .execSQL("DELETE FROM masterBusinessInfo");
        AppUtils.trueSignedIn = true;
        // The new device is online, as the registration page needs.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        MasterListWebAppActivity main = Robolectric.buildActivity(MasterListWebAppActivity.class, nextScreen(
                Robolectric.buildActivity(SplashActivity.class, context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MasterWebFragment web = (MasterWebFragment) main.getSupportFragmentManager().findFragmentByTag("MasterWebForm");
        WebView registration = web.otherWebView;
        WebBridge bridge = PageTestHarness.pageBridge(registration);
        assertEquals(View.VISIBLE, registration.getVisibility());
        // The main page, loaded behind the registration page, reports itself loaded.
        bridge.mainAppLoaded();
        try {
            assertEquals("1", told(registration, () -> bridge.postServerData("otp", "LoginSendOTP", "{\"token\":\"\",\"mobileNumber\":\"9000000001\"}"), "otp"));
            String id = JsonParser.parseString(bridge.successResponseCallback("otp")).getAsJsonObject().get("verificationId").getAsString();
            List<ShadowLog.LogItem> sms = ShadowLog.getLogsForTag("BusinessApiServer");
            String code = sms.get(sms.size() - 1).msg.replaceFirst(".*code is ", "");
            assertEquals("1", told(registration, () -> bridge.postServerData("v", "LoginVerifyOTP", "{\"token\":\"\",\"verificationId\":\"" + id + "\",\"code\":\"" + code + "\"}"), "v"));
            assertEquals("1", told(registration, () -> bridge.postServerData("t", "GetCustomToken", "{\"token\":\"\",\"verificationId\":\"" + id + "\"}"), "t"));
            String token = JsonParser.parseString(bridge.successResponseCallback("t")).getAsJsonObject().get("token").getAsString();
            assertEquals("1", told(registration, () -> bridge.getData("in", "SignInUsingToken", token), "in"));

            assertEquals("1", told(registration, () -> bridge.getData("main", "LoadMainApp", ""), "main"));
            assertEquals(View.GONE, registration.getVisibility());
            assertEquals(View.VISIBLE, web.mainWebView.getVisibility());
            assertEquals(View.GONE, main.loadingLayout.getVisibility());
            assertEquals("1", told(web.mainWebView, () -> bridge.getData("ver", "AndroidAppVersion", ""), "ver"));
            assertNotNull(context.getSharedPreferences("com.biz.relative.url", 0).getString("com.biz.relative.url", null));

            MasterListWebAppActivity next = Robolectric.buildActivity(MasterListWebAppActivity.class).setup().get();
            MasterWebFragment nextWeb = (MasterWebFragment) next.getSupportFragmentManager().findFragmentByTag("MasterWebForm");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(AppUtils.reportUrl, shadowOf(nextWeb.mainWebView).getLastLoadedUrl());
            assertNull("no registration page on the next start", shadowOf(nextWeb.otherWebView).getLastLoadedUrl());
        } finally {
            FirebaseAuth.getInstance().signOut();
            server.stop();
            bridgeThread.shutdown();
        }
    }

    @Test
    public void loadMainAppBeforeTheMainAppLoadedIsAnswered() throws Exception {
        MasterWebFragment web = newDeviceMainScreen();
        WebBridge bridge = PageTestHarness.pageBridge(web.otherWebView);
        try {
            assertEquals("0", told(web.otherWebView, () -> bridge.getData("main", "LoadMainApp", ""), "main"));
        } finally {
            bridgeThread.shutdown();
        }
    }

    @Test
    public void theLoadedRegistrationPageIsNotReloaded() throws Exception {
        WebView registration = newDeviceMainScreen().otherWebView;
        WebBridge bridge = PageTestHarness.pageBridge(registration);
        bridge.onPageLoadCompleted("1", "");
        try {
            assertEquals("1", told(registration, () -> bridge.getData("ver", "AndroidAppVersion", ""), "ver"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            assertTrue("the page the user fills stays", shadowOf(registration).getLastLoadedUrl().startsWith("javascript:"));
        } finally {
            bridgeThread.shutdown();
        }
    }

    /** The main screen a new device opens, online: the registration page shown, the main page behind it. */
    private static MasterWebFragment newDeviceMainScreen() {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.bribebex.app.firebaseinitprovider");
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        MasterListWebAppActivity main = Robolectric.buildActivity(MasterListWebAppActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (MasterWebFragment) main.getSupportFragmentManager().findFragmentByTag("MasterWebForm");
    }

    /** The page's call on the bridge thread, then the status the page in that view was told. */
    private String told(WebView page, Runnable pageCall, String callbackId) throws InterruptedException {
        PageTestHarness.runOn(bridgeThread, pageCall);
        String prefix = "javascript:js_globals.callNativeToJavascript(\"" + callbackId + "\",\"";
        PageTestHarness.waitFor(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).startsWith(prefix));
        String url = String.valueOf(shadowOf(page).getLastLoadedUrl());
        return url.startsWith(prefix) ? url.substring(prefix.length(), prefix.length() + 1) : url;
    }

    /** The screen the splash starts (its start's lookup runs on an IO thread). */
    private static Intent nextScreen(SplashActivity splash) throws InterruptedException {
        PageTestHarness.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }
}
