/*
 * Runs read-only SQL report queries over transactions, their products and tax add-ons, ledger
 * entries, account groups and inventory, and turns each result row into a small row object. Every
 * query method builds its SQL text, binds its arguments as 1-based positional parameters, calls
 * database.ensureOpen(), runs the statement through QueryRunner.query, and copies cursor columns
 * by fixed position into a new list. Dates are bound as the strings DateConverter.formatIsoDate
 * returns, and a null from it binds SQL NULL. The cursor and statement are always closed in
 * finally, even when mapping a row throws. Only getGstr2Report differs: it wraps the inherited
 * ReportBuilder logic in one database transaction.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;

/**
 * Overrides the query methods ReportBuilder declares, so callers that hold a ReportBuilder reach
 * these SQL implementations. No state is kept between calls except the database handle.
 */
public final class GstReportDao extends ReportBuilder {
  /**
   * Shared by every method here, both as the target of each query and as the owner of the
   * transaction in getGstr2Report. Each query calls ensureOpen on it before running.
   */
  public final AppDatabase database;

  /**
   * Returns one TransactionDetails per result row, filled only with the transaction id; the igst,
   * cgst, sgst, utgst and cess sums in the SELECT are computed but never read from the cursor.
   * Rows are grouped by transactionId and percentage, so one transaction can come back more than
   * once when its add-ons carry different percentage values.
   */
  @Override
  public final ArrayList<TransactionDetails> findRefundsByRange(Date paramDate1, Date paramDate2) {
    // Filters on transactionListId in (20003,20005,20004), no exportType, status 1, tax zero or
    // NULL, and isRcmApplicable not equal to 1. Under SQL rules a NULL isRcmApplicable fails that
    // test, so such rows are left out. The left join on accounts lets a transaction with no
    // matching account pass, because its act.gstType is NULL.
    final String _sql = "select trans.transactionId, ( sum(CASE WHEN tpAd.addOnsName ='IGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'igst',   ( sum(CASE WHEN tpAd.addOnsName ='CGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'cgst',   ( sum(CASE WHEN tpAd.addOnsName ='SGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'sgst',   ( sum(CASE WHEN tpAd.addOnsName ='UTGST' THEN  round(tpAd.value,2) else 0 END )) AS 'utgst',  ( sum(CASE WHEN tpAd.addOnsName ='CESS'  THEN  round(tpAd.value,2) else 0 END )) AS 'cess'    from transactions trans   left join accounts act on trans.partyId = act.accountId  left join transactionProductsAddOns tpAd on trans.transactionId = tpAd.transactionId   and tpAd.isGst IN(1,2)  where trans.transactionListId IN(20003,20005,20004)  and trans.exportType is  null   and (act.gstType IN(101,102,103,104) or act.gstType is null )  and trans.status=1 and trans.isRcmApplicable!=1  and ( trans.tax =0 or trans.tax is null  )  and trans.transactionDate >=? and trans.transactionDate <=?  group by trans.transactionId,percentage ";
    final int _argCount = 2;
    final SqlStatement2 _statement = SqlStatement2.create(_argCount, _sql);
    int _argIndex = 1;
    String _tmp;
    // A null date binds NULL. A comparison with NULL is never true, so the query then returns an
    // empty list.
    _tmp = DateConverter.formatIsoDate(paramDate1);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _tmp = DateConverter.formatIsoDate(paramDate2);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    database.ensureOpen();
    // The cursor is opened only after both parameters are bound. Binding afterwards would not
    // change this query.
    final Cursor _cursor = QueryRunner.query(database, _statement, false);
    try {
      // Only column 0 is read. Adding a column before transactionId in the SELECT would shift it
      // and break this mapping.
      final int _cursorIndexOfTransactionId = 0;
      // getCount is used only to presize the list. The list length equals the number of grouped
      // rows.
      final ArrayList<TransactionDetails> _result = new ArrayList<TransactionDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionDetails _item;
        _item = new TransactionDetails();
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransactionId(_tmpTransactionId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed before the statement is released. Both run even when a getter throws part-way
      // through the loop.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Delegates the report to ReportBuilder.getGstr2Report inside one database transaction, so every
   * query the base method runs sees the same database state. setTransactionSuccessful is reached
   * only when super returns normally. If it throws, endTransaction still runs in finally, but
   * without the success mark, and the exception propagates to the caller.
   */
  @Override
  public final DataHolder2 getGstr2Report(String firmId, Date fromDate, Date toDate) {
    database.beginTransaction();
    try {
      DataHolder2 _result = super.getGstr2Report(firmId, fromDate, toDate);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns one ProductAmount per product of the given brand, sorted by product name, with
   * productAmount computed entirely in SQL. Rows are limited to transactionListId in
   * (10002,10003,10004,20002,20003,20004), status 1 and the inclusive date range. Each term is a
   * SUM of values rounded to 2 places, chosen by CASE on tp.transactionListId and tpa.isGst, and
   * the second group of terms is subtracted from the first.
   */
  @Override
  public final ArrayList<ProductAmount> findRefundsByCodeRange(String brandId, Date fromDate, Date toDate) {
    final String _sql = "SELECT pr.name as productName ,pr.productId, (((case when tp.taxableValue  NOT NULL and tp.transactionListId IN(10002,10003,20004)  THEN sum(round(tp.taxableValue,2))  else 0 end ) +  (case when tpa.value  NOT NULL and tp.transactionListId IN(10002,10003,20004) and tpa.isGst = 1  THEN sum(round(tpa.value,2))  else 0 end ) )  - ((case when tp.taxableValue  NOT NULL and tp.transactionListId IN(20002,20003,10004)  THEN sum(round(tp.taxableValue,2))  else 0 end ) +  (case when tpa.value  NOT NULL and tp.transactionListId IN(10002,10003,20004) and tpa.isGst = 1  THEN sum(round(tpa.value,2))  else 0 end ) ) )  as productAmount  FROM transactionProducts tp  LEFT JOIN products pr on tp.productId = pr.productId  LEFT JOIN transactionProductsAddOns tpa  on tp.transactionId = tpa.transactionId  LEFT JOIN transactions tr  on tp.transactionId = tr.transactionId  where tp.transactionListId in(10002,10003,10004,20002,20003,20004)  and pr.brandId=? and tr.status=1 and ( tr.transactionDate >=? and tr.transactionDate <=?)  group by tp.productId  order by pr.name asc ";
    final int _argCount = 3;
    final SqlStatement2 _statement = SqlStatement2.create(_argCount, _sql);
    int _argIndex = 1;
    // brandId is bound with bindString directly, with no null branch as the other parameters have.
    // Callers pass a non-null id.
    _statement.bindString(_argIndex, brandId);
    _argIndex = 2;
    String _tmp;
    // The range is inclusive at both ends, so a transaction dated exactly toDate in the formatted
    // string form is counted.
    _tmp = DateConverter.formatIsoDate(fromDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    _tmp = DateConverter.formatIsoDate(toDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    database.ensureOpen();
    final Cursor _cursor = QueryRunner.query(database, _statement, false);
    try {
      // These positions follow the SELECT order: productName, productId, productAmount. Reordering
      // the SELECT requires changing these constants.
      final int _cursorIndexOfProductName = 0;
      final int _cursorIndexOfProductId = 1;
      final int _cursorIndexOfProductAmount = 2;
      final ArrayList<ProductAmount> _result = new ArrayList<ProductAmount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductAmount _item;
        _item = new ProductAmount();
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProductName(_tmpProductName);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final Double _tmpProductAmount;
        if (_cursor.isNull(_cursorIndexOfProductAmount)) {
          _tmpProductAmount = null;
        } else {
          // productAmount can be SQL NULL, for example when no CASE term applies. It is then
          // stored as a null Double, never as 0.
          _tmpProductAmount = _cursor.getDouble(_cursorIndexOfProductAmount);
        }
        _item.setProductAmount(_tmpProductAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one AccountGroupRow per party whose net taxValue is non-zero, ordered by account name.
   * taxValue is the sum of rounded taxableValue from product lines with transactionListId 10003,
   * minus the same sum from lines with 10004. For example, lines of 100.456 and 20.004 give 100.46
   * - 20.00 = 80.46. A transaction with no line of one kind contributes 0 to that side, because
   * the CASE maps NULL to 0.
   */
  @Override
  public final ArrayList<AccountGroupRow> findRefundsByFilter(Date paramDate1, Date paramDate2,
      int[] transactionListId, String[] paramAnyType) {
    // The SQL is built in pieces because both IN lists have a runtime length. The NOT IN list on
    // partyId comes first and the transactionListId IN list second, and the binding order below
    // must follow that same order.
    StringBuilder _stringBuilder = SqlBuilder.start("select act.accountGroupId,act.accountId,(case when trans.paymentMode=1  then act.name  when trans.paymentMode=0  then act.name else act.name END ) as party,( sum(case when transProS.taxableValue > 0 then round(transProS.taxableValue,2)  when transProS.taxableValue < 0  then round(transProS.taxableValue,2) else 0 END) - sum(case when transProR.taxableValue > 0 then round(transProR.taxableValue,2) when transProR.taxableValue < 0 then round(transProR.taxableValue,2) else 0 END)) as taxValue,trans.paymentMode  from transactions trans  left join transactionProducts transProS on trans.transactionId = transProS.transactionId and  transProS.transactionListId = 10003 left join transactionProducts transProR on trans.transactionId = transProR.transactionId and  transProR.transactionListId = 10004 left join transactionsType transType on trans.transactionTypeFormId = transType.transactionTypeFormId left join accounts act on trans.partyId = act.accountId where ( ( trans.transactionDate >=? and trans.transactionDate <=?  and trans.status ==1 and trans.partyId is not null ) and trans.partyId NOT IN(");
    // A null paramAnyType still gets one placeholder, which is later bound to NULL, so the SQL
    // stays valid and the parameter count still matches.
    final int _inputSize = (paramAnyType == null) ? 1 : paramAnyType.length;
    PlaceholderUtil.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")  and trans.transactionListId IN(");
    // transactionListId is read without a null check, unlike paramAnyType. Callers pass an array.
    final int _inputSize_1 = transactionListId.length;
    final String _sql = QueryPlaceholders.finishQuery(_inputSize_1, _stringBuilder, ") ) group by trans.partyId having taxValue!=0  order by act.name ");
    // Two dates plus both list sizes. For example, paramAnyType {"a","b"} and transactionListId
    // {1,2,3} give 2+2+3 = 7: dates at 1 and 2, strings at 3 and 4, ints at 5, 6 and 7.
    final int _argCount = 2 + _inputSize + _inputSize_1;
    final SqlStatement2 _statement = SqlStatement2.create(_argCount, _sql);
    int _argIndex = 1;
    String _tmp;
    _tmp = DateConverter.formatIsoDate(paramDate1);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _tmp = DateConverter.formatIsoDate(paramDate2);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Party ids start at index 3, right after the two dates. A null element inside the array binds
    // NULL at its own position.
    _argIndex = 3;
    if (paramAnyType == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : paramAnyType) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // Reset to the first transactionListId position from _inputSize, not from where the loop
    // stopped. This keeps the index right in the null-array case too, where the loop never ran but
    // one placeholder was still added.
    _argIndex = 3 + _inputSize;
    for (int _item_1 : transactionListId) {
      // Values are bound as longs, matching the int[] parameter.
      _statement.bindLong(_argIndex, _item_1);
      _argIndex ++;
    }
    database.ensureOpen();
    final Cursor _cursor = QueryRunner.query(database, _statement, false);
    try {
      // Positions follow the SELECT: accountGroupId, accountId, party, taxValue, paymentMode.
      // party is read into setPartyName.
      final int _cursorIndexOfAccountGroupId = 0;
      final int _cursorIndexOfAccountId = 1;
      final int _cursorIndexOfPartyName = 2;
      final int _cursorIndexOfTaxValue = 3;
      final int _cursorIndexOfPaymentMode = 4;
      final ArrayList<AccountGroupRow> _result = new ArrayList<AccountGroupRow>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AccountGroupRow _item_2;
        _item_2 = new AccountGroupRow();
        final String _tmpAccountGroupId;
        if (_cursor.isNull(_cursorIndexOfAccountGroupId)) {
          _tmpAccountGroupId = null;
        } else {
          _tmpAccountGroupId = _cursor.getString(_cursorIndexOfAccountGroupId);
        }
        _item_2.setAccountGroupId(_tmpAccountGroupId);
        final String _tmpAccountId;
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        }
        _item_2.setAccountId(_tmpAccountId);
        final String _tmpPartyName;
        if (_cursor.isNull(_cursorIndexOfPartyName)) {
          _tmpPartyName = null;
        } else {
          _tmpPartyName = _cursor.getString(_cursorIndexOfPartyName);
        }
        _item_2.setPartyName(_tmpPartyName);
        final Double _tmpTaxValue;
        if (_cursor.isNull(_cursorIndexOfTaxValue)) {
          _tmpTaxValue = null;
        } else {
          _tmpTaxValue = _cursor.getDouble(_cursorIndexOfTaxValue);
        }
        _item_2.setTaxValue(_tmpTaxValue);
        final Integer _tmpPaymentMode;
        if (_cursor.isNull(_cursorIndexOfPaymentMode)) {
          _tmpPaymentMode = null;
        } else {
          // paymentMode comes from a column that is not grouped, so it reflects one of the party's
          // transactions, not all of them.
          _tmpPaymentMode = _cursor.getInt(_cursorIndexOfPaymentMode);
        }
        _item_2.setPaymentMode(_tmpPaymentMode);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Walks the account-group tree down from the given root group ids and returns every account
   * under it with a non-zero balance from ledger entries dated strictly before paramDate and with
   * status 1. saleAmount is the sum of the negated ledger amounts, so entries of -500 and 120 give
   * 500 - 120 = 380. Rows come back deepest group level first.
   */
  @Override
  public final ArrayList<SaleAccountRow> findRefundsByNamesAndDate(String[] paramAnyType, Date paramDate) {
    // The recursive CTE starts at level 0 with the given ids. Each UNION ALL step adds child
    // groups at parent level + 1. The subGroup.accountGroupId != OrgTree.accountGroupId condition
    // keeps a group that names itself as its parent from being added again as its own child.
    StringBuilder _stringBuilder = SqlBuilder.start("WITH  OrgTree ( accountGroupId, level )  AS(  SELECT topGroup.accountGroupId, 0 AS level  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
    // paramAnyType is read without a null check. Its length fixes both the IN placeholders and the
    // bind offsets below.
    final int _inputSize = paramAnyType.length;
    // The date placeholder is added after the IN list, so it is always the last parameter.
    final String _sql = SqlBuilder.finishQuery(_inputSize, _stringBuilder,
        ")  UNION ALL  SELECT subGroup.accountGroupId,OrgTree.level + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId   )  SELECT OrgTree.accountGroupId,OrgTree.level,act.name as saleAccountName,act.accountId, sum(-actLeg.amount)as saleAmount,'2' as openingType  FROM OrgTree  left join accounts act on OrgTree.accountGroupId = act.accountGroupId  left join ledgerAccounts actLeg on act.accountId = actLeg.accountId  left join transactions  trans on actLeg.transactionId = trans.transactionId  where act.name is not null and act.accountId is not null  and trans.transactionDate <",
        "?", "  and trans.status =1  group by act.accountId having saleAmount!=0  ORDER BY level desc ");
    // For example, three group ids give 4 parameters: ids at 1 to 3 and the date at 4.
    final int _argCount = _inputSize + 1;
    final SqlStatement2 _statement = SqlStatement2.create(_argCount, _sql);
    int _argIndex = 1;
    for (String _item : paramAnyType) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Set from _inputSize, not taken from the loop's end value. Both agree here because the loop
    // runs once per element.
    _argIndex = 1 + _inputSize;
    final String _tmp;
    _tmp = DateConverter.formatIsoDate(paramDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    database.ensureOpen();
    final Cursor _cursor = QueryRunner.query(database, _statement, false);
    try {
      // Column 1 holds level, which is used only for ORDER BY and is skipped here, so the indices
      // jump from 0 to 2.
      final int _cursorIndexOfAccountGroupId = 0;
      final int _cursorIndexOfSaleAccountName = 2;
      final int _cursorIndexOfAccountId = 3;
      final int _cursorIndexOfSaleAmount = 4;
      // openingType is the SQL literal '2' in every row. getInt reads it as the integer 2.
      final int _cursorIndexOfOpeningType = 5;
      final ArrayList<SaleAccountRow> _result = new ArrayList<SaleAccountRow>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SaleAccountRow _item_1;
        _item_1 = new SaleAccountRow();
        final String _tmpAccountGroupId;
        if (_cursor.isNull(_cursorIndexOfAccountGroupId)) {
          _tmpAccountGroupId = null;
        } else {
          _tmpAccountGroupId = _cursor.getString(_cursorIndexOfAccountGroupId);
        }
        _item_1.setAccountGroupId(_tmpAccountGroupId);
        final String _tmpSaleAccountName;
        if (_cursor.isNull(_cursorIndexOfSaleAccountName)) {
          _tmpSaleAccountName = null;
        } else {
          _tmpSaleAccountName = _cursor.getString(_cursorIndexOfSaleAccountName);
        }
        _item_1.setSaleAccountName(_tmpSaleAccountName);
        final String _tmpAccountId;
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        }
        _item_1.setAccountId(_tmpAccountId);
        final Double _tmpSaleAmount;
        if (_cursor.isNull(_cursorIndexOfSaleAmount)) {
          _tmpSaleAmount = null;
        } else {
          _tmpSaleAmount = _cursor.getDouble(_cursorIndexOfSaleAmount);
        }
        _item_1.setSaleAmount(_tmpSaleAmount);
        final Integer _tmpOpeningType;
        if (_cursor.isNull(_cursorIndexOfOpeningType)) {
          _tmpOpeningType = null;
        } else {
          _tmpOpeningType = _cursor.getInt(_cursorIndexOfOpeningType);
        }
        _item_1.setOpeningType(_tmpOpeningType);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one PlaceOfSupplyRow2 per transaction, ordered by date and then number. Rows are
   * limited to transactionListId 20003, party gstType 105, status 1, non-zero non-null tax, and at
   * least one product with groupTypeId 102 or the transaction's itemType 1. The product join can
   * produce several rows per transaction, and GROUP BY transactionId folds them into one.
   */
  @Override
  public final ArrayList<PlaceOfSupplyRow2> findTransfersByProductRange(String placeOfSupplyId, Date fromDate,
      Date toDate) {
    // supplyType is 'Intra state' when the transaction's placeOfSupplyId equals the bound id, or
    // when both of its place fields are NULL. Anything else is 'Inter state'. With a null
    // placeOfSupplyId argument the equality is never true, so only the both-NULL case yields
    // 'Intra state'.
    final String _sql = "select trans.placeOfSupplyId,act.gstNumber,act.name as accountName, st.name as placeOfSupply, ( case when ( trans.placeOfSupplyId=? or  (trans.placeOfSupplyId is null and trans.placeOfSupplyCountryId is null) )  then 'Intra state' else 'Inter state' end ) as supplyType, trans.mergeTransactionNumber,trans.transactionDate,trans.transactionId,  (CASE WHEN trans.roundedAmount is not null THEN round(trans.roundedAmount,2) else 0 end ) as roundedAmount, round(trans.taxableValue,2) as taxableValue  from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states st on trans.placeOfSupplyId = st.stateId  left join transactionProducts  tPro on trans.transactionId = tPro.transactionId   left join products  pro on tPro.productId = pro.productId  where trans.transactionListId IN(20003)  and act.gstType In (105)  and trans.status=1  and ( pro.groupTypeId =102 or  trans.itemType =1 )  and trans.transactionDate >=?  and trans.transactionDate <=? and trans.tax is not null and trans.tax!=0  and trans.transactionId is not null  group by trans.transactionId  order by trans.transactionDate asc, trans.transactionNumber asc ";
    final int _argCount = 3;
    final SqlStatement2 _statement = SqlStatement2.create(_argCount, _sql);
    int _argIndex = 1;
    // The id is used only inside the supplyType CASE, so it is bound once, at position 1, before
    // the two dates.
    if (placeOfSupplyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, placeOfSupplyId);
    }
    _argIndex = 2;
    String _tmp;
    _tmp = DateConverter.formatIsoDate(fromDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    _tmp = DateConverter.formatIsoDate(toDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    database.ensureOpen();
    final Cursor _cursor = QueryRunner.query(database, _statement, false);
    try {
      // Ten columns, read in SELECT order. transactionDate is read as a string, just as it is
      // compared as one in the WHERE clause.
      final int _cursorIndexOfPlaceOfSupplyId = 0;
      final int _cursorIndexOfGstNumber = 1;
      final int _cursorIndexOfAccountName = 2;
      final int _cursorIndexOfPlaceOfSupply = 3;
      final int _cursorIndexOfSupplyType = 4;
      final int _cursorIndexOfMergeTransactionNumber = 5;
      final int _cursorIndexOfTransactionDate = 6;
      final int _cursorIndexOfTransactionId = 7;
      // roundedAmount is never NULL from SQL, because the CASE turns NULL into 0. The null branch
      // is kept for the generic mapping.
      final int _cursorIndexOfRoundedAmount = 8;
      final int _cursorIndexOfTaxableValue = 9;
      final ArrayList<PlaceOfSupplyRow2> _result = new ArrayList<PlaceOfSupplyRow2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlaceOfSupplyRow2 _item;
        _item = new PlaceOfSupplyRow2();
        final String _tmpPlaceOfSupplyId;
        if (_cursor.isNull(_cursorIndexOfPlaceOfSupplyId)) {
          _tmpPlaceOfSupplyId = null;
        } else {
          _tmpPlaceOfSupplyId = _cursor.getString(_cursorIndexOfPlaceOfSupplyId);
        }
        _item.setPlaceOfSupplyId(_tmpPlaceOfSupplyId);
        final String _tmpGstNumber;
        if (_cursor.isNull(_cursorIndexOfGstNumber)) {
          _tmpGstNumber = null;
        } else {
          _tmpGstNumber = _cursor.getString(_cursorIndexOfGstNumber);
        }
        _item.setGstNumber(_tmpGstNumber);
        final String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        _item.setAccountName(_tmpAccountName);
        final String _tmpPlaceOfSupply;
        if (_cursor.isNull(_cursorIndexOfPlaceOfSupply)) {
          _tmpPlaceOfSupply = null;
        } else {
          _tmpPlaceOfSupply = _cursor.getString(_cursorIndexOfPlaceOfSupply);
        }
        _item.setPlaceOfSupply(_tmpPlaceOfSupply);
        final String _tmpSupplyType;
        if (_cursor.isNull(_cursorIndexOfSupplyType)) {
          _tmpSupplyType = null;
        } else {
          _tmpSupplyType = _cursor.getString(_cursorIndexOfSupplyType);
        }
        _item.setSupplyType(_tmpSupplyType);
        final String _tmpMergeTransactionNumber;
        if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
        }
        _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        final String _tmpTransactionDate;
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        }
        _item.setTransactionDate(_tmpTransactionDate);
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransactionId(_tmpTransactionId);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one TaxTransaction2 per transaction with transactionListId 10003, party gstType 104 or
   * 103, status 1, non-zero non-null tax, roundedAmount above 250000, and a place of supply
   * different from the given id. Tax amounts are summed per add-on name, each value rounded to 2
   * places, over add-ons with isGst 1 or 2.
   */
  @Override
  public final ArrayList<TaxTransaction2> findTransfersByCodeRange(String placeOfSupplyId, Date fromDate,
      Date toDate) {
    // The WHERE test tAd.transactionId is not null drops transactions with no qualifying add-on,
    // even though the join is a LEFT JOIN. percentage adds twice each SGST rate and each IGST rate
    // once, so an SGST add-on at 9 gives 18, the same as an IGST add-on at 18. CGST rows add 0.
    final String _sql = "select trans.placeOfSupplyId,st.name as placeOfSupply,  ( case when ( trans.placeOfSupplyId=? or   ( trans.placeOfSupplyId is null and trans.placeOfSupplyCountryId is null ) )   then 'Intra state' else 'Inter state' end ) as supplyType,  trans.mergeTransactionNumber,trans.transactionDate,  trans.transactionId,trans.exportType,  ( case when trans.roundedAmount is not null then round( trans.roundedAmount,2 ) else 0 end ) as roundedAmount,  ( sum( case when tAd.addOnTaxableValue  is not null then round( tAd.addOnTaxableValue,2 ) else 0 end )) as taxableValue,  ( sum(CASE WHEN tAd.addOnsName ='IGST'  THEN  round(tAd.value,2) else 0 END )) AS 'igst',   ( sum(CASE WHEN tAd.addOnsName ='CGST'  THEN  round(tAd.value,2) else 0 END )) AS 'cgst',   ( sum(CASE WHEN tAd.addOnsName ='SGST'  THEN  round(tAd.value,2) else 0 END )) AS 'sgst',   ( sum(CASE WHEN tAd.addOnsName ='UTGST' THEN  round(tAd.value,2) else 0 END )) AS 'utgst',  ( sum(CASE WHEN tAd.addOnsName ='CESS'  THEN  round(tAd.value,2) else 0 END )) AS 'cess',    ( sum(CASE WHEN tAd.addOnsName ='SGST'  THEN  round(2*tAd.percentage,2)             WHEN tAd.addOnsName ='IGST'  THEN  round(tAd.percentage,2) else 0 END )) AS 'percentage'  from transactions trans  left join accounts act on trans.partyId = act.accountId   left join states st on trans.placeOfSupplyId = st.stateId  left join transactionAddOns tAd on trans.transactionId = tAd.transactionId   and  tAd.isGst IN(1,2) where transactionListId = 10003  and act.gstType IN(104,103)  and trans.placeOfSupplyId !=? and trans.roundedAmount>250000  and trans.tax is not null  and trans.tax !=0   and tAd.transactionId is not null  and trans.status = 1  and trans.transactionDate >=?  and trans.transactionDate <=?  group by trans.transactionId  order by trans.transactionDate asc,trans.transactionNumber asc  ";
    final int _argCount = 4;
    final SqlStatement2 _statement = SqlStatement2.create(_argCount, _sql);
    // The same id fills two placeholders: position 1 in the supplyType CASE and position 2 in the
    // placeOfSupplyId != ? filter. Both are bound separately because SQL positional parameters
    // cannot be reused.
    int _argIndex = 1;
    if (placeOfSupplyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, placeOfSupplyId);
    }
    _argIndex = 2;
    // Because the filter keeps only rows whose placeOfSupplyId differs from this id, no returned
    // row can match the CASE equality. A NULL transaction place fails the != test, so returned
    // rows carry 'Inter state'. A null id makes != NULL never true, which yields an empty list.
    if (placeOfSupplyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, placeOfSupplyId);
    }
    // The dates take positions 3 and 4, after both copies of the id. Adding another placeholder
    // earlier in the SQL would shift these.
    _argIndex = 3;
    String _tmp;
    _tmp = DateConverter.formatIsoDate(fromDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    _tmp = DateConverter.formatIsoDate(toDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    database.ensureOpen();
    final Cursor _cursor = QueryRunner.query(database, _statement, false);
    try {
      final int _cursorIndexOfPlaceOfSupplyId = 0;
      final int _cursorIndexOfPlaceOfSupply = 1;
      final int _cursorIndexOfSupplyType = 2;
      final int _cursorIndexOfMergeTransactionNumber = 3;
      final int _cursorIndexOfTransactionDate = 4;
      final int _cursorIndexOfTransactionId = 5;
      // exportType is read as a string, whatever the stored type, through getString.
      final int _cursorIndexOfExportType = 6;
      final int _cursorIndexOfRoundedAmount = 7;
      final int _cursorIndexOfTaxableValue = 8;
      final int _cursorIndexOfIgst = 9;
      final int _cursorIndexOfCgst = 10;
      final int _cursorIndexOfSgst = 11;
      final int _cursorIndexOfUtgst = 12;
      final int _cursorIndexOfCess = 13;
      // Fifteen columns in SELECT order. The last six are SUMs, so each is non-null whenever the
      // group has rows, because every CASE falls back to 0.
      final int _cursorIndexOfPercentage = 14;
      final ArrayList<TaxTransaction2> _result = new ArrayList<TaxTransaction2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaxTransaction2 _item;
        _item = new TaxTransaction2();
        final String _tmpPlaceOfSupplyId;
        if (_cursor.isNull(_cursorIndexOfPlaceOfSupplyId)) {
          _tmpPlaceOfSupplyId = null;
        } else {
          _tmpPlaceOfSupplyId = _cursor.getString(_cursorIndexOfPlaceOfSupplyId);
        }
        _item.setPlaceOfSupplyId(_tmpPlaceOfSupplyId);
        final String _tmpPlaceOfSupply;
        if (_cursor.isNull(_cursorIndexOfPlaceOfSupply)) {
          _tmpPlaceOfSupply = null;
        } else {
          _tmpPlaceOfSupply = _cursor.getString(_cursorIndexOfPlaceOfSupply);
        }
        _item.setPlaceOfSupply(_tmpPlaceOfSupply);
        final String _tmpSupplyType;
        if (_cursor.isNull(_cursorIndexOfSupplyType)) {
          _tmpSupplyType = null;
        } else {
          _tmpSupplyType = _cursor.getString(_cursorIndexOfSupplyType);
        }
        _item.setSupplyType(_tmpSupplyType);
        final String _tmpMergeTransactionNumber;
        if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
        }
        _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        final String _tmpTransactionDate;
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        }
        _item.setTransactionDate(_tmpTransactionDate);
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransactionId(_tmpTransactionId);
        final String _tmpExportType;
        if (_cursor.isNull(_cursorIndexOfExportType)) {
          _tmpExportType = null;
        } else {
          _tmpExportType = _cursor.getString(_cursorIndexOfExportType);
        }
        _item.setExportType(_tmpExportType);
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
   * Returns the net inventory quantity of one product, from all inventoryProducts rows dated
   * strictly before date, rounded to 3 decimals. It is a plain sum, not an average. For example,
   * quantities 5, -2.5 and 0.1234 give 2.6234, which rounds to 2.623.
   */
  @Override
  public final Double getAverageQuantityByCode(String productId, Date date) {
    // The CASE returns qty unchanged when it is positive or negative, and 0 when it is zero or
    // NULL, so NULL quantities do not turn the sum to NULL.
    final String _sql = " select round(sum( (case when inventory.qty > 0  then inventory.qty when inventory.qty < 0 then inventory.qty else 0 END) ),3)  from inventoryProducts inventory  where inventory.productId =?  and  inventory.transactionDate <? ";
    final int _argCount = 2;
    final SqlStatement2 _statement = SqlStatement2.create(_argCount, _sql);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex = 2;
    final String _tmp;
    _tmp = DateConverter.formatIsoDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The query is an aggregate with no GROUP BY, so it yields a single row. When no inventory
    // rows match, that row holds NULL.
    database.ensureOpen();
    final Cursor _cursor = QueryRunner.query(database, _statement, false);
    try {
      final Double _result;
      // An empty cursor and a NULL sum both return null, so callers must treat null as no stock
      // history, not as 0.
      if(_cursor.moveToFirst()) {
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
   * Returns one LedgerRow2 per account with ledger entries of amountType 0 on status-1
   * transactions within the inclusive date range and the given transactionListId set. outAmount
   * sums the absolute ledger amounts, so entries of -300 and 200 give 500. Accounts whose total is
   * 0 are dropped, and rows are sorted by account name.
   */
  @Override
  public final ArrayList<LedgerRow2> findTransfersByRangeAndFilter(Date paramDate1, Date paramDate2,
      int[] transactionListId) {
    // Rows are grouped by act.accountId only, so transactionId and partyId in the result come from
    // one of the grouped ledger rows. They do not identify every transaction behind the total.
    StringBuilder _stringBuilder = SqlBuilder.start(" SELECT ag.name as groupName, act.name as accountName, act.accountId,act.accountGroupId,tr.transactionId,tr.partyId,  sum(case when la.amount is not null then abs(la.amount) else 0 end ) as outAmount  FROM transactions tr  left join ledgerAccounts la on tr.transactionId = la.transactionId  left join accounts act on la.accountId = act.accountId  left join accountGroup ag on act.accountGroupId = ag.accountGroupId  where act.name is not null and act.accountId is not null  and tr.transactionDate >=?   and tr.transactionDate <=?  and tr.status=1  and la.amountType = 0  and tr.transactionListId in (");
    // A null array still gets one placeholder, so the SQL stays well formed. That placeholder is
    // bound to NULL, and IN (NULL) matches nothing.
    final int _inputSize = (transactionListId == null) ? 1 : transactionListId.length;
    final String _sql = QueryPlaceholders.finishQuery(_inputSize, _stringBuilder, ") group by act.accountId having outAmount!=0  ORDER BY act.name asc ");
    // For example, transactionListId {10003, 10004} gives 4 parameters: dates at 1 and 2, ids at 3
    // and 4.
    final int _argCount = 2 + _inputSize;
    final SqlStatement2 _statement = SqlStatement2.create(_argCount, _sql);
    int _argIndex = 1;
    String _tmp;
    _tmp = DateConverter.formatIsoDate(paramDate1);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _tmp = DateConverter.formatIsoDate(paramDate2);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    // Ids are bound in array order after the two dates. Duplicates are allowed and simply repeat
    // in the IN list.
    if (transactionListId == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (int _item : transactionListId) {
        _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    database.ensureOpen();
    final Cursor _cursor = QueryRunner.query(database, _statement, false);
    try {
      // Seven columns in SELECT order. Inserting a column before outAmount would shift its index
      // off 6.
      final int _cursorIndexOfGroupName = 0;
      final int _cursorIndexOfAccountName = 1;
      final int _cursorIndexOfAccountId = 2;
      final int _cursorIndexOfAccountGroupId = 3;
      final int _cursorIndexOfTransactionId = 4;
      final int _cursorIndexOfPartyId = 5;
      final int _cursorIndexOfOutAmount = 6;
      final ArrayList<LedgerRow2> _result = new ArrayList<LedgerRow2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LedgerRow2 _item_1;
        _item_1 = new LedgerRow2();
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        _item_1.setGroupName(_tmpGroupName);
        final String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        _item_1.setAccountName(_tmpAccountName);
        final String _tmpAccountId;
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        }
        _item_1.setAccountId(_tmpAccountId);
        final String _tmpAccountGroupId;
        if (_cursor.isNull(_cursorIndexOfAccountGroupId)) {
          _tmpAccountGroupId = null;
        } else {
          _tmpAccountGroupId = _cursor.getString(_cursorIndexOfAccountGroupId);
        }
        _item_1.setAccountGroupId(_tmpAccountGroupId);
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item_1.setTransactionId(_tmpTransactionId);
        final String _tmpPartyId;
        if (_cursor.isNull(_cursorIndexOfPartyId)) {
          _tmpPartyId = null;
        } else {
          _tmpPartyId = _cursor.getString(_cursorIndexOfPartyId);
        }
        _item_1.setPartyId(_tmpPartyId);
        final Double _tmpOutAmount;
        if (_cursor.isNull(_cursorIndexOfOutAmount)) {
          _tmpOutAmount = null;
        } else {
          // outAmount cannot be NULL for a returned row, because the CASE maps NULL amounts to 0
          // and HAVING keeps only non-zero sums. The null branch is never used for real data.
          _tmpOutAmount = _cursor.getDouble(_cursorIndexOfOutAmount);
        }
        _item_1.setOutAmount(_tmpOutAmount);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
