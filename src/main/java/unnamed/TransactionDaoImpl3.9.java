package unnamed;

import android.database.Cursor;
import com.bribebex.app.dbroom.itemmodels.AccountDetails;
import com.bribebex.app.dbroom.itemmodels.AccountLedgerItem;
import com.bribebex.app.dbroom.itemmodels.OutStandingOrderItem;
import com.bribebex.app.dbroom.itemmodels.TransactionCount;
import com.bribebex.app.dbroom.itemmodels.TransactionWithParty;

import java.util.ArrayList;
import java.util.Date;

public final class TransactionDaoImpl3 extends TransactionReportBase {
    public final AppDatabase2 __db;
    public final DeleteLedgerRowsStatement __preparedStmtOfDeleteLedgerRows;
    public final DeleteLedgerEntriesStatement __preparedStmtOfDeleteLedgerEntries;

    /**
     * The columns are looked up by name, and -1 means the caller's query did not select that
     * column. In that case the field keeps its default, so one mapper serves any projection of
     * these columns. SQL NULLs map to Java null for every boxed field.
     */
    @Override
    public final ArrayList getTransactionsWithParty(SqlQuery sqlQuery) {
        AppDatabase2 appDatabase2 = this.__db;
        appDatabase2.assertNotMainThread();
        Cursor cursor = QueryRunner.query(appDatabase2, sqlQuery, false);
        try {
            int transactionIdIndex = CursorUtil.getColumnIndex("transactionId", cursor);
            int transactionListIdIndex = CursorUtil.getColumnIndex("transactionListId", cursor);
            int amountIndex = CursorUtil.getColumnIndex("amount", cursor);
            int transactionNumberIndex = CursorUtil.getColumnIndex("transactionNumber", cursor);
            int mergeTransactionNumberIndex = CursorUtil.getColumnIndex("mergeTransactionNumber", cursor);
            int transactionDateIndex = CursorUtil.getColumnIndex("transactionDate", cursor);
            int partyIdIndex = CursorUtil.getColumnIndex("partyId", cursor);
            int accountLedgerNameIndex = CursorUtil.getColumnIndex("accountLedgerName", cursor);
            int amountTypeIndex = CursorUtil.getColumnIndex("amountType", cursor);
            int statusIndex = CursorUtil.getColumnIndex("status", cursor);
            int baseAmountTypeIndex = CursorUtil.getColumnIndex("baseAmountType", cursor);
            int accountGroupNameIndex = CursorUtil.getColumnIndex("accountGroupName", cursor);
            int transactionLedgerIdIndex = CursorUtil.getColumnIndex("transactionLedgerId", cursor);
            int prefixIndex = CursorUtil.getColumnIndex("prefix", cursor);
            int suffixIndex = CursorUtil.getColumnIndex("suffix", cursor);
            int roundedAmountIndex = CursorUtil.getColumnIndex("roundedAmount", cursor);
            int transactionTypeFormNameIndex = CursorUtil.getColumnIndex("transactionTypeFormName", cursor);
            int modifiedDateIndex = CursorUtil.getColumnIndex("modifiedDate", cursor);
            int invoiceTemplateIndex = CursorUtil.getColumnIndex("invoiceTemplate", cursor);
            int createdDateIndex = CursorUtil.getColumnIndex("createdDate", cursor);
            int primaryMobileNumberIndex = CursorUtil.getColumnIndex("primaryMobileNumber", cursor);
            int emailIndex = CursorUtil.getColumnIndex("email", cursor);
            int expenseCategoryNameIndex = CursorUtil.getColumnIndex("expenseCategoryName", cursor);
            int refNumberIndex = CursorUtil.getColumnIndex("refNumber", cursor);
            // The list is presized from the cursor row count; an empty result gives an empty list,
            // never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                TransactionWithParty transactionWithParty = new TransactionWithParty();
                if (transactionIdIndex != -1) {
                    transactionWithParty.setTransactionId(cursor.isNull(transactionIdIndex) ? null : cursor.getString(transactionIdIndex));
                }
                if (transactionListIdIndex != -1) {
                    transactionWithParty.setTransactionListId(cursor.isNull(transactionListIdIndex) ? null : cursor.getString(transactionListIdIndex));
                }
                if (amountIndex != -1) {
                    transactionWithParty.setAmount(cursor.isNull(amountIndex) ? null : Double.valueOf(cursor.getDouble(amountIndex)));
                }
                if (transactionNumberIndex != -1) {
                    transactionWithParty.setTransactionNumber(cursor.isNull(transactionNumberIndex) ? null : cursor.getString(transactionNumberIndex));
                }
                if (mergeTransactionNumberIndex != -1) {
                    transactionWithParty.setMergeTransactionNumber(cursor.isNull(mergeTransactionNumberIndex) ? null : cursor.getString(mergeTransactionNumberIndex));
                }
                if (transactionDateIndex != -1) {
                    transactionWithParty.setTransactionDate(cursor.isNull(transactionDateIndex) ? null : cursor.getString(transactionDateIndex));
                }
                if (partyIdIndex != -1) {
                    transactionWithParty.setPartyId(cursor.isNull(partyIdIndex) ? null : cursor.getString(partyIdIndex));
                }
                if (accountLedgerNameIndex != -1) {
                    transactionWithParty.setAccountLedgerName(cursor.isNull(accountLedgerNameIndex) ? null : cursor.getString(accountLedgerNameIndex));
                }
                if (amountTypeIndex != -1) {
                    transactionWithParty.setAmountType(cursor.isNull(amountTypeIndex) ? null : Integer.valueOf(cursor.getInt(amountTypeIndex)));
                }
                if (statusIndex != -1) {
                    transactionWithParty.setStatus(cursor.isNull(statusIndex) ? null : Integer.valueOf(cursor.getInt(statusIndex)));
                }
                if (baseAmountTypeIndex != -1) {
                    transactionWithParty.setBaseAmountType(cursor.isNull(baseAmountTypeIndex) ? null : Integer.valueOf(cursor.getInt(baseAmountTypeIndex)));
                }
                if (accountGroupNameIndex != -1) {
                    transactionWithParty.setAccountGroupName(cursor.isNull(accountGroupNameIndex) ? null : cursor.getString(accountGroupNameIndex));
                }
                if (transactionLedgerIdIndex != -1) {
                    transactionWithParty.setTransactionLedgerId(cursor.isNull(transactionLedgerIdIndex) ? null : cursor.getString(transactionLedgerIdIndex));
                }
                if (prefixIndex != -1) {
                    transactionWithParty.setPrefix(cursor.isNull(prefixIndex) ? null : cursor.getString(prefixIndex));
                }
                if (suffixIndex != -1) {
                    transactionWithParty.setSuffix(cursor.isNull(suffixIndex) ? null : cursor.getString(suffixIndex));
                }
                if (roundedAmountIndex != -1) {
                    transactionWithParty.setRoundedAmount(cursor.isNull(roundedAmountIndex) ? null : Double.valueOf(cursor.getDouble(roundedAmountIndex)));
                }
                if (transactionTypeFormNameIndex != -1) {
                    transactionWithParty.setTransactionTypeFormName(cursor.isNull(transactionTypeFormNameIndex) ? null : cursor.getString(transactionTypeFormNameIndex));
                }
                if (modifiedDateIndex != -1) {
                    transactionWithParty.setModifiedDate(cursor.isNull(modifiedDateIndex) ? null : cursor.getString(modifiedDateIndex));
                }
                if (invoiceTemplateIndex != -1) {
                    // invoiceTemplate is assigned as a field rather than through a setter, but it
                    // follows the same null rule as the other columns.
                    if (cursor.isNull(invoiceTemplateIndex)) {
                        transactionWithParty.invoiceTemplate = null;
                    } else {
                        transactionWithParty.invoiceTemplate = cursor.getInt(invoiceTemplateIndex);
                    }
                }
                if (createdDateIndex != -1) {
                    transactionWithParty.setCreatedDate(cursor.isNull(createdDateIndex) ? null : cursor.getString(createdDateIndex));
                }
                if (primaryMobileNumberIndex != -1) {
                    transactionWithParty.setPrimaryMobileNumber(cursor.isNull(primaryMobileNumberIndex) ? null : cursor.getString(primaryMobileNumberIndex));
                }
                if (emailIndex != -1) {
                    transactionWithParty.setEmail(cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex));
                }
                if (expenseCategoryNameIndex != -1) {
                    transactionWithParty.setExpenseCategoryName(cursor.isNull(expenseCategoryNameIndex) ? null : cursor.getString(expenseCategoryNameIndex));
                }
                if (refNumberIndex != -1) {
                    transactionWithParty.setRefNumber(cursor.isNull(refNumberIndex) ? null : cursor.getString(refNumberIndex));
                }
                arrayList.add(transactionWithParty);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final Double sumTransactionAmountsBefore(Date date) {
        // The CASE returns amount for any non-zero value and 0 otherwise, so a NULL amount adds 0
        // to the sum. The comparison with the date is a string comparison on transactionDate, and
        // rows dated exactly on the given date are excluded.
        BindableQuery query = BindableQuery.acquire(2, "select sum((case when amount > 0 then amount when amount < 0 then amount  else 0 end ) ) from transactions where transactionListId =?  and transactionDate <?  and status = 1 ");
        // The list id is fixed in this method; only the date comes from the caller.
        query.bindLong(1, 40001);
        String dateString = DateConverter.toDateString(date);
        // A null date becomes NULL, and "transactionDate < NULL" never matches, so the sum has no
        // rows and the method returns null.
        if (dateString == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, dateString);
        }
        AppDatabase2 appDatabase2 = this.__db;
        appDatabase2.assertNotMainThread();
        Cursor cursor = QueryRunner.query(appDatabase2, query, false);
        try {
            // SUM over zero rows yields a single NULL row, so null here means "no matching
            // transactions", not zero.
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                return null;
            }
            return Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList getTransactionCounts(SqlQuery sqlQuery) {
        AppDatabase2 appDatabase2 = this.__db;
        appDatabase2.assertNotMainThread();
        Cursor cursor = QueryRunner.query(appDatabase2, sqlQuery, false);
        try {
            // Any of these four columns may be absent from the caller's query; a missing one
            // leaves that field unset.
            int currentCountIndex = CursorUtil.getColumnIndex("currentCount", cursor);
            int totalCountIndex = CursorUtil.getColumnIndex("totalCount", cursor);
            int roundedAmountIndex = CursorUtil.getColumnIndex("roundedAmount", cursor);
            int transactionIdIndex = CursorUtil.getColumnIndex("transactionId", cursor);
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                TransactionCount transactionCount = new TransactionCount();
                if (currentCountIndex != -1) {
                    transactionCount.setCurrentCount(cursor.isNull(currentCountIndex) ? null : Integer.valueOf(cursor.getInt(currentCountIndex)));
                }
                if (totalCountIndex != -1) {
                    transactionCount.setTotalCount(cursor.isNull(totalCountIndex) ? null : Integer.valueOf(cursor.getInt(totalCountIndex)));
                }
                if (roundedAmountIndex != -1) {
                    transactionCount.setRoundedAmount(cursor.isNull(roundedAmountIndex) ? null : Double.valueOf(cursor.getDouble(roundedAmountIndex)));
                }
                if (transactionIdIndex != -1) {
                    transactionCount.setTransactionId(cursor.isNull(transactionIdIndex) ? null : cursor.getString(transactionIdIndex));
                }
                arrayList.add(transactionCount);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final ArrayList getOutstandingOrderItems(int[] iArr, int i, int i2, Date date) {
        Double d2;
        Double d3;
        // Both outstanding-order queries share one placeholder layout: ?1 and ?2 are the two list
        // ids that decide which linked product lines (tpn2) count as already fulfilled, ?3 to
        // ?(length+2) fill the IN list, and the last one or two bind the date bounds. Reordering
        // the SQL text means reordering every bind below.
        StringBuilder s = SqlBuilder.newBuilder("SELECT sum(trans.roundedAmount)as outStandingAmount,trans.transactionId,(case when tpn1.qty > 0 then tpn1.qty when tpn1.qty < 0 then tpn1.qty else 0 END) as qty, ( (case when tpn1.qty > 0  then tpn1.qty when tpn1.qty < 0 then tpn1.qty else 0 END) -  sum (case when tpn2.qty > 0 then tpn2.qty when tpn2.qty < 0 then tpn2.qty else 0 END) )  as dqty  FROM transactionProducts tpn1  left join transactions trans on trans.transactionId =  tpn1.transactionId  left join accounts on trans.partyId = accounts.accountId  left join transactionProducts tpn2 on tpn2.refTpId = tpn1.transactionProductId and tpn2.transactionStatus ==1  and ( ( tpn2.transactionListId =? )  or ( tpn2.transactionListId =? ) )  where trans.transactionListId IN(");
        // A null array still reserves one IN placeholder, which is bound to NULL further down.
        // Since IN (NULL) is never true, a null array returns an empty list rather than all lists.
        int length = iArr == null ? 1 : iArr.length;
        // Only the line with dqty above zero is kept, so fully delivered lines drop out. For
        // example, an ordered qty of 10 with linked lines of 4 gives dqty 6 and is returned, while
        // linked lines of 10 give 0 and are dropped.
        String sql = SqlBuilder.appendPlaceholdersAndBuild(length, s, ")  and trans.status == 1  and trans.transactionDate<=", "?", " group by trans.transactionId ,tpn1.transactionProductId  having dqty > 0  order by trans.transactionNumber asc ");
        // The argument count is the IN slots plus the two tpn2 list ids plus the date. For
        // example, iArr {5, 7} gives 2 + 3 = 5 arguments, with the date at index 5.
        BindableQuery query = BindableQuery.acquire(length + 3, sql);
        query.bindLong(1, i);
        query.bindLong(2, i2);
        if (iArr == null) {
            query.bindNull(3);
        } else {
            // Binding of the IN values starts at 3 because indices 1 and 2 are already taken by
            // the tpn2 list ids.
            int i3 = 3;
            for (int i4 : iArr) {
                query.bindLong(i3, i4);
                i3++;
            }
        }
        String dateString = DateConverter.toDateString(date);
        if (dateString == null) {
            // The date always takes the last index, length + 3. If iArr is empty, length is 0 and
            // this lands on index 3, the same slot the IN loop would have used.
            query.bindNull(length + 3);
        } else {
            query.bindString(length + 3, dateString);
        }
        AppDatabase2 appDatabase2 = this.__db;
        appDatabase2.assertNotMainThread();
        Cursor cursor = QueryRunner.query(appDatabase2, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                OutStandingOrderItem outStandingOrderItem = new OutStandingOrderItem();
                // Column positions follow the SELECT order: 0 outStandingAmount, 1 transactionId,
                // 2 qty, 3 dqty. Adding or reordering a selected column shifts every index read
                // here.
                if (cursor.isNull(0)) {
                    d3 = null;
                } else {
                    d3 = Double.valueOf(cursor.getDouble(0));
                }
                outStandingOrderItem.setOutStandingAmount(d3);
                outStandingOrderItem.setTransactionId(cursor.isNull(1) ? null : cursor.getString(1));
                if (cursor.isNull(2)) {
                    d2 = null;
                } else {
                    d2 = Double.valueOf(cursor.getDouble(2));
                }
                outStandingOrderItem.setQty(d2);
                outStandingOrderItem.setDqty(cursor.isNull(3) ? null : Double.valueOf(cursor.getDouble(3)));
                arrayList.add(outStandingOrderItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final AccountDetails queryAccountDetails(String str) {
        // An aggregate without GROUP BY always returns one row, even for an unknown account id. In
        // that case balance and acRefDetails come back null instead of the method returning null.
        // Column 1 is selected but not read.
        BindableQuery query = BindableQuery.acquire(1, "select sum(ledger.amount) as balance ,acct.accountGroupId ,accountGroup.acRefDetails  from accounts acct  left join ledgerAccounts ledger on acct.accountId = ledger.accountId  left join accountGroup on accountGroup.accountGroupId = acct.accountGroupId  where acct.accountId =?");
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        AppDatabase2 appDatabase2 = this.__db;
        appDatabase2.assertNotMainThread();
        Cursor cursor = QueryRunner.query(appDatabase2, query, false);
        try {
            AccountDetails details = null;
            if (cursor.moveToFirst()) {
                details = new AccountDetails();
                details.setBalance(cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0)));
                details.setAcRefDetails(PlaceholderUtil.toAcRefDetails(cursor.isNull(2) ? null : cursor.getString(2)));
            }
            return details;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList getOutstandingOrderItemsBetween(int[] iArr, int i, int i2, Date date, Date date2) {
        Double d2;
        Double d3;
        StringBuilder s = SqlBuilder.newBuilder("SELECT sum(trans.roundedAmount)as outStandingAmount,trans.transactionId, ( (case when tpn1.qty > 0  then tpn1.qty when tpn1.qty < 0 then tpn1.qty else 0 END) -  sum (case when tpn2.qty > 0 then tpn2.qty when tpn2.qty < 0 then tpn2.qty else 0 END) )  as dqty  FROM transactionProducts tpn1  left join transactions trans on trans.transactionId =  tpn1.transactionId  left join accounts on trans.partyId = accounts.accountId  left join transactionProducts tpn2 on tpn2.refTpId = tpn1.transactionProductId and tpn2.transactionStatus ==1  and ( ( tpn2.transactionListId =? )  or ( tpn2.transactionListId =? ) )  where trans.transactionListId IN(");
        int length = iArr == null ? 1 : iArr.length;
        // The two date bounds are inclusive on both ends, giving transactionDate >= from and
        // transactionDate <= to. They are compared as the strings produced by DateConverter, so
        // the stored dates must sort as text in date order.
        SqlBuilder.appendPlaceholders(length, s, ")  and trans.status == 1  and trans.transactionDate>=", "?", " and trans.transactionDate<=");
        String sql = SqlBuilder.appendAndBuild(s, "?", " group by trans.transactionId ,tpn1.transactionProductId  having dqty > 0  order by trans.transactionNumber asc ");
        // This query takes one more argument than getOutstandingOrderItems because of the extra
        // lower date bound. For example, iArr {5, 7} puts the from-date at 5 and the to-date at 6.
        BindableQuery query = BindableQuery.acquire(length + 4, sql);
        query.bindLong(1, i);
        query.bindLong(2, i2);
        if (iArr == null) {
            query.bindNull(3);
        } else {
            int i3 = 3;
            for (int i4 : iArr) {
                query.bindLong(i3, i4);
                i3++;
            }
        }
        int i5 = length + 3;
        String fromDate = DateConverter.toDateString(date);
        if (fromDate == null) {
            query.bindNull(i5);
        } else {
            query.bindString(i5, fromDate);
        }
        String toDate = DateConverter.toDateString(date2);
        if (toDate == null) {
            query.bindNull(length + 4);
        } else {
            query.bindString(length + 4, toDate);
        }
        AppDatabase2 appDatabase2 = this.__db;
        appDatabase2.assertNotMainThread();
        Cursor cursor = QueryRunner.query(appDatabase2, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                OutStandingOrderItem outStandingOrderItem = new OutStandingOrderItem();
                // This SELECT has no qty column, so column 2 is dqty here. That differs from
                // getOutstandingOrderItems, where column 2 is qty; qty is left unset on these
                // items.
                if (cursor.isNull(0)) {
                    d3 = null;
                } else {
                    d3 = Double.valueOf(cursor.getDouble(0));
                }
                outStandingOrderItem.setOutStandingAmount(d3);
                outStandingOrderItem.setTransactionId(cursor.isNull(1) ? null : cursor.getString(1));
                if (cursor.isNull(2)) {
                    d2 = null;
                } else {
                    d2 = Double.valueOf(cursor.getDouble(2));
                }
                outStandingOrderItem.setDqty(d2);
                arrayList.add(outStandingOrderItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final AccountDetails getAccountDetails(String str) {
        // The inherited implementation runs inside one database transaction so all of its reads
        // see a consistent state. It is marked successful only if the super call returns without
        // throwing.
        this.__db.beginTransaction();
        try {
            AccountDetails s = super.getAccountDetails(str);
            this.__db.setTransactionSuccessful();
            return s;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final ArrayList getPurchaseAccountGroupTree(String str) {
        // This recursive CTE starts at the account's own group (Tree 0) and adds 1 for each parent
        // step. Ordering by Tree desc puts the root group first and the account's own group last.
        // The parent chain must end; a group that is its own ancestor would keep the recursion
        // going. Column 2 (Tree) is used only for ordering and is not read.
        BindableQuery query = BindableQuery.acquire(1, "WITH  OrgTree ( accountGroupId, name, parentAccountGroupId, Tree )  AS(  SELECT bottomGroup.accountGroupId, bottomGroup.name, bottomGroup.parentAccountGroupId , 0 AS Tree  FROM accounts act  left join accountGroup bottomGroup  on act.accountGroupId = bottomGroup.accountGroupId  WHERE act.accountId IN(?)  UNION ALL  SELECT parentGroup.accountGroupId, parentGroup.name as purchaseAccountName,  parentGroup.parentAccountGroupId , OrgTree.Tree + 1 FROM accountGroup parentGroup  JOIN OrgTree ON parentGroup.accountGroupId  = OrgTree.parentAccountGroupId ) SELECT OrgTree.name as purchaseAccountName,OrgTree.accountGroupId,OrgTree.Tree, OrgTree.parentAccountGroupId FROM OrgTree  ORDER BY OrgTree.Tree desc ");
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        AppDatabase2 appDatabase2 = this.__db;
        appDatabase2.assertNotMainThread();
        Cursor cursor = QueryRunner.query(appDatabase2, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                SaleAccountRow saleAccountRow = new SaleAccountRow();
                saleAccountRow.setPurchaseAccountName(cursor.isNull(0) ? null : cursor.getString(0));
                saleAccountRow.setAccountGroupId(cursor.isNull(1) ? null : cursor.getString(1));
                saleAccountRow.setParentAccountGroupId(cursor.isNull(3) ? null : cursor.getString(3));
                arrayList.add(saleAccountRow);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void deleteLedgerEntries(String str) {
        this.__db.assertNotMainThread();
        // Parameters are bound before the transaction starts. The outer finally returns the
        // compiled statement to its owner even if beginTransaction or the delete throws, so the
        // shared statement can be acquired again.
        ReusableStatement statement = this.__preparedStmtOfDeleteLedgerEntries;
        CompiledStatement acquire = statement.acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        try {
            this.__db.beginTransaction();
            try {
                // The write happens in its own transaction. A failure skips
                // setTransactionSuccessful, so endTransaction rolls it back.
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    @Override
    public final ArrayList getLedgerTotalsByAmountType(String str) {
        // The left join to transactions is filtered by trans.transactionListId in WHERE, so ledger
        // rows without a matching transaction are dropped. The result has one row per amountType,
        // holding the sum of its amounts.
        BindableQuery query = BindableQuery.acquire(1, "select sum( ledgers.amount ) as total ,ledgers.amountType from transactionLedgers ledgers  left join transactions trans on ledgers.transactionId = trans.transactionId  where trans.transactionListId =?  group by ledgers.amountType ");
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        AppDatabase2 appDatabase2 = this.__db;
        appDatabase2.assertNotMainThread();
        Cursor cursor = QueryRunner.query(appDatabase2, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                AccountLedgerItem accountLedgerItem = new AccountLedgerItem();
                accountLedgerItem.setTotal(cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0)));
                accountLedgerItem.setAmountType(cursor.isNull(1) ? null : cursor.getString(1));
                arrayList.add(accountLedgerItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList getSaleAccountGroupTree(String str) {
        // This is the same tree walk as getPurchaseAccountGroupTree, but the name column is
        // aliased saleAccountName and stored through setSaleAccountName. The result is root first
        // and the account's own group last.
        BindableQuery query = BindableQuery.acquire(1, "WITH  OrgTree ( accountGroupId, name, parentAccountGroupId, Tree )  AS(  SELECT bottomGroup.accountGroupId, bottomGroup.name, bottomGroup.parentAccountGroupId , 0 AS Tree  FROM accounts act  left join accountGroup bottomGroup  on act.accountGroupId = bottomGroup.accountGroupId  WHERE act.accountId IN(?)  UNION ALL  SELECT parentGroup.accountGroupId, parentGroup.name as saleAccountName,  parentGroup.parentAccountGroupId , OrgTree.Tree + 1 FROM accountGroup parentGroup  JOIN OrgTree ON parentGroup.accountGroupId  = OrgTree.parentAccountGroupId ) SELECT OrgTree.name as saleAccountName,OrgTree.accountGroupId,OrgTree.Tree, OrgTree.parentAccountGroupId FROM OrgTree  ORDER BY OrgTree.Tree desc ");
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        AppDatabase2 appDatabase2 = this.__db;
        appDatabase2.assertNotMainThread();
        Cursor cursor = QueryRunner.query(appDatabase2, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                SaleAccountRow saleAccountRow = new SaleAccountRow();
                saleAccountRow.setSaleAccountName(cursor.isNull(0) ? null : cursor.getString(0));
                saleAccountRow.setAccountGroupId(cursor.isNull(1) ? null : cursor.getString(1));
                saleAccountRow.setParentAccountGroupId(cursor.isNull(3) ? null : cursor.getString(3));
                arrayList.add(saleAccountRow);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void deleteLedgerRows(String str) {
        this.__db.assertNotMainThread();
        // This follows the same acquire, bind, transact and release order as deleteLedgerEntries,
        // but uses the ledger-rows statement.
        ReusableStatement statement = this.__preparedStmtOfDeleteLedgerRows;
        CompiledStatement acquire = statement.acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    @Override
    public final ArrayList getLedgerTotalsByAmountTypeForAccountName(String str, String str2) {
        // The name parameter goes to LIKE unchanged, so any % or _ wildcards must come from the
        // caller. A null name or list id matches nothing and yields an empty list.
        BindableQuery query = BindableQuery.acquire(2, "select sum( ledgers.amount ) as total ,ledgers.amountType from transactionLedgers ledgers  left join transactions trans on ledgers.transactionId = trans.transactionId  left join accounts on ledgers.accountLedgerId = accounts.accountId where accounts.name like?  and trans.transactionListId =?  group by ledgers.amountType ");
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        if (str2 == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, str2);
        }
        AppDatabase2 appDatabase2 = this.__db;
        appDatabase2.assertNotMainThread();
        Cursor cursor = QueryRunner.query(appDatabase2, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                AccountLedgerItem accountLedgerItem = new AccountLedgerItem();
                accountLedgerItem.setTotal(cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0)));
                accountLedgerItem.setAmountType(cursor.isNull(1) ? null : cursor.getString(1));
                arrayList.add(accountLedgerItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
