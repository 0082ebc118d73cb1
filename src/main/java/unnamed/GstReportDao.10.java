/*
 * Each query method follows the same path: acquire a SqlQuery sized to its placeholder count, bind
 * nullable strings and dates turned into strings by IsoDateConverter, check the thread on the
 * shared database, run the query through QueryUtil, and map cursor columns by position into row
 * objects. The cursor is always closed and the query released in a finally block, so every exit
 * path returns both. buildProfitLossReport instead wraps the inherited builder in one database
 * transaction. findGoalsByFilterAndTerms assembles its SQL at run time with QueryText, so its bind
 * positions are computed from the lengths of its array arguments.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;

// Runs the GST and stock report queries against the app database.
public final class GstReportDao extends ReportBuilder {
    /**
     * Shared by every method; each one starts by reading it into a local before the thread check
     * and query.
     */
    public final AppDatabase database;

    /**
     * Returns one GstInvoiceRow per transaction (grouped by transactionId) for list ids 20003,
     * 20004 and 20005, where 20004 amounts are negated and the other two stay positive. For
     * example, an IGST add-on of 18.0 on a 20004 transaction gives igst -18.0. Percentage adds
     * twice the CGST rate plus the IGST rate and counts other add-ons as 0, so CGST 9 with SGST 9
     * yields 18.0. Dates are inclusive bounds.
     */
    @Override
    public final ArrayList findTargetsByProductRange(String placeOfSupplyId, Date fromDate, Date toDate) {
        SqlQuery query = SqlQuery.acquire(3,
                "select trans.placeOfSupplyId,act.gstNumber,act.name as accountName, st.name as placeOfSupply, ( case when ( trans.placeOfSupplyId=? or  (trans.placeOfSupplyId is null and trans.placeOfSupplyCountryId is null) )  then 'Intra state' else 'Inter state' end ) as supplyType, trans.mergeTransactionNumber,trans.transactionDate,trans.transactionId,  (CASE WHEN trans.roundedAmount is not null THEN round(trans.roundedAmount,2) else 0 end ) as roundedAmount, (sum(CASE WHEN trans.transactionListId IN(20003,20005) THEN round(ta.addOnTaxableValue,2)            WHEN trans.transactionListId =20004 then - round(ta.addOnTaxableValue,2)  else round(ta.addOnTaxableValue,2) end ))  as taxableValue,  sum(CASE WHEN ta.addOnsName ='IGST'  and trans.transactionListId IN(20003,20005) THEN  round(ta.value,2)            WHEN ta.addOnsName ='IGST'  and trans.transactionListId =20004          THEN -round(ta.value,2) END) AS 'igst',   sum(CASE WHEN ta.addOnsName ='CGST'  and trans.transactionListId IN(20003,20005) THEN  round(ta.value,2)                   WHEN ta.addOnsName ='CGST'  and trans.transactionListId =20004          THEN -round(ta.value,2) END) AS 'cgst',   sum(CASE WHEN ta.addOnsName ='SGST'  and trans.transactionListId IN(20003,20005) THEN  round(ta.value,2)                   WHEN ta.addOnsName ='SGST'  and trans.transactionListId =20004          THEN -round(ta.value,2) END) AS 'sgst',   sum(CASE WHEN ta.addOnsName ='UTGST' and trans.transactionListId IN(20003,20005) THEN  round(ta.value,2)                   WHEN ta.addOnsName ='UTGST' and trans.transactionListId =20004          THEN -round(ta.value,2) END) AS 'utgst',  sum(CASE WHEN ta.addOnsName ='CESS'  and trans.transactionListId IN(20003,20005) THEN  round(ta.value,2)                  WHEN ta.addOnsName ='CESS'  and trans.transactionListId =20004          THEN -round(ta.value,2) END) AS 'cess', (sum(CASE WHEN ta.addOnsName ='CGST'  THEN  round(2*ta.percentage,2)            WHEN ta.addOnsName ='IGST'  THEN  round(ta.percentage,2) else 0 END )) AS 'percentage'   from transactions trans   left join accounts act on trans.partyId = act.accountId  left join transactionAddOns ta on trans.transactionId = ta.transactionId  left join states st on trans.placeOfSupplyId = st.stateId  where act.gstType Not IN(105)  and trans.transactionListId IN(20003,20004,20005)  and trans.isRcmApplicable =1  and trans.status=1  and trans.isItcEligible ='true'  and trans.transactionDate >=?  and trans.transactionDate <=?  and ta.transactionId is not null  group by trans.transactionId  order by trans.transactionDate asc, trans.transactionNumber asc ");
        // Bound to ?1, the state compared in the supplyType CASE; with NULL the equality is never
        // true, so only rows whose place of supply state and country are both null come out as
        // Intra state.
        if (placeOfSupplyId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, placeOfSupplyId);
        }
        // The dates are compared in SQL as bound strings; a NULL bound here makes the range test
        // unknown for every row, so nothing is returned.
        String from = IsoDateConverter.dateToString(fromDate);
        if (from == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, from);
        }
        String to = IsoDateConverter.dateToString(toDate);
        if (to == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, to);
        }
        AppDatabase db = database;
        // The check runs on the database before the cursor is opened, so a call from the wrong
        // thread fails before any query work.
        db.assertNotMainThread();
        Cursor cursor = QueryUtil.query(db, query, false);
        ArrayList rows;
        try {
            // Sizing the list by getCount gives it room for every row up front.
            rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                GstInvoiceRow row = new GstInvoiceRow();
                // Indexes follow the select list order (placeOfSupplyId is 0, percentage is 15);
                // adding or moving a select column means shifting every index below.
                row.setPlaceOfSupplyId(cursor.isNull(0) ? null : cursor.getString(0));
                row.setGstNumber(cursor.isNull(1) ? null : cursor.getString(1));
                row.setAccountName(cursor.isNull(2) ? null : cursor.getString(2));
                row.setPlaceOfSupply(cursor.isNull(3) ? null : cursor.getString(3));
                row.setSupplyType(cursor.isNull(4) ? null : cursor.getString(4));
                row.setMergeTransactionNumber(cursor.isNull(5) ? null : cursor.getString(5));
                row.setTransactionDate(cursor.isNull(6) ? null : cursor.getString(6));
                row.setTransactionId(cursor.isNull(7) ? null : cursor.getString(7));
                row.setRoundedAmount(cursor.isNull(8) ? null : Double.valueOf(cursor.getDouble(8)));
                row.setTaxableValue(cursor.isNull(9) ? null : Double.valueOf(cursor.getDouble(9)));
                // The tax CASE expressions have no ELSE, so a transaction with no IGST add-on sums
                // only NULLs and gets a null igst rather than 0.
                row.setIgst(cursor.isNull(10) ? null : Double.valueOf(cursor.getDouble(10)));
                row.setCgst(cursor.isNull(11) ? null : Double.valueOf(cursor.getDouble(11)));
                row.setSgst(cursor.isNull(12) ? null : Double.valueOf(cursor.getDouble(12)));
                row.setUtgst(cursor.isNull(13) ? null : Double.valueOf(cursor.getDouble(13)));
                row.setCess(cursor.isNull(14) ? null : Double.valueOf(cursor.getDouble(14)));
                row.setPercentage(cursor.isNull(15) ? null : Double.valueOf(cursor.getDouble(15)));
                rows.add(row);
            }
        } finally {
            // The cursor is closed before the query is released, and both happen even if a setter
            // throws while mapping.
            cursor.close();
            query.release();
        }
        return rows;
    }

    /**
     * The inherited report is built inside a single transaction. setTransactionSuccessful is
     * reached only if super returns normally; if it throws, endTransaction ends the transaction
     * without marking it successful and the exception propagates.
     */
    @Override
    public final ProfitLossReport buildProfitLossReport(Date fromDate, Date toDate, int accountId) {
        AppDatabase db = database;
        db.beginTransaction();
        ProfitLossReport report;
        try {
            report = super.buildProfitLossReport(fromDate, toDate, accountId);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return report;
    }

    /**
     * Returns opening stock per product: the sum of inventory qty rows dated strictly before tod,
     * rounded to 3 places. For example, +5 and -2.5 give 2.5. targetTermCode is matched against
     * pro.brandId and achievePermCode against pro.productCategoryId. A null code binds NULL, which
     * never equals anything, so the list is empty. Rows are ordered by product name.
     */
    @Override
    public final ArrayList findTargetsByCodesAndDate(Date tod, String targetTermCode, String achievePermCode) {
        SqlQuery query = SqlQuery.acquire(3,
                " select round(sum( (case when inventory.qty > 0  then inventory.qty when inventory.qty < 0 then inventory.qty else 0 END)),3) as opening, pro.name as productName,prodCat.name as categoryName,unt.name as unitName, inventory.productId  from inventoryProducts inventory  left join products pro on  inventory.productId = pro.productId left join transactions trans on inventory.transactionId = trans.transactionId  left join productCategories prodCat on pro.productCategoryId = prodCat.productCategoryId  left join productVariants proVar on pro.productId = proVar.productId  left join units unt on proVar.unitId = unt.unitId  where inventory.transactionDate <? and trans.status=1  and pro.brandId =? and pro.productCategoryId =? group by inventory.productId order by pro.name asc ");
        // A date of null binds NULL, and the strict "<" test then matches no rows.
        String date = IsoDateConverter.dateToString(tod);
        if (date == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, date);
        }
        if (targetTermCode == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, targetTermCode);
        }
        if (achievePermCode == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, achievePermCode);
        }
        AppDatabase db = database;
        db.assertNotMainThread();
        Cursor cursor = QueryUtil.query(db, query, false);
        ArrayList rows;
        try {
            rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // productId is read first because CategoryStockRow takes it in its constructor; it
                // is the last select column, index 4.
                String productId = cursor.isNull(4) ? null : cursor.getString(4);
                CategoryStockRow row = new CategoryStockRow(productId);
                row.setOpening(cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0)));
                row.setProductName(cursor.isNull(1) ? null : cursor.getString(1));
                row.setCategoryName(cursor.isNull(2) ? null : cursor.getString(2));
                row.setUnitName(cursor.isNull(3) ? null : cursor.getString(3));
                rows.add(row);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return rows;
    }

    /**
     * Lists export invoices (list id 10003, party gstType 105, exportType set) with nine
     * placeholders: ?1 is the country compared for supplyType, ?2 to ?4 and again ?5 to ?7 are the
     * field ids for port code, shipping bill number and shipping bill date, and ?8/?9 are the
     * inclusive date bounds. Grouping by the add-on percentages and product group id can return
     * several rows per transaction, one per tax-rate group. An exportType of 'Export under
     * bond/LUT' maps to 'WOPAY'; any other value maps to 'WPAY'.
     */
    @Override
    public final ArrayList findTargetsByCodesAndRange(String planCode, String yesterdayCode, String yesterdayLabel, String todayCode, Date fromDate, Date toDate) {
        SqlQuery query = SqlQuery.acquire(9,
                "select tr.transactionId,tr.mergeTransactionNumber,tr.transactionDate, tr.exportType as transactionExportType,  (case when tr.exportType = 'Export under bond/LUT' then 'WOPAY' else 'WPAY' end ) as 'exportType',  (CASE WHEN ( tr.placeOfSupplyCountryId=? or tr.placeOfSupplyCountryId is null )  then 'Intra state' else 'Inter state' end ) as supplyType, ( case when tr.roundedAmount is not null then round( tr.roundedAmount,2 ) else 0 end ) as roundedAmount, ( case when ta.fullTaxableValue is not null then round(ta.fullTaxableValue,2)         when tp.fullTaxableValue is not null then round(tp.fullTaxableValue,2)         else 0 end )  as taxableValue,tp.transactionProductGroupId , ( case when ta.value is not null and ta.addOnsName ='CESS' then round(ta.value,2)         when tp.value is not null and tp.addOnsName ='CESS' then round(tp.value,2)         else null end )  as cess,    tr.placeOfSupplyId,ct.name as placeOfSupply,tr.exportType as gstPayment,   MAX(CASE WHEN tFields.fieldId =? THEN tFields.fieldValue END) AS 'portCode',  MAX(CASE WHEN tFields.fieldId =? THEN tFields.fieldValue  END) AS 'shippingBillNumber',  MAX(CASE WHEN tFields.fieldId =? THEN tFields.fieldValue  END) AS 'shippingBillDate' ,  ( (CASE WHEN tp.addOnsName IN ('CGST' ,'SGST') and tp.addOnsId is not null  THEN  round(2*tp.percentage,2)  WHEN ta.addOnsName IN ('CGST','UTGST','SGST') and ta.addOnsId is not null  THEN  round(2*ta.percentage,2)  WHEN tp.addOnsName ='IGST' and tp.addOnsId is not null  THEN  round(tp.percentage,2)  WHEN ta.addOnsName ='IGST' and ta.addOnsId is not null  THEN  round(ta.percentage,2)  WHEN tp.addOnsName ='CESS' and tp.addOnsId is not null  THEN  round(tp.percentage,2)   WHEN ta.addOnsName ='CESS' and ta.addOnsId is not null  THEN  round(ta.percentage,2) else 0 END )) as 'percentage' ,  MAX(CASE WHEN tFields.fieldId =? THEN tFields.fieldValue END) AS 'portCode',  MAX(CASE WHEN tFields.fieldId =? THEN tFields.fieldValue  END) AS 'shippingBillNumber',  MAX(CASE WHEN tFields.fieldId =? THEN tFields.fieldValue  END) AS 'shippingBillDate'   from transactions tr  left join transactionFields tFields on tr.transactionId = tFields.transactionId  left join countries ct on tr.placeOfSupplyCountryId = ct.countryId  left join transactionAddOns ta on tr.transactionId = ta.transactionId  and ta.isGst IN(1,2)   left join transactionProductsAddOns tp on tr.transactionId = tp.transactionId   and tp.isGst IN(1,2)   left join accounts act on tr.partyId = act.accountId  where transactionListId = 10003   and tr.exportType is not null  and act.gstType IN(105) and tr.status = 1  and tr.transactionDate >=? and tr.transactionDate <=?  group by tp.percentage,tp.transactionProductGroupId,ta.percentage,ta.transactionId,tr.transactionId  order by tr.transactionDate asc,tr.transactionNumber asc ");
        // A null placeOfSupplyCountryId counts as Intra state whatever is bound here; binding NULL
        // makes only those rows Intra state.
        if (planCode == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, planCode);
        }
        if (yesterdayCode == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, yesterdayCode);
        }
        if (yesterdayLabel == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, yesterdayLabel);
        }
        if (todayCode == null) {
            query.bindNull(4);
        } else {
            query.bindString(4, todayCode);
        }
        // The three field ids are bound a second time for the repeated columns.
        if (yesterdayCode == null) {
            query.bindNull(5);
        } else {
            query.bindString(5, yesterdayCode);
        }
        if (yesterdayLabel == null) {
            query.bindNull(6);
        } else {
            query.bindString(6, yesterdayLabel);
        }
        if (todayCode == null) {
            query.bindNull(7);
        } else {
            query.bindString(7, todayCode);
        }
        String from = IsoDateConverter.dateToString(fromDate);
        if (from == null) {
            query.bindNull(8);
        } else {
            query.bindString(8, from);
        }
        String to = IsoDateConverter.dateToString(toDate);
        if (to == null) {
            query.bindNull(9);
        } else {
            query.bindString(9, to);
        }
        AppDatabase db = database;
        db.assertNotMainThread();
        Cursor cursor = QueryUtil.query(db, query, false);
        ArrayList rows;
        try {
            rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ExportInvoiceRow row = new ExportInvoiceRow();
                // Indexes follow the select list. Index 5 (supplyType) and 10 to 12 are skipped.
                // The three field values come from 13 to 15, the copies bound from ?2 to ?4, and
                // percentage comes from 16.
                row.setTransactionId(cursor.isNull(0) ? null : cursor.getString(0));
                row.setMergeTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
                row.setTransactionDate(cursor.isNull(2) ? null : cursor.getString(2));
                row.setTransactionExportType(cursor.isNull(3) ? null : cursor.getString(3));
                row.setExportType(cursor.isNull(4) ? null : cursor.getString(4));
                row.setRoundedAmount(cursor.isNull(6) ? null : Double.valueOf(cursor.getDouble(6)));
                row.setTaxableValue(cursor.isNull(7) ? null : Double.valueOf(cursor.getDouble(7)));
                row.setTransactionProductGroupId(cursor.isNull(8) ? null : cursor.getString(8));
                row.setCess(cursor.isNull(9) ? null : Double.valueOf(cursor.getDouble(9)));
                row.setPortCode(cursor.isNull(13) ? null : cursor.getString(13));
                row.setShippingBillNumber(cursor.isNull(14) ? null : cursor.getString(14));
                row.setShippingBillDate(cursor.isNull(15) ? null : cursor.getString(15));
                // Percentage is twice the CGST or SGST rate, or the IGST or CESS rate as given,
                // with product-level add-ons checked before transaction-level ones; for example, a
                // product CGST of 9 gives 18.0.
                row.setPercentage(cursor.isNull(16) ? null : Double.valueOf(cursor.getDouble(16)));
                rows.add(row);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return rows;
    }

    /**
     * Returns only transaction ids, deduplicated by the group by, for list ids 20003 and 20005
     * with party gstType 105 or 106. Inside the parentheses AND binds tighter than OR, so a
     * transaction qualifies if any product has groupTypeId 102, or if it has itemType 1 and no
     * product row. Results are ordered by date, then transaction number.
     */
    @Override
    public final ArrayList findGoalsByRange(Date fromDate, Date toDate) {
        SqlQuery query = SqlQuery.acquire(2,
                "select trans.transactionId  from  transactions trans   left join transactionProducts tPro on trans.transactionId  = tPro.transactionId  left join accounts act on trans.partyId = act.accountId  left join products  pro on tPro.productId = pro.productId  where trans.transactionListId IN(20003,20005)  and act.gstType In (105,106)  and trans.status=1  and ( pro.groupTypeId =102  or trans.itemType=1 and tPro.transactionProductId is null ) and trans.transactionDate >=? and trans.transactionDate <=?  group by trans.transactionId  order by trans.transactionDate asc,trans.transactionNumber asc ");
        String from = IsoDateConverter.dateToString(fromDate);
        if (from == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, from);
        }
        String to = IsoDateConverter.dateToString(toDate);
        if (to == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, to);
        }
        AppDatabase db = database;
        db.assertNotMainThread();
        Cursor cursor = QueryUtil.query(db, query, false);
        ArrayList rows;
        try {
            rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A null id is kept as a null element, so the list size always equals the cursor
                // row count.
                rows.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return rows;
    }

    /**
     * Sums transactionProducts for list id 10003 minus list id 10004 in the inclusive range, with
     * tax as net minus taxable. For example, a 10003 row with net 1180 and taxable 1000 and a
     * 10004 row with net 118 and taxable 100 give invoice 1062, taxable 900 and tax 162.
     */
    @Override
    public final TaxTotals getOrderSummaryByDate(Date fromDate, Date toDate) {
        SqlQuery query = SqlQuery.acquire(2,
                "select distinct(tPro.groupId), (sum((case when tPro.transactionListId =10003   then round(tPro.netAmount,2) when tPro.transactionListId =10004 then 0 else 0 END))-   sum((case when tPro.transactionListId =10004   then round(tPro.netAmount,2) when tPro.transactionListId =10003 then 0 else 0 END))) as totalInvoiceAmount,   (sum((case when tPro.transactionListId =10003   then round(tPro.taxableValue,2) when tPro.transactionListId =10004 then 0 else 0 END))-   sum((case when tPro.transactionListId =10004   then round(tPro.taxableValue,2) when tPro.transactionListId =10003 then 0 else 0 END))) as totalTaxableValue,   ((sum((case when tPro.transactionListId =10003   then round(tPro.netAmount,2) when tPro.transactionListId =10004 then 0 else 0 END))-  sum((case when tPro.transactionListId =10004   then round(tPro.netAmount,2) when tPro.transactionListId =10003 then 0 else 0 END)))  - (sum((case when tPro.transactionListId =10003   then round(tPro.taxableValue,2) when tPro.transactionListId =10004 then 0 else 0 END))-   sum((case when tPro.transactionListId =10004   then round(tPro.taxableValue,2) when tPro.transactionListId =10003 then 0 else 0 END)))) totalTaxAmount  from transactionProducts tPro    where tPro.transactionListId IN(10003,10004)   and tPro.transactionStatus =1   and tPro.transactionDate >=? and tPro.transactionDate <=?");
        String from = IsoDateConverter.dateToString(fromDate);
        if (from == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, from);
        }
        String to = IsoDateConverter.dateToString(toDate);
        if (to == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, to);
        }
        AppDatabase db = database;
        db.assertNotMainThread();
        Cursor cursor = QueryUtil.query(db, query, false);
        TaxTotals totals;
        try {
            totals = null;
            // Aggregates with no group by yield one row even when nothing matches; the sums are
            // then NULL, so the result is a TaxTotals with null fields rather than null itself.
            if (cursor.moveToFirst()) {
                totals = new TaxTotals();
                // Mapping starts at column 1; column 0 is the distinct groupId.
                totals.setTotalInvoiceAmount(cursor.isNull(1) ? null : Double.valueOf(cursor.getDouble(1)));
                totals.setTotalTaxableValue(cursor.isNull(2) ? null : Double.valueOf(cursor.getDouble(2)));
                totals.setTotalTaxAmount(cursor.isNull(3) ? null : Double.valueOf(cursor.getDouble(3)));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return totals;
    }

    /**
     * Per-product sales net of returns: the taxable value and qty of list id 20003 minus those of
     * 20004, with negative taxable values counted as 0. For example, a sale of 500 and a return of
     * 200 give 300. The having clause drops products whose net value is 0, such as a sale fully
     * returned. Rows are ordered by product name.
     */
    @Override
    public final ArrayList findGoalsByFilterAndTerms(int[] transactionListId, Date fromDate, Date toDate, String[] transactionStatus, String itemStatus, String accountStatus, String brandId) {
        StringBuilder builder = QueryText.start("select trans.transactionListId,sum((case when transPro.taxableValue > 0 and transPro.transactionListId=20003  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=20003 then  transPro.taxableValue else 0 END)- (case when transPro.taxableValue > 0 and transPro.transactionListId=20004  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=20004 then  transPro.taxableValue else 0 END)) as value,  round(sum( (case when transPro.qty > 0 and transPro.transactionListId=20003  then transPro.qty when transPro.qty < 0  and transPro.transactionListId=20003 then  transPro.qty else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=20004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=20004 then   transPro.qty else 0 END)),3) as qty,unt.name as unitName, proCat.name as category,listItm.name as brand,product.name as productName,product.productId  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join products product on transPro.productId = product.productId  left join productCategories proCat on product.productCategoryId = proCat.productCategoryId  left join listItems listItm on product.brandId = listItm.listItemsId  left join productVariants proVar on product.productId = proVar.productId  left join units unt on proVar.unitId = unt.unitId  where trans.transactionListId IN(");
        // Placeholder layout as the text is assembled: the list ids, then from and to, then the
        // excluded partyIds, then single placeholders for product.brandId, trans.partyId and
        // product.productCategoryId.
        int listCount = transactionListId.length;
        QueryText.appendPlaceholders(listCount, builder, ")  and trans.status=1 and ( trans.transactionDate >=", "?",
                " and trans.transactionDate <=");
        builder.append("?");
        builder.append(")  and trans.partyId NOT IN(");
        // A null exclusion list still takes one placeholder, bound to null.
        int excludedCount;
        if (transactionStatus == null) {
            excludedCount = 1;
        } else {
            excludedCount = transactionStatus.length;
        }
        QueryText.appendPlaceholders(excludedCount, builder, ")  and product.brandId=", "?", " and trans.partyId=");
        String sql = QueryText.finish(builder, "?", " and product.productCategoryId=", "?",
                " group by transPro.productId having value!=0  order by product.name ");
        // Five for from, to and the three trailing single placeholders. For example, 2 list ids
        // and 3 excluded ids give 10: ids at 1 and 2, from at 3, to at 4, exclusions at 5 to 7,
        // then 8, 9 and 10.
        int argCount = listCount + 5 + excludedCount;
        SqlQuery query = SqlQuery.acquire(argCount, sql);
        int index = 1;
        // List ids are bound as longs, in array order, from position 1.
        for (int listId : transactionListId) {
            query.bindLong(index, listId);
            index++;
        }
        // Positions after the list ids depend on listCount, so they are computed rather than
        // fixed.
        int fromIndex = listCount + 1;
        String from = IsoDateConverter.dateToString(fromDate);
        if (from == null) {
            query.bindNull(fromIndex);
        } else {
            query.bindString(fromIndex, from);
        }
        int toIndex = listCount + 2;
        String to = IsoDateConverter.dateToString(toDate);
        if (to == null) {
            query.bindNull(toIndex);
        } else {
            query.bindString(toIndex, to);
        }
        // The exclusion block starts right after the to date; each element is bound in order, with
        // nulls bound as NULL.
        int excludedIndex = listCount + 3;
        if (transactionStatus == null) {
            query.bindNull(excludedIndex);
        } else {
            int statusCount = transactionStatus.length;
            int argIndex = excludedIndex;
            for (int i = 0; i < statusCount; i++) {
                String status = transactionStatus[i];
                if (status == null) {
                    query.bindNull(argIndex);
                } else {
                    query.bindString(argIndex, status);
                }
                argIndex++;
            }
        }
        // By position, itemStatus fills the product.brandId placeholder, brandId fills
        // trans.partyId, and accountStatus, at the last index argCount, fills
        // product.productCategoryId.
        query.bindString(excludedIndex + excludedCount, itemStatus);
        query.bindString(listCount + 4 + excludedCount, brandId);
        query.bindString(argCount, accountStatus);
        AppDatabase db = database;
        db.assertNotMainThread();
        Cursor cursor = QueryUtil.query(db, query, false);
        ArrayList rows;
        try {
            rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ProductSummary row = new ProductSummary();
                // Mapping starts at column 1; column 0 is trans.transactionListId.
                row.setValue(cursor.isNull(1) ? null : Double.valueOf(cursor.getDouble(1)));
                // Qty is net of 20003 minus 20004 rounded to 3 places; for example, 10 sold and
                // 2.5 returned give 7.5.
                row.setQty(cursor.isNull(2) ? null : Double.valueOf(cursor.getDouble(2)));
                row.setUnitName(cursor.isNull(3) ? null : cursor.getString(3));
                row.setCategory(cursor.isNull(4) ? null : cursor.getString(4));
                row.setBrand(cursor.isNull(5) ? null : cursor.getString(5));
                row.setProductName(cursor.isNull(6) ? null : cursor.getString(6));
                row.setProductId(cursor.isNull(7) ? null : cursor.getString(7));
                rows.add(row);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return rows;
    }
}
