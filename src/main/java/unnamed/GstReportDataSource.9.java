/*
 * Runs the GST and ledger report reads against the local tables transactions, transactionProducts,
 * transactionProductsAddOns, accounts, ledgerAccounts, accountGroup and productBatches, and turns
 * each result row into a plain item object. Every query method takes the same path. It builds the
 * SQL with one ? for each element of any list argument and creates a statement sized to the total
 * placeholder count. It then binds arguments in placeholder order, with nulls bound as SQL NULL
 * and dates turned into strings by DateConverter, calls __db.prepareRead, and copies cursor
 * columns by fixed index into setters. The cursor is closed and the statement released in finally,
 * so an exception while mapping still frees them. The four methods that delegate to the superclass
 * wrap that call in one database transaction on __db.
 */
package unnamed;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.LedgerReportDetailItemModel;
import com.bribebex.app.dbroom.itemmodels.LedgerReportItems;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Builds the single-query reports itself and inherits the multi-step ones from BaseReportDao.
 * Every SQL string here is a SELECT, so these methods only read rows.
 */
public final class GstReportDataSource extends BaseReportDao {
  /**
   * Database handle shared by every method: each query calls prepareRead on it before running, and
   * the delegating methods begin and end transactions on it.
   */
  public final AppDatabase2 __db;

  /**
   * Lists party pId's status-1 transactions dated fromDate to toDate whose transactionListId is in
   * pListId, ordered by date and then number. processedAmount sums the netAmount of status-1
   * transactionProducts that point back through refTpId, counting null amounts as 0. balance is
   * qty minus the sum of those linked quantities. Example: qty 10 with linked rows of qty 3 and 4
   * and netAmounts 50 and -20 gives balance 3 and processedAmount 30.
   */
  @Override
  public final ArrayList<TransactionEntry3> findReceiptsByFilter(final String pId, final Date fromDate,
      final Date toDate, final int[] pListId) {
    final StringBuilder _sb = SqlBuilder.select("SELECT distinct(tpn1.transactionProductId),trans.transactionDate,trans.transactionListId, trans.transactionId,act.name as party,trans.roundedAmount as netAmount,trans.mergeTransactionNumber, sum (case when tpn2.netAmount > 0 then tpn2.netAmount when tpn2.netAmount < 0 then tpn2.netAmount else 0 END) as processedAmount,  ( (case when tpn1.qty is not null then tpn1.qty  when tpn1.qty is null then 0 else 0 END) - sum (case when tpn2.qty is not null then tpn2.qty  when tpn2.qty is null then 0 else 0 END) )  as balance FROM transactionProducts tpn1  left join transactions trans on trans.transactionId =  tpn1.transactionId  left join accounts act on act.accountId =  trans.partyId  left join transactionProducts tpn2 on tpn2.refTpId = tpn1.transactionProductId and tpn2.transactionStatus ==1  where (( trans.transactionDate >=? and trans.transactionDate <=?)  and trans.transactionListId IN("); // index 1: fromDate // index 2: toDate
    // A null pListId still gets one placeholder, bound to NULL below, and transactionListId
    // IN(NULL) is never true, so the result is then empty. Example: pListId {20003, 20005} makes
    // _listSize 2, puts the ids at indexes 3 and 4, and puts pId at 5.
    final int _listSize = pListId == null ? 1 : pListId.length;
    // Appends the ? marks inside the IN( that the opening select string left open; the next append
    // closes that list and the outer bracket stays open until the group by.
    PlaceholderUtil.appendPlaceholders(_listSize, _sb);
    _sb.append(")  and trans.status == 1 and trans.partyId=");
    _sb.append("?"); // index 3 + _listSize: pId
    // Grouping is by trans.transactionId, so a transaction with several products still yields one
    // row.
    _sb.append(") group by trans.transactionId   order by trans.transactionDate asc,trans.transactionNumber asc ");
    // The count must equal the number of ? in the final SQL: two dates, _listSize list ids and
    // pId, which is 5 in the example above.
    final SqlStatement _stmt = SqlStatement.create(3 + _listSize, _sb.toString());
    int _argIndex = 1;
    // Dates are bound as strings and compared with transactionDate as text, so the stored column
    // has to use the textual form DateConverter produces. A null date binds NULL, and a comparison
    // with NULL matches no row.
    final String _tmpFromDate = DateConverter.formatIsoDate(fromDate);
    if (_tmpFromDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmpFromDate);
    }
    _argIndex = 2;
    final String _tmpToDate = DateConverter.formatIsoDate(toDate);
    if (_tmpToDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmpToDate);
    }
    // List ids start at index 3 and _argIndex moves up once per element, so the loop leaves it one
    // past the last id.
    _argIndex = 3;
    if (pListId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // Each int is bound with bindLong, so list ids are compared as integers.
      for (int _item : pListId) {
        _stmt.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    // Set explicitly instead of taking the loop's final value, because the null-list branch binds
    // its one slot without advancing.
    _argIndex = 3 + _listSize;
    if (pId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pId);
    }
    __db.prepareRead();
    final Cursor _cursor = qy.b(__db, _stmt, false);
    try {
      // The list is presized to the row count, and rows are added in cursor order, so the SQL
      // ORDER BY decides the list order.
      final ArrayList<TransactionEntry3> _result = new ArrayList<TransactionEntry3>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionEntry3 _item_1;
        _item_1 = new TransactionEntry3();
        // Column 0, the distinct transactionProductId, is not mapped, so mapping starts at column
        // 1. The date is read as text and parsed back with DateConverter, which receives null when
        // the column is NULL.
        final Date _tmpTransactionDate;
        final String _tmp;
        if (_cursor.isNull(1)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(1);
        }
        _tmpTransactionDate = DateConverter.parseIsoDate(_tmp);
        _item_1.setTransactionDate(_tmpTransactionDate);
        final String _tmpTransactionListId;
        if (_cursor.isNull(2)) {
          _tmpTransactionListId = null;
        } else {
          _tmpTransactionListId = _cursor.getString(2);
        }
        _item_1.setTransactionListId(_tmpTransactionListId);
        final String _tmpTransactionId;
        if (_cursor.isNull(3)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(3);
        }
        _item_1.setTransactionId(_tmpTransactionId);
        final String _tmpParty;
        if (_cursor.isNull(4)) {
          _tmpParty = null;
        } else {
          _tmpParty = _cursor.getString(4);
        }
        _item_1.setParty(_tmpParty);
        // Nullable Double wrappers keep SQL NULL apart from 0; netAmount is filled from
        // trans.roundedAmount.
        final Double _tmpNetAmount;
        if (_cursor.isNull(5)) {
          _tmpNetAmount = null;
        } else {
          _tmpNetAmount = _cursor.getDouble(5);
        }
        _item_1.setNetAmount(_tmpNetAmount);
        final String _tmpMergeTransactionNumber;
        if (_cursor.isNull(6)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(6);
        }
        _item_1.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        final Double _tmpProcessedAmount;
        if (_cursor.isNull(7)) {
          _tmpProcessedAmount = null;
        } else {
          _tmpProcessedAmount = _cursor.getDouble(7);
        }
        _item_1.setProcessedAmount(_tmpProcessedAmount);
        final Double _tmpBalance;
        if (_cursor.isNull(8)) {
          _tmpBalance = null;
        } else {
          _tmpBalance = _cursor.getDouble(8);
        }
        _item_1.setBalance(_tmpBalance);
        _result.add(_item_1);
      }
      // When no row matches, this returns an empty list, never null.
      return _result;
    } finally {
      // The cursor is closed before the statement is released, both on a normal return and when
      // mapping throws.
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Runs the superclass's pending summary inside one transaction on __db. setTransactionSuccessful
   * is reached only if the superclass returns normally. If it throws, endTransaction in finally
   * still ends the transaction, without the success mark, and the exception propagates.
   */
  @Override
  public final PendingSummary getPendingSummary(final Date fromDate, final Date toDate,
      final int[] pListId) {
    __db.beginTransaction();
    try {
      final PendingSummary _result = super.getPendingSummary(fromDate, toDate, pListId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns per-product-group tax figures for status-1 transactions in lists 20003 or 20005 whose
   * party has gstType 105 or 106, limited to the ids in pTransId and the date range. Rows group by
   * ta.transactionProductGroupId, so one transaction can yield several items. percentage adds CGST
   * rates doubled and IGST rates as they are, so a group with one CGST add-on at 9 reports 18.
   * igst and cess sum rounded add-on values and are NULL when the group has no such add-on.
   */
  @Override
  public final ArrayList<TaxSummaryItem> findReturnsByRangeAndList(final Date fromDate, final Date toDate,
      final List<String> pTransId) {
    final StringBuilder _sb = SqlBuilder.select("select trans.transactionId, (sum (case when ta.transactionId is not null              then round(ta.addOnTaxableValue,2)             when ta.transactionId is null   then round(trans.taxableValue,2) else 0 end )) as taxableValue, ( case when trans.roundedAmount is not null then   round( trans.roundedAmount,2 )   else 0 end ) as roundedAmount,  sum(CASE WHEN ta.addOnsName = 'IGST' THEN round(ta.value,2) END) AS 'igst',   sum(CASE WHEN ta.addOnsName = 'CESS' THEN round(ta.value,2) END) AS 'cess', ( sum(CASE WHEN ta.addOnsName ='CGST'  THEN  round(2*ta.percentage,2)              WHEN ta.addOnsName ='IGST'  THEN  round(ta.percentage,2) else 0 END )) AS 'percentage'     from transactions trans    left join transactionProductsAddOns ta on trans.transactionId = ta.transactionId  left join accounts act on trans.partyId = act.accountId  where trans.transactionListId IN(20003,20005)  and act.gstType In (105,106)  and trans.status=1  and ta.isGst IN(1,2)  and trans.transactionId IN(");
    // Here ids come first and dates after them. With three ids, the ids take indexes 1 to 3,
    // fromDate 4 and toDate 5, and the statement is created with 5. A null pTransId binds one NULL
    // id, which no row can match.
    final int _listSize = pTransId == null ? 1 : pTransId.size();
    PlaceholderUtil.appendPlaceholders(_listSize, _sb);
    _sb.append(") and trans.transactionDate >=");
    _sb.append("?");
    _sb.append(" and trans.transactionDate <=");
    _sb.append("?");
    _sb.append("  group by ta.transactionProductGroupId  order by trans.transactionDate asc,trans.transactionNumber asc ");
    final SqlStatement _stmt = SqlStatement.create(2 + _listSize, _sb.toString());
    int _argIndex = 1;
    if (pTransId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : pTransId) {
        // A null element binds NULL and matches nothing in IN, but it still takes its slot, so the
        // later indexes do not shift.
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // Derived from _listSize, not from the loop counter, so in the null-list case fromDate still
    // lands right after the single slot.
    _argIndex = 1 + _listSize;
    final String _tmpFromDate = DateConverter.formatIsoDate(fromDate);
    if (_tmpFromDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmpFromDate);
    }
    _argIndex = 2 + _listSize;
    final String _tmpToDate = DateConverter.formatIsoDate(toDate);
    if (_tmpToDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmpToDate);
    }
    __db.prepareRead();
    final Cursor _cursor = qy.b(__db, _stmt, false);
    try {
      final ArrayList<TaxSummaryItem> _result = new ArrayList<TaxSummaryItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaxSummaryItem _item_1;
        _item_1 = new TaxSummaryItem();
        final String _tmpTransactionId;
        if (_cursor.isNull(0)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(0);
        }
        _item_1.setTransactionId(_tmpTransactionId);
        // For each group, taxableValue sums the add-on's taxable value rounded to 2 places when an
        // add-on row joined, and otherwise the transaction's own taxable value.
        final Double _tmpTaxableValue;
        if (_cursor.isNull(1)) {
          _tmpTaxableValue = null;
        } else {
          _tmpTaxableValue = _cursor.getDouble(1);
        }
        _item_1.setTaxableValue(_tmpTaxableValue);
        // Column numbers follow the SELECT order, so igst is 3, cess 4 and percentage 5; adding a
        // column to the SQL shifts every index after it.
        final Double _tmpIgst;
        if (_cursor.isNull(3)) {
          _tmpIgst = null;
        } else {
          _tmpIgst = _cursor.getDouble(3);
        }
        _item_1.setIgst(_tmpIgst);
        final Double _tmpCess;
        if (_cursor.isNull(4)) {
          _tmpCess = null;
        } else {
          _tmpCess = _cursor.getDouble(4);
        }
        _item_1.setCess(_tmpCess);
        final Double _tmpPercentage;
        if (_cursor.isNull(5)) {
          _tmpPercentage = null;
        } else {
          _tmpPercentage = _cursor.getDouble(5);
        }
        _item_1.setPercentage(_tmpPercentage);
        _result.add(_item_1);
      }
      // Returns an empty list, never null, when nothing qualifies.
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Same transaction wrapping as getPendingSummary, around the superclass's ledger detail build
   * for accountId; the filters map is handed through as it is.
   */
  @Override
  public final List<LedgerReportDetailItemModel> getLedgerReportDetails(final String accountId,
      final HashMap<String, String> filters) {
    __db.beginTransaction();
    try {
      final List<LedgerReportDetailItemModel> _result = super.getLedgerReportDetails(accountId, filters);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks at the ledgerAccounts rows of transactionId, skipping those for accountId and those
   * whose amountType equals the given one. Among the rest it returns the largest absolute amount
   * and an account name from the joined accounts row. Example: remaining rows of -500 and 300 give
   * amount 500.
   */
  @Override
  public final AccountAmountItem getCategoryByIds(final int amountType, final String accountId,
      final String transactionId) {
    // MAX with no GROUP BY always yields exactly one row, even when no ledger row matches; amount
    // and accountName are then NULL.
    final String _sql = "select MAX(Abs(lAcc.amount)) as amount,act.name as accountName  from ledgerAccounts lAcc  left join accounts act on lAcc.accountId = act.accountId  where lAcc.transactionId =? and lAcc.accountId!=?  and lAcc.amountType!=?";
    final SqlStatement _stmt = SqlStatement.create(3, _sql);
    int _argIndex = 1;
    if (transactionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transactionId);
    }
    _argIndex = 2;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    _argIndex = 3;
    // amountType is a primitive int, so it is always bound as a number and never as NULL.
    _stmt.bindLong(_argIndex, amountType);
    __db.prepareRead();
    final Cursor _cursor = qy.b(__db, _stmt, false);
    try {
      final AccountAmountItem _result;
      // Only the first row is read, and the aggregate produces at most one.
      if (_cursor.moveToFirst()) {
        _result = new AccountAmountItem();
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(0);
        _result.setAmount(_tmpAmount);
        final String _tmpAccountName;
        if (_cursor.isNull(1)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(1);
        }
        _result.setAccountName(_tmpAccountName);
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
   * Walks the account-group tree downward from the groups in pAccoutGroupId with a recursive CTE.
   * For every account in a reached group, it then sums ledgerAccounts.amount over status-1
   * transactions dated up to toDate. Accounts whose total is 0 are dropped, and the deepest level
   * comes first. Example: top group G with child H and grandchild K gives levels 0, 1 and 2, so
   * K's accounts come first.
   */
  @Override
  public final ArrayList<AccountBalance> findCategoriesByNamesAndDate(final String[] pAccoutGroupId,
      final Date toDate) {
    final StringBuilder _sb = SqlBuilder.select("WITH  OrgTree ( accountGroupId, level )  AS(  SELECT topGroup.accountGroupId, 0 AS level  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
    // The array's length is read directly, so a null pAccoutGroupId throws NullPointerException
    // before any SQL runs.
    final int _listSize = pAccoutGroupId.length;
    PlaceholderUtil.appendPlaceholders(_listSize, _sb);
    // The recursive member joins each group to its children through parentAccountGroupId and adds
    // 1 to level. The != test keeps a group recorded as its own parent from recursing into itself.
    _sb.append(")  UNION ALL  SELECT subGroup.accountGroupId,OrgTree.level + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId   )  SELECT OrgTree.accountGroupId,OrgTree.level,act.name as purchaseAccountName,act.accountId, sum(actLeg.amount)as purchaseAmount,'1' as openingType  FROM OrgTree  left join accounts act on OrgTree.accountGroupId = act.accountGroupId  left join ledgerAccounts actLeg on act.accountId = actLeg.accountId  left join transactions  trans on actLeg.transactionId = trans.transactionId  where act.name is not null and act.accountId is not null  and trans.transactionDate <=");
    _sb.append("?");
    // HAVING filters after the sum, so an account with postings of +200 and -200 is left out.
    _sb.append("  and trans.status =1  group by act.accountId having purchaseAmount!=0  ORDER BY level desc ");
    // Group ids take indexes 1 to _listSize and toDate takes the last slot; two ids give indexes 1
    // and 2, with toDate at 3.
    final SqlStatement _stmt = SqlStatement.create(1 + _listSize, _sb.toString());
    int _argIndex = 1;
    for (String _item : pAccoutGroupId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _listSize;
    final String _tmpToDate = DateConverter.formatIsoDate(toDate);
    if (_tmpToDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmpToDate);
    }
    __db.prepareRead();
    final Cursor _cursor = qy.b(__db, _stmt, false);
    try {
      // The result is an empty list when no account qualifies.
      final ArrayList<AccountBalance> _result = new ArrayList<AccountBalance>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AccountBalance _item_1;
        _item_1 = new AccountBalance();
        // Columns are read by their SELECT position: 0 accountGroupId, 2 purchaseAccountName, 3
        // accountId, 4 purchaseAmount.
        final String _tmpAccountGroupId;
        if (_cursor.isNull(0)) {
          _tmpAccountGroupId = null;
        } else {
          _tmpAccountGroupId = _cursor.getString(0);
        }
        _item_1.setAccountGroupId(_tmpAccountGroupId);
        final String _tmpAccountName;
        if (_cursor.isNull(2)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(2);
        }
        _item_1.setAccountName(_tmpAccountName);
        final String _tmpAccountId;
        if (_cursor.isNull(3)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getString(3);
        }
        _item_1.setAccountId(_tmpAccountId);
        final Double _tmpAmount;
        if (_cursor.isNull(4)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(4);
        }
        _item_1.setAmount(_tmpAmount);
        final Integer _tmpLevel;
        if (_cursor.isNull(5)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getInt(5);
        }
        _item_1.setLevel(_tmpLevel);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Returns those ids in trans7 that belong to list 10004, have a non-zero roundedAmount and pass
   * a place-of-supply test against pCode. The test passes when the referenced transaction's place
   * of supply is pCode or missing. It also passes when the transaction's own place is set and
   * differs from pCode while the referenced amount is under 250000. Finally, it passes when the
   * referenced amount is NULL, which includes having no referencing product.
   */
  @Override
  public final ArrayList<String> findCategoriesByCodeAndList(final String pCode, final List<String> trans7) {
    // The CASE turns a null or zero roundedAmount into 0, and the HAVING appended below drops
    // those rows, so only real ids come back.
    final StringBuilder _sb = SqlBuilder.select("select (case when tr.roundedAmount is null or tr.roundedAmount=0 then 0 else tr.transactionId end ) as transId  from transactions tr  left join transactionProducts tp on tr.transactionId = tp.transactionId and tp.refTId is not null  left join transactions rtr on tp.refTId = rtr.transactionId  where tr.transactionListId In (10004)  and (( rtr.placeOfSupplyId=? or rtr.placeOfSupplyId is null )  or  (( tr.placeOfSupplyId!=?  and tr.placeOfSupplyId is not null )  and rtr.roundedAmount<250000 )  or ( rtr.roundedAmount is null))  and tr.transactionId IN(");
    // trans7 must not be null, because its size is read directly.
    final int _listSize = trans7.size();
    PlaceholderUtil.appendPlaceholders(_listSize, _sb);
    // The extra 2 covers the pCode slots, which come before the id list in the SQL, so ids start
    // at index 3; two ids give a four-argument statement.
    final SqlStatement _stmt = SqlStatement.create(_listSize + 2, _sb.append(")  group by tr.transactionId having (transId!=0)").toString());
    // pCode fills both place-of-supply placeholders
    int _argIndex = 1;
    if (pCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pCode);
    }
    _argIndex = 2;
    if (pCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pCode);
    }
    _argIndex = 3;
    // Each id fills the next slot from 3 upward, with a null element bound as NULL.
    for (String _item : trans7) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.prepareRead();
    final Cursor _cursor = qy.b(__db, _stmt, false);
    try {
      // Grouping by transactionId returns each qualifying id once, even when several products
      // reference other transactions.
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
      _stmt.release();
    }
  }

  /**
   * Aggregates status-1 transactions in list 10003 within the date range whose party has gstType
   * 103 or 104. Only transactions with a set place of supply that differs from pparty,
   * roundedAmount of at least 250000 and non-zero tax are included. Returns the distinct
   * transaction count and the sums of taxableValue, roundedAmount and tax, with NULL values
   * counted as 0.
   */
  @Override
  public final GstVoucherSummary getProfitSummaryByRange(final String pparty, final Date fromDate,
      final Date toDate) {
    final SqlStatement _stmt = SqlStatement.create(3, "select count(distinct(trans.transactionId)) as voucherCount,  sum ((case when trans.taxableValue is null  then 0 when trans.taxableValue is not null  then trans.taxableValue else 0 END )) as totalTaxableValue, sum ((case when trans.roundedAmount is null  then 0 when trans.roundedAmount is not null  then trans.roundedAmount else 0 END )) as totalInvoiceAmount,  sum ((case when trans.tax is null  then 0 when trans.tax is not null  then trans.tax else 0 END ))  as totalTaxAmount  from transactions trans   left join accounts act on trans.partyId = act.accountId  where transactionListId = 10003  and act.gstType IN(104,103)  and trans.placeOfSupplyId!=?  and trans.placeOfSupplyId is not null  and trans.roundedAmount>=250000  and trans.tax is not null and trans.tax !=0   and trans.status=1 and trans.transactionDate >=? and trans.transactionDate <=?");
    int _argIndex = 1;
    // pparty is compared only with trans.placeOfSupplyId. If it is null, the != test is unknown
    // for every row, so nothing is counted.
    if (pparty == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pparty);
    }
    _argIndex = 2;
    final String _tmpFromDate = DateConverter.formatIsoDate(fromDate);
    if (_tmpFromDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmpFromDate);
    }
    _argIndex = 3;
    final String _tmpToDate = DateConverter.formatIsoDate(toDate);
    if (_tmpToDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmpToDate);
    }
    __db.prepareRead();
    final Cursor _cursor = qy.b(__db, _stmt, false);
    try {
      final GstVoucherSummary _result;
      // The aggregate always yields one row. With no match, the count is 0 while each SUM is NULL,
      // so the three totals come back as null rather than 0.
      if (_cursor.moveToFirst()) {
        _result = new GstVoucherSummary();
        final Integer _tmpVoucherCount;
        if (_cursor.isNull(0)) {
          _tmpVoucherCount = null;
        } else {
          _tmpVoucherCount = _cursor.getInt(0);
        }
        _result.setVoucherCount(_tmpVoucherCount);
        final Double _tmpTotalTaxableValue;
        if (_cursor.isNull(1)) {
          _tmpTotalTaxableValue = null;
        } else {
          _tmpTotalTaxableValue = _cursor.getDouble(1);
        }
        _result.setTotalTaxableValue(_tmpTotalTaxableValue);
        final Double _tmpTotalInvoiceAmount;
        if (_cursor.isNull(2)) {
          _tmpTotalInvoiceAmount = null;
        } else {
          _tmpTotalInvoiceAmount = _cursor.getDouble(2);
        }
        _result.setTotalInvoiceAmount(_tmpTotalInvoiceAmount);
        final Double _tmpTotalTaxAmount;
        if (_cursor.isNull(3)) {
          _tmpTotalTaxAmount = null;
        } else {
          _tmpTotalTaxAmount = _cursor.getDouble(3);
        }
        _result.setTotalTaxAmount(_tmpTotalTaxAmount);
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
   * Same query and row mapping as findReceiptsByFilter without the party filter, so it returns
   * every party's transactions in the range and lists.
   */
  @Override
  public final ArrayList<TransactionEntry3> findBrandsByRangeAndFilter(final Date fromDate, final Date toDate,
      final int[] pListId) {
    final StringBuilder _sb = SqlBuilder.select("SELECT distinct(tpn1.transactionProductId),trans.transactionDate,trans.transactionListId, trans.transactionId,act.name as party,trans.roundedAmount as netAmount,trans.mergeTransactionNumber, sum (case when tpn2.netAmount > 0 then tpn2.netAmount  when tpn2.netAmount < 0 then tpn2.netAmount else 0 END)   as processedAmount,  ( (case when tpn1.qty is not null then tpn1.qty  when tpn1.qty is null then 0 else 0 END) - sum (case when tpn2.qty is not null then tpn2.qty  when tpn2.qty is null then 0 else 0 END) )  as balance FROM transactionProducts tpn1  left join transactions trans on trans.transactionId =  tpn1.transactionId  left join accounts act on act.accountId =  trans.partyId  left join transactionProducts tpn2 on tpn2.refTpId = tpn1.transactionProductId and tpn2.transactionStatus ==1  where (( trans.transactionDate >=? and trans.transactionDate <=?)  and trans.transactionListId IN(");
    final int _listSize = pListId == null ? 1 : pListId.length;
    PlaceholderUtil.appendPlaceholders(_listSize, _sb);
    _sb.append(")  and trans.status == 1) group by trans.transactionId   order by trans.transactionDate asc,trans.transactionNumber asc ");
    // Only dates and list ids are bound, so the count is 2 + _listSize; a null pListId gives 3,
    // with NULL at index 3.
    final SqlStatement _stmt = SqlStatement.create(2 + _listSize, _sb.toString());
    int _argIndex = 1;
    final String _tmpFromDate = DateConverter.formatIsoDate(fromDate);
    if (_tmpFromDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmpFromDate);
    }
    _argIndex = 2;
    final String _tmpToDate = DateConverter.formatIsoDate(toDate);
    if (_tmpToDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmpToDate);
    }
    _argIndex = 3;
    if (pListId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (int _item : pListId) {
        _stmt.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    __db.prepareRead();
    final Cursor _cursor = qy.b(__db, _stmt, false);
    try {
      final ArrayList<TransactionEntry3> _result = new ArrayList<TransactionEntry3>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionEntry3 _item_1;
        _item_1 = new TransactionEntry3();
        final Date _tmpTransactionDate;
        final String _tmp;
        if (_cursor.isNull(1)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(1);
        }
        _tmpTransactionDate = DateConverter.parseIsoDate(_tmp);
        _item_1.setTransactionDate(_tmpTransactionDate);
        final String _tmpTransactionListId;
        if (_cursor.isNull(2)) {
          _tmpTransactionListId = null;
        } else {
          _tmpTransactionListId = _cursor.getString(2);
        }
        _item_1.setTransactionListId(_tmpTransactionListId);
        final String _tmpTransactionId;
        if (_cursor.isNull(3)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(3);
        }
        _item_1.setTransactionId(_tmpTransactionId);
        final String _tmpParty;
        if (_cursor.isNull(4)) {
          _tmpParty = null;
        } else {
          _tmpParty = _cursor.getString(4);
        }
        _item_1.setParty(_tmpParty);
        final Double _tmpNetAmount;
        if (_cursor.isNull(5)) {
          _tmpNetAmount = null;
        } else {
          _tmpNetAmount = _cursor.getDouble(5);
        }
        _item_1.setNetAmount(_tmpNetAmount);
        final String _tmpMergeTransactionNumber;
        if (_cursor.isNull(6)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(6);
        }
        _item_1.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        final Double _tmpProcessedAmount;
        if (_cursor.isNull(7)) {
          _tmpProcessedAmount = null;
        } else {
          _tmpProcessedAmount = _cursor.getDouble(7);
        }
        _item_1.setProcessedAmount(_tmpProcessedAmount);
        final Double _tmpBalance;
        if (_cursor.isNull(8)) {
          _tmpBalance = null;
        } else {
          _tmpBalance = _cursor.getDouble(8);
        }
        _item_1.setBalance(_tmpBalance);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Same transaction wrapping as getPendingSummary, around the superclass's range summary for id.
   */
  @Override
  public final RangeSummary getSummaryByRange(final String id, final Date fromDate,
      final Date toDate) {
    __db.beginTransaction();
    try {
      final RangeSummary _result = super.getSummaryByRange(id, fromDate, toDate);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Lists the batches of one product with their stock quantity as of date, ordered by product
   * name. quantity sums actualQty, rounded to 2 places, from status-1 transactions dated on or
   * before date where stockInventory is 1. pPublicId acts as a flag: 1 keeps every batch, 0 keeps
   * only batches with quantity above 0, and any other value keeps none. Because tr.status=1 sits
   * in WHERE, a batch with no transactionProductBatches row has tr NULL and is left out.
   */
  @Override
  public final ArrayList<BatchRecord> findBrandsByIdAndDate(final int pPublicId, final String pName,
      final Date date) {
    final SqlStatement _stmt = SqlStatement.create(4, "select pb.batchId,pb.productId,pb.batchNumber,pb.batchSize,pb.batchMRP,pb.mfgDate, pb.expDate,pb.opening,pb.field1,pb.field2,pb.field3,pb.field4,pb.orderNumber,pb.additionalData,  pb.purchaseRate,pr.name as productName,  ( sum ( case when tpb.actualQty  NOT NULL and tpb.stockInventory = 1 THEN (round(tpb.actualQty,2))  else 0 end ) )  as quantity   from productBatches pb  left join transactionProductBatches tpb on pb.batchId = tpb.batchId  left join transactions tr on tpb.transactionId = tr.transactionId  left join transactions rtr on tpb.refTId = rtr.transactionId  and (( ( rtr.transactionListId in (10001,10005,10003,20001,20003 )   and (tpb.refTId is not null or tpb.refTId = '' )))  or ( rtr.transactionListId not in(10001,10005,10003,20001,20003)  and (tpb.refTId is  null or tpb.refTId <> '' ))) left join products pr on pb.productId = pr.productId  where tr.status=1 and tr.transactionDate <=?  and pr.productId =?  group by pb.batchId  HAVING   (? = 1)   OR (? = 0 AND quantity > 0)  order by pr.name asc ");
    int _argIndex = 1;
    final String _tmpDate = DateConverter.formatIsoDate(date);
    if (_tmpDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmpDate);
    }
    _argIndex = 2;
    // pName is bound as the product id that pr.productId must equal.
    _stmt.bindString(_argIndex, pName);
    // the same flag fills both HAVING placeholders
    final long _tmpFlag = pPublicId;
    // Widening the int to long lets both slots use bindLong. For example, pPublicId 0 binds 0
    // twice, and the HAVING reads (0 = 1) OR (0 = 0 AND quantity > 0).
    _argIndex = 3;
    _stmt.bindLong(_argIndex, _tmpFlag);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, _tmpFlag);
    __db.prepareRead();
    final Cursor _cursor = qy.b(__db, _stmt, false);
    try {
      // Columns 0 to 16 are mapped in SELECT order. MRP, opening, purchase rate and quantity are
      // Doubles, orderNumber is an Integer and the rest are Strings, so a NULL column comes
      // through as null.
      final ArrayList<BatchRecord> _result = new ArrayList<BatchRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BatchRecord _item_1;
        _item_1 = new BatchRecord();
        final String _tmpBatchId;
        if (_cursor.isNull(0)) {
          _tmpBatchId = null;
        } else {
          _tmpBatchId = _cursor.getString(0);
        }
        _item_1.setBatchId(_tmpBatchId);
        final String _tmpProductId;
        if (_cursor.isNull(1)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(1);
        }
        _item_1.setProductId(_tmpProductId);
        final String _tmpBatchNumber;
        if (_cursor.isNull(2)) {
          _tmpBatchNumber = null;
        } else {
          _tmpBatchNumber = _cursor.getString(2);
        }
        _item_1.setBatchNumber(_tmpBatchNumber);
        final String _tmpBatchSize;
        if (_cursor.isNull(3)) {
          _tmpBatchSize = null;
        } else {
          _tmpBatchSize = _cursor.getString(3);
        }
        _item_1.setBatchSize(_tmpBatchSize);
        final Double _tmpBatchMrp;
        if (_cursor.isNull(4)) {
          _tmpBatchMrp = null;
        } else {
          _tmpBatchMrp = _cursor.getDouble(4);
        }
        _item_1.setBatchMrp(_tmpBatchMrp);
        final String _tmpMfgDate;
        if (_cursor.isNull(5)) {
          _tmpMfgDate = null;
        } else {
          _tmpMfgDate = _cursor.getString(5);
        }
        _item_1.setMfgDate(_tmpMfgDate);
        final String _tmpExpDate;
        if (_cursor.isNull(6)) {
          _tmpExpDate = null;
        } else {
          _tmpExpDate = _cursor.getString(6);
        }
        _item_1.setExpDate(_tmpExpDate);
        final Double _tmpOpening;
        if (_cursor.isNull(7)) {
          _tmpOpening = null;
        } else {
          _tmpOpening = _cursor.getDouble(7);
        }
        _item_1.setOpening(_tmpOpening);
        final String _tmpField1;
        if (_cursor.isNull(8)) {
          _tmpField1 = null;
        } else {
          _tmpField1 = _cursor.getString(8);
        }
        _item_1.setField1(_tmpField1);
        final String _tmpField2;
        if (_cursor.isNull(9)) {
          _tmpField2 = null;
        } else {
          _tmpField2 = _cursor.getString(9);
        }
        _item_1.setField2(_tmpField2);
        final String _tmpField3;
        if (_cursor.isNull(10)) {
          _tmpField3 = null;
        } else {
          _tmpField3 = _cursor.getString(10);
        }
        _item_1.setField3(_tmpField3);
        final String _tmpField4;
        if (_cursor.isNull(11)) {
          _tmpField4 = null;
        } else {
          _tmpField4 = _cursor.getString(11);
        }
        _item_1.setField4(_tmpField4);
        final Integer _tmpOrderNumber;
        if (_cursor.isNull(12)) {
          _tmpOrderNumber = null;
        } else {
          _tmpOrderNumber = _cursor.getInt(12);
        }
        _item_1.setOrderNumber(_tmpOrderNumber);
        final String _tmpAdditionalData;
        if (_cursor.isNull(13)) {
          _tmpAdditionalData = null;
        } else {
          _tmpAdditionalData = _cursor.getString(13);
        }
        _item_1.setAdditionalData(_tmpAdditionalData);
        final Double _tmpPurchaseRate;
        if (_cursor.isNull(14)) {
          _tmpPurchaseRate = null;
        } else {
          _tmpPurchaseRate = _cursor.getDouble(14);
        }
        _item_1.setPurchaseRate(_tmpPurchaseRate);
        final String _tmpProductName;
        if (_cursor.isNull(15)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(15);
        }
        _item_1.setProductName(_tmpProductName);
        final Double _tmpQuantity;
        if (_cursor.isNull(16)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getDouble(16);
        }
        _item_1.setQuantity(_tmpQuantity);
        _result.add(_item_1);
      }
      // Returns an empty list, never null, when the product has no qualifying batch.
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Same transaction wrapping as getPendingSummary, around the superclass's ledger item build for
   * accountId, the date range and filters.
   */
  @Override
  public final LedgerReportItems buildLedgerItems(final String accountId, final Date fromDate,
      final Date toDate, final HashMap<String, String> filters) {
    __db.beginTransaction();
    try {
      final LedgerReportItems _result = super.buildLedgerItems(accountId, fromDate, toDate, filters);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
