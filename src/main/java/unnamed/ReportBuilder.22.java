/*
 * Builds report objects for a date range. It calls query methods on this object, folds rows that
 * compare equal into one, and sums money columns into totals that are rounded through
 * amountFormat. Every builder tolerates null or empty query results: it produces empty lists, a
 * placeholder entry or blank rows instead of nulls. buildDocumentReport picks one of eight queries
 * from the filters that are set. buildDocumentTypeList always emits the same ordered list of
 * document-type rows, each with first and last serial numbers. The two public wrappers catch any
 * exception, print it, and still return a result object.
 */
package unnamed;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses supply the instance. The builders share only the two formats and the lookupValues
 * map, and they keep every running sum in local variables. A call therefore changes no field
 * except lookupValues, which only buildSummaryReport writes.
 */
public abstract class ReportBuilder {

    public final String tertiaryText;
    public final String primaryText;
    public final String secondaryText;
    public final String additionalText;
    /**
     * buildSummaryReport replaces this map whenever it is passed a non-null map. A null argument
     * leaves the previous map in place.
     */
    public HashMap<String, String> lookupValues;
    /**
     * Money values are rounded by formatting them with this format and parsing the text back with
     * Double.valueOf or Double.parseDouble. The pattern therefore decides how many decimals
     * survive, and it must produce text those parsers accept.
     */
    public final DecimalFormat amountFormat;
    /**
     * Used only on the quantity column in buildDocumentReport, in the same format-then-parse way
     * as amountFormat.
     */
    public final DecimalFormat quantityFormat;

    /**
     * Builds one entry per note returned by findDepthsByProductRange. Rows from the two row
     * queries are gathered under each note by title match, equal rows are merged, and every row's
     * amounts are added to that note's total and to the section's grand total.
     */
    public final ReportSection buildB2bSummary(String productKey, Date startDate, Date endDate) {
        ReportSection section = new ReportSection();
        CreditNoteTaxRow grandTotal = new CreditNoteTaxRow();
        // The grand-total accumulators start at zero and only ever receive sums. Rows must carry
        // non-null taxable value and tax amount, because those are unboxed when added here. Only
        // the cess amount is checked for null.
        Double taxableTotal = Double.valueOf(0.0);
        Double taxTotal = Double.valueOf(0.0);
        Double cessTotal = Double.valueOf(0.0);
        ArrayList<CreditNoteTaxRow> firstRows = new ArrayList<CreditNoteTaxRow>();
        ArrayList<CreditNoteTaxRow> secondRows = new ArrayList<CreditNoteTaxRow>();
        List<B2clNoteRow> notes = findDepthsByProductRange(productKey, startDate, endDate);
        // The two row queries run only when there is at least one note. An empty range therefore
        // costs one query and yields an empty entry list.
        if (notes != null && !CollectionUtils.isEmpty(notes)) {
            firstRows = findWeightsByProductRange(productKey, startDate, endDate);
            secondRows = findVolumesByProductRange(productKey, startDate, endDate);
        }
        if (notes != null && !CollectionUtils.isEmpty(notes)) {
            for (B2clNoteRow note : notes) {
                ArrayList<CreditNoteTaxRow> mergedRows = new ArrayList<CreditNoteTaxRow>();
                TransactionDetail detail = new TransactionDetail();
                CreditNoteTaxRow noteTotal = new CreditNoteTaxRow();
                // The note's detail is given the list and total that the loop below fills in. The
                // note shows the final rows and sums as long as these setters keep the references
                // passed in.
                detail.setRows(mergedRows);
                detail.setTotal(noteTotal);
                note.setDetail(detail);
                List<CreditNoteTaxRow> firstMatches = new ArrayList<CreditNoteTaxRow>();
                List<CreditNoteTaxRow> secondMatches = new ArrayList<CreditNoteTaxRow>();
                ArrayList<CreditNoteTaxRow> noteRows = new ArrayList<CreditNoteTaxRow>();
                if (firstRows != null && !CollectionUtils.isEmpty(firstRows)) {
                    // Each note selects its own rows from the full result lists by its title, so
                    // rows whose titles match no note never reach any total.
                    firstMatches = filterByTitle(note.getTitle(), firstRows);
                }
                if (secondRows != null && !CollectionUtils.isEmpty(secondRows)) {
                    secondMatches = filterByTitle(note.getTitle(), secondRows);
                }
                // Rows from the first query go in before rows from the second. When two rows are
                // equal, the earlier row is the one kept and the later one's amounts are added
                // into it.
                if (firstMatches != null && !CollectionUtils.isEmpty(firstMatches)) {
                    noteRows.addAll(firstMatches);
                }
                if (secondMatches != null && !CollectionUtils.isEmpty(secondMatches)) {
                    noteRows.addAll(secondMatches);
                }
                if (!CollectionUtils.isEmpty(noteRows)) {
                    // mergedRows starts empty for every note, so rows are merged only within one
                    // note, never across notes.
                    for (CreditNoteTaxRow row : noteRows) {
                        // Rows equal to one already collected are merged into it
                        if (mergedRows.contains(row)) {
                            // contains and indexOf use CreditNoteTaxRow.equals, and indexOf
                            // returns the first equal row, so equality decides the grouping.
                            // Example: row A with taxable 100 and tax 18 is kept first; an equal
                            // row B with taxable 50 and tax 9 is then added into A. The note lists
                            // one row with 150 and 27, and the note total is also 150 and 27.
                            CreditNoteTaxRow existing = mergedRows.get(mergedRows.indexOf(row));
                            existing.addTaxableValue(row.getTaxableValue());
                            existing.addTaxAmount(row.getTaxAmount());
                            existing.addCessAmount(row.getCessAmount());
                            // The note total and the grand totals receive every row's amounts in
                            // both branches. Merging only changes how many rows are listed, not
                            // any sum.
                            noteTotal.addCessAmount(row.getCessAmount());
                            noteTotal.addTaxAmount(row.getTaxAmount());
                            noteTotal.addTaxableValue(row.getTaxableValue());
                            taxableTotal = Double.valueOf(taxableTotal + row.getTaxableValue());
                            taxTotal = Double.valueOf(taxTotal + row.getTaxAmount());
                            // A null cess amount is still passed to the add methods above, but it
                            // is added to the running cess total only when present.
                            if (row.getCessAmount() != null) {
                                cessTotal = cessTotal + row.getCessAmount();
                            }
                        } else {
                            noteTotal.addCessAmount(row.getCessAmount());
                            noteTotal.addTaxAmount(row.getTaxAmount());
                            noteTotal.addTaxableValue(row.getTaxableValue());
                            taxableTotal = Double.valueOf(taxableTotal + row.getTaxableValue());
                            taxTotal = Double.valueOf(taxTotal + row.getTaxAmount());
                            if (row.getCessAmount() != null) {
                                cessTotal = cessTotal + row.getCessAmount();
                            }
                            mergedRows.add(row);
                        }
                    }
                }
                // Every note gets an entry, in query order, even when no row matched its title.
                // The entry then holds an empty detail and a note total of zero.
                TransactionEntry entry = new TransactionEntry();
                entry.setNoteRow(note);
                entry.setTitle(note.getTitle());
                // The entries list is created on the first note and reused for the rest.
                if (section.getEntries() == null) {
                    section.setEntries(new ArrayList<TransactionEntry>());
                    section.getEntries().add(entry);
                } else {
                    section.getEntries().add(entry);
                }
            }
        } else {
            // With no notes, the section still gets an empty list rather than none.
            section.setEntries(new ArrayList<TransactionEntry>());
        }
        // The grand total is reset before the three rounded sums are written into it. For example,
        // with a two-decimal pattern a tax sum of 10.456 becomes the text "10.46" and then 10.46.
        grandTotal.resetTotals();
        // These checks always pass, because the accumulators are initialised to zero and only
        // reassigned to sums.
        if (cessTotal != null) {
            grandTotal.setTotalCessAmount(Double.valueOf(this.amountFormat.format(cessTotal)));
        }
        if (taxTotal != null) {
            grandTotal.setTotalTaxAmount(Double.valueOf(this.amountFormat.format(taxTotal)));
        }
        if (taxableTotal != null) {
            grandTotal.setTotalTaxableValue(Double.valueOf(this.amountFormat.format(taxableTotal)));
        }
        section.setTotal(grandTotal);

        return section;
    }

    /**
     * The values array, the dates and the single type id are passed unchanged to whichever query
     * is chosen. Quantities and amounts are rounded in place on the returned summaries before they
     * are summed.
     */
    public final DocumentReport buildDocumentReport(int[] values, RequestDataModel body) {
        DocumentReport report = new DocumentReport();
        List<ProductSummary> summaries = new ArrayList<>();
        // The query methods receive the fixed id exactly as toNonEmptyArray returns it.
        String[] typeIds = toNonEmptyArray(new String[]{"e855b078-fbba-4f30-b151-974be7dd5a63"});

        Date startDate = body.getStartDate();
        Date endDate = body.getEndDate();
        String partyId = body.getPartyId();
        String brandId = body.getBrandId();
        String categoryId = body.getCategoryId();

        // Pick the query that matches the combination of filters that were given
        if (partyId != null && brandId == null && categoryId == null) {
            // The eight branches cover every null/non-null combination of party, brand and
            // category, so exactly one query runs. The argument order differs between the query
            // methods, so each call must be kept exactly as written when it is edited.
            summaries = findVisitsByFilter(values, startDate, endDate, typeIds, partyId);
        } else if (partyId == null && brandId != null && categoryId == null) {
            summaries = findPlansByFilter(values, startDate, endDate, typeIds, brandId);
        } else if (partyId == null && brandId == null && categoryId != null) {
            summaries = findRoutesByFilter(values, startDate, endDate, typeIds, categoryId);
        } else if (partyId != null && brandId != null && categoryId == null) {
            summaries = findSchedulesByCodesAndFilter(brandId, partyId, startDate, endDate, values, typeIds);
        } else if (partyId != null && brandId == null && categoryId != null) {
            summaries = findTripsByCodesAndFilter(categoryId, partyId, startDate, endDate, values, typeIds);
        } else if (partyId == null && brandId != null && categoryId != null) {
            summaries = findForecastsByCodesAndFilter(brandId, categoryId, startDate, endDate, values, typeIds);
        } else if (partyId != null && brandId != null && categoryId != null) {
            summaries = findGoalsByFilterAndTerms(values, startDate, endDate, typeIds, brandId, categoryId, partyId);
        } else if (partyId == null && brandId == null && categoryId == null) {
            // With no filter at all, the query is bounded only by the dates, values and type ids.
            summaries = findEventsByFilter(startDate, endDate, values, typeIds);
        }

        // Of these totals, only the total amount is set below. It is attached to the report only
        // when the report has rows.
        SummaryTotals2 totals = new SummaryTotals2();
        totals.reset();

        Double quantityTotal = Double.valueOf(0.0);
        Double amountTotal = Double.valueOf(0.0);

        // Held as a Format so format(Object) can take the boxed Double directly.
        Format format = this.amountFormat;

        if (summaries != null && !CollectionUtils.isEmpty(summaries)) {
            if (summaries.size() > 0) {
                for (ProductSummary summary : summaries) {
                    ReportRow row = new ReportRow();
                    // The row keeps the summary object that is rounded and defaulted in the lines
                    // below, after it has been attached here.
                    row.setSummary(summary);
                    row.setCode(summary.getCode());
                    row.setName(summary.getName());

                    if (summary.getQuantity() != null) {
                        // Each quantity is rounded before it is added, so the running sum is a sum
                        // of rounded values. For example, with a two-decimal pattern, 1.004 and
                        // 1.004 add up to 2.0 rather than 2.008.
                        summary.setQuantity(Double.valueOf(this.quantityFormat.format(summary.getQuantity())));
                        quantityTotal = quantityTotal + summary.getQuantity();
                    }

                    if (summary.getAmount() != null) {
                        // Amounts are handled the same way with amountFormat. A null amount is
                        // skipped and adds nothing to the total.
                        summary.setAmount(Double.valueOf(format.format(summary.getAmount())));
                        amountTotal = amountTotal + summary.getAmount();
                    }

                    // A null unit or description is replaced with an empty string, so readers of
                    // the summary never see null in these two fields.
                    if (summary.getUnit() == null) {
                        summary.setUnit("");
                    }
                    if (summary.getDescription() == null) {
                        summary.setDescription("");
                    }

                    // The rows list is created on the first summary. Later summaries are appended
                    // in query order.
                    if (report.getRows() == null) {
                        report.setRows(new ArrayList<ReportRow>());
                        report.getRows().add(row);
                    } else {
                        report.getRows().add(row);
                    }
                }
            } else {
                report.setRows(new ArrayList<ReportRow>());
            }
        } else {
            // The report's rows list is never left null. An empty or null query result gives an
            // empty list.
            if (report.getRows() == null) {
                report.setRows(new ArrayList<ReportRow>());
            }
        }

        // The amount total is the sum of the already-rounded amounts, rounded once more. For
        // example, 10.005 and 10.005 become 10.01 each (assuming half-up rounding) and total
        // 20.02.
        totals.setTotalAmount(Double.parseDouble(format.format(amountTotal)));

        // An empty report carries no totals object, so callers must allow for null totals.
        if (report.getRows() != null && !CollectionUtils.isEmpty(report.getRows())) {
            report.setTotals(totals);
        }

        return report;
    }

    /**
     * Never throws. Any exception from building is printed, and the returned result then has no
     * report set.
     */
    public ReportResult getDocumentReport(int[] values, RequestDataModel body) {
        ReportResult result = new ReportResult();

        try {
            DocumentReport report = buildDocumentReport(values, body);
            result.setReport(report);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Collects rows from three queries and keeps the first of each set of equal rows. Each kept
     * row carries a group of items, split by SummaryTotal equality, plus a group total. Only kept
     * rows become entries, and all rows feed the rounded grand totals.
     */
    public final DocumentSummary buildInvoiceSummary(String productKey, Date startDate, Date endDate) {
        DocumentSummary summary = new DocumentSummary();
        SummaryTotal totals = new SummaryTotal();
        totals.reset();

        Double integratedTotal = Double.valueOf(0.0);
        Double centralTotal = Double.valueOf(0.0);
        Double taxableTotal = Double.valueOf(0.0);
        Double stateTotal = Double.valueOf(0.0);
        Double valueTotal = Double.valueOf(0.0);

        // Holds one row per distinct value, in first-seen order. Later equal rows are folded into
        // the group attached to that row.
        ArrayList<PlaceOfSupplyRow> merged = new ArrayList<PlaceOfSupplyRow>();
        new ArrayList<PlaceOfSupplyRow>();
        new ArrayList<PlaceOfSupplyRow>();
        new ArrayList<PlaceOfSupplyRow>();
        ArrayList<PlaceOfSupplyRow> combined = new ArrayList<PlaceOfSupplyRow>();

        ArrayList<PlaceOfSupplyRow> eventRows = findEventsByProductRange(productKey, startDate, endDate);
        ArrayList<PlaceOfSupplyRow> badgeRows = findBadgesByProductRange(productKey, startDate, endDate);
        ArrayList<PlaceOfSupplyRow> labelRows = findLabelsByProductRange(productKey, startDate, endDate);

        new Gson().i(eventRows);
        new Gson().i(badgeRows);
        new Gson().i(labelRows);

        // The three lists are concatenated in the order events, badges, labels. That order decides
        // which of two equal rows is kept and which is folded in.
        if (eventRows != null && !CollectionUtils.isEmpty(eventRows)) {
            combined.addAll(eventRows);
        }
        if (badgeRows != null && !CollectionUtils.isEmpty(badgeRows)) {
            combined.addAll(badgeRows);
        }
        if (labelRows != null && !CollectionUtils.isEmpty(labelRows)) {
            combined.addAll(labelRows);
        }
        // No rows gives an empty entry list here. That list is later replaced by a single
        // placeholder entry.
        if (CollectionUtils.isEmpty(combined)) {
            summary.setEntries(new ArrayList<TransactionColumnsPayload>());
        } else {
            for (PlaceOfSupplyRow row : combined) {
                // A row equal to one already collected is folded into that row's group
                if (merged.contains(row)) {
                    // contains and indexOf use PlaceOfSupplyRow.equals, and indexOf returns the
                    // first equal kept row, whose group this row joins.
                    PlaceOfSupplyRow existing = merged.get(merged.indexOf(row));

                    EntryGroup2 group = existing.getGroup();
                    List<SummaryTotal> items = group.getItems();
                    SummaryTotal item = new SummaryTotal();
                    SummaryTotal groupTotal = group.getTotal();

                    // A null other value or taxable value becomes 0.0, so their sum can be
                    // unboxed. For example, a null other value and a taxable value of 200 give the
                    // item a taxable value of 200.
                    if (row.getOtherValue() == null) {
                        row.setOtherValue(0.0);
                    }

                    if (row.getTaxableValue() == null) {
                        row.setTaxableValue(0.0);
                    }

                    // A fresh item is built from this row. It is either added into an equal item
                    // already in the group or appended as a new item.
                    item.addIntegratedTax(row.getIntegratedTax());
                    item.setRate(row.getRate());
                    item.addTaxableValue(row.getOtherValue() + row.getTaxableValue());
                    item.addStateTax(row.getStateTax());
                    item.addCentralTax(row.getCentralTax());

                    groupTotal.addIntegratedTax(row.getIntegratedTax());
                    groupTotal.addTaxableValue(row.getOtherValue() + row.getTaxableValue());
                    groupTotal.addStateTax(row.getStateTax());
                    groupTotal.addCentralTax(row.getCentralTax());

                    // items.contains uses SummaryTotal.equals to look for an item already in the
                    // group that matches this new one.
                    if (items.contains(item)) {

                        // The item's null adjustment and taxable value are set to zero first, so
                        // the sum passed to the matched item can be unboxed.
                        if (item.getAdjustment() == null) {
                            item.setAdjustment(0.0);
                        }
                        if (item.getTaxableValue() == null) {
                            item.setTaxableValue(0.0);
                        }

                        // The matched item receives this item's taxes, adjustment and value. For
                        // example, a matched item with taxable 100 and a new item with taxable 50
                        // and adjustment 0 leave the matched item at 150.
                        SummaryTotal matched = items.get(items.indexOf(item));
                        matched.addCentralTax(item.getCentralTax());
                        matched.addStateTax(item.getStateTax());
                        matched.addAdjustment(item.getAdjustment());
                        matched.addTaxableValue(item.getAdjustment() + item.getTaxableValue());
                        matched.addIntegratedTax(item.getIntegratedTax());
                        matched.addTotalValue(item.getTotalValue());
                    } else {
                        items.add(item);
                    }

                    // The grand taxable total adds only the row's taxable value. The group and
                    // item totals above add the other value plus the taxable value.
                    if (row.getTaxableValue() != null) {
                        taxableTotal = taxableTotal + row.getTaxableValue();
                    }
                    if (row.getStateTax() != null) {
                        stateTotal = stateTotal + row.getStateTax();
                    }
                    if (row.getIntegratedTax() != null) {
                        integratedTotal = integratedTotal + row.getIntegratedTax();
                    }
                    if (row.getCentralTax() != null) {
                        centralTotal = centralTotal + row.getCentralTax();
                    }

                    // The updated items and total are written back onto the group held by the kept
                    // row.
                    group.setItems(items);
                    group.setTotal(groupTotal);
                    existing.setGroup(group);
                } else {
                    // This is the first occurrence of the row. A new group is created holding one
                    // item and a group total, both seeded from this row's values, including its
                    // total value.
                    EntryGroup2 group = new EntryGroup2();
                    SummaryTotal groupTotal = new SummaryTotal();

                    ArrayList<SummaryTotal> items = new ArrayList<SummaryTotal>();
                    SummaryTotal item = new SummaryTotal();

                    if (row.getOtherValue() == null) {
                        row.setOtherValue(0.0);
                    }

                    if (row.getTaxableValue() == null) {
                        row.setTaxableValue(0.0);
                    }

                    groupTotal.addTotalValue(row.getTotalValue());
                    groupTotal.addIntegratedTax(row.getIntegratedTax());
                    groupTotal.addTaxableValue(row.getOtherValue() + row.getTaxableValue());
                    groupTotal.addStateTax(row.getStateTax());
                    groupTotal.addCentralTax(row.getCentralTax());

                    item.addTotalValue(row.getTotalValue());
                    item.addIntegratedTax(row.getIntegratedTax());
                    item.setRate(row.getRate());
                    item.addTaxableValue(row.getOtherValue() + row.getTaxableValue());
                    item.addStateTax(row.getStateTax());
                    item.addCentralTax(row.getCentralTax());

                    items.add(item);

                    group.setItems(items);
                    group.setTotal(groupTotal);
                    // The row itself carries the group. Later equal rows reach the group through
                    // this row's entry in merged.
                    row.setGroup(group);

                    // Only first occurrences are added here and given an entry below. The summary
                    // therefore lists one entry per distinct row, in first-seen order.
                    merged.add(row);

                    if (row.getTaxableValue() != null) {
                        taxableTotal = row.getTaxableValue() + taxableTotal;
                    }
                    if (row.getStateTax() != null) {
                        stateTotal = stateTotal + row.getStateTax();
                    }
                    if (row.getIntegratedTax() != null) {
                        integratedTotal = integratedTotal + row.getIntegratedTax();
                    }
                    if (row.getCentralTax() != null) {
                        centralTotal = centralTotal + row.getCentralTax();
                    }
                    if (row.getTotalValue() != null) {
                        valueTotal = valueTotal + row.getTotalValue();
                    }

                    // Each entry pairs the kept row with its place of supply.
                    TransactionColumnsPayload payload = new TransactionColumnsPayload();
                    payload.setRow(row);
                    payload.setPlaceOfSupply(row.getPlaceOfSupply());

                    // The entries list is created on the first kept row and reused for the rest.
                    if (summary.getEntries() == null) {
                        summary.setEntries(new ArrayList<TransactionColumnsPayload>());
                        summary.getEntries().add(payload);
                    } else {
                        summary.getEntries().add(payload);
                    }
                }
            }
        }

        if (integratedTotal == null) {
            integratedTotal = Double.valueOf(0.0);
        }

        if (centralTotal == null) {
            centralTotal = Double.valueOf(0.0);
        }

        if (taxableTotal == null) {
            taxableTotal = Double.valueOf(0.0);
        }

        if (stateTotal == null) {
            stateTotal = Double.valueOf(0.0);
        }

        if (valueTotal == null) {
            valueTotal = Double.valueOf(0.0);
        }

        Format format = this.amountFormat;

        // Each grand total is rounded through amountFormat before it is stored on the totals
        // object.
        totals.setCentralTax(Double.valueOf(format.format(centralTotal)));
        totals.setStateTax(Double.valueOf(format.format(stateTotal)));
        totals.setTaxableValue(Double.valueOf(format.format(taxableTotal)));
        totals.setIntegratedTax(Double.valueOf(format.format(integratedTotal)));
        totals.setTotalValue(Double.valueOf(format.format(valueTotal)));

        // An empty summary still gets one blank entry
        if (summary.getEntries() == null || CollectionUtils.isEmpty(summary.getEntries())) {
            // The placeholder entry holds a new row with nothing set, so an empty summary still
            // has exactly one entry.
            ArrayList<TransactionColumnsPayload> placeholderEntries = new ArrayList<TransactionColumnsPayload>();
            TransactionColumnsPayload placeholder = new TransactionColumnsPayload();
            placeholder.setRow(new PlaceOfSupplyRow());
            placeholderEntries.add(0, placeholder);
            summary.setEntries(placeholderEntries);
        }

        // This check always passes, because the placeholder guarantees at least one entry.
        if (summary.getEntries() != null && !CollectionUtils.isEmpty(summary.getEntries())) {
            if (totals.getTotalValue() == null) {
                totals.setTotalValue(0.0);
            }
            // Totals are attached only when the rounded total value is above zero. A summary whose
            // total value is zero or negative has null totals.
            if (totals.getTotalValue() > 0.0) {
                summary.setTotals(totals);
            }
        }
        return summary;
    }

    /**
     * Produces twelve document-type entries in a fixed order. Seven of them are filled from a
     * query each and five are always blank. Every entry is present whether or not its query
     * returned rows.
     */
    public final DocumentList buildDocumentTypeList(Date startDate, Date endDate) {
        DocumentList documentList = new DocumentList();
        ArrayList<MergedTransactionSummary> summaries = new ArrayList<MergedTransactionSummary>();

        // For each document type: first serial number, last serial number and the count totals
        MergedTransactionSummary outward = null;
        // Rows come back in the query's order. The first row supplies the starting serial number
        // and the last row the ending one.
        List<MergedTransactionSummary> outwardRows = getMergedTransactionSummary(startDate, endDate);

        if (outwardRows != null && !CollectionUtils.isEmpty(outwardRows)) {
            // index only moves from 0 to 1. It marks that the first row of several has been
            // handled, and later rows take the last branch.
            int index = 0;

            for (MergedTransactionSummary row : outwardRows) {
                // A single row gives a range that starts and ends at its own serial number. For
                // example, serial 5 with 3 net issued and 1 cancelled gives from 5, to 5, total 4.
                if (outwardRows.size() == 1) {
                    outward = new MergedTransactionSummary();
                    outward.setFromSerialNumber(row.getSerialNumber());
                    outward.setToSerialNumber(row.getSerialNumber());
                    outward.setTotalCount(row.getNetIssuedCount() + row.getCancelledCount());
                    outward.setCancelledCount(row.getCancelledCount());
                    outward.setNetIssuedCount(row.getNetIssuedCount());
                } else if (index == 0) {
                    outward = new MergedTransactionSummary();
                    outward.setFromSerialNumber(row.getSerialNumber());
                    outward.setCancelledCount(row.getCancelledCount());
                    outward.setNetIssuedCount(row.getNetIssuedCount());
                    index++;
                } else {
                    // Each later row overwrites the end serial, so after the loop it holds the
                    // last row's serial. For example, serials 1, 2, 3 give from 1 and to 3.
                    outward.setToSerialNumber(row.getSerialNumber());
                    outward.setTotalCount(row.getNetIssuedCount() + row.getCancelledCount());
                }
            }
        } else {
            outward = null;
        }

        // With no rows, a blank summary still takes this slot, so the list keeps its fixed length
        // and order.
        if (outward == null) {
            outward = new MergedTransactionSummary();
        }

        // The type labels are stored exactly as written, including their trailing spaces.
        outward.setDocumentType("Invoice for outward supply ");
        summaries.add(outward);

        MergedTransactionSummary inward = null;
        // Filled by the same first-row, last-row rule as the outward entry, from
        // listEntriesInRange.
        List<MergedTransactionSummary> inwardRows = listEntriesInRange(startDate, endDate);

        if (inwardRows != null && !CollectionUtils.isEmpty(inwardRows)) {
            int index = 0;

            for (MergedTransactionSummary row : inwardRows) {
                if (inwardRows.size() == 1) {
                    inward = new MergedTransactionSummary();
                    inward.setFromSerialNumber(row.getSerialNumber());
                    inward.setToSerialNumber(row.getSerialNumber());
                    inward.setCancelledCount(row.getCancelledCount());
                    inward.setNetIssuedCount(row.getNetIssuedCount());
                    inward.setTotalCount(row.getNetIssuedCount() + row.getCancelledCount());
                } else if (index == 0) {
                    inward = new MergedTransactionSummary();
                    inward.setFromSerialNumber(row.getSerialNumber());
                    inward.setCancelledCount(row.getCancelledCount());
                    inward.setNetIssuedCount(row.getNetIssuedCount());
                    index++;
                } else {
                    inward.setToSerialNumber(row.getSerialNumber());
                    inward.setTotalCount(row.getNetIssuedCount() + row.getCancelledCount());
                }
            }
        } else {
            inward = null;
        }

        if (inward == null) {
            inward = new MergedTransactionSummary();
        }

        inward.setDocumentType("Invoices for inward supply from unregistered person ");
        summaries.add(inward);

        // No query backs this type. It is always a blank summary carrying only its label.
        MergedTransactionSummary revised = new MergedTransactionSummary();
        revised.setDocumentType("Revised Invoice ");
        summaries.add(revised);

        MergedTransactionSummary debitNotes = null;
        // Debit notes come from findWeightsByRange and follow the same range rule.
        List<MergedTransactionSummary> debitNoteRows = findWeightsByRange(startDate, endDate);

        if (debitNoteRows != null && !CollectionUtils.isEmpty(debitNoteRows)) {
            int index = 0;

            for (MergedTransactionSummary row : debitNoteRows) {
                if (debitNoteRows.size() == 1) {
                    debitNotes = new MergedTransactionSummary();
                    debitNotes.setFromSerialNumber(row.getSerialNumber());
                    debitNotes.setToSerialNumber(row.getSerialNumber());
                    debitNotes.setTotalCount(row.getNetIssuedCount() + row.getCancelledCount());
                    debitNotes.setCancelledCount(row.getCancelledCount());
                    debitNotes.setNetIssuedCount(row.getNetIssuedCount());
                } else if (index == 0) {
                    debitNotes = new MergedTransactionSummary();
                    debitNotes.setFromSerialNumber(row.getSerialNumber());
                    debitNotes.setCancelledCount(row.getCancelledCount());
                    debitNotes.setNetIssuedCount(row.getNetIssuedCount());
                    index++;
                } else {
                    debitNotes.setToSerialNumber(row.getSerialNumber());
                    debitNotes.setTotalCount(row.getNetIssuedCount() + row.getCancelledCount());
                }
            }
        } else {
            debitNotes = null;
        }

        if (debitNotes == null) {
            debitNotes = new MergedTransactionSummary();
        }

        debitNotes.setDocumentType("Debit Note ");
        summaries.add(debitNotes);

        MergedTransactionSummary creditNotes = null;
        // Credit notes come from findHeightsByRangeAlt and follow the same range rule.
        List<MergedTransactionSummary> creditNoteRows = findHeightsByRangeAlt(startDate, endDate);

        if (creditNoteRows != null && !CollectionUtils.isEmpty(creditNoteRows)) {
            int index = 0;

            for (MergedTransactionSummary row : creditNoteRows) {
                if (creditNoteRows.size() == 1) {
                    creditNotes = new MergedTransactionSummary();
                    creditNotes.setFromSerialNumber(row.getSerialNumber());
                    creditNotes.setToSerialNumber(row.getSerialNumber());
                    creditNotes.setTotalCount(row.getNetIssuedCount() + row.getCancelledCount());
                    creditNotes.setCancelledCount(row.getCancelledCount());
                    creditNotes.setNetIssuedCount(row.getNetIssuedCount());
                } else if (index == 0) {
                    creditNotes = new MergedTransactionSummary();
                    creditNotes.setFromSerialNumber(row.getSerialNumber());
                    creditNotes.setCancelledCount(row.getCancelledCount());
                    creditNotes.setNetIssuedCount(row.getNetIssuedCount());
                    index++;
                } else {
                    creditNotes.setToSerialNumber(row.getSerialNumber());
                    creditNotes.setTotalCount(row.getNetIssuedCount() + row.getCancelledCount());
                }
            }
        } else {
            creditNotes = null;
        }

        if (creditNotes == null) {
            creditNotes = new MergedTransactionSummary();
        }

        creditNotes.setDocumentType("Credit Note ");
        summaries.add(creditNotes);

        MergedTransactionSummary receiptVouchers = null;
        // Receipt vouchers come from findReturnsByRange and follow the same range rule.
        List<MergedTransactionSummary> receiptRows = findReturnsByRange(startDate, endDate);

        if (receiptRows != null && !CollectionUtils.isEmpty(receiptRows)) {
            int index = 0;

            for (MergedTransactionSummary row : receiptRows) {
                if (receiptRows.size() == 1) {
                    receiptVouchers = new MergedTransactionSummary();
                    receiptVouchers.setFromSerialNumber(row.getSerialNumber());
                    receiptVouchers.setToSerialNumber(row.getSerialNumber());
                    receiptVouchers.setTotalCount(row.getNetIssuedCount() + row.getCancelledCount());
                    receiptVouchers.setCancelledCount(row.getCancelledCount());
                    receiptVouchers.setNetIssuedCount(row.getNetIssuedCount());
                } else if (index == 0) {
                    receiptVouchers = new MergedTransactionSummary();
                    receiptVouchers.setFromSerialNumber(row.getSerialNumber());
                    receiptVouchers.setCancelledCount(row.getCancelledCount());
                    receiptVouchers.setNetIssuedCount(row.getNetIssuedCount());
                    index++;
                } else {
                    receiptVouchers.setToSerialNumber(row.getSerialNumber());
                    receiptVouchers.setTotalCount(row.getNetIssuedCount() + row.getCancelledCount());
                }
            }
        } else {
            receiptVouchers = null;
        }

        if (receiptVouchers == null) {
            receiptVouchers = new MergedTransactionSummary();
        }

        receiptVouchers.setDocumentType("Receipt Voucher ");
        summaries.add(receiptVouchers);

        MergedTransactionSummary paymentVouchers = null;
        // Payment vouchers come from getMergedTransactionSummary2 and follow the same range rule.
        List<MergedTransactionSummary> paymentRows = getMergedTransactionSummary2(startDate, endDate);

        if (paymentRows != null && !CollectionUtils.isEmpty(paymentRows)) {
            int index = 0;

            for (MergedTransactionSummary row : paymentRows) {
                if (paymentRows.size() == 1) {
                    paymentVouchers = new MergedTransactionSummary();
                    paymentVouchers.setFromSerialNumber(row.getSerialNumber());
                    paymentVouchers.setToSerialNumber(row.getSerialNumber());
                    paymentVouchers.setCancelledCount(row.getCancelledCount());
                    paymentVouchers.setNetIssuedCount(row.getNetIssuedCount());
                    paymentVouchers.setTotalCount(row.getNetIssuedCount() + row.getCancelledCount());
                } else if (index == 0) {
                    paymentVouchers = new MergedTransactionSummary();
                    paymentVouchers.setFromSerialNumber(row.getSerialNumber());
                    paymentVouchers.setCancelledCount(row.getCancelledCount());
                    paymentVouchers.setNetIssuedCount(row.getNetIssuedCount());
                    index++;
                } else {
                    paymentVouchers.setToSerialNumber(row.getSerialNumber());
                    paymentVouchers.setTotalCount(row.getNetIssuedCount() + row.getCancelledCount());
                }
            }
        } else {
            paymentVouchers = null;
        }
        if (paymentVouchers == null) {
            paymentVouchers = new MergedTransactionSummary();
        }
        paymentVouchers.setDocumentType("Payment Voucher ");
        summaries.add(paymentVouchers);

        // Refund vouchers are always blank.
        MergedTransactionSummary refundVouchers = new MergedTransactionSummary();
        refundVouchers.setDocumentType("Refund Voucher ");
        summaries.add(refundVouchers);

        MergedTransactionSummary jobWorkChallans = null;
        // There is no else branch here, but the variable starts as null, so an empty or null
        // result still ends in a blank summary.
        List<MergedTransactionSummary> jobWorkRows = findCapacitiesByRange(startDate, endDate);

        if (jobWorkRows != null && !CollectionUtils.isEmpty(jobWorkRows)) {
            int index = 0;

            for (MergedTransactionSummary row : jobWorkRows) {
                if (jobWorkRows.size() == 1) {
                    jobWorkChallans = new MergedTransactionSummary();
                    jobWorkChallans.setFromSerialNumber(row.getSerialNumber());
                    jobWorkChallans.setToSerialNumber(row.getSerialNumber());
                    jobWorkChallans.setCancelledCount(row.getCancelledCount());
                    jobWorkChallans.setNetIssuedCount(row.getNetIssuedCount());
                    jobWorkChallans.setTotalCount(row.getNetIssuedCount() + row.getCancelledCount());
                } else if (index == 0) {
                    jobWorkChallans = new MergedTransactionSummary();
                    jobWorkChallans.setFromSerialNumber(row.getSerialNumber());
                    jobWorkChallans.setCancelledCount(row.getCancelledCount());
                    jobWorkChallans.setNetIssuedCount(row.getNetIssuedCount());
                    index++;
                } else {
                    jobWorkChallans.setToSerialNumber(row.getSerialNumber());
                    jobWorkChallans.setTotalCount(row.getNetIssuedCount() + row.getCancelledCount());
                }
            }
        }
        if (jobWorkChallans == null) {
            jobWorkChallans = new MergedTransactionSummary();
        }
        jobWorkChallans.setDocumentType("Delivery Challan for job work ");
        summaries.add(jobWorkChallans);

        // The last three challan types are always blank entries carrying only their labels.
        MergedTransactionSummary approvalChallans = new MergedTransactionSummary();
        approvalChallans.setDocumentType("Delivery Challan for supply on approval");
        summaries.add(approvalChallans);

        MergedTransactionSummary liquidGasChallans = new MergedTransactionSummary();
        liquidGasChallans.setDocumentType("Delivery Challan in case of liquid gas ");
        summaries.add(liquidGasChallans);

        MergedTransactionSummary otherChallans = new MergedTransactionSummary();
        otherChallans.setDocumentType("Delivery Challan in cases other than by way of supply (excluding at S no. 9 to 11)");
        summaries.add(otherChallans);

        // summaries always holds twelve entries at this point, so every one is wrapped in order
        // and the empty-list branch is never taken.
        if (!CollectionUtils.isEmpty(summaries)) {
            if (summaries.size() > 0) {
                for (MergedTransactionSummary documentSummary : summaries) {
                    DocumentWrapper wrapper = new DocumentWrapper();
                    wrapper.setSummary(documentSummary);
                    // The items list is created on the first wrapper and reused for the rest.
                    if (documentList.getItems() == null) {
                        documentList.setItems(new ArrayList<DocumentWrapper>());
                        documentList.getItems().add(wrapper);
                    } else {
                        documentList.getItems().add(wrapper);
                    }
                }
            } else {
                documentList.setItems(new ArrayList<DocumentWrapper>());
            }
        }
        return documentList;
    }

    /**
     * Never throws. Any exception from building is printed, and the result is returned without a
     * report.
     */
    public ReportResult6 buildSummaryReport(String accountCode, String groupCode, Date startDate, Date endDate, HashMap lookupValues) {
        ReportResult6 result = new ReportResult6();

        try {
            LedgerReport report;
            // The map is stored on the instance before buildAccountLedger runs, so that call and
            // later ones see it. Passing null keeps whatever map was stored before.
            if (lookupValues != null) {
                this.lookupValues = lookupValues;
            }

            report = buildAccountLedger(accountCode, groupCode, startDate, endDate);
            result.setReport(report);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
