/*
 * Runs a fixed set of SQLite report queries over transactions, their product and add-on rows,
 * accounts, states, account groups and ledger entries, and turns each result row into a small row
 * object. Every query method follows one path: build or take the SQL text, acquire a statement
 * sized to its placeholder count, bind arguments in placeholder order, open a cursor, copy each
 * column by fixed position into a new object, and always close the cursor and release the
 * statement. Dates reach SQL as strings from DateConverter, so range filters compare stored date
 * text. The three build methods at the end add no SQL; they run the inherited builder inside one
 * database transaction on the shared database field.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;

/**
 * Overrides the query methods of BaseReportDao. Column positions in every method are tied to the
 * order of its SELECT list, so changing a query's select columns also means changing the matching
 * index constants and setters.
 */
public final class GstReportDao extends BaseReportDao {

    /**
     * Database that every query runs against and whose beginTransaction and endTransaction calls
     * the three build wrappers use; all methods share it and none reassigns it.
     */
    public final AppDatabase2 __db;

    /**
     * Returns one TaxLine per matching transaction in the date range, with a signed taxable value
     * and an intra-state or inter-state description chosen by comparing the transaction's place of
     * supply with the given placeOfSupplyId.
     */
    @Override
    public ArrayList<TaxLine> findTransfersByNameRange(String placeOfSupplyId, Date fromDate,
            Date toDate) {
        // Keeps only list ids 20003, 20005 and 20004 with status 1, no export type, party gstType
        // 101 to 104 or no party type, zero or null tax, and isRcmApplicable not equal to 1; rows
        // where isRcmApplicable is null also drop out, because a comparison with NULL is never
        // true. Taxable value is rounded to two places and negated for 20004, so 1000.456 on a
        // 20004 row becomes -1000.46. Grouping by transactionId gives one row per transaction even
        // when the product join repeats it, and every selected column comes from the transaction
        // or its account.
        final String _sql =
                "select act.placeOfSupplyId, (case when trans.taxableValue is not null and  trans.transactionListId IN(20003,20005) then round(trans.taxableValue,2) when trans.taxableValue is not null  and trans.transactionListId = 20004 then round( - trans.taxableValue,2) else 0 end ) as taxableValue, act.gstType,trans.transactionId,  ( case when (trans.placeOfSupplyId=?  or ( trans.placeOfSupplyId is null and trans.placeOfSupplyCountryId is null ) )  then 'Intra-state supplies to ' else 'Inter-state supplies to ' end ) as description  from transactions trans   left join accounts act on trans.partyId = act.accountId  left join transactionProducts tPro on trans.transactionId = tPro.transactionId   where trans.transactionListId IN(20003,20005,20004)  and trans.exportType is  null   and (act.gstType IN(101,102,103,104) or act.gstType is null )  and trans.status=1 and trans.isRcmApplicable!=1  and ( trans.tax =0 or trans.tax is null  )  and trans.transactionDate >=? and trans.transactionDate <=?  group by trans.transactionId ";
        // Three placeholders: the first sits in the description CASE, the second and third are the
        // lower and upper date bounds, both inclusive.
        final SqlStatement _statement = SqlStatement.acquire(3, _sql);
        int _argIndex = 1;
        // With a null placeOfSupplyId the equality test in the CASE is never true, so only
        // transactions whose place of supply and place-of-supply country are both null get the
        // intra-state text.
        if (placeOfSupplyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, placeOfSupplyId);
        }
        _argIndex = 2;
        // A null date, or one DateConverter turns into null, is bound as NULL; the range
        // comparison then never holds and the method returns an empty list.
        final String _tmp = DateConverter.dateToString(fromDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 3;
        final String _tmp_1 = DateConverter.dateToString(toDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = qy.b(__db, _statement, false);
        try {
            // Indexes follow the SELECT order: place of supply, taxable value, gstType,
            // transaction id, description.
            final int _cursorIndexOfPlaceOfSupplyId = 0;
            final int _cursorIndexOfTaxableValue = 1;
            final int _cursorIndexOfGstType = 2;
            final int _cursorIndexOfTransactionId = 3;
            final int _cursorIndexOfDescription = 4;
            // The list is presized to the cursor's row count, so filling it never grows the
            // backing array.
            final ArrayList<TaxLine> _result = new ArrayList<TaxLine>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TaxLine _item;
                _item = new TaxLine();
                final String _tmpPlaceOfSupplyId_1;
                if (_cursor.isNull(_cursorIndexOfPlaceOfSupplyId)) {
                    _tmpPlaceOfSupplyId_1 = null;
                } else {
                    _tmpPlaceOfSupplyId_1 = _cursor.getString(_cursorIndexOfPlaceOfSupplyId);
                }
                _item.setPlaceOfSupplyId(_tmpPlaceOfSupplyId_1);
                final Double _tmpTaxableValue;
                if (_cursor.isNull(_cursorIndexOfTaxableValue)) {
                    _tmpTaxableValue = null;
                } else {
                    _tmpTaxableValue = _cursor.getDouble(_cursorIndexOfTaxableValue);
                }
                _item.setTaxableValue(_tmpTaxableValue);
                final Integer _tmpGstType;
                if (_cursor.isNull(_cursorIndexOfGstType)) {
                    _tmpGstType = null;
                } else {
                    _tmpGstType = _cursor.getInt(_cursorIndexOfGstType);
                }
                _item.setGstType(_tmpGstType);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item.setTransactionId(_tmpTransactionId);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on every exit, including an exception while reading rows, so neither the cursor
            // nor the pooled statement is left open.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns one ValuationSource per product in the given category and brand, ordered by product
     * name, with a net amount built from transaction product rows and their GST add-on values
     * within the inclusive date range.
     */
    @Override
    public ArrayList<ValuationSource> findTransfersByCodesAndRange(String productCategoryId,
            String brandId, Date fromDate, Date toDate) {
        // The amount is (taxable values on list ids 10002, 10003, 20004 plus add-on values with
        // isGst 1) minus (taxable values on 20002, 20003, 10004 plus the same add-on term), each
        // value rounded to two places before summing. The CASE conditions read non-aggregated
        // columns of the product group, while each THEN branch sums across every row of that
        // group. The category and brand filters on the joined product drop rows that have no
        // matching product.
        final String _sql =
                "SELECT pr.name as productName ,pr.productId, (((case when tp.taxableValue  NOT NULL and tp.transactionListId IN(10002,10003,20004)  THEN sum(round(tp.taxableValue,2))  else 0 end ) +  (case when tpa.value  NOT NULL and tp.transactionListId IN(10002,10003,20004) and tpa.isGst = 1  THEN sum(round(tpa.value,2))  else 0 end ) )  - ((case when tp.taxableValue  NOT NULL and tp.transactionListId IN(20002,20003,10004)  THEN sum(round(tp.taxableValue,2))  else 0 end ) +  (case when tpa.value  NOT NULL and tp.transactionListId IN(10002,10003,20004) and tpa.isGst = 1  THEN sum(round(tpa.value,2))  else 0 end ) ) )  as productAmount  FROM transactionProducts tp  LEFT JOIN products pr on tp.productId = pr.productId  LEFT JOIN transactionProductsAddOns tpa  on tp.transactionId = tpa.transactionId  LEFT JOIN transactions tr  on tp.transactionId = tr.transactionId  where tp.transactionListId in(10002,10003,10004,20002,20003,20004)  and pr.productCategoryId=? and pr.brandId=? and tr.status=1 and ( tr.transactionDate >=? and tr.transactionDate <=?)  group by tp.productId  order by pr.name asc ";
        // Four placeholders in text order: category, brand, from date, to date.
        final SqlStatement _statement = SqlStatement.acquire(4, _sql);
        int _argIndex = 1;
        // A null category or brand is bound as NULL, and equality with NULL never holds, so the
        // result is then empty.
        if (productCategoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productCategoryId);
        }
        _argIndex = 2;
        if (brandId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, brandId);
        }
        _argIndex = 3;
        final String _tmp = DateConverter.dateToString(fromDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 4;
        final String _tmp_1 = DateConverter.dateToString(toDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = qy.b(__db, _statement, false);
        try {
            // Column order is productName, productId, productAmount; the amount is null only when
            // SQL yields NULL for the whole expression.
            final int _cursorIndexOfProductName = 0;
            final int _cursorIndexOfProductId = 1;
            final int _cursorIndexOfProductAmount = 2;
            final ArrayList<ValuationSource> _result = new ArrayList<ValuationSource>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ValuationSource _item;
                _item = new ValuationSource();
                final String _tmpProductName;
                if (_cursor.isNull(_cursorIndexOfProductName)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                }
                _item.setProductName(_tmpProductName);
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                _item.setProductId(_tmpProductId);
                final Double _tmpProductAmount;
                if (_cursor.isNull(_cursorIndexOfProductAmount)) {
                    _tmpProductAmount = null;
                } else {
                    _tmpProductAmount = _cursor.getDouble(_cursorIndexOfProductAmount);
                }
                _item.setProductAmount(_tmpProductAmount);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists transactions with list id 10003 or 10004, status 1, no export type and zero or null
     * tax, inside the inclusive date range, one object per transaction.
     */
    @Override
    public ArrayList<TransactionDetails> findAdjustmentsByRange(Date fromDate, Date toDate) {
        // The per-tax sums are computed by the query, but grouping by transactionId is what makes
        // each transaction appear once; the GST add-on join is limited to isGst 1 or 2 and, being
        // a left join, keeps transactions that have no add-ons.
        final String _sql =
                "select trans.transactionId, ( sum(CASE WHEN tAd.addOnsName ='IGST'  THEN  round(tAd.value,2) else 0 END )) AS 'igst',   ( sum(CASE WHEN tAd.addOnsName ='CGST'  THEN  round(tAd.value,2) else 0 END )) AS 'cgst',   ( sum(CASE WHEN tAd.addOnsName ='SGST'  THEN  round(tAd.value,2) else 0 END )) AS 'sgst',   ( sum(CASE WHEN tAd.addOnsName ='UTGST' THEN  round(tAd.value,2) else 0 END )) AS 'utgst',  ( sum(CASE WHEN tAd.addOnsName ='CESS'  THEN  round(tAd.value,2) else 0 END )) AS 'cess'    from transactions trans   left join accounts act on trans.partyId = act.accountId  left join transactionAddOns tAd on trans.transactionId = tAd.transactionId   and tAd.isGst IN(1,2)  where trans.transactionListId IN(10003,10004)  and trans.exportType is  null  and ( trans.tax =0 or trans.tax is null  )  and trans.status = 1 and trans.transactionDate >=? and trans.transactionDate <=?  group by trans.transactionId ";
        // Two placeholders, from date then to date; a null on either side makes the result empty.
        final SqlStatement _statement = SqlStatement.acquire(2, _sql);
        int _argIndex = 1;
        final String _tmp = DateConverter.dateToString(fromDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = DateConverter.dateToString(toDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = qy.b(__db, _statement, false);
        try {
            // Only the transaction id column is read from this query.
            final int _cursorIndexOfTransactionId = 0;
            final ArrayList<TransactionDetails> _result = new ArrayList<TransactionDetails>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TransactionDetails _item;
                _item = new TransactionDetails();
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item.setTransactionId(_tmpTransactionId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns, per party, the net of product taxable values on list id 20003 minus those on list
     * id 20004, over active transactions in the date range whose party and list id pass the given
     * filters. Parties that net to exactly zero are left out.
     */
    @Override
    public ArrayList<PartyTaxRow> findAdjustmentsByFilter(int[] transactionListIds, Date fromDate,
            Date toDate, String[] partyIds, String[] accountIds) {
        // The CASE expressions pass positive and negative taxable values through and turn zero or
        // NULL into 0, so a missing product row counts as 0. Example: a party with 20003 rows of
        // 500 and -50 and a 20004 row of 200 gets 450 - 200 = 250. Transactions with a null party
        // never qualify.
        final StringBuilder _stringBuilder = SqlBuilder.begin("select act.name as party,( sum(case when transProS.taxableValue > 0 then transProS.taxableValue  when transProS.taxableValue < 0  then transProS.taxableValue else 0 END) - sum(case when transProR.taxableValue > 0 then transProR.taxableValue when transProR.taxableValue < 0 then transProR.taxableValue else 0 END)) as taxValue  from transactions trans  left join transactionProducts transProS on trans.transactionId = transProS.transactionId and  transProS.transactionListId = 20003 left join transactionProducts transProR on trans.transactionId = transProR.transactionId and  transProR.transactionListId = 20004 left join accounts act on trans.partyId = act.accountId where ( ( trans.transactionDate >=? and trans.transactionDate <=?  and trans.status ==1 and trans.partyId is not null )  and trans.partyId IN(");
        // A null partyIds still reserves one placeholder, bound to NULL below; IN(NULL) never
        // matches, so the method then returns an empty list.
        final int _inputSize = partyIds == null ? 1 : partyIds.length;
        BooleanConverter.appendPlaceholders(_inputSize, _stringBuilder);
        _stringBuilder.append(") and trans.partyId IN(");
        // accountIds and transactionListIds must be non-null: their length is read directly, and a
        // null array throws NullPointerException here.
        final int _inputSize_1 = accountIds.length;
        BooleanConverter.appendPlaceholders(_inputSize_1, _stringBuilder);
        final StringBuilder _stringBuilder_1 = _stringBuilder.append(")  and trans.transactionListId IN(");
        final int _inputSize_2 = transactionListIds.length;
        // The count must equal the placeholders in the finished text. Example: 2 party ids, 3
        // account ids and 1 list id give 2 + 2 + 3 + 1 = 8, with the dates at 1 and 2, parties at
        // 3 and 4, accounts at 5 to 7 and the list id at 8.
        final int _argCount = _inputSize + 2 + _inputSize_1 + _inputSize_2;
        // Appends one placeholder per list id and then the closing tail, which groups by party and
        // applies the non-zero having filter.
        final SqlStatement _statement = SqlStatement.acquire(_argCount,
                QueryText.appendPlaceholdersAndBuild(_inputSize_2, _stringBuilder_1,
                        ") ) group by trans.partyId having taxValue !=0 "));
        int _argIndex = 1;
        final String _tmp = DateConverter.dateToString(fromDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = DateConverter.dateToString(toDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        // Bind positions follow the placeholder order of the built query.
        _argIndex = 3;
        // When partyIds is null only position 3 is bound and the index is not advanced, which is
        // why the next block recomputes its start instead of continuing from here.
        if (partyIds == null) {
            _statement.bindNull(_argIndex);
        } else {
            for (String _item : partyIds) {
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        // Starts after the date pair and the party block, whatever the party loop did to the
        // index.
        _argIndex = 3 + _inputSize;
        for (String _item_1 : accountIds) {
            if (_item_1 == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item_1);
            }
            _argIndex++;
        }
        // List ids occupy the last positions, after dates, parties and accounts.
        _argIndex = 3 + _inputSize + _inputSize_1;
        for (int _item_2 : transactionListIds) {
            // List ids are plain ints, so no null check is needed and they bind as integers.
            _statement.bindLong(_argIndex, _item_2);
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = qy.b(__db, _statement, false);
        try {
            final int _cursorIndexOfParty = 0;
            // Column order is party name then taxValue; the party name is null when no account
            // matches the party id.
            final int _cursorIndexOfTaxValue = 1;
            final ArrayList<PartyTaxRow> _result = new ArrayList<PartyTaxRow>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PartyTaxRow _item_3;
                _item_3 = new PartyTaxRow();
                final String _tmpParty;
                if (_cursor.isNull(_cursorIndexOfParty)) {
                    _tmpParty = null;
                } else {
                    _tmpParty = _cursor.getString(_cursorIndexOfParty);
                }
                _item_3.setParty(_tmpParty);
                final Double _tmpTaxValue;
                if (_cursor.isNull(_cursorIndexOfTaxValue)) {
                    _tmpTaxValue = null;
                } else {
                    _tmpTaxValue = _cursor.getDouble(_cursorIndexOfTaxValue);
                }
                _item_3.setTaxValue(_tmpTaxValue);
                _result.add(_item_3);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Walks the account-group tree from the given group ids downward and returns, for each account
     * in those groups with a non-zero total in the date range, the negated sum of its ledger
     * amounts, deepest groups first.
     */
    @Override
    public ArrayList<AccountBalance> findAdjustmentsByRangeAndNames(Date fromDate, Date toDate,
            String[] accountIds) {
        // The recursive CTE seeds level 0 with the given groups and adds each child group at its
        // parent's level plus one. The inequality on the child id stops a group recorded as its
        // own parent from joining to itself again; longer parent cycles are not checked here.
        final StringBuilder _stringBuilder = SqlBuilder.begin("WITH  OrgTree ( accountGroupId, level )  AS(  SELECT topGroup.accountGroupId, 0 AS level  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
        final int _inputSize = accountIds.length;
        // Accounts with no name or id are dropped, and saleAmount is the sum of negated ledger
        // amounts, so a ledger total of -1500 reports 1500. The upper date bound's placeholder is
        // written into the text before the lower bound's.
        SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder,
                ")  UNION ALL  SELECT subGroup.accountGroupId,OrgTree.level + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId   )  SELECT OrgTree.accountGroupId,OrgTree.level,act.name as saleAccountName,act.accountId, sum(-actLeg.amount)as saleAmount,'1' as openingType  FROM OrgTree  left join accounts act on OrgTree.accountGroupId = act.accountGroupId  left join ledgerAccounts actLeg on act.accountId = actLeg.accountId  left join transactions  trans on actLeg.transactionId = trans.transactionId  where act.name is not null and act.accountId is not null  and trans.transactionDate <=",
                "?", " and trans.transactionDate >=");
        // Closes the query with status 1, grouping per account, the non-zero saleAmount filter and
        // ordering by level descending.
        final String _sql = SqlBuilder.finish(_stringBuilder, "?",
                " and trans.status =1  group by act.accountId having saleAmount!=0  ORDER BY level desc ");
        // One placeholder per group id plus the two dates.
        final int _argCount = _inputSize + 2;
        final SqlStatement _statement = SqlStatement.acquire(_argCount, _sql);
        int _argIndex = 1;
        // Group ids are bound first because their placeholders come first in the CTE seed.
        for (String _item : accountIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        _argIndex = 1 + _inputSize;
        // toDate takes the position after the ids because its comparison precedes the fromDate one
        // in the text. Example: with 2 ids, the ids bind at 1 and 2, toDate at 3 and fromDate at
        // 4.
        final String _tmp = DateConverter.dateToString(toDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 1 + _inputSize + 1;
        final String _tmp_1 = DateConverter.dateToString(fromDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = qy.b(__db, _statement, false);
        try {
            // Column 1 (level) is only used for ordering and is skipped when mapping.
            final int _cursorIndexOfAccountGroupId = 0;
            final int _cursorIndexOfSaleAccountName = 2;
            final int _cursorIndexOfAccountId = 3;
            final int _cursorIndexOfSaleAmount = 4;
            // openingType is the SQL literal '1', which reads back as the integer 1 on every row.
            final int _cursorIndexOfOpeningType = 5;
            final ArrayList<AccountBalance> _result = new ArrayList<AccountBalance>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AccountBalance _item_1;
                _item_1 = new AccountBalance();
                final String _tmpAccountGroupId;
                if (_cursor.isNull(_cursorIndexOfAccountGroupId)) {
                    _tmpAccountGroupId = null;
                } else {
                    _tmpAccountGroupId = _cursor.getString(_cursorIndexOfAccountGroupId);
                }
                _item_1.setAccountGroupId(_tmpAccountGroupId);
                final String _tmpSaleAccountName;
                if (_cursor.isNull(_cursorIndexOfSaleAccountName)) {
                    _tmpSaleAccountName = null;
                } else {
                    _tmpSaleAccountName = _cursor.getString(_cursorIndexOfSaleAccountName);
                }
                _item_1.setSaleAccountName(_tmpSaleAccountName);
                final String _tmpAccountId;
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                    _tmpAccountId = null;
                } else {
                    _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                }
                _item_1.setAccountId(_tmpAccountId);
                final Double _tmpSaleAmount;
                if (_cursor.isNull(_cursorIndexOfSaleAmount)) {
                    _tmpSaleAmount = null;
                } else {
                    _tmpSaleAmount = _cursor.getDouble(_cursorIndexOfSaleAmount);
                }
                _item_1.setSaleAmount(_tmpSaleAmount);
                final Integer _tmpOpeningType;
                if (_cursor.isNull(_cursorIndexOfOpeningType)) {
                    _tmpOpeningType = null;
                } else {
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

    /**
     * Returns per-transaction tax totals for list id 20003 transactions whose party has gstType
     * 105, status 1, in the inclusive date range, ordered by transaction date and then transaction
     * number.
     */
    @Override
    public ArrayList<GstSummaryRow> findCountsByRange(Date fromDate, Date toDate) {
        // Only transactions with at least one GST add-on (isGst 1 or 2) of non-null, non-zero
        // value qualify, because the WHERE tests on the add-on columns discard left-join rows
        // without one. Each tax column has no ELSE, so add-on rows of other names add NULL, which
        // SUM skips. The percentage sums twice each CGST rate plus each IGST rate: one CGST row at
        // 9 and one SGST row at 9 give 18, and a single IGST row at 18 also gives 18.
        final String _sql =
                "select trans.transactionId, (sum(CASE WHEN trans.transactionListId IN(20003,20005) THEN round(ta.addOnTaxableValue,2)            WHEN trans.transactionListId =20004 then - round(ta.addOnTaxableValue,2)  else round(ta.addOnTaxableValue,2) end ))  as taxableValue,  sum(CASE  WHEN ta.addOnsName ='IGST'  and trans.transactionListId IN(20003,20005)  THEN  round(ta.value,2)            WHEN ta.addOnsName ='IGST'  and trans.transactionListId =20004           THEN -round(ta.value,2) END ) AS 'igst', sum(CASE  WHEN ta.addOnsName ='CGST'  and trans.transactionListId IN(20003,200005) THEN  round(ta.value,2)            WHEN ta.addOnsName ='CGST'  and trans.transactionListId =20004           THEN -round(ta.value,2) END ) AS 'cgst', sum(CASE  WHEN ta.addOnsName ='SGST'  and trans.transactionListId IN(20003,20005)  THEN  round(ta.value,2)            WHEN ta.addOnsName ='SGST'  and trans.transactionListId =20004           THEN -round(ta.value,2) END) AS 'sgst',  sum(CASE  WHEN ta.addOnsName ='UTGST' and trans.transactionListId IN(20003,20005)  THEN  round(ta.value,2)            WHEN ta.addOnsName ='UTGST' and trans.transactionListId =20004           THEN -round(ta.value,2) END) AS 'utgst',  sum(CASE  WHEN ta.addOnsName ='CESS'  and trans.transactionListId IN(20003,20005)  THEN  round(ta.value,2)            WHEN ta.addOnsName ='CESS'  and trans.transactionListId =20004           THEN -round(ta.value,2) END) AS 'cess', (sum(CASE  WHEN ta.addOnsName ='CGST'  THEN  round(2*ta.percentage,2)             WHEN ta.addOnsName ='IGST'  THEN  round(ta.percentage,2) else 0 END )) AS 'percentage'   from  transactions trans   left  join accounts act on trans.partyId = act.accountId  left  join states st on trans.placeOfSupplyId = st.stateId  left  join transactionAddOns ta on trans.transactionId = ta.transactionId  and   ta.isGst IN(1,2)  where trans.transactionListId IN(20003)  and act.gstType In (105)  and trans.status=1  and trans.transactionDate >=?  and trans.transactionDate <=? and ta.transactionId is not null   and ( ta.value is not null and ta.value!=0 )  group by trans.transactionId  order by trans.transactionDate asc, trans.transactionNumber asc ";
        // Two placeholders, from date and to date, both compared inclusively.
        final SqlStatement _statement = SqlStatement.acquire(2, _sql);
        int _argIndex = 1;
        final String _tmp = DateConverter.dateToString(fromDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = DateConverter.dateToString(toDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = qy.b(__db, _statement, false);
        try {
            // Indexes follow the SELECT order: id, taxable value, IGST, CGST, SGST, UTGST, cess,
            // percentage.
            final int _cursorIndexOfTransactionId = 0;
            final int _cursorIndexOfTaxableValue = 1;
            final int _cursorIndexOfIgst = 2;
            final int _cursorIndexOfCgst = 3;
            final int _cursorIndexOfSgst = 4;
            final int _cursorIndexOfUtgst = 5;
            final int _cursorIndexOfCess = 6;
            final int _cursorIndexOfPercentage = 7;
            final ArrayList<GstSummaryRow> _result = new ArrayList<GstSummaryRow>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GstSummaryRow _item;
                _item = new GstSummaryRow();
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
                // A tax column is NULL when the transaction has no add-on row of that name,
                // because SUM over only NULLs gives NULL, and it then reaches the object as a null
                // Double rather than 0.
                final Double _tmpIgst;
                if (_cursor.isNull(_cursorIndexOfIgst)) {
                    _tmpIgst = null;
                } else {
                    _tmpIgst = _cursor.getDouble(_cursorIndexOfIgst);
                }
                _item.setIgst(_tmpIgst);
                final Double _tmpCgst;
                if (_cursor.isNull(_cursorIndexOfCgst)) {
                    _tmpCgst = null;
                } else {
                    _tmpCgst = _cursor.getDouble(_cursorIndexOfCgst);
                }
                _item.setCgst(_tmpCgst);
                final Double _tmpSgst;
                if (_cursor.isNull(_cursorIndexOfSgst)) {
                    _tmpSgst = null;
                } else {
                    _tmpSgst = _cursor.getDouble(_cursorIndexOfSgst);
                }
                _item.setSgst(_tmpSgst);
                final Double _tmpUtgst;
                if (_cursor.isNull(_cursorIndexOfUtgst)) {
                    _tmpUtgst = null;
                } else {
                    _tmpUtgst = _cursor.getDouble(_cursorIndexOfUtgst);
                }
                _item.setUtgst(_tmpUtgst);
                final Double _tmpCess;
                if (_cursor.isNull(_cursorIndexOfCess)) {
                    _tmpCess = null;
                } else {
                    _tmpCess = _cursor.getDouble(_cursorIndexOfCess);
                }
                _item.setCess(_tmpCess);
                final Double _tmpPercentage;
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

    /**
     * Returns GST rows for list id 10003 transactions whose party has gstType 103 or 104, with a
     * place of supply different from the given one, a rounded amount above 250000, non-zero tax
     * and status 1, inside the inclusive date range.
     */
    @Override
    public ArrayList<GroupEntry2> findCountsByNameRange(String placeOfSupplyId, Date fromDate,
            Date toDate) {
        // Rows are grouped by the product add-on group, so a transaction with two product groups
        // yields two rows, each with its own taxable and tax sums while repeating the
        // transaction's date, number and rounded amount. The rounded amount is taken as 0 when
        // null, and a transaction needs at least one GST add-on row to appear.
        final String _sql =
                "select trans.placeOfSupplyId,st.name as placeOfSupply,  ( case when ( trans.placeOfSupplyId=? or   ( trans.placeOfSupplyId is null and trans.placeOfSupplyCountryId is null ) )   then 'Intra state' else 'Inter state' end ) as supplyType,  trans.mergeTransactionNumber,trans.transactionDate,  trans.transactionId,trans.exportType,  ( case when trans.roundedAmount is not null then round( trans.roundedAmount,2 ) else 0 end ) as roundedAmount,  ( sum( case when tpAd.addOnTaxableValue  is not null then round( tpAd.addOnTaxableValue,2 ) else 0 end )) as taxableValue,  ( sum(CASE WHEN tpAd.addOnsName ='IGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'igst',   ( sum(CASE WHEN tpAd.addOnsName ='CGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'cgst',   ( sum(CASE WHEN tpAd.addOnsName ='SGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'sgst',   ( sum(CASE WHEN tpAd.addOnsName ='UTGST' THEN  round(tpAd.value,2) else 0 END )) AS 'utgst',  ( sum(CASE WHEN tpAd.addOnsName ='CESS'  THEN  round(tpAd.value,2) else 0 END )) AS 'cess',    ( sum(CASE WHEN tpAd.addOnsName ='CGST'  THEN  round(2*tpAd.percentage,2)             WHEN tpAd.addOnsName ='IGST'  THEN  round(tpAd.percentage,2) else 0 END )) AS 'percentage'  from transactions trans  left join accounts act on trans.partyId = act.accountId   left join states st on trans.placeOfSupplyId = st.stateId  left join transactionProductsAddOns tpAd on trans.transactionId = tpAd.transactionId   and  tpAd.isGst IN(1,2) where transactionListId = 10003  and act.gstType IN(104,103)  and trans.placeOfSupplyId !=? and trans.roundedAmount>250000  and trans.tax is not null  and trans.tax !=0   and trans.status = 1  and tpAd.transactionId is not null  and trans.transactionDate >=?  and trans.transactionDate <=?  group by tpAd.transactionProductGroupId  order by trans.transactionDate asc,trans.transactionNumber asc  ";
        // Four placeholders: the supply-type CASE, the place-of-supply inequality filter, then the
        // two date bounds.
        final SqlStatement _statement = SqlStatement.acquire(4, _sql);
        int _argIndex = 1;
        if (placeOfSupplyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, placeOfSupplyId);
        }
        _argIndex = 2;
        // The same placeOfSupplyId is bound a second time for the inequality filter; if it is
        // null, that filter is never true and the result is empty.
        if (placeOfSupplyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, placeOfSupplyId);
        }
        _argIndex = 3;
        final String _tmp = DateConverter.dateToString(fromDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 4;
        final String _tmp_1 = DateConverter.dateToString(toDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = qy.b(__db, _statement, false);
        try {
            // Fifteen columns, mapped in SELECT order from place of supply id through percentage.
            final int _cursorIndexOfPlaceOfSupplyId = 0;
            final int _cursorIndexOfPlaceOfSupply = 1;
            final int _cursorIndexOfSupplyType = 2;
            final int _cursorIndexOfMergeTransactionNumber = 3;
            final int _cursorIndexOfTransactionDate = 4;
            final int _cursorIndexOfTransactionId = 5;
            final int _cursorIndexOfExportType = 6;
            final int _cursorIndexOfRoundedAmount = 7;
            final int _cursorIndexOfTaxableValue = 8;
            final int _cursorIndexOfIgst = 9;
            final int _cursorIndexOfCgst = 10;
            final int _cursorIndexOfSgst = 11;
            final int _cursorIndexOfUtgst = 12;
            final int _cursorIndexOfCess = 13;
            final int _cursorIndexOfPercentage = 14;
            final ArrayList<GroupEntry2> _result = new ArrayList<GroupEntry2>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GroupEntry2 _item;
                _item = new GroupEntry2();
                final String _tmpPlaceOfSupplyId_1;
                if (_cursor.isNull(_cursorIndexOfPlaceOfSupplyId)) {
                    _tmpPlaceOfSupplyId_1 = null;
                } else {
                    _tmpPlaceOfSupplyId_1 = _cursor.getString(_cursorIndexOfPlaceOfSupplyId);
                }
                _item.setPlaceOfSupplyId(_tmpPlaceOfSupplyId_1);
                final String _tmpPlaceOfSupply;
                if (_cursor.isNull(_cursorIndexOfPlaceOfSupply)) {
                    _tmpPlaceOfSupply = null;
                } else {
                    _tmpPlaceOfSupply = _cursor.getString(_cursorIndexOfPlaceOfSupply);
                }
                _item.setPlaceOfSupply(_tmpPlaceOfSupply);
                final String _tmpSupplyType;
                if (_cursor.isNull(_cursorIndexOfSupplyType)) {
                    _tmpSupplyType = null;
                } else {
                    _tmpSupplyType = _cursor.getString(_cursorIndexOfSupplyType);
                }
                _item.setSupplyType(_tmpSupplyType);
                final String _tmpMergeTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
                    _tmpMergeTransactionNumber = null;
                } else {
                    _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
                }
                _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
                // The transaction date is returned as the stored string, not converted back into a
                // Date.
                final String _tmpTransactionDate;
                if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                    _tmpTransactionDate = null;
                } else {
                    _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
                }
                _item.setTransactionDate(_tmpTransactionDate);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item.setTransactionId(_tmpTransactionId);
                final String _tmpExportType;
                if (_cursor.isNull(_cursorIndexOfExportType)) {
                    _tmpExportType = null;
                } else {
                    _tmpExportType = _cursor.getString(_cursorIndexOfExportType);
                }
                _item.setExportType(_tmpExportType);
                final Double _tmpRoundedAmount;
                if (_cursor.isNull(_cursorIndexOfRoundedAmount)) {
                    _tmpRoundedAmount = null;
                } else {
                    _tmpRoundedAmount = _cursor.getDouble(_cursorIndexOfRoundedAmount);
                }
                _item.setRoundedAmount(_tmpRoundedAmount);
                final Double _tmpTaxableValue;
                if (_cursor.isNull(_cursorIndexOfTaxableValue)) {
                    _tmpTaxableValue = null;
                } else {
                    _tmpTaxableValue = _cursor.getDouble(_cursorIndexOfTaxableValue);
                }
                _item.setTaxableValue(_tmpTaxableValue);
                final Double _tmpIgst;
                if (_cursor.isNull(_cursorIndexOfIgst)) {
                    _tmpIgst = null;
                } else {
                    _tmpIgst = _cursor.getDouble(_cursorIndexOfIgst);
                }
                _item.setIgst(_tmpIgst);
                final Double _tmpCgst;
                if (_cursor.isNull(_cursorIndexOfCgst)) {
                    _tmpCgst = null;
                } else {
                    _tmpCgst = _cursor.getDouble(_cursorIndexOfCgst);
                }
                _item.setCgst(_tmpCgst);
                final Double _tmpSgst;
                if (_cursor.isNull(_cursorIndexOfSgst)) {
                    _tmpSgst = null;
                } else {
                    _tmpSgst = _cursor.getDouble(_cursorIndexOfSgst);
                }
                _item.setSgst(_tmpSgst);
                final Double _tmpUtgst;
                if (_cursor.isNull(_cursorIndexOfUtgst)) {
                    _tmpUtgst = null;
                } else {
                    _tmpUtgst = _cursor.getDouble(_cursorIndexOfUtgst);
                }
                _item.setUtgst(_tmpUtgst);
                final Double _tmpCess;
                if (_cursor.isNull(_cursorIndexOfCess)) {
                    _tmpCess = null;
                } else {
                    _tmpCess = _cursor.getDouble(_cursorIndexOfCess);
                }
                _item.setCess(_tmpCess);
                final Double _tmpPercentage;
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

    /**
     * Returns the sum of ledger amounts for one account over entries dated strictly before the
     * given date, so entries on that date are not included.
     */
    @Override
    public Double getAverageStockByCode(String accountId, Date date) {
        // Two placeholders, account id then the exclusive upper date bound; a null for either
        // makes no row match.
        final String _sql =
                "select sum(ledgerAccounts.amount) from ledgerAccounts where ledgerAccounts.accountId =? and  ledgerAccounts.transactionDate <?";
        final SqlStatement _statement = SqlStatement.acquire(2, _sql);
        int _argIndex = 1;
        if (accountId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountId);
        }
        _argIndex = 2;
        final String _tmp = DateConverter.dateToString(date);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = qy.b(__db, _statement, false);
        try {
            final Double _result;
            // An aggregate without GROUP BY returns one row, so the first move succeeds and the
            // value is null when no ledger entry matched; the else branch covers a cursor with no
            // rows at all.
            if (_cursor.moveToFirst()) {
                final Double _tmp_1;
                if (_cursor.isNull(0)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getDouble(0);
                }
                _result = _tmp_1;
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
     * Runs the inherited summary builder inside one database transaction, so the reads it makes
     * all happen within that transaction.
     */
    @Override
    public RateWiseSummary buildRateWiseSummary(Date fromDate, Date toDate, int[] transList) {
        __db.beginTransaction();
        try {
            final RateWiseSummary _result = super.buildRateWiseSummary(fromDate, toDate, transList);
            // Reached only if the builder returns normally; when it throws, endTransaction runs
            // without this mark and the exception propagates to the caller.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same transaction wrapping as buildRateWiseSummary, applied to the inherited document summary
     * builder with its state and date arguments passed through unchanged.
     */
    @Override
    public ImportServiceReport buildDocumentSummary(String stateId, Date fromDate, Date toDate) {
        __db.beginTransaction();
        try {
            final ImportServiceReport _result = super.buildDocumentSummary(stateId, fromDate, toDate);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same transaction wrapping, applied to the inherited output summary builder; stateId, both
     * dates and cardRate pass through unchanged.
     */
    @Override
    public BalanceSummary buildOutputSummaryResult(String stateId, Date startDate, Date endDate,
            Double cardRate) {
        __db.beginTransaction();
        try {
            final BalanceSummary _result = super.buildOutputSummaryResult(stateId, startDate, endDate, cardRate);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }
}
