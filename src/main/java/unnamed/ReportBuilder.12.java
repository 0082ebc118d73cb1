/*
 * Builds report result objects from lists returned by lookup calls (findVouchersByRangeAndFilter,
 * findSeasonsByRange, findSalesByProductRange and others). Amounts are rounded by formatting them
 * with the shared amountFormat or quantityFormat and parsing the text back, then summed into
 * totals objects. buildItemSummary and buildReport wrap a builder in a try and return an empty
 * result object if anything throws. The nameMap field is state shared across calls: buildReport
 * replaces it when given a non-null map, and buildTransactionReport reads it later to rename rows.
 * buildDetailedSummary does not use the field and takes its own map as a parameter.
 */
package unnamed;

import android.os.Build;
import com.bribebex.app.dbroom.itemmodels.ParentItemModel;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Holds formatting and serialization objects in final fields, each assigned once, plus mutable
 * fields that keep their values between calls on the same instance.
 */
public abstract class ReportBuilder {

    public final String companyId;
    /**
     * Every money value in this class is rounded by formatting it with this object and parsing the
     * text back, so its pattern sets how many decimals are kept. Double.parseDouble throws on any
     * output it cannot read.
     */
    public final DecimalFormat amountFormat;
    /**
     * Rounds quantities the same format-then-parse way, but only in buildDetailedSummary.
     */
    public final DecimalFormat quantityFormat;
    public final String categoryName;
    /**
     * buildDetailedSummary uses this shared instance; the other spots create their own Gson.
     */
    public final Gson gson;


    public ItemSummaryResult buildItemSummary(String accountId, Date fromDate, Date toDate, HashMap<String, String> nameMap) {
        ItemSummaryResult result = new ItemSummaryResult();
        try {
            // Any exception from buildDetailedSummary, including a parse failure while rounding,
            // is printed here, and the still-empty ItemSummaryResult is returned.
            DetailedSummary detailedSummary = buildDetailedSummary(fromDate, toDate, nameMap);
            result.a(detailedSummary);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public ReportResult4 buildReport(String invoiceNo, String invoiceId, String invoiceType, Date fromDate, Date toDate, HashMap<String, String> nameMap) {
        ReportResult4 result = new ReportResult4();
        try {
            // Only a non-null map replaces the field, so passing null keeps the map set by an
            // earlier call.
            if (nameMap != null) {
                this.nameMap = nameMap;
            }
            Summary2 summary2 = buildSummary(invoiceNo, invoiceId, invoiceType, fromDate, toDate);
            result.a(summary2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public Double closingBalance;
    public Double averageRate;
    /**
     * buildReport replaces this map when it receives a non-null one, and buildTransactionReport
     * uses it to find replacement names. A null or empty map leaves rows as they are.
     */
    public HashMap<String, String> nameMap;

    /**
     * Produces one group item per ordinary coupon row, a final "Others" item and a grand total.
     * Trace, with every row found in tagList: rows of 10 (parent nature 101), 20 (nature not 101,
     * a() equal to d()) and 5 (nature not 101, a() unlike d()) give items 20 and Others 10 with a
     * total of 30. The 5 lands in neither. An exception stops the loop, and the partly built
     * result is returned.
     */
    public final GroupedReport2 buildGroupedReport(Date monthStart, Date monthEnd, int[] key) {


        GroupedReport2 result = new GroupedReport2();
        try {
            List<GroupRow3> groupTotalList = new ArrayList<>();
            List<ParentItemModel> tagList = new ArrayList<>();
            GroupTotal groupTotal = new GroupTotal();
            groupTotal.b();
            double totalOtherAmount = 0;
            double totalAmount = 0;


            // Tags come from the voucher list, but only the coupon rows are grouped. Vouchers
            // serve only to find each coupon row's parent through tagList.
            List<GroupRow3> dbVoucherList = findVouchersByRangeAndFilter(monthStart, monthEnd, key);
            tagList = findTagsByList(dbVoucherList);

            List<GroupRow3> couponsList = findCouponsByRangeAndFilter(monthStart, monthEnd, key);

            // A null coupon list is treated as empty, which produces a result holding only the
            // Others item.
            if (couponsList == null)
                couponsList = new ArrayList<>();
            if (!CollectionUtils.isEmpty(couponsList)) {
                groupTotalList.addAll(couponsList);
            } else {
                groupTotalList.addAll(new ArrayList<>());
            }

            DecimalFormat decimalFormat = this.amountFormat;
            if (!CollectionUtils.isEmpty(groupTotalList)) {

                for (GroupRow3 row : groupTotalList) {
                    Double amount = row.c();
                    if (amount == null)
                        amount = 0.00;
                    // Rounds through amountFormat; with a two-decimal pattern, 7.456 becomes 7.46.
                    amount = Double.parseDouble(decimalFormat.format(amount));
                    row.i(amount);
                    boolean isOtherExpense = false;
                    // Without tags, every row stays ordinary and gets its own group item.
                    if (tagList != null && !CollectionUtils.isEmpty(tagList)) {
                        ParentItemModel parentItemModel = new ParentItemModel();
                        // A probe model with only the account id set. It finds a tag only if
                        // ParentItemModel's equals treats such a model as equal to the stored one.
                        parentItemModel.setAccountId(row.a());

                        if (tagList.contains(parentItemModel)) {
                            int index = tagList.indexOf(parentItemModel);
                            ParentItemModel tagItem = tagList.get(index);
                            Gson gson = new Gson();
                            gson.i(tagItem);

                            // A null return makes the next line throw. The outer catch then
                            // returns whatever was built so far.
                            ParentItemModel item2 = findNonZeroNatureParent(tagList, tagItem);

                            row.j(item2.getParentAccountName());

                            Gson gson2 = new Gson();
                            gson2.i(item2);

                            // Rows whose parent has nature 101 add their amount to both the Others
                            // total and the grand total.
                            isOtherExpense = item2.getNature() == 101;

                            if (isOtherExpense) {
                                if (row.c() != null) {
                                    totalOtherAmount = totalOtherAmount + row.c();
                                    totalAmount = totalAmount + row.c();
                                }
                            }

                            // A row whose a() and d() differ, ignoring case, or where either is
                            // null, is also kept out of the group items. If its nature was not
                            // 101, its amount enters no total at all.
                            if (row.a() == null || row.d() == null || !row.d().equalsIgnoreCase(row.a())) {
                                isOtherExpense = true;
                            }
                        }
                    }

                    // Ordinary rows add their amount to the grand total and become their own group
                    // item; the list is created on first use.
                    if (!isOtherExpense) {
                        totalAmount = totalAmount + row.c();
                        GroupItem2 parent = new GroupItem2();
                        parent.c(row);
                        parent.a(row.a());
                        parent.b(row.b());
                        if (result.a() == null) {
                            result.b(new ArrayList<>());
                            result.a().add(parent);
                        } else {
                            result.a().add(parent);
                        }
                    }
                }
            } else {
                result.b(new ArrayList<>());
            }

            // The Others item is always appended, even when its total is zero, so the item list is
            // never empty after this point.
            GroupRow3 otherGroupRow = new GroupRow3();
            otherGroupRow.g("Others");
            otherGroupRow.h("Other");
            otherGroupRow.i(totalOtherAmount);

            GroupItem2 otherParent = new GroupItem2();
            otherParent.c(otherGroupRow);
            otherParent.a(otherGroupRow.a());
            otherParent.b(otherGroupRow.b());
            if (result.a() == null) {
                result.b(new ArrayList<>());
                result.a().add(otherParent);
            } else {
                result.a().add(otherParent);
            }
            // The Others item was just added, so this branch always runs and the rounded grand
            // total is attached.
            if (result.a() != null && !CollectionUtils.isEmpty(result.a())) {
                groupTotal.a(Double.parseDouble(decimalFormat.format(totalAmount)));
                result.c(groupTotal);
            } else {
                result.b(new ArrayList<>());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Matches each season row to the region rows that share its account name and month key, and
     * copies the season row's fields onto each match. Duplicates, judged by equals, are merged
     * into dataList, and rounded totals are accumulated. A season row with no matches is used on
     * its own. No catch wraps the whole method, so a failure outside the filter step reaches the
     * caller.
     */
    public final DetailedSummary buildDetailedSummary(Date monthStart, Date monthEnd, HashMap<String, String> nameMap) {

        DetailedSummary detailedSummary = new DetailedSummary();
        SummaryTotals3 summaryTotals = new SummaryTotals3();
        summaryTotals.c();
        Double totalRowCredit = 0.00;
        Double totalCredit = 0.00;
        Double totalRowQty = 0.00;
        Double totalQty = 0.00;
        Double totalRowBalance = 0.00;
        Double totalRowDebit = 0.00;
        Double totalAmount = 0.00;

        List<DetailedItem> dataList = new ArrayList<>();

        List<DetailedItem> itemList = findSeasonsByRange(monthStart, monthEnd);
        List<DetailedItem> dbVoucherList;

        dbVoucherList = findRegionsByRange(monthStart, monthEnd);

        Gson gson = this.gson;
        gson.i(itemList);
        gson.i(dbVoucherList);
        DecimalFormat decimalFormat = this.amountFormat;
        DecimalFormat quantityFormat;
        // A null or empty season list gives an empty line list, and every total stays 0.00.
        if (itemList != null && !CollectionUtils.isEmpty(itemList)) {
            for (DetailedItem item : itemList) {
                Gson gson1 = new Gson();
                gson1.i(item);

                String accountName = item.k();
                String monthKey = item.o();
                List<DetailedItem> matchedList = new ArrayList<>();

                try {
                    // Streams need API level 24 or higher. Older devices use CollectionFilter with
                    // a predicate built from the same account name and month key.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        PartyNameFilter partyNameFilter = new PartyNameFilter(accountName, 1);
                        MatchFilter matchFilterKey = new MatchFilter(monthKey, 4);

                        matchedList = dbVoucherList.stream()
                                .filter(partyNameFilter)
                                .filter(matchFilterKey)
                                .collect(Collectors.toList());
                    } else {
                        KeyMatchPredicate predicate = new KeyMatchPredicate(accountName, monthKey);
                        CollectionFilter.CompatList<DetailedItem> mList = CollectionFilter.filter(dbVoucherList, predicate);
                        matchedList = new ArrayList<>(mList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Gson gson2 = new Gson();
                gson2.i(matchedList);

                // The lookup key is item.s(). A key missing from the map leaves the row unchanged,
                // and an empty or null map skips the step.
                if (nameMap != null && nameMap.size() > 0) {
                    String productId = item.s();
                    if (nameMap.containsKey(productId)) {
                        String productName = nameMap.get(productId);
                        item.K(productName);
                    }
                }

                quantityFormat = this.quantityFormat;
                if (matchedList != null && !CollectionUtils.isEmpty(matchedList)) {
                    for (DetailedItem detailedItem : matchedList) {
                        detailedItem.E(item.o());
                        detailedItem.B(item.m());
                        detailedItem.K(item.s());

                        detailedItem.y(item.j());
                        detailedItem.A(item.l());
                        detailedItem.H(item.r());

                        // Only a non-null quantity is rounded and copied, so otherwise the match
                        // keeps its own quantity.
                        Double quantity = item.p();
                        if (quantity != null) {
                            quantity = Double.parseDouble(quantityFormat.format(quantity));
                            detailedItem.F(quantity);
                        }

                        // A match equal to a stored row is merged into that row, using the match's
                        // values before the rounding below. The match still adds to every total,
                        // so merged duplicates are counted in the sums.
                        if (dataList.contains(detailedItem)) {
                            int detailedIndex = dataList.indexOf(detailedItem);
                            DetailedItem tempItem = dataList.get(detailedIndex);
                            tempItem.a(detailedItem.h());
                            tempItem.b(detailedItem.i());
                            tempItem.c(detailedItem.n());
                            tempItem.e(detailedItem.q());
                            tempItem.e(detailedItem.t());
                            tempItem.d(detailedItem.p());
                            tempItem.f(detailedItem.r());
                            tempItem.g(detailedItem.u());

                        } else {
                            dataList.add(detailedItem);
                            // Only first occurrences get a DetailedLine, so the output has one
                            // line per distinct item.
                            DetailedLine detailedLine = new DetailedLine();
                            detailedLine.a(detailedItem);

                            if (detailedSummary.a() == null) {
                                detailedSummary.b(new ArrayList<>());
                                detailedSummary.a().add(detailedLine);
                            } else {
                                detailedSummary.a().add(detailedLine);
                            }
                        }

                        // Each value is set to 0.00 when null, then rounded, then added to its
                        // total. For example, a null becomes 0.00 and adds nothing.
                        if (detailedItem.n() == null)
                            detailedItem.C(0.00);
                        detailedItem.C(Double.parseDouble(decimalFormat.format(detailedItem.n())));
                        totalAmount = totalAmount + detailedItem.n();

                        if (detailedItem.h() == null)
                            detailedItem.w(0.00);
                        detailedItem.w(Double.parseDouble(decimalFormat.format(detailedItem.h())));
                        totalRowQty = totalRowQty + detailedItem.h();

                        if (detailedItem.i() == null)
                            detailedItem.x(0.00);
                        detailedItem.x(Double.parseDouble(decimalFormat.format(detailedItem.i())));
                        totalRowBalance = totalRowBalance + detailedItem.i();

                        if (detailedItem.t() == null)
                            detailedItem.L(0.00);
                        detailedItem.L(Double.parseDouble(decimalFormat.format(detailedItem.t())));

                        if (detailedItem.q() == null)
                            detailedItem.G(0.00);
                        // Receives the rounded sum of q() and t(), both defaulted just above, so
                        // neither side is null.
                        detailedItem.G(Double.parseDouble(decimalFormat.format(detailedItem.q() + detailedItem.t())));
                        totalRowDebit = totalRowDebit + detailedItem.q();

                        if (detailedItem.u() != null) {
                            detailedItem.M(Double.parseDouble(decimalFormat.format(detailedItem.u())));
                            totalCredit = totalCredit + detailedItem.u();
                        }

                        // The quantity total is rounded through quantityFormat after each
                        // addition, not once at the end.
                        if (detailedItem.p() != null)
                            totalQty = Double.parseDouble(quantityFormat.format(totalQty + detailedItem.p()));

                        if (detailedItem.r() != null) {
                            detailedItem.H(Double.parseDouble(decimalFormat.format(detailedItem.r())));
                            totalRowCredit = totalRowCredit + detailedItem.r();
                        }

                    }
                } else {
                    // Unmatched season rows go through the same merge, line creation and total
                    // steps as matched region rows.
                    if (dataList.contains(item)) {
                        int index = dataList.indexOf(item);
                        DetailedItem tempItem = dataList.get(index);

                        tempItem.a(item.h());
                        tempItem.b(item.i());
                        tempItem.c(item.n());
                        tempItem.e(item.q());
                        tempItem.e(item.t());
                        tempItem.d(item.p());
                        tempItem.f(item.r());
                        tempItem.g(item.u());
                    } else {
                        dataList.add(item);
                        DetailedLine detailedLine = new DetailedLine();
                        detailedLine.a(item);

                        if (detailedSummary.a() == null) {
                            detailedSummary.b(new ArrayList<>());
                            detailedSummary.a().add(detailedLine);
                        } else {
                            detailedSummary.a().add(detailedLine);
                        }
                    }

                    if (item.n() == null)
                        item.C(0.00);
                    item.C(Double.parseDouble(decimalFormat.format(item.n())));
                    totalAmount = totalAmount + item.n();

                    if (item.h() == null)
                        item.w(0.00);
                    item.w(Double.parseDouble(decimalFormat.format(item.h())));
                    totalRowQty = totalRowQty + item.h();

                    if (item.i() == null)
                        item.x(0.00);
                    item.x(Double.parseDouble(decimalFormat.format(item.i())));
                    totalRowBalance = totalRowBalance + item.i();

                    if (item.t() == null)
                        item.L(0.00);
                    item.L(Double.parseDouble(decimalFormat.format(item.t())));

                    if (item.q() == null)
                        item.G(0.00);
                    item.G(Double.parseDouble(decimalFormat.format(item.q() + item.t())));
                    totalRowDebit = totalRowDebit + item.q();

                    if (item.u() != null) {
                        item.M(Double.parseDouble(decimalFormat.format(item.u())));
                        totalCredit = totalCredit + item.u();
                    }

                    if (item.p() != null) {
                        totalQty = Double.parseDouble(quantityFormat.format(totalQty + item.p()));
                    }

                    if (item.r() != null) {
                        item.H(Double.parseDouble(decimalFormat.format(item.r())));
                        totalRowCredit = totalRowCredit + item.r();
                    }
                }
            }
        } else {
            detailedSummary.b(new ArrayList<>());
        }

        // The totals start at 0.00 and are only ever added to, so these checks always pass. Each
        // total is rounded once more before it is stored.
        if (totalCredit != null)
            totalCredit = Double.parseDouble(decimalFormat.format(totalCredit));
        summaryTotals.g(totalCredit);

        if (totalAmount != null)
            totalAmount = Double.parseDouble(decimalFormat.format(totalAmount));
        summaryTotals.d(totalAmount);

        if (totalRowBalance != null)
            totalRowBalance = Double.parseDouble(decimalFormat.format(totalRowBalance));
        summaryTotals.b(totalRowBalance);

        if (totalRowDebit != null)
            totalRowDebit = Double.parseDouble(decimalFormat.format(totalRowDebit));
        summaryTotals.e(totalRowDebit);

        if (totalRowQty != null)
            totalRowQty = Double.parseDouble(decimalFormat.format(totalRowQty));
        summaryTotals.a(totalRowQty);

        if (totalRowCredit != null)
            totalRowCredit = Double.parseDouble(decimalFormat.format(totalRowCredit));
        summaryTotals.f(totalRowCredit);

        detailedSummary.c(summaryTotals);

        return detailedSummary;
    }


    /**
     * Builds a SQL query over transactions with list ids 20003 or 20004 and status 1, narrowed by
     * the filter's type form ids, party and date range. The query runs through
     * findDiscountsByCriteria, and each returned row is wrapped in an entry. Totals are attached
     * only when the entry list read back from the result is non-empty.
     */
    public final SummaryResult buildTransactionReport(ReportFilter condition) {

        String[] typeFormIds = condition.getTransactionTypeFormIds();
        String contraId = condition.getPartyId();
        Date monthStartDate = condition.getStartDate();
        Date monthEndDate = condition.getEndDate();

        // netAmount trace: a 20003 row with roundedAmount 150 gives 150, a 20004 row gives -150,
        // and a null roundedAmount gives 0.
        String baseQuery = "select act.name as party,trans.transactionDate,trans.mergeTransactionNumber, " +
                " trans.transactionNumber, trans.refDate, trans.refNumber, " +
                " ( case when trans.transactionListId = 20003 and trans.roundedAmount is not null " +
                " then trans.roundedAmount  " +
                " when trans.transactionListId = 20004 and trans.roundedAmount is not null " +
                " then -trans.roundedAmount else 0 end ) as netAmount, trans.transactionListId,trans.transactionId " +
                " from transactions trans " +
                " left join accounts as act on trans.partyId = act.accountId " +
                "where trans.transactionListId IN( 20003,20004 ) and trans.status=1 ";

        if (typeFormIds != null && typeFormIds.length > 0) {
            StringBuilder stringBuilder = null;
            for (String id : typeFormIds) {
                if (stringBuilder == null) {
                    stringBuilder = new StringBuilder();
                }
                // quotes are doubled so a value cannot leave the SQL string literal
                stringBuilder.append(String.valueOf(id).replace("'", "''")).append(",");
            }
            // Reached only when the array has at least one entry, so the builder is never null
            // here and dropping the last character removes the trailing comma.
            baseQuery = baseQuery + "and trans.transactionTypeFormId IN('" + (stringBuilder != null ? stringBuilder.substring(0, stringBuilder.length() - 1) : null) + "') ";
        }

        if (contraId != null) {
            // The party id is quoted the same way as the type form ids.
            baseQuery = baseQuery + " and trans.partyId='" + contraId.replace("'", "''") + "' ";
        }

        if (monthStartDate != null) {
            // Both date bounds are inserted through Date.toString and are inclusive.
            baseQuery = baseQuery + " and trans.transactionDate>='" + monthStartDate + "'";
        }

        if (monthEndDate != null) {
            baseQuery = baseQuery + " and trans.transactionDate<='" + monthEndDate + "'";
        }

        // Grouping gives one row per transactionId, ordered by date and then by transaction
        // number.
        baseQuery = baseQuery + " group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc";
        SummaryResult result = new SummaryResult();
        SqlQuery query = new SqlQuery(baseQuery);
        List<TransactionRecord> dbList = new ArrayList<>();
        ReportTotals2 summaryResult = new ReportTotals2();
        summaryResult.b();
        List<TransactionEntry2> itemList = new ArrayList<>();
        dbList = findDiscountsByCriteria(query);

        if (dbList != null && !CollectionUtils.isEmpty(dbList)) {
            for (TransactionRecord dbItem : dbList) {
                summaryResult.a(dbItem.a());
                TransactionEntry2 newItem = new TransactionEntry2();

                // Reads the nameMap field, so the map from the last buildReport call that received
                // a non-null map applies here.
                if (nameMap != null && nameMap.size() > 0) {
                    String productId = dbItem.c();
                    if (nameMap.containsKey(productId)) {
                        String productName = nameMap.get(productId);
                        dbItem.d(productName);
                    }
                }

                newItem.b(dbItem.b());
                newItem.c(dbItem.c());
                newItem.a(dbItem);
                itemList.add(newItem);
            }
        }

        result.b(itemList);
        if (result.a() != null && !CollectionUtils.isEmpty(result.a())) {
            result.c(summaryResult);
        }
        return result;
    }

    /**
     * Combines sales and region rows and groups equal BalanceItems. Each group keeps a totals
     * object and a list of per-party rows merged by equals. Report-wide sums are rounded into
     * partyBalanceTotal, which is attached only when its k() is above zero. Empty input still
     * yields one placeholder line.
     */
    public final PartyBalanceSummary buildPartyBalanceSummary(String accountId, Date monthStartDate, Date monthEndDate) {

        PartyBalanceSummary partyBalanceSummary = new PartyBalanceSummary();
        BalanceTotals partyBalanceTotal = new BalanceTotals();
        partyBalanceTotal.s();

        Double totalSalesAmount = 0.00;
        Double totalSalesDebitAmount = 0.00;
        Double totalSalesRowQty = 0.00;
        Double totalSalesQty = 0.00;
        Double totalSalesAmount1 = 0.00;
        List<BalanceItem> processedItemList = new ArrayList<>();
        List<BalanceItem> allData = new ArrayList<>();
        List<BalanceTotals> results = new ArrayList<>();
        List<BalanceItem> groupedSalesList = new ArrayList<>();
        List<BalanceItem> salesItemList = findSalesByProductRange(accountId, monthStartDate, monthEndDate);
        List<BalanceItem> regionList = findRegionsByProductRange(accountId, monthStartDate, monthEndDate);

        // Sales rows go first, so when both lists hold equal items the first occurrence, which
        // creates the group and its line, is the sales row.
        if (salesItemList != null && !CollectionUtils.isEmpty(salesItemList))
            allData.addAll(salesItemList);

        if (regionList != null && !CollectionUtils.isEmpty(regionList))
            allData.addAll(regionList);

        if (!CollectionUtils.isEmpty(allData)) {

            for (BalanceItem voucher : allData) {

                // BalanceItem's equals decides which rows share a group.
                if (groupedSalesList.contains(voucher)) {

                    int saleIndex = groupedSalesList.indexOf(voucher);
                    BalanceItem pv = groupedSalesList.get(saleIndex);

                    BalanceGroup pGroup2 = pv.e();
                    // The group's totals object receives this voucher's values through the same
                    // calls used when the group was created.
                    BalanceTotals balanceTotal = pGroup2.b();
                    Double rowDebitAmount = 0.00;

                    List<BalanceTotals> partyBalanceTotalList = pGroup2.a();
                    BalanceTotals partyBalanceTotal1 = new BalanceTotals();


                    // j() and g() are set to zero when null, so the sums below cannot fail on a
                    // null.
                    if (voucher.j() == null) {
                        voucher.A(0.00);
                    }

                    if (voucher.g() == null) {
                        voucher.v(0.00);
                    }

                    partyBalanceTotal1.e(voucher.h());
                    partyBalanceTotal1.a(voucher.b());
                    partyBalanceTotal1.p(voucher.f());
                    // For example, j() of 4.0 and a null g() give 4.0 + 0.00 = 4.0.
                    partyBalanceTotal1.d(voucher.j() + voucher.g());
                    partyBalanceTotal1.c(voucher.d());
                    partyBalanceTotal1.b(voucher.c());

                    balanceTotal.e(voucher.h());
                    balanceTotal.a(voucher.b());
                    balanceTotal.d(voucher.j() + voucher.g());
                    balanceTotal.c(voucher.d());
                    balanceTotal.b(voucher.c());

                    // A per-party row equal to an existing one updates that row; otherwise it is
                    // appended, so each distinct row appears once per group.
                    if (partyBalanceTotalList.contains(partyBalanceTotal1)) {

                        if (partyBalanceTotal1.l() == null)
                            partyBalanceTotal1.t(0.00);

                        if (partyBalanceTotal1.j() == null)
                            partyBalanceTotal1.q(0.00);

                        int s2 = partyBalanceTotalList.indexOf(partyBalanceTotal1);
                        BalanceTotals pv2 = partyBalanceTotalList.get(s2);
                        pv2.b(partyBalanceTotal1.h());
                        pv2.c(partyBalanceTotal1.i());

                        pv2.f(partyBalanceTotal1.l());
                        pv2.d(partyBalanceTotal1.l() + partyBalanceTotal1.j());
                        pv2.a(partyBalanceTotal1.g());
                        pv2.e(partyBalanceTotal1.k());
                    } else {
                        partyBalanceTotalList.add(partyBalanceTotal1);
                    }

                    // On a repeat occurrence, rowDebitAmount counts only b(); on a first
                    // occurrence it counts b() plus d().
                    if (voucher.b() != null)
                        rowDebitAmount = rowDebitAmount + voucher.b();

                    if (voucher.h() != null)
                        totalSalesQty = totalSalesQty + voucher.h();

                    if (voucher.g() != null)
                        totalSalesRowQty = totalSalesRowQty + voucher.g();

                    if (voucher.d() != null)
                        totalSalesAmount1 = totalSalesAmount1 + voucher.d();

                    if (voucher.b() != null)
                        totalSalesAmount = totalSalesAmount + voucher.b();

                    if (voucher.h() != null)
                        totalSalesQty = totalSalesQty + voucher.h();

                    pGroup2.c(partyBalanceTotalList);
                    pGroup2.d(balanceTotal);
                    pv.q(pGroup2);

                    if (pv.h() != null) {
                        pv.a(rowDebitAmount);
                    }
                } else {
                    // First occurrence: builds the group with its totals and a single per-party
                    // row, attaches it to the voucher, records the voucher for later matches and
                    // emits one summary line.
                    BalanceGroup pGroup = new BalanceGroup();
                    BalanceTotals balanceTotals = new BalanceTotals();
                    Double rowDebitAmount = 0.00;

                    List<BalanceTotals> partyBalanceList = new ArrayList<>();
                    BalanceTotals partyBalanceRow = new BalanceTotals();

                    if (voucher.j() == null)
                        voucher.A(0.00);
                    if (voucher.g() == null)
                        voucher.v(0.00);

                    balanceTotals.e(voucher.h());
                    balanceTotals.a(voucher.b());
                    balanceTotals.d(voucher.j() + voucher.g());
                    balanceTotals.c(voucher.d());
                    balanceTotals.b(voucher.c());

                    partyBalanceRow.e(voucher.h());
                    partyBalanceRow.a(voucher.b());
                    partyBalanceRow.p(voucher.f());
                    partyBalanceRow.d(voucher.j() + voucher.g());
                    partyBalanceRow.c(voucher.d());
                    partyBalanceRow.b(voucher.c());

                    partyBalanceList.add(partyBalanceRow);
                    pGroup.c(partyBalanceList);

                    pGroup.d(balanceTotals);
                    voucher.q(pGroup);
                    groupedSalesList.add(voucher);

                    if (voucher.b() != null)
                        rowDebitAmount = rowDebitAmount + voucher.b();

                    if (voucher.d() != null)
                        rowDebitAmount = rowDebitAmount + voucher.d();

                    if (voucher.g() != null)
                        totalSalesRowQty = totalSalesRowQty + voucher.g();

                    if (voucher.d() != null)
                        totalSalesAmount1 = totalSalesAmount1 + voucher.d();

                    if (voucher.b() != null)
                        totalSalesAmount = totalSalesAmount + voucher.b();

                    if (voucher.c() != null)
                        totalSalesDebitAmount = totalSalesDebitAmount + voucher.c();

                    if (voucher.h() != null)
                        totalSalesQty = totalSalesQty + voucher.h();

                    if (voucher.h() != null) {
                        voucher.a(rowDebitAmount);
                    }

                    SummaryLine summaryLine = new SummaryLine();
                    summaryLine.a(voucher);
                    summaryLine.b(voucher.i());

                    if (partyBalanceSummary.a() == null) {
                        partyBalanceSummary.b(new ArrayList<>());
                        partyBalanceSummary.a().add(summaryLine);
                    } else {
                        partyBalanceSummary.a().add(summaryLine);
                    }
                }
            }
        } else {
            partyBalanceSummary.b(new ArrayList<>());
        }

        // These sums start at 0.00 and are only added to, so the null checks never change them.
        if (totalSalesAmount == null)
            totalSalesAmount = 0.00;

        if (totalSalesDebitAmount == null)
            totalSalesDebitAmount = 0.00;

        if (totalSalesRowQty == null)
            totalSalesRowQty = 0.00;

        if (totalSalesAmount1 == null)
            totalSalesAmount1 = 0.00;

        if (totalSalesQty == null)
            totalSalesQty = 0.00;

        partyBalanceTotal.n(Double.parseDouble(this.amountFormat.format(totalSalesDebitAmount)));
        partyBalanceTotal.o(Double.parseDouble(this.amountFormat.format(totalSalesAmount1)));
        partyBalanceTotal.q(Double.parseDouble(this.amountFormat.format(totalSalesRowQty)));
        partyBalanceTotal.m(Double.parseDouble(this.amountFormat.format(totalSalesAmount)));
        partyBalanceTotal.r(Double.parseDouble(this.amountFormat.format(totalSalesQty)));

        // Adds a placeholder line holding an empty BalanceItem, so callers always receive at least
        // one line.
        if (partyBalanceSummary.a() == null || CollectionUtils.isEmpty(partyBalanceSummary.a())) {
            List<SummaryLine> summaryLineList = new ArrayList<>();
            SummaryLine summaryLine = new SummaryLine();
            BalanceItem item = new BalanceItem();
            summaryLine.a(item);
            summaryLineList.add(0, summaryLine);
            partyBalanceSummary.b(summaryLineList);
        }

        // With the placeholder in place, the list is non-empty here, and only the k() check
        // decides whether totals are attached.
        if (partyBalanceSummary.a() != null && !CollectionUtils.isEmpty(partyBalanceSummary.a())) {
            if (partyBalanceTotal.k() == null) {
                partyBalanceTotal.r(0.00);
            }
            if (partyBalanceTotal.k() > 0.00)
                partyBalanceSummary.c(partyBalanceTotal);
        }
        return partyBalanceSummary;
    }
}
