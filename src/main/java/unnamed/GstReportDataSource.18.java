/*
 * Runs report queries against the app's database and copies each result row, column by column,
 * into a small row object. Every query method follows the same order: build the SQL text, sizing
 * any IN lists to the caller's arrays, and create a statement with exactly as many arguments as
 * placeholders. It then binds them from index 1 in the order they appear in the text, calls
 * ensureOpen, runs the query and maps columns by position, keeping SQL NULL as Java null. Finally
 * it closes the cursor and releases the statement in finally. Dates are passed as text from
 * DateConverter.formatIsoDate, so every date filter compares transactionDate against that text,
 * and loadReport alone differs by wrapping the inherited report build in one database transaction.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Overrides ReportBuilder's query methods with SQL-backed versions; it keeps no state besides the
 * database handle, so each call builds, uses and releases its own statement.
 */
public final class GstReportDataSource extends ReportBuilder {
  /**
   * Shared by every query method and by loadReport's transaction; each query calls ensureOpen on
   * it right before running.
   */
  public final AppDatabase2 database;

  /**
   * Returns one row per account under the given group tree whose negated ledger sum is not zero,
   * with the deepest groups first. Placeholders follow the SQL: group ids, then the date, then the
   * values of accountNames, which are compared against act.accountId. Example: 2 group ids and 3
   * excluded ids give 2 + 1 + 3 = 6 arguments, with the date at index 3 and the exclusions at 4 to
   * 6.
   */
  @Override
  public final ArrayList<SaleAccountRow> findExpensesByNamesAndList(final String[] accountGroupIds,
      final ArrayList accountNames, final Date toDate) {
    // Recursive query that walks the account group tree below the given top groups
    final StringBuilder _sql = SqlBuilder.start("WITH  OrgTree ( accountGroupId, level )  AS(  "
        + "SELECT topGroup.accountGroupId, 0 AS level  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
    final int _argCount = accountGroupIds.length;
    // The join skips a group listed as its own parent, which keeps the recursion from looping on
    // such a row; each step down adds 1 to level. The not-null checks drop tree groups that have
    // no account, and the date filter is strictly before toDate and keeps only accounts with a
    // matching transaction.
    SqlBuilder.appendIn(_argCount, _sql,
        ")  UNION ALL  SELECT subGroup.accountGroupId,OrgTree.level + 1  FROM accountGroup "
            + "subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and "
            + "subGroup.accountGroupId!=OrgTree.accountGroupId   )  SELECT OrgTree.accountGroupId,OrgTree"
            + ".level,act.name as saleAccountName,act.accountId, sum(-actLeg.amount)as saleAmount,'2' as "
            + "openingType  FROM OrgTree  left join accounts act on OrgTree.accountGroupId = "
            + "act.accountGroupId  left join ledgerAccounts actLeg on act.accountId = "
            + "actLeg.accountId  left join transactions  trans on actLeg.transactionId = "
            + "trans.transactionId  where act.name is not null and act.accountId is not null  and "
            + "trans.transactionDate <",
        "?", "  and act.accountId NOT IN(");
    // Each element of accountNames gets its own placeholder inside NOT IN, and the status,
    // grouping, having and ordering clauses are appended after the list is closed.
    final int _argCount_1 = accountNames.size();
    PlaceholderUtil.appendPlaceholders(_argCount_1, _sql);
    final String _sql_1 = _sql.append(") and trans.status =1  group by act.accountId having saleAmount!=0  ORDER BY level desc ")
        .toString();
    // The count must equal the placeholders in _sql_1 or binding goes out of range; the leading 0
    // plus the one date slot give group ids + 1 + excluded ids.
    final int _totalArgCount = 0 + _argCount + 1 + _argCount_1;
    final SqlStatement2 _statement = SqlStatement2.create(_totalArgCount, _sql_1);
    int _argIndex = 1;
    // A null group id is bound as SQL NULL, which never matches inside IN, so it adds no tree
    // roots.
    for (String _item : accountGroupIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Recomputed from the counts so the date lands on the placeholder right after the group-id
    // list.
    _argIndex = 1 + _argCount;
    final String _tmp = DateConverter.formatIsoDate(toDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 1 + _argCount + 1;
    // The raw list is iterated as strings; an element of any other type throws ClassCastException
    // here, before the query runs.
    for (String _item_1 : (ArrayList<String>) accountNames) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    final AppDatabase2 db = this.database;
    db.ensureOpen();
    final Cursor _cursor = QueryRunner.query(db,_statement, false);
    try {
      // Presized to the row count; each column is copied by position and a SQL NULL stays null
      // instead of becoming 0.
      final ArrayList<SaleAccountRow> _result = new ArrayList<SaleAccountRow>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SaleAccountRow _item_2 = new SaleAccountRow();
        final String _tmpGroupId;
        if (_cursor.isNull(0)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(0);
        }
        _item_2.setGroupId(_tmpGroupId);
        final String _tmpAccountName;
        if (_cursor.isNull(2)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(2);
        }
        _item_2.setAccountName(_tmpAccountName);
        final String _tmpAccountId;
        if (_cursor.isNull(3)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getString(3);
        }
        _item_2.setAccountId(_tmpAccountId);
        final Double _tmpSaleAmount;
        if (_cursor.isNull(4)) {
          _tmpSaleAmount = null;
        } else {
          // saleAmount is the negated ledger sum, so ledger amounts of -200 and -50 read as 250.
          _tmpSaleAmount = _cursor.getDouble(4);
        }
        _item_2.setSaleAmount(_tmpSaleAmount);
        final Integer _tmpLevel;
        if (_cursor.isNull(5)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getInt(5);
        }
        _item_2.setLevel(_tmpLevel);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      // Both are freed in finally so an exception while reading rows still closes the cursor and
      // releases the statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sums qty times packQuantity over inventory rows of one product dated strictly before toDate.
   * Each CASE passes the value through and turns NULL or zero into 0, so a row with qty 3 and
   * packQuantity 2 adds 6 while a row with a NULL packQuantity adds 0.
   */
  @Override
  public final Double getAverageExpenseByCode(final String productId, final Date toDate) {
    final String _sql = " select sum( (case when inventory.qty > 0  then inventory.qty when inventory"
        + ".qty < 0 then inventory.qty else 0 END) *(case when inventory.packQuantity > 0  then "
        + "inventory.packQuantity when inventory.packQuantity < 0 then inventory. packQuantity else 0 "
        + "END))  from inventoryProducts inventory  where inventory.productId =?  and  "
        + "inventory.transactionDate <? ";
    final int _totalArgCount = 0 + 1 + 1;
    final SqlStatement2 _statement = SqlStatement2.create(_totalArgCount, _sql);
    int _argIndex = 1;
    // A null productId is bound as NULL, and '=' never matches NULL, so the sum then comes back
    // null.
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex = 1 + 1;
    final String _tmp = DateConverter.formatIsoDate(toDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final AppDatabase2 db = this.database;
    db.ensureOpen();
    final Cursor _cursor = QueryRunner.query(db,_statement, false);
    try {
      final Double _result;
      // SUM over no matching rows yields NULL, so a product with no earlier inventory returns null
      // rather than 0.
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
   * Totals transactions of list 10003 that have an exportType, status 1 and a party account with
   * gstType 105, dated from fromDate through toDate inclusive. Inside each SUM the CASE counts a
   * NULL taxableValue, roundedAmount or tax as 0, so one NULL does not blank the total.
   */
  @Override
  public final TaxTotals getCostSummaryByRange(final Date fromDate, final Date toDate) {
    final String _sql = "select count(distinct(trans.transactionId)) as voucherCount, sum ((case when"
        + " trans.taxableValue is null  then 0 when trans.taxableValue is not null  then "
        + "trans.taxableValue else 0 END )) as totalTaxableValue, sum ((case when trans.roundedAmount "
        + "is null  then 0 when trans.roundedAmount is not null  then trans.roundedAmount else 0 END "
        + ")) as totalInvoiceAmount,  sum ((case when trans.tax is null  then 0 when trans.tax is not "
        + "null  then trans.tax else 0 END ))  as totalTaxAmount  from transactions trans   left join "
        + "accounts act on trans.partyId = act.accountId  where transactionListId = 10003  and "
        + "trans.exportType is not null  and act.gstType IN(105)  and trans.status = 1 and "
        + "trans.transactionDate >=? and trans.transactionDate <=?";
    final int _totalArgCount = 0 + 1 + 1;
    final SqlStatement2 _statement = SqlStatement2.create(_totalArgCount, _sql);
    int _argIndex = 1;
    // fromDate is bound first and toDate second, in the order of the two placeholders in the WHERE
    // clause.
    final String _tmp = DateConverter.formatIsoDate(fromDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 1 + 1;
    final String _tmp_1 = DateConverter.formatIsoDate(toDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    final AppDatabase2 db = this.database;
    db.ensureOpen();
    final Cursor _cursor = QueryRunner.query(db,_statement, false);
    try {
      final TaxTotals _result;
      // An aggregate without GROUP BY returns one row even when nothing matches; then voucherCount
      // reads 0 and the three totals are NULL, which are kept as null.
      if (_cursor.moveToFirst()) {
        _result = new TaxTotals();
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
      _statement.release();
    }
  }

  /**
   * Lists one row per transaction of list 20003 or 20005 with status 1, a party whose gstType is
   * 105 or 106 and a date inside the inclusive range, ordered by date and then transactionNumber.
   */
  @Override
  public final ArrayList<TransactionDetail> findBudgetsByRange(final Date fromDate,
      final Date toDate) {
    // AND binds tighter than OR, so a transaction qualifies if any joined product has groupTypeId
    // 102, or if itemType is 1 and it has no product lines at all. Grouping by transactionId folds
    // the product join back to one row per transaction.
    final String _sql = "select trans.transactionDate,act.name as accountName,trans.refNumber as "
        + "refTransactionNumber, trans.mergeTransactionNumber, trans.transactionId,round"
        + "(trans.taxableValue) as taxableValue, trans.refDate as referenceTransactionDate, ( case "
        + "when trans.roundedAmount is not null then   round( trans.roundedAmount,2 )   else 0 end ) "
        + "as roundedAmount,  trans.transactionDate  from  transactions trans   left join "
        + "transactionProducts tPro on trans.transactionId  = tPro.transactionId  left join accounts "
        + "act on trans.partyId = act.accountId  left join products  pro on tPro.productId = "
        + "pro.productId  where trans.transactionListId IN(20003,20005)  and act.gstType In (105,106)"
        + "  and trans.status=1  and ( pro.groupTypeId =102  or trans.itemType=1 and tPro"
        + ".transactionProductId is null ) and trans.transactionDate >=? and trans.transactionDate "
        + "<=?  group by trans.transactionId  order by trans.transactionDate asc,trans"
        + ".transactionNumber asc ";
    final int _totalArgCount = 0 + 1 + 1;
    final SqlStatement2 _statement = SqlStatement2.create(_totalArgCount, _sql);
    int _argIndex = 1;
    final String _tmp = DateConverter.formatIsoDate(fromDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 1 + 1;
    final String _tmp_1 = DateConverter.formatIsoDate(toDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    final AppDatabase2 db = this.database;
    db.ensureOpen();
    final Cursor _cursor = QueryRunner.query(db,_statement, false);
    try {
      // Presized to the row count; columns are read by position 0 to 7 in the order of the select
      // list.
      final ArrayList<TransactionDetail> _result = new ArrayList<TransactionDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionDetail _item = new TransactionDetail();
        final String _tmpTransactionDate;
        if (_cursor.isNull(0)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(0);
        }
        _item.setTransactionDate(_tmpTransactionDate);
        final String _tmpAccountName;
        if (_cursor.isNull(1)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(1);
        }
        _item.setAccountName(_tmpAccountName);
        final String _tmpRefNumber;
        if (_cursor.isNull(2)) {
          _tmpRefNumber = null;
        } else {
          _tmpRefNumber = _cursor.getString(2);
        }
        _item.setRefNumber(_tmpRefNumber);
        final String _tmpMergeTransactionNumber;
        if (_cursor.isNull(3)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(3);
        }
        _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        final String _tmpTransactionId;
        if (_cursor.isNull(4)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(4);
        }
        _item.setTransactionId(_tmpTransactionId);
        final Double _tmpTaxableValue;
        if (_cursor.isNull(5)) {
          _tmpTaxableValue = null;
        } else {
          // taxableValue arrives rounded to a whole number, e.g. 99.4 becomes 99.0.
          _tmpTaxableValue = _cursor.getDouble(5);
        }
        _item.setTaxableValue(_tmpTaxableValue);
        final String _tmpRefDate;
        if (_cursor.isNull(6)) {
          _tmpRefDate = null;
        } else {
          _tmpRefDate = _cursor.getString(6);
        }
        _item.setRefDate(_tmpRefDate);
        final Double _tmpRoundedAmount;
        if (_cursor.isNull(7)) {
          _tmpRoundedAmount = null;
        } else {
          // roundedAmount arrives rounded to two decimals with NULL already turned into 0, e.g.
          // 123.456 becomes 123.46.
          _tmpRoundedAmount = _cursor.getDouble(7);
        }
        _item.setRoundedAmount(_tmpRoundedAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Groups product lines of lists 10003 and 10004 with transactionStatus 1 by groupId, limited to
   * transactions dated inside the inclusive range. Lines of 10003 add to taxableValue and qty
   * while lines of 10004 subtract, so a group with a 500 line and a 100 line nets 400.
   */
  @Override
  public final ArrayList<GstItemRow> findForecastsByRange(final Date fromDate,
      final Date toDate) {
    // Lines with a NULL groupId all fall into one group, reported as 'grpId'. The other selected
    // columns are not aggregated, so SQLite takes them from one row of the group. hsnCode prefers
    // the product's code, then the line's own.
    final String _sql = "select (case  when tPro.groupId is not null then tPro.groupId else 'grpId' "
        + "end ) as groupId, tPro.productId,tPro.transactionId,  ( sum (case when tPro.taxableValue "
        + "is not null and tPro.TransactionListId =10003 then tPro.taxableValue             when "
        + "tPro.taxableValue is not null and tPro.TransactionListId =10004 then -tPro.taxableValue "
        + "             else 0 end )) as taxableValue , (case when pcat.name  is null then  \"\" "
        + "else pcat.name  end) as description,pro.groupTypeId,  (case when pro.hsnCode is not null "
        + "then pro.hsnCode            when tPro.hsnCode is not null then tPro.hsnCode else \"\" end) "
        + "as hsnCode, (case when units.unitQuantityCode is null then \"\" else units"
        + ".unitQuantityCode end) as unitQtyCode,  sum(case when tPro.qty is not null and "
        + "tPro.TransactionListId =10003 then  tPro.qty            when tPro.qty is not null and "
        + "tPro.TransactionListId =10004 then -tPro.qty            else 0 end )  as qty  from "
        + "transactionProducts tPro  left join transactions trans on tPro.transactionId = "
        + "trans.transactionId  left join products pro on tPro.productId = pro.productId  left join "
        + "productVariants proVar on pro.productId = proVar.productId  left join productCategories "
        + "pcat on pcat.productCategoryId = pro.productCategoryId  left join units on proVar.unitId "
        + "= units.unitId  where tPro.transactionListId IN(10003,10004)  and trans.transactionDate "
        + ">=? and trans.transactionDate <=?  and tPro.transactionStatus =1  group by tPro.groupId  ";
    final int _totalArgCount = 0 + 1 + 1;
    final SqlStatement2 _statement = SqlStatement2.create(_totalArgCount, _sql);
    int _argIndex = 1;
    final String _tmp = DateConverter.formatIsoDate(fromDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 1 + 1;
    final String _tmp_1 = DateConverter.formatIsoDate(toDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    final AppDatabase2 db = this.database;
    db.ensureOpen();
    final Cursor _cursor = QueryRunner.query(db,_statement, false);
    try {
      // Columns 0 to 8 map in select-list order; groupTypeId is the only integer and taxableValue
      // and qty the only doubles.
      final ArrayList<GstItemRow> _result = new ArrayList<GstItemRow>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GstItemRow _item = new GstItemRow();
        final String _tmpGroupId;
        if (_cursor.isNull(0)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(0);
        }
        _item.setGroupId(_tmpGroupId);
        final String _tmpProductId;
        if (_cursor.isNull(1)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(1);
        }
        _item.setProductId(_tmpProductId);
        final String _tmpTransactionId;
        if (_cursor.isNull(2)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(2);
        }
        _item.setTransactionId(_tmpTransactionId);
        final Double _tmpTaxableValue;
        if (_cursor.isNull(3)) {
          _tmpTaxableValue = null;
        } else {
          _tmpTaxableValue = _cursor.getDouble(3);
        }
        _item.setTaxableValue(_tmpTaxableValue);
        final String _tmpDescription;
        if (_cursor.isNull(4)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(4);
        }
        _item.setDescription(_tmpDescription);
        final Integer _tmpGroupTypeId;
        if (_cursor.isNull(5)) {
          _tmpGroupTypeId = null;
        } else {
          _tmpGroupTypeId = _cursor.getInt(5);
        }
        _item.setGroupTypeId(_tmpGroupTypeId);
        final String _tmpHsnCode;
        if (_cursor.isNull(6)) {
          _tmpHsnCode = null;
        } else {
          _tmpHsnCode = _cursor.getString(6);
        }
        _item.setHsnCode(_tmpHsnCode);
        final String _tmpUnitQtyCode;
        if (_cursor.isNull(7)) {
          _tmpUnitQtyCode = null;
        } else {
          _tmpUnitQtyCode = _cursor.getString(7);
        }
        _item.setUnitQtyCode(_tmpUnitQtyCode);
        final Double _tmpQty;
        if (_cursor.isNull(8)) {
          _tmpQty = null;
        } else {
          _tmpQty = _cursor.getDouble(8);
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

  /**
   * Returns net value and quantity per product for transactions whose list id is in listIds, with
   * status 1 and a date inside the inclusive range. Parties in partyIds are excluded and results
   * are limited to one category and brand; products netting to value 0 are dropped and the rest
   * are ordered by product name.
   */
  @Override
  public final ArrayList<ProductSummary> findForecastsByCodesAndFilter(final String brandId,
      final String categoryId, final Date fromDate, final Date toDate, final int[] listIds,
      final String[] partyIds) {
    // Only product lines of list 20003 add and 20004 subtract, whatever listIds holds. For value,
    // negative taxable values count as 0, so a 20003 line of 300 and a 20004 line of 50 give 250;
    // qty keeps negatives and is rounded to three places.
    final StringBuilder _sql = SqlBuilder.start("select sum((case when transPro.taxableValue > 0 and "
        + "transPro.transactionListId=20003  then transPro.taxableValue when transPro.taxableValue = "
        + "0 and transPro.transactionListId=20003 then  transPro.taxableValue else 0 END)- (case when "
        + "transPro.taxableValue > 0 and transPro.transactionListId=20004  then transPro.taxableValue "
        + "when transPro.taxableValue = 0 and transPro.transactionListId=20004 then  transPro"
        + ".taxableValue else 0 END)) as value,  round(sum( (case when transPro.qty > 0 and "
        + "transPro.transactionListId=20003  then transPro.qty when transPro.qty < 0  and "
        + "transPro.transactionListId=20003 then  transPro.qty else 0 END))- sum( (case when "
        + "transPro.qty > 0 and transPro.transactionListId=20004  then transPro.qty when transPro.qty "
        + "< 0 and transPro.transactionListId=20004 then   transPro.qty else 0 END)),3) as qty,unt"
        + ".name as unitName, proCat.name as category,listItm.name as brand,product.name as "
        + "productName,product.productId  from transactions trans  left join transactionProducts "
        + "transPro  on trans.transactionId = transPro.transactionId  left join products product on "
        + "transPro.productId = product.productId  left join productCategories proCat on "
        + "product.productCategoryId = proCat.productCategoryId  left join listItems listItm on "
        + "product.brandId = listItm.listItemsId  left join productVariants proVar on product"
        + ".productId = proVar.productId  left join units unt on proVar.unitId = unt.unitId  where "
        + "trans.transactionListId IN(");
    final int _listCount = listIds.length;
    SqlBuilder.appendIn(_listCount, _sql, ")  and trans.status=1 and ( trans.transactionDate >=", "?",
        " and trans.transactionDate <=");
    _sql.append("?");
    _sql.append(")  and trans.partyId NOT IN(");
    // A null partyIds still gets one placeholder, bound to NULL below, so the placeholder and
    // argument counts stay equal.
    final int _listArgCount = partyIds == null ? 1 : partyIds.length;
    SqlBuilder.appendIn(_listArgCount, _sql, ")  and product.productCategoryId=", "?", " and "
        + "product.brandId=");
    final String _sql_1 = SqlBuilder.appendAndBuild(_sql, "?", " group by transPro.productId having value!=0   order by product"
        + ".name ");
    // The 4 fixed arguments are the two dates, categoryId and brandId. Example: 2 list ids and 3
    // party ids give 9, with the dates at 3 and 4, the parties at 5 to 7, the category at 8 and
    // the brand at 9.
    final int _totalArgCount = 0 + _listCount + 4 + _listArgCount;
    final SqlStatement2 _statement = SqlStatement2.create(_totalArgCount, _sql_1);
    int _argIndex = 1;
    // List ids fill the first slots as integers, matching the IN list at the start of the WHERE
    // clause.
    for (int _item : listIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    _argIndex = 1 + _listCount;
    final String _tmp = DateConverter.formatIsoDate(fromDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 1 + _listCount + 1;
    final String _tmp_1 = DateConverter.formatIsoDate(toDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 1 + _listCount + 1 + 1;
    if (partyIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item_1 : partyIds) {
        if (_item_1 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item_1);
        }
        _argIndex ++;
      }
    }
    // Recomputed from the counts so categoryId follows the party slots even when partyIds was null
    // and only one slot was used.
    _argIndex = 1 + _listCount + 1 + 1 + _listArgCount;
    _statement.bindString(_argIndex, categoryId);
    // brandId always takes the last placeholder, which is why the index is simply the total count.
    _argIndex = _totalArgCount;
    _statement.bindString(_argIndex, brandId);
    final AppDatabase2 db = this.database;
    db.ensureOpen();
    final Cursor _cursor = QueryRunner.query(db,_statement, false);
    try {
      // Columns 0 to 6 map in select-list order: value, qty, unit, category, brand, product name
      // and product id.
      final ArrayList<ProductSummary> _result = new ArrayList<ProductSummary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductSummary _item_2 = new ProductSummary();
        final Double _tmpValue;
        if (_cursor.isNull(0)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(0);
        }
        _item_2.setValue(_tmpValue);
        final Double _tmpQty;
        if (_cursor.isNull(1)) {
          _tmpQty = null;
        } else {
          _tmpQty = _cursor.getDouble(1);
        }
        _item_2.setQty(_tmpQty);
        final String _tmpUnitName;
        if (_cursor.isNull(2)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = _cursor.getString(2);
        }
        _item_2.setUnitName(_tmpUnitName);
        final String _tmpCategory;
        if (_cursor.isNull(3)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(3);
        }
        _item_2.setCategory(_tmpCategory);
        final String _tmpBrand;
        if (_cursor.isNull(4)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(4);
        }
        _item_2.setBrand(_tmpBrand);
        final String _tmpProductName;
        if (_cursor.isNull(5)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(5);
        }
        _item_2.setProductName(_tmpProductName);
        final String _tmpProductId;
        if (_cursor.isNull(6)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(6);
        }
        _item_2.setProductId(_tmpProductId);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Totals transactions of lists 20003, 20005 and 20004 with no exportType, status 1,
   * isRcmApplicable null or 0, tax 0 or NULL, and a party gstType of 101, 102, 103, 104 or none,
   * all within the inclusive date range.
   */
  @Override
  public final CreditNoteTotals getCustomerSummaryByRange(final Date fromDate, final Date toDate) {
    // Lists 20003 and 20005 add to each total and 20004 subtracts, so taxable values of 1000 and
    // 200 net to 800. voucherCount counts every distinct transaction, the 20004 ones included. The
    // gstType-is-null test also keeps transactions whose party has no account row, because the
    // left join leaves it NULL.
    final String _sql = "select count(distinct(trans.transactionId)) as voucherCount, (sum ((case "
        + "when trans.taxableValue is null  then 0 when trans.taxableValue is not null and trans"
        + ".transactionListId IN(20003,20005) then trans.taxableValue else 0 END ))-  sum ((case when "
        + "trans.taxableValue is null  then 0 when trans.taxableValue is not null and trans"
        + ".transactionListId IN(20004)  then trans.taxableValue else 0 END )) ) as "
        + "totalTaxableValue, (sum((case when trans.roundedAmount is null  then 0 when trans"
        + ".roundedAmount is not null and trans.transactionListId IN(20003,20005)  then trans"
        + ".roundedAmount else 0 END ))-  sum ((case when trans.roundedAmount is null  then 0 when "
        + "trans.roundedAmount is not null and trans.transactionListId IN(20004)  then trans"
        + ".roundedAmount else 0 END ))) as totalInvoiceAmount,  (sum ((case when trans.tax is null  "
        + "then 0 when trans.tax is not null and trans.transactionListId IN(20003,20005)  then trans"
        + ".tax else 0 END ))-  sum ((case when trans.tax is null  then 0 when trans.tax is not null "
        + "and trans.transactionListId IN(20004) then trans.tax else 0 END )))  as totalTaxAmount  "
        + "from transactions trans   left join accounts act on trans.partyId = act.accountId  where "
        + "transactionListId IN(20003,20005,20004) and trans.exportType is  null  and (act.gstType "
        + "IN(101,102,103,104) or act.gstType is null ) and trans.status=1 and ( trans.isRcmApplicable"
        + " is null or trans.isRcmApplicable=0 )  and trans.transactionDate >=? and "
        + "trans.transactionDate <=? and ( trans.tax =0 or trans.tax is null  )";
    final int _totalArgCount = 0 + 1 + 1;
    final SqlStatement2 _statement = SqlStatement2.create(_totalArgCount, _sql);
    int _argIndex = 1;
    final String _tmp = DateConverter.formatIsoDate(fromDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 1 + 1;
    final String _tmp_1 = DateConverter.formatIsoDate(toDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    final AppDatabase2 db = this.database;
    db.ensureOpen();
    final Cursor _cursor = QueryRunner.query(db,_statement, false);
    try {
      final CreditNoteTotals _result;
      // As with any aggregate without GROUP BY, one row comes back even when nothing matches,
      // giving voucherCount 0 and null totals.
      if (_cursor.moveToFirst()) {
        _result = new CreditNoteTotals();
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
      _statement.release();
    }
  }

  /**
   * Returns one row per party with the net taxable value of its transactions: lines of list 20003
   * minus lines of list 20004. Only transactions in the inclusive date range with status 1, a
   * party in partyIds and a list id in listIds are counted, and parties that net to 0 are left
   * out.
   */
  @Override
  public final ArrayList<PartyTaxRow> findForecastsByFilter(final Date fromDate,
      final Date toDate, final int[] listIds, final String[] partyIds) {
    // Each line table is joined with its list id in the ON clause, so lines of the other list come
    // back NULL and count 0 instead of removing the transaction. having taxValue != 0 drops
    // parties that net to zero and also those whose sum is NULL.
    final StringBuilder _sql = SqlBuilder.start("select act.name as party, ( sum(case when transProS"
        + ".taxableValue > 0  then transProS.taxableValue  when transProS.taxableValue < 0  then "
        + "transProS.taxableValue else 0 END) - sum(case when transProR.taxableValue > 0 then "
        + "transProR.taxableValue when transProR.taxableValue < 0 then transProR.taxableValue else 0 "
        + "END)) as taxValue  from transactions trans  left join transactionProducts transProS on "
        + "trans.transactionId = transProS.transactionId and  transProS.transactionListId = 20003 "
        + "left join transactionProducts transProR on trans.transactionId = transProR"
        + ".transactionId and  transProR.transactionListId = 20004 left join accounts act on trans"
        + ".partyId = act.accountId where ( ( trans.transactionDate >=? and trans.transactionDate "
        + "<=?  and trans.status ==1 and trans.partyId is not null )  and trans.partyId IN(");
    // A null partyIds still yields one placeholder, later bound to NULL, so the argument count
    // matches the SQL.
    final int _tmpPartyIdLength = partyIds == null ? 1 : partyIds.length;
    PlaceholderUtil.appendPlaceholders(_tmpPartyIdLength, _sql);
    _sql.append(") and trans.transactionListId IN(");
    final int _listCount = listIds.length;
    final String _sql_1 = SqlText.appendPlaceholdersAndBuild(_listCount, _sql,
        ") ) group by trans.partyId having taxValue !=0");
    // Arguments follow the SQL order: two dates, the parties, then the list ids. Example: 2
    // parties and 1 list id give 5, with the list id at index 5.
    final int _totalArgCount = 0 + 1 + 1 + _tmpPartyIdLength + _listCount;
    final SqlStatement2 _statement = SqlStatement2.create(_totalArgCount, _sql_1);
    int _argIndex = 1;
    final String _tmp = DateConverter.formatIsoDate(fromDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 1 + 1;
    final String _tmp_1 = DateConverter.formatIsoDate(toDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 1 + 1 + 1;
    if (partyIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : partyIds) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // Recomputed from the party count so the list ids start right after the party slots, including
    // the single slot used for a null partyIds.
    _argIndex = 1 + 1 + 1 + _tmpPartyIdLength;
    for (int _item_1 : listIds) {
      _statement.bindLong(_argIndex, _item_1);
      _argIndex ++;
    }
    final AppDatabase2 db = this.database;
    db.ensureOpen();
    final Cursor _cursor = QueryRunner.query(db,_statement, false);
    try {
      final ArrayList<PartyTaxRow> _result = new ArrayList<PartyTaxRow>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PartyTaxRow _item_2 = new PartyTaxRow();
        final String _tmpParty;
        if (_cursor.isNull(0)) {
          _tmpParty = null;
        } else {
          _tmpParty = _cursor.getString(0);
        }
        _item_2.setParty(_tmpParty);
        final Double _tmpTaxValue;
        if (_cursor.isNull(1)) {
          _tmpTaxValue = null;
        } else {
          _tmpTaxValue = _cursor.getDouble(1);
        }
        _item_2.setTaxValue(_tmpTaxValue);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the base implementation inside a single database transaction
  @Override
  public final ReportSummary loadReport(final int[] listIds, final Date fromDate,
      final Date toDate, final HashMap<String, String> filters, final String firstValue,
      final String secondValue) {
    final AppDatabase2 db = this.database;
    // Success is marked only after super.loadReport returns normally, and endTransaction always
    // runs in finally, so an exception leaves the transaction unmarked before it is ended.
    db.beginTransaction();
    final ReportSummary _result;
    try {
      _result = super.loadReport(listIds, fromDate, toDate, filters, firstValue, secondValue);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    // The result is returned only after the transaction has ended.
    return _result;
  }
}
