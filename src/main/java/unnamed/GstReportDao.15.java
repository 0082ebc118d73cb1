/*
 * Runs the SQL behind several tax, product and deduction reports against the app database and
 * turns each result row into a plain row object. Every query method follows the same path. It
 * builds the SQL text, sized at run time to the length of any id array, and binds arguments by
 * position in the order the placeholders appear. It then runs the statement through QueryRunner
 * and copies each cursor row into a new row object, keeping SQL NULL as Java null. Finally it
 * closes the cursor and releases the statement. The database field is the only state the methods
 * share, and buildSummaryResponse is the only method that opens a transaction, around work done by
 * the parent class.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Overrides report lookups of ReportBuilder with hand-written SQL. Each method is self-contained:
 * it creates its own statement and cursor and frees both before returning, so calls can come in
 * any order.
 */
public final class GstReportDao extends ReportBuilder {
    /**
     * Used by every query below and by the transaction in buildSummaryResponse.
     */
    public final AppDatabase database;

    /**
     * Returns one TaxInvoiceRow per transaction that has a list id in transactionListIds, a date
     * from fromDate to toDate inclusive, status 1 and transactionTypeFormId equal to filter.
     * Add-on rows are folded per transaction by the group by. otherCharges nets add-ons of type 1
     * or 3, adding nature 0 and subtracting nature 1, then takes the absolute value.
     * additionalValue does the same for non-GST add-ons (isGst 0 or NULL) of any type.
     */
    @Override
    public final ArrayList findWidthsByFilter(String filter, Date fromDate, Date toDate, int[] transactionListIds) {
        // Each tax column sums matching add-ons on transactions with list id 20003 or 20005,
        // subtracts those on list id 20004, and takes abs. One group holds a single transaction
        // and so one list id, so a 9.00 CGST add-on gives 9.0 either way. CESS here matches
        // isGst=2. roundedOff comes from the left-joined ledger row for the fixed account id in
        // the join.
        final StringBuilder _stringBuilder = SqlBuilder.startWith("select trans.transactionDate,act.name as party,trans.mergeTransactionNumber, trans.refDate, trans.refNumber,  trans.transactionListId,act.gstNumber,round (trans.grossAmount,2) as grossAmount,round (trans.taxableValue,2) as taxableValue,  round (trans.roundedAmount,2) as roundedAmount,trans.transactionId,trans.tax,round (lacct.amount,2) as roundedOff,  abs( sum( case when tAd.addOnsNature=0 and tAd.addOnsType IN(1,3)  THEN round(tAd.value,2)                 when tAd.addOnsNature=1 and tAd.addOnsType IN(1,3)  THEN -round(tAd.value,2) else 0 END))  as otherCharges,  abs( sum( case when tAd.addOnsNature=0 and ( tAd.isGst=0 or tAd.isGst is null) THEN round (tAd.value,2) else 0 END ) -       sum( case when tAd.addOnsNature=1 and ( tAd.isGst=0 or tAd.isGst is null) THEN round (tAd.value,2) else 0 END))  as additionalValue,  abs( sum( CASE WHEN tAd.addOnsName ='IGST'  and tAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='IGST'  and tAd.isGst=1 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'igst',  abs( sum( CASE WHEN tAd.addOnsName ='CGST'  and tAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='CGST'  and tAd.isGst=1 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'cgst',  abs( sum( CASE WHEN tAd.addOnsName ='SGST'  and tAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='SGST'  and tAd.isGst=1 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'stgst',  abs( sum( CASE WHEN tAd.addOnsName ='UTGST' and tAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='UTGST' and tAd.isGst=1 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'utgst',  abs( sum( CASE WHEN tAd.addOnsName ='CESS'  and tAd.isGst=2 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='CESS'  and tAd.isGst=2 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'cess'    from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states   st  on trans.placeOfSupplyId = st.stateId  left join transactionAddOns tAd on trans.transactionId = tAd.transactionId  left join ledgerAccounts lacct on trans.transactionId = lacct.transactionId  and lacct.accountId ='9d58ac9d-bf1b-4093-919a-2d68849e6176' where ( trans.transactionListId IN(");
        final int _inputSize = transactionListIds.length;
        // The IN list receives one placeholder per id, followed by the from-date and to-date
        // placeholders. The binding loops below assume exactly this order.
        SqlBuilder.appendPlaceholdersAnd(_inputSize, _stringBuilder, ")  and ( trans.transactionDate >=", "?", "  and trans.transactionDate <=");
        // The form-id placeholder closes the where clause, so it is always the last argument and
        // is bound at index _argCount.
        final String _sql = SqlBuilder.appendFourAndBuild(_stringBuilder, "?", ") and trans.status=1 )  and trans.transactionTypeFormId =", "?",
                "  group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc  ");
        // For two ids: ids at 1 and 2, from-date at 3, to-date at 4, form id at 5, so _argCount is
        // 2 + 3 = 5.
        final int _argCount = _inputSize + 3;
        final SqlStatement2 _statement = SqlStatement2.create(_argCount, _sql);
        // SQL arguments are 1-based, and ids are bound in array order to indices 1 through n.
        int _argIndex_3 = 1;
        for (int _item : transactionListIds) {
            _statement.bindInt(_argIndex_3, _item);
            _argIndex_3++;
        }
        int _argIndex_4 = _inputSize + 1;
        // Dates travel as ISO strings. When formatIsoDate gives null, NULL is bound, and a
        // comparison with NULL is never true, so that bound then lets no row through.
        final String _tmp =  DateConverter.formatIsoDate(fromDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex_4);
        } else {
            _statement.bindString(_argIndex_4, _tmp);
        }
        // The upper date bound takes the index right after the lower one.
        _argIndex_4 = _inputSize + 2;
        final String _tmp_1 =  DateConverter.formatIsoDate(toDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex_4);
        } else {
            _statement.bindString(_argIndex_4, _tmp_1);
        }
        // filter is compared with trans.transactionTypeFormId. A null filter binds NULL, which
        // equals nothing, so the result is then empty.
        if (filter == null) {
            _statement.bindNull(_argCount);
        } else {
            _statement.bindString(_argCount, filter);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(database, _statement, false);
        // The finally block closes the cursor and releases the statement even if mapping throws,
        // so neither outlives the call.
        try {
            // Columns are read by position, not by alias, so these constants must follow the
            // select list order. The column aliased 'stgst' at position 17 is the one passed to
            // setSgst.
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
            // Sized to the cursor's row count, so the list does not grow while rows are copied.
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TaxInvoiceRow _item_1;
                _item_1 = new TaxInvoiceRow();
                final Date _tmpTransactionDate;
                final String _tmp_2;
                // Every column is tested with isNull first so that SQL NULL reaches the row as
                // null rather than as 0 or an empty value. The same pattern repeats for each field
                // below.
                if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfTransactionDate);
                }
                // parseIsoDate receives null when the stored date is NULL.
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
                // The list id is read with getString, so the integer is handed over as text, for
                // example 7 becomes "7".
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
                // Money columns arrive already rounded to two decimals by the SQL round calls.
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
                // Null when the transaction has no ledger row for the fixed account, since that
                // table is left-joined.
                final Double _tmpRoundedOff;
                if (_cursor.isNull(_cursorIndexOfRoundedOff)) {
                    _tmpRoundedOff = null;
                } else {
                    _tmpRoundedOff = _cursor.getDouble(_cursorIndexOfRoundedOff);
                }
                _item_1.setRoundedOff(_tmpRoundedOff);
                // A transaction with no add-on rows still yields one joined row with NULL add-on
                // fields. Every CASE then falls to 0, so this and the tax totals read as 0.0
                // rather than null.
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
                // Rows keep the query order: transaction date ascending, then transaction number.
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns one ProductData per product on transactions with a list id in transactionListIds,
     * status 1 and a date in range. The party must be outside accountIds, equal to filter, and the
     * product category must equal transferTypeFormId. Rows are grouped by product, products whose
     * net value is 0 are dropped, and the rest are ordered by product name.
     */
    @Override
    public final ArrayList findWidthsByCodesAndFilterAlt(String filter, String transferTypeFormId,
                                                          Date fromDate, Date toDate, int[] transactionListIds,
                                                          String[] accountIds) {
        // value adds product taxable values on product rows with list id 10003 and subtracts those
        // with 10004. Negative taxable values fall to else 0. For 100 under 10003 and 30 under
        // 10004, value is 70. qty nets quantities the same way and is rounded to three decimals.
        // Both tests use transPro.transactionListId, not the transaction's own list id.
        final StringBuilder _stringBuilder = SqlBuilder.startWith("select trans.transactionListId,sum((case when transPro.taxableValue > 0 and transPro.transactionListId=10003  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=10003 then  transPro.taxableValue else 0 END)- (case when transPro.taxableValue > 0 and transPro.transactionListId=10004  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=10004 then  transPro.taxableValue else 0 END)) as value,  round(sum( (case when transPro.qty > 0 and transPro.transactionListId=10003  then transPro.qty when transPro.qty < 0  and transPro.transactionListId=10003 then  transPro.qty else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=10004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=10004 then   transPro.qty else 0 END)),3) as qty, proCat.name as category,listItm.name as brand,unt.name as unitName, product.name as productName,product.productId  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join products product on transPro.productId = product.productId  left join productCategories proCat on product.productCategoryId = proCat.productCategoryId  left join listItems listItm on product.brandId = listItm.listItemsId  left join productVariants proVar on product.productId = proVar.productId  left join units unt on proVar.unitId = unt.unitId  where trans.transactionListId IN(");
        final int _inputSize = transactionListIds.length;
        // Placeholders here run: n ids, from-date, to-date, the NOT IN list, the party, then the
        // category.
        SqlBuilder.appendPlaceholdersAnd(_inputSize, _stringBuilder, ")  and trans.status=1 and ( trans.transactionDate >=", "?",
                " and trans.transactionDate <=");
        _stringBuilder.append("?");
        _stringBuilder.append(")  and trans.partyId NOT IN(");
        // a missing exclusion list still takes one placeholder, bound to NULL below
        final int _inputSize_1 = accountIds == null ? 1 : accountIds.length;
        // The NOT IN list gets _inputSize_1 placeholders, followed by the partyId and
        // productCategoryId placeholders.
        SqlBuilder.appendPlaceholdersAnd(_inputSize_1, _stringBuilder, ") and trans.partyId=", "?", " and product.productCategoryId=");
        final String _sql = SqlBuilder.appendTwoAndBuild(_stringBuilder, "?", " group by transPro.productId having value!=0  order by product.name  ");
        // For two list ids and three excluded accounts: ids at 1 and 2, dates at 3 and 4, accounts
        // at 5 to 7, party at 8 and category at 9, matching 2 + 4 + 3.
        final int _argCount = _inputSize + 4 + _inputSize_1;
        final SqlStatement2 _statement = SqlStatement2.create(_argCount, _sql);
        int _argIndex_4 = 1;
        for (int _item : transactionListIds) {
            _statement.bindInt(_argIndex_4, _item);
            _argIndex_4++;
        }
        int _argIndex_5 = _inputSize + 1;
        final String _tmp =  DateConverter.formatIsoDate(fromDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex_5);
        } else {
            _statement.bindString(_argIndex_5, _tmp);
        }
        _argIndex_5 = _inputSize + 2;
        final String _tmp_1 =  DateConverter.formatIsoDate(toDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex_5);
        } else {
            _statement.bindString(_argIndex_5, _tmp_1);
        }
        // Excluded accounts start right after the two dates, at n + 3.
        final int _argIndex_6 = _inputSize + 3;
        if (accountIds == null) {
            // A null array fills its single reserved slot with NULL, so the argument count still
            // matches the SQL.
            _statement.bindNull(_argIndex_6);
        } else {
            int _argIndex_7 = _argIndex_6;
            for (String _item_1 : accountIds) {
                // A null element in the array is bound as NULL in its own slot.
                if (_item_1 == null) {
                    _statement.bindNull(_argIndex_7);
                } else {
                    _statement.bindString(_argIndex_7, _item_1);
                }
                _argIndex_7++;
            }
        }
        // filter fills the trans.partyId placeholder, which sits just past the exclusion list at n
        // + 3 + m.
        _statement.bindString(_argIndex_6 + _inputSize_1, filter);
        // transferTypeFormId fills the product.productCategoryId placeholder, the last argument.
        _statement.bindString(_argCount, transferTypeFormId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(database, _statement, false);
        try {
            // Column 0, trans.transactionListId, is selected but never read, so mapping starts at
            // index 1.
            final int _cursorIndexOfValue = 1;
            final int _cursorIndexOfQty = 2;
            final int _cursorIndexOfCategory = 3;
            final int _cursorIndexOfBrand = 4;
            final int _cursorIndexOfUnitName = 5;
            final int _cursorIndexOfProductName = 6;
            final int _cursorIndexOfProductId = 7;
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ProductData _item_2;
                _item_2 = new ProductData();
                // Because of having value != 0, value is non-zero on every row that reaches this
                // point.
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
                    // qty arrives rounded to three decimals by the SQL.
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
                final String _tmpUnitName;
                if (_cursor.isNull(_cursorIndexOfUnitName)) {
                    _tmpUnitName = null;
                } else {
                    _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
                }
                _item_2.setUnitName(_tmpUnitName);
                final String _tmpProductName;
                if (_cursor.isNull(_cursorIndexOfProductName)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                }
                _item_2.setProductName(_tmpProductName);
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    // productId is the group key, so each ProductData in the list has a distinct
                    // product.
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                _item_2.setProductId(_tmpProductId);
                _result.add(_item_2);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the parent's buildSummaryResponse inside one database transaction, so all the reads it
     * makes see a single consistent state.
     */
    @Override
    public final QueryResult buildSummaryResponse(
            String mergeTransactionNumber, int[] months, Date fromDate,
            Date toDate, HashMap<String,String> transactionReportInput) {
        // The transaction is opened before the parent runs, so every query the parent issues joins
        // it.
        database.beginTransaction();
        try {
            final QueryResult _result = super.buildSummaryResponse(mergeTransactionNumber,months,
                    fromDate,toDate,transactionReportInput);
            // Reached only if the parent returns normally. If it throws, the transaction ends
            // without being marked successful.
            database.setTransactionSuccessful();
            return _result;
        } finally {
            // In finally, so the transaction is always closed, whether the parent returned or
            // threw.
            database.endTransaction();
        }
    }

    /**
     * Returns one TaxInvoiceRow per transaction, like findWidthsByFilter, but with add-ons taken
     * from transactionProductsAddOns. The transaction's party must equal accountId, and the joined
     * ledger account must equal filter. Rows are ordered by date and then transaction number.
     */
    @Override
    public final ArrayList findWidthsByCodesFilterRange(String filter, String accountId,
                                                         Date fromDate, Date toDate, int[] transactionListIds) {
        // discount nets only add-ons of type 1, adding nature 0 and subtracting nature 1, under
        // abs. Tax columns net list ids 20003 and 20005 against 20004 as in findWidthsByFilter,
        // except that CESS here matches isGst=1.
        final StringBuilder _stringBuilder = SqlBuilder.startWith("select trans.transactionDate,act.name as party,trans.mergeTransactionNumber, trans.refDate, trans.refNumber,  trans.transactionListId,act.gstNumber,round (trans.grossAmount,2) as grossAmount,round (trans.taxableValue,2) as taxableValue,  round (trans.roundedAmount,2) as roundedAmount,trans.transactionId,trans.tax,round (lacct.amount,2) as roundedOff,  abs( sum( case when tpAd.addOnsNature=0 and tpAd.addOnsType=1  THEN round(tpAd.value,2)                 when tpAd.addOnsNature=1 and tpAd.addOnsType=1  THEN -round(tpAd.value,2) else 0 END))  as discount,  abs( sum( case when tpAd.addOnsNature=0 and ( tpAd.isGst=0 or tpAd.isGst is null) THEN round (tpAd.value,2) else 0 END ) -       sum( case when tpAd.addOnsNature=1 and ( tpAd.isGst=0 or tpAd.isGst is null) THEN round (tpAd.value,2) else 0 END))  as additionalValue,  abs( sum( CASE WHEN tpAd.addOnsName ='IGST'  and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='IGST'  and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'igst', abs( sum( CASE WHEN tpAd.addOnsName ='CGST'  and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='CGST'  and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'cgst', abs( sum( CASE WHEN tpAd.addOnsName ='SGST'  and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='SGST'  and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'stgst', abs( sum( CASE WHEN tpAd.addOnsName ='UTGST' and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='UTGST' and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'utgst', abs( sum( CASE WHEN tpAd.addOnsName ='CESS'  and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='CESS'  and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'cess'  from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states   st  on trans.placeOfSupplyId = st.stateId  left join transactionProductsAddOns tpAd on trans.transactionId = tpAd.transactionId  left join ledgerAccounts lacct on trans.transactionId = lacct.transactionId  and  lacct.accountId ='9d58ac9d-bf1b-4093-919a-2d68849e6176' where ( trans.transactionListId IN(");
        final int _inputSize = transactionListIds.length;
        // Placeholders run: n ids, from-date, to-date, the partyId value, then the lacct.accountId
        // value.
        SqlBuilder.appendPlaceholdersAnd(_inputSize, _stringBuilder, ")  and   ( trans.transactionDate >=", "?", "  and trans.transactionDate <=");
        SqlBuilder.appendFour(_stringBuilder, "?", ") and trans.status=1 )  and trans.partyId=", "?", "  and lacct.accountId = ");
        final String _sql = SqlBuilder.appendTwoAndBuild(_stringBuilder, "?",
                " group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc  ");
        // For one list id: id at 1, from-date at 2, to-date at 3, accountId at 4, filter at 5, so
        // the count is 1 + 4.
        final int _argCount = _inputSize + 4;
        final SqlStatement2 _statement = SqlStatement2.create(_argCount, _sql);
        int _argIndex_4 = 1;
        for (int _item : transactionListIds) {
            _statement.bindInt(_argIndex_4, _item);
            _argIndex_4++;
        }
        int _argIndex_5 = _inputSize + 1;
        final String _tmp =  DateConverter.formatIsoDate(fromDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex_5);
        } else {
            _statement.bindString(_argIndex_5, _tmp);
        }
        _argIndex_5 = _inputSize + 2;
        final String _tmp_1 =  DateConverter.formatIsoDate(toDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex_5);
        } else {
            _statement.bindString(_argIndex_5, _tmp_1);
        }
        // accountId is compared with trans.partyId; a null accountId binds NULL.
        _argIndex_5 = _inputSize + 3;
        if (accountId == null) {
            _statement.bindNull(_argIndex_5);
        } else {
            _statement.bindString(_argIndex_5, accountId);
        }
        // filter is compared with lacct.accountId. Transactions with no matching ledger row carry
        // NULL there and fail this test, so only transactions with that ledger row appear.
        if (filter == null) {
            _statement.bindNull(_argCount);
        } else {
            _statement.bindString(_argCount, filter);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(database, _statement, false);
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
            // Position 13 holds discount in this query, where findWidthsByFilter has otherCharges.
            final int _cursorIndexOfDiscount = 13;
            final int _cursorIndexOfAdditionalValue = 14;
            final int _cursorIndexOfIgst = 15;
            final int _cursorIndexOfCgst = 16;
            final int _cursorIndexOfSgst = 17;
            final int _cursorIndexOfUtgst = 18;
            final int _cursorIndexOfCess = 19;
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TaxInvoiceRow _item_1;
                _item_1 = new TaxInvoiceRow();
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
                // Goes to setDiscount, so otherCharges is never set on rows built here.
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
     * Returns one TdsRow per transactionTds row whose transaction has status 1 and a date from
     * fromDate to toDate inclusive, ordered by date ascending. Account names come from two
     * separate joins of accounts: one for the TDS account and one for the transaction's party.
     */
    @Override
    public final ArrayList findHeightsByRange(Date fromDate, Date toDate) {
        // The SQL is fixed, with exactly two placeholders. The where clause tests transaction
        // columns, so TDS rows whose transaction is missing from the join drop out.
        final SqlStatement2 _statement = SqlStatement2.create(2, "select tdsAct.name as tdsAccountName,transAct.name as partyName,trans.mergeTransactionNumber, transAct.panNumber as partyPanNumber,trans.transactionId,trans.transactionListId,  trTds.appliedOnAmount as amount,trans.transactionDate, trTds.percentage as rate,trTds.amount as tds  from transactionTds trTds  left join accounts tdsAct on trTds.tdsAccountId = tdsAct.accountId  left join transactions trans on trTds.transactionId = trans.transactionId  left join accounts transAct on trans.partyId = transAct.accountId  where trans.transactionDate >=? and trans.transactionDate <=?  and trans.status=1  order by trans.transactionDate asc ");
        int _argIndex = 1;
        final String _tmp =  DateConverter.formatIsoDate(fromDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        // The to-date is always the second and last argument.
        _argIndex = 2;
        final String _tmp_1 =  DateConverter.formatIsoDate(toDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(database, _statement, false);
        try {
            // Read by position, matching the select list order.
            final int _cursorIndexOfTdsAccountName = 0;
            final int _cursorIndexOfPartyName = 1;
            final int _cursorIndexOfMergeTransactionNumber = 2;
            final int _cursorIndexOfPartyPanNumber = 3;
            final int _cursorIndexOfTransactionId = 4;
            final int _cursorIndexOfTransactionListId = 5;
            // amount is appliedOnAmount, rate is the stored percentage, and tds is the TDS row's
            // own amount.
            final int _cursorIndexOfAmount = 6;
            final int _cursorIndexOfTransactionDate = 7;
            final int _cursorIndexOfRate = 8;
            final int _cursorIndexOfTds = 9;
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TdsRow _item;
                _item = new TdsRow();
                final String _tmpTdsAccountName;
                if (_cursor.isNull(_cursorIndexOfTdsAccountName)) {
                    _tmpTdsAccountName = null;
                } else {
                    _tmpTdsAccountName = _cursor.getString(_cursorIndexOfTdsAccountName);
                }
                _item.setTdsAccountName(_tmpTdsAccountName);
                final String _tmpPartyName;
                if (_cursor.isNull(_cursorIndexOfPartyName)) {
                    _tmpPartyName = null;
                } else {
                    _tmpPartyName = _cursor.getString(_cursorIndexOfPartyName);
                }
                _item.setPartyName(_tmpPartyName);
                final String _tmpMergeTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
                    _tmpMergeTransactionNumber = null;
                } else {
                    _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
                }
                _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
                final String _tmpPartyPanNumber;
                if (_cursor.isNull(_cursorIndexOfPartyPanNumber)) {
                    _tmpPartyPanNumber = null;
                } else {
                    _tmpPartyPanNumber = _cursor.getString(_cursorIndexOfPartyPanNumber);
                }
                _item.setPartyPanNumber(_tmpPartyPanNumber);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item.setTransactionId(_tmpTransactionId);
                final String _tmpTransactionListId;
                if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
                    _tmpTransactionListId = null;
                } else {
                    _tmpTransactionListId = _cursor.getString(_cursorIndexOfTransactionListId);
                }
                _item.setTransactionListId(_tmpTransactionListId);
                final Double _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                }
                _item.setAmount(_tmpAmount);
                final Date _tmpTransactionDate;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfTransactionDate);
                }
                _tmpTransactionDate = DateConverter.parseIsoDate(_tmp_2);
                _item.setTransactionDate(_tmpTransactionDate);
                final Double _tmpRate;
                if (_cursor.isNull(_cursorIndexOfRate)) {
                    _tmpRate = null;
                } else {
                    _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
                }
                _item.setRate(_tmpRate);
                final Double _tmpTds;
                if (_cursor.isNull(_cursorIndexOfTds)) {
                    _tmpTds = null;
                } else {
                    _tmpTds = _cursor.getDouble(_cursorIndexOfTds);
                }
                _item.setTds(_tmpTds);
                // Each TDS row maps to exactly one TdsRow; there is no grouping in this query.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns accounts in the account groups listed in accountCodes and in all their sub-groups.
     * Each comes with the negated sum of its ledger amounts on status-1 transactions dated from
     * fromDate to toDate, and accounts whose sum is 0 are dropped.
     */
    @Override
    public final ArrayList findHeightsByRangeAndNames(Date fromDate, Date toDate,
                                                       String[] accountCodes) {
        // The recursive OrgTree starts at level 0 with the groups whose ids are bound from
        // accountCodes.
        final StringBuilder _stringBuilder = SqlBuilder.startWith("WITH  OrgTree ( accountGroupId, level )  AS(  SELECT topGroup.accountGroupId, 0 AS level  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
        final int _inputSize = accountCodes.length;
        // Each recursive step adds child groups one level deeper through parentAccountGroupId. The
        // check subGroup id != parent id stops a group listed as its own parent from feeding
        // itself. The date conditions sit in the where clause, so accounts without ledger rows in
        // range drop out despite the left joins.
        SqlBuilder.appendPlaceholdersAnd(_inputSize, _stringBuilder,
                ")  UNION ALL  SELECT subGroup.accountGroupId,OrgTree.level + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId   )  SELECT OrgTree.accountGroupId,OrgTree.level,act.name as saleAccountName,act.accountId, sum(-actLeg.amount)as saleAmount,'0' as openingType  FROM OrgTree  left join accounts act on OrgTree.accountGroupId = act.accountGroupId  left join ledgerAccounts actLeg on act.accountId = actLeg.accountId  left join transactions  trans on actLeg.transactionId = trans.transactionId  where act.name is not null and act.accountId is not null  and trans.transactionDate <=",
                "?", " and trans.transactionDate >=");
        // Sums are per account, and the deepest group levels come first in the result.
        final String _sql = SqlBuilder.appendTwoAndBuild(_stringBuilder, "?",
                " and trans.status =1  group by act.accountId having saleAmount!=0  ORDER BY level desc ");
        // For three group ids: ids at 1 to 3, to-date at 4, from-date at 5, so the count is 3 + 2.
        final int _argCount = _inputSize + 2;
        final SqlStatement2 _statement = SqlStatement2.create(_argCount, _sql);
        // Group ids are bound in array order, and a null id is bound as NULL.
        int _argIndex_2 = 1;
        for (String _item : accountCodes) {
            if (_item == null) {
                _statement.bindNull(_argIndex_2);
            } else {
                _statement.bindString(_argIndex_2, _item);
            }
            _argIndex_2++;
        }
        // the upper bound comes first in the query, then the lower bound
        _argIndex_2 = _inputSize + 1;
        // toDate fills the first date placeholder, which is the upper bound.
        final String _tmp =  DateConverter.formatIsoDate(toDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex_2);
        } else {
            _statement.bindString(_argIndex_2, _tmp);
        }
        // fromDate fills the last placeholder, the lower bound.
        final String _tmp_1 =  DateConverter.formatIsoDate(fromDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argCount);
        } else {
            _statement.bindString(_argCount, _tmp_1);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(database, _statement, false);
        try {
            // Column 1, level, is used only for ordering and is not mapped, so the indices skip
            // it.
            final int _cursorIndexOfAccountGroupId = 0;
            final int _cursorIndexOfSaleAccountName = 2;
            final int _cursorIndexOfAccountId = 3;
            final int _cursorIndexOfSaleAmount = 4;
            // openingType is the constant '0' in the SQL, so getInt returns 0 for every row.
            final int _cursorIndexOfOpeningType = 5;
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AccountPurchaseRow _item_1;
                _item_1 = new AccountPurchaseRow();
                final String _tmpAccountGroupId;
                if (_cursor.isNull(_cursorIndexOfAccountGroupId)) {
                    _tmpAccountGroupId = null;
                } else {
                    _tmpAccountGroupId = _cursor.getString(_cursorIndexOfAccountGroupId);
                }
                _item_1.setAccountGroupId(_tmpAccountGroupId);
                final String _tmpAccountName;
                if (_cursor.isNull(_cursorIndexOfSaleAccountName)) {
                    _tmpAccountName = null;
                } else {
                    _tmpAccountName = _cursor.getString(_cursorIndexOfSaleAccountName);
                }
                _item_1.setAccountName(_tmpAccountName);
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
                // saleAmount is the negated ledger total. Ledger amounts of -500 and 200 give 300.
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
            // The cursor is closed and the statement released on every exit path.
            _cursor.close();
            _statement.release();
        }
    }
}
