package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import com.bribebex.app.dbroom.itemmodels.AccountItemModel;
import com.bribebex.app.dbroom.itemmodels.LedgerAccountItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionLedgerModel;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import android.database.Cursor;
import com.bribebex.app.dbroom.AppDatabase;
import com.bribebex.app.dbroom.itemmodels.ActivityInvoiceItemModel;
import com.bribebex.app.dbroom.itemmodels.ActivityInvoiceList;
import com.bribebex.app.dbroom.itemmodels.AllTransactionItem;
import com.bribebex.app.dbroom.itemmodels.PendingReferenceItemModel;
import com.bribebex.app.dbroom.itemmodels.PurchaseAndExpenseItem;
import java.util.ArrayList;
import java.util.Date;
import com.bribebex.app.dbroom.itemmodels.ProductAllTransactionItem;
import com.bribebex.app.dbroom.itemmodels.ProductAverageRate;
import com.bribebex.app.dbroom.itemmodels.RootAccountItem;
import com.bribebex.app.dbroom.itemmodels.SaleInvoiceList;
import java.util.List;
import com.bribebex.app.dbroom.itemmodels.StockReferenceItem;
import com.bribebex.app.dbroom.itemmodels.DueAndOrderData;
import com.bribebex.app.dbroom.itemmodels.DuePaymentItemModel;
import com.bribebex.app.dbroom.itemmodels.DuePaymentList;
import com.bribebex.app.dbroom.itemmodels.StockTransactionItem;
import com.bribebex.app.dbroom.itemmodels.TransactionWithParty;
import com.bribebex.app.dbroom.itemmodels.AllExpenseItem;
import com.bribebex.app.dbroom.itemmodels.NegativeProductList;
import com.bribebex.app.dbroom.itemmodels.SaleInvoiceItem;
import com.bribebex.app.dbroom.itemmodels.TransactionBwbItem;
import com.bribebex.app.dbroom.itemmodels.TransactionWithAccountBookList;
import com.bribebex.app.dbroom.itemmodels.TransactionWithLedgersList;
import com.bribebex.app.dbroom.itemmodels.MonthlySaleInvoiceItem;
import com.bribebex.app.dbroom.itemmodels.AccountBalanceList;
import com.bribebex.app.dbroom.itemmodels.BankAccountItem;
import com.bribebex.app.dbroom.itemmodels.LedgerInfoList;
import com.bribebex.app.dbroom.itemmodels.LedgerInfoModel;
import com.bribebex.app.dbroom.itemmodels.SaleTimeItem;
import com.bribebex.app.dbroom.itemmodels.TransactionLedgerItem;
import com.bribebex.app.dbroom.itemmodels.AccountBookItemModel;
import com.bribebex.app.dbroom.itemmodels.ProfitLoss;
import com.bribebex.app.dbroom.itemmodels.TransactionCount;
import com.bribebex.app.dbroom.itemmodels.AccountDetails;
import com.bribebex.app.dbroom.itemmodels.AccountLedgerItem;
import com.bribebex.app.dbroom.itemmodels.OutStandingOrderItem;
import com.bribebex.app.dbroom.itemmodels.AccountLedgerSummary;

/**
 * Implements the transaction report queries. It binds the parameters by position and maps each
 * cursor row into an item model.
 */
public final class TransactionDaoImpl3 extends TransactionReportBase {
  public final RoomDatabase __db;

  public final AccountInsertAdapter __insertAdapterOfaccountBeen;

  public final LedgerAccountInsertAdapter __insertAdapterOfledgerAccountBeen;

  public final AccountDao __deletionAdapterOfaccountBeen;

  public final AccountBalanceInsertAdapter __deletionAdapterOfledgerAccountBeen;

  public final DeleteLedgerAccountsByTransactionStatement __preparedStmtOfDeleteLedgerAccountsByTransactionId;

  public final DeleteTransactionAdditionalDetails __preparedStmtOfDeleteAdditionalDetails;

  public final ProductRateDao __preparedStmtOfUpdateApiAndDevice;

  public final UpdateTransactionSuffixQuery __preparedStmtOfUpdateTransactionStatus;

  public final UpdateAmountStatement __preparedStmtOfUpdateMarkClearForReference;

  /**
   * Each statement and adapter is made once, here, against the same database, and kept for the
   * life of this object.
   */
  public TransactionDaoImpl3(final AppDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfaccountBeen = new AccountInsertAdapter(__db, 1);
    this.__insertAdapterOfledgerAccountBeen = new LedgerAccountInsertAdapter(__db, 1);
    this.__deletionAdapterOfaccountBeen = new AccountDao(__db, 1);
    this.__deletionAdapterOfledgerAccountBeen = new AccountBalanceInsertAdapter(__db, 1);
    this.__preparedStmtOfDeleteLedgerAccountsByTransactionId = new DeleteLedgerAccountsByTransactionStatement(__db);
    this.__preparedStmtOfDeleteAdditionalDetails = new DeleteTransactionAdditionalDetails(__db);
    this.__preparedStmtOfUpdateApiAndDevice = new ProductRateDao(__db);
    this.__preparedStmtOfUpdateTransactionStatus = new UpdateTransactionSuffixQuery(__db);
    this.__preparedStmtOfUpdateMarkClearForReference = new UpdateAmountStatement(__db);
    // The joined parts name the same handle and statements under their own fields.
    this.database = __db;
    this.accountDao = new TransactionLedgerInsertionAdapter(__db, 1);
    this.ledgerAccountDao = this.__insertAdapterOfledgerAccountBeen;
    this.itemDao = new TransactionInsertAdapter(__db, 1);
    this.accountDao2 = this.__deletionAdapterOfaccountBeen;
    this.__adapterOfTransaction = new AccountBalanceInsertionAdapter(__db, 1);
    this.__preparedStmtOfDeleteLedgerRows = new DeleteTransactionLedgersQuery2(__db);
    this.__preparedStmtOfDeleteLedgerEntries = new LedgerAccountDeleteStatement(__db);
    this.deleteByIdStatement = new DeleteTransactionLedgersByTransactionQuery(__db);
    this.clearByIdStatement = new DeleteLedgerAccountsQuery(__db);
    this.updateAmountStatement = this.__preparedStmtOfUpdateMarkClearForReference;
  }

  @Override
  public final ArrayList<AllTransactionItem> getAccountLedgerTransactions(String limitString, String skipString, String query, String accountId) {
    // The bind order follows the order of the placeholders in the SQL text. Positions 1 to 4 take
    // accountId: the sum, the join condition and both sides of the where clause. Positions 5 to 7
    // take the search text for the three LIKE tests. Positions 8 and 9 take LIMIT and OFFSET. Any
    // placeholder added to the text shifts every later index.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT ta.transactionNumber,ta.transactionId,ta.transactionListId, ta.transactionDate,ta.status,ta.modifiedDate,ta.mergeTransactionNumber,ta.createdDate, ( case when ta.partyId is not null then ta.partyId else lga.accountId end ) as partyId, ( case when ta.partyId is not null then act.name else actL.name end ) as accountLedgerName, sum( case when lga.amount is not null and lga.accountId=? then lga.amount when lga.accountId is null then ta.roundedAmount else 0 end ) as roundedAmount, pTemplate.invoiceTemplate, transactionsType.name as transactionTypeFormName  From  ledgerAccounts lga   left join transactions ta on lga.transactionId = ta.transactionId   and lga.accountId=?   left join accounts act on ta.partyId = act.accountId  left join accounts actL on lga.accountId = actL.accountId   left join transactionsType  on ta.transactionTypeFormId =  transactionsType.transactionTypeFormId  left join transactionsTypePrints prints on transactionsType.transactionTypeFormId = prints.transactionTypeFormId  left join printTemplate pTemplate on prints.printTemplateId = pTemplate.printTemplateId where ( ta.partyId =? or lga.accountId =? )  and (act.name like? or actL.name like?  or ta.transactionNumber like?)  and ta.transactionListId NOT IN(50001,50002)  group by ta.transactionId  order by ta.transactionDate desc ,ta.transactionNumber  desc Limit ? OFFSET ? ", 9);
    int _argIndex = 1;
    if (accountId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_argIndex, accountId);
    }
    _argIndex = 2;
    if (accountId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_argIndex, accountId);
    }
    _argIndex = 3;
    if (accountId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_argIndex, accountId);
    }
    _argIndex = 4;
    if (accountId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_argIndex, accountId);
    }
    _argIndex = 5;
    // The search text goes into LIKE as given, so any % wildcards must already be part of it.
    _sql.bindString(_argIndex, query);
    _argIndex = 6;
    _sql.bindString(_argIndex, query);
    _argIndex = 7;
    _sql.bindString(_argIndex, query);
    _argIndex = 8;
    if (limitString == null) {
      _sql.bindNull(_argIndex);
    } else {
      // LIMIT and OFFSET are bound as text, exactly as the caller passes them.
      _sql.bindString(_argIndex, limitString);
    }
    _argIndex = 9;
    if (skipString == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_argIndex, skipString);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _sql, false);
    try {
      // The list is sized to the row count up front. Rows keep the order the SQL gives them.
      final ArrayList<AllTransactionItem> _result = new ArrayList<AllTransactionItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AllTransactionItem _item;
        final java.lang.Integer _tmpInvoiceTemplate;
        _item = new AllTransactionItem();
        final String _tmpTransactionNumber;
        // Columns are read by fixed position 0 to 12. The SELECT list must keep this exact order.
        if (_cursor.isNull(0)) {
          _tmpTransactionNumber = null;
        } else {
          _tmpTransactionNumber = _cursor.getString(0);
        }
        _item.setTransactionNumber(_tmpTransactionNumber);
        final java.lang.String _tmpTransactionId;
        if (_cursor.isNull(1)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(1);
        }
        _item.setTransactionId(_tmpTransactionId);
        final java.lang.Integer _tmpTransactionListId;
        if (_cursor.isNull(2)) {
          _tmpTransactionListId = null;
        } else {
          _tmpTransactionListId = _cursor.getInt(2);
        }
        _item.setTransactionListId(_tmpTransactionListId);
        final java.lang.String _tmpTransactionDate;
        if (_cursor.isNull(3)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(3);
        }
        _item.setTransactionDate(_tmpTransactionDate);
        final java.lang.Integer _tmpStatus;
        if (_cursor.isNull(4)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(4);
        }
        _item.setStatus(_tmpStatus);
        final java.lang.String _tmpModifiedDate;
        if (_cursor.isNull(5)) {
          _tmpModifiedDate = null;
        } else {
          _tmpModifiedDate = _cursor.getString(5);
        }
        _item.setModifiedDate(_tmpModifiedDate);
        final java.lang.String _tmpMergeTransactionNumber;
        if (_cursor.isNull(6)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(6);
        }
        _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        final java.lang.String _tmpCreatedDate;
        if (_cursor.isNull(7)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(7);
        }
        _item.setCreatedDate(_tmpCreatedDate);
        final java.lang.String _tmpPartyId;
        if (_cursor.isNull(8)) {
          _tmpPartyId = null;
        } else {
          _tmpPartyId = _cursor.getString(8);
        }
        _item.setPartyId(_tmpPartyId);
        final java.lang.String _tmpAccountLedgerName;
        if (_cursor.isNull(9)) {
          _tmpAccountLedgerName = null;
        } else {
          _tmpAccountLedgerName = _cursor.getString(9);
        }
        _item.setAccountLedgerName(_tmpAccountLedgerName);
        final java.lang.Double _tmpRoundedAmount;
        if (_cursor.isNull(10)) {
          _tmpRoundedAmount = null;
        } else {
          _tmpRoundedAmount = _cursor.getDouble(10);
        }
        _item.setRoundedAmount(_tmpRoundedAmount);
        // Index 11 is pTemplate.invoiceTemplate. It is NULL when the transaction type has no print
        // template linked.
        if (_cursor.isNull(11)) {
          _tmpInvoiceTemplate = null;
        } else {
          _tmpInvoiceTemplate = _cursor.getInt(11);
        }
        _item.invoiceTemplate = _tmpInvoiceTemplate;
        final java.lang.String _tmpTransactionTypeFormName;
        if (_cursor.isNull(12)) {
          _tmpTransactionTypeFormName = null;
        } else {
          _tmpTransactionTypeFormName = _cursor.getString(12);
        }
        _item.setTransactionTypeFormName(_tmpTransactionTypeFormName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.release();
    }
  }

  @Override
  public final PurchaseAndExpenseItem getPurchaseAndExpense(Date dateFrom, Date dateTo) {
    __db.beginTransaction();
    try {
      // The result is returned only after __db.setTransactionSuccessful() has run. An exception skips that call and still
      // reaches __db.endTransaction() in the finally.
      PurchaseAndExpenseItem _result = super.getPurchaseAndExpense(dateFrom, dateTo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void setNumberSeriesLastNumber(String numberConfigId, String displayNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTransactionStatus.acquire();
    // displayNumber is placeholder 1 and numberConfigId is placeholder 2. A null value of either
    // is bound as NULL rather than skipped.
    int _argIndex = 1;
    if (displayNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, displayNumber);
    }
    _argIndex = 2;
    if (numberConfigId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, numberConfigId);
    }
    // The statement is handed back in the outer finally, so it goes back even when execution
    // throws.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTransactionStatus.release(_stmt);
    }
  }

  @Override
  public final ActivityInvoiceList queryActivityInvoiceSummary(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Columns are found by name. The third field is read from the alias totalBillAmountReceived.
      // A name the query does not return gives -1, and that field keeps its default.
      final int _cursorIndexOftotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
      final int _cursorIndexOftotalBillAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBillAmount");
      final int _cursorIndexOftotalAmountReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBillAmountReceived");
      final ActivityInvoiceList _result;
      // Only the first row is read. A query that returns no rows gives null, not an empty object.
      if (_cursor.moveToFirst()) {
        _result = new ActivityInvoiceList();
        if (_cursorIndexOftotalCount != -1) {
          final java.lang.Integer _tmpTotalCount;
          if (_cursor.isNull(_cursorIndexOftotalCount)) {
            _tmpTotalCount = null;
          } else {
            _tmpTotalCount = _cursor.getInt(_cursorIndexOftotalCount);
          }
          _result.totalCount = _tmpTotalCount;
        }
        if (_cursorIndexOftotalBillAmount != -1) {
          final java.lang.Double _tmpTotalBillAmount;
          if (_cursor.isNull(_cursorIndexOftotalBillAmount)) {
            _tmpTotalBillAmount = null;
          } else {
            _tmpTotalBillAmount = _cursor.getDouble(_cursorIndexOftotalBillAmount);
          }
          _result.setTotalBillAmount(_tmpTotalBillAmount);
        }
        if (_cursorIndexOftotalAmountReceived != -1) {
          final java.lang.Double _tmpTotalAmountReceived;
          if (_cursor.isNull(_cursorIndexOftotalAmountReceived)) {
            _tmpTotalAmountReceived = null;
          } else {
            _tmpTotalAmountReceived = _cursor.getDouble(_cursorIndexOftotalAmountReceived);
          }
          _result.setTotalBillAmountReceived(_tmpTotalAmountReceived);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public final void saveNumberSeriesLastNumber(Integer alphanumericNumber,
      String numberConfigId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateApiAndDevice.acquire();
    int _argIndex = 1;
    // A null alphanumericNumber is bound as NULL. Any other value is bound as an int at
    // placeholder 1.
    if (alphanumericNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, alphanumericNumber.intValue());
    }
    _argIndex = 2;
    if (numberConfigId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, numberConfigId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateApiAndDevice.release(_stmt);
    }
  }

  @Override
  public final ActivityInvoiceList getActivityInvoices(String query,
      String transactionListIdsString, String transactionListIdsStringNot, String statusString,
      int[] markClear, int[] transactionListIds, Date fromDate, int currentPeriod) {
    __db.beginTransaction();
    try {
      // The same wrapping as getPurchaseAndExpense: the base-class result comes back only after
      // __db.setTransactionSuccessful(), and __db.endTransaction() always runs.
      ActivityInvoiceList _result = super.getActivityInvoices(query, transactionListIdsString, transactionListIdsStringNot, statusString, markClear, transactionListIds, fromDate, currentPeriod);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final ArrayList<SaleAccountRow> queryExpenseRowsByGroup(String[] accountsIds, Date date) {
    // The recursive OrgTree walks from the given groups down through every child group. Each step
    // adds 1 to level. The != guard stops a group that names itself as parent from joining itself.
    final StringBuilder _stringBuilder = SqlBuilder.newBuilder("WITH  OrgTree ( accountGroupId, level )  AS(  SELECT topGroup.accountGroupId, 0 AS level  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
    final int _inputSize = accountsIds.length;
    // The ids fill the IN list first. The date placeholder comes after them at index n + 1. The
    // date test is strict, so transactions on that exact date are left out. The where tests on act
    // and trans drop the rows that the left joins could leave empty.
    final String _query = SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder,
        ")  UNION ALL  SELECT subGroup.accountGroupId,OrgTree.level + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId   )  SELECT OrgTree.accountGroupId,OrgTree.level,act.name as purchaseAccountName,act.accountId, sum(actLeg.amount)as purchaseAmount  FROM OrgTree  left join accounts act on OrgTree.accountGroupId = act.accountGroupId  left join ledgerAccounts actLeg on act.accountId = actLeg.accountId  left join transactions  trans on actLeg.transactionId = trans.transactionId  where act.name is not null and act.accountId is not null  and trans.transactionDate <",
        "?", "   and trans.status =1  group by act.accountId having purchaseAmount!=0  ORDER BY level desc ");
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire(_query, _argCount);
    int _argIndex = 1;
    for (String _item : accountsIds) {
      if (_item == null) {
        _sql.bindNull(_argIndex);
      } else {
        _sql.bindString(_argIndex, _item);
      }
      _argIndex = _argIndex+1;
    }
    // This resets the index to n + 1 after the loop. For 3 ids, the date goes to index 4.
    _argIndex = 1 + _inputSize;
    final String _tmp = DateConverter.formatIsoDate(date);
    if (_tmp == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _sql, false);
    try {
      final ArrayList<SaleAccountRow> _result = new ArrayList<SaleAccountRow>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SaleAccountRow _item_1;
        _item_1 = new SaleAccountRow();
        final String _tmpAccountGroupId;
        if (_cursor.isNull(0)) {
          _tmpAccountGroupId = null;
        } else {
          _tmpAccountGroupId = _cursor.getString(0);
        }
        _item_1.setAccountGroupId(_tmpAccountGroupId);
        final String _tmpAccountName;
        // Column 1 (level) is only used for ordering and is never read into the row. The read
        // skips from 0 to 2.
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
        final Double _tmpPurchaseAmount;
        if (_cursor.isNull(4)) {
          _tmpPurchaseAmount = null;
        } else {
          _tmpPurchaseAmount = _cursor.getDouble(4);
        }
        _item_1.setPurchaseAmount(_tmpPurchaseAmount);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.release();
    }
  }

  @Override
  public final ArrayList<ActivityInvoiceItemModel> queryLedgerLines(final SupportSQLiteQuery _sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _sql, false);
    try {
      final int _cursorIndexOftransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumber");
      final int _cursorIndexOftransactionTypeFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeFormName");
      final int _cursorIndexOftransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
      final int _cursorIndexOfcreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfprimaryMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryMobileNumber");
      final int _cursorIndexOfemail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfpartyId = CursorUtil.getColumnIndexOrThrow(_cursor, "partyId");
      final int _cursorIndexOftransactionListId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionListId");
      final int _cursorIndexOfinvoiceTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTemplate");
      final int _cursorIndexOfstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfroundedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "roundedAmount");
      final int _cursorIndexOfmodifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
      final int _cursorIndexOfbaseTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "baseTransactionId");
      final int _cursorIndexOfbaseTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "baseTransactionNumber");
      final int _cursorIndexOfbaseRefNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "baseRefNumber");
      final int _cursorIndexOfprefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
      final int _cursorIndexOfsuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "suffix");
      final int _cursorIndexOfbillAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "billAmount");
      final int _cursorIndexOfoutStandingAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "outStandingAmount");
      final int _cursorIndexOfpartyName = CursorUtil.getColumnIndexOrThrow(_cursor, "partyName");
      final int _cursorIndexOfdueDays = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDays");
      final ArrayList<ActivityInvoiceItemModel> _result = new ArrayList<ActivityInvoiceItemModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ActivityInvoiceItemModel _item;
        final java.lang.String _tmpTransactionNumber;
        final java.lang.String _tmpTransactionTypeFormName;
        final java.lang.String _tmpTransactionDate;
        final java.lang.String _tmpCreatedDate;
        final java.lang.String _tmpPrimaryMobileNumber;
        final java.lang.String _tmpEmail;
        final java.lang.String _tmpPartyId;
        final java.lang.Integer _tmpTransactionListId;
        final java.lang.Integer _tmpInvoiceTemplate;
        final java.lang.Integer _tmpStatus;
        final java.lang.Double _tmpRoundedAmount;
        final java.lang.String _tmpModifiedDate;
        final java.lang.String _tmpBaseTransactionId;
        final java.lang.String _tmpBaseTransactionNumber;
        final java.lang.String _tmpBaseRefNumber;
        final java.lang.String _tmpPrefix;
        final java.lang.String _tmpSuffix;
        final java.lang.Double _tmpBillAmount;
        final java.lang.Double _tmpOutStandingAmount;
        final java.lang.String _tmpPartyName;
        final java.lang.String _tmpDueDays;
        _item = new ActivityInvoiceItemModel();
        if (_cursorIndexOftransactionNumber != -1) {
          if (_cursor.isNull(_cursorIndexOftransactionNumber)) {
            _tmpTransactionNumber = null;
          } else {
            _tmpTransactionNumber = _cursor.getString(_cursorIndexOftransactionNumber);
          }
          _item.setTransactionNumber(_tmpTransactionNumber);
        }
        if (_cursorIndexOftransactionTypeFormName != -1) {
          if (_cursor.isNull(_cursorIndexOftransactionTypeFormName)) {
            _tmpTransactionTypeFormName = null;
          } else {
            _tmpTransactionTypeFormName = _cursor.getString(_cursorIndexOftransactionTypeFormName);
          }
          _item.setTransactionTypeFormName(_tmpTransactionTypeFormName);
        }
        if (_cursorIndexOftransactionDate != -1) {
          if (_cursor.isNull(_cursorIndexOftransactionDate)) {
            _tmpTransactionDate = null;
          } else {
            _tmpTransactionDate = _cursor.getString(_cursorIndexOftransactionDate);
          }
          _item.setTransactionDate(_tmpTransactionDate);
        }
        if (_cursorIndexOfcreatedDate != -1) {
          if (_cursor.isNull(_cursorIndexOfcreatedDate)) {
            _tmpCreatedDate = null;
          } else {
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfcreatedDate);
          }
          _item.setCreatedDate(_tmpCreatedDate);
        }
        if (_cursorIndexOfprimaryMobileNumber != -1) {
          if (_cursor.isNull(_cursorIndexOfprimaryMobileNumber)) {
            _tmpPrimaryMobileNumber = null;
          } else {
            _tmpPrimaryMobileNumber = _cursor.getString(_cursorIndexOfprimaryMobileNumber);
          }
          _item.setPrimaryMobileNumber(_tmpPrimaryMobileNumber);
        }
        if (_cursorIndexOfemail != -1) {
          if (_cursor.isNull(_cursorIndexOfemail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfemail);
          }
          _item.setEmail(_tmpEmail);
        }
        if (_cursorIndexOfpartyId != -1) {
          if (_cursor.isNull(_cursorIndexOfpartyId)) {
            _tmpPartyId = null;
          } else {
            _tmpPartyId = _cursor.getString(_cursorIndexOfpartyId);
          }
          _item.setPartyId(_tmpPartyId);
        }
        if (_cursorIndexOftransactionListId != -1) {
          if (_cursor.isNull(_cursorIndexOftransactionListId)) {
            _tmpTransactionListId = null;
          } else {
            _tmpTransactionListId = _cursor.getInt(_cursorIndexOftransactionListId);
          }
          _item.setTransactionListId(_tmpTransactionListId);
        }
        if (_cursorIndexOfinvoiceTemplate != -1) {
          if (_cursor.isNull(_cursorIndexOfinvoiceTemplate)) {
            _tmpInvoiceTemplate = null;
          } else {
            _tmpInvoiceTemplate = _cursor.getInt(_cursorIndexOfinvoiceTemplate);
          }
          _item.invoiceTemplate = _tmpInvoiceTemplate;
        }
        if (_cursorIndexOfstatus != -1) {
          if (_cursor.isNull(_cursorIndexOfstatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getInt(_cursorIndexOfstatus);
          }
          _item.setStatus(_tmpStatus);
        }
        if (_cursorIndexOfroundedAmount != -1) {
          if (_cursor.isNull(_cursorIndexOfroundedAmount)) {
            _tmpRoundedAmount = null;
          } else {
            _tmpRoundedAmount = _cursor.getDouble(_cursorIndexOfroundedAmount);
          }
          _item.setRoundedAmount(_tmpRoundedAmount);
        }
        if (_cursorIndexOfmodifiedDate != -1) {
          if (_cursor.isNull(_cursorIndexOfmodifiedDate)) {
            _tmpModifiedDate = null;
          } else {
            _tmpModifiedDate = _cursor.getString(_cursorIndexOfmodifiedDate);
          }
          _item.setModifiedDate(_tmpModifiedDate);
        }
        if (_cursorIndexOfbaseTransactionId != -1) {
          if (_cursor.isNull(_cursorIndexOfbaseTransactionId)) {
            _tmpBaseTransactionId = null;
          } else {
            _tmpBaseTransactionId = _cursor.getString(_cursorIndexOfbaseTransactionId);
          }
          _item.setBaseTransactionId(_tmpBaseTransactionId);
        }
        if (_cursorIndexOfbaseTransactionNumber != -1) {
          if (_cursor.isNull(_cursorIndexOfbaseTransactionNumber)) {
            _tmpBaseTransactionNumber = null;
          } else {
            _tmpBaseTransactionNumber = _cursor.getString(_cursorIndexOfbaseTransactionNumber);
          }
          _item.setBaseTransactionNumber(_tmpBaseTransactionNumber);
        }
        if (_cursorIndexOfbaseRefNumber != -1) {
          if (_cursor.isNull(_cursorIndexOfbaseRefNumber)) {
            _tmpBaseRefNumber = null;
          } else {
            _tmpBaseRefNumber = _cursor.getString(_cursorIndexOfbaseRefNumber);
          }
          _item.setBaseRefNumber(_tmpBaseRefNumber);
        }
        if (_cursorIndexOfprefix != -1) {
          if (_cursor.isNull(_cursorIndexOfprefix)) {
            _tmpPrefix = null;
          } else {
            _tmpPrefix = _cursor.getString(_cursorIndexOfprefix);
          }
          _item.setPrefix(_tmpPrefix);
        }
        if (_cursorIndexOfsuffix != -1) {
          if (_cursor.isNull(_cursorIndexOfsuffix)) {
            _tmpSuffix = null;
          } else {
            _tmpSuffix = _cursor.getString(_cursorIndexOfsuffix);
          }
          _item.setSuffix(_tmpSuffix);
        }
        if (_cursorIndexOfbillAmount != -1) {
          if (_cursor.isNull(_cursorIndexOfbillAmount)) {
            _tmpBillAmount = null;
          } else {
            _tmpBillAmount = _cursor.getDouble(_cursorIndexOfbillAmount);
          }
          _item.setBillAmount(_tmpBillAmount);
        }
        if (_cursorIndexOfoutStandingAmount != -1) {
          if (_cursor.isNull(_cursorIndexOfoutStandingAmount)) {
            _tmpOutStandingAmount = null;
          } else {
            _tmpOutStandingAmount = _cursor.getDouble(_cursorIndexOfoutStandingAmount);
          }
          _item.setOutStandingAmount(_tmpOutStandingAmount);
        }
        if (_cursorIndexOfpartyName != -1) {
          if (_cursor.isNull(_cursorIndexOfpartyName)) {
            _tmpPartyName = null;
          } else {
            _tmpPartyName = _cursor.getString(_cursorIndexOfpartyName);
          }
          _item.setPartyName(_tmpPartyName);
        }
        if (_cursorIndexOfdueDays != -1) {
          if (_cursor.isNull(_cursorIndexOfdueDays)) {
            _tmpDueDays = null;
          } else {
            _tmpDueDays = _cursor.getString(_cursorIndexOfdueDays);
          }
          _item.setDueDays(_tmpDueDays);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public final ArrayList<SaleAccountRow> queryPurchaseRowsByGroup(Date dateFrom, Date dateTo,
      String[] groupsIds) {
    final StringBuilder _stringBuilder = SqlBuilder.newBuilder("WITH  OrgTree ( accountGroupId, level )  AS(  SELECT topGroup.accountGroupId, 0 AS level  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
    final int _inputSize = groupsIds.length;
    // The date bounds are inclusive on both ends. dateTo comes before dateFrom because "<="
    // appears first in the text.
    SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder,
        ")  UNION ALL  SELECT subGroup.accountGroupId,OrgTree.level + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId   )  SELECT OrgTree.accountGroupId,OrgTree.level,act.name as purchaseAccountName,act.accountId, sum(actLeg.amount) as purchaseAmount  FROM OrgTree  left join accounts act on OrgTree.accountGroupId = act.accountGroupId  left join ledgerAccounts actLeg on act.accountId = actLeg.accountId  left join transactions  trans on actLeg.transactionId = trans.transactionId  where act.name is not null and act.accountId is not null  and trans.transactionDate <=",
        "?", "  and trans.transactionDate >=");
    final String _query = SqlBuilder.appendAndBuild(_stringBuilder, "?",
        "  and trans.status=1 group by act.accountId having purchaseAmount!=0  ORDER BY level desc ");
    // The statement has n ids plus two dates. With 2 groups, dateTo is index 3 and dateFrom is
    // index 4.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire(_query, _argCount);
    int _argIndex = 1;
    for (String _item : groupsIds) {
      if (_item == null) {
        _sql.bindNull(_argIndex);
      } else {
        _sql.bindString(_argIndex, _item);
      }
      _argIndex = _argIndex+1;
    }
    _argIndex = 1 + _inputSize;
    final String _tmp = DateConverter.formatIsoDate(dateTo);
    if (_tmp == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_argIndex, _tmp);
    }
    _argIndex = 2 + _inputSize;
    final String _tmp_1 = DateConverter.formatIsoDate(dateFrom);
    if (_tmp_1 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _sql, false);
    try {
      final ArrayList<SaleAccountRow> _result = new ArrayList<SaleAccountRow>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SaleAccountRow _item_1;
        _item_1 = new SaleAccountRow();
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
        final Double _tmpPurchaseAmount;
        if (_cursor.isNull(4)) {
          _tmpPurchaseAmount = null;
        } else {
          _tmpPurchaseAmount = _cursor.getDouble(4);
        }
        // The expense accumulator (accumulateSaleLines) reads the account as the party and the amount as the sale value.
        _item_1.setPartyId(_tmpAccountId);
        _item_1.setSaleValue(_tmpPurchaseAmount);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.release();
    }
  }

  /**
   * Lists open references of the given list ids that have status 1, are not marked clear and have
   * OnCredit set. A reference is kept only while something is still outstanding. Newest date comes
   * first, then the higher number.
   */
  @Override
  public final ArrayList<PendingReferenceItemModel> queryPendingReferences(String markClear,
      int[] refTIds, int previousPeriod) {
    // outStandingAmount is the bill minus the sum of ledger amounts from linked transactions with
    // status 1. The bill is OnCredit when set, else roundedAmount. Example: OnCredit 500 and
    // ledger rows of 200 and 100 give 200. With no linked rows, the sum is NULL and so is the
    // difference, and the having clause drops the row. dueDays counts the days from the due date
    // up to the first bound value. The due date is the transaction date, plus paymentTerm days
    // when that is positive. Example: a term of 30 and a first value 40 days after the transaction
    // date give 10. A value before the due date gives a negative count. A NULL result becomes 0.
    final StringBuilder _stringBuilder = SqlBuilder.newBuilder(" SELECT trans.transactionId as baseTransactionId,trans.transactionNumber, trans.mergeTransactionNumber as baseTransactionNumber,trans.prefix,trans.suffix, trans.refNumber as baseRefNumber,trans.transactionDate,trans.roundedAmount as billAmount,trans.transactionListId, ( (case when trans.roundedAmount is not null and trans.OnCredit is null then trans.roundedAmount  when trans.roundedAmount is not null and trans.OnCredit is not null then trans.OnCredit else 0 END )  - sum (case when (ledgers.amount >0 and trans2.status =1   )   then ledgers.amount when ( ledgers.amount < 0 and trans2.status =1 )  then ledgers.amount else 0 END ) )   as outStandingAmount, act.name as partyName,  coalesce(Round(JULIANDAY(DATE(?))  -JULIANDAY((case when trans.paymentTerm is  null or trans.paymentTerm <=0  then DATE(trans.transactionDate)   else DATE(trans.transactionDate, '+' || trans.paymentTerm || ' days')  END))),0) AS dueDays   from transactions trans  left join transactionLedgers ledgers on trans.transactionId =  ledgers.refTId left join transactions trans2   on  ledgers.transactionId =  trans2.transactionId and ( trans2.status =1 ) and ledgers.transactionListId = ?  left join accounts act on trans.partyId = act.accountId  where trans.transactionListId IN(");
    // A null id list still takes one placeholder, bound to NULL below.
    final int _inputSize = refTIds == null ? 1 : refTIds.length;
    // The statement holds refTIds.length + 2 placeholders: the first two sit in the SELECT and the
    // join, ahead of the IN list. With three ids, five values are bound.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire(ErrorLogger.appendPlaceholders(_inputSize, _stringBuilder,
        ")  and trans.status == 1   and ( trans.markClear <> 1 OR trans.markClear IS NULL )  and trans.onCredit IS NOT NULL  group by trans.transactionId having outStandingAmount > 0  order by trans.transactionDate desc,trans.transactionNumber desc "), _inputSize + 2);
    // The value passed as markClear fills DATE(?) in the dueDays expression, because that is the
    // first placeholder in the text. It is not the markClear filter; that filter is fixed in the
    // SQL.
    int _argIndex = 1;
    if (markClear == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_argIndex, markClear);
    }
    _argIndex = 2;
    // previousPeriod must match ledgers.transactionListId in the join. Ledger rows of any other
    // list id add nothing to the subtracted sum.
    _sql.bindLong(_argIndex, previousPeriod);
    // The ids start at index 3, after the two scalar values. They must stay in the same order as
    // the placeholders in the text.
    _argIndex = 3;
    if (refTIds == null) {
      _sql.bindNull(_argIndex);
    } else {
      // Each id is bound as an int. The index moves on by one for each id, so duplicates take
      // their own placeholders.
      for (int _item : refTIds) {
        _sql.bindLong(_argIndex, _item);
        _argIndex = _argIndex+1;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _sql, false);
    try {
      final ArrayList<PendingReferenceItemModel> _result = new ArrayList<PendingReferenceItemModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PendingReferenceItemModel _item_1;
        _item_1 = new PendingReferenceItemModel();
        final java.lang.String _tmpBaseTransactionId;
        if (_cursor.isNull(0)) {
          _tmpBaseTransactionId = null;
        } else {
          _tmpBaseTransactionId = _cursor.getString(0);
        }
        _item_1.setBaseTransactionId(_tmpBaseTransactionId);
        final java.lang.String _tmpTransactionNumber;
        if (_cursor.isNull(1)) {
          _tmpTransactionNumber = null;
        } else {
          _tmpTransactionNumber = _cursor.getString(1);
        }
        _item_1.setTransactionNumber(_tmpTransactionNumber);
        final java.lang.String _tmpBaseTransactionNumber;
        if (_cursor.isNull(2)) {
          _tmpBaseTransactionNumber = null;
        } else {
          _tmpBaseTransactionNumber = _cursor.getString(2);
        }
        _item_1.setBaseTransactionNumber(_tmpBaseTransactionNumber);
        final java.lang.String _tmpPrefix;
        if (_cursor.isNull(3)) {
          _tmpPrefix = null;
        } else {
          _tmpPrefix = _cursor.getString(3);
        }
        _item_1.setPrefix(_tmpPrefix);
        final java.lang.String _tmpSuffix;
        if (_cursor.isNull(4)) {
          _tmpSuffix = null;
        } else {
          _tmpSuffix = _cursor.getString(4);
        }
        _item_1.setSuffix(_tmpSuffix);
        final java.lang.String _tmpBaseRefNumber;
        if (_cursor.isNull(5)) {
          _tmpBaseRefNumber = null;
        } else {
          _tmpBaseRefNumber = _cursor.getString(5);
        }
        _item_1.setBaseRefNumber(_tmpBaseRefNumber);
        final java.lang.String _tmpTransactionDate;
        if (_cursor.isNull(6)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(6);
        }
        _item_1.setTransactionDate(_tmpTransactionDate);
        final java.lang.Double _tmpBillAmount;
        if (_cursor.isNull(7)) {
          _tmpBillAmount = null;
        } else {
          _tmpBillAmount = _cursor.getDouble(7);
        }
        _item_1.setBillAmount(_tmpBillAmount);
        final java.lang.Integer _tmpTransactionListId;
        if (_cursor.isNull(8)) {
          _tmpTransactionListId = null;
        } else {
          _tmpTransactionListId = _cursor.getInt(8);
        }
        _item_1.setTransactionListId(_tmpTransactionListId);
        final java.lang.Double _tmpOutStandingAmount;
        if (_cursor.isNull(9)) {
          _tmpOutStandingAmount = null;
        } else {
          _tmpOutStandingAmount = _cursor.getDouble(9);
        }
        _item_1.setOutStandingAmount(_tmpOutStandingAmount);
        final java.lang.String _tmpPartyName;
        if (_cursor.isNull(10)) {
          _tmpPartyName = null;
        } else {
          _tmpPartyName = _cursor.getString(10);
        }
        _item_1.setPartyName(_tmpPartyName);
        final java.lang.String _tmpDueDays;
        if (_cursor.isNull(11)) {
          _tmpDueDays = null;
        } else {
          _tmpDueDays = _cursor.getString(11);
        }
        _item_1.setDueDays(_tmpDueDays);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.release();
    }
  }

    /**
     * Runs the report queries over transactions, ledger lines, inventory lines and the account-group
     * tree. Every query method binds its arguments, asserts it is not inside a suspending transaction,
     * reads the cursor, and closes the cursor and releases the statement in a finally block.
     */
  public final RoomDatabase database;

  @Override
  public final Double sumTransactionAmounts(Date fromDate, Date toDate, final List folderIds) {
    // OrgTree starts from the given groups at level 0 and recursively adds every descendant group.
    // The inequality on accountGroupId stops a group that names itself as its own parent from
    // joining to itself again and again.
    final StringBuilder builder3 = SqlBuilder.newBuilder("WITH  OrgTree ( name,accountGroupId, level )  AS(  SELECT topGroup.name,topGroup.accountGroupId,0 AS level  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
    // A missing group list still takes one placeholder, which is bound to null.
    final int _inputSize3 = folderIds == null ? 1 : folderIds.size();
    SqlBuilder.appendPlaceholders(_inputSize3, builder3,
        ")  UNION ALL  SELECT subGroup.name,subGroup.accountGroupId,OrgTree.level + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId  )  SELECT ( case when actLeg.amount is not null then sum(actLeg.amount) else 0 end ) as outAmount FROM OrgTree  left join accounts act on OrgTree.accountGroupId = act.accountGroupId  left join ledgerAccounts actLeg on act.accountId = actLeg.accountId  left join transactions  trans on actLeg.transactionId = trans.transactionId  where act.name is not null and act.accountId is not null  and trans.transactionDate >=",
        "?", "   and trans.transactionDate <=");
    final String _sql3 = SqlBuilder.appendAndBuild(builder3, "?", "  and trans.status=1  ORDER BY OrgTree.name asc ");
    // There is one placeholder per group id, followed by the two dates. Example: 3 ids give 5
    // arguments, with fromDate at index 4 and toDate at index 5. A null list gives 3 arguments,
    // with the dates at 2 and 3.
    final int _argCount3 = _inputSize3 + 2;
    final RoomSQLiteQuery _stmt3 = RoomSQLiteQuery.acquire(_sql3, _argCount3);
    int _argIndex3 = 1;
    if (folderIds == null) {
      _stmt3.bindNull(_argIndex3);
    }    else {
      for (String _item3 : (List<String>) folderIds) {
        if (_item3 == null) {
          _stmt3.bindNull(_argIndex3);
        }        else {
          _stmt3.bindString(_argIndex3, _item3);
        }
        _argIndex3++;
      }
    }
    // The index is recomputed from the list size rather than taken from the loop. This keeps the
    // date slots correct in the null-list case, where the loop does not run.
    _argIndex3 = 1 + _inputSize3;
    // Dates are compared as the strings DateConverter produces. A null Date binds null, and no row
    // then passes the comparison.
    final String _tmp3 = DateConverter.formatIsoDate(fromDate);
    if (_tmp3 == null) {
      _stmt3.bindNull(_argIndex3);
    }    else {
      _stmt3.bindString(_argIndex3, _tmp3);
    }
    _argIndex3 = 2 + _inputSize3;
    final String _tmp_13 = DateConverter.formatIsoDate(toDate);
    if (_tmp_13 == null) {
      _stmt3.bindNull(_argIndex3);
    }    else {
      _stmt3.bindString(_argIndex3, _tmp_13);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor3 = DBUtil.query(database, _stmt3, false);
    try {
      final Double _result3;
      // The result is null only if the cursor has no row or the summed column is null.
      if (_cursor3.moveToFirst()) {
        final Double _tmp_23;
        if (_cursor3.isNull(0)) {
          _tmp_23 = null;
        }        else {
          _tmp_23 = _cursor3.getDouble(0);
        }
        _result3 = _tmp_23;
      }      else {
        _result3 = null;
      }
      return _result3;
    } finally {
      _cursor3.close();
      _stmt3.release();
    }
  }

  @Override
  public final ArrayList queryGroupRows(String limit, String offset, String query) {
    // Rows are filtered by ledger account, exclude list ids 50001 and 50002, and collapse to one
    // row per transaction through GROUP BY. They are ordered newest sortDate first, then by
    // transaction number descending.
    final String _sql4 = "SELECT transactions.transactionNumber,transactions.transactionId, transactions.transactionListId,transactions.transactionDate, transactions.status,transactions.modifiedDate,transactions.mergeTransactionNumber, transactions.partyId,accounts.name as accountLedgerName ,abs(lacct.amount) as roundedAmount  From ledgerAccounts lacct   left join accounts on lacct.accountId = accounts.accountId left join transactions on lacct.transactionId = transactions.transactionId  where lacct.accountId=?  and transactions.transactionListId NOT IN(50001,50002) group by transactions.transactionId  order by transactions.sortDate desc ,transactions.transactionNumber  desc Limit ? OFFSET ? ";
    final RoomSQLiteQuery _stmt4 = RoomSQLiteQuery.acquire(_sql4, 3);
    int _argIndex4 = 1;
    // The account id bound to the first placeholder comes from the parameter named query.
    if (query == null) {
      _stmt4.bindNull(_argIndex4);
    }    else {
      _stmt4.bindString(_argIndex4, query);
    }
    // limit and offset are bound as text. A null value binds SQL null.
    _argIndex4 = 2;
    if (limit == null) {
      _stmt4.bindNull(_argIndex4);
    }    else {
      _stmt4.bindString(_argIndex4, limit);
    }
    _argIndex4 = 3;
    if (offset == null) {
      _stmt4.bindNull(_argIndex4);
    }    else {
      _stmt4.bindString(_argIndex4, offset);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor4 = DBUtil.query(database, _stmt4, false);
    try {
      // The list is presized to the cursor's row count. Each row is mapped column by column, and a
      // NULL column becomes a null field.
      final ArrayList<AllTransactionItem> _result4 = new ArrayList<AllTransactionItem>(_cursor4.getCount());
      while (_cursor4.moveToNext()) {
        final AllTransactionItem _item4;
        _item4 = new AllTransactionItem();
        final String _tmpTransactionNumber;
        if (_cursor4.isNull(0)) {
          _tmpTransactionNumber = null;
        }        else {
          _tmpTransactionNumber = _cursor4.getString(0);
        }
        _item4.setTransactionNumber(_tmpTransactionNumber);
        final String _tmpTransactionId;
        if (_cursor4.isNull(1)) {
          _tmpTransactionId = null;
        }        else {
          _tmpTransactionId = _cursor4.getString(1);
        }
        _item4.setTransactionId(_tmpTransactionId);
        final Integer _tmpTransactionListId;
        if (_cursor4.isNull(2)) {
          _tmpTransactionListId = null;
        }        else {
          _tmpTransactionListId = _cursor4.getInt(2);
        }
        _item4.setTransactionListId(_tmpTransactionListId);
        final String _tmpTransactionDate;
        if (_cursor4.isNull(3)) {
          _tmpTransactionDate = null;
        }        else {
          _tmpTransactionDate = _cursor4.getString(3);
        }
        _item4.setTransactionDate(_tmpTransactionDate);
        final Integer _tmpStatus;
        if (_cursor4.isNull(4)) {
          _tmpStatus = null;
        }        else {
          _tmpStatus = _cursor4.getInt(4);
        }
        _item4.setStatus(_tmpStatus);
        final String _tmpModifiedDate;
        if (_cursor4.isNull(5)) {
          _tmpModifiedDate = null;
        }        else {
          _tmpModifiedDate = _cursor4.getString(5);
        }
        _item4.setModifiedDate(_tmpModifiedDate);
        final String _tmpMergeTransactionNumber;
        if (_cursor4.isNull(6)) {
          _tmpMergeTransactionNumber = null;
        }        else {
          _tmpMergeTransactionNumber = _cursor4.getString(6);
        }
        _item4.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        final String _tmpPartyId;
        if (_cursor4.isNull(7)) {
          _tmpPartyId = null;
        }        else {
          _tmpPartyId = _cursor4.getString(7);
        }
        _item4.setPartyId(_tmpPartyId);
        final String _tmpAccountLedgerName;
        if (_cursor4.isNull(8)) {
          _tmpAccountLedgerName = null;
        }        else {
          _tmpAccountLedgerName = _cursor4.getString(8);
        }
        _item4.setAccountLedgerName(_tmpAccountLedgerName);
        final Double _tmpRoundedAmount;
        if (_cursor4.isNull(9)) {
          _tmpRoundedAmount = null;
        }        else {
          _tmpRoundedAmount = _cursor4.getDouble(9);
        }
        _item4.setRoundedAmount(_tmpRoundedAmount);
        _result4.add(_item4);
      }
      return _result4;
    } finally {
      _cursor4.close();
      _stmt4.release();
    }
  }

  @Override
  public final ArrayList queryStockRowsByType(int inputType) {
    // Returns only primary groups of the given nature, sorted by name descending. nature is bound
    // as a long.
    final String _sql5 = "select name as accountName,accountGroupId from accountGroup where nature =? and isPrimaryAccountGroup=1 order by name desc";
    final RoomSQLiteQuery _stmt5 = RoomSQLiteQuery.acquire(_sql5, 1);
    int _argIndex5 = 1;
    _stmt5.bindLong(_argIndex5, inputType);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor5 = DBUtil.query(database, _stmt5, false);
    try {
      final ArrayList<RootAccountItem> _result5 = new ArrayList<RootAccountItem>(_cursor5.getCount());
      while (_cursor5.moveToNext()) {
        final RootAccountItem _item5;
        _item5 = new RootAccountItem();
        final String _tmpAccountName;
        if (_cursor5.isNull(0)) {
          _tmpAccountName = null;
        }        else {
          _tmpAccountName = _cursor5.getString(0);
        }
        _item5.setAccountName(_tmpAccountName);
        final String _tmpAccountGroupId;
        if (_cursor5.isNull(1)) {
          _tmpAccountGroupId = null;
        }        else {
          _tmpAccountGroupId = _cursor5.getString(1);
        }
        _item5.setAccountGroupId(_tmpAccountGroupId);
        _result5.add(_item5);
      }
      return _result5;
    } finally {
      _cursor5.close();
      _stmt5.release();
    }
  }

  @Override
  public final ArrayList queryAdjustedPurchaseRows(final String[] folderIds,
      final ArrayList ledgerIds, Date createdAtTo) {
    // This is the same descendant walk as in sumTransactionAmounts, but without names.
    // Transactions must be strictly before createdAtTo and have status 1. Accounts in ledgerIds
    // are excluded, accounts whose sum is 0 are dropped, and deeper levels come first.
    final StringBuilder builder6 = SqlBuilder.newBuilder("WITH  OrgTree ( accountGroupId, level )  AS(  SELECT topGroup.accountGroupId, 0 AS level  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
    // folderIds and ledgerIds are dereferenced directly, so neither may be null. Their sizes fix
    // how many placeholders appear in each IN list.
    final int _inputSize6 = folderIds.length;
    SqlBuilder.appendPlaceholders(_inputSize6, builder6,
        ")  UNION ALL  SELECT subGroup.accountGroupId,OrgTree.level + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId   )  SELECT OrgTree.accountGroupId,OrgTree.level,act.name as purchaseAccountName,act.accountId, sum(actLeg.amount)as purchaseAmount  FROM OrgTree  left join accounts act on OrgTree.accountGroupId = act.accountGroupId  left join ledgerAccounts actLeg on act.accountId = actLeg.accountId  left join transactions  trans on actLeg.transactionId = trans.transactionId  where act.name is not null and act.accountId is not null  and trans.transactionDate <",
        "?", "   and act.accountId NOT IN(");
    final int _inputSize6_1 = ledgerIds.size();
    StringUtil.appendPlaceholders(builder6, _inputSize6_1);
    final String _sql6 = builder6.append(") and trans.status =1  group by act.accountId having purchaseAmount!=0  ORDER BY level desc ")
        .toString();
    // Example: 2 folder ids and 3 ledger ids give 6 arguments. Folders take indexes 1 to 2, the
    // date takes 3, and the ledger ids take 4 to 6.
    int _argCount6 = 1 + _inputSize6 + _inputSize6_1;
    final RoomSQLiteQuery _stmt6 = RoomSQLiteQuery.acquire(_sql6, _argCount6);
    int _argIndex6 = 1;
    for (String _item6 : folderIds) {
      if (_item6 == null) {
        _stmt6.bindNull(_argIndex6);
      }      else {
        _stmt6.bindString(_argIndex6, _item6);
      }
      _argIndex6++;
    }
    _argIndex6 = 1 + _inputSize6;
    final String _tmp6 = DateConverter.formatIsoDate(createdAtTo);
    if (_tmp6 == null) {
      _stmt6.bindNull(_argIndex6);
    }    else {
      _stmt6.bindString(_argIndex6, _tmp6);
    }
    _argIndex6 = 2 + _inputSize6;
    // Ledger ids start right after the date slot. This matches the order in which their
    // placeholders appear in the SQL.
    for (String _item_1 : (ArrayList<String>) ledgerIds) {
      if (_item_1 == null) {
        _stmt6.bindNull(_argIndex6);
      }      else {
        _stmt6.bindString(_argIndex6, _item_1);
      }
      _argIndex6++;
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor6 = DBUtil.query(database, _stmt6, false);
    try {
      final ArrayList<SaleAccountRow> _result6 = new ArrayList<SaleAccountRow>(_cursor6.getCount());
      while (_cursor6.moveToNext()) {
        final SaleAccountRow _item_2;
        _item_2 = new SaleAccountRow();
        final String _tmpTypeAccountGroupId;
        if (_cursor6.isNull(0)) {
          _tmpTypeAccountGroupId = null;
        }        else {
          _tmpTypeAccountGroupId = _cursor6.getString(0);
        }
        _item_2.setAccountGroupId(_tmpTypeAccountGroupId);
        // column 1 (level) is only used for ordering
        final String _tmpPurchaseAccountName;
        if (_cursor6.isNull(2)) {
          _tmpPurchaseAccountName = null;
        }        else {
          _tmpPurchaseAccountName = _cursor6.getString(2);
        }
        _item_2.setPurchaseAccountName(_tmpPurchaseAccountName);
        final String _tmpPurchaseAccountId;
        if (_cursor6.isNull(3)) {
          _tmpPurchaseAccountId = null;
        }        else {
          _tmpPurchaseAccountId = _cursor6.getString(3);
        }
        _item_2.setPurchaseAccountId(_tmpPurchaseAccountId);
        final Double _tmpPurchaseAmount;
        if (_cursor6.isNull(4)) {
          _tmpPurchaseAmount = null;
        }        else {
          _tmpPurchaseAmount = _cursor6.getDouble(4);
        }
        _item_2.setPurchaseAmount(_tmpPurchaseAmount);
        _result6.add(_item_2);
      }
      return _result6;
    } finally {
      _cursor6.close();
      _stmt6.release();
    }
  }

  @Override
  public final ArrayList queryPartyRows(String limit, String offset, String productId) {
    // Lists transactions that touch one product, one row per transaction, with the absolute
    // quantity of a line. The sort order is the same as in the ledger listing.
    final String _sql7 = "SELECT transactions.transactionNumber,transactions.transactionId, transactions.transactionListId,transactions.transactionDate, transactions.status,transactions.modifiedDate,transactions.mergeTransactionNumber, invtry.productId,pro.name as productName ,abs(invtry.qty) as qty  From inventoryProducts invtry   left join products pro on invtry.productId = pro.productId left join transactions on invtry.transactionId = transactions.transactionId  where invtry.productId=?  group by transactions.transactionId  order by transactions.sortDate desc ,transactions.transactionNumber  desc Limit ? OFFSET ? ";
    final RoomSQLiteQuery _stmt7 = RoomSQLiteQuery.acquire(_sql7, 3);
    int _argIndex7 = 1;
    // The first placeholder is the product id, followed by limit and offset.
    if (productId == null) {
      _stmt7.bindNull(_argIndex7);
    }    else {
      _stmt7.bindString(_argIndex7, productId);
    }
    _argIndex7 = 2;
    if (limit == null) {
      _stmt7.bindNull(_argIndex7);
    }    else {
      _stmt7.bindString(_argIndex7, limit);
    }
    _argIndex7 = 3;
    if (offset == null) {
      _stmt7.bindNull(_argIndex7);
    }    else {
      _stmt7.bindString(_argIndex7, offset);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor7 = DBUtil.query(database, _stmt7, false);
    try {
      final ArrayList<ProductAllTransactionItem> _result7 = new ArrayList<ProductAllTransactionItem>(_cursor7.getCount());
      while (_cursor7.moveToNext()) {
        final ProductAllTransactionItem _item7;
        _item7 = new ProductAllTransactionItem();
        final String _tmpTransactionNumber;
        if (_cursor7.isNull(0)) {
          _tmpTransactionNumber = null;
        }        else {
          _tmpTransactionNumber = _cursor7.getString(0);
        }
        _item7.setTransactionNumber(_tmpTransactionNumber);
        final String _tmpTransactionId;
        if (_cursor7.isNull(1)) {
          _tmpTransactionId = null;
        }        else {
          _tmpTransactionId = _cursor7.getString(1);
        }
        _item7.setTransactionId(_tmpTransactionId);
        final Integer _tmpTransactionListId;
        if (_cursor7.isNull(2)) {
          _tmpTransactionListId = null;
        }        else {
          _tmpTransactionListId = _cursor7.getInt(2);
        }
        _item7.setTransactionListId(_tmpTransactionListId);
        final String _tmpTransactionDate;
        if (_cursor7.isNull(3)) {
          _tmpTransactionDate = null;
        }        else {
          _tmpTransactionDate = _cursor7.getString(3);
        }
        _item7.setTransactionDate(_tmpTransactionDate);
        final Integer _tmpStatus;
        if (_cursor7.isNull(4)) {
          _tmpStatus = null;
        }        else {
          _tmpStatus = _cursor7.getInt(4);
        }
        _item7.setStatus(_tmpStatus);
        final String _tmpModifiedDate;
        if (_cursor7.isNull(5)) {
          _tmpModifiedDate = null;
        }        else {
          _tmpModifiedDate = _cursor7.getString(5);
        }
        _item7.setModifiedDate(_tmpModifiedDate);
        final String _tmpMergeTransactionNumber;
        if (_cursor7.isNull(6)) {
          _tmpMergeTransactionNumber = null;
        }        else {
          _tmpMergeTransactionNumber = _cursor7.getString(6);
        }
        _item7.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        final String _tmpProductId;
        if (_cursor7.isNull(7)) {
          _tmpProductId = null;
        }        else {
          _tmpProductId = _cursor7.getString(7);
        }
        _item7.setProductId(_tmpProductId);
        final String _tmpProductName;
        if (_cursor7.isNull(8)) {
          _tmpProductName = null;
        }        else {
          _tmpProductName = _cursor7.getString(8);
        }
        _item7.setProductName(_tmpProductName);
        final Double _tmpQty;
        if (_cursor7.isNull(9)) {
          _tmpQty = null;
        }        else {
          _tmpQty = _cursor7.getDouble(9);
        }
        _item7.setQty(_tmpQty);
        _result7.add(_item7);
      }
      return _result7;
    } finally {
      _cursor7.close();
      _stmt7.release();
    }
  }

  @Override
  public final ArrayList queryTransactionRows(String limit, String offset, String accountName,
      String txnNumber) {
    // This is the same listing as queryGroupRows, narrowed by a LIKE match on either the account
    // name or the transaction number. Any wildcards must already be inside the bound value.
    final String _sql8 = "SELECT transactions.transactionNumber,transactions.transactionId,transactions.transactionListId, transactions.transactionDate, transactions.status, transactions.modifiedDate,transactions.mergeTransactionNumber, transactions.partyId,accounts.name as accountLedgerName,abs(lacct.amount) as roundedAmount  From ledgerAccounts lacct  left join accounts on lacct.accountId = accounts.accountId  left join transactions on lacct.transactionId = transactions.transactionId  where lacct.accountId=? and (accounts.name like? or  transactions.transactionNumber like?)  and transactions.transactionListId NOT IN(50001,50002)  group by transactions.transactionId  order by transactions.sortDate desc ,transactions.transactionNumber  desc Limit ? OFFSET ? ";
    final RoomSQLiteQuery _stmt8 = RoomSQLiteQuery.acquire(_sql8, 5);
    int _argIndex8 = 1;
    // The account id for the first placeholder comes from txnNumber.
    if (txnNumber == null) {
      _stmt8.bindNull(_argIndex8);
    }    else {
      _stmt8.bindString(_argIndex8, txnNumber);
    }
    _argIndex8 = 2;
    // accountName fills both LIKE placeholders and is bound without a null branch.
    _stmt8.bindString(_argIndex8, accountName);
    _argIndex8 = 3;
    _stmt8.bindString(_argIndex8, accountName);
    _argIndex8 = 4;
    if (limit == null) {
      _stmt8.bindNull(_argIndex8);
    }    else {
      _stmt8.bindString(_argIndex8, limit);
    }
    _argIndex8 = 5;
    if (offset == null) {
      _stmt8.bindNull(_argIndex8);
    }    else {
      _stmt8.bindString(_argIndex8, offset);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor8 = DBUtil.query(database, _stmt8, false);
    try {
      final ArrayList<AllTransactionItem> _result8 = new ArrayList<AllTransactionItem>(_cursor8.getCount());
      while (_cursor8.moveToNext()) {
        final AllTransactionItem _item8;
        _item8 = new AllTransactionItem();
        final String _tmpTransactionNumber;
        if (_cursor8.isNull(0)) {
          _tmpTransactionNumber = null;
        }        else {
          _tmpTransactionNumber = _cursor8.getString(0);
        }
        _item8.setTransactionNumber(_tmpTransactionNumber);
        final String _tmpTransactionId;
        if (_cursor8.isNull(1)) {
          _tmpTransactionId = null;
        }        else {
          _tmpTransactionId = _cursor8.getString(1);
        }
        _item8.setTransactionId(_tmpTransactionId);
        final Integer _tmpTransactionListId;
        if (_cursor8.isNull(2)) {
          _tmpTransactionListId = null;
        }        else {
          _tmpTransactionListId = _cursor8.getInt(2);
        }
        _item8.setTransactionListId(_tmpTransactionListId);
        final String _tmpTransactionDate;
        if (_cursor8.isNull(3)) {
          _tmpTransactionDate = null;
        }        else {
          _tmpTransactionDate = _cursor8.getString(3);
        }
        _item8.setTransactionDate(_tmpTransactionDate);
        final Integer _tmpStatus;
        if (_cursor8.isNull(4)) {
          _tmpStatus = null;
        }        else {
          _tmpStatus = _cursor8.getInt(4);
        }
        _item8.setStatus(_tmpStatus);
        final String _tmpModifiedDate;
        if (_cursor8.isNull(5)) {
          _tmpModifiedDate = null;
        }        else {
          _tmpModifiedDate = _cursor8.getString(5);
        }
        _item8.setModifiedDate(_tmpModifiedDate);
        final String _tmpMergeTransactionNumber;
        if (_cursor8.isNull(6)) {
          _tmpMergeTransactionNumber = null;
        }        else {
          _tmpMergeTransactionNumber = _cursor8.getString(6);
        }
        _item8.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        final String _tmpPartyId;
        if (_cursor8.isNull(7)) {
          _tmpPartyId = null;
        }        else {
          _tmpPartyId = _cursor8.getString(7);
        }
        _item8.setPartyId(_tmpPartyId);
        final String _tmpAccountLedgerName;
        if (_cursor8.isNull(8)) {
          _tmpAccountLedgerName = null;
        }        else {
          _tmpAccountLedgerName = _cursor8.getString(8);
        }
        _item8.setAccountLedgerName(_tmpAccountLedgerName);
        final Double _tmpRoundedAmount;
        if (_cursor8.isNull(9)) {
          _tmpRoundedAmount = null;
        }        else {
          _tmpRoundedAmount = _cursor8.getDouble(9);
        }
        _item8.setRoundedAmount(_tmpRoundedAmount);
        _result8.add(_item8);
      }
      return _result8;
    } finally {
      _cursor8.close();
      _stmt8.release();
    }
  }

  @Override
  public final ArrayList queryTransactionRowsFiltered(String limit, String offset, String filterValue,
      String dateFrom) {
    // This is the product listing narrowed by a LIKE match on the product name or the transaction
    // number.
    final String _sql9 = "SELECT transactions.transactionNumber,transactions.transactionId,transactions.transactionListId, transactions.transactionDate, transactions.status, transactions.modifiedDate,transactions.mergeTransactionNumber, invtry.productId,pro.name as productName,abs(invtry.qty) as qty  From inventoryProducts invtry  left join products pro on invtry.productId = pro.productId  left join transactions on invtry.transactionId = transactions.transactionId  where invtry.productId=? and (pro.name like? or  transactions.transactionNumber like?)  group by transactions.transactionId  order by transactions.sortDate desc ,transactions.transactionNumber  desc Limit ? OFFSET ? ";
    final RoomSQLiteQuery _stmt9 = RoomSQLiteQuery.acquire(_sql9, 5);
    int _argIndex9 = 1;
    // The product id for the first placeholder comes from dateFrom.
    if (dateFrom == null) {
      _stmt9.bindNull(_argIndex9);
    }    else {
      _stmt9.bindString(_argIndex9, dateFrom);
    }
    _argIndex9 = 2;
    // filterValue fills both LIKE placeholders and is bound without a null branch.
    _stmt9.bindString(_argIndex9, filterValue);
    _argIndex9 = 3;
    _stmt9.bindString(_argIndex9, filterValue);
    _argIndex9 = 4;
    if (limit == null) {
      _stmt9.bindNull(_argIndex9);
    }    else {
      _stmt9.bindString(_argIndex9, limit);
    }
    _argIndex9 = 5;
    if (offset == null) {
      _stmt9.bindNull(_argIndex9);
    }    else {
      _stmt9.bindString(_argIndex9, offset);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor9 = DBUtil.query(database, _stmt9, false);
    try {
      final ArrayList<ProductAllTransactionItem> _result9 = new ArrayList<ProductAllTransactionItem>(_cursor9.getCount());
      while (_cursor9.moveToNext()) {
        final ProductAllTransactionItem _item9;
        _item9 = new ProductAllTransactionItem();
        final String _tmpTransactionNumber;
        if (_cursor9.isNull(0)) {
          _tmpTransactionNumber = null;
        }        else {
          _tmpTransactionNumber = _cursor9.getString(0);
        }
        _item9.setTransactionNumber(_tmpTransactionNumber);
        final String _tmpTransactionId;
        if (_cursor9.isNull(1)) {
          _tmpTransactionId = null;
        }        else {
          _tmpTransactionId = _cursor9.getString(1);
        }
        _item9.setTransactionId(_tmpTransactionId);
        final Integer _tmpTransactionListId;
        if (_cursor9.isNull(2)) {
          _tmpTransactionListId = null;
        }        else {
          _tmpTransactionListId = _cursor9.getInt(2);
        }
        _item9.setTransactionListId(_tmpTransactionListId);
        final String _tmpTransactionDate;
        if (_cursor9.isNull(3)) {
          _tmpTransactionDate = null;
        }        else {
          _tmpTransactionDate = _cursor9.getString(3);
        }
        _item9.setTransactionDate(_tmpTransactionDate);
        final Integer _tmpStatus;
        if (_cursor9.isNull(4)) {
          _tmpStatus = null;
        }        else {
          _tmpStatus = _cursor9.getInt(4);
        }
        _item9.setStatus(_tmpStatus);
        final String _tmpModifiedDate;
        if (_cursor9.isNull(5)) {
          _tmpModifiedDate = null;
        }        else {
          _tmpModifiedDate = _cursor9.getString(5);
        }
        _item9.setModifiedDate(_tmpModifiedDate);
        final String _tmpMergeTransactionNumber;
        if (_cursor9.isNull(6)) {
          _tmpMergeTransactionNumber = null;
        }        else {
          _tmpMergeTransactionNumber = _cursor9.getString(6);
        }
        _item9.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        final String _tmpProductId;
        if (_cursor9.isNull(7)) {
          _tmpProductId = null;
        }        else {
          _tmpProductId = _cursor9.getString(7);
        }
        _item9.setProductId(_tmpProductId);
        final String _tmpProductName;
        if (_cursor9.isNull(8)) {
          _tmpProductName = null;
        }        else {
          _tmpProductName = _cursor9.getString(8);
        }
        _item9.setProductName(_tmpProductName);
        final Double _tmpQty;
        if (_cursor9.isNull(9)) {
          _tmpQty = null;
        }        else {
          _tmpQty = _cursor9.getDouble(9);
        }
        _item9.setQty(_tmpQty);
        _result9.add(_item9);
      }
      return _result9;
    } finally {
      _cursor9.close();
      _stmt9.release();
    }
  }

  /**
   * Runs the inherited implementation inside one database transaction, so its several reads see
   * the same state. The transaction is marked successful only if no exception escapes, and
   * endTransaction always runs.
   */
  @Override
  public final SaleInvoiceList getSaleInvoices(Date fromDate, Date toDate, Date createdAtTo) {
    database.beginTransaction();
    try {
      final SaleInvoiceList _result10 = super.getSaleInvoices(fromDate, toDate, createdAtTo);
      database.setTransactionSuccessful();
      return _result10;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final ProductAverageRate queryProductAverageRate(String productId, Date txnDateTo) {
    // value adds taxableValue for lines whose own transactionListId is in the first set, whose
    // mode is not 0, and whose referenced transaction is either absent or not list 20002. It then
    // subtracts taxableValue for lines with list id 20004. Only values of zero or above pass the
    // case branches, so a negative taxableValue adds nothing. qty is built the same way from qty
    // times packQuantity. Example: an included line with qty 10 and pack 2, plus a 20004 line with
    // qty 3 and pack 2, gives 20 - 6 = 14.
    final String _sql10 = "select sum((case when transPro.taxableValue > 0 and (transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 )  then transPro.taxableValue when transPro.taxableValue = 0 and ( transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 )  then transPro.taxableValue else 0 END)- (case when transPro.taxableValue > 0 and transPro.transactionListId=20004  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=20004 then  transPro.taxableValue else 0 END)) as value,  (sum( (case when transPro.qty > 0 and (transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0)  then transPro.qty when transPro.qty < 0  and ( transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 )  then transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and ( transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 )  then transPro.packQuantity when transPro.packQuantity < 0  and ( transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 )then  transPro. packQuantity else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=20004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=20004 then  transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=20004  then transPro.packQuantity when transPro.packQuantity < 0 and transPro.transactionListId=20004 then  transPro. packQuantity else 0 END))) as qty, product.name as productName  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join transactions trans2  on transPro.refTId = trans2.transactionId  left join products product on transPro.productId = product.productId  where trans.transactionListId IN(20003,20004,20002,40001,40002,40004)  and trans.status==1 and transPro.productId=?  and trans.transactionDate<=? ";
    final RoomSQLiteQuery _stmt10 = RoomSQLiteQuery.acquire(_sql10, 2);
    int _argIndex10 = 1;
    if (productId == null) {
      _stmt10.bindNull(_argIndex10);
    }    else {
      _stmt10.bindString(_argIndex10, productId);
    }
    _argIndex10 = 2;
    // Lines are counted up to and including txnDateTo, compared as converted strings.
    final String _tmp_12 = DateConverter.formatIsoDate(txnDateTo);
    if (_tmp_12 == null) {
      _stmt10.bindNull(_argIndex10);
    }    else {
      _stmt10.bindString(_argIndex10, _tmp_12);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor10 = DBUtil.query(database, _stmt10, false);
    try {
      final ProductAverageRate _result11;
      // An aggregate without GROUP BY yields one row even when nothing matches, and its sums are
      // then null. So the result holds null fields rather than being null itself. productName,
      // column 2, is selected but never read here.
      if (_cursor10.moveToFirst()) {
        _result11 = new ProductAverageRate();
        final Double _tmpValue;
        if (_cursor10.isNull(0)) {
          _tmpValue = null;
        }        else {
          _tmpValue = _cursor10.getDouble(0);
        }
        _result11.setValue(_tmpValue);
        final Double _tmpQty;
        if (_cursor10.isNull(1)) {
          _tmpQty = null;
        }        else {
          _tmpQty = _cursor10.getDouble(1);
        }
        _result11.setQty(_tmpQty);
      }      else {
        _result11 = null;
      }
      return _result11;
    } finally {
      _cursor10.close();
      _stmt10.release();
    }
  }

  // Walks the account group tree from the given root groups and sums the ledger amounts of each account.
  @Override
  public final ArrayList querySaleRowsByGroup(String[] strArr, Date date) {
    // The recursive CTE starts at the given groups with level 0 and adds each child one level
    // deeper; the self-reference guard stops a group that lists itself as parent from looping
    // forever, though longer cycles are not guarded.
    StringBuilder builder = SqlBuilder.newBuilder("WITH  OrgTree ( accountGroupId, level )  AS(  SELECT topGroup.accountGroupId, 0 AS level  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
    int length = strArr.length;
    // Rows are ordered by level descending so the deepest subgroups come first; amounts are
    // negated so credit balances on sale accounts read as positive, and zero totals are dropped.
    String sql = SqlBuilder.appendPlaceholders(length, builder,
        ")  UNION ALL  SELECT subGroup.accountGroupId,OrgTree.level + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId   )  SELECT OrgTree.accountGroupId,OrgTree.level,act.name as saleAccountName,act.accountId, sum(-actLeg.amount)as saleAmount  FROM OrgTree  left join accounts act on OrgTree.accountGroupId = act.accountGroupId  left join ledgerAccounts actLeg on act.accountId = actLeg.accountId  left join transactions  trans on actLeg.transactionId = trans.transactionId  where act.name is not null and act.accountId is not null  and trans.transactionDate <",
        "?", "  and trans.status =1  group by act.accountId having saleAmount!=0  ORDER BY level desc ");
    int index = 1;
    // Group ids fill 1..length and the cutoff date sits right after them; the cutoff is strict, so
    // transactions on that exact date string are excluded.
    int dateIndex = length + 1;
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, dateIndex);
    for (String str : strArr) {
      if (str == null) {
        statement.bindNull(index);
      } else {
        statement.bindString(index, str);
      }
      index++;
    }
    String dateText = DateConverter.formatIsoDate(date);
    if (dateText == null) {
      statement.bindNull(dateIndex);
    } else {
      statement.bindString(dateIndex, dateText);
    }
    RoomDatabase db = database;
    // Blocking queries must not run while a suspending transaction holds the connection; the
    // assertion fails fast instead of deadlocking.
    db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(db, statement, false);
    ArrayList arrayList;
    try {
      // The cursor count sizes the list up front; the finally block closes the cursor and returns
      // the statement even when row mapping throws.
      arrayList = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        SaleAccountRow row = new SaleAccountRow();
        Double saleAmount = null;
        // Column 1 (level) is selected only for the ORDER BY and is never copied into the row.
        row.setAccountGroupId(cursor.isNull(0) ? null : cursor.getString(0));
        row.setSaleAccountName(cursor.isNull(2) ? null : cursor.getString(2));
        row.setAccountId(cursor.isNull(3) ? null : cursor.getString(3));
        if (!cursor.isNull(4)) {
          saleAmount = cursor.getDouble(4);
        }
        row.setSaleAmount(saleAmount);
        arrayList.add(row);
      }
    } finally {
      cursor.close();
      statement.release();
    }
    return arrayList;
  }

  @Override
  public final ArrayList queryPendingReferencesByNumber(String str, int[] iArr, int i) {
    StringBuilder builder = SqlBuilder.newBuilder(" SELECT trans.transactionId as baseTransactionId,trans.transactionNumber, trans.mergeTransactionNumber as baseTransactionNumber,trans.prefix,trans.suffix, trans.refNumber as baseRefNumber,trans.transactionDate,trans.roundedAmount as billAmount,trans.transactionListId, ( (case when trans.roundedAmount is not null and trans.OnCredit is null then trans.roundedAmount  when trans.roundedAmount is not null and trans.OnCredit is not null then trans.OnCredit else 0 END )  - sum (case when (ledgers.amount >0 and trans2.status =1   )   then ledgers.amount when ( ledgers.amount < 0 and trans2.status =1 )  then ledgers.amount else 0 END ) )   as outStandingAmount  from transactions trans  left join transactionLedgers ledgers on trans.transactionId =  ledgers.refTId left join transactions trans2   on  ledgers.transactionId =  trans2.transactionId and ( trans2.status =1 ) and ledgers.transactionListId = ?  where trans.transactionListId IN(");
    int listCount;
    if (iArr == null) {
      // A null id array still gets one IN placeholder, bound to NULL below, so the SQL stays well
      // formed; since "IN (NULL)" matches nothing, the query then returns no rows.
      listCount = 1;
    } else {
      listCount = iArr.length;
    }
    String sql = SqlBuilder.appendPlaceholders(listCount, builder, ")  and trans.partyId =", "?",
        " and trans.status == 1  and trans.markClear = 1   group by trans.transactionId having outStandingAmount > 0  order by trans.transactionDate desc,trans.transactionNumber desc ");
    // The pending-reference SQL has one leading ? (ledgers.transactionListId), then listCount IN
    // placeholders, then the party ?, so the party sits at listCount + 2; with three list ids the
    // indexes are 1, 2-4 and 5.
    int partyIndex = listCount + 2;
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, partyIndex);
    // Index 1 is the ledgers.transactionListId filter in the join, which comes before the IN list
    // in the SQL text, so it must be bound first, not after the list ids.
    statement.bindLong(1, i);
    if (iArr == null) {
      statement.bindNull(2);
    } else {
      int index = 2;
      for (int listId : iArr) {
        statement.bindLong(index, listId);
        index++;
      }
    }
    if (str == null) {
      statement.bindNull(partyIndex);
    } else {
      statement.bindString(partyIndex, str);
    }
    RoomDatabase db = database;
    db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(db, statement, false);
    ArrayList arrayList;
    try {
      arrayList = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        PendingReferenceItemModel model = new PendingReferenceItemModel();
        Double outStandingAmount = null;
        model.setBaseTransactionId(cursor.isNull(0) ? null : cursor.getString(0));
        model.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
        model.setBaseTransactionNumber(cursor.isNull(2) ? null : cursor.getString(2));
        model.setPrefix(cursor.isNull(3) ? null : cursor.getString(3));
        model.setSuffix(cursor.isNull(4) ? null : cursor.getString(4));
        model.setBaseRefNumber(cursor.isNull(5) ? null : cursor.getString(5));
        model.setTransactionDate(cursor.isNull(6) ? null : cursor.getString(6));
        model.setBillAmount(cursor.isNull(7) ? null : Double.valueOf(cursor.getDouble(7)));
        model.setTransactionListId(cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8)));
        if (!cursor.isNull(9)) {
          outStandingAmount = cursor.getDouble(9);
        }
        model.setOutStandingAmount(outStandingAmount);
        arrayList.add(model);
      }
    } finally {
      cursor.close();
      statement.release();
    }
    return arrayList;
  }

  @Override
  public final ArrayList queryExpenseRowsWithRange(Date date, Date date2, String[] strArr) {
    StringBuilder builder = SqlBuilder.newBuilder("WITH  OrgTree ( accountGroupId, level )  AS(  SELECT topGroup.accountGroupId, 0 AS level  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
    int length = strArr.length;
    SqlBuilder.appendPlaceholders(length, builder,
        ")  UNION ALL  SELECT subGroup.accountGroupId,OrgTree.level + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId   )  SELECT OrgTree.accountGroupId,OrgTree.level,act.name as saleAccountName,act.accountId, sum (-actLeg.amount ) as saleAmount  FROM OrgTree  left join accounts act on OrgTree.accountGroupId = act.accountGroupId  left join ledgerAccounts actLeg on act.accountId = actLeg.accountId  left join transactions  trans on actLeg.transactionId = trans.transactionId  where act.name is not null and act.accountId is not null  and trans.transactionDate <=",
        "?", "  and trans.transactionDate >=");
    String sql = SqlBuilder.appendAndBuild(builder, "?",
        "  and trans.status=1 group by act.accountId having saleAmount!=0  ORDER BY level desc ");
    // The group ids take 1..length, the upper date bound (transactionDate <=) takes length + 1 and
    // the lower bound (>=) takes length + 2, matching their order in the SQL; with two groups the
    // dates go to 3 and 4.
    int fromIndex = length + 2;
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, fromIndex);
    int index = 1;
    for (String str : strArr) {
      if (str == null) {
        statement.bindNull(index);
      } else {
        statement.bindString(index, str);
      }
      index++;
    }
    int toIndex = length + 1;
    // date2 is the upper bound and date the lower; swapping them yields an empty range rather than
    // an error.
    String toText = DateConverter.formatIsoDate(date2);
    if (toText == null) {
      statement.bindNull(toIndex);
    } else {
      statement.bindString(toIndex, toText);
    }
    String fromText = DateConverter.formatIsoDate(date);
    if (fromText == null) {
      statement.bindNull(fromIndex);
    } else {
      statement.bindString(fromIndex, fromText);
    }
    RoomDatabase db = database;
    db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(db, statement, false);
    ArrayList arrayList;
    try {
      arrayList = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        SaleAccountRow row = new SaleAccountRow();
        Double saleAmount = null;
        row.setAccountGroupId(cursor.isNull(0) ? null : cursor.getString(0));
        row.setSaleAccountName(cursor.isNull(2) ? null : cursor.getString(2));
        row.setAccountId(cursor.isNull(3) ? null : cursor.getString(3));
        if (!cursor.isNull(4)) {
          saleAmount = cursor.getDouble(4);
        }
        // The income accumulator (accumulatePurchaseLines) reads the amount as the purchase value.
        row.setPurchaseValue(saleAmount);
        arrayList.add(row);
      }
    } finally {
      cursor.close();
      statement.release();
    }
    return arrayList;
  }

  @Override
  public final ArrayList queryPendingReferencesByList(int[] iArr, int i) {
    StringBuilder builder = SqlBuilder.newBuilder(" SELECT trans.transactionId as baseTransactionId,trans.transactionNumber, trans.mergeTransactionNumber as baseTransactionNumber,trans.prefix,trans.suffix, trans.refNumber as baseRefNumber,trans.transactionDate,trans.roundedAmount as billAmount,trans.transactionListId, ( (case when trans.roundedAmount is not null and trans.OnCredit is null then trans.roundedAmount  when trans.roundedAmount is not null and trans.OnCredit is not null then trans.OnCredit else 0 END )  - sum (case when (ledgers.amount >0 and trans2.status =1   )   then ledgers.amount when ( ledgers.amount < 0 and trans2.status =1 )  then ledgers.amount else 0 END ) )   as outStandingAmount  from transactions trans  left join transactionLedgers ledgers on trans.transactionId =  ledgers.refTId left join transactions trans2   on  ledgers.transactionId =  trans2.transactionId and ( trans2.status =1 ) and ledgers.transactionListId = ?  where trans.transactionListId IN(");
    int listCount;
    if (iArr == null) {
      listCount = 1;
    } else {
      listCount = iArr.length;
    }
    // Here there is no party filter, so the statement holds exactly listCount + 1 arguments: index
    // 1 for the join filter and 2..listCount+1 for the IN list.
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(ErrorLogger.appendPlaceholders(listCount, builder,
            ")  and trans.status == 1   and trans.markClear = 1  group by trans.transactionId having outStandingAmount > 0  order by trans.transactionDate desc,trans.transactionNumber desc "), listCount + 1);
    statement.bindLong(1, i);
    if (iArr == null) {
      statement.bindNull(2);
    } else {
      int index = 2;
      for (int listId : iArr) {
        statement.bindLong(index, listId);
        index++;
      }
    }
    RoomDatabase db = database;
    db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(db, statement, false);
    ArrayList arrayList;
    try {
      arrayList = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        PendingReferenceItemModel model = new PendingReferenceItemModel();
        Double outStandingAmount = null;
        model.setBaseTransactionId(cursor.isNull(0) ? null : cursor.getString(0));
        model.setTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
        model.setBaseTransactionNumber(cursor.isNull(2) ? null : cursor.getString(2));
        model.setPrefix(cursor.isNull(3) ? null : cursor.getString(3));
        model.setSuffix(cursor.isNull(4) ? null : cursor.getString(4));
        model.setBaseRefNumber(cursor.isNull(5) ? null : cursor.getString(5));
        model.setTransactionDate(cursor.isNull(6) ? null : cursor.getString(6));
        model.setBillAmount(cursor.isNull(7) ? null : Double.valueOf(cursor.getDouble(7)));
        model.setTransactionListId(cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8)));
        if (!cursor.isNull(9)) {
          outStandingAmount = cursor.getDouble(9);
        }
        model.setOutStandingAmount(outStandingAmount);
        arrayList.add(model);
      }
    } finally {
      cursor.close();
      statement.release();
    }
    return arrayList;
  }

  @Override
  public final ArrayList queryAdjustedSaleRows(String[] strArr, ArrayList arrayList, Date date) {
    StringBuilder builder = SqlBuilder.newBuilder("WITH  OrgTree ( accountGroupId, level )  AS(  SELECT topGroup.accountGroupId, 0 AS level  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
    int length = strArr.length;
    SqlBuilder.appendPlaceholders(length, builder,
        ")  UNION ALL  SELECT subGroup.accountGroupId,OrgTree.level + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId   )  SELECT OrgTree.accountGroupId,OrgTree.level,act.name as saleAccountName,act.accountId, sum(-actLeg.amount)as saleAmount  FROM OrgTree  left join accounts act on OrgTree.accountGroupId = act.accountGroupId  left join ledgerAccounts actLeg on act.accountId = actLeg.accountId  left join transactions  trans on actLeg.transactionId = trans.transactionId  where act.name is not null and act.accountId is not null  and trans.transactionDate <",
        "?", "  and act.accountId NOT IN(");
    int size = arrayList.size();
    // An empty exclusion list still writes "NOT IN()" unless the placeholder helper handles zero;
    // callers should pass at least one id.
    StringUtil.appendPlaceholders(builder, size);
    String sql = builder.append(") and trans.status =1  group by act.accountId having saleAmount!=0  ORDER BY level desc ")
        .toString();
    int dateIndex = length + 1;
    // Arguments run as group ids at 1..length, the cutoff date at length + 1, then excluded
    // account ids from length + 2 on, so the total is size + length + 1; two groups and three
    // exclusions give six.
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, size + dateIndex);
    int index = 1;
    for (String str : strArr) {
      if (str == null) {
        statement.bindNull(index);
      } else {
        statement.bindString(index, str);
      }
      index++;
    }
    String dateText = DateConverter.formatIsoDate(date);
    if (dateText == null) {
      statement.bindNull(dateIndex);
    } else {
      statement.bindString(dateIndex, dateText);
    }
    int excludedIndex = length + 2;
    // Elements are cast to String as they are read; a non-String element fails with
    // ClassCastException here, before the query runs.
    for (String accountId : (ArrayList<String>) arrayList) {
      if (accountId == null) {
        statement.bindNull(excludedIndex);
      } else {
        statement.bindString(excludedIndex, accountId);
      }
      excludedIndex++;
    }
    RoomDatabase db = database;
    db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(db, statement, false);
    ArrayList arrayList2;
    try {
      arrayList2 = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        SaleAccountRow row = new SaleAccountRow();
        Double saleAmount = null;
        row.setAccountGroupId(cursor.isNull(0) ? null : cursor.getString(0));
        row.setSaleAccountName(cursor.isNull(2) ? null : cursor.getString(2));
        row.setAccountId(cursor.isNull(3) ? null : cursor.getString(3));
        if (!cursor.isNull(4)) {
          saleAmount = cursor.getDouble(4);
        }
        row.setSaleAmount(saleAmount);
        arrayList2.add(row);
      }
    } finally {
      cursor.close();
      statement.release();
    }
    return arrayList2;
  }

  @Override
  public final List<PendingReferenceItemModel> getPendingReferences(String str, int[] iArr, int i) {
    // The base implementation's reads all run inside one database transaction so they see a
    // consistent snapshot; endTransaction in finally rolls back if anything throws before
    // setTransactionSuccessful.
    RoomDatabase db = database;
    db.beginTransaction();
    List<PendingReferenceItemModel> pendingReferences;
    try {
      pendingReferences = super.getPendingReferences(str, iArr, i);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return pendingReferences;
  }

  @Override
  public final ProductAverageRate queryProductAverageRateByPurchase(String str, Date date) {
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select sum((case when transPro.netAmount > 0 and (transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 )  then transPro.netAmount when transPro.netAmount = 0  and ( transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 )  and transPro.transactionProductMode!=0 )  then transPro.netAmount else 0 END) - (case when transPro.netAmount > 0 and transPro.transactionListId=20004  then transPro.netAmount when transPro.netAmount = 0 and transPro.transactionListId=20004 then  transPro.netAmount else 0 END)) as value,  round(sum( (case when transPro.qty > 0 and (transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0)  then transPro.qty when transPro.qty < 0  and ( transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 )  then transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and ( transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 )  then transPro.packQuantity when transPro.packQuantity < 0  and ( transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 )then  transPro. packQuantity else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=20004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=20004 then  transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=20004  then transPro.packQuantity when transPro.packQuantity < 0 and transPro.transactionListId=20004 then  transPro. packQuantity else 0 END)),3) as qty, product.name as productName  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join transactions trans2  on transPro.refTId = trans2.transactionId  left join products product on transPro.productId = product.productId  where trans.transactionListId IN(20003,20004,20002,40001,40002,40004)  and trans.status=1 and transPro.productId=?  and trans.transactionDate<=?", 2);
    if (str == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, str);
    }
    String dateText = DateConverter.formatIsoDate(date);
    if (dateText == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, dateText);
    }
    RoomDatabase db = database;
    db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(db, statement, false);
    ProductAverageRate productAverageRate;
    try {
      boolean moveToFirst = cursor.moveToFirst();
      Double qty = null;
      productAverageRate = null;
      // An aggregate query always yields one row, so a non-null result is returned even when
      // nothing matched; its value and qty are then null.
      if (moveToFirst) {
        productAverageRate = new ProductAverageRate();
        productAverageRate.setValue(cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0)));
        productAverageRate.setQty(!cursor.isNull(1) ? Double.valueOf(cursor.getDouble(1)) : qty);
      }
    } finally {
      cursor.close();
      statement.release();
    }
    return productAverageRate;
  }

  @Override
  public final Double queryProductValue(String str) {
    // Returns null, not zero, when the account has no ledger rows, because SUM over no rows is
    // NULL.
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select sum(ledgerAccounts.amount) from ledgerAccounts where ledgerAccounts.accountId =? ", 1);
    if (str == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, str);
    }
    RoomDatabase db = database;
    db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(db, statement, false);
    try {
      return cursor.moveToFirst() && !cursor.isNull(0) ? Double.valueOf(cursor.getDouble(0)) : null;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  @Override
  public final ArrayList queryReferenceItems(String str) {
    // Grouping by refTId gives one entry per referenced transaction even when several product
    // lines point at it.
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select refTr.transactionId , refTr.transactionDate , refTr.mergeTransactionNumber,  refTr.transactionListId     from transactionProducts tp left join transactions refTr on tp.refTId = refTr.transactionId   where tp.transactionId =?  and tp.refTId is not null  group by tp.refTId ", 1);
    if (str == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, str);
    }
    RoomDatabase db = database;
    db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(db, statement, false);
    ArrayList arrayList;
    try {
      arrayList = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        StockReferenceItem item = new StockReferenceItem();
        String transactionListId = null;
        item.setTransactionId(cursor.isNull(0) ? null : cursor.getString(0));
        item.setTransactionDate(cursor.isNull(1) ? null : cursor.getString(1));
        item.setMergeTransactionNumber(cursor.isNull(2) ? null : cursor.getString(2));
        // transactionListId is read as a string here, unlike the integer reading in the
        // pending-reference models.
        if (!cursor.isNull(3)) {
          transactionListId = cursor.getString(3);
        }
        item.setTransactionListId(transactionListId);
        arrayList.add(item);
      }
    } finally {
      cursor.close();
      statement.release();
    }
    return arrayList;
  }

  @Override
  public final Double queryStockQuantity(String str, Date date) {
    // Stock is the sum of qty times packQuantity up to and including the given date; a missing or
    // zero factor contributes 0, and no matching rows give null.
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(" select sum( (case when inventory.qty > 0  then inventory.qty when inventory.qty < 0 then inventory.qty else 0 END) *(case when inventory.packQuantity > 0  then inventory.packQuantity when inventory.packQuantity < 0 then inventory. packQuantity else 0 END))  from inventoryProducts inventory  where inventory.productId =?  and inventory.transactionDate <=?", 2);
    if (str == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, str);
    }
    String dateText = DateConverter.formatIsoDate(date);
    if (dateText == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, dateText);
    }
    RoomDatabase db = database;
    db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(db, statement, false);
    try {
      return cursor.moveToFirst() && !cursor.isNull(0) ? Double.valueOf(cursor.getDouble(0)) : null;
    } finally {
      cursor.close();
      statement.release();
    }
  }

    /**
     * DAO over a DatabaseHandle. Every raw query below reads its columns by fixed position, so any
     * change to a SELECT list must be matched by the _cursorIndexOf constants beneath it.
     */

  // Open transaction lines whose quantity is not yet used up by referencing lines,
  // filtered by party name or transaction number.
  @Override
  public final ArrayList<TransactionWithParty> searchPendingTransactions(final String limit,
      final String offset, final String search, final int[] listIds) {
    // dqty is a line's own quantity minus the quantities of active lines (transactionStatus 1)
    // that point back to it through refTpId. For example, a line of 10 with referencing lines of 4
    // and 3 gives dqty 3 and is listed. If those lines total 10, dqty is 0 and the line is
    // dropped. With no referencing line, the CASE turns the NULL into 0, so dqty equals the line's
    // own quantity.
    final StringBuilder _stringBuilder = SqlBuilder.newBuilder("SELECT trans.transactionNumber,trans.transactionDate,trans.amount,trans.transactionId,trans.transactionNumber, trans.prefix,trans.suffix,trans.status,trans.modifiedDate,trans.partyId,trans.transactionListId, trans.mergeTransactionNumber,trans.roundedAmount,accounts.name as accountLedgerName, tpn1.qty, tpn2.qty as qty2, trans.prefix,trans.suffix,trans.transactionId ,tpn1.transactionProductId , ( (case when tpn1.qty > 0  then tpn1.qty when tpn1.qty < 0 then tpn1.qty else 0 END) -  sum (case when tpn2.qty > 0 then tpn2.qty when tpn2.qty < 0 then tpn2.qty else 0 END) )  as dqty  FROM transactionProducts tpn1  left join transactions trans on trans.transactionId =  tpn1.transactionId  left join accounts on trans.partyId = accounts.accountId  left join transactionProducts tpn2 on tpn2.refTpId = tpn1.transactionProductId and tpn2.transactionStatus ==1  where  trans.transactionListId IN(");
    // A null listIds still reserves one placeholder, bound to NULL below, so the SQL stays valid.
    // IN(NULL) then matches no row, so the result is empty.
    final int _inputSize = (listIds == null) ? 1 : listIds.length;
    // The search text appears twice: once matched against the party name and once against the
    // transaction number. Both are bound from the same argument.
    SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder, ")  and trans.status == 1  and (accounts.name like", "?", " or  trans.transactionNumber like");
    SqlBuilder.appendAll(_stringBuilder, "?",
        ")   group by trans.transactionId ,tpn1.transactionProductId  having dqty > 0 order by strftime('%Y-%m-%dT%H:%M:%S',trans.modifiedDate)  desc Limit ",
        "?", " OFFSET ");
    final String _sql = SqlBuilder.appendAndBuild(_stringBuilder, "?", "  ");
    // Placeholders appear in this order: the n list ids, search, search, limit, offset, giving n +
    // 4 in all. For 3 ids that is 7 slots: ids at 1 to 3, search at 4 and 5, limit at 6, offset at
    // 7.
    final int _argCount = 1 + _inputSize + 1 + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // This binds the single reserved slot. The null check on listIds here must stay in step with
    // the one that sized the placeholder list.
    if (listIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (int _item : listIds) {
        _statement.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    // Each index is recomputed from _inputSize rather than taken from the loop counter, because
    // the null branch never advances it.
    _argIndex = 1 + _inputSize;
    // The search is bound verbatim into LIKE, so any wildcards must already be part of the string
    // the caller passes.
    _statement.bindString(_argIndex, search);
    _argIndex = 1 + _inputSize + 1;
    _statement.bindString(_argIndex, search);
    _argIndex = 1 + _inputSize + 1 + 1;
    // Limit and offset are bound as text. A null is bound as SQL NULL rather than skipped, which
    // keeps the placeholder count fixed.
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, limit);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offset);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column 4 is the second copy of transactionNumber and is not read. Columns 14 onward (qty,
      // qty2, the repeated prefix/suffix/id, transactionProductId and dqty) exist only for the
      // query itself and are not mapped.
      final int _cursorIndexOfTransactionNumber = 0;
      final int _cursorIndexOfTransactionDate = 1;
      final int _cursorIndexOfAmount = 2;
      final int _cursorIndexOfTransactionId = 3;
      final int _cursorIndexOfPrefix = 5;
      final int _cursorIndexOfSuffix = 6;
      final int _cursorIndexOfStatus = 7;
      final int _cursorIndexOfModifiedDate = 8;
      final int _cursorIndexOfPartyId = 9;
      final int _cursorIndexOfTransactionListId = 10;
      final int _cursorIndexOfMergeTransactionNumber = 11;
      final int _cursorIndexOfRoundedAmount = 12;
      final int _cursorIndexOfAccountLedgerName = 13;
      // Capacity comes from the row count, so the list never has to grow while filling.
      final ArrayList<TransactionWithParty> _result = new ArrayList<TransactionWithParty>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionWithParty _item_1;
        _item_1 = new TransactionWithParty();
        final String _tmpTransactionNumber;
        if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
          _tmpTransactionNumber = null;
        } else {
          _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
        }
        _item_1.setTransactionNumber(_tmpTransactionNumber);
        final String _tmpTransactionDate;
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        }
        _item_1.setTransactionDate(_tmpTransactionDate);
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        _item_1.setAmount(_tmpAmount);
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item_1.setTransactionId(_tmpTransactionId);
        final String _tmpPrefix;
        if (_cursor.isNull(_cursorIndexOfPrefix)) {
          _tmpPrefix = null;
        } else {
          _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
        }
        _item_1.setPrefix(_tmpPrefix);
        final String _tmpSuffix;
        if (_cursor.isNull(_cursorIndexOfSuffix)) {
          _tmpSuffix = null;
        } else {
          _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
        }
        _item_1.setSuffix(_tmpSuffix);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item_1.setStatus(_tmpStatus);
        final String _tmpModifiedDate;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModifiedDate = null;
        } else {
          _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        _item_1.setModifiedDate(_tmpModifiedDate);
        final String _tmpPartyId;
        if (_cursor.isNull(_cursorIndexOfPartyId)) {
          _tmpPartyId = null;
        } else {
          _tmpPartyId = _cursor.getString(_cursorIndexOfPartyId);
        }
        _item_1.setPartyId(_tmpPartyId);
        final String _tmpTransactionListId;
        if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
          _tmpTransactionListId = null;
        } else {
          _tmpTransactionListId = _cursor.getString(_cursorIndexOfTransactionListId);
        }
        _item_1.setTransactionListId(_tmpTransactionListId);
        final String _tmpMergeTransactionNumber;
        if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
        }
        _item_1.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        final Double _tmpRoundedAmount;
        if (_cursor.isNull(_cursorIndexOfRoundedAmount)) {
          _tmpRoundedAmount = null;
        } else {
          _tmpRoundedAmount = _cursor.getDouble(_cursorIndexOfRoundedAmount);
        }
        _item_1.setRoundedAmount(_tmpRoundedAmount);
        final String _tmpAccountLedgerName;
        if (_cursor.isNull(_cursorIndexOfAccountLedgerName)) {
          _tmpAccountLedgerName = null;
        } else {
          _tmpAccountLedgerName = _cursor.getString(_cursorIndexOfAccountLedgerName);
        }
        _item_1.setAccountLedgerName(_tmpAccountLedgerName);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final ArrayList<StockTransactionItem> queryStockTransactions(final String limit,
      final String offset, final String prodId) {
    // The query starts from products and left-joins outward. A product with no transaction lines
    // still yields one row, with null transaction fields and qty 0 from the CASE. Grouping by
    // productId and transactionId gives one row per transaction, with taxable values and
    // quantities summed as absolute values.
    final String _sql = "SELECT ta.mergeTransactionNumber as mergeTransactionNumber,ta.transactionId,  ta.transactionListId,ta.transactionDate,unt.name as unitName,ta.modifiedDate,  ta.transactionDate,pTemplate.invoiceTemplate,act.name as partyName,ta.partyId,  ta.mergeTransactionNumber,ta.transactionId, pro.productId,ta.createdDate, pro.name as productName,abs(sum(round((tpa.taxableValue),2))) as taxableValue, abs(sum(round((tpa.taxableValue),2))) as taxableAmount, act.primaryMobileNumber ,act.email, transactionsType.name as transactionTypeFormName,ta.status,  ( case when tpa.qty is not null then abs(sum(tpa.qty)) else 0 end ) as qty   from products pro  left join transactionProducts tpa on pro.productId = tpa.productId  left join transactions ta on tpa.transactionId = ta.transactionId   left join accounts act on ta.partyId =  act.accountId  left join transactionsType  on ta.transactionTypeFormId =  transactionsType.transactionTypeFormId  left join transactionsTypePrints prints on transactionsType.transactionTypeFormId = prints.transactionTypeFormId  left join printTemplate pTemplate on prints.printTemplateId = pTemplate.printTemplateId left join productVariants proVr on pro.productId = proVr.productId  left join units unt on tpa.unitId = unt.unitId  where pro.productId =?  group by pro.productId,ta.transactionId  order by ta.transactionDate desc ,ta.transactionNumber   desc Limit ? OFFSET ? ";
    final int _argCount = 1 + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (prodId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prodId);
    }
    _argIndex = 1 + 1;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, limit);
    }
    _argIndex = 1 + 1 + 1;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offset);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Several positions are skipped because the SELECT repeats columns. Position 6 is the second
      // transactionDate, 10 and 11 repeat mergeTransactionNumber and transactionId, and 16 is
      // taxableAmount, which equals taxableValue.
      final int _cursorIndexOfMergeTransactionNumber = 0;
      final int _cursorIndexOfTransactionId = 1;
      final int _cursorIndexOfTransactionListId = 2;
      final int _cursorIndexOfTransactionDate = 3;
      final int _cursorIndexOfUnitName = 4;
      final int _cursorIndexOfModifiedDate = 5;
      // invoiceTemplate is assigned directly as a field; every other value goes through a setter.
      final int _cursorIndexOfInvoiceTemplate = 7;
      final int _cursorIndexOfPartyName = 8;
      final int _cursorIndexOfPartyId = 9;
      final int _cursorIndexOfProductId = 12;
      final int _cursorIndexOfCreatedDate = 13;
      final int _cursorIndexOfProductName = 14;
      final int _cursorIndexOfTaxableValue = 15;
      final int _cursorIndexOfPrimaryMobileNumber = 17;
      final int _cursorIndexOfEmail = 18;
      final int _cursorIndexOfTransactionTypeFormName = 19;
      final int _cursorIndexOfStatus = 20;
      final int _cursorIndexOfQty = 21;
      // Rows come ordered by transaction date and then transaction number, both newest first.
      // limit and offset page through that order.
      final ArrayList<StockTransactionItem> _result = new ArrayList<StockTransactionItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockTransactionItem _item;
        _item = new StockTransactionItem();
        final String _tmpMergeTransactionNumber;
        if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
        }
        _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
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
        final String _tmpTransactionDate;
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        }
        _item.setTransactionDate(_tmpTransactionDate);
        final String _tmpUnitName;
        if (_cursor.isNull(_cursorIndexOfUnitName)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        }
        _item.setUnitName(_tmpUnitName);
        final String _tmpModifiedDate;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModifiedDate = null;
        } else {
          _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        _item.setModifiedDate(_tmpModifiedDate);
        final Integer _tmpInvoiceTemplate;
        if (_cursor.isNull(_cursorIndexOfInvoiceTemplate)) {
          _tmpInvoiceTemplate = null;
        } else {
          _tmpInvoiceTemplate = _cursor.getInt(_cursorIndexOfInvoiceTemplate);
        }
        _item.invoiceTemplate = _tmpInvoiceTemplate;
        final String _tmpPartyName;
        if (_cursor.isNull(_cursorIndexOfPartyName)) {
          _tmpPartyName = null;
        } else {
          _tmpPartyName = _cursor.getString(_cursorIndexOfPartyName);
        }
        _item.setPartyName(_tmpPartyName);
        final String _tmpPartyId;
        if (_cursor.isNull(_cursorIndexOfPartyId)) {
          _tmpPartyId = null;
        } else {
          _tmpPartyId = _cursor.getString(_cursorIndexOfPartyId);
        }
        _item.setPartyId(_tmpPartyId);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        _item.setCreatedDate(_tmpCreatedDate);
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProductName(_tmpProductName);
        final Double _tmpTaxableValue;
        if (_cursor.isNull(_cursorIndexOfTaxableValue)) {
          _tmpTaxableValue = null;
        } else {
          _tmpTaxableValue = _cursor.getDouble(_cursorIndexOfTaxableValue);
        }
        _item.setTaxableValue(_tmpTaxableValue);
        final String _tmpPrimaryMobileNumber;
        if (_cursor.isNull(_cursorIndexOfPrimaryMobileNumber)) {
          _tmpPrimaryMobileNumber = null;
        } else {
          _tmpPrimaryMobileNumber = _cursor.getString(_cursorIndexOfPrimaryMobileNumber);
        }
        _item.setPrimaryMobileNumber(_tmpPrimaryMobileNumber);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpTransactionTypeFormName;
        if (_cursor.isNull(_cursorIndexOfTransactionTypeFormName)) {
          _tmpTransactionTypeFormName = null;
        } else {
          _tmpTransactionTypeFormName = _cursor.getString(_cursorIndexOfTransactionTypeFormName);
        }
        _item.setTransactionTypeFormName(_tmpTransactionTypeFormName);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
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
      _statement.release();
    }
  }

  // Open transaction lines whose quantity is not yet used up by referencing lines.
  @Override
  public final ArrayList<TransactionWithParty> queryTransactionRowsByTypes(final int[] listIds,
      final String limit, final String offset) {
    // This uses the same pending-quantity query as searchPendingTransactions, without the party or
    // number filter. The column positions read below are therefore identical.
    final StringBuilder _stringBuilder = SqlBuilder.newBuilder("SELECT trans.transactionNumber,trans.transactionDate,trans.amount,trans.transactionId,trans.transactionNumber, trans.prefix,trans.suffix,trans.status,trans.modifiedDate,trans.partyId,trans.transactionListId, trans.mergeTransactionNumber,trans.roundedAmount,accounts.name as accountLedgerName, tpn1.qty, tpn2.qty as qty2, trans.prefix,trans.suffix,trans.transactionId ,tpn1.transactionProductId , ( (case when tpn1.qty > 0  then tpn1.qty when tpn1.qty < 0 then tpn1.qty else 0 END) -  sum (case when tpn2.qty > 0 then tpn2.qty when tpn2.qty < 0 then tpn2.qty else 0 END) )  as dqty  FROM transactionProducts tpn1  left join transactions trans on trans.transactionId =  tpn1.transactionId  left join accounts on trans.partyId = accounts.accountId  left join transactionProducts tpn2 on tpn2.refTpId = tpn1.transactionProductId and tpn2.transactionStatus ==1  where  trans.transactionListId IN(");
    // A null listIds yields IN(NULL) and an empty result, as in searchPendingTransactions.
    final int _inputSize = (listIds == null) ? 1 : listIds.length;
    SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder,
        ")  and trans.status == 1  group by trans.transactionId ,tpn1.transactionProductId  having dqty > 0 order by strftime('%Y-%m-%dT%H:%M:%S',trans.modifiedDate)  desc Limit ",
        "?", " OFFSET ");
    final String _sql = SqlBuilder.appendAndBuild(_stringBuilder, "?", "  ");
    // There are n list ids followed by limit and offset. For 2 ids, limit sits at 3 and offset at
    // 4.
    final int _argCount = 1 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (listIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (int _item : listIds) {
        _statement.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    // The limit index must follow the last list id. The value n + 1 holds whether or not listIds
    // was null.
    _argIndex = 1 + _inputSize;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, limit);
    }
    _argIndex = 1 + _inputSize + 1;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offset);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfTransactionNumber = 0;
      final int _cursorIndexOfTransactionDate = 1;
      final int _cursorIndexOfAmount = 2;
      final int _cursorIndexOfTransactionId = 3;
      final int _cursorIndexOfPrefix = 5;
      final int _cursorIndexOfSuffix = 6;
      final int _cursorIndexOfStatus = 7;
      final int _cursorIndexOfModifiedDate = 8;
      final int _cursorIndexOfPartyId = 9;
      final int _cursorIndexOfTransactionListId = 10;
      final int _cursorIndexOfMergeTransactionNumber = 11;
      final int _cursorIndexOfRoundedAmount = 12;
      final int _cursorIndexOfAccountLedgerName = 13;
      final ArrayList<TransactionWithParty> _result = new ArrayList<TransactionWithParty>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionWithParty _item_1;
        _item_1 = new TransactionWithParty();
        final String _tmpTransactionNumber;
        if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
          _tmpTransactionNumber = null;
        } else {
          _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
        }
        _item_1.setTransactionNumber(_tmpTransactionNumber);
        final String _tmpTransactionDate;
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        }
        _item_1.setTransactionDate(_tmpTransactionDate);
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        _item_1.setAmount(_tmpAmount);
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item_1.setTransactionId(_tmpTransactionId);
        final String _tmpPrefix;
        if (_cursor.isNull(_cursorIndexOfPrefix)) {
          _tmpPrefix = null;
        } else {
          _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
        }
        _item_1.setPrefix(_tmpPrefix);
        final String _tmpSuffix;
        if (_cursor.isNull(_cursorIndexOfSuffix)) {
          _tmpSuffix = null;
        } else {
          _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
        }
        _item_1.setSuffix(_tmpSuffix);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item_1.setStatus(_tmpStatus);
        final String _tmpModifiedDate;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModifiedDate = null;
        } else {
          _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        _item_1.setModifiedDate(_tmpModifiedDate);
        final String _tmpPartyId;
        if (_cursor.isNull(_cursorIndexOfPartyId)) {
          _tmpPartyId = null;
        } else {
          _tmpPartyId = _cursor.getString(_cursorIndexOfPartyId);
        }
        _item_1.setPartyId(_tmpPartyId);
        final String _tmpTransactionListId;
        if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
          _tmpTransactionListId = null;
        } else {
          _tmpTransactionListId = _cursor.getString(_cursorIndexOfTransactionListId);
        }
        _item_1.setTransactionListId(_tmpTransactionListId);
        final String _tmpMergeTransactionNumber;
        if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
        }
        _item_1.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        final Double _tmpRoundedAmount;
        if (_cursor.isNull(_cursorIndexOfRoundedAmount)) {
          _tmpRoundedAmount = null;
        } else {
          _tmpRoundedAmount = _cursor.getDouble(_cursorIndexOfRoundedAmount);
        }
        _item_1.setRoundedAmount(_tmpRoundedAmount);
        final String _tmpAccountLedgerName;
        if (_cursor.isNull(_cursorIndexOfAccountLedgerName)) {
          _tmpAccountLedgerName = null;
        } else {
          _tmpAccountLedgerName = _cursor.getString(_cursorIndexOfAccountLedgerName);
        }
        _item_1.setAccountLedgerName(_tmpAccountLedgerName);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final int countTransactionsByMergeNumber(final String productId) {
    // Each transaction is counted once, even when it holds several lines for the same product.
    final String _sql = "SELECT count(distinct(tpa.transactionId)) From transactionProducts tpa   where tpa.productId=? ";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // An aggregate normally returns one row. The else branch still yields 0 if the cursor is
      // empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Columns missing from the raw query are left unset.
  @Override
  public final ArrayList<DuePaymentItemModel> queryStockSummaryRows(final SupportSQLiteQuery ledgerAccounts) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, ledgerAccounts, false);
    try {
      // indexOf returns -1 for a column the query does not select. Each field below is filled only
      // when its column is present, so a field whose column is absent keeps the model's default
      // value.
      final int _cursorIndexOfPartyId = CursorUtil.getColumnIndex(_cursor, "partyId");
      final int _cursorIndexOfPartyName = CursorUtil.getColumnIndex(_cursor, "partyName");
      final int _cursorIndexOfGroupTypeId = CursorUtil.getColumnIndex(_cursor, "groupTypeId");
      final int _cursorIndexOfLastTransactionDate = CursorUtil.getColumnIndex(_cursor, "LastTransactionDate");
      final int _cursorIndexOfPrimaryMobileNumber = CursorUtil.getColumnIndex(_cursor, "primaryMobileNumber");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "email");
      final int _cursorIndexOfOutStandingAmount = CursorUtil.getColumnIndex(_cursor, "outStandingAmount");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndex(_cursor, "balance");
      // Rows keep whatever order the caller's query defines.
      final ArrayList<DuePaymentItemModel> _result = new ArrayList<DuePaymentItemModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DuePaymentItemModel _item;
        _item = new DuePaymentItemModel();
        if (_cursorIndexOfPartyId != -1) {
          final String _tmpPartyId;
          if (_cursor.isNull(_cursorIndexOfPartyId)) {
            _tmpPartyId = null;
          } else {
            _tmpPartyId = _cursor.getString(_cursorIndexOfPartyId);
          }
          _item.setPartyId(_tmpPartyId);
        }
        if (_cursorIndexOfPartyName != -1) {
          final String _tmpPartyName;
          if (_cursor.isNull(_cursorIndexOfPartyName)) {
            _tmpPartyName = null;
          } else {
            _tmpPartyName = _cursor.getString(_cursorIndexOfPartyName);
          }
          _item.setPartyName(_tmpPartyName);
        }
        if (_cursorIndexOfGroupTypeId != -1) {
          final String _tmpGroupTypeId;
          if (_cursor.isNull(_cursorIndexOfGroupTypeId)) {
            _tmpGroupTypeId = null;
          } else {
            _tmpGroupTypeId = _cursor.getString(_cursorIndexOfGroupTypeId);
          }
          _item.setGroupTypeId(_tmpGroupTypeId);
        }
        if (_cursorIndexOfLastTransactionDate != -1) {
          final String _tmpLastTransactionDate;
          if (_cursor.isNull(_cursorIndexOfLastTransactionDate)) {
            _tmpLastTransactionDate = null;
          } else {
            _tmpLastTransactionDate = _cursor.getString(_cursorIndexOfLastTransactionDate);
          }
          _item.setLastTransactionDate(_tmpLastTransactionDate);
        }
        if (_cursorIndexOfPrimaryMobileNumber != -1) {
          final String _tmpPrimaryMobileNumber;
          if (_cursor.isNull(_cursorIndexOfPrimaryMobileNumber)) {
            _tmpPrimaryMobileNumber = null;
          } else {
            _tmpPrimaryMobileNumber = _cursor.getString(_cursorIndexOfPrimaryMobileNumber);
          }
          _item.setPrimaryMobileNumber(_tmpPrimaryMobileNumber);
        }
        if (_cursorIndexOfEmail != -1) {
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          _item.setEmail(_tmpEmail);
        }
        if (_cursorIndexOfOutStandingAmount != -1) {
          final Double _tmpOutStandingAmount;
          if (_cursor.isNull(_cursorIndexOfOutStandingAmount)) {
            _tmpOutStandingAmount = null;
          } else {
            _tmpOutStandingAmount = _cursor.getDouble(_cursorIndexOfOutStandingAmount);
          }
          _item.setOutStandingAmount(_tmpOutStandingAmount);
        }
        if (_cursorIndexOfBalance != -1) {
          final Double _tmpBalance;
          if (_cursor.isNull(_cursorIndexOfBalance)) {
            _tmpBalance = null;
          } else {
            _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
          }
          _item.setBalance(_tmpBalance);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs the base implementation inside one database transaction.
  @Override
  public final DueAndOrderData getDueAndOrderData(final int[] groupTypeId, final int[] userIds,
      final Date fromDate, final Date toDate) {
    __db.beginTransaction();
    try {
      // The result is built before the transaction is marked successful, so a failure in the base
      // call skips that mark.
      DueAndOrderData _result = super.getDueAndOrderData(groupTypeId, userIds, fromDate, toDate);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final Double queryDoubleSum(final SupportSQLiteQuery ledgerAccounts) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, ledgerAccounts, false);
    try {
      final Double _result;
      if(_cursor.moveToFirst()) {
        final Double _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getDouble(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public final ArrayList<Double> queryPayableAmounts(final Date fromDate) {
    // The query yields one sum per groupTypeId, limited to 101 and 102, so the list holds at most
    // two entries. It has no ORDER BY, so a position in the list is not tied to a particular
    // group. Ledgers with no matching transaction drop out, because a NULL date fails the
    // comparison. Transaction status is not filtered here.
    final String _sql = "select sum(ledgers.amount) as outStandingAmount  from ledgerAccounts ledgers  left join accounts acts on acts.accountId = ledgers.accountId  left join accountGroup actGrp on acts.accountGroupId = actGrp.accountGroupId  left join transactions trans on ledgers.transactionId = trans.transactionId  where ledgers.subAccountId is null  and ( acts.groupTypeId=101 or acts.groupTypeId=102 )  and trans.transactionDate <=? group by acts.groupTypeId ";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The Date is compared as the string DateConverter produces. A null date binds NULL, which
    // matches nothing, and the result is then empty.
    final String _tmp = DateConverter.formatIsoDate(fromDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // An entry can be null if every summed amount in a group is NULL.
      final ArrayList<Double> _result = new ArrayList<Double>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Double _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getDouble(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the base implementation inside one database transaction.
  @Override
  public final DuePaymentList getDuePayments(final String transactionType,
      final AccountFilter request) {
    __db.beginTransaction();
    try {
      DuePaymentList _result = super.getDuePayments(transactionType, request);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final ArrayList<Double> queryReceivableAmounts(final Date fromDate, final Date toDate) {
    // Both date bounds are inclusive, and only transactions with status 1 count. Results come one
    // per groupTypeId (101 or 102) in no defined order.
    final String _sql = "select sum(ledgers.amount) as outStandingAmount from ledgerAccounts ledgers  left join accounts acts on acts.accountId = ledgers.accountId  left join accountGroup actGrp on acts.accountGroupId = actGrp.accountGroupId  left join transactions trans on ledgers.transactionId = trans.transactionId   where ledgers.subAccountId is null  and ( acts.groupTypeId=101 or acts.groupTypeId=102 )  and trans.transactionDate >=?  and trans.transactionDate <=?  and trans.status =1 group by acts.groupTypeId ";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Either date converting to null binds NULL, and then no row passes the range test.
    final String _tmp = DateConverter.formatIsoDate(fromDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The second placeholder takes the upper bound. The order here must match the >= then <= order
    // in the SQL.
    _argIndex = 2;
    final String _tmp_1 = DateConverter.formatIsoDate(toDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final ArrayList<Double> _result = new ArrayList<Double>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Double _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getDouble(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

    // Query methods for transactions, ledger lines, account groups and sales. The save and load
    // methods wrap the base class implementation in a database transaction.
  /**
   * The database used for queries and for the transaction wrappers below.
   */

  @Override
  public final ArrayList queryPartyTransactionRows(final String limit, final String offset,
      final String searchText, final String expenseCategoryId, final int[] transactionListIds) {
    // The category filter uses "=" on the joined eCat column. A null expenseCategoryId is bound as
    // NULL and never matches, so it does not mean "any category". The ledgerAccounts joins can
    // multiply rows, which the group by on transactionId collapses.
    final StringBuilder _stringBuilder = SqlBuilder.newBuilder("SELECT ta.transactionNumber,ta.transactionId,ta.transactionListId, ta.partyId,act.name as partyName,ta.transactionDate,ta.status, ta.modifiedDate,ta.mergeTransactionNumber,ta.createdDate, ta.expenseCategoryId, eCat.name as expenseCategoryName,  ( case when ta.roundedAmount is not null then ta.roundedAmount else 0 end ) as roundedAmount, pTemplate.invoiceTemplate, transactionsType.name as transactionTypeFormName  From  transactions ta  left join accounts act on ta.partyId = act.accountId  left join expenseCategory eCat on ta.expenseCategoryId = eCat.expenseCategoryId  left join ledgerAccounts lga on ta.transactionId = lga.transactionId  left join accounts actL on lga.accountId = actL.accountId   left join transactionsType  on ta.transactionTypeFormId =  transactionsType.transactionTypeFormId  left join transactionsTypePrints prints on transactionsType.transactionTypeFormId = prints.transactionTypeFormId  left join printTemplate pTemplate on prints.printTemplateId = pTemplate.printTemplateId where ( eCat.expenseCategoryId =? )  and (eCat.name like?  or ta.transactionNumber like?)  and ta.transactionListId IN(");
    // A null array still reserves one IN placeholder, which is bound to NULL at index 4. That
    // matches no row, so the result is empty. An empty array gives "IN()" with no placeholders.
    final int _inputSize = transactionListIds == null ? 1 : transactionListIds.length;
    SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder, ")  group by ta.transactionId  order by ta.transactionDate desc ,ta.transactionNumber  desc Limit ", "?", " OFFSET ");
    final String _sql = SqlBuilder.appendAndBuild(_stringBuilder, "?", " ");
    // The arguments are category, search text twice, the list ids, then limit and offset. For 3
    // list ids that is 8, with limit at 7 and offset at 8.
    final int _argCount = 5 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    if(expenseCategoryId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, expenseCategoryId);
    }
    // The same text is bound to both LIKE clauses. It is used exactly as given, so callers must
    // add any % wildcards themselves. A null searchText is passed to bindString unchecked.
    _stmt.bindString(2, searchText);
    _stmt.bindString(3, searchText);
    if(transactionListIds == null) {
      _stmt.bindNull(4);
    } else {
      int _copy = 4;
      for (int item : transactionListIds) {
        _stmt.bindLong(_copy, item);
        _copy++;
      }
    }
    // Limit sits just after the last list id, and offset is always the final argument, at
    // _argCount.
    final int _limitIndex = 4 + _inputSize;
    if(limit == null) {
      _stmt.bindNull(_limitIndex);
    } else {
      _stmt.bindString(_limitIndex, limit);
    }
    if(offset == null) {
      _stmt.bindNull(_argCount);
    } else {
      _stmt.bindString(_argCount, offset);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor_1 = DBUtil.query(__db, _stmt, false);
    try {
      // Columns are read by position in the SELECT order. Reordering the select list means
      // renumbering every read below. roundedAmount is already made 0 in SQL when the stored value
      // is null.
      final ArrayList _result = new ArrayList(_cursor_1.getCount());
      while(_cursor_1.moveToNext()) {
        final AllExpenseItem _item_1;
        _item_1 = new AllExpenseItem();
        final String _tmpName;
        if (_cursor_1.isNull(0)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor_1.getString(0);
        }
        _item_1.setTransactionNumber(_tmpName);
        final String _tmpEmail;
        if (_cursor_1.isNull(1)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor_1.getString(1);
        }
        _item_1.setTransactionId(_tmpEmail);
        final Integer _tmpSource;
        if (_cursor_1.isNull(2)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor_1.getInt(2);
        }
        _item_1.setTransactionListId(_tmpSource);
        final String _tmpCurrencyId;
        if (_cursor_1.isNull(3)) {
          _tmpCurrencyId = null;
        } else {
          _tmpCurrencyId = _cursor_1.getString(3);
        }
        _item_1.setPartyId(_tmpCurrencyId);
        final String _tmpPrimaryMobileNumber;
        if (_cursor_1.isNull(4)) {
          _tmpPrimaryMobileNumber = null;
        } else {
          _tmpPrimaryMobileNumber = _cursor_1.getString(4);
        }
        _item_1.setPartyName(_tmpPrimaryMobileNumber);
        final String _tmpAdditionalData;
        if (_cursor_1.isNull(5)) {
          _tmpAdditionalData = null;
        } else {
          _tmpAdditionalData = _cursor_1.getString(5);
        }
        _item_1.setTransactionDate(_tmpAdditionalData);
        final Integer _tmpParentBranchId;
        if (_cursor_1.isNull(6)) {
          _tmpParentBranchId = null;
        } else {
          _tmpParentBranchId = _cursor_1.getInt(6);
        }
        _item_1.setStatus(_tmpParentBranchId);
        final String _tmpTransactionTypeFormId;
        if (_cursor_1.isNull(7)) {
          _tmpTransactionTypeFormId = null;
        } else {
          _tmpTransactionTypeFormId = _cursor_1.getString(7);
        }
        _item_1.setModifiedDate(_tmpTransactionTypeFormId);
        final String _tmpMobile;
        if (_cursor_1.isNull(8)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor_1.getString(8);
        }
        _item_1.setMergeTransactionNumber(_tmpMobile);
        final String _tmpPrefix;
        if (_cursor_1.isNull(9)) {
          _tmpPrefix = null;
        } else {
          _tmpPrefix = _cursor_1.getString(9);
        }
        _item_1.setCreatedDate(_tmpPrefix);
        final String _tmpPrimaryMobileNumber0;
        if (_cursor_1.isNull(10)) {
          _tmpPrimaryMobileNumber0 = null;
        } else {
          _tmpPrimaryMobileNumber0 = _cursor_1.getString(10);
        }
        _item_1.setExpenseCategoryId(_tmpPrimaryMobileNumber0);
        final String _nameArg;
        if (_cursor_1.isNull(11)) {
          _nameArg = null;
        } else {
          _nameArg = _cursor_1.getString(11);
        }
        _item_1.setExpenseCategoryName(_nameArg);
        final Double _tmpRoundedAmount;
        if (_cursor_1.isNull(12)) {
          _tmpRoundedAmount = null;
        } else {
          _tmpRoundedAmount = _cursor_1.getDouble(12);
        }
        _item_1.setRoundedAmount(_tmpRoundedAmount);
        if (_cursor_1.isNull(13)) {
          _item_1.invoiceTemplate = null;
        } else {
          _item_1.invoiceTemplate = _cursor_1.getInt(13);
        }
        final String _tmpAdditionalData0;
        if (_cursor_1.isNull(14)) {
          _tmpAdditionalData0 = null;
        } else {
          _tmpAdditionalData0 = _cursor_1.getString(14);
        }
        _item_1.setTransactionTypeFormName(_tmpAdditionalData0);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor_1.close();
      _stmt.release();
    }
  }

  @Override
  public final ArrayList buildBwbItems(final String transactionParentId) {
    // Returns the child transactions whose parentTransactionId equals the argument. A null
    // argument binds NULL, and "= NULL" matches nothing, so the list is empty.
    final String _sql = "SELECT transactionId,refDate,refNumber,amount,createdDate,transactionListId From  transactions where transactions.parentTransactionId =? ";
    final int _argCount = 0 + 1;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (transactionParentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transactionParentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionBwbItem _item;
        _item = new TransactionBwbItem();
        final String _tmpTransactionId;
        if (_cursor.isNull(0)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(0);
        }
        _item.setTransactionId(_tmpTransactionId);
        final String _tmpRefDate;
        if (_cursor.isNull(1)) {
          _tmpRefDate = null;
        } else {
          _tmpRefDate = _cursor.getString(1);
        }
        _item.setRefDate(_tmpRefDate);
        final String _tmpRefNumber;
        if (_cursor.isNull(2)) {
          _tmpRefNumber = null;
        } else {
          _tmpRefNumber = _cursor.getString(2);
        }
        _item.setRefNumber(_tmpRefNumber);
        final Double _tmpAmount;
        if (_cursor.isNull(3)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(3);
        }
        _item.setAmount(_tmpAmount);
        final String _tmpSalesmanName;
        if (_cursor.isNull(4)) {
          _tmpSalesmanName = null;
        } else {
          _tmpSalesmanName = _cursor.getString(4);
        }
        _item.setCreatedDate(_tmpSalesmanName);
        final Integer _tmpSource;
        if (_cursor.isNull(5)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getInt(5);
        }
        _item.setTransactionListId(_tmpSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @Override
  public final ArrayList queryPartyTransactions(final String limit, final String offset,
      final String expenseCategoryId, final int[] transactionListIds) {
    // Same query as queryTransactionsWithFilter without the search clauses. The category, list id,
    // limit and offset rules are the same.
    final StringBuilder _stringBuilder = SqlBuilder.newBuilder("SELECT ta.transactionNumber,ta.transactionId,ta.transactionListId,ta.partyId,act.name as partyName, ta.transactionDate,ta.status,ta.modifiedDate,ta.mergeTransactionNumber,ta.createdDate, ta.expenseCategoryId, eCat.name as expenseCategoryName,  ( case when ta.roundedAmount is not null then ta.roundedAmount else 0 end ) as roundedAmount, pTemplate.invoiceTemplate, transactionsType.name as transactionTypeFormName  From  transactions ta  left join accounts act on ta.partyId = act.accountId  left join expenseCategory eCat on ta.expenseCategoryId = eCat.expenseCategoryId  left join ledgerAccounts lga on ta.transactionId = lga.transactionId  left join accounts actL on lga.accountId = actL.accountId   left join transactionsType  on ta.transactionTypeFormId =  transactionsType.transactionTypeFormId  left join transactionsTypePrints prints on transactionsType.transactionTypeFormId = prints.transactionTypeFormId  left join printTemplate pTemplate on prints.printTemplateId = pTemplate.printTemplateId where ( eCat.expenseCategoryId =? )  and ta.transactionListId IN(");
    final int _inputSize = transactionListIds == null ? 1 : transactionListIds.length;
    SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder, ")  group by ta.transactionId  order by ta.transactionDate desc ,ta.transactionNumber  desc Limit ", "?", " OFFSET ");
    final String _sql = SqlBuilder.appendAndBuild(_stringBuilder, "?", " ");
    // Category, the list ids, limit and offset. For 2 ids that is 5, with limit at 4 and offset at
    // 5.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    if(expenseCategoryId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, expenseCategoryId);
    }
    if(transactionListIds == null) {
      _stmt.bindNull(2);
    } else {
      int _copy = 2;
      for (int item : transactionListIds) {
        _stmt.bindLong(_copy, item);
        _copy++;
      }
    }
    final int _limitIndex = 2 + _inputSize;
    if(limit == null) {
      _stmt.bindNull(_limitIndex);
    } else {
      _stmt.bindString(_limitIndex, limit);
    }
    if(offset == null) {
      _stmt.bindNull(_argCount);
    } else {
      _stmt.bindString(_argCount, offset);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor_1 = DBUtil.query(__db, _stmt, false);
    try {
      final ArrayList _result = new ArrayList(_cursor_1.getCount());
      while(_cursor_1.moveToNext()) {
        final AllExpenseItem _item_1;
        _item_1 = new AllExpenseItem();
        final String _tmpName;
        if (_cursor_1.isNull(0)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor_1.getString(0);
        }
        _item_1.setTransactionNumber(_tmpName);
        final String _tmpEmail;
        if (_cursor_1.isNull(1)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor_1.getString(1);
        }
        _item_1.setTransactionId(_tmpEmail);
        final Integer _tmpSource;
        if (_cursor_1.isNull(2)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor_1.getInt(2);
        }
        _item_1.setTransactionListId(_tmpSource);
        final String _tmpCurrencyId;
        if (_cursor_1.isNull(3)) {
          _tmpCurrencyId = null;
        } else {
          _tmpCurrencyId = _cursor_1.getString(3);
        }
        _item_1.setPartyId(_tmpCurrencyId);
        final String _tmpPrimaryMobileNumber;
        if (_cursor_1.isNull(4)) {
          _tmpPrimaryMobileNumber = null;
        } else {
          _tmpPrimaryMobileNumber = _cursor_1.getString(4);
        }
        _item_1.setPartyName(_tmpPrimaryMobileNumber);
        final String _tmpAdditionalData;
        if (_cursor_1.isNull(5)) {
          _tmpAdditionalData = null;
        } else {
          _tmpAdditionalData = _cursor_1.getString(5);
        }
        _item_1.setTransactionDate(_tmpAdditionalData);
        final Integer _tmpParentBranchId;
        if (_cursor_1.isNull(6)) {
          _tmpParentBranchId = null;
        } else {
          _tmpParentBranchId = _cursor_1.getInt(6);
        }
        _item_1.setStatus(_tmpParentBranchId);
        final String _tmpTransactionTypeFormId;
        if (_cursor_1.isNull(7)) {
          _tmpTransactionTypeFormId = null;
        } else {
          _tmpTransactionTypeFormId = _cursor_1.getString(7);
        }
        _item_1.setModifiedDate(_tmpTransactionTypeFormId);
        final String _tmpMobile;
        if (_cursor_1.isNull(8)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor_1.getString(8);
        }
        _item_1.setMergeTransactionNumber(_tmpMobile);
        final String _tmpPrefix;
        if (_cursor_1.isNull(9)) {
          _tmpPrefix = null;
        } else {
          _tmpPrefix = _cursor_1.getString(9);
        }
        _item_1.setCreatedDate(_tmpPrefix);
        final String _tmpPrimaryMobileNumber0;
        if (_cursor_1.isNull(10)) {
          _tmpPrimaryMobileNumber0 = null;
        } else {
          _tmpPrimaryMobileNumber0 = _cursor_1.getString(10);
        }
        _item_1.setExpenseCategoryId(_tmpPrimaryMobileNumber0);
        final String _nameArg;
        if (_cursor_1.isNull(11)) {
          _nameArg = null;
        } else {
          _nameArg = _cursor_1.getString(11);
        }
        _item_1.setExpenseCategoryName(_nameArg);
        final Double _tmpRoundedAmount;
        if (_cursor_1.isNull(12)) {
          _tmpRoundedAmount = null;
        } else {
          _tmpRoundedAmount = _cursor_1.getDouble(12);
        }
        _item_1.setRoundedAmount(_tmpRoundedAmount);
        if (_cursor_1.isNull(13)) {
          _item_1.invoiceTemplate = null;
        } else {
          _item_1.invoiceTemplate = _cursor_1.getInt(13);
        }
        final String _tmpAdditionalData0;
        if (_cursor_1.isNull(14)) {
          _tmpAdditionalData0 = null;
        } else {
          _tmpAdditionalData0 = _cursor_1.getString(14);
        }
        _item_1.setTransactionTypeFormName(_tmpAdditionalData0);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor_1.close();
      _stmt.release();
    }
  }

  @Override
  public final TransactionWithAccountBookList queryTransactionWithAccountBooks(
      final String transactionBackupId) {
    // Loads one transaction by id with its type, party and number-series row. The
    // transactionNumber join matches both the series and the fiscal year, so transactionNumberId
    // is null when no row exists for that year.
    final String _sql = "SELECT trans.transactionId,trans.businessId,trans.prefix,trans.transactionNumber, trans.suffix,trans.mergeTransactionNumber,act.name as partyName,trans.splitPayment, trans.transactionDate,trans.transactionListId,trans.transactionTypeFormId,trans.refNumber,trans.refDate, trans.partyId,trans.salesmanId,trans.currencyId,trans.amount,trans.roundedAmount,trans.status,trans.notes, trans.dueDate,trans.dueType,trans.taxMode,trans.paymentMode,trans.additionalData,trans.createdDate, trans.createdBy,trans.modifiedDate,trans.modifiedBy,trans.tax,trans.grossAmount,trans.otherCharges, trans.discount,trans.netAmount,type.name as transactionTypeFormName,act.primaryMobileNumber,act.email, type.numberSeriesId,transactionNumber.transactionNumberId,trans.addReduceAmount,trans.isSuspenseAdjustment  From transactions trans  left join transactionsType type on type.transactionTypeFormId = trans.transactionTypeFormId  left join transactionNumber  on   type.numberSeriesId  = transactionNumber.numberSeriesId and transactionNumber.fiscalYear = trans.fiscalYear   left join accounts act on trans.partyId = act.accountId where trans.transactionId =?";
    final int _argCount = 0 + 1;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (transactionBackupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transactionBackupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final TransactionWithAccountBookList _result;
      // Only the first row is read. If none exists, the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new TransactionWithAccountBookList();
        final String transactionId;
        if (_cursor.isNull(0)) {
          transactionId = null;
        } else {
          transactionId = _cursor.getString(0);
        }
        _result.setTransactionId(transactionId);
        final String _tmpBusinessId;
        if (_cursor.isNull(1)) {
          _tmpBusinessId = null;
        } else {
          _tmpBusinessId = _cursor.getString(1);
        }
        _result.setBusinessId(_tmpBusinessId);
        final String _tmpPrefix;
        if (_cursor.isNull(2)) {
          _tmpPrefix = null;
        } else {
          _tmpPrefix = _cursor.getString(2);
        }
        _result.setPrefix(_tmpPrefix);
        final String transactionNumber;
        if (_cursor.isNull(3)) {
          transactionNumber = null;
        } else {
          transactionNumber = _cursor.getString(3);
        }
        _result.setTransactionNumber(transactionNumber);
        final String _tmpSuffix;
        if (_cursor.isNull(4)) {
          _tmpSuffix = null;
        } else {
          _tmpSuffix = _cursor.getString(4);
        }
        _result.setSuffix(_tmpSuffix);
        final String _tmpMergeTransactionNumber;
        if (_cursor.isNull(5)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(5);
        }
        _result.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        final String _tmpPartyName;
        if (_cursor.isNull(6)) {
          _tmpPartyName = null;
        } else {
          _tmpPartyName = _cursor.getString(6);
        }
        _result.setPartyName(_tmpPartyName);
        final String _tmp;
        if (_cursor.isNull(7)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(7);
        }
        // splitPayment is stored as text and converted with PlaceholderUtil.toBoolean, and so is
        // isSuspenseAdjustment at column 40.
        _result.setSplitPayment(PlaceholderUtil.toBoolean(_tmp));
        final String _tmpTransactionDate;
        if (_cursor.isNull(8)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(8);
        }
        _result.setTransactionDate(_tmpTransactionDate);
        final Integer _tmpTransactionListId;
        if (_cursor.isNull(9)) {
          _tmpTransactionListId = null;
        } else {
          _tmpTransactionListId = _cursor.getInt(9);
        }
        _result.setTransactionListId(_tmpTransactionListId);
        final String _tmpTransactionTypeFormId;
        if (_cursor.isNull(10)) {
          _tmpTransactionTypeFormId = null;
        } else {
          _tmpTransactionTypeFormId = _cursor.getString(10);
        }
        _result.setTransactionTypeFormId(_tmpTransactionTypeFormId);
        final String _tmpRefNumber;
        if (_cursor.isNull(11)) {
          _tmpRefNumber = null;
        } else {
          _tmpRefNumber = _cursor.getString(11);
        }
        _result.setRefNumber(_tmpRefNumber);
        final String _tmpRefDate;
        if (_cursor.isNull(12)) {
          _tmpRefDate = null;
        } else {
          _tmpRefDate = _cursor.getString(12);
        }
        _result.setRefDate(_tmpRefDate);
        final String _tmpPartyId;
        if (_cursor.isNull(13)) {
          _tmpPartyId = null;
        } else {
          _tmpPartyId = _cursor.getString(13);
        }
        _result.setPartyId(_tmpPartyId);
        final String _tmpSalesmanId;
        if (_cursor.isNull(14)) {
          _tmpSalesmanId = null;
        } else {
          _tmpSalesmanId = _cursor.getString(14);
        }
        _result.setSalesmanId(_tmpSalesmanId);
        final String _tmpCurrencyId;
        if (_cursor.isNull(15)) {
          _tmpCurrencyId = null;
        } else {
          _tmpCurrencyId = _cursor.getString(15);
        }
        _result.setCurrencyId(_tmpCurrencyId);
        final Double _tmpAmount;
        if (_cursor.isNull(16)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(16);
        }
        _result.setAmount(_tmpAmount);
        final Double _tmpRoundedAmount;
        if (_cursor.isNull(17)) {
          _tmpRoundedAmount = null;
        } else {
          _tmpRoundedAmount = _cursor.getDouble(17);
        }
        _result.setRoundedAmount(_tmpRoundedAmount);
        final Integer _tmpStatus;
        if (_cursor.isNull(18)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(18);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpNotes;
        if (_cursor.isNull(19)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(19);
        }
        _result.setNotes(_tmpNotes);
        final String _tmpDueDate;
        if (_cursor.isNull(20)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getString(20);
        }
        _result.setDueDate(_tmpDueDate);
        final Integer _tmpDueType;
        if (_cursor.isNull(21)) {
          _tmpDueType = null;
        } else {
          _tmpDueType = _cursor.getInt(21);
        }
        _result.setDueType(_tmpDueType);
        final Integer _tmpTaxMode;
        if (_cursor.isNull(22)) {
          _tmpTaxMode = null;
        } else {
          _tmpTaxMode = _cursor.getInt(22);
        }
        _result.setTaxMode(_tmpTaxMode);
        final Integer _tmpPaymentMode;
        if (_cursor.isNull(23)) {
          _tmpPaymentMode = null;
        } else {
          _tmpPaymentMode = _cursor.getInt(23);
        }
        _result.setPaymentMode(_tmpPaymentMode);
        final String _tmpAdditionalData;
        if (_cursor.isNull(24)) {
          _tmpAdditionalData = null;
        } else {
          _tmpAdditionalData = _cursor.getString(24);
        }
        _result.setAdditionalData(_tmpAdditionalData);
        final String _tmpCreatedDate;
        if (_cursor.isNull(25)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(25);
        }
        _result.setCreatedDate(_tmpCreatedDate);
        final String _tmpCreatedBy;
        if (_cursor.isNull(26)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(26);
        }
        _result.setCreatedBy(_tmpCreatedBy);
        final String _tmpModifiedDate;
        if (_cursor.isNull(27)) {
          _tmpModifiedDate = null;
        } else {
          _tmpModifiedDate = _cursor.getString(27);
        }
        _result.setModifiedDate(_tmpModifiedDate);
        final String _tmpModifiedBy;
        if (_cursor.isNull(28)) {
          _tmpModifiedBy = null;
        } else {
          _tmpModifiedBy = _cursor.getString(28);
        }
        _result.setModifiedBy(_tmpModifiedBy);
        final Double _tmpTax;
        if (_cursor.isNull(29)) {
          _tmpTax = null;
        } else {
          _tmpTax = _cursor.getDouble(29);
        }
        _result.setTax(_tmpTax);
        final Double _tmpGrossAmount;
        if (_cursor.isNull(30)) {
          _tmpGrossAmount = null;
        } else {
          _tmpGrossAmount = _cursor.getDouble(30);
        }
        _result.setGrossAmount(_tmpGrossAmount);
        final Double _tmpOtherCharges;
        if (_cursor.isNull(31)) {
          _tmpOtherCharges = null;
        } else {
          _tmpOtherCharges = _cursor.getDouble(31);
        }
        _result.setOtherCharges(_tmpOtherCharges);
        final Double _tmpDiscount;
        if (_cursor.isNull(32)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getDouble(32);
        }
        _result.setDiscount(_tmpDiscount);
        final Double _tmpNetAmount;
        if (_cursor.isNull(33)) {
          _tmpNetAmount = null;
        } else {
          _tmpNetAmount = _cursor.getDouble(33);
        }
        _result.setNetAmount(_tmpNetAmount);
        final String _tmpTransactionTypeFormName;
        if (_cursor.isNull(34)) {
          _tmpTransactionTypeFormName = null;
        } else {
          _tmpTransactionTypeFormName = _cursor.getString(34);
        }
        _result.setTransactionTypeFormName(_tmpTransactionTypeFormName);
        final String _tmpPrimaryMobileNumber;
        if (_cursor.isNull(35)) {
          _tmpPrimaryMobileNumber = null;
        } else {
          _tmpPrimaryMobileNumber = _cursor.getString(35);
        }
        _result.setPrimaryMobileNumber(_tmpPrimaryMobileNumber);
        final String _tmpEmail;
        if (_cursor.isNull(36)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(36);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpNumberSeriesId;
        if (_cursor.isNull(37)) {
          _tmpNumberSeriesId = null;
        } else {
          _tmpNumberSeriesId = _cursor.getString(37);
        }
        _result.setNumberSeriesId(_tmpNumberSeriesId);
        final String _tmpTransactionNumberId;
        if (_cursor.isNull(38)) {
          _tmpTransactionNumberId = null;
        } else {
          _tmpTransactionNumberId = _cursor.getString(38);
        }
        _result.setTransactionNumberId(_tmpTransactionNumberId);
        final Integer _tmpAddReduceAmount;
        if (_cursor.isNull(39)) {
          _tmpAddReduceAmount = null;
        } else {
          _tmpAddReduceAmount = _cursor.getInt(39);
        }
        _result.setAddReduceAmount(_tmpAddReduceAmount);
        final String _tmp_1;
        if (_cursor.isNull(40)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(40);
        }
        _result.setSuspenseAdjustment(PlaceholderUtil.toBoolean(_tmp_1));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @Override
  public final ArrayList queryGroupRowsById(final int accountingGroupId, final String[] branchTagCsv) {
    // Returns primary account groups of the given nature that are not in the excluded id list,
    // sorted by name.
    final StringBuilder _stringBuilder = SqlBuilder.newBuilder("select accountGroupId from accountGroup where nature =?  and accountGroupId NOT IN(");
    // branchTagCsv must not be null, because its length is read here. An empty array produces "NOT
    // IN()", with only the nature bound.
    final String _cursor = ErrorLogger.appendPlaceholders(branchTagCsv.length, _stringBuilder, ") and isPrimaryAccountGroup=1 order by name asc");
    // The nature takes index 1, and each excluded id follows from index 2.
    final int _argCount = branchTagCsv.length + 1;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_cursor, _argCount);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, accountingGroupId);
    _argIndex = 2;
    for (String _item : branchTagCsv) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor_1 = DBUtil.query(__db, _stmt, false);
    try {
      final ArrayList _result = new ArrayList(_cursor_1.getCount());
      while(_cursor_1.moveToNext()) {
        final String _item_1;
        final String _tmp;
        if (_cursor_1.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor_1.getString(0);
        }
        _item_1 = _tmp;
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor_1.close();
      _stmt.release();
    }
  }

  @Override
  public final String queryOpeningLedgerId(final Integer transactionListId, final String accountId) {
    // Finds a transaction for a party within a list id. If several rows match, whichever comes
    // first is returned. If none match, the result is null.
    final String _sql = "select transactionId from transactions where partyId=? and transactionListId=? ";
    final int _argCount = 0 + 1 + 1;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    _argIndex = 2;
    // transactionListId is auto-unboxed here, so passing null throws a NullPointerException before
    // the query runs.
    _stmt.bindLong(_argIndex, transactionListId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @Override
  public final NegativeProductList saveTransactionWithItems(final List<TransactionLedgerModel> ledgerList,
      final TransactionModel booksTransaction, final List<LedgerAccountItemModel> ledgerAccountsList,
      final List<Object> expenseCategory, final LogEntry logEntry) throws Exception {
    // Runs the base-class save inside one database transaction. setTransactionSuccessful is
    // reached only if the save returns normally, so an exception rolls back every write made by
    // the base method.
    __db.beginTransaction();
    try {
      final NegativeProductList _result = super.saveTransactionWithItems(ledgerList, booksTransaction, ledgerAccountsList,expenseCategory,logEntry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final ArrayList querySaleRowsInRange(final List branchTagCsv, final Date fromDate, final Date toDate) {
    final StringBuilder _stringBuilder = SqlBuilder.newBuilder("WITH  OrgTree ( name,accountGroupId, level )  AS(  SELECT topGroup.name,topGroup.accountGroupId,0 AS level  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
    // A null list still reserves one placeholder, which is bound to NULL below. "IN (NULL)"
    // matches no row, so a null list gives an empty result, not all groups.
    final int _inputSize = branchTagCsv == null ? 1 : branchTagCsv.size();
    // The recursive CTE walks down from each listed top group through child groups. The check that
    // a child id differs from its parent's stops a group that names itself as parent from
    // recursing forever. The strftime format is bound as a parameter rather than written into the
    // SQL.
    SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder, ")  UNION ALL  SELECT subGroup.name,subGroup.accountGroupId,OrgTree.level + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId  )  SELECT strftime(", "?", ", actLeg.transactionDate) as periodDayWise,  ( case when actLeg.amount is not null then abs(sum(actLeg.amount)) else 0 end ) as saleValue,  actLeg.transactionId,actLeg.transactionDate FROM OrgTree  left join accounts act on OrgTree.accountGroupId = act.accountGroupId  left join ledgerAccounts actLeg on act.accountId = actLeg.accountId  left join transactions  trans on actLeg.transactionId = trans.transactionId  where act.name is not null and act.accountId is not null  and trans.transactionDate >=");
    // Finishes the SQL with the from/to date placeholders and the status filter. Only transactions
    // with status 1 are counted, and rows are grouped by the formatted day, so sales from
    // different months that share a day-of-month land in the same group.
    final String _sql = SqlBuilder.appendAll(_stringBuilder, "?", "   and trans.transactionDate <=", "?", "  and trans.status=1 group by periodDayWise  ORDER BY OrgTree.name asc ");
    // The list placeholders, plus the strftime format, from date and to date. With 2 groups that
    // is 5 arguments, and the to date is bound at index 5.
    final int _argCount = _inputSize + 3;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    if(branchTagCsv == null) {
      _stmt.bindNull(1);
    } else {
      int _argIndex = 1;
      // Binds one string per list element from index 1 upward. Elements are cast to String, so a
      // list holding any other type fails here with a ClassCastException.
      for (String _item : (List<String>) branchTagCsv) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }

    // strftime format: group the rows by day of month
    _stmt.bindString(_inputSize + 1, "%d");
    // The from date follows the format argument. A date that Converter turns into null is bound as
    // NULL, and a comparison with NULL matches no rows.
    final int _fromIndex = _inputSize + 2;
    final String _tmp = DateConverter.formatIsoDate(fromDate);
    if (_tmp == null) {
      _stmt.bindNull(_fromIndex);
    } else {
      _stmt.bindString(_fromIndex, _tmp);
    }
    final String _tmp_1 = DateConverter.formatIsoDate(toDate);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argCount);
    } else {
      _stmt.bindString(_argCount, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor_1 = DBUtil.query(__db, _stmt, false);
    try {
      // saleValue is abs(sum(amount)) for each day group, so a group whose ledger amounts are
      // negative still reports a positive value. Only columns 0 and 1 are read, even though the
      // query also selects transactionId and transactionDate.
      final ArrayList _result = new ArrayList(_cursor_1.getCount());
      while(_cursor_1.moveToNext()) {
        final SaleInvoiceItem _item_1;
        _item_1 = new SaleInvoiceItem();
        final String _tmpPeriodDayWise;
        if (_cursor_1.isNull(0)) {
          _tmpPeriodDayWise = null;
        } else {
          _tmpPeriodDayWise = _cursor_1.getString(0);
        }
        _item_1.setPeriodDayWise(_tmpPeriodDayWise);
        final Double _tmpSaleValue;
        if (_cursor_1.isNull(1)) {
          _tmpSaleValue = null;
        } else {
          _tmpSaleValue = _cursor_1.getDouble(1);
        }
        _item_1.setSaleValue(_tmpSaleValue);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor_1.close();
      _stmt.release();
    }
  }

  @Override
  public final TransactionWithLedgersList getLedgersAndBalance(final String transactionId) {
    // Wraps the base-class multi-query read in a transaction so that every query it makes sees the
    // same snapshot of the data.
    __db.beginTransaction();
    try {
      final TransactionWithLedgersList _result = super.getLedgersAndBalance(transactionId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void saveLedgerLine(final LedgerAccountItemModel item, final LogEntry logEntry) throws Exception {
    // The ledger line and log entry written by the base method commit together, or roll back
    // together if it throws.
    __db.beginTransaction();
    try {
      super.saveLedgerLine(item,logEntry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

    public final TransactionLedgerInsertionAdapter accountDao;

    public final LedgerAccountInsertAdapter ledgerAccountDao;

    public final TransactionInsertAdapter itemDao;

    public final AccountDao accountDao2;

    @Override
    public TransactionWithLedgersList getLedgersAndBwb(final String transactionId,
            final String refNumber) {
        // Running the base-class read inside one transaction keeps its reads of several tables
        // consistent with each other. Without setTransactionSuccessful the transaction would roll
        // back at endTransaction.
        this.database.beginTransaction();
        try {
            final TransactionWithLedgersList _result = super.getLedgersAndBwb(transactionId,
                    refNumber);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void saveLedgerLineRecord(final LedgerAccountItemModel ledgeraccount) {
        // Like the other single-insert savers, this refuses to run from a suspending transaction
        // context, then commits the one insert on its own.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.ledgerAccountDao.insert(ledgeraccount);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void saveProductLine(final TransactionLedgerModel discountitem) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.accountDao.insert(discountitem);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void saveTransactionModel(final TransactionModel transactionModel) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.itemDao.insert(transactionModel);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public NumberSeriesData queryNumberSeries(final String transactionnumberid) {
        final String _sql = "select * from transactionNumber where transactionNumberId= ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (transactionnumberid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transactionnumberid);
        }
        this.database.assertNotSuspendingTransaction();
        // The cursor and the pooled statement are both released in finally, so they are freed even
        // if a column lookup throws.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final int _cursorIndexOfTransactionNumberId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumberId");
            final int _cursorIndexOfNumberSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSeriesId");
            final int _cursorIndexOfLastTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTransactionNumber");
            final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
            final int _cursorIndexOfOtherPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "otherPrefix");
            final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "suffix");
            final int _cursorIndexOfNextNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nextNumber");
            final int _cursorIndexOfFiscalYear = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalYear");
            final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
            final NumberSeriesData _result;
            // Only the first matching row is mapped. If no row has this id, the method returns
            // null rather than an empty object.
            if (_cursor.moveToFirst()) {
                _result = new NumberSeriesData();
                if (_cursor.isNull(_cursorIndexOfTransactionNumberId)) {
                    _result.transactionNumberId = null;
                } else {
                    _result.transactionNumberId = _cursor.getString(_cursorIndexOfTransactionNumberId);
                }
                if (_cursor.isNull(_cursorIndexOfNumberSeriesId)) {
                    _result.numberSeriesId = null;
                } else {
                    _result.numberSeriesId = _cursor.getString(_cursorIndexOfNumberSeriesId);
                }
                if (_cursor.isNull(_cursorIndexOfLastTransactionNumber)) {
                    _result.lastTransactionNumber = null;
                } else {
                    _result.lastTransactionNumber = _cursor.getString(_cursorIndexOfLastTransactionNumber);
                }
                if (_cursor.isNull(_cursorIndexOfPrefix)) {
                    _result.prefix = null;
                } else {
                    _result.prefix = _cursor.getString(_cursorIndexOfPrefix);
                }
                if (_cursor.isNull(_cursorIndexOfOtherPrefix)) {
                    _result.otherPrefix = null;
                } else {
                    _result.otherPrefix = _cursor.getString(_cursorIndexOfOtherPrefix);
                }
                if (_cursor.isNull(_cursorIndexOfSuffix)) {
                    _result.suffix = null;
                } else {
                    _result.suffix = _cursor.getString(_cursorIndexOfSuffix);
                }
                if (_cursor.isNull(_cursorIndexOfNextNumber)) {
                    _result.nextNumber = null;
                } else {
                    _result.nextNumber = _cursor.getString(_cursorIndexOfNextNumber);
                }
                if (_cursor.isNull(_cursorIndexOfFiscalYear)) {
                    _result.fiscalYear = null;
                } else {
                    _result.fiscalYear = _cursor.getString(_cursorIndexOfFiscalYear);
                }
                if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                    _result.isSystem = null;
                } else {
                    _result.isSystem = _cursor.getInt(_cursorIndexOfIsSystem);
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

    @Override
    public void saveNumberSeries(final NumberSeriesData numbersDTO) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.accountDao2.insert(numbersDTO);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public String queryLastNumber(final String transactionNumberId) {
        // This returns null both when no number row exists and when lastTransactionNumber is NULL.
        // Callers cannot tell the two apart.
        final String _sql = "select lastTransactionNumber from  transactionNumber where transactionNumberId= ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (transactionNumberId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transactionNumberId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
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

    @Override
    public String queryLastTransactionDate(final String partyId) {
        // This sorts transactionDate as text, taking the first row in descending order. It returns
        // null both when the party has no transactions and when the latest date is NULL.
        final String _sql = "select  transactionDate from transactions where partyId=? order by transactionDate desc limit 1 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (partyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, partyId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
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
     * This only runs the balance query inside a transaction and throws the result away. Nothing is
     * written by this method.
     */
    @Override
    public void updateStoredBalance(final String accountId, final Date txnDate) {
        this.database.beginTransaction();
        try {
            this.recalculatePartyBalance(accountId, txnDate);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Double recalculatePartyBalance(final String accountId, final Date txnDate) {
        // The CASE turns NULL amounts into 0 before summing. If no rows match, SUM still returns
        // NULL, which reaches the caller as a null Double, not as 0.0.
        final String _sql = " select sum((case when amount is null   then 0 when amount  is not null   then amount else 0 END ) )   from ledgerAccounts   where accountId=?  and transactionDate<=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (accountId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountId);
        }
        _argIndex = 2;
        // The date is compared as text, so the cutoff only works if DateConverter's string form
        // sorts in time order. A null date binds NULL, which matches no rows and yields a null
        // balance.
        final String _tmp = DateConverter.formatIsoDate(txnDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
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
            _statement.release();
        }
    }

    @Override
    public TransactionWithLedgersList queryTransactionWithLedgers(final String refNumber) {
        // The parameter is named refNumber but is matched against transactionId. Only the
        // transaction columns are filled in, and a missing row gives null.
        final String _sql = "SELECT * From transactions where transactions.transactionId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (refNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, refNumber);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
            final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessId");
            final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
            final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumber");
            final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "suffix");
            final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
            final int _cursorIndexOfTransactionListId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionListId");
            final int _cursorIndexOfRefNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "refNumber");
            final int _cursorIndexOfRefDate = CursorUtil.getColumnIndexOrThrow(_cursor, "refDate");
            final int _cursorIndexOfPartyId = CursorUtil.getColumnIndexOrThrow(_cursor, "partyId");
            final int _cursorIndexOfSalesmanId = CursorUtil.getColumnIndexOrThrow(_cursor, "salesmanId");
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyId");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfRoundedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "roundedAmount");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfDueType = CursorUtil.getColumnIndexOrThrow(_cursor, "dueType");
            final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
            final int _cursorIndexOfPaymentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMode");
            final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
            final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
            final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
            final TransactionWithLedgersList _result;
            if (_cursor.moveToFirst()) {
                _result = new TransactionWithLedgersList();
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _result.setTransactionId(null);
                } else {
                    _result.setTransactionId(_cursor.getString(_cursorIndexOfTransactionId));
                }
                if (_cursor.isNull(_cursorIndexOfBusinessId)) {
                    _result.setBusinessId(null);
                } else {
                    _result.setBusinessId(_cursor.getString(_cursorIndexOfBusinessId));
                }
                if (_cursor.isNull(_cursorIndexOfPrefix)) {
                    _result.setPrefix(null);
                } else {
                    _result.setPrefix(_cursor.getString(_cursorIndexOfPrefix));
                }
                if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
                    _result.setTransactionNumber(null);
                } else {
                    _result.setTransactionNumber(_cursor.getString(_cursorIndexOfTransactionNumber));
                }
                if (_cursor.isNull(_cursorIndexOfSuffix)) {
                    _result.setSuffix(null);
                } else {
                    _result.setSuffix(_cursor.getString(_cursorIndexOfSuffix));
                }
                if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                    _result.setTransactionDate(null);
                } else {
                    _result.setTransactionDate(_cursor.getString(_cursorIndexOfTransactionDate));
                }
                if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
                    _result.setTransactionListId(null);
                } else {
                    _result.setTransactionListId(_cursor.getString(_cursorIndexOfTransactionListId));
                }
                if (_cursor.isNull(_cursorIndexOfRefNumber)) {
                    _result.setRefNumber(null);
                } else {
                    _result.setRefNumber(_cursor.getString(_cursorIndexOfRefNumber));
                }
                if (_cursor.isNull(_cursorIndexOfRefDate)) {
                    _result.setRefDate(null);
                } else {
                    _result.setRefDate(_cursor.getString(_cursorIndexOfRefDate));
                }
                if (_cursor.isNull(_cursorIndexOfPartyId)) {
                    _result.setPartyId(null);
                } else {
                    _result.setPartyId(_cursor.getString(_cursorIndexOfPartyId));
                }
                if (_cursor.isNull(_cursorIndexOfSalesmanId)) {
                    _result.setSalesmanId(null);
                } else {
                    _result.setSalesmanId(_cursor.getString(_cursorIndexOfSalesmanId));
                }
                if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
                    _result.setCurrencyId(null);
                } else {
                    _result.setCurrencyId(_cursor.getString(_cursorIndexOfCurrencyId));
                }
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _result.setAmount(null);
                } else {
                    _result.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
                }
                if (_cursor.isNull(_cursorIndexOfRoundedAmount)) {
                    _result.setRoundedAmount(null);
                } else {
                    _result.setRoundedAmount(_cursor.getDouble(_cursorIndexOfRoundedAmount));
                }
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _result.setStatus(null);
                } else {
                    _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                }
                if (_cursor.isNull(_cursorIndexOfNotes)) {
                    _result.setNotes(null);
                } else {
                    _result.setNotes(_cursor.getString(_cursorIndexOfNotes));
                }
                if (_cursor.isNull(_cursorIndexOfDueType)) {
                    _result.setDueType(null);
                } else {
                    _result.setDueType(_cursor.getInt(_cursorIndexOfDueType));
                }
                if (_cursor.isNull(_cursorIndexOfDueDate)) {
                    _result.setDueDate(null);
                } else {
                    _result.setDueDate(_cursor.getString(_cursorIndexOfDueDate));
                }
                if (_cursor.isNull(_cursorIndexOfPaymentMode)) {
                    _result.setPaymentMode(null);
                } else {
                    _result.setPaymentMode(_cursor.getInt(_cursorIndexOfPaymentMode));
                }
                if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                    _result.setAdditionalData(null);
                } else {
                    _result.setAdditionalData(_cursor.getString(_cursorIndexOfAdditionalData));
                }
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _result.setCreatedDate(null);
                } else {
                    _result.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
                }
                if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                    _result.setCreatedBy(null);
                } else {
                    _result.setCreatedBy(_cursor.getString(_cursorIndexOfCreatedBy));
                }
                if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
                    _result.setModifiedDate(null);
                } else {
                    _result.setModifiedDate(_cursor.getString(_cursorIndexOfModifiedDate));
                }
                if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
                    _result.setModifiedBy(null);
                } else {
                    _result.setModifiedBy(_cursor.getString(_cursorIndexOfModifiedBy));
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

    @Override
    public int countAllTransactions(SupportSQLiteQuery query) {
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, query, false);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public ArrayList<AllTransactionItem> queryAllTransactionRows(SupportSQLiteQuery query) {
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, query, false);
        try {
            // These lookups use indexOf, not indexOfOrThrow, because the caller supplies the
            // query. A column that is missing yields -1, and that field is left at the
            // AllTransactionItem default instead of failing.
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndex(_cursor, "transactionId");
            final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndex(_cursor, "transactionNumber");
            final int _cursorIndexOfMergeTransactionNumber = CursorUtil.getColumnIndex(_cursor, "mergeTransactionNumber");
            final int _cursorIndexOfTransactionTypeFormName = CursorUtil.getColumnIndex(_cursor, "transactionTypeFormName");
            final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndex(_cursor, "transactionDate");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(_cursor, "createdDate");
            final int _cursorIndexOfPrimaryMobileNumber = CursorUtil.getColumnIndex(_cursor, "primaryMobileNumber");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "email");
            final int _cursorIndexOfPartyId = CursorUtil.getColumnIndex(_cursor, "partyId");
            final int _cursorIndexOfTransactionListId = CursorUtil.getColumnIndex(_cursor, "transactionListId");
            final int _cursorIndexOfInvoiceTemplate = CursorUtil.getColumnIndex(_cursor, "invoiceTemplate");
            final int _cursorIndexOfAccountLedgerName = CursorUtil.getColumnIndex(_cursor, "accountLedgerName");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
            final int _cursorIndexOfRoundedAmount = CursorUtil.getColumnIndex(_cursor, "roundedAmount");
            final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndex(_cursor, "modifiedDate");
            final ArrayList<AllTransactionItem> _result = new ArrayList<AllTransactionItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AllTransactionItem _item;
                _item = new AllTransactionItem();
                final String _tmpTransactionId;
                if (_cursorIndexOfTransactionId != -1) {
                    if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                        _tmpTransactionId = null;
                    } else {
                        _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                    }
                    _item.setTransactionId(_tmpTransactionId);
                }
                final String _tmpTransactionNumber;
                if (_cursorIndexOfTransactionNumber != -1) {
                    if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
                        _tmpTransactionNumber = null;
                    } else {
                        _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
                    }
                    _item.setTransactionNumber(_tmpTransactionNumber);
                }
                final String _tmpMergeTransactionNumber;
                if (_cursorIndexOfMergeTransactionNumber != -1) {
                    if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
                        _tmpMergeTransactionNumber = null;
                    } else {
                        _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
                    }
                    _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
                }
                final String _tmpTransactionTypeFormName;
                if (_cursorIndexOfTransactionTypeFormName != -1) {
                    if (_cursor.isNull(_cursorIndexOfTransactionTypeFormName)) {
                        _tmpTransactionTypeFormName = null;
                    } else {
                        _tmpTransactionTypeFormName = _cursor.getString(_cursorIndexOfTransactionTypeFormName);
                    }
                    _item.setTransactionTypeFormName(_tmpTransactionTypeFormName);
                }
                final String _tmpTransactionDate;
                if (_cursorIndexOfTransactionDate != -1) {
                    if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                        _tmpTransactionDate = null;
                    } else {
                        _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
                    }
                    _item.setTransactionDate(_tmpTransactionDate);
                }
                final String _tmpCreatedDate;
                if (_cursorIndexOfCreatedDate != -1) {
                    if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                        _tmpCreatedDate = null;
                    } else {
                        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                    }
                    _item.setCreatedDate(_tmpCreatedDate);
                }
                final String _tmpPrimaryMobileNumber;
                if (_cursorIndexOfPrimaryMobileNumber != -1) {
                    if (_cursor.isNull(_cursorIndexOfPrimaryMobileNumber)) {
                        _tmpPrimaryMobileNumber = null;
                    } else {
                        _tmpPrimaryMobileNumber = _cursor.getString(_cursorIndexOfPrimaryMobileNumber);
                    }
                    _item.setPrimaryMobileNumber(_tmpPrimaryMobileNumber);
                }
                final String _tmpEmail;
                if (_cursorIndexOfEmail != -1) {
                    if (_cursor.isNull(_cursorIndexOfEmail)) {
                        _tmpEmail = null;
                    } else {
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                    }
                    _item.setEmail(_tmpEmail);
                }
                final String _tmpPartyId;
                if (_cursorIndexOfPartyId != -1) {
                    if (_cursor.isNull(_cursorIndexOfPartyId)) {
                        _tmpPartyId = null;
                    } else {
                        _tmpPartyId = _cursor.getString(_cursorIndexOfPartyId);
                    }
                    _item.setPartyId(_tmpPartyId);
                }
                final Integer _tmpTransactionListId;
                if (_cursorIndexOfTransactionListId != -1) {
                    if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
                        _tmpTransactionListId = null;
                    } else {
                        _tmpTransactionListId = _cursor.getInt(_cursorIndexOfTransactionListId);
                    }
                    _item.setTransactionListId(_tmpTransactionListId);
                }
                // invoiceTemplate is assigned straight to the field, while the other columns go
                // through setters.
                if (_cursorIndexOfInvoiceTemplate != -1) {
                    if (_cursor.isNull(_cursorIndexOfInvoiceTemplate)) {
                        _item.invoiceTemplate = null;
                    } else {
                        _item.invoiceTemplate = _cursor.getInt(_cursorIndexOfInvoiceTemplate);
                    }
                }
                final String _tmpAccountLedgerName;
                if (_cursorIndexOfAccountLedgerName != -1) {
                    if (_cursor.isNull(_cursorIndexOfAccountLedgerName)) {
                        _tmpAccountLedgerName = null;
                    } else {
                        _tmpAccountLedgerName = _cursor.getString(_cursorIndexOfAccountLedgerName);
                    }
                    _item.setAccountLedgerName(_tmpAccountLedgerName);
                }
                final Integer _tmpStatus;
                if (_cursorIndexOfStatus != -1) {
                    if (_cursor.isNull(_cursorIndexOfStatus)) {
                        _tmpStatus = null;
                    } else {
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                    }
                    _item.setStatus(_tmpStatus);
                }
                final Double _tmpRoundedAmount;
                if (_cursorIndexOfRoundedAmount != -1) {
                    if (_cursor.isNull(_cursorIndexOfRoundedAmount)) {
                        _tmpRoundedAmount = null;
                    } else {
                        _tmpRoundedAmount = _cursor.getDouble(_cursorIndexOfRoundedAmount);
                    }
                    _item.setRoundedAmount(_tmpRoundedAmount);
                }
                final String _tmpModifiedDate;
                if (_cursorIndexOfModifiedDate != -1) {
                    if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
                        _tmpModifiedDate = null;
                    } else {
                        _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
                    }
                    _item.setModifiedDate(_tmpModifiedDate);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public NegativeProductList saveOpeningTransaction(final List<TransactionLedgerModel> discountList,
            final TransactionModel payment, final List<LedgerAccountItemModel> ledgerlist,
            final List<Object> objJavaClass, final LogEntry auditLogItem) throws Exception {
        // The base implementation writes discounts, the payment, ledgers and the audit entry.
        // Wrapping them here commits all or none: an exception skips setTransactionSuccessful, so
        // endTransaction rolls everything back.
        this.database.beginTransaction();
        try {
            final NegativeProductList _result = super.saveOpeningTransaction(discountList, payment, ledgerlist, objJavaClass, auditLogItem);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public ArrayList<SaleInvoiceItem> querySaleRowsByPeriod(List<String> finalAccountGroupIds,
            final Date fromDate, final Date toDate) {
        final StringBuilder _stringBuilder = SqlBuilder.newBuilder("WITH  OrgTree ( name,accountGroupId, level )  AS(  SELECT topGroup.name,topGroup.accountGroupId,0 AS level  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
        // A null id list still reserves exactly one placeholder and binds it to NULL, so "IN
        // (NULL)" matches no group and the result is empty. An empty list reserves zero
        // placeholders, which leaves "IN ()" in the text. The placeholder count and the later bind
        // offsets both depend on this value, so they must stay in step.
        final int _inputSize = finalAccountGroupIds == null ? 1 : finalAccountGroupIds.size();
        // one placeholder per account group id, then the strftime format and the date range
        SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder,
                ")  UNION ALL  SELECT subGroup.name,subGroup.accountGroupId,OrgTree.level + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId  )  SELECT strftime(",
                "?",
                ", actLeg.transactionDate) as periodWeekWise,  ( case when actLeg.amount is not null then abs(sum(actLeg.amount)) else 0 end ) as saleValue,  actLeg.transactionId,actLeg.transactionDate FROM OrgTree  left join accounts act on OrgTree.accountGroupId = act.accountGroupId  left join ledgerAccounts actLeg on act.accountId = actLeg.accountId  left join transactions  trans on actLeg.transactionId = trans.transactionId  where act.name is not null and act.accountId is not null  and trans.transactionDate >=");
        final String _sql = SqlBuilder.appendAll(_stringBuilder, "?", "   and trans.transactionDate <=", "?",
                "  and trans.status=1 group by periodWeekWise  ORDER BY actLeg.transactionDate asc ");
        // The total is the group-id placeholders plus three more: the strftime format, the start
        // date and the end date. For example, 2 group ids give 5 arguments, bound at positions
        // 1-2, 3, 4 and 5.
        final int _argCount = _inputSize + 3;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (finalAccountGroupIds == null) {
            _statement.bindNull(_argIndex);
        } else {
            for (String _item : finalAccountGroupIds) {
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        // This resets the index to the first slot after the id list, whether the loop ran or the
        // single NULL was bound. With 3 ids the format string goes to position 4.
        _argIndex = 1 + _inputSize;
        // "%W" makes strftime return the week of the year, so periodWeekWise groups rows by week.
        // It is bound as a parameter rather than written into the SQL, so it takes a slot in the
        // argument count.
        _statement.bindString(_argIndex, "%W");
        _argIndex++;
        final String _tmp = DateConverter.formatIsoDate(fromDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex++;
        final String _tmp_1 = DateConverter.formatIsoDate(toDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            // The column indexes are fixed positions, not looked up by name. Reordering the SELECT
            // list would silently swap periodWeekWise and saleValue.
            final int _cursorIndexOfPeriodWeekWise = 0;
            final int _cursorIndexOfSaleValue = 1;
            final ArrayList<SaleInvoiceItem> _result = new ArrayList<SaleInvoiceItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SaleInvoiceItem _item_1;
                _item_1 = new SaleInvoiceItem();
                final String _tmpPeriodWeekWise;
                if (_cursor.isNull(_cursorIndexOfPeriodWeekWise)) {
                    _tmpPeriodWeekWise = null;
                } else {
                    _tmpPeriodWeekWise = _cursor.getString(_cursorIndexOfPeriodWeekWise);
                }
                _item_1.setPeriodWeekWise(_tmpPeriodWeekWise);
                final Double _tmpSaleValue;
                if (_cursor.isNull(_cursorIndexOfSaleValue)) {
                    _tmpSaleValue = null;
                } else {
                    _tmpSaleValue = _cursor.getDouble(_cursorIndexOfSaleValue);
                }
                _item_1.setSaleValue(_tmpSaleValue);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList<MonthlySaleInvoiceItem> querySaleRowsByMonth(List<String> finalAccountGroupIds,
            final Date fromDate, final Date toDate) {
        final StringBuilder _stringBuilder = SqlBuilder.newBuilder("WITH  OrgTree ( name,accountGroupId, level )  AS(  SELECT topGroup.name,topGroup.accountGroupId,0 AS level  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
        final int _inputSize = finalAccountGroupIds == null ? 1 : finalAccountGroupIds.size();
        // one placeholder per account group id, then two strftime formats and the date range
        SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder,
                ")  UNION ALL  SELECT subGroup.name,subGroup.accountGroupId,OrgTree.level + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId  )  SELECT strftime(",
                "?", ", actLeg.transactionDate) as periodMonthWise,  strftime(");
        SqlBuilder.appendAll(_stringBuilder, "?",
                ", actLeg.transactionDate) as periodMonth,  ( case when actLeg.amount is not null then abs(sum(actLeg.amount)) else 0 end ) as saleValue,  actLeg.transactionId,actLeg.transactionDate FROM OrgTree  left join accounts act on OrgTree.accountGroupId = act.accountGroupId  left join ledgerAccounts actLeg on act.accountId = actLeg.accountId  left join transactions  trans on actLeg.transactionId = trans.transactionId  where act.name is not null and act.accountId is not null  and trans.transactionDate >=",
                "?", "   and trans.transactionDate <=");
        final String _sql = SqlBuilder.appendAndBuild(_stringBuilder, "?",
                "  and trans.status=1 group by periodMonthWise  ORDER BY actLeg.transactionDate asc ");
        // This method has one more parameter than the weekly query, because strftime appears twice
        // in the SQL. For example, 2 ids give 6 arguments: ids at 1-2, formats at 3-4, dates at
        // 5-6.
        final int _argCount = _inputSize + 4;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (finalAccountGroupIds == null) {
            _statement.bindNull(_argIndex);
        } else {
            for (String _item : finalAccountGroupIds) {
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        _argIndex = 1 + _inputSize;
        // Both strftime calls get "%m", so periodMonthWise and periodMonth hold the same month
        // number. Rows are grouped by month number only, so the same month in different years
        // lands in one group.
        _statement.bindString(_argIndex, "%m");
        _argIndex++;
        _statement.bindString(_argIndex, "%m");
        _argIndex++;
        final String _tmp = DateConverter.formatIsoDate(fromDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex++;
        final String _tmp_1 = DateConverter.formatIsoDate(toDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            // The three columns are read by position, in the order of the SELECT list. Any change
            // to that list must keep these indexes in step.
            final int _cursorIndexOfPeriodMonthWise = 0;
            final int _cursorIndexOfPeriodMonth = 1;
            final int _cursorIndexOfSaleValue = 2;
            final ArrayList<MonthlySaleInvoiceItem> _result = new ArrayList<MonthlySaleInvoiceItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MonthlySaleInvoiceItem _item_1;
                _item_1 = new MonthlySaleInvoiceItem();
                final String _tmpPeriodMonthWise;
                if (_cursor.isNull(_cursorIndexOfPeriodMonthWise)) {
                    _tmpPeriodMonthWise = null;
                } else {
                    _tmpPeriodMonthWise = _cursor.getString(_cursorIndexOfPeriodMonthWise);
                }
                _item_1.setPeriodMonthWise(_tmpPeriodMonthWise);
                final String _tmpPeriodMonth;
                if (_cursor.isNull(_cursorIndexOfPeriodMonth)) {
                    _tmpPeriodMonth = null;
                } else {
                    _tmpPeriodMonth = _cursor.getString(_cursorIndexOfPeriodMonth);
                }
                _item_1.setPeriodMonth(_tmpPeriodMonth);
                final Double _tmpSaleValue;
                if (_cursor.isNull(_cursorIndexOfSaleValue)) {
                    _tmpSaleValue = null;
                } else {
                    _tmpSaleValue = _cursor.getDouble(_cursorIndexOfSaleValue);
                }
                _item_1.setSaleValue(_tmpSaleValue);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @SuppressWarnings({"unchecked", "deprecation"})

  @Override
  public final TransactionWithLedgersList queryTransactionLedgersWithBwb(String partyId,
      String transactionListId) {
    // SELECT * on a join returns the columns of both tables. Only the transaction columns looked
    // up below are read, each by name.
    final String _sql = "SELECT * From transactions left join accounts on transactions.partyId = accounts.accountId where transactions.partyId =? and transactions.transactionListId =?";
    // The count given here must equal the number of ? placeholders in _sql. Arguments are bound by
    // position, starting at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (partyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partyId);
    }
    _argIndex = 2;
    if (transactionListId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionListId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      // Each column index is resolved once by name before the rows are read, so these lookups do
      // not depend on the column order of SELECT *.
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndex(_cursor, "transactionId");
      final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndex(_cursor, "businessId");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndex(_cursor, "prefix");
      final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndex(_cursor, "transactionNumber");
      final int _cursorIndexOfSuffix = CursorUtil.getColumnIndex(_cursor, "suffix");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndex(_cursor, "transactionDate");
      final int _cursorIndexOfTransactionListId = CursorUtil.getColumnIndex(_cursor, "transactionListId");
      final int _cursorIndexOfRefNumber = CursorUtil.getColumnIndex(_cursor, "refNumber");
      final int _cursorIndexOfRefDate = CursorUtil.getColumnIndex(_cursor, "refDate");
      final int _cursorIndexOfPartyId = CursorUtil.getColumnIndex(_cursor, "partyId");
      final int _cursorIndexOfSalesmanId = CursorUtil.getColumnIndex(_cursor, "salesmanId");
      final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndex(_cursor, "currencyId");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "amount");
      final int _cursorIndexOfRoundedAmount = CursorUtil.getColumnIndex(_cursor, "roundedAmount");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndex(_cursor, "notes");
      final int _cursorIndexOfDueType = CursorUtil.getColumnIndex(_cursor, "dueType");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndex(_cursor, "dueDate");
      final int _cursorIndexOfPaymentMode = CursorUtil.getColumnIndex(_cursor, "paymentMode");
      final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndex(_cursor, "additionalData");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(_cursor, "createdDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(_cursor, "createdBy");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndex(_cursor, "modifiedDate");
      final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndex(_cursor, "modifiedBy");
      final TransactionWithLedgersList _result;
      // Only the first matching row is mapped, and any further rows are ignored. When nothing
      // matches, the method returns null rather than an empty object.
      if (_cursor.moveToFirst()) {
        _result = new TransactionWithLedgersList();
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _result.setTransactionId(_tmpTransactionId);
        final String _tmpBusinessId;
        if (_cursor.isNull(_cursorIndexOfBusinessId)) {
          _tmpBusinessId = null;
        } else {
          _tmpBusinessId = _cursor.getString(_cursorIndexOfBusinessId);
        }
        _result.setBusinessId(_tmpBusinessId);
        final String _tmpPrefix;
        if (_cursor.isNull(_cursorIndexOfPrefix)) {
          _tmpPrefix = null;
        } else {
          _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
        }
        _result.setPrefix(_tmpPrefix);
        final String _tmpTransactionNumber;
        if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
          _tmpTransactionNumber = null;
        } else {
          _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
        }
        _result.setTransactionNumber(_tmpTransactionNumber);
        final String _tmpSuffix;
        if (_cursor.isNull(_cursorIndexOfSuffix)) {
          _tmpSuffix = null;
        } else {
          _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
        }
        _result.setSuffix(_tmpSuffix);
        final String _tmpTransactionDate;
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        }
        _result.setTransactionDate(_tmpTransactionDate);
        final String _tmpTransactionListId;
        if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
          _tmpTransactionListId = null;
        } else {
          _tmpTransactionListId = _cursor.getString(_cursorIndexOfTransactionListId);
        }
        _result.setTransactionListId(_tmpTransactionListId);
        final String _tmpRefNumber;
        if (_cursor.isNull(_cursorIndexOfRefNumber)) {
          _tmpRefNumber = null;
        } else {
          _tmpRefNumber = _cursor.getString(_cursorIndexOfRefNumber);
        }
        _result.setRefNumber(_tmpRefNumber);
        final String _tmpRefDate;
        if (_cursor.isNull(_cursorIndexOfRefDate)) {
          _tmpRefDate = null;
        } else {
          _tmpRefDate = _cursor.getString(_cursorIndexOfRefDate);
        }
        _result.setRefDate(_tmpRefDate);
        final String _tmpPartyId;
        if (_cursor.isNull(_cursorIndexOfPartyId)) {
          _tmpPartyId = null;
        } else {
          _tmpPartyId = _cursor.getString(_cursorIndexOfPartyId);
        }
        _result.setPartyId(_tmpPartyId);
        final String _tmpSalesmanId;
        if (_cursor.isNull(_cursorIndexOfSalesmanId)) {
          _tmpSalesmanId = null;
        } else {
          _tmpSalesmanId = _cursor.getString(_cursorIndexOfSalesmanId);
        }
        _result.setSalesmanId(_tmpSalesmanId);
        final String _tmpCurrencyId;
        if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
          _tmpCurrencyId = null;
        } else {
          _tmpCurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
        }
        _result.setCurrencyId(_tmpCurrencyId);
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        _result.setAmount(_tmpAmount);
        final Double _tmpRoundedAmount;
        if (_cursor.isNull(_cursorIndexOfRoundedAmount)) {
          _tmpRoundedAmount = null;
        } else {
          _tmpRoundedAmount = _cursor.getDouble(_cursorIndexOfRoundedAmount);
        }
        _result.setRoundedAmount(_tmpRoundedAmount);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _result.setNotes(_tmpNotes);
        final Integer _tmpDueType;
        if (_cursor.isNull(_cursorIndexOfDueType)) {
          _tmpDueType = null;
        } else {
          _tmpDueType = _cursor.getInt(_cursorIndexOfDueType);
        }
        _result.setDueType(_tmpDueType);
        final String _tmpDueDate;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate);
        }
        _result.setDueDate(_tmpDueDate);
        final Integer _tmpPaymentMode;
        if (_cursor.isNull(_cursorIndexOfPaymentMode)) {
          _tmpPaymentMode = null;
        } else {
          _tmpPaymentMode = _cursor.getInt(_cursorIndexOfPaymentMode);
        }
        _result.setPaymentMode(_tmpPaymentMode);
        final String _tmpAdditionalData;
        if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
          _tmpAdditionalData = null;
        } else {
          _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
        }
        _result.setAdditionalData(_tmpAdditionalData);
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        _result.setCreatedDate(_tmpCreatedDate);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _result.setCreatedBy(_tmpCreatedBy);
        final String _tmpModifiedDate;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModifiedDate = null;
        } else {
          _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        _result.setModifiedDate(_tmpModifiedDate);
        final String _tmpModifiedBy;
        if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
          _tmpModifiedBy = null;
        } else {
          _tmpModifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
        }
        _result.setModifiedBy(_tmpModifiedBy);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Both happen whether mapping
      // succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final boolean isNumberAvailable(Integer transactionId, String currentNumber) {
    // The superclass call runs between database.beginTransaction() and database.setTransactionSuccessful(). q() is reached only when
    // that call returns normally, and endTransaction() runs in the finally block on every path, including when
    // the call throws.
    database.beginTransaction();
    try {
      boolean _result = super.isNumberAvailable(transactionId, currentNumber);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final ArrayList<LedgerInfoModel> queryLedgerInfoRows(
      SupportSQLiteQuery supportSQLiteQuery) {
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, supportSQLiteQuery, false);
    try {
      // These lookups use sx.a, and every field below is guarded by a -1 check. A query that
      // leaves out a column simply leaves that field unset on each LedgerInfoModel.
      final int _cursorIndexOfPartyId = CursorUtil.getColumnIndex(_cursor, "partyId");
      final int _cursorIndexOfPartyName = CursorUtil.getColumnIndex(_cursor, "partyName");
      final int _cursorIndexOfGroupTypeId = CursorUtil.getColumnIndex(_cursor, "groupTypeId");
      final int _cursorIndexOfLastTransactionDate = CursorUtil.getColumnIndex(_cursor, "LastTransactionDate");
      final int _cursorIndexOfPrimaryMobileNumber = CursorUtil.getColumnIndex(_cursor, "primaryMobileNumber");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "email");
      final int _cursorIndexOfOutStandingAmount = CursorUtil.getColumnIndex(_cursor, "outStandingAmount");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndex(_cursor, "balance");
      // The list is sized from the row count up front. An empty result gives an empty list, never
      // null.
      final ArrayList<LedgerInfoModel> _result = new ArrayList<LedgerInfoModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LedgerInfoModel _item;
        _item = new LedgerInfoModel();
        // Skip this field when the caller's query did not select the column.
        if (_cursorIndexOfPartyId != -1) {
          final String _tmpPartyId;
          if (_cursor.isNull(_cursorIndexOfPartyId)) {
            _tmpPartyId = null;
          } else {
            _tmpPartyId = _cursor.getString(_cursorIndexOfPartyId);
          }
          _item.setPartyId(_tmpPartyId);
        }
        if (_cursorIndexOfPartyName != -1) {
          final String _tmpPartyName;
          if (_cursor.isNull(_cursorIndexOfPartyName)) {
            _tmpPartyName = null;
          } else {
            _tmpPartyName = _cursor.getString(_cursorIndexOfPartyName);
          }
          _item.setPartyName(_tmpPartyName);
        }
        if (_cursorIndexOfGroupTypeId != -1) {
          final String _tmpGroupTypeId;
          if (_cursor.isNull(_cursorIndexOfGroupTypeId)) {
            _tmpGroupTypeId = null;
          } else {
            _tmpGroupTypeId = _cursor.getString(_cursorIndexOfGroupTypeId);
          }
          _item.setGroupTypeId(_tmpGroupTypeId);
        }
        if (_cursorIndexOfLastTransactionDate != -1) {
          final String _tmpLastTransactionDate;
          if (_cursor.isNull(_cursorIndexOfLastTransactionDate)) {
            _tmpLastTransactionDate = null;
          } else {
            _tmpLastTransactionDate = _cursor.getString(_cursorIndexOfLastTransactionDate);
          }
          _item.setLastTransactionDate(_tmpLastTransactionDate);
        }
        if (_cursorIndexOfPrimaryMobileNumber != -1) {
          final String _tmpPrimaryMobileNumber;
          if (_cursor.isNull(_cursorIndexOfPrimaryMobileNumber)) {
            _tmpPrimaryMobileNumber = null;
          } else {
            _tmpPrimaryMobileNumber = _cursor.getString(_cursorIndexOfPrimaryMobileNumber);
          }
          _item.setPrimaryMobileNumber(_tmpPrimaryMobileNumber);
        }
        if (_cursorIndexOfEmail != -1) {
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          _item.setEmail(_tmpEmail);
        }
        if (_cursorIndexOfOutStandingAmount != -1) {
          final Double _tmpOutStandingAmount;
          if (_cursor.isNull(_cursorIndexOfOutStandingAmount)) {
            _tmpOutStandingAmount = null;
          } else {
            _tmpOutStandingAmount = _cursor.getDouble(_cursorIndexOfOutStandingAmount);
          }
          _item.setOutStandingAmount(_tmpOutStandingAmount);
        }
        if (_cursorIndexOfBalance != -1) {
          final Double _tmpBalance;
          if (_cursor.isNull(_cursorIndexOfBalance)) {
            _tmpBalance = null;
          } else {
            _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
          }
          _item.setBalance(_tmpBalance);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // This query object belongs to the caller, so only the cursor is closed here.
      _cursor.close();
    }
  }

  @Override
  public final ArrayList<TransactionWithParty> queryAccountGroupRows(String query, String limit, String offset) {
    // Because of the left join to transactionLedgers, a transaction appears once per ledger line.
    // A transaction with no ledger lines still appears once, with the ledger columns set to null.
    final String _sql = "SELECT transactions.transactionNumber,transactions.transactionId,transactions.amount,transactions.transactionDate, transactions.partyId,transactions.status,accounts.name as accountLedgerName , aGrp.name  as accountGroupName, transactionLedgers.amountType ,transactionLedgers.baseAmountType , transactionLedgers.transactionLedgerId as transactionLedgerId From transactions  left join transactionLedgers on transactions.transactionId = transactionLedgers.transactionId  left join accounts on transactions.partyId = accounts.accountId left join accountGroup aGrp on accounts.accountGroupId = aGrp.accountGroupId  where transactions.transactionListId  like? order by transactions.modifiedDate  desc Limit ? OFFSET ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, limit);
    }
    _argIndex = 3;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offset);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      // Columns are read by position, 0 to 10, in the order of the SELECT list. Reordering or
      // inserting a selected column shifts every index below.
      final ArrayList<TransactionWithParty> _result = new ArrayList<TransactionWithParty>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionWithParty _item;
        _item = new TransactionWithParty();
        final String _tmpTransactionNumber;
        if (_cursor.isNull(0)) {
          _tmpTransactionNumber = null;
        } else {
          _tmpTransactionNumber = _cursor.getString(0);
        }
        _item.setTransactionNumber(_tmpTransactionNumber);
        final String _tmpTransactionId;
        if (_cursor.isNull(1)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(1);
        }
        _item.setTransactionId(_tmpTransactionId);
        final Double _tmpAmount;
        if (_cursor.isNull(2)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(2);
        }
        _item.setAmount(_tmpAmount);
        final String _tmpTransactionDate;
        if (_cursor.isNull(3)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(3);
        }
        _item.setTransactionDate(_tmpTransactionDate);
        final String _tmpPartyId;
        if (_cursor.isNull(4)) {
          _tmpPartyId = null;
        } else {
          _tmpPartyId = _cursor.getString(4);
        }
        _item.setPartyId(_tmpPartyId);
        final Integer _tmpStatus;
        if (_cursor.isNull(5)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(5);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpAccountLedgerName;
        if (_cursor.isNull(6)) {
          _tmpAccountLedgerName = null;
        } else {
          _tmpAccountLedgerName = _cursor.getString(6);
        }
        _item.setAccountLedgerName(_tmpAccountLedgerName);
        final String _tmpAccountGroupName;
        if (_cursor.isNull(7)) {
          _tmpAccountGroupName = null;
        } else {
          _tmpAccountGroupName = _cursor.getString(7);
        }
        _item.setAccountGroupName(_tmpAccountGroupName);
        final Integer _tmpAmountType;
        if (_cursor.isNull(8)) {
          _tmpAmountType = null;
        } else {
          _tmpAmountType = _cursor.getInt(8);
        }
        _item.setAmountType(_tmpAmountType);
        final Integer _tmpBaseAmountType;
        if (_cursor.isNull(9)) {
          _tmpBaseAmountType = null;
        } else {
          _tmpBaseAmountType = _cursor.getInt(9);
        }
        _item.setBaseAmountType(_tmpBaseAmountType);
        final String _tmpTransactionLedgerId;
        if (_cursor.isNull(10)) {
          _tmpTransactionLedgerId = null;
        } else {
          _tmpTransactionLedgerId = _cursor.getString(10);
        }
        _item.setTransactionLedgerId(_tmpTransactionLedgerId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final boolean hasDuplicateNumber(String refNumber, String transactionId, String amountType,
      String partyId) {
    // The duplicate check runs inside the c()/q() bracket, with endTransaction() called on every exit.
    database.beginTransaction();
    try {
      boolean _result = super.hasDuplicateNumber(refNumber, transactionId, amountType, partyId);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final LedgerInfoList getLedgerInfo(String groupId, String pendingOnly, String date, Integer limit,
      int offset) {
    // This follows the same bracket as isNumberAvailable.
    database.beginTransaction();
    try {
      LedgerInfoList _result = super.getLedgerInfo(groupId, pendingOnly, date, limit, offset);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final ArrayList<TransactionWithParty> queryTransactionRowsByParty(String listId, String limit,
      String offset, String search) {
    // This is the same column list and join as queryAccountGroupRows, with an extra filter on the
    // account name or the transaction number. The positional reads below rely on that column
    // order.
    final String _sql = "SELECT transactions.transactionNumber,transactions.transactionId,transactions.amount,transactions.transactionDate, transactions.partyId,transactions.status,accounts.name as accountLedgerName , aGrp.name  as accountGroupName, transactionLedgers.amountType ,transactionLedgers.baseAmountType , transactionLedgers.transactionLedgerId as transactionLedgerId From transactions  left join transactionLedgers on transactions.transactionId = transactionLedgers.transactionId  left join accounts on transactions.partyId = accounts.accountId left join accountGroup aGrp on accounts.accountGroupId = aGrp.accountGroupId  where transactions.transactionListId like?  and (accounts.name like? or transactions.transactionNumber like?)  order by transactions.modifiedDate  desc Limit ? OFFSET ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    // the search term is matched against both the account name and the transaction number
    _argIndex = 2;
    // The search value is bound exactly as given. Any LIKE wildcards must already be part of it,
    // and the same value fills both placeholders.
    _statement.bindString(_argIndex, search);
    _argIndex = 3;
    _statement.bindString(_argIndex, search);
    _argIndex = 4;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, limit);
    }
    _argIndex = 5;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offset);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      // Positions 0 to 10 follow the SELECT list above. Keep them in step if the query changes.
      final ArrayList<TransactionWithParty> _result = new ArrayList<TransactionWithParty>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionWithParty _item;
        _item = new TransactionWithParty();
        final String _tmpTransactionNumber;
        if (_cursor.isNull(0)) {
          _tmpTransactionNumber = null;
        } else {
          _tmpTransactionNumber = _cursor.getString(0);
        }
        _item.setTransactionNumber(_tmpTransactionNumber);
        final String _tmpTransactionId;
        if (_cursor.isNull(1)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(1);
        }
        _item.setTransactionId(_tmpTransactionId);
        final Double _tmpAmount;
        if (_cursor.isNull(2)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(2);
        }
        _item.setAmount(_tmpAmount);
        final String _tmpTransactionDate;
        if (_cursor.isNull(3)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(3);
        }
        _item.setTransactionDate(_tmpTransactionDate);
        final String _tmpPartyId;
        if (_cursor.isNull(4)) {
          _tmpPartyId = null;
        } else {
          _tmpPartyId = _cursor.getString(4);
        }
        _item.setPartyId(_tmpPartyId);
        final Integer _tmpStatus;
        if (_cursor.isNull(5)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(5);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpAccountLedgerName;
        if (_cursor.isNull(6)) {
          _tmpAccountLedgerName = null;
        } else {
          _tmpAccountLedgerName = _cursor.getString(6);
        }
        _item.setAccountLedgerName(_tmpAccountLedgerName);
        final String _tmpAccountGroupName;
        if (_cursor.isNull(7)) {
          _tmpAccountGroupName = null;
        } else {
          _tmpAccountGroupName = _cursor.getString(7);
        }
        _item.setAccountGroupName(_tmpAccountGroupName);
        final Integer _tmpAmountType;
        if (_cursor.isNull(8)) {
          _tmpAmountType = null;
        } else {
          _tmpAmountType = _cursor.getInt(8);
        }
        _item.setAmountType(_tmpAmountType);
        final Integer _tmpBaseAmountType;
        if (_cursor.isNull(9)) {
          _tmpBaseAmountType = null;
        } else {
          _tmpBaseAmountType = _cursor.getInt(9);
        }
        _item.setBaseAmountType(_tmpBaseAmountType);
        final String _tmpTransactionLedgerId;
        if (_cursor.isNull(10)) {
          _tmpTransactionLedgerId = null;
        } else {
          _tmpTransactionLedgerId = _cursor.getString(10);
        }
        _item.setTransactionLedgerId(_tmpTransactionLedgerId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final int countQueryRows(SupportSQLiteQuery supportSQLiteQuery) {
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, supportSQLiteQuery, false);
    try {
      final int _result;
      // Only the first column of the first row is read, so the supplied query must put the count
      // there. An empty result counts as 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public final ArrayList<String> queryPendingItemsForAccount(String transactionId) {
    // Each ledger row for the transaction adds one entry, so repeated account ids are kept. A NULL
    // accountId is added to the list as null.
    final String _sql = "select accountId from ledgerAccounts where transactionId =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (transactionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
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

  // The summary is built inside the same c()/q() bracket with m() in the finally block. The result
  // is returned only after q() has been reached.
  @Override
  public final SaleInvoiceList getSaleInvoicesByTime(List<SaleTimeItem> dates) {
    database.beginTransaction();
    try {
      SaleInvoiceList _result = super.getSaleInvoicesByTime(dates);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final AccountBalanceList getAccountBalances(String[] accountGroupId, Date date) {
    // Balances are computed by the superclass inside the bracket. q() is skipped if that
    // computation throws.
    database.beginTransaction();
    try {
      AccountBalanceList _result = super.getAccountBalances(accountGroupId, date);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final ArrayList<TransactionLedgerItem> queryTransactionLedgers(String transactionId) {
    // Column positions 0 to 13 below follow this SELECT list. isAgainstRef is at 12 and the joined
    // account name is at 13.
    final String _sql = "Select ledgers.transactionLedgerId,ledgers.transactionId,ledgers.accountLedgerId, ledgers.orderNumber,ledgers.amount,ledgers.amountType,ledgers.baseAmountType, ledgers.bankName,ledgers.transType,ledgers.refNumber,ledgers.refDate, ledgers.additionalData,ledgers.isAgainstRef,accounts.name as accountLedgerName from transactionLedgers ledgers left join accounts on accounts.accountId = ledgers.accountLedgerId where  ledgers.transactionId =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (transactionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final ArrayList<TransactionLedgerItem> _result = new ArrayList<TransactionLedgerItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionLedgerItem _item;
        _item = new TransactionLedgerItem();
        final String _tmpTransactionLedgerId;
        if (_cursor.isNull(0)) {
          _tmpTransactionLedgerId = null;
        } else {
          _tmpTransactionLedgerId = _cursor.getString(0);
        }
        _item.setTransactionLedgerId(_tmpTransactionLedgerId);
        final String _tmpTransactionId;
        if (_cursor.isNull(1)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(1);
        }
        _item.setTransactionId(_tmpTransactionId);
        final String _tmpAccountLedgerId;
        if (_cursor.isNull(2)) {
          _tmpAccountLedgerId = null;
        } else {
          _tmpAccountLedgerId = _cursor.getString(2);
        }
        _item.setAccountLedgerId(_tmpAccountLedgerId);
        final String _tmpOrderNumber;
        if (_cursor.isNull(3)) {
          _tmpOrderNumber = null;
        } else {
          _tmpOrderNumber = _cursor.getString(3);
        }
        _item.setOrderNumber(_tmpOrderNumber);
        final Double _tmpAmount;
        if (_cursor.isNull(4)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(4);
        }
        _item.setAmount(_tmpAmount);
        final Integer _tmpAmountType;
        if (_cursor.isNull(5)) {
          _tmpAmountType = null;
        } else {
          _tmpAmountType = _cursor.getInt(5);
        }
        _item.setAmountType(_tmpAmountType);
        final Integer _tmpBaseAmountType;
        if (_cursor.isNull(6)) {
          _tmpBaseAmountType = null;
        } else {
          _tmpBaseAmountType = _cursor.getInt(6);
        }
        _item.setBaseAmountType(_tmpBaseAmountType);
        final String _tmpBankName;
        if (_cursor.isNull(7)) {
          _tmpBankName = null;
        } else {
          _tmpBankName = _cursor.getString(7);
        }
        _item.setBankName(_tmpBankName);
        final String _tmpTransType;
        if (_cursor.isNull(8)) {
          _tmpTransType = null;
        } else {
          _tmpTransType = _cursor.getString(8);
        }
        _item.setTransType(_tmpTransType);
        final String _tmpRefNumber;
        if (_cursor.isNull(9)) {
          _tmpRefNumber = null;
        } else {
          _tmpRefNumber = _cursor.getString(9);
        }
        _item.setRefNumber(_tmpRefNumber);
        final String _tmpRefDate;
        if (_cursor.isNull(10)) {
          _tmpRefDate = null;
        } else {
          _tmpRefDate = _cursor.getString(10);
        }
        _item.setRefDate(_tmpRefDate);
        final String _tmpAdditionalData;
        if (_cursor.isNull(11)) {
          _tmpAdditionalData = null;
        } else {
          _tmpAdditionalData = _cursor.getString(11);
        }
        _item.setAdditionalData(_tmpAdditionalData);
        // This column is read without a null check, unlike the others. Any nonzero stored value
        // becomes true, and zero becomes false.
        final boolean _tmpIsAgainstRef;
        final int _tmp;
        _tmp = _cursor.getInt(12);
        _tmpIsAgainstRef = _tmp != 0;
        _item.setAgainstRef(_tmpIsAgainstRef);
        final String _tmpAccountLedgerName;
        if (_cursor.isNull(13)) {
          _tmpAccountLedgerName = null;
        } else {
          _tmpAccountLedgerName = _cursor.getString(13);
        }
        _item.setAccountLedgerName(_tmpAccountLedgerName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final int countTransactionsByParty(String refTransactionId) {
    // count(refTId) counts only non-null refTId values. Because "= NULL" never matches in SQL, a
    // null argument always yields 0.
    final String _sql = "select count(refTId) from transactionLedgers  where transactionLedgers.refTId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (refTransactionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, refTransactionId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _result;
      // An aggregate query always returns one row, and the else branch keeps the result at 0 if
      // none comes back.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final ArrayList<BankAccountItem> queryAccountBalances(String accountGroupId, Date endDate) {
    // OrgTree starts at level 0 with the groups matched by IN(?). Each recursive step adds the
    // child groups of the previous level at level + 1. A parent, child and grandchild chain
    // therefore yields levels 0, 1 and 2.
    final String _sql = "WITH  OrgTree ( accountGroupId, level )  AS(  SELECT topGroup.accountGroupId, 0 AS level  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(?)  UNION ALL  SELECT subGroup.accountGroupId,OrgTree.level + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId  )  SELECT act.name ,round(sum(actLeg.amount),2)  as balance,act.accountId  FROM OrgTree  left join accounts act on OrgTree.accountGroupId = act.accountGroupId  left join ledgerAccounts actLeg on act.accountId = actLeg.accountId  where act.name is not null and act.accountId is not null and actLeg.transactionDate <=?  group by act.accountId  ORDER BY level asc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (accountGroupId == null) {
      // IN(?) has a single placeholder, so this string is matched as one group id. A
      // comma-separated list would not be split into several ids.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountGroupId);
    }
    _argIndex = 2;
    // The date is compared with the transactionDate column as text. The format produced by
    // DateConverter.toDbString must therefore sort in the same order as the dates it represents.
    final String _tmp = DateConverter.formatIsoDate(endDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final ArrayList<BankAccountItem> _result = new ArrayList<BankAccountItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BankAccountItem _item;
        _item = new BankAccountItem();
        final String _tmpName;
        if (_cursor.isNull(0)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(0);
        }
        _item.setName(_tmpName);
        final Double _tmpBalance;
        if (_cursor.isNull(1)) {
          _tmpBalance = null;
        } else {
          _tmpBalance = _cursor.getDouble(1);
        }
        _item.setBalance(_tmpBalance);
        final String _tmpAccountId;
        if (_cursor.isNull(2)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getString(2);
        }
        _item.setAccountId(_tmpAccountId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


  public final AccountBalanceInsertionAdapter __adapterOfTransaction;

  @Override
  public final ArrayList queryLedgerItems(final String accountLedgerId,
      final String transactionListId) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select transactionLedgers.transactionLedgerId,transactionLedgers.transactionId,transactionLedgers.accountLedgerId, transactionLedgers.orderNumber,transactionLedgers.amount,transactionLedgers.amountType,transactionLedgers.baseAmountType, transactionLedgers.additionalData,transactionLedgers.isAgainstRef,accounts.name as accountLedgerName from transactionLedgers left join accounts on accounts.accountId = transactionLedgers.accountLedgerId where  (transactionLedgers.accountLedgerId =? and  transactionLedgers.transactionListId=?)", 2);
    // A null id is bound as SQL NULL. "= NULL" never matches, so a null argument yields an empty
    // list rather than an error.
    if (accountLedgerId == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, accountLedgerId);
    }
    if (transactionListId == null) {
      query.bindNull(2);
    } else {
      query.bindString(2, transactionListId);
    }
    RoomDatabase db = __db;
    db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(db, query, false);
    ArrayList list;
    try {
      // Presizing to the row count avoids regrowth while rows are copied.
      list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        TransactionLedgerItem item = new TransactionLedgerItem();
        boolean ledgerIdIsNull = cursor.isNull(0);
        String accountLedgerName = null;
        item.setTransactionLedgerId(ledgerIdIsNull ? null : cursor.getString(0));
        item.setTransactionId(cursor.isNull(1) ? null : cursor.getString(1));
        item.setAccountLedgerId(cursor.isNull(2) ? null : cursor.getString(2));
        item.setOrderNumber(cursor.isNull(3) ? null : cursor.getString(3));
        item.setAmount(cursor.isNull(4) ? null : Double.valueOf(cursor.getDouble(4)));
        item.setAmountType(cursor.isNull(5) ? null : Integer.valueOf(cursor.getInt(5)));
        item.setBaseAmountType(cursor.isNull(6) ? null : Integer.valueOf(cursor.getInt(6)));
        item.setAdditionalData(cursor.isNull(7) ? null : cursor.getString(7));
        // isAgainstRef is read without a null check, so a NULL value maps to false.
        item.setAgainstRef(cursor.getInt(8) != 0);
        if (!cursor.isNull(9)) {
          accountLedgerName = cursor.getString(9);
        }
        item.setAccountLedgerName(accountLedgerName);
        list.add(item);
      }
    } finally {
      // The cursor and the query are released in finally, so an exception while mapping a row
      // still frees both.
      cursor.close();
      query.release();
    }
    return list;
  }

  @Override
  public final void saveLedgerEntry(final AccountItemModel transaction) {
    RoomDatabase db = __db;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __adapterOfTransaction.insert(transaction);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public final ArrayList queryAccountBookGroups(final String transactionId) {
    // The join to ledgerAccounts gives one row per ledger-account entry. Grouping by
    // transactionLedgerId folds these back to one row per ledger line, and currentBalance becomes
    // the sum over them. For example, entries of 500, -200 and 50 for the account give 350. An
    // account with no entries gives NULL, which stays null.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select ledgers.groupId,ledgers.accountLedgerId,act.name  as accountLedgerName,ledgers.amountType,ledgers.baseAmountType,ledgers.isOnAccount, sum (lact.amount) as currentBalance,ledgers.transactionLedgerId, ledgers.orderNumber,ledgers.amount, ledgers.isAgainstRef,ledgers.refTId,trans1.netAmount as billAmount, trans1.createdDate,trans1.prefix,ledgers.bankName,ledgers.transType, trans1.refNumber as baseRefNumber,ledgers.refDate,ledgers.refNumber,trans1.suffix, trans1.transactionId as baseTransactionId,trans1.transactionListId, trans1.transactionNumber,trans1.mergeTransactionNumber as baseTransactionNumber from transactionLedgers ledgers  left join accounts act on ledgers.accountLedgerId = act.accountId  left join ledgerAccounts lact on ledgers.accountLedgerId = lact.accountId  left join transactions trans on ledgers.transactionId = trans.transactionId  left join transactions trans1 on ledgers.refTId = trans1.transactionId  where ledgers.transactionId =?  group by ledgers.transactionLedgerId order by ledgers.orderNumber asc ", 1);
    if (transactionId == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, transactionId);
    }
    RoomDatabase db = __db;
    db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(db, query, false);
    ArrayList list;
    try {
      list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        AccountBookItemModel model = new AccountBookItemModel();
        boolean groupIdIsNull = cursor.isNull(0);
        String baseTransactionNumber = null;
        model.setGroupId(groupIdIsNull ? null : cursor.getString(0));
        model.setAccountLedgerId(cursor.isNull(1) ? null : cursor.getString(1));
        model.setAccountLedgerName(cursor.isNull(2) ? null : cursor.getString(2));
        model.setAmountType(cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3)));
        model.setBaseAmountType(cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4)));
        // isOnAccount has no null check, so NULL is read as 0 and becomes false.
        model.setOnAccount(cursor.getInt(5) != 0);
        model.setCurrentBalance(cursor.isNull(6) ? null : Double.valueOf(cursor.getDouble(6)));
        model.setTransactionLedgerId(cursor.isNull(7) ? null : cursor.getString(7));
        model.setOrderNumber(cursor.isNull(8) ? null : cursor.getString(8));
        model.setAmount(cursor.isNull(9) ? null : Double.valueOf(cursor.getDouble(9)));
        model.setAgainstRef(cursor.getInt(10) != 0);
        model.setRefTId(cursor.isNull(11) ? null : cursor.getString(11));
        model.setBillAmount(cursor.isNull(12) ? null : Double.valueOf(cursor.getDouble(12)));
        model.setCreatedDate(cursor.isNull(13) ? null : cursor.getString(13));
        model.setPrefix(cursor.isNull(14) ? null : cursor.getString(14));
        model.setBankName(cursor.isNull(15) ? null : cursor.getString(15));
        model.setTransType(cursor.isNull(16) ? null : cursor.getString(16));
        model.setBaseRefNumber(cursor.isNull(17) ? null : cursor.getString(17));
        model.setRefDate(cursor.isNull(18) ? null : cursor.getString(18));
        model.setRefNumber(cursor.isNull(19) ? null : cursor.getString(19));
        model.setSuffix(cursor.isNull(20) ? null : cursor.getString(20));
        model.setBaseTransactionId(cursor.isNull(21) ? null : cursor.getString(21));
        // transactionListId is read as an Integer here, although getLedgerItemsByAccount binds it
        // as a String.
        model.setTransactionListId(cursor.isNull(22) ? null : Integer.valueOf(cursor.getInt(22)));
        model.setTransactionNumber(cursor.isNull(23) ? null : cursor.getString(23));
        if (!cursor.isNull(24)) {
          baseTransactionNumber = cursor.getString(24);
        }
        model.setBaseTransactionNumber(baseTransactionNumber);
        list.add(model);
      }
    } finally {
      cursor.close();
      query.release();
    }
    return list;
  }

  @Override
  public final ProfitLoss getProfitLoss(final Date fromDate, final Date toDate, final int type) {
    RoomDatabase db = __db;
    db.beginTransaction();
    ProfitLoss profitLoss;
    try {
      profitLoss = super.getProfitLoss(fromDate, toDate, type);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return profitLoss;
  }

  @Override
  public final boolean hasTransactionsForParty(final String id) {
    RoomDatabase db = __db;
    db.beginTransaction();
    boolean result;
    try {
      result = super.hasTransactionsForParty(id);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return result;
  }

  @Override
  public final TransactionWithAccountBookList getTransactionWithAccountBooks(
      final String transactionId) {
    RoomDatabase db = __db;
    db.beginTransaction();
    TransactionWithAccountBookList result;
    try {
      result = super.getTransactionWithAccountBooks(transactionId);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return result;
  }

  @Override
  public final String queryLastNumberSeriesValue(final String transactionNumberId) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select nextNumber from transactionNumber where transactionNumberId = ?", 1);
    if (transactionNumberId == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, transactionNumberId);
    }
    RoomDatabase db = __db;
    db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(db, query, false);
    try {
      // Both no matching row and a NULL nextNumber give null, so callers cannot tell the two
      // apart.
      return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
    } finally {
      cursor.close();
      query.release();
    }
  }

  @Override
  public final int countTransactionsByNumber(final Integer transactionListId, final String transactionId) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(transactionNumber) from transactions  where transactionId =?  and transactionListId = ? ", 2);
    if (transactionId == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, transactionId);
    }
    if (transactionListId == null) {
      query.bindNull(2);
    } else {
      query.bindLong(2, transactionListId.intValue());
    }
    RoomDatabase db = __db;
    db.assertNotSuspendingTransaction();
    int defaultCount = 0;
    Cursor cursor = DBUtil.query(db, query, false);
    try {
      // An aggregate count always yields one row, so the 0 fallback only applies if the cursor is
      // somehow empty.
      return cursor.moveToFirst() ? cursor.getInt(0) : defaultCount;
    } finally {
      cursor.close();
      query.release();
    }
  }

  @Override
  public final ArrayList queryBalanceCountRows(final SupportSQLiteQuery query) {
    RoomDatabase db = __db;
    db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(db, query, false);
    ArrayList list;
    try {
      // Column positions are looked up once by name, before the loop, rather than once per row.
      int currentCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currentCount");
      int totalCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalCount");
      int roundedAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "roundedAmount");
      int transactionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transactionId");
      list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        TransactionCount count = new TransactionCount();
        String transactionId = null;
        if (currentCountIndex != -1) {
          count.setCurrentCount(cursor.isNull(currentCountIndex) ? null : Integer.valueOf(cursor.getInt(currentCountIndex)));
        }
        if (totalCountIndex != -1) {
          count.setTotalCount(cursor.isNull(totalCountIndex) ? null : Integer.valueOf(cursor.getInt(totalCountIndex)));
        }
        if (roundedAmountIndex != -1) {
          count.setRoundedAmount(cursor.isNull(roundedAmountIndex) ? null : Double.valueOf(cursor.getDouble(roundedAmountIndex)));
        }
        if (transactionIdIndex != -1) {
          if (!cursor.isNull(transactionIdIndex)) {
            transactionId = cursor.getString(transactionIdIndex);
          }
          count.setTransactionId(transactionId);
        }
        list.add(count);
      }
    } finally {
      cursor.close();
    }
    return list;
  }

  @Override
  public final Double queryAdjustedSaleValue(final String accountId, final Date date) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select sum( (case when ledgerAccounts.amount  is null then 0  when ledgerAccounts.amount  is not null then ledgerAccounts.amount else 0 END ))  from ledgerAccounts  where ledgerAccounts.transactionDate<?  and ledgerAccounts.accountId =? ", 2);
    // The date is compared as text, so the ordering depends on the string form DateConverter
    // produces. A null result binds NULL, and then nothing matches.
    String dateText = DateConverter.formatIsoDate(date);
    if (dateText == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, dateText);
    }
    if (accountId == null) {
      query.bindNull(2);
    } else {
      query.bindString(2, accountId);
    }
    RoomDatabase db = __db;
    db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(db, query, false);
    try {
      return cursor.moveToFirst() && !cursor.isNull(0) ? Double.valueOf(cursor.getDouble(0)) : null;
    } finally {
      cursor.close();
      query.release();
    }
  }

  @Override
  public final int countDuplicateNumbers(final String mergeTransactionNumber,
      final String transactionListId, final String transactionId, final String fiscalYear) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(mergeTransactionNumber) from transactions  where mergeTransactionNumber = ?  and transactionId NOT IN(?)  and fiscalYear =? and transactionListId = ? ", 4);
    if (mergeTransactionNumber == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, mergeTransactionNumber);
    }
    // If transactionId is null, "NOT IN (NULL)" is never true in SQL, so the count is 0 whatever
    // else matches.
    if (transactionId == null) {
      query.bindNull(2);
    } else {
      query.bindString(2, transactionId);
    }
    if (fiscalYear == null) {
      query.bindNull(3);
    } else {
      query.bindString(3, fiscalYear);
    }
    if (transactionListId == null) {
      query.bindNull(4);
    } else {
      query.bindString(4, transactionListId);
    }
    RoomDatabase db = __db;
    db.assertNotSuspendingTransaction();
    int defaultCount = 0;
    Cursor cursor = DBUtil.query(db, query, false);
    try {
      return cursor.moveToFirst() ? cursor.getInt(0) : defaultCount;
    } finally {
      cursor.close();
      query.release();
    }
  }

  @Override
  public final ArrayList queryProductBalanceTransactions(final SupportSQLiteQuery query) {
    RoomDatabase db = __db;
    db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(db, query, false);
    ArrayList list;
    try {
      int transactionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transactionId");
      int transactionListIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transactionListId");
      int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
      int transactionNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transactionNumber");
      int mergeTransactionNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mergeTransactionNumber");
      int transactionDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transactionDate");
      int partyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "partyId");
      int accountLedgerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountLedgerName");
      int amountTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amountType");
      int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
      int baseAmountTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "baseAmountType");
      int accountGroupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountGroupName");
      int transactionLedgerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transactionLedgerId");
      int prefixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prefix");
      int suffixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "suffix");
      int roundedAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "roundedAmount");
      int transactionTypeFormNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transactionTypeFormName");
      int modifiedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedDate");
      int invoiceTemplateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "invoiceTemplate");
      int createdDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
      int primaryMobileNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primaryMobileNumber");
      int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
      int expenseCategoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expenseCategoryName");
      int refNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "refNumber");
      list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        TransactionWithParty party = new TransactionWithParty();
        if (transactionIdIndex != -1) {
          party.setTransactionId(cursor.isNull(transactionIdIndex) ? null : cursor.getString(transactionIdIndex));
        }
        if (transactionListIdIndex != -1) {
          party.setTransactionListId(cursor.isNull(transactionListIdIndex) ? null : cursor.getString(transactionListIdIndex));
        }
        if (amountIndex != -1) {
          party.setAmount(cursor.isNull(amountIndex) ? null : Double.valueOf(cursor.getDouble(amountIndex)));
        }
        if (transactionNumberIndex != -1) {
          party.setTransactionNumber(cursor.isNull(transactionNumberIndex) ? null : cursor.getString(transactionNumberIndex));
        }
        if (mergeTransactionNumberIndex != -1) {
          party.setMergeTransactionNumber(cursor.isNull(mergeTransactionNumberIndex) ? null : cursor.getString(mergeTransactionNumberIndex));
        }
        if (transactionDateIndex != -1) {
          party.setTransactionDate(cursor.isNull(transactionDateIndex) ? null : cursor.getString(transactionDateIndex));
        }
        if (partyIdIndex != -1) {
          party.setPartyId(cursor.isNull(partyIdIndex) ? null : cursor.getString(partyIdIndex));
        }
        if (accountLedgerNameIndex != -1) {
          party.setAccountLedgerName(cursor.isNull(accountLedgerNameIndex) ? null : cursor.getString(accountLedgerNameIndex));
        }
        if (amountTypeIndex != -1) {
          party.setAmountType(cursor.isNull(amountTypeIndex) ? null : Integer.valueOf(cursor.getInt(amountTypeIndex)));
        }
        if (statusIndex != -1) {
          party.setStatus(cursor.isNull(statusIndex) ? null : Integer.valueOf(cursor.getInt(statusIndex)));
        }
        if (baseAmountTypeIndex != -1) {
          party.setBaseAmountType(cursor.isNull(baseAmountTypeIndex) ? null : Integer.valueOf(cursor.getInt(baseAmountTypeIndex)));
        }
        if (accountGroupNameIndex != -1) {
          party.setAccountGroupName(cursor.isNull(accountGroupNameIndex) ? null : cursor.getString(accountGroupNameIndex));
        }
        if (transactionLedgerIdIndex != -1) {
          party.setTransactionLedgerId(cursor.isNull(transactionLedgerIdIndex) ? null : cursor.getString(transactionLedgerIdIndex));
        }
        if (prefixIndex != -1) {
          party.setPrefix(cursor.isNull(prefixIndex) ? null : cursor.getString(prefixIndex));
        }
        if (suffixIndex != -1) {
          party.setSuffix(cursor.isNull(suffixIndex) ? null : cursor.getString(suffixIndex));
        }
        if (roundedAmountIndex != -1) {
          party.setRoundedAmount(cursor.isNull(roundedAmountIndex) ? null : Double.valueOf(cursor.getDouble(roundedAmountIndex)));
        }
        if (transactionTypeFormNameIndex != -1) {
          party.setTransactionTypeFormName(cursor.isNull(transactionTypeFormNameIndex) ? null : cursor.getString(transactionTypeFormNameIndex));
        }
        if (modifiedDateIndex != -1) {
          party.setModifiedDate(cursor.isNull(modifiedDateIndex) ? null : cursor.getString(modifiedDateIndex));
        }
        if (invoiceTemplateIndex != -1) {
          // invoiceTemplate is assigned directly instead of through a setter, with null kept when
          // the column is NULL.
          if (cursor.isNull(invoiceTemplateIndex)) {
            party.invoiceTemplate = null;
          } else {
            party.invoiceTemplate = cursor.getInt(invoiceTemplateIndex);
          }
        }
        if (createdDateIndex != -1) {
          party.setCreatedDate(cursor.isNull(createdDateIndex) ? null : cursor.getString(createdDateIndex));
        }
        if (primaryMobileNumberIndex != -1) {
          party.setPrimaryMobileNumber(cursor.isNull(primaryMobileNumberIndex) ? null : cursor.getString(primaryMobileNumberIndex));
        }
        if (emailIndex != -1) {
          party.setEmail(cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex));
        }
        if (expenseCategoryNameIndex != -1) {
          party.setExpenseCategoryName(cursor.isNull(expenseCategoryNameIndex) ? null : cursor.getString(expenseCategoryNameIndex));
        }
        if (refNumberIndex != -1) {
          party.setRefNumber(cursor.isNull(refNumberIndex) ? null : cursor.getString(refNumberIndex));
        }
        list.add(party);
      }
    } finally {
      cursor.close();
    }
    return list;
  }

  // Same sum as getOpeningBalance, with every amount negated.
  @Override
  public final Double queryAdjustedPurchaseValue(final String accountId, final Date date) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select sum(- (case when ledgerAccounts.amount  is null then 0  when ledgerAccounts.amount  is not null then ledgerAccounts.amount else 0 END ))   from ledgerAccounts where ledgerAccounts.transactionDate<? and ledgerAccounts.accountId =? ", 2);
    String dateText = DateConverter.formatIsoDate(date);
    if (dateText == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, dateText);
    }
    if (accountId == null) {
      query.bindNull(2);
    } else {
      query.bindString(2, accountId);
    }
    RoomDatabase db = __db;
    db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(db, query, false);
    try {
      return cursor.moveToFirst() && !cursor.isNull(0) ? Double.valueOf(cursor.getDouble(0)) : null;
    } finally {
      cursor.close();
      query.release();
    }
  }

  @Override
  public final void updateNumberSeries(final String id, final String value,
      final Integer number, final String extra) {
    RoomDatabase db = __db;
    db.beginTransaction();
    try {
      super.updateNumberSeries(id, value, number, extra);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

    public final DeleteTransactionLedgersQuery2 __preparedStmtOfDeleteLedgerRows;
    public final LedgerAccountDeleteStatement __preparedStmtOfDeleteLedgerEntries;

    /**
     * The columns are looked up by name, and -1 means the caller's query did not select that
     * column. In that case the field keeps its default, so one mapper serves any projection of
     * these columns. SQL NULLs map to Java null for every boxed field.
     */
    @Override
    public final ArrayList queryFilteredTransactions(SupportSQLiteQuery sqlQuery) {
        RoomDatabase appDatabase2 = this.__db;
        appDatabase2.assertNotMainThread();
        Cursor cursor = DBUtil.query(appDatabase2, sqlQuery, false);
        try {
            int transactionIdIndex = CursorUtil.getColumnIndex(cursor, "transactionId");
            int transactionListIdIndex = CursorUtil.getColumnIndex(cursor, "transactionListId");
            int amountIndex = CursorUtil.getColumnIndex(cursor, "amount");
            int transactionNumberIndex = CursorUtil.getColumnIndex(cursor, "transactionNumber");
            int mergeTransactionNumberIndex = CursorUtil.getColumnIndex(cursor, "mergeTransactionNumber");
            int transactionDateIndex = CursorUtil.getColumnIndex(cursor, "transactionDate");
            int partyIdIndex = CursorUtil.getColumnIndex(cursor, "partyId");
            int accountLedgerNameIndex = CursorUtil.getColumnIndex(cursor, "accountLedgerName");
            int amountTypeIndex = CursorUtil.getColumnIndex(cursor, "amountType");
            int statusIndex = CursorUtil.getColumnIndex(cursor, "status");
            int baseAmountTypeIndex = CursorUtil.getColumnIndex(cursor, "baseAmountType");
            int accountGroupNameIndex = CursorUtil.getColumnIndex(cursor, "accountGroupName");
            int transactionLedgerIdIndex = CursorUtil.getColumnIndex(cursor, "transactionLedgerId");
            int prefixIndex = CursorUtil.getColumnIndex(cursor, "prefix");
            int suffixIndex = CursorUtil.getColumnIndex(cursor, "suffix");
            int roundedAmountIndex = CursorUtil.getColumnIndex(cursor, "roundedAmount");
            int transactionTypeFormNameIndex = CursorUtil.getColumnIndex(cursor, "transactionTypeFormName");
            int modifiedDateIndex = CursorUtil.getColumnIndex(cursor, "modifiedDate");
            int invoiceTemplateIndex = CursorUtil.getColumnIndex(cursor, "invoiceTemplate");
            int createdDateIndex = CursorUtil.getColumnIndex(cursor, "createdDate");
            int primaryMobileNumberIndex = CursorUtil.getColumnIndex(cursor, "primaryMobileNumber");
            int emailIndex = CursorUtil.getColumnIndex(cursor, "email");
            int expenseCategoryNameIndex = CursorUtil.getColumnIndex(cursor, "expenseCategoryName");
            int refNumberIndex = CursorUtil.getColumnIndex(cursor, "refNumber");
            // The list is presized from the cursor row count; an empty result gives an empty list,
            // never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                TransactionWithParty transactionWithParty = new TransactionWithParty();
                if (transactionIdIndex != -1) {
                    transactionWithParty.setTransactionId(cursor.isNull(transactionIdIndex) ? null : cursor.getString(transactionIdIndex));
                }
                if (transactionListIdIndex != -1) {
                    transactionWithParty.setTransactionListId(cursor.isNull(transactionListIdIndex) ? null : cursor.getString(transactionListIdIndex));
                }
                if (amountIndex != -1) {
                    transactionWithParty.setAmount(cursor.isNull(amountIndex) ? null : Double.valueOf(cursor.getDouble(amountIndex)));
                }
                if (transactionNumberIndex != -1) {
                    transactionWithParty.setTransactionNumber(cursor.isNull(transactionNumberIndex) ? null : cursor.getString(transactionNumberIndex));
                }
                if (mergeTransactionNumberIndex != -1) {
                    transactionWithParty.setMergeTransactionNumber(cursor.isNull(mergeTransactionNumberIndex) ? null : cursor.getString(mergeTransactionNumberIndex));
                }
                if (transactionDateIndex != -1) {
                    transactionWithParty.setTransactionDate(cursor.isNull(transactionDateIndex) ? null : cursor.getString(transactionDateIndex));
                }
                if (partyIdIndex != -1) {
                    transactionWithParty.setPartyId(cursor.isNull(partyIdIndex) ? null : cursor.getString(partyIdIndex));
                }
                if (accountLedgerNameIndex != -1) {
                    transactionWithParty.setAccountLedgerName(cursor.isNull(accountLedgerNameIndex) ? null : cursor.getString(accountLedgerNameIndex));
                }
                if (amountTypeIndex != -1) {
                    transactionWithParty.setAmountType(cursor.isNull(amountTypeIndex) ? null : Integer.valueOf(cursor.getInt(amountTypeIndex)));
                }
                if (statusIndex != -1) {
                    transactionWithParty.setStatus(cursor.isNull(statusIndex) ? null : Integer.valueOf(cursor.getInt(statusIndex)));
                }
                if (baseAmountTypeIndex != -1) {
                    transactionWithParty.setBaseAmountType(cursor.isNull(baseAmountTypeIndex) ? null : Integer.valueOf(cursor.getInt(baseAmountTypeIndex)));
                }
                if (accountGroupNameIndex != -1) {
                    transactionWithParty.setAccountGroupName(cursor.isNull(accountGroupNameIndex) ? null : cursor.getString(accountGroupNameIndex));
                }
                if (transactionLedgerIdIndex != -1) {
                    transactionWithParty.setTransactionLedgerId(cursor.isNull(transactionLedgerIdIndex) ? null : cursor.getString(transactionLedgerIdIndex));
                }
                if (prefixIndex != -1) {
                    transactionWithParty.setPrefix(cursor.isNull(prefixIndex) ? null : cursor.getString(prefixIndex));
                }
                if (suffixIndex != -1) {
                    transactionWithParty.setSuffix(cursor.isNull(suffixIndex) ? null : cursor.getString(suffixIndex));
                }
                if (roundedAmountIndex != -1) {
                    transactionWithParty.setRoundedAmount(cursor.isNull(roundedAmountIndex) ? null : Double.valueOf(cursor.getDouble(roundedAmountIndex)));
                }
                if (transactionTypeFormNameIndex != -1) {
                    transactionWithParty.setTransactionTypeFormName(cursor.isNull(transactionTypeFormNameIndex) ? null : cursor.getString(transactionTypeFormNameIndex));
                }
                if (modifiedDateIndex != -1) {
                    transactionWithParty.setModifiedDate(cursor.isNull(modifiedDateIndex) ? null : cursor.getString(modifiedDateIndex));
                }
                if (invoiceTemplateIndex != -1) {
                    // invoiceTemplate is assigned as a field rather than through a setter, but it
                    // follows the same null rule as the other columns.
                    if (cursor.isNull(invoiceTemplateIndex)) {
                        transactionWithParty.invoiceTemplate = null;
                    } else {
                        transactionWithParty.invoiceTemplate = cursor.getInt(invoiceTemplateIndex);
                    }
                }
                if (createdDateIndex != -1) {
                    transactionWithParty.setCreatedDate(cursor.isNull(createdDateIndex) ? null : cursor.getString(createdDateIndex));
                }
                if (primaryMobileNumberIndex != -1) {
                    transactionWithParty.setPrimaryMobileNumber(cursor.isNull(primaryMobileNumberIndex) ? null : cursor.getString(primaryMobileNumberIndex));
                }
                if (emailIndex != -1) {
                    transactionWithParty.setEmail(cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex));
                }
                if (expenseCategoryNameIndex != -1) {
                    transactionWithParty.setExpenseCategoryName(cursor.isNull(expenseCategoryNameIndex) ? null : cursor.getString(expenseCategoryNameIndex));
                }
                if (refNumberIndex != -1) {
                    transactionWithParty.setRefNumber(cursor.isNull(refNumberIndex) ? null : cursor.getString(refNumberIndex));
                }
                arrayList.add(transactionWithParty);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final Double queryOpeningStock(Date date) {
        // The CASE returns amount for any non-zero value and 0 otherwise, so a NULL amount adds 0
        // to the sum. The comparison with the date is a string comparison on transactionDate, and
        // rows dated exactly on the given date are excluded.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select sum((case when amount > 0 then amount when amount < 0 then amount  else 0 end ) ) from transactions where transactionListId =?  and transactionDate <?  and status = 1 ", 2);
        // The list id is fixed in this method; only the date comes from the caller.
        query.bindLong(1, 40001);
        String dateString = DateConverter.formatIsoDate(date);
        // A null date becomes NULL, and "transactionDate < NULL" never matches, so the sum has no
        // rows and the method returns null.
        if (dateString == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, dateString);
        }
        RoomDatabase appDatabase2 = this.__db;
        appDatabase2.assertNotMainThread();
        Cursor cursor = DBUtil.query(appDatabase2, query, false);
        try {
            // SUM over zero rows yields a single NULL row, so null here means "no matching
            // transactions", not zero.
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                return null;
            }
            return Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList queryTransactionCountRows(SupportSQLiteQuery sqlQuery) {
        RoomDatabase appDatabase2 = this.__db;
        appDatabase2.assertNotMainThread();
        Cursor cursor = DBUtil.query(appDatabase2, sqlQuery, false);
        try {
            // Any of these four columns may be absent from the caller's query; a missing one
            // leaves that field unset.
            int currentCountIndex = CursorUtil.getColumnIndex(cursor, "currentCount");
            int totalCountIndex = CursorUtil.getColumnIndex(cursor, "totalCount");
            int roundedAmountIndex = CursorUtil.getColumnIndex(cursor, "roundedAmount");
            int transactionIdIndex = CursorUtil.getColumnIndex(cursor, "transactionId");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                TransactionCount transactionCount = new TransactionCount();
                if (currentCountIndex != -1) {
                    transactionCount.setCurrentCount(cursor.isNull(currentCountIndex) ? null : Integer.valueOf(cursor.getInt(currentCountIndex)));
                }
                if (totalCountIndex != -1) {
                    transactionCount.setTotalCount(cursor.isNull(totalCountIndex) ? null : Integer.valueOf(cursor.getInt(totalCountIndex)));
                }
                if (roundedAmountIndex != -1) {
                    transactionCount.setRoundedAmount(cursor.isNull(roundedAmountIndex) ? null : Double.valueOf(cursor.getDouble(roundedAmountIndex)));
                }
                if (transactionIdIndex != -1) {
                    transactionCount.setTransactionId(cursor.isNull(transactionIdIndex) ? null : cursor.getString(transactionIdIndex));
                }
                arrayList.add(transactionCount);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final ArrayList queryDueRows(int[] iArr, int i, int i2, Date date) {
        Double d2;
        Double d3;
        // Both outstanding-order queries share one placeholder layout: ?1 and ?2 are the two list
        // ids that decide which linked product lines (tpn2) count as already fulfilled, ?3 to
        // ?(length+2) fill the IN list, and the last one or two bind the date bounds. Reordering
        // the SQL text means reordering every bind below.
        StringBuilder s = SqlBuilder.newBuilder("SELECT sum(trans.roundedAmount)as outStandingAmount,trans.transactionId,(case when tpn1.qty > 0 then tpn1.qty when tpn1.qty < 0 then tpn1.qty else 0 END) as qty, ( (case when tpn1.qty > 0  then tpn1.qty when tpn1.qty < 0 then tpn1.qty else 0 END) -  sum (case when tpn2.qty > 0 then tpn2.qty when tpn2.qty < 0 then tpn2.qty else 0 END) )  as dqty  FROM transactionProducts tpn1  left join transactions trans on trans.transactionId =  tpn1.transactionId  left join accounts on trans.partyId = accounts.accountId  left join transactionProducts tpn2 on tpn2.refTpId = tpn1.transactionProductId and tpn2.transactionStatus ==1  and ( ( tpn2.transactionListId =? )  or ( tpn2.transactionListId =? ) )  where trans.transactionListId IN(");
        // A null array still reserves one IN placeholder, which is bound to NULL further down.
        // Since IN (NULL) is never true, a null array returns an empty list rather than all lists.
        int length = iArr == null ? 1 : iArr.length;
        // Only the line with dqty above zero is kept, so fully delivered lines drop out. For
        // example, an ordered qty of 10 with linked lines of 4 gives dqty 6 and is returned, while
        // linked lines of 10 give 0 and are dropped.
        String sql = SqlBuilder.appendPlaceholders(length, s, ")  and trans.status == 1  and trans.transactionDate<=", "?", " group by trans.transactionId ,tpn1.transactionProductId  having dqty > 0  order by trans.transactionNumber asc ");
        // The argument count is the IN slots plus the two tpn2 list ids plus the date. For
        // example, iArr {5, 7} gives 2 + 3 = 5 arguments, with the date at index 5.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, length + 3);
        query.bindLong(1, i);
        query.bindLong(2, i2);
        if (iArr == null) {
            query.bindNull(3);
        } else {
            // Binding of the IN values starts at 3 because indices 1 and 2 are already taken by
            // the tpn2 list ids.
            int i3 = 3;
            for (int i4 : iArr) {
                query.bindLong(i3, i4);
                i3++;
            }
        }
        String dateString = DateConverter.formatIsoDate(date);
        if (dateString == null) {
            // The date always takes the last index, length + 3. If iArr is empty, length is 0 and
            // this lands on index 3, the same slot the IN loop would have used.
            query.bindNull(length + 3);
        } else {
            query.bindString(length + 3, dateString);
        }
        RoomDatabase appDatabase2 = this.__db;
        appDatabase2.assertNotMainThread();
        Cursor cursor = DBUtil.query(appDatabase2, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                OutStandingOrderItem outStandingOrderItem = new OutStandingOrderItem();
                // Column positions follow the SELECT order: 0 outStandingAmount, 1 transactionId,
                // 2 qty, 3 dqty. Adding or reordering a selected column shifts every index read
                // here.
                if (cursor.isNull(0)) {
                    d3 = null;
                } else {
                    d3 = Double.valueOf(cursor.getDouble(0));
                }
                outStandingOrderItem.setOutStandingAmount(d3);
                outStandingOrderItem.setTransactionId(cursor.isNull(1) ? null : cursor.getString(1));
                if (cursor.isNull(2)) {
                    d2 = null;
                } else {
                    d2 = Double.valueOf(cursor.getDouble(2));
                }
                outStandingOrderItem.setQty(d2);
                outStandingOrderItem.setDqty(cursor.isNull(3) ? null : Double.valueOf(cursor.getDouble(3)));
                arrayList.add(outStandingOrderItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final AccountDetails queryAccountDetails(String str) {
        // An aggregate without GROUP BY always returns one row, even for an unknown account id. In
        // that case balance and acRefDetails come back null instead of the method returning null.
        // Column 1 is selected but not read.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select sum(ledger.amount) as balance ,acct.accountGroupId ,accountGroup.acRefDetails  from accounts acct  left join ledgerAccounts ledger on acct.accountId = ledger.accountId  left join accountGroup on accountGroup.accountGroupId = acct.accountGroupId  where acct.accountId =?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        RoomDatabase appDatabase2 = this.__db;
        appDatabase2.assertNotMainThread();
        Cursor cursor = DBUtil.query(appDatabase2, query, false);
        try {
            AccountDetails details = null;
            if (cursor.moveToFirst()) {
                details = new AccountDetails();
                details.setBalance(cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0)));
                details.setAcRefDetails(PlaceholderUtil.toBoolean(cursor.isNull(2) ? null : cursor.getString(2)));
            }
            return details;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList queryOutstandingOrders(int[] iArr, int i, int i2, Date date, Date date2) {
        Double d2;
        Double d3;
        StringBuilder s = SqlBuilder.newBuilder("SELECT sum(trans.roundedAmount)as outStandingAmount,trans.transactionId, ( (case when tpn1.qty > 0  then tpn1.qty when tpn1.qty < 0 then tpn1.qty else 0 END) -  sum (case when tpn2.qty > 0 then tpn2.qty when tpn2.qty < 0 then tpn2.qty else 0 END) )  as dqty  FROM transactionProducts tpn1  left join transactions trans on trans.transactionId =  tpn1.transactionId  left join accounts on trans.partyId = accounts.accountId  left join transactionProducts tpn2 on tpn2.refTpId = tpn1.transactionProductId and tpn2.transactionStatus ==1  and ( ( tpn2.transactionListId =? )  or ( tpn2.transactionListId =? ) )  where trans.transactionListId IN(");
        int length = iArr == null ? 1 : iArr.length;
        // The two date bounds are inclusive on both ends, giving transactionDate >= from and
        // transactionDate <= to. They are compared as the strings produced by DateConverter, so
        // the stored dates must sort as text in date order.
        SqlBuilder.appendPlaceholders(length, s, ")  and trans.status == 1  and trans.transactionDate>=", "?", " and trans.transactionDate<=");
        String sql = SqlBuilder.appendAndBuild(s, "?", " group by trans.transactionId ,tpn1.transactionProductId  having dqty > 0  order by trans.transactionNumber asc ");
        // This query takes one more argument than getOutstandingOrderItems because of the extra
        // lower date bound. For example, iArr {5, 7} puts the from-date at 5 and the to-date at 6.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, length + 4);
        query.bindLong(1, i);
        query.bindLong(2, i2);
        if (iArr == null) {
            query.bindNull(3);
        } else {
            int i3 = 3;
            for (int i4 : iArr) {
                query.bindLong(i3, i4);
                i3++;
            }
        }
        int i5 = length + 3;
        String fromDate = DateConverter.formatIsoDate(date);
        if (fromDate == null) {
            query.bindNull(i5);
        } else {
            query.bindString(i5, fromDate);
        }
        String toDate = DateConverter.formatIsoDate(date2);
        if (toDate == null) {
            query.bindNull(length + 4);
        } else {
            query.bindString(length + 4, toDate);
        }
        RoomDatabase appDatabase2 = this.__db;
        appDatabase2.assertNotMainThread();
        Cursor cursor = DBUtil.query(appDatabase2, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                OutStandingOrderItem outStandingOrderItem = new OutStandingOrderItem();
                // This SELECT has no qty column, so column 2 is dqty here. That differs from
                // getOutstandingOrderItems, where column 2 is qty; qty is left unset on these
                // items.
                if (cursor.isNull(0)) {
                    d3 = null;
                } else {
                    d3 = Double.valueOf(cursor.getDouble(0));
                }
                outStandingOrderItem.setOutStandingAmount(d3);
                outStandingOrderItem.setTransactionId(cursor.isNull(1) ? null : cursor.getString(1));
                if (cursor.isNull(2)) {
                    d2 = null;
                } else {
                    d2 = Double.valueOf(cursor.getDouble(2));
                }
                outStandingOrderItem.setDqty(d2);
                arrayList.add(outStandingOrderItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final AccountDetails getAccountDetails(String str) {
        // The inherited implementation runs inside one database transaction so all of its reads
        // see a consistent state. It is marked successful only if the super call returns without
        // throwing.
        this.__db.beginTransaction();
        try {
            AccountDetails s = super.getAccountDetails(str);
            this.__db.setTransactionSuccessful();
            return s;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final ArrayList queryPurchaseChildren(String str) {
        // This recursive CTE starts at the account's own group (Tree 0) and adds 1 for each parent
        // step. Ordering by Tree desc puts the root group first and the account's own group last.
        // The parent chain must end; a group that is its own ancestor would keep the recursion
        // going. Column 2 (Tree) is used only for ordering and is not read.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("WITH  OrgTree ( accountGroupId, name, parentAccountGroupId, Tree )  AS(  SELECT bottomGroup.accountGroupId, bottomGroup.name, bottomGroup.parentAccountGroupId , 0 AS Tree  FROM accounts act  left join accountGroup bottomGroup  on act.accountGroupId = bottomGroup.accountGroupId  WHERE act.accountId IN(?)  UNION ALL  SELECT parentGroup.accountGroupId, parentGroup.name as purchaseAccountName,  parentGroup.parentAccountGroupId , OrgTree.Tree + 1 FROM accountGroup parentGroup  JOIN OrgTree ON parentGroup.accountGroupId  = OrgTree.parentAccountGroupId ) SELECT OrgTree.name as purchaseAccountName,OrgTree.accountGroupId,OrgTree.Tree, OrgTree.parentAccountGroupId FROM OrgTree  ORDER BY OrgTree.Tree desc ", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        RoomDatabase appDatabase2 = this.__db;
        appDatabase2.assertNotMainThread();
        Cursor cursor = DBUtil.query(appDatabase2, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                SaleAccountRow saleAccountRow = new SaleAccountRow();
                saleAccountRow.setPurchaseAccountName(cursor.isNull(0) ? null : cursor.getString(0));
                saleAccountRow.setAccountGroupId(cursor.isNull(1) ? null : cursor.getString(1));
                saleAccountRow.setParentAccountGroupId(cursor.isNull(3) ? null : cursor.getString(3));
                arrayList.add(saleAccountRow);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void deleteLedgerEntries(String str) {
        this.__db.assertNotMainThread();
        // Parameters are bound before the transaction starts. The outer finally returns the
        // compiled statement to its owner even if beginTransaction or the delete throws, so the
        // shared statement can be acquired again.
        SharedSQLiteStatement statement = this.__preparedStmtOfDeleteLedgerEntries;
        SupportSQLiteStatement acquire = statement.acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        try {
            this.__db.beginTransaction();
            try {
                // The write happens in its own transaction. A failure skips
                // setTransactionSuccessful, so endTransaction rolls it back.
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    @Override
    public final ArrayList queryNegativeBalances(String str) {
        // The left join to transactions is filtered by trans.transactionListId in WHERE, so ledger
        // rows without a matching transaction are dropped. The result has one row per amountType,
        // holding the sum of its amounts.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select sum( ledgers.amount ) as total ,ledgers.amountType from transactionLedgers ledgers  left join transactions trans on ledgers.transactionId = trans.transactionId  where trans.transactionListId =?  group by ledgers.amountType ", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        RoomDatabase appDatabase2 = this.__db;
        appDatabase2.assertNotMainThread();
        Cursor cursor = DBUtil.query(appDatabase2, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                AccountLedgerItem accountLedgerItem = new AccountLedgerItem();
                accountLedgerItem.setTotal(cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0)));
                accountLedgerItem.setAmountType(cursor.isNull(1) ? null : cursor.getString(1));
                arrayList.add(accountLedgerItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList querySaleChildren(String str) {
        // This is the same tree walk as getPurchaseAccountGroupTree, but the name column is
        // aliased saleAccountName and stored through setSaleAccountName. The result is root first
        // and the account's own group last.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("WITH  OrgTree ( accountGroupId, name, parentAccountGroupId, Tree )  AS(  SELECT bottomGroup.accountGroupId, bottomGroup.name, bottomGroup.parentAccountGroupId , 0 AS Tree  FROM accounts act  left join accountGroup bottomGroup  on act.accountGroupId = bottomGroup.accountGroupId  WHERE act.accountId IN(?)  UNION ALL  SELECT parentGroup.accountGroupId, parentGroup.name as saleAccountName,  parentGroup.parentAccountGroupId , OrgTree.Tree + 1 FROM accountGroup parentGroup  JOIN OrgTree ON parentGroup.accountGroupId  = OrgTree.parentAccountGroupId ) SELECT OrgTree.name as saleAccountName,OrgTree.accountGroupId,OrgTree.Tree, OrgTree.parentAccountGroupId FROM OrgTree  ORDER BY OrgTree.Tree desc ", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        RoomDatabase appDatabase2 = this.__db;
        appDatabase2.assertNotMainThread();
        Cursor cursor = DBUtil.query(appDatabase2, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                SaleAccountRow saleAccountRow = new SaleAccountRow();
                saleAccountRow.setSaleAccountName(cursor.isNull(0) ? null : cursor.getString(0));
                saleAccountRow.setAccountGroupId(cursor.isNull(1) ? null : cursor.getString(1));
                saleAccountRow.setParentAccountGroupId(cursor.isNull(3) ? null : cursor.getString(3));
                arrayList.add(saleAccountRow);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void deleteLedgerRows(String str) {
        this.__db.assertNotMainThread();
        // This follows the same acquire, bind, transact and release order as deleteLedgerEntries,
        // but uses the ledger-rows statement.
        SharedSQLiteStatement statement = this.__preparedStmtOfDeleteLedgerRows;
        SupportSQLiteStatement acquire = statement.acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    @Override
    public final ArrayList queryLedgerSummaryBySearch(String str, String str2) {
        // The name parameter goes to LIKE unchanged, so any % or _ wildcards must come from the
        // caller. A null name or list id matches nothing and yields an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select sum( ledgers.amount ) as total ,ledgers.amountType from transactionLedgers ledgers  left join transactions trans on ledgers.transactionId = trans.transactionId  left join accounts on ledgers.accountLedgerId = accounts.accountId where accounts.name like?  and trans.transactionListId =?  group by ledgers.amountType ", 2);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        if (str2 == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, str2);
        }
        RoomDatabase appDatabase2 = this.__db;
        appDatabase2.assertNotMainThread();
        Cursor cursor = DBUtil.query(appDatabase2, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                AccountLedgerItem accountLedgerItem = new AccountLedgerItem();
                accountLedgerItem.setTotal(cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0)));
                accountLedgerItem.setAmountType(cursor.isNull(1) ? null : cursor.getString(1));
                arrayList.add(accountLedgerItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Transaction queries and updates. Every read binds its arguments, runs the query and then closes
     * both the cursor and the statement in a finally block. Every write runs inside c() and m(), or
     * h(), with q() reached only after a normal finish.
     */

  public final DeleteTransactionLedgersByTransactionQuery deleteByIdStatement;

  public final DeleteLedgerAccountsQuery clearByIdStatement;

  public final UpdateAmountStatement updateAmountStatement;

  @Override
  public final ArrayList queryPendingReferencesForParty(String partyId, int[] transactionListIds,
      int accountLedgerId, String dueDate) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // Outstanding is the credit part of the bill (onCredit if set, otherwise roundedAmount) minus
    // the sum of ledger amounts whose paying transaction has status 1 and the list id bound
    // second. For example, onCredit 600 with ledger rows of 200 and 150 gives 250. Because the
    // where clause requires onCredit, the roundedAmount branch never applies here. dueDays is the
    // day count from the due date (transactionDate plus paymentTerm days, or transactionDate alone
    // when the term is null or not positive) to the date bound first. A 30 day term on a bill
    // dated 40 days before that date gives 10. When the date cannot be parsed, dueDays is 0.
    _stringBuilder.append(" SELECT trans.transactionId as baseTransactionId,trans.transactionNumber, trans.mergeTransactionNumber as baseTransactionNumber,trans.prefix,trans.suffix, trans.refNumber as baseRefNumber,trans.transactionDate,trans.roundedAmount as billAmount,trans.transactionListId, ( (case when trans.roundedAmount is not null and trans.OnCredit is null then trans.roundedAmount  when trans.roundedAmount is not null and trans.OnCredit is not null then trans.OnCredit else 0 END )  - sum (case when (ledgers.amount >0 and trans2.status =1   )   then ledgers.amount when ( ledgers.amount < 0 and trans2.status =1 )  then ledgers.amount else 0 END ) )   as outStandingAmount, act.name as partyName,   coalesce(Round(JULIANDAY(DATE(?))  -JULIANDAY((case when trans.paymentTerm is  null or trans.paymentTerm <=0  then DATE(trans.transactionDate)   else DATE(trans.transactionDate, '+' || trans.paymentTerm || ' days')  END))),0) AS dueDays   from transactions trans  left join transactionLedgers ledgers on trans.transactionId =  ledgers.refTId left join transactions trans2   on  ledgers.transactionId =  trans2.transactionId and ( trans2.status =1 ) and ledgers.transactionListId = ?  left join accounts act on trans.partyId = act.accountId  where trans.transactionListId IN(");
    // A null array still gets one placeholder, which is bound to null below, so the IN list
    // matches no row rather than producing invalid SQL.
    final int _inputSize = transactionListIds == null ? 1 : transactionListIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  and ( trans.partyId =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and trans.status == 1 ");
    _stringBuilder.append(" and (trans.markClear <> 1 OR trans.markClear IS NULL)) ");
    _stringBuilder.append(" and trans.onCredit IS NOT NULL ");
    // Grouping per bill collapses one row per ledger into a single row. The having clause drops
    // bills that are fully settled or overpaid.
    _stringBuilder.append(" group by trans.transactionId having outStandingAmount > 0 ");
    _stringBuilder.append(" order by trans.transactionDate desc,trans.transactionNumber desc ");
    final String _sql = _stringBuilder.toString();
    // one placeholder per list id, plus the due date, the ledger list id and the party id
    final int _argCount = _inputSize + 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding order must follow where each ? appears in the SQL text: first the due date in the
    // select list, then the ledger list id in the join, then the IN list, then the party id.
    int _argIndex = 1;
    if (dueDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dueDate);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountLedgerId);
    _argIndex = 3;
    if (transactionListIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (int _item : transactionListIds) {
        _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    // The party id is always the last placeholder, whatever the size of the IN list. For example,
    // three list ids give indexes 3 to 5 for the list and 6 for the party.
    _argIndex = _argCount;
    if (partyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partyId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final ArrayList<PendingReferenceItemModel> _result = new ArrayList<PendingReferenceItemModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PendingReferenceItemModel _item_1;
        _item_1 = new PendingReferenceItemModel();
        final String _tmpBaseTransactionId;
        // Column indexes follow the select list order. Reordering the SQL columns means
        // renumbering every read below.
        if (_cursor.isNull(0)) {
          _tmpBaseTransactionId = null;
        } else {
          _tmpBaseTransactionId = _cursor.getString(0);
        }
        _item_1.setBaseTransactionId(_tmpBaseTransactionId);
        final String _tmpTransactionNumber;
        if (_cursor.isNull(1)) {
          _tmpTransactionNumber = null;
        } else {
          _tmpTransactionNumber = _cursor.getString(1);
        }
        _item_1.setTransactionNumber(_tmpTransactionNumber);
        final String _tmpBaseTransactionNumber;
        if (_cursor.isNull(2)) {
          _tmpBaseTransactionNumber = null;
        } else {
          _tmpBaseTransactionNumber = _cursor.getString(2);
        }
        _item_1.setBaseTransactionNumber(_tmpBaseTransactionNumber);
        final String _tmpPrefix;
        if (_cursor.isNull(3)) {
          _tmpPrefix = null;
        } else {
          _tmpPrefix = _cursor.getString(3);
        }
        _item_1.setPrefix(_tmpPrefix);
        final String _tmpSuffix;
        if (_cursor.isNull(4)) {
          _tmpSuffix = null;
        } else {
          _tmpSuffix = _cursor.getString(4);
        }
        _item_1.setSuffix(_tmpSuffix);
        final String _tmpBaseRefNumber;
        if (_cursor.isNull(5)) {
          _tmpBaseRefNumber = null;
        } else {
          _tmpBaseRefNumber = _cursor.getString(5);
        }
        _item_1.setBaseRefNumber(_tmpBaseRefNumber);
        final String _tmpTransactionDate;
        if (_cursor.isNull(6)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(6);
        }
        _item_1.setTransactionDate(_tmpTransactionDate);
        final Double _tmpBillAmount;
        if (_cursor.isNull(7)) {
          _tmpBillAmount = null;
        } else {
          _tmpBillAmount = _cursor.getDouble(7);
        }
        _item_1.setBillAmount(_tmpBillAmount);
        final Integer _tmpTransactionListId;
        if (_cursor.isNull(8)) {
          _tmpTransactionListId = null;
        } else {
          _tmpTransactionListId = _cursor.getInt(8);
        }
        _item_1.setTransactionListId(_tmpTransactionListId);
        final Double _tmpOutStandingAmount;
        if (_cursor.isNull(9)) {
          _tmpOutStandingAmount = null;
        } else {
          _tmpOutStandingAmount = _cursor.getDouble(9);
        }
        _item_1.setOutStandingAmount(_tmpOutStandingAmount);
        final String _tmpPartyName;
        if (_cursor.isNull(10)) {
          _tmpPartyName = null;
        } else {
          _tmpPartyName = _cursor.getString(10);
        }
        _item_1.setPartyName(_tmpPartyName);
        final String _tmpDueDays;
        if (_cursor.isNull(11)) {
          _tmpDueDays = null;
        } else {
          // dueDays is computed as a number but is read as a string, so the model receives its
          // text form.
          _tmpDueDays = _cursor.getString(11);
        }
        _item_1.setDueDays(_tmpDueDays);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final void deleteTransactionLedgers(String transactionId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = clearByIdStatement.acquire();
    int _argIndex = 1;
    if (transactionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transactionId);
    }
    try {
      database.beginTransaction();
      try {
        // q() is reached only when execution returns normally. If it throws, only the finally
        // calls run.
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      // Handing the statement back in finally means it is returned even when the delete throws.
      clearByIdStatement.release(_stmt);
    }
  }

  @Override
  public final AccountLedgerSummary getAccountLedgerSummary(String arg1, String arg2) {
    // The inherited query runs between c() and q()/m(), the same way the single-statement writes
    // do. If it throws, q() is skipped.
    database.beginTransaction();
    try {
      final AccountLedgerSummary _result = super.getAccountLedgerSummary(arg1, arg2);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final List<PendingReferenceItemModel> getPendingReferencesByDate(String arg1, int[] arg2,
      int arg3, Date arg4) {
    // Same wrapping as above around the inherited date-based lookup.
    database.beginTransaction();
    try {
      final List<PendingReferenceItemModel> _result = super.getPendingReferencesByDate(arg1, arg2, arg3, arg4);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final void deleteTransactionRows(String transactionId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
    int _argIndex = 1;
    if (transactionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transactionId);
    }
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteByIdStatement.release(_stmt);
    }
  }

  @Override
  public final ArrayList queryProductRows(String limit, String offset, String orgAccountId) {
    // The account id fills four placeholders. It selects which ledger amounts are summed,
    // restricts the ledger join, and matches either the party or the ledger account in the where
    // clause. If a transaction has no matching ledger row, its own roundedAmount is used. For
    // example, ledger rows of 300 and -100 for the account sum to 200. Rows in list ids 50001 and
    // 50002 are left out.
    final String _sql = "SELECT ta.transactionNumber,ta.transactionId,ta.transactionListId, ta.transactionDate,ta.status,ta.modifiedDate,ta.mergeTransactionNumber,ta.createdDate, ( case when ta.partyId is not null then ta.partyId else lga.accountId end ) as partyId, ( case when ta.partyId is not null then act.name else actL.name end ) as accountLedgerName, sum( case when lga.amount is not null and lga.accountId=? then lga.amount when lga.accountId is null then ta.roundedAmount else 0 end ) as roundedAmount, pTemplate.invoiceTemplate, transactionsType.name as transactionTypeFormName  From  transactions ta  left join accounts act on ta.partyId = act.accountId  left join ledgerAccounts lga on ta.transactionId = lga.transactionId  and lga.accountId=?   left join accounts actL on lga.accountId = actL.accountId   left join transactionsType  on ta.transactionTypeFormId =  transactionsType.transactionTypeFormId  left join transactionsTypePrints prints on transactionsType.transactionTypeFormId = prints.transactionTypeFormId  left join printTemplate pTemplate on prints.printTemplateId = pTemplate.printTemplateId where ( ta.partyId =? or lga.accountId =? )  and ta.transactionListId NOT IN(50001,50002)  group by ta.transactionId  order by ta.transactionDate desc ,ta.transactionNumber  desc Limit ? OFFSET ? ";
    // Six placeholders: the account id four times, then limit and offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (orgAccountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orgAccountId);
    }
    _argIndex = 2;
    if (orgAccountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orgAccountId);
    }
    _argIndex = 3;
    if (orgAccountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orgAccountId);
    }
    _argIndex = 4;
    if (orgAccountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orgAccountId);
    }
    // Limit and offset are bound as text, and SQLite converts them when it applies LIMIT and
    // OFFSET.
    _argIndex = 5;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, limit);
    }
    _argIndex = 6;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offset);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final ArrayList<AllTransactionItem> _result = new ArrayList<AllTransactionItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AllTransactionItem _item;
        _item = new AllTransactionItem();
        final String _tmpTransactionNumber;
        if (_cursor.isNull(0)) {
          _tmpTransactionNumber = null;
        } else {
          _tmpTransactionNumber = _cursor.getString(0);
        }
        _item.setTransactionNumber(_tmpTransactionNumber);
        final String _tmpTransactionId;
        if (_cursor.isNull(1)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(1);
        }
        _item.setTransactionId(_tmpTransactionId);
        final Integer _tmpTransactionListId;
        if (_cursor.isNull(2)) {
          _tmpTransactionListId = null;
        } else {
          _tmpTransactionListId = _cursor.getInt(2);
        }
        _item.setTransactionListId(_tmpTransactionListId);
        final String _tmpTransactionDate;
        if (_cursor.isNull(3)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(3);
        }
        _item.setTransactionDate(_tmpTransactionDate);
        final Integer _tmpStatus;
        if (_cursor.isNull(4)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(4);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpModifiedDate;
        if (_cursor.isNull(5)) {
          _tmpModifiedDate = null;
        } else {
          _tmpModifiedDate = _cursor.getString(5);
        }
        _item.setModifiedDate(_tmpModifiedDate);
        final String _tmpMergeTransactionNumber;
        if (_cursor.isNull(6)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(6);
        }
        _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        final String _tmpCreatedDate;
        if (_cursor.isNull(7)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(7);
        }
        _item.setCreatedDate(_tmpCreatedDate);
        final String _tmpPartyId;
        if (_cursor.isNull(8)) {
          _tmpPartyId = null;
        } else {
          _tmpPartyId = _cursor.getString(8);
        }
        _item.setPartyId(_tmpPartyId);
        final String _tmpAccountLedgerName;
        if (_cursor.isNull(9)) {
          _tmpAccountLedgerName = null;
        } else {
          _tmpAccountLedgerName = _cursor.getString(9);
        }
        _item.setAccountLedgerName(_tmpAccountLedgerName);
        final Double _tmpRoundedAmount;
        if (_cursor.isNull(10)) {
          _tmpRoundedAmount = null;
        } else {
          _tmpRoundedAmount = _cursor.getDouble(10);
        }
        _item.setRoundedAmount(_tmpRoundedAmount);
        if (_cursor.isNull(11)) {
          _item.invoiceTemplate = null;
        } else {
          _item.invoiceTemplate = _cursor.getInt(11);
        }
        final String _tmpTransactionTypeFormName;
        if (_cursor.isNull(12)) {
          _tmpTransactionTypeFormName = null;
        } else {
          _tmpTransactionTypeFormName = _cursor.getString(12);
        }
        _item.setTransactionTypeFormName(_tmpTransactionTypeFormName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final int countNumberSeriesMatches(String fiscalCode, String seriesCode) {
    // The series code is compared against both prefix and otherPrefix, so it fills two
    // placeholders. fiscalCode is matched against transactionNumberId.
    final String _sql = "select count(numberSeriesId) from  transactionNumber  where ( prefix= ? or otherPrefix= ? )  and transactionNumberId=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (seriesCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seriesCode);
    }
    _argIndex = 2;
    if (seriesCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seriesCode);
    }
    _argIndex = 3;
    if (fiscalCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fiscalCode);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _result;
      // count() always yields one row. The 0 fallback only covers a cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final void updateLedgerBalance(Double OrgAccountIdForParty, String transactionId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateAmountStatement.acquire();
    int _argIndex = 1;
    if (OrgAccountIdForParty == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // The Double argument is bound at index 1 and the transaction id at index 2. Both can be
      // null.
      _stmt.bindDouble(_argIndex, OrgAccountIdForParty);
    }
    _argIndex = 2;
    if (transactionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transactionId);
    }
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      updateAmountStatement.release(_stmt);
    }
  }

  @Override
  public final ArrayList queryAccountPartyRows(String limit, String offset, String searchAll,
      String partyId) {
    // Same shape as the account query above, with an extra name or number filter. The search text
    // is used as a LIKE pattern exactly as given, so any wildcards have to come from the caller.
    final String _sql = "SELECT ta.transactionNumber,ta.transactionId,ta.transactionListId, ta.transactionDate,ta.status,ta.modifiedDate,ta.mergeTransactionNumber,ta.createdDate, ( case when ta.partyId is not null then ta.partyId else lga.accountId end ) as partyId, ( case when ta.partyId is not null then act.name else actL.name end ) as accountLedgerName, sum( case when lga.amount is not null and lga.accountId=? then lga.amount when lga.accountId is null then ta.roundedAmount else 0 end ) as roundedAmount, pTemplate.invoiceTemplate, transactionsType.name as transactionTypeFormName  From  transactions ta  left join accounts act on ta.partyId = act.accountId  left join ledgerAccounts lga on ta.transactionId = lga.transactionId  and lga.accountId=?   left join accounts actL on lga.accountId = actL.accountId   left join transactionsType  on ta.transactionTypeFormId =  transactionsType.transactionTypeFormId  left join transactionsTypePrints prints on transactionsType.transactionTypeFormId = prints.transactionTypeFormId  left join printTemplate pTemplate on prints.printTemplateId = pTemplate.printTemplateId where ( ta.partyId =? or lga.accountId =?  )  and (act.name like? or actL.name like?  or ta.transactionNumber like?)  and ta.transactionListId NOT IN(50001,50002)  group by ta.transactionId  order by ta.transactionDate desc ,ta.transactionNumber  desc Limit ? OFFSET ? ";
    // Nine placeholders: the party id four times, the search text three times, then limit and
    // offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    if (partyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partyId);
    }
    _argIndex = 2;
    if (partyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partyId);
    }
    _argIndex = 3;
    if (partyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partyId);
    }
    _argIndex = 4;
    if (partyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partyId);
    }
    _argIndex = 5;
    // The search text is bound without a null check, unlike the other arguments.
    _statement.bindString(_argIndex, searchAll);
    _argIndex = 6;
    _statement.bindString(_argIndex, searchAll);
    _argIndex = 7;
    _statement.bindString(_argIndex, searchAll);
    _argIndex = 8;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, limit);
    }
    _argIndex = 9;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offset);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final ArrayList<AllTransactionItem> _result = new ArrayList<AllTransactionItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AllTransactionItem _item;
        _item = new AllTransactionItem();
        final String _tmpTransactionNumber;
        if (_cursor.isNull(0)) {
          _tmpTransactionNumber = null;
        } else {
          _tmpTransactionNumber = _cursor.getString(0);
        }
        _item.setTransactionNumber(_tmpTransactionNumber);
        final String _tmpTransactionId;
        if (_cursor.isNull(1)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(1);
        }
        _item.setTransactionId(_tmpTransactionId);
        final Integer _tmpTransactionListId;
        if (_cursor.isNull(2)) {
          _tmpTransactionListId = null;
        } else {
          _tmpTransactionListId = _cursor.getInt(2);
        }
        _item.setTransactionListId(_tmpTransactionListId);
        final String _tmpTransactionDate;
        if (_cursor.isNull(3)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(3);
        }
        _item.setTransactionDate(_tmpTransactionDate);
        final Integer _tmpStatus;
        if (_cursor.isNull(4)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(4);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpModifiedDate;
        if (_cursor.isNull(5)) {
          _tmpModifiedDate = null;
        } else {
          _tmpModifiedDate = _cursor.getString(5);
        }
        _item.setModifiedDate(_tmpModifiedDate);
        final String _tmpMergeTransactionNumber;
        if (_cursor.isNull(6)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(6);
        }
        _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        final String _tmpCreatedDate;
        if (_cursor.isNull(7)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(7);
        }
        _item.setCreatedDate(_tmpCreatedDate);
        final String _tmpPartyId;
        if (_cursor.isNull(8)) {
          _tmpPartyId = null;
        } else {
          _tmpPartyId = _cursor.getString(8);
        }
        _item.setPartyId(_tmpPartyId);
        final String _tmpAccountLedgerName;
        if (_cursor.isNull(9)) {
          _tmpAccountLedgerName = null;
        } else {
          _tmpAccountLedgerName = _cursor.getString(9);
        }
        _item.setAccountLedgerName(_tmpAccountLedgerName);
        final Double _tmpRoundedAmount;
        if (_cursor.isNull(10)) {
          _tmpRoundedAmount = null;
        } else {
          _tmpRoundedAmount = _cursor.getDouble(10);
        }
        _item.setRoundedAmount(_tmpRoundedAmount);
        if (_cursor.isNull(11)) {
          _item.invoiceTemplate = null;
        } else {
          _item.invoiceTemplate = _cursor.getInt(11);
        }
        final String _tmpTransactionTypeFormName;
        if (_cursor.isNull(12)) {
          _tmpTransactionTypeFormName = null;
        } else {
          _tmpTransactionTypeFormName = _cursor.getString(12);
        }
        _item.setTransactionTypeFormName(_tmpTransactionTypeFormName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final int countPrefixSuffixMatches(String fiscalCode, String seriesCode, String suffix) {
    final String _sql = "select count(numberSeriesId) from  transactionNumber  where ( prefix= ? or otherPrefix= ? )  and suffix =?  and transactionNumberId=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (seriesCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seriesCode);
    }
    _argIndex = 2;
    if (seriesCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seriesCode);
    }
    _argIndex = 3;
    if (suffix == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, suffix);
    }
    _argIndex = 4;
    if (fiscalCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fiscalCode);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final void updateTransactionStatus(int OrgAccountIdForParty, String pageLimit, String[] pageOffset)
      throws Exception {
    database.assertNotSuspendingTransaction();
    StringBuilder _sb = new StringBuilder();
    // Sets markClear and markClearNote on every transaction whose id is in the array. The IN list
    // gets one placeholder per element.
    _sb.append("update transactions set markClear = ? , markClearNote=?  where transactionId IN(");
    // A null array still produces one placeholder, bound to null below, so no row is updated.
    final int _inputSize = pageOffset == null ? 1 : pageOffset.length;
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") ");
    final String _sql = _sb.toString();
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    // OrgAccountIdForParty supplies the markClear value and pageLimit supplies the note. The ids
    // start at index 3.
    _stmt.bindLong(_argIndex, OrgAccountIdForParty);
    _argIndex = 2;
    if (pageLimit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pageLimit);
    }
    _argIndex = 3;
    if (pageOffset == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : pageOffset) {
        // A null element is bound as null and matches no transaction id.
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final ArrayList getProductBalance(String limit, String offset, String orgAccountId) {
    // Starts from ledgerAccounts, so only transactions that have a ledger row appear. The ledger
    // join is not filtered by account here, so the sum's case expression alone decides which
    // amounts count. A ledger row whose transaction is missing has a null transactionListId. The
    // NOT IN test then evaluates to null, and that row is dropped.
    final String _sql = "SELECT ta.transactionNumber,ta.transactionId,ta.transactionListId, ta.transactionDate,ta.status,ta.modifiedDate,ta.mergeTransactionNumber,ta.createdDate, ( case when ta.partyId is not null then ta.partyId else lga.accountId end ) as partyId, ( case when ta.partyId is not null then act.name else actL.name end ) as accountLedgerName, sum( case when lga.amount is not null and lga.accountId=? then lga.amount when lga.accountId is null then ta.roundedAmount else 0 end ) as roundedAmount, pTemplate.invoiceTemplate, transactionsType.name as transactionTypeFormName  From  ledgerAccounts lga   left join transactions ta on lga.transactionId = ta.transactionId   left join accounts act on ta.partyId = act.accountId  left join accounts actL on lga.accountId = actL.accountId   left join transactionsType  on ta.transactionTypeFormId =  transactionsType.transactionTypeFormId  left join transactionsTypePrints prints on transactionsType.transactionTypeFormId = prints.transactionTypeFormId  left join printTemplate pTemplate on prints.printTemplateId = pTemplate.printTemplateId where ( ta.partyId =? or lga.accountId =? )  and ta.transactionListId NOT IN(50001,50002)  group by ta.transactionId  order by ta.transactionDate desc ,ta.transactionNumber  desc Limit ? OFFSET ? ";
    // Five placeholders: the account id for the sum and twice in the where clause, then limit and
    // offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (orgAccountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orgAccountId);
    }
    _argIndex = 2;
    if (orgAccountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orgAccountId);
    }
    _argIndex = 3;
    if (orgAccountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orgAccountId);
    }
    _argIndex = 4;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, limit);
    }
    _argIndex = 5;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offset);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final ArrayList<AllTransactionItem> _result = new ArrayList<AllTransactionItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AllTransactionItem _item_1;
        _item_1 = new AllTransactionItem();
        final String _tmpTransactionNumber;
        if (_cursor.isNull(0)) {
          _tmpTransactionNumber = null;
        } else {
          _tmpTransactionNumber = _cursor.getString(0);
        }
        _item_1.setTransactionNumber(_tmpTransactionNumber);
        final String _tmpTransactionId;
        if (_cursor.isNull(1)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(1);
        }
        _item_1.setTransactionId(_tmpTransactionId);
        final Integer _tmpTransactionListId;
        if (_cursor.isNull(2)) {
          _tmpTransactionListId = null;
        } else {
          _tmpTransactionListId = _cursor.getInt(2);
        }
        _item_1.setTransactionListId(_tmpTransactionListId);
        final String _tmpTransactionDate;
        if (_cursor.isNull(3)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(3);
        }
        _item_1.setTransactionDate(_tmpTransactionDate);
        final Integer _tmpStatus;
        if (_cursor.isNull(4)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(4);
        }
        _item_1.setStatus(_tmpStatus);
        final String _tmpModifiedDate;
        if (_cursor.isNull(5)) {
          _tmpModifiedDate = null;
        } else {
          _tmpModifiedDate = _cursor.getString(5);
        }
        _item_1.setModifiedDate(_tmpModifiedDate);
        final String _tmpMergeTransactionNumber;
        if (_cursor.isNull(6)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(6);
        }
        _item_1.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        final String _tmpCreatedDate;
        if (_cursor.isNull(7)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(7);
        }
        _item_1.setCreatedDate(_tmpCreatedDate);
        final String _tmpPartyId;
        if (_cursor.isNull(8)) {
          _tmpPartyId = null;
        } else {
          _tmpPartyId = _cursor.getString(8);
        }
        _item_1.setPartyId(_tmpPartyId);
        final String _tmpAccountLedgerName;
        if (_cursor.isNull(9)) {
          _tmpAccountLedgerName = null;
        } else {
          _tmpAccountLedgerName = _cursor.getString(9);
        }
        _item_1.setAccountLedgerName(_tmpAccountLedgerName);
        final Double _tmpRoundedAmount;
        if (_cursor.isNull(10)) {
          _tmpRoundedAmount = null;
        } else {
          _tmpRoundedAmount = _cursor.getDouble(10);
        }
        _item_1.setRoundedAmount(_tmpRoundedAmount);
        if (_cursor.isNull(11)) {
          _item_1.invoiceTemplate = null;
        } else {
          _item_1.invoiceTemplate = _cursor.getInt(11);
        }
        final String _tmpTransactionTypeFormName;
        if (_cursor.isNull(12)) {
          _tmpTransactionTypeFormName = null;
        } else {
          _tmpTransactionTypeFormName = _cursor.getString(12);
        }
        _item_1.setTransactionTypeFormName(_tmpTransactionTypeFormName);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final ArrayList queryProductIds() {
    // Returns the productId of every product with inventory equal to 1. A null productId is added
    // to the list as null.
    final String _sql = " select productId from products where inventory=1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      // The list is sized from the cursor count so it does not grow while filling.
      final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
}
