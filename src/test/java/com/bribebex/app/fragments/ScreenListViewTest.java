package com.bribebex.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.bribebex.app.webform.MasterListWebAppActivity;

import com.bribebex.app.Application;
import com.google.firebase.provider.FirebaseInitProvider;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import unnamed.BusinessRepository;
import unnamed.DatabaseManager;

/**
 * Job 14 from the page's bridge: openView of Units shows the unit list over the page with the
 * business's units, and typing in its search box narrows the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenListViewTest {
    private static final String BUSINESS = "shop1";
    private MasterListWebAppActivity activity;

    @Before
    public void setUp() {
        // The device's FirebaseInitProvider starts the default FirebaseApp before the app runs.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.bribebex.app.firebaseinitprovider");
        // The page has loaded on this device before, so the main screen opens it at once.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.biz.relative.url", 0).edit().putString("com.biz.relative.url", "1").commit();
        BusinessRepository.getInstance().getDatabaseManager().getAppDatabase(BUSINESS).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO units (unitId, name, shortName, status, isSystem) VALUES ('u-crate', 'Zeta Crate', 'crt', 1, 0), ('u-box', 'Zeta Box', 'box', 1, 0)");
        activity = Robolectric.buildActivity(MasterListWebAppActivity.class).setup().get();
        activity.actionFragment.setActiveBusinessId(BUSINESS);
    }

    @After
    public void tearDown() {
        BusinessRepository.getInstance().getDatabaseManager().closeAllDatabases();
        DatabaseManager.instance = null;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean() || System.currentTimeMillis() > end) {
                return;
            }
            Thread.sleep(50);
        }
    }

    private int unitCount() {
        try (Cursor cursor = BusinessRepository.getInstance().getDatabaseManager().getAppDatabase(BUSINESS).getOpenHelper()
                .getReadableDatabase().query("SELECT count(*) FROM units")) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void openViewOfUnitsListsTheBusinessUnitsAndSearchNarrowsThem() throws Exception {
        activity.actionFragment.openView("units-cb", "{}", "Units", "unitsTag", "{}");
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("unitsTag") != null);
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("unitsTag");
        assertTrue(shown instanceof UnitListViewFragment);
        UnitListViewFragment fragment = (UnitListViewFragment) shown;

        // The list puts one title row above the units.
        int units = unitCount();
        waitFor(() -> fragment.adapter.getItemCount() == units + 1);
        assertEquals(units + 1, fragment.adapter.getItemCount());

        fragment.searchEdit.setText("Zeta Cr");
        waitFor(() -> fragment.adapter.getItemCount() == 2);
        assertEquals(2, fragment.adapter.getItemCount());
        assertEquals("Zeta Crate", fragment.adapter.items.get(1).getName());
    }
}
