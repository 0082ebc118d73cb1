/*
 * Runs the SQLite queries behind GST and ledger reports and maps each cursor row onto a report
 * object: ledger lines, invoice-number ranges, per-invoice GST breakdowns, a net tax summary,
 * product sales, ledger balances and account ids under an account-group tree. Each query method
 * follows the same steps. It builds the SQL, binds arguments in the same order as the
 * placeholders, turns dates into strings with DateConverter, runs the query through QueryRunner
 * and reads columns by position. It then closes the cursor and releases the statement in a finally
 * block. Two overrides wrap the superclass's report assembly in a single database transaction. The
 * only shared state is the database handle, and every date range includes both ends.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides ReportBuilder's query and report hooks, running them against the database handle given
 * to the constructor.
 */
public final class GstReportDataSource extends ReportBuilder {
    /**
     * Handle used by every query and by both transaction wrappers; it is assigned once and never
     * replaced.
     */
    public final AppDatabase2 database;

    public GstReportDataSource(final AppDatabase2 database) {
      this.database = database;
    }

  /**
   * Runs the superclass's detailed-report logic inside one database transaction, so any queries it
   * sends through this database run within that transaction.
   */
  @Override
  public LedgerSummary buildDetailedReport(final String firstAccountId,
      final Date startDate, final Date endDate) {
    LedgerSummary _result;
    // The transaction begins before the try block, so the finally block only ends a transaction
    // that was actually opened.
    database.beginTransaction();
    try {
      _result = super.buildDetailedReport(firstAccountId, startDate, endDate);
      // Reached only if super returns normally. If it throws, this line is skipped, endTransaction
      // in finally ends the transaction without marking it successful, and the exception
      // propagates with no result.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
    // The result is returned only after the transaction has ended.
    return _result;
  }

  /**
   * Returns the ledger lines of posted transactions (status 1) whose list type is one of
   * listTypes, dated within the inclusive range and posted to one of accountIds, ordered by date
   * and then by transaction number.
   */
  @Override
  public ArrayList getLedgerTransactions(final Date startDate, final Date endDate,
      final int[] listTypes, final String[] accountIds) {
    // Ledger lines are the base table. Because the WHERE clause tests trans columns after a left
    // join, ledger rows with no matching transaction are dropped.
    final StringBuilder _stringBuilder = SqlBuilder.newBuilder("select trans.transactionDate,trans.transactionNumber,trans.transactionListId,trans.mergeTransactionNumber,  act2.name as party,actGrp.name as type, act.name as accountName,ledger.amount,trans.transactionId  from transactionLedgers ledger   left join transactions trans on ledger.transactionId = trans.transactionId  left join accounts act2  on  trans.partyId = act2.accountId  left join accounts act  on ledger.accountLedgerId = act.accountId  left join accountGroup actGrp  on act.accountGroupId = actGrp.accountGroupId  where trans.transactionListId IN(");
    final int _inputSize = listTypes.length;
    // The binding below fixes the placeholder layout. There are n list-type placeholders at
    // positions 1..n and the start date at n+1; the end-date placeholder is appended next, at n+2.
    SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder, ")  and trans.status=1 and trans.transactionDate >=", "?",
        " and trans.transactionDate <=");
    _stringBuilder.append("?");
    _stringBuilder.append("  and ledger.accountLedgerId IN(");
    // A null accountIds still gets one placeholder, bound to NULL below. In SQL, `IN(NULL)` is
    // never true, so the result is then an empty list.
    final int _inputSize_1 = accountIds == null ? 1 : accountIds.length;
    final String _sql = ErrorLogger.appendPlaceholdersAndBuild(_inputSize_1, _stringBuilder, ")  order by trans.transactionDate asc,trans.transactionNumber asc ");
    // The count must equal the placeholders in _sql. For example, two list types and three account
    // ids give 2+2+3 = 7: list types at 1–2, start date at 3, end date at 4 and accounts at 5–7.
    final int _argCount = 2 + _inputSize + _inputSize_1;
    final SqlStatement2 _statement = SqlStatement2.acquire( _argCount, _sql);
    int _argIndex = 1;
    for (int _item : listTypes) {
      _statement.bindLong( _argIndex, _item);
      _argIndex ++;
    }
    // The index is set explicitly to the start-date slot. After the loop it already equals n+1, so
    // both routes agree.
    _argIndex = 1 + _inputSize;
    final String _tmp = DateConverter.dateToString(startDate);
    // If the date converts to null, NULL is bound, and `transactionDate >= NULL` is never true, so
    // no rows come back.
    if (_tmp == null) {
      _statement.bindNull( _argIndex);
    } else {
      _statement.bindString( _argIndex, _tmp);
    }
    _argIndex = 2 + _inputSize;
    final String _tmp_1 = DateConverter.dateToString(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull( _argIndex);
    } else {
      _statement.bindString( _argIndex, _tmp_1);
    }
    // Account ids fill positions n+3 onward, one per element; null elements are bound as NULL and
    // so match nothing.
    _argIndex = 3 + _inputSize;
    if (accountIds == null) {
      _statement.bindNull( _argIndex);
    } else {
      for (String _item_1 : accountIds) {
        if (_item_1 == null) {
          _statement.bindNull( _argIndex);
        } else {
          _statement.bindString( _argIndex, _item_1);
        }
        _argIndex ++;
      }
    }
    database.assertNotSuspendingTransaction();
    // Rows are read inside try so that the finally block closes the cursor and releases the
    // statement even if a getter throws.
    final Cursor _cursor = QueryRunner.query(database, _statement, false);
    try {
      // The list is sized from the cursor's row count, and rows keep the ORDER BY order of date
      // then transaction number.
      final ArrayList<LedgerEntry> _result = new ArrayList<LedgerEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LedgerEntry _item_2 = new LedgerEntry();
        final Date _tmpDate;
        final String _tmp_2;
        // Columns are read by position in SELECT-list order (0 date through 8 transactionId).
        // Reordering the SELECT list means renumbering every read below.
        if (_cursor.isNull(0)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(0);
        }
        // The date column comes back as text and is turned into a Date by the inverse converter.
        // Range filters compare these stored strings with the strings bound above.
        _tmpDate = DateConverter.stringToDate(_tmp_2);
        _item_2.setTransactionDate(_tmpDate);
        final String _tmpTransactionNumber;
        if (_cursor.isNull(1)) {
          _tmpTransactionNumber = null;
        } else {
          _tmpTransactionNumber = _cursor.getString(1);
        }
        _item_2.setTransactionNumber(_tmpTransactionNumber);
        final String _tmpListId;
        if (_cursor.isNull(2)) {
          _tmpListId = null;
        } else {
          _tmpListId = _cursor.getString(2);
        }
        _item_2.setTransactionListId(_tmpListId);
        final String _tmpMergeNumber;
        if (_cursor.isNull(3)) {
          _tmpMergeNumber = null;
        } else {
          _tmpMergeNumber = _cursor.getString(3);
        }
        _item_2.setMergeTransactionNumber(_tmpMergeNumber);
        final String _tmpPartyName;
        if (_cursor.isNull(4)) {
          _tmpPartyName = null;
        } else {
          _tmpPartyName = _cursor.getString(4);
        }
        _item_2.setParty(_tmpPartyName);
        final String _tmpTypeName;
        if (_cursor.isNull(5)) {
          _tmpTypeName = null;
        } else {
          _tmpTypeName = _cursor.getString(5);
        }
        _item_2.setType(_tmpTypeName);
        final String _tmpAccountName;
        if (_cursor.isNull(6)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(6);
        }
        _item_2.setAccountName(_tmpAccountName);
        final Double _tmpAmount;
        if (_cursor.isNull(7)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(7);
        }
        _item_2.setAmount(_tmpAmount);
        final String _tmpTransactionId;
        if (_cursor.isNull(8)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(8);
        }
        _item_2.setTransactionId(_tmpTransactionId);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      // The statement is released after the cursor is closed, in both the normal and the exception
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the lowest and highest transaction numbers among list-20003 transactions in the
   * inclusive range whose party account has gstType 103 or 104, each with counts of cancelled and
   * active transactions.
   */
  @Override
  public ArrayList getTransactionRanges(final Date startDate, final Date endDate) {
    // Each UNION half aggregates without GROUP BY, so each produces one row. `status != 1` is
    // counted as cancelled and `status = 1` as netIssue. The left join on accounts works as an
    // inner join here, because a NULL gstType fails the IN test.
    final SqlStatement2 _statement = SqlStatement2.acquire(4, "select trans.mergeTransactionNumber, MIN(trans.transactionNumber) as transactionNumberFrom , count( case when trans.status!=1 then trans.transactionId end ) as cancelled,  count( case when trans.status=1 then trans.transactionId end ) as netIssue  from transactions trans  left join accounts act on trans.partyId = act.accountId  where trans.transactionListId=20003  and trans.transactionDate>=? and trans.transactionDate<=?  and act.gstType IN(103,104) UNION  select trans.mergeTransactionNumber, MAX(trans.transactionNumber) as transactionNumberTo,  count( case when trans.status!=1 then trans.transactionId end ) as cancelled,  count( case when trans.status=1 then trans.transactionId end ) as netIssue  from transactions trans  left join accounts act on trans.partyId = act.accountId  where trans.transactionListId=20003  and trans.transactionDate>=? and trans.transactionDate<=?  and act.gstType IN(103,104)");
    int _argIndex = 1;
    // The date pair is bound twice because each UNION half has its own two placeholders: 1–2 for
    // the MIN half and 3–4 for the MAX half.
    final String _tmp = DateConverter.dateToString(startDate);
    if (_tmp == null) {
      _statement.bindNull( _argIndex);
    } else {
      _statement.bindString( _argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.dateToString(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull( _argIndex);
    } else {
      _statement.bindString( _argIndex, _tmp_1);
    }
    _argIndex = 3;
    final String _tmp_2 = DateConverter.dateToString(startDate);
    if (_tmp_2 == null) {
      _statement.bindNull( _argIndex);
    } else {
      _statement.bindString( _argIndex, _tmp_2);
    }
    _argIndex = 4;
    final String _tmp_3 = DateConverter.dateToString(endDate);
    if (_tmp_3 == null) {
      _statement.bindNull( _argIndex);
    } else {
      _statement.bindString( _argIndex, _tmp_3);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = QueryRunner.query(database, _statement, false);
    try {
      // Column names come from the first SELECT, so both the MIN and the MAX number land in
      // setTransactionNumber. UNION drops duplicate rows. For example, numbers 5..12 with one
      // cancelled give (m,5,1,7) and (m,12,1,7), while a single transaction gives one row.
      final ArrayList<TransactionSummary> _result = new ArrayList<TransactionSummary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionSummary _item;
        _item = new TransactionSummary();
        final String _tmpMergeTransactionNumber;
        if (_cursor.isNull(0)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(0);
        }
        _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        final Integer _tmpTransactionNumberFrom;
        if (_cursor.isNull(1)) {
          _tmpTransactionNumberFrom = null;
        } else {
          _tmpTransactionNumberFrom = _cursor.getInt(1);
        }
        _item.setTransactionNumber(_tmpTransactionNumberFrom);
        // The COUNT results are read as Double values, matching the setter types.
        final Double _tmpCancelled;
        if (_cursor.isNull(2)) {
          _tmpCancelled = null;
        } else {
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
   * Returns one GST breakdown row per qualifying invoice in the inclusive date range, ordered by
   * date and then by transaction number.
   */
  @Override
  public ArrayList getGstInvoices(final String placeOfSupplyId, final Date startDate,
      final Date endDate) {
    // Rows are grouped by tAd.transactionId. The add-on join only takes isGst 1 or 2, and
    // `tAd.transactionId is not null` drops transactions without such add-ons. Each tax column
    // sums the values of add-ons with that name, each value rounded to 2 places before summing.
    final SqlStatement2 _statement = SqlStatement2.acquire(3, "select act.gstNumber,act.name as accountName,trans.mergeTransactionNumber,trans.transactionId,  trans.transactionDate,st.name as placeOfSupply,trans.roundedAmount,trans.refNumber as supplierTransactionNumber,  ( case when (trans.placeOfSupplyId=? or trans.placeOfSupplyId is null )  then 'Intra state' else 'Inter state' end ) as supplyType,  (sum( case when tAd.addOnTaxableValue is not null then   round( tAd.addOnTaxableValue,2 )   else 0 end )) as taxableValue,  ( case when trans.roundedAmount is not null then   round( trans.roundedAmount,2 )   else 0 end ) as roundedAmount,  ( sum(CASE WHEN tAd.addOnsName ='IGST'  THEN  round(tAd.value,2) else 0 END )) AS 'igst',  ( sum(CASE WHEN tAd.addOnsName ='CGST'  THEN  round(tAd.value,2) else 0 END )) AS 'cgst',   ( sum(CASE WHEN tAd.addOnsName ='SGST'  THEN  round(tAd.value,2) else 0 END )) AS 'sgst',  ( sum(CASE WHEN tAd.addOnsName ='UTGST' THEN  round(tAd.value,2) else 0 END )) AS 'utgst',  ( sum(CASE WHEN tAd.addOnsName ='CESS'  THEN  round(tAd.value,2) else 0 END )) AS 'cess',  ( sum(CASE WHEN tAd.addOnsName ='SGST'  THEN  round(2*tAd.percentage,2)              WHEN tAd.addOnsName ='IGST'  THEN  round(tAd.percentage,2) else 0 END )) AS 'percentage' from transactions trans   left join accounts act on trans.partyId = act.accountId   left join states st on trans.placeOfSupplyId = st.stateId  left join transactionAddOns tAd on trans.transactionId = tAd.transactionId  and tAd.isGst IN(1,2)  where trans.transactionListId IN(20003,20005)   and act.gstType IN(101,107)  and trans.tax is not null and trans.tax!=0  and trans.status=1  and tAd.transactionId is not null  and trans.transactionDate >=? and trans.transactionDate <=?  group by tAd.transactionId  order by trans.transactionDate asc,trans.transactionNumber asc ");
    int _argIndex = 1;
    // Placeholder 1 drives supplyType: 'Intra state' when the transaction's place of supply equals
    // this id or is null. A null id binds NULL, so only transactions with a null place of supply
    // are marked intra-state.
    if (placeOfSupplyId == null) {
      _statement.bindNull( _argIndex);
    } else {
      _statement.bindString( _argIndex, placeOfSupplyId);
    }
    _argIndex = 2;
    final String _tmp = DateConverter.dateToString(startDate);
    if (_tmp == null) {
      _statement.bindNull( _argIndex);
    } else {
      _statement.bindString( _argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = DateConverter.dateToString(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull( _argIndex);
    } else {
      _statement.bindString( _argIndex, _tmp_1);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = QueryRunner.query(database, _statement, false);
    try {
      // Columns are mapped by position (0 gstNumber through 16 percentage), so any change to the
      // SELECT list must shift these indices.
      final ArrayList<GstInvoiceRow4> _result = new ArrayList<GstInvoiceRow4>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GstInvoiceRow4 _item;
        _item = new GstInvoiceRow4();
        final String _tmpPartyGstNumber;
        if (_cursor.isNull(0)) {
          _tmpPartyGstNumber = null;
        } else {
          _tmpPartyGstNumber = _cursor.getString(0);
        }
        _item.setGstNumber(_tmpPartyGstNumber);
        final String _tmpPartyName;
        if (_cursor.isNull(1)) {
          _tmpPartyName = null;
        } else {
          _tmpPartyName = _cursor.getString(1);
        }
        _item.setAccountName(_tmpPartyName);
        final String _tmpMergeTransactionNumber;
        if (_cursor.isNull(2)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(2);
        }
        _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        final String _tmpTransactionId;
        if (_cursor.isNull(3)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(3);
        }
        _item.setTransactionId(_tmpTransactionId);
        // The transaction date is kept as the stored string here; DateConverter is not applied.
        final String _tmpTransactionDateStr;
        if (_cursor.isNull(4)) {
          _tmpTransactionDateStr = null;
        } else {
          _tmpTransactionDateStr = _cursor.getString(4);
        }
        _item.setTransactionDate(_tmpTransactionDateStr);
        final String _tmpPlaceOfSupplyStr;
        if (_cursor.isNull(5)) {
          _tmpPlaceOfSupplyStr = null;
        } else {
          _tmpPlaceOfSupplyStr = _cursor.getString(5);
        }
        _item.setPlaceOfSupply(_tmpPlaceOfSupplyStr);
        final Double _tmpRTransactionMainAmount;
        if (_cursor.isNull(6)) {
          _tmpRTransactionMainAmount = null;
        } else {
          _tmpRTransactionMainAmount = _cursor.getDouble(6);
        }
        _item.setRoundedAmount(_tmpRTransactionMainAmount);
        final String _tmpReferenceNumber;
        if (_cursor.isNull(7)) {
          _tmpReferenceNumber = null;
        } else {
          _tmpReferenceNumber = _cursor.getString(7);
        }
        _item.setSupplierTransactionNumber(_tmpReferenceNumber);
        final String _tmpTransactionType;
        if (_cursor.isNull(8)) {
          _tmpTransactionType = null;
        } else {
          _tmpTransactionType = _cursor.getString(8);
        }
        _item.setSupplyType(_tmpTransactionType);
        final Double _tmpTaxableValue;
        if (_cursor.isNull(9)) {
          _tmpTaxableValue = null;
        } else {
          _tmpTaxableValue = _cursor.getDouble(9);
        }
        _item.setTaxableValue(_tmpTaxableValue);
        final Double _tmpIGST;
        if (_cursor.isNull(11)) {
          _tmpIGST = null;
        } else {
          _tmpIGST = _cursor.getDouble(11);
        }
        _item.setIgst(_tmpIGST);
        final Double _tmpCGST;
        if (_cursor.isNull(12)) {
          _tmpCGST = null;
        } else {
          _tmpCGST = _cursor.getDouble(12);
        }
        _item.setCgst(_tmpCGST);
        final Double _tmpSGST;
        if (_cursor.isNull(13)) {
          _tmpSGST = null;
        } else {
          _tmpSGST = _cursor.getDouble(13);
        }
        _item.setSgst(_tmpSGST);
        final Double _tmpUTGST;
        if (_cursor.isNull(14)) {
          _tmpUTGST = null;
        } else {
          _tmpUTGST = _cursor.getDouble(14);
        }
        _item.setUtgst(_tmpUTGST);
        final Double _tmpCESS;
        if (_cursor.isNull(15)) {
          _tmpCESS = null;
        } else {
          _tmpCESS = _cursor.getDouble(15);
        }
        _item.setCess(_tmpCESS);
        // Percentage sums the doubled SGST rate plus the IGST rate over the transaction's add-on
        // rows. For example, one SGST row at 9 gives 18, one IGST row at 18 gives 18, and CGST
        // rows add 0.
        final Double _tmpTaxPercentage;
        if (_cursor.isNull(16)) {
          _tmpTaxPercentage = null;
        } else {
          _tmpTaxPercentage = _cursor.getDouble(16);
        }
        _item.setPercentage(_tmpTaxPercentage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns net tax totals for transactions whose place of supply is set and differs from
   * placeOfSupplyId. The totals are list-10003 amounts minus list-10004 amounts.
   */
  @Override
  public TaxSummary getTaxSummary(final String placeOfSupplyId, final Date startDate,
      final Date endDate) {
    // The aggregates have no GROUP BY, so there is one row covering every match, and transactionId
    // comes from one of them. Each tax is the 10003 sum minus the 10004 sum, for example 50 − 20 =
    // 30. taxableValue counts only add-ons with value > 0, positive for 10003 and negative for
    // 10004, so 1000 − 200 gives 800.
    final SqlStatement2 _statement = SqlStatement2.acquire(13, "select distinct (tr.transactionId),  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003  THEN round(ta.value,2) else 0 END )   - sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004  THEN round(ta.value,2) else 0 END ) ) AS 'igst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003  THEN round(ta.value,2) else 0 END ) -     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004  THEN round(ta.value,2) else 0 END ) ) AS 'cgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003  THEN round(ta.value,2) else 0 END )-     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004  THEN round(ta.value,2) else 0 END ) ) AS 'sgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003  THEN round(ta.value,2) else 0 END )-     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004  THEN round(ta.value,2) else 0 END )) AS 'utgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003  THEN round(ta.value,2) else 0 END )-     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004  THEN round(ta.value,2) else 0 END )) AS 'cess',  ( sum(CASE WHEN ta.addOnTaxableValue is not null and ta.value>0 and tr.transactionListId =10003 then  round(ta.addOnTaxableValue,2)             WHEN ta.addOnTaxableValue is not null and ta.value>0 and tr.transactionListId =10004 then -round(ta.addOnTaxableValue,2)             ELSE 0 end )) as taxableValue  from transactions tr  left join accounts ac on tr.partyId = ac.accountId  left join transactionProductsAddOns ta on tr.transactionId = ta.transactionId   where ac.gstType IN(103,104) and ac.gstType is not null  and tr.placeOfSupplyId!=?  and tr.placeOfSupplyId is not null  and tr.transactionListId IN(10003,10004)  and tr.tax is not null and tr.tax!=0  and ( tr.isRcmApplicable is null or tr.isRcmApplicable =0 )  and tr.status=1  and tr.transactionDate >=?  and tr.transactionDate <=? ");
    int _argIndex = 1;
    // The fixed add-on ids come in pairs: 1–2 igst, 3–4 cgst, 5–6 sgst, 7–8 utgst and 9–10 cess.
    // The first of each pair feeds the 10003 term and the second the 10004 term, so they must
    // change together.
    _statement.bindString( _argIndex, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
    _argIndex = 2;
    _statement.bindString( _argIndex, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
    _argIndex = 3;
    _statement.bindString( _argIndex, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
    _argIndex = 4;
    _statement.bindString( _argIndex, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
    _argIndex = 5;
    _statement.bindString( _argIndex, "04a59876-ce17-0924-ea85-b956b46a505d");
    _argIndex = 6;
    _statement.bindString( _argIndex, "04a59876-ce17-0924-ea85-b956b46a505d");
    _argIndex = 7;
    _statement.bindString( _argIndex, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
    _argIndex = 8;
    _statement.bindString( _argIndex, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
    _argIndex = 9;
    _statement.bindString( _argIndex, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
    _argIndex = 10;
    _statement.bindString( _argIndex, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
    _argIndex = 11;
    // Placeholder 11 sits in `placeOfSupplyId != ?`. A null argument binds NULL, the comparison is
    // never true, no transaction qualifies, and the sums come back NULL.
    if (placeOfSupplyId == null) {
      _statement.bindNull( _argIndex);
    } else {
      _statement.bindString( _argIndex, placeOfSupplyId);
    }
    _argIndex = 12;
    final String _tmp = DateConverter.dateToString(startDate);
    if (_tmp == null) {
      _statement.bindNull( _argIndex);
    } else {
      _statement.bindString( _argIndex, _tmp);
    }
    _argIndex = 13;
    final String _tmp_1 = DateConverter.dateToString(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull( _argIndex);
    } else {
      _statement.bindString( _argIndex, _tmp_1);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = QueryRunner.query(database, _statement, false);
    try {
      final TaxSummary _result;
      // Only the first row is read. When nothing matched, SQL SUM yields NULL, so the fields are
      // left null rather than set to 0.
      if (_cursor.moveToFirst()) {
        _result = new TaxSummary();
        final String _tmpMainAccountId;
        if (_cursor.isNull(0)) {
          _tmpMainAccountId = null;
        } else {
          _tmpMainAccountId = _cursor.getString(0);
        }
        _result.setTransactionId(_tmpMainAccountId);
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
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same transaction wrapper as buildDetailedReport, around the superclass's fetchReport. Failure
   * skips setTransactionSuccessful and the exception propagates.
   */
  @Override
  public SummaryReport fetchReport(final String docId, final String from, final String to,
      final Date startDate, final Date endDate, final HashMap<String, String> labels) {
    SummaryReport _result;
    database.beginTransaction();
    try {
      _result = super.fetchReport(docId, from, to, startDate, endDate, labels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
    return _result;
  }

  /**
   * Returns net sales per product for transactions of the given list types in the inclusive range,
   * filtered by party and brand.
   */
  @Override
  public ArrayList getProductSales(final String categoryId, final String itemId,
      final Date startDate, final Date endDate, final int[] listTypes, final String[] accountIds) {
    // The value is the list-20003 taxable value minus the list-20004 one, and negative taxable
    // values add 0; for example 100 − 30 = 70. The quantity is qty×packQuantity per side, for
    // example 2×6 − 1×6 = 6.
    final StringBuilder _stringBuilder = SqlBuilder.newBuilder("select trans.transactionListId,sum((case when transPro.taxableValue > 0 and transPro.transactionListId=20003  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=20003 then  transPro.taxableValue else 0 END)- (case when transPro.taxableValue > 0 and transPro.transactionListId=20004  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=20004 then  transPro.taxableValue else 0 END)) as value,  (sum( (case when transPro.qty > 0 and transPro.transactionListId=20003  then transPro.qty when transPro.qty < 0  and transPro.transactionListId=20003 then  transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=20003  then transPro.packQuantity when transPro.packQuantity < 0  and transPro.transactionListId=20003  then  transPro. packQuantity else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=20004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=20004 then   transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=20004  then transPro.packQuantity when transPro.packQuantity < 0 and transPro.transactionListId=20004 then   transPro. packQuantity else 0 END))) as qty, proCat.name as category,listItm.name as brand,product.name as productName  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join products product on transPro.productId = product.productId  left join productCategories proCat on product.productCategoryId = proCat.productCategoryId  left join listItems listItm on product.brandId = listItm.listItemsId  where trans.transactionListId IN(");
    final int _inputSize = listTypes.length;
    // As in getLedgerTransactions, positions 1..n hold list types and n+1 holds the start date;
    // the end date follows at n+2.
    SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder, ")  and trans.status=1 and ( trans.transactionDate >=", "?",
        " and trans.transactionDate <=");
    _stringBuilder.append("?");
    _stringBuilder.append(")  and trans.partyId  IN(");
    // A null accountIds gets one NULL-bound placeholder, and `partyId IN(NULL)` is never true, so
    // the list comes back empty.
    final int _inputSize_1 = accountIds == null ? 1 : accountIds.length;
    SqlBuilder.appendPlaceholders(_inputSize_1, _stringBuilder, ")  and trans.partyId=", "?", " and product.brandId=");
    // Rows are grouped per product, and `having value != 0` drops products whose net value cancels
    // to zero.
    final String _sql = SqlBuilder.appendAndBuild(_stringBuilder, "?", " group by transPro.productId having value!=0 ");
    // For example, two list types and one account give 4+2+1 = 7 placeholders: list types at 1–2,
    // start date at 3, end date at 4, account at 5, then 6 and 7.
    final int _argCount = 4 + _inputSize + _inputSize_1;
    final SqlStatement2 _statement = SqlStatement2.acquire( _argCount, _sql);
    int _argIndex = 1;
    for (int _item : listTypes) {
      _statement.bindLong( _argIndex, _item);
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    final String _tmp = DateConverter.dateToString(startDate);
    if (_tmp == null) {
      _statement.bindNull( _argIndex);
    } else {
      _statement.bindString( _argIndex, _tmp);
    }
    _argIndex = 2 + _inputSize;
    final String _tmp_1 = DateConverter.dateToString(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull( _argIndex);
    } else {
      _statement.bindString( _argIndex, _tmp_1);
    }
    _argIndex = 3 + _inputSize;
    if (accountIds == null) {
      _statement.bindNull( _argIndex);
    } else {
      for (String _item_1 : accountIds) {
        if (_item_1 == null) {
          _statement.bindNull( _argIndex);
        } else {
          _statement.bindString( _argIndex, _item_1);
        }
        _argIndex ++;
      }
    }
    // The last two placeholders are the party filter and the brand filter.
    _argIndex = 3 + _inputSize + _inputSize_1;
    _statement.bindString( _argIndex, itemId);
    _argIndex = _argCount;
    _statement.bindString( _argIndex, categoryId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = QueryRunner.query(database, _statement, false);
    try {
      // Columns 1–5 map to value, qty, category, brand and product name; the brand and category
      // names come from left joins and may be null.
      final ArrayList<ProductSalesRow> _result = new ArrayList<ProductSalesRow>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductSalesRow _item_2;
        _item_2 = new ProductSalesRow();
        final Double _tmpValue;
        if (_cursor.isNull(1)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(1);
        }
        _item_2.setValue(_tmpValue);
        final Double _tmpQuantity;
        if (_cursor.isNull(2)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getDouble(2);
        }
        _item_2.setQty(_tmpQuantity);
        final String _tmpCategoryName;
        if (_cursor.isNull(3)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(3);
        }
        _item_2.setCategory(_tmpCategoryName);
        final String _tmpBrandName;
        if (_cursor.isNull(4)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(4);
        }
        _item_2.setBrand(_tmpBrandName);
        final String _tmpProductName;
        if (_cursor.isNull(5)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(5);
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
   * Runs a query built by the caller and returns column 0 of the first row. It returns null when
   * there are no rows or the value is NULL. Only the cursor is closed here; the query object stays
   * with the caller.
   */
  @Override
  public Double queryDouble(final SqlQuery query) {
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = QueryRunner.query(database, query, false);
    try {
      final Double _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getDouble(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Sums the amountType-1 ledger amounts of one account within the inclusive range.
   */
  @Override
  public Double getLedgerBalance(final String accountId, final Date startDate,
      final Date endDate) {
    final SqlStatement2 _statement = SqlStatement2.acquire(3, "select sum(ledgerAccounts.amount) from ledgerAccounts where  ledgerAccounts.transactionDate>=? and ledgerAccounts.transactionDate<=? and ledgerAccounts.amountType=1 and ledgerAccounts.accountId =? ");
    int _argIndex = 1;
    final String _tmp = DateConverter.dateToString(startDate);
    if (_tmp == null) {
      _statement.bindNull( _argIndex);
    } else {
      _statement.bindString( _argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.dateToString(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull( _argIndex);
    } else {
      _statement.bindString( _argIndex, _tmp_1);
    }
    _argIndex = 3;
    if (accountId == null) {
      _statement.bindNull( _argIndex);
    } else {
      _statement.bindString( _argIndex, accountId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = QueryRunner.query(database, _statement, false);
    try {
      // SUM over no matching rows is NULL, so an account with no entries, or a null accountId,
      // returns null rather than 0, and callers must handle that.
      final Double _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getDouble(0);
        }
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
   * Returns ids of accounts in the given groups or any descendant group that have a non-zero
   * ledger amount of type 0 or 1 in active transactions dated on or before asOfDate.
   */
  @Override
  public ArrayList getAccountIdsUnderGroups(final List accountGroupIds, final Date asOfDate) {
    // Recursive query over the account group tree below the given groups.
    final StringBuilder _stringBuilder = SqlBuilder.newBuilder("WITH  OrgTree( name,accountGroupId, level )  AS( SELECT topGroup.name,topGroup.accountGroupId,0 AS level   FROM accountGroup topGroup   WHERE topGroup.accountGroupId IN(");
    // The recursive CTE starts from the listed groups at level 0 and adds child groups at level+1.
    // The `!=` guard keeps a group that names itself as parent from joining onto itself.
    final int _inputSize = accountGroupIds.size();
    PlaceholderUtil.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")  UNION ALL  SELECT subGroup.name,subGroup.accountGroupId,OrgTree.level + 1   FROM accountGroup subGroup   JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId   and subGroup.accountGroupId!=OrgTree.accountGroupId )   SELECT act.accountId   FROM OrgTree   left join accounts act on OrgTree.accountGroupId = act.accountGroupId   left join ledgerAccounts ledgerAct on act.accountId = ledgerAct.accountId   left join transactions  trans on ledgerAct.transactionId = trans.transactionId   where act.name is not null and act.accountId is not null   and trans.status=1  and trans.transactionDate <=");
    _stringBuilder.append("?");
    _stringBuilder.append("  and ledgerAct.amount is not null  and ledgerAct.amount!=0  and ledgerAct.amountType IN(0,1)  group by act.accountId  ORDER BY OrgTree.level desc ");
    final int _argCount = 1 + _inputSize;
    final SqlStatement2 _statement = SqlStatement2.acquire( _argCount, _stringBuilder.toString());
    int _argIndex = 1;
    // This is an unchecked cast, so a list element that is not a String throws ClassCastException
    // here while binding.
    for (String _item : (List<String>) accountGroupIds) {
      if (_item == null) {
        _statement.bindNull( _argIndex);
      } else {
        _statement.bindString( _argIndex, _item);
      }
      _argIndex ++;
    }
    // asOfDate takes the last placeholder, n+1. For example, three group ids give four arguments.
    // Since there is no lower bound, all earlier history counts.
    _argIndex = 1 + _inputSize;
    final String _tmp = DateConverter.dateToString(asOfDate);
    if (_tmp == null) {
      _statement.bindNull( _argIndex);
    } else {
      _statement.bindString( _argIndex, _tmp);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = QueryRunner.query(database, _statement, false);
    try {
      // GROUP BY collapses each account to one id even if several ledger rows or repeated groups
      // match. ORDER BY level desc returns accounts of deeper groups first, so a child group's
      // accounts come before its parent's.
      final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
