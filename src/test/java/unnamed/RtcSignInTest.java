package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.bribebex.app.Application;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubs.businessapi.BusinessApiServer;

/**
 * Sign-in from the page on this machine: the OTP request goes to the REST server's replacement and
 * the page is told that no code is sent; a Firebase sign-in with a token is refused and nobody is
 * signed in. The sign-in services are not rebuilt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RtcSignInTest {
    private BusinessApiServer server;
    private WebView webView;
    private WebBridge bridge;
    private final ExecutorService javaBridgeThread = Executors.newSingleThreadExecutor();

    @Before
    public void setUp() throws Exception {
        PeerTestHarness.startDefaultFirebaseApp();
        server = new BusinessApiServer();
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_data", 0).edit().putString("API_BASE_URL", server.baseUrl()).commit();
        AppUtils.apiBaseUrl = server.baseUrl();
        MasterListWebAppActivity activity = Robolectric.buildActivity(MasterListWebAppActivity.class).setup().get();
        webView = new WebView(activity);
        bridge = new WebBridge(activity, activity, webView);
        activity.setActionFragment(bridge);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The page's call on its bridge thread, then the status it was told ("1" or "0"). */
    private String call(Runnable pageCall, String callbackId) throws Exception {
        javaBridgeThread.submit(pageCall).get();
        long end = System.currentTimeMillis() + 10000;
        String prefix = "javascript:js_globals.callNativeToJavascript(\"" + callbackId + "\",\"";
        String url = null;
        while ((url == null || !url.startsWith(prefix)) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            url = shadowOf(webView).getLastLoadedUrl();
            Thread.sleep(20);
        }
        assertTrue("no answer for " + callbackId + ": " + url, url != null && url.startsWith(prefix));
        return url.substring(prefix.length(), prefix.length() + 1);
    }

    @Test
    public void theOtpRequestReachesTheServerAndThePageIsToldNoCodeIsSent() throws Exception {
        String status = call(() -> bridge.postServerData("otp", "LoginSendOTP", "{\"token\":\"\",\"mobileNumber\":\"9000000001\"}"), "otp");
        assertEquals("0", status);
        assertTrue(server.requests.contains("POST /api/login/SendOTP"));
        assertTrue(bridge.errorResponseCallback("otp").contains("Sign-in is not available on this machine"));
    }

    @Test
    public void aTokenSignInIsRefusedAndNobodyIsSignedIn() throws Exception {
        String status = call(() -> bridge.getData("tok", "SignInUsingToken", "custom-token"), "tok");
        assertEquals("0", status);
        assertEquals("No sign-in service on this machine", bridge.errorResponseCallback("tok"));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }
}
