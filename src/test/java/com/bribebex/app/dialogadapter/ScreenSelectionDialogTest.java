package com.bribebex.app.dialogadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bribebex.app.dbroom.itemmodels.GroupItemModel;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.bribebex.app.Application;
import org.robolectric.annotation.Config;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import unnamed.AccountGroupSelectionState;
import unnamed.AddonDialogAdapter;
import unnamed.CountryDialogAdapter;
import unnamed.PageTestHarness;
import unnamed.StateSelectionAdapter;
import unnamed.UnitSelectionAdapter;
import unnamed.ViewIds;

/**
 * From the page's bridge: openDialog of units shows the unit picker, and the unit tapped
 * there goes back to the page under the callback id it opened the dialog with; the taxes dialog
 * lists the tax add-ons, and the multi-select product dialog the business's products; the country
 * and state dialogs list the business's countries and states.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenSelectionDialogTest {
    private static final String BUSINESS = "shop1";
    private MasterListWebAppActivity activity;

    @Before
    public void setUp() {
        PageTestHarness.startDevice();
        PageTestHarness.businessDb(BUSINESS).execSQL("INSERT INTO units (unitId, name, shortName, status, isSystem) VALUES ('u-crate', 'Zeta Crate', 'crt', 1, 0)");
        // Add-on groups: 1 discounts, 2 taxes.
        PageTestHarness.businessDb(BUSINESS).execSQL("INSERT INTO addOns (addOnsId, name, adjustInSale, adjustInPurchase, addonGroupId, isSystem) VALUES ('a-gst', 'Zeta GST', 1, 1, 2, 0), ('a-fest', 'Zeta Festive', 1, 1, 1, 0)");
        PageTestHarness.businessDb(BUSINESS).execSQL("INSERT INTO products (productId, name, groupTypeId, inventory) VALUES ('p-rice', 'Rice', 101, 1), ('p-shirt', 'Shirt', 101, 1)");
        activity = PageTestHarness.openMainScreen(BUSINESS);
    }

    @After
    public void tearDown() {
        PageTestHarness.closeDatabases();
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
        PageTestHarness.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("unitDlg") != null);
        UnitSelectionDialog dialog = (UnitSelectionDialog) activity.getSupportFragmentManager().findFragmentByTag("unitDlg");
        assertEquals("1", activity.actionFragment.getActionHandler().results.get("unit-cb"));

        PageTestHarness.waitFor(() -> dialog.adapter != null && positionOf(dialog.adapter, "u-crate") >= 0);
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

    @Test
    public void theTaxesDialogListsTheTaxesAndAPickGoesBackToThePage() throws Exception {
        activity.actionFragment.openDialog("tax-cb", "{\"title\":\"Taxes\"}", "taxes", "taxDlg", "{}", "");
        PageTestHarness.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("taxDlg") != null);
        AddOnsSelectionDialog dialog = (AddOnsSelectionDialog) activity.getSupportFragmentManager().findFragmentByTag("taxDlg");
        PageTestHarness.waitFor(() -> dialog.adapter != null && !dialog.adapter.items.isEmpty());
        assertTrue(dialog.adapter.items.stream().anyMatch(addOn -> addOn.getName().equals("Zeta GST")));
        assertTrue(dialog.adapter.items.stream().noneMatch(addOn -> addOn.getName().equals("Zeta Festive")));

        int position = dialog.adapter.items.indexOf(dialog.adapter.items.stream().filter(addOn -> addOn.getAddOnsId().equals("a-gst")).findFirst().get());
        RecyclerView.ViewHolder row = dialog.adapter.createViewHolder(dialog.recyclerView, dialog.adapter.getItemViewType(position));
        dialog.adapter.bindViewHolder(row, position);
        ((AddonDialogAdapter.ItemViewHolder) row).mainBodyRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        JsonObject answer = JsonParser.parseString(activity.actionFragment.getActionHandler().results.get("tax-cb")).getAsJsonObject();
        assertEquals("a-gst", answer.get("id").getAsString());
    }

    @Test
    public void theMultiSelectProductDialogListsTheProducts() throws Exception {
        activity.actionFragment.openDialog("product-cb", "{\"multiSelect\":true,\"title\":\"Products\"}", "product", "productDlg", "{}", "");
        PageTestHarness.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("productDlg") != null);
        ProductSelectionDialog dialog = (ProductSelectionDialog) activity.getSupportFragmentManager().findFragmentByTag("productDlg");
        PageTestHarness.waitFor(() -> dialog.adapter != null && dialog.adapter.items.size() == 2);
        assertEquals("Rice", dialog.adapter.items.get(0).getName());
        assertEquals("Shirt", dialog.adapter.items.get(1).getName());
    }

    /** The countries and states the first bottom navigation copies into the business database are listed, and a tap answers the page. */
    @Test
    public void theCountryAndStateDialogsListTheBusinessRowsAndAPickGoesBackToThePage() throws Exception {
        PageTestHarness.businessDb(BUSINESS).execSQL("INSERT INTO countries (countryId, name) VALUES ('c-in', 'India'), ('c-np', 'Nepal')");
        PageTestHarness.businessDb(BUSINESS).execSQL("INSERT INTO states (stateId, name, countryId) VALUES ('s-ka', 'Karnataka', 'c-in'), ('s-mh', 'Maharashtra', 'c-in')");
        activity.actionFragment.openDialog("country-cb", "{}", "country", "countryDlg", "{}", "");
        PageTestHarness.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("countryDlg") != null);
        CountrySelectionDialog countries = (CountrySelectionDialog) activity.getSupportFragmentManager().findFragmentByTag("countryDlg");
        PageTestHarness.waitFor(() -> countries.adapter != null && countries.adapter.countries.size() == 2);
        assertEquals("Nepal", countries.adapter.countries.get(1).getName());
        RecyclerView.ViewHolder row = countries.adapter.createViewHolder(countries.recyclerView, countries.adapter.getItemViewType(1));
        countries.adapter.bindViewHolder(row, 1);
        ((CountryDialogAdapter.ItemViewHolder) row).rowBody.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("c-np", JsonParser.parseString(activity.actionFragment.getActionHandler().results.get("country-cb")).getAsJsonObject().get("id").getAsString());

        activity.actionFragment.openDialog("state-cb", "{}", "state", "stateDlg", "{}", "");
        PageTestHarness.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("stateDlg") != null);
        StateSelectionDialog states = (StateSelectionDialog) activity.getSupportFragmentManager().findFragmentByTag("stateDlg");
        PageTestHarness.waitFor(() -> states.adapter != null && states.adapter.items.size() == 2);
        row = states.adapter.createViewHolder(states.recyclerView, states.adapter.getItemViewType(1));
        states.adapter.bindViewHolder(row, 1);
        ((StateSelectionAdapter.ItemViewHolder) row).bodyRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("s-mh", JsonParser.parseString(activity.actionFragment.getActionHandler().results.get("state-cb")).getAsJsonObject().get("id").getAsString());
    }

    /** A group row's view re-used for the preselected group and back, as in scrolling, sends no pick and shows only that group checked. */
    @Test
    public void aReusedGroupRowSendsNoPickAndShowsOnlyThePreselectedGroupChecked() throws Exception {
        PageTestHarness.businessDb(BUSINESS).execSQL("INSERT INTO accountGroup (accountGroupId, name, isPrimaryAccountGroup) VALUES ('g-za', 'Zeta A', 0), ('g-zb', 'Zeta B', 0)");
        activity.actionFragment.openDialog("group-cb", "{}", "accountGroups", "groupDlg", "{\"defaultValue\":{\"id\":\"g-za\"}}", "");
        PageTestHarness.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("groupDlg") != null);
        AccountGroupSelectionDialog dialog = (AccountGroupSelectionDialog) activity.getSupportFragmentManager().findFragmentByTag("groupDlg");
        PageTestHarness.waitFor(() -> dialog.selectionState != null && dialog.selectionState.items.stream().anyMatch(g -> "g-zb".equals(g.getAccountGroupId())));
        List<GroupItemModel> groups = dialog.selectionState.items;
        int a = groups.indexOf(groups.stream().filter(g -> "g-za".equals(g.getAccountGroupId())).findFirst().get());
        int b = groups.indexOf(groups.stream().filter(g -> "g-zb".equals(g.getAccountGroupId())).findFirst().get());
        RecyclerView.ViewHolder row = dialog.selectionState.createViewHolder(dialog.recyclerView, dialog.selectionState.getItemViewType(b));
        dialog.selectionState.bindViewHolder(row, b);
        dialog.selectionState.bindViewHolder(row, a);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", activity.actionFragment.getActionHandler().results.get("group-cb"));
        dialog.selectionState.bindViewHolder(row, b);
        assertFalse(((AccountGroupSelectionState.ItemViewHolder) row).radioButton.isChecked());
    }

    private UnitSelectionDialog openUnits(String viewName) throws Exception {
        activity.actionFragment.openDialog("unit-cb", viewName, "units", "unitDlg", "{}", "");
        PageTestHarness.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("unitDlg") != null);
        return (UnitSelectionDialog) activity.getSupportFragmentManager().findFragmentByTag("unitDlg");
    }

    /** A page that sends an empty list of actions still gets the unit list. */
    @Test
    public void anEmptyListOfActionsStillBuildsTheList() throws Exception {
        UnitSelectionDialog dialog = openUnits("{\"title\":\"Units\",\"actions\":[]}");
        assertNotNull(dialog.adapter);
        PageTestHarness.waitFor(() -> positionOf(dialog.adapter, "u-crate") >= 0);
        assertTrue(positionOf(dialog.adapter, "u-crate") >= 0);
    }

    /** The page's closeDialog closes the dialog, and the handler forgets the callback the page opened it with. */
    @Test
    public void closingTheDialogTellsTheHandler() throws Exception {
        openUnits("{}");
        assertEquals("unit-cb", activity.actionFragment.getActionHandler().getCachedValue("unitDlg"));
        activity.actionFragment.closeDialog("close-cb", "unitDlg");
        PageTestHarness.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("unitDlg") == null);
        assertNull(activity.actionFragment.getActionHandler().getCachedValue("unitDlg"));
    }

    /** Text typed into the search field shows the clear icon again after the field was emptied. */
    @Test
    public void typingAfterClearingShowsTheClearIconAgain() throws Exception {
        UnitSelectionDialog dialog = openUnits("{}");
        View clear = dialog.getDialog().findViewById(ViewIds.icon_cancel);
        dialog.searchEdit.setText("Ze");
        dialog.searchEdit.setText("");
        dialog.searchEdit.setText("Z");
        assertEquals(View.VISIBLE, clear.getVisibility());
    }

    /** A key typed on a keyboard reaches the focused search field of the dialog. */
    @Test
    public void aTypedKeyReachesTheSearchField() throws Exception {
        activity.actionFragment.openDialog("country-cb", "{}", "country", "countryDlg", "{}", "");
        PageTestHarness.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("countryDlg") != null);
        CountrySelectionDialog countries = (CountrySelectionDialog) activity.getSupportFragmentManager().findFragmentByTag("countryDlg");
        countries.searchEdit.requestFocus();
        countries.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_N));
        countries.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_N));
        assertEquals("n", countries.searchEdit.getText().toString());
    }

    /** A page that sends no view config still gets each dialog with its list, untitled. */
    @Test
    public void anEmptyConfigStillBuildsEachDialogsList() throws Exception {
        String[] kinds = {"accountGroups", "units", "expenseCategory", "accounts", "productCategories", "lists", "listItems",
                "country", "state", "taxes", "transactionTypeForm", "ledgerGroupType"};
        for (String kind : kinds) {
            activity.actionFragment.openDialog(kind + "-cb", "", kind, kind, "{}", "");
            PageTestHarness.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(kind) != null);
            RecyclerView list = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(kind)).getDialog().findViewById(ViewIds.recyclerView);
            assertNotNull(kind, list);
            assertNotNull(kind, list.getAdapter());
        }
    }

    /** The dialogs open when the main screen is re-created (a rotation) close, and the screen comes back. */
    @Test
    public void openDialogsCloseWhenTheMainScreenIsRecreated() throws Exception {
        ActivityController<MasterListWebAppActivity> main = Robolectric.buildActivity(MasterListWebAppActivity.class).setup();
        main.get().actionFragment.setActiveBusinessId(BUSINESS);
        String[] kinds = {"accountGroups", "units", "expenseCategory", "accounts", "productCategories", "lists", "listItems",
                "country", "state", "product", "taxes", "transactionTypeForm", "ledgerGroupType"};
        for (String kind : kinds) {
            main.get().actionFragment.openDialog(kind + "-cb", "{\"multiSelect\":true,\"items\":[]}", kind, kind, "{}", "");
        }
        PageTestHarness.waitFor(() -> main.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment).count() == kinds.length);
        assertEquals(kinds.length, main.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment).count());

        main.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof DialogFragment));
    }
}
