/*
 * Runs read-only SQL reports over transactions, their GST add-ons, accounts and ledger entries,
 * and copies each result row into a row object. Every method follows the same sequence. It
 * acquires a BoundQuery sized to its placeholder count and binds parameters by 1-based position,
 * binding nulls explicitly. It then runs the query through DbUtil.query on the shared database,
 * copies cursor columns into setters by 0-based index, and closes the cursor and releases the
 * query in a finally block. Dates go in and come out as text through DateConverter, so date-range
 * filters compare strings. The database field is the only state, and every method reads it.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;

public final class GstReportDataSource extends BaseReportDao {
    /**
     * Shared by every query method, each of which copies it to a local before the assertion and
     * the query call.
     */
    public final AppDatabase database;

    /**
     * Builds one summary row per transaction with list id 20003 or 20004 inside the inclusive date
     * range, keeping only rows whose joined GST add-on has a null or zero value. Rows on list
     * 20004 enter every sum negated. The taxable value comes from the add-on row when one joined,
     * otherwise from the transaction itself. The percentage doubles each CGST rate and adds each
     * IGST rate, so a single CGST add-on at 9 yields 18.
     */
    @Override
    public final ArrayList findBadgesByProductRange(String stateId, Date from, Date to) {
        BoundQuery query = BoundQuery.acquire(3,
                "select trans.placeOfSupplyId,act.gstNumber,(case when trans.partyId is not null then act. name else 'Cash Expense' end) as accountName,st.name as placeOfSupply, ( case when ( trans.placeOfSupplyId=? or  (trans.placeOfSupplyId is null and trans.placeOfSupplyCountryId is null) )  then 'Intra state' else 'Inter state' end ) as supplyType, trans.mergeTransactionNumber,trans.transactionDate, trans.transactionId, (sum(CASE WHEN trans.transactionListId =20003 and ta.transactionId is not null            THEN   round(ta.addOnTaxableValue,2)             WHEN trans.transactionListId =20004 and ta.transactionId is not null            THEN  -round(ta.addOnTaxableValue,2)             WHEN trans.transactionListId =20003 and ta.transactionId is null                THEN   round(trans.taxableValue,2)            WHEN trans.transactionListId =20004 and ta.transactionId is null                THEN  -round(trans.taxableValue,2)            ELSE 0 end )) as taxableValue,     (CASE WHEN trans.roundedAmount is not null THEN round(trans.roundedAmount,2) else 0 end ) as roundedAmount, sum(CASE  WHEN ta.addOnsName ='IGST'  and trans.transactionListId IN(20003)  THEN  round(ta.value,2)            WHEN ta.addOnsName ='IGST'  and trans.transactionListId =20004           THEN -round(ta.value,2) END ) AS 'igst', sum(CASE  WHEN ta.addOnsName ='CGST'  and trans.transactionListId IN(20003) THEN  round(ta.value,2)            WHEN ta.addOnsName ='CGST'  and trans.transactionListId =20004           THEN -round(ta.value,2) END ) AS 'cgst', sum(CASE  WHEN ta.addOnsName ='SGST'  and trans.transactionListId IN(20003)  THEN  round(ta.value,2)            WHEN ta.addOnsName ='SGST'  and trans.transactionListId =20004           THEN -round(ta.value,2) END) AS 'sgst',  sum(CASE  WHEN ta.addOnsName ='UTGST' and trans.transactionListId IN(20003)  THEN  round(ta.value,2)            WHEN ta.addOnsName ='UTGST' and trans.transactionListId =20004           THEN -round(ta.value,2) END) AS 'utgst',(sum(CASE  WHEN ta.addOnsName ='CGST'  THEN  round(2*ta.percentage,2)             WHEN ta.addOnsName ='IGST'  THEN  round(ta.percentage,2) else 0 END )) AS 'percentage'   from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states st on trans.placeOfSupplyId = st.stateId  left join transactionProducts tp on trans.transactionId = tp.transactionId  left join transactionAddOns ta on tp.transactionId = ta.transactionId  and ta.isGst=1  where ( ta.transactionId is not null and (ta.value is null or ta.value=0))  and ( trans.isRcmApplicable is null or trans.isRcmApplicable =0 )  and trans.transactionListId IN(20003,20004)  and trans.transactionDate >=?  and trans.transactionDate <=?  and act.gstType is not null   and ta.transactionId is not null  group by trans.transactionId  order by trans.transactionDate asc, trans.transactionNumber asc ");
        // stateId feeds only the supply-type CASE. When it binds as NULL, the equality test is
        // never true, so a row is labelled 'Intra state' only when both place-of-supply columns
        // are null.
        if (stateId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, stateId);
        }
        // When the converter gives null, the bound NULL makes the date comparison unknown, so
        // every row fails the filter and the list comes back empty.
        String fromText = DateConverter.dateToString(from);
        if (fromText == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, fromText);
        }
        String toText = DateConverter.dateToString(to);
        if (toText == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, toText);
        }
        AppDatabase db = database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(db, query, false);
        ArrayList list;
        try {
            // The group by yields one row per transaction, so the cursor count is the final list
            // size.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                LedgerEntry row = new LedgerEntry();
                // Indexes follow the select list, from 0 for placeOfSupplyId to 14 for percentage.
                // Reordering or inserting a column in the SQL shifts every index below.
                boolean firstNull = cursor.isNull(0);
                Double percentage = null;
                row.setPlaceOfSupplyId(firstNull ? null : cursor.getString(0));
                row.setGstNumber(cursor.isNull(1) ? null : cursor.getString(1));
                row.setAccountName(cursor.isNull(2) ? null : cursor.getString(2));
                row.setPlaceOfSupply(cursor.isNull(3) ? null : cursor.getString(3));
                row.setSupplyType(cursor.isNull(4) ? null : cursor.getString(4));
                row.setMergeTransactionNumber(cursor.isNull(5) ? null : cursor.getString(5));
                row.setTransactionDate(cursor.isNull(6) ? null : cursor.getString(6));
                row.setTransactionId(cursor.isNull(7) ? null : cursor.getString(7));
                row.setTaxableValue(cursor.isNull(8) ? null : Double.valueOf(cursor.getDouble(8)));
                row.setRoundedAmount(cursor.isNull(9) ? null : Double.valueOf(cursor.getDouble(9)));
                // The igst, cgst, sgst and utgst CASEs have no else branch. A transaction with no
                // matching add-on therefore sums to NULL and maps to null here, not 0.
                // taxableValue has else 0 and never takes this path.
                row.setIgst(cursor.isNull(10) ? null : Double.valueOf(cursor.getDouble(10)));
                row.setCgst(cursor.isNull(11) ? null : Double.valueOf(cursor.getDouble(11)));
                row.setSgst(cursor.isNull(12) ? null : Double.valueOf(cursor.getDouble(12)));
                row.setUtgst(cursor.isNull(13) ? null : Double.valueOf(cursor.getDouble(13)));
                if (!cursor.isNull(14)) {
                    percentage = cursor.getDouble(14);
                }
                row.setPercentage(percentage);
                list.add(row);
            }
        } finally {
            // The cursor closes and the query is released even when a cursor read or setter
            // throws.
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Lists transactions on list ids 30001 to 30006 with status 1 in the inclusive date range.
     * Each row carries the party name and the name of a ledger account other than the party. The
     * group by keeps one row per transaction. When several such ledger accounts exist, the query
     * does not fix which one supplies toParty.
     */
    @Override
    public final ArrayList findBadgesByRange(Date from, Date to) {
        BoundQuery query = BoundQuery.acquire(2,
                "select trans.transactionListId,trans.transactionDate,trans.mergeTransactionNumber,trans.transactionId, fromParty.name as party,toParty.name as toParty,trans.roundedAmount as amount,trans.notes  from transactions trans  left join ledgerAccounts ledger on trans.transactionId = ledger.transactionId  and ledger.accountId !=trans.partyId  left join accounts as fromParty on trans.partyId = fromParty.accountId  left join accounts as toParty on ledger.accountId = toParty.accountId  where ( ( trans.transactionDate >=? and trans.transactionDate <=?) and (trans.transactionListId NOT IN(40001,40003,50001,50002)  and (trans.transactionListId IN(30001,30002,30003,30004,30005,30006))) and trans.status=1 ) group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc ");
        // Positions 1 and 2 are the only placeholders, and they hold the inclusive from and to
        // bounds.
        String fromText = DateConverter.dateToString(from);
        if (fromText == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, fromText);
        }
        String toText = DateConverter.dateToString(to);
        if (toText == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, toText);
        }
        AppDatabase db = database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(db, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The transaction id is read first, from column 3, because PartyTransaction takes
                // it in its constructor. The remaining columns are set afterwards.
                boolean idNull = cursor.isNull(3);
                String notes = null;
                String transactionId = idNull ? null : cursor.getString(3);
                PartyTransaction row = new PartyTransaction(transactionId);
                row.setTransactionListId(cursor.isNull(0) ? null : cursor.getString(0));
                // The stored date text is turned back into a Date. A NULL column passes null to
                // the converter.
                row.setTransactionDate(DateConverter.stringToDate(cursor.isNull(1) ? null : cursor.getString(1)));
                row.setMergeTransactionNumber(cursor.isNull(2) ? null : cursor.getString(2));
                row.setParty(cursor.isNull(4) ? null : cursor.getString(4));
                row.setToParty(cursor.isNull(5) ? null : cursor.getString(5));
                // amount is the transaction's roundedAmount column as stored, without the SQL
                // rounding the other reports apply.
                row.setAmount(cursor.isNull(6) ? null : Double.valueOf(cursor.getDouble(6)));
                if (!cursor.isNull(7)) {
                    notes = cursor.getString(7);
                }
                row.setNotes(notes);
                list.add(row);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Returns per-transaction net totals for each GST add-on. The amounts on list 20003, and on
     * 20005 when isItcEligible is the text 'true', are added, and the amounts on list 20004 are
     * subtracted. The query keeps only accounts with gstType 101, non-zero and non-null tax,
     * status 1, and transactions with no product-level add-on row. For example, an IGST add-on of
     * 18.004 on a 20003 transaction gives igst 18.0, and the same add-on on 20004 gives -18.0.
     */
    @Override
    public final ArrayList findBadgesByRangeAlt(Date from, Date to) {
        BoundQuery query = BoundQuery.acquire(12,
                "select distinct(tr.transactionId),  ( sum(CASE WHEN ta.addOnsId =? and (tr.transactionListId = 20003 or  (tr.transactionListId = 20005 and tr.isItcEligible ='true') )   THEN round (ta.value,2) else 0 END )   - sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=20004 THEN round (ta.value,2) else 0 END ) ) AS 'igst', ( sum(CASE WHEN ta.addOnsId =? and (tr.transactionListId = 20003 or  (tr.transactionListId = 20005 and tr.isItcEligible ='true') )  THEN round (ta.value,2) else 0 END ) -   sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId=20004 THEN round (ta.value,2) else 0 END ) ) AS 'cgst',  ( sum(CASE WHEN ta.addOnsId =?  and (tr.transactionListId = 20003 or  (tr.transactionListId = 20005 and tr.isItcEligible ='true') )  THEN round (ta.value,2) else 0 END )-  sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=20004  THEN round (ta.value,2) else 0  END ) ) AS 'sgst',  (sum(CASE WHEN ta.addOnsId = ? and (tr.transactionListId = 20003 or  (tr.transactionListId = 20005 and tr.isItcEligible ='true') )   THEN round (ta.value,2)  else 0 END)-   sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=20004 THEN round (ta.value,2) else 0 END) ) AS 'utgst',  ( sum(CASE WHEN ta.addOnsId =? and (tr.transactionListId = 20003 or  (tr.transactionListId = 20005 and tr.isItcEligible ='true') )   THEN round (ta.value,2) else 0 END)-  sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId=20004  THEN round (ta.value,2) else 0 END)) AS 'cess'  from transactions tr  left join transactionAddOns ta on tr.transactionId = ta.transactionId  left join transactionProductsAddOns tpa on tr.transactionId = tpa.transactionId  left join accounts act on tr.partyId = act.accountId   where ( tr.transactionListId IN(20003,20004) or  ( tr.transactionListId = 20005 and tr.isItcEligible ='true' ) )  and ( tr.isRcmApplicable is null or tr.isRcmApplicable =0 )  and act.gstType In (101) and tr.tax is not null  and tr.tax !=0  and tr.status=1  and tpa.addOnsId is null  and tr.transactionDate >=? and tr.transactionDate <=? group by tr.transactionId ");
        // Add-on ids of IGST, CGST, SGST, UTGST and CESS, each bound twice
        query.bindString(1, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
        // In each pair, the first position feeds the added sum and the second the subtracted sum.
        // Both positions in a pair must carry the same id, or the net mixes two add-ons.
        query.bindString(2, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
        query.bindString(3, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
        query.bindString(4, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
        query.bindString(5, "04a59876-ce17-0924-ea85-b956b46a505d");
        query.bindString(6, "04a59876-ce17-0924-ea85-b956b46a505d");
        query.bindString(7, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
        query.bindString(8, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
        query.bindString(9, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
        query.bindString(10, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
        // Positions 11 and 12 follow the ten add-on ids and bound the inclusive date range.
        String fromText = DateConverter.dateToString(from);
        if (fromText == null) {
            query.bindNull(11);
        } else {
            query.bindString(11, fromText);
        }
        String toText = DateConverter.dateToString(to);
        if (toText == null) {
            query.bindNull(12);
        } else {
            query.bindString(12, toText);
        }
        AppDatabase db = database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(db, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns arrive in select order: transaction id, then igst, cgst, sgst, utgst and
                // cess at 1 to 5.
                AddOnTotalsRow row = new AddOnTotalsRow();
                boolean firstNull = cursor.isNull(0);
                Double cess = null;
                row.setTransactionId(firstNull ? null : cursor.getString(0));
                row.setIgst(cursor.isNull(1) ? null : Double.valueOf(cursor.getDouble(1)));
                row.setCgst(cursor.isNull(2) ? null : Double.valueOf(cursor.getDouble(2)));
                row.setSgst(cursor.isNull(3) ? null : Double.valueOf(cursor.getDouble(3)));
                row.setUtgst(cursor.isNull(4) ? null : Double.valueOf(cursor.getDouble(4)));
                // A column is NULL only when every joined add-on value in the group was NULL,
                // because the CASE else 0 otherwise keeps the sum numeric.
                if (!cursor.isNull(5)) {
                    cess = cursor.getDouble(5);
                }
                row.setCess(cess);
                list.add(row);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Returns invoice-level detail for one party and one form, over a caller-chosen set of list
     * ids. The SQL is assembled at runtime because the IN list needs one placeholder per id. Each
     * tax column is the 10003 total minus the 10004 total wrapped in abs, so the sign is dropped:
     * 5 on 10003 and 12 on 10004 shows 7. roundedOff comes from the ledger entry of the one fixed
     * account id in the join.
     */
    @Override
    public final ArrayList findBadgesByCodesAndFilter(String transactionTypeFormId, String partyId, Date dateFrom, Date dateTo, int[] transactionListIds) {
        StringBuilder builder = QueryText.start("select trans.transactionDate,act.name as party,trans.mergeTransactionNumber,  trans.transactionListId,act.gstNumber,round (trans.grossAmount,2) as grossAmount, round(trans.taxableValue,2) as taxableValue,  round (trans.roundedAmount,2) as roundedAmount,trans.transactionId,trans.tax,round (lacct.amount,2) as roundedOff,  abs( sum( case when tAd.addOnsNature=0 and tAd.addOnsType IN(1,3)  THEN round(tAd.value,2)              when tAd.addOnsNature=1 and tAd.addOnsType IN(1,3)  THEN -round(tAd.value,2) else 0 END ) )  as otherCharges,  abs( sum( case when tAd.addOnsNature=0 and ( tAd.isGst=0 or tAd.isGst is null) THEN round (tAd.value,2) else 0 END ) -    sum( case when tAd.addOnsNature=1 and ( tAd.isGst=0 or tAd.isGst is null) THEN round (tAd.value,2) else 0 END))  as additionalValue,  abs( sum( CASE WHEN tAd.addOnsName ='IGST'  and tAd.isGst=1 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-    sum( CASE WHEN tAd.addOnsName ='IGST'  and tAd.isGst=1 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'igst',  abs( sum( CASE WHEN tAd.addOnsName ='CGST'  and tAd.isGst=1 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-    sum( CASE WHEN tAd.addOnsName ='CGST'  and tAd.isGst=1 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'cgst',  abs( sum( CASE WHEN tAd.addOnsName ='SGST'  and tAd.isGst=1 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-    sum( CASE WHEN tAd.addOnsName ='SGST'  and tAd.isGst=1 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'stgst',  abs( sum( CASE WHEN tAd.addOnsName ='UTGST' and tAd.isGst=1 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-    sum( CASE WHEN tAd.addOnsName ='UTGST' and tAd.isGst=1 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'utgst',  abs( sum( CASE WHEN tAd.addOnsName ='CESS'  and tAd.isGst=2 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-    sum( CASE WHEN tAd.addOnsName ='CESS'  and tAd.isGst=2 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'cess'    from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states   st  on trans.placeOfSupplyId = st.stateId  left join transactionAddOns tAd on trans.transactionId = tAd.transactionId  left join ledgerAccounts lacct on trans.transactionId = lacct.transactionId  and lacct.accountId ='9d58ac9d-bf1b-4093-919a-2d68849e6176' where ( trans.transactionListId IN(");
        // The placeholder count equals the array length. The appended fragments then close the IN
        // list and open the date, party and form conditions in that order, which the binding
        // indexes below rely on.
        int length = transactionListIds.length;
        // One placeholder per transaction list id, then the date range, party and form placeholders
        QueryText.appendPlaceholders(length, builder, ")  and ( trans.transactionDate >=", "?", "  and trans.transactionDate <=");
        QueryText.appendParts(builder, "?", ") and trans.status=1 ) and trans.partyId=", "?", " and trans.transactionTypeFormId =");
        String sql = QueryText.finish(builder, "?",
                " group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc  ");
        // There are four fixed placeholders after the ids. With ids {10003, 10004}, argCount is 6:
        // positions 1 and 2 hold the ids, 3 and 4 the dates, 5 the party and 6 the form.
        int argCount = length + 4;
        BoundQuery query = BoundQuery.acquire(argCount, sql);
        int argIndex = 1;
        // The ids bind as integers in array order, starting at position 1, to match the IN
        // placeholders.
        for (int listId : transactionListIds) {
            query.bindLong(argIndex, listId);
            argIndex++;
        }
        int dateFromIndex = length + 1;
        String fromText = DateConverter.dateToString(dateFrom);
        if (fromText == null) {
            query.bindNull(dateFromIndex);
        } else {
            query.bindString(dateFromIndex, fromText);
        }
        int dateToIndex = length + 2;
        String toText = DateConverter.dateToString(dateTo);
        if (toText == null) {
            query.bindNull(dateToIndex);
        } else {
            query.bindString(dateToIndex, toText);
        }
        // A null partyId binds NULL, and "partyId = NULL" never holds, so no rows are returned.
        int partyIndex = length + 3;
        if (partyId == null) {
            query.bindNull(partyIndex);
        } else {
            query.bindString(partyIndex, partyId);
        }
        // The form id is the last placeholder, so its position is argCount itself.
        if (transactionTypeFormId == null) {
            query.bindNull(argCount);
        } else {
            query.bindString(argCount, transactionTypeFormId);
        }
        AppDatabase db = database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(db, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                GstInvoiceDetailRow row = new GstInvoiceDetailRow();
                boolean firstNull = cursor.isNull(0);
                Double cess = null;
                // The date text converts back to a Date, with a NULL column passing null.
                row.setTransactionDate(DateConverter.stringToDate(firstNull ? null : cursor.getString(0)));
                row.setParty(cursor.isNull(1) ? null : cursor.getString(1));
                row.setMergeTransactionNumber(cursor.isNull(2) ? null : cursor.getString(2));
                row.setTransactionListId(cursor.isNull(3) ? null : cursor.getString(3));
                row.setGstNumber(cursor.isNull(4) ? null : cursor.getString(4));
                row.setGrossAmount(cursor.isNull(5) ? null : Double.valueOf(cursor.getDouble(5)));
                row.setTaxableValue(cursor.isNull(6) ? null : Double.valueOf(cursor.getDouble(6)));
                row.setRoundedAmount(cursor.isNull(7) ? null : Double.valueOf(cursor.getDouble(7)));
                row.setTransactionId(cursor.isNull(8) ? null : cursor.getString(8));
                row.setTax(cursor.isNull(9) ? null : Double.valueOf(cursor.getDouble(9)));
                // roundedOff is null when no ledger row for the fixed account joined to the
                // transaction.
                row.setRoundedOff(cursor.isNull(10) ? null : Double.valueOf(cursor.getDouble(10)));
                row.setOtherCharges(cursor.isNull(11) ? null : Double.valueOf(cursor.getDouble(11)));
                row.setAdditionalValue(cursor.isNull(12) ? null : Double.valueOf(cursor.getDouble(12)));
                row.setIgst(cursor.isNull(13) ? null : Double.valueOf(cursor.getDouble(13)));
                row.setCgst(cursor.isNull(14) ? null : Double.valueOf(cursor.getDouble(14)));
                // Mapping is by index, so the 'stgst' alias in the SQL still lands in setSgst.
                // Renaming that alias changes nothing here.
                row.setSgst(cursor.isNull(15) ? null : Double.valueOf(cursor.getDouble(15)));
                row.setUtgst(cursor.isNull(16) ? null : Double.valueOf(cursor.getDouble(16)));
                if (!cursor.isNull(17)) {
                    cess = cursor.getDouble(17);
                }
                row.setCess(cess);
                list.add(row);
            }
        } finally {
            // The cursor closes and the query is released whether mapping completes or throws.
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Sums ledger amounts with amountType 0 for account uid, dated strictly before date, so
     * entries on the date itself are excluded. For example, entries of 100 and 50 dated earlier
     * return 150.0. A null date or uid binds NULL and matches nothing.
     */
    @Override
    public final Double getBadgeRateByCode(String uid, Date date) {
        BoundQuery query = BoundQuery.acquire(2,
                "select sum(ledgerAccounts.amount) from ledgerAccounts  where ledgerAccounts.transactionDate<?  and ledgerAccounts.amountType=0 and ledgerAccounts.accountId =? ");
        String dateText = DateConverter.dateToString(date);
        if (dateText == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, dateText);
        }
        if (uid == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, uid);
        }
        AppDatabase db = database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(db, query, false);
        try {
            // An aggregate with no group by always yields one row. The result is therefore null
            // when SUM found no matching entries and returned NULL, and otherwise that sum as a
            // Double.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Double.valueOf(cursor.getDouble(0)) : null;
        } finally {
            cursor.close();
            // The query is released after the return value is computed, since finally runs before
            // the method actually returns.
            query.release();
        }
    }
}
