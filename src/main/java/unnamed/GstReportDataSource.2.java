/*
 * Runs read-only SQL reports over transactions, their add-ons and products, and over account
 * groups, then copies each result row into a report object. Every method takes the same path. It
 * acquires a statement with its argument count and binds arguments in placeholder order, with null
 * strings bound as SQL NULL. It asks db whether the query may run, runs it, and copies cursor
 * columns by position into new objects. It then closes the cursor and releases the statement in a
 * finally block. Two methods build their SQL text at run time because their IN lists get one
 * placeholder per array element, so their bind indices come from the array lengths; the only
 * shared state is the db field.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;

/**
 * Report queries run against db; each method stands alone and keeps no state between calls apart
 * from that field.
 */
public final class GstReportDataSource extends ReportBuilder {
    /**
     * Database that every query in this class runs on; each method checks with it before querying.
     */
    public final AppDatabase db;

    /**
     * Returns at most two rows for list id 10003 between the two dates. The UNION joins one
     * aggregate row holding the lowest transactionNumber with one holding the highest, and both
     * sit in column 1 because UNION takes its column names from the first select. Neither half
     * groups, so each yields exactly one row. cancelled counts rows whose status is not 1, and
     * netIssue counts rows with status 1. UNION drops a second row identical to the first, for
     * example when a single transaction makes min and max equal.
     */
    @Override
    public final ArrayList<TransactionSummary> getDocumentSeriesSummary(Date dateFrom, Date dateTo) {
        // Four arguments: the range is bound once for each half of the UNION, in the order from,
        // to, from, to.
        QueryStatement statement = QueryStatement.acquire(4,
                "select mergeTransactionNumber, MIN(transactionNumber) as transactionNumberFrom , count(case when status!=1 then transactionId end) as cancelled,  count(case when status=1 then transactionId end) as netIssue  from transactions  where transactionListId=10003  and transactionDate>=? and transactionDate<=?  UNION  select mergeTransactionNumber, MAX(transactionNumber) as transactionNumberTo,  count(case when status!=1 then transactionId end) as cancelled,  count(case when status=1 then transactionId end) as netIssue  from transactions   where transactionListId=10003  and transactionDate>=? and transactionDate<=? ");
        String from = DateConverter.dateToString(dateFrom);
        // A date that converts to null is bound as SQL NULL, and comparisons against NULL are
        // never true. The counts then come back 0 and the number column comes back null.
        if (from == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, from);
        }
        String to = DateConverter.dateToString(dateTo);
        if (to == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, to);
        }
        // Each half of the UNION needs its own copy of the range, so the same two dates are
        // converted and bound again at indices 3 and 4.
        String unionFrom = DateConverter.dateToString(dateFrom);
        if (unionFrom == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, unionFrom);
        }
        String unionTo = DateConverter.dateToString(dateTo);
        if (unionTo == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, unionTo);
        }
        AppDatabase database = db;
        // Same guard that precedes every query in this class; it runs before the cursor is opened.
        database.assertQueryAllowed();
        Cursor cursor = QueryRunner.query(database, statement, false);
        ArrayList<TransactionSummary> list;
        try {
            // The list is sized from the cursor's row count so it does not grow while filling.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                TransactionSummary summary = new TransactionSummary();
                // Column 1 holds MIN in the first row and MAX in the second, so both values land
                // in transactionNumberFrom.
                summary.setMergeTransactionNumber(cursor.isNull(0) ? null : cursor.getString(0));
                summary.setTransactionNumberFrom(cursor.isNull(1) ? null : Integer.valueOf(cursor.getInt(1)));
                // Counts are integers in SQL but are read as doubles to match the setters.
                summary.setCancelled(cursor.isNull(2) ? null : Double.valueOf(cursor.getDouble(2)));
                summary.setNetIssue(cursor.isNull(3) ? null : Double.valueOf(cursor.getDouble(3)));
                list.add(summary);
            }
        } finally {
            // Runs even if reading a row throws, closing the cursor before the statement is
            // released.
            cursor.close();
            statement.release();
        }
        return list;
    }

    /**
     * Lists one row per transaction for documents of list ids 20003 or 20005 in the date range.
     * Each must have status 1, isRcmApplicable 1 and a nonzero tax, a party account with gstType
     * 103, and at least one add-on with isGst 1 or 2. Add-on values are rounded to 2 places before
     * they are summed per tax name. Rows are ordered by date, then by transactionNumber.
     */
    @Override
    public final ArrayList<GstInvoiceRow> getRcmPurchaseInvoices(String stateId, Date dateFrom, Date dateTo) {
        // The isGst filter sits in the join's ON clause, so only those add-ons are summed. The
        // WHERE test that tAd.transactionId is not null then drops transactions that have none of
        // them.
        QueryStatement statement = QueryStatement.acquire(3,
                "select act.gstNumber,act.name as accountName,trans.mergeTransactionNumber,trans.transactionId,  trans.transactionDate,st.name as placeOfSupply,trans.roundedAmount,trans.refNumber as supplierTransactionNumber,  ( case when (trans.placeOfSupplyId=? or trans.placeOfSupplyId is null )  then 'Intra state' else 'Inter state' end ) as supplyType,  (sum( case when tAd.addOnTaxableValue is not null then  round( tAd.addOnTaxableValue,2 )   else 0 end )) as taxableValue,  (( case when trans.roundedAmount is not null then  round( trans.roundedAmount,2 )   else 0 end )) as roundedAmount,  ( sum(CASE WHEN tAd.addOnsName ='IGST'  THEN  round(tAd.value,2) else 0 END )) AS 'igst',  ( sum(CASE WHEN tAd.addOnsName ='CGST'  THEN  round(tAd.value,2) else 0 END )) AS 'cgst',   ( sum(CASE WHEN tAd.addOnsName ='SGST'  THEN  round(tAd.value,2) else 0 END )) AS 'sgst',  ( sum(CASE WHEN tAd.addOnsName ='UTGST' THEN  round(tAd.value,2) else 0 END )) AS 'utgst',  ( sum(CASE WHEN tAd.addOnsName ='CESS'  THEN  round(tAd.value,2) else 0 END )) AS 'cess', ( sum(CASE WHEN tAd.addOnsName ='CGST'  THEN  round(2*tAd.percentage,2)              WHEN tAd.addOnsName ='IGST'  THEN  round(tAd.percentage,2) else 0 END )) AS 'percentage'    from transactions trans   left join accounts act on trans.partyId = act.accountId   left join states st on trans.placeOfSupplyId = st.stateId  left join transactionAddOns tAd on trans.transactionId = tAd.transactionId  and tAd.isGst IN(1,2)  where trans.transactionListId IN(20003,20005)   and act.gstType IN(103)  and trans.tax is not null  and tAd.transactionId is not null  and trans.tax!=0  and trans.status=1 and trans.isRcmApplicable=1 and trans.transactionDate >=? and trans.transactionDate <=?  group by trans.transactionId  order by trans.transactionDate asc,trans.transactionNumber asc ");
        // stateId decides supplyType: a place of supply equal to it, or no place at all, gives
        // 'Intra state', and any other place gives 'Inter state'. For example, with stateId S1, a
        // null place gives 'Intra state' and S2 gives 'Inter state'. A null stateId equals no
        // place, so only null places count as intra.
        if (stateId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, stateId);
        }
        String from = DateConverter.dateToString(dateFrom);
        if (from == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, from);
        }
        String to = DateConverter.dateToString(dateTo);
        if (to == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, to);
        }
        AppDatabase database = db;
        database.assertQueryAllowed();
        Cursor cursor = QueryRunner.query(database, statement, false);
        ArrayList<GstInvoiceRow> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                GstInvoiceRow row = new GstInvoiceRow();
                row.setGstNumber(cursor.isNull(0) ? null : cursor.getString(0));
                row.setAccountName(cursor.isNull(1) ? null : cursor.getString(1));
                row.setMergeTransactionNumber(cursor.isNull(2) ? null : cursor.getString(2));
                row.setTransactionId(cursor.isNull(3) ? null : cursor.getString(3));
                row.setTransactionDate(cursor.isNull(4) ? null : cursor.getString(4));
                row.setPlaceOfSupply(cursor.isNull(5) ? null : cursor.getString(5));
                // Column 6 is the unrounded roundedAmount; column 10, its copy rounded to 2
                // places, is not read.
                row.setRoundedAmount(cursor.isNull(6) ? null : Double.valueOf(cursor.getDouble(6)));
                row.setSupplierTransactionNumber(cursor.isNull(7) ? null : cursor.getString(7));
                row.setSupplyType(cursor.isNull(8) ? null : cursor.getString(8));
                // taxableValue sums the rounded addOnTaxableValue of every joined add-on, counting
                // a missing value as 0.
                row.setTaxableValue(cursor.isNull(9) ? null : Double.valueOf(cursor.getDouble(9)));
                row.setIgst(cursor.isNull(11) ? null : Double.valueOf(cursor.getDouble(11)));
                row.setCgst(cursor.isNull(12) ? null : Double.valueOf(cursor.getDouble(12)));
                row.setSgst(cursor.isNull(13) ? null : Double.valueOf(cursor.getDouble(13)));
                row.setUtgst(cursor.isNull(14) ? null : Double.valueOf(cursor.getDouble(14)));
                row.setCess(cursor.isNull(15) ? null : Double.valueOf(cursor.getDouble(15)));
                // percentage adds twice each CGST rate plus each IGST rate. One CGST add-on at 9
                // reports 18, and so does one IGST add-on at 18; SGST, UTGST and CESS rates add
                // nothing.
                row.setPercentage(cursor.isNull(16) ? null : Double.valueOf(cursor.getDouble(16)));
                list.add(row);
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return list;
    }

    /**
     * Folds all matching transactions into one row. Per tax add-on id, it sums values on list id
     * 10003 and subtracts those on list id 10004. Matches need a party with gstType 102, a place
     * of supply that is set and differs from stateId, a nonzero tax, status 1, and isRcmApplicable
     * null or 0. No GROUP BY is used, so for example an igst add-on of 18 on a 10003 document and
     * one of 5 on a 10004 document give igst 13.
     */
    @Override
    public final TaxSummary getUnregisteredInterStateSaleTax(String stateId, Date dateFrom, Date dateTo) {
        // Thirteen arguments: ten fixed add-on ids, then stateId for the place-of-supply test,
        // then the two dates.
        QueryStatement statement = QueryStatement.acquire(13,
                "select distinct (tr.transactionId), (tr.taxableValue) as taxableValue,  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN ta.value else 0 END )   - sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN ta.value else 0 END )) AS 'igst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN ta.value else 0 END ) -     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN ta.value else 0 END )) AS 'cgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN ta.value else 0 END )-     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN ta.value else 0 END )) AS 'sgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN ta.value else 0 END )-     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN ta.value else 0 END )) AS 'utgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN ta.value else 0 END )-     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN ta.value else 0 END )) AS 'cess' , ( sum(CASE WHEN ta.addOnTaxableValue is not null and ta.value >0 and tr.transactionListId =10003 then  round(ta.addOnTaxableValue,2)             WHEN ta.addOnTaxableValue is not null and ta.value >0 and tr.transactionListId =10004 then -round(ta.addOnTaxableValue,2)             ELSE 0 end )) as taxableValue  from transactions tr  left join accounts ac on tr.partyId = ac.accountId  left join transactionAddOns ta on tr.transactionId = ta.transactionId  where ac.gstType  IN(102) and tr.placeOfSupplyId!=?  and tr.placeOfSupplyId is not null  and tr.transactionListId IN(10003,10004)  and tr.tax is not null and tr.tax !=0   and ( tr.isRcmApplicable is null or tr.isRcmApplicable =0 )  and tr.status=1  and tr.transactionDate >=? and tr.transactionDate <=?");
        // Fixed add-on ids for the igst, cgst, sgst, utgst and cess columns, each bound twice
        statement.bindString(1, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
        statement.bindString(2, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
        statement.bindString(3, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
        statement.bindString(4, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
        statement.bindString(5, "04a59876-ce17-0924-ea85-b956b46a505d");
        statement.bindString(6, "04a59876-ce17-0924-ea85-b956b46a505d");
        statement.bindString(7, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
        statement.bindString(8, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
        statement.bindString(9, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
        statement.bindString(10, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
        // Bound to the != test; with a null stateId that comparison is never true, so no
        // transaction matches.
        if (stateId == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, stateId);
        }
        String from = DateConverter.dateToString(dateFrom);
        if (from == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, from);
        }
        String to = DateConverter.dateToString(dateTo);
        if (to == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, to);
        }
        AppDatabase database = db;
        database.assertQueryAllowed();
        Cursor cursor = QueryRunner.query(database, statement, false);
        TaxSummary summary;
        try {
            summary = null;
            // moveToFirst is false only when there is no row, which leaves the result null. An
            // aggregate without GROUP BY returns one row, with null sums when nothing matched.
            if (cursor.moveToFirst()) {
                summary = new TaxSummary();
                // Column 0 is neither grouped nor aggregated, so its id comes from one of the
                // folded rows.
                summary.setTransactionId(cursor.isNull(0) ? null : cursor.getString(0));
                // Reads column 1, the plain tr.taxableValue; the signed add-on taxable value in
                // column 7 is not read.
                summary.setTaxableValue(cursor.isNull(1) ? null : Double.valueOf(cursor.getDouble(1)));
                summary.setIgst(cursor.isNull(2) ? null : Double.valueOf(cursor.getDouble(2)));
                summary.setCgst(cursor.isNull(3) ? null : Double.valueOf(cursor.getDouble(3)));
                summary.setSgst(cursor.isNull(4) ? null : Double.valueOf(cursor.getDouble(4)));
                summary.setUtgst(cursor.isNull(5) ? null : Double.valueOf(cursor.getDouble(5)));
                summary.setCess(cursor.isNull(6) ? null : Double.valueOf(cursor.getDouble(6)));
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return summary;
    }

    /**
     * For each product of the given brand, nets value and quantity, adding rows with product list
     * id 10003 and subtracting those with 10004. Transactions must have one of the given list ids,
     * status 1, a date in range and a party in parties. Products whose net value is 0 are dropped
     * by the HAVING clause.
     */
    @Override
    public final ArrayList<CategorySalesRow> getBrandSalesByProduct(int[] transactionList, Date dateFrom, Date dateTo, String[] parties, String brandId) {
        // value keeps taxable values of zero or more, counting a negative one as 0. qty sums qty
        // times packQuantity the same way; for example, a 10003 row of 5 by 2 and a 10004 row of 1
        // by 2 give 8. The text ends in an open IN list for the list ids.
        StringBuilder builder = QueryText.builder("select trans.transactionListId,sum((case when transPro.taxableValue > 0 and transPro.transactionListId=10003  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=10003 then  transPro.taxableValue else 0 END)- (case when transPro.taxableValue > 0 and transPro.transactionListId=10004  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=10004 then  transPro.taxableValue else 0 END)) as value,  (sum( (case when transPro.qty > 0 and transPro.transactionListId=10003  then transPro.qty when transPro.qty < 0  and transPro.transactionListId=10003 then  transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=10003  then transPro.packQuantity when transPro.packQuantity < 0  and transPro.transactionListId=10003  then  transPro. packQuantity else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=10004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=10004 then   transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=10004  then transPro.packQuantity when transPro.packQuantity < 0 and transPro.transactionListId=10004 then   transPro. packQuantity else 0 END))) as qty, proCat.name as category,listItm.name as brand,product.name as productName  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join products product on transPro.productId = product.productId  left join productCategories proCat on product.productCategoryId = proCat.productCategoryId  left join listItems listItm on product.brandId = listItm.listItemsId  where trans.transactionListId IN(");
        int typeCount = transactionList.length;
        // Appends the list-id placeholders and the text leading up to the to-date placeholder,
        // which the next line supplies.
        QueryText.appendPlaceholders(typeCount, builder, ")  and trans.status=1 and ( trans.transactionDate >=", "?",
                " and trans.transactionDate <=");
        StringBuilder partyBuilder = builder.append("?").append(")  and trans.partyId  IN(");
        // A missing party list still takes one null placeholder
        int partyCount;
        if (parties == null) {
            partyCount = 1;
        } else {
            partyCount = parties.length;
        }
        // Party placeholders follow, then the brand placeholder and the grouping tail, which
        // completes the text.
        String query = QueryText.appendPlaceholdersAndBuild(partyCount, partyBuilder, ") and product.brandId =", "?", " group by transPro.productId having value!=0 ");
        // Placeholder order is list ids, from, to, parties, brand. With 2 list ids and 3 parties,
        // from is 3, to is 4, parties are 5 to 7 and brand is 8, which is also the argument count.
        int partyIndex = typeCount + 3;
        int brandIndex = partyCount + partyIndex;
        QueryStatement statement = QueryStatement.acquire(brandIndex, query);
        // List ids are bound as longs from index 1, the first placeholder.
        int index = 1;
        for (int transactionType : transactionList) {
            statement.bindLong(index, transactionType);
            index++;
        }
        int fromIndex = typeCount + 1;
        String from = DateConverter.dateToString(dateFrom);
        if (from == null) {
            statement.bindNull(fromIndex);
        } else {
            statement.bindString(fromIndex, from);
        }
        int toIndex = typeCount + 2;
        String to = DateConverter.dateToString(dateTo);
        if (to == null) {
            statement.bindNull(toIndex);
        } else {
            statement.bindString(toIndex, to);
        }
        // A null array binds its single placeholder to NULL, and trans.partyId IN(NULL) matches
        // nothing, so the result is empty.
        if (parties == null) {
            statement.bindNull(partyIndex);
        } else {
            // partyIndex advances here, but brandIndex was fixed above, so the brand slot stays
            // just after the last party.
            for (String party : parties) {
                if (party == null) {
                    statement.bindNull(partyIndex);
                } else {
                    statement.bindString(partyIndex, party);
                }
                partyIndex++;
            }
        }
        // Unlike the other string arguments, brandId has no null branch and goes straight to
        // bindString.
        statement.bindString(brandIndex, brandId);
        AppDatabase database = db;
        database.assertQueryAllowed();
        Cursor cursor = QueryRunner.query(database, statement, false);
        ArrayList<CategorySalesRow> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CategorySalesRow row = new CategorySalesRow();
                // Column 0, the transaction list id, is not read; mapping starts at the value
                // column.
                row.setValue(cursor.isNull(1) ? null : Double.valueOf(cursor.getDouble(1)));
                row.setQty(cursor.isNull(2) ? null : Double.valueOf(cursor.getDouble(2)));
                row.setCategory(cursor.isNull(3) ? null : cursor.getString(3));
                row.setBrand(cursor.isNull(4) ? null : cursor.getString(4));
                row.setProductName(cursor.isNull(5) ? null : cursor.getString(5));
                list.add(row);
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return list;
    }

    /**
     * Uses the same netting as the brand report but adds list id 20003 and subtracts 20004,
     * filtering by product category. On top of the party IN list, it also filters by a single
     * partyId. Both conditions on trans.partyId must hold, so rows come back only if partyId is
     * also among parties.
     */
    @Override
    public final ArrayList<ProductSalesRow> getCategoryPurchasesByProduct(String categoryId, String partyId, Date dateFrom, Date dateTo, int[] transactionList, String[] parties) {
        StringBuilder builder = QueryText.builder("select trans.transactionListId,sum((case when transPro.taxableValue > 0 and transPro.transactionListId=20003  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=20003 then  transPro.taxableValue else 0 END)- (case when transPro.taxableValue > 0 and transPro.transactionListId=20004  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=20004 then  transPro.taxableValue else 0 END)) as value,  (sum( (case when transPro.qty > 0 and transPro.transactionListId=20003  then transPro.qty when transPro.qty < 0  and transPro.transactionListId=20003 then  transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=20003  then transPro.packQuantity when transPro.packQuantity < 0  and transPro.transactionListId=20003  then  transPro. packQuantity else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=20004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=20004 then   transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=20004  then transPro.packQuantity when transPro.packQuantity < 0 and transPro.transactionListId=20004 then   transPro. packQuantity else 0 END))) as qty, proCat.name as category,listItm.name as brand,product.name as productName  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join products product on transPro.productId = product.productId  left join productCategories proCat on product.productCategoryId = proCat.productCategoryId  left join listItems listItm on product.brandId = listItm.listItemsId  where trans.transactionListId IN(");
        int typeCount = transactionList.length;
        // Same text as the brand report up to the dates; here the to-date placeholder and the
        // party IN opening are appended separately below.
        QueryText.appendPlaceholders(typeCount, builder, ")  and trans.status=1 and ( trans.transactionDate >=", "?",
                " and trans.transactionDate <=");
        builder.append("?");
        builder.append(")  and trans.partyId  IN(");
        // A missing party list still takes one null placeholder
        int partyCount;
        if (parties == null) {
            partyCount = 1;
        } else {
            partyCount = parties.length;
        }
        // Writes the party placeholders, the partyId test with its placeholder, and the text
        // before the category placeholder.
        QueryText.appendPlaceholders(partyCount, builder, ")  and trans.partyId=", "?", " and product.productCategoryId=");
        String query = QueryText.appendAndBuild(builder, "?", " group by transPro.productId having value!=0 ");
        // Placeholder order is list ids, from, to, parties, partyId, categoryId. With 2 list ids
        // and 3 parties, from is 3, to is 4, parties are 5 to 7, partyId is 8 and categoryId is 9,
        // which is the argument count.
        int categoryIndex = typeCount + 4 + partyCount;
        QueryStatement statement = QueryStatement.acquire(categoryIndex, query);
        int index = 1;
        for (int transactionType : transactionList) {
            statement.bindLong(index, transactionType);
            index++;
        }
        int fromIndex = typeCount + 1;
        String from = DateConverter.dateToString(dateFrom);
        if (from == null) {
            statement.bindNull(fromIndex);
        } else {
            statement.bindString(fromIndex, from);
        }
        int toIndex = typeCount + 2;
        String to = DateConverter.dateToString(dateTo);
        if (to == null) {
            statement.bindNull(toIndex);
        } else {
            statement.bindString(toIndex, to);
        }
        int partyIndex = typeCount + 3;
        if (parties == null) {
            statement.bindNull(partyIndex);
        } else {
            int partyLength = parties.length;
            // A separate counter keeps partyIndex at the first party slot, so partyIndex plus
            // partyCount below lands just after the last party.
            int bindIndex = partyIndex;
            for (int p = 0; p < partyLength; p++) {
                String party = parties[p];
                if (party == null) {
                    statement.bindNull(bindIndex);
                } else {
                    statement.bindString(bindIndex, party);
                }
                bindIndex++;
            }
        }
        // partyId and categoryId have no null branch and go straight to bindString.
        statement.bindString(partyIndex + partyCount, partyId);
        statement.bindString(categoryIndex, categoryId);
        AppDatabase database = db;
        database.assertQueryAllowed();
        Cursor cursor = QueryRunner.query(database, statement, false);
        ArrayList<ProductSalesRow> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ProductSalesRow row = new ProductSalesRow();
                row.setValue(cursor.isNull(1) ? null : Double.valueOf(cursor.getDouble(1)));
                row.setQty(cursor.isNull(2) ? null : Double.valueOf(cursor.getDouble(2)));
                row.setCategory(cursor.isNull(3) ? null : cursor.getString(3));
                row.setBrand(cursor.isNull(4) ? null : cursor.getString(4));
                row.setProductName(cursor.isNull(5) ? null : cursor.getString(5));
                list.add(row);
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return list;
    }

    /**
     * Walks an account's group chain upward with a recursive CTE. The seed row is the account's
     * own group at Tree 0, and each step joins the group whose id is the previous row's parent,
     * adding 1 to Tree. The walk stops when a parent id joins to no group, such as a null one.
     * Rows sort by Tree descending, so for group G under P under R the result is R, P, G.
     */
    @Override
    public final ArrayList<LedgerAccount> getAccountGroupHierarchy(String accountId) {
        QueryStatement statement = QueryStatement.acquire(1,
                "WITH  OrgTree ( accountGroupId, name, parentAccountGroupId, Tree )  AS(  SELECT bottomGroup.accountGroupId, bottomGroup.name, bottomGroup.parentAccountGroupId , 0 AS Tree  FROM accounts act  left join accountGroup bottomGroup  on act.accountGroupId = bottomGroup.accountGroupId  WHERE act.accountId IN(?)  UNION ALL  SELECT parentGroup.accountGroupId , parentGroup.name as accountName,  parentGroup.parentAccountGroupId ,OrgTree.Tree + 1 FROM accountGroup parentGroup  JOIN OrgTree ON parentGroup.accountGroupId  = OrgTree.parentAccountGroupId ) SELECT OrgTree.name as accountName,OrgTree.accountGroupId as accountId ,OrgTree.Tree, OrgTree.parentAccountGroupId as accountGroupId FROM OrgTree  ORDER BY OrgTree.Tree desc ");
        // A null accountId makes IN(NULL) match nothing, so the list is empty.
        if (accountId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, accountId);
        }
        AppDatabase database = db;
        database.assertQueryAllowed();
        Cursor cursor = QueryRunner.query(database, statement, false);
        ArrayList<LedgerAccount> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                LedgerAccount account = new LedgerAccount();
                account.setAccountName(cursor.isNull(0) ? null : cursor.getString(0));
                // Fields are shifted: the group's own id goes into accountId and its parent's id
                // into accountGroupId. The Tree depth in column 2 is used only for ordering.
                account.setAccountId(cursor.isNull(1) ? null : cursor.getString(1));
                account.setAccountGroupId(cursor.isNull(3) ? null : cursor.getString(3));
                list.add(account);
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return list;
    }

    /**
     * For each add-on id on transactions linked to accountId through ledgerAccounts, returns a
     * signed total. Values with addOnsNature 0 add, any other nature subtracts, and null values
     * count as 0. For example, a value of 10 with nature 0 and one of 4 with nature 1 under one
     * add-on id give 6. Add-ons with a null or empty id are skipped.
     */
    @Override
    public final ArrayList<AccountBalance> getAddOnAmountsForAccount(String accountId) {
        QueryStatement statement = QueryStatement.acquire(1,
                "SELECT sum(case when  ta.value is not null  and ta.addOnsNature =0 then ta.value  when  ta.value is not null  and ta.addOnsNature !=0 then -ta.value else 0 end) as amount, ac.accountId,ta.addOnsName as accountName  FROM ledgerAccounts la  left join accounts ac on la.accountId = ac.accountId  left join transactionAddOns ta on ta.transactionId = la.transactionId  where la.accountId=?  and ta.addOnsId is not null  and ta.addOnsId != '' group by ta.addOnsId ");
        // A null accountId fails la.accountId=?, so the list is empty.
        if (accountId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, accountId);
        }
        AppDatabase database = db;
        database.assertQueryAllowed();
        Cursor cursor = QueryRunner.query(database, statement, false);
        ArrayList<AccountBalance> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                AccountBalance balance = new AccountBalance();
                balance.setAmount(cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0)));
                if (cursor.isNull(1)) {
                    balance.accountId = null;
                } else {
                    // accountId and accountName are set as fields rather than through setters;
                    // accountName receives the add-on's name from column 2.
                    balance.accountId = cursor.getString(1);
                }
                if (cursor.isNull(2)) {
                    balance.accountName = null;
                } else {
                    balance.accountName = cursor.getString(2);
                }
                list.add(balance);
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return list;
    }
}
