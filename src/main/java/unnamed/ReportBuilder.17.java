/*
 * Builds tax, balance, item and supplier report objects from rows returned by the class's own
 * lookup methods. Every amount is passed through decimalFormat and parsed back into a Double, so
 * stored values carry that format's rounding. The two arrange methods fill a caller-owned list
 * with group lines and account lines in display order. They also add into the instance fields
 * closeBalance, minimumAmount, detailCreditTotal, detailDebitTotal and lowestValue, which must be
 * non-null before the first call. The build methods catch exceptions and return whatever they had
 * filled in so far.
 */
package unnamed;
import android.util.Log;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

// Builds aggregated report summaries (supply, balance, item and supplier totals).
public abstract class ReportBuilder {
    /**
     * Used as the prefix of the log line written when arrangeBalanceSummaryList fails.
     */
    public final String daoName;
    public final String firstLabel;
    public final String secondLabel;
    public final String thirdLabel;
    public final String fourthLabel;
    public final String fifthLabel;
    /**
     * Shared rounding step; amounts are formatted and then parsed with Double.valueOf or
     * Double.parseDouble, so its output must be plain digits with a dot decimal point, or the
     * parse throws NumberFormatException.
     */
    public final DecimalFormat decimalFormat;
    public Double runningTotal;
    /**
     * Running sum of the absolute, rounded credits of every entry passed to
     * arrangeBalanceDetailList; `+=` unboxes it, so it must be set before that call.
     */
    public Double detailCreditTotal;
    /**
     * Debit counterpart of detailCreditTotal, kept by the same loop with the same non-null
     * precondition.
     */
    public Double detailDebitTotal;
    /**
     * Net opening balance built in arrangeBalanceDetailList: Dr openings are added and Cr openings
     * subtracted, so a Dr 150 followed by a Cr 40 leaves it 110 higher.
     */
    public Double lowestValue;
    /**
     * Sum of credit plus opening credit over all entries given to arrangeBalanceSummaryList; it
     * must start non-null.
     */
    public Double closeBalance;
    /**
     * Sum of debit plus opening debit over the same entries; it has the same non-null precondition
     * as closeBalance.
     */
    public Double minimumAmount;

    // Builds the outward and inward supply rows, followed by a tax-payable total row.
    public final SectionReport buildOutputSummary(Date startDate, Date endDate, Double taxRate) {
        // Returned even when a step throws, so callers can receive a report with only some rows in
        // it.
        SectionReport report = new SectionReport();
        try {
            ArrayList<OutwardSummaryRow5> rows = new ArrayList<>();

            OutwardSummaryRow5 outboundRow = new OutwardSummaryRow5();
            outboundRow = getSalesByStoreRange(startDate, endDate);

            // A non-reverse-charge row has its central and state tax recomputed from taxRate in
            // the loop below, and is not taken from the fetched values.
            outboundRow.setNature("Outward supplies (including exempt supplies)");
            outboundRow.setReverseCharge(false);
            rows.add(outboundRow);

            // If this lookup returns null, the setNature call throws, and the catch returns the
            // report with no rows.
            OutwardSummaryRow5 inwardRow = getSalesSummaryByDateRange(startDate, endDate);

            inwardRow.setNature("Inward Supplies attracting reverse charges \nincluding import of Services ");
            inwardRow.setReverseCharge(true);
            rows.add(inwardRow);
            new Gson().i(inwardRow);

            // The taxes of the two extra range summaries are folded into the inward row; a null
            // summary is skipped.
            if (inwardRow.getNature() != null) {
                OutwardSummaryRow5 badgeRow = getTrafficSummaryByRange(startDate, endDate);
                OutwardSummaryRow5 labelRow = getSalesSummaryByRange(startDate, endDate);
                new Gson().i(badgeRow);
                new Gson().i(labelRow);
                if (badgeRow != null) {
                    inwardRow.addIntegratedTax(badgeRow.getIntegratedTax());
                    inwardRow.addCentralTax(badgeRow.getCentralTax());
                    // State and UT tax are summed with `+`, which unboxes them, so each null is
                    // replaced by 0 first; integrated tax, central tax and cess are handed to the
                    // add methods unchanged.
                    if (badgeRow.getStateTax() == null) {
                        badgeRow.setStateTax(0.0);
                    }
                    if (badgeRow.getUtTax() == null) {
                        badgeRow.setUtTax(0.0);
                    }
                    inwardRow.addStateTax(badgeRow.getStateTax() + badgeRow.getUtTax());
                    inwardRow.addCess(badgeRow.getCess());
                }
                if (labelRow != null) {
                    inwardRow.addIntegratedTax(labelRow.getIntegratedTax());
                    inwardRow.addCentralTax(labelRow.getCentralTax());
                    if (labelRow.getStateTax() == null) {
                        labelRow.setStateTax(0.0);
                    }
                    if (labelRow.getUtTax() == null) {
                        labelRow.setUtTax(0.0);
                    }
                    inwardRow.addStateTax(labelRow.getStateTax() + labelRow.getUtTax());
                    inwardRow.addCess(labelRow.getCess());
                }
            }
            new Gson().i(inwardRow);

            // Collects the taxable value and taxes of every row that passes the rate check in the
            // loop, and is appended as the last report row.
            OutwardSummaryRow5 totalRow = new OutwardSummaryRow5();
            totalRow.setNature("Tax Payable (1+2)");
            totalRow.setReverseCharge(false);

            OutwardSummaryRow5 feeRow = new OutwardSummaryRow5();
            feeRow.setNature("Interest payable,if any");
            feeRow.setReverseCharge(false);

            new Gson().i(outboundRow);
            if (CollectionUtils.isEmpty(rows)) {
                report.setRows(new ArrayList<ReportRow4>());
            } else {
                for (OutwardSummaryRow5 row : rows) {
                    // A row enters the report only when taxRate is non-null. With a zero rate or a
                    // null taxable value, the row is still listed, but it keeps its fetched taxes
                    // and adds nothing to the total.
                    if (row != null && taxRate != null) {
                        if (row.getTaxableValue() != null && taxRate.doubleValue() != 0) {
                            if (!row.isReverseCharge()) {
                                row.setTaxableValue(Double.valueOf(decimalFormat.format(row.getTaxableValue())));
                                // central and state tax each take half of the rate
                                double sgst = row.getTaxableValue().doubleValue() * taxRate / 200.0;
                                row.setCentralTax(Double.valueOf(decimalFormat.format(sgst)));
                                row.setStateTax(Double.valueOf(decimalFormat.format(sgst)));
                                totalRow.addTaxableValue(Double.valueOf(decimalFormat.format(row.getTaxableValue())));
                                totalRow.addStateTax(Double.valueOf(decimalFormat.format(sgst)));
                                totalRow.addCentralTax(Double.valueOf(decimalFormat.format(sgst)));
                            } else {
                                row.setTaxableValue(Double.valueOf(decimalFormat.format(row.getTaxableValue())));
                                totalRow.addTaxableValue(Double.valueOf(decimalFormat.format(row.getTaxableValue())));
                                if (row.getUtTax() == null) {
                                    row.setUtTax(0.0);
                                }
                                if (row.getStateTax() == null) {
                                    row.setStateTax(0.0);
                                }
                                totalRow.addStateTax(Double.valueOf(decimalFormat.format(row.getStateTax().doubleValue() + row.getUtTax())));
                                totalRow.addCentralTax(Double.valueOf(decimalFormat.format(row.getCentralTax())));
                                totalRow.addIntegratedTax(Double.valueOf(decimalFormat.format(row.getIntegratedTax())));
                                totalRow.addCess(Double.valueOf(decimalFormat.format(row.getCess())));
                            }
                        }
                        ReportRow4 sectionItem = new ReportRow4();
                        sectionItem.setRow(row);

                        // The row list is created on the first append, so it is null until a row
                        // is added.
                        if (report.getRows() == null) {
                            report.setRows(new ArrayList<ReportRow4>());
                            report.getRows().add(sectionItem);
                        } else {
                            report.getRows().add(sectionItem);
                        }
                    }
                }
            }

            // The total row is appended whatever happened in the loop, so the report holds at
            // least this row unless an exception came first.
            ReportRow4 sectionItem = new ReportRow4();
            sectionItem.setRow(totalRow);
            if (report.getRows() == null) {
                report.setRows(new ArrayList<ReportRow4>());
                report.getRows().add(sectionItem);
            } else {
                report.getRows().add(sectionItem);
            }
            // Attaches a freshly constructed summary object; no values are set on it here.
            report.setSummary(new ReportSummary3());
        } catch (Exception e) {
            // The stack trace is only printed, and the partly built report is still returned.
            e.printStackTrace();
        }
        return report;
    }

    // Copies each ledger row into the result list, rolls its amounts up into the
    // account groups it belongs to and adds them to the running totals.
    public final void arrangeBalanceSummaryList(ArrayList<LedgerLine> result,
                                                List<LedgerLine> entries, Date closingDate,
                                                boolean openingFromHistory) {
        try {
            for (LedgerLine entry : entries) {
                // Each entry is copied into a new line with rounded credit and debit, and a null
                // amount becomes 0, so later sums never unbox null.
                LedgerLine row = new LedgerLine();
                row.setAccountName(entry.getAccountName());
                row.setAccountId(entry.getAccountId());
                row.setAccountGroupId(entry.getAccountGroupId());
                if (entry.getCredit() != null) {
                    row.setCredit(Double.valueOf(decimalFormat.format(entry.getCredit())));
                } else {
                    row.setCredit(0.0);
                }
                if (entry.getDebit() != null) {
                    row.setDebit(Double.valueOf(decimalFormat.format(entry.getDebit())));
                } else {
                    row.setDebit(0.0);
                }
                // Opening credit comes from getBadgeRateByCode and opening debit from
                // getLabelRateByCode, both as rounded absolute values. The opening is their
                // absolute difference, for example debit 120 and credit 300 give 180, and this
                // branch sets no Dr/Cr type.
                if (openingFromHistory) {
                    Double purchaseOpening = getBadgeRateByCode(row.getAccountId(), closingDate);
                    if (purchaseOpening == null) {
                        purchaseOpening = 0.0;
                    }
                    purchaseOpening = Math.abs(Double.valueOf(decimalFormat.format(purchaseOpening)));
                    row.setOpeningCredit(purchaseOpening);
                    Double saleOpening = getLabelRateByCode(row.getAccountId(), closingDate);
                    if (saleOpening == null) {
                        saleOpening = 0.0;
                    }
                    saleOpening = Math.abs(Double.parseDouble(decimalFormat.format(saleOpening)));
                    row.setOpeningDebit(saleOpening);
                    row.setOpening(Math.abs(
                            Double.parseDouble(decimalFormat.format(saleOpening))
                                    - Double.parseDouble(decimalFormat.format(purchaseOpening))));
                } else {
                    // Uses the entry's own opening values, writing 0 back into the entry for
                    // nulls. The type is Dr when debit is larger, Cr when credit is larger, and
                    // left unset when they are equal.
                    if (entry.getOpeningDebit() == null) {
                        entry.setOpeningDebit(0.0);
                    }
                    if (entry.getOpeningCredit() == null) {
                        entry.setOpeningCredit(0.0);
                    }
                    row.setOpeningDebit(entry.getOpeningDebit());
                    row.setOpeningCredit(entry.getOpeningCredit());
                    row.setOpening(Math.abs(
                            Double.parseDouble(decimalFormat.format(entry.getOpeningDebit()))
                                    - Double.parseDouble(decimalFormat.format(entry.getOpeningCredit()))));
                    if (entry.getOpeningDebit() > entry.getOpeningCredit()) {
                        row.setOpeningType("Dr");
                    } else if (entry.getOpeningDebit() < entry.getOpeningCredit()) {
                        row.setOpeningType("Cr");
                    }
                }
                // Every group line in the account's hierarchy is flagged as a group and merged
                // into the result. The contains and indexOf calls depend on LedgerLine equality,
                // and later lookups use probes that carry only an account id.
                List<LedgerLine> ledgers = getAccountGroupHierarchy(entry.getAccountId());
                if ((ledgers != null) && (!CollectionUtils.isEmpty(ledgers))) {
                    for (LedgerLine lit : ledgers) {
                        lit.group = true;
                        // A group line already in the list takes this row's credit (slot 0) and
                        // debit (slot 1), both current and opening. Its opening and Dr/Cr type are
                        // then recomputed from the accumulated totals.
                        if (result.contains(lit)) {
                            int position = result.indexOf(lit);
                            LedgerLine st = result.get(position);
                            st.addAmount(row.getCredit(), 0);
                            st.addAmount(row.getDebit(), 1);
                            st.addOpeningAmount(row.getOpeningCredit(), 0);
                            st.addOpeningAmount(row.getOpeningDebit(), 1);
                            st.setOpening(Math.abs(Double.parseDouble(decimalFormat.format(st.getOpeningDebit())) - Double.parseDouble(decimalFormat.format(st.getOpeningCredit()))));
                            if (st.getOpeningCredit() == null) {
                                st.setOpeningCredit(0.00);
                            }

                            if (st.getOpeningDebit() == null) {
                                st.setOpeningDebit(0.00);
                            }
                            if (st.getOpeningDebit() > st.getOpeningCredit()) {
                                st.setOpeningType("Dr");
                            } else if (st.getOpeningDebit() < st.getOpeningCredit()) {
                                st.setOpeningType("Cr");
                            }
                        } else {
                            // A group with no parent group is seeded from this row and appended at
                            // the end of the list.
                            if (lit.getAccountGroupId() == null) {
                                lit.addAmount(row.getCredit(), 0);
                                lit.addAmount(row.getDebit(), 1);
                                lit.addOpeningAmount(row.getOpeningCredit(), 0);
                                lit.addOpeningAmount(row.getOpeningDebit(), 1);
                                lit.setOpening(Math.abs(Double.parseDouble(decimalFormat.format(lit.getOpeningDebit())) - Double.parseDouble(decimalFormat.format(lit.getOpeningCredit()))));
                                if (lit.getOpeningCredit() == null) {
                                    lit.setOpeningCredit(0.00);
                                }

                                if (lit.getOpeningDebit() == null) {
                                    lit.setOpeningDebit(0.00);
                                }
                                if (lit.getOpeningDebit() > lit.getOpeningCredit()) {
                                    lit.setOpeningType("Dr");
                                } else if (lit.getOpeningDebit() < lit.getOpeningCredit()) {
                                    lit.setOpeningType("Cr");
                                }
                                result.add(lit);
                            } else {

                                // A nested group is inserted right after its parent only when the
                                // parent is already listed; otherwise it is not added. The
                                // hierarchy must therefore list a parent before its children.
                                LedgerLine range = new LedgerLine();
                                range.setAccountId(lit.getAccountGroupId());
                                if (result.contains(range)) {
                                    int position = result.indexOf(range);
                                    lit.addAmount(row.getCredit(), 0);
                                    lit.addAmount(row.getDebit(), 1);
                                    lit.addOpeningAmount(row.getOpeningCredit(), 0);
                                    lit.addOpeningAmount(row.getOpeningDebit(), 1);
                                    lit.setOpening(Math.abs(Double.parseDouble(decimalFormat.format(lit.getOpeningDebit())) - Double.parseDouble(decimalFormat.format(lit.getOpeningCredit()))));
                                    if (lit.getOpeningCredit() == null) {
                                        lit.setOpeningCredit(0.00);
                                    }

                                    if (lit.getOpeningDebit() == null) {
                                        lit.setOpeningDebit(0.00);
                                    }
                                    if (lit.getOpeningDebit() > lit.getOpeningCredit()) {
                                        lit.setOpeningType("Dr");
                                    } else if (lit.getOpeningDebit() < lit.getOpeningCredit()) {
                                        lit.setOpeningType("Cr");
                                    }
                                    // Inserting at position + 1 puts the newest child first, so a
                                    // later sibling ends up above an earlier one under the same
                                    // parent.
                                    result.add(position + 1, lit);

                                }
                            }
                        }

                    }
                    // The account line goes right after its own group when that group is listed,
                    // else at the end. Accounts whose hierarchy lookup is null or empty never
                    // enter the result, but they are still counted in the totals below.
                    LedgerLine range = new LedgerLine();
                    range.setAccountId(row.getAccountGroupId());
                    if (result.contains(range)) {
                        int position = result.indexOf(range);
                        result.add(position + 1, row);
                    } else {
                        result.add(row);

                    }
                }
                if (row.getOpeningCredit() == null) {
                    row.setOpeningCredit(0.00);
                }


                if (row.getCredit() == null) {
                    row.setCredit(0.00);
                }

                if (row.getOpeningDebit() == null) {
                    row.setOpeningDebit(0.00);
                }

                if (row.getDebit() == null) {
                    row.setDebit(0.00);
                }
                // Example: credit 50 with opening credit 20 adds 70 to closeBalance, and debit 30
                // with opening debit 0 adds 30 to minimumAmount.
                closeBalance = closeBalance + row.getCredit() + row.getOpeningCredit();
                minimumAmount = minimumAmount + row.getDebit() + row.getOpeningDebit();
            }
        } catch (Exception e) {
            // A failure stops the loop. The result keeps the lines added so far, and the totals
            // keep the entries already processed.
            AppUtils.writeLog(daoName + " arrangeBalanceSummaryList : " + Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }

    public RateWiseResult buildRateWiseSummary(Date startDate, Date endDate, int[] operations) {
        // If buildCreditSummary throws, the result is returned with no data set.
        RateWiseResult result = new RateWiseResult();
        try {
            DetailReport3 data = buildCreditSummary(startDate, endDate, operations);
            result.setData(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    public ImportServiceReport buildDocumentSummary(String accountId,
                                                          Date startDate, Date endDate) {
        // Wraps buildSummary for the date range; on an exception the result is returned without
        // data.
        ImportServiceReport result = new ImportServiceReport();
        try {
            DataPayload data = buildSummary(startDate, endDate);
            result.setData(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    // Wraps the output summary in a result object.
    public BalanceSummary buildOutputSummaryResult(String accountId, Date startDate, Date endDate, Double taxRate) {
        BalanceSummary result = new BalanceSummary();
        // buildOutputSummary catches its own exceptions, so data is normally set, possibly to a
        // partial report.
        try {
            SectionReport data = buildOutputSummary(startDate, endDate, taxRate);
            result.setData(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // Builds the item-wise summary, optionally filtered by tags, with its rounded total.
    public final SalesSection buildItemSummary(Date startDate, Date endDate,
                                               int[] modes, String[] locationIds) {
        SalesSection section = new SalesSection();
        ArrayList<LedgerItem4> items = new ArrayList<>();

        // The item filter is a single id fixed in code, and does not depend on the method's
        // arguments.
        String[] itemIds = toNonEmptyArray(new String[]{"e855b078-fbba-4f30-b151-974be7dd5a63"});
        List<String> data = null;
        String tagIds[] = null;
        // Location names are resolved to tag ids. If no tag matches, tagIds stays null and the
        // unfiltered forecast query is used instead.
        if (locationIds != null) {
            data = findTagsByNames(locationIds);
            if (data != null && (!CollectionUtils.isEmpty(data))) {
                tagIds = data.toArray(new String[data.size()]);
            }
        }
        List<PartyTaxRow> locations = null;
        if (tagIds != null) {
            // The two queries take the same filters in different argument orders.
            locations = findAdjustmentsByFilter(modes, startDate, endDate, itemIds, tagIds);
        } else {
            locations = findForecastsByFilter(startDate, endDate, modes, itemIds);
        }
        LedgerItem4 totalA4;
        totalA4 = new LedgerItem4();
        Double totalSummary = 0.0;
        // Each amount is rounded before it is summed, so the total is a sum of rounded values that
        // is then rounded again.
        if (locations != null && (!CollectionUtils.isEmpty(locations))) {
            if (locations.size() > 0) {
                for (PartyTaxRow row : locations) {
                    if (row.getAmount() == null) {
                        row.setAmount(0.0);
                    }
                    row.setAmount(Double.valueOf(decimalFormat.format(row.getAmount())));

                    SalesLine2 itemA4 = new SalesLine2();
                    itemA4.setRow(row);

                    if (section.getLines() == null) {
                        section.setLines(new ArrayList<SalesLine2>());
                        section.getLines().add(itemA4);
                    } else {
                        section.getLines().add(itemA4);
                    }
                    totalSummary += row.getAmount();
                }
            } else {
                section.setLines(new ArrayList<SalesLine2>());
            }
        } else {
            if (section.getLines() == null) {
                section.setLines(new ArrayList<SalesLine2>());
            }
        }
        SalesTotal total = new SalesTotal();
        total.init();
        if (totalSummary == null) {
            totalSummary = 0.0;
        }
        total.setTotal(Double.valueOf(decimalFormat.format(totalSummary)));

        section.setTotal(total);
        return section;
    }

    // Copies each opening-balance row into the result list, rolls its amounts up into
    // its groups and adds them to the running credit, debit and opening totals.
    public final void arrangeBalanceDetailList(ArrayList<AccountOpeningRow> result,
                                               List<AccountOpeningRow> entries, Date closingDate,
                                               boolean skipLedgerBalances, boolean skipOpeningBalance) {
        Gson g = new Gson();
        g.i(entries);
        // Unlike the summary variant, this loop has no try/catch, so any exception, such as a null
        // detail total, reaches the caller.
        for (AccountOpeningRow entry : entries) {
            AccountOpeningRow row = new AccountOpeningRow();
            row.setAccountName(entry.getAccountName());
            row.setAccountId(entry.getAccountId());
            row.setAccountGroupId(entry.getAccountGroupId());
            // Credit and debit are stored as absolute rounded values and added to the detail
            // totals for every entry, whether or not it is later placed in the list.
            if (entry.getCredit() != null) {
                row.setCredit(Math.abs(Double.valueOf(decimalFormat.format(entry.getCredit()))));
            } else {
                row.setCredit(0.0);
            }
            if (entry.getDebit() != null) {
                row.setDebit(Math.abs(Double.parseDouble(decimalFormat.format(entry.getDebit()))));
            } else {
                row.setDebit(0.0);
            }
            detailCreditTotal += row.getCredit();
            detailDebitTotal += row.getDebit();

            // The opening credit is taken from getAverageCostByCode and the opening debit from
            // getAverageMarginByCode at closingDate. For example, credit 200 and debit 350 give an
            // opening of 150 with type Dr.
            if (!skipOpeningBalance) {
                Double purchaseDateAndAfter = getAverageCostByCode(row.getAccountId(), closingDate);
                if (purchaseDateAndAfter == null) {
                    purchaseDateAndAfter = 0.0;
                }
                purchaseDateAndAfter = Math.abs(Double.parseDouble(decimalFormat.format(purchaseDateAndAfter)));

                row.setOpeningCredit(purchaseDateAndAfter);
                g = new Gson();
                g.i(row);
                Double saleDateAndAfter = getAverageMarginByCode(row.getAccountId(), closingDate);
                if (saleDateAndAfter == null) {
                    saleDateAndAfter = 0.0;
                }

                saleDateAndAfter = Math.abs(Double.parseDouble(decimalFormat.format(saleDateAndAfter)));
                row.setOpeningDebit(saleDateAndAfter);
                row.setOpening(Math.abs(Double.parseDouble(decimalFormat.format(saleDateAndAfter)) - Double.parseDouble(decimalFormat.format(purchaseDateAndAfter))));
                if (row.getOpeningDebit() > row.getOpeningCredit()) {
                    row.setOpeningType("Dr");

                } else if (row.getOpeningDebit() < row.getOpeningCredit()) {
                    row.setOpeningType("Cr");
                }
                g = new Gson();
                g.i(row);
            } else {
                // When skipOpeningBalance is set, the entry's own opening values are used instead,
                // with nulls written back into the entry as 0.
                if (entry.getOpeningDebit() == null) {
                    entry.setOpeningDebit(0.0);
                }
                if (entry.getOpeningCredit() == null) {
                    entry.setOpeningCredit(0.0);
                }
                row.setOpeningDebit(entry.getOpeningDebit());
                row.setOpeningCredit(entry.getOpeningCredit());
                row.setOpening(Math.abs(Double.valueOf(decimalFormat.format(entry.getOpeningDebit())) - Double.valueOf(decimalFormat.format(entry.getOpeningCredit()))));
                if (entry.getOpeningDebit() > entry.getOpeningCredit()) {
                    row.setOpeningType("Dr");
                } else if (entry.getOpeningDebit() < entry.getOpeningCredit()) {
                    row.setOpeningType("Cr");
                }
            }

            List<AccountOpeningRow> parentId;
            // The group hierarchy comes from findInvoicesByCode and is merged with the same rules
            // as the summary variant. Here, null opening values on group lines are not defaulted
            // before they are compared.
            parentId = findInvoicesByCode(entry.getAccountId());
            g = new Gson();
            g.i(parentId);

            if ((parentId != null) && (!CollectionUtils.isEmpty(parentId))) {
                for (AccountOpeningRow st : parentId) {
                    st.group = true;

                    if (result.contains(st)) {

                        int position = result.indexOf(st);
                        AccountOpeningRow data = result.get(position);
                        data.addAmount(row.getCredit(), 0);
                        data.addAmount(row.getDebit(), 1);
                        data.addOpeningAmount(row.getOpeningCredit(), 0);
                        data.addOpeningAmount(row.getOpeningDebit(), 1);
                        data.setOpening(Math.abs(Double.parseDouble(decimalFormat.format(data.getOpeningDebit())) - Double.parseDouble(decimalFormat.format(data.getOpeningCredit()))));

                        if (data.getOpeningDebit() > data.getOpeningCredit()) {
                            data.setOpeningType("Dr");
                        } else if (data.getOpeningDebit() < data.getOpeningCredit()) {
                            data.setOpeningType("Cr");
                        }
                    } else {
                        // Top-level groups are appended. Nested groups are inserted after their
                        // parent only when the parent is already listed.
                        if (st.getAccountGroupId() == null) {

                            st.addAmount(row.getCredit(), 0);
                            st.addAmount(row.getDebit(), 1);
                            st.addOpeningAmount(row.getOpeningCredit(), 0);
                            st.addOpeningAmount(row.getOpeningDebit(), 1);
                            st.setOpening(Math.abs(Double.parseDouble(decimalFormat.format(st.getOpeningDebit())) - Double.parseDouble(decimalFormat.format(st.getOpeningCredit()))));
                            if (st.getOpeningDebit() > st.getOpeningCredit()) {
                                st.setOpeningType("Dr");
                            } else if (st.getOpeningDebit() < st.getOpeningCredit()) {
                                st.setOpeningType("Cr");
                            }
                            result.add(st);
                        } else {
                            AccountOpeningRow range = new AccountOpeningRow();
                            range.setAccountId(st.getAccountGroupId());

                            g = new Gson();
                            g.i(range);
                            if (result.contains(range)) {
                                int position = result.indexOf(range);
                                st.addAmount(row.getCredit(), 0);
                                st.addAmount(row.getDebit(), 1);
                                st.addOpeningAmount(row.getOpeningCredit(), 0);
                                st.addOpeningAmount(row.getOpeningDebit(), 1);
                                st.setOpening(Math.abs(Double.valueOf(decimalFormat.format(st.getOpeningDebit())) - Double.valueOf(decimalFormat.format(st.getOpeningCredit()))));
                                if (st.getOpeningDebit() > st.getOpeningCredit()) {
                                    st.setOpeningType("Dr");
                                } else if (st.getOpeningDebit() < st.getOpeningCredit()) {
                                    st.setOpeningType("Cr");
                                }
                                result.add(position + 1, st);

                            }
                        }
                    }

                }
                // skipLedgerBalances leaves account lines out of the list, while their amounts are
                // still rolled into the group lines above.
                if (!skipLedgerBalances) {

                    AccountOpeningRow range = new AccountOpeningRow();
                    range.setAccountId(row.getAccountGroupId());
                    g = new Gson();
                    g.i(range);

                    if (result.contains(range)) {
                        int position = result.indexOf(range);
                        result.add(position + 1, row);
                    } else {
                        result.add(row);

                    }
                }
            }

            // An opening with no type, meaning debit equals credit, leaves lowestValue unchanged.
            // Entries without a hierarchy still count here.
            if (row.getOpening() != null && row.getOpeningType() != null) {
                if (row.getOpeningType().equalsIgnoreCase("Dr")) {
                    lowestValue = lowestValue + row.getOpening();
                } else if (row.getOpeningType().equalsIgnoreCase("Cr")) {
                    lowestValue = lowestValue - row.getOpening();
                }
            }
        }

    }

    // Builds the per-account summary for the given suppliers with its rounded total.
    public DataResponse2 buildSupplierSummary(Date startDate, Date endDate, String[] supplierIds) {
        DataResponse2 result = new DataResponse2();
        DetailReport5 report = new DetailReport5();
        try {
            ArrayList<AccountRequest> locations = new ArrayList<>();

            ArrayList<AccountGroupOutstandingItem> items = new ArrayList<>();
            SectionTotal total = new SectionTotal();
            total.init();
            List<String> data = null;
            String suppIds[] = null;
            // Supplier names are resolved to ids, and each id is queried on its own, so items
            // appear grouped by supplier in resolved order. With null or unmatched names, the
            // report ends with an empty row list.
            if (supplierIds != null && supplierIds.length > 0) {
                data = findSuppliersByNames(supplierIds);
                if (data != null && (!CollectionUtils.isEmpty(data))) {
                    suppIds = data.toArray(new String[data.size()]);
                    for (int sup = 0; sup < suppIds.length; sup++) {
                        ArrayList<AccountGroupOutstandingItem> outstandingItems = findLocationsByRangeAndNames(startDate, endDate, new String[]{suppIds[sup]});
                        if (outstandingItems != null && (!CollectionUtils.isEmpty(outstandingItems))) {
                            items.addAll(outstandingItems);
                        } else {
                            items.addAll(new ArrayList<AccountGroupOutstandingItem>());
                        }
                    }

                }
            }
            Double totalSumm = 0.00;
            if (!CollectionUtils.isEmpty(items)) {
                if (items.size() > 0) {
                    // Each amount has null replaced by 0, is rounded, and is added to the total.
                    // The store name is filled in only when a store id is present.
                    for (AccountGroupOutstandingItem loc : items) {
                        Double amount = loc.getAmount();
                        if (amount == null) {
                            amount = 0.0;
                        }
                        amount = Double.valueOf(decimalFormat.format(amount));
                        loc.setAmount(amount);
                        totalSumm += amount;
                        if (loc.getStoreId() != null) {
                            loc.setStoreName(getHeightByCode(loc.getStoreId()));
                        }

                        // Each outstanding item becomes one row that carries the item as its
                        // columns, plus its account id and name.
                        AccountRequest accAdj = new AccountRequest();

                        accAdj.setColumns(loc);
                        accAdj.setAccountId(loc.getAccountId());
                        accAdj.setAccountName(loc.getAccountName());

                        if (report.getRows() == null) {
                            report.setRows(new ArrayList<AccountRequest>());
                            report.getRows().add(accAdj);
                        } else {
                            report.getRows().add(accAdj);
                        }
                    }
                } else {
                    report.setRows(new ArrayList<AccountRequest>());
                }
            }
            // A total is attached only when at least one row exists; an empty report has no total
            // object set.
            if (report.getRows() == null || CollectionUtils.isEmpty(report.getRows())) {
                report.setRows(new ArrayList<AccountRequest>());
            } else {
                total.setTotal(Double.valueOf(decimalFormat.format((totalSumm))));
                report.setTotal(total);
            }
        } catch (Exception e) {
            // The trace is printed, and the partly filled report is still wrapped and returned.
            e.printStackTrace();
        }
        result.setData(report);
        return result;
    }

}
