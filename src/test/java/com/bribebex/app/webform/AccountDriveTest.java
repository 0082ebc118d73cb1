package com.bribebex.app.webform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bribebex.app.Application;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import unnamed.BusinessRepository;
import unnamed.DatabaseManager;
import unnamed.GoogleDriveSignInManager;

/**
 * From the page's bridge: ShowGoogleAccounts opens Google's account chooser, and the account
 * picked there, with the Drive app-data scope, reaches the page under its callback. The sign-in
 * service is not rebuilt: the test answers the chooser as the user and Google would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountDriveTest {
    private MasterListWebAppActivity activity;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.bribebex.app.firebaseinitprovider");
        GoogleDriveSignInManager.getInstance().clearAll();
        RuntimeEnvironment.getApplication().getSharedPreferences("com.biz.relative.url", 0).edit().putString("com.biz.relative.url", "1").commit();
        activity = Robolectric.buildActivity(MasterListWebAppActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        BusinessRepository.getInstance().getDatabaseManager().closeAllDatabases();
        DatabaseManager.instance = null;
    }

    @Test
    public void theAccountPickedInTheChooserReachesThePage() {
        activity.actionFragment.getData("pick", "ShowGoogleAccounts", "");
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertNotNull(chooser);

        GoogleSignInAccount account = GoogleSignInAccount.zaa(null, null, "owner@example.com", "Owner", null, null, null,
                4102444800L, "owner@example.com", Collections.singleton(new Scope("https://www.googleapis.com/auth/drive.appdata")));
        Intent picked = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, picked);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("owner@example.com", activity.actionFragment.getActionHandler().results.get("pick"));
        assertTrue(shadowOf(activity.actionFragment.getActionHandler().webView).getLastLoadedUrl().contains("callNativeToJavascript(\"pick\",\"1\")"));
        assertNotNull(activity.accountManager);
    }
}
