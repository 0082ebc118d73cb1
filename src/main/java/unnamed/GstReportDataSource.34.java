/*
 * Runs the GST report queries for the ReportBuilder contract against the AppDatabase2 held in the
 * database field, which is the only state the methods share. Each query method builds its SQL and
 * acquires a SqlStatement2 sized to the placeholder count. It binds arguments by position, turning
 * dates into text with DateConverter and binding a null value as SQL NULL. It then runs the
 * statement through QueryRunner and copies each cursor row column by column into a new row object.
 * The cursor is closed and the statement released in a finally block, so every exit path frees
 * both. buildSummaryWrapper instead wraps the inherited report in a transaction.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class GstReportDataSource extends ReportBuilder {
  /**
   * Every query and the transaction in buildSummaryWrapper run against this one database instance.
   */
  public final AppDatabase2 database;

  // Runs the inherited report query inside a database transaction.
  @Override
  public CdnurReport buildSummaryWrapper(final String partyId, final Date dateFrom,
      final Date dateTo) {
    // beginTransaction runs before the try, so endTransaction in the finally only runs once a
    // transaction has actually been opened.
    database.beginTransaction();
    try {
      final CdnurReport _result = super.buildSummaryWrapper(partyId, dateFrom, dateTo);
      // The success mark comes after the inherited call, so if that call throws, this line is
      // skipped and endTransaction closes the transaction without it being marked successful.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns the first and last transaction numbers for list 10004 in the date range, each with its
   * cancelled and net-issue counts, as one MergedTransactionSummary per result row.
   */
  @Override
  public ArrayList<MergedTransactionSummary> findHeightsByRangeAlt(final Date dateFrom,
      final Date dateTo) {
    // Each half of the UNION is an aggregate without GROUP BY, so each yields exactly one row: the
    // first carries MIN(transactionNumber) and the second MAX. The UNION takes its column names
    // from the first half, so both rows land in transactionNumberFrom. UNION drops duplicate rows.
    // For example, if the range holds no rows, both halves give (null, null, 0, 0) and only one
    // row comes back. A single matching transaction likewise gives identical MIN and MAX rows and
    // collapses to one.
    final String _sql = "select mergeTransactionNumber, MIN(transactionNumber) as transactionNumberFrom , count( case when status!=1 then transactionId end ) as cancelled,  count( case when status=1 then transactionId end ) as netIssue  from transactions  where transactionListId=10004  and transactionDate>=? and transactionDate<=?  UNION  select mergeTransactionNumber, MAX(transactionNumber) as transactionNumberTo,  count( case when status!=1 then transactionId end ) as cancelled,  count( case when status=1 then transactionId end ) as netIssue  from transactions   where transactionListId=10004  and transactionDate>=? and transactionDate<=? ";
    // The UNION has four placeholders because each half carries its own dateFrom/dateTo pair, so
    // the same two dates are bound twice, at positions 1-2 and 3-4.
    final SqlStatement2 _statement = SqlStatement2.acquire(4, _sql);
    int _argIndex = 1;
    // A null date binds NULL, and a comparison with NULL is never true, so that half matches no
    // transaction rows. The dates are compared as stored text, so the formatted strings must sort
    // in date order.
    final String _tmp = DateConverter.formatIsoDate(dateFrom);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.formatIsoDate(dateTo);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    final String _tmp_2 = DateConverter.formatIsoDate(dateFrom);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 4;
    final String _tmp_3 = DateConverter.formatIsoDate(dateTo);
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_3);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = QueryRunner.query(database, _statement, false);
    try {
      // The row count only presizes the list; the loop below still walks every row.
      final ArrayList<MergedTransactionSummary> _result = new ArrayList<MergedTransactionSummary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MergedTransactionSummary _item;
        final String _tmpMergeTransactionNumber;
        // Columns are read by index in SELECT order, so reordering the select list means
        // renumbering every getter below.
        if (_cursor.isNull(0)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(0);
        }
        _item = new MergedTransactionSummary();
        _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        final Integer _tmpTransactionNumberFrom;
        if (_cursor.isNull(1)) {
          _tmpTransactionNumberFrom = null;
        } else {
          _tmpTransactionNumberFrom = _cursor.getInt(1);
        }
        _item.setTransactionNumberFrom(_tmpTransactionNumberFrom);
        final Double _tmpCancelled;
        if (_cursor.isNull(2)) {
          _tmpCancelled = null;
        } else {
          // The count columns are whole numbers in SQL but are read with getDouble into Double
          // fields, so 3 arrives as 3.0.
          _tmpCancelled = _cursor.getDouble(2);
        }
        _item.setCancelled(_tmpCancelled);
        final Double _tmpNetIssue;
        if (_cursor.isNull(3)) {
          _tmpNetIssue = null;
        } else {
          _tmpNetIssue = _cursor.getDouble(3);
        }
        _item.setNetIssue(_tmpNetIssue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one row per transaction product for the transactions whose ids are in the given list,
   * each tagged as intra- or inter-state supply.
   */
  @Override
  public ArrayList<StockItem2> findHeightsByNameAndList(final String partyId,
      final List transactionListIds) {
    // The first placeholder decides supplyType. Take partyId "S1": a row whose placeOfSupplyId is
    // "S1" is 'Intra state', and so is a row with both placeOfSupplyId and placeOfSupplyCountryId
    // null. A row with "S2", or with a null state but a non-null country, is 'Inter state'. Null
    // roundedAmount, percentage and taxableValue become 0, and the rest are rounded to two
    // decimals. GROUP BY transactionProductId yields one row per product line.
    final StringBuilder _stringBuilder = SqlBuilder.startWith("select trans.placeOfSupplyId,trans.transactionDate,trans.mergeTransactionNumber,act.gstNumber,act.name as accountName,  ( case when ( trans.placeOfSupplyId=? or  (trans.placeOfSupplyId is null and trans.placeOfSupplyCountryId is null) )  then 'Intra state' else 'Inter state' end ) as supplyType, ( case when trans.roundedAmount is not null then round(trans.roundedAmount,2) else 0 end ) as roundedAmount,  ( case when tp.percentage is not null then round(tp.percentage, 2) else 0 end ) as percentage,  ( case when tp.taxableValue is not null then round(tp.taxableValue, 2) else 0 end ) as taxableValue, tp.transactionId, '0' as igst ,'0' as cess ,'0' as utgst,'0' as sgst,'0' cgst,'true' as lutBond   from transactionProducts tp  left join transactions trans on tp.transactionId = trans.transactionId  left join accounts act on trans.partyId = act.accountId where trans.transactionId IN(");
    final int _inputSize = transactionListIds.size();
    BooleanConverter.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")   group by transactionProductId   ");
    // The single partyId placeholder comes before the IN list, so list elements occupy positions 2
    // through size+1. A two-element list gives three arguments in all.
    final int _totalArgCount = 1 + _inputSize;
    final SqlStatement2 _statement = SqlStatement2.acquire(_totalArgCount, _stringBuilder.toString());
    int _argIndex = 1;
    // partyId fills the supplyType comparison, not a WHERE filter, so a null here makes every row
    // with a non-null place of supply 'Inter state'.
    if (partyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partyId);
    }
    _argIndex = 2;
    // The raw List is cast element by element to String, so a non-String element throws
    // ClassCastException at this loop.
    for (String _item : (List<String>) transactionListIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = QueryRunner.query(database, _statement, false);
    try {
      final ArrayList<StockItem2> _result = new ArrayList<StockItem2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockItem2 _item_1;
        final String _tmpPlaceOfSupplyId;
        if (_cursor.isNull(0)) {
          _tmpPlaceOfSupplyId = null;
        } else {
          _tmpPlaceOfSupplyId = _cursor.getString(0);
        }
        final String _tmpTransactionDate;
        if (_cursor.isNull(1)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(1);
        }
        final String _tmpMergeTransactionNumber;
        if (_cursor.isNull(2)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(2);
        }
        final String _tmpGstNumber;
        if (_cursor.isNull(3)) {
          _tmpGstNumber = null;
        } else {
          _tmpGstNumber = _cursor.getString(3);
        }
        final String _tmpAccountName;
        if (_cursor.isNull(4)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(4);
        }
        final String _tmpSupplyType;
        if (_cursor.isNull(5)) {
          _tmpSupplyType = null;
        } else {
          _tmpSupplyType = _cursor.getString(5);
        }
        // Column 6 is the roundedAmount expression; the local names here do not match their
        // columns, but each value is passed to the setter for the column it came from.
        final Double _tmpGrossAmount;
        if (_cursor.isNull(6)) {
          _tmpGrossAmount = null;
        } else {
          _tmpGrossAmount = _cursor.getDouble(6);
        }
        final Double _tmpTaxableValue;
        if (_cursor.isNull(7)) {
          _tmpTaxableValue = null;
        } else {
          _tmpTaxableValue = _cursor.getDouble(7);
        }
        final Double _tmpAdditionalValue;
        if (_cursor.isNull(8)) {
          _tmpAdditionalValue = null;
        } else {
          _tmpAdditionalValue = _cursor.getDouble(8);
        }
        final String _tmpTransactionId;
        if (_cursor.isNull(9)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(9);
        }
        // Columns 10-14 are the string literal '0' in SQL; getDouble reads them as 0.0, and isNull
        // is false for them.
        final Double _tmpIgst;
        if (_cursor.isNull(10)) {
          _tmpIgst = null;
        } else {
          _tmpIgst = _cursor.getDouble(10);
        }
        final Double _tmpCess;
        if (_cursor.isNull(11)) {
          _tmpCess = null;
        } else {
          _tmpCess = _cursor.getDouble(11);
        }
        final Double _tmpUtgst;
        if (_cursor.isNull(12)) {
          _tmpUtgst = null;
        } else {
          _tmpUtgst = _cursor.getDouble(12);
        }
        final Double _tmpSgst;
        if (_cursor.isNull(13)) {
          _tmpSgst = null;
        } else {
          _tmpSgst = _cursor.getDouble(13);
        }
        final Double _tmpAddId;
        if (_cursor.isNull(14)) {
          _tmpAddId = null;
        } else {
          _tmpAddId = _cursor.getDouble(14);
        }
        _item_1 = new StockItem2();
        _item_1.setPlaceOfSupplyId(_tmpPlaceOfSupplyId);
        _item_1.setTransactionDate(_tmpTransactionDate);
        _item_1.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        _item_1.setGstNumber(_tmpGstNumber);
        _item_1.setAccountName(_tmpAccountName);
        _item_1.setSupplyType(_tmpSupplyType);
        // The setters follow column position: column 6 goes to roundedAmount, column 7 to
        // percentage and column 8 to taxableValue.
        _item_1.setRoundedAmount(_tmpGrossAmount);
        _item_1.setPercentage(_tmpTaxableValue);
        _item_1.setTaxableValue(_tmpAdditionalValue);
        _item_1.setTransactionId(_tmpTransactionId);
        _item_1.setIgst(_tmpIgst);
        _item_1.setCess(_tmpCess);
        _item_1.setUtgst(_tmpUtgst);
        _item_1.setSgst(_tmpSgst);
        _item_1.setCgst(_tmpAddId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a single TaxSummary holding net tax totals for the date range, computed as list 10003
   * amounts minus list 10004 amounts over active, non-RCM transactions of accounts with gstType
   * 105.
   */
  @Override
  public TaxSummary findHeightsByRangeAltSummary(final Date dateFrom, final Date dateTo) {
    // Each tax column is a difference of two sums over the same add-on id, with every value
    // rounded before it is summed. For example, IGST rows of 18.004 and 9.0 in list 10003 and 5.5
    // in list 10004 give 18.0 + 9.0 - 5.5 = 21.5. For taxableValue, a row uses addOnTaxableValue
    // when an add-on with that value was joined, and the transaction's own taxableValue when no
    // add-on row matched. The sign is + for 10003 and - for 10004. With no GROUP BY, all matching
    // rows fold into one result row.
    final String _sql = "select distinct (tr.transactionId),   ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003  THEN round(ta.value,2) else 0 END )   - sum(CASE WHEN ta.addOnsId =?  and tr.transactionListId=10004 THEN round(ta.value,2) else 0 END ) ) AS 'igst',  ( sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId=10003  THEN round(ta.value,2) else 0 END ) -   sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId=10004 THEN round(ta.value,2) else 0 END ) ) AS 'cgst',  ( sum(CASE WHEN ta.addOnsId = ?  and tr.transactionListId=10003  THEN round(ta.value,2) else 0 END )-   sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004  THEN round(ta.value,2) else 0  END ) ) AS 'sgst',  (sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId=10003 THEN round(ta.value,2) else 0 END)-   sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN round(ta.value,2) else 0 END) ) AS 'utgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003  THEN round(ta.value,2) else 0 END)-   sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId=10004  THEN round(ta.value,2) else 0 END)) AS 'cess', (sum(CASE WHEN ta.addOnTaxableValue is not null and ta.transactionId is not null and tr.transactionListId =10003 THEN  round(ta.addOnTaxableValue,2)            WHEN ta.addOnTaxableValue is not null and ta.transactionId is not null and tr.transactionListId =10004 then -round(ta.addOnTaxableValue,2)           WHEN ta.transactionId is null and tr.transactionListId =10003 THEN   round(tr.taxableValue,2)           WHEN ta.transactionId is null and tr.transactionListId =10004 THEN  -round(tr.taxableValue,2)                        ELSE 0 end )) as taxableValue  from transactions tr  left join accounts ac on tr.partyId = ac.accountId  left join transactionProductsAddOns ta on tr.transactionId = ta.transactionId  where ac.gstType IN(105)  and tr.transactionListId IN(10003,10004)  and ( tr.isRcmApplicable is null or tr.isRcmApplicable =0 )  and tr.status=1  and tr.transactionDate >=? and tr.transactionDate <=?";
    // There are twelve arguments: ten add-on ids, then the two dates at positions 11 and 12.
    final SqlStatement2 _statement = SqlStatement2.acquire(12, _sql);
    int _argIndex = 1;
    // Each fixed add-on id is bound twice in a row, once for the 10003 sum and once for the 10004
    // sum of the same tax column. A new tax column needs a new adjacent pair, with the dates
    // shifted after it.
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
    // Both dates go through the same null-to-NULL binding as elsewhere. A NULL bound here makes
    // the date filter match nothing, so the sums come back NULL and the Double fields stay null.
    final String _tmp = DateConverter.formatIsoDate(dateFrom);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 12;
    final String _tmp_1 = DateConverter.formatIsoDate(dateTo);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = QueryRunner.query(database, _statement, false);
    try {
      final TaxSummary _result;
      // Only the first row is read; the result is null only when the cursor has no row at all.
      if (_cursor.moveToFirst()) {
        final String _tmpTransactionId;
        if (_cursor.isNull(0)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(0);
        }
        final Double _tmpIgst;
        if (_cursor.isNull(1)) {
          _tmpIgst = null;
        } else {
          _tmpIgst = _cursor.getDouble(1);
        }
        final Double _tmpCgst;
        if (_cursor.isNull(2)) {
          _tmpCgst = null;
        } else {
          _tmpCgst = _cursor.getDouble(2);
        }
        final Double _tmpSgst;
        if (_cursor.isNull(3)) {
          _tmpSgst = null;
        } else {
          _tmpSgst = _cursor.getDouble(3);
        }
        final Double _tmpUtgst;
        if (_cursor.isNull(4)) {
          _tmpUtgst = null;
        } else {
          _tmpUtgst = _cursor.getDouble(4);
        }
        final Double _tmpCess;
        if (_cursor.isNull(5)) {
          _tmpCess = null;
        } else {
          _tmpCess = _cursor.getDouble(5);
        }
        final Double _tmpGstId;
        if (_cursor.isNull(6)) {
          _tmpGstId = null;
        } else {
          _tmpGstId = _cursor.getDouble(6);
        }
        _result = new TaxSummary();
        _result.setTransactionId(_tmpTransactionId);
        _result.setIgst(_tmpIgst);
        _result.setCgst(_tmpCgst);
        _result.setSgst(_tmpSgst);
        _result.setUtgst(_tmpUtgst);
        _result.setCess(_tmpCess);
        // Column 6 is the taxableValue expression and is stored through setTaxableValue.
        _result.setTaxableValue(_tmpGstId);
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
   * Returns one TaxInvoiceRow per active transaction in the given lists and date range, ordered by
   * date then transaction number. Each row carries amounts rounded to two decimals and GST totals
   * netted across lists 20003/20005 and 20004.
   */
  @Override
  public ArrayList<TaxInvoiceRow> findHeightsByFilterAndTerms(final Date dateFrom,
      final Date dateTo, final int[] transactionListId, final String otherTransactionID,
      final String partyId, final String addOnsId) {
    // Each tax column is abs(sum for lists 20003/20005 minus sum for 20004), matched by add-on
    // name with isGst=1, or isGst=2 for CESS. For example, IGST of 50 in 20003 and 80 in 20004
    // gives abs(-30) = 30, so the direction of the difference is lost. otherCharges adds nature-0
    // and subtracts nature-1 add-ons of type 1 or 3. additionalValue does the same for non-GST
    // add-ons. roundedOff comes from the ledger row joined on a fixed account id.
    final StringBuilder _stringBuilder = SqlBuilder.startWith("select trans.transactionDate,act.name as party,trans.mergeTransactionNumber, trans.refDate, trans.refNumber,  trans.transactionListId,act.gstNumber,round (trans.grossAmount,2) as grossAmount,round (trans.taxableValue,2) as taxableValue,  round (trans.roundedAmount,2) as roundedAmount,trans.transactionId,trans.tax,round (lacct.amount,2) as roundedOff,  abs( sum( case when tAd.addOnsNature=0 and tAd.addOnsType IN(1,3)  THEN round(tAd.value,2)                 when tAd.addOnsNature=1 and tAd.addOnsType IN(1,3)  THEN -round(tAd.value,2) else 0 END))  as otherCharges,  abs( sum( case when tAd.addOnsNature=0 and ( tAd.isGst=0 or tAd.isGst is null) THEN round (tAd.value,2) else 0 END ) -       sum( case when tAd.addOnsNature=1 and ( tAd.isGst=0 or tAd.isGst is null) THEN round (tAd.value,2) else 0 END))  as additionalValue,  abs( sum( CASE WHEN tAd.addOnsName ='IGST'  and tAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='IGST'  and tAd.isGst=1 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'igst',  abs( sum( CASE WHEN tAd.addOnsName ='CGST'  and tAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='CGST'  and tAd.isGst=1 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'cgst',  abs( sum( CASE WHEN tAd.addOnsName ='SGST'  and tAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='SGST'  and tAd.isGst=1 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'stgst',  abs( sum( CASE WHEN tAd.addOnsName ='UTGST' and tAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='UTGST' and tAd.isGst=1 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'utgst',  abs( sum( CASE WHEN tAd.addOnsName ='CESS'  and tAd.isGst=2 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='CESS'  and tAd.isGst=2 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'cess'    from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states   st  on trans.placeOfSupplyId = st.stateId  left join transactionAddOns tAd on trans.transactionId = tAd.transactionId  left join ledgerAccounts lacct on trans.transactionId = lacct.transactionId  and lacct.accountId ='9d58ac9d-bf1b-4093-919a-2d68849e6176' where ( trans.transactionListId IN(");
    final int _inputSize = transactionListId.length;
    SqlBuilder.appendPlaceholdersThen(_inputSize, _stringBuilder, ")  and ( trans.transactionDate >=", "?", "  and trans.transactionDate <=");
    SqlBuilder.appendAll(_stringBuilder, "?", ") and trans.status=1 )  and trans.transactiontypeFormId=", "?", "  and lacct.accountId =");
    final String _sql = SqlBuilder.appendAllToString(_stringBuilder, "?", "  and trans.partyId =", "?",
        " group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc  ");
    // The argument count is the list length plus five scalars, so the SQL must hold exactly that
    // many placeholders. With two list ids, the ids go at 1-2, the dates at 3-4, and the three
    // trailing strings at 5, 6 and 7.
    final int _totalArgCount = 5 + _inputSize;
    final SqlStatement2 _statement = SqlStatement2.acquire(_totalArgCount, _sql);
    int _argIndex = 1;
    for (int _item : transactionListId) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The loop already leaves _argIndex at 1 + n; each scalar position is set explicitly from n,
    // so the bindings do not depend on the loop's final index.
    _argIndex = 1 + _inputSize;
    final String _tmp = DateConverter.formatIsoDate(dateFrom);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2 + _inputSize;
    final String _tmp_1 = DateConverter.formatIsoDate(dateTo);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // partyId, otherTransactionID and addOnsId fill the last three placeholders strictly in this
    // order, so the order of these blocks decides which SQL condition each value is compared
    // against.
    _argIndex = 3 + _inputSize;
    if (partyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partyId);
    }
    _argIndex = 4 + _inputSize;
    if (otherTransactionID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, otherTransactionID);
    }
    _argIndex = 5 + _inputSize;
    if (addOnsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addOnsId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = QueryRunner.query(database, _statement, false);
    try {
      final ArrayList<TaxInvoiceRow> _result = new ArrayList<TaxInvoiceRow>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaxInvoiceRow _item_1;
        final Date _tmpTransactionDate;
        final String _tmp_2;
        if (_cursor.isNull(0)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(0);
        }
        // Dates come back as text and are turned into Date objects by DateConverter, with a null
        // column passed through as null text.
        _tmpTransactionDate = DateConverter.parseIsoDate(_tmp_2);
        final String _tmpParty;
        if (_cursor.isNull(1)) {
          _tmpParty = null;
        } else {
          _tmpParty = _cursor.getString(1);
        }
        final String _tmpMergeTransactionNumber;
        if (_cursor.isNull(2)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(2);
        }
        final Date _tmpRefDate;
        final String _tmp_3;
        if (_cursor.isNull(3)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(3);
        }
        _tmpRefDate = DateConverter.parseIsoDate(_tmp_3);
        final String _tmpRefNumber;
        if (_cursor.isNull(4)) {
          _tmpRefNumber = null;
        } else {
          _tmpRefNumber = _cursor.getString(4);
        }
        final String _tmpTransactionListId;
        if (_cursor.isNull(5)) {
          _tmpTransactionListId = null;
        } else {
          _tmpTransactionListId = _cursor.getString(5);
        }
        final String _tmpGstNumber;
        if (_cursor.isNull(6)) {
          _tmpGstNumber = null;
        } else {
          _tmpGstNumber = _cursor.getString(6);
        }
        final Double _tmpGrossAmount;
        if (_cursor.isNull(7)) {
          _tmpGrossAmount = null;
        } else {
          _tmpGrossAmount = _cursor.getDouble(7);
        }
        final Double _tmpTaxableValue;
        if (_cursor.isNull(8)) {
          _tmpTaxableValue = null;
        } else {
          _tmpTaxableValue = _cursor.getDouble(8);
        }
        final Double _tmpRoundedAmount;
        if (_cursor.isNull(9)) {
          _tmpRoundedAmount = null;
        } else {
          _tmpRoundedAmount = _cursor.getDouble(9);
        }
        final String _tmpTransactionId;
        if (_cursor.isNull(10)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(10);
        }
        final Double _tmpTax;
        if (_cursor.isNull(11)) {
          _tmpTax = null;
        } else {
          _tmpTax = _cursor.getDouble(11);
        }
        final Double _tmpRoundedOff;
        if (_cursor.isNull(12)) {
          _tmpRoundedOff = null;
        } else {
          _tmpRoundedOff = _cursor.getDouble(12);
        }
        final Double _tmpOtherCharges;
        if (_cursor.isNull(13)) {
          _tmpOtherCharges = null;
        } else {
          _tmpOtherCharges = _cursor.getDouble(13);
        }
        final Double _tmpAdditionalValue;
        if (_cursor.isNull(14)) {
          _tmpAdditionalValue = null;
        } else {
          _tmpAdditionalValue = _cursor.getDouble(14);
        }
        final Double _tmpIgst;
        if (_cursor.isNull(15)) {
          _tmpIgst = null;
        } else {
          _tmpIgst = _cursor.getDouble(15);
        }
        final Double _tmpCgst;
        if (_cursor.isNull(16)) {
          _tmpCgst = null;
        } else {
          _tmpCgst = _cursor.getDouble(16);
        }
        // Column 17 is aliased 'stgst' in SQL, but because reads are by index it still lands in
        // the sgst field.
        final Double _tmpSgst;
        if (_cursor.isNull(17)) {
          _tmpSgst = null;
        } else {
          _tmpSgst = _cursor.getDouble(17);
        }
        final Double _tmpUtgst;
        if (_cursor.isNull(18)) {
          _tmpUtgst = null;
        } else {
          _tmpUtgst = _cursor.getDouble(18);
        }
        final Double _tmpCess;
        if (_cursor.isNull(19)) {
          _tmpCess = null;
        } else {
          _tmpCess = _cursor.getDouble(19);
        }
        _item_1 = new TaxInvoiceRow();
        _item_1.setTransactionDate(_tmpTransactionDate);
        _item_1.setParty(_tmpParty);
        _item_1.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        _item_1.setRefDate(_tmpRefDate);
        _item_1.setRefNumber(_tmpRefNumber);
        _item_1.setTransactionListId(_tmpTransactionListId);
        _item_1.setGstNumber(_tmpGstNumber);
        _item_1.setGrossAmount(_tmpGrossAmount);
        _item_1.setTaxableValue(_tmpTaxableValue);
        _item_1.setRoundedAmount(_tmpRoundedAmount);
        _item_1.setTransactionId(_tmpTransactionId);
        _item_1.setTax(_tmpTax);
        _item_1.setRoundedOff(_tmpRoundedOff);
        _item_1.setOtherCharges(_tmpOtherCharges);
        _item_1.setAdditionalValue(_tmpAdditionalValue);
        _item_1.setIgst(_tmpIgst);
        _item_1.setCgst(_tmpCgst);
        _item_1.setSgst(_tmpSgst);
        _item_1.setUtgst(_tmpUtgst);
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
   * Returns per-product net taxable value and quantity, taken as list 10003 minus list 10004, for
   * active transactions in the given lists and date range. Rows whose net value is zero are
   * dropped, and the rest are sorted by product name.
   */
  @Override
  public ArrayList<ProductData> findHeightsByFilter(final int[] transactionListId, final Date dateFrom,
      final Date dateTo, final String[] partyId, final String productCategories) {
    // Value sums taxableValue only where it is >= 0 and quantity only where it is non-zero, per
    // list. For example, qty 5 in 10003 and 2 in 10004 gives round(5 - 2, 3) = 3. The joins to
    // variants and units can repeat a transaction product once per variant, which would multiply
    // its sums.
    final StringBuilder _stringBuilder = SqlBuilder.startWith("select trans.transactionListId,sum((case when transPro.taxableValue > 0 and transPro.transactionListId=10003  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=10003 then  transPro.taxableValue else 0 END)- (case when transPro.taxableValue > 0 and transPro.transactionListId=10004  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=10004 then  transPro.taxableValue else 0 END)) as value,  round(sum( (case when transPro.qty > 0 and transPro.transactionListId=10003  then transPro.qty when transPro.qty < 0  and transPro.transactionListId=10003 then  transPro.qty else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=10004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=10004 then   transPro.qty else 0 END)),3) as qty, proCat.name as category,listItm.name as brand, product.name as productName, product.productId,unt.name as unitName  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join products product on transPro.productId = product.productId  left join productCategories proCat on product.productCategoryId = proCat.productCategoryId  left join productVariants proVar on product.productId = proVar.productId  left join units unt on proVar.unitId = unt.unitId  left join listItems listItm on product.brandId = listItm.listItemsId  where trans.transactionListId IN(");
    final int _inputSize = transactionListId.length;
    SqlBuilder.appendPlaceholdersThen(_inputSize, _stringBuilder, ")  and trans.status=1 and ( trans.transactionDate >=", "?",
        " and trans.transactionDate <=");
    final StringBuilder _stringBuilder_1 = _stringBuilder.append("?").append(")  and trans.partyId NOT IN(");
    final int _inputSize_1 = partyId == null ? 1 : partyId.length;
    final String _sql = SqlBuilder.appendPlaceholdersToString(_inputSize_1, _stringBuilder_1, ") and trans.partyId =", "?",
        " group by transPro.productId having value!=0  order by product.name  ");
    // Three scalars plus both list lengths. With two list ids and three party ids there are 8
    // arguments: ids at 1-2, dates at 3-4, party ids at 5-7 and productCategories at 8.
    final int _totalArgCount = 3 + _inputSize + _inputSize_1;
    final SqlStatement2 _statement = SqlStatement2.acquire(_totalArgCount, _sql);
    int _argIndex = 1;
    for (int _item : transactionListId) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    final String _tmp = DateConverter.formatIsoDate(dateFrom);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2 + _inputSize;
    final String _tmp_1 = DateConverter.formatIsoDate(dateTo);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // Party ids start right after dateTo, at 3 + n, matching the NOT IN placeholders that follow
    // the date range in the SQL.
    _argIndex = 3 + _inputSize;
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
    // productCategories fills the last placeholder, found by the total count rather than the
    // running index, so it stays correct whatever the list lengths are.
    _statement.bindString(_totalArgCount, productCategories);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = QueryRunner.query(database, _statement, false);
    try {
      final ArrayList<ProductData> _result = new ArrayList<ProductData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductData _item_2;
        final Double _tmpValue;
        // Reading starts at column 1 because the value column is second in the select list;
        // columns 1-7 feed the seven setters.
        if (_cursor.isNull(1)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(1);
        }
        final Double _tmpQty;
        if (_cursor.isNull(2)) {
          _tmpQty = null;
        } else {
          _tmpQty = _cursor.getDouble(2);
        }
        final String _tmpCategory;
        if (_cursor.isNull(3)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(3);
        }
        final String _tmpBrand;
        if (_cursor.isNull(4)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(4);
        }
        final String _tmpProductName;
        if (_cursor.isNull(5)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(5);
        }
        final String _tmpProductId;
        if (_cursor.isNull(6)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(6);
        }
        final String _tmpUnitName;
        if (_cursor.isNull(7)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = _cursor.getString(7);
        }
        _item_2 = new ProductData();
        _item_2.setValue(_tmpValue);
        _item_2.setQty(_tmpQty);
        _item_2.setCategory(_tmpCategory);
        _item_2.setBrand(_tmpBrand);
        _item_2.setProductName(_tmpProductName);
        _item_2.setProductId(_tmpProductId);
        _item_2.setUnitName(_tmpUnitName);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      // Both resources are freed even if building a ProductData throws partway through the cursor.
      _cursor.close();
      _statement.release();
    }
  }
}
