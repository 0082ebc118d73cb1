/*
 * Runs raw SQL over the transactions tables to build GST report rows, and copies each cursor row
 * into a row object. Each query method builds its SQL from fixed text plus one placeholder per
 * list id (and per party id). It binds values in the same left-to-right order the placeholders
 * appear, runs the query through QueryRunner, and reads columns by position or by name. Every
 * method closes its cursor in a finally block, and those that acquire a SqlQuery release it there
 * too. Two methods only wrap inherited report logic in a database transaction, which is marked
 * successful only when that logic returns normally.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Overrides BaseReportDao's query methods. All state is in the database field, so nothing is kept
 * between calls.
 */
public final class GstReportDataSource extends BaseReportDao {
    /**
     * Every method queries this database. prepareQuery is called on it before each raw query, and
     * beginTransaction/endTransaction bracket the two wrapper methods.
     */
    public final AppDatabase2 database;

    /**
     * Returns one GstSalesRow per transaction whose list id is in listIds and whose date lies in
     * fromDate..toDate inclusive, with status 1, the given type form id and the given ledger
     * account id. Tax columns net out add-on values: transactions with list id 20003 or 20005 add
     * and 20004 subtracts, then abs makes the result non-negative. Rows are grouped per
     * transaction, so only one side of each difference is non-zero. For example, a 20004
     * transaction with IGST add-ons of 5.00 and 2.50 yields abs(0 - 7.50) = 7.50.
     */
    @Override
    public ArrayList listFilteredRecords(
        String roundOffAccountId,
        String typeFormId,
        Date fromDate,
        Date toDate,
        int[] listIds
    ) {
        // otherCharges covers add-on types 1 and 3, adding nature 0 and subtracting nature 1.
        // additionalValue covers add-ons whose isGst is 0 or null. CESS matches isGst=2, while
        // IGST, CGST, SGST and UTGST match isGst=1. Each add-on value is rounded to 2 places
        // before summing, so a total can differ from rounding the raw sum.
        StringBuilder stringBuilder = QueryText.builderOf("select trans.transactionDate,act.name as party,trans.mergeTransactionNumber, trans.refDate, trans.refNumber,  trans.transactionListId,act.gstNumber,round (trans.grossAmount,2) as grossAmount,round (trans.taxableValue,2) as taxableValue,  round (trans.roundedAmount,2) as roundedAmount,trans.transactionId,trans.tax,round (lacct.amount,2) as roundedOff,  abs( sum( case when tAd.addOnsNature=0 and tAd.addOnsType IN(1,3)  THEN round(tAd.value,2)                 when tAd.addOnsNature=1 and tAd.addOnsType IN(1,3)  THEN -round(tAd.value,2) else 0 END))  as otherCharges,  abs( sum( case when tAd.addOnsNature=0 and ( tAd.isGst=0 or tAd.isGst is null) THEN round (tAd.value,2) else 0 END ) -       sum( case when tAd.addOnsNature=1 and ( tAd.isGst=0 or tAd.isGst is null) THEN round (tAd.value,2) else 0 END))  as additionalValue,  abs( sum( CASE WHEN tAd.addOnsName ='IGST'  and tAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='IGST'  and tAd.isGst=1 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'igst',  abs( sum( CASE WHEN tAd.addOnsName ='CGST'  and tAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='CGST'  and tAd.isGst=1 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'cgst',  abs( sum( CASE WHEN tAd.addOnsName ='SGST'  and tAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='SGST'  and tAd.isGst=1 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'stgst',  abs( sum( CASE WHEN tAd.addOnsName ='UTGST' and tAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='UTGST' and tAd.isGst=1 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'utgst',  abs( sum( CASE WHEN tAd.addOnsName ='CESS'  and tAd.isGst=2 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='CESS'  and tAd.isGst=2 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'cess'    from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states   st  on trans.placeOfSupplyId = st.stateId  left join transactionAddOns tAd on trans.transactionId = tAd.transactionId  left join ledgerAccounts lacct on trans.transactionId = lacct.transactionId  and lacct.accountId ='9d58ac9d-bf1b-4093-919a-2d68849e6176' where ( trans.transactionListId IN(");
        // The list-id placeholders come first, so every later bind index is offset by size.
        int size = listIds.length;
        // The appended text sets the placeholder order: list ids, from date, to date, type form
        // id, then account id. The binds below follow exactly this order.
        QueryText.appendPlaceholders(size, stringBuilder, ")  and ( trans.transactionDate >=", "?", "  and trans.transactionDate <=");
        QueryText.appendParts(stringBuilder, "?", ") and trans.status=1 )  and trans.transactiontypeFormId=", "?", "  and lacct.accountId =");
        String sql = QueryText.finish(stringBuilder, "?",
                " group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc  ");
        // Four single values follow the list ids. With three list ids, argCount is 7: from binds
        // at 4, to at 5, type form at 6 and roundOffAccountId at 7.
        int argCount = size + 4;
        SqlQuery sqlQuery = SqlQuery.acquire(argCount, sql);
        // Bind indexes start at 1, not 0.
        int index = 1;
        for (int listId : listIds) {
            sqlQuery.bindLong(index, listId);
            index++;
        }
        int fromIndex = size + 1;
        String from = DateConverter.dateToString(fromDate);
        // When the converter yields null, SQL NULL is bound. A comparison with NULL is never true,
        // so no row passes the date filter. Dates are compared as the strings DateConverter
        // writes, so stored dates must use the same format.
        if (from == null) {
            sqlQuery.bindNull(fromIndex);
        } else {
            sqlQuery.bindString(fromIndex, from);
        }
        int toIndex = size + 2;
        String to = DateConverter.dateToString(toDate);
        if (to == null) {
            sqlQuery.bindNull(toIndex);
        } else {
            sqlQuery.bindString(toIndex, to);
        }
        int typeFormIndex = size + 3;
        if (typeFormId == null) {
            sqlQuery.bindNull(typeFormIndex);
        } else {
            sqlQuery.bindString(typeFormIndex, typeFormId);
        }
        // roundOffAccountId fills the last slot, whose index equals argCount.
        if (roundOffAccountId == null) {
            sqlQuery.bindNull(argCount);
        } else {
            sqlQuery.bindString(argCount, roundOffAccountId);
        }
        AppDatabase2 __db = this.database;
        __db.prepareQuery();
        Cursor query = QueryRunner.query(__db, sqlQuery, false);
        try {
            // The list is sized from the row count. An empty result gives an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                GstSalesRow gstSalesRow = new GstSalesRow();
                // cess stays null unless column 19 holds a value, matching the isNull handling of
                // the other columns.
                Double cess = null;
                // Column indexes follow the select list, from 0 (transactionDate) to 19 (cess).
                // Adding or moving a select column shifts every index after it. The isNull checks
                // keep SQL NULL as a Java null instead of letting getDouble or getString supply a
                // value.
                gstSalesRow.setTransactionDate(DateConverter.stringToDate(query.isNull(0) ? null : query.getString(0)));
                gstSalesRow.setParty(query.isNull(1) ? null : query.getString(1));
                gstSalesRow.setMergeTransactionNumber(query.isNull(2) ? null : query.getString(2));
                gstSalesRow.setRefDate(DateConverter.stringToDate(query.isNull(3) ? null : query.getString(3)));
                gstSalesRow.setRefNumber(query.isNull(4) ? null : query.getString(4));
                gstSalesRow.setTransactionListId(query.isNull(5) ? null : query.getString(5));
                gstSalesRow.setGstNumber(query.isNull(6) ? null : query.getString(6));
                gstSalesRow.setGrossAmount(query.isNull(7) ? null : Double.valueOf(query.getDouble(7)));
                gstSalesRow.setTaxableValue(query.isNull(8) ? null : Double.valueOf(query.getDouble(8)));
                gstSalesRow.setRoundedAmount(query.isNull(9) ? null : Double.valueOf(query.getDouble(9)));
                gstSalesRow.setTransactionId(query.isNull(10) ? null : query.getString(10));
                gstSalesRow.setTax(query.isNull(11) ? null : Double.valueOf(query.getDouble(11)));
                gstSalesRow.setRoundedOff(query.isNull(12) ? null : Double.valueOf(query.getDouble(12)));
                gstSalesRow.setOtherCharges(query.isNull(13) ? null : Double.valueOf(query.getDouble(13)));
                gstSalesRow.setAdditionalValue(query.isNull(14) ? null : Double.valueOf(query.getDouble(14)));
                gstSalesRow.setIgst(query.isNull(15) ? null : Double.valueOf(query.getDouble(15)));
                gstSalesRow.setCgst(query.isNull(16) ? null : Double.valueOf(query.getDouble(16)));
                gstSalesRow.setStgst(query.isNull(17) ? null : Double.valueOf(query.getDouble(17)));
                gstSalesRow.setUtgst(query.isNull(18) ? null : Double.valueOf(query.getDouble(18)));
                if (!query.isNull(19)) {
                    cess = query.getDouble(19);
                }
                gstSalesRow.setCess(cess);
                arrayList.add(gstSalesRow);
            }
            return arrayList;
        } finally {
            query.close();
            sqlQuery.release();
        }
    }

    /**
     * Returns one ProductSalesRow2 per product, taken from transactions whose list id is in
     * listIds, with status 1, dated within the range, whose party is among partyIds, and that
     * match brandId, partyId and categoryId. value nets taxable value, with lines of list id 20003
     * adding and 20004 subtracting; qty nets qty times packQuantity the same way. For example,
     * taxable 100 on a 20003 line and 30 on a 20004 line give value 70. Qty 5 × pack 2 against 1 ×
     * pack 2 gives qty 8. The having clause drops products whose net value is 0.
     */
    @Override
    public ArrayList listMatchingRecords(
        int[] listIds,
        Date fromDate,
        Date toDate,
        String[] partyIds,
        String brandId,
        String categoryId,
        String partyId
    ) {
        // The case expressions test each line's own transPro.transactionListId. Lines with any
        // list id other than 20003 or 20004 fall to else 0 and add nothing to value or qty.
        StringBuilder stringBuilder = QueryText.builderOf("select trans.transactionListId,sum((case when transPro.taxableValue > 0 and transPro.transactionListId=20003  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=20003 then  transPro.taxableValue else 0 END)- (case when transPro.taxableValue > 0 and transPro.transactionListId=20004  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=20004 then  transPro.taxableValue else 0 END)) as value,  (sum( (case when transPro.qty > 0 and transPro.transactionListId=20003  then transPro.qty when transPro.qty < 0  and transPro.transactionListId=20003 then  transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=20003  then transPro.packQuantity when transPro.packQuantity < 0  and transPro.transactionListId=20003  then  transPro. packQuantity else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=20004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=20004 then   transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=20004  then transPro.packQuantity when transPro.packQuantity < 0 and transPro.transactionListId=20004 then   transPro. packQuantity else 0 END))) as qty, proCat.name as category,listItm.name as brand,product.name as productName  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join products product on transPro.productId = product.productId  left join productCategories proCat on product.productCategoryId = proCat.productCategoryId  left join listItems listItm on product.brandId = listItm.listItemsId  where trans.transactionListId IN(");
        int size = listIds.length;
        QueryText.appendPlaceholders(size, stringBuilder, ")  and trans.status=1 and ( trans.transactionDate >=", "?",
                " and trans.transactionDate <=");
        // The from and to placeholders are written here, one after the other, before the party
        // list.
        stringBuilder.append("?");
        stringBuilder.append(")  and trans.partyId IN(");
        // Without party ids a single placeholder is still written and bound to null.
        int partyCount;
        if (partyIds == null) {
            partyCount = 1;
        } else {
            partyCount = partyIds.length;
        }
        // After the party placeholders come brandId, partyId and categoryId, in that order. The
        // binds below rely on this order.
        QueryText.appendPlaceholders(partyCount, stringBuilder, ")  and product.brandId=", "?", " and trans.partyId=");
        String sql = QueryText.finishParts(stringBuilder, "?", " and product.productCategoryId=", "?",
                " group by transPro.productId having value!=0 ");
        // Two list ids and three party ids give argCount 2+5+3 = 10: list ids at 1-2, from 3, to
        // 4, parties 5-7, brandId 8, partyId 9, categoryId 10. With partyIds null, partyCount is 1
        // and argCount is 8.
        int argCount = size + 5 + partyCount;
        SqlQuery sqlQuery = SqlQuery.acquire(argCount, sql);
        int index = 1;
        for (int listId : listIds) {
            sqlQuery.bindLong(index, listId);
            index++;
        }
        int fromIndex = size + 1;
        String from = DateConverter.dateToString(fromDate);
        if (from == null) {
            sqlQuery.bindNull(fromIndex);
        } else {
            sqlQuery.bindString(fromIndex, from);
        }
        int toIndex = size + 2;
        String to = DateConverter.dateToString(toDate);
        if (to == null) {
            sqlQuery.bindNull(toIndex);
        } else {
            sqlQuery.bindString(toIndex, to);
        }
        int partyStart = size + 3;
        if (partyIds == null) {
            sqlQuery.bindNull(partyStart);
        } else {
            int partyIndex = partyStart;
            // Each party id takes the next index in turn. A null element binds SQL NULL in its own
            // slot, so the slot count still matches partyCount.
            for (String party : partyIds) {
                if (party == null) {
                    sqlQuery.bindNull(partyIndex);
                } else {
                    sqlQuery.bindString(partyIndex, party);
                }
                partyIndex++;
            }
        }
        // partyStart + partyCount is the first index after the last party slot. The next two
        // indexes follow on from it, and categoryId takes argCount.
        sqlQuery.bindString(partyStart + partyCount, brandId);
        sqlQuery.bindString(size + 4 + partyCount, partyId);
        sqlQuery.bindString(argCount, categoryId);
        AppDatabase2 __db = this.database;
        __db.prepareQuery();
        Cursor query = QueryRunner.query(__db, sqlQuery, false);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                ProductSalesRow2 productSalesRow = new ProductSalesRow2();
                String productName = null;
                // Column 0 is transactionListId, so the mapped columns start at 1: value, qty,
                // category, brand, then productName at 5.
                productSalesRow.setValue(query.isNull(1) ? null : Double.valueOf(query.getDouble(1)));
                productSalesRow.setQty(query.isNull(2) ? null : Double.valueOf(query.getDouble(2)));
                productSalesRow.setCategory(query.isNull(3) ? null : query.getString(3));
                productSalesRow.setBrand(query.isNull(4) ? null : query.getString(4));
                if (!query.isNull(5)) {
                    productName = query.getString(5);
                }
                productSalesRow.setProductName(productName);
                arrayList.add(productSalesRow);
            }
            return arrayList;
        } finally {
            query.close();
            sqlQuery.release();
        }
    }

    /**
     * Runs a query built by the caller and maps each row to a LedgerEntry3. Columns are found by
     * name, so any select list holding some of these seven columns works. A column reported as -1
     * is treated as absent, and its setter is skipped, leaving that field as LedgerEntry3 sets it
     * by default. Only the cursor is closed here; criteriaQuery is not released by this method.
     */
    @Override
    public ArrayList listByCriteria(DbQuery criteriaQuery) {
        AppDatabase2 __db = this.database;
        __db.prepareQuery();
        Cursor query = QueryRunner.query(__db, criteriaQuery, false);
        try {
            // Column positions are the same for every row, so they are looked up once before the
            // loop.
            int partyColumn = CursorColumns.indexOf("party", query);
            int isGroupColumn = CursorColumns.indexOf("isGroup", query);
            int accountIdColumn = CursorColumns.indexOf("accountId", query);
            int balanceColumn = CursorColumns.indexOf("balance", query);
            int accountGroupIdColumn = CursorColumns.indexOf("accountGroupId", query);
            int parentAccountGroupIdColumn = CursorColumns.indexOf("parentAccountGroupId", query);
            int balanceTypeColumn = CursorColumns.indexOf("balanceType", query);
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                LedgerEntry3 ledgerEntry = new LedgerEntry3();
                String balanceType = null;
                if (partyColumn != -1) {
                    ledgerEntry.setParty(query.isNull(partyColumn) ? null : query.getString(partyColumn));
                }
                if (isGroupColumn != -1) {
                    // isGroup is read as a string and converted by BooleanConverter. A NULL column
                    // passes null to it.
                    ledgerEntry.setIsGroup(BooleanConverter.toBoolean(query.isNull(isGroupColumn) ? null : query.getString(isGroupColumn)));
                }
                if (accountIdColumn != -1) {
                    ledgerEntry.setAccountId(query.isNull(accountIdColumn) ? null : query.getString(accountIdColumn));
                }
                if (balanceColumn != -1) {
                    ledgerEntry.setBalance(query.isNull(balanceColumn) ? null : Double.valueOf(query.getDouble(balanceColumn)));
                }
                if (accountGroupIdColumn != -1) {
                    ledgerEntry.setAccountGroupId(query.isNull(accountGroupIdColumn) ? null : query.getString(accountGroupIdColumn));
                }
                if (parentAccountGroupIdColumn != -1) {
                    ledgerEntry.setParentAccountGroupId(query.isNull(parentAccountGroupIdColumn) ? null : query.getString(parentAccountGroupIdColumn));
                }
                if (balanceTypeColumn != -1) {
                    // If the column is present but NULL, balanceType is set to null. If the column
                    // is absent, the setter is not called at all.
                    if (!query.isNull(balanceTypeColumn)) {
                        balanceType = query.getString(balanceTypeColumn);
                    }
                    ledgerEntry.setBalanceType(balanceType);
                }
                arrayList.add(ledgerEntry);
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    /**
     * Works like listFilteredRecords, with three differences: it reads transactionProductsAddOns,
     * nets list id 10003 against 10004, and adds a partyId filter. discount covers add-on type 1
     * only, adding nature 0 and subtracting nature 1. Rows are grouped per transaction and ordered
     * by date, then transaction number. Because each group holds one transaction, abs turns a net
     * tax from the subtracting side into a positive amount, just as in listFilteredRecords.
     */
    @Override
    public ArrayList listRecordsInRange(
        Date fromDate,
        Date toDate,
        int[] listIds,
        String roundOffAccountId,
        String typeFormId,
        String partyId
    ) {
        StringBuilder stringBuilder = QueryText.builderOf("select trans.transactionDate,act.name as party,trans.mergeTransactionNumber,  trans.transactionListId,act.gstNumber,round (trans.grossAmount,2) as grossAmount, round(trans.taxableValue,2) as taxableValue,  round (trans.roundedAmount,2) as roundedAmount,trans.transactionId,trans.tax,round (lacct.amount,2) as roundOff,  abs( sum( case when tpAd.addOnsNature=0 and tpAd.addOnsType IN(1)  THEN round(tpAd.value,2)                 when tpAd.addOnsNature=1 and tpAd.addOnsType IN(1)  THEN -round(tpAd.value,2) else 0 END))  as discount,  abs( sum( case when tpAd.addOnsNature=0 and ( tpAd.isGst=0 or tpAd.isGst is null) THEN round (tpAd.value,2) else 0 END ) -       sum( case when tpAd.addOnsNature=1 and ( tpAd.isGst=0 or tpAd.isGst is null) THEN round (tpAd.value,2) else 0 END))  as additionalValue,  abs( sum( CASE WHEN tpAd.addOnsName ='IGST'  and tpAd.isGst=1 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='IGST'  and tpAd.isGst=1 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'igst', abs( sum( CASE WHEN tpAd.addOnsName ='CGST'  and tpAd.isGst=1 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='CGST'  and tpAd.isGst=1 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'cgst', abs( sum( CASE WHEN tpAd.addOnsName ='SGST'  and tpAd.isGst=1 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='SGST'  and tpAd.isGst=1 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'stgst', abs( sum( CASE WHEN tpAd.addOnsName ='UTGST' and tpAd.isGst=1 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='UTGST' and tpAd.isGst=1 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'utgst', abs( sum( CASE WHEN tpAd.addOnsName ='CESS'  and tpAd.isGst=2 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='CESS'  and tpAd.isGst=2 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'cess'  from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states   st  on trans.placeOfSupplyId = st.stateId  left join transactionProductsAddOns tpAd on trans.transactionId = tpAd.transactionId  left join ledgerAccounts lacct on trans.transactionId = lacct.transactionId  and lacct.accountId ='9d58ac9d-bf1b-4093-919a-2d68849e6176' where ( trans.transactionListId IN(");
        int size = listIds.length;
        QueryText.appendPlaceholders(size, stringBuilder, ")  and ( trans.transactionDate >=", "?", "  and trans.transactionDate <=");
        // Placeholder order after the list ids is from, to, type form id, account id, then party
        // id. The binds below depend on it.
        QueryText.appendParts(stringBuilder, "?", ") and trans.status=1 )  and trans.transactiontypeFormId=", "?", "  and lacct.accountId =");
        String sql = QueryText.finishParts(stringBuilder, "?", "  and trans.partyId =", "?",
                " group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc  ");
        // Five single values follow the list ids. With two list ids: from 3, to 4, type form 5,
        // roundOffAccountId 6 and partyId 7, which equals argCount.
        int argCount = size + 5;
        SqlQuery sqlQuery = SqlQuery.acquire(argCount, sql);
        int index = 1;
        for (int listId : listIds) {
            sqlQuery.bindLong(index, listId);
            index++;
        }
        int fromIndex = size + 1;
        String from = DateConverter.dateToString(fromDate);
        if (from == null) {
            sqlQuery.bindNull(fromIndex);
        } else {
            sqlQuery.bindString(fromIndex, from);
        }
        int toIndex = size + 2;
        String to = DateConverter.dateToString(toDate);
        if (to == null) {
            sqlQuery.bindNull(toIndex);
        } else {
            sqlQuery.bindString(toIndex, to);
        }
        int typeFormIndex = size + 3;
        if (typeFormId == null) {
            sqlQuery.bindNull(typeFormIndex);
        } else {
            sqlQuery.bindString(typeFormIndex, typeFormId);
        }
        int accountIndex = size + 4;
        if (roundOffAccountId == null) {
            sqlQuery.bindNull(accountIndex);
        } else {
            sqlQuery.bindString(accountIndex, roundOffAccountId);
        }
        if (partyId == null) {
            sqlQuery.bindNull(argCount);
        } else {
            sqlQuery.bindString(argCount, partyId);
        }
        AppDatabase2 __db = this.database;
        __db.prepareQuery();
        Cursor query = QueryRunner.query(__db, sqlQuery, false);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                GstInvoiceDetailRow gstInvoiceDetailRow = new GstInvoiceDetailRow();
                Double cess = null;
                // Indexes follow this query's select list, in which mergeTransactionNumber is
                // directly followed by transactionListId, so they do not line up with
                // listFilteredRecords. cess is at 17 here.
                gstInvoiceDetailRow.setTransactionDate(DateConverter.stringToDate(query.isNull(0) ? null : query.getString(0)));
                gstInvoiceDetailRow.setParty(query.isNull(1) ? null : query.getString(1));
                gstInvoiceDetailRow.setMergeTransactionNumber(query.isNull(2) ? null : query.getString(2));
                gstInvoiceDetailRow.setTransactionListId(query.isNull(3) ? null : query.getString(3));
                gstInvoiceDetailRow.setGstNumber(query.isNull(4) ? null : query.getString(4));
                gstInvoiceDetailRow.setGrossAmount(query.isNull(5) ? null : Double.valueOf(query.getDouble(5)));
                gstInvoiceDetailRow.setTaxableValue(query.isNull(6) ? null : Double.valueOf(query.getDouble(6)));
                gstInvoiceDetailRow.setRoundedAmount(query.isNull(7) ? null : Double.valueOf(query.getDouble(7)));
                gstInvoiceDetailRow.setTransactionId(query.isNull(8) ? null : query.getString(8));
                gstInvoiceDetailRow.setTax(query.isNull(9) ? null : Double.valueOf(query.getDouble(9)));
                gstInvoiceDetailRow.setDiscount(query.isNull(11) ? null : Double.valueOf(query.getDouble(11)));
                gstInvoiceDetailRow.setAdditionalValue(query.isNull(12) ? null : Double.valueOf(query.getDouble(12)));
                gstInvoiceDetailRow.setIgst(query.isNull(13) ? null : Double.valueOf(query.getDouble(13)));
                gstInvoiceDetailRow.setCgst(query.isNull(14) ? null : Double.valueOf(query.getDouble(14)));
                gstInvoiceDetailRow.setStgst(query.isNull(15) ? null : Double.valueOf(query.getDouble(15)));
                gstInvoiceDetailRow.setUtgst(query.isNull(16) ? null : Double.valueOf(query.getDouble(16)));
                if (!query.isNull(17)) {
                    cess = query.getDouble(17);
                }
                gstInvoiceDetailRow.setCess(cess);
                arrayList.add(gstInvoiceDetailRow);
            }
            return arrayList;
        } finally {
            // The cursor is closed before the SqlQuery is released, even when mapping throws.
            query.close();
            sqlQuery.release();
        }

    }

    /**
     * Runs the inherited buildCustomerReport inside one database transaction.
     * setTransactionSuccessful is reached only when super returns. If it throws, the exception
     * propagates and endTransaction in finally ends the transaction without the success mark.
     */
    @Override
    public TransactionList buildCustomerReport(String id, Date fromDate, Date toDate, HashMap<String, String> options) throws Exception {
        AppDatabase2 __db = this.database;
        __db.beginTransaction();
        try {
            TransactionList buildCustomerReport = super.buildCustomerReport(id, fromDate, toDate, options);
            __db.setTransactionSuccessful();
            return buildCustomerReport;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same transaction wrapping as buildCustomerReport, for the inherited wrapSummary. A runtime
     * exception from super skips the success mark and still reaches endTransaction.
     */
    @Override
    public SummaryResult4 wrapSummary(String id, Date fromDate, Date toDate) {
        AppDatabase2 __db = this.database;
        __db.beginTransaction();
        try {
            SummaryResult4 wrapSummary = super.wrapSummary(id, fromDate, toDate);
            __db.setTransactionSuccessful();
            return wrapSummary;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns one row of totals over transactions with list id 20003 or 20005, a party whose
     * gstType is 101 or 107, status 1, non-null non-zero tax, and a date within the range.
     * Transactions with no matching account drop out, because act.gstType is NULL for them. For
     * example, two matching transactions with taxable values 100 and 50 and tax 18 and 9 give
     * voucherCount 2, totalTaxableValue 150 and totalTaxAmount 27.
     */
    @Override
    public CreditNoteTotals getTotals(Date fromDate, Date toDate) {
        CreditNoteTotals creditNoteTotals = null;
        // The case expressions turn a NULL per-row value into 0. If no transaction matches, the
        // aggregate still returns one row, with count 0 and NULL sums.
        SqlQuery sqlQuery = SqlQuery.acquire(2,
            "select count(distinct(trans.transactionId)) as voucherCount,  sum ((case when trans.taxableValue is null  then 0 when trans.taxableValue is not null  then trans.taxableValue else 0 END )) as totalTaxableValue,  sum ((case when trans.roundedAmount is null  then 0 when trans.roundedAmount is not null  then trans.roundedAmount else 0 END )) as totalInvoiceAmount,  sum ((case when trans.tax is null  then 0 when trans.tax is not null  then trans.tax else 0 END ))  as totalTaxAmount  from transactions trans  left join accounts act on trans.partyId = act.accountId  where trans.transactionListId IN(20003,20005)  and act.gstType IN(101,107)  and trans.status=1  and trans.tax is not null  and trans.tax!=0  and trans.transactionDate >=? and trans.transactionDate <=?");
        String from = DateConverter.dateToString(fromDate);
        if (from == null) {
            sqlQuery.bindNull(1);
        } else {
            sqlQuery.bindString(1, from);
        }
        String to = DateConverter.dateToString(toDate);
        if (to == null) {
            sqlQuery.bindNull(2);
        } else {
            sqlQuery.bindString(2, to);
        }
        AppDatabase2 __db = this.database;
        __db.prepareQuery();
        Cursor query = QueryRunner.query(__db, sqlQuery, false);
        try {
            // An aggregate query without group by yields one row, so this normally succeeds. With
            // no matching transactions, voucherCount becomes 0 and the three totals become null,
            // not 0. The method returns null only if the cursor has no row.
            if (query.moveToFirst()) {
                creditNoteTotals = new CreditNoteTotals();
                creditNoteTotals.setVoucherCount(query.isNull(0) ? null : Integer.valueOf(query.getInt(0)));
                creditNoteTotals.setTotalTaxableValue(query.isNull(1) ? null : Double.valueOf(query.getDouble(1)));
                creditNoteTotals.setTotalInvoiceAmount(query.isNull(2) ? null : Double.valueOf(query.getDouble(2)));
                creditNoteTotals.setTotalTaxAmount(query.isNull(3) ? null : Double.valueOf(query.getDouble(3)));
            }
            return creditNoteTotals;
        } finally {
            query.close();
            sqlQuery.release();
        }

    }
}
