/*
 * Runs fixed SQL report queries over the transactions tables and turns each result row into a
 * report object or a plain id. Every method takes the same path: it builds or takes its SQL text,
 * acquires a statement sized to its placeholder count, binds the arguments in placeholder order
 * (null as SQL NULL, dates as text from DateConverter), asserts it is not inside a suspending
 * transaction, runs the query, copies columns by position into setters, and finally closes the
 * cursor and releases the statement. The only shared state is the database field.
 */
package unnamed;

import android.database.Cursor;
import com.bribebex.app.dbroom.itemmodels.ProductAverageRate;

import java.util.ArrayList;
import java.util.Date;

/**
 * Report queries behind the ReportBuilder contract; each override is self-contained and holds no
 * state between calls.
 */
final public class GstReportDataSource extends ReportBuilder {
  /**
   * Database every query runs against; each method calls its assertNotSuspendingTransaction check
   * right before querying.
   */
  public final AppDatabase2 database;
  /**
   * Returns one Transaction3 per transaction of the given list ids, party and date range, with its
   * add-on totals summed into discount, additional value and per-tax columns. A null userId binds
   * NULL, and since partyId = NULL is never true in SQL, the list is then empty; a null date does
   * the same to the range filter.
   */
  @Override
  public ArrayList findBadgesByFilter(String userId, Date startDate, Date endDate,
      int[] typeList) {
    // The query groups by transactionId, so each row is one transaction with a single list id.
    // Within it, only the 10003 or the 10004 half of each tax column is non-zero, and abs() makes
    // the result positive either way. For example, an IGST add-on of 18.004 on a 10004 transaction
    // gives abs(0 - 18.0) = 18.0. Discount nets type-1 add-ons (nature 0 adds, nature 1
    // subtracts), and additionalValue does the same for add-ons whose isGst is 0 or null. CESS is
    // matched on isGst=2, not 1.
    final StringBuilder builder = SqlStrings.startBuilder("select trans.transactionDate,act.name as party,trans.mergeTransactionNumber,  trans.transactionListId,act.gstNumber,round (trans.grossAmount,2) as grossAmount, round(trans.taxableValue,2) as taxableValue,  round (trans.roundedAmount,2) as roundedAmount,trans.transactionId,trans.tax,round (lacct.amount,2) as roundedOff,  abs( sum( case when tpAd.addOnsNature=0 and tpAd.addOnsType IN(1)  THEN round(tpAd.value,2)                 when tpAd.addOnsNature=1 and tpAd.addOnsType IN(1)  THEN -round(tpAd.value,2) else 0 END))  as discount,  abs( sum( case when tpAd.addOnsNature=0 and ( tpAd.isGst=0 or tpAd.isGst is null) THEN round (tpAd.value,2) else 0 END ) -       sum( case when tpAd.addOnsNature=1 and ( tpAd.isGst=0 or tpAd.isGst is null) THEN round (tpAd.value,2) else 0 END))  as additionalValue,  abs( sum( CASE WHEN tpAd.addOnsName ='IGST'  and tpAd.isGst=1 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='IGST'  and tpAd.isGst=1 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'igst', abs( sum( CASE WHEN tpAd.addOnsName ='CGST'  and tpAd.isGst=1 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='CGST'  and tpAd.isGst=1 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'cgst', abs( sum( CASE WHEN tpAd.addOnsName ='SGST'  and tpAd.isGst=1 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='SGST'  and tpAd.isGst=1 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'stgst', abs( sum( CASE WHEN tpAd.addOnsName ='UTGST' and tpAd.isGst=1 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='UTGST' and tpAd.isGst=1 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'utgst', abs( sum( CASE WHEN tpAd.addOnsName ='CESS'  and tpAd.isGst=2 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='CESS'  and tpAd.isGst=2 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'cess'  from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states   st  on trans.placeOfSupplyId = st.stateId  left join transactionProductsAddOns tpAd on trans.transactionId = tpAd.transactionId  left join ledgerAccounts lacct on trans.transactionId = lacct.transactionId  and  lacct.accountId ='9d58ac9d-bf1b-4093-919a-2d68849e6176' where ( trans.transactionListId IN(");
    final int _inputSize = typeList.length;
    // The IN list is open-ended, so it is built here from the array length. The rest of the SQL
    // text must keep the three later placeholders in start date, end date, party order to match
    // the binding below.
    SqlStrings.appendPlaceholders(_inputSize, builder, ")  and ( trans.transactionDate >=", "?", "  and trans.transactionDate <=");
    final String _sql = SqlStrings.appendAndFinish(builder, "?", ") and trans.status=1 ) and trans.partyId =", "?",
        "   group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc  ");
    // list ids first, then the date range and the party id
    final int _argCount = _inputSize + 3;
    // The statement must be acquired with exactly the number of placeholders. With typeList
    // {10003, 10004} that is 5: ids at 1 and 2, start date at 3, end date at 4, party at 5.
    final SqlStatement2 _statement = SqlStatement2.acquire(_argCount, _sql);
    int _argIndex = 1;
    // Bind indexes are 1-based, so the ids fill 1 through typeList.length in array order.
    for (int _item : typeList) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The index is set from the list size rather than carried over from the loop, so the date
    // slots stay correct even for an empty array.
    _argIndex = 1 + _inputSize;
    // Dates are bound as text, so the range filter compares strings. It relies on the converter's
    // text sorting in date order.
    final String _tmpStartDate = DateConverter.dateToString(startDate);
    if (_tmpStartDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpStartDate);
    }
    _argIndex = 2 + _inputSize;
    final String _tmpEndDate = DateConverter.dateToString(endDate);
    if (_tmpEndDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpEndDate);
    }
    _argIndex = 3 + _inputSize;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    this.database.assertNotSuspendingTransaction();
    // The cursor and the statement are both released in the finally block below, whether the
    // mapping succeeds or throws.
    final Cursor _cursor = DbQueryUtil.query(database, _statement, false);
    try {
      // The list is presized from the row count. An empty result returns an empty list, never
      // null.
      final ArrayList<Transaction3> _result = new ArrayList<Transaction3>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Transaction3 _item_1;
        _item_1 = new Transaction3();
        final Date _tmpTransactionDate;
        final String _tmp;
        // Column positions follow the select list exactly. Adding or reordering a selected column
        // shifts every index below it.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        // The stored date text is turned back into a Date; a NULL column reaches stringToDate as
        // null.
        _tmpTransactionDate = DateConverter.stringToDate(_tmp);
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
        final String _tmpTransactionListId;
        // transactionListId is read as text even though the SQL compares it with numbers, because
        // the setter takes a String.
        if (_cursor.isNull(3)) {
          _tmpTransactionListId = null;
        } else {
          _tmpTransactionListId = _cursor.getString(3);
        }
        _item_1.setTransactionListId(_tmpTransactionListId);
        final String _tmpGstNumber;
        if (_cursor.isNull(4)) {
          _tmpGstNumber = null;
        } else {
          _tmpGstNumber = _cursor.getString(4);
        }
        _item_1.setGstNumber(_tmpGstNumber);
        final Double _tmpGrossAmount;
        if (_cursor.isNull(5)) {
          _tmpGrossAmount = null;
        } else {
          _tmpGrossAmount = _cursor.getDouble(5);
        }
        _item_1.setGrossAmount(_tmpGrossAmount);
        final Double _tmpTaxableValue;
        if (_cursor.isNull(6)) {
          _tmpTaxableValue = null;
        } else {
          _tmpTaxableValue = _cursor.getDouble(6);
        }
        _item_1.setTaxableValue(_tmpTaxableValue);
        final Double _tmpRoundedAmount;
        if (_cursor.isNull(7)) {
          _tmpRoundedAmount = null;
        } else {
          _tmpRoundedAmount = _cursor.getDouble(7);
        }
        _item_1.setRoundedAmount(_tmpRoundedAmount);
        final String _tmpTransactionId;
        if (_cursor.isNull(8)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(8);
        }
        _item_1.setTransactionId(_tmpTransactionId);
        final Double _tmpTax;
        if (_cursor.isNull(9)) {
          _tmpTax = null;
        } else {
          _tmpTax = _cursor.getDouble(9);
        }
        _item_1.setTax(_tmpTax);
        final Double _tmpRoundedOff;
        if (_cursor.isNull(10)) {
          _tmpRoundedOff = null;
        } else {
          // roundedOff comes from the ledger row of the single account id fixed in the join. It is
          // null when the transaction has no such ledger row.
          _tmpRoundedOff = _cursor.getDouble(10);
        }
        _item_1.setRoundedOff(_tmpRoundedOff);
        final Double _tmpDiscount;
        if (_cursor.isNull(11)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getDouble(11);
        }
        _item_1.setDiscount(_tmpDiscount);
        final Double _tmpAdditionalValue;
        if (_cursor.isNull(12)) {
          _tmpAdditionalValue = null;
        } else {
          _tmpAdditionalValue = _cursor.getDouble(12);
        }
        _item_1.setAdditionalValue(_tmpAdditionalValue);
        final Double _tmpIgst;
        if (_cursor.isNull(13)) {
          _tmpIgst = null;
        } else {
          _tmpIgst = _cursor.getDouble(13);
        }
        _item_1.setIgst(_tmpIgst);
        final Double _tmpCgst;
        if (_cursor.isNull(14)) {
          _tmpCgst = null;
        } else {
          _tmpCgst = _cursor.getDouble(14);
        }
        _item_1.setCgst(_tmpCgst);
        final Double _tmpStgst;
        // The SQL alias here is stgst, and its value goes into setSgst.
        if (_cursor.isNull(15)) {
          _tmpStgst = null;
        } else {
          _tmpStgst = _cursor.getDouble(15);
        }
        _item_1.setSgst(_tmpStgst);
        final Double _tmpUtgst;
        if (_cursor.isNull(16)) {
          _tmpUtgst = null;
        } else {
          _tmpUtgst = _cursor.getDouble(16);
        }
        _item_1.setUtgst(_tmpUtgst);
        final Double _tmpCess;
        // CESS is the last column, index 17. Any new column appended after it would start at 18.
        if (_cursor.isNull(17)) {
          _tmpCess = null;
        } else {
          _tmpCess = _cursor.getDouble(17);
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
   * Sums amount and quantity for one product up to endDate: inward-type lines count positive and
   * list 20004 lines negative. There is no start bound, so all history up to endDate counts.
   */
  @Override
  public ProductAverageRate getProductRatingByName(final String productId, final Date endDate) {
    // A line is included when its own list id is in (20003, 20002, 40001, 40002, 40004), its
    // referenced transaction is absent or not 20002, and its mode is non-zero. Negative net
    // amounts add 0. Quantity is qty times packQuantity. For example, a 20003 line with qty 2,
    // pack 6 and amount 120 plus a 20004 line with qty 1, pack 6 and amount 60 give value 60 and
    // qty round(12 - 6, 3) = 6. Only cancelled-status-free transactions (status=1) are read.
    final String _sql = "select sum((case when transPro.netAmount > 0 and (transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 )  then transPro.netAmount when transPro.netAmount = 0  and ( transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 )  and transPro.transactionProductMode!=0 )  then transPro.netAmount else 0 END) - (case when transPro.netAmount > 0 and transPro.transactionListId=20004  then transPro.netAmount when transPro.netAmount = 0 and transPro.transactionListId=20004 then  transPro.netAmount else 0 END)) as value,  round(sum( (case when transPro.qty > 0 and (transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0)  then transPro.qty when transPro.qty < 0  and ( transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 )  then transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and ( transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 )  then transPro.packQuantity when transPro.packQuantity < 0  and ( transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 )then  transPro. packQuantity else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=20004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=20004 then  transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=20004  then transPro.packQuantity when transPro.packQuantity < 0 and transPro.transactionListId=20004 then  transPro. packQuantity else 0 END)),3) as qty, product.name as productName  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join transactions trans2  on transPro.refTId = trans2.transactionId  left join products product on transPro.productId = product.productId  where trans.transactionListId IN(20003,20004,20002,40001,40002,40004)  and trans.status=1 and transPro.productId=?  and trans.transactionDate<=?";
    final SqlStatement2 _statement = SqlStatement2.acquire(2, _sql);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex = 2;
    // A null endDate binds NULL, and trans.transactionDate <= NULL is never true, so no rows
    // match.
    final String _tmpEndDate = DateConverter.dateToString(endDate);
    if (_tmpEndDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpEndDate);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryUtil.query(database, _statement, false);
    try {
      // The query aggregates without GROUP BY, so SQL yields a single row. When nothing matches,
      // the sums in that row are NULL, so value and qty come back null.
      if (_cursor.moveToFirst()) {
        final ProductAverageRate _result;
        final ProductAverageRate _tmp;
        _tmp = new ProductAverageRate();
        final Double _tmpValue;
        if (_cursor.isNull(0)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(0);
        }
        // Only value and qty are copied; column 2 is not read here.
        _tmp.setValue(_tmpValue);
        final Double _tmpQty;
        if (_cursor.isNull(1)) {
          _tmpQty = null;
        } else {
          _tmpQty = _cursor.getDouble(1);
        }
        _tmp.setQty(_tmpQty);
        _result = _tmp;
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists GST add-on groups with a null or zero value on 20003/20004 transactions in the date
   * range, one row per product group. Each row is labelled intra or inter state against
   * placeOfSupplyId.
   */
  @Override
  public ArrayList findLabelsByProductRange(final String placeOfSupplyId, final Date startDate,
      final Date endDate) {
    // supplyType is 'Intra state' when the transaction's place of supply equals the bound id, or
    // when both its place and country are null; otherwise it is 'Inter state'. A null bound id
    // therefore labels only the both-null case intra. Tax and taxable amounts are positive for
    // 20003 and negated for 20004, so a CGST of 9 on a 20004 row gives -9. The tax sums have no
    // ELSE, so a group without that tax gets NULL, not 0.
    final String _sql = "select trans.placeOfSupplyId,act.gstNumber,(case when trans.partyId is not null then act. name else 'Cash Expense' end) as accountName,st.name as placeOfSupply, ( case when ( trans.placeOfSupplyId=? or  (trans.placeOfSupplyId is null and trans.placeOfSupplyCountryId is null) )  then 'Intra state' else 'Inter state' end ) as supplyType, trans.mergeTransactionNumber,trans.transactionDate,trans.transactionId, (sum(CASE WHEN trans.transactionListId =20003 and tp.transactionId is not null            THEN   round(tp.addOnTaxableValue,2)             WHEN trans.transactionListId =20004 and tp.transactionId is not null            THEN  -round(tp.addOnTaxableValue,2)             WHEN trans.transactionListId =20003 and tp.transactionId is null and ta.taxableValue is not null               THEN   round(ta.taxableValue,2)            WHEN trans.transactionListId =20004 and tp.transactionId is null and ta.taxableValue is not null                   THEN  -round(ta.taxableValue,2)            WHEN trans.transactionListId =20003 and tp.transactionId is null and ta.taxableValue is null                THEN   round(trans.taxableValue,2)               WHEN trans.transactionListId =20004 and tp.transactionId is null and ta.taxableValue is null                THEN  -round(trans.taxableValue,2)               ELSE 0 end )) as taxableValue,     (CASE  WHEN trans.roundedAmount is not null THEN round(trans.roundedAmount,2) else 0 end ) as roundedAmount,    (CASE  WHEN tp.percentage is not null THEN tp.percentage else 0 end ) as percentage,  sum(CASE  WHEN tp.addOnsName ='IGST'  and trans.transactionListId IN(20003)    THEN  round(tp.value,2)            WHEN tp.addOnsName ='IGST'  and trans.transactionListId =20004       THEN -round(tp.value,2) END ) AS 'igst', sum(CASE  WHEN tp.addOnsName ='CGST'  and trans.transactionListId IN(20003)    THEN  round(tp.value,2)            WHEN tp.addOnsName ='CGST'  and trans.transactionListId =20004       THEN -round(tp.value,2) END ) AS 'cgst', sum(CASE  WHEN tp.addOnsName ='SGST'  and trans.transactionListId IN(20003)    THEN  round(tp.value,2)            WHEN tp.addOnsName ='SGST'  and trans.transactionListId =20004       THEN -round(tp.value,2) END) AS 'sgst',  sum(CASE  WHEN tp.addOnsName ='UTGST' and trans.transactionListId IN(20003)    THEN  round(tp.value,2)            WHEN tp.addOnsName ='UTGST' and trans.transactionListId =20004       THEN -round(tp.value,2) END) AS 'utgst', (sum(CASE  WHEN tp.addOnsName ='CGST'  THEN  round(2*tp.percentage,2)             WHEN tp.addOnsName ='IGST'  THEN  round(tp.percentage,2) else 0 END )) AS 'percentage'   from transactions trans   left join accounts act on trans.partyId = act.accountId  left join transactionProducts ta on trans.transactionId = ta.transactionId   left join transactionProductsAddOns tp on ta.groupId = tp.transactionProductGroupId  and tp.isGst=1  left join states st on trans.placeOfSupplyId = st.stateId  where ( tp.transactionId is not null and (tp.value is null or tp.value=0))  and ( trans.isRcmApplicable is null or trans.isRcmApplicable =0 )  and trans.transactionListId IN(20003,20004)  and trans.transactionDate >=?  and trans.transactionDate <=?  and act.gstType is not null   and tp.transactionId is not null  group by tp.transactionProductGroupId  order by trans.transactionDate asc, trans.transactionNumber asc ";
    // There are three placeholders: place of supply first (used in the select list), then start
    // and end date.
    final SqlStatement2 _statement = SqlStatement2.acquire(3, _sql);
    int _argIndex = 1;
    if (placeOfSupplyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, placeOfSupplyId);
    }
    _argIndex = 2;
    final String _tmpStartDate = DateConverter.dateToString(startDate);
    if (_tmpStartDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpStartDate);
    }
    _argIndex = 3;
    final String _tmpEndDate = DateConverter.dateToString(endDate);
    if (_tmpEndDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpEndDate);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryUtil.query(database, _statement, false);
    try {
      // Rows come out in transaction date then number order, as set in the SQL.
      final ArrayList<PlaceOfSupplyRow> _result = new ArrayList<PlaceOfSupplyRow>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlaceOfSupplyRow _item;
        _item = new PlaceOfSupplyRow();
        final String _tmpPlaceOfSupplyId;
        if (_cursor.isNull(0)) {
          _tmpPlaceOfSupplyId = null;
        } else {
          _tmpPlaceOfSupplyId = _cursor.getString(0);
        }
        _item.setPlaceOfSupplyId(_tmpPlaceOfSupplyId);
        final String _tmpGstNumber;
        if (_cursor.isNull(1)) {
          _tmpGstNumber = null;
        } else {
          _tmpGstNumber = _cursor.getString(1);
        }
        _item.setGstNumber(_tmpGstNumber);
        final String _tmpAccountName;
        if (_cursor.isNull(2)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(2);
        }
        _item.setAccountName(_tmpAccountName);
        final String _tmpPlaceOfSupply;
        if (_cursor.isNull(3)) {
          _tmpPlaceOfSupply = null;
        } else {
          _tmpPlaceOfSupply = _cursor.getString(3);
        }
        _item.setPlaceOfSupply(_tmpPlaceOfSupply);
        final String _tmpSupplyType;
        if (_cursor.isNull(4)) {
          _tmpSupplyType = null;
        } else {
          _tmpSupplyType = _cursor.getString(4);
        }
        _item.setSupplyType(_tmpSupplyType);
        final String _tmpMergeTransactionNumber;
        if (_cursor.isNull(5)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(5);
        }
        _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        // Unlike the other methods, this date is kept as the raw stored text, because this setter
        // takes a String.
        final String _tmpTransactionDate;
        if (_cursor.isNull(6)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(6);
        }
        _item.setTransactionDate(_tmpTransactionDate);
        final String _tmpTransactionId;
        if (_cursor.isNull(7)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(7);
        }
        _item.setTransactionId(_tmpTransactionId);
        final Double _tmpTaxableValue;
        if (_cursor.isNull(8)) {
          _tmpTaxableValue = null;
        } else {
          _tmpTaxableValue = _cursor.getDouble(8);
        }
        _item.setTaxableValue(_tmpTaxableValue);
        final Double _tmpRoundedAmount;
        if (_cursor.isNull(9)) {
          _tmpRoundedAmount = null;
        } else {
          _tmpRoundedAmount = _cursor.getDouble(9);
        }
        _item.setRoundedAmount(_tmpRoundedAmount);
        // Index 10 is the CASE on tp.percentage, which is 0 when null.
        final Double _tmpPercentage;
        if (_cursor.isNull(10)) {
          _tmpPercentage = null;
        } else {
          _tmpPercentage = _cursor.getDouble(10);
        }
        _item.setPercentage(_tmpPercentage);
        // Indexes 11 to 14 are IGST, CGST, SGST and UTGST in select order; no CESS column is read
        // here.
        final Double _tmpIgst;
        if (_cursor.isNull(11)) {
          _tmpIgst = null;
        } else {
          _tmpIgst = _cursor.getDouble(11);
        }
        _item.setIgst(_tmpIgst);
        final Double _tmpCgst;
        if (_cursor.isNull(12)) {
          _tmpCgst = null;
        } else {
          _tmpCgst = _cursor.getDouble(12);
        }
        _item.setCgst(_tmpCgst);
        final Double _tmpSgst;
        if (_cursor.isNull(13)) {
          _tmpSgst = null;
        } else {
          _tmpSgst = _cursor.getDouble(13);
        }
        _item.setSgst(_tmpSgst);
        final Double _tmpUtgst;
        if (_cursor.isNull(14)) {
          _tmpUtgst = null;
        } else {
          _tmpUtgst = _cursor.getDouble(14);
        }
        _item.setUtgst(_tmpUtgst);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the ids of status-1 list-10004 transactions in the date range that have a non-zero,
   * non-null tax and a party whose gstType is 101, 102, 106 or 107.
   */
  @Override
  public ArrayList findLabelsByRange(final Date startDate, final Date endDate) {
    // The add-on joins can repeat a transaction once per matching add-on row. GROUP BY
    // tr.transactionId collapses those repeats, so each id appears once.
    final String _sql = "select tr.transactionId  from transactions tr   left join accounts act on tr.partyId = act.accountId   left join states st on tr.placeOfSupplyId = st.stateId   left join transactionAddOns ta on tr.transactionId = ta.transactionId  and  ta.isGst IN (1,2)   left join transactionProductsAddOns tp on tr.transactionId = tp.transactionId   and  tp.isGst IN (1,2)   where tr.transactionListId = 10004   and tr.status = 1  and tr.tax is not null  and tr.tax !=0  and act.gstType IN(101,102,106,107)  and tr.transactionDate >=?  and tr.transactionDate <=?  group by tr.transactionId  order by tr.transactionDate asc,tr.transactionNumber asc";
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
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryUtil.query(database, _statement, false);
    try {
      // An id column that is NULL is added as a null entry rather than skipped.
      final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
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
   * Lists a party's status-1 transactions in the date range, leaving out the listed types, with
   * the counter-party taken from a ledger row. The third parameter, groupId, is compared with
   * trans.partyId.
   */
  @Override
  public ArrayList findLabelsByCodeRange(final String groupId, final Date startDate,
      final Date endDate) {
    // The ledger join skips the party's own account, so toParty names the other side of the entry.
    // When a transaction has several such ledger rows, GROUP BY keeps one row per transaction, and
    // SQLite fills toParty from one of them.
    final String _sql = "select trans.transactionListId,trans.transactionDate,trans.mergeTransactionNumber,trans.transactionId, fromParty.name as party,toParty.name as toParty,trans.roundedAmount as amount,trans.notes  from transactions trans  left join ledgerAccounts ledger on trans.transactionId = ledger.transactionId  and ledger.accountId !=trans.partyId  left join accounts as fromParty on trans.partyId = fromParty.accountId  left join accounts as toParty on ledger.accountId = toParty.accountId  where ( ( trans.transactionDate >=? and trans.transactionDate <=?) and trans.transactionListId NOT IN(40001,40003,30001,30002,30003,30004,30005,30006,50001,50002)  and trans.status=1  and trans.partyId=? ) group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc ";
    // The placeholders are start date, end date, then the party id. This order differs from
    // findBadgesByFilter, where the ids come first.
    final SqlStatement2 _statement = SqlStatement2.acquire(3, _sql);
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
    _argIndex = 3;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryUtil.query(database, _statement, false);
    try {
      final ArrayList<Transaction2> _result = new ArrayList<Transaction2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Transaction2 _item;
        // transactionId (index 3) is read before the others because Transaction2 takes it in its
        // constructor.
        final String _tmpTransactionId;
        if (_cursor.isNull(3)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(3);
        }
        _item = new Transaction2(_tmpTransactionId);
        final String _tmpTransactionListId;
        if (_cursor.isNull(0)) {
          _tmpTransactionListId = null;
        } else {
          _tmpTransactionListId = _cursor.getString(0);
        }
        _item.setTransactionListId(_tmpTransactionListId);
        final Date _tmpTransactionDate;
        final String _tmp;
        if (_cursor.isNull(1)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(1);
        }
        _tmpTransactionDate = DateConverter.stringToDate(_tmp);
        _item.setTransactionDate(_tmpTransactionDate);
        final String _tmpMergeTransactionNumber;
        if (_cursor.isNull(2)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(2);
        }
        _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        final String _tmpParty;
        if (_cursor.isNull(4)) {
          _tmpParty = null;
        } else {
          _tmpParty = _cursor.getString(4);
        }
        _item.setParty(_tmpParty);
        final String _tmpToParty;
        if (_cursor.isNull(5)) {
          _tmpToParty = null;
        } else {
          _tmpToParty = _cursor.getString(5);
        }
        _item.setToParty(_tmpToParty);
        // amount is the stored roundedAmount, not rounded in SQL, unlike the grossAmount column in
        // the first report.
        final Double _tmpAmount;
        if (_cursor.isNull(6)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(6);
        }
        _item.setAmount(_tmpAmount);
        final String _tmpNotes;
        if (_cursor.isNull(7)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(7);
        }
        _item.setNotes(_tmpNotes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Summarises transactions of the seven listed types in the date range into one record: a merge
   * number, the lowest transaction number, and counts of cancelled (status not 1) and issued
   * (status 1) documents.
   */
  @Override
  public MergedTransactionSummary getLabelSummaryByRange(final Date startDate, final Date endDate) {
    // Type 20003 is counted only when the party's gstType is 103 or 104. A missing account makes
    // gstType NULL, so the IN test fails and the row counts 0. For example, a 10003 row at status
    // 1, a 10004 row at status 0 and a 20003 row with gstType 105 give cancelled 1 and netIssue 1.
    // With no GROUP BY, mergeTransactionNumber is taken from one of the matched rows.
    final String _sql = "select trans.mergeTransactionNumber, MIN(trans.transactionNumber) as transactionNumberFrom ,  sum(case when trans.transactionListId =10003 and trans.status!=1 then 1          when trans.transactionListId =10002 and trans.status!=1 then 1           when trans.transactionListId =10004 and trans.status!=1 then 1           when trans.transactionListId =20003 and trans.status!=1 and act.gstType IN(103,104)           then 1           when trans.transactionListId =20004 and trans.status!=1 then 1            when trans.transactionListId =30001 and trans.status!=1 then 1           when trans.transactionListId =30002 and trans.status!=1 then 1 else 0  end ) as cancelled,  sum(case when trans.transactionListId =10003 and trans.status=1  then 1           when trans.transactionListId =10002 and trans.status=1  then 1           when trans.transactionListId =30001 and trans.status=1  then 1           when trans.transactionListId =10004 and trans.status=1  then 1           when trans.transactionListId =20003 and trans.status=1  and act.gstType IN(103,104)           then 1           when trans.transactionListId =20004 and trans.status=1 then 1           when trans.transactionListId =30002 and trans.status=1 then 1 else 0  end ) as netIssue  from transactions trans  left join accounts act on trans.partyId = act.accountId  where trans.transactionListId IN(10003,10002,10004,20003,20004,30001,30002) and transactionDate>=? and transactionDate<=? ";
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
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryUtil.query(database, _statement, false);
    try {
      final MergedTransactionSummary _result;
      // Aggregates without GROUP BY return one row. With no matching rows, MIN and the sums are
      // NULL, and the fields are set to null.
      if (_cursor.moveToFirst()) {
        _result = new MergedTransactionSummary();
        final String _tmpMergeTransactionNumber;
        if (_cursor.isNull(0)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(0);
        }
        _result.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        // MIN over transactionNumber is read as an Integer and stays null when no rows match.
        final Integer _tmpTransactionNumberFrom;
        if (_cursor.isNull(1)) {
          _tmpTransactionNumberFrom = null;
        } else {
          _tmpTransactionNumberFrom = _cursor.getInt(1);
        }
        _result.setTransactionNumberFrom(_tmpTransactionNumberFrom);
        // The counts come from SQL sums of 1s and 0s but are read as Double to match the setters.
        final Double _tmpCancelled;
        if (_cursor.isNull(2)) {
          _tmpCancelled = null;
        } else {
          _tmpCancelled = _cursor.getDouble(2);
        }
        _result.setCancelled(_tmpCancelled);
        final Double _tmpNetIssue;
        if (_cursor.isNull(3)) {
          _tmpNetIssue = null;
        } else {
          _tmpNetIssue = _cursor.getDouble(3);
        }
        _result.setNetIssue(_tmpNetIssue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
