/*
 * Runs fixed read-only report queries against AppDatabase2 and turns each result row into a plain
 * row object, returning one list per call. Every method follows the same path. It builds or takes
 * the SQL text, creates a SqlStatement2 with the exact placeholder count, and binds arguments in
 * placeholder order, with dates formatted through DateConverter.formatIsoDate and nulls bound as
 * SQL NULL. It then runs the statement through QueryRunner and copies columns by fixed position
 * into setters. The only shared state is the database field; each call owns its statement and
 * cursor and closes both in a finally block. Column positions are hard-coded, so a SELECT list and
 * its index constants must change together.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;

/**
 * Each override keeps one query and its row mapping together. No method calls another, so they can
 * be called in any order.
 */
public final class GstReportDao extends ReportBuilder {
  /**
   * Every query runs against this database, and each method calls assertNotSuspendingTransaction
   * on it immediately before QueryRunner.query.
   */
  public final AppDatabase2 database;

  /**
   * Returns one TaxDetail2 per transaction and rate, dated inside the inclusive range. A
   * transaction qualifies only with list id 20004, status 1, non-zero tax, isRcmApplicable 1, and
   * a party account with gstType 103. The percentage key doubles the rate of any GST add-on other
   * than IGST and CESS. So CGST 9 and SGST 9 rows both become 18 and fall into one group, while
   * IGST 18 stays 18. Within a group each tax column sums only the add-on rows bearing its name,
   * for example cgst 45 and sgst 45.
   */
  @Override
  public ArrayList<TaxDetail2> findCreditsByRange(final Date startDate, final Date endDate) {
    // Grouping by transactionId and the computed percentage alias gives a transaction with two
    // rates two rows. taxableValue sums addOnTaxableValue over every add-on row in the group, so
    // CGST and SGST rows of 500 each give 1000. The WHERE tests act.gstType, so transactions
    // without a matching account drop out despite the left join. A transaction with no add-on rows
    // still appears, with percentage 0 and zero tax sums.
    final String _sql = "select trans.transactionId, ( case when tAd.percentage is not null and tAd.addOnsName NOT IN('IGST','CESS')  then round (2*tAd.percentage,2) when tAd.percentage is not null and tAd.addOnsName IN('IGST','CESS') then round (tAd.percentage,2) else 0 end ) as percentage,   ( sum(CASE WHEN tAd.addOnTaxableValue is not null then round (tAd.addOnTaxableValue,2)  else 0 end )) as taxableValue,   ( case when trans.roundedAmount is not null then   round( trans.roundedAmount,2 )     else 0 end ) as roundedAmount,  ( sum(CASE WHEN tAd.addOnsName ='IGST'  THEN  round(tAd.value,2) else 0 END )) AS 'igst',   ( sum(CASE WHEN tAd.addOnsName ='CGST'  THEN  round(tAd.value,2) else 0 END )) AS 'cgst',   ( sum(CASE WHEN tAd.addOnsName ='SGST'  THEN  round(tAd.value,2) else 0 END )) AS 'sgst',   ( sum(CASE WHEN tAd.addOnsName ='UTGST' THEN  round(tAd.value,2) else 0 END )) AS 'utgst',  ( sum(CASE WHEN tAd.addOnsName ='CESS'  THEN  round(tAd.value,2) else 0 END )) AS 'cess'    from transactions trans   left join accounts act on trans.partyId = act.accountId   left join transactionAddOns tAd on trans.transactionId = tAd.transactionId   and  tAd.isGst IN(1,2) where trans.transactionListId IN(20004)   and act.gstType IN(103)  and trans.tax is not null  and trans.tax !=0 and trans.isRcmApplicable=1 and trans.status=1 and trans.transactionDate >=? and trans.transactionDate <=?   group by trans.transactionId,percentage  order by trans.transactionDate asc,trans.transactionNumber asc ";
    // Two placeholders: the start date is argument 1 and the end date is argument 2, matching
    // their order in the WHERE clause.
    final SqlStatement2 _statement = SqlStatement2.create(2, _sql);
    final String _tmpDate = DateConverter.formatIsoDate(startDate);
    // A null formatted date is bound as SQL NULL, and comparing transactionDate with NULL is never
    // true, so a null on either end yields an empty list.
    if (_tmpDate == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmpDate);
    }
    final String _tmpDate_1 = DateConverter.formatIsoDate(endDate);
    if (_tmpDate_1 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, _tmpDate_1);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = QueryRunner.query(this.database, _statement, false);
    try {
      // Positions follow the SELECT list: transactionId, percentage, taxableValue, roundedAmount,
      // then igst, cgst, sgst, utgst and cess. Reordering the query without updating these sends
      // values to the wrong setters without any error.
      final int _cursorIndexOfTransactionId = 0;
      final int _cursorIndexOfPercentage = 1;
      final int _cursorIndexOfTaxableValue = 2;
      final int _cursorIndexOfRoundedAmount = 3;
      final int _cursorIndexOfIgst = 4;
      final int _cursorIndexOfCgst = 5;
      final int _cursorIndexOfSgst = 6;
      final int _cursorIndexOfUtgst = 7;
      final int _cursorIndexOfCess = 8;
      // Presized to the cursor's row count so the list does not grow while filling.
      final ArrayList<TaxDetail2> _result = new ArrayList<TaxDetail2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaxDetail2 _item;
        _item = new TaxDetail2();
        final String _tmpTransactionId;
        // Each column is tested with isNull before reading, so an SQL NULL reaches the setter as a
        // Java null rather than as whatever getString or getDouble report for a null column.
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransactionId(_tmpTransactionId);
        final Double _tmpPercentage;
        // The CASE expressions in the query default to 0, so percentage and the tax sums never hit
        // the null branch with the current SQL; only transactionId can arrive as NULL.
        if (_cursor.isNull(_cursorIndexOfPercentage)) {
          _tmpPercentage = null;
        } else {
          _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
        }
        _item.setPercentage(_tmpPercentage);
        final Double _tmpTaxableValue;
        if (_cursor.isNull(_cursorIndexOfTaxableValue)) {
          _tmpTaxableValue = null;
        } else {
          _tmpTaxableValue = _cursor.getDouble(_cursorIndexOfTaxableValue);
        }
        _item.setTaxableValue(_tmpTaxableValue);
        final Double _tmpRoundedAmount;
        if (_cursor.isNull(_cursorIndexOfRoundedAmount)) {
          _tmpRoundedAmount = null;
        } else {
          _tmpRoundedAmount = _cursor.getDouble(_cursorIndexOfRoundedAmount);
        }
        _item.setRoundedAmount(_tmpRoundedAmount);
        final Double _tmpIgst;
        if (_cursor.isNull(_cursorIndexOfIgst)) {
          _tmpIgst = null;
        } else {
          _tmpIgst = _cursor.getDouble(_cursorIndexOfIgst);
        }
        _item.setIgst(_tmpIgst);
        final Double _tmpCgst;
        if (_cursor.isNull(_cursorIndexOfCgst)) {
          _tmpCgst = null;
        } else {
          _tmpCgst = _cursor.getDouble(_cursorIndexOfCgst);
        }
        _item.setCgst(_tmpCgst);
        final Double _tmpSgst;
        if (_cursor.isNull(_cursorIndexOfSgst)) {
          _tmpSgst = null;
        } else {
          _tmpSgst = _cursor.getDouble(_cursorIndexOfSgst);
        }
        _item.setSgst(_tmpSgst);
        final Double _tmpUtgst;
        if (_cursor.isNull(_cursorIndexOfUtgst)) {
          _tmpUtgst = null;
        } else {
          _tmpUtgst = _cursor.getDouble(_cursorIndexOfUtgst);
        }
        _item.setUtgst(_tmpUtgst);
        final Double _tmpCess;
        if (_cursor.isNull(_cursorIndexOfCess)) {
          _tmpCess = null;
        } else {
          _tmpCess = _cursor.getDouble(_cursorIndexOfCess);
        }
        _item.setCess(_tmpCess);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and statement are released in finally, so an exception while mapping still frees
      // both; the returned list holds no reference to either.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one GstAddOnRow per product add-on group (transactionProductGroupId), dated inside the
   * inclusive range. A transaction qualifies only with list id 20003 or 20005, status 1, and a
   * party account with gstType 105 or 106. Only add-on rows with isGst 1 or 2 join. The percentage
   * column sums doubled CGST rates with plain IGST rates, while SGST and CESS rows add 0. So a
   * group with CGST 9 and SGST 9 reports 18, and one with IGST 12 reports 12.
   */
  @Override
  public ArrayList<GstAddOnRow> findDebitsByRange(final Date startDate, final Date endDate) {
    // When the group's add-on taxable value is present, taxableValue sums the rounded
    // addOnTaxableValue. Otherwise it falls back to the transaction's own rounded taxableValue,
    // which covers transactions where no add-on row joined. Unlike findCreditsByRange there is no
    // tax or isRcmApplicable filter. Rows are grouped by add-on group id rather than transaction
    // id, so one transaction can yield several rows.
    final String _sql = "select trans.transactionId, ((case when ta.addOnTaxableValue is not null then sum (round(ta.addOnTaxableValue,2))         when ta.addOnTaxableValue is null then round(trans.taxableValue,2) else 0 end )) as taxableValue,  ( case when trans.roundedAmount is not null then   round( trans.roundedAmount,2 )   else 0 end ) as roundedAmount,  (sum(CASE WHEN ta.addOnsName ='IGST' and ta.value is not null THEN round(ta.value,2) else 0 END) ) as 'igst',   (sum(CASE WHEN ta.addOnsName ='CESS' and ta.value is not null THEN round(ta.value,2) else 0 END) ) as 'cess', (sum(CASE WHEN ta.addOnsName ='CGST' THEN  round(2*ta.percentage,2)             WHEN ta.addOnsName ='IGST' THEN  round(ta.percentage,2) else 0 END )) AS 'percentage'     from transactions trans    left join transactionProductsAddOns ta on trans.transactionId = ta.transactionId  and ta.isGst IN(1,2)  left join accounts act on trans.partyId = act.accountId  where trans.transactionListId IN(20003,20005)  and act.gstType In (105,106)  and trans.status =1  and trans.transactionDate >=? and trans.transactionDate <=?  group by ta.transactionProductGroupId  order by trans.transactionDate asc,trans.transactionNumber asc ";
    final SqlStatement2 _statement = SqlStatement2.create(2, _sql);
    final String _tmpDate = DateConverter.formatIsoDate(startDate);
    if (_tmpDate == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmpDate);
    }
    final String _tmpDate_1 = DateConverter.formatIsoDate(endDate);
    if (_tmpDate_1 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, _tmpDate_1);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = QueryRunner.query(this.database, _statement, false);
    try {
      // The column order differs from findCreditsByRange: percentage comes last, at position 5,
      // after igst and cess.
      final int _cursorIndexOfTransactionId = 0;
      final int _cursorIndexOfTaxableValue = 1;
      final int _cursorIndexOfRoundedAmount = 2;
      final int _cursorIndexOfIgst = 3;
      final int _cursorIndexOfCess = 4;
      final int _cursorIndexOfPercentage = 5;
      final ArrayList<GstAddOnRow> _result = new ArrayList<GstAddOnRow>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GstAddOnRow _item;
        _item = new GstAddOnRow();
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransactionId(_tmpTransactionId);
        final Double _tmpTaxableValue;
        if (_cursor.isNull(_cursorIndexOfTaxableValue)) {
          _tmpTaxableValue = null;
        } else {
          _tmpTaxableValue = _cursor.getDouble(_cursorIndexOfTaxableValue);
        }
        _item.setTaxableValue(_tmpTaxableValue);
        final Double _tmpRoundedAmount;
        if (_cursor.isNull(_cursorIndexOfRoundedAmount)) {
          _tmpRoundedAmount = null;
        } else {
          _tmpRoundedAmount = _cursor.getDouble(_cursorIndexOfRoundedAmount);
        }
        _item.setRoundedAmount(_tmpRoundedAmount);
        final Double _tmpIgst;
        if (_cursor.isNull(_cursorIndexOfIgst)) {
          _tmpIgst = null;
        } else {
          _tmpIgst = _cursor.getDouble(_cursorIndexOfIgst);
        }
        _item.setIgst(_tmpIgst);
        final Double _tmpCess;
        if (_cursor.isNull(_cursorIndexOfCess)) {
          _tmpCess = null;
        } else {
          _tmpCess = _cursor.getDouble(_cursorIndexOfCess);
        }
        _item.setCess(_tmpCess);
        final Double _tmpPercentage;
        if (_cursor.isNull(_cursorIndexOfPercentage)) {
          _tmpPercentage = null;
        } else {
          _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
        }
        _item.setPercentage(_tmpPercentage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one CategorySalesRow per product whose net value is non-zero. Net value is the taxable
   * value of product lines with transactionListId 10003 minus that of lines with 10004. Net qty is
   * qty times packQuantity for 10003 lines minus the same for 10004 lines. Example: a 10003 line
   * with qty 2, pack 6 and taxable 300, plus a 10004 line with qty 1, pack 6 and taxable 150,
   * gives value 150 and qty 6. Category, brand and product name come from left joins and may be
   * null.
   */
  @Override
  public ArrayList<CategorySalesRow> findPaymentsByFilter(final int[] listIds,
      final Date startDate, final Date endDate,
      final String[] branchIds, final String organizationId) {
    // The CASE branches pass through zero or positive taxable values and any non-zero qty or
    // packQuantity; a negative taxableValue counts as 0. The product line's own transactionListId
    // decides the sign. The transaction's list id is filtered separately through the listIds
    // placeholders.
    StringBuilder _query = SqlBuilder.start("select trans.transactionListId,sum((case when transPro.taxableValue > 0 and transPro.transactionListId=10003  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=10003 then  transPro.taxableValue else 0 END)- (case when transPro.taxableValue > 0 and transPro.transactionListId=10004  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=10004 then  transPro.taxableValue else 0 END)) as value,  (sum( (case when transPro.qty > 0 and transPro.transactionListId=10003  then transPro.qty when transPro.qty < 0  and transPro.transactionListId=10003 then  transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=10003  then transPro.packQuantity when transPro.packQuantity < 0  and transPro.transactionListId=10003  then  transPro. packQuantity else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=10004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=10004 then   transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=10004  then transPro.packQuantity when transPro.packQuantity < 0 and transPro.transactionListId=10004 then   transPro. packQuantity else 0 END))) as qty, proCat.name as category,listItm.name as brand,product.name as productName  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join products product on transPro.productId = product.productId  left join productCategories proCat on product.productCategoryId = proCat.productCategoryId  left join listItems listItm on product.brandId = listItm.listItemsId  where trans.transactionListId IN(");
    // listIds must not be null. Its length is passed to the builder as the placeholder count for
    // the list id clause, and it offsets every later argument index.
    final int _inputSize = listIds.length;
    SqlBuilder.appendRange(_inputSize, _query, ")  and trans.status=1 and ( trans.transactionDate >=", "?", " and trans.transactionDate <=");
    _query.append("?").append(")  and trans.partyId IN(");
    // A null branchIds still reserves one placeholder, which is bound to NULL further down.
    final int _inputSize_1 = branchIds == null ? 1 : branchIds.length;
    final String _sql = SqlBuilder.appendIn(_inputSize_1, _query, ") and trans.partyId =", "?", " group by transPro.productId having value!=0 ");
    // Arguments run in this order: list ids, start date, end date, branch ids, organizationId.
    // With 2 list ids and 3 branch ids they sit at positions 1–2, 3, 4, 5–7 and 8. The total is 1
    // + 2 + 2 + 3 = 8, so the last position equals the total count.
    final int _totalArgCount = 1 + _inputSize + 2 + _inputSize_1;
    final SqlStatement2 _statement = SqlStatement2.create(_totalArgCount, _sql);
    int _argIndex_1 = 1;
    // List ids occupy positions 1 through the array length, in array order.
    for (int _item : listIds) {
      _statement.bindInt(_argIndex_1, _item);
      _argIndex_1++;
    }
    // The date positions are derived from the list length, so they always follow the last list id
    // directly whatever its size.
    final int _tmpIndex = 1 + _inputSize + 0;
    final String _tmpDate = DateConverter.formatIsoDate(startDate);
    if (_tmpDate == null) {
      _statement.bindNull(_tmpIndex);
    } else {
      _statement.bindString(_tmpIndex, _tmpDate);
    }
    final int _tmpIndex_1 = 1 + _inputSize + 1;
    final String _tmpDate_1 = DateConverter.formatIsoDate(endDate);
    if (_tmpDate_1 == null) {
      _statement.bindNull(_tmpIndex_1);
    } else {
      _statement.bindString(_tmpIndex_1, _tmpDate_1);
    }
    _argIndex_1 = 1 + _inputSize + 2;
    // When branchIds is null, its single reserved slot gets NULL. Null entries inside a non-null
    // array are bound as NULL one by one, and each still advances the index.
    if (branchIds == null) {
      _statement.bindNull(_argIndex_1);
    } else {
      for (String _item_1 : branchIds) {
        if (_item_1 == null) {
          _statement.bindNull(_argIndex_1);
        } else {
          _statement.bindString(_argIndex_1, _item_1);
        }
        _argIndex_1 ++;
      }
    }
    final int _argIndex = 1 + _inputSize + 2 + _inputSize_1;
    // Unlike the other arguments, organizationId goes straight to bindString with no null branch;
    // it fills the final position.
    _statement.bindString(_argIndex, organizationId);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = QueryRunner.query(this.database, _statement, false);
    try {
      // Column 0, transactionListId, is selected but never read, so mapping starts with value at
      // position 1.
      final int _cursorIndexOfValue = 1;
      final int _cursorIndexOfQty = 2;
      final int _cursorIndexOfCategory = 3;
      final int _cursorIndexOfBrand = 4;
      final int _cursorIndexOfProductName = 5;
      final ArrayList<CategorySalesRow> _result = new ArrayList<CategorySalesRow>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CategorySalesRow _item_2;
        _item_2 = new CategorySalesRow();
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        _item_2.setValue(_tmpValue);
        final Double _tmpQty;
        if (_cursor.isNull(_cursorIndexOfQty)) {
          _tmpQty = null;
        } else {
          _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
        }
        _item_2.setQty(_tmpQty);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item_2.setCategory(_tmpCategory);
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        _item_2.setBrand(_tmpBrand);
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _item_2.setProductName(_tmpProductName);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the ledger entries of the one transaction whose id is bound from parentId, and only if
   * that transaction has status 1. Amounts are summed per account and amountType, so an account
   * carrying both types yields two rows. The account name comes in as party and is null when no
   * account matches. Rows are ordered by the ledgerAccounts.amount column rather than by the
   * summed alias.
   */
  @Override
  public ArrayList<TransactionPartyItem> findPaymentsByCode(final String parentId) {
    final String _sql = "select ledgerAccounts.accountId,sum( ledgerAccounts.amount )as amount, ledgerAccounts.amountType,  ledgerAccounts.transactionId,act.name as party  from ledgerAccounts  left join accounts act on ledgerAccounts.accountId = act.accountId  left join transactions trans on ledgerAccounts.transactionId = trans.transactionId  where ledgerAccounts.transactionId = ?  and trans.status=1 group by ledgerAccounts.accountId ,ledgerAccounts.amountType order by ledgerAccounts.amount desc";
    // One placeholder. A null parentId binds NULL, and an equality test against NULL matches no
    // rows, so the list is empty.
    final SqlStatement2 _statement = SqlStatement2.create(1, _sql);
    if (parentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, parentId);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = QueryRunner.query(this.database, _statement, false);
    try {
      final int _cursorIndexOfAccountId = 0;
      final int _cursorIndexOfAmount = 1;
      final int _cursorIndexOfAmountType = 2;
      final int _cursorIndexOfTransactionId = 3;
      final int _cursorIndexOfParty = 4;
      final ArrayList<TransactionPartyItem> _result = new ArrayList<TransactionPartyItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionPartyItem _item;
        _item = new TransactionPartyItem();
        final String _tmpAccountId;
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        }
        _item.setAccountId(_tmpAccountId);
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        // amountType is read as an Integer, which keeps NULL distinct from 0 for the setter.
        final Integer _tmpAmountType;
        if (_cursor.isNull(_cursorIndexOfAmountType)) {
          _tmpAmountType = null;
        } else {
          _tmpAmountType = _cursor.getInt(_cursorIndexOfAmountType);
        }
        _item.setAmountType(_tmpAmountType);
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransactionId(_tmpTransactionId);
        final String _tmpParty;
        if (_cursor.isNull(_cursorIndexOfParty)) {
          _tmpParty = null;
        } else {
          _tmpParty = _cursor.getString(_cursorIndexOfParty);
        }
        _item.setParty(_tmpParty);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Walks the account-group hierarchy upward from the groups of the given accounts and returns
   * every group on those chains that still has a parent. The recursive OrgTree CTE seeds each
   * account's own group at Tree 0, then repeatedly joins the parent group with Tree + 1 until a
   * group has no parent. Example: an account in group C, C under B, and B under top-level A gives
   * C at 0 (parent B), B at 1 (parent A) and A at 2 (no parent). A is filtered out, so the result
   * is B then C.
   */
  @Override
  public ArrayList<AccountGroupRow> findCustomersByList(final ArrayList<String> accountIds) {
    StringBuilder _query = SqlBuilder.start("WITH  OrgTree ( accountGroupId, name, parentAccountGroupId, Tree )  AS(  SELECT bottomGroup.accountGroupId, bottomGroup.name, bottomGroup.parentAccountGroupId , 0 AS Tree  FROM accounts act  left join accountGroup bottomGroup  on act.accountGroupId = bottomGroup.accountGroupId  WHERE act.accountId IN(");
    // accountIds must not be null. Its size is both the placeholder count and the statement's
    // argument count, since the ids are the only arguments.
    final int _inputSize = accountIds.size();
    PlaceholderUtil.appendPlaceholders(_inputSize, _query);
    // DISTINCT covers the whole selected row, including Tree, so a group reached at two different
    // depths from different accounts appears once per depth. Ordering by Tree descending puts the
    // groups farthest from the accounts first.
    _query.append(")  UNION ALL  SELECT parentGroup.accountGroupId , parentGroup.name ,  parentGroup.parentAccountGroupId ,OrgTree.Tree + 1 FROM accountGroup parentGroup  JOIN OrgTree ON parentGroup.accountGroupId  = OrgTree.parentAccountGroupId ) SELECT distinct(OrgTree.accountGroupId) as accountId,OrgTree.name as party,OrgTree.Tree, OrgTree.parentAccountGroupId  FROM OrgTree  where OrgTree.parentAccountGroupId is not null  ORDER BY OrgTree.Tree desc ");
    final String _sql = _query.toString();
    final SqlStatement2 _statement = SqlStatement2.create(_inputSize, _sql);
    int _argIndex_1 = 1;
    // Ids are bound in list order starting at position 1; a null entry becomes NULL, which an IN
    // test never matches.
    for (String _item : accountIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex_1);
      } else {
        _statement.bindString(_argIndex_1, _item);
      }
      _argIndex_1 ++;
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = QueryRunner.query(this.database, _statement, false);
    try {
      // The column aliased accountId holds an accountGroupId and is stored through setAccountId;
      // party supplies the group name.
      final int _cursorIndexOfAccountId = 0;
      final int _cursorIndexOfName = 1;
      // Column 2, Tree, only drives the ordering and is skipped; parentAccountGroupId is read from
      // position 3.
      final int _cursorIndexOfParentId = 3;
      final ArrayList<AccountGroupRow> _result = new ArrayList<AccountGroupRow>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AccountGroupRow _item_1;
        _item_1 = new AccountGroupRow();
        final String _tmpAccountId;
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        }
        _item_1.setAccountId(_tmpAccountId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        _item_1.setParentId(_tmpParentId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns tax rows for transactions dated inside the inclusive range. A transaction qualifies
   * with list id 10003, status 1, non-zero tax, a party with gstType 103 or 104, and roundedAmount
   * above 250000. Its placeOfSupplyId must also differ from the organizationId argument.
   * Transaction-level add-ons (tad) and product-level add-ons (tpAd) are both left joined. Each
   * transaction therefore pairs every matching tad row with every matching tpAd row before
   * grouping by both rates and both group ids.
   */
  @Override
  public ArrayList<TaxAddOnDetailRow> findBookingsByProductRange(
      final String organizationId, final Date startDate,
      final Date endDate) {
    // taxableValue prefers the transaction-level fullTaxableValue, falls back to the product-level
    // one, and is otherwise 0. percentage takes the first matching branch in a fixed order:
    // product CGST/SGST doubled, transaction CGST/SGST doubled, product IGST, transaction IGST,
    // transaction CESS, then product CESS. So a product SGST rate of 6 yields 12. cess is NULL
    // rather than 0 when neither side is a CESS row, and the mapping keeps that as a Java null.
    final String _sql = "select trans.mergeTransactionNumber,trans.transactionDate, (st.stateCode||'-'||st.name ) as placeOfSupply, trans.transactionId,tpAd.transactionProductGroupId,  ( case when trans.roundedAmount is not null then round( trans.roundedAmount,2 ) else 0 end ) as roundedAmount, ( ( case when tad.fullTaxableValue is not null then round(tad.fullTaxableValue,2)  when tpAd.fullTaxableValue is not null then round(tpAd.fullTaxableValue,2)  else 0 end ) ) as taxableValue,  ( case when tad.value is not null and tad.addOnsName ='CESS' then round(tad.value,2)         when tpAd.value is not null and tpAd.addOnsName ='CESS' then round(tpAd.value,2)         else null end )  as cess,  ( (CASE WHEN tpAd.addOnsName IN ('CGST' ,'SGST') and tpAd.addOnsId is not null  THEN  round(2*tpAd.percentage,2)  WHEN tad.addOnsName IN ('CGST' ,'SGST') and tad.addOnsId is not null  THEN  round(2*tad.percentage,2)  WHEN tpAd.addOnsName ='IGST' and tpAd.addOnsId is not null  THEN  round(tpAd.percentage,2)  WHEN tad.addOnsName ='IGST' and tad.addOnsId is not null  THEN  round(tad.percentage,2)  WHEN tad.addOnsName IN ('CESS') and tad.addOnsId is not null  THEN  round(tad.percentage,2)  WHEN tpAd.addOnsName IN ('CESS') and tpAd.addOnsId is not null   THEN  round(tpAd.percentage,2)  else 0 END )) AS 'percentage'   from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states st on trans.placeOfSupplyId = st.stateId   left join transactionAddOns tad on trans.transactionId = tad.transactionId  and tad.isGst in (1,2)  left join transactionProductsAddOns tpAd on trans.transactionId = tpAd.transactionId  and tpAd.isGst IN (1,2)  where transactionListId = 10003  and act.gstType IN(104,103)  and trans.placeOfSupplyId !=?  and trans.roundedAmount>250000  and trans.tax is not null  and trans.tax !=0   and trans.status = 1  and trans.transactionDate >=?  and trans.transactionDate <=?  group by tpAd.percentage,tpAd.transactionProductGroupId,tad.percentage,tad.transactionId     order by trans.transactionDate asc, trans.transactionNumber asc";
    // Three placeholders in order: organizationId for the placeOfSupplyId comparison, then the
    // start date, then the end date.
    final SqlStatement2 _statement = SqlStatement2.create(3, _sql);
    // A null organizationId binds NULL, and placeOfSupplyId != NULL is never true, so the result
    // is empty.
    if (organizationId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, organizationId);
    }
    final String _tmpDate = DateConverter.formatIsoDate(startDate);
    if (_tmpDate == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, _tmpDate);
    }
    final String _tmpDate_1 = DateConverter.formatIsoDate(endDate);
    if (_tmpDate_1 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, _tmpDate_1);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = QueryRunner.query(this.database, _statement, false);
    try {
      final int _cursorIndexOfMergeTransactionNumber = 0;
      final int _cursorIndexOfTransactionDate = 1;
      final int _cursorIndexOfPlaceOfSupply = 2;
      final int _cursorIndexOfTransactionId = 3;
      final int _cursorIndexOfTransactionProductGroupId = 4;
      final int _cursorIndexOfRoundedAmount = 5;
      final int _cursorIndexOfTaxableValue = 6;
      final int _cursorIndexOfCess = 7;
      final int _cursorIndexOfPercentage = 8;
      final ArrayList<TaxAddOnDetailRow> _result = new ArrayList<TaxAddOnDetailRow>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaxAddOnDetailRow _item;
        _item = new TaxAddOnDetailRow();
        final String _tmpMergeTransactionNumber;
        if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
        }
        _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        // transactionDate is kept as the stored string and is not converted back to a Date.
        final String _tmpTransactionDate;
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        }
        _item.setTransactionDate(_tmpTransactionDate);
        final String _tmpPlaceOfSupply;
        if (_cursor.isNull(_cursorIndexOfPlaceOfSupply)) {
          _tmpPlaceOfSupply = null;
        } else {
          _tmpPlaceOfSupply = _cursor.getString(_cursorIndexOfPlaceOfSupply);
        }
        _item.setPlaceOfSupply(_tmpPlaceOfSupply);
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransactionId(_tmpTransactionId);
        final String _tmpTransactionProductGroupId;
        if (_cursor.isNull(_cursorIndexOfTransactionProductGroupId)) {
          _tmpTransactionProductGroupId = null;
        } else {
          _tmpTransactionProductGroupId = _cursor.getString(_cursorIndexOfTransactionProductGroupId);
        }
        _item.setTransactionProductGroupId(_tmpTransactionProductGroupId);
        final Double _tmpRoundedAmount;
        if (_cursor.isNull(_cursorIndexOfRoundedAmount)) {
          _tmpRoundedAmount = null;
        } else {
          _tmpRoundedAmount = _cursor.getDouble(_cursorIndexOfRoundedAmount);
        }
        _item.setRoundedAmount(_tmpRoundedAmount);
        final Double _tmpTaxableValue;
        if (_cursor.isNull(_cursorIndexOfTaxableValue)) {
          _tmpTaxableValue = null;
        } else {
          _tmpTaxableValue = _cursor.getDouble(_cursorIndexOfTaxableValue);
        }
        _item.setTaxableValue(_tmpTaxableValue);
        final Double _tmpCess;
        if (_cursor.isNull(_cursorIndexOfCess)) {
          _tmpCess = null;
        } else {
          _tmpCess = _cursor.getDouble(_cursorIndexOfCess);
        }
        _item.setCess(_tmpCess);
        final Double _tmpPercentage;
        if (_cursor.isNull(_cursorIndexOfPercentage)) {
          _tmpPercentage = null;
        } else {
          _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
        }
        _item.setPercentage(_tmpPercentage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns per-product stock movement totals within the inclusive date range for products in one
   * category. Only status-1 transactions count, and inventory rows whose own transactionListId is
   * 40001 are excluded. inward sums positive inventory quantities and outward sums negative ones,
   * each rounded to three decimals. So quantities 5, -2 and -1 give inward 5 and outward -3;
   * outward stays negative.
   */
  @Override
  public ArrayList<CategoryStockRow> findHoldsByProductRange(final String brandId,
      final Date startDate, final Date endDate) {
    // The query starts from transactionProducts, but the WHERE conditions on trans, inventory and
    // prod drop any line that lacks those matches despite the left joins. Party, partyId,
    // transactionId, mrp and transactionDate are selected but never mapped. Results come one per
    // productId, sorted by product name.
    final String _sql = "select trans.transactionDate,transPro.productId,trans.transactionListId , trans.transactionListId,act.name as party,trans.partyId, trans.transactionId,inventory.mrp ,prod.name as productName,unt.name as unitName,prodCat.name as categoryName,  round(sum( (case when inventory.qty > 0  then inventory.qty when inventory.qty < 0 then 0 else 0 END)),3) as inward, round(sum( (case when inventory.qty > 0  then 0 when inventory.qty < 0 then inventory.qty else 0 END)),3) as outward  from transactionProducts transPro  left join inventoryProducts inventory  on transPro.transactionProductId =  inventory.transactionProductId  left join transactions trans on transPro.transactionId = trans.transactionId  left join accounts act on trans.partyId = act.accountId  left join products prod on inventory.productId = prod.productId    left join productCategories prodCat on prod.productCategoryId = prodCat.productCategoryId  left join productVariants proVar on prod.productId = proVar.productId  left join units unt on proVar.unitId = unt.unitId  where ( ( trans.transactionDate >=? and trans.transactionDate <=?) and inventory.transactionListId!=40001)  and trans.status=1 and prod.productCategoryId=?  group by transPro.productId order by prod.name asc ";
    // Three placeholders in order: the start date, the end date, then the brandId argument, which
    // is compared with prod.productCategoryId.
    final SqlStatement2 _statement = SqlStatement2.create(3, _sql);
    final String _tmpDate = DateConverter.formatIsoDate(startDate);
    if (_tmpDate == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmpDate);
    }
    final String _tmpDate_1 = DateConverter.formatIsoDate(endDate);
    if (_tmpDate_1 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, _tmpDate_1);
    }
    // A null brandId binds NULL; the equality test then matches nothing and the list comes back
    // empty.
    if (brandId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, brandId);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = QueryRunner.query(this.database, _statement, false);
    try {
      // trans.transactionListId is selected twice, at positions 2 and 3, and only position 2 is
      // read; positions 0 and 4 to 7 are not mapped.
      final int _cursorIndexOfProductId = 1;
      final int _cursorIndexOfTransactionListId = 2;
      final int _cursorIndexOfProductName = 8;
      final int _cursorIndexOfUnitName = 9;
      final int _cursorIndexOfCategoryName = 10;
      final int _cursorIndexOfInward = 11;
      final int _cursorIndexOfOutward = 12;
      final ArrayList<CategoryStockRow> _result = new ArrayList<CategoryStockRow>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CategoryStockRow _item;
        // productId is read before the row object exists because CategoryStockRow takes it through
        // its constructor instead of a setter.
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item = new CategoryStockRow(_tmpProductId);
        final Integer _tmpTransactionListId;
        if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
          _tmpTransactionListId = null;
        } else {
          _tmpTransactionListId = _cursor.getInt(_cursorIndexOfTransactionListId);
        }
        _item.setTransactionListId(_tmpTransactionListId);
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProductName(_tmpProductName);
        final String _tmpUnitName;
        if (_cursor.isNull(_cursorIndexOfUnitName)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        }
        _item.setUnitName(_tmpUnitName);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final Double _tmpInward;
        if (_cursor.isNull(_cursorIndexOfInward)) {
          _tmpInward = null;
        } else {
          _tmpInward = _cursor.getDouble(_cursorIndexOfInward);
        }
        _item.setInward(_tmpInward);
        final Double _tmpOutward;
        if (_cursor.isNull(_cursorIndexOfOutward)) {
          _tmpOutward = null;
        } else {
          _tmpOutward = _cursor.getDouble(_cursorIndexOfOutward);
        }
        _item.setOutward(_tmpOutward);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
