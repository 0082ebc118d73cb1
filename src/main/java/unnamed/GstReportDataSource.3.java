/*
 * Runs read-only SQLite report queries for tax, stock and ledger reports and turns each result set
 * into a list of row objects. Every method follows the same sequence: build or fetch the SQL text,
 * obtain a QueryStatement sized to its argument count, bind arguments by 1-based position, check
 * the shared database, run the query, copy each cursor row into a new row object, and then close
 * the cursor and release the statement. Dates cross the SQL boundary as text through DateConverter
 * in both directions. The methods share no state besides the database field, so they can be called
 * in any order.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class GstReportDataSource extends BaseReportDao {
    /**
     * Shared by every query method; each one calls assertNotSuspendingTransaction on it before
     * opening its cursor.
     */
    public final Database database;

    /**
     * Nets, per product, the taxable value and quantity of list 20003 lines against list 20004
     * lines for the given list ids, date range and parties. Value is the 20003 taxable total minus
     * the 20004 total, with a negative taxableValue counted as 0. Quantity is qty times
     * packQuantity, 20003 minus 20004. Example: a 20003 line of taxable 100, qty 2, pack 6 and a
     * 20004 line of taxable 30, qty 1, pack 6 give value 70 and qty 6. The HAVING clause drops
     * products whose value nets to 0.
     */
    @Override
    public final ArrayList<ProductSalesRow2> getProductSummary(int[] txnListId, Date fromDate, Date toDate,
                                                              String[] productIds, String entityId) {
        StringBuilder builder = QueryText.newBuilder("select trans.transactionListId,sum((case when transPro.taxableValue > 0 and transPro.transactionListId=20003  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=20003 then  transPro.taxableValue else 0 END)- (case when transPro.taxableValue > 0 and transPro.transactionListId=20004  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=20004 then  transPro.taxableValue else 0 END)) as value,  (sum( (case when transPro.qty > 0 and transPro.transactionListId=20003  then transPro.qty when transPro.qty < 0  and transPro.transactionListId=20003 then  transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=20003  then transPro.packQuantity when transPro.packQuantity < 0  and transPro.transactionListId=20003  then  transPro. packQuantity else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=20004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=20004 then   transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=20004  then transPro.packQuantity when transPro.packQuantity < 0 and transPro.transactionListId=20004 then   transPro. packQuantity else 0 END))) as qty, proCat.name as category,listItm.name as brand,product.name as productName  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join products product on transPro.productId = product.productId  left join productCategories proCat on product.productCategoryId = proCat.productCategoryId  left join listItems listItm on product.brandId = listItm.listItemsId  where trans.transactionListId IN(");
        // The number of list ids fixes where every later argument sits, so it is captured before
        // any placeholder text is written.
        int txnCount = txnListId.length;
        // The SQL text built here must keep the placeholder order that the binding below follows:
        // list ids, lower date, upper date, party ids, entity id.
        QueryText.appendPlaceholders(txnCount, builder, ")  and trans.status=1 and ( trans.transactionDate >=", "?",
                " and trans.transactionDate <=");
        StringBuilder partyBuilder = builder.append("?").append(")  and trans.partyId IN(");
        int partyCount;
        // A null party array still reserves one slot, which is bound to NULL below; IN(NULL)
        // matches nothing, so the result is then empty.
        if (productIds == null) {
            partyCount = 1;
        } else {
            partyCount = productIds.length;
        }
        // A row is kept only if its partyId is in the party list and also equals the final
        // entityId argument; the kept rows are then grouped by product.
        String sql = QueryText.appendPlaceholdersAndBuild(partyCount, partyBuilder, ")  and trans.partyId=", "?", " group by transPro.productId having value!=0 ");
        // Arguments: list ids, two dates, party ids, then the single party id last.
        int partyIndex = txnCount + 3;
        // Worked example: 2 list ids and 3 parties put the dates at 3 and 4, the parties at 5, 6
        // and 7, and the entity id at 8, which is argCount.
        int argCount = partyCount + partyIndex;
        QueryStatement statement = QueryStatement.obtain(argCount, sql);
        int index = 1;
        // List ids are bound as ints, in array order, at positions 1 to txnCount.
        for (int txnList : txnListId) {
            statement.bindInt(index, txnList);
            index++;
        }
        int fromIndex = txnCount + 1;
        String fromText = DateConverter.dateToText(fromDate);
        // When DateConverter yields null text, NULL is bound, and a date comparison against NULL
        // is never true, so no rows pass the range.
        if (fromText == null) {
            statement.bindNull(fromIndex);
        } else {
            statement.bindString(fromIndex, fromText);
        }
        int toIndex = txnCount + 2;
        String toText = DateConverter.dateToText(toDate);
        if (toText == null) {
            statement.bindNull(toIndex);
        } else {
            statement.bindString(toIndex, toText);
        }
        // partyIndex starts at txnCount + 3 and advances once per party, ending one short of
        // argCount.
        if (productIds == null) {
            statement.bindNull(partyIndex);
        } else {
            for (String partyId : productIds) {
                // A null party id binds NULL and matches no row, while the other ids in the list
                // still apply.
                if (partyId == null) {
                    statement.bindNull(partyIndex);
                } else {
                    statement.bindString(partyIndex, partyId);
                }
                partyIndex++;
            }
        }
        // The entity id takes the last slot, argCount, and has no null branch.
        statement.bindString(argCount, entityId);
        Database db = database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DbQueries.query(db, statement, false);
        ArrayList<ProductSalesRow2> list;
        try {
            // The list is presized from the cursor's row count.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ProductSalesRow2 row = new ProductSalesRow2();
                // Reading starts at column 1, the net value; each nullable column maps to null
                // rather than to 0.
                row.setValue(cursor.isNull(1) ? null : Double.valueOf(cursor.getDouble(1)));
                row.setQty(cursor.isNull(2) ? null : Double.valueOf(cursor.getDouble(2)));
                row.setCategory(cursor.isNull(3) ? null : cursor.getString(3));
                row.setBrand(cursor.isNull(4) ? null : cursor.getString(4));
                row.setProductName(cursor.isNull(5) ? null : cursor.getString(5));
                list.add(row);
            }
        } finally {
            // Because this runs in finally, the cursor is closed and the statement released even
            // if a getter throws mid-loop; every method here ends with the same cleanup.
            cursor.close();
            statement.release();
        }
        return list;
    }

    /**
     * Walks upward from the group of the given account to the top of its group hierarchy using a
     * recursive CTE. The anchor row is the account's own group at Tree 0. Each recursive step
     * joins the group named by parentAccountGroupId and adds 1, and the walk stops when no parent
     * row matches. ORDER BY Tree desc puts the topmost ancestor first and the account's own group
     * last, so an account in group C, under B, under A, yields A, B, C.
     */
    @Override
    public final ArrayList<TxnCode> getAccountGroupTree(String accountId) {
        QueryStatement statement = QueryStatement.obtain(1,
                "WITH  OrgTree ( accountGroupId, name, parentAccountGroupId, Tree,nature )  AS(  SELECT bottomGroup.accountGroupId, bottomGroup.name, bottomGroup.parentAccountGroupId , 0 AS Tree,bottomGroup.nature  FROM accounts act  left join accountGroup bottomGroup  on act.accountGroupId = bottomGroup.accountGroupId  WHERE act.accountId IN(?)  UNION ALL  SELECT parentGroup.accountGroupId , parentGroup.name as accountName,  parentGroup.parentAccountGroupId ,OrgTree.Tree + 1,parentGroup.nature FROM accountGroup parentGroup  JOIN OrgTree ON parentGroup.accountGroupId  = OrgTree.parentAccountGroupId ) SELECT OrgTree.name as accountName,OrgTree.accountGroupId ,OrgTree.Tree, OrgTree.parentAccountGroupId,nature  FROM OrgTree  ORDER BY OrgTree.Tree desc ");
        // A null id binds NULL, and IN(NULL) matches no account, giving an empty list.
        if (accountId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, accountId);
        }
        Database db = database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DbQueries.query(db, statement, false);
        ArrayList<TxnCode> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                TxnCode row = new TxnCode();
                row.setAccountName(cursor.isNull(0) ? null : cursor.getString(0));
                row.setAccountGroupId(cursor.isNull(1) ? null : cursor.getString(1));
                // Column 2, the depth, is skipped here; the order of the list already reflects it.
                row.setParentAccountGroupId(cursor.isNull(3) ? null : cursor.getString(3));
                row.setNature(cursor.getInt(4));
                list.add(row);
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return list;
    }

    /**
     * Collects every account under the given groups and their descendant groups, with each
     * account's debit and credit totals for posted transactions in the date range. The CTE starts
     * with the listed groups at level 0 and adds child groups one level deeper per step. The
     * self-parent check keeps a group recorded as its own parent from being joined to itself
     * again. Results are grouped per account, accounts whose amounts net to 0 are dropped, and
     * deeper levels come first.
     */
    @Override
    public final ArrayList<AccountGroupBalanceRow> getGroupLedgerBalances(Date fromDate, Date toDate,
                                                                          List accountIds) {
        StringBuilder builder = QueryText.newBuilder("WITH  OrgTree( name,accountGroupId, level )  AS( SELECT topGroup.name,topGroup.accountGroupId,0 AS level   FROM accountGroup topGroup   WHERE topGroup.accountGroupId IN(");
        // accountIds must be non-null; its size sets both the placeholder count and the positions
        // of the two date arguments.
        int idCount = accountIds.size();
        SqlPlaceholders.append(idCount, builder);
        // The status and date filters sit in WHERE on left-joined tables, so an account with no
        // posted ledger entry in range drops out rather than appearing with zero totals.
        // debitAmount sums the amountType 1 amounts, and creditAmount negates the amountType 0
        // sum. Entries of 500 as type 1 and -200 as type 0 therefore give debit 500 and credit
        // 200, and their net of 300 passes the HAVING test.
        String sql = QueryText.appendAndBuild(builder.append(")  UNION ALL  SELECT subGroup.name,subGroup.accountGroupId,OrgTree.level + 1   FROM accountGroup subGroup   JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId   and subGroup.accountGroupId!=OrgTree.accountGroupId )   SELECT OrgTree.name as accountGroupName,OrgTree.level,act.name as accountName, act.accountId,act.accountGroupId,  sum((case when ledgerAct.amount is null and ledgerAct.amountType=1  then 0 when ledgerAct.amount  is not null and ledgerAct.amountType=1  then ledgerAct.amount else 0 END ) ) as  debitAmount,  sum(-(case when ledgerAct.amount  is null and ledgerAct.amountType=0  then 0 when ledgerAct.amount  is not null and ledgerAct.amountType=0  then ledgerAct.amount else 0 END ) ) as creditAmount  FROM OrgTree   left join accounts act on OrgTree.accountGroupId = act.accountGroupId   left join ledgerAccounts ledgerAct on act.accountId = ledgerAct.accountId   left join transactions  trans on ledgerAct.transactionId = trans.transactionId   where act.name is not null and act.accountId is not null   and trans.status=1  and trans.transactionDate <=")
                .append("?").append("  and trans.transactionDate >="), "?",
                "  group by act.accountId having ( (sum(ledgerAct.amount) )!=0  )  ORDER BY OrgTree.level desc ");
        // The upper date bound comes before the lower one in this query.
        int argCount = idCount + 2;
        // With 2 group ids, the ids go at 1 and 2, the upper date at 3 and the lower date at 4,
        // which equals argCount.
        QueryStatement statement = QueryStatement.obtain(argCount, sql);
        int index = 1;
        // The raw List is cast to List<String>, so a non-String element throws ClassCastException
        // when this loop reads it.
        for (String groupId : (List<String>) accountIds) {
            if (groupId == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, groupId);
            }
            index++;
        }
        int toIndex = idCount + 1;
        String toText = DateConverter.dateToText(toDate);
        if (toText == null) {
            statement.bindNull(toIndex);
        } else {
            statement.bindString(toIndex, toText);
        }
        String fromText = DateConverter.dateToText(fromDate);
        if (fromText == null) {
            // The lower bound goes in the last slot, argCount, to match the order of the query.
            statement.bindNull(argCount);
        } else {
            statement.bindString(argCount, fromText);
        }
        Database db = database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DbQueries.query(db, statement, false);
        ArrayList<AccountGroupBalanceRow> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                AccountGroupBalanceRow row = new AccountGroupBalanceRow();
                row.setAccountGroupName(cursor.isNull(0) ? null : cursor.getString(0));
                // level is an integer count in SQL but is read into a Double here.
                row.setLevel(cursor.isNull(1) ? null : Double.valueOf(cursor.getDouble(1)));
                row.setAccountName(cursor.isNull(2) ? null : cursor.getString(2));
                row.setAccountId(cursor.isNull(3) ? null : cursor.getString(3));
                row.setAccountGroupId(cursor.isNull(4) ? null : cursor.getString(4));
                row.setDebitAmount(cursor.isNull(5) ? null : Double.valueOf(cursor.getDouble(5)));
                row.setCreditAmount(cursor.isNull(6) ? null : Double.valueOf(cursor.getDouble(6)));
                list.add(row);
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return list;
    }

    /**
     * Lists B2B invoice tax lines for list 10003 transactions with status 1 in the date range, one
     * row per rate and product group within each invoice. The WHERE test trans.tax = CASE keeps a
     * transaction with gstType 101, 102 or 107 when its tax is non-zero. With gstType 106 it keeps
     * 'SEZ without IGST Payment' only when tax is 0, and 'SEZ with IGST Payment' when tax is
     * non-null. Any other gstType makes the CASE NULL, and the row is excluded.
     */
    @Override
    public final ArrayList<TaxEntry> getGstB2bInvoices(String entityLocId, Date fromDate, Date toDate) {
        // CGST and SGST rates are doubled to give the combined rate, so a 9 percent CGST line
        // reports 18, while IGST and CESS rates are used as stored. Taxable value prefers the
        // transaction add-on's fullTaxableValue over the product add-on's. Cess is null when
        // neither add-on is named CESS.
        QueryStatement statement = QueryStatement.obtain(3,
                "select act.gstNumber,act.name as accountName,trans.mergeTransactionNumber,trans.transactionDate, (case when trans.roundedAmount is not null then round( trans.roundedAmount,2 ) else 0 end ) as roundedAmount, (st.stateCode||'-'||st.name ) as placeOfSupply,'N' as 'reverseCharge',  ( ( case when tad.fullTaxableValue is not null then round(tad.fullTaxableValue,2)  when tpAd.fullTaxableValue is not null then round(tpAd.fullTaxableValue,2)  else 0 end ) ) as taxableValue,  (( case when tad.value is not null and tad.addOnsName ='CESS' then round(tad.value,2)          when tpAd.value is not null and tpAd.addOnsName ='CESS' then round(tpAd.value,2)          else null end ) ) as cess, (case when trans.exportType is null then 'Regular B2B'       when trans.exportType = 'SEZ without IGST Payment' then 'SEZ supplies without payment'       when trans.exportType = 'SEZ with IGST Payment' then 'SEZ supplies with payment'        else '' end   ) as exportType , trans.transactionId,tpAd.transactionProductGroupId,  ( case when ( trans.placeOfSupplyId=? or    (trans.placeOfSupplyId is null and trans.placeOfSupplyCountryId is null) )   then 'Intra state' else 'Inter state' end ) as supplyType,  ( (CASE WHEN tpAd.addOnsName IN ('CGST' ,'SGST') and tpAd.addOnsId is not null  THEN  round(2*tpAd.percentage,2)  WHEN tad.addOnsName IN ('CGST' ,'SGST') and tad.addOnsId is not null  THEN  round(2*tad.percentage,2)  WHEN tpAd.addOnsName ='IGST' and tpAd.addOnsId is not null  THEN  round(tpAd.percentage,2)  WHEN tad.addOnsName ='IGST' and tad.addOnsId is not null  THEN  round(tad.percentage,2) WHEN tpAd.addOnsName ='CESS' and tpAd.addOnsId is not null  THEN  round(tpAd.percentage,2)   WHEN tad.addOnsName ='CESS' and tad.addOnsId is not null  THEN  round(tad.percentage,2)   else 0 END )) AS 'percentage'  from transactions trans   left join accounts act on trans.partyId = act.accountId   left join states st on trans.placeOfSupplyId = st.stateId  left join transactionAddOns tad on trans.transactionId = tad.transactionId  and tad.isGst in(1,2)  left join transactionProductsAddOns tpAd on trans.transactionId = tpAd.transactionId  and tpAd.isGst in(1,2)  where trans.tax =  (  CASE WHEN act.gstType in (101,102,107) and ( trans.tax!=0 and trans.tax is not null )          THEN trans.tax          WHEN act.gstType =106  and trans.exportType ='SEZ without IGST Payment'          THEN 0          WHEN act.gstType =106  and trans.exportType ='SEZ with IGST Payment'          THEN trans.tax END ) and transactionListId =10003  and trans.status = 1  and trans.transactionDate >=?  and trans.transactionDate <=?  group by tpAd.percentage,tpAd.transactionProductGroupId,tad.percentage,tad.transactionId  order by trans.transactionDate asc, trans.transactionNumber asc ");
        // Argument 1 is compared with placeOfSupplyId: a match, or both place-of-supply fields
        // being null, yields 'Intra state', and anything else yields 'Inter state'.
        if (entityLocId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entityLocId);
        }
        // Arguments 2 and 3 bound the transaction date inclusively at both ends.
        String fromText = DateConverter.dateToText(fromDate);
        if (fromText == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, fromText);
        }
        String toText = DateConverter.dateToText(toDate);
        if (toText == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, toText);
        }
        Database db = database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DbQueries.query(db, statement, false);
        ArrayList<TaxEntry> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                TaxEntry entry = new TaxEntry();
                entry.setGstNumber(cursor.isNull(0) ? null : cursor.getString(0));
                entry.setAccountName(cursor.isNull(1) ? null : cursor.getString(1));
                entry.setMergeTransactionNumber(cursor.isNull(2) ? null : cursor.getString(2));
                entry.setTransactionDate(cursor.isNull(3) ? null : cursor.getString(3));
                entry.setRoundedAmount(cursor.isNull(4) ? null : Double.valueOf(cursor.getDouble(4)));
                entry.setPlaceOfSupply(cursor.isNull(5) ? null : cursor.getString(5));
                entry.setReverseCharge(cursor.isNull(6) ? null : cursor.getString(6));
                entry.setTaxableValue(cursor.isNull(7) ? null : Double.valueOf(cursor.getDouble(7)));
                entry.setCess(cursor.isNull(8) ? null : Double.valueOf(cursor.getDouble(8)));
                entry.setExportType(cursor.isNull(9) ? null : cursor.getString(9));
                entry.setTransactionId(cursor.isNull(10) ? null : cursor.getString(10));
                entry.setTransactionProductGroupId(cursor.isNull(11) ? null : cursor.getString(11));
                // The percentage comes from column 13; column 12 is the supply type computed from
                // argument 1.
                entry.setPercentage(cursor.isNull(13) ? null : Double.valueOf(cursor.getDouble(13)));
                list.add(entry);
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return list;
    }

    /**
     * Returns the ledger lines of one account, matched as either the main or the sub account, for
     * posted transactions of one transaction type form in the date range. Each transaction gives
     * one row, with its ledger amounts summed. Rows are ordered by date and then by transaction
     * number.
     */
    @Override
    public final ArrayList<LedgerItem3> getAccountLedgerStatement(String accountId, String transactionId,
                                                                  Date fromDate, Date toDate) {
        QueryStatement statement = QueryStatement.obtain(7,
                "select ? as accountId,  trans.mergeTransactionNumber, trans.refDate, trans.refNumber,  sum(ledgerAccounts.amount) as amount, ledgerAccounts.transactionListId,  ledgerAccounts.transactionDate, ledgerAccounts.transactionId,trans.transactionNumber,  trans.transactionId,ledgerAccounts.amountType,trans.notes,1 as paymentMode  from  ledgerAccounts  left join transactions trans on  ledgerAccounts.transactionId = trans.transactionId  left join accounts acct on ledgerAccounts.accountId = acct.accountId  left join accounts subAcct on ledgerAccounts.subAccountId = subAcct.accountId  and subAcct.accountId=?  where ( ( ledgerAccounts.accountId=?  or ledgerAccounts.subAccountId=? ) and  ( ledgerAccounts.transactionDate >=? and ledgerAccounts.transactionDate <=?) and  trans.status=1 )  and trans.transactionTypeFormId =?  group by trans.transactionId  order by ledgerAccounts.transactionDate asc,trans.transactionNumber asc ");
        // The account id fills the first four arguments.
        if (accountId == null) {
            // The four uses are the echoed accountId column, the sub-account join, and the
            // main-account and sub-account matches in WHERE.
            statement.bindNull(1);
        } else {
            statement.bindString(1, accountId);
        }
        if (accountId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, accountId);
        }
        if (accountId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, accountId);
        }
        if (accountId == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, accountId);
        }
        String fromText = DateConverter.dateToText(fromDate);
        if (fromText == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, fromText);
        }
        String toText = DateConverter.dateToText(toDate);
        if (toText == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, toText);
        }
        // transactionId fills slot 7, which the query compares with trans.transactionTypeFormId.
        if (transactionId == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, transactionId);
        }
        Database db = database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DbQueries.query(db, statement, false);
        ArrayList<LedgerItem3> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                LedgerItem3 item = new LedgerItem3();
                item.setAccountId(cursor.isNull(0) ? null : cursor.getString(0));
                item.setMergeTransactionNumber(cursor.isNull(1) ? null : cursor.getString(1));
                // Dates come back as text and are turned into Date objects by
                // DateConverter.textToDate, which receives null when the column is NULL.
                item.setRefDate(DateConverter.textToDate(cursor.isNull(2) ? null : cursor.getString(2)));
                item.setRefNumber(cursor.isNull(3) ? null : cursor.getString(3));
                item.setAmount(cursor.isNull(4) ? null : Double.valueOf(cursor.getDouble(4)));
                item.setTransactionListId(cursor.isNull(5) ? null : cursor.getString(5));
                item.setTransactionDate(DateConverter.textToDate(cursor.isNull(6) ? null : cursor.getString(6)));
                item.setTransactionId(cursor.isNull(7) ? null : cursor.getString(7));
                // Reading jumps from column 7 to column 10, the amount type.
                item.setAmountType(cursor.isNull(10) ? null : Integer.valueOf(cursor.getInt(10)));
                item.setNotes(cursor.isNull(11) ? null : cursor.getString(11));
                // paymentMode is the constant 1 from the SELECT list, so every row has 1.
                item.setPaymentMode(cursor.isNull(12) ? null : Integer.valueOf(cursor.getInt(12)));
                list.add(item);
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return list;
    }

    /**
     * Summarises the number series of list 30002 transactions in the date range as two aggregate
     * rows joined by UNION. One row carries the lowest transactionNumber and the other the
     * highest, and both carry the same cancelled and net counts. Because UNION removes duplicates,
     * equal lowest and highest numbers, as with a single transaction, yield one row. An empty
     * range yields one row with NULL numbers and zero counts. Example: 10 transactions, 2 not at
     * status 1, give cancelled 2 and netIssue 8 on both rows.
     */
    @Override
    public final ArrayList<DocumentSeriesRow> getSeriesIssueSummary(Date fromDate, Date toDate) {
        QueryStatement statement = QueryStatement.obtain(4,
                "select mergeTransactionNumber, MIN(transactionNumber) as transactionNumberFrom , count( case when status!=1 then transactionId end ) as cancelled,  count( case when status=1 then transactionId end ) as netIssue  from transactions  where transactionListId=30002  and transactionDate>=? and transactionDate<=?  UNION  select mergeTransactionNumber, MAX(transactionNumber) as transactionNumberTo,  count( case when status!=1 then transactionId end ) as cancelled,  count( case when status=1 then transactionId end ) as netIssue  from transactions   where transactionListId=30002  and transactionDate>=? and transactionDate<=? ");
        // Each half of the UNION has its own date pair, so the same range fills slots 1 and 2 and
        // again slots 3 and 4.
        String fromText = DateConverter.dateToText(fromDate);
        if (fromText == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, fromText);
        }
        String toText = DateConverter.dateToText(toDate);
        if (toText == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, toText);
        }
        String secondFromText = DateConverter.dateToText(fromDate);
        if (secondFromText == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, secondFromText);
        }
        String secondToText = DateConverter.dateToText(toDate);
        if (secondToText == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, secondToText);
        }
        Database db = database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DbQueries.query(db, statement, false);
        ArrayList<DocumentSeriesRow> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DocumentSeriesRow row = new DocumentSeriesRow();
                row.setMergeTransactionNumber(cursor.isNull(0) ? null : cursor.getString(0));
                // UNION takes its column names from the first SELECT, so both the minimum and the
                // maximum arrive in column 1 and land in transactionNumberFrom.
                row.setTransactionNumberFrom(cursor.isNull(1) ? null : Integer.valueOf(cursor.getInt(1)));
                row.setCancelled(cursor.isNull(2) ? null : Double.valueOf(cursor.getDouble(2)));
                row.setNetIssue(cursor.isNull(3) ? null : Double.valueOf(cursor.getDouble(3)));
                list.add(row);
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return list;
    }

    /**
     * Totals GST add-ons per transaction for list 20004 transactions with status 1 in the date
     * range. The party must have gstType 101 or 107, the tax must be set and non-zero, and
     * isRcmApplicable must not be 1. Each add-on value is rounded to 2 places before it is summed
     * into its IGST, CGST, SGST, UTGST or CESS column. The tAd.transactionId check keeps only
     * transactions with at least one add-on where isGst is 1 or 2.
     */
    @Override
    public final ArrayList<TaxBase> getTaxSummaryByTransaction(Date fromDate, Date toDate) {
        // percentage sums twice each CGST rate plus each IGST rate, so a transaction with CGST 9
        // and SGST 9 reports 18. A NULL isRcmApplicable also fails the != 1 test, which drops the
        // row.
        QueryStatement statement = QueryStatement.obtain(2,
                "select trans.transactionId, (sum( case when tAd.addOnTaxableValue is not null then round (tAd.addOnTaxableValue,2)  else 0 end )) as taxableValue,       ( case when trans.roundedAmount is not null then   round( trans.roundedAmount,2 )         else 0 end ) as noteValue,  ( sum(CASE WHEN tAd.addOnsName ='IGST'  THEN  round(tAd.value,2) else 0 END )) AS 'igst',   ( sum(CASE WHEN tAd.addOnsName ='CGST'  THEN  round(tAd.value,2) else 0 END )) AS 'cgst',   ( sum(CASE WHEN tAd.addOnsName ='SGST'  THEN  round(tAd.value,2) else 0 END )) AS 'sgst',   ( sum(CASE WHEN tAd.addOnsName ='UTGST' THEN  round(tAd.value,2) else 0 END )) AS 'utgst',  ( sum(CASE WHEN tAd.addOnsName ='CESS'  THEN  round(tAd.value,2) else 0 END )) AS 'cess', ( sum(CASE WHEN tAd.addOnsName ='CGST'  THEN  round(2*tAd.percentage,2)              WHEN tAd.addOnsName ='IGST'  THEN  round(tAd.percentage,2) else 0 END )) AS 'percentage'      from transactions trans   left join accounts act on trans.partyId = act.accountId   left join transactionAddOns tAd on trans.transactionId = tAd.transactionId   and  tAd.isGst IN(1,2)  where trans.transactionListId IN(20004)   and act.gstType IN(101,107)  and trans.tax is not null  and trans.tax !=0 and trans.isRcmApplicable!=1 and trans.status=1 and trans.transactionDate >=? and trans.transactionDate <=?  and tAd.transactionId is not null   group by tAd.transactionId  order by trans.transactionDate asc,trans.transactionNumber asc ");
        String fromText = DateConverter.dateToText(fromDate);
        if (fromText == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, fromText);
        }
        String toText = DateConverter.dateToText(toDate);
        if (toText == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, toText);
        }
        Database db = database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DbQueries.query(db, statement, false);
        ArrayList<TaxBase> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                TaxBase row = new TaxBase();
                row.setTransactionId(cursor.isNull(0) ? null : cursor.getString(0));
                // Reading skips column 2, noteValue, and continues with IGST at column 3.
                row.setTaxableValue(cursor.isNull(1) ? null : Double.valueOf(cursor.getDouble(1)));
                row.setIgst(cursor.isNull(3) ? null : Double.valueOf(cursor.getDouble(3)));
                row.setCgst(cursor.isNull(4) ? null : Double.valueOf(cursor.getDouble(4)));
                row.setSgst(cursor.isNull(5) ? null : Double.valueOf(cursor.getDouble(5)));
                row.setUtgst(cursor.isNull(6) ? null : Double.valueOf(cursor.getDouble(6)));
                row.setCess(cursor.isNull(7) ? null : Double.valueOf(cursor.getDouble(7)));
                row.setPercentage(cursor.isNull(8) ? null : Double.valueOf(cursor.getDouble(8)));
                list.add(row);
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return list;
    }
}
