package com.bribebex.app.webform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Environment;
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
import org.robolectric.shadows.ShadowEnvironment;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.PageTestHarness;

/**
 * From the page's bridge: CheckCameraPermission asks the device for the camera; a denial
 * answers "0", remembers it in pref_permission_camera and opens the page's permission dialog.
 * A file input on the page opens a chooser that offers the camera; with no shared storage for
 * the photo it still offers the content picker.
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

    @Test
    public void withoutSharedStorageAFileInputStillOffersTheContentPicker() {
        // The device has a camera app.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(camera, capture);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNKNOWN);
        WebView webView = PageTestHarness.pageWebView(activity);
        webView.getWebChromeClient().onShowFileChooser(webView, files -> { }, null);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getAction());
        // The system chooser closes at once on an initial intent that is not an Intent.
        assertFalse(Arrays.asList(chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)).contains(null));
    }
}
