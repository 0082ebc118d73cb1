/*
 * Runs GST and batch-stock report queries against the shared database and maps each result row
 * into a small row object. Each query method builds its SQL, either as a fixed string or by
 * appending placeholder lists sized to the caller's arrays. It binds the values in placeholder
 * order, with dates turned into ISO strings by DateConverter.formatIsoDate. It then runs the query
 * through QueryRunner and copies the columns by position into setters. Every query closes its
 * cursor and releases its statement in a finally block. buildReport and buildProfitLoss run the
 * inherited ReportBuilder logic inside one database transaction.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class GstReportDataSource extends ReportBuilder {
    /**
     * Shared by every method: all queries run against it, and the two report wrappers open and end
     * their transactions on it.
     */
    public final AppDatabase database;

    /**
     * Returns one AccountGroupRow per party, with taxValue being the party's taxableValue summed
     * over list id 10003 minus the sum over list id 10004. Only transactions with status 1, a
     * party, a non-null itemType, a list id in storeTypeIds, a party outside the exclusion list
     * and a date within range count. For example, 10003 rows of 500 and 300 and a 10004 row of 200
     * give 600. Parties whose net is exactly 0 are dropped by the HAVING clause, and rows come
     * ordered by account name.
     */
    @Override
    public final ArrayList findStoresByFilter(Date startDate, Date endDate, int[] storeTypeIds, String[] selectedAccountGroupIds) {
        // The prefix ends inside "IN(" so that the placeholders for storeTypeIds can be appended
        // straight after it.
        StringBuilder sb = SqlBuilder.begin("select act.accountGroupId,act.accountId,(case when trans.paymentMode=1  then act.name  when trans.paymentMode=0  then act.name else act.name END ) as party, (sum(case when trans.taxableValue is not null and trans.transactionListId =10003   then trans.taxableValue else 0 END)   - sum(case when trans.taxableValue is not null and trans.transactionListId =10004   then trans.taxableValue else 0 END)) as taxValue,trans.paymentMode    from transactions trans   left join transactionProducts tp on trans.transactionId = tp.transactionId  and tp.transactionId is null  left join accounts act on trans.partyId = act.accountId  where trans.status ==1 and trans.partyId is not null   and trans.transactionListId IN(");
        // storeTypeIds must not be null, since its length is read here.
        int n1 = storeTypeIds.length;
        PlaceholderUtil.appendMarks(n1, sb);
        sb.append(")  and trans.itemType is not null   and trans.partyId NOT IN(");
        // A null exclusion array still gets one placeholder, so the NOT IN list is never empty;
        // that placeholder is bound to SQL NULL further down.
        int n2 = (selectedAccountGroupIds == null) ? 1 : selectedAccountGroupIds.length;
        // Closes the exclusion list and opens the date bounds. The two date placeholders therefore
        // come after all the exclusion marks and are bound last.
        SqlBuilder.appendMarksThen(n2, sb, ")  and trans.transactionDate>=", "?", "  and trans.transactionDate<=");
        String sql = SqlBuilder.finish(sb, "?", "  group by trans.partyId having taxValue !=0  order by act.name");
        // The count must match the marks written into the SQL. For example, 3 store types and 2
        // exclusions give 7: positions 1-3 hold the types, 4-5 the exclusions and 6-7 the dates.
        int bindCount = n1 + 2 + n2;
        SqlStatement2 st = SqlStatement2.create(bindCount, sql);
        int index = 1;
        for (int id : storeTypeIds) { st.bindLong(index, id); index++; }
        // index2 marks where the exclusion block starts, right after the n1 store-type values.
        int index2 = 1 + n1; index = index2;
        // In the null case only position index2 is bound and index is not advanced. That is why
        // the next step recomputes the position instead of relying on index.
        if (selectedAccountGroupIds == null) { st.bindNull(index2); } else { for (String v : selectedAccountGroupIds) { if (v == null) { st.bindNull(index); } else { st.bindString(index, v); } index++; } }
        // Both branches leave the date placeholders at index2 + n2, so the start date lands there
        // and the end date one position later.
        index = index2 + n2;
        { String v = DateConverter.formatIsoDate(startDate); if (v == null) { st.bindNull(index); } else { st.bindString(index, v); } index++; }
        { String v = DateConverter.formatIsoDate(endDate); if (v == null) { st.bindNull(index); } else { st.bindString(index, v); } index++; }
        database.ensureOpen();
        Cursor cursor = QueryRunner.query(database, st, false);
        try {
            // The list is sized from the cursor's row count, so filling it never needs to grow the
            // array.
            ArrayList<AccountGroupRow> outList = new ArrayList<AccountGroupRow>(cursor.getCount());
            while (cursor.moveToNext()) {
                AccountGroupRow obj = new AccountGroupRow();
                // Columns are read by position in the order of the SELECT list. Each isNull check
                // turns an SQL NULL into a Java null instead of a default number or string.
                obj.setAccountGroupId(cursor.isNull(0) ? null : cursor.getString(0));
                obj.setAccountId(cursor.isNull(1) ? null : cursor.getString(1));
                obj.setParty(cursor.isNull(2) ? null : cursor.getString(2));
                // taxValue is a computed difference and can be negative when 10004 amounts
                // outweigh 10003 amounts for a party.
                obj.setTaxValue(cursor.isNull(3) ? null : cursor.getDouble(3));
                obj.setPaymentMode(cursor.isNull(4) ? null : cursor.getInt(4));
                outList.add(obj);
            }
            return outList;
        } finally {
            // The finally block closes the cursor and then releases the statement, even when
            // mapping a row throws.
            cursor.close();
            st.release();
        }
    }

    /**
     * Delegates to ReportBuilder.buildReport inside one transaction. setTransactionSuccessful is
     * reached only when the inherited call returns normally. If it throws, endTransaction runs
     * without the success mark, so the work done inside is not committed.
     */
    @Override
    public final ReportResult2 buildReport(String accountId, String accountGroupId, String productId, Date startDate, Date endDate, HashMap<String, String> customerId) {
        database.beginTransaction();
        try {
            ReportResult2 __result = super.buildReport(accountId, accountGroupId, productId, startDate, endDate, customerId);
            database.setTransactionSuccessful();
            return __result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns one PlaceOfSupplyInvoice per transaction with list id 20003 or 20004. The party
     * account must have gstType 105 or 106, the tax must be non-null and non-zero, the status 1,
     * itemType 0 and the date within range, and isRcmApplicable must not equal 1. Because NULL !=
     * 1 is not true in SQL, rows with a null isRcmApplicable are excluded here. Results are
     * ordered by date, then by transaction number.
     */
    @Override
    public final ArrayList findChannelsByProductRange(String stateId, Date startDate, Date endDate) {
        // The joins to products and add-ons repeat a transaction once per matching line, and
        // "group by trans.transactionId" folds them back into one row. supplyType is 'Intra state'
        // when the place of supply equals the bound stateId, or when both the place and country
        // are null; otherwise it is 'Inter state'. A null roundedAmount reads as 0, and amounts
        // are rounded to 2 decimals.
        String sql = "select trans.placeOfSupplyId,act.gstNumber,act.name as accountName,st.name as placeOfSupply, ( case when ( trans.placeOfSupplyId=? or  (trans.placeOfSupplyId is null and trans.placeOfSupplyCountryId is null) )  then 'Intra state' else 'Inter state' end ) as supplyType, trans.mergeTransactionNumber,trans.transactionDate,trans.transactionId,  (CASE WHEN trans.roundedAmount is not null THEN round(trans.roundedAmount,2) else 0 end ) as roundedAmount, round(trans.taxableValue,2) as taxableValue  from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states st on trans.placeOfSupplyId = st.stateId  left join transactionProducts tPro on trans.transactionId = tPro.transactionId    left join transactionProductsAddOns tpa on tPro.groupId = tpa.transactionProductGroupId  and tpa.transactionProductsAddOnsId is null  left join transactionAddOns ta on trans.transactionId = ta.transactionId  left join products pro on tPro.productId = pro.ProductId where trans.transactionListId IN(20003,20004)   and act.gstType In (105,106)   and trans.tax is not null and trans.tax!=0  and trans.status=1 and trans.isRcmApplicable!=1  and trans.itemType = 0   and trans.transactionDate >=? and trans.transactionDate <=?  group by trans.transactionId   order by trans.transactionDate asc,trans.transactionNumber asc";
        // There are three placeholders, in order: the home stateId used by the supplyType CASE,
        // then the start date, then the end date.
        SqlStatement2 st = SqlStatement2.create(3, sql);
        int index = 1;
        { if (stateId == null) { st.bindNull(index); } else { st.bindString(index, stateId); } index++; }
        { String v = DateConverter.formatIsoDate(startDate); if (v == null) { st.bindNull(index); } else { st.bindString(index, v); } index++; }
        { String v = DateConverter.formatIsoDate(endDate); if (v == null) { st.bindNull(index); } else { st.bindString(index, v); } index++; }
        database.ensureOpen();
        Cursor cursor = QueryRunner.query(database, st, false);
        try {
            ArrayList<PlaceOfSupplyInvoice> outList = new ArrayList<PlaceOfSupplyInvoice>(cursor.getCount());
            while (cursor.moveToNext()) {
                PlaceOfSupplyInvoice obj = new PlaceOfSupplyInvoice();
                obj.setPlaceOfSupplyId(cursor.isNull(0) ? null : cursor.getString(0));
                obj.setGstNumber(cursor.isNull(1) ? null : cursor.getString(1));
                obj.setAccountName(cursor.isNull(2) ? null : cursor.getString(2));
                obj.setPlaceOfSupply(cursor.isNull(3) ? null : cursor.getString(3));
                obj.setSupplyType(cursor.isNull(4) ? null : cursor.getString(4));
                obj.setMergeTransactionNumber(cursor.isNull(5) ? null : cursor.getString(5));
                // transactionDate is read back as the stored string, not parsed into a Date.
                obj.setTransactionDate(cursor.isNull(6) ? null : cursor.getString(6));
                obj.setTransactionId(cursor.isNull(7) ? null : cursor.getString(7));
                obj.setRoundedAmount(cursor.isNull(8) ? null : cursor.getDouble(8));
                obj.setTaxableValue(cursor.isNull(9) ? null : cursor.getDouble(9));
                outList.add(obj);
            }
            return outList;
        } finally {
            cursor.close();
            st.release();
        }
    }

    /**
     * Returns totals over posted list-id-10003 transactions whose party account has gstType 103 or
     * 104, with non-zero tax, within the date range. A transaction counts when its place of supply
     * is null or equals stateId. It also counts when the place of supply is some other non-null
     * state and roundedAmount is below 250000. For example, a 300000 invoice to another state is
     * left out, while the same invoice within stateId is counted. voucherCount counts distinct
     * transaction ids.
     */
    @Override
    public final TaxTotals getOrderSummaryByProductRange(String stateId, Date startDate, Date endDate) {
        String sql = "select count(distinct(trans.transactionId)) as voucherCount,  ( sum (case when trans.taxableValue is null and trans.transactionListId = 10003   then 0 when trans.taxableValue is not null and trans.transactionListId = 10003   then trans.taxableValue else 0 END ) ) as totalTaxableValue, (sum (case when trans.roundedAmount is null and trans.transactionListId = 10003  then 0 when trans.roundedAmount is not null and trans.transactionListId = 10003  then trans.roundedAmount else 0 END )) as totalInvoiceAmount, ( sum (case when trans.tax is null and trans.transactionListId = 10003  then 0 when trans.tax is not null and trans.transactionListId = 10003  then trans.tax else 0 END )) as totalTaxAmount  from transactions trans   left join accounts act on trans.partyId = act.accountId  where act.gstType IN(104,103) and ( ( trans.roundedAmount < 250000  and ( trans.placeOfSupplyId!=? and trans.placeOfSupplyId is not null ) )  or ( trans.placeOfSupplyId=? or trans.placeOfSupplyId is null )) and trans.tax is not null and trans.tax !=0  and trans.status=1  and trans.transactionListId IN(10003) and trans.transactionDate >=? and trans.transactionDate <=?";
        // stateId fills both of the first two placeholders, because it appears once in each branch
        // of the place-of-supply test.
        SqlStatement2 st = SqlStatement2.create(4, sql);
        int index = 1;
        { if (stateId == null) { st.bindNull(index); } else { st.bindString(index, stateId); } index++; }
        { if (stateId == null) { st.bindNull(index); } else { st.bindString(index, stateId); } index++; }
        { String v = DateConverter.formatIsoDate(startDate); if (v == null) { st.bindNull(index); } else { st.bindString(index, v); } index++; }
        { String v = DateConverter.formatIsoDate(endDate); if (v == null) { st.bindNull(index); } else { st.bindString(index, v); } index++; }
        database.ensureOpen();
        Cursor cursor = QueryRunner.query(database, st, false);
        try {
            // The query is an aggregate without GROUP BY, so SQLite returns one row even when
            // nothing matches. In that case voucherCount is 0 and the sums are NULL, which leaves
            // those fields null. A null result comes back only if the cursor has no first row.
            TaxTotals obj = null;
            if (cursor.moveToFirst()) {
                obj = new TaxTotals();
                obj.setVoucherCount(cursor.isNull(0) ? null : cursor.getInt(0));
                obj.setTotalTaxableValue(cursor.isNull(1) ? null : cursor.getDouble(1));
                obj.setTotalInvoiceAmount(cursor.isNull(2) ? null : cursor.getDouble(2));
                obj.setTotalTaxAmount(cursor.isNull(3) ? null : cursor.getDouble(3));
            }
            return obj;
        } finally {
            cursor.close();
            st.release();
        }
    }

    /**
     * Sums taxableValue over posted reverse-charge transactions (isRcmApplicable = 1) in the date
     * range, adding list ids 20003 and 20005 and subtracting 20004. For example, 1000 and 200
     * added and 300 subtracted gives 900, which is returned in the roundedAmount field. Because
     * transactionId is selected without GROUP BY, SQLite takes it from one of the matched rows,
     * and it is null when none match.
     */
    @Override
    public final GstReverseChargeSummary getSalesSummaryByDateRange(Date startDate, Date endDate) {
        String sql = "select tr.transactionId, ( sum(case when tr.transactionListId IN(20003,20005)   and tr.taxableValue is not null then tr.taxableValue else 0 end )-  sum(case when tr.transactionListId =20004  and tr.taxableValue is not null  then tr.taxableValue else 0 end )) as roundedAmount  from transactions tr  where tr.transactionListId IN(20003,20004,20005)  and tr.status =1  and tr.isRcmApplicable=1  and tr.transactionDate >=? and tr.transactionDate <=? ";
        SqlStatement2 st = SqlStatement2.create(2, sql);
        int index = 1;
        { String v = DateConverter.formatIsoDate(startDate); if (v == null) { st.bindNull(index); } else { st.bindString(index, v); } index++; }
        { String v = DateConverter.formatIsoDate(endDate); if (v == null) { st.bindNull(index); } else { st.bindString(index, v); } index++; }
        database.ensureOpen();
        Cursor cursor = QueryRunner.query(database, st, false);
        try {
            GstReverseChargeSummary obj = null;
            if (cursor.moveToFirst()) {
                obj = new GstReverseChargeSummary();
                obj.setTransactionId(cursor.isNull(0) ? null : cursor.getString(0));
                obj.setRoundedAmount(cursor.isNull(1) ? null : cursor.getDouble(1));
            }
            return obj;
        } finally {
            cursor.close();
            st.release();
        }
    }

    /**
     * Runs the inherited buildProfitLoss in a transaction, the same way buildReport does, so its
     * work is committed only if it returns without throwing.
     */
    @Override
    public final DataHolder5 buildProfitLoss(Date startDate, Date endDate, List<String> accountGroupIds) {
        database.beginTransaction();
        try {
            DataHolder5 __result = super.buildProfitLoss(startDate, endDate, accountGroupIds);
            database.setTransactionSuccessful();
            return __result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns one BatchStockRow per batch of the product that matches both productId and
     * productCategoryId. quantity is the sum of actualQty, rounded to 2 decimals per row, over
     * batch movements with stockInventory = 1 on status-1 transactions dated on or before
     * asOfDate. The WHERE conditions on tr mean that a batch with no such transaction does not
     * appear at all.
     */
    @Override
    public final ArrayList findCustomersByCodesAndId(Date asOfDate, String productId, String productCategoryId, int showAll) {
        // The HAVING clause uses showAll twice. With 1, every grouped batch is kept; with 0, only
        // batches whose quantity is above 0 are kept. With any other value, no rows are returned.
        String sql = "select pb.batchId,pb.productId,pb.batchNumber,pb.batchSize,pb.batchMRP,pb.mfgDate, pb.expDate,pb.opening,pb.field1,pb.field2,pb.field3,pb.field4,pb.orderNumber,pb.additionalData,  pb.purchaseRate,pr.name as productName,  ( sum ( case when tpb.actualQty  NOT NULL and tpb.stockInventory = 1 THEN (round(tpb.actualQty,2))  else 0 end ) )  as quantity   from productBatches pb  left join transactionProductBatches tpb on pb.batchId = tpb.batchId  left join transactions tr on tpb.transactionId = tr.transactionId  left join transactions rtr on tpb.refTId = rtr.transactionId  and (( ( rtr.transactionListId in (10001,10005,10003,20001,20003 )   and (tpb.refTId is not null or tpb.refTId = '' )))  or ( rtr.transactionListId not in(10001,10005,10003,20001,20003)  and (tpb.refTId is  null or tpb.refTId <> '' ))) left join products pr on pb.productId = pr.productId  where pr.productCategoryId = ?  and pr.productId = ?  and tr.status=1 and tr.transactionDate <=?  group by pb.batchId  HAVING   (? = 1)   OR (? = 0 AND quantity > 0)  order by pr.name asc ";
        SqlStatement2 st = SqlStatement2.create(5, sql);
        int index = 1;
        // The category comes first because "pr.productCategoryId = ?" is the first placeholder in
        // the SQL, with productId second.
        st.bindString(index, productCategoryId); index++;
        st.bindString(index, productId); index++;
        { String v = DateConverter.formatIsoDate(asOfDate); if (v == null) { st.bindNull(index); } else { st.bindString(index, v); } index++; }
        // The same showAll value fills both HAVING placeholders, the fourth and the fifth.
        st.bindLong(index, showAll); index++;
        st.bindLong(index, showAll); index++;
        database.ensureOpen();
        Cursor cursor = QueryRunner.query(database, st, false);
        try {
            ArrayList<BatchStockRow> outList = new ArrayList<BatchStockRow>(cursor.getCount());
            while (cursor.moveToNext()) {
                BatchStockRow obj = new BatchStockRow();
                obj.setBatchId(cursor.isNull(0) ? null : cursor.getString(0));
                obj.setProductId(cursor.isNull(1) ? null : cursor.getString(1));
                obj.setBatchNumber(cursor.isNull(2) ? null : cursor.getString(2));
                obj.setBatchSize(cursor.isNull(3) ? null : cursor.getString(3));
                obj.setBatchMrp(cursor.isNull(4) ? null : cursor.getDouble(4));
                obj.setMfgDate(cursor.isNull(5) ? null : cursor.getString(5));
                obj.setExpDate(cursor.isNull(6) ? null : cursor.getString(6));
                obj.setOpening(cursor.isNull(7) ? null : cursor.getDouble(7));
                obj.setField1(cursor.isNull(8) ? null : cursor.getString(8));
                obj.setField2(cursor.isNull(9) ? null : cursor.getString(9));
                obj.setField3(cursor.isNull(10) ? null : cursor.getString(10));
                obj.setField4(cursor.isNull(11) ? null : cursor.getString(11));
                obj.setOrderNumber(cursor.isNull(12) ? null : cursor.getInt(12));
                obj.setAdditionalData(cursor.isNull(13) ? null : cursor.getString(13));
                obj.setPurchaseRate(cursor.isNull(14) ? null : cursor.getDouble(14));
                obj.setProductName(cursor.isNull(15) ? null : cursor.getString(15));
                obj.setQuantity(cursor.isNull(16) ? null : cursor.getDouble(16));
                outList.add(obj);
            }
            return outList;
        } finally {
            cursor.close();
            st.release();
        }
    }

    /**
     * Returns the accountGroupId of each primary account group (isPrimaryAccountGroup = 1) whose
     * nature equals accountNature, ordered by name descending, as plain strings.
     */
    @Override
    public final ArrayList findCustomersById(int accountNature) {
        String sql = "select accountGroupId from accountGroup  where nature =? and isPrimaryAccountGroup=1 order by name desc ";
        SqlStatement2 st = SqlStatement2.create(1, sql);
        int index = 1;
        st.bindLong(index, accountNature); index++;
        database.ensureOpen();
        Cursor cursor = QueryRunner.query(database, st, false);
        try {
            ArrayList<String> outList = new ArrayList<String>(cursor.getCount());
            while (cursor.moveToNext()) {
                outList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return outList;
        } finally {
            cursor.close();
            st.release();
        }
    }

    /**
     * Computes the same per-party net taxable value as findStoresByFilter, but only for parties
     * whose id is also in accountGroupIdList. The placeholder layout is n1 store types, then n2
     * included parties, then n3 exclusions, then the two dates.
     */
    @Override
    public final ArrayList findCustomersByFilterAndList(int[] storeTypeIds, Date startDate, Date endDate, String[] selectedAccountGroupIds, List accountGroupIdList) {
        StringBuilder sb = SqlBuilder.begin("select act.accountGroupId,act.accountId,(case when trans.paymentMode=1  then act.name  when trans.paymentMode=0  then act.name else act.name END ) as party, (sum(case when trans.taxableValue is not null and trans.transactionListId =10003   then trans.taxableValue else 0 END)   - sum(case when trans.taxableValue is not null and trans.transactionListId =10004   then trans.taxableValue else 0 END)) as taxValue,trans.paymentMode    from transactions trans   left join transactionProducts tp on trans.transactionId = tp.transactionId  and tp.transactionId is null  left join accounts act on trans.partyId = act.accountId  where trans.status ==1 and trans.partyId is not null   and trans.transactionListId IN(");
        int n1 = storeTypeIds.length;
        PlaceholderUtil.appendMarks(n1, sb);
        sb.append(")  and trans.partyId IN(");
        // accountGroupIdList must not be null. Its entries are compared with trans.partyId, so
        // they are expected to be party ids.
        int n2 = accountGroupIdList.size();
        PlaceholderUtil.appendMarks(n2, sb);
        sb.append(")   and trans.itemType is not null   and trans.partyId NOT IN(");
        int n3 = (selectedAccountGroupIds == null) ? 1 : selectedAccountGroupIds.length;
        SqlBuilder.appendMarksThen(n3, sb, ")  and trans.transactionDate>=", "?", "  and trans.transactionDate<=");
        String sql = SqlBuilder.finish(sb, "?", "  group by trans.partyId having taxValue !=0  order by act.name");
        // For example, 2 store types, 3 list entries and a null exclusion array (n3 = 1) give 8
        // placeholders: 1-2 for the types, 3-5 for the parties, 6 bound to NULL, and 7-8 for the
        // dates.
        int bindCount = n1 + 2 + n2 + n3;
        SqlStatement2 st = SqlStatement2.create(bindCount, sql);
        int index = 1;
        for (int id : storeTypeIds) { st.bindLong(index, id); index++; }
        int index2 = 1 + n1; index = index2;
        // The raw List is read through a String iterator, so a non-String element fails with a
        // ClassCastException while binding.
        @SuppressWarnings("unchecked") Iterator<String> iter = accountGroupIdList.iterator(); while (iter.hasNext()) { String v = iter.next(); if (v == null) { st.bindNull(index); } else { st.bindString(index, v); } index++; }
        // Re-anchors index2 at the first exclusion placeholder, which now comes after the n2
        // included-party values.
        index2 = index; index = index2;
        if (selectedAccountGroupIds == null) { st.bindNull(index2); } else { for (String v : selectedAccountGroupIds) { if (v == null) { st.bindNull(index); } else { st.bindString(index, v); } index++; } }
        // This puts the dates after the exclusion block whether or not the null branch advanced
        // index.
        index = index2 + n3;
        { String v = DateConverter.formatIsoDate(startDate); if (v == null) { st.bindNull(index); } else { st.bindString(index, v); } index++; }
        { String v = DateConverter.formatIsoDate(endDate); if (v == null) { st.bindNull(index); } else { st.bindString(index, v); } index++; }
        database.ensureOpen();
        Cursor cursor = QueryRunner.query(database, st, false);
        try {
            ArrayList<AccountGroupRow> outList = new ArrayList<AccountGroupRow>(cursor.getCount());
            while (cursor.moveToNext()) {
                AccountGroupRow obj = new AccountGroupRow();
                obj.setAccountGroupId(cursor.isNull(0) ? null : cursor.getString(0));
                obj.setAccountId(cursor.isNull(1) ? null : cursor.getString(1));
                obj.setParty(cursor.isNull(2) ? null : cursor.getString(2));
                obj.setTaxValue(cursor.isNull(3) ? null : cursor.getDouble(3));
                obj.setPaymentMode(cursor.isNull(4) ? null : cursor.getInt(4));
                outList.add(obj);
            }
            return outList;
        } finally {
            cursor.close();
            st.release();
        }
    }

    /**
     * Returns the net reverse-charge tax in the date range: tax rounded to 2 decimals, added for
     * list ids 20003 and 20005 and subtracted for 20004. For example, 18.004 and 5.5 give 18.0 -
     * 5.5 = 12.5. When nothing matches, the SQL sum is NULL and the method returns null.
     */
    @Override
    public final Double getAverageTotalByRange(Date startDate, Date endDate) {
        String sql = "select sum(case when trans.transactionListId IN(20003,20005) then  round(trans.tax,2)                when trans.transactionListId IN(20004)  then -round(trans.tax,2)               else 0 end )    from transactions trans  where trans.transactionListId IN(20003,20005,20004)  and trans.isRcmApplicable=1  and trans.transactionDate >=? and trans.transactionDate <=?";
        SqlStatement2 st = SqlStatement2.create(2, sql);
        int index = 1;
        { String v = DateConverter.formatIsoDate(startDate); if (v == null) { st.bindNull(index); } else { st.bindString(index, v); } index++; }
        { String v = DateConverter.formatIsoDate(endDate); if (v == null) { st.bindNull(index); } else { st.bindString(index, v); } index++; }
        database.ensureOpen();
        Cursor cursor = QueryRunner.query(database, st, false);
        try {
            Double obj = null;
            if (cursor.moveToFirst()) {
                obj = cursor.isNull(0) ? null : cursor.getDouble(0);
            }
            return obj;
        } finally {
            cursor.close();
            st.release();
        }
    }

    /**
     * Returns the same PlaceOfSupplyInvoice rows as findChannelsByProductRange, with different
     * filters. Here isRcmApplicable may be null or 0, and at least one joined product must have
     * groupTypeId 101. Because pro is reached through a left join, that product condition drops
     * transactions that have no product lines. There is no itemType condition. Placeholders run in
     * the same order: stateId, start date, end date.
     */
    @Override
    public final ArrayList findAccountsByProductRange(String stateId, Date startDate, Date endDate) {
        String sql = "select trans.placeOfSupplyId,act.gstNumber,act.name as accountName,st.name as placeOfSupply, ( case when ( trans.placeOfSupplyId=? or  (trans.placeOfSupplyId is null and trans.placeOfSupplyCountryId is null) )  then 'Intra state' else 'Inter state' end ) as supplyType, trans.mergeTransactionNumber,trans.transactionDate,trans.transactionId,  (CASE WHEN trans.roundedAmount is not null THEN round(trans.roundedAmount,2) else 0 end ) as roundedAmount, round(trans.taxableValue,2) as taxableValue  from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states st on trans.placeOfSupplyId = st.stateId  left join transactionProducts tPro on trans.transactionId = tPro.transactionId    left join transactionProductsAddOns tpa on tPro.groupId = tpa.transactionProductGroupId  and tpa.transactionProductsAddOnsId is null  left join transactionAddOns ta on trans.transactionId = ta.transactionId  left join products pro on tPro.productId = pro.ProductId where trans.transactionListId IN(20003,20004)  and act.gstType In (105,106)  and ( trans.isRcmApplicable is null or trans.isRcmApplicable =0 )  and trans.status=1  and pro.groupTypeId =101  and trans.tax is not null and trans.tax!=0  and trans.transactionDate >=?  and trans.transactionDate <=? group by trans.transactionId  order by trans.transactionDate asc, trans.transactionNumber asc ";
        SqlStatement2 st = SqlStatement2.create(3, sql);
        int index = 1;
        { if (stateId == null) { st.bindNull(index); } else { st.bindString(index, stateId); } index++; }
        { String v = DateConverter.formatIsoDate(startDate); if (v == null) { st.bindNull(index); } else { st.bindString(index, v); } index++; }
        { String v = DateConverter.formatIsoDate(endDate); if (v == null) { st.bindNull(index); } else { st.bindString(index, v); } index++; }
        database.ensureOpen();
        Cursor cursor = QueryRunner.query(database, st, false);
        try {
            // The mapping is identical to findChannelsByProductRange, because both SELECT lists
            // have the same columns in the same order.
            ArrayList<PlaceOfSupplyInvoice> outList = new ArrayList<PlaceOfSupplyInvoice>(cursor.getCount());
            while (cursor.moveToNext()) {
                PlaceOfSupplyInvoice obj = new PlaceOfSupplyInvoice();
                obj.setPlaceOfSupplyId(cursor.isNull(0) ? null : cursor.getString(0));
                obj.setGstNumber(cursor.isNull(1) ? null : cursor.getString(1));
                obj.setAccountName(cursor.isNull(2) ? null : cursor.getString(2));
                obj.setPlaceOfSupply(cursor.isNull(3) ? null : cursor.getString(3));
                obj.setSupplyType(cursor.isNull(4) ? null : cursor.getString(4));
                obj.setMergeTransactionNumber(cursor.isNull(5) ? null : cursor.getString(5));
                obj.setTransactionDate(cursor.isNull(6) ? null : cursor.getString(6));
                obj.setTransactionId(cursor.isNull(7) ? null : cursor.getString(7));
                obj.setRoundedAmount(cursor.isNull(8) ? null : cursor.getDouble(8));
                obj.setTaxableValue(cursor.isNull(9) ? null : cursor.getDouble(9));
                outList.add(obj);
            }
            return outList;
        } finally {
            cursor.close();
            st.release();
        }
    }
}
