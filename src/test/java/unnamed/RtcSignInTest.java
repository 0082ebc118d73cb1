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
 * Sign-in from the page: a new user's login through the REST server's replacement
 * (the code read from the device log) and the custom token it issues sign the user in, and the
 * page's UserId and GetToken answer for that user; a wrong code, a token asked for before the code
 * is verified and a token naming nobody sign nobody in.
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
        FirebaseAuth.getInstance().signOut();
        server.stop();
    }

    /** The page's call on its bridge thread, then the status it was told ("1" or "0"). */
    private String call(Runnable pageCall, String callbackId) throws Exception {
        page.call(pageCall);
        return page.told(callbackId);
    }

    @Test
    public void aLoginWithTheLoggedCodeSignsTheUserIn() throws Exception {
        String uid = PeerTestHarness.logIn(page, "9000000001");
        assertEquals(uid, FirebaseAuth.getInstance().getUid());
        assertEquals("1", call(() -> bridge.getData("id", "GetUserId", ""), "id"));
        assertEquals(uid, page.success("id"));
        assertEquals("1", call(() -> bridge.getData("tok", "GetToken", ""), "tok"));
        assertEquals(uid, PeerTestHarness.serverAnswer(page, "GetCustomToken", "{\"token\":\"" + page.success("tok") + "\"}")
                .get("UserID").getAsString());
    }

    /** With nobody signed in the page's GetToken is answered "0" rather than left waiting. */
    @Test
    public void aTokenAskedForWithNobodySignedInIsRefused() throws Exception {
        assertEquals("0", call(() -> bridge.getData("tok", "GetToken", ""), "tok"));
    }

    @Test
    public void aWrongCodeAnUnverifiedLoginAndATokenNamingNobodySignNobodyIn() throws Exception {
        String id = PeerTestHarness.serverAnswer(page, "LoginSendOTP", "{\"token\":\"\",\"mobileNumber\":\"9000000001\"}")
                .get("verificationId").getAsString();
        assertEquals("0", call(() -> bridge.postServerData("v", "LoginVerifyOTP",
                "{\"token\":\"\",\"verificationId\":\"" + id + "\",\"code\":\"1234567\"}"), "v"));
        assertTrue(bridge.errorResponseCallback("v").contains("The code is not valid"));
        assertEquals("0", call(() -> bridge.postServerData("t", "GetCustomToken", "{\"token\":\"\",\"verificationId\":\"" + id + "\"}"), "t"));
        assertTrue(bridge.errorResponseCallback("t").contains("The login is not verified"));
        assertEquals("0", call(() -> bridge.getData("in", "SignInUsingToken", "custom-token"), "in"));
        assertEquals("The custom token format is incorrect", bridge.errorResponseCallback("in"));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }
}
