/*
 * Reads tax summaries, transaction balances, account opening totals and batch stock from the local
 * SQLite database and turns each result row into a plain row object. Two overrides only run the
 * inherited ReportBuilder logic inside a database transaction. Every other method runs one
 * parameterized SQL query. Each of those follows the same order: build the SQL text, bind
 * arguments by 1-based position, open a cursor, copy each row column by fixed index into a new
 * object, then close the cursor and release the statement in a finally block. The only state
 * shared between calls is the database handle.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Extends ReportBuilder and overrides its query methods. Callers get plain lists of row objects
 * and never see cursors or statements, because each method owns and disposes of its own.
 */
public final class GstReportDataSource extends ReportBuilder {

  /**
   * The one handle every method here uses, both for opening transactions and for running queries.
   * Each method assumes it is set and usable.
   */
  public final Database database;

  // Runs the base implementation inside a database transaction.
  @Override
  public Response getReportResponse(String fromDate, String endDate, Date date,
      Date oneYear, HashMap convertedMap) {
    // Opening the transaction before the inherited call makes everything that call does against
    // this database a single unit of work.
    database.beginTransaction();
    final Response _result;
    try {
      _result = super.getReportResponse(fromDate, endDate, date, oneYear, convertedMap);
      // Reached only when the inherited call returns normally. If it throws, this line is skipped,
      // so endTransaction runs without the transaction ever being marked successful, and the
      // exception propagates after the finally block.
      database.setTransactionSuccessful();
    } finally {
      // Placed in finally so that every beginTransaction above is paired with exactly one
      // endTransaction, whether the inherited call returned or threw.
      database.endTransaction();
    }
    return _result;
  }

  /**
   * Returns one TaxItem per product group for transactions with list id 20003, 20004 or 20005 and
   * status 1. The transaction date must lie between the two arguments, both ends included. As
   * bound below, date is the lower bound and firstDayOfMonth the upper bound. Rows on list ids
   * 20003 and 20005 count positive and 20004 rows are negated. For example, a taxable value of
   * 100.456 on a 20004 transaction becomes -100.46.
   */
  @Override
  public ArrayList<TaxItem> findRegionsByRange(Date date, Date firstDayOfMonth) {
    // Rows are grouped by tpa.groupId. groupId falls back to the literal 'grpId' when the add-on
    // group id is null. The percentage column adds CGST rows doubled and IGST rows as they are,
    // and ignores every other add-on name. So a group with CGST 9 and SGST 9 gives 18, and a group
    // with IGST 18 also gives 18. The tax CASE expressions have no else branch, so a tax name
    // missing from a group yields NULL, not 0. The SGST total is returned under the alias 'stgst'.
    final String _sql = "select trans.transactionId,tpa.productId ,  (CASE  WHEN trans.transactionListId IN(20003,20005) THEN  round(trans.taxableValue,2)         WHEN trans.transactionListId =20004 THEN -round(trans.taxableValue,2)         else 0 end ) as transTaxableValue,  (CASE  WHEN tp.transactionProductGroupId is not null then tp.transactionProductGroupId  else 'grpId'  end ) as groupId,tp.addOnsName,  (sum(  CASE  WHEN tp.addOnTaxableValue is not null and tp.transactionId is not null and trans.transactionListId IN(20003,20005)               THEN  tp.addOnTaxableValue                WHEN tp.addOnTaxableValue is not null and tp.transactionId is not null and trans.transactionListId =20004               THEN -tp.addOnTaxableValue                 WHEN tp.transactionId is null  and trans.transactionListId  IN(20003,20005)               THEN  round(tpa.taxableValue,2)                WHEN tp.transactionId is null  and  trans.transactionListId  =20004               THEN -round(tpa.taxableValue,2)  else 0 end ) ) as taxableValue,   sum(CASE  WHEN tp.addOnsName ='IGST'  and trans.transactionListId IN(20003,20005) THEN  round(tp.value,2)            WHEN tp.addOnsName ='IGST'  and trans.transactionListId =20004          THEN -round(tp.value,2) END) AS 'igst', sum(CASE  WHEN tp.addOnsName ='CGST'  and trans.transactionListId IN(20003,20005) THEN  round(tp.value,2)                             WHEN tp.addOnsName ='CGST'  and trans.transactionListId =20004          THEN -round(tp.value,2) END) AS 'cgst',  sum(CASE  WHEN tp.addOnsName ='SGST'  and trans.transactionListId IN(20003,20005) THEN  round(tp.value,2)                             WHEN tp.addOnsName ='SGST'  and trans.transactionListId =20004          THEN -round(tp.value,2) END) AS 'stgst',  sum(CASE  WHEN tp.addOnsName ='UTGST' and trans.transactionListId IN(20003,20005) THEN  round(tp.value,2)                             WHEN tp.addOnsName ='UTGST' and trans.transactionListId =20004          THEN -round(tp.value,2) END) AS 'utgst',  sum(CASE  WHEN tp.addOnsName ='CESS'  and trans.transactionListId IN(20003,20005) THEN  round(tp.value,2)                             WHEN tp.addOnsName ='CESS'  and trans.transactionListId =20004          THEN -round(tp.value,2) END) AS 'cess' , (sum(CASE WHEN tp.addOnsName ='CGST'  THEN  round(2*tp.percentage,2)            WHEN tp.addOnsName ='IGST'  THEN  round(tp.percentage,2) else 0 END )) AS 'percentage'   from transactionProducts tpa   left join transactionProductsAddOns tp on tpa.groupId = tp.transactionProductGroupId   left join transactions trans on tpa.transactionId = trans.transactionId   where trans.transactionListId IN(20003,20005,20004)   and trans.status =1   and tp.isGst IN(1,2)  and trans.transactionDate >=? and trans.transactionDate <=?  group by tpa.groupId  ";
    // There are two placeholders: the lower and then the upper transaction date bound.
    final int _totalArgCount = 2;
    final SqlStatement2 _statement = SqlStatement2.create(_totalArgCount, _sql);
    int _argIndex = 1;
    final String _tmp = DateConverter.formatIsoDate(date);
    // A null date binds NULL. A SQL comparison with NULL is never true, so the query returns no
    // rows and the method returns an empty list.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.formatIsoDate(firstDayOfMonth);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    database.ensureOpen();
    // Every row is read before the method returns, and the cursor is not kept past the finally
    // block below.
    final Cursor _cursor = QueryRunner.query(database, _statement, false);
    try {
      // These are fixed positions in the SELECT list, not lookups by column name. If you reorder,
      // add or remove selected columns in the SQL, you must change these numbers the same way, or
      // values will reach the wrong setters.
      final int _cursorIndexOfTransactionId = 0;
      final int _cursorIndexOfProductId = 1;
      final int _cursorIndexOfTransTaxableValue = 2;
      final int _cursorIndexOfGroupId = 3;
      final int _cursorIndexOfAddOnsName = 4;
      final int _cursorIndexOfTaxableValue = 5;
      final int _cursorIndexOfIgst = 6;
      final int _cursorIndexOfCgst = 7;
      final int _cursorIndexOfStgst = 8;
      final int _cursorIndexOfUtgst = 9;
      final int _cursorIndexOfCess = 10;
      final int _cursorIndexOfPercentage = 11;
      // The list is presized from the cursor's row count. An empty result gives an empty list,
      // never null.
      final ArrayList<TaxItem> _result = new ArrayList<TaxItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaxItem _item;
        _item = new TaxItem();
        final String _tmpTransactionId;
        // isNull is checked before every read so that a SQL NULL becomes a Java null instead of a
        // primitive default, such as the 0.0 that getDouble returns.
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransactionId(_tmpTransactionId);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final Double _tmpTransTaxableValue;
        if (_cursor.isNull(_cursorIndexOfTransTaxableValue)) {
          _tmpTransTaxableValue = null;
        } else {
          _tmpTransTaxableValue = _cursor.getDouble(_cursorIndexOfTransTaxableValue);
        }
        _item.setTransTaxableValue(_tmpTransTaxableValue);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final String _tmpAddOnsName;
        if (_cursor.isNull(_cursorIndexOfAddOnsName)) {
          _tmpAddOnsName = null;
        } else {
          _tmpAddOnsName = _cursor.getString(_cursorIndexOfAddOnsName);
        }
        _item.setAddOnsName(_tmpAddOnsName);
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
        final Double _tmpStgst;
        if (_cursor.isNull(_cursorIndexOfStgst)) {
          _tmpStgst = null;
        } else {
          _tmpStgst = _cursor.getDouble(_cursorIndexOfStgst);
        }
        _item.setStgst(_tmpStgst);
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
      // Returning inside try still runs the finally block, so the cursor and statement are
      // released before the caller receives the list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one BalanceRow per transaction whose list id is in listIds, with status 1 and a date
   * between date and reportType, both ends included. Rows are ordered by date, then transaction
   * number. Balance is a line's quantity minus the summed quantities of lines that point at it
   * through refTpId with transactionStatus 1. For example, a line of 10 with two such lines of 3
   * and 4 gives 10 - 7 = 3. A line with no such lines gives 10, because missing quantities count
   * as 0.
   */
  @Override
  public ArrayList<BalanceRow> findRegionsByRangeAndFilter(Date date, Date reportType,
      final int[] listIds) {
    // The statement text is left open after "IN(" so that the placeholder list and the closing
    // part can be appended once the number of ids is known.
    final StringBuilder _stringBuilder = SqlBuilder.begin("SELECT trans.transactionDate,trans.transactionListId,trans.transactionId,act.name as party, trans.roundedAmount as netAmount,tpn2.netAmount as processedAmount,trans.mergeTransactionNumber, ( (case when tpn1.qty is not null then tpn1.qty  when tpn1.qty is null then 0 else 0 END) - sum (case when tpn2.qty is not null then tpn2.qty  when tpn2.qty is null then 0 else 0 END) )  as balance  FROM transactionProducts tpn1  left join transactions trans on trans.transactionId =  tpn1.transactionId  left join accounts act on act.accountId =  trans.partyId  left join transactionProducts tpn2 on tpn2.refTpId = tpn1.transactionProductId and tpn2.transactionStatus ==1  where (( trans.transactionDate >=? and trans.transactionDate <=?)  and trans.transactionListId IN(");
    // A null array still reserves one placeholder so the SQL stays well formed. That slot is bound
    // to NULL below, and IN(NULL) matches nothing, so the result is an empty list.
    final int _inputSize = (listIds == null) ? 1 : listIds.length;
    // The two date placeholders come first and the ids follow. For example, ids {7, 8, 9} give 5
    // arguments, with the ids at positions 3, 4 and 5.
    final int _argCount = 2 + _inputSize;
    // Appends one placeholder per list id, then the rest of the query.
    final String _sql = PlaceholderSql.appendAndBuild(_inputSize, _stringBuilder, ")  and trans.status == 1) group by trans.transactionId   order by trans.transactionDate asc, trans.transactionNumber asc ");
    final SqlStatement2 _statement = SqlStatement2.create(_argCount, _sql);
    int _argIndex = 1;
    final String _tmp = DateConverter.formatIsoDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.formatIsoDate(reportType);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // Ids are bound from position 3 onward in array order. The index advances once per element, so
    // each id fills the next placeholder produced by appendAndBuild.
    _argIndex = 3;
    if (listIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (int _item : listIds) {
        _statement.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    database.ensureOpen();
    // Runs with the dates and ids bound above. Nothing is read from the cursor until the loop
    // below.
    final Cursor _cursor = QueryRunner.query(database, _statement, false);
    try {
      final int _cursorIndexOfTransactionDate = 0;
      final int _cursorIndexOfTransactionListId = 1;
      final int _cursorIndexOfTransactionId = 2;
      final int _cursorIndexOfPartyName = 3;
      final int _cursorIndexOfNetAmount = 4;
      final int _cursorIndexOfProcessedAmount = 5;
      final int _cursorIndexOfMergeTransactionNumber = 6;
      // The balance is the last selected column. Its value has already been reduced by the SQL
      // subtraction, so no arithmetic happens in Java.
      final int _cursorIndexOfBalance = 7;
      final ArrayList<BalanceRow> _result = new ArrayList<BalanceRow>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BalanceRow _item_1;
        _item_1 = new BalanceRow();
        final Date _tmpTransactionDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTransactionDate);
        }
        // The stored date comes back as text and is converted through DateConverter.parseIsoDate.
        // A NULL column passes null into that converter.
        _tmpTransactionDate = DateConverter.parseIsoDate(_tmp_2);
        _item_1.setTransactionDate(_tmpTransactionDate);
        final String _tmpTransactionListId;
        if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
          _tmpTransactionListId = null;
        } else {
          // The list id is read as a string, even though the SQL filter compares it with numeric
          // ids.
          _tmpTransactionListId = _cursor.getString(_cursorIndexOfTransactionListId);
        }
        _item_1.setTransactionListId(_tmpTransactionListId);
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item_1.setTransactionId(_tmpTransactionId);
        final String _tmpPartyName;
        if (_cursor.isNull(_cursorIndexOfPartyName)) {
          _tmpPartyName = null;
        } else {
          _tmpPartyName = _cursor.getString(_cursorIndexOfPartyName);
        }
        _item_1.setPartyName(_tmpPartyName);
        final Double _tmpNetAmount;
        if (_cursor.isNull(_cursorIndexOfNetAmount)) {
          _tmpNetAmount = null;
        } else {
          _tmpNetAmount = _cursor.getDouble(_cursorIndexOfNetAmount);
        }
        _item_1.setNetAmount(_tmpNetAmount);
        final Double _tmpProcessedAmount;
        if (_cursor.isNull(_cursorIndexOfProcessedAmount)) {
          _tmpProcessedAmount = null;
        } else {
          _tmpProcessedAmount = _cursor.getDouble(_cursorIndexOfProcessedAmount);
        }
        _item_1.setProcessedAmount(_tmpProcessedAmount);
        final String _tmpMergeTransactionNumber;
        if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
        }
        _item_1.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        final Double _tmpBalance;
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _tmpBalance = null;
        } else {
          _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
        }
        _item_1.setBalance(_tmpBalance);
        _result.add(_item_1);
      }
      // The rows come out in the SQL ORDER BY order, oldest date first, because rows are appended
      // in cursor order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns tax detail rows for transactions with list id 10003 or 10004, status 1, and a date
   * between fromDate and date, both ends included. The party account must have gstType 102.
   * placeOfSupplyId must be set and differ from stateId, isRcmApplicable must be null or 0, and
   * tax must be non-null and non-zero. The query returns one row per add-on group, ordered by date
   * and transaction number.
   */
  @Override
  public ArrayList<TaxDetail> findRegionsByProductRange(final String stateId, Date fromDate,
      Date date) {
    // Only add-ons with isGst 1 or 2 are joined, and the where clause requires a joined add-on, so
    // transactions without one drop out. taxableValue negates 10004 rows and keeps every other
    // list id positive. supplyType is 'Intra state' when placeOfSupplyId equals stateId, or when
    // both place-of-supply ids are null; otherwise it is 'Inter state'. roundedAmount becomes 0
    // when null. Percentage doubles CGST and takes IGST as is, as in findRegionsByRange.
    final String _sql = "select trans.placeOfSupplyId,act.gstNumber,act.name as accountName, st.name as placeOfSupply, ( case when ( trans.placeOfSupplyId=? or  (trans.placeOfSupplyId is null and trans.placeOfSupplyCountryId is null) )  then 'Intra state' else 'Inter state' end ) as supplyType, trans.mergeTransactionNumber,trans.transactionDate,trans.transactionId,  (CASE WHEN trans.roundedAmount is not null THEN round(trans.roundedAmount,2) else 0 end ) as roundedAmount, (sum(CASE WHEN trans.transactionListId IN(10003) THEN round(tp.addOnTaxableValue,2)            WHEN trans.transactionListId =10004 then - round(tp.addOnTaxableValue,2)  else round(tp.addOnTaxableValue,2) end ))  as taxableValue,  sum(CASE  WHEN tp.addOnsName ='IGST'  and trans.transactionListId =10003 THEN  round(tp.value,2)            WHEN tp.addOnsName ='IGST'  and trans.transactionListId =10004 THEN -round(tp.value,2) END ) AS 'igst', sum(CASE  WHEN tp.addOnsName ='CGST'  and trans.transactionListId =10003 THEN  round(tp.value,2)            WHEN tp.addOnsName ='CGST'  and trans.transactionListId =10004 THEN -round(tp.value,2) END ) AS 'cgst', sum(CASE  WHEN tp.addOnsName ='SGST'  and trans.transactionListId =10003 THEN  round(tp.value,2)            WHEN tp.addOnsName ='SGST'  and trans.transactionListId =10004 THEN -round(tp.value,2) END) AS 'sgst',  sum(CASE  WHEN tp.addOnsName ='UTGST' and trans.transactionListId =10003 THEN  round(tp.value,2)            WHEN tp.addOnsName ='UTGST' and trans.transactionListId =10004 THEN -round(tp.value,2) END) AS 'utgst',  sum(CASE  WHEN tp.addOnsName ='CESS'  and trans.transactionListId =10003 THEN  round(tp.value,2)            WHEN tp.addOnsName ='CESS'  and trans.transactionListId =10004 THEN -round(tp.value,2) END) AS 'cess', (sum(CASE  WHEN tp.addOnsName ='CGST'  THEN  round(2*tp.percentage,2)             WHEN tp.addOnsName ='IGST'  THEN  round(tp.percentage,2) else 0 END )) AS 'percentage' from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states st on trans.placeOfSupplyId = st.stateId  left join transactionProductsAddOns tp on trans.transactionId = tp.transactionId  and tp.isGst IN(1,2)  where act.gstType  IN(102) and trans.placeOfSupplyId!=?  and trans.placeOfSupplyId is not null  and trans.transactionListId IN(10003,10004)  and ( trans.isRcmApplicable is null or trans.isRcmApplicable =0 )  and trans.tax is not null and trans.tax !=0   and trans.status=1  and tp.transactionId is not null  and trans.transactionDate >=?  and trans.transactionDate <=? group by tp.transactionProductGroupId  order by trans.transactionDate asc, trans.transactionNumber asc ";
    // There are four placeholders: stateId twice (first the supplyType comparison, then the !=
    // filter), then the lower and upper dates.
    final int _totalArgCount = 4;
    final SqlStatement2 _statement = SqlStatement2.create(_totalArgCount, _sql);
    int _argIndex = 1;
    // A null stateId binds NULL in both places. placeOfSupplyId != NULL is never true, so the
    // method then returns an empty list.
    if (stateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stateId);
    }
    _argIndex = 2;
    // The same value is bound a second time because the SQL uses two positional ? marks, not one
    // named parameter.
    if (stateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stateId);
    }
    _argIndex = 3;
    // The dates go to positions 3 and 4, after both stateId slots. Swapping these indexes would
    // compare dates against the place of supply.
    final String _tmp = DateConverter.formatIsoDate(fromDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    final String _tmp_1 = DateConverter.formatIsoDate(date);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // Executes with all four arguments bound. The rows are grouped per add-on group, so one
    // transaction can produce several TaxDetail entries.
    database.ensureOpen();
    final Cursor _cursor = QueryRunner.query(database, _statement, false);
    try {
      final int _cursorIndexOfPlaceOfSupplyId = 0;
      final int _cursorIndexOfGstNumber = 1;
      final int _cursorIndexOfAccountName = 2;
      final int _cursorIndexOfPlaceOfSupply = 3;
      final int _cursorIndexOfSupplyType = 4;
      final int _cursorIndexOfMergeTransactionNumber = 5;
      final int _cursorIndexOfTransactionDate = 6;
      final int _cursorIndexOfTransactionId = 7;
      // Column 8 is already rounded to two places in SQL, so the Java side only copies it.
      final int _cursorIndexOfRoundedAmount = 8;
      final int _cursorIndexOfTaxableValue = 9;
      final int _cursorIndexOfIgst = 10;
      final int _cursorIndexOfCgst = 11;
      final int _cursorIndexOfSgst = 12;
      final int _cursorIndexOfUtgst = 13;
      final int _cursorIndexOfCess = 14;
      final int _cursorIndexOfPercentage = 15;
      final ArrayList<TaxDetail> _result = new ArrayList<TaxDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaxDetail _item;
        _item = new TaxDetail();
        final String _tmpPlaceOfSupplyId;
        if (_cursor.isNull(_cursorIndexOfPlaceOfSupplyId)) {
          _tmpPlaceOfSupplyId = null;
        } else {
          _tmpPlaceOfSupplyId = _cursor.getString(_cursorIndexOfPlaceOfSupplyId);
        }
        _item.setPlaceOfSupplyId(_tmpPlaceOfSupplyId);
        final String _tmpGstNumber;
        if (_cursor.isNull(_cursorIndexOfGstNumber)) {
          _tmpGstNumber = null;
        } else {
          _tmpGstNumber = _cursor.getString(_cursorIndexOfGstNumber);
        }
        _item.setGstNumber(_tmpGstNumber);
        final String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        _item.setAccountName(_tmpAccountName);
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
        // transactionDate is kept here as the raw stored string, unlike
        // findRegionsByRangeAndFilter, which parses it into a Date.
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
      // An empty list is returned when no transaction passes every filter.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns opening debit and credit totals per account. It covers accounts in the given top
   * account groups and in all groups below them. Only status 1 transactions dated strictly before
   * date count, and accounts listed in openingAccountId are skipped. Accounts whose debit and
   * credit totals are both 0 are dropped, and rows come from the deepest group level first.
   */
  @Override
  public ArrayList<AccountGroupNode> findRegionsByDateAndLists(Date date,
      List listIds, ArrayList openingAccountId) {
    // Walks the account group tree recursively, starting from the given top groups.
    final StringBuilder _stringBuilder = SqlBuilder.begin("WITH  OrgTree( name,accountGroupId, level )  AS( SELECT topGroup.name,topGroup.accountGroupId,0 AS level   FROM accountGroup topGroup   WHERE topGroup.accountGroupId IN(");
    // A null listIds still reserves one placeholder, bound to NULL below. No top group then
    // matches, and the result is empty.
    final int _inputSize = (listIds == null) ? 1 : listIds.size();
    PlaceholderUtil.appendPlaceholders(_inputSize, _stringBuilder);
    // The recursive step adds each child group at its parent's level plus one, and skips a group
    // recorded as its own parent. Debit sums the amounts with amountType 1. Credit sums the
    // amountType 0 amounts negated, so credit totals are zero or negative. For example, entries of
    // 200 with type 1 and 500 with type 0 give a debit of 200 and a credit of -500.
    _stringBuilder.append(")  UNION ALL  SELECT subGroup.name,subGroup.accountGroupId,OrgTree.level + 1   FROM accountGroup subGroup   JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId   and subGroup.accountGroupId!=OrgTree.accountGroupId )   SELECT OrgTree.level,act.name as accountName, act.accountId,act.accountGroupId,  sum((case when ledgerAct.amount is null and ledgerAct.amountType=1  then 0 when ledgerAct.amount  is not null and ledgerAct.amountType=1  then ledgerAct.amount else 0 END ) ) as  openingDebit,  sum(-(case when ledgerAct.amount  is null and ledgerAct.amountType=0  then 0 when ledgerAct.amount  is not null and ledgerAct.amountType=0  then ledgerAct.amount else 0 END ) ) as openingCredit  FROM OrgTree   left join accounts act on OrgTree.accountGroupId = act.accountGroupId   left join ledgerAccounts ledgerAct on act.accountId = ledgerAct.accountId   left join transactions  trans on ledgerAct.transactionId = trans.transactionId   where act.name is not null and act.accountId is not null   and trans.status=1 and act.accountId NOT IN(");
    // openingAccountId is read here with no null check, so callers must pass a list, which may be
    // empty.
    final int _inputSize_1 = openingAccountId.size();
    PlaceholderUtil.appendPlaceholders(_inputSize_1, _stringBuilder);
    // The comparison is strictly less than, so transactions on date itself are not part of the
    // opening totals.
    _stringBuilder.append(")   and trans.transactionDate <");
    _stringBuilder.append("?");
    // HAVING removes accounts whose totals are both zero. ORDER BY level desc lists accounts of
    // the deepest groups first.
    _stringBuilder.append("  group by act.accountId having ( openingCredit!=0 or openingDebit!=0 )  ORDER BY OrgTree.level desc ");
    // The placeholders are laid out as group ids, then excluded account ids, then the date. For
    // example, 2 group ids and 3 account ids give 6 arguments, with the date at position 6.
    final int _argCount = _inputSize + _inputSize_1 + 1;
    final String _sql = _stringBuilder.toString();
    final SqlStatement2 _statement = SqlStatement2.create(_argCount, _sql);
    int _argIndex = 1;
    if (listIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The raw list is cast to strings while it is iterated, so every element must be a String. A
      // null element binds NULL.
      for (String _item : (List<String>) listIds) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // The index is set explicitly so the account ids always start right after the group slots,
    // even when listIds was null and used a single slot.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : (ArrayList<String>) openingAccountId) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // The date always takes the last position, after both id lists.
    _argIndex = 1 + _inputSize + _inputSize_1;
    final String _tmp = DateConverter.formatIsoDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    database.ensureOpen();
    final Cursor _cursor = QueryRunner.query(database, _statement, false);
    try {
      // Indexes start at 1 because column 0 holds the tree level. That level drives the ORDER BY
      // and is not copied into AccountGroupNode.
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
      // The list order matches the SQL ordering, deepest group level first.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one BatchStockRow per batch of a single product. Each row carries the summed actualQty
   * of the batch's transaction lines flagged stockInventory 1, on status 1 transactions dated on
   * or before date. The quantity is rounded to two places per line, and rows are ordered by
   * product name.
   */
  @Override
  public ArrayList<BatchStockRow> findRegionsByCodesAndId(Date date, String productId,
      String classgroupId, String hsnCode, final int batchStockBYZero) {
    // The HAVING clause reads batchStockBYZero twice. A value of 1 keeps every batch, 0 keeps only
    // batches with a quantity above 0, and any other value fails both tests, so no rows are
    // returned. tr.status and tr.transactionDate are tested in WHERE, so a batch with no
    // qualifying transaction line produces no row at all.
    final String _sql = "select pb.batchId,pb.productId,pb.batchNumber,pb.batchSize,pb.batchMRP,pb.mfgDate, pb.expDate,pb.opening,pb.field1,pb.field2,pb.field3,pb.field4,pb.orderNumber,pb.additionalData,  pb.purchaseRate,pr.name as productName,  ( sum ( case when tpb.actualQty  NOT NULL and tpb.stockInventory = 1  THEN (round(tpb.actualQty,2))  else 0 end ) )  as quantity   from productBatches pb  left join transactionProductBatches tpb on pb.batchId = tpb.batchId  left join transactions tr on tpb.transactionId = tr.transactionId  left join transactions rtr on tpb.refTId = rtr.transactionId  and (( ( rtr.transactionListId in (10001,10005,10003,20001,20003 )   and (tpb.refTId is not null or tpb.refTId = '' )))  or ( rtr.transactionListId not in(10001,10005,10003,20001,20003)  and (tpb.refTId is  null or tpb.refTId <> '' ))) left join products pr on pb.productId = pr.productId  where pr.productCategoryId = ?  and pr.brandId = ?  and pr.productId = ?  and tr.status=1 and tr.transactionDate <=?  group by pb.batchId  HAVING   (? = 1)   OR (? = 0 AND quantity > 0)  order by pr.name asc ";
    // There are six placeholders: three equality filters, the date, then the same flag twice.
    final int _totalArgCount = 6;
    final SqlStatement2 _statement = SqlStatement2.create(_totalArgCount, _sql);
    // Binding follows the placeholder order, not the parameter order. classgroupId fills
    // pr.productCategoryId, hsnCode fills pr.brandId, productId fills pr.productId, and the date
    // comes fourth. A null in any of the three makes that equality never true, so the result is
    // empty.
    int _argIndex = 1;
    if (classgroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classgroupId);
    }
    _argIndex = 2;
    if (hsnCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hsnCode);
    }
    _argIndex = 3;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex = 4;
    final String _tmp = DateConverter.formatIsoDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 5;
    // Both HAVING placeholders must carry the same flag for the keep-all and keep-positive tests
    // to agree.
    _statement.bindLong(_argIndex, batchStockBYZero);
    _argIndex = 6;
    _statement.bindLong(_argIndex, batchStockBYZero);
    // Runs after all six arguments are bound.
    database.ensureOpen();
    final Cursor _cursor = QueryRunner.query(database, _statement, false);
    try {
      final int _cursorIndexOfBatchId = 0;
      final int _cursorIndexOfProductId = 1;
      final int _cursorIndexOfBatchNumber = 2;
      final int _cursorIndexOfBatchSize = 3;
      final int _cursorIndexOfBatchMrp = 4;
      final int _cursorIndexOfMfgDate = 5;
      final int _cursorIndexOfExpDate = 6;
      // Column 7 is pb.opening and is stored through setOpeningQty. The quantity at column 16 sums
      // only the transaction lines and does not add this opening value.
      final int _cursorIndexOfOpeningQty = 7;
      final int _cursorIndexOfField1 = 8;
      final int _cursorIndexOfField2 = 9;
      final int _cursorIndexOfField3 = 10;
      final int _cursorIndexOfField4 = 11;
      final int _cursorIndexOfOrderNumber = 12;
      final int _cursorIndexOfAdditionalData = 13;
      final int _cursorIndexOfPurchaseRate = 14;
      final int _cursorIndexOfProductName = 15;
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
        final Double _tmpBatchMrp;
        if (_cursor.isNull(_cursorIndexOfBatchMrp)) {
          _tmpBatchMrp = null;
        } else {
          _tmpBatchMrp = _cursor.getDouble(_cursorIndexOfBatchMrp);
        }
        _item.setBatchMrp(_tmpBatchMrp);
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
        final Double _tmpOpeningQty;
        if (_cursor.isNull(_cursorIndexOfOpeningQty)) {
          _tmpOpeningQty = null;
        } else {
          _tmpOpeningQty = _cursor.getDouble(_cursorIndexOfOpeningQty);
        }
        _item.setOpeningQty(_tmpOpeningQty);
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
        final Integer _tmpOrderNumber;
        if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
          _tmpOrderNumber = null;
        } else {
          // orderNumber is the one integer column. It is read into an Integer so that a NULL stays
          // null rather than becoming 0.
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
      // An empty list means no batch passed the filters and the HAVING test.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the base implementation inside a database transaction.
  @Override
  public StatusResult getPendingBills(Integer accountId, Date date, int transactionId,
      boolean saveInFile) throws Exception {
    // Follows the same order as getReportResponse. The inherited work counts as successful only if
    // the call returns, and a thrown Exception skips setTransactionSuccessful and is rethrown
    // after endTransaction.
    database.beginTransaction();
    final StatusResult _result;
    try {
      _result = super.getPendingBills(accountId, date, transactionId, saveInFile);
      database.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction begun above is closed even when the inherited call throws.
      database.endTransaction();
    }
    // The result is handed back only after the transaction has ended.
    return _result;
  }
}
