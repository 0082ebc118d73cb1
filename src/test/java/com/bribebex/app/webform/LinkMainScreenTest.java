package com.bribebex.app.webform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import unnamed.BusinessRepository;
import unnamed.PageTestHarness;
import unnamed.WebBridge;

/**
 * The main web screen: once its page reports itself loaded, the loader goes and the
 * back key is handed to the page instead of closing the screen; the page's bottom navigation is
 * answered and a tap on it reaches the page.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkMainScreenTest {

    private static final String FRONT_END = "file:///android_asset/front-end/index.html";

    @Test
    public void theLoadedPageHidesTheLoaderAndTakesTheBackKey() {
        Context context = RuntimeEnvironment.getApplication();
        BusinessRepository.getInstance().getDatabaseManager().getMasterDatabase().getOpenHelper().getWritableDatabase()
                .execSQL("INSERT OR REPLACE INTO masterBusinessInfo (BusinessID, BusinessName, isActive) VALUES (?, ?, ?)",
                        new Object[]{"b1", "Corner Shop", 1});
        context.getSharedPreferences("com.biz.relative.url", Context.MODE_PRIVATE).edit().putString("com.biz.relative.url", "1").commit();
        context.getSharedPreferences("pref_reportUrl", Context.MODE_PRIVATE).edit().putString("pref_reportUrl", FRONT_END).commit();
        // The device's FirebaseInitProvider starts the default FirebaseApp before the app runs.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.bribebex.app.firebaseinitprovider");
        MasterListWebAppActivity main = Robolectric.buildActivity(MasterListWebAppActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MasterWebFragment web = (MasterWebFragment) main.getSupportFragmentManager().findFragmentByTag("MasterWebForm");
        WebBridge bridge = (WebBridge) shadowOf(web.mainWebView).getJavascriptInterface("AndroidRoutingTest");
        assertEquals(View.VISIBLE, main.loadingLayout.getVisibility());

        bridge.onPageLoadCompleted("1", "");
        shadowOf(Looper.getMainLooper()).idle();
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, main.loadingLayout.getVisibility());
        assertEquals("javascript:js_globals.fn_onBackPress()", shadowOf(web.mainWebView).getLastLoadedUrl());
        assertFalse("the page, not the screen, handles the back key", main.isFinishing());
    }

    @Test
    public void aRecreatedMainScreenKeepsOneWebFragment() {
        PageTestHarness.startDevice();
        ActivityController<MasterListWebAppActivity> main = Robolectric.buildActivity(MasterListWebAppActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        main.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        long webFragments = main.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MasterWebFragment).count();
        assertEquals(1, webFragments);
        PageTestHarness.closeDatabases();
    }

    @Test
    public void theLoadedMainPageIsNotReloaded() {
        PageTestHarness.startDevice();
        WebView page = PageTestHarness.pageWebView(Robolectric.buildActivity(MasterListWebAppActivity.class).setup().get());
        PageTestHarness.pageBridge(page).mainAppLoaded();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));

        assertEquals(0, shadowOf(page).getReloadInvocations());
        PageTestHarness.closeDatabases();
    }

    @Test
    public void theBottomNavigationIsAnsweredAndATapReachesThePage() throws Exception {
        PageTestHarness page = new PageTestHarness("b1");
        try {
            page.call(() -> page.bridge.setBottomNavigation("nav", "MasterWebForm",
                    "{\"NavigationMenu\":[{\"MenuID\":1001,\"Text\":\"Reports\"},{\"MenuID\":1002,\"Text\":\"Activity\"}]}"));
            assertEquals("1", page.told("nav"));

            page.activity.bottomNavigation.setSelectedItemId(1002);
            assertEquals("1002", JsonParser.parseString(page.success("nav")).getAsJsonObject().get("id").getAsString());
        } finally {
            page.close();
        }
    }
}
