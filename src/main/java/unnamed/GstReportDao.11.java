/*
 * Runs fixed read-only SQL reports over transactions, their product lines, per-line add-ons,
 * accounts, products and ledger entries, and maps the rows into plain result objects. Every method
 * takes the same path: acquire a statement sized to its exact placeholder count, bind arguments by
 * position, run it through QueryRunner on the shared __db, read columns by fixed position, then
 * close the cursor and release the statement in a finally block. Dates go in as strings from
 * DateConverter.toDateString, and a null date is bound as SQL NULL. Two methods build their SQL at
 * run time because a variable-length id array shifts every later placeholder index. Single-row
 * methods return null only for an empty cursor, and list methods return an empty list when nothing
 * matches.
 */
package unnamed;

import android.database.Cursor;
import com.bribebex.app.dbroom.itemmodels.ProductAverageRate;

import java.util.ArrayList;
import java.util.Date;

/**
 * Each report method is self-contained: it shares no mutable state with the others beyond the
 * database handle, so the methods can be called in any order.
 */
public final class GstReportDao extends AppDao {
    /**
     * Every query in this class runs against this database, so it must be set before any method is
     * called.
     */
    public final AppDatabase __db;

    /**
     * Sums add-on values per tax kind over the product lines of qualifying transactions in the
     * inclusive date range. Values on transactions with list id 20003 or 20005 are added and those
     * with 20004 subtracted. A transaction qualifies when its party's gstType is not 105,
     * isRcmApplicable is 1, isItcEligible is the text 'true' and status is 1. Example: igst
     * add-ons of 100 and 50 on 20003/20005 transactions and 30 on a 20004 one give igst 100 + 50 -
     * 30 = 120. With no GROUP BY, every matching line is folded into one row.
     */
    @Override
    public final TaxSummary getRcmTaxSummary(Date from, Date to) {
        // The 12 placeholders are ten for add-on ids plus the two dates. Each tax column uses its
        // id twice, once in the added sum and once in the subtracted sum, so positions 1-2 share
        // one id, 3-4 the next, and so on up to 9-10. If a column is added or moved, its pair of
        // bindings must move with it, in SELECT order.
        final SqlStatement2 _stmt = SqlStatement2.acquire(12,
                "select distinct(tr.transactionId),  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId IN(20003,20005) THEN ta.value else 0 END )   - sum(CASE WHEN ta.addOnsId =? and tr.transactionListId =20004          THEN ta.value else 0 END )) AS 'igst', ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId IN(20003,20005) THEN ta.value else 0 END ) -     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId =20004          THEN ta.value else 0 END )) AS 'cgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId IN(20003,20005) THEN ta.value else 0 END )-    sum(CASE WHEN ta.addOnsId =? and tr.transactionListId =20004          THEN ta.value else 0 END )) AS 'sgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId IN(20003,20005) THEN ta.value else 0 END )-     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId =20004          THEN ta.value else 0 END )) AS 'utgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId IN(20003,20005) THEN ta.value else 0 END )-    sum(CASE WHEN ta.addOnsId =? and tr.transactionListId =20004          THEN ta.value else 0 END )) AS 'cess'  from transactionProducts tPro   left join transactions tr on tPro.transactionId = tr.transactionId   left join transactionProductsAddOns ta on tPro.groupId = ta.transactionProductGroupId  left join accounts act on tr.partyId = act.accountId   where tr.transactionListId IN(20003,20004,20005)  and act.gstType Not IN(105)  and tr.isRcmApplicable =1  and tr.isItcEligible ='true'  and tr.status=1  and tr.transactionDate >=? and tr.transactionDate <=?");
        int _argIndex = 1;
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
        // Position 11 is the inclusive lower bound and 12 the inclusive upper bound. A null date
        // becomes NULL, and a comparison with NULL is never true in SQL, so then no row passes the
        // range.
        final String _tmp = DateConverter.toDateString(from);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 12;
        final String _tmp_1 = DateConverter.toDateString(to);
        if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_1);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(__db, _stmt, false);
        try {
            // These positions follow the SELECT list order: transactionId, igst, cgst, sgst,
            // utgst, cess. Reordering the SQL columns without changing these constants would put
            // values into the wrong setters.
            final int _cursorIndexOfTransactionId = 0;
            final int _cursorIndexOfIgst = 1;
            final int _cursorIndexOfCgst = 2;
            final int _cursorIndexOfSgst = 3;
            final int _cursorIndexOfUtgst = 4;
            final int _cursorIndexOfCess = 5;
            final TaxSummary _result;
            // An aggregate without GROUP BY returns one row even when nothing matches, and every
            // sum in that row is NULL. The caller then gets a TaxSummary whose fields are null,
            // and the null branch below is reached only for an empty cursor.
            if (_cursor.moveToFirst()) {
                _result = new TaxSummary();
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                // When nothing matched, transactionId is NULL too, so a null id here marks a
                // summary built from no lines.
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
                // A null return is reached only when the cursor has no row at all.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Returns one row per transaction with list id 20003 whose party has gstType 105 and status 1,
     * counting only lines whose product has groupTypeId 102, within the inclusive date range.
     * totalTaxableValue sums those lines' taxableValue, with null counted as 0. totalInvoiceAmount
     * and totalTaxAmount are the transaction's own roundedAmount and tax, not sums. Example: two
     * qualifying lines with taxable values 100 and 50 on a transaction with roundedAmount 177 give
     * totalTaxableValue 150 and totalInvoiceAmount 177. Because rows are grouped by transactionId,
     * voucherCount is 1 in every row.
     */
    @Override
    public final ArrayList findEventsByRangeAlt(Date from, Date to) {
        // The CASE expressions turn NULL into 0, so columns 1 to 3 are never NULL in a returned
        // row. Only voucherCount's null branch below can matter, and COUNT yields a number for
        // every group.
        final SqlStatement2 _stmt = SqlStatement2.acquire(2,
                "select count(distinct(trans.transactionId)) as voucherCount, sum ((case when tPro.taxableValue is null    then 0 when tPro.taxableValue is not null and pro.groupTypeId = 102  then tPro.taxableValue else 0 END )) as totalTaxableValue,    ((case when trans.roundedAmount is null  then 0 when trans.roundedAmount is not null  then trans.roundedAmount else 0 END )) as totalInvoiceAmount,  ((case when trans.tax is null  then 0 when trans.tax is not null  then trans.tax else 0 END ))  as totalTaxAmount  from transactionProducts tPro  left join transactions trans on trans.transactionId  = tPro.transactionId  left join accounts act on trans.partyId = act.accountId  left join products  pro on tPro.productId = pro.productId  where trans.transactionListId IN(20003)  and act.gstType In (105)  and trans.status=1  and pro.groupTypeId =102  and trans.transactionDate >=? and trans.transactionDate <=? group by trans.transactionId ");
        int _argIndex = 1;
        final String _tmp = DateConverter.toDateString(from);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = DateConverter.toDateString(to);
        if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_1);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(__db, _stmt, false);
        try {
            final int _cursorIndexOfVoucherCount = 0;
            final int _cursorIndexOfTotalTaxableValue = 1;
            final int _cursorIndexOfTotalInvoiceAmount = 2;
            final int _cursorIndexOfTotalTaxAmount = 3;
            // The list is presized to the cursor's row count and is empty, not null, when no
            // transaction matches.
            final ArrayList<CreditNoteTotals> _result = new ArrayList<>(_cursor.getCount());
            // Rows are appended in cursor order. The SQL has no ORDER BY, so callers should not
            // rely on transaction order.
            while (_cursor.moveToNext()) {
                final CreditNoteTotals _item;
                _item = new CreditNoteTotals();
                final Integer _tmpVoucherCount;
                if (_cursor.isNull(_cursorIndexOfVoucherCount)) {
                    _tmpVoucherCount = null;
                } else {
                    _tmpVoucherCount = _cursor.getInt(_cursorIndexOfVoucherCount);
                }
                _item.setVoucherCount(_tmpVoucherCount);
                final Double _tmpTotalTaxableValue;
                if (_cursor.isNull(_cursorIndexOfTotalTaxableValue)) {
                    _tmpTotalTaxableValue = null;
                } else {
                    _tmpTotalTaxableValue = _cursor.getDouble(_cursorIndexOfTotalTaxableValue);
                }
                _item.setTotalTaxableValue(_tmpTotalTaxableValue);
                final Double _tmpTotalInvoiceAmount;
                if (_cursor.isNull(_cursorIndexOfTotalInvoiceAmount)) {
                    _tmpTotalInvoiceAmount = null;
                } else {
                    _tmpTotalInvoiceAmount = _cursor.getDouble(_cursorIndexOfTotalInvoiceAmount);
                }
                _item.setTotalInvoiceAmount(_tmpTotalInvoiceAmount);
                final Double _tmpTotalTaxAmount;
                if (_cursor.isNull(_cursorIndexOfTotalTaxAmount)) {
                    _tmpTotalTaxAmount = null;
                } else {
                    _tmpTotalTaxAmount = _cursor.getDouble(_cursorIndexOfTotalTaxAmount);
                }
                _item.setTotalTaxAmount(_tmpTotalTaxAmount);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Nets taxable value and quantity per product over transactions whose list id is in
     * transactionListIds, within the inclusive date range, with status 1 and a party not in noIds.
     * For each line, value adds taxableValue when the line's own transactionListId is 20003 and
     * subtracts it when it is 20004; negative taxable values count as 0. qty nets the same way and
     * is rounded to 3 decimals. Example: a 20003 line of 500 and a 20004 line of 200 for one
     * product give value 300. Products netting exactly 0 are dropped by the HAVING clause, and the
     * rest are ordered by product name.
     */
    @Override
    public final ArrayList findEventsByFilter(Date from, Date to, int[] transactionListIds, String[] noIds) {
        // The fixed text ends right after "IN(", because the placeholders for transactionListIds
        // are appended next. Any change to this prefix must keep that opening parenthesis last.
        StringBuilder _stringBuilder = SqlBuilder.newBuilder("select trans.transactionListId,sum((case when transPro.taxableValue > 0 and transPro.transactionListId=20003  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=20003 then  transPro.taxableValue else 0 END)- (case when transPro.taxableValue > 0 and transPro.transactionListId=20004  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=20004 then  transPro.taxableValue else 0 END)) as value,  round(sum( (case when transPro.qty > 0 and transPro.transactionListId=20003  then transPro.qty when transPro.qty < 0  and transPro.transactionListId=20003 then  transPro.qty else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=20004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=20004 then   transPro.qty else 0 END)),3) as qty,unt.name as unitName, proCat.name as category,listItm.name as brand,product.name as productName,product.productId  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join products product on transPro.productId = product.productId  left join productCategories proCat on product.productCategoryId = proCat.productCategoryId  left join listItems listItm on product.brandId = listItm.listItemsId  left join productVariants proVar on product.productId = proVar.productId  left join units unt on proVar.unitId = unt.unitId  where trans.transactionListId IN(");
        // The id count fixes both how many "?" go into the IN list and the positions of every
        // later argument.
        final int _inputSize = transactionListIds.length;
        // After the id placeholders this appends the close of the IN list, the status filter and
        // the start of the date range. The from-date placeholder follows, then the to-date
        // comparison.
        SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder, ")  and trans.status=1 and ( trans.transactionDate >=", "?",
                " and trans.transactionDate <=");
        _stringBuilder.append("?").append(")  and trans.partyId NOT IN(");
        // a missing id list still takes one placeholder, bound to NULL below
        final int _inputSize_1 = noIds == null ? 1 : noIds.length;
        // This appends one placeholder per excluded party id (or the single one for null) and
        // closes the query with grouping, the HAVING filter and the ordering.
        final String _sql = ErrorLogger.appendPlaceholdersAndBuild(_inputSize_1, _stringBuilder, ") group by transPro.productId having value!=0  order by product.name ");
        // For example, 2 list ids and 3 excluded ids give 1 + 2 + 1 + 3 = 7 arguments. Positions
        // 1-2 are the ids, 3 is from, 4 is to, and 5-7 are noIds. This count must match the
        // placeholders built above exactly.
        final int _argCount = 1 + _inputSize + 1 + _inputSize_1;
        final SqlStatement2 _stmt = SqlStatement2.acquire(_argCount, _sql);
        int _argIndex = 1;
        // Ids are bound as longs from position 1, in array order.
        for (int _item : transactionListIds) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The from-date sits right after the last id, at 1 + n, and the to-date at 2 + n.
        _argIndex = 1 + _inputSize;
        final String _tmp = DateConverter.toDateString(from);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2 + _inputSize;
        final String _tmp_1 = DateConverter.toDateString(to);
        if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_1);
        }
        // Excluded party ids start at 3 + n. A null element inside a non-null array is bound as
        // NULL in its own slot, so the slot count still matches noIds.length.
        _argIndex = 3 + _inputSize;
        if (noIds == null) {
            _stmt.bindNull(_argIndex);
        } else {
            for (String _item_1 : noIds) {
                if (_item_1 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _item_1);
                }
                _argIndex++;
            }
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(__db, _stmt, false);
        try {
            // These positions follow the SELECT list after trans.transactionListId: value, qty,
            // unitName, category, brand, productName, productId.
            final int _cursorIndexOfValue = 1;
            final int _cursorIndexOfQty = 2;
            final int _cursorIndexOfUnitName = 3;
            final int _cursorIndexOfCategory = 4;
            final int _cursorIndexOfBrand = 5;
            final int _cursorIndexOfProductName = 6;
            final int _cursorIndexOfProductId = 7;
            // There is one ProductSummary per product group, in name order. The list is empty when
            // no product has a non-zero net value.
            final ArrayList<ProductSummary> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ProductSummary _item_2;
                _item_2 = new ProductSummary();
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
                final String _tmpUnitName;
                if (_cursor.isNull(_cursorIndexOfUnitName)) {
                    _tmpUnitName = null;
                } else {
                    _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
                }
                _item_2.setUnitName(_tmpUnitName);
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
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                _item_2.setProductId(_tmpProductId);
                _result.add(_item_2);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Returns the sum of ledgerAccounts.amount for one fixed account over entries dated strictly
     * before fromDate. This gives a balance that excludes the given day itself. Example: entries
     * of 100 and -40 dated earlier give 60.
     */
    @Override
    public final Double getEventCountByDate(Date fromDate) {
        // The strict "<" excludes entries dated exactly at the bound. A null fromDate binds NULL
        // and so matches no entry.
        final SqlStatement2 _stmt = SqlStatement2.acquire(2,
                "select sum(ledgerAccounts.amount) from ledgerAccounts  where ledgerAccounts.transactionDate<?  and ledgerAccounts.accountId =? ");
        int _argIndex = 1;
        final String _tmp = DateConverter.toDateString(fromDate);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        // The account id is fixed text in the code, bound at position 2, so this method can only
        // ever total that one account.
        _stmt.bindString(_argIndex, "86d0b540-a5b1-42a8-a1ca-eca89b5e1731");
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(__db, _stmt, false);
        try {
            final Double _result;
            // SUM over no rows still yields one row holding NULL. When no entry precedes the date,
            // the result is therefore null rather than 0, and callers must handle null.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getDouble(0);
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
     * Lists one row per transaction whose list id is in ids, with status 1 and
     * transactionTypeFormId equal to typeId, within the inclusive date range, ordered by date and
     * then transactionNumber. Each row carries party name and GST number, rounded amounts and the
     * amount from the joined ledger entry of one fixed account as roundedOff. It also carries
     * discount, additional value and per-kind tax totals from the add-ons. Each tax column is the
     * absolute value of the 10003 sum minus the 10004 sum. Example: IGST 18 on a 10003 transaction
     * gives igst abs(18 - 0) = 18, and 5 on a 10004 one gives abs(0 - 5) = 5.
     */
    @Override
    public final ArrayList findEventsByProductFilter(String typeId, Date from, Date to, int[] ids) {
        // Add-on values are rounded to 2 decimals before they are summed. Discount takes
        // addOnsType 1 and nets nature 0 against nature 1. additionalValue takes add-ons whose
        // isGst is 0 or NULL. Cess matches isGst 2, while the other tax kinds match isGst 1 and
        // compare the exact upper-case addOnsName.
        StringBuilder _stringBuilder = SqlBuilder.newBuilder("select trans.transactionDate,act.name as party,trans.mergeTransactionNumber,  trans.transactionListId,act.gstNumber,round (trans.grossAmount,2) as grossAmount, round(trans.taxableValue,2) as taxableValue,  round (trans.roundedAmount,2) as roundedAmount,trans.transactionId,trans.tax,round (lacct.amount,2) as roundedOff,  abs( sum( case when tpAd.addOnsNature=0 and tpAd.addOnsType IN(1)  THEN round(tpAd.value,2)                 when tpAd.addOnsNature=1 and tpAd.addOnsType IN(1)  THEN -round(tpAd.value,2) else 0 END))  as discount,  abs( sum( case when tpAd.addOnsNature=0 and ( tpAd.isGst=0 or tpAd.isGst is null) THEN round (tpAd.value,2) else 0 END ) -       sum( case when tpAd.addOnsNature=1 and ( tpAd.isGst=0 or tpAd.isGst is null) THEN round (tpAd.value,2) else 0 END))  as additionalValue,  abs( sum( CASE WHEN tpAd.addOnsName ='IGST'  and tpAd.isGst=1 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='IGST'  and tpAd.isGst=1 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'igst', abs( sum( CASE WHEN tpAd.addOnsName ='CGST'  and tpAd.isGst=1 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='CGST'  and tpAd.isGst=1 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'cgst', abs( sum( CASE WHEN tpAd.addOnsName ='SGST'  and tpAd.isGst=1 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='SGST'  and tpAd.isGst=1 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'stgst', abs( sum( CASE WHEN tpAd.addOnsName ='UTGST' and tpAd.isGst=1 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='UTGST' and tpAd.isGst=1 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'utgst', abs( sum( CASE WHEN tpAd.addOnsName ='CESS'  and tpAd.isGst=2 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='CESS'  and tpAd.isGst=2 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'cess'  from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states   st  on trans.placeOfSupplyId = st.stateId  left join transactionProductsAddOns tpAd on trans.transactionId = tpAd.transactionId  left join ledgerAccounts lacct on trans.transactionId = lacct.transactionId  and  lacct.accountId ='9d58ac9d-bf1b-4093-919a-2d68849e6176' where ( trans.transactionListId IN(");
        // The number of ids fixes the IN-list placeholders and shifts the date and typeId
        // positions after them.
        final int _inputSize = ids.length;
        SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder, ")  and ( trans.transactionDate >=", "?", "  and trans.transactionDate <=");
        // This appends the to-date placeholder, the status filter, the typeId placeholder and the
        // closing grouping and ordering. Together with the ids, that makes n + 3 placeholders in
        // all.
        final String _sql = SqlBuilder.appendAndBuild(_stringBuilder, "?", ") and trans.status=1 )  and trans.transactionTypeFormId =", "?",
                "  group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc  ");
        // For example, 2 ids give 5 arguments: positions 1-2 are ids, 3 is from, 4 is to and 5 is
        // typeId.
        final int _argCount = 3 + _inputSize;
        final SqlStatement2 _stmt = SqlStatement2.acquire(_argCount, _sql);
        int _argIndex = 1;
        for (int _item : ids) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        _argIndex = 1 + _inputSize;
        final String _tmp = DateConverter.toDateString(from);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2 + _inputSize;
        final String _tmp_1 = DateConverter.toDateString(to);
        if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_1);
        }
        // typeId is last, at 3 + n. A null typeId binds NULL, and "= NULL" is never true, so then
        // no transaction is returned.
        _argIndex = 3 + _inputSize;
        if (typeId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, typeId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(__db, _stmt, false);
        try {
            // Positions 0 to 17 follow the SELECT order exactly. The column aliased 'stgst' is
            // read into setStgst, so renaming that alias in the SQL does not affect this mapping.
            final int _cursorIndexOfTransactionDate = 0;
            final int _cursorIndexOfParty = 1;
            final int _cursorIndexOfMergeTransactionNumber = 2;
            final int _cursorIndexOfTransactionListId = 3;
            final int _cursorIndexOfGstNumber = 4;
            final int _cursorIndexOfGrossAmount = 5;
            final int _cursorIndexOfTaxableValue = 6;
            final int _cursorIndexOfRoundedAmount = 7;
            final int _cursorIndexOfTransactionId = 8;
            final int _cursorIndexOfTax = 9;
            final int _cursorIndexOfRoundedOff = 10;
            final int _cursorIndexOfDiscount = 11;
            final int _cursorIndexOfAdditionalValue = 12;
            final int _cursorIndexOfIgst = 13;
            final int _cursorIndexOfCgst = 14;
            final int _cursorIndexOfStgst = 15;
            final int _cursorIndexOfUtgst = 16;
            final int _cursorIndexOfCess = 17;
            final ArrayList<Transaction3> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Transaction3 _item_1;
                _item_1 = new Transaction3();
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfTransactionDate);
                }
                // The date is stored as text and turned back into a Date through
                // DateConverter.parseIsoDate.
                _item_1.setTransactionDate(DateConverter.parseIsoDate(_tmp_2));
                final String _tmpParty;
                if (_cursor.isNull(_cursorIndexOfParty)) {
                    _tmpParty = null;
                } else {
                    _tmpParty = _cursor.getString(_cursorIndexOfParty);
                }
                _item_1.setParty(_tmpParty);
                final String _tmpMergeTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
                    _tmpMergeTransactionNumber = null;
                } else {
                    _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
                }
                _item_1.setMergeTransactionNumber(_tmpMergeTransactionNumber);
                final String _tmpTransactionListId;
                if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
                    _tmpTransactionListId = null;
                } else {
                    // The list id is read with getString. SQLite hands back an integer column's
                    // value as its text form, so the setter receives for example "10003".
                    _tmpTransactionListId = _cursor.getString(_cursorIndexOfTransactionListId);
                }
                _item_1.setTransactionListId(_tmpTransactionListId);
                final String _tmpGstNumber;
                if (_cursor.isNull(_cursorIndexOfGstNumber)) {
                    _tmpGstNumber = null;
                } else {
                    _tmpGstNumber = _cursor.getString(_cursorIndexOfGstNumber);
                }
                _item_1.setGstNumber(_tmpGstNumber);
                final Double _tmpGrossAmount;
                if (_cursor.isNull(_cursorIndexOfGrossAmount)) {
                    _tmpGrossAmount = null;
                } else {
                    _tmpGrossAmount = _cursor.getDouble(_cursorIndexOfGrossAmount);
                }
                _item_1.setGrossAmount(_tmpGrossAmount);
                final Double _tmpTaxableValue;
                if (_cursor.isNull(_cursorIndexOfTaxableValue)) {
                    _tmpTaxableValue = null;
                } else {
                    _tmpTaxableValue = _cursor.getDouble(_cursorIndexOfTaxableValue);
                }
                _item_1.setTaxableValue(_tmpTaxableValue);
                final Double _tmpRoundedAmount;
                if (_cursor.isNull(_cursorIndexOfRoundedAmount)) {
                    _tmpRoundedAmount = null;
                } else {
                    _tmpRoundedAmount = _cursor.getDouble(_cursorIndexOfRoundedAmount);
                }
                _item_1.setRoundedAmount(_tmpRoundedAmount);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item_1.setTransactionId(_tmpTransactionId);
                final Double _tmpTax;
                if (_cursor.isNull(_cursorIndexOfTax)) {
                    _tmpTax = null;
                } else {
                    _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
                }
                _item_1.setTax(_tmpTax);
                final Double _tmpRoundedOff;
                if (_cursor.isNull(_cursorIndexOfRoundedOff)) {
                    _tmpRoundedOff = null;
                } else {
                    // roundedOff comes from the left-joined ledger entry of the fixed account. A
                    // transaction without such an entry gets NULL here, which maps to null.
                    _tmpRoundedOff = _cursor.getDouble(_cursorIndexOfRoundedOff);
                }
                _item_1.setRoundedOff(_tmpRoundedOff);
                final Double _tmpDiscount;
                if (_cursor.isNull(_cursorIndexOfDiscount)) {
                    _tmpDiscount = null;
                } else {
                    _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
                }
                _item_1.setDiscount(_tmpDiscount);
                final Double _tmpAdditionalValue;
                if (_cursor.isNull(_cursorIndexOfAdditionalValue)) {
                    _tmpAdditionalValue = null;
                } else {
                    _tmpAdditionalValue = _cursor.getDouble(_cursorIndexOfAdditionalValue);
                }
                _item_1.setAdditionalValue(_tmpAdditionalValue);
                final Double _tmpIgst;
                if (_cursor.isNull(_cursorIndexOfIgst)) {
                    _tmpIgst = null;
                } else {
                    _tmpIgst = _cursor.getDouble(_cursorIndexOfIgst);
                }
                _item_1.setIgst(_tmpIgst);
                final Double _tmpCgst;
                if (_cursor.isNull(_cursorIndexOfCgst)) {
                    _tmpCgst = null;
                } else {
                    _tmpCgst = _cursor.getDouble(_cursorIndexOfCgst);
                }
                _item_1.setCgst(_tmpCgst);
                final Double _tmpStgst;
                if (_cursor.isNull(_cursorIndexOfStgst)) {
                    _tmpStgst = null;
                } else {
                    _tmpStgst = _cursor.getDouble(_cursorIndexOfStgst);
                }
                _item_1.setStgst(_tmpStgst);
                final Double _tmpUtgst;
                if (_cursor.isNull(_cursorIndexOfUtgst)) {
                    _tmpUtgst = null;
                } else {
                    _tmpUtgst = _cursor.getDouble(_cursorIndexOfUtgst);
                }
                _item_1.setUtgst(_tmpUtgst);
                final Double _tmpCess;
                if (_cursor.isNull(_cursorIndexOfCess)) {
                    _tmpCess = null;
                } else {
                    _tmpCess = _cursor.getDouble(_cursorIndexOfCess);
                }
                _item_1.setCess(_tmpCess);
                _result.add(_item_1);
            }
            // The list follows the SQL ordering by transaction date, then transactionNumber, and
            // is empty when nothing matches.
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Computes cumulative net taxable value and net quantity for one product over transactions up
     * to and including the given date, with no lower bound. A line is added when its own list id
     * is 20003, 20002, 40001, 40002 or 40004 and its transactionProductMode is not 0. Its refTId
     * must also point to no transaction or to one whose list id is not 20002. Lines with list id
     * 20004 are subtracted. Quantity is qty × packQuantity. Example: an added line with qty 2,
     * pack 6 and taxable value 120, plus a 20004 line with qty 1, pack 6 and value 60, give value
     * 60 and qty 12 - 6 = 6.
     */
    @Override
    public final ProductAverageRate getProductRatingByCode(String id, Date date) {
        // trans2 is a second join on transactions through refTId. Because it is a left join, a
        // line with no reference sees trans2.transactionListId as NULL and passes the "is null"
        // test. The outer WHERE filters on the header's list id, while each CASE tests the line's
        // own list id.
        final SqlStatement2 _stmt = SqlStatement2.acquire(2,
                "select sum((case when transPro.taxableValue > 0 and  (transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is  null or trans2.transactionListId!=20002 )  and transPro.transactionProductMode!=0 )  then transPro.taxableValue when transPro.taxableValue = 0  and ( transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 )  and transPro.transactionProductMode!=0 )  then transPro.taxableValue else 0 END)  - (case when transPro.taxableValue > 0 and transPro.transactionListId=20004  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=20004 then  transPro.taxableValue else 0 END)) as value,  round(sum( (case when transPro.qty > 0 and (transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0)  then transPro.qty when transPro.qty < 0  and ( transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 )  then transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and ( transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 )  then transPro.packQuantity when transPro.packQuantity < 0  and ( transPro.transactionListId IN(20003,20002,40001,40002,40004)  and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 )then  transPro. packQuantity else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=20004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=20004 then  transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=20004  then transPro.packQuantity when transPro.packQuantity < 0 and transPro.transactionListId=20004 then  transPro. packQuantity else 0 END)),3) as qty, product.name as productName  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join transactions trans2  on transPro.refTId = trans2.transactionId  left join products product on transPro.productId = product.productId  where trans.transactionListId IN(20003,20004,20002,40001,40002,40004)  and trans.status=1 and transPro.productId=?  and trans.transactionDate<=?");
        // Position 1 is the product id. A null id binds NULL, and "productId = NULL" matches no
        // line.
        int _argIndex = 1;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        _argIndex = 2;
        // Position 2 is the inclusive upper date bound, so everything from the start of the data
        // up to this day is counted.
        final String _tmp = DateConverter.toDateString(date);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(__db, _stmt, false);
        try {
            // value sits at position 0 and qty at position 1, matching the SELECT order.
            final int _cursorIndexOfValue = 0;
            final int _cursorIndexOfQty = 1;
            final ProductAverageRate _result;
            // As an aggregate without GROUP BY, the query returns one row even for an unknown
            // product. The result is then a ProductAverageRate whose value and qty are null, and
            // null itself is returned only for an empty cursor.
            if (_cursor.moveToFirst()) {
                _result = new ProductAverageRate();
                final Double _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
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
            // Only value and qty are filled in. Any caller that divides value by qty must handle
            // null fields and a zero quantity.
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }
}
