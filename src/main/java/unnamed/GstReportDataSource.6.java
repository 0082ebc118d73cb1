/*
 * Runs fixed SQLite report queries over transactions, their tax add-ons, products, accounts,
 * account groups and ledger entries, and copies each result row into a row object. Every query
 * method follows the same sequence. It sizes a statement by its placeholder count, fills the slots
 * in order with DateConverter strings, ids or list items, and calls b() on the shared database. It
 * then runs QueryRunner.query, copies columns by fixed index with a null check into setters, and
 * closes the cursor and releases the statement in finally. loadReport alone delegates to the
 * superclass, wrapping that call with c(), q() and m() on the same database.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Overrides the query methods of ReportBuilder with hand-written SQL, while loadReport reuses the
 * superclass logic inside the database bracket described there.
 */
public final class GstReportDataSource extends ReportBuilder {
    /**
     * Shared by every method here; each copies it into a local __db before calling b() and running
     * its query.
     */
    public final br2 database;

    @Override
    public ArrayList<TransactionSummary> findPurchasesByRange(Date startDate,
            Date endDate) {
        // Two single-row aggregates joined by UNION, both over transactionListId 30001 within the
        // date range, both ends inclusive. The first takes MIN(transactionNumber) and the second
        // MAX, and each counts rows with status 1 as netIssue and all other statuses as cancelled.
        // In SQLite a bare column beside a lone MIN or MAX takes its value from the row holding
        // that extreme, so mergeTransactionNumber belongs to the first or last number. UNION drops
        // duplicate rows: with no matches both halves give (NULL, NULL, 0, 0) and only one row
        // comes back.
        final String _sql = "select mergeTransactionNumber, MIN(transactionNumber) as transactionNumberFrom , count( case when status!=1 then transactionId end ) as cancelled,  count( case when status=1 then transactionId end ) as netIssue  from transactions  where transactionListId=30001  and transactionDate>=? and transactionDate<=?  UNION  select mergeTransactionNumber, MAX(transactionNumber) as transactionNumberTo,  count( case when status!=1 then transactionId end ) as cancelled,  count( case when status=1 then transactionId end ) as netIssue  from transactions   where transactionListId=30001  and transactionDate>=? and transactionDate<=? ";
        // Four slots because each half of the UNION has its own start/end pair of placeholders.
        final dr2 _statement = dr2.e(4, _sql);
        int _argIndex = 1;
        // Dates reach SQL as the strings DateConverter produces and are compared as text; when it
        // returns null, the j0 branch is taken instead of s.
        final String _tmp = DateConverter.formatIsoDate(startDate);
        if (_tmp == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = DateConverter.formatIsoDate(endDate);
        if (_tmp_1 == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        // Slots 3 and 4 repeat slots 1 and 2 for the second half of the UNION, so both halves
        // cover the same range.
        final String _tmp_2 = DateConverter.formatIsoDate(startDate);
        if (_tmp_2 == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, _tmp_2);
        }
        _argIndex = 4;
        final String _tmp_3 = DateConverter.formatIsoDate(endDate);
        if (_tmp_3 == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, _tmp_3);
        }
        final br2 __db = database;
        __db.b();
        final Cursor _cursor = QueryRunner.query(__db, _statement, false);
        // The finally block closes the cursor and releases the statement even if reading a row
        // throws; the returned list holds only values copied out of the cursor.
        try {
            // Indexes are fixed to select-list positions, not looked up by column name, so
            // reordering the select list means renumbering these.
            final int _cursorIndexOfMergeTransactionNumber = 0;
            final int _cursorIndexOfTransactionNumberFrom = 1;
            final int _cursorIndexOfCancelled = 2;
            final int _cursorIndexOfNetIssue = 3;
            // getCount only presizes the list; rows are still added one by one as moveToNext
            // advances.
            final ArrayList<TransactionSummary> _result = new ArrayList<TransactionSummary>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TransactionSummary _item;
                final String _tmpMergeTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
                    _tmpMergeTransactionNumber = null;
                } else {
                    _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
                }
                _item = new TransactionSummary();
                _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
                final Integer _tmpFrom;
                // UNION takes column names from the first select, so the MAX row's number also
                // arrives in column 1 and is stored through setTransactionNumberFrom; the two rows
                // differ only by which extreme they carry.
                if (_cursor.isNull(_cursorIndexOfTransactionNumberFrom)) {
                    _tmpFrom = null;
                } else {
                    _tmpFrom = _cursor.getInt(_cursorIndexOfTransactionNumberFrom);
                }
                _item.setTransactionNumberFrom(_tmpFrom);
                // count() yields integers in SQL, but they are read with getDouble to match the
                // Double setters, e.g. 3 becomes 3.0.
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

    @Override
    public ArrayList<GstInvoiceRow2> findTransfersByRange(Date startDate,
            Date endDate) {
        // One row per tpAd.transactionProductGroupId, over transactionListId 20004 rows whose
        // account gstType is 101 or 107, with a non-null, nonzero tax, isRcmApplicable other than
        // 1, status 1 and a date within the inclusive range. Add-on rows join only when isGst is 1
        // or 2. Each value is rounded to two places before summing, and the named tax columns add
        // only the add-on rows with that exact addOnsName. Output is ordered by transaction date,
        // then transaction number.
        final String _sql = "select trans.transactionId, ( sum(CASE WHEN tpAd.addOnTaxableValue is not null then round (tpAd.addOnTaxableValue,2)  else 0 end )) as taxableValue,   ( case when trans.roundedAmount is not null then   round( trans.roundedAmount,2 )     else 0 end ) as noteValue,  ( sum(CASE WHEN tpAd.addOnsName ='IGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'igst',   ( sum(CASE WHEN tpAd.addOnsName ='CGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'cgst',   ( sum(CASE WHEN tpAd.addOnsName ='SGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'sgst',   ( sum(CASE WHEN tpAd.addOnsName ='UTGST' THEN  round(tpAd.value,2) else 0 END )) AS 'utgst',  ( sum(CASE WHEN tpAd.addOnsName ='CESS'  THEN  round(tpAd.value,2) else 0 END )) AS 'cess',    ( sum(CASE WHEN tpAd.addOnsName ='CGST'  THEN  round(2*tpAd.percentage,2)              WHEN tpAd.addOnsName ='IGST'  THEN  round(tpAd.percentage,2) else 0 END )) AS 'percentage'      from transactions trans   left join accounts act on trans.partyId = act.accountId   left join transactionProductsAddOns tpAd on trans.transactionId = tpAd.transactionId   and tpAd.isGst IN(1,2)  where trans.transactionListId IN(20004)   and act.gstType IN(101,107)  and trans.tax is not null  and trans.tax !=0 and trans.isRcmApplicable!=1 and trans.status=1 and trans.transactionDate >=? and trans.transactionDate <=?   group by tpAd.transactionProductGroupId  order by trans.transactionDate asc,trans.transactionNumber asc ";
        // Only the start and end dates are placeholders; every other filter value is written into
        // the SQL text.
        final dr2 _statement = dr2.e(2, _sql);
        int _argIndex = 1;
        final String _tmp = DateConverter.formatIsoDate(startDate);
        if (_tmp == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = DateConverter.formatIsoDate(endDate);
        if (_tmp_1 == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, _tmp_1);
        }
        final br2 __db = database;
        __db.b();
        final Cursor _cursor = QueryRunner.query(__db, _statement, false);
        try {
            // Positions follow the select list; igst is its fourth column, so it sits at index 3.
            final int _cursorIndexOfTransactionId = 0;
            final int _cursorIndexOfTaxableValue = 1;
            final int _cursorIndexOfIgst = 3;
            final int _cursorIndexOfCgst = 4;
            final int _cursorIndexOfSgst = 5;
            final int _cursorIndexOfUtgst = 6;
            final int _cursorIndexOfCess = 7;
            final int _cursorIndexOfPercentage = 8;
            // The grouping key is the product group, so a transaction with several product groups
            // yields several rows sharing one transactionId.
            final ArrayList<GstInvoiceRow2> _result = new ArrayList<GstInvoiceRow2>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GstInvoiceRow2 _item;
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item = new GstInvoiceRow2();
                _item.setTransactionId(_tmpTransactionId);
                final Double _tmpTaxableValue;
                if (_cursor.isNull(_cursorIndexOfTaxableValue)) {
                    _tmpTaxableValue = null;
                } else {
                    _tmpTaxableValue = _cursor.getDouble(_cursorIndexOfTaxableValue);
                }
                _item.setTaxableValue(_tmpTaxableValue);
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
                // CGST rates are doubled and IGST rates taken as-is, with every other add-on
                // adding 0. A group with CGST 9 and SGST 9 therefore gets 18, and one with IGST 18
                // also gets 18.
                final Double _tmpPercentage;
                if (_cursor.isNull(_cursorIndexOfPercentage)) {
                    _tmpPercentage = null;
                } else {
                    _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
                }
                _item.setPercentage(_tmpPercentage);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public GstReverseChargeSummary getSalesSummaryByRange(Date startDate,
            Date endDate) {
        // Sums add-ons of transactionListId 20003, 20004 and 20005 rows with a non-null, nonzero
        // tax, status 1 and isRcmApplicable = 1, within the inclusive range. Each tax column adds
        // its add-on's rounded values on 20003/20005 rows and subtracts those on 20004 rows.
        // Example: 18.004 on 20003 and 5.00 on 20005, less 3.00 on 20004, gives 18.00 + 5.00 −
        // 3.00 = 20.00. With no GROUP BY the query is one aggregate row, and transactionId is a
        // bare column from one of the matched rows.
        final String _sql = "select distinct (tr.transactionId), ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId IN(20003,20005)  THEN round(ta.value,2) else 0 END )    - sum(CASE WHEN ta.addOnsId = ?  and tr.transactionListId =20004 THEN round(ta.value,2) else 0 END ) ) AS 'igst',  ( sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId IN(20003,20005)  THEN round(ta.value,2) else 0 END ) -    sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId = 20004 THEN round(ta.value,2) else 0 END ) ) AS 'cgst',   ( sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId IN(20003,20005)  THEN round(ta.value,2) else 0 END )-    sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId =20004  THEN round(ta.value,2) else 0  END ) ) AS 'sgst',  (sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId IN(20003,20005) THEN round(ta.value,2)  else 0 END)-    sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId =20004 THEN round(ta.value,2) else 0 END) ) AS 'utgst',   ( sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId IN(20003,20005)  THEN round(ta.value,2) else 0 END)-    sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId =20004  THEN round(ta.value,2) else 0 END)) AS 'cess'   from transactions tr   left join accounts ac on tr.partyId = ac.accountId   left join transactionAddOns ta on tr.transactionId = ta.transactionId   where tr.transactionListId IN(20003,20004,20005)   and tr.tax is not null and tr.tax!=0    and tr.status=1  and tr.isRcmApplicable =1   and tr.transactionDate>=?  and tr.transactionDate<=? ";
        // Twelve slots: ten add-on ids, two per tax column, then the start and end dates.
        final dr2 _statement = dr2.e(12, _sql);
        int _argIndex = 1;
        // Each add-on id fills two consecutive slots, the added sum and the subtracted sum of the
        // same column, so slots 1–2 feed igst, 3–4 cgst, 5–6 sgst, 7–8 utgst and 9–10 cess.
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
        // The dates go last, in slots 11 and 12, because their placeholders follow all ten add-on
        // ids in the SQL text.
        final String _tmp = DateConverter.formatIsoDate(startDate);
        if (_tmp == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, _tmp);
        }
        _argIndex = 12;
        final String _tmp_1 = DateConverter.formatIsoDate(endDate);
        if (_tmp_1 == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, _tmp_1);
        }
        final br2 __db = database;
        __db.b();
        final Cursor _cursor = QueryRunner.query(__db, _statement, false);
        try {
            final int _cursorIndexOfTransactionId = 0;
            final int _cursorIndexOfIgst = 1;
            final int _cursorIndexOfCgst = 2;
            final int _cursorIndexOfSgst = 3;
            final int _cursorIndexOfUtgst = 4;
            final int _cursorIndexOfCess = 5;
            final GstReverseChargeSummary _result;
            // An aggregate without GROUP BY returns a row even when nothing matches. In that case
            // every SUM is NULL, so the result carries null taxes rather than being null; the null
            // return covers only a cursor with no rows.
            if (_cursor.moveToFirst()) {
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _result = new GstReverseChargeSummary();
                _result.setTransactionId(_tmpTransactionId);
                final Double _tmpIgst;
                if (_cursor.isNull(_cursorIndexOfIgst)) {
                    _tmpIgst = null;
                } else {
                    _tmpIgst = _cursor.getDouble(_cursorIndexOfIgst);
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
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList<CategorySalesRow> findStockByCodeRangeAndFilter(
            String singlePartyId, String productCategoryId, Date startDate,
            Date endDate, int[] transactionListId, String[] partyId) {
        // Groups by product and nets transactionListId 10003 against 10004. value is the 10003
        // taxableValue minus the 10004 taxableValue, and qty is the sum of qty × packQuantity for
        // 10003 minus the same for 10004. Terms whose transactionListId doesn't match count as 0.
        // Products whose value nets to 0 are removed by the HAVING clause, and category, brand and
        // product name come from left joins, so each may be null.
        final StringBuilder _stringBuilder = SqlBuilder.start("select trans.transactionListId,sum((case when transPro.taxableValue > 0 and transPro.transactionListId=10003  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=10003 then  transPro.taxableValue else 0 END)- (case when transPro.taxableValue > 0 and transPro.transactionListId=10004  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=10004 then  transPro.taxableValue else 0 END)) as value,  (sum( (case when transPro.qty > 0 and transPro.transactionListId=10003  then transPro.qty when transPro.qty < 0  and transPro.transactionListId=10003 then  transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=10003  then transPro.packQuantity when transPro.packQuantity < 0  and transPro.transactionListId=10003  then  transPro. packQuantity else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=10004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=10004 then   transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=10004  then transPro.packQuantity when transPro.packQuantity < 0 and transPro.transactionListId=10004 then   transPro. packQuantity else 0 END))) as qty, proCat.name as category,listItm.name as brand,product.name as productName  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join products product on transPro.productId = product.productId  left join productCategories proCat on product.productCategoryId = proCat.productCategoryId  left join listItems listItm on product.brandId = listItm.listItemsId  where trans.transactionListId IN(");
        // transactionListId must not be null, since its length sets the number of leading slots.
        final int _inputSize = transactionListId.length;
        SqlBuilder.appendList(_inputSize, _stringBuilder, ")  and trans.status=1 and ( trans.transactionDate >=", "?",
                " and trans.transactionDate <=");
        _stringBuilder.append("?");
        _stringBuilder.append(")  and trans.partyId IN(");
        // A null partyId still reserves one slot, so the slot count and positions stay fixed
        // either way.
        final int _inputSize_1 = ((partyId) == null ? 1 : partyId.length);
        SqlBuilder.appendList(_inputSize_1, _stringBuilder, ") and trans.partyId=", "?", " and product.productCategoryId=");
        final String _sql = SqlBuilder.finish(_stringBuilder, "?", " group by transPro.productId having value!=0 ");
        // Slots are list ids, start date, end date, party ids, singlePartyId, then
        // productCategoryId. Example: 2 list ids and 3 party ids give 2 + 4 + 3 = 9 slots: ids
        // 1–2, start 3, end 4, parties 5–7, singlePartyId 8, productCategoryId 9.
        final int _argCount = _inputSize + 4 + _inputSize_1;
        final dr2 _statement = dr2.e(_argCount, _sql);
        int _argIndex = 1;
        // List ids go in as ints through R, one slot each, starting at 1.
        for (int _item : transactionListId) {
            _statement.R(_argIndex, _item);
            _argIndex ++;
        }
        _argIndex = 1 + _inputSize;
        final String _tmp = DateConverter.formatIsoDate(startDate);
        if (_tmp == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, _tmp);
        }
        // Each later position is recomputed from _inputSize instead of continuing the loop
        // counter, so it doesn't depend on how far the loop advanced.
        _argIndex = 2 + _inputSize;
        final String _tmp_1 = DateConverter.formatIsoDate(endDate);
        if (_tmp_1 == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, _tmp_1);
        }
        _argIndex = 3 + _inputSize;
        // A null array takes the single j0 branch in its one reserved slot, and null elements
        // inside the array take j0 one slot at a time.
        if (partyId == null) {
            _statement.j0(_argIndex);
        } else {
            for (String _item_1 : partyId) {
                if (_item_1 == null) {
                    _statement.j0(_argIndex);
                } else {
                    _statement.s(_argIndex, _item_1);
                }
                _argIndex ++;
            }
        }
        // Placed after all party slots, so it lands on slot 8 in the 2-and-3 example.
        _argIndex = 3 + _inputSize + _inputSize_1;
        _statement.s(_argIndex, singlePartyId);
        // The category always takes the last slot, equal to _argCount.
        _argIndex = _argCount;
        _statement.s(_argIndex, productCategoryId);
        final br2 __db = database;
        __db.b();
        final Cursor _cursor = QueryRunner.query(__db, _statement, false);
        try {
            // Column 0 carries transactionListId and is left unread; the mapping starts at index
            // 1.
            final int _cursorIndexOfValue = 1;
            final int _cursorIndexOfQty = 2;
            final int _cursorIndexOfCategory = 3;
            final int _cursorIndexOfBrand = 4;
            final int _cursorIndexOfProductName = 5;
            final ArrayList<CategorySalesRow> _result = new ArrayList<CategorySalesRow>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CategorySalesRow _item_2 = new CategorySalesRow();
                final Double _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
                }
                _item_2.setValue(_tmpValue);
                final Double _tmpQty;
                if (_cursor.isNull(_cursorIndexOfQty)) {
                    _tmpQty = null;
                } else {
                    _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
                }
                _item_2.setQty(_tmpQty);
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                _item_2.setCategory(_tmpCategory);
                final String _tmpBrand;
                if (_cursor.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null;
                } else {
                    _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                }
                _item_2.setBrand(_tmpBrand);
                final String _tmpProductName;
                if (_cursor.isNull(_cursorIndexOfProductName)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                }
                _item_2.setProductName(_tmpProductName);
                _result.add(_item_2);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the inherited report logic inside the database's c()/q()/m() bracket instead of adding
     * its own SQL.
     */
    @Override
    public ReportResult4 loadReport(int[] ids, RequestDataModel request) {
        final br2 __db = database;
        // c() runs before the superclass call. q() runs only when that call returns without
        // throwing, and m() runs in every case, including when an exception propagates.
        __db.c();
        try {
            ReportResult4 _result3 = super.loadReport(ids, request);
            __db.q();
            return _result3;
        }
        finally {
            __db.m();
        }
    }

    @Override
    public ArrayList<SaleAccountRow> findStockByName(
            String accountId
    ) {
        // A recursive query that climbs from the account's own group through its
        // parentAccountGroupId chain. Tree is 0 at the starting group and rises by 1 per parent,
        // and the walk ends when a parent id matches no group. Ordering by Tree descending puts
        // the topmost ancestor first. Example: account in group G under parent P whose parent is
        // null returns P (Tree 1), then G (Tree 0).
        final String _sql = "WITH  OrgTree ( accountGroupId, name, parentAccountGroupId, Tree )  AS(  SELECT bottomGroup.accountGroupId, bottomGroup.name, bottomGroup.parentAccountGroupId , 0 AS Tree  FROM accounts act  left join accountGroup bottomGroup  on act.accountGroupId = bottomGroup.accountGroupId  WHERE act.accountId IN(?)  UNION ALL  SELECT parentGroup.accountGroupId, parentGroup.name as saleAccountName,  parentGroup.parentAccountGroupId , OrgTree.Tree + 1 FROM accountGroup parentGroup  JOIN OrgTree ON parentGroup.accountGroupId  = OrgTree.parentAccountGroupId ) SELECT OrgTree.name as saleAccountName,OrgTree.accountGroupId,OrgTree.Tree, OrgTree.parentAccountGroupId FROM OrgTree  ORDER BY OrgTree.Tree desc ";
        final dr2 _statement = dr2.e(1, _sql);
        int _argIndex = 1;
        // The single IN(?) slot holds the one account id; a null id takes the j0 branch.
        if (accountId == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, accountId);
        }
        final br2 __db = database;
        __db.b();
        Cursor _cursor = QueryRunner.query(__db, _statement, false);
        try {
            // Columns are saleAccountName, accountGroupId, Tree and parentAccountGroupId; Tree at
            // index 2 is not copied into the row.
            int _cursorIndexOfString = 0;
            int _cursorIndexOfString_1 = 1;
            int _cursorIndexOfString_3 = 3;
            // An account with no matching group still yields one row from the left join, with null
            // name and ids.
            ArrayList<SaleAccountRow> _result =
                new ArrayList<SaleAccountRow>(_cursor.getCount()
            );
            while (_cursor.moveToNext()) {
                SaleAccountRow _item;
                String _tmpString;
                if (_cursor.isNull(_cursorIndexOfString)) {
                    _tmpString = null;
                } else {
                    _tmpString = _cursor.getString(_cursorIndexOfString);
                }
                _item = new SaleAccountRow();
                _item.setSaleAccountName(_tmpString);
                String _tmpString_1;
                if (_cursor.isNull(_cursorIndexOfString_1)) {
                    _tmpString_1 = null;
                } else {
                    _tmpString_1 = _cursor.getString(_cursorIndexOfString_1);
                }
                _item.setAccountGroupId(_tmpString_1);
                String _tmpString_3;
                if (_cursor.isNull(_cursorIndexOfString_3)) {
                    _tmpString_3 = null;
                } else {
                    _tmpString_3 = _cursor.getString(_cursorIndexOfString_3);
                }
                _item.setParentAccountGroupId(_tmpString_3);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList<AccountSummary2> findSalesByDateAndLists(Date toDate,
            List flowGroup, List exclude) {
        // A recursive query that descends from the given top groups. Level 0 holds the listed
        // groups and each child adds 1, and the != guard keeps a group listed as its own parent
        // from joining itself again.
        final StringBuilder _stringBuilder = SqlBuilder.start("WITH  OrgTree( name,accountGroupId, level )  AS( SELECT topGroup.name,topGroup.accountGroupId,0 AS level   FROM accountGroup topGroup   WHERE topGroup.accountGroupId IN(");
        // flowGroup must not be null, since its size sets the number of leading group-id slots.
        final int _inputSize = flowGroup.size();
        PlaceholderUtil.appendPlaceholders(_inputSize, _stringBuilder);
        // Sums each account's ledger entries from status-1 transactions dated strictly before
        // toDate whose party is outside the exclude list. debitAmount adds amountType 1 amounts,
        // and creditAmount adds amountType 0 amounts with the sign flipped. Accounts whose raw
        // amounts sum to 0 are dropped, and deeper groups come first. Example: 500 (type 1) and
        // −200 (type 0) give debit 500, credit 200, net 300, so the account is kept; 500 and −500
        // net 0 and it is dropped.
        final StringBuilder _stringBuilder_1 = _stringBuilder.append(")  UNION ALL  SELECT subGroup.name,subGroup.accountGroupId,OrgTree.level + 1   FROM accountGroup subGroup   JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId   and subGroup.accountGroupId!=OrgTree.accountGroupId )   SELECT OrgTree.name as accountGroupName,OrgTree.level,act.name as accountName, act.accountId,act.accountGroupId,  sum((case when ledgerAct.amount is null and ledgerAct.amountType=1  then 0 when ledgerAct.amount  is not null and ledgerAct.amountType=1  then ledgerAct.amount else 0 END ) ) as  debitAmount,  sum(-(case when ledgerAct.amount  is null and ledgerAct.amountType=0  then 0 when ledgerAct.amount  is not null and ledgerAct.amountType=0  then ledgerAct.amount else 0 END ) ) as creditAmount  FROM OrgTree   left join accounts act on OrgTree.accountGroupId = act.accountGroupId   left join ledgerAccounts ledgerAct on act.accountId = ledgerAct.accountId   left join transactions  trans on ledgerAct.transactionId = trans.transactionId   where act.name is not null and act.accountId is not null   and trans.status=1 and trans.transactionDate <")
                .append("?").append("  and trans.partyId NOT IN(");
        // A null exclude list still reserves one slot, keeping the count fixed as in the other
        // list-taking method.
        final int _inputSize_1 = ((exclude) == null ? 1 : exclude.size());
        final String _sql = QueryText.closeList(_inputSize_1, _stringBuilder_1,
                ") group by act.accountId having ( (sum(ledgerAct.amount) )!=0  )  ORDER BY OrgTree.level desc ");
        // Slots are group ids, the date, then excluded ids. Example: 2 groups and 3 exclusions
        // give 2 + 1 + 3 = 6: groups 1–2, date 3, exclusions 4–6.
        final int _argCount = _inputSize + 1 + _inputSize_1;
        final dr2 _statement = dr2.e(_argCount, _sql);
        int _argIndex = 1;
        // The raw Lists are cast to List<String> here, so each element is cast to String as the
        // loop reads it, and a non-String element would throw ClassCastException.
        for (String _item : (List<String>) flowGroup) {
            if (_item == null) {
                _statement.j0(_argIndex);
            } else {
                _statement.s(_argIndex, _item);
            }
            _argIndex ++;
        }
        _argIndex = 1 + _inputSize;
        // Only an upper date bound exists here, and the SQL compares it with a strict less-than,
        // so entries dated exactly toDate are left out.
        final String _tmp = DateConverter.formatIsoDate(toDate);
        if (_tmp == null) {
            _statement.j0(_argIndex);
        } else {
            _statement.s(_argIndex, _tmp);
        }
        _argIndex = 2 + _inputSize;
        // A null list takes one j0 branch; otherwise each element takes its own slot from 2 +
        // _inputSize onward, with null elements taking j0.
        if (exclude == null) {
            _statement.j0(_argIndex);
        } else {
            for (String _item_1 : (List<String>) exclude) {
                if (_item_1 == null) {
                    _statement.j0(_argIndex);
                } else {
                    _statement.s(_argIndex, _item_1);
                }
                _argIndex ++;
            }
        }
        final br2 __db = database;
        __db.b();
        final Cursor _cursor = QueryRunner.query(__db, _statement, false);
        try {
            final int _cursorIndexOfAccountGroupName = 0;
            final int _cursorIndexOfLevel = 1;
            final int _cursorIndexOfAccountName = 2;
            final int _cursorIndexOfAccountId = 3;
            final int _cursorIndexOfAccountGroupId = 4;
            final int _cursorIndexOfDebitAmount = 5;
            final int _cursorIndexOfCreditAmount = 6;
            final ArrayList<AccountSummary2> _result = new ArrayList<AccountSummary2>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AccountSummary2 _item_2;
                final String _tmpAccountGroupName;
                if (_cursor.isNull(_cursorIndexOfAccountGroupName)) {
                    _tmpAccountGroupName = null;
                } else {
                    _tmpAccountGroupName = _cursor.getString(_cursorIndexOfAccountGroupName);
                }
                // level is an integer depth in SQL but is read with getDouble for the Double
                // setter, e.g. 2 becomes 2.0.
                final Double _tmpLevel;
                if (_cursor.isNull(_cursorIndexOfLevel)) {
                    _tmpLevel = null;
                } else {
                    _tmpLevel = _cursor.getDouble(_cursorIndexOfLevel);
                }
                final String _tmpAccountName;
                if (_cursor.isNull(_cursorIndexOfAccountName)) {
                    _tmpAccountName = null;
                } else {
                    _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
                }
                final String _tmpAccountId;
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                    _tmpAccountId = null;
                } else {
                    _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                }
                final String _tmpAccountGroupId;
                if (_cursor.isNull(_cursorIndexOfAccountGroupId)) {
                    _tmpAccountGroupId = null;
                } else {
                    _tmpAccountGroupId = _cursor.getString(_cursorIndexOfAccountGroupId);
                }
                final Double _tmpDebitAmount;
                if (_cursor.isNull(_cursorIndexOfDebitAmount)) {
                    _tmpDebitAmount = null;
                } else {
                    _tmpDebitAmount = _cursor.getDouble(_cursorIndexOfDebitAmount);
                }
                final Double _tmpCreditAmount;
                if (_cursor.isNull(_cursorIndexOfCreditAmount)) {
                    _tmpCreditAmount = null;
                } else {
                    _tmpCreditAmount = _cursor.getDouble(_cursorIndexOfCreditAmount);
                }
                // All columns are read into locals before the row object is built, and the setters
                // then run in select-list order.
                _item_2 = new AccountSummary2();
                _item_2.setAccountGroupName(_tmpAccountGroupName);
                _item_2.setLevel(_tmpLevel);
                _item_2.setAccountName(_tmpAccountName);
                _item_2.setAccountId(_tmpAccountId);
                _item_2.setAccountGroupId(_tmpAccountGroupId);
                _item_2.setDebitAmount(_tmpDebitAmount);
                _item_2.setCreditAmount(_tmpCreditAmount);
                _result.add(_item_2);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
