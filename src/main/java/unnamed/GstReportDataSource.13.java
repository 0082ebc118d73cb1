/*
 * Runs the read queries behind GST tax, season, batch-stock and due reports against the store held
 * in __db, and turns each result row into a row object collected in an ArrayList. The query
 * methods all follow one sequence. They build or take the SQL, bind each ? by position (a null
 * value takes the j0 branch, a non-null one s or R), call __db.b(), open a Cursor through qy.b,
 * copy columns into setters, and close the cursor in a finally block. Most queries read columns by
 * fixed position, so the SELECT order and the index used in each getter must stay in step.
 * findChannelsByCriteria instead looks columns up by name and skips any that are absent. The three
 * remaining overrides compute nothing themselves: they call the inherited BaseReportDao method
 * between __db.c() and __db.m(), and reach __db.q() only on a normal return.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Each override here either maps cursor rows by hand or wraps an inherited report method; the
 * class adds no state beyond __db.
 */
public final class GstReportDataSource extends BaseReportDao {
  /**
   * Shared by all methods: every query path calls b() on it before opening its cursor, and the
   * wrapper methods call c(), q() and m() on it around the inherited call.
   */
  public final br2 __db;

  /**
   * Lists GST transactions per transactionId for places of supply other than the shop's, with list
   * ids 10003 and 10004 only. The shop code fills two placeholders: the first in the supplyType
   * CASE, the second in the WHERE filter placeOfSupplyId != ?. A null code binds null to both, and
   * since != NULL is never true in SQL, the result is then an empty list. Rows with list id 10003
   * enter every sum positive and 10004 rows enter negated, so a 10004 transaction comes back with
   * negative taxableValue and tax columns.
   */
  @Override
  public ArrayList getPlaceOfSupplyTaxDetails(final String shopPlaceofSupplyCode,
      final Date fromDate, final Date toDate) {
    // Only add-ons with isGst 1 or 2 are joined, and ta.transactionId is not null then drops
    // transactions with no such add-on. Each tax column sums only its own addOnsName; with no
    // matching add-on the sum is NULL, which maps to a null Double. percentage adds CGST rates
    // doubled and IGST rates as they are: CGST at 9 plus SGST at 9 gives 18, since SGST falls to
    // else 0. Rows with a non-zero isRcmApplicable, a null or 0 tax, or a status other than 1 are
    // excluded.
    final String _sql = "select trans.placeOfSupplyId,act.gstNumber,act.name as accountName, st.name as placeOfSupply, ( case when ( trans.placeOfSupplyId=? or  (trans.placeOfSupplyId is null and trans.placeOfSupplyCountryId is null) )  then 'Intra state' else 'Inter state' end ) as supplyType, trans.mergeTransactionNumber,trans.transactionDate,trans.transactionId,  (CASE WHEN trans.roundedAmount is not null THEN round(trans.roundedAmount,2) else 0 end ) as roundedAmount, (sum(CASE WHEN trans.transactionListId IN(10003) THEN round(ta.addOnTaxableValue,2)            WHEN trans.transactionListId =10004 then - round(ta.addOnTaxableValue,2)  else round(ta.addOnTaxableValue,2) end ))  as taxableValue,  sum(CASE  WHEN ta.addOnsName ='IGST'  and trans.transactionListId =10003 THEN  round(ta.value,2)            WHEN ta.addOnsName ='IGST'  and trans.transactionListId =10004 THEN -round(ta.value,2) END ) AS 'igst', sum(CASE  WHEN ta.addOnsName ='CGST'  and trans.transactionListId =10003 THEN  round(ta.value,2)            WHEN ta.addOnsName ='CGST'  and trans.transactionListId =10004 THEN -round(ta.value,2) END ) AS 'cgst', sum(CASE  WHEN ta.addOnsName ='SGST'  and trans.transactionListId =10003 THEN  round(ta.value,2)            WHEN ta.addOnsName ='SGST'  and trans.transactionListId =10004 THEN -round(ta.value,2) END) AS 'sgst',  sum(CASE  WHEN ta.addOnsName ='UTGST' and trans.transactionListId =10003 THEN  round(ta.value,2)            WHEN ta.addOnsName ='UTGST' and trans.transactionListId =10004 THEN -round(ta.value,2) END) AS 'utgst',  sum(CASE  WHEN ta.addOnsName ='CESS'  and trans.transactionListId =10003 THEN  round(ta.value,2)            WHEN ta.addOnsName ='CESS'  and trans.transactionListId =10004 THEN -round(ta.value,2) END) AS 'cess', (sum(CASE  WHEN ta.addOnsName ='CGST'  THEN  round(2*ta.percentage,2)             WHEN ta.addOnsName ='IGST'  THEN  round(ta.percentage,2) else 0 END )) AS 'percentage'  from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states st on trans.placeOfSupplyId = st.stateId  left join transactionAddOns ta on trans.transactionId = ta.transactionId  and ta.isGst IN(1,2)  where act.gstType  IN(102) and trans.placeOfSupplyId!=?  and trans.placeOfSupplyId is not null  and trans.transactionListId IN(10003,10004)  and ( trans.isRcmApplicable is null or trans.isRcmApplicable =0 )  and trans.tax is not null and trans.tax !=0   and trans.status=1  and ta.transactionId is not null  and trans.transactionDate >=?  and trans.transactionDate <=? group by trans.transactionId   order by trans.transactionDate asc, trans.transactionNumber asc ";
    // The 4 matches the four ? in _sql; change both together when editing the query.
    final dr2 _statement = dr2.e(4, _sql);
    int _argIndex = 1;
    // Placeholder 1 is the place-of-supply comparison inside the supplyType CASE.
    if (shopPlaceofSupplyCode == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, shopPlaceofSupplyCode);
    }
    // Placeholder 2 repeats the same code for the WHERE exclusion, so both must receive the same
    // value.
    _argIndex = 2;
    if (shopPlaceofSupplyCode == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, shopPlaceofSupplyCode);
    }
    _argIndex = 3;
    // Dates become text through DateConverter.formatIsoDate before binding; a null result takes
    // the j0 branch, and a null bound into >= or <= matches no row, so the list comes back empty.
    final String _tmp = DateConverter.formatIsoDate(fromDate);
    if (_tmp == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, _tmp);
    }
    _argIndex = 4;
    final String _tmp_1 = DateConverter.formatIsoDate(toDate);
    if (_tmp_1 == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, _tmp_1);
    }
    __db.b();
    final Cursor _cursor = qy.b(__db, _statement, false);
    try {
      // The list is presized to the cursor's row count; columns are then read in SELECT order,
      // from placeOfSupplyId at 0 to percentage at 15.
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaxDetail _item;
        _item = new TaxDetail();
        final String _tmpPlaceOfSupplyId;
        if (_cursor.isNull(0)) {
          _tmpPlaceOfSupplyId = null;
        } else {
          _tmpPlaceOfSupplyId = _cursor.getString(0);
        }
        _item.setPlaceOfSupplyId(_tmpPlaceOfSupplyId);
        final String _tmpGstNumber;
        if (_cursor.isNull(1)) {
          _tmpGstNumber = null;
        } else {
          _tmpGstNumber = _cursor.getString(1);
        }
        _item.setGstNumber(_tmpGstNumber);
        final String _tmpAccountName;
        if (_cursor.isNull(2)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(2);
        }
        _item.setAccountName(_tmpAccountName);
        final String _tmpPlaceOfSupply;
        if (_cursor.isNull(3)) {
          _tmpPlaceOfSupply = null;
        } else {
          _tmpPlaceOfSupply = _cursor.getString(3);
        }
        _item.setPlaceOfSupply(_tmpPlaceOfSupply);
        final String _tmpSupplyType;
        if (_cursor.isNull(4)) {
          _tmpSupplyType = null;
        } else {
          _tmpSupplyType = _cursor.getString(4);
        }
        _item.setSupplyType(_tmpSupplyType);
        final String _tmpMergeTransactionNumber;
        if (_cursor.isNull(5)) {
          _tmpMergeTransactionNumber = null;
        } else {
          _tmpMergeTransactionNumber = _cursor.getString(5);
        }
        _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        // transactionDate stays a raw String here, unlike findSeasonsByFilter, which parses it
        // into a Date.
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
        // The query's CASE turns a missing roundedAmount into 0, so this column is not NULL in
        // practice and the null branch is only a guard.
        final Double _tmpRoundedAmount;
        if (_cursor.isNull(8)) {
          _tmpRoundedAmount = null;
        } else {
          _tmpRoundedAmount = _cursor.getDouble(8);
        }
        _item.setRoundedAmount(_tmpRoundedAmount);
        final Double _tmpTaxableValue;
        if (_cursor.isNull(9)) {
          _tmpTaxableValue = null;
        } else {
          _tmpTaxableValue = _cursor.getDouble(9);
        }
        _item.setTaxableValue(_tmpTaxableValue);
        final Double _tmpIgst;
        if (_cursor.isNull(10)) {
          _tmpIgst = null;
        } else {
          _tmpIgst = _cursor.getDouble(10);
        }
        _item.setIgst(_tmpIgst);
        final Double _tmpCgst;
        if (_cursor.isNull(11)) {
          _tmpCgst = null;
        } else {
          _tmpCgst = _cursor.getDouble(11);
        }
        _item.setCgst(_tmpCgst);
        final Double _tmpSgst;
        if (_cursor.isNull(12)) {
          _tmpSgst = null;
        } else {
          _tmpSgst = _cursor.getDouble(12);
        }
        _item.setSgst(_tmpSgst);
        final Double _tmpUtgst;
        if (_cursor.isNull(13)) {
          _tmpUtgst = null;
        } else {
          _tmpUtgst = _cursor.getDouble(13);
        }
        _item.setUtgst(_tmpUtgst);
        final Double _tmpCess;
        if (_cursor.isNull(14)) {
          _tmpCess = null;
        } else {
          _tmpCess = _cursor.getDouble(14);
        }
        _item.setCess(_tmpCess);
        final Double _tmpPercentage;
        if (_cursor.isNull(15)) {
          _tmpPercentage = null;
        } else {
          _tmpPercentage = _cursor.getDouble(15);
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

  /**
   * Adds no logic to the inherited summary. c() runs first, q() only after super returns without
   * throwing, and m() in finally on every path, so an exception from super skips q() but still
   * reaches m().
   */
  @Override
  public DataHolder3 getTransactionSummary(final String transactionType,
      final Date fromDate, final Date toDate) {
    __db.c();
    try {
      final DataHolder3 _result = GstReportDataSource.super.getTransactionSummary(transactionType, fromDate, toDate);
      __db.q();
      return _result;
    } finally {
      __db.m();
    }
  }

  /**
   * Lists transactions of one party and the given list ids, each with the product quantity still
   * open. balance is the tpn1 quantity, with null counted as 0, minus the summed quantities of
   * transaction products whose refTpId points at it and whose transactionStatus is 1. For example,
   * 10 minus linked rows of 3 and 4 gives 3. Missing or null linked quantities count as 0, so
   * balance is never NULL.
   */
  @Override
  public ArrayList findSeasonsByFilter(final String party, final Date startDate,
      final Date endDate, final int[] transactionListIds) {
    // The fixed prefix ends at the open IN list; the date filter sits before it, so the dates are
    // placeholders 1 and 2.
    final StringBuilder stringBuilder = SqlBuilder.newBuilder("SELECT trans.transactionDate,trans.transactionListId,trans.transactionId,act.name as party, trans.roundedAmount as netAmount,tpn2.netAmount as processedAmount,trans.mergeTransactionNumber, ( (case when tpn1.qty is not null then tpn1.qty  when tpn1.qty is null then 0 else 0 END) - sum (case when tpn2.qty is not null then tpn2.qty  when tpn2.qty is null then 0 else 0 END) )  as balance FROM transactionProducts tpn1  left join transactions trans on trans.transactionId =  tpn1.transactionId  left join accounts act on act.accountId =  trans.partyId  left join transactionProducts tpn2 on tpn2.refTpId = tpn1.transactionProductId  and tpn2.transactionStatus ==1  where (( trans.transactionDate >=? and trans.transactionDate <=?)  and trans.transactionListId IN(");
    // One placeholder per list id, or a single null one when no ids are given
    final int _argCount = transactionListIds == null ? 1 : transactionListIds.length;
    // The id placeholders are written into the IN list and the party clause follows, which matches
    // party being bound at index 3 + _argCount, after every id.
    final String _sql = SqlBuilder.appendPlaceholders(_argCount, stringBuilder, ")  and trans.status == 1  and trans.partyId=", "?", ") group by trans.transactionId   order by trans.transactionDate asc, trans.transactionNumber asc ");
    // Two dates, one slot per id, one party: ids {10001, 10003} give 2 + 2 + 1 = 5 arguments.
    final int _argCount_1 = 2 + _argCount + 1;
    final dr2 _statement = dr2.e(_argCount_1, _sql);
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
    _argIndex = 3;
    // A null array binds one null into IN(...), and IN (NULL) matches nothing, so the query
    // returns no rows.
    if (transactionListIds == null) {
      _statement.j0(_argIndex);
    } else {
      // Ids occupy indexes 3 onward in array order; with two ids they take 3 and 4.
      for (int _item : transactionListIds) {
        _statement.R(_argIndex, _item);
        _argIndex++;
      }
    }
    // Recomputed rather than taken from the loop counter, because the null branch above never
    // advances _argIndex; with two ids party lands at 5, with a null array at 4.
    _argIndex = 1 + 2 + _argCount;
    if (party == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, party);
    }
    __db.b();
    final Cursor _cursor = qy.b(__db, _statement, false);
    try {
      // Columns are read by position 0 to 7 in SELECT order.
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BalanceRow _item_1;
        _item_1 = new BalanceRow();
        final Date _tmpTransactionDate;
        final String _tmp_2;
        if (_cursor.isNull(0)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(0);
        }
        // Only this method parses the date text back into a Date; a NULL column passes null to
        // parseIsoDate.
        _tmpTransactionDate = DateConverter.parseIsoDate(_tmp_2);
        _item_1.setTransactionDate(_tmpTransactionDate);
        final String _tmpTransactionListId;
        if (_cursor.isNull(1)) {
          _tmpTransactionListId = null;
        } else {
          // transactionListId is numeric in the query but read with getString, which yields its
          // text form.
          _tmpTransactionListId = _cursor.getString(1);
        }
        _item_1.setTransactionListId(_tmpTransactionListId);
        final String _tmpTransactionId;
        if (_cursor.isNull(2)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(2);
        }
        _item_1.setTransactionId(_tmpTransactionId);
        final String _tmpParty;
        if (_cursor.isNull(3)) {
          _tmpParty = null;
        } else {
          _tmpParty = _cursor.getString(3);
        }
        _item_1.setParty(_tmpParty);
        final Double _tmpNetAmount;
        if (_cursor.isNull(4)) {
          _tmpNetAmount = null;
        } else {
          _tmpNetAmount = _cursor.getDouble(4);
        }
        _item_1.setNetAmount(_tmpNetAmount);
        final Double _tmpProcessedAmount;
        if (_cursor.isNull(5)) {
          _tmpProcessedAmount = null;
        } else {
          _tmpProcessedAmount = _cursor.getDouble(5);
        }
        _item_1.setProcessedAmount(_tmpProcessedAmount);
        final String _tmpMergeTransactionNo;
        if (_cursor.isNull(6)) {
          _tmpMergeTransactionNo = null;
        } else {
          _tmpMergeTransactionNo = _cursor.getString(6);
        }
        _item_1.setMergeTransactionNumber(_tmpMergeTransactionNo);
        final Double _tmpBalance;
        if (_cursor.isNull(7)) {
          _tmpBalance = null;
        } else {
          _tmpBalance = _cursor.getDouble(7);
        }
        _item_1.setBalance(_tmpBalance);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports product quantities and taxable values per groupId for list ids 20003, 20005 and 20004,
   * over an inclusive date range. 20003 and 20005 count positive and 20004 negative, so qty 5 on a
   * 20003 row and 2 on a 20004 row in one group sum to 3. GROUP BY puts all rows with a null
   * groupId into one group, which the SELECT labels 'grpId'.
   */
  @Override
  public ArrayList findSeasonsByRange(final Date startDate, final Date endDate) {
    // description, hsnCode and unitQtyCode fall back to '' rather than NULL. hsnCode prefers the
    // product's code, then the transaction product's. taxableValue is not aggregated, so each
    // group reports it from a single row while qty is summed. productId appears twice in the
    // SELECT, at columns 1 and 3.
    final String _sql = "select (case when tPro.groupId is not null then tPro.groupId else 'grpId' end ) as groupId, tPro.productId,tPro.transactionId,tPro.productId ,  (case when tPro.taxableValue is not null and tPro.TransactionListId IN(20003,20005) then tPro.taxableValue        when tPro.taxableValue is not null and tPro.TransactionListId IN(20004) then -tPro.taxableValue        else 0 end ) taxableValue , (case when pcat.name  is null then  '' else pcat.name  end) as description,pro.groupTypeId,  (case when pro.hsnCode is not null then pro.hsnCode         when tPro.hsnCode is not null then tPro.hsnCode else '' end) as hsnCode,  (case when units.unitQuantityCode is null then '' else units.unitQuantityCode end) as unitQtyCode,  sum(case when tPro.qty is not null and tPro.TransactionListId IN(20003,20005) then  tPro.qty            when tPro.qty is not null and tPro.TransactionListId =20004 then -tPro.qty            else 0 end )  as qty  from transactionProducts tPro   left join products pro on tPro.productId = pro.productId   left join productVariants proVar on pro.productId = proVar.productId   left join transactions trans on tPro.transactionId = trans.transactionId  left join productCategories pcat on pcat.productCategoryId = pro.productCategoryId   left join units on proVar.unitId = units.unitId   where tPro.transactionListId IN(20003,20005,20004)   and tPro.transactionStatus =1  and trans.transactionDate >=? and trans.transactionDate <=?  group by tPro.groupId ";
    // Two placeholders: the start and end dates, both compared inclusively.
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
    __db.b();
    final Cursor _cursor = qy.b(__db, _statement, false);
    try {
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaxItem _item;
        _item = new TaxItem();
        final String _tmpGroupId;
        if (_cursor.isNull(0)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(0);
        }
        _item.setGroupId(_tmpGroupId);
        final String _tmpProductId;
        if (_cursor.isNull(1)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(1);
        }
        _item.setProductId(_tmpProductId);
        final String _tmpTransactionId;
        if (_cursor.isNull(2)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(2);
        }
        _item.setTransactionId(_tmpTransactionId);
        // Column 3, the repeated productId, is skipped, so the taxable value is read from index 4.
        final Double _tmpTaxableValue;
        if (_cursor.isNull(4)) {
          _tmpTaxableValue = null;
        } else {
          _tmpTaxableValue = _cursor.getDouble(4);
        }
        _item.setTaxableValue(_tmpTaxableValue);
        final String _tmpDescription;
        if (_cursor.isNull(5)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(5);
        }
        _item.setDescription(_tmpDescription);
        // groupTypeId is the only integer column here; it stays null when the product join finds
        // no row.
        final Integer _tmpGroupTypeId;
        if (_cursor.isNull(6)) {
          _tmpGroupTypeId = null;
        } else {
          _tmpGroupTypeId = _cursor.getInt(6);
        }
        _item.setGroupTypeId(_tmpGroupTypeId);
        final String _tmpHsnCode;
        if (_cursor.isNull(7)) {
          _tmpHsnCode = null;
        } else {
          _tmpHsnCode = _cursor.getString(7);
        }
        _item.setHsnCode(_tmpHsnCode);
        final String _tmpUnitQtyCode;
        if (_cursor.isNull(8)) {
          _tmpUnitQtyCode = null;
        } else {
          _tmpUnitQtyCode = _cursor.getString(8);
        }
        _item.setUnitQtyCode(_tmpUnitQtyCode);
        // qty is a SUM whose CASE never yields NULL, so a group with no quantities reports 0
        // rather than null.
        final Double _tmpQty;
        if (_cursor.isNull(9)) {
          _tmpQty = null;
        } else {
          _tmpQty = _cursor.getDouble(9);
        }
        _item.setQty(_tmpQty);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists product batches of one category and brand with their stock quantity up to a date,
   * ordered by product name. quantity sums actualQty, rounded to two places, over batch movements
   * with stockInventory 1. stock chooses the HAVING filter: 1 keeps every batch, 0 keeps only
   * batches with quantity above 0, and any other value keeps none.
   */
  @Override
  public ArrayList findChannelsByCodesAndId(final Date transactionDate,
      final String categoryId, final String brandId, final int stock) {
    // The WHERE tests on tr and pr drop batches with no matching product or no status-1
    // transaction on or before the date, so a batch with no such movement never appears, even when
    // stock is 1.
    final String _sql = "select pb.batchId,pb.productId,pb.batchNumber,pb.batchSize,pb.batchMRP,pb.mfgDate, pb.expDate,pb.opening,pb.field1,pb.field2,pb.field3,pb.field4,pb.orderNumber,pb.additionalData,  pb.purchaseRate,pr.name as productName,  ( sum ( case when tpb.actualQty  NOT NULL and tpb.stockInventory = 1  THEN (round(tpb.actualQty,2))  else 0 end ) )  as quantity   from productBatches pb  left join transactionProductBatches tpb on pb.batchId = tpb.batchId  left join transactions tr on tpb.transactionId = tr.transactionId  left join transactions rtr on tpb.refTId = rtr.transactionId  and (( ( rtr.transactionListId in (10001,10005,10003,20001,20003 )   and (tpb.refTId is not null or tpb.refTId = '' )))  or ( rtr.transactionListId not in(10001,10005,10003,20001,20003)  and (tpb.refTId is  null or tpb.refTId <> '' ))) left join products pr on pb.productId = pr.productId  where pr.productCategoryId = ?  and pr.brandId = ?  and tr.status=1 and tr.transactionDate <=?  group by pb.batchId  HAVING   (? = 1)   OR (? = 0 AND quantity > 0)  order by pr.name asc ";
    // Five placeholders: category, brand, date, and stock twice.
    final dr2 _statement = dr2.e(5, _sql);
    int _argIndex = 1;
    // Category and brand go to s directly, without the null branch used for the date.
    _statement.s(_argIndex, categoryId);
    _argIndex = 2;
    _statement.s(_argIndex, brandId);
    _argIndex = 3;
    final String _tmp = DateConverter.formatIsoDate(transactionDate);
    if (_tmp == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, _tmp);
    }
    _argIndex = 4;
    // stock fills both HAVING placeholders; for stock 0 the clause reduces to quantity > 0.
    _statement.R(_argIndex, stock);
    _argIndex = 5;
    _statement.R(_argIndex, stock);
    __db.b();
    final Cursor _cursor = qy.b(__db, _statement, false);
    try {
      // Columns 0 to 16 are read in SELECT order; mfgDate and expDate stay text, and orderNumber
      // is read as an int.
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BatchStockRow _item;
        _item = new BatchStockRow();
        final String _tmpBatchId;
        if (_cursor.isNull(0)) {
          _tmpBatchId = null;
        } else {
          _tmpBatchId = _cursor.getString(0);
        }
        _item.setBatchId(_tmpBatchId);
        final String _tmpProductId;
        if (_cursor.isNull(1)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(1);
        }
        _item.setProductId(_tmpProductId);
        final String _tmpBatchNumber;
        if (_cursor.isNull(2)) {
          _tmpBatchNumber = null;
        } else {
          _tmpBatchNumber = _cursor.getString(2);
        }
        _item.setBatchNumber(_tmpBatchNumber);
        final String _tmpBatchSize;
        if (_cursor.isNull(3)) {
          _tmpBatchSize = null;
        } else {
          _tmpBatchSize = _cursor.getString(3);
        }
        _item.setBatchSize(_tmpBatchSize);
        final Double _tmpBatchMRP;
        if (_cursor.isNull(4)) {
          _tmpBatchMRP = null;
        } else {
          _tmpBatchMRP = _cursor.getDouble(4);
        }
        _item.setBatchMrp(_tmpBatchMRP);
        final String _tmpMfgDate;
        if (_cursor.isNull(5)) {
          _tmpMfgDate = null;
        } else {
          _tmpMfgDate = _cursor.getString(5);
        }
        _item.setMfgDate(_tmpMfgDate);
        final String _tmpExpDate;
        if (_cursor.isNull(6)) {
          _tmpExpDate = null;
        } else {
          _tmpExpDate = _cursor.getString(6);
        }
        _item.setExpDate(_tmpExpDate);
        final Double _tmpOpening;
        if (_cursor.isNull(7)) {
          _tmpOpening = null;
        } else {
          _tmpOpening = _cursor.getDouble(7);
        }
        _item.setOpening(_tmpOpening);
        final String _tmpField1;
        if (_cursor.isNull(8)) {
          _tmpField1 = null;
        } else {
          _tmpField1 = _cursor.getString(8);
        }
        _item.setField1(_tmpField1);
        final String _tmpField2;
        if (_cursor.isNull(9)) {
          _tmpField2 = null;
        } else {
          _tmpField2 = _cursor.getString(9);
        }
        _item.setField2(_tmpField2);
        final String _tmpField3;
        if (_cursor.isNull(10)) {
          _tmpField3 = null;
        } else {
          _tmpField3 = _cursor.getString(10);
        }
        _item.setField3(_tmpField3);
        final String _tmpField4;
        if (_cursor.isNull(11)) {
          _tmpField4 = null;
        } else {
          _tmpField4 = _cursor.getString(11);
        }
        _item.setField4(_tmpField4);
        final Integer _tmpOrderNumber;
        if (_cursor.isNull(12)) {
          _tmpOrderNumber = null;
        } else {
          _tmpOrderNumber = _cursor.getInt(12);
        }
        _item.setOrderNumber(_tmpOrderNumber);
        final String _tmpAdditionalData;
        if (_cursor.isNull(13)) {
          _tmpAdditionalData = null;
        } else {
          _tmpAdditionalData = _cursor.getString(13);
        }
        _item.setAdditionalData(_tmpAdditionalData);
        final Double _tmpPurchaseRate;
        if (_cursor.isNull(14)) {
          _tmpPurchaseRate = null;
        } else {
          _tmpPurchaseRate = _cursor.getDouble(14);
        }
        _item.setPurchaseRate(_tmpPurchaseRate);
        final String _tmpProductName;
        if (_cursor.isNull(15)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(15);
        }
        _item.setProductName(_tmpProductName);
        final Double _tmpQuantity;
        if (_cursor.isNull(16)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getDouble(16);
        }
        _item.setQuantity(_tmpQuantity);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a query built by the caller and maps it to due-report rows by column name instead of
   * position. Each index is looked up once before the loop. A column reported as -1 is skipped for
   * every row, leaving that field unset, so the caller's SELECT can carry any subset of these
   * aliases. Only the cursor is closed in finally; the passed query object is not released here.
   */
  @Override
  public ArrayList findChannelsByCriteria(final qy2 sql) {
    __db.b();
    final Cursor _cursor = qy.b(__db, sql, false);
    try {
      // Lookups run once, before any row is read, so the loop body only tests the stored indexes.
      final int _cursorIndexOfTransactionId = sx.a("transactionId", _cursor);
      final int _cursorIndexOfAccountId = sx.a("accountId", _cursor);
      final int _cursorIndexOfParty = sx.a("party", _cursor);
      final int _cursorIndexOfUdyamNumber = sx.a("udyamNumber", _cursor);
      final int _cursorIndexOfTransactionDate = sx.a("transactionDate", _cursor);
      final int _cursorIndexOfDueDate = sx.a("dueDate", _cursor);
      final int _cursorIndexOfTransactionListId = sx.a("transactionListId", _cursor);
      final int _cursorIndexOfMergeTransactionNumber = sx.a("mergeTransactionNumber", _cursor);
      final int _cursorIndexOfAmount = sx.a("amount", _cursor);
      final int _cursorIndexOfOnCreditAmount = sx.a("onCreditAmount", _cursor);
      final int _cursorIndexOfOnReceiptAmount = sx.a("onReceiptAmount", _cursor);
      final int _cursorIndexOfBillAmountReceived = sx.a("billAmountReceived", _cursor);
      final int _cursorIndexOfPendingAmount = sx.a("pendingAmount", _cursor);
      final int _cursorIndexOfDueStatus = sx.a("dueStatus", _cursor);
      final int _cursorIndexOfDueDays = sx.a("dueDays", _cursor);
      final int _cursorIndexOfDueSt = sx.a("dueSt", _cursor);
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DueReportRow _item;
        _item = new DueReportRow();
        if (_cursorIndexOfTransactionId != -1) {
          final String _tmpTransactionId;
          if (_cursor.isNull(_cursorIndexOfTransactionId)) {
            _tmpTransactionId = null;
          } else {
            _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
          }
          _item.setTransactionId(_tmpTransactionId);
        }
        if (_cursorIndexOfAccountId != -1) {
          final String _tmpAccountId;
          if (_cursor.isNull(_cursorIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
          }
          _item.setAccountId(_tmpAccountId);
        }
        if (_cursorIndexOfParty != -1) {
          final String _tmpParty;
          if (_cursor.isNull(_cursorIndexOfParty)) {
            _tmpParty = null;
          } else {
            _tmpParty = _cursor.getString(_cursorIndexOfParty);
          }
          _item.setParty(_tmpParty);
        }
        if (_cursorIndexOfUdyamNumber != -1) {
          final String _tmpUdyamNumber;
          if (_cursor.isNull(_cursorIndexOfUdyamNumber)) {
            _tmpUdyamNumber = null;
          } else {
            _tmpUdyamNumber = _cursor.getString(_cursorIndexOfUdyamNumber);
          }
          _item.setUdyamNumber(_tmpUdyamNumber);
        }
        if (_cursorIndexOfTransactionDate != -1) {
          final String _tmpTransactionDate;
          if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
            _tmpTransactionDate = null;
          } else {
            _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
          }
          _item.setTransactionDate(_tmpTransactionDate);
        }
        if (_cursorIndexOfDueDate != -1) {
          final String _tmpDueDate;
          if (_cursor.isNull(_cursorIndexOfDueDate)) {
            _tmpDueDate = null;
          } else {
            _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate);
          }
          _item.setDueDate(_tmpDueDate);
        }
        if (_cursorIndexOfTransactionListId != -1) {
          final String _tmpTransactionListId;
          if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
            _tmpTransactionListId = null;
          } else {
            _tmpTransactionListId = _cursor.getString(_cursorIndexOfTransactionListId);
          }
          _item.setTransactionListId(_tmpTransactionListId);
        }
        if (_cursorIndexOfMergeTransactionNumber != -1) {
          final String _tmpMergeTransactionNumber;
          if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
            _tmpMergeTransactionNumber = null;
          } else {
            _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
          }
          _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
        }
        if (_cursorIndexOfAmount != -1) {
          final Double _tmpAmount;
          if (_cursor.isNull(_cursorIndexOfAmount)) {
            _tmpAmount = null;
          } else {
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          }
          _item.setAmount(_tmpAmount);
        }
        if (_cursorIndexOfOnCreditAmount != -1) {
          final Double _tmpOnCreditAmount;
          if (_cursor.isNull(_cursorIndexOfOnCreditAmount)) {
            _tmpOnCreditAmount = null;
          } else {
            _tmpOnCreditAmount = _cursor.getDouble(_cursorIndexOfOnCreditAmount);
          }
          _item.setOnCreditAmount(_tmpOnCreditAmount);
        }
        if (_cursorIndexOfOnReceiptAmount != -1) {
          final Double _tmpOnReceiptAmount;
          if (_cursor.isNull(_cursorIndexOfOnReceiptAmount)) {
            _tmpOnReceiptAmount = null;
          } else {
            _tmpOnReceiptAmount = _cursor.getDouble(_cursorIndexOfOnReceiptAmount);
          }
          _item.setOnReceiptAmount(_tmpOnReceiptAmount);
        }
        if (_cursorIndexOfBillAmountReceived != -1) {
          final Double _tmpBillAmountReceived;
          if (_cursor.isNull(_cursorIndexOfBillAmountReceived)) {
            _tmpBillAmountReceived = null;
          } else {
            _tmpBillAmountReceived = _cursor.getDouble(_cursorIndexOfBillAmountReceived);
          }
          _item.setBillAmountReceived(_tmpBillAmountReceived);
        }
        if (_cursorIndexOfPendingAmount != -1) {
          final Double _tmpPendingAmount;
          if (_cursor.isNull(_cursorIndexOfPendingAmount)) {
            _tmpPendingAmount = null;
          } else {
            _tmpPendingAmount = _cursor.getDouble(_cursorIndexOfPendingAmount);
          }
          _item.setPendingAmount(_tmpPendingAmount);
        }
        // dueStatus is read as text, while the separate dueSt column is read as an int.
        if (_cursorIndexOfDueStatus != -1) {
          final String _tmpDueState;
          if (_cursor.isNull(_cursorIndexOfDueStatus)) {
            _tmpDueState = null;
          } else {
            _tmpDueState = _cursor.getString(_cursorIndexOfDueStatus);
          }
          _item.setDueStatus(_tmpDueState);
        }
        // dueDays is read with getString, so a numeric value arrives in its text form.
        if (_cursorIndexOfDueDays != -1) {
          final String _tmpDueDays;
          if (_cursor.isNull(_cursorIndexOfDueDays)) {
            _tmpDueDays = null;
          } else {
            _tmpDueDays = _cursor.getString(_cursorIndexOfDueDays);
          }
          _item.setDueDays(_tmpDueDays);
        }
        if (_cursorIndexOfDueSt != -1) {
          final Integer _tmpDueSt;
          if (_cursor.isNull(_cursorIndexOfDueSt)) {
            _tmpDueSt = null;
          } else {
            _tmpDueSt = _cursor.getInt(_cursorIndexOfDueSt);
          }
          _item.setDueSt(_tmpDueSt);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same wrapper shape as getTransactionSummary: the inherited tax summary runs between c() and
   * m(), and q() is skipped if it throws.
   */
  @Override
  public BusinessReport getTaxSummary(final Date fromDate, final Date toDate,
      final int[] transactionTypeList, final String[] taxOption) {
    __db.c();
    try {
      final BusinessReport _result = GstReportDataSource.super.getTaxSummary(fromDate, toDate, transactionTypeList, taxOption);
      __db.q();
      return _result;
    } finally {
      __db.m();
    }
  }

  /**
   * Passes request and map unchanged to the inherited method inside the same c(), q(), m()
   * bracket; the result is returned only after q() completes.
   */
  @Override
  public GstReport2 getFilteredReport(final RequestDataModel request,
      final HashMap<String, String> map) {
    __db.c();
    try {
      final GstReport2 _result = GstReportDataSource.super.getFilteredReport(request, map);
      __db.q();
      return _result;
    } finally {
      __db.m();
    }
  }
}
