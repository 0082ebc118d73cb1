package com.bribebex.app.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bribebex.app.webform.MasterListWebAppActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import unnamed.AppUtils;
import unnamed.BusinessRepository;
import unnamed.DatabaseManager;

/**
 * The developer screen saves the web front end's address, and the master list it opens
 * loads that address.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenDeveloperTrialTest {

    @After
    public void tearDown() {
        BusinessRepository.getInstance().getDatabaseManager().closeAllDatabases();
        DatabaseManager.instance = null;
    }

    @Test
    public void savedAddressIsWhatTheMasterListLoads() {
        DeveloperTrialActivity screen = Robolectric.buildActivity(DeveloperTrialActivity.class).setup().get();
        screen.baseUrlInput.setText("https://test.example/");
        screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.edit));

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MasterListWebAppActivity.class.getName(), next.getComponent().getClassName());

        AppUtils.reportUrl = "https://mobile.app.example/";
        Robolectric.buildActivity(MasterListWebAppActivity.class, next).setup();
        assertEquals("https://test.example/", AppUtils.reportUrl);
    }
}
