/*
 * Turns fetched tax rows into report models. The two summary builders fetch rows from two lookups
 * and append them into one list. They merge rows that compare equal into a single kept record,
 * which carries a nested group of per-item lines and a running total, and they end with a footer
 * of grand totals. collectInvoices attaches matching expense rows to each forecast row and folds
 * equal rows together, while the transaction listing builds a SQL string from a filter and maps
 * the fetched rows to entries. Amounts are rounded by formatting them with the shared amountFormat
 * and parsing the text back to Double.
 */
package unnamed;

import android.os.Build;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import j$.util.Collection$_EL;
import java.util.Objects;
import java.util.stream.Collectors;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the formatting and name-mapping state the report methods share. The methods change the row
 * objects they fetch in place, for example by zero-filling null taxes or replacing names, rather
 * than building new copies.
 */
public abstract class ReportBuilder {

    /**
     * Each rounded amount goes through format and then Double.valueOf. This format must therefore
     * emit text that Double.valueOf can parse, with no grouping separators and a dot as the
     * decimal mark. Otherwise a NumberFormatException stops the report partway through.
     */
    public final DecimalFormat amountFormat;
    public final Gson gson;

    public final String companyId;
    public final String newLine;
    /**
     * Maps an original party name to its replacement. Only getFilteredTransactionsInTransaction
     * assigns it, and only when it receives a non-null map. A later call that passes null
     * therefore reuses the map kept from an earlier call on the same instance.
     */
    public HashMap<String, String> nameMap;

    /**
     * Builds a consolidated tax summary for a given party over a date range from two row sources.
     * Merges rows of the same invoice and totals the tax components (CGST, SGST, IGST, Cess).
     *
     * @param partyId The unique identifier of the party.
     * @param fromDate The start date of the reporting period.
     * @param toDate The end date of the reporting period.
     * @return A fully populated {@link PartySummary} object.
     */
    public final PartySummary buildSummary(final String partyId, final Date fromDate, final Date toDate) {
        // Grand-total footer for the whole summary. Its fields are set from the running sums only
        // after every row has been processed.
        final AmountTotals footerRow = new AmountTotals();
        footerRow.init();
        // Running sums over every fetched row, duplicates included, so each equals the sum of that
        // tax across all merged invoice totals.
        Double taxRateSum = 0.0;
        Double igstSum = 0.0;
        Double cgstSum = 0.0;
        Double cessSum = 0.0;
        Double sgstSum = 0.0;
        ArrayList<GstInvoiceRow3> mergedRows = new ArrayList<>();
        PartySummary summary = new PartySummary();
        final ArrayList<GstInvoiceRow3> transactionRows = new ArrayList<>();
        final ArrayList<AmountTotals> taxRateList = new ArrayList<>();
        final ArrayList<GstInvoiceRow3> exportrows = new ArrayList<>();

        /* Step 1: Fetch rows from both sources */
        final ArrayList<GstInvoiceRow3> simpleTransactions = findTargetsByProductRange(partyId, fromDate, toDate);
        // Rows from the first lookup are appended before rows from the second. When both return
        // equal rows, the first lookup's object becomes the kept record, and later equal rows add
        // only their tax amounts to it.
        final ArrayList<GstInvoiceRow3> exports = findPlansByProductRange(partyId, fromDate, toDate);

        /* Combine fetched lists */
        if (simpleTransactions != null && !CollectionUtils.isEmpty(simpleTransactions)) {
            transactionRows.addAll(simpleTransactions);
        }

        if (exports != null && !CollectionUtils.isEmpty(exports)) {
            transactionRows.addAll(exports);
        }

        /* Step 2: Process combined list to merge duplicate invoice groups */
        if (!CollectionUtils.isEmpty(transactionRows)) {
            for (GstInvoiceRow3 record : transactionRows) {
                // contains and indexOf both rely on GstInvoiceRow3.equals, so that method alone
                // decides which rows count as the same invoice. Each check scans mergedRows, so
                // the merge costs grow with the square of the row count.
                if (mergedRows.contains(record)) {
                    // Logic to aggregate values if the invoice already exists
                    GstInvoiceRow3 existingRec = mergedRows.get(mergedRows.indexOf(record));
                    ItemGroup4 existingGp = existingRec.getItemGroup();

                    AmountTotals existingTotal = existingGp.getTotal();
                    List<AmountTotals> existingItems = existingGp.getItems();

                    AmountTotals newDetailItem = new AmountTotals();

                    // Null UTGST and IGST are set to zero on the fetched row itself, so the UTGST
                    // + IGST sums below never unbox a null.
                    if (record.getUtgst() == null)
                        record.setUtgst(0.00);

                    if (record.getIgst() == null)
                        record.setIgst(0.00);

                    newDetailItem.addSgst(record.getSgst());
                    newDetailItem.addCess(record.getCess());
                    newDetailItem.setProductName(record.getProductName());
                    // UTGST is folded into the line's IGST column. A row with UTGST 2.0 and IGST
                    // 3.0 adds 5.0 to the IGST of both this line and the invoice total.
                    newDetailItem.addIgst(record.getUtgst() + record.getIgst());

                    newDetailItem.addCgst(record.getCgst());
                    newDetailItem.addTaxRate(record.getTaxRate());

                    // The invoice total grows by the whole row, whether the new line later merges
                    // with an existing line or is appended as a separate one.
                    existingTotal.addSgst(record.getSgst());
                    existingTotal.addCess(record.getCess());
                    existingTotal.addIgst(record.getUtgst() + record.getIgst());
                    existingTotal.addCgst(record.getCgst());
                    existingTotal.addTaxRate(record.getTaxRate());

                    // Update or add detail line item
                    if(existingItems.contains(newDetailItem)){
                        // Zero-fills the new line's UTGST and IGST when they are null, because the
                        // existingItem updates below add both, and the IGST update adds their sum.
                        if(newDetailItem.getUtgst() == null)
                            newDetailItem.setUtgst(0.00);

                        if(newDetailItem.getIgst() == null)
                            newDetailItem.setIgst(0.00);

                        AmountTotals existingItem = existingItems.get(existingItems.indexOf(newDetailItem));

                        existingItem.addTaxRate(newDetailItem.getTaxRate());
                        existingItem.addCgst(newDetailItem.getCgst());
                        existingItem.addUtgst(newDetailItem.getUtgst());
                        existingItem.addIgst(newDetailItem.getUtgst() + newDetailItem.getIgst());
                        existingItem.addCess(newDetailItem.getCess());
                        existingItem.addSgst(newDetailItem.getSgst());
                    } else {
                        existingItems.add(newDetailItem);
                    }

                    // Aggregate tax totals
                    if (record.getIgst() != null)
                        igstSum += record.getIgst();

                    if (record.getCgst() != null)
                        cgstSum += record.getCgst();

                    if (record.getCess() != null)
                        cessSum += record.getCess();

                    if (record.getTaxRate() != null)
                        taxRateSum += record.getTaxRate();

                    if (record.getSgst() != null)
                        sgstSum += record.getSgst();

                    // These setters write back the same group, list and total objects that were
                    // changed in place above, so the kept record keeps pointing at the merged
                    // values.
                    existingGp.setItems(existingItems);
                    existingGp.setTotal(existingTotal);
                    existingRec.setItemGroup(existingGp);
                } else {
                    // Logic to add a new invoice group
                    final ItemGroup4 newItemsGroup = new ItemGroup4();
                    final AmountTotals newFooterRow = new AmountTotals();
                    final ArrayList<AmountTotals> items = new ArrayList<>();
                    final AmountTotals row = new AmountTotals();

                    if (record.getUtgst() == null)
                        record.setUtgst(0.00);

                    if (record.getIgst() == null)
                        record.setIgst(0.00);

                    // The footer and the first line receive the same amounts, with UTGST again
                    // folded into IGST. The line also carries the product name, which the total
                    // does not.
                    newFooterRow.addSgst(record.getSgst());
                    newFooterRow.addCess(record.getCess());
                    newFooterRow.addIgst(record.getUtgst() + record.getIgst());

                    newFooterRow.addCgst(record.getCgst());
                    newFooterRow.addTaxRate(record.getTaxRate());

                    row.addSgst(record.getSgst());
                    row.addCess(record.getCess());
                    row.setProductName(record.getProductName());
                    row.addIgst(record.getUtgst() + record.getIgst());

                    row.addCgst(record.getCgst());
                    row.addTaxRate(record.getTaxRate());

                    items.add(row);

                    newItemsGroup.setItems(items);
                    newItemsGroup.setTotal(newFooterRow);
                    record.setItemGroup(newItemsGroup);

                    // The record is added before any later rows are processed, so later equal rows
                    // find it through contains and are merged into it.
                    mergedRows.add(record);

                    // Aggregate tax totals for the new record
                    if (record.getIgst() != null)
                        igstSum += record.getIgst();

                    if (record.getCgst() != null)
                        cgstSum += record.getCgst();

                    if (record.getCess() != null)
                        cessSum += record.getCess();

                    if (record.getTaxRate() != null)
                        taxRateSum += record.getTaxRate();

                    if (record.getSgst() != null)
                        sgstSum += record.getSgst();

                    // Add the primary record to the summary's detail rows
                    final ReportEntry4 detailRow = new ReportEntry4();
                    detailRow.setInvoice(record);
                    detailRow.setTransactionId(record.getTransactionId());

                    // The detail list is created on the first new record, and every later record
                    // is appended to it.
                    if (summary.getDetailRows() == null) {
                        summary.setDetailRows(new ArrayList<>());
                        summary.getDetailRows().add(detailRow);
                    } else {
                        summary.getDetailRows().add(detailRow);
                    }
                }
            }
        } else {
            // No rows were fetched, so the list is left empty here. The step below then replaces
            // it with a single placeholder row.
            summary.setDetailRows(new ArrayList<>());
        }

        // Normalize total sums
        if (cessSum == null) cessSum = 0.00;
        if (taxRateSum == null) taxRateSum = 0.00;
        if (igstSum == null) igstSum = 0.00;
        if (cgstSum == null) cgstSum = 0.00;
        if (sgstSum == null) sgstSum = 0.00;

        // Format totals for display
        footerRow.setTaxRate(Double.valueOf(amountFormat.format(taxRateSum)));
        footerRow.setCgst(Double.valueOf(amountFormat.format(cgstSum)));
        footerRow.setIgst(Double.valueOf(amountFormat.format(igstSum)));
        footerRow.setCess(Double.valueOf(amountFormat.format(cessSum)));
        footerRow.setSgst(Double.valueOf(amountFormat.format(sgstSum)));

        // Handle empty list case
        if (summary.getDetailRows() == null || CollectionUtils.isEmpty(summary.getDetailRows())) {
            final ArrayList<ReportEntry4> detailRows2 = new ArrayList<>();
            final ReportEntry4 row = new ReportEntry4();
            row.setInvoice(new GstInvoiceRow3());
            detailRows2.add(0, row);
            summary.setDetailRows(detailRows2);
        }

        // Finalize the summary object
        if (summary.getDetailRows() != null && !CollectionUtils.isEmpty(summary.getDetailRows())) {
            if (footerRow.getSgst() == null)
                footerRow.setSgst(0.00);

            if (footerRow.getSgst() > 0.00)
                summary.setFooterRow(footerRow);
        }

        return summary;
    }

    /**
     * Collects and aggregates forecast and expense rows for a date range,
     * grouping items when possible.
     *
     * @param fromDate The start date of the collection period.
     * @param toDate The end date of the collection period.
     * @param latinShortNameMap An optional map of replacement unit codes.
     * @return A list of aggregated {@link LedgerItem2} objects.
     */
    public final ArrayList<LedgerItem2> collectInvoices(final Date fromDate, final Date toDate, final HashMap<String, String> latinShortNameMap) {
        // The result holds matched expense rows and unmatched forecast rows. Rows that compare
        // equal under LedgerItem2.equals are folded into the first one added.
        final ArrayList<LedgerItem2> aggregatedRows = new ArrayList<>();
        final ArrayList<LedgerItem2> detailTransactionRows = new ArrayList<>();
        ArrayList<LedgerItem2> expenseRows = new ArrayList<>();
        List<LedgerItem2> forecastRows = findForecastsByRange(fromDate, toDate);
        expenseRows = findExpensesByRange(fromDate, toDate);

        // The serialized results are not used.
        gson.toJson(forecastRows);
        gson.toJson(expenseRows);

        // Each forecast row is either expanded into its matching expense rows or, when nothing
        // matches, added to the result itself.
        if (forecastRows != null && !CollectionUtils.isEmpty(forecastRows)) {
            for (LedgerItem2 forecastRow : forecastRows) {
                final String product = forecastRow.getProductId();
                final String partyAndRange = forecastRow.getGroupId();
                List<LedgerItem2> aggregatedDetailRows = new ArrayList<>();

                try {
                    // On API 24 and later, the expense rows are filtered with a stream through the
                    // desugared j$ library. Older devices use CollectionFilter with
                    // ItemNameMatcher, which receives the same product id and group id.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // A null product id leaves aggregatedDetailRows empty, so the forecast row
                        // goes to the no-match branch below.
                        if (product != null) {
                            final PartyNameFilter itemNameFilter = new PartyNameFilter(product, 7);
                            final MatchFilter rangeFilter = new MatchFilter(partyAndRange, 14);
                            aggregatedDetailRows = (List<LedgerItem2>) Collection$_EL.stream(expenseRows)
                                    .filter(itemNameFilter)
                                    .filter(rangeFilter)
                                    .collect(Collectors.toList());
                        }
                    } else {
                        CollectionFilter.CompatList filteredExpenseRow = null;
                        if (product != null) {
                            filteredExpenseRow = CollectionFilter.filterWith(expenseRows, new ItemNameMatcher(product, partyAndRange));
                        }
                        if (filteredExpenseRow != null) {
                            aggregatedDetailRows = new ArrayList<>(filteredExpenseRow);
                        }
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }

                String temp = new Gson().toJson(aggregatedDetailRows);

                // The unit code is replaced before matched rows copy it, so matched expense rows
                // receive the replacement code too. Codes missing from the map stay unchanged.
                if (latinShortNameMap != null && latinShortNameMap.size() > 0) {
                    String key = forecastRow.getUnitQtyCode();
                    if (latinShortNameMap.containsKey(key)) {
                        String latinShortName = latinShortNameMap.get(key);
                        forecastRow.setUnitQtyCode(latinShortName);
                    }
                }

                if (aggregatedDetailRows != null && !CollectionUtils.isEmpty(aggregatedDetailRows)) {
                    // Matched expense objects are changed in place. They take the product, group
                    // type, unit code, description, HSN code and taxable value from the forecast
                    // row, and its quantity when that is not null. An expense row that matches
                    // several forecast rows keeps the values of the last one.
                    for (LedgerItem2 row : aggregatedDetailRows) {
                        row.setProductId(forecastRow.getProductId());
                        row.setGroupTypeId(forecastRow.getGroupTypeId());
                        row.setUnitQtyCode(forecastRow.getUnitQtyCode());
                        row.setDescription(forecastRow.getDescription());
                        row.setHsnCode(forecastRow.getHsnCode());
                        row.setTaxableValue(forecastRow.getTaxableValue());

                        if (forecastRow.getQty() != null) {
                            row.setQty(forecastRow.getQty());
                        }

                        // If the aggregated list already contains this row, add its amounts.
                        if (aggregatedRows.contains(row)) {
                            final LedgerItem2 existingRow = aggregatedRows.get(aggregatedRows.indexOf(row));

                            existingRow.addCess(row.getCess());
                            existingRow.addCgst(row.getCgst());
                            existingRow.addIgst(row.getIgst());

                            // Both the row's STGST and its UTGST are added to the existing row's
                            // STGST column.
                            existingRow.addStgst(row.getStgst());
                            existingRow.addStgst(row.getUtgst());

                            existingRow.addTaxableValue(row.getTaxableValue());
                            existingRow.addQty(row.getQty());

                            existingRow.addValue(row.getValue());
                        } else {
                            // If the row is new, format its amounts and add it to the main list.
                            if (forecastRow.getTaxableValue() != null) {
                                row.setTaxableValue(Double.valueOf(amountFormat.format(forecastRow.getTaxableValue())));
                            }
                            if (forecastRow.getQty() != null) {
                                row.setQty(Double.valueOf(amountFormat.format(forecastRow.getQty())));
                            }
                            aggregatedRows.add(row);
                        }

                        // Format numeric amounts for the current row being processed.
                        if (row.getIgst() == null) row.setIgst(0.00);
                        row.setIgst(Double.valueOf(amountFormat.format(row.getIgst())));

                        if (row.getCess() == null) row.setCess(0.00);
                        row.setCess(Double.valueOf(amountFormat.format(row.getCess())));

                        if (row.getCgst() == null) row.setCgst(0.00);
                        row.setCgst(Double.valueOf(amountFormat.format(row.getCgst())));

                        if (row.getUtgst() == null) row.setUtgst(0.00);
                        row.setUtgst(Double.valueOf(amountFormat.format(row.getUtgst())));

                        // STGST becomes UTGST + STGST. UTGST 1.5 and STGST 2.0 give STGST 3.5,
                        // while UTGST stays 1.5.
                        if (row.getStgst() == null) row.setStgst(0.00);
                        row.setStgst(Double.valueOf(amountFormat.format((row.getUtgst() + row.getStgst()))));

                        if (row.getValue() != null) {
                            row.setValue(Double.valueOf(amountFormat.format(row.getValue())));
                        }
                    }
                } else {
                    // If no expenses were found for this forecast item.
                    if (aggregatedRows.contains(forecastRow)) {
                        temp = new Gson().toJson(forecastRow);
                        final LedgerItem2 existingRow = aggregatedRows.get(aggregatedRows.indexOf(forecastRow));
                        existingRow.addCess(forecastRow.getCess());
                        existingRow.addCgst(forecastRow.getCgst());
                        existingRow.addIgst(forecastRow.getIgst());
                        existingRow.addStgst(forecastRow.getStgst());
                        existingRow.addStgst(forecastRow.getUtgst());
                        existingRow.addQty(forecastRow.getQty());
                        existingRow.addTaxableValue(forecastRow.getTaxableValue());
                        existingRow.addValue(forecastRow.getValue());
                    } else {
                        temp = new Gson().toJson(forecastRow);
                        aggregatedRows.add(forecastRow);
                    }

                    // Format numeric amounts for the current row being processed.
                    if (forecastRow.getIgst() == null) forecastRow.setIgst(0.00);
                    forecastRow.setIgst(Double.valueOf(amountFormat.format(forecastRow.getIgst())));

                    if (forecastRow.getCess() == null) forecastRow.setCess(0.00);
                    forecastRow.setCess(Double.valueOf(amountFormat.format(forecastRow.getCess())));

                    if (forecastRow.getCgst() == null) forecastRow.setCgst(0.00);
                    forecastRow.setCgst(Double.valueOf(amountFormat.format(forecastRow.getCgst())));

                    if (forecastRow.getUtgst() == null) forecastRow.setUtgst(0.00);
                    forecastRow.setUtgst(Double.valueOf(amountFormat.format(forecastRow.getUtgst())));

                    if (forecastRow.getStgst() == null) forecastRow.setStgst(0.00);
                    forecastRow.setStgst(Double.valueOf(amountFormat.format((forecastRow.getUtgst() + forecastRow.getStgst()))));

                    if (forecastRow.getValue() != null) {
                        forecastRow.setValue(Double.valueOf(amountFormat.format(forecastRow.getValue())));
                    }

                    if (forecastRow.getTaxableValue() != null) {
                        forecastRow.setTaxableValue(Double.valueOf(amountFormat.format(forecastRow.getTaxableValue())));
                    }
                }
            }
        }
        return aggregatedRows;
    }

    /**
     * Wraps the item report for the given range in a response object.
     *
     * @param fromDate The start date of the filter.
     * @param toDate The end date of the filter.
     * @param transactionTypeFormIds Transaction form IDs passed on to the report.
     * @param resitrictedGroups Groups passed on to the report.
     * @return A {@link ReportResponse4} object.
     */
    public ReportResponse4 getTransactionPageInTransaction(final Date fromDate, final Date toDate, final int[] transactionTypeFormIds, final String[] resitrictedGroups) {
        // Any exception from buildItemReport is printed and swallowed, so the caller still
        // receives a response, but its data is left unset.
        final ReportResponse4 response = new ReportResponse4();
        try {
            response.setData(buildItemReport(fromDate, toDate, transactionTypeFormIds, resitrictedGroups));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Retrieves a filtered list of transactions based on the criteria in a {@link ReportFilter}.
     *
     * @param filter The object containing all filter criteria.
     * @param latinShortNameMap An optional map of replacement party names; when given it is kept in {@code nameMap}.
     * @return A {@link ReportBody2} object containing the filtered transaction data.
     */
    public ReportBody2 getFilteredTransactionsInTransaction(final ReportFilter filter, final HashMap<String, String> latinShortNameMap) {
        // A null map leaves any name map kept from an earlier call in place.
        if (latinShortNameMap != null) {
            this.nameMap = latinShortNameMap;
        }

        final ReportBody2 body = new ReportBody2();
        final ArrayList<TransactionEntry> simpleTransactions = new ArrayList<>();
        String[] transactionTypeFormIds = filter.getTransactionTypeFormIds();
        String partyId = filter.getPartyId();
        Date fromDate = filter.getStartDate();
        Date toDate = filter.getEndDate();

        final String queryString;
        // Conditionally builds the query string based on presence of form IDs.
        if (transactionTypeFormIds != null && transactionTypeFormIds.length > 0) {
            StringBuilder transactionTypeFormIdsSet = null;
            for (String formId : transactionTypeFormIds) {
                if (transactionTypeFormIdsSet == null) {
                    transactionTypeFormIdsSet = new StringBuilder();
                }
                // Escape quotes so each id stays inside the SQL literal
                transactionTypeFormIdsSet.append(String.valueOf(formId).replace("'", "''")).append(",");
            }

            String forms = StringOps.trimTrailing(transactionTypeFormIdsSet, 1);
            // netAmount is roundedAmount for list id 10003 and its negation for 10004, or 0 when
            // roundedAmount is null. Only rows with those two list ids and status 1 are selected.
            queryString = StringJoin.concatThree("select act.name as party,trans.transactionDate,trans.mergeTransactionNumber, " +
                    " trans.transactionNumber, ( case when trans.transactionListId = 10003 and trans.roundedAmount is not null " +
                    " then trans.roundedAmount   when trans.transactionListId = 10004 and trans.roundedAmount is not null " +
                    " then -trans.roundedAmount else 0 end ) as netAmount, trans.transactionListId,trans.transactionId " +
                    " from transactions trans " +
                    " left join accounts as act on trans.partyId = act.accountId" +
                    " where trans.transactionListId IN( 10003,10004 ) and trans.status=1 and trans.transactionTypeFormId IN('", forms, "') ");
        } else {
            queryString = "select act.name as party,trans.transactionDate,trans.mergeTransactionNumber, " +
                    " trans.transactionNumber, ( case when trans.transactionListId = 10003 and trans.roundedAmount is not null " +
                    " then trans.roundedAmount   when trans.transactionListId = 10004 and trans.roundedAmount is not null " +
                    " then -trans.roundedAmount else 0 end ) as netAmount, trans.transactionListId,trans.transactionId " +
                    " from transactions trans " +
                    " left join accounts as act on trans.partyId = act.accountId" +
                    " where trans.transactionListId IN( 10003,10004 ) and trans.status=1 ";
        }

        String query;
        // The party filter is appended only when a party id is given. Without one, all parties are
        // listed.
        if (partyId != null) {
            // Escape quotes so the id stays inside its SQL literal
            partyId = partyId.replace("'", "''");
            query = StringOps.concatFour(queryString, " and trans.partyId='", partyId, "' ");
        } else {
            query = queryString;
        }

        // Both date bounds are inclusive, and each is added only when it is not null, so a missing
        // bound leaves that side of the range open.
        if (fromDate != null) {
            query = DateText.appendDate(fromDate, StringJoin.builderOf(query, " and trans.transactionDate>='"), "'");
        }

        if (toDate != null) {
            query = DateText.appendDate(toDate, StringJoin.builderOf(query, " and trans.transactionDate<='"), "'");
        }

        // Grouping by transactionId gives one row per transaction, ordered by date and then by
        // transaction number, both ascending.
        query = StringOps.concatTwo(query, " group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc");
        final SqlQuery sqlQuery = new SqlQuery(query);

        final ArrayList<TransactionEntry> detailRows = new ArrayList<>();
        final ArrayList<TransactionRow2> ledgerItems = findPlansByCriteria(sqlQuery);

        // Footer metadata collects the transaction ids of all rows.
        final ReportMetadata footerRow = new ReportMetadata();
        footerRow.reset();

        if (ledgerItems != null && !CollectionUtils.isEmpty(ledgerItems)) {
            for (TransactionRow2 ledgerItem : ledgerItems) {
                footerRow.addTransactionId(ledgerItem.getTransactionId());

                final TransactionEntry detailRow = new TransactionEntry();

                // A mapped party name replaces the name on the fetched row itself, so the entry
                // and its source show the same name.
                if (nameMap != null && nameMap.size() > 0) {
                    String key = ledgerItem.getPartyName();
                    if (nameMap.containsKey(key)) {
                        String shortCutedName = nameMap.get(key);
                        ledgerItem.setPartyName(shortCutedName);
                    }
                }

                detailRow.setTransactionDate(ledgerItem.getTransactionDate());
                detailRow.setPartyName(ledgerItem.getPartyName());
                detailRow.setSource(ledgerItem);
                detailRows.add(detailRow);
            }
        }

        final TransactionSection section = new TransactionSection();
        section.setDetailRows(detailRows);
        // The footer is attached only when at least one row was fetched. An empty section gets
        // none.
        if (section.getDetailRows() != null && !CollectionUtils.isEmpty(section.getDetailRows())) {
            section.setFooterRow(footerRow);
        }
        body.setSection(section);

        return body;
    }

    /**
     * Builds a document tax summary for a given party over a date range from two row sources.
     * Records of the type "SEZ without IGST Payment" take their item rows from a separate lookup
     * when it returns any.
     *
     * @param partyId The unique identifier of the party.
     * @param fromDate The start date of the reporting period.
     * @param toDate The end date of the reporting period.
     * @return A fully populated {@link SummaryData} object.
     */
    public final SummaryData buildDocumentSummary2(final String partyId, final Date fromDate, final Date toDate) {
        // Grand-total footer. Its fields are set from the running sums after all records are
        // processed.
        final TaxTotals2 footerRow = new TaxTotals2();
        footerRow.init();

        Double cessSum = 0.0;
        Double igstSum = 0.0;
        Double cgstSum = 0.0;
        Double sgstSum = 0.0;
        Double taxableSum = 0.0;

        ArrayList<TaxRecord> mergedRows = new ArrayList<>();
        SummaryData summary = new SummaryData();
        final ArrayList<TaxRecord> groupItemRows = new ArrayList<>();

        // Never filled; only serialized below
        final ArrayList<TaxRecord> duplicateRecords = new ArrayList<>();

        // The first lookup's rows come before the second's, so for equal records the first
        // lookup's object becomes the kept one.
        final ArrayList<TaxRecord> simpleTransactions = getExportTransactions(partyId, fromDate, toDate);
        final ArrayList<TaxRecord> exports = getGstExportTransactions(partyId, fromDate, toDate);

        Objects.toString(fromDate);
        Objects.toString(toDate);

        if (simpleTransactions != null && !CollectionUtils.isEmpty(simpleTransactions)) {
            groupItemRows.addAll(simpleTransactions);
        }

        if (exports != null && !CollectionUtils.isEmpty(exports)) {
            groupItemRows.addAll(exports);
        }

        new Gson().toJson(exports);
        new Gson().toJson(duplicateRecords);

        /* Merge duplicate records */
        if (!CollectionUtils.isEmpty(groupItemRows)) {
            for (TaxRecord record : groupItemRows) {
                new Gson().toJson(record);
                // TaxRecord.equals decides which records merge, and a later equal record adds only
                // its amounts to the kept one.
                if (mergedRows.contains(record)) {
                    // Existing record: add this row's amounts to it
                    final TaxRecord existingRec = mergedRows.get(mergedRows.indexOf(record));
                    final TaxGroup existingGp = existingRec.getOtherTax();
                    // The kept record always received a TaxGroup in the else branch. A missing
                    // group or item list throws NullPointerException here rather than later.
                    Objects.requireNonNull(existingGp);

                    final TaxTotals2 existingTotal = existingGp.getTotal();
                    final List<TaxTotals2> existingItems = existingGp.getItems();

                    final TaxTotals2 newDetailItem = new TaxTotals2();

                    // Null UTGST and SGST are set to zero on the record itself, so the state-tax
                    // sums never unbox a null.
                    if (record.getUtgst() == null) record.setUtgst(0.00);
                    if (record.getSgst() == null) record.setSgst(0.00);

                    newDetailItem.addTaxableValue(record.getTaxableValue());
                    newDetailItem.addCess(record.getCess());
                    newDetailItem.setPercentage(record.getPercentage());
                    // State tax is UTGST + SGST. A record with UTGST 1.0 and SGST 2.0 adds 3.0.
                    newDetailItem.addStateTax(record.getUtgst() + record.getSgst());
                    newDetailItem.addIgst(record.getIgst());
                    newDetailItem.addCgst(record.getCgst());

                    if (existingTotal != null)
                        existingTotal.addTaxableValue(record.getTaxableValue());
                    existingTotal.addCess(record.getCess());
                    existingTotal.addStateTax(record.getUtgst() + record.getSgst());
                    existingTotal.addIgst(record.getIgst());
                    existingTotal.addCgst(record.getCgst());

                    Objects.requireNonNull(existingItems);
                    // TaxTotals2.equals decides whether the new line merges into an existing line
                    // of the group or is appended as a new one.
                    if (existingItems.contains(newDetailItem)) {
                        final TaxTotals2 existingItem = existingItems.get(existingItems.indexOf(newDetailItem));

                        if (newDetailItem.getUtgst() == null)
                            newDetailItem.setUtgst(0.00);

                        if (newDetailItem.getStateTax() == null)
                            newDetailItem.setStateTax(0.00);

                        existingItem.addCgst(newDetailItem.getCgst());
                        existingItem.addIgst(newDetailItem.getIgst());
                        existingItem.addUtgst(newDetailItem.getUtgst());
                        // The existing line's state tax grows by the new line's UTGST plus its
                        // state tax, with both zero-filled first.
                        existingItem.addStateTax(newDetailItem.getUtgst() + newDetailItem.getStateTax());
                        existingItem.addCess(newDetailItem.getCess());
                        existingItem.addTaxableValue(newDetailItem.getTaxableValue());
                    } else {
                        existingItems.add(newDetailItem);
                    }

                    // sgstSum takes only SGST, so the footer's state tax leaves out the UTGST that
                    // the group totals include.
                    if (record.getSgst() != null)
                        sgstSum += record.getSgst();

                    if (record.getIgst() != null)
                        igstSum += record.getIgst();

                    if (record.getCess() != null)
                        cessSum += record.getCess();

                    if (record.getCgst() != null)
                        cgstSum += record.getCgst();

                    if (record.getTaxableValue() != null)
                        taxableSum += record.getTaxableValue();

                    existingGp.setItems(existingItems);
                    existingGp.setTotal(existingTotal);
                    existingRec.setOtherTax(existingGp);

                } else {
                    // Case new record
                    final TaxGroup newTaxGroup = new TaxGroup();
                    final TaxTotals2 footerTaxRow = new TaxTotals2();
                    final ArrayList<TaxTotals2> items = new ArrayList<>();
                    final TaxTotals2 row = new TaxTotals2();
                    ArrayList<TaxTotals2> taxableValueDeductionGroup = new ArrayList<>();

                    // Only records of this exact export type look up their own item rows by
                    // transaction id. Every other record uses the single fallback row.
                    if (record.getExportType() != null && record.getExportType().equals("SEZ without IGST Payment")) {
                        // Step 1: Attempt to fetch items for SEZ without IGST
                        taxableValueDeductionGroup = listByName(record.getTransactionId());
                        new Gson().toJson(taxableValueDeductionGroup);
                    }

                    boolean itemsAddedFromSezQuery = false;
                    // Item rows from the lookup are used only when the result is non-empty. A null
                    // or empty result falls back to one row built from the record.
                    if (taxableValueDeductionGroup != null && !CollectionUtils.isEmpty(taxableValueDeductionGroup)) {
                        itemsAddedFromSezQuery = true;
                    } else {
                        // Fallback if itemRow list is empty, add a dummy item (row)
                        taxableValueDeductionGroup = new ArrayList<>();
                        taxableValueDeductionGroup.add(row);
                    }

                    // Populate itemsGroup totals and items
                    for(final TaxTotals2 item1 : taxableValueDeductionGroup) {
                        if (record.getUtgst() == null)
                            record.setUtgst(0.00);

                        if (record.getSgst() == null)
                            record.setSgst(0.00);

                        // The fallback row takes the record's taxable value and percentage.
                        // Looked-up items keep their own taxable values, and the group total sums
                        // them.
                        if(!itemsAddedFromSezQuery) {
                            // Fill the fallback row from the record
                            item1.addTaxableValue(record.getTaxableValue());
                            item1.setPercentage(record.getPercentage());
                            footerTaxRow.addTaxableValue(record.getTaxableValue());
                        } else {
                            footerTaxRow.addTaxableValue(item1.getTaxableValue());
                        }

                        footerTaxRow.addCess(record.getCess());
                        footerTaxRow.addStateTax(record.getUtgst() + record.getSgst());
                        footerTaxRow.addIgst(record.getIgst());
                        footerTaxRow.addCgst(record.getCgst());

                        item1.addCess(record.getCess());
                        item1.addStateTax(record.getUtgst() + record.getSgst());
                        item1.addIgst(record.getIgst());
                        item1.addCgst(record.getCgst());

                        items.add(item1);
                    }

                    newTaxGroup.setItems(items);
                    newTaxGroup.setTotal(footerTaxRow);
                    record.setOtherTax(newTaxGroup);

                    // Adding the record here lets later equal records find it and merge into it.
                    mergedRows.add(record);

                    // Accumulate totals
                    if (record.getSgst() != null)
                        sgstSum += record.getSgst();

                    if (record.getIgst() != null)
                        igstSum += record.getIgst();

                    if (record.getCess() != null)
                        cessSum += record.getCess();

                    if (record.getCgst() != null)
                        cgstSum += record.getCgst();

                    if (record.getTaxableValue() != null)
                        taxableSum += record.getTaxableValue();

                    // Only first occurrences create a detail row, so each record appears once in
                    // the summary.
                    final TaxSummaryRow detailRow = new TaxSummaryRow();
                    detailRow.setRecord(record);
                    detailRow.setTransactionId(record.getTransactionId());

                    if (summary.getDetailRows() == null) {
                        summary.setDetailRows(new ArrayList<>());
                        summary.getDetailRows().add(detailRow);
                    } else {
                        summary.getDetailRows().add(detailRow);
                    }
                }
            }
        } else {
            // No records were fetched, so the list stays empty here until the placeholder step
            // below.
            summary.setDetailRows(new ArrayList<>());
        }

        // Force null sums to 0.00 before formatting
        if (cessSum == null) cessSum = 0.00;
        if (cgstSum == null) cgstSum = 0.00;
        if (igstSum == null) igstSum = 0.00;
        if (sgstSum == null) sgstSum = 0.00;
        if (taxableSum == null) taxableSum = 0.00;

        // Assign formatted totals to the main footer row
        footerRow.setCgst(Double.valueOf(amountFormat.format(cgstSum)));
        footerRow.setIgst(Double.valueOf(amountFormat.format(igstSum)));
        footerRow.setStateTax(Double.valueOf(amountFormat.format(sgstSum)));
        footerRow.setCess(Double.valueOf(amountFormat.format(cessSum)));
        footerRow.setTaxableValue(Double.valueOf(amountFormat.format(taxableSum)));

        // Handle empty list case
        if (summary.getDetailRows() == null || CollectionUtils.isEmpty(summary.getDetailRows())) {
            final ArrayList<TaxSummaryRow> detailRows2 = new ArrayList<>();
            final TaxSummaryRow row = new TaxSummaryRow();
            row.setRecord(new TaxRecord());
            detailRows2.add(0, row);
            summary.setDetailRows(detailRows2);
        }

        // Final assignment of footer row
        if (summary.getDetailRows() != null && !CollectionUtils.isEmpty(summary.getDetailRows())) {
            if (footerRow.getTaxableValue() == null)
                footerRow.setTaxableValue(0.00);

            if (footerRow.getTaxableValue() > 0.00)
                summary.setFooterRow(footerRow);
        }

        return summary;
    }

}
