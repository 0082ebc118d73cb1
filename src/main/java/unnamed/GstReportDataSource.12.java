/*
 * Runs read-only report queries on one database: batch stock up to a date, party-wise taxable
 * totals, per-transaction quantity balances, a single product's sales summary, transactions with
 * pivoted extra fields, and a ledger sum. Most methods follow one path: acquire a statement sized
 * to its placeholders, bind arguments in the order they appear in the SQL (dates become ISO
 * strings, nulls become bound NULLs), assert the call is off the main thread, run it through
 * QueryRunner, copy each row by column position into a row object, then close the cursor and
 * release the statement in a finally block. Two methods run a caller-built query instead, and two
 * wrap base-class work in a transaction.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Overrides the query hooks of ReportBuilder with concrete SQL; every method reads through the
 * same database field and keeps no other state between calls.
 */
public final class GstReportDataSource extends ReportBuilder {
    /**
     * Being final, this stays the same handle for the object's whole life; every query and
     * transaction in the class goes through it.
     */
    public final AppDatabase2 database;

    /**
     * Lists every batch of products whose brandId equals str, with quantity summed over the
     * batch's stock rows in status-1 transactions dated on or before date. The where clause tests
     * pr.brandId, tr.status and tr.transactionDate, so a batch with no matching joined transaction
     * or product drops out even though those tables are left-joined. i is the HAVING flag
     * described where it is bound; any value other than 0 or 1 fails both HAVING branches, so i =
     * 2 yields an empty list. Rows are ordered by product name.
     */
    @Override
    public final ArrayList findUnitsByIdAndDate(int i, String str, Date date) {
        // quantity adds round(actualQty, 2) only for rows with stockInventory = 1 and a non-null
        // actualQty, counting every other row as 0; for example 2.004 and 3.0 with stockInventory
        // 1 plus 5.0 with stockInventory 0 give 2.0 + 3.0 = 5.0. The count 4 covers brandId, the
        // date, and the flag twice.
        SqlStatement2 statement = SqlStatement2.acquire(4, "select pb.batchId,pb.productId,pb.batchNumber,pb.batchSize,pb.batchMRP,pb.mfgDate, pb.expDate,pb.opening,pb.field1,pb.field2,pb.field3,pb.field4,pb.orderNumber,pb.additionalData,  pb.purchaseRate,pr.name as productName,  ( sum ( case when tpb.actualQty  NOT NULL and tpb.stockInventory = 1 THEN (round(tpb.actualQty,2))  else 0 end ) )  as quantity   from productBatches pb  left join transactionProductBatches tpb on pb.batchId = tpb.batchId  left join transactions tr on tpb.transactionId = tr.transactionId  left join transactions rtr on tpb.refTId = rtr.transactionId  and (( ( rtr.transactionListId in (10001,10005,10003,20001,20003 )   and (tpb.refTId is not null or tpb.refTId = '' )))  or ( rtr.transactionListId not in(10001,10005,10003,20001,20003)  and (tpb.refTId is  null or tpb.refTId <> '' ))) left join products pr on pb.productId = pr.productId  where pr.brandId = ?  and tr.status=1 and tr.transactionDate <=?  group by pb.batchId  HAVING   (? = 1)   OR (? = 0 AND quantity > 0)  order by pr.name asc ");
        statement.bindString(1, str);
        // The date is compared as a string against transactionDate, so the <= test orders
        // correctly only while both use the same ISO layout.
        String formattedDate = DateConverter.formatIsoDate(date);
        if (formattedDate == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, formattedDate);
        }
        // 1 keeps every batch, 0 keeps only batches with stock left
        long flagValue = (long) i;
        // Each ? is a separate positional parameter, so the one flag must be bound to both 3 and
        // 4.
        statement.bindLong(3, flagValue);
        statement.bindLong(4, flagValue);
        AppDatabase2 appDatabase2 = this.database;
        // Checked before the query runs, so the thread rule is enforced ahead of any database
        // access.
        appDatabase2.assertNotMainThread();
        Cursor cursor = QueryRunner.query(appDatabase2, statement, false);
        try {
            // Sizing the list to the row count avoids regrowth while rows are copied.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                BatchStockRow batchStockRow = new BatchStockRow();
                // Column indices follow the select list exactly, from 0 for batchId to 16 for
                // quantity; adding or reordering a selected column means shifting every index
                // after it. Each numeric column is read only after isNull, so a NULL stays null
                // instead of reading as 0.0.
                String string = cursor.isNull(0) ? null : cursor.getString(0);
                batchStockRow.setBatchId(string);
                String string2 = cursor.isNull(1) ? null : cursor.getString(1);
                batchStockRow.setProductId(string2);
                String string3 = cursor.isNull(2) ? null : cursor.getString(2);
                batchStockRow.setBatchNumber(string3);
                String string4 = cursor.isNull(3) ? null : cursor.getString(3);
                batchStockRow.setBatchSize(string4);
                Double valueOf = cursor.isNull(4) ? null : Double.valueOf(cursor.getDouble(4));
                batchStockRow.setBatchMrp(valueOf);
                String string5 = cursor.isNull(5) ? null : cursor.getString(5);
                batchStockRow.setMfgDate(string5);
                String string6 = cursor.isNull(6) ? null : cursor.getString(6);
                batchStockRow.setExpDate(string6);
                Double valueOf2 = cursor.isNull(7) ? null : Double.valueOf(cursor.getDouble(7));
                batchStockRow.setOpening(valueOf2);
                String string7 = cursor.isNull(8) ? null : cursor.getString(8);
                batchStockRow.setField1(string7);
                String string8 = cursor.isNull(9) ? null : cursor.getString(9);
                batchStockRow.setField2(string8);
                String string9 = cursor.isNull(10) ? null : cursor.getString(10);
                batchStockRow.setField3(string9);
                String string10 = cursor.isNull(11) ? null : cursor.getString(11);
                batchStockRow.setField4(string10);
                Integer valueOf3 = cursor.isNull(12) ? null : Integer.valueOf(cursor.getInt(12));
                batchStockRow.setOrderNumber(valueOf3);
                String string11 = cursor.isNull(13) ? null : cursor.getString(13);
                batchStockRow.setAdditionalData(string11);
                Double valueOf4 = cursor.isNull(14) ? null : Double.valueOf(cursor.getDouble(14));
                batchStockRow.setPurchaseRate(valueOf4);
                String string12 = cursor.isNull(15) ? null : cursor.getString(15);
                batchStockRow.setProductName(string12);
                Double valueOf5 = cursor.isNull(16) ? null : Double.valueOf(cursor.getDouble(16));
                batchStockRow.setQuantity(valueOf5);
                arrayList.add(batchStockRow);
            }
            return arrayList;
        } finally {
            // Runs whether mapping finished or threw: the cursor is closed first, then the
            // statement acquired at the top is released.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Runs a query built by the caller and returns the first column of each row as a String; any
     * other columns are ignored. Only the cursor is closed in the finally block, since the query
     * object is the caller's.
     */
    @Override
    public final ArrayList findUnitsByCriteria(SqlQuery sqlQuery) {
        AppDatabase2 appDatabase2 = this.database;
        appDatabase2.assertNotMainThread();
        Cursor cursor = QueryRunner.query(appDatabase2, sqlQuery, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL in column 0 adds a null element rather than being skipped, so the list
                // length always equals the row count.
                String str = cursor.isNull(0) ? null : cursor.getString(0);
                arrayList.add(str);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    /**
     * Totals, per party, the taxable value of product lines in list ids 20003 and 20005 minus that
     * of lines in list 20004, over status-1 transactions dated from date to date2 inclusive whose
     * transactionListId is in iArr and whose party is in strArr2 but not in strArr. Parties whose
     * net comes to exactly zero are dropped by HAVING; the rest are ordered by account name.
     */
    @Override
    public final ArrayList findUnitsByFilter(int[] iArr, Date date, Date date2, String[] strArr, String[] strArr2) {
        // Both CASE arms pass any non-zero taxableValue through unchanged and turn zero or NULL
        // into 0, so each SUM is a plain total; for example lines of 100 and 50 against a 20004
        // line of 30 give taxValue 150 - 30 = 120. The SQL is assembled in pieces because the
        // three IN lists take a variable number of placeholders.
        StringBuilder builder = SqlBuilder.create("select act.accountgroupId,act.name as party,act.accountId,( sum(case when transProS.taxableValue > 0 then transProS.taxableValue  when transProS.taxableValue < 0  then transProS.taxableValue else 0 END) - sum(case when transProR.taxableValue > 0 then transProR.taxableValue when transProR.taxableValue < 0 then transProR.taxableValue else 0 END)) as taxValue  from transactions trans  left join transactionProducts transProS on trans.transactionId = transProS.transactionId and  transProS.transactionListId IN(20003,20005) left join transactionProducts transProR on trans.transactionId = transProR.transactionId and  transProR.transactionListId = 20004 left join accounts act on trans.partyId = act.accountId where ( ( trans.transactionDate >=? and trans.transactionDate <=?  and trans.status ==1 and trans.partyId is not null )  and trans.partyId NOT IN(");
        // A null exclusion list still reserves one placeholder, which is later bound to NULL, so
        // the IN list is never empty in the SQL text.
        int length = strArr == null ? 1 : strArr.length;
        PlaceholderUtil.appendPlaceholders(length, builder);
        builder.append(") and trans.partyId IN(");
        // strArr2 has its length read directly, so it must be non-null.
        int length2 = strArr2.length;
        PlaceholderUtil.appendPlaceholders(length2, builder);
        StringBuilder builder2 = builder.append(")  and trans.transactionListId IN(");
        // iArr likewise must be non-null, as its length is read directly.
        int length3 = iArr.length;
        // Parameters total exclusions + 2 dates + parties + list ids. For example 2 exclusions, 3
        // parties and 4 ids give 11, bound as 1-2 dates, 3-4 exclusions, 5-7 parties and 8-11 list
        // ids, matching the order the lists appear in the SQL.
        SqlStatement2 statement = SqlStatement2.acquire(length + 2 + length2 + length3,
                ErrorLogger.appendPlaceholdersWithSuffix(length3, builder2, ") ) group by trans.partyId having taxValue !=0  order by act.name "));
        String formattedDate = DateConverter.formatIsoDate(date);
        if (formattedDate == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, formattedDate);
        }
        String formattedDate2 = DateConverter.formatIsoDate(date2);
        if (formattedDate2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, formattedDate2);
        }
        // Exclusions start at index 3, right after the two dates; in the null case the single
        // reserved placeholder gets NULL.
        if (strArr == null) {
            statement.bindNull(3);
        } else {
            int i = 3;
            for (String str : strArr) {
                if (str == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, str);
                }
                i++;
            }
        }
        // Party ids start right after the exclusions: with strArr null, length is 1, the NULL sits
        // at 3 and parties begin at 4; with two exclusions they begin at 5.
        int i2 = length + 3;
        for (String str2 : strArr2) {
            if (str2 == null) {
                statement.bindNull(i2);
            } else {
                statement.bindString(i2, str2);
            }
            i2++;
        }
        // i2 already points one past the last party id, so the list ids continue from there
        // without a gap.
        int i3 = i2;
        for (int i4 : iArr) {
            statement.bindLong(i3, (long) i4);
            i3++;
        }
        AppDatabase2 appDatabase2 = this.database;
        appDatabase2.assertNotMainThread();
        Cursor cursor = QueryRunner.query(appDatabase2, statement, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                AccountTaxInfo accountTaxInfo = new AccountTaxInfo();
                String string = cursor.isNull(0) ? null : cursor.getString(0);
                accountTaxInfo.setAccountGroupId(string);
                String string2 = cursor.isNull(1) ? null : cursor.getString(1);
                accountTaxInfo.setParty(string2);
                String string3 = cursor.isNull(2) ? null : cursor.getString(2);
                accountTaxInfo.setAccountId(string3);
                // taxValue is a difference of sums, so it is negative when the 20004 lines
                // outweigh the others.
                Double valueOf = cursor.isNull(3) ? null : Double.valueOf(cursor.getDouble(3));
                accountTaxInfo.setTaxValue(valueOf);
                arrayList.add(accountTaxInfo);
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    // runs the base implementation inside a transaction
    @Override
    public final ResponseWrapper2 buildStatementResponse(int[] iArr, Date date, Date date2, HashMap<String, String> hashMap, String str, String str2) {
        AppDatabase2 appDatabase2 = this.database;
        // The transaction is opened before the base call, so any work that call does on this
        // database on this thread runs inside it.
        appDatabase2.beginTransaction();
        try {
            ResponseWrapper2 buildStatementResponse = super.buildStatementResponse(iArr, date, date2, hashMap, str, str2);
            // Reached only if the base call returns normally; if it throws, endTransaction runs
            // without this mark and the transaction's changes are rolled back.
            appDatabase2.setTransactionSuccessful();
            return buildStatementResponse;
        } finally {
            // The finally block always ends the transaction, committed or rolled back, so a
            // failure never leaves it open.
            appDatabase2.endTransaction();
        }
    }

    /**
     * Lists status-1 transactions dated from date to date2 inclusive whose transactionListId is in
     * iArr, one row per transaction, ordered by date then transaction number. Each row carries the
     * party name, the rounded amount, the netAmount of a linked status-1 product line, and a
     * balance: the quantity of the transaction's product line minus the summed quantities of
     * status-1 lines that reference it through refTpId. For a transaction with one line of qty 10
     * referenced by lines of 3 and 4, the balance is 10 - 7 = 3; with no referencing lines it is
     * 10.
     */
    @Override
    public final ArrayList findTaxesByRangeAndFilter(Date date, Date date2, int[] iArr) {
        StringBuilder builder = SqlBuilder.create("SELECT trans.transactionDate,trans.transactionListId,trans.transactionId,act.name as party, trans.roundedAmount as netAmount,tpn2.netAmount as processedAmount,trans.mergeTransactionNumber, ( (case when tpn1.qty is not null then tpn1.qty  when tpn1.qty is null then 0 else 0 END) - sum (case when tpn2.qty is not null then tpn2.qty  when tpn2.qty is null then 0 else 0 END) )  as balance FROM transactionProducts tpn1  left join transactions trans on trans.transactionId =  tpn1.transactionId  left join accounts act on act.accountId =  trans.partyId  left join transactionProducts tpn2 on tpn2.refTpId = tpn1.transactionProductId and tpn2.transactionStatus ==1  where (( trans.transactionDate >=? and trans.transactionDate <=?)  and trans.transactionListId IN(");
        // As in the party query, a null iArr still reserves one placeholder, bound to NULL further
        // down.
        int length = iArr == null ? 1 : iArr.length;
        // Parameters are the two dates plus one per list id; for example 3 ids need 5.
        SqlStatement2 statement = SqlStatement2.acquire(length + 2,
                ErrorLogger.appendPlaceholdersWithSuffix(length, builder, ")  and trans.status == 1) group by trans.transactionId   order by trans.transactionDate asc,trans.transactionNumber asc "));
        String formattedDate = DateConverter.formatIsoDate(date);
        if (formattedDate == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, formattedDate);
        }
        String formattedDate2 = DateConverter.formatIsoDate(date2);
        if (formattedDate2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, formattedDate2);
        }
        if (iArr == null) {
            statement.bindNull(3);
        } else {
            // List ids are bound as longs from index 3, right after the two dates.
            int i = 3;
            for (int i2 : iArr) {
                statement.bindLong(i, (long) i2);
                i++;
            }
        }
        AppDatabase2 appDatabase2 = this.database;
        appDatabase2.assertNotMainThread();
        Cursor cursor = QueryRunner.query(appDatabase2, statement, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                TransactionRecord8 transactionRecord8 = new TransactionRecord8();
                String string = cursor.isNull(0) ? null : cursor.getString(0);
                // The stored date string is parsed back into a Date, while transactionListId in
                // column 1 is read as a string even though the SQL compares it with integers.
                transactionRecord8.setTransactionDate(DateConverter.parseIsoDate(string));
                String string2 = cursor.isNull(1) ? null : cursor.getString(1);
                transactionRecord8.setTransactionListId(string2);
                String string3 = cursor.isNull(2) ? null : cursor.getString(2);
                transactionRecord8.setTransactionId(string3);
                String string4 = cursor.isNull(3) ? null : cursor.getString(3);
                transactionRecord8.setParty(string4);
                Double valueOf = cursor.isNull(4) ? null : Double.valueOf(cursor.getDouble(4));
                transactionRecord8.setNetAmount(valueOf);
                Double valueOf2 = cursor.isNull(5) ? null : Double.valueOf(cursor.getDouble(5));
                transactionRecord8.setProcessedAmount(valueOf2);
                String string5 = cursor.isNull(6) ? null : cursor.getString(6);
                transactionRecord8.setMergeTransactionNumber(string5);
                Double valueOf3 = cursor.isNull(7) ? null : Double.valueOf(cursor.getDouble(7));
                transactionRecord8.setBalance(valueOf3);
                arrayList.add(transactionRecord8);
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Summarises one product's sales: total quantity and taxable amount of its status-1 lines in
     * transactions dated from date to date2 inclusive, plus item name, category and unit name.
     * Products with inventory = 1 are excluded. Because the where clause fixes a single productId
     * and the query groups by productId, the list holds at most one row, and none when nothing
     * matches.
     */
    @Override
    public final ArrayList findTaxesByProductRange(String str, Date date, Date date2) {
        // Three parameters in SQL order: productId, start date, end date.
        SqlStatement2 statement = SqlStatement2.acquire(3, "select pro.name as itemName,proCat.name as category,unt.name as unit,  sum(trPro.qty) as qty,sum(trPro.taxableValue) as amount,pro.productId  from transactionProducts trPro  left join products pro on trPro.productId = pro.productId  left join productCategories proCat on pro.productCategoryId = proCat.productCategoryId  left join productVariants proVar on pro.productId = proVar.productId  left join units unt on unt.unitId = proVar.unitId   left join transactions trans on trPro.transactionId =  trans.transactionId   where pro.productId =?  and pro.inventory!=1  and trPro.transactionStatus = 1  and trans.transactionDate >=?  and trans.transactionDate <=?  group by trPro.productId ");
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String formattedDate = DateConverter.formatIsoDate(date);
        if (formattedDate == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, formattedDate);
        }
        String formattedDate2 = DateConverter.formatIsoDate(date2);
        if (formattedDate2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, formattedDate2);
        }
        AppDatabase2 appDatabase2 = this.database;
        appDatabase2.assertNotMainThread();
        Cursor cursor = QueryRunner.query(appDatabase2, statement, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ProductLineItem productLineItem = new ProductLineItem();
                String string = cursor.isNull(0) ? null : cursor.getString(0);
                productLineItem.setItemName(string);
                String string2 = cursor.isNull(1) ? null : cursor.getString(1);
                productLineItem.setCategory(string2);
                String string3 = cursor.isNull(2) ? null : cursor.getString(2);
                productLineItem.setUnit(string3);
                Double valueOf = cursor.isNull(3) ? null : Double.valueOf(cursor.getDouble(3));
                productLineItem.setQuantity(valueOf);
                Double valueOf2 = cursor.isNull(4) ? null : Double.valueOf(cursor.getDouble(4));
                productLineItem.setAmount(valueOf2);
                String string4 = cursor.isNull(5) ? null : cursor.getString(5);
                productLineItem.setProductId(string4);
                arrayList.add(productLineItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Lists status-1 transactions in list ids 20003 or 20005 whose party's gstType is 105 or 106,
     * whose isRcmApplicable is NULL or 0, and which either include a product with groupTypeId 101
     * or have itemType 0 and no product lines, dated from date to date2 inclusive and ordered by
     * date then number. str, str2 and str3 are the fieldIds whose transactionFields values become
     * portCode, referenceTransactionDate and billEntryNumber.
     */
    @Override
    public final ArrayList findTaxesByCodesAndRange(String str, String str2, String str3, Date date, Date date2) {
        // Each MAX(CASE ...) pivots transactionFields into a column: rows with a different fieldId
        // yield NULL, which MAX ignores, so the matching value survives per transaction; for
        // example with str = "A" and field rows A→"X", B→"Y", portCode is "X". If several rows
        // share that fieldId, the largest value by SQL comparison wins.
        SqlStatement2 statement = SqlStatement2.acquire(5, "select trans.transactionDate,act.name as accountName,trans.refNumber as refTransactionNumber, trans.mergeTransactionNumber,trans.transactionId,round(trans.taxableValue,2) as taxableValue, ( case when trans.roundedAmount is not null then   round( trans.roundedAmount,2 )   else 0 end ) as roundedAmount,  trans.refDate as referenceTransactionDate,trans.roundedAmount,trans.transactionDate,  MAX(CASE WHEN tFields.fieldId =? THEN tFields.fieldValue END) AS 'portCode', MAX(CASE WHEN tFields.fieldId =? THEN tFields.fieldValue  END) AS 'referenceTransactionDate', MAX(CASE WHEN tFields.fieldId =? THEN tFields.fieldValue  END) AS 'billEntryNumber' from  transactions trans   left join transactionProducts tPro on trans.transactionId  = tPro.transactionId  left join transactionFields tFields on trans.transactionId = tFields.transactionId  left join accounts act on trans.partyId = act.accountId  left join products  pro on tPro.productId = pro.productId  where trans.transactionListId IN(20003,20005)  and act.gstType In (105,106)  and trans.status=1  and ( trans.isRcmApplicable is null or trans.isRcmApplicable=0 )  and ( pro.groupTypeId =101  or (trans.itemType=0 and tPro.transactionProductId is null )) and trans.transactionDate >=? and trans.transactionDate <=?  group by trans.transactionId  order by trans.transactionDate asc,trans.transactionNumber asc ");
        // The three field ids come first because their placeholders sit in the select list, ahead
        // of the dates in the where clause.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        if (str3 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str3);
        }
        String formattedDate = DateConverter.formatIsoDate(date);
        if (formattedDate == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, formattedDate);
        }
        String formattedDate2 = DateConverter.formatIsoDate(date2);
        if (formattedDate2 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, formattedDate2);
        }
        AppDatabase2 appDatabase2 = this.database;
        appDatabase2.assertNotMainThread();
        Cursor cursor = QueryRunner.query(appDatabase2, statement, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                GroupRow groupRow = new GroupRow();
                String string = cursor.isNull(0) ? null : cursor.getString(0);
                groupRow.setTransactionDate(string);
                String string2 = cursor.isNull(1) ? null : cursor.getString(1);
                groupRow.setAccountName(string2);
                // Indices here skip positions in the select list: 7 is trans.refDate, 10 is
                // portCode and 12 is billEntryNumber; keep them in step with the SQL when editing
                // either.
                String string3 = cursor.isNull(3) ? null : cursor.getString(3);
                groupRow.setMergeTransactionNumber(string3);
                String string4 = cursor.isNull(4) ? null : cursor.getString(4);
                groupRow.setTransactionId(string4);
                // Both values arrive rounded to 2 places by SQL, and roundedAmount is turned into
                // 0 by its CASE when absent, so its null branch is never taken.
                Double valueOf = cursor.isNull(5) ? null : Double.valueOf(cursor.getDouble(5));
                groupRow.setTaxableValue(valueOf);
                Double valueOf2 = cursor.isNull(6) ? null : Double.valueOf(cursor.getDouble(6));
                groupRow.setRoundedAmount(valueOf2);
                String string5 = cursor.isNull(7) ? null : cursor.getString(7);
                groupRow.setReferenceTransactionDate(string5);
                String string6 = cursor.isNull(10) ? null : cursor.getString(10);
                groupRow.setPortCode(string6);
                String string7 = cursor.isNull(12) ? null : cursor.getString(12);
                groupRow.setBillEntryNumber(string7);
                arrayList.add(groupRow);
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns the negated sum of the amounts of ledger rows for account str with amountType 1
     * dated strictly before date. For amounts -200 and 50 it gives 200 - 50 = 150. SUM over no
     * rows is NULL in SQL, so an account with no earlier rows yields null rather than 0.
     */
    @Override
    public final Double getAverageMarginByCode(String str, Date date) {
        // Parameter order follows the SQL: the date is bound first and the account second, the
        // reverse of the method's argument order.
        SqlStatement2 statement = SqlStatement2.acquire(2, "select sum(-ledgerAccounts.amount) from ledgerAccounts where ledgerAccounts.transactionDate<? and ledgerAccounts.amountType=1 and ledgerAccounts.accountId =? ");
        String formattedDate = DateConverter.formatIsoDate(date);
        if (formattedDate == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, formattedDate);
        }
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        AppDatabase2 appDatabase2 = this.database;
        appDatabase2.assertNotMainThread();
        Cursor cursor = QueryRunner.query(appDatabase2, statement, false);
        try {
            Double d = null;
            // The aggregate yields a single row; a NULL sum in it leaves d as null.
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    d = Double.valueOf(cursor.getDouble(0));
                }
            }
            return d;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Same batch stock query as the brand-wide one, narrowed to one product: str2 is bound as
     * brandId and str as productId, so the argument order differs from the placeholder order. The
     * date sits at 3, and the HAVING flag moves to 4 and 5 because of the extra productId
     * placeholder.
     */
    @Override
    public final ArrayList findDiscountsByCodesAndId(Date date, String str, String str2, int i) {
        // Differs from the brand-wide SQL only by the productId condition, so a change to the
        // quantity rule, joins or HAVING must be made in both queries.
        SqlStatement2 statement = SqlStatement2.acquire(5, "select pb.batchId,pb.productId,pb.batchNumber,pb.batchSize,pb.batchMRP,pb.mfgDate, pb.expDate,pb.opening,pb.field1,pb.field2,pb.field3,pb.field4,pb.orderNumber,pb.additionalData,  pb.purchaseRate,pr.name as productName,  ( sum ( case when tpb.actualQty  NOT NULL and tpb.stockInventory = 1 THEN (round(tpb.actualQty,2))  else 0 end ) )  as quantity   from productBatches pb  left join transactionProductBatches tpb on pb.batchId = tpb.batchId  left join transactions tr on tpb.transactionId = tr.transactionId  left join transactions rtr on tpb.refTId = rtr.transactionId  and (( ( rtr.transactionListId in (10001,10005,10003,20001,20003 )   and (tpb.refTId is not null or tpb.refTId = '' )))  or ( rtr.transactionListId not in(10001,10005,10003,20001,20003)  and (tpb.refTId is  null or tpb.refTId <> '' ))) left join products pr on pb.productId = pr.productId  where pr.brandId = ?  and pr.productId = ? and tr.status=1 and tr.transactionDate <=?  group by pb.batchId  HAVING   (? = 1)   OR (? = 0 AND quantity > 0)  order by pr.name asc ");
        statement.bindString(1, str2);
        statement.bindString(2, str);
        String formattedDate = DateConverter.formatIsoDate(date);
        if (formattedDate == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, formattedDate);
        }
        // 1 keeps every batch, 0 keeps only batches with stock left
        long flagValue = (long) i;
        // The same value fills both HAVING placeholders, as in the brand-wide query.
        statement.bindLong(4, flagValue);
        statement.bindLong(5, flagValue);
        AppDatabase2 appDatabase2 = this.database;
        appDatabase2.assertNotMainThread();
        Cursor cursor = QueryRunner.query(appDatabase2, statement, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Same column-to-field mapping as in the brand-wide method; keep the two in step
                // with their identical select lists.
                BatchStockRow batchStockRow = new BatchStockRow();
                String string = cursor.isNull(0) ? null : cursor.getString(0);
                batchStockRow.setBatchId(string);
                String string2 = cursor.isNull(1) ? null : cursor.getString(1);
                batchStockRow.setProductId(string2);
                String string3 = cursor.isNull(2) ? null : cursor.getString(2);
                batchStockRow.setBatchNumber(string3);
                String string4 = cursor.isNull(3) ? null : cursor.getString(3);
                batchStockRow.setBatchSize(string4);
                Double valueOf = cursor.isNull(4) ? null : Double.valueOf(cursor.getDouble(4));
                batchStockRow.setBatchMrp(valueOf);
                String string5 = cursor.isNull(5) ? null : cursor.getString(5);
                batchStockRow.setMfgDate(string5);
                String string6 = cursor.isNull(6) ? null : cursor.getString(6);
                batchStockRow.setExpDate(string6);
                Double valueOf2 = cursor.isNull(7) ? null : Double.valueOf(cursor.getDouble(7));
                batchStockRow.setOpening(valueOf2);
                String string7 = cursor.isNull(8) ? null : cursor.getString(8);
                batchStockRow.setField1(string7);
                String string8 = cursor.isNull(9) ? null : cursor.getString(9);
                batchStockRow.setField2(string8);
                String string9 = cursor.isNull(10) ? null : cursor.getString(10);
                batchStockRow.setField3(string9);
                String string10 = cursor.isNull(11) ? null : cursor.getString(11);
                batchStockRow.setField4(string10);
                Integer valueOf3 = cursor.isNull(12) ? null : Integer.valueOf(cursor.getInt(12));
                batchStockRow.setOrderNumber(valueOf3);
                String string11 = cursor.isNull(13) ? null : cursor.getString(13);
                batchStockRow.setAdditionalData(string11);
                Double valueOf4 = cursor.isNull(14) ? null : Double.valueOf(cursor.getDouble(14));
                batchStockRow.setPurchaseRate(valueOf4);
                String string12 = cursor.isNull(15) ? null : cursor.getString(15);
                batchStockRow.setProductName(string12);
                Double valueOf5 = cursor.isNull(16) ? null : Double.valueOf(cursor.getDouble(16));
                batchStockRow.setQuantity(valueOf5);
                arrayList.add(batchStockRow);
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    // runs the base implementation inside a transaction
    @Override
    public final SyncResult2 getItemSummary(String str, RequestDataModel requestDataModel, HashMap<String, String> hashMap) {
        AppDatabase2 appDatabase2 = this.database;
        appDatabase2.beginTransaction();
        try {
            SyncResult2 itemSummary = super.getItemSummary(str, requestDataModel, hashMap);
            // As in the other wrapper, success is marked only after the base call returns, so an
            // exception from it rolls the transaction back.
            appDatabase2.setTransactionSuccessful();
            return itemSummary;
        } finally {
            appDatabase2.endTransaction();
        }
    }

    /**
     * Maps rows of a caller-built query into TransactionRecord objects by column name rather than
     * by position, so the query may select any subset of the nine known columns in any order. A
     * column the query lacks gives index -1 and its setter is never called, leaving that field at
     * the object's default.
     */
    @Override
    public final ArrayList findDiscountsByCriteria(SqlQuery sqlQuery) {
        AppDatabase2 appDatabase2 = this.database;
        appDatabase2.assertNotMainThread();
        Cursor cursor = QueryRunner.query(appDatabase2, sqlQuery, false);
        try {
            // Indices are looked up once before the loop because they are the same for every row
            // of the cursor.
            int listIdIndex = CursorUtil.getColumnIndex("transactionListId", cursor);
            int idIndex = CursorUtil.getColumnIndex("transactionId", cursor);
            int dateIndex = CursorUtil.getColumnIndex("transactionDate", cursor);
            int refDateIndex = CursorUtil.getColumnIndex("refDate", cursor);
            int refNumberIndex = CursorUtil.getColumnIndex("refNumber", cursor);
            int partyIndex = CursorUtil.getColumnIndex("party", cursor);
            int invoiceTypeIndex = CursorUtil.getColumnIndex("invoiceType", cursor);
            int mergeNumberIndex = CursorUtil.getColumnIndex("mergeTransactionNumber", cursor);
            int netAmountIndex = CursorUtil.getColumnIndex("netAmount", cursor);
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                TransactionRecord transactionRecord = new TransactionRecord();
                if (listIdIndex != -1) {
                    String string = cursor.isNull(listIdIndex) ? null : cursor.getString(listIdIndex);
                    transactionRecord.setTransactionListId(string);
                }
                if (idIndex != -1) {
                    String string2 = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                    transactionRecord.setTransactionId(string2);
                }
                if (dateIndex != -1) {
                    String string3 = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                    // Both date columns are stored as strings and parsed back into Date, as
                    // elsewhere in this class.
                    transactionRecord.setTransactionDate(DateConverter.parseIsoDate(string3));
                }
                if (refDateIndex != -1) {
                    String string4 = cursor.isNull(refDateIndex) ? null : cursor.getString(refDateIndex);
                    transactionRecord.setRefDate(DateConverter.parseIsoDate(string4));
                }
                if (refNumberIndex != -1) {
                    String string5 = cursor.isNull(refNumberIndex) ? null : cursor.getString(refNumberIndex);
                    transactionRecord.setRefNumber(string5);
                }
                if (partyIndex != -1) {
                    String string6 = cursor.isNull(partyIndex) ? null : cursor.getString(partyIndex);
                    transactionRecord.setParty(string6);
                }
                if (invoiceTypeIndex != -1) {
                    String string7 = cursor.isNull(invoiceTypeIndex) ? null : cursor.getString(invoiceTypeIndex);
                    transactionRecord.setInvoiceType(string7);
                }
                if (mergeNumberIndex != -1) {
                    String string8 = cursor.isNull(mergeNumberIndex) ? null : cursor.getString(mergeNumberIndex);
                    transactionRecord.setMergeTransactionNumber(string8);
                }
                if (netAmountIndex != -1) {
                    Double valueOf = cursor.isNull(netAmountIndex) ? null : Double.valueOf(cursor.getDouble(netAmountIndex));
                    transactionRecord.setNetAmount(valueOf);
                }
                // A row is added even when none of the known columns were present, giving a record
                // with no fields set.
                arrayList.add(transactionRecord);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
