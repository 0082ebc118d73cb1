/*
 * Runs fixed SQL report queries against AppDatabase2 and turns each cursor row into a report
 * object. Most methods follow the same path: build the SQL text, bind the date range and filters
 * in placeholder order, run it through QueryRunner, copy each column into a setter while keeping
 * SQL NULL as a Java null, and close the cursor and release the statement in a finally block. The
 * build… methods do no querying here; they wrap the inherited BaseReportDao logic in one database
 * transaction. All methods share the single database field and hold no other state, so calls can
 * come in any order.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Each query method binds its arguments by fixed 1-based positions, so the number and order of "?"
 * in its SQL must match the bind calls exactly; adding a filter means updating the
 * SqlStatement.create count and every later index.
 */
public final class GstReportDataSource extends BaseReportDao {
  /**
   * The one database handle used for every query and transaction wrapper in this class.
   */
  public final AppDatabase2 database;

  /**
   * Returns one totals row over transactions with a non-zero tax and isRcmApplicable=1, or null
   * only when the cursor has no first row.
   */
  @Override
  public GstSalesSummary getStockSummaryByRange(Date fromDate, Date toDate) {
    // Each CASE turns a NULL column into 0 before summing, so one NULL row cannot blank the total;
    // the WHERE already drops NULL and zero tax, so the tax CASE never takes its 0 branch. The
    // filter on act.gstType removes rows where the left join found no account, so in practice it
    // behaves as an inner join. Both date bounds are inclusive.
    final String sql = "select count(distinct(trans.transactionId)) as voucherCount, "
        + " sum ((case when trans.taxableValue is null "
        + " then 0 when trans.taxableValue is not null "
        + " then trans.taxableValue else 0 END )) as totalTaxableValue, "
        + " sum ((case when trans.roundedAmount is null "
        + " then 0 when trans.roundedAmount is not null "
        + " then trans.roundedAmount else 0 END )) as totalInvoiceAmount, "
        + " sum ((case when trans.tax is null "
        + " then 0 when trans.tax is not null "
        + " then trans.tax else 0 END ))  as totalTaxAmount "
        + " from transactions trans "
        + " left join accounts act on trans.partyId = act.accountId "
        + " where trans.transactionListId IN(20003,20005) "
        + " and act.gstType IN(103) "
        + " and trans.status=1 "
        + " and trans.tax is not null "
        + " and trans.isRcmApplicable=1  "
        + " and trans.tax!=0 "
        + " and trans.transactionDate >=? and trans.transactionDate <=?";
    // The 2 must equal the number of placeholders in sql: from date first, then to date.
    final SqlStatement statement = SqlStatement.create(2, sql);
    int argIndex = 1;
    // A null date is bound as NULL, and a comparison with NULL is never true, so the query then
    // matches no rows.
    String tmpDate = DateConverter.formatIsoDate(fromDate);
    if (tmpDate == null) {
      statement.bindNull(argIndex);
    } else {
      statement.bindString(argIndex, tmpDate);
    }
    argIndex = 2;
    tmpDate = DateConverter.formatIsoDate(toDate);
    if (tmpDate == null) {
      statement.bindNull(argIndex);
    } else {
      statement.bindString(argIndex, tmpDate);
    }
    database.assertNotSuspendingTransaction();
    final Cursor result = QueryRunner.query(database, statement, false);
    try {
      GstSalesSummary _result = null;
      // An aggregate with no GROUP BY returns exactly one row even when nothing matches. In that
      // case count gives 0 and each sum gives NULL, so the summary is built with voucherCount 0
      // and null totals instead of the method returning null.
      if (result.moveToFirst()) {
        _result = new GstSalesSummary();
        final Integer _tmpVoucherCount;
        // Columns are read by position 0–3, matching the order of the select list.
        if (result.isNull(0)) {
          _tmpVoucherCount = null;
        } else {
          _tmpVoucherCount = result.getInt(0);
        }
        _result.setVoucherCount(_tmpVoucherCount);
        final Double _tmpTotalTaxableValue;
        if (result.isNull(1)) {
          _tmpTotalTaxableValue = null;
        } else {
          _tmpTotalTaxableValue = result.getDouble(1);
        }
        _result.setTotalTaxableValue(_tmpTotalTaxableValue);
        final Double _tmpTotalInvoiceAmount;
        if (result.isNull(2)) {
          _tmpTotalInvoiceAmount = null;
        } else {
          _tmpTotalInvoiceAmount = result.getDouble(2);
        }
        _result.setTotalInvoiceAmount(_tmpTotalInvoiceAmount);
        final Double _tmpTotalTaxAmount;
        if (result.isNull(3)) {
          _tmpTotalTaxAmount = null;
        } else {
          _tmpTotalTaxAmount = result.getDouble(3);
        }
        _result.setTotalTaxAmount(_tmpTotalTaxAmount);
      }
      return _result;
    } finally {
      // Closing the cursor comes before releasing the statement, and both run even when mapping a
      // row throws.
      result.close();
      statement.release();
    }
  }

  /**
   * Builds one stock-movement row per product for the given category and brand inside an inclusive
   * date range.
   */
  @Override
  public ArrayList findCountsByCodeRange(String catId, String brandId,
      Date fromDate, Date toDate) {
    // inward sums only positive inventory.qty values and outward sums only negative ones, so
    // outward stays negative. For example, qty values 5, -2 and 3 give inward 8 and outward -2,
    // each rounded to 3 places. The rows are grouped by productId only, so non-aggregate columns
    // such as unitName come from one row of each group as SQLite chooses it. Because the WHERE
    // tests inventory and prod columns, rows with no inventory or product match drop out.
    final String sql = "select trans.transactionDate,transPro.productId,trans.transactionListId" +
        " , trans.transactionListId,act.name as party,trans.partyId,unt.name as unitName," +
        " trans.transactionId,inventory.mrp ,prod.name as productName,prodCat.name as " +
        "categoryName, round (sum( " +
        "(case when inventory.qty > 0  then inventory.qty when inventory.qty < 0 then 0 else 0 " +
        "END)),3) as inward," +
        " round(sum( (case when inventory.qty > 0  then 0 when inventory.qty < 0 then inventory" +
        ".qty else 0 END)),3) as outward " +
        " from transactionProducts transPro " +
        " left join inventoryProducts inventory " +
        " on transPro.transactionProductId =  inventory.transactionProductId " +
        " left join transactions trans on transPro.transactionId = trans.transactionId " +
        " left join accounts act on trans.partyId = act.accountId " +
        " left join products prod on inventory.productId = prod.productId   " +
        " left join productCategories prodCat on prod.productCategoryId = prodCat.productCategoryId " +
        " left join productVariants proVar on prod.productId = proVar.productId " +
        " left join units unt on proVar.unitId = unt.unitId " +
        " where ( ( trans.transactionDate >=? and trans.transactionDate <=?) and inventory" +
        ".transactionListId!=40001) " +
        " and trans.status=1 and prod.productCategoryId=? " +
        " and prod.brandId=? " +
        " group by transPro.productId order by prod.name asc ";
    // Four placeholders in order: from date, to date, category id, brand id.
    final SqlStatement statement = SqlStatement.create(4, sql);
    int argIndex = 1;
    String tmpDate = DateConverter.formatIsoDate(fromDate);
    if (tmpDate == null) {
      statement.bindNull(argIndex);
    } else {
      statement.bindString(argIndex, tmpDate);
    }
    argIndex = 2;
    tmpDate = DateConverter.formatIsoDate(toDate);
    if (tmpDate == null) {
      statement.bindNull(argIndex);
    } else {
      statement.bindString(argIndex, tmpDate);
    }
    // A null catId or brandId is bound as NULL; "= NULL" is never true, so either one being null
    // makes the list empty.
    argIndex = 3;
    if (catId == null) {
      statement.bindNull(argIndex);
    } else {
      statement.bindString(argIndex, catId);
    }
    argIndex = 4;
    if (brandId == null) {
      statement.bindNull(argIndex);
    } else {
      statement.bindString(argIndex, brandId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor result = QueryRunner.query(database, statement, false);
    try {
      // These positions follow the select list, where transactionListId appears at both 2 and 3,
      // and index 2 is the one read.
      final int _cursorIndexOfProductId = 1;
      final int _cursorIndexOfProductName = 9;
      final int _cursorIndexOfUnitName = 6;
      final int _cursorIndexOfCategoryName = 10;
      final int _cursorIndexOfInward = 11;
      final int _cursorIndexOfOutward = 12;
      final int _cursorIndexOfTransactionListId = 2;
      // The cursor's row count is used only as the initial capacity; the list still grows as rows
      // are added.
      final ArrayList<CategoryStockRow> _result = new ArrayList<CategoryStockRow>(result.getCount());
      while (result.moveToNext()) {
        final CategoryStockRow _item;
        final String _tmpProductId;
        if (result.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = result.getString(_cursorIndexOfProductId);
        }
        // productId goes through the constructor, and the other fields are filled by setters
        // afterward.
        _item = new CategoryStockRow(_tmpProductId);
        final Integer _tmpTransactionListId;
        if (result.isNull(_cursorIndexOfTransactionListId)) {
          _tmpTransactionListId = null;
        } else {
          _tmpTransactionListId = result.getInt(_cursorIndexOfTransactionListId);
        }
        _item.setTransactionListId(_tmpTransactionListId);
        final String _tmpUnitName;
        if (result.isNull(_cursorIndexOfUnitName)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = result.getString(_cursorIndexOfUnitName);
        }
        _item.setUnitName(_tmpUnitName);
        final String _tmpProductName;
        if (result.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = result.getString(_cursorIndexOfProductName);
        }
        _item.setProductName(_tmpProductName);
        final String _tmpCategoryName;
        if (result.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = result.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final Double _tmpInward;
        if (result.isNull(_cursorIndexOfInward)) {
          _tmpInward = null;
        } else {
          _tmpInward = result.getDouble(_cursorIndexOfInward);
        }
        _item.setInward(_tmpInward);
        final Double _tmpOutward;
        if (result.isNull(_cursorIndexOfOutward)) {
          _tmpOutward = null;
        } else {
          _tmpOutward = result.getDouble(_cursorIndexOfOutward);
        }
        _item.setOutward(_tmpOutward);
        _result.add(_item);
      }
      return _result;
    } finally {
      result.close();
      statement.release();
    }
  }

  /**
   * Lists one line per qualifying transaction: its place of supply, its signed taxable value and
   * an intra- or inter-state label.
   */
  @Override
  public ArrayList findDamagesByProductRange(String gst, Date fromDate,
      Date toDate) {
    // taxableValue is positive for list id 10003 and negated for 10004. For example, 150.456 on a
    // 10004 row becomes -150.46. The label is the intra-state text when the transaction's
    // placeOfSupplyId equals the first argument, or when both its place-of-supply ids are NULL.
    // The joined transactionProducts rows are collapsed again by GROUP BY transactionId. The value
    // is not summed, so each transaction reports it once. placeOfSupplyId in the output comes from
    // the account, not from the transaction used for the label.
    final String sql = "select act.placeOfSupplyId, "
        + "(case when trans.taxableValue is not null "
        + "and  trans.transactionListId =10003 "
        + "then round(trans.taxableValue,2) "
        + "when trans.taxableValue is not null "
        + " and trans.transactionListId = 10004 "
        + "then round( - trans.taxableValue,2) else 0 end ) as taxableValue, "
        + "act.gstType,"
        + "trans.transactionId, "
        + " ( case when (trans.placeOfSupplyId=?  "
        + "or ( trans.placeOfSupplyId is null and trans.placeOfSupplyCountryId is null ) ) "
        + " then 'Intra-State supplies to ' else 'Inter-State supplies to ' end ) as description "
        + " from transactions trans  "
        + " left join accounts act on trans.partyId = act.accountId "
        + " left join transactionProducts tPro on trans.transactionId = tPro.transactionId  "
        + " where trans.transactionListId IN(10003,10004) "
        + " and trans.exportType is  null "
        + " and ( trans.tax =0 or trans.tax is null  ) "
        + " and trans.status = 1 and trans.transactionDate >=? and "
        + "trans.transactionDate <=? "
        + " group by trans.transactionId ";
    final SqlStatement statement = SqlStatement.create(3, sql);
    int argIndex = 1;
    // The first placeholder is the gst value compared with trans.placeOfSupplyId. When it is null,
    // only transactions with both place-of-supply ids NULL get the intra-state label.
    if (gst == null) {
      statement.bindNull(argIndex);
    } else {
      statement.bindString(argIndex, gst);
    }
    argIndex = 2;
    String tmpDate = DateConverter.formatIsoDate(fromDate);
    if (tmpDate == null) {
      statement.bindNull(argIndex);
    } else {
      statement.bindString(argIndex, tmpDate);
    }
    argIndex = 3;
    tmpDate = DateConverter.formatIsoDate(toDate);
    if (tmpDate == null) {
      statement.bindNull(argIndex);
    } else {
      statement.bindString(argIndex, tmpDate);
    }
    database.assertNotSuspendingTransaction();
    final Cursor result = QueryRunner.query(database, statement, false);
    try {
      // Positions 0–4 in select-list order.
      final int _cursorIndexOfPlaceOfSupplyId = 0;
      final int _cursorIndexOfTaxableValue = 1;
      final int _cursorIndexOfGstType = 2;
      final int _cursorIndexOfTransactionId = 3;
      final int _cursorIndexOfDescription = 4;
      final ArrayList<GstSupplyLine> _result = new ArrayList<GstSupplyLine>(result.getCount());
      while (result.moveToNext()) {
        final GstSupplyLine _item;
        _item = new GstSupplyLine();
        final String _tmpPlaceOfSupplyId;
        if (result.isNull(_cursorIndexOfPlaceOfSupplyId)) {
          _tmpPlaceOfSupplyId = null;
        } else {
          _tmpPlaceOfSupplyId = result.getString(_cursorIndexOfPlaceOfSupplyId);
        }
        _item.setPlaceOfSupplyId(_tmpPlaceOfSupplyId);
        final Double _tmpTaxableValue;
        if (result.isNull(_cursorIndexOfTaxableValue)) {
          _tmpTaxableValue = null;
        } else {
          _tmpTaxableValue = result.getDouble(_cursorIndexOfTaxableValue);
        }
        _item.setTaxableValue(_tmpTaxableValue);
        final Integer _tmpGstType;
        if (result.isNull(_cursorIndexOfGstType)) {
          _tmpGstType = null;
        } else {
          _tmpGstType = result.getInt(_cursorIndexOfGstType);
        }
        _item.setGstType(_tmpGstType);
        final String _tmpTransactionId;
        if (result.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = result.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransactionId(_tmpTransactionId);
        final String _tmpDescription;
        if (result.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = result.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      result.close();
      statement.release();
    }
  }

  /**
   * Runs the inherited summary inside one transaction, so all its reads see the same database
   * state.
   */
  @Override
  public PartyReport buildSummaryResponse2(String gst, Date fromDate, Date toDate) {
    database.beginTransaction();
    try {
      PartyReport _result = super.buildSummaryResponse2(gst, fromDate, toDate);
      // The success mark is set only after super returns. An exception skips it, and
      // endTransaction in finally then closes the transaction without that mark.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns one row per transaction with its add-on totals, ordered by transaction date and then
   * transaction number.
   */
  @Override
  public ArrayList findDiscountsByRange(Date fromDate, Date toDate) {
    // Sums run over the transaction's add-on rows. taxableValue adds addOnTaxableValue, igst and
    // cess add the values of add-ons with those names, and percentage counts a CGST rate twice and
    // an IGST rate once, while other names add 0. For example, CGST 9 plus SGST 9 gives percentage
    // 18, and a single IGST 18 also gives 18. roundedAmount is not summed, so it is the
    // transaction's own rounded total.
    final String sql = "select trans.transactionId, "
        + "(sum (case when ta.addOnTaxableValue is not null then round(ta.addOnTaxableValue,2) "
        + "else 0 end )) as taxableValue, "
        + " ( case when trans.roundedAmount is not null then  "
        + " round( trans.roundedAmount,2 )  "
        + " else 0 end ) as roundedAmount, "
        + " (sum(CASE WHEN ta.addOnsName ='IGST' and ta.value is not null THEN round"
        + "(ta.value,2) else 0 END) ) as 'igst', "
        + " (sum(CASE "
        + "WHEN ta.addOnsName ='CESS' and ta.value is not null THEN round(ta.value,2) else 0 "
        + "END) ) as 'cess',"
        + " (sum(CASE "
        + "WHEN ta.addOnsName ='CGST'  THEN  round(2*ta.percentage,2) "
        + "            WHEN ta.addOnsName ='IGST'  THEN  round(ta.percentage,2) "
        + "else 0 END )) AS 'percentage'   "
        + " from transactionAddOns ta  "
        + " left join transactions trans on ta.transactionId = trans.transactionId "
        + " left join accounts act on trans.partyId = act.accountId "
        + " where trans.transactionListId IN(20003,20005) "
        + " and act.gstType In (105,106) "
        + " and ta.isGst IN(1,2) "
        + "and trans.status=1 "
        + " and trans.transactionDate >=? and trans.transactionDate <=? "
        + " group by trans.transactionId "
        + " order by trans.transactionDate asc,trans.transactionNumber asc ";
    final SqlStatement statement = SqlStatement.create(2, sql);
    int argIndex = 1;
    String tmpDate = DateConverter.formatIsoDate(fromDate);
    if (tmpDate == null) {
      statement.bindNull(argIndex);
    } else {
      statement.bindString(argIndex, tmpDate);
    }
    argIndex = 2;
    tmpDate = DateConverter.formatIsoDate(toDate);
    if (tmpDate == null) {
      statement.bindNull(argIndex);
    } else {
      statement.bindString(argIndex, tmpDate);
    }
    database.assertNotSuspendingTransaction();
    final Cursor result = QueryRunner.query(database, statement, false);
    try {
      // Positions 0–5 in select-list order.
      final int _cursorIndexOfTransactionId = 0;
      final int _cursorIndexOfTaxableValue = 1;
      final int _cursorIndexOfRoundedAmount = 2;
      final int _cursorIndexOfIgst = 3;
      final int _cursorIndexOfCess = 4;
      final int _cursorIndexOfPercentage = 5;
      final ArrayList<DetailRow> _result = new ArrayList<DetailRow>(result.getCount());
      while (result.moveToNext()) {
        final DetailRow _item;
        _item = new DetailRow();
        final String _tmpTransactionId;
        if (result.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = result.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransactionId(_tmpTransactionId);
        final Double _tmpTaxableValue;
        if (result.isNull(_cursorIndexOfTaxableValue)) {
          _tmpTaxableValue = null;
        } else {
          _tmpTaxableValue = result.getDouble(_cursorIndexOfTaxableValue);
        }
        _item.setTaxableValue(_tmpTaxableValue);
        final Double _tmpRoundedAmount;
        if (result.isNull(_cursorIndexOfRoundedAmount)) {
          _tmpRoundedAmount = null;
        } else {
          _tmpRoundedAmount = result.getDouble(_cursorIndexOfRoundedAmount);
        }
        _item.setRoundedAmount(_tmpRoundedAmount);
        final Double _tmpIgst;
        if (result.isNull(_cursorIndexOfIgst)) {
          _tmpIgst = null;
        } else {
          _tmpIgst = result.getDouble(_cursorIndexOfIgst);
        }
        _item.setIgst(_tmpIgst);
        final Double _tmpCess;
        if (result.isNull(_cursorIndexOfCess)) {
          _tmpCess = null;
        } else {
          _tmpCess = result.getDouble(_cursorIndexOfCess);
        }
        _item.setCess(_tmpCess);
        final Double _tmpPercentage;
        if (result.isNull(_cursorIndexOfPercentage)) {
          _tmpPercentage = null;
        } else {
          _tmpPercentage = result.getDouble(_cursorIndexOfPercentage);
        }
        _item.setPercentage(_tmpPercentage);
        _result.add(_item);
      }
      return _result;
    } finally {
      result.close();
      statement.release();
    }
  }

  /**
   * Returns per-product net value and quantity for the given list ids, date range, parties and
   * single-value filters, dropping products whose net value is 0. Going by the bind order, id is
   * compared with trans.partyId, exportType with product.brandId and namee with
   * product.productCategoryId.
   */
  @Override
  public ArrayList findSalesByFilterAndTerms(int[] listIds, Date fromDate,
      Date toDate, String[] partyId, String id, String namee, String exportType) {
    // value is the sum of non-negative taxableValue on 10003 rows minus the same on 10004 rows;
    // negative values count as 0. For example, 10003 rows of 100 and 50 and a 10004 row of 30 give
    // 120. qty subtracts the 10004 sum of qty*packQuantity from the 10003 sum. For example, 2×6 on
    // 10003 less 1×6 on 10004 gives 6.
    final StringBuilder _stringBuilder = SqlBuilder.begin("select trans.transactionListId,sum" +
        "((case when transPro.taxableValue > 0 " +
        "and transPro.transactionListId=10003  " +
        "then transPro.taxableValue when transPro.taxableValue = 0 " +
        "and transPro.transactionListId=10003 then  transPro.taxableValue else 0 END)- " +
        "(case when transPro.taxableValue > 0 " +
        "and transPro.transactionListId=10004  " +
        "then transPro.taxableValue when transPro.taxableValue = 0 " +
        "and transPro.transactionListId=10004 then  transPro.taxableValue else 0 END)) as value, " +
        "" +
        " (sum( (case when transPro.qty > 0 and transPro.transactionListId=10003  then transPro" +
        ".qty when transPro.qty < 0  and transPro.transactionListId=10003 then  transPro.qty " +
        "else 0 END)*(case when transPro" +
        ".packQuantity > 0 and transPro.transactionListId=10003  then transPro.packQuantity when" +
        " transPro.packQuantity < 0  and transPro.transactionListId=10003  then  transPro" +
        ". packQuantity else 0 END))- " +
        "sum( (case when transPro.qty > 0 and transPro.transactionListId=10004  then" +
        " transPro" +
        ".qty when transPro.qty < 0 and transPro.transactionListId=10004 " +
        "then   transPro.qty else 0 END)*" +
        "(case when transPro.packQuantity > 0 and transPro.transactionListId=10004  then transPro" +
        ".packQuantity when transPro.packQuantity < 0 and transPro.transactionListId=10004 " +
        "then   transPro" +
        ". packQuantity else 0 END))) as qty," +
        " proCat.name as category,listItm.name as brand,product.name as productName " +
        "" +
        " from transactions trans " +
        " left join transactionProducts transPro " +
        " on trans.transactionId = transPro.transactionId " +
        " left join products product on transPro.productId = product.productId " +
        " left join productCategories proCat on product.productCategoryId =" +
        " proCat.productCategoryId " +
        " left join listItems listItm on product.brandId = listItm.listItemsId " +
        " where trans.transactionListId IN(");
    // listIds must not be null, since reading .length throws; each element gets its own
    // placeholder inside IN(...).
    final int _inputSize0 = listIds.length;
    // The finished placeholder order is the list ids, from date, to date, the party ids, and then
    // three single values for partyId, brandId and productCategoryId.
    SqlBuilder.appendPlaceholdersThen(_inputSize0, _stringBuilder,
        ")  and trans.status=1 and ( trans.transactionDate >=", "?",
        " and trans.transactionDate <=");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append(" " + " and trans.partyId  IN(");
    // A null party list still reserves one placeholder, bound to NULL below.
    final int _inputSize1 = partyId == null ? 1 : partyId.length;
    SqlBuilder.appendPlaceholdersThen(_inputSize1, _stringBuilder, ") and trans.partyId=", "?",
        " and product.brandId=");
    final String sql = SqlBuilder.appendAndBuild(_stringBuilder, "?",
        " and product.productCategoryId=", "?", " group by transPro.productId having value!=0 ");
    // The count follows that order: the list ids, two dates, the party ids and three single
    // values. With 2 list ids and 3 party ids it is 2+2+3+3 = 10, so the list ids sit at 1–2, the
    // dates at 3–4, the parties at 5–7, id at 8, exportType at 9 and namee at 10.
    final int _argCount = _inputSize0 + 2 + _inputSize1 + 3;
    final SqlStatement statement = SqlStatement.create(_argCount, sql);
    int _argIndex = 1;
    for (int _item : listIds) {
      statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Each group's start index is recomputed from the sizes rather than carried over from the
    // loop, so the layout stays fixed even for an empty list.
    _argIndex = 1 + _inputSize0;
    final String _tmpDate2 = DateConverter.formatIsoDate(fromDate);
    if (_tmpDate2 == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, _tmpDate2);
    }
    _argIndex = 2 + _inputSize0;
    final String _tmpDate3 = DateConverter.formatIsoDate(toDate);
    if (_tmpDate3 == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, _tmpDate3);
    }
    _argIndex = 3 + _inputSize0;
    // IN (NULL) is never true in SQL, so a null partyId array filters out every row.
    if (partyId == null) {
      statement.bindNull(_argIndex);
    } else {
      for (String _item_1 : partyId) {
        if (_item_1 == null) {
          statement.bindNull(_argIndex);
        } else {
          statement.bindString(_argIndex, _item_1);
        }
        _argIndex++;
      }
    }
    // The last three values are bound with bindString and without a null check, unlike the other
    // arguments.
    _argIndex = 3 + _inputSize0 + _inputSize1;
    statement.bindString(_argIndex, id);
    _argIndex = 4 + _inputSize0 + _inputSize1;
    statement.bindString(_argIndex, exportType);
    _argIndex = 5 + _inputSize0 + _inputSize1;
    statement.bindString(_argIndex, namee);
    database.assertNotSuspendingTransaction();
    final Cursor result = QueryRunner.query(database, statement, false);
    try {
      // Position 0, transactionListId, is selected but not read.
      final int _cursorIndexOfValue = 1;
      final int _cursorIndexOfQty = 2;
      final int _cursorIndexOfCategory = 3;
      final int _cursorIndexOfBrand = 4;
      final int _cursorIndexOfProductName = 5;
      final ArrayList<ProductSalesRow3> _result =
          new ArrayList<ProductSalesRow3>(result.getCount());
      while (result.moveToNext()) {
        final ProductSalesRow3 _item_2;
        _item_2 = new ProductSalesRow3();
        final Double _tmpValue;
        if (result.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = result.getDouble(_cursorIndexOfValue);
        }
        _item_2.setValue(_tmpValue);
        final Double _tmpQty;
        if (result.isNull(_cursorIndexOfQty)) {
          _tmpQty = null;
        } else {
          _tmpQty = result.getDouble(_cursorIndexOfQty);
        }
        _item_2.setQty(_tmpQty);
        final String _tmpCategory;
        if (result.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = result.getString(_cursorIndexOfCategory);
        }
        _item_2.setCategory(_tmpCategory);
        final String _tmpBrand;
        if (result.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = result.getString(_cursorIndexOfBrand);
        }
        _item_2.setBrand(_tmpBrand);
        final String _tmpProductName;
        if (result.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = result.getString(_cursorIndexOfProductName);
        }
        _item_2.setProductName(_tmpProductName);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      result.close();
      statement.release();
    }
  }

  /**
   * Lists the transactions in an inclusive date range whose party is the given account or that
   * carry a ledger line for it. Each row holds its amount, date, notes and the amount type of the
   * matching ledger line.
   */
  @Override
  public ArrayList findExpensesByProductRange(String accountId, Date fromDate,
      Date toDate) {
    // The join condition itself limits ledger lines to the given account, so other accounts' lines
    // never join. The amount is the sum of those lines when a ledger amount is present, and
    // otherwise the sum of trans.roundedAmount. When neither accountId nor subAccountId matches,
    // amountType is the text 'null', not SQL NULL. Rows are ordered by modifiedDate newest first,
    // then by transactionNumber.
    final String sql = "select trans.mergeTransactionNumber, ( case when lga.amount is not null then  sum(lga.amount) else sum(trans.roundedAmount) end ) as roundedAmount, trans.transactionListId,trans.transactionDate, trans.transactionId,trans.transactionNumber, trans.transactionId,trans.notes, ( case when lga.accountId=?  or lga.subAccountId=? then lga.amountType else 'null' end) as amountType  from transactions trans   left join ledgerAccounts lga on trans.transactionId = lga.transactionId  and lga.accountId =?  where ( ( trans.partyId =? or lga.accountId=? ) and  ( trans.transactionDate >=? and trans.transactionDate <=? ) and trans.status=1 )  group by trans.transactionId order by trans.modifiedDate desc,trans.transactionNumber asc ";
    final SqlStatement statement = SqlStatement.create(7, sql);
    // The same accountId fills placeholders 1 to 5 in text order: the two amountType tests, the
    // join condition, trans.partyId and the ledger accountId. The two dates take 6 and 7.
    int argIndex = 1;
    if (accountId == null) {
      statement.bindNull(argIndex);
    } else {
      statement.bindString(argIndex, accountId);
    }
    argIndex = 2;
    if (accountId == null) {
      statement.bindNull(argIndex);
    } else {
      statement.bindString(argIndex, accountId);
    }
    argIndex = 3;
    if (accountId == null) {
      statement.bindNull(argIndex);
    } else {
      statement.bindString(argIndex, accountId);
    }
    argIndex = 4;
    if (accountId == null) {
      statement.bindNull(argIndex);
    } else {
      statement.bindString(argIndex, accountId);
    }
    argIndex = 5;
    if (accountId == null) {
      statement.bindNull(argIndex);
    } else {
      statement.bindString(argIndex, accountId);
    }
    argIndex = 6;
    String tmpDate = DateConverter.formatIsoDate(fromDate);
    if (tmpDate == null) {
      statement.bindNull(argIndex);
    } else {
      statement.bindString(argIndex, tmpDate);
    }
    argIndex = 7;
    tmpDate = DateConverter.formatIsoDate(toDate);
    if (tmpDate == null) {
      statement.bindNull(argIndex);
    } else {
      statement.bindString(argIndex, tmpDate);
    }
    database.assertNotSuspendingTransaction();
    final Cursor result = QueryRunner.query(database, statement, false);
    try {
      // Positions 5 and 6 (transactionNumber and a second transactionId) are selected but not
      // read.
      final int _cursorIndexOfMergeTransactionNumber = 0;
      final int _cursorIndexOfRoundedAmount = 1;
      final int _cursorIndexOfTransactionListId = 2;
      final int _cursorIndexOfTransactionDate = 3;
      final int _cursorIndexOfTransactionId = 4;
      final int _cursorIndexOfNotes = 7;
      final int _cursorIndexOfAmountType = 8;
      final ArrayList<TransactionRecord> _result =
          new ArrayList<TransactionRecord>(result.getCount());
      while (result.moveToNext()) {
        final TransactionRecord _item;
        _item = new TransactionRecord();
        final String _tmpMergeTransactionNumber;
        if (result.isNull(_cursorIndexOfMergeTransactionNumber)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = result.getString(_cursorIndexOfMergeTransactionNumber);
        }
        _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        final Double _tmpRoundedAmount;
        if (result.isNull(_cursorIndexOfRoundedAmount)) {
          _tmpRoundedAmount = null;
        } else {
          _tmpRoundedAmount = result.getDouble(_cursorIndexOfRoundedAmount);
        }
        _item.setRoundedAmount(_tmpRoundedAmount);
        // transactionListId is read as a String here, while the other methods in this class read
        // it as an Integer.
        final String _tmpTransactionListId;
        if (result.isNull(_cursorIndexOfTransactionListId)) {
          _tmpTransactionListId = null;
        } else {
          _tmpTransactionListId = result.getString(_cursorIndexOfTransactionListId);
        }
        _item.setTransactionListId(_tmpTransactionListId);
        final Date _tmpTransactionDate;
        final String _tmp;
        if (result.isNull(_cursorIndexOfTransactionDate)) {
          _tmp = null;
        } else {
          _tmp = result.getString(_cursorIndexOfTransactionDate);
        }
        // The stored date text is converted back to a Date by DateConverter.parseIsoDate, which is
        // the reverse of how the range bounds are bound.
        _tmpTransactionDate = DateConverter.parseIsoDate(_tmp);
        _item.setTransactionDate(_tmpTransactionDate);
        final String _tmpTransactionId;
        if (result.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = result.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransactionId(_tmpTransactionId);
        final String _tmpNotes;
        if (result.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = result.getString(_cursorIndexOfNotes);
        }
        _item.setNotes(_tmpNotes);
        // The text 'null' is not SQL NULL, so isNull returns false for it and the value goes
        // through getInt instead of becoming a null Integer.
        final Integer _tmpAmountType;
        if (result.isNull(_cursorIndexOfAmountType)) {
          _tmpAmountType = null;
        } else {
          _tmpAmountType = result.getInt(_cursorIndexOfAmountType);
        }
        _item.setAmountType(_tmpAmountType);
        _result.add(_item);
      }
      return _result;
    } finally {
      result.close();
      statement.release();
    }
  }

  /**
   * Walks up the account-group hierarchy from the groups of the given accounts and returns every
   * ancestor group that has a parent, deepest first.
   */
  @Override
  public ArrayList findProductsByList(ArrayList accountId) {
    // Each anchor row is an account's own group at depth 0, and each recursive step joins a
    // group's parent at depth +1. The walk ends when no parent group matches. UNION ALL keeps no
    // visited set, so the parent links must end at a root rather than loop.
    final StringBuilder _stringBuilder = SqlBuilder.begin("WITH " + " OrgTree ( accountGroupId, name, parentAccountGroupId, Tree ) " +
        " AS( " +
        " SELECT bottomGroup.accountGroupId, bottomGroup.name, bottomGroup.parentAccountGroupId , 0 AS Tree " +
        " FROM accounts act " +
        " left join accountGroup bottomGroup " +
        " on act.accountGroupId = bottomGroup.accountGroupId " +
        " WHERE act.accountId IN(");
    // Each accountId element gets one placeholder inside IN(...).
    final int _inputSize0 = accountId.size();
    BooleanConverter.appendPlaceholders(_inputSize0, _stringBuilder);
    // DISTINCT applies to the whole selected row, including Tree, so a group reached at two depths
    // appears twice. For example, an account in G3, where G3's parent is G2 and G2's parent is the
    // root G1, gives G3 at 0, G2 at 1 and G1 at 2. G1 is dropped because its parent is NULL,
    // leaving G2 and then G3.
    _stringBuilder.append(") " +
        " UNION ALL " + " SELECT parentGroup.accountGroupId , parentGroup.name , " +
        " parentGroup.parentAccountGroupId ," +
        "OrgTree.Tree + 1 FROM accountGroup parentGroup " +
        "" +
        " JOIN OrgTree ON parentGroup.accountGroupId  = OrgTree.parentAccountGroupId ) SELECT " +
        "distinct(OrgTree.accountGroupId) as accountId,OrgTree.name as party,OrgTree.Tree," +
        " OrgTree.parentAccountGroupId " +
        "" +
        " FROM OrgTree " +
        " where OrgTree.parentAccountGroupId is not null " +
        " ORDER BY OrgTree.Tree desc ");
    final int _argCount = _inputSize0;
    final SqlStatement statement = SqlStatement.create(_argCount, _stringBuilder.toString());
    int _argIndex = 1;
    // The raw list is cast to ArrayList<String>, so an element that is not a String throws
    // ClassCastException when the loop reads it. Null elements are bound as NULL and match no
    // account.
    for (String _item : (ArrayList<String>) accountId) {
      if (_item == null) {
        statement.bindNull(_argIndex);
      } else {
        statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    database.assertNotSuspendingTransaction();
    final Cursor result = QueryRunner.query(database, statement, false);
    try {
      // Position 2, Tree, is used only for ordering and is not copied into the item.
      final int _cursorIndexOfAccountId = 0;
      final int _cursorIndexOfParty = 1;
      final int _cursorIndexOfParentAccountGroupId = 3;
      final ArrayList<LedgerItem4> _result = new ArrayList<LedgerItem4>(result.getCount());
      while (result.moveToNext()) {
        final LedgerItem4 _item_1;
        _item_1 = new LedgerItem4();
        final String _tmpAccountId;
        if (result.isNull(_cursorIndexOfAccountId)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = result.getString(_cursorIndexOfAccountId);
        }
        _item_1.setAccountId(_tmpAccountId);
        final String _tmpParty;
        if (result.isNull(_cursorIndexOfParty)) {
          _tmpParty = null;
        } else {
          _tmpParty = result.getString(_cursorIndexOfParty);
        }
        _item_1.setParty(_tmpParty);
        final String _tmpParentAccountGroupId;
        if (result.isNull(_cursorIndexOfParentAccountGroupId)) {
          _tmpParentAccountGroupId = null;
        } else {
          _tmpParentAccountGroupId = result.getString(_cursorIndexOfParentAccountGroupId);
        }
        _item_1.setParentAccountGroupId(_tmpParentAccountGroupId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      result.close();
      statement.release();
    }
  }

  /**
   * Runs the inherited category report inside one transaction, with the same commit rule as the
   * other wrappers.
   */
  @Override
  public TaxReportResult buildCategoryResponse(String placeOfSupplyId, int[] gstTypes,
      Date fromDate, HashMap<String, String> exportType) {
    database.beginTransaction();
    try {
      TaxReportResult _result = super.buildCategoryResponse(placeOfSupplyId, gstTypes, fromDate,
          exportType);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Runs the inherited stock report inside one transaction. An exception from super skips
   * setTransactionSuccessful.
   */
  @Override
  public DataContainer buildStockResponse(Date fromDate, Date toDate, boolean type, int id) {
    database.beginTransaction();
    try {
      DataContainer _result = super.buildStockResponse(fromDate, toDate, type, id);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Runs the inherited balance report inside one transaction, so its several reads share one
   * consistent state.
   */
  @Override
  public DayBookReport buildBalanceResponse(String accountId, Date fromDate, Date toDate) {
    database.beginTransaction();
    try {
      DayBookReport _result = super.buildBalanceResponse(accountId, fromDate, toDate);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Runs the inherited detailed report inside one transaction, using the same begin, mark and end
   * order as the other wrappers.
   */
  @Override
  public SalesSummary2 buildDetailedReport2(String gst, Date fromDate, Date toDate) {
    database.beginTransaction();
    try {
      SalesSummary2 _result = super.buildDetailedReport2(gst, fromDate, toDate);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Same per-product stock-movement query and mapping as findCountsByCodeRange, but filtered by
   * brand only, with no category condition.
   */
  @Override
  public ArrayList findLossesByProductRange(String id, Date fromDate,
      Date toDate) {
    // inward and outward are computed the same way: the positive and negative inventory.qty totals
    // per product, rounded to 3 places. Rows in inventory list 40001 are excluded.
    final String sql = "select trans.transactionDate,transPro.productId,trans.transactionListId" +
        " , trans.transactionListId,act.name as party,trans.partyId,unt.name as unitName," +
        " trans.transactionId,inventory.mrp ,prod.name as productName,prodCat.name as " +
        "categoryName , round(sum" +
        "( (case when inventory.qty > 0  then inventory.qty when inventory.qty < 0 then 0 else 0" +
        " " +
        "END)),3) as inward, round(sum" +
        "( (case when inventory" +
        ".qty > 0  then 0 when inventory.qty < 0 then inventory.qty else 0 END)),3) as outward " +
        " from transactionProducts transPro " +
        " left join inventoryProducts inventory " +
        " on transPro.transactionProductId =  inventory.transactionProductId " +
        " left join transactions trans on transPro.transactionId = trans.transactionId " +
        " left join accounts act on trans.partyId = act.accountId " +
        " left join products prod on inventory.productId = prod.productId   " +
        " left join productCategories prodCat on prod.productCategoryId = prodCat.productCategoryId " +
        " left join productVariants proVar on prod.productId = proVar.productId " +
        " left join units unt on proVar.unitId = unt.unitId " +
        " where ( ( trans.transactionDate >=? and trans.transactionDate <=?) and inventory" +
        ".transactionListId!=40001) " +
        " and trans.status=1 and prod.brandId=? " +
        " group by transPro.productId order by prod.name asc ";
    final SqlStatement statement = SqlStatement.create(3, sql);
    int argIndex = 1;
    String tmpDate = DateConverter.formatIsoDate(fromDate);
    if (tmpDate == null) {
      statement.bindNull(argIndex);
    } else {
      statement.bindString(argIndex, tmpDate);
    }
    argIndex = 2;
    tmpDate = DateConverter.formatIsoDate(toDate);
    if (tmpDate == null) {
      statement.bindNull(argIndex);
    } else {
      statement.bindString(argIndex, tmpDate);
    }
    // The third placeholder is compared with prod.brandId. A null id is bound as NULL and matches
    // no rows.
    argIndex = 3;
    if (id == null) {
      statement.bindNull(argIndex);
    } else {
      statement.bindString(argIndex, id);
    }
    database.assertNotSuspendingTransaction();
    final Cursor result = QueryRunner.query(database, statement, false);
    try {
      // The column positions match findCountsByCodeRange because the select list is the same.
      final int _cursorIndexOfProductId = 1;
      final int _cursorIndexOfProductName = 9;
      final int _cursorIndexOfUnitName = 6;
      final int _cursorIndexOfCategoryName = 10;
      final int _cursorIndexOfInward = 11;
      final int _cursorIndexOfOutward = 12;
      final int _cursorIndexOfTransactionListId = 2;
      final ArrayList<CategoryStockRow> _result = new ArrayList<CategoryStockRow>(result.getCount());
      while (result.moveToNext()) {
        final CategoryStockRow _item;
        final String _tmpProductId;
        if (result.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = result.getString(_cursorIndexOfProductId);
        }
        _item = new CategoryStockRow(_tmpProductId);
        final Integer _tmpTransactionListId;
        if (result.isNull(_cursorIndexOfTransactionListId)) {
          _tmpTransactionListId = null;
        } else {
          _tmpTransactionListId = result.getInt(_cursorIndexOfTransactionListId);
        }
        _item.setTransactionListId(_tmpTransactionListId);
        final String _tmpUnitName;
        if (result.isNull(_cursorIndexOfUnitName)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = result.getString(_cursorIndexOfUnitName);
        }
        _item.setUnitName(_tmpUnitName);
        final String _tmpProductName;
        if (result.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = result.getString(_cursorIndexOfProductName);
        }
        _item.setProductName(_tmpProductName);
        final String _tmpCategoryName;
        if (result.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = result.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final Double _tmpInward;
        if (result.isNull(_cursorIndexOfInward)) {
          _tmpInward = null;
        } else {
          _tmpInward = result.getDouble(_cursorIndexOfInward);
        }
        _item.setInward(_tmpInward);
        final Double _tmpOutward;
        if (result.isNull(_cursorIndexOfOutward)) {
          _tmpOutward = null;
        } else {
          _tmpOutward = result.getDouble(_cursorIndexOfOutward);
        }
        _item.setOutward(_tmpOutward);
        _result.add(_item);
      }
      return _result;
    } finally {
      result.close();
      statement.release();
    }
  }
}
