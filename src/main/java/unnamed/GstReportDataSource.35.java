/*
 * Runs read-only report queries against the database and turns each result row into a plain row
 * object. Every method follows the same path: it builds or picks an SQL string and binds
 * parameters by 1-based position. It then asserts it is not inside a suspending transaction, opens
 * a cursor through QueryRunner and copies columns into setters by index. Dates cross into and out
 * of SQL as strings produced and parsed by DateConverter. Where an id array feeds an IN(...) list,
 * one "?" is emitted per element, so every parameter after that list moves by the array's length.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;

/**
 * Implements the report lookups declared by BaseReportDao; the only state is the database handle,
 * so calls do not depend on each other or on call order.
 */
public final class GstReportDataSource extends BaseReportDao {

    /**
     * Database every query in this class runs against; it is also the object checked by
     * assertNotSuspendingTransaction before each cursor is opened.
     */
    public final AppDatabase2 database;

    @Override
    public final ArrayList<OutstandingRow> findHeightsByCodeAndFilter(String partyId,
            int[] transactionListIds, Date date) {
        // The two "?" inside the SUM limit which paying transactions (trans2) count, and they
        // appear before the IN list, so they take bind positions 1 and 2. A ledger line joins only
        // when its refTId points at trans and isAgainstRef is 1.
        final StringBuilder _builder2 = QueryStrings.newBuilder("SELECT trans.mergeTransactionNumber,trans.transactionDate,ledgers.amountType, trans.transactionListId,trans.transactionId, ( ( case when trans.roundedAmount is not null and trans.OnCredit is null   then trans.roundedAmount when trans.roundedAmount is not null and trans.OnCredit is not null  then trans.OnCredit else 0 END  )-  (sum (case when (ledgers.amount >0  and trans2.status ==1 and trans2.transactionDate<=? ) then ledgers.amount  when ( ledgers.amount < 0 and trans2.status ==1 and trans2.transactionDate<=? )  then ledgers.amount else 0 END )) )   as outStandingAmount  from transactions trans  left join transactionLedgers ledgers on trans.transactionId =  ledgers.refTId  and (ledgers.isAgainstRef==1 )  left join ledgerAccounts ledgerAct on trans.transactionId =  ledgerAct.transactionId  and ledgerAct.accountId = trans.partyId  left join transactions trans2 on ledgers.transactionId = trans2.transactionId  where trans.transactionListId IN(");
        // one placeholder per transaction list id inside IN(...)
        QueryStrings.appendPlaceholdersThen(transactionListIds.length, _builder2, ")  and trans.partyId =", "?", "   and trans.transactionDate <=");
        // Appends the cutoff-date placeholder and the status filter. HAVING then drops any
        // transaction whose outstanding amount is exactly 0, so fully settled transactions never
        // reach the result.
        final String _sql2 = QueryStrings.appendAndBuild(_builder2, "?",
                "  and trans.status =1  group by trans.transactionId having outStandingAmount!=0  order by trans.transactionDate,trans.transactionNumber ");
        // Parameter count is two SUM dates, one per list id, the party and the final cutoff. With
        // two list ids this is 6: positions 1 and 2 are dates, 3 and 4 are ids, 5 is the party and
        // 6 is the date.
        final SqlStatement _stmt2 = SqlStatement.acquire(4+transactionListIds.length, _sql2);
        int _argIndex2 = 1;
        // If the converter yields null, the slot is bound as SQL NULL. Comparisons with NULL are
        // never true, so no ledger line is subtracted and the final date filter removes every row,
        // leaving an empty list.
        final String _tmp2 = DateConverter.dateToString(date);
        if (_tmp2 == null) {
            _stmt2.bindNull(_argIndex2);
        } else {
            _stmt2.bindString(_argIndex2, _tmp2);
        }
        // The same cutoff value must be bound again, because each "?" is a separate slot even when
        // the value repeats.
        _argIndex2 = 2;
        final String _tmp_12 = DateConverter.dateToString(date);
        if (_tmp_12 == null) {
            _stmt2.bindNull(_argIndex2);
        } else {
            _stmt2.bindString(_argIndex2, _tmp_12);
        }
        _argIndex2 = 3;
        // Ids fill positions 3 through 2+n, in array order, as integers. An empty array leaves
        // IN() with no placeholders.
        for (int _item2 : transactionListIds) {
            _stmt2.bindLong(_argIndex2, _item2);
            _argIndex2++;
        }
        // Set explicitly to the slot that follows the id list. A null partyId binds NULL, and
        // trans.partyId = NULL matches nothing, so the result is empty.
        _argIndex2 = 3+transactionListIds.length;
        if (partyId == null) {
            _stmt2.bindNull(_argIndex2);
        } else {
            _stmt2.bindString(_argIndex2, partyId);
        }
        // The last slot is the cutoff for the outer transaction's own date, the third binding of
        // the same date.
        _argIndex2 = 4+transactionListIds.length;
        final String _tmp_22 = DateConverter.dateToString(date);
        if (_tmp_22 == null) {
            _stmt2.bindNull(_argIndex2);
        } else {
            _stmt2.bindString(_argIndex2, _tmp_22);
        }
        // Runs before the cursor is opened, as in every query method here.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor2 = QueryRunner.query(database, _stmt2, false);
        try {
            // Sizes the list to the cursor's row count, so filling it never has to grow it.
            final ArrayList<OutstandingRow> _result2 = new ArrayList<OutstandingRow>(_cursor2.getCount());
            while(_cursor2.moveToNext()) {
                final OutstandingRow _item_12;
                _item_12 = new OutstandingRow();
                final String _tmp_3;
                // Columns are read by position in the SELECT order: 0 number, 1 date, 2
                // amountType, 3 list id, 4 transaction id, 5 outstanding. Reordering the SELECT
                // silently shifts values into the wrong setters.
                if (_cursor2.isNull(0)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor2.getString(0);
                }
                _item_12.setMergeTransactionNumber(_tmp_3);
                final Date _tmp_4;
                String _tmp2_3 = null;
                if (_cursor2.isNull(1)) {
                    _tmp2_3 = null;
                } else {
                    _tmp2_3 = _cursor2.getString(1);
                }
                _tmp_4 = DateConverter.stringToDate(_tmp2_3);
                _item_12.setTransactionDate(_tmp_4);
                final Integer _tmp3_3;
                // amountType is a plain column of a grouped query, so it comes from one of the
                // joined ledger rows. It is null when no against-reference line matched.
                if (_cursor2.isNull(2)) {
                    _tmp3_3 = null;
                } else {
                    _tmp3_3 = _cursor2.getInt(2);
                }
                _item_12.setAmountType(_tmp3_3);
                final String _tmp_5;
                // The list id was bound as an integer but is read back as text; the cursor
                // converts the stored value to a string.
                if (_cursor2.isNull(3)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor2.getString(3);
                }
                _item_12.setTransactionListId(_tmp_5);
                final String _tmp_6;
                if (_cursor2.isNull(4)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor2.getString(4);
                }
                _item_12.setTransactionId(_tmp_6);
                final Double _tmp_7;
                if (_cursor2.isNull(5)) {
                    // The CASE branches all fall back to 0, so the computed value is not NULL.
                    // HAVING excludes 0, so every returned row carries a nonzero amount, which may
                    // be negative when payments exceed the base.
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor2.getDouble(5);
                }
                _item_12.setOutStandingAmount(_tmp_7);
                _result2.add(_item_12);
            }
            return _result2;
        } finally {
            // Cursor and statement are freed here even if a setter or conversion throws mid-loop.
            _cursor2.close();
            _stmt2.release();
        }
    }

    /**
     * Builds one sales row per status 1 transaction of the given list ids, for one party, dated
     * from fromDate to toDate inclusive. Each row carries header fields and add-on totals:
     * discount, other charges and per-tax amounts. The rows are ordered by date, then transaction
     * number.
     */
    @Override
    public final ArrayList<GstSalesRow> findHeightsByProductFilter(String partyId, Date fromDate, Date toDate,
            int[] transactionListIds) {
        // Tax columns subtract the sum for list id 20004 from the sum for 20003 or 20005, then
        // take abs. A transaction has a single list id, so one side is always 0. Example: CGST
        // add-ons 45.5 and 30.25 give 75.75 under 20003 and abs(0-75.75)=75.75 under 20004. CESS
        // needs isGst=2; the other taxes need isGst=1. roundedOff comes from the ledger row for
        // the fixed account id literal.
        final StringBuilder _builder2 = QueryStrings.newBuilder("select trans.transactionDate,act.name as party,trans.mergeTransactionNumber, trans.refDate, trans.refNumber,   trans.transactionListId,act.gstNumber,round (trans.grossAmount,2) as grossAmount,round (trans.taxableValue,2) as taxableValue,  round (trans.roundedAmount,2) as roundedAmount,trans.transactionId,trans.tax,round (lacct.amount,2) as roundedOff,  abs( sum( case when tpAd.addOnsNature=0 and tpAd.addOnsType IN(1)  THEN round(tpAd.value,2)                 when tpAd.addOnsNature=1 and tpAd.addOnsType IN(1)  THEN -round(tpAd.value,2) else 0 END))  as discount,  abs( sum( case when tpAd.addOnsNature=0 and ( tpAd.isGst=0 or tpAd.isGst is null) THEN round (tpAd.value,2) else 0 END ) -       sum( case when tpAd.addOnsNature=1 and ( tpAd.isGst=0 or tpAd.isGst is null) THEN round (tpAd.value,2) else 0 END))  as additionalValue,  abs( sum( CASE WHEN tpAd.addOnsName ='IGST'  and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='IGST'  and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'igst', abs( sum( CASE WHEN tpAd.addOnsName ='CGST'  and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='CGST'  and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'cgst', abs( sum( CASE WHEN tpAd.addOnsName ='SGST'  and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='SGST'  and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'stgst', abs( sum( CASE WHEN tpAd.addOnsName ='UTGST' and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='UTGST' and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'utgst', abs( sum( CASE WHEN tpAd.addOnsName ='CESS'  and tpAd.isGst=2 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='CESS'  and tpAd.isGst=2 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'cess'  from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states   st  on trans.placeOfSupplyId = st.stateId  left join transactionProductsAddOns tpAd on trans.transactionId = tpAd.transactionId  left join ledgerAccounts lacct on trans.transactionId = lacct.transactionId  and  lacct.accountId ='9d58ac9d-bf1b-4093-919a-2d68849e6176' where ( trans.transactionListId IN(");
        // one placeholder per transaction list id inside IN(...)
        QueryStrings.appendPlaceholdersThen(transactionListIds.length, _builder2, ")  and ( trans.transactionDate >=", "?", "  and trans.transactionDate <=");
        // Appends the date-range placeholders, the status filter and the party placeholder.
        // Grouping by transactionId collapses the joined add-on rows into one row per transaction.
        final String _sql2 = QueryStrings.appendAllAndBuild(_builder2, "?", ") and trans.status=1 )  and trans.partyId=", "?",
                "  group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc  ");
        // Parameters are the n list ids, then fromDate, toDate and partyId. With three ids this is
        // 6, and the party sits at position 6.
        final SqlStatement _stmt2 = SqlStatement.acquire(3+transactionListIds.length, _sql2);
        int _argIndex2 = 1;
        // Unlike the outstanding query, ids come first here because the IN list is the earliest
        // "?" in this SQL.
        for (int _item2 : transactionListIds) {
            _stmt2.bindLong(_argIndex2, _item2);
            _argIndex2++;
        }
        // Lower date bound sits right after the id list. A null conversion binds NULL, and since
        // no comparison with NULL is true, no rows come back.
        _argIndex2 = 1+transactionListIds.length;
        final String _tmp2 = DateConverter.dateToString(fromDate);
        if (_tmp2 == null) {
            _stmt2.bindNull(_argIndex2);
        } else {
            _stmt2.bindString(_argIndex2, _tmp2);
        }
        // Upper date bound is inclusive because the SQL uses <=.
        _argIndex2 = 2+transactionListIds.length;
        final String _tmp_2 = DateConverter.dateToString(toDate);
        if (_tmp_2 == null) {
            _stmt2.bindNull(_argIndex2);
        } else {
            _stmt2.bindString(_argIndex2, _tmp_2);
        }
        // A null partyId binds NULL, which matches no transaction.
        _argIndex2 = 3+transactionListIds.length;
        if (partyId == null) {
            _stmt2.bindNull(_argIndex2);
        } else {
            _stmt2.bindString(_argIndex2, partyId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor2 = QueryRunner.query(database, _stmt2, false);
        try {
            // Empty when nothing matches; never null.
            final ArrayList<GstSalesRow> _result2 = new ArrayList<GstSalesRow>(_cursor2.getCount());
            while(_cursor2.moveToNext()) {
                final GstSalesRow _item_12;
                _item_12 = new GstSalesRow();
                final Date _tmp_3;
                String _tmp2_3 = null;
                // Mapping is positional over 20 columns (0 through 19). Aliases in the SQL play no
                // part in which setter receives a value.
                if (_cursor2.isNull(0)) {
                    _tmp2_3 = null;
                } else {
                    _tmp2_3 = _cursor2.getString(0);
                }
                _tmp_3 = DateConverter.stringToDate(_tmp2_3);
                _item_12.setTransactionDate(_tmp_3);
                final String _tmp_4;
                if (_cursor2.isNull(1)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor2.getString(1);
                }
                _item_12.setParty(_tmp_4);
                final String _tmp_5;
                if (_cursor2.isNull(2)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor2.getString(2);
                }
                _item_12.setMergeTransactionNumber(_tmp_5);
                final Date _tmp_6;
                String _tmp3_3 = null;
                if (_cursor2.isNull(3)) {
                    _tmp3_3 = null;
                } else {
                    _tmp3_3 = _cursor2.getString(3);
                }
                _tmp_6 = DateConverter.stringToDate(_tmp3_3);
                // refDate is stored as a string and parsed through the same converter as
                // transactionDate.
                _item_12.setRefDate(_tmp_6);
                final String _tmp_7;
                if (_cursor2.isNull(4)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor2.getString(4);
                }
                _item_12.setRefNumber(_tmp_7);
                final String _tmp_8;
                if (_cursor2.isNull(5)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor2.getString(5);
                }
                // The list id is exposed as text even though it was filtered as an integer.
                _item_12.setTransactionListId(_tmp_8);
                final String _tmp_9;
                if (_cursor2.isNull(6)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor2.getString(6);
                }
                _item_12.setGstNumber(_tmp_9);
                final Double _tmp_10;
                // grossAmount, taxableValue and roundedAmount arrive already rounded to 2 decimals
                // by SQL round().
                if (_cursor2.isNull(7)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor2.getDouble(7);
                }
                _item_12.setGrossAmount(_tmp_10);
                final Double _tmp_11;
                if (_cursor2.isNull(8)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor2.getDouble(8);
                }
                _item_12.setTaxableValue(_tmp_11);
                final Double _tmp_12;
                if (_cursor2.isNull(9)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor2.getDouble(9);
                }
                _item_12.setRoundedAmount(_tmp_12);
                final String _tmp_13;
                if (_cursor2.isNull(10)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor2.getString(10);
                }
                _item_12.setTransactionId(_tmp_13);
                final Double _tmp_14;
                if (_cursor2.isNull(11)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor2.getDouble(11);
                }
                // tax is copied as stored, without the round(...,2) applied to the neighbouring
                // amounts.
                _item_12.setTax(_tmp_14);
                final Double _tmp_15;
                // Null when the transaction has no ledgerAccounts row for the fixed account id
                // matched in the join.
                if (_cursor2.isNull(12)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor2.getDouble(12);
                }
                _item_12.setRoundedOff(_tmp_15);
                final Double _tmp_16;
                // Discount sums only addOnsType 1 add-ons: nature 0 counts as plus, nature 1 as
                // minus, and the total is made absolute. Nature 0 of 100 with nature 1 of 30 gives
                // 70; 20 against 50 gives 30.
                if (_cursor2.isNull(13)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor2.getDouble(13);
                }
                _item_12.setDiscount(_tmp_16);
                final Double _tmp_17;
                // Additional value applies the same plus-minus-abs rule to add-ons whose isGst is
                // 0 or null, that is, non-tax charges.
                if (_cursor2.isNull(14)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor2.getDouble(14);
                }
                _item_12.setAdditionalValue(_tmp_17);
                final Double _tmp_18;
                if (_cursor2.isNull(15)) {
                    _tmp_18 = null;
                } else {
                    _tmp_18 = _cursor2.getDouble(15);
                }
                _item_12.setIgst(_tmp_18);
                final Double _tmp_19;
                if (_cursor2.isNull(16)) {
                    _tmp_19 = null;
                } else {
                    _tmp_19 = _cursor2.getDouble(16);
                }
                _item_12.setCgst(_tmp_19);
                final Double _tmp_20;
                // Column 17 carries the SQL alias 'stgst', but position alone routes it to
                // setSgst.
                if (_cursor2.isNull(17)) {
                    _tmp_20 = null;
                } else {
                    _tmp_20 = _cursor2.getDouble(17);
                }
                _item_12.setSgst(_tmp_20);
                final Double _tmp_21;
                if (_cursor2.isNull(18)) {
                    _tmp_21 = null;
                } else {
                    _tmp_21 = _cursor2.getDouble(18);
                }
                _item_12.setUtgst(_tmp_21);
                final Double _tmp_22;
                // CESS uses isGst=2, unlike the isGst=1 filter on the other four taxes, so a CESS
                // add-on flagged 1 is not counted.
                if (_cursor2.isNull(19)) {
                    _tmp_22 = null;
                } else {
                    _tmp_22 = _cursor2.getDouble(19);
                }
                _item_12.setCess(_tmp_22);
                _result2.add(_item_12);
            }
            return _result2;
        } finally {
            _cursor2.close();
            _stmt2.release();
        }
    }

    /**
     * Returns the name of the top ancestor of one account group. A recursive CTE starts at the
     * given group with Tree 0 and follows parentAccountGroupId upward, adding 1 per step. Sorting
     * by Tree descending with limit 1 keeps the furthest ancestor reached. Example: C with parent
     * B, and B with parent A, yields C:0, B:1, A:2, so A's name is returned. A group whose parent
     * row does not exist returns its own name.
     */
    @Override
    public final String getHeightByCode(String accountGroupId) {
        // The recursive step joins each parent row onto the previous level. The walk ends once a
        // parentAccountGroupId matches no accountGroup row.
        final String _sql2 = "WITH  OrgTree ( accountGroupId, name, parentAccountGroupId, Tree )  AS(  SELECT bottomGroup.accountGroupId, bottomGroup.name, bottomGroup.parentAccountGroupId , 0 AS Tree  FROM accountGroup bottomGroup  WHERE bottomGroup.accountGroupId IN(?)  UNION ALL  SELECT parentGroup.accountGroupId, parentGroup.name, parentGroup.parentAccountGroupId , OrgTree.Tree + 1  FROM accountGroup parentGroup  JOIN OrgTree ON parentGroup.accountGroupId  = OrgTree.parentAccountGroupId ) SELECT OrgTree.name FROM OrgTree  ORDER BY Tree desc limit 1 ";
        final SqlStatement _stmt2 = SqlStatement.acquire(1, _sql2);
        int _argIndex2 = 1;
        // A null id binds NULL, and IN(NULL) selects no starting row, so the method returns null.
        if (accountGroupId == null) {
            _stmt2.bindNull(_argIndex2);
        } else {
            _stmt2.bindString(_argIndex2, accountGroupId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor2 = QueryRunner.query(database, _stmt2, false);
        try {
            final String _result2;
            // An unknown id gives an empty cursor, and the method returns null rather than
            // throwing.
            if (_cursor2.moveToFirst()) {
                final String _tmp2;
                if (_cursor2.isNull(0)) {
                    _tmp2 = null;
                } else {
                    _tmp2 = _cursor2.getString(0);
                }
                _result2 = _tmp2;
            } else {
                _result2 =null;
            }
            return _result2;
        } finally {
            _cursor2.close();
            _stmt2.release();
        }
    }

    /**
     * For the given account groups and every group beneath them, totals each account's negated
     * ledger amounts in status 1 transactions dated on or before date. Example: ledger amounts
     * -500 and 200 give saleAmount 300. Accounts whose total is 0 are dropped, and the rows are
     * ordered by tree level, deepest first.
     */
    @Override
    public final ArrayList<AccountSaleRow> findDepthsByNamesAndDate(String[] accountGroupIds, Date date) {
        // The CTE walks downward: each step adds child groups whose parent is already in the tree,
        // with level one higher. A group listed as its own parent is not joined to itself, so that
        // link does not feed the recursion.
        final StringBuilder _builder2 = QueryStrings.newBuilder("WITH  OrgTree ( accountGroupId, level )  AS(  SELECT topGroup.accountGroupId, 0 AS level  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
        // one placeholder per account group id inside IN(...)
        final String _sql2 = QueryStrings.appendPlaceholdersAndBuild(accountGroupIds.length, _builder2,
                ")  UNION ALL  SELECT subGroup.accountGroupId,OrgTree.level + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId   )  SELECT OrgTree.accountGroupId,OrgTree.level,act.name as saleAccountName,act.accountId, sum(-actLeg.amount)as saleAmount,'0' as openingType  FROM OrgTree  left join accounts act on OrgTree.accountGroupId = act.accountGroupId  left join ledgerAccounts actLeg on act.accountId = actLeg.accountId  left join transactions  trans on actLeg.transactionId = trans.transactionId  where act.name is not null and act.accountId is not null  and trans.transactionDate <=",
                "?", " and trans.status =1  group by act.accountId having saleAmount!=0  ORDER BY level desc ");
        // One slot per group id for the IN list, plus one for the date at the end.
        int _argCount2 = 1 + accountGroupIds.length;
        final SqlStatement _stmt2 = SqlStatement.acquire(_argCount2, _sql2);
        int _argIndex2 = 1;
        // A null entry binds NULL and simply selects no starting group; the other ids still apply.
        for (String _item2 : accountGroupIds) {
            if (_item2 == null) {
                _stmt2.bindNull(_argIndex2);
            } else {
                _stmt2.bindString(_argIndex2, _item2);
            }
            _argIndex2++;
        }
        // The date follows the ids. A null date binds NULL, which fails the <= test for every row,
        // so the result is empty.
        _argIndex2 = 1+accountGroupIds.length;
        final String _tmp2 = DateConverter.dateToString(date);
        if (_tmp2 == null) {
            _stmt2.bindNull(_argIndex2);
        } else {
            _stmt2.bindString(_argIndex2, _tmp2);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor2 = QueryRunner.query(database, _stmt2, false);
        try {
            final ArrayList<AccountSaleRow> _result2 = new ArrayList<AccountSaleRow>(_cursor2.getCount());
            while(_cursor2.moveToNext()) {
                final AccountSaleRow _item_12;
                _item_12 = new AccountSaleRow();
                final String _tmp_3;
                // Column 1 (level) only drives ORDER BY and is not copied; mapping resumes at
                // column 2.
                if (_cursor2.isNull(0)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor2.getString(0);
                }
                _item_12.setAccountGroupId(_tmp_3);
                final String _tmp_4;
                if (_cursor2.isNull(2)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor2.getString(2);
                }
                _item_12.setSaleAccountName(_tmp_4);
                final String _tmp_5;
                if (_cursor2.isNull(3)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor2.getString(3);
                }
                _item_12.setAccountId(_tmp_5);
                final Double _tmp_6;
                // Because the WHERE clause tests trans.transactionDate, accounts with no ledger
                // rows in a matching transaction drop out, even though the joins are LEFT JOINs.
                if (_cursor2.isNull(4)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor2.getDouble(4);
                }
                _item_12.setSaleAmount(_tmp_6);
                final Integer _tmp_7;
                // The SQL emits the constant '0' for openingType, so every row gets 0 after the
                // integer read.
                if (_cursor2.isNull(5)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor2.getInt(5);
                }
                _item_12.setOpeningType(_tmp_7);
                _result2.add(_item_12);
            }
            return _result2;
        } finally {
            _cursor2.close();
            _stmt2.release();
        }
    }

    /**
     * Lists notes of list id 10004 whose product lines reference a status 1 transaction with
     * roundedAmount over 250000. The party's gstType must be 103 or 104. placeOfSupplyId must be
     * non-null and differ from stateId, and the note date must fall within fromDate..toDate
     * inclusive. Each note appears once, grouped by transactionId and ordered by date, then
     * number.
     */
    @Override
    public final ArrayList<B2clNoteRow> findDepthsByProductRange(String stateId, Date fromDate, Date toDate) {
        // supplyType tests placeOfSupplyId against the first "?", while WHERE requires it to be
        // non-null and unequal to the second. Both are bound to the same stateId, so every
        // returned row reads 'Inter state'. noteType maps amountType 1 to 'Credit', 0 to 'Debit'
        // and anything else to '-'.
        final String _sql2 = "select tr.transactionId,tr.mergeTransactionNumber,tr.transactionDate, ( case when ( tr.placeOfSupplyId=? or tr.placeOfSupplyId is null ) then 'Intra state' else 'Inter state' end ) as supplyType,tr.placeOfSupplyId,  ptr.mergeTransactionNumber as referenceTransactionNumber,'B2CL' as type, (case when tr.roundedAmount is not null then round(tr.roundedAmount ,2)  else 0 end ) as noteValue,  ptr.transactionDate as referenceTransactionDate,  ( case  when lAct.amountType =1 then 'Credit' when lAct.amountType =0 then 'Debit' else '-' end ) AS noteType   from transactionProducts tp  left join transactions tr on tp.transactionId  = tr.transactionId  left join transactions ptr on tp.refTId  = ptr.transactionId  and tp.refTId is not null  left join ledgerAccounts lAct on tr.transactionId = lAct.transactionId  left join accounts act on tr.partyId = act.accountId   where tp.refTId is not null  and ptr.roundedAmount>250000  and tr.status = 1  and ptr.status = 1  and act.gstType IN(103,104)  and tr.placeOfSupplyId!=?  and tr.placeOfSupplyId is not null  and tr.transactionListId = 10004  and tr.transactionDate >=?  and tr.transactionDate <=?  group by tr.transactionId  order by tr.transactionDate asc,tr.transactionNumber asc ";
        final SqlStatement _stmt2 = SqlStatement.acquire(4, _sql2);
        int _argIndex2 = 1;
        // stateId fills two slots, positions 1 and 2. A null stateId makes placeOfSupplyId != NULL
        // fail everywhere, so the list is empty.
        if (stateId == null) {
            _stmt2.bindNull(_argIndex2);
        } else {
            _stmt2.bindString(_argIndex2, stateId);
        }

        _argIndex2 = 2;
        if (stateId == null) {
            _stmt2.bindNull(_argIndex2);
        } else {
            _stmt2.bindString(_argIndex2, stateId);
        }

        // Date bounds take positions 3 and 4, matching the order of the last two "?" in the SQL.
        _argIndex2 = 3;
        final String _tmp2 = DateConverter.dateToString(fromDate);
        if (_tmp2 == null) {
            _stmt2.bindNull(_argIndex2);
        } else {
            _stmt2.bindString(_argIndex2, _tmp2);
        }

        _argIndex2 = 4;
        final String _tmp_2 = DateConverter.dateToString(toDate);
        if (_tmp_2 == null) {
            _stmt2.bindNull(_argIndex2);
        } else {
            _stmt2.bindString(_argIndex2, _tmp_2);
        }

        database.assertNotSuspendingTransaction();
        final Cursor _cursor2 = QueryRunner.query(database, _stmt2, false);
        try {
            // One B2clNoteRow per grouped transaction; empty when nothing qualifies.
            final ArrayList<B2clNoteRow> _result2 = new ArrayList<B2clNoteRow>(_cursor2.getCount());
            while(_cursor2.moveToNext()) {
                final B2clNoteRow _item_12;
                _item_12 = new B2clNoteRow();
                final String _tmp_3;
                if (_cursor2.isNull(0)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor2.getString(0);
                }
                _item_12.setTransactionId(_tmp_3);
                final String _tmp_4;
                if (_cursor2.isNull(1)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor2.getString(1);
                }
                _item_12.setMergeTransactionNumber(_tmp_4);
                final String _tmp_5;
                // Unlike the other report methods, transactionDate is handed over as the raw
                // stored string, without DateConverter.
                if (_cursor2.isNull(2)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor2.getString(2);
                }
                _item_12.setTransactionDate(_tmp_5);
                final String _tmp_6;
                if (_cursor2.isNull(3)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor2.getString(3);
                }
                _item_12.setSupplyType(_tmp_6);
                final String _tmp_7;
                if (_cursor2.isNull(4)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor2.getString(4);
                }
                _item_12.setPlaceOfSupplyId(_tmp_7);
                final String _tmp_8;
                if (_cursor2.isNull(5)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor2.getString(5);
                }
                _item_12.setReferenceTransactionNumber(_tmp_8);
                final String _tmp_9;
                if (_cursor2.isNull(6)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor2.getString(6);
                }
                _item_12.setType(_tmp_9);
                final Double _tmp_10;
                // noteValue is roundedAmount rounded to 2 decimals, or 0 when it is null, so this
                // column never reads back null.
                if (_cursor2.isNull(7)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor2.getDouble(7);
                }
                _item_12.setNoteValue(_tmp_10);
                final String _tmp_11;
                if (_cursor2.isNull(8)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor2.getString(8);
                }
                _item_12.setReferenceTransactionDate(_tmp_11);
                final String _tmp_12;
                // noteType depends on one of the joined ledgerAccounts rows for the note. Without
                // any ledger row it falls to '-'.
                if (_cursor2.isNull(9)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor2.getString(9);
                }
                _item_12.setNoteType(_tmp_12);
                _result2.add(_item_12);
            }
            return _result2;
        } finally {
            _cursor2.close();
            _stmt2.release();
        }
    }

    /**
     * Summarises the number series of list id 10004 transactions within fromDate..toDate
     * inclusive. Each of two aggregate SELECTs returns exactly one row covering the whole range:
     * the first holds the lowest transaction number, the second the highest. Both count cancelled
     * transactions (status other than 1) and issued ones (status 1). Example: numbers 5 to 9 with
     * one cancelled give (5, 1, 4) and (9, 1, 4).
     */
    @Override
    public final ArrayList<DocumentSeriesRow> findDepthsByRange(Date fromDate,
            Date toDate) {
        // UNION removes identical rows, so when the lowest and highest numbers coincide the result
        // has a single row. The same happens with no matching transactions: both rows then carry
        // null numbers and zero counts. COUNT skips the NULL produced when a CASE does not match.
        final String _sql2 = "select mergeTransactionNumber, MIN(transactionNumber) as transactionNumberFrom , count( case when status!=1 then transactionId end ) as cancelled,  count( case when status=1 then transactionId end ) as netIssue  from transactions  where transactionListId=10004  and transactionDate>=? and transactionDate<=?  UNION  select mergeTransactionNumber, MAX(transactionNumber) as transactionNumberTo,  count( case when status!=1 then transactionId end ) as cancelled,  count( case when status=1 then transactionId end ) as netIssue  from transactions   where transactionListId=10004  and transactionDate>=? and transactionDate<=? ";
        final SqlStatement _stmt2 = SqlStatement.acquire(4, _sql2);
        // Each SELECT has its own date pair, so fromDate and toDate are each bound twice, at
        // positions 1 and 3 and at 2 and 4.
        int _argIndex2 = 1;
        final String _tmp2 = DateConverter.dateToString(fromDate);
        if (_tmp2 == null) {
            _stmt2.bindNull(_argIndex2);
        } else {
            _stmt2.bindString(_argIndex2, _tmp2);
        }

        _argIndex2 = 2;
        final String _tmp_12 = DateConverter.dateToString(toDate);
        if (_tmp_12 == null) {
            _stmt2.bindNull(_argIndex2);
        } else {
            _stmt2.bindString(_argIndex2, _tmp_12);
        }

        _argIndex2 = 3;
        final String _tmp_22 = DateConverter.dateToString(fromDate);
        if (_tmp_22 == null) {
            _stmt2.bindNull(_argIndex2);
        } else {
            _stmt2.bindString(_argIndex2, _tmp_22);
        }

        _argIndex2 = 4;
        final String _tmp_32 = DateConverter.dateToString(toDate);
        if (_tmp_32 == null) {
            _stmt2.bindNull(_argIndex2);
        } else {
            _stmt2.bindString(_argIndex2, _tmp_32);
        }

        database.assertNotSuspendingTransaction();
        final Cursor _cursor2 = QueryRunner.query(database, _stmt2, false);
        try {
            final ArrayList<DocumentSeriesRow> _result2 = new ArrayList<DocumentSeriesRow>(_cursor2.getCount());
            // Normally one or two rows; only the transactionNumber value distinguishes the
            // lowest-number row from the highest-number row.
            while(_cursor2.moveToNext()) {
                final DocumentSeriesRow _item_12;
                _item_12 = new DocumentSeriesRow();
                final String _tmp_4;
                if (_cursor2.isNull(0)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor2.getString(0);
                }
                _item_12.setMergeTransactionNumber(_tmp_4);
                final Integer _tmp_5;
                // Both the MIN and the MAX value land in the same transactionNumber setter.
                if (_cursor2.isNull(1)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor2.getInt(1);
                }
                _item_12.setTransactionNumber(_tmp_5);
                final Double _tmp_6;
                // Counts are integers in SQL but are read through getDouble into Double fields.
                if (_cursor2.isNull(2)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor2.getDouble(2);
                }
                _item_12.setCancelled(_tmp_6);
                final Double _tmp_7;
                if (_cursor2.isNull(3)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor2.getDouble(3);
                }
                _item_12.setNetIssue(_tmp_7);
                _result2.add(_item_12);
            }
            return _result2;
        } finally {
            _cursor2.close();
            _stmt2.release();
        }
    }

    /**
     * Reports export invoices of list id 10003 with a non-null exportType, a party of gstType 105,
     * status 1 and a date in fromDate..toDate inclusive. The transaction must also have at least
     * one add-on with isGst 1 or 2. Rows are grouped by transactionProductGroupId, so a
     * transaction with two product groups yields two rows sharing one transactionId.
     */
    @Override
    public final ArrayList<ExportInvoiceRow2> findDepthsByRangeAlt(Date fromDate,
            Date toDate) {
        // percentage doubles each CGST rate and adds each IGST rate, summed over the group's
        // add-ons. A group with CGST 9 and SGST 9 gives 18, and a group with IGST 18 also gives
        // 18. The "tpAd.transactionId is not null" filter drops transactions that have no
        // qualifying add-on.
        final String _sql2 = "select trans.transactionId, (sum( case when tpAd.addOnTaxableValue is not null   then round (tpAd.addOnTaxableValue,2)  else 0 end )) as taxableValue,        (CASE WHEN trans.roundedAmount is not null THEN round(trans.roundedAmount ,2)  else 0 end ) as roundedAmount,  ( sum(CASE WHEN tpAd.addOnsName ='IGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'igst',   ( sum(CASE WHEN tpAd.addOnsName ='CGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'cgst',   ( sum(CASE WHEN tpAd.addOnsName ='SGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'sgst',   ( sum(CASE WHEN tpAd.addOnsName ='UTGST' THEN  round(tpAd.value,2) else 0 END )) AS 'utgst',  ( sum(CASE WHEN tpAd.addOnsName ='CESS'  THEN  round(tpAd.value,2) else 0 END )) AS 'cess', ( sum(CASE WHEN tpAd.addOnsName ='CGST'  THEN  round(2*tpAd.percentage,2)              WHEN tpAd.addOnsName ='IGST'  THEN  round(tpAd.percentage,2) else 0 END )) AS 'percentage'    from transactions trans  left join transactionProductsAddOns tpAd on trans.transactionId = tpAd.transactionId  and tpAd.isGst IN(1,2)  left join accounts act on trans.partyId = act.accountId  where transactionListId = 10003  and trans.exportType is not null  and tpAd.transactionId is not null  and act.gstType IN(105)  and trans.status = 1 and trans.transactionDate >=? and trans.transactionDate <=?  group by tpAd.transactionProductGroupId  order by trans.transactionDate asc,trans.transactionNumber asc ";
        final SqlStatement _stmt2 = SqlStatement.acquire(2, _sql2);
        // Only the two date bounds are parameters. A null conversion binds NULL, which empties the
        // result.
        int _argIndex2 = 1;
        final String _tmp2 = DateConverter.dateToString(fromDate);
        if (_tmp2 == null) {
            _stmt2.bindNull(_argIndex2);
        } else {
            _stmt2.bindString(_argIndex2, _tmp2);
        }

        _argIndex2 = 2;
        final String _tmp_12 = DateConverter.dateToString(toDate);
        if (_tmp_12 == null) {
            _stmt2.bindNull(_argIndex2);
        } else {
            _stmt2.bindString(_argIndex2, _tmp_12);
        }

        database.assertNotSuspendingTransaction();
        final Cursor _cursor2 = QueryRunner.query(database, _stmt2, false);
        try {
            final ArrayList<ExportInvoiceRow2> _result2 = new ArrayList<ExportInvoiceRow2>(_cursor2.getCount());
            // One row per product group; empty when nothing qualifies.
            while(_cursor2.moveToNext()) {
                final ExportInvoiceRow2 _item_12;
                _item_12 = new ExportInvoiceRow2();
                // The row is filled by position from columns 0, 1, 3, 7 and 8: transaction id,
                // taxable value, IGST, CESS and percentage.
                final String _tmp_4;
                if (_cursor2.isNull(0)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor2.getString(0);
                }
                _item_12.setTransactionId(_tmp_4);
                final Double _tmp_5;
                if (_cursor2.isNull(1)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor2.getDouble(1);
                }
                _item_12.setTaxableValue(_tmp_5);
                final Double _tmp_6;
                if (_cursor2.isNull(3)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor2.getDouble(3);
                }
                _item_12.setIgst(_tmp_6);
                final Double _tmp_7;
                if (_cursor2.isNull(7)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor2.getDouble(7);
                }
                _item_12.setCess(_tmp_7);
                final Double _tmp_8;
                // Read as a Double. It is null only if SQLite returns NULL for the summed CASE,
                // which the else-0 branches make unlikely.
                if (_cursor2.isNull(8)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor2.getDouble(8);
                }
                _item_12.setPercentage(_tmp_8);
                _result2.add(_item_12);
            }
            return _result2;
        } finally {
            _cursor2.close();
            _stmt2.release();
        }
    }

}
