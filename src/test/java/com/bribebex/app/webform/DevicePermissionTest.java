package com.bribebex.app.webform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;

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
}
