/*
 * Runs fixed SQL report queries over the transactions, accounts, ledger and tax add-on tables, and
 * copies each cursor row into report row objects. Every method follows the same order. It builds
 * an SqlStatement2 with a known placeholder count and binds arguments by 1-based index, turning
 * each Date into a string through DateConverter.formatIsoDate and binding NULL when that gives
 * null. It then calls assertOpen, runs the query through QueryRunner and copies columns by fixed
 * position into setters. The cursor is closed and the statement released in a finally block, and
 * nothing is kept between calls except the database field.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;

/**
 * GST reporting data source and ledger queries.
 */
public final class GstReportDataSource extends ReportBuilder {
    /**
     * Database that every query in this class runs against; each method calls assertOpen on it
     * just before handing the statement to QueryRunner.
     */
    public final AppDatabase2 database;

    /**
     * Returns the total taxable value of product lines on matching transactions whose date lies
     * within fromDate and toDate, both ends included. The CASE turns a missing or null line value
     * into 0, so a transaction with no product rows adds 0 instead of making the total null. The
     * result is null only when no transaction row passes the filters, because SQL sum over no rows
     * is null.
     */
    @Override
    public final Double getRateAverageByRange(java.util.Date fromDate, java.util.Date toDate) {
        // Filters on party gst type 106, the exact export type text, list ids 10003 and 10004, an
        // RCM flag that is null or 0, and status 1. Example: one matching transaction with lines
        // of 100 and 250.5 gives 350.5.
        final String _sql = "select ( sum( case when ta.taxableValue is not null  then ta.taxableValue else 0 end ) ) as taxableValue  from transactions tr   left join accounts ac on tr.partyId = ac.accountId  left join transactionProducts ta on tr.transactionId = ta.transactionId   where ac.gstType IN(106)  and tr.exportType ='SEZ without IGST Payment' and tr.transactionDate >=? and tr.transactionDate <=?  and tr.transactionListId IN(10003,10004)  and ( tr.isRcmApplicable is null or tr.isRcmApplicable=0 )  and tr.status=1";
        final SqlStatement2 _dr = SqlStatement2.create(2, _sql);
        // A null date binds SQL NULL; comparisons with NULL are never true, so a null bound on
        // either side makes every row fail the date filter.
        final String _tmp = DateConverter.formatIsoDate(fromDate);
        if (_tmp == null) {
            _dr.bindNull(1);
        } else {
            _dr.bindString(1, _tmp);
        }
        final String _tmp_1 = DateConverter.formatIsoDate(toDate);
        if (_tmp_1 == null) {
            _dr.bindNull(2);
        } else {
            _dr.bindString(2, _tmp_1);
        }
        database.assertOpen();
        final Cursor _c = QueryRunner.query(database, _dr, false);

        try {
            // The query is an aggregate without GROUP BY, so only its first row is read.
            if(_c.moveToFirst()) {
                final Double _result;
                // isNull is checked before getDouble so an empty total comes back as null and not
                // as 0.0.
                if (_c.isNull(0)) {
                    _result = null;
                } else {
                    _result = _c.getDouble(0);
                }
                return _result;
            } else {
                return null;
            }
        } finally {
            // The cursor is closed before the statement is released, and both steps run even when
            // reading a column throws.
            _c.close();
            _dr.release();
        }
    }

    /**
     * Walks the account group tree down from the given group ids and returns one row per account
     * under any of those groups. Each row holds the negated sum of that account's ledger amounts
     * on status 1 transactions dated strictly before date.
     */
    @Override
    public final ArrayList<AccountPurchaseRow> findVolumesByNamesAndDate(String[] names,
            java.util.Date date) {
        // The recursive CTE seeds level 0 with the given ids and adds each child group one level
        // deeper. The != test keeps a group whose parent id is itself from being added again at
        // every level.
        StringBuilder _sb = SqlBuilder.start("WITH  OrgTree ( accountGroupId, level )  AS(  SELECT topGroup.accountGroupId, 0 AS level  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
        // Placeholder layout: the ids take indexes 1 to count, and the date takes count + 1.
        // Example: three ids bind at 1, 2 and 3, and the date at 4; an empty array puts the date
        // at 1.
        final int _count = names.length;
        // Adds one placeholder per group id, then the rest of the query
        final String _sql = SqlBuilder.completeInQuery(_count, _sb,
                ")  UNION ALL  SELECT subGroup.accountGroupId,OrgTree.level + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId   )  SELECT OrgTree.accountGroupId,OrgTree.level,act.name as saleAccountName,act.accountId, sum(-actLeg.amount)as saleAmount,'0' as openingType  FROM OrgTree  left join accounts act on OrgTree.accountGroupId = act.accountGroupId  left join ledgerAccounts actLeg on act.accountId = actLeg.accountId  left join transactions  trans on actLeg.transactionId = trans.transactionId  where act.name is not null and act.accountId is not null  and trans.transactionDate <",
                "?", " and trans.status =1  group by act.accountId having saleAmount!=0  ORDER BY level desc ");
        // _argIndex steps through the id slots, while _argIndex_1 stays fixed on the date slot
        // after them.
        int _argIndex = 1;
        final int _argIndex_1 = _count + 1;
        // The statement is sized to count + 1 arguments to match the placeholders built above; a
        // different count would leave a slot unbound or bind past the end.
        final SqlStatement2 _dr = SqlStatement2.create(_argIndex_1, _sql);
        for (String _item : names) {
            // A null entry in names binds NULL, and IN never matches NULL, so that entry seeds no
            // group.
            if (_item == null) {
                _dr.bindNull(_argIndex);
            } else {
                _dr.bindString(_argIndex, _item);
            }
            _argIndex = _argIndex + 1;
        }
        final String _tmp = DateConverter.formatIsoDate(date);
        if (_tmp == null) {
            _dr.bindNull(_argIndex_1);
        } else {
            _dr.bindString(_argIndex_1, _tmp);
        }
        database.assertOpen();
        // Rows are grouped per account. sum(-amount) flips the sign, so ledger amounts -500 and
        // 200 give 300. HAVING drops accounts whose total is exactly 0, and ORDER BY puts the
        // deepest group level first.
        final Cursor _c = QueryRunner.query(database, _dr, false);

        try {
            final int _cursorIndexOfAccountGroupId = 0;
            final int _cursorIndexOfSaleAccountName = 2;
            final int _cursorIndexOfAccountId = 3;
            final int _cursorIndexOfSaleAmount = 4;
            // openingType is the literal '0' in the select list, so getInt reads 0 for every row.
            final int _cursorIndexOfOpeningType = 5;
            // The list is presized to the cursor's row count, and rows are added in cursor order.
            // A query that matches nothing gives an empty list, never null.
            final ArrayList<AccountPurchaseRow> _result = new ArrayList<AccountPurchaseRow>(_c.getCount());
            while (_c.moveToNext()) {
                final AccountPurchaseRow _item_1;
                _item_1 = new AccountPurchaseRow();
                final String _tmpAccountGroupId;
                if (_c.isNull(_cursorIndexOfAccountGroupId)) {
                    _tmpAccountGroupId = null;
                } else {
                    _tmpAccountGroupId = _c.getString(_cursorIndexOfAccountGroupId);
                }
                _item_1.a(_tmpAccountGroupId);
                final String _tmpSaleAccountName;
                if (_c.isNull(_cursorIndexOfSaleAccountName)) {
                    _tmpSaleAccountName = null;
                } else {
                    _tmpSaleAccountName = _c.getString(_cursorIndexOfSaleAccountName);
                }
                _item_1.f(_tmpSaleAccountName);
                final String _tmpAccountId;
                if (_c.isNull(_cursorIndexOfAccountId)) {
                    _tmpAccountId = null;
                } else {
                    _tmpAccountId = _c.getString(_cursorIndexOfAccountId);
                }
                _item_1.b(_tmpAccountId);
                // Each nullable column is checked before reading, so the boxed setter value keeps
                // a SQL NULL apart from a real 0.
                final Double _tmpSaleAmount;
                if (_c.isNull(_cursorIndexOfSaleAmount)) {
                    _tmpSaleAmount = null;
                } else {
                    _tmpSaleAmount = _c.getDouble(_cursorIndexOfSaleAmount);
                }
                _item_1.g(_tmpSaleAmount);
                final Integer _tmpOpeningType;
                if (_c.isNull(_cursorIndexOfOpeningType)) {
                    _tmpOpeningType = null;
                } else {
                    _tmpOpeningType = _c.getInt(_cursorIndexOfOpeningType);
                }
                _item_1.c(_tmpOpeningType);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _c.close();
            _dr.release();
        }
    }

    /**
     * Returns one row per product add-on group on status 1 transactions of list id 10004 with
     * party gst type 103 or 104. Each transaction must be dated within the inclusive range and
     * have a place of supply that is set and differs from placeOfSupply.
     */
    @Override
    public final ArrayList<CreditNoteTaxRow> findVolumesByProductRange(String placeOfSupply,
            java.util.Date fromDate, java.util.Date toDate) {
        // Only add-on rows with isGst 1 or 2 join, and the test that tpAd.transactionId is not
        // null drops transactions without any, so the left join acts as an inner join. Within a
        // group, each tax column sums the rounded values of add-ons with that name. percentage
        // doubles a CGST rate and takes an IGST rate as it is, so a group with CGST 9 and SGST 9
        // gives 18, and a group with IGST 18 also gives 18.
        final String _sql = "select trans.transactionId, (sum(CASE  WHEN tpAd.addOnTaxableValue is not null then round (tpAd.addOnTaxableValue,2)  else 0 end )) as taxableValue,       (CASE  WHEN trans.roundedAmount is not null THEN round(trans.roundedAmount ,2)  else 0 end ) as noteValue,  ( sum(CASE WHEN tpAd.addOnsName ='IGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'igst',   ( sum(CASE WHEN tpAd.addOnsName ='CGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'cgst',   ( sum(CASE WHEN tpAd.addOnsName ='SGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'sgst',   ( sum(CASE WHEN tpAd.addOnsName ='UTGST' THEN  round(tpAd.value,2) else 0 END )) AS 'utgst',  ( sum(CASE WHEN tpAd.addOnsName ='CESS'  THEN  round(tpAd.value,2) else 0 END )) AS 'cess',  ( sum(CASE WHEN tpAd.addOnsName ='CGST'  THEN  round(2*tpAd.percentage,2)             WHEN tpAd.addOnsName ='IGST'  THEN  round(tpAd.percentage,2) else 0 END )) AS 'percentage'   from transactions trans  left join accounts act on trans.partyId = act.accountId  left join transactionProductsAddOns tpAd on trans.transactionId = tpAd.transactionId   and tpAd.isGst IN(1,2)  where trans.transactionListId = 10004  and trans.status = 1  and act.gstType IN(103,104)  and trans.placeOfSupplyId!=?  and trans.placeOfSupplyId is not null  and trans.transactionListId = 10004  and tpAd.transactionId is not null  and trans.transactionDate >=?  and trans.transactionDate <=?  group by tpAd.transactionProductGroupId  order by trans.transactionDate asc,trans.transactionNumber asc ";
        final SqlStatement2 _dr = SqlStatement2.create(3, _sql);
        // A null placeOfSupply binds NULL, and != NULL is never true, so no transaction matches
        // and an empty list is returned.
        if (placeOfSupply == null) {
            _dr.bindNull(1);
        } else {
            _dr.bindString(1, placeOfSupply);
        }
        // The from and to dates take placeholders 2 and 3, after the place of supply at 1, in the
        // order they appear in the WHERE clause.
        final String _tmp = DateConverter.formatIsoDate(fromDate);
        if (_tmp == null) {
            _dr.bindNull(2);
        } else {
            _dr.bindString(2, _tmp);
        }
        final String _tmp_1 = DateConverter.formatIsoDate(toDate);
        if (_tmp_1 == null) {
            _dr.bindNull(3);
        } else {
            _dr.bindString(3, _tmp_1);
        }
        database.assertOpen();
        final Cursor _c = QueryRunner.query(database, _dr, false);

        try {
            final int _cursorIndexOfTransactionId = 0;
            final int _cursorIndexOfTaxableValue = 1;
            final int _cursorIndexOfIgst = 3;
            final int _cursorIndexOfCess = 7;
            final int _cursorIndexOfPercentage = 8;
            // Rows arrive ordered by transaction date and then transaction number. An empty cursor
            // gives an empty list.
            final ArrayList<CreditNoteTaxRow> _result = new ArrayList<CreditNoteTaxRow>(_c.getCount());
            while (_c.moveToNext()) {
                final CreditNoteTaxRow _item;
                _item = new CreditNoteTaxRow();
                final String _tmpTransactionId;
                if (_c.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _c.getString(_cursorIndexOfTransactionId);
                }
                _item.m(_tmpTransactionId);
                final Double _tmpTaxableValue;
                if (_c.isNull(_cursorIndexOfTaxableValue)) {
                    _tmpTaxableValue = null;
                } else {
                    _tmpTaxableValue = _c.getDouble(_cursorIndexOfTaxableValue);
                }
                _item.k(_tmpTaxableValue);
                final Double _tmpIgst;
                if (_c.isNull(_cursorIndexOfIgst)) {
                    _tmpIgst = null;
                } else {
                    _tmpIgst = _c.getDouble(_cursorIndexOfIgst);
                }
                _item.i(_tmpIgst);
                final Double _tmpCess;
                if (_c.isNull(_cursorIndexOfCess)) {
                    _tmpCess = null;
                } else {
                    _tmpCess = _c.getDouble(_cursorIndexOfCess);
                }
                _item.h(_tmpCess);
                final Double _tmpPercentage;
                if (_c.isNull(_cursorIndexOfPercentage)) {
                    _tmpPercentage = null;
                } else {
                    _tmpPercentage = _c.getDouble(_cursorIndexOfPercentage);
                }
                _item.j(_tmpPercentage);
                _result.add(_item);
            }
            return _result;
        } finally {
            _c.close();
            _dr.release();
        }
    }

    /**
     * Summarises transactions of list id 20004 dated within the inclusive range. Each half of the
     * UNION is an aggregate without GROUP BY and gives one row: the lowest or the highest
     * transaction number, a count of rows whose status is not 1, and a count of rows whose status
     * is 1.
     */
    @Override
    public final ArrayList<TransactionSummary> findVolumesByRange(java.util.Date fromDate,
            java.util.Date toDate) {
        // UNION removes duplicate rows, so the result has one or two rows. Example: numbers 5 to 9
        // give one row with 5 and one with 9, while a single transaction makes both halves equal
        // and only one row remains. Column names come from the first select, and without ORDER BY
        // the row order is not fixed.
        final String _sql = "select mergeTransactionNumber, MIN(transactionNumber) as transactionNumberFrom , count( case when status!=1 then transactionId end ) as cancelled,  count( case when status=1 then transactionId end ) as netIssue  from transactions  where transactionListId=20004  and transactionDate>=? and transactionDate<=?  UNION  select mergeTransactionNumber, MAX(transactionNumber) as transactionNumberTo,  count( case when status!=1 then transactionId end ) as cancelled,  count( case when status=1 then transactionId end ) as netIssue  from transactions   where transactionListId=20004  and transactionDate>=? and transactionDate<=? ";
        final SqlStatement2 _dr = SqlStatement2.create(4, _sql);
        final String _tmp = DateConverter.formatIsoDate(fromDate);
        if (_tmp == null) {
            _dr.bindNull(1);
        } else {
            _dr.bindString(1, _tmp);
        }
        final String _tmp_1 = DateConverter.formatIsoDate(toDate);
        if (_tmp_1 == null) {
            _dr.bindNull(2);
        } else {
            _dr.bindString(2, _tmp_1);
        }
        // Placeholders 3 and 4 belong to the second half of the UNION and repeat the from and to
        // values bound at 1 and 2; each half needs its own pair.
        final String _tmp_2 = DateConverter.formatIsoDate(fromDate);
        if (_tmp_2 == null) {
            _dr.bindNull(3);
        } else {
            _dr.bindString(3, _tmp_2);
        }
        final String _tmp_3 = DateConverter.formatIsoDate(toDate);
        if (_tmp_3 == null) {
            _dr.bindNull(4);
        } else {
            _dr.bindString(4, _tmp_3);
        }
        database.assertOpen();
        final Cursor _c = QueryRunner.query(database, _dr, false);

        try {
            final int _cursorIndexOfChallanNumber = 0;
            final int _cursorIndexOfFromNo = 1;
            // COUNT always gives a whole number, including 0 when nothing matches, and these
            // counts are read here as Double values.
            final int _cursorIndexOfCancelledQty = 2;
            final int _cursorIndexOfNetQty = 3;
            final ArrayList<TransactionSummary> _result = new ArrayList<TransactionSummary>(_c.getCount());
            while (_c.moveToNext()) {
                final TransactionSummary _item;
                _item = new TransactionSummary();
                final String _tmpChallanNumber;
                if (_c.isNull(_cursorIndexOfChallanNumber)) {
                    _tmpChallanNumber = null;
                } else {
                    _tmpChallanNumber = _c.getString(_cursorIndexOfChallanNumber);
                }
                // Column 1 holds the minimum number in one row and the maximum in the other, so a
                // caller tells them apart only by comparing the rows.
                _item.f(_tmpChallanNumber);
                final Integer _tmpFromNo;
                if (_c.isNull(_cursorIndexOfFromNo)) {
                    _tmpFromNo = null;
                } else {
                    _tmpFromNo = _c.getInt(_cursorIndexOfFromNo);
                }
                _item.k(_tmpFromNo);
                final Double _tmpCancelledQty;
                if (_c.isNull(_cursorIndexOfCancelledQty)) {
                    _tmpCancelledQty = null;
                } else {
                    _tmpCancelledQty = _c.getDouble(_cursorIndexOfCancelledQty);
                }
                _item.d(_tmpCancelledQty);
                final Double _tmpNetQty;
                if (_c.isNull(_cursorIndexOfNetQty)) {
                    _tmpNetQty = null;
                } else {
                    _tmpNetQty = _c.getDouble(_cursorIndexOfNetQty);
                }
                _item.i(_tmpNetQty);
                _result.add(_item);
            }
            return _result;
        } finally {
            _c.close();
            _dr.release();
        }
    }

    /**
     * Returns one row per product add-on group on status 1 transactions of list id 10003 or 10004
     * within the inclusive range. Values from 10004 rows are negated so the two kinds net against
     * each other. Example: a 10003 group with IGST 18.00 gives 18.00, and a 10004 group with IGST
     * 5.00 gives -5.00.
     */
    @Override
    public final ArrayList<ProductGroupSummary> findVolumesByRangeAlt(java.util.Date fromDate,
            java.util.Date toDate) {
        // Only add-on rows with isGst 1 or 2 pass the WHERE clause, which also drops product lines
        // without any add-on row. groupId falls back to the literal 'grpId' when the add-on has no
        // group id. Each tax CASE has no ELSE, so add-ons with other names give NULL, which sum
        // skips. A group with none of that name gives NULL for the column.
        final String _sql = "select trans.transactionId,tpa.productId, (CASE  WHEN trans.transactionListId =10003 THEN  round(trans.taxableValue,2)         WHEN trans.transactionListId =10004 THEN -round(trans.taxableValue,2)         else 0 end ) as transTaxableValue,  (CASE  WHEN tp.transactionProductGroupId is not null then tp.transactionProductGroupId  else 'grpId'  end ) as groupId,tp.addOnsName,  ((  CASE  WHEN tp.addOnTaxableValue is not null and tp.transactionId is not null      and trans.transactionListId =10003 THEN  tp.addOnTaxableValue      WHEN tp.addOnTaxableValue is not null and tp.transactionId is not null and trans.transactionListId =10004      THEN -tp.addOnTaxableValue       WHEN ( tp.transactionId is null ) and trans.transactionListId  =10003 THEN  round(tpa.taxableValue,2)      WHEN ( tp.transactionId is null ) and  trans.transactionListId  =10004 THEN -round(tpa.taxableValue,2)  else 0 end ) ) as taxableValue,  sum(CASE  WHEN tp.addOnsName ='IGST'  and trans.transactionListId =10003 THEN  round(tp.value,2)                        WHEN tp.addOnsName ='IGST'  and trans.transactionListId =10004 THEN -round(tp.value,2) END ) AS 'igst',  sum(CASE  WHEN tp.addOnsName ='CGST'  and trans.transactionListId =10003 THEN  round(tp.value,2)                             WHEN tp.addOnsName ='CGST'  and trans.transactionListId =10004 THEN -round(tp.value,2) END ) AS 'cgst',  sum(CASE  WHEN tp.addOnsName ='SGST'  and trans.transactionListId =10003 THEN  round(tp.value,2)                             WHEN tp.addOnsName ='SGST'  and trans.transactionListId =10004 THEN -round(tp.value,2) END) AS 'stgst',   sum(CASE  WHEN tp.addOnsName ='UTGST' and trans.transactionListId =10003 THEN  round(tp.value,2)                             WHEN tp.addOnsName ='UTGST' and trans.transactionListId =10004 THEN -round(tp.value,2) END) AS 'utgst',  sum(CASE  WHEN tp.addOnsName ='CESS'  and trans.transactionListId =10003 THEN  round(tp.value,2)                             WHEN tp.addOnsName ='CESS'  and trans.transactionListId =10004 THEN -round(tp.value,2) END) AS 'cess',  sum((CASE WHEN tp.addOnsName in ('SGST','CGST')  THEN  round(2*tp.percentage,2)           WHEN tp.addOnsName ='IGST'  THEN  round(tp.percentage,2) else 0 END )) AS 'percentage'    from transactionProducts tpa  left join transactionProductsAddOns tp on tpa.groupId = tp.transactionProductGroupId    left join transactions trans on tpa.transactionId = trans.transactionId  where trans.transactionListId IN(10003,10004)   and trans.status=1  and tp.isGst IN(1,2)  and trans.transactionDate >=? and trans.transactionDate <=?  group by tp.transactionProductGroupId  ";
        final SqlStatement2 _dr = SqlStatement2.create(2, _sql);
        final String _tmp = DateConverter.formatIsoDate(fromDate);
        if (_tmp == null) {
            _dr.bindNull(1);
        } else {
            _dr.bindString(1, _tmp);
        }
        final String _tmp_1 = DateConverter.formatIsoDate(toDate);
        if (_tmp_1 == null) {
            _dr.bindNull(2);
        } else {
            _dr.bindString(2, _tmp_1);
        }
        // Both dates are compared inclusively; if either is null, no row matches and the method
        // returns an empty list.
        database.assertOpen();
        final Cursor _c = QueryRunner.query(database, _dr, false);

        // Columns are read by fixed position from 0 to 11. Any change to the select list or its
        // order must be matched in these index constants and the setter calls below.
        try {
            final int _cursorIndexOfTransactionId = 0;
            final int _cursorIndexOfProductId = 1;
            final int _cursorIndexOfTaxableValue = 2;
            final int _cursorIndexOfIgst = 3;
            final int _cursorIndexOfCgst = 4;
            final int _cursorIndexOfSgst = 5;
            final int _cursorIndexOfUtgst = 6;
            final int _cursorIndexOfCess = 7;
            final int _cursorIndexOfStgst = 8;
            final int _cursorIndexOfPercent = 9;
            final int _cursorIndexOfAmount = 10;
            final int _cursorIndexOfTotal = 11;
            // The list is presized from the cursor count, and rows follow the grouping order,
            // since the query has no ORDER BY.
            final ArrayList<ProductGroupSummary> _result = new ArrayList<ProductGroupSummary>(_c.getCount());
            while (_c.moveToNext()) {
                final ProductGroupSummary _item;
                _item = new ProductGroupSummary();
                final String _tmpCompoundHsn;
                if (_c.isNull(_cursorIndexOfTransactionId)) {
                    _tmpCompoundHsn = null;
                } else {
                    _tmpCompoundHsn = _c.getString(_cursorIndexOfTransactionId);
                }
                _item.J(_tmpCompoundHsn);
                final String _tmpHsnId;
                if (_c.isNull(_cursorIndexOfProductId)) {
                    _tmpHsnId = null;
                } else {
                    _tmpHsnId = _c.getString(_cursorIndexOfProductId);
                }
                _item.E(_tmpHsnId);
                final Double _tmpVolume;
                if (_c.isNull(_cursorIndexOfTaxableValue)) {
                    _tmpVolume = null;
                } else {
                    _tmpVolume = _c.getDouble(_cursorIndexOfTaxableValue);
                }
                _item.I(_tmpVolume);
                final String _tmpBatchId;
                if (_c.isNull(_cursorIndexOfIgst)) {
                    _tmpBatchId = null;
                } else {
                    _tmpBatchId = _c.getString(_cursorIndexOfIgst);
                }
                _item.z(_tmpBatchId);
                final String _tmpBatchNumber;
                if (_c.isNull(_cursorIndexOfCgst)) {
                    _tmpBatchNumber = null;
                } else {
                    _tmpBatchNumber = _c.getString(_cursorIndexOfCgst);
                }
                _item.v(_tmpBatchNumber);
                final Double _tmpAverageRate;
                if (_c.isNull(_cursorIndexOfSgst)) {
                    _tmpAverageRate = null;
                } else {
                    _tmpAverageRate = _c.getDouble(_cursorIndexOfSgst);
                }
                _item.H(_tmpAverageRate);
                final Double _tmpIgst;
                if (_c.isNull(_cursorIndexOfUtgst)) {
                    _tmpIgst = null;
                } else {
                    _tmpIgst = _c.getDouble(_cursorIndexOfUtgst);
                }
                _item.C(_tmpIgst);
                final Double _tmpCgst;
                if (_c.isNull(_cursorIndexOfCess)) {
                    _tmpCgst = null;
                } else {
                    _tmpCgst = _c.getDouble(_cursorIndexOfCess);
                }
                _item.x(_tmpCgst);
                final Double _tmpSgst;
                if (_c.isNull(_cursorIndexOfStgst)) {
                    _tmpSgst = null;
                } else {
                    _tmpSgst = _c.getDouble(_cursorIndexOfStgst);
                }
                _item.G(_tmpSgst);
                final Double _tmpUtgst;
                if (_c.isNull(_cursorIndexOfPercent)) {
                    _tmpUtgst = null;
                } else {
                    _tmpUtgst = _c.getDouble(_cursorIndexOfPercent);
                }
                _item.L(_tmpUtgst);
                final Double _tmpDiscount;
                if (_c.isNull(_cursorIndexOfAmount)) {
                    _tmpDiscount = null;
                } else {
                    _tmpDiscount = _c.getDouble(_cursorIndexOfAmount);
                }
                _item.w(_tmpDiscount);
                final Double _tmpProfit;
                if (_c.isNull(_cursorIndexOfTotal)) {
                    _tmpProfit = null;
                } else {
                    _tmpProfit = _c.getDouble(_cursorIndexOfTotal);
                }
                _item.D(_tmpProfit);
                _result.add(_item);
            }
            return _result;
        } finally {
            _c.close();
            _dr.release();
        }
    }

    /**
     * Nets the tax add-ons of status 1, RCM-flagged transactions that have a non-zero tax and a
     * date within the inclusive range. For each tax column, rows of list ids 20003 and 20005 add
     * and rows of 20004 subtract. Example: 180.00 on a 20003 row and 30.00 on a 20004 row give
     * 150.00.
     */
    @Override
    public final TaxSummary getVolumeSummaryByRange(java.util.Date fromDate, java.util.Date toDate) {
        // There is no GROUP BY, so the aggregates fold every matching add-on row into one result
        // row, and the leading transactionId is taken from one of those rows. taxableValue sums
        // the rounded add-on taxable values of all three list ids without any sign change. When
        // nothing matches, the sums over no rows are null.
        final String _sql = "select distinct (tr.transactionId),  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId IN(20003,20005)  THEN round(ta.value,2) else 0 END )    - sum(CASE WHEN ta.addOnsId = ?  and tr.transactionListId =20004 THEN round(ta.value,2) else 0 END ) ) AS 'igst',  ( sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId IN(20003,20005)  THEN round(ta.value,2) else 0 END ) -    sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId = 20004 THEN round(ta.value,2) else 0 END ) ) AS 'cgst',   ( sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId IN(20003,20005)  THEN round(ta.value,2) else 0 END )-    sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId =20004  THEN round(ta.value,2) else 0  END ) ) AS 'sgst',  (sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId IN(20003,20005) THEN round(ta.value,2)  else 0 END)-    sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId =20004 THEN round(ta.value,2) else 0 END) ) AS 'utgst',   ( sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId IN(20003,20005)  THEN round(ta.value,2) else 0 END)-    sum(CASE WHEN ta.addOnsId = ? and tr.transactionListId =20004  THEN round(ta.value,2) else 0 END)) AS 'cess' , (sum(case when ta.addOnTaxableValue is not null then round (ta.addOnTaxableValue,2) else 0 end ) ) as taxableValue from transactions tr   left join accounts ac on tr.partyId = ac.accountId   left join transactionAddOns ta on tr.transactionId = ta.transactionId   where tr.transactionListId IN(20003,20004,20005)   and tr.tax is not null and tr.tax!=0    and tr.status=1  and tr.isRcmApplicable =1   and tr.transactionDate>=?  and tr.transactionDate<=? ";
        // Twelve placeholders: ten add-on ids come in pairs, one pair per tax column (the adding
        // sum and the subtracting sum), followed by the from date at 11 and the to date at 12.
        final SqlStatement2 _dr = SqlStatement2.create(12, _sql);
        int _argIndex = 1;
        // Each id literal is bound twice in a row so that both sums of a column test the same
        // add-on id. Changing one binding without its pair would subtract a different add-on from
        // the one being added.
        _dr.bindString(_argIndex, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
        _argIndex = 2;
        _dr.bindString(_argIndex, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
        _argIndex = 3;
        _dr.bindString(_argIndex, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
        _argIndex = 4;
        _dr.bindString(_argIndex, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
        _argIndex = 5;
        _dr.bindString(_argIndex, "04a59876-ce17-0924-ea85-b956b46a505d");
        _argIndex = 6;
        _dr.bindString(_argIndex, "04a59876-ce17-0924-ea85-b956b46a505d");
        _argIndex = 7;
        _dr.bindString(_argIndex, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
        _argIndex = 8;
        _dr.bindString(_argIndex, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
        _argIndex = 9;
        _dr.bindString(_argIndex, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
        _argIndex = 10;
        _dr.bindString(_argIndex, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
        _argIndex = 11;
        // _argIndex is left at 11 for the from date, while the to date below uses the literal
        // index 12.
        final String _tmp = DateConverter.formatIsoDate(fromDate);
        if (_tmp == null) {
            _dr.bindNull(_argIndex);
        } else {
            _dr.bindString(_argIndex, _tmp);
        }
        final String _tmp_1 = DateConverter.formatIsoDate(toDate);
        if (_tmp_1 == null) {
            _dr.bindNull(12);
        } else {
            _dr.bindString(12, _tmp_1);
        }
        database.assertOpen();
        final Cursor _c = QueryRunner.query(database, _dr, false);

        try {
            final int _cursorIndexOfProductId = 0;
            final int _cursorIndexOfIgst = 1;
            final int _cursorIndexOfCgst = 2;
            final int _cursorIndexOfSgst = 3;
            final int _cursorIndexOfUtgst = 4;
            final int _cursorIndexOfCess = 5;
            final int _cursorIndexOfTaxableValue = 6;
            final TaxSummary _result;
            // Only the first row is read. null is returned only when the cursor has no rows;
            // otherwise every column is copied, and SQL nulls stay null.
            if(_c.moveToFirst()) {
                _result = new TaxSummary();
                final String _tmpProductId;
                if (_c.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _c.getString(_cursorIndexOfProductId);
                }
                _result.H(_tmpProductId);
                final Double _tmpIgst;
                if (_c.isNull(_cursorIndexOfIgst)) {
                    _tmpIgst = null;
                } else {
                    _tmpIgst = _c.getDouble(_cursorIndexOfIgst);
                }
                _result.w(_tmpIgst);
                final Double _tmpCgst;
                if (_c.isNull(_cursorIndexOfCgst)) {
                    _tmpCgst = null;
                } else {
                    _tmpCgst = _c.getDouble(_cursorIndexOfCgst);
                }
                _result.v(_tmpCgst);
                final Double _tmpSgst;
                if (_c.isNull(_cursorIndexOfSgst)) {
                    _tmpSgst = null;
                } else {
                    _tmpSgst = _c.getDouble(_cursorIndexOfSgst);
                }
                _result.E(_tmpSgst);
                final Double _tmpUtgst;
                if (_c.isNull(_cursorIndexOfUtgst)) {
                    _tmpUtgst = null;
                } else {
                    _tmpUtgst = _c.getDouble(_cursorIndexOfUtgst);
                }
                _result.I(_tmpUtgst);
                final Double _tmpCess;
                if (_c.isNull(_cursorIndexOfCess)) {
                    _tmpCess = null;
                } else {
                    _tmpCess = _c.getDouble(_cursorIndexOfCess);
                }
                _result.u(_tmpCess);
                final Double _tmpTaxableValue;
                if (_c.isNull(_cursorIndexOfTaxableValue)) {
                    _tmpTaxableValue = null;
                } else {
                    _tmpTaxableValue = _c.getDouble(_cursorIndexOfTaxableValue);
                }
                _result.G(_tmpTaxableValue);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released on every path, including when a
            // getter throws partway through the row.
            _c.close();
            _dr.release();
        }
    }

}
