package unnamed;

import android.database.Cursor;
import com.bribebex.app.dbroom.itemmodels.AccountLedgerSummary;
import com.bribebex.app.dbroom.itemmodels.AllTransactionItem;
import com.bribebex.app.dbroom.itemmodels.PendingReferenceItemModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Transaction queries and updates. Every read binds its arguments, runs the query and then closes
 * both the cursor and the statement in a finally block. Every write runs inside c() and m(), or
 * h(), with q() reached only after a normal finish.
 */
public final class TransactionDaoImpl3 extends TransactionReportBase {
  public final br2 database;

  public final DeleteTransactionLedgersQuery deleteByIdStatement;

  public final DeleteLedgerAccountsStatement clearByIdStatement;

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
    i41.c(_inputSize, _stringBuilder);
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
    final dr2 _statement = dr2.e(_argCount, _sql);
    // Binding order must follow where each ? appears in the SQL text: first the due date in the
    // select list, then the ledger list id in the join, then the IN list, then the party id.
    int _argIndex = 1;
    if (dueDate == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, dueDate);
    }
    _argIndex = 2;
    _statement.R(_argIndex, accountLedgerId);
    _argIndex = 3;
    if (transactionListIds == null) {
      _statement.j0(_argIndex);
    } else {
      for (int _item : transactionListIds) {
        _statement.R(_argIndex, _item);
        _argIndex ++;
      }
    }
    // The party id is always the last placeholder, whatever the size of the IN list. For example,
    // three list ids give indexes 3 to 5 for the list and 6 for the party.
    _argIndex = _argCount;
    if (partyId == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, partyId);
    }
    database.b();
    final Cursor _cursor = qy.b(database, _statement, false);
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
    database.b();
    final f53 _stmt = clearByIdStatement.a();
    int _argIndex = 1;
    if (transactionId == null) {
      _stmt.j0(_argIndex);
    } else {
      _stmt.s(_argIndex, transactionId);
    }
    try {
      database.c();
      try {
        // q() is reached only when execution returns normally. If it throws, only the finally
        // calls run.
        _stmt.x();
        database.q();
      } finally {
        database.m();
      }
    } finally {
      // Handing the statement back in finally means it is returned even when the delete throws.
      clearByIdStatement.c(_stmt);
    }
  }

  @Override
  public final AccountLedgerSummary getAccountLedgerSummary(String arg1, String arg2) {
    // The inherited query runs between c() and q()/m(), the same way the single-statement writes
    // do. If it throws, q() is skipped.
    database.c();
    try {
      final AccountLedgerSummary _result = super.getAccountLedgerSummary(arg1, arg2);
      database.q();
      return _result;
    } finally {
      database.m();
    }
  }

  @Override
  public final List<PendingReferenceItemModel> getPendingReferencesByDate(String arg1, int[] arg2,
      int arg3, Date arg4) {
    // Same wrapping as above around the inherited date-based lookup.
    database.c();
    try {
      final List<PendingReferenceItemModel> _result = super.getPendingReferencesByDate(arg1, arg2, arg3, arg4);
      database.q();
      return _result;
    } finally {
      database.m();
    }
  }

  @Override
  public final void deleteTransactionRows(String transactionId) {
    database.b();
    final f53 _stmt = deleteByIdStatement.a();
    int _argIndex = 1;
    if (transactionId == null) {
      _stmt.j0(_argIndex);
    } else {
      _stmt.s(_argIndex, transactionId);
    }
    try {
      database.c();
      try {
        _stmt.x();
        database.q();
      } finally {
        database.m();
      }
    } finally {
      deleteByIdStatement.c(_stmt);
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
    final dr2 _statement = dr2.e(6, _sql);
    int _argIndex = 1;
    if (orgAccountId == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, orgAccountId);
    }
    _argIndex = 2;
    if (orgAccountId == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, orgAccountId);
    }
    _argIndex = 3;
    if (orgAccountId == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, orgAccountId);
    }
    _argIndex = 4;
    if (orgAccountId == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, orgAccountId);
    }
    // Limit and offset are bound as text, and SQLite converts them when it applies LIMIT and
    // OFFSET.
    _argIndex = 5;
    if (limit == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, limit);
    }
    _argIndex = 6;
    if (offset == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, offset);
    }
    database.b();
    final Cursor _cursor = qy.b(database, _statement, false);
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
    final dr2 _statement = dr2.e(3, _sql);
    int _argIndex = 1;
    if (seriesCode == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, seriesCode);
    }
    _argIndex = 2;
    if (seriesCode == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, seriesCode);
    }
    _argIndex = 3;
    if (fiscalCode == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, fiscalCode);
    }
    database.b();
    final Cursor _cursor = qy.b(database, _statement, false);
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
    database.b();
    final f53 _stmt = updateAmountStatement.a();
    int _argIndex = 1;
    if (OrgAccountIdForParty == null) {
      _stmt.j0(_argIndex);
    } else {
      // The Double argument is bound at index 1 and the transaction id at index 2. Both can be
      // null.
      _stmt.C(_argIndex, OrgAccountIdForParty);
    }
    _argIndex = 2;
    if (transactionId == null) {
      _stmt.j0(_argIndex);
    } else {
      _stmt.s(_argIndex, transactionId);
    }
    try {
      database.c();
      try {
        _stmt.x();
        database.q();
      } finally {
        database.m();
      }
    } finally {
      updateAmountStatement.c(_stmt);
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
    final dr2 _statement = dr2.e(9, _sql);
    int _argIndex = 1;
    if (partyId == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, partyId);
    }
    _argIndex = 2;
    if (partyId == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, partyId);
    }
    _argIndex = 3;
    if (partyId == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, partyId);
    }
    _argIndex = 4;
    if (partyId == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, partyId);
    }
    _argIndex = 5;
    // The search text is bound without a null check, unlike the other arguments.
    _statement.s(_argIndex, searchAll);
    _argIndex = 6;
    _statement.s(_argIndex, searchAll);
    _argIndex = 7;
    _statement.s(_argIndex, searchAll);
    _argIndex = 8;
    if (limit == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, limit);
    }
    _argIndex = 9;
    if (offset == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, offset);
    }
    database.b();
    final Cursor _cursor = qy.b(database, _statement, false);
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
    final dr2 _statement = dr2.e(4, _sql);
    int _argIndex = 1;
    if (seriesCode == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, seriesCode);
    }
    _argIndex = 2;
    if (seriesCode == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, seriesCode);
    }
    _argIndex = 3;
    if (suffix == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, suffix);
    }
    _argIndex = 4;
    if (fiscalCode == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, fiscalCode);
    }
    database.b();
    final Cursor _cursor = qy.b(database, _statement, false);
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
  public final void runSyncStep(int OrgAccountIdForParty, String pageLimit, String[] pageOffset)
      throws Exception {
    database.b();
    StringBuilder _sb = new StringBuilder();
    // Sets markClear and markClearNote on every transaction whose id is in the array. The IN list
    // gets one placeholder per element.
    _sb.append("update transactions set markClear = ? , markClearNote=?  where transactionId IN(");
    // A null array still produces one placeholder, bound to null below, so no row is updated.
    final int _inputSize = pageOffset == null ? 1 : pageOffset.length;
    i41.c(_inputSize, _sb);
    _sb.append(") ");
    final String _sql = _sb.toString();
    final f53 _stmt = database.e(_sql);
    int _argIndex = 1;
    // OrgAccountIdForParty supplies the markClear value and pageLimit supplies the note. The ids
    // start at index 3.
    _stmt.R(_argIndex, OrgAccountIdForParty);
    _argIndex = 2;
    if (pageLimit == null) {
      _stmt.j0(_argIndex);
    } else {
      _stmt.s(_argIndex, pageLimit);
    }
    _argIndex = 3;
    if (pageOffset == null) {
      _stmt.j0(_argIndex);
    } else {
      for (String _item : pageOffset) {
        // A null element is bound as null and matches no transaction id.
        if (_item == null) {
          _stmt.j0(_argIndex);
        } else {
          _stmt.s(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    database.c();
    try {
      _stmt.x();
      database.q();
    } finally {
      // This method ends the write with h() instead of the m() used by the other writes.
      database.h();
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
    final dr2 _statement = dr2.e(5, _sql);
    int _argIndex = 1;
    if (orgAccountId == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, orgAccountId);
    }
    _argIndex = 2;
    if (orgAccountId == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, orgAccountId);
    }
    _argIndex = 3;
    if (orgAccountId == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, orgAccountId);
    }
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
  public final ArrayList queryDefaultAccountGroups() {
    // Returns the productId of every product with inventory equal to 1. A null productId is added
    // to the list as null.
    final String _sql = " select productId from products where inventory=1 ";
    final dr2 _statement = dr2.e(0, _sql);
    database.b();
    final Cursor _cursor = qy.b(database, _statement, false);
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
