/*
 * Builds report objects from lists of invoice, ledger and product-sales rows that it gets by
 * calling query methods on itself. The two tax reports merge rows from several queries. Rows that
 * compare equal are grouped under the first one seen, which carries a tax summary of lines and
 * totals. Five running sums are rounded through amountFormat and attached as report totals only
 * when the taxable value is positive. The item report sums entry amounts and can rename entries
 * through nameMap, which fetchReport and fetchItemReport replace whenever the caller passes a
 * non-null map, so a map carries over to later calls. The filtered report picks one of eight
 * queries from which filters are set and always attaches rounded quantity and amount totals.
 */
package unnamed;
import android.text.TextUtils;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The running sums of every build method live in locals, so each call starts from zero. Only
 * nameMap is carried from one call to the next.
 */
public abstract class ReportBuilder {
    public final String companyId;
    public final String accountCode2;
    /**
     * Lookup from code to display name, shared by all calls on this instance. It is only ever
     * replaced, never cleared, so a map passed to one call stays in effect for a later call that
     * passes null.
     */
    public HashMap<String, String> nameMap;
    /**
     * Every report total, and in buildFilteredReport every row quantity and amount, is rounded by
     * formatting with this pattern and parsing the text back into a Double. Reported numbers
     * therefore keep only the precision the pattern allows.
     */
    public final DecimalFormat amountFormat;
    public Double runningTotal;
    public Double runningTaxTotal;
    public Double runningNetTotal;

    /**
     * Merges rows from three range queries for the account group and dates. A later row equal to
     * an earlier one is folded into the first row's tax summary instead of getting its own report
     * row.
     */
    public final TotalsReport buildSummaryReport(String accountGroup, Date fromDate, Date toDate) {
        TotalsReport report = new TotalsReport();


        // Footer that receives the five rounded sums. It reaches the report only when its taxable
        // value ends up positive.
        FooterRow4 all = new FooterRow4();
        all.reset();
        // Running sums: A is taxable value, B state tax, C central tax, D integrated tax and E
        // cess. A null amount on a row is skipped, not treated as an error.
        Double reportA = 0.0;
        Double reportB = 0.0;
        Double reportC = 0.0;
        Double reportD = 0.0;
        Double reportE = 0.0;

        // Rows that already have a report row, in first-seen order. contains and indexOf use
        // SezInvoiceRow's equals to detect repeats.
        List<SezInvoiceRow> parentView = new ArrayList<SezInvoiceRow>();
        ArrayList<SezInvoiceRow> accountData = new ArrayList<>();
        List<MetricGroup> resultList = new ArrayList<MetricGroup>();
        List<MetricGroup> baseRow = new ArrayList<MetricGroup>();
        // The three results are appended in this order, and that order decides which of several
        // equal rows becomes the first-seen row that owns the group.
        List<SezInvoiceRow> rowsIn = findCapacitiesByProductRange(accountGroup, fromDate, toDate);
        List<SezInvoiceRow> rowsOut = findLimitsByProductRange(accountGroup, fromDate, toDate);
        List<SezInvoiceRow> rowsBoth = findTripsByNameRange(accountGroup, fromDate, toDate);

        // A null or empty query result adds nothing, so any of the three sources may return null.
        if (rowsIn != null && !CollectionUtils.isEmpty(rowsIn)) {
            accountData.addAll(rowsIn);
        }

        if (rowsOut != null && !CollectionUtils.isEmpty(rowsOut)) {
            accountData.addAll(rowsOut);
        }

        if (rowsBoth != null && !CollectionUtils.isEmpty(rowsBoth)) {
            accountData.addAll(rowsBoth);
        }

        new Gson().toJson(parentView);



        if (!CollectionUtils.isEmpty(accountData)) {
            for (SezInvoiceRow sed : accountData) {
                // A row equal to one already seen: its values go into the first row's existing tax
                // summary, and no new report row is added. Example: equal rows with taxable values
                // 100 and then 50 give one report row, while reportA ends at 150.
                if (parentView.contains(sed)) {
                    int existingIndex = parentView.indexOf(sed);
                    SezInvoiceRow sezMain = parentView.get(existingIndex);
                    MetricGroup sed3 = sezMain.getTaxSummary();

                    FooterRow4 totals = sed3.getTotals();
                    List<FooterRow4> sezInfoModelList = sed3.getLines();

                    FooterRow4 sezInfoModel1 = new FooterRow4();

                    // Missing additional and integrated tax are written back onto the row as 0.0,
                    // so adding them for the total tax never unboxes null.
                    if (sed.getAdditionalTax() == null) {
                        sed.setAdditionalTax(0.0);
                    }

                    if (sed.getIntegratedTax() == null) {
                        sed.setIntegratedTax(0.0);
                    }

                    sezInfoModel1.setTaxableValue(sed.getTaxableValue());
                    sezInfoModel1.setCess(sed.getCess());
                    sezInfoModel1.setTaxRate(sed.getTaxRate());
                    // A line's total tax is additional plus integrated tax. State and central tax
                    // are copied separately.
                    sezInfoModel1.setTotalTax(sed.getAdditionalTax() + sed.getIntegratedTax());
                    sezInfoModel1.setStateTax(sed.getStateTax());
                    sezInfoModel1.setCentralTax(sed.getCentralTax());


                    // The group totals take this row's values, so after several equal rows they
                    // show the latest one, while the report sums below still add every row.
                    totals.setTaxableValue(sed.getTaxableValue());
                    totals.setCess(sed.getCess());
                    totals.setTotalTax(sed.getAdditionalTax() + sed.getIntegratedTax());
                    totals.setStateTax(sed.getStateTax());
                    totals.setCentralTax(sed.getCentralTax());


                    // An equal line already in the group is updated in place; otherwise the new
                    // line is appended. A group therefore holds at most one line per equal value.
                    if (sezInfoModelList.contains(sezInfoModel1)) {

                        if (sezInfoModel1.getAdditionalTax() == null) {
                            sezInfoModel1.setAdditionalTax(0.0);
                        }

                        if (sezInfoModel1.getIntegratedTax() == null) {
                            sezInfoModel1.setIntegratedTax(0.0);
                        }

                        int index2 = sezInfoModelList.indexOf(sezInfoModel1);
                        FooterRow4 sezInfoModel2 = sezInfoModelList.get(index2);
                        sezInfoModel2.setCentralTax(sezInfoModel1.getCentralTax());
                        sezInfoModel2.setStateTax(sezInfoModel1.getStateTax());

                        sezInfoModel2.setAdditionalTaxAmount(sezInfoModel1.getAdditionalTax());
                        sezInfoModel2.setTotalTax(sezInfoModel1.getAdditionalTax() + sezInfoModel1.getIntegratedTax());
                        sezInfoModel2.setCess(sezInfoModel1.getCess());
                        sezInfoModel2.setTaxableValue(sezInfoModel1.getTaxableValue());
                    } else {
                        sezInfoModelList.add(sezInfoModel1);
                    }

                    // Both branches add to the report sums, so the sums count every input row,
                    // duplicates included.
                    if (sed.getIntegratedTax() != null) {
                        reportD += sed.getIntegratedTax();
                    }

                    if (sed.getStateTax() != null) {
                        reportB += sed.getStateTax();
                    }
                    if (sed.getCess() != null) {
                        reportE += sed.getCess();
                    }

                    if (sed.getCentralTax() != null) {
                        reportC += sed.getCentralTax();
                    }

                    if (sed.getTaxableValue() != null) {
                        reportA += sed.getTaxableValue();
                    }

                    // Stores the updated list and totals back onto the first-seen row's summary.
                    sed3.setLines(sezInfoModelList);
                    sed3.setTotals(totals);
                    sezMain.setTaxSummary(sed3);

                } else {
                    // First occurrence: the row gets a new summary whose totals and single line
                    // both copy its values. They differ only in that the line also carries the tax
                    // rate.
                    MetricGroup sed4 = new MetricGroup();
                    FooterRow4 sezInfoModel2 = new FooterRow4();
                    List<FooterRow4> sezInfoModelList = new ArrayList<FooterRow4>();
                    FooterRow4 sezInfoModel1 = new FooterRow4();
                    if (sed.getAdditionalTax() == null) {
                        sed.setAdditionalTax(0.0);
                    }
                    if (sed.getIntegratedTax() == null) {
                        sed.setIntegratedTax(0.0);
                    }

                    sezInfoModel2.setTaxableValue(sed.getTaxableValue());
                    sezInfoModel2.setCess(sed.getCess());
                    sezInfoModel2.setTotalTax(sed.getAdditionalTax() + sed.getIntegratedTax());
                    sezInfoModel2.setStateTax(sed.getStateTax());
                    sezInfoModel2.setCentralTax(sed.getCentralTax());

                    sezInfoModel1.setTaxableValue(sed.getTaxableValue());
                    sezInfoModel1.setCess(sed.getCess());
                    sezInfoModel1.setTaxRate(sed.getTaxRate());
                    sezInfoModel1.setTotalTax(sed.getAdditionalTax() + sed.getIntegratedTax());
                    sezInfoModel1.setStateTax(sed.getStateTax());
                    sezInfoModel1.setCentralTax(sed.getCentralTax());


                    sezInfoModelList.add(sezInfoModel1);
                    sed4.setLines(sezInfoModelList);
                    sed4.setTotals(sezInfoModel2);
                    sed.setTaxSummary(sed4);
                    // Recorded here so that later equal rows are merged into this one.
                    parentView.add(sed);
                    if (sed.getIntegratedTax() != null) {
                        reportD += sed.getIntegratedTax();
                    }

                    if (sed.getStateTax() != null) {
                        reportB += sed.getStateTax();
                    }

                    if (sed.getCess() != null) {
                        reportE += sed.getCess();
                    }

                    if (sed.getCentralTax() != null) {
                        reportC += sed.getCentralTax();
                    }

                    if (sed.getTaxableValue() != null) {
                        reportA += sed.getTaxableValue();
                    }
                    // Only first occurrences produce a report row, which wraps the row itself
                    // together with its details.
                    DetailRow4 summaryItem = new DetailRow4();
                    summaryItem.setInvoice(sed);
                    summaryItem.setDetails(sed.getDetails());

                    // The rows list is created when the first row arrives.
                    if (report.getRows() == null) {
                        report.setRows(new ArrayList<DetailRow4>());
                        report.getRows().add(summaryItem);
                    } else {
                        report.getRows().add(summaryItem);
                    }

                }

            }
        } else {
            // No input rows: an empty list, which the blank-row step below then fills.
            report.setRows(new ArrayList<DetailRow4>());
        }

        if (reportE == null) {
            reportE = 0.0;

        }

        if (reportC == null) {
            reportC = 0.0;

        }
        if (reportA == null) {
            reportA = 0.0;

        }
        if (reportD == null) {
            reportD = 0.0;

        }
        if (reportB == null) {
            reportB = 0.0;

        }
        // Rounds each sum through amountFormat. For example, with a two-decimal pattern a sum of
        // 10.256 becomes the text 10.26 and then the Double 10.26.
        Format formatter = amountFormat;
        all.setTotalCentralTax(Double.valueOf(formatter.format(reportC)));
        all.setTotalStateTax(Double.valueOf(formatter.format(reportB)));
        all.setIntegratedTax(Double.valueOf(formatter.format(reportD)));
        all.setTotalCess(Double.valueOf(formatter.format(reportE)));
        all.setTotalTaxableValue(Double.valueOf(formatter.format(reportA)));

        List<DetailRow4> suppliesItems = new ArrayList<DetailRow4>();

        // an empty report still gets one blank row
        if (report.getRows() == null || CollectionUtils.isEmpty(report.getRows())) {
            DetailRow4 sezResultModel = new DetailRow4();
            sezResultModel.setInvoice(new SezInvoiceRow());
            suppliesItems.add(0, sezResultModel);
            report.setRows(suppliesItems);
        }

        // Totals are attached only when the footer's taxable value is positive. A report with only
        // zero taxable value, including the blank-row case where every sum is 0, has no totals. A
        // null reading is replaced with 0.0 first so the comparison does not unbox null.
        if (report.getRows() != null && !CollectionUtils.isEmpty(report.getRows())) {
            if (all.getTaxableValue() == null) {
                all.setTotalTaxableValue(0.0);
            }

            if (all.getTaxableValue() > 0) {
                report.setTotals(all);
            }
        }

        return report;
    }

    /**
     * Groups and totals rows the same way as buildSummaryReport, but over two sources: invoices,
     * then purchase transactions. Lines and totals are GstSummary2 objects, and the rows go into a
     * SummaryBody that is set on the returned LedgerSummary.
     */
    public LedgerSummary buildDetailedReport(String ledgerGroup, Date fromDate, Date toDate) {
        LedgerSummary report = new LedgerSummary();


        SummaryBody body = new SummaryBody();


        // Report-wide totals. The sums below use the same letters as in buildSummaryReport: A
        // taxable, B state, C central, D integrated, E cess.
        SummaryTotals5 totals = new SummaryTotals5();
        totals.reset();
        Double reportA = 0.0;
        Double reportB = 0.0;
        Double reportC = 0.0;
        Double reportD = 0.0;
        Double reportE = 0.0;

        List<GstInvoiceRow4> parentView = new ArrayList<GstInvoiceRow4>();
        ArrayList<GstInvoiceRow4> ledgerEntries = new ArrayList<>();
        List<GroupData> resultList = new ArrayList<GroupData>();
        List<MetricGroup> baseRow = new ArrayList<MetricGroup>();
        // Invoices come first, so when an invoice and a purchase transaction compare equal, the
        // invoice row owns the group.
        List<GstInvoiceRow4> rowsIn = getGstInvoices(ledgerGroup, fromDate, toDate);
        List<GstInvoiceRow4> rowsOut = getPurchaseTransactions(ledgerGroup, fromDate, toDate);

        new Gson().toJson(rowsIn);
        new Gson().toJson(rowsOut);

        if (rowsIn != null && !CollectionUtils.isEmpty(rowsIn)) {
            ledgerEntries.addAll(rowsIn);
        }

        if (rowsOut != null && !CollectionUtils.isEmpty(rowsOut)) {
            ledgerEntries.addAll(rowsOut);
        }

        if (!CollectionUtils.isEmpty(ledgerEntries)) {
            for (GstInvoiceRow4 sed : ledgerEntries) {
                // Repeat of an already-seen row: it is merged into that row's summary. Unlike
                // buildSummaryReport, the group totals are reset before this row's values are set
                // on them.
                if (parentView.contains(sed)) {
                    int existingIndex = parentView.indexOf(sed);
                    GstInvoiceRow4 sezMain = parentView.get(existingIndex);
                    GroupData sed3 = sezMain.getTaxSummary();

                    GstSummary2 groupTotals = sed3.getTotals();
                    groupTotals.reset();
                    List<GstSummary2> sezInfoModelList = sed3.getLines();

                    GstSummary2 sezInfoModel1 = new GstSummary2();

                    if (sed.getAdditionalTax() == null) {
                        sed.setAdditionalTax(0.0);
                    }

                    if (sed.getIntegratedTax() == null) {
                        sed.setIntegratedTax(0.0);
                    }

                    sezInfoModel1.setTaxableValue(sed.getTaxableValue());
                    sezInfoModel1.setTaxRate(sed.getTaxRate());
                    sezInfoModel1.setTotalTax(sed.getAdditionalTax() + sed.getIntegratedTax());
                    sezInfoModel1.setStateTax(sed.getStateTax());
                    sezInfoModel1.setCentralTax(sed.getCentralTax());
                    sezInfoModel1.setCess(sed.getCess());

                    groupTotals.setTaxableValue(sed.getTaxableValue());
                    groupTotals.setTotalTax(sed.getAdditionalTax() + sed.getIntegratedTax());
                    groupTotals.setStateTax(sed.getStateTax());
                    groupTotals.setCentralTax(sed.getCentralTax());
                    groupTotals.setCess(sed.getCess());


                    // Updates an equal existing line in place or appends the new one, keeping one
                    // line per equal value.
                    if (sezInfoModelList.contains(sezInfoModel1)) {
                        int index2 = sezInfoModelList.indexOf(sezInfoModel1);
                        GstSummary2 sezInfoModel2 = sezInfoModelList.get(index2);

                        if (sezInfoModel1.getAdditionalTax() == null) {
                            sezInfoModel1.setAdditionalTax(0.0);
                        }

                        if (sezInfoModel1.getIntegratedTax() == null) {
                            sezInfoModel1.setIntegratedTax(0.0);
                        }

                        sezInfoModel2.setCentralTax(sezInfoModel1.getCentralTax());
                        sezInfoModel2.setStateTax(sezInfoModel1.getStateTax());
                        sezInfoModel2.setAdditionalTaxAmount(sezInfoModel1.getAdditionalTax());
                        sezInfoModel2.setTotalTax(sezInfoModel1.getAdditionalTax() + sezInfoModel1.getIntegratedTax());
                        sezInfoModel2.setCess(sezInfoModel1.getCess());
                        sezInfoModel2.setTaxableValue(sezInfoModel1.getTaxableValue());
                    } else {
                        sezInfoModelList.add(sezInfoModel1);
                    }

                    // Every row, repeated or not, adds to the five report sums.
                    if (sed.getIntegratedTax() != null) {
                        reportD += sed.getIntegratedTax();
                    }

                    if (sed.getStateTax() != null) {
                        reportB += sed.getStateTax();
                    }
                    if (sed.getCess() != null) {
                        reportE += sed.getCess();
                    }

                    if (sed.getCentralTax() != null) {
                        reportC += sed.getCentralTax();
                    }

                    if (sed.getTaxableValue() != null) {
                        reportA += sed.getTaxableValue();
                    }

                    sed3.setLines(sezInfoModelList);
                    sed3.setTotals(groupTotals);
                    sezMain.setTaxSummary(sed3);
                } else {
                    // First occurrence: a fresh summary whose totals are reset before being filled
                    // from the row, plus one line that also carries the tax rate.
                    GroupData sed4 = new GroupData();
                    GstSummary2 sezInfoModel2 = new GstSummary2();
                    sezInfoModel2.reset();
                    List<GstSummary2> sezInfoModelList = new ArrayList<GstSummary2>();
                    GstSummary2 sezInfoModel1 = new GstSummary2();
                    if (sed.getAdditionalTax() == null) {
                        sed.setAdditionalTax(0.0);
                    }
                    if (sed.getIntegratedTax() == null) {
                        sed.setIntegratedTax(0.0);
                    }
                    sezInfoModel2.setTaxableValue(sed.getTaxableValue());
                    sezInfoModel2.setCess(sed.getCess());
                    sezInfoModel2.setTotalTax(sed.getAdditionalTax() + sed.getIntegratedTax());
                    sezInfoModel2.setStateTax(sed.getStateTax());
                    sezInfoModel2.setCentralTax(sed.getCentralTax());

                    sezInfoModel1.setTaxableValue(sed.getTaxableValue());
                    sezInfoModel1.setCess(sed.getCess());
                    sezInfoModel1.setTaxRate(sed.getTaxRate());
                    sezInfoModel1.setTotalTax(sed.getAdditionalTax() + sed.getIntegratedTax());
                    sezInfoModel1.setStateTax(sed.getStateTax());
                    sezInfoModel1.setCentralTax(sed.getCentralTax());
                    sezInfoModelList.add(sezInfoModel1);
                    sed4.setLines(sezInfoModelList);
                    sed4.setTotals(sezInfoModel2);
                    sed.setTaxSummary(sed4);
                    // Recorded so that later equal rows merge into this row instead of adding body
                    // rows.
                    parentView.add(sed);

                    if (sed.getIntegratedTax() != null) {
                        reportD += sed.getIntegratedTax();
                    }

                    if (sed.getStateTax() != null) {
                        reportB += sed.getStateTax();
                    }
                    if (sed.getCess() != null) {
                        reportE += sed.getCess();
                    }
                    if (sed.getCentralTax() != null) {
                        reportC += sed.getCentralTax();
                    }
                    if (sed.getTaxableValue() != null) {
                        reportA += sed.getTaxableValue();
                    }

                    // Each first occurrence becomes one body row wrapping the row and its details.
                    SummaryItem summary = new SummaryItem();
                    summary.setInvoice(sed);
                    summary.setDetails(sed.getDetails());

                    if (body.getRows() == null) {
                        body.setRows(new ArrayList<SummaryItem>());
                        body.getRows().add(summary);
                    } else {
                        body.getRows().add(summary);
                    }
                }

            }
        } else {
            body.setRows(new ArrayList<SummaryItem>());
        }

        if (reportE == null) {
            reportE = 0.0;
        }
        if (reportC == null) {
            reportC = 0.0;

        }
        if (reportA == null) {
            reportA = 0.0;
        }
        if (reportD == null) {
            reportD = 0.0;
        }
        if (reportB == null) {
            reportB = 0.0;
        }

        // Rounded the same way as buildSummaryReport's totals, through the shared amountFormat.
        Format formatter = amountFormat;
        totals.setCentralTax(Double.valueOf(formatter.format(reportC)));
        totals.setStateTax(Double.valueOf(formatter.format(reportB)));
        totals.setIntegratedTax(Double.valueOf(formatter.format(reportD)));
        totals.setCess(Double.valueOf(formatter.format(reportE)));
        totals.setTaxableValue(Double.valueOf(formatter.format(reportA)));

        List<SummaryItem> suppliesItems = new ArrayList<SummaryItem>();

        // an empty report still gets one blank row
        if (body.getRows() == null || CollectionUtils.isEmpty(body.getRows())) {
            SummaryItem summary = new SummaryItem();
            summary.setInvoice(new GstInvoiceRow4());
            suppliesItems.add(0, summary);
            body.setRows(suppliesItems);
        }

        // Totals reach the body only when the taxable value is positive. The body itself is set on
        // the report in every case, including the blank-row case.
        if (body.getRows() != null &&
                !CollectionUtils.isEmpty(body.getRows())) {
            if (totals.getTaxableValue() == null) {
                totals.setTaxableValue(0.0);
            }

            if (totals.getTaxableValue() > 0) {

                body.setTotals(totals);
            }
        }
        report.setBody(body);

        return report;
    }

    /**
     * Stores nameMap when given, then delegates to buildSalesReport. Any exception is printed and
     * swallowed, so on failure the caller gets a response whose detail was never set instead of an
     * error.
     */
    public SummaryReport fetchReport(String baseId, String accountId, String brandId,
                                         Date startDate, Date endDate, HashMap<String, String> nameMap) {
        SummaryReport response = new SummaryReport();
        try {
            if (nameMap != null) {
                this.nameMap = nameMap;
            }
            DetailTableModel model = buildSalesReport(baseId, accountId, brandId, startDate, endDate);
            response.setDetail(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Lists ledger entries for the dates, with a summed amount. Both dates are required: if either
     * is null, no query runs and the result has an empty row list and no totals.
     */
    public ReportResult3 fetchItemReport(String ledgerId, Date startDate, Date endDate, HashMap nameMap) {

        if (nameMap != null) {
            this.nameMap = nameMap;
        }
        ReportResult3 report = new ReportResult3();
        Data data = new Data();
        List<LedgerEntry> rows = new ArrayList<LedgerEntry>();
        ItemsTotals totals = new ItemsTotals();
        totals.reset();
        Double totalAmount = 0.0;


        if (startDate != null && endDate != null) {
            // The same fixed voucher types and group codes are passed to whichever of the two
            // queries runs.
            int[] voucherTypes = new int[] { 10003, 30001 };
            String[] groupCodes = toNonEmptyArray(new String[] { "5a04056f-2157-4b1f-9d15-e35d5de39edf",
                    "059b5821-1e01-4c6d-9742-f9ae3315b3de", "0546ef9f-dae1-4e82-a3f5-df1d040801d1",
                    "ef025000-4ba9-4551-b871-babbb9a693cc" });
            Arrays.toString(groupCodes);
            TextUtils.join(", ", groupCodes);

            // A ledger id narrows the search to that ledger. Without one, all matching
            // transactions in the range are fetched.
            if (ledgerId != null) {
                rows = searchRecords(voucherTypes, startDate, endDate, groupCodes, ledgerId);
            } else {
                rows = getLedgerTransactions(startDate, endDate, voucherTypes, groupCodes);
            }
            new Gson().toJson(rows);

        }

        if (rows != null && !CollectionUtils.isEmpty(rows)) {
            for (LedgerEntry ledgerEntry : rows) {
                ItemRow2 itemRow = new ItemRow2();
                itemRow.setEntry(ledgerEntry);

                // A null amount is left out of the sum, but the entry still gets a row.
                if (ledgerEntry.getAmount() != null) {
                    totalAmount += ledgerEntry.getAmount();
                }

                itemRow.setName(ledgerEntry.getName());
                itemRow.setCode(ledgerEntry.getCode());
                // Display names come from nameMap, keyed by the entry's code; an entry whose code
                // is absent keeps its display name. The lookup changes only the entry, not the
                // name and code already copied onto the row.
                if (this.nameMap.size() > 0) {
                    String ledgerCode = ledgerEntry.getCode();

                    if (this.nameMap.containsKey(ledgerCode)) {
                        ledgerEntry.setDisplayName(this.nameMap.get(ledgerCode));
                    }
                }

                if (data.getRows() == null) {
                    data.setRows(new ArrayList<ItemRow2>());
                    data.getRows().add(itemRow);
                } else {
                    data.getRows().add(itemRow);
                }

            }
        } else {
            // A null or empty result still gets an empty row list, so the returned data always has
            // a rows list.
            data.setRows(new ArrayList<ItemRow2>());

        }

        // The amount total is stored without rounding, unlike the other reports' totals. It joins
        // the data only when there is at least one row.
        totals.setTotalAmount(totalAmount);

        if (data.getRows() != null && !CollectionUtils.isEmpty(data.getRows())) {
            data.setTotals(totals);
        }

        report.setData(data);
        return report;
    }

    /**
     * Builds a product sales data set for the request's date range, narrowing the query by
     * whichever of the customer, product and unit ids the request sets.
     */
    public final DataSet buildFilteredReport(int[] documentTypes, DelayedRequest req) {
        DataSet dataSet = new DataSet();
        List<ProductSalesRow> rows = new ArrayList<ProductSalesRow>();
        // A single fixed account group is passed to every query below.
        String[] accountGroups = toNonEmptyArray(new String[] { "e855b078-fbba-4f30-b151-974be7dd5a63" });
        Date fromDate = req.getFromDate();
        Date toDate = req.getToDate();
        String customerId;
        String productId;
        String unitId;

        customerId = req.getCustomerId();
        productId = req.getProductId();
        unitId = req.getUnitId();

        // pick the query that matches the filters that are set
        if (customerId != null && productId == null && unitId == null) {
            // The eight branches cover every null/non-null combination of the three ids, so
            // exactly one query runs. Example: customer and unit set with product null picks
            // getProductPurchasesByCategory. The queries take their arguments in different orders,
            // so check each call when editing.
            rows = getProductSummary(documentTypes, fromDate, toDate, accountGroups, customerId);
        } else if (customerId == null && productId != null && unitId == null) {
            rows = fetchRecords(documentTypes, fromDate, toDate, accountGroups, productId);
        } else if (customerId == null && productId == null && unitId != null) {
            rows = getProductValueSummary(documentTypes, fromDate, toDate, accountGroups, unitId);
        } else if (customerId != null && productId != null && unitId == null) {
            rows = getProductSales(productId, customerId, fromDate, toDate, documentTypes, accountGroups);
        } else if (customerId != null && productId == null && unitId != null) {
            rows = getProductPurchasesByCategory(unitId, customerId, fromDate, toDate, documentTypes, accountGroups);
        } else if (customerId == null && productId != null && unitId != null) {
            rows = findCapacitiesByCodesAndFilter(productId, unitId, fromDate, toDate, documentTypes, accountGroups);
        } else if (customerId != null && productId != null && unitId != null) {
            rows = listMatchingRecords(documentTypes, fromDate, toDate, accountGroups, productId, unitId, customerId);
        } else if (customerId == null && productId == null && unitId == null) {
            rows = findSalesByDateAndFilter(fromDate, toDate, documentTypes, accountGroups);
        }

        new ProductSalesRow();
        ReportTotals9 totals = new ReportTotals9();
        totals.reset();
        // sumA totals quantities and sumB totals amounts.
        Double sumA = 0.0;
        Double sumB = 0.0;
        Format formatter = amountFormat;

        // A null or empty query result leaves an empty row list.
        if (rows != null && !CollectionUtils.isEmpty(rows)) {
            int count = rows.size();
            if (count > 0) {
                for (ProductSalesRow item : rows) {
                    ReportRow7 row = new ReportRow7();
                    row.setRow(item);
                    if (item.getQuantity() != null) {
                        // Each value is rounded in place before it is added, so the sums add
                        // rounded values. With a two-decimal pattern, two quantities of 1.004 sum
                        // to 2.0, not 2.008 rounded to 2.01.
                        item.setQuantity(Double.valueOf(formatter.format(item.getQuantity())));
                        sumA += item.getQuantity();
                    }

                    if (item.getAmount() != null) {
                        item.setAmount(Double.valueOf(formatter.format(item.getAmount())));
                        sumB += item.getAmount();
                    }

                    // A null unit or item name becomes an empty string, so the row shows a blank
                    // instead of null.
                    if (item.getUnit() == null) {
                        item.setUnit("");
                    }

                    if (item.getItemName() == null) {
                        item.setItemName("");
                    }

                    // The rows list is created when the first row arrives.
                    if (dataSet.getRows() == null) {
                        dataSet.setRows(new ArrayList<ReportRow7>());
                        dataSet.getRows().add(row);
                    } else {
                        dataSet.getRows().add(row);
                    }

                }
            } else {
                dataSet.setRows(new ArrayList<ReportRow7>());
            }
        } else {
            // No rows: an empty list is ensured, and the totals below come out as 0.0.
            if (dataSet.getRows() == null) {

                dataSet.setRows(new ArrayList<ReportRow7>());
            }
        }

        // Totals are rounded again and, unlike the other reports, always attached, even when there
        // are no rows.
        totals.setTotalQuantity(Double.parseDouble(formatter.format(sumA)));
        totals.setTotalAmount(Double.parseDouble(formatter.format(sumB)));
        dataSet.setTotals(totals);

        return dataSet;
    }


}
