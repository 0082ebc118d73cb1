/*
 * Assembles GST summary models from range queries, rounding every stored amount by formatting it
 * with amountFormat and parsing it back into a Double. The three public getters each create an
 * empty result holder first and then try to fill it, so a thrown exception still returns an
 * object, just without its content. buildItemReport groups rate summaries under each
 * place-of-supply invoice, buildGstr2Report adds a fixed sequence of section totals into one grand
 * total, and buildNilRatedSummary folds supply rows into four fixed categories.
 * addItemsWithChildren flattens level 1 and level 2 account rows, and their children, into a
 * caller-supplied list while adding to the shared closingBalance field.
 */
package unnamed;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Subclasses receive the shared formatting and the running balance from this class; the report
 * builders below read amountFormat, and addItemsWithChildren is the only method shown that changes
 * closingBalance.
 */
public abstract class ReportBuilder {
    public final String titleText;
    public final String subtitleText;
    public final String headerText;
    public final String footerText;
    /**
     * Every rounding step runs Double.valueOf(amountFormat.format(x)), so the pattern must yield
     * plain digits with a dot decimal and no grouping separators; otherwise Double.valueOf throws
     * NumberFormatException and the calling builder fails.
     */
    public final DecimalFormat amountFormat;
    public Double openingBalance;
    /**
     * Running total that addItemsWithChildren adds to with unboxed arithmetic, so it must be set
     * to a non-null value, typically 0.0, before that method runs, or the first addition throws
     * inside its try block.
     */
    public Double closingBalance;

    /**
     * Delegates to buildSectionReport with the same range and filter arrays; on any exception the
     * stack trace is printed and the result comes back with no section report set, so callers must
     * handle that missing content rather than expect an exception.
     */
    public GstReportResult getFilteredReport(Date date, Date date2, int[] iArr, String[] strArr) {
        GstReportResult gstReportResult2 = new GstReportResult();
        try {
            gstReportResult2.setSectionReport(buildSectionReport(date, date2, iArr, strArr));
            return gstReportResult2;
        } catch (Exception e2) {
            e2.printStackTrace();
            return gstReportResult2;
        }
    }

    /**
     * Wraps buildGstr2Report for the date range; if building throws, the holder is still returned
     * but its data model stays unset.
     */
    public DataHolder2 getGstr2Report(String str, Date date, Date date2) {
        DataHolder2 dataHolder2;
        DataHolder2 dataHolder22 = new DataHolder2();
        try {
            dataHolder2 = dataHolder22;
            dataHolder2.setDataModel(buildGstr2Report(date, date2));
        } catch (Exception e2) {
            e2.printStackTrace();
            dataHolder2 = dataHolder22;
        }
        return dataHolder2;
    }

    /**
     * Wraps buildNilRatedSummary, passing str through; on failure the returned report has no
     * detail model, and the caller sees only the printed stack trace.
     */
    public ExemptReport getNilRatedReport(String str, Date date, Date date2) {
        ExemptReport exemptReport;
        ExemptReport exemptReport2 = new ExemptReport();
        try {
            exemptReport = exemptReport2;
            exemptReport.setDetailModel(buildNilRatedSummary(str, date, date2));
        } catch (Exception e2) {
            e2.printStackTrace();
            exemptReport = exemptReport2;
        }
        return exemptReport;
    }

    /**
     * Builds one ItemEntry per place-of-supply invoice, attaching a TaxGroup whose rate list
     * merges the voucher and promotion summaries matching that invoice's place of supply, and
     * keeps running sums for the grand totals row.
     */
    public final ItemSummaryReport buildItemReport(String str, Date date, Date date2) {
        ItemSummaryReport itemSummaryReport = new ItemSummaryReport();
        GstRateSummary totalSummary = new GstRateSummary();
        totalSummary.init();
        Double taxableTotal = 0.0;
        Double cessTotal = 0.0;
        Double otherTotal = 0.0;
        Double taxTotal = 0.0;
        Double invoiceTotal = 0.0;
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        // The channel rows are appended to the account rows only when both lists are non-empty, so
        // list3 must be a mutable list; when the account list is null or empty the report falls
        // back to the empty-entries path regardless of channel rows.
        List<PlaceOfSupplyInvoice> list3 = findAccountsByProductRange(str, date, date2);
        ArrayList<PlaceOfSupplyInvoice> findChannelsByProductRange = findChannelsByProductRange(str, date, date2);
        if (!(findChannelsByProductRange == null || CollectionUtils.isEmpty(findChannelsByProductRange) || list3 == null || CollectionUtils.isEmpty(list3))) {
            list3.addAll(findChannelsByProductRange);
        }
        // These two range lists are read once and then filtered per invoice, so the same summary
        // objects can be visited for more than one invoice if filterByText returns shared
        // instances.
        ArrayList<GstRateSummary> findVouchersByRange = findVouchersByRange(date, date2);
        ArrayList<GstRateSummary> findPromotionsByRange = findPromotionsByRange(date, date2);
        if (list3 == null || CollectionUtils.isEmpty(list3)) {
            itemSummaryReport.setEntries(new ArrayList());
        } else {
            // The TaxGroup is attached to the invoice before its rate list and totals are filled,
            // so everything added to arrayList2 and gstRateSummary below is already visible
            // through the invoice.
            for (PlaceOfSupplyInvoice placeOfSupplyInvoice : list3) {
                TaxGroup taxGroup = new TaxGroup();
                ArrayList<GstRateSummary> arrayList2 = new ArrayList<>();
                GstRateSummary gstRateSummary = new GstRateSummary();
                gstRateSummary.init();
                taxGroup.setRates(arrayList2);
                taxGroup.setTotals(gstRateSummary);
                placeOfSupplyInvoice.setTaxGroup(taxGroup);
                List<GstRateSummary> arrayList5 = new ArrayList<>();
                List<GstRateSummary> arrayList6 = new ArrayList<>();
                ArrayList<GstRateSummary> arrayList4 = new ArrayList<>();
                // Each source is filtered by the invoice's place of supply only when it has rows;
                // otherwise the empty defaults stay and contribute nothing to arrayList4.
                if (findVouchersByRange != null && !CollectionUtils.isEmpty(findVouchersByRange)) {
                    arrayList5 = filterByText(placeOfSupplyInvoice.getPlaceOfSupply(), findVouchersByRange);
                }
                if (findPromotionsByRange != null && !CollectionUtils.isEmpty(findPromotionsByRange)) {
                    arrayList6 = filterByText(placeOfSupplyInvoice.getPlaceOfSupply(), findPromotionsByRange);
                }
                if (arrayList5 != null && !CollectionUtils.isEmpty(arrayList5)) {
                    arrayList4.addAll(arrayList5);
                }
                if (arrayList6 != null && !CollectionUtils.isEmpty(arrayList6)) {
                    arrayList4.addAll(arrayList6);
                }
                new Gson().toJson(arrayList4);
                // When either source yields matching rows, they are merged into rate entries; with
                // no matches the invoice still gets one placeholder row carrying only its invoice
                // value.
                if (!CollectionUtils.isEmpty(arrayList4)) {
                    for (GstRateSummary gstRateSummary3 : arrayList4) {
                        // contains and indexOf rely on GstRateSummary.equals, so two summaries
                        // that compare equal collapse into the first one added, whose values then
                        // grow by each later duplicate.
                        if (arrayList2.contains(gstRateSummary3)) {
                            // Same rate already listed: merge into the existing entry
                            GstRateSummary gstRateSummary4 = arrayList2.get(arrayList2.indexOf(gstRateSummary3));
                            // The tax amount is zeroed before it is added to the existing entry
                            // and to the invoice totals, so a missing tax reads as 0.0 in both
                            // sums.
                            if (gstRateSummary3.getTaxAmount() == null) {
                                gstRateSummary3.setTaxAmount(0.0);
                            }
                            gstRateSummary4.addTaxableValue(gstRateSummary3.getTaxableValue());
                            gstRateSummary4.addTaxAmount(gstRateSummary3.getTaxAmount());
                            gstRateSummary4.addInvoiceValue(gstRateSummary3.getInvoiceValue());
                            gstRateSummary.addInvoiceValue(gstRateSummary3.getInvoiceValue());
                            gstRateSummary.addTaxAmount(gstRateSummary3.getTaxAmount());
                            gstRateSummary.addTaxableValue(gstRateSummary3.getTaxableValue());
                            // The remaining null checks run before the unboxing additions below,
                            // which would throw NullPointerException on a null Double; in this
                            // branch the invoice value is added to the entry and the invoice
                            // totals but not to invoiceTotal.
                            if (gstRateSummary3.getTaxAmount() == null) {
                                gstRateSummary3.setTaxAmount(0.0);
                            }
                            if (gstRateSummary3.getTaxableValue() == null) {
                                gstRateSummary3.setTaxableValue(0.0);
                            }
                            if (gstRateSummary3.getInvoiceValue() == null) {
                                gstRateSummary3.setInvoiceValue(0.0);
                            }
                            // Example: if an equal summary was added earlier with taxable 100 and
                            // this one has taxable 50, the stored entry shows 150 and taxableTotal
                            // grows by 50 here.
                            taxableTotal = gstRateSummary3.getTaxableValue() + taxableTotal;
                            taxTotal = gstRateSummary3.getTaxAmount() + taxTotal;
                        } else {
                            // A first-seen rate gets zero defaults for all three amounts, is added
                            // to the invoice totals and all three running sums, and then becomes
                            // the entry that later equal summaries merge into.
                            if (gstRateSummary3.getTaxAmount() == null) {
                                gstRateSummary3.setTaxAmount(0.0);
                            }
                            if (gstRateSummary3.getTaxableValue() == null) {
                                gstRateSummary3.setTaxableValue(0.0);
                            }
                            if (gstRateSummary3.getInvoiceValue() == null) {
                                gstRateSummary3.setInvoiceValue(0.0);
                            }
                            gstRateSummary.addInvoiceValue(gstRateSummary3.getInvoiceValue());
                            gstRateSummary.addTaxAmount(gstRateSummary3.getTaxAmount());
                            gstRateSummary.addTaxableValue(gstRateSummary3.getTaxableValue());
                            taxableTotal = gstRateSummary3.getTaxableValue() + taxableTotal;
                            taxTotal = gstRateSummary3.getTaxAmount() + taxTotal;
                            invoiceTotal = gstRateSummary3.getInvoiceValue() + invoiceTotal;
                            arrayList2.add(gstRateSummary3);
                        }
                    }
                } else {
                    // With no rate rows, the placeholder summary carries only the invoice value,
                    // and a null invoice value is first set to 0.0 on the invoice itself so the
                    // addition cannot fail.
                    GstRateSummary gstRateSummary2 = new GstRateSummary();
                    if (placeOfSupplyInvoice.getInvoiceValue() == null) {
                        placeOfSupplyInvoice.setInvoiceValue(0.0);
                    }
                    invoiceTotal = placeOfSupplyInvoice.getInvoiceValue() + invoiceTotal;
                    gstRateSummary2.addInvoiceValue(placeOfSupplyInvoice.getInvoiceValue());
                    gstRateSummary.addInvoiceValue(gstRateSummary2.getInvoiceValue());
                    arrayList2.add(gstRateSummary2);
                    new Gson().toJson(gstRateSummary2);
                }
                ItemEntry itemEntry = new ItemEntry();
                itemEntry.setInvoice(placeOfSupplyInvoice);
                itemEntry.setPlaceOfSupply(placeOfSupplyInvoice.getPlaceOfSupply());
                // The entries list is created lazily on the first invoice, so a report whose loop
                // ran at least once always has a non-null list.
                if (itemSummaryReport.getEntries() == null) {
                    itemSummaryReport.setEntries(new ArrayList());
                    itemSummaryReport.getEntries().add(itemEntry);
                } else {
                    itemSummaryReport.getEntries().add(itemEntry);
                }
            }
        }
        // cessTotal and otherTotal are never changed after their 0.0 start, so the cess and
        // other-tax totals are always written as 0.0 formatted.
        Double taxValue = taxTotal == null ? Double.valueOf(0.0) : taxTotal;
        Double cessValue = cessTotal == null ? Double.valueOf(0.0) : cessTotal;
        Double otherValue = otherTotal == null ? Double.valueOf(0.0) : otherTotal;
        Double taxableValue = taxableTotal == null ? Double.valueOf(0.0) : taxableTotal;
        Double invoiceValue = invoiceTotal == null ? Double.valueOf(0.0) : invoiceTotal;
        // Each total is rounded by formatting and parsing back; for example, with a pattern of
        // 0.00, a sum of 10.456 becomes the string 10.46 and then the Double 10.46.
        totalSummary.setCessAmount(Double.valueOf(this.amountFormat.format(cessValue)));
        totalSummary.setTaxableValue(Double.valueOf(this.amountFormat.format(taxableValue)));
        totalSummary.setOtherTaxAmount(Double.valueOf(this.amountFormat.format(otherValue)));
        totalSummary.setTaxAmount(Double.valueOf(this.amountFormat.format(taxValue)));
        totalSummary.setInvoiceValue(Double.valueOf(this.amountFormat.format(invoiceValue)));
        // An empty report gets a single blank entry holding an empty invoice, so consumers always
        // find at least one row to display.
        if (itemSummaryReport.getEntries() == null || CollectionUtils.isEmpty(itemSummaryReport.getEntries())) {
            ArrayList arrayList6 = new ArrayList();
            ItemEntry itemEntry2 = new ItemEntry();
            itemEntry2.setInvoice(new PlaceOfSupplyInvoice());
            arrayList6.add(0, itemEntry2);
            itemSummaryReport.setEntries(arrayList6);
        }
        if (itemSummaryReport.getEntries() != null && !CollectionUtils.isEmpty(itemSummaryReport.getEntries())) {
            if (totalSummary.getInvoiceValue() == null) {
                totalSummary.setInvoiceValue(0.0);
            }
            // Totals are attached only when the grand invoice value is above zero, so a report
            // that sums to 0.0 or less has its totals left unset rather than shown as zero.
            if (totalSummary.getInvoiceValue() > 0.0d) {
                itemSummaryReport.setTotals(totalSummary);
            }
        }
        return itemSummaryReport;
    }

    /**
     * Collects one CreditNoteTotals per GSTR-2 section in a fixed order, and keeps four running
     * sums across them: i for invoice count, d4 for total value, d3 for taxable value and d2 for
     * tax amount.
     */
    public final DataModel buildGstr2Report(Date date, Date date2) {
        Double d2 = 0.0;
        ArrayList<CreditNoteTotals> arrayList2 = new ArrayList<>();
        DataModel dataModel = new DataModel();
        // getTotals must return non-null here, since its section code is set without a null check;
        // the running sums start from its fields, with null fields counting as 0.
        CreditNoteTotals totals = getTotals(date, date2);
        totals.setSectionCode("GSTR2B2B");
        int i;
        if (totals.getInvoiceCount() != null) {
            i = totals.getInvoiceCount();
        } else {
            i = 0;
        }
        Double d4;
        if (totals.getTotalValue() != null) {
            d4 = totals.getTotalValue() + d2;
        } else {
            d4 = d2;
        }
        Double d3;
        if (totals.getTaxableValue() != null) {
            d3 = totals.getTaxableValue() + d2;
        } else {
            d3 = d2;
        }
        if (totals.getTaxAmount() != null) {
            d2 = totals.getTaxAmount() + d2;
        }
        totals.setDescription("B2B Invoices - 3, 4A");
        arrayList2.add(totals);
        new Gson().toJson(totals);
        // The credit/debit note totals are likewise used without a null check; the setters below
        // write back the same values the getters returned before each sum is updated.
        CreditNoteTotals stockSummaryByDateRange = getStockSummaryByDateRange(date, date2);
        stockSummaryByDateRange.setSectionCode("GSTR2CDNR");
        if (stockSummaryByDateRange.getInvoiceCount() != null) {
            i += stockSummaryByDateRange.getInvoiceCount().intValue();
        }
        if (stockSummaryByDateRange.getTotalValue() != null) {
            stockSummaryByDateRange.setTotalValue(stockSummaryByDateRange.getTotalValue());
            d4 += stockSummaryByDateRange.getTotalValue().doubleValue();
        }
        if (stockSummaryByDateRange.getTaxableValue() != null) {
            stockSummaryByDateRange.setTaxableValue(stockSummaryByDateRange.getTaxableValue());
            d3 += stockSummaryByDateRange.getTaxableValue().doubleValue();
        }
        if (stockSummaryByDateRange.getTaxAmount() != null) {
            stockSummaryByDateRange.setTaxAmount(stockSummaryByDateRange.getTaxAmount());
            d2 += stockSummaryByDateRange.getTaxAmount().doubleValue();
        }
        stockSummaryByDateRange.setDescription("Credit/Debit Notes Regular - 6C");
        arrayList2.add(stockSummaryByDateRange);
        new CreditNoteTotals();
        CreditNoteTotals stockSummaryByRange = getStockSummaryByRange(date, date2);
        // A null result still yields a placeholder row carrying the section code and description
        // but no amounts, so the section always appears in the output.
        if (stockSummaryByRange != null) {
            if (stockSummaryByRange.getInvoiceCount() != null) {
                i += stockSummaryByRange.getInvoiceCount().intValue();
            }
            if (stockSummaryByRange.getTotalValue() != null) {
                d4 += stockSummaryByRange.getTotalValue().doubleValue();
            }
            if (stockSummaryByRange.getTaxableValue() != null) {
                d3 += stockSummaryByRange.getTaxableValue().doubleValue();
            }
            if (stockSummaryByRange.getTaxAmount() != null) {
                d2 += stockSummaryByRange.getTaxAmount().doubleValue();
            }
            stockSummaryByRange.setSectionCode("GSTR2B2BUR");
            stockSummaryByRange.setDescription("B2BUR Invoice - 4B");
            arrayList2.add(stockSummaryByRange);
        } else {
            stockSummaryByRange = new CreditNoteTotals();
            stockSummaryByRange.setSectionCode("GSTR2B2BUR");
            stockSummaryByRange.setDescription("B2BUR Invoice - 4B");
            arrayList2.add(stockSummaryByRange);
        }
        new Gson().toJson(stockSummaryByRange);
        // Import of services merges two range lists and sums every row into a fresh totals object
        // through its add methods, so an empty merge leaves that object with whatever its
        // constructor sets.
        CreditNoteTotals totals2 = new CreditNoteTotals();
        ArrayList<CreditNoteTotals> arrayList = new ArrayList<>();
        ArrayList<CreditNoteTotals> findServiceImportsByRange = findServiceImportsByRange(date, date2);
        ArrayList<CreditNoteTotals> findVisitsByRange = findVisitsByRange(date, date2);
        if (!(findServiceImportsByRange == null || CollectionUtils.isEmpty(findServiceImportsByRange))) {
            arrayList.addAll(findServiceImportsByRange);
        }
        if (!(findVisitsByRange == null || CollectionUtils.isEmpty(findVisitsByRange))) {
            arrayList.addAll(findVisitsByRange);
        }
        if (!CollectionUtils.isEmpty(arrayList)) {
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                CreditNoteTotals creditNoteTotals = (CreditNoteTotals) it2.next();
                totals2.addTaxAmount(creditNoteTotals.getTaxAmount());
                totals2.addTotalValue(creditNoteTotals.getTotalValue());
                totals2.addTaxableValue(creditNoteTotals.getTaxableValue());
                totals2.addInvoiceCount(creditNoteTotals.getInvoiceCount());
            }
        }
        totals2.setSectionCode("GSTR2IMPORTSERVICE");
        // The merged service totals feed the running sums only for fields that are non-null after
        // the adds.
        if (totals2.getInvoiceCount() != null) {
            i += totals2.getInvoiceCount().intValue();
        }
        if (totals2.getTotalValue() != null) {
            d4 += totals2.getTotalValue().doubleValue();
        }
        if (totals2.getTaxableValue() != null) {
            d3 += totals2.getTaxableValue().doubleValue();
        }
        if (totals2.getTaxAmount() != null) {
            d2 += totals2.getTaxAmount().doubleValue();
        }
        totals2.setDescription("Import of Services - 4C ");
        arrayList2.add(totals2);
        new Gson().toJson(totals2);
        // Import of goods follows the same merge-and-sum steps as import of services, using its
        // own two range lists.
        CreditNoteTotals creditNoteTotals2 = new CreditNoteTotals();
        ArrayList<CreditNoteTotals> arrayList5 = new ArrayList<>();
        ArrayList<CreditNoteTotals> findRoutesByRangeAlt = findRoutesByRangeAlt(date, date2);
        ArrayList<CreditNoteTotals> findTripsByRange = findTripsByRange(date, date2);
        new Gson().toJson(findRoutesByRangeAlt);
        new Gson().toJson(findTripsByRange);
        if (!(findRoutesByRangeAlt == null || CollectionUtils.isEmpty(findRoutesByRangeAlt))) {
            arrayList5.addAll(findRoutesByRangeAlt);
        }
        if (!(findTripsByRange == null || CollectionUtils.isEmpty(findTripsByRange))) {
            arrayList5.addAll(findTripsByRange);
        }
        if (!CollectionUtils.isEmpty(arrayList5)) {
            Iterator it3 = arrayList5.iterator();
            while (it3.hasNext()) {
                CreditNoteTotals creditNoteTotals3 = (CreditNoteTotals) it3.next();
                creditNoteTotals2.addTaxAmount(creditNoteTotals3.getTaxAmount());
                creditNoteTotals2.addTotalValue(creditNoteTotals3.getTotalValue());
                creditNoteTotals2.addTaxableValue(creditNoteTotals3.getTaxableValue());
                creditNoteTotals2.addInvoiceCount(creditNoteTotals3.getInvoiceCount());
            }
        }
        if (creditNoteTotals2.getInvoiceCount() != null) {
            i += creditNoteTotals2.getInvoiceCount().intValue();
        }
        if (creditNoteTotals2.getTotalValue() != null) {
            d4 += creditNoteTotals2.getTotalValue().doubleValue();
        }
        if (creditNoteTotals2.getTaxableValue() != null) {
            d3 += creditNoteTotals2.getTaxableValue().doubleValue();
        }
        if (creditNoteTotals2.getTaxAmount() != null) {
            d2 += creditNoteTotals2.getTaxAmount().doubleValue();
        }
        creditNoteTotals2.setSectionCode("GSTR2IMPORTGOODS");
        creditNoteTotals2.setDescription("Import of Goods - 5 ");
        arrayList2.add(creditNoteTotals2);
        new Gson().toJson(creditNoteTotals2);
        // The unregistered credit/debit note section uses the same null fallback as the
        // unregistered invoice section, so a missing result still leaves a placeholder row under
        // that section code.
        CreditNoteTotals paymentSummaryByRange = getPaymentSummaryByRange(date, date2);
        new Gson().toJson(paymentSummaryByRange);
        if (paymentSummaryByRange != null) {
            if (paymentSummaryByRange.getInvoiceCount() != null) {
                i += paymentSummaryByRange.getInvoiceCount().intValue();
            }
            if (paymentSummaryByRange.getTotalValue() != null) {
                paymentSummaryByRange.setTotalValue(paymentSummaryByRange.getTotalValue());
                d4 += paymentSummaryByRange.getTotalValue().doubleValue();
            }
            if (paymentSummaryByRange.getTaxableValue() != null) {
                paymentSummaryByRange.setTaxableValue(paymentSummaryByRange.getTaxableValue());
                d3 += paymentSummaryByRange.getTaxableValue().doubleValue();
            }
            if (paymentSummaryByRange.getTaxAmount() != null) {
                paymentSummaryByRange.setTaxAmount(paymentSummaryByRange.getTaxAmount());
                d2 += paymentSummaryByRange.getTaxAmount().doubleValue();
            }
            paymentSummaryByRange.setDescription("Credit/Debit Notes Unregistered - 6C");
            paymentSummaryByRange.setSectionCode("GSTR2CDUNR");
            arrayList2.add(paymentSummaryByRange);
        } else {
            paymentSummaryByRange = new CreditNoteTotals();
            paymentSummaryByRange.setDescription("Credit/Debit Notes Unregistered - 6C");
            paymentSummaryByRange.setSectionCode("GSTR2CDUNR");
            arrayList2.add(paymentSummaryByRange);
        }
        new Gson().toJson(paymentSummaryByRange);
        new CreditNoteTotals();
        // The nil-rated summary feeds the running sums only when non-null, but its description and
        // section code are then set without a check, so this query must return an object.
        CreditNoteTotals customerSummaryByRange = getCustomerSummaryByRange(date, date2);
        if (customerSummaryByRange != null) {
            if (customerSummaryByRange.getInvoiceCount() != null) {
                i += customerSummaryByRange.getInvoiceCount().intValue();
            }
            if (customerSummaryByRange.getTotalValue() != null) {
                d4 += customerSummaryByRange.getTotalValue().doubleValue();
            }
            if (customerSummaryByRange.getTaxableValue() != null) {
                d3 += customerSummaryByRange.getTaxableValue().doubleValue();
            }
            if (customerSummaryByRange.getTaxAmount() != null) {
                d2 += customerSummaryByRange.getTaxAmount().doubleValue();
            }
        }
        customerSummaryByRange.setDescription("Nil Rated Invoices - 7 - ( Summary )");
        customerSummaryByRange.setSectionCode("GSTR2EXEMPT");
        arrayList2.add(customerSummaryByRange);
        // The HSN row takes averageTotalByRange into its taxable value but never adds to i, d2, d3
        // or d4, so it is shown without changing the grand totals.
        CreditNoteTotals profitSummaryByDate = getProfitSummaryByDate(date, date2);
        Double averageTotalByRange = getAverageTotalByRange(date, date2);
        if (profitSummaryByDate == null) {
            profitSummaryByDate = new CreditNoteTotals();
        }
        new Gson().toJson(profitSummaryByDate);
        profitSummaryByDate.addTaxableValue(averageTotalByRange);
        profitSummaryByDate.setDescription("HSN/SAC Summary - 12");
        profitSummaryByDate.setSectionCode("GSTR2HSN");
        arrayList2.add(profitSummaryByDate);
        new Gson().toJson(profitSummaryByDate);
        // The two advance rows are empty totals with only a description, so their sub reports
        // carry a null section code.
        CreditNoteTotals totals4 = new CreditNoteTotals();
        totals4.setDescription("Advance Paid -10A - ( Summary )");
        arrayList2.add(totals4);
        CreditNoteTotals totals5 = new CreditNoteTotals();
        totals5.setDescription("Adjustment of Advance -10B - ( Summary )");
        arrayList2.add(totals5);
        new Gson().toJson(customerSummaryByRange);
        // arrayList2 always holds the rows added above, so this branch always runs and the later
        // plain return is reached with totals set.
        if (!CollectionUtils.isEmpty(arrayList2)) {
            Iterator it4 = arrayList2.iterator();
            while (it4.hasNext()) {
                // Each section's non-null amounts are rounded in place before being wrapped, so
                // the values in the sub reports match what the grand totals were built from.
                CreditNoteTotals creditNoteTotals4 = (CreditNoteTotals) it4.next();
                if (creditNoteTotals4.getTotalValue() != null) {
                    creditNoteTotals4.setTotalValue(Double.valueOf(this.amountFormat.format(creditNoteTotals4.getTotalValue())));
                }
                if (creditNoteTotals4.getTaxableValue() != null) {
                    creditNoteTotals4.setTaxableValue(Double.valueOf(this.amountFormat.format(creditNoteTotals4.getTaxableValue())));
                }
                if (creditNoteTotals4.getTaxAmount() != null) {
                    creditNoteTotals4.setTaxAmount(Double.valueOf(this.amountFormat.format(creditNoteTotals4.getTaxAmount())));
                }
                SubReport subReport2 = new SubReport();
                subReport2.setSectionCode(creditNoteTotals4.getSectionCode());
                subReport2.setTotals(creditNoteTotals4);
                if (dataModel.getSubReports() == null) {
                    dataModel.setSubReports(new ArrayList());
                    dataModel.getSubReports().add(subReport2);
                } else {
                    dataModel.getSubReports().add(subReport2);
                }
            }
            // Example: a B2B taxable value of 1000 and a services taxable value of 200, with every
            // other section empty, give d3 = 1200, stored as the formatted 1200 under the pattern.
            Gstr2Totals gstr2Totals = new Gstr2Totals();
            gstr2Totals.init();
            gstr2Totals.setInvoiceCount(i);
            if (d4 != null) {
                gstr2Totals.setTotalValue(Double.valueOf(this.amountFormat.format(d4)));
            }
            if (d3 != null) {
                gstr2Totals.setTaxableValue(Double.valueOf(this.amountFormat.format(d3)));
            }
            if (d2 != null) {
                gstr2Totals.setTaxAmount(Double.valueOf(this.amountFormat.format(d2)));
            }
            dataModel.setTotals(gstr2Totals);
            return dataModel;
        }
        return dataModel;
    }

    /**
     * Splits each supply row's total amount into an exempted or a nil-rated figure, tags the row
     * with a category index, and sums every row into four fixed category rows that become the
     * grid; the grand exempted and nil-rated totals go into documentTotals.
     */
    public final GridDetailModel buildNilRatedSummary(String str, Date date, Date date2) {
        GridDetailModel gridDetailModel = new GridDetailModel();
        DocumentTotals documentTotals = new DocumentTotals();
        // valueOf collects the grand exempted total and valueOf2 the grand nil-rated total, both
        // through AmountUtils.add.
        Double valueOf = Double.valueOf(0.0d);
        Double valueOf2 = Double.valueOf(0.0d);
        new ArrayList();
        ArrayList<GstTaxRow> arrayList3 = new ArrayList<>();
        // The four fixed rows are the only ones emitted; incoming rows are summed into them and
        // never listed on their own.
        GstTaxRow gstTaxRow = new GstTaxRow();
        gstTaxRow.setDescription("Inter-state supplies to registered person");
        GstTaxRow gstTaxRow2 = new GstTaxRow();
        gstTaxRow2.setDescription("Inter-state supplies to unregistered person");
        GstTaxRow gstTaxRow3 = new GstTaxRow();
        gstTaxRow3.setDescription("Intra-state supplies to registered person");
        GstTaxRow gstTaxRow4 = new GstTaxRow();
        gstTaxRow4.setDescription("Intra-state supplies to unregistered person");
        List<GstTaxRow> findGoalsByProductRange = findGoalsByProductRange(str, date, date2);
        ArrayList<GstTaxRow> findAdjustmentsByRange = findAdjustmentsByRange(date, date2);
        ArrayList<GstTaxRow> findDamagesByRange = findDamagesByRange(date, date2);
        if (findGoalsByProductRange != null && !CollectionUtils.isEmpty(findGoalsByProductRange)) {
            for (GstTaxRow gstTaxRow5 : findGoalsByProductRange) {
                if (gstTaxRow5.getSupplyType() != null) {
                    // Supply types 101, 102, 106 and 107 get the registered suffix and index 0 or
                    // 1; types 103 and 104 get the unregistered suffix and index 4 or 3, chosen by
                    // whether the description contains Inter-state or Intra-state.
                    if (gstTaxRow5.getSupplyType().intValue() == 101 || gstTaxRow5.getSupplyType().intValue() == 102 || gstTaxRow5.getSupplyType().intValue() == 106 || gstTaxRow5.getSupplyType().intValue() == 107) {
                        if (gstTaxRow5.getDescription() != null) {
                            gstTaxRow5.setDescription(gstTaxRow5.getDescription() + " registered person");
                        }
                        if (gstTaxRow5.getDescription().contains("Inter-state")) {
                            gstTaxRow5.setRowIndex(0);
                        } else if (gstTaxRow5.getDescription().contains("Intra-state")) {
                            gstTaxRow5.setRowIndex(1);
                        }
                    } else if (gstTaxRow5.getSupplyType().intValue() == 103 || gstTaxRow5.getSupplyType().intValue() == 104) {
                        if (gstTaxRow5.getDescription() != null) {
                            gstTaxRow5.setDescription(gstTaxRow5.getDescription() + " unregistered person");
                        }
                        // Example: a row of type 103 described as Inter-state supplies becomes
                        // Inter-state supplies unregistered person, gets index 4, and is summed
                        // into the inter-state unregistered row.
                        if (gstTaxRow5.getDescription().contains("Inter-state")) {
                            gstTaxRow5.setRowIndex(4);
                        } else if (gstTaxRow5.getDescription().contains("Intra-state")) {
                            gstTaxRow5.setRowIndex(3);
                        }
                    }
                }
                // These roundings apply to the incoming values; the nil-rated and exempted amounts
                // are overwritten below, so only the non-GST amount keeps the result of this step.
                if (gstTaxRow5.getNilRatedAmount() != null) {
                    gstTaxRow5.setNilRatedAmount(Double.valueOf(this.amountFormat.format(gstTaxRow5.getNilRatedAmount())));
                }
                if (gstTaxRow5.getExemptedAmount() != null) {
                    gstTaxRow5.setExemptedAmount(Double.valueOf(this.amountFormat.format(gstTaxRow5.getExemptedAmount())));
                }
                if (gstTaxRow5.getNonGstAmount() != null) {
                    gstTaxRow5.setNonGstAmount(Double.valueOf(this.amountFormat.format(gstTaxRow5.getNonGstAmount())));
                }
                // A row whose key matches anything in the adjustment or damage lists is treated as
                // exempted.
                List<GstTaxRow> list4 = filterByValue(gstTaxRow5.getKey(), findAdjustmentsByRange);
                List<GstTaxRow> list5 = filterByValue(gstTaxRow5.getKey(), findDamagesByRange);
                Double d2 = 0.0;
                Double d3 = 0.0;
                // Rows found in either lookup count as exempted, the rest as nil rated
                if (list4 != null && !CollectionUtils.isEmpty(list4) || list5 != null && !CollectionUtils.isEmpty(list5)) {
                    // Either way, a null total becomes 0.0 first, so the row's whole total lands
                    // in exactly one column and the other column gets 0.
                    if (gstTaxRow5.getTotalAmount() == null) {
                        gstTaxRow5.setTotalAmount(0.0);
                    }
                    d2 = gstTaxRow5.getTotalAmount();
                    valueOf = AmountUtils.add(d2, valueOf);
                } else {
                    if (gstTaxRow5.getTotalAmount() == null) {
                        gstTaxRow5.setTotalAmount(0.0);
                    }
                    d3 = gstTaxRow5.getTotalAmount();
                    valueOf2 = AmountUtils.add(d3, valueOf2);
                }
                // Example: a total of 500 with a matching key gives exempted 500 and nil-rated 0,
                // and the grand exempted total rises by 500.
                gstTaxRow5.setExemptedAmount(Double.valueOf(this.amountFormat.format(d2)));
                gstTaxRow5.setNilRatedAmount(Double.valueOf(this.amountFormat.format(d3)));
                // getRowIndex is unboxed, so every row needs an index by now; indexes 0, 1, 3 and
                // 4 map to the four fixed rows, and any other index is left out of every category
                // sum.
                if (gstTaxRow5.getRowIndex().intValue() == 0) {
                    gstTaxRow.addNilRatedAmount(gstTaxRow5.getNilRatedAmount());
                    gstTaxRow.addNonGstAmount(gstTaxRow5.getNonGstAmount());
                    gstTaxRow.addExemptedAmount(gstTaxRow5.getExemptedAmount());
                } else if (gstTaxRow5.getRowIndex().intValue() == 1) {
                    gstTaxRow3.addNilRatedAmount(gstTaxRow5.getNilRatedAmount());
                    gstTaxRow3.addNonGstAmount(gstTaxRow5.getNonGstAmount());
                    gstTaxRow3.addExemptedAmount(gstTaxRow5.getExemptedAmount());
                } else if (gstTaxRow5.getRowIndex().intValue() == 3) {
                    gstTaxRow4.addNilRatedAmount(gstTaxRow5.getNilRatedAmount());
                    gstTaxRow4.addNonGstAmount(gstTaxRow5.getNonGstAmount());
                    gstTaxRow4.addExemptedAmount(gstTaxRow5.getExemptedAmount());
                } else if (gstTaxRow5.getRowIndex().intValue() == 4) {
                    gstTaxRow2.addNilRatedAmount(gstTaxRow5.getNilRatedAmount());
                    gstTaxRow2.addNonGstAmount(gstTaxRow5.getNonGstAmount());
                    gstTaxRow2.addExemptedAmount(gstTaxRow5.getExemptedAmount());
                }
            }
            // The fixed rows are emitted in the order inter-registered, intra-registered,
            // inter-unregistered, intra-unregistered, and only when at least one source row
            // existed.
            arrayList3.add(gstTaxRow);
            arrayList3.add(gstTaxRow3);
            arrayList3.add(gstTaxRow2);
            arrayList3.add(gstTaxRow4);
        }
        // Each category row is wrapped with its key in a SyncTransactionRequest; the rows list is
        // created on first use.
        if (!CollectionUtils.isEmpty(arrayList3)) {
            Iterator it2 = arrayList3.iterator();
            while (it2.hasNext()) {
                GstTaxRow gstTaxRow6 = (GstTaxRow) it2.next();
                SyncTransactionRequest syncTransactionRequest = new SyncTransactionRequest();
                syncTransactionRequest.setRow(gstTaxRow6);
                syncTransactionRequest.setKey(gstTaxRow6.getKey());
                if (gridDetailModel.getRows() == null) {
                    gridDetailModel.setRows(new ArrayList());
                    gridDetailModel.getRows().add(syncTransactionRequest);
                } else {
                    gridDetailModel.getRows().add(syncTransactionRequest);
                }
            }
        } else {
            // With no source rows the grid gets an empty rows list, while the totals are still set
            // below.
            gridDetailModel.setRows(new ArrayList());
        }
        // The grand totals are rounded the same way as the row amounts, so both columns come back
        // as formatted values.
        documentTotals.init();
        if (valueOf != null) {
            documentTotals.setExemptedTotal(Double.valueOf(this.amountFormat.format(valueOf)));
        }
        if (valueOf2 != null) {
            documentTotals.setNilRatedTotal(Double.valueOf(this.amountFormat.format(valueOf2)));
        }
        gridDetailModel.setTotals(documentTotals);
        return gridDetailModel;
    }

    /**
     * Copies each level 1 or level 2 row into arrayList, adds its rounded balance to
     * closingBalance, and places its child rows, found by name, next to their group rows. Any
     * exception stops the walk and leaves arrayList and closingBalance as far as they got.
     */
    public final void addItemsWithChildren(List<SaleAccountRow> list, ArrayList<SaleAccountRow> arrayList, Date date, boolean z) {
        try {
            for (SaleAccountRow next : list) {
                // Rows at other levels are skipped entirely; a null level throws on unboxing and
                // ends the loop through the catch.
                if (next.getLevel().intValue() == 1 || next.getLevel().intValue() == 2) {
                    SaleAccountRow saleAccountRow2 = new SaleAccountRow();
                    // The copy uses the source name as its name, group name and display name, so
                    // it can later be matched by its group name.
                    saleAccountRow2.setId(next.getId());
                    saleAccountRow2.setCode(next.getCode());
                    saleAccountRow2.setName(next.getName());
                    saleAccountRow2.setGroupName(next.getName());
                    saleAccountRow2.setDisplayName(next.getName());
                    saleAccountRow2.setLevel(next.getLevel());
                    saleAccountRow2.copied = true;
                    Double i = next.getBalance();
                    // Only level 1 rows receive the note-rate adjustment, and only when z is set;
                    // the sum is written back onto the source row, so the caller's list is changed
                    // too.
                    if (next.getName() != null && next.getLevel().intValue() == 1) {
                        Double d2 = Double.valueOf(0.0d);
                        if (z) {
                            d2 = getNoteRateByCode(next.getName(), date);
                        }
                        if (d2 == null) {
                            d2 = Double.valueOf(0.0d);
                        }
                        if (i == null) {
                            i = Double.valueOf(0.0d);
                        }
                        next.setBalance(Double.valueOf(i.doubleValue() + d2.doubleValue()));
                    }
                    // A null balance adds nothing to closingBalance; otherwise the rounded balance
                    // is stored on the copy and added to closingBalance, so the running total
                    // matches the displayed values.
                    if (next.getBalance() == null) {
                        saleAccountRow2.setBalance(Double.valueOf(0.0d));
                        this.closingBalance = Double.valueOf(this.closingBalance.doubleValue() + 0.0d);
                    } else {
                        saleAccountRow2.setBalance(Double.valueOf(this.amountFormat.format(next.getBalance())));
                        this.closingBalance = Double.valueOf(this.closingBalance.doubleValue() + Double.valueOf(this.amountFormat.format(next.getBalance())).doubleValue());
                    }
                    // The copy is inserted only when this lookup finds children, so a row with no
                    // children is not added to arrayList at all, though its balance already counts
                    // in closingBalance.
                    List<SaleAccountRow> findStockByName = findStockByName(next.getName());
                    if (findStockByName != null && !CollectionUtils.isEmpty(findStockByName)) {
                        for (SaleAccountRow next2 : findStockByName) {
                            // An equal child already in the list is accumulated in place by the
                            // copy's balance instead of being added again, relying on
                            // SaleAccountRow.equals.
                            if (arrayList.contains(next2)) {
                                arrayList.get(arrayList.indexOf(next2)).accumulate(saleAccountRow2.getBalance(), 1);
                            } else if (next2.getGroupName() == null) {
                                next2.accumulate(saleAccountRow2.getBalance(), 1);
                                arrayList.add(next2);
                            } else {
                                // Insert the child right after its group row
                                SaleAccountRow saleAccountRow3 = new SaleAccountRow();
                                saleAccountRow3.setGroupName(next2.getGroupName());
                                // A child whose group row is not yet in the list is dropped,
                                // because it is neither accumulated nor added.
                                if (arrayList.contains(saleAccountRow3)) {
                                    int indexOf = arrayList.indexOf(saleAccountRow3);
                                    next2.accumulate(saleAccountRow2.getBalance(), 1);
                                    arrayList.add(indexOf + 1, next2);
                                }
                            }
                        }
                        // The probe row carries only a group name and is matched through equals,
                        // so the copy lands right after the matching row, or at the end when none
                        // matches.
                        SaleAccountRow saleAccountRow4 = new SaleAccountRow();
                        saleAccountRow4.setGroupName(saleAccountRow2.getGroupName());
                        if (arrayList.contains(saleAccountRow4)) {
                            arrayList.add(arrayList.indexOf(saleAccountRow4) + 1, saleAccountRow2);
                        } else {
                            arrayList.add(saleAccountRow2);
                        }
                    }
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
