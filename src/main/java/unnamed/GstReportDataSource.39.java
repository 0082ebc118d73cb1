/*
 * Runs SQL select queries over transactions, ledger entries, products and add-ons, and copies each
 * result row into report objects such as TransactionRecord6, CustomerSummary, AddOnTotalsRow,
 * GstSalesRow and ProductAverageRate. Every query method follows the same order. It builds the
 * SQL, obtains a dr2 from dr2.e with the placeholder count, fills the placeholders by 1-based
 * index and calls database.b(). It then gets a Cursor from qy.b, reads columns by fixed position
 * into new objects, and closes the cursor and releases the statement in a finally block. Dates
 * pass through DateConverter as text in both directions. wrapStockReport runs no SQL here and
 * defers to BaseReportDao, with calls on the same database field around it.
 */
package unnamed;

import android.database.Cursor;
import com.bribebex.app.dbroom.itemmodels.ProductAverageRate;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Every public method overrides BaseReportDao. The only state shared between calls is the database
 * field, so each query builds and frees its own statement and cursor.
 */
public final class GstReportDataSource extends BaseReportDao {
    /**
     * Shared by all methods. Each query method calls b() on it just before qy.b runs the
     * statement, and wrapStockReport calls c(), q() and m() on it around the superclass call.
     */
    public final br2 database;

    /**
     * Returns one TransactionRecord6 per ledgerAccounts.accountId among the ledger rows that have
     * a subAccountId and belong to one active transaction (status 1). Rows are ordered by
     * transaction date, then transaction number. The SQL uses the parameters as follows: productId
     * is matched against trans.transactionId, fromAccountId drives the amountType flag, and
     * toAccountId fills both the subAccountId IN list and the accountId NOT IN list.
     */
    @Override
    public ArrayList<TransactionRecord6> findCapacitiesByIdAndCode(String productId, Integer fromAccountId, String toAccountId) {
        TransactionRecord6 _item;
        // GROUP BY accountId folds several ledger rows of the same account into one row, and
        // SQLite takes the non-aggregated columns, amount included, from one row of that group.
        // amountType is 1 when the first two placeholders equal 0 and 0 when they equal 1. Any
        // other value reaches the else branch. paymentMode is the literal '0' in every row.
        final String _sql = "select ledgerAccounts.accountId as subAccountId,trans.mergeTransactionNumber,  ledgerAccounts.amount as amount, trans.refDate, trans.refNumber,  ledgerAccounts.transactionListId,ledgerAccounts.transactionDate, ledgerAccounts.transactionId,trans.transactionNumber, trans.transactionId, trans.notes, '0' as paymentMode,acct.name as party,  ( case when ?=0 then 1 when ?=1 then 0 else 'null' end  ) as amountType  from ledgerAccounts  left join transactions trans on ledgerAccounts.transactionId = trans.transactionId  left join accounts acct on ledgerAccounts.accountId = acct.accountId  where ( ledgerAccounts.subAccountId is not null )  and trans.status=1 and trans.transactionId =?  and ledgerAccounts.accountId not in (?)  and ledgerAccounts.subAccountId in (? ) group by ledgerAccounts.accountId order by ledgerAccounts.transactionDate asc, trans.transactionNumber asc ";
        // The count 5 must match the five ? markers. Arguments 1 and 2 both take fromAccountId
        // because the CASE compares the same value twice.
        final dr2 _statement = dr2.e(5, _sql);
        int _argIndex = 1;
        if (fromAccountId == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.R(_argIndex, fromAccountId.intValue());
        }
        _argIndex = 2;
        if (fromAccountId == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.R(_argIndex, fromAccountId.intValue());
        }
        // Argument 3 is the trans.transactionId filter, so rows match only when productId equals
        // an existing transaction id.
        _argIndex = 3;
        if (productId == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, productId);
        }
        // Arguments 4 and 5 both take toAccountId, so a ledger row is kept only when its
        // subAccountId equals that value and its accountId differs from it. Example: with
        // toAccountId "X", a row with subAccountId "X" and accountId "Y" is kept, while one with
        // accountId "X" is dropped.
        _argIndex = 4;
        if (toAccountId == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, toAccountId);
        }
        _argIndex = 5;
        if (toAccountId == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, toAccountId);
        }
        database.b();
        // The try starts right after the cursor is obtained, so the finally block closes the
        // cursor and releases the statement even when a column read throws.
        final Cursor _cursor = qy.b(database, _statement, false);
        try {
            // Positions follow the select list order. Position 7 supplies transactionId from
            // ledgerAccounts, and positions 8 and 9 (trans.transactionNumber, trans.transactionId)
            // are not read. Any change to the select list must shift these constants.
            final int _cursorIndexOfSubAccountId = 0;
            final int _cursorIndexOfMergeTransactionNumber = 1;
            final int _cursorIndexOfAmount = 2;
            final int _cursorIndexOfRefDate = 3;
            final int _cursorIndexOfRefNumber = 4;
            final int _cursorIndexOfTransactionListId = 5;
            final int _cursorIndexOfTransactionDate = 6;
            final int _cursorIndexOfTransactionId = 7;
            final int _cursorIndexOfNotes = 10;
            final int _cursorIndexOfPaymentMode = 11;
            final int _cursorIndexOfParty = 12;
            final int _cursorIndexOfAmountType = 13;
            // getCount sizes the list to the exact row count. A query with no matching rows
            // returns an empty list, never null.
            final ArrayList<TransactionRecord6> _result = new ArrayList<TransactionRecord6>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _item = new TransactionRecord6();
                final String _tmpAccountId;
                // Every column is checked with isNull first, so SQL NULL becomes a Java null
                // rather than a typed getter's default value.
                if (_cursor.isNull(_cursorIndexOfSubAccountId)) {
                    _tmpAccountId = null;
                } else {
                    _tmpAccountId = _cursor.getString(_cursorIndexOfSubAccountId);
                }
                _item.setSubAccountId(_tmpAccountId);
                final String _tmpMergeTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
                    _tmpMergeTransactionNumber = null;
                } else {
                    _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
                }
                _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
                final Double _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                }
                _item.setAmount(_tmpAmount);
                final Date _tmpRefDate;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfRefDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfRefDate);
                }
                // The stored text is passed to DateConverter.parseIsoDate, or null when the column
                // was NULL. transactionDate at position 6 follows the same path below.
                _tmpRefDate = DateConverter.parseIsoDate(_tmp);
                _item.setRefDate(_tmpRefDate);
                final String _tmpRefNumber;
                if (_cursor.isNull(_cursorIndexOfRefNumber)) {
                    _tmpRefNumber = null;
                } else {
                    _tmpRefNumber = _cursor.getString(_cursorIndexOfRefNumber);
                }
                _item.setRefNumber(_tmpRefNumber);
                final String _tmpTransactionListId;
                if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
                    _tmpTransactionListId = null;
                } else {
                    _tmpTransactionListId = _cursor.getString(_cursorIndexOfTransactionListId);
                }
                _item.setTransactionListId(_tmpTransactionListId);
                final Date _tmpTransactionDate;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfTransactionDate);
                }
                _tmpTransactionDate = DateConverter.parseIsoDate(_tmp_1);
                _item.setTransactionDate(_tmpTransactionDate);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item.setTransactionId(_tmpTransactionId);
                final String _tmpNotes;
                if (_cursor.isNull(_cursorIndexOfNotes)) {
                    _tmpNotes = null;
                } else {
                    _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                }
                _item.setNotes(_tmpNotes);
                // This column comes from the SQL literal '0', so getInt yields 0 for every row.
                final Integer _tmpPaymentMode;
                if (_cursor.isNull(_cursorIndexOfPaymentMode)) {
                    _tmpPaymentMode = null;
                } else {
                    _tmpPaymentMode = _cursor.getInt(_cursorIndexOfPaymentMode);
                }
                _item.setPaymentMode(_tmpPaymentMode);
                final String _tmpParty;
                if (_cursor.isNull(_cursorIndexOfParty)) {
                    _tmpParty = null;
                } else {
                    _tmpParty = _cursor.getString(_cursorIndexOfParty);
                }
                _item.setParty(_tmpParty);
                final Integer _tmpAmountType;
                if (_cursor.isNull(_cursorIndexOfAmountType)) {
                    _tmpAmountType = null;
                } else {
                    _tmpAmountType = _cursor.getInt(_cursorIndexOfAmountType);
                }
                _item.setAmountType(_tmpAmountType);
                _result.add(_item);
            }
            // The list keeps the row order set by the SQL ORDER BY: transaction date ascending,
            // then transaction number ascending.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the net taxable value and net unit quantity of one product across active
     * transactions (status 1) dated up to and including from. Product lines whose
     * transactionListId is 20003, 20002, 40001, 40002 or 40004 add to the totals, and lines in
     * 20004 subtract. An adding line is skipped when its transactionProductMode is 0, or when its
     * refTId points to a transaction whose list id is 20002. The subtracting side has neither
     * condition.
     */
    @Override
    public ProductAverageRate getCapacityByCode(String productId, Date from) {
        ProductAverageRate _result;
        // value sums taxableValue per line as add minus subtract, with a negative taxableValue
        // counted as 0. qty is the sum of qty times packQuantity, computed per line, over adding
        // lines, minus the same product over subtracting lines. Example: a 20003 line with
        // taxableValue 100, qty 3 and packQuantity 10, plus a 20004 line with taxableValue 40, qty
        // 1 and packQuantity 10, gives value 60 and qty 30 - 10 = 20.
        final String _sql = "select sum((case when transPro.taxableValue > 0 and (transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 )  then transPro.taxableValue when transPro.taxableValue = 0 and ( transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 )  then transPro.taxableValue else 0 END)- (case when transPro.taxableValue > 0 and transPro.transactionListId=20004  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=20004 then  transPro.taxableValue else 0 END)) as value,  (sum( (case when transPro.qty > 0 and (transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0)  then transPro.qty when transPro.qty < 0  and ( transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 )  then transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and ( transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 )  then transPro.packQuantity when transPro.packQuantity < 0  and ( transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 )then  transPro. packQuantity else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=20004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=20004 then  transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=20004  then transPro.packQuantity when transPro.packQuantity < 0 and transPro.transactionListId=20004 then  transPro. packQuantity else 0 END))) as qty, product.name as productName  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join transactions trans2  on transPro.refTId = trans2.transactionId  left join products product on transPro.productId = product.productId  where trans.transactionListId IN(20003,20004,20002,40001,40002,40004)  and trans.status=1 and transPro.productId=?  and trans.transactionDate<=?";
        final dr2 _statement = dr2.e(2, _sql);
        int _argIndex = 1;
        if (productId == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, productId);
        }
        _argIndex = 2;
        // The cutoff is formatted with DateConverter.formatIsoDate and compared using <=, so
        // transactions on the cutoff value itself are included.
        final String _cursorIndexOfValue = DateConverter.formatIsoDate(from);
        if (_cursorIndexOfValue == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, _cursorIndexOfValue);
        }
        database.b();
        final Cursor _cursor = qy.b(database, _statement, false);
        try {
            // Only positions 0 and 1 are read; productName at position 2 stays in the cursor.
            final int _cursorIndexOfValue_1 = 0;
            final int _cursorIndexOfQty = 1;
            // An aggregate with no GROUP BY yields one row in SQLite even when nothing matches. In
            // that case the sums are NULL, so the caller gets a ProductAverageRate with null value
            // and qty rather than a null result.
            if (_cursor.moveToFirst()) {
                _result = new ProductAverageRate();
                final Double _tmpValue;
                // Every CASE here falls back to 0, so value is NULL only when no product line
                // matched at all.
                if (_cursor.isNull(_cursorIndexOfValue_1)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getDouble(_cursorIndexOfValue_1);
                }
                _result.setValue(_tmpValue);
                final Double _tmpQty;
                if (_cursor.isNull(_cursorIndexOfQty)) {
                    _tmpQty = null;
                } else {
                    _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
                }
                _result.setQty(_tmpQty);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the lowest and the highest transactionNumber among transactions with list id 10002
     * dated within the inclusive range. Each row also carries the count of cancelled transactions
     * (status not 1) and issued transactions (status 1) for the whole range. The minimum and
     * maximum include cancelled transactions.
     */
    @Override
    public ArrayList<CustomerSummary> findCapacitiesByRange(Date fromDate, Date toDate) {
        CustomerSummary _item;
        // Both halves of the UNION share one filter and aggregate with no GROUP BY, so each yields
        // exactly one row. Alongside min() or max(), SQLite takes mergeTransactionNumber from the
        // row holding that extreme. UNION drops identical rows, so a range with one transaction,
        // or none, collapses to a single row, and with no ORDER BY either row may come first.
        // Example: numbers 5 to 9 with number 7 cancelled give (merge of 5, 5, 1, 4) and (merge of
        // 9, 9, 1, 4).
        final String _sql = "select mergeTransactionNumber, MIN(transactionNumber) as transactionNumberFrom , count( case when status!=1 then transactionId end ) as cancelled,  count( case when status=1 then transactionId end ) as netIssue  from transactions  where transactionListId=10002  and transactionDate>=? and transactionDate<=?  UNION  select mergeTransactionNumber, MAX(transactionNumber) as transactionNumberTo,  count( case when status!=1 then transactionId end ) as cancelled,  count( case when status=1 then transactionId end ) as netIssue  from transactions   where transactionListId=10002  and transactionDate>=? and transactionDate<=? ";
        // Four placeholders: 1 and 3 take fromDate, and 2 and 4 take toDate. Each date is
        // formatted twice because each half of the UNION has its own pair of bounds.
        final dr2 _statement = dr2.e(4, _sql);
        int _argIndex = 1;
        final String _cursorIndexOfMergeTransactionNumber = DateConverter.formatIsoDate(fromDate);
        if (_cursorIndexOfMergeTransactionNumber == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, _cursorIndexOfMergeTransactionNumber);
        }
        _argIndex = 2;
        final String _tmpTransactionDate = DateConverter.formatIsoDate(toDate);
        if (_tmpTransactionDate == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, _tmpTransactionDate);
        }
        _argIndex = 3;
        final String _tmpRefDate = DateConverter.formatIsoDate(fromDate);
        if (_tmpRefDate == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, _tmpRefDate);
        }
        _argIndex = 4;
        final String _tmpExontCustomCheck = DateConverter.formatIsoDate(toDate);
        if (_tmpExontCustomCheck == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, _tmpExontCustomCheck);
        }
        database.b();
        final Cursor _cursor = qy.b(database, _statement, false);
        try {
            final int _cursorIndexOfMergeTransactionNumber_1 = 0;
            // Position 1 holds the minimum in one row and the maximum in the other, and both land
            // in transactionNumber, so the caller can tell them apart only by comparing values.
            final int _cursorIndexOfTransactionNumber = 1;
            final int _cursorIndexOfCancelled = 2;
            final int _cursorIndexOfNetIssue = 3;
            final ArrayList<CustomerSummary> _result = new ArrayList<CustomerSummary>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _item = new CustomerSummary();
                final String _tmpMergeTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber_1)) {
                    _tmpMergeTransactionNumber = null;
                } else {
                    _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfMergeTransactionNumber_1);
                }
                _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
                final Integer _tmpTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
                    _tmpTransactionNumber = null;
                } else {
                    _tmpTransactionNumber = _cursor.getInt(_cursorIndexOfTransactionNumber);
                }
                _item.setTransactionNumber(_tmpTransactionNumber);
                // count() returns 0 rather than NULL when nothing matches, so cancelled and
                // netIssue are always non-null. The whole-number counts are stored as Double.
                final Double _tmpCancelled;
                if (_cursor.isNull(_cursorIndexOfCancelled)) {
                    _tmpCancelled = null;
                } else {
                    _tmpCancelled = _cursor.getDouble(_cursorIndexOfCancelled);
                }
                _item.setCancelled(_tmpCancelled);
                final Double _tmpNetIssue;
                if (_cursor.isNull(_cursorIndexOfNetIssue)) {
                    _tmpNetIssue = null;
                } else {
                    _tmpNetIssue = _cursor.getDouble(_cursorIndexOfNetIssue);
                }
                _item.setNetIssue(_tmpNetIssue);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns one AddOnTotalsRow of add-on totals per fixed add-on id. It covers active (status 1)
     * transactions in lists 20003, 20004 or 20005 that have a non-null, non-zero tax, have
     * isRcmApplicable 1, and fall within the inclusive date range. Values on 20003 and 20005 add,
     * and values on 20004 subtract.
     */
    @Override
    public AddOnTotalsRow getCapacitySummaryByRange(Date fromDate, Date toDate) {
        AddOnTotalsRow _result;
        // Each ta.value is rounded to 2 places before summing. Example: 10.004 and 5.006 on a
        // 20003 transaction and 2.5 on a 20004 transaction give 10.0 + 5.01 - 2.5 = 12.51.
        // taxableValue sums every joined add-on row's rounded addOnTaxableValue regardless of
        // add-on id or list, counting null as 0.
        final String _sql = "select distinct (tr.transactionId),  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId  IN(20003,20005)  THEN round(ta.value,2) else 0 END )   - sum(CASE WHEN ta.addOnsId =?  and tr.transactionListId =20004 THEN round(ta.value,2) else 0 END ) ) AS 'igst',  ( sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId IN(20003,20005)  THEN round(ta.value,2) else 0 END ) -   sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId =20004 THEN round(ta.value,2) else 0 END ) ) AS 'cgst',  ( sum(CASE WHEN ta.addOnsId = ?  and tr.transactionListId IN(20003,20005)  THEN round(ta.value,2) else 0 END )-   sum(CASE WHEN ta.addOnsId =? and tr.transactionListId = 20004  THEN round(ta.value,2) else 0  END ) ) AS 'sgst',  (sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId IN(20003,20005) THEN round(ta.value,2)  else 0 END)-   sum(CASE WHEN ta.addOnsId =? and tr.transactionListId =20004 THEN round(ta.value,2) else 0 END) ) AS 'utgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId IN(20003,20005)  THEN round(ta.value,2) else 0 END)-   sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId =20004  THEN round(ta.value,2) else 0 END)) AS 'cess', (sum(case when ta.addOnTaxableValue is not null then round (ta.addOnTaxableValue,2) else 0 end ) ) as taxableValue from transactions tr  left join accounts ac on tr.partyId = ac.accountId  left join transactionProductsAddOns ta on tr.transactionId = ta.transactionId  where tr.transactionListId IN(20003,20004,20005)  and tr.tax is not null and tr.tax!=0   and tr.isRcmApplicable=1  and tr.status=1  and tr.transactionDate >=? and tr.transactionDate <=?";
        // Twelve placeholders: ten fixed add-on ids followed by the two dates.
        final dr2 _statement = dr2.e(12, _sql);
        int _argIndex = 1;
        // Each fixed id is set twice in a row because each tax column compares ta.addOnsId in both
        // its adding and its subtracting sum. Arguments 1-2 feed igst, 3-4 cgst, 5-6 sgst, 7-8
        // utgst and 9-10 cess, matching the column order. Changing one id without its twin would
        // split one column across two add-ons.
        _statement.s(_argIndex, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
        _argIndex = 2;
        _statement.s(_argIndex, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
        _argIndex = 3;
        _statement.s(_argIndex, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
        _argIndex = 4;
        _statement.s(_argIndex, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
        _argIndex = 5;
        _statement.s(_argIndex, "04a59876-ce17-0924-ea85-b956b46a505d");
        _argIndex = 6;
        _statement.s(_argIndex, "04a59876-ce17-0924-ea85-b956b46a505d");
        _argIndex = 7;
        _statement.s(_argIndex, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
        _argIndex = 8;
        _statement.s(_argIndex, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
        _argIndex = 9;
        _statement.s(_argIndex, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
        _argIndex = 10;
        _statement.s(_argIndex, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
        _argIndex = 11;
        // Arguments 11 and 12 are the inclusive bounds on tr.transactionDate.
        final String _cursorIndexOfTransactionId_1 = DateConverter.formatIsoDate(fromDate);
        if (_cursorIndexOfTransactionId_1 == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, _cursorIndexOfTransactionId_1);
        }
        _argIndex = 12;
        final String _cursorIndexOfIgst = DateConverter.formatIsoDate(toDate);
        if (_cursorIndexOfIgst == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, _cursorIndexOfIgst);
        }
        database.b();
        final Cursor _cursor = qy.b(database, _statement, false);
        try {
            // DISTINCT does not group here. With aggregates and no GROUP BY, the whole range
            // collapses into one row, and transactionId comes from one of the matched rows, so it
            // does not identify the totals.
            final int _cursorIndexOfTransactionId = 0;
            final int _cursorIndexOfIgst_1 = 1;
            final int _cursorIndexOfCgst = 2;
            final int _cursorIndexOfSgst = 3;
            final int _cursorIndexOfUtgst = 4;
            final int _cursorIndexOfCess = 5;
            final int _cursorIndexOfTaxableValue = 6;
            // SQLite returns this single aggregate row even with no match, and then every sum is
            // NULL. A matching transaction that has no add-on rows contributes 0 instead.
            if (_cursor.moveToFirst()) {
                _result = new AddOnTotalsRow();
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _result.setTransactionId(_tmpTransactionId);
                final Double _tmpIgst;
                if (_cursor.isNull(_cursorIndexOfIgst_1)) {
                    _tmpIgst = null;
                } else {
                    _tmpIgst = _cursor.getDouble(_cursorIndexOfIgst_1);
                }
                _result.setIgst(_tmpIgst);
                final Double _tmpCgst;
                if (_cursor.isNull(_cursorIndexOfCgst)) {
                    _tmpCgst = null;
                } else {
                    _tmpCgst = _cursor.getDouble(_cursorIndexOfCgst);
                }
                _result.setCgst(_tmpCgst);
                final Double _tmpSgst;
                if (_cursor.isNull(_cursorIndexOfSgst)) {
                    _tmpSgst = null;
                } else {
                    _tmpSgst = _cursor.getDouble(_cursorIndexOfSgst);
                }
                _result.setSgst(_tmpSgst);
                final Double _tmpUtgst;
                if (_cursor.isNull(_cursorIndexOfUtgst)) {
                    _tmpUtgst = null;
                } else {
                    _tmpUtgst = _cursor.getDouble(_cursorIndexOfUtgst);
                }
                _result.setUtgst(_tmpUtgst);
                final Double _tmpCess;
                if (_cursor.isNull(_cursorIndexOfCess)) {
                    _tmpCess = null;
                } else {
                    _tmpCess = _cursor.getDouble(_cursorIndexOfCess);
                }
                _result.setCess(_tmpCess);
                final Double _tmpTaxableValue;
                if (_cursor.isNull(_cursorIndexOfTaxableValue)) {
                    _tmpTaxableValue = null;
                } else {
                    _tmpTaxableValue = _cursor.getDouble(_cursorIndexOfTaxableValue);
                }
                _result.setTaxableValue(_tmpTaxableValue);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs BaseReportDao.wrapStockReport with the same arguments, with calls on database around
     * it. c() runs first, q() runs only after the superclass call returns normally, and m() runs
     * in finally whether that call returns or throws.
     */
    @Override
    public HsnReport wrapStockReport(final String _PartyId, final Date fromDate, final Date toDate,
            final HashMap<String, String> _transactionIds) {
        database.c();
        try {
            HsnReport _result = super.wrapStockReport(_PartyId, fromDate, toDate, _transactionIds);
            // If the superclass call throws, q() is skipped and control goes straight to m().
            database.q();
            return _result;
        } finally {
            database.m();
        }
    }

    /**
     * Returns one GstSalesRow per active transaction (status 1) whose list id is in the given
     * array and whose date lies in the inclusive range, ordered by date, then transaction number.
     * Each row carries the party name and GST number from accounts and amounts rounded to 2
     * places. roundedOff is the ledger amount for one fixed account, and the add-on totals are
     * reported as absolute values.
     */
    @Override
    public ArrayList<GstSalesRow> findCapacitiesByRangeAndFilter(Date fromDate, Date toDate,
            int[] transactionListId) {
        GstSalesRow _item;
        // otherCharges takes add-ons of type 1 or 3, adding those with nature 0 and subtracting
        // those with nature 1, then applies abs. additionalValue does the same for add-ons whose
        // isGst is 0 or null. The GST columns match add-ons by addOnsName: 'IGST', 'CGST', 'SGST'
        // and 'UTGST' with isGst 1, and 'CESS' with isGst 2. Each adds on 20003/20005 and
        // subtracts on 20004 before abs. Example: a nature-0 charge of 50 and a nature-1 charge of
        // 80 give abs(50 - 80) = 30, so the sign of the net is lost.
        final StringBuilder _stringBuilder = SqlBuilder.start("select trans.transactionDate,act.name as party,trans.mergeTransactionNumber, trans.refDate, trans.refNumber,  trans.transactionListId,act.gstNumber,round (trans.grossAmount,2) as grossAmount,round (trans.taxableValue,2) as taxableValue,  round (trans.roundedAmount,2) as roundedAmount,trans.transactionId,trans.tax,round (lacct.amount,2) as roundedOff,  abs( sum( case when tAd.addOnsNature=0 and tAd.addOnsType IN(1,3)  THEN round(tAd.value,2)                 when tAd.addOnsNature=1 and tAd.addOnsType IN(1,3)  THEN -round(tAd.value,2) else 0 END))  as otherCharges,  abs( sum( case when tAd.addOnsNature=0 and ( tAd.isGst=0 or tAd.isGst is null) THEN round (tAd.value,2) else 0 END ) -       sum( case when tAd.addOnsNature=1 and ( tAd.isGst=0 or tAd.isGst is null) THEN round (tAd.value,2) else 0 END))  as additionalValue,  abs( sum( CASE WHEN tAd.addOnsName ='IGST'  and tAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='IGST'  and tAd.isGst=1 and trans.transactionListId=20004 THEN round (tAd.value,2) else 0 END )) as 'igst',  abs( sum( CASE WHEN tAd.addOnsName ='CGST'  and tAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='CGST'  and tAd.isGst=1 and trans.transactionListId=20004 THEN round (tAd.value,2) else 0 END )) as 'cgst',  abs( sum( CASE WHEN tAd.addOnsName ='SGST'  and tAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='SGST'  and tAd.isGst=1 and trans.transactionListId=20004 THEN round (tAd.value,2) else 0 END )) as 'stgst',  abs( sum( CASE WHEN tAd.addOnsName ='UTGST' and tAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='UTGST' and tAd.isGst=1 and trans.transactionListId=20004 THEN round (tAd.value,2) else 0 END )) as 'utgst',  abs( sum( CASE WHEN tAd.addOnsName ='CESS'  and tAd.isGst=2 and trans.transactionListId IN(20003,20005) THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='CESS'  and tAd.isGst=2 and trans.transactionListId=20004 THEN round (tAd.value,2) else 0 END )) as 'cess'    from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states   st  on trans.placeOfSupplyId = st.stateId  left join transactionAddOns tAd on trans.transactionId = tAd.transactionId  left join ledgerAccounts lacct on trans.transactionId = lacct.transactionId  and lacct.accountId ='9d58ac9d-bf1b-4093-919a-2d68849e6176' where ( trans.transactionListId IN(");
        // transactionListId must not be null, because reading .length would throw
        // NullPointerException before any SQL runs.
        final int _inputSize = transactionListId.length;
        // one placeholder per transaction list id, followed by the date range bounds
        SqlBuilder.appendInList(_inputSize, _stringBuilder, ")  and ( trans.transactionDate >=", "?", "  and trans.transactionDate <=" ) ;
        // The SQL ends with the status filter, then GROUP BY trans.transactionId, which folds the
        // add-on and ledger join rows of one transaction into a single row, then the date and
        // number ordering.
        final String _sql = SqlBuilder.finish(_stringBuilder, "?", ") and trans.status=1 )  group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc  ");
        // Positions 1 to n take the list ids, n+1 the from date and n+2 the to date. Example: for
        // {20003, 20004, 20005}, n = 3, so the ids fill 1 to 3, fromDate goes to 4, toDate goes to
        // 5, and dr2.e receives 5.
        final int _argCount = 2 + _inputSize;
        final dr2 _statement = dr2.e(_argCount, _sql);
        int _argIndex = 1;
        for (int _listId : transactionListId) {
            _statement.R(_argIndex, _listId);
            _argIndex ++;
        }
        // The index is set explicitly to 1 + n. After the loop the counter already holds that
        // value, and both must match the placeholder order written by the builder.
        _argIndex = 1 + _inputSize;
        final String _cursorIndexOfTransactionDate = DateConverter.formatIsoDate(fromDate);
        if (_cursorIndexOfTransactionDate == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, _cursorIndexOfTransactionDate);
        }
        _argIndex = 2 + _inputSize;
        final String _cursorIndexOfParty = DateConverter.formatIsoDate(toDate);
        if (_cursorIndexOfParty == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, _cursorIndexOfParty);
        }
        database.b();
        final Cursor _cursor = qy.b(database, _statement, false);
        try {
            // Twenty fixed positions follow the select list. Position 17 is aliased 'stgst' in the
            // SQL but is read by position into sgst, so the alias has no effect here.
            final int _cursorIndexOfTransactionDate_1 = 0;
            final int _cursorIndexOfParty_1 = 1;
            final int _cursorIndexOfMergeTransactionNumber = 2;
            final int _cursorIndexOfRefDate = 3;
            final int _cursorIndexOfRefNumber = 4;
            final int _cursorIndexOfTransactionListId = 5;
            final int _cursorIndexOfGstNumber = 6;
            final int _cursorIndexOfGrossAmount = 7;
            final int _cursorIndexOfTaxableValue = 8;
            final int _cursorIndexOfRoundedAmount = 9;
            final int _cursorIndexOfTransactionId = 10;
            final int _cursorIndexOfTax = 11;
            final int _cursorIndexOfRoundedOff = 12;
            final int _cursorIndexOfOtherCharges = 13;
            final int _cursorIndexOfAdditionalValue = 14;
            final int _cursorIndexOfIgst = 15;
            final int _cursorIndexOfCgst = 16;
            final int _cursorIndexOfSgst = 17;
            final int _cursorIndexOfUtgst = 18;
            final int _cursorIndexOfCess = 19;
            final ArrayList<GstSalesRow> _result = new ArrayList<GstSalesRow>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _item = new GstSalesRow();
                final Date _tmpTransactionDate;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfTransactionDate_1)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfTransactionDate_1);
                }
                _tmpTransactionDate = DateConverter.parseIsoDate(_tmp);
                _item.setTransactionDate(_tmpTransactionDate);
                final String _tmpParty_1;
                if (_cursor.isNull(_cursorIndexOfParty_1)) {
                    _tmpParty_1 = null;
                } else {
                    _tmpParty_1 = _cursor.getString(_cursorIndexOfParty_1);
                }
                _item.setParty(_tmpParty_1);
                final String _tmpMergeTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
                    _tmpMergeTransactionNumber = null;
                } else {
                    _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
                }
                _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
                final Date _tmpRefDate;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfRefDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfRefDate);
                }
                _tmpRefDate = DateConverter.parseIsoDate(_tmp_1);
                _item.setRefDate(_tmpRefDate);
                final String _tmpRefNumber;
                if (_cursor.isNull(_cursorIndexOfRefNumber)) {
                    _tmpRefNumber = null;
                } else {
                    _tmpRefNumber = _cursor.getString(_cursorIndexOfRefNumber);
                }
                _item.setRefNumber(_tmpRefNumber);
                // The list id is read with getString, so a stored 20003 reaches the row as the
                // text "20003".
                final String _tmpTransactionListId;
                if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
                    _tmpTransactionListId = null;
                } else {
                    _tmpTransactionListId = _cursor.getString(_cursorIndexOfTransactionListId);
                }
                _item.setTransactionListId(_tmpTransactionListId);
                final String _tmpGstNumber;
                if (_cursor.isNull(_cursorIndexOfGstNumber)) {
                    _tmpGstNumber = null;
                } else {
                    _tmpGstNumber = _cursor.getString(_cursorIndexOfGstNumber);
                }
                _item.setGstNumber(_tmpGstNumber);
                final Double _tmpGrossAmount;
                if (_cursor.isNull(_cursorIndexOfGrossAmount)) {
                    _tmpGrossAmount = null;
                } else {
                    _tmpGrossAmount = _cursor.getDouble(_cursorIndexOfGrossAmount);
                }
                _item.setGrossAmount(_tmpGrossAmount);
                final Double _tmpTaxableValue;
                if (_cursor.isNull(_cursorIndexOfTaxableValue)) {
                    _tmpTaxableValue = null;
                } else {
                    _tmpTaxableValue = _cursor.getDouble(_cursorIndexOfTaxableValue);
                }
                _item.setTaxableValue(_tmpTaxableValue);
                final Double _tmpRoundedAmount;
                if (_cursor.isNull(_cursorIndexOfRoundedAmount)) {
                    _tmpRoundedAmount = null;
                } else {
                    _tmpRoundedAmount = _cursor.getDouble(_cursorIndexOfRoundedAmount);
                }
                _item.setRoundedAmount(_tmpRoundedAmount);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item.setTransactionId(_tmpTransactionId);
                final Double _tmpTax;
                if (_cursor.isNull(_cursorIndexOfTax)) {
                    _tmpTax = null;
                } else {
                    _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
                }
                _item.setTax(_tmpTax);
                // roundedOff comes from the left-joined ledgerAccounts row of the one fixed
                // account, so it is null when the transaction has no such ledger row.
                final Double _tmpRoundedOff;
                if (_cursor.isNull(_cursorIndexOfRoundedOff)) {
                    _tmpRoundedOff = null;
                } else {
                    _tmpRoundedOff = _cursor.getDouble(_cursorIndexOfRoundedOff);
                }
                _item.setRoundedOff(_tmpRoundedOff);
                final Double _tmpOtherCharges;
                if (_cursor.isNull(_cursorIndexOfOtherCharges)) {
                    _tmpOtherCharges = null;
                } else {
                    _tmpOtherCharges = _cursor.getDouble(_cursorIndexOfOtherCharges);
                }
                _item.setOtherCharges(_tmpOtherCharges);
                final Double _tmpAdditionalValue;
                if (_cursor.isNull(_cursorIndexOfAdditionalValue)) {
                    _tmpAdditionalValue = null;
                } else {
                    _tmpAdditionalValue = _cursor.getDouble(_cursorIndexOfAdditionalValue);
                }
                _item.setAdditionalValue(_tmpAdditionalValue);
                final Double _tmpIgst;
                if (_cursor.isNull(_cursorIndexOfIgst)) {
                    _tmpIgst = null;
                } else {
                    _tmpIgst = _cursor.getDouble(_cursorIndexOfIgst);
                }
                _item.setIgst(_tmpIgst);
                final Double _tmpCgst;
                if (_cursor.isNull(_cursorIndexOfCgst)) {
                    _tmpCgst = null;
                } else {
                    _tmpCgst = _cursor.getDouble(_cursorIndexOfCgst);
                }
                _item.setCgst(_tmpCgst);
                final Double _tmpSgst;
                if (_cursor.isNull(_cursorIndexOfSgst)) {
                    _tmpSgst = null;
                } else {
                    _tmpSgst = _cursor.getDouble(_cursorIndexOfSgst);
                }
                _item.setSgst(_tmpSgst);
                final Double _tmpUtgst;
                if (_cursor.isNull(_cursorIndexOfUtgst)) {
                    _tmpUtgst = null;
                } else {
                    _tmpUtgst = _cursor.getDouble(_cursorIndexOfUtgst);
                }
                _item.setUtgst(_tmpUtgst);
                final Double _tmpCess;
                if (_cursor.isNull(_cursorIndexOfCess)) {
                    _tmpCess = null;
                } else {
                    _tmpCess = _cursor.getDouble(_cursorIndexOfCess);
                }
                _item.setCess(_tmpCess);
                _result.add(_item);
            }
            // Rows keep the SQL order. When nothing matches, an empty list is returned rather than
            // null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
