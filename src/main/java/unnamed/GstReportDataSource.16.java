/*
 * Reads GST report figures from the app database with hand-written SQL, and wraps several
 * inherited report builders in a database transaction. Each query method appends one "?" per list
 * element to its SQL and binds arguments by 1-based position, in the exact order the placeholders
 * appear. It then runs the query and copies cursor columns into a row object by column index. The
 * cursor is closed and the query released in a finally block. The wrapper methods delegate to
 * BaseReportDao between begin, mark-successful and end, so the inherited work commits or rolls
 * back as one unit, and every method goes through the one database field.
 */
package unnamed;

import android.database.Cursor;
import com.bribebex.app.dbroom.itemmodels.ProfitLoss;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class GstReportDataSource extends BaseReportDao {
    /**
     * Database that every query method reads from and every wrapper opens its transaction on; it
     * is final, so one instance serves the object's whole life.
     */
    public final AppDatabase database;

    // GST rate-wise rows for the given transactions; stateName is the fallback place of supply,
    // stateId is both the fallback place-of-supply id and the home state used for intra/inter state.
    @Override
    public final ArrayList findAccountsByCodesAndList(String stateId, String stateName, ArrayList transactionIds) {
        // Placeholder order in this SQL is fixed: the fallback place-of-supply name, the fallback
        // place-of-supply id, the home state id compared with tr.placeOfSupplyId, then one per
        // transaction id. A row is "Intra state" when its place of supply equals stateId, or when
        // both the place-of-supply id and the country id are null. The percentage expression
        // doubles the rate for add-ons other than IGST and CESS, so a 9 CGST line reports 18 while
        // an 18 IGST line stays 18; a null rate gives 0.
        StringBuilder builder = StringHelper.newBuilder("select ( case when st.name is not null then st.name else ? end ) as placeOfSupply,tr.transactionId, ( case when tp.percentage is not null and tp.addOnsName not IN('IGST','CESS') then 2*tp.percentage        when tp.percentage is not null and tp.addOnsName IN('IGST','CESS') then tp.percentage else 0 end ) as percentage, tp.transactionProductGroupId as groupId,'false' as 'isTransAddOns', ( case when tr.placeOfSupplyId is not null then tr.placeOfSupplyId else ? end ) as placeOfSupplyId,  ( case when ( tr.placeOfSupplyId=? or  ( tr.placeOfSupplyId is null and tr.placeOfSupplyCountryId is null ) )  then 'Intra state' else 'Inter state' end ) as supplyType,'false' as isTransAddOns, ( sum(CASE WHEN tp.addOnTaxableValue is not null and tr.transactionListId=10003 then tp.addOnTaxableValue             WHEN tp.addOnTaxableValue is not null and tr.transactionListId=10004 then -tp.addOnTaxableValue           else 0 end )) taxableValue,      (CASE WHEN tr.roundedAmount is not null THEN round(tr.roundedAmount ,2)  else 0 end ) as roundedAmount,  ( sum(CASE WHEN tp.addOnsName ='IGST'  and tr.transactionListId=10003 THEN round(tp.value,2) else 0 END )   - sum(CASE WHEN tp.addOnsName ='IGST'  and tr.transactionListId=10004 THEN round(tp.value,2) else 0 END )) AS 'igst',  ( sum(CASE WHEN tp.addOnsName ='CGST'  and tr.transactionListId=10003 THEN round(tp.value,2) else 0 END ) -     sum(CASE WHEN tp.addOnsName ='CGST'  and tr.transactionListId=10004 THEN round(tp.value,2) else 0 END )) AS 'cgst',  ( sum(CASE WHEN tp.addOnsName ='SGST'  and tr.transactionListId=10003 THEN round(tp.value,2) else 0 END )-      sum(CASE WHEN tp.addOnsName ='SGST'  and tr.transactionListId=10004 THEN round(tp.value,2) else 0 END )) AS 'sgst',  ( sum(CASE WHEN tp.addOnsName ='UTGST' and tr.transactionListId=10003 THEN round(tp.value,2) else 0 END )-     sum(CASE WHEN tp.addOnsName ='UTGST'  and tr.transactionListId=10004 THEN round(tp.value,2) else 0 END )) AS 'utgst',  ( sum(CASE WHEN tp.addOnsName ='CESS'  and tr.transactionListId=10003 THEN round(tp.value,2) else 0 END )-     sum(CASE WHEN tp.addOnsName ='CESS'  and tr.transactionListId=10004 THEN round(tp.value,2) else 0 END )) AS 'cess',   ( sum(CASE WHEN tp.addOnsName ='SGST'  THEN  round(2*tp.percentage,2)              WHEN tp.addOnsName ='IGST'  THEN  round(tp.percentage,2) else 0 END )) AS 'percentage'  from transactionProductsAddOns tp  left join transactions tr on tp.transactionId = tr.transactionId  left join accounts ac on tr.partyId = ac.accountId  left join states st on tr.placeOfSupplyId = st.stateId  where tr.transactionId IN(");
        // One "?" is appended per transaction id; an empty list yields "IN()", which SQLite treats
        // as matching no row, so an empty list is returned.
        int size = transactionIds.size();
        QueryHelper.appendPlaceholders(size, builder);
        // The argument count is the id count plus the three fixed parameters; three ids give six
        // arguments, with the ids at positions 4, 5 and 6. Rows are grouped per
        // transactionProductGroupId. Within a group, the taxable value adds rows whose list id is
        // 10003, subtracts rows with 10004 and counts any other list id as zero, so 1000 and 200
        // net to 800. Each tax amount is rounded to two places before it is summed.
        BoundQuery query = BoundQuery.acquire(size + 3,
                builder.append(")  and tp.isGst IN(1,2) group by tp.transactionProductGroupId  order by placeOfSupply asc ")
                .toString());
        // stateName only supplies the displayed name when the transaction's place of supply does
        // not join to a named states row.
        if (stateName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, stateName);
        }
        // stateId is bound twice, at positions 2 and 3, because the SQL uses it both as the
        // fallback id and in the intra/inter comparison. If it is null, the equality is never
        // true, so only transactions with neither place-of-supply id nor country id count as intra
        // state.
        if (stateId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, stateId);
        }
        if (stateId == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, stateId);
        }
        // Transaction ids start after the three fixed parameters. A null element is bound as NULL,
        // which equals nothing in IN. The raw list is cast per element, so a non-String element
        // throws ClassCastException here.
        int index = 4;
        for (String transactionId : (ArrayList<String>) transactionIds) {
            if (transactionId == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, transactionId);
            }
            index++;
        }
        AppDatabase db = database;
        // Fails fast when called from inside a suspending transaction, before any cursor is
        // opened.
        db.assertNotSuspendingTransaction();
        Cursor cursor = DbQueries.query(db, query, false);
        ArrayList result;
        try {
            // The cursor count presizes the list, so the result holds exactly one element per
            // grouped row, in place-of-supply order.
            result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                GstRateRow row = new GstRateRow();
                boolean isNull = cursor.isNull(0);
                Double cess = null;
                row.setPlaceOfSupply(isNull ? null : cursor.getString(0));
                row.setTransactionId(cursor.isNull(1) ? null : cursor.getString(1));
                // Indices follow the select list. Position 7 holds a second isTransAddOns alias,
                // so the monetary sums are read from 8 through 14. The percentage here comes from
                // the per-row rate expression at position 2.
                row.setPercentage(cursor.isNull(2) ? null : Double.valueOf(cursor.getDouble(2)));
                row.setGroupId(cursor.isNull(3) ? null : cursor.getString(3));
                // The SQL produces the constant text 'false' for this column, so the value handed
                // to QueryHelper.toBoolean is never null.
                row.setIsTransAddOns(QueryHelper.toBoolean(cursor.isNull(4) ? null : cursor.getString(4)));
                row.setPlaceOfSupplyId(cursor.isNull(5) ? null : cursor.getString(5));
                row.setSupplyType(cursor.isNull(6) ? null : cursor.getString(6));
                row.setTaxableValue(cursor.isNull(8) ? null : Double.valueOf(cursor.getDouble(8)));
                row.setRoundedAmount(cursor.isNull(9) ? null : Double.valueOf(cursor.getDouble(9)));
                row.setIgst(cursor.isNull(10) ? null : Double.valueOf(cursor.getDouble(10)));
                row.setCgst(cursor.isNull(11) ? null : Double.valueOf(cursor.getDouble(11)));
                row.setSgst(cursor.isNull(12) ? null : Double.valueOf(cursor.getDouble(12)));
                row.setUtgst(cursor.isNull(13) ? null : Double.valueOf(cursor.getDouble(13)));
                // cess starts as null, so a NULL cess sum leaves the row's cess null rather than
                // zero.
                if (!cursor.isNull(14)) {
                    cess = cursor.getDouble(14);
                }
                row.setCess(cess);
                result.add(row);
            }
        } finally {
            // Closing the cursor and releasing the query run even if reading a row throws; the
            // exception still propagates and no partial list is returned.
            cursor.close();
            query.release();
        }
        return result;
    }

    /**
     * Returns one totals object for transactions with list id 10004, status 1, a non-null non-zero
     * tax, and a party whose gstType is 101, 102, 106 or 107. Because the WHERE clause tests
     * act.gstType, transactions whose party has no account row are dropped despite the left join.
     * Each total is the negated sum, so stored taxable values of 500 and 300 give -800. Dates are
     * compared as the strings DateConverter produces, inclusive at both ends.
     */
    @Override
    public final GstVoucherSummary getOrderSummaryByRange(Date fromDate, Date toDate) {
        BoundQuery query = BoundQuery.acquire(2,
                "select count(distinct(trans.transactionId)) as voucherCount,  (sum(case when trans.taxableValue is null  then 0 when trans.taxableValue is not null  then -trans.taxableValue else 0 END )) as totalTaxableValue, ( sum(case when trans.roundedAmount is null  then 0 when trans.roundedAmount is not null  then -trans.roundedAmount else 0 END )) as totalInvoiceAmount,  ( sum(case when trans.tax is null  then 0 when trans.tax is not null  then -trans.tax else 0 END ))  as totalTaxAmount  from transactions trans   left join accounts act on trans.partyId = act.accountId  where transactionListId = 10004  and trans.status=1 and trans.tax is not null  and trans.tax!=0  and act.gstType IN(101,102,106,107)  and trans.transactionDate >=? and trans.transactionDate <=?");
        // A null string binds NULL, and a comparison with NULL is never true, so a null date
        // yields a voucher count of 0 and null totals.
        String from = DateConverter.fromDate(fromDate);
        if (from == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, from);
        }
        String to = DateConverter.fromDate(toDate);
        if (to == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, to);
        }
        AppDatabase db = database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DbQueries.query(db, query, false);
        GstVoucherSummary summary;
        try {
            // An aggregate query without GROUP BY yields one row even when nothing matches, so a
            // summary object is normally built; null is returned only if the cursor has no row at
            // all.
            boolean moveToFirst = cursor.moveToFirst();
            Double totalTaxAmount = null;
            summary = null;
            if (moveToFirst) {
                summary = new GstVoucherSummary();
                summary.setVoucherCount(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
                summary.setTotalTaxableValue(cursor.isNull(1) ? null : Double.valueOf(cursor.getDouble(1)));
                summary.setTotalInvoiceAmount(cursor.isNull(2) ? null : Double.valueOf(cursor.getDouble(2)));
                // totalTaxAmount is always null at this point, so a NULL tax sum leaves the total
                // unset as null.
                summary.setTotalTaxAmount(!cursor.isNull(3) ? Double.valueOf(cursor.getDouble(3)) : totalTaxAmount);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return summary;
    }

    /**
     * Runs the inherited report builder inside one transaction. setTransactionSuccessful is
     * reached only if the base call returns, so an exception skips it and endTransaction then ends
     * the transaction without marking it successful. The same begin, mark and end shape repeats in
     * every wrapper below.
     */
    @Override
    public final SummaryResult3 getReportResult(Date fromdate, Date todate, int[] transactionListId) {
        AppDatabase db = database;
        // beginTransaction sits before the try, so a failure to begin never reaches endTransaction
        // for a transaction that was not opened.
        db.beginTransaction();
        SummaryResult3 result;
        try {
            result = super.getReportResult(fromdate, todate, transactionListId);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return result;
    }

    /**
     * Same transactional wrapper for the per-party summary. A failure in the base method
     * propagates after endTransaction, rather than turning into a null result.
     */
    @Override
    public final PartyTaxSummary getSummaryResult(String accountId, Date fromDate, Date toDate) {
        AppDatabase db = database;
        db.beginTransaction();
        PartyTaxSummary result;
        try {
            result = super.getSummaryResult(accountId, fromDate, toDate);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return result;
    }

    /**
     * The result comes entirely from BaseReportDao; this override only adds the transaction
     * boundary around it.
     */
    @Override
    public final EmptyResult buildReturnResponse(ReportFilter filters) {
        AppDatabase db = database;
        db.beginTransaction();
        EmptyResult result;
        try {
            result = super.buildReturnResponse(filters);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return result;
    }

    /**
     * Nets a taxable value per party over transactions dated within the bounds, with status 1 and
     * a party set. Placeholders come in this order: two dates, the excluded accountIds, the
     * included partyIds, then transactionListIds. For example, two account ids, three party ids
     * and one list id give eight arguments: dates at 1 and 2, accounts at 3 and 4, parties at 5 to
     * 7, and the list id at 8. The HAVING clause drops parties that net to zero, and the rest are
     * ordered by account name.
     */
    @Override
    public final ArrayList findAccountsByFilterAndList(int[] transactionListIds, Date fromDate, Date toDate, String[] accountIds, List partyIds) {
        // taxValue sums the rounded taxableValue of product rows joined under list id 10003 and
        // subtracts those joined under 10004; a zero or NULL value falls to the else branch and
        // adds 0. The party column is act.name whatever the payment mode.
        StringBuilder builder = StringHelper.newBuilder("select act.accountGroupId,act.accountId,(case when trans.paymentMode=1  then act.name  when trans.paymentMode=0  then act.name else act.name END ) as party, ( sum(case when transProS.taxableValue > 0 then round(transProS.taxableValue,2)  when transProS.taxableValue < 0  then round(transProS.taxableValue,2) else 0 END) - sum(case when transProR.taxableValue > 0 then round(transProR.taxableValue,2)  when transProR.taxableValue < 0 then round(transProR.taxableValue,2) else 0 END)) as taxValue,trans.paymentMode  from transactions trans  left join transactionProducts transProS on trans.transactionId = transProS.transactionId and  transProS.transactionListId = 10003  left join transactionProducts transProR on trans.transactionId = transProR.transactionId and  transProR.transactionListId = 10004  left join accounts act on trans.partyId = act.accountId where ( ( trans.transactionDate >=? and trans.transactionDate <=?  and trans.status ==1 and trans.partyId is not null ) and trans.partyId NOT IN(");
        int accountCount;
        // A null accountIds still gets one placeholder, bound NULL below. That keeps the SQL text
        // well formed, and the party positions still begin at accountCount + 3.
        if (accountIds == null) {
            accountCount = 1;
        } else {
            accountCount = accountIds.length;
        }
        QueryHelper.appendPlaceholders(accountCount, builder);
        builder.append(")  and trans.partyId IN(");
        int size = partyIds.size();
        QueryHelper.appendPlaceholders(size, builder);
        StringBuilder builder2 = builder.append(") and trans.transactionListId IN(");
        int length = transactionListIds.length;
        // The argument total must match the placeholders written: accountCount + 2 + size +
        // length. The suffix closes the outer parentheses and adds the per-party grouping and
        // ordering.
        BoundQuery query = BoundQuery.acquire(accountCount + 2 + size + length,
                SqlText.placeholdersWithSuffix(length, builder2, ") ) group by trans.partyId having taxValue!=0 order by act.name "));
        String from = DateConverter.fromDate(fromDate);
        if (from == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, from);
        }
        String to = DateConverter.fromDate(toDate);
        if (to == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, to);
        }
        if (accountIds == null) {
            query.bindNull(3);
        } else {
            int index = 3;
            for (String accountId : accountIds) {
                if (accountId == null) {
                    query.bindNull(index);
                } else {
                    query.bindString(index, accountId);
                }
                index++;
            }
        }
        // Party ids start right after the two dates and the account slots, at position 5 when two
        // account ids were given. The list ids follow straight after the last party.
        int partyStart = accountCount + 3;
        Iterator iterator = partyIds.iterator();
        int index = partyStart;
        while (iterator.hasNext()) {
            String partyId = (String) iterator.next();
            if (partyId == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, partyId);
            }
            index++;
        }
        int listIndex = partyStart + size;
        for (int transactionListId : transactionListIds) {
            // List ids are bound as integers widened from int, since transactionListId is compared
            // against numbers rather than text.
            query.bindLong(listIndex, transactionListId);
            listIndex++;
        }
        AppDatabase db = database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DbQueries.query(db, query, false);
        ArrayList result;
        try {
            result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                PartyTaxValue row = new PartyTaxValue();
                boolean isNull = cursor.isNull(0);
                Integer paymentMode = null;
                row.setAccountGroupId(isNull ? null : cursor.getString(0));
                row.setAccountId(cursor.isNull(1) ? null : cursor.getString(1));
                row.setParty(cursor.isNull(2) ? null : cursor.getString(2));
                row.setTaxValue(cursor.isNull(3) ? null : Double.valueOf(cursor.getDouble(3)));
                // paymentMode is not aggregated, so SQLite takes it from one of the party's
                // grouped rows; a NULL leaves the field null.
                if (!cursor.isNull(4)) {
                    paymentMode = cursor.getInt(4);
                }
                row.setPaymentMode(paymentMode);
                result.add(row);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }

    /**
     * Ledger building is delegated whole to the base class inside a transaction, and the sort map
     * and flag are passed through unchanged.
     */
    @Override
    public final LedgerBalance buildLedger(String partyId, String partyName, Date fromDate, Date toDate, HashMap<String, String> accounSortedList, boolean isCompaniseEntry) {
        AppDatabase db = database;
        db.beginTransaction();
        LedgerBalance result;
        try {
            result = super.buildLedger(partyId, partyName, fromDate, toDate, accounSortedList, isCompaniseEntry);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return result;
    }

    /**
     * Returns one row per transaction with list id 20003 or 20004, status 1, a party of gstType
     * 105, and isRcmApplicable null or 0, ordered by date and then transaction number. Taxable
     * value and each tax type add rounded values for 20003 and 20005 and subtract them for 20004.
     * The tax sums have no else branch, so a transaction with no matching add-on gets NULL for
     * that tax. The percentage doubles the CGST rate and keeps the IGST rate, so CGST 9 reports
     * 18.
     */
    @Override
    public final ArrayList findVouchersByRange(Date fromDate, Date toDate) {
        BoundQuery query = BoundQuery.acquire(2,
                "select trans.transactionId, (sum(CASE WHEN trans.transactionListId IN(20003,20005) THEN round(trans.taxableValue,2)            WHEN trans.transactionListId =20004 then - round(trans.taxableValue,2)  else 0 end ))  as taxableValue,  sum(CASE  WHEN ta.addOnsName ='IGST'  and trans.transactionListId IN(20003,20005)  THEN  round(ta.value,2)            WHEN ta.addOnsName ='IGST'  and trans.transactionListId =20004           THEN -round(ta.value,2) END ) AS 'igst', sum(CASE  WHEN ta.addOnsName ='CGST'  and trans.transactionListId IN(20003,20005) THEN  round(ta.value,2)            WHEN ta.addOnsName ='CGST'  and trans.transactionListId =20004           THEN -round(ta.value,2) END ) AS 'cgst', sum(CASE  WHEN ta.addOnsName ='SGST'  and trans.transactionListId IN(20003,20005)  THEN  round(ta.value,2)            WHEN ta.addOnsName ='SGST'  and trans.transactionListId =20004           THEN -round(ta.value,2) END) AS 'sgst',  sum(CASE  WHEN ta.addOnsName ='UTGST' and trans.transactionListId IN(20003,20005)  THEN  round(ta.value,2)            WHEN ta.addOnsName ='UTGST' and trans.transactionListId =20004           THEN -round(ta.value,2) END) AS 'utgst',  sum(CASE  WHEN ta.addOnsName ='CESS'  and trans.transactionListId IN(20003,20005)  THEN  round(ta.value,2)            WHEN ta.addOnsName ='CESS'  and trans.transactionListId =20004           THEN -round(ta.value,2) END) AS 'cess', (sum(CASE  WHEN ta.addOnsName ='CGST'  THEN  round(2*ta.percentage,2)             WHEN ta.addOnsName ='IGST'  THEN  round(ta.percentage,2) else 0 END )) AS 'percentage'  from  transactions trans   left  join accounts act on trans.partyId = act.accountId  left  join states st on trans.placeOfSupplyId = st.stateId  left  join transactionAddOns ta on trans.transactionId = ta.transactionId  and   ta.isGst IN(1,2)  where trans.transactionListId IN(20003,20004)  and   act.gstType In (105)  and ( trans.isRcmApplicable is null or trans.isRcmApplicable =0 )  and   trans.status=1  and   trans.transactionDate >=?  and   trans.transactionDate <=?  and percentage >0 group by trans.transactionId   order by trans.transactionDate asc, trans.transactionNumber asc ");
        // Only the two dates are bound, so a null date makes every date comparison false and the
        // list comes back empty.
        String from = DateConverter.fromDate(fromDate);
        if (from == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, from);
        }
        String to = DateConverter.fromDate(toDate);
        if (to == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, to);
        }
        AppDatabase db = database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DbQueries.query(db, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                GstVoucherTax row = new GstVoucherTax();
                boolean isNull = cursor.isNull(0);
                Double percentage = null;
                row.setTransactionId(isNull ? null : cursor.getString(0));
                // Column order follows the select list: the id, the taxable value, IGST, CGST,
                // SGST, UTGST and CESS, then the percentage at 7.
                row.setTaxableValue(cursor.isNull(1) ? null : Double.valueOf(cursor.getDouble(1)));
                row.setIgst(cursor.isNull(2) ? null : Double.valueOf(cursor.getDouble(2)));
                row.setCgst(cursor.isNull(3) ? null : Double.valueOf(cursor.getDouble(3)));
                row.setSgst(cursor.isNull(4) ? null : Double.valueOf(cursor.getDouble(4)));
                row.setUtgst(cursor.isNull(5) ? null : Double.valueOf(cursor.getDouble(5)));
                row.setCess(cursor.isNull(6) ? null : Double.valueOf(cursor.getDouble(6)));
                if (!cursor.isNull(7)) {
                    percentage = cursor.getDouble(7);
                }
                row.setPercentage(percentage);
                list.add(row);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Returns one summary per transaction with list id 10004, status 1, a non-null non-zero tax, a
     * party of gstType 103 or 104, and a date within the bounds. Invoices with a roundedAmount up
     * to 250000 are always kept. Larger ones are kept only when their place of supply equals
     * stateId or is null, so a 300000 invoice for a different state id is excluded. Grouping by
     * transaction makes voucherCount 1 in every row, and each total is that transaction's value
     * negated.
     */
    @Override
    public final ArrayList findVouchersByProductRange(String stateId, Date fromDate, Date toDate) {
        BoundQuery query = BoundQuery.acquire(3,
                "select count(distinct(trans.transactionId)) as voucherCount, trans.transactionId, ( sum (case when trans.taxableValue is null and trans.transactionListId = 10004   then 0 when trans.taxableValue is not null and trans.transactionListId = 10004   then -trans.taxableValue else 0 END ) ) as totalTaxableValue, (sum (case when trans.roundedAmount is null and trans.transactionListId = 10004  then 0 when trans.roundedAmount is not null and trans.transactionListId = 10004  then -trans.roundedAmount else 0 END )) as totalInvoiceAmount, ( sum (case when trans.tax is null and trans.transactionListId = 10004  then 0 when trans.tax is not null and trans.transactionListId = 10004  then -trans.tax else 0 END )) as totalTaxAmount  from transactions trans   left join accounts act on trans.partyId = act.accountId  where act.gstType IN(104,103) and ( trans.roundedAmount <=250000  or (trans.roundedAmount>250000 and ( trans.placeOfSupplyId=? or trans.placeOfSupplyId is null ) )) and trans.tax is not null and trans.tax !=0  and trans.status=1  and trans.transactionListId IN(10004) and trans.transactionDate >=?  and trans.transactionDate <=?  group by trans.transactionId ");
        // A null stateId binds NULL, so invoices above the threshold then pass only when their own
        // place-of-supply id is null.
        if (stateId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, stateId);
        }
        String from = DateConverter.fromDate(fromDate);
        if (from == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, from);
        }
        String to = DateConverter.fromDate(toDate);
        if (to == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, to);
        }
        AppDatabase db = database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DbQueries.query(db, query, false);
        ArrayList list;
        try {
            // The list has one element per matching transaction, in the order SQLite returns the
            // groups, since this query has no ORDER BY.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                GstVoucherSummary summary = new GstVoucherSummary();
                boolean isNull = cursor.isNull(0);
                Double totalTaxAmount = null;
                summary.setVoucherCount(isNull ? null : Integer.valueOf(cursor.getInt(0)));
                summary.setTransactionId(cursor.isNull(1) ? null : cursor.getString(1));
                summary.setTotalTaxableValue(cursor.isNull(2) ? null : Double.valueOf(cursor.getDouble(2)));
                summary.setTotalInvoiceAmount(cursor.isNull(3) ? null : Double.valueOf(cursor.getDouble(3)));
                if (!cursor.isNull(4)) {
                    totalTaxAmount = cursor.getDouble(4);
                }
                summary.setTotalTaxAmount(totalTaxAmount);
                list.add(summary);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Works like the single summary above but for list id 20004 and parties of gstType 101 or 107.
     * Here the minus sign applies to the whole sum, so stored values of 500 and 300 still give
     * -800.
     */
    @Override
    public final GstSalesSummary getStockSummaryByDateRange(Date fromDate, Date toDate) {
        BoundQuery query = BoundQuery.acquire(2,
                "select count(distinct(trans.transactionId)) as voucherCount,  -sum ((case when trans.taxableValue is null  then 0 when trans.taxableValue is not null  then trans.taxableValue else 0 END )) as totalTaxableValue,  -sum ((case when trans.roundedAmount is null  then 0 when trans.roundedAmount is not null  then trans.roundedAmount else 0 END )) as totalInvoiceAmount,  -sum ((case when trans.tax is null  then 0 when trans.tax is not null  then trans.tax else 0 END ))  as totalTaxAmount  from transactions trans  left join accounts act on trans.partyId = act.accountId  where trans.transactionListId IN(20004)  and act.gstType IN(101,107)  and trans.status=1  and trans.tax is not null  and trans.tax !=0  and trans.transactionDate >=? and trans.transactionDate <=?");
        String from = DateConverter.fromDate(fromDate);
        if (from == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, from);
        }
        String to = DateConverter.fromDate(toDate);
        if (to == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, to);
        }
        AppDatabase db = database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DbQueries.query(db, query, false);
        GstSalesSummary summary;
        try {
            // As an aggregate without GROUP BY this yields one row, so the summary is null only if
            // the cursor is empty.
            boolean moveToFirst = cursor.moveToFirst();
            Double totalTaxAmount = null;
            summary = null;
            if (moveToFirst) {
                summary = new GstSalesSummary();
                summary.setVoucherCount(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
                summary.setTotalTaxableValue(cursor.isNull(1) ? null : Double.valueOf(cursor.getDouble(1)));
                summary.setTotalInvoiceAmount(cursor.isNull(2) ? null : Double.valueOf(cursor.getDouble(2)));
                summary.setTotalTaxAmount(!cursor.isNull(3) ? Double.valueOf(cursor.getDouble(3)) : totalTaxAmount);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return summary;
    }

    /**
     * Lists the distinct account ids that have ledger lines of amountType 0 on status-1
     * transactions within the date range and the given list ids. Only accounts whose amounts net
     * to non-zero are kept, sorted by account name. Ledger lines whose account has no name or id
     * are filtered out before grouping.
     */
    @Override
    public final ArrayList findVouchersByRangeAndFilter(Date fromDate, Date toDate, int[] transactionListIds) {
        StringBuilder builder = StringHelper.newBuilder(" SELECT act.accountId  FROM transactions tr  left join ledgerAccounts la on tr.transactionId = la.transactionId  left join accounts act on la.accountId = act.accountId  left join accountGroup ag on act.accountGroupId = ag.accountGroupId  where act.name is not null and act.accountId is not null  and tr.transactionDate >=?   and tr.transactionDate <=?  and tr.status=1  and la.amountType = 0  and tr.transactionListId in (");
        int count;
        // A null transactionListIds still emits one placeholder, bound NULL; "in (NULL)" matches
        // no row, so the method then returns an empty list.
        if (transactionListIds == null) {
            count = 1;
        } else {
            count = transactionListIds.length;
        }
        BoundQuery query = BoundQuery.acquire(count + 2,
                SqlText.placeholdersWithSuffix(count, builder, ") group by act.accountId having sum(la.amount)!=0  ORDER BY act.name asc "));
        String from = DateConverter.fromDate(fromDate);
        if (from == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, from);
        }
        String to = DateConverter.fromDate(toDate);
        if (to == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, to);
        }
        // List ids occupy the slots after the two dates, so the first one is bound at position 3.
        int index = 3;
        if (transactionListIds == null) {
            query.bindNull(3);
        } else {
            for (int transactionListId : transactionListIds) {
                query.bindLong(index, transactionListId);
                index++;
            }
        }
        AppDatabase db = database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DbQueries.query(db, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The WHERE clause already requires a non-null accountId, so the null branch only
                // mirrors the cursor read pattern of the other methods.
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Delegates the per-party report to the base class inside a transaction, so whatever the base
     * call does with the database commits or ends together.
     */
    @Override
    public final ReportResult3 buildReportResult(String partyId, Date fromDate, Date toDate) {
        AppDatabase db = database;
        db.beginTransaction();
        ReportResult3 result;
        try {
            result = super.buildReportResult(partyId, fromDate, toDate);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return result;
    }

    /**
     * The profit and loss statement for the dates and financialId comes from the base class; the
     * only addition is the same begin, mark-successful and end sequence.
     */
    @Override
    public final ProfitLoss getProfitLossStatement(Date fromDate, Date toDate, int financialId) {
        AppDatabase db = database;
        db.beginTransaction();
        ProfitLoss loss;
        try {
            loss = super.getProfitLossStatement(fromDate, toDate, financialId);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return loss;
    }
}
