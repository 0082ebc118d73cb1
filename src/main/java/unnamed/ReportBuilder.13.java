/*
 * Builds report objects for an accounting screen: a profit-and-loss ledger listing, a sectioned
 * return summary keyed by GSTR1 codes, and three wrappers that call other builders and catch their
 * exceptions. buildProfitLoss gathers account entries from four fixed groups or from a caller's
 * name list. It puts an opening stock line first and adds a profit-loss account row and a
 * difference row at the end. It then turns every node into a LedgerRow with a computed balance.
 * Amounts are rounded by formatting them with amountFormat and parsing the text back. The fields
 * closeBalance, minimumAmount and lowestValue hold running totals that buildProfitLoss resets, so
 * overlapping calls on one instance would mix their sums.
 */
package unnamed;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public abstract class ReportBuilder {
    /**
     * Used for every rounding step: a value is formatted and parsed back as a Double, so the
     * pattern must produce text that Double.parseDouble and Double.valueOf accept (no grouping
     * separators, a dot as decimal point), or those calls throw NumberFormatException.
     */
    public final DecimalFormat amountFormat;
    public final String companyId;
    public Double closingBalance;
    /**
     * Running sum of the absolute, rounded debit total of the profit-loss row; buildProfitLoss
     * writes it into the report's credit figure.
     */
    public Double closeBalance;
    /**
     * Running sum of the absolute, rounded credit total of the profit-loss row; buildProfitLoss
     * writes it into the report's debit figure.
     */
    public Double minimumAmount;
    /**
     * Signed opening difference: starts with the opening stock amount, then adds the profit-loss
     * row's amount when that row is Dr and subtracts it when Cr; made absolute before it is
     * reported.
     */
    public Double lowestValue;
    public final String categoryName;

    /**
     * Returns a DataHolder5 that wraps a LedgerGroup whose rows and totals are all built here. A
     * null or empty nameGroup selects the four fixed group ids; otherwise only the named entries
     * are fetched and the four id groups are skipped.
     */
    public DataHolder5 buildProfitLoss(Date fromDate, Date toDate, List<String> nameGroup) {


        DataHolder5 dataHolder = new DataHolder5();
        // Sorts each wrapper's group and leaf lists further down; the argument 2 is passed through
        // unchanged.
        EntryDateComparator comparator = new EntryDateComparator(2);
        // The shared totals must be reset here, or a second call on the same instance would add
        // onto the previous call's sums.
        closeBalance = 0D;
        minimumAmount = 0D;
        lowestValue = 0D;
        LedgerGroup ledgerGroup = new LedgerGroup();
        ReportTotals2 report = new ReportTotals2();
        report.markTotal();
        // Stays zero unless the entry branch below replaces it with the debit/credit gap.
        Double balance = 0D;

        // Final ordered list: group 101 entries with the opening stock head and line, then groups
        // 102, 103 and 104, then the entries found by name.
        List<AccountGroupNode> groupEntries = new ArrayList<>();

        ArrayList<AccountGroupNode> entries = new ArrayList<>();

        ArrayList<AccountGroupNode> groupEntries1 = new ArrayList<>();
        ArrayList<AccountGroupNode> groupEntries2 = new ArrayList<>();
        ArrayList<AccountGroupNode> groupEntries3 = new ArrayList<>();
        ArrayList<AccountGroupNode> groupEntries0 = new ArrayList<>();
        List<AccountGroupNode> parentGroup = new ArrayList<>();


        // Each group id result is used only when it is non-null and non-empty; otherwise its list
        // stays empty and adds nothing.
        final ArrayList ledgerGroup1 = findCustomersById(101);
        final ArrayList ledgerGroup2 = findCustomersById(102);
        final ArrayList ledgerGroup3 = findCustomersById(103);
        final ArrayList ledgerGroup4 = findCustomersById(104);


        if (nameGroup == null || CollectionUtils.isEmpty(nameGroup)) {
            if (ledgerGroup1 != null && !CollectionUtils.isEmpty(ledgerGroup1)) {
                groupEntries1 = getCombinedEntries(ledgerGroup1, fromDate, toDate, false);
            }

            if (ledgerGroup2 != null && !CollectionUtils.isEmpty(ledgerGroup2)) {
                groupEntries2 = getCombinedEntries(ledgerGroup2, fromDate, toDate, false);
            }

            if (ledgerGroup3 != null && !CollectionUtils.isEmpty(ledgerGroup3)) {
                groupEntries3 = getCombinedEntries(ledgerGroup3, fromDate, toDate, false);
            }

            if (ledgerGroup4 != null && !CollectionUtils.isEmpty(ledgerGroup4)) {
                groupEntries0 = getCombinedEntries(ledgerGroup4, fromDate, toDate, false);
            }


        } else {
            // Uses the same lookup as the id groups but with the last flag set to true. The result
            // lands in entries, so groupEntries1 stays empty and the opening stock head comes from
            // the else branch below.
            entries = getCombinedEntries(nameGroup, fromDate, toDate, true);
        }


        // An opening stock line is always added. This branch merges it into an existing head node
        // found among the group 101 entries; the else branch creates the head when that list is
        // empty.
        if (!CollectionUtils.isEmpty(groupEntries1)) {
            // The figure for fromDate becomes the opening stock amount; null counts as zero.
            Double closingStockResponse = getColorCountByDate(fromDate);

            if (closingStockResponse == null) {
                closingStockResponse = 0D;
            }

            final AccountGroupNode stocksGroup = new AccountGroupNode();
            // stocksGroup also serves as the search key: contains and indexOf below match through
            // AccountGroupNode.equals, so the id set here decides whether an existing head is
            // found.
            stocksGroup.setAccountId("6e362c09-ed21-4445-b0d4-6b318a7871f1");

            final AccountGroupNode accountData = new AccountGroupNode();
            accountData.setAccountId("openingStId");
            accountData.setAccountName("Opening Stock");
            // Rounds the opening amount through the format, so a pattern that cannot be parsed
            // back fails here.
            accountData.setAmount(Double.valueOf(amountFormat.format(closingStockResponse)));


            if (accountData.getAmount() != null) {
                // Here a zero opening stock leaves the type unset, whereas the else branch below
                // always marks the line Dr.
                if (closingStockResponse != 0D) {
                    accountData.setType("Dr");
                }


                // The opening stock is the first term of the opening difference.
                lowestValue += accountData.getAmount();

            }

            if (groupEntries1.contains(stocksGroup)) {
                final int indexPosition = groupEntries1.indexOf(stocksGroup);
                final AccountGroupNode parentIndex = groupEntries1.get(indexPosition);

                // Adds the opening amount to the existing head with mode 1, then inserts the
                // opening line directly after the head so it lists under it.
                parentIndex.addAmount(accountData.getAmount(), 1);
                groupEntries1.add(indexPosition + 1, accountData);

                // Null debit or credit is replaced before the comparison, which would otherwise
                // throw NullPointerException on unboxing.
                if (parentIndex.getDebit() == null) {
                    parentIndex.setDebit(0D);
                }
                if (parentIndex.getCredit() == null) {
                    parentIndex.setCredit(0D);
                }


                // When debit equals credit the type keeps whatever value it already had.
                if (parentIndex.getDebit() > parentIndex.getCredit()) {
                    parentIndex.setType("Dr");
                } else if (parentIndex.getDebit() < parentIndex.getCredit()) {
                    parentIndex.setType("Cr");
                }


                // The amount is the rounded gap with no sign. For example, with a two-decimal
                // pattern, debit 1500.256 and credit 200 give 1500.26 − 200 = 1300.26, and the
                // type is Dr.
                double debitValue = Double.parseDouble(amountFormat.format(parentIndex.getDebit()));
                double creditValue = Double.parseDouble(amountFormat.format(parentIndex.getCredit()));
                parentIndex.setAmount(Math.abs(debitValue - creditValue));


            } else {

                // With no head present, a new head titled by getReportTitle goes to index 0 and
                // the opening line to index 1, ahead of the group's other entries.
                stocksGroup.setAccountName(getReportTitle());
                stocksGroup.addAmount(accountData.getAmount(), 1);
                groupEntries1.add(0, stocksGroup);
                groupEntries1.add(1, accountData);

                if (stocksGroup.getDebit() == null) {
                    stocksGroup.setDebit(0D);
                }
                if (stocksGroup.getCredit() == null) {
                    stocksGroup.setCredit(0D);
                }


                if (stocksGroup.getDebit() > stocksGroup.getCredit()) {
                    stocksGroup.setType("Dr");
                } else if (stocksGroup.getDebit() < stocksGroup.getCredit()) {
                    stocksGroup.setType("Cr");
                }


                double debitValue = Double.parseDouble(amountFormat.format(stocksGroup.getDebit()));
                double creditValue = Double.parseDouble(amountFormat.format(stocksGroup.getCredit()));
                stocksGroup.setAmount(Math.abs(debitValue - creditValue));


            }


            groupEntries.addAll(groupEntries1);
        } else {
            // Runs when group 101 gave nothing or the name path was taken. It builds the same head
            // and opening line into the empty groupEntries1, but always marks the line Dr, even
            // for zero.
            Double closingStockResponse = getColorCountByDate(fromDate);

            if (closingStockResponse == null) {
                closingStockResponse = 0D;
            }

            final AccountGroupNode stocksGroup = new AccountGroupNode();
            stocksGroup.setAccountId("6e362c09-ed21-4445-b0d4-6b318a7871f1");

            final AccountGroupNode accountData = new AccountGroupNode();
            accountData.setAccountId("openingStId");
            accountData.setAccountName("Opening Stock");
            accountData.setAmount(Double.valueOf(amountFormat.format(closingStockResponse)));


            if (accountData.getAmount() != null) {
                accountData.setType("Dr");

                lowestValue += accountData.getAmount();

            }

            stocksGroup.setAccountName(getReportTitle());
            stocksGroup.addAmount(accountData.getAmount(), 1);
            groupEntries1.add(0, stocksGroup);
            groupEntries1.add(1, accountData);

            if (stocksGroup.getDebit() == null) {
                stocksGroup.setDebit(0D);
            }
            if (stocksGroup.getCredit() == null) {
                stocksGroup.setCredit(0D);
            }


            if (stocksGroup.getDebit() > stocksGroup.getCredit()) {
                stocksGroup.setType("Dr");
            } else if (stocksGroup.getDebit() < stocksGroup.getCredit()) {
                stocksGroup.setType("Cr");
            }


            double debitValue = Double.parseDouble(amountFormat.format(stocksGroup.getDebit()));
            double creditValue = Double.parseDouble(amountFormat.format(stocksGroup.getCredit()));
            stocksGroup.setAmount(Math.abs(debitValue - creditValue));


            groupEntries.addAll(groupEntries1);

        }

        // The append order fixes the row order, because the wrapping step below keeps the entries
        // in this sequence.
        if (!CollectionUtils.isEmpty(groupEntries2)) {

            groupEntries.addAll(groupEntries2);

        }

        if (!CollectionUtils.isEmpty(groupEntries3)) {

            groupEntries.addAll(groupEntries3);

        }

        if (!CollectionUtils.isEmpty(groupEntries0)) {

            groupEntries.addAll(groupEntries0);

        }


        if (!CollectionUtils.isEmpty(entries)) {
            groupEntries.addAll(entries);
        }

        if (!CollectionUtils.isEmpty(groupEntries)) {

            final AccountGroupNode accountData = new AccountGroupNode();
            // This fixed id is used to query four figures for the profit-loss account.
            accountData.setAccountId("86d0b540-a5b1-42a8-a1ca-eca89b5e1731");
            accountData.setAccountName("Profit Loss A/c ");

            // Credit and debit are point figures as of fromDate; debitTotal and creditTotal cover
            // the whole fromDate–toDate range.
            accountData.setCredit(getAverageCostByCode(accountData.getAccountId(), fromDate));
            accountData.setDebit(getAverageMarginByCode(accountData.getAccountId(), fromDate));
            accountData.setDebitTotal(averageValue(accountData.getAccountId(), fromDate, toDate));
            accountData.setCreditTotal(getLedgerBalance(accountData.getAccountId(), fromDate, toDate));


            if (accountData.getCredit() == null) {
                accountData.setCredit(0D);
            }
            if (accountData.getDebit() == null) {
                accountData.setDebit(0D);
            }


            // Equal figures leave the type and amount unset; the final loop then sets the amount
            // to zero.
            if (accountData.getDebit() > accountData.getCredit()) {
                accountData.setType("Dr");
            } else if (accountData.getDebit() < accountData.getCredit()) {
                accountData.setType("Cr");
            }

            // Amount is the rounded absolute gap. For example, credit 800 and debit 300 give type
            // Cr and amount 500.
            if (accountData.getCredit() > accountData.getDebit()) {
                String amountValue = amountFormat.format(accountData.getCredit() - accountData.getDebit());
                accountData.setAmount(Math.abs(Double.parseDouble(amountValue)));
            }

            if (accountData.getDebit() > accountData.getCredit()) {
                String amountValue = amountFormat.format(accountData.getDebit() - accountData.getCredit());
                accountData.setAmount(Math.abs(Double.parseDouble(amountValue)));
            }

            // A Dr amount raises the opening difference and a Cr amount lowers it. For example,
            // opening stock 1000 and a Cr amount of 500 leave 500.
            if (accountData.getType() != null) {
                if (accountData.getType().equalsIgnoreCase("Dr")) {
                    lowestValue += accountData.getAmount();
                } else if (accountData.getType().equalsIgnoreCase("Cr")) {
                    lowestValue = lowestValue - accountData.getAmount();
                }
            }

            // Totals are rounded in place and their absolute values added to the shared sums. A
            // null total becomes zero so the additions below do not unbox null.
            if (accountData.getDebitTotal() != null) {
                accountData.setDebitTotal(Double.parseDouble(amountFormat.format(accountData.getDebitTotal())));


                closeBalance += Math.abs(Double.parseDouble(amountFormat.format(accountData.getDebitTotal())));


            } else {
                accountData.setDebitTotal(0D);
            }

            if (accountData.getCreditTotal() != null) {
                accountData.setCreditTotal(Double.parseDouble(amountFormat.format(accountData.getCreditTotal())));


                minimumAmount += Math.abs(Double.parseDouble(amountFormat.format(accountData.getCreditTotal())));


            } else {
                accountData.setCreditTotal(0D);
            }


            // This balance is superseded: the final loop recomputes balance for every row it
            // outputs, including this one when it is added.
            double openingGroup = accountData.getCredit() + accountData.getDebitTotal();


            final double closeGroup = accountData.getDebit() + accountData.getCreditTotal();

            if (openingGroup > closeGroup) {
                accountData.setBalance(openingGroup - closeGroup);
                accountData.setBalanceType("Cr");
            }

            if (closeGroup > openingGroup) {
                accountData.setBalance(closeGroup - openingGroup);
                accountData.setBalanceType("Dr");
            }


            final AccountGroupNode diffAmount = new AccountGroupNode();
            diffAmount.setAccountName("Difference in opening balances");

            if (closeBalance == null) {
                closeBalance = 0D;
            }

            if (minimumAmount == null) {
                minimumAmount = 0D;
            }


            if (lowestValue == null) {
                lowestValue = 0D;
            } else {
                // Rounding and Math.abs drop the sign, so −250.5 becomes 250.5 and lands in the
                // difference row's debit total; zero yields no difference row.
                lowestValue = Math.abs(Double.parseDouble(amountFormat.format(lowestValue)));
            }


            if (lowestValue > 0.0f) {
                diffAmount.setDebitTotal(Double.valueOf(amountFormat.format(lowestValue)));
            } else if (lowestValue < 0.0f) {
                diffAmount.setCreditTotal(Double.parseDouble(amountFormat.format(lowestValue)));
            }


            Double diff = 0D;

            // diff is the absolute gap between the two shared sums. For example, 1200 and 900 give
            // 300, which becomes the report balance.
            if (closeBalance < minimumAmount) {
                diff = minimumAmount - closeBalance;
            } else if (minimumAmount < closeBalance) {
                diff = closeBalance - minimumAmount;
            }

            // Each entry gets its own wrapper: group nodes go in through addGroup and others
            // through addLeaf.
            final ArrayList<EntryWrapper> wrappers1 = new ArrayList<>();

            if (!CollectionUtils.isEmpty(groupEntries)) {
                for (AccountGroupNode entry : groupEntries) {
                    if (entry.isGroup) {
                        final EntryWrapper wrapper = new EntryWrapper();
                        wrapper.addGroup(entry);
                        wrappers1.add(wrapper);
                    } else {
                        final EntryWrapper wrapper = new EntryWrapper();
                        wrapper.addLeaf(entry);
                        wrappers1.add(wrapper);
                    }
                }
            }

            if (!CollectionUtils.isEmpty(wrappers1)) {


                // Sorting happens inside each wrapper only, so entries keep their groupEntries
                // order across wrappers, and within a wrapper its group entries come before its
                // leaf entries.
                for (EntryWrapper wrapper : wrappers1) {

                    if (wrapper.getGroupEntries() != null && !CollectionUtils.isEmpty(wrapper.getGroupEntries())) {
                        Collections.sort(wrapper.getGroupEntries(), comparator);
                        parentGroup.addAll(wrapper.getGroupEntries());
                    }

                    if (wrapper.getLeafEntries() != null && !CollectionUtils.isEmpty(wrapper.getLeafEntries())) {
                        Collections.sort(wrapper.getLeafEntries(), comparator);
                        parentGroup.addAll(wrapper.getLeafEntries());
                    }
                }
            }

            // The profit-loss row is listed only when at least one of its four figures is
            // positive; all-zero or all-negative figures leave it out.
            if (accountData.getDebitTotal() > 0f || accountData.getCreditTotal() > 0f || accountData.getCredit() > 0f || accountData.getDebit() > 0f) {
                parentGroup.add(accountData);
            }

            // The difference row goes last and only when one of its totals is non-zero.
            boolean isNotNullDebit = diffAmount.getDebitTotal() != null && diffAmount.getDebitTotal() != 0D;
            boolean isNotNullCredit = diffAmount.getCreditTotal() != null && diffAmount.getCreditTotal() != 0D;

            if (isNotNullCredit || isNotNullDebit) {
                parentGroup.add(diffAmount);
            }


            // For every output row, null figures become zero. The balance is |(creditTotal +
            // debit) − (debitTotal + credit)|, rounded. For example, debitTotal 100, credit 50,
            // creditTotal 400 and debit 0 give 250 Dr; equal sides leave balanceType unchanged.
            for (AccountGroupNode entry : parentGroup) {

                if (entry.getDebit() == null) {
                    entry.setDebit(0D);
                }
                if (entry.getCredit() == null) {
                    entry.setCredit(0D);
                }


                if (entry.getDebitTotal() == null) {
                    entry.setDebitTotal(0D);
                }

                if (entry.getCreditTotal() == null) {
                    entry.setCreditTotal(0D);
                }

                if (entry.getAmount() == null) {
                    entry.setAmount(0D);
                }


                final Double openingValue = entry.getDebitTotal() + entry.getCredit();
                final Double closeValue = entry.getCreditTotal() + entry.getDebit();
                final double objectDifference = closeValue - openingValue;


                entry.setBalance(Math.abs(Double.valueOf(amountFormat.format(objectDifference))));

                if (closeValue > openingValue) {
                    entry.setBalanceType("Dr");
                } else if (openingValue > closeValue) {
                    entry.setBalanceType("Cr");
                }

                final LedgerRow row = new LedgerRow();
                row.setNode(entry);

                // Leaf rows carry the id and name in the parent fields; group rows carry them in
                // the account fields.
                if (!entry.isGroup) {
                    row.setParentAccountId(entry.getAccountId());
                    row.setParentAccountName(entry.getAccountName());
                } else {
                    row.setAccountId(entry.getAccountId());
                    row.setAccountName(entry.getAccountName());
                }


                // The rows list is created on first use.
                if (ledgerGroup.getRows() == null) {
                    ledgerGroup.setRows(new ArrayList<>());
                    ledgerGroup.getRows().add(row);
                } else {
                    ledgerGroup.getRows().add(row);
                }
            }

            balance = diff;

        } else {
            ledgerGroup.setRows(new ArrayList<>());
        }

        // totals are filled in both cases; without entries they stay at zero
        report.setCredit(Double.valueOf(amountFormat.format(closeBalance)));

        report.setDebit(Double.valueOf(amountFormat.format(minimumAmount)));

        // After the entry branch this is the absolute, rounded opening difference.
        report.setOpening(lowestValue);

        report.setBalance(balance);

        report.setBalance(Double.valueOf(amountFormat.format(balance)));

        ledgerGroup.setTotals(report);
        dataHolder.setData(ledgerGroup);
        return dataHolder;
    }

    /**
     * Delegates to buildGroupedReport. Any exception is printed and swallowed, so the caller gets
     * a ConfigResult with no data set.
     */
    public ConfigResult getReportResult(Date fromDate, Date toDate, int[] groupId){
        ConfigResult result = new ConfigResult();
        try {
            DetailsTable table = buildGroupedReport(fromDate, toDate, groupId);
            result.setData(table);
        } catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Delegates to buildTaxSummary. On any exception the returned AccountTaxSummary has no summary
     * set.
     */
    public AccountTaxSummary getSummaryResult(String gstin, Date fromDate, Date toDate){
        AccountTaxSummary table = new AccountTaxSummary();

        try {
            SummarySection summary = buildTaxSummary(gstin, fromDate, toDate);
            table.setSummary(summary);
        } catch (Exception e){
            e.printStackTrace();
        }

        return table;
    }


    /**
     * Collects sections in a fixed order: B2B, B2CL, B2CS, CDNR, CDUNR, EXPORT, EXEMPT, HSN,
     * DOCUMENT. Voucher counts and taxable, tax and invoice amounts from all sections except HSN
     * and DOCUMENT are summed into one GstR1Summary. Each section's amounts are rounded and
     * wrapped in a SubReportRequest on the returned report.
     */
    public final Gstr1Report buildGstr1Report(String title, Date startDate, Date endDate) {

        Gstr1Report report = new Gstr1Report();

        final ArrayList<TaxTotals> sections = new ArrayList<>();


        final TaxTotals p1 = new TaxTotals();
        p1.setCode("GSTR1EXEMPT");

        final TaxTotals p3 = getProfitByRange(startDate, endDate);
        // Running voucher count across all summed sections.
        int testParity = 0;

        Double invoiceTotalAmount = 0D;


        Double taxTotalAmount = 0D;


        Double taxableTotalAmount = 0D;


        // The exempt figures are summed first, but their section is added to the list only after
        // the export section.
        if (p3 != null) {
            if (p3.getVoucherCount() != null){
                testParity = p3.getVoucherCount();
            }
            if (p3.getTaxableValue() != null) {
                taxableTotalAmount = taxableTotalAmount + p3.getTaxableValue();
            }
            if (p3.getTaxAmount() != null){
                taxTotalAmount = taxTotalAmount + p3.getTaxAmount();
            }
            if (p3.getInvoiceAmount() != null){
                invoiceTotalAmount = invoiceTotalAmount + p3.getInvoiceAmount();
            }
        }


        // Its result is dereferenced without a null check, so this lookup, like the next three
        // range lookups, must return an object.
        final TaxTotals p6a = getOrderSummaryByRange(startDate, endDate);

        p6a.setCode("GSTR1B2B");
        if (p6a.getVoucherCount() != null) {

            testParity = testParity + p6a.getVoucherCount();
        }
        if (p6a.getTaxableValue() != null) {
            taxableTotalAmount = taxableTotalAmount + p6a.getTaxableValue();
        }
        if (p6a.getTaxAmount() != null)
            taxTotalAmount = taxTotalAmount + p6a.getTaxAmount();

        if (p6a.getInvoiceAmount() != null) {
            invoiceTotalAmount = invoiceTotalAmount + p6a.getInvoiceAmount();
        }
        p6a.setTitle("B2B Invoices - 4A,4B,4C,6A,6B,6C");
        sections.add(p6a);


        new Gson().i(p6a);


        // The title argument is passed on to the product-range lookups.
        final TaxTotals p6b = getProfitSummaryByRange(title, startDate, endDate);

        p6b.setCode("GSTR1B2CL");


        if (p6b.getVoucherCount() != null) {
            testParity = testParity + p6b.getVoucherCount();
        }
        if (p6b.getTaxableValue() != null) {
            taxableTotalAmount = taxableTotalAmount + p6b.getTaxableValue();
        }
        if (p6b.getTaxAmount() != null)
            taxTotalAmount = taxTotalAmount + p6b.getTaxAmount();

        if (p6b.getInvoiceAmount() != null) {
            invoiceTotalAmount = invoiceTotalAmount + p6b.getInvoiceAmount();
        }
        p6b.setTitle("B2C ( Large ) Invoices - 5A,5B");
        sections.add(p6b);


        new Gson().i(p6b);


        final TaxTotals p6c = getOrderSummaryByProductRange(title, startDate, endDate);

        p6c.setCode("GSTR1B2CS");



        if (p6c.getInvoiceAmount() != null) {
            invoiceTotalAmount = invoiceTotalAmount + p6c.getInvoiceAmount();
        }

        if (p6c.getVoucherCount() != null) {

            testParity = testParity + p6c.getVoucherCount();
        }

        if (p6c.getTaxableValue() != null) {
            taxableTotalAmount = taxableTotalAmount + p6c.getTaxableValue();
        }
        if (p6c.getTaxAmount() != null)
            taxTotalAmount = taxTotalAmount + p6c.getTaxAmount();


        p6c.setTitle("B2C ( Small ) Invoices - 7");
        sections.add(p6c);

        // Extra entries are merged into the B2CS section only when getAverageRateByCodes returns a
        // positive rate for their code and the title. Each accepted figure goes into both the
        // grand total and p6c. For example, p6c taxable 1000 plus an entry with 200 gives 1200,
        // and the grand taxable total also rises by 200.
        final List<TaxTotals> entries = findVouchersByProductRange(title, startDate, endDate);
        if (entries != null && !CollectionUtils.isEmpty(entries)) {
            for (TaxTotals entry : entries) {
                final Double rate = getAverageRateByCodes(entry.getCode(), title);
                if (rate != null && rate > 0) {
                    if (entry.getInvoiceAmount() != null) {
                        invoiceTotalAmount = invoiceTotalAmount + entry.getInvoiceAmount();

                        p6c.addInvoiceAmount(entry.getInvoiceAmount());
                    }


                    // These guards test p6c's field, not the entry's, so when p6c holds a value
                    // the entry's matching value is unboxed and must be non-null.
                    if (p6c.getVoucherCount() != null) {

                        testParity = testParity + entry.getVoucherCount();
                        p6c.addVoucherCount(entry.getVoucherCount());
                    }
                    if (p6c.getTaxableValue() != null) {
                        taxableTotalAmount = taxableTotalAmount + entry.getTaxableValue();
                        p6c.addTaxableValue(entry.getTaxableValue());
                    }
                    if (p6c.getTaxAmount() != null) {
                        taxTotalAmount = taxTotalAmount + entry.getTaxAmount();
                        p6c.addTaxAmount(entry.getTaxAmount());
                    }
                }

            }
        }


        new Gson().i(p6c);


        final TaxTotals p9b = getLimitSummaryByRange(startDate, endDate);

        p9b.setCode("GSTR1CDNR");

        if (p9b.getVoucherCount() != null) {

            testParity = testParity + p9b.getVoucherCount();
        }
        if (p9b.getTaxableValue() != null) {
            p9b.setTaxableValue(p9b.getTaxableValue());

            taxableTotalAmount = taxableTotalAmount + p9b.getTaxableValue();
        }
        if (p9b.getTaxAmount() != null) {
            p9b.setTaxAmount(p9b.getTaxAmount());
            taxTotalAmount = taxTotalAmount + p9b.getTaxAmount();
        }
        if (p9b.getInvoiceAmount() != null) {
            p9b.setInvoiceAmount(p9b.getInvoiceAmount());
            invoiceTotalAmount = invoiceTotalAmount + p9b.getInvoiceAmount();
        }
        p9b.setTitle("Credit/Debit Notes ( Registered ) - 9B ");
        sections.add(p9b);


        new Gson().i(p9b);


        // p9c starts empty and collects each listed entry's non-null figures; it is then summed
        // into the grand totals like the other sections.
        final TaxTotals p9c = new TaxTotals();
        final List<TaxTotals> p9c1 = findCouponsByProductRange(title, startDate, endDate);
        if (p9c1 != null && !CollectionUtils.isEmpty(p9c1)) {
            for (TaxTotals tp6c : p9c1) {
                if (tp6c.getVoucherCount() != null) {
                    p9c.addVoucherCount(tp6c.getVoucherCount());
                }
                if (tp6c.getInvoiceAmount() != null) {
                    p9c.addInvoiceAmount(tp6c.getInvoiceAmount());
                }
                if (tp6c.getTaxAmount() != null) {
                    p9c.addTaxAmount(tp6c.getTaxAmount());
                }
                if (tp6c.getTaxableValue() != null) {
                    p9c.addTaxableValue(tp6c.getTaxableValue());
                }
            }
        }


        p9c.setCode("GSTR1CDUNR");

        if (p9c.getVoucherCount() != null) {

            testParity = testParity + p9c.getVoucherCount();
        }
        if (p9c.getTaxableValue() != null) {
            p9c.setTaxableValue(p9c.getTaxableValue());

            taxableTotalAmount = taxableTotalAmount + p9c.getTaxableValue();
        }
        if (p9c.getTaxAmount() != null) {
            p9c.setTaxAmount(p9c.getTaxAmount());
            taxTotalAmount = taxTotalAmount + p9c.getTaxAmount();
        }
        if (p9c.getInvoiceAmount() != null) {
            p9c.setInvoiceAmount(p9c.getInvoiceAmount());
            invoiceTotalAmount = invoiceTotalAmount + p9c.getInvoiceAmount();
        }
        p9c.setTitle("Credit/Debit Notes ( Unregistered ) - 9B ");
        sections.add(p9c);


        new Gson().i(p9c);


        final TaxTotals p6d = getCostSummaryByRange(startDate, endDate);
        p6d.setCode("GSTR1EXPORT");

        if (p6d.getVoucherCount() != null) {

            testParity = testParity + p6d.getVoucherCount();
        }
        if (p6d.getTaxableValue() != null) {
            taxableTotalAmount = taxableTotalAmount + p6d.getTaxableValue();
        }
        if (p6d.getTaxAmount() != null)
            taxTotalAmount = taxTotalAmount + p6d.getTaxAmount();
        if (p6d.getInvoiceAmount() != null) {
            invoiceTotalAmount = invoiceTotalAmount + p6d.getInvoiceAmount();
        }

        p6d.setTitle("Export Invoices - 6A ");
        sections.add(p6d);


        new Gson().i(p6d);


        p3.setTitle("Nil rate Supplies - 8A,8B,8C,8D ");

        p3.setCode("GSTR1EXEMPT");
        sections.add(p3);


        // A null HSN result is replaced by an empty TaxTotals so the section is always listed; its
        // figures are not added to the grand totals.
        TaxTotals p11 = getOrderSummaryByDate(startDate, endDate);
        if (p11 == null) {
            final TaxTotals hn = new TaxTotals();
            p11 = hn;
        }
        p11.setTitle("HSN-wise summary of outward supplies");
        p11.setCode("GSTR1HSN");
        sections.add(p11);


        // Added with no figures; its counts are filled after the loop below through this same
        // object reference, so they still appear in its sheet.
        final TaxTotals taxReport = new TaxTotals();
        taxReport.setTitle("Document Summary - 13 ");
        taxReport.setCode("GSTR1DOCUMENT");
        sections.add(taxReport);


        new Gson().i(p3);


        GstR1Summary g1Report = null;
        if (!CollectionUtils.isEmpty(sections)) {
            // Rounds each section's three amounts in place, then wraps the section as the sheet's
            // columns together with its sub-report id and parties. The entries list is created on
            // first use.
            for (TaxTotals section : sections) {


                if (section.getTaxableValue() != null) {
                    section.setTaxableValue(Double.valueOf(amountFormat.format(section.getTaxableValue())));
                }
                if (section.getTaxAmount() != null) {
                    section.setTaxAmount(Double.valueOf(amountFormat.format(section.getTaxAmount())));
                }
                if (section.getInvoiceAmount() != null) {
                    section.setInvoiceAmount(Double.valueOf(amountFormat.format(section.getInvoiceAmount())));
                }
                final SubReportRequest sheet = new SubReportRequest();
                sheet.setSubReportId(section.getSubReportId());
                sheet.setCols(section);
                sheet.setParties(section.getParties());

                if (report.getEntries() == null) {
                    report.setEntries(new ArrayList<>());
                    report.getEntries().add(sheet);
                } else {
                    report.getEntries().add(sheet);
                }
            }

            // Grand totals are rounded here. The voucher count may grow later by the document
            // count.
            g1Report = new GstR1Summary();
            g1Report.setTitleTotal();
            g1Report.setVoucherCount(testParity);
            if (taxableTotalAmount != null) {
                g1Report.setTotalTaxableValue(Double.valueOf(amountFormat.format(taxableTotalAmount)));
            }
            if (taxTotalAmount != null) {
                g1Report.setTotalTaxAmount(Double.valueOf(amountFormat.format(taxTotalAmount)));
            }
            if (invoiceTotalAmount != null) {
                g1Report.setTotalInvoiceAmount(Double.valueOf(amountFormat.format(invoiceTotalAmount)));
            }


            report.setSummary(g1Report);
        }

        Double totalInflow = 0D;
        Double cancelledInflow = 0D;
        final MergedTransactionSummary dTaxTotals = new MergedTransactionSummary();
        // Issued and cancelled totals come from the label summary; a null summary leaves both at
        // zero.
        final MergedTransactionSummary label = getLabelSummaryByRange(startDate, endDate);
        if (label != null) {
            if (label.getIssuedTotal() != null) {
                totalInflow = totalInflow + label.getIssuedTotal();
            }
            if (label.getCancelledTotal() != null) {
                cancelledInflow = cancelledInflow + label.getCancelledTotal();
            }
        }

        if (totalInflow == null) {
            totalInflow = 0D;
        }


        if (cancelledInflow == null) {
            cancelledInflow = 0D;
        }


        Double totalIssuedInflow = 0D;

        // The net figure is computed only when issued exceeds cancelled; otherwise it stays zero.
        if (totalInflow > cancelledInflow) {
            totalIssuedInflow = SdkHelpers.addDoubles(cancelledInflow, totalInflow);
        }


        // intValue truncates, so 12.7 becomes a voucher count of 12.
        final int numberTotal = totalIssuedInflow.intValue();
        taxReport.setVoucherCount(numberTotal);
        taxReport.setNetAmount(totalIssuedInflow);
        taxReport.setCancelledCount(cancelledInflow);
        taxReport.setIssuedCount(totalInflow);


        // The summary's voucher count includes the document count only when a summary exists and
        // the net figure is non-zero.
        if (g1Report != null && totalIssuedInflow != 0D) {
            g1Report.setVoucherCount(g1Report.getVoucherCount() + numberTotal);
        }


        return report;
    }

    /**
     * Delegates to buildFilteredReport. On any exception it prints the trace and substitutes a
     * ReturnData with an empty parties list and a new ReturnItems, so the response carries data
     * rather than none.
     */
    public PartyDetails buildReturnResponse(RequestDataModel request){
        PartyDetails details = new PartyDetails();
        try {
            details.setData(buildFilteredReport(request));
        } catch (Exception e){
            e.printStackTrace();
            ReturnData returnData = new ReturnData();
            returnData.setParties(new ArrayList<>());
            returnData.setItems(new ReturnItems());
            details.setData(returnData);
        }
        return details;
    }

}
