/*
 * Assembles report sections for a date range out of tax transactions and export invoice entries,
 * fetched and narrowed through the class's lookup and filter methods. Each of the three public
 * build methods wraps one builder in a try block, so any exception is printed and an empty or
 * partly filled result object is returned instead of propagating. mergeItems walks the product
 * group descriptions and folds their tax transactions into one shared list, where equal items add
 * up taxable value or cess. buildReport walks the export entries, sets a payment type from each
 * export type and gathers the invoice's tax rate rows. It keeps running totals that are rounded
 * through amountFormat for the footer.
 */
package unnamed;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import java.util.Objects;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Builds report sections from invoice and tax transaction data for a date range.
 */
public abstract class ReportBuilder {
    public final String reportName;
    public final String reportType;
    /**
     * Passed together with buyerGstin and financialYear to the export entry lookup in buildReport.
     */
    public final String guidK;
    public final String buyerGstin;
    public final String financialYear;
    public final String reportCode;
    /**
     * Rounds amounts in buildReport: each value is formatted and parsed back with Double.valueOf,
     * so with a two-decimal pattern 1234.5678 becomes 1234.57; the pattern must produce text that
     * Double.valueOf can read.
     */
    public final DecimalFormat amountFormat;

    /**
     * Fills only the document type list for the range; startDate is not passed on, and a failure
     * leaves the SummaryData without document types.
     */
    public SummaryData buildTotalSummary(String startDate, Date startDateObj, Date endDateObj) {
        SummaryData docSummaryReportResponse = new SummaryData();
        try {
            docSummaryReportResponse.setDocumentTypes(buildDocumentTypeList(startDateObj, endDateObj));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return docSummaryReportResponse;
    }

    /**
     * Returns a DailySummaryData holding buildReport's result; if buildReport throws, the report
     * stays unset.
     */
    public DailySummaryData buildDetailSummary(String startDate, Date startDateObj, Date endDateObj) {
        DailySummaryData dailySummaryData = new DailySummaryData();
        try {
            ReportResponse report = buildReport(startDate, startDateObj, endDateObj);
            dailySummaryData.setReport(report);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dailySummaryData;
    }

    /**
     * Wraps the section from buildDetailedReport3 in a CdnrReport; on an exception the details
     * stay unset.
     */
    public CdnrReport buildItemSummary(String startDate, Date startDateObj, Date endDateObj) {
        CdnrReport cdnrReport = new CdnrReport();
        try {
            DetailSection3 hL1 = buildDetailedReport3(startDate, startDateObj, endDateObj);
            cdnrReport.setDetails(hL1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cdnrReport;
    }

    /**
     * Merges the tax transactions of every product group in the range into one list.
     * Entries from the first filtered list carry the percentage and add up taxable values;
     * entries from the second list take the percentage recorded for the same id and add up cess.
     */
    public final ArrayList mergeItems(String startDate, Date startDateObj, Date endDateObj) {
        // Shared across all descriptions, so equal transactions from different product groups fold
        // into one entry; it is returned as it stands, also when an exception stops the loop part
        // way.
        ArrayList finalItemsList = new ArrayList();
        ArrayList descItems = new ArrayList();
        ArrayList cellItems = new ArrayList<>();
        try {
            // When this first lookup returns null or empty, nothing else is fetched and the result
            // is an empty list.
            cellItems = findMarksByCodeRange(startDate, startDateObj, endDateObj);
            Gson gson = new Gson();
            gson.i(finalItemsList);
            Objects.toString(startDateObj);
            Objects.toString(endDateObj);
            if (cellItems != null && !CollectionUtils.isEmpty(cellItems)) {
                descItems = findTagsByProductRange(startDate, startDateObj, endDateObj);
                if (descItems != null && !CollectionUtils.isEmpty(descItems)) {
                    Iterator descItemsIterator = descItems.iterator();
                    while (descItemsIterator.hasNext()) {
                        String desc = (String) descItemsIterator.next();

                        // Both filters run on the same full cellItems list: the first list
                        // supplies taxable values and percentages, the second supplies cess.
                        List descCellItems = filterByRangeAndActive(desc, cellItems);
                        List cellItemsDesc = filterByStatus(desc, cellItems);
                        Gson descCellItems_gson = new Gson();
                        descCellItems_gson.i(descCellItems);
                        Gson cellItemsDescFin = new Gson();
                        cellItemsDescFin.i(cellItemsDesc);
                        // percentage per product group id, or per transaction id when there is no group
                        HashMap taxableVale = new HashMap<>();
                        // The percentage map is rebuilt for each description, so a percentage
                        // recorded under one description is only visible to that description's
                        // cess entries.
                        if (descCellItems != null && !CollectionUtils.isEmpty(descCellItems)) {
                            Iterator descCellItemsIterator = descCellItems.iterator();
                            while (descCellItemsIterator.hasNext()) {
                                TaxTransaction descCellItem = (TaxTransaction) descCellItemsIterator.next();
                                Gson descItemCopierC1 = new Gson();
                                TaxTransaction descItemC1Copy = (TaxTransaction) descItemCopierC1.c(TaxTransaction.class,
                                        descItemCopierC1.i(descCellItem));
                                // The new object's id, group id, cess and percentage are set
                                // explicitly from the source item, so these fields always match
                                // it.
                                descItemC1Copy.setTransactionId(descCellItem.getTransactionId());
                                descItemC1Copy.setTransactionProductGroupId(descCellItem.getTransactionProductGroupId());
                                descItemC1Copy.setCess(descCellItem.getCess());
                                descItemC1Copy.setPercentage(descCellItem.getPercentage());
                                // Group id takes priority as the key; with group 7 and percentage
                                // 18 the map holds 7 -> 18, and a later item of the same group
                                // overwrites that value.
                                if (descCellItem.getTransactionProductGroupId() != null) {
                                    taxableVale.put(descCellItem.getTransactionProductGroupId(), descCellItem.getPercentage());
                                } else {
                                    taxableVale.put(descCellItem.getTransactionId(), descCellItem.getPercentage());
                                }
                                // Matching uses contains and indexOf, so which items merge depends
                                // on TaxTransaction's equality; on a match only taxable value is
                                // added and the ids are replaced with the latest item's, while the
                                // stored entry's cess and percentage are kept.
                                if (finalItemsList.contains(descItemC1Copy)) {
                                    TaxTransaction finalItemCopy = (TaxTransaction) finalItemsList.get(finalItemsList.indexOf(descItemC1Copy));
                                    finalItemCopy.addTaxableValue(descItemC1Copy.getTaxableValue());
                                    finalItemCopy.setTransactionId(descItemC1Copy.getTransactionId());
                                    finalItemCopy.setTransactionProductGroupId(descItemC1Copy.getTransactionProductGroupId());
                                } else {
                                    finalItemsList.add(descItemC1Copy);
                                }
                            }
                        }
                        if (cellItemsDesc != null && !CollectionUtils.isEmpty(cellItemsDesc)) {
                            Iterator cellItemsDescIterator = cellItemsDesc.iterator();
                            while (cellItemsDescIterator.hasNext()) {
                                TaxTransaction cellItemDesc = (TaxTransaction) cellItemsDescIterator.next();
                                // The lookup uses the group id when there is one and does not fall
                                // back to the transaction id; when no key is found, no percentage
                                // is set on the new object.
                                Double percentage = null;
                                if (cellItemDesc.getTransactionProductGroupId() != null) {
                                    if (taxableVale.containsKey(cellItemDesc.getTransactionProductGroupId())) {
                                        percentage = (Double) taxableVale.get(cellItemDesc.getTransactionProductGroupId());
                                    }
                                } else if (taxableVale.containsKey(cellItemDesc.getTransactionId())) {
                                    percentage = (Double) taxableVale.get(cellItemDesc.getTransactionId());
                                }
                                Gson cellItemsDescCopier = new Gson();
                                TaxTransaction descItemC2Copy = (TaxTransaction) cellItemsDescCopier.c(TaxTransaction.class,
                                        cellItemsDescCopier.i(cellItemDesc));
                                descItemC2Copy.setTransactionId(cellItemDesc.getTransactionId());
                                descItemC2Copy.setTransactionProductGroupId(cellItemDesc.getTransactionProductGroupId());
                                descItemC2Copy.setCess(cellItemDesc.getCess());
                                if (percentage != null) {
                                    descItemC2Copy.setPercentage(percentage);
                                }
                                // Only cess is added to a matching entry here, and its taxable
                                // value and percentage stay as recorded, so an item from the first
                                // list plus an equal item from this one ends with both sums.
                                if (finalItemsList.contains(descItemC2Copy)) {
                                    TaxTransaction oldDesc = (TaxTransaction) finalItemsList.get(finalItemsList.indexOf(descItemC2Copy));
                                    oldDesc.addCess(descItemC2Copy.getCess());
                                    oldDesc.setTransactionId(descItemC2Copy.getTransactionId());
                                    oldDesc.setTransactionProductGroupId(descItemC2Copy.getTransactionProductGroupId());
                                } else {
                                    finalItemsList.add(descItemC2Copy);
                                }
                            }
                        }
                        Gson resultGson = new Gson();
                        resultGson.i(finalItemsList);
                    }
                }
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        return finalItemsList;
    }

    /**
     * Builds one row per export entry with its tax rate items, and a footer with the
     * summed taxable value, invoice value and cess, formatted with the amount format.
     */
    public final ReportResponse buildReport(String startDate, Date startDateObj, Date endDateObj) {
        ReportResponse sGReportResponse = new ReportResponse();

        ReportTotals recordAlphabeticTotal = new ReportTotals();
        recordAlphabeticTotal.reset();
        // Running totals start at zero and are only ever increased by addition; they feed the
        // footer, while each entry keeps its own docDisplayTotal.
        Double taxableValue = (double) 0;
        Double totalInvoiceValue = (double) 0;
        Double cessAmount = (double) 0;
        List exportRecordList = new ArrayList<>();
        // Rate rows from the two lookups are fetched only when there is at least one export entry;
        // otherwise widths and depths stay empty lists.
        exportRecordList = findWidthsByCodesAndRange(startDate, guidK, buyerGstin, financialYear, startDateObj, endDateObj);
        List widths = new ArrayList();
        List depths = new ArrayList();
        if (exportRecordList != null && !CollectionUtils.isEmpty(exportRecordList)) {
            widths = findSizesByRange(startDateObj, endDateObj);
            depths = findDepthsByRangeAlt(startDateObj, endDateObj);
        }
        Format format = this.amountFormat;
        if (exportRecordList != null && !CollectionUtils.isEmpty(exportRecordList)) {
            Iterator exportRecordListIterator = exportRecordList.iterator();
            while (exportRecordListIterator.hasNext()) {
                ReportEntry sGReportEntry = (ReportEntry) exportRecordListIterator.next();
                if (sGReportEntry.getExportType() != null) {
                    // The export type is matched case-insensitively against four labels, and any
                    // other value leaves the payment type unset.
                    if (sGReportEntry.getExportType().equalsIgnoreCase("Export under bond/LUT")) {
                        sGReportEntry.setPaymentType("Without Payment of Tax");
                        // Bond/LUT entries pull extra rows by invoice number and append them to
                        // the shared widths list, so those rows stay there for the rest of the
                        // loop and are picked up again by any later entry with the same invoice
                        // number.
                        List colors = findColorsByName(sGReportEntry.getInvoiceNumber());
                        Gson colorList = new Gson();
                        colorList.i(colors);
                        if (colors != null && !CollectionUtils.isEmpty(colors)) {
                            widths.addAll(colors);
                        }
                    } else if (sGReportEntry.getExportType().equalsIgnoreCase("Export with IGST")) {
                        sGReportEntry.setPaymentType("With Payment of Tax");
                    } else if (sGReportEntry.getExportType().equalsIgnoreCase("SEZ without IGST Payment")) {
                        sGReportEntry.setPaymentType("Without Payment of Tax");
                    } else if (sGReportEntry.getExportType().equalsIgnoreCase("SEZ with IGST Payment")) {
                        sGReportEntry.setPaymentType("With Payment of Tax");
                    }
                }
                if (sGReportEntry.getTotalValue() != null) {
                    // The entry's total value is rounded through amountFormat before it is stored
                    // back.
                    sGReportEntry.setTotalValue(Double.valueOf(format.format(sGReportEntry.getTotalValue())));
                }
                // The tax info is attached to the entry before it is filled; the row list and
                // docDisplayTotal are filled afterwards through these same references.
                EntryTaxInfo sGReportItem = new EntryTaxInfo();
                List sGReportItemList = new ArrayList();
                ExportInvoiceRow2 docDisplayTotal = new ExportInvoiceRow2();
                docDisplayTotal.resetTotals();
                sGReportItem.setTotal(docDisplayTotal);
                sGReportItem.setItems(sGReportItemList);
                sGReportEntry.setTaxInfo(sGReportItem);
                List widthItems = new ArrayList();
                List depthItems = new ArrayList();
                List saleByTaxRateList = new ArrayList();
                // Rows from both sources are filtered by the entry's invoice number and
                // concatenated, widths first.
                if (widths != null && !CollectionUtils.isEmpty(widths)) {
                    widthItems = filterByDescription(sGReportEntry.getInvoiceNumber(), widths);
                    Gson gItems = new Gson();
                    gItems.i(widthItems);
                }
                if (depths != null && !CollectionUtils.isEmpty(depths)) {
                    depthItems = filterByDescription(sGReportEntry.getInvoiceNumber(), depths);
                }
                if (widthItems != null && !CollectionUtils.isEmpty(widthItems)) {
                    saleByTaxRateList.addAll(widthItems);
                }
                if (depthItems != null && !CollectionUtils.isEmpty(depthItems)) {
                    saleByTaxRateList.addAll(depthItems);
                }
                if (!CollectionUtils.isEmpty(saleByTaxRateList)) {
                    Iterator saleByTaxRateListIterator = saleByTaxRateList.iterator();
                    while (saleByTaxRateListIterator.hasNext()) {
                        ExportInvoiceRow2 sGReportEntryMatch = (ExportInvoiceRow2) saleByTaxRateListIterator.next();
                        // Equal rows are merged into the first one stored, which is the lookup's
                        // own object and so changes in place. Both branches add the same amounts
                        // to docDisplayTotal and to the running totals; they differ only in
                        // whether a new row is added. For example, two equal rows with taxable 100
                        // and 50 give one row of 150 and add 150 to taxableValue.
                        if (sGReportItemList.contains(sGReportEntryMatch)) {
                            ExportInvoiceRow2 sGReportEntryItem = (ExportInvoiceRow2) sGReportItemList.get(sGReportItemList.indexOf(sGReportEntryMatch));
                            sGReportEntryItem.addTaxableValue(sGReportEntryMatch.getTaxableValue());
                            sGReportEntryItem.addInvoiceValue(sGReportEntryMatch.getInvoiceValue());
                            sGReportEntryItem.addCessAmount(sGReportEntryMatch.getCessAmount());
                            docDisplayTotal.addCessAmount(sGReportEntryMatch.getCessAmount());
                            docDisplayTotal.addInvoiceValue(sGReportEntryMatch.getInvoiceValue());
                            docDisplayTotal.addTaxableValue(sGReportEntryMatch.getTaxableValue());
                            Double taxableValue2 = taxableValue;
                            taxableValue = taxableValue2 + sGReportEntryMatch.getTaxableValue();
                            Double totalInvoiceValue2 = totalInvoiceValue;
                            totalInvoiceValue = totalInvoiceValue2 + sGReportEntryMatch.getInvoiceValue();
                            // Cess may be null, and is then left out of the running cess total.
                            if (sGReportEntryMatch.getCessAmount() != null) {
                                Double cessAmount2 = cessAmount;
                                cessAmount = cessAmount2 + sGReportEntryMatch.getCessAmount();
                            }
                        } else {
                            docDisplayTotal.addCessAmount(sGReportEntryMatch.getCessAmount());
                            docDisplayTotal.addInvoiceValue(sGReportEntryMatch.getInvoiceValue());
                            docDisplayTotal.addTaxableValue(sGReportEntryMatch.getTaxableValue());
                            Double taxableValue3 = taxableValue;
                            Double totalInvoiceValue3 = totalInvoiceValue;
                            taxableValue = taxableValue3 + sGReportEntryMatch.getTaxableValue();
                            totalInvoiceValue = totalInvoiceValue3 + sGReportEntryMatch.getInvoiceValue();
                            if (sGReportEntryMatch.getCessAmount() != null) {
                                Double cessAmount3 = cessAmount;
                                cessAmount = cessAmount3 + sGReportEntryMatch.getCessAmount();
                            }
                            sGReportItemList.add(sGReportEntryMatch);
                        }
                    }
                } else {
                    // no tax rate items: a single row carrying only the entry's cess
                    ExportInvoiceRow2 emptyRow = new ExportInvoiceRow2();
                    // Taxable and invoice values are not added to any total here; only the entry's
                    // own cess, when present, reaches the running total.
                    emptyRow.setCessAmount(sGReportEntry.getCessAmount());
                    emptyRow.setRate(Double.valueOf(0.0d));
                    sGReportItemList.add(emptyRow);
                    docDisplayTotal.addCessAmount(sGReportEntry.getCessAmount());
                    if (sGReportEntry.getCessAmount() != null) {
                        Double cessAmount4 = cessAmount;
                        cessAmount = cessAmount4 + sGReportEntry.getCessAmount();
                    }
                }
                ReportRow2 sGReportResponseItems = new ReportRow2();
                sGReportResponseItems.setEntry(sGReportEntry);
                sGReportResponseItems.setInvoiceNumber(sGReportEntry.getInvoiceNumber());
                // The detail row list is created on the first entry, so the response keeps one row
                // per export entry, in the order the lookup returned them.
                if (sGReportResponse.getDetailRows() == null) {
                    sGReportResponse.setDetailRows(new ArrayList());
                    sGReportResponse.getDetailRows().add(sGReportResponseItems);
                } else {
                    sGReportResponse.getDetailRows().add(sGReportResponseItems);
                }
            }
        } else {
            // With no export entries, the response still gets an empty row list rather than null.
            sGReportResponse.setDetailRows(new ArrayList());
        }
        // Footer values are rounded through amountFormat only here, after all entries are summed,
        // so the per-row and per-entry sums stay unrounded.
        if (taxableValue != null) {
            recordAlphabeticTotal.setTaxableValue(Double.valueOf(format.format(taxableValue)));
        }
        if (cessAmount != null) {
            recordAlphabeticTotal.setCessAmount(Double.valueOf(format.format(cessAmount)));
        }
        if (totalInvoiceValue != null) {
            recordAlphabeticTotal.setInvoiceValue(Double.valueOf(format.format(totalInvoiceValue)));
        }
        sGReportResponse.setFooterRow(recordAlphabeticTotal);
        return sGReportResponse;
    }
}
