/*
 * Reads GST, product, ledger and party report rows from the shared database with fixed SQL, and
 * copies each cursor column by position into a report object. Every query method follows the same
 * order: it acquires a SqlStatement sized to its exact placeholder count, binds every index
 * starting at 1, calls assertQueryAllowed, walks the cursor, then closes the cursor and releases
 * the statement in a finally block. Dates are bound as strings from DateConverter and, where read
 * back, turned into Date through it. The two report overrides run no SQL of their own and only
 * wrap BaseReportDao's version in a database transaction.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class GstReportDataSource extends BaseReportDao {
    /**
     * Every method here uses this database: each query runs on it, and the two report overrides
     * open and close their transaction on it.
     */
    public final AppDatabase2 database;

    /**
     * Returns one GstSalesSummary per transaction in the range that passes the fixed list-id,
     * gstType, status and itemType filters and has isRcmApplicable null or 0. Rows are grouped by
     * transactionId, so each voucherCount is 1. The CASE expressions turn NULL taxable, rounded
     * and tax amounts into 0, so for matched rows those three fields come back as numbers rather
     * than null.
     */
    @Override
    public final ArrayList findTripsByRange(Date startDate, Date endDate) {
        // There are two placeholders: index 1 is the inclusive start date and index 2 the
        // inclusive end date, both as strings from DateConverter.
        SqlStatement statement = SqlStatement.acquire(2, "select count(distinct(trans.transactionId)) as voucherCount,trans.transactionId,  sum ((case when trans.taxableValue is null   then 0 when trans.taxableValue is not null  then trans.taxableValue else 0 END )) as totalTaxableValue,  ((case when trans.roundedAmount is null   then 0 when trans.roundedAmount is not null  then trans.roundedAmount else 0 END )) as totalInvoiceAmount,  ((case when trans.tax is null   then 0 when trans.tax is not null   then trans.tax else 0 END ))  as totalTaxAmount   from transactions trans    left join transactionProducts tPro on trans.transactionId  = tPro.transactionId   and tPro.transactionProductId is null  left join accounts act on trans.partyId = act.accountId   where trans.transactionListId IN(20003,20005)   and act.gstType IN (105,106)   and trans.status=1   and trans.itemType =0  and ( trans.isRcmApplicable is null or trans.isRcmApplicable=0 )  and trans.transactionDate >=?  and trans.transactionDate <=?  group by trans.transactionId ");
        String start = DateConverter.dateToString(startDate);
        // A date that converts to null is bound as SQL NULL. A comparison with NULL matches no
        // row, so a null bound yields an empty list.
        if (start == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, start);
        }
        String end = DateConverter.dateToString(endDate);
        if (end == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, end);
        }
        this.database.assertQueryAllowed();
        Cursor cursor = qy.b(this.database, statement, false);
        try {
            // The list is presized from the cursor's row count, since exactly one summary is added
            // per row.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                GstSalesSummary gstSalesSummary = new GstSalesSummary();
                // Each column is tested with isNull first, so a SQL NULL reaches the summary as a
                // Java null instead of a primitive default.
                gstSalesSummary.setVoucherCount(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
                gstSalesSummary.setTransactionId(cursor.isNull(1) ? null : cursor.getString(1));
                gstSalesSummary.setTotalTaxableValue(cursor.isNull(2) ? null : Double.valueOf(cursor.getDouble(2)));
                gstSalesSummary.setTotalInvoiceAmount(cursor.isNull(3) ? null : Double.valueOf(cursor.getDouble(3)));
                gstSalesSummary.setTotalTaxAmount(cursor.isNull(4) ? null : Double.valueOf(cursor.getDouble(4)));
                arrayList.add(gstSalesSummary);
            }
            return arrayList;
        } finally {
            // This runs whether mapping succeeds or throws: the cursor is closed before the
            // statement is released, and on failure the list built so far is discarded.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Builds net sales per product for one party and one product category. value is the taxable
     * value on product rows whose transactionListId is 20003 minus that on rows with 20004, and
     * qty is the same difference rounded to 3 places. Example: a product with 20003 rows of 500
     * and 200 and a 20004 row of 100 nets 600. Products netting exactly 0 are dropped by the
     * having clause, and results are ordered by product name.
     */
    @Override
    public final ArrayList findTripsByCodesAndFilter(String categoryId, String partyId, Date startDate, Date endDate, int[] transactionListIds, String[] excludedPartyIds) {
        ArrayList arrayList;
        StringBuilder sb = new StringBuilder();
        // The SQL text is assembled at run time because the list-id IN clause and the
        // excluded-party NOT IN clause take a variable number of placeholders; everything else is
        // fixed.
        sb.append("select trans.transactionListId,sum((case when transPro.taxableValue > 0 and transPro.transactionListId=20003  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=20003 then  transPro.taxableValue else 0 END)- (case when transPro.taxableValue > 0 and transPro.transactionListId=20004  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=20004 then  transPro.taxableValue else 0 END)) as value,  round(sum( (case when transPro.qty > 0 and transPro.transactionListId=20003  then transPro.qty when transPro.qty < 0  and transPro.transactionListId=20003 then  transPro.qty else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=20004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=20004 then   transPro.qty else 0 END)),3) as qty,unt.name as unitName, proCat.name as category,listItm.name as brand,product.name as productName ,product.productId from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join products product on transPro.productId = product.productId  left join productCategories proCat on product.productCategoryId = proCat.productCategoryId  left join listItems listItm on product.brandId = listItm.listItemsId  left join productVariants proVar on product.productId = proVar.productId  left join units unt on proVar.unitId = unt.unitId  where trans.transactionListId IN(");
        // This is the number of placeholders in the transactionListId IN clause, and also the
        // offset after which the date placeholders start.
        int length = transactionListIds.length;
        SqlBuilder.appendPlaceholders(length, sb, ")  and trans.status=1 and ( trans.transactionDate >=", "?", " and trans.transactionDate <=");
        sb.append("?");
        sb.append(")  and trans.partyId NOT IN(");
        // a null exclusion list still binds a single null placeholder
        int length2 = excludedPartyIds == null ? 1 : excludedPartyIds.length;
        // length2 placeholders fill the NOT IN list; the partyId and categoryId placeholders
        // follow them.
        SqlBuilder.appendPlaceholders(length2, sb, ")  and trans.partyId=", "?", " and product.productCategoryId=");
        String sql = SqlBuilder.appendAndBuild(sb, "?", " group by transPro.productId having value!=0   order by product.name ");
        // The total counts the list ids, two dates, the exclusions, then partyId and categoryId.
        // Example: 2 list ids and 3 excluded parties give 2 + 2 + 2 + 3 = 9, with ids at 1–2,
        // start at 3, end at 4, exclusions at 5–7, partyId at 8 and categoryId at 9.
        int argCount = length + 2 + 2 + length2;
        SqlStatement statement = SqlStatement.acquire(argCount, sql);
        // Bind indices start at 1, so the list ids occupy indices 1 through length in array order.
        int index = 1;
        for (int transactionListId : transactionListIds) {
            statement.bindLong(index, transactionListId);
            index++;
        }
        // The start date sits right after the list ids, and the end date follows at length + 2.
        int startIndex = length + 1;
        String start = DateConverter.dateToString(startDate);
        if (start == null) {
            statement.bindNull(startIndex);
        } else {
            statement.bindString(startIndex, start);
        }
        int endIndex = length + 2;
        String end = DateConverter.dateToString(endDate);
        if (end == null) {
            statement.bindNull(endIndex);
        } else {
            statement.bindString(endIndex, end);
        }
        // Exclusions start after the two dates. A null array fills only this one index with NULL,
        // which matches length2 of 1, while null elements inside a real array are bound one by one
        // as NULL.
        int excludedIndex = length + 3;
        if (excludedPartyIds == null) {
            statement.bindNull(excludedIndex);
        } else {
            int argIndex = excludedIndex;
            for (String excludedPartyId : excludedPartyIds) {
                if (excludedPartyId == null) {
                    statement.bindNull(argIndex);
                } else {
                    statement.bindString(argIndex, excludedPartyId);
                }
                argIndex++;
            }
        }
        // partyId goes right after the last exclusion, and categoryId always takes the final index
        // argCount, so both positions shift with the two array lengths.
        statement.bindString(excludedIndex + length2, partyId);
        statement.bindString(argCount, categoryId);
        this.database.assertQueryAllowed();
        Cursor cursor = qy.b(this.database, statement, false);
        try {
            // The list is presized to the row count, with one ProductSummary per grouped product.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ProductSummary productSummary = new ProductSummary();
                productSummary.setValue(cursor.isNull(1) ? null : Double.valueOf(cursor.getDouble(1)));
                productSummary.setQty(cursor.isNull(2) ? null : Double.valueOf(cursor.getDouble(2)));
                productSummary.setUnitName(cursor.isNull(3) ? null : cursor.getString(3));
                productSummary.setCategory(cursor.isNull(4) ? null : cursor.getString(4));
                productSummary.setBrand(cursor.isNull(5) ? null : cursor.getString(5));
                productSummary.setProductName(cursor.isNull(6) ? null : cursor.getString(6));
                productSummary.setProductId(cursor.isNull(7) ? null : cursor.getString(7));
                arrayList.add(productSummary);
            }
        } finally {
            cursor.close();
            statement.release();
        }
        // The list is returned only after the finally block has closed the cursor and released the
        // statement.
        return arrayList;
    }

    /**
     * Totals one account's ledger amounts in a date range: amountType 1 rows add to debitAmount
     * and amountType 0 rows add to creditAmount. Ledger lines with a refTId or with isAgainstRef
     * set are skipped, as are transactions with list id 40003 or 60001. Grouping by the single
     * bound accountId leaves at most one row, and null is returned when nothing matches rather
     * than a zero summary.
     */
    @Override
    public final AccountSummary getTripCountByRange(String accountId, Date startDate, Date endDate) {
        AccountSummary accountSummary;
        // The account id fills two placeholders. Index 1 restricts the joined ledger lines to that
        // accountLedgerId, and index 2 selects the ledgerAccounts rows; the dates take indices 3
        // and 4.
        SqlStatement statement = SqlStatement.acquire(4, "select sum( ( case when transLedgers.amount is null and transLedgers.amountType=1  then 0 when transLedgers.amount  is not null and transLedgers.amountType=1  then transLedgers.amount else 0 END )) debitAmount, sum( ( case when transLedgers.amount is null and transLedgers.amountType=0  then 0 when transLedgers.amount  is not null and transLedgers.amountType=0  then transLedgers.amount else 0 END )) creditAmount from ledgerAccounts ledger   left join transactionLedgers transLedgers on ledger.transactionId = transLedgers.transactionId   and transLedgers.accountLedgerId=?  and (transLedgers.refTId is null and transLedgers.isAgainstRef=0)  left join transactions trans on transLedgers.transactionId = trans.transactionId  where ledger.accountId=? and trans.status=1 and  trans.transactionDate>=? and trans.transactionDate<=? and trans.transactionListId NOT IN(40003,60001)  group by ledger.accountId");
        if (accountId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, accountId);
        }
        // This binds the same value as index 1, so the two placeholders always agree, including
        // both being NULL.
        if (accountId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, accountId);
        }
        String start = DateConverter.dateToString(startDate);
        if (start == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, start);
        }
        String end = DateConverter.dateToString(endDate);
        if (end == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, end);
        }
        this.database.assertQueryAllowed();
        Cursor cursor = qy.b(this.database, statement, false);
        try {
            // Only the first row is read; with the grouping above, no second row can exist.
            if (cursor.moveToFirst()) {
                accountSummary = new AccountSummary();
                accountSummary.setDebitAmount(cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0)));
                accountSummary.setCreditAmount(cursor.isNull(1) ? null : Double.valueOf(cursor.getDouble(1)));
            } else {
                accountSummary = null;
            }
            return accountSummary;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Runs BaseReportDao's GST report inside a single transaction on the shared database. If the
     * super call throws, setTransactionSuccessful is skipped, but endTransaction still runs in
     * finally, so the transaction is closed on both paths.
     */
    @Override
    public final ReportResult getGstReport(Date startDate, Date endDate, HashMap<String, String> hashMap) {
        AppDatabase2 appDatabase2 = this.database;
        appDatabase2.beginTransaction();
        try {
            ReportResult gstReport = super.getGstReport(startDate, endDate, hashMap);
            // The transaction is marked successful only after the report has been fully returned
            // by the super call, and before endTransaction closes it.
            appDatabase2.setTransactionSuccessful();
            return gstReport;
        } finally {
            appDatabase2.endTransaction();
        }
    }

    /**
     * Lists transactions with list id 10003 or 10004 made to gstType 106 parties with exportType
     * 'SEZ without IGST Payment' in the range, one row per tp.groupId, ordered by date then
     * transaction number. The supply type is 'Intra state' when the place of supply equals
     * stateId, or when both the place of supply and its country are null; anything else is 'Inter
     * state'. Example: stateId "A" with placeOfSupplyId "B" yields 'Inter state'.
     */
    @Override
    public final ArrayList findTripsByNameRange(String stateId, Date startDate, Date endDate) {
        // Placeholder 1 is stateId, used only in the supply-type CASE and not as a filter;
        // placeholders 2 and 3 are the date bounds.
        SqlStatement statement = SqlStatement.acquire(3, "select trans.placeOfSupplyId,act.gstNumber,act.name as accountName,st.name as placeOfSupply,  ( case when ( trans.placeOfSupplyId=? or (trans.placeOfSupplyId is null   and trans.placeOfSupplyCountryId is null) ) then 'Intra state' else 'Inter state' end ) as supplyType,  trans.mergeTransactionNumber,trans.transactionDate,trans.transactionId,  (CASE WHEN trans.roundedAmount is not null THEN round(trans.roundedAmount,2) else 0 end )  as roundedAmount,trans.exportType, ( case when tc.taxValue is not null then tc.taxValue else 0 end ) as percentage,  tp.taxableValue  from transactions trans  left join accounts act on trans.partyId = act.accountId   left join states st on trans.placeOfSupplyId = st.stateId  left join transactionProducts tp on trans.transactionId = tp.transactionId  left join products pr on tp.productId = pr.productId  left join taxCategory tc on pr.taxCategoryId = tc.taxCategoryId  where act.gstType IN(106)   and trans.exportType='SEZ without IGST Payment'  and trans.transactionListId IN(10003,10004)   and ( trans.isRcmApplicable is null or trans.isRcmApplicable=0 )  and trans.status=1   and trans.transactionDate >=?  and trans.transactionDate <=? group by tp.groupId   order by trans.transactionDate asc,  trans.transactionNumber asc");
        // A null stateId makes the equality test NULL, so only rows with no place of supply and no
        // country are then labelled 'Intra state'.
        if (stateId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, stateId);
        }
        String start = DateConverter.dateToString(startDate);
        if (start == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, start);
        }
        String end = DateConverter.dateToString(endDate);
        if (end == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, end);
        }
        this.database.assertQueryAllowed();
        Cursor cursor = qy.b(this.database, statement, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                GstInvoiceRow gstInvoiceRow = new GstInvoiceRow();
                gstInvoiceRow.setPlaceOfSupplyId(cursor.isNull(0) ? null : cursor.getString(0));
                gstInvoiceRow.setGstNumber(cursor.isNull(1) ? null : cursor.getString(1));
                gstInvoiceRow.setAccountName(cursor.isNull(2) ? null : cursor.getString(2));
                gstInvoiceRow.setPlaceOfSupply(cursor.isNull(3) ? null : cursor.getString(3));
                gstInvoiceRow.setSupplyType(cursor.isNull(4) ? null : cursor.getString(4));
                gstInvoiceRow.setMergeTransactionNumber(cursor.isNull(5) ? null : cursor.getString(5));
                gstInvoiceRow.setTransactionDate(cursor.isNull(6) ? null : cursor.getString(6));
                gstInvoiceRow.setTransactionId(cursor.isNull(7) ? null : cursor.getString(7));
                // roundedAmount arrives already rounded to 2 places in SQL, and 0 is substituted
                // when the transaction has none.
                gstInvoiceRow.setRoundedAmount(cursor.isNull(8) ? null : Double.valueOf(cursor.getDouble(8)));
                // percentage is 0 rather than null when the product has no tax category, because
                // the SQL substitutes 0 for a missing taxValue; taxableValue gets no such default.
                gstInvoiceRow.setPercentage(cursor.isNull(10) ? null : Double.valueOf(cursor.getDouble(10)));
                gstInvoiceRow.setTaxableValue(cursor.isNull(11) ? null : Double.valueOf(cursor.getDouble(11)));
                arrayList.add(gstInvoiceRow);
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Wraps BaseReportDao's party report in the same transaction pattern as getGstReport, passing
     * str and hashMap through unchanged.
     */
    @Override
    public final StatementReport getPartyReport(String str, Date startDate, Date endDate, HashMap hashMap) {
        AppDatabase2 appDatabase2 = this.database;
        appDatabase2.beginTransaction();
        try {
            StatementReport partyReport = super.getPartyReport(str, startDate, endDate, hashMap);
            appDatabase2.setTransactionSuccessful();
            return partyReport;
        } finally {
            appDatabase2.endTransaction();
        }
    }

    /**
     * Lists one party's transactions of a given form within the range, limited to list ids
     * 30001–30006 and status 1, one row per transaction, ordered by date then number. The ledger
     * join skips the party's own account, so toParty names the other account; when several exist,
     * the grouping keeps one of them.
     */
    @Override
    public final ArrayList findVisitsByCodesAndRange(String formId, String partyId, Date startDate, Date endDate) {
        // The placeholders in order are start date, end date, transactionTypeFormId and partyId.
        SqlStatement statement = SqlStatement.acquire(4, "select trans.transactionListId,trans.transactionDate,trans.mergeTransactionNumber,trans.transactionId, fromParty.name as party,toParty.name as toParty,trans.roundedAmount as amount,trans.notes  from transactions trans  left join ledgerAccounts ledger on trans.transactionId = ledger.transactionId  and ledger.accountId !=trans.partyId  left join accounts as fromParty on trans.partyId = fromParty.accountId  left join accounts as toParty on ledger.accountId = toParty.accountId  where ( ( trans.transactionDate >=? and trans.transactionDate <=?) and (trans.transactionListId NOT IN(40001,40003,50001,50002)  and (trans.transactionListId IN(30001,30002,30003,30004,30005,30006))) and trans.status=1  and trans.transactionTypeFormId=?  and trans.partyId=? ) group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc ");
        String start = DateConverter.dateToString(startDate);
        if (start == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, start);
        }
        String end = DateConverter.dateToString(endDate);
        if (end == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, end);
        }
        if (formId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, formId);
        }
        if (partyId == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, partyId);
        }
        this.database.assertQueryAllowed();
        Cursor cursor = qy.b(this.database, statement, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The transaction id is read first because PartyTransaction takes it in its
                // constructor.
                String transactionId = cursor.isNull(3) ? null : cursor.getString(3);
                PartyTransaction partyTransaction = new PartyTransaction(transactionId);
                partyTransaction.setTransactionListId(cursor.isNull(0) ? null : cursor.getString(0));
                // Dates come back as stored strings and are turned into Date through
                // DateConverter, the reverse of the binding above.
                Date transactionDate = DateConverter.stringToDate(cursor.isNull(1) ? null : cursor.getString(1));
                partyTransaction.setTransactionDate(transactionDate);
                partyTransaction.setMergeTransactionNumber(cursor.isNull(2) ? null : cursor.getString(2));
                partyTransaction.setParty(cursor.isNull(4) ? null : cursor.getString(4));
                partyTransaction.setToParty(cursor.isNull(5) ? null : cursor.getString(5));
                partyTransaction.setAmount(cursor.isNull(6) ? null : Double.valueOf(cursor.getDouble(6)));
                partyTransaction.setNotes(cursor.isNull(7) ? null : cursor.getString(7));
                arrayList.add(partyTransaction);
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Nets five add-on amounts, igst, cgst, sgst, utgst and cess, for transactions with
     * isRcmApplicable 1, isItcEligible 'true' and a party gstType other than 105. For each amount,
     * values on list 20003 or 20005 minus values on list 20004; example: for one add-on id, rows
     * of 180 and 20 on 20003 and 50 on 20004 give 150. Add-on values that are NULL or 0 are
     * excluded. Without GROUP BY the query aggregates to one row; if nothing matches, the sums are
     * NULL and map to null fields.
     */
    @Override
    public final AddOnTotalsRow getVisitSummaryByRange(Date startDate, Date endDate) {
        AddOnTotalsRow addOnTotalsRow;
        SqlStatement statement = SqlStatement.acquire(12, " select distinct(tr.transactionId),  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId IN(20003,20005) THEN ta.value else 0 END )   - sum(CASE WHEN ta.addOnsId =? and tr.transactionListId =20004          THEN ta.value else 0 END )) AS 'igst', ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId IN(20003,20005) THEN ta.value else 0 END ) -     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId =20004          THEN ta.value else 0 END )) AS 'cgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId IN(20003,20005) THEN ta.value else 0 END )-    sum(CASE WHEN ta.addOnsId =? and tr.transactionListId =20004          THEN ta.value else 0 END )) AS 'sgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId IN(20003,20005) THEN ta.value else 0 END )-     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId =20004          THEN ta.value else 0 END )) AS 'utgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId IN(20003,20005) THEN ta.value else 0 END )-    sum(CASE WHEN ta.addOnsId =? and tr.transactionListId =20004          THEN ta.value else 0 END )) AS 'cess'  from  transactions tr  left join transactionProducts tPro on tr.transactionId = tPro.transactionId    left join transactionProductsAddOns tpa on tPro.groupId = tpa.transactionProductGroupId  and tpa.transactionProductsAddOnsId is null  left join transactionAddOns ta on tr.transactionId = ta.transactionId  left join accounts act on tr.partyId = act.accountId   where tr.transactionListId IN(20003,20004,20005)  and tr.isRcmApplicable =1 and tr.status=1  and tr.isItcEligible ='true'  and act.gstType Not IN(105)  and ( ta.value is not null and ta.value!=0 )  and tr.transactionDate >=? and tr.transactionDate <=?");
        // Each add-on id fills two placeholders, one for the adding sum and one for the
        // subtracting sum, so the indices come in pairs 1–2, 3–4, 5–6, 7–8 and 9–10, in the column
        // order igst, cgst, sgst, utgst, cess. Changing one id means changing both indices of its
        // pair.
        statement.bindString(1, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
        statement.bindString(2, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
        statement.bindString(3, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
        statement.bindString(4, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
        statement.bindString(5, "04a59876-ce17-0924-ea85-b956b46a505d");
        statement.bindString(6, "04a59876-ce17-0924-ea85-b956b46a505d");
        statement.bindString(7, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
        statement.bindString(8, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
        statement.bindString(9, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
        statement.bindString(10, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
        // The dates take the last two placeholders, 11 and 12.
        String start = DateConverter.dateToString(startDate);
        if (start == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, start);
        }
        String end = DateConverter.dateToString(endDate);
        if (end == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, end);
        }
        this.database.assertQueryAllowed();
        Cursor cursor = qy.b(this.database, statement, false);
        try {
            if (cursor.moveToFirst()) {
                addOnTotalsRow = new AddOnTotalsRow();
                // Column 0 holds a transactionId taken from one of the matched rows, not a total,
                // since the whole range collapses into this single aggregate row.
                addOnTotalsRow.setTransactionId(cursor.isNull(0) ? null : cursor.getString(0));
                addOnTotalsRow.setIgst(cursor.isNull(1) ? null : Double.valueOf(cursor.getDouble(1)));
                addOnTotalsRow.setCgst(cursor.isNull(2) ? null : Double.valueOf(cursor.getDouble(2)));
                addOnTotalsRow.setSgst(cursor.isNull(3) ? null : Double.valueOf(cursor.getDouble(3)));
                addOnTotalsRow.setUtgst(cursor.isNull(4) ? null : Double.valueOf(cursor.getDouble(4)));
                addOnTotalsRow.setCess(cursor.isNull(5) ? null : Double.valueOf(cursor.getDouble(5)));
            } else {
                addOnTotalsRow = null;
            }
            return addOnTotalsRow;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Uses the same query shape and mapping as findTripsByRange, but limited to list 20003,
     * gstType 105 and itemType 1, with no isRcmApplicable filter; each row is still one
     * transaction with voucherCount 1.
     */
    @Override
    public final ArrayList findVisitsByRange(Date startDate, Date endDate) {
        // Only the two date bounds are placeholders; every other filter is fixed in the SQL text.
        SqlStatement statement = SqlStatement.acquire(2, "select count(distinct(trans.transactionId)) as voucherCount,trans.transactionId,  sum ((case when trans.taxableValue is null   then 0 when trans.taxableValue is not null  then trans.taxableValue else 0 END )) as totalTaxableValue,  ((case when trans.roundedAmount is null   then 0 when trans.roundedAmount is not null  then trans.roundedAmount else 0 END )) as totalInvoiceAmount,  ((case when trans.tax is null   then 0 when trans.tax is not null   then trans.tax else 0 END ))  as totalTaxAmount   from transactions trans    left join transactionProducts tPro on trans.transactionId  = tPro.transactionId   and tPro.transactionProductId is null  left join accounts act on trans.partyId = act.accountId   where trans.transactionListId IN(20003)   and act.gstType IN (105)   and trans.status=1   and trans.itemType =1  and trans.transactionDate >=?  and trans.transactionDate <=?  group by trans.transactionId ");
        String start = DateConverter.dateToString(startDate);
        if (start == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, start);
        }
        String end = DateConverter.dateToString(endDate);
        if (end == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, end);
        }
        this.database.assertQueryAllowed();
        Cursor cursor = qy.b(this.database, statement, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                GstSalesSummary gstSalesSummary = new GstSalesSummary();
                gstSalesSummary.setVoucherCount(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
                gstSalesSummary.setTransactionId(cursor.isNull(1) ? null : cursor.getString(1));
                gstSalesSummary.setTotalTaxableValue(cursor.isNull(2) ? null : Double.valueOf(cursor.getDouble(2)));
                gstSalesSummary.setTotalInvoiceAmount(cursor.isNull(3) ? null : Double.valueOf(cursor.getDouble(3)));
                gstSalesSummary.setTotalTaxAmount(cursor.isNull(4) ? null : Double.valueOf(cursor.getDouble(4)));
                arrayList.add(gstSalesSummary);
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
