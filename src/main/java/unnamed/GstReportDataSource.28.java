/*
 * Runs fixed SQL report queries against AppDatabase and copies each cursor row into a report model
 * object. Every query method follows the same order: build the SQL, acquire a QueryStatement sized
 * to its placeholder count, and bind the arguments in placeholder order, using bindNull for absent
 * values and DateConverter.formatIsoDate strings for dates. It then calls ensureOpen, runs the
 * query through QueryRunner, reads columns by fixed index, and closes the cursor and releases the
 * statement in a finally block. findMarksByFilter builds its IN list at run time, so its
 * placeholder count depends on the input array. buildSummaryReport wraps the inherited
 * ReportBuilder logic in one database transaction, and __db is the only state the methods share.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Overrides ReportBuilder's query methods with direct SQL and keeps no per-call state in fields,
 * because each method acquires and releases its own statement and cursor.
 */
final public class GstReportDataSource extends ReportBuilder {

  /**
   * Every method dereferences this database, so it must be set before any call is made.
   */
  public final AppDatabase __db;

  /**
   * Loads credit-note rows (transaction list 10004) in the date range whose place of supply
   * is set and differs from the given one.
   *
   * @param placeOfSupplyId place of supply to exclude
   * @param fromDate first transaction date
   * @param toDate last transaction date
   * @return TaxTransaction rows
   */
  @Override
  public final java.util.ArrayList<TaxTransaction> findMarksByCodeRange(String placeOfSupplyId,
      java.util.Date fromDate, java.util.Date toDate) {

    // urType and noteType are constant columns. placeOfSupply becomes stateCode-name when a state
    // row joins and an empty string otherwise. taxableValue and cess prefer the transaction add-on
    // (ta) over the product add-on (tp). CGST, UTGST and SGST rates are doubled, while IGST and
    // CESS rates are kept as they are: a tp CGST rate of 9 gives 18, and a tp IGST rate of 18
    // gives 18. Rows whose account is missing drop out because act.gstType must be 103 or 104.
    // Each group yields one row, and SQLite takes the non-grouped columns from one row of that
    // group.
    final String _sql = "select 'B2CL'as 'urType',tr.mergeTransactionNumber,tr.transactionDate,'C' as 'noteType', "
      + " ( case when st.name is not null then st.stateCode||'-'||st.name  else '' end ) as placeOfSupply, "
      + "tr.transactionId, "
      + " ( case when tr.roundedAmount is not null then round( tr.roundedAmount,2 ) else 0 end ) as roundedAmount, "
      + " ( case when ta.fullTaxableValue is not null then round(ta.fullTaxableValue,2)   when tp.fullTaxableValue is not null then round(tp.fullTaxableValue,2)   else 0 end ) as taxableValue, "
      + " tp.transactionProductGroupId, "
      + " ( case when ta.value is not null and ta.addOnsName ='CESS' then round(ta.value,2)         when tp.value is not null and tp.addOnsName ='CESS' then round(tp.value,2)         else null end )  as cess, "
      + " ( (CASE WHEN tp.addOnsName IN ('CGST','UTGST','SGST') and tp.addOnsId is not null   THEN  round(2*tp.percentage,2) "
      + "  WHEN ta.addOnsName IN ('CGST' ,'UTGST','SGST') and ta.addOnsId is not null   THEN  round(2*ta.percentage,2) "
      + "  WHEN tp.addOnsName ='IGST' and tp.addOnsId is not null   THEN  round(tp.percentage,2) "
      + "  WHEN ta.addOnsName ='IGST' and ta.addOnsId is not null   THEN  round(ta.percentage,2) "
      + "WHEN tp.addOnsName ='CESS' and tp.addOnsId is not null   THEN  round(tp.percentage,2) "
      + "  WHEN ta.addOnsName ='CESS' and ta.addOnsId is not null   THEN  round(ta.percentage,2) "
      + "else 0 END )) as 'percentage' "
      + " from transactions tr  "
      + " left join accounts act on tr.partyId = act.accountId  "
      + " left join states st on tr.placeOfSupplyId = st.stateId  "
      + " left join transactionProductsAddOns tp on tr.transactionId = tp.transactionId  and  tp.isGst IN(1,2)  "
      + " left join transactionAddOns ta on tr.transactionId = ta.transactionId  and  ta.isGst IN(1,2) "
      + " where tr.transactionListId = 10004 "
      + " and tr.status = 1  "
      + " and act.gstType IN(103,104)"
      + " and tr.placeOfSupplyId!=? "
      + " and tr.placeOfSupplyId is not null "
      + " and tr.transactionListId = 10004  "
      + " and tr.transactionDate >=? "
      + " and tr.transactionDate <=? "
      + " group by tp.percentage,tp.transactionProductGroupId,ta.percentage,ta.transactionId "
      + " order by tr.transactionDate asc,tr.transactionNumber asc ";

    // The count 3 must match the placeholders in SQL order: excluded place of supply, from date,
    // to date.
    QueryStatement _statement = QueryStatement.acquire(3, _sql);
    // If a null id is bound, "placeOfSupplyId != NULL" is never true in SQL, so the query returns
    // no rows.
    if (placeOfSupplyId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, placeOfSupplyId);
    }
    // Dates are compared as the formatted strings, and both ends of the range are inclusive. A
    // null date is bound as NULL, which fails every comparison and empties the result.
    String fromDateTemp = DateConverter.formatIsoDate(fromDate);
    if (fromDateTemp == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, fromDateTemp);
    }
    String toDateTemp = DateConverter.formatIsoDate(toDate);
    if (toDateTemp == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, toDateTemp);
    }
    // Opens the database if needed before the query runs, so the cursor is never requested on a
    // closed database.
    __db.ensureOpen();
    Cursor _cursor = QueryRunner.doQuery(__db, _statement, false);
    try {
      int _columnIndex = -1;
      // The list is pre-sized to the cursor's row count, so adding rows never triggers a resize.
      final ArrayList<TaxTransaction> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaxTransaction _myReportModel = new TaxTransaction();
        // Column indexes follow the select list: 0 urType, 1 mergeTransactionNumber, 2
        // transactionDate, 3 noteType, 4 placeOfSupply, 5 transactionId, 6 roundedAmount, 7
        // taxableValue, 8 transactionProductGroupId, 9 cess, 10 percentage. Reordering the SQL
        // columns means changing these numbers.
        _columnIndex = 0;
        final String _cursorGstType_0;
        if (_cursor.isNull(_columnIndex)) {
          _cursorGstType_0 = null;
        } else {
          _cursorGstType_0 = _cursor.getString(_columnIndex);
        }
        _myReportModel.setUrType(_cursorGstType_0);
        _columnIndex = 1;
        final String mergeTransactionNumber_1;
        if (_cursor.isNull(_columnIndex)) {
          mergeTransactionNumber_1 = null;
        } else {
          mergeTransactionNumber_1 = _cursor.getString(_columnIndex);
        }
        _myReportModel.setMergeTransactionNumber(mergeTransactionNumber_1);
        _columnIndex = 2;
        final String transactionDate_2;
        if (_cursor.isNull(_columnIndex)) {
          transactionDate_2 = null;
        } else {
          transactionDate_2 = _cursor.getString(_columnIndex);
        }
        _myReportModel.setTransactionDate(transactionDate_2);
        _columnIndex = 3;
        final String _cursorGstType_3;
        if (_cursor.isNull(_columnIndex)) {
          _cursorGstType_3 = null;
        } else {
          _cursorGstType_3 = _cursor.getString(_columnIndex);
        }
        _myReportModel.setNoteType(_cursorGstType_3);
        // Column 4 holds the placeOfSupply expression, which the SQL turns into an empty string
        // rather than null when no state row matches.
        _columnIndex = 4;
        final String transactionDate_4;
        if (_cursor.isNull(_columnIndex)) {
          transactionDate_4 = null;
        } else {
          transactionDate_4 = _cursor.getString(_columnIndex);
        }
        _myReportModel.setPlaceOfSupply(transactionDate_4);
        _columnIndex = 5;
        final String transactionId_5;
        if (_cursor.isNull(_columnIndex)) {
          transactionId_5 = null;
        } else {
          transactionId_5 = _cursor.getString(_columnIndex);
        }
        _myReportModel.setTransactionId(transactionId_5);
        _columnIndex = 6;
        // The SQL CASE already replaces a null amount with 0, so this column holds 0 rather than
        // null when the transaction has no amount.
        final Double amount_6;
        if (_cursor.isNull(_columnIndex)) {
          amount_6 = null;
        } else {
          amount_6 = _cursor.getDouble(_columnIndex);
        }
        _myReportModel.setRoundedAmount(amount_6);
        _columnIndex = 7;
        final Double tax_7;
        if (_cursor.isNull(_columnIndex)) {
          tax_7 = null;
        } else {
          tax_7 = _cursor.getDouble(_columnIndex);
        }
        _myReportModel.setTaxableValue(tax_7);
        _columnIndex = 8;
        final String istReason_8;
        if (_cursor.isNull(_columnIndex)) {
          istReason_8 = null;
        } else {
          istReason_8 = _cursor.getString(_columnIndex);
        }
        _myReportModel.setTransactionProductGroupId(istReason_8);
        _columnIndex = 9;
        // Cess is the one numeric column whose SQL CASE ends in "else null", so a null here means
        // neither add-on carries a CESS value.
        final Double cess_9;
        if (_cursor.isNull(_columnIndex)) {
          cess_9 = null;
        } else {
          cess_9 = _cursor.getDouble(_columnIndex);
        }
        _myReportModel.setCess(cess_9);
        _columnIndex = 10;
        // Percentage falls back to 0 in the SQL, so a row with no matching GST add-on reads as 0.0
        // here.
        final Double percentage_10;
        if (_cursor.isNull(_columnIndex)) {
          percentage_10 = null;
        } else {
          percentage_10 = _cursor.getDouble(_columnIndex);
        }
        _myReportModel.setPercentage(percentage_10);
        _result.add(_myReportModel);
      }

      return _result;
    } finally {
      // The cursor and statement are freed in finally, so an exception while mapping a row still
      // releases both.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the transactions of a party for the given form type in the date range, together
   * with the party on the other ledger side.
   *
   * @param charitableTrustId transaction type form id
   * @param module party id
   * @param fromDate first transaction date
   * @param toDate last transaction date
   * @return PartyTransaction rows
   */
  @Override
  public final java.util.ArrayList<PartyTransaction> findVisitsByCodesAndRange(String charitableTrustId,
      String module, java.util.Date fromDate,
      java.util.Date toDate) {

    // The ledger join skips the party's own ledger line, so toParty names an account on the other
    // side of the transaction. Grouping by transactionId collapses several such ledger lines into
    // one row, and toParty then comes from one of them. amount is the unrounded roundedAmount
    // column. The listed transactionListId values are excluded from the result.
    final String _sql = "select trans.transactionListId,trans.transactionDate,"
      + "trans.mergeTransactionNumber,trans.transactionId, fromParty.name as party,"
      + "toParty.name as toParty,trans.roundedAmount as amount,trans.notes "
      + " from transactions trans "
      + " left join ledgerAccounts ledger on trans.transactionId = ledger.transactionId "
      + " and ledger.accountId !=trans.partyId "
      + " left join accounts as fromParty on trans.partyId = fromParty.accountId "
      + " left join accounts as toParty on ledger.accountId = toParty.accountId "
      + " where ( ( trans.transactionDate >=? and trans.transactionDate <=?) and trans.transactionListId "
      + "NOT IN(40001,40003,30001,30002,30003,30004,30005,30006,50001,50002) "
      + " and trans.status=1 "
      + " and trans.transactionTypeFormId=? "
      + " and trans.partyId=?) "
      + "group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc ";
    // The four placeholders bind in SQL order: from date, to date, transactionTypeFormId, partyId.
    // This differs from the method's parameter order.
    QueryStatement _statement = QueryStatement.acquire(4, _sql);
    String fromDateTemp = DateConverter.formatIsoDate(fromDate);
    if (fromDateTemp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, fromDateTemp);
    }
    String toDateTemp = DateConverter.formatIsoDate(toDate);
    if (toDateTemp == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, toDateTemp);
    }
    // charitableTrustId fills the transactionTypeFormId placeholder, and module fills the partyId
    // placeholder. A null for either matches no rows.
    if (charitableTrustId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, charitableTrustId);
    }
    if (module == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, module);
    }
    __db.ensureOpen();
    Cursor _cursor = QueryRunner.doQuery(__db, _statement, false);
    try {
      int _columnIndex = -1;
      final ArrayList<PartyTransaction> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PartyTransaction _item;
        final String transactionId_0;
        // transactionId (column 3) is read first because the PartyTransaction constructor needs
        // it. The other columns are read afterwards through setters.
        _columnIndex = 3;
        if (_cursor.isNull(_columnIndex)) {
          transactionId_0 = null;
        } else {
          transactionId_0 = _cursor.getString(_columnIndex);
        }
        _item = new PartyTransaction(transactionId_0);
        _columnIndex = 0;
        final String marksGivenId_1;
        if (_cursor.isNull(_columnIndex)) {
          marksGivenId_1 = null;
        } else {
          marksGivenId_1 = _cursor.getString(_columnIndex);
        }
        _item.setTransactionListId(marksGivenId_1);
        _columnIndex = 1;
        final String selectedDate_2;
        if (_cursor.isNull(_columnIndex)) {
          selectedDate_2 = null;
        } else {
          selectedDate_2 = _cursor.getString(_columnIndex);
        }
        final java.util.Date selectedDate_3;
        // The date column comes back as the stored string and is turned back into a java.util.Date
        // before it is stored.
        selectedDate_3 = DateConverter.parseIsoDate(selectedDate_2);
        _item.setTransactionDate(selectedDate_3);
        _columnIndex = 2;
        final String receivedDate_4;
        if (_cursor.isNull(_columnIndex)) {
          receivedDate_4 = null;
        } else {
          receivedDate_4 = _cursor.getString(_columnIndex);
        }
        _item.setMergeTransactionNumber(receivedDate_4);
        _columnIndex = 4;
        final String markGivenId_6;
        if (_cursor.isNull(_columnIndex)) {
          markGivenId_6 = null;
        } else {
          markGivenId_6 = _cursor.getString(_columnIndex);
        }
        _item.setParty(markGivenId_6);
        _columnIndex = 5;
        final String totalgivenmark_7;
        if (_cursor.isNull(_columnIndex)) {
          totalgivenmark_7 = null;
        } else {
          totalgivenmark_7 = _cursor.getString(_columnIndex);
        }
        _item.setToParty(totalgivenmark_7);
        _columnIndex = 6;
        // Column 6 is the raw roundedAmount, which the SQL leaves unrounded and possibly null.
        final Double totalgivendmark_8;
        if (_cursor.isNull(_columnIndex)) {
          totalgivendmark_8 = null;
        } else {
          totalgivendmark_8 = _cursor.getDouble(_columnIndex);
        }
        _item.setAmount(totalgivendmark_8);
        _columnIndex = 7;
        final String markAvaliable_9;
        if (_cursor.isNull(_columnIndex)) {
          markAvaliable_9 = null;
        } else {
          markAvaliable_9 = _cursor.getString(_columnIndex);
        }
        _item.setNotes(markAvaliable_9);

        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads transactions of lists 20003 and 20004 in the date range whose add-ons carry no value.
   * When neither place of supply nor its country is set, the given id is used.
   *
   * @param placeOfSupplyId fallback place of supply
   * @param fromDate first transaction date
   * @param toDate last transaction date
   * @return AddOnTotalsRow rows
   */
  @Override
  public final java.util.ArrayList<AddOnTotalsRow> findMarksByProductRange(String placeOfSupplyId,
      java.util.Date fromDate, java.util.Date toDate) {

    // taxableValue is positive for list 20003 and negated for 20004, rounded to 2 places, and 0
    // when the value is null. For example, 150.456 on a 20004 row gives -150.46. placeOfSupplyId
    // keeps the row's own value. When both place and country are null it takes the bound fallback,
    // and when only the country is set it becomes an empty string. The WHERE clause requires a
    // joined add-on with a null or zero value. Rows are not grouped, so a transaction with two
    // products and one such add-on yields two rows.
    final String _sql = "select ( ( case when tr.transactionListId IN(20003) "
      + " and tr.taxableValue is not null then round(tr.taxableValue,2) "
      + " when tr.transactionListId=20004 and  tr.taxableValue is not null then "
      + " round(-tr.taxableValue,2) else 0 end )) as taxableValue, "
      + " ( case when tr.placeOfSupplyId is not null "
      + " then tr.placeOfSupplyId "
      + "  when ( tr.placeOfSupplyId is null and tr.placeOfSupplyCountryId is null ) then ? "
      + "  else '' end) as placeOfSupplyId,tr.mergeTransactionNumber,tr.transactionId,ac.gstType "
      + " from transactions tr "
      + " left join accounts ac on tr.partyId=ac.accountId "
      + " left join transactionProducts tp on tr.transactionId = tp.transactionId  "
      + " left join transactionAddOns ta on tp.transactionId = ta.transactionId   "
      + " where ( ta.transactionId is not null and (ta.value is null or ta.value=0)) "
      + " and ( tr.isRcmApplicable is null or tr.isRcmApplicable =0 ) "
      + " and tr.transactionListId IN(20003,20004) "
      + " and ac.gstType is not null "
      + " and tr.transactionDate >=? "
      + " and tr.transactionDate <=? ";

    // The fallback id is the first placeholder because it appears in the select list, ahead of the
    // two date placeholders in the WHERE clause.
    QueryStatement _statement = QueryStatement.acquire(3, _sql);
    if (placeOfSupplyId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, placeOfSupplyId);
    }
    String fromDateTemp = DateConverter.formatIsoDate(fromDate);
    if (fromDateTemp == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, fromDateTemp);
    }
    String toDateTemp = DateConverter.formatIsoDate(toDate);
    if (toDateTemp == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, toDateTemp);
    }
    __db.ensureOpen();
    Cursor _cursor = QueryRunner.doQuery(__db, _statement, false);
    try {
      int _columnIndex = -1;
      final ArrayList<AddOnTotalsRow> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AddOnTotalsRow _item;
        _item = new AddOnTotalsRow();
        // Only columns 0 (taxableValue), 1 (placeOfSupplyId) and 3 (transactionId) are copied into
        // the row object.
        _columnIndex = 0;
        final Double selectedDate_1;
        if (_cursor.isNull(_columnIndex)) {
          selectedDate_1 = null;
        } else {
          selectedDate_1 = _cursor.getDouble(_columnIndex);
        }
        _item.setTaxableValue(selectedDate_1);
        _columnIndex = 1;
        final String plcaeOfSupplyId_3;
        if (_cursor.isNull(_columnIndex)) {
          plcaeOfSupplyId_3 = null;
        } else {
          plcaeOfSupplyId_3 = _cursor.getString(_columnIndex);
        }
        _item.setPlaceOfSupply(plcaeOfSupplyId_3);
        _columnIndex = 3;
        final String transactionId;
        if (_cursor.isNull(_columnIndex)) {
          transactionId = null;
        } else {
          transactionId = _cursor.getString(_columnIndex);
        }
        _item.setTransactionId(transactionId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads per-transaction amounts and tax totals of a party for the given transaction lists
   * in the date range.
   */
  @Override
  public final java.util.ArrayList<GstInvoiceDetailRow> findMarksByFilter(
      String placeOfSupplyId, java.util.Date fromDate,
      java.util.Date toDate,
      int[] transactionListId) {
    // Each output row sums the add-ons of one transaction. otherCharges adds nature-0 values and
    // subtracts nature-1 values for add-on types 1 and 3, then takes the absolute value.
    // additionalValue does the same for non-GST add-ons. Each tax column is the list-10003 sum
    // minus the list-10004 sum, made absolute. For example, IGST add-ons of 12.5 and 5 on a 10004
    // transaction give |0 - 17.5| = 17.5. roundedOff is the amount of the ledger line posted to
    // the fixed account id. CESS matches isGst=2, while the other taxes match isGst=1.
    final StringBuilder _sb = SqlBuilder.begin(
      "select trans.transactionDate,act.name as party,trans.mergeTransactionNumber, "
      + " trans.transactionListId,act.gstNumber,round (trans.grossAmount,2) as grossAmount,round(trans.taxableValue,2) as taxableValue, "
      + "round (trans.roundedAmount,2) as roundedAmount,trans.transactionId,trans.tax,round (lacct.amount,2) as roundedOff, "
      + " abs( sum( case when tAd.addOnsNature=0 and tAd.addOnsType IN(1,3)  THEN round(tAd.value,2)                 when tAd.addOnsNature=1 and tAd.addOnsType IN(1,3)  THEN -round(tAd.value,2) else 0 END))  as otherCharges, "
      + " abs( sum( case when tAd.addOnsNature=0 and ( tAd.isGst=0 or tAd.isGst is null) THEN round (tAd.value,2) else 0 END ) -       sum( case when tAd.addOnsNature=1 and ( tAd.isGst=0 or tAd.isGst is null) THEN round (tAd.value,2) else 0 END))  as additionalValue, "
      + " abs( sum( CASE WHEN tAd.addOnsName ='IGST'  and tAd.isGst=1 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='IGST'  and tAd.isGst=1 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'igst', "
      + " abs( sum( CASE WHEN tAd.addOnsName ='CGST'  and tAd.isGst=1 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='CGST'  and tAd.isGst=1 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'cgst', "
      + " abs( sum( CASE WHEN tAd.addOnsName ='SGST'  and tAd.isGst=1 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='SGST'  and tAd.isGst=1 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'stgst', "
      + " abs( sum( CASE WHEN tAd.addOnsName ='UTGST' and tAd.isGst=1 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='UTGST' and tAd.isGst=1 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'utgst', "
      + " abs( sum( CASE WHEN tAd.addOnsName ='CESS'  and tAd.isGst=2 and trans.transactionListId=10003 THEN round (tAd.value,2) else 0 END )-       sum( CASE WHEN tAd.addOnsName ='CESS'  and tAd.isGst=2 and trans.transactionListId=10004 THEN round (tAd.value,2) else 0 END )) as 'cess'   "
      + " from transactions trans  "
      + " left join accounts act on trans.partyId = act.accountId "
      + " left join states   st  on trans.placeOfSupplyId = st.stateId "
      + " left join transactionAddOns tAd on trans.transactionId = tAd.transactionId "
      + " left join ledgerAccounts lacct on trans.transactionId = lacct.transactionId "
      + " and lacct.accountId ='9d58ac9d-bf1b-4093-919a-2d68849e6176' where ( trans.transactionListId IN(");
    // A null array throws NullPointerException here. An empty array adds no list placeholders, so
    // the from date moves to index 1.
    final int _inputSize = transactionListId.length;
    // The IN list gets one placeholder per element of transactionListId, which the binding loop
    // and _argCount below depend on.
    SqlBuilder.appendRange(_inputSize, _sb, ")  and ( trans.transactionDate >=", "?",
      "  and trans.transactionDate <=");
    final String _sql = SqlBuilder.finish(_sb, "?", ") and trans.status=1 ) and trans.partyId =", "?",
      "   group by trans.transactionId order by trans.transactionDate asc,trans.transactionNumber asc  ");
    // list ids come first, then the two dates and the party id
    final int _argCount = _inputSize + 3;

    QueryStatement _statement = QueryStatement.acquire(_argCount, _sql);
    int _argIndex = 1;
    // List ids are bound as integers starting at index 1, in array order, ahead of the date
    // placeholders.
    for (int _item : transactionListId) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    String fromDateTemp = DateConverter.formatIsoDate(fromDate);
    if (fromDateTemp == null) {
      _statement.bindNull(_inputSize + 1);
    } else {
      _statement.bindString(_inputSize + 1, fromDateTemp);
    }
    String toDateTemp = DateConverter.formatIsoDate(toDate);
    if (toDateTemp == null) {
      _statement.bindNull(_inputSize + 2);
    } else {
      _statement.bindString(_inputSize + 2, toDateTemp);
    }
    // placeOfSupplyId is bound to the final placeholder, which the SQL compares with
    // trans.partyId. A null value there matches no rows.
    if (placeOfSupplyId == null) {
      _statement.bindNull(_argCount);
    } else {
      _statement.bindString(_argCount, placeOfSupplyId);
    }
    __db.ensureOpen();
    Cursor _cursor = QueryRunner.doQuery(__db, _statement, false);
    try {
      int _columnIndex = -1;

      final ArrayList<GstInvoiceDetailRow> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GstInvoiceDetailRow _myReportModel = new GstInvoiceDetailRow();
        _columnIndex = 0;
        final String _cursorGstType_0;
        if (_cursor.isNull(_columnIndex)) {
          _cursorGstType_0 = null;
        } else {
          _cursorGstType_0 = _cursor.getString(_columnIndex);
        }

        final java.util.Date transactionDate_0;
        // Column 0 is the stored date string, converted back to java.util.Date before it is stored
        // on the row object.
        transactionDate_0 = DateConverter.parseIsoDate(_cursorGstType_0);
        _myReportModel.setTransactionDate(transactionDate_0);

        _columnIndex = 1;
        final String party_1;
        if (_cursor.isNull(_columnIndex)) {
          party_1 = null;
        } else {
          party_1 = _cursor.getString(_columnIndex);
        }
        _myReportModel.setParty(party_1);

        _columnIndex = 2;
        final String mergeTransactionNumber_16;
        if (_cursor.isNull(_columnIndex)) {
          mergeTransactionNumber_16 = null;
        } else {
          mergeTransactionNumber_16 = _cursor.getString(_columnIndex);
        }
        _myReportModel.setMergeTransactionNumber(mergeTransactionNumber_16);

        _columnIndex = 3;
        // transactionListId is read as a string even though the SQL compares it with integers. The
        // cursor converts the stored value on read.
        final String transactionListId_2;
        if (_cursor.isNull(_columnIndex)) {
          transactionListId_2 = null;
        } else {
          transactionListId_2 = _cursor.getString(_columnIndex);
        }
        _myReportModel.setTransactionListId(transactionListId_2);

        _columnIndex = 4;
        final String gstNumber_3;
        if (_cursor.isNull(_columnIndex)) {
          gstNumber_3 = null;
        } else {
          gstNumber_3 = _cursor.getString(_columnIndex);
        }
        _myReportModel.setGstNumber(gstNumber_3);

        _columnIndex = 5;
        final Double grossAmount_4;
        if (_cursor.isNull(_columnIndex)) {
          grossAmount_4 = null;
        } else {
          grossAmount_4 = _cursor.getDouble(_columnIndex);
        }
        _myReportModel.setGrossAmount(grossAmount_4);

        _columnIndex = 6;
        final Double gross_5;
        if (_cursor.isNull(_columnIndex)) {
          gross_5 = null;
        } else {
          gross_5 = _cursor.getDouble(_columnIndex);
        }
        _myReportModel.setTaxableValue(gross_5);

        _columnIndex = 7;
        final Double amount_6;
        if (_cursor.isNull(_columnIndex)) {
          amount_6 = null;
        } else {
          amount_6 = _cursor.getDouble(_columnIndex);
        }
        _myReportModel.setRoundedAmount(amount_6);

        _columnIndex = 8;
        final String transactionId_7;
        if (_cursor.isNull(_columnIndex)) {
          transactionId_7 = null;
        } else {
          transactionId_7 = _cursor.getString(_columnIndex);
        }
        _myReportModel.setTransactionId(transactionId_7);

        _columnIndex = 9;
        final Double tax_8;
        if (_cursor.isNull(_columnIndex)) {
          tax_8 = null;
        } else {
          tax_8 = _cursor.getDouble(_columnIndex);
        }
        _myReportModel.setTax(tax_8);

        // roundedOff comes from the ledger left join, so it is null when the transaction has no
        // line for that account.
        _columnIndex = 10;
        final Double roundedOff_9;
        if (_cursor.isNull(_columnIndex)) {
          roundedOff_9 = null;
        } else {
          roundedOff_9 = _cursor.getDouble(_columnIndex);
        }
        _myReportModel.setRoundedOff(roundedOff_9);

        _columnIndex = 11;
        final Double otherCharges_10;
        if (_cursor.isNull(_columnIndex)) {
          otherCharges_10 = null;
        } else {
          otherCharges_10 = _cursor.getDouble(_columnIndex);
        }
        _myReportModel.setOtherCharges(otherCharges_10);

        _columnIndex = 12;
        final Double additionalValue_11;
        if (_cursor.isNull(_columnIndex)) {
          additionalValue_11 = null;
        } else {
          additionalValue_11 = _cursor.getDouble(_columnIndex);
        }
        _myReportModel.setAdditionalValue(additionalValue_11);

        _columnIndex = 13;
        final Double igst_12;
        if (_cursor.isNull(_columnIndex)) {
          igst_12 = null;
        } else {
          igst_12 = _cursor.getDouble(_columnIndex);
        }
        _myReportModel.setIgst(igst_12);

        _columnIndex = 14;
        final Double cgst_13;
        if (_cursor.isNull(_columnIndex)) {
          cgst_13 = null;
        } else {
          cgst_13 = _cursor.getDouble(_columnIndex);
        }
        _myReportModel.setCgst(cgst_13);


        // Column 15 is the SGST total, which the SQL aliases as 'stgst'.
        _columnIndex = 15;
        final Double stgst_14;
        if (_cursor.isNull(_columnIndex)) {
          stgst_14 = null;
        } else {
          stgst_14 = _cursor.getDouble(_columnIndex);
        }
        _myReportModel.setStgst(stgst_14);


        _columnIndex = 16;
        final Double utgst_15;
        if (_cursor.isNull(_columnIndex)) {
          utgst_15 = null;
        } else {
          utgst_15 = _cursor.getDouble(_columnIndex);
        }
        _myReportModel.setUtgst(utgst_15);

        // Column 17 is the CESS total, the one tax column matched with isGst=2 in the SQL.
        _columnIndex = 17;
        final Double cessGst_15;
        if (_cursor.isNull(_columnIndex)) {
          cessGst_15 = null;
        } else {
          cessGst_15 = _cursor.getDouble(_columnIndex);
        }
        _myReportModel.setCess(cessGst_15);

        _result.add(_myReportModel);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds the summary report inside a database transaction.
   */
  @Override
  public final AccountReport2 buildSummaryReport(String charitableTrustId, String marksGivenId,
      java.util.Date fromDate,
                                           java.util.Date toDate, HashMap<String,
                                          Double> animalsDiedList) {
    // All queries made by the inherited builder run inside one database transaction. Success is
    // marked only if super returns without throwing.
    __db.beginTransactionNonExclusive();
    AccountReport2 _result;
    try {
      _result = super.buildSummaryReport(charitableTrustId, marksGivenId, fromDate, toDate,
        animalsDiedList);
      // Skipped when super throws, so endTransaction then ends the transaction without marking it
      // successful, and the exception propagates.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, so the transaction begun above is always ended before the method
      // exits.
      __db.endTransaction();
    }

    return _result;
  }

  /**
   * Sums the ledger amounts of the account dated before the given date; null when there are none.
   */
  @Override
  public final java.lang.Double getMarkRateByCode(String accountId, java.util.Date toDate) {
    // Sums the account's ledger amounts dated strictly before toDate, unlike the inclusive ranges
    // used elsewhere, and counts null amounts as 0. For example, amounts 100, -40 and null give
    // 60. SUM over no matching rows yields NULL, which this method returns as null. A null toDate
    // or accountId is bound as NULL and also yields null.
    final String _sql = "select sum( " +
      "(case when ledgerAccounts.amount  is null then 0 " +
      " when ledgerAccounts.amount " +
      " is not null then ledgerAccounts.amount else 0 END )) " +
      " from ledgerAccounts  " +
      "where ledgerAccounts.transactionDate<? and ledgerAccounts.accountId =? ";

    // The two placeholders bind in SQL order: the cut-off date first, then the account id.
    QueryStatement _statement = QueryStatement.acquire(2, _sql);
    String toDateTemp = DateConverter.formatIsoDate(toDate);
    if (toDateTemp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, toDateTemp);
    }
    if (accountId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, accountId);
    }
    __db.ensureOpen();

    Cursor _cursor = QueryRunner.doQuery(__db, _statement, false);
    try {
      final Double _result;
      // An aggregate query without GROUP BY returns exactly one row, so the else branch only
      // covers a cursor with no rows at all.
      if (_cursor.moveToFirst()) {
        final Double _tmp;
        // Column 0 is NULL when no ledger line is dated before toDate, and that null is returned
        // as is rather than as 0.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getDouble(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
