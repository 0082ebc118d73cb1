/*
 * Builds report objects for a date range from records returned by lookup methods such as
 * findHeightsByRange and findRoutesByProductRange. Each builder starts from fresh report objects
 * and walks its fetched list once. Where an entry equals one already kept, it is folded into that
 * first entry instead of getting a new row. Running totals go into a footer and are rounded with
 * amountFormat or quantityFormat. getGstReport and getPartyReport replace the shared nameMap field
 * only when given a non-null map, so a null argument keeps the map stored by an earlier call, and
 * getPartyReport reads that field while building rows.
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
    /**
     * Written as the product name of the statement footer row in getPartyReport.
     */
    public final String accountCode;
    /**
     * Written as the transaction list id of the statement footer row, so it labels the closing
     * balance line.
     */
    public final String balanceLabel;
    /**
     * Written as the transaction list id of the opening-balance row that getPartyReport puts
     * before the fetched movements.
     */
    public final String gstin;
    /**
     * getPartyReport takes a parameter with this same name, and inside that method the name refers
     * to the parameter, not this field.
     */
    public final String buyerGstin;
    /**
     * buildAccountSummary2 takes a parameter with this same name, and inside that method the name
     * refers to the parameter, not this field.
     */
    public final String categoryName;
    public final Gson gson;
    public final String companyId;
    /**
     * Maps a transaction list id to the text that replaces it in statement rows; getPartyReport
     * reads it through this field, not through its argument.
     */
    public HashMap<String, String> nameMap;
    /**
     * Rounds every tax and amount total in the summary builders by formatting to text and parsing
     * back with Double.valueOf, so the formatted text must be parseable as a plain double.
     */
    public final DecimalFormat amountFormat;
    /**
     * Rounds inward, outward and balance figures in getPartyReport using the same
     * format-then-parse round trip as amountFormat.
     */
    public final DecimalFormat quantityFormat;

    /**
     * Makes one detail row per sales record in the range and sums quantity and tax amount into a
     * single footer. The footer is attached only when at least one row exists.
     */
    public GstReport getGstReport(Date startDate, Date endDate, HashMap<String, String> nameMap) {

        // A null map leaves the previously stored nameMap in place rather than clearing it.
        if (nameMap!=null)
            this.nameMap = nameMap;

        GstReport gstReport = new GstReport();
        ReportBody reportBody = new ReportBody();
        List<GstInvoice> gstInvoices = new ArrayList<>();
        ReportFooter reportFooter = new ReportFooter();

        reportFooter.reset();
        // The boxed accumulators start at zero, so a record with a null quantity or tax amount is
        // skipped rather than unboxed.
        Double totalTaxAmount = 0.0, totalQuantity = 0.0;

        // CollectionUtils.isEmpty treats null as empty, so both a null and an empty result take
        // the empty-rows branches below.
        List<SalesRecord> salesRecords = findHeightsByRange(startDate, endDate);
        if (salesRecords != null && !CollectionUtils.isEmpty(salesRecords)) {
            if (salesRecords.size() > 0) {
                for (SalesRecord record : salesRecords) {
                    // Rows keep the lookup order, and each row holds a reference to its source
                    // record.
                    ReportRow5 gstInvoiceRow = new ReportRow5();
                    gstInvoiceRow.setRecord(record);
                    // The row's product name comes from the record's item name, and its batch name
                    // comes from the record's product name.
                    gstInvoiceRow.setProductName(record.getItemName());
                    gstInvoiceRow.setBatchName(record.getProductName());

                    // Example: quantities 2, null and 3 give totalQuantity 5.0.
                    if (record.getQuantity() != null)
                        totalQuantity += record.getQuantity();

                    if (record.getTaxAmount() != null)
                        totalTaxAmount += record.getTaxAmount();

                    // The row list is created lazily on the first record, so it exists whenever
                    // the loop ran at least once.
                    if (reportBody.getDetailRows() == null) {
                        reportBody.setDetailRows(new ArrayList<ReportRow5>());
                        reportBody.getDetailRows().add(gstInvoiceRow);
                    } else {
                        reportBody.getDetailRows().add(gstInvoiceRow);

                    }

                }
                reportBody.setFooterRow(reportFooter);

            } else reportBody.setDetailRows(new ArrayList<ReportRow5>());

        } else reportBody.setDetailRows(new ArrayList<ReportRow5>());


        reportFooter.setTotalTaxAmount(totalTaxAmount);
        reportFooter.setTotalQuantity(totalQuantity);
        // With no records the body keeps an empty row list and gets no footer, so callers must
        // handle a missing footer row.
        if (reportBody.getDetailRows() != null && !CollectionUtils.isEmpty(reportBody.getDetailRows()))
            reportBody.setFooterRow(reportFooter);
        gstReport.setBody(reportBody);


        return gstReport;
    }

    /**
     * Combines invoices from the route and trip lookups for one category and merges equal invoices
     * into a single row whose item group lists each contributing item. Every invoice, merged or
     * not, adds to the report totals.
     */
    public final CategoryReport buildAccountSummary2(String categoryName, Date startDate, Date endDate) {

        CategoryReport categoryReport = new CategoryReport();
        SummaryTotals categoryFooter = new SummaryTotals();

        categoryFooter.reset();
        // The accumulators are fed crosswise: totalUtgst collects taxable values, totalSgst
        // collects CGST and totalCgst collects SGST. The footer setters further down read them in
        // that same crossed order.
        Double totalSgst = 0.0,
                totalUtgst = 0.0,
                totalQty = 0.0,
                totalCgst = 0.0,
                totalAmount = 0.0;


        List<GstInvoice> mergedItemGroups = new ArrayList<>();
       ArrayList<GstInvoice> mergedGstInvoices = new ArrayList<>();

        ArrayList<GstInvoice> routes = new ArrayList<>(), trips = new ArrayList<>();

        // Routes are added before trips, so when a route invoice and a trip invoice are equal, the
        // route invoice is the one that gets kept.
        routes = findRoutesByProductRange(categoryName, startDate, endDate);
        trips = findTripsByProductRange(categoryName, startDate, endDate);
        // Either lookup may return null or empty, and the other list is still used on its own.
        if (routes != null && !CollectionUtils.isEmpty(routes))
            mergedGstInvoices.addAll(routes);
        if (trips != null && !CollectionUtils.isEmpty(trips))
            mergedGstInvoices.addAll(trips);
        if (!CollectionUtils.isEmpty(mergedGstInvoices)) {

            for (GstInvoice gstInvoice : mergedGstInvoices) {
                // contains and indexOf use GstInvoice.equals, so "equal" means whatever that
                // method compares. Each lookup scans the kept list, which makes the merge
                // quadratic in the number of invoices.
                if (mergedItemGroups.contains(gstInvoice)) {
                    // an equal invoice was seen before: merge this one into its item group
                    GstInvoice mergedInvoice = mergedItemGroups.get(mergedItemGroups.indexOf(gstInvoice));
                    // A kept invoice always has an item group, because the else branch sets one
                    // before the invoice is added to mergedItemGroups.
                    ItemGroup itemGroup = mergedInvoice.getItemGroup();
                    SummaryTotals groupFooter = itemGroup.getSummaryTotals();
                    List<SummaryTotals> items = itemGroup.getItems();

                    SummaryTotals item = new SummaryTotals();

                    // Null opening and sale quantities are replaced on the invoice itself, so the
                    // closing-quantity sums below never unbox null.
                    if (gstInvoice.getOpeningQty() == null) gstInvoice.setOpeningQty(0.0);

                    if (gstInvoice.getQuantity() == null) gstInvoice.setQuantity(0.0);

                    item.setItemAmount(gstInvoice.getTotalValue());
                    item.setCgst(gstInvoice.getCgst());
                    item.setProductName(gstInvoice.getProductName());
                    // Closing quantity is opening plus quantity; for example, opening 10.0 and
                    // quantity 5.0 give 15.0.
                    item.setClosingQty(gstInvoice.getOpeningQty() + (gstInvoice.getQuantity()));
                    item.setTaxableValue(gstInvoice.getTaxableValue());
                    item.setSgst(gstInvoice.getSgst());

                    // The group footer is overwritten, not added to, so after merging it holds the
                    // values of the most recent equal invoice.
                    groupFooter.setItemAmount(gstInvoice.getTotalValue());
                    groupFooter.setCgst(gstInvoice.getCgst());
                    groupFooter.setClosingQty(gstInvoice.getOpeningQty() + (gstInvoice.getQuantity()));
                    groupFooter.setTaxableValue(gstInvoice.getTaxableValue());
                    groupFooter.setSgst(gstInvoice.getSgst());

                    // Items in a group are matched with SummaryTotals.equals against this freshly
                    // built item.
                    if (items.contains(item)) {
                        // Opening and total quantity were never set on this new item, so both
                        // become 0.0 here. The existing item's closing quantity is therefore set
                        // to 0.0 + 0.0.
                        if (item.getOpeningQty() == null)
                            item.setOpeningQty(0.0);

                        if (item.getTotalQty() == null) item.setTotalQty(0.0);


                        // The item that is already stored in the group is updated in place; the
                        // new item is then discarded.
                        SummaryTotals existingItem = items.get(items.indexOf(item));

                        existingItem.setSgst(item.getSgst());
                        existingItem.setTaxableValue(item.getTaxableValue());
                        existingItem.setOpeningAmount(item.getOpeningQty());
                        existingItem.setClosingQty(item.getOpeningQty()+(item.getTotalQty()));
                        existingItem.setCgst(item.getCgst());
                        existingItem.setItemAmount(item.getTotalAmount());

                    } else {
                        items.add(item);
                    }

                    // A merged invoice still adds to the report totals even though it adds no row.
                    // For example, two equal invoices with quantities 2 and 3 give totalQty 5 and
                    // one row.
                    if (gstInvoice.getQuantity() != null) totalQty = totalQty + gstInvoice.getQuantity();
                    if (gstInvoice.getTaxableValue() != null) totalUtgst = totalUtgst + gstInvoice.getTaxableValue();
                    if (gstInvoice.getCgst() != null) totalSgst = totalSgst + gstInvoice.getCgst();
                    if (gstInvoice.getSgst() != null) totalCgst = totalCgst + gstInvoice.getSgst();
                    if (gstInvoice.getTotalValue() != null) totalAmount = totalAmount + gstInvoice.getTotalValue();

                    itemGroup.setItems(items);
                    itemGroup.setSummaryTotals(groupFooter);
                    mergedInvoice.setItemGroup(itemGroup);
                } else {
                    // First time this invoice is seen: give it its own item group, with a footer
                    // and a single item built from its own values.
                    ItemGroup itemGroup = new ItemGroup();
                    SummaryTotals groupFooter = new SummaryTotals();
                    List<SummaryTotals> items = new ArrayList<>();
                    SummaryTotals item = new SummaryTotals();


                    if (gstInvoice.getOpeningQty() == null) gstInvoice.setOpeningQty(0.0);

                    if (gstInvoice.getQuantity() == null) gstInvoice.setQuantity(0.0);

                    groupFooter.setItemAmount(gstInvoice.getTotalValue());
                    groupFooter.setCgst(gstInvoice.getCgst());
                    groupFooter.setClosingQty(gstInvoice.getOpeningQty() + (gstInvoice.getQuantity()));
                    groupFooter.setTaxableValue(gstInvoice.getTaxableValue());
                    groupFooter.setSgst(gstInvoice.getSgst());


                    item.setItemAmount(gstInvoice.getTotalValue());
                    item.setCgst(gstInvoice.getCgst());
                    item.setProductName(gstInvoice.getProductName());
                    item.setClosingQty(gstInvoice.getOpeningQty() + (gstInvoice.getQuantity()));
                    item.setTaxableValue(gstInvoice.getTaxableValue());
                    item.setSgst(gstInvoice.getSgst());

                    items.add(item);


                    itemGroup.setItems(items);
                    itemGroup.setSummaryTotals(groupFooter);

                    gstInvoice.setItemGroup(itemGroup);

                    // Keeping the invoice here lets later equal invoices find it and merge into
                    // its item group.
                    mergedItemGroups.add(gstInvoice);

                    if (gstInvoice.getQuantity() != null) totalQty = totalQty + gstInvoice.getQuantity();
                    if (gstInvoice.getTaxableValue() != null) totalUtgst = totalUtgst + gstInvoice.getTaxableValue();
                    if (gstInvoice.getCgst() != null) totalSgst = totalSgst + gstInvoice.getCgst();
                    if (gstInvoice.getSgst() != null) totalCgst = totalCgst + gstInvoice.getSgst();
                    if (gstInvoice.getTotalValue() != null) totalAmount = totalAmount + gstInvoice.getTotalValue();

                    // Only first occurrences get a row, and the row refers to the same invoice
                    // object, so later merges into its item group show up in that row.
                    ItemRow gstInvoiceRow = new ItemRow();
                    gstInvoiceRow.setCols(gstInvoice);

                    gstInvoiceRow.setTransactionId(gstInvoice.getTransactionId());
                    if (categoryReport.getItems() == null) {
                        categoryReport.setItems(new ArrayList<ItemRow>());
                        categoryReport.getItems().add(gstInvoiceRow);
                    } else {
                        categoryReport.getItems().add(gstInvoiceRow);

                    }
                }


            }


        } else categoryReport.setItems(new ArrayList<ItemRow>());
        // The accumulators start at 0.0 and are only ever added to, so these guards leave them
        // unchanged along this path.
        if (totalSgst == null) totalSgst = 0.0;
        if (totalUtgst == null) totalUtgst = 0.0;
        if (totalQty == null) totalQty = 0.0;
        if (totalCgst == null) totalCgst = 0.0;
        if (totalAmount == null) totalAmount = 0.0;


        // Each footer total is rounded by formatting with amountFormat and parsing the text back.
        categoryFooter.setTotalSgst(Double.valueOf(amountFormat.format(totalCgst)));
        categoryFooter.setTotalTaxableValue(Double.valueOf(amountFormat.format(totalUtgst)));
        categoryFooter.setTotalQty(Double.valueOf(amountFormat.format(totalQty)));
        categoryFooter.setTotalCgst(Double.valueOf(amountFormat.format(totalSgst)));
        categoryFooter.setTotalAmount(Double.valueOf(amountFormat.format(totalAmount)));

        // an empty report still gets one blank row
        if (categoryReport.getItems() == null || CollectionUtils.isEmpty(categoryReport.getItems())) {
            // The placeholder row wraps a new, empty GstInvoice at index 0, so the report always
            // has at least one row.
            List<ItemRow> itemRows = new ArrayList<ItemRow>();
            ItemRow gstInvoiceRow = new ItemRow();
            gstInvoiceRow.setCols(new GstInvoice());
            itemRows.add(0, gstInvoiceRow);

            categoryReport.setItems(itemRows);

        }

        // This check always passes after the placeholder step. The footer is attached only when
        // the rounded total amount is positive; a total of 0.0 or -50.0 leaves the report without
        // summary totals.
        if (categoryReport.getItems() != null && !CollectionUtils.isEmpty(categoryReport.getItems())) {
            if (categoryFooter.getTotalAmount() == null) categoryFooter.setTotalAmount(0.0);

            if (categoryFooter.getTotalAmount() > 0)
                categoryReport.setSummaryTotals(categoryFooter);

        }


        return categoryReport;


    }

    /**
     * Builds a statement for one party: an opening balance row, then every movement in the range,
     * each carrying a running balance. A footer holds inward, outward and net totals. Any
     * exception is printed, and the page keeps whatever rows were built before the failure.
     */
    public StatementReport getPartyReport(String buyerGstin, Date startDate, Date endDate, HashMap<String, String> nameMap) {

        if (nameMap!=null)
            this.nameMap = nameMap;

        StatementReport report = new StatementReport();
        StatementPage page = new StatementPage();
        try {
            Double  receivedQty = 0.0, paidQty = 0.0;
            StatementSummary footerFundBalance = new StatementSummary();
            footerFundBalance.setProductName(accountCode);
            // The value from getDurationByCode becomes the opening row's inward amount, so it
            // seeds both the running balance and the received total.
            double itemBudget = getDurationByCode(buyerGstin);

            // opening balance goes in front of the movements
            BatchMovement openingBalance = new BatchMovement();
            openingBalance.setTransactionListId(gstin);
            openingBalance.setBatchId(buyerGstin);
            openingBalance.setInward(itemBudget);

            ArrayList<BatchMovement> accountRecords = findRoutesByCodeRange(buyerGstin, startDate, endDate);
            // The opening row is inserted at index 0 so the running balance starts from it. The
            // lookup result must be a non-null, modifiable list; otherwise the exception lands in
            // the catch below and the page has no rows.
            accountRecords.add(0, openingBalance);

            // After the insert the list is never empty, so the else branch is the one that runs
            // whenever the insert succeeds.
            if (CollectionUtils.isEmpty(accountRecords)) {
                page.setDetailRows(new ArrayList<StatementRow>());


            } else {
                Double lastBalance = 0.0;
                DecimalFormat df = quantityFormat;

                for (BatchMovement record : accountRecords) {
                    StatementRow fundTx = new StatementRow();

                    if (record.getInward() != null) {
                        // Each amount is rounded before it is summed, so the totals are built from
                        // rounded values.
                        record.setInward(Double.valueOf(df.format(record.getInward())));
                        receivedQty = receivedQty + record.getInward();
                        lastBalance = lastBalance + record.getInward();
                    }
                    if (record.getOutward() != null) {
                        record.setOutward(Double.valueOf(df.format(record.getOutward())));
                        paidQty = paidQty + record.getOutward();
                        // Outward is added to the balance, not subtracted, so the balance falls
                        // only when outward amounts are negative. For example, an opening of 100
                        // followed by an outward of -30 gives a balance of 70.
                        lastBalance = lastBalance + record.getOutward();
                    }

                    // The balance is stored on the movement record itself, and the row references
                    // that record.
                    record.setBalance(Double.valueOf(df.format(lastBalance)));
                    fundTx.setBatchMovement(record);
                    fundTx.setProductId(record.getProductId());
                    fundTx.setProductName(record.getProductName());

                    // The name lookup runs after the amounts are read, and it also applies to the
                    // opening row, whose id is gstin. An id that is not in the map is left
                    // unchanged.
                    if (this.nameMap.size() > 0) {
                        String buyerName = record.getTransactionListId();
                        if (this.nameMap.containsKey(buyerName))
                            record.setTransactionListId(this.nameMap.get(buyerName));
                    }



                    // Rows are appended in list order, so the opening row is always first.
                    if (page.getDetailRows() == null) {
                        page.setDetailRows(new ArrayList<StatementRow>());
                        page.getDetailRows().add(fundTx);
                    } else {
                        page.getDetailRows().add(fundTx);

                    }
                }

                footerFundBalance.setInward(Double.valueOf(df.format(receivedQty)));
                footerFundBalance.setOutward(Double.valueOf(df.format(paidQty)));

                // The net balance uses absolute values. For example, received 100 and paid -30
                // give 100 - 30 = 70, which matches the running balance in that sign convention.
                footerFundBalance.setBalance(Double.valueOf(df.format((Math.abs(receivedQty) - Math.abs(paidQty)))));
                footerFundBalance.setTransactionListId(balanceLabel);
                page.setFooterRow(footerFundBalance);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        report.setPage(page);


        return report;


    }

    /**
     * Merges group entries from the transfer and count lookups by equality, gives each kept entry
     * a holder with its items, and sums taxes across all entries. Unlike buildAccountSummary2, it
     * always attaches a footer, even when there are no rows.
     */
    public final GroupReport buildCategorySummary(String groupname, Date startDate, Date endDate) {

        GroupReport groupReport = new GroupReport();
        FooterRow2 groupFooter = new FooterRow2();

        Double totalCgst = 0.0, totalSgst = 0.0, totalIgst = 0.0, totalCess = 0.0, totalTaxableValue = 0.0;


        List<GroupEntry2> mergedGroupEntries = new ArrayList<>();
        ArrayList<GroupEntry2> finalTransactions = new ArrayList<>();


        ArrayList<GroupEntry2> clientTransfers = new ArrayList<>(), transporterTransafers = new ArrayList<>();


        // Transfers come before counts, so when entries from the two lookups are equal, the
        // transfer entry is the one that gets kept.
        clientTransfers = findTransfersByCodeRange(groupname, startDate, endDate);
        transporterTransafers = findCountsByNameRange(groupname, startDate, endDate);
        if (clientTransfers != null && !CollectionUtils.isEmpty(clientTransfers))
            finalTransactions.addAll(clientTransfers);
        if (transporterTransafers != null && !CollectionUtils.isEmpty(transporterTransafers))
            finalTransactions.addAll(transporterTransafers);
        if (!CollectionUtils.isEmpty(finalTransactions)) {

            for (GroupEntry2 groupEntry : finalTransactions) {
                // Matching uses GroupEntry2.equals; the first equal entry owns the holder and the
                // row, and later equal entries fold into it.
                if (mergedGroupEntries.contains(groupEntry)) {
                    GroupEntry2 mergedEntry = mergedGroupEntries.get(mergedGroupEntries.indexOf(groupEntry));
                    GroupHolder groupHolder = mergedEntry.getGroupHolder();
                    GroupItem groupHolderItem = groupHolder.getGroupItem();
                    List<GroupItem> groupItems = groupHolder.getGroupItems();

                    GroupItem groupItem = new GroupItem();

                    // UTGST and SGST default to 0.0 on the entry itself, so it carries no null for
                    // these two values after this point.
                    if (groupEntry.getUtgst() == null) groupEntry.setUtgst(0.0);

                    if (groupEntry.getSgst() == null) groupEntry.setSgst(0.0);

                    groupItem.setTaxableValue(groupEntry.getTaxableValue());
                    groupItem.setCess(groupEntry.getCess());
                    groupItem.setPercentage(groupEntry.getPercentage());
                    groupItem.setIgst(groupEntry.getIgst());

                    // The holder item is overwritten with the latest equal entry's values, not
                    // summed with them.
                    groupHolderItem.setTaxableValue(groupEntry.getTaxableValue());
                    groupHolderItem.setCess(groupEntry.getCess());
                    groupHolderItem.setIgst(groupEntry.getIgst());

                    // Matching uses GroupItem.equals; a matching stored item takes on the new
                    // taxable value, cess and IGST, replacing its old values.
                    if (groupItems.contains(groupItem)) {
                        GroupItem existingItem = groupItems.get(groupItems.indexOf(groupItem));

                        existingItem.setIgst(groupItem.getIgst());
                        existingItem.setCess(groupItem.getCess());
                        existingItem.setTaxableValue(groupItem.getTaxableValue());

                    } else {
                        groupItems.add(groupItem);
                    }

                    // Merged entries still add to the totals. SGST is never null here because of
                    // the default set above.
                    if (groupEntry.getSgst() != null) totalSgst = totalSgst + groupEntry.getSgst();
                    if (groupEntry.getIgst() != null) totalIgst = totalIgst + groupEntry.getIgst();
                    if (groupEntry.getCess() != null) totalCess = totalCess + groupEntry.getCess();
                    if (groupEntry.getCgst() != null) totalCgst = totalCgst + groupEntry.getCgst();
                    if (groupEntry.getTaxableValue() != null)
                        totalTaxableValue = totalTaxableValue + groupEntry.getTaxableValue();

                    groupHolder.setGroupItems(groupItems);
                    groupHolder.setGroupItem(groupHolderItem);
                    // The holder is stored on the kept entry through setOtherTax, which is how a
                    // row reaches its item breakdown.
                    mergedEntry.setOtherTax(groupHolder);
                } else {
                    GroupHolder groupHolder = new GroupHolder();
                    GroupItem groupHolderItem = new GroupItem();
                    List<GroupItem> groupItems = new ArrayList<>();
                    GroupItem groupItem = new GroupItem();

                    if (groupEntry.getUtgst() == null) groupEntry.setUtgst(0.0);

                    if (groupEntry.getSgst() == null) groupEntry.setSgst(0.0);

                    groupHolderItem.setTaxableValue(groupEntry.getTaxableValue());
                    groupHolderItem.setCess(groupEntry.getCess());
                    groupHolderItem.setIgst(groupEntry.getIgst());


                    groupItem.setTaxableValue(groupEntry.getTaxableValue());
                    groupItem.setCess(groupEntry.getCess());
                    groupItem.setPercentage(groupEntry.getPercentage());
                    groupItem.setIgst(groupEntry.getIgst());


                    groupItems.add(groupItem);


                    groupHolder.setGroupItems(groupItems);
                    groupHolder.setGroupItem(groupHolderItem);

                    groupEntry.setOtherTax(groupHolder);

                    // Adding the entry here lets later equal entries in the combined list merge
                    // into it.
                    mergedGroupEntries.add(groupEntry);


                    if (groupEntry.getSgst() != null) totalSgst = totalSgst + groupEntry.getSgst();
                    if (groupEntry.getIgst() != null) totalIgst = totalIgst + groupEntry.getIgst();
                    if (groupEntry.getCess() != null) totalCess = totalCess + groupEntry.getCess();
                    if (groupEntry.getCgst() != null) totalCgst = totalCgst + groupEntry.getCgst();
                    if (groupEntry.getTaxableValue() != null)
                        totalTaxableValue = totalTaxableValue + groupEntry.getTaxableValue();


                    // Each row wraps a first-occurrence entry, so the row count equals the number
                    // of distinct entries.
                    GroupRow2 groupRow = new GroupRow2();
                    groupRow.setEntry(groupEntry);

                    groupRow.setTransactionId(groupEntry.getTransactionId());
                    if (groupReport.getDetailRows() == null) {
                        groupReport.setDetailRows(new ArrayList<GroupRow2>());
                        groupReport.getDetailRows().add(groupRow);
                    } else {
                        groupReport.getDetailRows().add(groupRow);

                    }
                }

            }


        } else groupReport.setDetailRows(new ArrayList<GroupRow2>());

        // The footer is reset before its fields are set, so any fields set below start from the
        // reset state.
        groupFooter.resetTotal();

        // The cess, IGST and taxable value totals are rounded through amountFormat before they are
        // stored.
        groupFooter.setCess(Double.valueOf(amountFormat.format(totalCess)));
        groupFooter.setIgst(Double.valueOf(amountFormat.format(totalIgst)));
        groupFooter.setTaxableValue(Double.valueOf(amountFormat.format(totalTaxableValue)));


        groupReport.setFooterRow(groupFooter);


        return groupReport;


    }

    /**
     * Makes one row per size entry and attaches a holder listing the color and width items that
     * match the entry's transaction id, with duplicate items merged. All item taxes are summed
     * into the report footer.
     */
    public final DetailReport buildDetailedReport3(String groupName, Date startDate, Date endDate) {

        DetailReport detailReport = new DetailReport();
        DetailTotals detailFooter = new DetailTotals();

        Double totalSgst = 0.0, totalUtgst = 0.0, totalCgst = 0.0, totalCess = 0.0, totalTaxableValue = 0.0;

        ArrayList<String> transactionkeywords = new ArrayList<>();

        ArrayList<DetailItem> colors = new ArrayList<>(), widths = new ArrayList<>();

        List<DetailEntry> finalTransactions = findSizesByProductRange(groupName, startDate, endDate);
        if (finalTransactions != null && !CollectionUtils.isEmpty(finalTransactions)) {

            // Colors and widths are fetched only when there is at least one size entry; otherwise
            // both stay as empty lists.
            colors = findColorsByRange(startDate, endDate);
            widths = findWidthsByRange(startDate, endDate);


        }
        new Gson().toJson(colors);
        new Gson().toJson(widths);

        if (finalTransactions != null && !CollectionUtils.isEmpty(finalTransactions)) {

            // The holder is attached before it is filled. sizeEntries and sizeTotal are filled
            // afterwards through the same references, so the attached holder sees every item.
            for (DetailEntry size : finalTransactions) {
               List<DetailItem> sizeEntries = new ArrayList<>();
                DetailBody itemHolder = new DetailBody();
                DetailItem sizeTotal = new DetailItem();


                itemHolder.setDetailRows(sizeEntries);
                itemHolder.setFooterRow(sizeTotal);

                size.setOtherTax(itemHolder);

                List<DetailItem> colorsWithSizeId = new ArrayList<>();
                List<DetailItem> widthsWithSizeId = new ArrayList<>();

                ArrayList<DetailItem> mergedSizeEntries = new ArrayList<>();

                // filterByCategory picks the items whose category matches this size's transaction
                // id, so each size gets only its own color and width items.
                if (colors != null && !CollectionUtils.isEmpty(colors))
                    colorsWithSizeId = filterByCategory(size.getTransactionId(), colors);

                if (widths != null && !CollectionUtils.isEmpty(widths))
                    widthsWithSizeId = filterByCategory(size.getTransactionId(), widths);

                // Colors go in before widths, so an equal color item is the one kept and the width
                // item merges into it.
                if (colorsWithSizeId != null && !CollectionUtils.isEmpty(colorsWithSizeId))
                    mergedSizeEntries.addAll(colorsWithSizeId);

                if (widthsWithSizeId != null && !CollectionUtils.isEmpty(widthsWithSizeId))
                    mergedSizeEntries.addAll(widthsWithSizeId);


                if (!CollectionUtils.isEmpty(mergedSizeEntries)) {

                    for (DetailItem sizeItem : mergedSizeEntries) {
                        // Matching uses DetailItem.equals within this size only; sizeEntries is
                        // new for every size entry.
                        if (sizeEntries.contains(sizeItem)) {
                            DetailItem sizeEntry = sizeEntries.get(sizeEntries.indexOf(sizeItem));

                            sizeEntry.setCgst(sizeItem.getCgst());
                            sizeEntry.setIgst(sizeItem.getIgst());

                            // Only UTGST and SGST are defaulted, and the additions below also
                            // unbox CGST, IGST, cess and taxable value, so those four must be
                            // non-null or a NullPointerException is thrown.
                            if (sizeItem.getUtgst() == null)
                                sizeItem.setUtgst(0.0);

                            if (sizeItem.getSgst() == null)
                                sizeItem.setSgst(0.0);
                            sizeEntry.setUtgstAmount(sizeItem.getUtgst());
                            // Combined GST is UTGST plus SGST; for example, 4.5 and 0.0 give 4.5.
                            sizeEntry.setCombinedGst(sizeItem.getUtgst() + sizeItem.getSgst());
                            sizeEntry.setCess(sizeItem.getCess());
                            sizeEntry.setTaxableValue(sizeItem.getTaxableValue());


                            // sizeTotal is overwritten with the latest item's values, so it holds
                            // the last item rather than a sum.
                            sizeTotal.setTaxableValue(sizeItem.getTaxableValue());
                            sizeTotal.setCess(sizeItem.getCess());
                            sizeTotal.setCombinedGst(sizeItem.getUtgst() + sizeItem.getSgst());
                            sizeTotal.setIgst(sizeItem.getIgst());
                            sizeTotal.setCgst(sizeItem.getCgst());


                            totalCgst += sizeItem.getCgst();
                            // totalUtgst collects IGST amounts and is written to the footer as
                            // total IGST.
                            totalUtgst += sizeItem.getIgst();
                            totalCess += sizeItem.getCess();
                            totalSgst += sizeItem.getSgst();
                            totalTaxableValue += sizeItem.getTaxableValue();
                        } else {
                            // First item of its kind for this size: update the size total, then
                            // store the item itself in the holder's list.
                            sizeTotal.setTaxableValue(sizeItem.getTaxableValue());
                            sizeTotal.setCess(sizeItem.getCess());

                            if (sizeItem.getUtgst() == null)
                                sizeItem.setUtgst(0.0);

                            if (sizeItem.getSgst() == null)
                                sizeItem.setSgst(0.0);

                            sizeTotal.setCombinedGst(sizeItem.getUtgst() + sizeItem.getSgst());
                            sizeTotal.setIgst(sizeItem.getIgst());
                            sizeTotal.setCgst(sizeItem.getCgst());


                            totalCgst += sizeItem.getCgst();
                            totalUtgst += sizeItem.getIgst();
                            totalCess += sizeItem.getCess();
                            totalSgst += sizeItem.getSgst();
                            totalTaxableValue += sizeItem.getTaxableValue();



                            // The item stored here is the same object returned by the lookup, so
                            // the 0.0 defaults set above remain on it.
                            sizeEntries.add(sizeItem);
                        }

                    }
                }


                // Every size entry gets a row whether or not it matched any color or width.
                DetailRow2 sizeRow = new DetailRow2();
                sizeRow.setEntry(size);
                sizeRow.setTransactionId(size.getTransactionId());
                if (detailReport.getDetailRows() == null) {
                    detailReport.setDetailRows(new ArrayList<DetailRow2>());
                    detailReport.getDetailRows().add(sizeRow);
                } else {
                    detailReport.getDetailRows().add(sizeRow);

                }
            }
        } else detailReport.setDetailRows(new ArrayList<DetailRow2>());


        detailFooter.reset();


        // The accumulators start at 0.0, so each of these guards passes and every footer field is
        // set.
        if (totalTaxableValue != null)
            detailFooter.setTotalTaxableValue(Double.valueOf(amountFormat.format(totalTaxableValue)));
        if (totalCess != null)
            detailFooter.setTotalCess(Double.valueOf(amountFormat.format(totalCess)));
        if (totalCgst != null)
            detailFooter.setTotalCgst(Double.valueOf(amountFormat.format(totalCgst)));
        if (totalUtgst != null)
            detailFooter.setTotalIgst(Double.valueOf(amountFormat.format(totalUtgst)));
        if (totalSgst != null)
            detailFooter.setTotalSgst(Double.valueOf(amountFormat.format(totalSgst)));


        // The footer is always attached, even when there are no rows, in which case it holds zero
        // totals.
        detailReport.setFooterRow(detailFooter);


        return detailReport;


    }

    /**
     * Collects events in the range and, for each label, merges two filtered subsets into one
     * result list. Amounts found in the first subset, keyed by batch or product name, are carried
     * onto matching items in the second. Failures are printed and whatever was merged so far is
     * returned.
     */
    public final ArrayList<MergedItem> buildTransactionList(Date startDate, Date endDate) {

        List<MergedItem> groupedTransactions = new ArrayList<>();
        ArrayList<MergedItem> mergedTransactions = new ArrayList<>();
        ArrayList<MergedItem> uniqueTransactions = new ArrayList<>();
        ArrayList<MergedItem> transactionList = new ArrayList<>();

        try {
            transactionList = findEventsByRange(startDate, endDate);


            if (transactionList != null && !CollectionUtils.isEmpty(transactionList)) {
                // Labels are fetched only when at least one event exists.
                List<String> headers = findLabelsByRange(startDate, endDate);


                if (headers != null && !CollectionUtils.isEmpty(headers)) {
                    for (String transactionName : headers) {

                         // For each label, two subsets are taken from the same event list: one by
                         // prefix and sign, one by keyword.
                         groupedTransactions = filterByPrefixAndSign(transactionName, transactionList);

                        List<MergedItem> mergedTransactionList = filterByKeyword(transactionName,transactionList);

                        // amount per batch name (or product name when there is no batch)
                        HashMap<String, Double> amounts = new HashMap<>();

                        if (groupedTransactions != null && !CollectionUtils.isEmpty(groupedTransactions))
                            for (MergedItem transaction : groupedTransactions) {
                                // The product name, batch name, transaction number and amount are
                                // then set explicitly on groupedTransaction from the source
                                // transaction.
                                MergedItem groupedTransaction = (MergedItem) new Gson().c(MergedItem.class, new Gson().toJson(transaction));

                                groupedTransaction.setProductName(transaction.getProductName());
                                groupedTransaction.setBatchName(transaction.getBatchName());
                                groupedTransaction.setTransactionNumber(transaction.getTransactionNumber());
                                groupedTransaction.setAmount(transaction.getAmount());
                                // The batch name is the key when present, otherwise the product
                                // name. A later entry with the same key overwrites the earlier
                                // one; for example, amounts 10 and then 15 for batch B leave 15.
                                if (transaction.getBatchName() != null)
                                amounts.put(transaction.getBatchName(), transaction.getAmount());
                                else amounts.put(transaction.getProductName(), transaction.getAmount());
                                // Matching uses MergedItem.equals. A match updates quantity and
                                // names but keeps the stored item's amount.
                                if (mergedTransactions.contains(groupedTransaction)) {
                                    MergedItem mergedTransaction = mergedTransactions.get(mergedTransactions.indexOf(groupedTransaction));

                                    mergedTransaction.setQuantity(groupedTransaction.getQuantity());
                                    mergedTransaction.setProductName(groupedTransaction.getProductName());
                                    mergedTransaction.setBatchName(groupedTransaction.getBatchName());
                                } else
                                    mergedTransactions.add(groupedTransaction);
                            }
                        if (mergedTransactionList != null && !CollectionUtils.isEmpty(mergedTransactionList))
                            for (MergedItem transaction : mergedTransactionList) {
                                // The key rule is the same as above: batch name first, and the
                                // product name only when the batch name is null.
                                Double amount = null;
                                if (transaction.getBatchName() != null) {
                                    if (amounts.containsKey(transaction.getBatchName()))
                                        amount = amounts.get(transaction.getBatchName());

                                } else if (amounts.containsKey(transaction.getProductName()))
                                    amount = amounts.get(transaction.getProductName());

                                MergedItem groupedTransaction = (MergedItem) new Gson().c(MergedItem.class, new Gson().toJson(transaction));

                                groupedTransaction.setProductName(transaction.getProductName());
                                groupedTransaction.setBatchName(transaction.getBatchName());
                                groupedTransaction.setTransactionNumber(transaction.getTransactionNumber());
                                // When no amount was recorded under the key, the amount on the
                                // item stays as it came from the lookup.
                                if (amount != null) {
                                    groupedTransaction.setAmount(amount);
                                }
                                // A match from this second pass records the item's transaction
                                // number as the stored item's reference number.
                                if (mergedTransactions.contains(groupedTransaction)) {
                                    MergedItem mergedTransaction = mergedTransactions.get(mergedTransactions.indexOf(groupedTransaction));

                                    mergedTransaction.setReferenceNumber(groupedTransaction.getTransactionNumber());
                                    mergedTransaction.setProductName(groupedTransaction.getProductName());
                                    mergedTransaction.setBatchName(groupedTransaction.getBatchName());
                                } else
                                    mergedTransactions.add(groupedTransaction);
                            }


                    }
                }


            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        // mergedTransactions is shared across all labels and never cleared, so equal items found
        // under different labels merge into a single entry.
        return mergedTransactions;
    }

}
