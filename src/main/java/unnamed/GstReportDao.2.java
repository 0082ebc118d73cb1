/*
 * Runs the raw SQL reads behind the GST and product reports against AppDatabase2 and maps each
 * cursor row into a plain row object. Every query method follows the same path: build the SQL
 * text, with SqlBuilder adding placeholders for variable-length IN lists; acquire a SqlStatement2
 * sized to the exact argument count; bind arguments by 1-based position in the order their
 * placeholders appear; run it through QueryRunner; copy columns by index; then close the cursor
 * and release the statement in a finally block. Null arguments are bound as SQL NULL, and NULL
 * columns become null fields. buildReport wraps the inherited report assembly in one database
 * transaction.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class GstReportDao extends ReportBuilder {
    /**
     * Every query and the transaction around buildReport run on this one database handle.
     */
    public final AppDatabase2 database;

    /**
     * Returns one row per product for one category, with transactions filtered by list id, active
     * status (status=1), date range and party. Lines on list 20003 count as plus and lines on list
     * 20004 count as minus, giving a net value and a net quantity per product.
     */
    @Override
    public final ArrayList getProductValueSummary(int[] recordType, Date fromDate, Date toDate, String[] partyIds, String productCategoryId) {
        // A negative taxableValue falls to the else branch and counts as 0. Quantity is
        // qty*packQuantity per line, signed by list. Example: a 20003 line with qty 2, pack 6 and
        // taxable 100, plus a 20004 line with qty 1, pack 6 and taxable 40, nets value 60 and qty
        // 6. The HAVING clause drops any product whose net value is 0, even when its net quantity
        // is not 0.
        StringBuilder sb = SqlBuilder.newBuilder("select sum((case when transPro.taxableValue > 0 and transPro.transactionListId=20003  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=20003 then  transPro.taxableValue else 0 END)- (case when transPro.taxableValue > 0 and transPro.transactionListId=20004  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=20004 then  transPro.taxableValue else 0 END)) as value,  (sum( (case when transPro.qty > 0 and transPro.transactionListId=20003  then transPro.qty when transPro.qty < 0  and transPro.transactionListId=20003 then  transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=20003  then transPro.packQuantity when transPro.packQuantity < 0  and transPro.transactionListId=20003  then  transPro. packQuantity else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=20004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=20004 then   transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=20004  then transPro.packQuantity when transPro.packQuantity < 0 and transPro.transactionListId=20004 then   transPro. packQuantity else 0 END))) as qty, proCat.name as category,listItm.name as brand,product.name as productName  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join products product on transPro.productId = product.productId  left join productCategories proCat on product.productCategoryId = proCat.productCategoryId  left join listItems listItm on product.brandId = listItm.listItemsId  where trans.transactionListId IN(");
        int length = recordType.length;
        SqlBuilder.appendPlaceholders(length, sb, ")  and trans.status=1 and ( trans.transactionDate >=", "?",
                " and trans.transactionDate <=");
        StringBuilder sb2 = sb.append("?").append(")  and trans.partyId  IN(");
        int partyCount;
        // A null party array still reserves one placeholder, which is bound to NULL further down.
        // Because "partyId IN (NULL)" never matches in SQL, the query then returns no rows.
        if (partyIds == null) {
            partyCount = 1;
        } else {
            partyCount = partyIds.length;
        }
        String sql = SqlBuilder.appendPlaceholdersAndBuild(partyCount, sb2, ")  and product.productCategoryId=", "?",
                " group by transPro.productId having value!=0 ");
        // Bind order: transaction list ids, the two dates, party ids, then the category id last
        int partyIndex = length + 3;
        int argCount = partyCount + partyIndex;
        SqlStatement2 acquire = SqlStatement2.acquire(argCount, sql);
        int i = 1;
        // List ids are the only arguments bound as longs. They fill positions 1 to length, so the
        // date positions below depend on this count.
        for (int listId : recordType) {
            acquire.bindLong(i, listId);
            i++;
        }
        int fromIndex = length + 1;
        String fromDateText = DateConverter.dateToString(fromDate);
        // A date that converts to null is bound as NULL. A comparison with NULL is never true, so
        // no transaction passes the date filter.
        if (fromDateText == null) {
            acquire.bindNull(fromIndex);
        } else {
            acquire.bindString(fromIndex, fromDateText);
        }
        int toIndex = length + 2;
        String toDateText = DateConverter.dateToString(toDate);
        if (toDateText == null) {
            acquire.bindNull(toIndex);
        } else {
            acquire.bindString(toIndex, toDateText);
        }
        if (partyIds == null) {
            acquire.bindNull(partyIndex);
        } else {
            // partyIndex is advanced here in place, so after the loop it no longer holds the first
            // party position. Only argCount is used after it.
            for (String accountId : partyIds) {
                if (accountId == null) {
                    acquire.bindNull(partyIndex);
                } else {
                    acquire.bindString(partyIndex, accountId);
                }
                partyIndex++;
            }
        }
        // The category id always takes the final position, argCount, matching the trailing
        // placeholder that SqlBuilder added after the party list.
        acquire.bindString(argCount, productCategoryId);
        AppDatabase2 appDatabase = this.database;
        appDatabase.assertNotSuspendingTransaction();
        // The cursor must be read and closed before this method returns, because the finally block
        // below closes it along with the statement.
        Cursor query = QueryRunner.query(appDatabase, acquire, false);
        try {
            // The list is sized from the cursor's row count up front. The while loop then copies
            // columns 0 to 4 in the SELECT order: value, qty, category, brand, productName.
            ArrayList productSalesRows = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                ProductSalesRow row = new ProductSalesRow();
                row.setValue(query.isNull(0) ? null : Double.valueOf(query.getDouble(0)));
                row.setQty(query.isNull(1) ? null : Double.valueOf(query.getDouble(1)));
                row.setCategory(query.isNull(2) ? null : query.getString(2));
                row.setBrand(query.isNull(3) ? null : query.getString(3));
                row.setProductName(query.isNull(4) ? null : query.getString(4));
                productSalesRows.add(row);
            }
            return productSalesRows;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Runs the inherited report assembly inside one database transaction, so every read it makes
     * on this database shares that transaction.
     */
    @Override
    public final SummaryReport2 buildReport(Date fromDate, Date toDate, boolean includeAccounts, int includeProductLines) {
        this.database.beginTransaction();
        try {
            SummaryReport2 buildReport = super.buildReport(fromDate, toDate, includeAccounts, includeProductLines);
            // This is reached only if super.buildReport returns normally. If it throws,
            // endTransaction runs without a success mark and the transaction is not committed.
            this.database.setTransactionSuccessful();
            return buildReport;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Collects per-account ledger totals for the given account groups and all of their descendant
     * groups, limited to active transactions in the date range.
     */
    @Override
    public final ArrayList getAccountGroupBalances(Date fromDate, Date toDate, List accountGroupIds) {
        // The recursive CTE seeds the given groups at level 0. Each step adds the child groups of
        // rows already found, at parent level + 1. The != check stops a group that names itself as
        // parent from joining to itself again and again.
        StringBuilder sb = SqlBuilder.newBuilder("WITH  OrgTree ( name,accountGroupId, level )  AS(   SELECT topGroup.name,topGroup.accountGroupId,0 AS level   FROM accountGroup topGroup   WHERE topGroup.accountGroupId IN(");
        int size = accountGroupIds.size();
        PlaceholderUtil.appendPlaceholders(size, sb);
        // The WHERE conditions on act, actLeg and trans drop every row with no account, ledger
        // line or transaction. Only accounts with at least one nonzero ledger amount of type 0 or
        // 1 come back, summed per account. Deepest levels come first. The SQL tests the upper date
        // bound before the lower one.
        String sql = SqlBuilder.appendAndBuild(sb.append(")   UNION ALL   SELECT subGroup.name,subGroup.accountGroupId,OrgTree.level + 1   FROM accountGroup subGroup   JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId   and subGroup.accountGroupId!=OrgTree.accountGroupId   )   SELECT OrgTree.name as groupName, OrgTree.level,act.name as accountName,act.accountId,act.accountGroupId,  sum(actLeg.amount) as outAmount FROM OrgTree   left join accounts act on OrgTree.accountGroupId = act.accountGroupId   left join ledgerAccounts actLeg on act.accountId = actLeg.accountId   left join transactions  trans on actLeg.transactionId = trans.transactionId   where act.name is not null and act.accountId is not null   and trans.status=1   and actLeg.amount is not null  and actLeg.amount!=0  and actLeg.amountType IN(0,1)  and trans.transactionDate <=")
                .append("?").append("  and trans.transactionDate >="), "?",
                "  group by act.accountId   ORDER BY OrgTree.level desc ");
        // Because the SQL tests the upper bound first, the binding order is reversed: toDate goes
        // at size+1 and fromDate at size+2. Example: 2 group ids give ids at 1 and 2, toDate at 3,
        // fromDate at 4, and 4 arguments in all.
        int size2 = size + 2;
        SqlStatement2 acquire = SqlStatement2.acquire(size2, sql);
        int i3 = 1;
        // The raw List is cast to strings without a check. A null id is bound as NULL and matches
        // no group.
        for (String accountGroupId : (List<String>) accountGroupIds) {
            if (accountGroupId == null) {
                acquire.bindNull(i3);
            } else {
                acquire.bindString(i3, accountGroupId);
            }
            i3++;
        }
        int size4 = size + 1;
        String toDateText = DateConverter.dateToString(toDate);
        if (toDateText == null) {
            acquire.bindNull(size4);
        } else {
            acquire.bindString(size4, toDateText);
        }
        String fromDateText = DateConverter.dateToString(fromDate);
        if (fromDateText == null) {
            acquire.bindNull(size2);
        } else {
            acquire.bindString(size2, fromDateText);
        }
        AppDatabase2 appDatabase = this.database;
        appDatabase.assertNotSuspendingTransaction();
        Cursor query = QueryRunner.query(appDatabase, acquire, false);
        try {
            ArrayList accountSummaryResults = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                AccountSummary2 summary = new AccountSummary2();
                // level comes back from SQL as an integer but is stored here as a Double. Columns
                // are read by index, so the SELECT order must not change.
                summary.setLevel(query.isNull(1) ? null : Double.valueOf(query.getDouble(1)));
                // str starts as null and is reused for column 4, so a NULL accountGroupId stays
                // null.
                String str = null;
                summary.setAccountName(query.isNull(2) ? null : query.getString(2));
                summary.setAccountId(query.isNull(3) ? null : query.getString(3));
                if (!query.isNull(4)) {
                    str = query.getString(4);
                }
                summary.setAccountGroupId(str);
                accountSummaryResults.add(summary);
            }
            return accountSummaryResults;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Builds the GST invoice lines for active sales on lists 10003 and 10004 from parties with
     * gstType 105. RCM must be null or 0, and the dates must fall in range. The result has one row
     * per transactionProductGroupId, in date order and then number order.
     */
    @Override
    public final ArrayList getGstTransactions(String companyStateId, Date fromDate, Date toDate) {
        // supplyType is 'Intra state' when the place of supply equals the bound state, or when
        // both place ids are null. With a null companyStateId, only the both-null case can be
        // intra. Amounts on 10004 are negated. The tax columns have no ELSE branch, so a group
        // with no add-on of that name yields NULL, while taxableValue falls back to 0. percentage
        // doubles CGST and adds IGST, so CGST at 9 gives 18. "ta.transactionId is null" keeps only
        // rows where the transactionAddOns join found nothing. Columns outside the aggregates come
        // from one row of each group.
        SqlStatement2 acquire = SqlStatement2.acquire(3, "select trans.placeOfSupplyId,act.gstNumber,act.name as accountName, st.name as placeOfSupply, ( case when ( trans.placeOfSupplyId=? or  (trans.placeOfSupplyId is null and trans.placeOfSupplyCountryId is null) )  then 'Intra state' else 'Inter state' end ) as supplyType,(CASE WHEN trans.roundedAmount is not null THEN round(trans.roundedAmount,2) else 0 end ) as roundedAmount, trans.mergeTransactionNumber,trans.transactionDate,trans.transactionId, (sum(CASE WHEN tp.addOnTaxableValue is not null and tp.transactionId is not null and trans.transactionListId =10003 THEN  round(tp.addOnTaxableValue,2)             WHEN tp.addOnTaxableValue is not null and tp.transactionId is not null and trans.transactionListId =10004 THEN -round(tp.addOnTaxableValue,2)            WHEN tp.transactionId is null     and trans.transactionListId =10003 THEN  round(trans.taxableValue,2)            WHEN tp.transactionId is null     and trans.transactionListId =10004 THEN -round(trans.taxableValue,2)  else 0 end )) as taxableValue,   sum(CASE WHEN tp.addOnsName ='IGST'  and trans.transactionListId =10003 THEN  round(tp.value,2)            WHEN tp.addOnsName ='IGST'  and trans.transactionListId =10004 THEN -round(tp.value,2) END ) AS 'igst',  sum(CASE WHEN tp.addOnsName ='CGST'  and trans.transactionListId =10003 THEN  round(tp.value,2)            WHEN tp.addOnsName ='CGST'  and trans.transactionListId =10004 THEN -round(tp.value,2) END ) AS 'cgst',  sum(CASE WHEN tp.addOnsName ='SGST'  and trans.transactionListId =10003 THEN  round(tp.value,2)            WHEN tp.addOnsName ='SGST'  and trans.transactionListId =10004 THEN -round(tp.value,2) END) AS 'sgst',   sum(CASE WHEN tp.addOnsName ='UTGST' and trans.transactionListId =10003 THEN  round(tp.value,2)            WHEN tp.addOnsName ='UTGST' and trans.transactionListId =10004 THEN -round(tp.value,2) END) AS 'utgst',   sum(CASE WHEN tp.addOnsName ='CESS'  and trans.transactionListId =10003 THEN  round(tp.value,2)            WHEN tp.addOnsName ='CESS'  and trans.transactionListId =10004 THEN -round(tp.value,2) END) AS 'cess',  (sum(CASE WHEN tp.addOnsName ='CGST'  THEN  round(2*tp.percentage,2)            WHEN tp.addOnsName ='IGST'  THEN  round(tp.percentage,2) else 0 END )) AS 'percentage' , tp.transactionProductGroupId as productGroupId  from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states st on trans.placeOfSupplyId = st.stateId  left join transactionProductsAddOns tp on trans.transactionId = tp.transactionId  left join transactionAddOns ta on trans.transactionId = ta.transactionId  and tp.isGst IN(1,2)  and tp.transactionId is not null  where act.gstType IN(105)  and trans.transactionListId IN(10003,10004)  and ( trans.isRcmApplicable is null or trans.isRcmApplicable =0 )  and trans.status=1  and tp.transactionId is not null  and ta.transactionId is null and trans.transactionDate >=?  and trans.transactionDate <=? group by tp.transactionProductGroupId  order by trans.transactionDate asc, trans.transactionNumber asc ");
        // Arguments in order: 1 is the state id for the supplyType test, 2 is the start date, 3 is
        // the end date.
        if (companyStateId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, companyStateId);
        }
        String fromDateText = DateConverter.dateToString(fromDate);
        if (fromDateText == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, fromDateText);
        }
        String toDateText = DateConverter.dateToString(toDate);
        if (toDateText == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, toDateText);
        }
        AppDatabase2 appDatabase = this.database;
        appDatabase.assertNotSuspendingTransaction();
        Cursor query = QueryRunner.query(appDatabase, acquire, false);
        try {
            // Columns 0 to 16 are copied in SELECT order. Numeric columns become Doubles, and any
            // NULL becomes a null field.
            ArrayList gstInvoiceRows = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                GstInvoiceLine gstInvoiceLine = new GstInvoiceLine();
                gstInvoiceLine.setPlaceOfSupplyId(query.isNull(0) ? null : query.getString(0));
                gstInvoiceLine.setGstNumber(query.isNull(1) ? null : query.getString(1));
                gstInvoiceLine.setAccountName(query.isNull(2) ? null : query.getString(2));
                gstInvoiceLine.setPlaceOfSupply(query.isNull(3) ? null : query.getString(3));
                gstInvoiceLine.setSupplyType(query.isNull(4) ? null : query.getString(4));
                gstInvoiceLine.setRoundedAmount(query.isNull(5) ? null : Double.valueOf(query.getDouble(5)));
                gstInvoiceLine.setMergeTransactionNumber(query.isNull(6) ? null : query.getString(6));
                gstInvoiceLine.setTransactionDate(query.isNull(7) ? null : query.getString(7));
                gstInvoiceLine.setTransactionId(query.isNull(8) ? null : query.getString(8));
                gstInvoiceLine.setTaxableValue(query.isNull(9) ? null : Double.valueOf(query.getDouble(9)));
                gstInvoiceLine.setIgst(query.isNull(10) ? null : Double.valueOf(query.getDouble(10)));
                gstInvoiceLine.setCgst(query.isNull(11) ? null : Double.valueOf(query.getDouble(11)));
                gstInvoiceLine.setSgst(query.isNull(12) ? null : Double.valueOf(query.getDouble(12)));
                gstInvoiceLine.setUtgst(query.isNull(13) ? null : Double.valueOf(query.getDouble(13)));
                gstInvoiceLine.setCess(query.isNull(14) ? null : Double.valueOf(query.getDouble(14)));
                gstInvoiceLine.setPercentage(query.isNull(15) ? null : Double.valueOf(query.getDouble(15)));
                gstInvoiceLine.setProductGroupId(query.isNull(16) ? null : query.getString(16));
                gstInvoiceRows.add(gstInvoiceLine);
            }
            return gstInvoiceRows;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Builds export and SEZ sale rows from list 10003 only, with no sign flipping, grouped by
     * add-on product group.
     */
    @Override
    public final ArrayList getGstExportTransactions(String companyStateId, Date fromDate, Date toDate) {
        // Because isGst is tested in the join, a transaction without GST add-ons still appears,
        // with NULL add-on columns, and groupId then falls back to its transactionId. The WHERE
        // test "tax = CASE" picks the case. For gstType 101, 102 or 107 with a nonzero tax it
        // reduces to tax = tax. For 106 'SEZ without IGST Payment' it needs tax to be 0. For 106
        // 'SEZ with IGST Payment' it needs a non-null tax. Any other case gives NULL and drops the
        // row. The tax sums use ELSE 0.
        SqlStatement2 acquire = SqlStatement2.acquire(3, "select trans.placeOfSupplyId,act.gstNumber,act.name as accountName, st.name as placeOfSupply,  ( case when ( trans.placeOfSupplyId=? or   (trans.placeOfSupplyId is null and trans.placeOfSupplyCountryId is null) )  then 'Intra state' else 'Inter state' end ) as supplyType,  trans.mergeTransactionNumber,trans.transactionDate,trans.transactionId,  ( ( case when tpAd.fullTaxableValue is not null then   round(tpAd.fullTaxableValue,2)         else 0 end ) ) as taxableValue,  ( case when trans.roundedAmount is not null then   round( trans.roundedAmount,2 )          else 0 end ) as roundedAmount,       (CASE WHEN tpAd.addOnsName ='CESS'  THEN 'true' ELSE 'false' END ) as isCessAddOns,      (CASE WHEN tpAd.addOnsName ='CESS'  THEN tpAd.fullTaxableValue ELSE 0 END ) as fullTaxableValue,       (CASE WHEN tpAd.addOnsId is not null  THEN tpAd.transactionProductGroupId        ELSE trans.transactionId END ) as groupId, ( sum(CASE WHEN tpAd.addOnsName ='IGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'igst',  ( sum(CASE WHEN tpAd.addOnsName ='CGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'cgst',   ( sum(CASE WHEN tpAd.addOnsName ='SGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'sgst',  ( sum(CASE WHEN tpAd.addOnsName ='UTGST' THEN  round(tpAd.value,2) else 0 END )) AS 'utgst',  ( sum(CASE WHEN tpAd.addOnsName ='CESS'  THEN  round(tpAd.value,2) else 0 END )) AS 'cess',  ( sum(CASE WHEN tpAd.addOnsName ='CGST'  THEN  round(2*tpAd.percentage,2)             WHEN tpAd.addOnsName ='IGST'  THEN  round(tpAd.percentage,2) else 0 END )) AS 'percentage', trans.exportType  from transactions trans  left join accounts act on trans.partyId = act.accountId  left join states st on trans.placeOfSupplyId = st.stateId  left join transactionProductsAddOns tpAd on trans.transactionId = tpAd.transactionId  and tpAd.isGst IN(1,2)  where trans.tax =  (  CASE WHEN act.gstType in (101,102,107) and ( trans.tax!=0 and trans.tax is not null )          THEN trans.tax          WHEN act.gstType =106  and trans.exportType ='SEZ without IGST Payment'          THEN 0          WHEN act.gstType =106  and trans.exportType ='SEZ with IGST Payment'          THEN trans.tax END ) and transactionListId =10003  and trans.status = 1      and trans.transactionDate >=?  and trans.transactionDate <=?  group by tpAd.transactionProductGroupId  order by trans.transactionDate asc, trans.transactionNumber asc ");
        // Arguments in order: 1 is the state id for supplyType, 2 is the start date, 3 is the end
        // date.
        if (companyStateId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, companyStateId);
        }
        String fromDateText = DateConverter.dateToString(fromDate);
        if (fromDateText == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, fromDateText);
        }
        String toDateText = DateConverter.dateToString(toDate);
        if (toDateText == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, toDateText);
        }
        AppDatabase2 appDatabase = this.database;
        appDatabase.assertNotSuspendingTransaction();
        Cursor query = QueryRunner.query(appDatabase, acquire, false);
        try {
            ArrayList gstExportRows = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                GstExportRow gstExportRow = new GstExportRow();
                gstExportRow.setPlaceOfSupplyId(query.isNull(0) ? null : query.getString(0));
                gstExportRow.setGstNumber(query.isNull(1) ? null : query.getString(1));
                gstExportRow.setAccountName(query.isNull(2) ? null : query.getString(2));
                gstExportRow.setPlaceOfSupply(query.isNull(3) ? null : query.getString(3));
                gstExportRow.setSupplyType(query.isNull(4) ? null : query.getString(4));
                gstExportRow.setMergeTransactionNumber(query.isNull(5) ? null : query.getString(5));
                gstExportRow.setTransactionDate(query.isNull(6) ? null : query.getString(6));
                gstExportRow.setTransactionId(query.isNull(7) ? null : query.getString(7));
                gstExportRow.setTaxableValue(query.isNull(8) ? null : Double.valueOf(query.getDouble(8)));
                gstExportRow.setRoundedAmount(query.isNull(9) ? null : Double.valueOf(query.getDouble(9)));
                // The SQL emits the text 'true' or 'false' for CESS add-ons, and
                // PlaceholderUtil.toBoolean turns that column into the flag.
                gstExportRow.setCessAddOns(PlaceholderUtil.toBoolean(query.isNull(10) ? null : query.getString(10)));
                gstExportRow.setFullTaxableValue(query.isNull(11) ? null : Double.valueOf(query.getDouble(11)));
                gstExportRow.setGroupId(query.isNull(12) ? null : query.getString(12));
                gstExportRow.setIgst(query.isNull(13) ? null : Double.valueOf(query.getDouble(13)));
                gstExportRow.setCgst(query.isNull(14) ? null : Double.valueOf(query.getDouble(14)));
                gstExportRow.setSgst(query.isNull(15) ? null : Double.valueOf(query.getDouble(15)));
                gstExportRow.setUtgst(query.isNull(16) ? null : Double.valueOf(query.getDouble(16)));
                gstExportRow.setCess(query.isNull(17) ? null : Double.valueOf(query.getDouble(17)));
                gstExportRow.setPercentage(query.isNull(18) ? null : Double.valueOf(query.getDouble(18)));
                gstExportRow.setExportType(query.isNull(19) ? null : query.getString(19));
                gstExportRows.add(gstExportRow);
            }
            return gstExportRows;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * For one party, lists each active transaction on the given lists within the date range,
     * together with the quantity left after the lines that reference it.
     */
    @Override
    public final ArrayList getProductBalances(String partyId, Date fromDate, Date toDate, int[] transactionListIds) {
        // tpn2 holds the lines whose refTpId points at a tpn1 line and whose transactionStatus is
        // 1. balance is the tpn1 quantity minus the sum of those referencing quantities, with NULL
        // treated as 0. Example: qty 10 with references of 3 and 4 gives 3. tpn1.qty and
        // processedAmount are bare columns under the per-transaction grouping, so each comes from
        // one row of the group.
        StringBuilder sb = SqlBuilder.newBuilder("SELECT trans.transactionDate,trans.transactionListId,trans.transactionId,act.name as party, trans.roundedAmount as netAmount,tpn2.netAmount as processedAmount,trans.mergeTransactionNumber, ( (case when tpn1.qty is not null then tpn1.qty  when tpn1.qty is null then 0 else 0 END) - sum (case when tpn2.qty is not null then tpn2.qty  when tpn2.qty is null then 0 else 0 END) )  as balance FROM transactionProducts tpn1  left join transactions trans on trans.transactionId =  tpn1.transactionId  left join accounts act on act.accountId =  trans.partyId  left join transactionProducts tpn2 on tpn2.refTpId = tpn1.transactionProductId and tpn2.transactionStatus ==1  where (( trans.transactionDate >=? and trans.transactionDate <=?)  and trans.transactionListId IN(");
        int listCount;
        // A null list-id array still reserves one placeholder, which is bound to NULL below, and
        // "IN (NULL)" matches no transaction.
        if (transactionListIds == null) {
            listCount = 1;
        } else {
            listCount = transactionListIds.length;
        }
        String sql = SqlBuilder.appendPlaceholdersAndBuild(listCount, sb, ")  and trans.status == 1  and trans.partyId=", "?", " ) group by trans.transactionId   order by trans.transactionDate asc , trans.transactionNumber asc ");
        // Here the dates come first, at 1 and 2, then the list ids from 3, then the party at
        // argCount. Example: 2 list ids go at 3 and 4, and the party goes at 5.
        int argCount = listCount + 3;
        SqlStatement2 acquire = SqlStatement2.acquire(argCount, sql);
        String fromDateText = DateConverter.dateToString(fromDate);
        if (fromDateText == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, fromDateText);
        }
        String toDateText = DateConverter.dateToString(toDate);
        if (toDateText == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, toDateText);
        }
        if (transactionListIds == null) {
            acquire.bindNull(3);
        } else {
            int i2 = 3;
            for (int i3 : transactionListIds) {
                acquire.bindLong(i2, i3);
                i2++;
            }
        }
        if (partyId == null) {
            acquire.bindNull(argCount);
        } else {
            acquire.bindString(argCount, partyId);
        }
        AppDatabase2 appDatabase = this.database;
        appDatabase.assertNotSuspendingTransaction();
        Cursor query = QueryRunner.query(appDatabase, acquire, false);
        try {
            ArrayList productBalanceRows = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                ProductBalanceRow productBalanceRow = new ProductBalanceRow();
                // The stored date text is converted back to a Date, while transactionListId is
                // read as a string even though it was bound as a long.
                productBalanceRow.setTransactionDate(DateConverter.stringToDate(query.isNull(0) ? null : query.getString(0)));
                productBalanceRow.setTransactionListId(query.isNull(1) ? null : query.getString(1));
                productBalanceRow.setTransactionId(query.isNull(2) ? null : query.getString(2));
                productBalanceRow.setParty(query.isNull(3) ? null : query.getString(3));
                productBalanceRow.setNetAmount(query.isNull(4) ? null : Double.valueOf(query.getDouble(4)));
                productBalanceRow.setProcessedAmount(query.isNull(5) ? null : Double.valueOf(query.getDouble(5)));
                productBalanceRow.setMergeTransactionNumber(query.isNull(6) ? null : query.getString(6));
                productBalanceRow.setBalance(query.isNull(7) ? null : Double.valueOf(query.getDouble(7)));
                productBalanceRows.add(productBalanceRow);
            }
            return productBalanceRows;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
