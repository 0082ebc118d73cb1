/*
 * Runs fixed SQLite report queries against the app database and turns each cursor row into a
 * report object: product totals, per-transaction tax rows, untaxed supplies, credit-note lines and
 * vouchers, plus two single-value lookups. Every method follows the same order. It builds or takes
 * the SQL text, acquires a statement sized to the exact placeholder count, and binds arguments by
 * 1-based position. Null dates and strings are bound as SQL NULL. It then runs the query on __db,
 * reads columns by fixed index, and closes the cursor and releases the statement in a finally
 * block. The only shared state is the __db handle.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;

/**
 * Implements BaseReportDao's report queries. No method keeps state between calls, so each call is
 * independent apart from the database it reads.
 */
public final class GstReportDataSource extends BaseReportDao {
    /**
     * The database every query runs against. It is checked with assertNotSuspendingTransaction and
     * then handed to QueryRunner.query on each call.
     */
    public final AppDatabase __db;

    /**
     * Returns one ProductSummary per product id, ordered by product name. Each summary holds a net
     * taxable value and a net quantity: rows of list id 20003 add to them and rows of list id
     * 20004 subtract from them. Only transactions whose list id is in transactionListArray, with
     * status 1, inside the date range and passing the two party conditions are counted. Products
     * whose net value is exactly zero are dropped by the HAVING clause.
     */
    @Override
    public final ArrayList<ProductSummary> findVisitsByFilter(final int[] transactionListArray, final Date fromDate,
            final Date toDate, final String[] partiesArr, final String openingProductId) {
        // Per product line, the value CASE counts taxableValue only when it is zero or positive,
        // so a negative taxable value adds nothing. For example, 100 under 20003 and 40 under
        // 20004 give value 60. Quantity keeps positive and negative qty, so 5 units under 20003
        // and 2 under 20004 give qty 3. The result is rounded to three decimals. Unit comes
        // through productVariants, so a product with several variants joins once per variant.
        final StringBuilder _stringBuilder = SqlText.newBuilder("select trans.transactionListId,sum((case when transPro.taxableValue > 0 and transPro.transactionListId=20003  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=20003 then  transPro.taxableValue else 0 END)- (case when transPro.taxableValue > 0 and transPro.transactionListId=20004  then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=20004 then  transPro.taxableValue else 0 END)) as value,  round(sum( (case when transPro.qty > 0 and transPro.transactionListId=20003  then transPro.qty when transPro.qty < 0  and transPro.transactionListId=20003 then  transPro.qty else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=20004  then transPro.qty when transPro.qty < 0 and transPro.transactionListId=20004 then   transPro.qty else 0 END)),3) as qty, proCat.name as category,listItm.name as brand,unt.name as unitName, product.name as productName,product.productId  from transactions trans  left join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join products product on transPro.productId = product.productId  left join productCategories proCat on product.productCategoryId = proCat.productCategoryId  left join listItems listItm on product.brandId = listItm.listItemsId  left join productVariants proVar on product.productId = proVar.productId  left join units unt on proVar.unitId = unt.unitId  where trans.transactionListId IN(");
        // transactionListArray must not be null, because its length is read directly and it sizes
        // the IN list.
        final int _inputSize = transactionListArray.length;
        // The placeholders are laid out in the order the binds below follow: every list id, then
        // the from date, then the to date, then the excluded party ids, then one final party id.
        SqlText.appendPlaceholders(_inputSize, _stringBuilder, ")  and trans.status=1 and ( trans.transactionDate >=", "?",
                " and trans.transactionDate <=");
        _stringBuilder.append("?").append(")  and trans.partyId NOT IN(");
        // a missing party list still takes one placeholder, bound to null
        final int _inputSize_1 = partiesArr == null ? 1 : partiesArr.length;
        // The last placeholder is compared with trans.partyId. Grouping is by transPro.productId,
        // so the category, brand, unit and name columns come from rows within each product group.
        final String _sql = SqlText.appendPlaceholdersAndBuild(_inputSize_1, _stringBuilder, ")  and trans.partyId=", "?",
                " group by transPro.productId having value!=0  order by product.name ");
        // Example: two list ids and a null party array give 3 + 2 + 1 = 6 arguments. The list ids
        // take slots 1 and 2, the from date 3, the to date 4, the NULL party slot 5, and
        // openingProductId slot 6.
        final int _totalArgCount = 3 + _inputSize + _inputSize_1;
        final SqlQuery _statement = SqlQuery.acquire(_totalArgCount, _sql);
        int _argIndex = 1;
        for (int _item : transactionListArray) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Positions are recomputed from _inputSize rather than carried on from the loop counter,
        // so each date lands right after the last list id.
        _argIndex = 1 + _inputSize;
        final String _tmp = DateConverter.toText(fromDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 2 + _inputSize;
        final String _tmp_1 = DateConverter.toText(toDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        {
            // Each party id takes its own slot starting at 3 + _inputSize, and null entries in the
            // array are bound as NULL. The slot count here must match _inputSize_1 or the final
            // argument would be misplaced.
            if (partiesArr == null) {
                _statement.bindNull(3 + _inputSize);
            } else {
                int _argIndex_1 = 3 + _inputSize;
                for (String _item_1 : partiesArr) {
                    if (_item_1 == null) {
                        _statement.bindNull(_argIndex_1);
                    } else {
                        _statement.bindString(_argIndex_1, _item_1);
                    }
                    _argIndex_1++;
                }
            }
        }
        _argIndex = 3 + _inputSize + _inputSize_1;
        // This is the last slot, 3 + _inputSize + _inputSize_1. The SQL compares it with
        // trans.partyId, so the value given here filters on party despite the parameter's name. It
        // goes to bindString with no null branch.
        _statement.bindString(_argIndex, openingProductId);
        __db.assertNotSuspendingTransaction();
        // Columns are read by position, so index 0 (transactionListId) is selected but never read,
        // and indexes 1 to 7 must stay in the select-list order.
        final Cursor _cursor = QueryRunner.query(__db, _statement, false);
        try {
            // The cursor's row count only presizes the list. Rows are still added one by one in
            // the loop.
            final ArrayList<ProductSummary> _result = new ArrayList<ProductSummary>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ProductSummary _item_2;
                _item_2 = new ProductSummary();
                final Double _tmpTotal;
                // Every numeric column is read through isNull first, so a NULL sum becomes a null
                // Double instead of 0.0.
                if (_cursor.isNull(1)) {
                    _tmpTotal = null;
                } else {
                    _tmpTotal = _cursor.getDouble(1);
                }
                _item_2.setTotal(_tmpTotal);
                final Double _tmpQty;
                if (_cursor.isNull(2)) {
                    _tmpQty = null;
                } else {
                    _tmpQty = _cursor.getDouble(2);
                }
                _item_2.setQty(_tmpQty);
                final String _tmpCategoryName;
                if (_cursor.isNull(3)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(3);
                }
                _item_2.setCategoryName(_tmpCategoryName);
                final String _tmpBrandName;
                if (_cursor.isNull(4)) {
                    _tmpBrandName = null;
                } else {
                    _tmpBrandName = _cursor.getString(4);
                }
                _item_2.setBrandName(_tmpBrandName);
                final String _tmpUnitName;
                if (_cursor.isNull(5)) {
                    _tmpUnitName = null;
                } else {
                    _tmpUnitName = _cursor.getString(5);
                }
                _item_2.setUnitName(_tmpUnitName);
                final String _tmpProductName;
                if (_cursor.isNull(6)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(6);
                }
                _item_2.setProductName(_tmpProductName);
                final String _tmpProductId;
                if (_cursor.isNull(7)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(7);
                }
                _item_2.setProductId(_tmpProductId);
                _result.add(_item_2);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, and both run even when
            // reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the OpeningDate of the first userBusinessInfo row whose BusinessID matches,
     * converted through DateConverter.toDate. It returns null when no row matches.
     */
    @Override
    public final Date getVisitByName(final String businessId) {
        final String _sql = "select OpeningDate from userBusinessInfo where BusinessID=? ";
        final SqlQuery _statement = SqlQuery.acquire(1, _sql);
        int _argIndex = 1;
        if (businessId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, businessId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(__db, _statement, false);
        try {
            final Date _result;
            // Only the first row is read. If several rows share a BusinessID, the rest are
            // ignored.
            if (_cursor.moveToFirst()) {
                final String _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(0);
                }
                // A NULL OpeningDate reaches DateConverter.toDate as a null string. This method
                // does not special-case it.
                _result = DateConverter.toDate(_tmp);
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
     * Returns one GstTransactionRow per transaction for one party, one form id, a date range and a
     * set of list ids, ordered by date and then transaction number. The add-on rows of each
     * transaction are summed into discount, additional-charge and per-tax-name columns.
     */
    @Override
    public final ArrayList<GstTransactionRow> findVisitsByCodesFilterRange(final String transactionPrefix,
            final String partyId, final Date fromDate, final Date toDate,
            final int[] transactionListArray) {
        // Discount nets add-ons of type 1, counting nature 0 as plus and nature 1 as minus.
        // Additional value does the same for non-GST add-ons (isGst 0 or NULL). IGST, CGST, SGST
        // and UTGST use isGst 1, and CESS uses isGst 2; each nets list id 10003 against 10004.
        // Every result is wrapped in abs, so 30 under 10003 and 50 under 10004 report 20.
        // roundedOff is the amount of the ledger row for one fixed account.
        final StringBuilder _stringBuilder = SqlText.newBuilder("select trans.transactionDate,act.name as party,trans.mergeTransactionNumber,  trans.transactionListId,act.gstNumber,round (trans.grossAmount,2) as grossAmount, round(trans.taxableValue,2) as taxableValue,  round (trans.roundedAmount,2) as roundedAmount,trans.transactionId,trans.tax,round (lacct.amount,2) as roundedOff,  abs( sum( case when tpAd.addOnsNature=0 and tpAd.addOnsType IN(1)  THEN round(tpAd.value,2)              when tpAd.addOnsNature=1 and tpAd.addOnsType IN(1)  THEN -round(tpAd.value,2) else 0 END))  as discount,  abs( sum( case when tpAd.addOnsNature=0 and ( tpAd.isGst=0 or tpAd.isGst is null) THEN round (tpAd.value,2) else 0 END ) -    sum( case when tpAd.addOnsNature=1 and ( tpAd.isGst=0 or tpAd.isGst is null) THEN round (tpAd.value,2) else 0 END))  as additionalValue,  abs( sum( CASE WHEN tpAd.addOnsName ='IGST'  and tpAd.isGst=1 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-    sum( CASE WHEN tpAd.addOnsName ='IGST'  and tpAd.isGst=1 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'igst', abs( sum( CASE WHEN tpAd.addOnsName ='CGST'  and tpAd.isGst=1 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-    sum( CASE WHEN tpAd.addOnsName ='CGST'  and tpAd.isGst=1 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'cgst', abs( sum( CASE WHEN tpAd.addOnsName ='SGST'  and tpAd.isGst=1 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-    sum( CASE WHEN tpAd.addOnsName ='SGST'  and tpAd.isGst=1 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'stgst', abs( sum( CASE WHEN tpAd.addOnsName ='UTGST' and tpAd.isGst=1 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-    sum( CASE WHEN tpAd.addOnsName ='UTGST' and tpAd.isGst=1 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'utgst', abs( sum( CASE WHEN tpAd.addOnsName ='CESS'  and tpAd.isGst=2 and trans.transactionListId=10003 THEN round (tpAd.value,2) else 0 END )-    sum( CASE WHEN tpAd.addOnsName ='CESS'  and tpAd.isGst=2 and trans.transactionListId=10004 THEN round (tpAd.value,2) else 0 END )) as 'cess'  from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states   st  on trans.placeOfSupplyId = st.stateId  left join transactionProductsAddOns tpAd on trans.transactionId = tpAd.transactionId  left join ledgerAccounts lacct on trans.transactionId = lacct.transactionId  and  lacct.accountId ='9d58ac9d-bf1b-4093-919a-2d68849e6176' where ( trans.transactionListId IN(");
        final int _inputSize = transactionListArray.length;
        SqlText.appendPlaceholders(_inputSize, _stringBuilder, ")  and ( trans.transactionDate >=", "?",
                "  and trans.transactionDate <=");
        // After the list ids and the two dates come the party id slot and then the
        // transactionTypeFormId slot. The status filter sits inside the same parenthesised group
        // as the dates.
        SqlText.appendAll(_stringBuilder, "?", ") and trans.status=1 ) and trans.partyId=", "?",
                " and trans.transactionTypeFormId =");
        final String _sql = SqlText.appendAndBuild(_stringBuilder, "?",
                " group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc  ");
        // Example: three list ids give 1 + 3 + 1 + 1 + 1 = 7 arguments. The list ids take slots 1
        // to 3, the from date 4, the to date 5, partyId 6 and transactionPrefix 7.
        final int _totalArgCount = 1 + _inputSize + 1 + 1 + 1;
        final SqlQuery _statement = SqlQuery.acquire(_totalArgCount, _sql);
        int _argIndex = 1;
        for (int _item : transactionListArray) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        _argIndex = 1 + _inputSize;
        final String _tmp = DateConverter.toText(fromDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 1 + _inputSize + 1;
        final String _tmp_1 = DateConverter.toText(toDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        _argIndex = 1 + _inputSize + 1 + 1;
        if (partyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, partyId);
        }
        _argIndex = 1 + _inputSize + 1 + 1 + 1;
        // transactionPrefix is matched against trans.transactionTypeFormId, the last placeholder
        // in the SQL.
        if (transactionPrefix == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transactionPrefix);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(__db, _statement, false);
        try {
            final ArrayList<GstTransactionRow> _result = new ArrayList<GstTransactionRow>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GstTransactionRow _item_1;
                _item_1 = new GstTransactionRow();
                final Date _tmpDate;
                final String _tmp_2;
                if (_cursor.isNull(0)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(0);
                }
                // The stored date text goes through DateConverter.toDate, unlike
                // findEventsByProductRange and findEventsByRange, which hand the raw text on.
                _tmpDate = DateConverter.toDate(_tmp_2);
                _item_1.setDate(_tmpDate);
                final String _tmpName;
                if (_cursor.isNull(1)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(1);
                }
                _item_1.setPartyName(_tmpName);
                final String _tmpMergeTransactionNumber;
                if (_cursor.isNull(2)) {
                    _tmpMergeTransactionNumber = null;
                } else {
                    _tmpMergeTransactionNumber = _cursor.getString(2);
                }
                _item_1.setMergeTransactionNumber(_tmpMergeTransactionNumber);
                final String _tmpTransactionListId;
                if (_cursor.isNull(3)) {
                    _tmpTransactionListId = null;
                } else {
                    // transactionListId is selected as a number in SQL but read with getString, so
                    // the row holds its text form.
                    _tmpTransactionListId = _cursor.getString(3);
                }
                _item_1.setTransactionListId(_tmpTransactionListId);
                final String _tmpGstin;
                if (_cursor.isNull(4)) {
                    _tmpGstin = null;
                } else {
                    _tmpGstin = _cursor.getString(4);
                }
                _item_1.setGstin(_tmpGstin);
                final Double _tmpGrossAmount;
                if (_cursor.isNull(5)) {
                    _tmpGrossAmount = null;
                } else {
                    _tmpGrossAmount = _cursor.getDouble(5);
                }
                _item_1.setGrossAmount(_tmpGrossAmount);
                final Double _tmpTaxableAmount;
                if (_cursor.isNull(6)) {
                    _tmpTaxableAmount = null;
                } else {
                    _tmpTaxableAmount = _cursor.getDouble(6);
                }
                _item_1.setTaxableAmount(_tmpTaxableAmount);
                final Double _tmpInvoiceValue;
                if (_cursor.isNull(7)) {
                    _tmpInvoiceValue = null;
                } else {
                    _tmpInvoiceValue = _cursor.getDouble(7);
                }
                _item_1.setInvoiceValue(_tmpInvoiceValue);
                final String _tmpTransactionId;
                if (_cursor.isNull(8)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(8);
                }
                _item_1.setTransactionId(_tmpTransactionId);
                final Double _tmpTax2;
                if (_cursor.isNull(9)) {
                    _tmpTax2 = null;
                } else {
                    _tmpTax2 = _cursor.getDouble(9);
                }
                _item_1.setTax(_tmpTax2);
                final Double _tmpRoundOffAmount;
                if (_cursor.isNull(10)) {
                    _tmpRoundOffAmount = null;
                } else {
                    // Column 10 comes from the left join on ledgerAccounts, so it is null when
                    // that transaction has no matching ledger row.
                    _tmpRoundOffAmount = _cursor.getDouble(10);
                }
                _item_1.setRoundOffAmount(_tmpRoundOffAmount);
                final Double _tmpDiscount;
                if (_cursor.isNull(11)) {
                    _tmpDiscount = null;
                } else {
                    _tmpDiscount = _cursor.getDouble(11);
                }
                _item_1.setDiscount(_tmpDiscount);
                final Double _tmpAdditionalValue;
                if (_cursor.isNull(12)) {
                    _tmpAdditionalValue = null;
                } else {
                    _tmpAdditionalValue = _cursor.getDouble(12);
                }
                _item_1.setAdditionalValue(_tmpAdditionalValue);
                final Double _tmpIgst;
                if (_cursor.isNull(13)) {
                    _tmpIgst = null;
                } else {
                    _tmpIgst = _cursor.getDouble(13);
                }
                _item_1.setIgst(_tmpIgst);
                final Double _tmpCgst;
                if (_cursor.isNull(14)) {
                    _tmpCgst = null;
                } else {
                    _tmpCgst = _cursor.getDouble(14);
                }
                _item_1.setCgst(_tmpCgst);
                final Double _tmpSgst;
                if (_cursor.isNull(15)) {
                    _tmpSgst = null;
                } else {
                    // Column 15 is aliased 'stgst' in the SQL. Mapping is by index, so the alias
                    // text has no effect on which setter receives it.
                    _tmpSgst = _cursor.getDouble(15);
                }
                _item_1.setSgst(_tmpSgst);
                final Double _tmpUgst;
                if (_cursor.isNull(16)) {
                    _tmpUgst = null;
                } else {
                    _tmpUgst = _cursor.getDouble(16);
                }
                _item_1.setUtgst(_tmpUgst);
                final Double _tmpCess;
                if (_cursor.isNull(17)) {
                    _tmpCess = null;
                } else {
                    _tmpCess = _cursor.getDouble(17);
                }
                _item_1.setCess(_tmpCess);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up the name of the state whose stateId equals the argument. It returns null when no
     * state matches or when the name column is NULL.
     */
    @Override
    public final String getVisitLabelByCode(final String borrowId) {
        final String _sql = "select states.name from states where stateId =?";
        final SqlQuery _statement = SqlQuery.acquire(1, _sql);
        int _argIndex = 1;
        if (borrowId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, borrowId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(__db, _statement, false);
        try {
            final String _result;
            // Only the first matching row is used, and no row yields null rather than an
            // exception.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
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
     * Returns one ExemptSupplyRow per transaction with list id 20003 or 20004 inside the date
     * range. A transaction qualifies when its tax is NULL or 0, it is not marked reverse-charge,
     * its party account has a gstType, and it has neither product add-ons nor transaction add-ons.
     * Results are ordered by date and then transaction number.
     */
    @Override
    public final ArrayList<ExemptSupplyRow> findEventsByProductRange(final String partyId, final Date fromDate,
            final Date toDate) {
        // supplyType is 'Intra state' when the place of supply equals the first bound value, or
        // when both place-of-supply ids are NULL, and 'Inter state' otherwise. The add-on left
        // joins followed by the IS NULL filters keep only transactions with no matching add-on
        // rows.
        final String _sql = "select trans.placeOfSupplyId,act.gstNumber,(case when trans.partyId is not null then act. name else 'Cash Expense' end) as accountName,st.name as placeOfSupply, ( case when ( trans.placeOfSupplyId=? or  (trans.placeOfSupplyId is null and trans.placeOfSupplyCountryId is null) )  then 'Intra state' else 'Inter state' end ) as supplyType, trans.mergeTransactionNumber,trans.transactionDate, trans.transactionId, ( case when trans.transactionListId IN(20003) then round(trans.roundedAmount,2) else - round(trans.roundedAmount,2) end ) as taxableValue,  (CASE WHEN trans.roundedAmount is not null THEN round(trans.roundedAmount,2) else 0 end ) as roundedAmount  from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states st on trans.placeOfSupplyId = st.stateId  left join transactionProducts tp on trans.transactionId = tp.transactionId   left join transactionProductsAddOns tpa on tp.groupId = tpa.transactionProductGroupId  left join transactionAddOns ta on tp.transactionId = ta.transactionId    where ( (trans.tax is null  or trans.tax =0) and (tpa.transactionId is null or ta.transactionId is null))    and ( trans.isRcmApplicable is null or trans.isRcmApplicable =0 )  and trans.transactionListId IN(20003,20004)  and trans.transactionDate >=?  and trans.transactionDate <=?  and act.gstType is not null   and tpa.transactionId is null  and ta.transactionId is null  group by trans.transactionId  order by trans.transactionDate asc, trans.transactionNumber asc ";
        final SqlQuery _statement = SqlQuery.acquire(1 + 1 + 1, _sql);
        int _argIndex = 1;
        // The first slot, despite the parameter name, is compared with trans.placeOfSupplyId to
        // pick the supply type. It is not a party filter.
        if (partyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, partyId);
        }
        _argIndex = 1 + 1;
        final String _tmp = DateConverter.toText(fromDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 1 + 1 + 1;
        final String _tmp_1 = DateConverter.toText(toDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(__db, _statement, false);
        try {
            final ArrayList<ExemptSupplyRow> _result = new ArrayList<ExemptSupplyRow>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ExemptSupplyRow _item;
                _item = new ExemptSupplyRow();
                final String _tmpPlaceOfSupplyId;
                if (_cursor.isNull(0)) {
                    _tmpPlaceOfSupplyId = null;
                } else {
                    _tmpPlaceOfSupplyId = _cursor.getString(0);
                }
                _item.setPlaceOfSupplyId(_tmpPlaceOfSupplyId);
                final String _tmpGstin;
                if (_cursor.isNull(1)) {
                    _tmpGstin = null;
                } else {
                    _tmpGstin = _cursor.getString(1);
                }
                _item.setGstin(_tmpGstin);
                final String _tmpPartyName;
                if (_cursor.isNull(2)) {
                    _tmpPartyName = null;
                } else {
                    _tmpPartyName = _cursor.getString(2);
                }
                _item.setPartyName(_tmpPartyName);
                final String _tmpPosName;
                if (_cursor.isNull(3)) {
                    _tmpPosName = null;
                } else {
                    _tmpPosName = _cursor.getString(3);
                }
                _item.setPlaceOfSupply(_tmpPosName);
                final String _tmpSupplyType;
                if (_cursor.isNull(4)) {
                    _tmpSupplyType = null;
                } else {
                    _tmpSupplyType = _cursor.getString(4);
                }
                _item.setSupplyType(_tmpSupplyType);
                final String _tmpMergeNumber;
                if (_cursor.isNull(5)) {
                    _tmpMergeNumber = null;
                } else {
                    _tmpMergeNumber = _cursor.getString(5);
                }
                _item.setMergeNumber(_tmpMergeNumber);
                // The transaction date is passed on as the stored text, not converted to a Date.
                final String _tmpTransactionDate;
                if (_cursor.isNull(6)) {
                    _tmpTransactionDate = null;
                } else {
                    _tmpTransactionDate = _cursor.getString(6);
                }
                _item.setTransactionDate(_tmpTransactionDate);
                final String _tmpTransactionId;
                if (_cursor.isNull(7)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(7);
                }
                _item.setTransactionId(_tmpTransactionId);
                // The taxable value is positive for list id 20003 and negated for 20004. For
                // example, a roundedAmount of 150.456 gives 150.46 or -150.46. A NULL
                // roundedAmount stays NULL here, so the Double is null.
                final Double _tmpTaxableValue;
                if (_cursor.isNull(8)) {
                    _tmpTaxableValue = null;
                } else {
                    _tmpTaxableValue = _cursor.getDouble(8);
                }
                _item.setTaxableValue(_tmpTaxableValue);
                // Unlike the taxable value, the invoice value falls back to 0 in SQL when
                // roundedAmount is NULL, so this column is never null for a returned row.
                final Double _tmpRoundInvoiceValue;
                if (_cursor.isNull(9)) {
                    _tmpRoundInvoiceValue = null;
                } else {
                    _tmpRoundInvoiceValue = _cursor.getDouble(9);
                }
                _item.setInvoiceValue(_tmpRoundInvoiceValue);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns credit-note lines: transactions with list id 10004, status 1 and non-zero tax, for
     * parties whose gstType is 101, 102, 106 or 107, inside the date range. Rows are grouped per
     * tax percentage and product group or add-on, so one transaction can produce several rows,
     * each with the taxable value summed for that rate.
     */
    @Override
    public final ArrayList<CreditNoteRow> findEventsByRange(final Date fromDate, final Date toDate) {
        // reverseCharge and noteType are the constants 'N' and 'C'. Taxable value takes a
        // transaction add-on's value when present and otherwise the product add-on's. CESS is
        // reported separately and is NULL when neither joined add-on is CESS. Both joins keep only
        // add-ons with isGst 1 or 2.
        final String _sql = "select tr.transactionDate,tr.mergeTransactionNumber,tr.transactionId,'N' as 'reverseCharge','C' as 'noteType',  (case when tr.roundedAmount is not null then round( tr.roundedAmount,2 ) else 0 end ) as roundedAmount, ( sum( case when ta.addOnTaxableValue is not null then round(ta.addOnTaxableValue,2)  when tp.addOnTaxableValue is not null then round(tp.addOnTaxableValue,2)  else 0 end ) ) as taxableValue, tp.transactionProductGroupId,  ( case when ta.value is not null and ta.addOnsName ='CESS' then round(ta.value,2)         when tp.value is not null and tp.addOnsName ='CESS' then round(tp.value,2)         else null end )  as cess,  ( case when st.name is not null then st.stateCode||'-'||st.name else '' end ) as placeOfSupply,act.gstNumber,act.name as accountName,  (case when tr.exportType is null then 'Regular B2B'  when tr.exportType = 'SEZ without IGST Payment' then 'SEZ supplies without payment'  when tr.exportType = 'SEZ with IGST Payment' then 'SEZ supplies with payment' else '' end  ) as supplyType,  ( (CASE WHEN tp.addOnsName IN ('CGST','UTGST','SGST') and tp.addOnsId is not null  THEN  round(2*tp.percentage,2)  WHEN ta.addOnsName IN ('CGST' ,'UTGST','SGST') and ta.addOnsId is not null  THEN  round(2*ta.percentage,2)  WHEN tp.addOnsName ='IGST' and tp.addOnsId is not null  THEN  round(tp.percentage,2)  WHEN ta.addOnsName ='IGST' and ta.addOnsId is not null  THEN  round(ta.percentage,2) else 0 END )) AS 'percentage'  from transactions tr   left join accounts act on tr.partyId = act.accountId   left join states st on tr.placeOfSupplyId = st.stateId   left join transactionAddOns ta on tr.transactionId = ta.transactionId  and  ta.isGst IN (1,2)   left join transactionProductsAddOns tp on tr.transactionId = tp.transactionId   and  tp.isGst IN (1,2)   where tr.transactionListId = 10004   and tr.status = 1  and tr.tax is not null  and tr.tax !=0  and act.gstType IN(101,102,106,107)  and tr.transactionDate >=?  and tr.transactionDate <=?  group by tp.percentage,tp.transactionProductGroupId,ta.percentage,ta.transactionId  order by tr.transactionDate asc,tr.transactionNumber asc";
        final SqlQuery _statement = SqlQuery.acquire(2, _sql);
        int _argIndex = 1;
        // Only the two dates are bound. Every other filter in this query is written into the SQL
        // text.
        final String _tmp = DateConverter.toText(fromDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = DateConverter.toText(toDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(__db, _statement, false);
        try {
            final ArrayList<CreditNoteRow> _result = new ArrayList<CreditNoteRow>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CreditNoteRow _item;
                _item = new CreditNoteRow();
                // The date is passed on as stored text, not through DateConverter.
                final String _tmpMergeDate;
                if (_cursor.isNull(0)) {
                    _tmpMergeDate = null;
                } else {
                    _tmpMergeDate = _cursor.getString(0);
                }
                _item.setTransactionDate(_tmpMergeDate);
                final String _tmpMergeTransactionNumber;
                if (_cursor.isNull(1)) {
                    _tmpMergeTransactionNumber = null;
                } else {
                    _tmpMergeTransactionNumber = _cursor.getString(1);
                }
                _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
                // Column 2 is trans.transactionId. It goes to setTransactionId, not to the group
                // id, which is column 7.
                final String _tmpMergeGroupId;
                if (_cursor.isNull(2)) {
                    _tmpMergeGroupId = null;
                } else {
                    _tmpMergeGroupId = _cursor.getString(2);
                }
                _item.setTransactionId(_tmpMergeGroupId);
                final String _tmpReverseCharge;
                if (_cursor.isNull(3)) {
                    _tmpReverseCharge = null;
                } else {
                    _tmpReverseCharge = _cursor.getString(3);
                }
                _item.setReverseCharge(_tmpReverseCharge);
                final String _tmpNoteType;
                if (_cursor.isNull(4)) {
                    _tmpNoteType = null;
                } else {
                    _tmpNoteType = _cursor.getString(4);
                }
                _item.setNoteType(_tmpNoteType);
                final Double _tmpInvoiceValue;
                if (_cursor.isNull(5)) {
                    _tmpInvoiceValue = null;
                } else {
                    _tmpInvoiceValue = _cursor.getDouble(5);
                }
                _item.setInvoiceValue(_tmpInvoiceValue);
                // Taxable values are rounded to two decimals per add-on row before being summed
                // within each group.
                final Double _tmpTaxableValue;
                if (_cursor.isNull(6)) {
                    _tmpTaxableValue = null;
                } else {
                    _tmpTaxableValue = _cursor.getDouble(6);
                }
                _item.setTaxableValue(_tmpTaxableValue);
                final String _tmpGroupId;
                if (_cursor.isNull(7)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getString(7);
                }
                _item.setGroupId(_tmpGroupId);
                final Double _tmpCessValue;
                if (_cursor.isNull(8)) {
                    _tmpCessValue = null;
                } else {
                    _tmpCessValue = _cursor.getDouble(8);
                }
                _item.setCess(_tmpCessValue);
                // The place of supply is the state code and name joined by a hyphen, or an empty
                // string when the transaction has no matching state.
                final String _tmpPlaceOfSupply;
                if (_cursor.isNull(9)) {
                    _tmpPlaceOfSupply = null;
                } else {
                    _tmpPlaceOfSupply = _cursor.getString(9);
                }
                _item.setPlaceOfSupply(_tmpPlaceOfSupply);
                final String _tmpTrnNumber;
                if (_cursor.isNull(10)) {
                    _tmpTrnNumber = null;
                } else {
                    _tmpTrnNumber = _cursor.getString(10);
                }
                _item.setGstin(_tmpTrnNumber);
                final String _tmpPartyName;
                if (_cursor.isNull(11)) {
                    _tmpPartyName = null;
                } else {
                    _tmpPartyName = _cursor.getString(11);
                }
                _item.setPartyName(_tmpPartyName);
                final String _tmpSupplyType;
                if (_cursor.isNull(12)) {
                    _tmpSupplyType = null;
                } else {
                    _tmpSupplyType = _cursor.getString(12);
                }
                _item.setSupplyType(_tmpSupplyType);
                // Each CGST, SGST or UTGST rate is doubled, so a 9 percent CGST line reports 18,
                // while IGST is reported as is. Product add-ons are checked before transaction
                // add-ons, and 0 means no GST add-on matched.
                final Double _tmpPostageRate;
                if (_cursor.isNull(13)) {
                    _tmpPostageRate = null;
                } else {
                    _tmpPostageRate = _cursor.getDouble(13);
                }
                _item.setPercentage(_tmpPostageRate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns one VoucherRow per transaction with list id 30001 to 30006, status 1, the given form
     * id and a date inside the range, ordered by date and then transaction number. fromParty is
     * the transaction's own party. toParty comes from a ledger row whose account differs from that
     * party.
     */
    @Override
    public final ArrayList<VoucherRow> findEventsByCodeRange(final String transactionPrefix, final Date fromDate,
            final Date toDate) {
        // Grouping by transactionId collapses several counter-ledger rows into one result row, so
        // only one toParty name survives per voucher.
        final String _sql = "select trans.transactionListId,trans.transactionDate,trans.mergeTransactionNumber,trans.transactionId, fromParty.name as party,toParty.name as toParty,trans.roundedAmount as amount,trans.notes  from transactions trans  left join ledgerAccounts ledger on trans.transactionId = ledger.transactionId  and ledger.accountId !=trans.partyId  left join accounts as fromParty on trans.partyId = fromParty.accountId  left join accounts as toParty on ledger.accountId = toParty.accountId  where ( ( trans.transactionDate >=? and trans.transactionDate <=?) and (trans.transactionListId NOT IN(40001,40003,50001,50002)  and (trans.transactionListId IN(30001,30002,30003,30004,30005,30006))) and trans.status=1  and trans.transactionTypeFormId=?) group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc ";
        final SqlQuery _statement = SqlQuery.acquire(1 + 1 + 1, _sql);
        int _argIndex = 1;
        final String _tmp = DateConverter.toText(fromDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 1 + 1;
        final String _tmp_1 = DateConverter.toText(toDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        // The third slot is matched against trans.transactionTypeFormId.
        _argIndex = 1 + 1 + 1;
        if (transactionPrefix == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transactionPrefix);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(__db, _statement, false);
        try {
            final ArrayList<VoucherRow> _result = new ArrayList<VoucherRow>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final VoucherRow _item;
                // Column 3 is read first because the VoucherRow constructor takes the transaction
                // id. The other columns are set afterwards through setters.
                final String _tmpTransactionId;
                if (_cursor.isNull(3)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(3);
                }
                _item = new VoucherRow(_tmpTransactionId);
                final String _tmpTransactionListId;
                if (_cursor.isNull(0)) {
                    _tmpTransactionListId = null;
                } else {
                    _tmpTransactionListId = _cursor.getString(0);
                }
                _item.setTransactionListId(_tmpTransactionListId);
                final Date _tmpDate;
                final String _tmp_2;
                if (_cursor.isNull(1)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(1);
                }
                // The stored date text goes through DateConverter.toDate before being set.
                _tmpDate = DateConverter.toDate(_tmp_2);
                _item.setDate(_tmpDate);
                final String _tmpNumber;
                if (_cursor.isNull(2)) {
                    _tmpNumber = null;
                } else {
                    _tmpNumber = _cursor.getString(2);
                }
                _item.setNumber(_tmpNumber);
                final String _tmpFromParty;
                if (_cursor.isNull(4)) {
                    _tmpFromParty = null;
                } else {
                    _tmpFromParty = _cursor.getString(4);
                }
                _item.setFromParty(_tmpFromParty);
                final String _tmpToParty;
                if (_cursor.isNull(5)) {
                    _tmpToParty = null;
                } else {
                    _tmpToParty = _cursor.getString(5);
                }
                _item.setToParty(_tmpToParty);
                // The amount is trans.roundedAmount as stored, with no SQL rounding, unlike the
                // other reports in this class.
                final Double _tmpAmount;
                if (_cursor.isNull(6)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getDouble(6);
                }
                _item.setAmount(_tmpAmount);
                final String _tmpNotes;
                if (_cursor.isNull(7)) {
                    _tmpNotes = null;
                } else {
                    _tmpNotes = _cursor.getString(7);
                }
                _item.setNotes(_tmpNotes);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
