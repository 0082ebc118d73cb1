package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.bribebex.app.Application;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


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
    private PageTestHarness page;
    private WebBridge bridge;

    @Before
    public void setUp() throws Exception {
        PeerTestHarness.startDefaultFirebaseApp();
        server = PageTestHarness.startRestServer();
        page = new PageTestHarness(null);
        bridge = page.bridge;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The page's call on its bridge thread, then the status it was told ("1" or "0"). */
    private String call(Runnable pageCall, String callbackId) throws Exception {
        page.call(pageCall);
        return page.told(callbackId);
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
