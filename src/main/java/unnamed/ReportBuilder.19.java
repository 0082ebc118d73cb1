/*
 * Builds three report models from data-access lookups: a two-sided statement of sales and purchase
 * ledgers with closing stock, a profit-and-loss line and a balancing difference row; a
 * per-voucher-type merge of export invoice rows, with tax-group splits for bond/LUT exports; and
 * an item report with a rounded total. Amounts are rounded throughout by formatting with
 * amountFormat and parsing the text back to a Double. The methods share mutable Double fields:
 * collectEntries is expected to leave its period totals in accumulatedAmount and
 * accumulatedQuantity, and calculateNetResult keeps running totals across calls. The first two
 * builders catch every exception and return whatever was built up to that point.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.MasterBusinessItemModel;
import com.bribebex.app.dbroom.itemmodels.ProfitLoss;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds fixed filter codes used by the queries, the rounding format, and mutable running totals
 * shared between the report methods, so one instance is not meant to build reports on several
 * threads at once.
 */
public abstract class ReportBuilder {
    public final String gstin;
    public final String accountCode2;
    public final String categoryName;
    public final String guidK;
    public final String buyerGstin;
    public final String financialYear;
    public final String companyId;
    public HashMap<String, String> nameMap;


    /**
     * Every rounding here formats a value and parses the text back with Double.parseDouble or
     * Double.valueOf, so this pattern must produce plain numeric text or the parse throws.
     */
    public final DecimalFormat amountFormat;
    /**
     * Running total of the list2 side in calculateNetResult; each call adds to it, so it keeps
     * growing across calls until reset elsewhere.
     */
    public Double openingTotal;
    /**
     * Running total of the list1 side in calculateNetResult, compared against openingTotal to
     * decide profit or loss.
     */
    public Double closingBalance;
    /**
     * Receives the value openingTotal had before the latest calculateNetResult call.
     */
    public Double averageRate;
    /**
     * Receives the value closingBalance had before the latest calculateNetResult call.
     */
    public Double amountX;
    /**
     * Last positive Net Profit amount produced by calculateNetResult; it is not cleared when a
     * later call gives a loss.
     */
    public Double amountY;
    /**
     * Last negative Net Loss amount produced by calculateNetResult; it is not cleared when a later
     * call gives a profit.
     */
    public Double closingBalance2;
    /**
     * Read right after each collectEntries call as that call's amount total, then zeroed by
     * buildProfitLossReport so the next pass starts from zero.
     */
    public Double accumulatedAmount;
    /**
     * Quantity counterpart of accumulatedAmount, read and zeroed in the same way.
     */
    public Double accumulatedQuantity;

    /**
     * Builds a two-sided statement for the period: sales entries go to list2All and purchase
     * entries to list1All, closing stock is put in front of list2All, mergeBalances pairs the two
     * sides into rows, then a Profit & Loss row and a Difference in Opening Balance row are
     * appended and a footer carries both side totals. amt1/qty1 and amt2/qty2 hold the totals
     * taken from the shared accumulator fields; any exception is printed and the partly filled
     * report is still returned.
     */
    public PeriodSummary buildProfitLossReport(Date fromDate, Date toDate, int flag) {
        PeriodSummary response = new PeriodSummary();
        DetailReport responseParty = null;
        ItemDateComparator itemDateComparator = new ItemDateComparator(1);
        try {
            responseParty = new DetailReport();
            BalanceSheetEntry footerRow = new BalanceSheetEntry();
            ArrayList<LedgerAccount> list1All = new ArrayList<LedgerAccount>();
            ArrayList<LedgerAccount> list2All = new ArrayList<LedgerAccount>();
            List<LedgerAccount> plSales = new ArrayList<>();
            List<LedgerAccount> plPurchases = new ArrayList<>();
            Double amt1 = 0D;
            Double amt2 = 0D;
            Double qty1 = 0D;
            Double qty2 = 0D;
            ArrayList<AccountsAndGroups> plSalesAndPurchases = new ArrayList<>();
            // Both lookups run before either collectEntries pass, and each pass reads the shared
            // accumulators afterwards, so the two passes must stay in this order with the reset
            // between them.
            final ArrayList<LedgerAccount> sales = findCustomersById(101);
            final ArrayList<LedgerAccount> purchases = findCustomersById(104);

            if (sales != null && !CollectionUtils.isEmpty(sales)) {
                plSales = collectEntries(sales, fromDate, toDate);
                // If collectEntries left accumulatedAmount or accumulatedQuantity null, unboxing
                // here throws and the outer catch returns the report with no rows and no footer.
                amt1 = (amt1 += (accumulatedAmount));
                qty1 = (qty1 += (accumulatedQuantity));
                accumulatedAmount = 0D;
                accumulatedQuantity = 0D;
            }

            if (purchases != null && !CollectionUtils.isEmpty(purchases)) {
                plPurchases = collectEntries(purchases, fromDate, toDate);
                amt2 = (amt2 += (accumulatedAmount));
                qty2 = (qty2 += (accumulatedQuantity));
                accumulatedAmount = 0D;
                accumulatedQuantity = 0D;
            }
            // Each sale entry is wrapped in its own AccountsAndGroups holder, so the sort below
            // orders at most the single entry per holder and list2All keeps the order returned by
            // collectEntries.
            if (!CollectionUtils.isEmpty(plSales)) {
                for (LedgerAccount plSale : plSales) {
                    if (!plSale.isGroup) {
                        AccountsAndGroups accountsAndGroups1 = new AccountsAndGroups();
                        accountsAndGroups1.addGroup(plSale);
                        plSalesAndPurchases.add(accountsAndGroups1);
                    } else {
                        AccountsAndGroups accountsAndGroups1 = new AccountsAndGroups();
                        accountsAndGroups1.addAccount(plSale);
                        plSalesAndPurchases.add(accountsAndGroups1);
                    }
                }
            }
            // Within each holder the groups list is appended before the accounts list, so that is
            // the order entries reach list2All.
            if (!CollectionUtils.isEmpty(plSalesAndPurchases)) {
                for (AccountsAndGroups accountsAndGroups1 : plSalesAndPurchases) {
                    if (accountsAndGroups1.getGroups() != null && !CollectionUtils.isEmpty(accountsAndGroups1.getGroups())) {
                        Collections.sort(accountsAndGroups1.getGroups(), itemDateComparator);
                        list2All.addAll(accountsAndGroups1.getGroups());
                    }
                    if (accountsAndGroups1.getAccounts() != null && !CollectionUtils.isEmpty(accountsAndGroups1.getAccounts())) {
                        Collections.sort(accountsAndGroups1.getAccounts(), itemDateComparator);
                        list2All.addAll(accountsAndGroups1.getAccounts());
                    }
                }
            }


            // The holder list is replaced before the purchase pass so sales wrappers are not
            // copied into list1All as well.
            plSalesAndPurchases = new ArrayList<>();
            if (!CollectionUtils.isEmpty(plPurchases)) {
                for (LedgerAccount plSale : plPurchases) {
                    if (!plSale.isGroup) {
                        AccountsAndGroups accountsAndGroups1 = new AccountsAndGroups();
                        accountsAndGroups1.addGroup(plSale);
                        plSalesAndPurchases.add(accountsAndGroups1);
                    } else {
                        AccountsAndGroups accountsAndGroups1 = new AccountsAndGroups();
                        accountsAndGroups1.addAccount(plSale);
                        plSalesAndPurchases.add(accountsAndGroups1);
                    }
                }
            }
            if (!CollectionUtils.isEmpty(plSalesAndPurchases)) {
                for (AccountsAndGroups accountsAndGroups1 : plSalesAndPurchases) {
                    if (accountsAndGroups1.getGroups() != null && !CollectionUtils.isEmpty(accountsAndGroups1.getGroups())) {
                        Collections.sort(accountsAndGroups1.getGroups(), itemDateComparator);
                        list1All.addAll(accountsAndGroups1.getGroups());
                    }
                    if (accountsAndGroups1.getAccounts() != null && !CollectionUtils.isEmpty(accountsAndGroups1.getAccounts())) {
                        Collections.sort(accountsAndGroups1.getAccounts(), itemDateComparator);
                        list1All.addAll(accountsAndGroups1.getAccounts());
                    }
                }
            }
            // The closing stock entry is built even when the valuation is null, but it is only
            // inserted, at index 0 so it leads the sales side, when a value exists.
            Double closingStock = computeValuation(flag, toDate);
            LedgerAccount closing = new LedgerAccount();
            closing.setAccountName("Closing Stock");
            closing.setCredit(0D);
            closing.setOpeningCredit(0D);
            closing.setOpeningDebit(0D);
            closing.setDebit(closingStock);
            if (closingStock != null) {
                qty1 += closingStock;
                list2All.add(0, closing);
            }
            // mergeBalances returns a raw list; the loop below casts it to LedgerLine, so every
            // element it returns must be a LedgerLine or the cast throws into the catch.
            ArrayList finalAll = mergeBalances(list1All, list2All);
            String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS";
            DateFormat df = new SimpleDateFormat(pattern);
            Calendar cal = Calendar.getInstance();
            ProfitLoss profitLoss = null;
            // The statement start is the day before the date looked up for the stock-units
            // business, or fromDate when there is no stock-units record or no date is found.
            final MasterBusinessItemModel stockUnits = AppUtils.getProductStockUnits();
            Date mendY1 = null;
            if (stockUnits != null) {
                mendY1 = findDateByBusinessId(stockUnits.getBusinessID());
            }
            if (mendY1 != null) {
                cal.setTime(mendY1);
                // Calendar field 5 is Calendar.DATE, so this moves the date back one day, for
                // example from 1 April to 31 March.
                cal.add(5, -1);
                String strDate = df.format(cal.getTime());
                Date date = df.parse(strDate);
                if (date != null) {
                    mendY1 = date;
                } else {
                    mendY1 = fromDate;
                }
            } else {
                mendY1 = fromDate;
            }
            // profitLoss may be null; then plEntry keeps no amount at all and amt2 is not changed.
            profitLoss = getProfitLossStatement(mendY1, toDate, flag);
            LedgerLine plEntry = new LedgerLine();
            plEntry.setLiabilityAccountName("Profit & Loss A/C");
            // The Profit & Loss balance as at toDate; a null result counts as zero so the
            // comparisons below never unbox null.
            Double plBalanceCB = getEventCountByDate(toDate);
            if (plBalanceCB == null) {
                plBalanceCB = 0D;
            }
            // set when there is neither a net loss nor a net profit: the entry then carries the balance alone
            boolean netProfit = false;

            if (profitLoss != null) {
                if (profitLoss.getNetLoss() == null) {
                    profitLoss.setNetLoss(0D);
                }
                if (profitLoss.getNetProfit() == null) {
                    profitLoss.setNetProfit(0D);
                }

                // Net loss is stored as a negative number; both values are first rounded through
                // amountFormat and made absolute before they are compared.
                if (profitLoss.getNetLoss() < 0) {
                    if (plBalanceCB < 0D) {
                        Double amt_1 = Math.abs(Double.parseDouble(amountFormat.format(plBalanceCB)));
                        Double amt_2 = Math.abs(Double.parseDouble(amountFormat.format(profitLoss.getNetLoss())));

                        // Example: balance -500 and net loss -200 give amt_1 500 and amt_2 200, so
                        // the entry is +300 and amt2 grows by 300; with balance -200 and loss -500
                        // the entry is -300. Equal magnitudes set no amount.
                        if (amt_1 > amt_2) {
                            Double amt = (amt_1 - amt_2);
                            plEntry.setLiabilityAmount(Double.parseDouble(amountFormat.format(amt)));
                            amt2 += Double.parseDouble(amountFormat.format(amt));
                        } else if (amt_2 > amt_1) {
                            Double amt = (amt_2 - amt_1);
                            plEntry.setLiabilityAmount(-Double.parseDouble(amountFormat.format(amt)));
                            amt2 += -Double.parseDouble(amountFormat.format(amt));
                        }
                    } else {
                        // Example: balance 100 and net loss -50 give an entry of -(100 + 50) =
                        // -150, also subtracted from amt2; a zero balance takes the net loss as it
                        // is.
                        if (plBalanceCB > 0D) {
                            Double amt_1 = Math.abs(Double.parseDouble(amountFormat.format(plBalanceCB)));
                            Double amt_2 = Math.abs(Double.parseDouble(amountFormat.format(profitLoss.getNetLoss())));

                            plEntry.setLiabilityAmount(-Double.parseDouble(amountFormat.format(amt_1 + amt_2)));
                            amt2 += -Double.parseDouble(amountFormat.format(amt_1 + amt_2));
                        } else {
                            plEntry.setLiabilityAmount(Double.parseDouble(amountFormat.format(profitLoss.getNetLoss())));
                            amt2 += Double.parseDouble(amountFormat.format(profitLoss.getNetLoss()));
                        }
                    }
                } else {
                    netProfit = true;
                }

                // A positive net profit is folded into the balance the same way and clears
                // netProfit, so the balance-only entry below is not used.
                if (profitLoss.getNetProfit() > 0D) {
                    // Example: balance -300 and profit 200 give an entry of 300 + 200 = 500, added
                    // to amt2.
                    if (plBalanceCB < 0) {
                        Double amt_1 = Math.abs(Double.parseDouble(amountFormat.format(plBalanceCB)));
                        Double amt_2 = Math.abs(Double.parseDouble(amountFormat.format(profitLoss.getNetProfit())));

                        plEntry.setLiabilityAmount(Double.parseDouble(amountFormat.format(amt_1 + amt_2)));
                        amt2 += Double.parseDouble(amountFormat.format(amt_1 + amt_2));

                    } else if (plBalanceCB > 0D) {
                        Double amt_1 = Math.abs(Double.parseDouble(amountFormat.format(plBalanceCB)));
                        Double amt_2 = Math.abs(Double.parseDouble(amountFormat.format(profitLoss.getNetProfit())));
                        // Example: balance 100 and profit 250 give +150; balance 250 and profit
                        // 100 give -150. Equal magnitudes set no amount and leave amt2 unchanged.
                        if (amt_2 > amt_1) {
                            Double amt = (amt_2 - amt_1);
                            plEntry.setLiabilityAmount(Double.parseDouble(amountFormat.format(amt)));
                            amt2 += Double.parseDouble(amountFormat.format(amt));
                        } else if (amt_1 > amt_2) {
                            Double amt = (amt_1 - amt_2);
                            plEntry.setLiabilityAmount(-Double.parseDouble(amountFormat.format(amt)));
                            amt2 += Double.parseDouble(amountFormat.format(-amt));
                        }
                    } else {
                        plEntry.setLiabilityAmount(Double.parseDouble(amountFormat.format(profitLoss.getNetProfit())));
                        amt2 += Double.parseDouble(amountFormat.format(profitLoss.getNetProfit()));
                    }
                    netProfit = false;
                }
                // Reached when the net loss is not negative and the net profit is not positive:
                // the entry shows the rounded balance alone and amt2 is left as it was.
                if (netProfit) {
                    plEntry.setLiabilityAmount(Double.parseDouble(amountFormat.format(plBalanceCB)));
                }
            }

            // Each side's figure is its quantity total minus its amount total; the smaller side is
            // then raised by the gap so the two footer totals match.
            Double diffOverallAssets = qty1 - amt1;
            Double diffOverallLiabilities = amt2 - qty2;

            LedgerLine differenceInOpeningBalancesAccount = new LedgerLine();
            differenceInOpeningBalancesAccount.setLiabilityAccountName("Difference in Opening Balance");
            // Example: assets 1000 and liabilities 1200 give a difference of 200 set as the row's
            // asset amount, and diffOverallAssets becomes 1200. When they are already equal the
            // row carries no amount.
            if (diffOverallLiabilities > diffOverallAssets) {
                Double difference = (diffOverallLiabilities - diffOverallAssets);
                differenceInOpeningBalancesAccount.setAssetAmount(Math.abs(Double.valueOf(amountFormat.format(difference))));
                diffOverallAssets += Math.abs(Double.valueOf(amountFormat.format(difference)));

            } else if (diffOverallAssets > diffOverallLiabilities) {
                Double difference = (diffOverallAssets - diffOverallLiabilities);
                differenceInOpeningBalancesAccount.setLiabilityAmount(Math.abs(Double.valueOf(amountFormat.format(difference))));
                diffOverallLiabilities += Math.abs(Double.valueOf(amountFormat.format(difference)));
            }
            // With no merged rows, the Profit & Loss and difference rows are not shown either, but
            // the footer below is still filled in.
            if (CollectionUtils.isEmpty(finalAll)) {
                responseParty.setDetailRows(new ArrayList<AccountInfo>());
            } else {
                finalAll.add(plEntry);
                finalAll.add(differenceInOpeningBalancesAccount);
                // The two appended rows come last, after the merged account rows, in this order.
                for (LedgerLine rowBS : (ArrayList<LedgerLine>) finalAll) {

                    AccountInfo rowParty = new AccountInfo();
                    rowParty.setCols(rowBS);
                    List<LinkedAccount> linkedAccounts = rowBS.linkedAccounts;
                    if (linkedAccounts != null) {
                        rowParty.linkedAccounts = linkedAccounts;
                    }
                    // Detail rows are created lazily on the first row so an existing list on the
                    // report object is reused.
                    if (responseParty.getDetailRows() == null) {
                        responseParty.setDetailRows(new ArrayList<AccountInfo>());
                        responseParty.getDetailRows().add(rowParty);
                    } else {
                        responseParty.getDetailRows().add(rowParty);
                    }
                }
            }
            // The footer carries the balanced side totals, rounded with amountFormat, after the
            // difference row has been added to one of them.
            footerRow.markAssetAccountTotal();
            footerRow.markLiabilityAccountTotal();
            footerRow.setLiabilityAmount(Double.valueOf(amountFormat.format(diffOverallLiabilities)));
            footerRow.setAssetAmount(Double.valueOf(amountFormat.format(diffOverallAssets)));
            responseParty.setFooterRow(footerRow);
        } catch (Exception e) {
            e.printStackTrace();
        }


        response.setData(responseParty);
        return response;
    }

    /**
     * Rounds both totals (null counts as 0), saves the previous running totals in averageRate and
     * amountX, adds the new totals with SdkHelpers.addDoubles, then compares: a larger
     * closingBalance gives a positive Net Profit and a smaller one a negative Net Loss. When the
     * two are equal the returned row has no label and no amount. If addDoubles returns the sum,
     * then openingTotal 100 and closingBalance 150 with inputs 20 and 30 become 120 and 180,
     * giving Net Profit 60.
     */
    public final SaleAccountRow calculateNetResult(Double list2Total, Double list1Total) {

        SaleAccountRow response = new SaleAccountRow();

        if (list2Total == null)
            list2Total = 0D;
        else
            list2Total = Double.parseDouble(amountFormat.format(list2Total));
        if (list1Total == null)
            list1Total = 0D;
        else
            list1Total = Double.parseDouble(amountFormat.format(list1Total));

        averageRate = openingTotal;
        amountX = closingBalance;

        openingTotal = SdkHelpers.addDoubles(list2Total, openingTotal);
        closingBalance = SdkHelpers.addDoubles(list1Total, closingBalance);

        if (openingTotal != null)
            openingTotal = openingTotal.doubleValue();
        if (closingBalance != null)
            closingBalance = closingBalance.doubleValue();


        // Both running totals must be non-null here; the comparison unboxes them.
        if (closingBalance > openingTotal) {
            Double amount = Double.valueOf(amountFormat.format(closingBalance - openingTotal));
            response.setLabel("Net Profit");
            response.setAmount(amount);
            amountY = amount;
        } else if (closingBalance < openingTotal) {
            Double amount = -(Double.valueOf(amountFormat.format(openingTotal - closingBalance)));
            response.setLabel("Net Loss");
            response.setAmount(amount);
            closingBalance2 = amount;
        }

        return response;
    }

    /**
     * Merges export invoice rows for a period into one list, voucher type by voucher type. Rows
     * from the type filter add their quantity into an equal row already in the list, and rows from
     * the group filter add their value. The indexes of rows whose export type is Export under
     * bond/LUT are then expanded so there is one row for each tax summary found for that name.
     * Failures are printed and the list built so far is returned.
     */
    public final ArrayList collectItemsForPeriod(final String whId, final Date from, final Date to) {
        List<ExportInvoiceRow> result = new ArrayList<ExportInvoiceRow>();
        result = new ArrayList<ExportInvoiceRow>();
        List<String> mapVoucherTypes = new ArrayList<>();
        List<String> origMapVoucherTypes = new ArrayList<>();
        ArrayList<ExportInvoiceRow> responseList = new ArrayList<ExportInvoiceRow>();
        HashMap<Integer, ExportInvoiceRow> map = new HashMap<>();
        List<TaxSummary2> lstTaxSummary = null;

        try {
            // Rows are limited by the warehouse id, the guidK, buyerGstin and financialYear
            // fields, and the date range; with no rows the method returns an empty list.
            final ArrayList<ExportInvoiceRow> rows = findTargetsByCodesAndRange(whId, guidK, buyerGstin, financialYear, from, to);
            if (rows != null && !CollectionUtils.isEmpty(rows)) {

                mapVoucherTypes = findRoutesByRange(from, to);

                if (mapVoucherTypes != null && !CollectionUtils.isEmpty(mapVoucherTypes)) {

                    Iterator<String> mapVoucherTypeIterator = mapVoucherTypes.iterator();
                    while (mapVoucherTypeIterator.hasNext()) {
                        final String voucherType = mapVoucherTypeIterator.next();

                        final List<ExportInvoiceRow> typeFilter = filterByTypeAndSign(voucherType, rows);
                        final List<ExportInvoiceRow> groupFilter = filterByGroupAndNonZero(voucherType, rows);

                        final String typeRowsString = new Gson().i(typeFilter);
                        final String s = new Gson().i(groupFilter);
                        // Created again for each voucher type, so the group-filter lookup below
                        // only sees amounts from the same voucher type, keyed by code or by name
                        // when the code is null.
                        HashMap<String, Double> hmNameAndAmount = new HashMap<String, Double>();
                        if (typeFilter != null && !CollectionUtils.isEmpty(typeFilter)) {
                            Iterator<ExportInvoiceRow> typeFilterIterator = typeFilter.iterator();
                            while (typeFilterIterator.hasNext()) {
                                ExportInvoiceRow RowTypeFilterIterator = typeFilterIterator.next();
                                // The row is copied before it is merged so later changes to
                                // responseList entries never touch the fetched rows.
                                final ExportInvoiceRow rowTypeFilterCopy = new Gson().c(ExportInvoiceRow.class, (new Gson().i(RowTypeFilterIterator)));

                                rowTypeFilterCopy.setName(RowTypeFilterIterator.getName());
                                rowTypeFilterCopy.setCode(RowTypeFilterIterator.getCode());
                                rowTypeFilterCopy.setValue(RowTypeFilterIterator.getValue());
                                rowTypeFilterCopy.setAmount(RowTypeFilterIterator.getAmount());
                                if (RowTypeFilterIterator.getCode() != null) {
                                    hmNameAndAmount.put(RowTypeFilterIterator.getCode(), RowTypeFilterIterator.getAmount());
                                } else {
                                    hmNameAndAmount.put(RowTypeFilterIterator.getName(), RowTypeFilterIterator.getAmount());
                                }

                                // contains and indexOf use ExportInvoiceRow.equals, so matching
                                // rows from different voucher types fold into one entry whose
                                // quantity is the sum.
                                if (responseList.contains(rowTypeFilterCopy)) {
                                    int index = responseList.indexOf(rowTypeFilterCopy);
                                    final ExportInvoiceRow copy2 = responseList.get(index);
                                    copy2.addQuantity(rowTypeFilterCopy.getQuantity());
                                    copy2.setName(rowTypeFilterCopy.getName());
                                    copy2.setCode(rowTypeFilterCopy.getCode());
                                } else {
                                    responseList.add(rowTypeFilterCopy);
                                }

                                final String stringCopy = new Gson().i(RowTypeFilterIterator);
                                if (RowTypeFilterIterator.getExportType() != null) {
                                    RowTypeFilterIterator.getExportType().equalsIgnoreCase("Export under bond/LUT");

                                    final String s1 = new Gson().i(responseList);
                                    // The index of the matching list entry is recorded once per
                                    // bond/LUT row; a later row that matches the same entry
                                    // overwrites the map value with the same index.
                                    if (RowTypeFilterIterator.getExportType().equalsIgnoreCase("Export under bond/LUT") &&
                                            !CollectionUtils.isEmpty(responseList) && responseList.contains(rowTypeFilterCopy)) {
                                        int index = responseList.indexOf(rowTypeFilterCopy);
                                        final ExportInvoiceRow copy2 = responseList.get(index);
                                        map.put(index, copy2);
                                        map.toString();
                                    }
                                }
                            }
                        }

                        // A group row takes the amount recorded for its code (or name) by this
                        // voucher type's type filter; with no match it keeps its own amount.
                        if (groupFilter != null && !CollectionUtils.isEmpty(groupFilter)) {
                            Iterator<ExportInvoiceRow> groupFilterIterator = groupFilter.iterator();
                            while (groupFilterIterator.hasNext()) {
                                final ExportInvoiceRow rowGroupFilterIterator = groupFilterIterator.next();
                                Double amount2 = null;
                                if (rowGroupFilterIterator.getCode() != null) {
                                    if (hmNameAndAmount.containsKey(rowGroupFilterIterator.getCode())) {
                                        amount2 = hmNameAndAmount.get(rowGroupFilterIterator.getCode());
                                    }
                                } else {
                                    if (hmNameAndAmount.containsKey(rowGroupFilterIterator.getName())) {
                                        amount2 = hmNameAndAmount.get(rowGroupFilterIterator.getName());
                                    }
                                }

                                final ExportInvoiceRow rowGroupFilterCopy = new Gson().c(ExportInvoiceRow.class, (new Gson().i(rowGroupFilterIterator)));

                                rowGroupFilterCopy.setName(rowGroupFilterIterator.getName());
                                rowGroupFilterCopy.setCode(rowGroupFilterIterator.getCode());
                                rowGroupFilterCopy.setValue(rowGroupFilterIterator.getValue());
                                if (amount2 != null) {
                                    rowGroupFilterCopy.setAmount(amount2);
                                }


                                // Matching group rows add their value to the existing entry rather
                                // than their quantity.
                                if (responseList.contains(rowGroupFilterCopy)) {
                                    int index = responseList.indexOf(rowGroupFilterCopy);
                                    final ExportInvoiceRow copy2 = responseList.get(index);
                                    copy2.addValue(rowGroupFilterCopy.getValue());
                                    copy2.setName(rowGroupFilterCopy.getName());
                                    copy2.setCode(rowGroupFilterCopy.getCode());
                                } else {
                                    responseList.add(rowGroupFilterCopy);
                                }
                            }
                        }

                        final String string = new Gson().i(responseList);
                    }
                }
                // Each recorded bond/LUT row is split by the tax summaries found for its name: the
                // first summary is written onto the row itself, which is the same object held in
                // responseList, and each further one adds a copy right after it. Example: three
                // summaries for the row at index 4 update index 4 and insert copies at 5 and 6.
                if (!map.isEmpty()) {
                    Iterator<Map.Entry<Integer, ExportInvoiceRow>> mapIterator = map.entrySet().iterator();
                    while (mapIterator.hasNext()) {
                        Map.Entry<Integer, ExportInvoiceRow> paeMap = mapIterator.next();
                        final Integer iIndexBondLut = paeMap.getKey();
                        final ExportInvoiceRow rowBondLut = paeMap.getValue();
                        int j = 0;
                        if (rowBondLut != null && rowBondLut.getName() != null) {

                            lstTaxSummary = findSchedulesByName(rowBondLut.getName());
                            if (lstTaxSummary != null && !CollectionUtils.isEmpty(lstTaxSummary)) {
                                Iterator<TaxSummary2> taxGroupIterator = lstTaxSummary.iterator();
                                while (taxGroupIterator.hasNext()) {
                                    TaxSummary2 rowTaxGroupIterator = taxGroupIterator.next();
                                    if (j == 0) {
                                        rowBondLut.setAmount(rowTaxGroupIterator.getPercentage());
                                        rowBondLut.setTaxableValue(rowTaxGroupIterator.getTaxableValue());
                                    } else {
                                        final String jsonString = new Gson().i(rowBondLut);
                                        final ExportInvoiceRow copy = new Gson().c(ExportInvoiceRow.class, jsonString);
                                        copy.setAmount(rowTaxGroupIterator.getPercentage());
                                        copy.setTaxableValue(rowTaxGroupIterator.getTaxableValue());
                                        responseList.add(iIndexBondLut + j, copy);
                                    }
                                    j++;
                                }
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return responseList;
    }

    /**
     * Lists item rows for a period and master ids within one fixed group id, further limited to
     * the tags found for accountNames when any exist. Rows with rowType 1 are left out of the
     * detail list but their amounts still go into the total; the footer carries that total,
     * rounded. Example: amounts 10.5 (listed) and 4 (rowType 1) give one detail row and a total of
     * 14.5.
     */
    public final ItemReport2 buildItemReport(Date fromDate, Date toDate, int[] masterIds, String[] accountNames) {
        ItemReport2 response = new ItemReport2();
        List<ItemRow> rows = new ArrayList<ItemRow>();
        List<ItemRow> posRows = new ArrayList<>();
        String[] groupNames = new String[]{"e855b078-fbba-4f30-b151-974be7dd5a63"};
        groupNames = toNonEmptyArray(groupNames);
        List<String> lstTagFiltered = null;

        // Tag ids are used only when at least one tag was found; with none, the query without tags
        // is used, so unknown names widen rather than empty the result.
        if (accountNames != null) {
            lstTagFiltered = findTagsByNames(accountNames);

        }
        String[] tagIds = null;

        if (lstTagFiltered != null && !CollectionUtils.isEmpty(lstTagFiltered)) {
            tagIds = lstTagFiltered.toArray(new String[lstTagFiltered.size()]);
        }


        JsonBuilder gsonBuilder = new JsonBuilder();
        gsonBuilder.serializeNulls = true;
        final Gson gson2 = gsonBuilder.create();


        if (tagIds != null) {

            rows = findGoalsByAllFilters(masterIds, fromDate, toDate, groupNames,
                    tagIds);


        } else {
            rows = findRoutesByFilterAlt(fromDate, toDate, masterIds, groupNames);
        }
        Double total = null;
        new AccountGroupRow();
        total = 0.0;


        // An empty or null result still yields an empty detail list and a footer whose total is 0.
        if (rows == null || CollectionUtils.isEmpty(rows)) {
            if (response.getDetailRows() == null) {
                response.setDetailRows(new ArrayList<ItemWrapper>());
            }

        } else {

            if (rows.size() > 0) {
                for (ItemRow row : rows) {
                    if (row.getRowType() != 1) {
                        // A missing amount on a listed row becomes 0 before rounding, so the
                        // rounded value, not the raw one, is what goes into the total.
                        if (row.getAmount() == null) row.setAmount(0D);
                        row.setAmount(Double.valueOf(amountFormat.format(row.getAmount())));
                        ItemWrapper rowWrapper = new ItemWrapper();
                        rowWrapper.setRow(row);

                        if (response.getDetailRows() == null) {
                            response.setDetailRows(new ArrayList<ItemWrapper>());
                            response.getDetailRows().add(rowWrapper);
                        } else {
                            response.getDetailRows().add(rowWrapper);
                        }
                    }
                    // rowType 1 rows are added to the total without the null check above, so their
                    // amount must be present or the addition throws.
                    total = row.getAmount() + total;
                }
                if (!CollectionUtils.isEmpty(posRows)) {
                    Type posRowType = new ItemListType().getType();
                    Type itemRowType = new ItemRowListType().getType();
                    for (ItemRow row : (List<ItemRow>) gson2.d(gson2.j(posRows, posRowType), itemRowType)) {
                        if (row.getAmount() == null) row.setAmount(0D);
                        row.setAmount(Double.valueOf(amountFormat.format(row.getAmount())));
                        ItemWrapper rowWrapper = new ItemWrapper();
                        rowWrapper.setRow(row);
                        if (response.getDetailRows() == null) {
                            response.setDetailRows(new ArrayList<ItemWrapper>());
                            response.getDetailRows().add(rowWrapper);
                        } else {
                            response.getDetailRows().add(rowWrapper);
                        }
                    }
                }
            } else {
                response.setDetailRows(new ArrayList<ItemWrapper>());
            }

        }
        // The footer is reset before the rounded total is set as its tax value.
        ReportTotal footerRow = new ReportTotal();
        footerRow.resetParty();

        if (total == null)
            total = Double.valueOf(0);

        total = Double.valueOf(amountFormat.format(total));
        footerRow.setTaxValue(total);
        response.setFooterRow(footerRow);


        return response;
    }

}
