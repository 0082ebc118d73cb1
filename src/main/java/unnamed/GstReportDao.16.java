/*
 * Runs SQLite report queries over transactions, their add-ons, ledgers, products and custom
 * fields, and turns each result row into a report object. Every method follows the same path:
 * build or take the SQL text, and acquire a SqlStatement2 sized to its placeholder count. It then
 * binds arguments in placeholder order, converting dates with DateConverter and binding null for
 * missing values, and asks the database to check that querying is allowed. Finally it runs the
 * query, copies columns by position into new objects, and closes the cursor and releases the
 * statement whether reading succeeds or fails. The only shared state is the database field; each
 * call owns its own statement and cursor.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;

/**
 * Implements the ReportBuilder query methods with hand-bound statements. No statement or cursor
 * outlives the call that acquired it.
 */
public final class GstReportDao extends ReportBuilder {
    /**
     * Database every query runs against. Each method copies it to a local, calls checkQueryAllowed
     * on it, then passes it to QueryRunner.query.
     */
    public final AppDatabase2 database;

    /**
     * Returns one TaxInvoiceRow per active (status 1) transaction of the given party whose list id
     * is in transactionListIds and whose date lies in the inclusive range. Rows are ordered by
     * date, then by transaction number. The group by folds the joined add-on rows into
     * per-transaction totals.
     */
    @Override
    public final ArrayList findVolumesByFilter(String partyId, Date date, Date date2, int[] transactionListIds) {
        int length = transactionListIds.length;
        // Each add-on amount is rounded to two places before it is summed. In a tax column,
        // amounts on list ids 20003 or 20005 count positive and those on 20004 negative, and abs
        // makes the result non-negative. Example: a 20004 transaction with CGST add-ons of 9 and 9
        // gives 0 - 18 = -18, reported as 18. IGST, CGST, SGST and UTGST need isGst 1 and CESS
        // needs isGst 2. Add-ons with isGst 0 or null go into additionalValue, with nature 0 added
        // and nature 1 subtracted.
        StringBuilder builder = SqlBuilder.newBuilder("select trans.transactionDate,act.name as party,trans.mergeTransactionNumber, trans.refDate, trans.refNumber,   trans.transactionListId,act.gstNumber,round (trans.grossAmount,2) as grossAmount,round (trans.taxableValue,2) as taxableValue,  round (trans.roundedAmount,2) as roundedAmount,trans.transactionId,trans.tax,round (lacct.amount,2) as roundedOff,  abs( sum( case when tAd.addOnsNature=0 and tAd.addOnsType IN(1,3)  THEN round(tAd.value,2)                 when tAd.addOnsNature=1 and tAd.addOnsType IN(1,3)  THEN -round(tAd.value,2) else 0 END))  as otherCharges,  abs( sum( case when tAd.addOnsNature=0 and ( tAd.isGst=0 or tAd.isGst is null) THEN round (tAd.value,2) else 0 END ) -       sum( case when tAd.addOnsNature=1 and ( tAd.isGst=0 or tAd.isGst is null) THEN round (tAd.value,2) else 0 END))  as additionalValue,  abs( sum( CASE WHEN tAd.addOnsName ='IGST'  and tAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='IGST'  and tAd.isGst=1 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'igst',  abs( sum( CASE WHEN tAd.addOnsName ='CGST'  and tAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='CGST'  and tAd.isGst=1 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'cgst',  abs( sum( CASE WHEN tAd.addOnsName ='SGST'  and tAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='SGST'  and tAd.isGst=1 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'stgst',  abs( sum( CASE WHEN tAd.addOnsName ='UTGST' and tAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='UTGST' and tAd.isGst=1 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'utgst',  abs( sum( CASE WHEN tAd.addOnsName ='CESS'  and tAd.isGst=2 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='CESS'  and tAd.isGst=2 and trans.transactionListId =20004 THEN round (tAd.value,2) else 0 END )) as 'cess'    from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states   st  on trans.placeOfSupplyId = st.stateId  left join transactionAddOns tAd on trans.transactionId = tAd.transactionId  left join ledgerAccounts lacct on trans.transactionId = lacct.transactionId  and lacct.accountId ='9d58ac9d-bf1b-4093-919a-2d68849e6176' where ( trans.transactionListId IN(");
        // The IN list gets one placeholder per array entry, which is what lets the binding
        // positions below line up with the array length.
        SqlBuilder.appendPlaceholders(length, builder, ")  and ( trans.transactionDate >=", "?", "  and trans.transactionDate <=");
        String sql = SqlBuilder.appendAllAndBuild(builder, "?", ") and trans.status=1 )  and trans.partyId=", "?",
                "  group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc  ");
        // Arguments: the list ids first, then the two dates, then the party id.
        int partyIndex = length + 3;
        // The total placeholder count equals the party position. With two list ids, the ids bind
        // at 1 and 2, the from date at 3, the to date at 4 and the party at 5, so the statement is
        // sized for 5 arguments.
        SqlStatement2 statement = SqlStatement2.acquire(partyIndex, sql);
        int index = 1;
        // Positions are 1-based, so the loop starts at 1 and leaves slot length + 1 free for the
        // from date.
        for (int listId : transactionListIds) {
            statement.bindInt(index, listId);
            index++;
        }
        int fromIndex = length + 1;
        // DateConverter.fromDate yields the stored text form of the date. A null result is bound
        // as SQL null, so the date comparison is unknown and no row passes the range test.
        String fromValue = DateConverter.fromDate(date);
        if (fromValue == null) {
            statement.bindNull(fromIndex);
        } else {
            statement.bindString(fromIndex, fromValue);
        }
        int toIndex = length + 2;
        String toValue = DateConverter.fromDate(date2);
        if (toValue == null) {
            statement.bindNull(toIndex);
        } else {
            statement.bindString(toIndex, toValue);
        }
        // A null party binds SQL null, and trans.partyId = null is never true, so the result is
        // then empty.
        if (partyId == null) {
            statement.bindNull(partyIndex);
        } else {
            statement.bindString(partyIndex, partyId);
        }
        AppDatabase2 appDatabase2 = this.database;
        appDatabase2.checkQueryAllowed();
        // The cursor is opened only after checkQueryAllowed returns. From here on, the cursor and
        // the statement must both be freed on every exit path.
        Cursor cursor = QueryRunner.query(appDatabase2, statement, false);
        try {
            // The cursor's row count presizes the list, which ends up with exactly that many
            // entries.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                TaxInvoiceRow taxInvoiceRow = new TaxInvoiceRow();
                // Columns are read by position, so these indices must follow the select list order
                // exactly, from 0 for transactionDate to 19 for cess. Each column is checked with
                // isNull first so that SQL null becomes a Java null rather than 0. Dates go back
                // through DateConverter.toDate.
                taxInvoiceRow.setTransactionDate(DateConverter.toDate(cursor.isNull(0) ? null : cursor.getString(0)));
                taxInvoiceRow.setParty(cursor.isNull(1) ? null : cursor.getString(1));
                taxInvoiceRow.setMergeTransactionNumber(cursor.isNull(2) ? null : cursor.getString(2));
                taxInvoiceRow.setRefDate(DateConverter.toDate(cursor.isNull(3) ? null : cursor.getString(3)));
                taxInvoiceRow.setRefNumber(cursor.isNull(4) ? null : cursor.getString(4));
                // transactionListId is read as text, although the query compares it with integers;
                // the row stores its string form.
                taxInvoiceRow.setTransactionListId(cursor.isNull(5) ? null : cursor.getString(5));
                taxInvoiceRow.setGstNumber(cursor.isNull(6) ? null : cursor.getString(6));
                taxInvoiceRow.setGrossAmount(cursor.isNull(7) ? null : Double.valueOf(cursor.getDouble(7)));
                taxInvoiceRow.setTaxableValue(cursor.isNull(8) ? null : Double.valueOf(cursor.getDouble(8)));
                taxInvoiceRow.setRoundedAmount(cursor.isNull(9) ? null : Double.valueOf(cursor.getDouble(9)));
                taxInvoiceRow.setTransactionId(cursor.isNull(10) ? null : cursor.getString(10));
                taxInvoiceRow.setTax(cursor.isNull(11) ? null : Double.valueOf(cursor.getDouble(11)));
                // roundedOff comes from the ledgerAccounts row of one fixed account for this
                // transaction. When no such row exists, the left join yields null and the row
                // keeps null.
                taxInvoiceRow.setRoundedOff(cursor.isNull(12) ? null : Double.valueOf(cursor.getDouble(12)));
                taxInvoiceRow.setOtherCharges(cursor.isNull(13) ? null : Double.valueOf(cursor.getDouble(13)));
                taxInvoiceRow.setAdditionalValue(cursor.isNull(14) ? null : Double.valueOf(cursor.getDouble(14)));
                // Column 17 has the alias stgst but is stored through setSgst.
                taxInvoiceRow.setIgst(cursor.isNull(15) ? null : Double.valueOf(cursor.getDouble(15)));
                taxInvoiceRow.setCgst(cursor.isNull(16) ? null : Double.valueOf(cursor.getDouble(16)));
                taxInvoiceRow.setSgst(cursor.isNull(17) ? null : Double.valueOf(cursor.getDouble(17)));
                taxInvoiceRow.setUtgst(cursor.isNull(18) ? null : Double.valueOf(cursor.getDouble(18)));
                taxInvoiceRow.setCess(cursor.isNull(19) ? null : Double.valueOf(cursor.getDouble(19)));
                arrayList.add(taxInvoiceRow);
            }
            // The cursor is closed before the statement is released, and both exit paths keep this
            // order.
            cursor.close();
            statement.release();
            return arrayList;
        } catch (Throwable th) {
            cursor.close();
            statement.release();
            throw th;
        }
    }

    /**
     * Returns per-product net taxable value and quantity over active transactions in the inclusive
     * date range, where the list id is in transactionListIds and the party is not in
     * excludedPartyIds. Rows are grouped by product, products whose net value is 0 are dropped,
     * and the result is ordered by product name.
     */
    @Override
    public final ArrayList findVolumesByRangeFilterAlt(Date date, Date date2, int[] transactionListIds, String[] excludedPartyIds) {
        int length = transactionListIds.length;
        // Value and qty net transaction-product rows with list id 10003 against rows with 10004.
        // For value, only zero or positive taxable values count, so a negative one adds 0. For
        // qty, both positive and negative quantities count, and the total is rounded to three
        // places. Example: quantity 5 on a 10003 row and 2 on a 10004 row of the same product give
        // 5 - 2 = 3.
        StringBuilder builder = SqlBuilder.newBuilder("select trans.transactionListId,sum((case when transPro.taxableValue > 0 and transPro.transactionListId=10003  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=10003 then  transPro.taxableValue else 0 END)- (case when transPro.taxableValue > 0 and transPro.transactionListId=10004  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=10004 then  transPro.taxableValue else 0 END)) as value,  round(sum( (case when transPro.qty > 0 and transPro.transactionListId=10003  then transPro.qty when transPro.qty < 0  and transPro.transactionListId=10003 then  transPro.qty else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=10004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=10004 then   transPro.qty else 0 END)),3) as qty, proCat.name as category,listItm.name as brand,unt.name as unitName, product.name as productName,product.productId  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join products product on transPro.productId = product.productId  left join productCategories proCat on product.productCategoryId = proCat.productCategoryId  left join listItems listItm on product.brandId = listItm.listItemsId  left join productVariants proVar on product.productId = proVar.productId  left join units unt on proVar.unitId = unt.unitId  where trans.transactionListId IN(");
        SqlBuilder.appendPlaceholders(length, builder, ")  and trans.status=1 and ( trans.transactionDate >=", "?", " and trans.transactionDate <=");
        builder.append("?");
        builder.append(")  and trans.partyId NOT IN(");
        // A missing exclusion list still takes one placeholder, bound to null below.
        int excludedCount = excludedPartyIds == null ? 1 : excludedPartyIds.length;
        // The NOT IN list gets excludedCount placeholders, which finishes the statement. These are
        // the last arguments, after the list ids and the two dates.
        String sql = ErrorLogger.appendPlaceholdersAndBuild(excludedCount, builder, ") group by transPro.productId having value!=0  order by product.name  ");
        int toIndex = length + 2;
        // With two list ids and three excluded parties, the ids bind at 1-2, the dates at 3-4 and
        // the exclusions at 5-7, so the statement is sized 3 + 4 = 7.
        SqlStatement2 statement = SqlStatement2.acquire(excludedCount + toIndex, sql);
        int index = 1;
        for (int listId : transactionListIds) {
            statement.bindInt(index, listId);
            index++;
        }
        int fromIndex = length + 1;
        String fromValue = DateConverter.fromDate(date);
        if (fromValue == null) {
            statement.bindNull(fromIndex);
        } else {
            statement.bindString(fromIndex, fromValue);
        }
        String toValue = DateConverter.fromDate(date2);
        if (toValue == null) {
            statement.bindNull(toIndex);
        } else {
            statement.bindString(toIndex, toValue);
        }
        int partyIndex = length + 3;
        // With no array, one null is bound into the single reserved placeholder. Otherwise each
        // entry takes the next position, and a null entry binds SQL null.
        if (excludedPartyIds == null) {
            statement.bindNull(partyIndex);
        } else {
            for (String excludedPartyId : excludedPartyIds) {
                if (excludedPartyId == null) {
                    statement.bindNull(partyIndex);
                } else {
                    statement.bindString(partyIndex, excludedPartyId);
                }
                partyIndex++;
            }
        }
        AppDatabase2 appDatabase2 = this.database;
        appDatabase2.checkQueryAllowed();
        Cursor cursor = QueryRunner.query(appDatabase2, statement, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ProductData productData = new ProductData();
                // Reading starts at column 1. Indices 1 to 7 follow the select order, from value
                // through productId.
                productData.setValue(cursor.isNull(1) ? null : Double.valueOf(cursor.getDouble(1)));
                productData.setQty(cursor.isNull(2) ? null : Double.valueOf(cursor.getDouble(2)));
                productData.setCategory(cursor.isNull(3) ? null : cursor.getString(3));
                productData.setBrand(cursor.isNull(4) ? null : cursor.getString(4));
                productData.setUnitName(cursor.isNull(5) ? null : cursor.getString(5));
                productData.setProductName(cursor.isNull(6) ? null : cursor.getString(6));
                productData.setProductId(cursor.isNull(7) ? null : cursor.getString(7));
                arrayList.add(productData);
            }
            cursor.close();
            statement.release();
            return arrayList;
        } catch (Throwable th) {
            cursor.close();
            statement.release();
            throw th;
        }
    }

    /**
     * Returns the transactions of one party that have a list id in transactionListIds, a date on
     * or before the given date, and a nonzero outstanding amount as of that date. Rows are ordered
     * by date and transaction number.
     */
    @Override
    public final ArrayList findVolumesByCodeAndFilter(String partyId, int[] transactionListIds, Date date) {
        int length = transactionListIds.length;
        // The outstanding amount starts from OnCredit when both it and roundedAmount are set, from
        // roundedAmount when only that is set, and from 0 when roundedAmount is null. It then
        // subtracts every against-reference ledger amount whose own transaction is active and
        // dated on or before the cutoff. Example: roundedAmount 1000 with a settlement of 400
        // gives 600; with settlements of 400 and 600 it gives 0, and the having clause drops the
        // row.
        StringBuilder builder = SqlBuilder.newBuilder("SELECT trans.mergeTransactionNumber,trans.transactionDate,ledgers.amountType, trans.transactionListId,trans.transactionId, ( ( case when trans.roundedAmount is not null and trans.OnCredit is null   then trans.roundedAmount when trans.roundedAmount is not null and trans.OnCredit is not null  then trans.OnCredit else 0 END  )- (sum (case when (ledgers.amount >0 and trans2.status ==1  and trans2.transactionDate<=? )   then ledgers.amount when ( ledgers.amount < 0 and trans2.status ==1   and trans2.transactionDate<=? ) then ledgers.amount else 0 END )) )   as outStandingAmount  from transactions trans  left join transactionLedgers ledgers on trans.transactionId =  ledgers.refTId  and (ledgers.isAgainstRef==1)  left join ledgerAccounts ledgerAct on trans.transactionId =  ledgerAct.transactionId  and ledgerAct.accountId = trans.partyId   left join transactions trans2 on ledgers.transactionId = trans2.transactionId  where trans.transactionListId IN(");
        SqlBuilder.appendPlaceholders(length, builder, ")  and trans.partyId =", "?", "    and trans.transactionDate <= ");
        String sql = SqlBuilder.appendAndBuild(builder, "?", "  and trans.status =1  group by trans.transactionId having outStandingAmount!=0 order by trans.transactionDate,trans.transactionNumber");
        // The date is bound three times: twice inside the sum, once in the where clause.
        int dateIndex = length + 4;
        SqlStatement2 statement = SqlStatement2.acquire(dateIndex, sql);
        // The two date placeholders in the select list come before the where clause in the SQL
        // text. They therefore take positions 1 and 2, and the list ids start at 3.
        String firstDate = DateConverter.fromDate(date);
        if (firstDate == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, firstDate);
        }
        String secondDate = DateConverter.fromDate(date);
        if (secondDate == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, secondDate);
        }
        int index = 3;
        for (int listId : transactionListIds) {
            statement.bindInt(index, listId);
            index++;
        }
        int partyIndex = length + 3;
        // A null party makes trans.partyId = ? unknown, so no transaction matches.
        if (partyId == null) {
            statement.bindNull(partyIndex);
        } else {
            statement.bindString(partyIndex, partyId);
        }
        String thirdDate = DateConverter.fromDate(date);
        if (thirdDate == null) {
            statement.bindNull(dateIndex);
        } else {
            statement.bindString(dateIndex, thirdDate);
        }
        AppDatabase2 appDatabase2 = this.database;
        appDatabase2.checkQueryAllowed();
        Cursor cursor = QueryRunner.query(appDatabase2, statement, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                AccountLine accountLine = new AccountLine();
                accountLine.setMergeTransactionNumber(cursor.isNull(0) ? null : cursor.getString(0));
                accountLine.setTransactionDate(DateConverter.toDate(cursor.isNull(1) ? null : cursor.getString(1)));
                // amountType comes from a transactionLedgers column. With no matching ledger row
                // it is null and is stored as null rather than 0.
                accountLine.setAmountType(cursor.isNull(2) ? null : Integer.valueOf(cursor.getInt(2)));
                accountLine.setTransactionListId(cursor.isNull(3) ? null : cursor.getString(3));
                accountLine.setTransactionId(cursor.isNull(4) ? null : cursor.getString(4));
                accountLine.setOutstandingAmount(cursor.isNull(5) ? null : Double.valueOf(cursor.getDouble(5)));
                arrayList.add(accountLine);
            }
            cursor.close();
            statement.release();
            return arrayList;
        } catch (Throwable th) {
            cursor.close();
            statement.release();
            throw th;
        }
    }

    /**
     * Returns the product ids of products whose inventory flag is 1, as strings, in the order the
     * query yields them.
     */
    @Override
    public final ArrayList findAllVolumes() {
        // The query has no arguments, so the statement is acquired with a count of 0 and nothing
        // is bound.
        SqlStatement2 statement = SqlStatement2.acquire(0, " select productId from products where inventory =1 ");
        AppDatabase2 appDatabase2 = this.database;
        appDatabase2.checkQueryAllowed();
        Cursor cursor = QueryRunner.query(appDatabase2, statement, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns one CustomerItem per active transaction dated within the inclusive range, turning
     * its named transaction fields into columns. Rows are ordered by date and then by transaction
     * number.
     */
    @Override
    public final ArrayList findAllVolumesByRange(Date date, Date date2) throws Exception {
        // The inner join on transactionFields keeps only transactions with at least one field row.
        // Each MAX(CASE ...) picks the value of one field name within the transaction's group, and
        // a field that is absent yields null. gstNumber comes from the account linked to the
        // Transporter field row.
        SqlStatement2 statement = SqlStatement2.acquire(2, "select tr.transactionDate,tr.mergeTransactionNumber,tr.transactionListId,tr.roundedAmount ,  MAX( CASE WHEN trf.fieldName = 'Transporter'      THEN trf.fieldValue END ) as 'transporter',  MAX( CASE WHEN trf.fieldName = 'LR/CR/RR No.'     THEN trf.fieldValue END ) as 'lrcrrrNumber',  MAX( CASE WHEN trf.fieldName = 'Vehicle No.'      THEN trf.fieldValue END ) as 'vehicleNumber',  MAX( CASE WHEN trf.fieldName = 'Mode'             THEN trf.fieldValue END ) as 'mode' ,  MAX( CASE WHEN trf.fieldName = 'E-Way Bill No'    THEN trf.fieldValue END ) as 'wayBillNumber',  MAX( CASE WHEN trf.fieldName = 'E-Way Bill Date'  THEN trf.fieldValue END ) as 'wayBillDate',  MAX( CASE WHEN trf.fieldName = 'Document Type'    THEN trf.fieldValue END ) as 'documentType',  MAX( CASE WHEN trf.fieldName = 'Sub Type'         THEN trf.fieldValue END ) as 'subType' ,  MAX( CASE WHEN trf.fieldName = 'Distance (In KM)' THEN trf.fieldValue END ) as 'distance' , MAX( CASE WHEN trf.fieldName = 'Transporter'      THEN actTr.gstNumber END ) as 'gstNumber'     from transactions tr    join transactionFields trf on tr.transactionId = trf.transactionId   left join accounts act on tr.partyId = act.accountId    left join accounts actTr on trf.accountLedgerId = actTr.accountId  and trf.accountLedgerId is not null  where tr.status=1  and ( tr.transactionDate >=? and tr.transactionDate <=?) group by tr.transactionId  order by tr.transactionDate asc,tr.transactionNumber asc  ");
        String fromValue = DateConverter.fromDate(date);
        if (fromValue == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, fromValue);
        }
        String toValue = DateConverter.fromDate(date2);
        if (toValue == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, toValue);
        }
        AppDatabase2 appDatabase2 = this.database;
        appDatabase2.checkQueryAllowed();
        Cursor cursor = QueryRunner.query(appDatabase2, statement, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                CustomerItem customerItem = new CustomerItem();
                // Dates stay as the stored text here instead of going through
                // DateConverter.toDate.
                customerItem.setTransactionDate(cursor.isNull(0) ? null : cursor.getString(0));
                customerItem.setMergeTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
                customerItem.setTransactionListId(cursor.isNull(2) ? null : cursor.getString(2));
                customerItem.setRoundedAmount(cursor.isNull(3) ? null : Double.valueOf(cursor.getDouble(3)));
                customerItem.setTransporter(cursor.isNull(4) ? null : cursor.getString(4));
                customerItem.setLrcrrrNumber(cursor.isNull(5) ? null : cursor.getString(5));
                customerItem.setVehicleNumber(cursor.isNull(6) ? null : cursor.getString(6));
                customerItem.setMode(cursor.isNull(7) ? null : cursor.getString(7));
                customerItem.setWayBillNumber(cursor.isNull(8) ? null : cursor.getString(8));
                customerItem.setWayBillDate(cursor.isNull(9) ? null : cursor.getString(9));
                customerItem.setDocumentType(cursor.isNull(10) ? null : cursor.getString(10));
                customerItem.setSubType(cursor.isNull(11) ? null : cursor.getString(11));
                // Only distance is read as a number; every other field value stays text.
                customerItem.setDistance(cursor.isNull(12) ? null : Double.valueOf(cursor.getDouble(12)));
                customerItem.setGstNumber(cursor.isNull(13) ? null : cursor.getString(13));
                arrayList.add(customerItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns tax rows for active transactions with list id 10003 or 10004 in the inclusive date
     * range. Rows are grouped by transactionProductGroupId, so each row totals one group of a
     * transaction's product tax add-ons. The query skips parties with gstType 105, transactions
     * with null or zero tax, transactions with a nonzero isRcmApplicable, and transactions with no
     * joined add-on of isGst 1 or 2.
     */
    @Override
    public final ArrayList findCapacitiesByProductRange(String stateId, Date date, Date date2) {
        // Amounts on list id 10004 are negated so that they offset 10003 amounts. The tax columns
        // have no else branch, so a group with no IGST add-on gets a null igst, while taxableValue
        // counts a missing value as 0. percentage adds twice each SGST rate plus each IGST rate;
        // for example, one SGST row at 9 gives 18.
        SqlStatement2 statement = SqlStatement2.acquire(3, "select trans.placeOfSupplyId,act.gstNumber,act.name as accountName,st.name as placeOfSupply, ( case when ( trans.placeOfSupplyId=? or (trans.placeOfSupplyId is null    and trans.placeOfSupplyCountryId is null) ) then 'Intra state' else 'Inter state' end ) as supplyType, trans.mergeTransactionNumber,trans.transactionDate,trans.transactionId,   (CASE WHEN trans.roundedAmount is not null THEN round(trans.roundedAmount,2) else 0 end ) as roundedAmount,(sum(CASE WHEN tp.addOnTaxableValue is not null and trans.transactionListId =10003 THEN  round(tp.addOnTaxableValue,2)            WHEN tp.addOnTaxableValue is not null and trans.transactionListId =10004 then -round(tp.addOnTaxableValue,2)  else 0 end )) as taxableValue,  sum(CASE WHEN tp.addOnsName ='IGST'  and trans.transactionListId =10003 THEN  round(tp.value,2)           WHEN tp.addOnsName ='IGST'  and trans.transactionListId =10004 THEN -round(tp.value,2) END ) AS 'igst', sum(CASE WHEN tp.addOnsName ='CGST'  and trans.transactionListId =10003 THEN  round(tp.value,2)           WHEN tp.addOnsName ='CGST'  and trans.transactionListId =10004 THEN -round(tp.value,2) END ) AS 'cgst', sum(CASE WHEN tp.addOnsName ='SGST'  and trans.transactionListId =10003 THEN  round(tp.value,2)           WHEN tp.addOnsName ='SGST'  and trans.transactionListId =10004 THEN -round(tp.value,2) END) AS 'sgst',  sum(CASE WHEN tp.addOnsName ='UTGST' and trans.transactionListId =10003 THEN  round(tp.value,2)           WHEN tp.addOnsName ='UTGST' and trans.transactionListId =10004 THEN -round(tp.value,2) END) AS 'utgst',  sum(CASE WHEN tp.addOnsName ='CESS'  and trans.transactionListId =10003 THEN  round(tp.value,2)           WHEN tp.addOnsName ='CESS'  and trans.transactionListId =10004 THEN -round(tp.value,2) END) AS 'cess', (sum(CASE WHEN tp.addOnsName ='SGST'                                     THEN  round(2*tp.percentage,2)           WHEN tp.addOnsName ='IGST'                                     THEN  round(tp.percentage,2)           else 0 END )) AS 'percentage'  from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states st on trans.placeOfSupplyId = st.stateId  left join transactionProductsAddOns tp on trans.transactionId = tp.transactionId  and tp.isGst IN(1,2)  where act.gstType NOT IN(105)  and trans.transactionDate >=?  and trans.transactionDate <=?  and trans.transactionListId IN(10003,10004)  and trans.tax is not null and trans.tax!=0   and ( trans.isRcmApplicable is null or trans.isRcmApplicable=0 )  and trans.status=1  and tp.transactionId is not null  group by tp.transactionProductGroupId  having tp.percentage >0 order by trans.transactionDate asc, trans.transactionNumber asc ");
        // stateId only feeds supplyType. A transaction is Intra state when its placeOfSupplyId
        // equals stateId or when both place-of-supply ids are null, and Inter state otherwise. A
        // null stateId equals nothing, so then only the both-null case counts as Intra state.
        if (stateId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, stateId);
        }
        String fromValue = DateConverter.fromDate(date);
        if (fromValue == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, fromValue);
        }
        String toValue = DateConverter.fromDate(date2);
        if (toValue == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, toValue);
        }
        AppDatabase2 appDatabase2 = this.database;
        appDatabase2.checkQueryAllowed();
        Cursor cursor = QueryRunner.query(appDatabase2, statement, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                SezInvoiceRow sezInvoiceRow = new SezInvoiceRow();
                // Indices 0 to 15 follow the select order. transactionDate is kept as text here,
                // unlike in the first method.
                sezInvoiceRow.setPlaceOfSupplyId(cursor.isNull(0) ? null : cursor.getString(0));
                sezInvoiceRow.setGstNumber(cursor.isNull(1) ? null : cursor.getString(1));
                sezInvoiceRow.setAccountName(cursor.isNull(2) ? null : cursor.getString(2));
                sezInvoiceRow.setPlaceOfSupply(cursor.isNull(3) ? null : cursor.getString(3));
                sezInvoiceRow.setSupplyType(cursor.isNull(4) ? null : cursor.getString(4));
                sezInvoiceRow.setMergeTransactionNumber(cursor.isNull(5) ? null : cursor.getString(5));
                sezInvoiceRow.setTransactionDate(cursor.isNull(6) ? null : cursor.getString(6));
                sezInvoiceRow.setTransactionId(cursor.isNull(7) ? null : cursor.getString(7));
                sezInvoiceRow.setRoundedAmount(cursor.isNull(8) ? null : Double.valueOf(cursor.getDouble(8)));
                sezInvoiceRow.setTaxableValue(cursor.isNull(9) ? null : Double.valueOf(cursor.getDouble(9)));
                sezInvoiceRow.setIgst(cursor.isNull(10) ? null : Double.valueOf(cursor.getDouble(10)));
                sezInvoiceRow.setCgst(cursor.isNull(11) ? null : Double.valueOf(cursor.getDouble(11)));
                sezInvoiceRow.setSgst(cursor.isNull(12) ? null : Double.valueOf(cursor.getDouble(12)));
                sezInvoiceRow.setUtgst(cursor.isNull(13) ? null : Double.valueOf(cursor.getDouble(13)));
                sezInvoiceRow.setCess(cursor.isNull(14) ? null : Double.valueOf(cursor.getDouble(14)));
                sezInvoiceRow.setPercentage(cursor.isNull(15) ? null : Double.valueOf(cursor.getDouble(15)));
                arrayList.add(sezInvoiceRow);
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
