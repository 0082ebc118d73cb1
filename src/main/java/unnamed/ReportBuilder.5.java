/*
 * Builds the data for ledger and tax reports. buildRecords turns account-group balance rows into
 * net debit or credit rows placed under their parent groups. buildSummary merges two sets of sales
 * rows, picked by which of product name, code and group are given. buildNoteSummaries produces a
 * fixed twelve-row table of document number ranges. buildSection groups tax summaries by document
 * identifier, with per-group and section totals. All rows come from query methods the class calls
 * by name; the class itself matches, merges, rounds and totals them, always rounding through
 * amountFormat, and buildRecords also adds into the shared fields creditTotal and openBalance.
 */
package unnamed;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the rounding format and lookup state that the report methods share. The methods do not
 * depend on each other and can run in any order. buildRecords, however, adds into creditTotal and
 * openBalance, so both must be non-null before it is first called.
 */
public abstract class ReportBuilder {

    /**
     * Rounds every amount in the class: a value is formatted with this pattern and parsed back
     * with Double.valueOf. The pattern must therefore produce plain text that Double.valueOf
     * accepts, with no grouping separators or locale decimal comma, or a NumberFormatException
     * follows.
     */
    public final DecimalFormat amountFormat;
    public final String gstin;
    public final String companyId;
    public final String guidK;
    /**
     * Maps item codes to item names, which buildSummary copies onto sales rows. Its size is read
     * whenever buildSummary keeps a first-seen row, so it must be non-null by then.
     */
    public HashMap<String, String> nameMap;
    /**
     * Running total of net credit amounts across buildRecords calls. Nothing here resets it, so
     * repeated calls keep adding to it. It must be non-null before the first call because the
     * addition unboxes it.
     */
    public Double creditTotal;
    /**
     * Running total of net debit amounts across buildRecords calls. Like creditTotal, it is never
     * reset here and must be non-null before buildRecords adds to it.
     */
    public Double openBalance;

    /**
     * Returns the ordered report rows and never returns null. Any exception is printed, and the
     * rows built up to that point are returned. With isSet, balances are read as of rangeEnd and
     * matched against two lists; rangeStart only feeds the third query. Without isSet, balances
     * between the two dates are matched against one list.
     */
    public final ArrayList<ReportRow4> buildRecords(List<String> accountGroups, Date rangeStart, Date rangeEnd, boolean isSet) {
        ArrayList<ReportRow4> resultList = new ArrayList<>();
        try {
            List<AccountGroupBalanceRow> primaryList;
            List<AccountGroupBalanceRow> secondaryList;
            List<AccountGroupBalanceRow> tertiaryList = null;

            // The third query needs the account ids under the groups, so getAccountIdsUnderGroups
            // must run before findSalesByDateAndLists.
            if (isSet) {
                primaryList = getAccountGroupBalances(accountGroups, rangeEnd);
                secondaryList = findSalesByListAndDate(accountGroups, rangeEnd);
                List<String> relatedAccounts = getAccountIdsUnderGroups(accountGroups, rangeEnd);
                tertiaryList = findSalesByDateAndLists(rangeStart, accountGroups, relatedAccounts);
            } else {
                // On this path tertiaryList stays null, so only type-1 matches from the secondary
                // list can produce output.
                primaryList = getAccountGroupBalancesBetween(rangeStart, rangeEnd, accountGroups);
                secondaryList = getGroupLedgerBalances(rangeStart, rangeEnd, accountGroups);
            }

            if (primaryList != null && !CollectionUtils.isEmpty(primaryList)) {
                for (AccountGroupBalanceRow rawRow : primaryList) {

                    // Rows found in the secondary list are marked as type 1, rows from the tertiary list as type 2
                    AccountGroupBalanceRow rowToUse = rawRow;
                    // Matching relies on the row class's equals. When the secondary list has rows,
                    // it wins over the tertiary list for a row found in both. The matched list
                    // element, not rawRow, is carried forward, and its opening type is
                    // overwritten.
                    if (secondaryList != null && !CollectionUtils.isEmpty(secondaryList)) {
                        if (secondaryList.contains(rawRow)) {
                            rowToUse = secondaryList.get(secondaryList.indexOf(rawRow));
                            rowToUse.setOpeningType(1);
                        } else if (tertiaryList != null && !CollectionUtils.isEmpty(tertiaryList) && tertiaryList.contains(rawRow)) {
                            rowToUse = tertiaryList.get(tertiaryList.indexOf(rawRow));
                            rowToUse.setOpeningType(2);
                        }
                    } else if (tertiaryList != null && !CollectionUtils.isEmpty(tertiaryList)) {
                        // With no secondary rows, the tertiary list is checked first.
                        if (tertiaryList.contains(rawRow)) {
                            rowToUse = tertiaryList.get(tertiaryList.indexOf(rawRow));
                            rowToUse.setOpeningType(2);
                        } else if (secondaryList.contains(rawRow)) {
                            rowToUse = secondaryList.get(secondaryList.indexOf(rawRow));
                            rowToUse.setOpeningType(1);
                        }
                    }

                    // A row that matched neither list keeps the opening type it already had. Only
                    // types 1 and 2 are reported, so an unmatched row is dropped unless its own
                    // type is already 1 or 2.
                    if (rowToUse.getOpeningType() == 1 || rowToUse.getOpeningType() == 2) {

                        ReportRow4 details = null;
                        try {
                            // The matched row is rebuilt as a ReportRow4 through Gson. If that
                            // throws, details stays null and only this row is skipped; the loop
                            // goes on.
                            details = (ReportRow4) new Gson().c(ReportRow4.class, new Gson().i(rowToUse));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        if (details != null) {

                            // row2 is a fresh row carrying only the name, the account id, the
                            // parent group and the two amounts. The parent group is taken from the
                            // source's account group id. No other field of the source reaches the
                            // output.
                            ReportRow4 row2 = new ReportRow4();
                            row2.setAccountName(details.getAccountName());
                            row2.setAccountId(details.getAccountId());
                            row2.setParentAccountGroupId(details.getAccountGroupId());

                            row2.setOpeningType(details.getOpeningType());
                            // A missing amount counts as 0.0, and a present one is rounded through
                            // amountFormat first.
                            if (details.getCreditAmount() != null) {
                                row2.setCreditAmount(Double.valueOf(amountFormat.format(details.getCreditAmount())));
                            } else {
                                row2.setCreditAmount(0.0);
                            }

                            if (details.getDebitAmount() != null) {
                                row2.setDebitAmount(Double.valueOf(amountFormat.format(details.getDebitAmount())));
                            } else {
                                row2.setDebitAmount(0.0);
                            }
                            // Keep only the net side of the balance
                            if (row2.getCreditAmount() > row2.getDebitAmount()) {
                                // Example: credit 150.0 against debit 100.0 becomes credit 50.0
                                // and debit 0.0. Debit 80.0 against credit 30.0 becomes debit 50.0
                                // and credit 0.0. Equal sides both become 0.0.
                                Double diff = row2.getCreditAmount() - row2.getDebitAmount();
                                row2.setCreditAmount(Double.valueOf(amountFormat.format(diff)));
                                row2.setDebitAmount(Double.valueOf(amountFormat.format(0.0)));
                            } else if (row2.getCreditAmount() < row2.getDebitAmount()) {
                                Double diff = row2.getDebitAmount() - row2.getCreditAmount();
                                row2.setCreditAmount(Double.valueOf(amountFormat.format(0.0)));
                                row2.setDebitAmount(Double.valueOf(amountFormat.format(diff)));
                            } else {
                                row2.setDebitAmount(0.0);
                                row2.setCreditAmount(0.0);
                            }
                            // The net credit goes into creditTotal and the net debit into
                            // openBalance, each rounded after the addition.
                            creditTotal = Double.valueOf(amountFormat.format(creditTotal + row2.getCreditAmount()));
                            openBalance = Double.valueOf(amountFormat.format(openBalance + row2.getDebitAmount()));
                            // Child rows for this account are merged into the result before row2
                            // itself is placed. In addAmount, the second argument 0 is paired with
                            // the credit amount and 1 with the debit amount.
                            List<ReportRow4> nested = findDeliveriesByName(details.getAccountId());
                            if (nested != null && !CollectionUtils.isEmpty(nested)) {
                                for (ReportRow4 child : nested) {
                                    // A child that is already listed only accumulates this
                                    // account's amounts. A child returned for several accounts
                                    // therefore carries the sum over all of them.
                                    if (resultList.contains(child)) {
                                        ReportRow4 existingChild = resultList.get(resultList.indexOf(child));
                                        existingChild.addAmount(row2.getCreditAmount(), 0);
                                        existingChild.addAmount(row2.getDebitAmount(), 1);
                                    } else {
                                        // A child with no parent group is appended at the end. A
                                        // child with a parent group is inserted only if that
                                        // parent is already listed; otherwise it is dropped.
                                        if (child.getParentAccountGroupId() == null) {
                                            child.addAmount(row2.getCreditAmount(), 0);
                                            child.addAmount(row2.getDebitAmount(), 1);
                                            resultList.add(child);
                                        } else {
                                            // This probe carries only an account group id. The
                                            // lookup finds the parent only if ReportRow4's equals
                                            // matches on that id.
                                            ReportRow4 parentCheck = new ReportRow4();
                                            parentCheck.setAccountGroupId(child.getParentAccountGroupId());
                                            if (resultList.contains(parentCheck)) {
                                                int pos = resultList.indexOf(parentCheck);
                                                child.addAmount(row2.getCreditAmount(), 0);
                                                child.addAmount(row2.getDebitAmount(), 1);
                                                // Inserting at pos + 1 puts each newer child
                                                // directly under its parent, ahead of children
                                                // inserted earlier. Siblings therefore appear in
                                                // reverse order of arrival.
                                                resultList.add(pos + 1, child);
                                            }
                                        }
                                    }
                                }
                            }
                            // row2 goes directly under its parent group row when that row is
                            // listed, and at the end otherwise. Unlike a child, row2 is never
                            // dropped.
                            ReportRow4 finalCheck = new ReportRow4();
                            finalCheck.setAccountGroupId(row2.getParentAccountGroupId());
                            if (resultList.contains(finalCheck)) {
                                int pos = resultList.indexOf(finalCheck);
                                resultList.add(pos + 1, row2);
                            } else {
                                resultList.add(row2);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultList;
    }

    /**
     * Wraps buildTransactionReport. On any exception the trace is printed and a result with no
     * data set is returned, so the caller never gets null.
     */
    public ProductGroupResult loadReport(int[] accountTypes, ReportFilter filter) {
        ProductGroupResult result = new ProductGroupResult();
        try {
            result.setData(buildTransactionReport(accountTypes, filter));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Each of productName, code and group may be null. Every null/non-null combination picks its
     * own pair of queries, each run with the same account types and period. Rows equal under
     * GstSalesRow's equals are merged into one. The response holds one ReportRow per distinct row
     * plus the IGST total. Only NumberFormatException is caught, in which case the partly filled
     * response is returned.
     */
    public final ReportSummary buildSummary(String productName, String code,
            String group, Date periodStart, Date periodEnd) {
        ReportSummary response = new ReportSummary();
        try {
            ArrayList<GstSalesRow> primary = new ArrayList<>();
            List<GstSalesRow> series = new ArrayList<>();
            List<GstSalesRow> secondaryGroup = new ArrayList<>();

            // These three account type codes are passed unchanged to every query below.
            int[] accountTypes = {20003, 20004, 20005};
            // The eight branches cover every combination, so exactly one runs. For example, only
            // code set calls findDepthsByFilter and findSizesByProductFilter.
            if (productName != null && code == null && group == null) {
                series = findVolumesByFilter(productName, periodStart, periodEnd, accountTypes);
                secondaryGroup = findHeightsByProductFilter(productName, periodStart, periodEnd, accountTypes);
            } else if (productName == null && code != null && group == null) {
                series = findDepthsByFilter(code, periodStart, periodEnd, accountTypes);
                secondaryGroup = findSizesByProductFilter(code, periodStart, periodEnd, accountTypes);
            } else if (productName == null && code == null && group != null) {
                series = findWidthsByFilter(group, periodStart, periodEnd, accountTypes);
                secondaryGroup = findTagsByProductFilter(group, periodStart, periodEnd, accountTypes);
            } else if (productName != null && code != null && group == null) {
                series = findWeightsByCodesAndFilter(code, productName, periodStart, periodEnd, accountTypes);
                secondaryGroup = findWidthsByCodesFilterRange(code, productName, periodStart, periodEnd, accountTypes);
            } else if (productName != null && code == null && group != null) {
                series = findSizesByCodesAndFilter(group, productName, periodStart, periodEnd, accountTypes);
                secondaryGroup = findTagsByCodesFilterRange(group, productName, periodStart, periodEnd, accountTypes);
            } else if (productName == null && code != null && group != null) {
                series = listFilteredRecords(code, group, periodStart, periodEnd, accountTypes);
                secondaryGroup = findWeightsByCodesFilterRange(code, group, periodStart, periodEnd, accountTypes);
            } else if (productName != null && code != null && group != null) {
                series = findHeightsByFilterAndTerms(periodStart, periodEnd, accountTypes, code, group, productName);
                secondaryGroup = findColorsByFilterAndTerms(periodStart, periodEnd, accountTypes, code, group, productName);
            } else if (productName == null && code == null && group == null) {
                series = findCapacitiesByRangeAndFilter(periodStart, periodEnd, accountTypes);
                secondaryGroup = findDepthsByRangeAndFilter(periodStart, periodEnd, accountTypes);
            }

            TotalSummary aggregate = new TotalSummary();
            Double igstSum = 0.0;
            List<GstSalesRow> combinedSeries = new ArrayList<>();

            // Series rows come first in the combined list. For a row returned by both queries, the
            // series copy is kept and the secondary copy is added into it.
            if (series != null && !CollectionUtils.isEmpty(series)) {
                combinedSeries.addAll(series);
            }
            if (secondaryGroup != null && !CollectionUtils.isEmpty(secondaryGroup)) {
                combinedSeries.addAll(secondaryGroup);
            }
            // When both queries return nothing, the method returns at once with an empty, non-null
            // row list and an IGST total of 0.0.
            if (CollectionUtils.isEmpty(combinedSeries)) {
                aggregate.setIgstTotal(igstSum);
                response.setRows(new ArrayList<>());
                response.setTotal(aggregate);
                return response;
            }
            for (GstSalesRow seriesRow : combinedSeries) {
                // A repeat of a kept row adds its tax, amount, quantity and value fields into that
                // row. The repeat is not rounded, gets no report row of its own, and its IGST is
                // not added to igstSum.
                if (primary.contains(seriesRow)) {
                    GstSalesRow existingRow = primary.get(primary.indexOf(seriesRow));
                    existingRow.addSgst(seriesRow.getSgst());
                    existingRow.addCgst(seriesRow.getCgst());
                    existingRow.addCess(seriesRow.getCess());
                    existingRow.addAmount(seriesRow.getGrossAmount());
                    existingRow.addAmount(seriesRow.getNetAmount());
                    existingRow.addQuantity(seriesRow.getQuantity());
                    existingRow.addTaxableValue(seriesRow.getTaxableValue());
                    existingRow.addTotalValue(seriesRow.getTotalValue());
                } else {
                    // On first sight, null taxable and total values become 0.0. This gives later
                    // merges and the rounding below a number to work on.
                    if (seriesRow.getTaxableValue() == null) {
                        seriesRow.setTaxableValue(0.0);
                    }
                    if (seriesRow.getTotalValue() == null) {
                        seriesRow.setTotalValue(0.0);
                    }
                    Double aggregateHeight = seriesRow.getTaxableValue();
                    if (aggregateHeight != null) {
                        seriesRow.setTaxableValue(Double.valueOf(amountFormat.format(seriesRow.getTaxableValue())));
                    }
                    if (seriesRow.getTotalValue() != null) {
                        seriesRow.setTotalValue(Double.valueOf(amountFormat.format(seriesRow.getTotalValue())));
                    }
                    Double aggregateDepth = seriesRow.getPrice();
                    if (aggregateDepth != null) {
                        seriesRow.setPrice(Double.valueOf(amountFormat.format(aggregateDepth)));
                    }
                    // Round-off, tax rate and discount are stored as rounded absolute values. For
                    // example, with a two-decimal pattern a round-off of -0.374 is kept as 0.37.
                    if (seriesRow.getRoundOff() != null) {
                        seriesRow.setRoundOff(Math.abs(Double.valueOf(amountFormat.format(seriesRow.getRoundOff()))));
                    }
                    if (seriesRow.getTaxRate() != null) {
                        seriesRow.setTaxRate(Math.abs(Double.valueOf(amountFormat.format(seriesRow.getTaxRate()))));
                    }
                    if (seriesRow.getDiscount() != null) {
                        seriesRow.setDiscount(Math.abs(Double.valueOf(amountFormat.format(seriesRow.getDiscount()))));
                    }
                    // igstSum takes only first-seen rows and is summed without rounding.
                    if (seriesRow.getIgst() != null) {
                        igstSum += seriesRow.getIgst();
                    }
                    // Each first-seen row is wrapped in a report row with its item code and
                    // description. The row list is created on first use.
                    ReportRow reportDetail = new ReportRow();
                    reportDetail.setSalesRow(seriesRow);
                    reportDetail.setItemCode(seriesRow.getItemCode());
                    reportDetail.setDescription(seriesRow.getDescription());
                    if (response.getRows() == null) {
                        response.setRows(new ArrayList<>());
                        response.getRows().add(reportDetail);
                    } else {
                        response.getRows().add(reportDetail);
                    }
                    // The item name is looked up in nameMap by item code. A code missing from the
                    // map leaves the existing name as it was.
                    if (nameMap.size() > 0) {
                        String currentId = seriesRow.getItemCode();
                        if (nameMap.containsKey(currentId)) {
                            String name = nameMap.get(currentId);
                            seriesRow.setItemName(name);
                        }
                    }
                    // Adding the row to primary makes every later equal row merge into this one.
                    primary.add(seriesRow);
                }
            }
            aggregate.setIgstTotal(igstSum);
            response.setTotal(aggregate);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Returns twelve labelled DocumentSeriesRow entries in a fixed order. Seven come from range
     * queries. The other five (revised invoice, refund voucher and three delivery challan kinds)
     * are always empty apart from their label. Each queried block follows the same rule described
     * below.
     */
    public final ArrayList<DocumentSeriesRow> buildNoteSummaries(Date startRange, Date endRange) {
        ArrayList<DocumentSeriesRow> output = new ArrayList<>();
        List<DocumentSeriesRow> rows = getTransactionRangeSummaries(startRange, endRange);
        DocumentSeriesRow rowPurchase = null;
        DocumentSeriesRow rowUnregistered = null;
        DocumentSeriesRow rowRevised = null;
        DocumentSeriesRow rowDebit = null;
        DocumentSeriesRow rowCredit = null;
        DocumentSeriesRow rowReceipt = null;
        DocumentSeriesRow rowPayment = null;
        DocumentSeriesRow rowRefund = null;
        DocumentSeriesRow rowJob = null;
        DocumentSeriesRow rowApproval = null;
        DocumentSeriesRow rowLiquid = null;
        DocumentSeriesRow rowOther = null;
        // The range starts at the first row; number and total come from the last row
        int counter = 0;
        if (rows != null && !CollectionUtils.isEmpty(rows)) {
            for (DocumentSeriesRow detail : rows) {
                // A single row gives a range whose from and to are both its own number.
                if (rows.size() == 1) {
                    rowPurchase = new DocumentSeriesRow();
                    rowPurchase.setMergeTransactionNumberFrom(detail.getMergeTransactionNumber());
                    rowPurchase.setMergeTransactionNumberTo(detail.getMergeTransactionNumber());
                    // Example: net issue 4 and cancelled 1 give a total number of 5.
                    double totalVal = detail.getNetIssue() + detail.getCancelled();

                    rowPurchase.setTotalNumber(totalVal);
                    rowPurchase.setNetIssue(detail.getNetIssue());
                    rowPurchase.setCancelled(detail.getCancelled());
                    continue;
                }
                // The first of several rows sets the start of the range, the net issue and the
                // cancelled count.
                if (counter == 0) {
                    rowPurchase = new DocumentSeriesRow();
                    rowPurchase.setMergeTransactionNumberFrom(detail.getMergeTransactionNumber());
                    rowPurchase.setNetIssue(detail.getNetIssue());
                    rowPurchase.setCancelled(detail.getCancelled());
                    counter++;
                } else {
                    // Example: rows A, B and C with net issue 5, 3, 7 and cancelled 1, 0, 2 give a
                    // range from A to C, net issue 5, cancelled 1 and total 7 + 2 = 9.
                    rowPurchase.setMergeTransactionNumberTo(detail.getMergeTransactionNumber());
                    double totalVal = detail.getNetIssue() + detail.getCancelled();
                    rowPurchase.setTotalNumber(totalVal);
                }
            }
        }
        // No rows, or a null list, still yields a row. The label can then always be set, and the
        // positions in output stay fixed.
        if (rowPurchase == null) {
            rowPurchase = new DocumentSeriesRow();
        }
        rowPurchase.setDocumentNature("Invoices for outward supply ");
        output.add(rowPurchase);

        // The inward supply from unregistered persons row is built from getTransactionRanges using
        // the same rule.
        rows = getTransactionRanges(startRange, endRange);
        counter = 0;
        if (rows != null && !CollectionUtils.isEmpty(rows)) {
            for (DocumentSeriesRow detail : rows) {
                if (rows.size() == 1) {
                    rowUnregistered = new DocumentSeriesRow();
                    rowUnregistered.setMergeTransactionNumberFrom(detail.getMergeTransactionNumber());
                    rowUnregistered.setMergeTransactionNumberTo(detail.getMergeTransactionNumber());
                    rowUnregistered.setNetIssue(detail.getNetIssue());
                    rowUnregistered.setCancelled(detail.getCancelled());
                    double totalVal = detail.getNetIssue() + detail.getCancelled();
                    rowUnregistered.setTotalNumber(totalVal);
                    continue;
                }
                if (counter == 0) {
                    rowUnregistered = new DocumentSeriesRow();
                    rowUnregistered.setMergeTransactionNumberFrom(detail.getMergeTransactionNumber());
                    rowUnregistered.setNetIssue(detail.getNetIssue());
                    rowUnregistered.setCancelled(detail.getCancelled());
                    counter++;
                } else {
                    rowUnregistered.setMergeTransactionNumberTo(detail.getMergeTransactionNumber());
                    double totalVal = detail.getNetIssue() + detail.getCancelled();
                    rowUnregistered.setTotalNumber(totalVal);
                }
            }
        }
        if (rowUnregistered == null) {
            rowUnregistered = new DocumentSeriesRow();
        }
        rowUnregistered.setDocumentNature("Invoices for inward supply from unregistered person ");
        output.add(rowUnregistered);

        // Placeholder rows carry only their label.
        rowRevised = new DocumentSeriesRow();
        rowRevised.setDocumentNature("Revised Invoice ");
        output.add(rowRevised);

        // findVolumesByRange feeds the debit note row.
        rows = findVolumesByRange(startRange, endRange);
        counter = 0;
        if (rows != null && !CollectionUtils.isEmpty(rows)) {
            for (DocumentSeriesRow data : rows) {
                if (rows.size() == 1) {
                    rowDebit = new DocumentSeriesRow();
                    rowDebit.setMergeTransactionNumberFrom(data.getMergeTransactionNumber());
                    rowDebit.setMergeTransactionNumberTo(data.getMergeTransactionNumber());
                    double totalVal = data.getNetIssue() + data.getCancelled();

                    rowDebit.setTotalNumber(totalVal);
                    rowDebit.setNetIssue(data.getNetIssue());
                    rowDebit.setCancelled(data.getCancelled());
                    continue;
                }
                if (counter == 0) {
                    rowDebit = new DocumentSeriesRow();
                    rowDebit.setMergeTransactionNumberFrom(data.getMergeTransactionNumber());
                    rowDebit.setNetIssue(data.getNetIssue());
                    rowDebit.setCancelled(data.getCancelled());
                    counter++;
                } else {
                    rowDebit.setMergeTransactionNumberTo(data.getMergeTransactionNumber());
                    double totalVal = data.getNetIssue() + data.getCancelled();
                    rowDebit.setTotalNumber(totalVal);
                }
            }
        }
        if (rowDebit == null) {
            rowDebit = new DocumentSeriesRow();
        }
        rowDebit.setDocumentNature("Debit Note ");
        output.add(rowDebit);

        // findDepthsByRange feeds the credit note row.
        rows = findDepthsByRange(startRange, endRange);
        counter = 0;
        if (rows != null && !CollectionUtils.isEmpty(rows)) {
            for (DocumentSeriesRow data : rows) {
                if (rows.size() == 1) {
                    rowCredit = new DocumentSeriesRow();
                    rowCredit.setMergeTransactionNumberFrom(data.getMergeTransactionNumber());
                    rowCredit.setMergeTransactionNumberTo(data.getMergeTransactionNumber());
                    double totalVal = data.getNetIssue() + data.getCancelled();

                    rowCredit.setTotalNumber(totalVal);
                    rowCredit.setNetIssue(data.getNetIssue());
                    rowCredit.setCancelled(data.getCancelled());
                    continue;
                }
                if (counter == 0) {
                    rowCredit = new DocumentSeriesRow();
                    rowCredit.setMergeTransactionNumberFrom(data.getMergeTransactionNumber());
                    rowCredit.setNetIssue(data.getNetIssue());
                    rowCredit.setCancelled(data.getCancelled());
                    counter++;
                } else {
                    rowCredit.setMergeTransactionNumberTo(data.getMergeTransactionNumber());
                    double totalVal = data.getNetIssue() + data.getCancelled();
                    rowCredit.setTotalNumber(totalVal);
                }
            }
        }
        if (rowCredit == null) {
            rowCredit = new DocumentSeriesRow();
        }
        rowCredit.setDocumentNature("Credit Note ");
        output.add(rowCredit);

        // findPurchasesByRange feeds the receipt voucher row.
        rows = findPurchasesByRange(startRange, endRange);
        counter = 0;
        if (rows != null && !CollectionUtils.isEmpty(rows)) {
            for (DocumentSeriesRow data : rows) {
                if (rows.size() == 1) {
                    rowReceipt = new DocumentSeriesRow();
                    rowReceipt.setMergeTransactionNumberFrom(data.getMergeTransactionNumber());
                    rowReceipt.setMergeTransactionNumberTo(data.getMergeTransactionNumber());
                    double totalVal = data.getNetIssue() + data.getCancelled();

                    rowReceipt.setTotalNumber(totalVal);
                    rowReceipt.setNetIssue(data.getNetIssue());
                    rowReceipt.setCancelled(data.getCancelled());
                    continue;
                }
                if (counter == 0) {
                    rowReceipt = new DocumentSeriesRow();
                    rowReceipt.setMergeTransactionNumberFrom(data.getMergeTransactionNumber());
                    rowReceipt.setNetIssue(data.getNetIssue());
                    rowReceipt.setCancelled(data.getCancelled());
                    counter++;
                } else {
                    rowReceipt.setMergeTransactionNumberTo(data.getMergeTransactionNumber());
                    double totalVal = data.getNetIssue() + data.getCancelled();
                    rowReceipt.setTotalNumber(totalVal);
                }
            }
        }
        if (rowReceipt == null) {
            rowReceipt = new DocumentSeriesRow();
        }
        rowReceipt.setDocumentNature("Receipt Voucher ");
        output.add(rowReceipt);

        // getSeriesIssueSummary feeds the payment voucher row.
        rows = getSeriesIssueSummary(startRange, endRange);
        counter = 0;
        if (rows != null && !CollectionUtils.isEmpty(rows)) {
            for (DocumentSeriesRow data : rows) {
                if (rows.size() == 1) {
                    rowPayment = new DocumentSeriesRow();
                    rowPayment.setMergeTransactionNumberFrom(data.getMergeTransactionNumber());
                    rowPayment.setMergeTransactionNumberTo(data.getMergeTransactionNumber());
                    rowPayment.setNetIssue(data.getNetIssue());
                    rowPayment.setCancelled(data.getCancelled());
                    double totalVal = data.getNetIssue() + data.getCancelled();
                    rowPayment.setTotalNumber(totalVal);
                    continue;
                }
                if (counter == 0) {
                    rowPayment = new DocumentSeriesRow();
                    rowPayment.setMergeTransactionNumberFrom(data.getMergeTransactionNumber());
                    rowPayment.setNetIssue(data.getNetIssue());
                    rowPayment.setCancelled(data.getCancelled());
                    counter++;
                } else {
                    rowPayment.setMergeTransactionNumberTo(data.getMergeTransactionNumber());
                    double totalVal = data.getNetIssue() + data.getCancelled();
                    rowPayment.setTotalNumber(totalVal);
                }
            }
        }
        if (rowPayment == null) {
            rowPayment = new DocumentSeriesRow();
        }
        rowPayment.setDocumentNature("Payment Voucher ");
        output.add(rowPayment);

        // The refund voucher row is always an empty placeholder.
        rowRefund = new DocumentSeriesRow();
        rowRefund.setDocumentNature("Refund Voucher ");
        output.add(rowRefund);

        // findLimitsByRange feeds the job work delivery challan row.
        rows = findLimitsByRange(startRange, endRange);
        counter = 0;
        if (rows != null && !CollectionUtils.isEmpty(rows)) {
            for (DocumentSeriesRow data : rows) {
                if (rows.size() == 1) {
                    rowJob = new DocumentSeriesRow();
                    rowJob.setMergeTransactionNumberFrom(data.getMergeTransactionNumber());
                    rowJob.setMergeTransactionNumberTo(data.getMergeTransactionNumber());
                    rowJob.setNetIssue(data.getNetIssue());
                    rowJob.setCancelled(data.getCancelled());
                    double totalVal = data.getNetIssue() + data.getCancelled();

                    rowJob.setTotalNumber(totalVal);
                    continue;
                }
                if (counter == 0) {
                    rowJob = new DocumentSeriesRow();
                    rowJob.setMergeTransactionNumberFrom(data.getMergeTransactionNumber());
                    rowJob.setNetIssue(data.getNetIssue());
                    rowJob.setCancelled(data.getCancelled());
                    counter++;
                } else {
                    rowJob.setMergeTransactionNumberTo(data.getMergeTransactionNumber());
                    double totalVal = data.getNetIssue() + data.getCancelled();

                    rowJob.setTotalNumber(totalVal);
                }
            }
        }
        if (rowJob == null) {
            rowJob = new DocumentSeriesRow();
        }
        rowJob.setDocumentNature("Delivery Challan for job work ");
        output.add(rowJob);

        // Three fixed delivery challan rows close the list, keeping it at exactly twelve entries.
        rowApproval = new DocumentSeriesRow();
        rowApproval.setDocumentNature("Delivery Challan for supply on approval");
        output.add(rowApproval);

        rowLiquid = new DocumentSeriesRow();
        rowLiquid.setDocumentNature("Delivery Challan in case of liquid gas ");
        output.add(rowLiquid);

        rowOther = new DocumentSeriesRow();
        rowOther.setDocumentNature("Delivery Challan in cases other than by way of supply (excluding at S no. 9 to 11)");
        output.add(rowOther);
        return output;
    }

    /**
     * Each group from findReturnsByProductRange gets a GroupDetail listing its tax summaries,
     * merged by TaxBase equality, plus a per-group total. The section gets one DocumentEntry per
     * group and section-wide rounded totals. Both summary lists cover the whole date range, are
     * fetched only when at least one group exists, and are narrowed per group with
     * filterByIdentifier.
     */
    public final GstrSection buildSection(String code, Date rangeStart,
            Date rangeEnd) {
        GstrSection section = new GstrSection();
        SectionTotals totals = new SectionTotals();
        // Section-wide sums. They stay unrounded while the loop runs and are rounded once at the
        // end.
        Double taxTotal = 0.00d;
        Double igstTotal = 0.00d;
        Double sgstTotal = 0.00d;
        Double cgstTotal = 0.00d;
        Double cessTotal = 0.00d;
        List<DocumentGroup> businessGroups = new ArrayList<>();
        ArrayList<TaxBase> returnSummary = new ArrayList<>();
        ArrayList<TaxBase> transferSummary = new ArrayList<>();

        // The groups found for code in the range decide whether any tax or transfer summaries are
        // fetched at all.
        businessGroups = findReturnsByProductRange(code, rangeStart, rangeEnd);
        if (businessGroups != null && !CollectionUtils.isEmpty(businessGroups)) {
            returnSummary = getTaxSummaryByTransaction(rangeStart, rangeEnd);
            transferSummary = findTransfersByRange(rangeStart, rangeEnd);

        }
        new Gson().i(returnSummary);
        new Gson().i(transferSummary);

        if (businessGroups != null && !CollectionUtils.isEmpty(businessGroups)) {
            for (DocumentGroup group : businessGroups) {
                // The detail list and the total object are attached to the group first and filled
                // in the loop below.
                ArrayList<TaxBase> details = new ArrayList<>();
                GroupDetail documents = new GroupDetail();
                TaxBase totalTaxDetails = new TaxBase();
                documents.setTaxDetails(details);
                documents.setTotalTaxDetails(totalTaxDetails);
                group.setDetail(documents);
                List<TaxBase> returns = new ArrayList<>();
                List<TaxBase> transfers = new ArrayList<>();
                ArrayList<TaxBase> combined = new ArrayList<>();
                if (returnSummary != null && !CollectionUtils.isEmpty(returnSummary)) {

                    // Returns are added to combined before transfers. When both contain an equal
                    // summary, the first copy listed comes from returns.
                    returns = filterByIdentifier(group.getIdentifier(), returnSummary);
                }
                if (transferSummary != null && !CollectionUtils.isEmpty(transferSummary)) {
                    transfers = filterByIdentifier(group.getIdentifier(), transferSummary);

                }
                if (returns != null && !CollectionUtils.isEmpty(returns)) {
                    combined.addAll(returns);
                }
                if (transfers != null && !CollectionUtils.isEmpty(transfers)) {
                    combined.addAll(transfers);

                }

                if (!CollectionUtils.isEmpty(combined)) {
                    for (TaxBase summary : combined) {
                        // A summary equal to one already listed is folded into it. UGST and SGST
                        // default to 0.0 first, because their sum is taken below.
                        if (details.contains(summary)) {
                            TaxBase existingDetail = details.get(details.indexOf(summary));
                            if (summary.getUgst() == null) {
                                summary.setUgst(0.00d);
                            }
                            if (summary.getSgst() == null) {
                                summary.setSgst(0.00d);
                            }
                            existingDetail.addCgst(summary.getCgst());
                            existingDetail.addIgst(summary.getIgst());

                            existingDetail.addUgst(summary.getUgst());
                            existingDetail.addSgst(summary.getUgst() + summary.getSgst());


                            existingDetail.addCess(summary.getCess());
                            existingDetail.addTaxableValue(summary.getTaxableValue());


                            totalTaxDetails.addTaxableValue(summary.getTaxableValue());


                            totalTaxDetails.addCess(summary.getCess());

                            // The group total's SGST is credited with UGST and SGST together. For
                            // example, UGST 2.0 and SGST 3.0 add 5.0.
                            totalTaxDetails.addSgst(summary.getUgst() + summary.getSgst());



                            totalTaxDetails.addIgst(summary.getIgst());
                            totalTaxDetails.addCgst(summary.getCgst());


                            cessTotal += summary.getCess();
                            cgstTotal += summary.getCgst();
                            igstTotal += summary.getIgst();
                            sgstTotal += summary.getSgst();

                            // A null taxable value is left out of taxTotal.
                            if (summary.getTaxableValue() != null) {
                                taxTotal += summary.getTaxableValue();

                            }


                        } else {
                            // A first-seen summary updates the group total and the section sums
                            // the same way. It then becomes the listed detail that later equal
                            // summaries fold into.
                            totalTaxDetails.addTaxableValue(summary.getTaxableValue());
                            totalTaxDetails.addCess(summary.getCess());
                            if (summary.getUgst() == null) {
                                summary.setUgst(0.00d);
                            }
                            if (summary.getSgst() == null) {
                                summary.setSgst(0.00d);
                            }
                            totalTaxDetails.addSgst(summary.getUgst() + summary.getSgst());
                            totalTaxDetails.addIgst(summary.getIgst());
                            totalTaxDetails.addCgst(summary.getCgst());
                            cessTotal += summary.getCess();
                            cgstTotal += summary.getCgst();
                            igstTotal += summary.getIgst();
                            sgstTotal += summary.getSgst();
                            if (summary.getTaxableValue() != null) {
                                taxTotal += summary.getTaxableValue();
                            }
                            // Later equal summaries from this group's combined list are found
                            // through this entry.
                            details.add(summary);


                        }


                    }

                }
                // Every group gets an entry, even one with no matching summaries. Its detail list
                // is then empty and its total object unfilled.
                DocumentEntry entry = new DocumentEntry();
                entry.setGroup(group);
                entry.setIdentifier(group.getIdentifier());
                if (section.getEntries() == null) {
                    section.setEntries(new ArrayList<DocumentEntry>());
                    section.getEntries().add(entry);
                } else {
                    section.getEntries().add(entry);
                }

            }

        } else {
            // With no groups the entry list is empty, and the totals below are still set from the
            // zero sums.
            section.setEntries(new ArrayList<>());
        }
        totals.reset();
        if (taxTotal != null) {
            // Each section sum is rounded through amountFormat once, here, before being stored in
            // totals.
            totals.setTaxableValue(Double.valueOf(amountFormat.format(taxTotal)));
        }
        if (cessTotal != null) {
            totals.setCess(Double.valueOf(amountFormat.format(cessTotal)));
        }
        if (cgstTotal != null) {
            totals.setCgst(Double.valueOf(amountFormat.format(cgstTotal)));
        }
        if (igstTotal != null) {
            totals.setIgst(Double.valueOf(amountFormat.format(igstTotal)));
        }
        if (sgstTotal != null) {
            totals.setSgst(Double.valueOf(amountFormat.format(sgstTotal)));
        }

        section.setTotals(totals);

        return section;
    }

}
