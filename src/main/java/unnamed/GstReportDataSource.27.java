/*
 * Runs select queries for a GST-style report against AppDatabase2 and maps the results into
 * GstInvoiceDetailRow, InventoryRow or TaxSummary lists, or a single Double. Each query method
 * fills a SqlStatement by 1-based position, binding SQL NULL for a null argument, and calls
 * assertCanQuery before running it through QueryRunner. In a finally block each method closes the
 * cursor and then releases the statement, so both are freed even when row mapping throws.
 * getDocumentReport is the only method that does not query directly; it wraps the inherited report
 * in one database transaction.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;

public final class GstReportDataSource extends BaseReportDao {
	/**
	 * Shared by every method: it is checked before each query, and its transaction calls bracket
	 * getDocumentReport.
	 */
	public final AppDatabase2 database;

        /**
         * Returns one GstInvoiceDetailRow for each transaction that has status 1, a list id in
         * ids, a date within [date, date2] inclusive and a form id equal to code. Rows are ordered
         * by date and then by transaction number. The add-on rows from transactionAddOns are
         * summed per transaction. otherCharges nets the add-ons of type 1 and 3, where nature 0
         * adds and nature 1 subtracts.
         */
        @Override
public final ArrayList findLabelsByFilter(String code, Date date, Date date2, int[] ids) {
    // Each tax column adds the add-on values of list 10003 and subtracts those of list 10004, then
    // applies abs. For example, a 10004 transaction with a CGST add-on of 4.50 gives 0 − 4.50 =
    // −4.50, reported as 4.50. Because of the left joins, a transaction with no add-ons gets 0
    // sums, since every CASE falls to else 0. A transaction without a ledger row for the fixed
    // account gets a null roundedOff.
    StringBuilder builder = SqlBuilder.builderOf("select trans.transactionDate,act.name as party,trans.mergeTransactionNumber,  trans.transactionListId,act.gstNumber,round (trans.grossAmount,2) as grossAmount, round(trans.taxableValue,2) as taxableValue,  round (trans.roundedAmount,2) as roundedAmount,trans.transactionId,trans.tax,round (lacct.amount,2) as roundedOff,  abs( sum( case when tAd.addOnsNature=0 and tAd.addOnsType IN(1,3)  THEN round(tAd.value,2)              when tAd.addOnsNature=1 and tAd.addOnsType IN(1,3)  THEN -round(tAd.value,2) else 0 END))  as otherCharges,  abs( sum( case when tAd.addOnsNature=0 and ( tAd.isGst=0 or tAd.isGst is null) THEN round (tAd.value,2) else 0 END ) -       sum( case when tAd.addOnsNature=1 and ( tAd.isGst=0 or tAd.isGst is null) THEN round (tAd.value,2) else 0 END))  as additionalValue,  abs( sum( CASE WHEN tAd.addOnsName ='IGST'  and tAd.isGst=1 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='IGST'  and tAd.isGst=1 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'igst',  abs( sum( CASE WHEN tAd.addOnsName ='CGST'  and tAd.isGst=1 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='CGST'  and tAd.isGst=1 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'cgst',  abs( sum( CASE WHEN tAd.addOnsName ='SGST'  and tAd.isGst=1 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='SGST'  and tAd.isGst=1 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'stgst',  abs( sum( CASE WHEN tAd.addOnsName ='UTGST' and tAd.isGst=1 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='UTGST' and tAd.isGst=1 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'utgst',  abs( sum( CASE WHEN tAd.addOnsName ='CESS'  and tAd.isGst=2 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='CESS'  and tAd.isGst=2 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'cess'    from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states   st  on trans.placeOfSupplyId = st.stateId  left join transactionAddOns tAd on trans.transactionId = tAd.transactionId  left join ledgerAccounts lacct on trans.transactionId = lacct.transactionId  and lacct.accountId ='9d58ac9d-bf1b-4093-919a-2d68849e6176' where ( trans.transactionListId IN(");
    int length = ids.length;
    // The number of ? written into the IN list must equal ids.length, because the ids are bound
    // below at positions 1..n. The dates and the code follow at n+1, n+2 and n+3.
    SqlBuilder.appendPlaceholdersAnd(length, builder, ")  and ( trans.transactionDate >=", "?", "  and trans.transactionDate <=");
    String sql = SqlBuilder.appendAllAndBuild(builder, "?", ") and trans.status=1 )  and trans.transactionTypeFormId =", "?",
            "  group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc  ");
    // The argument count is the ids plus two dates plus the code. It must match the number of
    // placeholders in sql.
    SqlStatement query = SqlStatement.acquire(length + 3, sql);
    int length2 = ids.length;
    int argIndex = 1;
    int idPos = 1;
    // argIndex and idPos move in step, so ids[0] is bound at position 1 and ids[n-1] at position
    // n.
    while (idPos <= length2) {
      query.bindLong(argIndex, ids[idPos - 1]);
      idPos++;
      argIndex++;
    }
    // With ids {a, b}, fromIndex is 3, toIndex is 4 and codeIndex is 5. With empty ids, the
    // indexes are 1, 2 and 3.
    int fromIndex = length + 1;
    // A null date binds NULL. Any comparison with NULL is never true in SQL, so the where clause
    // then matches no rows.
    String formatIsoDate = DateConverter.formatIsoDate(date);
    if (formatIsoDate == null) {
      query.bindNull(fromIndex);
    }
    else {
      query.bindString(fromIndex, formatIsoDate);
    }
    int toIndex = length + 2;
    String formatIsoDate2 = DateConverter.formatIsoDate(date2);
    if (formatIsoDate2 == null) {
      query.bindNull(toIndex);
    }
    else {
      query.bindString(toIndex, formatIsoDate2);
    }
    int codeIndex = length + 3;
    // The code is compared with transactionTypeFormId; a null code binds NULL and also yields an
    // empty list.
    if (code == null) {
      query.bindNull(codeIndex);
    }
    else {
      query.bindString(codeIndex, code);
    }
    this.database.assertCanQuery();
    Cursor cursor = QueryRunner.query(this.database, query, false);
    try {
      // The list is presized to the row count, and rows are added in cursor order, so the SQL
      // order by is kept.
      ArrayList arrayList = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        GstInvoiceDetailRow gstInvoiceDetailRow = new GstInvoiceDetailRow();
        // Cursor indexes follow the select list order, so inserting or moving a select column
        // shifts every later index here. isNull is checked first because getDouble returns a
        // primitive and could never give null.
        gstInvoiceDetailRow.setTransactionDate(DateConverter.parseIsoDate(cursor.isNull(0) ? null : cursor.getString(0)));
        gstInvoiceDetailRow.setParty(cursor.isNull(1) ? null : cursor.getString(1));
        gstInvoiceDetailRow.setMergeTransactionNumber(cursor.isNull(2) ? null : cursor.getString(2));
        // transactionListId is read as a string even though the SQL compares it with numbers.
        gstInvoiceDetailRow.setTransactionListId(cursor.isNull(3) ? null : cursor.getString(3));
        gstInvoiceDetailRow.setGstNumber(cursor.isNull(4) ? null : cursor.getString(4));
        gstInvoiceDetailRow.setGrossAmount(cursor.isNull(5) ? null : Double.valueOf(cursor.getDouble(5)));
        gstInvoiceDetailRow.setTaxableValue(cursor.isNull(6) ? null : Double.valueOf(cursor.getDouble(6)));
        gstInvoiceDetailRow.setRoundedAmount(cursor.isNull(7) ? null : Double.valueOf(cursor.getDouble(7)));
        gstInvoiceDetailRow.setTransactionId(cursor.isNull(8) ? null : cursor.getString(8));
        gstInvoiceDetailRow.setTax(cursor.isNull(9) ? null : Double.valueOf(cursor.getDouble(9)));
        // Index 10 is the fixed-account ledger amount, rounded to two places. Index 11 is
        // otherCharges.
        gstInvoiceDetailRow.setRoundedOff(cursor.isNull(10) ? null : Double.valueOf(cursor.getDouble(10)));
        gstInvoiceDetailRow.setOtherCharges(cursor.isNull(11) ? null : Double.valueOf(cursor.getDouble(11)));
        gstInvoiceDetailRow.setAdditionalValue(cursor.isNull(12) ? null : Double.valueOf(cursor.getDouble(12)));
        gstInvoiceDetailRow.setIgst(cursor.isNull(13) ? null : Double.valueOf(cursor.getDouble(13)));
        gstInvoiceDetailRow.setCgst(cursor.isNull(14) ? null : Double.valueOf(cursor.getDouble(14)));
        gstInvoiceDetailRow.setSgst(cursor.isNull(15) ? null : Double.valueOf(cursor.getDouble(15)));
        gstInvoiceDetailRow.setUtgst(cursor.isNull(16) ? null : Double.valueOf(cursor.getDouble(16)));
        gstInvoiceDetailRow.setCess(cursor.isNull(17) ? null : Double.valueOf(cursor.getDouble(17)));
        arrayList.add(gstInvoiceDetailRow);
      }
      return arrayList;
    }
    finally {
      // The cursor is closed before the statement is released, on both the normal and the
      // exception path.
      cursor.close();
      query.release();
    }
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public final ReportResult getDocumentReport(int[] docTypes, RequestDataModel req) {
    // The transaction is marked successful only after super returns normally. If it throws,
    // endTransaction ends the transaction without that mark, so the inherited work is not
    // committed.
    this.database.beginTransaction();
    try {
      ReportResult reportResult = super.getDocumentReport(docTypes, req);
      this.database.setTransactionSuccessful();
      return reportResult;
    }
    finally {
      this.database.endTransaction();
    }
  }
  /** Sum of an account's ledger amounts of type 1 dated before the given date. */
  @Override
public final Double getLabelRateByCode(String value, Date date) {
    // transactionDate < ? is strict, so entries dated on the given date itself are left out. When
    // no rows match, sum yields one NULL row, so the method returns null rather than 0.0. For
    // example, an account with no type-1 entries before the date gives null.
    SqlStatement query = SqlStatement.acquire(2, "select sum(ledgerAccounts.amount) from ledgerAccounts  where ledgerAccounts.transactionDate<?  and ledgerAccounts.amountType=1 and ledgerAccounts.accountId =? ");
    String formatIsoDate = DateConverter.formatIsoDate(date);
    // A null date or a null account id binds NULL, which matches no rows, so the result is null.
    if (formatIsoDate == null) {
      query.bindNull(1);
    }
    else {
      query.bindString(1, formatIsoDate);
    }
    if (value == null) {
      query.bindNull(2);
    }
    else {
      query.bindString(2, value);
    }
    this.database.assertCanQuery();
    // An aggregate without group by yields exactly one row, so moveToFirst normally succeeds; the
    // flag only guards an empty cursor.
    boolean moveToFirst = false;
    Cursor cursor = QueryRunner.query(this.database, query, false);
    try {
      if (cursor.moveToFirst()) {
        moveToFirst = true;
      }
      Double value2 = null;
      if (moveToFirst) {
        if (!cursor.isNull(0)) {
          value2 = Double.valueOf(cursor.getDouble(0));
        }
      }
      return value2;
    }
    finally {
      cursor.close();
      query.release();
    }
  }
  /**
   * Returns the products of brand code and category code2, with group type 101, whose net quantity
   * over status-1 transactions dated on or before date is non-zero. Rows are ordered by product
   * name. mrp, names and unitName are bare columns in a grouped query, so SQLite takes them from
   * one row of each product's group.
   */
  @Override
public final ArrayList findLabelsByDateAndCodes(Date date, String code, String code2) {
    // The CASE passes positive and negative quantities through and maps 0 and NULL to 0.
    // Quantities +10 and −4 give a dqty of 6.000 after rounding to three places. Quantities +10,
    // −4 and −6 net to 0, and having dqty!=0 drops that product.
    SqlStatement query = SqlStatement.acquire(3, "select inventory.mrp,proCat.name as categoryName,listItems.name as brand, products.name as productName,products.productId,unt.name as unitName, round(sum( (case when inventory.qty > 0  then inventory.qty when inventory.qty < 0 then inventory.qty else 0 END)),3) as dqty from inventoryProducts inventory left join products on inventory.productId = products.productId  left join transactions trans on inventory.transactionId = trans.transactionId  left join productCategories proCat on products.productCategoryId = proCat.productCategoryId  left join productVariants proVar on products.productId = proVar.productId  left join units unt on proVar.unitId = unt.unitId  left join listItems on products.brandId = listItems.listItemsId  where inventory.transactionDate <=? and trans.status=1  and products.brandId=?  and products.groupTypeId = 101  and products.productCategoryId=? group by inventory.productId having dqty!=0 order by products.name ");
    String formatIsoDate = DateConverter.formatIsoDate(date);
    if (formatIsoDate == null) {
      query.bindNull(1);
    }
    else {
      query.bindString(1, formatIsoDate);
    }
    // code filters products.brandId at position 2 and code2 filters productCategoryId at position
    // 3. A null in either binds NULL and returns an empty list.
    if (code == null) {
      query.bindNull(2);
    }
    else {
      query.bindString(2, code);
    }
    if (code2 == null) {
      query.bindNull(3);
    }
    else {
      query.bindString(3, code2);
    }
    this.database.assertCanQuery();
    Cursor cursor = QueryRunner.query(this.database, query, false);
    try {
      ArrayList arrayList = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        InventoryRow inventoryRow = new InventoryRow();
        inventoryRow.setMrp(cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0)));
        inventoryRow.setCategoryName(cursor.isNull(1) ? null : cursor.getString(1));
        inventoryRow.setBrand(cursor.isNull(2) ? null : cursor.getString(2));
        inventoryRow.setProductName(cursor.isNull(3) ? null : cursor.getString(3));
        inventoryRow.setProductId(cursor.isNull(4) ? null : cursor.getString(4));
        inventoryRow.setUnitName(cursor.isNull(5) ? null : cursor.getString(5));
        // Index 6 is dqty, the rounded net quantity, and never 0 because of the having clause.
        inventoryRow.setQty(cursor.isNull(6) ? null : Double.valueOf(cursor.getDouble(6)));
        arrayList.add(inventoryRow);
      }
      return arrayList;
    }
    finally {
      cursor.close();
      query.release();
    }
  }
    /**
     * Returns the same per-transaction columns as findLabelsByFilter, but sums product-level
     * add-ons from transactionProductsAddOns. Index 11 holds discount, which nets only type 1
     * add-ons, instead of otherCharges. The method also requires the joined ledger row's account
     * id to equal value.
     */
    @Override
public final ArrayList findLabelsByCodesFilterRange(String value, String value2, Date date, Date date2, int[] ids) {
    StringBuilder builder = SqlBuilder.builderOf("select trans.transactionDate,act.name as party,trans.mergeTransactionNumber,  trans.transactionListId,act.gstNumber,round (trans.grossAmount,2) as grossAmount, round(trans.taxableValue,2) as taxableValue,  round (trans.roundedAmount,2) as roundedAmount,trans.transactionId,trans.tax,round (lacct.amount,2) as roundedOff,  abs( sum( case when tpAd.addOnsNature=0 and tpAd.addOnsType IN(1)  THEN round(tpAd.value,2)              when tpAd.addOnsNature=1 and tpAd.addOnsType IN(1)  THEN -round(tpAd.value,2) else 0 END))  as discount,  abs( sum( case when tpAd.addOnsNature=0 and ( tpAd.isGst=0 or tpAd.isGst is null) THEN round (tpAd.value,2) else 0 END ) -    sum( case when tpAd.addOnsNature=1 and ( tpAd.isGst=0 or tpAd.isGst is null) THEN round (tpAd.value,2) else 0 END))  as additionalValue,  abs( sum( CASE WHEN tpAd.addOnsName ='IGST'  and tpAd.isGst=1 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-    sum( CASE WHEN tpAd.addOnsName ='IGST'  and tpAd.isGst=1 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'igst', abs( sum( CASE WHEN tpAd.addOnsName ='CGST'  and tpAd.isGst=1 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-    sum( CASE WHEN tpAd.addOnsName ='CGST'  and tpAd.isGst=1 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'cgst', abs( sum( CASE WHEN tpAd.addOnsName ='SGST'  and tpAd.isGst=1 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-    sum( CASE WHEN tpAd.addOnsName ='SGST'  and tpAd.isGst=1 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'stgst', abs( sum( CASE WHEN tpAd.addOnsName ='UTGST' and tpAd.isGst=1 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-    sum( CASE WHEN tpAd.addOnsName ='UTGST' and tpAd.isGst=1 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'utgst', abs( sum( CASE WHEN tpAd.addOnsName ='CESS'  and tpAd.isGst=2 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-    sum( CASE WHEN tpAd.addOnsName ='CESS'  and tpAd.isGst=2 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'cess'  from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states   st  on trans.placeOfSupplyId = st.stateId  left join transactionProductsAddOns tpAd on trans.transactionId = tpAd.transactionId  left join ledgerAccounts lacct on trans.transactionId = lacct.transactionId  and  lacct.accountId ='9d58ac9d-bf1b-4093-919a-2d68849e6176' where ( trans.transactionListId IN(");
    int length = ids.length;
    // The builder calls write, in order, the id list, the date range, the form-id placeholder and
    // the ledger-account placeholder. The bindings below must follow this order: ids, from, to,
    // value2, value.
    SqlBuilder.appendPlaceholdersAnd(length, builder, ")  and   ( trans.transactionDate >=", "?", "  and trans.transactionDate <=");
    SqlBuilder.appendAll(builder, "?", ") and trans.status=1 )  and trans.transactiontypeFormId=", "?", "  and lacct.accountId =");
    String sql = SqlBuilder.appendPairAndBuild(builder, "?",
            " group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc  ");
    // Four arguments follow the ids: from, to, form id and account id.
    SqlStatement query = SqlStatement.acquire(length + 4, sql);
    int length2 = ids.length;
    int argIndex = 1;
    int idPos = 1;
    while (idPos <= length2) {
      query.bindLong(argIndex, ids[idPos - 1]);
      idPos++;
      argIndex++;
    }
    // With ids {a, b, c}, from binds at 4, to at 5, value2 at 6 and value at 7.
    int fromIndex = length + 1;
    String formatIsoDate = DateConverter.formatIsoDate(date);
    if (formatIsoDate == null) {
      query.bindNull(fromIndex);
    }
    else {
      query.bindString(fromIndex, formatIsoDate);
    }
    int toIndex = length + 2;
    String formatIsoDate2 = DateConverter.formatIsoDate(date2);
    if (formatIsoDate2 == null) {
      query.bindNull(toIndex);
    }
    else {
      query.bindString(toIndex, formatIsoDate2);
    }
    // The second code is the form id, the first one the ledger account id.
    int formIndex = length + 3;
    if (value2 == null) {
      query.bindNull(formIndex);
    }
    else {
      query.bindString(formIndex, value2);
    }
    int accountIndex = length + 4;
    if (value == null) {
      query.bindNull(accountIndex);
    }
    else {
      query.bindString(accountIndex, value);
    }
    // Apart from the extra account filter, the query runs and maps its rows as in
    // findLabelsByFilter. Null dates or codes therefore yield no rows.
    this.database.assertCanQuery();
    Cursor cursor = QueryRunner.query(this.database, query, false);
    try {
      ArrayList arrayList = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        GstInvoiceDetailRow detailRow = new GstInvoiceDetailRow();
        detailRow.setTransactionDate(DateConverter.parseIsoDate(cursor.isNull(0) ? null : cursor.getString(0)));
        detailRow.setParty(cursor.isNull(1) ? null : cursor.getString(1));
        detailRow.setMergeTransactionNumber(cursor.isNull(2) ? null : cursor.getString(2));
        detailRow.setTransactionListId(cursor.isNull(3) ? null : cursor.getString(3));
        detailRow.setGstNumber(cursor.isNull(4) ? null : cursor.getString(4));
        detailRow.setGrossAmount(cursor.isNull(5) ? null : Double.valueOf(cursor.getDouble(5)));
        detailRow.setTaxableValue(cursor.isNull(6) ? null : Double.valueOf(cursor.getDouble(6)));
        detailRow.setRoundedAmount(cursor.isNull(7) ? null : Double.valueOf(cursor.getDouble(7)));
        detailRow.setTransactionId(cursor.isNull(8) ? null : cursor.getString(8));
        detailRow.setTax(cursor.isNull(9) ? null : Double.valueOf(cursor.getDouble(9)));
        detailRow.setRoundedOff(cursor.isNull(10) ? null : Double.valueOf(cursor.getDouble(10)));
        // Column 11 is discount here, at the same index where findLabelsByFilter reads
        // otherCharges.
        detailRow.setDiscount(cursor.isNull(11) ? null : Double.valueOf(cursor.getDouble(11)));
        detailRow.setAdditionalValue(cursor.isNull(12) ? null : Double.valueOf(cursor.getDouble(12)));
        detailRow.setIgst(cursor.isNull(13) ? null : Double.valueOf(cursor.getDouble(13)));
        detailRow.setCgst(cursor.isNull(14) ? null : Double.valueOf(cursor.getDouble(14)));
        detailRow.setSgst(cursor.isNull(15) ? null : Double.valueOf(cursor.getDouble(15)));
        detailRow.setUtgst(cursor.isNull(16) ? null : Double.valueOf(cursor.getDouble(16)));
        detailRow.setCess(cursor.isNull(17) ? null : Double.valueOf(cursor.getDouble(17)));
        arrayList.add(detailRow);
      }
      return arrayList;
    }
    finally {
      cursor.close();
      query.release();
    }
  }
  /** Per-transaction GST totals of inward supplies from registered parties within a date range. */
  @Override
public final ArrayList findLabelsByRangeAlt(Date fromDate, Date toDate) {
    // Takes twelve arguments: ten fixed add-on id strings in pairs at positions 1–10, then the
    // from and to dates at 11 and 12. In each pair, the first sum covers list 20003 rows and 20005
    // rows whose isItcEligible is the string 'true', and the second sum covers list 20004 rows.
    // There is no abs here, unlike in the other detail queries, so a 20004 transaction comes out
    // negative: 0 − 18.00 = −18.00.
    SqlStatement query = SqlStatement.acquire(12, "select distinct(tr.transactionId),  ( sum(CASE WHEN ta.addOnsId =? and  (tr.transactionListId = 20003 or tr.transactionListId = 20005 and tr.isItcEligible ='true')         THEN round (ta.value,2) else 0 END )   - sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=20004 THEN round (ta.value,2) else 0 END ) ) AS 'igst', ( sum(CASE WHEN ta.addOnsId =? and (tr.transactionListId = 20003 or         (tr.transactionListId = 20005 and tr.isItcEligible ='true') )  THEN round (ta.value,2) else 0 END ) -   sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId=20004 THEN round (ta.value,2) else 0 END ) ) AS 'cgst',  ( sum(CASE WHEN ta.addOnsId =?  and (tr.transactionListId = 20003 or  (tr.transactionListId = 20005 and tr.isItcEligible ='true') )  THEN round (ta.value,2) else 0 END )-  sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=20004  THEN round (ta.value,2) else 0  END ) ) AS 'sgst',  (sum(CASE WHEN ta.addOnsId = ? and (tr.transactionListId = 20003 or  (tr.transactionListId = 20005 and tr.isItcEligible ='true') )   THEN round (ta.value,2)  else 0 END)-   sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=20004 THEN round (ta.value,2) else 0 END) ) AS 'utgst',  ( sum(CASE WHEN ta.addOnsId =? and (tr.transactionListId = 20003 or  (tr.transactionListId = 20005 and tr.isItcEligible ='true') )   THEN round (ta.value,2) else 0 END)-  sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId=20004  THEN round (ta.value,2) else 0 END)) AS 'cess'  from transactions tr  left join transactionProductsAddOns ta on tr.transactionId = ta.transactionId  left join accounts act on tr.partyId = act.accountId   where ( tr.transactionListId IN(20003,20004) or  (tr.transactionListId = 20005 and tr.isItcEligible ='true') ) and ( tr.isRcmApplicable is null or tr.isRcmApplicable =0 )  and act.gstType In (101) and tr.tax is not null  and tr.tax !=0  and (ta.value is not null or ta.value!=0)  and tr.status=1  and tr.transactionDate >=? and tr.transactionDate <=? group by tr.transactionId ");
    // Each add-on id is bound twice: for the added sum and for the subtracted 20004 sum.
    query.bindString(1, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
    query.bindString(2, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
    query.bindString(3, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
    query.bindString(4, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
    query.bindString(5, "04a59876-ce17-0924-ea85-b956b46a505d");
    query.bindString(6, "04a59876-ce17-0924-ea85-b956b46a505d");
    query.bindString(7, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
    query.bindString(8, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
    query.bindString(9, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
    query.bindString(10, "3450f633-87d7-4bfa-9c50-e8eca144dc82");

    // Both date bounds are inclusive. A null date binds NULL and yields an empty list.
    String formatIsoDate = DateConverter.formatIsoDate(fromDate);
    if (formatIsoDate == null) {
      query.bindNull(11);
    } else {
      query.bindString(11, formatIsoDate);
    }
    String formatIsoDate2 = DateConverter.formatIsoDate(toDate);
    if (formatIsoDate2 == null) {
      query.bindNull(12);
    } else {
      query.bindString(12, formatIsoDate2);
    }
    this.database.assertCanQuery();
    // The where condition on act.gstType discards transactions with no matching account despite
    // the left join. Transactions with null or zero tax, and those with a non-zero
    // isRcmApplicable, are excluded as well.
    Cursor cursor = QueryRunner.query(this.database, query, false);
    try {
      ArrayList arrayList = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        // Builds one TaxSummary per grouped transaction id. The rows come in no defined order,
        // since the query has no order by.
        TaxSummary taxSummary = new TaxSummary();
        taxSummary.setTransactionId(cursor.isNull(0) ? null : cursor.getString(0));
        taxSummary.setIgst(cursor.isNull(1) ? null : Double.valueOf(cursor.getDouble(1)));
        taxSummary.setCgst(cursor.isNull(2) ? null : Double.valueOf(cursor.getDouble(2)));
        taxSummary.setSgst(cursor.isNull(3) ? null : Double.valueOf(cursor.getDouble(3)));
        taxSummary.setUtgst(cursor.isNull(4) ? null : Double.valueOf(cursor.getDouble(4)));
        // Index 5 is cess, the last select column. Indexes 1–4 follow the igst, cgst, sgst, utgst
        // order of the select list.
        taxSummary.setCess(cursor.isNull(5) ? null : Double.valueOf(cursor.getDouble(5)));
        arrayList.add(taxSummary);
      }
      return arrayList;
    } finally {
      cursor.close();
      query.release();
    }
  }
}
