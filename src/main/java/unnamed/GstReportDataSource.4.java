/*
 * Runs read-only SQL report queries against the app database and maps each cursor row onto a small
 * row object or a plain string. Every method follows the same path: build or pick the SQL text,
 * acquire a statement sized to its placeholder count, bind the arguments in placeholder order,
 * check transaction state, run the query, copy the wanted columns by fixed index, and finally
 * close the cursor and release the statement. Dates go in and come out through DateConverter, and
 * null values are bound as SQL NULL. The methods share only the database field and keep no other
 * state, so they can be called in any order.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the query methods declared by ReportBuilder. Each override is independent and builds
 * a new result object or list on every call.
 */
public final class GstReportDataSource extends ReportBuilder {
    /**
     * Database handle that every query runs on. It must be non-null before any method is called,
     * because each method uses it both for the transaction-state check and to run the query.
     */
    public final AppDatabase2 database;

    /**
     * Totals the add-on tax values of qualifying transactions in a date range whose place of
     * supply differs from stateId, and returns one TaxSummary. For each of five add-on ids, rows
     * of transaction list 10003 add their value and rows of 10004 subtract it, so each column is a
     * net figure. Parties must have gstType 102. Transactions must be active (status 1), carry a
     * non-zero tax, not be reverse-charge, and have a non-null place of supply.
     */
    @Override
    public final TaxSummary queryIgstTotals(final String stateId,
                                            final Date fromDate, final Date toDate) {
        // taxableValue is netted the same way. An add-on row with a positive value and a non-null
        // taxable value adds round(addOnTaxableValue, 2) for list 10003 and subtracts it for
        // 10004. Example: 10003 rows with 100.456 and 50 and a 10004 row with 40 give 100.46 + 50
        // - 40 = 110.46. The query uses aggregates with no GROUP BY, so it yields a single row,
        // and its transactionId comes from one of the matched rows rather than describing the
        // whole total.
        final String _sql = "select distinct (tr.transactionId),  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN ta.value else 0 END )   - sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN ta.value else 0 END ) ) AS 'igst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN ta.value else 0 END ) -     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN ta.value else 0 END ) ) AS 'cgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN ta.value else 0 END )-     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN ta.value else 0 END )) AS 'sgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN ta.value else 0 END )-     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN ta.value else 0 END )) AS 'utgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN ta.value else 0 END )-     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN ta.value else 0 END )) AS 'cess' , ( sum(CASE WHEN ta.addOnTaxableValue is not null and ta.value>0 and tr.transactionListId =10003 then  round(ta.addOnTaxableValue,2)             WHEN ta.addOnTaxableValue is not null and ta.value>0 and tr.transactionListId =10004 then -round(ta.addOnTaxableValue,2)             ELSE 0 end )) as taxableValue  from transactions tr  left join accounts ac on tr.partyId = ac.accountId  left join transactionProductsAddOns ta on tr.transactionId = ta.transactionId  where ac.gstType  IN(102) and tr.placeOfSupplyId!=?  and tr.placeOfSupplyId is not null  and tr.transactionListId IN(10003,10004)  and ( tr.isRcmApplicable is null or tr.isRcmApplicable =0 )  and tr.tax is not null and tr.tax !=0   and tr.status=1  and tr.transactionDate >=? and tr.transactionDate <=?";
        // Thirteen placeholders: ten add-on ids, the excluded state, and the two date bounds. This
        // count must change whenever the SQL gains or loses a placeholder.
        final SqlStatement2 _statement = SqlStatement2.acquire(13, _sql);
        int _argIndex = 1;
        // Each add-on id is bound twice in a row, first for its 10003 sum and then for its 10004
        // sum. Positions 1-2 therefore feed igst, 3-4 cgst, 5-6 sgst, 7-8 utgst and 9-10 cess, and
        // reordering these binds would move amounts into the wrong column.
        _statement.bindString(_argIndex, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
        _argIndex = 2;
        _statement.bindString(_argIndex, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
        _argIndex = 3;
        _statement.bindString(_argIndex, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
        _argIndex = 4;
        _statement.bindString(_argIndex, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
        _argIndex = 5;
        _statement.bindString(_argIndex, "04a59876-ce17-0924-ea85-b956b46a505d");
        _argIndex = 6;
        _statement.bindString(_argIndex, "04a59876-ce17-0924-ea85-b956b46a505d");
        _argIndex = 7;
        _statement.bindString(_argIndex, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
        _argIndex = 8;
        _statement.bindString(_argIndex, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
        _argIndex = 9;
        _statement.bindString(_argIndex, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
        _argIndex = 10;
        _statement.bindString(_argIndex, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
        _argIndex = 11;
        // A null stateId is bound as NULL, and placeOfSupplyId != NULL is never true in SQL. No
        // row then qualifies, and every total comes back null.
        if (stateId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, stateId);
        }
        _argIndex = 12;
        // Both bounds are inclusive and are bound as the strings DateConverter produces. A null
        // date binds NULL, which makes the range test fail for every row.
        final String _tmp = DateConverter.dateToString(fromDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 13;
        final String _tmp_1 = DateConverter.dateToString(toDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(database, _statement, false);
        try {
            // Columns are read by fixed position in select-list order: transactionId, igst, cgst,
            // sgst, utgst, cess, taxableValue. Adding or moving a select column means updating
            // these indices.
            final int _cursorIndexOfTransactionId = 0;
            final int _cursorIndexOfIgst = 1;
            final int _cursorIndexOfCgst = 2;
            final int _cursorIndexOfSgst = 3;
            final int _cursorIndexOfUtgst = 4;
            final int _cursorIndexOfCess = 5;
            final int _cursorIndexOfTaxableValue = 6;
            final TaxSummary _result;
            // Each column is checked with isNull first, so a SQL NULL total stays a null Double in
            // the summary instead of being read as a number.
            if (_cursor.moveToFirst()) {
                _result = new TaxSummary();
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _result.setTransactionId(_tmpTransactionId);
                final Double _tmpIgst;
                if (_cursor.isNull(_cursorIndexOfIgst)) {
                    _tmpIgst = null;
                } else {
                    _tmpIgst = _cursor.getDouble(_cursorIndexOfIgst);
                }
                _result.setIgst(_tmpIgst);
                final Double _tmpCgst;
                if (_cursor.isNull(_cursorIndexOfCgst)) {
                    _tmpCgst = null;
                } else {
                    _tmpCgst = _cursor.getDouble(_cursorIndexOfCgst);
                }
                _result.setCgst(_tmpCgst);
                final Double _tmpSgst;
                if (_cursor.isNull(_cursorIndexOfSgst)) {
                    _tmpSgst = null;
                } else {
                    _tmpSgst = _cursor.getDouble(_cursorIndexOfSgst);
                }
                _result.setSgst(_tmpSgst);
                final Double _tmpUtgst;
                if (_cursor.isNull(_cursorIndexOfUtgst)) {
                    _tmpUtgst = null;
                } else {
                    _tmpUtgst = _cursor.getDouble(_cursorIndexOfUtgst);
                }
                _result.setUtgst(_tmpUtgst);
                final Double _tmpCess;
                if (_cursor.isNull(_cursorIndexOfCess)) {
                    _tmpCess = null;
                } else {
                    _tmpCess = _cursor.getDouble(_cursorIndexOfCess);
                }
                _result.setCess(_tmpCess);
                final Double _tmpTaxableValue;
                if (_cursor.isNull(_cursorIndexOfTaxableValue)) {
                    _tmpTaxableValue = null;
                } else {
                    _tmpTaxableValue = _cursor.getDouble(_cursorIndexOfTaxableValue);
                }
                _result.setTaxableValue(_tmpTaxableValue);
            } else {
                // Null is returned only when the cursor has no row at all. When no transaction
                // matches, SQLite's aggregate rules still return one row, with null totals.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released on every exit, including an
            // exception thrown while mapping, so neither is left open.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Builds a per-product net sales report for the given transaction list ids, inclusive date
     * range, party ids and one product category, returning one CategorySalesRow per product. Line
     * values whose own transactionListId is 10003 add, and those with 10004 subtract. Products
     * whose net value is exactly zero are dropped by the HAVING clause.
     */
    @Override
    public final ArrayList findSalesByRangeAndFilter(final int[] transactionListId,
                                                   final Date fromDate, final Date toDate, final String[] partyId, final String categoryId) {
        // qty nets quantity times pack quantity: 10003 lines add qty*packQuantity and 10004 lines
        // subtract it. Example: a 10003 line with qty 2 and pack 6 plus a 10004 line with qty 1
        // and pack 6 gives 12 - 6 = 6. In value, the CASE passes through only taxable values that
        // are positive or zero, so a negative line value counts as 0. The sign tests use the
        // line's transactionListId, not the header's.
        StringBuilder _stringBuilder = SqlBuilder.newQueryBuilder("select trans.transactionListId,sum((case when transPro.taxableValue > 0 and transPro.transactionListId=10003  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=10003 then  transPro.taxableValue else 0 END)- (case when transPro.taxableValue > 0 and transPro.transactionListId=10004  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=10004 then  transPro.taxableValue else 0 END)) as value,  (sum( (case when transPro.qty > 0 and transPro.transactionListId=10003  then transPro.qty when transPro.qty < 0  and transPro.transactionListId=10003 then  transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=10003  then transPro.packQuantity when transPro.packQuantity < 0  and transPro.transactionListId=10003  then  transPro. packQuantity else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=10004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=10004 then   transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=10004  then transPro.packQuantity when transPro.packQuantity < 0 and transPro.transactionListId=10004 then   transPro. packQuantity else 0 END))) as qty, proCat.name as category,listItm.name as brand,product.name as productName  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join products product on transPro.productId = product.productId  left join productCategories proCat on product.productCategoryId = proCat.productCategoryId  left join listItems listItm on product.brandId = listItm.listItemsId  where trans.transactionListId IN(");
        final int _inputSize = transactionListId.length;
        // The SQL text is assembled in this order: the list-id placeholders, then the from-date
        // placeholder, the to-date placeholder, the party list, and the category. The bind code
        // below must follow exactly this order.
        SqlBuilder.appendPlaceholdersAndParam(_inputSize, _stringBuilder, ")  and trans.status=1 and ( trans.transactionDate >=", "?", " and trans.transactionDate <=");
        _stringBuilder.append("?");
        _stringBuilder.append(")  and trans.partyId  IN(");
        // a null party list still takes one (null) placeholder
        final int _inputSize_1 = partyId == null ? 1 : partyId.length;
        // The category id is the last placeholder, after the party list, and rows are grouped per
        // product id, so each product yields at most one row.
        final String _sql = SqlBuilder.buildWithPlaceholdersAndParam(_inputSize_1, _stringBuilder, ") and product.productCategoryId =", "?", " group by transPro.productId having value!=0 ");
        // Placeholder count is list ids, plus two dates, plus party ids, plus the category.
        // Example: 2 list ids and 3 parties give 2 + 2 + 3 + 1 = 8, with list ids at 1-2, dates at
        // 3-4, parties at 5-7 and the category at 8.
        final int _argCount = _inputSize + 2 + _inputSize_1 + 1;
        final SqlStatement2 _statement = SqlStatement2.acquire(_argCount, _sql);
        int _argIndex = 1;
        for (int _item : transactionListId) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The index is recomputed from the list size rather than carried over from the loop, so
        // the dates always land at positions inputSize+1 and inputSize+2.
        _argIndex = 1 + _inputSize;
        final String _tmp = DateConverter.dateToString(fromDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 1 + _inputSize + 1;
        final String _tmp_1 = DateConverter.dateToString(toDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        _argIndex = 1 + _inputSize + 2;
        // For a null party list, the single reserved placeholder gets NULL. trans.partyId IN(NULL)
        // matches no row, so the report comes back empty.
        if (partyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            for (String _item_1 : partyId) {
                if (_item_1 == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, _item_1);
                }
                _argIndex++;
            }
        }
        // The category always takes the final position, _argCount, after every party placeholder.
        _argIndex = _argCount;
        _statement.bindString(_argIndex, categoryId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(database, _statement, false);
        try {
            // Index 0, the selected transactionListId column, is never read; mapping starts at
            // value.
            final int _cursorIndexOfValue = 1;
            final int _cursorIndexOfQty = 2;
            final int _cursorIndexOfCategory = 3;
            final int _cursorIndexOfBrand = 4;
            final int _cursorIndexOfProductName = 5;
            // The list is presized to the row count and filled in cursor order. The SQL has no
            // ORDER BY, so product order is not fixed.
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CategorySalesRow _item_2;
                _item_2 = new CategorySalesRow();
                final Double _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
                }
                _item_2.setValue(_tmpValue);
                final Double _tmpQty;
                if (_cursor.isNull(_cursorIndexOfQty)) {
                    _tmpQty = null;
                } else {
                    _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
                }
                _item_2.setQty(_tmpQty);
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                _item_2.setCategory(_tmpCategory);
                final String _tmpBrand;
                if (_cursor.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null;
                } else {
                    _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                }
                _item_2.setBrand(_tmpBrand);
                final String _tmpProductName;
                if (_cursor.isNull(_cursorIndexOfProductName)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                }
                _item_2.setProductName(_tmpProductName);
                _result.add(_item_2);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Produces the same per-product net report as findSalesByRangeAndFilter, but without a
     * category filter, using lists 20003 (adding) and 20004 (subtracting), and returning
     * ProductSalesRow objects. The dates come first in this signature, yet they are still bound
     * after the transaction list ids, as in the SQL text.
     */
    @Override
    public final ArrayList findSalesByDateAndFilter(final Date fromDate,
                                                  final Date toDate, final int[] transactionListId, final String[] partyId) {
        // value and qty follow the same rules as the 10003/10004 report. Example: 20003 lines with
        // taxable values 300 and 0 and a 20004 line with 120 give value 180, and a negative
        // taxable value counts as 0.
        StringBuilder _stringBuilder = SqlBuilder.newQueryBuilder("select trans.transactionListId,sum((case when transPro.taxableValue > 0 and transPro.transactionListId=20003  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=20003 then  transPro.taxableValue else 0 END)- (case when transPro.taxableValue > 0 and transPro.transactionListId=20004  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=20004 then  transPro.taxableValue else 0 END)) as value,  (sum( (case when transPro.qty > 0 and transPro.transactionListId=20003  then transPro.qty when transPro.qty < 0  and transPro.transactionListId=20003 then  transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=20003  then transPro.packQuantity when transPro.packQuantity < 0  and transPro.transactionListId=20003  then  transPro. packQuantity else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=20004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=20004 then   transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=20004  then transPro.packQuantity when transPro.packQuantity < 0 and transPro.transactionListId=20004 then   transPro. packQuantity else 0 END))) as qty, proCat.name as category,listItm.name as brand,product.name as productName  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join products product on transPro.productId = product.productId  left join productCategories proCat on product.productCategoryId = proCat.productCategoryId  left join listItems listItm on product.brandId = listItm.listItemsId  where trans.transactionListId IN(");
        final int _inputSize = transactionListId.length;
        SqlBuilder.appendPlaceholdersAndParam(_inputSize, _stringBuilder, ")  and trans.status=1 and ( trans.transactionDate >=", "?", " and trans.transactionDate <=");
        _stringBuilder.append("?");
        _stringBuilder.append(")  and trans.partyId IN(");
        // a null party list still takes one (null) placeholder
        final int _inputSize_1 = partyId == null ? 1 : partyId.length;
        // With no category placeholder, the SQL ends after the party list; it groups by product id
        // and leaves out products whose net value is 0.
        final String _sql = ErrorLogger.buildWithPlaceholders(_inputSize_1, _stringBuilder, ") group by transPro.productId having value!=0 ");
        // The count is list ids, plus two dates, plus parties. Example: 3 list ids and a null
        // party list give 1 + 3 + 1 + 1 = 6, so list ids sit at 1-3, dates at 4-5, and the single
        // NULL party at 6.
        final int _argCount = 1 + _inputSize + 1 + _inputSize_1;
        final SqlStatement2 _statement = SqlStatement2.acquire(_argCount, _sql);
        int _argIndex = 1;
        for (int _item : transactionListId) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        _argIndex = 1 + _inputSize;
        final String _tmp = DateConverter.dateToString(fromDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 1 + _inputSize + 1;
        final String _tmp_1 = DateConverter.dateToString(toDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        _argIndex = 1 + _inputSize + 2;
        // A null party list binds its one placeholder to NULL. The IN test never matches NULL, so
        // no rows come back.
        if (partyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            for (String _item_1 : partyId) {
                if (_item_1 == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, _item_1);
                }
                _argIndex++;
            }
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(database, _statement, false);
        try {
            // Column 0 (transactionListId) is not mapped; the other columns are read at the same
            // fixed positions as in the select list.
            final int _cursorIndexOfValue = 1;
            final int _cursorIndexOfQty = 2;
            final int _cursorIndexOfCategory = 3;
            final int _cursorIndexOfBrand = 4;
            final int _cursorIndexOfProductName = 5;
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ProductSalesRow _item_2;
                _item_2 = new ProductSalesRow();
                final Double _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
                }
                _item_2.setValue(_tmpValue);
                final Double _tmpQty;
                if (_cursor.isNull(_cursorIndexOfQty)) {
                    _tmpQty = null;
                } else {
                    _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
                }
                _item_2.setQty(_tmpQty);
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                _item_2.setCategory(_tmpCategory);
                final String _tmpBrand;
                if (_cursor.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null;
                } else {
                    _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                }
                _item_2.setBrand(_tmpBrand);
                final String _tmpProductName;
                if (_cursor.isNull(_cursorIndexOfProductName)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                }
                _item_2.setProductName(_tmpProductName);
                _result.add(_item_2);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Walks up the account-group hierarchy from the groups of the given accounts and returns every
     * group reached that still has a parent. Each row is a ProductSalesRow3Placeholder holding a
     * group id, group name and parent group id. The recursive step joins each group to its parent
     * and adds one to Tree, so Tree counts how many levels a group sits above the starting group.
     */
    @Override
    public final ArrayList findSalesByList(final List accountId) {
        // The anchor picks the group of each listed account at Tree 0. An account with no group
        // still yields an anchor row, but its fields are null; that row cannot recurse and is
        // dropped by the final parent filter.
        StringBuilder _stringBuilder = SqlBuilder.newQueryBuilder("WITH  OrgTree ( accountGroupId, name, parentAccountGroupId, Tree )  AS(  SELECT bottomGroup.accountGroupId, bottomGroup.name, bottomGroup.parentAccountGroupId , 0 AS Tree  FROM accounts act  left join accountGroup bottomGroup  on act.accountGroupId = bottomGroup.accountGroupId  WHERE act.accountId IN(");
        final int _inputSize = accountId == null ? 1 : accountId.size();
        // Rows whose parentAccountGroupId is null, meaning groups with no parent, are excluded,
        // and rows are sorted by Tree descending. Example: an account in group C, with C under B
        // and B under parentless A, gives B (Tree 1) then C (Tree 0), but not A. DISTINCT applies
        // to the whole row, so a group reached at two depths can appear twice.
        final SqlStatement2 _statement = ErrorLogger.acquireWithPlaceholders(_inputSize, _stringBuilder, ")  UNION ALL  SELECT parentGroup.accountGroupId , parentGroup.name ,  parentGroup.parentAccountGroupId ,OrgTree.Tree + 1 FROM accountGroup parentGroup  JOIN OrgTree ON parentGroup.accountGroupId  = OrgTree.parentAccountGroupId ) SELECT distinct(OrgTree.accountGroupId) as accountId,OrgTree.name as party,OrgTree.Tree, OrgTree.parentAccountGroupId  FROM OrgTree  where OrgTree.parentAccountGroupId is not null  ORDER BY OrgTree.Tree desc ", _inputSize);
        // A null list gets a single NULL placeholder, which IN never matches, so the result is
        // empty.
        if (accountId == null) {
            _statement.bindNull(1);
        } else {
            int _argIndex = 1;
            for (String _item : (List<String>) accountId) {
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(database, _statement, false);
        try {
            // Column 2, Tree, is used only for ordering and is not copied. The accountId set here
            // holds a group id taken from OrgTree.
            final int _cursorIndexOfAccountId = 0;
            final int _cursorIndexOfParty = 1;
            final int _cursorIndexOfParentAccountGroupId = 3;
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ProductSalesRow3Placeholder _item_1;
                _item_1 = new ProductSalesRow3Placeholder();
                final String _tmpAccountId;
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                    _tmpAccountId = null;
                } else {
                    _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                }
                _item_1.setAccountId(_tmpAccountId);
                final String _tmpParty;
                if (_cursor.isNull(_cursorIndexOfParty)) {
                    _tmpParty = null;
                } else {
                    _tmpParty = _cursor.getString(_cursorIndexOfParty);
                }
                _item_1.setParty(_tmpParty);
                final String _tmpParentAccountGroupId;
                if (_cursor.isNull(_cursorIndexOfParentAccountGroupId)) {
                    _tmpParentAccountGroupId = null;
                } else {
                    _tmpParentAccountGroupId = _cursor.getString(_cursorIndexOfParentAccountGroupId);
                }
                _item_1.setParentAccountGroupId(_tmpParentAccountGroupId);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Walks down the group hierarchy from the given group ids and totals ledger amounts per
     * account up to and including the given date. It returns AccountSummary2 rows carrying the
     * group name, level, account, and debit and credit totals. accountId must not be null, because
     * its size() is read directly with no null branch.
     */
    @Override
    public final ArrayList findSalesByListAndDate(final List accountId, final Date date) {
        // The anchor holds the listed groups themselves at level 0, and each recursive step adds
        // child groups one level deeper. The test that a child's id differs from its parent's
        // stops a group recorded as its own parent from recursing without end.
        StringBuilder _stringBuilder = SqlBuilder.newQueryBuilder("WITH  OrgTree( name,accountGroupId, level )  AS( SELECT topGroup.name,topGroup.accountGroupId,0 AS level   FROM accountGroup topGroup   WHERE topGroup.accountGroupId IN(");
        final int _inputSize = accountId.size();
        PlaceholderUtil.appendPlaceholders(_inputSize, _stringBuilder);
        // debitAmount sums amounts with amountType 1, and creditAmount is the negated sum of
        // amounts with amountType 0; null amounts count as 0. Example: type 1 amounts 500 and 200
        // plus a type 0 amount 300 give debit 700 and credit -300. An account is dropped when
        // sum(amount) over all its rows is 0, whatever the types. The status and date tests sit in
        // WHERE, so accounts with no ledger rows in active transactions disappear despite the left
        // joins.
        final String _sql = _stringBuilder.append(")  UNION ALL  SELECT subGroup.name,subGroup.accountGroupId,OrgTree.level + 1   FROM accountGroup subGroup   JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId   and subGroup.accountGroupId!=OrgTree.accountGroupId )   SELECT OrgTree.name as accountGroupName,OrgTree.level,act.name as accountName, act.accountId,act.accountGroupId,  sum((case when ledgerAct.amount is null and ledgerAct.amountType=1  then 0 when ledgerAct.amount  is not null and ledgerAct.amountType=1  then ledgerAct.amount else 0 END ) ) as  debitAmount,  sum(-(case when ledgerAct.amount  is null and ledgerAct.amountType=0  then 0 when ledgerAct.amount  is not null and ledgerAct.amountType=0  then ledgerAct.amount else 0 END ) ) as creditAmount  FROM OrgTree   left join accounts act on OrgTree.accountGroupId = act.accountGroupId   left join ledgerAccounts ledgerAct on act.accountId = ledgerAct.accountId   left join transactions  trans on ledgerAct.transactionId = trans.transactionId   where act.name is not null and act.accountId is not null   and trans.status=1  and trans.transactionDate <=").append("?").append("  group by act.accountId having ( (sum(ledgerAct.amount) )!=0  )  ORDER BY OrgTree.level desc ").toString();
        // Group ids fill positions 1 to n and the date takes n+1; for example, 2 group ids put the
        // date at position 3. Only an upper bound is applied, so every matching entry up to and
        // including that date counts.
        final int _argCount = _inputSize + 1;
        final SqlStatement2 _statement = SqlStatement2.acquire(_argCount, _sql);
        int _argIndex = 1;
        for (String _item : (List<String>) accountId) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        _argIndex = _argCount;
        final String _tmp = DateConverter.dateToString(date);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(database, _statement, false);
        try {
            final int _cursorIndexOfAccountGroupName = 0;
            final int _cursorIndexOfLevel = 1;
            final int _cursorIndexOfAccountName = 2;
            final int _cursorIndexOfAccountId = 3;
            final int _cursorIndexOfAccountGroupId = 4;
            final int _cursorIndexOfDebitAmount = 5;
            final int _cursorIndexOfCreditAmount = 6;
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AccountSummary2 _item_1;
                _item_1 = new AccountSummary2();
                final String _tmpAccountGroupName;
                if (_cursor.isNull(_cursorIndexOfAccountGroupName)) {
                    _tmpAccountGroupName = null;
                } else {
                    _tmpAccountGroupName = _cursor.getString(_cursorIndexOfAccountGroupName);
                }
                _item_1.setAccountGroupName(_tmpAccountGroupName);
                // level is read as a Double although the SQL builds it from whole-number steps, so
                // level 2 arrives as 2.0.
                final Double _tmpLevel;
                if (_cursor.isNull(_cursorIndexOfLevel)) {
                    _tmpLevel = null;
                } else {
                    _tmpLevel = _cursor.getDouble(_cursorIndexOfLevel);
                }
                _item_1.setLevel(_tmpLevel);
                final String _tmpAccountName;
                if (_cursor.isNull(_cursorIndexOfAccountName)) {
                    _tmpAccountName = null;
                } else {
                    _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
                }
                _item_1.setAccountName(_tmpAccountName);
                final String _tmpAccountId;
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                    _tmpAccountId = null;
                } else {
                    _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                }
                _item_1.setAccountId(_tmpAccountId);
                final String _tmpAccountGroupId;
                if (_cursor.isNull(_cursorIndexOfAccountGroupId)) {
                    _tmpAccountGroupId = null;
                } else {
                    _tmpAccountGroupId = _cursor.getString(_cursorIndexOfAccountGroupId);
                }
                _item_1.setAccountGroupId(_tmpAccountGroupId);
                final Double _tmpDebitAmount;
                if (_cursor.isNull(_cursorIndexOfDebitAmount)) {
                    _tmpDebitAmount = null;
                } else {
                    _tmpDebitAmount = _cursor.getDouble(_cursorIndexOfDebitAmount);
                }
                _item_1.setDebitAmount(_tmpDebitAmount);
                final Double _tmpCreditAmount;
                if (_cursor.isNull(_cursorIndexOfCreditAmount)) {
                    _tmpCreditAmount = null;
                } else {
                    _tmpCreditAmount = _cursor.getDouble(_cursorIndexOfCreditAmount);
                }
                _item_1.setCreditAmount(_tmpCreditAmount);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the ids of transactions that meet all of these conditions: active (status 1), in
     * list 10003 or 10004, inside the inclusive date range, for parties with gstType 105, with
     * export type 'Export under bond/LUT', not reverse-charge, and with a null or zero tax. The
     * ids come back as a list of strings ordered by transaction date, then transaction number.
     */
    @Override
    public final ArrayList findOrdersByRange(final Date fromDate,
                                                    final Date toDate) {
        // The line-item and add-on joins can repeat one transaction many times, and grouping by
        // transactionId folds these back to one id each. A transaction is kept when, for at least
        // one joined row, either add-on join found nothing.
        final String _sql = "select trans.transactionId  from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states st on trans.placeOfSupplyId = st.stateId  left join transactionProducts tp on trans.transactionId = tp.transactionId   left join transactionProductsAddOns tpa on tp.groupId = tpa.transactionProductGroupId  left join transactionAddOns ta on tp.transactionId = ta.transactionId   where ( (trans.tax is null  or trans.tax =0) and (tpa.transactionId is null or ta.transactionId is null))  and act.gstType in(105)  and trans.transactionListId in(10003,10004)  and ( trans.isRcmApplicable is null or trans.isRcmApplicable =0 )  and trans.status=1  and trans.transactionDate >=?  and trans.transactionDate <=?  and trans.exportType = 'Export under bond/LUT'  group by trans.transactionId  order by trans.transactionDate asc, trans.transactionNumber asc ";
        final SqlStatement2 _statement = SqlStatement2.acquire(2, _sql);
        int _argIndex = 1;
        // A null bound date becomes NULL, which no comparison satisfies, so an empty list is
        // returned.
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
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(database, _statement, false);
        try {
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // Only column 0 is selected; a null id is added to the list as null rather than
                // skipped.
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

    /**
     * Lists ledger entries for one id across an inclusive date range, returning one
     * TransactionRecord6 per transaction with its amounts summed. productId is used as an account
     * id: it fills all four id placeholders, so an entry matches when either its accountId or its
     * subAccountId equals it.
     */
    @Override
    public final ArrayList findOrdersByProductRange(final String productId, final Date fromDate,
                                               final Date toDate) {
        // The first placeholder echoes the id back as the accountId column, and paymentMode is the
        // constant 1 on every row. amount sums ledgerAccounts.amount over the transaction's
        // matching entries, so entries of 100 and 50 in one transaction give one row with 150. The
        // non-summed ledger columns come from one of those entries.
        final String _sql = "select ? as accountId ,  trans.mergeTransactionNumber,trans.refDate, trans.refNumber,   sum(ledgerAccounts.amount) as amount, ledgerAccounts.transactionListId,  ledgerAccounts.transactionDate, ledgerAccounts.transactionId,trans.transactionNumber,  trans.transactionId,ledgerAccounts.amountType,trans.notes,1 as paymentMode  from ledgerAccounts   left join transactions trans on ledgerAccounts.transactionId = trans.transactionId  left join accounts acct on ledgerAccounts.accountId = acct.accountId  left join accounts subAcct on ledgerAccounts.subAccountId = subAcct.accountId  and subAcct.accountId=?  where ( ( ledgerAccounts.accountId=? or ledgerAccounts.subAccountId=?  ) and  ( ledgerAccounts.transactionDate >=? and ledgerAccounts.transactionDate <=?) and trans.status=1 ) group by trans.transactionId  order by ledgerAccounts.transactionDate asc,trans.transactionNumber asc ";
        final SqlStatement2 _statement = SqlStatement2.acquire(6, _sql);
        // Positions 1-4 all take productId, and 5 and 6 take the dates. A null productId binds
        // NULL in all four id positions, so no entry matches and the list is empty.
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex = 2;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex = 3;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex = 4;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex = 5;
        final String _tmp = DateConverter.dateToString(fromDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 6;
        final String _tmp_1 = DateConverter.dateToString(toDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(database, _statement, false);
        try {
            // Positions 8 and 9, transactionNumber and trans.transactionId, are never read.
            // transactionId comes from ledgerAccounts.transactionId at 7, and amountType, notes
            // and paymentMode sit at 10 to 12.
            final int _cursorIndexOfAccountId = 0;
            final int _cursorIndexOfMergeTransactionNumber = 1;
            final int _cursorIndexOfRefDate = 2;
            final int _cursorIndexOfRefNumber = 3;
            final int _cursorIndexOfAmount = 4;
            final int _cursorIndexOfTransactionListId = 5;
            final int _cursorIndexOfTransactionDate = 6;
            final int _cursorIndexOfTransactionId = 7;
            final int _cursorIndexOfAmountType = 10;
            final int _cursorIndexOfNotes = 11;
            final int _cursorIndexOfPaymentMode = 12;
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TransactionRecord6 _item;
                _item = new TransactionRecord6();
                final String _tmpAccountId;
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                    _tmpAccountId = null;
                } else {
                    _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                }
                _item.setAccountId(_tmpAccountId);
                final String _tmpMergeTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
                    _tmpMergeTransactionNumber = null;
                } else {
                    _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
                }
                _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
                // Stored date text goes back through DateConverter.stringToDate, and a NULL column
                // passes null into that conversion.
                final Date _tmpRefDate;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfRefDate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfRefDate);
                }
                _tmpRefDate = DateConverter.stringToDate(_tmp_2);
                _item.setRefDate(_tmpRefDate);
                final String _tmpRefNumber;
                if (_cursor.isNull(_cursorIndexOfRefNumber)) {
                    _tmpRefNumber = null;
                } else {
                    _tmpRefNumber = _cursor.getString(_cursorIndexOfRefNumber);
                }
                _item.setRefNumber(_tmpRefNumber);
                final Double _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                }
                _item.setAmount(_tmpAmount);
                // transactionListId is read as a String here, even though the SQL compares the
                // same column with numbers.
                final String _tmpTransactionListId;
                if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
                    _tmpTransactionListId = null;
                } else {
                    _tmpTransactionListId = _cursor.getString(_cursorIndexOfTransactionListId);
                }
                _item.setTransactionListId(_tmpTransactionListId);
                final Date _tmpTransactionDate;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfTransactionDate);
                }
                _tmpTransactionDate = DateConverter.stringToDate(_tmp_3);
                _item.setTransactionDate(_tmpTransactionDate);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item.setTransactionId(_tmpTransactionId);
                final Integer _tmpAmountType;
                if (_cursor.isNull(_cursorIndexOfAmountType)) {
                    _tmpAmountType = null;
                } else {
                    _tmpAmountType = _cursor.getInt(_cursorIndexOfAmountType);
                }
                _item.setAmountType(_tmpAmountType);
                final String _tmpNotes;
                if (_cursor.isNull(_cursorIndexOfNotes)) {
                    _tmpNotes = null;
                } else {
                    _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                }
                _item.setNotes(_tmpNotes);
                final Integer _tmpPaymentMode;
                if (_cursor.isNull(_cursorIndexOfPaymentMode)) {
                    _tmpPaymentMode = null;
                } else {
                    _tmpPaymentMode = _cursor.getInt(_cursorIndexOfPaymentMode);
                }
                _item.setPaymentMode(_tmpPaymentMode);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

}
