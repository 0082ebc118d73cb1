/*
 * Runs fixed SQLite report queries over transactions, their tax add-ons, ledger entries, accounts
 * and account groups, and turns each result row into a small model object or a single value. Every
 * method takes the same path: build or assemble the SQL, bind each argument by 1-based position,
 * read the cursor at fixed column positions, and close the cursor and release the statement in a
 * finally block. A null Java argument, or a date that formats to null, is bound as SQL NULL, and
 * comparisons with NULL are never true in SQL. The only shared state is the database handle, and
 * no method keeps anything between calls. Date arguments go through DateConverter.formatIsoDate
 * and are bound as strings for the transactionDate range tests.
 */
package unnamed;

import android.database.Cursor;

/**
 * Implements query methods declared on TransactionDao. Each call prepares, binds, runs and
 * releases its own statement, so calls do not depend on one another or on call order.
 */
public final class GstReportDao extends TransactionDao {

    /**
     * Handle on which each method calls ensureOpen before passing it, with the bound statement, to
     * QueryRunner.query.
     */
    public final AppDatabase __db;

    @Override
    public java.util.ArrayList<com.bribebex.app.dbroom.itemmodels.LedgerReportDetailItemModel> findDeliveriesByCode(java.lang.String transactionId) {
        final String _sql = "select ledgerAccounts.accountId,sum( ledgerAccounts.amount )as amount, ledgerAccounts.amountType,  ledgerAccounts.transactionId,act.name as accountName  from ledgerAccounts  left join accounts act on ledgerAccounts.accountId = act.accountId  where ledgerAccounts.transactionId = ?  group by ledgerAccounts.accountId ,ledgerAccounts.amountType order by ledgerAccounts.amount desc";
        // The count passed here equals the number of ? marks in the SQL, which is one, for the
        // transaction id.
        final SqlStatement2 _statement = SqlStatement2.prepare(1, _sql);
        int _argIndex = 1;
        if (transactionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transactionId);
        }
        this.__db.ensureOpen();
        final Cursor _cursor = QueryRunner.query(__db, _statement, false);
        try {
            // Positions follow the order of the select list: accountId, the summed amount,
            // amountType, transactionId and accountName. Reordering the SQL columns means
            // renumbering these constants.
            final int _cursorIndexOfAccountId = 0;
            final int _cursorIndexOfAmount = 1;
            final int _cursorIndexOfAmountType = 2;
            final int _cursorIndexOfTransactionId = 3;
            final int _cursorIndexOfAccountName = 4;
            // Presized to the row count, and filled in cursor order, which is the SQL ORDER BY
            // order.
            final java.util.ArrayList<com.bribebex.app.dbroom.itemmodels.LedgerReportDetailItemModel> _result = new java.util.ArrayList<com.bribebex.app.dbroom.itemmodels.LedgerReportDetailItemModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final com.bribebex.app.dbroom.itemmodels.LedgerReportDetailItemModel _item;
                _item = new com.bribebex.app.dbroom.itemmodels.LedgerReportDetailItemModel();
                final java.lang.String _tmpAccountId;
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                    _tmpAccountId = null;
                } else {
                    _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                }
                _item.setAccountId(_tmpAccountId);
                final java.lang.Double _tmpAmount;
                // Checked with isNull first so that a SQL NULL reaches the model as a Java null
                // rather than whatever getDouble yields for it. The same check guards every
                // nullable column below and in the other methods.
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                }
                _item.setAmount(_tmpAmount);
                final java.lang.Integer _tmpAmountType;
                if (_cursor.isNull(_cursorIndexOfAmountType)) {
                    _tmpAmountType = null;
                } else {
                    // amountType is read as an int and boxed, so a NULL stays distinguishable from
                    // a stored 0.
                    _tmpAmountType = _cursor.getInt(_cursorIndexOfAmountType);
                }
                _item.setAmountType(_tmpAmountType);
                final java.lang.String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item.setTransactionId(_tmpTransactionId);
                final java.lang.String _tmpAccountName;
                if (_cursor.isNull(_cursorIndexOfAccountName)) {
                    _tmpAccountName = null;
                } else {
                    _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
                }
                _item.setAccountName(_tmpAccountName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public java.util.ArrayList<AccountGroupTreeItem> findDeliveriesByName(
            final java.lang.String accountId) {
        // The recursive query starts at the group the account belongs to, with Tree 0. It then
        // keeps joining each row's parent group, adding 1 to Tree per step, and stops when no
        // group matches a parentAccountGroupId. Ordering by Tree descending returns the farthest
        // ancestor first: for an account in group C whose parent is B and grandparent A, the rows
        // come back as A (2), B (1), C (0). An account whose group does not match gives one item
        // with all fields null, because the left join leaves the group columns null and no parent
        // can match a NULL id.
        final String _sql = "WITH  OrgTree ( accountGroupId, name, parentAccountGroupId, Tree )  AS(  SELECT bottomGroup.accountGroupId, bottomGroup.name, bottomGroup.parentAccountGroupId , 0 AS Tree  FROM accounts act  left join accountGroup bottomGroup  on act.accountGroupId = bottomGroup.accountGroupId  WHERE act.accountId IN(?)  UNION ALL  SELECT parentGroup.accountGroupId , parentGroup.name as accountName,  parentGroup.parentAccountGroupId ,OrgTree.Tree + 1 FROM accountGroup parentGroup  JOIN OrgTree ON parentGroup.accountGroupId  = OrgTree.parentAccountGroupId ) SELECT OrgTree.name as accountName,OrgTree.accountGroupId ,OrgTree.Tree, OrgTree.parentAccountGroupId  FROM OrgTree  ORDER BY OrgTree.Tree desc ";
        final SqlStatement2 _statement = SqlStatement2.prepare(1, _sql);
        int _argIndex = 1;
        // A null accountId makes the anchor test "accountId IN(NULL)", which matches no account,
        // so the recursion has no start row and the list is empty.
        if (accountId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountId);
        }
        this.__db.ensureOpen();
        final Cursor _cursor = QueryRunner.query(__db, _statement, false);
        try {
            // Positions follow the outer select list: name, accountGroupId, Tree,
            // parentAccountGroupId. Tree at position 2 is not read; its effect is already in the
            // row order.
            final int _cursorIndexOfAccountName = 0;
            final int _cursorIndexOfAccountGroupId = 1;
            final int _cursorIndexOfParentAccountGroupId = 3;
            final java.util.ArrayList<AccountGroupTreeItem> _result = new java.util.ArrayList<AccountGroupTreeItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AccountGroupTreeItem _item;
                _item = new AccountGroupTreeItem();
                final java.lang.String _tmpAccountName;
                if (_cursor.isNull(_cursorIndexOfAccountName)) {
                    _tmpAccountName = null;
                } else {
                    _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
                }
                _item.setAccountName(_tmpAccountName);
                final java.lang.String _tmpAccountGroupId;
                if (_cursor.isNull(_cursorIndexOfAccountGroupId)) {
                    _tmpAccountGroupId = null;
                } else {
                    _tmpAccountGroupId = _cursor.getString(_cursorIndexOfAccountGroupId);
                }
                _item.setAccountGroupId(_tmpAccountGroupId);
                final java.lang.String _tmpParentAccountGroupId;
                if (_cursor.isNull(_cursorIndexOfParentAccountGroupId)) {
                    _tmpParentAccountGroupId = null;
                } else {
                    _tmpParentAccountGroupId = _cursor.getString(_cursorIndexOfParentAccountGroupId);
                }
                _item.setParentAccountGroupId(_tmpParentAccountGroupId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public java.lang.Double getAverageRateByCodes(final java.lang.String transactionId,
            final java.lang.String placeOfSupplyId) {
        // The WHERE clause is: tr has transactionListId 10004, AND any of three branches holds,
        // AND tr has the given id. Branch one: rtr's place of supply equals the argument or is
        // null. Branch two: tr has a non-null place of supply different from the argument, and
        // rtr.roundedAmount is below 250000. Branch three: rtr.roundedAmount is null. When no
        // product row references another transaction, the left joins leave every rtr column null,
        // so branches one and three both pass.
        final String _sql = "select tr.roundedAmount  from transactions tr  left join transactionProducts tp on tr.transactionId = tp.transactionId and tp.refTId is not null  left join transactions rtr on tp.refTId = rtr.transactionId  where tr.transactionListId In (10004)  and (( rtr.placeOfSupplyId=? or rtr.placeOfSupplyId is null )  or  (( tr.placeOfSupplyId!=?  and tr.placeOfSupplyId is not null )  and rtr.roundedAmount<250000 )  or ( rtr.roundedAmount is null))  and tr.transactionId =? ";
        final SqlStatement2 _statement = SqlStatement2.prepare(3, _sql);
        // the place of supply fills both of the first two placeholders
        int _argIndex = 1;
        if (placeOfSupplyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, placeOfSupplyId);
        }
        _argIndex = 2;
        if (placeOfSupplyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, placeOfSupplyId);
        }
        // The transaction id fills the last placeholder, matching the final "tr.transactionId =?"
        // in the SQL.
        _argIndex = 3;
        if (transactionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transactionId);
        }
        this.__db.ensureOpen();
        final Cursor _cursor = QueryRunner.query(__db, _statement, false);
        try {
            final java.lang.Double _result;
            // The left joins can produce one row per referencing product, but every row carries
            // the same tr.roundedAmount, so reading only the first row loses nothing. Both an
            // empty result and a NULL roundedAmount return null, so a caller cannot tell a
            // filtered-out transaction from one with no amount.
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

    @Override
    public java.util.ArrayList<SaleAccountItem> findDeliveriesByRangeAndList(java.util.Date startDate, java.util.Date endDate, java.util.List<java.lang.String> transactionID) {
        // Builds one row per listed transaction that also passes the fixed filters:
        // transactionListId 20003 or 20005, party gstType 105 or 106, add-on isGst 1 or 2, status
        // 1, and a transactionDate inside the range. igst and cess sum the rounded values of
        // add-ons with that name. Their CASE has no ELSE, so a transaction with no IGST add-on
        // gets NULL rather than 0, and that null reaches setIgst. percentage adds each CGST rate
        // twice and each IGST rate once, and other add-ons add 0. For example, CGST 9 with SGST 9
        // gives 18, and a single IGST 18 also gives 18.
        final StringBuilder _stringBuilder = SqlBuilder.startBuilder("select trans.transactionId, sum(CASE WHEN ta.addOnsName = 'IGST' THEN round(ta.value,2) END) AS 'igst', sum(CASE WHEN ta.addOnsName = 'CESS' THEN round(ta.value,2) END) AS 'cess', ( sum(CASE WHEN ta.addOnsName ='CGST'  THEN  round(2*ta.percentage,2)              WHEN ta.addOnsName ='IGST'  THEN  round(ta.percentage,2) else 0 END )) AS 'percentage', (sum (case when ta.transactionId is not null              then round(ta.addOnTaxableValue,2)             when ta.transactionId is null   then round(trans.taxableValue,2) else 0 end )) as taxableValue,  ( case when trans.roundedAmount is not null then   round( trans.roundedAmount,2 )   else 0 end ) as roundedAmount  from transactions trans   left join transactionAddOns ta on trans.transactionId = ta .transactionId  left join accounts act on trans.partyId = act.accountId  where trans.transactionListId IN(20003,20005)  and act.gstType In (105,106)  and ta.isGst IN(1,2) and trans.status=1  and trans.transactionDate >=? and trans.transactionDate <=?  and trans.transactionId IN(");
        // A null list still reserves one placeholder, which is bound to NULL below. "transactionId
        // IN(NULL)" is never true, so a null list returns no rows. An empty list reserves no
        // placeholders.
        final int _inputSize = transactionID == null ? 1 : transactionID.size();
        // The SQL must end up with exactly _inputSize placeholders inside IN(...), so that the
        // bindings below line up with them.
        final String _sql = SqlPlaceholders.appendPlaceholders(_inputSize, _stringBuilder, ") group by trans.transactionId  order by trans.transactionDate asc,trans.transactionNumber asc ");

        // The two date placeholders come before the id list. With ids [a, b, c], the start date is
        // at position 1, the end date at 2, and a, b, c at 3, 4 and 5.
        final int _totalArgCount = 2 + _inputSize;
        final SqlStatement2 _statement = SqlStatement2.prepare(_totalArgCount, _sql);
        int _argIndex = 1;
        // The start date is the lower bound (>=) and the end date the upper bound (<=), so both
        // ends of the range are inclusive.
        final String _tmp = DateConverter.formatIsoDate(startDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = DateConverter.formatIsoDate(endDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        if (transactionID == null) {
            _statement.bindNull(_argIndex);
        } else {
            // Ids are bound in list order, one position per element. A null element is bound as
            // NULL and can never match an id, but it still uses a position, which keeps the later
            // ids in step.
            for (java.lang.String _item : transactionID) {
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, _item);
                }
                _argIndex ++;
            }
        }
        this.__db.ensureOpen();
        final Cursor _cursor = QueryRunner.query(__db, _statement, false);
        try {
            // Positions follow the select list: transactionId, igst, cess, percentage,
            // taxableValue.
            final int _cursorIndexOfTransactionId = 0;
            final int _cursorIndexOfIgst = 1;
            final int _cursorIndexOfCess = 2;
            final int _cursorIndexOfPercentage = 3;
            final int _cursorIndexOfTaxableValue = 4;
            final java.util.ArrayList<SaleAccountItem> _result = new java.util.ArrayList<SaleAccountItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SaleAccountItem _item_1;
                _item_1 = new SaleAccountItem();
                final java.lang.String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item_1.setTransactionId(_tmpTransactionId);
                final java.lang.Double _tmpIgst;
                if (_cursor.isNull(_cursorIndexOfIgst)) {
                    _tmpIgst = null;
                } else {
                    // igst stays null, not zero, when the transaction has no IGST add-on, because
                    // SUM over only NULL CASE results is NULL.
                    _tmpIgst = _cursor.getDouble(_cursorIndexOfIgst);
                }
                _item_1.setIgst(_tmpIgst);
                final java.lang.Double _tmpCess;
                if (_cursor.isNull(_cursorIndexOfCess)) {
                    _tmpCess = null;
                } else {
                    _tmpCess = _cursor.getDouble(_cursorIndexOfCess);
                }
                _item_1.setCess(_tmpCess);
                final java.lang.Double _tmpPercentage;
                if (_cursor.isNull(_cursorIndexOfPercentage)) {
                    _tmpPercentage = null;
                } else {
                    _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
                }
                _item_1.setPercentage(_tmpPercentage);
                final java.lang.Double _tmpTaxableValue;
                if (_cursor.isNull(_cursorIndexOfTaxableValue)) {
                    _tmpTaxableValue = null;
                } else {
                    _tmpTaxableValue = _cursor.getDouble(_cursorIndexOfTaxableValue);
                }
                _item_1.setTaxableValue(_tmpTaxableValue);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public java.util.ArrayList<HsnCodeItem> findDeliveriesByRange(java.util.Date startDate, java.util.Date endDate) {
        // Groups by transaction and add-on percentage, so a transaction with items at two
        // different rates yields two rows. Add-ons other than IGST and CESS have their percentage
        // doubled, IGST and CESS keep it as stored, and a row with no add-on gets 0; for example,
        // a CGST add-on at 9 shows 18. Every tax sum uses ELSE 0, so unlike the other methods
        // these columns come back 0, not null, when no add-on of that name exists. The isGst test
        // sits in the join's ON clause, so a transaction whose add-ons all fail it still appears,
        // with percentage 0 and zero taxes. The WHERE clause keeps transactionListId 20004, party
        // gstType 103, non-null non-zero tax, isRcmApplicable 1, status 1, and dates inside the
        // range.
        final String _sql = "select trans.transactionId, ( case when tpAd.percentage is not null and tpAd.addOnsName NOT IN('IGST','CESS')  then round (2*tpAd.percentage,2) when tpAd.percentage is not null and tpAd.addOnsName   IN('IGST','CESS') then round (tpAd.percentage,2) else 0 end ) as percentage,   (sum( case when tpAd.addOnTaxableValue is not null then round (tpAd.addOnTaxableValue,2)  else 0 end )) as taxableValue,   ( case when trans.roundedAmount is not null then   round( trans.roundedAmount,2 )     else 0 end ) as roundedAmount,  ( sum(CASE WHEN tpAd.addOnsName ='IGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'igst',   ( sum(CASE WHEN tpAd.addOnsName ='CGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'cgst',   ( sum(CASE WHEN tpAd.addOnsName ='SGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'sgst',   ( sum(CASE WHEN tpAd.addOnsName ='UTGST' THEN  round(tpAd.value,2) else 0 END )) AS 'utgst',  ( sum(CASE WHEN tpAd.addOnsName ='CESS'  THEN  round(tpAd.value,2) else 0 END )) AS 'cess'    from transactions trans   left join accounts act on trans.partyId = act.accountId   left join transactionProducts tp on trans.transactionId = tp.transactionId  left join transactionProductsAddOns tpAd on trans.transactionId = tpAd.transactionId   and tpAd.isGst IN(1,2)  where trans.transactionListId IN(20004)   and act.gstType IN(103)  and trans.tax is not null  and trans.tax !=0 and trans.isRcmApplicable=1 and trans.status=1 and trans.transactionDate >=? and trans.transactionDate <=?   group by trans.transactionId,tpAd.percentage  order by trans.transactionDate asc,trans.transactionNumber asc ";
        final SqlStatement2 _statement = SqlStatement2.prepare(2, _sql);
        int _argIndex = 1;
        // The start date fills placeholder 1 (transactionDate >=) and the end date fills
        // placeholder 2 (<=). A date that formats to null is bound as NULL, every row fails that
        // comparison, and the list is empty.
        final String _tmp = DateConverter.formatIsoDate(startDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = DateConverter.formatIsoDate(endDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        this.__db.ensureOpen();
        final Cursor _cursor = QueryRunner.query(__db, _statement, false);
        try {
            // Positions follow the select list: id, percentage, taxableValue, roundedAmount, then
            // igst, cgst, sgst, utgst and cess.
            final int _cursorIndexOfTransactionId = 0;
            final int _cursorIndexOfPercentage = 1;
            final int _cursorIndexOfTaxableValue = 2;
            final int _cursorIndexOfRoundedAmount = 3;
            final int _cursorIndexOfIgst = 4;
            final int _cursorIndexOfCgst = 5;
            final int _cursorIndexOfSgst = 6;
            final int _cursorIndexOfUtgst = 7;
            final int _cursorIndexOfCess = 8;
            final java.util.ArrayList<HsnCodeItem> _result = new java.util.ArrayList<HsnCodeItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HsnCodeItem _item;
                _item = new HsnCodeItem();
                final java.lang.String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item.setTransactionId(_tmpTransactionId);
                final java.lang.Double _tmpPercentage;
                if (_cursor.isNull(_cursorIndexOfPercentage)) {
                    _tmpPercentage = null;
                } else {
                    _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
                }
                _item.setPercentage(_tmpPercentage);
                final java.lang.Double _tmpTaxableValue;
                if (_cursor.isNull(_cursorIndexOfTaxableValue)) {
                    _tmpTaxableValue = null;
                } else {
                    _tmpTaxableValue = _cursor.getDouble(_cursorIndexOfTaxableValue);
                }
                _item.setTaxableValue(_tmpTaxableValue);
                final java.lang.Double _tmpRoundedAmount;
                if (_cursor.isNull(_cursorIndexOfRoundedAmount)) {
                    _tmpRoundedAmount = null;
                } else {
                    _tmpRoundedAmount = _cursor.getDouble(_cursorIndexOfRoundedAmount);
                }
                // roundedAmount uses ELSE 0 in the SQL, so a transaction without one yields 0
                // here, not null.
                _item.setRoundedAmount(_tmpRoundedAmount);
                final java.lang.Double _tmpIgst;
                if (_cursor.isNull(_cursorIndexOfIgst)) {
                    _tmpIgst = null;
                } else {
                    _tmpIgst = _cursor.getDouble(_cursorIndexOfIgst);
                }
                _item.setIgst(_tmpIgst);
                final java.lang.Double _tmpCgst;
                if (_cursor.isNull(_cursorIndexOfCgst)) {
                    _tmpCgst = null;
                } else {
                    _tmpCgst = _cursor.getDouble(_cursorIndexOfCgst);
                }
                _item.setCgst(_tmpCgst);
                final java.lang.Double _tmpSgst;
                if (_cursor.isNull(_cursorIndexOfSgst)) {
                    _tmpSgst = null;
                } else {
                    _tmpSgst = _cursor.getDouble(_cursorIndexOfSgst);
                }
                _item.setSgst(_tmpSgst);
                final java.lang.Double _tmpUtgst;
                if (_cursor.isNull(_cursorIndexOfUtgst)) {
                    _tmpUtgst = null;
                } else {
                    _tmpUtgst = _cursor.getDouble(_cursorIndexOfUtgst);
                }
                _item.setUtgst(_tmpUtgst);
                final java.lang.Double _tmpCess;
                if (_cursor.isNull(_cursorIndexOfCess)) {
                    _tmpCess = null;
                } else {
                    _tmpCess = _cursor.getDouble(_cursorIndexOfCess);
                }
                _item.setCess(_tmpCess);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public java.util.ArrayList<PlaceOfSupplyGstDetail> findReceiptsByProductRange(
            final java.lang.String brandId, final java.util.Date startDate,
            final java.util.Date endDate) {
        // Returns one row per tp.transactionProductGroupId, with party name and GST number, state
        // name, supply type, and signed taxable value and tax sums. Rows with transactionListId
        // 20003 or 20005 add their rounded values, and rows with 20004 subtract them; for example,
        // a 20004 CGST value of 45.678 contributes -45.68. percentage adds each CGST rate twice
        // and each IGST rate once. The condition "tp.transactionId is not null" drops transactions
        // that have no add-on rows. supplyType is 'Intra state' when the place of supply equals
        // the first argument, or when both place and country are null; otherwise it is 'Inter
        // state'.
        final String _sql = "select trans.placeOfSupplyId,act.gstNumber,act.name as accountName, st.name as placeOfSupply, ( case when ( trans.placeOfSupplyId=? or  (trans.placeOfSupplyId is null and trans.placeOfSupplyCountryId is null) )  then 'Intra state' else 'Inter state' end ) as supplyType, trans.mergeTransactionNumber,trans.transactionDate,trans.transactionId,(CASE WHEN trans.roundedAmount is not null THEN round(trans.roundedAmount,2) else 0 end ) as roundedAmount,(sum(CASE WHEN trans.transactionListId IN(20003,20005) THEN round(tp.addOnTaxableValue,2)           WHEN trans.transactionListId =20004 then - round(tp.addOnTaxableValue,2) else round(tp.addOnTaxableValue,2) end ))  as taxableValue,  sum(CASE WHEN tp.addOnsName ='IGST'  and trans.transactionListId IN(20003,20005) THEN  round(tp.value,2)           WHEN tp.addOnsName ='IGST'  and trans.transactionListId =20004 THEN -round(tp.value,2) END ) AS 'igst', sum(CASE WHEN tp.addOnsName ='CGST'  and trans.transactionListId IN(20003,20005) THEN  round(tp.value,2)           WHEN tp.addOnsName ='CGST'  and trans.transactionListId =20004 THEN -round(tp.value,2) END ) AS 'cgst', sum(CASE WHEN tp.addOnsName ='SGST'  and trans.transactionListId IN(20003,20005) THEN  round(tp.value,2)           WHEN tp.addOnsName ='SGST'  and trans.transactionListId =20004 THEN -round(tp.value,2) END) AS 'sgst',  sum(CASE WHEN tp.addOnsName ='UTGST' and trans.transactionListId IN(20003,20005) THEN  round(tp.value,2)           WHEN tp.addOnsName ='UTGST' and trans.transactionListId =20004 THEN -round(tp.value,2) END) AS 'utgst',  sum(CASE WHEN tp.addOnsName ='CESS'  and trans.transactionListId IN(20003,20005) THEN  round(tp.value,2)           WHEN tp.addOnsName ='CESS'  and trans.transactionListId =20004 THEN -round(tp.value,2) END) AS 'cess', (sum(CASE WHEN tp.addOnsName ='CGST'  THEN  round(2*tp.percentage,2)            WHEN tp.addOnsName ='IGST'  THEN  round(tp.percentage,2) else 0 END )) AS 'percentage'  from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states st on trans.placeOfSupplyId = st.stateId  left join transactionProductsAddOns tp on trans.transactionId = tp.transactionId  where trans.transactionListId IN(20003,20004,20005)  and trans.tax is not null and trans.tax!=0   and trans.isRcmApplicable=1  and trans.status=1  and tp.transactionId is not null  and trans.transactionDate >=?  and trans.transactionDate <=? group by tp.transactionProductGroupId  order by trans.transactionDate asc, trans.transactionNumber asc ";
        final SqlStatement2 _statement = SqlStatement2.prepare(3, _sql);
        int _argIndex = 1;
        // brandId fills the placeholder compared with trans.placeOfSupplyId in the supplyType
        // CASE. When brandId is null that comparison is never true, so only a transaction with
        // both placeOfSupplyId and placeOfSupplyCountryId null is labelled 'Intra state'.
        if (brandId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, brandId);
        }
        _argIndex = 2;
        // The start date is bound at position 2 (>=) and the end date at position 3 (<=), after
        // the place-of-supply argument.
        final String _tmp = DateConverter.formatIsoDate(startDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 3;
        final String _tmp_1 = DateConverter.formatIsoDate(endDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        this.__db.ensureOpen();
        final Cursor _cursor = QueryRunner.query(__db, _statement, false);
        try {
            // Positions follow the sixteen select-list columns in order. supplyType at 4 is the
            // text produced by the CASE, not a stored column.
            final int _cursorIndexOfPlaceOfSupplyId = 0;
            final int _cursorIndexOfGstNumber = 1;
            final int _cursorIndexOfAccountName = 2;
            final int _cursorIndexOfPlaceOfSupply = 3;
            final int _cursorIndexOfSupplyType = 4;
            final int _cursorIndexOfMergeTransactionNumber = 5;
            final int _cursorIndexOfTransactionDate = 6;
            final int _cursorIndexOfTransactionId = 7;
            final int _cursorIndexOfRoundedAmount = 8;
            final int _cursorIndexOfTaxableValue = 9;
            final int _cursorIndexOfIgst = 10;
            final int _cursorIndexOfCgst = 11;
            final int _cursorIndexOfSgst = 12;
            final int _cursorIndexOfUtgst = 13;
            final int _cursorIndexOfCess = 14;
            final int _cursorIndexOfPercentage = 15;
            final java.util.ArrayList<PlaceOfSupplyGstDetail> _result = new java.util.ArrayList<PlaceOfSupplyGstDetail>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PlaceOfSupplyGstDetail _item;
                _item = new PlaceOfSupplyGstDetail();
                final java.lang.String _tmpPlaceOfSupplyId;
                if (_cursor.isNull(_cursorIndexOfPlaceOfSupplyId)) {
                    _tmpPlaceOfSupplyId = null;
                } else {
                    _tmpPlaceOfSupplyId = _cursor.getString(_cursorIndexOfPlaceOfSupplyId);
                }
                _item.setPlaceOfSupplyId(_tmpPlaceOfSupplyId);
                final java.lang.String _tmpGstNumber;
                if (_cursor.isNull(_cursorIndexOfGstNumber)) {
                    _tmpGstNumber = null;
                } else {
                    _tmpGstNumber = _cursor.getString(_cursorIndexOfGstNumber);
                }
                _item.setGstNumber(_tmpGstNumber);
                final java.lang.String _tmpAccountName;
                if (_cursor.isNull(_cursorIndexOfAccountName)) {
                    _tmpAccountName = null;
                } else {
                    _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
                }
                _item.setAccountName(_tmpAccountName);
                final java.lang.String _tmpPlaceOfSupply;
                if (_cursor.isNull(_cursorIndexOfPlaceOfSupply)) {
                    _tmpPlaceOfSupply = null;
                } else {
                    _tmpPlaceOfSupply = _cursor.getString(_cursorIndexOfPlaceOfSupply);
                }
                _item.setPlaceOfSupply(_tmpPlaceOfSupply);
                final java.lang.String _tmpSupplyType;
                if (_cursor.isNull(_cursorIndexOfSupplyType)) {
                    _tmpSupplyType = null;
                } else {
                    _tmpSupplyType = _cursor.getString(_cursorIndexOfSupplyType);
                }
                _item.setSupplyType(_tmpSupplyType);
                final java.lang.String _tmpMergeTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
                    _tmpMergeTransactionNumber = null;
                } else {
                    _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
                }
                _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
                final java.lang.String _tmpTransactionDate;
                if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                    _tmpTransactionDate = null;
                } else {
                    // transactionDate is read as the stored string and not converted back through
                    // DateConverter, so the model receives the text as it is in the table.
                    _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
                }
                _item.setTransactionDate(_tmpTransactionDate);
                final java.lang.String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item.setTransactionId(_tmpTransactionId);
                final java.lang.Double _tmpRoundedAmount;
                if (_cursor.isNull(_cursorIndexOfRoundedAmount)) {
                    _tmpRoundedAmount = null;
                } else {
                    _tmpRoundedAmount = _cursor.getDouble(_cursorIndexOfRoundedAmount);
                }
                _item.setRoundedAmount(_tmpRoundedAmount);
                final java.lang.Double _tmpTaxableValue;
                if (_cursor.isNull(_cursorIndexOfTaxableValue)) {
                    _tmpTaxableValue = null;
                } else {
                    // taxableValue here is the signed sum, so a group from a 20004 transaction
                    // usually carries a negative value.
                    _tmpTaxableValue = _cursor.getDouble(_cursorIndexOfTaxableValue);
                }
                _item.setTaxableValue(_tmpTaxableValue);
                final java.lang.Double _tmpIgst;
                if (_cursor.isNull(_cursorIndexOfIgst)) {
                    _tmpIgst = null;
                } else {
                    _tmpIgst = _cursor.getDouble(_cursorIndexOfIgst);
                }
                _item.setIgst(_tmpIgst);
                final java.lang.Double _tmpCgst;
                if (_cursor.isNull(_cursorIndexOfCgst)) {
                    _tmpCgst = null;
                } else {
                    _tmpCgst = _cursor.getDouble(_cursorIndexOfCgst);
                }
                _item.setCgst(_tmpCgst);
                final java.lang.Double _tmpSgst;
                if (_cursor.isNull(_cursorIndexOfSgst)) {
                    _tmpSgst = null;
                } else {
                    _tmpSgst = _cursor.getDouble(_cursorIndexOfSgst);
                }
                _item.setSgst(_tmpSgst);
                final java.lang.Double _tmpUtgst;
                if (_cursor.isNull(_cursorIndexOfUtgst)) {
                    _tmpUtgst = null;
                } else {
                    _tmpUtgst = _cursor.getDouble(_cursorIndexOfUtgst);
                }
                _item.setUtgst(_tmpUtgst);
                final java.lang.Double _tmpCess;
                if (_cursor.isNull(_cursorIndexOfCess)) {
                    _tmpCess = null;
                } else {
                    _tmpCess = _cursor.getDouble(_cursorIndexOfCess);
                }
                _item.setCess(_tmpCess);
                final java.lang.Double _tmpPercentage;
                if (_cursor.isNull(_cursorIndexOfPercentage)) {
                    _tmpPercentage = null;
                } else {
                    _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
                }
                _item.setPercentage(_tmpPercentage);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public java.util.ArrayList<SaleAccountDetail2> findDeliveriesByRangeAndNames(
            final java.util.Date startDate, final java.util.Date endDate,
            final java.lang.String[] accountGroupId) {
        // The recursive part starts from the given groups at level 0 and adds every descendant
        // group, one level deeper per step. The test "subGroup.accountGroupId !=
        // OrgTree.accountGroupId" stops a group recorded as its own parent from joining to itself.
        // The outer query sums ledgerAccounts.amount per account in those groups, over status-1
        // transactions dated inside the range, and drops accounts whose sum is 0. Rows come back
        // deepest level first: with top group G and child H, accounts in H (level 1) come before
        // accounts in G (level 0).
        final StringBuilder _stringBuilder = SqlBuilder.startBuilder("WITH  OrgTree ( accountGroupId, level )  AS(  SELECT topGroup.accountGroupId, 0 AS level  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
        // Reading length means a null array throws NullPointerException before any SQL is built.
        // The array must not be null.
        final int _inputSize = accountGroupId.length;
        SqlBuilder.appendPlaceholdersAnd(_inputSize, _stringBuilder, ")  UNION ALL  SELECT subGroup.accountGroupId,OrgTree.level + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId   )  SELECT OrgTree.accountGroupId,OrgTree.level,act.name as purchaseAccountName,act.accountId, sum(actLeg.amount)as purchaseAmount,'1' as openingType  FROM OrgTree  left join accounts act on OrgTree.accountGroupId = act.accountGroupId  left join ledgerAccounts actLeg on act.accountId = actLeg.accountId  left join transactions  trans on actLeg.transactionId = trans.transactionId  where act.name is not null and act.accountId is not null  and trans.transactionDate <=",
                "?", "  and trans.transactionDate >=");
        final String _sql = SqlBuilder.appendAndBuild(_stringBuilder, "?",
                "  and trans.status =1  group by act.accountId having purchaseAmount!=0  ORDER BY level desc ");
         // With two group ids, the ids take positions 1 and 2, the end date 3 and the start date
         // 4.
         final int _totalArgCount = 2 + _inputSize;
        final SqlStatement2 _statement = SqlStatement2.prepare(_totalArgCount, _sql);
        int _argIndex = 1;
        // Group ids are bound in array order from position 1. A null element is bound as NULL and
        // matches no group, but it still uses its position.
        for (java.lang.String _item : accountGroupId) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // the end date comes before the start date in the query's placeholders
        _argIndex = 1 + _inputSize;
        final String _tmp = DateConverter.formatIsoDate(endDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 2 + _inputSize;
        final String _tmp_1 = DateConverter.formatIsoDate(startDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        this.__db.ensureOpen();
        final Cursor _cursor = QueryRunner.query(__db, _statement, false);
        try {
            final int _cursorIndexOfAccountGroupId = 0;
            // Position 1 is level, which only orders the rows and is not copied; the other
            // positions follow the select list.
            final int _cursorIndexOfPurchaseAccountName = 2;
            final int _cursorIndexOfAccountId = 3;
            final int _cursorIndexOfPurchaseAmount = 4;
            final int _cursorIndexOfOpeningType = 5;
            final java.util.ArrayList<SaleAccountDetail2> _result = new java.util.ArrayList<SaleAccountDetail2>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SaleAccountDetail2 _item_1;
                _item_1 = new SaleAccountDetail2();
                final java.lang.String _tmpAccountGroupId;
                if (_cursor.isNull(_cursorIndexOfAccountGroupId)) {
                    _tmpAccountGroupId = null;
                } else {
                    _tmpAccountGroupId = _cursor.getString(_cursorIndexOfAccountGroupId);
                }
                _item_1.setAccountGroupId(_tmpAccountGroupId);
                final java.lang.String _tmpPurchaseAccountName;
                if (_cursor.isNull(_cursorIndexOfPurchaseAccountName)) {
                    _tmpPurchaseAccountName = null;
                } else {
                    _tmpPurchaseAccountName = _cursor.getString(_cursorIndexOfPurchaseAccountName);
                }
                _item_1.setPurchaseAccountName(_tmpPurchaseAccountName);
                final java.lang.String _tmpAccountId;
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                    _tmpAccountId = null;
                } else {
                    _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                }
                _item_1.setAccountId(_tmpAccountId);
                final java.lang.Double _tmpPurchaseAmount;
                if (_cursor.isNull(_cursorIndexOfPurchaseAmount)) {
                    _tmpPurchaseAmount = null;
                } else {
                    // The HAVING clause drops sums that are 0 or NULL, since "NULL != 0" is not
                    // true, so every returned row has a non-zero amount here.
                    _tmpPurchaseAmount = _cursor.getDouble(_cursorIndexOfPurchaseAmount);
                }
                _item_1.setPurchaseAmount(_tmpPurchaseAmount);
                final java.lang.Integer _tmpOpeningType;
                if (_cursor.isNull(_cursorIndexOfOpeningType)) {
                    _tmpOpeningType = null;
                } else {
                    // openingType is the literal text '1' in every row; getInt reads it as 1.
                    _tmpOpeningType = _cursor.getInt(_cursorIndexOfOpeningType);
                }
                _item_1.setOpeningType(_tmpOpeningType);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public java.util.ArrayList<java.lang.String> findReceiptsByCodeRange(
            final java.lang.String brandId, final java.util.Date startDate,
            final java.util.Date endDate) {
        // Returns the ids of transactions with transactionListId 10003, party gstType 104 or 103,
        // a placeOfSupplyId different from the argument, and roundedAmount above 250000. They must
        // also have non-null non-zero tax, status 1, and a date inside the range. The two add-on
        // joins can repeat a transaction once per matching add-on row; GROUP BY collapses these,
        // so each id appears once, ordered by date and then number.
        final String _sql = "select trans.transactionId  from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states st on trans.placeOfSupplyId = st.stateId   left join transactionAddOns tad on trans.transactionId = tad.transactionId  and tad.isGst in (1)  left join transactionProductsAddOns tpAd on trans.transactionId = tpAd.transactionId  and tpAd.isGst IN (1)  where transactionListId = 10003  and act.gstType IN(104,103)  and trans.placeOfSupplyId !=?  and trans.roundedAmount>250000  and trans.tax is not null  and trans.tax !=0   and trans.status = 1  and trans.transactionDate >=?  and trans.transactionDate <=?  group by trans.transactionId  order by trans.transactionDate asc, trans.transactionNumber asc";
        final SqlStatement2 _statement = SqlStatement2.prepare(3, _sql);
        int _argIndex = 1;
        // brandId fills the "placeOfSupplyId !=?" test. A null brandId makes that test never true,
        // so the list is empty. A transaction whose placeOfSupplyId is NULL also fails it, so it
        // is never returned.
        if (brandId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, brandId);
        }
        _argIndex = 2;
        final String _tmp = DateConverter.formatIsoDate(startDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 3;
        final String _tmp_1 = DateConverter.formatIsoDate(endDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        this.__db.ensureOpen();
        final Cursor _cursor = QueryRunner.query(__db, _statement, false);
        try {
            // Only the single id column is read, at position 0. A NULL id would be added to the
            // list as a Java null.
            final java.util.ArrayList<java.lang.String> _result = new java.util.ArrayList<java.lang.String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final java.lang.String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
