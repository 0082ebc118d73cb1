package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Consumer;

/**
 * Reports on a business posted through the page's postData calls (groups,
 * ledgers, tax categories, products, two purchases, three sales and a receipt), then read through
 * the page's report calls on the main screen's bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {
    private static final String HOME = "50f754d0-ed75-4b6c-a491-f0084a8feb6b";
    private static final String OTHER = "467a64e4-f246-4e94-a92a-ccbd6d4508b3";
    private static final String DAY = "2024-04-0%dT10:00:00.000";
    private static final String RANGE = "'startDate':'2024-04-01T00:00:00.000','endDate':'2024-04-30T23:59:59.000','fromDate':"
            + "'2024-04-01T00:00:00.000','toDate':'2024-04-30T23:59:59.000','maxDate':'2024-04-30T23:59:59.000','search':''";

    private PageTestHarness page;
    private int calls;

    @Before
    public void openBusiness() throws InterruptedException {
        page = new PageTestHarness("reports3");
        for (String g : new String[]{"debtors,101,101", "creditors,102,104", "cash,104,101", "duties,103,104", "sales,103,103",
                "dinc,103,103", "iinc,103,103", "purchase,103,102", "dexp,103,102", "iexp,103,102"}) {
            String[] f = g.split(",");
            post("AccountGroups", "{'accountGroupId':'g-%s','name':'%1$s','groupTypeId':%s,'nature':%s,'isPrimaryAccountGroup':true}", f[0], f[1], f[2]);
        }
        for (String l : new String[]{"home,debtors,101,101,27AAAAA0000A1Z5," + HOME, "other,debtors,101,101,29BBBBB0000B1Z5," + OTHER,
                "walkin,debtors,101,103,," + HOME, "supplier,creditors,102,101,27SSSSS0000S1Z5," + HOME, "sales,sales,103,0,,",
                "purchase,purchase,103,0,,", "cash,cash,104,0,,", "cgst,duties,103,0,,", "sgst,duties,103,0,,", "igst,duties,103,0,,"}) {
            String[] f = l.split(",", -1);
            post("Ledger", String.format("{'accountId':'%s','name':'%1$s','accountGroupId':'g-%s','groupTypeId':%s,'gstType':%s,'gstNumber':'%s',"
                    + "'stateId':'%s','placeOfSupplyId':'%6$s','addresses':[]}", (Object[]) f).replace("''", "null"));
        }
        post("TaxCategory", "{'taxCategoryId':'t5','name':'GST 5','taxValue':5}");
        post("TaxCategory", "{'taxCategoryId':'t18','name':'GST 18','taxValue':18}");
        for (String p : new String[]{"rice,1006,t5", "shirt,6205,t18"}) {
            String[] f = p.split(",");
            post("Product", "{'productId':'%s','name':'%1$s','hsnCode':'%s','taxCategoryId':'%s','inventory':1,"
                    + "'productVariants':[{'productVariantId':'%1$s-v','productId':'%1$s','unitId':'pcs','isDefault':true}]}", f[0], f[1], f[2]);
        }
        bill(20003, "pur1", "PUR-1", 2, "supplier", HOME, "rice", 10, 80, 5, false);
        bill(20003, "pur2", "PUR-2", 3, "supplier", HOME, "shirt", 4, 50, 18, false);
        bill(10003, "inv1", "INV-1", 5, "home", HOME, "rice", 3, 100, 5, false);
        bill(10003, "inv2", "INV-2", 6, "other", OTHER, "shirt", 2, 60, 18, true);
        bill(10003, "inv3", "INV-3", 7, "walkin", HOME, "rice", 1, 100, 5, false);
    }

    @After
    public void closeBusiness() {
        page.close();
    }

    private static String json(String text, Object... args) {
        return String.format(text, args).replace('\'', '"');
    }

    /** A postData call of the page, answered "1". */
    private void post(String model, String text, Object... args) throws InterruptedException {
        String cb = "p" + (++calls);
        page.call(() -> page.bridge.postData(cb, model, json(text, args)));
        assertEquals(model + " " + page.bridge.errorResponseCallback(cb), "1", page.told(cb));
    }

    /**
     * A sale (10003) or purchase (20003) of one stock line with its GST lines (CGST and SGST halves,
     * or IGST) and its ledger lines: the party, the sales or purchase ledger and the tax ledgers.
     */
    private void bill(int list, String id, String number, int day, String party, String state, String product, double qty,
            double rate, double percentage, boolean igst) throws InterruptedException {
        double taxable = qty * rate;
        double tax = taxable * percentage / 100;
        int sign = list == 10003 ? 1 : -1;
        String date = String.format(DAY, day);
        StringBuilder addOns = new StringBuilder();
        String line = "{'ledgerAccountId':'" + id + "-%s','accountId':'%1$s','amount':%s,'amountType':%d,'transactionDate':'" + date + "'}";
        StringBuilder ledgers = new StringBuilder(json(line, party, sign * (taxable + tax), (sign + 1) / 2)).append(json("," + line,
                sign > 0 ? "sales" : "purchase", -sign * taxable, (1 - sign) / 2));
        for (String name : igst ? new String[]{"IGST"} : new String[]{"CGST", "SGST"}) {
            double part = igst ? tax : tax / 2;
            addOns.append(json("%s{'transactionProductsAddOnsId':'%s-%s','transactionProductGroupId':'%2$s-g','addOnsId':'%s','addOnsName':'%3$s',"
                    + "'isGst':1,'addOnsType':1,'percentage':%s,'value':%s}", addOns.length() == 0 ? "" : ",", id, name, name.toLowerCase(),
                    igst ? percentage : percentage / 2, part));
            ledgers.append(json("," + line, name.toLowerCase(), -sign * part, (1 - sign) / 2));
        }
        post(list == 10003 ? "Sale" : "Purchase", "{'transactionId':'%s','transactionListId':%d,'transactionNumber':%s,'mergeTransactionNumber':'%s',"
                + "'transactionDate':'%s','partyId':'%s','placeOfSupplyId':'%s','fiscalYear':'fy24','grossAmount':%s,'taxableValue':%8$s,'tax':%s,"
                + "'amount':%s,'roundedAmount':%10$s,'status':1,'transactionProducts':[{'transactionProductId':'%1$s-p','productId':'%s','qty':%s,"
                + "'rate':%s,'amount':%8$s,'taxableValue':%8$s,'netAmount':%10$s,'groupId':'%1$s-g','stockInventory':true,'packQuantity':%d,"
                + "'transactionProductMode':1}],'transactionProductAddOns':[%s],'ledgerAccounts':[%s],'transactionLedgers':[]}", id, list,
                number.substring(4), number, date, party, state, taxable, tax, taxable + tax, product, qty, rate, -sign, addOns, ledgers);
    }

    /** A report call of the page, answered "1", and the answer it reads. */
    private JsonElement ask(Consumer<String> call) throws InterruptedException {
        String cb = "q" + (++calls);
        page.call(() -> call.accept(cb));
        page.told(cb);
        return JsonParser.parseString(page.success(cb));
    }

    private JsonObject report(int code, String id, String filter) throws InterruptedException {
        return ask(cb -> page.bridge.getReportData(cb, "Report", id, json("{'requestCode':%d,%s," + RANGE + "}", code, filter)))
                .getAsJsonObject();
    }

    private void receipt() throws InterruptedException {
        post("AccountBook", "{'transactionId':'rc1','transactionListId':30001,'transactionNumber':1,'transactionDate':'%s','partyId':'home',"
                + "'amount':200,'roundedAmount':200,'status':1,'transactionLedgers':[{'transactionLedgerId':'rc1-l','accountLedgerId':'cash',"
                + "'amount':200,'amountType':1}],'ledgerAccounts':[{'ledgerAccountId':'rc1-1','accountId':'home','amount':-200,'amountType':0,"
                + "'transactionDate':'%1$s'},{'ledgerAccountId':'rc1-2','accountId':'cash','amount':200,'amountType':1,'transactionDate':'%1$s'}]}",
                String.format(DAY, 8));
    }

    private static double number(JsonElement element, String member) {
        JsonElement value = element.getAsJsonObject().get(member);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    /** A receipt saves (it failed on the balance row), and shows in the party's balance (503) and cash book (201). */
    @Test
    public void aReceiptShowsInThePartysBalanceAndCashBook() throws InterruptedException {
        receipt();

        JsonArray balances = report(503, "home", "'contextId':101").getAsJsonObject("stockItemList").getAsJsonArray("lines");
        assertEquals("home", balances.get(0).getAsJsonObject().get("party").getAsString());
        assertEquals(115.0, number(balances.get(0).getAsJsonObject().get("accountBalance"), "balance"), 0.001);
        JsonArray book = report(201, "home", "'accountId':'home'").getAsJsonObject("data").getAsJsonArray("rows");
        JsonObject paid = book.get(1).getAsJsonObject().getAsJsonObject("record");
        assertEquals(200.0, number(paid, "credit"), 0.001);
        assertEquals(115.0, number(paid, "partyBalance"), 0.001);
    }

    /** The balance sheet (601), stock (404), item summary (104), purchase register (403), 401 and the dashboard's profit. */
    @Test
    public void reportCodesAnswerTheFiguresOfTheBills() throws InterruptedException {
        report(901, "home", "'contextId':101");
        JsonObject statement = report(603, "home", "'openingBalance':true").getAsJsonObject("data");
        StringBuilder sides = new StringBuilder();
        for (JsonElement row : statement.getAsJsonArray("detailRows")) {
            JsonObject cols = row.getAsJsonObject().getAsJsonObject("cols");
            sides.append(cols.get("liabilityAccountName")).append(' ').append(number(cols, "liabilityAmount")).append('|')
                    .append(cols.get("assetAccountName")).append(' ').append(number(cols, "assetAmount")).append(';');
        }
        // The account rows of the balance sheet (603): what is owed on the left, what is held on the right; the
        // profit (sales 520 + closing stock at cost with its tax 622 - purchases 1000) balances both sides' totals.
        assertEquals(true, sides.toString().contains("\"supplier\" 1076.0|null 561.6;") && sides.toString().contains("\"igst\" 21.6|\"home\" 315.0;")
                && sides.toString().contains("\"Profit & Loss A/C\" 142.0|null 0.0;"));
        JsonObject totals = statement.getAsJsonObject("footerRow");
        assertEquals("1183.6|1183.6", number(totals, "liabilityAmount") + "|" + number(totals, "assetAmount"));
        StringBuilder sheet = new StringBuilder();
        for (JsonElement row : report(601, "home", "'openingBalance':true").getAsJsonObject("data").getAsJsonArray("rows")) {
            JsonObject line = row.getAsJsonObject().getAsJsonObject("accountBalance");
            sheet.append(line.get("accountName").isJsonNull() ? "" : line.get("accountName").getAsString()).append(' ').append(number(line, "debitAmount"))
                    .append('/').append(number(line, "creditAmount")).append(';');
        }
        // Each account's net side under its group, debit/credit; the two sides agree, so no difference row.
        assertEquals(" 0.0/0.0;Opening Stock 0.0/0.0;debtors 561.6/0.0;home 315.0/0.0;other 141.6/0.0;walkin 105.0/0.0;purchase 1000.0/0.0;"
                + "purchase 1000.0/0.0;sales 0.0/520.0;sales 0.0/520.0;duties 56.0/21.6;cgst 28.0/0.0;igst 0.0/21.6;sgst 28.0/0.0;"
                + "creditors 0.0/1076.0;supplier 0.0/1076.0;", sheet.toString());
        JsonArray open = report(404, "home", "'transactionListId':[10003],'status':'Open','partyId':'home'").getAsJsonObject("report")
                .getAsJsonArray("rows");
        assertEquals(1, open.size());
        assertEquals(315.0, number(open.get(0).getAsJsonObject().get("transaction"), "netAmount"), 0.001);
        JsonArray items = report(104, "home", "'x':0").getAsJsonObject("data").getAsJsonArray("detailRows");
        // Sales less purchases plus the closing stock at its cost: rice 400 - 800 + 6 x 80, shirt 120 - 200 + 2 x 50.
        assertEquals(80.0, number(items.get(0).getAsJsonObject().get("source"), "productAmount"), 0.001);
        assertEquals(20.0, number(items.get(1).getAsJsonObject().get("source"), "productAmount"), 0.001);
        JsonObject pur1 = report(403, "home", "'x':0").getAsJsonObject("data").getAsJsonArray("rows").get(0).getAsJsonObject()
                .getAsJsonObject("salesRow");
        assertEquals("PUR-1", pur1.get("mergeTransactionNumber").getAsString());
        assertEquals(800.0, number(pur1, "taxableValue"), 0.001);
        assertEquals(40.0, number(pur1, "cgst") + number(pur1, "sgst"), 0.001);
        assertEquals(1000.0, number(report(401, "home", "'x':0").getAsJsonObject("report").get("totals"), "totalAmount"), 0.001);

        JsonObject profit = ask(cb -> page.bridge.getFilterData(cb, "NetProfitLoss", "", json("{" + RANGE + "}"))).getAsJsonObject();
        assertEquals(520.0, number(profit, "netIncome"), 0.001);
        assertEquals(1000.0, number(profit, "netExpense"), 0.001);
        assertEquals(520.0 + number(profit, "closingStock") - 1000.0, number(profit, "netProfit"), 0.001);
    }

    /** B2CS lists the unregistered sale, HSN splits each code's tax (CGST/SGST at home, IGST across states). */
    @Test
    public void gstReturnsCarryTheTaxOfEachSale() throws InterruptedException {
        JsonObject b2cs = ask(cb -> page.bridge.getReportData(cb, "GstrSubReport", HOME, json("{'reportType':'GSTR1B2CS'," + RANGE + "}")))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonObject("detail")
                .getAsJsonObject("details").getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("100.0 5.0 2.5 2.5 0.0", number(b2cs, "taxableValue") + " " + number(b2cs, "percentage") + " " + number(b2cs, "cgst") + " "
                + number(b2cs, "sgst") + " " + number(b2cs, "igst"));
        JsonArray hsn = ask(cb -> page.bridge.getReportData(cb, "GstrSubReport", HOME, json("{'reportType':'GSTR1HSN'," + RANGE + "}")))
                .getAsJsonObject().getAsJsonObject("payload").getAsJsonArray("rows");
        StringBuilder lines = new StringBuilder();
        for (JsonElement row : hsn) {
            JsonObject s = row.getAsJsonObject().getAsJsonObject("summary");
            lines.append(s.get("hsnCode").getAsString()).append(' ').append(number(s, "qty")).append(' ').append(number(s, "taxableValue"))
                    .append(' ').append(number(s, "percentage")).append(' ').append(number(s, "cgst")).append(' ').append(number(s, "stgst"))
                    .append(' ').append(number(s, "igst")).append(';');
        }
        assertEquals("1006 4.0 400.0 5.0 10.0 10.0 0.0;6205 2.0 120.0 18.0 0.0 0.0 21.6;", lines.toString());
    }

    /** The party statement's current balance, the ledger list and the account book's ledger summary. */
    @Test
    public void ledgerReportsRunToThePartysBalance() throws InterruptedException {
        receipt();

        JsonObject ledger = ask(cb -> page.bridge.getReportData(cb, "LedgerReport", "home", json("{" + RANGE + "}"))).getAsJsonObject();
        assertEquals(115.0, number(ledger, "currentBalance"), 0.001);
        JsonArray items = ledger.getAsJsonArray("ledgerItems");
        assertEquals(315.0 - 200.0, number(items.get(0), "amount") + number(items.get(1), "amount"), 0.001);
        assertEquals(141.6, number(ask(cb -> page.bridge.getReportData(cb, "LedgerReport", "other", json("{" + RANGE + "}"))), "currentBalance"), 0.001);

        JsonObject list = ask(cb -> page.bridge.getItems(cb, "LedgerItems", json("{'startIndex':'0','limit':'20','groupTypeId':101,'search':''}")))
                .getAsJsonObject();
        assertEquals(3, list.get("totalCount").getAsInt());
        assertEquals(115.0, number(list.getAsJsonArray("items").get(0), "balance"), 0.001);
        assertEquals(361.6, number(list, "totalReceivables"), 0.001);
        JsonObject summary = ask(cb -> page.bridge.getItems(cb, "LedgerSummaryList", json("{'type':'30001','search':''}"))).getAsJsonObject();
        assertEquals(200.0, number(summary.getAsJsonArray("items").get(0), "total"), 0.001);
    }
}
