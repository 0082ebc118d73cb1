package unnamed;

import android.database.Cursor;
import com.bribebex.app.dbroom.itemmodels.AccountBookItemModel;
import com.bribebex.app.dbroom.itemmodels.ProfitLoss;
import com.bribebex.app.dbroom.itemmodels.TransactionCount;
import com.bribebex.app.dbroom.itemmodels.TransactionLedgerItem;
import com.bribebex.app.dbroom.itemmodels.TransactionWithAccountBookList;
import com.bribebex.app.dbroom.itemmodels.TransactionWithParty;

import java.util.ArrayList;
import java.util.Date;

public final class TransactionDaoImpl3 extends TransactionDao {

  public final br2 __db;

  public final TransactionEntityAdapter __adapterOfTransaction;

  @Override
  public final ArrayList getLedgerItemsByAccount(final String accountLedgerId,
      final String transactionListId) {
    dr2 query = dr2.e(2,
        "Select transactionLedgers.transactionLedgerId,transactionLedgers.transactionId,transactionLedgers.accountLedgerId, transactionLedgers.orderNumber,transactionLedgers.amount,transactionLedgers.amountType,transactionLedgers.baseAmountType, transactionLedgers.additionalData,transactionLedgers.isAgainstRef,accounts.name as accountLedgerName from transactionLedgers left join accounts on accounts.accountId = transactionLedgers.accountLedgerId where  (transactionLedgers.accountLedgerId =? and  transactionLedgers.transactionListId=?)");
    // A null id is bound as SQL NULL. "= NULL" never matches, so a null argument yields an empty
    // list rather than an error.
    if (accountLedgerId == null) {
      query.j0(1);
    } else {
      query.s(1, accountLedgerId);
    }
    if (transactionListId == null) {
      query.j0(2);
    } else {
      query.s(2, transactionListId);
    }
    br2 db = __db;
    db.b();
    Cursor cursor = qy.b(db, query, false);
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
  public final void saveTransaction(final Transaction transaction) {
    br2 db = __db;
    db.b();
    db.c();
    try {
      __adapterOfTransaction.save(transaction);
      db.q();
    } finally {
      db.m();
    }
  }

  @Override
  public final ArrayList getAccountBookItems(final String transactionId) {
    // The join to ledgerAccounts gives one row per ledger-account entry. Grouping by
    // transactionLedgerId folds these back to one row per ledger line, and currentBalance becomes
    // the sum over them. For example, entries of 500, -200 and 50 for the account give 350. An
    // account with no entries gives NULL, which stays null.
    dr2 query = dr2.e(1,
        "select ledgers.groupId,ledgers.accountLedgerId,act.name  as accountLedgerName,ledgers.amountType,ledgers.baseAmountType,ledgers.isOnAccount, sum (lact.amount) as currentBalance,ledgers.transactionLedgerId, ledgers.orderNumber,ledgers.amount, ledgers.isAgainstRef,ledgers.refTId,trans1.netAmount as billAmount, trans1.createdDate,trans1.prefix,ledgers.bankName,ledgers.transType, trans1.refNumber as baseRefNumber,ledgers.refDate,ledgers.refNumber,trans1.suffix, trans1.transactionId as baseTransactionId,trans1.transactionListId, trans1.transactionNumber,trans1.mergeTransactionNumber as baseTransactionNumber from transactionLedgers ledgers  left join accounts act on ledgers.accountLedgerId = act.accountId  left join ledgerAccounts lact on ledgers.accountLedgerId = lact.accountId  left join transactions trans on ledgers.transactionId = trans.transactionId  left join transactions trans1 on ledgers.refTId = trans1.transactionId  where ledgers.transactionId =?  group by ledgers.transactionLedgerId order by ledgers.orderNumber asc ");
    if (transactionId == null) {
      query.j0(1);
    } else {
      query.s(1, transactionId);
    }
    br2 db = __db;
    db.b();
    Cursor cursor = qy.b(db, query, false);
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
    br2 db = __db;
    db.c();
    ProfitLoss profitLoss;
    try {
      profitLoss = super.getProfitLoss(fromDate, toDate, type);
      db.q();
    } finally {
      db.m();
    }
    return profitLoss;
  }

  @Override
  public final boolean processTransaction(final String id) {
    br2 db = __db;
    db.c();
    boolean result;
    try {
      result = super.processTransaction(id);
      db.q();
    } finally {
      db.m();
    }
    return result;
  }

  @Override
  public final TransactionWithAccountBookList getTransactionWithAccountBooks(
      final String transactionId) {
    br2 db = __db;
    db.c();
    TransactionWithAccountBookList result;
    try {
      result = super.getTransactionWithAccountBooks(transactionId);
      db.q();
    } finally {
      db.m();
    }
    return result;
  }

  @Override
  public final String getNextNumber(final String transactionNumberId) {
    dr2 query = dr2.e(1, "select nextNumber from transactionNumber where transactionNumberId = ?");
    if (transactionNumberId == null) {
      query.j0(1);
    } else {
      query.s(1, transactionNumberId);
    }
    br2 db = __db;
    db.b();
    Cursor cursor = qy.b(db, query, false);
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
  public final int getTransactionCount(final Integer transactionListId, final String transactionId) {
    dr2 query = dr2.e(2,
        "select count(transactionNumber) from transactions  where transactionId =?  and transactionListId = ? ");
    if (transactionId == null) {
      query.j0(1);
    } else {
      query.s(1, transactionId);
    }
    if (transactionListId == null) {
      query.j0(2);
    } else {
      query.R(2, transactionListId.intValue());
    }
    br2 db = __db;
    db.b();
    int defaultCount = 0;
    Cursor cursor = qy.b(db, query, false);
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
  public final ArrayList getTransactionCounts(final qy2 query) {
    br2 db = __db;
    db.b();
    Cursor cursor = qy.b(db, query, false);
    ArrayList list;
    try {
      // Column positions are looked up once by name, before the loop, rather than once per row.
      int currentCountIndex = sx.a("currentCount", cursor);
      int totalCountIndex = sx.a("totalCount", cursor);
      int roundedAmountIndex = sx.a("roundedAmount", cursor);
      int transactionIdIndex = sx.a("transactionId", cursor);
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
  public final Double getOpeningBalance(final String accountId, final Date date) {
    dr2 query = dr2.e(2,
        "select sum( (case when ledgerAccounts.amount  is null then 0  when ledgerAccounts.amount  is not null then ledgerAccounts.amount else 0 END ))  from ledgerAccounts  where ledgerAccounts.transactionDate<?  and ledgerAccounts.accountId =? ");
    // The date is compared as text, so the ordering depends on the string form DateConverter
    // produces. A null result binds NULL, and then nothing matches.
    String dateText = DateConverter.dateToString(date);
    if (dateText == null) {
      query.j0(1);
    } else {
      query.s(1, dateText);
    }
    if (accountId == null) {
      query.j0(2);
    } else {
      query.s(2, accountId);
    }
    br2 db = __db;
    db.b();
    Cursor cursor = qy.b(db, query, false);
    try {
      return cursor.moveToFirst() && !cursor.isNull(0) ? Double.valueOf(cursor.getDouble(0)) : null;
    } finally {
      cursor.close();
      query.release();
    }
  }

  @Override
  public final int countMergeTransactionNumber(final String mergeTransactionNumber,
      final String transactionListId, final String transactionId, final String fiscalYear) {
    dr2 query = dr2.e(4,
        "select count(mergeTransactionNumber) from transactions  where mergeTransactionNumber = ?  and transactionId NOT IN(?)  and fiscalYear =? and transactionListId = ? ");
    if (mergeTransactionNumber == null) {
      query.j0(1);
    } else {
      query.s(1, mergeTransactionNumber);
    }
    // If transactionId is null, "NOT IN (NULL)" is never true in SQL, so the count is 0 whatever
    // else matches.
    if (transactionId == null) {
      query.j0(2);
    } else {
      query.s(2, transactionId);
    }
    if (fiscalYear == null) {
      query.j0(3);
    } else {
      query.s(3, fiscalYear);
    }
    if (transactionListId == null) {
      query.j0(4);
    } else {
      query.s(4, transactionListId);
    }
    br2 db = __db;
    db.b();
    int defaultCount = 0;
    Cursor cursor = qy.b(db, query, false);
    try {
      return cursor.moveToFirst() ? cursor.getInt(0) : defaultCount;
    } finally {
      cursor.close();
      query.release();
    }
  }

  @Override
  public final ArrayList getTransactionsWithParty(final qy2 query) {
    br2 db = __db;
    db.b();
    Cursor cursor = qy.b(db, query, false);
    ArrayList list;
    try {
      int transactionIdIndex = sx.a("transactionId", cursor);
      int transactionListIdIndex = sx.a("transactionListId", cursor);
      int amountIndex = sx.a("amount", cursor);
      int transactionNumberIndex = sx.a("transactionNumber", cursor);
      int mergeTransactionNumberIndex = sx.a("mergeTransactionNumber", cursor);
      int transactionDateIndex = sx.a("transactionDate", cursor);
      int partyIdIndex = sx.a("partyId", cursor);
      int accountLedgerNameIndex = sx.a("accountLedgerName", cursor);
      int amountTypeIndex = sx.a("amountType", cursor);
      int statusIndex = sx.a("status", cursor);
      int baseAmountTypeIndex = sx.a("baseAmountType", cursor);
      int accountGroupNameIndex = sx.a("accountGroupName", cursor);
      int transactionLedgerIdIndex = sx.a("transactionLedgerId", cursor);
      int prefixIndex = sx.a("prefix", cursor);
      int suffixIndex = sx.a("suffix", cursor);
      int roundedAmountIndex = sx.a("roundedAmount", cursor);
      int transactionTypeFormNameIndex = sx.a("transactionTypeFormName", cursor);
      int modifiedDateIndex = sx.a("modifiedDate", cursor);
      int invoiceTemplateIndex = sx.a("invoiceTemplate", cursor);
      int createdDateIndex = sx.a("createdDate", cursor);
      int primaryMobileNumberIndex = sx.a("primaryMobileNumber", cursor);
      int emailIndex = sx.a("email", cursor);
      int expenseCategoryNameIndex = sx.a("expenseCategoryName", cursor);
      int refNumberIndex = sx.a("refNumber", cursor);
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
  public final Double getOpeningBalanceReversed(final String accountId, final Date date) {
    dr2 query = dr2.e(2,
        "select sum(- (case when ledgerAccounts.amount  is null then 0  when ledgerAccounts.amount  is not null then ledgerAccounts.amount else 0 END ))   from ledgerAccounts where ledgerAccounts.transactionDate<? and ledgerAccounts.accountId =? ");
    String dateText = DateConverter.dateToString(date);
    if (dateText == null) {
      query.j0(1);
    } else {
      query.s(1, dateText);
    }
    if (accountId == null) {
      query.j0(2);
    } else {
      query.s(2, accountId);
    }
    br2 db = __db;
    db.b();
    Cursor cursor = qy.b(db, query, false);
    try {
      return cursor.moveToFirst() && !cursor.isNull(0) ? Double.valueOf(cursor.getDouble(0)) : null;
    } finally {
      cursor.close();
      query.release();
    }
  }

  @Override
  public final void updateTransactionInfo(final String id, final String value,
      final Integer number, final String extra) {
    br2 db = __db;
    db.c();
    try {
      super.updateTransactionInfo(id, value, number, extra);
      db.q();
    } finally {
      db.h();
    }
  }
}
