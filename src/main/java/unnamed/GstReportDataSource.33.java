/*
 * Builds GST report rows from fixed SQLite queries over transactions, accounts, add-on, ledger and
 * field tables, turning each cursor row into a result object. Every query method runs the same
 * sequence: acquire a SqlStatement sized to its placeholder count, bind values in placeholder
 * order, check the thread, query, read columns by fixed position, then close the cursor and
 * release the statement in a finally block. Two methods build their SQL at run time with
 * SqlBuilder so that an IN list gets one placeholder per array element. The database field is the
 * only shared state, and buildStatusReport also uses it to wrap the inherited report in a
 * transaction.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class GstReportDataSource extends BaseReportDao {

    /**
     * Every query and the transaction in buildStatusReport go through this handle; nothing in this
     * class reassigns it.
     */
    public final AppDatabase database;

    /**
     * Returns one DetailItem per transactionProductGroupId for list 10004 transactions with status
     * 1, nonzero tax, GST add-ons (isGst 1 or 2), a party gstType of 101, 102, 106 or 107, and a
     * date inside the inclusive range. Each tax column sums the rounded values of add-ons with
     * that name. The percentage column adds twice the CGST rate to the IGST rate, so a group with
     * CGST 9 and SGST 9 gives 18, and an IGST-only group at 18 also gives 18.
     */
    @Override
    public final ArrayList findWidthsByRange(Date start, Date end) {
        // The 2 is the number of ? placeholders and must match the highest bind index used below.
        SqlStatement st = SqlStatement.acquire(2,
                "select trans.transactionId, (sum( CASE WHEN tpAd.addOnTaxableValue is not null then round (tpAd.addOnTaxableValue,2)  else 0 end )) as taxableValue, " +
                        "      ( CASE WHEN trans.roundedAmount is not null then round( trans.roundedAmount,2 ) else 0 end ) as noteValue, " +
                        " ( sum(CASE WHEN tpAd.addOnsName ='IGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'igst', " +
                        "  ( sum(CASE WHEN tpAd.addOnsName ='CGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'cgst', " +
                        "  ( sum(CASE WHEN tpAd.addOnsName ='SGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'sgst', " +
                        "  ( sum(CASE WHEN tpAd.addOnsName ='UTGST' THEN  round(tpAd.value,2) else 0 END )) AS 'utgst', " +
                        " ( sum(CASE WHEN tpAd.addOnsName ='CESS'  THEN  round(tpAd.value,2) else 0 END )) AS 'cess', " +
                        "   ( sum(CASE WHEN tpAd.addOnsName ='CGST'  THEN  round(2*tpAd.percentage,2) " +
                        "             WHEN tpAd.addOnsName ='IGST'  THEN  round(tpAd.percentage,2) else 0 END )) AS 'percentage' " +
                        "from transactions trans " +
                        " left join accounts act on trans.partyId = act.accountId " +
                        " left join transactionProductsAddOns tpAd on trans.transactionId = tpAd.transactionId  " +
                        " and tpAd.isGst IN (1,2) " +
                        " where trans.transactionListId = 10004 " +
                        " and trans.status = 1 " +
                        " and tpAd.transactionId is not null " +
                        " and trans.tax is not null " +
                        " and trans.tax !=0 " +
                        " and act.gstType IN(101,102,106,107) " +
                        " and trans.transactionDate >=? " +
                        " and trans.transactionDate <=? " +
                        " group by tpAd.transactionProductGroupId " +
                        " order by trans.transactionDate asc,trans.transactionNumber asc ");

        // A null date is bound as SQL NULL, and any comparison with NULL is not true, so a null
        // start or end makes the query return no rows instead of an open range.
        String startText = DateConverter.dateToString(start);
        if (startText == null) {
            st.bindNull(1);
        } else {
            st.bindString(1, startText);
        }
        String endText = DateConverter.dateToString(end);
        if (endText == null) {
            st.bindNull(2);
        } else {
            st.bindString(2, endText);
        }
        AppDatabase db = database;
        // This runs before the cursor is opened, because the query below executes synchronously on
        // the calling thread.
        db.assertNotMainThread();
        Cursor c = QueryHelper.query(db, st, false);
        ArrayList result;
        try {
            // These positions follow the select list order, so reordering or adding SQL columns
            // means updating them.
            int idxId = 0, idxTaxable = 1, idxIgst = 3, idxCgst = 4,
                    idxSgst = 5, idxUtgst = 6, idxCess = 7, idxPercentage = 8;
            // getCount sizes the list up front; the loop then adds exactly that many items.
            result = new ArrayList(c.getCount());
            while (c.moveToNext()) {
                DetailItem d = new DetailItem();
                // Checking isNull first keeps SQL NULL apart from zero, because a cursor's numeric
                // getters return 0 for a NULL column.
                d.setTransactionId(c.isNull(idxId) ? null : c.getString(idxId));
                d.setTaxableValue(c.isNull(idxTaxable) ? null : c.getDouble(idxTaxable));
                d.setIgst(c.isNull(idxIgst) ? null : c.getDouble(idxIgst));
                d.setCgst(c.isNull(idxCgst) ? null : c.getDouble(idxCgst));
                d.setSgst(c.isNull(idxSgst) ? null : c.getDouble(idxSgst));
                d.setUtgst(c.isNull(idxUtgst) ? null : c.getDouble(idxUtgst));
                d.setCess(c.isNull(idxCess) ? null : c.getDouble(idxCess));
                d.setPercentage(c.isNull(idxPercentage) ? null : c.getDouble(idxPercentage));
                result.add(d);
            }
        } finally {
            // Closing and releasing happen in finally, so the statement goes back even when
            // mapping a row throws.
            c.close();
            st.release();
        }
        return result;
    }

    /**
     * Nets add-on totals across lists 10003 and 10004 for parties with gstType 105, transactions
     * with status 1 that are not RCM-applicable (null or 0), a date inside the range, and no
     * product-level add-on row. Each tax is the sum for its add-on id on 10003 transactions minus
     * the same sum on 10004 transactions: an IGST add-on of 100 on a 10003 transaction and 30 on a
     * 10004 transaction gives igst 70.
     */
    @Override
    public final AddOnTotalsRow getWidthSummaryByRange(Date start, Date end) {
        // The select has aggregates and no GROUP BY, so SQLite returns a single summary row.
        // taxableValue uses the add-on's taxable value when an add-on row joined, or the
        // transaction's own taxableValue when none did, and negates it for list 10004.
        SqlStatement st = SqlStatement.acquire(12,
                "select distinct (tr.transactionId), " +
                        " ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003  THEN round(ta.value,2) else 0 END )    - sum(CASE WHEN ta.addOnsId = ?  and tr.transactionListId=10004 THEN round(ta.value,2) else 0 END ) ) AS 'igst', " +
                        " ( sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId=10003  THEN round(ta.value,2) else 0 END ) -    sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId=10004 THEN round(ta.value,2) else 0 END ) ) AS 'cgst', " +
                        "  ( sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId=10003  THEN round(ta.value,2) else 0 END )-    sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId=10004  THEN round(ta.value,2) else 0  END ) ) AS 'sgst', " +
                        " (sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId=10003 THEN round(ta.value,2)  else 0 END)-    sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId=10004 THEN round(ta.value,2) else 0 END) ) AS 'utgst',  " +
                        " ( sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId=10003  THEN round(ta.value,2) else 0 END)-    sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId=10004  THEN round(ta.value,2) else 0 END)) AS 'cess' " +
                        ",(sum(CASE WHEN ta.addOnTaxableValue is not null and ta.transactionId is not null and tr.transactionListId =10003 THEN  round(ta.addOnTaxableValue,2) " +
                        "           WHEN ta.addOnTaxableValue is not null and ta.transactionId is not null and tr.transactionListId =10004 then -round(ta.addOnTaxableValue,2) " +
                        "          WHEN ta.transactionId is null and tr.transactionListId =10003 THEN   round(tr.taxableValue,2) " +
                        "          WHEN ta.transactionId is null and tr.transactionListId =10004 THEN  -round(tr.taxableValue,2) " +
                        "                       ELSE 0 end )) as taxableValue " +
                        " from transactions tr " +
                        "  left join accounts ac on tr.partyId = ac.accountId " +
                        "  left join transactionAddOns ta on tr.transactionId = ta.transactionId " +
                        "  left join transactionProductsAddOns tpa on tr.transactionId = tpa.transactionId " +
                        "  where ac.gstType IN(105) " +
                        "  and tr.transactionListId IN(10003,10004) " +
                        "  and ( tr.isRcmApplicable is null or tr.isRcmApplicable =0 ) " +
                        " and tpa.addOnsId is null " +
                        "  and tr.status=1 " +
                        " and tr.transactionDate>=? " +
                        " and tr.transactionDate<=? ");

        // each add-on id is bound twice: once for list 10003, once for list 10004
        st.bindString(1, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
        // The pairs fill the placeholders in select order: 1-2 igst, 3-4 cgst, 5-6 sgst, 7-8
        // utgst, 9-10 cess. Changing an id means changing both indices of its pair.
        st.bindString(2, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
        st.bindString(3, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
        st.bindString(4, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
        st.bindString(5, "04a59876-ce17-0924-ea85-b956b46a505d");
        st.bindString(6, "04a59876-ce17-0924-ea85-b956b46a505d");
        st.bindString(7, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
        st.bindString(8, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
        st.bindString(9, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
        st.bindString(10, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
        // Placeholders 11 and 12 are the date bounds at the end of the where clause, after all ten
        // add-on ids.
        String startText = DateConverter.dateToString(start);
        if (startText == null) {
            st.bindNull(11);
        } else {
            st.bindString(11, startText);
        }
        String endText = DateConverter.dateToString(end);
        if (endText == null) {
            st.bindNull(12);
        } else {
            st.bindString(12, endText);
        }
        AppDatabase db = database;
        db.assertNotMainThread();
        Cursor c = QueryHelper.query(db, st, false);
        try {
            // When no transaction matches, SQLite still returns the one aggregate row, with every
            // sum NULL, so the fields come back null rather than 0.
            AddOnTotalsRow a = null;
            if (c.moveToFirst()) {
                // Unlike findWidthsByRange, taxableValue is the last column here, at position 6.
                int idxId = 0, idxIgst = 1, idxCgst = 2, idxSgst = 3,
                        idxUtgst = 4, idxCess = 5, idxTaxable = 6;
                a = new AddOnTotalsRow();
                a.setTransactionId(c.isNull(idxId) ? null : c.getString(idxId));
                a.setIgst(c.isNull(idxIgst) ? null : c.getDouble(idxIgst));
                a.setCgst(c.isNull(idxCgst) ? null : c.getDouble(idxCgst));
                a.setSgst(c.isNull(idxSgst) ? null : c.getDouble(idxSgst));
                a.setUtgst(c.isNull(idxUtgst) ? null : c.getDouble(idxUtgst));
                a.setCess(c.isNull(idxCess) ? null : c.getDouble(idxCess));
                a.setTaxableValue(c.isNull(idxTaxable) ? null : c.getDouble(idxTaxable));
            }
            return a;
        } finally {
            c.close();
            st.release();
        }
    }

    // runs the base report inside one database transaction
    @Override
    public final ItemListResult buildStatusReport(int[] typeIds, Date start, Date end, HashMap<String, String> filters, String searchText, String statusFilter) {
        // setTransactionSuccessful is reached only when the inherited report returns normally. If
        // it throws, endTransaction in finally closes the transaction without the success mark,
        // and the work is rolled back.
        AppDatabase db = database;
        db.beginTransaction();
        try {
            ItemListResult r = super.buildStatusReport(typeIds, start, end, filters, searchText, statusFilter);
            db.setTransactionSuccessful();
            // Returning inside try still runs the finally block, so the transaction is ended and
            // committed after the result is chosen.
            return r;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns one GstInvoiceDetailRow per transaction whose list id is among typeIds, with status
     * 1 and a date inside the range. It joins the party, the place-of-supply state, the product
     * add-ons, and the ledger entry for one fixed account id, which supplies roundedOff. Discount
     * adds nature-0 type-1 add-ons, subtracts nature-1 ones and takes the absolute value. Each tax
     * is abs(10003 sum − 10004 sum): a 10004 transaction with CGST add-ons of 45 and 5 gives abs(0
     * − 50) = 50.
     */
    @Override
    public final ArrayList findWidthsByRangeAndFilter(Date start, Date end, int[] typeIds) {
        // The SQL prefix ends inside "IN(" so that the placeholder list can be appended next.
        StringBuilder sb = SqlBuilder.newBuilder("select trans.transactionDate,act.name as party,trans.mergeTransactionNumber, " +
                " trans.transactionListId,act.gstNumber,round (trans.grossAmount,2) as grossAmount, round(trans.taxableValue,2) as taxableValue, " +
                " round (trans.roundedAmount,2) as roundedAmount,trans.transactionId,trans.tax,round (lacct.amount,2) as roundedOff, " +
                " abs( sum( case when tpAd.addOnsNature=0 and tpAd.addOnsType IN(1)  THEN round(tpAd.value,2) " +
                "             when tpAd.addOnsNature=1 and tpAd.addOnsType IN(1)  THEN -round(tpAd.value,2) else 0 END))  as discount, " +
                " abs( sum( case when tpAd.addOnsNature=0 and ( tpAd.isGst=0 or tpAd.isGst is null) THEN round (tpAd.value,2) else 0 END ) - " +
                "   sum( case when tpAd.addOnsNature=1 and ( tpAd.isGst=0 or tpAd.isGst is null) THEN round (tpAd.value,2) else 0 END))  as additionalValue, " +
                " abs( sum( CASE WHEN tpAd.addOnsName ='IGST'  and tpAd.isGst=1 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-" +
                "    sum( CASE WHEN tpAd.addOnsName ='IGST'  and tpAd.isGst=1 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'igst'," +
                " abs( sum( CASE WHEN tpAd.addOnsName ='CGST'  and tpAd.isGst=1 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-" +
                "    sum( CASE WHEN tpAd.addOnsName ='CGST'  and tpAd.isGst=1 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'cgst'," +
                " abs( sum( CASE WHEN tpAd.addOnsName ='SGST'  and tpAd.isGst=1 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-" +
                "    sum( CASE WHEN tpAd.addOnsName ='SGST'  and tpAd.isGst=1 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'stgst'," +
                " abs( sum( CASE WHEN tpAd.addOnsName ='UTGST' and tpAd.isGst=1 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-" +
                "    sum( CASE WHEN tpAd.addOnsName ='UTGST' and tpAd.isGst=1 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'utgst'," +
                " abs( sum( CASE WHEN tpAd.addOnsName ='CESS'  and tpAd.isGst=2 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-" +
                "    sum( CASE WHEN tpAd.addOnsName ='CESS'  and tpAd.isGst=2 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'cess' " +
                " from transactions trans  " +
                " left join accounts act on trans.partyId = act.accountId " +
                " left join states   st  on trans.placeOfSupplyId = st.stateId " +
                " left join transactionProductsAddOns tpAd on trans.transactionId = tpAd.transactionId " +
                " left join ledgerAccounts lacct on trans.transactionId = lacct.transactionId " +
                " and lacct.accountId ='9d58ac9d-bf1b-4093-919a-2d68849e6176'" +
                " where ( trans.transactionListId IN(");

        int n = typeIds.length;
        // One placeholder is added per type id, and the two date placeholders follow, which gives
        // the n + 2 count acquired below. For three ids, indices 1 to 3 are the types, 4 is the
        // start and 5 is the end.
        SqlBuilder.appendPlaceholders(n, sb, ")  and ( trans.transactionDate >=", "?", "  and trans.transactionDate <=");
        String sql = SqlBuilder.appendAndBuild(sb, "?",
                ") and trans.status=1 )  group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc  ");

        SqlStatement st = SqlStatement.acquire(n + 2, sql);
        // Bind indices are 1-based and follow typeIds in array order, matching the placeholder
        // order in the IN list.
        int a = 1;
        for (int c : typeIds) {
            st.bindLong(a++, c);
        }
        String startText = DateConverter.dateToString(start);
        if (startText == null) {
            // The date indices are computed from n because they always come right after the last
            // type id.
            st.bindNull(n + 1);
        } else {
            st.bindString(n + 1, startText);
        }
        String endText = DateConverter.dateToString(end);
        if (endText == null) {
            st.bindNull(n + 2);
        } else {
            st.bindString(n + 2, endText);
        }

        AppDatabase db = database;
        db.assertNotMainThread();
        Cursor c = QueryHelper.query(db, st, false);
        try {
            int idxDate = 0, idxParty = 1, idxMergeNo = 2, idxTypeId = 3,
                    idxGst = 4, idxGross = 5, idxTaxable = 6, idxRounded = 7,
                    idxTxId = 8, idxTax = 9, idxRndOff = 10, idxDiscount = 11,
                    idxAdd = 12, idxIgst = 13, idxCgst = 14, idxStgst = 15,
                    idxUtgst = 16, idxCess = 17;
            // The positions match the select list from transactionDate to cess, 18 columns in
            // total.
            ArrayList result = new ArrayList(c.getCount());
            while (c.moveToNext()) {
                GstInvoiceDetailRow row = new GstInvoiceDetailRow();
                // The stored date text is parsed back into a Date, and a NULL column passes null
                // to the converter.
                row.setTransactionDate(DateConverter.stringToDate(c.isNull(idxDate) ? null : c.getString(idxDate)));
                row.setParty(c.isNull(idxParty) ? null : c.getString(idxParty));
                row.setMergeTransactionNumber(c.isNull(idxMergeNo) ? null : c.getString(idxMergeNo));
                // transactionListId is read as text, so an integer value comes back as its decimal
                // string, such as "10003".
                row.setTransactionListId(c.isNull(idxTypeId) ? null : c.getString(idxTypeId));
                row.setGstNumber(c.isNull(idxGst) ? null : c.getString(idxGst));
                row.setGrossAmount(c.isNull(idxGross) ? null : c.getDouble(idxGross));
                row.setTaxableValue(c.isNull(idxTaxable) ? null : c.getDouble(idxTaxable));
                row.setRoundedAmount(c.isNull(idxRounded) ? null : c.getDouble(idxRounded));
                row.setTransactionId(c.isNull(idxTxId) ? null : c.getString(idxTxId));
                row.setTax(c.isNull(idxTax) ? null : c.getDouble(idxTax));
                row.setRoundedOff(c.isNull(idxRndOff)     ? null : c.getDouble(idxRndOff));
                row.setDiscount(c.isNull(idxDiscount)   ? null : c.getDouble(idxDiscount));
                row.setAdditionalValue(c.isNull(idxAdd)      ? null : c.getDouble(idxAdd));
                row.setIgst(c.isNull(idxIgst)     ? null : c.getDouble(idxIgst));
                row.setCgst(c.isNull(idxCgst)     ? null : c.getDouble(idxCgst));
                // The SQL alias 'stgst' holds the SGST difference, and it is mapped into setStgst.
                row.setStgst(c.isNull(idxStgst)    ? null : c.getDouble(idxStgst));
                row.setUtgst(c.isNull(idxUtgst)    ? null : c.getDouble(idxUtgst));
                row.setCess(c.isNull(idxCess)     ? null : c.getDouble(idxCess));
                result.add(row);
            }
            return result;
        } finally {
            c.close();
            st.release();
        }
    }

    /**
     * A recursive CTE starts OrgTree at the given groups with level 0 and adds each child group
     * one level deeper, skipping a group that names itself as its parent. For each account in
     * those groups, it sums the ledger amounts of status-1 transactions dated on or before the
     * given date and drops accounts that net to 0. Rows come deepest level first: with groups
     * A→B→C and A passed in, C's accounts come before B's, and B's before A's.
     */
    @Override
    public final ArrayList findWidthsByNamesAndDate(String[] groupIds, Date date) {
        // The prefix ends inside the root IN list, so the builder adds one placeholder per group
        // id and then the rest of the query, which ends with the single date placeholder.
        StringBuilder sb = SqlBuilder.newBuilder(
                "WITH " +
                        " OrgTree ( accountGroupId, level ) " +
                        " AS( " +
                        " SELECT topGroup.accountGroupId, 0 AS level " +
                        " FROM accountGroup topGroup " +
                        " WHERE topGroup.accountGroupId IN(");

        int n = groupIds.length;
        String sql = SqlBuilder.appendPlaceholdersAndBuild(n, sb,
                ")  UNION ALL " +
                        " SELECT subGroup.accountGroupId,OrgTree.level + 1 " +
                        " FROM accountGroup subGroup " +
                        " JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId " +
                        " and subGroup.accountGroupId!=OrgTree.accountGroupId  " +
                        " )  SELECT OrgTree.accountGroupId,OrgTree.level,act.name as purchaseAccountName,act.accountId," +
                        " sum(actLeg.amount)as purchaseAmount,'0' as openingType " +
                        " FROM OrgTree " +
                        " left join accounts act on OrgTree.accountGroupId = act.accountGroupId " +
                        " left join ledgerAccounts actLeg on act.accountId = actLeg.accountId " +
                        " left join transactions  trans on actLeg.transactionId = trans.transactionId " +
                        " where act.name is not null and act.accountId is not null " +
                        " and trans.transactionDate <=",
                "?", " and trans.status =1  group by act.accountId having purchaseAmount!=0  ORDER BY level desc ");

        // Placeholders 1 to n are the group ids and n + 1 is the date bound, in that order.
        SqlStatement st = SqlStatement.acquire(n + 1, sql);
        int a = 1;
        for (String groupId : groupIds) {
            // A null id is bound as NULL, and an IN test never matches NULL, so it adds no root
            // group.
            if (groupId == null) st.bindNull(a++);
            else st.bindString(a++, groupId);
        }
        String dateText = DateConverter.dateToString(date);
        if (dateText == null) {
            st.bindNull(n + 1);
        } else {
            st.bindString(n + 1, dateText);
        }

        AppDatabase db = database;
        db.assertNotMainThread();
        Cursor c = QueryHelper.query(db, st, false);
        try {
            // The positions follow the final select: group id, level, account name, account id,
            // amount, then opening type.
            int idxGrpId = 0, idxName = 2, idxAcctId = 3, idxAmt = 4, idxType = 5;
            ArrayList result = new ArrayList(c.getCount());
            while (c.moveToNext()) {
                AccountSaleRow row = new AccountSaleRow();
                row.setAccountGroupId(c.isNull(idxGrpId)  ? null : c.getString(idxGrpId));
                row.setPurchaseAccountName(c.isNull(idxName)   ? null : c.getString(idxName));
                row.setAccountId(c.isNull(idxAcctId) ? null : c.getString(idxAcctId));
                row.setPurchaseAmount(c.isNull(idxAmt)    ? null : c.getDouble(idxAmt));
                // openingType is the constant text '0' in the SQL, and getInt converts it, so
                // every row gets 0.
                row.setOpeningType(c.isNull(idxType)   ? null : c.getInt(idxType));
                result.add(row);
            }
            return result;
        } finally {
            c.close();
            st.release();
        }
    }

    /**
     * Lists list 10003 transactions that have an exportType, a party with gstType 105, status 1
     * and a date inside the range, one row per transaction. supplyType is 'Intra state' when the
     * place-of-supply country equals countryId or is null, and 'Inter state' otherwise. The three
     * field ids pivot transactionFields: MAX(CASE ...) picks that field's value for the
     * transaction, or null when it has no such field.
     */
    @Override
    public final ArrayList findWidthsByCodesAndRange(
            String countryId, String portCodeFieldId, String billNumberFieldId, String billDateFieldId, Date start, Date end) {

        SqlStatement st = SqlStatement.acquire(6,
                "select trans.transactionId,trans.mergeTransactionNumber,trans.transactionDate, " +
                        "(CASE WHEN ( trans.placeOfSupplyCountryId=? or trans.placeOfSupplyCountryId is null )  then 'Intra state' else 'Inter state' end ) as supplyType," +
                        "round(trans.taxableValue,2) as taxableValue, (CASE WHEN trans.roundedAmount is not null THEN round(trans.roundedAmount ,2)  else 0 end ) as roundedAmount, " +
                        " trans.placeOfSupplyId,ct.name as placeOfSupply,trans.exportType as gstPayment, " +
                        " MAX(CASE WHEN tFields.fieldId =? THEN tFields.fieldValue END) AS 'portCode'," +
                        " MAX(CASE WHEN tFields.fieldId =? THEN tFields.fieldValue  END) AS 'shippingBillNumber'," +
                        " MAX(CASE WHEN tFields.fieldId =? THEN tFields.fieldValue  END) AS 'shippingBillDate' " +
                        "from transactions trans " +
                        " left join transactionFields tFields on trans.transactionId = tFields.transactionId " +
                        " left join accounts act on trans.partyId = act.accountId " +
                        " left join countries ct on trans.placeOfSupplyCountryId = ct.countryId " +
                        " where transactionListId = 10003 " +
                        " and trans.exportType is not null " +
                        " and act.gstType IN(105) " +
                        " and trans.status = 1 and trans.transactionDate >=? and trans.transactionDate <=? " +
                        " group by trans.transactionId " +
                        " order by trans.transactionDate asc,trans.transactionNumber asc ");

        // The bind order follows the placeholders: country, port code field, bill number field,
        // bill date field, then the two dates. A null countryId never equals a column, so only
        // transactions with a null country count as intra state.
        if (countryId == null) {
            st.bindNull(1);
        } else {
            st.bindString(1, countryId);
        }
        if (portCodeFieldId == null) {
            st.bindNull(2);
        } else {
            st.bindString(2, portCodeFieldId);
        }
        if (billNumberFieldId == null) {
            st.bindNull(3);
        } else {
            st.bindString(3, billNumberFieldId);
        }
        if (billDateFieldId == null) {
            st.bindNull(4);
        } else {
            st.bindString(4, billDateFieldId);
        }
        String startText = DateConverter.dateToString(start);
        if (startText == null) {
            st.bindNull(5);
        } else {
            st.bindString(5, startText);
        }
        String endText = DateConverter.dateToString(end);
        if (endText == null) {
            st.bindNull(6);
        } else {
            st.bindString(6, endText);
        }
        AppDatabase db = database;
        db.assertNotMainThread();
        Cursor c = QueryHelper.query(db, st, false);
        try {
            // The positions follow the select list, in which gstPayment is the exportType column
            // at position 8.
            int idxId = 0, idxMergeNo = 1, idxDate = 2, idxSupplyType = 3,
                    idxTaxable = 4, idxRounded = 5, idxGstPayment = 8,
                    idxPortCode = 9, idxShipNo = 10, idxShipDate = 11;
            ArrayList result = new ArrayList(c.getCount());
            while (c.moveToNext()) {
                ExportInvoice invoice = new ExportInvoice();
                invoice.setTransactionId(c.isNull(idxId) ? null : c.getString(idxId));
                invoice.setMergeTransactionNumber(c.isNull(idxMergeNo) ? null : c.getString(idxMergeNo));
                // The transaction date stays as stored text here, unlike
                // findWidthsByRangeAndFilter, which parses it into a Date.
                invoice.setTransactionDate(c.isNull(idxDate) ? null : c.getString(idxDate));
                invoice.setSupplyType(c.isNull(idxSupplyType) ? null : c.getString(idxSupplyType));
                invoice.setTaxableValue(c.isNull(idxTaxable) ? null : c.getDouble(idxTaxable));
                invoice.setRoundedAmount(c.isNull(idxRounded) ? null : c.getDouble(idxRounded));
                invoice.setGstPayment(c.isNull(idxGstPayment) ? null : c.getString(idxGstPayment));
                // A transaction without a matching field row gets null, because MAX over only NULL
                // values is NULL.
                invoice.setPortCode(c.isNull(idxPortCode) ? null : c.getString(idxPortCode));
                invoice.setShippingBillNumber(c.isNull(idxShipNo) ? null : c.getString(idxShipNo));
                invoice.setShippingBillDate(c.isNull(idxShipDate) ? null : c.getString(idxShipDate));
                result.add(invoice);
            }
            return result;
        } finally {
            c.close();
            st.release();
        }
    }
}
