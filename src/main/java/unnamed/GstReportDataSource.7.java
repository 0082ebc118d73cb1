/*
 * Runs GST, inventory-movement and account-group report queries against the AppDatabase2 held in
 * database, and turns each result cursor into row objects for a ReportBuilder. Every query method
 * takes the same path. It prepares a SqlStatement2 from fixed SQL text and binds arguments by
 * 1-based position in placeholder order. It then calls ensureOpen, runs the statement through
 * QueryRunner, and copies each cursor column into a setter by fixed column index. Finally it
 * closes the cursor and releases the statement in a finally block. The only shared state is the
 * database field; buildLedgerReport and getProfitLoss run no SQL of their own and only wrap the
 * inherited implementation in a database transaction.
 */
package unnamed;

import android.database.Cursor;
import com.bribebex.app.dbroom.itemmodels.ProfitLoss;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class GstReportDataSource extends ReportBuilder {
  /**
   * Shared by every method: each query calls ensureOpen on it before running, and the two
   * delegating overrides bracket the inherited call with its beginTransaction and end-transaction
   * calls.
   */
  public final AppDatabase2 database;

  /**
   * Returns one GstRow per transaction that has transactionListId 10003 or 10004, status 1 and a
   * date inside the inclusive range. A transaction qualifies only if it has no product-level
   * add-on and its transaction add-ons are absent or zero-valued. Amounts from 10004 transactions
   * are negated, so summing the list nets them against 10003 transactions. placeOfSupplyId does
   * not filter anything; it only decides the 'Intra state' or 'Inter state' label. Rows come
   * ordered by transactionDate, then transactionNumber.
   */
  @Override
  public final ArrayList findWasteByProductRange(final String placeOfSupplyId, final Date fromDate,
      final Date toDate) {
    // A transaction whose party account is missing is dropped, because a NULL gstType makes NOT
    // IN(105) unknown. A NULL exportType is kept, because IS NOT compares NULL without yielding
    // unknown. isRcmApplicable NULL is treated like 0. taxableValue uses the joined add-on rows'
    // addOnTaxableValue when any exist, and otherwise the transaction's own taxableValue. For
    // example, a 10004 transaction with taxableValue 500 and no add-on row yields -500.
    final SqlStatement2 _stmt = SqlStatement2.prepare(3, "select trans.placeOfSupplyId,act.gstNumber,act.name as accountName,st.name as placeOfSupply,    ( case when ( trans.placeOfSupplyId=? or (trans.placeOfSupplyId is null            and trans.placeOfSupplyCountryId is null) )            then 'Intra state' else 'Inter state' end ) as supplyType,  trans.mergeTransactionNumber,trans.transactionDate,trans.transactionId, (CASE WHEN trans.roundedAmount is not null THEN round(trans.roundedAmount,2) else 0 end ) as roundedAmount,(sum(CASE WHEN trans.transactionListId =10003 and ta.transactionId is not null THEN   round(ta.addOnTaxableValue,2)           when trans.transactionListId =10004 and ta.transactionId is not null THEN  -round(ta.addOnTaxableValue,2)           when trans.transactionListId =10003 and ta.transactionId is null     THEN    round(trans.taxableValue,2)            when trans.transactionListId =10004 and ta.transactionId is null     THEN  -round(trans.taxableValue,2)             else 0 end )) as taxableValue,   sum(CASE WHEN ta.addOnsName ='IGST'  and trans.transactionListId =10003 THEN  round(ta.value,2)            WHEN ta.addOnsName ='IGST'  and trans.transactionListId =10004 THEN -round(ta.value,2) END ) AS 'igst',  sum(CASE WHEN ta.addOnsName ='CGST'  and trans.transactionListId =10003 THEN  round(ta.value,2)            WHEN ta.addOnsName ='CGST'  and trans.transactionListId =10004 THEN -round(ta.value,2) END ) AS 'cgst',  sum(CASE WHEN ta.addOnsName ='SGST'  and trans.transactionListId =10003 THEN  round(ta.value,2)            WHEN ta.addOnsName ='SGST'  and trans.transactionListId =10004 THEN -round(ta.value,2) END) AS 'sgst',   sum(CASE WHEN ta.addOnsName ='UTGST' and trans.transactionListId =10003 THEN  round(ta.value,2)            WHEN ta.addOnsName ='UTGST' and trans.transactionListId =10004 THEN -round(ta.value,2) END) AS 'utgst',  sum(CASE WHEN ta.addOnsName ='CESS'  and trans.transactionListId =10003 THEN  round(ta.value,2)            WHEN ta.addOnsName ='CESS'  and trans.transactionListId =10004 THEN -round(ta.value,2) END) AS 'cess',   (sum(CASE WHEN ta.addOnsName ='CGST'  THEN  round(2*ta.percentage,2)            WHEN ta.addOnsName ='IGST'  THEN  round(ta.percentage,2) else 0 END )) AS 'percentage'  from transactions trans   left join transactionAddOns ta on trans.transactionId = ta.transactionId   left join transactionProductsAddOns tpa on trans.transactionId = tpa.transactionId   left join accounts act on trans.partyId = act.accountId    left join states st on trans.placeOfSupplyId = st.stateId  where act.gstType NOT IN(105)   and trans.transactionListId IN(10003,10004)    and trans.status=1   and tpa.addOnsId is null   and (ta.addOnsId is null or ta.value=0 )   and ( trans.isRcmApplicable is null or trans.isRcmApplicable =0 )  and trans.transactionDate >=?  and trans.transactionDate <=?  and trans.exportType is not 'SEZ without IGST Payment'  group by trans.transactionId  having ( ta.percentage=0 or ta.percentage is  null )  order by trans.transactionDate asc,trans.transactionNumber asc ");
    // Placeholders are numbered from 1 in the order they appear in the SQL text: the supply-type
    // comparison first, then the lower and upper date bounds.
    int _argIndex = 1;
    // With a null placeOfSupplyId, trans.placeOfSupplyId = NULL is never true. Only transactions
    // whose placeOfSupplyId and placeOfSupplyCountryId are both NULL are then labelled 'Intra
    // state'.
    if (placeOfSupplyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, placeOfSupplyId);
    }
    _argIndex = 2;
    // When the formatted date is null, NULL is bound, the >= test is unknown for every row, and
    // the method returns an empty list.
    final String _tmp = DateConverter.formatIsoDate(fromDate);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = DateConverter.formatIsoDate(toDate);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    database.ensureOpen();
    // The cursor is obtained before the try, so the finally block below only covers reading and
    // mapping rows.
    final Cursor _cursor = QueryRunner.query(database, _stmt, false);
    try {
      // Column indexes are fixed positions in the SELECT list, not looked up by name. Reordering
      // or inserting a selected column in the SQL shifts every later mapping without any error.
      final int _cursorIndexOfPlaceOfSupplyId = 0;
      final int _cursorIndexOfGstin = 1;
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
      // percentage adds twice each CGST rate plus each IGST rate, so a CGST add-on row with 9
      // contributes 18. Other add-on names contribute 0, which keeps the column non-null.
      final int _cursorIndexOfPercentage = 15;
      // The list is presized to the cursor's row count, so it never grows while being filled.
      final ArrayList _result = new ArrayList<GstRow>(_cursor.getCount());
      // Each iteration builds a fresh GstRow; fields whose column is NULL are set to null, not
      // skipped.
      while (_cursor.moveToNext()) {
        final GstRow _item;
        _item = new GstRow();
        final String _tmpPlaceOfSupplyId;
        if (_cursor.isNull(_cursorIndexOfPlaceOfSupplyId)) {
          _tmpPlaceOfSupplyId = null;
        } else {
          _tmpPlaceOfSupplyId = _cursor.getString(_cursorIndexOfPlaceOfSupplyId);
        }
        _item.setPlaceOfSupplyId(_tmpPlaceOfSupplyId);
        final String _tmpGstin;
        if (_cursor.isNull(_cursorIndexOfGstin)) {
          _tmpGstin = null;
        } else {
          _tmpGstin = _cursor.getString(_cursorIndexOfGstin);
        }
        _item.setGstin(_tmpGstin);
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
        // transactionDate is kept as the raw stored string here, unlike findAdjustmentsByRange,
        // which parses it into a Date.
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
        // The SQL CASE replaces a NULL roundedAmount with 0, so this query always sets a number
        // here.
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
        // The tax sums have no ELSE branch. A transaction with no add-on of that name gets NULL,
        // which arrives as a null Double rather than 0, so callers must handle null for igst
        // through cess.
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
      // When nothing matches, the result is an empty list, never null.
      return _result;
    } finally {
      // Closing the cursor and releasing the statement run even when a getter or setter throws;
      // the statement is not used again after release.
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Returns only the ids of transactions with transactionListId 10003 and status 1 in the
   * inclusive date range whose tax passes a rule chosen by the party's gstType. The SQL compares
   * trans.tax with a CASE. For gstType 101, 102 or 107 with a non-zero tax, the CASE returns
   * trans.tax itself, so the row passes. For gstType 106 with 'SEZ without IGST Payment' it
   * returns 0, so only a zero tax passes. For 106 with 'SEZ with IGST Payment' it returns
   * trans.tax. Any other combination yields NULL and the row is excluded.
   */
  @Override
  public final ArrayList findWasteByRange(final Date fromDate, final Date toDate) {
    // The add-on joins can repeat a transaction once per matching add-on row. GROUP BY
    // transactionId collapses those repeats, so each id appears once, ordered by date and then
    // transactionNumber.
    final SqlStatement2 _stmt = SqlStatement2.prepare(2, "select trans.transactionId  from transactions trans   left join accounts act on trans.partyId = act.accountId   left join states st on trans.placeOfSupplyId = st.stateId  left join transactionAddOns tad on trans.transactionId = tad.transactionId  and tad.isGst = 1  left join transactionProductsAddOns tpAd on trans.transactionId = tpAd.transactionId  and tpAd.isGst = 1  where trans.tax =  (  CASE WHEN act.gstType in (101,102,107) and ( trans.tax!=0 and trans.tax is not null )          THEN trans.tax          WHEN act.gstType =106  and trans.exportType ='SEZ without IGST Payment'          THEN 0          WHEN act.gstType =106  and trans.exportType ='SEZ with IGST Payment'          THEN trans.tax END ) and transactionListId =10003 and trans.status = 1  and trans.transactionDate >=?  and trans.transactionDate <=?  group by trans.transactionId   order by trans.transactionDate asc, trans.transactionNumber asc ");
    // Only the two date bounds are bound here, at positions 1 and 2; a null bound makes the list
    // empty.
    int _argIndex = 1;
    final String _tmp = DateConverter.formatIsoDate(fromDate);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.formatIsoDate(toDate);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    database.ensureOpen();
    final Cursor _cursor = QueryRunner.query(database, _stmt, false);
    try {
      final int _cursorIndexOfTransactionId = 0;
      // The list holds plain id strings, one per grouped transaction.
      final ArrayList _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // A NULL id is added as a null element rather than skipped, so the list size equals the
        // cursor's row count.
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _item = null;
        } else {
          _item = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Lists, per transaction, the inventory movement of one product with one party in the inclusive
   * date range. The first argument is matched against inventory.productId and the second against
   * trans.partyId. Inventory rows with transactionListId 40001 are excluded. The product must have
   * groupTypeId 101 or 102 and inventory = 1. All qualifying inventory rows of one transaction are
   * summed into a single ProductMovementRow.
   */
  @Override
  public final ArrayList findAdjustmentsByRange(final String transactionProductId, final String partyId,
      final Date fromDate, final Date toDate) {
    // qty sums inventory.qty with its sign, counts a NULL quantity as 0, and rounds to three
    // places; lines of 2.5 and -1.0 in one transaction give 1.5. trans, pro and act are
    // left-joined but then tested in WHERE, so inventory rows without a matching transaction or
    // product never appear.
    final SqlStatement2 _stmt = SqlStatement2.prepare(4, "select trans.mergeTransactionNumber ,trans.transactionDate, trans.transactionListId,act.name as party,trans.partyId, trans.transactionId,inventory.mrp ,round( sum( (case when inventory.qty > 0  then inventory.qty when inventory.qty < 0 then inventory.qty else 0 END)),3) as qty  from transactionProducts transPro  left join inventoryProducts inventory  on transPro.transactionProductId =  inventory.transactionProductId  left join transactions trans on transPro.transactionId = trans.transactionId  left join products pro on transPro.productId = pro.productId  left join accounts act on trans.partyId = act.accountId  where (inventory.productId =? and ( trans.transactionDate >=? and trans.transactionDate <=?) and inventory.transactionListId !=40001)  and trans.status=1  and trans.partyId=?  and pro.groupTypeId IN(101,102)  and pro.inventory=1 group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc");
    int _argIndex = 1;
    if (transactionProductId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transactionProductId);
    }
    _argIndex = 2;
    final String _tmp = DateConverter.formatIsoDate(fromDate);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = DateConverter.formatIsoDate(toDate);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    // partyId binds last because its placeholder follows the date range in the SQL text; binding
    // follows placeholder order, not parameter order.
    _argIndex = 4;
    if (partyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, partyId);
    }
    database.ensureOpen();
    final Cursor _cursor = QueryRunner.query(database, _stmt, false);
    try {
      final int _cursorIndexOfMergeTransactionNumber = 0;
      final int _cursorIndexOfTransactionDate = 1;
      final int _cursorIndexOfTransactionListId = 2;
      final int _cursorIndexOfParty = 3;
      final int _cursorIndexOfTransactionId = 5;
      final int _cursorIndexOfMrp = 6;
      final int _cursorIndexOfQty = 7;
      // Indexes are fixed positions in the SELECT list and must be kept in step with it.
      final ArrayList _result = new ArrayList<ProductMovementRow>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductMovementRow _item;
        _item = new ProductMovementRow();
        final String _tmpMergeTransactionNumber;
        if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
        }
        _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        final Date _tmpTransactionDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTransactionDate);
        }
        // The stored date string is parsed back into a Date; a NULL column passes null to
        // parseIsoDate.
        _tmpTransactionDate = DateConverter.parseIsoDate(_tmp_2);
        _item.setTransactionDate(_tmpTransactionDate);
        // transactionListId is read with getString, so the numeric column reaches the row in its
        // text form.
        final String _tmpTransactionListId;
        if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
          _tmpTransactionListId = null;
        } else {
          _tmpTransactionListId = _cursor.getString(_cursorIndexOfTransactionListId);
        }
        _item.setTransactionListId(_tmpTransactionListId);
        final String _tmpParty;
        if (_cursor.isNull(_cursorIndexOfParty)) {
          _tmpParty = null;
        } else {
          _tmpParty = _cursor.getString(_cursorIndexOfParty);
        }
        _item.setParty(_tmpParty);
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransactionId(_tmpTransactionId);
        final Double _tmpMrp;
        if (_cursor.isNull(_cursorIndexOfMrp)) {
          _tmpMrp = null;
        } else {
          _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
        }
        _item.setMrp(_tmpMrp);
        final Double _tmpQty;
        if (_cursor.isNull(_cursorIndexOfQty)) {
          _tmpQty = null;
        } else {
          _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
        }
        _item.setQty(_tmpQty);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Returns one summary of five tax totals. It covers every transaction with transactionListId
   * 20003, 20004 or 20005, isRcmApplicable = 1, status 1 and a non-null, non-zero tax in the
   * inclusive date range. Each total is the sum of matching product add-on values on 20003 and
   * 20005 transactions minus the sum on 20004 transactions. For example, 100 on a 20003 row and 30
   * on a 20004 row give 70. There is no GROUP BY, so the sums span the whole range rather than one
   * transaction.
   */
  @Override
  public final GstReverseChargeSummary getTrafficSummaryByRange(final Date fromDate, final Date toDate) {
    final SqlStatement2 _stmt = SqlStatement2.prepare(12, "select distinct (tr.transactionId), ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId  IN(20003,20005)  THEN round(ta.value,2) else 0 END )   - sum(CASE WHEN ta.addOnsId =?  and tr.transactionListId =20004 THEN round(ta.value,2) else 0 END ) ) AS 'igst',  ( sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId IN(20003,20005)  THEN round(ta.value,2) else 0 END ) -   sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId =20004 THEN round(ta.value,2) else 0 END ) ) AS 'cgst',  ( sum(CASE WHEN ta.addOnsId = ?  and tr.transactionListId IN(20003,20005)  THEN round(ta.value,2) else 0 END )-   sum(CASE WHEN ta.addOnsId =? and tr.transactionListId = 20004  THEN round(ta.value,2) else 0  END ) ) AS 'sgst',  (sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId IN(20003,20005) THEN round(ta.value,2)  else 0 END)-   sum(CASE WHEN ta.addOnsId =? and tr.transactionListId =20004 THEN round(ta.value,2) else 0 END) ) AS 'utgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId IN(20003,20005)  THEN round(ta.value,2) else 0 END)-   sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId =20004  THEN round(ta.value,2) else 0 END)) AS 'cess'  from transactions tr  left join accounts ac on tr.partyId = ac.accountId  left join transactionProductsAddOns ta on tr.transactionId = ta.transactionId  where tr.transactionListId IN(20003,20004,20005)  and tr.tax is not null and tr.tax!=0   and tr.isRcmApplicable=1  and tr.status=1  and tr.transactionDate >=? and tr.transactionDate <=?");
    int _argIndex = 1;
    // Each tax column uses two placeholders, one in its added sum and one in its subtracted sum,
    // so every fixed add-on id is bound twice in a row. Positions 1–2 feed igst, 3–4 cgst, 5–6
    // sgst, 7–8 utgst and 9–10 cess.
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
    // The date bounds take the last two positions, 11 and 12, after the ten add-on ids.
    final String _tmp = DateConverter.formatIsoDate(fromDate);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 12;
    final String _tmp_1 = DateConverter.formatIsoDate(toDate);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    database.ensureOpen();
    final Cursor _cursor = QueryRunner.query(database, _stmt, false);
    try {
      final int _cursorIndexOfTransactionId = 0;
      final int _cursorIndexOfIgst = 1;
      final int _cursorIndexOfCgst = 2;
      final int _cursorIndexOfSgst = 3;
      final int _cursorIndexOfUtgst = 4;
      final int _cursorIndexOfCess = 5;
      final GstReverseChargeSummary _result;
      // Only the first cursor row is read. When the cursor has no row, the method returns null
      // instead of an empty summary.
      if (_cursor.moveToFirst()) {
        _result = new GstReverseChargeSummary();
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _result.setTransactionId(_tmpTransactionId);
        final Double _tmpIgst;
        // Every CASE here has ELSE 0, so a total is NULL only when no row was aggregated;
        // otherwise it is a number that may be 0 or negative.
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
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Runs the inherited buildLedgerReport inside one database transaction, so all of its work
   * shares that transaction. setTransactionSuccessful is reached only when super returns normally.
   * If super throws, endTransaction in the finally block ends the transaction without it being
   * marked successful, and the exception propagates.
   */
  @Override
  public final DataHolder7 buildLedgerReport(final String accountId, final Date fromDate,
      final Date toDate, final HashMap<String, String> transMap) {
    database.beginTransaction();
    try {
      final DataHolder7 _result = super.buildLedgerReport(accountId, fromDate, toDate, transMap);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Walks the account-group hierarchy upward from the groups of the given accounts and returns
   * each ancestor with its parent id. A recursive CTE seeds OrgTree with each account's own group
   * at Tree 0. It then repeatedly joins accountGroup on parentAccountGroupId, adding 1 to Tree per
   * level, and stops when no parent matches. Example: group G has parent P, and P has parent R
   * with no parent. Rows G (0), P (1) and R (2) are built, R is dropped for its NULL parent, and P
   * is returned before G.
   */
  @Override
  public final ArrayList findStockByList(final List accountIds) {
    // The SQL is built in two parts around the IN list, because the number of placeholders depends
    // on the size of accountIds.
    final StringBuilder _sb = SqlBuilder.start("WITH  OrgTree ( accountGroupId, name, parentAccountGroupId, Tree )  AS(  SELECT bottomGroup.accountGroupId, bottomGroup.name, bottomGroup.parentAccountGroupId , 0 AS Tree  FROM accounts act  left join accountGroup bottomGroup  on act.accountGroupId = bottomGroup.accountGroupId  WHERE act.accountId IN(");
    // A null list still gets one placeholder, bound to NULL below; IN (NULL) matches no account,
    // so the result is empty.
    final int _inputSize = accountIds == null ? 1 : accountIds.size();
    // DISTINCT applies to all four selected columns together. A group reached at two different
    // depths from different accounts is therefore returned once per depth.
    final SqlStatement2 _stmt = ErrorLogger.buildInClause(_inputSize, _sb, ")  UNION ALL  SELECT parentGroup.accountGroupId , parentGroup.name ,  parentGroup.parentAccountGroupId ,OrgTree.Tree + 1 FROM accountGroup parentGroup  JOIN OrgTree ON parentGroup.accountGroupId  = OrgTree.parentAccountGroupId ) SELECT distinct(OrgTree.accountGroupId) as accountId,OrgTree.name as party,OrgTree.Tree, OrgTree.parentAccountGroupId  FROM OrgTree  where OrgTree.parentAccountGroupId is not null  ORDER BY OrgTree.Tree desc ", _inputSize);
    int _argIndex = 1;
    if (accountIds == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // Arguments are bound in list order from position 1, one per placeholder, so exactly
      // _inputSize values are bound. A null element binds NULL, which matches no account.
      for (String _item : (List<String>) accountIds) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    database.ensureOpen();
    final Cursor _cursor = QueryRunner.query(database, _stmt, false);
    try {
      // Tree at index 2 determines the row order: deepest ancestors come first.
      final int _cursorIndexOfAccountId = 0;
      final int _cursorIndexOfParty = 1;
      final int _cursorIndexOfParentAccountGroupId = 3;
      final ArrayList _result = new ArrayList<AccountBalance4>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AccountBalance4 _item_1;
        _item_1 = new AccountBalance4();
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
      _stmt.release();
    }
  }

  /**
   * Delegates to the inherited getProfitLoss inside one database transaction and marks it
   * successful only when super returns normally. Unlike buildLedgerReport, it ends the transaction
   * with endTransactionQuietly; an exception from super still propagates.
   */
  @Override
  public final ProfitLoss getProfitLoss(final Date fromDate, final Date toDate, final boolean isGstEnable,
      final int listId) {
    database.beginTransaction();
    try {
      final ProfitLoss _result = super.getProfitLoss(fromDate, toDate, isGstEnable, listId);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransactionQuietly();
    }
  }

  /**
   * Produces the same GstRow columns as findWasteByProductRange but reaches the tax add-ons
   * through transaction products. Each transactionProducts row is joined to
   * transactionProductsAddOns by groupId, limited to isGst 1 or 2. Rows are grouped by
   * transactionProductGroupId, so one transaction can yield several GstRows and its transactionId
   * can repeat in the list. Only products with a non-zero, non-null taxableValue and add-ons with
   * NULL or zero value are kept.
   */
  @Override
  public final ArrayList findCountsByProductRange(final String placeOfSupplyId, final Date fromDate,
      final Date toDate) {
    // The taxable-value fallback depends on tp.transactionId. With a matched add-on row the
    // group's addOnTaxableValue is used, otherwise the transaction's taxableValue, negated for
    // 10004 either way. HAVING keeps only groups whose percentage is 0 or NULL. The party and
    // exportType rules match findWasteByProductRange: no account means no row, and a NULL
    // exportType is kept.
    final SqlStatement2 _stmt = SqlStatement2.prepare(3, "select trans.placeOfSupplyId,act.gstNumber,act.name as accountName,st.name as placeOfSupply,  ( case WHEN ( trans.placeOfSupplyId=? or (trans.placeOfSupplyId is null          AND trans.placeOfSupplyCountryId is null) )          THEN 'Intra state' else 'Inter state' end ) as supplyType,  trans.mergeTransactionNumber,trans.transactionDate,trans.transactionId, (CASE WHEN trans.roundedAmount is not null THEN round(trans.roundedAmount,2) else 0 end ) as roundedAmount, (sum(CASE WHEN trans.transactionListId =10003 and tp.transactionId is not null THEN   round(tp.addOnTaxableValue,2)             WHEN trans.transactionListId =10004 and tp.transactionId is not null THEN - round(tp.addOnTaxableValue,2)             WHEN trans.transactionListId =10003 and tp.transactionId is null     THEN   round(trans.taxableValue,2)               WHEN trans.transactionListId =10004 and tp.transactionId is null     THEN  -round(trans.taxableValue,2)               ELSE 0 end )) as taxableValue,   sum(CASE WHEN tp.addOnsName ='IGST'  and trans.transactionListId =10003 THEN  round(tp.value,2)             WHEN tp.addOnsName ='IGST'  and trans.transactionListId =10004 THEN -round(tp.value,2) END ) AS 'igst',   sum(CASE WHEN tp.addOnsName ='CGST'  and trans.transactionListId =10003 THEN  round(tp.value,2)             WHEN tp.addOnsName ='CGST'  and trans.transactionListId =10004 THEN -round(tp.value,2) END ) AS 'cgst',   sum(CASE WHEN tp.addOnsName ='SGST'  and trans.transactionListId =10003 THEN  round(tp.value,2)             WHEN tp.addOnsName ='SGST'  and trans.transactionListId =10004 THEN -round(tp.value,2) END) AS 'sgst',   sum(CASE WHEN tp.addOnsName ='UTGST' and trans.transactionListId =10003 THEN  round(tp.value,2)             WHEN tp.addOnsName ='UTGST' and trans.transactionListId =10004 THEN -round(tp.value,2) END) AS 'utgst',    sum(CASE WHEN tp.addOnsName ='CESS'  and trans.transactionListId =10003 THEN  round(tp.value,2)             WHEN tp.addOnsName ='CESS'  and trans.transactionListId =10004 THEN -round(tp.value,2) END) AS 'cess',   (sum(CASE WHEN tp.addOnsName ='CGST'  THEN  round(2*tp.percentage,2)             WHEN tp.addOnsName ='IGST'  THEN  round(tp.percentage,2) else 0 END )) AS 'percentage'  from transactions trans    left join accounts act on trans.partyId = act.accountId   left join states st on trans.placeOfSupplyId = st.stateId  left join transactionProducts ta on trans.transactionId = ta.transactionId   left join transactionProductsAddOns tp on ta.groupId = tp.transactionProductGroupId   and tp.isGst IN(1,2)  where act.gstType NOT IN(105)   and trans.transactionListId IN(10003,10004)   and (tp.value is null or tp.value =0)    and ( ta.taxableValue!=0 and ta.taxableValue is not null )   and ( trans.isRcmApplicable is null or trans.isRcmApplicable =0 )   and trans.status=1   and trans.transactionDate >=?  and trans.transactionDate <=?  and trans.exportType is not 'SEZ without IGST Payment'  group by tp.transactionProductGroupId   having ( tp.percentage=0 or tp.percentage is  null )  order by trans.transactionDate asc,trans.transactionNumber asc ");
    // Binding mirrors findWasteByProductRange: placeOfSupplyId at position 1 only affects the
    // supply-type label, then the two date bounds follow.
    int _argIndex = 1;
    if (placeOfSupplyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, placeOfSupplyId);
    }
    _argIndex = 2;
    // A null formatted date binds NULL, so the range test fails for every row and the list is
    // empty.
    final String _tmp = DateConverter.formatIsoDate(fromDate);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = DateConverter.formatIsoDate(toDate);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    database.ensureOpen();
    final Cursor _cursor = QueryRunner.query(database, _stmt, false);
    try {
      // These indexes must match the SELECT order above, which this query keeps identical to
      // findWasteByProductRange so that both fill GstRow the same way.
      final int _cursorIndexOfPlaceOfSupplyId = 0;
      final int _cursorIndexOfGstin = 1;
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
      final ArrayList _result = new ArrayList<GstRow>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GstRow _item;
        _item = new GstRow();
        final String _tmpPlaceOfSupplyId;
        if (_cursor.isNull(_cursorIndexOfPlaceOfSupplyId)) {
          _tmpPlaceOfSupplyId = null;
        } else {
          _tmpPlaceOfSupplyId = _cursor.getString(_cursorIndexOfPlaceOfSupplyId);
        }
        _item.setPlaceOfSupplyId(_tmpPlaceOfSupplyId);
        final String _tmpGstin;
        if (_cursor.isNull(_cursorIndexOfGstin)) {
          _tmpGstin = null;
        } else {
          _tmpGstin = _cursor.getString(_cursorIndexOfGstin);
        }
        _item.setGstin(_tmpGstin);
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
        // igst through cess come back null when no add-on of that name joined the group, because
        // their sums have no ELSE branch.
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
      // Returns an empty list, not null, when nothing matches.
      return _result;
    } finally {
      // The cursor and statement are released even if mapping a row throws.
      _cursor.close();
      _stmt.release();
    }
  }
}
