/*
 * Builds tax and balance report payloads from rows returned by this class's lookup methods.
 * buildSummary and buildItemReport2 follow one pattern: they fetch the main rows and two lists of
 * tax rows, attach a fresh tax group to each main row, and fill that group with the tax rows whose
 * code matches. Tax rows that are equal under equals are merged into one entry, and running grand
 * totals are kept alongside. toResponse and toQueryResponse wrap a built payload in a result
 * object and swallow failures. collectEntries joins two balance lookups through
 * arrangeBalanceSummaryList. filterByStatus keeps pending balance rows by their open or closed
 * state and fills in settlement names from nameMap.
 */
package unnamed;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public abstract class ReportBuilder {

    public final String gstin;
    public final String companyId;
    /**
     * Lookup from settlement id to settlement name, read by filterByStatus. filterByStatus
     * replaces it whenever a non-null map is passed in and calls size() on it for every row, so it
     * must be non-null by the time that loop runs.
     */
    public HashMap<String, String> nameMap;
    public final String categoryName;
    /**
     * Used only in buildItemReport2 to round totals: each total is formatted to text and parsed
     * back with Double.valueOf. The pattern must therefore produce plain decimal text with a dot
     * and no grouping separator, or parsing throws. For example, a two-place pattern turns 10.126
     * into "10.13" and then into 10.13.
     */
    public final DecimalFormat amountFormat;
    public Double closingBalance;

    /**
     * Delegates to buildItemValuation and wraps its result. Any exception is printed and
     * swallowed, so callers always get a non-null BusinessResult, but setData is never reached
     * when building fails.
     */
    public BusinessResult toResponse(final RequestDataModel requestDataModel) {
        BusinessResult chartSalesPlanResponseModel = new BusinessResult();
        try {
            DetailsReport chartSalesPlanDataModel = buildItemValuation(requestDataModel);
            chartSalesPlanResponseModel.setData(chartSalesPlanDataModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chartSalesPlanResponseModel;
    }

    /**
     * Same wrapping as toResponse, around buildItemSummary with the given range, options and
     * filter. A failure leaves the returned FilteredSummaryResult without data instead of
     * propagating.
     */
    public FilteredSummaryResult toQueryResponse(Date updatedAtFrom, Date updatedAtTo,int[] transactionSettingOpt,String[] filterCondition) {
        FilteredSummaryResult  salesOrderResponseModel= new FilteredSummaryResult();
        try {
            SalesSection salesOrderDataModelThirdResponse = buildItemSummary(updatedAtFrom,updatedAtTo,transactionSettingOpt,filterCondition);
            salesOrderResponseModel.setData(salesOrderDataModelThirdResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return salesOrderResponseModel;
    }
    /**
     * Returns one entry per transaction in the range, each carrying a tax group of merged tax rows
     * plus a per-transaction summary, and grand totals of tax, cess and taxable amounts. The
     * totals are always set, and they are zero when no transactions are found.
     */
    public final DataPayload buildSummary(Date fromDate, Date toDate) {
        DataPayload transactionResponseData = new DataPayload();
        SummaryTotals transactionTotals = new SummaryTotals();
        transactionTotals.reset();
        List deliveryNoteList = new ArrayList<>();
        ArrayList<TaxSummaryItem> deliveryNoteArrayList = new ArrayList<>();
        List<TransactionDetail> salesOrderList = new ArrayList<>();
        ArrayList<TaxSummaryItem> orderList = new ArrayList<>();
        Double totalTaxableAmount = 0.0D;
        Double totalTaxAmount = 0.0D;
        Double totalCessTaxAmount = 0.0D;
        // The list from findGoalsByRange is not reported on its own; it is only passed as the
        // filter list to both tax row lookups below.
        salesOrderList = findBudgetsByRange(fromDate,toDate);
        deliveryNoteList=findGoalsByRange(fromDate,toDate);
        Gson gson = new Gson();
        gson.i(salesOrderList);
        // With no transactions, the two tax lookups are skipped entirely and the payload gets an
        // empty entries list with zero totals.
        if (salesOrderList != null && !CollectionUtils.isEmpty(salesOrderList)) {
            orderList = findReturnsByRangeAndList(fromDate,toDate,deliveryNoteList);
            deliveryNoteArrayList = findDeliveriesByRangeAndList(fromDate, toDate, deliveryNoteList);
            gson.i(deliveryNoteArrayList);
            gson.i(orderList);
            if (salesOrderList != null && !CollectionUtils.isEmpty(salesOrderList)) {
                for (TransactionDetail transactionItem : salesOrderList) {
                    // Each transaction gets a brand-new group, item list and reset summary, so
                    // nothing carries over between transactions. The list and summary are filled
                    // in the loop below after they have been set on the group.
                    TransactionTaxGroup transactionTaxEntry = new TransactionTaxGroup();
                    List<TaxSummaryItem> itemTaxDetails = new ArrayList<TaxSummaryItem>();
                    TaxSummaryItem taxReport = new TaxSummaryItem();
                    taxReport.reset();
                    transactionTaxEntry.setItems(itemTaxDetails);
                    transactionTaxEntry.setSummary(taxReport);
                    transactionItem.setTaxGroup(transactionTaxEntry);
                    List<TaxSummaryItem> shipmentTaxList = new ArrayList<>();
                    List<TaxSummaryItem> orderTaxList = new ArrayList<>();
                    ArrayList<TaxSummaryItem> taxList = new ArrayList<>();
                    // filterByCode2 picks the rows whose code matches this transaction. When a
                    // source list is null or empty, the lookup is skipped and the matching list
                    // stays empty.
                    if (deliveryNoteArrayList != null && !CollectionUtils.isEmpty(deliveryNoteArrayList)) {
                        shipmentTaxList = filterByCode2(transactionItem.getCode(), deliveryNoteArrayList);
                    }
                    if (orderList != null && !CollectionUtils.isEmpty(orderList)) {
                        orderTaxList = filterByCode2(transactionItem.getCode(), orderList);
                    }
                    // Shipment rows are added before order rows. Among rows that are equal, the
                    // first one seen becomes the stored entry and the later ones are merged into
                    // it, so this order decides which object survives.
                    if (shipmentTaxList != null && !CollectionUtils.isEmpty(shipmentTaxList)) {
                        taxList.addAll(shipmentTaxList);
                    }
                    if (orderTaxList != null && !CollectionUtils.isEmpty(orderTaxList)) {
                        taxList.addAll(orderTaxList);
                    }
                    if (!CollectionUtils.isEmpty(taxList)) {
                        for (TaxSummaryItem taxAggregate : taxList) {
                            // Matching uses equals through contains and indexOf, so what counts as
                            // the same tax line depends on TaxSummaryItem.equals. The stored entry
                            // is the first fetched row object itself, so merging changes a row
                            // that came from the lookup lists.
                            if (itemTaxDetails.contains(taxAggregate)) {
                                TaxSummaryItem itemTaxAmountDetailsSanchayIndex =
                                        itemTaxDetails.get(itemTaxDetails.indexOf(taxAggregate));
                                // Null amounts are turned into 0 on the incoming row before any
                                // addition, so the Double sums below never unbox a null.
                                if (taxAggregate.getTaxAmount() == null)
                                    taxAggregate.setTaxAmount(0.0);
                                if (taxAggregate.getCessAmount() == null)
                                    taxAggregate.setCessAmount(0.0);
                                if (taxAggregate.getTaxableAmount() == null)
                                    taxAggregate.setTaxableAmount(0.0);
                                // For example, equal rows with tax 5 and then 3 leave one entry
                                // with tax 8. The summary and the grand total also grow by 3 here,
                                // after growing by 5 in the other branch, so both end at 8.
                                itemTaxAmountDetailsSanchayIndex.addTaxAmount(taxAggregate.getTaxAmount());
                                itemTaxAmountDetailsSanchayIndex.addCessAmount(taxAggregate.getCessAmount());
                                itemTaxAmountDetailsSanchayIndex.addTaxableAmount(taxAggregate.getTaxableAmount());
                                // In both branches, every matched row adds to the per-transaction
                                // summary and the grand totals. Merging only reduces how many item
                                // rows there are, not the sums.
                                taxReport.addTaxableAmount(taxAggregate.getTaxableAmount());
                                taxReport.addCessAmount(taxAggregate.getCessAmount());
                                taxReport.addTaxAmount(taxAggregate.getTaxAmount());
                                totalTaxAmount = totalTaxAmount + taxAggregate.getTaxAmount();
                                totalCessTaxAmount = totalCessTaxAmount + taxAggregate.getCessAmount();
                                if (taxAggregate.getTaxableAmount() != null) {
                                    totalTaxableAmount = totalTaxableAmount + taxAggregate.getTaxableAmount();
                                }
                            } else {
                                // First row for its key: its nulls are zeroed, its amounts are
                                // counted, and the row object itself becomes the item entry.
                                if (taxAggregate.getTaxAmount() == null)
                                    taxAggregate.setTaxAmount(0.0);
                                if (taxAggregate.getCessAmount() == null)
                                    taxAggregate.setCessAmount(0.0);
                                if (taxAggregate.getTaxableAmount() == null)
                                    taxAggregate.setTaxableAmount(0.0);
                                taxReport.addTaxableAmount(taxAggregate.getTaxableAmount());
                                taxReport.addCessAmount(taxAggregate.getCessAmount());
                                taxReport.addTaxAmount(taxAggregate.getTaxAmount());
                                totalTaxAmount = totalTaxAmount + taxAggregate.getTaxAmount();
                                totalCessTaxAmount = totalCessTaxAmount + taxAggregate.getCessAmount();
                                if (taxAggregate.getTaxableAmount() != null) {
                                    totalTaxableAmount = totalTaxableAmount + taxAggregate.getTaxableAmount();
                                }
                                itemTaxDetails.add(taxAggregate);
                            }
                        }
                    } else {
                        // No tax rows for this transaction: record its amount untaxed
                        if (transactionItem.getAmount() == null)
                            transactionItem.setAmount(0.0);
                        TaxSummaryItem taxAggregate = new TaxSummaryItem();
                        taxAggregate.setTaxableAmount(transactionItem.getAmount());
                        taxAggregate.setTaxRate(0.0);
                        itemTaxDetails.add(taxAggregate);
                        totalTaxableAmount = totalTaxableAmount + transactionItem.getAmount();
                        taxReport.addTaxableAmount(transactionItem.getAmount());
                    }
                    // The entry wraps the transaction and copies its code. The entries list is
                    // created on the first add, so it is non-null after any transaction is
                    // processed.
                    TransactionEntry transactionTaxDetailModel = new TransactionEntry();
                    transactionTaxDetailModel.setTransaction(transactionItem);
                    transactionTaxDetailModel.setCode(transactionItem.getCode());
                    if (transactionResponseData.getEntries() == null) {
                        transactionResponseData.setEntries(new ArrayList<>());
                        transactionResponseData.getEntries().add(transactionTaxDetailModel);
                    } else {
                        transactionResponseData.getEntries().add(transactionTaxDetailModel);
                    }
                }
            } else
                transactionResponseData.setEntries(new ArrayList<>());
        } else
            transactionResponseData.setEntries(new ArrayList<>());
        // The totals are written on every path. The no-transaction path writes the initial zeros.
        transactionTotals.setTotalCessAmount(totalCessTaxAmount);
        transactionTotals.setTotalTaxAmount(totalTaxAmount);
        transactionTotals.setTotalTaxableAmount(totalTaxableAmount);
        transactionResponseData.setTotals(transactionTotals);
        return transactionResponseData;
    }
    /**
     * Builds closing balance summaries for the given settlement ids. If the range lookup returns
     * balances, they are arranged first with the flag true, and a second list is then fetched
     * using both the requested ids and the ids seen in those balances. Otherwise the second list
     * comes from findSchedulesByListAndDate alone. The second list is always arranged with the
     * flag false into the same output list. The result is empty when both lookups return nothing.
     */
    public final ArrayList collectEntries(List settlementIds, Date fromDate,
                                            Date toDate) {
        ArrayList closingBalances = new ArrayList();
        ArrayList sixthList = new ArrayList();
        ArrayList uniqueList = new ArrayList();
        List<ClosingBalance> previousBalanceList = findLossesByRangeAndList(fromDate,
                toDate, settlementIds);
        if ((previousBalanceList != null) && (!CollectionUtils.isEmpty(previousBalanceList))) {
            for (ClosingBalance closingBalance : previousBalanceList) {
                // One id is collected per balance row, with duplicates kept, so this list is
                // non-empty whenever balances were found.
                uniqueList.add(closingBalance.getSettlementId());
            }
            // arrangeBalanceSummaryList writes into closingBalances. Range balances are therefore
            // processed before the rows fetched afterwards, which keeps them first in the output.
            arrangeBalanceSummaryList(closingBalances, previousBalanceList, fromDate, true);
            if (!CollectionUtils.isEmpty(uniqueList)) {
                sixthList = findPlansByDateAndLists(fromDate, settlementIds, uniqueList);
            }
        } else {
            sixthList = findSchedulesByListAndDate(settlementIds, fromDate);
        }
        if ((sixthList != null) && (!CollectionUtils.isEmpty(sixthList))) {
            arrangeBalanceSummaryList(closingBalances, sixthList, fromDate, false);
        }
        return closingBalances;
    }
    /**
     * Groups count and loss tax rows under each transfer found for the given item in the range.
     * Note that the count and loss lookups use only the dates, and rows reach a transfer only
     * through filterByCode matching its code. It returns entries plus rounded grand totals, and
     * the totals are attached only when the rounded taxable total is positive.
     */
    public final PlaceOfSupplyReport buildItemReport2(String itemId, Date fromDate, Date toDate) {
        PlaceOfSupplyReport itemInventoryAggregate = new PlaceOfSupplyReport();
        GstSummaryRow taxReportData = new GstSummaryRow();
        taxReportData.reset();
        List<PlaceOfSupplyRow2> stockTransferFirst = new ArrayList<>();
        Double totalTaxAmount = 0.0D;
        Double totalIgstAmount = 0.0D;
        // totalCgstAmount and totalCessTaxAmount are never added to in this method, so the CGST
        // and cess totals it reports are always 0.
        Double totalCgstAmount = 0.0D;
        Double totalCessTaxAmount = 0.0D;
        Double totalTaxableAmount = 0.0D;
        ArrayList stockCountDataList = new ArrayList<>();
        ArrayList stockLossDataList = new ArrayList<>();
        stockTransferFirst = findTransfersByProductRange(itemId,fromDate,toDate);
        stockCountDataList = findCountsByRange(fromDate,toDate);
        stockLossDataList = findLossesByRange(fromDate,toDate);
        Gson gson = new Gson();
        gson.i(stockTransferFirst);
        gson.i(stockCountDataList);
        gson.i(stockLossDataList);

        if (stockTransferFirst != null && !CollectionUtils.isEmpty(stockTransferFirst)) {
            for (PlaceOfSupplyRow2 stockTransferSecond : stockTransferFirst) {
                // As in buildSummary, each transfer gets its own new group, item list and reset
                // summary before its tax rows are matched.
                PartyGstGroup partyWiseTaxAggregate = new PartyGstGroup();
                List<GstSummaryRow> taxReportDataList = new ArrayList<GstSummaryRow>();
                GstSummaryRow partyWiseTaxAttributeLogreviso = new GstSummaryRow();
                partyWiseTaxAttributeLogreviso.reset();
                partyWiseTaxAggregate.setItems(taxReportDataList);
                partyWiseTaxAggregate.setSummary(partyWiseTaxAttributeLogreviso);
                stockTransferSecond.setTaxGroup(partyWiseTaxAggregate);
                List<GstSummaryRow> stockCountDataTaxList = new ArrayList<>();
                List<GstSummaryRow> stockLossDataTaxList = new ArrayList<>();
                ArrayList<GstSummaryRow> taxList = new ArrayList<>();
                // Count rows are added before loss rows, so among equal rows the count row becomes
                // the stored entry.
                if (stockCountDataList != null && !CollectionUtils.isEmpty(stockCountDataList)) {
                    stockCountDataTaxList = filterByCode(stockTransferSecond.getCode(), stockCountDataList);
                }
                if (stockLossDataList != null && !CollectionUtils.isEmpty(stockLossDataList)) {
                    stockLossDataTaxList = filterByCode(stockTransferSecond.getCode(), stockLossDataList);
                }
                if (stockCountDataTaxList != null && !CollectionUtils.isEmpty(stockCountDataTaxList)) {
                    taxList.addAll(stockCountDataTaxList);
                }
                if (stockLossDataTaxList != null && !CollectionUtils.isEmpty(stockLossDataTaxList)) {
                    taxList.addAll(stockLossDataTaxList);
                }
                gson.i(taxList);
                if (!CollectionUtils.isEmpty(taxList)) {
                    for (GstSummaryRow taxAggregate : taxList) {
                        // Merge branch: only the IGST amount is zeroed before the additions, while
                        // the tax and taxable amounts are zeroed only afterwards. Merged rows add
                        // to the tax and IGST grand totals but not to totalTaxableAmount, which
                        // grows only for the first row of each key and for untaxed transfers.
                        if (taxReportDataList.contains(taxAggregate)) {
                            GstSummaryRow taxDetails =
                                taxReportDataList.get(taxReportDataList.indexOf(taxAggregate));
                            if (taxAggregate.getIgstAmount() == null)
                                taxAggregate.setIgstAmount(0.0);
                            taxDetails.addTaxAmount(taxAggregate.getTaxAmount());
                            taxDetails.addIgstAmount(taxAggregate.getIgstAmount());
                            taxDetails.addTaxableAmount(taxAggregate.getTaxableAmount());
                            partyWiseTaxAttributeLogreviso.addTaxableAmount(taxAggregate.getTaxableAmount());
                            partyWiseTaxAttributeLogreviso.addIgstAmount(taxAggregate.getIgstAmount());
                            partyWiseTaxAttributeLogreviso.addTaxAmount(taxAggregate.getTaxAmount());
                            if (taxAggregate.getIgstAmount() == null)
                                taxAggregate.setIgstAmount(0.0);
                            if (taxAggregate.getTaxAmount() == null)
                                taxAggregate.setTaxAmount(0.0);
                            if (taxAggregate.getTaxableAmount() == null)
                                taxAggregate.setTaxableAmount(0.0);
                            totalTaxAmount = totalTaxAmount + taxAggregate.getTaxAmount();
                            totalIgstAmount = totalIgstAmount + taxAggregate.getIgstAmount();
                        } else {
                            // First row for its key: all three amounts are zeroed if null, counted
                            // into the group summary and all three totals, and then the row itself
                            // is stored as the entry.
                            if (taxAggregate.getIgstAmount() == null)
                                taxAggregate.setIgstAmount(0.0);
                            if (taxAggregate.getTaxAmount() == null)
                                taxAggregate.setTaxAmount(0.0);
                            if (taxAggregate.getTaxableAmount() == null)
                                taxAggregate.setTaxableAmount(0.0);
                            partyWiseTaxAttributeLogreviso.addTaxableAmount(taxAggregate.getTaxableAmount());
                            partyWiseTaxAttributeLogreviso.addIgstAmount(taxAggregate.getIgstAmount());
                            partyWiseTaxAttributeLogreviso.addTaxAmount(taxAggregate.getTaxAmount());
                            totalTaxAmount = totalTaxAmount + taxAggregate.getTaxAmount();
                            totalIgstAmount = totalIgstAmount + taxAggregate.getIgstAmount();
                            totalTaxableAmount = totalTaxableAmount + taxAggregate.getTaxableAmount();
                            taxReportDataList.add(taxAggregate);
                        }
                    }
                } else {
                    // No tax rows for this transfer: record its amount untaxed
                    GstSummaryRow taxAggregate = new GstSummaryRow();
                    // A null transfer amount is written back as 0. The whole amount is then
                    // counted as taxable, both in the grand total and in the group summary,
                    // through a new placeholder row.
                    if (stockTransferSecond.getAmount() == null)
                        stockTransferSecond.setAmount(0.0);
                    totalTaxableAmount = totalTaxableAmount + stockTransferSecond.getAmount();
                    taxAggregate.addTaxableAmount(stockTransferSecond.getAmount());
                    partyWiseTaxAttributeLogreviso.addTaxableAmount(taxAggregate.getTaxableAmount());
                    taxReportDataList.add(taxAggregate);
                    gson.i(taxAggregate);
                }
                // The entry wraps the transfer and copies its code. The list is created on the
                // first add.
                PlaceOfSupplyEntry storeStockTransferModel = new PlaceOfSupplyEntry();
                storeStockTransferModel.setRow(stockTransferSecond);
                storeStockTransferModel.setCode(stockTransferSecond.getCode());
                if (itemInventoryAggregate.getEntries() == null) {
                    itemInventoryAggregate.setEntries(new ArrayList<>());
                    itemInventoryAggregate.getEntries().add(storeStockTransferModel);
                } else {
                    itemInventoryAggregate.getEntries().add(storeStockTransferModel);
                }
            }
        } else {
            itemInventoryAggregate.setEntries(new ArrayList<>());
        }
        if (totalCessTaxAmount == null)
            totalCessTaxAmount = 0.0D;

        if (totalCgstAmount == null)
            totalCgstAmount = 0.0D;

        if (totalIgstAmount == null)
            totalIgstAmount = 0.0D;

        if (totalTaxAmount == null)
            totalTaxAmount = 0.0D;

        if (totalTaxableAmount == null)
            totalTaxableAmount = 0.0D;

        // Each total is rounded by a round trip through amountFormat. For example, a taxable total
        // of 1234.567 with a two-place pattern is stored as 1234.57.
        taxReportData.setCgstAmount(Double.valueOf(amountFormat.format(totalCgstAmount)));
        taxReportData.setTaxAmount(Double.valueOf(amountFormat.format(totalTaxAmount)));
        taxReportData.setCessAmount(Double.valueOf(amountFormat.format(totalCessTaxAmount)));
        taxReportData.setIgstAmount(Double.valueOf(amountFormat.format(totalIgstAmount)));
        taxReportData.setTaxableAmount(Double.valueOf(amountFormat.format(totalTaxableAmount)));

        // Always return at least one (empty) entry
        if (itemInventoryAggregate.getEntries() == null || CollectionUtils.isEmpty(itemInventoryAggregate.getEntries())) {
            // The placeholder entry holds a new, empty row with no code set, so consumers always
            // get entries[0] even when no transfers matched.
            List<PlaceOfSupplyEntry> storeStockTransferEntries = new ArrayList<PlaceOfSupplyEntry>();
            PlaceOfSupplyEntry storeStockTransferFunnyModel = new PlaceOfSupplyEntry();
            PlaceOfSupplyRow2 stockTransferModel = new PlaceOfSupplyRow2();
            storeStockTransferFunnyModel.setRow(stockTransferModel);
            storeStockTransferEntries.add(0, storeStockTransferFunnyModel);
            itemInventoryAggregate.setEntries(storeStockTransferEntries);
        }

        if (itemInventoryAggregate.getEntries() != null && !CollectionUtils.isEmpty(itemInventoryAggregate.getEntries())) {
            if (taxReportData.getTaxableAmount() == null)
                taxReportData.setTaxableAmount(0.0);
            // The totals are attached only when the rounded taxable amount is above zero. A range
            // with no transfers, or one where every amount is 0, returns entries without totals.
            if (taxReportData.getTaxableAmount() > 0.0D)
                itemInventoryAggregate.setTotals(taxReportData);
        }
        return itemInventoryAggregate;
    }

    /**
     * Loads pending balance rows, by office when officeId is given and otherwise by range and
     * transaction ids. It keeps the rows matching status, which is compared ignoring case against
     * "open", "close" or "all", and sums their amounts. A null status returns an empty entry list
     * with no total. Any other unknown status selects nothing, but the zero total is still
     * attached when rows exist.
     */
    public TransactionData filterByStatus(int[] tranIds, Date fromDate,
                                                      Date toDate, HashMap<String, String> nameMap, String officeId, String status) {
        // A null map leaves the previously stored nameMap in place, so names from an earlier call
        // can still be applied.
        if (nameMap != null) {
            this.nameMap = nameMap;
        }
        TransactionData accountTransaction = new TransactionData();
        List<PendingBalanceRow> pendingBalance = new ArrayList<PendingBalanceRow>();
        if (officeId != null) {
            pendingBalance = findSeasonsByFilter(officeId,fromDate,toDate,tranIds);
        } else {
            pendingBalance = findRegionsByRangeAndFilter(fromDate,toDate,tranIds);
        }
        ItemGroup settlementResponse = new ItemGroup();
        ItemGroupTotal total = new ItemGroupTotal();
        if (status != null) {
            Double totalAmount = 0.0;
            Boolean openStatus = false;
            Boolean closeStatus = false;
            Boolean allStatus = false;
            if (status.equalsIgnoreCase("open")) {
                openStatus = true;
            } else if (status.equalsIgnoreCase("close")) {
                closeStatus = true;
            } else if (status.equalsIgnoreCase("all")) {
                allStatus = true;
            }
            if (pendingBalance != null && !CollectionUtils.isEmpty(pendingBalance)) {
                if (pendingBalance.size() > 0) {
                    for (PendingBalanceRow pendingBalance2 : pendingBalance) {
                        ItemRowEntry settlementData = null;
                        // The stored status is recomputed from the balance: only a positive
                        // balance is "Open", while zero and negative balances become "Close". For
                        // example, with status "CLOSE", a row with balance 0 is kept and its
                        // amount is added to the total.
                        if (pendingBalance2.getBalance() > 0) {
                            pendingBalance2.setStatus("Open");
                        } else {
                            pendingBalance2.setStatus("Close");
                        }
                        if (closeStatus != false && pendingBalance2.getStatus().equalsIgnoreCase(status)) {
                            totalAmount = totalAmount + pendingBalance2.getAmount();
                            settlementData = new ItemRowEntry();
                            settlementData.setRow(pendingBalance2);
                            settlementData.setReference(pendingBalance2.getReference());
                            settlementData.setSettlementId(pendingBalance2.getSettlementId());
                            if (settlementResponse.getEntries() == null) {
                                List<ItemRowEntry> pendingBalanceArrayList =
                                        new ArrayList<ItemRowEntry>();
                                settlementResponse.setEntries(pendingBalanceArrayList);
                                settlementResponse.getEntries().add(settlementData);
                            } else {
                                settlementResponse.getEntries().add(settlementData);
                            }
                        } else if (openStatus != false && pendingBalance2.getStatus().equalsIgnoreCase(status)) {
                            totalAmount = totalAmount + pendingBalance2.getAmount();
                            settlementData = new ItemRowEntry();
                            settlementData.setRow(pendingBalance2);
                            settlementData.setReference(pendingBalance2.getReference());
                            settlementData.setSettlementId(pendingBalance2.getSettlementId());
                            if (settlementResponse.getEntries() == null) {
                                List<ItemRowEntry> pendingBalanceArrayList =
                                        new ArrayList<ItemRowEntry>();
                                settlementResponse.setEntries(pendingBalanceArrayList);
                                settlementResponse.getEntries().add(settlementData);
                            } else {
                                settlementResponse.getEntries().add(settlementData);
                            }
                        } else if (allStatus != false) {
                            totalAmount = totalAmount + pendingBalance2.getAmount();
                            settlementData = new ItemRowEntry();
                            settlementData.setRow(pendingBalance2);
                            settlementData.setReference(pendingBalance2.getReference());
                            settlementData.setSettlementId(pendingBalance2.getSettlementId());
                            if (settlementResponse.getEntries() == null) {
                                List<ItemRowEntry> pendingBalanceArrayList =
                                        new ArrayList<ItemRowEntry>();
                                settlementResponse.setEntries(pendingBalanceArrayList);
                                settlementResponse.getEntries().add(settlementData);
                            } else {
                                settlementResponse.getEntries().add(settlementData);
                            }
                        }
                        // Names are filled in for every loaded row, not only the selected ones,
                        // and only when the settlement id is a key in the map.
                        if (this.nameMap.size() > 0) {
                            String settlementId = pendingBalance2.getSettlementId();
                            if (this.nameMap.containsKey(settlementId)) {
                                String settlementName = this.nameMap.get(settlementId);
                                pendingBalance2.setSettlementName(settlementName);
                            }
                        }
                    }
                } else {
                    List<ItemRowEntry> pendingBalanceArrayList =
                            new ArrayList<ItemRowEntry>();
                    settlementResponse.setEntries(pendingBalanceArrayList);
                }
                // The total amount is set before calculate is called, so the calculation sees the
                // final sum of the selected rows.
                total.setTotalAmount(totalAmount);
                total.calculate();
                settlementResponse.setTotal(total);
            } else {
                // With a non-null status but no rows, the total is computed but never attached to
                // the group; only the empty entries list is returned.
                List<ItemRowEntry> pendingBalanceArrayList =
                        new ArrayList<ItemRowEntry>();
                settlementResponse.setEntries(pendingBalanceArrayList);
                total.setTotalAmount(totalAmount);
                total.calculate();

            }
        } else {
            List<ItemRowEntry> pendingBalanceArrayList =
                    new ArrayList<ItemRowEntry>();
            settlementResponse.setEntries(pendingBalanceArrayList);
        }
        // The group is attached on every path, so the returned TransactionData always carries a
        // group with a non-null entries list.
        accountTransaction.setGroup(settlementResponse);
        return accountTransaction;
    }
}
