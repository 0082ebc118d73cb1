/*
 * Turns query results into report payloads: an item report, an account summary with running and
 * outstanding balances, a stock-tax report grouped by product, a customer list and a sales detail
 * table. Each builder picks one query method from which filter arguments are null, walks the
 * returned rows, rounds amounts by formatting them with a shared DecimalFormat and parsing the
 * text back, and adds up totals for a footer. The wrap methods call a builder inside try/catch, so
 * a failure yields a response with no payload instead of an exception. The nameMap field is shared
 * state: wrapAccountSummary, wrapDetailReport and buildCustomerReport replace it before building,
 * and later builders read it to swap codes for display names.
 */
package unnamed;

import android.os.Build;
import com.bribebex.app.dbroom.itemmodels.ProductAverageRate;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import j$.util.Collection$_EL;
import java.util.Objects;
import java.util.stream.Collectors;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * All builders share the format fields and the mutable nameMap, so two calls that pass different
 * name maps must not run at the same time on one instance.
 */
public abstract class ReportBuilder {

    public final String companyId;
    public final String currencyCode2;
    public final String categoryName;
    public final Gson gson;
    /**
     * Maps a code to a display name; it is replaced only when a caller passes a non-null map, so
     * otherwise the previous map stays in use. buildAccountSummary2 and buildSalesReport call
     * size() on it directly, so it must be non-null before they run.
     */
    public HashMap<String, String> nameMap;
    /**
     * Used to round money values by format-then-parse, so its output must be text that
     * Double.parseDouble or Double.valueOf accepts; otherwise a NumberFormatException stops the
     * build.
     */
    public final DecimalFormat amountFormat;
    /**
     * Rounds quantities the same way amountFormat rounds money.
     */
    public final DecimalFormat quantityFormat;
    /**
     * Rounds the per-unit rate in computeValuation before it is multiplied by the quantity.
     */
    public final DecimalFormat rateFormat;
    public Double amountX;
    public Double closingBalance2;
    public Double amountA;

    /**
     * Builds the item report: the null pattern of the three payload filters picks one of eight
     * queries, and each returned ProductData becomes an ItemRowView with rounded quantity and
     * value. The footer carries only the rounded sum of values, and it is attached only when at
     * least one row was produced.
     */
    public final ItemReport buildItemReport(int[] codeList, RequestDataModel payload) {
        final ItemReport self = new ItemReport();
        List results = new ArrayList<>();
        // The same fixed one-element array goes to every query below as the item filter argument.
        String[] splitItems = toNonEmptyArray(new String[] {"e855b078-fbba-4f30-b151-974be7dd5a63"});
        Date startDate = payload.getStartDate();
        Date endDate = payload.getEndDate();

        String reportType = payload.getReportType();
        String param = payload.getParam();
        String reportType2 = payload.getReportType2();

        // Each branch covers one null/non-null pattern of reportType, param and reportType2, and
        // all eight patterns are listed, so results is always replaced. Example: reportType set
        // and the other two null runs findHeightsByFilter; all three null runs
        // findVolumesByRangeFilterAlt.
        if (reportType != null && param == null && reportType2 == null) {
            results = findHeightsByFilter(codeList, startDate, endDate, splitItems, reportType);

        } else if (reportType == null && param != null && reportType2 == null) {
            results = findNotesByFilter(codeList, startDate, endDate, splitItems, param);
        } else if (reportType == null && param == null && reportType2 != null) {
            results = findTagsByFilterAlt(codeList, startDate, endDate, splitItems, reportType2);
        } else if (reportType != null && param != null && reportType2 == null) {
            results = findColorsByCodesAndFilter(reportType, param, startDate, endDate, codeList, splitItems);
        } else if (reportType != null && param == null && reportType2 != null) {
            results = findWidthsByCodesAndFilterAlt(reportType, reportType2, startDate, endDate, codeList, splitItems);
        } else if (reportType == null && param != null && reportType2 != null) {
            results = findTagsByCodesAndFilter(reportType2, param, startDate, endDate, codeList, splitItems);
        } else if (reportType != null && param != null && reportType2 != null) {
            results = findSizesByFilterAndTerms(codeList, startDate, endDate, splitItems, reportType, reportType2, param);
        } else if (reportType == null && param == null && reportType2 == null) {
            results = findVolumesByRangeFilterAlt(startDate, endDate, codeList, splitItems);
        }

        double sum = 0.0;
        double sum3 = 0.0;
        final ItemTotals footer = new ItemTotals();
        final Format numberFormat2 = amountFormat;

        // For a null or empty result the report gets an empty item list, and the check at the
        // footer then leaves the totals unset.
        if (results == null || CollectionUtils.isEmpty(results)) {
            if (self.getItems() == null) {
                self.setItems(new ArrayList<>());
            }
        } else {
            if (results.size() > 0) {
                // The cast is unchecked, so an element of any other type throws
                // ClassCastException, which wrapItemReport catches and prints.
                for (ProductData productGroupSummary : (List<ProductData>) results) {
                    final ItemRowView itemRow = new ItemRowView();
                    itemRow.setData(productGroupSummary);
                    itemRow.setProductId(productGroupSummary.getProductId());
                    itemRow.setProductName(productGroupSummary.getProductName());
                    if (productGroupSummary.getQty() != null) {
                        // The quantity is stored back in rounded form before it is summed. If
                        // quantityFormat keeps two decimals, 3.456 becomes "3.46" and then 3.46.
                        productGroupSummary.setQty(Double.parseDouble(quantityFormat.format(productGroupSummary.getQty())));
                        sum += productGroupSummary.getQty().doubleValue();
                    }
                    if (productGroupSummary.getValue() != null) {
                        // The value is rounded the same way and added to sum3, which becomes the
                        // footer value at the end.
                        productGroupSummary.setValue(Double.parseDouble(numberFormat2.format(productGroupSummary.getValue())));
                        sum3 += productGroupSummary.getValue().doubleValue();
                    }

                    // Null category and brand become empty strings, so every row in the report has
                    // non-null text for both.
                    if (productGroupSummary.getCategory() == null) {
                        productGroupSummary.setCategory("");
                    }
                    if (productGroupSummary.getBrand() == null) {
                        productGroupSummary.setBrand("");
                    }

                    // The items list is created on first use, so a report always has a non-null
                    // list once any row exists.
                    if (self.getItems() == null) {
                        self.setItems(new ArrayList<>());
                        self.getItems().add(itemRow);
                    } else {
                        self.getItems().add(itemRow);
                    }
                }
            } else {
                self.setItems(new ArrayList<>());
            }
        }
        footer.markAsTotal();
        // The footer value is the total of the already-rounded row values, rounded once more. For
        // example, rows of 10.25 and 4.10 give 14.35.
        footer.setValue(Double.parseDouble(numberFormat2.format(sum3)));
        // The footer is attached only when rows exist, so an empty report has no totals object.
        if (self.getItems() != null && !CollectionUtils.isEmpty(self.getItems())) {
            self.setTotals(footer);
        }

        return self;
    }

    /**
     * Builds an account summary for productId up to startTime. onAccount is the opening balance
     * plus debits minus credits; the closing balance is a running total over the account lines;
     * Outstanding Receivables is onAccount plus that closing balance. The result always ends with
     * three summary rows in a fixed order.
     */
    public final AccountSummary buildAccountSummary2(String productId, Date startTime, int[] companyList) {
        final AccountSummary summary = new AccountSummary();
        Double closingBalanceA = 0.0;
        Double debitTotal = 0.0;
        Double creditTotal = 0.0;
        Double creditAmount = 0.0;
        final List linesList = findAccountLines(productId, companyList, startTime);
        new AccountLine();
        final Double openingBalance = getOpeningBalance(productId);
        final Date date = getDateByCode(productId);
        Objects.toString(date);
        final AccountSummary customerCountA;
        // When getDateByCode finds a date, totals come from the range between that date and
        // startTime; otherwise getCustomerCountByCode supplies totals up to startTime.
        if (date != null) {
            customerCountA = getProfitCountByRange(productId, date, startTime);
        } else {
            customerCountA = getCustomerCountByCode(productId, startTime);
            new Gson().toJson(customerCountA);
        }
        new Gson().toJson(customerCountA);
        if (customerCountA != null) {
            // Null or zero totals leave the defaults at 0.0. Credits are negated so that adding
            // them lowers the balance.
            if (customerCountA.getDebitTotal() != null && customerCountA.getDebitTotal().doubleValue() != 0.0) {
                debitTotal = customerCountA.getDebitTotal();
            }
            if (customerCountA.getCreditTotal() != null && customerCountA.getCreditTotal().doubleValue() != 0.0) {
                creditTotal = -customerCountA.getCreditTotal();
            }
        }
        final Double debit = debitTotal == null ? Double.valueOf(0.0) : debitTotal;
        // Null parts are treated as 0.0 before they are combined with SdkHelpers.addDoubles.
        // Example, with addDoubles summing its arguments: debit 500, credit 200 and opening 100
        // give a net of -200 + 500 = 300 and an onAccount of 400.
        final Double netBalance = SdkHelpers.addDoubles(creditTotal == null ? Double.valueOf(0.0) : creditTotal, debit);
        final Double opening = openingBalance == null ? Double.valueOf(0.0) : openingBalance;
        Double onAccount = SdkHelpers.addDoubles(netBalance == null ? Double.valueOf(0.0) : netBalance, opening);

        final DecimalFormat decimalFormat = amountFormat;
        if (onAccount != null) {
            Double.valueOf(decimalFormat.format(onAccount));
        }

        // A null or empty line list skips the loop; the else branch below still computes the
        // outstanding amount.
        if (linesList != null && !CollectionUtils.isEmpty(linesList)) {
            new Gson().toJson(linesList);
            int cnt = 0;
            for (AccountLine item : (List<AccountLine>) linesList) {
                // Lines with a null account id are not added, but cnt still grows for them, so the
                // last-line check below goes by position in linesList. If the final element has no
                // account id, creditAmount stays 0.0.
                if (item.getAccountId() != null) {
                    final AccountLineView accountLineRows = new AccountLineView();
                    accountLineRows.setLine(item);
                    accountLineRows.setAccountId(item.getAccountId());
                    accountLineRows.setAccountCode(item.getAccountCode());

                    if (item.getAmount() != null) {
                        // getAccountCode is dereferenced here and below with no null check, so a
                        // line with an amount and a null code throws, and wrapAccountSummary
                        // catches it. Example of the reversal: 150.0 on code "20003" is stored as
                        // -150.0.
                        item.setAmount(Double.valueOf(decimalFormat.format(item.getAmount())));
                        // these account codes are shown with the sign reversed
                        if (item.getAccountCode().equalsIgnoreCase("10004")
                                || item.getAccountCode().equalsIgnoreCase("20003")
                                || item.getAccountCode().equalsIgnoreCase("20005")
                                || item.getAccountCode().equalsIgnoreCase("50002")) {
                            item.setAmount(Double.valueOf(decimalFormat.format(-item.getAmount().doubleValue())));
                        }
                    } else {
                        // A null amount becomes 0.0, so the check that follows always passes.
                        item.setAmount(0.0);
                    }
                    if (item.getAmount() != null) {
                        // the amount on this account code replaces the running total
                        if (item.getAccountCode().equalsIgnoreCase("60001")) {
                            closingBalanceA = item.getAmount();
                            decimalFormat.format(closingBalanceA);
                        } else {
                            closingBalanceA = item.getAmount() + closingBalanceA;
                            decimalFormat.format(closingBalanceA);
                        }
                    }
                    if (summary.getLines() == null) {
                        summary.setLines(new ArrayList<>());
                        summary.getLines().add(accountLineRows);
                    } else {
                        summary.getLines().add(accountLineRows);
                    }
                    // The name swap runs after the row is added to the summary, and only for codes
                    // present in nameMap.
                    if (nameMap.size() > 0) {
                        final String accountCode = item.getAccountCode();
                        if (nameMap.containsKey(accountCode)) {
                            item.setAccountName(nameMap.get(accountCode));
                        }
                    }
                    // The outstanding amount is computed once, at the last position. Example:
                    // onAccount 400 and closing 150 give 550.
                    if (cnt == linesList.size() - 1) {
                        if (closingBalanceA == null) {
                            closingBalanceA = 0.0;
                        }
                        if (onAccount == null) {
                            onAccount = 0.0;
                        }
                        if (closingBalanceA != null && onAccount != null) {
                            creditAmount = SdkHelpers.addDoubles(onAccount, closingBalanceA);
                        }
                    }
                }
                cnt++;
            }
        } else {
            // With no lines the closing balance stays 0.0, so the outstanding amount equals
            // onAccount.
            if (closingBalanceA == null) {
                closingBalanceA = 0.0;
            }
            if (onAccount == null) {
                onAccount = 0.0;
            }
            if (closingBalanceA != null && onAccount != null) {
                creditAmount = SdkHelpers.addDoubles(onAccount, closingBalanceA);
            }
            summary.setLines(new ArrayList<>());
        }
        if (summary.getLines() == null) {
            summary.setLines(new ArrayList<>());
        }
        // The three summary rows are Total, On Account and Outstanding Receivables in that order,
        // each rounded with amountFormat.
        final SummaryLine rows = new SummaryLine();
        rows.setLabel("Total");
        if (closingBalanceA != null) {
            rows.setAmount(Double.valueOf(decimalFormat.format(closingBalanceA)));
        }
        final SummaryLine rows2 = new SummaryLine();
        rows2.setLabel("On Account");
        if (onAccount != null) {
            rows2.setAmount(Double.valueOf(decimalFormat.format(onAccount)));
        }
        final SummaryLine rows3 = new SummaryLine();
        rows3.setLabel("Outstanding Receivables");
        if (creditAmount != null) {
            rows3.setAmount(Double.valueOf(decimalFormat.format(creditAmount)));
        }
        final ArrayList list = new ArrayList<>();
        list.add(rows);
        list.add(rows2);
        list.add(rows3);
        summary.setSummaryLines(list);
        return summary;
    }

    /**
     * Any exception from the builder is printed, and the response is returned without a payload.
     */
    public ItemReportResponse wrapItemReport(int[] companyList, RequestDataModel payload) {
        final ItemReportResponse responseNetwork = new ItemReportResponse();
        try {
            responseNetwork.setPayload(buildItemReport(companyList, payload));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return responseNetwork;
    }

    /**
     * Installs the caller's name map when one is given, then builds the summary with dateB as the
     * cut-off time. On failure the response has no payload.
     */
    public AccountSummaryResponse wrapAccountSummary(String productId, int[] companyList, Date dateA, Date dateB, HashMap<String, String> data) {
        final AccountSummaryResponse accountSummaryNetwork = new AccountSummaryResponse();
        try {
            if (data != null) {
                nameMap = data;
            }
            accountSummaryNetwork.setPayload(buildAccountSummary2(productId, dateB, companyList));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return accountSummaryNetwork;
    }

    /**
     * Builds the stock-tax report with the unit-code map. An exception leaves the payload unset.
     */
    public ReportResult5 wrapStockReport(String total, Date startDate, Date endDate, HashMap<String, String> unitMap) {
        final ReportResult5 result = new ReportResult5();
        try {
            result.setPayload(buildStockReport(startDate, endDate, unitMap));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

    /**
     * Same pattern as wrapAccountSummary: the name map is replaced if given, and then
     * buildTradeReport fills the payload.
     */
    public DetailReportResponse wrapDetailReport(final String companyId, String categoryName, Date dateA, Date dateB, HashMap data) {
        final DetailReportResponse response = new DetailReportResponse();
        try {
            if (data != null) {
                nameMap = data;
            }
            response.setPayload(buildTradeReport(companyId, categoryName, dateA, dateB));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return response;
    }

    /**
     * Values stock as the sum over every code from findAllVolumes of quantity times unit rate at
     * cal. An accountId of 1 takes the rate inputs from getCapacityByCode, and any other value
     * takes them from getProductRatingByName. Codes with a zero or null quantity, value or rate
     * quantity are skipped.
     */
    public final Double computeValuation(final int accountId, Date cal) {
        Objects.toString(cal);
        Double count2 = 0.0;
        final List customerCountA = findAllVolumes();
        if (customerCountA != null) {
            // The try wraps the whole loop, so an exception for one code stops the remaining codes
            // and returns the partial sum gathered so far.
            try {
                if (!CollectionUtils.isEmpty(customerCountA)) {
                    for (String xxxx : (List<String>) customerCountA) {
                        final Double account = getAverageExpenseByCode(xxxx, cal);
                        Objects.toString(cal);
                        if (account == null || account.doubleValue() == 0.0) {
                            continue;
                        }

                        ProductAverageRate average2;
                        if (accountId == 1) {
                            average2 = getCapacityByCode(xxxx, cal);
                        } else {
                            average2 = getProductRatingByName(xxxx, cal);
                        }
                        new Gson().toJson(average2);

                        if (average2 == null || average2.getQty() == null
                                || average2.getValue() == null
                                || average2.getValue().doubleValue() == 0.0
                                || average2.getQty().doubleValue() == 0.0) {
                            continue;
                        }
                        // unit rate = value / quantity
                        final Double financialYearBalance = average2.getValue() / average2.getQty();
                        // Example: a value of 250 over a quantity of 20 gives a rate of 12.5. With
                        // a code quantity of 10, that adds 125 to count2.
                        final Double rate = Double.valueOf(rateFormat.format(financialYearBalance));
                        count2 = account * rate + count2;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return count2;
    }

    /**
     * Builds a stock report from group summaries (rows3) and detail rows (hsnRows). Each summary
     * is matched against detail rows by product id and group type. Matched detail rows take the
     * summary's descriptive fields and become report rows; an unmatched summary becomes a row
     * itself. Rows that compare equal to one already added are merged into it. Every tax amount is
     * rounded and added to the totals.
     */
    public final StockReport3 buildStockReport(Date startDate, Date endDate, HashMap unit) {
        StockReport3 stockReport = new StockReport3();
        StockTotals stockTotals = new StockTotals();
        stockTotals.reset();

        Double _igst = 0.0;
        Double _cgst = 0.0;
        Double _stgst = 0.0;
        Double _value = 0.0;
        Double _cess = 0.0;
        Double _taxableValue = 0.0;
        Double _qty = 0.0;

        ArrayList rows = new ArrayList<>();
        List rows3 = findWeightsByRangeAlt(startDate, endDate);
        ArrayList hsnRows = findVolumesByRangeAlt(startDate, endDate);

        Gson gson = this.gson;
        gson.toJson(rows3);
        gson.toJson(hsnRows);

        Format amountFormat2 = amountFormat;
        // A null or empty summary list gives an empty row list and totals that are all zero.
        if (rows3 == null || CollectionUtils.isEmpty(rows3)) {
            stockReport.setRows(new ArrayList<>());
        } else {
            for (ProductGroupSummary groupSummary : (List<ProductGroupSummary>) rows3) {
                final String stockId = groupSummary.getProductId();
                final String groupTypeId = groupSummary.getGroupTypeId();
                List matchedRowsList = new ArrayList<>();

                try {
                    // On API 24 and above the match uses a stream with HsnRowPredicate; below that
                    // it uses CollectionFilter with HsnRowFilter. A null stockId leaves
                    // matchedRowsList empty, so the summary is treated as unmatched.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (stockId != null) {
                            matchedRowsList = (List) Collection$_EL.stream(hsnRows)
                                    .filter(new HsnRowPredicate(stockId, groupTypeId, 0))
                                    .collect(Collectors.toList());
                        }
                    } else {
                        CollectionFilter.FilterResult filterResult;
                        if (stockId != null) {
                            filterResult = CollectionFilter.filter(hsnRows, new HsnRowFilter(stockId, groupTypeId));
                        } else {
                            filterResult = null;
                        }
                        if (filterResult != null) {
                            matchedRowsList = new ArrayList<>(filterResult);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                new Gson().toJson(matchedRowsList);

                // Replaces the unit code with its mapped value when the map has an entry for it.
                if (unit != null && unit.size() > 0) {
                    final String hsnId = groupSummary.getUnitQtyCode();

                    if (unit.containsKey(hsnId)) {
                        groupSummary.setUnitQtyCode((String) unit.get(hsnId));
                    }
                }

                Format amountFormat3 = quantityFormat;
                if (matchedRowsList == null || CollectionUtils.isEmpty(matchedRowsList)) {
                    // Duplicate detection relies on ProductGroupSummary.equals. A duplicate adds
                    // its amounts into the stored row, with both stgst and utgst added into stgst,
                    // and it gets no new report row.
                    if (rows.contains(groupSummary)) {
                        new Gson().toJson(groupSummary);
                        final ProductGroupSummary self = (ProductGroupSummary) rows.get(rows.indexOf(groupSummary));

                        self.addCess(groupSummary.getCess());
                        self.addCgst(groupSummary.getCgst());
                        self.addIgst(groupSummary.getIgst());
                        self.addStgst(groupSummary.getStgst());
                        self.addStgst(groupSummary.getUtgst());
                        self.addQty(groupSummary.getQty());
                        self.addTaxableValue(groupSummary.getTaxableValue());
                        self.addValue(groupSummary.getValue());

                    } else {
                        new Gson().toJson(groupSummary);
                        rows.add(groupSummary);

                        StockRow stockRow = new StockRow();
                        stockRow.setSummary(groupSummary);
                        if (stockReport.getRows() == null) {
                            stockReport.setRows(new ArrayList<>());
                            stockReport.getRows().add(stockRow);
                        } else {
                            stockReport.getRows().add(stockRow);
                        }

                    }
                    // The rounding and total steps run for both new and merged summaries, so the
                    // totals include every summary, duplicates too.
                    if (groupSummary.getIgst() == null) {
                        groupSummary.setIgst(0.0);
                    }
                    groupSummary.setIgst(Double.parseDouble(amountFormat2.format(groupSummary.getIgst())));
                    _igst += groupSummary.getIgst();

                    if (groupSummary.getCess() == null) {
                        groupSummary.setCess(0.0);
                    }

                    groupSummary.setCess(Double.parseDouble(amountFormat2.format(groupSummary.getCess())));
                    _cess += groupSummary.getCess();

                    if (groupSummary.getCgst() == null) {
                        groupSummary.setCgst(0.0);
                    }

                    groupSummary.setCgst(Double.parseDouble(amountFormat2.format(groupSummary.getCgst())));
                    _cgst += groupSummary.getCgst();

                    if (groupSummary.getUtgst() == null) {
                        groupSummary.setUtgst(0.0);
                    }

                    groupSummary.setUtgst(Double.parseDouble(amountFormat2.format(groupSummary.getUtgst())));

                    if (groupSummary.getStgst() == null) {
                        groupSummary.setStgst(0.0);
                    }

                    // The stored stgst becomes utgst plus stgst. Example: utgst 5 and stgst 3
                    // leave stgst at 8 and add 8 to the total, while utgst keeps 5 and is not
                    // added to any total on its own.
                    groupSummary.setStgst(Double.parseDouble(amountFormat2.format(groupSummary.getUtgst() + groupSummary.getStgst())));
                    _stgst += groupSummary.getStgst();

                    if (groupSummary.getValue() != null) {
                        groupSummary.setValue(Double.parseDouble(amountFormat2.format(groupSummary.getValue())));
                        _value += groupSummary.getValue();
                    }
                    if (groupSummary.getQty() != null) {
                        // The quantity total is rounded again with quantityFormat after each
                        // addition.
                        _qty = Double.parseDouble(amountFormat3.format(groupSummary.getQty() + _qty));
                    }
                    if (groupSummary.getTaxableValue() != null) {
                        groupSummary.setTaxableValue(Double.parseDouble(amountFormat2.format(groupSummary.getTaxableValue())));
                        _taxableValue += groupSummary.getTaxableValue();
                    }

                } else {
                    // Each matched detail row is overwritten with the summary's product id, HSN
                    // code, unit, description, group name, taxable value and quantity before the
                    // duplicate check, so equality can depend on those copied fields.
                    for (ProductGroupSummary rows4 : (List<ProductGroupSummary>) matchedRowsList) {
                        rows4.setProductId(groupSummary.getProductId());
                        rows4.setHsnCode(groupSummary.getHsnCode());
                        rows4.setUnitQtyCode(groupSummary.getUnitQtyCode());
                        rows4.setDescription(groupSummary.getDescription());
                        rows4.setGroupName(groupSummary.getGroupName());
                        rows4.setTaxableValue(groupSummary.getTaxableValue());
                        if (groupSummary.getQty() != null) {
                            rows4.setQty(Double.parseDouble(amountFormat3.format(groupSummary.getQty())));
                        }
                        // A matched row equal to one already stored is merged into it, with utgst
                        // again going into stgst, and it gets no new report row.
                        if (rows.contains(rows4)) {
                            final ProductGroupSummary self3 = (ProductGroupSummary) rows.get(rows.indexOf(rows4));
                            self3.addCess(rows4.getCess());

                            self3.addCgst(rows4.getCgst());
                            self3.addIgst(rows4.getIgst());
                            self3.addStgst(rows4.getStgst());
                            self3.addStgst(rows4.getUtgst());
                            self3.addTaxableValue(rows4.getTaxableValue());
                            self3.addQty(rows4.getQty());
                            self3.addValue(rows4.getValue());

                        } else {

                            // For a new row the quantity is rounded again with amountFormat, which
                            // replaces the quantityFormat rounding done just above.
                            if (rows4.getTaxableValue() != null) {
                                rows4.setTaxableValue(Double.parseDouble(amountFormat2.format(rows4.getTaxableValue())));
                            }
                            if (groupSummary.getQty() != null) {
                                rows4.setQty(Double.parseDouble(amountFormat2.format(groupSummary.getQty())));
                            }

                            if (rows4.getQty() != null) {
                                _qty = Double.parseDouble(amountFormat3.format(rows4.getQty() + _qty));
                            }

                            rows.add(rows4);

                            StockRow self4 = new StockRow();
                            self4.setSummary(rows4);
                            if (stockReport.getRows() == null) {
                                stockReport.setRows(new ArrayList<>());
                                stockReport.getRows().add(self4);
                            } else {
                                stockReport.getRows().add(self4);
                            }
                        }

                        // As in the unmatched branch, every matched row, merged or new, has its
                        // taxes nulled to zero, rounded, and added to the totals.
                        if (rows4.getIgst() == null) {
                            rows4.setIgst(0.0);
                        }

                        rows4.setIgst(Double.parseDouble(amountFormat2.format(rows4.getIgst())));
                        _igst += rows4.getIgst();

                        if (rows4.getCess() == null) {
                            rows4.setCess(0.0);
                        }

                        rows4.setCess(Double.parseDouble(amountFormat2.format(rows4.getCess())));
                        _cess += rows4.getCess();

                        if (rows4.getCgst() == null) {
                            rows4.setCgst(0.0);
                        }

                        rows4.setCgst(Double.parseDouble(amountFormat2.format(rows4.getCgst())));
                        _cgst += rows4.getCgst();

                        if (rows4.getUtgst() == null) {
                            rows4.setUtgst(0.0);
                        }

                        rows4.setUtgst(Double.parseDouble(amountFormat2.format(rows4.getUtgst())));

                        if (rows4.getStgst() == null) {
                            rows4.setStgst(0.0);
                        }

                        // Same folding as for summaries: the stored stgst becomes utgst plus
                        // stgst.
                        rows4.setStgst(Double.parseDouble(amountFormat2.format(rows4.getUtgst() + rows4.getStgst())));
                        _stgst += rows4.getStgst();

                        if (rows4.getValue() != null) {
                            rows4.setValue(Double.parseDouble(amountFormat2.format(rows4.getValue())));
                            _value += rows4.getValue();
                        }

                        if (rows4.getTaxableValue() != null) {
                            rows4.setTaxableValue(Double.parseDouble(amountFormat2.format(rows4.getTaxableValue())));
                            _taxableValue += rows4.getTaxableValue();
                        }

                    }
                }
            }
        }

        // The totals are rounded once more after the sums, which may differ slightly from adding
        // the rounded display values by hand.
        if (_value != null) {
            stockTotals.setValue(Double.parseDouble(amountFormat2.format(_value)));
        }

        if (_igst != null) {
            stockTotals.setIgst(Double.parseDouble(amountFormat2.format(_igst)));
        }

        if (_cgst != null) {
            stockTotals.setCgst(Double.parseDouble(amountFormat2.format(_cgst)));
        }

        if (_stgst != null) {
            stockTotals.setStgst(Double.parseDouble(amountFormat2.format(_stgst)));
        }

        if (_cess != null) {
            stockTotals.setCess(Double.parseDouble(amountFormat2.format(_cess)));
        }

        if (_taxableValue != null) {
            stockTotals.setTaxableValue(Double.parseDouble(amountFormat2.format(_taxableValue)));
        }

        stockReport.setTotals(stockTotals);
        return stockReport;
    }

    /**
     * Lists customer rows: all rows in the date range when categoryName is null, otherwise only
     * those for that name. Each row's name is replaced from the name map when its code has an
     * entry. An empty or null result gives an empty row list.
     */
    public CustomerReport buildCustomerReport(String categoryName, Date dateA, Date dateB, HashMap<String, String> data) throws Exception {
        if (data != null) {
            nameMap = data;
        }

        CustomerReport accountBalanceReport = new CustomerReport();
        CustomerRows rows3 = new CustomerRows();
        new ArrayList<>();
        List rows2;
        if (categoryName == null) {
            rows2 = findAllVolumesByRange(dateA, dateB);
        } else {
            rows2 = findCapacitiesByNameRange(categoryName, dateA, dateB);
        }
        if (rows2 == null || CollectionUtils.isEmpty(rows2)) {
            rows3.setRows(new ArrayList<>());
        } else {
            for (CustomerItem row : (List<CustomerItem>) rows2) {
                // If name mapping exists for this account code, replace the account name
                final HashMap<String, String> names = nameMap;
                if (names != null && names.size() > 0) {
                    final String code = row.getCode();

                    if (nameMap.containsKey(code)) {
                        row.setName(nameMap.get(code));
                    }
                }

                CustomerRow customerRow = new CustomerRow();
                customerRow.setItem(row);
                customerRow.setId(row.getId());
                if (rows3.getRows() == null) {
                    rows3.setRows(new ArrayList<>());
                    rows3.getRows().add(customerRow);
                } else {
                    rows3.getRows().add(customerRow);
                }
            }
        }
        accountBalanceReport.setRows(rows3);
        return accountBalanceReport;
    }

    /**
     * Wraps buildSummaryReport; an exception is printed and the response comes back without a
     * payload.
     */
    public Gstr3b31aReport wrapSummary(String totals, Date start, Date end) {
        final Gstr3b31aReport response = new Gstr3b31aReport();

        try {
            final SummaryReport report = buildSummaryReport(totals, start, end);
            response.setPayload(report);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Builds a sales detail table from two queries chosen by the null pattern of a, b and c, both
     * given the same two codes in cnt2. Their results are concatenated, and transactions equal to
     * one already kept are merged into it. New transactions get rounded amounts, a SalesRow each
     * and a mapped list id, and the tax total is their sum.
     */
    public final DetailTableModel buildSalesReport(String a, String b, String c, Date start, Date end) {

        DetailTableModel detailTableReport = new DetailTableModel();
        ArrayList<Transaction3> rows3 = new ArrayList<>();
        ArrayList<Transaction3> rows2 = new ArrayList<>();
        ArrayList<Transaction3> rows = new ArrayList<>();
        ArrayList<Transaction3> hsnList = new ArrayList<>();

        int[] cnt2 = {10003, 10004};

        // All eight null patterns are listed. Note the argument order: where b is set, it is
        // passed before a or c, and the three-filter case passes b, c and then a.
        if (a != null && b == null && c == null) {
            rows = findMarksByFilter(a, start, end, cnt2);
            rows2 = findBadgesByFilter(a, start, end, cnt2);
        } else if (a == null && b != null && c == null) {
            rows = findColorsByFilter(b, start, end, cnt2);
            rows2 = findNotesByProductFilter(b, start, end, cnt2);
        } else if (a == null && b == null && c != null) {
            rows = findLabelsByFilter(c, start, end, cnt2);
            rows2 = findEventsByProductFilter(c, start, end, cnt2);
        } else if (a != null && b != null && c == null) {
            rows = findTagsByCodesAndFilterAlt(b, a, start, end, cnt2);
            rows2 = findMarksByCodesFilterRange(b, a, start, end, cnt2);
        } else if (a != null && b == null && c != null) {
            rows = findBadgesByCodesAndFilter(c, a, start, end, cnt2);
            rows2 = findVisitsByCodesFilterRange(c, a, start, end, cnt2);
        } else if (a == null && b != null && c != null) {
            rows = findNotesByCodesAndFilter(b, c, start, end, cnt2);
            rows2 = findLabelsByCodesFilterRange(b, c, start, end, cnt2);
        } else if (a != null && b != null && c != null) {
            rows = findTagsByFilterAndTerms(start, end, cnt2, b, c, a);
            rows2 = listRecordsInRange(start, end, cnt2, b, c, a);
        } else if (a == null && b == null && c == null) {
            rows = findSizesByRangeAndFilter(start, end, cnt2);
            rows2 = findWidthsByRangeAndFilter(start, end, cnt2);
        }

        rows3.toString();
        SalesTotals salesTotals = new SalesTotals();
        Double _tax = 0.0;

        // Null or empty query results are skipped, so a single null list does not stop the other
        // from being used.
        if (rows != null && !CollectionUtils.isEmpty(rows)) {
            hsnList.addAll(rows);
            new Gson().toJson(rows);
        }

        if (rows2 != null && !CollectionUtils.isEmpty(rows2)) {
            hsnList.addAll(rows2);
            new Gson().toJson(rows2);
        }

        if (!CollectionUtils.isEmpty(hsnList)) {
            for (Transaction3 transaction : hsnList) {
                // Duplicates are detected by Transaction3.equals. A merged duplicate adds its
                // taxes, additional value, discount and other charges into the kept transaction,
                // but its tax is not added to _tax and it gets no row.
                if (rows3.contains(transaction)) {
                    final Transaction3 self = rows3.get(rows3.indexOf(transaction));
                    self.addCgst(transaction.getCgst());
                    self.addCess(transaction.getCess());
                    self.addIgst(transaction.getIgst());
                    self.addStgst(transaction.getStgst());
                    self.addStgst(transaction.getUtgst());
                    self.addAdditionalValue(transaction.getAdditionalValue());
                    self.addDiscount(transaction.getDiscount());
                    self.addOtherCharges(transaction.getOtherCharges());
                } else {
                    // Null discount and other charges become 0.0 so every new row shows a number
                    // for both.
                    if (transaction.getDiscount() == null) {
                        transaction.setDiscount(0.0);
                    }
                    if (transaction.getOtherCharges() == null) {
                        transaction.setOtherCharges(0.0);
                    }

                    Format val2 = amountFormat;

                    if (transaction.getDiscount() != null) {
                        transaction.setDiscount(Double.parseDouble(val2.format(transaction.getDiscount())));
                    }
                    if (transaction.getOtherCharges() != null) {
                        transaction.setOtherCharges(Double.parseDouble(val2.format(transaction.getOtherCharges())));
                    }
                    if (transaction.getRoundedOff() != null) {
                        transaction.setRoundedOff(Double.parseDouble(val2.format(transaction.getRoundedOff())));
                    }
                    if (transaction.getTaxableValue() != null) {
                        // Taxable, gross and rounded amounts are rounded and then made positive.
                        // Example: -120.456 with two decimals becomes 120.46.
                        transaction.setTaxableValue(Math.abs(Double.parseDouble(val2.format(transaction.getTaxableValue()))));
                    }

                    if (transaction.getGrossAmount() != null) {
                        transaction.setGrossAmount(Math.abs(Double.parseDouble(val2.format(transaction.getGrossAmount()))));
                    }

                    if (transaction.getRoundedAmount() != null) {
                        transaction.setRoundedAmount(Math.abs(Double.parseDouble(val2.format(transaction.getRoundedAmount()))));
                    }

                    if (transaction.getTax() != null) {
                        _tax += transaction.getTax();
                    }

                    SalesRow salesRow = new SalesRow();
                    salesRow.setTransaction(transaction);
                    // The SalesRow gets the list id before the name swap below, so the row keeps
                    // the raw id while the transaction shows the mapped name.
                    salesRow.setTransactionListId(transaction.getTransactionListId());
                    salesRow.setTransactionId(transaction.getTransactionId());

                    if (detailTableReport.getRows() == null) {
                        detailTableReport.setRows(new ArrayList<>());
                        detailTableReport.getRows().add(salesRow);
                    } else {
                        detailTableReport.getRows().add(salesRow);
                    }

                    // nameMap must be non-null here; a null map throws NullPointerException out of
                    // this method.
                    if (nameMap.size() > 0) {
                        final String apNumber = transaction.getTransactionListId();
                        if (nameMap.containsKey(apNumber)) {
                            transaction.setTransactionListId(nameMap.get(apNumber));
                        }
                    }

                    // Only transactions kept here take part in later duplicate checks, so any
                    // later equal transaction merges into this first one.
                    rows3.add(transaction);
                }
            }
            salesTotals.setTax(_tax);
            detailTableReport.setTotals(salesTotals);

        } else {
            // With no transactions the table gets an empty row list and a tax total of 0.0.
            salesTotals.setTax(_tax);
            detailTableReport.setRows(new ArrayList<>());
            detailTableReport.setTotals(salesTotals);
        }

        return detailTableReport;
    }

}
