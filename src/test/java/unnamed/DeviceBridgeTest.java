package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.bribebex.app.Application;
import com.bribebex.app.gcm.MessagingService;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The device jobs from the page's bridge: print templates saved and read back (16), the Excel
 * export's file (17), the share, mail and store intents and the version (38), local key/value, view
 * state, push token and device info (39), the failed calls kept as app errors and analytics events
 * (40), a refused Truecaller sign-in (34).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceBridgeTest {
    private static final String BUSINESS = "shop1";
    private MasterListWebAppActivity activity;
    /** The page's calls arrive on the WebView's bridge thread, not on the main thread. */
    private final ExecutorService javaBridgeThread = Executors.newSingleThreadExecutor();

    @Before
    public void setUp() {
        PageTestHarness.startDevice();
        activity = PageTestHarness.openMainScreen(BUSINESS);
    }

    @After
    public void tearDown() {
        PageTestHarness.closeDatabases();
    }

    private void call(Runnable pageCall) {
        PageTestHarness.runOn(javaBridgeThread, pageCall);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String result(String callbackId) {
        return activity.actionFragment.getActionHandler().results.get(callbackId);
    }

    @Test
    public void aPrintTemplateIsSavedUpdatedAndItsFieldVisibilityKept() {
        WebBridge bridge = activity.actionFragment;
        call(() -> bridge.postData("t1", "PrintTemplate", "{\"printTemplateId\":\"pt1\",\"name\":\"Invoice\",\"theme\":\"blue\",\"templateType\":1}"));
        call(() -> bridge.getData("g1", "PrintTemplate", "pt1"));
        assertEquals("Invoice", JsonParser.parseString(result("g1")).getAsJsonObject().get("name").getAsString());
        call(() -> bridge.postData("t2", "UpdatePrintTemplate", "{\"printTemplateId\":\"pt1\",\"name\":\"Tax Invoice\",\"theme\":\"green\",\"templateType\":1}"));
        call(() -> bridge.postData("t3", "TogglePrintFieldVisibility", "{\"printFieldVisibilityId\":\"v1\",\"fieldId\":\"printFieldLogo\",\"status\":false}"));
        call(() -> bridge.getData("g2", "PrintTemplate", "pt1"));

        JsonObject template = JsonParser.parseString(result("g2")).getAsJsonObject();
        assertEquals("Tax Invoice", template.get("name").getAsString());
        assertEquals("green", template.get("theme").getAsString());
        PrintFieldVisibilityItem[] logo = new PrintFieldVisibilityItem[1];
        call(() -> logo[0] = BusinessRepository.getInstance().getDatabaseManager().getAppDatabase(BUSINESS).getTransactionDao2().getPrintField("printFieldLogo"));
        assertEquals("v1", logo[0].getPrintFieldVisibilityId());
        assertFalse(logo[0].getStatus());
    }

    @Test
    public void exportToExcelLeavesTheFile() throws Exception {
        byte[] sheet = "PK\3\4 item sheet".getBytes(StandardCharsets.ISO_8859_1);
        call(() -> activity.actionFragment.exportToExcel("x", sheet, "exports/Items.xlsx"));

        assertEquals("export excel done", result("x"));
        assertArrayEquals(sheet, Files.readAllBytes(new File(activity.getExternalFilesDir(null), "exports/Items.xlsx").toPath()));
    }

    @Test
    public void shareMailStoreAndVersionStartTheirIntents() {
        WebBridge bridge = activity.actionFragment;
        call(() -> bridge.postData("s", "Share", "Invoice 7 is due"));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Invoice 7 is due", send.getStringExtra(Intent.EXTRA_TEXT));

        call(() -> bridge.postData("m", "SendMail", "{\"to\":\"owner@example.org\",\"subject\":\"Invoice 7\",\"body\":\"Attached\"}"));
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertArrayEquals(new String[]{"owner@example.org"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Invoice 7", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        call(() -> bridge.getData("p", "OpenPlayStore", ""));
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());

        call(() -> bridge.getData("v", "AndroidAppVersionName", ""));
        assertEquals("2.0.6", result("v"));
    }

    @Test
    public void localDataViewStateAndPushTokenAreKeptAndDeviceInfoNamesTheDevice() throws Exception {
        WebBridge bridge = activity.actionFragment;
        call(() -> bridge.postData("l", "LocalData", "{\"LocalKey\":\"lastTab\",\"LocalValue\":\"sales\"}"));
        assertEquals("sales", activity.getSharedPreferences("pref_data", Context.MODE_PRIVATE).getString("lastTab", null));
        call(() -> bridge.getData("r", "LocalData", "lastTab"));
        assertEquals("sales", result("r"));
        call(() -> bridge.postData("vs", "ViewState", "{\"viewStateId\":\"v1\",\"stateName\":\"sales\",\"path\":\"/sales/7\",\"isActive\":1}"));
        call(() -> bridge.getData("vr", "ViewState", "v1"));
        assertEquals("/sales/7", JsonParser.parseString(result("vr")).getAsJsonObject().get("path").getAsString());

        // The push service's new token is the one the page reads.
        Robolectric.buildService(MessagingService.class).create().get().onNewToken("token-42");
        assertEquals("token-42", bridge.getFcmId());

        activity.getSharedPreferences("pref_device_id", Context.MODE_PRIVATE).edit().putString("pref_device_id", "dev-42").commit();
        JsonObject info = JsonParser.parseString(bridge.getDeviceInfo()).getAsJsonObject();
        assertEquals("dev-42", info.get("DeviceID").getAsString());
        assertEquals(android.os.Build.BRAND + "_" + android.os.Build.MODEL, info.get("DeviceName").getAsString());
    }

    private String lastUrl() {
        return shadowOf(activity.actionFragment.getActionHandler().webView).getLastLoadedUrl();
    }

    @Test
    public void failedPageCallsAreListedAsAppErrorsAndAnAnalyticsEventIsLogged() throws Exception {
        WebBridge bridge = activity.actionFragment;
        call(() -> bridge.postData("bad-unit", "Units", "not json"));
        call(() -> bridge.getData("bad-model", "NoSuchModel", ""));
        call(() -> bridge.postData("bad-support", "ShowSupportView", "not json"));
        assertEquals("javascript:js_globals.callNativeToJavascript(\"bad-support\",\"0\")", lastUrl());

        PageTestHarness.waitFor(() -> {
            call(() -> bridge.getData("a", "GetAppErrors", BUSINESS));
            return result("a").contains("bad-unit") && result("a").contains("bad-model") && result("a").contains("bad-support");
        });
        JsonObject error = null;
        for (JsonElement row : JsonParser.parseString(result("a")).getAsJsonObject().getAsJsonArray("rows")) {
            error = row.getAsJsonObject().get("callBackId").getAsString().equals("bad-model") ? row.getAsJsonObject() : error;
        }
        assertEquals("Unknown model NoSuchModel", error.get("message").getAsString());
        String errorId = error.get("appErrorLogId").getAsString();
        call(() -> bridge.getData("b", "GetAppErrorById", errorId));
        assertEquals("bad-model", JsonParser.parseString(result("b")).getAsJsonObject().get("callBackId").getAsString());

        call(() -> bridge.postData("f", "FirebaseAnalyticEvent", "{\"eventKey\":\"invoice_shared\",\"eventValue\":\"7\"}"));
        assertEquals("logged", result("f"));
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.contains("invoice_shared")));
    }

    @Test
    public void aRefusedTruecallerSignInAnswersThePage() {
        WebBridge bridge = activity.actionFragment;
        call(() -> bridge.getData("tc-user", "GetTrueCallerUser", ""));
        assertEquals("javascript:js_globals.callNativeToJavascript(\"tc-user\",\"0\")", lastUrl());
        call(() -> bridge.getData("tc-number", "VerifyTrueCallerByNumber", "9999999999"));
        assertEquals("javascript:js_globals.callNativeToJavascript(\"tc-number\",\"0\")", lastUrl());
    }
}
