package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.bribebex.app.webform.MasterListWebAppActivity;

import com.bribebex.app.Application;
import org.robolectric.annotation.Config;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * From the page's bridge: ToggleAppLock "1" asks for the device credential and,
 * once confirmed, turns the app lock on; openBrowser offers the link to the browsers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenDeviceTest {
    private static final String BUSINESS = "shop1";
    private MasterListWebAppActivity activity;

    @Before
    public void setUp() {
        PageTestHarness.startDevice();
        BusinessRepository.getInstance().getDatabaseManager().getAppDatabase(BUSINESS);
        activity = PageTestHarness.openMainScreen(BUSINESS);
    }

    @After
    public void tearDown() {
        PageTestHarness.closeDatabases();
    }

    @Test
    public void togglingTheAppLockOnSetsIt() {
        shadowOf((KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
        activity.actionFragment.getData("lock-cb", "ToggleAppLock", "1");
        ShadowActivity.IntentForResult prompt = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, prompt.intent.getAction());

        shadowOf(activity).receiveResult(prompt.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", activity.actionFragment.getActionHandler().results.get("lock-cb"));

        activity.actionFragment.getData("status-cb", "AppLockStatus", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", activity.actionFragment.getActionHandler().results.get("status-cb"));
    }

    @Test
    public void openBrowserOffersTheLinkToTheBrowsers() {
        activity.actionFragment.openBrowser("https://example.org/invoice/7");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/invoice/7", view.getDataString());
    }
}
