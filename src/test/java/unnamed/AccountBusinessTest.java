package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.bribebex.app.Application;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import stubs.businessapi.BusinessApiServer;

/**
 * From the page's bridge: a business registered on the REST server's
 * replacement (and the server's refusal reaching the page's error callback), the signed-in user's
 * businesses it answers with, the "powered by" logo removed on the server, and the switch between
 * the businesses of the device's registry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountBusinessTest {
    private BusinessApiServer server;
    private PageTestHarness page;
    private WebBridge bridge;

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.bribebex.app.firebaseinitprovider");
        server = PageTestHarness.startRestServer();
        page = new PageTestHarness(null);
        bridge = page.bridge;
    }

    @After
    public void tearDown() {
        FirebaseAuth.getInstance().signOut();
        server.stop();
        BusinessRepository.getInstance().getDatabaseManager().closeAllDatabases();
        DatabaseManager.instance = null;
    }

    /** The page's call on its bridge thread, then the status it was told ("1" or "0"). */
    private String call(Runnable pageCall, String callbackId) throws Exception {
        page.call(pageCall);
        return page.told(callbackId);
    }

    @Test
    public void aRegisteredBusinessIsKeptByTheServer() throws Exception {
        String status = call(() -> bridge.postServerData("reg", "RegisterBusiness", "{\"token\":\"user-token\",\"businessId\":\"biz9\","
                + "\"businessName\":\"Corner Shop\",\"adminName\":\"Asha\",\"mobileNumber\":\"9000000001\",\"stateId\":\"27\"}"), "reg");
        assertEquals(bridge.errorResponseCallback("reg"), "1", status);
        assertTrue(server.requests.contains("POST /api/user/registerbusiness"));
        assertEquals("Corner Shop", server.business("biz9").get("businessName").getAsString());
        assertEquals("Asha", server.business("biz9").get("adminName").getAsString());
    }

    /**
     * A signed-in user's registration is the user's business on the server: GetAllActiveBusiness lists
     * it as the device keeps businesses and GetBusiness answers its record; deactivated, it moves to
     * GetAllDeactiveBusiness; and a token the server did not issue names no user.
     */
    @Test
    public void theSignedInUsersBusinessesComeFromTheServer() throws Exception {
        PeerTestHarness.logIn(page, "9000000002");
        call(() -> bridge.getData("tok", "GetToken", ""), "tok");
        String user = "{\"token\":\"" + page.success("tok") + "\",\"businessId\":\"biz9\"";
        PeerTestHarness.serverAnswer(page, "RegisterBusiness", user + ",\"businessName\":\"Corner Shop\"}");
        assertEquals("1", call(() -> bridge.getServerData("all", "GetAllActiveBusiness", user + "}"), "all"));
        assertEquals("Corner Shop", JsonParser.parseString(page.success("all")).getAsJsonArray().get(0).getAsJsonObject().get("BusinessName").getAsString());
        assertEquals("1", call(() -> bridge.getServerData("one", "GetBusiness", user + "}"), "one"));
        assertEquals("biz9", JsonParser.parseString(page.success("one")).getAsJsonObject().get("BusinessID").getAsString());
        PeerTestHarness.serverAnswer(page, "Deactivate", user + "}");
        call(() -> bridge.getServerData("all", "GetAllActiveBusiness", user + "}"), "all");
        assertEquals("[]", page.success("all"));
        call(() -> bridge.getServerData("off", "GetAllDeactiveBusiness", user + "}"), "off");
        assertEquals(1, JsonParser.parseString(page.success("off")).getAsJsonArray().size());
        assertEquals("0", call(() -> bridge.getServerData("no", "GetAllActiveBusiness", "{\"token\":\"user-token\"}"), "no"));
        assertTrue(bridge.errorResponseCallback("no").contains("Not signed in"));
    }

    @Test
    public void theServersRefusalOfARegistrationReachesThePagesErrorCallback() throws Exception {
        String status = call(() -> bridge.postServerData("reg", "RegisterBusiness", "{\"token\":\"user-token\",\"businessName\":\"No Id\"}"), "reg");
        assertEquals("0", status);
        assertTrue(bridge.errorResponseCallback("reg").contains("No business given"));
    }

    /** The business's "powered by" logo: the page's server call through ActionHandler reaches the business's record. */
    @Test
    public void removingThePoweredByLogoIsKeptByTheServer() throws Exception {
        assertEquals("1", call(() -> bridge.getServerData("rl", "RemoveLogo", "{\"token\":\"user-token\",\"businessId\":\"biz9\"}"), "rl"));
        assertTrue(server.requests.contains("GET /api/business/biz9/removepoweredby"));
        assertFalse(server.business("biz9").get("PoweredBy").getAsBoolean());
    }

    /** GetLocalKeyValue asks the server for the business's own key, the same one on each call. */
    @Test
    public void theLocalKeyIsTheBusinesssOwnKeyOnEachCall() throws Exception {
        PeerTestHarness.logIn(page, "9000000003");
        assertEquals("1", call(() -> bridge.getData("key1", "GetLocalKeyValue", "biz-a"), "key1"));
        assertEquals("1", call(() -> bridge.getData("key2", "GetLocalKeyValue", "biz-a"), "key2"));
        assertTrue(server.requests.contains("GET /api/business/biz-a/datakey/create"));
        assertEquals(page.success("key1"), page.success("key2"));
    }

    @Test
    public void switchingMakesTheChosenBusinessTheActiveOne() throws Exception {
        call(() -> bridge.postData("all", "PostAllMasterBusiness", "[{\"BusinessID\":\"b1\",\"BusinessName\":\"One\",\"isActive\":1},"
                + "{\"BusinessID\":\"b2\",\"BusinessName\":\"Two\",\"isActive\":0}]"), "all");
        assertEquals("1", call(() -> bridge.getFilterData("sw", "SwitchBusiness", "", "{\"businessId\":\"b2\"}"), "sw"));
        assertEquals("b2", bridge.successResponseCallback("sw"));
        assertEquals("b2", Application.activeBusinessId);
        try (Cursor active = BusinessRepository.getInstance().getDatabaseManager().getMasterDatabase().getOpenHelper()
                .getReadableDatabase().query("SELECT BusinessID FROM masterBusinessInfo WHERE isActive = 1")) {
            assertEquals(1, active.getCount());
            active.moveToFirst();
            assertEquals("b2", active.getString(0));
        }
    }
}
