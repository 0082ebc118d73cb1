/*
 * Runs the raw SQL reads behind GST and stock reports over the transaction, add-on, ledger,
 * account-group and inventory tables, and turns each cursor row into a report row object, an id
 * string or a single Double. Every query method follows one path: build the SQL text with
 * SqlBuilder, sizing placeholder lists to the array arguments, prepare a SqlStatement with exactly
 * that many parameters, bind them from 1 in SQL order, call ensureOpen on the shared database, run
 * it through DBUtil.query, then copy columns by position. Cursor and statement are closed and
 * released in a finally block, so this happens even when reading throws. buildItemSummary instead
 * runs the inherited BaseReportDao logic inside one database transaction.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;

/**
 * Overrides BaseReportDao's query methods; the only state is the database field, which every
 * method reads and none changes.
 */
public final class GstReportDataSource extends BaseReportDao {

    /**
     * Shared handle used by every method; each query calls ensureOpen on it just before
     * DBUtil.query, and buildItemSummary uses it to open and end its transaction.
     */
    public final AppDatabase2 database;

    /**
     * Returns one GstInvoiceDetailRow per transaction whose list id is in transactionListIds,
     * whose date lies between fromDate and toDate inclusive, whose status is 1 and whose form id,
     * joined ledger account id and party id equal the arguments. The add-on sums are per
     * transaction because the query groups by trans.transactionId, and rows come out ordered by
     * date, then transaction number.
     */
    @Override
    public final ArrayList findTagsByFilterAndTerms(Date fromDate, Date toDate, int[] transactionListIds, String ledgerAccountId, String transactionFormId, String partyId) {
        // Each tax column sums its add-ons for list id 10003 and subtracts those for 10004,
        // rounding each add-on to 2 places first, then takes abs. Since a group holds one
        // transaction, only one side is ever non-zero: a 10004 transaction with CGST add-ons 9.004
        // and 9.0 gives 0 - (9.0 + 9.0) = -18.0, reported as 18.0. Other list ids get 0. CESS
        // matches isGst=2, the other taxes isGst=1, and additionalValue takes add-ons where isGst
        // is 0 or null.
        StringBuilder builder = SqlBuilder.begin("select trans.transactionDate,act.name as party,trans.mergeTransactionNumber,  trans.transactionListId,act.gstNumber,round (trans.grossAmount,2) as grossAmount, round(trans.taxableValue,2) as taxableValue,  round (trans.roundedAmount,2) as roundedAmount,trans.transactionId,trans.tax,round (lacct.amount,2) as roundedOff,  abs( sum( case when tAd.addOnsNature=0 and tAd.addOnsType IN(1,3)  THEN round(tAd.value,2)                 when tAd.addOnsNature=1 and tAd.addOnsType IN(1,3)  THEN -round(tAd.value,2) else 0 END))  as otherCharges,  abs( sum( case when tAd.addOnsNature=0 and ( tAd.isGst=0 or tAd.isGst is null) THEN round (tAd.value,2) else 0 END ) -       sum( case when tAd.addOnsNature=1 and ( tAd.isGst=0 or tAd.isGst is null) THEN round (tAd.value,2) else 0 END))  as additionalValue,  abs( sum( CASE WHEN tAd.addOnsName ='IGST'  and tAd.isGst=1 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='IGST'  and tAd.isGst=1 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'igst',  abs( sum( CASE WHEN tAd.addOnsName ='CGST'  and tAd.isGst=1 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='CGST'  and tAd.isGst=1 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'cgst',  abs( sum( CASE WHEN tAd.addOnsName ='SGST'  and tAd.isGst=1 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='SGST'  and tAd.isGst=1 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'stgst',  abs( sum( CASE WHEN tAd.addOnsName ='UTGST' and tAd.isGst=1 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='UTGST' and tAd.isGst=1 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'utgst',  abs( sum( CASE WHEN tAd.addOnsName ='CESS'  and tAd.isGst=2 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='CESS'  and tAd.isGst=2 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'cess'    from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states   st  on trans.placeOfSupplyId = st.stateId  left join transactionAddOns tAd on trans.transactionId = tAd.transactionId  left join ledgerAccounts lacct on trans.transactionId = lacct.transactionId  and lacct.accountId ='9d58ac9d-bf1b-4093-919a-2d68849e6176' where ( trans.transactionListId IN(");
        int iCount = transactionListIds.length;
        // The IN list gets one placeholder per list id and the two date placeholders follow it, so
        // later parameter positions all shift by the array length.
        SqlBuilder.appendInClause(iCount, builder, ")  and ( trans.transactionDate >=", "?", "  and trans.transactionDate <=");
        SqlBuilder.appendClause(builder, "?", ") and trans.status=1 )  and trans.transactiontypeFormId=", "?", "  and lacct.accountId =");
        // With transactionListIds {10003, 10004}: positions 1 and 2 are the ids, 3 and 4 the
        // dates, 5 the form id, 6 the ledger account id and 7 the party id.
        String query = SqlBuilder.finishQueryWithParams(builder, "?", "  and trans.partyId =", "?", " group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc  ");
        // list ids first, then the two dates, form id, ledger account id and finally the party id
        int iCount2 = iCount + 5;
        // The declared parameter count must match the placeholders in the text, so any clause
        // added above also needs this number and the bind positions below adjusted.
        SqlStatement roomRawQuery = SqlStatement.prepare(iCount2, query);
        int i = 1;
        for (int i2 : transactionListIds) {
            roomRawQuery.bindInt(i, i2);
            i++;
        }
        // A null date binds NULL; a comparison with NULL never holds in SQL, so no transaction
        // passes the range and the result is empty.
        int i3 = iCount + 1;
        String string = DateConverter.formatIsoDate(fromDate);
        if (string == null) {
            roomRawQuery.bindNull(i3);
        } else {
            roomRawQuery.bindString(i3, string);
        }
        int i4 = iCount + 2;
        String string2 = DateConverter.formatIsoDate(toDate);
        if (string2 == null) {
            roomRawQuery.bindNull(i4);
        } else {
            roomRawQuery.bindString(i4, string2);
        }
        int i5 = iCount + 3;
        // A null form id also binds NULL, so the equality test fails for every row rather than
        // acting as "any form".
        if (transactionFormId == null) {
            roomRawQuery.bindNull(i5);
        } else {
            roomRawQuery.bindString(i5, transactionFormId);
        }
        int i6 = iCount + 4;
        if (ledgerAccountId == null) {
            roomRawQuery.bindNull(i6);
        } else {
            roomRawQuery.bindString(i6, ledgerAccountId);
        }
        // The party id sits at the last position, which is exactly iCount2.
        if (partyId == null) {
            roomRawQuery.bindNull(iCount2);
        } else {
            roomRawQuery.bindString(iCount2, partyId);
        }
        AppDatabase2 appDatabase2_Impl = this.database;
        // Called before every query so the database is ready before DBUtil.query runs the
        // statement.
        appDatabase2_Impl.ensureOpen();
        Cursor cursorQuery = DBUtil.query(appDatabase2_Impl, roomRawQuery, false);
        try {
            // Pre-sized to the cursor's row count; with no matching rows the method returns an
            // empty list, never null.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                GstInvoiceDetailRow gstInvoiceDetailRow = new GstInvoiceDetailRow();
                // Column positions follow the select list order, so reordering or inserting a
                // selected column means renumbering every getter below.
                gstInvoiceDetailRow.setTransactionDate(DateConverter.parseIsoDate(cursorQuery.isNull(0) ? null : cursorQuery.getString(0)));
                gstInvoiceDetailRow.setParty(cursorQuery.isNull(1) ? null : cursorQuery.getString(1));
                gstInvoiceDetailRow.setMergeTransactionNumber(cursorQuery.isNull(2) ? null : cursorQuery.getString(2));
                // transactionListId is read with getString, so SQLite returns the integer in its
                // text form.
                gstInvoiceDetailRow.setTransactionListId(cursorQuery.isNull(3) ? null : cursorQuery.getString(3));
                gstInvoiceDetailRow.setGstNumber(cursorQuery.isNull(4) ? null : cursorQuery.getString(4));
                gstInvoiceDetailRow.setGrossAmount(cursorQuery.isNull(5) ? null : Double.valueOf(cursorQuery.getDouble(5)));
                gstInvoiceDetailRow.setTaxableValue(cursorQuery.isNull(6) ? null : Double.valueOf(cursorQuery.getDouble(6)));
                gstInvoiceDetailRow.setRoundedAmount(cursorQuery.isNull(7) ? null : Double.valueOf(cursorQuery.getDouble(7)));
                gstInvoiceDetailRow.setTransactionId(cursorQuery.isNull(8) ? null : cursorQuery.getString(8));
                gstInvoiceDetailRow.setTax(cursorQuery.isNull(9) ? null : Double.valueOf(cursorQuery.getDouble(9)));
                gstInvoiceDetailRow.setRoundedOff(cursorQuery.isNull(10) ? null : Double.valueOf(cursorQuery.getDouble(10)));
                gstInvoiceDetailRow.setOtherCharges(cursorQuery.isNull(11) ? null : Double.valueOf(cursorQuery.getDouble(11)));
                gstInvoiceDetailRow.setAdditionalValue(cursorQuery.isNull(12) ? null : Double.valueOf(cursorQuery.getDouble(12)));
                gstInvoiceDetailRow.setIgst(cursorQuery.isNull(13) ? null : Double.valueOf(cursorQuery.getDouble(13)));
                gstInvoiceDetailRow.setCgst(cursorQuery.isNull(14) ? null : Double.valueOf(cursorQuery.getDouble(14)));
                gstInvoiceDetailRow.setStgst(cursorQuery.isNull(15) ? null : Double.valueOf(cursorQuery.getDouble(15)));
                gstInvoiceDetailRow.setUtgst(cursorQuery.isNull(16) ? null : Double.valueOf(cursorQuery.getDouble(16)));
                gstInvoiceDetailRow.setCess(cursorQuery.isNull(17) ? null : Double.valueOf(cursorQuery.getDouble(17)));
                arrayList.add(gstInvoiceDetailRow);
            }
            return arrayList;
        } finally {
            // Runs on normal return and on exceptions, so the cursor is closed and the statement
            // released even if a setter throws.
            cursorQuery.close();
            roomRawQuery.release();
        }
    }

    /**
     * Returns one ProductSalesRow per product with net movement, over transactions with the given
     * list ids, status 1 and dates in range, whose party is not in excludedPartyIds, restricted to
     * one category and one brand. value is the taxable value of 10003 product lines minus that of
     * 10004 lines, and qty likewise, rounded to 3 places.
     */
    @Override
    public final ArrayList findTagsByCodesAndFilter(String categoryId, String brandId, Date fromDate, Date toDate, int[] transactionListIds, String[] excludedPartyIds) {
        // In the value sum only positive taxableValue changes the total: a zero value yields 0
        // from its own branch and a negative one falls to else 0. In the qty sum both positive and
        // negative quantities count, so a 10003 line of -2 and a 10004 line of 3 give -2 - 3 = -5.
        StringBuilder builder = SqlBuilder.begin("select trans.transactionListId,sum((case when transPro.taxableValue > 0 and transPro.transactionListId=10003  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=10003 then  transPro.taxableValue else 0 END)- (case when transPro.taxableValue > 0 and transPro.transactionListId=10004  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=10004 then  transPro.taxableValue else 0 END)) as value,  round(sum( (case when transPro.qty > 0 and transPro.transactionListId=10003  then transPro.qty when transPro.qty < 0  and transPro.transactionListId=10003 then  transPro.qty else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=10004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=10004 then   transPro.qty else 0 END)),3) as qty, proCat.name as category,listItm.name as brand,unt.name as unitName, product.name as productName,product.productId  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join products product on transPro.productId = product.productId  left join productCategories proCat on product.productCategoryId = proCat.productCategoryId  left join listItems listItm on product.brandId = listItm.listItemsId  left join productVariants proVar on product.productId = proVar.productId  left join units unt on proVar.unitId = unt.unitId  where trans.transactionListId IN(");
        int iCount = transactionListIds.length;
        SqlBuilder.appendInClause(iCount, builder, ")  and trans.status=1 and ( trans.transactionDate >=", "?", " and trans.transactionDate <=");
        builder.append("?");
        builder.append(")  and trans.partyId NOT IN(");
        // a null list still takes one placeholder, bound to null
        int iCeil = excludedPartyIds == null ? 1 : excludedPartyIds.length;
        SqlBuilder.appendInClause(iCeil, builder, ") and product.productCategoryId=", "?", " and product.brandId=");
        // having value!=0 drops products whose net taxable value cancels to zero; results are
        // ordered by product name.
        String query = SqlBuilder.finishQuery(builder, "?", " group by transPro.productId having value!=0  order by product.name  ");
        // Four fixed parameters plus both lists: with 2 list ids and 3 excluded parties this is 2
        // + 4 + 3 = 9, binding ids at 1-2, dates at 3-4, excluded parties at 5-7, category at 8
        // and brand at 9.
        int iCount2 = iCount + 4 + iCeil;
        SqlStatement roomRawQuery = SqlStatement.prepare(iCount2, query);
        int i = 1;
        for (int i2 : transactionListIds) {
            roomRawQuery.bindInt(i, i2);
            i++;
        }
        int i3 = iCount + 1;
        String string = DateConverter.formatIsoDate(fromDate);
        if (string == null) {
            roomRawQuery.bindNull(i3);
        } else {
            roomRawQuery.bindString(i3, string);
        }
        int i4 = iCount + 2;
        String string2 = DateConverter.formatIsoDate(toDate);
        if (string2 == null) {
            roomRawQuery.bindNull(i4);
        } else {
            roomRawQuery.bindString(i4, string2);
        }
        int i5 = iCount + 3;
        if (excludedPartyIds == null) {
            roomRawQuery.bindNull(i5);
        } else {
            int length = excludedPartyIds.length;
            int i6 = i5;
            // Binds each excluded party id in array order from position i5; null elements bind
            // NULL.
            for (int i7 = 0; i7 < length; i7++) {
                String str = excludedPartyIds[i7];
                if (str == null) {
                    roomRawQuery.bindNull(i6);
                } else {
                    roomRawQuery.bindString(i6, str);
                }
                i6++;
            }
        }
        // Category sits right after the last excluded-party position, at i5 + iCeil, and brand
        // takes the final position iCount2.
        roomRawQuery.bindString(i5 + iCeil, categoryId);
        roomRawQuery.bindString(iCount2, brandId);
        AppDatabase2 appDatabase2_Impl = this.database;
        appDatabase2_Impl.ensureOpen();
        Cursor cursorQuery = DBUtil.query(appDatabase2_Impl, roomRawQuery, false);
        try {
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                ProductSalesRow productSalesRow = new ProductSalesRow();
                // The setters read columns 1 to 7; their positions must keep matching the select
                // list.
                productSalesRow.setValue(cursorQuery.isNull(1) ? null : Double.valueOf(cursorQuery.getDouble(1)));
                productSalesRow.setQty(cursorQuery.isNull(2) ? null : Double.valueOf(cursorQuery.getDouble(2)));
                productSalesRow.setCategory(cursorQuery.isNull(3) ? null : cursorQuery.getString(3));
                productSalesRow.setBrand(cursorQuery.isNull(4) ? null : cursorQuery.getString(4));
                productSalesRow.setUnitName(cursorQuery.isNull(5) ? null : cursorQuery.getString(5));
                productSalesRow.setProductName(cursorQuery.isNull(6) ? null : cursorQuery.getString(6));
                productSalesRow.setProductId(cursorQuery.isNull(7) ? null : cursorQuery.getString(7));
                arrayList.add(productSalesRow);
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            roomRawQuery.release();
        }
    }

    /**
     * Sums ledgerAccounts.amount for one fixed account id over entries dated strictly before
     * beforeDate, comparing the formatted date text; entries on beforeDate itself are left out.
     */
    @Override
    public final Double getTagCountByDate(Date beforeDate) {
        SqlStatement roomRawQuery = SqlStatement.prepare(2, "select sum(ledgerAccounts.amount) from ledgerAccounts  where ledgerAccounts.transactionDate<?  and ledgerAccounts.accountId =? ");
        String string = DateConverter.formatIsoDate(beforeDate);
        if (string == null) {
            roomRawQuery.bindNull(1);
        } else {
            roomRawQuery.bindString(1, string);
        }
        // The account id is fixed in the code, not taken from the caller, so the only input is the
        // date.
        roomRawQuery.bindString(2, "86d0b540-a5b1-42a8-a1ca-eca89b5e1731");
        AppDatabase2 appDatabase2_Impl = this.database;
        appDatabase2_Impl.ensureOpen();
        Cursor cursorQuery = DBUtil.query(appDatabase2_Impl, roomRawQuery, false);
        try {
            // An aggregate query always yields one row, but sum over no matching entries is NULL,
            // so the method returns null rather than 0.0 when nothing matches or beforeDate is
            // null.
            return cursorQuery.moveToFirst() && !cursorQuery.isNull(0) ? Double.valueOf(cursorQuery.getDouble(0)) : null;
        } finally {
            cursorQuery.close();
            roomRawQuery.release();
        }
    }

    /**
     * Returns one GstSalesRow per transaction with the given list ids, dates in range, status 1,
     * one party and one form id, adding refDate and refNumber to the columns of
     * findTagsByFilterAndTerms. Add-ons come from transactionProductsAddOns; tax columns add list
     * ids 20003 and 20005 and subtract 20004 before abs, and discount uses addOnsType 1 only.
     */
    @Override
    public final ArrayList findTagsByCodesFilterRange(String transactionFormId, String partyId, Date fromDate, Date toDate, int[] transactionListIds) {
        StringBuilder builder = SqlBuilder.begin("select trans.transactionDate,act.name as party,trans.mergeTransactionNumber, trans.refDate, trans.refNumber,  trans.transactionListId,act.gstNumber,round (trans.grossAmount,2) as grossAmount,round (trans.taxableValue,2) as taxableValue,  round (trans.roundedAmount,2) as roundedAmount,trans.transactionId,trans.tax,round (lacct.amount,2) as roundedOff,  abs( sum( case when tpAd.addOnsNature=0 and tpAd.addOnsType IN(1)  THEN round(tpAd.value,2)                 when tpAd.addOnsNature=1 and tpAd.addOnsType IN(1)  THEN -round(tpAd.value,2) else 0 END))  as discount,  abs( sum( case when tpAd.addOnsNature=0 and ( tpAd.isGst=0 or tpAd.isGst is null) THEN round (tpAd.value,2) else 0 END ) -       sum( case when tpAd.addOnsNature=1 and ( tpAd.isGst=0 or tpAd.isGst is null) THEN round (tpAd.value,2) else 0 END))  as additionalValue,  abs( sum( CASE WHEN tpAd.addOnsName ='IGST'  and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='IGST'  and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'igst', abs( sum( CASE WHEN tpAd.addOnsName ='CGST'  and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='CGST'  and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'cgst', abs( sum( CASE WHEN tpAd.addOnsName ='SGST'  and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='SGST'  and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'stgst', abs( sum( CASE WHEN tpAd.addOnsName ='UTGST' and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='UTGST' and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'utgst', abs( sum( CASE WHEN tpAd.addOnsName ='CESS'  and tpAd.isGst=2 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='CESS'  and tpAd.isGst=2 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'cess'  from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states   st  on trans.placeOfSupplyId = st.stateId  left join transactionProductsAddOns tpAd on trans.transactionId = tpAd.transactionId  left join ledgerAccounts lacct on trans.transactionId = lacct.transactionId  and  lacct.accountId ='9d58ac9d-bf1b-4093-919a-2d68849e6176' where ( trans.transactionListId IN(");
        int iCount = transactionListIds.length;
        SqlBuilder.appendInClause(iCount, builder, ")  and ( trans.transactionDate >=", "?", "  and trans.transactionDate <=");
        SqlBuilder.appendClause(builder, "?", ") and trans.status=1 ) and trans.partyId=", "?", " and trans.transactionTypeFormId =");
        String query = SqlBuilder.finishQuery(builder, "?", " group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc  ");
        // Four fixed parameters follow the list ids: with 3 ids, positions 1-3 are ids, 4 and 5
        // the dates, 6 the party id and 7 the form id.
        int iCount2 = iCount + 4;
        SqlStatement roomRawQuery = SqlStatement.prepare(iCount2, query);
        int i = 1;
        for (int i2 : transactionListIds) {
            roomRawQuery.bindInt(i, i2);
            i++;
        }
        int i3 = iCount + 1;
        String string = DateConverter.formatIsoDate(fromDate);
        if (string == null) {
            roomRawQuery.bindNull(i3);
        } else {
            roomRawQuery.bindString(i3, string);
        }
        int i4 = iCount + 2;
        String string2 = DateConverter.formatIsoDate(toDate);
        if (string2 == null) {
            roomRawQuery.bindNull(i4);
        } else {
            roomRawQuery.bindString(i4, string2);
        }
        // Binding follows the SQL order, party id before form id, which is the reverse of the
        // parameter order in the method signature.
        int i5 = iCount + 3;
        if (partyId == null) {
            roomRawQuery.bindNull(i5);
        } else {
            roomRawQuery.bindString(i5, partyId);
        }
        if (transactionFormId == null) {
            roomRawQuery.bindNull(iCount2);
        } else {
            roomRawQuery.bindString(iCount2, transactionFormId);
        }
        AppDatabase2 appDatabase2_Impl = this.database;
        appDatabase2_Impl.ensureOpen();
        Cursor cursorQuery = DBUtil.query(appDatabase2_Impl, roomRawQuery, false);
        try {
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                GstSalesRow gstSalesRow = new GstSalesRow();
                gstSalesRow.setTransactionDate(DateConverter.parseIsoDate(cursorQuery.isNull(0) ? null : cursorQuery.getString(0)));
                gstSalesRow.setParty(cursorQuery.isNull(1) ? null : cursorQuery.getString(1));
                gstSalesRow.setMergeTransactionNumber(cursorQuery.isNull(2) ? null : cursorQuery.getString(2));
                // refDate goes through the same ISO parsing as transactionDate, so a NULL column
                // hands null to parseIsoDate.
                gstSalesRow.setRefDate(DateConverter.parseIsoDate(cursorQuery.isNull(3) ? null : cursorQuery.getString(3)));
                gstSalesRow.setRefNumber(cursorQuery.isNull(4) ? null : cursorQuery.getString(4));
                gstSalesRow.setTransactionListId(cursorQuery.isNull(5) ? null : cursorQuery.getString(5));
                gstSalesRow.setGstNumber(cursorQuery.isNull(6) ? null : cursorQuery.getString(6));
                gstSalesRow.setGrossAmount(cursorQuery.isNull(7) ? null : Double.valueOf(cursorQuery.getDouble(7)));
                gstSalesRow.setTaxableValue(cursorQuery.isNull(8) ? null : Double.valueOf(cursorQuery.getDouble(8)));
                gstSalesRow.setRoundedAmount(cursorQuery.isNull(9) ? null : Double.valueOf(cursorQuery.getDouble(9)));
                gstSalesRow.setTransactionId(cursorQuery.isNull(10) ? null : cursorQuery.getString(10));
                gstSalesRow.setTax(cursorQuery.isNull(11) ? null : Double.valueOf(cursorQuery.getDouble(11)));
                gstSalesRow.setRoundedOff(cursorQuery.isNull(12) ? null : Double.valueOf(cursorQuery.getDouble(12)));
                // From column 13 on, positions differ by two from findTagsByFilterAndTerms because
                // refDate and refNumber were inserted at 3 and 4.
                gstSalesRow.setDiscount(cursorQuery.isNull(13) ? null : Double.valueOf(cursorQuery.getDouble(13)));
                gstSalesRow.setAdditionalValue(cursorQuery.isNull(14) ? null : Double.valueOf(cursorQuery.getDouble(14)));
                gstSalesRow.setIgst(cursorQuery.isNull(15) ? null : Double.valueOf(cursorQuery.getDouble(15)));
                gstSalesRow.setCgst(cursorQuery.isNull(16) ? null : Double.valueOf(cursorQuery.getDouble(16)));
                gstSalesRow.setStgst(cursorQuery.isNull(17) ? null : Double.valueOf(cursorQuery.getDouble(17)));
                gstSalesRow.setUtgst(cursorQuery.isNull(18) ? null : Double.valueOf(cursorQuery.getDouble(18)));
                gstSalesRow.setCess(cursorQuery.isNull(19) ? null : Double.valueOf(cursorQuery.getDouble(19)));
                arrayList.add(gstSalesRow);
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            roomRawQuery.release();
        }
    }

    /**
     * Returns stock held as of startDate: for inventory lines dated on or before it, belonging to
     * status-1 transactions and products with groupTypeId 101, it sums qty per product, rounded to
     * 3 places. Products whose net quantity is zero are left out by having dqty!=0, and rows are
     * ordered by product name.
     */
    @Override
    public final ArrayList findTagsByDate(Date startDate) {
        // Positive and negative quantities both add into dqty, so 10 received and -4 issued gives
        // 6; zero quantities contribute nothing.
        SqlStatement roomRawQuery = SqlStatement.prepare(1, "select inventory.mrp,proCat.name as categoryName,listItems.name as brand, products.name as productName,products.productId,unt.name as unitName, round(sum( (case when inventory.qty > 0  then inventory.qty when inventory.qty < 0 then inventory.qty else 0 END)),3) as dqty from inventoryProducts inventory left join products on inventory.productId = products.productId  left join transactions trans on inventory.transactionId = trans.transactionId  left join productCategories proCat on products.productCategoryId = proCat.productCategoryId  left join listItems on products.brandId = listItems.listItemsId  left join productVariants proVar on products.productId = proVar.productId  left join units unt on proVar.unitId = unt.unitId  where inventory.transactionDate <=? and trans.status=1  and products.groupTypeId = 101  group by inventory.productId  having dqty!=0  order by products.name  ");
        String string = DateConverter.formatIsoDate(startDate);
        if (string == null) {
            // A null startDate binds NULL, which no transactionDate compares true against, so the
            // list comes back empty.
            roomRawQuery.bindNull(1);
        } else {
            roomRawQuery.bindString(1, string);
        }
        AppDatabase2 appDatabase2_Impl = this.database;
        appDatabase2_Impl.ensureOpen();
        Cursor cursorQuery = DBUtil.query(appDatabase2_Impl, roomRawQuery, false);
        try {
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                LedgerRow3 ledgerRow3 = new LedgerRow3();
                ledgerRow3.setMrp(cursorQuery.isNull(0) ? null : Double.valueOf(cursorQuery.getDouble(0)));
                ledgerRow3.setCategoryName(cursorQuery.isNull(1) ? null : cursorQuery.getString(1));
                ledgerRow3.setBrand(cursorQuery.isNull(2) ? null : cursorQuery.getString(2));
                ledgerRow3.setProductName(cursorQuery.isNull(3) ? null : cursorQuery.getString(3));
                ledgerRow3.setProductId(cursorQuery.isNull(4) ? null : cursorQuery.getString(4));
                ledgerRow3.setUnitName(cursorQuery.isNull(5) ? null : cursorQuery.getString(5));
                // dqty is the only aggregated column mapped here; the rest describe the product.
                ledgerRow3.setDqty(cursorQuery.isNull(6) ? null : Double.valueOf(cursorQuery.getDouble(6)));
                arrayList.add(ledgerRow3);
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            roomRawQuery.release();
        }
    }

    /**
     * Collects the accountId of every account whose group is one of the given group ids or a
     * descendant of them, ordered by depth (Tree 0 for the starting groups). The values in names
     * are matched against accountGroupId.
     */
    @Override
    public final ArrayList findTagsByNames(String[] names) {
        // The recursive CTE starts from the listed groups at depth 0 and repeatedly joins children
        // whose parentAccountGroupId is a group already found, adding 1 to Tree each step.
        StringBuilder builder = SqlBuilder.begin("WITH  OrgTree ( accountGroupId, name, parentAccountGroupId, Tree ) AS(    SELECT topGroup.accountGroupId, topGroup.name, topGroup.parentAccountGroupId , 0 AS Tree    FROM accountGroup topGroup    WHERE topGroup.accountGroupId IN(");
        // A null array still takes one placeholder, which is bound to NULL below; IN(NULL) matches
        // no group, so the list comes back empty.
        int count = names == null ? 1 : names.length;
        // The returned statement already holds the full text with count placeholders, which are
        // bound from position 1.
        SqlStatement sqlStatementPrepareWithIn = ErrorLogger.prepareWithIn(count, builder, ")    UNION ALL    SELECT subGroup.accountGroupId, subGroup.name, subGroup.parentAccountGroupId , OrgTree.Tree + 1    FROM accountGroup subGroup    JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId    )    SELECT act.accountId FROM OrgTree    left join accounts act where act.accountGroupId = OrgTree.accountGroupId    ORDER BY Tree", count);
        if (names == null) {
            sqlStatementPrepareWithIn.bindNull(1);
        } else {
            int i = 1;
            for (String str : names) {
                if (str == null) {
                    sqlStatementPrepareWithIn.bindNull(i);
                } else {
                    sqlStatementPrepareWithIn.bindString(i, str);
                }
                i++;
            }
        }
        AppDatabase2 appDatabase2_Impl = this.database;
        appDatabase2_Impl.ensureOpen();
        Cursor cursorQuery = DBUtil.query(appDatabase2_Impl, sqlStatementPrepareWithIn, false);
        try {
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                // Only accounts with a matching accountGroupId produce rows, since the where
                // clause filters on the joined account; groups with no accounts add nothing.
                arrayList.add(cursorQuery.isNull(0) ? null : cursorQuery.getString(0));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            sqlStatementPrepareWithIn.release();
        }
    }

    /**
     * Runs the inherited BaseReportDao item summary inside one database transaction, so all its
     * reads happen within that transaction.
     */
    @Override
    public final PartyReport2 buildItemSummary(String accountId, Date startDate, Date billDate) {
        AppDatabase2 appDatabase2_Impl = this.database;
        appDatabase2_Impl.beginTransaction();
        try {
            PartyReport2 partyReport2ItemSummary = super.buildItemSummary(accountId, startDate, billDate);
            // Reached only when super returns normally; if it throws, the transaction is ended
            // without being marked successful.
            appDatabase2_Impl.setTransactionSuccessful();
            return partyReport2ItemSummary;
        } finally {
            // Always ends the transaction, whether the summary returned or threw.
            appDatabase2_Impl.endTransaction();
        }
    }
}
