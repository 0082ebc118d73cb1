package com.bribebex.app.webform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.WebView;

import com.bribebex.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.PageTestHarness;

/**
 * From the page's bridge: CheckCameraPermission asks the device for the camera; a denial
 * answers "0", remembers it in pref_permission_camera and opens the page's permission dialog.
 * A file input on the page opens a chooser that offers the camera.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DevicePermissionTest {
    private MasterListWebAppActivity activity;
    /** The page's calls arrive on the WebView's bridge thread, not on the main thread. */
    private final ExecutorService javaBridgeThread = Executors.newSingleThreadExecutor();

    @Before
    public void setUp() {
        PageTestHarness.startDevice();
        activity = PageTestHarness.openMainScreen("shop1");
    }

    @After
    public void tearDown() {
        PageTestHarness.closeDatabases();
    }

    @Test
    public void aDeniedCameraAnswersZeroAndIsRemembered() throws Exception {
        javaBridgeThread.submit(() -> activity.actionFragment.getData("cam", "CheckCameraPermission", "")).get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(56, request.requestCode);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);

        activity.onRequestPermissionsResult(56, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Permission denied", activity.actionFragment.getActionHandler().results.get("cam"));
        assertTrue(activity.getSharedPreferences("pref_data", Context.MODE_PRIVATE).getBoolean("pref_permission_camera", false));
        assertEquals("javascript:js_globals.fn_openPermissionDialog(\"camera\")",
                shadowOf(activity.actionFragment.getActionHandler().webView).getLastLoadedUrl());
    }

    @Test
    public void aFileInputOnThePageOffersTheCamera() {
        WebView webView = PageTestHarness.pageWebView(activity);
        webView.getWebChromeClient().onShowFileChooser(webView, files -> { }, null);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent camera = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
    }
}
