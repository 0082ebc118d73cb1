/*
 * Builds report objects from rows returned by lookup methods called on this class: a stock
 * movement report per product, a tax summary grouped per invoice line and rate, a transaction list
 * filtered by open or closed status, and a list of tax records with per-code rate expansion. Each
 * builder fetches its rows first, then merges rows that compare equal into one entry while adding
 * their amounts into running totals, and finally writes those totals into a summary or total row.
 * Quantities are rounded through quantityFormat and tax amounts through amountFormat. The
 * transaction builder reads the shared nameMap, which buildFilteredReport replaces before it
 * delegates.
 */
package unnamed;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The report builders share no per-call state except nameMap, which buildFilteredReport replaces
 * before it calls buildTransactionReport.
 */
public abstract class ReportBuilder {
    public final String companyId;
    public final String companyName;
    public final String contactName;
    public final String categoryName;
    public final String branchCode;
    public final String gstin;

    /**
     * Maps an account code to the account name that buildTransactionReport copies onto matching
     * rows. It must be non-null before buildTransactionReport processes any row, because that
     * method calls size() on it without a null check.
     */
    public HashMap<String, String> nameMap;

    /**
     * Rounds tax totals in buildStockReport. Each result is parsed back with Double.valueOf, so
     * the pattern must produce plain digits with a dot decimal separator and no grouping
     * separators.
     */
    public final DecimalFormat amountFormat;

    /**
     * Rounds every quantity and running total in buildTradeReport. Its output is parsed back with
     * Double.valueOf, so the same parseable-output rule as amountFormat applies.
     */
    public final DecimalFormat quantityFormat;

    public Double openBalance;

    public Double closeBalance;

    public Double lowestValue;

    public Double accumulatedAmount;

    public Double accumulatedQuantity;

    /**
     * Returns a DetailReport2 with one ProductRow per distinct product and a summary item holding
     * opening, inward, outward and closing totals. Products that appear only in the opening rows
     * still get a row, with closing equal to opening.
     */
    public final DetailReport2 buildTradeReport(String code, String code2, Date date, Date date2) {
        DetailReport2 tradeReport = new DetailReport2();
        ArrayList allItems = new ArrayList();
        List periodRows = null;
        List openingRows = null;
        // The non-null combination of the two codes picks the pair of lookups. Both set uses the
        // count and target lookups, only code uses loss and plan, only code2 uses hold and
        // schedule, and neither uses shipment and route. The opening lookups receive only the
        // start date.
        if (code == null || code2 == null) {
            if (code == null || code2 != null) {
                if (code != null || code2 != null) {
                    if (code == null && code2 != null) {
                        periodRows = findHoldsByProductRange(code2, date, date2);
                        openingRows = findSchedulesByCodeAndDate(code2, date);
                    }
                } else {
                    periodRows = findShipmentsByRange(date, date2);
                    openingRows = findRoutesByDate(date);
                }
            } else {
                periodRows = findLossesByProductRange(code, date, date2);
                openingRows = findPlansByCodeAndDate(code, date);
            }
        } else {
            periodRows = findCountsByCodeRange(code2, code, date, date2);
            openingRows = findTargetsByCodesAndDate(date, code, code2);
        }
        // Totals are boxed Doubles that are re-rounded after every addition, so rounding happens
        // at each step and not once at the end.
        Double totalInward = 0.0d;
        Double totalOutward = 0.0d;
        Double totalOpening = 0.0d;
        Double totalClosing = 0.0d;
        StockSummaryItem stockSummaryItem = new StockSummaryItem();
        stockSummaryItem.markAsTotal();
        DecimalFormat format = this.quantityFormat;
        if (periodRows != null && !CollectionUtils.isEmpty(periodRows)) {
            int index = 0;
            Iterator it = periodRows.iterator();
            while (it.hasNext()) {
                CategoryStockRow row = (CategoryStockRow) it.next();
                // contains and indexOf rely on CategoryStockRow.equals, so a second row equal to
                // an earlier one is folded into the stored row and never becomes a new ProductRow.
                if (!allItems.contains(row)) {
                    Double openingValue = 0.0d;
                    if (openingValue == null) {
                        openingValue = 0.0d;
                    }
                    if (openingValue != null) {
                        row.setOpening(Double.valueOf(format.format(openingValue)));
                    }
                    if (row.getOpening() != null) {
                        totalOpening = Double.valueOf(format.format(totalOpening + row.getOpening()));
                    }
                    if (row.getCategoryName() == null) {
                        row.setCategoryName("");
                    }
                    // Rows of list type 40001 carry no inward or outward quantity.
                    if (row.getTransactionListId().intValue() == 40001) {
                        row.setInward(0.0d);
                        row.setOutward(0.0d);
                    }
                    // Closing is opening plus inward minus the absolute outward. For example,
                    // opening 10, inward 5 and outward -3 give closing 12, and the row then stores
                    // inward 5 and outward 3. This assumes the format keeps those values
                    // unchanged.
                    if (row.getInward() != null && row.getOutward() != null && row.getOpening() != null) {
                        totalInward = Double.valueOf(format.format(totalInward + Math.abs(row.getInward())));
                        totalOutward = Double.valueOf(format.format(totalOutward + Math.abs(row.getOutward())));
                        Double closingValue = Double.valueOf(format.format((row.getOpening() + row.getInward()) - Math.abs(row.getOutward())));
                        if (closingValue != null) {
                            row.setClosing(Double.valueOf(format.format(closingValue)));
                        } else {
                            row.setClosing(closingValue);
                        }
                        if (row.getClosing() != null) {
                            totalClosing = Double.valueOf(format.format(totalClosing + row.getClosing()));
                        }
                        // Inward and outward are stored as absolute values only after the closing
                        // value is computed, so the sign of the raw outward never reaches the
                        // report.
                        row.setInward(Math.abs(Double.valueOf(format.format(row.getInward())).doubleValue()));
                        row.setOutward(Math.abs(Double.valueOf(format.format(row.getOutward())).doubleValue()));
                    }
                    allItems.add(row);
                    // Each new product gets a wrapper row that points at the same
                    // CategoryStockRow, so later updateOpening calls on that row show up in the
                    // report.
                    ProductRow productRow = new ProductRow();
                    productRow.setCols(row);
                    productRow.setProductId(row.getProductId());
                    productRow.setProductName(row.getProductName());
                    if (tradeReport.getRows() == null) {
                        tradeReport.setRows(new ArrayList<>());
                        tradeReport.getRows().add(productRow);
                    } else {
                        tradeReport.getRows().add(productRow);
                    }
                } else {
                    // For a duplicate product, a missing opening counts as 0. Its opening is
                    // passed to updateOpening on the first stored row and also added to the
                    // opening total, while its inward and outward are not added.
                    CategoryStockRow existingRow = (CategoryStockRow) allItems.get(allItems.indexOf(row));
                    if (row.getOpening() == null) {
                        row.setOpening(Double.valueOf(0.0d));
                    }
                    if (row.getOpening() != null && row.getProductId() != null) {
                        existingRow.updateOpening(row.getOpening(), row.getProductId());
                        if (row.getOpening() != null) {
                            totalOpening = Double.valueOf(format.format(totalOpening + row.getOpening()));
                        }
                    }
                }
                if (index == periodRows.size() - 1) {
                    if (totalInward != null) {
                        stockSummaryItem.setInward(Double.valueOf(format.format(totalInward)));
                    }
                    if (totalOutward != null) {
                        stockSummaryItem.setOutward(Double.valueOf(format.format(totalOutward)));
                    }
                    if (totalClosing != null) {
                        stockSummaryItem.setClosing(Double.valueOf(format.format(totalClosing)));
                    } else {
                        stockSummaryItem.setClosing(totalClosing);
                    }
                    if (totalOpening != null) {
                        stockSummaryItem.setOpening(Double.valueOf(format.format(totalOpening)));
                    } else {
                        stockSummaryItem.setOpening(totalOpening);
                    }
                }
                index++;
            }
            if (totalClosing != null) {
                stockSummaryItem.setClosing(Double.valueOf(format.format(totalClosing)));
            } else {
                stockSummaryItem.setClosing(totalClosing);
            }
            if (totalOpening != null) {
                stockSummaryItem.setOpening(Double.valueOf(format.format(totalOpening)));
            } else {
                stockSummaryItem.setOpening(totalOpening);
            }
            tradeReport.setSummary(stockSummaryItem);
        }
        // With no opening rows, the totals are written to the summary again, and an empty row list
        // is guaranteed so that callers never see null rows.
        if (openingRows == null || CollectionUtils.isEmpty(openingRows)) {
            if (totalInward != null) {
                stockSummaryItem.setInward(Double.valueOf(format.format(totalInward)));
            }
            if (totalOutward != null) {
                stockSummaryItem.setOutward(Double.valueOf(format.format(totalOutward)));
            }
            if (totalClosing != null) {
                stockSummaryItem.setClosing(Double.valueOf(format.format(totalClosing)));
            }
            if (totalOpening != null) {
                stockSummaryItem.setOpening(Double.valueOf(format.format(totalOpening)));
            }
            if (tradeReport.getRows() == null) {
                tradeReport.setRows(new ArrayList<>());
            }
        } else {
            int index = 0;
            Iterator openingIterator = openingRows.iterator();
            while (openingIterator.hasNext()) {
                CategoryStockRow openingRow = (CategoryStockRow) openingIterator.next();
                // Opening rows without a product id are skipped entirely and do not advance index.
                if (openingRow.getProductId() != null) {
                    // For a product already seen in the period rows, the opening amount is merged
                    // through updateOpening and also added to that row's closing. Both the opening
                    // total and the closing total then grow by the stored row's opening.
                    if (allItems.contains(openingRow)) {
                        CategoryStockRow existingRow = (CategoryStockRow) allItems.get(allItems.indexOf(openingRow));
                        if (openingRow.getOpening() == null) {
                            openingRow.setOpening(0.0d);
                        }
                        if (openingRow.getOpening() != null && openingRow.getProductId() != null) {
                            existingRow.updateOpening(openingRow.getOpening(), openingRow.getProductId());
                            if (existingRow.getOpening() != null) {
                                totalOpening = Double.valueOf(format.format(totalOpening + existingRow.getOpening()));
                            }
                        }
                        if (existingRow.getClosing() == null) {
                            existingRow.setClosing(0.0d);
                        }
                        if (existingRow.getClosing() != null && openingRow.getOpening() != null) {
                            existingRow.setClosing(Double.valueOf(format.format(existingRow.getClosing() + openingRow.getOpening())));
                        } else {
                            existingRow.setClosing(existingRow.getClosing() + openingRow.getOpening());
                        }
                        if (existingRow.getOpening() != null) {
                            totalClosing = Double.valueOf(format.format(totalClosing + existingRow.getOpening()));
                        }
                    } else {
                        // For a product seen only in the opening rows, a fresh row is made with
                        // that opening and a closing equal to it. A null opening becomes 0 for
                        // both.
                        CategoryStockRow newRow = new CategoryStockRow(openingRow.getProductId());
                        if (openingRow.getOpening() == null) {
                            openingRow.setOpening(Double.valueOf(0.0d));
                            newRow.setOpening(Double.valueOf(0.0d));
                        } else {
                            newRow.setOpening(Double.valueOf(format.format(openingRow.getOpening())));
                        }
                        if (openingRow.getOpening() != null) {
                            totalOpening = Double.valueOf(format.format(totalOpening + newRow.getOpening()));
                        }
                        if (openingRow.getOpening() != null) {
                            openingRow.setClosing(Double.valueOf(format.format(openingRow.getOpening())));
                        } else {
                            openingRow.setClosing(openingRow.getOpening());
                        }
                        if (openingRow.getClosing() != null) {
                            newRow.setClosing(Double.valueOf(format.format(openingRow.getClosing())));
                        } else {
                            newRow.setClosing(openingRow.getClosing());
                        }
                        if (newRow.getClosing() != null) {
                            totalClosing = Double.valueOf(format.format(totalClosing + newRow.getClosing()));
                        }
                        // A missing category name becomes an empty string on both the source row
                        // and the new row. Product and unit names are copied only when they are
                        // present.
                        if (openingRow.getCategoryName() == null) {
                            openingRow.setCategoryName("");
                            newRow.setCategoryName("");
                        } else {
                            newRow.setCategoryName(openingRow.getCategoryName());
                        }
                        if (openingRow.getProductName() != null) {
                            newRow.setProductName(openingRow.getProductName());
                        }
                        if (openingRow.getUnitName() != null) {
                            newRow.setUnitName(openingRow.getUnitName());
                        }
                        allItems.add(newRow);
                        ProductRow productRow2 = new ProductRow();
                        productRow2.setCols(newRow);
                        productRow2.setProductId(newRow.getProductId());
                        productRow2.setProductName(newRow.getProductName());
                        if (tradeReport.getRows() == null) {
                            tradeReport.setRows(new ArrayList<>());
                            tradeReport.getRows().add(productRow2);
                        } else {
                            tradeReport.getRows().add(productRow2);
                        }
                    }
                    if (index == openingRows.size() - 1) {
                        if (totalInward != null) {
                            stockSummaryItem.setInward(Double.valueOf(format.format(totalInward)));
                        }
                        if (totalOutward != null) {
                            stockSummaryItem.setOutward(Double.valueOf(format.format(totalOutward)));
                        }
                        if (totalClosing != null) {
                            stockSummaryItem.setClosing(Double.valueOf(format.format(totalClosing)));
                        } else {
                            stockSummaryItem.setClosing(totalClosing);
                        }
                        if (totalOpening != null) {
                            stockSummaryItem.setOpening(Double.valueOf(format.format(totalOpening)));
                        } else {
                            stockSummaryItem.setOpening(totalOpening);
                        }
                        if (periodRows == null) {
                            tradeReport.setSummary(stockSummaryItem);
                        } else if (CollectionUtils.isEmpty(periodRows)) {
                            tradeReport.setSummary(stockSummaryItem);
                        }
                    }
                    index++;
                }
            }
        }
        return tradeReport;
    }

    /**
     * Returns a ReportData3 with one StockRow per distinct GstInvoiceLine, where each line carries
     * a per-rate breakdown and its own totals, plus a grand total row. The total row is attached
     * only when the total taxable value is positive.
     */
    public final ReportData3 buildStockReport(String code, Date fromDate, Date toDate) {
        ReportData3 stockReport = new ReportData3();
        LineItem totalRow = new LineItem();
        totalRow.markAsTotal();
        Double totalSgst = 0.0;
        Double totalCgst = 0.0;
        Double totalCess = 0.0;
        Double totalIgst = 0.0;
        Double totalTaxable = 0.0;
        List summaryRows = new ArrayList();
        new ArrayList<>();
        List itemsList = new ArrayList();
        new ArrayList<>();
        List receiptRows = new ArrayList();
        new ArrayList<>();

        // The four sources are queried independently. Receipt rows are added afterwards only when
        // the order lookup returned something, because findHeightsByNameAndList is given those
        // orders.
        List soldRows = findStockByProductRange(code, fromDate, toDate);
        List itemRows = findOrdersByRange(fromDate, toDate);
        List gstRows = getSupplyTypeSales(code, fromDate, toDate);
        List taxRows = getGstTransactions(code, fromDate, toDate);
        new Gson().toJson(soldRows);
        new Gson().toJson(gstRows);
        new Gson().toJson(taxRows);
        if (itemRows != null && !CollectionUtils.isEmpty(itemRows)) {
            receiptRows = findHeightsByNameAndList(code, itemRows);
        }
        new Gson().toJson(receiptRows);

        // Rows are merged in the order sold, GST, tax, receipt, so the first occurrence of an
        // equal line decides which object holds the summary.
        if (soldRows != null && !CollectionUtils.isEmpty(soldRows)) itemsList.addAll(soldRows);
        if (gstRows != null && !CollectionUtils.isEmpty(gstRows)) itemsList.addAll(gstRows);
        if (taxRows != null && !CollectionUtils.isEmpty(taxRows)) itemsList.addAll(taxRows);
        if (receiptRows != null && !CollectionUtils.isEmpty(receiptRows)) itemsList.addAll(receiptRows);
        new Gson().toJson(summaryRows);
        if (!CollectionUtils.isEmpty(itemsList)) {
            Iterator it = itemsList.iterator();
            while (it.hasNext()) {
                GstInvoiceLine taxItem = (GstInvoiceLine) it.next();
                // Lines are matched through GstInvoiceLine.equals. A match adds the new line's
                // amounts into the summary of the line seen first, and no new StockRow is created
                // for it.
                if (summaryRows.contains(taxItem)) {
                    GstInvoiceLine orderItem = (GstInvoiceLine) summaryRows.get(summaryRows.indexOf(taxItem));
                    ItemsSummary orderSummary = orderItem.getSummary();
                    LineItem summaryTotals = orderSummary.getTotal();
                    List<LineItem> totalRows = orderSummary.getRows();
                    LineItem rowItem = new LineItem();

                    // Cess values that are null become 0 before they are summed, so that the sum
                    // of cess and additional cess never unboxes null.
                    if (taxItem.getAdditionalCessAmount() == null) taxItem.setAdditionalCessAmount(0.0);
                    if (taxItem.getCessAmount() == null) taxItem.setCessAmount(0.0);
                    if (taxItem.isExempt()) taxItem.setExemptValue(0.0);
                    // rowItem is this line's entry for its tax rate. It is merged into the
                    // existing rate rows below or appended as a new one.
                    rowItem.addTaxableValue(taxItem.getTaxableValue());
                    rowItem.addIgst(taxItem.getIgstAmount());
                    rowItem.setTaxRate(taxItem.getTaxRate());
                    rowItem.addCess(taxItem.getCessAmount() + taxItem.getAdditionalCessAmount());
                    rowItem.addSgst(taxItem.getSgstAmount());
                    rowItem.addCgst(taxItem.getCgstAmount());
                    // The stored line's summary total accumulates every merged line. For example,
                    // two equal lines with taxable values 100 and 50 leave a total of 150.
                    summaryTotals.addTaxableValue(taxItem.getTaxableValue());
                    summaryTotals.addIgst(taxItem.getIgstAmount());
                    summaryTotals.addCess(taxItem.getCessAmount() + taxItem.getAdditionalCessAmount());
                    summaryTotals.addSgst(taxItem.getSgstAmount());
                    summaryTotals.addCgst(taxItem.getCgstAmount());

                    // Rows that match an existing rate row are merged into it.
                    if (totalRows.contains(rowItem)) {
                        // Before merging into the stored rate row, null adjustment and cess become
                        // 0. The cess added to the stored row is cess plus adjustment.
                        if (rowItem.getAdjustment() == null) rowItem.setAdjustment(0.0);
                        if (rowItem.getCess() == null) rowItem.setCess(0.0);
                        LineItem storedRow = totalRows.get(totalRows.indexOf(rowItem));
                        storedRow.addCgst(rowItem.getCgst());
                        storedRow.addSgst(rowItem.getSgst());
                        storedRow.addAdjustment(rowItem.getAdjustment());
                        storedRow.addCess(rowItem.getCess() + rowItem.getAdjustment());
                        storedRow.addIgst(rowItem.getIgst());
                        storedRow.addTaxableValue(rowItem.getTaxableValue());
                    } else {
                        totalRows.add(rowItem);
                    }

                    // Grand totals add both merged and first-seen lines, so the total row covers
                    // every fetched line. Cess here excludes additional cess.
                    if (taxItem.getCessAmount() != null) totalCess += taxItem.getCessAmount();
                    if (taxItem.getSgstAmount() != null) totalSgst += taxItem.getSgstAmount();
                    if (taxItem.getIgstAmount() != null) totalIgst += taxItem.getIgstAmount();
                    if (taxItem.getCgstAmount() != null) totalCgst += taxItem.getCgstAmount();
                    if (taxItem.getTaxableValue() != null) totalTaxable += taxItem.getTaxableValue();

                    orderSummary.setRows(totalRows);
                    orderSummary.setTotal(summaryTotals);
                    orderItem.setSummary(orderSummary);
                } else {
                    // The first occurrence of a line gets a new summary holding one rate row and
                    // its own totals. It is then kept in summaryRows for later matches and wrapped
                    // in a StockRow for the report.
                    ItemsSummary orderSummary = new ItemsSummary();
                    LineItem summaryTotals = new LineItem();
                    ArrayList<LineItem> totalRows = new ArrayList<>();
                    LineItem rowItem = new LineItem();

                    if (taxItem.getAdditionalCessAmount() == null) taxItem.setAdditionalCessAmount(0.0);
                    if (taxItem.getCessAmount() == null) taxItem.setCessAmount(0.0);
                    summaryTotals.addTaxableValue(taxItem.getTaxableValue());
                    summaryTotals.addIgst(taxItem.getIgstAmount());
                    summaryTotals.addCess(taxItem.getCessAmount() + taxItem.getAdditionalCessAmount());
                    summaryTotals.addSgst(taxItem.getSgstAmount());
                    summaryTotals.addCgst(taxItem.getCgstAmount());

                    rowItem.addTaxableValue(taxItem.getTaxableValue());
                    rowItem.addIgst(taxItem.getIgstAmount());
                    rowItem.setTaxRate(taxItem.getTaxRate());
                    rowItem.addCess(taxItem.getCessAmount() + taxItem.getAdditionalCessAmount());
                    rowItem.addSgst(taxItem.getSgstAmount());
                    rowItem.addCgst(taxItem.getCgstAmount());
                    totalRows.add(rowItem);

                    orderSummary.setRows(totalRows);
                    orderSummary.setTotal(summaryTotals);
                    taxItem.setSummary(orderSummary);
                    summaryRows.add(taxItem);

                    if (taxItem.getCessAmount() != null) totalCess += taxItem.getCessAmount();
                    if (taxItem.getSgstAmount() != null) totalSgst += taxItem.getSgstAmount();
                    if (taxItem.getIgstAmount() != null) totalIgst += taxItem.getIgstAmount();
                    if (taxItem.getCgstAmount() != null) totalCgst += taxItem.getCgstAmount();
                    if (taxItem.getTaxableValue() != null) totalTaxable += taxItem.getTaxableValue();

                    StockRow stockRow = new StockRow();
                    stockRow.setLine(taxItem);
                    stockRow.setSectionName(taxItem.getSectionName());
                    if (stockReport.getRows() == null) {
                        stockReport.setRows(new ArrayList<>());
                        stockReport.getRows().add(stockRow);
                    } else {
                        stockReport.getRows().add(stockRow);
                    }
                }
            }
        } else {
            // When no lines were fetched, the rows start as an empty list. That list is then
            // replaced by a single placeholder row below.
            stockReport.setRows(new ArrayList<>());
        }

        // The grand totals are rounded through amountFormat before they go into the total row, so
        // the format's output must parse back as a Double.
        Double igstValue = totalIgst == null ? Double.valueOf(0.0) : totalIgst;
        Double cgstValue = totalCgst == null ? Double.valueOf(0.0) : totalCgst;
        Double cessValue = totalCess == null ? Double.valueOf(0.0) : totalCess;
        Double sgstValue = totalSgst == null ? Double.valueOf(0.0) : totalSgst;
        Double taxableValue = totalTaxable == null ? Double.valueOf(0.0) : totalTaxable;
        Format format = this.amountFormat;
        totalRow.setCgst(Double.valueOf(format.format(cgstValue)));
        totalRow.setSgst(Double.valueOf(format.format(sgstValue)));
        totalRow.setCess(Double.valueOf(format.format(cessValue)));
        totalRow.setIgst(Double.valueOf(format.format(igstValue)));
        totalRow.setTaxableValue(Double.valueOf(format.format(taxableValue)));

        // An empty report still gets one row wrapping an empty GstInvoiceLine, so the row list is
        // never empty on return.
        if (stockReport.getRows() == null || CollectionUtils.isEmpty(stockReport.getRows())) {
            ArrayList placeholderList = new ArrayList();
            StockRow placeholderRow = new StockRow();
            placeholderRow.setLine(new GstInvoiceLine());
            placeholderList.add(0, placeholderRow);
            stockReport.setRows(placeholderList);
        }

        if (stockReport.getRows() != null && !CollectionUtils.isEmpty(stockReport.getRows())) {
            if (totalRow.getTaxableValue() == null) {
                totalRow.setTaxableValue(0.0);
            }
            // The total row is attached only when the rounded taxable total is above 0. A report
            // whose lines total 0 or less is returned without a total.
            if (totalRow.getTaxableValue() > 0.0) {
                stockReport.setTotal(totalRow);
            }
        }

        return stockReport;
    }

    /**
     * Returns a TransactionReport3 with one TransactionRecord7 per transaction that passes the
     * status filter, plus a total row holding the sum of their amounts.
     */
    public final TransactionReport3 buildTransactionReport(String filterCode, String entityId, Date fromDate, Date toDate, int[] typeFilter) {
        List transactionRows = new ArrayList();
        // A non-null entityId limits the lookup to that entity. Otherwise all transactions in the
        // date range that match typeFilter are fetched.
        if (entityId != null) {
            transactionRows = findReceiptsByFilter(entityId, fromDate, toDate, typeFilter);
        } else {
            transactionRows = findBrandsByRangeAndFilter(fromDate, toDate, typeFilter);
        }
        new Gson().toJson(transactionRows);

        TransactionReport3 transactionReport = new TransactionReport3();
        // A null filterCode yields an empty row list and no total. Matching against Open, Close
        // and All ignores case.
        if (filterCode != null) {
            boolean matchOpen = filterCode.equalsIgnoreCase("Open");
            boolean matchClose = filterCode.equalsIgnoreCase("Close");
            boolean matchAll = filterCode.equalsIgnoreCase("All");
            TransactionRow3 totalRow = new TransactionRow3();
            Double totalAmount = 0.0;
            if (transactionRows != null && !CollectionUtils.isEmpty(transactionRows)) {
                if (transactionRows.size() > 0) {
                    Iterator it = transactionRows.iterator();
                    while (it.hasNext()) {
                        TransactionModel2 row = (TransactionModel2) it.next();
                        // Status is derived here and overwrites any stored value. A positive
                        // balance means Open, and a balance of 0 or below means Close.
                        if (row.getBalance() > 0.0) {
                            row.setStatus("Open");
                        } else {
                            row.setStatus("Close");
                        }
                        // With Open or Close, only rows whose derived status matches are added and
                        // summed. For example, balances 20 and 0 under Open add only the first
                        // row's amount.
                        if (matchOpen && row.getStatus().equalsIgnoreCase(filterCode)) {
                            totalAmount += row.getAmount();
                            TransactionRecord7 detailRow = new TransactionRecord7();
                            detailRow.setTransaction(row);
                            detailRow.setEntryId(row.getEntryId());
                            detailRow.setAccountCode(row.getAccountCode());
                            if (transactionReport.getRows() == null) {
                                transactionReport.setRows(new ArrayList<>());
                                transactionReport.getRows().add(detailRow);
                            } else {
                                transactionReport.getRows().add(detailRow);
                            }
                        } else if (matchClose && row.getStatus().equalsIgnoreCase(filterCode)) {
                            totalAmount += row.getAmount();
                            TransactionRecord7 detailRow = new TransactionRecord7();
                            detailRow.setTransaction(row);
                            detailRow.setEntryId(row.getEntryId());
                            detailRow.setAccountCode(row.getAccountCode());
                            if (transactionReport.getRows() == null) {
                                transactionReport.setRows(new ArrayList<>());
                                transactionReport.getRows().add(detailRow);
                            } else {
                                transactionReport.getRows().add(detailRow);
                            }
                        } else if (matchAll) {
                            totalAmount += row.getAmount();
                            TransactionRecord7 detailRow = new TransactionRecord7();
                            detailRow.setTransaction(row);
                            detailRow.setEntryId(row.getEntryId());
                            detailRow.setAccountCode(row.getAccountCode());
                            if (transactionReport.getRows() == null) {
                                transactionReport.setRows(new ArrayList<>());
                                transactionReport.getRows().add(detailRow);
                            } else {
                                transactionReport.getRows().add(detailRow);
                            }
                        }
                        // The account name is looked up for every fetched row, including rows the
                        // filter dropped. Added rows show the name because the record holds the
                        // same row object.
                        if (nameMap.size() > 0) {
                            String key = row.getAccountCode();
                            if (nameMap.containsKey(key)) {
                                row.setAccountName(nameMap.get(key));
                            }
                        }
                    }
                } else {
                    transactionReport.setRows(new ArrayList<>());
                }
                // The total row is attached whenever rows were fetched, even when the filter
                // matched none of them.
                totalRow.setNetAmount(totalAmount);
                totalRow.markAsTotal();
                transactionReport.setTotal(totalRow);
            } else {
                // When nothing was fetched, the report gets an empty list and no total row.
                transactionReport.setRows(new ArrayList<>());
                totalRow.setNetAmount(totalAmount);
                totalRow.markAsTotal();
            }
        } else {
            transactionReport = new TransactionReport3();
            transactionReport.setRows(new ArrayList<>());
        }

        return transactionReport;
    }

    /**
     * Returns tax records built from B2B invoices for each code returned by findWasteByRange.
     * Grouped rows supply the outward value and the rate, and active rows supply the inward value.
     * Records for SEZ supplies without payment are expanded into one record per stock entry for
     * their code.
     */
    public final ArrayList collectTaxRecords(String filterCode, Date fromDate, Date toDate) {
        ArrayList taxRecords = new ArrayList();
        // Maps a record's position in taxRecords to that record, so that the later step can insert
        // the extra stock-rate copies right after it.
        HashMap pendingCancelRows = new HashMap<>();
        try {
            ArrayList b2bInvoices = getGstB2bInvoices(filterCode, fromDate, toDate);
            List cancelRows = findWasteByRange(fromDate, toDate);
            // Both the invoices and the codes must be non-empty. If either is empty, no records
            // are built and an empty list is returned.
            if (b2bInvoices != null && !CollectionUtils.isEmpty(b2bInvoices)
                    && cancelRows != null && !CollectionUtils.isEmpty(cancelRows)) {
                Iterator it = cancelRows.iterator();
                while (it.hasNext()) {
                    String transactionCode = (String) it.next();
                    List groupedRows = filterByNameAndGroup(transactionCode, b2bInvoices);
                    List activeRows = filterByNameAndActive(transactionCode, b2bInvoices);
                    // Rates are collected per code from the grouped rows, keyed by sub key when
                    // one is present and by group key otherwise. Active rows of the same code
                    // reuse them.
                    HashMap amountLookup = new HashMap<>();
                    if (groupedRows != null && !CollectionUtils.isEmpty(groupedRows)) {
                        Iterator groupedIterator = groupedRows.iterator();
                        while (groupedIterator.hasNext()) {
                            TaxSourceRecord sourceRecord = (TaxSourceRecord) groupedIterator.next();
                            TaxRecord2 taxRecord = (TaxRecord2) new Gson().c(TaxRecord2.class, new Gson().toJson(sourceRecord));
                            taxRecord.setGroupKey(sourceRecord.getGroupKey());
                            taxRecord.setSubKey(sourceRecord.getSubKey());
                            if (sourceRecord.getSubKey() != null) {
                                amountLookup.put(sourceRecord.getSubKey(), sourceRecord.getRate());
                            } else {
                                amountLookup.put(sourceRecord.getGroupKey(), sourceRecord.getRate());
                            }
                            // Records are matched through TaxRecord2.equals. A match only updates
                            // the outward value and the keys of the stored record, so its other
                            // fields come from the first occurrence.
                            if (taxRecords.contains(taxRecord)) {
                                TaxRecord2 existingTax = (TaxRecord2) taxRecords.get(taxRecords.indexOf(taxRecord));
                                existingTax.setOutwardValue(sourceRecord.getOutwardValue());
                                existingTax.setGroupKey(sourceRecord.getGroupKey());
                                existingTax.setSubKey(sourceRecord.getSubKey());
                            } else {
                                taxRecords.add(taxRecord);
                            }
                            // Only records of the SEZ supplies without payment type are queued for
                            // expansion, keyed by their current index. The type must be non-null,
                            // or equalsIgnoreCase throws and the catch below ends the build.
                            if (sourceRecord.getSupplyType().equalsIgnoreCase("SEZ supplies without payment")
                                    && !CollectionUtils.isEmpty(taxRecords)
                                    && taxRecords.contains(taxRecord)) {
                                int positionIndex = taxRecords.indexOf(taxRecord);
                                TaxRecord2 pendingCancel = (TaxRecord2) taxRecords.get(positionIndex);
                                pendingCancel.setGroupKey(sourceRecord.getGroupKey());
                                pendingCancelRows.put(positionIndex, pendingCancel);
                            }
                        }
                    }
                    if (activeRows != null && !CollectionUtils.isEmpty(activeRows)) {
                        Iterator activeIterator = activeRows.iterator();
                        while (activeIterator.hasNext()) {
                            TaxSourceRecord sourceRecord = (TaxSourceRecord) activeIterator.next();
                            Double amount = null;
                            // The rate comes from the grouped row with the same sub key, or the
                            // same group key when the sub key is null. Without a match, the rate
                            // taken from the source row stays.
                            if (sourceRecord.getSubKey() != null) {
                                if (amountLookup.containsKey(sourceRecord.getSubKey())) {
                                    amount = (Double) amountLookup.get(sourceRecord.getSubKey());
                                }
                            } else if (amountLookup.containsKey(sourceRecord.getGroupKey())) {
                                amount = (Double) amountLookup.get(sourceRecord.getGroupKey());
                            }
                            TaxRecord2 taxRecord = (TaxRecord2) new Gson().c(TaxRecord2.class, new Gson().toJson(sourceRecord));
                            taxRecord.setGroupKey(sourceRecord.getGroupKey());
                            if (amount != null) {
                                taxRecord.setRate(amount);
                            }
                            taxRecord.setSubKey(sourceRecord.getSubKey());
                            // A matching record only gets this row's inward value and keys.
                            // Otherwise the new record, carrying the looked-up rate, is appended.
                            if (taxRecords.contains(taxRecord)) {
                                TaxRecord2 existingTax = (TaxRecord2) taxRecords.get(taxRecords.indexOf(taxRecord));
                                existingTax.setInwardValue(sourceRecord.getInwardValue());
                                existingTax.setGroupKey(sourceRecord.getGroupKey());
                                existingTax.setSubKey(sourceRecord.getSubKey());
                            } else {
                                taxRecords.add(taxRecord);
                            }
                        }
                    }
                }
            }
            // Each SEZ row is expanded into one row per entry found for its code.
            if (!pendingCancelRows.isEmpty()) {
                Iterator pendingIterator = pendingCancelRows.entrySet().iterator();
                while (pendingIterator.hasNext()) {
                    Map.Entry pendingEntry = (Map.Entry) pendingIterator.next();
                    Integer rowIndex = (Integer) pendingEntry.getKey();
                    TaxRecord2 pendingRecord = (TaxRecord2) pendingEntry.getValue();
                    // Records without a code are left as they are.
                    if (pendingRecord != null && pendingRecord.getCode() != null) {
                        List stockRows = findStockByCode(pendingRecord.getCode());
                        if (stockRows != null && !CollectionUtils.isEmpty(stockRows)) {
                            Iterator stockIterator = stockRows.iterator();
                            int loopIndex = 0;
                            while (stockIterator.hasNext()) {
                                TaxSummary2 stockRow = (TaxSummary2) stockIterator.next();
                                // The first stock entry overwrites the rate and description of the
                                // queued record itself. Every later entry gets a copy of that
                                // record with its own rate and description.
                                if (loopIndex == 0) {
                                    pendingRecord.setRate(stockRow.getRate());
                                    pendingRecord.setDescription(stockRow.getDescription());
                                } else {
                                    String rowJson = new Gson().toJson(pendingRecord);
                                    TaxRecord2 newTaxRecord = (TaxRecord2) new Gson().c(TaxRecord2.class, rowJson);
                                    newTaxRecord.setRate(stockRow.getRate());
                                    newTaxRecord.setDescription(stockRow.getDescription());
                                    // Copies are inserted right after the queued record. For
                                    // example, a record at index 3 with three stock entries ends
                                    // up at 3, followed by copies at 4 and 5.
                                    taxRecords.add(rowIndex + loopIndex, newTaxRecord);
                                }
                                ++loopIndex;
                            }
                        }
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return taxRecords;
    }

    /**
     * Wraps the result of buildTotalsData in a SyncResult. If that call throws, the exception is
     * printed and the SyncResult is returned without data.
     */
    public SyncResult buildTotalsReport(int[] typeFilter, RequestDataModel requestData) {
        SyncResult syncResult = new SyncResult();
        try {
            syncResult.setData(buildTotalsData(typeFilter, requestData));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return syncResult;
    }

    /**
     * Sets the shared name map and then builds the transaction report into a FilteredReport. If
     * building throws, the FilteredReport is returned without a report.
     */
    public FilteredReport buildFilteredReport(int[] typeFilter, Date fromDate, Date toDate,
                                              HashMap<String, String> orderNames, String filterCode, String entityId) {
        // A null orderNames keeps the previous nameMap, which buildTransactionReport then uses for
        // account names.
        if (orderNames != null) {
            nameMap = orderNames;
        }
        FilteredReport filteredReport = new FilteredReport();
        try {
            filteredReport.setReport(buildTransactionReport(filterCode, entityId, fromDate, toDate, typeFilter));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return filteredReport;
    }
}
