/*
 * Runs the SQL reads behind the GST reports over the transactions, transactionAddOns,
 * transactionProducts and ledgerAccounts tables, and turns each cursor row into a report model.
 * Each query method takes the same path: acquire a BoundQuery sized to its placeholder count, bind
 * every index in order (dates go through DateConverter.dateToString, null values through
 * bindNull), run the thread check on the database, open a cursor with DbUtils.query, copy columns
 * by position into a new model, then close the cursor and release the query in a finally block.
 * The database field is the only shared state. buildTransactionReport runs the inherited report
 * builder inside one database transaction.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Every public method overrides a ReportBuilder member; buildTransactionReport delegates to the
 * parent's version, and the others answer with their own SQL.
 */
public final class GstReportDao extends ReportBuilder {
    /**
     * The only state this class holds; each method copies it into a local before use, and no
     * method checks it for null.
     */
    public final Database database;

    @Override
    public final ArrayList<Transaction2> findColorsByRange(Date fromDate, Date toDate) {
        // Returns one row per transaction that has at least one add-on with isGst 1 or 2, because
        // the tAd.transactionId is not null filter drops transactions the left join left
        // unmatched. Each add-on value is rounded to two places before it is summed per add-on
        // name. Both date bounds are inclusive, and rows are ordered by date, then by transaction
        // number.
        BoundQuery query = BoundQuery.acquire(2,
                "select trans.transactionId, ( sum(CASE WHEN tAd.addOnTaxableValue is not null then round (tAd.addOnTaxableValue,2)  else 0 end )) as taxableValue,       (CASE WHEN trans.roundedAmount is not null then round( trans.roundedAmount,2 ) else 0 end ) as noteValue,  ( sum(CASE WHEN tAd.addOnsName ='IGST'  THEN  round(tAd.value,2) else 0 END )) AS 'igst',   ( sum(CASE WHEN tAd.addOnsName ='CGST'  THEN  round(tAd.value,2) else 0 END )) AS 'cgst',   ( sum(CASE WHEN tAd.addOnsName ='SGST'  THEN  round(tAd.value,2) else 0 END )) AS 'sgst',   ( sum(CASE WHEN tAd.addOnsName ='UTGST' THEN  round(tAd.value,2) else 0 END )) AS 'utgst',  ( sum(CASE WHEN tAd.addOnsName ='CESS'  THEN  round(tAd.value,2) else 0 END )) AS 'cess',    ( sum(CASE WHEN tAd.addOnsName ='SGST'  THEN  round(2*tAd.percentage,2)              WHEN tAd.addOnsName ='IGST'  THEN  round(tAd.percentage,2) else 0 END )) AS 'percentage' from transactions trans  left join accounts act on trans.partyId = act.accountId  left join transactionAddOns tAd on trans.transactionId = tAd.transactionId   and  tAd.isGst IN (1,2)  where trans.transactionListId = 10004  and trans.status = 1  and trans.tax is not null  and trans.tax !=0  and tAd.transactionId is not null  and act.gstType IN(101,102,106,107)  and trans.transactionDate >=?  and trans.transactionDate <=?  group by trans.transactionId  order by trans.transactionDate asc,trans.transactionNumber asc ");
        // A null date binds NULL, and a comparison with NULL is never true in SQL, so a null bound
        // on either side yields an empty list.
        String fromText = DateConverter.dateToString(fromDate);
        if (fromText == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, fromText);
        }
        String toText = DateConverter.dateToString(toDate);
        if (toText == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, toText);
        }
        Database db = database;
        // The thread check comes before DbUtils.query, so no cursor is opened on a thread it
        // rejects.
        db.assertNotMainThread();
        Cursor cursor = DbUtils.query(db, query, false);
        ArrayList<Transaction2> list;
        try {
            // The list's capacity comes from getCount, so it does not grow while rows are copied.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Transaction2 row = new Transaction2();
                boolean idIsNull = cursor.isNull(0);
                Double value = null;
                // Columns are read by position, not by alias, so any change to the order of the
                // select list must be matched here.
                row.setTransactionId(idIsNull ? null : cursor.getString(0));
                row.setTaxableValue(cursor.isNull(1) ? null : Double.valueOf(cursor.getDouble(1)));
                // column 2 (noteValue) is not read
                row.setIgst(cursor.isNull(3) ? null : Double.valueOf(cursor.getDouble(3)));
                row.setCgst(cursor.isNull(4) ? null : Double.valueOf(cursor.getDouble(4)));
                row.setSgst(cursor.isNull(5) ? null : Double.valueOf(cursor.getDouble(5)));
                row.setUtgst(cursor.isNull(6) ? null : Double.valueOf(cursor.getDouble(6)));
                row.setCess(cursor.isNull(7) ? null : Double.valueOf(cursor.getDouble(7)));
                if (!cursor.isNull(8)) {
                    value = cursor.getDouble(8);
                }
                // Column 8 adds twice each SGST rate to each IGST rate, while CGST, UTGST and CESS
                // rates add nothing. A transaction with CGST 9 and SGST 9 gets 18, and one with
                // IGST 18 also gets 18.
                row.setPercentage(value);
                list.add(row);
            }
        } finally {
            // The cursor is closed and the query released even when a row fails to map; the list
            // is returned only after both steps.
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public final DataWrapper buildTransactionReport(RequestDataModel rangeParam, HashMap<String, String> filteredMap) {
        Database db = database;
        // The parent builds the report inside one database transaction. setTransactionSuccessful
        // is reached only when super returns normally, so if super throws, endTransaction ends a
        // transaction that was never marked successful and the exception propagates.
        db.beginTransaction();
        DataWrapper result;
        try {
            result = super.buildTransactionReport(rangeParam, filteredMap);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return result;
    }

    @Override
    public final ArrayList<ExportInvoiceRow2> findColorsByName(String transactionId) {
        // Returns one row per transactionProductId of the given transaction. A null percentage or
        // taxableValue becomes 0 before rounding, and igst and cess are the constant text '0'. So
        // the isNull branches for columns 0, 1, 3 and 4 below never fire, and getDouble turns the
        // '0' text into 0.0.
        BoundQuery query = BoundQuery.acquire(1,
                "select ( case when percentage is not null then round(percentage, 2) else 0 end ) as percentage,  ( case when taxableValue is not null then round(taxableValue, 2) else 0 end ) as taxableValue,transactionId, '0' as igst ,'0' as cess   from transactionProducts  where transactionId =?   group by transactionProductId   ");
        // A null id binds NULL, and transactionId = NULL is never true, so the result is an empty
        // list.
        if (transactionId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, transactionId);
        }
        Database db = database;
        db.assertNotMainThread();
        Cursor cursor = DbUtils.query(db, query, false);
        ArrayList<ExportInvoiceRow2> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ExportInvoiceRow2 row = new ExportInvoiceRow2();
                boolean percentageIsNull = cursor.isNull(0);
                Double value = null;
                row.setPercentage(percentageIsNull ? null : Double.valueOf(cursor.getDouble(0)));
                row.setTaxableValue(cursor.isNull(1) ? null : Double.valueOf(cursor.getDouble(1)));
                row.setTransactionId(cursor.isNull(2) ? null : cursor.getString(2));
                row.setIgst(cursor.isNull(3) ? null : Double.valueOf(cursor.getDouble(3)));
                if (!cursor.isNull(4)) {
                    value = cursor.getDouble(4);
                }
                row.setCess(value);
                list.add(row);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public final TaxSummary getColorSummaryByRange(Date fromDate, Date toDate) {
        // Each tax column nets two lists against each other. For that column's add-on id, values
        // on transactions with transactionListId 10003 are summed, and those on transactions with
        // 10004 are subtracted. With igst add-ons of 180.00 on 10003 transactions and 36.00 on
        // 10004 ones, igst comes out as 144.00. Only add-ons with isGst 1 or 2 and a nonzero
        // percentage count. Transactions with isRcmApplicable set, a null or zero tax, or a party
        // gstType of 105 are left out.
        BoundQuery query = BoundQuery.acquire(12,
                "select distinct (tr.transactionId), (round(tr.taxableValue,2)) as taxableValue,  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN round(ta.value,2) else 0 END)    - sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN round(ta.value,2) else 0 END)) AS 'igst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN round(ta.value,2) else 0 END) -      sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN round(ta.value,2) else 0 END)) AS 'cgst',   ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN round(ta.value,2) else 0 END)-      sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN round(ta.value,2) else 0 END)) AS 'sgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN round(ta.value,2) else 0 END)-      sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN round(ta.value,2) else 0 END)) AS 'utgst',   ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN round(ta.value,2) else 0 END)-      sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN round(ta.value,2) else 0 END)) AS 'cess',  (  sum(CASE WHEN ta.addOnTaxableValue is not null and ta.transactionId is not null and tr.transactionListId =10003             THEN round(ta.addOnTaxableValue,2)              WHEN ta.addOnTaxableValue is not null and ta.transactionId is not null and tr.transactionListId =10004             THEN -round(ta.addOnTaxableValue,2)             WHEN ta.transactionId is null and tr.transactionListId =10003             THEN round(tr.taxableValue,2)             WHEN ta.transactionId is null and tr.transactionListId =10004             THEN -round(tr.taxableValue,2)             ELSE 0 end )) as taxableValue  from transactions tr   left join accounts ac on tr.partyId = ac.accountId   left join transactionAddOns ta on tr.transactionId = ta.transactionId   where ac.gstType NOT IN(105)   and tr.transactionListId IN(10003,10004)   and tr.tax is not null and tr.tax!=0    and tr.status=1  and ( tr.isRcmApplicable is null or tr.isRcmApplicable =0 )  and tr.transactionDate>=?  and tr.transactionDate<=?  and ta.isGst IN(1,2) and ta.percentage is not null and ta.percentage!=0 ");
        // each add-on id is bound twice: once for the 10003 sum and once for the 10004 sum
        query.bindString(1, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
        query.bindString(2, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
        query.bindString(3, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
        query.bindString(4, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
        query.bindString(5, "04a59876-ce17-0924-ea85-b956b46a505d");
        query.bindString(6, "04a59876-ce17-0924-ea85-b956b46a505d");
        query.bindString(7, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
        query.bindString(8, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
        query.bindString(9, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
        query.bindString(10, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
        // Bind indexes follow the placeholder order in the SQL: the ten add-on ids come first,
        // then the two dates at 11 and 12.
        String fromText = DateConverter.dateToString(fromDate);
        if (fromText == null) {
            query.bindNull(11);
        } else {
            query.bindString(11, fromText);
        }
        String toText = DateConverter.dateToString(toDate);
        if (toText == null) {
            query.bindNull(12);
        } else {
            query.bindString(12, toText);
        }
        Database db = database;
        db.assertNotMainThread();
        Cursor cursor = DbUtils.query(db, query, false);
        TaxSummary summary;
        try {
            // The select list holds aggregates and has no group by, so the query yields a single
            // row. Only the first row is read, and null is returned only when the cursor has no
            // row.
            boolean moveToFirst = cursor.moveToFirst();
            Double value = null;
            summary = null;
            if (moveToFirst) {
                summary = new TaxSummary();
                summary.setTransactionId(cursor.isNull(0) ? null : cursor.getString(0));
                summary.setTaxableValue(cursor.isNull(1) ? null : Double.valueOf(cursor.getDouble(1)));
                summary.setIgst(cursor.isNull(2) ? null : Double.valueOf(cursor.getDouble(2)));
                summary.setCgst(cursor.isNull(3) ? null : Double.valueOf(cursor.getDouble(3)));
                summary.setSgst(cursor.isNull(4) ? null : Double.valueOf(cursor.getDouble(4)));
                summary.setUtgst(cursor.isNull(5) ? null : Double.valueOf(cursor.getDouble(5)));
                summary.setCess(!cursor.isNull(6) ? Double.valueOf(cursor.getDouble(6)) : value);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return summary;
    }

    @Override
    public final ArrayList<Transaction3> findColorsByFilter(String accountId, Date fromDate, Date toDate, int[] transactionTypeList) {
        // For each transaction, otherCharges adds nature 0 add-ons and subtracts nature 1 add-ons
        // among types 1 and 3, then takes abs. A net charge of +20 and a lone nature 1 charge of
        // 20 therefore both read as 20. additionalValue does the same for non-GST add-ons, and
        // each tax column subtracts 10004 amounts from 10003 amounts before taking abs.
        StringBuilder builder = QueryText.builderOf("select trans.transactionDate,act.name as party,trans.mergeTransactionNumber,  trans.transactionListId,act.gstNumber,round (trans.grossAmount,2) as grossAmount, round(trans.taxableValue,2) as taxableValue,  round (trans.roundedAmount,2) as roundedAmount,trans.transactionId,trans.tax,round (lacct.amount,2) as roundedOff,  abs( sum( case when tAd.addOnsNature=0 and tAd.addOnsType IN(1,3)  THEN round(tAd.value,2)                 when tAd.addOnsNature=1 and tAd.addOnsType IN(1,3)  THEN -round(tAd.value,2) else 0 END))  as otherCharges,  abs( sum( case when tAd.addOnsNature=0 and ( tAd.isGst=0 or tAd.isGst is null) THEN round (tAd.value,2) else 0 END ) -       sum( case when tAd.addOnsNature=1 and ( tAd.isGst=0 or tAd.isGst is null) THEN round (tAd.value,2) else 0 END))  as additionalValue,  abs( sum( CASE WHEN tAd.addOnsName ='IGST'  and tAd.isGst=1 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='IGST'  and tAd.isGst=1 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'igst',  abs( sum( CASE WHEN tAd.addOnsName ='CGST'  and tAd.isGst=1 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='CGST'  and tAd.isGst=1 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'cgst',  abs( sum( CASE WHEN tAd.addOnsName ='SGST'  and tAd.isGst=1 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='SGST'  and tAd.isGst=1 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'stgst',  abs( sum( CASE WHEN tAd.addOnsName ='UTGST' and tAd.isGst=1 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='UTGST' and tAd.isGst=1 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'utgst',  abs( sum( CASE WHEN tAd.addOnsName ='CESS'  and tAd.isGst=2 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='CESS'  and tAd.isGst=2 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'cess'    from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states   st  on trans.placeOfSupplyId = st.stateId  left join transactionAddOns tAd on trans.transactionId = tAd.transactionId  left join ledgerAccounts lacct on trans.transactionId = lacct.transactionId  and lacct.accountId ='9d58ac9d-bf1b-4093-919a-2d68849e6176' where ( trans.transactionListId IN(");
        int length = transactionTypeList.length;
        // The SQL text is built around a variable-length IN list: one placeholder per transaction
        // type, then the from date, the to date and the account id.
        QueryText.appendPlaceholders(length, builder, ")  and ( trans.transactionDate >=", "?", "  and trans.transactionDate <=");
        String sql = QueryText.appendAndBuild(builder, "?", ") and trans.status=1 )  and lacct.accountId=", "?",
                "  group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc  ");
        // The account placeholder is the last one, so its index is also the total count passed to
        // acquire. With three types, the types bind to 1 to 3, the from date to 4, the to date to
        // 5 and the account to 6.
        int accountIndex = length + 3;
        BoundQuery query = BoundQuery.acquire(accountIndex, sql);
        int argIndex = 1;
        // Types bind as longs in array order from index 1, so fromIndex must start right after the
        // last type.
        for (int type : transactionTypeList) {
            query.bindLong(argIndex, type);
            argIndex++;
        }
        int fromIndex = length + 1;
        String fromText = DateConverter.dateToString(fromDate);
        if (fromText == null) {
            query.bindNull(fromIndex);
        } else {
            query.bindString(fromIndex, fromText);
        }
        int toIndex = length + 2;
        String toText = DateConverter.dateToString(toDate);
        if (toText == null) {
            query.bindNull(toIndex);
        } else {
            query.bindString(toIndex, toText);
        }
        // A null account binds NULL, and lacct.accountId = NULL never holds, so the result is
        // empty.
        if (accountId == null) {
            query.bindNull(accountIndex);
        } else {
            query.bindString(accountIndex, accountId);
        }
        Database db = database;
        db.assertNotMainThread();
        Cursor cursor = DbUtils.query(db, query, false);
        ArrayList<Transaction3> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Transaction3 row = new Transaction3();
                boolean dateIsNull = cursor.isNull(0);
                Double value = null;
                // The date text is turned back into a Date through DateConverter.toDate; a null
                // column passes null in.
                row.setTransactionDate(DateConverter.toDate(dateIsNull ? null : cursor.getString(0)));
                row.setParty(cursor.isNull(1) ? null : cursor.getString(1));
                row.setMergeTransactionNumber(cursor.isNull(2) ? null : cursor.getString(2));
                // transactionListId is read as text even though the SQL filters it as a number;
                // SQLite converts the stored value for getString.
                row.setTransactionListId(cursor.isNull(3) ? null : cursor.getString(3));
                row.setGstNumber(cursor.isNull(4) ? null : cursor.getString(4));
                row.setGrossAmount(cursor.isNull(5) ? null : Double.valueOf(cursor.getDouble(5)));
                row.setTaxableValue(cursor.isNull(6) ? null : Double.valueOf(cursor.getDouble(6)));
                row.setRoundedAmount(cursor.isNull(7) ? null : Double.valueOf(cursor.getDouble(7)));
                row.setTransactionId(cursor.isNull(8) ? null : cursor.getString(8));
                row.setTax(cursor.isNull(9) ? null : Double.valueOf(cursor.getDouble(9)));
                row.setRoundedOff(cursor.isNull(10) ? null : Double.valueOf(cursor.getDouble(10)));
                row.setOtherCharges(cursor.isNull(11) ? null : Double.valueOf(cursor.getDouble(11)));
                row.setAdditionalValue(cursor.isNull(12) ? null : Double.valueOf(cursor.getDouble(12)));
                row.setIgst(cursor.isNull(13) ? null : Double.valueOf(cursor.getDouble(13)));
                row.setCgst(cursor.isNull(14) ? null : Double.valueOf(cursor.getDouble(14)));
                // Column 15 is aliased stgst in the SQL but is stored as sgst, because columns are
                // mapped by position.
                row.setSgst(cursor.isNull(15) ? null : Double.valueOf(cursor.getDouble(15)));
                row.setUtgst(cursor.isNull(16) ? null : Double.valueOf(cursor.getDouble(16)));
                if (!cursor.isNull(17)) {
                    value = cursor.getDouble(17);
                }
                row.setCess(value);
                list.add(row);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    //for product Register
    @Override
    public final ArrayList<ProductData> findColorsByCodesAndFilter(String partyId, String brandId, Date fromDate, Date toDate, int[] transactionList, String[] partyList) {
        // For each product, value is the taxableValue of lines with transactionListId 10003 minus
        // that of lines with 10004, where negative taxable values count as 0. qty nets the same
        // way but keeps negative quantities, and is rounded to three places. Lines of 100.00 on
        // 10003 and 40.00 on 10004 give a value of 60.00. The having clause drops products whose
        // value nets to 0, and rows are sorted by product name.
        StringBuilder builder = QueryText.builderOf("select trans.transactionListId,sum((case when transPro.taxableValue > 0 and transPro.transactionListId=10003  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=10003 then  transPro.taxableValue else 0 END)- (case when transPro.taxableValue > 0 and transPro.transactionListId=10004  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=10004 then  transPro.taxableValue else 0 END)) as value,  round(sum( (case when transPro.qty > 0 and transPro.transactionListId=10003  then transPro.qty when transPro.qty < 0  and transPro.transactionListId=10003 then  transPro.qty else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=10004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=10004 then   transPro.qty else 0 END)),3) as qty, proCat.name as category,listItm.name as brand,unt.name as unitName, product.name as productName,product.productId  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join products product on transPro.productId = product.productId  left join productCategories proCat on product.productCategoryId = proCat.productCategoryId  left join listItems listItm on product.brandId = listItm.listItemsId  left join productVariants proVar on product.productId = proVar.productId  left join units unt on proVar.unitId = unt.unitId  where trans.transactionListId IN(");
        int length = transactionList.length;
        QueryText.appendPlaceholders(length, builder, ")  and trans.status=1 and ( trans.transactionDate >=", "?",
                " and trans.transactionDate <=");
        builder.append("?");
        builder.append(")  and trans.partyId NOT IN(");
        int partyCount;
        // A null partyList still produces one placeholder, bound to NULL below, so the placeholder
        // count and every later index match those of a one-element list.
        if (partyList == null) {
            partyCount = 1;
        } else {
            partyCount = partyList.length;
        }
        QueryText.appendPlaceholders(partyCount, builder, ") and trans.partyId=", "?", " and product.brandId=");
        String sql = QueryText.appendPairAndBuild(builder, "?", " group by transPro.productId having value!=0  order by product.name ");
        // Placeholders run in this order: transaction types, from date, to date, excluded parties,
        // partyId, brandId. The brand index is therefore the total count. With two types and three
        // excluded parties, the types take 1 and 2, the from date 3, the to date 4, the excluded
        // parties 5 to 7, partyId 8 and brandId 9, which is 2 + 4 + 3.
        int brandIndex = length + 4 + partyCount;
        BoundQuery query = BoundQuery.acquire(brandIndex, sql);
        int argIndex = 1;
        for (int type : transactionList) {
            query.bindLong(argIndex, type);
            argIndex++;
        }
        int fromIndex = length + 1;
        String fromText = DateConverter.dateToString(fromDate);
        if (fromText == null) {
            query.bindNull(fromIndex);
        } else {
            query.bindString(fromIndex, fromText);
        }
        int toIndex = length + 2;
        String toText = DateConverter.dateToString(toDate);
        if (toText == null) {
            query.bindNull(toIndex);
        } else {
            query.bindString(toIndex, toText);
        }
        int excludedStart = length + 3;
        if (partyList == null) {
            query.bindNull(excludedStart);
        } else {
            int partyLength = partyList.length;
            int partyIndex = excludedStart;
            for (int k = 0; k < partyLength; k++) {
                String party = partyList[k];
                // A null entry inside partyList binds NULL at its own position, so later indexes
                // do not shift.
                if (party == null) {
                    query.bindNull(partyIndex);
                } else {
                    query.bindString(partyIndex, party);
                }
                partyIndex++;
            }
        }
        // partyId takes the index directly after the excluded parties, one before brandId.
        query.bindString(excludedStart + partyCount, partyId);
        query.bindString(brandIndex, brandId);
        Database db = database;
        db.assertNotMainThread();
        Cursor cursor = DbUtils.query(db, query, false);
        ArrayList<ProductData> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ProductData row = new ProductData();
                // Mapping starts at column 1, and each model field takes the column at its
                // position in the select list.
                boolean valueIsNull = cursor.isNull(1);
                String productId = null;
                row.setValue(valueIsNull ? null : Double.valueOf(cursor.getDouble(1)));
                row.setQty(cursor.isNull(2) ? null : Double.valueOf(cursor.getDouble(2)));
                row.setCategory(cursor.isNull(3) ? null : cursor.getString(3));
                row.setBrand(cursor.isNull(4) ? null : cursor.getString(4));
                row.setUnitName(cursor.isNull(5) ? null : cursor.getString(5));
                row.setProductName(cursor.isNull(6) ? null : cursor.getString(6));
                if (!cursor.isNull(7)) {
                    productId = cursor.getString(7);
                }
                row.setProductId(productId);
                list.add(row);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public final Double getColorCountByDate(Date transactionDate) {
        // Sums amount over status 1 transactions with transactionListId 40001 dated strictly
        // before the given date, so rows on that date itself are excluded. The case expression
        // keeps positive and negative amounts as they are and turns zero or null amounts into 0,
        // which gives the plain signed total.
        BoundQuery query = BoundQuery.acquire(2,
                "select sum((case when amount > 0 then amount when amount < 0 then amount  else 0 end ) ) from transactions where transactionListId =?  and transactionDate<?  and status = 1");
        query.bindLong(1, 40001);
        String dateText = DateConverter.dateToString(transactionDate);
        if (dateText == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, dateText);
        }
        Database db = database;
        db.assertNotMainThread();
        Cursor cursor = DbUtils.query(db, query, false);
        try {
            // An aggregate always yields one row, but its sum is NULL when no transaction matches,
            // so the method returns null rather than 0 in that case. A null date binds NULL and
            // also ends here with null.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Double.valueOf(cursor.getDouble(0)) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
