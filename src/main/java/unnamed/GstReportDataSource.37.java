/*
 * Runs SQLite report queries over transactions, transaction products, add-ons, accounts and
 * ledgers for a date range, and maps each result row by column position into report row objects, a
 * list of strings or a single Double. Every query method follows the same sequence: build the SQL
 * text, create a dr2 statement sized to its placeholder count, and bind arguments in placeholder
 * order, using the j0 branch when a value is null, s for text and R for ints. It then calls
 * __db.b(), opens a Cursor through qy.b, copies columns into a new object per row, and closes the
 * cursor and releases the statement in finally. The two wrap methods instead run an inherited
 * report call between __db.c() and __db.m(), calling __db.q() only after a normal return.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Final subclass of BaseReportDao; each public method overrides an inherited declaration, so
 * signatures and return types must stay as they are.
 */
public final class GstReportDataSource extends BaseReportDao {
    /**
     * The only state shared by the methods: every query passes it to qy.b after calling its b()
     * method, and the two wrap methods call c(), q() and m() on it around the inherited report
     * calls.
     */
    public final br2 __db;

    /**
     * Returns the rows of a two-part UNION over transactions with list id 20004 in the date range.
     * Each part aggregates without GROUP BY, so each yields exactly one row and the list holds at
     * most two entries.
     */
    @Override
    public final ArrayList<CustomerSummary> findWeightsByRange(Date fromDate, Date toDate) {
        // The first half takes MIN(transactionNumber) and the second takes MAX, each with counts
        // of rows where status is not 1 (cancelled) and where status is 1 (netIssue). With one MIN
        // or MAX and no other min/max in a half, SQLite takes the bare mergeTransactionNumber from
        // the row holding that extreme. UNION drops identical rows, so when both halves match, for
        // example a single transaction or no rows at all (NULL, NULL, 0, 0), only one row comes
        // back. There is no ORDER BY, so the query does not fix which row is first.
        String _sql = "select mergeTransactionNumber, MIN(transactionNumber) as transactionNumberFrom , count( case when status!=1 then transactionId end ) as cancelled,  count( case when status=1 then transactionId end ) as netIssue  from transactions  where transactionListId=20004  and transactionDate>=? and transactionDate<=?  UNION  select mergeTransactionNumber, MAX(transactionNumber) as transactionNumberTo,  count( case when status!=1 then transactionId end ) as cancelled,  count( case when status=1 then transactionId end ) as netIssue  from transactions   where transactionListId=20004  and transactionDate>=? and transactionDate<=? ";
        // Four slots, because each UNION half has its own pair of date placeholders; the arguments
        // go in order fromDate, toDate, fromDate, toDate.
        final dr2 _statement = dr2.e(4, _sql);
        int _argIndex = 1;
        String _tmp = DateConverter.formatIsoDate(fromDate);
        // If a formatted date is null, the j0 branch is taken instead of s. Should the slot then
        // hold SQL NULL, the comparison against it is never true and that half matches no rows.
        if (_tmp == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, _tmp);
        }
        _argIndex = 2;
        String _tmp_1 = DateConverter.formatIsoDate(toDate);
        if (_tmp_1 == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, _tmp_1);
        }
        // Slots 3 and 4 repeat the same two dates for the second UNION half. Reusing slots 1 and 2
        // would leave the second half's placeholders unbound.
        _argIndex = 3;
        String _tmp_2 = DateConverter.formatIsoDate(fromDate);
        if (_tmp_2 == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, _tmp_2);
        }
        _argIndex = 4;
        String _tmp_3 = DateConverter.formatIsoDate(toDate);
        if (_tmp_3 == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, _tmp_3);
        }
        __db.b();
        // qy.b is called with __db, the bound statement and false; the returned cursor must be
        // closed in the finally below, whatever happens while rows are read.
        final Cursor _cursor = qy.b(__db, _statement, false);
        try {
            // Column indexes are fixed positions in the select list, not looked up by name. The
            // second column is aliased transactionNumberFrom in one half and transactionNumberTo
            // in the other, yet both land in index 1 and are stored through setTransactionNumber.
            final int _cursorIndexOfMergeTransactionNumber = 0;
            final int _cursorIndexOfTransactionNumber = 1;
            final int _cursorIndexOfCancelled = 2;
            final int _cursorIndexOfNetIssue = 3;
            // The list is presized to the cursor's row count, here at most two.
            final ArrayList<CustomerSummary> _result = new ArrayList<CustomerSummary>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CustomerSummary _item;
                _item = new CustomerSummary();
                final String _tmpMergeTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
                    _tmpMergeTransactionNumber = null;
                } else {
                    _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
                }
                _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
                final Integer _tmpTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
                    _tmpTransactionNumber = null;
                } else {
                    // transactionNumber is read as int; a value outside int range would not
                    // survive getInt unchanged.
                    _tmpTransactionNumber = _cursor.getInt(_cursorIndexOfTransactionNumber);
                }
                _item.setTransactionNumber(_tmpTransactionNumber);
                final Double _tmpCancelled;
                if (_cursor.isNull(_cursorIndexOfCancelled)) {
                    _tmpCancelled = null;
                } else {
                    // The count columns are SQLite integers read with getDouble, so a count of 3
                    // arrives as 3.0. COUNT never yields NULL, so the null branch is only reached
                    // if the query changes.
                    _tmpCancelled = _cursor.getDouble(_cursorIndexOfCancelled);
                }
                _item.setCancelled(_tmpCancelled);
                final Double _tmpNetIssue;
                if (_cursor.isNull(_cursorIndexOfNetIssue)) {
                    _tmpNetIssue = null;
                } else {
                    _tmpNetIssue = _cursor.getDouble(_cursorIndexOfNetIssue);
                }
                _item.setNetIssue(_tmpNetIssue);
                _result.add(_item);
            }
            // A query matching nothing still returns one row (see the UNION note), so the list is
            // never empty unless the query text changes.
            return _result;
        } finally {
            // The cursor is closed before the statement is released. Both steps run on every exit,
            // including exceptions thrown by a setter or a cursor read.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Summarises transaction products of list ids 10003 and 10004 whose transactionStatus is 1,
     * grouped by product groupId, with signed taxable value and quantity per group.
     */
    @Override
    public final ArrayList<ProductGroupSummary> findWeightsByRangeAlt(Date fromDate, Date toDate) {
        // Both sums add rows for list id 10003 and subtract rows for list id 10004. The taxable
        // sign follows the joined transaction's list id, while the qty sign follows the product
        // row's own TransactionListId. Example: a group with a 10003 row of qty 5 and a 10004 row
        // of qty 2 gives round(5 - 2, 3) = 3.0. GROUP BY tPro.groupId puts all products with a
        // NULL groupId into one group, reported as the literal 'grpId'. productId, transactionId,
        // description, hsnCode, unitQtyCode and groupTypeId are not aggregated, so SQLite takes
        // them from one row of the group. The date filter on the left-joined trans drops product
        // rows without a matching transaction.
        String _sql = "select (case  when tPro.groupId is not null then tPro.groupId else 'grpId' end ) as groupId, tPro.productId,tPro.transactionId,  ( sum (case when tPro.taxableValue is not null and trans.transactionListId=10003 then tPro.taxableValue              when tPro.taxableValue is not null and trans.transactionListId=10004 then -tPro.taxableValue              else 0 end ) ) taxableValue , (case when pcat.name  is null then  \"\" else pcat.name  end) as description,pro.groupTypeId,  (case when pro.hsnCode is not null then pro.hsnCode            when tPro.hsnCode is not null then tPro.hsnCode else \"\" end) as hsnCode, (case when units.unitQuantityCode is null then \"\" else units.unitQuantityCode end) as unitQtyCode,  round( sum(case when tPro.qty is not null and tPro.TransactionListId =10003 then  tPro.qty            when tPro.qty is not null and tPro.TransactionListId =10004 then -tPro.qty            else 0 end ),3)  as qty  from transactionProducts tPro  left join transactions trans on tPro.transactionId = trans.transactionId  left join products pro on tPro.productId = pro.productId  left join productVariants proVar on pro.productId = proVar.productId  left join productCategories pcat on pcat.productCategoryId = pro.productCategoryId  left join units on proVar.unitId = units.unitId  where tPro.transactionListId IN(10003,10004)  and trans.transactionDate >=? and trans.transactionDate <=?  and tPro.transactionStatus =1  group by tPro.groupId  ";
        final dr2 _statement = dr2.e(2, _sql);
        int _argIndex = 1;
        // Only two placeholders, the range bounds, bound in order fromDate then toDate.
        String _tmp = DateConverter.formatIsoDate(fromDate);
        if (_tmp == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, _tmp);
        }
        _argIndex = 2;
        String _tmp_1 = DateConverter.formatIsoDate(toDate);
        if (_tmp_1 == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, _tmp_1);
        }
        __db.b();
        final Cursor _cursor = qy.b(__db, _statement, false);
        try {
            // Nine fixed positions matching the select list order. Inserting or reordering a
            // selected column requires renumbering these.
            final int _cursorIndexOfGroupId = 0;
            final int _cursorIndexOfProductId = 1;
            final int _cursorIndexOfTransactionId = 2;
            final int _cursorIndexOfTaxableValue = 3;
            final int _cursorIndexOfDescription = 4;
            final int _cursorIndexOfGroupTypeId = 5;
            final int _cursorIndexOfHsnCode = 6;
            final int _cursorIndexOfUnitQtyCode = 7;
            final int _cursorIndexOfQty = 8;
            // One ProductGroupSummary per group. An empty range gives an empty list, because GROUP
            // BY over no rows produces no rows.
            final ArrayList<ProductGroupSummary> _result = new ArrayList<ProductGroupSummary>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ProductGroupSummary _item;
                _item = new ProductGroupSummary();
                final String _tmpGroupId;
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                }
                _item.setGroupId(_tmpGroupId);
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                _item.setProductId(_tmpProductId);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item.setTransactionId(_tmpTransactionId);
                final Double _tmpTaxableValue;
                if (_cursor.isNull(_cursorIndexOfTaxableValue)) {
                    _tmpTaxableValue = null;
                } else {
                    _tmpTaxableValue = _cursor.getDouble(_cursorIndexOfTaxableValue);
                }
                _item.setTaxableValue(_tmpTaxableValue);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                final Integer _tmpGroupTypeId;
                if (_cursor.isNull(_cursorIndexOfGroupTypeId)) {
                    _tmpGroupTypeId = null;
                } else {
                    _tmpGroupTypeId = _cursor.getInt(_cursorIndexOfGroupTypeId);
                }
                _item.setGroupTypeId(_tmpGroupTypeId);
                final String _tmpHsnCode;
                if (_cursor.isNull(_cursorIndexOfHsnCode)) {
                    _tmpHsnCode = null;
                } else {
                    _tmpHsnCode = _cursor.getString(_cursorIndexOfHsnCode);
                }
                _item.setHsnCode(_tmpHsnCode);
                final String _tmpUnitQtyCode;
                if (_cursor.isNull(_cursorIndexOfUnitQtyCode)) {
                    _tmpUnitQtyCode = null;
                } else {
                    _tmpUnitQtyCode = _cursor.getString(_cursorIndexOfUnitQtyCode);
                }
                _item.setUnitQtyCode(_tmpUnitQtyCode);
                final Double _tmpQty;
                if (_cursor.isNull(_cursorIndexOfQty)) {
                    _tmpQty = null;
                } else {
                    // qty has already been rounded to three decimals in SQL, so getDouble returns
                    // the rounded value. The CASE yields 0 rather than NULL for unmatched rows, so
                    // a group's qty can be 0.0.
                    _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
                }
                _item.setQty(_tmpQty);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns one signed sum of taxable values for list ids 10003 (added) and 10004 (subtracted)
     * in the date range, or null when nothing qualifies.
     */
    @Override
    public final Double getWeightAverageByRange(Date fromDate, Date toDate) {
        // For each joined row, an add-on row (ta.transactionId not null) contributes
        // round(addOnTaxableValue, 2); otherwise the transaction's round(taxableValue, 2) is used.
        // The sum runs over joined rows, not over transactions, so every product and add-on row
        // that passes the filters adds one term. Rows are kept only when: gstType is not 105,
        // status is 1, the add-on value is null or 0, the product taxableValue is non-zero, and
        // isRcmApplicable is null or 0. Example: one 10003 row using taxableValue 100.00 and one
        // 10004 row using 40.00 give 60.0.
        String _sql = "select (sum(CASE WHEN tr.transactionListId =10003  and ta.transactionId is not null      THEN  round(ta.addOnTaxableValue,2)   WHEN tr.transactionListId =10004      and ta.transactionId is not null      THEN -round(ta.addOnTaxableValue,2)   WHEN tr.transactionListId =10003 and ta.transactionId is null   THEN  round(tr.taxableValue,2)   WHEN tr.transactionListId =10004 and ta.transactionId is null   THEN  -round(tr.taxableValue,2)  else 0 end )) as taxableValue   from transactions tr  left join transactionProducts tp on tr.transactionId = tp.transactionId  left join transactionProductsAddOns ta on tp.groupId = ta.transactionProductGroupId  left join accounts ac on tr.partyId = ac.accountId   where ac.gstType NOT IN(105)  and tr.transactionListId IN(10003,10004)   and tr.status=1  and (ta.value is null or ta.value =0)  and ( tp.taxableValue!=0 and tp.taxableValue is not null ) and ( tr.isRcmApplicable is null or tr.isRcmApplicable =0 )  and tr.transactionDate >=? and tr.transactionDate <=?";
        final dr2 _statement = dr2.e(2, _sql);
        int _argIndex = 1;
        String _tmp = DateConverter.formatIsoDate(fromDate);
        if (_tmp == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, _tmp);
        }
        _argIndex = 2;
        String _tmp_1 = DateConverter.formatIsoDate(toDate);
        if (_tmp_1 == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, _tmp_1);
        }
        __db.b();
        final Cursor _cursor = qy.b(__db, _statement, false);
        try {
            final Double _result;
            // An aggregate without GROUP BY returns one row even when nothing matches, with SUM
            // giving NULL. That case reaches the isNull branch and the method returns null, not
            // 0.0. The else branch covers a cursor with no rows at all.
            if(_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getDouble(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists one row per transaction whose list id is in transactionListIds, dated in the range
     * with status 1, for the given partyId. Each row carries amounts and add-on totals. accountId
     * must match lacct.accountId, and lacct is only joined for a fixed account id literal.
     */
    @Override
    public final ArrayList<GstSalesRow> findWeightsByCodesAndFilter(String accountId,
            String partyId, Date fromDate, Date toDate, int[] transactionListIds) {
        // Each add-on total is grouped per transaction and wrapped in abs. otherCharges adds
        // nature-0 and subtracts nature-1 values of types 1 or 3. additionalValue is nature-0
        // minus nature-1 of non-tax add-ons (isGst 0 or null): values 50 and 80 give abs(50 - 80)
        // = 30. The IGST, CGST, SGST and UTGST columns (isGst 1) and CESS (isGst 2) take list ids
        // 20003/20005 minus list id 20004. Since one transaction has one list id, a 20004
        // transaction with IGST add-ons 18 and 2 gives abs(0 - 20) = 20. Every value is rounded to
        // 2 places before summing.
        final StringBuilder _stringBuilder = SqlBuilder.start("select trans.transactionDate,act.name as party,trans.mergeTransactionNumber, trans.refDate, trans.refNumber,  trans.transactionListId,act.gstNumber,round (trans.grossAmount,2) as grossAmount,round (trans.taxableValue,2) as taxableValue,  round (trans.roundedAmount,2) as roundedAmount,trans.transactionId,trans.tax,round (lacct.amount,2) as roundedOff,  abs( sum( case when tAd.addOnsNature=0 and tAd.addOnsType IN(1,3)  THEN round(tAd.value,2)                 when tAd.addOnsNature=1 and tAd.addOnsType IN(1,3)  THEN -round(tAd.value,2) else 0 END))  as otherCharges,  abs( sum( case when tAd.addOnsNature=0 and ( tAd.isGst=0 or tAd.isGst is null) THEN round (tAd.value,2) else 0 END ) -       sum( case when tAd.addOnsNature=1 and ( tAd.isGst=0 or tAd.isGst is null) THEN round (tAd.value,2) else 0 END))  as additionalValue,  abs( sum( CASE WHEN tAd.addOnsName ='IGST'  and tAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='IGST'  and tAd.isGst=1 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'igst',  abs( sum( CASE WHEN tAd.addOnsName ='CGST'  and tAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='CGST'  and tAd.isGst=1 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'cgst',  abs( sum( CASE WHEN tAd.addOnsName ='SGST'  and tAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='SGST'  and tAd.isGst=1 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'stgst',  abs( sum( CASE WHEN tAd.addOnsName ='UTGST' and tAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='UTGST' and tAd.isGst=1 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'utgst',  abs( sum( CASE WHEN tAd.addOnsName ='CESS'  and tAd.isGst=2 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='CESS'  and tAd.isGst=2 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'cess'    from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states   st  on trans.placeOfSupplyId = st.stateId  left join transactionAddOns tAd on trans.transactionId = tAd.transactionId  left join ledgerAccounts lacct on trans.transactionId = lacct.transactionId  and lacct.accountId ='9d58ac9d-bf1b-4093-919a-2d68849e6176' where ( trans.transactionListId IN(");
        // The IN list gets one "?" per element of transactionListIds. The fragments appended after
        // it place the remaining placeholders in the order fromDate, toDate, partyId, accountId.
        final int _inputSize = transactionListIds.length;
        SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder, ")  and ( trans.transactionDate >=", "?", "  and trans.transactionDate <=");
        SqlBuilder.appendAll(_stringBuilder, "?", ") and trans.status=1 )  and trans.partyId=", "?", "  and lacct.accountId = ");
        final String _sql = SqlBuilder.finish(_stringBuilder, "?", " group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc  ");
        // The statement has one slot per list id plus four. With an empty array only the four
        // trailing slots exist and the loop binds nothing.
        final int _inputSize_1 = _inputSize + 4;
        final dr2 _statement = dr2.e(_inputSize_1, _sql);
        int _argIndex = 1;
        // List ids take slots 1 to _inputSize in array order, bound as ints with R. Duplicates in
        // the array are bound as given and do not add rows.
        for (int _item : transactionListIds) {
            _statement.R(_argIndex, _item);
            _argIndex++;
        }
        // The trailing arguments start right after the list-id slots. For three ids, fromDate is
        // slot 4, toDate 5, partyId 6 and accountId 7.
        _argIndex = _inputSize + 1;
        String _tmp = DateConverter.formatIsoDate(fromDate);
        if (_tmp == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, _tmp);
        }
        _argIndex = _inputSize + 2;
        String _tmp_1 = DateConverter.formatIsoDate(toDate);
        if (_tmp_1 == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, _tmp_1);
        }
        // the party placeholder comes before the ledger account placeholder in the query
        _argIndex = _inputSize + 3;
        if (partyId == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, partyId);
        }
        _argIndex = _inputSize + 4;
        if (accountId == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, accountId);
        }
        __db.b();
        final Cursor _cursor = qy.b(__db, _statement, false);
        try {
            // Twenty fixed positions that follow the select list. The SQL aliases column 17 as
            // 'stgst', but it is read by position into setSgst, so the alias name has no effect on
            // mapping.
            final int _cursorIndexOfTransactionDate = 0;
            final int _cursorIndexOfParty = 1;
            final int _cursorIndexOfMergeTransactionNumber = 2;
            final int _cursorIndexOfRefDate = 3;
            final int _cursorIndexOfRefNumber = 4;
            final int _cursorIndexOfTransactionListId = 5;
            final int _cursorIndexOfGstNumber = 6;
            final int _cursorIndexOfGrossAmount = 7;
            final int _cursorIndexOfTaxableValue = 8;
            final int _cursorIndexOfRoundedAmount = 9;
            final int _cursorIndexOfTransactionId = 10;
            final int _cursorIndexOfTax = 11;
            final int _cursorIndexOfRoundedOff = 12;
            final int _cursorIndexOfOtherCharges = 13;
            final int _cursorIndexOfAdditionalValue = 14;
            final int _cursorIndexOfIgst = 15;
            final int _cursorIndexOfCgst = 16;
            final int _cursorIndexOfSgst = 17;
            final int _cursorIndexOfUtgst = 18;
            final int _cursorIndexOfCess = 19;
            // Rows come back ordered by transactionDate and then transactionNumber, and the list
            // keeps that order.
            final ArrayList<GstSalesRow> _result = new ArrayList<GstSalesRow>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GstSalesRow _item_1;
                _item_1 = new GstSalesRow();
                final Date _tmpTransactionDate;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfTransactionDate);
                }
                // Dates are stored as text. Null text is still handed to parseIsoDate, so what a
                // missing date becomes depends on that converter.
                _tmpTransactionDate = DateConverter.parseIsoDate(_tmp_2);
                _item_1.setTransactionDate(_tmpTransactionDate);
                final String _tmpParty;
                if (_cursor.isNull(_cursorIndexOfParty)) {
                    _tmpParty = null;
                } else {
                    _tmpParty = _cursor.getString(_cursorIndexOfParty);
                }
                _item_1.setParty(_tmpParty);
                final String _tmpMergeTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
                    _tmpMergeTransactionNumber = null;
                } else {
                    _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
                }
                _item_1.setMergeTransactionNumber(_tmpMergeTransactionNumber);
                final Date _tmpRefDate;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfRefDate)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfRefDate);
                }
                _tmpRefDate = DateConverter.parseIsoDate(_tmp_3);
                _item_1.setRefDate(_tmpRefDate);
                final String _tmpRefNumber;
                if (_cursor.isNull(_cursorIndexOfRefNumber)) {
                    _tmpRefNumber = null;
                } else {
                    _tmpRefNumber = _cursor.getString(_cursorIndexOfRefNumber);
                }
                _item_1.setRefNumber(_tmpRefNumber);
                final String _tmpTransactionListId;
                if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
                    _tmpTransactionListId = null;
                } else {
                    // transactionListId is read with getString, so an integer list id such as
                    // 20004 arrives as the string "20004".
                    _tmpTransactionListId = _cursor.getString(_cursorIndexOfTransactionListId);
                }
                _item_1.setTransactionListId(_tmpTransactionListId);
                final String _tmpGstNumber;
                if (_cursor.isNull(_cursorIndexOfGstNumber)) {
                    _tmpGstNumber = null;
                } else {
                    _tmpGstNumber = _cursor.getString(_cursorIndexOfGstNumber);
                }
                _item_1.setGstNumber(_tmpGstNumber);
                final Double _tmpGrossAmount;
                if (_cursor.isNull(_cursorIndexOfGrossAmount)) {
                    _tmpGrossAmount = null;
                } else {
                    _tmpGrossAmount = _cursor.getDouble(_cursorIndexOfGrossAmount);
                }
                _item_1.setGrossAmount(_tmpGrossAmount);
                final Double _tmpTaxableValue;
                if (_cursor.isNull(_cursorIndexOfTaxableValue)) {
                    _tmpTaxableValue = null;
                } else {
                    _tmpTaxableValue = _cursor.getDouble(_cursorIndexOfTaxableValue);
                }
                _item_1.setTaxableValue(_tmpTaxableValue);
                final Double _tmpRoundedAmount;
                if (_cursor.isNull(_cursorIndexOfRoundedAmount)) {
                    _tmpRoundedAmount = null;
                } else {
                    _tmpRoundedAmount = _cursor.getDouble(_cursorIndexOfRoundedAmount);
                }
                _item_1.setRoundedAmount(_tmpRoundedAmount);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item_1.setTransactionId(_tmpTransactionId);
                final Double _tmpTax;
                if (_cursor.isNull(_cursorIndexOfTax)) {
                    _tmpTax = null;
                } else {
                    _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
                }
                // trans.tax is selected without rounding, unlike the other amount columns, which
                // are rounded to 2 places in SQL.
                _item_1.setTax(_tmpTax);
                final Double _tmpRoundedOff;
                if (_cursor.isNull(_cursorIndexOfRoundedOff)) {
                    _tmpRoundedOff = null;
                } else {
                    _tmpRoundedOff = _cursor.getDouble(_cursorIndexOfRoundedOff);
                }
                // roundedOff comes from the ledgerAccounts row joined for the fixed account id
                // literal, rounded to 2 places.
                _item_1.setRoundedOff(_tmpRoundedOff);
                final Double _tmpOtherCharges;
                if (_cursor.isNull(_cursorIndexOfOtherCharges)) {
                    _tmpOtherCharges = null;
                } else {
                    _tmpOtherCharges = _cursor.getDouble(_cursorIndexOfOtherCharges);
                }
                _item_1.setOtherCharges(_tmpOtherCharges);
                final Double _tmpAdditionalValue;
                if (_cursor.isNull(_cursorIndexOfAdditionalValue)) {
                    _tmpAdditionalValue = null;
                } else {
                    _tmpAdditionalValue = _cursor.getDouble(_cursorIndexOfAdditionalValue);
                }
                _item_1.setAdditionalValue(_tmpAdditionalValue);
                final Double _tmpIgst;
                if (_cursor.isNull(_cursorIndexOfIgst)) {
                    _tmpIgst = null;
                } else {
                    _tmpIgst = _cursor.getDouble(_cursorIndexOfIgst);
                }
                _item_1.setIgst(_tmpIgst);
                final Double _tmpCgst;
                if (_cursor.isNull(_cursorIndexOfCgst)) {
                    _tmpCgst = null;
                } else {
                    _tmpCgst = _cursor.getDouble(_cursorIndexOfCgst);
                }
                _item_1.setCgst(_tmpCgst);
                final Double _tmpSgst;
                if (_cursor.isNull(_cursorIndexOfSgst)) {
                    _tmpSgst = null;
                } else {
                    _tmpSgst = _cursor.getDouble(_cursorIndexOfSgst);
                }
                _item_1.setSgst(_tmpSgst);
                final Double _tmpUtgst;
                if (_cursor.isNull(_cursorIndexOfUtgst)) {
                    _tmpUtgst = null;
                } else {
                    _tmpUtgst = _cursor.getDouble(_cursorIndexOfUtgst);
                }
                _item_1.setUtgst(_tmpUtgst);
                final Double _tmpCess;
                if (_cursor.isNull(_cursorIndexOfCess)) {
                    _tmpCess = null;
                } else {
                    _tmpCess = _cursor.getDouble(_cursorIndexOfCess);
                }
                _item_1.setCess(_tmpCess);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Calls the inherited wrapItemReport between __db.c() and __db.m(). __db.q() runs only when
     * the inherited call returns normally; if it throws, q is skipped and the exception propagates
     * after m runs.
     */
    @Override
    public final FilteredResult wrapItemReport(int[] transactionTypeIds, ReportFilter filter) {
        __db.c();
        try {
            FilteredResult _result = super.wrapItemReport(transactionTypeIds, filter);
            // q must come after the inherited call and before the return. Moving it into finally
            // would also run it when the inherited call throws.
            __db.q();
            return _result;
        } finally {
            // m runs on every exit path, so each c() here is paired with exactly one m().
            __db.m();
        }
    }

    /**
     * Same c, inherited call, q, then m in finally sequence as wrapItemReport, passing every
     * argument, including the map, through unchanged.
     */
    @Override
    public final AccountStatementResult wrapAccountSummary(String transactionTypeId,
            int[] accountTypeIds, Date fromDate, Date toDate, HashMap<String, String> map) {
        __db.c();
        try {
            AccountStatementResult _result = super.wrapAccountSummary(transactionTypeId, accountTypeIds, fromDate, toDate, map);
            __db.q();
            return _result;
        } finally {
            __db.m();
        }
    }

    /**
     * Same per-transaction listing, ordering and binding layout as findWeightsByCodesAndFilter.
     * The differences: add-on totals come from transactionProductsAddOns instead of
     * transactionAddOns, and rows are filtered by transactiontypeFormId (formId) instead of
     * partyId.
     */
    @Override
    public final ArrayList<GstSalesRow> findWeightsByCodesFilterRange(String accountId,
            String formId, Date fromDate, Date toDate, int[] transactionListIds) {
        // Column 13 here is discount, computed from add-ons of type 1 only: nature 0 adds, nature
        // 1 subtracts, and the result goes through abs. Example: values 10 (nature 0) and 25
        // (nature 1) give abs(10 - 25) = 15. The tax columns use the same 20003/20005 minus 20004
        // rule as the sibling query, but over product-level add-on rows.
        final StringBuilder _stringBuilder = SqlBuilder.start("select trans.transactionDate,act.name as party,trans.mergeTransactionNumber, trans.refDate, trans.refNumber,  trans.transactionListId,act.gstNumber,round (trans.grossAmount,2) as grossAmount,round (trans.taxableValue,2) as taxableValue,  round (trans.roundedAmount,2) as roundedAmount,trans.transactionId,trans.tax,round (lacct.amount,2) as roundedOff,  abs( sum( case when tpAd.addOnsNature=0 and tpAd.addOnsType IN(1)  THEN round(tpAd.value,2)                 when tpAd.addOnsNature=1 and tpAd.addOnsType IN(1)  THEN -round(tpAd.value,2) else 0 END))  as discount,  abs( sum( case when tpAd.addOnsNature=0 and ( tpAd.isGst=0 or tpAd.isGst is null) THEN round (tpAd.value,2) else 0 END ) -       sum( case when tpAd.addOnsNature=1 and ( tpAd.isGst=0 or tpAd.isGst is null) THEN round (tpAd.value,2) else 0 END))  as additionalValue,  abs( sum( CASE WHEN tpAd.addOnsName ='IGST'  and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='IGST'  and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'igst', abs( sum( CASE WHEN tpAd.addOnsName ='CGST'  and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='CGST'  and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'cgst', abs( sum( CASE WHEN tpAd.addOnsName ='SGST'  and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='SGST'  and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'stgst', abs( sum( CASE WHEN tpAd.addOnsName ='UTGST' and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='UTGST' and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'utgst', abs( sum( CASE WHEN tpAd.addOnsName ='CESS'  and tpAd.isGst=2 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='CESS'  and tpAd.isGst=2 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'cess'  from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states   st  on trans.placeOfSupplyId = st.stateId  left join transactionProductsAddOns tpAd on trans.transactionId = tpAd.transactionId  left join ledgerAccounts lacct on trans.transactionId = lacct.transactionId  and  lacct.accountId ='9d58ac9d-bf1b-4093-919a-2d68849e6176' where ( trans.transactionListId IN(");
        final int _inputSize = transactionListIds.length;
        SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder, ")  and   ( trans.transactionDate >=", "?", "  and trans.transactionDate <=");
        // This fragment places the formId placeholder after the two dates and before the accountId
        // placeholder, which the binding below follows.
        SqlBuilder.appendAll(_stringBuilder, "?", ") and trans.status=1 )  and trans.transactiontypeFormId=", "?", "  and lacct.accountId =");
        final String _sql = SqlBuilder.finish(_stringBuilder, "?", " group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc  ");
        // One slot per list id plus four for fromDate, toDate, formId and accountId, in that
        // order.
        final int _inputSize_1 = _inputSize + 4;
        final dr2 _statement = dr2.e(_inputSize_1, _sql);
        int _argIndex = 1;
        for (int _item : transactionListIds) {
            _statement.R(_argIndex, _item);
            _argIndex++;
        }
        _argIndex = _inputSize + 1;
        String _tmp = DateConverter.formatIsoDate(fromDate);
        if (_tmp == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, _tmp);
        }
        _argIndex = _inputSize + 2;
        String _tmp_1 = DateConverter.formatIsoDate(toDate);
        if (_tmp_1 == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, _tmp_1);
        }
        // the form placeholder comes before the ledger account placeholder in the query
        _argIndex = _inputSize + 3;
        if (formId == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, formId);
        }
        _argIndex = _inputSize + 4;
        if (accountId == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, accountId);
        }
        __db.b();
        final Cursor _cursor = qy.b(__db, _statement, false);
        try {
            final int _cursorIndexOfTransactionDate = 0;
            final int _cursorIndexOfParty = 1;
            final int _cursorIndexOfMergeTransactionNumber = 2;
            final int _cursorIndexOfRefDate = 3;
            final int _cursorIndexOfRefNumber = 4;
            final int _cursorIndexOfTransactionListId = 5;
            final int _cursorIndexOfGstNumber = 6;
            final int _cursorIndexOfGrossAmount = 7;
            final int _cursorIndexOfTaxableValue = 8;
            final int _cursorIndexOfRoundedAmount = 9;
            final int _cursorIndexOfTransactionId = 10;
            final int _cursorIndexOfTax = 11;
            final int _cursorIndexOfRoundedOff = 12;
            // Position 13 maps to discount here, where the sibling method reads otherCharges; the
            // select list decides which one a position means.
            final int _cursorIndexOfDiscount = 13;
            final int _cursorIndexOfAdditionalValue = 14;
            final int _cursorIndexOfIgst = 15;
            final int _cursorIndexOfCgst = 16;
            final int _cursorIndexOfSgst = 17;
            final int _cursorIndexOfUtgst = 18;
            final int _cursorIndexOfCess = 19;
            final ArrayList<GstSalesRow> _result = new ArrayList<GstSalesRow>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GstSalesRow _item_1;
                _item_1 = new GstSalesRow();
                final Date _tmpTransactionDate;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfTransactionDate);
                }
                _tmpTransactionDate = DateConverter.parseIsoDate(_tmp_2);
                _item_1.setTransactionDate(_tmpTransactionDate);
                final String _tmpParty;
                if (_cursor.isNull(_cursorIndexOfParty)) {
                    _tmpParty = null;
                } else {
                    _tmpParty = _cursor.getString(_cursorIndexOfParty);
                }
                _item_1.setParty(_tmpParty);
                final String _tmpMergeTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
                    _tmpMergeTransactionNumber = null;
                } else {
                    _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
                }
                _item_1.setMergeTransactionNumber(_tmpMergeTransactionNumber);
                final Date _tmpRefDate;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfRefDate)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfRefDate);
                }
                _tmpRefDate = DateConverter.parseIsoDate(_tmp_3);
                _item_1.setRefDate(_tmpRefDate);
                final String _tmpRefNumber;
                if (_cursor.isNull(_cursorIndexOfRefNumber)) {
                    _tmpRefNumber = null;
                } else {
                    _tmpRefNumber = _cursor.getString(_cursorIndexOfRefNumber);
                }
                _item_1.setRefNumber(_tmpRefNumber);
                final String _tmpTransactionListId;
                if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
                    _tmpTransactionListId = null;
                } else {
                    _tmpTransactionListId = _cursor.getString(_cursorIndexOfTransactionListId);
                }
                _item_1.setTransactionListId(_tmpTransactionListId);
                final String _tmpGstNumber;
                if (_cursor.isNull(_cursorIndexOfGstNumber)) {
                    _tmpGstNumber = null;
                } else {
                    _tmpGstNumber = _cursor.getString(_cursorIndexOfGstNumber);
                }
                _item_1.setGstNumber(_tmpGstNumber);
                final Double _tmpGrossAmount;
                if (_cursor.isNull(_cursorIndexOfGrossAmount)) {
                    _tmpGrossAmount = null;
                } else {
                    _tmpGrossAmount = _cursor.getDouble(_cursorIndexOfGrossAmount);
                }
                _item_1.setGrossAmount(_tmpGrossAmount);
                final Double _tmpTaxableValue;
                if (_cursor.isNull(_cursorIndexOfTaxableValue)) {
                    _tmpTaxableValue = null;
                } else {
                    _tmpTaxableValue = _cursor.getDouble(_cursorIndexOfTaxableValue);
                }
                _item_1.setTaxableValue(_tmpTaxableValue);
                final Double _tmpRoundedAmount;
                if (_cursor.isNull(_cursorIndexOfRoundedAmount)) {
                    _tmpRoundedAmount = null;
                } else {
                    _tmpRoundedAmount = _cursor.getDouble(_cursorIndexOfRoundedAmount);
                }
                _item_1.setRoundedAmount(_tmpRoundedAmount);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item_1.setTransactionId(_tmpTransactionId);
                final Double _tmpTax;
                if (_cursor.isNull(_cursorIndexOfTax)) {
                    _tmpTax = null;
                } else {
                    _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
                }
                _item_1.setTax(_tmpTax);
                final Double _tmpRoundedOff;
                if (_cursor.isNull(_cursorIndexOfRoundedOff)) {
                    _tmpRoundedOff = null;
                } else {
                    _tmpRoundedOff = _cursor.getDouble(_cursorIndexOfRoundedOff);
                }
                _item_1.setRoundedOff(_tmpRoundedOff);
                final Double _tmpDiscount;
                if (_cursor.isNull(_cursorIndexOfDiscount)) {
                    _tmpDiscount = null;
                } else {
                    _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
                }
                // setDiscount is the only setter that differs from the sibling mapping. The other
                // nineteen columns fill the same GstSalesRow fields.
                _item_1.setDiscount(_tmpDiscount);
                final Double _tmpAdditionalValue;
                if (_cursor.isNull(_cursorIndexOfAdditionalValue)) {
                    _tmpAdditionalValue = null;
                } else {
                    _tmpAdditionalValue = _cursor.getDouble(_cursorIndexOfAdditionalValue);
                }
                _item_1.setAdditionalValue(_tmpAdditionalValue);
                final Double _tmpIgst;
                if (_cursor.isNull(_cursorIndexOfIgst)) {
                    _tmpIgst = null;
                } else {
                    _tmpIgst = _cursor.getDouble(_cursorIndexOfIgst);
                }
                _item_1.setIgst(_tmpIgst);
                final Double _tmpCgst;
                if (_cursor.isNull(_cursorIndexOfCgst)) {
                    _tmpCgst = null;
                } else {
                    _tmpCgst = _cursor.getDouble(_cursorIndexOfCgst);
                }
                _item_1.setCgst(_tmpCgst);
                final Double _tmpSgst;
                if (_cursor.isNull(_cursorIndexOfSgst)) {
                    _tmpSgst = null;
                } else {
                    _tmpSgst = _cursor.getDouble(_cursorIndexOfSgst);
                }
                _item_1.setSgst(_tmpSgst);
                final Double _tmpUtgst;
                if (_cursor.isNull(_cursorIndexOfUtgst)) {
                    _tmpUtgst = null;
                } else {
                    _tmpUtgst = _cursor.getDouble(_cursorIndexOfUtgst);
                }
                _item_1.setUtgst(_tmpUtgst);
                final Double _tmpCess;
                if (_cursor.isNull(_cursorIndexOfCess)) {
                    _tmpCess = null;
                } else {
                    _tmpCess = _cursor.getDouble(_cursorIndexOfCess);
                }
                _item_1.setCess(_tmpCess);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * For the ledger transaction identified by transactionId, returns the mergeTransactionNumber
     * of each transaction that its transactionLedgers rows point to through refTId.
     */
    @Override
    public final ArrayList<String> getWeightByCode(String transactionId) {
        // The WHERE clause keeps only referenced transactions with a non-null merge number, and
        // GROUP BY tr.transactionId yields one row per referenced transaction. Two referenced
        // transactions that share a merge number therefore give two equal entries. If
        // transactionId is bound as SQL NULL, the equality is never true and the list is empty.
        String _sql = "select tr.mergeTransactionNumber from transactionLedgers trl  left join transactions tr on trl.refTId = tr.transactionId  where trl.transactionId =? and tr.mergeTransactionNumber is not null  group by tr.transactionId ";
        final dr2 _statement = dr2.e(1, _sql);
        int _argIndex = 1;
        if (transactionId == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, transactionId);
        }
        __db.b();
        final Cursor _cursor = qy.b(__db, _statement, false);
        try {
            // A single-column result is read from position 0 straight into the list, with no
            // wrapper object.
            final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                // Entries keep cursor order; the query has no ORDER BY, so that order is not fixed
                // by the SQL.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
