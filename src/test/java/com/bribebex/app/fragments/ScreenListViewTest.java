package com.bribebex.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bribebex.app.dbroom.itemmodels.ProductItem;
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
import unnamed.ProductListAdapter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * From the page's bridge: openView of Units shows the unit list over the page with the
 * business's units, and typing in its search box narrows the list; the products the page posted
 * are listed, and refreshData and closeView act on the shown list, refreshData with the page's filter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenListViewTest {
    private static final String BUSINESS = "shop1";
    private MasterListWebAppActivity activity;
    private PageTestHarness page;

    @Before
    public void setUp() {
        PageTestHarness.businessDb(BUSINESS).execSQL("INSERT INTO units (unitId, name, shortName, status, isSystem) VALUES ('u-crate', 'Zeta Crate', 'crt', 1, 0), ('u-box', 'Zeta Box', 'box', 1, 0)");
        page = new PageTestHarness(BUSINESS);
        activity = page.activity;
    }

    @After
    public void tearDown() {
        page.close();
    }

    /** A product as the page's product form posts it: goods with one variant in boxes. */
    private void postProduct(String id, String name) throws InterruptedException {
        postProduct(id, name, 101);
    }

    private void postProduct(String id, String name, int groupTypeId) throws InterruptedException {
        page.call(() -> page.bridge.postData(id, "Product", "{\"productId\":\"" + id + "\",\"name\":\"" + name + "\",\"groupTypeId\":" + groupTypeId + ","
                + "\"inventory\":1,\"productVariants\":[{\"productVariantId\":\"" + id + "-v\",\"productId\":\"" + id + "\",\"unitId\":\"u-box\","
                + "\"packQuantity\":1,\"isDefault\":true}]}"));
        assertEquals("1", page.told(id));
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

    @Test
    public void postedProductsAreListedAndTheShownListIsRefreshedAndClosed() throws Exception {
        postProduct("p-rice", "Rice");
        postProduct("p-shirt", "Shirt");
        page.call(() -> page.bridge.openView("products-cb", "{\"title\":\"Products\"}", "productAndServices", "productsTag", "{}"));
        PageTestHarness.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("productsTag") != null);
        ProductFragment fragment = (ProductFragment) activity.getSupportFragmentManager().findFragmentByTag("productsTag");

        // One title row above the two products, each row showing its product's name.
        PageTestHarness.waitFor(() -> fragment.adapter.getItemCount() == 3);
        assertEquals(3, fragment.adapter.getItemCount());
        RecyclerView.ViewHolder row = fragment.adapter.createViewHolder(fragment.recyclerView, 1);
        fragment.adapter.bindViewHolder(row, 1);
        assertEquals("Rice", ((ProductListAdapter.ItemViewHolder) row).title.getText().toString());

        // The refresh runs the shown list again with the page's filter; no second list is added.
        page.call(() -> page.bridge.refreshData("productAndServices", "refresh-cb", "{\"limit\":\"20\"}"));
        PageTestHarness.waitFor(() -> fragment.filter != null);
        assertEquals("20", fragment.filter.getLimit());
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ProductFragment).count());

        page.call(() -> page.bridge.closeView("productAndServices", "productsTag"));
        PageTestHarness.waitFor(fragment::isHidden);
        assertTrue(fragment.isHidden());
    }

    /** A product list refreshed with the page's filter shows only the products it names. */
    @Test
    public void theRefreshedProductListShowsOnlyTheFilteredProducts() throws Exception {
        postProduct("p-rice", "Rice");
        postProduct("p-repair", "Repair", 102);
        page.call(() -> page.bridge.openView("products-cb", "{\"title\":\"Products\"}", "productAndServices", "productsTag", "{}"));
        PageTestHarness.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("productsTag") != null);
        ProductFragment fragment = (ProductFragment) activity.getSupportFragmentManager().findFragmentByTag("productsTag");
        PageTestHarness.waitFor(() -> fragment.adapter.getItemCount() == 3);

        page.call(() -> page.bridge.refreshData("productAndServices", "refresh-cb", "{\"groupTypeIds\":[102]}"));
        PageTestHarness.waitFor(() -> fragment.adapter.getItemCount() == 2);
        assertEquals(2, fragment.adapter.getItemCount());
        RecyclerView.ViewHolder row = fragment.adapter.createViewHolder(fragment.recyclerView, 1);
        fragment.adapter.bindViewHolder(row, 1);
        assertEquals("Repair", ((ProductListAdapter.ItemViewHolder) row).title.getText().toString());
    }

    /** Once the page's filter is applied, a product posted later leaves the list showing only filtered products. */
    @Test
    public void aProductPostedAfterTheFilterKeepsTheListFiltered() throws Exception {
        postProduct("p-rice", "Rice");
        postProduct("p-repair", "Repair", 102);
        page.call(() -> page.bridge.openView("products-cb", "{\"title\":\"Products\"}", "productAndServices", "productsTag", "{}"));
        PageTestHarness.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("productsTag") != null);
        ProductFragment fragment = (ProductFragment) activity.getSupportFragmentManager().findFragmentByTag("productsTag");
        PageTestHarness.waitFor(() -> fragment.adapter.getItemCount() == 3);
        page.call(() -> page.bridge.refreshData("productAndServices", "refresh-cb", "{\"groupTypeIds\":[102]}"));
        PageTestHarness.waitFor(() -> fragment.adapter.getItemCount() == 2);

        // Every list the screen shows from here on, until the new product has been listed and the
        // main thread has run for three more seconds.
        List<List<String>> shown = new CopyOnWriteArrayList<>();
        fragment.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                shown.add(fragment.adapter.items.stream().map(ProductItem::getName).collect(Collectors.toList()));
            }
        });
        postProduct("p-install", "Install", 102);
        PageTestHarness.waitFor(() -> shown.stream().anyMatch(names -> names.contains("Install")));
        long settled = System.currentTimeMillis() + 3000;
        PageTestHarness.waitFor(() -> System.currentTimeMillis() > settled);
        assertTrue(shown.toString(), shown.stream().anyMatch(names -> names.contains("Install")));
        assertTrue(shown.toString(), shown.stream().noneMatch(names -> names.contains("Rice")));
    }
}
