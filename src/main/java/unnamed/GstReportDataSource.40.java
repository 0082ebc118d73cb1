/*
 * Runs the report queries behind a set of tax and transaction reports against the local SQLite
 * database and maps each result row into a small data object. Every query method follows the same
 * path. It builds or takes SQL, binds parameters in the exact order their placeholders appear,
 * checks it is not on the main thread, runs the query through QueryRunner and copies cursor
 * columns by position into setters, turning SQL NULL into Java null. Each cursor, and each
 * statement the method created, is closed in a finally block. One method only wraps an inherited
 * report call in a database transaction.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Overrides query methods of ReportQueryDatabase_Impl. Every method reads through the shared __db
 * handle, and apart from wrapDetailReport none of them writes data.
 */
public final class GstReportDataSource extends ReportQueryDatabase_Impl {

  /**
   * Database handle shared by all methods. It runs every query, gives the main-thread check and
   * supplies the transaction calls that wrapDetailReport uses.
   */
  public final AppDatabase2 __db;

  /**
   * Returns one ProductSalesRow per product, netting 20003 rows against 20004 rows for the given
   * transaction list ids, date range, parties, category and brand. The SQL is built at run time
   * because the two IN lists have variable length. The bind calls below must follow the order of
   * the placeholders: list ids, fromDate, toDate, party ids, category, brand.
   */
  @Override
  public final ArrayList findCapacitiesByCodesAndFilter(final String brandId,
      final String productCategoryId, final Date fromDate, final Date toDate,
      final int[] transactionListId,
      final String[] partyIds) {
    // Value adds taxableValue from 20003 rows and subtracts it for 20004 rows, and a negative
    // taxableValue counts as 0. For example, a product with a 20003 row of 100 and a 20004 row of
    // 30 gets value 70. Qty is the sum of qty×packQuantity for 20003 minus the same for 20004, so
    // 2×12 and 1×12 give qty 12. HAVING value!=0 drops products that net to zero.
    final StringBuilder _stringBuilder = SqlBuilder.builderOf("select trans.transactionListId,sum((case when transPro.taxableValue > 0 and transPro.transactionListId=20003  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=20003 then  transPro.taxableValue else 0 END)- (case when transPro.taxableValue > 0 and transPro.transactionListId=20004  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=20004 then  transPro.taxableValue else 0 END)) as value,  (sum( (case when transPro.qty > 0 and transPro.transactionListId=20003  then transPro.qty when transPro.qty < 0  and transPro.transactionListId=20003 then  transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=20003  then transPro.packQuantity when transPro.packQuantity < 0  and transPro.transactionListId=20003  then  transPro. packQuantity else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=20004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=20004 then   transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=20004  then transPro.packQuantity when transPro.packQuantity < 0 and transPro.transactionListId=20004 then   transPro. packQuantity else 0 END))) as qty, proCat.name as category,listItm.name as brand,product.name as productName  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join products product on transPro.productId = product.productId  left join productCategories proCat on product.productCategoryId = proCat.productCategoryId  left join listItems listItm on product.brandId = listItm.listItemsId  where trans.transactionListId IN(");
    final int _inputSize = transactionListId.length;
    // Adds one placeholder per list id inside IN(, then the fromDate and toDate comparisons. The
    // single "?" appended next is the toDate placeholder.
    SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder,
        ")  and trans.status=1 and ( trans.transactionDate >=", "?",
        " and trans.transactionDate <=");
    _stringBuilder.append("?");
    _stringBuilder.append(")  and trans.partyId IN(");
    // A null partyIds array still gets one placeholder, so the IN list is never empty SQL. That
    // slot is later bound to NULL.
    final int _inputSize_1 = partyIds == null ? 1 : partyIds.length;
    SqlBuilder.appendPlaceholders(_inputSize_1, _stringBuilder,
        ")  and product.productCategoryId=", "?", " and product.brandId=");
    final String _sql = SqlBuilder.appendAndBuild(_stringBuilder, "?",
        " group by transPro.productId having value!=0 ");
    // Counts fromDate, toDate, category and brand plus the two list lengths. For 2 list ids and 3
    // party ids that is 9 arguments: ids at 1–2, dates at 3–4, parties at 5–7, category at 8 and
    // brand at 9.
    final int _argCount = 4 + _inputSize + _inputSize_1;
    final SqlQuery _statement = SqlQuery.create(_argCount, _sql);
    int _argIndex = 1;
    for (int _item : transactionListId) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Indexes are recomputed from _inputSize rather than carried over from the loop, so each group
    // lands at a fixed offset after the list ids.
    _argIndex = 1 + _inputSize;
    final String _tmp = DateConverter.formatIsoDate(fromDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2 + _inputSize;
    final String _tmp_1 = DateConverter.formatIsoDate(toDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3 + _inputSize;
    // Fills the single placeholder reserved above when partyIds is null. A null element inside a
    // non-null array is bound as NULL in its own slot.
    if (partyIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      _argIndex = 3 + _inputSize;
      for (String _item_1 : partyIds) {
        if (_item_1 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item_1);
        }
        _argIndex++;
      }
    }
    // Category and brand sit after both variable lists, so their positions depend on both lengths.
    // They are bound with bindString and no null check.
    _argIndex = 3 + _inputSize + _inputSize_1;
    _statement.bindString(_argIndex, productCategoryId);
    _argIndex = 4 + _inputSize + _inputSize_1;
    _statement.bindString(_argIndex, brandId);
    // Each query method makes this check before touching the database, so callers must run these
    // reports off the main thread.
    this.__db.assertNotMainThread();
    final Cursor _cursor = QueryRunner.query(__db, _statement, false);
    try {
      // Column 0, the transaction list id, is selected but never read. Mapping starts at column 1
      // and follows the SELECT order: value, qty, category, brand, productName.
      final ArrayList<ProductSalesRow> _result = new ArrayList<ProductSalesRow>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductSalesRow _item_2;
        _item_2 = new ProductSalesRow();
        final Double _tmpValue;
        if (_cursor.isNull(1)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(1);
        }
        final Double _tmpQty;
        if (_cursor.isNull(2)) {
          _tmpQty = null;
        } else {
          _tmpQty = _cursor.getDouble(2);
        }
        final String _tmpCategory;
        if (_cursor.isNull(3)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(3);
        }
        final String _tmpBrand;
        if (_cursor.isNull(4)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(4);
        }
        final String _tmpProductName;
        if (_cursor.isNull(5)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(5);
        }
        _item_2.setValue(_tmpValue);
        _item_2.setQty(_tmpQty);
        _item_2.setCategory(_tmpCategory);
        _item_2.setBrand(_tmpBrand);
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
   * Runs a caller-built query and returns column 0 of every row as a string, with nulls kept as
   * null entries. The list keeps the row order of the cursor.
   */
  @Override
  public final ArrayList findCapacitiesByCriteria(final DbQuery statement) {
    this.__db.assertNotMainThread();
    final Cursor _cursor = QueryRunner.query(__db, statement, false);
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
      // Only the cursor is closed here. The statement came in from the caller and is not released
      // by this method.
      _cursor.close();
    }
  }

  /**
   * Runs the inherited detail report inside one database transaction. That way all the reads and
   * writes it makes either commit together or not at all.
   */
  @Override
  public final DetailReportResponse wrapDetailReport(final String entityId, final String partyId,
      final Date fromDate, final Date toDate,
      final HashMap parties) {
    __db.beginTransaction();
    try {
      final DetailReportResponse _result = super.wrapDetailReport(entityId, partyId,fromDate,toDate,parties);
      // This line is reached only when the super call returns normally. If it throws, the
      // transaction is never marked successful, and endTransaction in the finally block does not
      // commit it.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Lists transactions in the date range, one CustomerItem per transaction, with selected
   * transactionFields values spread out into named columns. Rows come back ordered by date, then
   * by transaction number.
   */
  @Override
  public final ArrayList findCapacitiesByNameRange(final String accountLedgerId, final Date fromDate,
      final Date toDate) throws Exception {
    // Each MAX(CASE WHEN fieldName = …) picks that field's value out of the transaction's field
    // rows, and MAX ignores the NULLs from non-matching rows. The inner join means transactions
    // with no field rows matching accountLedgerId never appear. gstNumber comes from the account
    // linked to the 'Transporter' field row.
    final String _sql = "select tr.transactionDate,tr.mergeTransactionNumber,tr.transactionListId,tr.roundedAmount ,  MAX( CASE WHEN trf.fieldName = 'Transporter'      THEN trf.fieldValue END ) as 'transporter',  MAX( CASE WHEN trf.fieldName = 'LR/CR/RR No.'     THEN trf.fieldValue END ) as 'lrcrrrNumber',  MAX( CASE WHEN trf.fieldName = 'Vehicle No.'      THEN trf.fieldValue END ) as 'vehicleNumber',  MAX( CASE WHEN trf.fieldName = 'Mode'             THEN trf.fieldValue END ) as 'mode' ,  MAX( CASE WHEN trf.fieldName = 'E-Way Bill No'    THEN trf.fieldValue END ) as 'wayBillNumber',  MAX( CASE WHEN trf.fieldName = 'E-Way Bill Date'  THEN trf.fieldValue END ) as 'wayBillDate',  MAX( CASE WHEN trf.fieldName = 'Document Type'    THEN trf.fieldValue END ) as 'documentType',  MAX( CASE WHEN trf.fieldName = 'Sub Type'         THEN trf.fieldValue END ) as 'subType' ,  MAX( CASE WHEN trf.fieldName = 'Distance (In KM)' THEN trf.fieldValue END ) as 'distance' , MAX( CASE WHEN trf.fieldName = 'Transporter'      THEN actTr.gstNumber END ) as 'gstNumber'     from transactions tr    join transactionFields trf on tr.transactionId = trf.transactionId   left join accounts act on tr.partyId = act.accountId    left join accounts actTr on trf.accountLedgerId = actTr.accountId  and trf.accountLedgerId is not null  where tr.status=1  and ( tr.transactionDate >=? and tr.transactionDate <=?)  and trf.accountLedgerId =?  group by tr.transactionId  order by tr.transactionDate asc,tr.transactionNumber asc  ";
    final SqlQuery _statement = SqlQuery.create(3, _sql);
    int _argIndex = 1;
    final String _tmp = DateConverter.formatIsoDate(fromDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.formatIsoDate(toDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    // With a null accountLedgerId the WHERE clause compares against NULL, which is never true in
    // SQL, so the result is an empty list.
    if (accountLedgerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountLedgerId);
    }
    this.__db.assertNotMainThread();
    final Cursor _cursor = QueryRunner.query(__db, _statement, false);
    try {
      final ArrayList<CustomerItem> _result = new ArrayList<CustomerItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomerItem _item;
        _item = new CustomerItem();
        final String _tmpTransactionDate;
        if (_cursor.isNull(0)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(0);
        }
        final String _tmpMergeTransactionNumber;
        if (_cursor.isNull(1)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(1);
        }
        final String _tmpTransactionListId;
        if (_cursor.isNull(2)) {
          _tmpTransactionListId = null;
        } else {
          // transactionListId is read as a string even though the other queries compare it with
          // numbers. SQLite returns its text form.
          _tmpTransactionListId = _cursor.getString(2);
        }
        final Double _tmpRoundedAmount;
        if (_cursor.isNull(3)) {
          _tmpRoundedAmount = null;
        } else {
          _tmpRoundedAmount = _cursor.getDouble(3);
        }
        final String _tmpTransporter;
        if (_cursor.isNull(4)) {
          _tmpTransporter = null;
        } else {
          _tmpTransporter = _cursor.getString(4);
        }
        final String _tmpLrcrrrNumber;
        if (_cursor.isNull(5)) {
          _tmpLrcrrrNumber = null;
        } else {
          _tmpLrcrrrNumber = _cursor.getString(5);
        }
        final String _tmpVehicleNumber;
        if (_cursor.isNull(6)) {
          _tmpVehicleNumber = null;
        } else {
          _tmpVehicleNumber = _cursor.getString(6);
        }
        final String _tmpMode;
        if (_cursor.isNull(7)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(7);
        }
        final String _tmpWayBillNumber;
        if (_cursor.isNull(8)) {
          _tmpWayBillNumber = null;
        } else {
          _tmpWayBillNumber = _cursor.getString(8);
        }
        final String _tmpWayBillDate;
        if (_cursor.isNull(9)) {
          _tmpWayBillDate = null;
        } else {
          _tmpWayBillDate = _cursor.getString(9);
        }
        final String _tmpDocumentType;
        if (_cursor.isNull(10)) {
          _tmpDocumentType = null;
        } else {
          _tmpDocumentType = _cursor.getString(10);
        }
        final String _tmpSubType;
        if (_cursor.isNull(11)) {
          _tmpSubType = null;
        } else {
          _tmpSubType = _cursor.getString(11);
        }
        final Double _tmpDistance;
        if (_cursor.isNull(12)) {
          _tmpDistance = null;
        } else {
          // Distance comes from the text column fieldValue but is read with getDouble. SQLite
          // converts the text, and text with no numeric prefix reads as 0.
          _tmpDistance = _cursor.getDouble(12);
        }
        final String _tmpGstNumber;
        if (_cursor.isNull(13)) {
          _tmpGstNumber = null;
        } else {
          _tmpGstNumber = _cursor.getString(13);
        }
        _item.setTransactionDate(_tmpTransactionDate);
        _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        _item.setTransactionListId(_tmpTransactionListId);
        _item.setRoundedAmount(_tmpRoundedAmount);
        _item.setTransporter(_tmpTransporter);
        _item.setLrcrrrNumber(_tmpLrcrrrNumber);
        _item.setVehicleNumber(_tmpVehicleNumber);
        _item.setMode(_tmpMode);
        _item.setWayBillNumber(_tmpWayBillNumber);
        _item.setWayBillDate(_tmpWayBillDate);
        _item.setDocumentType(_tmpDocumentType);
        _item.setSubType(_tmpSubType);
        _item.setDistance(_tmpDistance);
        _item.setGstNumber(_tmpGstNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one SezInvoiceRow per transaction with list id 10003 or 10004, with per-tax totals in
   * which 10004 amounts are negated. Results are ordered by transaction date, then by transaction
   * number.
   */
  @Override
  public final ArrayList findLimitsByProductRange(final String placeOfSupplyId, final Date fromDate,
      final Date toDate) {
    // supplyType is 'Intra state' when the place of supply equals the argument or both
    // place-of-supply ids are null, and 'Inter state' otherwise. The WHERE filter on
    // ta.transactionId keeps only transactions with at least one add-on where isGst is 1 or 2. A
    // condition on act.gstType that is unknown drops transactions with no matching account.
    final String _sql = "select trans.placeOfSupplyId,act.gstNumber,act.name as accountName, st.name as placeOfSupply, ( case when ( trans.placeOfSupplyId=? or  (trans.placeOfSupplyId is null and trans.placeOfSupplyCountryId is null) )  then 'Intra state' else 'Inter state' end ) as supplyType,    (CASE WHEN trans.roundedAmount is not null THEN round(trans.roundedAmount,2) else 0 end ) as roundedAmount, trans.mergeTransactionNumber,trans.transactionDate,trans.transactionId,(sum(CASE WHEN ta.addOnTaxableValue is not null and trans.transactionListId =10003 THEN  round(ta.addOnTaxableValue,2)            WHEN ta.addOnTaxableValue is not null and trans.transactionListId =10004 then -round(ta.addOnTaxableValue,2)  else 0 end )) as taxableValue,  sum(CASE WHEN ta.addOnsName ='IGST'  and trans.transactionListId =10003 THEN  round(ta.value,2)           WHEN ta.addOnsName ='IGST'  and trans.transactionListId =10004 THEN -round(ta.value,2) END ) AS 'igst', sum(CASE WHEN ta.addOnsName ='CGST'  and trans.transactionListId =10003 THEN  round(ta.value,2)           WHEN ta.addOnsName ='CGST'  and trans.transactionListId =10004 THEN -round(ta.value,2) END ) AS 'cgst', sum(CASE WHEN ta.addOnsName ='SGST'  and trans.transactionListId =10003 THEN  round(ta.value,2)           WHEN ta.addOnsName ='SGST'  and trans.transactionListId =10004 THEN -round(ta.value,2) END) AS 'sgst',  sum(CASE WHEN ta.addOnsName ='UTGST' and trans.transactionListId =10003 THEN  round(ta.value,2)           WHEN ta.addOnsName ='UTGST' and trans.transactionListId =10004 THEN -round(ta.value,2) END) AS 'utgst',  sum(CASE WHEN ta.addOnsName ='CESS'  and trans.transactionListId =10003 THEN  round(ta.value,2)           WHEN ta.addOnsName ='CESS'  and trans.transactionListId =10004 THEN -round(ta.value,2) END) AS 'cess', (sum(CASE WHEN ta.addOnsName ='SGST'                                     THEN  round(2*ta.percentage,2)           WHEN ta.addOnsName ='IGST'                                     THEN  round(ta.percentage,2)           else 0 END )) AS 'percentage'  from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states st on trans.placeOfSupplyId = st.stateId  left join transactionAddOns ta on trans.transactionId = ta.transactionId  and ta.isGst IN(1,2)  where act.gstType NOT IN(105)  and trans.transactionDate >=?  and trans.transactionDate <=?  and trans.transactionListId IN(10003,10004)  and trans.tax is not null and trans.tax!=0   and ( trans.isRcmApplicable is null or trans.isRcmApplicable=0 )  and trans.status=1  and ta.transactionId is not null   group by trans.transactionId  having ta.percentage >0 order by trans.transactionDate asc,trans.transactionNumber";
    final SqlQuery _statement = SqlQuery.create(3, _sql);
    int _argIndex = 1;
    // A null argument makes the equality in supplyType never true. Then only transactions with
    // both place-of-supply ids null are marked 'Intra state'.
    if (placeOfSupplyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, placeOfSupplyId);
    }
    _argIndex = 2;
    final String _tmp = DateConverter.formatIsoDate(fromDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = DateConverter.formatIsoDate(toDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    this.__db.assertNotMainThread();
    final Cursor _cursor = QueryRunner.query(__db, _statement, false);
    try {
      final ArrayList<SezInvoiceRow> _result = new ArrayList<SezInvoiceRow>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SezInvoiceRow _item;
        _item = new SezInvoiceRow();
        final String _tmpPlaceOfSupply;
        if (_cursor.isNull(0)) {
          _tmpPlaceOfSupply = null;
        } else {
          _tmpPlaceOfSupply = _cursor.getString(0);
        }
        final String _tmpGstin;
        if (_cursor.isNull(1)) {
          _tmpGstin = null;
        } else {
          _tmpGstin = _cursor.getString(1);
        }
        final String _tmpPartyName;
        if (_cursor.isNull(2)) {
          _tmpPartyName = null;
        } else {
          _tmpPartyName = _cursor.getString(2);
        }
        final String _tmpPlaceOfSupplyName;
        if (_cursor.isNull(3)) {
          _tmpPlaceOfSupplyName = null;
        } else {
          _tmpPlaceOfSupplyName = _cursor.getString(3);
        }
        final String _tmpSupplyType;
        if (_cursor.isNull(4)) {
          _tmpSupplyType = null;
        } else {
          _tmpSupplyType = _cursor.getString(4);
        }
        final Double _tmpRoundedAmount;
        if (_cursor.isNull(5)) {
          _tmpRoundedAmount = null;
        } else {
          _tmpRoundedAmount = _cursor.getDouble(5);
        }
        final String _tmpMergeTransactionNumber;
        if (_cursor.isNull(6)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(6);
        }
        final String _tmpTransactionDate;
        if (_cursor.isNull(7)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(7);
        }
        final String _tmpTransactionId;
        if (_cursor.isNull(8)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(8);
        }
        final Double _tmpTaxableValue;
        if (_cursor.isNull(9)) {
          _tmpTaxableValue = null;
        } else {
          _tmpTaxableValue = _cursor.getDouble(9);
        }
        final Double _tmpIgst;
        if (_cursor.isNull(10)) {
          _tmpIgst = null;
        } else {
          // The igst, cgst, sgst, utgst and cess sums have no ELSE branch. A transaction with no
          // add-on of that name gives SQL NULL, which arrives here as a null Double rather than 0.
          _tmpIgst = _cursor.getDouble(10);
        }
        final Double _tmpCgst;
        if (_cursor.isNull(11)) {
          _tmpCgst = null;
        } else {
          _tmpCgst = _cursor.getDouble(11);
        }
        final Double _tmpSgst;
        if (_cursor.isNull(12)) {
          _tmpSgst = null;
        } else {
          _tmpSgst = _cursor.getDouble(12);
        }
        final Double _tmpUtgst;
        if (_cursor.isNull(13)) {
          _tmpUtgst = null;
        } else {
          _tmpUtgst = _cursor.getDouble(13);
        }
        final Double _tmpCess;
        if (_cursor.isNull(14)) {
          _tmpCess = null;
        } else {
          _tmpCess = _cursor.getDouble(14);
        }
        final Double _tmpPercentage;
        if (_cursor.isNull(15)) {
          _tmpPercentage = null;
        } else {
          // Percentage adds twice each SGST rate and each IGST rate, and other add-ons add 0. For
          // example, CGST 9 plus SGST 9 gives 0 + 18 = 18, and a single IGST at 18 also gives 18.
          _tmpPercentage = _cursor.getDouble(15);
        }
        _item.setPlaceOfSupplyId(_tmpPlaceOfSupply);
        _item.setGstNumber(_tmpGstin);
        _item.setAccountName(_tmpPartyName);
        _item.setPlaceOfSupply(_tmpPlaceOfSupplyName);
        _item.setSupplyType(_tmpSupplyType);
        _item.setRoundedAmount(_tmpRoundedAmount);
        _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        _item.setTransactionDate(_tmpTransactionDate);
        _item.setTransactionId(_tmpTransactionId);
        _item.setTaxableValue(_tmpTaxableValue);
        _item.setIgst(_tmpIgst);
        _item.setCgst(_tmpCgst);
        _item.setSgst(_tmpSgst);
        _item.setUtgst(_tmpUtgst);
        _item.setCess(_tmpCess);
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
   * Totals the 10003 transactions in the date range for accounts whose gstType is 101, 102, 106 or
   * 107 and whose tax is non-zero. It returns the count of distinct transactions and the summed
   * taxable value, invoice amount and tax.
   */
  @Override
  public final TaxTotals getLimitSummaryByRange(final Date fromDate, final Date toDate) {
    // The CASE expressions turn a null column into 0 per row. When no row matches at all, SUM
    // still yields NULL and count yields 0.
    final String _sql = "select count(distinct(trans.transactionId)) as voucherCount,  sum ((case when trans.taxableValue is null  then 0 when trans.taxableValue is not null  then trans.taxableValue else 0 END )) as totalTaxableValue, sum ((case when trans.roundedAmount is null  then 0 when trans.roundedAmount is not null  then trans.roundedAmount else 0 END )) as totalInvoiceAmount,  sum ((case when trans.tax is null  then 0 when trans.tax is not null  then trans.tax else 0 END ))  as totalTaxAmount  from transactions trans   left join accounts act on trans.partyId = act.accountId  where transactionListId =10003  and act.gstType IN(101,102,106,107)   and trans.tax is not null and trans.tax !=0  and trans.status=1  and trans.transactionDate >=? and trans.transactionDate <=?";
    final SqlQuery _statement = SqlQuery.create(2, _sql);
    int _argIndex = 1;
    final String _tmp = DateConverter.formatIsoDate(fromDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.formatIsoDate(toDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    this.__db.assertNotMainThread();
    final Cursor _cursor = QueryRunner.query(__db, _statement, false);
    try {
      final TaxTotals _result;
      // An aggregate query without GROUP BY returns exactly one row. So a TaxTotals object is
      // built even for an empty range, with voucherCount 0 and the three totals null.
      if (_cursor.moveToFirst()) {
        _result = new TaxTotals();
        final Integer _tmpTransactionCount;
        if (_cursor.isNull(0)) {
          _tmpTransactionCount = null;
        } else {
          _tmpTransactionCount = _cursor.getInt(0);
        }
        final Double _tmpTaxableValue;
        if (_cursor.isNull(1)) {
          _tmpTaxableValue = null;
        } else {
          _tmpTaxableValue = _cursor.getDouble(1);
        }
        final Double _tmpRoundedAmount;
        if (_cursor.isNull(2)) {
          _tmpRoundedAmount = null;
        } else {
          _tmpRoundedAmount = _cursor.getDouble(2);
        }
        final Double _tmpTax;
        if (_cursor.isNull(3)) {
          _tmpTax = null;
        } else {
          _tmpTax = _cursor.getDouble(3);
        }
        _result.setVoucherCount(_tmpTransactionCount);
        _result.setTotalTaxableValue(_tmpTaxableValue);
        _result.setTotalInvoiceAmount(_tmpRoundedAmount);
        _result.setTotalTaxAmount(_tmpTax);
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
   * Returns the number range and cancellation counts for 10002 transactions in the date range. The
   * result is two rows, the first query giving the lowest transaction number and the second the
   * highest.
   */
  @Override
  public final ArrayList findLimitsByRange(final Date fromDate, final Date toDate) {
    // Both halves are aggregates without GROUP BY, so each gives one row with the same cancelled
    // count (status!=1) and netIssue count (status=1). UNION removes identical rows: for an empty
    // range both rows are NULL, NULL, 0, 0 and collapse into one. There is no ORDER BY, so the SQL
    // itself does not fix which row comes first.
    final String _sql = "select mergeTransactionNumber, MIN(transactionNumber) as transactionNumberFrom , count( case when status!=1 then transactionId end ) as cancelled,  count( case when status=1 then transactionId end ) as netIssue  from transactions  where transactionListId=10002  and transactionDate>=? and transactionDate<=?  UNION  select mergeTransactionNumber, MAX(transactionNumber) as transactionNumberTo,  count( case when status!=1 then transactionId end ) as cancelled,  count( case when status=1 then transactionId end ) as netIssue  from transactions   where transactionListId=10002  and transactionDate>=? and transactionDate<=? ";
    final SqlQuery _statement = SqlQuery.create(4, _sql);
    int _argIndex = 1;
    final String _tmp = DateConverter.formatIsoDate(fromDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.formatIsoDate(toDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // The second query repeats the date filter, so the same two dates are bound again at positions
    // 3 and 4.
    _argIndex = 3;
    final String _tmp_2 = DateConverter.formatIsoDate(fromDate);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 4;
    final String _tmp_3 = DateConverter.formatIsoDate(toDate);
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_3);
    }
    this.__db.assertNotMainThread();
    final Cursor _cursor = QueryRunner.query(__db, _statement, false);
    try {
      final ArrayList<TransactionSummary> _result = new ArrayList<TransactionSummary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionSummary _item;
        _item = new TransactionSummary();
        final String _tmpMergeTransactionNumber;
        if (_cursor.isNull(0)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(0);
        }
        final Integer _tmpInvoiceNumberFrom;
        if (_cursor.isNull(1)) {
          _tmpInvoiceNumberFrom = null;
        } else {
          // A UNION takes its column names from the first SELECT. So both the minimum and the
          // maximum transaction number land in column 1 and go through setTransactionNumberFrom.
          _tmpInvoiceNumberFrom = _cursor.getInt(1);
        }
        final Double _tmpCancelled;
        if (_cursor.isNull(2)) {
          _tmpCancelled = null;
        } else {
          // The counts are whole numbers but are read with getDouble, matching the setter types.
          _tmpCancelled = _cursor.getDouble(2);
        }
        final Double _tmpNetIssue;
        if (_cursor.isNull(3)) {
          _tmpNetIssue = null;
        } else {
          _tmpNetIssue = _cursor.getDouble(3);
        }
        _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        _item.setTransactionNumberFrom(_tmpInvoiceNumberFrom);
        _item.setCancelled(_tmpCancelled);
        _item.setNetIssue(_tmpNetIssue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Totals tax add-ons across every 10003 and 10004 transaction in the date range for accounts
   * whose gstType is 103 or 104 and whose place of supply is set and differs from the argument.
   * 10004 amounts are subtracted and the result is one TaxSummary.
   */
  @Override
  public final TaxSummary findSummary(final String placeOfSupplyId, final Date fromDate,
      final Date toDate) {
    // Each tax column is a 10003 sum minus a 10004 sum for one add-on id, with each value rounded
    // to 2 places first. For example, 10003 values 18.004 and 10004 value 5 give 18.0 − 5 = 13.0.
    // taxableValue counts only add-on rows whose value is above 0.
    final String _sql = "select distinct (tr.transactionId),  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN round(ta.value,2) else 0 END )   - sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN round(ta.value,2) else 0 END ) ) AS 'igst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN round(ta.value,2) else 0 END ) -     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN round(ta.value,2) else 0 END ) ) AS 'cgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN round(ta.value,2) else 0 END )-     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN round(ta.value,2) else 0 END )) AS 'sgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN round(ta.value,2) else 0 END )-     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN round(ta.value,2) else 0 END )) AS 'utgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN round(ta.value,2) else 0 END )-     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN round(ta.value,2) else 0 END )) AS 'cess',  ( sum(CASE WHEN ta.addOnTaxableValue is not null and ta.value>0 and tr.transactionListId =10003 then  round(ta.addOnTaxableValue,2)             WHEN ta.addOnTaxableValue is not null and ta.value>0 and tr.transactionListId =10004 then -round(ta.addOnTaxableValue,2)             ELSE 0 end )) as taxableValue  from transactions tr  left join accounts ac on tr.partyId = ac.accountId  left join transactionAddOns ta on tr.transactionId = ta.transactionId   where ac.gstType IN(103,104) and ac.gstType is not null  and tr.placeOfSupplyId!=?  and tr.placeOfSupplyId is not null  and tr.transactionListId IN(10003,10004)  and tr.tax is not null and tr.tax!=0  and ( tr.isRcmApplicable is null or tr.isRcmApplicable =0 )  and tr.status=1  and tr.transactionDate >=? and tr.transactionDate <=?";
    final SqlQuery _statement = SqlQuery.create(13, _sql);
    int _argIndex = 1;
    // Fixed add-on ids are bound in pairs. Each id fills both the 10003 and the 10004 placeholder
    // of one output column, in the column order igst, cgst, sgst, utgst, cess.
    _statement.bindString(_argIndex, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
    _argIndex = 2;
    _statement.bindString(_argIndex, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
    _argIndex = 3;
    _statement.bindString(_argIndex, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
    _argIndex = 4;
    _statement.bindString(_argIndex, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
    _argIndex = 5;
    _statement.bindString(_argIndex, "04a59876-ce17-0924-ea85-b956b46a505d");
    _argIndex = 6;
    _statement.bindString(_argIndex, "04a59876-ce17-0924-ea85-b956b46a505d");
    _argIndex = 7;
    _statement.bindString(_argIndex, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
    _argIndex = 8;
    _statement.bindString(_argIndex, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
    _argIndex = 9;
    _statement.bindString(_argIndex, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
    _argIndex = 10;
    _statement.bindString(_argIndex, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
    // A null place of supply makes the != comparison never true, so no transaction matches. The
    // aggregate row then carries only nulls.
    _argIndex = 11;
    if (placeOfSupplyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, placeOfSupplyId);
    }
    _argIndex = 12;
    final String _tmp = DateConverter.formatIsoDate(fromDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 13;
    final String _tmp_1 = DateConverter.formatIsoDate(toDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    this.__db.assertNotMainThread();
    final Cursor _cursor = QueryRunner.query(__db, _statement, false);
    try {
      final TaxSummary _result;
      // There is no GROUP BY, so the query returns a single aggregate row that holds the totals
      // across all matching transactions. When nothing matches, every total reaches the setters as
      // null.
      if (_cursor.moveToFirst()) {
        _result = new TaxSummary();
        final String _tmpTransactionId;
        if (_cursor.isNull(0)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(0);
        }
        final Double _tmpIgst;
        if (_cursor.isNull(1)) {
          _tmpIgst = null;
        } else {
          _tmpIgst = _cursor.getDouble(1);
        }
        final Double _tmpCgst;
        if (_cursor.isNull(2)) {
          _tmpCgst = null;
        } else {
          _tmpCgst = _cursor.getDouble(2);
        }
        final Double _tmpSgst;
        if (_cursor.isNull(3)) {
          _tmpSgst = null;
        } else {
          _tmpSgst = _cursor.getDouble(3);
        }
        final Double _tmpUtgst;
        if (_cursor.isNull(4)) {
          _tmpUtgst = null;
        } else {
          _tmpUtgst = _cursor.getDouble(4);
        }
        final Double _tmpCess;
        if (_cursor.isNull(5)) {
          _tmpCess = null;
        } else {
          _tmpCess = _cursor.getDouble(5);
        }
        final Double _tmpTaxableValue;
        if (_cursor.isNull(6)) {
          _tmpTaxableValue = null;
        } else {
          _tmpTaxableValue = _cursor.getDouble(6);
        }
        _result.setTransactionId(_tmpTransactionId);
        _result.setIgst(_tmpIgst);
        _result.setCgst(_tmpCgst);
        _result.setSgst(_tmpSgst);
        _result.setUtgst(_tmpUtgst);
        _result.setCess(_tmpCess);
        _result.setTaxableValue(_tmpTaxableValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
