/*
 * Serves report screens with rows computed in SQL: reverse-charge transactions, per-product net
 * sales value and quantity, account group paths, per-account ledger totals under a group tree,
 * per-transaction tax breakdowns, per-product stock movement and per-expense-category totals.
 * Every query method follows one sequence: build or pick the SQL, bind arguments in placeholder
 * order, call b() on the shared database, open a cursor, copy each column into a row object, then
 * close the cursor and release the query in a finally block. The two summary methods instead
 * delegate to the base class between c() and m(), calling q() only when the base call returns
 * normally. Dates always pass through DateConverter.dateToString before binding, and a null result
 * takes a separate call at the same index.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

// Query implementations behind the GST and stock reports: each one binds its arguments,
// reads the cursor column by column and fills one row object per result row.
public final class GstReportDao_Impl extends GstReportDao {
    /**
     * Shared by every method: each query copies it to a local and calls b() on it before opening a
     * cursor, and the two summaries wrap their base-class call in c() and m() on it.
     */
    public final br2 database;

    /**
     * Lists reverse-charge transactions of list id 20004 whose party has gstType 103, with a
     * nonzero tax, status 1 and a date inside the inclusive range. Results are one row per
     * transactionId, ordered by date then transaction number, so columns taken from the joined
     * product, reference transaction and ledger rows come from just one of each transaction's
     * joined rows.
     */
    @Override
    public final ArrayList findReservationsByProductRange(String placeOfSupply, Date fromDate, Date toDate) {
        // Three placeholders in order: place of supply, from date, to date. noteType maps ledger
        // amountType 1 to 'Credit', 0 to 'Debit' and any other value, including a missing ledger
        // row, to '-'. roundedAmount falls back to 0 when the stored amount is null, so column 6
        // is never NULL.
        dr2 query = dr2.e(3,
                "select act.gstNumber,act.name as accountName,trans.mergeTransactionNumber,trans.transactionDate, trans.transactionId, pTrans.mergeTransactionNumber as referenceTransactionNumber, ( case when trans.roundedAmount is not null then   round( trans.roundedAmount,2 )     else 0 end ) as roundedAmount,  trans.placeOfSupplyId,pTrans.transactionDate as referenceTransactionDate,  ( case when (trans.placeOfSupplyId=? or trans.placeOfSupplyId is null) then 'Intra state' else 'Inter state' end ) as supplyType,  ( case  when lAct.amountType =1 then 'Credit' when lAct.amountType =0 then 'Debit' else '-' end ) AS noteType   from transactions trans   left join accounts act on trans.partyId = act.accountId   left join transactionProducts tp on trans.transactionId = tp.transactionId  left join transactions pTrans on tp.refTId = pTrans.transactionId and tp.refTId is not null  left join ledgerAccounts lAct on trans.transactionId = lAct.transactionId  where trans.transactionListId IN(20004)   and act.gstType IN(103)  and trans.tax is not null  and trans.tax !=0 and trans.isRcmApplicable=1 and trans.status=1 and trans.transactionDate >=? and trans.transactionDate <=?  group by trans.transactionId  order by trans.transactionDate asc,trans.transactionNumber asc ");
        // Argument 1 is compared with trans.placeOfSupplyId; when it is null the equality is never
        // true, so only transactions with a null placeOfSupplyId come out as 'Intra state'.
        if (placeOfSupply == null) {
            query.j0(1);
        } else {
            query.s(1, placeOfSupply);
        }
        // The converted string is what the SQL compares against transactionDate; a null result
        // takes the other call at this index and then excludes every row, since a comparison with
        // NULL is never true.
        String fromValue = DateConverter.dateToString(fromDate);
        if (fromValue == null) {
            query.j0(2);
        } else {
            query.s(2, fromValue);
        }
        String toValue = DateConverter.dateToString(toDate);
        if (toValue == null) {
            query.j0(3);
        } else {
            query.s(3, toValue);
        }
        br2 db = database;
        db.b();
        Cursor cursor = qy.b(db, query, false);
        ArrayList list;
        // From here on the finally block closes the cursor and releases the query on every exit,
        // including an exception while reading a row.
        try {
            // Presized to the row count, so adding rows never grows the list.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                RcmTransactionRow row = new RcmTransactionRow();
                boolean firstColumnNull = cursor.isNull(0);
                String noteType = null;
                row.setGstNumber(firstColumnNull ? null : cursor.getString(0));
                row.setAccountName(cursor.isNull(1) ? null : cursor.getString(1));
                row.setMergeTransactionNumber(cursor.isNull(2) ? null : cursor.getString(2));
                row.setTransactionDate(cursor.isNull(3) ? null : cursor.getString(3));
                row.setTransactionId(cursor.isNull(4) ? null : cursor.getString(4));
                row.setReferenceTransactionNumber(cursor.isNull(5) ? null : cursor.getString(5));
                // Double.valueOf keeps a NULL column as null instead of the 0.0 that getDouble
                // would return.
                row.setRoundedAmount(cursor.isNull(6) ? null : Double.valueOf(cursor.getDouble(6)));
                row.setPlaceOfSupplyId(cursor.isNull(7) ? null : cursor.getString(7));
                row.setReferenceTransactionDate(cursor.isNull(8) ? null : cursor.getString(8));
                row.setSupplyType(cursor.isNull(9) ? null : cursor.getString(9));
                if (!cursor.isNull(10)) {
                    noteType = cursor.getString(10);
                }
                row.setNoteType(noteType);
                list.add(row);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    // Runs the base implementation inside one database transaction.
    @Override
    public final GstSummary getGstSummary(String placeOfSupply, Date fromDate, Date toDate) {
        br2 db = database;
        db.c();
        GstSummary summary;
        try {
            // The base method runs with the same arguments; if it throws, q() is skipped but m()
            // still runs in the finally and the exception reaches the caller.
            summary = super.getGstSummary(placeOfSupply, fromDate, toDate);
            db.q();
        } finally {
            db.m();
        }
        return summary;
    }

    /**
     * Per product, nets list id 10003 against list id 10004 from transactionProducts: value is the
     * 10003 taxable values minus the 10004 ones, ignoring negative taxable values, and qty is the
     * sum of qty times packQuantity for 10003 minus the same for 10004. Example: a 10003 line of
     * taxable 100, qty 2, pack 5 and a 10004 line of taxable 30, qty 1, pack 5 give value 70 and
     * qty 10 - 5 = 5. Products whose value nets to 0 are dropped; a zero qty alone does not drop a
     * row.
     */
    @Override
    public final ArrayList findInvoicesByFilter(Date fromDate, Date toDate, int[] transactionListIds, String[] partyIds) {
        // The sums test transPro.transactionListId while the outer filter tests
        // trans.transactionListId against the caller's ids, so a line counts only when both match.
        StringBuilder builder = QueryText.start("select trans.transactionListId,sum((case when transPro.taxableValue > 0 and transPro.transactionListId=10003  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=10003 then  transPro.taxableValue else 0 END)- (case when transPro.taxableValue > 0 and transPro.transactionListId=10004  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=10004 then  transPro.taxableValue else 0 END)) as value,  (sum( (case when transPro.qty > 0 and transPro.transactionListId=10003  then transPro.qty when transPro.qty < 0  and transPro.transactionListId=10003 then  transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=10003  then transPro.packQuantity when transPro.packQuantity < 0  and transPro.transactionListId=10003  then  transPro. packQuantity else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=10004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=10004 then   transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=10004  then transPro.packQuantity when transPro.packQuantity < 0 and transPro.transactionListId=10004 then   transPro. packQuantity else 0 END))) as qty, proCat.name as category,listItm.name as brand,product.name as productName  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join products product on transPro.productId = product.productId  left join productCategories proCat on product.productCategoryId = proCat.productCategoryId  left join listItems listItm on product.brandId = listItm.listItemsId  where trans.transactionListId IN(");
        // transactionListIds must not be null: its length is read here without a check and it is
        // iterated again when binding.
        int length = transactionListIds.length;
        // The argument count built below assumes one placeholder per list id, filling positions 1
        // to length, followed by the from and to dates.
        QueryText.appendPlaceholders(length, builder, ")  and trans.status=1 and ( trans.transactionDate >=", "?",
                " and trans.transactionDate <=");
        // Appends the to-date placeholder directly before opening the party IN list.
        StringBuilder partyBuilder = builder.append("?").append(")  and trans.partyId IN(");
        int partyCount;
        // A null partyIds still reserves one party position, which later takes the null branch, so
        // the count stays partyCount + length + 2.
        if (partyIds == null) {
            partyCount = 1;
        } else {
            partyCount = partyIds.length;
        }
        String sql = QueryTail.appendPlaceholdersAndBuild(partyCount, partyBuilder, ") group by transPro.productId having value!=0 ");
        int toDateIndex = length + 2;
        // Order is list ids, two dates, then parties. Example: 2 list ids and 3 party ids bind ids
        // at 1 and 2, from date at 3, to date at 4 and parties at 5 to 7, a count of 3 + 4 = 7.
        dr2 query = dr2.e(partyCount + toDateIndex, sql);
        int argIndex = 1;
        for (int transactionListId : transactionListIds) {
            query.R(argIndex, transactionListId);
            argIndex++;
        }
        int fromDateIndex = length + 1;
        String fromValue = DateConverter.dateToString(fromDate);
        if (fromValue == null) {
            query.j0(fromDateIndex);
        } else {
            query.s(fromDateIndex, fromValue);
        }
        String toValue = DateConverter.dateToString(toDate);
        if (toValue == null) {
            query.j0(toDateIndex);
        } else {
            query.s(toDateIndex, toValue);
        }
        // Party positions start right after the to date and advance once per entry, null entries
        // included, so every party keeps its own index.
        int partyIndex = length + 3;
        if (partyIds == null) {
            query.j0(partyIndex);
        } else {
            for (String partyId : partyIds) {
                if (partyId == null) {
                    query.j0(partyIndex);
                } else {
                    query.s(partyIndex, partyId);
                }
                partyIndex++;
            }
        }
        br2 db = database;
        db.b();
        Cursor cursor = qy.b(db, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CategorySalesRow row = new CategorySalesRow();
                // Column 0, the transaction list id, is selected but never copied into the row.
                boolean valueNull = cursor.isNull(1);
                String productName = null;
                row.setValue(valueNull ? null : Double.valueOf(cursor.getDouble(1)));
                row.setQty(cursor.isNull(2) ? null : Double.valueOf(cursor.getDouble(2)));
                row.setCategory(cursor.isNull(3) ? null : cursor.getString(3));
                row.setBrand(cursor.isNull(4) ? null : cursor.getString(4));
                if (!cursor.isNull(5)) {
                    productName = cursor.getString(5);
                }
                row.setProductName(productName);
                list.add(row);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    // Runs the base implementation inside one database transaction.
    @Override
    public final WrappedReport getLedgerSummary(String openingBalance, HashMap<String, String> transactionListMap) {
        br2 db = database;
        db.c();
        WrappedReport report;
        try {
            // Same sequence as the GST summary: q() runs only after a normal return, m() on every
            // path.
            report = super.getLedgerSummary(openingBalance, transactionListMap);
            db.q();
        } finally {
            db.m();
        }
        return report;
    }

    // Walks from the account's own group up through its parent groups, root group first.
    @Override
    public final ArrayList findAccountGroupHierarchy(String accountId) {
        // The recursive CTE seeds Tree 0 with the account's own group and adds one per step to the
        // parent, stopping when a parentAccountGroupId matches no group. The aliases shift
        // meaning: the row's accountId receives the group id and its accountGroupId receives that
        // group's parent id, while Tree (column 2) only orders the rows. An unknown accountId
        // yields an empty list; an account without a group yields one all-null row, because the
        // left join keeps the account.
        dr2 query = dr2.e(1,
                "WITH  OrgTree ( accountGroupId, name, parentAccountGroupId, Tree )  AS(  SELECT bottomGroup.accountGroupId, bottomGroup.name, bottomGroup.parentAccountGroupId , 0 AS Tree  FROM accounts act  left join accountGroup bottomGroup  on act.accountGroupId = bottomGroup.accountGroupId  WHERE act.accountId IN(?)  UNION ALL  SELECT parentGroup.accountGroupId , parentGroup.name as accountName,  parentGroup.parentAccountGroupId ,OrgTree.Tree + 1 FROM accountGroup parentGroup  JOIN OrgTree ON parentGroup.accountGroupId  = OrgTree.parentAccountGroupId ) SELECT OrgTree.name as accountName,OrgTree.accountGroupId as accountId ,OrgTree.Tree, OrgTree.parentAccountGroupId as accountGroupId FROM OrgTree  ORDER BY OrgTree.Tree desc ");
        if (accountId == null) {
            query.j0(1);
        } else {
            query.s(1, accountId);
        }
        br2 db = database;
        db.b();
        Cursor cursor = qy.b(db, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                AccountGroupPathRow row = new AccountGroupPathRow();
                boolean firstColumnNull = cursor.isNull(0);
                String accountGroupId = null;
                row.setAccountName(firstColumnNull ? null : cursor.getString(0));
                row.setAccountId(cursor.isNull(1) ? null : cursor.getString(1));
                if (!cursor.isNull(3)) {
                    accountGroupId = cursor.getString(3);
                }
                row.setAccountGroupId(accountGroupId);
                list.add(row);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * For the given top groups and every group below them, sums each account's ledger amounts from
     * status-1 transactions dated strictly before toDate, skipping accounts whose sum is 0. Rows
     * come out deepest level first, and each carries the constant openingType '2', which getInt
     * reads back as 2.
     */
    @Override
    public final ArrayList findInvoicesByNamesAndDate(String[] accountGroupIds, Date toDate) {
        StringBuilder builder = QueryText.start("WITH  OrgTree ( accountGroupId, level )  AS(  SELECT topGroup.accountGroupId, 0 AS level  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
        // accountGroupIds must not be null, since its length is read here without a check.
        int length = accountGroupIds.length;
        // The recursive step walks from parent to child and skips a group listed as its own
        // parent; without that test UNION ALL would keep re-adding such a group without end.
        String sql = QueryText.appendPlaceholdersAndBuild(length, builder,
                ")  UNION ALL  SELECT subGroup.accountGroupId,OrgTree.level + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId   )  SELECT OrgTree.accountGroupId,OrgTree.level,act.name as purchaseAccountName,act.accountId, sum(actLeg.amount)as purchaseAmount,'2' as openingType  FROM OrgTree  left join accounts act on OrgTree.accountGroupId = act.accountGroupId  left join ledgerAccounts actLeg on act.accountId = actLeg.accountId  left join transactions  trans on actLeg.transactionId = trans.transactionId  where act.name is not null and act.accountId is not null  and trans.transactionDate <",
                "?", "   and trans.status =1  group by act.accountId having purchaseAmount!=0  ORDER BY level desc ");
        int argIndex = 1;
        // Group ids fill positions 1 to length, each null entry taking the null branch, and the
        // date takes length + 1, which is also the argument count. Example: 3 group ids bind at 1,
        // 2, 3 and toDate at 4.
        int dateIndex = length + 1;
        dr2 query = dr2.e(dateIndex, sql);
        for (String accountGroupId : accountGroupIds) {
            if (accountGroupId == null) {
                query.j0(argIndex);
            } else {
                query.s(argIndex, accountGroupId);
            }
            argIndex++;
        }
        String toValue = DateConverter.dateToString(toDate);
        if (toValue == null) {
            query.j0(dateIndex);
        } else {
            query.s(dateIndex, toValue);
        }
        br2 db = database;
        db.b();
        Cursor cursor = qy.b(db, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                SaleAccountRow row = new SaleAccountRow();
                // Column 1, the tree level, only orders the rows and is not copied.
                boolean firstColumnNull = cursor.isNull(0);
                Integer openingType = null;
                row.setAccountGroupId(firstColumnNull ? null : cursor.getString(0));
                row.setPurchaseAccountName(cursor.isNull(2) ? null : cursor.getString(2));
                row.setAccountId(cursor.isNull(3) ? null : cursor.getString(3));
                row.setPurchaseAmount(cursor.isNull(4) ? null : Double.valueOf(cursor.getDouble(4)));
                if (!cursor.isNull(5)) {
                    openingType = cursor.getInt(5);
                }
                row.setOpeningType(openingType);
                list.add(row);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Per transaction of list ids 20003, 20004 and 20005 that is reverse-charge, taxed, status 1,
     * inside the inclusive range and has at least one transactionAddOns row, sums add-on taxable
     * values and the IGST, CGST, SGST, UTGST and CESS amounts, each rounded to 2 decimals before
     * summing. Amounts from 20003 and 20005 count positive, those from 20004 negative: a 20004
     * transaction with one CGST add-on of 9.004 gives cgst -9.0.
     */
    @Override
    public final ArrayList findShipmentsByProductRange(String placeOfSupply, Date fromDate, Date toDate) {
        // Each tax column's CASE has no ELSE, so a transaction without that tax sums only NULLs
        // and its field stays null rather than 0. percentage adds twice each CGST percentage plus
        // each IGST percentage over all the transaction's add-on rows: one CGST row at 9 gives 18,
        // two give 36. supplyType is 'Intra state' when placeOfSupplyId equals argument 1 or both
        // place of supply columns are null.
        dr2 query = dr2.e(3,
                "select trans.placeOfSupplyId,act.gstNumber,act.name as accountName, st.name as placeOfSupply, ( case when ( trans.placeOfSupplyId=? or  (trans.placeOfSupplyId is null and trans.placeOfSupplyCountryId is null) )  then 'Intra state' else 'Inter state' end ) as supplyType, trans.mergeTransactionNumber,trans.transactionDate,trans.transactionId,(CASE WHEN trans.roundedAmount is not null THEN round(trans.roundedAmount,2) else 0 end ) as roundedAmount,(sum(CASE WHEN trans.transactionListId IN(20003,20005) THEN round(ta.addOnTaxableValue,2)           WHEN trans.transactionListId =20004 then - round(ta.addOnTaxableValue,2)  else round(ta.addOnTaxableValue,2) end ))  as taxableValue,  sum(CASE WHEN ta.addOnsName ='IGST'  and trans.transactionListId IN(20003,20005) THEN  round(ta.value,2)           WHEN ta.addOnsName ='IGST'  and trans.transactionListId =20004 THEN -round(ta.value,2) END ) AS 'igst', sum(CASE WHEN ta.addOnsName ='CGST'  and trans.transactionListId IN(20003,20005) THEN  round(ta.value,2)           WHEN ta.addOnsName ='CGST'  and trans.transactionListId =20004 THEN -round(ta.value,2) END ) AS 'cgst', sum(CASE WHEN ta.addOnsName ='SGST'  and trans.transactionListId IN(20003,20005) THEN  round(ta.value,2)           WHEN ta.addOnsName ='SGST'  and trans.transactionListId =20004 THEN -round(ta.value,2) END) AS 'sgst',  sum(CASE WHEN ta.addOnsName ='UTGST' and trans.transactionListId IN(20003,20005) THEN  round(ta.value,2)           WHEN ta.addOnsName ='UTGST' and trans.transactionListId =20004 THEN -round(ta.value,2) END) AS 'utgst',  sum(CASE WHEN ta.addOnsName ='CESS'  and trans.transactionListId IN(20003,20005) THEN  round(ta.value,2)           WHEN ta.addOnsName ='CESS'  and trans.transactionListId =20004 THEN -round(ta.value,2) END) AS 'cess', (sum(CASE WHEN ta.addOnsName ='CGST'  THEN  round(2*ta.percentage,2)            WHEN ta.addOnsName ='IGST'  THEN  round(ta.percentage,2) else 0 END )) AS 'percentage'  from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states st on trans.placeOfSupplyId = st.stateId  left join transactionAddOns ta on trans.transactionId = ta.transactionId   where trans.transactionListId IN(20003,20004,20005)  and trans.tax is not null and trans.tax!=0   and trans.isRcmApplicable=1  and trans.status=1  and trans.transactionDate >=?  and ta.transactionId is not null  and trans.transactionDate <=? group by trans.transactionId  order by trans.transactionDate asc, trans.transactionNumber asc ");
        if (placeOfSupply == null) {
            query.j0(1);
        } else {
            query.s(1, placeOfSupply);
        }
        String fromValue = DateConverter.dateToString(fromDate);
        if (fromValue == null) {
            query.j0(2);
        } else {
            query.s(2, fromValue);
        }
        String toValue = DateConverter.dateToString(toDate);
        if (toValue == null) {
            query.j0(3);
        } else {
            query.s(3, toValue);
        }
        br2 db = database;
        db.b();
        Cursor cursor = qy.b(db, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                PlaceOfSupplyGstRow row = new PlaceOfSupplyGstRow();
                boolean firstColumnNull = cursor.isNull(0);
                Double percentage = null;
                row.setPlaceOfSupplyId(firstColumnNull ? null : cursor.getString(0));
                row.setGstNumber(cursor.isNull(1) ? null : cursor.getString(1));
                row.setAccountName(cursor.isNull(2) ? null : cursor.getString(2));
                // placeOfSupply comes from a left join on states, so it is null when the id
                // matches no state.
                row.setPlaceOfSupply(cursor.isNull(3) ? null : cursor.getString(3));
                row.setSupplyType(cursor.isNull(4) ? null : cursor.getString(4));
                row.setMergeTransactionNumber(cursor.isNull(5) ? null : cursor.getString(5));
                row.setTransactionDate(cursor.isNull(6) ? null : cursor.getString(6));
                row.setTransactionId(cursor.isNull(7) ? null : cursor.getString(7));
                row.setRoundedAmount(cursor.isNull(8) ? null : Double.valueOf(cursor.getDouble(8)));
                row.setTaxableValue(cursor.isNull(9) ? null : Double.valueOf(cursor.getDouble(9)));
                row.setIgst(cursor.isNull(10) ? null : Double.valueOf(cursor.getDouble(10)));
                row.setCgst(cursor.isNull(11) ? null : Double.valueOf(cursor.getDouble(11)));
                row.setSgst(cursor.isNull(12) ? null : Double.valueOf(cursor.getDouble(12)));
                row.setUtgst(cursor.isNull(13) ? null : Double.valueOf(cursor.getDouble(13)));
                row.setCess(cursor.isNull(14) ? null : Double.valueOf(cursor.getDouble(14)));
                if (!cursor.isNull(15)) {
                    percentage = cursor.getDouble(15);
                }
                row.setPercentage(percentage);
                list.add(row);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Per product, sums inventory quantities from status-1 transactions in the inclusive date
     * range, leaving out inventory rows of list id 40001. Positive quantities add to inward and
     * negative ones to outward, which therefore stays negative or 0; both sums are rounded to 3
     * decimals. Example: movements of +5, -2 and +3 give inward 8 and outward -2. Rows come out
     * ordered by product name.
     */
    @Override
    public final ArrayList findShipmentsByRange(Date fromDate, Date toDate) {
        dr2 query = dr2.e(2,
                "select trans.transactionDate,transPro.productId,trans.transactionListId , trans.transactionListId,act.name as party,trans.partyId, trans.transactionId,inventory.mrp ,prod.name as productName,unt.name as unitName,prodCat.name as categoryName,  round(sum( (case when inventory.qty > 0  then inventory.qty when inventory.qty < 0 then 0 else 0 END)),3) as inward, round(sum( (case when inventory.qty > 0  then 0 when inventory.qty < 0 then inventory.qty else 0 END)),3) as outward  from transactionProducts transPro  left join inventoryProducts inventory  on transPro.transactionProductId =  inventory.transactionProductId  left join transactions trans on transPro.transactionId = trans.transactionId  left join accounts act on trans.partyId = act.accountId  left join products prod on inventory.productId = prod.productId    left join productCategories prodCat on prod.productCategoryId = prodCat.productCategoryId  left join productVariants proVar on prod.productId = proVar.productId  left join units unt on proVar.unitId = unt.unitId  where ( ( trans.transactionDate >=? and trans.transactionDate <=?) and inventory.transactionListId!=40001)  and trans.status=1 group by transPro.productId order by prod.name asc");
        String fromValue = DateConverter.dateToString(fromDate);
        if (fromValue == null) {
            query.j0(1);
        } else {
            query.s(1, fromValue);
        }
        String toValue = DateConverter.dateToString(toDate);
        if (toValue == null) {
            query.j0(2);
        } else {
            query.s(2, toValue);
        }
        br2 db = database;
        db.b();
        Cursor cursor = qy.b(db, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only the product id goes to the constructor; columns 0 and 3 to 7, including
                // party and mrp, are selected but never copied.
                boolean productIdNull = cursor.isNull(1);
                Double outward = null;
                String productId = productIdNull ? null : cursor.getString(1);
                CategoryStockRow row = new CategoryStockRow(productId);
                row.setTransactionListId(cursor.isNull(2) ? null : Integer.valueOf(cursor.getInt(2)));
                row.setProductName(cursor.isNull(8) ? null : cursor.getString(8));
                row.setUnitName(cursor.isNull(9) ? null : cursor.getString(9));
                row.setCategoryName(cursor.isNull(10) ? null : cursor.getString(10));
                row.setInward(cursor.isNull(11) ? null : Double.valueOf(cursor.getDouble(11)));
                if (!cursor.isNull(12)) {
                    outward = cursor.getDouble(12);
                }
                row.setOutward(outward);
                list.add(row);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Totals tr.taxableValue per expense category over status-1 transactions of the given list ids
     * in the inclusive date range. Transactions without an expense category, categories whose
     * ledger account is missing and totals of 0 are all left out; rows are ordered by the ledger
     * account's name.
     */
    @Override
    public final ArrayList findShipmentsByRangeAndFilter(Date fromDate, Date toDate, int[] transactionListIds) {
        StringBuilder builder = QueryText.start(" SELECT ag.name as groupName, act.accountGroupId, tr.mergeTransactionNumber,  eCat.name as expenseCategoryName,eCat.expenseCategoryId as expenseCategoryId,  tr.transactionId,sum(tr.taxableValue) as outAmount  FROM transactions tr  left join expenseCategory eCat on tr.expenseCategoryId = eCat.expenseCategoryId  left join accounts act on eCat.accountLedgerId = act.accountId  left join accountGroup ag on act.accountGroupId = ag.accountGroupId  where act.name is not NULL and act.accountId is not NULL and tr.status=1  and tr.transactionListId in (");
        int listCount;
        // A null array is allowed here: it reserves one position, which takes the null branch, so
        // the count stays listCount + 2.
        if (transactionListIds == null) {
            listCount = 1;
        } else {
            listCount = transactionListIds.length;
        }
        QueryText.appendPlaceholders(listCount, builder, ") and tr.transactionDate >=", "?", "  and tr.transactionDate <=");
        String sql = QueryText.appendAndBuild(builder, "?",
                "  and tr.status=1  and tr.expenseCategoryId is not NULL  group by tr.expenseCategoryId having outAmount!=0  ORDER BY act.name asc  ");
        int toDateIndex = listCount + 2;
        // Ids fill 1 to listCount, the from date listCount + 1 and the to date listCount + 2,
        // which is also the argument count. Example: 2 ids bind at 1 and 2, from at 3 and to at 4.
        dr2 query = dr2.e(toDateIndex, sql);
        if (transactionListIds == null) {
            query.j0(1);
        } else {
            int argIndex = 1;
            for (int transactionListId : transactionListIds) {
                query.R(argIndex, transactionListId);
                argIndex++;
            }
        }
        int fromDateIndex = listCount + 1;
        String fromValue = DateConverter.dateToString(fromDate);
        if (fromValue == null) {
            query.j0(fromDateIndex);
        } else {
            query.s(fromDateIndex, fromValue);
        }
        String toValue = DateConverter.dateToString(toDate);
        if (toValue == null) {
            query.j0(toDateIndex);
        } else {
            query.s(toDateIndex, toValue);
        }
        br2 db = database;
        db.b();
        Cursor cursor = qy.b(db, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ExpenseCategoryRow row = new ExpenseCategoryRow();
                // Columns 2 and 5, the merge transaction number and transaction id, are selected
                // but never read.
                boolean firstColumnNull = cursor.isNull(0);
                Double outAmount = null;
                row.setGroupName(firstColumnNull ? null : cursor.getString(0));
                row.setAccountGroupId(cursor.isNull(1) ? null : cursor.getString(1));
                row.setExpenseCategoryName(cursor.isNull(3) ? null : cursor.getString(3));
                row.setExpenseCategoryId(cursor.isNull(4) ? null : cursor.getString(4));
                if (!cursor.isNull(6)) {
                    outAmount = cursor.getDouble(6);
                }
                row.setOutAmount(outAmount);
                list.add(row);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }
}
