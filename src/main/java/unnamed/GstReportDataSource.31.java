/*
 * Runs the GST report queries against the app database and turns each result row into a report row
 * object. Every query method follows the same path. It builds the SQL text, some of it with a
 * variable-length IN list, and acquires a statement sized to the exact parameter count. It then
 * binds values in placeholder order, reads the cursor by fixed column positions, and finally
 * closes the cursor and releases the statement. The database field is the only shared state: it
 * gates each query, runs the queries and holds the transaction around the inherited date-range
 * report. Because columns are read by position, any change to a SELECT list must be mirrored in
 * the matching index constants.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Database queries for the GST reports; result columns are read by position.
 */
public final class GstReportDataSource extends ReportBuilder {

    /**
     * Shared by every method: each one calls ensureQueryAllowed on it and passes it to
     * QueryRunner.query, and buildDateRangeReport uses it to begin and end a transaction.
     */
    public final AppDatabase2 database;

    /**
     * Returns one TaxInvoiceRow per transaction that passes every filter. The transactionListId
     * must be in accountGroupIds, transactionDate must lie between dateFrom and dateTo inclusive,
     * status must be 1, and three more equality tests on bound values must hold. Add-on rows from
     * transactionProductsAddOns are summed per transaction into discount, additional value and the
     * IGST, CGST, SGST, UTGST and cess columns. Results are ordered by transactionDate, then
     * transactionNumber.
     */
    @Override
    public final ArrayList findColorsByFilterAndTerms(Date dateFrom, Date dateTo, int[] accountGroupIds, String taxType, String gstType, String labelName) {
        // Each tax column is abs(sum for list ids 20003/20005 minus sum for list id 20004), and
        // every add-on value is rounded to two places before it is summed. For a single
        // transactions row only one of the two sums can be non-zero. For example, a 20004
        // transaction with CGST add-ons of 4.50 and 4.50 gives 0 - 9.00, reported as 9.00. Cess
        // counts rows with isGst = 2, while the other taxes count isGst = 1. The ledgerAccounts
        // join takes only rows for one fixed account id, and that row's amount becomes roundedOff.
        final StringBuilder sb = SqlBuilder.newBuilder("select trans.transactionDate,act.name as party,trans.mergeTransactionNumber, trans.refDate, trans.refNumber,  trans.transactionListId,act.gstNumber,round (trans.grossAmount,2) as grossAmount,round (trans.taxableValue,2) as taxableValue,  round (trans.roundedAmount,2) as roundedAmount,trans.transactionId,trans.tax,round (lacct.amount,2) as roundedOff,  abs( sum( case when tpAd.addOnsNature=0 and tpAd.addOnsType IN(1)  THEN round(tpAd.value,2)                 when tpAd.addOnsNature=1 and tpAd.addOnsType IN(1)  THEN -round(tpAd.value,2) else 0 END))  as discount,  abs( sum( case when tpAd.addOnsNature=0 and ( tpAd.isGst=0 or tpAd.isGst is null) THEN round (tpAd.value,2) else 0 END ) -       sum( case when tpAd.addOnsNature=1 and ( tpAd.isGst=0 or tpAd.isGst is null) THEN round (tpAd.value,2) else 0 END))  as additionalValue,  abs( sum( CASE WHEN tpAd.addOnsName ='IGST'  and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='IGST'  and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'igst',  abs( sum( CASE WHEN tpAd.addOnsName ='CGST'  and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='CGST'  and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'cgst',  abs( sum( CASE WHEN tpAd.addOnsName ='SGST'  and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='SGST'  and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'stgst',  abs( sum( CASE WHEN tpAd.addOnsName ='UTGST' and tpAd.isGst=1 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='UTGST' and tpAd.isGst=1 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'utgst',  abs( sum( CASE WHEN tpAd.addOnsName ='CESS'  and tpAd.isGst=2 and trans.transactionListId IN(20003,20005) THEN round (tpAd.value,2) else 0 END )-       sum( CASE WHEN tpAd.addOnsName ='CESS'  and tpAd.isGst=2 and trans.transactionListId =20004 THEN round (tpAd.value,2) else 0 END )) as 'cess'    from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states   st  on trans.placeOfSupplyId = st.stateId  left join transactionProductsAddOns tpAd on trans.transactionId = tpAd.transactionId  left join ledgerAccounts lacct on trans.transactionId = lacct.transactionId  and lacct.accountId ='9d58ac9d-bf1b-4093-919a-2d68849e6176' where ( trans.transactionListId IN(");
        final int accountGroupIdsLen = accountGroupIds.length;
        // The bindings below give positions 1..N to the array and N+1 to dateFrom. So the SQL must
        // hold exactly accountGroupIdsLen placeholders inside IN(...) ahead of the date
        // comparisons.
        SqlBuilder.appendPlaceholders(accountGroupIdsLen, sb, ")  and ( trans.transactionDate >=", "?", "  and trans.transactionDate <=");
        // This adds the dateTo placeholder (slot N+2) and the trans.transactiontypeFormId
        // placeholder (slot N+3), then opens the lacct.accountId comparison.
        SqlBuilder.appendAll(sb, "?", ") and trans.status=1 )  and trans.transactiontypeFormId=", "?", "  and lacct.accountId =");
        // The last two placeholders are lacct.accountId (slot N+4) and trans.partyId (slot N+5).
        // The closing text groups by transactionId, so all the add-on sums above are per
        // transaction.
        final String _sql = SqlBuilder.appendAllAndBuild(sb, "?", "  and trans.partyId =", "?",
                " group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc  ");
        // N IN-list values, two dates and three equality filters. Example: three ids give 8
        // parameters, with dateFrom at 4, dateTo at 5 and labelName at 8.
        final int _argCount = accountGroupIdsLen + 5;
        // The count passed here must equal the number of '?' in _sql, and the statement is
        // released in the finally block once the cursor is done.
        final SqlStatement2 _stmt = SqlStatement2.acquire(_argCount, _sql);
        // Parameters are 1-based, and the loop fills slots 1..N in array order.
        int _argIndex = 1;
        for (final int _item : accountGroupIds) {
            _stmt.bindInt(_argIndex, _item);
            _argIndex++;
        }
        // Each later slot is computed from N rather than carried over from the loop, so its
        // position is fixed by the SQL layout alone. If the formatter returns null, NULL is bound,
        // and because a comparison with NULL is never true, the query then returns no rows.
        _argIndex = 1 + accountGroupIdsLen;
        final String _tmp = DateConverter.formatIsoDate(dateFrom);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2 + accountGroupIdsLen;
        final String _tmp_1 = DateConverter.formatIsoDate(dateTo);
        if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_1);
        }
        _argIndex = 3 + accountGroupIdsLen;
        // gstType fills slot N+3, the trans.transactiontypeFormId comparison. A null here binds
        // NULL, which makes that equality never true, so no row is returned.
        if (gstType == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, gstType);
        }
        _argIndex = 4 + accountGroupIdsLen;
        // taxType fills slot N+4 and is compared with lacct.accountId. A null empties the result
        // the same way.
        if (taxType == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, taxType);
        }
        _argIndex = 5 + accountGroupIdsLen;
        // labelName fills slot N+5 and is compared with trans.partyId.
        if (labelName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, labelName);
        }
        database.ensureQueryAllowed();
        // Once this cursor exists, the finally block closes it and releases the statement even if
        // a setter or date parse throws while rows are being mapped.
        final Cursor _cursor = QueryRunner.query(database, _stmt, false);
        try {
            // Fixed positions that match the SELECT list, 0 through 19. Inserting or reordering a
            // selected column shifts every later index, and no name lookup catches the mismatch.
            final int _cursorIndexOftransactionDate = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfMergeTransactionNumber = 2;
            final int _cursorIndexOfRefDate = 3;
            final int _cursorIndexOfRefNumber = 4;
            final int _cursorIndexOftransactionListId = 5;
            final int _cursorIndexOfGstNumber = 6;
            final int _cursorIndexOfGrossAmount = 7;
            final int _cursorIndexOftaxableValue = 8;
            final int _cursorIndexOfRoundedAmount = 9;
            final int _cursorIndexOftransactionId = 10;
            final int _cursorIndexOftax = 11;
            // Position 12 is the roundedOff column (lacct.amount), whatever this constant's name
            // says, and it feeds setRoundedOff below.
            final int _cursorIndexOfRoundedAmount_1 = 12;
            final int _cursorIndexOfDiscount = 13;
            final int _cursorIndexOfAdditionalValue = 14;
            final int _cursorIndexOfIgst = 15;
            final int _cursorIndexOfCgst = 16;
            final int _cursorIndexOfStgst = 17;
            final int _cursorIndexOfUtgst = 18;
            final int _cursorIndexOfCess = 19;
            // getCount sizes the list up front. Each cursor row becomes one TaxInvoiceRow, added
            // in the query's date-then-number order.
            final ArrayList<TaxInvoiceRow> _result = new ArrayList<TaxInvoiceRow>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TaxInvoiceRow _item_1 = new TaxInvoiceRow();
                final String _tmp_2;
                // isNull is checked first so that a SQL NULL reaches the setter as null rather
                // than whatever getString, getDouble or getInt would return for it. The same
                // pattern repeats for every column in this class.
                if (_cursor.isNull(_cursorIndexOftransactionDate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOftransactionDate);
                }
                // Stored dates come back as text and go through parseIsoDate, the counterpart of
                // the formatter used for the bound range.
                _item_1.setTransactionDate(DateConverter.parseIsoDate(_tmp_2));
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfName);
                }
                _item_1.setParty(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
                }
                _item_1.setMergeTransactionNumber(_tmp_4);
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfRefDate)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfRefDate);
                }
                _item_1.setRefDate(DateConverter.parseIsoDate(_tmp_5));
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfRefNumber)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfRefNumber);
                }
                _item_1.setRefNumber(_tmp_6);
                final String _tmp_7;
                // transactionListId is compared with numbers in the SQL but read with getString,
                // so the row receives its text form, for example "20004".
                if (_cursor.isNull(_cursorIndexOftransactionListId)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOftransactionListId);
                }
                _item_1.setTransactionListId(_tmp_7);
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfGstNumber)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfGstNumber);
                }
                _item_1.setGstNumber(_tmp_8);
                final Double _tmp_9;
                if (_cursor.isNull(_cursorIndexOfGrossAmount)) {
                    _tmp_9 = null;
                } else {
                    // The gross, taxable and rounded amounts were already rounded to two places in
                    // SQL, so no rounding happens here.
                    _tmp_9 = _cursor.getDouble(_cursorIndexOfGrossAmount);
                }
                _item_1.setGrossAmount(_tmp_9);
                final Double _tmp_10;
                if (_cursor.isNull(_cursorIndexOftaxableValue)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getDouble(_cursorIndexOftaxableValue);
                }
                _item_1.setTaxableValue(_tmp_10);
                final Double _tmp_11;
                if (_cursor.isNull(_cursorIndexOfRoundedAmount)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getDouble(_cursorIndexOfRoundedAmount);
                }
                _item_1.setRoundedAmount(_tmp_11);
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOftransactionId)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOftransactionId);
                }
                _item_1.setTransactionId(_tmp_12);
                final Double _tmp_13;
                // tax is selected without round(), unlike the amounts around it, so it keeps
                // whatever precision is stored.
                if (_cursor.isNull(_cursorIndexOftax)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getDouble(_cursorIndexOftax);
                }
                _item_1.setTax(_tmp_13);
                final Double _tmp_15;
                if (_cursor.isNull(_cursorIndexOfRoundedAmount_1)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor.getDouble(_cursorIndexOfRoundedAmount_1);
                }
                _item_1.setRoundedOff(_tmp_15);
                final Double _tmp_17;
                // Because each CASE falls back to 0, a transaction with no matching add-on rows
                // still gets 0 here, never NULL. abs also keeps this and the tax columns
                // non-negative: a net of -4.00 is stored as 4.00.
                if (_cursor.isNull(_cursorIndexOfDiscount)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getDouble(_cursorIndexOfDiscount);
                }
                _item_1.setDiscount(_tmp_17);
                final Double _tmp_19;
                if (_cursor.isNull(_cursorIndexOfAdditionalValue)) {
                    _tmp_19 = null;
                } else {
                    _tmp_19 = _cursor.getDouble(_cursorIndexOfAdditionalValue);
                }
                _item_1.setAdditionalValue(_tmp_19);
                final Double _tmp_21;
                if (_cursor.isNull(_cursorIndexOfIgst)) {
                    _tmp_21 = null;
                } else {
                    _tmp_21 = _cursor.getDouble(_cursorIndexOfIgst);
                }
                _item_1.setIgst(_tmp_21);
                final Double _tmp_23;
                if (_cursor.isNull(_cursorIndexOfCgst)) {
                    _tmp_23 = null;
                } else {
                    _tmp_23 = _cursor.getDouble(_cursorIndexOfCgst);
                }
                _item_1.setCgst(_tmp_23);
                final Double _tmp_25;
                if (_cursor.isNull(_cursorIndexOfStgst)) {
                    _tmp_25 = null;
                } else {
                    _tmp_25 = _cursor.getDouble(_cursorIndexOfStgst);
                }
                _item_1.setStgst(_tmp_25);
                final Double _tmp_27;
                if (_cursor.isNull(_cursorIndexOfUtgst)) {
                    _tmp_27 = null;
                } else {
                    _tmp_27 = _cursor.getDouble(_cursorIndexOfUtgst);
                }
                _item_1.setUtgst(_tmp_27);
                final Double _tmp_29;
                if (_cursor.isNull(_cursorIndexOfCess)) {
                    _tmp_29 = null;
                } else {
                    _tmp_29 = _cursor.getDouble(_cursorIndexOfCess);
                }
                _item_1.setCess(_tmp_29);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // The cursor is closed before its statement is released, and both always run on the
            // way out of the try, whether by return or by exception.
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Same shape as findColorsByFilterAndTerms, but filtered only by the IN list, the date range
     * and status 1. Add-ons come from transactionAddOns, and the tax columns add list id 10003 and
     * subtract 10004. The discount column becomes otherCharges, which counts addOnsType 1 and 3.
     * refDate and refNumber are not selected, so every later column sits two positions earlier.
     */
    @Override
    public final ArrayList findSizesByRangeAndFilter(Date dateFrom, Date dateTo, int[] accountGroupIds) {
        // otherCharges example: a nature-0 type-3 charge of 50.00 and a nature-1 type-1 deduction
        // of 20.00 give 50.00 - 20.00 = 30.00. With only the deduction the sum is -20.00, and abs
        // reports 20.00. additionalValue nets add-ons whose isGst is 0 or null, additions minus
        // deductions, again through abs.
        final StringBuilder _stringBuilder = SqlBuilder.newBuilder("select trans.transactionDate,act.name as party,trans.mergeTransactionNumber,  trans.transactionListId,act.gstNumber,round (trans.grossAmount,2) as grossAmount, round(trans.taxableValue,2) as taxableValue,  round (trans.roundedAmount,2) as roundedAmount,trans.transactionId,trans.tax,round (lacct.amount,2) as roundedOff,  abs( sum( case when tAd.addOnsNature=0 and tAd.addOnsType IN(1,3)  THEN round(tAd.value,2)              when tAd.addOnsNature=1 and tAd.addOnsType IN(1,3)  THEN -round(tAd.value,2) else 0 END))  as otherCharges,  abs( sum( case when tAd.addOnsNature=0 and ( tAd.isGst=0 or tAd.isGst is null) THEN round (tAd.value,2) else 0 END ) -    sum( case when tAd.addOnsNature=1 and ( tAd.isGst=0 or tAd.isGst is null) THEN round (tAd.value,2) else 0 END))  as additionalValue,  abs( sum( CASE WHEN tAd.addOnsName ='IGST'  and tAd.isGst=1 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-    sum( CASE WHEN tAd.addOnsName ='IGST'  and tAd.isGst=1 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'igst',  abs( sum( CASE WHEN tAd.addOnsName ='CGST'  and tAd.isGst=1 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-    sum( CASE WHEN tAd.addOnsName ='CGST'  and tAd.isGst=1 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'cgst',  abs( sum( CASE WHEN tAd.addOnsName ='SGST'  and tAd.isGst=1 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-    sum( CASE WHEN tAd.addOnsName ='SGST'  and tAd.isGst=1 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'stgst',  abs( sum( CASE WHEN tAd.addOnsName ='UTGST' and tAd.isGst=1 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-    sum( CASE WHEN tAd.addOnsName ='UTGST' and tAd.isGst=1 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'utgst',  abs( sum( CASE WHEN tAd.addOnsName ='CESS'  and tAd.isGst=2 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-    sum( CASE WHEN tAd.addOnsName ='CESS'  and tAd.isGst=2 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'cess'    from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states   st  on trans.placeOfSupplyId = st.stateId  left join transactionAddOns tAd on trans.transactionId = tAd.transactionId  left join ledgerAccounts lacct on trans.transactionId = lacct.transactionId  and lacct.accountId ='9d58ac9d-bf1b-4093-919a-2d68849e6176' where ( trans.transactionListId IN(");
        final int _inputSize = accountGroupIds.length;
        // As in the first query, the array takes slots 1..N, so the SQL must hold N placeholders
        // in the IN list before the date range opens with dateFrom at N+1.
        SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder, ")  and ( trans.transactionDate >=", "?", "  and trans.transactionDate <=");
        // This adds the dateTo placeholder (slot N+2) and closes with the status filter, the
        // per-transaction grouping and the ordering.
        final String _sql = SqlBuilder.appendPairAndBuild(_stringBuilder, "?",
                ") and trans.status=1 )  group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc  ");
        // Example: two ids give 4 parameters, with dateFrom at 3 and dateTo at 4.
        final int _argCount = _inputSize + 2;
        final SqlStatement2 _stmt = SqlStatement2.acquire(_argCount, _sql);
        int _argIndex = 1;
        for (final int _item : accountGroupIds) {
            _stmt.bindInt(_argIndex, _item);
            _argIndex++;
        }
        _argIndex = 1 + _inputSize;
        final String _tmp = DateConverter.formatIsoDate(dateFrom);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2 + _inputSize;
        final String _tmp_1 = DateConverter.formatIsoDate(dateTo);
        if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_1);
        }
        database.ensureQueryAllowed();
        final Cursor _cursor = QueryRunner.query(database, _stmt, false);
        try {
            // Positions 0 to 17. Position 10 is roundedOff and 11 is otherCharges, and the five
            // tax columns follow at 13 to 17.
            final int _cursorIndexOftransactionDate = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfMergeTransactionNumber = 2;
            final int _cursorIndexOftransactionListId = 3;
            final int _cursorIndexOfGstNumber = 4;
            final int _cursorIndexOfGrossAmount = 5;
            final int _cursorIndexOftaxableValue = 6;
            final int _cursorIndexOfRoundedAmount = 7;
            final int _cursorIndexOftransactionId = 8;
            final int _cursorIndexOftax = 9;
            final int _cursorIndexOfRoundedAmount_1 = 10;
            final int _cursorIndexOfOtherCharges = 11;
            final int _cursorIndexOfAdditionalValue = 12;
            final int _cursorIndexOfIgst = 13;
            final int _cursorIndexOfCgst = 14;
            final int _cursorIndexOfStgst = 15;
            final int _cursorIndexOfUtgst = 16;
            final int _cursorIndexOfCess = 17;
            // One Transaction3 per grouped transaction, in date-then-number order.
            final ArrayList<Transaction3> _result = new ArrayList<Transaction3>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Transaction3 _item_1 = new Transaction3();
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOftransactionDate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOftransactionDate);
                }
                _item_1.setTransactionDate(DateConverter.parseIsoDate(_tmp_2));
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfName);
                }
                _item_1.setParty(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
                }
                _item_1.setMergeTransactionNumber(_tmp_4);
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOftransactionListId)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOftransactionListId);
                }
                _item_1.setTransactionListId(_tmp_5);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfGstNumber)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfGstNumber);
                }
                _item_1.setGstNumber(_tmp_6);
                final Double _tmp_7;
                if (_cursor.isNull(_cursorIndexOfGrossAmount)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getDouble(_cursorIndexOfGrossAmount);
                }
                _item_1.setGrossAmount(_tmp_7);
                final Double _tmp_8;
                if (_cursor.isNull(_cursorIndexOftaxableValue)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getDouble(_cursorIndexOftaxableValue);
                }
                _item_1.setTaxableValue(_tmp_8);
                final Double _tmp_9;
                if (_cursor.isNull(_cursorIndexOfRoundedAmount)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getDouble(_cursorIndexOfRoundedAmount);
                }
                _item_1.setRoundedAmount(_tmp_9);
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOftransactionId)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOftransactionId);
                }
                _item_1.setTransactionId(_tmp_10);
                final Double _tmp_11;
                if (_cursor.isNull(_cursorIndexOftax)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getDouble(_cursorIndexOftax);
                }
                _item_1.setTax(_tmp_11);
                final Double _tmp_13;
                if (_cursor.isNull(_cursorIndexOfRoundedAmount_1)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getDouble(_cursorIndexOfRoundedAmount_1);
                }
                _item_1.setRoundedOff(_tmp_13);
                final Double _tmp_15;
                if (_cursor.isNull(_cursorIndexOfOtherCharges)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor.getDouble(_cursorIndexOfOtherCharges);
                }
                _item_1.setOtherCharges(_tmp_15);
                final Double _tmp_17;
                if (_cursor.isNull(_cursorIndexOfAdditionalValue)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getDouble(_cursorIndexOfAdditionalValue);
                }
                _item_1.setAdditionalValue(_tmp_17);
                final Double _tmp_19;
                if (_cursor.isNull(_cursorIndexOfIgst)) {
                    _tmp_19 = null;
                } else {
                    _tmp_19 = _cursor.getDouble(_cursorIndexOfIgst);
                }
                _item_1.setIgst(_tmp_19);
                final Double _tmp_21;
                if (_cursor.isNull(_cursorIndexOfCgst)) {
                    _tmp_21 = null;
                } else {
                    _tmp_21 = _cursor.getDouble(_cursorIndexOfCgst);
                }
                _item_1.setCgst(_tmp_21);
                final Double _tmp_23;
                if (_cursor.isNull(_cursorIndexOfStgst)) {
                    _tmp_23 = null;
                } else {
                    _tmp_23 = _cursor.getDouble(_cursorIndexOfStgst);
                }
                _item_1.setStgst(_tmp_23);
                final Double _tmp_25;
                if (_cursor.isNull(_cursorIndexOfUtgst)) {
                    _tmp_25 = null;
                } else {
                    _tmp_25 = _cursor.getDouble(_cursorIndexOfUtgst);
                }
                _item_1.setUtgst(_tmp_25);
                final Double _tmp_27;
                if (_cursor.isNull(_cursorIndexOfCess)) {
                    _tmp_27 = null;
                } else {
                    _tmp_27 = _cursor.getDouble(_cursorIndexOfCess);
                }
                _item_1.setCess(_tmp_27);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * For the given account groups and all their descendant groups, returns each account's summed
     * ledger amount over status-1 transactions in the date range. Accounts whose sum is exactly 0
     * are dropped. Group ids here are strings, unlike the int ids of the earlier queries, and rows
     * come out deepest group level first.
     */
    @Override
    public final ArrayList findSizesByRangeAndNames(Date dateFrom, Date dateTo, String[] accountGroupIds) {
        // The recursive OrgTree starts with the requested groups at level 0 and keeps adding
        // groups whose parentAccountGroupId is already in the tree, at parent level + 1. Example:
        // requested A, child B, grandchild C give A:0, B:1, C:2, and ORDER BY level desc lists C's
        // accounts first. The != test stops a group recorded as its own parent from re-adding
        // itself at every step.
        final StringBuilder _stringBuilder = SqlBuilder.newBuilder("WITH  OrgTree ( accountGroupId, level )  AS(  SELECT topGroup.accountGroupId, 0 AS level  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
        final int _inputSize = accountGroupIds.length;
        // The date tests here come as <= first, then >=, so the first date slot after the ids is
        // the upper bound. Because the WHERE clause tests act and trans columns, accounts with no
        // ledger row in the range are dropped even though the joins are left joins.
        SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder,
                ")  UNION ALL  SELECT subGroup.accountGroupId,OrgTree.level + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId   )  SELECT OrgTree.accountGroupId,OrgTree.level,act.name as purchaseAccountName,act.accountId, sum(actLeg.amount)as purchaseAmount,'0' as openingType  FROM OrgTree  left join accounts act on OrgTree.accountGroupId = act.accountGroupId  left join ledgerAccounts actLeg on act.accountId = actLeg.accountId  left join transactions  trans on actLeg.transactionId = trans.transactionId  where act.name is not null and act.accountId is not null  and trans.transactionDate <=",
                "?", " and trans.transactionDate >=");
        // having purchaseAmount != 0 removes accounts whose ledger amounts net to zero, such as
        // 100.00 and -100.00. openingType is always the literal '0'.
        final String _sql = SqlBuilder.appendPairAndBuild(_stringBuilder, "?",
                " and trans.status =1  group by act.accountId having purchaseAmount!=0  ORDER BY level desc ");
        // N group ids plus the two dates.
        final int _argCount = _inputSize + 2;

        final SqlStatement2 _stmt = SqlStatement2.acquire(_argCount, _sql);
        int _argIndex = 1;
        // A null id binds NULL, which an IN list never matches, so that entry simply adds no root
        // group.
        for (final String _item : accountGroupIds) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // dateTo is bound first to match the SQL order (<= then >=). Swapping these two bindings
        // would test date <= dateFrom and date >= dateTo, which returns nothing whenever dateFrom
        // is earlier than dateTo.
        _argIndex = 1 + _inputSize;
        final String _tmp = DateConverter.formatIsoDate(dateTo);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2 + _inputSize;
        final String _tmp_1 = DateConverter.formatIsoDate(dateFrom);
        if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_1);
        }
        database.ensureQueryAllowed();
        final Cursor _cursor = QueryRunner.query(database, _stmt, false);
        try {
            // Column 1 (level) is used only for ordering and is not read, so the positions jump
            // from 0 to 2.
            final int _cursorIndexOfAccountGroupId = 0;
            final int _cursorIndexOfPurchaseAccountName = 2;
            final int _cursorIndexOfAccountId = 3;
            final int _cursorIndexOfPurchaseAmount = 4;
            final int _cursorIndexOfOpeningType = 5;
            final ArrayList<AccountPurchaseRow> _result = new ArrayList<AccountPurchaseRow>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AccountPurchaseRow _item_1 = new AccountPurchaseRow();
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfAccountGroupId)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfAccountGroupId);
                }
                _item_1.setAccountGroupId(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPurchaseAccountName)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfPurchaseAccountName);
                }
                _item_1.setPurchaseAccountName(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfAccountId);
                }
                _item_1.setAccountId(_tmp_4);
                final Double _tmp_5;
                if (_cursor.isNull(_cursorIndexOfPurchaseAmount)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getDouble(_cursorIndexOfPurchaseAmount);
                }
                _item_1.setPurchaseAmount(_tmp_5);
                // openingType arrives as the text '0'. getInt converts it, so every row gets 0.
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfOpeningType)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfOpeningType);
                }
                _item_1.setOpeningType(_tmp_6);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Lists transactions that match every filter. The transactionListId must be 10004 and status
     * must be 1, tax must be non-null and non-zero, the party's gstType must be 101, 102, 106 or
     * 107, and the date must lie in the inclusive range. Each row carries party details, an
     * intra/inter-state label, the number and date of a referenced transaction, a credit/debit
     * label and rounded amounts.
     */
    @Override
    public final ArrayList findSizesByProductRange(String placeOfSupplyId, Date dateFrom, Date dateTo) {
        // supplyType is 'Intra state' when placeOfSupplyId equals the bound value or is null,
        // otherwise 'Inter state'. For example, bound 'X' against a row holding 'Y' gives 'Inter
        // state'. The reference columns come from the transaction named by a product line's
        // refTId. Only transactionId is grouped while several ledger and product rows can join, so
        // noteType and the reference columns come from one row of each group, as SQLite allows for
        // bare columns.
        final String _sql = "select trans.transactionId,act.gstNumber,act.name as accountName,trans.mergeTransactionNumber,trans.transactionDate, ( case when ( trans.placeOfSupplyId=? or trans.placeOfSupplyId is null )  then 'Intra state' else 'Inter state' end ) as supplyType, pTrans.mergeTransactionNumber as referenceTransactionNumber,trans.placeOfSupplyId, pTrans.transactionDate as referenceTransactionDate, ( case  when lAct.amountType =1 then 'Credit' when lAct.amountType =0 then 'Debit' else '-' end ) AS noteType, ( case when trans.roundedAmount is not null then round( trans.roundedAmount,2 ) else 0 end ) as noteValue,  ( case when trans.taxableValue  is not null then round( trans.taxableValue,2 ) else 0 end ) as taxableValue  from transactions trans  left join accounts act on trans.partyId = act.accountId  left join ledgerAccounts lAct on trans.transactionId = lAct.transactionId  left join transactionProducts tp on trans.transactionId = tp.transactionId  left join transactions pTrans on tp.refTId = pTrans.transactionId and tp.refTId is not null  where trans.transactionListId = 10004  and trans.status = 1 and trans.tax is not null  and trans.tax !=0 and act.gstType IN(101,102,106,107)  and trans.transactionDate >=? and trans.transactionDate <=?  group by trans.transactionId  order by trans.transactionDate asc,trans.transactionNumber asc ";
        // Three placeholders, in SQL order: placeOfSupplyId inside the CASE in the SELECT list,
        // then dateFrom, then dateTo.
        final int _argCount = 3;
        final SqlStatement2 _stmt = SqlStatement2.acquire(_argCount, _sql);
        // With a null placeOfSupplyId the equality is never true, so only rows whose own
        // placeOfSupplyId is null are labelled 'Intra state'.
        if (placeOfSupplyId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, placeOfSupplyId);
        }
        final String _tmp = DateConverter.formatIsoDate(dateFrom);
        if (_tmp == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = DateConverter.formatIsoDate(dateTo);
        if (_tmp_1 == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, _tmp_1);
        }
        database.ensureQueryAllowed();
        final Cursor _cursor = QueryRunner.query(database, _stmt, false);
        try {
            // Positions follow the SELECT list from transactionId at 0 through noteValue at 10.
            final int _cursorIndexOftransactionId = 0;
            final int _cursorIndexOfGstNumber = 1;
            final int _cursorIndexOfAccountName = 2;
            final int _cursorIndexOfMergeTransactionNumber = 3;
            final int _cursorIndexOftransactionDate = 4;
            final int _cursorIndexOfSupplyType = 5;
            final int _cursorIndexOfReferenceTransactionNumber = 6;
            final int _cursorIndexOfPlaceOfSupplyId = 7;
            final int _cursorIndexOfReferenceTransactionDate = 8;
            final int _cursorIndexOfNoteType = 9;
            final int _cursorIndexOfNoteValue = 10;
            final ArrayList<TaxTransaction3> _result = new ArrayList<TaxTransaction3>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TaxTransaction3 _item = new TaxTransaction3();
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOftransactionId)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOftransactionId);
                }
                _item.setTransactionId(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfGstNumber)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfGstNumber);
                }
                _item.setGstNumber(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfAccountName)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfAccountName);
                }
                _item.setAccountName(_tmp_4);
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
                }
                _item.setMergeTransactionNumber(_tmp_5);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOftransactionDate)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOftransactionDate);
                }
                // Unlike the other queries, transactionDate and referenceTransactionDate are kept
                // as the raw stored strings rather than parsed into Date.
                _item.setTransactionDate(_tmp_6);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfSupplyType)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfSupplyType);
                }
                _item.setSupplyType(_tmp_7);
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfReferenceTransactionNumber)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfReferenceTransactionNumber);
                }
                _item.setReferenceTransactionNumber(_tmp_8);
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfPlaceOfSupplyId)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfPlaceOfSupplyId);
                }
                _item.setPlaceOfSupplyId(_tmp_9);
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfReferenceTransactionDate)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfReferenceTransactionDate);
                }
                _item.setReferenceTransactionDate(_tmp_10);
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfNoteType)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfNoteType);
                }
                // noteType is already text: 'Credit' for amountType 1, 'Debit' for 0, and '-' for
                // any other value, including when no ledger row joined.
                _item.setNoteType(_tmp_11);
                final Double _tmp_12;
                if (_cursor.isNull(_cursorIndexOfNoteValue)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getDouble(_cursorIndexOfNoteValue);
                }
                // noteValue is never NULL, because the CASE turns a null roundedAmount into 0
                // before rounding.
                _item.setNoteValue(_tmp_12);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Runs the inherited report builder inside one database transaction. setTransactionSuccessful
     * is reached only if the super call returns normally. endTransaction runs in every case, and
     * an exception from the builder still propagates to the caller after the transaction ends.
     */
    @Override
    public final DataWrapper buildDateRangeReport(String reportName, String periodLabel, Date dateFrom, Date dateTo, HashMap tableColumnIndexMap) {
        database.beginTransaction();
        try {
            final DataWrapper _result = super.buildDateRangeReport(reportName, periodLabel, dateFrom, dateTo, tableColumnIndexMap);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns one ExportInvoiceRow2 per transaction that matches every filter. The list id must be
     * 10003, exportType must be non-null, status must be 1 and the party's gstType must be 105.
     * The transaction needs at least one add-on with isGst 1 or 2, and its date must lie in the
     * inclusive range. Here the taxable value and each tax are plain sums, with no abs or
     * subtraction.
     */
    @Override
    public final ArrayList findSizesByRange(Date dateFrom, Date dateTo) {
        // Putting isGst IN(1,2) in the join condition means other add-ons never join, and
        // tAd.transactionId is not null then drops transactions with no such add-on. Taxable value
        // sums addOnTaxableValue over those rows, with null counted as 0. percentage example: SGST
        // 9 plus CGST 9 gives round(2*9,2) = 18, since CGST is not counted, and an IGST of 18 also
        // gives 18.
        final String _sql = "select trans.transactionId, ( sum(CASE WHEN tAd.addOnTaxableValue is not null then round (tAd.addOnTaxableValue,2)  else 0 end )) as taxableValue,        (CASE WHEN trans.roundedAmount is not null THEN round(trans.roundedAmount ,2)  else 0 end ) as roundedAmount,  ( sum(CASE WHEN tAd.addOnsName ='IGST'  THEN  round(tAd.value,2) else 0 END )) AS 'igst',   ( sum(CASE WHEN tAd.addOnsName ='CGST'  THEN  round(tAd.value,2) else 0 END )) AS 'cgst',   ( sum(CASE WHEN tAd.addOnsName ='SGST'  THEN  round(tAd.value,2) else 0 END )) AS 'sgst',   ( sum(CASE WHEN tAd.addOnsName ='UTGST' THEN  round(tAd.value,2) else 0 END )) AS 'utgst',  ( sum(CASE WHEN tAd.addOnsName ='CESS'  THEN  round(tAd.value,2) else 0 END )) AS 'cess', ( sum(CASE WHEN tAd.addOnsName ='SGST'  THEN  round(2*tAd.percentage,2)              WHEN tAd.addOnsName ='IGST'  THEN  round(tAd.percentage,2) else 0 END )) AS 'percentage'    from transactions trans  left join transactionAddOns tAd on trans.transactionId = tAd.transactionId  and tAd.isGst IN(1,2)  left join accounts act on trans.partyId = act.accountId  where transactionListId = 10003  and trans.exportType is not null  and tAd.transactionId is not null  and act.gstType IN(105)  and trans.status = 1 and trans.transactionDate >=? and trans.transactionDate <=?  group by trans.transactionId  order by trans.transactionDate asc,trans.transactionNumber asc ";
        // Two placeholders, dateFrom then dateTo, matching the >= then <= order in the SQL.
        final int _argCount = 2;

        final SqlStatement2 _stmt = SqlStatement2.acquire(_argCount, _sql);
        int _argIndex = 1;
        final String _tmp = DateConverter.formatIsoDate(dateFrom);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = DateConverter.formatIsoDate(dateTo);
        if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_1);
        }
        database.ensureQueryAllowed();
        final Cursor _cursor = QueryRunner.query(database, _stmt, false);
        try {
            final int _cursorIndexOftransactionId = 0;
            final int _cursorIndexOftaxableValue = 1;
            // Indices follow the SELECT list: igst is column 3, cess is 7 and percentage is 8.
            final int _cursorIndexOfIgst = 3;
            final int _cursorIndexOfCess = 7;
            final int _cursorIndexOfPercentage = 8;
            final ArrayList<ExportInvoiceRow2> _result = new ArrayList<ExportInvoiceRow2>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ExportInvoiceRow2 _item = new ExportInvoiceRow2();
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOftransactionId)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOftransactionId);
                }
                _item.setTransactionId(_tmp_2);
                final Double _tmp_3;
                if (_cursor.isNull(_cursorIndexOftaxableValue)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getDouble(_cursorIndexOftaxableValue);
                }
                _item.setTaxableValue(_tmp_3);
                final Double _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIgst)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getDouble(_cursorIndexOfIgst);
                }
                _item.setIgst(_tmp_4);
                final Double _tmp_5;
                if (_cursor.isNull(_cursorIndexOfCess)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getDouble(_cursorIndexOfCess);
                }
                _item.setCess(_tmp_5);
                final Double _tmp_6;
                // Every joined row here is a GST add-on and the CASE falls back to 0, so
                // percentage comes back as a number rather than NULL.
                if (_cursor.isNull(_cursorIndexOfPercentage)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getDouble(_cursorIndexOfPercentage);
                }
                _item.setPercentage(_tmp_6);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }
}
