/*
 * Runs parameterised SQLite report queries and turns each cursor row into a row object for tax,
 * ledger, inventory and batch reports. Each query method follows the same path. It builds the SQL,
 * sometimes with a placeholder list sized to an input array. It acquires a statement with exactly
 * that many arguments and binds values in placeholder order. It asserts it is not inside a
 * suspending transaction, runs the query, and copies columns into a presized list. The cursor is
 * closed and the statement released in a finally block. Dates go into and come out of the database
 * as strings through DateConverter, and two overrides wrap the inherited report builders in a
 * transaction on the shared database field.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Extends ReportBuilder; its buildTransactionReport and buildAccountReport are reached through
 * super calls and wrapped in transactions here, while the query methods are implemented directly.
 */
public final class GstReportDataSource extends ReportBuilder {
    /**
     * Shared database used by every method; query methods assert it is not in a suspending
     * transaction before executing, and the two report overrides begin and end transactions on it.
     */
    public final AppDatabase2 database;

    /**
     * Returns one row per party with the net taxable value of status-1 transactions whose list id
     * is in types, dated fromDate..toDate inclusive, excluding party ids in accountIds. taxValue
     * adds taxableValue for list ids 20003 and 20005 and subtracts it for 20004. Parties netting
     * to exactly zero are removed by the HAVING clause, and rows are sorted by account name.
     */
    @Override
    public final ArrayList findBrandsByFilter(Date fromDate, Date toDate, int[] types, String[] accountIds) {
        // A transaction whose list id is in types but is none of 20003, 20004 or 20005 still
        // passes the WHERE filter but adds 0 to taxValue.
        StringBuilder sb = SqlBuilder.newBuilder("select act.accountgroupId,act.name as party,act.accountId,  (sum(case when trans.taxableValue is not null and trans.transactionListId IN(20003,20005)   then trans.taxableValue else 0 END)   - sum(case when trans.taxableValue is not null and trans.transactionListId =20004   then trans.taxableValue else 0 END)) as taxValue   from transactions trans   left join transactionProducts tp on trans.transactionId = tp.transactionId  and tp.transactionId is null  left join accounts act on trans.partyId = act.accountId  where trans.status ==1 and trans.partyId is not null   and trans.transactionListId IN(");
        int typeCount = types.length;
        BooleanConverter.appendPlaceholders(typeCount, sb);
        sb.append(")  and trans.partyId NOT IN(");
        // A null accountIds still reserves one slot, so the NOT IN list is never empty; that slot
        // is bound to NULL below, and because NOT IN over a NULL is never true in SQL, a null
        // array yields no rows.
        int excludeIdCount = accountIds == null ? 1 : accountIds.length;
        SqlBuilder.appendPlaceholdersThen(excludeIdCount, sb, ")  and trans.transactionDate>=", "?",
                "  and trans.itemType is not null  and trans.transactionDate<=");

        String sqlQuery = SqlBuilder.appendAndBuild(sb, "?", "  group by trans.partyId having taxValue !=0  order by act.name");
        // Placeholders run types, then excluded ids, then the two dates, so n is also the index of
        // the final toDate slot. Example: 2 types and 3 ids give slots 1-2 for types, 3-5 for ids,
        // 6 for fromDate and n = 7 for toDate.
        final int n = typeCount + 2 + excludeIdCount;
        SqlStatement statement = SqlStatement.acquire(n, sqlQuery);
        int index;
        index = 1;
        // Type codes fill slots 1..typeCount in array order.
        for (int type : types) {
            statement.bindLong(index, type);
            index++;
        }
        int j;
        // Excluded ids start right after the last type slot.
        j = typeCount + 1;
        // When accountIds is null only slot j gets NULL, matching the single slot reserved above.
        if (accountIds == null) {
            statement.bindNull(j);
        } else {
            int excludeIdLen = accountIds.length;
            int argIndex = j;
            for (int i = 0; i < excludeIdLen; i++) {
                String excludedId = accountIds[i];
                // A null entry binds NULL in its own slot, so later slots stay aligned.
                if (excludedId == null) {
                    statement.bindNull(argIndex);
                } else {
                    statement.bindString(argIndex, excludedId);
                }
                argIndex++;
            }
        }
        // k is the fromDate slot, one before n.
        int k = j + excludeIdCount;

        String dateConverted = DateConverter.fromDate(fromDate);
        // A null date is bound as NULL; a comparison with NULL is never true, so no rows would
        // match.
        if (dateConverted == null) {
            statement.bindNull(k);
        } else {
            statement.bindString(k, dateConverted);
        }
        String converted1 = DateConverter.fromDate(toDate);
        if (converted1 == null) {
            statement.bindNull(n);
        } else {
            statement.bindString(n, converted1);
        }
        AppDatabase2 db1 = this.database;
        // Querying is only allowed outside a suspending transaction; the cursor obtained next is
        // closed in the finally block below.
        db1.assertNotSuspendingTransaction();
        Cursor cursor = qy.b(db1, statement, false);
        try {
            ArrayList resultList;
            // Capacity is presized from the cursor row count; columns 0-3 are accountgroupId,
            // party, accountId and taxValue in SELECT order.
            ArrayList resultItems = new ArrayList(cursor.getCount());
            resultList = resultItems;
            while (cursor.moveToNext()) {
                LedgerItem4 entity = new LedgerItem4();
                entity.setAccountGroupId(cursor.isNull(0) ? null : cursor.getString(0));
                entity.setParty(cursor.isNull(1) ? null : cursor.getString(1));
                entity.setAccountId(cursor.isNull(2) ? null : cursor.getString(2));
                entity.setTaxValue(cursor.isNull(3) ? null : cursor.getDouble(3));
                ArrayList ledgerItems;
                ledgerItems = resultList;
                ledgerItems.add(entity);
            }
            return resultList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * excludedAccountIds supplies the root group ids of the recursive OrgTree walk, and
     * permittedAccountIds lists account ids removed by NOT IN. The query sums ledger amounts per
     * account in each root group and every descendant group, for status-1 transactions dated
     * strictly before untilDate. It drops zero totals and orders deepest groups first.
     */
    @Override
    public final ArrayList findBrandsByNamesAndList(String[] excludedAccountIds, ArrayList permittedAccountIds, Date untilDate) {
        StringBuilder sb = SqlBuilder.newBuilder("WITH  OrgTree ( accountGroupId, level )  AS(  SELECT topGroup.accountGroupId, 0 AS level  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
        int excludedCount = excludedAccountIds.length;
        // The recursive branch adds each subgroup whose parent is already in OrgTree, one level
        // deeper; the inequality keeps a group that names itself as parent from joining to itself
        // and repeating endlessly.
        SqlBuilder.appendPlaceholdersThen(excludedCount, sb, ")  UNION ALL  SELECT subGroup.accountGroupId,OrgTree.level + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId   )  SELECT OrgTree.accountGroupId,OrgTree.level,act.name as purchaseAccountName,act.accountId, sum(actLeg.amount)as purchaseAmount,'2' as openingType  FROM OrgTree  left join accounts act on OrgTree.accountGroupId = act.accountGroupId  left join ledgerAccounts actLeg on act.accountId = actLeg.accountId  left join transactions  trans on actLeg.transactionId = trans.transactionId  where act.name is not null and act.accountId is not null  and trans.transactionDate <",
                "?", "   and act.accountId NOT IN(");
        int permittedCount = permittedAccountIds.size();
        BooleanConverter.appendPlaceholders(permittedCount, sb);
        // ORDER BY level desc returns accounts of deeper groups first, for example level 2 rows
        // before level 0 rows.
        String generatedQuery = sb.append(") and trans.status =1  group by act.accountId having purchaseAmount!=0  ORDER BY level desc ")
                .toString();
        // Slots: roots 1..e, the date at e+1, then account ids from e+2. Example: 2 roots and 3
        // ids put the date at 3 and the ids at 4-6, giving argCount 6.
        int argCount = excludedCount + 1 + permittedCount;
        SqlStatement statement = SqlStatement.acquire(argCount, generatedQuery);
        int paramIndex = 1;
        for (String accountId : excludedAccountIds) {
            if (accountId == null) {
                statement.bindNull(paramIndex);
            } else {
                statement.bindString(paramIndex, accountId);
            }
            paramIndex++;
        }
        int dateParamIndex;
        dateParamIndex = 1 + excludedCount;
        String untilDateStr = DateConverter.fromDate(untilDate);
        if (untilDateStr == null) {
            statement.bindNull(dateParamIndex);
        } else {
            statement.bindString(dateParamIndex, untilDateStr);
        }
        // Starts one past the date slot.
        int permittedParamStart = excludedCount + 2;
        for (String permittedId : (ArrayList<String>) permittedAccountIds) {
            if (permittedId == null) {
                statement.bindNull(permittedParamStart);
            } else {
                statement.bindString(permittedParamStart, permittedId);
            }
            permittedParamStart++;
        }
        AppDatabase2 db = this.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = qy.b(db, statement, false);
        try {
            int count = cursor.getCount();
            ArrayList results = new ArrayList(count);
            while (cursor.moveToNext()) {
                // Column 1 (level) is not copied; openingType reads the literal '2' from column 5
                // as an int.
                AccountBalance balanceEntry = new AccountBalance();
                balanceEntry.setAccountGroupId(cursor.isNull(
                        0) ? null : cursor.getString(0));
                balanceEntry.setPurchaseAccountName(cursor.isNull(
                        2) ? null : cursor.getString(2));
                balanceEntry.setAccountId(cursor.isNull(
                        3) ? null : cursor.getString(3));
                balanceEntry.setPurchaseAmount(cursor.isNull(
                        4) ? null : cursor.getDouble(4));
                balanceEntry.setOpeningType(cursor.isNull(
                        5) ? null : cursor.getInt(5));
                results.add(balanceEntry);
            }
            return results;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns one row per transaction with list id 10003 or 10004 for parties whose gstType is 103
     * or 104, dated fromDate..toDate inclusive. It keeps only transactions with non-zero tax, not
     * RCM-applicable, status 1, GST add-ons with isGst 1 or 2, and a place of supply that is set
     * and differs from stateId. Amounts for 10004 are negated so they offset 10003 in totals, and
     * add-on values are split by name into the IGST, CGST, SGST, UTGST and CESS columns.
     */
    @Override
    public final ArrayList findSuppliersByProductRange(String stateId, Date fromDate, Date toDate) {
        // percentage sums twice each CGST rate plus each IGST rate over the transaction's add-ons,
        // and other add-ons add 0. Example: CGST 9 with SGST 9 gives 18, IGST 12 gives 12, and a
        // transaction with neither totals 0 and is removed by having percentage > 0.
        String sql = "select trans.placeOfSupplyId,act.gstNumber,act.name as accountName, st.name as placeOfSupply, ( case when ( trans.placeOfSupplyId=? or  (trans.placeOfSupplyId is null and trans.placeOfSupplyCountryId is null) )  then 'Intra state' else 'Inter state' end ) as supplyType, trans.mergeTransactionNumber,trans.transactionDate,trans.transactionId, ( case when trans.transactionListId=10003 then round( trans.roundedAmount,2 )  when trans.transactionListId=10004 then -round( trans.roundedAmount,2 ) end ) as roundedAmount,(sum(CASE WHEN trans.transactionListId IN(10003) THEN round(ta.addOnTaxableValue,2)           WHEN trans.transactionListId =10004 then - round(ta.addOnTaxableValue,2) else round(ta.addOnTaxableValue,2) end ))  as taxableValue,  sum(CASE WHEN ta.addOnsName ='IGST'  and trans.transactionListId =10003  THEN  round(ta.value,2)           WHEN ta.addOnsName ='IGST'  and trans.transactionListId =10004  THEN -round(ta.value,2) END ) AS 'igst', sum(CASE WHEN ta.addOnsName ='CGST'  and trans.transactionListId =10003  THEN  round(ta.value,2)           WHEN ta.addOnsName ='CGST'  and trans.transactionListId =10004  THEN -round(ta.value,2) END ) AS 'cgst', sum(CASE WHEN ta.addOnsName ='SGST'  and trans.transactionListId =10003  THEN  round(ta.value,2)           WHEN ta.addOnsName ='SGST'  and trans.transactionListId =10004  THEN -round(ta.value,2) END) AS 'sgst',  sum(CASE WHEN ta.addOnsName ='UTGST' and trans.transactionListId =10003  THEN  round(ta.value,2)           WHEN ta.addOnsName ='UTGST' and trans.transactionListId =10004  THEN -round(ta.value,2) END) AS 'utgst',  sum(CASE WHEN ta.addOnsName ='CESS'  and trans.transactionListId =10003  THEN  round(ta.value,2)           WHEN ta.addOnsName ='CESS'  and trans.transactionListId =10004  THEN -round(ta.value,2) END) AS 'cess',(sum(CASE WHEN ta.addOnsName ='CGST'  THEN  round(2*ta.percentage,2)            WHEN ta.addOnsName ='IGST'  THEN  round(ta.percentage,2) else 0 END )) AS 'percentage'   from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states st on trans.placeOfSupplyId = st.stateId  left join transactionAddOns ta on trans.transactionId = ta.transactionId  where act.gstType IN(103,104) and act.gstType is not null  and trans.placeOfSupplyId!=?  and trans.placeOfSupplyId is not null  and trans.transactionListId IN(10003,10004)  and trans.tax is not null and trans.tax!=0  and ( trans.isRcmApplicable is null or trans.isRcmApplicable =0 )  and trans.status=1  and ta.transactionId is not null  and ta.isGst IN (1,2) and trans.transactionDate >=?  and trans.transactionDate <=? group by trans.transactionId   having percentage >0  order by trans.transactionDate asc, trans.transactionNumber asc ";
        // Four slots: stateId for the supply-type CASE, stateId again for the place-of-supply
        // filter, then fromDate and toDate.
        final SqlStatement statement = SqlStatement.acquire(1+1+1+1, sql);
        if (stateId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, stateId);
        }
        // Each ? is its own slot, so the same value must be bound a second time.
        if (stateId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, stateId);
        }
        String convertedFromDate = DateConverter.fromDate(fromDate);
        if (convertedFromDate == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, convertedFromDate);
        }
        String convertedToDate = DateConverter.fromDate(toDate);
        if (convertedToDate == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, convertedToDate);
        }
        final AppDatabase2 db = this.database;
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = qy.b(db, statement, false);
        try {
            final int _itemCount = _cursor.getCount();
            final ArrayList _result = new ArrayList(_itemCount);
            while (_cursor.moveToNext()) {
                // Columns 0-15 follow the SELECT order; each is set to null when the cursor
                // reports NULL, so the boxed fields keep missing apart from zero.
                StatementLine item;
                final String _tmpPlaceOfSupplyId;
                if (_cursor.isNull(0)) {
                    _tmpPlaceOfSupplyId = null;
                } else {
                    _tmpPlaceOfSupplyId = _cursor.getString(0);
                }
                final Double _tmpAddOnTaxableValue;
                item = new StatementLine();
                item.setPlaceOfSupplyId(_tmpPlaceOfSupplyId);
                final String _tmpGstNumber;
                if (_cursor.isNull(1)) {
                    _tmpGstNumber = null;
                } else {
                    _tmpGstNumber = _cursor.getString(1);
                }
                item.setGstNumber(_tmpGstNumber);
                final String _tmpAccountName;
                if (_cursor.isNull(2)) {
                    _tmpAccountName = null;
                } else {
                    _tmpAccountName = _cursor.getString(2);
                }
                item.setAccountName(_tmpAccountName);
                final String _tmpPlaceOfSupply;
                if (_cursor.isNull(3)) {
                    _tmpPlaceOfSupply = null;
                } else {
                    _tmpPlaceOfSupply = _cursor.getString(3);
                }
                item.setPlaceOfSupply(_tmpPlaceOfSupply);
                final String _tmpSupplyType;
                if (_cursor.isNull(4)) {
                    _tmpSupplyType = null;
                } else {
                    _tmpSupplyType = _cursor.getString(4);
                }
                item.setSupplyType(_tmpSupplyType);
                final String _tmpMergeTransactionNumber;
                if (_cursor.isNull(5)) {
                    _tmpMergeTransactionNumber = null;
                } else {
                    _tmpMergeTransactionNumber = _cursor.getString(5);
                }
                item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
                final String _tmpTransactionDate;
                if (_cursor.isNull(6)) {
                    _tmpTransactionDate = null;
                } else {
                    _tmpTransactionDate = _cursor.getString(6);
                }
                item.setTransactionDate(_tmpTransactionDate);
                final String _tmpTransactionId;
                if (_cursor.isNull(7)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(7);
                }
                item.setTransactionId(_tmpTransactionId);
                // roundedAmount is taken per transaction, not summed; its sign follows the list
                // id.
                final Double _tmpRoundedAmount;
                if (_cursor.isNull(8)) {
                    _tmpRoundedAmount = null;
                } else {
                    _tmpRoundedAmount = _cursor.getDouble(8);
                }
                item.setRoundedAmount(_tmpRoundedAmount);
                // Column 9 is the summed taxable value: the 10003 branch adds it, 10004 subtracts
                // it, and the else branch adds it for any other list id.
                if (_cursor.isNull(9)) {
                    _tmpAddOnTaxableValue = null;
                } else {
                    _tmpAddOnTaxableValue = _cursor.getDouble(9);
                }
                item.setTaxableValue(_tmpAddOnTaxableValue);
                final Double _tmpIgst;
                if (_cursor.isNull(10)) {
                    _tmpIgst = null;
                } else {
                    _tmpIgst = _cursor.getDouble(10);
                }
                item.setIgst(_tmpIgst);
                final Double _tmpCgst;
                if (_cursor.isNull(11)) {
                    _tmpCgst = null;
                } else {
                    _tmpCgst = _cursor.getDouble(11);
                }
                item.setCgst(_tmpCgst);
                final Double _tmpSgst;
                if (_cursor.isNull(12)) {
                    _tmpSgst = null;
                } else {
                    _tmpSgst = _cursor.getDouble(12);
                }
                item.setSgst(_tmpSgst);
                final Double _tmpUtgst;
                if (_cursor.isNull(13)) {
                    _tmpUtgst = null;
                } else {
                    _tmpUtgst = _cursor.getDouble(13);
                }
                item.setUtgst(_tmpUtgst);
                final Double _tmpCess;
                if (_cursor.isNull(14)) {
                    _tmpCess = null;
                } else {
                    _tmpCess = _cursor.getDouble(14);
                }
                item.setCess(_tmpCess);
                final Double _tmpPercentage;
                if (_cursor.isNull(15)) {
                    _tmpPercentage = null;
                } else {
                    _tmpPercentage = _cursor.getDouble(15);
                }
                item.setPercentage(_tmpPercentage);
                _result.add(item);
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    // Runs the inherited report builder inside a database transaction.
    @Override
    public final TransactionReport4 buildTransactionReport(String accountIds, Date fromDate, Date toDate) {
        final AppDatabase2 _db = this.database;
        _db.beginTransaction();
        try {
            final TransactionReport4 _result = super.buildTransactionReport(accountIds, fromDate, toDate);
            // Reached only when the super call returns, so an exception skips it and
            // endTransaction then closes the transaction without the success mark.
            _db.setTransactionSuccessful();
            return _result;
        } finally {
            // Always runs, so the transaction begun above is never left open.
            _db.endTransaction();
        }
    }

    /**
     * Returns one row per transaction in which the product whose id is passed as batchId appears
     * in inventoryProducts with a list id in taxFlags. The transaction must be dated strictly
     * before beforeDate and have status 1. Rows are ordered by inventory date ascending; batchId
     * is compared with inventory.productId.
     */
    @Override
    public final ArrayList findSuppliersByFilter(String batchId, int[] taxFlags, Date beforeDate) {
        StringBuilder b4 = SqlBuilder.newBuilder(" select trans.transactionId,trans.mergeTransactionNumber ,trans.transactionDate, inventory.transactionListId,act.name as party,trans.partyId,inventory.rate from inventoryProducts inventory  left join transactions trans on inventory.transactionId = trans.transactionId  left join accounts act on trans.partyId = act.accountId  where ( inventory.productId =? and  ( trans.transactionDate <? ) and inventory.transactionListId IN(");
        // A null taxFlags reserves one slot bound to NULL; IN(NULL) matches nothing, so the result
        // is then empty.
        int count = taxFlags == null ? 1 : taxFlags.length;
        // Slots: product id 1, date 2, list ids from 3. Example: 3 flags fill slots 3-5, for 5
        // arguments in total.
        SqlStatement statement = SqlStatement.acquire(count + 2,
                PlaceholderSql.finishWithPlaceholders(count, b4,
                ") )  and trans.status=1 group by trans.transactionId order by  inventory.transactionDate asc "));
        if (batchId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, batchId);
        }
        String converted = DateConverter.fromDate(beforeDate);
        if (converted == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, converted);
        }
        if (taxFlags == null) {
            statement.bindNull(3);
        } else {
            int argIndex = 3;
            for (int flag : taxFlags) {
                statement.bindLong(argIndex, flag);
                argIndex++;
            }
        }
        AppDatabase2 db2 = this.database;
        db2.assertNotSuspendingTransaction();
        Cursor queryResult = qy.b(db2, statement, false);
        try {
            ArrayList resultList = new ArrayList(queryResult.getCount());
            while (queryResult.moveToNext()) {
                // Only columns 0, 2, 3, 4 and 6 are copied; the date string is turned back into a
                // Date through DateConverter.toDate, while list id and rate stay strings.
                TaxEntry2 taxEntry = new TaxEntry2();
                taxEntry.setTransactionId(queryResult.isNull(0) ? null : queryResult.getString(0));
                taxEntry.setTransactionDate(DateConverter.toDate(queryResult.isNull(2) ? null : queryResult.getString(2)));
                taxEntry.setTransactionListId(queryResult.isNull(3) ? null : queryResult.getString(3));
                taxEntry.setParty(queryResult.isNull(4) ? null : queryResult.getString(4));
                taxEntry.setRate(queryResult.isNull(6) ? null : queryResult.getString(6));
                resultList.add(taxEntry);
            }
            return resultList;
        } finally {
            queryResult.close();
            statement.release();
        }
    }

    /**
     * Returns ids of primary account groups with nature 102 whose ids are not in names, sorted by
     * group name. Slot 1 holds the fixed nature code, and the names fill slots 2 onward.
     */
    @Override
    public final ArrayList findSuppliersByNames(String[] names) {
        StringBuilder b3 = SqlBuilder.newBuilder("select accountGroupId from accountGroup where nature =?  and accountGroupId NOT IN(");
        // A null names array still reserves one slot, bound to NULL; NOT IN over a NULL is never
        // true, so the result is then empty.
        int namesLength = names == null ? 1 : names.length;
        SqlStatement statement = SqlStatement.acquire(namesLength + 1,
                PlaceholderSql.finishWithPlaceholders(namesLength, b3, ") and isPrimaryAccountGroup=1 order by name asc"));
        statement.bindLong(1, 102);
        if (names == null) {
            statement.bindNull(2);
        } else {
            int paramIndex = 2;
            for (String name : names) {
                if (name == null) {
                    statement.bindNull(paramIndex);
                } else {
                    statement.bindString(paramIndex, name);
                }
                paramIndex++;
            }
        }
        AppDatabase2 db = this.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = qy.b(db, statement, false);
        try {
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // An entry is null when its accountGroupId column is NULL.
                result.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    // Runs the inherited report builder inside a database transaction.
    @Override
    public final AccountReport buildAccountReport(String accountId, Date fromDate, Date toDate) {
        AppDatabase2 db = this.database;
        db.beginTransaction();
        try {
            AccountReport report = super.buildAccountReport(accountId, fromDate, toDate);
            // As in buildTransactionReport, success is marked only after the super call returns,
            // and the finally block always ends the transaction.
            db.setTransactionSuccessful();
            return report;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Walks groupIds and all their descendant groups, then sums ledger debits and credits per
     * account from status-1 transactions dated startDate..endDate inclusive. Accounts where both
     * totals are zero are dropped, and accounts in deeper groups come first.
     */
    @Override
    public final ArrayList findSuppliersByRangeAndList(Date startDate, Date endDate, List groupIds) {
        StringBuilder b3 = SqlBuilder.newBuilder("WITH  OrgTree( name,accountGroupId, level )  AS( SELECT topGroup.name,topGroup.accountGroupId,0 AS level   FROM accountGroup topGroup   WHERE topGroup.accountGroupId IN(");
        // Null groupIds reserves one slot bound to NULL; IN(NULL) selects no root group, so the
        // result is empty.
        int i = groupIds == null ? 1 : groupIds.size();
        // debit adds amounts with amountType 1, and credit adds negated amounts with amountType 0,
        // so credit is zero or negative for positive amounts. Example: rows of 100 with type 1 and
        // 40 with type 0 give debit 100 and credit -40.
        SqlBuilder.appendPlaceholdersThen(i, b3, ")  UNION ALL  SELECT subGroup.name,subGroup.accountGroupId,OrgTree.level + 1   FROM accountGroup subGroup   JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId   and subGroup.accountGroupId!=OrgTree.accountGroupId )   SELECT OrgTree.level,act.name as accountName, act.accountId,act.accountGroupId,  sum((case when ledgerAct.amount is null and ledgerAct.amountType=1  then 0 when ledgerAct.amount  is not null and ledgerAct.amountType=1  then ledgerAct.amount else 0 END ) ) as  debit,  sum(-(case when ledgerAct.amount  is null and ledgerAct.amountType=0  then 0 when ledgerAct.amount  is not null and ledgerAct.amountType=0  then ledgerAct.amount else 0 END ) ) as credit  FROM OrgTree   left join accounts act on OrgTree.accountGroupId = act.accountGroupId   left join ledgerAccounts ledgerAct on act.accountId = ledgerAct.accountId   left join transactions  trans on ledgerAct.transactionId = trans.transactionId   where act.name is not null and act.accountId is not null   and trans.status=1 and trans.transactionDate <=",
                "?", "  and trans.transactionDate >=");
        String query = SqlBuilder.appendAndBuild(b3, "?",
                "  group by act.accountId having ( credit!=0 or debit!=0 )  ORDER BY OrgTree.level desc ");
        // Slots: group ids 1..i, then endDate, then startDate, because the <= comparison comes
        // before >= in the SQL. Example: 2 group ids put endDate at 3 and startDate at 4.
        SqlStatement statement = SqlStatement.acquire(i + 1 + 1, query);
        if (groupIds == null) {
            statement.bindNull(1);
        } else {
            int paramIndex = 1;
            for (String name : (List<String>) groupIds) {
                if (name == null) {
                    statement.bindNull(paramIndex);
                } else {
                    statement.bindString(paramIndex, name);
                }
                paramIndex++;
            }
        }
        String converted1 = DateConverter.fromDate(endDate);
        if (converted1 == null) {
            statement.bindNull(1 + i);
        } else {
            statement.bindString(1 + i, converted1);
        }
        String converted2 = DateConverter.fromDate(startDate);
        if (converted2 == null) {
            statement.bindNull(1 + i + 1);
        } else {
            statement.bindString(1 + i + 1, converted2);
        }
        AppDatabase2 db2 = this.database;
        db2.assertNotSuspendingTransaction();
        Cursor cursor = qy.b(db2, statement, false);
        try {
            ArrayList resultList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Column 0 (level) only drives the ordering and is not copied.
                AccountOpeningRow opening = new AccountOpeningRow();
                opening.setAccountName(cursor.isNull(1) ? null : cursor.getString(1));
                opening.setAccountId(cursor.isNull(2) ? null : cursor.getString(2));
                opening.setAccountGroupId(cursor.isNull(3) ? null : cursor.getString(3));
                opening.setDebit(cursor.isNull(4) ? null : cursor.getDouble(4));
                opening.setCredit(cursor.isNull(5) ? null : cursor.getDouble(5));
                resultList.add(opening);
            }
            return resultList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Lists product batches with their stock quantity from status-1 transactions dated up to date
     * inclusive, sorted by product name. quantity sums actualQty, rounded to two places, over
     * batch lines with stockInventory 1; other lines add 0.
     */
    @Override
    public final ArrayList findSuppliersByIdAndDate(int groupKey, Date date) {
        SqlStatement statement = SqlStatement.acquire(1 + 1 + 1, "select pb.batchId,pb.productId,pb.batchNumber,pb.batchSize,pb.batchMRP,pb.mfgDate, pb.expDate,pb.opening,pb.field1,pb.field2,pb.field3,pb.field4,pb.orderNumber,pb.additionalData,  pb.purchaseRate,pr.name as productName,  ( sum ( case when tpb.actualQty  NOT NULL and tpb.stockInventory = 1 THEN (round(tpb.actualQty,2))  else 0 end ) )  as quantity   from productBatches pb  left join transactionProductBatches tpb on pb.batchId = tpb.batchId  left join transactions tr on tpb.transactionId = tr.transactionId  left join transactions rtr on tpb.refTId = rtr.transactionId  and (( ( rtr.transactionListId in (10001,10005,10003,20001,20003 )   and (tpb.refTId is not null or tpb.refTId = '' )))  or ( rtr.transactionListId not in(10001,10005,10003,20001,20003)  and (tpb.refTId is  null or tpb.refTId <> '' ))) left join products pr on pb.productId = pr.productId  where tr.status=1 and tr.transactionDate <=?  group by pb.batchId  HAVING   (? = 1)   OR (? = 0 AND quantity > 0)  order by pr.name asc ");
        String converted2 = DateConverter.fromDate(date);
        if (converted2 == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, converted2);
        }
        // groupKey fills both HAVING slots. 1 keeps every batch, 0 keeps only batches with
        // quantity above 0, and any other value satisfies neither branch, so no rows return.
        statement.bindLong(2, (long) groupKey);
        statement.bindLong(3, (long) groupKey);
        AppDatabase2 db2 = this.database;
        db2.assertNotSuspendingTransaction();
        Cursor cursor = qy.b(db2, statement, false);
        try {
            ArrayList resultList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns 0-16 map in SELECT order; orderNumber is read as an int, MRP, opening,
                // purchase rate and quantity as doubles, and the rest as strings.
                BatchRecord record = new BatchRecord();
                record.setBatchId(cursor.isNull(0) ? null : cursor.getString(0));
                record.setProductId(cursor.isNull(1) ? null : cursor.getString(1));
                record.setBatchNumber(cursor.isNull(2) ? null : cursor.getString(2));
                record.setBatchSize(cursor.isNull(3) ? null : cursor.getString(3));
                record.setBatchMrp(cursor.isNull(4) ? null : cursor.getDouble(4));
                record.setMfgDate(cursor.isNull(5) ? null : cursor.getString(5));
                record.setExpDate(cursor.isNull(6) ? null : cursor.getString(6));
                record.setOpening(cursor.isNull(7) ? null : cursor.getDouble(7));
                record.setField1(cursor.isNull(8) ? null : cursor.getString(8));
                record.setField2(cursor.isNull(9) ? null : cursor.getString(9));
                record.setField3(cursor.isNull(10) ? null : cursor.getString(10));
                record.setField4(cursor.isNull(11) ? null : cursor.getString(11));
                record.setOrderNumber(cursor.isNull(12) ? null : cursor.getInt(12));
                record.setAdditionalData(cursor.isNull(13) ? null : cursor.getString(13));
                record.setPurchaseRate(cursor.isNull(14) ? null : cursor.getDouble(14));
                record.setProductName(cursor.isNull(15) ? null : cursor.getString(15));
                record.setQuantity(cursor.isNull(16) ? null : cursor.getDouble(16));
                resultList.add(record);
            }
            return resultList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

}
