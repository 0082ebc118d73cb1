package unnamed;

import android.database.Cursor;
import com.bribebex.app.dbroom.itemmodels.AccountBalanceList;
import com.bribebex.app.dbroom.itemmodels.BankAccountItem;
import com.bribebex.app.dbroom.itemmodels.LedgerInfoList;
import com.bribebex.app.dbroom.itemmodels.LedgerInfoModel;
import com.bribebex.app.dbroom.itemmodels.SaleInvoiceList;
import com.bribebex.app.dbroom.itemmodels.SaleTimeItem;
import com.bribebex.app.dbroom.itemmodels.TransactionLedgerItem;
import com.bribebex.app.dbroom.itemmodels.TransactionWithLedgersList;
import com.bribebex.app.dbroom.itemmodels.TransactionWithParty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionDaoImpl3 extends TransactionReportBase {
  public final br2 database;

  @Override
  public final TransactionWithLedgersList queryTransactionLedgersWithBwb(String partyId,
      String transactionListId) {
    // SELECT * on a join returns the columns of both tables. Only the transaction columns looked
    // up below are read, each by name.
    final String _sql = "SELECT * From transactions left join accounts on transactions.partyId = accounts.accountId where transactions.partyId =? and transactions.transactionListId =?";
    // The count given here must equal the number of ? placeholders in _sql. Arguments are bound by
    // position, starting at 1.
    final dr2 _statement = dr2.e(2, _sql);
    int _argIndex = 1;
    if (partyId == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, partyId);
    }
    _argIndex = 2;
    if (transactionListId == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, transactionListId);
    }
    database.b();
    final Cursor _cursor = qy.b(database, _statement, false);
    try {
      // Each column index is resolved once by name before the rows are read, so these lookups do
      // not depend on the column order of SELECT *.
      final int _cursorIndexOfTransactionId = sx.b("transactionId", _cursor);
      final int _cursorIndexOfBusinessId = sx.b("businessId", _cursor);
      final int _cursorIndexOfPrefix = sx.b("prefix", _cursor);
      final int _cursorIndexOfTransactionNumber = sx.b("transactionNumber", _cursor);
      final int _cursorIndexOfSuffix = sx.b("suffix", _cursor);
      final int _cursorIndexOfTransactionDate = sx.b("transactionDate", _cursor);
      final int _cursorIndexOfTransactionListId = sx.b("transactionListId", _cursor);
      final int _cursorIndexOfRefNumber = sx.b("refNumber", _cursor);
      final int _cursorIndexOfRefDate = sx.b("refDate", _cursor);
      final int _cursorIndexOfPartyId = sx.b("partyId", _cursor);
      final int _cursorIndexOfSalesmanId = sx.b("salesmanId", _cursor);
      final int _cursorIndexOfCurrencyId = sx.b("currencyId", _cursor);
      final int _cursorIndexOfAmount = sx.b("amount", _cursor);
      final int _cursorIndexOfRoundedAmount = sx.b("roundedAmount", _cursor);
      final int _cursorIndexOfStatus = sx.b("status", _cursor);
      final int _cursorIndexOfNotes = sx.b("notes", _cursor);
      final int _cursorIndexOfDueType = sx.b("dueType", _cursor);
      final int _cursorIndexOfDueDate = sx.b("dueDate", _cursor);
      final int _cursorIndexOfPaymentMode = sx.b("paymentMode", _cursor);
      final int _cursorIndexOfAdditionalData = sx.b("additionalData", _cursor);
      final int _cursorIndexOfCreatedDate = sx.b("createdDate", _cursor);
      final int _cursorIndexOfCreatedBy = sx.b("createdBy", _cursor);
      final int _cursorIndexOfModifiedDate = sx.b("modifiedDate", _cursor);
      final int _cursorIndexOfModifiedBy = sx.b("modifiedBy", _cursor);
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
    // The superclass call runs between database.c() and database.q(). q() is reached only when
    // that call returns normally, and h() runs in the finally block on every path, including when
    // the call throws.
    database.c();
    try {
      boolean _result = super.isNumberAvailable(transactionId, currentNumber);
      database.q();
      return _result;
    } finally {
      database.h();
    }
  }

  @Override
  public final ArrayList<LedgerInfoModel> queryAccountRowsByQuery(
      qy2 supportSQLiteQuery) {
    database.b();
    final Cursor _cursor = qy.b(database, supportSQLiteQuery, false);
    try {
      // These lookups use sx.a, and every field below is guarded by a -1 check. A query that
      // leaves out a column simply leaves that field unset on each LedgerInfoModel.
      final int _cursorIndexOfPartyId = sx.a("partyId", _cursor);
      final int _cursorIndexOfPartyName = sx.a("partyName", _cursor);
      final int _cursorIndexOfGroupTypeId = sx.a("groupTypeId", _cursor);
      final int _cursorIndexOfLastTransactionDate = sx.a("LastTransactionDate", _cursor);
      final int _cursorIndexOfPrimaryMobileNumber = sx.a("primaryMobileNumber", _cursor);
      final int _cursorIndexOfEmail = sx.a("email", _cursor);
      final int _cursorIndexOfOutStandingAmount = sx.a("outStandingAmount", _cursor);
      final int _cursorIndexOfBalance = sx.a("balance", _cursor);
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
    final dr2 _statement = dr2.e(3, _sql);
    int _argIndex = 1;
    if (query == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, query);
    }
    _argIndex = 2;
    if (limit == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, limit);
    }
    _argIndex = 3;
    if (offset == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, offset);
    }
    database.b();
    final Cursor _cursor = qy.b(database, _statement, false);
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
    // The duplicate check runs inside the c()/q() bracket, with h() called on every exit.
    database.c();
    try {
      boolean _result = super.hasDuplicateNumber(refNumber, transactionId, amountType, partyId);
      database.q();
      return _result;
    } finally {
      database.h();
    }
  }

  @Override
  public final LedgerInfoList getLedgerInfo(String groupId, String pendingOnly, String date, Integer limit,
      int offset) {
    // This follows the same bracket as isNumberAvailable, except that m() is the call in the
    // finally block. Keep the exit call that matches this method if the wrapper is changed.
    database.c();
    try {
      LedgerInfoList _result = super.getLedgerInfo(groupId, pendingOnly, date, limit, offset);
      database.q();
      return _result;
    } finally {
      database.m();
    }
  }

  @Override
  public final ArrayList<TransactionWithParty> queryTransactionRowsByParty(String listId, String limit,
      String offset, String search) {
    // This is the same column list and join as queryAccountGroupRows, with an extra filter on the
    // account name or the transaction number. The positional reads below rely on that column
    // order.
    final String _sql = "SELECT transactions.transactionNumber,transactions.transactionId,transactions.amount,transactions.transactionDate, transactions.partyId,transactions.status,accounts.name as accountLedgerName , aGrp.name  as accountGroupName, transactionLedgers.amountType ,transactionLedgers.baseAmountType , transactionLedgers.transactionLedgerId as transactionLedgerId From transactions  left join transactionLedgers on transactions.transactionId = transactionLedgers.transactionId  left join accounts on transactions.partyId = accounts.accountId left join accountGroup aGrp on accounts.accountGroupId = aGrp.accountGroupId  where transactions.transactionListId like?  and (accounts.name like? or transactions.transactionNumber like?)  order by transactions.modifiedDate  desc Limit ? OFFSET ? ";
    final dr2 _statement = dr2.e(5, _sql);
    int _argIndex = 1;
    if (listId == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, listId);
    }
    // the search term is matched against both the account name and the transaction number
    _argIndex = 2;
    // The search value is bound exactly as given. Any LIKE wildcards must already be part of it,
    // and the same value fills both placeholders.
    _statement.s(_argIndex, search);
    _argIndex = 3;
    _statement.s(_argIndex, search);
    _argIndex = 4;
    if (limit == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, limit);
    }
    _argIndex = 5;
    if (offset == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, offset);
    }
    database.b();
    final Cursor _cursor = qy.b(database, _statement, false);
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
  public final int countQueryRows(qy2 supportSQLiteQuery) {
    database.b();
    final Cursor _cursor = qy.b(database, supportSQLiteQuery, false);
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
    final dr2 _statement = dr2.e(1, _sql);
    int _argIndex = 1;
    if (transactionId == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, transactionId);
    }
    database.b();
    final Cursor _cursor = qy.b(database, _statement, false);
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
  public final SaleInvoiceList getSaleSummaryByTime(List<SaleTimeItem> dates) {
    database.c();
    try {
      SaleInvoiceList _result = super.getSaleSummaryByTime(dates);
      database.q();
      return _result;
    } finally {
      database.m();
    }
  }

  @Override
  public final AccountBalanceList getAccountBalances(String[] accountGroupId, Date date) {
    // Balances are computed by the superclass inside the bracket. q() is skipped if that
    // computation throws.
    database.c();
    try {
      AccountBalanceList _result = super.getAccountBalances(accountGroupId, date);
      database.q();
      return _result;
    } finally {
      database.m();
    }
  }

  @Override
  public final ArrayList<TransactionLedgerItem> queryTransactionLedgers(String transactionId) {
    // Column positions 0 to 13 below follow this SELECT list. isAgainstRef is at 12 and the joined
    // account name is at 13.
    final String _sql = "Select ledgers.transactionLedgerId,ledgers.transactionId,ledgers.accountLedgerId, ledgers.orderNumber,ledgers.amount,ledgers.amountType,ledgers.baseAmountType, ledgers.bankName,ledgers.transType,ledgers.refNumber,ledgers.refDate, ledgers.additionalData,ledgers.isAgainstRef,accounts.name as accountLedgerName from transactionLedgers ledgers left join accounts on accounts.accountId = ledgers.accountLedgerId where  ledgers.transactionId =? ";
    final dr2 _statement = dr2.e(1, _sql);
    int _argIndex = 1;
    if (transactionId == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, transactionId);
    }
    database.b();
    final Cursor _cursor = qy.b(database, _statement, false);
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
    final dr2 _statement = dr2.e(1, _sql);
    int _argIndex = 1;
    if (refTransactionId == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, refTransactionId);
    }
    database.b();
    final Cursor _cursor = qy.b(database, _statement, false);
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
    final dr2 _statement = dr2.e(2, _sql);
    int _argIndex = 1;
    if (accountGroupId == null) {
      // IN(?) has a single placeholder, so this string is matched as one group id. A
      // comma-separated list would not be split into several ids.
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, accountGroupId);
    }
    _argIndex = 2;
    // The date is compared with the transactionDate column as text. The format produced by
    // DateConverter.toDbString must therefore sort in the same order as the dates it represents.
    final String _tmp = DateConverter.toDbString(endDate);
    if (_tmp == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, _tmp);
    }
    database.b();
    final Cursor _cursor = qy.b(database, _statement, false);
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
}
