/*
 * Runs fixed SQL report queries over the transactions tables and turns each cursor row into one
 * element of an ArrayList. Every query method follows the same order: it creates the statement
 * with its placeholder count, then fills each index in turn. Dates are first turned into strings
 * by DateConverter, and a different call is used when that string or the argument is null. It then
 * calls b on the database, opens the cursor, copies columns by position, and closes the cursor and
 * releases the statement in finally. The two report-building methods instead run the inherited
 * GstReportDao logic between c, q and m on the same database, which is the only state the methods
 * share.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Query methods are overridden with SQL written out in full, while buildTotalsReport and
 * buildFilteredReport keep the parent's logic and only add the database calls around it.
 */
public final class GstReportDataSource extends GstReportDao {
    /**
     * Every method in the class goes through this one database object, both for running queries
     * and for the c/q/m calls that wrap the super methods.
     */
    public final br2 database;

    @Override
    public ArrayList findReturnsByRange(Date fromDate, Date toDate) {
        // Two aggregate selects with no GROUP BY, joined by UNION: the first takes the lowest
        // transactionNumber and the second the highest, each with cancelled (status not 1) and
        // netIssue (status 1) counts. Without GROUP BY each select yields exactly one row, even
        // when nothing matches. SQLite fills the bare mergeTransactionNumber from the row holding
        // the MIN or MAX. UNION drops duplicate rows, so one row comes back when both halves are
        // equal, for example a single matching transaction, or no match with null numbers and zero
        // counts.
        dr2 sqlStatement = dr2.e(4, "select mergeTransactionNumber, MIN(transactionNumber) as transactionNumberFrom , count( case when status!=1 then transactionId end ) as cancelled,  count( case when status=1 then transactionId end ) as netIssue  from transactions  where transactionListId=30001  and transactionDate>=? and transactionDate<=?  UNION  select mergeTransactionNumber, MAX(transactionNumber) as transactionNumberTo,  count( case when status!=1 then transactionId end ) as cancelled,  count( case when status=1 then transactionId end ) as netIssue  from transactions   where transactionListId=30001  and transactionDate>=? and transactionDate<=? ");
        // Each half of the UNION has its own date pair, so indices 1-2 and 3-4 get the same
        // from/to values. The 4 passed with the query matches these four ? marks, and every index
        // is filled exactly once by one branch or the other.
        String from = DateConverter.formatIsoDate(fromDate);
        if (from == null) {
            sqlStatement.j0(1);
        } else {
            sqlStatement.s(1, from);
        }
        String to = DateConverter.formatIsoDate(toDate);
        if (to == null) {
            sqlStatement.j0(2);
        } else {
            sqlStatement.s(2, to);
        }
        String secondFrom = DateConverter.formatIsoDate(fromDate);
        if (secondFrom == null) {
            sqlStatement.j0(3);
        } else {
            sqlStatement.s(3, secondFrom);
        }
        String secondTo = DateConverter.formatIsoDate(toDate);
        if (secondTo == null) {
            sqlStatement.j0(4);
        } else {
            sqlStatement.s(4, secondTo);
        }
        br2 __db = this.database;
        __db.b();
        Cursor cursor = qy.b(__db, sqlStatement, false);
        try {
            // The list is sized to the cursor's row count up front, and rows are added in cursor
            // order.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                CustomerSummary customerSummary = new CustomerSummary();
                customerSummary.setMergeTransactionNumber(cursor.isNull(0) ? null : cursor.getString(0));
                // Column names come from the first select, so the MAX value also sits at index 1
                // and goes through setTransactionNumberFrom. For example, numbers 5 to 12 in range
                // give one row carrying 5 and one carrying 12, both in the From field.
                customerSummary.setTransactionNumberFrom(cursor.isNull(1) ? null : Integer.valueOf(cursor.getInt(1)));
                // COUNT yields whole numbers, but cancelled and netIssue are read as doubles, so 3
                // arrives as 3.0.
                customerSummary.setCancelled(cursor.isNull(2) ? null : Double.valueOf(cursor.getDouble(2)));
                customerSummary.setNetIssue(cursor.isNull(3) ? null : Double.valueOf(cursor.getDouble(3)));
                arrayList.add(customerSummary);
            }
            return arrayList;
        } finally {
            cursor.close();
            sqlStatement.release();
        }
    }

    @Override
    public ArrayList findReturnsByProductRange(String stateId, Date fromDate, Date toDate) {
        // Returns one row per transaction in list 20004 whose party has gstType 101 or 107, with
        // nonzero tax, isRcmApplicable not 1, status 1 and a date in range. The filter on
        // act.gstType drops transactions with no matching account. The joins to
        // transactionProducts and ledgerAccounts can multiply rows, and GROUP BY
        // trans.transactionId folds them back. Because of that, the reference number and date and
        // noteType come from one of the joined rows. noteType maps amountType 1 to 'Credit', 0 to
        // 'Debit' and anything else to '-'.
        dr2 sqlStatement = dr2.e(3, "select act.gstNumber,act.name as accountName,trans.mergeTransactionNumber,trans.transactionDate, trans.transactionId, pTrans.mergeTransactionNumber as referenceTransactionNumber, ( case when trans.roundedAmount is not null then   round( trans.roundedAmount,2 )     else 0 end ) as noteValue,  trans.placeOfSupplyId,pTrans.transactionDate as referenceTransactionDate,  ( case when (trans.placeOfSupplyId=? or trans.placeOfSupplyId is null) then 'Intra state' else 'Inter state' end ) as supplyType,  ( case  when lAct.amountType =1 then 'Credit' when lAct.amountType =0 then 'Debit' else '-' end ) AS noteType   from transactions trans   left join accounts act on trans.partyId = act.accountId   left join transactionProducts tp on trans.transactionId = tp.transactionId  left join transactions pTrans on tp.refTId = pTrans.transactionId and tp.refTId is not null  left join ledgerAccounts lAct on trans.transactionId = lAct.transactionId  where trans.transactionListId IN(20004)   and act.gstType IN(101,107)  and trans.tax is not null  and trans.tax !=0 and trans.isRcmApplicable!=1 and trans.status=1 and trans.transactionDate >=? and trans.transactionDate <=?   group by trans.transactionId  order by trans.transactionDate asc,trans.transactionNumber asc ");
        // Index 1 is the state compared inside the supplyType CASE, which appears before the date
        // filters in the text. With a null stateId that equality is never true, so only rows with
        // a null placeOfSupplyId are labelled 'Intra state'.
        if (stateId == null) {
            sqlStatement.j0(1);
        } else {
            sqlStatement.s(1, stateId);
        }
        String from = DateConverter.formatIsoDate(fromDate);
        if (from == null) {
            sqlStatement.j0(2);
        } else {
            sqlStatement.s(2, from);
        }
        String to = DateConverter.formatIsoDate(toDate);
        if (to == null) {
            sqlStatement.j0(3);
        } else {
            sqlStatement.s(3, to);
        }
        br2 __db = this.database;
        __db.b();
        Cursor cursor = qy.b(__db, sqlStatement, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                DocumentGroup documentGroup = new DocumentGroup();
                documentGroup.setGstNumber(cursor.isNull(0) ? null : cursor.getString(0));
                documentGroup.setAccountName(cursor.isNull(1) ? null : cursor.getString(1));
                documentGroup.setMergeTransactionNumber(cursor.isNull(2) ? null : cursor.getString(2));
                documentGroup.setTransactionDate(cursor.isNull(3) ? null : cursor.getString(3));
                documentGroup.setTransactionId(cursor.isNull(4) ? null : cursor.getString(4));
                documentGroup.setReferenceTransactionNumber(cursor.isNull(5) ? null : cursor.getString(5));
                // The CASE already makes noteValue 0 rather than null when roundedAmount is null,
                // and rounds to two places: 199.996 reads back as 200.0.
                documentGroup.setNoteValue(cursor.isNull(6) ? null : Double.valueOf(cursor.getDouble(6)));
                documentGroup.setPlaceOfSupplyId(cursor.isNull(7) ? null : cursor.getString(7));
                documentGroup.setReferenceTransactionDate(cursor.isNull(8) ? null : cursor.getString(8));
                documentGroup.setSupplyType(cursor.isNull(9) ? null : cursor.getString(9));
                documentGroup.setNoteType(cursor.isNull(10) ? null : cursor.getString(10));
                arrayList.add(documentGroup);
            }
            return arrayList;
        } finally {
            cursor.close();
            sqlStatement.release();
        }
    }

    @Override
    public ArrayList findRefundsByProductRange(String stateId, Date fromDate, Date toDate) {
        // Groups by placeOfSupplyId, so each row is one place of supply joined to its state name,
        // and transactionId is whichever id SQLite picks for the group. Each tax column subtracts
        // one add-on id's values on list 10004 transactions from those on list 10003. taxableValue
        // instead adds rounded addOnTaxableValue across both lists without subtracting. Only
        // gstType 102 parties count, with non-RCM status, nonzero tax and status 1, and the place
        // of supply must be non-null and differ from stateId.
        dr2 sqlStatement = dr2.e(13, "select distinct (tr.transactionId),tr.placeOfSupplyId,st.name as placeOfSupply,  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN ta.value else 0 END )   - sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN ta.value else 0 END )) AS 'igst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN ta.value else 0 END ) -     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN ta.value else 0 END )) AS 'cgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN ta.value else 0 END )-     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN ta.value else 0 END )) AS 'sgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN ta.value else 0 END )-     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN ta.value else 0 END )) AS 'utgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10003 THEN ta.value else 0 END )-     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=10004 THEN ta.value else 0 END )) AS 'cess',  ( sum(case when ta.addOnTaxableValue is not null then round (ta.addOnTaxableValue,2) else 0 end )) as taxableValue from transactions tr  left join accounts ac on tr.partyId = ac.accountId  left join transactionProductsAddOns ta on tr.transactionId = ta.transactionId  left join states st on tr.placeOfSupplyId =  st.stateId  where ac.gstType  IN(102) and tr.placeOfSupplyId!=?  and tr.placeOfSupplyId is not null  and tr.transactionListId IN(10003,10004)  and ( tr.isRcmApplicable is null or tr.isRcmApplicable =0 )  and tr.tax is not null and tr.tax !=0   and tr.status=1  and tr.transactionDate >=? and tr.transactionDate <=? group by tr.placeOfSupplyId ");
        // The ten fixed values come in pairs, and both halves of one column's difference get the
        // same id, in the column order igst, cgst, sgst, utgst, cess. For example, add-on rows
        // worth 18 on a 10003 transaction and 5 on a 10004 transaction give 13 in that column.
        sqlStatement.s(1, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
        sqlStatement.s(2, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
        sqlStatement.s(3, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
        sqlStatement.s(4, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
        sqlStatement.s(5, "04a59876-ce17-0924-ea85-b956b46a505d");
        sqlStatement.s(6, "04a59876-ce17-0924-ea85-b956b46a505d");
        sqlStatement.s(7, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
        sqlStatement.s(8, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
        sqlStatement.s(9, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
        sqlStatement.s(10, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
        // Index 11 is the state to exclude, and 12-13 are the date range. If stateId is null,
        // placeOfSupplyId != NULL is never true in SQL, so no rows come back.
        if (stateId == null) {
            sqlStatement.j0(11);
        } else {
            sqlStatement.s(11, stateId);
        }
        String from = DateConverter.formatIsoDate(fromDate);
        if (from == null) {
            sqlStatement.j0(12);
        } else {
            sqlStatement.s(12, from);
        }
        String to = DateConverter.formatIsoDate(toDate);
        if (to == null) {
            sqlStatement.j0(13);
        } else {
            sqlStatement.s(13, to);
        }
        br2 __db = this.database;
        __db.b();
        Cursor cursor = qy.b(__db, sqlStatement, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                InterStateGstSummary interStateGstSummary = new InterStateGstSummary();
                interStateGstSummary.setTransactionId(cursor.isNull(0) ? null : cursor.getString(0));
                interStateGstSummary.setPlaceOfSupplyId(cursor.isNull(1) ? null : cursor.getString(1));
                interStateGstSummary.setPlaceOfSupply(cursor.isNull(2) ? null : cursor.getString(2));
                interStateGstSummary.setIgst(cursor.isNull(3) ? null : Double.valueOf(cursor.getDouble(3)));
                interStateGstSummary.setCgst(cursor.isNull(4) ? null : Double.valueOf(cursor.getDouble(4)));
                interStateGstSummary.setSgst(cursor.isNull(5) ? null : Double.valueOf(cursor.getDouble(5)));
                interStateGstSummary.setUtgst(cursor.isNull(6) ? null : Double.valueOf(cursor.getDouble(6)));
                interStateGstSummary.setCess(cursor.isNull(7) ? null : Double.valueOf(cursor.getDouble(7)));
                interStateGstSummary.setTaxableValue(cursor.isNull(8) ? null : Double.valueOf(cursor.getDouble(8)));
                arrayList.add(interStateGstSummary);
            }
            return arrayList;
        } finally {
            cursor.close();
            sqlStatement.release();
        }
    }

    @Override
    public ArrayList findSalesByCodeRangeAndFilter(String partyId, String brandId, Date fromDate, Date toDate, int[] transactionListIds, String[] partyIds) {
        // Per product, value is the sum of taxableValue on list 10003 lines minus the sum on 10004
        // lines, with a negative or null taxableValue counted as 0. qty subtracts the same way
        // over qty times packQuantity, where a zero or null factor gives 0. For example, a 10003
        // line with taxable 100, qty 2 and pack 6, plus a 10004 line with taxable 30, qty 1 and
        // pack 6, gives value 70 and qty 6.
        StringBuilder builder = SqlBuilder.newBuilder("select trans.transactionListId,sum((case when transPro.taxableValue > 0 and transPro.transactionListId=10003  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=10003 then  transPro.taxableValue else 0 END)- (case when transPro.taxableValue > 0 and transPro.transactionListId=10004  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=10004 then  transPro.taxableValue else 0 END)) as value,  (sum( (case when transPro.qty > 0 and transPro.transactionListId=10003  then transPro.qty when transPro.qty < 0  and transPro.transactionListId=10003 then  transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=10003  then transPro.packQuantity when transPro.packQuantity < 0  and transPro.transactionListId=10003  then  transPro. packQuantity else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=10004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=10004 then   transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=10004  then transPro.packQuantity when transPro.packQuantity < 0 and transPro.transactionListId=10004 then   transPro. packQuantity else 0 END))) as qty, proCat.name as category,listItm.name as brand,product.name as productName  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join products product on transPro.productId = product.productId  left join productCategories proCat on product.productCategoryId = proCat.productCategoryId  left join listItems listItm on product.brandId = listItm.listItemsId  where trans.transactionListId IN(");
        int length = transactionListIds.length;
        // length sets how many list-id placeholders come before the dates, and every later index
        // below is shifted by it.
        SqlBuilder.appendPlaceholders(length, builder, ")  and trans.status=1 and ( trans.transactionDate >=", "?", " and trans.transactionDate <=");
        builder.append("?");
        builder.append(")  and trans.partyId IN(");
        int partyCount;
        // A null partyIds still counts as one placeholder, which matches the single index filled
        // at partyStart below.
        if (partyIds == null) {
            partyCount = 1;
        } else {
            partyCount = partyIds.length;
        }
        SqlBuilder.appendPlaceholders(partyCount, builder, ") and trans.partyId=", "?", " and product.brandId=");
        String query = SqlBuilder.appendAndBuild(builder, "?", " group by transPro.productId having value!=0 ");
        // list ids, two dates, party ids, party id and brand id
        int argCount = length + 4 + partyCount;
        // Example: 2 list ids and 3 party ids give 9 placeholders, with list ids at 1-2, dates at
        // 3-4, party ids at 5-7, partyId at 8 and brandId at 9.
        dr2 sqlStatement = dr2.e(argCount, query);
        int index = 1;
        // List ids fill indices from 1 upward in array order, so the dates start at length + 1.
        for (int transactionListId : transactionListIds) {
            sqlStatement.R(index, transactionListId);
            index++;
        }
        int fromIndex = length + 1;
        String from = DateConverter.formatIsoDate(fromDate);
        if (from == null) {
            sqlStatement.j0(fromIndex);
        } else {
            sqlStatement.s(fromIndex, from);
        }
        int toIndex = length + 2;
        String to = DateConverter.formatIsoDate(toDate);
        if (to == null) {
            sqlStatement.j0(toIndex);
        } else {
            sqlStatement.s(toIndex, to);
        }
        int partyStart = length + 3;
        if (partyIds == null) {
            sqlStatement.j0(partyStart);
        } else {
            int partyLength = partyIds.length;
            int partyIndex = partyStart;
            // Each party id takes the next index, and a null entry goes through the other call but
            // still uses up its slot.
            for (int i = 0; i < partyLength; i++) {
                String id = partyIds[i];
                if (id == null) {
                    sqlStatement.j0(partyIndex);
                } else {
                    sqlStatement.s(partyIndex, id);
                }
                partyIndex++;
            }
        }
        // partyId goes right after the last party slot, and brandId takes the final index
        // argCount, which is that position plus one.
        sqlStatement.s(partyStart + partyCount, partyId);
        sqlStatement.s(argCount, brandId);
        br2 __db = this.database;
        __db.b();
        Cursor cursor = qy.b(__db, sqlStatement, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ProductSalesRow3 productSalesRow3 = new ProductSalesRow3();
                // Column 0, transactionListId, is selected but never copied, so reading starts at
                // column 1. HAVING value != 0 has already removed products whose sales and returns
                // net to exactly zero.
                productSalesRow3.setValue(cursor.isNull(1) ? null : Double.valueOf(cursor.getDouble(1)));
                productSalesRow3.setQty(cursor.isNull(2) ? null : Double.valueOf(cursor.getDouble(2)));
                productSalesRow3.setCategory(cursor.isNull(3) ? null : cursor.getString(3));
                productSalesRow3.setBrand(cursor.isNull(4) ? null : cursor.getString(4));
                productSalesRow3.setProductName(cursor.isNull(5) ? null : cursor.getString(5));
                arrayList.add(productSalesRow3);
            }
            return arrayList;
        } finally {
            cursor.close();
            sqlStatement.release();
        }
    }

    @Override
    public PrintReport buildTotalsReport(int[] transactionListIds, ReportFilter reportFilter) {
        br2 appDatabase = this.database;
        // The parent's work runs between c and m. q is reached only when super returns normally,
        // while m in finally runs on both return and exception, so a throw from super skips q.
        appDatabase.c();
        try {
            PrintReport buildTotalsReport = super.buildTotalsReport(transactionListIds, reportFilter);
            appDatabase.q();
            return buildTotalsReport;
        } finally {
            appDatabase.m();
        }
    }

    @Override
    public ArrayList findSalesByCode(String accountId) {
        // The anchor row is the group of the given account with Tree 0. Each recursive step joins
        // the previous row's parentAccountGroupId to accountGroup and adds 1, stopping when no
        // parent row matches. ORDER BY Tree desc puts the top ancestor first: an account in A,
        // under B, under C gives C, B, A. An account with no group yields one row of nulls, and an
        // unknown id yields none.
        dr2 sqlStatement = dr2.e(1, "WITH  OrgTree ( accountGroupId, name, parentAccountGroupId, Tree )  AS(  SELECT bottomGroup.accountGroupId, bottomGroup.name, bottomGroup.parentAccountGroupId , 0 AS Tree  FROM accounts act  left join accountGroup bottomGroup  on act.accountGroupId = bottomGroup.accountGroupId  WHERE act.accountId IN(?)  UNION ALL  SELECT parentGroup.accountGroupId, parentGroup.name as purchaseAccountName,  parentGroup.parentAccountGroupId , OrgTree.Tree + 1 FROM accountGroup parentGroup  JOIN OrgTree ON parentGroup.accountGroupId  = OrgTree.parentAccountGroupId ) SELECT OrgTree.name as purchaseAccountName,OrgTree.accountGroupId,OrgTree.Tree, OrgTree.parentAccountGroupId FROM OrgTree  ORDER BY OrgTree.Tree desc ");
        if (accountId == null) {
            sqlStatement.j0(1);
        } else {
            sqlStatement.s(1, accountId);
        }
        br2 __db = this.database;
        __db.b();
        Cursor cursor = qy.b(__db, sqlStatement, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                AccountBalance accountBalance = new AccountBalance();
                accountBalance.setPurchaseAccountName(cursor.isNull(0) ? null : cursor.getString(0));
                accountBalance.setAccountGroupId(cursor.isNull(1) ? null : cursor.getString(1));
                // Tree, column 2, is only used for the ordering and is not copied onto the result.
                accountBalance.setParentAccountGroupId(cursor.isNull(3) ? null : cursor.getString(3));
                arrayList.add(accountBalance);
            }
            return arrayList;
        } finally {
            cursor.close();
            sqlStatement.release();
        }
    }

    @Override
    public FilteredReport buildFilteredReport(int[] transactionListIds, Date fromDate, Date toDate, HashMap<String, String> filters, String firstValue, String secondValue) {
        br2 appDatabase = this.database;
        // Same wrapping as buildTotalsReport: all six arguments go to super unchanged, and q runs
        // only after super returns without throwing.
        appDatabase.c();
        try {
            FilteredReport buildFilteredReport = super.buildFilteredReport(transactionListIds, fromDate, toDate, filters, firstValue, secondValue);
            appDatabase.q();
            return buildFilteredReport;
        } finally {
            appDatabase.m();
        }
    }

    @Override
    public ArrayList findStockByProductRange(String stateId, Date fromDate, Date toDate) {
        // Keeps status 1, non-RCM transactions of lists 10003 and 10004 with gstType 105 parties
        // and null or zero tax, where either the product add-on join or the transaction add-on
        // join finds nothing. The exportType inequality also drops rows whose exportType is null,
        // since a NULL comparison is not true. Rows are 'Intra state' when placeOfSupplyId equals
        // the first argument or both place ids are null. GROUP BY folds the join fan-out back to
        // one row per transaction.
        dr2 sqlStatement = dr2.e(3, "select trans.placeOfSupplyId,act.gstNumber,act.name as accountName, st.name as placeOfSupply, ( case when ( trans.placeOfSupplyId=? or  (trans.placeOfSupplyId is null and trans.placeOfSupplyCountryId is null) )  then 'Intra state' else 'Inter state' end ) as supplyType, trans.mergeTransactionNumber,trans.transactionDate,trans.transactionId, round(trans.roundedAmount,2) as taxableValue, ( case when trans.roundedAmount is not null then round(trans.roundedAmount,2) else 0 end ) as roundedAmount  from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states st on trans.placeOfSupplyId = st.stateId  left join transactionProducts tp on trans.transactionId = tp.transactionId   left join transactionProductsAddOns tpa on tp.groupId = tpa.transactionProductGroupId  left join transactionAddOns ta on tp.transactionId = ta.transactionId   where ( (trans.tax is null  or trans.tax =0) and (tpa.transactionId is null or ta.transactionId is null))  and act.gstType in(105)  and trans.transactionListId in(10003,10004)  and ( trans.isRcmApplicable is null or trans.isRcmApplicable =0 )  and trans.status=1  and trans.exportType!= 'Export under bond/LUT'  and trans.transactionDate >=?  and trans.transactionDate <=?  group by trans.transactionId  order by trans.transactionDate asc, trans.transactionNumber asc ");
        if (stateId == null) {
            sqlStatement.j0(1);
        } else {
            sqlStatement.s(1, stateId);
        }
        String from = DateConverter.formatIsoDate(fromDate);
        if (from == null) {
            sqlStatement.j0(2);
        } else {
            sqlStatement.s(2, from);
        }
        String to = DateConverter.formatIsoDate(toDate);
        if (to == null) {
            sqlStatement.j0(3);
        } else {
            sqlStatement.s(3, to);
        }
        br2 __db = this.database;
        __db.b();
        Cursor cursor = qy.b(__db, sqlStatement, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                StockItem2 stockItem2 = new StockItem2();
                stockItem2.setPlaceOfSupplyId(cursor.isNull(0) ? null : cursor.getString(0));
                stockItem2.setGstNumber(cursor.isNull(1) ? null : cursor.getString(1));
                stockItem2.setAccountName(cursor.isNull(2) ? null : cursor.getString(2));
                stockItem2.setPlaceOfSupply(cursor.isNull(3) ? null : cursor.getString(3));
                stockItem2.setSupplyType(cursor.isNull(4) ? null : cursor.getString(4));
                stockItem2.setMergeTransactionNumber(cursor.isNull(5) ? null : cursor.getString(5));
                stockItem2.setTransactionDate(cursor.isNull(6) ? null : cursor.getString(6));
                stockItem2.setTransactionId(cursor.isNull(7) ? null : cursor.getString(7));
                // taxableValue and roundedAmount both come from roundedAmount rounded to two
                // places. They differ only when roundedAmount is null: taxableValue stays null,
                // while roundedAmount becomes 0.
                stockItem2.setTaxableValue(cursor.isNull(8) ? null : Double.valueOf(cursor.getDouble(8)));
                stockItem2.setRoundedAmount(cursor.isNull(9) ? null : Double.valueOf(cursor.getDouble(9)));
                arrayList.add(stockItem2);
            }
            return arrayList;
        } finally {
            cursor.close();
            sqlStatement.release();
        }
    }

    @Override
    public ArrayList findStockByCode(String transactionId) {
        // Returns one row per distinct taxValue among the transaction's products, rounding each
        // line to two places before summing. Products with no tax category or a null taxValue fall
        // into one group reported as percentage 0. Example: lines of 100.004 and 50 at 5 and one
        // of 20 at 12 give (5, 150.0) and (12, 20.0).
        dr2 sqlStatement = dr2.e(1, "SELECT ( case when tc.taxValue is not null then tc.taxValue else 0 end ) as percentage,  ( sum(case when tp.taxableValue is not null then round( tp.taxableValue,2 ) else 0 end )) as taxableValue  from transactionProducts tp  left join products pr on tp.productId = pr.productId  left join taxCategory tc on pr.taxCategoryId = tc.taxCategoryId  where tp.transactionId=?  group by tc.taxValue ");
        if (transactionId == null) {
            sqlStatement.j0(1);
        } else {
            sqlStatement.s(1, transactionId);
        }
        br2 __db = this.database;
        __db.b();
        Cursor cursor = qy.b(__db, sqlStatement, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ChargeDetail chargeDetail = new ChargeDetail();
                chargeDetail.setPercentage(cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0)));
                chargeDetail.setTaxableValue(cursor.isNull(1) ? null : Double.valueOf(cursor.getDouble(1)));
                arrayList.add(chargeDetail);
            }
            return arrayList;
        } finally {
            cursor.close();
            sqlStatement.release();
        }
    }

    @Override
    public ArrayList findPurchasesByProductRange(String productId, Date fromDate, Date toDate) {
        // Reads inventory rows for the given product, leaving out inventory list 40001. It keeps
        // only status 1 transactions whose products have groupTypeId 101 or 102 and inventory 1.
        // Grouping per transaction nets that transaction's inventory qty, where the CASE keeps
        // positive and negative values and turns zero or null into 0, then rounds to three places.
        // mrp comes from one row of the group.
        dr2 sqlStatement = dr2.e(3, "select trans.mergeTransactionNumber,trans.transactionDate, trans.transactionListId,act.name as party,trans.partyId, trans.transactionId,inventory.mrp ,round( sum( (case when inventory.qty > 0  then inventory.qty when inventory.qty < 0 then inventory.qty else 0 END)),3) as qty  from transactionProducts transPro  left join inventoryProducts inventory  on transPro.transactionProductId =  inventory.transactionProductId  left join transactions trans on transPro.transactionId = trans.transactionId  left join accounts act on trans.partyId = act.accountId  left join products pro on transPro.productId = pro.productId  where (inventory.productId =? and ( trans.transactionDate >=? and trans.transactionDate <=?) and inventory.transactionListId !=40001)  and trans.status=1  and pro.groupTypeId IN(101,102)  and pro.inventory=1 group by trans.transactionId order by trans.transactionDate asc ,trans.transactionNumber asc");
        if (productId == null) {
            sqlStatement.j0(1);
        } else {
            sqlStatement.s(1, productId);
        }
        String from = DateConverter.formatIsoDate(fromDate);
        if (from == null) {
            sqlStatement.j0(2);
        } else {
            sqlStatement.s(2, from);
        }
        String to = DateConverter.formatIsoDate(toDate);
        if (to == null) {
            sqlStatement.j0(3);
        } else {
            sqlStatement.s(3, to);
        }
        br2 __db = this.database;
        __db.b();
        Cursor cursor = qy.b(__db, sqlStatement, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ProductMovementRow productMovementRow = new ProductMovementRow();
                productMovementRow.setMergeTransactionNumber(cursor.isNull(0) ? null : cursor.getString(0));
                // The date column is read as text and turned into a Date through
                // DateConverter.parseIsoDate, unlike the other methods, which keep dates as
                // strings.
                String dateText = cursor.isNull(1) ? null : cursor.getString(1);
                productMovementRow.setTransactionDate(DateConverter.parseIsoDate(dateText));
                // transactionListId is read with getString, so an integer value comes back as its
                // text, such as "10003". Column 4, partyId, is skipped.
                productMovementRow.setTransactionListId(cursor.isNull(2) ? null : cursor.getString(2));
                productMovementRow.setParty(cursor.isNull(3) ? null : cursor.getString(3));
                productMovementRow.setTransactionId(cursor.isNull(5) ? null : cursor.getString(5));
                productMovementRow.setMrp(cursor.isNull(6) ? null : Double.valueOf(cursor.getDouble(6)));
                // qty is already rounded to three places by the query, so 2.0004 arrives as 2.0.
                productMovementRow.setQty(cursor.isNull(7) ? null : Double.valueOf(cursor.getDouble(7)));
                arrayList.add(productMovementRow);
            }
            return arrayList;
        } finally {
            cursor.close();
            sqlStatement.release();
        }
    }
}
