/*
 * Runs the SQL behind the GST, ledger and sales reports and turns each result row into a row
 * object. Every query method follows the same path: it builds the SQL, sometimes with a
 * variable-length IN list, then creates the query with its exact argument count and binds the
 * arguments in placeholder order. It then calls b() on the shared database handle, runs the query
 * through qy.b, copies the cursor columns into row objects and, in a finally block, closes the
 * cursor and releases the query. The two payload builders reuse the ReportBuilder logic, wrapped
 * in calls on the same handle. The only state shared by all methods is the database field.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Overrides the ReportBuilder methods. The two builders delegate to the superclass; every other
 * method runs its own SQL and returns a raw ArrayList of row objects.
 */
public final class GstReportDao extends ReportBuilder {
    /**
     * The single handle used by every method in this class. Each query method calls b() on it
     * before running its query, and each builder calls c(), q() and m() on it around the
     * superclass call.
     */
    public final br2 database;

    @Override
    public final ArrayList getAccountGroupBalances(List accountGroupIds, Date toDate) {
        // The recursive CTE starts from the requested groups at level 0. Each step adds the child
        // groups of the rows found so far, at level + 1. The clause subGroup.accountGroupId !=
        // OrgTree.accountGroupId keeps a group listed as its own parent from joining to itself
        // again.
        StringBuilder builder = SqlStrings.builderOf("WITH  OrgTree ( name,accountGroupId, level )  AS(   SELECT topGroup.name,topGroup.accountGroupId,0 AS level   FROM accountGroup topGroup   WHERE topGroup.accountGroupId IN(");
        int size = accountGroupIds.size();
        // Adds one placeholder per group id, so the ids take positions 1 to size in list order.
        SqlPlaceholders.append(size, builder);
        // The left joins are narrowed by the WHERE tests on act and trans, so only accounts with
        // matching ledger lines remain. Those lines must be in status-1 transactions, nonzero, of
        // amountType 0 or 1, and dated on or before the bound date. Amounts are summed per
        // account, and rows come out deepest level first.
        String sql = builder.append(")   UNION ALL   SELECT subGroup.name,subGroup.accountGroupId,OrgTree.level + 1   FROM accountGroup subGroup   JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId   and subGroup.accountGroupId!=OrgTree.accountGroupId   )   SELECT OrgTree.name as groupName, OrgTree.level,act.name as accountName,act.accountId,act.accountGroupId,  sum(actLeg.amount) as outAmount FROM OrgTree   left join accounts act on OrgTree.accountGroupId = act.accountGroupId   left join ledgerAccounts actLeg on act.accountId = actLeg.accountId   left join transactions  trans on actLeg.transactionId = trans.transactionId   where act.name is not null and act.accountId is not null   and trans.status=1   and actLeg.amount is not null  and actLeg.amount!=0  and actLeg.amountType IN(0,1)  and trans.transactionDate <=")
                .append("?").append("  group by act.accountId   ORDER BY OrgTree.level desc ").toString();
        // The date argument follows the group id placeholders
        int dateIndex = size + 1;
        // For example, three group ids give a date index of 4 and four arguments in total.
        dr2 query = dr2.e(dateIndex, sql);
        int index = 1;
        // Binding order must match the placeholder order. A null id goes through j0 instead of s,
        // at the same position.
        for (String groupId : (List<String>) accountGroupIds) {
            if (groupId == null) {
                query.j0(index);
            } else {
                query.s(index, groupId);
            }
            index++;
        }
        // The date is bound last, after all the group ids, to match the single trailing
        // placeholder.
        String toDateText = DateConverter.dateToString(toDate);
        if (toDateText == null) {
            query.j0(dateIndex);
        } else {
            query.s(dateIndex, toDateText);
        }
        br2 db = database;
        db.b();
        Cursor cursor = qy.b(db, query, false);
        ArrayList rows;
        try {
            // The list is sized from the cursor's row count before the rows are read.
            rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                AccountGroupBalanceRow row = new AccountGroupBalanceRow();
                // Reads column 1 (level) as a Double, then account name, account id and group id
                // from columns 2 to 4. A NULL column leaves the field null.
                boolean levelIsNull = cursor.isNull(1);
                String accountGroupId = null;
                row.setLevel(levelIsNull ? null : Double.valueOf(cursor.getDouble(1)));
                row.setAccountName(cursor.isNull(2) ? null : cursor.getString(2));
                row.setAccountId(cursor.isNull(3) ? null : cursor.getString(3));
                if (!cursor.isNull(4)) {
                    accountGroupId = cursor.getString(4);
                }
                row.setAccountGroupId(accountGroupId);
                rows.add(row);
            }
        } finally {
            // Runs even if mapping a row throws. The cursor is closed before the query is
            // released.
            cursor.close();
            query.release();
        }
        return rows;
    }

    // Runs the base implementation inside a database transaction
    @Override
    public final Gstr3b31bReport buildReportPayload(String selectedGstNumber, Date fromDate, Date toDate) {
        br2 db = database;
        // c() is called before the base builder runs. q() is called only if it returns normally,
        // and m() is called in the finally block whether or not it throws.
        db.c();
        Gstr3b31bReport report;
        try {
            report = super.buildReportPayload(selectedGstNumber, fromDate, toDate);
            // Skipped when the base builder throws, because control jumps straight to the finally
            // block.
            db.q();
        } finally {
            db.m();
        }
        return report;
    }

    // Runs the base implementation inside a database transaction
    @Override
    public final DetailedLedgerSummary buildSummaryResponse(String companyGstNumber, Date fromDate, Date toDate) {
        br2 db = database;
        // Same bracket as buildReportPayload. q() runs only after a normal return, and m() always
        // runs.
        db.c();
        DetailedLedgerSummary summary;
        try {
            summary = super.buildSummaryResponse(companyGstNumber, fromDate, toDate);
            db.q();
        } finally {
            db.m();
        }
        return summary;
    }

    @Override
    public final ArrayList getPendingProductBalances(Date fromDate, Date toDate, int[] transactionListIds) {
        // Balance is the qty of tpn1 minus the summed qty of its linked tpn2 rows, those with
        // refTpId pointing at it and transactionStatus 1. A NULL qty counts as 0. For example, an
        // ordered qty of 10 with linked rows of 4 and 3 gives 3. Rows are grouped per transaction
        // and ordered by date, then transaction number.
        StringBuilder builder = SqlStrings.builderOf("SELECT trans.transactionDate,trans.transactionListId,trans.transactionId,act.name as party, trans.roundedAmount as netAmount,tpn2.netAmount as processedAmount,trans.mergeTransactionNumber, ( (case when tpn1.qty is not null then tpn1.qty  when tpn1.qty is null then 0 else 0 END) - sum (case when tpn2.qty is not null then tpn2.qty  when tpn2.qty is null then 0 else 0 END) )  as balance FROM transactionProducts tpn1  left join transactions trans on trans.transactionId =  tpn1.transactionId  left join accounts act on act.accountId =  trans.partyId  left join transactionProducts tpn2 on tpn2.refTpId = tpn1.transactionProductId and tpn2.transactionStatus ==1  where (( trans.transactionDate >=? and trans.transactionDate <=?)  and trans.transactionListId IN(");
        int listCount;
        // A null array still reserves one list slot, so the IN clause always holds at least one
        // placeholder.
        if (transactionListIds == null) {
            listCount = 1;
        } else {
            listCount = transactionListIds.length;
        }
        // The two dates take positions 1 and 2, and the list ids start at 3. For example, three
        // ids give 5 arguments, with the ids at 3, 4 and 5.
        dr2 query = dr2.e(listCount + 2,
                SqlText.withPlaceholders(listCount, builder,
                ")  and trans.status == 1) group by trans.transactionId   order by trans.transactionDate asc , trans.transactionNumber asc "));
        String fromDateText = DateConverter.dateToString(fromDate);
        if (fromDateText == null) {
            query.j0(1);
        } else {
            query.s(1, fromDateText);
        }
        String toDateText = DateConverter.dateToString(toDate);
        if (toDateText == null) {
            query.j0(2);
        } else {
            query.s(2, toDateText);
        }
        if (transactionListIds == null) {
            // With a null array only position 3 is filled, through j0, which matches the single
            // reserved slot.
            query.j0(3);
        } else {
            int index = 3;
            for (int listId : transactionListIds) {
                // The list ids are bound through R as int values, not strings.
                query.R(index, listId);
                index++;
            }
        }
        br2 db = database;
        db.b();
        Cursor cursor = qy.b(db, query, false);
        ArrayList rows;
        try {
            rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ProductBalanceRow row = new ProductBalanceRow();
                boolean dateIsNull = cursor.isNull(0);
                Double balance = null;
                // The date column comes back as text and is turned into a Date with
                // DateConverter.stringToDate. A NULL column is passed on as null.
                row.setTransactionDate(DateConverter.stringToDate(dateIsNull ? null : cursor.getString(0)));
                row.setTransactionListId(cursor.isNull(1) ? null : cursor.getString(1));
                row.setTransactionId(cursor.isNull(2) ? null : cursor.getString(2));
                row.setParty(cursor.isNull(3) ? null : cursor.getString(3));
                row.setNetAmount(cursor.isNull(4) ? null : Double.valueOf(cursor.getDouble(4)));
                row.setProcessedAmount(cursor.isNull(5) ? null : Double.valueOf(cursor.getDouble(5)));
                row.setMergeTransactionNumber(cursor.isNull(6) ? null : cursor.getString(6));
                // Column 7 is the computed balance from the SELECT. Column 5 is the netAmount of a
                // linked tpn2 row, not a sum.
                if (!cursor.isNull(7)) {
                    balance = cursor.getDouble(7);
                }
                row.setBalance(balance);
                rows.add(row);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return rows;
    }

    @Override
    public final ArrayList getMergedTransactionSummary2(Date fromDate, Date toDate) {
        // Both halves of the UNION filter the same list and date range. With no GROUP BY, each
        // half collapses to one aggregate row: the first half carries MIN(transactionNumber), the
        // second MAX. UNION drops identical rows, so when only one transaction matches both halves
        // are equal and a single row is returned.
        dr2 query = dr2.e(4,
                "select mergeTransactionNumber, MIN(transactionNumber) as transactionNumberFrom , count( case when status!=1 then transactionId end ) as cancelled,  count( case when status=1 then transactionId end ) as netIssue  from transactions  where transactionListId=30002  and transactionDate>=? and transactionDate<=?  UNION  select mergeTransactionNumber, MAX(transactionNumber) as transactionNumberTo,  count( case when status!=1 then transactionId end ) as cancelled,  count( case when status=1 then transactionId end ) as netIssue  from transactions   where transactionListId=30002  and transactionDate>=? and transactionDate<=? ");
        // The range is bound twice because each UNION half has its own pair of placeholders.
        // Positions 1 and 2 belong to the first half, and 3 and 4 to the second.
        String fromDateText = DateConverter.dateToString(fromDate);
        if (fromDateText == null) {
            query.j0(1);
        } else {
            query.s(1, fromDateText);
        }
        String toDateText = DateConverter.dateToString(toDate);
        if (toDateText == null) {
            query.j0(2);
        } else {
            query.s(2, toDateText);
        }
        // The dates are converted again rather than reused. The result is the same text as for
        // positions 1 and 2.
        String secondFromDateText = DateConverter.dateToString(fromDate);
        if (secondFromDateText == null) {
            query.j0(3);
        } else {
            query.s(3, secondFromDateText);
        }
        String secondToDateText = DateConverter.dateToString(toDate);
        if (secondToDateText == null) {
            query.j0(4);
        } else {
            query.s(4, secondToDateText);
        }
        br2 db = database;
        db.b();
        Cursor cursor = qy.b(db, query, false);
        ArrayList rows;
        try {
            rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                MergedTransactionSummary row = new MergedTransactionSummary();
                boolean numberIsNull = cursor.isNull(0);
                Double netIssue = null;
                row.setMergeTransactionNumber(numberIsNull ? null : cursor.getString(0));
                // UNION names its columns after the first SELECT. Column 1 therefore holds MIN in
                // one row and MAX in the other, and both are stored as transactionNumberFrom.
                row.setTransactionNumberFrom(cursor.isNull(1) ? null : Integer.valueOf(cursor.getInt(1)));
                // Columns 2 and 3 are COUNT results: the first counts transactions with status
                // other than 1, the second those with status 1. Both are stored as Double.
                row.setCancelled(cursor.isNull(2) ? null : Double.valueOf(cursor.getDouble(2)));
                if (!cursor.isNull(3)) {
                    netIssue = cursor.getDouble(3);
                }
                row.setNetIssue(netIssue);
                rows.add(row);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return rows;
    }

    @Override
    public final ArrayList getGstInvoiceDetails(String supplyStateId, Date fromDate, Date toDate) {
        // Returns one row per transactionProductGroupId, not per transaction. Each row sums its
        // rounded add-on values by tax name. Percentage adds twice the CGST rate to the IGST rate.
        // For example, a group with CGST 9 and SGST 9 gives 18, and one with IGST 18 also gives
        // 18.
        dr2 query = dr2.e(3,
                "select act.gstNumber,act.name as accountName,trans.mergeTransactionNumber,trans.transactionId,  trans.transactionDate,st.name as placeOfSupply,trans.roundedAmount,trans.refNumber as supplierTransactionNumber,  ( case when (trans.placeOfSupplyId=? or trans.placeOfSupplyId is null )  then 'Intra state' else 'Inter state' end ) as supplyType,  (sum( case when tpAd.addOnTaxableValue is not null then   round( tpAd.addOnTaxableValue,2 )   else 0 end )) as taxableValue,  ( case when trans.roundedAmount is not null then   round( trans.roundedAmount,2 )   else 0 end ) as roundedAmount,  ( sum(CASE WHEN tpAd.addOnsName ='IGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'igst',   ( sum(CASE WHEN tpAd.addOnsName ='CGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'cgst',   ( sum(CASE WHEN tpAd.addOnsName ='SGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'sgst',   ( sum(CASE WHEN tpAd.addOnsName ='UTGST' THEN  round(tpAd.value,2) else 0 END )) AS 'utgst',  ( sum(CASE WHEN tpAd.addOnsName ='CESS'  THEN  round(tpAd.value,2) else 0 END )) AS 'cess', ( sum(CASE WHEN tpAd.addOnsName ='CGST'  THEN  round(2*tpAd.percentage,2)              WHEN tpAd.addOnsName ='IGST'  THEN  round(tpAd.percentage,2) else 0 END )) AS 'percentage'      from transactions trans   left join accounts act on trans.partyId = act.accountId   left join states st on trans.placeOfSupplyId = st.stateId  left join transactionProductsAddOns tpAd on trans.transactionId = tpAd.transactionId  and tpAd.isGst IN(1,2)  where trans.transactionListId IN(20003,20005)   and act.gstType IN(103)  and trans.tax is not null and tpAd.transactionId is not null  and trans.tax!=0  and trans.status=1 and trans.isRcmApplicable=1 and trans.transactionDate >=? and trans.transactionDate <=?  group by tpAd.transactionProductGroupId  order by trans.transactionDate asc,trans.transactionNumber asc ");
        // Argument 1 is compared with placeOfSupplyId. A match, or a transaction with no place of
        // supply, is labelled 'Intra state'; anything else is 'Inter state'. Arguments 2 and 3 are
        // the date range.
        if (supplyStateId == null) {
            query.j0(1);
        } else {
            query.s(1, supplyStateId);
        }
        String fromDateText = DateConverter.dateToString(fromDate);
        if (fromDateText == null) {
            query.j0(2);
        } else {
            query.s(2, fromDateText);
        }
        String toDateText = DateConverter.dateToString(toDate);
        if (toDateText == null) {
            query.j0(3);
        } else {
            query.s(3, toDateText);
        }
        br2 db = database;
        db.b();
        Cursor cursor = qy.b(db, query, false);
        ArrayList rows;
        try {
            rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                GstInvoiceRow row = new GstInvoiceRow();
                boolean gstNumberIsNull = cursor.isNull(0);
                Double percentage = null;
                row.setGstNumber(gstNumberIsNull ? null : cursor.getString(0));
                row.setAccountName(cursor.isNull(1) ? null : cursor.getString(1));
                row.setMergeTransactionNumber(cursor.isNull(2) ? null : cursor.getString(2));
                row.setTransactionId(cursor.isNull(3) ? null : cursor.getString(3));
                // The transaction date stays as text here; it is not parsed with DateConverter as
                // in getPendingProductBalances.
                row.setTransactionDate(cursor.isNull(4) ? null : cursor.getString(4));
                row.setPlaceOfSupply(cursor.isNull(5) ? null : cursor.getString(5));
                row.setRoundedAmount(cursor.isNull(6) ? null : Double.valueOf(cursor.getDouble(6)));
                row.setSupplierTransactionNumber(cursor.isNull(7) ? null : cursor.getString(7));
                row.setSupplyType(cursor.isNull(8) ? null : cursor.getString(8));
                row.setTaxableValue(cursor.isNull(9) ? null : Double.valueOf(cursor.getDouble(9)));
                // The tax columns are read by position, 11 to 15 for IGST to CESS and 16 for
                // percentage. Any change to the SELECT order must be reflected here.
                row.setIgst(cursor.isNull(11) ? null : Double.valueOf(cursor.getDouble(11)));
                row.setCgst(cursor.isNull(12) ? null : Double.valueOf(cursor.getDouble(12)));
                row.setSgst(cursor.isNull(13) ? null : Double.valueOf(cursor.getDouble(13)));
                row.setUtgst(cursor.isNull(14) ? null : Double.valueOf(cursor.getDouble(14)));
                row.setCess(cursor.isNull(15) ? null : Double.valueOf(cursor.getDouble(15)));
                if (!cursor.isNull(16)) {
                    percentage = cursor.getDouble(16);
                }
                row.setPercentage(percentage);
                rows.add(row);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return rows;
    }

    @Override
    public final ArrayList getInterStateGstSummary(String supplyStateId, Date fromDate, Date toDate) {
        // Rows are grouped by placeOfSupplyId, so each row covers one place of supply. Each tax is
        // the list 10003 total minus the list 10004 total for that tax's add-on id. For example,
        // IGST of 100 on list 10003 and 30 on list 10004 in the same state gives 70. Taxable value
        // is summed over both lists without subtraction.
        dr2 query = dr2.e(13,
                "select distinct (tr.transactionId),st.name as placeOfSupply,tr.placeOfSupplyId ,  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN ta.value else 0 END )   - sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN ta.value else 0 END )) AS 'igst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN ta.value else 0 END ) -     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN ta.value else 0 END )) AS 'cgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN ta.value else 0 END )-     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN ta.value else 0 END )) AS 'sgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN ta.value else 0 END )-     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN ta.value else 0 END )) AS 'utgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN ta.value else 0 END )-     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN ta.value else 0 END )) AS 'cess' , ( sum(case when ta.addOnTaxableValue is not null then round (ta.addOnTaxableValue,2) else 0 end )) as taxableValue from transactions tr  left join accounts ac on tr.partyId = ac.accountId  left join transactionAddOns ta on tr.transactionId = ta.transactionId  left join states st on tr.placeOfSupplyId = st.stateId  where ac.gstType  IN(102) and tr.placeOfSupplyId!=?  and tr.placeOfSupplyId is not null  and tr.transactionListId IN(10003,10004)  and tr.tax is not null and tr.tax !=0   and ( tr.isRcmApplicable is null or tr.isRcmApplicable =0 )  and tr.status=1  and tr.transactionDate >=? and tr.transactionDate <=? group by tr.placeOfSupplyId ");
        // Fixed add-on ids, in pairs: IGST, CGST, SGST, UTGST, CESS
        query.s(1, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
        // Each id is bound twice, once for the 10003 sum and once for the 10004 sum of the same
        // tax. Positions 1 and 2 must therefore hold the same value, as must 3 and 4, and so on.
        query.s(2, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
        query.s(3, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
        query.s(4, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
        query.s(5, "04a59876-ce17-0924-ea85-b956b46a505d");
        query.s(6, "04a59876-ce17-0924-ea85-b956b46a505d");
        query.s(7, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
        query.s(8, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
        query.s(9, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
        query.s(10, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
        // Position 11 feeds placeOfSupplyId != ?, which excludes transactions whose place of
        // supply is this state.
        if (supplyStateId == null) {
            query.j0(11);
        } else {
            query.s(11, supplyStateId);
        }
        // The date range fills the last two positions, 12 and 13, after the ten add-on ids and the
        // state.
        String fromDateText = DateConverter.dateToString(fromDate);
        if (fromDateText == null) {
            query.j0(12);
        } else {
            query.s(12, fromDateText);
        }
        String toDateText = DateConverter.dateToString(toDate);
        if (toDateText == null) {
            query.j0(13);
        } else {
            query.s(13, toDateText);
        }
        br2 db = database;
        db.b();
        Cursor cursor = qy.b(db, query, false);
        ArrayList rows;
        try {
            rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                InterStateGstRow row = new InterStateGstRow();
                boolean transactionIdIsNull = cursor.isNull(0);
                Double taxableValue = null;
                // DISTINCT does not split the groups. Column 0 is the transactionId of one row
                // within the place-of-supply group.
                row.setTransactionId(transactionIdIsNull ? null : cursor.getString(0));
                row.setPlaceOfSupply(cursor.isNull(1) ? null : cursor.getString(1));
                row.setPlaceOfSupplyId(cursor.isNull(2) ? null : cursor.getString(2));
                row.setIgst(cursor.isNull(3) ? null : Double.valueOf(cursor.getDouble(3)));
                row.setCgst(cursor.isNull(4) ? null : Double.valueOf(cursor.getDouble(4)));
                row.setSgst(cursor.isNull(5) ? null : Double.valueOf(cursor.getDouble(5)));
                row.setUtgst(cursor.isNull(6) ? null : Double.valueOf(cursor.getDouble(6)));
                row.setCess(cursor.isNull(7) ? null : Double.valueOf(cursor.getDouble(7)));
                if (!cursor.isNull(8)) {
                    taxableValue = cursor.getDouble(8);
                }
                row.setTaxableValue(taxableValue);
                rows.add(row);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return rows;
    }

    @Override
    public final ArrayList getProductSalesQuantities(String productCategoryId, String brandId,
                                                     Date fromDate, Date toDate, int[] transactionListIds,
                                                     String[] partyIds) {
        // Value is the taxableValue of list 10003 rows minus that of list 10004 rows; a negative
        // taxableValue falls to the ELSE branch and adds 0. Qty is qty times packQuantity, with
        // the 10004 product subtracted from the 10003 product; a zero factor also yields 0. For
        // example, a sale of 3 packs of 12 and a return of 1 pack of 12 give a qty of 24. The CASE
        // tests use transPro.transactionListId, while the WHERE clause filters on
        // trans.transactionListId.
        StringBuilder builder = SqlStrings.builderOf("select trans.transactionListId,sum((case when transPro.taxableValue > 0 and transPro.transactionListId=10003  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=10003 then  transPro.taxableValue else 0 END)- (case when transPro.taxableValue > 0 and transPro.transactionListId=10004  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=10004 then  transPro.taxableValue else 0 END)) as value,  (sum( (case when transPro.qty > 0 and transPro.transactionListId=10003  then transPro.qty when transPro.qty < 0  and transPro.transactionListId=10003 then  transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=10003  then transPro.packQuantity when transPro.packQuantity < 0  and transPro.transactionListId=10003  then  transPro. packQuantity else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=10004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=10004 then   transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=10004  then transPro.packQuantity when transPro.packQuantity < 0 and transPro.transactionListId=10004 then   transPro. packQuantity else 0 END))) as qty, proCat.name as category,listItm.name as brand,product.name as productName  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join products product on transPro.productId = product.productId  left join productCategories proCat on product.productCategoryId = proCat.productCategoryId  left join listItems listItm on product.brandId = listItm.listItemsId  where trans.transactionListId IN(");
        int listCount = transactionListIds.length;
        // Builds the list placeholders and the date clause around them, so the from date and to
        // date follow the list ids.
        SqlStrings.appendPlaceholders(listCount, builder, ")  and trans.status=1 and ( trans.transactionDate >=", "?",
                " and trans.transactionDate <=");
        builder.append("?");
        builder.append(")  and trans.partyId IN(");
        // A null party array still reserves one slot, so the party IN list always holds at least
        // one placeholder.
        int partyCount;
        if (partyIds == null) {
            partyCount = 1;
        } else {
            partyCount = partyIds.length;
        }
        SqlStrings.appendPlaceholders(partyCount, builder, ") and product.productCategoryId=", "?", " and product.brandId=");
        // Rows are grouped per product. HAVING value != 0 drops products whose net taxable value
        // is zero.
        String sql = SqlStrings.finish(builder, "?", " group by transPro.productId having value!=0 ");
        // The brand id is the last argument
        int argumentCount = listCount + 4 + partyCount;
        // Arguments are the list ids, from date, to date, the party ids, the category and the
        // brand. For example, 2 lists and 3 parties give dates at 3 and 4, parties at 5 to 7,
        // category at 8 and brand at 9.
        dr2 query = dr2.e(argumentCount, sql);
        int index = 1;
        for (int listId : transactionListIds) {
            query.R(index, listId);
            index++;
        }
        int fromDateIndex = listCount + 1;
        String fromDateText = DateConverter.dateToString(fromDate);
        if (fromDateText == null) {
            query.j0(fromDateIndex);
        } else {
            query.s(fromDateIndex, fromDateText);
        }
        int toDateIndex = listCount + 2;
        String toDateText = DateConverter.dateToString(toDate);
        if (toDateText == null) {
            query.j0(toDateIndex);
        } else {
            query.s(toDateIndex, toDateText);
        }
        int partyStart = listCount + 3;
        if (partyIds == null) {
            // With a null party array only partyStart is filled, through j0, which matches the
            // single reserved slot.
            query.j0(partyStart);
        } else {
            int partyTotal = partyIds.length;
            int partyIndex = partyStart;
            // Party ids are bound in array order. A null element goes through j0 at its own
            // position, so later ids keep their slots.
            for (int position = 0; position < partyTotal; position++) {
                String partyId = partyIds[position];
                if (partyId == null) {
                    query.j0(partyIndex);
                } else {
                    query.s(partyIndex, partyId);
                }
                partyIndex++;
            }
        }
        // The category directly follows the party slots. Unlike the other values it has no null
        // branch and is always bound through s, as is the brand.
        query.s(partyStart + partyCount, productCategoryId);
        query.s(argumentCount, brandId);
        br2 db = database;
        db.b();
        Cursor cursor = qy.b(db, query, false);
        ArrayList rows;
        try {
            rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CategorySalesRow row = new CategorySalesRow();
                // Column 0 (the list id) is not copied. Columns 1 to 5 give value, qty, category,
                // brand and product name.
                boolean valueIsNull = cursor.isNull(1);
                String productName = null;
                row.setValue(valueIsNull ? null : Double.valueOf(cursor.getDouble(1)));
                row.setQty(cursor.isNull(2) ? null : Double.valueOf(cursor.getDouble(2)));
                row.setCategory(cursor.isNull(3) ? null : cursor.getString(3));
                row.setBrand(cursor.isNull(4) ? null : cursor.getString(4));
                if (!cursor.isNull(5)) {
                    productName = cursor.getString(5);
                }
                row.setProductName(productName);
                rows.add(row);
            }
        } finally {
            // Closes the cursor and releases the query even when a row fails to map, as in the
            // other query methods.
            cursor.close();
            query.release();
        }
        return rows;
    }
}
