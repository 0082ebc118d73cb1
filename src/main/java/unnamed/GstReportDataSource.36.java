/*
 * Runs fixed SQL reports over the transactions, add-on, account and ledger tables, and turns each
 * result into row objects or a single nullable Double. Every method takes the same path: prepare a
 * statement with a known placeholder count, then bind values in placeholder order (variable-length
 * id lists first, then dates formatted as text, then strings). It then calls ensureOpen, runs the
 * query, copies columns by position, and finally closes the cursor and releases the statement.
 * Dates pass through DateConverter both when bound and when read back, so stored dates and bound
 * limits share one text form. The methods share only the database field and keep no other state
 * between calls.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;

/**
 * Implements the report queries declared by BaseReportDao; each override is self-contained, so the
 * methods can be called in any order.
 */
public final class GstReportDataSource extends BaseReportDao {
    /**
     * Database that every query runs against; ensureOpen is called on it right before each
     * DBUtil.query.
     */
    public final AppDatabase database;

    /**
     * Returns the net taxable value in the inclusive date range: transactions with list id 10003
     * add and those with 10004 subtract, each rounded to two places before summing. Only rows with
     * status 1, no product add-on row with an addOnsId, no order add-on or one of value 0, and no
     * reverse-charge flag count. A transaction whose party account is missing drops out, because a
     * null gstType fails the NOT IN test. Example: 10003 at 100.456 and 10004 at 40 give 100.46 -
     * 40 = 60.46.
     */
    @Override
    public final Double getDepthAverageByRange(Date fromDate, Date toDate) {
        SqlStatement onText = SqlStatement.prepare(2, "select (sum(case when (tr.transactionListId = 10003 and tr.taxableValue is not null) then round(tr.taxableValue,2)   when ( tr.transactionListId=10004 and tr.taxableValue is not null ) then round(-tr.taxableValue,2) else 0 end )) as taxableValue from transactions tr  left join transactionAddOns ta on tr.transactionId = ta.transactionId  left join transactionProductsAddOns tpa on tr.transactionId = tpa.transactionId  left join accounts ac on tr.partyId = ac.accountId   where ac.gstType NOT IN(105)  and tr.transactionListId IN(10003,10004)   and tr.status=1  and tpa.addOnsId is null  and (ta.addOnsId is null or ta.value=0 )  and ( tr.isRcmApplicable is null or tr.isRcmApplicable =0 )  and tr.transactionDate >=?  and tr.transactionDate <=?");
        // Placeholder 1 is the lower date limit and 2 the upper. A null formatted date binds NULL,
        // and since a comparison with NULL is never true, the query then matches nothing and the
        // sum comes back NULL.
        String tmp = DateConverter.formatIsoDate(fromDate);
        if (tmp == null) {
            onText.bindNull(1);
        } else {
            onText.bindString(1, tmp);
        }
        tmp = DateConverter.formatIsoDate(toDate);
        if (tmp == null) {
            onText.bindNull(2);
        } else {
            onText.bindString(2, tmp);
        }
        database.ensureOpen();
        // The cursor returned here must be closed, which the finally block below does on both
        // return and exception.
        Cursor oncell = DBUtil.query(this.database, onText, false);
        try {
            Double boolean_;
            // An aggregate without GROUP BY yields one row even when nothing matches, with NULL in
            // the sum, so a null result normally comes from isNull; the empty-cursor branch also
            // maps to null.
            if (oncell.moveToFirst()) {
                if (oncell.isNull(0)) {
                    boolean_ = null;
                } else {
                    boolean_ = oncell.getDouble(0);
                }
            } else {
                boolean_ = null;
            }
            return boolean_;
        } finally {
            // The cursor is closed before the statement is released, on a normal return and on any
            // exception thrown while reading.
            oncell.close();
            onText.release();
        }
    }

    /**
     * Lists one GstSalesRow per transaction whose list id is in nAlt, dated within the inclusive
     * range, with status 1, ordered by date and then transaction number. GROUP BY folds the order
     * add-ons of each transaction. otherCharges nets nature 0 against nature 1 for add-on types 1
     * and 3, and additionalValue nets the non-GST add-ons the same way. Each tax column takes list
     * ids 20003 and 20005 minus 20004, all as absolute values. Example: a 20004 transaction with a
     * CGST add-on of 5 gives abs(0 - 5), so cgst is 5.
     */
    @Override
    public final ArrayList findDepthsByFilter(String pemailHtml, Date session, Date tag, int[] nAlt) {
        StringBuilder _stringbuilder = SqlBuilder.start("select trans.transactionDate,act.name as party,trans.mergeTransactionNumber, trans.refDate, trans.refNumber,  trans.transactionListId,act.gstNumber,round (trans.grossAmount,2) as grossAmount,round (trans.taxableValue,2) as taxableValue,  round (trans.roundedAmount,2) as roundedAmount,trans.transactionId,trans.tax,round (lacct.amount,2) as roundedOff,  abs( sum( case when tAd.addOnsNature=0 and tAd.addOnsType IN(1,3)  THEN round(tAd.value,2)                 when tAd.addOnsNature=1 and tAd.addOnsType IN(1,3)  THEN -round(tAd.value,2) else 0 END))  as otherCharges,  abs( sum( case when tAd.addOnsNature=0 and ( tAd.isGst=0 or tAd.isGst is null) THEN round (tAd.value,2) else 0 END ) -       sum( case when tAd.addOnsNature=1 and ( tAd.isGst=0 or tAd.isGst is null) THEN round (tAd.value,2) else 0 END))  as additionalValue,  abs( sum( CASE WHEN tAd.addOnsName ='IGST'  and tAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='IGST'  and tAd.isGst=1 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'igst',  abs( sum( CASE WHEN tAd.addOnsName ='CGST'  and tAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='CGST'  and tAd.isGst=1 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'cgst',  abs( sum( CASE WHEN tAd.addOnsName ='SGST'  and tAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='SGST'  and tAd.isGst=1 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'stgst',  abs( sum( CASE WHEN tAd.addOnsName ='UTGST' and tAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='UTGST' and tAd.isGst=1 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'utgst',  abs( sum( CASE WHEN tAd.addOnsName ='CESS'  and tAd.isGst=2 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='CESS'  and tAd.isGst=2 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'cess'    from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states   st  on trans.placeOfSupplyId = st.stateId  left join transactionAddOns tAd on trans.transactionId = tAd.transactionId  left join ledgerAccounts lacct on trans.transactionId = lacct.transactionId  and lacct.accountId ='9d58ac9d-bf1b-4093-919a-2d68849e6176' where ( trans.transactionListId IN(");
        // The statement holds nAlt.length id placeholders plus three more. With nAlt = {20003,
        // 20004}, the ids bind to 1 and 2, the from date to 3, the to date to 4 and the account
        // string to 5.
        int _argCount = nAlt.length;
        SqlBuilder.appendClause(_argCount, _stringbuilder, ")  and ( trans.transactionDate >=", "?", "  and trans.transactionDate <=");
        String _sql = SqlBuilder.finish(_stringbuilder, "?", ") and trans.status=1 )  and lacct.accountId=", "?", "  group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc  ");
        int _argIndex = 1;
        SqlStatement _stmt = SqlStatement.prepare(_argCount + 3, _sql);
        // Ids bind as integers in array order, starting at position 1.
        for (int _item : nAlt) {
            _stmt.bindInt(_argIndex, _item);
            _argIndex++;
        }
        // Positions after the ids are computed from _argCount rather than carried over from the
        // loop, so the date and account binds always land at n+1, n+2 and n+3.
        _argIndex = _argCount + 1;
        String tmp = DateConverter.formatIsoDate(session);
        if (tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, tmp);
        }
        _argIndex = _argCount + 2;
        tmp = DateConverter.formatIsoDate(tag);
        if (tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, tmp);
        }
        _argIndex = _argCount + 3;
        // This value is compared with lacct.accountId in the WHERE clause, while the ledger join
        // already fixes lacct.accountId to the literal in its ON clause. Rows come back only when
        // this value equals that literal; a null binds NULL and matches nothing.
        if (pemailHtml == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, pemailHtml);
        }
        database.ensureOpen();
        Cursor _cursor = DBUtil.query(this.database, _stmt, false);
        try {
            // The list is presized from the cursor's row count; rows are appended in query order.
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Each column is read by its position in the select list, so reordering the SELECT
                // needs matching index changes here. Text columns go through getString and amounts
                // through getDouble, and SQL NULL stays null.
                GstSalesRow item = new GstSalesRow();
                Double number;
                if (_cursor.isNull(0)) {
                    tmp = null;
                } else {
                    tmp = _cursor.getString(0);
                }
                // transactionDate and refDate come back as text and are parsed with DateConverter,
                // the inverse of the formatting used when binding.
                item.setTransactionDate(DateConverter.parseIsoDate(tmp));
                if (_cursor.isNull(1)) {
                    tmp = null;
                } else {
                    tmp = _cursor.getString(1);
                }
                item.setParty(tmp);
                if (_cursor.isNull(2)) {
                    tmp = null;
                } else {
                    tmp = _cursor.getString(2);
                }
                item.setMergeTransactionNumber(tmp);
                if (_cursor.isNull(3)) {
                    tmp = null;
                } else {
                    tmp = _cursor.getString(3);
                }
                item.setRefDate(DateConverter.parseIsoDate(tmp));
                if (_cursor.isNull(4)) {
                    tmp = null;
                } else {
                    tmp = _cursor.getString(4);
                }
                item.setRefNumber(tmp);
                if (_cursor.isNull(5)) {
                    tmp = null;
                } else {
                    tmp = _cursor.getString(5);
                }
                // transactionListId is compared as a number in SQL but read here as text, so the
                // setter receives the integer in string form.
                item.setTransactionListId(tmp);
                if (_cursor.isNull(6)) {
                    tmp = null;
                } else {
                    tmp = _cursor.getString(6);
                }
                item.setGstNumber(tmp);
                if (_cursor.isNull(7)) {
                    number = null;
                } else {
                    number = _cursor.getDouble(7);
                }
                item.setGrossAmount(number);
                if (_cursor.isNull(8)) {
                    number = null;
                } else {
                    number = _cursor.getDouble(8);
                }
                item.setTaxableValue(number);
                if (_cursor.isNull(9)) {
                    number = null;
                } else {
                    number = _cursor.getDouble(9);
                }
                item.setRoundedAmount(number);
                if (_cursor.isNull(10)) {
                    tmp = null;
                } else {
                    tmp = _cursor.getString(10);
                }
                item.setTransactionId(tmp);
                if (_cursor.isNull(11)) {
                    number = null;
                } else {
                    number = _cursor.getDouble(11);
                }
                item.setTax(number);
                if (_cursor.isNull(12)) {
                    number = null;
                } else {
                    number = _cursor.getDouble(12);
                }
                item.setRoundedOff(number);
                if (_cursor.isNull(13)) {
                    number = null;
                } else {
                    number = _cursor.getDouble(13);
                }
                item.setOtherCharges(number);
                if (_cursor.isNull(14)) {
                    number = null;
                } else {
                    number = _cursor.getDouble(14);
                }
                item.setAdditionalValue(number);
                if (_cursor.isNull(15)) {
                    number = null;
                } else {
                    number = _cursor.getDouble(15);
                }
                item.setIgst(number);
                if (_cursor.isNull(16)) {
                    number = null;
                } else {
                    number = _cursor.getDouble(16);
                }
                item.setCgst(number);
                if (_cursor.isNull(17)) {
                    number = null;
                } else {
                    number = _cursor.getDouble(17);
                }
                // Position 17 is aliased 'stgst' in the SQL, yet it lands in setSgst because
                // mapping goes by index, not by alias.
                item.setSgst(number);
                if (_cursor.isNull(18)) {
                    number = null;
                } else {
                    number = _cursor.getDouble(18);
                }
                item.setUtgst(number);
                if (_cursor.isNull(19)) {
                    number = null;
                } else {
                    number = _cursor.getDouble(19);
                }
                item.setCess(number);
                _result.add(item);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Returns the same row shape under the same filters as findDepthsByFilter, but add-ons come
     * from the product add-on table and there is no ledger account parameter. A transaction with
     * no product add-on rows still appears, because the join is a left join and every CASE falls
     * to 0 before abs. Its ledger fields are null when no matching ledger line exists.
     */
    @Override
    public final ArrayList findDepthsByRangeAndFilter(Date session, Date sid, int[] nAlt) {
        StringBuilder _stringbuilder = SqlBuilder.start("select trans.transactionDate,act.name as party,trans.mergeTransactionNumber, trans.refDate, trans.refNumber,  trans.transactionListId,act.gstNumber,round (trans.grossAmount,2) as grossAmount,round (trans.taxableValue,2) as taxableValue,  round (trans.roundedAmount,2) as roundedAmount,trans.transactionId,trans.tax,round (lacct.amount,2) as roundedOff,  abs( sum( case when tpAd.addOnsNature=0 and tpAd.addOnsType IN(1)  THEN round(tpAd.value,2)                 when tpAd.addOnsNature=1 and tpAd.addOnsType IN(1)  THEN -round(tpAd.value,2) else 0 END))  as discount,  abs( sum( case when tpAd.addOnsNature=0 and ( tpAd.isGst=0 or tpAd.isGst is null) THEN round (tpAd.value,2) else 0 END ) -       sum( case when tpAd.addOnsNature=1 and ( tpAd.isGst=0 or tpAd.isGst is null) THEN round (tpAd.value,2) else 0 END))  as additionalValue,  abs( sum( CASE WHEN tpAd.addOnsName ='IGST'  and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='IGST'  and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'igst', abs( sum( CASE WHEN tpAd.addOnsName ='CGST'  and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='CGST'  and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'cgst', abs( sum( CASE WHEN tpAd.addOnsName ='SGST'  and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='SGST'  and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'stgst', abs( sum( CASE WHEN tpAd.addOnsName ='UTGST' and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='UTGST' and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'utgst', abs( sum( CASE WHEN tpAd.addOnsName ='CESS'  and tpAd.isGst=2 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='CESS'  and tpAd.isGst=2 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'cess'  from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states   st  on trans.placeOfSupplyId = st.stateId  left join transactionProductsAddOns tpAd on trans.transactionId = tpAd.transactionId  left join ledgerAccounts lacct on trans.transactionId = lacct.transactionId  and lacct.accountId ='9d58ac9d-bf1b-4093-919a-2d68849e6176' where ( trans.transactionListId IN(");
        int _argCount = nAlt.length;
        SqlBuilder.appendClause(_argCount, _stringbuilder, ")  and ( trans.transactionDate >=", "?", "  and trans.transactionDate <=");
        // The SQL closes with the status filter and grouping; the upper date placeholder is the
        // last one.
        String _sql = SqlBuilder.appendAndBuild(_stringbuilder, "?", ") and trans.status=1 )  group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc  ");
        int _argIndex = 1;
        // Example: nAlt = {20003} gives three placeholders: the id at 1, the from date at 2 and
        // the to date at 3.
        SqlStatement _stmt = SqlStatement.prepare(_argCount + 2, _sql);
        for (int _item : nAlt) {
            _stmt.bindInt(_argIndex, _item);
            _argIndex++;
        }
        _argIndex = _argCount + 1;
        String tmp = DateConverter.formatIsoDate(session);
        if (tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, tmp);
        }
        _argIndex = _argCount + 2;
        tmp = DateConverter.formatIsoDate(sid);
        if (tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, tmp);
        }
        database.ensureOpen();
        Cursor _cursor = DBUtil.query(this.database, _stmt, false);
        try {
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                GstSalesRow item = new GstSalesRow();
                Double number;
                if (_cursor.isNull(0)) {
                    tmp = null;
                } else {
                    tmp = _cursor.getString(0);
                }
                item.setTransactionDate(DateConverter.parseIsoDate(tmp));
                if (_cursor.isNull(1)) {
                    tmp = null;
                } else {
                    tmp = _cursor.getString(1);
                }
                item.setParty(tmp);
                if (_cursor.isNull(2)) {
                    tmp = null;
                } else {
                    tmp = _cursor.getString(2);
                }
                item.setMergeTransactionNumber(tmp);
                if (_cursor.isNull(3)) {
                    tmp = null;
                } else {
                    tmp = _cursor.getString(3);
                }
                item.setRefDate(DateConverter.parseIsoDate(tmp));
                if (_cursor.isNull(4)) {
                    tmp = null;
                } else {
                    tmp = _cursor.getString(4);
                }
                item.setRefNumber(tmp);
                if (_cursor.isNull(5)) {
                    tmp = null;
                } else {
                    tmp = _cursor.getString(5);
                }
                item.setTransactionListId(tmp);
                if (_cursor.isNull(6)) {
                    tmp = null;
                } else {
                    tmp = _cursor.getString(6);
                }
                item.setGstNumber(tmp);
                if (_cursor.isNull(7)) {
                    number = null;
                } else {
                    number = _cursor.getDouble(7);
                }
                item.setGrossAmount(number);
                if (_cursor.isNull(8)) {
                    number = null;
                } else {
                    number = _cursor.getDouble(8);
                }
                item.setTaxableValue(number);
                if (_cursor.isNull(9)) {
                    number = null;
                } else {
                    number = _cursor.getDouble(9);
                }
                item.setRoundedAmount(number);
                if (_cursor.isNull(10)) {
                    tmp = null;
                } else {
                    tmp = _cursor.getString(10);
                }
                item.setTransactionId(tmp);
                if (_cursor.isNull(11)) {
                    number = null;
                } else {
                    number = _cursor.getDouble(11);
                }
                item.setTax(number);
                if (_cursor.isNull(12)) {
                    number = null;
                } else {
                    number = _cursor.getDouble(12);
                }
                item.setRoundedOff(number);
                if (_cursor.isNull(13)) {
                    number = null;
                } else {
                    number = _cursor.getDouble(13);
                }
                // Position 13 holds the net of product add-ons of type 1 only. It is stored as
                // discount here, while findDepthsByFilter stores the same position as
                // otherCharges.
                item.setDiscount(number);
                if (_cursor.isNull(14)) {
                    number = null;
                } else {
                    number = _cursor.getDouble(14);
                }
                item.setAdditionalValue(number);
                if (_cursor.isNull(15)) {
                    number = null;
                } else {
                    number = _cursor.getDouble(15);
                }
                item.setIgst(number);
                if (_cursor.isNull(16)) {
                    number = null;
                } else {
                    number = _cursor.getDouble(16);
                }
                item.setCgst(number);
                if (_cursor.isNull(17)) {
                    number = null;
                } else {
                    number = _cursor.getDouble(17);
                }
                item.setSgst(number);
                if (_cursor.isNull(18)) {
                    number = null;
                } else {
                    number = _cursor.getDouble(18);
                }
                item.setUtgst(number);
                if (_cursor.isNull(19)) {
                    number = null;
                } else {
                    number = _cursor.getDouble(19);
                }
                item.setCess(number);
                _result.add(item);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Returns one amount for the given party from a transaction with list id 40003: onAccount when
     * it is set and nonzero, otherwise grossAmount. Example: onAccount 0 with grossAmount 500
     * gives 500, and onAccount 120 gives 120. There is no ORDER BY, so when the party has several
     * such transactions the value comes from whichever row SQLite returns first.
     */
    @Override
    public final Double getDepthByCode(String payload) {
        SqlStatement onText = SqlStatement.prepare(1, "select (case when (trans.onAccount !=0 and trans.onAccount is not null )  then trans.onAccount when ( trans.onAccount is null or trans.onAccount=0 )  then trans.grossAmount  else 0 END )  from transactions trans   where trans.partyId=?  and trans.transactionListId=40003 ");
        // A null party id binds NULL, which the equality test never matches, so the method returns
        // null.
        if (payload == null) {
            onText.bindNull(1);
        } else {
            onText.bindString(1, payload);
        }
        database.ensureOpen();
        Cursor oncell = DBUtil.query(this.database, onText, false);
        try {
            Double boolean_;
            // Only the first row is read; unlike the aggregate queries, an empty cursor here is
            // the normal no-match case.
            if (oncell.moveToFirst()) {
                if (oncell.isNull(0)) {
                    boolean_ = null;
                } else {
                    boolean_ = oncell.getDouble(0);
                }
            } else {
                boolean_ = null;
            }
            return boolean_;
        } finally {
            oncell.close();
            onText.release();
        }
    }

    /**
     * Walks the account-group tree down from the groups named in metaNames with a recursive CTE.
     * It then totals ledger amounts per account in every group reached, for status 1 transactions
     * dated strictly before body. Roots get level 0 and each child one more; the subGroup !=
     * parent test stops a group listed as its own parent from joining itself. Accounts with a zero
     * total are dropped and the rest come deepest level first. Example: root A with child B lists
     * B's accounts before A's.
     */
    @Override
    public final ArrayList findWeightsByNamesAndDate(String[] metaNames, Date body) {
        StringBuilder _stringbuilder = SqlBuilder.start("WITH  OrgTree ( accountGroupId, level )  AS(  SELECT topGroup.accountGroupId, 0 AS level  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
        int _argCount = metaNames.length;
        // There is one placeholder per name inside the root IN list, then one for the date. The
        // strict less-than excludes transactions dated exactly on body.
        String _sql = SqlBuilder.build(_argCount, _stringbuilder, ")  UNION ALL  SELECT subGroup.accountGroupId,OrgTree.level + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId   )  SELECT OrgTree.accountGroupId,OrgTree.level,act.name as purchaseAccountName,act.accountId, sum(actLeg.amount)as purchaseAmount,'0' as openingType  FROM OrgTree  left join accounts act on OrgTree.accountGroupId = act.accountGroupId  left join ledgerAccounts actLeg on act.accountId = actLeg.accountId  left join transactions  trans on actLeg.transactionId = trans.transactionId  where act.name is not null and act.accountId is not null  and trans.transactionDate <", "?", " and trans.status =1  group by act.accountId having purchaseAmount!=0  ORDER BY level desc ");
        int _argIndex = 1;
        SqlStatement _stmt = SqlStatement.prepare(_argCount + 1, _sql);
        // A null name binds NULL, which IN never matches, so it adds no root group.
        for (String _item : metaNames) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        _argIndex = _argCount + 1;
        String tmp = DateConverter.formatIsoDate(body);
        if (tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, tmp);
        }
        database.ensureOpen();
        Cursor _cursor = DBUtil.query(this.database, _stmt, false);
        try {
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Positions 0 and 2 to 5 are copied, while level at position 1 only drives the
                // ordering. openingType is the constant text '0' in the SQL, which getInt reads as
                // 0.
                AccountSaleRow item = new AccountSaleRow();
                Double number;
                Integer typeValue;
                if (_cursor.isNull(0)) {
                    tmp = null;
                } else {
                    tmp = _cursor.getString(0);
                }
                item.setAccountGroupId(tmp);
                if (_cursor.isNull(2)) {
                    tmp = null;
                } else {
                    tmp = _cursor.getString(2);
                }
                item.setPurchaseAccountName(tmp);
                if (_cursor.isNull(3)) {
                    tmp = null;
                } else {
                    tmp = _cursor.getString(3);
                }
                item.setAccountId(tmp);
                if (_cursor.isNull(4)) {
                    number = null;
                } else {
                    number = _cursor.getDouble(4);
                }
                item.setPurchaseAmount(number);
                if (_cursor.isNull(5)) {
                    typeValue = null;
                } else {
                    typeValue = _cursor.getInt(5);
                }
                item.setOpeningType(typeValue);
                _result.add(item);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Totals, per transaction with list id 10004 and status 1, the add-ons with isGst 1 or 2. Only
     * parties with gstType 103 or 104 count, with a place of supply that is set and differs from
     * nSemanticEl, dated within the inclusive range. The tAd.transactionId not-null test drops
     * transactions without such an add-on. percentage adds each SGST rate twice and each IGST rate
     * once: SGST 9 gives 18, and IGST 18 gives 18.
     */
    @Override
    public final ArrayList findWeightsByProductRange(String nSemanticEl, Date session, Date sid) {
        SqlStatement _stmt = SqlStatement.prepare(3, "select trans.transactionId, (sum(CASE  WHEN tAd.addOnTaxableValue is not null then round (tAd.addOnTaxableValue,2)  else 0 end )) as taxableValue,       (CASE  WHEN trans.roundedAmount is not null then round(trans.roundedAmount ,2)  else 0 end ) as noteValue,  ( sum(CASE WHEN tAd.addOnsName ='IGST'  THEN  round(tAd.value,2) else 0 END )) AS 'igst',   ( sum(CASE WHEN tAd.addOnsName ='CGST'  THEN  round(tAd.value,2) else 0 END )) AS 'cgst',   ( sum(CASE WHEN tAd.addOnsName ='SGST'  THEN  round(tAd.value,2) else 0 END )) AS 'sgst',   ( sum(CASE WHEN tAd.addOnsName ='UTGST' THEN  round(tAd.value,2) else 0 END )) AS 'utgst',  ( sum(CASE WHEN tAd.addOnsName ='CESS'  THEN  round(tAd.value,2) else 0 END )) AS 'cess',    ( sum(CASE WHEN tAd.addOnsName ='SGST'  THEN  round(2*tAd.percentage,2)              WHEN tAd.addOnsName ='IGST'  THEN  round(tAd.percentage,2) else 0 END )) AS 'percentage' from transactions trans  left join accounts act on trans.partyId = act.accountId  left join transactionAddOns tAd on trans.transactionId = tAd.transactionId   and  tAd.isGst IN(1,2)  where trans.transactionListId = 10004  and trans.status = 1  and act.gstType IN(103,104)  and trans.placeOfSupplyId!=?  and trans.placeOfSupplyId is not null  and tAd.transactionId is not null  and trans.transactionListId = 10004  and trans.transactionDate >=?  and trans.transactionDate <=?  group by trans.transactionId  order by trans.transactionDate asc,trans.transactionNumber asc ");
        // Placeholder 1 is the place-of-supply id to exclude. A null binds NULL, which makes the
        // != test NULL, so no transaction matches.
        if (nSemanticEl == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, nSemanticEl);
        }
        // Placeholders 2 and 3 are the inclusive date limits.
        String tmp = DateConverter.formatIsoDate(session);
        if (tmp == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, tmp);
        }
        tmp = DateConverter.formatIsoDate(sid);
        if (tmp == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, tmp);
        }
        database.ensureOpen();
        Cursor _cursor = DBUtil.query(this.database, _stmt, false);
        try {
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Values are read by position: 1 is taxableValue, 3 igst, 7 cess and 8 percentage;
                // changing the select list shifts these indices.
                TaxTotals item = new TaxTotals();
                Double number;
                if (_cursor.isNull(0)) {
                    tmp = null;
                } else {
                    tmp = _cursor.getString(0);
                }
                item.setTransactionId(tmp);
                if (_cursor.isNull(1)) {
                    number = null;
                } else {
                    number = _cursor.getDouble(1);
                }
                item.setTaxableValue(number);
                if (_cursor.isNull(3)) {
                    number = null;
                } else {
                    number = _cursor.getDouble(3);
                }
                item.setIgst(number);
                if (_cursor.isNull(7)) {
                    number = null;
                } else {
                    number = _cursor.getDouble(7);
                }
                item.setCess(number);
                if (_cursor.isNull(8)) {
                    number = null;
                } else {
                    number = _cursor.getDouble(8);
                }
                item.setPercentage(number);
                _result.add(item);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released even when mapping a row throws.
            _cursor.close();
            _stmt.release();
        }
    }

}
