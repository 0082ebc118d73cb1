/*
 * Builds report objects from rows that lookup methods on this class return. There are five
 * builders: an item ledger with a running balance, a per-reservation tax breakdown, a grouped
 * listing, a tax-rate summary and a payment summary with an "On Credit" line. Each builder fetches
 * its rows, walks them once while adding up Double totals, wraps each row in an item appended to a
 * report list created on first use, and rounds totals by formatting them with amountFormat or
 * quantityFormat and parsing the text back. The builders share nameMap: getLedgerDetails assigns
 * it and buildAccountLedger reads it to relabel rows, so it must be set before a ledger is built.
 * Grouping and merging depend on the equals methods of the row types, through contains and
 * indexOf.
 */
package unnamed;

import com.bribebex.app.dbroom.itemmodels.LedgerReportDetailItemModel;
import com.bribebex.app.dbroom.itemmodels.ParentItemModel;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Holds formatting settings and shared mutable state for the builders. The methods do not
 * synchronise, so one instance should not build reports on several threads while nameMap is being
 * replaced.
 */
public abstract class ReportBuilder {
    public final String companyId;
    public final String categoryName;
    public final String branchCode;
    public final String contactName;
    /**
     * Map from a transaction list id to a display name. It is replaced only by getLedgerDetails
     * with a non-null argument. buildAccountLedger calls size() on it for every transaction, so it
     * must be assigned before a ledger with transactions is built.
     */
    public HashMap<String, String> nameMap;
    /**
     * Rounds money totals in the summary builders. Every use formats a value and parses the text
     * back with Double.valueOf or Double.parseDouble, so the pattern must produce plain text those
     * methods accept; grouping separators or a comma decimal mark would throw
     * NumberFormatException.
     */
    public final DecimalFormat amountFormat;
    /**
     * Rounds ledger quantities, inward and outward amounts and balances. It has the same
     * parse-back requirement as amountFormat.
     */
    public final DecimalFormat quantityFormat;
    public Double totalAmount;
    public Double balanceAmount;

    /**
     * Builds a stock ledger for one item between two dates. The result has an "Opening" row first,
     * then one row per movement with inward or outward filled and a running balance, plus a totals
     * record. The movements come from batch adjustments when batchId is given and from purchases
     * otherwise. The opening quantity comes from getAverageQuantityByCode as of the start date.
     */
    public final LedgerReport buildAccountLedger(String itemCode, String batchId, Date date, Date date2) {
        LedgerReport report = new LedgerReport();
        // A non-null batchId restricts the ledger to that batch's adjustments; a null batchId
        // selects all purchase movements of the item in the range.
        List<ProductMovementRow> transactions = batchId != null ? findAdjustmentsByRange(itemCode, batchId, date, date2) : findPurchasesByProductRange(itemCode, date, date2);
        Double totalInward = Double.valueOf(0.0d);
        Double totalOutward = Double.valueOf(0.0d);
        // A null result means no opening quantity. That case changes several later steps: the
        // opening row gets a null inward and a zero balance, and nothing is added to the first
        // running balance.
        Double openingBalance = getAverageQuantityByCode(itemCode, date);
        // Built here but added to the report only after the loop, at index 0, so the index-based
        // opening logic inside the loop sees only real movements.
        ProductMovementRow accountBalanceRecord = new ProductMovementRow();
        accountBalanceRecord.setParty("Opening");
        // Rounds the opening through quantityFormat before storing it. For example, with a
        // two-decimal pattern, 12.346 is stored as 12.35 in both inward and balance.
        if (openingBalance != null) {
            accountBalanceRecord.setInward(Double.valueOf(this.quantityFormat.format(openingBalance)));
            accountBalanceRecord.setBalance(Double.valueOf(this.quantityFormat.format(openingBalance)));
            Math.abs(Double.valueOf(this.quantityFormat.format(openingBalance)).doubleValue());
        } else {
            accountBalanceRecord.setInward(openingBalance);
            accountBalanceRecord.setBalance(Double.valueOf(0.0d));
        }
        // Row1 adds up the magnitudes of positive movements and Row2 the magnitudes of
        // non-positive ones. totalInward and totalOutward add up the same amounts, and are kept
        // separately for the "actual" fields of the totals record.
        Double totalMainAccountRow1Balance = Double.valueOf(0.0d);
        Double totalMainAccountRow2Balance = Double.valueOf(0.0d);
        TransactionRecord9 bottomTotal2 = new TransactionRecord9();
        bottomTotal2.markAsTotal();
        Double productBalance = Double.valueOf(0.0d);
        // There are three paths: movements exist; no movements and the report has no rows yet,
        // which gives an opening-only ledger; or a fallback that prepends the opening row to
        // existing rows.
        if (transactions != null && !CollectionUtils.isEmpty(transactions)) {
            int i2 = 0;
            while (i2 < transactions.size()) {
                ProductMovementRow accountBalanceRecord2 = transactions.get(i2);
                // The quantity is signed. A positive value is booked as inward and zero or
                // negative as outward; a null quantity leaves the row's inward, outward and
                // balance untouched, but the row is still listed.
                Double productBalanceIntermediate = accountBalanceRecord2.getQty();
                if (productBalanceIntermediate != null) {
                    // The running balance is cumulative and unrounded; only the value stored on
                    // each row is rounded.
                    productBalance = SdkHelpers.addDoubles(productBalanceIntermediate, productBalance);
                }
                // The opening quantity is added exactly once, on the first movement, after that
                // movement's own quantity. For example, opening 10 with movements +5 and -3 gives
                // balances 15 and 12.
                if (openingBalance != null && i2 == 0) {
                    productBalance = SdkHelpers.addDoubles(openingBalance, productBalance);
                }
                if (productBalanceIntermediate != null) {
                    // A quantity of exactly 0 falls to the outward branch and records an outward
                    // of 0.
                    if (productBalanceIntermediate.doubleValue() > 0.0d) {
                        totalMainAccountRow1Balance = Double.valueOf(Math.abs(Double.valueOf(this.quantityFormat.format(productBalanceIntermediate)).doubleValue()) + totalMainAccountRow1Balance.doubleValue());
                        accountBalanceRecord2.setInward(Math.abs(Double.valueOf(this.quantityFormat.format(productBalanceIntermediate)).doubleValue()));
                        if (productBalance != null) {
                            accountBalanceRecord2.setBalance(Double.valueOf(this.quantityFormat.format(productBalance)));
                        } else {
                            accountBalanceRecord2.setBalance(productBalance);
                        }
                        totalInward = Double.valueOf(Math.abs(Double.valueOf(this.quantityFormat.format(productBalanceIntermediate)).doubleValue()) + totalInward.doubleValue());
                    } else {
                        totalMainAccountRow2Balance = Double.valueOf(Math.abs(Double.valueOf(this.quantityFormat.format(productBalanceIntermediate)).doubleValue()) + totalMainAccountRow2Balance.doubleValue());
                        accountBalanceRecord2.setOutward(Math.abs(Double.valueOf(this.quantityFormat.format(productBalanceIntermediate)).doubleValue()));
                        if (productBalance != null) {
                            accountBalanceRecord2.setBalance(Double.valueOf(this.quantityFormat.format(productBalance)));
                        } else {
                            accountBalanceRecord2.setBalance(productBalance);
                        }
                        totalOutward = Double.valueOf(Math.abs(Double.valueOf(this.quantityFormat.format(productBalanceIntermediate)).doubleValue()) + totalOutward.doubleValue());
                    }
                }
                // Wraps the movement and copies its transaction ids onto the wrapper at this
                // point. Relabelling through nameMap happens later in the iteration, so the
                // wrapper keeps the raw list id while the movement gets the mapped name.
                LedgerRow3 transactionRecordObj2 = new LedgerRow3();
                transactionRecordObj2.setMovement(accountBalanceRecord2);
                transactionRecordObj2.setTransactionId(accountBalanceRecord2.getTransactionId());
                transactionRecordObj2.setTransactionListId(accountBalanceRecord2.getTransactionListId());
                // The report's row list is created when the first row is added.
                if (report.getRows() == null) {
                    report.setRows(new ArrayList<>());
                    report.getRows().add(transactionRecordObj2);
                } else {
                    report.getRows().add(transactionRecordObj2);
                }
                // Only the last movement sets the totals balance, so the totals show the closing
                // balance. In the example above (opening 10, movements +5 and -3), that is 12.
                if (i2 == transactions.size() - 1) {
                    if (productBalance != null) {
                        bottomTotal2.setBalance(Double.valueOf(this.quantityFormat.format(productBalance)));
                    } else {
                        bottomTotal2.setBalance(productBalance);
                    }
                }
                // The index moves forward before relabelling, so the relabel step does not affect
                // the first-row opening check for this row.
                i2++;
                // A list id is replaced only when nameMap has an entry for it; ids without an
                // entry keep their raw value.
                if (this.nameMap.size() > 0) {
                    String accountType = accountBalanceRecord2.getTransactionListId();
                    if (this.nameMap.containsKey(accountType)) {
                        accountBalanceRecord2.setTransactionListId(this.nameMap.get(accountType));
                    }
                }
            }
            // Prepended after the loop, so the "Opening" row is always first in the listed rows.
            LedgerRow3 finalLedgerRow = new LedgerRow3();
            finalLedgerRow.setMovement(accountBalanceRecord);
            report.getRows().add(0, finalLedgerRow);
            if (openingBalance == null) {
                openingBalance = Double.valueOf(0.0d);
            }
            if (totalMainAccountRow1Balance == null) {
                totalMainAccountRow1Balance = Double.valueOf(0.0d);
            }
            // Total inward includes the opening quantity. For example, opening 10 with inflows of
            // 5 gives inward 15, while actualInward stays 5.
            if (totalMainAccountRow1Balance != null && openingBalance != null) {
                bottomTotal2.setInward(Double.valueOf(this.quantityFormat.format(totalMainAccountRow1Balance.doubleValue() + openingBalance.doubleValue())));
            }
            // actualInward, actualOutward and opening are reported separately from the
            // opening-inclusive inward total so the view can show both.
            Double actualInward = totalInward == null ? Double.valueOf(0.0d) : totalInward;
            Double actualOutward = totalOutward == null ? Double.valueOf(0.0d) : totalOutward;
            Double opening = openingBalance == null ? Double.valueOf(0.0d) : openingBalance;
            bottomTotal2.setActualInwardValue(Double.valueOf(this.quantityFormat.format(actualInward)));
            bottomTotal2.setActualOutwardValue(Double.valueOf(this.quantityFormat.format(actualOutward)));
            bottomTotal2.setOpening(Double.valueOf(this.quantityFormat.format(opening)));
            bottomTotal2.setOutward(Double.valueOf(this.quantityFormat.format(totalMainAccountRow2Balance)));
            report.setTotals(bottomTotal2);
        } else if (report.getRows() == null) {
            // When there are no movements, the ledger is just the opening row, and the closing
            // balance is set from the opening quantity, or 0 when there is none.
            LedgerRow3 ledgerRow2 = new LedgerRow3();
            ledgerRow2.setMovement(accountBalanceRecord);
            report.setRows(new ArrayList<>());
            report.getRows().add(0, ledgerRow2);
            // Row1 is still 0 at this point, so inward equals the opening quantity, or 0 when the
            // lookup returned null.
            if (totalMainAccountRow1Balance != null && openingBalance != null) {
                bottomTotal2.setInward(Double.valueOf(this.quantityFormat.format(totalMainAccountRow1Balance.doubleValue() + openingBalance.doubleValue())));
            }
            if (totalInward == null) {
                totalInward = Double.valueOf(0.0d);
            }
            if (totalOutward == null) {
                totalOutward = Double.valueOf(0.0d);
            }
            if (openingBalance == null) {
                openingBalance = Double.valueOf(0.0d);
            }
            bottomTotal2.setActualInwardValue(Double.valueOf(this.quantityFormat.format(totalInward)));
            bottomTotal2.setActualOutwardValue(Double.valueOf(this.quantityFormat.format(totalOutward)));
            bottomTotal2.setOpening(Double.valueOf(this.quantityFormat.format(openingBalance)));
            bottomTotal2.setOutward(Double.valueOf(this.quantityFormat.format(totalMainAccountRow2Balance)));
            if (openingBalance != null) {
                bottomTotal2.setBalance(Double.valueOf(this.quantityFormat.format(openingBalance)));
            } else {
                bottomTotal2.setBalance(openingBalance);
            }
        } else {
            // A fallback that prepends the opening row to rows already on the report. It fills
            // totals from the opening alone, because no movements were counted.
            LedgerRow3 dummyAccountRow = new LedgerRow3();
            dummyAccountRow.setMovement(accountBalanceRecord);
            report.getRows().add(0, dummyAccountRow);
            if (openingBalance == null) {
                openingBalance = Double.valueOf(0.0d);
            }
            if (totalMainAccountRow1Balance == null) {
                totalMainAccountRow1Balance = Double.valueOf(0.0d);
            }
            if (totalInward == null) {
                totalInward = Double.valueOf(0.0d);
            }
            if (totalOutward == null) {
                totalOutward = Double.valueOf(0.0d);
            }
            if (openingBalance == null) {
                openingBalance = Double.valueOf(0.0d);
            }
            bottomTotal2.setActualInwardValue(Double.valueOf(this.quantityFormat.format(totalInward)));
            bottomTotal2.setActualOutwardValue(Double.valueOf(this.quantityFormat.format(totalOutward)));
            bottomTotal2.setOpening(Double.valueOf(this.quantityFormat.format(openingBalance)));
            bottomTotal2.setInward(Double.valueOf(this.quantityFormat.format(totalMainAccountRow1Balance.doubleValue() + openingBalance.doubleValue())));
            bottomTotal2.setOutward(Double.valueOf(this.quantityFormat.format(totalMainAccountRow2Balance)));
            bottomTotal2.setBalance(Double.valueOf(this.quantityFormat.format(openingBalance)));
            report.setTotals(bottomTotal2);
        }
        return report;
    }

    /**
     * Wraps getPendingSummary. Any exception is printed and swallowed, so callers get a result
     * with no data set instead of an error.
     */
    public PendingSummaryResult loadPendingSummary(Date date, Date date2, int[] is) {
        PendingSummaryResult result = new PendingSummaryResult();
        try {
            result.setData(getPendingSummary(date, date2, is));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Builds a per-reservation tax breakdown for one product. Each reservation row gets an
     * ItemsPage listing the credits and deliveries that filterByReference matches to its
     * transaction id, merged by TaxDetail2 equality and with a page total. The report totals add
     * up tax columns across every reservation.
     */
    public final ItemSummaryReport2 buildItemSummary2(String productCodeValue, Date date, Date date2) {
        ItemSummaryReport2 saleInvoiceReportItem = new ItemSummaryReport2();
        ItemSummaryTotals saleSubInvoiceReportItem = new ItemSummaryTotals();
        Double igst = Double.valueOf(0.0d);
        Double cgst = Double.valueOf(0.0d);
        Double sgst = Double.valueOf(0.0d);
        Double cess = Double.valueOf(0.0d);
        Double taxableValue = Double.valueOf(0.0d);
        new ArrayList<>();
        List<TaxDetail2> creditsData = new ArrayList<>();
        List deliveryData = new ArrayList();
        // Credits and deliveries are fetched only when the product has reservations in the range.
        // They are fetched for the whole date range without a product filter and narrowed per
        // reservation further down.
        List<RcmTransactionRow> reservationData = findReservationsByProductRange(productCodeValue, date, date2);
        if (!(reservationData == null || CollectionUtils.isEmpty(reservationData))) {
            creditsData = findCreditsByRange(date, date2);
            deliveryData = findDeliveriesByRange(date, date2);
        }
        new Gson().i(creditsData);
        new Gson().i(deliveryData);
        if (reservationData == null || CollectionUtils.isEmpty(reservationData)) {
            saleInvoiceReportItem.setItems(new ArrayList());
        } else {
            for (RcmTransactionRow row : reservationData) {
                // The page is attached to the reservation before it is filled. Because it holds
                // references to specificItem and subInvoice, the additions made below show up on
                // the row.
                List<TaxDetail2> specificItem = new ArrayList<>();
                ItemsPage subLedgerRow = new ItemsPage();
                TaxDetail2 subInvoice = new TaxDetail2();
                subLedgerRow.setItems(specificItem);
                subLedgerRow.setTotal(subInvoice);
                row.setItemsPage(subLedgerRow);
                List<TaxDetail2> filteredCreditsData = new ArrayList<>();
                List<TaxDetail2> filteredDeliveryData = new ArrayList<>();
                List<TaxDetail2> finalReturnData = new ArrayList<>();
                // Each reservation is filtered against the full credit and delivery lists. A
                // source row that matches several reservations is therefore counted once for each
                // of them.
                if (!(creditsData == null || CollectionUtils.isEmpty(creditsData))) {
                    filteredCreditsData = filterByReference(row.getTransactionId(), creditsData);
                }
                if (!(deliveryData == null || CollectionUtils.isEmpty(deliveryData))) {
                    filteredDeliveryData = filterByReference(row.getTransactionId(), deliveryData);
                }
                // Credits are placed before deliveries, so when a credit and a delivery are equal,
                // the credit becomes the kept entry and the delivery is merged into it.
                if (filteredCreditsData != null && !CollectionUtils.isEmpty(filteredCreditsData)) {
                    finalReturnData.addAll(filteredCreditsData);
                }
                if (filteredDeliveryData != null && !CollectionUtils.isEmpty(filteredDeliveryData)) {
                    finalReturnData.addAll(filteredDeliveryData);
                }
                if (!CollectionUtils.isEmpty(finalReturnData)) {
                    for (TaxDetail2 returnItem : finalReturnData) {
                        // Entries are matched with TaxDetail2.equals. The first occurrence is
                        // added to the page's item list and later equal ones add their amounts
                        // into it.
                        if (specificItem.contains(returnItem)) {
                            TaxDetail2 specificDirect = specificItem.get(specificItem.indexOf(returnItem));
                            // Null utgst and sgst are set to 0 on the source row itself. This lets
                            // the sums below unbox them, and the change stays visible on the
                            // fetched objects.
                            if (returnItem.getUtgst() == null) {
                                returnItem.setUtgst(Double.valueOf(0.0d));
                            }
                            if (returnItem.getSgst() == null) {
                                returnItem.setSgst(Double.valueOf(0.0d));
                            }
                            specificDirect.addCgst(returnItem.getCgst());
                            specificDirect.addIgst(returnItem.getIgst());
                            specificDirect.addUtgst(returnItem.getUtgst());
                            // The page's sgst column holds sgst plus utgst. For example, sgst 9
                            // and utgst 2 store 11.
                            Double tempSgst = Double.valueOf(returnItem.getSgst().doubleValue() + returnItem.getUtgst().doubleValue());
                            specificDirect.addSgst(tempSgst);
                            specificDirect.addCess(returnItem.getCess());
                            specificDirect.addTaxableValue(returnItem.getTaxableValue());
                            subInvoice.addTaxableValue(returnItem.getTaxableValue());
                            subInvoice.addCess(returnItem.getCess());
                            Double tempSgst2 = Double.valueOf(returnItem.getSgst().doubleValue() + returnItem.getUtgst().doubleValue());
                            subInvoice.addSgst(tempSgst2);
                            subInvoice.addIgst(returnItem.getIgst());
                            subInvoice.addCgst(returnItem.getCgst());
                            // The report-level sgst adds up sgst only, without utgst, so it can be
                            // lower than the sum of the page sgst columns. In the example above
                            // (sgst 9, utgst 2) it grows by 9 while the page shows 11.
                            sgst = Double.valueOf(returnItem.getSgst().doubleValue() + sgst.doubleValue());
                            // igst, cess and cgst are unboxed without null checks, so every credit
                            // and delivery row must carry them, or a NullPointerException ends the
                            // build.
                            igst = Double.valueOf(returnItem.getIgst().doubleValue() + igst.doubleValue());
                            cess = Double.valueOf(returnItem.getCess().doubleValue() + cess.doubleValue());
                            cgst = Double.valueOf(returnItem.getCgst().doubleValue() + cgst.doubleValue());
                            if (returnItem.getTaxableValue() != null) {
                                taxableValue = Double.valueOf(returnItem.getTaxableValue().doubleValue() + taxableValue.doubleValue());
                            }
                        } else {
                            subInvoice.addTaxableValue(returnItem.getTaxableValue());
                            subInvoice.addCess(returnItem.getCess());
                            if (returnItem.getUtgst() == null) {
                                returnItem.setUtgst(Double.valueOf(0.0d));
                            }
                            if (returnItem.getSgst() == null) {
                                returnItem.setSgst(Double.valueOf(0.0d));
                            }
                            Double tempSgst3 = Double.valueOf(returnItem.getSgst().doubleValue() + returnItem.getUtgst().doubleValue());
                            subInvoice.addSgst(tempSgst3);
                            subInvoice.addIgst(returnItem.getIgst());
                            subInvoice.addCgst(returnItem.getCgst());
                            sgst = Double.valueOf(returnItem.getSgst().doubleValue() + sgst.doubleValue());
                            igst = Double.valueOf(returnItem.getIgst().doubleValue() + igst.doubleValue());
                            cess = Double.valueOf(returnItem.getCess().doubleValue() + cess.doubleValue());
                            cgst = Double.valueOf(returnItem.getCgst().doubleValue() + cgst.doubleValue());
                            if (returnItem.getTaxableValue() != null) {
                                taxableValue = Double.valueOf(returnItem.getTaxableValue().doubleValue() + taxableValue.doubleValue());
                            }
                            specificItem.add(returnItem);
                        }
                    }
                }
                // Every reservation becomes a report item, even when no credits or deliveries
                // matched it; its page then has no items.
                SyncTransactionPayload ledgerRow = new SyncTransactionPayload();
                ledgerRow.setCols(row);
                ledgerRow.setTransactionId(row.getTransactionId());
                if (saleInvoiceReportItem.getItems() == null) {
                    saleInvoiceReportItem.setItems(new ArrayList());
                    saleInvoiceReportItem.getItems().add(ledgerRow);
                } else {
                    saleInvoiceReportItem.getItems().add(ledgerRow);
                }
            }
        }
        // The totals are cleared and then each column is rounded with amountFormat. The null
        // checks always pass, because the accumulators start at 0 and are only ever reassigned
        // with Double.valueOf.
        saleSubInvoiceReportItem.reset();
        if (taxableValue != null) {
            saleSubInvoiceReportItem.setTaxableValue(Double.valueOf(this.amountFormat.format(taxableValue)));
        }
        if (cess != null) {
            saleSubInvoiceReportItem.setCess(Double.valueOf(this.amountFormat.format(cess)));
        }
        if (cgst != null) {
            saleSubInvoiceReportItem.setCgst(Double.valueOf(this.amountFormat.format(cgst)));
        }
        if (igst != null) {
            saleSubInvoiceReportItem.setIgst(Double.valueOf(this.amountFormat.format(igst)));
        }
        if (sgst != null) {
            saleSubInvoiceReportItem.setSgst(Double.valueOf(this.amountFormat.format(sgst)));
        }
        saleInvoiceReportItem.setTotals(saleSubInvoiceReportItem);
        return saleInvoiceReportItem;
    }

    /**
     * Lists grouped rows for a date. Each group is introduced by a header row, and the report
     * total is the sum of all non-null row amounts. The lookup used depends on which of the item,
     * category and party filters are set.
     */
    public final GroupedReport buildGroupedReport(ReportFilter filter) throws Exception {
        GroupedReport report = new GroupedReport();
        ArrayList rows = new ArrayList<>();
        Date date = filter.getDate();
        String itemId = filter.getItemId();
        String categoryId = filter.getCategoryId();
        String partyId = filter.getPartyId();
        // The enabled switch is passed to the lookups as 1 or 0.
        int flag = filter.isEnabled() ? 1 : 0;
        List foundRows;
        // Picks one of eight lookups, one for each combination of null and non-null party, item
        // and category. The final branch is reached only when all three are set.
        if (partyId == null && itemId == null && categoryId == null) {
            foundRows = findGroupedRows(flag, date);
        } else if (itemId == null && categoryId == null && partyId != null) {
            foundRows = findGroupedRowsByParty(flag, partyId, date);
        } else if (itemId != null && categoryId == null && partyId == null) {
            foundRows = findGroupedRowsByItem(flag, itemId, date);
        } else if (itemId == null && categoryId != null && partyId == null) {
            foundRows = findGroupedRowsByCategory(flag, categoryId, date);
        } else if (itemId != null && categoryId == null && partyId != null) {
            foundRows = findGroupedRowsByPartyAndItem(date, partyId, itemId, flag);
        } else if (itemId == null && categoryId != null && partyId != null) {
            foundRows = findGroupedRowsByPartyAndCategory(date, partyId, categoryId, flag);
        } else if (itemId != null && categoryId != null && partyId == null) {
            foundRows = findGroupedRowsByCategoryAndItem(date, categoryId, itemId, flag);
        } else {
            foundRows = findGroupedRowsByPartyCategoryAndItem(date, partyId, categoryId, itemId, flag);
        }
        GroupedReportTotals totals = new GroupedReportTotals();
        if (foundRows != null && !CollectionUtils.isEmpty(foundRows)) {
            // The first row of each group is preceded by a header row for that group
            for (GroupedRow row : (List<GroupedRow>) foundRows) {
                // Group detection uses GroupedRow.equals on the list built so far, which includes
                // the synthetic headers that copy group id and name.
                if (!rows.contains(row)) {
                    GroupedRow header = new GroupedRow();
                    header.setGroupId(row.getGroupId());
                    header.setGroupName(row.getGroupName());
                    header.markAsHeader();
                    rows.add(header);
                    // The header has just been appended, so indexOf(header) + 1 normally puts the
                    // row right after it. If an earlier equal element exists, indexOf finds that
                    // one instead.
                    rows.add(rows.indexOf(header) + 1, row);
                } else {
                    // indexOf returns the first equal element. Each later matching row is inserted
                    // right after it, so later rows come before earlier ones with the same match.
                    rows.add(rows.indexOf(row) + 1, row);
                }
            }
        }
        boolean empty = CollectionUtils.isEmpty(rows);
        double total = 0.0d;
        if (!empty) {
            // Headers are wrapped and counted like data rows; a header only adds to the total if
            // it carries a non-null amount.
            for (GroupedRow row : (ArrayList<GroupedRow>) rows) {
                GroupedReportItem item = new GroupedReportItem();
                item.setRow(row);
                item.setGroupId(row.getGroupId());
                item.setGroupName(row.getGroupName());
                if (report.getItems() == null) {
                    report.setItems(new ArrayList<>());
                    report.getItems().add(item);
                } else {
                    report.getItems().add(item);
                }
                if (row.getAmount() != null) {
                    total = row.getAmount() + total;
                }
            }
        } else if (report.getItems() == null) {
            report.setItems(new ArrayList<>());
        }
        totals.reset();
        // The total is rounded by formatting and then parsing with Double.parseDouble, so it
        // depends on amountFormat producing parseable text.
        totals.setTotal(Double.parseDouble(this.amountFormat.format(total)));
        // Totals are attached only when at least one item exists; an empty report has an empty
        // item list and no totals.
        if (report.getItems() != null && !CollectionUtils.isEmpty(report.getItems())) {
            report.setTotals(totals);
        }
        return report;
    }

    /**
     * Side effect: a non-null map replaces nameMap, which later buildAccountLedger calls use to
     * relabel rows. Passing null keeps whatever map was set before.
     */
    public List<LedgerReportDetailItemModel> getLedgerDetails(String s, HashMap<String, String> nameMap) {
        if (nameMap != null) {
            this.nameMap = nameMap;
        }
        return findLedgerDetails(s);
    }

    /**
     * Builds a tax summary from sale rows followed by return rows. Rows that are equal under
     * TaxSummaryRow.equals are folded into the first such row, whose rate page gathers one detail
     * per distinct TaxRateDetail plus a page total. Report totals add up every row's tax columns.
     */
    public final TaxSummaryReport buildTaxSummary(String s, Date date, Date date2) {
        TaxSummaryReport report = new TaxSummaryReport();
        TaxRateDetail totals = new TaxRateDetail();
        totals.reset();
        Double igst = Double.valueOf(0.0d);
        Double cgst = Double.valueOf(0.0d);
        Double sgst = Double.valueOf(0.0d);
        Double cess = Double.valueOf(0.0d);
        Double taxableValue = Double.valueOf(0.0d);
        ArrayList groupedRows = new ArrayList<>();
        ArrayList allRows = new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        // Sale rows are added first, so when a sale row and a return row are equal, the sale row
        // becomes the listed group and the return row's amounts are folded into its page.
        ArrayList saleRows = findSaleTaxRows(s, date, date2);
        ArrayList returnRows = findReturnTaxRows(s, date, date2);
        if (saleRows != null && !CollectionUtils.isEmpty(saleRows)) {
            allRows.addAll(saleRows);
        }
        if (returnRows != null && !CollectionUtils.isEmpty(returnRows)) {
            allRows.addAll(returnRows);
        }
        new Gson().i(groupedRows);
        if (!CollectionUtils.isEmpty(allRows)) {
            for (TaxSummaryRow row : (ArrayList<TaxSummaryRow>) allRows) {
                // Only the first row of each equality group becomes a report item. Later equal
                // rows change only its rate page and the report totals.
                if (groupedRows.contains(row)) {
                    TaxSummaryRow existing = (TaxSummaryRow) groupedRows.get(groupedRows.indexOf(row));
                    TaxRatePage page = existing.getRatePage();
                    TaxRateDetail pageTotal = page.getTotal();
                    List<TaxRateDetail> details = page.getItems();
                    // A fresh detail carrying this row's rate and amounts. It is merged into an
                    // existing detail when TaxRateDetail.equals matches one, and appended
                    // otherwise.
                    TaxRateDetail detail = new TaxRateDetail();
                    // Zeroing null utgst and sgst lets the sgst plus utgst sum below unbox without
                    // failing. It also changes the fetched row.
                    if (row.getUtgst() == null) {
                        row.setUtgst(Double.valueOf(0.0d));
                    }
                    if (row.getSgst() == null) {
                        row.setSgst(Double.valueOf(0.0d));
                    }
                    detail.addTaxableValue(row.getTaxableValue());
                    detail.addCess(row.getCess());
                    detail.setRate(row.getRate());
                    // As in the item summary, detail and page sgst hold sgst plus utgst. For
                    // example, sgst 5 and utgst 1 add 6.
                    detail.addSgst(Double.valueOf(row.getSgst().doubleValue() + row.getUtgst().doubleValue()));
                    detail.addIgst(row.getIgst());
                    detail.addCgst(row.getCgst());
                    pageTotal.addTaxableValue(row.getTaxableValue());
                    pageTotal.addCess(row.getCess());
                    pageTotal.addSgst(Double.valueOf(row.getSgst().doubleValue() + row.getUtgst().doubleValue()));
                    pageTotal.addIgst(row.getIgst());
                    pageTotal.addCgst(row.getCgst());
                    if (details.contains(detail)) {
                        // The new detail's utgst has not been given a value through the add calls
                        // above, so it is set to 0 when null before being added into the matching
                        // detail.
                        if (detail.getUtgst() == null) {
                            detail.setUtgst(Double.valueOf(0.0d));
                        }
                        if (detail.getSgst() == null) {
                            detail.setSgst(Double.valueOf(0.0d));
                        }
                        TaxRateDetail existingDetail = details.get(details.indexOf(detail));
                        existingDetail.addCgst(detail.getCgst());
                        existingDetail.addIgst(detail.getIgst());
                        existingDetail.addUtgst(detail.getUtgst());
                        existingDetail.addSgst(Double.valueOf(detail.getSgst().doubleValue() + detail.getUtgst().doubleValue()));
                        existingDetail.addCess(detail.getCess());
                        existingDetail.addTaxableValue(detail.getTaxableValue());
                    } else {
                        details.add(detail);
                    }
                    // sgst is non-null here because it was defaulted above. The report total adds
                    // up sgst alone, so utgst appears only on pages.
                    if (row.getSgst() != null) {
                        sgst = Double.valueOf(row.getSgst().doubleValue() + sgst.doubleValue());
                    }
                    if (row.getIgst() != null) {
                        igst = Double.valueOf(row.getIgst().doubleValue() + igst.doubleValue());
                    }
                    if (row.getCess() != null) {
                        cess = Double.valueOf(row.getCess().doubleValue() + cess.doubleValue());
                    }
                    if (row.getCgst() != null) {
                        cgst = Double.valueOf(row.getCgst().doubleValue() + cgst.doubleValue());
                    }
                    if (row.getTaxableValue() != null) {
                        taxableValue = Double.valueOf(row.getTaxableValue().doubleValue() + taxableValue.doubleValue());
                    }
                    // Writes the same page, list and total objects back. They were already changed
                    // in place through the references read above.
                    page.setItems(details);
                    page.setTotal(pageTotal);
                    existing.setRatePage(page);
                } else {
                    // The first row of a group starts a page with a single detail, and its page
                    // total equals that row's own amounts.
                    TaxRatePage page = new TaxRatePage();
                    TaxRateDetail pageTotal = new TaxRateDetail();
                    ArrayList<TaxRateDetail> details = new ArrayList<>();
                    TaxRateDetail detail = new TaxRateDetail();
                    if (row.getUtgst() == null) {
                        row.setUtgst(Double.valueOf(0.0d));
                    }
                    if (row.getSgst() == null) {
                        row.setSgst(Double.valueOf(0.0d));
                    }
                    pageTotal.addTaxableValue(row.getTaxableValue());
                    pageTotal.addCess(row.getCess());
                    pageTotal.addSgst(Double.valueOf(row.getSgst().doubleValue() + row.getUtgst().doubleValue()));
                    pageTotal.addIgst(row.getIgst());
                    pageTotal.addCgst(row.getCgst());
                    detail.addTaxableValue(row.getTaxableValue());
                    detail.addCess(row.getCess());
                    detail.setRate(row.getRate());
                    detail.addSgst(Double.valueOf(row.getSgst().doubleValue() + row.getUtgst().doubleValue()));
                    detail.addIgst(row.getIgst());
                    detail.addCgst(row.getCgst());
                    details.add(detail);
                    page.setItems(details);
                    page.setTotal(pageTotal);
                    row.setRatePage(page);
                    groupedRows.add(row);
                    if (row.getSgst() != null) {
                        sgst = Double.valueOf(row.getSgst().doubleValue() + sgst.doubleValue());
                    }
                    if (row.getIgst() != null) {
                        igst = Double.valueOf(row.getIgst().doubleValue() + igst.doubleValue());
                    }
                    if (row.getCess() != null) {
                        cess = Double.valueOf(row.getCess().doubleValue() + cess.doubleValue());
                    }
                    if (row.getCgst() != null) {
                        cgst = Double.valueOf(row.getCgst().doubleValue() + cgst.doubleValue());
                    }
                    if (row.getTaxableValue() != null) {
                        taxableValue = Double.valueOf(row.getTaxableValue().doubleValue() + taxableValue.doubleValue());
                    }
                    // The report item wraps the group's first row, so its columns show that row's
                    // values; the combined amounts are on its rate page.
                    TaxSummaryItem item = new TaxSummaryItem();
                    item.setCols(row);
                    item.setTransactionId(row.getTransactionId());
                    if (report.getItems() == null) {
                        report.setItems(new ArrayList<>());
                        report.getItems().add(item);
                    } else {
                        report.getItems().add(item);
                    }
                }
            }
        } else {
            report.setItems(new ArrayList<>());
        }
        // These fallbacks never trigger, because each accumulator starts at 0 and is only
        // reassigned to non-null sums.
        Double cessTotal = cess == null ? Double.valueOf(0.0d) : cess;
        Double cgstTotal = cgst == null ? Double.valueOf(0.0d) : cgst;
        Double sgstTotal = sgst == null ? Double.valueOf(0.0d) : sgst;
        Double igstTotal = igst == null ? Double.valueOf(0.0d) : igst;
        Double taxableTotal = taxableValue == null ? Double.valueOf(0.0d) : taxableValue;
        totals.setCgst(Double.valueOf(this.amountFormat.format(cgstTotal)));
        totals.setIgst(Double.valueOf(this.amountFormat.format(igstTotal)));
        totals.setSgst(Double.valueOf(this.amountFormat.format(sgstTotal)));
        totals.setCess(Double.valueOf(this.amountFormat.format(cessTotal)));
        totals.setTaxableValue(Double.valueOf(this.amountFormat.format(taxableTotal)));
        // An empty report gets one placeholder item with a blank TaxSummaryRow, so the item list
        // is never empty on return.
        if (report.getItems() == null || CollectionUtils.isEmpty(report.getItems())) {
            ArrayList items = new ArrayList<>();
            TaxSummaryItem emptyItem = new TaxSummaryItem();
            emptyItem.setCols(new TaxSummaryRow());
            items.add(0, emptyItem);
            report.setItems(items);
        }
        // Totals are attached only when the rounded taxable total is above 0. A period whose
        // taxable values sum to 0 or less has items but no totals.
        if (report.getItems() != null && !CollectionUtils.isEmpty(report.getItems())) {
            if (totals.getTaxableValue() == null) {
                totals.setTaxableValue(Double.valueOf(0.0d));
            }
            if (totals.getTaxableValue().doubleValue() > 0.0d) {
                report.setTotals(totals);
            }
        }
        return report;
    }

    /**
     * Summarises payments by account for a date range and the given type codes. Mode rows are
     * listed unless their account's root parent has nature 104. Those rows are folded into a
     * single "On Credit" item appended at the end. The grand total covers listed rows plus the
     * credit amounts.
     */
    public final PaymentSummaryReport buildPaymentSummary(Date date, Date date2, int[] is) {
        PaymentSummaryReport report = new PaymentSummaryReport();
        try {
            ArrayList rows = new ArrayList<>();
            PaymentSummaryTotals totals = new PaymentSummaryTotals();
            totals.reset();
            Double total = Double.valueOf(0.0d);
            Double creditTotal = Double.valueOf(0.0d);
            // The payment rows are used only to build the parent-account hierarchy; the listed
            // rows come from findPaymentModeRows.
            ArrayList paymentRows = findPaymentRows(date, date2, is);
            List parentModels = toParentItemModels(paymentRows);
            ArrayList modeRows = findPaymentModeRows(date, date2, is);
            // A null or empty mode lookup leaves rows empty, which leads to a report that holds
            // only the "On Credit" item.
            if (modeRows == null) {
                modeRows = new ArrayList<>();
            }
            if (!CollectionUtils.isEmpty(modeRows)) {
                rows.addAll(modeRows);
            } else {
                modeRows = new ArrayList<>();
                rows.addAll(modeRows);
            }
            new Gson().i(paymentRows);
            new Gson().i(modeRows);
            new Gson().i(parentModels);
            if (!CollectionUtils.isEmpty(rows)) {
                for (PaymentSummaryRow row : (ArrayList<PaymentSummaryRow>) rows) {
                    Double amount = row.getAmount();
                    if (amount == null) {
                        amount = Double.valueOf(0.0d);
                    }
                    // Row amounts are rounded in place, with null treated as 0, so the rounded
                    // value is what gets summed and shown.
                    row.setAmount(Double.valueOf(this.amountFormat.format(amount)));
                    boolean onCredit = false;
                    if (parentModels != null && !CollectionUtils.isEmpty(parentModels)) {
                        // A probe holding only the account id. The lookup depends on
                        // ParentItemModel.equals matching on that field.
                        ParentItemModel model = new ParentItemModel();
                        model.setAccountId(row.getAccountId());
                        if (parentModels.contains(model)) {
                            ParentItemModel found = (ParentItemModel) parentModels.get(parentModels.indexOf(model));
                            new Gson().i(found);
                            // The parent account name comes from the root model that
                            // findRootParent returns, and that root's nature decides whether the
                            // row is listed or counted toward credit.
                            ParentItemModel parent = findRootParent(parentModels, found);
                            row.setParentAccountName(parent.getParentAccountName());
                            // Rows under a parent of nature 104 are not listed; matching ones count toward the credit row
                            if (parent.getNature() == 104) {
                                onCredit = true;
                                // Only rows whose account id equals their payment account id,
                                // ignoring case, add to the credit amount and to the grand total.
                                // For example, "A1" against "a1" counts, while rows of a credit
                                // account paid from another account drop out of both.
                                if (row.getPaymentAccountId() != null && row.getAccountId() != null && row.getAccountId().equalsIgnoreCase(row.getPaymentAccountId()) && row.getAmount() != null) {
                                    creditTotal = Double.valueOf(creditTotal.doubleValue() + row.getAmount().doubleValue());
                                    total = Double.valueOf(total.doubleValue() + row.getAmount().doubleValue());
                                }
                            }
                        }
                    }
                    // Rows that found no model, or whose root nature differs, are listed and their
                    // rounded amount is added to the grand total.
                    if (!onCredit) {
                        total = Double.valueOf(total.doubleValue() + row.getAmount().doubleValue());
                        PaymentSummaryItem item = new PaymentSummaryItem();
                        item.setRow(row);
                        item.setAccountId(row.getAccountId());
                        item.setGroupName(row.getGroupName());
                        if (report.getItems() == null) {
                            report.setItems(new ArrayList<>());
                            report.getItems().add(item);
                        } else {
                            report.getItems().add(item);
                        }
                    }
                }
            } else {
                report.setItems(new ArrayList<>());
            }
            // The credit item is always appended last, even when its amount is 0. Its amount is an
            // unrounded sum.
            PaymentSummaryRow creditRow = new PaymentSummaryRow();
            creditRow.setAccountId("On Credit");
            creditRow.setGroupName("Other");
            creditRow.setAmount(creditTotal);
            PaymentSummaryItem creditItem = new PaymentSummaryItem();
            creditItem.setRow(creditRow);
            creditItem.setAccountId(creditRow.getAccountId());
            creditItem.setGroupName(creditRow.getGroupName());
            if (report.getItems() == null) {
                report.setItems(new ArrayList<>());
                report.getItems().add(creditItem);
            } else {
                report.getItems().add(creditItem);
            }
            // On the normal path the total is rounded and attached, and the method returns here.
            // The reset to an empty list below runs only if no items are present at this point.
            if (report.getItems() != null && !CollectionUtils.isEmpty(report.getItems())) {
                if (total != null) {
                    totals.setTotal(Double.valueOf(this.amountFormat.format(total)));
                }
                report.setTotals(totals);
                return report;
            }
            report.setItems(new ArrayList<>());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return report;
    }
}
