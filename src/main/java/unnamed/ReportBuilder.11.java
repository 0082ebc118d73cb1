/*
 * Builds three reports: a ledger report grouped by key, a wrapper around a balance report, and a
 * table of pending bills. buildLedgerReport merges gift and promotion rows, expands them into
 * store and account rows, and sorts them. It then folds equal items within each group, while
 * instance fields keep the running totals that feed the summary. getPendingBills builds SQL text
 * for per-account bill totals, per-transaction receipts and account groups. It then recomputes
 * received amounts in memory and places each account under its group. The total fields and nameMap
 * are overwritten on each call, so they reflect only the latest call on the instance.
 */
package unnamed;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public abstract class ReportBuilder {

    public final Gson gson;
    /**
     * Used both to round amounts and to read them back: each value is formatted with it and parsed
     * again, so its pattern sets the precision that is stored.
     */
    public final DecimalFormat amountFormat;
    public final String companyId;
    /**
     * Inserted as the leading text of the group query (sqlQ4) in getPendingBills.
     */
    public final String categoryName;
    public final String companyName;
    public final String gstin;
    /**
     * Replaced by getReportResponse only when a non-null map is passed; otherwise the earlier map
     * stays in place.
     */
    public HashMap<String, String> nameMap;
    /**
     * Running totals over all rows of the latest buildLedgerReport call; reset to 0.0 at its start
     * and rounded into the summary at its end.
     */
    public Double rateIndex;
    public Double rateSpread;
    public Double grossTotal;
    public Double netTotal;
    public Double lowRate;
    public Double highRate;

    /**
     * Returns one TransactionRow per group key, in sorted order, plus a summary of the running
     * totals. When no rows are found it returns a single row holding an empty ReportItem and no
     * summary.
     */
    public final Payload buildLedgerReport(String accountId, Date startDate, Date endDate) {
        JsonMapper mapper = new JsonMapper();
        mapper.serializeNulls = true;
        Payload result = new Payload();
        ArrayList<GstTaxDetail> groupedAccounts = new ArrayList<>();
        new ArrayList<>();
        GstLineItem taxTotal = new GstLineItem();
        // The totals are instance fields, so resetting them here discards whatever the previous
        // call left behind.
        lowRate = 0.0;
        highRate = 0.0;
        rateSpread = 0.0;
        grossTotal = 0.0;
        netTotal = 0.0;
        rateIndex = 0.0;
        ArrayList<TaxDetails> promotionRows2 = new ArrayList<>();
        ArrayList reportRows = new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        ArrayList giftRows = findGiftsByProductRange(accountId, startDate, endDate);
        ArrayList promotionRows = findPromotionsByProductRange(accountId, startDate, endDate);
        new Gson().toJson(giftRows);
        new Gson().toJson(promotionRows);
        // The category lookup runs only for a non-empty list, and its result replaces the raw
        // promotion rows.
        if (promotionRows != null && !CollectionUtils.isEmpty(promotionRows)) {
            promotionRows = findCategoriesByCodeAndList(accountId, promotionRows);
            new Gson().toJson(promotionRows);
        }
        new Gson().toJson(promotionRows);
        // Gift rows come first, then promotion rows; the combined list only feeds the store and
        // account lookups below.
        if (giftRows != null && !CollectionUtils.isEmpty(giftRows)) {
            reportRows.addAll(giftRows);
        }
        if (promotionRows != null && !CollectionUtils.isEmpty(promotionRows)) {
            reportRows.addAll(promotionRows);
        }

        if (!CollectionUtils.isEmpty(reportRows)) {
            // The visit label for the account is passed as syncFrom to both lookups that follow.
            String syncFrom = getVisitLabelByCode(accountId);
            reportRows.toString();
            RowComparator rowComparator = new RowComparator();
            ArrayList storeRows = findStoresByCodesAndList(accountId, syncFrom, reportRows);
            ArrayList accountRows = findAccountsByCodesAndList(accountId, syncFrom, reportRows);

            // Store rows come first, then account rows; the sort below decides the final order.
            if (storeRows != null && !CollectionUtils.isEmpty(storeRows)) {
                promotionRows2.addAll(storeRows);
            }

            if (accountRows != null && !CollectionUtils.isEmpty(accountRows)) {
                promotionRows2.addAll(accountRows);
            }

            gson.toJson(promotionRows2);
            if (!CollectionUtils.isEmpty(promotionRows2)) {
                // The sort is what makes grouping work: the loop opens a new group whenever the
                // key changes, so rows sharing a key must be adjacent. A key that reappears after
                // a different key would open a second group.
                Collections.sort(promotionRows2, rowComparator);
                List<ReportItem> detachList = null;
                ReportItem refTransaction = null;
                String transactionId = "";
                // detachList, refTransaction and taxDetail always point at the current group's
                // item list, total row and detail object.
                GstTaxDetail taxDetail = null;
                for (TaxDetails account : promotionRows2) {
                    // A new key starts a new group with its own item list and total row
                    if (!account.getGroupKey().equalsIgnoreCase(transactionId)) {
                        transactionId = account.getGroupKey();
                        taxDetail = new GstTaxDetail();
                        ItemsResponse itemDetail = new ItemsResponse();
                        refTransaction = new ReportItem();
                        ArrayList<ReportItem> items = new ArrayList<>();
                        taxDetail.setDetails(itemDetail);
                        itemDetail.setItems(items);
                        itemDetail.setTotal(refTransaction);
                        groupedAccounts.add(taxDetail);
                        detachList = items;
                    }
                    // Converts the row into a ReportItem through a JSON round trip with the mapper
                    // configured above.
                    String jsonVal = mapper.create().toJson(account);
                    ReportItem account2 = (ReportItem) mapper.create().fromJson(ReportItem.class, jsonVal);
                    mapper.create().toJson(account2);

                    // Defaulting both to 0.0 keeps the additions below from unboxing null.
                    if (account2.getNetAmount() == null) {
                        account2.setNetAmount(0.0);
                    }
                    if (account2.getOpeningAmount() == null) {
                        account2.setOpeningAmount(0.0);
                    }

                    Double rate = account2.getRate();
                    // Whether an item counts as new depends on ReportItem.equals; a match is
                    // merged into the earlier entry instead of adding a row.
                    if (!detachList.contains(account2)) {
                        // The group's item name and code follow the last new item added to it.
                        taxDetail.setItemName(account2.getItemName());
                        taxDetail.setItemCode(account2.getItemCode());
                        double dotPayable = account2.getNetAmount();
                        // A new item's net amount becomes opening plus net, e.g. opening 100.0 and
                        // net 250.0 give 350.0. Both of its rate bounds start at its own rate.
                        account2.setNetAmount(account2.getOpeningAmount() + dotPayable);
                        account2.setHighRate(rate);
                        account2.setLowRate(rate);
                        detachList.add(account2);
                    } else {
                        // The existing entry absorbs this row's amounts and rate; account2 itself
                        // is not stored.
                        ReportItem otherDetail = detachList.get(detachList.indexOf(account2));
                        otherDetail.addIndexAmount(account2.getIndexAmount());
                        otherDetail.addSpreadAmount(account2.getSpreadAmount());
                        double dotPayable = account2.getNetAmount();
                        otherDetail.addNetAmount(account2.getOpeningAmount() + dotPayable);
                        otherDetail.addGrossAmount(account2.getGrossAmount());
                        otherDetail.addHighRate(rate);
                        otherDetail.addLowRate(rate);
                    }
                    // The group total row and the overall totals grow for every row, whether it
                    // was added or merged.
                    if (account2.getNetAmount() != null) {
                        netTotal = netTotal + account2.getNetAmount();
                        double dotPayable = account2.getNetAmount();
                        refTransaction.addNetAmount(account2.getOpeningAmount() + dotPayable);
                    }
                    if (account2.getIndexAmount() != null) {
                        rateIndex = rateIndex + account2.getIndexAmount();
                        refTransaction.addIndexAmount(account2.getIndexAmount());
                    }
                    if (account2.getSpreadAmount() != null) {
                        rateSpread = rateSpread + account2.getSpreadAmount();
                        refTransaction.addSpreadAmount(account2.getSpreadAmount());
                    }
                    if (account2.getGrossAmount() != null) {
                        grossTotal = grossTotal + account2.getGrossAmount();
                        refTransaction.addGrossAmount(account2.getGrossAmount());
                    }
                    // Both rate fields and both group bounds are combined with the row's rate
                    // through SdkHelpers.addDoubles; rows without a rate leave them unchanged.
                    if (rate != null) {
                        highRate = SdkHelpers.addDoubles(rate, highRate);
                        lowRate = SdkHelpers.addDoubles(rate, lowRate);
                        refTransaction.addHighRate(rate);
                        refTransaction.addLowRate(rate);
                    }
                }
            }
        }

        mapper.create().toJson(groupedAccounts);
        // Rows keep the group order; the list on result is created when the first group is added.
        if (!CollectionUtils.isEmpty(groupedAccounts)) {
            for (GstTaxDetail finalData : groupedAccounts) {
                TransactionRow _item = new TransactionRow();
                _item.setDetail(finalData);
                if (result.getItems() == null) {
                    result.setItems(new ArrayList<>());
                    result.getItems().add(_item);
                } else {
                    result.getItems().add(_item);
                }
            }
            taxTotal.getTotal();

            Format f = amountFormat;
            // Each total is formatted with amountFormat and parsed back, rounding it to that
            // format's digits; with a pattern of 0.00, 12.3456 becomes 12.35.
            taxTotal.setLowRate(Double.valueOf(f.format(lowRate)));
            taxTotal.setRateSpread(Double.valueOf(f.format(rateSpread)));
            taxTotal.setGrossTotal(Double.valueOf(f.format(grossTotal)));
            taxTotal.setNetTotal(Double.valueOf(f.format(netTotal)));
            taxTotal.setRateIndex(Double.valueOf(f.format(rateIndex)));
            taxTotal.setHighRate(Double.valueOf(f.format(highRate)));
            result.setSummary(taxTotal);
        }
        // Without data, return a single empty row
        if (result.getItems() == null || CollectionUtils.isEmpty(result.getItems())) {
            // The summary is never set on this path, and the placeholder item carries no amounts.
            ArrayList<TransactionRow> emptyRows = new ArrayList<>();
            TransactionRow _item = new TransactionRow();
            GstTaxDetail finalData = new GstTaxDetail();
            ItemsResponse itemDetail = new ItemsResponse();
            ArrayList<ReportItem> itemReportItemResponse = new ArrayList<>();
            itemReportItemResponse.add(new ReportItem());
            itemDetail.setItems(itemReportItemResponse);
            finalData.setDetails(itemDetail);
            _item.setDetail(finalData);
            emptyRows.add(0, _item);
            result.setItems(emptyRows);
        }
        return result;
    }

    /**
     * Errors from getBalanceReport are printed and swallowed, so the caller gets a DataResponse
     * with no report set instead of an exception.
     */
    public DataResponse getReportResponse(String accountId, String denomination, Date startDate, Date endDate, HashMap<String,String> nameMap){

        DataResponse getTransResponse = new DataResponse();
        try{
            // A null map leaves the map from an earlier call in place.
            if(nameMap != null){
               this.nameMap = nameMap;
            }
            BalanceReport result = getBalanceReport(accountId,startDate,endDate);
            getTransResponse.setReport(result);
        }catch (Exception e) {
           e.printStackTrace();
        }
        return getTransResponse;
    }


    /**
     * Runs up to three queries built from startDate and returns a table of DueItem rows. Each row
     * is either an account row or a group row that has children. The table's item list is never
     * null.
     */
    public StatusResult getPendingBills(Integer groupTypeId, Date startDate, int dueDays, boolean isMsme ) throws Exception {
        StatusResult result = new StatusResult();
        EntryDateComparator compre = new EntryDateComparator(0);
        ArrayList orderedAccounts1 = new ArrayList<>();
        List<AccountGroupNode2> orderedAccounts = new ArrayList<>();
        List<AccountGroupNode2> storeRows = new ArrayList<>();
        DetailTableData detailTableData = new DetailTableData();
        ArrayList pendingRows = new ArrayList<>();
        ArrayList<AccountGroupNode2> billRows = new ArrayList<>();

        // Per transaction up to startDate: onCreditAmount sums the transaction's own ledger lines
        // posted to accounts in the listed groups. onReceiptAmount sums ledger lines that refer to
        // it and whose own transaction is dated on or before startDate. List ids 10004 and 20004
        // flip the sign.
        String sqlQ2 = SdkHelpers.appendDate(startDate,
                new StringBuilder("SELECT Distinct tr.transactionId, tr.partyId as accountId,  sum(case  when trl2.amount is not null and act2.accountId is not null   and trl2.transactionListId NOT IN(10004,20004)   and tr.transactionListId not in(10004,20004)  then trl2.amount    when trl2.amount is not null  and tr.transactionListId in(10004,20004)  and act2.accountId is not null  then -trl2.amount else 0 end ) as onCreditAmount,  sum(DISTINCT case  when trl.amount is not null   and tr.transactionListId not in(10004,20004)   and tr2.transactionDate <= '")
                        .append(DateConverter.formatIsoDate(startDate))
                        .append("'  then trl.amount   when trl.amount is not null  and tr.transactionListId in(10004,20004)    and tr2.transactionDate <= '")
                        .append(DateConverter.formatIsoDate(startDate))
                        .append("'  then -trl.amount  else 0 end )  onReceiptAmount  from transactions tr  left join accounts act on tr.partyId = act.accountId  left join transactionLedgers trl on tr.transactionId = trl.refTId   left join transactionLedgers trl2 on tr.transactionId = trl2.transactionId  left join accounts act2 on trl2.accountLedgerId = act2.accountId    and act2.accountGroupId IN('ef025000-4ba9-4551-b871-babbb9a693cc','0546ef9f-dae1-4e82-a3f5-df1d040801d1',  '5a04056f-2157-4b1f-9d15-e35d5de39edf','059b5821-1e01-4c6d-9742-f9ae3315b3de')   left join transactions tr2 on trl.transactionId = tr2.transactionId   where tr.transactionListId   Not In (30001,30002,30003,30004,10001,10002,10005,20001,20002,40003)  and tr.transactionDate <= '"),
                "'   and tr.status = 1  group by tr.transactionId ");

        // Per account this gives the total billed and the amount received by startDate. It also
        // gives their difference rounded to two places, and a dueStatus of 0 when the unsigned
        // difference rounds to zero, else 1. dueDays counts days from the due date to startDate,
        // and the due date adds paymentTerm days only when the term is positive. A bill dated 10
        // days before startDate with a 30-day term gives -20; with no term it gives 10.
        String sqlQ3 = "SELECT SUM(case when tr.roundedAmount is not null  and tr.transactionListId IN(10004,20004)  then - tr.roundedAmount  when tr.roundedAmount is not null  and tr.transactionListId NOT IN(10004,20004)  then tr.roundedAmount else 0 end ) AS totalBillAmount, SUM(case when trl.amount is not null  and tr.transactionListId IN(10004,20004)  and tr2.transactionDate <= '"
                + DateConverter.formatIsoDate(startDate)
                + "'  then -trl.amount  when trl.amount is not null  and tr.transactionListId NOT IN(10004,20004)  and tr2.transactionDate <= '"
                + DateConverter.formatIsoDate(startDate)
                + "'  then trl.amount else 0 end ) AS totalBillAmountReceived, act.name AS party,act.accountGroupId, act.accountId,act.msmeUdyamNumber AS udyamNumber, tr.partyId,tr.transactionListId,  ROUND(SUM(CASE WHEN tr.roundedAmount IS NOT NULL  and tr.transactionListId NOT IN(10004,20004)  THEN tr.roundedAmount  WHEN tr.roundedAmount IS NOT NULL  and tr.transactionListId IN(10004,20004)  THEN -tr.roundedAmount ELSE 0 END)  - SUM(CASE WHEN trl.amount IS NOT NULL  and tr2.transactionDate <='"
                + DateConverter.formatIsoDate(startDate)
                + "'  and tr.transactionListId IN (10004,20004) THEN -trl.amount  WHEN trl.amount IS NOT NULL  and tr2.transactionDate <='"
                + DateConverter.formatIsoDate(startDate)
                + "'  and tr.transactionListId NOT IN (10004,20004)  THEN trl.amount  ELSE 0 END), 2) AS pendingAmount,  CASE WHEN ROUND( SUM(CASE WHEN tr.roundedAmount IS NOT NULL  THEN tr.roundedAmount ELSE 0 END)  - SUM(CASE WHEN trl.amount IS NOT NULL  and tr2.transactionDate <= '"
                + DateConverter.formatIsoDate(startDate)
                + "'  THEN trl.amount ELSE 0 END), 2 ) = 0 THEN  0 ELSE 1  END AS dueStatus, MAX(dueDays) AS dueDays   FROM transactions tr  LEFT JOIN accounts act ON tr.partyId = act.accountId  LEFT JOIN transactionLedgers trl ON tr.transactionId = trl.refTId  left join transactions tr2 on trl.transactionId = tr2.transactionId  LEFT JOIN (  SELECT transactionId,  coalesce(CAST(Round( JULIANDAY(DATE('"
                + DateConverter.formatIsoDate(startDate)
                + "')) -JULIANDAY(CASE WHEN paymentTerm IS NULL or paymentTerm <=0 THEN DATE(transactionDate)  ELSE DATE(transactionDate, '+' || paymentTerm || ' days') END)   )as INTEGER),0) AS dueDays  FROM transactions  ) AS subquery ON subquery.transactionId = tr.transactionId  WHERE  ";

        // sqlQ4 is the group query; it stays empty unless one of the branches below fills it.
        String sqlQ4 ="";
        if (groupTypeId != null) {
            // Every branch gives sqlQ3 the same conditions; groupTypeId itself filters only sqlQ4,
            // through act.groupTypeId.
            if (groupTypeId == 101) {
                sqlQ4 = StringUtils.concatThree(sqlQ4,categoryName," and act.groupTypeId = 101 ");

                // sqlQ3 ends in WHERE, so its first condition is appended without a leading and.
                sqlQ3 = SdkHelpers.appendDate(startDate, StringUtils.startBuilder(sqlQ3," tr.transactionDate<= '"),"'");
                sqlQ4 = SdkHelpers.appendDate(startDate, StringUtils.startBuilder(sqlQ4," and tr.transactionDate<= '"),"'");

                sqlQ3 = SqlBuilder.join(sqlQ3," and tr.transactionListId Not In (30001,30002,30003,30004,10001,10002,10005,20001,20002,40003) ");
                sqlQ4 = SqlBuilder.join(sqlQ4," and tr.transactionListId Not In (30001,30002,30003,30004,10001,10002,10005,20001,20002,40003) ");
                if (isMsme) {
                    sqlQ3 = SqlBuilder.join(sqlQ3," and act.msmeUdyamNumber IS NOT NULL ");
                    sqlQ4 = SqlBuilder.join(sqlQ4," and act.msmeUdyamNumber IS NOT NULL ");

                }

                sqlQ3 = SqlBuilder.join(sqlQ3," and act.accountId is not null and tr.status=1 ");
                sqlQ3 = SqlBuilder.join(sqlQ3," and tr.transactionListId Not In(30001,30002) ");
                sqlQ3 = SqlBuilder.join(sqlQ3," group by act.accountId ");
                // A positive dueDays keeps only accounts whose largest dueDays is at most that
                // value; e.g. 30 drops an account with a bill 45 days past due. A value of 0 or
                // less applies no limit.
                if (dueDays > 0) {
                    sqlQ3 = sqlQ3 + " having dueDays <= " + dueDays;
                }

                sqlQ4 = SqlBuilder.join(sqlQ4,"group by act.accountId");
                // Accounts still owing come first, and the most overdue come first within each
                // status.
                sqlQ3 = SqlBuilder.join(sqlQ3," order by dueStatus desc,dueDays desc ");

            } else if (groupTypeId == 102) {
                sqlQ4 = StringUtils.concatThree(sqlQ4,this.categoryName," and act.groupTypeId =102 ");

                sqlQ3 = SdkHelpers.appendDate(startDate, StringUtils.startBuilder(sqlQ3," tr.transactionDate<= '"),"'");
                sqlQ4 =  SdkHelpers.appendDate(startDate, StringUtils.startBuilder(sqlQ4," and tr.transactionDate<= '"),"'");

                sqlQ3 = SqlBuilder.join(sqlQ3," and tr.transactionListId Not In (30001,30002,30003,30004,10001,10002,10005,20001,20002,40003) ");
                sqlQ4 = SqlBuilder.join(sqlQ4," and tr.transactionListId Not In (30001,30002,30003,30004,10001,10002,10005,20001,20002,40003) ");

                sqlQ3 = SqlBuilder.join(sqlQ3," and act.accountId is not null and tr.status=1 ");

                if (isMsme) {
                    sqlQ3 = SqlBuilder.join(sqlQ3," and act.msmeUdyamNumber IS NOT NULL ");
                    sqlQ4 = SqlBuilder.join(sqlQ4," and act.msmeUdyamNumber IS NOT NULL ");

                }

                sqlQ3 = SqlBuilder.join(sqlQ3," and tr.transactionListId Not In(30001,30002) ");

                sqlQ3 = SqlBuilder.join(sqlQ3," group by act.accountId ");
                if (dueDays > 0) {
                    sqlQ3 = sqlQ3 + " having dueDays <= " + dueDays;
                }

                sqlQ3 = SqlBuilder.join(sqlQ3," order by dueStatus desc, dueDays desc ");

                sqlQ4 = SqlBuilder.join(sqlQ4," group by act.accountId ");

            }
        } else {
            // With no groupTypeId, sqlQ4 gets no group type filter, so groups of every type are
            // loaded.
            sqlQ4 = StringUtils.prefixWith(sqlQ4,categoryName);
            sqlQ3 = SdkHelpers.appendDate(startDate, StringUtils.startBuilder(sqlQ3," tr.transactionDate<= '"),"'");
            sqlQ4 = SdkHelpers.appendDate(startDate, StringUtils.startBuilder(sqlQ4," and tr.transactionDate<= '"),"'");

            if (isMsme) {
                sqlQ3 = SqlBuilder.join(sqlQ3," and act.msmeUdyamNumber IS NOT NULL ");
                sqlQ4 = SqlBuilder.join(sqlQ4," and act.msmeUdyamNumber IS NOT NULL ");

            }
            sqlQ3 = SqlBuilder.join(sqlQ3," and tr.transactionListId Not In (30001,30002,30003,30004,10001,10002,10005,20001,20002,40003) ");
            sqlQ4 = SqlBuilder.join(sqlQ4," and tr.transactionListId Not In (30001,30002,30003,30004,10001,10002,10005,20001,20002,40003) ");

            sqlQ3 = SqlBuilder.join(sqlQ3," and act.accountId is not null and tr.status=1 ");
            sqlQ3 = SqlBuilder.join(sqlQ3," and tr.transactionListId Not In(30001,30002) ");

            sqlQ3 = SqlBuilder.join(sqlQ3," group by act.accountId ");

            if (dueDays > 0) {
                sqlQ3 = sqlQ3 + " having dueDays <=" + dueDays;
            }

            sqlQ3 = SqlBuilder.join(sqlQ3," order by dueStatus desc, dueDays desc ");

            sqlQ4 = SqlBuilder.join(sqlQ4,"group by act.accountId");
        }
        if (!sqlQ3.equalsIgnoreCase("")) {
            storeRows = findStoresByCriteria(new SqlQuery(sqlQ3));
        }

        // sqlQ4 is empty only when groupTypeId is not null and is neither 101 nor 102. In that
        // case no groups are loaded and the account rows keep the query order.
        if (!sqlQ4.equalsIgnoreCase("")) {
            orderedAccounts1 = findUnitsByCriteria(new SqlQuery(sqlQ4));
        }
        if (!CollectionUtils.isEmpty(orderedAccounts1)) {
            // Group rows from the group query are expanded by findSalesByList, and only this
            // result drives the ordering below.
            orderedAccounts = findSalesByList(orderedAccounts1);
        }
        // Per-transaction receipts are loaded in every case and are later matched to accounts
        // through BillRowFilter.
        ArrayList<BillRow> rules = findChannelsByCriteria(new SqlQuery(sqlQ2));

        // Accounts are placed under groups only when both accounts and groups exist.
        if (storeRows != null && !CollectionUtils.isEmpty(storeRows)) {
            if (orderedAccounts != null && !CollectionUtils.isEmpty(orderedAccounts)) {
                new Gson().toJson(storeRows);
                new Gson().toJson(orderedAccounts);
                ArrayList<AccountGroupNode2> accounts = new ArrayList<>();

                // Place each group directly after its parent group
                if (!CollectionUtils.isEmpty(orderedAccounts)) {
                    // A group goes right after its parent when the parent is already placed, and
                    // is appended otherwise. Groups whose parentGroupId is null are never placed.
                    // Later children land before earlier siblings, so with parent P appended
                    // first, children A then B end up as P, B, A.
                    for (AccountGroupNode2 orderedAccount : orderedAccounts) {
                        orderedAccount.setGroupRow(true);
                        if (!accounts.contains(orderedAccount)) {
                            if (orderedAccount.getParentGroupId() != null) {
                                // The probe carries only groupId, so the parent is found only if
                                // AccountGroupNode2.equals matches on that field.
                                AccountGroupNode2 gro = new AccountGroupNode2();
                                gro.setGroupId(orderedAccount.getParentGroupId());
                                if (accounts.contains(gro)) {
                                    int index = accounts.indexOf(gro);
                                    accounts.add(index + 1, orderedAccount);
                                } else {
                                    accounts.add(orderedAccount);
                                }
                            }
                        }
                    }
                }

                if (!CollectionUtils.isEmpty(storeRows)) {
                    for (AccountGroupNode2 storeRow : storeRows) {
                        // Each account becomes a new node filled from its query row.
                        AccountGroupNode2 account = new AccountGroupNode2();
                        account.setAccountId(storeRow.getAccountId());
                        // When receipts exist, the received amount is reset to 0.0 and rebuilt
                        // through addReceivedAmount from each matching row's receipt plus credit.
                        // If that adds to the received total, a bill total of 1000.0 with rows of
                        // 300.0 plus 0.0 and 200.0 plus 50.0 gives received 550.0 and pending
                        // 450.0. Without receipts, the query's received and pending values stay.
                        if (rules != null & !CollectionUtils.isEmpty(rules)) {
                            List<BillRow> rowSet = rules.stream()
                                    .filter(new BillRowFilter(storeRow, 0))
                                    .collect(Collectors.toList());
                            if (storeRow.getTotalBillAmount() == null) {
                                storeRow.setTotalBillAmount(0d);
                            }
                            storeRow.setTotalBillAmountReceived(0d);
                            if (rowSet != null & !CollectionUtils.isEmpty(rowSet)) {
                                for (BillRow billRow : rowSet) {
                                    if (billRow.getOnReceiptAmount() == null) {
                                        billRow.setOnReceiptAmount(0d);
                                    }
                                    if (billRow.getOnCreditAmount() == null) {
                                        billRow.setOnCreditAmount(0d);
                                    }
                                    double creditAmount = billRow.getOnCreditAmount();
                                    storeRow.addReceivedAmount(Double.parseDouble(amountFormat.format(Double.valueOf(billRow.getOnReceiptAmount() + creditAmount))));

                                }
                            }
                            storeRow.setPendingAmount(Double.parseDouble(amountFormat.format(storeRow.getTotalBillAmount() - storeRow.getTotalBillAmountReceived())));
                        }


                        if (account.getTransactionListId() != null) {

                            if (account.getTransactionListId() == 10004 | account.getTransactionListId() == 20004) {
                                if (account.getTotalBillAmount() != null) {
                                    account.setTotalBillAmount(-storeRow.getTotalBillAmount());

                                }
                                if (account.getTotalBillAmountReceived() != null) {
                                    account.setTotalBillAmountReceived(-storeRow.getTotalBillAmountReceived());
                                }
                            } else {
                                account.setTotalBillAmount(storeRow.getTotalBillAmount());
                                account.setTotalBillAmountReceived(storeRow.getTotalBillAmountReceived());
                            }
                        } else {
                            account.setTotalBillAmount(storeRow.getTotalBillAmount());
                            account.setTotalBillAmountReceived(storeRow.getTotalBillAmountReceived());
                        }
                        // The bill total is stored rounded through amountFormat, overriding the
                        // value copied above.
                        if (storeRow.getTotalBillAmount() != null) {
                            account.setTotalBillAmount(Double.parseDouble(amountFormat.format(storeRow.getTotalBillAmount())));
                        }
                        account.setPendingAmount(storeRow.getPendingAmount());
                        account.setUdyamNumber(storeRow.getUdyamNumber());
                        account.setGroupId(storeRow.getGroupId());
                        account.setPartyName(storeRow.getPartyName());
                        account.setAccountGroupId(storeRow.getAccountGroupId());
                        account.setDueDays(storeRow.getDueDays());
                        account.setParentGroupId(storeRow.getParentGroupId());
                        account.setGroupRow(storeRow.getGroupRow());
                        // The account goes right after its group, which is marked as having
                        // children so that it survives the final filter. Accounts whose group is
                        // not placed are appended at the end.
                        AccountGroupNode2 gro = new AccountGroupNode2();
                        gro.setGroupId(account.getAccountGroupId());
                        if (accounts.contains(gro)) {
                            int index = accounts.indexOf(gro);
                            AccountGroupNode2 acc2 = accounts.get(index);
                            acc2.setHasChildren(true);
                            accounts.add(index + 1, account);
                        } else {
                            accounts.add(account);
                        }
                    }
                }


                gson.toJson(accounts);
                // From here on, storeRows holds groups interleaved with their accounts.
                storeRows = accounts;
            }

            ArrayList<GroupAccountList> accountedRows = new ArrayList<>();

            new Gson().toJson(pendingRows);
            GroupAccountList detailAccountRows = null;
            // group and started track which kind of row is being collected: started=1 while
            // collecting group rows, group=1 while collecting account rows. For example, G1, G2,
            // a, b, G3, c yields two runs, [G1, G2 | a, b] and [G3 | c].
            int group = 0;
            int started = 0;
            // Split the rows into runs of group rows followed by their account rows
            for (AccountGroupNode2 accountRow : storeRows) {
                if (Boolean.TRUE.equals(accountRow.getGroupRow())) {

                    if (group == 0 && started == 0) {
                        detailAccountRows = new GroupAccountList();
                        detailAccountRows.addGroup(accountRow);
                        accountedRows.add(detailAccountRows);
                        started = 1;
                    } else {
                        if (group == 1 && started == 0) {


                            detailAccountRows = new GroupAccountList();
                            detailAccountRows.addGroup(accountRow);
                            accountedRows.add(detailAccountRows);
                            group = 0;
                            started = 1;
                        } else {
                            if (group == 0 && started == 1) {

                                if (detailAccountRows != null) {

                                    detailAccountRows.addGroup(accountRow);
                                }
                            }
                        }
                    }


                } else {
                    // Account rows that come before any group open a run that has no groups.
                    if (group == 0 && started == 0) {
                        detailAccountRows = new GroupAccountList();
                        detailAccountRows.addAccount(accountRow);
                        accountedRows.add(detailAccountRows);
                        group = 1;
                    } else {
                        if (group == 1 && started == 0) {

                            if (detailAccountRows != null) {
                                detailAccountRows.addAccount(accountRow);
                            }
                        } else {
                            if (started == 1 && group == 0) {

                                if (detailAccountRows != null) {
                                    detailAccountRows.addAccount(accountRow);
                                    group = 1;
                                    started = 0;
                                }
                            }
                        }
                    }
                }
            }
            new Gson().toJson(accountedRows);
            if (!CollectionUtils.isEmpty(accountedRows)) {
                // Each run is flattened with its groups first, then its accounts sorted by
                // EntryDateComparator, so sorting never moves an account into another run.
                for (GroupAccountList detailAccount : accountedRows) {
                    if (detailAccount.getGroups() != null && !CollectionUtils.isEmpty(detailAccount.getGroups())) {
                        billRows.addAll(detailAccount.getGroups());
                    }
                    if (detailAccount.getAccounts() != null && !CollectionUtils.isEmpty(detailAccount.getAccounts())) {
                        Collections.sort(detailAccount.getAccounts(), compre);
                        billRows.addAll(detailAccount.getAccounts());
                    }

                }
            }
            new Gson().toJson(billRows);
            if (!CollectionUtils.isEmpty(billRows)) {
                for (AccountGroupNode2 accountRow : billRows) {
                    // Group rows without children are left out
                    boolean rowStatus = (accountRow.getGroupRow() != null && accountRow.getGroupRow() && (accountRow.getHasChildren() == null || !accountRow.getHasChildren())) ? false : true;
                    new Gson().toJson(accountRow);
                    // Each kept row becomes a DueItem keyed by its group and account ids; account
                    // rows always pass the filter.
                    if (rowStatus) {
                        DueItem dueItem = new DueItem();
                        dueItem.setAccount(accountRow);
                        dueItem.setGroupId(accountRow.getGroupId());
                        dueItem.setAccountId(accountRow.getAccountId());
                        if (detailTableData.getItems() == null) {
                            detailTableData.setItems(new ArrayList<>());
                            detailTableData.getItems().add(dueItem);
                        } else {
                            detailTableData.getItems().add(dueItem);


                        }
                    }

                }
            } else {
                // Empty results still get an empty list, so getData().getItems() is never null.
                if (detailTableData.getItems() == null) {
                    detailTableData.setItems(new ArrayList<>());

                }
            }
        } else {
            // Having no account rows at all also yields an empty item list.
            if (detailTableData.getItems() == null) {
                detailTableData.setItems(new ArrayList<>());

            }
        }

        result.setData(detailTableData);
        return result;
    }


}
