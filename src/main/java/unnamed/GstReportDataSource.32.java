/*
 * Builds GST and product report rows from the transactions tables and copies them into TaxSummary,
 * TaxInvoiceRow and ProductData objects. Every method follows the same sequence. It assembles the
 * SQL, either as one fixed string or with SqlBuilder when the IN lists vary in length, then binds
 * arguments by 1-based position, opens the database and runs the query through QueryRunner. It
 * maps each cursor column by index and closes the cursor and releases the statement in finally.
 * Amounts are rounded to two places per row before summing, and paired list ids are netted, one
 * side minus the other. Null arguments are bound as SQL NULL.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;

/**
 * The methods override ReportBuilder and share only the database field; none keeps state between
 * calls, so the queries can run in any order.
 */
public final class GstReportDataSource extends ReportBuilder {
  /**
   * Every query reads through this connection; each method opens it before querying and releases
   * only its own cursor and statement, never the database.
   */
  public final AppDatabase2 database;

  /**
   * Returns one summary for the date range. Because the select uses aggregates with no GROUP BY,
   * SQLite yields one row, so moveToFirst normally succeeds. When nothing matches, the sums come
   * back NULL and every Double setter receives null. transactionId is a bare column inside an
   * aggregate, so SQLite takes it from one of the matched rows rather than tying it to a single
   * transaction.
   */
  @Override
  public final TaxSummary getSizeSummaryByRange(Date startDate, Date endDate) {
    // There are twelve placeholders: positions 1-2 for igst, 3-4 cgst, 5-6 sgst, 7-8 utgst, 9-10
    // cess, then the start and end dates at 11 and 12. Each value is rounded before summing, so
    // two rows of 1.004 add to 2.0, not 2.01. taxableValue uses the add-on's own taxable value
    // when present, else the transaction's, and negates it for list 10004. A party with gstType
    // 105, or with no accounts row (gstType NULL fails NOT IN), is left out.
    SqlStatement2 statement = SqlStatement2.create(12, "select distinct (tr.transactionId),  ( sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId=10003 THEN round(ta.value,2) else 0 END )   - sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId=10004 THEN round(ta.value,2) else 0 END ) ) AS 'igst',  ( sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId=10003 THEN round(ta.value,2) else 0 END ) -     sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId=10004 THEN round(ta.value,2) else 0 END ) ) AS 'cgst',  ( sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId=10003 THEN round(ta.value,2) else 0 END )-     sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId=10004 THEN round(ta.value,2) else 0 END ) ) AS 'sgst',  ( sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId=10003 THEN round(ta.value,2) else 0 END)-     sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId=10004 THEN round(ta.value,2) else 0 END) ) AS 'utgst',  ( sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId=10003 THEN round(ta.value,2) else 0 END)-     sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId=10004 THEN round(ta.value,2) else 0 END)) AS 'cess', ( sum(CASE WHEN ta.addOnTaxableValue is not null and ta.transactionId is not null and tr.transactionListId =10003 THEN  round(ta.addOnTaxableValue,2)              WHEN ta.addOnTaxableValue is not null and ta.transactionId is not null and tr.transactionListId =10004 then -round(ta.addOnTaxableValue,2)             WHEN ta.transactionId is null and tr.transactionListId =10003 THEN   round(tr.taxableValue,2)             WHEN ta.transactionId is null and tr.transactionListId =10004 THEN  -round(tr.taxableValue,2)                        ELSE 0 end )) as taxableValue  from transactions tr  left join accounts ac on tr.partyId = ac.accountId  left join transactionProductsAddOns ta on tr.transactionId = ta.transactionId  where ac.gstType NOT IN(105)  and tr.transactionDate >=? and tr.transactionDate <=?  and tr.transactionListId IN(10003,10004)  and tr.tax is not null and tr.tax!=0   and ( tr.isRcmApplicable is null or tr.isRcmApplicable=0 )  and ta.isGst IN(1,2) and tr.status=1 and ta.percentage is not null and ta.percentage!=0 ");
    // Each add-on id is bound twice, once for the 10003 sum and once for the 10004 sum, so both
    // positions of a pair must carry the same id or a column would net two different add-ons.
    statement.bindString(1,"c53f9d21-f318-1996-e8a3-dd2ffab1c142");
    statement.bindString(2,"c53f9d21-f318-1996-e8a3-dd2ffab1c142");
    statement.bindString(3,"a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
    statement.bindString(4,"a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
    statement.bindString(5,"04a59876-ce17-0924-ea85-b956b46a505d");
    statement.bindString(6,"04a59876-ce17-0924-ea85-b956b46a505d");
    statement.bindString(7,"ec6fdbb4-fb94-c560-f297-a355c5499c4a");
    statement.bindString(8,"ec6fdbb4-fb94-c560-f297-a355c5499c4a");
    statement.bindString(9,"3450f633-87d7-4bfa-9c50-e8eca144dc82");
    statement.bindString(10,"3450f633-87d7-4bfa-9c50-e8eca144dc82");
    // The start date goes to position 11 despite the variable name. A null date binds NULL, and a
    // comparison with NULL is never true, so no rows match. Dates are compared as stored text, so
    // the formatted string must sort in the same order as the dates it encodes.
    final String _tmpEndDate= DateConverter.formatIsoDate(startDate);
    if (_tmpEndDate == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11,_tmpEndDate);
    }
    // The end date fills position 12 and is inclusive because the SQL uses <=.
    final String _tmpEndDate_1= DateConverter.formatIsoDate(endDate);
    if (_tmpEndDate_1 == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12,_tmpEndDate_1);
    }
    // All arguments are bound before the database is opened and queried, so a binding failure
    // happens before any cursor exists.
    this.database.open();
    final Cursor _cursor = QueryRunner.query(this.database, statement, false);
    try {
      final TaxSummary _result;
      // Column indexes follow the select list: 0 transactionId, 1 igst through 5 cess, 6
      // taxableValue. isNull is checked first so that SQL NULL becomes a null Double instead of
      // the 0.0 getDouble would return.
      if(_cursor.moveToFirst()) {
        _result = new TaxSummary();
        final String _tmpTransactionId;
        if (_cursor.isNull(0)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(0);
        }
        _result.setTransactionId(_tmpTransactionId);
        final Double _tmpIgst;
        if (_cursor.isNull(1)) {
          _tmpIgst = null;
        } else {
          _tmpIgst = _cursor.getDouble(1);
        }
        _result.setIgst(_tmpIgst);
        final Double _tmpCgst;
        if (_cursor.isNull(2)) {
          _tmpCgst = null;
        } else {
          _tmpCgst = _cursor.getDouble(2);
        }
        _result.setCgst(_tmpCgst);
        final Double _tmpSgst;
        if (_cursor.isNull(3)) {
          _tmpSgst = null;
        } else {
          _tmpSgst = _cursor.getDouble(3);
        }
        _result.setSgst(_tmpSgst);
        final Double _tmpUtgst;
        if (_cursor.isNull(4)) {
          _tmpUtgst = null;
        } else {
          _tmpUtgst = _cursor.getDouble(4);
        }
        _result.setUtgst(_tmpUtgst);
        final Double _tmpCess;
        if (_cursor.isNull(5)) {
          _tmpCess = null;
        } else {
          _tmpCess = _cursor.getDouble(5);
        }
        _result.setCess(_tmpCess);
        final Double _tmpTaxableValue;
        if (_cursor.isNull(6)) {
          _tmpTaxableValue = null;
        } else {
          _tmpTaxableValue = _cursor.getDouble(6);
        }
        _result.setTaxableValue(_tmpTaxableValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and statement are freed in finally, so they are released even when a getter or
      // setter throws partway through mapping.
      _cursor.close();
      statement.release();
    }
  }

  /**
   * Lists one row per transaction of the given list types for one party and one
   * transactionTypeFormId (gstId), sorted by date and then transaction number. Add-on totals come
   * from transactionAddOns. Each tax column adds the named add-on on lists 20003/20005, subtracts
   * it on 20004 and takes abs. Rows are grouped per transaction, so only one side is nonzero: a
   * 20004 invoice with IGST 18 gives 0 - 18 = -18, reported as 18.
   */
  @Override
  public final ArrayList<TaxInvoiceRow> findSizesByCodesAndFilter(String gstId, String accountId,
      Date startDate, Date endDate, int[] types) {
    // roundedOff is the amount of the ledgerAccounts row joined on a fixed account id; a
    // transaction without that row gets a NULL roundedOff. otherCharges nets add-on types 1 and 3,
    // adding nature 0 and subtracting nature 1. additionalValue nets non-GST add-ons the same way,
    // so 10 of nature 0 and 4 of nature 1 give 6. Both results are made positive with abs. CESS is
    // matched with isGst 2; the other taxes use isGst 1.
    final StringBuilder _stringBuilder = SqlBuilder.start("select trans.transactionDate,act.name as party,trans.mergeTransactionNumber, trans.refDate, trans.refNumber,  trans.transactionListId,act.gstNumber,round (trans.grossAmount,2) as grossAmount,round (trans.taxableValue,2) as taxableValue,  round (trans.roundedAmount,2) as roundedAmount,trans.transactionId,trans.tax,round (lacct.amount,2) as roundedOff,  abs( sum( case when tAd.addOnsNature=0 and tAd.addOnsType IN(1,3)  THEN round(tAd.value,2)                 when tAd.addOnsNature=1 and tAd.addOnsType IN(1,3)  THEN -round(tAd.value,2) else 0 END))  as otherCharges,  abs( sum( case when tAd.addOnsNature=0 and ( tAd.isGst=0 or tAd.isGst is null) THEN round (tAd.value,2) else 0 END ) -       sum( case when tAd.addOnsNature=1 and ( tAd.isGst=0 or tAd.isGst is null) THEN round (tAd.value,2) else 0 END))  as additionalValue,  abs( sum( CASE WHEN tAd.addOnsName ='IGST'  and tAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='IGST'  and tAd.isGst=1 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'igst',  abs( sum( CASE WHEN tAd.addOnsName ='CGST'  and tAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='CGST'  and tAd.isGst=1 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'cgst',  abs( sum( CASE WHEN tAd.addOnsName ='SGST'  and tAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='SGST'  and tAd.isGst=1 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'stgst',  abs( sum( CASE WHEN tAd.addOnsName ='UTGST' and tAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='UTGST' and tAd.isGst=1 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'utgst',  abs( sum( CASE WHEN tAd.addOnsName ='CESS'  and tAd.isGst=2 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='CESS'  and tAd.isGst=2 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'cess'    from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states   st  on trans.placeOfSupplyId = st.stateId  left join transactionAddOns tAd on trans.transactionId = tAd.transactionId  left join ledgerAccounts lacct on trans.transactionId = lacct.transactionId  and lacct.accountId ='9d58ac9d-bf1b-4093-919a-2d68849e6176' where ( trans.transactionListId IN(");
    final int _inputSize = types.length;
    // The IN list gets one placeholder per entry of types, so later positions shift with its
    // length. For two types, positions 1-2 are the types, 3 the start date, 4 the end date, 5
    // accountId and 6 gstId.
    SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder, ")  and ( trans.transactionDate >=", "?", "  and trans.transactionDate <=");
    SqlBuilder.appendClause(_stringBuilder, "?", ") and trans.status=1 ) and trans.partyId=", "?", " and trans.transactionTypeFormId =");
    final String _sql = SqlBuilder.finishWithParam(_stringBuilder, "?", " group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc  ");
    // There are four fixed arguments after the type ids, so the count is _inputSize + 4, which
    // gives 6 in the two-type example.
    final int _argCount = _inputSize + 4;
    final SqlStatement2 _statement = SqlStatement2.create(_argCount, _sql);
    int _argIndex = 1;
    // Type ids are bound as integers from position 1 in array order, matching the order of the IN
    // placeholders.
    for (int _item : types) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Each later position is computed from _inputSize rather than the loop counter; both give the
    // same value here, and the explicit offsets keep each binding aligned with its placeholder.
    _argIndex = 1 + _inputSize;
    final String _tmpStartDate= DateConverter.formatIsoDate(startDate);
    if (_tmpStartDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmpStartDate);
    }
    _argIndex = 2 + _inputSize;
    final String _tmpEndDate= DateConverter.formatIsoDate(endDate);
    if (_tmpEndDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmpEndDate);
    }
    _argIndex = 3 + _inputSize;
    // A null accountId binds NULL, and trans.partyId = NULL never matches, so the result is an
    // empty list; a null gstId has the same effect on the transactionTypeFormId test.
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,accountId);
    }
    _argIndex = 4 + _inputSize;
    if (gstId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,gstId);
    }
    this.database.open();
    final Cursor _cursor = QueryRunner.query(this.database, _statement, false);
    try {
      // Capacity is preset from the row count. A query with no rows returns an empty list, never
      // null.
      final ArrayList<TaxInvoiceRow> _result = new ArrayList<TaxInvoiceRow>(_cursor.getCount());
      // Each cursor row becomes a new TaxInvoiceRow. Columns are read by position, so the 'stgst'
      // alias in the SQL still lands in setSgst at index 17.
      while(_cursor.moveToNext()) {
        final TaxInvoiceRow _item_1;
        _item_1 = new TaxInvoiceRow();
        final Date _tmpTransactionDate;
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        // Dates come back as text and pass through DateConverter.parseIsoDate; a NULL column hands
        // it null.
        _tmpTransactionDate = DateConverter.parseIsoDate(_tmp);
        _item_1.setTransactionDate(_tmpTransactionDate);
        final String _tmpParty;
        if (_cursor.isNull(1)) {
          _tmpParty = null;
        } else {
          _tmpParty = _cursor.getString(1);
        }
        _item_1.setParty(_tmpParty);
        final String _tmpMergeTransactionNumber;
        if (_cursor.isNull(2)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(2);
        }
        _item_1.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        final Date _tmpRefDate;
        final String _tmp_1;
        if (_cursor.isNull(3)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(3);
        }
        _tmpRefDate = DateConverter.parseIsoDate(_tmp_1);
        _item_1.setRefDate(_tmpRefDate);
        final String _tmpRefNumber;
        if (_cursor.isNull(4)) {
          _tmpRefNumber = null;
        } else {
          _tmpRefNumber = _cursor.getString(4);
        }
        _item_1.setRefNumber(_tmpRefNumber);
        final String _tmpTransactionListId;
        if (_cursor.isNull(5)) {
          _tmpTransactionListId = null;
        } else {
          // transactionListId is read as text although the SQL compares it with numbers; getString
          // returns the stored integer in string form.
          _tmpTransactionListId = _cursor.getString(5);
        }
        _item_1.setTransactionListId(_tmpTransactionListId);
        final String _tmpGstNumber;
        if (_cursor.isNull(6)) {
          _tmpGstNumber = null;
        } else {
          _tmpGstNumber = _cursor.getString(6);
        }
        _item_1.setGstNumber(_tmpGstNumber);
        final Double _tmpGrossAmount;
        if (_cursor.isNull(7)) {
          _tmpGrossAmount = null;
        } else {
          _tmpGrossAmount = _cursor.getDouble(7);
        }
        _item_1.setGrossAmount(_tmpGrossAmount);
        final Double _tmpTaxableValue;
        if (_cursor.isNull(8)) {
          _tmpTaxableValue = null;
        } else {
          _tmpTaxableValue = _cursor.getDouble(8);
        }
        _item_1.setTaxableValue(_tmpTaxableValue);
        final Double _tmpRoundedAmount;
        if (_cursor.isNull(9)) {
          _tmpRoundedAmount = null;
        } else {
          _tmpRoundedAmount = _cursor.getDouble(9);
        }
        _item_1.setRoundedAmount(_tmpRoundedAmount);
        final String _tmpTransactionId;
        if (_cursor.isNull(10)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(10);
        }
        _item_1.setTransactionId(_tmpTransactionId);
        final Double _tmpTax;
        if (_cursor.isNull(11)) {
          _tmpTax = null;
        } else {
          _tmpTax = _cursor.getDouble(11);
        }
        _item_1.setTax(_tmpTax);
        final Double _tmpRoundedOff;
        if (_cursor.isNull(12)) {
          _tmpRoundedOff = null;
        } else {
          _tmpRoundedOff = _cursor.getDouble(12);
        }
        _item_1.setRoundedOff(_tmpRoundedOff);
        final Double _tmpOtherCharges;
        if (_cursor.isNull(13)) {
          _tmpOtherCharges = null;
        } else {
          _tmpOtherCharges = _cursor.getDouble(13);
        }
        _item_1.setOtherCharges(_tmpOtherCharges);
        final Double _tmpAdditionalValue;
        if (_cursor.isNull(14)) {
          _tmpAdditionalValue = null;
        } else {
          _tmpAdditionalValue = _cursor.getDouble(14);
        }
        _item_1.setAdditionalValue(_tmpAdditionalValue);
        final Double _tmpIgst;
        if (_cursor.isNull(15)) {
          _tmpIgst = null;
        } else {
          _tmpIgst = _cursor.getDouble(15);
        }
        _item_1.setIgst(_tmpIgst);
        final Double _tmpCgst;
        if (_cursor.isNull(16)) {
          _tmpCgst = null;
        } else {
          _tmpCgst = _cursor.getDouble(16);
        }
        _item_1.setCgst(_tmpCgst);
        final Double _tmpSgst;
        if (_cursor.isNull(17)) {
          _tmpSgst = null;
        } else {
          _tmpSgst = _cursor.getDouble(17);
        }
        _item_1.setSgst(_tmpSgst);
        final Double _tmpUtgst;
        if (_cursor.isNull(18)) {
          _tmpUtgst = null;
        } else {
          _tmpUtgst = _cursor.getDouble(18);
        }
        _item_1.setUtgst(_tmpUtgst);
        final Double _tmpCess;
        if (_cursor.isNull(19)) {
          _tmpCess = null;
        } else {
          _tmpCess = _cursor.getDouble(19);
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
   * Returns one row per product with net taxable value and net quantity for list 10003 minus list
   * 10004 in the date range, plus category, brand, unit and product name. HAVING value != 0 drops
   * products that net to zero, so 50 on each side removes the product. Results are sorted by
   * product name.
   */
  @Override
  public final ArrayList<ProductData> findSizesByFilterAndTerms(int[] types, Date startDate,
      Date endDate, String[] excludedGrourpIds, String brandId, String categoryId,
      String productId) {
    // In the value sum, a negative taxableValue falls to the else branch and counts as 0, while
    // qty keeps both positive and negative lines. For example, a 10003 line of 100 and a 10004
    // line of 30 give a value of 70. qty is rounded to three places only after netting, unlike the
    // tax queries, which round each row first.
    final StringBuilder _stringBuilder = SqlBuilder.start("select trans.transactionListId,sum((case when transPro.taxableValue > 0 and transPro.transactionListId=10003  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=10003 then  transPro.taxableValue else 0 END)- (case when transPro.taxableValue > 0 and transPro.transactionListId=10004  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=10004 then  transPro.taxableValue else 0 END)) as value,  round(sum( (case when transPro.qty > 0 and transPro.transactionListId=10003  then transPro.qty when transPro.qty < 0  and transPro.transactionListId=10003 then  transPro.qty else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=10004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=10004 then   transPro.qty else 0 END)),3) as qty, proCat.name as category,listItm.name as brand,unt.name as unitName, product.name as productName,product.productId  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join products product on transPro.productId = product.productId  left join productCategories proCat on product.productCategoryId = proCat.productCategoryId  left join listItems listItm on product.brandId = listItm.listItemsId  left join productVariants proVar on product.productId = proVar.productId  left join units unt on proVar.unitId = unt.unitId  where trans.transactionListId IN(");
    final int _inputSize = types.length;
    SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder, ")  and trans.status=1 and ( trans.transactionDate >=", "?", " and trans.transactionDate <=");
    _stringBuilder.append("?");
    _stringBuilder.append(")  and trans.partyId NOT IN(");
    // A null list still takes one placeholder, bound to null below
    final int _inputSize_1 = excludedGrourpIds == null ? 1 : excludedGrourpIds.length;
    SqlBuilder.appendPlaceholders(_inputSize_1, _stringBuilder, ") and trans.partyId=", "?", " and product.brandId=");
    final String _sql = SqlBuilder.finishWithParams(_stringBuilder, "?", " and product.productCategoryId=", "?", " group by transPro.productId having value!=0  order by product.name  ");
    // For two types and a null exclusion list, the count is 2 + 5 + 1 = 8: positions 1-2 are the
    // types, 3 the start date, 4 the end date, 5 the single NULL, and 6-8 the three trailing
    // strings.
    final int _argCount = _inputSize + 5 + _inputSize_1;
    final SqlStatement2 _statement = SqlStatement2.create(_argCount, _sql);
    int _argIndex = 1;
    for (int _item : types) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    final String _tmpStartDate= DateConverter.formatIsoDate(startDate);
    if (_tmpStartDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmpStartDate);
    }
    _argIndex = 2 + _inputSize;
    final String _tmpEndDate= DateConverter.formatIsoDate(endDate);
    if (_tmpEndDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmpEndDate);
    }
    _argIndex = 3 + _inputSize;
    // Each exclusion id takes its own position, starting just after the end date, and a null entry
    // inside the array binds NULL for that position only.
    if (excludedGrourpIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item_1 : excludedGrourpIds) {
        if (_item_1 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item_1);
        }
        _argIndex++;
      }
    }
    // The trailing positions are offset by both list sizes, so they stay aligned whatever the
    // exclusion list length. They are filled in the order brandId, productId, categoryId.
    _argIndex = 3 + _inputSize + _inputSize_1;
    _statement.bindString(_argIndex,brandId);
    _argIndex = 4 + _inputSize + _inputSize_1;
    _statement.bindString(_argIndex,productId);
    _argIndex = 5 + _inputSize + _inputSize_1;
    _statement.bindString(_argIndex,categoryId);
    this.database.open();
    final Cursor _cursor = QueryRunner.query(this.database, _statement, false);
    try {
      // Mapping starts at column 1 (value) and follows the select order, so column 2 is qty and
      // column 7 is productId.
      final ArrayList<ProductData> _result = new ArrayList<ProductData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductData _item_2;
        _item_2 = new ProductData();
        final Double _tmpValue;
        if (_cursor.isNull(1)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(1);
        }
        _item_2.setValue(_tmpValue);
        final Double _tmpQty;
        if (_cursor.isNull(2)) {
          _tmpQty = null;
        } else {
          _tmpQty = _cursor.getDouble(2);
        }
        _item_2.setQty(_tmpQty);
        final String _tmpCategory;
        if (_cursor.isNull(3)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(3);
        }
        _item_2.setCategory(_tmpCategory);
        final String _tmpBrand;
        if (_cursor.isNull(4)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(4);
        }
        _item_2.setBrand(_tmpBrand);
        final String _tmpUnitName;
        if (_cursor.isNull(5)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = _cursor.getString(5);
        }
        _item_2.setUnitName(_tmpUnitName);
        final String _tmpProductName;
        if (_cursor.isNull(6)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(6);
        }
        _item_2.setProductName(_tmpProductName);
        final String _tmpProductId;
        if (_cursor.isNull(7)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(7);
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
   * Produces the same invoice-style rows as findSizesByCodesAndFilter, with three differences.
   * Add-ons come from transactionProductsAddOns. Column 13 is discount, which nets add-on type 1
   * only (nature 0 adds, nature 1 subtracts, then abs). There is no transactionTypeFormId test.
   * The accountId argument is compared with the joined ledgerAccounts row, so a transaction with
   * no joined ledger row has a NULL there and is excluded.
   */
  @Override
  public final ArrayList<TaxInvoiceRow> findSizesByProductFilter(String accountId, Date startDate,
      Date endDate, int[] types) {
    final StringBuilder _stringBuilder = SqlBuilder.start("select trans.transactionDate,act.name as party,trans.mergeTransactionNumber, trans.refDate, trans.refNumber,  trans.transactionListId,act.gstNumber,round (trans.grossAmount,2) as grossAmount,round (trans.taxableValue,2) as taxableValue,  round (trans.roundedAmount,2) as roundedAmount,trans.transactionId,trans.tax,round (lacct.amount,2) as roundedOff,  abs( sum( case when tpAd.addOnsNature=0 and tpAd.addOnsType IN(1)  THEN round(tpAd.value,2)                 when tpAd.addOnsNature=1 and tpAd.addOnsType IN(1)  THEN -round(tpAd.value,2) else 0 END))  as discount,  abs( sum( case when tpAd.addOnsNature=0 and ( tpAd.isGst=0 or tpAd.isGst is null) THEN round (tpAd.value,2) else 0 END ) -       sum( case when tpAd.addOnsNature=1 and ( tpAd.isGst=0 or tpAd.isGst is null) THEN round (tpAd.value,2) else 0 END))  as additionalValue,  abs( sum( CASE WHEN tpAd.addOnsName ='IGST'  and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='IGST'  and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'igst', abs( sum( CASE WHEN tpAd.addOnsName ='CGST'  and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='CGST'  and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'cgst', abs( sum( CASE WHEN tpAd.addOnsName ='SGST'  and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='SGST'  and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'stgst', abs( sum( CASE WHEN tpAd.addOnsName ='UTGST' and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='UTGST' and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'utgst', abs( sum( CASE WHEN tpAd.addOnsName ='CESS'  and tpAd.isGst=2 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='CESS'  and tpAd.isGst=2 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'cess'  from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states   st  on trans.placeOfSupplyId = st.stateId  left join transactionProductsAddOns tpAd on trans.transactionId = tpAd.transactionId  left join ledgerAccounts lacct on trans.transactionId = lacct.transactionId  and  lacct.accountId ='9d58ac9d-bf1b-4093-919a-2d68849e6176' where ( trans.transactionListId IN(");
    // For three types, positions 1-3 are the types, 4 the start date, 5 the end date and 6
    // accountId, which matches _inputSize + 3.
    final int _inputSize = types.length;
    SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder, ")  and ( trans.transactionDate >=", "?", "  and trans.transactionDate <=");
    final String _sql = SqlBuilder.finishWithParams(_stringBuilder, "?", ") and trans.status=1 )  and lacct.accountId=", "?", "  group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc  ");
    final int _argCount = _inputSize + 3;
    final SqlStatement2 _statement = SqlStatement2.create(_argCount, _sql);
    int _argIndex = 1;
    for (int _item : types) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    final String _tmpStartDate= DateConverter.formatIsoDate(startDate);
    if (_tmpStartDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmpStartDate);
    }
    _argIndex = 2 + _inputSize;
    final String _tmpEndDate= DateConverter.formatIsoDate(endDate);
    if (_tmpEndDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,_tmpEndDate);
    }
    // A null accountId binds NULL; lacct.accountId = NULL never matches, so the result is an empty
    // list.
    _argIndex = 3 + _inputSize;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex,accountId);
    }
    this.database.open();
    final Cursor _cursor = QueryRunner.query(this.database, _statement, false);
    try {
      // Rows keep the SQL order, by transaction date and then transaction number, because they are
      // appended in cursor order.
      final ArrayList<TaxInvoiceRow> _result = new ArrayList<TaxInvoiceRow>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaxInvoiceRow _item_1;
        _item_1 = new TaxInvoiceRow();
        final Date _tmpTransactionDate;
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _tmpTransactionDate = DateConverter.parseIsoDate(_tmp);
        _item_1.setTransactionDate(_tmpTransactionDate);
        final String _tmpParty;
        if (_cursor.isNull(1)) {
          _tmpParty = null;
        } else {
          _tmpParty = _cursor.getString(1);
        }
        _item_1.setParty(_tmpParty);
        final String _tmpMergeTransactionNumber;
        if (_cursor.isNull(2)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(2);
        }
        _item_1.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        final Date _tmpRefDate;
        final String _tmp_1;
        if (_cursor.isNull(3)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(3);
        }
        _tmpRefDate = DateConverter.parseIsoDate(_tmp_1);
        _item_1.setRefDate(_tmpRefDate);
        final String _tmpRefNumber;
        if (_cursor.isNull(4)) {
          _tmpRefNumber = null;
        } else {
          _tmpRefNumber = _cursor.getString(4);
        }
        _item_1.setRefNumber(_tmpRefNumber);
        final String _tmpTransactionListId;
        if (_cursor.isNull(5)) {
          _tmpTransactionListId = null;
        } else {
          _tmpTransactionListId = _cursor.getString(5);
        }
        _item_1.setTransactionListId(_tmpTransactionListId);
        final String _tmpGstNumber;
        if (_cursor.isNull(6)) {
          _tmpGstNumber = null;
        } else {
          _tmpGstNumber = _cursor.getString(6);
        }
        _item_1.setGstNumber(_tmpGstNumber);
        final Double _tmpGrossAmount;
        if (_cursor.isNull(7)) {
          _tmpGrossAmount = null;
        } else {
          _tmpGrossAmount = _cursor.getDouble(7);
        }
        _item_1.setGrossAmount(_tmpGrossAmount);
        final Double _tmpTaxableValue;
        if (_cursor.isNull(8)) {
          _tmpTaxableValue = null;
        } else {
          _tmpTaxableValue = _cursor.getDouble(8);
        }
        _item_1.setTaxableValue(_tmpTaxableValue);
        final Double _tmpRoundedAmount;
        if (_cursor.isNull(9)) {
          _tmpRoundedAmount = null;
        } else {
          _tmpRoundedAmount = _cursor.getDouble(9);
        }
        _item_1.setRoundedAmount(_tmpRoundedAmount);
        final String _tmpTransactionId;
        if (_cursor.isNull(10)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(10);
        }
        _item_1.setTransactionId(_tmpTransactionId);
        final Double _tmpTax;
        if (_cursor.isNull(11)) {
          _tmpTax = null;
        } else {
          _tmpTax = _cursor.getDouble(11);
        }
        _item_1.setTax(_tmpTax);
        final Double _tmpRoundedOff;
        if (_cursor.isNull(12)) {
          _tmpRoundedOff = null;
        } else {
          _tmpRoundedOff = _cursor.getDouble(12);
        }
        _item_1.setRoundedOff(_tmpRoundedOff);
        final Double _tmpDiscount;
        if (_cursor.isNull(13)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getDouble(13);
        }
        // Index 13 holds discount here, where the other invoice query has otherCharges. Each
        // method's positional mapping must stay aligned with its own select list.
        _item_1.setDiscount(_tmpDiscount);
        final Double _tmpAdditionalValue;
        if (_cursor.isNull(14)) {
          _tmpAdditionalValue = null;
        } else {
          _tmpAdditionalValue = _cursor.getDouble(14);
        }
        _item_1.setAdditionalValue(_tmpAdditionalValue);
        final Double _tmpIgst;
        if (_cursor.isNull(15)) {
          _tmpIgst = null;
        } else {
          _tmpIgst = _cursor.getDouble(15);
        }
        _item_1.setIgst(_tmpIgst);
        final Double _tmpCgst;
        if (_cursor.isNull(16)) {
          _tmpCgst = null;
        } else {
          _tmpCgst = _cursor.getDouble(16);
        }
        _item_1.setCgst(_tmpCgst);
        final Double _tmpSgst;
        if (_cursor.isNull(17)) {
          _tmpSgst = null;
        } else {
          _tmpSgst = _cursor.getDouble(17);
        }
        _item_1.setSgst(_tmpSgst);
        final Double _tmpUtgst;
        if (_cursor.isNull(18)) {
          _tmpUtgst = null;
        } else {
          _tmpUtgst = _cursor.getDouble(18);
        }
        _item_1.setUtgst(_tmpUtgst);
        final Double _tmpCess;
        if (_cursor.isNull(19)) {
          _tmpCess = null;
        } else {
          _tmpCess = _cursor.getDouble(19);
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
}
