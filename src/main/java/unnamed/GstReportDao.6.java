/*
 * Runs reporting queries against the app database and copies each result row into a plain value
 * object through its setters. Most methods follow the same path: build the SQL with one
 * placeholder per element of each IN(...) list, acquire a statement sized to the exact argument
 * count, bind arguments in placeholder order, query, then copy columns by fixed position, keeping
 * SQL NULL as Java null. Cursors are always closed in finally blocks, and acquired statements are
 * released there too. All methods share the database handle in __db. Dates pass through
 * DateConverter.dateToString and are compared as text in SQL. One method wraps the inherited
 * summary builder in a transaction, and one runs a caller-built query and maps its columns by
 * name.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the query methods declared on ReportBuilder. buildItemSummary delegates to the
 * inherited version; every other override issues its own SQL through __db and returns a newly
 * built list or object.
 */
public final class GstReportDao extends ReportBuilder {
    /**
     * Database handle that every method queries through; it also owns the transaction that
     * buildItemSummary opens and ends.
     */
    public final AppDatabase2 __db;

    /**
     * Returns one row per party whose net taxable value in the inclusive date range is non-zero,
     * ordered by account name. The net is the sum of product lines in lists 20003 and 20005 minus
     * the sum of lines in list 20004; the CASE expressions turn NULL lines into 0. Example: lines
     * of 100 and 50 and one subtracting line of 30 give taxValue 120. Only transactions with
     * status 1, a non-null party, a party not in rowIds and a list id in transactionListIds count.
     */
    @Override
    public final ArrayList findRegionsByFilter(Date startDate, Date endDate,
            int[] transactionListIds, String[] rowIds) {
        // Grouping by partyId gives one row per party. The HAVING clause drops parties whose net
        // is exactly 0.
        StringBuilder _stringBuilder = SqlBuilder.newBuilder("select act.accountgroupId,act.name as party,act.accountId,( sum(case when transProS.taxableValue > 0 then transProS.taxableValue  when transProS.taxableValue < 0  then transProS.taxableValue else 0 END) - sum(case when transProR.taxableValue > 0 then transProR.taxableValue when transProR.taxableValue < 0 then transProR.taxableValue else 0 END)) as taxValue  from transactions trans  left join transactionProducts transProS on trans.transactionId = transProS.transactionId and  transProS.transactionListId IN(20003,20005)  left join transactionProducts transProR on trans.transactionId = transProR.transactionId and  transProR.transactionListId = 20004 left join accounts act on trans.partyId = act.accountId where ( ( trans.transactionDate >=? and trans.transactionDate <=?  and trans.status ==1 and trans.partyId is not null )  and trans.partyId NOT IN(");
        // An absent exclusion list still reserves one placeholder, so the argument count and the
        // start of the list-id block depend on this size, not on rowIds.length; null gives 1.
        int rowIdsSize = rowIds == null ? 1 : rowIds.length;
        PlaceholderUtil.appendPlaceholders(rowIdsSize, _stringBuilder);
        // The list-id IN clause comes after the exclusion clause, so its placeholders follow those
        // of rowIds.
        StringBuilder _listBuilder = _stringBuilder.append(") and trans.transactionListId IN(");
        final int _inputSize = transactionListIds.length;
        final String _sql = ErrorLogger.appendPlaceholdersAndFinish(_inputSize, _listBuilder,
                ") ) group by trans.partyId having taxValue !=0  order by act.name ");
        // Two dates plus both list sizes. Example: 2 excluded ids and 3 list ids give 7 arguments,
        // with dates at 1–2, excluded ids at 3–4 and list ids at 5–7. This count must equal the
        // number of placeholders in _sql.
        final int _argCount = 2 + rowIdsSize + _inputSize;
        final SqlStatement2 _statement = SqlStatement2.acquire(_argCount, _sql);
        int _argIndex = 1;
        // A null date binds NULL, and a comparison with NULL is never true in SQL, so no
        // transaction passes the range filter and the list comes back empty.
        final String _tmpStartDate = DateConverter.dateToString(startDate);
        if (_tmpStartDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmpStartDate);
        }
        _argIndex = 2;
        final String _tmpEndDate = DateConverter.dateToString(endDate);
        if (_tmpEndDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmpEndDate);
        }
        _argIndex = 3;
        // With no exclusion list, a single NULL fills the one placeholder reserved above.
        if (rowIds == null) {
            _statement.bindNull(_argIndex);
        } else {
            for (String _item : rowIds) {
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        // The index is set explicitly, so list ids start right after the rowIds block whether the
        // loop ran or the single NULL was bound; with rowIds null this is 4.
        _argIndex = 3 + rowIdsSize;
        for (int _item_1 : transactionListIds) {
            _statement.bindLong(_argIndex, _item_1);
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(__db, _statement, false);
        try {
            // These positions follow the SELECT order accountgroupId, party, accountId, taxValue;
            // if the select list changes, these indices must change with it.
            final int _cursorIndexOfAccountgroupId = 0;
            final int _cursorIndexOfParty = 1;
            final int _cursorIndexOfAccountId = 2;
            final int _cursorIndexOfTaxValue = 3;
            final ArrayList<AccountTaxInfo> _result = new ArrayList<AccountTaxInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AccountTaxInfo _item_2;
                _item_2 = new AccountTaxInfo();
                final String _tmpAccountgroupId;
                if (_cursor.isNull(_cursorIndexOfAccountgroupId)) {
                    _tmpAccountgroupId = null;
                } else {
                    _tmpAccountgroupId = _cursor.getString(_cursorIndexOfAccountgroupId);
                }
                _item_2.setAccountGroupId(_tmpAccountgroupId);
                final String _tmpParty;
                if (_cursor.isNull(_cursorIndexOfParty)) {
                    _tmpParty = null;
                } else {
                    _tmpParty = _cursor.getString(_cursorIndexOfParty);
                }
                _item_2.setParty(_tmpParty);
                final String _tmpAccountId;
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                    _tmpAccountId = null;
                } else {
                    _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                }
                _item_2.setAccountId(_tmpAccountId);
                // taxValue is read as a boxed Double, so a NULL sum stays null instead of becoming
                // 0.
                final Double _tmpTaxValue;
                if (_cursor.isNull(_cursorIndexOfTaxValue)) {
                    _tmpTaxValue = null;
                } else {
                    _tmpTaxValue = _cursor.getDouble(_cursorIndexOfTaxValue);
                }
                _item_2.setTaxValue(_tmpTaxValue);
                _result.add(_item_2);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement in finally still runs when row
            // mapping throws, so every acquire has a matching release.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns one GST breakdown row per transaction whose id is in rowIds, built only from add-ons
     * with isGst 1 or 2 and ordered by place-of-supply name. Each tax column sums the add-ons of
     * that tax name, each rounded to two decimals, counting list 10003 as positive and 10004 as
     * negative; taxableValue uses the same sign rule. rowIds must not be null because its size is
     * read, and its elements are cast to String when bound.
     */
    @Override
    public final ArrayList findStoresByCodesAndList(String stateCode,
            String placeOfSupply, ArrayList rowIds) {
        // The three leading placeholders are, in order: the name shown when the transaction's
        // state is not found, the id shown when it has no place of supply, and the state id
        // compared to choose 'Intra state' or 'Inter state'. A transaction with neither a
        // place-of-supply id nor a country counts as intra state.
        StringBuilder _stringBuilder = SqlBuilder.newBuilder("select ( case when st.name is not null then st.name else ? end ) as placeOfSupply,    tr.transactionId,'false' as 'isTransAddOns', ( case when tr.placeOfSupplyId is not null then tr.placeOfSupplyId else ? end ) as placeOfSupplyId,  ( case when ( tr.placeOfSupplyId=? or  ( tr.placeOfSupplyId is null and tr.placeOfSupplyCountryId is null ) )  then 'Intra state' else 'Inter state' end ) as supplyType,'false' as isTransAddOns, ( sum(CASE WHEN ta.addOnTaxableValue is not null and tr.transactionListId=10003 then ta.addOnTaxableValue             WHEN ta.addOnTaxableValue is not null and tr.transactionListId=10004 then -ta.addOnTaxableValue           else 0 end )) taxableValue, (CASE  WHEN tr.roundedAmount is not null THEN round(tr.roundedAmount ,2)  else 0 end ) as roundedAmount,  ( sum(CASE WHEN ta.addOnsName ='IGST'  and tr.transactionListId=10003 THEN round(ta.value,2) else 0 END )   - sum(CASE WHEN ta.addOnsName ='IGST'  and tr.transactionListId=10004 THEN round(ta.value,2) else 0 END )) AS 'igst',  ( sum(CASE WHEN ta.addOnsName ='CGST'  and tr.transactionListId=10003 THEN round(ta.value,2) else 0 END ) -     sum(CASE WHEN ta.addOnsName ='CGST'  and tr.transactionListId=10004 THEN round(ta.value,2) else 0 END )) AS 'cgst',  ( sum(CASE WHEN ta.addOnsName ='SGST'  and tr.transactionListId=10003 THEN round(ta.value,2) else 0 END )-      sum(CASE WHEN ta.addOnsName ='SGST'  and tr.transactionListId=10004 THEN round(ta.value,2) else 0 END )) AS 'sgst',  ( sum(CASE WHEN ta.addOnsName ='UTGST' and tr.transactionListId=10003 THEN round(ta.value,2) else 0 END )-     sum(CASE WHEN ta.addOnsName ='UTGST' and tr.transactionListId=10004 THEN round(ta.value,2) else 0 END )) AS 'utgst',  ( sum(CASE WHEN ta.addOnsName ='CESS'  and tr.transactionListId=10003 THEN round(ta.value,2) else 0 END )-     sum(CASE WHEN ta.addOnsName ='CESS'  and tr.transactionListId=10004 THEN round(ta.value,2) else 0 END )) AS 'cess',  ( sum(CASE WHEN ta.addOnsName ='SGST'  THEN  round(2*ta.percentage,2)              WHEN ta.addOnsName ='IGST'  THEN  round(ta.percentage,2) else 0 END )) AS 'percentage'  from transactionAddOns ta  left join transactions tr on ta.transactionId = tr.transactionId  left join accounts ac on tr.partyId = ac.accountId  left join states st on tr.placeOfSupplyId = st.stateId  where tr.transactionId IN(");
        final int _inputSize = rowIds.size();
        PlaceholderUtil.appendPlaceholders(_inputSize, _stringBuilder);
        final String _sql = _stringBuilder
                .append(")  and ta.isGst IN(1,2) group by ta.transactionId  order by placeOfSupply asc ")
                .toString();
        // Three fixed arguments come before the id list. Example: 4 ids give 7 arguments, with the
        // ids at positions 4 to 7.
        final int _argCount = 3 + _inputSize;
        final SqlStatement2 _statement = SqlStatement2.acquire(_argCount, _sql);
        int _argIndex = 1;
        if (placeOfSupply == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, placeOfSupply);
        }
        // stateCode fills both the fallback id and the comparison placeholder, so a null stateCode
        // makes placeOfSupplyId null for transactions without one and sends every transaction that
        // has a place of supply to 'Inter state'.
        _argIndex = 2;
        if (stateCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, stateCode);
        }
        _argIndex = 3;
        if (stateCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, stateCode);
        }
        _argIndex = 4;
        // Because of the unchecked cast, a non-String element throws ClassCastException here. A
        // null element binds NULL, which matches no transaction id.
        for (String _item : (ArrayList<String>) rowIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(__db, _statement, false);
        try {
            // column 5 repeats isTransAddOns and is not read
            final int _cursorIndexOfPlaceOfSupply = 0;
            final int _cursorIndexOfTransactionId = 1;
            final int _cursorIndexOfIsTransAddOns = 2;
            final int _cursorIndexOfPlaceOfSupplyId = 3;
            final int _cursorIndexOfSupplyType = 4;
            final int _cursorIndexOfTaxableValue = 6;
            final int _cursorIndexOfRoundedAmount = 7;
            final int _cursorIndexOfIgst = 8;
            final int _cursorIndexOfCgst = 9;
            final int _cursorIndexOfSgst = 10;
            final int _cursorIndexOfUtgst = 11;
            final int _cursorIndexOfCess = 12;
            // percentage sums, over the transaction's GST add-ons, twice each SGST rate plus each
            // IGST rate, each rounded to two decimals. Example: one SGST add-on at 9 gives 18.
            // CGST, UTGST and CESS rates add nothing.
            final int _cursorIndexOfPercentage = 13;
            final ArrayList<TaxDetails> _result = new ArrayList<TaxDetails>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TaxDetails _item_1;
                _item_1 = new TaxDetails();
                final String _tmpPlaceOfSupply;
                if (_cursor.isNull(_cursorIndexOfPlaceOfSupply)) {
                    _tmpPlaceOfSupply = null;
                } else {
                    _tmpPlaceOfSupply = _cursor.getString(_cursorIndexOfPlaceOfSupply);
                }
                _item_1.setPlaceOfSupply(_tmpPlaceOfSupply);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item_1.setTransactionId(_tmpTransactionId);
                final Boolean _tmpIsTransAddOns;
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfIsTransAddOns)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfIsTransAddOns);
                    }
                    // The literal 'false' column reaches PlaceholderUtil.toBoolean as text, or as
                    // null when NULL, and its result is stored unchanged.
                    _tmpIsTransAddOns = PlaceholderUtil.toBoolean(_tmp);
                _item_1.setIsTransAddOns(_tmpIsTransAddOns);
                final String _tmpPlaceOfSupplyId;
                if (_cursor.isNull(_cursorIndexOfPlaceOfSupplyId)) {
                    _tmpPlaceOfSupplyId = null;
                } else {
                    _tmpPlaceOfSupplyId = _cursor.getString(_cursorIndexOfPlaceOfSupplyId);
                }
                _item_1.setPlaceOfSupplyId(_tmpPlaceOfSupplyId);
                final String _tmpSupplyType;
                if (_cursor.isNull(_cursorIndexOfSupplyType)) {
                    _tmpSupplyType = null;
                } else {
                    _tmpSupplyType = _cursor.getString(_cursorIndexOfSupplyType);
                }
                _item_1.setSupplyType(_tmpSupplyType);
                final Double _tmpTaxableValue;
                if (_cursor.isNull(_cursorIndexOfTaxableValue)) {
                    _tmpTaxableValue = null;
                } else {
                    _tmpTaxableValue = _cursor.getDouble(_cursorIndexOfTaxableValue);
                }
                _item_1.setTaxableValue(_tmpTaxableValue);
                // roundedAmount is taken from the transaction itself rather than summed over
                // add-ons, rounded to two decimals, and 0 when the transaction has none.
                final Double _tmpRoundedAmount;
                if (_cursor.isNull(_cursorIndexOfRoundedAmount)) {
                    _tmpRoundedAmount = null;
                } else {
                    _tmpRoundedAmount = _cursor.getDouble(_cursorIndexOfRoundedAmount);
                }
                _item_1.setRoundedAmount(_tmpRoundedAmount);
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
                final Double _tmpPercentage;
                if (_cursor.isNull(_cursorIndexOfPercentage)) {
                    _tmpPercentage = null;
                } else {
                    _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
                }
                _item_1.setPercentage(_tmpPercentage);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the net taxable value of transactions in the inclusive date range: the total for
     * list 10003 minus the total for list 10004. Only status 1 counts, and only rows where
     * isRcmApplicable is null or 0. Example: 10003 values of 500 and 200 with a 10004 value of 100
     * give 600.
     */
    @Override
    public final SalesSummary getSalesByStoreRange(Date startDate, Date endDate) {
        final String _sql = "select ( sum(case when tr.transactionListId =10003   and tr.taxableValue is not null then tr.taxableValue else 0 end )-  sum(case when tr.transactionListId =10004  and tr.taxableValue is not null  then tr.taxableValue else 0 end )) as roundedAmount  from transactions tr  where tr.transactionListId IN(10003,10004)  and tr.status =1  and ( tr.isRcmApplicable is null or tr.isRcmApplicable =0) and tr.transactionDate >=? and tr.transactionDate <=? ";
        final SqlStatement2 _statement = SqlStatement2.acquire(2, _sql);
        int _argIndex = 1;
        final String _tmpStartDate = DateConverter.dateToString(startDate);
        if (_tmpStartDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmpStartDate);
        }
        _argIndex = 2;
        final String _tmpEndDate = DateConverter.dateToString(endDate);
        if (_tmpEndDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmpEndDate);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(__db, _statement, false);
        try {
            final int _cursorIndexOfRoundedAmount = 0;
            final SalesSummary _result;
            // An aggregate without GROUP BY always yields one row, so a summary object is built
            // even when nothing matches. In that case SUM over no rows is NULL, the difference is
            // NULL, and the amount is set to null.
            if (_cursor.moveToFirst()) {
                _result = new SalesSummary();
                final Double _tmpRoundedAmount;
                if (_cursor.isNull(_cursorIndexOfRoundedAmount)) {
                    _tmpRoundedAmount = null;
                } else {
                    _tmpRoundedAmount = _cursor.getDouble(_cursorIndexOfRoundedAmount);
                }
                _result.setRoundedAmount(_tmpRoundedAmount);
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
     * Returns one row per product, with the total quantity and taxable amount of its transaction
     * lines in the inclusive date range, plus its name, category and unit name. Lines need
     * transactionStatus 1, and the product's inventory must not be 1; since NULL != 1 is not true
     * in SQL, products with a NULL inventory flag are left out as well.
     */
    @Override
    public final ArrayList findStoresByRange(Date fromDate, Date toDate) {
        final String _sql = "select pro.name as itemName,proCat.name as category,unt.name as unit"
                + " , sum(trPro.qty) as qty,sum(trPro.taxableValue) as amount,pro.productId  from transactionProducts trPro  left join products pro on trPro.productId = pro.productId  left join productCategories proCat on pro.productCategoryId = proCat.productCategoryId  left join productVariants proVar on pro.productId = proVar.productId  left join units unt on unt.unitId = proVar.unitId   left join transactions trans on trPro.transactionId =  trans.transactionId   where trans.transactionDate >=? and trans.transactionDate <=?  and pro.inventory!=1  and trPro.transactionStatus = 1  group by trPro.productId ";
        final SqlStatement2 _statement = SqlStatement2.acquire(2, _sql);
        int _argIndex = 1;
        final String _tmpFromDate = DateConverter.dateToString(fromDate);
        if (_tmpFromDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmpFromDate);
        }
        _argIndex = 2;
        final String _tmpToDate = DateConverter.dateToString(toDate);
        if (_tmpToDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmpToDate);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(__db, _statement, false);
        try {
            final int _cursorIndexOfItemName = 0;
            final int _cursorIndexOfCategory = 1;
            final int _cursorIndexOfUnit = 2;
            // quantity and amount are SUMs read as Double, so a product whose lines all have NULL
            // values gets null, not 0.
            final int _cursorIndexOfQuantity = 3;
            final int _cursorIndexOfAmount = 4;
            final int _cursorIndexOfProductId = 5;
            final ArrayList<ProductLineItem> _result = new ArrayList<ProductLineItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ProductLineItem _item;
                _item = new ProductLineItem();
                final String _tmpItemName;
                if (_cursor.isNull(_cursorIndexOfItemName)) {
                    _tmpItemName = null;
                } else {
                    _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                }
                _item.setItemName(_tmpItemName);
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                _item.setCategory(_tmpCategory);
                final String _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null;
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                }
                _item.setUnit(_tmpUnit);
                final Double _tmpQuantity;
                if (_cursor.isNull(_cursorIndexOfQuantity)) {
                    _tmpQuantity = null;
                } else {
                    _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
                }
                _item.setQuantity(_tmpQuantity);
                final Double _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                }
                _item.setAmount(_tmpAmount);
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                _item.setProductId(_tmpProductId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * setTransactionSuccessful is reached only when the superclass returns normally. If it throws,
     * endTransaction in finally ends the transaction without the success mark and the exception
     * propagates to the caller. Every begin is therefore matched by an end on every path.
     */
    @Override
    public final ItemSummaryResult buildItemSummary(String stockType, Date fromDate, Date toDate,
            HashMap<String, String> conversionMap) {
        // runs the inherited summary inside one database transaction
        this.__db.beginTransaction();
        try {
            final ItemSummaryResult _result = super.buildItemSummary(stockType, fromDate, toDate, conversionMap);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns, for each account in the given groups or any of their descendant groups, opening
     * debit and credit totals built from ledger entries of status-1 transactions dated strictly
     * before asOfDate. The recursive OrgTree starts at the listed groups at level 0 and adds each
     * child group one level deeper. The subGroup != OrgTree check stops a group that names itself
     * as parent from joining to itself. Accounts whose totals are both 0 are dropped, and the
     * deepest level comes first.
     */
    @Override
    public final ArrayList findStoresByListAndDate(List accountGroupIds,
            Date asOfDate) {
        final StringBuilder _stringBuilder = SqlBuilder.newBuilder("WITH  OrgTree( name,accountGroupId, level )  AS( SELECT topGroup.name,topGroup.accountGroupId,0 AS level   FROM accountGroup topGroup   WHERE topGroup.accountGroupId IN(");
        // A null list still reserves one placeholder, bound to NULL below. IN(NULL) matches no
        // group, so the tree and the result are empty.
        final int _inputSize = ((accountGroupIds) == null ? 1 : (accountGroupIds).size());
        // Entries with amountType 1 add to openingDebit. Entries with amountType 0 are negated
        // into openingCredit, so credits come out negative. Example: a debit of 100 and a credit
        // of 40 give openingDebit 100 and openingCredit -40.
        final String _sql = SqlBuilder.buildWithPlaceholders(_inputSize, _stringBuilder,
                ")  UNION ALL  SELECT subGroup.name,subGroup.accountGroupId,OrgTree.level + 1   FROM accountGroup subGroup   JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId   and subGroup.accountGroupId!=OrgTree.accountGroupId )   SELECT OrgTree.level,act.name as accountName, act.accountId,act.accountGroupId,  sum((case when ledgerAct.amount is null and ledgerAct.amountType=1  then 0 when ledgerAct.amount  is not null and ledgerAct.amountType=1  then ledgerAct.amount else 0 END ) ) as  openingDebit,  sum(-(case when ledgerAct.amount  is null and ledgerAct.amountType=0  then 0 when ledgerAct.amount  is not null and ledgerAct.amountType=0  then ledgerAct.amount else 0 END ) ) as openingCredit  FROM OrgTree   left join accounts act on OrgTree.accountGroupId = act.accountGroupId   left join ledgerAccounts ledgerAct on act.accountId = ledgerAct.accountId   left join transactions  trans on ledgerAct.transactionId = trans.transactionId   where act.name is not null and act.accountId is not null   and trans.status=1  and trans.transactionDate <",
                "?",
                "  group by act.accountId having ( openingDebit!=0 or openingCredit!=0 )  ORDER BY OrgTree.level desc ");
        // The date placeholder follows all group-id placeholders. Example: 3 ids sit at positions
        // 1 to 3 and the date at 4, with 4 arguments in total.
        final int _argIndex_1 = 1 + _inputSize;
        final int _argCount = 1 + _inputSize;
        final SqlStatement2 _statement = SqlStatement2.acquire(_argCount, _sql);
        // _argIndex is used only for the null-list case; the id loop keeps its own counter,
        // starting at position 1.
        int _argIndex = 1;
        if (accountGroupIds == null) {
            _statement.bindNull(_argIndex);
        } else {
            int _item_1 = 1;
            for (String _item : (List<String>) accountGroupIds) {
                if (_item == null) {
                    _statement.bindNull(_item_1);
                } else {
                    _statement.bindString(_item_1, _item);
                }
                _item_1 ++;
            }
        }
        // A null date binds NULL, and trans.transactionDate < NULL is never true, so every account
        // is dropped.
        final String _tmpAsOfDate = DateConverter.dateToString(asOfDate);
        if (_tmpAsOfDate == null) {
            _statement.bindNull(_argIndex_1);
        } else {
            _statement.bindString(_argIndex_1, _tmpAsOfDate);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(__db, _statement, false);
        try {
            // Index 0 holds OrgTree.level, which is used only for ordering and is not copied, so
            // the mapped columns start at 1.
            final int _cursorIndexOfAccountName = 1;
            final int _cursorIndexOfAccountId = 2;
            final int _cursorIndexOfAccountGroupId = 3;
            final int _cursorIndexOfOpeningDebit = 4;
            final int _cursorIndexOfOpeningCredit = 5;
            final ArrayList<AccountGroupNode> _result = new ArrayList<AccountGroupNode>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AccountGroupNode _item_2;
                _item_2 = new AccountGroupNode();
                final String _tmpAccountName;
                if (_cursor.isNull(_cursorIndexOfAccountName)) {
                    _tmpAccountName = null;
                } else {
                    _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
                }
                _item_2.setAccountName(_tmpAccountName);
                final String _tmpAccountId;
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                    _tmpAccountId = null;
                } else {
                    _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                }
                _item_2.setAccountId(_tmpAccountId);
                final String _tmpAccountGroupId;
                if (_cursor.isNull(_cursorIndexOfAccountGroupId)) {
                    _tmpAccountGroupId = null;
                } else {
                    _tmpAccountGroupId = _cursor.getString(_cursorIndexOfAccountGroupId);
                }
                _item_2.setAccountGroupId(_tmpAccountGroupId);
                final Double _tmpOpeningDebit;
                if (_cursor.isNull(_cursorIndexOfOpeningDebit)) {
                    _tmpOpeningDebit = null;
                } else {
                    _tmpOpeningDebit = _cursor.getDouble(_cursorIndexOfOpeningDebit);
                }
                _item_2.setOpeningDebit(_tmpOpeningDebit);
                final Double _tmpOpeningCredit;
                if (_cursor.isNull(_cursorIndexOfOpeningCredit)) {
                    _tmpOpeningCredit = null;
                } else {
                    _tmpOpeningCredit = _cursor.getDouble(_cursorIndexOfOpeningCredit);
                }
                _item_2.setOpeningCredit(_tmpOpeningCredit);
                _result.add(_item_2);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the batches of products in category groupId, each with its stock quantity. The
     * quantity is summed from transaction batch lines of status-1 transactions dated on or before
     * transactionDate. Only lines with a non-null actualQty and stockInventory 1 count, each
     * rounded to two decimals before summing. Results are ordered by product name.
     */
    @Override
    public final ArrayList findStoresByIdAndDate(int showZero, String groupId,
            Date transactionDate) {
        // Although the transaction and product joins are left joins, the WHERE conditions on
        // pr.productCategoryId, tr.status and tr.transactionDate drop any batch without a matching
        // product and transaction, even when showZero is 1.
        final String _sql = "select pb.batchId,pb.productId,pb.batchNumber,pb.batchSize,pb.batchMRP,pb.mfgDate, pb.expDate,pb.opening,pb.field1,pb.field2,pb.field3,pb.field4,pb.orderNumber,pb.additionalData,  pb.purchaseRate,pr.name as productName,  ( sum ( case when tpb.actualQty  NOT NULL and tpb.stockInventory = 1 THEN (round(tpb.actualQty,2))  else 0 end ) )  as quantity   from productBatches pb  left join transactionProductBatches tpb on pb.batchId = tpb.batchId  left join transactions tr on tpb.transactionId = tr.transactionId  left join transactions rtr on tpb.refTId = rtr.transactionId  and (( ( rtr.transactionListId in (10001,10005,10003,20001,20003 )   and (tpb.refTId is not null or tpb.refTId = '' )))  or ( rtr.transactionListId not in(10001,10005,10003,20001,20003)  and (tpb.refTId is  null or tpb.refTId <> '' ))) left join products pr on pb.productId = pr.productId  where pr.productCategoryId = ?  and tr.status=1 and tr.transactionDate <=?  group by pb.batchId  HAVING   (? = 1)   OR (? = 0 AND quantity > 0)  order by pr.name asc ";
        final SqlStatement2 _statement = SqlStatement2.acquire(4, _sql);
        int _argIndex = 1;
        _statement.bindString(_argIndex, groupId);
        _argIndex = 2;
        final String _tmpTransactionDate = DateConverter.dateToString(transactionDate);
        // A null date binds NULL, so tr.transactionDate <= NULL is never true and no batch is
        // returned.
        if (_tmpTransactionDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmpTransactionDate);
        }
        // the same flag fills both HAVING placeholders
        _argIndex = 3;
        // showZero 1 keeps every batch, and 0 keeps only batches with a positive quantity. Any
        // other value satisfies neither HAVING branch, so showZero 2, for example, returns no
        // rows.
        _statement.bindLong(_argIndex, showZero);
        _argIndex = 4;
        _statement.bindLong(_argIndex, showZero);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(__db, _statement, false);
        try {
            final int _cursorIndexOfBatchId = 0;
            final int _cursorIndexOfProductId = 1;
            final int _cursorIndexOfBatchNumber = 2;
            final int _cursorIndexOfBatchSize = 3;
            final int _cursorIndexOfBatchMRP = 4;
            final int _cursorIndexOfMfgDate = 5;
            final int _cursorIndexOfExpDate = 6;
            final int _cursorIndexOfOpening = 7;
            final int _cursorIndexOfField1 = 8;
            final int _cursorIndexOfField2 = 9;
            final int _cursorIndexOfField3 = 10;
            final int _cursorIndexOfField4 = 11;
            final int _cursorIndexOfOrderNumber = 12;
            final int _cursorIndexOfAdditionalData = 13;
            final int _cursorIndexOfPurchaseRate = 14;
            final int _cursorIndexOfProductName = 15;
            // quantity is the last column; positions 0 to 16 follow the select list exactly and
            // must change with it.
            final int _cursorIndexOfQuantity = 16;
            final ArrayList<BatchStockRow> _result = new ArrayList<BatchStockRow>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BatchStockRow _item;
                _item = new BatchStockRow();
                final String _tmpBatchId;
                if (_cursor.isNull(_cursorIndexOfBatchId)) {
                    _tmpBatchId = null;
                } else {
                    _tmpBatchId = _cursor.getString(_cursorIndexOfBatchId);
                }
                _item.setBatchId(_tmpBatchId);
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                _item.setProductId(_tmpProductId);
                final String _tmpBatchNumber;
                if (_cursor.isNull(_cursorIndexOfBatchNumber)) {
                    _tmpBatchNumber = null;
                } else {
                    _tmpBatchNumber = _cursor.getString(_cursorIndexOfBatchNumber);
                }
                _item.setBatchNumber(_tmpBatchNumber);
                final String _tmpBatchSize;
                if (_cursor.isNull(_cursorIndexOfBatchSize)) {
                    _tmpBatchSize = null;
                } else {
                    _tmpBatchSize = _cursor.getString(_cursorIndexOfBatchSize);
                }
                _item.setBatchSize(_tmpBatchSize);
                final Double _tmpBatchMRP;
                if (_cursor.isNull(_cursorIndexOfBatchMRP)) {
                    _tmpBatchMRP = null;
                } else {
                    _tmpBatchMRP = _cursor.getDouble(_cursorIndexOfBatchMRP);
                }
                _item.setBatchMRP(_tmpBatchMRP);
                final String _tmpMfgDate;
                if (_cursor.isNull(_cursorIndexOfMfgDate)) {
                    _tmpMfgDate = null;
                } else {
                    _tmpMfgDate = _cursor.getString(_cursorIndexOfMfgDate);
                }
                _item.setMfgDate(_tmpMfgDate);
                final String _tmpExpDate;
                if (_cursor.isNull(_cursorIndexOfExpDate)) {
                    _tmpExpDate = null;
                } else {
                    _tmpExpDate = _cursor.getString(_cursorIndexOfExpDate);
                }
                _item.setExpDate(_tmpExpDate);
                final Double _tmpOpening;
                if (_cursor.isNull(_cursorIndexOfOpening)) {
                    _tmpOpening = null;
                } else {
                    _tmpOpening = _cursor.getDouble(_cursorIndexOfOpening);
                }
                _item.setOpening(_tmpOpening);
                final String _tmpField1;
                if (_cursor.isNull(_cursorIndexOfField1)) {
                    _tmpField1 = null;
                } else {
                    _tmpField1 = _cursor.getString(_cursorIndexOfField1);
                }
                _item.setField1(_tmpField1);
                final String _tmpField2;
                if (_cursor.isNull(_cursorIndexOfField2)) {
                    _tmpField2 = null;
                } else {
                    _tmpField2 = _cursor.getString(_cursorIndexOfField2);
                }
                _item.setField2(_tmpField2);
                final String _tmpField3;
                if (_cursor.isNull(_cursorIndexOfField3)) {
                    _tmpField3 = null;
                } else {
                    _tmpField3 = _cursor.getString(_cursorIndexOfField3);
                }
                _item.setField3(_tmpField3);
                final String _tmpField4;
                if (_cursor.isNull(_cursorIndexOfField4)) {
                    _tmpField4 = null;
                } else {
                    _tmpField4 = _cursor.getString(_cursorIndexOfField4);
                }
                _item.setField4(_tmpField4);
                // orderNumber is read as a boxed Integer, so NULL stays null instead of becoming
                // 0.
                final Integer _tmpOrderNumber;
                if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
                    _tmpOrderNumber = null;
                } else {
                    _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                }
                _item.setOrderNumber(_tmpOrderNumber);
                final String _tmpAdditionalData;
                if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
                }
                _item.setAdditionalData(_tmpAdditionalData);
                final Double _tmpPurchaseRate;
                if (_cursor.isNull(_cursorIndexOfPurchaseRate)) {
                    _tmpPurchaseRate = null;
                } else {
                    _tmpPurchaseRate = _cursor.getDouble(_cursorIndexOfPurchaseRate);
                }
                _item.setPurchaseRate(_tmpPurchaseRate);
                final String _tmpProductName;
                if (_cursor.isNull(_cursorIndexOfProductName)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                }
                _item.setProductName(_tmpProductName);
                final Double _tmpQuantity;
                if (_cursor.isNull(_cursorIndexOfQuantity)) {
                    _tmpQuantity = null;
                } else {
                    _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
                }
                _item.setQuantity(_tmpQuantity);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs a query built by the caller and copies whichever of the known column names it returns.
     * Because columns are looked up by name, the column order in the caller's SQL does not matter.
     * Only the cursor is closed here; the QuerySpec stays with the caller.
     */
    @Override
    public final ArrayList findStoresByCriteria(QuerySpec _internalQuery) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(__db, _internalQuery, false);
        try {
            // columns missing from the query result are reported as -1 and skipped
            final int _cursorIndexOfParty = sx.a("party", _cursor);
            final int _cursorIndexOfUdyamNumber = sx.a("udyamNumber", _cursor);
            final int _cursorIndexOfGroup = sx.a("isGroup", _cursor);
            final int _cursorIndexOfAccountId = sx.a("accountId", _cursor);
            final int _cursorIndexOfTotalBillAmount = sx.a("totalBillAmount", _cursor);
            final int _cursorIndexOfTotalBillAmountReceived = sx.a("totalBillAmountReceived", _cursor);
            final int _cursorIndexOfPendingAmount = sx.a("pendingAmount", _cursor);
            final int _cursorIndexOfAccountGroupId = sx.a("accountGroupId", _cursor);
            final int _cursorIndexOfParentAccountGroupId = sx.a("parentAccountGroupId", _cursor);
            final int _cursorIndexOfBalanceType = sx.a("balanceType", _cursor);
            final int _cursorIndexOfDueDays = sx.a("dueDays", _cursor);
            final int _cursorIndexOfTransactionListId = sx.a("transactionListId", _cursor);
            final int _cursorIndexOfGroupHasChild = sx.a("groupHasChild", _cursor);
            final ArrayList<AccountGroupNode2> _result = new ArrayList<AccountGroupNode2>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AccountGroupNode2 _item;
                _item = new AccountGroupNode2();
                if (_cursorIndexOfParty != -1) {
                    final String _tmpParty;
                    if (_cursor.isNull(_cursorIndexOfParty)) {
                        _tmpParty = null;
                    } else {
                        _tmpParty = _cursor.getString(_cursorIndexOfParty);
                    }
                    _item.setParty(_tmpParty);
                }
                if (_cursorIndexOfUdyamNumber != -1) {
                    final String _tmpUdyamNumber;
                    if (_cursor.isNull(_cursorIndexOfUdyamNumber)) {
                        _tmpUdyamNumber = null;
                    } else {
                        _tmpUdyamNumber = _cursor.getString(_cursorIndexOfUdyamNumber);
                    }
                    _item.setUdyamNumber(_tmpUdyamNumber);
                }
                // isGroup is read as text and converted by PlaceholderUtil.toBoolean, unlike
                // groupHasChild below, which is read as an integer.
                if (_cursorIndexOfGroup != -1) {
                    final Boolean _tmpGroup;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfGroup)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfGroup);
                        }
                        _tmpGroup = PlaceholderUtil.toBoolean(_tmp);
                    _item.setGroup(_tmpGroup);
                }
                if (_cursorIndexOfAccountId != -1) {
                    final String _tmpAccountId;
                    if (_cursor.isNull(_cursorIndexOfAccountId)) {
                        _tmpAccountId = null;
                    } else {
                        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                    }
                    _item.setAccountId(_tmpAccountId);
                }
                if (_cursorIndexOfTotalBillAmount != -1) {
                    final Double _tmpTotalBillAmount;
                    if (_cursor.isNull(_cursorIndexOfTotalBillAmount)) {
                        _tmpTotalBillAmount = null;
                    } else {
                        _tmpTotalBillAmount = _cursor.getDouble(_cursorIndexOfTotalBillAmount);
                    }
                    _item.setTotalBillAmount(_tmpTotalBillAmount);
                }
                if (_cursorIndexOfTotalBillAmountReceived != -1) {
                    final Double _tmpTotalBillAmountReceived;
                    if (_cursor.isNull(_cursorIndexOfTotalBillAmountReceived)) {
                        _tmpTotalBillAmountReceived = null;
                    } else {
                        _tmpTotalBillAmountReceived = _cursor.getDouble(_cursorIndexOfTotalBillAmountReceived);
                    }
                    _item.setTotalBillAmountReceived(_tmpTotalBillAmountReceived);
                }
                if (_cursorIndexOfPendingAmount != -1) {
                    final Double _tmpPendingAmount;
                    if (_cursor.isNull(_cursorIndexOfPendingAmount)) {
                        _tmpPendingAmount = null;
                    } else {
                        _tmpPendingAmount = _cursor.getDouble(_cursorIndexOfPendingAmount);
                    }
                    _item.setPendingAmount(_tmpPendingAmount);
                }
                if (_cursorIndexOfAccountGroupId != -1) {
                    final String _tmpAccountGroupId;
                    if (_cursor.isNull(_cursorIndexOfAccountGroupId)) {
                        _tmpAccountGroupId = null;
                    } else {
                        _tmpAccountGroupId = _cursor.getString(_cursorIndexOfAccountGroupId);
                    }
                    _item.setAccountGroupId(_tmpAccountGroupId);
                }
                if (_cursorIndexOfParentAccountGroupId != -1) {
                    final String _tmpParentAccountGroupId;
                    if (_cursor.isNull(_cursorIndexOfParentAccountGroupId)) {
                        _tmpParentAccountGroupId = null;
                    } else {
                        _tmpParentAccountGroupId = _cursor.getString(_cursorIndexOfParentAccountGroupId);
                    }
                    _item.setParentAccountGroupId(_tmpParentAccountGroupId);
                }
                if (_cursorIndexOfBalanceType != -1) {
                    final String _tmpBalanceType;
                    if (_cursor.isNull(_cursorIndexOfBalanceType)) {
                        _tmpBalanceType = null;
                    } else {
                        _tmpBalanceType = _cursor.getString(_cursorIndexOfBalanceType);
                    }
                    _item.setBalanceType(_tmpBalanceType);
                }
                if (_cursorIndexOfDueDays != -1) {
                    final String _tmpDueDays;
                    if (_cursor.isNull(_cursorIndexOfDueDays)) {
                        _tmpDueDays = null;
                    } else {
                        _tmpDueDays = _cursor.getString(_cursorIndexOfDueDays);
                    }
                    _item.setDueDays(_tmpDueDays);
                }
                // transactionListId is read as a boxed Integer, so NULL stays null.
                if (_cursorIndexOfTransactionListId != -1) {
                    final Integer _tmpTransactionListId;
                    if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
                        _tmpTransactionListId = null;
                    } else {
                        _tmpTransactionListId = _cursor.getInt(_cursorIndexOfTransactionListId);
                    }
                    _item.setTransactionListId(_tmpTransactionListId);
                }
                // groupHasChild is read as an integer: 0 gives false, any other number gives true
                // (2, for example, gives true), and NULL stays null.
                if (_cursorIndexOfGroupHasChild != -1) {
                    final Boolean _tmpGroupHasChild;
                    final Integer _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfGroupHasChild)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getInt(_cursorIndexOfGroupHasChild);
                    }
                    final Integer _tmp_2;
                    _tmp_2 = _tmp_1;
                    _tmpGroupHasChild = _tmp_2 != null ? _tmp_2 != 0 : null;
                    _item.setGroupHasChild(_tmpGroupHasChild);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
