package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The page's data calls through WebBridge (AndroidRoutingTest), as MasterWebFragment hands it to
 * the page: each answer is stored for the callback id and the page is told through
 * callNativeToJavascript whether to read it with successResponseCallback or
 * errorResponseCallback.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeDataTest {
    private static final String BUSINESS = "b1";

    private PageTestHarness page;

    @Before
    public void openBusiness() {
        page = new PageTestHarness(BUSINESS);
    }

    @After
    public void closeBusiness() {
        page.close();
    }

    private String postUnit(String callbackId, String unitId, String name) {
        page.call(() -> page.bridge.postData(callbackId, "Units", "{\"unitId\":\"" + unitId + "\",\"name\":\"" + name
                + "\",\"shortName\":\"" + name + "\",\"decimalPlaces\":0,\"status\":1}"));
        return page.success(callbackId);
    }

    private JsonArray unitList(String callbackId) {
        page.call(() -> page.bridge.getItems(callbackId, "UnitList", "{\"startIndex\":0,\"limit\":50,\"search\":\"\"}"));
        JsonObject list = JsonParser.parseString(page.success(callbackId)).getAsJsonObject();
        return list.getAsJsonArray("items");
    }

    private static boolean hasUnit(JsonArray items, String unitId) {
        for (int i = 0; i < items.size(); i++) {
            if (unitId.equals(items.get(i).getAsJsonObject().get("unitId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void postedUnitsAreListedAndADeletedOneIsNot() {
        assertEquals("true", postUnit("p1", "u1", "BOX"));
        assertEquals("true", postUnit("p2", "u2", "KGS"));

        JsonArray items = unitList("l1");
        assertTrue(hasUnit(items, "u1"));
        assertTrue(hasUnit(items, "u2"));

        page.call(() -> page.bridge.deleteData("d1", "units", "u1"));
        assertEquals("true", page.success("d1"));
        items = unitList("l2");
        assertFalse(hasUnit(items, "u1"));
        assertTrue(hasUnit(items, "u2"));
    }

    /** The page's draft calls and its RemoveDraftById delete meet in one store. */
    @Test
    public void aPostedDraftIsCountedListedAndRemoved() {
        page.call(() -> page.bridge.getData("c0", "DraftCount", ""));
        int before = Integer.parseInt(page.success("c0"));
        page.call(() -> page.bridge.postData("dr", "Draft", "{\"draftId\":\"draft1\",\"formId\":\"sale\",\"formName\":\"Sale\",\"formData\":\"{}\",\"type\":\"Transaction\"}"));
        page.success("dr");
        page.call(() -> page.bridge.getData("c1", "DraftCount", ""));
        assertEquals(before + 1, Integer.parseInt(page.success("c1")));
        page.call(() -> page.bridge.getFilterData("l", "DraftList", "", "Sale"));
        assertTrue(page.success("l").contains("draft1"));

        page.call(() -> page.bridge.deleteData("x", "RemoveDraftById", "draft1"));
        page.success("x");
        page.call(() -> page.bridge.getData("c2", "DraftCount", ""));
        assertEquals(before, Integer.parseInt(page.success("c2")));
    }

    @Test
    public void allBusinessListsTheRegistry() {
        page.call(() -> page.bridge.postData("s", "SaveBusinessToMaster", "{\"BusinessID\":\"" + BUSINESS + "\",\"BusinessName\":\"Shop\",\"isActive\":1}"));
        page.success("s");
        page.call(() -> page.bridge.getData("a", "AllBusiness", ""));
        assertTrue(page.success("a").contains(BUSINESS));
    }

    @Test
    public void anEmptyOrUnknownModelAnswersAnError() {
        page.call(() -> page.bridge.postData("e1", "Units", ""));
        assertEquals("0", page.status("e1"));
        page.call(() -> page.bridge.getItems("e2", "NoSuchList", "{}"));
        assertEquals("0", page.status("e2"));
        assertTrue(page.bridge.errorResponseCallback("e2").contains("NoSuchList"));
        page.call(() -> page.bridge.getData("e3", "", ""));
        assertEquals("0", page.status("e3"));
        // A handler that reports its error with SdkHelpers.reportError tells the page status "0".
        page.call(() -> page.bridge.postData("e4", "LocalData", "not json"));
        assertEquals("0", page.status("e4"));
    }

    /** Two product categories posted under "ProductCategory" are read back, listed and logged. */
    @Test
    public void postedProductCategoriesAreReadBackListedAndLogged() {
        for (String[] category : new String[][]{{"pc-grocery", "Grocery"}, {"pc-dairy", "Dairy"}}) {
            page.call(() -> page.bridge.postData(category[0], "ProductCategory", "{\"productCategoryId\":\"" + category[0] + "\",\"name\":\"" + category[1] + "\"}"));
            assertEquals("true", page.success(category[0]));
        }
        page.call(() -> page.bridge.getData("g", "ProductCategory", "pc-grocery"));
        assertEquals("Grocery", JsonParser.parseString(page.success("g")).getAsJsonObject().get("name").getAsString());
        page.call(() -> page.bridge.getItems("l", "ProductCategoryList", "{\"startIndex\":0,\"limit\":50,\"search\":\"\"}"));
        assertEquals(2, JsonParser.parseString(page.success("l")).getAsJsonObject().get("totalCount").getAsInt());
        assertEquals("2", page.value("select count(*) from logs where objectName = 'ProductCategory'"));
    }

    /** A posted number series keeps its transaction numbers, numbers the next sale from them and writes its log row. */
    @Test
    public void aPostedNumberSeriesKeepsItsTransactionNumbers() {
        page.call(() -> page.bridge.getData("g0", "NumberSeries", "ns9"));
        assertEquals("null", page.success("g0"));
        page.call(() -> page.bridge.postData("p", "NumberSeries", "{\"defaultDataJson\":{\"numberSeries\":[{\"numberSeriesId\":\"ns9\",\"name\":\"Sales\","
                + "\"transactionNumbers\":[{\"transactionNumberId\":\"tn9\",\"numberSeriesId\":\"ns9\",\"lastTransactionNumber\":\"4\",\"nextNumber\":\"001\","
                + "\"prefix\":\"S-\",\"fiscalYear\":\"fy25\"}]}]}}"));
        page.success("p");
        page.call(() -> page.bridge.getData("g", "NumberSeries", "ns9"));
        JsonArray numbers = JsonParser.parseString(page.success("g")).getAsJsonObject().getAsJsonArray("transactionNumbers");
        assertEquals("tn9", numbers.get(0).getAsJsonObject().get("transactionNumberId").getAsString());
        page.call(() -> page.bridge.getFilterData("n", "TransactionNumber", "", "{\"numberSeriesId\":\"ns9\",\"fiscalYear\":\"fy25\",\"typeId\":\"10003\"}"));
        assertEquals("S-004", JsonParser.parseString(page.success("n")).getAsJsonObject().get("mergeTransactionNumber").getAsString());
        assertEquals("1", page.value("select count(*) from logs where objectName = 'NumberSeries'"));
    }

    /** The country dialog answers the countries copied in at the first bottom navigation, a search only the matching ones. */
    @Test
    public void theCountryDialogAnswersTheCountries() throws Exception {
        page.call(() -> page.bridge.setBottomNavigation("nav", "home", "{\"activeIndex\":1}"));
        PageTestHarness.waitFor(() -> "240".equals(page.value("select count(*) from countries")));
        page.call(() -> page.bridge.getDialogItems("c", "CountryDialog", "{\"limit\":\"300\"}"));
        assertEquals(240, JsonParser.parseString(page.success("c")).getAsJsonArray().size());
        page.call(() -> page.bridge.getDialogItems("s", "CountryDialog", "{\"limit\":\"10\",\"searchText\":\"Indi\"}"));
        JsonArray found = JsonParser.parseString(page.success("s")).getAsJsonArray();
        assertTrue(found.toString(), found.size() > 0 && found.toString().contains("India") && !found.toString().contains("Japan"));
    }

    @Test
    public void aSavedReportPreferenceIsReadBackAndRemoved() {
        page.call(() -> page.bridge.postData("rp", "ReportPreference", "{\"reportPreferenceId\":\"rp1\",\"reportId\":\"r7\",\"userId\":\"u1\",\"value\":\"monthly\"}"));
        page.success("rp");
        page.call(() -> page.bridge.getData("g1", "ReportPreference", "r7"));
        JsonObject preference = JsonParser.parseString(page.success("g1")).getAsJsonObject();
        assertEquals("rp1", preference.get("reportPreferenceId").getAsString());
        assertEquals("monthly", preference.get("value").getAsString());

        page.call(() -> page.bridge.getData("x", "RemoveReportPreference", "r7"));
        page.success("x");
        page.call(() -> page.bridge.getData("g2", "ReportPreference", "r7"));
        assertEquals("null", page.success("g2"));
    }

    /** The page's ResetDatabase empties a business whose ledger has an address that refers to it. */
    @Test
    public void aResetEmptiesABusinessWhoseLedgerHasAnAddress() {
        page.db().execSQL("INSERT INTO accounts (accountId, name) VALUES ('acc-1', 'Acme Traders')");
        page.db().execSQL("INSERT INTO address (addressId, baseAccountId, city) VALUES ('ad-1', 'acc-1', 'Pune')");
        page.call(() -> page.bridge.getData("r", "ResetDatabase", ""));
        assertEquals("reset", page.success("r"));
        assertEquals("0", page.value("select count(*) from accounts"));
    }

    /** The stock list searched by name holds the matching product and counts it. */
    @Test
    public void aSearchedStockListHoldsAndCountsTheMatchingProduct() {
        page.db().execSQL("INSERT INTO products (productId, name, groupTypeId, inventory) VALUES ('p-bolt', 'Zeta Bolt', 101, 1), ('p-nut', 'Zeta Nut', 101, 1)");
        page.call(() -> page.bridge.getItems("s", "InventoryItemList", "{\"searchText\":\"Bolt\",\"offset\":\"0\",\"limit\":\"50\",\"sortType\":0}"));
        JsonObject list = JsonParser.parseString(page.success("s")).getAsJsonObject();
        assertEquals(1, list.get("totalCount").getAsInt());
        assertEquals("Zeta Bolt", list.getAsJsonArray("items").get(0).getAsJsonObject().get("productName").getAsString());
    }

    /** ExcludeGroups answers every account group but those the page names, and all of them when it names none. */
    @Test
    public void excludeGroupsListsAllGroupsButTheNamedOnes() {
        page.db().execSQL("INSERT INTO accountGroup (accountGroupId, name, isPrimaryAccountGroup) VALUES ('g-zeta1', 'Zeta One', 0), ('g-zeta2', 'Zeta Two', 0)");
        page.call(() -> page.bridge.getFilterData("x1", "ExcludeGroups", "", "{\"accountGroups\":[\"g-zeta1\"]}"));
        String named = page.success("x1");
        assertTrue(named, !named.contains("g-zeta1") && named.contains("g-zeta2"));
        page.call(() -> page.bridge.getFilterData("x2", "ExcludeGroups", "", "{}"));
        assertTrue(page.success("x2").contains("g-zeta1"));
        page.call(() -> page.bridge.getFilterData("x3", "ExcludeGroups", "", "{\"accountGroups\":[]}"));
        assertTrue(page.success("x3").contains("g-zeta1"));
    }

    @Test
    public void anUnknownReportCodeAnswersAnError() {
        page.call(() -> page.bridge.getReportData("r1", "Report", BUSINESS, "{\"requestCode\":999}"));
        assertEquals("0", page.status("r1"));
        assertTrue(page.bridge.errorResponseCallback("r1").contains("999"));
    }
}
