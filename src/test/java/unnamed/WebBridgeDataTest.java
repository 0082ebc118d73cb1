package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.bribebex.app.Application;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The page's data calls through WebBridge (AndroidRoutingTest), as MasterWebFragment hands it to
 * the page: each answer is stored for the callback id and the page is told through
 * callNativeToJavascript whether to read it with successResponseCallback or
 * errorResponseCallback.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeDataTest {
    private static final String BUSINESS = "b1";

    private MasterListWebAppActivity activity;
    private WebView webView;
    private WebBridge bridge;
    /** The page's calls arrive on the WebView's bridge thread, not on the main thread. */
    private final ExecutorService javaBridgeThread = Executors.newSingleThreadExecutor();

    private void call(Runnable pageCall) {
        try {
            javaBridgeThread.submit(pageCall).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Before
    public void openBusiness() {
        Application.activeBusinessId = BUSINESS;
        activity = Robolectric.buildActivity(MasterListWebAppActivity.class).setup().get();
        webView = new WebView(activity);
        bridge = new WebBridge(activity, activity, webView);
        activity.setActionFragment(bridge);
    }

    /** The status the page was told for the callback: "1" success, "0" error. */
    private String status(String callbackId) {
        ShadowLooper.idleMainLooper();
        String url = Shadows.shadowOf(webView).getLastLoadedUrl();
        String prefix = "javascript:js_globals.callNativeToJavascript(\"" + callbackId + "\",\"";
        assertTrue("no answer for " + callbackId + ": " + url, url != null && url.startsWith(prefix));
        return url.substring(prefix.length(), prefix.length() + 1);
    }

    private String success(String callbackId) {
        assertEquals("1", status(callbackId));
        return bridge.successResponseCallback(callbackId);
    }

    private String postUnit(String callbackId, String unitId, String name) {
        call(() -> bridge.postData(callbackId, "Units", "{\"unitId\":\"" + unitId + "\",\"name\":\"" + name
                + "\",\"shortName\":\"" + name + "\",\"decimalPlaces\":0,\"status\":1}"));
        return success(callbackId);
    }

    private JsonArray unitList(String callbackId) {
        call(() -> bridge.getItems(callbackId, "UnitList", "{\"startIndex\":0,\"limit\":50,\"search\":\"\"}"));
        JsonObject list = JsonParser.parseString(success(callbackId)).getAsJsonObject();
        return list.getAsJsonArray("items");
    }

    private static boolean hasUnit(JsonArray items, String unitId) {
        for (int i = 0; i < items.size(); i++) {
            if (unitId.equals(items.get(i).getAsJsonObject().get("unitId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void postedUnitsAreListedAndADeletedOneIsNot() {
        assertEquals("true", postUnit("p1", "u1", "BOX"));
        assertEquals("true", postUnit("p2", "u2", "KGS"));

        JsonArray items = unitList("l1");
        assertTrue(hasUnit(items, "u1"));
        assertTrue(hasUnit(items, "u2"));

        call(() -> bridge.deleteData("d1", "units", "u1"));
        assertEquals("true", success("d1"));
        items = unitList("l2");
        assertFalse(hasUnit(items, "u1"));
        assertTrue(hasUnit(items, "u2"));
    }

    /** The page's draft calls and its RemoveDraftById delete meet in one store. */
    @Test
    public void aPostedDraftIsCountedListedAndRemoved() {
        call(() -> bridge.getData("c0", "DraftCount", ""));
        int before = Integer.parseInt(success("c0"));
        call(() -> bridge.postData("dr", "Draft", "{\"draftId\":\"draft1\",\"formId\":\"sale\",\"formName\":\"Sale\",\"formData\":\"{}\",\"type\":\"Transaction\"}"));
        success("dr");
        call(() -> bridge.getData("c1", "DraftCount", ""));
        assertEquals(before + 1, Integer.parseInt(success("c1")));
        call(() -> bridge.getFilterData("l", "DraftList", "", "Sale"));
        assertTrue(success("l").contains("draft1"));

        call(() -> bridge.deleteData("x", "RemoveDraftById", "draft1"));
        success("x");
        call(() -> bridge.getData("c2", "DraftCount", ""));
        assertEquals(before, Integer.parseInt(success("c2")));
    }

    @Test
    public void allBusinessListsTheRegistry() {
        call(() -> bridge.postData("s", "SaveBusinessToMaster", "{\"BusinessID\":\"" + BUSINESS + "\",\"BusinessName\":\"Shop\",\"isActive\":1}"));
        success("s");
        call(() -> bridge.getData("a", "AllBusiness", ""));
        assertTrue(success("a").contains(BUSINESS));
    }

    @Test
    public void anEmptyOrUnknownModelAnswersAnError() {
        call(() -> bridge.postData("e1", "Units", ""));
        assertEquals("0", status("e1"));
        call(() -> bridge.getItems("e2", "NoSuchList", "{}"));
        assertEquals("0", status("e2"));
        assertTrue(bridge.errorResponseCallback("e2").contains("NoSuchList"));
        call(() -> bridge.getData("e3", "", ""));
        assertEquals("0", status("e3"));
    }

    @Test
    public void aSavedReportPreferenceIsReadBackAndRemoved() {
        call(() -> bridge.postData("rp", "ReportPreference", "{\"reportPreferenceId\":\"rp1\",\"reportId\":\"r7\",\"userId\":\"u1\",\"value\":\"monthly\"}"));
        success("rp");
        call(() -> bridge.getData("g1", "ReportPreference", "r7"));
        JsonObject preference = JsonParser.parseString(success("g1")).getAsJsonObject();
        assertEquals("rp1", preference.get("reportPreferenceId").getAsString());
        assertEquals("monthly", preference.get("value").getAsString());

        call(() -> bridge.getData("x", "RemoveReportPreference", "r7"));
        success("x");
        call(() -> bridge.getData("g2", "ReportPreference", "r7"));
        assertEquals("null", success("g2"));
    }

    @Test
    public void anUnknownReportCodeAnswersAnError() {
        call(() -> bridge.getReportData("r1", "Report", BUSINESS, "{\"requestCode\":999}"));
        assertEquals("0", status("r1"));
        assertTrue(bridge.errorResponseCallback("r1").contains("999"));
    }
}
