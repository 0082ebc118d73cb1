package unnamed;

import android.database.Cursor;
import com.bribebex.app.dbroom.itemmodels.AllExpenseItem;
import com.bribebex.app.dbroom.itemmodels.NegativeProductList;
import com.bribebex.app.dbroom.itemmodels.SaleInvoiceItem;
import com.bribebex.app.dbroom.itemmodels.TransactionBwbItem;
import com.bribebex.app.dbroom.itemmodels.TransactionWithAccountBookList;
import com.bribebex.app.dbroom.itemmodels.TransactionWithLedgersList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

// Query methods for transactions, ledger lines, account groups and sales. The save and load
// methods wrap the base class implementation in a database transaction.
public final class TransactionDaoImpl3 extends TransactionReportBase {
  /**
   * The database used for queries and for the transaction wrappers below.
   */
  public final AppDatabase2 __db;

  @Override
  public final ArrayList queryTransactionsWithFilter(final String limit, final String offset,
      final String searchText, final String expenseCategoryId, final int[] transactionListIds) {
    // The category filter uses "=" on the joined eCat column. A null expenseCategoryId is bound as
    // NULL and never matches, so it does not mean "any category". The ledgerAccounts joins can
    // multiply rows, which the group by on transactionId collapses.
    final StringBuilder _stringBuilder = SqlBuilder.start("SELECT ta.transactionNumber,ta.transactionId,ta.transactionListId, ta.partyId,act.name as partyName,ta.transactionDate,ta.status, ta.modifiedDate,ta.mergeTransactionNumber,ta.createdDate, ta.expenseCategoryId, eCat.name as expenseCategoryName,  ( case when ta.roundedAmount is not null then ta.roundedAmount else 0 end ) as roundedAmount, pTemplate.invoiceTemplate, transactionsType.name as transactionTypeFormName  From  transactions ta  left join accounts act on ta.partyId = act.accountId  left join expenseCategory eCat on ta.expenseCategoryId = eCat.expenseCategoryId  left join ledgerAccounts lga on ta.transactionId = lga.transactionId  left join accounts actL on lga.accountId = actL.accountId   left join transactionsType  on ta.transactionTypeFormId =  transactionsType.transactionTypeFormId  left join transactionsTypePrints prints on transactionsType.transactionTypeFormId = prints.transactionTypeFormId  left join printTemplate pTemplate on prints.printTemplateId = pTemplate.printTemplateId where ( eCat.expenseCategoryId =? )  and (eCat.name like?  or ta.transactionNumber like?)  and ta.transactionListId IN(");
    // A null array still reserves one IN placeholder, which is bound to NULL at index 4. That
    // matches no row, so the result is empty. An empty array gives "IN()" with no placeholders.
    final int _inputSize = transactionListIds == null ? 1 : transactionListIds.length;
    SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder, ")  group by ta.transactionId  order by ta.transactionDate desc ,ta.transactionNumber  desc Limit ", "?", " OFFSET ");
    final String _sql = SqlBuilder.finish(_stringBuilder, "?", " ");
    // The arguments are category, search text twice, the list ids, then limit and offset. For 3
    // list ids that is 8, with limit at 7 and offset at 8.
    final int _argCount = 5 + _inputSize;
    final SqlStatement2 _stmt = SqlStatement2.acquire(_argCount, _sql);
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
    final Cursor _cursor_1 = QueryRunner.query(__db, _stmt, false);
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
  public final ArrayList queryLedgerItemsForTransaction(final String transactionParentId) {
    // Returns the child transactions whose parentTransactionId equals the argument. A null
    // argument binds NULL, and "= NULL" matches nothing, so the list is empty.
    final String _sql = "SELECT transactionId,refDate,refNumber,amount,createdDate,transactionListId From  transactions where transactions.parentTransactionId =? ";
    final int _argCount = 0 + 1;
    final SqlStatement2 _stmt = SqlStatement2.acquire(_argCount, _sql);
    int _argIndex = 1;
    if (transactionParentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transactionParentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = QueryRunner.query(__db, _stmt, false);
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
    final StringBuilder _stringBuilder = SqlBuilder.start("SELECT ta.transactionNumber,ta.transactionId,ta.transactionListId,ta.partyId,act.name as partyName, ta.transactionDate,ta.status,ta.modifiedDate,ta.mergeTransactionNumber,ta.createdDate, ta.expenseCategoryId, eCat.name as expenseCategoryName,  ( case when ta.roundedAmount is not null then ta.roundedAmount else 0 end ) as roundedAmount, pTemplate.invoiceTemplate, transactionsType.name as transactionTypeFormName  From  transactions ta  left join accounts act on ta.partyId = act.accountId  left join expenseCategory eCat on ta.expenseCategoryId = eCat.expenseCategoryId  left join ledgerAccounts lga on ta.transactionId = lga.transactionId  left join accounts actL on lga.accountId = actL.accountId   left join transactionsType  on ta.transactionTypeFormId =  transactionsType.transactionTypeFormId  left join transactionsTypePrints prints on transactionsType.transactionTypeFormId = prints.transactionTypeFormId  left join printTemplate pTemplate on prints.printTemplateId = pTemplate.printTemplateId where ( eCat.expenseCategoryId =? )  and ta.transactionListId IN(");
    final int _inputSize = transactionListIds == null ? 1 : transactionListIds.length;
    SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder, ")  group by ta.transactionId  order by ta.transactionDate desc ,ta.transactionNumber  desc Limit ", "?", " OFFSET ");
    final String _sql = SqlBuilder.finish(_stringBuilder, "?", " ");
    // Category, the list ids, limit and offset. For 2 ids that is 5, with limit at 4 and offset at
    // 5.
    final int _argCount = 3 + _inputSize;
    final SqlStatement2 _stmt = SqlStatement2.acquire(_argCount, _sql);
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
    final Cursor _cursor_1 = QueryRunner.query(__db, _stmt, false);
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
    final SqlStatement2 _stmt = SqlStatement2.acquire(_argCount, _sql);
    int _argIndex = 1;
    if (transactionBackupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transactionBackupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = QueryRunner.query(__db, _stmt, false);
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
  public final ArrayList queryRowsById(final int accountingGroupId, final String[] branchTagCsv) {
    // Returns primary account groups of the given nature that are not in the excluded id list,
    // sorted by name.
    final StringBuilder _stringBuilder = SqlBuilder.start("select accountGroupId from accountGroup where nature =?  and accountGroupId NOT IN(");
    // branchTagCsv must not be null, because its length is read here. An empty array produces "NOT
    // IN()", with only the nature bound.
    final String _cursor = ErrorLogger.appendPlaceholders(branchTagCsv.length, _stringBuilder, ") and isPrimaryAccountGroup=1 order by name asc");
    // The nature takes index 1, and each excluded id follows from index 2.
    final int _argCount = branchTagCsv.length + 1;
    final SqlStatement2 _stmt = SqlStatement2.acquire(_argCount, _cursor);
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
    final Cursor _cursor_1 = QueryRunner.query(__db, _stmt, false);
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
    final SqlStatement2 _stmt = SqlStatement2.acquire(_argCount, _sql);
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
    final Cursor _cursor = QueryRunner.query(__db, _stmt, false);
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
  public final NegativeProductList saveTransactionWithItems(final List<TransactionLedger> ledgerList,
      final TransactionModel booksTransaction, final List<LedgerAccount2> ledgerAccountsList,
      final List<Object> expenseCategory, final LogEntry logEntry) throws Exception {
    // Runs the base-class save inside one database transaction. setTransactionSuccessful is
    // reached only if the save returns normally, so an exception rolls back every write made by
    // the base method.
    __db.beginTransaction();
    try {
      final NegativeProductList _result = TransactionDaoImpl3.super.saveTransactionWithItems(ledgerList, booksTransaction, ledgerAccountsList,expenseCategory,logEntry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final ArrayList querySaleRowsInRange(final List branchTagCsv, final Date fromDate, final Date toDate) {
    final StringBuilder _stringBuilder = SqlBuilder.start("WITH  OrgTree ( name,accountGroupId, level )  AS(  SELECT topGroup.name,topGroup.accountGroupId,0 AS level  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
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
    final String _sql = SqlBuilder.buildWithPlaceholders(_stringBuilder, "?", "   and trans.transactionDate <=", "?", "  and trans.status=1 group by periodDayWise  ORDER BY OrgTree.name asc ");
    // The list placeholders, plus the strftime format, from date and to date. With 2 groups that
    // is 5 arguments, and the to date is bound at index 5.
    final int _argCount = _inputSize + 3;
    final SqlStatement2 _stmt = SqlStatement2.acquire(_argCount, _sql);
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
    final String _tmp = Converter.formatDate(fromDate);
    if (_tmp == null) {
      _stmt.bindNull(_fromIndex);
    } else {
      _stmt.bindString(_fromIndex, _tmp);
    }
    final String _tmp_1 = Converter.formatDate(toDate);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argCount);
    } else {
      _stmt.bindString(_argCount, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor_1 = QueryRunner.query(__db, _stmt, false);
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
  public final TransactionWithLedgersList getTransactionWithLedgers(final String transactionId) {
    // Wraps the base-class multi-query read in a transaction so that every query it makes sees the
    // same snapshot of the data.
    __db.beginTransaction();
    try {
      final TransactionWithLedgersList _result = TransactionDaoImpl3.super.getTransactionWithLedgers(transactionId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void saveLedgerLine(final LedgerAccount2 item, final LogEntry logEntry) throws Exception {
    // The ledger line and log entry written by the base method commit together, or roll back
    // together if it throws.
    __db.beginTransaction();
    try {
      TransactionDaoImpl3.super.saveLedgerLine(item,logEntry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
