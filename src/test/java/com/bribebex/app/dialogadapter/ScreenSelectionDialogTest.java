package com.bribebex.app.dialogadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
import unnamed.UnitSelectionAdapter;

/**
 * Job 15 from the page's bridge: openDialog of units shows the unit picker, and the unit tapped
 * there goes back to the page under the callback id it opened the dialog with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenSelectionDialogTest {
    private static final String BUSINESS = "shop1";
    private MasterListWebAppActivity activity;

    @Before
    public void setUp() {
        // The device's FirebaseInitProvider starts the default FirebaseApp before the app runs.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.bribebex.app.firebaseinitprovider");
        // The page has loaded on this device before, so the main screen opens it at once.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.biz.relative.url", 0).edit().putString("com.biz.relative.url", "1").commit();
        BusinessRepository.getInstance().getDatabaseManager().getAppDatabase(BUSINESS).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO units (unitId, name, shortName, status, isSystem) VALUES ('u-crate', 'Zeta Crate', 'crt', 1, 0)");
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

    private static int positionOf(UnitSelectionAdapter adapter, String unitId) {
        for (int i = 0; i < adapter.items.size(); i++) {
            if (unitId.equals(adapter.items.get(i).getUnitId()) && adapter.getItemViewType(i) == 4) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void pickedUnitGoesBackToThePage() throws Exception {
        activity.actionFragment.openDialog("unit-cb", "{}", "units", "unitDlg", "{}", "");
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("unitDlg") != null);
        UnitSelectionDialog dialog = (UnitSelectionDialog) activity.getSupportFragmentManager().findFragmentByTag("unitDlg");
        assertEquals("1", activity.actionFragment.getActionHandler().results.get("unit-cb"));

        waitFor(() -> dialog.adapter != null && positionOf(dialog.adapter, "u-crate") >= 0);
        int position = positionOf(dialog.adapter, "u-crate");
        assertTrue(position >= 0);
        RecyclerView.ViewHolder row = dialog.adapter.createViewHolder(dialog.recyclerView, dialog.adapter.getItemViewType(position));
        dialog.adapter.bindViewHolder(row, position);
        ((UnitSelectionAdapter.ItemViewHolder) row).rowBody.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        JsonObject answer = JsonParser.parseString(activity.actionFragment.getActionHandler().results.get("unit-cb")).getAsJsonObject();
        assertEquals("u-crate", answer.get("id").getAsString());
        assertEquals("Zeta Crate", answer.get("name").getAsString());
    }
}
