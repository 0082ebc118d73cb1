package unnamed;

import android.database.Cursor;
import com.bribebex.app.dbroom.itemmodels.PendingReferenceItemModel;
import com.bribebex.app.dbroom.itemmodels.ProductAverageRate;
import com.bribebex.app.dbroom.itemmodels.StockReferenceItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class TransactionDaoImpl3 extends TransactionReportBase {
  public final AppDatabase2 database;
  public final InsertAdapter insertAdapter;
  public final UpdateAdapter updateAdapter;
  public final DeleteAdapter deleteAdapter;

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
    String sql = SqlBuilder.appendPlaceholdersAndBuild(length, builder,
        ")  UNION ALL  SELECT subGroup.accountGroupId,OrgTree.level + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId   )  SELECT OrgTree.accountGroupId,OrgTree.level,act.name as saleAccountName,act.accountId, sum(-actLeg.amount)as saleAmount  FROM OrgTree  left join accounts act on OrgTree.accountGroupId = act.accountGroupId  left join ledgerAccounts actLeg on act.accountId = actLeg.accountId  left join transactions  trans on actLeg.transactionId = trans.transactionId  where act.name is not null and act.accountId is not null  and trans.transactionDate <",
        "?", "  and trans.status =1  group by act.accountId having saleAmount!=0  ORDER BY level desc ");
    int index = 1;
    // Group ids fill 1..length and the cutoff date sits right after them; the cutoff is strict, so
    // transactions on that exact date string are excluded.
    int dateIndex = length + 1;
    SqlStatement statement = SqlStatement.acquire(dateIndex, sql);
    for (String str : strArr) {
      if (str == null) {
        statement.bindNull(index);
      } else {
        statement.bindString(index, str);
      }
      index++;
    }
    String dateText = DateConverter.dateToString(date);
    if (dateText == null) {
      statement.bindNull(dateIndex);
    } else {
      statement.bindString(dateIndex, dateText);
    }
    AppDatabase2 db = database;
    // Blocking queries must not run while a suspending transaction holds the connection; the
    // assertion fails fast instead of deadlocking.
    db.assertNotSuspendingTransaction();
    Cursor cursor = QueryRunner.query(db, statement, false);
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
    String sql = SqlBuilder.appendPlaceholdersAndBuild(listCount, builder, ")  and trans.partyId =", "?",
        " and trans.status == 1  and trans.markClear = 1   group by trans.transactionId having outStandingAmount > 0  order by trans.transactionDate desc,trans.transactionNumber desc ");
    // The pending-reference SQL has one leading ? (ledgers.transactionListId), then listCount IN
    // placeholders, then the party ?, so the party sits at listCount + 2; with three list ids the
    // indexes are 1, 2-4 and 5.
    int partyIndex = listCount + 2;
    SqlStatement statement = SqlStatement.acquire(partyIndex, sql);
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
    AppDatabase2 db = database;
    db.assertNotSuspendingTransaction();
    Cursor cursor = QueryRunner.query(db, statement, false);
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
    SqlStatement statement = SqlStatement.acquire(fromIndex, sql);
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
    String toText = DateConverter.dateToString(date2);
    if (toText == null) {
      statement.bindNull(toIndex);
    } else {
      statement.bindString(toIndex, toText);
    }
    String fromText = DateConverter.dateToString(date);
    if (fromText == null) {
      statement.bindNull(fromIndex);
    } else {
      statement.bindString(fromIndex, fromText);
    }
    AppDatabase2 db = database;
    db.assertNotSuspendingTransaction();
    Cursor cursor = QueryRunner.query(db, statement, false);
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
    SqlStatement statement = SqlStatement.acquire(listCount + 1,
        InClauseSql.finish(listCount, builder,
            ")  and trans.status == 1   and trans.markClear = 1  group by trans.transactionId having outStandingAmount > 0  order by trans.transactionDate desc,trans.transactionNumber desc "));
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
    AppDatabase2 db = database;
    db.assertNotSuspendingTransaction();
    Cursor cursor = QueryRunner.query(db, statement, false);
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
    InClausePlaceholders.append(size, builder);
    String sql = builder.append(") and trans.status =1  group by act.accountId having saleAmount!=0  ORDER BY level desc ")
        .toString();
    int dateIndex = length + 1;
    // Arguments run as group ids at 1..length, the cutoff date at length + 1, then excluded
    // account ids from length + 2 on, so the total is size + length + 1; two groups and three
    // exclusions give six.
    SqlStatement statement = SqlStatement.acquire(size + dateIndex, sql);
    int index = 1;
    for (String str : strArr) {
      if (str == null) {
        statement.bindNull(index);
      } else {
        statement.bindString(index, str);
      }
      index++;
    }
    String dateText = DateConverter.dateToString(date);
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
    AppDatabase2 db = database;
    db.assertNotSuspendingTransaction();
    Cursor cursor = QueryRunner.query(db, statement, false);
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
    AppDatabase2 db = database;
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
    SqlStatement statement = SqlStatement.acquire(2,
        "select sum((case when transPro.netAmount > 0 and (transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 )  then transPro.netAmount when transPro.netAmount = 0  and ( transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 )  and transPro.transactionProductMode!=0 )  then transPro.netAmount else 0 END) - (case when transPro.netAmount > 0 and transPro.transactionListId=20004  then transPro.netAmount when transPro.netAmount = 0 and transPro.transactionListId=20004 then  transPro.netAmount else 0 END)) as value,  round(sum( (case when transPro.qty > 0 and (transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0)  then transPro.qty when transPro.qty < 0  and ( transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 )  then transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and ( transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 )  then transPro.packQuantity when transPro.packQuantity < 0  and ( transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 )then  transPro. packQuantity else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=20004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=20004 then  transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=20004  then transPro.packQuantity when transPro.packQuantity < 0 and transPro.transactionListId=20004 then  transPro. packQuantity else 0 END)),3) as qty, product.name as productName  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join transactions trans2  on transPro.refTId = trans2.transactionId  left join products product on transPro.productId = product.productId  where trans.transactionListId IN(20003,20004,20002,40001,40002,40004)  and trans.status=1 and transPro.productId=?  and trans.transactionDate<=?");
    if (str == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, str);
    }
    String dateText = DateConverter.dateToString(date);
    if (dateText == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, dateText);
    }
    AppDatabase2 db = database;
    db.assertNotSuspendingTransaction();
    Cursor cursor = QueryRunner.query(db, statement, false);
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
    SqlStatement statement = SqlStatement.acquire(1, "select sum(ledgerAccounts.amount) from ledgerAccounts where ledgerAccounts.accountId =? ");
    if (str == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, str);
    }
    AppDatabase2 db = database;
    db.assertNotSuspendingTransaction();
    Cursor cursor = QueryRunner.query(db, statement, false);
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
    SqlStatement statement = SqlStatement.acquire(1,
        "select refTr.transactionId , refTr.transactionDate , refTr.mergeTransactionNumber,  refTr.transactionListId     from transactionProducts tp left join transactions refTr on tp.refTId = refTr.transactionId   where tp.transactionId =?  and tp.refTId is not null  group by tp.refTId ");
    if (str == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, str);
    }
    AppDatabase2 db = database;
    db.assertNotSuspendingTransaction();
    Cursor cursor = QueryRunner.query(db, statement, false);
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
    SqlStatement statement = SqlStatement.acquire(2,
        " select sum( (case when inventory.qty > 0  then inventory.qty when inventory.qty < 0 then inventory.qty else 0 END) *(case when inventory.packQuantity > 0  then inventory.packQuantity when inventory.packQuantity < 0 then inventory. packQuantity else 0 END))  from inventoryProducts inventory  where inventory.productId =?  and inventory.transactionDate <=?");
    if (str == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, str);
    }
    String dateText = DateConverter.dateToString(date);
    if (dateText == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, dateText);
    }
    AppDatabase2 db = database;
    db.assertNotSuspendingTransaction();
    Cursor cursor = QueryRunner.query(db, statement, false);
    try {
      return cursor.moveToFirst() && !cursor.isNull(0) ? Double.valueOf(cursor.getDouble(0)) : null;
    } finally {
      cursor.close();
      statement.release();
    }
  }
}
