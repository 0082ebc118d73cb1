/*
 * Builds two kinds of financial report from data returned by the find* lookups.
 * getProfitLossStatement runs two passes, one over the groups from findVouchersById(102) and one
 * over those from findVouchersById(103). Each pass patches the group's rows with matching lookup
 * results and hands the patched list to processStockItems or processStockItem. It then rounds the
 * totals held in the Double fields and copies them into a ProfitLoss. buildSectionReport fetches
 * ledger rows, merges duplicates, places each row under its header, groups and sorts them, and
 * returns the rows with a rounded total.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.ProfitLoss;
import com.bribebex.app.dbroom.itemmodels.RootAccountItem;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import java.util.Objects;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Both report methods share amountFormat for rounding. getProfitLossStatement also reads and
 * rewrites the Double fields, so calls on one instance should not overlap.
 */
public abstract class ReportBuilder {
    /**
     * Amounts are rounded by formatting them with this pattern and parsing the text back with
     * Double.valueOf, so they keep only the decimals the pattern keeps.
     */
    public final DecimalFormat amountFormat;
    public final DecimalFormat quantityFormat;
    public final String companyName;
    public final String categoryName;
    public final String balanceLabel;
    /**
     * These totals are read after calculateNetResult. Each is set to 0.0 when null, otherwise
     * rounded through amountFormat, before the ProfitLoss is filled.
     */
    public Double openingTotal;
    public Double closingBalance;
    public Double averageRate;
    public Double amountX;
    public Double amountY;
    public Double closingBalance2;


    /**
     * fromDate is passed to the brand, invoice, expense and refund lookups and to processing;
     * toDate is passed to the valuation and the tag, category, depth and damage lookups. The
     * returned ProfitLoss carries only the six values set at the end.
     */
    public ProfitLoss getProfitLossStatement(Date fromDate, Date toDate, int method) {
        // Called first so that the totals from an earlier call can't leak into this statement.
        resetTotals();
        new AccountBalance();
        List list = new ArrayList<>();
        ReportTotals3 reportTotals3 = new ReportTotals3();
        Double tagTotal = getTagTotal();
        // The opening figure comes from getTagTotal and the closing figure from computeValuation
        // for the given method as of toDate.
        Double closingStock = computeValuation(method, toDate);

        // A null from either source becomes 0.0; otherwise the value is rounded through
        // amountFormat.
        closingStock = (closingStock != null) ? Double.valueOf(this.amountFormat.format(closingStock)) : 0.00;
        tagTotal = (tagTotal != null) ? Double.valueOf(this.amountFormat.format(tagTotal)) : 0.00;


        // The second and third root groups are swapped before processing
        List primaryGroups = findVouchersById(102);
        // swap needs at least three groups; with fewer it throws IndexOutOfBoundsException, and a
        // null list throws NullPointerException.
        Collections.swap(primaryGroups, 1, 2);

        List secondaryGroups = findVouchersById(103);
        Collections.swap(secondaryGroups, 1, 2);


        if (!CollectionUtils.isEmpty(primaryGroups)) {
            ArrayList processedRows = new ArrayList<>();
            Objects.toString(fromDate);
            Objects.toString(toDate);
            // Declared outside the group loop and never reset, so once any group replaces a row,
            // every later group that has category balances is also processed.
            boolean changed = false;

            // processedRows is shared by all groups, so each processStockItems call adds to what
            // earlier groups produced.
            for (RootAccountItem rootItem : (List<RootAccountItem>) primaryGroups) {

                JsonHelper jsonHelper = new JsonHelper();
                jsonHelper.serializeNulls = true;

                Type sourceType = new ProfitLossListType().getType();
                Type targetType = new AccountBalanceListType().getType();

                // Both lookups are keyed by this group's account group id as of toDate: fCatSales
                // is the list to patch, accountBalances the replacements.
                List fCatSales = findTagsByNames(new String[]{rootItem.getAccountGroupId()}, toDate);
                List accountBalances = findCategoriesByNamesAndDate(new String[]{rootItem.getAccountGroupId()}, toDate);

                String fCJson = new Gson().i(fCatSales);
                String eJson = new Gson().i(accountBalances);

                // With category balances present, replacements come from them and then from brand
                // rows; otherwise invoice rows as of fromDate are used.
                if (accountBalances != null && !CollectionUtils.isEmpty(accountBalances)) {

                    ArrayList itemIds = new ArrayList();

                    if (!CollectionUtils.isEmpty(accountBalances)) {
                        for (AccountBalance accountBalance : (List<AccountBalance>) accountBalances) {
                            // Balances with no item id are skipped both for replacement and for
                            // the brand lookup below.
                            if (accountBalance.getItemId() != null) {

                                itemIds.add(accountBalance.getItemId());

                                AccountSaleRow accountSaleRow = (AccountSaleRow) new Gson().c(AccountSaleRow.class, new Gson().i(accountBalance));
                                // The match uses the list's equals. The first equal element in
                                // fCatSales is overwritten by the new row, and list length and
                                // order stay the same. A row with no equal element is dropped.
                                if (fCatSales.contains(accountSaleRow)) {
                                    fCatSales.set(fCatSales.indexOf(accountSaleRow), accountSaleRow);
                                    changed = true;
                                }
                            }
                        }
                    }


                    String nbJson = new Gson().i(itemIds);

                    if (!CollectionUtils.isEmpty(itemIds)) {
                        // Only brand rows for the item ids just collected are fetched, as of
                        // fromDate, so a group whose balances all lack item ids skips this step.
                        List<AccountBalance> brandsNonBilled = (List<AccountBalance>) findBrandsByNamesAndList(new String[]{rootItem.getAccountGroupId()}, itemIds, fromDate);
                        String bnbJson = new Gson().i(brandsNonBilled);

                        if (brandsNonBilled != null && !CollectionUtils.isEmpty(brandsNonBilled)) {

                            for (AccountBalance accountBalance2 : brandsNonBilled) {


                                AccountSaleRow accountSaleRow2 = (AccountSaleRow) new Gson().c(AccountSaleRow.class, new Gson().i(accountBalance2));
                                if (fCatSales.contains(accountSaleRow2)) {
                                    fCatSales.set(fCatSales.indexOf(accountSaleRow2), accountSaleRow2);
                                    changed = true;
                                }
                            }
                        }
                    }


                    // The patched fCatSales goes through jsonHelper's calls with sourceType and
                    // targetType and comes back cast to List<AccountBalance>. Only then is it
                    // handed to processStockItems with the flag false.
                    if (changed) {

                        String json = jsonHelper.create().j(fCatSales, sourceType);

                        List<AccountBalance> converted = (List<AccountBalance>) jsonHelper.create().d(json, targetType);
                        new Gson().i(converted);

                        processStockItems(converted, processedRows, fromDate, false);

                        CollectionUtils.isEmpty(processedRows);
                    }
                } else {
                    List<AccountBalance> bills = (List<AccountBalance>) findInvoicesByNamesAndDate(new String[]{rootItem.getAccountGroupId()}, fromDate);

                    String bJson = new Gson().i(bills);

                    // In this branch processing runs whenever invoices exist, even if no row
                    // matched and fCatSales is unchanged.
                    if (bills != null && !CollectionUtils.isEmpty(bills)) {

                        if (!CollectionUtils.isEmpty(bills)) {
                            for (AccountBalance accountBalance3 : bills) {


                                AccountSaleRow accountSaleRow3 = (AccountSaleRow) new Gson().c(AccountSaleRow.class, new Gson().i(accountBalance3));
                                if (fCatSales.contains(accountSaleRow3)) {
                                    fCatSales.set(fCatSales.indexOf(accountSaleRow3), accountSaleRow3);
                                    changed = true;
                                }
                            }
                        }

                        String json = jsonHelper.create().j(fCatSales, sourceType);

                        List<AccountBalance> converted = (List<AccountBalance>) jsonHelper.create().d(json, targetType);
                        new Gson().i(converted);

                        processStockItems(converted, processedRows, fromDate, false);

                        CollectionUtils.isEmpty(processedRows);
                    }
                }
            }
            new Gson().i(processedRows);
        }


        // Same pattern as the primary pass, using depth rows as the list to patch, damage and
        // expense rows as replacements, and processStockItem with returnRows.
        if (!CollectionUtils.isEmpty(secondaryGroups)) {

            ArrayList returnRows = new ArrayList();

            boolean returnsChanged = false;

            // returnsChanged is likewise shared by all groups and never reset, and returnRows
            // collects output across groups.
            for (RootAccountItem rootAccountItem : (List<RootAccountItem>) secondaryGroups) {


                JsonHelper jsonHelper2 = new JsonHelper();
                jsonHelper2.serializeNulls = true;

                Type entryType = new BalanceEntryListType().getType();
                Type balanceType = new BalanceListType().getType();

                // depths and the damage rows are both looked up as of toDate, keyed by this
                // group's account group id.
                List depths = findDepthsByNamesAndDate(new String[]{rootAccountItem.getAccountGroupId()}, toDate);


                List<AccountBalance> returnedGoods = (List<AccountBalance>) findDamagesByNamesAndDate(new String[]{rootAccountItem.getAccountGroupId()}, toDate);

                if (returnedGoods != null && !CollectionUtils.isEmpty(returnedGoods)) {


                    ArrayList returnIds = new ArrayList();

                    if (!CollectionUtils.isEmpty(returnedGoods)) {
                        for (AccountBalance accountBalance4 : (List<AccountBalance>) returnedGoods) {
                            // Only damage rows with an item id are used, both to patch depths and
                            // to drive the expense lookup.
                            if (accountBalance4.getItemId() != null) {

                                returnIds.add(accountBalance4.getItemId());

                                AccountSaleRow accountSaleRow4 = (AccountSaleRow) new Gson().c(AccountSaleRow.class, new Gson().i(accountBalance4));
                                if (depths.contains(accountSaleRow4)) {
                                    depths.set(depths.indexOf(accountSaleRow4), accountSaleRow4);
                                    returnsChanged = true;
                                }
                            }
                        }
                    }


                    if (!CollectionUtils.isEmpty(returnIds)) {

                        // Expense rows are restricted to the collected item ids and read as of
                        // fromDate.
                        List<AccountBalance> expenses = (List<AccountBalance>) findExpensesByNamesAndList(new String[]{rootAccountItem.getAccountGroupId()}, returnIds, fromDate);


                        if (expenses != null && !CollectionUtils.isEmpty(expenses)) {

                            for (AccountBalance accountBalance5 : expenses) {

                                AccountSaleRow accountSaleRow5 = (AccountSaleRow) new Gson().c(AccountSaleRow.class, new Gson().i(accountBalance5));
                                if (depths.contains(accountSaleRow5)) {
                                    depths.set(depths.indexOf(accountSaleRow5), accountSaleRow5);
                                    returnsChanged = true;
                                }
                            }
                        }
                    }


                    // Unlike fCatSales in the primary pass, depths is not cast to a typed list;
                    // the raw result of the conversion goes straight to processStockItem.
                    if (returnsChanged) {

                        String json = jsonHelper2.create().j(depths, entryType);

                        processStockItem((List) jsonHelper2.create().d(json, balanceType), returnRows, fromDate, false);

                        CollectionUtils.isEmpty(returnRows);
                    }
                } else {
                    // Without damage rows, refunds as of fromDate are the only replacements. Here
                    // processing still waits on returnsChanged, which may be true from an earlier
                    // group.
                    List<AccountBalance> returns = (List<AccountBalance>) findRefundsByNamesAndDate(new String[]{rootAccountItem.getAccountGroupId()}, fromDate);


                    if (returns != null && !CollectionUtils.isEmpty(returns)) {

                        for (AccountBalance accountBalance6 : returns) {


                            AccountSaleRow accountSaleRow6 = (AccountSaleRow) new Gson().c(AccountSaleRow.class, new Gson().i(accountBalance6));
                            if (depths.contains(accountSaleRow6)) {
                                depths.set(depths.indexOf(accountSaleRow6), accountSaleRow6);
                                returnsChanged = true;
                            }
                        }

                        if (returnsChanged) {
                            String json = jsonHelper2.create().j(depths, entryType);

                            processStockItem((List) jsonHelper2.create().d(json, balanceType), returnRows, fromDate, false);

                            CollectionUtils.isEmpty(returnRows);
                        }
                    }
                }
            }
            new Gson().i(returnRows);
        }


        // Runs after both passes, with the already rounded opening and closing figures.
        calculateNetResult(tagTotal, closingStock);

        reportTotals3.setName("Total");
        reportTotals3.setDisplayName("Total ");
        // Each total becomes 0.0 if calculateNetResult left it null, otherwise it is rounded. For
        // example, with a two-decimal pattern, 12.345 would format and parse back to a two-decimal
        // value.
        if (this.openingTotal == null) {
            this.openingTotal = 0.00;
        } else {
            this.openingTotal = Double.valueOf(this.amountFormat.format(this.openingTotal));
        }
        if (this.closingBalance == null) {
            this.closingBalance = 0.00;
        } else {
            this.closingBalance = Double.valueOf(this.amountFormat.format(this.closingBalance));
        }
        if (this.closingBalance2 == null) {
            this.closingBalance2 = 0.00;
        } else {
            this.closingBalance2 = Double.valueOf(this.amountFormat.format(this.closingBalance2));
        }
        if (this.amountY == null) {
            this.amountY = 0.00;
        } else {
            this.amountY = Double.valueOf(this.amountFormat.format(this.amountY));
        }
        if (this.amountX == null) {
            this.amountX = 0.00;
        } else {
            this.amountX = Double.valueOf(this.amountFormat.format(this.amountX));
        }
        if (this.averageRate == null) {
            this.averageRate = 0.00;
        } else {
            this.averageRate = Double.valueOf(this.amountFormat.format(this.averageRate));
        }

        String lJson = new Gson().i(list);


        // Field-to-property mapping: amountX is net income, averageRate is net expense,
        // closingBalance2 is net loss and amountY is net profit. tagTotal and closingStock give
        // the opening and closing stock. Each is rounded once more through amountFormat.
        ProfitLoss profitLoss = new ProfitLoss();
        profitLoss.setNetIncome(Double.valueOf(amountFormat.format(amountX)));
        profitLoss.setNetExpense(Double.valueOf(amountFormat.format(averageRate)));
        profitLoss.setNetLoss(Double.valueOf(amountFormat.format(closingBalance2)));
        profitLoss.setNetProfit(Double.valueOf(amountFormat.format(amountY)));
        profitLoss.setOpeningStock(Double.valueOf(amountFormat.format(tagTotal)));
        profitLoss.setClosingStock(Double.valueOf(amountFormat.format(closingStock)));

        String sbsJson = new Gson().i(profitLoss);

        return profitLoss;
    }

    /**
     * sectionRefs and the fixed group id are sent to every row lookup. identifiers, when given,
     * limits the rows to sections found by filterByIdentifier.
     */
    public final ReportData buildSectionReport(Date fromDate, Date toDate, int[] sectionRefs, String[] identifiers) {
        ReportData reportData = new ReportData();
        ReportLineComparator reportLineComparator = new ReportLineComparator();
        ArrayList<LedgerKey> bundleList = new ArrayList<>();
        ArrayList<LedgerKey> treeRows = new ArrayList<>();
        ArrayList<LedgerKey> flatRows1 = new ArrayList<>();
        ArrayList<LedgerKey> flatRows2 = new ArrayList<>();
        ArrayList<LedgerKey> unifiedRows = new ArrayList<>();
        // The same single group id is sent to all four row lookups below.
        String[] groupIds = toNonEmptyArray(new String[]{"e855b078-fbba-4f30-b151-974be7dd5a63"});
        // sectionRows is fetched only when identifiers is non-null.
        ArrayList<LedgerKey> sectionRows = identifiers != null ? (ArrayList<LedgerKey>) filterByIdentifier(identifiers) : null;
        JsonHelper jsonHelper = new JsonHelper();
        jsonHelper.serializeNulls = true;
        jsonHelper.create();


        // If identifiers is given but matches nothing, neither lookup runs. The report then has an
        // empty item list and no total.
        if (identifiers != null && sectionRows != null && !CollectionUtils.isEmpty(sectionRows)) {
            flatRows1 = (ArrayList<LedgerKey>) findAccountsByFilterAndList(sectionRefs, fromDate, toDate, groupIds, sectionRows);
            flatRows2 = (ArrayList<LedgerKey>) findCustomersByFilterAndList(sectionRefs, fromDate, toDate, groupIds, sectionRows);
        } else if (identifiers == null) {
            flatRows1 = (ArrayList<LedgerKey>) findRefundsByFilter(fromDate, toDate, sectionRefs, groupIds);
            flatRows2 = (ArrayList<LedgerKey>) findStoresByFilter(fromDate, toDate, sectionRefs, groupIds);
        }

        // Null or empty lookup results are skipped, so unifiedRows holds the first list's rows
        // followed by the second's.
        if (flatRows1 != null && !CollectionUtils.isEmpty(flatRows1)) {
            unifiedRows.addAll(flatRows1);
        }
        if (flatRows2 != null && !CollectionUtils.isEmpty(flatRows2)) {
            unifiedRows.addAll(flatRows2);
        }


        ArrayList parentSectionRefNumberList = new ArrayList<>();
        List<LedgerKey> ledgerKeyList2 = new ArrayList<>();

        // Merge duplicate rows and collect the ids used to look up their parent rows
        if (!CollectionUtils.isEmpty(unifiedRows)) {
            // A row equal to one already kept is merged into the kept row, because indexOf returns
            // the first equal element, which is the same object stored in bundleList. Only first
            // occurrences are kept, and their non-null ids are queued for the parent lookup.
            for (LedgerKey ledgerKey : (ArrayList<LedgerKey>) unifiedRows) {


                if (bundleList.contains(ledgerKey)) {
                    LedgerKey sectionReportRow2 = (LedgerKey) unifiedRows.get(unifiedRows.indexOf(ledgerKey));
                    if (ledgerKey.getAmount() != null) {
                        // A zero amount is passed to addAmount as null, and a null amount is not
                        // added at all.
                        if (ledgerKey.getAmount() == 0.00) {
                            ledgerKey.setAmount(null);
                        }
                        sectionReportRow2.addAmount(ledgerKey.getAmount());
                    }
                } else {
                    if (ledgerKey.getId() != null) {
                        parentSectionRefNumberList.add(ledgerKey.getId());
                    }
                    bundleList.add(ledgerKey);
                }
            }
        }

        // Parents are fetched only when at least one kept row has an id; otherwise ledgerKeyList2
        // stays empty and rows keep their lookup order.
        if (!CollectionUtils.isEmpty(parentSectionRefNumberList)) {
            ledgerKeyList2 = (List<LedgerKey>) findParentRows(parentSectionRefNumberList);
        }


        LedgerKey sectionReportRow3 = new LedgerKey();
        // Running sum of the non-null amounts of the rows written to the report.
        Double closingTotal = 0.00;


        if (!CollectionUtils.isEmpty(bundleList)) {
            String s2 = new Gson().i(bundleList);

            String s2c = new Gson().i(ledgerKeyList2);

            // With parent rows present, bundleList is rebuilt as headers with each row placed
            // after its group's header; otherwise the merged rows are used as they are.
            if (ledgerKeyList2 != null && !CollectionUtils.isEmpty(ledgerKeyList2)) {
                ArrayList<LedgerKey> orderedRows = new ArrayList<>();
                String s4 = new Gson().i(bundleList);

                String s5 = new Gson().i(ledgerKeyList2);
                if (!CollectionUtils.isEmpty(ledgerKeyList2)) {
                    for (LedgerKey header : ledgerKeyList2) {

                        // Every parent row is flagged as a header, which later decides where
                        // groups begin.
                        header.isHeader = true;
                        // Headers with a null parent id, or equal to one already placed, are left
                        // out.
                        if (!orderedRows.contains(header) && header.getParentId() != null) {
                            LedgerKey sectionReportRow4 = new LedgerKey();
                            sectionReportRow4.setId(header.getParentId());
                            // The probe row holds only the parent id, so the match depends on how
                            // LedgerKey.equals compares rows. A found parent gets the header right
                            // after it. Children of one parent therefore end up in reverse order:
                            // parent P, then A, then B gives [P, B, A].
                            if (orderedRows.contains(sectionReportRow4)) {
                                orderedRows.add(orderedRows.indexOf(sectionReportRow4) + 1, header);
                            } else {
                                orderedRows.add(header);
                            }
                        }
                    }
                }
                if (!CollectionUtils.isEmpty(bundleList)) {
                    for (LedgerKey ledgerKey2 : (ArrayList<LedgerKey>) bundleList) {
                        // Each kept row is copied into a fresh LedgerKey, so the report's plain
                        // rows are new objects while the headers are the fetched parents
                        // themselves.
                        LedgerKey sectionReportRow5 = new LedgerKey();
                        sectionReportRow5.setName(ledgerKey2.getName());
                        sectionReportRow5.setId(ledgerKey2.getId());
                        sectionReportRow5.setGroupId(ledgerKey2.getGroupId());
                        sectionReportRow5.setParentId(ledgerKey2.getParentId());
                        // Zero amounts are nulled on the source row before copying, so the copy
                        // also shows no amount.
                        if (ledgerKey2.getAmount() != null && ledgerKey2.getAmount() == 0.00) {
                            ledgerKey2.setAmount(null);
                        }
                        sectionReportRow5.setAmount(ledgerKey2.getAmount());
                        sectionReportRow5.setLabel(ledgerKey2.getLabel());

                        // Insert each row directly after its group's header row
                        LedgerKey sectionReportRow6 = new LedgerKey();
                        sectionReportRow6.setId(sectionReportRow5.getGroupId());
                        // Rows whose group header isn't present are appended at the end. The rest
                        // follow their header in reverse arrival order, as with headers above.
                        if (orderedRows.contains(sectionReportRow6)) {
                            orderedRows.add(orderedRows.indexOf(sectionReportRow6) + 1, sectionReportRow5);
                        } else {
                            orderedRows.add(sectionReportRow5);
                        }
                    }
                }
                bundleList = orderedRows;
            }

            String s6 = new Gson().i(bundleList);


            ArrayList<ReportGroup> reportGroups = new ArrayList<>();

            // Group consecutive header rows together with the plain rows that follow them
            if (!CollectionUtils.isEmpty(bundleList)) {
                String s7 = new Gson().i(bundleList);

                ReportGroup currentGroup = null;
                boolean inRows = false;
                boolean inHeaders = false;
                // A small state machine: a run of consecutive headers opens a group, and the plain
                // rows after them join it until the next header opens a new group. For example,
                // [H1, H2, R1, R2, H3, R3] gives {H1,H2 | R1,R2} and {H3 | R3}.
                for (LedgerKey ledgerKey3 : bundleList) {
                    if (ledgerKey3.isHeader) {
                        if (!inRows && !inHeaders) {
                            currentGroup = new ReportGroup();
                            currentGroup.addHeader(ledgerKey3);
                            reportGroups.add(currentGroup);
                            inHeaders = true;
                        } else if (inRows && !inHeaders) {
                            currentGroup = new ReportGroup();
                            currentGroup.addHeader(ledgerKey3);
                            reportGroups.add(currentGroup);
                            inRows = false;
                            inHeaders = true;
                        } else if (inHeaders && !inRows && currentGroup != null) {
                            currentGroup.addHeader(ledgerKey3);
                        }
                    } else if (!inRows && !inHeaders) {
                        currentGroup = new ReportGroup();
                        currentGroup.addRow(ledgerKey3);
                        reportGroups.add(currentGroup);
                        inRows = true;
                    } else if (inRows && !inHeaders) {
                        if (currentGroup != null) {
                            currentGroup.addRow(ledgerKey3);
                        }
                    } else if (inHeaders && !inRows && currentGroup != null) {
                        currentGroup.addRow(ledgerKey3);
                        inRows = true;
                        inHeaders = false;
                    }
                }
            }

            String s8 = new Gson().i(reportGroups);


            if (!CollectionUtils.isEmpty(reportGroups)) {
                // Each group is flattened back into treeRows with its headers first and then its
                // rows. Only the rows are sorted, by ReportLineComparator, so sorting never moves
                // a row into another group.
                for (ReportGroup reportGroup : reportGroups) {


                    if (reportGroup.getHeaders() != null && !CollectionUtils.isEmpty(reportGroup.getHeaders())) {
                        treeRows.addAll(reportGroup.getHeaders());
                    }
                    if (reportGroup.getRows() != null && !CollectionUtils.isEmpty(reportGroup.getRows())) {
                        Collections.sort(reportGroup.getRows(), reportLineComparator);

                        treeRows.addAll(reportGroup.getRows());
                    }
                }
            }

            String s9 = new Gson().i(treeRows);


            if (!CollectionUtils.isEmpty(treeRows)) {
                for (LedgerKey sectionReportRow7 : (ArrayList<LedgerKey>) treeRows) {

                    String s10 = new Gson().i(sectionReportRow7);

                    // Zero amounts are cleared once more here because the header rows never went
                    // through the earlier zero checks.
                    if (sectionReportRow7.getAmount() != null && sectionReportRow7.getAmount() == 0.00) {
                        sectionReportRow7.setAmount(null);
                    }
                    ReportItem reportItem = new ReportItem();
                    reportItem.setRow(sectionReportRow7);
                    reportItem.setId(sectionReportRow7.getId());
                    reportItem.setName(sectionReportRow7.getName());

                    // The item list is created on first use; the else branches below ensure it
                    // exists even when there are no rows.
                    if (reportData.getItems() == null) {

                        reportData.setItems(new ArrayList<>());

                        reportData.getItems().add(reportItem);
                    } else {

                        reportData.getItems().add(reportItem);
                    }

                    // Rows with a null amount, including those cleared from zero, add nothing to
                    // closingTotal.
                    if (sectionReportRow7.getAmount() != null) {
                        closingTotal += sectionReportRow7.getAmount();
                    }
                }
            } else if (reportData.getItems() == null) {
                reportData.setItems(
                        new ArrayList<>());
            }
        } else if (reportData.getItems() == null) {
            reportData.setItems(
                    new ArrayList<>());
        }

        ReportTotal reportTotal2 = new ReportTotal();
        reportTotal2.init();
        if (closingTotal == null) {
            closingTotal = 0.00;
        }
        if (closingTotal != null) {
            // The total is rounded through amountFormat the same way as the profit and loss
            // figures.
            reportTotal2.setAmount(Double.valueOf(this.amountFormat.format(closingTotal)));
        }
        // A total is attached only when at least one item exists. An empty report carries an empty
        // item list and no total.
        if (reportData.getItems() != null && !CollectionUtils.isEmpty(reportData.getItems())) {

            reportData.setTotal(reportTotal2);
        }

        return reportData;
    }

}
