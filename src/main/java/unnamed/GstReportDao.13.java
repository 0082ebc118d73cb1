/*
 * Reads GST and product report rows from the app's SQLite database. Most methods build SQL text,
 * bind arguments by position, run it through QueryRunner and copy each cursor row into a result
 * object. Three methods size their IN lists to their array arguments, so every later placeholder
 * position shifts with array length, and the binding code must follow the same order as the SQL
 * text. Rows are read by column position in the built queries and by looked-up column name in
 * findTagsByCriteria. Cursors are closed in finally, and statements acquired here are released
 * there too; buildRateLedger wraps the inherited builder in a database transaction.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Overrides ReportBuilder's report queries with concrete SQL against one shared database.
 * buildRateLedger reuses the superclass logic and only adds transaction handling around it.
 */
public final class GstReportDao extends ReportBuilder {

    /**
     * Single database handle used by every method, both to run queries and to open the transaction
     * in buildRateLedger.
     */
    public final AppDatabase2 database;

    /**
     * Maps the rows of a caller-supplied query into Transaction2 objects by column name, so the
     * query may select any subset of the eight columns in any order. Only the cursor is closed
     * here; the passed statement is not released by this method.
     */
    @Override
    public final ArrayList findTagsByCriteria(SqlQuery _statement) {
        database.assertNotSuspendingTransaction();
        
        Cursor _cursor = QueryRunner.query(database, _statement, false);
        try {
            // Each index is looked up once before the loop rather than per row. The -1 checks
            // below treat -1 as a column the query did not select.
            int _cursorIndexOftransactionId = CursorUtil.getColumnIndex("transactionId", _cursor);
            int _cursorIndexOftransactionListId = CursorUtil.getColumnIndex("transactionListId", _cursor);
            int _cursorIndexOftransactionDate = CursorUtil.getColumnIndex("transactionDate", _cursor);
            int _cursorIndexOfmergeTransactionNumber = CursorUtil.getColumnIndex("mergeTransactionNumber", _cursor);
            int _cursorIndexOfparty = CursorUtil.getColumnIndex("party", _cursor);
            int _cursorIndexOftoParty = CursorUtil.getColumnIndex("toParty", _cursor);
            int _cursorIndexOfamount = CursorUtil.getColumnIndex("amount", _cursor);
            int _cursorIndexOfnotes = CursorUtil.getColumnIndex("notes", _cursor);

            // Presizes the list to the row count, so adding every row never makes it grow.
            ArrayList _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                final String _tmpTransactionId;
                // transactionId is handled differently from the other columns. A missing column
                // and SQL NULL both give a null id, and a Transaction2 is still built, so no row
                // is ever skipped.
                if (_cursorIndexOftransactionId == -1 || _cursor.isNull(_cursorIndexOftransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOftransactionId);
                }

                final Transaction2 transaction2 = new Transaction2(_tmpTransactionId);

                // For every other column, a missing column skips the setter entirely, leaving
                // whatever the Transaction2 constructor set. A present column holding NULL calls
                // the setter with null. For example, a query selecting only transactionId and
                // amount yields objects whose amount is set and whose party, notes and date are
                // never touched.
                if (_cursorIndexOftransactionListId != -1) {
                    final String _tmpTransactionListId;
                    if (_cursor.isNull(_cursorIndexOftransactionListId)) {
                        _tmpTransactionListId = null;
                    } else {
                        _tmpTransactionListId = _cursor.getString(_cursorIndexOftransactionListId);
                    }
                    transaction2.setTransactionListId(_tmpTransactionListId);
                }

                if (_cursorIndexOftransactionDate != -1) {
                    final Date _tmpTransactionDate;
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOftransactionDate)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOftransactionDate);
                    }
                    // The date is stored as text and parsed by DateConverter. NULL text is passed
                    // through as null, so the converter decides the result for an empty date.
                    _tmpTransactionDate = DateConverter.toDate(_tmp);
                    transaction2.setTransactionDate(_tmpTransactionDate);
                }

                if (_cursorIndexOfmergeTransactionNumber != -1) {
                    final String _tmpMergeTransactionNumber;
                    if (_cursor.isNull(_cursorIndexOfmergeTransactionNumber)) {
                        _tmpMergeTransactionNumber = null;
                    } else {
                        _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfmergeTransactionNumber);
                    }
                    transaction2.setMergeTransactionNumber(_tmpMergeTransactionNumber);
                }

                if (_cursorIndexOfparty != -1) {
                    final String _tmpParty;
                    if (_cursor.isNull(_cursorIndexOfparty)) {
                        _tmpParty = null;
                    } else {
                        _tmpParty = _cursor.getString(_cursorIndexOfparty);
                    }
                    transaction2.setParty(_tmpParty);
                }

                if (_cursorIndexOftoParty != -1) {
                    final String _tmpToParty;
                    if (_cursor.isNull(_cursorIndexOftoParty)) {
                        _tmpToParty = null;
                    } else {
                        _tmpToParty = _cursor.getString(_cursorIndexOftoParty);
                    }
                    transaction2.setToParty(_tmpToParty);
                }

                if (_cursorIndexOfamount != -1) {
                    // amount is boxed as a Double, so SQL NULL stays distinct from 0.0.
                    final Double _tmpAmount;
                    if (_cursor.isNull(_cursorIndexOfamount)) {
                        _tmpAmount = null;
                    } else {
                        _tmpAmount = _cursor.getDouble(_cursorIndexOfamount);
                    }
                    transaction2.setAmount(_tmpAmount);
                }

                if (_cursorIndexOfnotes != -1) {
                    final String _tmpNotes;
                    if (_cursor.isNull(_cursorIndexOfnotes)) {
                        _tmpNotes = null;
                    } else {
                        _tmpNotes = _cursor.getString(_cursorIndexOfnotes);
                    }
                    transaction2.setNotes(_tmpNotes);
                }

                _result.add(transaction2);
            }

            return _result;
        } finally {
            // Closing in finally frees the cursor even when a getter or setter throws mid-loop.
            _cursor.close();
        }
    }


    /**
     * Builds one GST summary row per transaction for a single party within a date range. Only
     * transactions with status 1 whose transactionListId is among tagIds are included, ordered by
     * date and then by transaction number.
     */
    @Override
    public final ArrayList findTagsByCodesAndFilterAlt(String companyId, String partyId, Date startDate,
                                                       Date endDate, int[] tagIds) {
        // Each tax column sums the rounded add-on values with that name and isGst flag (1 for
        // IGST, CGST, SGST and UTGST; 2 for CESS) on list id 10003, subtracts those on 10004, then
        // takes abs. otherCharges adds nature 0 and subtracts nature 1 add-ons of type 1 or 3. For
        // example, 12.34 minus 2.5 gives 9.84. additionalValue nets add-ons whose isGst is 0 or
        // NULL the same way. The SGST total is aliased stgst.
        final StringBuilder _stringBuilder = SqlBuilder.newBuilder("select trans.transactionDate,act.name as party,trans.mergeTransactionNumber,  trans.transactionListId,act.gstNumber,round (trans.grossAmount,2) as grossAmount, round(trans.taxableValue,2) as taxableValue,  round (trans.roundedAmount,2) as roundedAmount,trans.transactionId,trans.tax,round (lacct.amount,2) as roundedOff,  abs( sum( case when tAd.addOnsNature=0 and tAd.addOnsType IN(1,3)  THEN round(tAd.value,2)                 when tAd.addOnsNature=1 and tAd.addOnsType IN(1,3)  THEN -round(tAd.value,2) else 0 END))  as otherCharges,  abs( sum( case when tAd.addOnsNature=0 and ( tAd.isGst=0 or tAd.isGst is null) THEN round (tAd.value,2) else 0 END ) -       sum( case when tAd.addOnsNature=1 and ( tAd.isGst=0 or tAd.isGst is null) THEN round (tAd.value,2) else 0 END))  as additionalValue,  abs( sum( CASE WHEN tAd.addOnsName ='IGST'  and tAd.isGst=1 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='IGST'  and tAd.isGst=1 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'igst',  abs( sum( CASE WHEN tAd.addOnsName ='CGST'  and tAd.isGst=1 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='CGST'  and tAd.isGst=1 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'cgst',  abs( sum( CASE WHEN tAd.addOnsName ='SGST'  and tAd.isGst=1 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='SGST'  and tAd.isGst=1 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'stgst',  abs( sum( CASE WHEN tAd.addOnsName ='UTGST' and tAd.isGst=1 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='UTGST' and tAd.isGst=1 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'utgst',  abs( sum( CASE WHEN tAd.addOnsName ='CESS'  and tAd.isGst=2 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='CESS'  and tAd.isGst=2 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'cess'    from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states   st  on trans.placeOfSupplyId = st.stateId  left join transactionAddOns tAd on trans.transactionId = tAd.transactionId  left join ledgerAccounts lacct on trans.transactionId = lacct.transactionId  and lacct.accountId ='9d58ac9d-bf1b-4093-919a-2d68849e6176' where ( trans.transactionListId IN(");
        // The tag count fixes every later placeholder position, so all the date, party and company
        // binds are offset from it.
        final int _inputSize = tagIds.length;
        // Argument layout, matching the binds below: tag ids at 1..n, start date at n+1, end date
        // at n+2, partyId at n+3 and companyId at n+4. For tagIds {10003, 10004}, n is 2, the
        // total is 6 and companyId is bound at 6.
        SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder, ")  and ( trans.transactionDate >=", "?", "  and trans.transactionDate <=");
        SqlBuilder.appendAll(_stringBuilder, "?", ") and trans.status=1 )  and trans.partyId=", "?", "  and lacct.accountId = ");
        // Grouping by trans.transactionId folds the add-on rows joined to each transaction into
        // one row, which makes the sums above per-transaction totals.
        final String _sql = SqlBuilder.appendAndBuild(_stringBuilder, "?", " group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc  ");
        // Four fixed arguments follow the tag ids, and acquire must be given the full count.
        final int _totalArgCount = _inputSize + 4;
        final SqlStatement2 _SqlStatement2 = SqlStatement2.acquire(_totalArgCount, _sql);
        int _argIndex = 1;
        for (int _item : tagIds) {
            _SqlStatement2.bindInt(_argIndex, _item);
            _argIndex++;
        }
        final String _tmp = DateConverter.fromDate(startDate);
        // A null start date binds SQL NULL. A comparison with NULL is never true, so such a call
        // returns no rows. The same holds for the end date.
        if (_tmp == null) {
            _SqlStatement2.bindNull(_inputSize + 1);
        } else {
            _SqlStatement2.bindString(_inputSize + 1, _tmp);
        }
        final String _tmp_1 = DateConverter.fromDate(endDate);
        if (_tmp_1 == null) {
            _SqlStatement2.bindNull(_inputSize + 2);
        } else {
            _SqlStatement2.bindString(_inputSize + 2, _tmp_1);
        }
        // A null partyId likewise binds NULL, and trans.partyId = NULL matches no row.
        if (partyId == null) {
            _SqlStatement2.bindNull(_inputSize + 3);
        } else {
            _SqlStatement2.bindString(_inputSize + 3, partyId);
        }
        // companyId, bound last, is compared with lacct.accountId in the WHERE clause. Only
        // transactions whose joined ledger row carries that account id are returned.
        if (companyId == null) {
            _SqlStatement2.bindNull(_totalArgCount);
        } else {
            _SqlStatement2.bindString(_totalArgCount, companyId);
        }
        database.assertNotSuspendingTransaction();
        
        Cursor _cursor = QueryRunner.query(database, _SqlStatement2, false);
        try {
            // Columns are read by position, so indices 0 to 17 must follow the select list: 0
            // transactionDate, 1 party, 2 mergeTransactionNumber, 3 transactionListId, 4
            // gstNumber, and on to 17 cess. Adding or reordering a selected column means
            // renumbering every read below.
            final ArrayList<Transaction3> _result = new ArrayList<Transaction3>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Transaction3 _item = new Transaction3();
                final Date _tmpTransactionDate;
                final String _tmpDateString;
                // An isNull check guards every read, so SQL NULL becomes a Java null rather than
                // whatever the typed getter would return for it.
                if (_cursor.isNull(0)) {
                    _tmpDateString = null;
                } else {
                    _tmpDateString = _cursor.getString(0);
                }
                _tmpTransactionDate = DateConverter.toDate(_tmpDateString);
                _item.setTransactionDate(_tmpTransactionDate);
                final String _tmpParty;
                if (_cursor.isNull(1)) {
                    _tmpParty = null;
                } else {
                    _tmpParty = _cursor.getString(1);
                }
                _item.setParty(_tmpParty);
                final String _tmpMergeTransactionNumber;
                if (_cursor.isNull(2)) {
                    _tmpMergeTransactionNumber = null;
                } else {
                    _tmpMergeTransactionNumber = _cursor.getString(2);
                }
                _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
                final String _tmpTransactionListId;
                if (_cursor.isNull(3)) {
                    _tmpTransactionListId = null;
                } else {
                    // transactionListId is compared with integer tag ids in the WHERE clause, yet
                    // read here with getString, so setTransactionListId receives its text form,
                    // such as "10003".
                    _tmpTransactionListId = _cursor.getString(3);
                }
                _item.setTransactionListId(_tmpTransactionListId);
                final String _tmpGstNumber;
                if (_cursor.isNull(4)) {
                    _tmpGstNumber = null;
                } else {
                    _tmpGstNumber = _cursor.getString(4);
                }
                _item.setGstNumber(_tmpGstNumber);
                final Double _tmpGrossAmount;
                if (_cursor.isNull(5)) {
                    _tmpGrossAmount = null;
                } else {
                    _tmpGrossAmount = _cursor.getDouble(5);
                }
                _item.setGrossAmount(_tmpGrossAmount);
                final Double _tmpTaxableValue;
                if (_cursor.isNull(6)) {
                    _tmpTaxableValue = null;
                } else {
                    _tmpTaxableValue = _cursor.getDouble(6);
                }
                _item.setTaxableValue(_tmpTaxableValue);
                final Double _tmpRoundedAmount;
                if (_cursor.isNull(7)) {
                    _tmpRoundedAmount = null;
                } else {
                    _tmpRoundedAmount = _cursor.getDouble(7);
                }
                _item.setRoundedAmount(_tmpRoundedAmount);
                final String _tmpTransactionId;
                if (_cursor.isNull(8)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(8);
                }
                _item.setTransactionId(_tmpTransactionId);
                final Double _tmpTax;
                if (_cursor.isNull(9)) {
                    _tmpTax = null;
                } else {
                    _tmpTax = _cursor.getDouble(9);
                }
                _item.setTax(_tmpTax);
                final Double _tmpRoundedOff;
                if (_cursor.isNull(10)) {
                    _tmpRoundedOff = null;
                } else {
                    _tmpRoundedOff = _cursor.getDouble(10);
                }
                _item.setRoundedOff(_tmpRoundedOff);
                final Double _tmpOtherCharges;
                if (_cursor.isNull(11)) {
                    _tmpOtherCharges = null;
                } else {
                    _tmpOtherCharges = _cursor.getDouble(11);
                }
                _item.setOtherCharges(_tmpOtherCharges);
                final Double _tmpAdditionalValue;
                if (_cursor.isNull(12)) {
                    _tmpAdditionalValue = null;
                } else {
                    _tmpAdditionalValue = _cursor.getDouble(12);
                }
                _item.setAdditionalValue(_tmpAdditionalValue);
                final Double _tmpIgst;
                if (_cursor.isNull(13)) {
                    _tmpIgst = null;
                } else {
                    _tmpIgst = _cursor.getDouble(13);
                }
                _item.setIgst(_tmpIgst);
                final Double _tmpCgst;
                if (_cursor.isNull(14)) {
                    _tmpCgst = null;
                } else {
                    _tmpCgst = _cursor.getDouble(14);
                }
                _item.setCgst(_tmpCgst);
                final Double _tmpStgst;
                if (_cursor.isNull(15)) {
                    _tmpStgst = null;
                } else {
                    // The SGST total arrives under the alias stgst and is stored through setStgst.
                    _tmpStgst = _cursor.getDouble(15);
                }
                _item.setStgst(_tmpStgst);
                final Double _tmpUtgst;
                if (_cursor.isNull(16)) {
                    _tmpUtgst = null;
                } else {
                    _tmpUtgst = _cursor.getDouble(16);
                }
                _item.setUtgst(_tmpUtgst);
                final Double _tmpCess;
                if (_cursor.isNull(17)) {
                    _tmpCess = null;
                } else {
                    _tmpCess = _cursor.getDouble(17);
                }
                _item.setCess(_tmpCess);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the acquired statement are both released in finally, so an exception
            // while mapping rows still releases the statement.
            _cursor.close();
            _SqlStatement2.release();
        }
    }

    /**
     * Builds a net sales summary per product. It covers the given list ids in a date range,
     * excludes the listed parties and is limited to one productCategoryId. Rows are grouped by
     * product and ordered by product name.
     */
    @Override
    public final ArrayList findTagsByFilterAlt(int[] tagIds, Date dateStart, Date dateEnd,
                                               String[] partyIdList, String brandCode) {
        // value adds taxableValue on rows where transPro.transactionListId is 10003 and subtracts
        // it on rows where it is 10004; negative taxable values fall to the else branch and count
        // as 0. For example, 10003 rows of 100, 50 and -5 plus a 10004 row of 30 give 100+50-30 =
        // 120. qty nets quantities of either sign the same way and rounds the result to 3
        // decimals.
        final StringBuilder stringBuilder = SqlBuilder.newBuilder("select trans.transactionListId,sum((case when transPro.taxableValue > 0 and transPro.transactionListId=10003  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=10003 then  transPro.taxableValue else 0 END)- (case when transPro.taxableValue > 0 and transPro.transactionListId=10004  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=10004 then  transPro.taxableValue else 0 END)) as value,  round(sum( (case when transPro.qty > 0 and transPro.transactionListId=10003  then transPro.qty when transPro.qty < 0  and transPro.transactionListId=10003 then  transPro.qty else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=10004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=10004 then   transPro.qty else 0 END)),3) as qty, proCat.name as category,listItm.name as brand,unt.name as unitName, product.name as productName,product.productId  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join products product on transPro.productId = product.productId  left join productCategories proCat on product.productCategoryId = proCat.productCategoryId  left join listItems listItm on product.brandId = listItm.listItemsId  left join productVariants proVar on product.productId = proVar.productId  left join units unt on proVar.unitId = unt.unitId  where trans.transactionListId IN(");
        final int tagCount = tagIds.length;
        // Layout: tag ids at 1..n, start date at n+1, end date at n+2, party ids from n+3 onward,
        // and the category code last.
        SqlBuilder.appendPlaceholders(tagCount, stringBuilder, ")  and trans.status=1 and ( trans.transactionDate >=", "?", " and trans.transactionDate <=");
        stringBuilder.append("?").append(")  and trans.partyId NOT IN(");
        final int partyCount;
        // A null party list still reserves one placeholder, which is bound to NULL below, so the
        // NOT IN list is never empty.
        if (partyIdList == null) {
            partyCount = 1;
        } else {
            partyCount = partyIdList.length;
        }
        // having value!=0 drops products whose net value is zero. It also drops rows where value
        // is NULL, since NULL != 0 is not true.
        final String sql = SqlBuilder.appendPlaceholdersAndBuild(partyCount, stringBuilder, ") and product.productCategoryId =", "?", " group by transPro.productId having value!=0  order by product.name ");
        // brandArgIndex is the first party position, not the brand's: n tag ids, plus two dates,
        // plus one. For example, 2 tag ids and 3 party ids give brandArgIndex 5 and totalArgCount
        // 8. That puts the dates at 3 and 4, the parties at 5..7 and brandCode at 8.
        final int brandArgIndex = tagCount + 3;
        final int totalArgCount = partyCount + brandArgIndex;
        final SqlStatement2 statement = SqlStatement2.acquire(totalArgCount, sql);
        int argIndex = 1;
        for (int _item : tagIds) {
            statement.bindInt(argIndex, _item);
            argIndex++;
        }
        final String _tmp = DateConverter.fromDate(dateStart);
        if (_tmp == null) {
            statement.bindNull(tagCount + 1);
        } else {
            statement.bindString(tagCount + 1, _tmp);
        }
        final String _tmp_1 = DateConverter.fromDate(dateEnd);
        if (_tmp_1 == null) {
            // brandArgIndex - 1 equals tagCount + 2, which is the end-date slot.
            statement.bindNull(brandArgIndex - 1);
        } else {
            statement.bindString(brandArgIndex - 1, _tmp_1);
        }
        if (partyIdList == null) {
            statement.bindNull(brandArgIndex);
        } else {
            // Party ids bind in array order starting at brandArgIndex, and a null entry binds NULL
            // in its own slot.
            int _item = brandArgIndex;
            for (String id : partyIdList) {
                if (id == null) {
                    statement.bindNull(_item);
                } else {
                    statement.bindString(_item, id);
                }
                _item++;
            }
        }
        // brandCode, bound last, fills the product.productCategoryId placeholder. Unlike the other
        // arguments, it has no null branch.
        statement.bindString(totalArgCount, brandCode);
        database.assertNotSuspendingTransaction();

        final Cursor cursor = QueryRunner.query(database, statement, false);
        try {
            // Column 0, trans.transactionListId, is selected but never read. Mapping starts at
            // index 1 and follows the select order through productId at 7.
            final ArrayList<ProductData> output = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final ProductData item = new ProductData();
                final Double value;
                if (cursor.isNull(1)) {
                    value = null;
                } else {
                    value = cursor.getDouble(1);
                }
                item.setValue(value);
                final Double qty;
                if (cursor.isNull(2)) {
                    qty = null;
                } else {
                    qty = cursor.getDouble(2);
                }
                item.setQty(qty);
                final String category;
                if (cursor.isNull(3)) {
                    category = null;
                } else {
                    category = cursor.getString(3);
                }
                item.setCategory(category);
                final String brand;
                if (cursor.isNull(4)) {
                    brand = null;
                } else {
                    brand = cursor.getString(4);
                }
                item.setBrand(brand);
                final String unit;
                if (cursor.isNull(5)) {
                    unit = null;
                } else {
                    unit = cursor.getString(5);
                }
                item.setUnitName(unit);
                final String productName;
                if (cursor.isNull(6)) {
                    productName = null;
                } else {
                    productName = cursor.getString(6);
                }
                item.setProductName(productName);
                final String productId;
                if (cursor.isNull(7)) {
                    productId = null;
                } else {
                    productId = cursor.getString(7);
                }
                item.setProductId(productId);
                output.add(item);
            }
            return output;
        } finally {
            cursor.close();
            // The statement is released alongside the cursor even when row mapping throws.
            statement.release();
        }
    }

    /**
     * Returns the summed amount of status-1 transactions whose list id is 40001. The case
     * expression passes positive and negative amounts through and turns zero and NULL amounts into
     * 0. So null is returned only when no row matches, while matching rows that all have NULL
     * amounts give 0.0.
     */
    @Override
    public final Double getTagTotal() {
        // i serves both as the argument count and as the index of the single placeholder.
        final int i = 1;
        final SqlStatement2 statement = SqlStatement2.acquire(i, "select sum((case when amount > 0 then amount when amount < 0 then amount  else 0 end ) ) from transactions where transactionListId =?  and status = 1");
        final SqlStatement2 sqlStatement2 = statement;
        sqlStatement2.bindInt(i, 40001);
        database.assertNotSuspendingTransaction();

        Cursor cursor = QueryRunner.query(database, sqlStatement2, false);
        try {
            // SUM over no rows yields one row holding NULL, so the null branch covers an empty
            // match. A cursor with no first row is also mapped to null.
            if (cursor.moveToFirst()
                    && !cursor.isNull(0)) {
                final Double i2 = cursor.getDouble(0);
                return i2;
            } else {
                return null;
            }
        } finally {
            cursor.close();
            statement.release();
        }
    }




    /**
     * Builds per-transaction tax invoice rows for the given list ids in a date range, limited to
     * one transactionTypeFormId. The add-on totals are aggregated from transactionProductsAddOns,
     * one row per transaction, ordered by date and then by transaction number.
     */
    @Override
    public final ArrayList findTagsByProductFilter(String brandCode, Date dateStart, Date dateEnd,
                                                   int[] tagIds) {
        // discount nets add-ons of type 1 only: nature 0 adds and nature 1 subtracts, then abs is
        // taken. Each tax column adds values on list ids 20003 or 20005, subtracts those on 20004,
        // then takes abs. refDate and refNumber are also selected, so the later columns sit two
        // positions further along than in findTagsByCodesAndFilterAlt.
        final StringBuilder stringBuilder = SqlBuilder.newBuilder("select trans.transactionDate,act.name as party,trans.mergeTransactionNumber, trans.refDate, trans.refNumber,  trans.transactionListId,act.gstNumber,round (trans.grossAmount,2) as grossAmount,round (trans.taxableValue,2) as taxableValue,  round (trans.roundedAmount,2) as roundedAmount,trans.transactionId,trans.tax,round (lacct.amount,2) as roundedOff,  abs( sum( case when tpAd.addOnsNature=0 and tpAd.addOnsType IN(1)  THEN round(tpAd.value,2)                 when tpAd.addOnsNature=1 and tpAd.addOnsType IN(1)  THEN -round(tpAd.value,2) else 0 END))  as discount,  abs( sum( case when tpAd.addOnsNature=0 and ( tpAd.isGst=0 or tpAd.isGst is null) THEN round (tpAd.value,2) else 0 END ) -       sum( case when tpAd.addOnsNature=1 and ( tpAd.isGst=0 or tpAd.isGst is null) THEN round (tpAd.value,2) else 0 END))  as additionalValue,  abs( sum( CASE WHEN tpAd.addOnsName ='IGST'  and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='IGST'  and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'igst', abs( sum( CASE WHEN tpAd.addOnsName ='CGST'  and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='CGST'  and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'cgst', abs( sum( CASE WHEN tpAd.addOnsName ='SGST'  and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='SGST'  and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'stgst', abs( sum( CASE WHEN tpAd.addOnsName ='UTGST' and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='UTGST' and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'utgst', abs( sum( CASE WHEN tpAd.addOnsName ='CESS'  and tpAd.isGst=2 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='CESS'  and tpAd.isGst=2 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'cess'  from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states   st  on trans.placeOfSupplyId = st.stateId  left join transactionProductsAddOns tpAd on trans.transactionId = tpAd.transactionId  left join ledgerAccounts lacct on trans.transactionId = lacct.transactionId  and  lacct.accountId ='9d58ac9d-bf1b-4093-919a-2d68849e6176' where ( trans.transactionListId IN(");
        final int tagIdsLength = tagIds.length;
        SqlBuilder.appendPlaceholders(tagIdsLength, stringBuilder, ")  and ( trans.transactionDate >=", "?", "  and trans.transactionDate <=");
        // Layout: tag ids at 1..n, start date at n+1, end date at n+2, and brandCode at n+3,
        // compared with trans.transactionTypeFormId. There is no party or company filter.
        final String sql = SqlBuilder.appendAllAndBuild(stringBuilder, "?", ") and trans.status=1 )  and trans.transactionTypeFormId =", "?", "  group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc  ");
        // transFormTypeIndex is both the last position and the total argument count. For example,
        // 3 tag ids give 6.
        final int transFormTypeIndex = tagIdsLength + 3;
        final SqlStatement2 statement = SqlStatement2.acquire(transFormTypeIndex, sql);
        int argIndex = 1;
        for (int _item : tagIds) {
            statement.bindInt(argIndex, _item);
            argIndex++;
        }
        final String _tmp = DateConverter.fromDate(dateStart);
        if (_tmp == null) {
            statement.bindNull(tagIdsLength + 1);
        } else {
            statement.bindString(tagIdsLength + 1, _tmp);
        }
        final String _tmp_1 = DateConverter.fromDate(dateEnd);
        if (_tmp_1 == null) {
            statement.bindNull(tagIdsLength + 2);
        } else {
            statement.bindString(tagIdsLength + 2, _tmp_1);
        }
        // A null brandCode binds NULL, and trans.transactionTypeFormId = NULL matches no row.
        if (brandCode == null) {
            statement.bindNull(transFormTypeIndex);
        } else {
            statement.bindString(transFormTypeIndex, brandCode);
        }
        database.assertNotSuspendingTransaction();

        final Cursor cursor = QueryRunner.query(database, statement, false);
        try {
            // Columns are read by position, 0 through 19. A change to the select list must be
            // mirrored in every index below.
            final ArrayList<TaxInvoiceRow> output = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final TaxInvoiceRow item = new TaxInvoiceRow();
                final Date billdate;
                final String transactionDate;
                if (cursor.isNull(0)) {
                    transactionDate = null;
                } else {
                    transactionDate = cursor.getString(0);
                }
                billdate = DateConverter.toDate(transactionDate);
                item.setTransactionDate(billdate);
                final String partyName;
                if (cursor.isNull(1)) {
                    partyName = null;
                } else {
                    partyName = cursor.getString(1);
                }
                item.setParty(partyName);
                final String mergeInvoiceNumber;
                if (cursor.isNull(2)) {
                    mergeInvoiceNumber = null;
                } else {
                    mergeInvoiceNumber = cursor.getString(2);
                }
                item.setMergeTransactionNumber(mergeInvoiceNumber);
                final Date dateRef;
                final String refDateString;
                if (cursor.isNull(3)) {
                    refDateString = null;
                } else {
                    refDateString = cursor.getString(3);
                }
                // refDate at position 3 is parsed through DateConverter, the same way as
                // transactionDate at position 0.
                dateRef = DateConverter.toDate(refDateString);
                item.setRefDate(dateRef);
                final String refNumber;
                if (cursor.isNull(4)) {
                    refNumber = null;
                } else {
                    refNumber = cursor.getString(4);
                }
                item.setRefNumber(refNumber);
                final String transactionListId;
                if (cursor.isNull(5)) {
                    transactionListId = null;
                } else {
                    transactionListId = cursor.getString(5);
                }
                item.setTransactionListId(transactionListId);
                final String gstNumber;
                if (cursor.isNull(6)) {
                    gstNumber = null;
                } else {
                    gstNumber = cursor.getString(6);
                }
                item.setGstNumber(gstNumber);
                final Double grossTotal;
                if (cursor.isNull(7)) {
                    grossTotal = null;
                } else {
                    grossTotal = cursor.getDouble(7);
                }
                item.setGrossAmount(grossTotal);
                final Double taxableTotal;
                if (cursor.isNull(8)) {
                    taxableTotal = null;
                } else {
                    taxableTotal = cursor.getDouble(8);
                }
                item.setTaxableValue(taxableTotal);
                final Double roundedAmount;
                if (cursor.isNull(9)) {
                    roundedAmount = null;
                } else {
                    roundedAmount = cursor.getDouble(9);
                }
                item.setRoundedAmount(roundedAmount);
                final String transactionId;
                if (cursor.isNull(10)) {
                    transactionId = null;
                } else {
                    transactionId = cursor.getString(10);
                }
                item.setTransactionId(transactionId);
                final Double totalTax;
                if (cursor.isNull(11)) {
                    totalTax = null;
                } else {
                    totalTax = cursor.getDouble(11);
                }
                item.setTax(totalTax);
                final Double roundingAmount;
                if (cursor.isNull(12)) {
                    roundingAmount = null;
                } else {
                    roundingAmount = cursor.getDouble(12);
                }
                item.setRoundedOff(roundingAmount);
                final Double discount;
                if (cursor.isNull(13)) {
                    discount = null;
                } else {
                    discount = cursor.getDouble(13);
                }
                // Position 13 holds the discount total, where findTagsByCodesAndFilterAlt has
                // otherCharges.
                item.setDiscount(discount);
                final Double additionalValue;
                if (cursor.isNull(14)) {
                    additionalValue = null;
                } else {
                    additionalValue = cursor.getDouble(14);
                }
                item.setAdditionalValue(additionalValue);
                final Double igst;
                if (cursor.isNull(15)) {
                    igst = null;
                } else {
                    igst = cursor.getDouble(15);
                }
                item.setIgst(igst);
                final Double cgst;
                if (cursor.isNull(16)) {
                    cgst = null;
                } else {
                    cgst = cursor.getDouble(16);
                }
                item.setCgst(cgst);
                final Double stgst;
                if (cursor.isNull(17)) {
                    stgst = null;
                } else {
                    stgst = cursor.getDouble(17);
                }
                item.setStgst(stgst);
                final Double utgst;
                if (cursor.isNull(18)) {
                    utgst = null;
                } else {
                    utgst = cursor.getDouble(18);
                }
                item.setUtgst(utgst);
                final Double cess;
                if (cursor.isNull(19)) {
                    cess = null;
                } else {
                    cess = cursor.getDouble(19);
                }
                item.setCess(cess);
                output.add(item);
            }
            return output;
        } finally {
            cursor.close();
            // Released after the cursor is closed, in finally, so the statement is released on
            // every exit path.
            statement.release();
        }
    }

    /**
     * Delegates to ReportBuilder.buildRateLedger with unchanged arguments. The transaction groups
     * whatever database work the inherited builder performs.
     */
    @Override
    public final DataHolder4 buildRateLedger(Date _date, HashMap<String, String> occupancyFilter,
                                             String applicationLabel, String packageLabel,
                                             int platform) {
        // Runs the inherited implementation inside a database transaction.
        database.beginTransaction();
        
        DataHolder4 _result;
        try {
            _result = super.buildRateLedger(_date, occupancyFilter, applicationLabel, packageLabel,
                    platform);
            // Reached only when the inherited call returns normally. If it throws, endTransaction
            // in finally runs without this mark, so under the begin, mark, end pattern the work is
            // rolled back and the exception propagates.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // The result is returned only after endTransaction, so callers see it once the transaction
        // has ended.
        return _result;
    }
}
