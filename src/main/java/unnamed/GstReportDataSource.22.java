/*
 * Runs read-only report queries over the transactions tables and maps each result row into a small
 * holder object (ProductSummary, AccountSummary, PartyTaxRow, GstInvoice, PartyTransaction,
 * AddOnTotalsRow) or a single scalar. Every method follows the same steps. It builds or picks the
 * SQL, acquires a SqlStatement sized to the number of placeholders, and binds arguments in the
 * exact left-to-right order of the ? marks. It then checks the database with
 * assertNotSuspendingTransaction, runs the query through QueryRunner, and reads columns by fixed
 * index. The cursor and statement are freed in a finally block. Only the shared database field is
 * kept as state between calls.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;

/**
 * Each method overrides a BaseReportDao query. No method writes to the database, so calls may run
 * in any order.
 */
public final class GstReportDataSource extends BaseReportDao {

    /**
     * Shared by every method. Each query runs against it and it is checked before each cursor is
     * opened.
     */
    public final AppDatabase2 database;

    /**
     * Returns one ProductSummary per product whose net taxable value is non-zero, ordered by
     * product name. Value adds taxable values from product rows with list id 20003 and subtracts
     * those with 20004; negative taxable values count as 0 in both sums. Qty is the same
     * difference over quantities, rounded to 3 decimals. Only transactions whose list id is in
     * transactionListIds, whose status is 1 and whose date lies within the inclusive range are
     * included. Their party must not be in excludedPartyIds, and the product must belong to
     * categoryId.
     */
    @Override
    public final ArrayList findRoutesByFilter(int[] transactionListIds, Date startDate, Date endDate, String[] excludedPartyIds, String categoryId) {
        StringBuilder sb = SqlBuilder.start("select sum((case when transPro.taxableValue > 0 and transPro.transactionListId=20003  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=20003 then  transPro.taxableValue else 0 END)- (case when transPro.taxableValue > 0 and transPro.transactionListId=20004  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=20004 then  transPro.taxableValue else 0 END)) as value,  round(sum( (case when transPro.qty > 0 and transPro.transactionListId=20003  then transPro.qty when transPro.qty < 0  and transPro.transactionListId=20003 then  transPro.qty else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=20004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=20004 then   transPro.qty else 0 END)),3) as qty, proCat.name as category,listItm.name as brand,unt.name as unitName, product.name as productName,product.productId  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join products product on transPro.productId = product.productId  left join productCategories proCat on product.productCategoryId = proCat.productCategoryId  left join listItems listItm on product.brandId = listItm.listItemsId  left join productVariants proVar on product.productId = proVar.productId  left join units unt on proVar.unitId = unt.unitId  where trans.transactionListId IN(");
        // One placeholder is written per transaction list id. Those ids take positions
        // 1.._inputSize, so every later position is offset by this count.
        final int _inputSize = transactionListIds.length;
        SqlBuilder.appendPlaceholdersAnd(_inputSize, sb, ")  and trans.status=1 and ( trans.transactionDate >=", "?",
                " and trans.transactionDate <=");
        final StringBuilder sb1 = sb.append("?").append(")  and trans.partyId NOT IN(");
        // A null party list still takes one bound (null) placeholder
        final int _inputSize_1 = excludedPartyIds == null ? 1 : excludedPartyIds.length;
        // The party placeholder count must equal the number of party values bound below, or the
        // positions of the category argument and the statement size no longer match the SQL.
        final String _sql = SqlBuilder.buildWithPlaceholders(_inputSize_1, sb1, ")  and product.productCategoryId=", "?",
                " group by transPro.productId having value!=0   order by product.name ");
        // Layout of the positions: list ids, then start date, then end date, then parties. For
        // example, with 2 list ids and 3 parties, the ids take 1-2, the dates take 3-4, the
        // parties take 5-7 and the category takes 8. This index starts at 2 + 3 = 5.
        int _partyArgIndex = _inputSize + 3;
        // The category is the last argument, so its position is also the total placeholder count
        // passed to acquire. With 2 list ids and 3 parties this gives 3 + 5 = 8.
        final int _categoryArgIndex = _inputSize_1 + _partyArgIndex;
        final SqlStatement _stmt = SqlStatement.acquire(_categoryArgIndex, _sql);
        int _argIndex = 1;
        for (int _item : transactionListIds) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        _argIndex = _inputSize + 1;
        // Dates are bound as the strings DateConverter produces. A null result binds SQL NULL, and
        // a comparison with NULL matches no rows.
        final String _tmp = DateConverter.formatIsoDate(startDate);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = _inputSize + 2;
        final String _tmp_1 = DateConverter.formatIsoDate(endDate);
        if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_1);
        }
        // With no party list, one NULL is bound at the single placeholder that was reserved for
        // this case. Otherwise one value is bound per entry, and a null entry binds NULL at its
        // own position.
        if (excludedPartyIds == null) {
            _stmt.bindNull(_partyArgIndex);
        } else {
            for (String _item : excludedPartyIds) {
                if (_item == null) {
                    _stmt.bindNull(_partyArgIndex);
                } else {
                    _stmt.bindString(_partyArgIndex, _item);
                }
                _partyArgIndex++;
            }
        }
        // Bound with bindString, with no null branch as the other arguments have.
        _stmt.bindString(_categoryArgIndex, categoryId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(database, _stmt, false);
        ArrayList _list;
        try {
            // Cursor columns are read by position, 0 to 6, in the order of the select list: value,
            // qty, category, brand, unitName, productName, productId. Reordering the select list
            // means changing these indexes too.
            _list = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ProductSummary _item = new ProductSummary();
                _item.setValue(_cursor.isNull(0) ? null : Double.valueOf(_cursor.getDouble(0)));
                _item.setQty(_cursor.isNull(1) ? null : Double.valueOf(_cursor.getDouble(1)));
                _item.setCategory(_cursor.isNull(2) ? null : _cursor.getString(2));
                _item.setBrand(_cursor.isNull(3) ? null : _cursor.getString(3));
                _item.setUnitName(_cursor.isNull(4) ? null : _cursor.getString(4));
                _item.setProductName(_cursor.isNull(5) ? null : _cursor.getString(5));
                _item.setProductId(_cursor.isNull(6) ? null : _cursor.getString(6));
                _list.add(_item);
            }
        } finally {
            // The cursor is closed before the statement is released. Both happen in finally, so an
            // exception while mapping rows still frees them.
            _cursor.close();
            _stmt.release();
        }
        return _list;
    }

    /**
     * Sums debit amounts (amountType 1) and credit amounts (amountType 0) for one account, up to
     * and including endDate. A null amount adds 0. Only ledger lines not tied to a reference
     * (refTId null, isAgainstRef 0) are counted, and only from transactions with status 1 whose
     * list id is neither 40003 nor 60001. The rows are grouped by account, so at most one row
     * comes back. The result is null when nothing matches.
     */
    @Override
    public final AccountSummary getLedgerTotals(String ledgerAccountId, Date endDate) {
        final SqlStatement _stmt = SqlStatement.acquire(3, "select sum( ( case when transLedgers.amount is null and transLedgers.amountType=1  then 0 when transLedgers.amount  is not null and transLedgers.amountType=1  then transLedgers.amount else 0 END )) debitAmount, sum( ( case when transLedgers.amount is null and transLedgers.amountType=0  then 0 when transLedgers.amount  is not null and transLedgers.amountType=0  then transLedgers.amount else 0 END )) creditAmount from ledgerAccounts ledger   left join transactionLedgers transLedgers on ledger.transactionId = transLedgers.transactionId   and transLedgers.accountLedgerId=?  and (transLedgers.refTId is null and transLedgers.isAgainstRef=0)  left join transactions trans on transLedgers.transactionId = trans.transactionId  where ledger.accountId=? and trans.status=1 and  trans.transactionDate<=? and trans.transactionListId NOT IN(40003,60001)  group by ledger.accountId");
        // ledgerAccountId fills both placeholder 1 (the join's accountLedgerId) and placeholder 2
        // (the where clause's accountId), so one value filters both sides.
        if (ledgerAccountId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, ledgerAccountId);
        }
        if (ledgerAccountId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, ledgerAccountId);
        }
        final String _tmp = DateConverter.formatIsoDate(endDate);
        if (_tmp == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, _tmp);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(database, _stmt, false);
        AccountSummary _result = null;
        try {
            // moveToFirst is false when the grouped query yields no rows. The method then returns
            // null rather than an AccountSummary with zero totals, and callers must handle null.
            if (_cursor.moveToFirst()) {
                _result = new AccountSummary();
                _result.setDebitAmount(_cursor.isNull(0) ? null : Double.valueOf(_cursor.getDouble(0)));
                _result.setCreditAmount(_cursor.isNull(1) ? null : Double.valueOf(_cursor.getDouble(1)));
            }
        } finally {
            _cursor.close();
            _stmt.release();
        }
        return _result;
    }

    /**
     * Returns one PartyTaxRow per party, giving the net taxable value of product rows with list id
     * 10003 minus those with 10004, for transactions with status 1 in the inclusive date range.
     * The party must be in accountIds and the transaction list id must be in transactionFormIds.
     * Parties whose net is 0 are dropped by the having clause.
     */
    @Override
    public final ArrayList findRoutesByFilterAlt(Date startDate, Date endDate, int[] transactionFormIds, String[] accountIds) {
        final StringBuilder _stringBuilder = SqlBuilder.start("select act.accountGroupId,(case when trans.paymentMode=1  then act.name  when trans.paymentMode=0  then act.name else act.name END ) as party,( sum(case when transProS.taxableValue > 0 then transProS.taxableValue  when transProS.taxableValue < 0  then transProS.taxableValue else 0 END) - sum(case when transProR.taxableValue > 0 then transProR.taxableValue when transProR.taxableValue < 0 then transProR.taxableValue else 0 END)) as taxValue,trans.paymentMode  from transactions trans  left join transactionProducts transProS on trans.transactionId = transProS.transactionId and  transProS.transactionListId = 10003 left join transactionProducts transProR on trans.transactionId = transProR.transactionId and  transProR.transactionListId = 10004 left join transactionsType transType on trans.transactionTypeFormId = transType.transactionTypeFormId left join accounts act on trans.partyId = act.accountId where ( ( trans.transactionDate >=? and trans.transactionDate <=?  and trans.status ==1 and trans.partyId is not null ) and trans.partyId IN(");
        // Unlike the list ids, the account list reserves one placeholder even when it is null, so
        // that the IN clause is never empty.
        final int _inputSize = accountIds == null ? 1 : accountIds.length;
        PlaceholderAppender.append(_inputSize, _stringBuilder);
        final StringBuilder _stringBuilder_1 = _stringBuilder.append(")  and trans.transactionListId IN(");
        final int _inputSize_1 = transactionFormIds.length;
        final String _sql = PlaceholderQuery.build(_inputSize_1, _stringBuilder_1, ") ) group by trans.partyId having taxValue!=0");
        // Layout of the positions: the two dates, then the accounts, then the form ids. For
        // example, with 2 accounts and 1 form id, the start date takes 1, the end date 2, the
        // accounts 3-4 and the form id 5, so 5 is passed here.
        final SqlStatement _stmt = SqlStatement.acquire(_inputSize + 2 + _inputSize_1, _sql);
        int _argIndex_1 = 1;
        final String _tmp = DateConverter.formatIsoDate(startDate);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex_1);
        } else {
            _stmt.bindString(_argIndex_1, _tmp);
        }
        _argIndex_1 = 2;
        final String _tmp_1 = DateConverter.formatIsoDate(endDate);
        if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex_1);
        } else {
            _stmt.bindString(_argIndex_1, _tmp_1);
        }
        _argIndex_1 = 3;
        if (accountIds == null) {
            _stmt.bindNull(_argIndex_1);
        } else {
            for (String _item : accountIds) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex_1);
                } else {
                    _stmt.bindString(_argIndex_1, _item);
                }
                _argIndex_1++;
            }
        }
        // The form ids always start right after the accounts. The position is reset here because
        // the account loop does not advance it when accountIds is null.
        _argIndex_1 = 3 + _inputSize;
        for (int _item_1 : transactionFormIds) {
            _stmt.bindLong(_argIndex_1, _item_1);
            _argIndex_1++;
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(database, _stmt, false);
        final ArrayList _list;
        final int _cursorIndexOfAccountGroupId = 0;
        final int _cursorIndexOfPartyName = 1;
        final int _cursorIndexOfTaxValue = 2;
        final int _cursorIndexOfPaymentMode = 3;
        try {
            _list = new ArrayList<PartyTaxRow>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PartyTaxRow _item_2 = new PartyTaxRow();
                final String _tmp_2;
                _tmp_2 = _cursor.isNull(_cursorIndexOfAccountGroupId) ? null : _cursor.getString(_cursorIndexOfAccountGroupId);
                _item_2.setAccountGroupId(_tmp_2);
                final String _tmp_3;
                _tmp_3 = _cursor.isNull(_cursorIndexOfPartyName) ? null : _cursor.getString(_cursorIndexOfPartyName);
                _item_2.setParty(_tmp_3);
                final Double _tmp_4;
                _tmp_4 = _cursor.isNull(_cursorIndexOfTaxValue) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfTaxValue));
                _item_2.setTaxValue(_tmp_4);
                final int _tmp_5;
                // paymentMode is read as a primitive int with no isNull branch, unlike every other
                // column in this method.
                _tmp_5 = _cursor.getInt(_cursorIndexOfPaymentMode);
                _item_2.setPaymentMode(_tmp_5);
                _list.add(_item_2);
            }
        } finally {
            _cursor.close();
            _stmt.release();
        }
        return _list;
    }

    /**
     * Returns the date of a transaction with list id 60001 for the given party, or null when there
     * is none. There is no order by, so when several rows match, which row comes first is up to
     * SQLite.
     */
    @Override
    public final Date getDateByCode(String accountId) {
        final String _sql = "select transactionDate from transactions where partyId=? and transactionListId =60001 ";
        final SqlStatement _stmt = SqlStatement.acquire(1, _sql);
        int _argIndex = 1;
        if (accountId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, accountId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(database, _stmt, false);
        try {
            Date _result = null;
            if (_cursor.moveToFirst()) {
                final String _tmp;
                _tmp = _cursor.isNull(0) ? null : _cursor.getString(0);
                // Even a null column value is passed to parseIsoDate, so what a null date becomes
                // depends on DateConverter.
                _result = DateConverter.parseIsoDate(_tmp);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Returns one GstInvoice row per transactionProductGroupId, ordered by date and then
     * transaction number. Rows come only from transactions with list id 20003 or 20004, or with
     * 20005 when isItcEligible is the text 'true'. RCM must not apply, the party's gstType must be
     * 101, tax must be non-zero, status must be 1, and the date must lie in the inclusive range.
     * Only add-on rows with isGst 1 or 2 are joined.
     */
    @Override
    public final ArrayList findTripsByProductRange(String supplyStateId, Date startDate, Date endDate) {
        // Placeholder 1 is the state that makes a row 'Intra state'. A row with no place of supply
        // and no supply country is also intra state; every other row is 'Inter state'. In the tax
        // columns, amounts from list id 20004 are negated and amounts from 20003 and 20005 are
        // kept as they are, each rounded to 2 decimals before summing. Percentage doubles the CGST
        // rate and takes the IGST rate once; other add-ons add 0. For example, one CGST line at 9
        // and one SGST line at 9 give 18.
        final SqlStatement _statement = SqlStatement.acquire(3, "select trans.placeOfSupplyId,act.gstNumber,act.name as accountName, st.name as placeOfSupply, ( case when ( trans.placeOfSupplyId=? or  (trans.placeOfSupplyId is null and trans.placeOfSupplyCountryId is null) )  then 'Intra state' else 'Inter state' end ) as supplyType, trans.mergeTransactionNumber,trans.transactionDate,trans.transactionId,  (CASE WHEN trans.roundedAmount is not null THEN round(trans.roundedAmount,2) else 0 end ) as roundedAmount, (sum(CASE WHEN trans.transactionListId IN(20003,20005) THEN round(tp.addOnTaxableValue,2)            WHEN trans.transactionListId =20004 then - round(tp.addOnTaxableValue,2)  else round(tp.addOnTaxableValue,2) end ))  as taxableValue,  sum(CASE  WHEN tp.addOnsName ='IGST'  and trans.transactionListId IN(20003,20005)  THEN  round(tp.value,2)            WHEN tp.addOnsName ='IGST'  and trans.transactionListId =20004           THEN -round(tp.value,2) END ) AS 'igst', sum(CASE  WHEN tp.addOnsName ='CGST'  and trans.transactionListId IN(20003,20005) THEN  round(tp.value,2)            WHEN tp.addOnsName ='CGST'  and trans.transactionListId =20004           THEN -round(tp.value,2) END ) AS 'cgst', sum(CASE  WHEN tp.addOnsName ='SGST'  and trans.transactionListId IN(20003,20005)  THEN  round(tp.value,2)            WHEN tp.addOnsName ='SGST'  and trans.transactionListId =20004           THEN -round(tp.value,2) END) AS 'sgst',  sum(CASE  WHEN tp.addOnsName ='UTGST' and trans.transactionListId IN(20003,20005)  THEN  round(tp.value,2)            WHEN tp.addOnsName ='UTGST' and trans.transactionListId =20004           THEN -round(tp.value,2) END) AS 'utgst',  sum(CASE  WHEN tp.addOnsName ='CESS'  and trans.transactionListId IN(20003,20005)  THEN  round(tp.value,2)            WHEN tp.addOnsName ='CESS'  and trans.transactionListId =20004           THEN -round(tp.value,2) END) AS 'cess', (sum(CASE  WHEN tp.addOnsName ='CGST'  THEN  round(2*tp.percentage,2)             WHEN tp.addOnsName ='IGST'  THEN  round(tp.percentage,2) else 0 END )) AS 'percentage'   from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states st on trans.placeOfSupplyId = st.stateId  left join transactionProductsAddOns tp on trans.transactionId = tp.transactionId and tp.isGst IN(1,2) where ( trans.transactionListId IN(20003,20004) or  (trans.transactionListId = 20005 and trans.isItcEligible ='true'))  and ( trans.isRcmApplicable is null or trans.isRcmApplicable =0 )  and act.gstType In (101) and trans.tax is not null  and trans.tax !=0  and trans.status=1  and tp.transactionId is not null  and trans.transactionDate >=? and trans.transactionDate <=? and percentage >0  group by tp.transactionProductGroupId  order by trans.transactionDate asc, trans.transactionNumber asc ");
        int _argIndex1 = 1;
        // A null supplyStateId binds NULL. Equality with NULL is never true, so only rows with no
        // place of supply and no country can then be intra state.
        if (supplyStateId == null) {
            _statement.bindNull(_argIndex1);
        } else {
            _statement.bindString(_argIndex1, supplyStateId);
        }
        _argIndex1 = 2;
        final String _date = DateConverter.formatIsoDate(startDate);
        if (_date == null) {
            _statement.bindNull(_argIndex1);
        } else {
            _statement.bindString(_argIndex1, _date);
        }
        _argIndex1 = 3;
        final String _date1 = DateConverter.formatIsoDate(endDate);
        if (_date1 == null) {
            _statement.bindNull(_argIndex1);
        } else {
            _statement.bindString(_argIndex1, _date1);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _currentCursor = QueryRunner.query(database, _statement, false);
        ArrayList _currentResultList;
        try {
            _currentResultList = new ArrayList<GstInvoice>(_currentCursor.getCount());
            while (_currentCursor.moveToNext()) {
                final GstInvoice _invoice = new GstInvoice();
                // The indexes 0 to 15 follow the select list. Column 5 is mergeTransactionNumber
                // and is stored as the transaction number. Column 6, the date, is kept as a raw
                // string rather than parsed.
                _invoice.setPlaceOfSupplyId(_currentCursor.isNull(0) ? null : _currentCursor.getString(0));
                _invoice.setGstNumber(_currentCursor.isNull(1) ? null : _currentCursor.getString(1));
                _invoice.setAccountName(_currentCursor.isNull(2) ? null : _currentCursor.getString(2));
                _invoice.setPlaceOfSupply(_currentCursor.isNull(3) ? null : _currentCursor.getString(3));
                _invoice.setSupplyType(_currentCursor.isNull(4) ? null : _currentCursor.getString(4));
                _invoice.setTransactionNumber(_currentCursor.isNull(5) ? null : _currentCursor.getString(5));
                _invoice.setTransactionDate(_currentCursor.isNull(6) ? null : _currentCursor.getString(6));
                _invoice.setTransactionId(_currentCursor.isNull(7) ? null : _currentCursor.getString(7));
                _invoice.setRoundedAmount(_currentCursor.isNull(8) ? null : Double.valueOf(_currentCursor.getDouble(8)));
                _invoice.setTaxableValue(_currentCursor.isNull(9) ? null : Double.valueOf(_currentCursor.getDouble(9)));
                _invoice.setIgst(_currentCursor.isNull(10) ? null : Double.valueOf(_currentCursor.getDouble(10)));
                _invoice.setCgst(_currentCursor.isNull(11) ? null : Double.valueOf(_currentCursor.getDouble(11)));
                _invoice.setSgst(_currentCursor.isNull(12) ? null : Double.valueOf(_currentCursor.getDouble(12)));
                _invoice.setUtgst(_currentCursor.isNull(13) ? null : Double.valueOf(_currentCursor.getDouble(13)));
                _invoice.setCess(_currentCursor.isNull(14) ? null : Double.valueOf(_currentCursor.getDouble(14)));
                _invoice.setPercentage(_currentCursor.isNull(15) ? null : Double.valueOf(_currentCursor.getDouble(15)));
                _currentResultList.add(_invoice);
            }
        } finally {
            _currentCursor.close();
            _statement.release();
        }
        return _currentResultList;
    }

    /**
     * Returns the actualQty of the first batch row with list id 40001 for the given batch id, or
     * 0.0 when there is no such row. A caller cannot tell a missing batch from a stored zero.
     */
    @Override
    public final double getDurationByCode(String batchCode) {
        final String _sql = "select tpb.actualQty from transactionProductBatches tpb  where transactionListId=40001  and tpb.batchId = ?";
        final SqlStatement _stmt = SqlStatement.acquire(1, _sql);
        int _argIndex = 1;
        if (batchCode == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, batchCode);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(database, _stmt, false);
        try {
            final double _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getDouble(0);
            } else {
                _result = 0.0;
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Returns one PartyTransaction per transaction for the given party, ordered by date and then
     * number. Only transactions with list ids 30001 to 30006, status 1 and a date in the inclusive
     * range are included. The ledger join skips the party's own ledger line, so toParty is the
     * name of a counterpart account. Grouping by transactionId keeps a single row even when
     * several counterpart lines exist.
     */
    @Override
    public final ArrayList findTripsByCodeRange(String accountId, Date startDate, Date endDate) {
        // The placeholders run in this order: start date, end date, then the party id.
        final SqlStatement _stmt = SqlStatement.acquire(3, "select trans.transactionListId,trans.transactionDate,trans.mergeTransactionNumber,trans.transactionId, fromParty.name as party,toParty.name as toParty,trans.roundedAmount as amount,trans.notes  from transactions trans  left join ledgerAccounts ledger on trans.transactionId = ledger.transactionId  and ledger.accountId !=trans.partyId  left join accounts as fromParty on trans.partyId = fromParty.accountId  left join accounts as toParty on ledger.accountId = toParty.accountId  where ( ( trans.transactionDate >=? and trans.transactionDate <=?) and (trans.transactionListId NOT IN(40001,40003,50001,50002)  and (trans.transactionListId IN(30001,30002,30003,30004,30005,30006))) and trans.status=1  and trans.partyId=? ) group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc ");
        int _argIndex = 1;
        final String _tmp = DateConverter.formatIsoDate(startDate);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = DateConverter.formatIsoDate(endDate);
        if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        if (accountId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, accountId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(database, _stmt, false);
        final int _cursorIndexOfTransactionListId = 0;
        final int _cursorIndexOfTransactionDate = 1;
        final int _cursorIndexOfTransactionNumber = 2;
        final int _cursorIndexOfTransactionId = 3;
        final int _cursorIndexOfFromAccountName = 4;
        final int _cursorIndexOfToAccountName = 5;
        final int _cursorIndexOfAmount = 6;
        final int _cursorIndexOfNotes = 7;
        final ArrayList _list;
        try {
            _list = new ArrayList<PartyTransaction>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfTransactionId);
                }
                // The transaction id is read first because PartyTransaction takes it in its
                // constructor. The other fields are set through setters afterwards.
                final PartyTransaction _item = new PartyTransaction(_tmp_2);
                final String _tmp_3;
                // transactionListId is read as a string even though the SQL compares it with
                // integers.
                _tmp_3 = _cursor.isNull(_cursorIndexOfTransactionListId) ? null : _cursor.getString(_cursorIndexOfTransactionListId);
                _item.setTransactionListId(_tmp_3);
                final String _tmp_4;
                _tmp_4 = _cursor.isNull(_cursorIndexOfTransactionDate) ? null : _cursor.getString(_cursorIndexOfTransactionDate);
                final Date _tmp_5;
                // The date is stored as text and turned back into a Date through DateConverter,
                // the same converter that formats the bound range.
                _tmp_5 = DateConverter.parseIsoDate(_tmp_4);
                _item.setTransactionDate(_tmp_5);
                final String _tmp_6;
                _tmp_6 = _cursor.isNull(_cursorIndexOfTransactionNumber) ? null : _cursor.getString(_cursorIndexOfTransactionNumber);
                _item.setTransactionNumber(_tmp_6);
                final String _tmp_7;
                _tmp_7 = _cursor.isNull(_cursorIndexOfFromAccountName) ? null : _cursor.getString(_cursorIndexOfFromAccountName);
                _item.setFromAccountName(_tmp_7);
                final String _tmp_8;
                _tmp_8 = _cursor.isNull(_cursorIndexOfToAccountName) ? null : _cursor.getString(_cursorIndexOfToAccountName);
                _item.setToAccountName(_tmp_8);
                final Double _tmp_9;
                _tmp_9 = _cursor.isNull(_cursorIndexOfAmount) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfAmount));
                _item.setAmount(_tmp_9);
                final String _tmp_10;
                _tmp_10 = _cursor.isNull(_cursorIndexOfNotes) ? null : _cursor.getString(_cursorIndexOfNotes);
                _item.setNotes(_tmp_10);
                _list.add(_item);
            }
        } finally {
            _cursor.close();
            _stmt.release();
        }
        return _list;
    }

    /**
     * Sums five tax add-ons over product rows in the inclusive date range. Rows with list id 20003
     * are added and rows with 20004 are subtracted. Only transactions with status 1, parties with
     * gstType 105 and products with groupTypeId 102 are counted. There is no group by, so the
     * aggregates cover every matching row together.
     */
    @Override
    public final AddOnTotalsRow getTrafficByTripRange(Date startDate, Date endDate) {
        // Each tax column uses two placeholders, one in the 20003 sum and one in the 20004 sum.
        // Positions 1-2 are igst, 3-4 cgst, 5-6 sgst, 7-8 utgst and 9-10 cess; 11-12 are the
        // dates.
        final String _sql = "select distinct(tr.transactionId),  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId =20003 THEN ta.value else 0 END )   - sum(CASE WHEN ta.addOnsId =? and tr.transactionListId =20004 THEN ta.value else 0 END )) AS 'igst', ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId =20003 THEN ta.value else 0 END ) -     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId =20004 THEN ta.value else 0 END )) AS 'cgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId =20003 THEN ta.value else 0 END )-    sum(CASE WHEN ta.addOnsId =? and tr.transactionListId =20004 THEN ta.value else 0 END )) AS 'sgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId =20003 THEN ta.value else 0 END )-     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId =20004 THEN ta.value else 0 END )) AS 'utgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId =20003 THEN ta.value else 0 END )-    sum(CASE WHEN ta.addOnsId =? and tr.transactionListId =20004 THEN ta.value else 0 END )) AS 'cess'  from transactionProducts tPro   left join transactions tr on tPro.transactionId = tr.transactionId   left join transactionProductsAddOns ta on tPro.groupId = ta.transactionProductGroupId  left join accounts act on tr.partyId = act.accountId   left join products  pro on tPro.productId = pro.productId  where tr.transactionListId IN(20003,20004)  and act.gstType In (105)  and tr.status=1  and pro.groupTypeId =102  and tr.transactionDate >=? and tr.transactionDate <=?";
        final SqlStatement _stmt = SqlStatement.acquire(12, _sql);
        int _argIndex = 1;
        // Each add-on id is bound twice in a row, so the plus and minus halves of a column test
        // the same add-on. Changing one without the other makes that column mix two add-ons.
        _stmt.bindString(_argIndex, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
        _argIndex = 2;
        _stmt.bindString(_argIndex, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
        _argIndex = 3;
        _stmt.bindString(_argIndex, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
        _argIndex = 4;
        _stmt.bindString(_argIndex, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
        _argIndex = 5;
        _stmt.bindString(_argIndex, "04a59876-ce17-0924-ea85-b956b46a505d");
        _argIndex = 6;
        _stmt.bindString(_argIndex, "04a59876-ce17-0924-ea85-b956b46a505d");
        _argIndex = 7;
        _stmt.bindString(_argIndex, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
        _argIndex = 8;
        _stmt.bindString(_argIndex, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
        _argIndex = 9;
        _stmt.bindString(_argIndex, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
        _argIndex = 10;
        _stmt.bindString(_argIndex, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
        _argIndex = 11;
        final String _tmp = DateConverter.formatIsoDate(startDate);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 12;
        final String _tmp_1 = DateConverter.formatIsoDate(endDate);
        if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_1);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(database, _stmt, false);
        AddOnTotalsRow _result = null;
        try {
            // An aggregate query with no group by always returns one row. moveToFirst therefore
            // succeeds even when nothing matches, and each sum over zero rows reads back as null,
            // not 0.
            if (_cursor.moveToFirst()) {
                _result = new AddOnTotalsRow();
                final String _tmp_2;
                // The selected transactionId is not part of any aggregate, so it holds a value
                // from one of the matched rows, or null when none matched.
                _tmp_2 = _cursor.isNull(0) ? null : _cursor.getString(0);
                _result.setTransactionId(_tmp_2);
                final Double _tmp_3;
                _tmp_3 = _cursor.isNull(1) ? null : Double.valueOf(_cursor.getDouble(1));
                _result.setIgst(_tmp_3);
                final Double _tmp_4;
                _tmp_4 = _cursor.isNull(2) ? null : Double.valueOf(_cursor.getDouble(2));
                _result.setCgst(_tmp_4);
                final Double _tmp_5;
                _tmp_5 = _cursor.isNull(3) ? null : Double.valueOf(_cursor.getDouble(3));
                _result.setSgst(_tmp_5);
                final Double _tmp_6;
                _tmp_6 = _cursor.isNull(4) ? null : Double.valueOf(_cursor.getDouble(4));
                _result.setUtgst(_tmp_6);
                final Double _tmp_7;
                _tmp_7 = _cursor.isNull(5) ? null : Double.valueOf(_cursor.getDouble(5));
                _result.setCess(_tmp_7);
            }
        } finally {
            _cursor.close();
            _stmt.release();
        }
        return _result;
    }
}
