/*
 * Runs read-only report queries for ledger, tax and outstanding figures against the shared
 * database and returns each result as a list of model objects, or a single Double. Every method
 * follows the same path: it builds the SQL, sometimes appending one placeholder per array element,
 * and acquires a statement sized to the placeholder count. It then binds the arguments in the
 * exact order the ? marks appear, runs DBUtil.query, and copies each cursor row into a new model
 * by fixed column position. Date arguments are turned into text with DateConverter.formatIsoDate
 * and compared against the stored transactionDate text. Each method closes its cursor and releases
 * its statement in a finally block. No method depends on another having run first.
 */
package unnamed;

import android.database.Cursor;
import com.bribebex.app.dbroom.itemmodels.LedgerReportItemModel;

import java.util.ArrayList;
import java.util.Date;

/**
 * The only state the methods share is the database field. Each method acquires and releases its
 * own statement, so calls do not affect one another.
 */
public final class GstReportDataSource extends BaseReportDao {
    /**
     * Every query runs against this. Each method calls assertNotSuspendingTransaction on it and
     * then passes it to DBUtil.query with the bound statement.
     */
    public final AppDatabase2 database;

    /**
     * Returns one row per transaction for the given ledger account within the date range. Each row
     * holds the sum of that transaction's ledger amounts, plus the account name, notes, number,
     * prefix and suffix, and rows are ordered oldest first.
     */
    @Override
    public final ArrayList<LedgerReportItemModel> findWarehousesByProductRange(String accountId, Date fromDate, Date toDate) {
        // The three placeholders are, in order, the account id, the start date and the end date.
        // The bounds and the stored date all pass through the same strftime format, and BETWEEN
        // includes both ends. Grouping by trans.transactionId collapses the ledger lines of one
        // transaction into a single row whose amount is their sum: lines of 250 and 750 give 1000.
        // The other, non-aggregated columns come from one row of that group.
        SqlStatement statement = SqlStatement.acquire(3, "select ledgerAccounts.ledgerAccountId,ledgerAccounts.accountId,sum(ledgerAccounts.amount) as amount, ledgerAccounts.amountType,ledgerAccounts.transactionListId,ledgerAccounts.transactionDate, ledgerAccounts.transactionId," +
                "act.name as accountName,trans.notes," +
                "trans.transactionNumber, trans.prefix, trans.suffix " +
                " from ledgerAccounts " +
                " left join accounts act on ledgerAccounts.accountId = act.accountId " +
                " left join transactions trans on ledgerAccounts.transactionId = trans.transactionId " +
                " where (ledgerAccounts.accountId =? " +
                " and ledgerAccounts.transactionDate between strftime('%Y-%m-%dT%H:%M:%S.%sZ',?) " +
                " and strftime('%Y-%m-%dT%H:%M:%S.%sZ',?)) group by trans.transactionId " +
                "order by strftime('%Y-%m-%dT%H:%M:%S.%sZ',ledgerAccounts.transactionDate) asc ");
        // A null id is bound as SQL NULL. Because accountId = NULL is never true, the method then
        // returns an empty list.
        if (accountId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, accountId);
        }
        // If formatIsoDate returns null, the bound NULL makes the BETWEEN test unknown for every
        // row, so nothing is returned.
        final String converted = DateConverter.formatIsoDate(fromDate);
        if (converted == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, converted);
        }
        final String converted_1 = DateConverter.formatIsoDate(toDate);
        if (converted_1 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, converted_1);
        }
        this.database.assertNotSuspendingTransaction();
        // The cursor is opened before the try, so a failure inside DBUtil.query leaves nothing to
        // close. Every failure after this point still reaches the finally block.
        Cursor cursor = DBUtil.query(this.database, statement, false);
        try {
            int _cursorIndexOfLedgerAccountId = 0;
            int _cursorIndexOfAccountId = 0;
            int _cursorIndexOfAmount = 0;
            int _cursorIndexOfAmountType = 0;
            int _cursorIndexOfTransactionListId = 0;
            int _cursorIndexOfTransactionDate = 0;
            int _cursorIndexOfTransactionId = 0;
            int _cursorIndexOfAccountName = 0;
            int _cursorIndexOfNotes = 0;
            int _cursorIndexOfTransactionNumber = 0;
            int _cursorIndexOfPrefix = 0;
            int _cursorIndexOfSuffix = 0;
            // Column positions follow the SELECT list, from ledgerAccountId at 0 to suffix at 11.
            // Nothing looks columns up by name, so adding, removing or reordering a selected
            // column means renumbering these to match.
            _cursorIndexOfLedgerAccountId = 0;
            _cursorIndexOfAccountId = 1;
            _cursorIndexOfAmount = 2;
            _cursorIndexOfAmountType = 3;
            _cursorIndexOfTransactionListId = 4;
            _cursorIndexOfTransactionDate = 5;
            _cursorIndexOfTransactionId = 6;
            _cursorIndexOfAccountName = 7;
            _cursorIndexOfNotes = 8;
            _cursorIndexOfTransactionNumber = 9;
            _cursorIndexOfPrefix = 10;
            _cursorIndexOfSuffix = 11;
            // getCount sizes the list up front. An empty result gives an empty list, never null.
            final ArrayList<LedgerReportItemModel> result = new ArrayList<LedgerReportItemModel>(cursor.getCount());

            // Every column is tested with isNull before it is read, so SQL NULLs stay null in the
            // model instead of turning into the primitive defaults that getDouble or getInt would
            // return.
            while (cursor.moveToNext()) {
                final LedgerReportItemModel item = new LedgerReportItemModel();
                final String tmpLedgerAccountId;
                if (cursor.isNull(_cursorIndexOfLedgerAccountId)) {
                    tmpLedgerAccountId = null;
                } else {
                    tmpLedgerAccountId = cursor.getString(_cursorIndexOfLedgerAccountId);
                }
                item.setLedgerAccountId(tmpLedgerAccountId);
                final String tmpAccountId;
                if (cursor.isNull(_cursorIndexOfAccountId)) {
                    tmpAccountId = null;
                } else {
                    tmpAccountId = cursor.getString(_cursorIndexOfAccountId);
                }
                item.setAccountId(tmpAccountId);
                final Double tmpAmount;
                // amount is the per-transaction SUM. It is null only when every ledger amount in
                // the group is null.
                if (cursor.isNull(_cursorIndexOfAmount)) {
                    tmpAmount = null;
                } else {
                    tmpAmount = cursor.getDouble(_cursorIndexOfAmount);
                }
                item.setAmount(tmpAmount);
                // amountType and the other non-aggregated columns come from one ledger row of the
                // grouped transaction, not from all of them.
                final Integer tmpAmountType;
                if (cursor.isNull(_cursorIndexOfAmountType)) {
                    tmpAmountType = null;
                } else {
                    tmpAmountType = cursor.getInt(_cursorIndexOfAmountType);
                }
                item.setAmountType(tmpAmountType);
                final Integer tmpTransactionListId;
                if (cursor.isNull(_cursorIndexOfTransactionListId)) {
                    tmpTransactionListId = null;
                } else {
                    tmpTransactionListId = cursor.getInt(_cursorIndexOfTransactionListId);
                }
                item.setTransactionListId(tmpTransactionListId);
                final String tmpTransactionDate;
                if (cursor.isNull(_cursorIndexOfTransactionDate)) {
                    tmpTransactionDate = null;
                } else {
                    tmpTransactionDate = cursor.getString(_cursorIndexOfTransactionDate);
                }
                item.setTransactionDate(tmpTransactionDate);
                final String tmpTransactionId;
                if (cursor.isNull(_cursorIndexOfTransactionId)) {
                    tmpTransactionId = null;
                } else {
                    tmpTransactionId = cursor.getString(_cursorIndexOfTransactionId);
                }
                item.setTransactionId(tmpTransactionId);
                final String tmpAccountName;
                if (cursor.isNull(_cursorIndexOfAccountName)) {
                    tmpAccountName = null;
                } else {
                    tmpAccountName = cursor.getString(_cursorIndexOfAccountName);
                }
                item.setAccountName(tmpAccountName);
                final String tmpNotes;
                if (cursor.isNull(_cursorIndexOfNotes)) {
                    tmpNotes = null;
                } else {
                    tmpNotes = cursor.getString(_cursorIndexOfNotes);
                }
                item.setNotes(tmpNotes);
                final String tmpTransactionNumber;
                if (cursor.isNull(_cursorIndexOfTransactionNumber)) {
                    tmpTransactionNumber = null;
                } else {
                    tmpTransactionNumber = cursor.getString(_cursorIndexOfTransactionNumber);
                }
                item.setTransactionNumber(tmpTransactionNumber);
                final String tmpPrefix;
                if (cursor.isNull(_cursorIndexOfPrefix)) {
                    tmpPrefix = null;
                } else {
                    tmpPrefix = cursor.getString(_cursorIndexOfPrefix);
                }
                item.setPrefix(tmpPrefix);
                final String tmpSuffix;
                if (cursor.isNull(_cursorIndexOfSuffix)) {
                    tmpSuffix = null;
                } else {
                    tmpSuffix = cursor.getString(_cursorIndexOfSuffix);
                }
                item.setSuffix(tmpSuffix);
                result.add(item);
            }

            // Rows keep the query's order, ascending by formatted transaction date.
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns one row per party with the net of its taxable values: transactions with list id
     * 20003 or 20005 add, and those with 20004 subtract. Only transactions with status 1 inside
     * the date range count, rows are sorted by party name, and a party whose net is 0 is left out.
     */
    @Override
    public final ArrayList<LedgerItem4> findWarehousesByFilter(int[] listType, Date fromDate, Date toDate, String[] excludedIds, String[] itemTypes) {
        // Worked example: a party with taxable values 1000 (list 20003), 200 (list 20005) and 300
        // (list 20004) gets taxValue 1200 - 300 = 900. A null taxable value counts as 0 in both
        // sums.
        StringBuilder stringBuilder = SqlBuilder.newBuilder("select act.accountgroupId,act.name as party,act.accountId," +
                " (sum(case when trans.taxableValue is not null and trans.transactionListId IN(20003,20005) ");
        stringBuilder.append("then trans.taxableValue else 0 END)");
        stringBuilder.append(" - sum(case when trans.taxableValue is not null and trans.transactionListId =20004 ");
        stringBuilder.append("then trans.taxableValue else 0 END))");
        stringBuilder.append(" as taxValue ");
        stringBuilder.append(" from transactions trans ");
        stringBuilder.append(" left join transactionProducts tp on trans.transactionId = tp.transactionId");
        stringBuilder.append(" and tp.transactionId is null");
        stringBuilder.append(" left join accounts act on trans.partyId = act.accountId");
        // Requiring a non-null partyId keeps partyless transactions out of the later group by
        // trans.partyId.
        stringBuilder.append(" where trans.status ==1 and trans.partyId is not null ");
        stringBuilder.append(" and trans.transactionListId IN(");
        // Adds one placeholder per listType entry to the first IN list. The count is kept in
        // _argIndex because every later binding offset, and _argCount, is derived from it.
        int _argIndex = listType.length;
        BooleanConverter.appendPlaceholders(_argIndex, stringBuilder);
        stringBuilder.append(")");
        stringBuilder.append(" and trans.partyId IN(");
        // The second IN list, on trans.partyId, gets one placeholder per itemTypes entry. Those
        // strings are what trans.partyId is matched against.
        final int _argIndex_1 = itemTypes.length;
        BooleanConverter.appendPlaceholders(_argIndex_1, stringBuilder);
        stringBuilder.append(")");
        stringBuilder.append(" and trans.itemType is not null ");
        stringBuilder.append(" and trans.partyId NOT IN(");
        int _argIndex_2;
        // A null excludedIds still reserves exactly one placeholder, so the SQL stays well formed
        // and the offsets stay in step with the single NULL bound further down.
        if (excludedIds == null) {
            _argIndex_2 = 1;
        } else {
            _argIndex_2 = excludedIds.length;
        }
        // The text passed here closes the NOT IN list and supplies the start-date comparison. The
        // two separate "?" arguments, here and on the next call, are the date placeholders counted
        // as the + 2 in _argCount.
        SqlBuilder.appendWithPlaceholders(_argIndex_2, stringBuilder, ")  and trans.transactionDate>=", "?", "  and trans.transactionDate<=");
        final String _sql = SqlBuilder.appendAndBuild(stringBuilder, "?", "  group by trans.partyId having taxValue !=0 " +
                " order by act.name");
        // Total slots are list ids + 2 dates + party ids + NOT IN slots. With 2 list ids, 3 party
        // ids and a null excludedIds, that is 2 + 2 + 3 + 1 = 8.
        final int _argCount = _argIndex + 2 + _argIndex_1 + _argIndex_2;
        final SqlStatement statement = SqlStatement.acquire(_argCount, _sql);
        // Binding order must mirror placeholder order: list ids first, then party ids, then
        // excluded ids, then the start date, with the end date in the last slot. In the example
        // above that means list ids at 1-2, party ids at 3-5, NULL at 6, the start date at 7 and
        // the end date at 8.
        int _argIndex_3 = 1;
        for (int _item : listType) {
            statement.bindLong(_argIndex_3, _item);
            _argIndex_3 ++;
        }
        // Party ids start right after the list ids. After this loop, _argIndex_4 points at the
        // first NOT IN slot.
        int _argIndex_4 = 1 + _argIndex ;
        for (String _item_1 : itemTypes) {
            if (_item_1 == null) {
                statement.bindNull(_argIndex_4);
            } else {
                statement.bindString(_argIndex_4, _item_1);
            }
            _argIndex_4 ++;
        }
        // _argIndex_4 is not advanced in either branch; the excluded ids use their own counter.
        // That lets the step below skip the whole NOT IN block at once.
        if (excludedIds == null) {
            statement.bindNull(_argIndex_4);
        } else {
            int _argIndex_5 = _argIndex_4;
            for (String _item_2 : excludedIds) {
                if (_item_2 == null) {
                    statement.bindNull(_argIndex_5);
                } else {
                    statement.bindString(_argIndex_5, _item_2);
                }
                _argIndex_5 ++;
            }
        }
        // Jumps past the NOT IN block, one slot when excludedIds is null and its length otherwise,
        // landing on the start-date placeholder.
        _argIndex_4 += _argIndex_2;
        final String converted = DateConverter.formatIsoDate(fromDate);
        if (converted == null) {
            statement.bindNull(_argIndex_4);
        } else {
            statement.bindString(_argIndex_4, converted);
        }
        final String converted_1 = DateConverter.formatIsoDate(toDate);
        if (converted_1 == null) {
            // The end date always goes in the final slot, _argCount, which at this point equals
            // _argIndex_4 + 1.
            statement.bindNull(_argCount);
        } else {
            statement.bindString(_argCount, converted_1);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false);
        try {
            int _cursorIndexOfAccountgroupId = 0;
            int _cursorIndexOfParty = 0;
            int _cursorIndexOfAccountId = 0;
            int _cursorIndexOfTaxValue = 0;
            // Indexes follow the SELECT list: accountgroupId, party, accountId, taxValue.
            _cursorIndexOfAccountgroupId = 0;
            _cursorIndexOfParty = 1;
            _cursorIndexOfAccountId = 2;
            _cursorIndexOfTaxValue = 3;
            final ArrayList<LedgerItem4> result = new ArrayList<LedgerItem4>(cursor.getCount());
            while (cursor.moveToNext()) {
                final LedgerItem4 item = new LedgerItem4();
                final String tmpAccountgroupId;
                if (cursor.isNull(_cursorIndexOfAccountgroupId)) {
                    tmpAccountgroupId = null;
                } else {
                    tmpAccountgroupId = cursor.getString(_cursorIndexOfAccountgroupId);
                }
                item.setAccountGroupId(tmpAccountgroupId);
                final String tmpParty;
                if (cursor.isNull(_cursorIndexOfParty)) {
                    tmpParty = null;
                } else {
                    tmpParty = cursor.getString(_cursorIndexOfParty);
                }
                item.setParty(tmpParty);
                final String tmpAccountId;
                if (cursor.isNull(_cursorIndexOfAccountId)) {
                    tmpAccountId = null;
                } else {
                    tmpAccountId = cursor.getString(_cursorIndexOfAccountId);
                }
                item.setAccountId(tmpAccountId);
                // Both sums fall back to 0, so every row this query returns carries a numeric
                // taxValue. The null branch only matters if the SQL changes.
                final Double tmpTaxValue;
                if (cursor.isNull(_cursorIndexOfTaxValue)) {
                    tmpTaxValue = null;
                } else {
                    tmpTaxValue = cursor.getDouble(_cursorIndexOfTaxValue);
                }
                item.setTaxValue(tmpTaxValue);
                result.add(item);
            }

            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns GST lines, one per product group, for transactions that meet all of these
     * conditions: list id 10003 or 10004 and status 1; account gstType 103 or 104; non-zero tax;
     * isRcmApplicable null or 0; a place of supply that is present and not equal to partyId; dated
     * inside the range. Results are ordered by date, then number.
     */
    @Override
    public final ArrayList<StatementLine> findLocationsByProductRange(String partyId, Date dateFrom, Date dateTo) {
        // Amounts from list 10003 are added and those from 10004 subtracted in each tax column, so
        // an IGST add-on of 180 on a 10004 transaction contributes -180 to igst. taxableValue adds
        // addOnTaxableValue for every list id except 10004, which it subtracts. Every value is
        // rounded to 2 places before summing, so the totals are sums of rounded figures.
        final SqlStatement statement = SqlStatement.acquire(4, "select trans.placeOfSupplyId,act.gstNumber,act.name as accountName," +
                " st.name as placeOfSupply," +
                " ( case when ( trans.placeOfSupplyId=? or  (trans.placeOfSupplyId is null and trans.placeOfSupplyCountryId is null) ) " +
                " then 'Intra state' else 'Inter state' end ) as supplyType, trans.mergeTransactionNumber," +
                "trans.transactionDate,trans.transactionId,"+
                " ( case when trans.transactionListId=10003 then round( trans.roundedAmount,2 ) " +
                " when trans.transactionListId=10004 then -round( trans.roundedAmount,2 ) end ) as roundedAmount," +
                "(sum(CASE WHEN trans.transactionListId IN(10003) THEN round(tp.addOnTaxableValue,2)" +
                " WHEN trans.transactionListId =10004 then" +
                " - round(tp.addOnTaxableValue,2) else round(tp.addOnTaxableValue,2) end )) " +
                " as taxableValue, " +
                " sum(CASE WHEN tp.addOnsName ='IGST'  and trans.transactionListId =10003 " +
                " THEN  round(tp.value,2) "+
                "          WHEN tp.addOnsName ='IGST'  and trans.transactionListId =10004 "+
                " THEN -round(tp.value,2) END ) AS 'igst',"+
                " sum(CASE WHEN tp.addOnsName ='CGST'  and trans.transactionListId =10003 "+
                " THEN  round(tp.value,2) "+
                "          WHEN tp.addOnsName ='CGST'  and trans.transactionListId =10004 "+
                " THEN -round(tp.value,2) END ) AS 'cgst',"+
                " sum(CASE WHEN tp.addOnsName ='SGST'  and trans.transactionListId =10003 "+
                " THEN  round(tp.value,2)" +
                "          WHEN tp.addOnsName ='SGST'  and trans.transactionListId =10004 "+
                " THEN -round(tp.value,2) END) AS 'sgst', "+
                " sum(CASE WHEN tp.addOnsName ='UTGST' and trans.transactionListId =10003 "+
                " THEN  round(tp.value,2)"+
                "          WHEN tp.addOnsName ='UTGST' and trans.transactionListId =10004 "+
                " THEN -round(tp.value,2) END) AS 'utgst', "+
                " sum(CASE WHEN tp.addOnsName ='CESS'  and trans.transactionListId  =10003 " +
                "THEN  round(tp.value,2)" +
                "          WHEN tp.addOnsName ='CESS'  and trans.transactionListId  =10004 " +
                "THEN -round(tp.value,2) END) AS 'cess',"+
                " (sum(CASE WHEN tp.addOnsName ='CGST'  THEN  round(2*tp.percentage,2) " +
                "          WHEN tp.addOnsName ='IGST'  THEN  round(tp.percentage,2) else 0 END )) AS 'percentage' " +
                " from transactions trans " +
                " left join accounts act on trans.partyId = act.accountId" +
                " left join states st on trans.placeOfSupplyId = st.stateId"+
                " left join transactionProductsAddOns tp on " +
                "trans.transactionId = tp.transactionId "+
                " where act.gstType IN(103,104) and act.gstType is not null "+
                " and trans.placeOfSupplyId!=? "+
                " and trans.placeOfSupplyId is not null "+
                " and trans.transactionListId IN(10003,10004) "+
                " and trans.tax is not null and trans.tax!=0 and ( trans.isRcmApplicable is null or trans.isRcmApplicable =0 ) "+
                " and trans.status=1 " +
                " and tp.transactionId is not null "+
                " and tp.isGst IN (1,2) "+
                "and trans.transactionDate >=? "+
                " and trans.transactionDate <=? " +
                " group by tp.transactionProductGroupId  having percentage >0 " +
                " order by trans.transactionDate asc," +
                " trans.transactionNumber asc ");
        // The same partyId fills both placeholders: the first in the supplyType CASE and the
        // second in the WHERE test placeOfSupplyId != ?. If the SQL is edited, both bindings must
        // stay in step.
        if (partyId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, partyId);
        }
        if (partyId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, partyId);
        }
        // The start and end dates fill slots 3 and 4. They are compared as text with >= and <=, so
        // both bounds are inclusive.
        String converted = DateConverter.formatIsoDate(dateFrom);
        if (converted == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, converted);
        }
        final String converted_1 = DateConverter.formatIsoDate(dateTo);
        if (converted_1 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, converted_1);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false);
        try {
            int _cursorIndexOfPlaceOfSupplyId = 0;
            int _cursorIndexOfGstNumber = 0;
            int _cursorIndexOfAccountName = 0;
            int _cursorIndexOfPlaceOfSupply = 0;
            int _cursorIndexOfSupplyType = 0;
            int _cursorIndexOfsalesnumber = 0;
            int _cursorIndexOftransdate = 0;
            int _cursorIndexOfTransactionId = 0;
            int _cursorIndexOfRoundTotal = 0;
            int _cursorIndexOfValue = 0;
            int _cursorIndexOfIgst = 0;
            int _cursorIndexOfCgst = 0;
            int _cursorIndexOfSgst = 0;
            int _cursorIndexOfUtgst = 0;
            int _cursorIndexOfCess = 0;
            int _cursorIndexOfPercentage = 0;
            // Sixteen columns in SELECT order. mergeTransactionNumber sits at 5, the computed
            // roundedAmount at 8 and the summed taxableValue at 9.
            _cursorIndexOfPlaceOfSupplyId = 0;
            _cursorIndexOfGstNumber = 1;
            _cursorIndexOfAccountName = 2;
            _cursorIndexOfPlaceOfSupply = 3;
            _cursorIndexOfSupplyType = 4;
            _cursorIndexOfsalesnumber = 5;
            _cursorIndexOftransdate = 6;
            _cursorIndexOfTransactionId = 7;
            _cursorIndexOfRoundTotal = 8;
            _cursorIndexOfValue = 9;
            _cursorIndexOfIgst = 10;
            _cursorIndexOfCgst = 11;
            _cursorIndexOfSgst = 12;
            _cursorIndexOfUtgst = 13;
            _cursorIndexOfCess = 14;
            _cursorIndexOfPercentage = 15;
            // The list holds one entry per surviving transactionProductGroupId, so a transaction
            // appears once for each product group it contributes.
            ArrayList<StatementLine> result = new ArrayList<StatementLine>(cursor.getCount());
            while(cursor.moveToNext()) {
                StatementLine item = new StatementLine();
                String tmpPlaceOfSupplyId;
                if (cursor.isNull(_cursorIndexOfPlaceOfSupplyId)) {
                    tmpPlaceOfSupplyId = null;
                } else {
                    tmpPlaceOfSupplyId = cursor.getString(_cursorIndexOfPlaceOfSupplyId);
                }
                item.setPlaceOfSupplyId(tmpPlaceOfSupplyId);
                String tmpGstNumber;
                if (cursor.isNull(_cursorIndexOfGstNumber)) {
                    tmpGstNumber = null;
                } else {
                    tmpGstNumber = cursor.getString(_cursorIndexOfGstNumber);
                }
                item.setGstNumber(tmpGstNumber);
                String tmpAccountName;
                if (cursor.isNull(_cursorIndexOfAccountName)) {
                    tmpAccountName = null;
                } else {
                    tmpAccountName = cursor.getString(_cursorIndexOfAccountName);
                }
                item.setAccountName(tmpAccountName);
                String tmpPlaceOfSupply;
                if (cursor.isNull(_cursorIndexOfPlaceOfSupply)) {
                    tmpPlaceOfSupply = null;
                } else {
                    tmpPlaceOfSupply = cursor.getString(_cursorIndexOfPlaceOfSupply);
                }
                item.setPlaceOfSupply(tmpPlaceOfSupply);
                String tmpSupplyType;
                if (cursor.isNull(_cursorIndexOfSupplyType)) {
                    tmpSupplyType = null;
                } else {
                    tmpSupplyType = cursor.getString(_cursorIndexOfSupplyType);
                }
                item.setSupplyType(tmpSupplyType);
                String tmpsalesnumber;
                if (cursor.isNull(_cursorIndexOfsalesnumber)) {
                    tmpsalesnumber = null;
                } else {
                    tmpsalesnumber = cursor.getString(_cursorIndexOfsalesnumber);
                }
                item.setMergeTransactionNumber(tmpsalesnumber);
                String tmptransdate;
                if (cursor.isNull(_cursorIndexOftransdate)) {
                    tmptransdate = null;
                } else {
                    tmptransdate = cursor.getString(_cursorIndexOftransdate);
                }
                item.setTransactionDate(tmptransdate);
                String tmpTransactionId;
                if (cursor.isNull(_cursorIndexOfTransactionId)) {
                    tmpTransactionId = null;
                } else {
                    tmpTransactionId = cursor.getString(_cursorIndexOfTransactionId);
                }
                item.setTransactionId(tmpTransactionId);
                // roundedAmount is rounded to 2 places, positive for list 10003 and negated for
                // 10004. It is not summed, so it carries a single transaction's value.
                Double tmpRoundTotal;
                if (cursor.isNull(_cursorIndexOfRoundTotal)) {
                    tmpRoundTotal = null;
                } else {
                    tmpRoundTotal = cursor.getDouble(_cursorIndexOfRoundTotal);
                }
                item.setRoundedAmount(tmpRoundTotal);
                Double tmpValue;
                if (cursor.isNull(_cursorIndexOfValue)) {
                    tmpValue = null;
                } else {
                    tmpValue = cursor.getDouble(_cursorIndexOfValue);
                }
                item.setTaxableValue(tmpValue);
                Double tmpIgst;
                if (cursor.isNull(_cursorIndexOfIgst)) {
                    tmpIgst = null;
                } else {
                    tmpIgst = cursor.getDouble(_cursorIndexOfIgst);
                }
                item.setIgst(tmpIgst);
                Double tmpCgst;
                if (cursor.isNull(_cursorIndexOfCgst)) {
                    tmpCgst = null;
                } else {
                    tmpCgst = cursor.getDouble(_cursorIndexOfCgst);
                }
                item.setCgst(tmpCgst);
                Double tmpSgst;
                if (cursor.isNull(_cursorIndexOfSgst)) {
                    tmpSgst = null;
                } else {
                    tmpSgst = cursor.getDouble(_cursorIndexOfSgst);
                }
                item.setSgst(tmpSgst);
                Double tmpUtgst;
                if (cursor.isNull(_cursorIndexOfUtgst)) {
                    tmpUtgst = null;
                } else {
                    tmpUtgst = cursor.getDouble(_cursorIndexOfUtgst);
                }
                item.setUtgst(tmpUtgst);
                Double tmpCess;
                if (cursor.isNull(_cursorIndexOfCess)) {
                    tmpCess = null;
                } else {
                    tmpCess = cursor.getDouble(_cursorIndexOfCess);
                }
                item.setCess(tmpCess);
                // percentage doubles each CGST rate and takes each IGST rate as is, summed over
                // the group's add-ons; SGST, UTGST and CESS add 0. For example, CGST 9 with SGST 9
                // gives 18. Groups whose sum is 0 were already removed by having percentage > 0.
                Double tmpPercentage;
                if (cursor.isNull(_cursorIndexOfPercentage)) {
                    tmpPercentage = null;
                } else {
                    tmpPercentage = cursor.getDouble(_cursorIndexOfPercentage);
                }
                item.setPercentage(tmpPercentage);
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns GST rate rows for the given transaction ids, typed 'OE' and ordered by transaction
     * date, then number. Each transaction is paired with its product-level add-ons (tp) and
     * transaction-level add-ons (ta). accountId only supplies the fallback place-of-supply text.
     */
    @Override
    public final ArrayList<LedgerRecord> findLocationsByList(String accountId, ArrayList transactionIds) {
        // placeOfSupply is the state code, a hyphen and the state name when a state is joined.
        // Taxable value and cess prefer the transaction-level add-on, then the product-level one,
        // then fall back to 0 for taxable value and null for cess. The percentage CASE takes the
        // first match: CGST/SGST/UTGST doubled (product before transaction level), then IGST, then
        // CESS. A product SGST at 6 therefore gives 12.
        StringBuilder builder = SqlBuilder.newBuilder("select ( case when st.name is not null then st.stateCode ||'-'|| st.name else ? end ) as placeOfSupply, " +
                " tr.transactionId, 'OE' as 'type', ( case when ta.fullTaxableValue is not null then round(ta.fullTaxableValue,2) " +
                "       when tp.fullTaxableValue is not null then round(tp.fullTaxableValue,2) " +
                "       else 0 end ) as taxableValue," +
                "tp.transactionProductGroupId, " +
                "( case when ta.value is not null and ta.addOnsName ='CESS' then round(ta.value,2) " +
                "       when tp.value is not null and tp.addOnsName ='CESS' then round(tp.value,2) " +
                "       else null end ) " +
                " as cess, " +
                " ( (CASE WHEN tp.addOnsName IN ('CGST' ,'UTGST','SGST') and tp.addOnsId is not null " +
                " THEN  round(2*tp.percentage,2) " +
                " WHEN ta.addOnsName IN ('CGST' ,'UTGST','SGST') and ta.addOnsId is not null " +
                " THEN  round(2*ta.percentage,2) " +
                " WHEN tp.addOnsName ='IGST' and tp.addOnsId is not null " +
                " THEN  round(tp.percentage,2) " +
                " WHEN ta.addOnsName ='IGST' and ta.addOnsId is not null " +
                " THEN  round(ta.percentage,2)" +
                " WHEN tp.addOnsName ='CESS' and tp.addOnsId is not null  " +
                " THEN  round(tp.percentage,2)  " +
                " WHEN ta.addOnsName ='CESS' and ta.addOnsId is not null  " +
                " THEN  round(ta.percentage,2) else 0 END ))" +
                " AS 'percentage', " +
                " ( case when ta.addOnsId is not null then 'true' else 'false' end ) as isTranAddOns" +
                " from transactions tr " +
                " left join transactionProductsAddOns tp on tr.transactionId = tp.transactionId " +
                " and tp.isGst IN(1,2) " +
                " left join transactionAddOns ta on tr.transactionId = ta.transactionId " +
                "and ta.isGst IN(1,2) " +
                " left join accounts ac on tr.partyId = ac.accountId" +
                " left join states st on tr.placeOfSupplyId = st.stateId" +
                " where tr.transactionId IN(");
        // One placeholder per transaction id. The statement below gets one extra slot for the
        // fallback text.
        final int _argCount = transactionIds.size();
        BooleanConverter.appendPlaceholders(_argCount, builder);
        builder.append(")");
        // Grouping by both joins' rate and group columns keeps lines with different rates apart,
        // so a transaction with lines at two rates yields a row for each.
        builder.append(" group by tp.percentage,tp.transactionProductGroupId,ta.percentage," +
                "ta.transactionId " +
                "  order by tr.transactionDate asc ,tr.transactionNumber asc ");
        String _sql = builder.toString();
        // Slot 1 holds the fallback text and the transaction ids fill slots 2 to size + 1, so
        // three ids need four slots.
        SqlStatement statement = SqlStatement.acquire(_argCount + 1, _sql);
        // First argument is the place-of-supply text used when the transaction has no state
        if (accountId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, accountId);
        }
        int _argIndex = 2;
        // The raw list is cast to ArrayList<String> during iteration, so every element must be a
        // String or null; any other element type throws ClassCastException in this loop.
        for (final String transactionId : (ArrayList<String>) transactionIds) {
            if (transactionId == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, transactionId);
            }
            _argIndex ++;
        }
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false);
        try {
            int _cursorIndexOfPlaceOfSupply = 0;
            int _cursorIndexOfTransactionId = 0;
            int _cursorIndexOfType = 0;
            int _cursorIndexOfTaxableValue = 0;
            int _cursorIndexOfTransactionProductGroupId = 0;
            int _cursorIndexOfValue = 0;
            int _cursorIndexOfPercentage = 0;
            // Indexes 0 to 6 match the SELECT list in order. Column 5 is the computed cess and is
            // stored through setCess.
            _cursorIndexOfPlaceOfSupply = 0;
            _cursorIndexOfTransactionId = 1;
            _cursorIndexOfType = 2;
            _cursorIndexOfTaxableValue = 3;
            _cursorIndexOfTransactionProductGroupId = 4;
            _cursorIndexOfValue = 5;
            _cursorIndexOfPercentage = 6;
            ArrayList<LedgerRecord> result = new ArrayList<LedgerRecord>(cursor.getCount());
            while(cursor.moveToNext()) {
                LedgerRecord item = new LedgerRecord();
                String tmpPlaceOfSupply;
                if (cursor.isNull(_cursorIndexOfPlaceOfSupply)) {
                    tmpPlaceOfSupply = null;
                } else {
                    tmpPlaceOfSupply = cursor.getString(_cursorIndexOfPlaceOfSupply);
                }
                item.setPlaceOfSupply(tmpPlaceOfSupply);
                String tmpTransactionId;
                if (cursor.isNull(_cursorIndexOfTransactionId)) {
                    tmpTransactionId = null;
                } else {
                    tmpTransactionId = cursor.getString(_cursorIndexOfTransactionId);
                }
                item.setTransactionId(tmpTransactionId);
                String tmpType;
                if (cursor.isNull(_cursorIndexOfType)) {
                    tmpType = null;
                } else {
                    tmpType = cursor.getString(_cursorIndexOfType);
                }
                item.setType(tmpType);
                Double tmpTaxableValue;
                if (cursor.isNull(_cursorIndexOfTaxableValue)) {
                    tmpTaxableValue = null;
                } else {
                    tmpTaxableValue = cursor.getDouble(_cursorIndexOfTaxableValue);
                }
                item.setTaxableValue(tmpTaxableValue);
                String tmpTransactionProductGroupId;
                if (cursor.isNull(_cursorIndexOfTransactionProductGroupId)) {
                    tmpTransactionProductGroupId = null;
                } else {
                    tmpTransactionProductGroupId = cursor.getString(_cursorIndexOfTransactionProductGroupId);
                }
                item.setTransactionProductGroupId(tmpTransactionProductGroupId);
                Double tmpValue;
                if (cursor.isNull(_cursorIndexOfValue)) {
                    tmpValue = null;
                } else {
                    tmpValue = cursor.getDouble(_cursorIndexOfValue);
                }
                item.setCess(tmpValue);
                Double tmpPercentage;
                if (cursor.isNull(_cursorIndexOfPercentage)) {
                    tmpPercentage = null;
                } else {
                    tmpPercentage = cursor.getDouble(_cursorIndexOfPercentage);
                }
                item.setPercentage(tmpPercentage);
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns one row per transaction of the given party that has status 1, a list id in
     * accountTypes and a date in range. Each row carries the rounded amount, a linked processed
     * amount and a quantity balance, ordered by date, then number.
     */
    @Override
    public final ArrayList<LedgerRow4> findLocationsByFilter(String partyId, Date dateFrom, Date dateTo, int[] accountTypes) {
        // balance takes tpn1's qty (0 when null) and subtracts the summed qty of the rows that
        // point back to it through refTpId with transactionStatus 1. For one product line of qty
        // 10 with linked rows of 4 and 3, that gives 3. The opening (( starts the WHERE group that
        // the appended tail closes.
        final StringBuilder builder = SqlBuilder.newBuilder("SELECT trans.transactionDate,trans.transactionListId," +
                "trans.transactionId,act.name as party, " +
                "trans.roundedAmount as netAmount,tpn2.netAmount as processedAmount," +
                "trans.mergeTransactionNumber, " +
                "( (case when tpn1.qty is not null then tpn1.qty " +
                " when tpn1.qty is null then 0 else 0 END) -  " +
                "sum (case when tpn2.qty is not null then tpn2.qty " +
                " when tpn2.qty is null then 0 else 0 END) )" +
                " as balance " +
                " FROM transactionProducts tpn1 " +
                " left join transactions trans on trans.transactionId =  tpn1.transactionId " +
                " left join accounts act on act.accountId =  trans.partyId " +
                " left join transactionProducts tpn2 on tpn2.refTpId = tpn1.transactionProductId and tpn2.transactionStatus ==1 " +
                " where (( trans.transactionDate >=? and trans.transactionDate <=?) " +
                " and trans.transactionListId IN(");
        // A null accountTypes still gets one placeholder, bound to NULL below, so the SQL text and
        // the slot count agree.
        final int length = accountTypes == null ? 1 : accountTypes.length;
        // Closes the IN list and adds the status and partyId conditions, with the single "?" as
        // the partyId placeholder, then closes the WHERE group and appends the grouping and
        // ordering.
        final String sql = SqlBuilder.appendPlaceholdersAndBuild(length, builder, ")  and trans.status == 1 " +
                "and trans.partyId=", "?", ") " +
                "group by trans.transactionId   " +
                "order by trans.transactionDate asc," +
                "trans.transactionNumber asc ");
        // Slots are 2 dates + list ids + 1 partyId. With accountTypes {1, 2} that is 5 slots:
        // dates at 1 and 2, ids at 3 and 4, partyId at 5.
        final int argNumber = length + 3;
        final SqlStatement statement = SqlStatement.acquire(argNumber, sql);
        // startPos moves through the slots in the same order the placeholders appear: from date,
        // to date, list ids, partyId.
        int startPos = 1;
        final String converted = DateConverter.formatIsoDate(dateFrom);
        if (converted == null) {
            statement.bindNull(startPos);
        } else {
            statement.bindString(startPos, converted);
        }
        startPos ++;
        final String converted_1 = DateConverter.formatIsoDate(dateTo);
        if (converted_1 == null) {
            statement.bindNull(startPos);
        } else {
            statement.bindString(startPos, converted_1);
        }
        startPos ++;
        if (accountTypes == null) {
            statement.bindNull(startPos);
        } else {
            int _argIndex = startPos;
            for (int _item : accountTypes) {
                statement.bindLong(_argIndex, _item);
                _argIndex ++;
            }
        }
        // Skips the whole IN block in one step, whether it held a single NULL or
        // accountTypes.length ids.
        startPos += length;
        if (partyId == null) {
            statement.bindNull(startPos);
        } else {
            statement.bindString(startPos, partyId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false);
        try {
            int _cursorIndexOfTransDate = 0;
            int _cursorIndexOfType = 0;
            int _cursorIndexOfTransId = 0;
            int _cursorIndexOfParty = 0;
            int _cursorIndexOfNetAmt = 0;
            int _cursorIndexOfPresent = 0;
            int _cursorIndexOftransno = 0;
            int _cursorIndexOfBalance = 0;
            // Indexes follow the SELECT list. transactionListId at 1 is read as a string, and
            // mergeTransactionNumber at 6 goes to setMergeTransactionNumber.
            _cursorIndexOfTransDate = 0;
            _cursorIndexOfType = 1;
            _cursorIndexOfTransId = 2;
            _cursorIndexOfParty = 3;
            _cursorIndexOfNetAmt = 4;
            _cursorIndexOfPresent = 5;
            _cursorIndexOftransno = 6;
            _cursorIndexOfBalance = 7;
            final ArrayList<LedgerRow4> result = new ArrayList<LedgerRow4>(cursor.getCount());
            while (cursor.moveToNext()) {
                final LedgerRow4 item = new LedgerRow4();
                final Date tmpTransDate;
                final String _tmp;
                if (cursor.isNull(_cursorIndexOfTransDate)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getString(_cursorIndexOfTransDate);
                }
                // The stored date text is turned back into a Date with parseIsoDate. A NULL column
                // passes null into it.
                tmpTransDate = DateConverter.parseIsoDate(_tmp);
                item.setTransactionDate(tmpTransDate);
                final String tmpType;
                if (cursor.isNull(_cursorIndexOfType)) {
                    tmpType = null;
                } else {
                    tmpType = cursor.getString(_cursorIndexOfType);
                }
                item.setTransactionListId(tmpType);
                final String tmpTransId;
                if (cursor.isNull(_cursorIndexOfTransId)) {
                    tmpTransId = null;
                } else {
                    tmpTransId = cursor.getString(_cursorIndexOfTransId);
                }
                item.setTransactionId(tmpTransId);
                final String tmpParty;
                if (cursor.isNull(_cursorIndexOfParty)) {
                    tmpParty = null;
                } else {
                    tmpParty = cursor.getString(_cursorIndexOfParty);
                }
                item.setParty(tmpParty);
                final Double tmpNetAmt;
                if (cursor.isNull(_cursorIndexOfNetAmt)) {
                    tmpNetAmt = null;
                } else {
                    tmpNetAmt = cursor.getDouble(_cursorIndexOfNetAmt);
                }
                item.setNetAmount(tmpNetAmt);
                final Double tmpPresent;
                if (cursor.isNull(_cursorIndexOfPresent)) {
                    tmpPresent = null;
                } else {
                    tmpPresent = cursor.getDouble(_cursorIndexOfPresent);
                }
                // processedAmount is tpn2.netAmount from one joined row of the group, not a sum.
                item.setProcessedAmount(tmpPresent);
                final String tmpTransno;
                if (cursor.isNull(_cursorIndexOftransno)) {
                    tmpTransno = null;
                } else {
                    tmpTransno = cursor.getString(_cursorIndexOftransno);
                }
                item.setMergeTransactionNumber(tmpTransno);
                // balance is read as a Double and stays null only if the computed expression is
                // NULL.
                final Double tmpBalance;
                if (cursor.isNull(_cursorIndexOfBalance)) {
                    tmpBalance = null;
                } else {
                    tmpBalance = cursor.getDouble(_cursorIndexOfBalance);
                }
                item.setBalance(tmpBalance);

                result.add(item);
            }

            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * For each account in the given account groups or any of their descendant groups, returns the
     * sum of its ledger amounts on status-1 transactions within the date range. Accounts whose sum
     * is 0 are skipped, and rows are ordered by group name.
     */
    @Override
    public final ArrayList<AccountGroupOutstandingItem> findLocationsByRangeAndNames(Date fromDate, Date toDate, String[] ids) {
        // OrgTree is a recursive CTE. The anchor picks the listed groups at level 0, and each step
        // adds groups whose parentAccountGroupId is already in the tree, at level + 1. With ids
        // {A}, where B's parent is A and C's parent is B, the tree holds A at 0, B at 1 and C at
        // 2. The != test stops a group that names itself as its own parent from joining itself.
        final StringBuilder builder = SqlBuilder.newBuilder("WITH  OrgTree ( name," +
                "accountGroupId, level ) " +
                "AS( " +
                " SELECT topGroup.name,topGroup.accountGroupId,0 AS level " +
                " FROM accountGroup topGroup " +
                " WHERE topGroup.accountGroupId IN(");
        // ids must not be null, since reading its length would throw. Its length sets both the
        // anchor's IN placeholders and, together with the two dates, the slot count.
        final int length = ids.length;
        // The appended text closes the IN list and carries the recursive step, the outer report
        // SELECT and the start-date comparison with its ?. appendAndBuild then adds the end-date ?
        // and the tail.
        SqlBuilder.appendWithPlaceholders(length, builder, ")  " +
                "UNION ALL  " +
                "SELECT subGroup.name,subGroup.accountGroupId,OrgTree.level + 1  " +
                "FROM accountGroup subGroup  " +
                "JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  " +
                "and subGroup.accountGroupId!=OrgTree.accountGroupId  )  " +
                "SELECT OrgTree.name as groupName, OrgTree.level,act.name as accountName,act.accountId," +
                "act.accountGroupId, sum(actLeg.amount) as outAmount " +
                "FROM OrgTree  " +
                "left join accounts act on OrgTree.accountGroupId = act.accountGroupId  " +
                "left join ledgerAccounts actLeg on act.accountId = actLeg.accountId  " +
                "left join transactions  trans on actLeg.transactionId = trans.transactionId  " +
                "where act.name is not null and act.accountId is not null " +
                " and trans.transactionDate >=", "?", "  " +
                " and trans.transactionDate <=");
        // The date and status conditions in WHERE also drop accounts with no ledger rows, because
        // their joined columns are NULL. having outAmount != 0 drops accounts whose lines cancel
        // out, such as 500 and -500.
        final String sql = SqlBuilder.appendAndBuild(builder, "?", "  and trans.status=1 " +
                " group by act.accountId having outAmount!=0 " +
                " ORDER BY OrgTree.name asc ");
        // Group ids come first, then the start date, then the end date. With 3 ids there are 5
        // slots, and the dates sit at 4 and 5.
        final int argNumber = length + 2;
        final SqlStatement statement = SqlStatement.acquire(argNumber, sql);
        int _argIndex = 1;
        for (String _item : ids) {
            if (_item == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // After the loop, _argIndex equals ids.length + 1, which is the start-date slot. The end
        // date goes in argNumber, the last slot.
        final String converted = DateConverter.formatIsoDate(fromDate);
        if (converted == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, converted);
        }
        final String converted_1 = DateConverter.formatIsoDate(toDate);
        if (converted_1 == null) {
            statement.bindNull(argNumber);
        } else {
            statement.bindString(argNumber, converted_1);
        }
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false);
        try {
            int _cursorIndexOfGroupName = 0;
            int _cursorIndexOfAccountName = 0;
            int _cursorIndexOfAccountId = 0;
            int _cursorIndexOfAccountGroupId = 0;
            int _cursorIndexOfOutAmount = 0;
            // level occupies SELECT position 1, so the remaining indexes start at 2.
            _cursorIndexOfGroupName = 0;
            _cursorIndexOfAccountName = 2;
            _cursorIndexOfAccountId = 3;
            _cursorIndexOfAccountGroupId = 4;
            _cursorIndexOfOutAmount = 5;
            final ArrayList<AccountGroupOutstandingItem> result = new ArrayList<AccountGroupOutstandingItem>(cursor.getCount());
            while (cursor.moveToNext()) {
                final AccountGroupOutstandingItem item = new AccountGroupOutstandingItem();
                final String tmpGroupName;
                if (cursor.isNull(_cursorIndexOfGroupName)) {
                    tmpGroupName = null;
                } else {
                    tmpGroupName = cursor.getString(_cursorIndexOfGroupName);
                }
                item.setGroupName(tmpGroupName);
                final String tmpAccountName;
                if (cursor.isNull(_cursorIndexOfAccountName)) {
                    tmpAccountName = null;
                } else {
                    tmpAccountName = cursor.getString(_cursorIndexOfAccountName);
                }
                item.setAccountName(tmpAccountName);
                final String tmpAccountId;
                if (cursor.isNull(_cursorIndexOfAccountId)) {
                    tmpAccountId = null;
                } else {
                    tmpAccountId = cursor.getString(_cursorIndexOfAccountId);
                }
                item.setAccountId(tmpAccountId);
                final String tmpAccountGroupId;
                if (cursor.isNull(_cursorIndexOfAccountGroupId)) {
                    tmpAccountGroupId = null;
                } else {
                    tmpAccountGroupId = cursor.getString(_cursorIndexOfAccountGroupId);
                }
                item.setAccountGroupId(tmpAccountGroupId);
                // A NULL sum fails having outAmount != 0, so every row returned here carries a
                // number.
                final Double tmpOutAmount;
                if (cursor.isNull(_cursorIndexOfOutAmount)) {
                    tmpOutAmount = null;
                } else {
                    tmpOutAmount = cursor.getDouble(_cursorIndexOfOutAmount);
                }
                item.setOutAmount(tmpOutAmount);
                result.add(item);
            }

            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns the negated total of the account's ledger amounts with amountType 0 dated strictly
     * before the given date, or null when no row has an amount.
     */
    @Override
    public final Double getAverageCostByCode(String accountId, Date date) {
        // Slot 1 is the date and slot 2 the account id, the reverse of the parameter order.
        // Amounts of 100 and -30 before the date give -100 + 30 = -70. Because the test is <, an
        // entry at exactly the given timestamp is excluded.
        final SqlStatement statement = SqlStatement.acquire( 2, "select sum(-ledgerAccounts.amount) from ledgerAccounts where ledgerAccounts.transactionDate<? and ledgerAccounts.amountType=0 and ledgerAccounts.accountId =? ");
        final String converted = DateConverter.formatIsoDate(date);
        if (converted == null) {
            statement.bindNull( 1);
        } else {
            statement.bindString(1, converted);
        }
        if (accountId == null) {
            statement.bindNull( 2);
        } else {
            statement.bindString(2, accountId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, statement, false);
        try {
            final Double result;
            // An aggregate query without GROUP BY yields exactly one row, whose value is NULL when
            // nothing matched. In that case null is returned rather than 0; the else branch only
            // covers an empty cursor.
            if (cursor.moveToFirst()) {
                if (cursor.isNull(0)) {
                    result = null;
                } else {
                    result = cursor.getDouble(0);
                }
            } else {
                result = null;
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }


}
