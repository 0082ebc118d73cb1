/*
 * Builds report objects (sales and stock movement, party ledger, tax by category, profit and loss,
 * GST summary, supply breakdown) from rows returned by lookup methods such as
 * findPaymentsByFilter, getAverageStockByCode and findVouchersById. Each builder fetches rows,
 * replaces null amounts with zero or null text with empty strings, and rounds every amount by
 * formatting it with the shared amountFormat and parsing it back to a Double. Party names come
 * from nameMap, which buildLedgerReport and buildCategoryResponse set when given a non-null map,
 * so buildCategoryReport must run after one of them. The Double fields hold running totals:
 * processStockItems adds to openingTotal, and getProfitLoss calls resetTotals first and reads the
 * fields after calculateNetResult.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.ProfitLoss;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class ReportBuilder {
    public Double grossTotal;
    public Double netTotal;
    /**
     * getProfitLoss copies amountX into the net income and amountY into the net profit, after
     * turning null into 0.00 and rounding anything else.
     */
    public Double amountX;
    public Double amountY;
    /**
     * Reported as the net expense of the ProfitLoss, with the same null-to-zero and rounding step
     * as the other totals.
     */
    public Double averageRate;
    public Double closingBalance;
    /**
     * closingBalance2 becomes the net loss; closingBalance is only normalized in getProfitLoss.
     */
    public Double closingBalance2;
    /**
     * processStockItems adds the rounded balance of every type 1 or type 2 account to this running
     * sum.
     */
    public Double openingTotal;
    /**
     * Every amount is formatted with this and parsed back with Double.valueOf or parseDouble, so
     * its pattern sets the rounding for all reports, and its output must parse as a plain number.
     * A grouping separator such as "1,234.50" would throw NumberFormatException.
     */
    public final DecimalFormat amountFormat;
    public final String branchCode;
    public final String companyId;
    public final String accountCode2;
    public final String gstin;
    public final String partyCode;
    /**
     * Maps a party id to the party name shown on ledger and tax rows; entries are looked up by
     * each entry's getPartyId().
     */
    public HashMap<String, String> nameMap;

    /**
     * Chooses one of eight queries by which of partyId, brandCode and categoryId are set, then
     * wraps each returned row in a StockRow2 and sums the rounded quantities and values into the
     * totals row. For example, with partyId "P1", categoryId "C1" and no brand,
     * findStockByCodeRangeAndFilter runs. The rows list of the result is never null: it is empty
     * when the query gives nothing.
     */
    public final ReportResponse2 buildTransactionReport(int[] balanceEntries, ReportFilter filterObject) {
        ProductSalesRow3 summaryRow = new ProductSalesRow3();
        List<ProductSalesRow3> salesRows = new ArrayList<>();
        ReportResponse2 report = new ReportResponse2();
        StockTotals2 summaryTotals = new StockTotals2();

        // A fixed one-element id array is passed through toNonEmptyArray and handed unchanged to
        // whichever query runs below.
        String[] partyIdsArray = {"e855b078-fbba-4f30-b151-974be7dd5a63"};
        partyIdsArray = toNonEmptyArray(partyIdsArray);

        Date endDate = filterObject.getEndDate();
        Date startDate = filterObject.getStartDate();
        String categoryId = filterObject.getCategoryId();
        String partyId = filterObject.getPartyId();
        String brandCode = filterObject.getBrandCode();

        // The eight branches cover every null/non-null combination of the three filters, so
        // exactly one query runs, and its result, null included, replaces the initial empty list.
        if (partyId != null && brandCode == null && categoryId == null) {
            salesRows  = findPaymentsByFilter(balanceEntries, startDate, endDate, partyIdsArray, partyId);
        } else if (partyId == null && brandCode != null && categoryId == null) {
            salesRows = getProductSalesByCategory(balanceEntries, startDate, endDate, partyIdsArray, brandCode);
        } else if (partyId == null && brandCode == null && categoryId != null) {
            salesRows = findSalesByRangeAndFilter(balanceEntries, startDate, endDate, partyIdsArray, categoryId);
        } else if (partyId != null && brandCode != null && categoryId == null) {
            salesRows = findSalesByCodeRangeAndFilter(partyId, brandCode, startDate, endDate, balanceEntries, partyIdsArray);
        } else if (partyId != null && brandCode == null && categoryId != null) {
            salesRows = findStockByCodeRangeAndFilter(partyId, categoryId, startDate, endDate, balanceEntries, partyIdsArray);
        } else if (partyId == null && brandCode != null && categoryId != null) {
            salesRows = getProductSalesQuantities(categoryId, brandCode, startDate, endDate, balanceEntries, partyIdsArray);
        } else if (partyId != null && brandCode != null && categoryId != null) {
            salesRows = findSalesByFilterAndTerms(balanceEntries, startDate, endDate, partyIdsArray, partyId, categoryId, brandCode);
        } else if (partyId == null && brandCode == null && categoryId == null) {
            salesRows = findInvoicesByFilter(startDate, endDate, balanceEntries, partyIdsArray);
        }

        // totalNet collects quantities and totalGross collects values; both start at zero so rows
        // with a null quantity or value add nothing.
        Double totalNet = 0.00;
        Double totalGross = 0.00;

        StockRow2 stockRow;
        DecimalFormat decimalFormat = amountFormat;
        if (salesRows != null && !CollectionUtils.isEmpty(salesRows)) {
            int i = salesRows.size();
            if (i > 0) {// if result is available
                for (ProductSalesRow3 productSalesRow : salesRows) {
                    stockRow = new StockRow2();
                    stockRow.setSalesRow(productSalesRow);
                    if (productSalesRow.getQty() != null) {
                        // The quantity is stored back rounded before it is added, so the total is
                        // the sum of rounded values. With a two-decimal pattern, 3.456 is stored
                        // and added as 3.46.
                        String amount = decimalFormat.format(productSalesRow.getQty());
                        productSalesRow.setQty(Double.valueOf(amount));
                        totalNet = totalNet + productSalesRow.getQty();
                    }
                    if (productSalesRow.getValue() != null) {
                        String amount = decimalFormat.format(productSalesRow.getValue());
                        productSalesRow.setValue(Double.valueOf(amount));
                        totalGross = totalGross + productSalesRow.getValue();
                    }
                    // Missing item code and name become empty strings, so the rows carry no null
                    // text.
                    if (productSalesRow.getItemCode() == null) {
                        productSalesRow.setItemCode("");
                    }
                    if (productSalesRow.getItemName() == null) {
                        productSalesRow.setItemName("");
                    }
                    // The rows list is created when the first row is added.
                    if (report.getRows() == null) {
                        report.setRows(new ArrayList<>());
                        report.getRows().add(stockRow);
                    } else {
                        report.getRows().add(stockRow);
                    }
                }
            } else {
                report.setRows(new ArrayList<>());
            }
        } else {
            // A null or empty query result still yields an empty, non-null rows list.
            if (report.getRows() == null) {
                report.setRows(new ArrayList<>());
            }
        }
        // The totals are rounded again because adding rounded doubles can drift, e.g. 0.1 + 0.2
        // gives 0.30000000000000004, which a two-decimal format turns back into 0.3.
        summaryTotals.setNameToTotal();
        summaryTotals.setQty(Double.parseDouble(decimalFormat.format(totalNet)));
        summaryTotals.setValue(Double.parseDouble(decimalFormat.format(totalGross)));
        report.setTotals(summaryTotals);
        return report;
    }

    /**
     * Produces a ledger whose first row is an "Opening" entry from getAverageStockByCode, followed
     * by the party's transactions from findExpensesByProductRange. Each transaction gets
     * particulars from getCategoryByIds and a party name from nameMap. A non-null nameLookup
     * replaces nameMap; a null one keeps the map already held.
     */
    public LedgerReport buildLedgerReport(String partyId, Date startDate, Date endDate, HashMap<String, String> nameLookup) {
        if (nameLookup != null) {
            nameMap = nameLookup;
        }
        LedgerReport ledgerReport = new LedgerReport();
        LedgerSection3 ledgerSection = new LedgerSection3();
        try {
            Double opening = getAverageStockByCode(partyId, startDate);
            LedgerEntry4 openingEntry = new LedgerEntry4();
            openingEntry.setParticulars("Opening");
            // positive opening balance is a debit, anything else a credit
            if (opening != null) {
                // The sign goes into the Dr/Cr flag and the amount is stored as its absolute
                // value: -250.5 becomes 250.5 "Cr", 250.5 becomes 250.5 "Dr", and zero counts as
                // "Cr". A null opening leaves the entry without an amount or flag.
                if (opening > 0.0) {
                    openingEntry.setAmount(Math.abs(Double.parseDouble(amountFormat.format(opening))));
                    openingEntry.setDrCr("Dr");
                } else {
                    openingEntry.setAmount(Math.abs(Double.parseDouble(amountFormat.format(opening))));
                    openingEntry.setDrCr("Cr");
                }
            }
            List<LedgerEntry4> transactionList;
            transactionList = findExpensesByProductRange(partyId, startDate, endDate);
            LedgerTotals3 ledgerTotals;
            ledgerTotals = new LedgerTotals3();
            // Only the net total is computed here; debit and credit totals keep what reset() left,
            // with null turned into 0.00 below.
            ledgerTotals.reset();
            Double net = 0.00;
            if (transactionList != null && !CollectionUtils.isEmpty(transactionList)) {
                // Inserting at index 0 makes the opening entry the first ledger row and includes
                // its stored amount in net; this changes the list the lookup returned.
                transactionList.add(0, openingEntry);
                for (LedgerEntry4 itr : transactionList) {
                    // An entry with a null amount, including an opening entry built from a null
                    // balance, is set to 0.0 so the addition cannot fail on unboxing.
                    if (itr.getAmount() == null) {
                        itr.setAmount(0.0);
                    }
                    net = net + itr.getAmount();
                    // Particulars are replaced only when both voucher id and type are present and
                    // getCategoryByIds finds a match; otherwise the existing text, such as
                    // "Opening", stays.
                    if (itr.getVoucherId() != null && itr.getVoucherType() != null) {
                        String pId = itr.getVoucherId();
                        AccountAmountItem ledgerTransaction = getCategoryByIds(itr.getVoucherType(), partyId, pId);
                        if (ledgerTransaction != null) {
                            itr.setParticulars(ledgerTransaction.getName());
                        }
                    }
                    LedgerRow6 row = new LedgerRow6();
                    row.setEntry(itr);
                    row.setVoucherId(itr.getVoucherId());
                    row.setPartyId(itr.getPartyId());
                    if (ledgerSection.getRows() == null) {
                        ledgerSection.setRows(new ArrayList<>());
                        ledgerSection.getRows().add(row);
                    } else {
                        ledgerSection.getRows().add(row);
                    }
                    // The party name is looked up by the entry's own party id and set on the entry
                    // after its row is built.
                    if (nameMap.size() > 0) {
                        String pId = itr.getPartyId();
                        if (nameMap.containsKey(pId))
                            itr.setPartyName(nameMap.get(pId));
                    }
                }
            } else {
                // With no transactions, the section holds only the opening row and net stays 0.00,
                // so the opening amount is not counted in the net total.
                LedgerRow6 row = new LedgerRow6();
                row.setEntry(openingEntry);
                row.setVoucherId(openingEntry.getVoucherId());
                row.setPartyId(openingEntry.getPartyId());
                if (ledgerSection.getRows() == null) {
                    ledgerSection.setRows(new ArrayList<>());
                    ledgerSection.getRows().add(row);
                } else {
                    ledgerSection.getRows().add(row);
                }
            }
            ledgerSection.setTotals(ledgerTotals);
            if (ledgerTotals.getDebitTotal() == null) {
                ledgerTotals.setDebitTotal(0.00);
            }
            if (ledgerTotals.getCreditTotal() == null) {
                ledgerTotals.setCreditTotal(0.00);
            }
            ledgerTotals.setNetTotal(net);
        } catch (NumberFormatException e) {
            e.printStackTrace();

        }
        ledgerReport.setSection(ledgerSection);
        return ledgerReport;
    }

    /**
     * Produces one TaxRow2 per entry from findSuppliersByFilter, copying the entry's code onto the
     * row and filling the party name from nameMap. A null or empty lookup result gives an empty,
     * non-null rows list.
     */
    public final TaxReport buildCategoryReport(String categoryCode, int[] balanceEntries, Date endDate) {
        List<TaxEntry2> taxEntryList = new ArrayList<>();
        TaxRow2 row;
        TaxReport taxReport = new TaxReport();
        taxEntryList = findSuppliersByFilter(categoryCode, balanceEntries, endDate);
        TaxEntry2 taxEntry2;
        if (taxEntryList != null && !CollectionUtils.isEmpty(taxEntryList)) {
            int i = taxEntryList.size();
            if (i > 0) {
                for (Iterator<TaxEntry2> iterator = taxEntryList.iterator(); iterator.hasNext(); ) {
                    taxEntry2 = (TaxEntry2) iterator.next();
                    row = new TaxRow2();
                    row.setEntry(taxEntry2);
                    row.setCode(taxEntry2.getCode());
                    if (taxReport.getRows() == null) {
                        taxReport.setRows(new ArrayList<>());
                        taxReport.getRows().add(row);
                    } else {
                        taxReport.getRows().add(row);
                    }
                    // nameMap must already be set, which buildCategoryResponse and
                    // buildLedgerReport do when given a map.
                    if (nameMap.size() > 0) {
                        String pId = taxEntry2.getPartyId();
                        if (nameMap.containsKey(pId)) {
                            taxEntry2.setPartyName(nameMap.get(pId));
                        }
                    }
                }
            } else {
                taxReport.setRows(new ArrayList<>());
            }
        } else {
            taxReport.setRows(new ArrayList<>());
        }
        return taxReport;
    }

    /**
     * Works in a fixed order. It resets the totals, reads the opening stock (skipped when
     * ignoreStock is set), values the closing stock with computeValuation using stockMode, and
     * builds the account rows for the voucher groups passed as 102 and 103. It then calls
     * calculateNetResult with the rounded opening and closing values. Only after that are the
     * shared total fields normalized and copied into the ProfitLoss. Any exception is caught, and
     * if it happens before the ProfitLoss is created the method returns null.
     */
    public ProfitLoss getProfitLoss(Date startDate, Date endDate, boolean ignoreStock, int stockMode) {
        resetTotals();
        AccountBalance totalRow1;
        ProfitLoss profitLoss = null;
        ArrayList<AccountBalance> productList1;
        SummaryTotals4 totals2;
        Double opening = 0.00, closing = 0.00;
        try {
            totalRow1 = new AccountBalance();
            productList1 = new ArrayList<>();
            totals2 = new SummaryTotals4();

            // When ignoreStock is true the opening stock stays 0.00.
            if (!ignoreStock) {
                opening = getColorCountByDate(startDate);
            }
            closing = computeValuation(stockMode, endDate);
            DecimalFormat decimalFormat = amountFormat;
            // Null stock values become 0.00 and others are rounded, so calculateNetResult always
            // receives non-null values.
            if (closing != null) {
                closing = Double.valueOf(decimalFormat.format(closing));
            } else {
                closing = 0.00;
            }
            if (opening != null) {
                opening = Double.valueOf(decimalFormat.format(opening));
            } else {
                opening = 0.00;
            }
            ArrayList expenseList = findVouchersById(102);
            // Swapping positions 1 and 2 needs at least three entries in each list; a shorter list
            // throws IndexOutOfBoundsException, which the catch below turns into a null result.
            Collections.swap(expenseList, 1, 2);
            ArrayList incomeList = findVouchersById(103);
            Collections.swap(incomeList, 1, 2);
            if (expenseList != null && !CollectionUtils.isEmpty(expenseList)) {
                ArrayList expenseAccounts = buildAccountRows(expenseList, endDate, ignoreStock);
                Gson gson = new Gson();
                gson.i(expenseAccounts);
            }
            if (incomeList != null && !CollectionUtils.isEmpty(incomeList)) {
                ArrayList incomeAccounts = buildAccountRowsAlt(incomeList, endDate, ignoreStock);
                Gson gson = new Gson();
                gson.i(incomeAccounts);
            }
            // The total fields are read only after this call, so whatever the earlier steps stored
            // in them is included.
            calculateNetResult(opening, closing);

            totals2.setName("Total");
            totals2.setLabel("Total ");
            // Each shared total is set to 0.00 when null, otherwise rounded, so the ProfitLoss
            // setters below never unbox a null.
            if (openingTotal == null) {
                openingTotal = 0.00;
            } else {
                openingTotal = Double.valueOf(decimalFormat.format(openingTotal));
            }
            if (closingBalance == null) {
                closingBalance = 0.00;
            } else {
                closingBalance = Double.valueOf(decimalFormat.format(closingBalance));
            }
            if (closingBalance2 == null) {
                closingBalance2 = 0.00;
            } else {
                closingBalance2 = Double.valueOf(decimalFormat.format(closingBalance2));
            }
            if (amountY == null) {
                amountY = 0.00;
            } else {
                amountY = Double.valueOf(decimalFormat.format(amountY));
            }
            if (amountX == null) {
                amountX = 0.00;
            } else {
                amountX = Double.valueOf(decimalFormat.format(amountX));
            }
            if (averageRate == null) {
                averageRate = 0.00;
            } else {
                averageRate = Double.valueOf(decimalFormat.format(averageRate));
            }

            Gson gson = new Gson();
            gson.i(productList1);
            profitLoss = new ProfitLoss();
            // Formatting an already rounded value again leaves it unchanged; this mapping decides
            // which field becomes which ProfitLoss figure.
            profitLoss.setNetIncome(Double.valueOf(decimalFormat.format(amountX)));
            profitLoss.setNetExpense(Double.valueOf(decimalFormat.format(averageRate)));
            profitLoss.setNetLoss(Double.valueOf(decimalFormat.format(closingBalance2)));
            profitLoss.setNetProfit(Double.valueOf(decimalFormat.format(amountY)));
            profitLoss.setOpeningStock(Double.valueOf(decimalFormat.format(opening)));
            profitLoss.setClosingStock(Double.valueOf(decimalFormat.format(closing)));
            Gson gson2 = new Gson();
            gson2.i(profitLoss);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return profitLoss;


    }

    /**
     * Wraps buildSection; if it throws, the error is printed and the report is returned without a
     * section.
     */
    public PartyReport buildSummaryResponse2(String gstin, Date startDate, Date endDate) {
        PartyReport report = new PartyReport();
        try {
            report.setSection(buildSection(gstin, startDate, endDate));
        } catch (Exception ex) {
            ex.printStackTrace();

        }
        return report;
    }

    /**
     * Sets nameMap before building, because buildCategoryReport reads it for party names. A
     * failure leaves the result without an inner report.
     */
    public TaxReportResult buildCategoryResponse(String categoryCode, int[] balanceEntries, Date endDate, HashMap<String, String> nameLookup) {
        TaxReportResult report = new TaxReportResult();
        try {
            if (nameLookup != null) nameMap = nameLookup;
            report.setReport(buildCategoryReport(categoryCode, balanceEntries, endDate));
        } catch (Exception e) {
            e.printStackTrace();

        }
        return report;
    }

    /**
     * Has no exception handling, so a failure in buildBalanceReport reaches the caller. The end
     * date is passed first, in the same order as this method's parameters.
     */
    public DataContainer buildStockResponse(Date endDate, Date startDate, boolean ignoreStock2, int mode) {
        DataContainer container = new DataContainer();
        container.setRows(buildBalanceReport(endDate, startDate, ignoreStock2, mode));
        return container;
    }

    /**
     * Same wrapping as buildSummaryResponse2: an exception leaves the report without a section.
     */
    public SectionReport buildSectionResponse(String partyId, Date startDate, Date endDate) {
        SectionReport report = new SectionReport();
        try {
            report.setSection(buildReportSection(partyId, startDate, endDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return report;
    }

    /* Merges both GST row lists per party and totals the tax columns. */
    public SalesSummary2 buildGstSummary(String categoryCode, Date startDate, Date endDate) {
        // The supplier rows come first and the invoice rows second. A row equal, by GstInvoiceRow2
        // equality, to one already seen is merged into that first row's group as another line;
        // only first occurrences become output rows. Every row, merged or not, adds to the five
        // running totals.
        SalesSummary2 report = new SalesSummary2();
        SummaryItems itemsItems = new SummaryItems();
        GstSummaryTotals summary = new GstSummaryTotals();
        summary.reset();
        Double cgstt = 0.00;
        Double igstt = 0.00;
        Double taxt = 0.00;
        Double atx = 0.00;
        Double totalt = 0.00;
        GstInvoiceRow2 detailRow;
        SummaryRow2 itemRow;
        SummaryLine3 subSubItemRow;
        SummaryLine3 st3;
        SummaryGroupHolder supplyItem;
        ArrayList<GstInvoiceRow2> detailList = new ArrayList<>();
        ArrayList<GstInvoiceRow2> detailList3 = new ArrayList<>();
        List<SummaryLine3> subSubItemRowList = new ArrayList<>();
        List<GstInvoiceRow2> supplierRows = getSupplierGstRows(categoryCode, startDate, endDate);
        List<GstInvoiceRow2> invoiceRows = getGstInvoiceDetails(categoryCode, startDate, endDate);
        Gson gson3 = new Gson();
        gson3.i(supplierRows);
        Gson gson4 = new Gson();
        gson4.i(invoiceRows);
        if (supplierRows != null && !CollectionUtils.isEmpty(supplierRows)) {
            detailList.addAll(supplierRows);
        }
        if (invoiceRows != null && !CollectionUtils.isEmpty(invoiceRows)) {
            detailList.addAll(invoiceRows);
        }
        if (!CollectionUtils.isEmpty(detailList)) {
            for (GstInvoiceRow2 gstInvRowItem : detailList) {
                // contains and indexOf depend on GstInvoiceRow2 equality, which decides which rows
                // count as the same party.
                if (detailList3.contains(gstInvRowItem)) {
                    int idx = detailList3.indexOf(gstInvRowItem);
                    GstInvoiceRow2 supplyRes = detailList3.get(idx);
                    supplyItem = supplyRes.getGroup();
                    st3 = supplyItem.getTotalLine();
                    subSubItemRowList = supplyItem.getLines();
                    subSubItemRow = new SummaryLine3();
                    // Null exempt and taxable values become 0.00 before they are added, so the
                    // sums cannot fail on unboxing.
                    if (gstInvRowItem.getExemptValue() == null) {
                        gstInvRowItem.setExemptValue(0.00);
                    }
                    if (gstInvRowItem.getTaxableValue() == null) {
                        gstInvRowItem.setTaxableValue(0.00);
                    }
                    subSubItemRow.setTotalAmount(gstInvRowItem.getTotalAmount());
                    subSubItemRow.setSgstAmount(gstInvRowItem.getSgstAmount());
                    subSubItemRow.setInvoiceNo(gstInvRowItem.getInvoiceNo());
                    // A line's taxable value includes the exempt part, but the summary total below
                    // adds only the taxable value. A row with taxable 1000 and exempt 200 shows
                    // 1200 on its line and adds 1000 to the total.
                    subSubItemRow.setTaxableValue(gstInvRowItem.getTaxableValue() + gstInvRowItem.getExemptValue());
                    subSubItemRow.setCgstAmount(gstInvRowItem.getCgstAmount());
                    subSubItemRow.setIgstAmount(gstInvRowItem.getIgstAmount());

                    // The group's total line gets the values of the row being merged.
                    st3.setTotalAmount(gstInvRowItem.getTotalAmount());
                    st3.setSgstAmount(gstInvRowItem.getSgstAmount());
                    st3.setTaxableValue(gstInvRowItem.getTaxableValue() + gstInvRowItem.getExemptValue());
                    st3.setCgstAmount(gstInvRowItem.getCgstAmount());
                    st3.setIgstAmount(gstInvRowItem.getIgstAmount());
                    // When an equal line already exists in the group, its fields are overwritten
                    // with the new line's values instead of adding a second line.
                    if (subSubItemRowList.contains(subSubItemRow)) {
                        int idx1 = subSubItemRowList.indexOf(subSubItemRow);
                        SummaryLine3 subSubItemRow2 = subSubItemRowList.get(idx1);
                        // Nulls are initialized to 0.00 before the exempt and taxable values are
                        // summed.
                        if (subSubItemRow.getExemptValue() == null) {
                            subSubItemRow.initExemptValue(0.00);
                        }
                        if (subSubItemRow.getTaxableValue() == null) {
                            subSubItemRow.initTaxableValue(0.00);
                        }
                        subSubItemRow2.setIgstAmount(subSubItemRow.getIgstAmount());
                        subSubItemRow2.setCgstAmount(subSubItemRow.getCgstAmount());
                        subSubItemRow2.setExemptValue(subSubItemRow.getExemptValue());
                        subSubItemRow2.setTaxableValue(subSubItemRow.getExemptValue() + subSubItemRow.getTaxableValue());
                        subSubItemRow2.setSgstAmount(subSubItemRow.getSgstAmount());
                        subSubItemRow2.setTotalAmount(subSubItemRow.getTotalAmount());
                    } else {
                        subSubItemRowList.add(subSubItemRow);
                    }
                    if (gstInvRowItem.getTaxableValue() != null) {
                        taxt = taxt + gstInvRowItem.getTaxableValue();
                    }
                    if (gstInvRowItem.getCgstAmount() != null) {
                        cgstt = cgstt + gstInvRowItem.getCgstAmount();
                    }
                    if (gstInvRowItem.getSgstAmount() != null) {
                        atx = atx + gstInvRowItem.getSgstAmount();
                    }
                    if (gstInvRowItem.getIgstAmount() != null) {
                        igstt = igstt + gstInvRowItem.getIgstAmount();
                    }
                    if (gstInvRowItem.getTotalAmount() != null) {
                        totalt = totalt + gstInvRowItem.getTotalAmount();
                    }
                    supplyItem.setLines(subSubItemRowList);
                    supplyItem.setTotalLine(st3);
                    supplyRes.setGroup(supplyItem);
                } else {
                    // This is the first time this row is seen: it gets a new group holding one
                    // line, and a total line with the same amounts. It is kept in detailList3 so
                    // later equal rows can find it.
                    supplyItem = new SummaryGroupHolder();
                    st3 = new SummaryLine3();
                    subSubItemRowList = new ArrayList<>();
                    subSubItemRow = new SummaryLine3();
                    if (gstInvRowItem.getExemptValue() == null) {
                        gstInvRowItem.setExemptValue(0.00);
                    }
                    if (gstInvRowItem.getTaxableValue() == null) {
                        gstInvRowItem.setTaxableValue(0.00);
                    }
                    st3.setTotalAmount(gstInvRowItem.getTotalAmount());
                    st3.setSgstAmount(gstInvRowItem.getSgstAmount());
                    st3.setTaxableValue(gstInvRowItem.getTaxableValue() + gstInvRowItem.getExemptValue());
                    st3.setCgstAmount(gstInvRowItem.getCgstAmount());
                    st3.setIgstAmount(gstInvRowItem.getIgstAmount());
                    subSubItemRow.setTotalAmount(gstInvRowItem.getTotalAmount());
                    subSubItemRow.setSgstAmount(gstInvRowItem.getSgstAmount());
                    subSubItemRow.setInvoiceNo(gstInvRowItem.getInvoiceNo());
                    subSubItemRow.setTaxableValue(gstInvRowItem.getTaxableValue() + gstInvRowItem.getExemptValue());
                    subSubItemRow.setCgstAmount(gstInvRowItem.getCgstAmount());
                    subSubItemRow.setIgstAmount(gstInvRowItem.getIgstAmount());
                    subSubItemRowList.add(subSubItemRow);
                    supplyItem.setLines(subSubItemRowList);
                    supplyItem.setTotalLine(st3);
                    gstInvRowItem.setGroup(supplyItem);
                    detailList3.add(gstInvRowItem);

                    if (gstInvRowItem.getTaxableValue() != null) {
                        taxt = taxt + gstInvRowItem.getTaxableValue();
                    }
                    if (gstInvRowItem.getCgstAmount() != null) {
                        cgstt = cgstt + gstInvRowItem.getCgstAmount();
                    }
                    if (gstInvRowItem.getSgstAmount() != null) {
                        atx = atx + gstInvRowItem.getSgstAmount();
                    }
                    if (gstInvRowItem.getIgstAmount() != null) {
                        igstt = igstt + gstInvRowItem.getIgstAmount();
                    }
                    if (gstInvRowItem.getTotalAmount() != null) {
                        totalt = totalt + gstInvRowItem.getTotalAmount();
                    }
                    // Only first occurrences produce a SummaryRow2, so the output has one row per
                    // distinct row.
                    itemRow = new SummaryRow2();
                    itemRow.setRow(gstInvRowItem);
                    itemRow.setPartyName(gstInvRowItem.getPartyName());
                    if (itemsItems.getRows() == null) {
                        itemsItems.setRows(new ArrayList<>());
                        itemsItems.getRows().add(itemRow);
                    } else {
                        itemsItems.getRows().add(itemRow);
                    }
                }
            }
        } else {
            itemsItems.setRows(new ArrayList<>());
        }
        if (atx == null) {
            atx = 0.00;
        }
        if (igstt == null) {
            igstt = 0.00;
        }
        if (taxt == null) {
            taxt = 0.00;
        }
        if (cgstt == null) {
            cgstt = 0.00;
        }
        if (totalt == null) {
            totalt = 0.00;
        }
        DecimalFormat decimalFormat = amountFormat;
        // Totals are rounded only once, at the end, so each row's amounts are added unrounded.
        summary.setIgstAmount(Double.valueOf(decimalFormat.format(igstt)));
        summary.setCgstAmount(Double.valueOf(decimalFormat.format(cgstt)));
        summary.setTaxableValue(Double.valueOf(decimalFormat.format(taxt)));
        summary.setSgstAmount(Double.valueOf(decimalFormat.format(atx)));
        summary.setTotalAmount(Double.valueOf(decimalFormat.format(totalt)));

        // When there were no rows, a single placeholder row wrapping an empty GstInvoiceRow2 is
        // inserted, so the rows are never empty and the totals below are always attached.
        if (itemsItems.getRows() == null || CollectionUtils.isEmpty(itemsItems.getRows())) {
            itemRow = new SummaryRow2();
            detailRow = new GstInvoiceRow2();
            itemRow.setRow(detailRow);
            List<SummaryRow2> stockRowList = new ArrayList<>();
            stockRowList.add(0, itemRow);
            itemsItems.setRows(stockRowList);
        }
        if (itemsItems.getRows() != null && !CollectionUtils.isEmpty(itemsItems.getRows())) {
            itemsItems.setTotals(summary);
        }
        report.setItems(itemsItems);
        return report;
    }

    /**
     * Sorts each fetched supply row into one of four fixed buckets: inter- or intra-state, to a
     * registered or unregistered party. Within the row, its total value counts as exempt when its
     * GSTIN appears in either of the two range lists, and as taxable otherwise. The result holds
     * the four buckets in a fixed order, or is empty when nothing was fetched.
     */
    public final ArrayList buildSupplyRows(String partyId, Date startDate, Date endDate) {
        Double zero = 0.00;
        new ArrayList<>();
        ArrayList<SupplyRow> supplyRows = new ArrayList<>();
        SupplyRow interRegistered = new SupplyRow();
        interRegistered.setDescription("Inter-State supplies to registered persons");
        SupplyRow interUnregistered = new SupplyRow();
        interUnregistered.setDescription("Inter-State supplies to unregistered persons");
        SupplyRow intraRegistered = new SupplyRow();
        intraRegistered.setDescription("Intra-State supplies to registered persons");
        SupplyRow intraUnregistered = new SupplyRow();
        intraUnregistered.setDescription("Intra-State supplies to unregistered persons");
        List<SupplyRow> rows = findDamagesByProductRange(partyId, startDate, endDate);
        ArrayList firstMatches = findDamagesByRange(startDate, endDate);
        ArrayList secondMatches = findAdjustmentsByRange(startDate, endDate);
        if (rows != null && !CollectionUtils.isEmpty(rows)) {
            Iterator<SupplyRow> iterator = rows.iterator();
            Double exemptTotal = zero;
            Double taxableTotal = exemptTotal;
            while (iterator.hasNext()) {
                SupplyRow row = iterator.next();
                if (row.getPartyType() != null) {
                    // party types 101, 102, 106 and 107 are registered, 103 and 104 unregistered
                    if (row.getPartyType().intValue() != 101 && row.getPartyType().intValue() != 102
                            && row.getPartyType().intValue() != 106 && row.getPartyType().intValue() != 107) {
                        if (row.getPartyType().intValue() == 103 || row.getPartyType().intValue() == 104) {
                            if (row.getDescription() != null) {
                                // The description gets a suffix, and is then searched for
                                // "Inter-State" or "Intra-State" to pick the bucket index: 0 or 1
                                // for registered parties, 4 or 3 for unregistered ones.
                                row.setDescription(row.getDescription() + " unregistered person");
                            }
                            if (row.getDescription().contains("Inter-State")) {
                                row.setRowIndex(4);
                            } else if (row.getDescription().contains("Intra-State")) {
                                row.setRowIndex(3);
                            }
                        }
                    } else {
                        if (row.getDescription() != null) {
                            row.setDescription(row.getDescription() + " registered person");
                        }
                        if (row.getDescription().contains("Inter-State")) {
                            row.setRowIndex(0);
                        } else if (row.getDescription().contains("Intra-State")) {
                            row.setRowIndex(1);
                        }
                    }
                }
                // The tax amount keeps its rounded value; the taxable and exempt values are
                // replaced below by the split of the total value.
                DecimalFormat decimalFormat = amountFormat;
                if (row.getTaxableValue() != null) {
                    row.setTaxableValue(Double.valueOf(decimalFormat.format(row.getTaxableValue())));
                }
                if (row.getExemptValue() != null) {
                    row.setExemptValue(Double.valueOf(decimalFormat.format(row.getExemptValue())));
                }
                if (row.getTaxAmount() != null) {
                    row.setTaxAmount(Double.valueOf(decimalFormat.format(row.getTaxAmount())));
                }
                List firstHits = filterByValue(row.getGstin(), firstMatches);
                List secondHits = filterByValue(row.getGstin(), secondMatches);
                Double exemptValue;
                Double taxableValue;
                // A match in either list makes the whole total exempt. A row with total 500 whose
                // GSTIN is in firstMatches ends up with exempt 500 and taxable 0.
                if (firstHits != null && !CollectionUtils.isEmpty(firstHits) || secondHits != null && !CollectionUtils.isEmpty(secondHits)) {
                    if (row.getTotalValue() == null) {
                        row.setTotalValue(zero);
                    }
                    exemptValue = row.getTotalValue();
                    exemptTotal = AmountUtils.sum(exemptValue, exemptTotal);
                    taxableValue = zero;
                } else {
                    if (row.getTotalValue() == null) {
                        row.setTotalValue(zero);
                    }
                    taxableValue = row.getTotalValue();
                    taxableTotal = AmountUtils.sum(taxableValue, taxableTotal);
                    exemptValue = zero;
                }
                row.setExemptValue(Double.valueOf(decimalFormat.format(exemptValue)));
                row.setTaxableValue(Double.valueOf(decimalFormat.format(taxableValue)));
                // Index 2 is never assigned above, and a row with any index other than 0, 1, 3 or
                // 4 adds to no bucket.
                if (row.getRowIndex().intValue() == 0) {
                    interRegistered.addTaxableValue(row.getTaxableValue());
                    interRegistered.addTaxAmount(row.getTaxAmount());
                    interRegistered.addExemptValue(row.getExemptValue());
                } else if (row.getRowIndex().intValue() == 1) {
                    intraRegistered.addTaxableValue(row.getTaxableValue());
                    intraRegistered.addTaxAmount(row.getTaxAmount());
                    intraRegistered.addExemptValue(row.getExemptValue());
                } else if (row.getRowIndex().intValue() == 3) {
                    intraUnregistered.addTaxableValue(row.getTaxableValue());
                    intraUnregistered.addTaxAmount(row.getTaxAmount());
                    intraUnregistered.addExemptValue(row.getExemptValue());
                } else if (row.getRowIndex().intValue() == 4) {
                    interUnregistered.addTaxableValue(row.getTaxableValue());
                    interUnregistered.addTaxAmount(row.getTaxAmount());
                    interUnregistered.addExemptValue(row.getExemptValue());
                }
            }
            // The fixed output order is inter-registered, intra-registered, inter-unregistered,
            // intra-unregistered.
            supplyRows.add(interRegistered);
            supplyRows.add(intraRegistered);
            supplyRows.add(interUnregistered);
            supplyRows.add(intraUnregistered);
        }
        return supplyRows;
    }

    /**
     * For each account of type 1 or 2, builds a summary row whose id and parent id are both the
     * account code, and adds the account's rounded balance to openingTotal. It then merges the
     * rows from findSalesByCode into accountRows and places the summary row. The lookups use probe
     * rows with only an id set, so they find a row only when AccountBalance equality matches on
     * id.
     */
    public final void processStockItems(List<AccountBalance> productList, ArrayList<AccountBalance> accountRows, Date endDate, boolean ignoreStock1) {
        try {
            for (AccountBalance baseItem : productList) {
                if (baseItem.getType() == 1 || baseItem.getType() == 2) {
                    AccountBalance row3 = new AccountBalance();
                    row3.setName(baseItem.getName());
                    row3.setAlias(baseItem.getAlias());
                    row3.setCode(baseItem.getCode());
                    row3.setParentId(baseItem.getCode());
                    row3.setId(baseItem.getCode());

                    row3.setType(baseItem.getType());
                    row3.expanded = true;
                    Double amount = baseItem.getBalance();
                    Double mark = 0.00;
                    if (baseItem.getCode() != null) {
                        if (baseItem.getType() == 1) {
                            // The mark rate is added only when ignoreStock1 is true. For a type 1
                            // account with balance 1000 and mark 250, the input item's own balance
                            // becomes 1250.
                            if (ignoreStock1) {
                                mark = getMarkRateByCode(baseItem.getCode(), endDate);
                            }
                            if (mark == null) {
                                mark = 0.00;
                            }
                            if (amount == null) {
                                amount = 0.00;
                            }
                            baseItem.setBalance(amount + mark);
                        }
                    }
                    // The balance is rounded before it is stored and before it is added, so
                    // openingTotal is a sum of rounded balances.
                    if (baseItem.getBalance() == null) {
                        row3.setBalance(0.0);
                        openingTotal = openingTotal + 0.0;
                    } else {
                        row3.setBalance(Double.valueOf(amountFormat.format(baseItem.getBalance())));
                        openingTotal = openingTotal + Double.parseDouble(amountFormat.format(baseItem.getBalance()));
                    }
                    List<AccountBalance> itemList1 = findSalesByCode(baseItem.getCode());
                    if (itemList1 != null && !CollectionUtils.isEmpty(itemList1)) {
                        int pos2 = 0;
                        for (AccountBalance item : itemList1) {
                            // A row already in the list gets the summary balance applied in place.
                            // A top-level row, with a null parent id, gets it and is appended.
                            if (accountRows.contains(item)) {
                                AccountBalance sItm = accountRows.get(accountRows.indexOf(item));
                                sItm.applyBalance(row3.getBalance(), 0);
                            } else if (item.getParentId() == null) {
                                item.applyBalance(row3.getBalance(), 0);
                                accountRows.add(item);
                            } else {
                                // place the item right after its parent row
                                AccountBalance sItm = new AccountBalance();
                                sItm.setId(item.getParentId());
                                if (accountRows.contains(sItm)) {
                                    pos2 = accountRows.indexOf(sItm);
                                    item.applyBalance(row3.getBalance(), 0);
                                    // Each child is inserted just after its parent, so later
                                    // siblings come first: children A then B under a parent give
                                    // the order parent, B, A. A child whose parent is not in the
                                    // list is not added.
                                    accountRows.add(pos2 + 1, item);
                                }
                            }
                        }
                        // The summary row's parent id is its own code. It goes right after a row
                        // with that id if one is present, otherwise at the end, and it is placed
                        // only when findSalesByCode returned rows.
                        AccountBalance sItm = new AccountBalance();
                        sItm.setId(row3.getParentId());
                        if (accountRows.contains(sItm)) {
                            pos2 = accountRows.indexOf(sItm);
                            accountRows.add(pos2 + 1, row3);
                        } else {
                            accountRows.add(row3);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception stops the loop, and accountRows and openingTotal keep whatever was
            // added before it.
            e.printStackTrace();
        }

    }
}
