/*
 * Builds a two-sided stock and account report for a date range. It values opening and closing
 * stock, loads sales and purchase rows for each root account group, and folds delivery-note, child
 * and opening rows into them by equality. The results go into two entry lists, which are split
 * into header and detail groups, ordered, and merged into one row list. That list gets an
 * opening/closing stock row and a balance row, then becomes report lines with optional balance
 * breakdowns and a grand total. buildReport calls resetTotals first and reads the openingTotal and
 * closingBalance fields afterwards, so those fields are per-instance state and concurrent calls on
 * one instance share them. Two thin wrappers build other payloads and print any failure instead of
 * throwing it.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.RootAccountItem;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Carries per-company settings and number formats that buildReport uses, and calls loader and
 * helper methods on the same instance to fetch rows, valuations and balances.
 */
public abstract class ReportBuilder {
    public final String accountCode2;
    public final String companyId;
    public final String companyName;
    public final Gson gson;
    public final String currencyCode;
    /**
     * Used for every rounding step in buildReport: a value is formatted with this pattern and
     * parsed back with Double.valueOf, so its precision decides how totals and stock values are
     * rounded.
     */
    public final DecimalFormat amountFormat;
    public final DecimalFormat quantityFormat;
    /**
     * Normalised after the entry lists are built: null becomes 0.0, otherwise the value is rounded
     * through amountFormat, and it then feeds the grand total.
     */
    public Double openingTotal;
    /**
     * Normalised the same way as openingTotal, null to 0.0, otherwise rounded, after the entry
     * lists are built.
     */
    public Double closingBalance;
    public Double minimumAmount;
    public Double lowestValue;

    /**
     * ledgerType is used only for the two stock valuations; expandGroups decides whether child and
     * opening rows are merged and is passed through to the append helpers, while beginDate and
     * endDate bound every row query.
     */
    public ReportResult5 buildReport(Date beginDate, Date endDate, boolean expandGroups, int ledgerType) {
        ReportResult5 reportResult3 = new ReportResult5();
        // Runs before any rows are loaded, so the instance totals read near the end start from
        // whatever resetTotals leaves rather than from a previous call.
        resetTotals();
        // Fixed account ids; only rows whose account id appears in this list's printed form get a
        // balance breakdown attached further down.
        ArrayList ppreexcisegroups = new ArrayList<>();
        ppreexcisegroups.add("90470ef2-7d52-4707-80d4-24c4cb28d768");
        ppreexcisegroups.add("41f99d4b-e806-422b-8036-8ecb8ba3e24d");
        ppreexcisegroups.add("6a0f3f32-9884-441e-986f-0ec0b7e6fead");
        ppreexcisegroups.add("3f8f25ad-dae6-4065-a1a7-0b453ac891d6");
        // Both stay null when their side has no root groups, which is why every later use checks
        // for null before iterating.
        ArrayList outwardSupplyEntries = null;
        ArrayList inwardSupplyEntries = null;
        // consolidatedItems collects the ordered sales rows and detailItems the ordered purchase
        // rows; both are passed to mergeRows.
        ArrayList consolidatedItems = new ArrayList<>();
        ArrayList detailItems = new ArrayList<>();
        ItemDateComparator dateComparator = new ItemDateComparator(2);
        MultiComparator multiCashflowComparator = new MultiComparator(1);
        ReportSection reportSection = new ReportSection();
        // Becomes the first row of the final list, carrying opening stock on the debit side and
        // closing stock on the credit side.
        SaleAccountRow stcokRandOpeningRow = new SaleAccountRow();
        new SaleAccountRow();
        // Collects the grand total for both sides; the section gets it only if a positive amount
        // was set.
        StockItemKey stockItemKey = new StockItemKey();

        // Valuation may return null for either date, and each null becomes 0.0 below so the stock
        // row always holds numbers.
        Double openingValue = computeValuation(ledgerType, beginDate);
        Double closingValue = computeValuation(ledgerType, endDate);
        Double closingStock;
        if (closingValue != null) {
            // Rounds by formatting with amountFormat and parsing the text back, so closing stock
            // carries no more precision than that pattern allows.
            closingStock = Double.valueOf(amountFormat.format(closingValue));
        } else {
            closingStock = 0.0;
        }

        Double openingStock;
        if (openingValue != null) {
            openingStock = Double.valueOf(amountFormat.format(openingValue));
        } else {
            openingStock = 0.0;
        }

        // Both lists are reordered by swapping their second and third groups before processing,
        // which changes the order in which groups are appended; each list must hold at least three
        // groups for the swap to succeed.
        List sales = findVouchersById(102);
        Collections.swap(sales, 1, 2);
        List purchases = findVouchersById(103);
        Collections.swap(purchases, 1, 2);
        // For each root sales group, the rows loaded for the range are kept as the base list, and
        // other rows for the same group replace or extend entries in it.
        if (!CollectionUtils.isEmpty(sales)) {
            outwardSupplyEntries = new ArrayList<>();

            try {
                // Declared once before the loop, so a match in one group also holds for every
                // group after it.
                boolean groupFound = false;
                Iterator accountGroup = sales.iterator();
                while (accountGroup.hasNext()) {
                    RootAccountItem accGroup = (RootAccountItem) accountGroup.next();
                    JsonMapperBuilder jsonBuilder = new JsonMapperBuilder();
                    // Null fields are kept when the rows are written out, so absent values survive
                    // the round trip back into the entry type.
                    jsonBuilder.serializeNulls = true;
                    // These Type objects carry the generic list types needed for the two-step
                    // conversion before appending.
                    Type accountPurchaseRowTypeList = new AccountGroupListToken().getType();
                    Type detailList = new EntryListToken().getType();
                    List accounts = loadSalesRows(beginDate, endDate, new String[]{accGroup.getAccountGroupId()});
                    List notes = findDeliveriesByRangeAndNames(beginDate, endDate, new String[]{accGroup.getAccountGroupId()});
                    // Delivery notes only replace rows already present: each note with an account
                    // id is converted, and if an equal row exists it takes that row's place at the
                    // same index, and its id is remembered for the child-row query.
                    if (notes != null && !CollectionUtils.isEmpty(notes)) {
                        ArrayList accountGroupList = new ArrayList<>();
                        if (!CollectionUtils.isEmpty(notes)) {
                            for (SaleAccountRow aAccountGroup : (List<SaleAccountRow>) notes) {
                                if (aAccountGroup.getAccountId() != null) {
                                    accountGroupList.add(aAccountGroup.getAccountId());
                                    Gson aGson1 = new Gson();
                                    AccountPurchaseRow aAccountPurchaseRow2 = (AccountPurchaseRow) aGson1.c(AccountPurchaseRow.class, new Gson().i(aAccountGroup));
                                    // contains and indexOf rely on AccountPurchaseRow equality, so
                                    // a replacement keeps the list's order and length.
                                    if (accounts.contains(aAccountPurchaseRow2)) {
                                        accounts.set(accounts.indexOf(aAccountPurchaseRow2), aAccountPurchaseRow2);
                                        groupFound = true;
                                    }
                                }
                            }
                        }

                        // Child rows are requested only for the account ids the notes produced;
                        // equal rows are replaced in place and new ones are appended, so expanding
                        // can lengthen the list.
                        if (expandGroups && !CollectionUtils.isEmpty(accountGroupList)) {
                            List interChildCr = loadSalesChildRows(new String[]{accGroup.getAccountGroupId()}, accountGroupList, beginDate);
                            if (interChildCr != null && !CollectionUtils.isEmpty(interChildCr)) {
                                for (SaleAccountRow aInterChild : (List<SaleAccountRow>) interChildCr) {
                                    AccountPurchaseRow aAccountPurchaseRow3 = (AccountPurchaseRow) new Gson().c(AccountPurchaseRow.class, new Gson().i(aInterChild));
                                    if (accounts.contains(aAccountPurchaseRow3)) {
                                        accounts.set(accounts.indexOf(aAccountPurchaseRow3), aAccountPurchaseRow3);
                                        groupFound = true;
                                    } else {
                                        accounts.add(aAccountPurchaseRow3);
                                    }
                                }
                            }
                        }

                        // Nothing from this group reaches outwardSupplyEntries unless some row was
                        // matched; the list is converted via its list type, written with the
                        // null-keeping builder, read back as the detail list type and appended
                        // through appendSalesEntries.
                        if (groupFound) {
                            String accountsJson = jsonBuilder.create().j(accounts, accountPurchaseRowTypeList);
                            appendSalesEntries((List) jsonBuilder.create().d(accountsJson, detailList), outwardSupplyEntries, beginDate, expandGroups);
                            CollectionUtils.isEmpty(outwardSupplyEntries);
                        }
                    } else if (expandGroups) {
                        List openingRows = loadSalesOpeningRows(new String[]{accGroup.getAccountGroupId()}, beginDate);
                        if (openingRows != null && !CollectionUtils.isEmpty(openingRows)) {
                            if (!CollectionUtils.isEmpty(openingRows)) {
                                for (SaleAccountRow aLeg : (List<SaleAccountRow>) openingRows) {
                                    AccountPurchaseRow aAccountPurchaseRow = (AccountPurchaseRow) new Gson().c(AccountPurchaseRow.class, new Gson().i(aLeg));
                                    if (accounts.contains(aAccountPurchaseRow)) {
                                        accounts.set(accounts.indexOf(aAccountPurchaseRow), aAccountPurchaseRow);
                                        groupFound = true;
                                    } else {
                                        accounts.add(aAccountPurchaseRow);
                                    }
                                }
                            }

                            // On the sales side this append runs whenever opening rows exist,
                            // whether or not any of them matched an existing row.
                            String accountsJson = jsonBuilder.create().j(accounts, accountPurchaseRowTypeList);
                            appendSalesEntries((List) jsonBuilder.create().d(accountsJson, detailList), outwardSupplyEntries, beginDate, expandGroups);
                            CollectionUtils.isEmpty(outwardSupplyEntries);
                        }
                    }
                }
            } catch (Exception var38) {
                var38.printStackTrace();
            }
        }

        // Mirrors the sales pass with the purchase loaders, the purchase type tokens and
        // appendPurchaseEntries, filling inwardSupplyEntries.
        if (!CollectionUtils.isEmpty(purchases)) {
            inwardSupplyEntries = new ArrayList<>();

            try {
                boolean groupFound = false;
                Iterator purchaseGroups = purchases.iterator();
                while (purchaseGroups.hasNext()) {
                    RootAccountItem accGroup = (RootAccountItem) purchaseGroups.next();
                    JsonMapperBuilder jsonBuilder = new JsonMapperBuilder();
                    jsonBuilder.serializeNulls = true;
                    Type aType = new ReportRowListToken().getType();
                    Type recordListType = new ItemListTypeToken().getType();
                    List accounts = loadPurchaseRows(beginDate, endDate, new String[]{accGroup.getAccountGroupId()});
                    List notes = findPurchaseDeliveriesByRangeAndNames(beginDate, endDate, new String[]{accGroup.getAccountGroupId()});
                    // Delivery notes only replace equal rows in place and supply the account ids
                    // used for the purchase child-row query.
                    if (notes != null && !CollectionUtils.isEmpty(notes)) {
                        ArrayList accountGroupList = new ArrayList<>();
                        if (!CollectionUtils.isEmpty(notes)) {
                            for (SaleAccountRow aGroup : (List<SaleAccountRow>) notes) {
                                if (aGroup.getAccountId() != null) {
                                    accountGroupList.add(aGroup.getAccountId());
                                    AccountPurchaseRow aAccountPurchaseRow2 = (AccountPurchaseRow) new Gson().c(AccountPurchaseRow.class, new Gson().i(aGroup));
                                    if (accounts.contains(aAccountPurchaseRow2)) {
                                        accounts.set(accounts.indexOf(aAccountPurchaseRow2), aAccountPurchaseRow2);
                                        groupFound = true;
                                    }
                                }
                            }
                        }

                        if (expandGroups && !CollectionUtils.isEmpty(accountGroupList)) {
                            List interChildDr = loadPurchaseChildRows(new String[]{accGroup.getAccountGroupId()}, accountGroupList, beginDate);
                            if (interChildDr != null && !CollectionUtils.isEmpty(interChildDr)) {
                                for (SaleAccountRow aPurchaseAccountRow : (List<SaleAccountRow>) interChildDr) {
                                    AccountPurchaseRow aAccountPurchaseRow5 = (AccountPurchaseRow) new Gson().c(AccountPurchaseRow.class, new Gson().i(aPurchaseAccountRow));
                                    if (accounts.contains(aAccountPurchaseRow5)) {
                                        accounts.set(accounts.indexOf(aAccountPurchaseRow5), aAccountPurchaseRow5);
                                        groupFound = true;
                                    } else {
                                        accounts.add(aAccountPurchaseRow5);
                                    }
                                }
                            }
                        }

                        // Same rule as the sales side: the group is appended only after some row
                        // has been matched.
                        if (groupFound) {
                            String accountsJson = jsonBuilder.create().j(accounts, aType);
                            appendPurchaseEntries((List) jsonBuilder.create().d(accountsJson, recordListType), inwardSupplyEntries, beginDate, expandGroups);
                            CollectionUtils.isEmpty(inwardSupplyEntries);
                        }
                    } else if (expandGroups) {
                        List interChildDr = loadPurchaseOpeningRows(new String[]{accGroup.getAccountGroupId()}, beginDate);
                        if (interChildDr != null && !CollectionUtils.isEmpty(interChildDr)) {
                            for (SaleAccountRow aDrLeg : (List<SaleAccountRow>) interChildDr) {
                                AccountPurchaseRow aAccountPurchaseRow4 = (AccountPurchaseRow) new Gson().c(AccountPurchaseRow.class, new Gson().i(aDrLeg));
                                if (accounts.contains(aAccountPurchaseRow4)) {
                                    accounts.set(accounts.indexOf(aAccountPurchaseRow4), aAccountPurchaseRow4);
                                    groupFound = true;
                                } else {
                                    accounts.add(aAccountPurchaseRow4);
                                }
                            }

                            if (groupFound) {
                                String accountsJson = jsonBuilder.create().j(accounts, aType);
                                appendPurchaseEntries((List) jsonBuilder.create().d(accountsJson, recordListType), inwardSupplyEntries, beginDate, expandGroups);
                                CollectionUtils.isEmpty(inwardSupplyEntries);
                            }
                        }
                    }
                }
            } catch (Exception var37) {
                var37.printStackTrace();
            }
        }

        // Split the rows into groups: a run of header rows opens a group, the detail rows that follow
        // open the next one, and a header row right after detail rows joins that detail group.
        ArrayList creditLegs = new ArrayList<>();
        if (inwardSupplyEntries != null && !CollectionUtils.isEmpty(inwardSupplyEntries)) {
            Iterator var41 = inwardSupplyEntries.iterator();
            EntryGroup creditSection = null;
            boolean inHeaderRows = false;
            boolean inDetailRows = false;

            // Example: rows H1, H2, D1, D2, H3, D3 give three groups: H1 opens A and H2 joins it,
            // D1 opens B and D2 joins it, H3 joins B and switches to header state, and D3 opens C.
            while (var41.hasNext()) {
                SaleAccountRow invoice = (SaleAccountRow) var41.next();
                if (!invoice.isHeader) {
                    if (!inHeaderRows && !inDetailRows) {
                        creditSection = new EntryGroup();
                        creditSection.addDetailRow(invoice);
                        creditLegs.add(creditSection);
                        inDetailRows = true;
                    } else if (inHeaderRows && !inDetailRows) {
                        creditSection = new EntryGroup();
                        creditSection.addDetailRow(invoice);
                        creditLegs.add(creditSection);
                        inHeaderRows = false;
                        inDetailRows = true;
                    } else if (inDetailRows && !inHeaderRows && creditSection != null) {
                        creditSection.addDetailRow(invoice);
                    }
                } else {
                    if (!inHeaderRows && !inDetailRows) {
                        creditSection = new EntryGroup();
                        creditSection.addHeaderRow(invoice);
                        creditLegs.add(creditSection);
                        inHeaderRows = true;
                    } else if (inHeaderRows && !inDetailRows) {
                        if (creditSection != null) {
                            creditSection.addHeaderRow(invoice);
                        }
                    } else if (inDetailRows && !inHeaderRows && creditSection != null) {
                        creditSection.addHeaderRow(invoice);
                        inHeaderRows = true;
                        inDetailRows = false;
                    }
                }
            }
        }

        // Each group's leading rows keep their order, and its trailing rows are sorted with the
        // cashflow comparator before being appended, so sorting never moves rows across groups.
        if (!CollectionUtils.isEmpty(creditLegs)) {
            for (EntryGroup crLegSection : (ArrayList<EntryGroup>) creditLegs) {
                if (crLegSection.getLeadingRows() != null && !CollectionUtils.isEmpty(crLegSection.getLeadingRows())) {
                    detailItems.addAll(crLegSection.getLeadingRows());
                }

                if (crLegSection.getTrailingRows() != null && !CollectionUtils.isEmpty(crLegSection.getTrailingRows())) {
                    Collections.sort(crLegSection.getTrailingRows(), multiCashflowComparator);
                    detailItems.addAll(crLegSection.getTrailingRows());
                }
            }
        }

        // Groups the sales entries by the same header/detail rules as the purchase side.
        ArrayList debitLegList = new ArrayList<>();
        if (outwardSupplyEntries != null && !CollectionUtils.isEmpty(outwardSupplyEntries)) {
            Iterator var45 = outwardSupplyEntries.iterator();
            EntryGroup debitSection = null;
            boolean inHeaderRows = false;
            boolean inDetailRows = false;

            while (var45.hasNext()) {
                SaleAccountRow aItem = (SaleAccountRow) var45.next();
                if (!aItem.isHeader) {
                    if (!inHeaderRows && !inDetailRows) {
                        debitSection = new EntryGroup();
                        debitSection.addDetailRow(aItem);
                        debitLegList.add(debitSection);
                        inDetailRows = true;
                    } else if (inHeaderRows && !inDetailRows) {
                        debitSection = new EntryGroup();
                        debitSection.addDetailRow(aItem);
                        debitLegList.add(debitSection);
                        inDetailRows = true;
                        inHeaderRows = false;
                    } else if (inDetailRows && !inHeaderRows && debitSection != null) {
                        debitSection.addDetailRow(aItem);
                    }
                } else {
                    if (!inHeaderRows && !inDetailRows) {
                        debitSection = new EntryGroup();
                        debitSection.addHeaderRow(aItem);
                        debitLegList.add(debitSection);
                        inHeaderRows = true;
                    } else if (inHeaderRows && !inDetailRows) {
                        if (debitSection != null) {
                            debitSection.addHeaderRow(aItem);
                        }
                    } else if (inDetailRows && !inHeaderRows && debitSection != null) {
                        debitSection.addHeaderRow(aItem);
                        inDetailRows = false;
                        inHeaderRows = true;
                    }
                }
            }
        }

        // Sales groups are flattened like purchase groups, but their trailing rows are sorted with
        // the date comparator.
        if (!CollectionUtils.isEmpty(debitLegList)) {
            for (EntryGroup debitSection : (ArrayList<EntryGroup>) debitLegList) {
                if (debitSection.getLeadingRows() != null && !CollectionUtils.isEmpty(debitSection.getLeadingRows())) {
                    consolidatedItems.addAll(debitSection.getLeadingRows());
                }

                if (debitSection.getTrailingRows() != null && !CollectionUtils.isEmpty(debitSection.getTrailingRows())) {
                    Collections.sort(debitSection.getTrailingRows(), dateComparator);
                    consolidatedItems.addAll(debitSection.getTrailingRows());
                }
            }
        }

        // Purchase rows are passed first and sales rows second; the stock row and balance row are
        // added around the merged list below.
        ArrayList var48 = mergeRows(detailItems, consolidatedItems);
        stcokRandOpeningRow.setDebitLabel("Opening Stock");
        stcokRandOpeningRow.setDebitAmount(openingStock);
        stcokRandOpeningRow.setCreditLabel("Closing Stock");
        stcokRandOpeningRow.setCreditAmount(closingStock);
        // Built from the rounded stock values; its debit amount, when present, is the base of the
        // grand total.
        SaleAccountRow stockReferencedStockRow = buildBalanceRow(openingStock, closingStock);
        stockItemKey.setDebitLabel("Total ");
        stockItemKey.setCreditLabel("Total ");
        if (openingTotal == null) {
            openingTotal = 0.0;
        } else {
            openingTotal = Double.valueOf(amountFormat.format(openingTotal));
        }

        if (closingBalance == null) {
            closingBalance = 0.0;
        } else {
            closingBalance = Double.valueOf(amountFormat.format(closingBalance));
        }

        // Example: a balance debit of 1500.25 plus an openingTotal of -2000.50 gives -500.25,
        // which is rounded and made positive, so both sides show 500.25. With no debit amount both
        // totals stay null.
        if (stockReferencedStockRow.getDebitAmount() != null) {
            double currentOpeningTotal = openingTotal;
            Double grandTotal = Math.abs(Double.valueOf(amountFormat.format(stockReferencedStockRow.getDebitAmount().doubleValue() + currentOpeningTotal)).doubleValue());
            stockItemKey.setDebitAmount(grandTotal);
            stockItemKey.setCreditAmount(grandTotal);
        }

        // The opening/closing stock row always comes first and the balance row always last,
        // whatever the merge produced.
        var48.add(0, stcokRandOpeningRow);
        var48.add(stockReferencedStockRow);
        if (!CollectionUtils.isEmpty(var48)) {
            for (SaleAccountRow aItem : (ArrayList<SaleAccountRow>) var48) {
                ReportLine aReportRow = new ReportLine();
                aReportRow.setRow(aItem);
                aReportRow.setAccountId(aItem.getAccountId());
                // Header rows get no detail text; nested entries and balances are copied only when
                // non-empty.
                if (!aItem.isHeader) {
                    aReportRow.setDetail(aItem.getDetail());
                }

                if (aItem.subEntries != null && !CollectionUtils.isEmpty(aItem.subEntries)) {
                    aReportRow.subEntries = aItem.subEntries;
                }

                // Matching is a substring test on the list's printed text, case-insensitive in the
                // first check, so the id only needs to appear inside that text.
                if (aItem.getAccountId() != null && (ppreexcisegroups.toString().toLowerCase().contains(aItem.getAccountId().toLowerCase())
                        || ppreexcisegroups.toString().contains(aItem.getAccountId()))) {
                    List aAccountBalancePrexciseList = getAddOnSummaryForAccount(aItem.getAccountId());
                    if (aAccountBalancePrexciseList != null && !CollectionUtils.isEmpty(aAccountBalancePrexciseList)) {
                        // The opening entry starts from the row's credit side when it has a credit
                        // label, otherwise from the debit side, and then adds every fetched
                        // amount. Example: a row amount of 100 with fetched amounts 20 and 30
                        // gives 150.
                        AccountBalance aAccountBalance = new AccountBalance();
                        aAccountBalance.accountId = aItem.getAccountId();
                        if (aItem.getCreditLabel() != null) {
                            aAccountBalance.label = aItem.getCreditLabel();
                            aAccountBalance.setAmount(aItem.getCreditAmount());
                        } else {
                            aAccountBalance.label = aItem.getDebitLabel();
                            aAccountBalance.setAmount(aItem.getDebitAmount());
                        }

                        for (AccountBalance aAccountBalance1 : (List<AccountBalance>) aAccountBalancePrexciseList) {
                            // An entry with a null amount is skipped; if the row amount itself is
                            // null, nothing is added and the entry falls back to 0.0 below.
                            if (aAccountBalance.getAmount() != null && aAccountBalance1.getAmount() != null) {
                                double iOpeningBalance = aAccountBalance.getAmount();
                                aAccountBalance.setAmount(aAccountBalance1.getAmount() + iOpeningBalance);
                            }
                        }

                        if (aAccountBalance.getAmount() == null) {
                            aAccountBalance.setAmount(0.0);
                        }

                        // The fetched list is changed in place: the summed opening entry goes
                        // first and a closing entry with the row's own unsummed amount goes last,
                        // and the list then becomes the row's balances.
                        aAccountBalancePrexciseList.add(0, aAccountBalance);
                        AccountBalance aClosingBalance = new AccountBalance();
                        aClosingBalance.accountId = aItem.getAccountId();
                        if (aItem.getCreditLabel() != null) {
                            aClosingBalance.setAmount(aItem.getCreditAmount());
                            aClosingBalance.label = aItem.getCreditLabel();
                        } else {
                            aClosingBalance.setAmount(aItem.getDebitAmount());
                            aClosingBalance.label = aItem.getDebitLabel();
                        }

                        aAccountBalancePrexciseList.add(aClosingBalance);
                        aItem.balances = aAccountBalancePrexciseList;
                        new Gson().i(aAccountBalancePrexciseList);
                    }
                }

                if (aItem.balances != null && !CollectionUtils.isEmpty(aItem.balances)) {
                    aReportRow.balances = aItem.balances;
                }

                // The line label prefers the debit label and falls back to the credit label, so a
                // row with both shows only the debit one.
                if (aItem.getDebitLabel() != null) {
                    aReportRow.setLabel(aItem.getDebitLabel());
                } else {
                    aReportRow.setLabel(aItem.getCreditLabel());
                }

                // The lines list is created on the first row, so the section only has a list once
                // something is added or the else branch creates an empty one.
                if (reportSection.getLines() == null) {
                    reportSection.setLines(new ArrayList<>());
                    reportSection.getLines().add(aReportRow);
                } else {
                    reportSection.getLines().add(aReportRow);
                }
            }
        } else {
            reportSection.setLines(new ArrayList<>());
        }

        // A grand total of zero, or one never set because the balance row had no debit amount,
        // leaves the section without a total.
        if (reportSection.getLines() != null && !CollectionUtils.isEmpty(reportSection.getLines())) {
            boolean hasStockTotals = stockItemKey.getCreditAmount() != null && stockItemKey.getCreditAmount().doubleValue() > 0.0;
            if (stockItemKey.getDebitAmount() != null && stockItemKey.getDebitAmount() > 0.0 || hasStockTotals) {
                reportSection.setTotal(stockItemKey);
            }
        }

        reportResult3.setSection(reportSection);

        return reportResult3;
    }

    /**
     * Wraps buildStockReport; if it throws, the failure is printed and a report without its inner
     * data is returned instead of an exception.
     */
    public Gstr3b31bReport buildReportPayload(String period, Date start, Date end) {
        Gstr3b31bReport report = new Gstr3b31bReport();

        try {
            report.setReport(buildStockReport(period, start, end));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return report;
    }

    /**
     * Same pattern as buildReportPayload: a failure in buildDocumentSummary2 is printed and an
     * empty summary response is returned.
     */
    public DetailedLedgerSummary buildSummaryResponse(String period, Date start, Date end) {
        DetailedLedgerSummary summaryResponse = new DetailedLedgerSummary();

        try {
            SummaryData data = buildDocumentSummary2(period, start, end);
            summaryResponse.setSummary(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return summaryResponse;
    }
}
