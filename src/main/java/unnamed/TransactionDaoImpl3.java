package unnamed;

import android.database.Cursor;

import com.bribebex.app.dbroom.AppDatabase;
import com.bribebex.app.dbroom.itemmodels.ActivityInvoiceItemModel;
import com.bribebex.app.dbroom.itemmodels.ActivityInvoiceList;
import com.bribebex.app.dbroom.itemmodels.AllTransactionItem;
import com.bribebex.app.dbroom.itemmodels.PendingReferenceItemModel;
import com.bribebex.app.dbroom.itemmodels.PurchaseAndExpenseItem;

import java.util.ArrayList;
import java.util.Date;

/**
 * Implements the transaction report queries. It binds the parameters by position and maps each
 * cursor row into an item model.
 */
public final class TransactionDaoImpl3 extends TransactionReportBase {
  public final br2 __db;

  public final AccountInsertAdapter __insertAdapterOfaccountBeen;

  public final LedgerAccountInsertAdapter __insertAdapterOfledgerAccountBeen;

  public final ItemInsertAdapter __insertAdapterOfitemBean;

  public final AccountDao __deletionAdapterOfaccountBeen;

  public final AccountBalanceInsertAdapter __deletionAdapterOfledgerAccountBeen;

  public final DeleteByIdStatement __preparedStmtOfDeleteById;

  public final ProductDao2 __preparedStmtOfClearTable;

  public final DeleteLedgerAccountsStatement __preparedStmtOfDeleteLedgerAccountsByTransactionId;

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
    this.__insertAdapterOfitemBean = new ItemInsertAdapter(__db, 1);
    this.__deletionAdapterOfaccountBeen = new AccountDao(__db, 1);
    this.__deletionAdapterOfledgerAccountBeen = new AccountBalanceInsertAdapter(__db, 1);
    this.__preparedStmtOfDeleteById = new DeleteByIdStatement(__db);
    this.__preparedStmtOfClearTable = new ProductDao2(__db);
    this.__preparedStmtOfDeleteLedgerAccountsByTransactionId = new DeleteLedgerAccountsStatement(__db);
    this.__preparedStmtOfDeleteAdditionalDetails = new DeleteTransactionAdditionalDetails(__db);
    this.__preparedStmtOfUpdateApiAndDevice = new ProductRateDao(__db);
    this.__preparedStmtOfUpdateTransactionStatus = new UpdateTransactionSuffixQuery(__db);
    this.__preparedStmtOfUpdateMarkClearForReference = new UpdateAmountStatement(__db);
  }

  @Override
  public final ArrayList<AllTransactionItem> getAccountLedgerTransactions(String limitString, String skipString, String query, String accountId) {
    // The bind order follows the order of the placeholders in the SQL text. Positions 1 to 4 take
    // accountId: the sum, the join condition and both sides of the where clause. Positions 5 to 7
    // take the search text for the three LIKE tests. Positions 8 and 9 take LIMIT and OFFSET. Any
    // placeholder added to the text shifts every later index.
    final dr2 _sql = dr2.e(9, "SELECT ta.transactionNumber,ta.transactionId,ta.transactionListId, ta.transactionDate,ta.status,ta.modifiedDate,ta.mergeTransactionNumber,ta.createdDate, ( case when ta.partyId is not null then ta.partyId else lga.accountId end ) as partyId, ( case when ta.partyId is not null then act.name else actL.name end ) as accountLedgerName, sum( case when lga.amount is not null and lga.accountId=? then lga.amount when lga.accountId is null then ta.roundedAmount else 0 end ) as roundedAmount, pTemplate.invoiceTemplate, transactionsType.name as transactionTypeFormName  From  ledgerAccounts lga   left join transactions ta on lga.transactionId = ta.transactionId   and lga.accountId=?   left join accounts act on ta.partyId = act.accountId  left join accounts actL on lga.accountId = actL.accountId   left join transactionsType  on ta.transactionTypeFormId =  transactionsType.transactionTypeFormId  left join transactionsTypePrints prints on transactionsType.transactionTypeFormId = prints.transactionTypeFormId  left join printTemplate pTemplate on prints.printTemplateId = pTemplate.printTemplateId where ( ta.partyId =? or lga.accountId =? )  and (act.name like? or actL.name like?  or ta.transactionNumber like?)  and ta.transactionListId NOT IN(50001,50002)  group by ta.transactionId  order by ta.transactionDate desc ,ta.transactionNumber  desc Limit ? OFFSET ? ");
    int _argIndex = 1;
    if (accountId == null) {
      _sql.j0(_argIndex);
    } else {
      _sql.s(_argIndex, accountId);
    }
    _argIndex = 2;
    if (accountId == null) {
      _sql.j0(_argIndex);
    } else {
      _sql.s(_argIndex, accountId);
    }
    _argIndex = 3;
    if (accountId == null) {
      _sql.j0(_argIndex);
    } else {
      _sql.s(_argIndex, accountId);
    }
    _argIndex = 4;
    if (accountId == null) {
      _sql.j0(_argIndex);
    } else {
      _sql.s(_argIndex, accountId);
    }
    _argIndex = 5;
    // The search text goes into LIKE as given, so any % wildcards must already be part of it.
    _sql.s(_argIndex, query);
    _argIndex = 6;
    _sql.s(_argIndex, query);
    _argIndex = 7;
    _sql.s(_argIndex, query);
    _argIndex = 8;
    if (limitString == null) {
      _sql.j0(_argIndex);
    } else {
      // LIMIT and OFFSET are bound as text, exactly as the caller passes them.
      _sql.s(_argIndex, limitString);
    }
    _argIndex = 9;
    if (skipString == null) {
      _sql.j0(_argIndex);
    } else {
      _sql.s(_argIndex, skipString);
    }
    __db.b();
    final Cursor _cursor = qy.b(__db, _sql, false);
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
    __db.c();
    try {
      // The result is returned only after __db.q() has run. An exception skips that call and still
      // reaches __db.m() in the finally.
      PurchaseAndExpenseItem _result = super.getPurchaseAndExpense(dateFrom, dateTo);
      __db.q();
      return _result;
    } finally {
      __db.m();
    }
  }

  @Override
  public final void adjustNumberSeriesDisplayNumber(String numberConfigId, String displayNumber) {
    __db.b();
    final f53 _stmt = __preparedStmtOfUpdateTransactionStatus.a();
    // displayNumber is placeholder 1 and numberConfigId is placeholder 2. A null value of either
    // is bound as NULL rather than skipped.
    int _argIndex = 1;
    if (displayNumber == null) {
      _stmt.j0(_argIndex);
    } else {
      _stmt.s(_argIndex, displayNumber);
    }
    _argIndex = 2;
    if (numberConfigId == null) {
      _stmt.j0(_argIndex);
    } else {
      _stmt.s(_argIndex, numberConfigId);
    }
    // The statement is handed back in the outer finally, so it goes back even when execution
    // throws.
    try {
      __db.c();
      try {
        _stmt.x();
        __db.q();
      } finally {
        __db.m();
      }
    } finally {
      __preparedStmtOfUpdateTransactionStatus.c(_stmt);
    }
  }

  @Override
  public final ActivityInvoiceList queryActivityInvoiceSummary(final qy2 query) {
    __db.b();
    final Cursor _cursor = qy.b(__db, query, false);
    try {
      // Columns are found by name. The third field is read from the alias totalBillAmountReceived.
      // A name the query does not return gives -1, and that field keeps its default.
      final int _cursorIndexOftotalCount = sx.a("totalCount", _cursor);
      final int _cursorIndexOftotalBillAmount = sx.a("totalBillAmount", _cursor);
      final int _cursorIndexOftotalAmountReceived = sx.a("totalBillAmountReceived", _cursor);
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
  public final void adjustNumberSeriesAlphanumericNumber(Integer alphanumericNumber,
      String numberConfigId) {
    __db.b();
    final f53 _stmt = __preparedStmtOfUpdateApiAndDevice.a();
    int _argIndex = 1;
    // A null alphanumericNumber is bound as NULL. Any other value is bound as an int at
    // placeholder 1.
    if (alphanumericNumber == null) {
      _stmt.j0(_argIndex);
    } else {
      _stmt.R(_argIndex, alphanumericNumber.intValue());
    }
    _argIndex = 2;
    if (numberConfigId == null) {
      _stmt.j0(_argIndex);
    } else {
      _stmt.s(_argIndex, numberConfigId);
    }
    try {
      __db.c();
      try {
        _stmt.x();
        __db.q();
      } finally {
        __db.m();
      }
    } finally {
      __preparedStmtOfUpdateApiAndDevice.c(_stmt);
    }
  }

  @Override
  public final ActivityInvoiceList getActivityInvoices(String query,
      String transactionListIdsString, String transactionListIdsStringNot, String statusString,
      int[] markClear, int[] transactionListIds, Date fromDate, int currentPeriod) {
    __db.c();
    try {
      // The same wrapping as getPurchaseAndExpense: the base-class result comes back only after
      // __db.q(), and __db.m() always runs.
      ActivityInvoiceList _result = super.getActivityInvoices(query, transactionListIdsString, transactionListIdsStringNot, statusString, markClear, transactionListIds, fromDate, currentPeriod);
      __db.q();
      return _result;
    } finally {
      __db.m();
    }
  }

  @Override
  public final ArrayList<SaleAccountRow> getExpenseRows(String[] accountsIds, Date date) {
    // The recursive OrgTree walks from the given groups down through every child group. Each step
    // adds 1 to level. The != guard stops a group that names itself as parent from joining itself.
    final StringBuilder _stringBuilder = SqlBuilder.newStringBuilder("WITH  OrgTree ( accountGroupId, level )  AS(  SELECT topGroup.accountGroupId, 0 AS level  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
    final int _inputSize = accountsIds.length;
    // The ids fill the IN list first. The date placeholder comes after them at index n + 1. The
    // date test is strict, so transactions on that exact date are left out. The where tests on act
    // and trans drop the rows that the left joins could leave empty.
    final String _query = SqlBuilder.appendPlaceholdersAndBuild(_inputSize, _stringBuilder,
        ")  UNION ALL  SELECT subGroup.accountGroupId,OrgTree.level + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId   )  SELECT OrgTree.accountGroupId,OrgTree.level,act.name as purchaseAccountName,act.accountId, sum(actLeg.amount)as purchaseAmount  FROM OrgTree  left join accounts act on OrgTree.accountGroupId = act.accountGroupId  left join ledgerAccounts actLeg on act.accountId = actLeg.accountId  left join transactions  trans on actLeg.transactionId = trans.transactionId  where act.name is not null and act.accountId is not null  and trans.transactionDate <",
        "?", "   and trans.status =1  group by act.accountId having purchaseAmount!=0  ORDER BY level desc ");
    final int _argCount = 1 + _inputSize;
    final dr2 _sql = dr2.e(_argCount, _query);
    int _argIndex = 1;
    for (String _item : accountsIds) {
      if (_item == null) {
        _sql.j0(_argIndex);
      } else {
        _sql.s(_argIndex, _item);
      }
      _argIndex = _argIndex+1;
    }
    // This resets the index to n + 1 after the loop. For 3 ids, the date goes to index 4.
    _argIndex = 1 + _inputSize;
    final String _tmp = DateConverter.format(date);
    if (_tmp == null) {
      _sql.j0(_argIndex);
    } else {
      _sql.s(_argIndex, _tmp);
    }
    __db.b();
    final Cursor _cursor = qy.b(__db, _sql, false);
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
  public final ArrayList<ActivityInvoiceItemModel> getAllTransactionsWithLedgerAccounts(final qy2 _sql) {
    __db.b();
    final Cursor _cursor = qy.b(__db, _sql, false);
    try {
      final int _cursorIndexOftransactionNumber = sx.a("transactionNumber", _cursor);
      final int _cursorIndexOftransactionTypeFormName = sx.a("transactionTypeFormName", _cursor);
      final int _cursorIndexOftransactionDate = sx.a("transactionDate", _cursor);
      final int _cursorIndexOfcreatedDate = sx.a("createdDate", _cursor);
      final int _cursorIndexOfprimaryMobileNumber = sx.a("primaryMobileNumber", _cursor);
      final int _cursorIndexOfemail = sx.a("email", _cursor);
      final int _cursorIndexOfpartyId = sx.a("partyId", _cursor);
      final int _cursorIndexOftransactionListId = sx.a("transactionListId", _cursor);
      final int _cursorIndexOfinvoiceTemplate = sx.a("invoiceTemplate", _cursor);
      final int _cursorIndexOfstatus = sx.a("status", _cursor);
      final int _cursorIndexOfroundedAmount = sx.a("roundedAmount", _cursor);
      final int _cursorIndexOfmodifiedDate = sx.a("modifiedDate", _cursor);
      final int _cursorIndexOfbaseTransactionId = sx.a("baseTransactionId", _cursor);
      final int _cursorIndexOfbaseTransactionNumber = sx.a("baseTransactionNumber", _cursor);
      final int _cursorIndexOfbaseRefNumber = sx.a("baseRefNumber", _cursor);
      final int _cursorIndexOfprefix = sx.a("prefix", _cursor);
      final int _cursorIndexOfsuffix = sx.a("suffix", _cursor);
      final int _cursorIndexOfbillAmount = sx.a("billAmount", _cursor);
      final int _cursorIndexOfoutStandingAmount = sx.a("outStandingAmount", _cursor);
      final int _cursorIndexOfpartyName = sx.a("partyName", _cursor);
      final int _cursorIndexOfdueDays = sx.a("dueDays", _cursor);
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
  public final ArrayList<SaleAccountRow> getTotalPurchaseRows(Date dateFrom, Date dateTo,
      String[] groupsIds) {
    final StringBuilder _stringBuilder = SqlBuilder.newStringBuilder("WITH  OrgTree ( accountGroupId, level )  AS(  SELECT topGroup.accountGroupId, 0 AS level  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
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
    final dr2 _sql = dr2.e(_argCount, _query);
    int _argIndex = 1;
    for (String _item : groupsIds) {
      if (_item == null) {
        _sql.j0(_argIndex);
      } else {
        _sql.s(_argIndex, _item);
      }
      _argIndex = _argIndex+1;
    }
    _argIndex = 1 + _inputSize;
    final String _tmp = DateConverter.format(dateTo);
    if (_tmp == null) {
      _sql.j0(_argIndex);
    } else {
      _sql.s(_argIndex, _tmp);
    }
    _argIndex = 2 + _inputSize;
    final String _tmp_1 = DateConverter.format(dateFrom);
    if (_tmp_1 == null) {
      _sql.j0(_argIndex);
    } else {
      _sql.s(_argIndex, _tmp_1);
    }
    __db.b();
    final Cursor _cursor = qy.b(__db, _sql, false);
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
        _item_1.setPurchaseAmount(_tmpPurchaseAmount);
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
  public final ArrayList<PendingReferenceItemModel> loadPendingReferences(String markClear,
      int[] refTIds, int previousPeriod) {
    // outStandingAmount is the bill minus the sum of ledger amounts from linked transactions with
    // status 1. The bill is OnCredit when set, else roundedAmount. Example: OnCredit 500 and
    // ledger rows of 200 and 100 give 200. With no linked rows, the sum is NULL and so is the
    // difference, and the having clause drops the row. dueDays counts the days from the due date
    // up to the first bound value. The due date is the transaction date, plus paymentTerm days
    // when that is positive. Example: a term of 30 and a first value 40 days after the transaction
    // date give 10. A value before the due date gives a negative count. A NULL result becomes 0.
    final StringBuilder _stringBuilder = SqlBuilder.newStringBuilder(" SELECT trans.transactionId as baseTransactionId,trans.transactionNumber, trans.mergeTransactionNumber as baseTransactionNumber,trans.prefix,trans.suffix, trans.refNumber as baseRefNumber,trans.transactionDate,trans.roundedAmount as billAmount,trans.transactionListId, ( (case when trans.roundedAmount is not null and trans.OnCredit is null then trans.roundedAmount  when trans.roundedAmount is not null and trans.OnCredit is not null then trans.OnCredit else 0 END )  - sum (case when (ledgers.amount >0 and trans2.status =1   )   then ledgers.amount when ( ledgers.amount < 0 and trans2.status =1 )  then ledgers.amount else 0 END ) )   as outStandingAmount, act.name as partyName,  coalesce(Round(JULIANDAY(DATE(?))  -JULIANDAY((case when trans.paymentTerm is  null or trans.paymentTerm <=0  then DATE(trans.transactionDate)   else DATE(trans.transactionDate, '+' || trans.paymentTerm || ' days')  END))),0) AS dueDays   from transactions trans  left join transactionLedgers ledgers on trans.transactionId =  ledgers.refTId left join transactions trans2   on  ledgers.transactionId =  trans2.transactionId and ( trans2.status =1 ) and ledgers.transactionListId = ?  left join accounts act on trans.partyId = act.accountId  where trans.transactionListId IN(");
    // A null id list still takes one placeholder, bound to NULL below.
    final int _inputSize = refTIds == null ? 1 : refTIds.length;
    // The statement holds refTIds.length + 2 placeholders: the first two sit in the SELECT and the
    // join, ahead of the IN list. With three ids, five values are bound.
    final dr2 _sql = dr2.e(_inputSize + 2, SqlPlaceholders.appendPlaceholdersAndBuild(_inputSize, _stringBuilder,
        ")  and trans.status == 1   and ( trans.markClear <> 1 OR trans.markClear IS NULL )  and trans.onCredit IS NOT NULL  group by trans.transactionId having outStandingAmount > 0  order by trans.transactionDate desc,trans.transactionNumber desc "));
    // The value passed as markClear fills DATE(?) in the dueDays expression, because that is the
    // first placeholder in the text. It is not the markClear filter; that filter is fixed in the
    // SQL.
    int _argIndex = 1;
    if (markClear == null) {
      _sql.j0(_argIndex);
    } else {
      _sql.s(_argIndex, markClear);
    }
    _argIndex = 2;
    // previousPeriod must match ledgers.transactionListId in the join. Ledger rows of any other
    // list id add nothing to the subtracted sum.
    _sql.R(_argIndex, previousPeriod);
    // The ids start at index 3, after the two scalar values. They must stay in the same order as
    // the placeholders in the text.
    _argIndex = 3;
    if (refTIds == null) {
      _sql.j0(_argIndex);
    } else {
      // Each id is bound as an int. The index moves on by one for each id, so duplicates take
      // their own placeholders.
      for (int _item : refTIds) {
        _sql.R(_argIndex, _item);
        _argIndex = _argIndex+1;
      }
    }
    __db.b();
    final Cursor _cursor = qy.b(__db, _sql, false);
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
}
