package com.bribebex.app.webform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.bribebex.app.Application;
import com.bribebex.app.rtcservice.RTCForegroundService;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.notbytes.barcode_reader.BarcodeReaderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.PageTestHarness;
import unnamed.PeerTestHarness;
import unnamed.WebBridge;

/**
 * The desktop's connection code read by the barcode reader: the reader's result (code 1208,
 * extra key_captured_barcode) reaches the activity, the device's businesses fill the page's
 * request, the page's scan callback gets it and the real-time service starts for the scan.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RtcScanTest {
    private MasterListWebAppActivity activity;
    private WebView webView;
    private WebBridge bridge;
    private final ExecutorService javaBridgeThread = Executors.newSingleThreadExecutor();
    private ShadowApplication app;

    @Before
    public void openWithABusiness() throws Exception {
        Application.activeBusinessId = "biz1";
        PageTestHarness.startDevice();
        activity = Robolectric.buildActivity(MasterListWebAppActivity.class).setup().get();
        webView = PageTestHarness.pageWebView(activity);
        bridge = PageTestHarness.pageBridge(webView);
        // The page's calls arrive on the WebView's bridge thread.
        javaBridgeThread.submit(() -> bridge.postData("s", "SaveBusinessToMaster",
                "{\"BusinessID\":\"biz1\",\"BusinessName\":\"Shop\",\"isActive\":1}")).get();
        // The save runs from the request queue: the scan's lookup of the businesses comes after it.
        PeerTestHarness.waitFor(() -> lastUrl() != null && lastUrl().contains("(\"s\","), 60000);
        app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearStartedServices();
    }

    /** The page's scan request (not in the tree) leaves its callback and request here. */
    private void scanned(int resultCode, String code) {
        activity.barcodeCallbackId = "scan1";
        activity.scanJson = "{\"BusinessID\":null,\"subject\":\"Link\",\"body\":\"desktop\"}";
        Intent reader = new Intent(activity, BarcodeReaderActivity.class);
        activity.startActivityForResult(reader, 1208);
        Intent result = new Intent();
        if (code != null) {
            Barcode barcode = new Barcode();
            barcode.rawValue = code;
            result.putExtra("key_captured_barcode", barcode);
        }
        shadowOf(activity).receiveResult(reader, resultCode, result);
    }

    private String lastUrl() {
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void aScannedCodeAnswersThePageAndStartsTheService() throws Exception {
        scanned(Activity.RESULT_OK, "desk1_u1_u1");
        PeerTestHarness.waitFor(() -> app.peekNextStartedService() != null && lastUrl().contains("scan1"), 60000);

        assertEquals("javascript:js_globals.callNativeToJavascript(\"scan1\",\"1\")", lastUrl());
        JsonObject answer = JsonParser.parseString(bridge.successResponseCallback("scan1")).getAsJsonObject();
        assertEquals("biz1", answer.get("BusinessID").getAsString());
        assertFalse(answer.has("body") || answer.has("subject"));

        Intent service = app.getNextStartedService();
        assertEquals(RTCForegroundService.class.getName(), service.getComponent().getClassName());
        assertTrue(service.getBooleanExtra("scanRequestId", false));
        assertEquals("biz1", service.getStringExtra("businessid"));
    }

    @Test
    public void aCodeTheListJoinsWithStartsTheServiceWithoutARequest() throws Exception {
        javaBridgeThread.submit(() -> bridge.getData("j1", "JoinWithConnectionId", "desk2_u1_u1")).get();
        PeerTestHarness.waitFor(() -> app.peekNextStartedService() != null, 60000);
        Intent service = app.getNextStartedService();
        assertNotNull("the page's JoinWithConnectionId hands no request JSON", service);
        assertTrue(service.getBooleanExtra("scanRequestId", false));
        assertEquals("biz1", service.getStringExtra("businessid"));
    }

    @Test
    public void aCancelledScanAnswersAnErrorAndStartsNothing() throws Exception {
        scanned(Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:js_globals.callNativeToJavascript(\"scan1\",\"0\")", lastUrl());
        assertEquals("error in scanning...", bridge.errorResponseCallback("scan1"));
        assertEquals(null, app.peekNextStartedService());
    }
}
