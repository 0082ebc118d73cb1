package com.bribebex.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.fragment.app.Fragment;

import com.bribebex.app.webform.MasterListWebAppActivity;

import com.bribebex.app.Application;
import org.robolectric.annotation.Config;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PageTestHarness;
import unnamed.BusinessRepository;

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
        PageTestHarness.startDevice();
        PageTestHarness.businessDb(BUSINESS).execSQL("INSERT INTO units (unitId, name, shortName, status, isSystem) VALUES ('u-crate', 'Zeta Crate', 'crt', 1, 0), ('u-box', 'Zeta Box', 'box', 1, 0)");
        activity = PageTestHarness.openMainScreen(BUSINESS);
    }

    @After
    public void tearDown() {
        PageTestHarness.closeDatabases();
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
        PageTestHarness.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("unitsTag") != null);
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("unitsTag");
        assertTrue(shown instanceof UnitListViewFragment);
        UnitListViewFragment fragment = (UnitListViewFragment) shown;

        // The list puts one title row above the units.
        int units = unitCount();
        PageTestHarness.waitFor(() -> fragment.adapter.getItemCount() == units + 1);
        assertEquals(units + 1, fragment.adapter.getItemCount());

        fragment.searchEdit.setText("Zeta Cr");
        PageTestHarness.waitFor(() -> fragment.adapter.getItemCount() == 2);
        assertEquals(2, fragment.adapter.getItemCount());
        assertEquals("Zeta Crate", fragment.adapter.items.get(1).getName());
    }
}
