package unnamed;

import android.database.Cursor;
import com.bribebex.app.dbroom.itemmodels.AllTransactionItem;
import com.bribebex.app.dbroom.itemmodels.ProductAllTransactionItem;
import com.bribebex.app.dbroom.itemmodels.ProductAverageRate;
import com.bribebex.app.dbroom.itemmodels.RootAccountItem;
import com.bribebex.app.dbroom.itemmodels.SaleInvoiceList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Runs the report queries over transactions, ledger lines, inventory lines and the account-group
 * tree. Every query method binds its arguments, asserts it is not inside a suspending transaction,
 * reads the cursor, and closes the cursor and releases the statement in a finally block.
 */
public final class TransactionDaoImpl3 extends TransactionReportBase {
  public final AppDatabase2 database;
  public final TransactionInsertAdapter insertAdapter;
  public final TransactionUpdateAdapter updateAdapter;
  public final TransactionDeleteStatement deleteStatement;
  public final TransactionStatusStatement statusStatement;
  public final TransactionCleanupStatement cleanupStatement;

  @Override
  public final Double sumTransactionAmounts(Date fromDate, Date toDate, final List folderIds) {
    // OrgTree starts from the given groups at level 0 and recursively adds every descendant group.
    // The inequality on accountGroupId stops a group that names itself as its own parent from
    // joining to itself again and again.
    final StringBuilder builder3 = QueryTextBuilder.start("WITH  OrgTree ( name,accountGroupId, level )  AS(  SELECT topGroup.name,topGroup.accountGroupId,0 AS level  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
    // A missing group list still takes one placeholder, which is bound to null.
    final int _inputSize3 = folderIds == null ? 1 : folderIds.size();
    QueryTextBuilder.appendPlaceholders(_inputSize3, builder3,
        ")  UNION ALL  SELECT subGroup.name,subGroup.accountGroupId,OrgTree.level + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId  )  SELECT ( case when actLeg.amount is not null then sum(actLeg.amount) else 0 end ) as outAmount FROM OrgTree  left join accounts act on OrgTree.accountGroupId = act.accountGroupId  left join ledgerAccounts actLeg on act.accountId = actLeg.accountId  left join transactions  trans on actLeg.transactionId = trans.transactionId  where act.name is not null and act.accountId is not null  and trans.transactionDate >=",
        "?", "   and trans.transactionDate <=");
    final String _sql3 = QueryTextBuilder.appendAndBuild(builder3, "?", "  and trans.status=1  ORDER BY OrgTree.name asc ");
    // There is one placeholder per group id, followed by the two dates. Example: 3 ids give 5
    // arguments, with fromDate at index 4 and toDate at index 5. A null list gives 3 arguments,
    // with the dates at 2 and 3.
    final int _argCount3 = _inputSize3 + 2;
    final SqlStatement2 _stmt3 = SqlStatement2.acquire(_argCount3, _sql3);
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
    final String _tmp3 = DateConverter.dateToString(fromDate);
    if (_tmp3 == null) {
      _stmt3.bindNull(_argIndex3);
    }    else {
      _stmt3.bindString(_argIndex3, _tmp3);
    }
    _argIndex3 = 2 + _inputSize3;
    final String _tmp_13 = DateConverter.dateToString(toDate);
    if (_tmp_13 == null) {
      _stmt3.bindNull(_argIndex3);
    }    else {
      _stmt3.bindString(_argIndex3, _tmp_13);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor3 = QueryRunner.query(database, _stmt3, false);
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
    final SqlStatement2 _stmt4 = SqlStatement2.acquire(3, _sql4);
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
    final Cursor _cursor4 = QueryRunner.query(database, _stmt4, false);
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
    final SqlStatement2 _stmt5 = SqlStatement2.acquire(1, _sql5);
    int _argIndex5 = 1;
    _stmt5.bindLong(_argIndex5, inputType);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor5 = QueryRunner.query(database, _stmt5, false);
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
    final StringBuilder builder6 = QueryTextBuilder.start("WITH  OrgTree ( accountGroupId, level )  AS(  SELECT topGroup.accountGroupId, 0 AS level  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
    // folderIds and ledgerIds are dereferenced directly, so neither may be null. Their sizes fix
    // how many placeholders appear in each IN list.
    final int _inputSize6 = folderIds.length;
    QueryTextBuilder.appendPlaceholders(_inputSize6, builder6,
        ")  UNION ALL  SELECT subGroup.accountGroupId,OrgTree.level + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId   )  SELECT OrgTree.accountGroupId,OrgTree.level,act.name as purchaseAccountName,act.accountId, sum(actLeg.amount)as purchaseAmount  FROM OrgTree  left join accounts act on OrgTree.accountGroupId = act.accountGroupId  left join ledgerAccounts actLeg on act.accountId = actLeg.accountId  left join transactions  trans on actLeg.transactionId = trans.transactionId  where act.name is not null and act.accountId is not null  and trans.transactionDate <",
        "?", "   and act.accountId NOT IN(");
    final int _inputSize6_1 = ledgerIds.size();
    PlaceholderUtil.appendPlaceholders(_inputSize6_1, builder6);
    final String _sql6 = builder6.append(") and trans.status =1  group by act.accountId having purchaseAmount!=0  ORDER BY level desc ")
        .toString();
    // Example: 2 folder ids and 3 ledger ids give 6 arguments. Folders take indexes 1 to 2, the
    // date takes 3, and the ledger ids take 4 to 6.
    int _argCount6 = 1 + _inputSize6 + _inputSize6_1;
    final SqlStatement2 _stmt6 = SqlStatement2.acquire(_argCount6, _sql6);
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
    final String _tmp6 = DateConverter.dateToString(createdAtTo);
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
    final Cursor _cursor6 = QueryRunner.query(database, _stmt6, false);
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
    final SqlStatement2 _stmt7 = SqlStatement2.acquire(3, _sql7);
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
    final Cursor _cursor7 = QueryRunner.query(database, _stmt7, false);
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
    final SqlStatement2 _stmt8 = SqlStatement2.acquire(5, _sql8);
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
    final Cursor _cursor8 = QueryRunner.query(database, _stmt8, false);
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
    final SqlStatement2 _stmt9 = SqlStatement2.acquire(5, _sql9);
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
    final Cursor _cursor9 = QueryRunner.query(database, _stmt9, false);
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
    final SqlStatement2 _stmt10 = SqlStatement2.acquire(2, _sql10);
    int _argIndex10 = 1;
    if (productId == null) {
      _stmt10.bindNull(_argIndex10);
    }    else {
      _stmt10.bindString(_argIndex10, productId);
    }
    _argIndex10 = 2;
    // Lines are counted up to and including txnDateTo, compared as converted strings.
    final String _tmp_12 = DateConverter.dateToString(txnDateTo);
    if (_tmp_12 == null) {
      _stmt10.bindNull(_argIndex10);
    }    else {
      _stmt10.bindString(_argIndex10, _tmp_12);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor10 = QueryRunner.query(database, _stmt10, false);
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
}
