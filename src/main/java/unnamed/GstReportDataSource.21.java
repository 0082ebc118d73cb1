/*
 * Runs GST, ledger and stock report queries against the shared database and copies each cursor row
 * into a report model object. Every query method follows the same steps. It builds SQL with ?
 * placeholders and prepares a statement sized to that count. It binds arguments by one-based
 * position, with dates turned into ISO strings by DateConverter and nulls bound as SQL NULL. It
 * then calls beginRead, runs the query, maps columns by index, and closes the cursor and releases
 * the statement in finally. The two InTransaction overrides instead wrap the inherited
 * BaseReportDao logic in a database transaction.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * All overrides are final and work only through the database field, so the query text and the
 * column indexes inside each method are the whole contract between SQL and model.
 */
public final class GstReportDataSource extends BaseReportDao {
    /**
     * Shared handle used by every method for reads and transactions; it is dereferenced without a
     * null check, so it must be set before any method runs.
     */
    public final AppDatabase2 database;

    /**
     * Splits the amounts one account has in the ledger into debit and credit totals for an
     * inclusive date range. Rows with amountType 1 add to debit, rows with 0 add to credit, and a
     * null amount adds 0. Only ledger rows with no refTId and isAgainstRef 0 count, from
     * transactions with status 1 whose transactionListId is not 40003 or 60001. Grouping by
     * account gives at most one row; with none the method returns null. For example, type-1
     * amounts 100 and 25 plus a type-0 amount of 40 give debit 125 and credit 40.
     */
    @Override
    public final AccountSummary getProfitCountByRange(final String accountId,
            final Date startDate, final Date endDate) {
        final String _sql = "select sum( ( case when transLedgers.amount is null and transLedgers.amountType=1  then 0 when transLedgers.amount  is not null and transLedgers.amountType=1  then transLedgers.amount else 0 END )) debitAmount, sum( ( case when transLedgers.amount is null and transLedgers.amountType=0  then 0 when transLedgers.amount  is not null and transLedgers.amountType=0  then transLedgers.amount else 0 END )) creditAmount from ledgerAccounts ledger   left join transactionLedgers transLedgers on ledger.transactionId = transLedgers.transactionId   and transLedgers.accountLedgerId=?  and (transLedgers.refTId is null and transLedgers.isAgainstRef=0)  left join transactions trans on transLedgers.transactionId = trans.transactionId  where ledger.accountId=? and trans.status=1  and trans.transactionDate>=?  and trans.transactionDate<=? and trans.transactionListId NOT IN(40003,60001)  group by ledger.accountId";
        // The count passed to prepare must equal the number of ? markers, so adding a placeholder
        // to the SQL means raising it.
        final SqlStatement _stmt = SqlStatement.prepare(4, _sql);
        int _argIndex = 1;
        // The same accountId fills two slots: the join condition on transLedgers.accountLedgerId
        // and the where condition on ledger.accountId. A null id binds NULL to both, and since "=
        // NULL" is never true in SQL, no row matches and the method returns null.
        if (accountId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, accountId);
        }
        _argIndex = 2;
        if (accountId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, accountId);
        }
        _argIndex = 3;
        // When the converter yields null, NULL is bound and the date comparison fails for every
        // row. ISO date strings sort in calendar order, so >= and <= give an inclusive range as
        // long as stored dates use the same format.
        final String _tmp = DateConverter.formatIsoDate(startDate);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 4;
        final String _tmp_1 = DateConverter.formatIsoDate(endDate);
        if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_1);
        }
        AppDatabase2 br = database;
        br.beginRead();
        final Cursor _cursor = DBUtil.query(br, _stmt, false);
        try {
            final AccountSummary _result;
            // An empty result set gives null, not an AccountSummary of zeros, so callers must
            // handle null.
            if (_cursor.moveToFirst()) {
                _result = new AccountSummary();
                // Checking isNull first keeps a SQL NULL as a null Double instead of the 0 that
                // getDouble would give.
                if (_cursor.isNull(0)) {
                    _result.setDebitAmount(null);
                } else {
                    _result.setDebitAmount(_cursor.getDouble(0));
                }
                if (_cursor.isNull(1)) {
                    _result.setCreditAmount(null);
                } else {
                    _result.setCreditAmount(_cursor.getDouble(1));
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Runs the inherited page query inside one transaction so all of its reads share one
     * transaction. The success mark is set only after super returns normally. An exception skips
     * it, endTransaction still runs in finally, and the exception reaches the caller.
     */
    @Override
    public final ReportResponse3 getTransactionPageInTransaction(final Date startDate,
            final Date endDate, final int[] filterTypes,
            final String[] excludedTypes) {
        ReportResponse3 _result;
        AppDatabase2 br = database;
        br.beginTransaction();
        try {
            // All four arguments are passed through unchanged; this override adds only the
            // transaction boundary.
            _result = super.getTransactionPageInTransaction(startDate, endDate, filterTypes,
                    excludedTypes);
            br.setTransactionSuccessful();
        } finally {
            br.endTransaction();
        }
        return _result;
    }

    /**
     * Same transaction wrapping as getTransactionPageInTransaction. The request and the txnIdList
     * map go to the inherited method as given.
     */
    @Override
    public final ItemReport getFilteredTransactionsInTransaction(
            final RequestDataModel request, final HashMap<String, String> txnIdList) {
        ItemReport _result;
        AppDatabase2 br = database;
        br.beginTransaction();
        try {
            _result = super.getFilteredTransactionsInTransaction(request, txnIdList);
            br.setTransactionSuccessful();
        } finally {
            br.endTransaction();
        }
        return _result;
    }

    /**
     * Builds one GST invoice row per transaction, ordered by date and then transaction number. A
     * transaction qualifies if its list id is 20003 or 20004, or 20005 with isItcEligible equal to
     * the string 'true'. It must also have no RCM flag, a party with gstType 101, a non-zero tax,
     * status 1 and at least one add-on with isGst 1. Amounts from 20004 are negated and the others
     * are added. For example, a 20004 invoice with CGST 9.004 and SGST 9.004 gives cgst -9.0 and
     * sgst -9.0.
     */
    @Override
    public final ArrayList findRoutesByProductRange(final String stateId,
            final Date startDate, final Date endDate) {
        final String _sql = "select trans.placeOfSupplyId,act.gstNumber,act.name as accountName, st.name as placeOfSupply, ( case when ( trans.placeOfSupplyId=? or  (trans.placeOfSupplyId is null and trans.placeOfSupplyCountryId is null) )  then 'Intra state' else 'Inter state' end ) as supplyType, trans.mergeTransactionNumber,trans.transactionDate,trans.transactionId,  (CASE WHEN trans.roundedAmount is not null THEN round(trans.roundedAmount,2) else 0 end ) as roundedAmount, (sum(CASE WHEN trans.transactionListId IN(20003,20005) THEN round(ta.addOnTaxableValue,2)            WHEN trans.transactionListId =20004 then - round(ta.addOnTaxableValue,2)  else round(ta.addOnTaxableValue,2) end ))  as taxableValue,     (CASE  WHEN ta.percentage is not null THEN ta.percentage else 0 end ) as percentage,  sum(CASE  WHEN ta.addOnsName ='IGST'  and trans.transactionListId IN(20003,20005)  THEN  round(ta.value,2)            WHEN ta.addOnsName ='IGST'  and trans.transactionListId =20004           THEN -round(ta.value,2) END ) AS 'igst', sum(CASE  WHEN ta.addOnsName ='CGST'  and trans.transactionListId IN(20003,20005) THEN  round(ta.value,2)            WHEN ta.addOnsName ='CGST'  and trans.transactionListId =20004           THEN -round(ta.value,2) END ) AS 'cgst', sum(CASE  WHEN ta.addOnsName ='SGST'  and trans.transactionListId IN(20003,20005)  THEN  round(ta.value,2)            WHEN ta.addOnsName ='SGST'  and trans.transactionListId =20004           THEN -round(ta.value,2) END) AS 'sgst',  sum(CASE  WHEN ta.addOnsName ='UTGST' and trans.transactionListId IN(20003,20005)  THEN  round(ta.value,2)            WHEN ta.addOnsName ='UTGST' and trans.transactionListId =20004           THEN -round(ta.value,2) END) AS 'utgst',  sum(CASE  WHEN ta.addOnsName ='CESS'  and trans.transactionListId IN(20003,20005)  THEN  round(ta.value,2)            WHEN ta.addOnsName ='CESS'  and trans.transactionListId =20004           THEN -round(ta.value,2) END) AS 'cess', (sum(CASE  WHEN ta.addOnsName ='CGST'  THEN  round(2*ta.percentage,2)             WHEN ta.addOnsName ='IGST'  THEN  round(ta.percentage,2) else 0 END )) AS 'percentage'   from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states st on trans.placeOfSupplyId = st.stateId  left join transactionAddOns ta on trans.transactionId = ta.transactionId  and ta.isGst=1  where ( trans.transactionListId IN(20003,20004) or  (trans.transactionListId = 20005 and trans.isItcEligible ='true'))  and ( trans.isRcmApplicable is null or trans.isRcmApplicable =0 )  and act.gstType In (101) and trans.tax is not null  and trans.tax !=0  and trans.status=1  and ta.transactionId is not null  and trans.transactionDate >=? and trans.transactionDate <=? and percentage>0  group by trans.transactionId  order by trans.transactionDate asc, trans.transactionNumber asc ";
        // Three placeholders in SQL order: the home stateId used for the supply type, then the
        // start date and the end date.
        final SqlStatement _stmt = SqlStatement.prepare(3, _sql);
        int _argIndex = 1;
        // The supply type is 'Intra state' when placeOfSupplyId equals stateId or when both
        // place-of-supply ids are null. With a null stateId the equality never holds, so only
        // transactions with both ids null are marked intra state.
        if (stateId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, stateId);
        }
        _argIndex = 2;
        final String _tmp = DateConverter.formatIsoDate(startDate);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 3;
        final String _tmp_1 = DateConverter.formatIsoDate(endDate);
        if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_1);
        }
        AppDatabase2 br = database;
        br.beginRead();
        final Cursor _cursor = DBUtil.query(br, _stmt, false);
        try {
            // The list is sized from getCount. moveToNext starts before the first row and visits
            // every row, so no match gives an empty list, never null.
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GstInvoice _item;
                _item = new GstInvoice();
                // Indexes 0 to 15 follow the select list in order; reordering or inserting SQL
                // columns means shifting every index below.
                if (_cursor.isNull(0)) {
                    _item.setPlaceOfSupplyId(null);
                } else {
                    _item.setPlaceOfSupplyId(_cursor.getString(0));
                }
                if (_cursor.isNull(1)) {
                    _item.setGstNumber(null);
                } else {
                    _item.setGstNumber(_cursor.getString(1));
                }
                if (_cursor.isNull(2)) {
                    _item.setAccountName(null);
                } else {
                    _item.setAccountName(_cursor.getString(2));
                }
                if (_cursor.isNull(3)) {
                    _item.setPlaceOfSupply(null);
                } else {
                    _item.setPlaceOfSupply(_cursor.getString(3));
                }
                if (_cursor.isNull(4)) {
                    _item.setSupplyType(null);
                } else {
                    _item.setSupplyType(_cursor.getString(4));
                }
                if (_cursor.isNull(5)) {
                    _item.setMergeTransactionNumber(null);
                } else {
                    _item.setMergeTransactionNumber(_cursor.getString(5));
                }
                if (_cursor.isNull(6)) {
                    _item.setTransactionDate(null);
                } else {
                    _item.setTransactionDate(_cursor.getString(6));
                }
                if (_cursor.isNull(7)) {
                    _item.setTransactionId(null);
                } else {
                    _item.setTransactionId(_cursor.getString(7));
                }
                // The SQL CASE already turns a null roundedAmount into 0, so this column arrives
                // as a number.
                if (_cursor.isNull(8)) {
                    _item.setRoundedAmount(null);
                } else {
                    _item.setRoundedAmount(_cursor.getDouble(8));
                }
                if (_cursor.isNull(9)) {
                    _item.setTaxableValue(null);
                } else {
                    // taxableValue sums each matching add-on's addOnTaxableValue rounded to 2
                    // places, negated for list id 20004, across all GST add-ons of the
                    // transaction.
                    _item.setTaxableValue(_cursor.getDouble(9));
                }
                if (_cursor.isNull(10)) {
                    _item.setPercentage(null);
                } else {
                    _item.setPercentage(_cursor.getDouble(10));
                }
                // Each tax column is a SUM over a CASE with no ELSE. If no add-on of that name
                // matched, the sum is NULL, not 0. An IGST-only invoice therefore gets null cgst,
                // sgst and utgst, and this branch keeps that null.
                if (_cursor.isNull(11)) {
                    _item.setIgst(null);
                } else {
                    _item.setIgst(_cursor.getDouble(11));
                }
                if (_cursor.isNull(12)) {
                    _item.setCgst(null);
                } else {
                    _item.setCgst(_cursor.getDouble(12));
                }
                if (_cursor.isNull(13)) {
                    _item.setSgst(null);
                } else {
                    _item.setSgst(_cursor.getDouble(13));
                }
                if (_cursor.isNull(14)) {
                    _item.setUtgst(null);
                } else {
                    _item.setUtgst(_cursor.getDouble(14));
                }
                if (_cursor.isNull(15)) {
                    _item.setCess(null);
                } else {
                    _item.setCess(_cursor.getDouble(15));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Lists the stock movement of one batch, one row per transaction, ordered by date and then
     * transaction number. Only product batch rows with stockInventory 1 count, from transactions
     * with status 1 whose list id is not 40001, within the inclusive date range. inward sums
     * positive actualQty and outward sums negative actualQty, which stays negative, both rounded
     * to 3 places. For example, quantities +5, -2 and +1.5 give inward 6.5 and outward -2.0.
     */
    @Override
    public final ArrayList findRoutesByCodeRange(final String stockFilter,
            final Date startDate, final Date endDate) {
        final String _sql = "select ? as batchId ,  tr.mergeTransactionNumber,tr.transactionDate, tpb.transactionListId,  tr.transactionId,tr.transactionListId, tr.transactionId,  round(sum( (case when tpb.actualQty > 0  then tpb.actualQty  else 0 END)),3) as inward,  round(sum( (case when tpb.actualQty < 0   then tpb.actualQty  else 0 END)),3) as outward from transactionProductBatches tpb   left join transactions tr on tpb.transactionId = tr.transactionId  where tpb.batchId=?  and tpb.stockInventory = 1  and tpb.transactionDate >=?  and tpb.transactionDate <=? and tr.status=1 and tr.transactionListId!=40001  group by tr.transactionId  order by tr.transactionDate asc,tr.transactionNumber asc ";
        // Four placeholders: stockFilter twice, then the start and end dates.
        final SqlStatement _stmt = SqlStatement.prepare(4, _sql);
        int _argIndex = 1;
        // stockFilter is echoed back as column 0 (batchId) and also filters tpb.batchId. A null
        // value binds NULL to both, so no row matches and the list is empty.
        if (stockFilter == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, stockFilter);
        }
        _argIndex = 2;
        if (stockFilter == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, stockFilter);
        }
        _argIndex = 3;
        final String _tmp = DateConverter.formatIsoDate(startDate);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 4;
        final String _tmp_1 = DateConverter.formatIsoDate(endDate);
        if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_1);
        }
        AppDatabase2 br = database;
        br.beginRead();
        final Cursor _cursor = DBUtil.query(br, _stmt, false);
        try {
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BatchMovement _item;
                _item = new BatchMovement();
                if (_cursor.isNull(0)) {
                    _item.setBatchId(null);
                } else {
                    _item.setBatchId(_cursor.getString(0));
                }
                if (_cursor.isNull(1)) {
                    _item.setMergeTransactionNumber(null);
                } else {
                    _item.setMergeTransactionNumber(_cursor.getString(1));
                }
                if (_cursor.isNull(2)) {
                    _item.setTransactionDate(null);
                } else {
                    _item.setTransactionDate(_cursor.getString(2));
                }
                // Column 3 is the product-batch row's transactionListId, read as a string, not the
                // transaction's own list id at column 5.
                if (_cursor.isNull(3)) {
                    _item.setTransactionListId(null);
                } else {
                    _item.setTransactionListId(_cursor.getString(3));
                }
                // columns 4 to 6 are selected but not mapped
                if (_cursor.isNull(7)) {
                    _item.setInward(null);
                } else {
                    // Index 7 is inward and index 8 is outward, because the select list repeats
                    // transactionId and transactionListId before them.
                    _item.setInward(_cursor.getDouble(7));
                }
                if (_cursor.isNull(8)) {
                    _item.setOutward(null);
                } else {
                    _item.setOutward(_cursor.getDouble(8));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Computes each product's opening stock as the net sum of inventory qty dated strictly before
     * the given date, so movements on that day are left out. The CASE returns qty for both signs
     * and 0 otherwise, which equals a plain net sum. Only transactions with status 1 count. Rows
     * are grouped by productId and ordered by product name.
     */
    @Override
    public final ArrayList findRoutesByDate(final Date row) {
        final String _sql = " select round(sum((case when inventory.qty > 0  then inventory.qty when inventory.qty < 0 then inventory.qty else 0 END)),3) as opening, pro.name as productName,prodCat.name as categoryName,unt.name as unitName, inventory.productId  from inventoryProducts inventory  left join products pro on  inventory.productId = pro.productId left join transactions trans on inventory.transactionId = trans.transactionId  left join productCategories prodCat on pro.productCategoryId = prodCat.productCategoryId  left join productVariants proVar on pro.productId = proVar.productId  left join units unt on proVar.unitId = unt.unitId  where inventory.transactionDate <? and trans.status=1  group by inventory.productId order by pro.name asc ";
        final SqlStatement _stmt = SqlStatement.prepare(1, _sql);
        // A single date placeholder; a null converted date binds NULL and the < comparison then
        // matches nothing.
        final int _argIndex = 1;
        final String _tmp = DateConverter.formatIsoDate(row);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        AppDatabase2 br = database;
        br.beginRead();
        final Cursor _cursor = DBUtil.query(br, _stmt, false);
        try {
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CategoryStockRow _item;
                // productId is read before the other columns because CategoryStockRow takes it in
                // its constructor. It sits at index 4, the last select column.
                final String _tmpProductId;
                if (_cursor.isNull(4)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(4);
                }
                _item = new CategoryStockRow(_tmpProductId);
                if (_cursor.isNull(0)) {
                    _item.setOpening(null);
                } else {
                    _item.setOpening(_cursor.getDouble(0));
                }
                if (_cursor.isNull(1)) {
                    _item.setProductName(null);
                } else {
                    _item.setProductName(_cursor.getString(1));
                }
                if (_cursor.isNull(2)) {
                    _item.setCategoryName(null);
                } else {
                    _item.setCategoryName(_cursor.getString(2));
                }
                if (_cursor.isNull(3)) {
                    _item.setUnitName(null);
                } else {
                    _item.setUnitName(_cursor.getString(3));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Returns only transaction ids with list id 10003, a non-null exportType, a party gstType of
     * 105 and status 1, within an inclusive date range. The GROUP BY collapses the repeated rows
     * that the one-to-many joins to fields, add-ons and product add-ons produce, so each id
     * appears once. Ids are ordered by date and then transaction number.
     */
    @Override
    public final ArrayList findRoutesByRange(final Date startDate,
            final Date endDate) {
        final String _sql = "select tr.transactionId from transactions tr  left join transactionFields tFields on tr.transactionId = tFields.transactionId  left join countries ct on tr.placeOfSupplyCountryId = ct.countryId  left join transactionAddOns ta on tr.transactionId = ta.transactionId  and ta.isGst IN(1,2)   left join transactionProductsAddOns tp on tr.transactionId = tp.transactionId   and tp.isGst IN(1,2)   left join accounts act on tr.partyId = act.accountId  where transactionListId = 10003   and tr.exportType is not null  and act.gstType IN(105) and tr.status = 1  and tr.transactionDate >=? and tr.transactionDate <=?  group by tr.transactionId order by tr.transactionDate asc,tr.transactionNumber asc ";
        final SqlStatement _stmt = SqlStatement.prepare(2, _sql);
        int _argIndex = 1;
        final String _tmp = DateConverter.formatIsoDate(startDate);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = DateConverter.formatIsoDate(endDate);
        if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_1);
        }
        AppDatabase2 br = database;
        br.beginRead();
        final Cursor _cursor = DBUtil.query(br, _stmt, false);
        try {
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // A null id would be added as a null element, not skipped.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Returns net tax totals for five fixed add-on ids over an inclusive date range. For each id,
     * values on list-id 20003 transactions are added and values on 20004 are subtracted. Only
     * parties with gstType 105, status 1, itemType 1 and non-zero add-on values count. There is no
     * GROUP BY, so the aggregates fold into a single row. For example, igst values 18 and 9 on
     * 20003 and 4.5 on 20004 give igst 22.5.
     */
    @Override
    public final AddOnTotalsRow getCostByDateRange(final Date startDate,
            final Date endDate) {
        final String _sql = " select distinct(tr.transactionId),  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=20003 THEN ta.value else 0 END )   - sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=20004 THEN ta.value else 0 END )) AS 'igst', ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=20003 THEN ta.value else 0 END )-     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=20004 THEN ta.value else 0 END )) AS 'cgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=20003 THEN ta.value else 0 END )-    sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=20004 THEN ta.value else 0 END )) AS 'sgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=20003 THEN ta.value else 0 END )-     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=20004 THEN ta.value else 0 END )) AS 'utgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=20003 THEN ta.value else 0 END )-    sum(CASE WHEN ta.addOnsId =? and tr.transactionListId=20004 THEN ta.value else 0 END )) AS 'cess'  from  transactions tr  left join transactionProducts tPro on tr.transactionId = tPro.transactionId    left join transactionProductsAddOns tpa on tPro.groupId = tpa.transactionProductGroupId  and tpa.transactionProductsAddOnsId is null  left join transactionAddOns ta on tr.transactionId = ta.transactionId  left join accounts act on tr.partyId = act.accountId   where tr.transactionListId IN(20003,20004)  and act.gstType In (105)  and tr.status=1  and tr.itemType =1  and ( ta.value is not null and ta.value!=0 )  and tr.transactionDate >=? and tr.transactionDate <=?";
        // Twelve placeholders: each add-on id twice, once for its 20003 sum and once for its 20004
        // sum, then the two dates. Changing an id means changing both of its bindings.
        final SqlStatement _stmt = SqlStatement.prepare(12, _sql);
        int _argIndex = 1;
        // Literal ids are bound directly with bindString, so these slots are never NULL.
        _stmt.bindString(_argIndex, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
        _argIndex = 2;
        _stmt.bindString(_argIndex, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
        _argIndex = 3;
        _stmt.bindString(_argIndex, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
        _argIndex = 4;
        _stmt.bindString(_argIndex, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
        _argIndex = 5;
        _stmt.bindString(_argIndex, "04a59876-ce17-0924-ea85-b956b46a505d");
        _argIndex = 6;
        _stmt.bindString(_argIndex, "04a59876-ce17-0924-ea85-b956b46a505d");
        _argIndex = 7;
        _stmt.bindString(_argIndex, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
        _argIndex = 8;
        _stmt.bindString(_argIndex, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
        _argIndex = 9;
        _stmt.bindString(_argIndex, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
        _argIndex = 10;
        _stmt.bindString(_argIndex, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
        _argIndex = 11;
        final String _tmp = DateConverter.formatIsoDate(startDate);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 12;
        final String _tmp_1 = DateConverter.formatIsoDate(endDate);
        if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_1);
        }
        AppDatabase2 br = database;
        br.beginRead();
        final Cursor _cursor = DBUtil.query(br, _stmt, false);
        try {
            final AddOnTotalsRow _result;
            // An aggregate query without GROUP BY returns one row even when nothing matches, with
            // the sums null. The null result is therefore reached only if the cursor has no row at
            // all.
            if (_cursor.moveToFirst()) {
                _result = new AddOnTotalsRow();
                if (_cursor.isNull(0)) {
                    _result.setTransactionId(null);
                } else {
                    // Column 0 is a plain column selected next to aggregates, so it carries a
                    // transactionId from the aggregated rows, not a per-transaction breakdown.
                    _result.setTransactionId(_cursor.getString(0));
                }
                if (_cursor.isNull(1)) {
                    _result.setIgst(null);
                } else {
                    _result.setIgst(_cursor.getDouble(1));
                }
                if (_cursor.isNull(2)) {
                    _result.setCgst(null);
                } else {
                    _result.setCgst(_cursor.getDouble(2));
                }
                if (_cursor.isNull(3)) {
                    _result.setSgst(null);
                } else {
                    _result.setSgst(_cursor.getDouble(3));
                }
                if (_cursor.isNull(4)) {
                    _result.setUtgst(null);
                } else {
                    _result.setUtgst(_cursor.getDouble(4));
                }
                if (_cursor.isNull(5)) {
                    _result.setCess(null);
                } else {
                    _result.setCess(_cursor.getDouble(5));
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Returns one summary row per transaction with list id 20003 or 20005. The party gstType must
     * be 105 or 106, the status 1, the product groupTypeId 101 and the RCM flag null or 0, within
     * an inclusive date range. totalTaxableValue sums the line taxableValue values, with null
     * counted as 0. totalInvoiceAmount and totalTaxAmount are the transaction's roundedAmount and
     * tax, with null as 0, taken once and not summed per line. For example, lines of 100 and 50 on
     * an invoice with roundedAmount 177 and tax 27 give 150, 177 and 27.
     */
    @Override
    public final ArrayList findRoutesByRangeAlt(final Date startDate,
            final Date endDate) {
        final String _sql = "select count(distinct(trans.transactionId)) as voucherCount, sum ((case when tPro.taxableValue is null    then 0 when tPro.taxableValue is not null and pro.groupTypeId = 101    then tPro.taxableValue else 0 END )) as totalTaxableValue,    ((case when trans.roundedAmount is null  then 0 when trans.roundedAmount is not null  then trans.roundedAmount else 0 END )) as totalInvoiceAmount,  ((case when trans.tax is null  then 0 when trans.tax is not null  then trans.tax else 0 END ))  as totalTaxAmount  from transactionProducts tPro  left join transactions trans on trans.transactionId  = tPro.transactionId  left join accounts act on trans.partyId = act.accountId  left join products  pro on tPro.productId = pro.productId  where trans.transactionListId IN(20003,20005)  and act.gstType In (105,106)  and trans.status=1  and pro.groupTypeId =101  and trans.transactionDate >=?  and trans.transactionDate <=? and ( trans.isRcmApplicable is null or trans.isRcmApplicable=0 )  group by trans.transactionId ";
        // Two placeholders, the start and end dates, bound as ISO strings in that order.
        final SqlStatement _stmt = SqlStatement.prepare(2, _sql);
        int _argIndex = 1;
        final String _tmp = DateConverter.formatIsoDate(startDate);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = DateConverter.formatIsoDate(endDate);
        if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_1);
        }
        AppDatabase2 br = database;
        br.beginRead();
        final Cursor _cursor = DBUtil.query(br, _stmt, false);
        try {
            // Rows are added in cursor order; the SQL has no ORDER BY, so callers should not rely
            // on row order.
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GstSalesSummary _item;
                _item = new GstSalesSummary();
                if (_cursor.isNull(0)) {
                    _item.setVoucherCount(null);
                } else {
                    // voucherCount is read with getInt, unlike the other columns, which are read
                    // as doubles.
                    _item.setVoucherCount(_cursor.getInt(0));
                }
                if (_cursor.isNull(1)) {
                    _item.setTotalTaxableValue(null);
                } else {
                    _item.setTotalTaxableValue(_cursor.getDouble(1));
                }
                if (_cursor.isNull(2)) {
                    _item.setTotalInvoiceAmount(null);
                } else {
                    _item.setTotalInvoiceAmount(_cursor.getDouble(2));
                }
                if (_cursor.isNull(3)) {
                    _item.setTotalTaxAmount(null);
                } else {
                    // The CASE expressions map null tax and amounts to 0 in SQL, so these three
                    // columns normally arrive as numbers, and the isNull branches keep the boxed
                    // mapping the same as in the other methods.
                    _item.setTotalTaxAmount(_cursor.getDouble(3));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }
}
