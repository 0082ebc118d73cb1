/*
 * Read-only report queries over the transaction, account, ledger and add-on tables. Each query
 * method builds its SQL, binds arguments by 1-based position in the order the ? marks appear,
 * calls __db.b(), and opens a Cursor through qy.b. It then copies each column into a model object
 * or String and closes the cursor and releases the statement in a finally block. Dates go through
 * DateConverter.formatIsoDate and are compared with transactionDate as inclusive bounds. Two
 * methods instead wrap the inherited ReportBuilder report between __db calls. The only state the
 * methods share is the __db handle.
 */
package unnamed;

import android.database.Cursor;
import com.bribebex.app.dbroom.itemmodels.RootAccountItem;

import java.util.ArrayList;
import java.util.Date;

/**
 * Room data-access queries backing the GST and ledger reports.
 */
public final class GstReportDao extends ReportBuilder {
/**
 * Shared by every method here: each query calls __db.b() before opening its cursor, and the two
 * report overrides call c(), q() and m() on it around the base call.
 */
public final br2 __db;

// Runs the base report inside a database transaction.
@Override
public final ExemptReport getNilRatedReport(String screenType,
		Date startDate, Date endDate) {
	__db.c();
	try {
		// If the base call throws, the __db.q() call and the return are skipped, but the finally
		// block still runs __db.m(), so that call happens on every exit path.
		final ExemptReport _result = super.getNilRatedReport(screenType, startDate, endDate);
		__db.q();
		return _result;
	} finally {
		__db.m();
	}
}

/**
 * Lists the primary account groups whose nature equals acClass, sorted by name from Z to A, as
 * RootAccountItem objects holding the name and the accountGroupId.
 */
@Override
public final ArrayList findVouchersById(int acClass) {
	final String _sql = "select name as accountName,accountGroupId from accountGroup where nature =? and isPrimaryAccountGroup=1 order by name desc";
	final dr2 _stmt = dr2.e(1, _sql);
	int _argIndex = 1;
	// Position 1 matches the single ? in the SQL (nature), so acClass is the only argument.
	_stmt.R(_argIndex, acClass);
	__db.b();
	final Cursor _cursor = qy.b(__db, _stmt, false);
	try {
		// The row count sizes the list up front; an empty result gives an empty list, never null.
		final ArrayList _result = new ArrayList(_cursor.getCount());
		while(_cursor.moveToNext()) {
			final RootAccountItem _item;
			_item = new RootAccountItem();
			final String _tmpAccountName;
			// The isNull check keeps a SQL NULL as a Java null instead of letting the cursor turn
			// it into a default value; every column read in this class follows the same pattern.
			if (_cursor.isNull(0)) {
				_tmpAccountName = null;
			} else {
				_tmpAccountName = _cursor.getString(0);
			}
			_item.setAccountName(_tmpAccountName);
			final String _tmpAccountGroupId;
			if (_cursor.isNull(1)) {
				_tmpAccountGroupId = null;
			} else {
				_tmpAccountGroupId = _cursor.getString(1);
			}
			_item.setAccountGroupId(_tmpAccountGroupId);
			_result.add(_item);
		}
		return _result;
	} finally {
		_cursor.close();
		_stmt.release();
	}
}

/**
 * Returns one GstRateSummary per transactionProductGroupId for list ids 20003 and 20004 within the
 * date range. Both bounds are inclusive, and rows are ordered by transaction date and then by
 * transaction number.
 */
@Override
public final ArrayList findPromotionsByRange(Date startDate, Date endDate) {
	// Each tax column sums the rounded add-on value for its addOnsName and negates it for list id
	// 20004. For example, a 20004 group with an IGST value of 45.5 gives igst -45.5. A tax column
	// has no ELSE branch, so a group with no add-on of that name sums to NULL. The percentage
	// column doubles the CGST rate, adds the IGST rate as is, and adds 0 for anything else. A CGST
	// 9 plus SGST 9 group gives 18, and a single IGST 18 group also gives 18.
	final String _sql = "select trans.transactionId, (sum(CASE WHEN trans.transactionListId IN(20003,20005) THEN round(tp.addOnTaxableValue,2)            WHEN trans.transactionListId =20004 then - round(tp.addOnTaxableValue,2)  else round(tp.addOnTaxableValue,2) end ))  as taxableValue,  sum(CASE  WHEN tp.addOnsName ='IGST'  and trans.transactionListId IN(20003,20005)  THEN  round(tp.value,2)            WHEN tp.addOnsName ='IGST'  and trans.transactionListId =20004           THEN -round(tp.value,2) END ) AS 'igst', sum(CASE  WHEN tp.addOnsName ='CGST'  and trans.transactionListId IN(20003,200005) THEN  round(tp.value,2)            WHEN tp.addOnsName ='CGST'  and trans.transactionListId =20004           THEN -round(tp.value,2) END ) AS 'cgst', sum(CASE  WHEN tp.addOnsName ='SGST'  and trans.transactionListId IN(20003,20005)  THEN  round(tp.value,2)            WHEN tp.addOnsName ='SGST'  and trans.transactionListId =20004           THEN -round(tp.value,2) END) AS 'sgst',  sum(CASE  WHEN tp.addOnsName ='UTGST' and trans.transactionListId IN(20003,20005)  THEN  round(tp.value,2)            WHEN tp.addOnsName ='UTGST' and trans.transactionListId =20004           THEN -round(tp.value,2) END) AS 'utgst',  sum(CASE  WHEN tp.addOnsName ='CESS'  and trans.transactionListId IN(20003,20005)  THEN  round(tp.value,2)            WHEN tp.addOnsName ='CESS'  and trans.transactionListId =20004           THEN -round(tp.value,2) END) AS 'cess', (sum(CASE  WHEN tp.addOnsName ='CGST'  THEN  round(2*tp.percentage,2)             WHEN tp.addOnsName ='IGST'  THEN  round(tp.percentage,2) else 0 END )) AS 'percentage'  from  transactions trans   left  join accounts act on trans.partyId = act.accountId  left  join states st on trans.placeOfSupplyId = st.stateId  left  join transactionProductsAddOns tp on trans.transactionId = tp.transactionId  and   tp.isGst IN(1,2)  where trans.transactionListId IN(20003,20004)  and   act.gstType In (105)  and ( trans.isRcmApplicable is null or trans.isRcmApplicable =0 )  and   trans.status=1  and   trans.transactionDate >=?  and   trans.transactionDate <=?  and percentage >0 group by tp.transactionProductGroupId  order by trans.transactionDate asc, trans.transactionNumber asc ";
	final dr2 _stmt = dr2.e(2, _sql);
	int _argIndex = 1;
	final String _tmp;
	// A null formatted date takes the separate null branch rather than the string one; the same
	// pattern applies to every bound value in this class.
	_tmp = DateConverter.formatIsoDate(startDate);
	if (_tmp == null) {
		_stmt.j0(_argIndex);
	} else {
		_stmt.s(_argIndex, _tmp);
	}
	_argIndex = 2;
	final String _tmp_1;
	_tmp_1 = DateConverter.formatIsoDate(endDate);
	if (_tmp_1 == null) {
		_stmt.j0(_argIndex);
	} else {
		_stmt.s(_argIndex, _tmp_1);
	}
	__db.b();
	final Cursor _cursor = qy.b(__db, _stmt, false);
	try {
		final ArrayList _result = new ArrayList(_cursor.getCount());
		while(_cursor.moveToNext()) {
			final GstRateSummary _item;
			_item = new GstRateSummary();
			final String _tmpTransactionId;
			if (_cursor.isNull(0)) {
				_tmpTransactionId = null;
			} else {
				_tmpTransactionId = _cursor.getString(0);
			}
			_item.setTransactionId(_tmpTransactionId);
			final Double _tmpTaxableValue;
			if (_cursor.isNull(1)) {
				_tmpTaxableValue = null;
			} else {
				_tmpTaxableValue = _cursor.getDouble(1);
			}
			_item.setTaxableValue(_tmpTaxableValue);
			final Double _tmpIgst;
			// A NULL here means the group had no IGST add-on, as noted above, and it reaches
			// setIgst as null rather than 0. The cgst, sgst, utgst and cess columns below behave
			// the same way.
			if (_cursor.isNull(2)) {
				_tmpIgst = null;
			} else {
				_tmpIgst = _cursor.getDouble(2);
			}
			_item.setIgst(_tmpIgst);
			final Double _tmpCgst;
			if (_cursor.isNull(3)) {
				_tmpCgst = null;
			} else {
				_tmpCgst = _cursor.getDouble(3);
			}
			_item.setCgst(_tmpCgst);
			final Double _tmpSgst;
			if (_cursor.isNull(4)) {
				_tmpSgst = null;
			} else {
				_tmpSgst = _cursor.getDouble(4);
			}
			_item.setSgst(_tmpSgst);
			final Double _tmpUtgst;
			if (_cursor.isNull(5)) {
				_tmpUtgst = null;
			} else {
				_tmpUtgst = _cursor.getDouble(5);
			}
			_item.setUtgst(_tmpUtgst);
			final Double _tmpCess;
			if (_cursor.isNull(6)) {
				_tmpCess = null;
			} else {
				_tmpCess = _cursor.getDouble(6);
			}
			_item.setCess(_tmpCess);
			final Double _tmpPercentage;
			if (_cursor.isNull(7)) {
				_tmpPercentage = null;
			} else {
				_tmpPercentage = _cursor.getDouble(7);
			}
			_item.setPercentage(_tmpPercentage);
			_result.add(_item);
		}
		return _result;
	} finally {
		_cursor.close();
		_stmt.release();
	}
}

/**
 * Returns the ids of list 10004 transactions that match all of the following: the party has
 * gstType 103 or 104, status is 1, tax is non-null and non-zero, and the date falls in range. The
 * place of supply must also pass one of two tests. Either it differs from rirrPurchase with a
 * roundedAmount below 250000, or it equals rirrPurchase or is null. For example, a 300000 voucher
 * to another place is excluded, while the same voucher to the rirrPurchase place is included.
 * Results are ordered by the party's placeOfSupply.
 */
@Override
public final ArrayList findPromotionsByProductRange(String rirrPurchase,
		Date startDate, Date endDate) {
	final String _sql = "select ta.transactionId  from transactions ta   left join accounts act on ta.partyId = act.accountId   where act.gstType IN(104,103)   and (( ta.roundedAmount <250000 and ( ta.placeOfSupplyId!=? and ta.placeOfSupplyId is not null ) )  or ( ta.placeOfSupplyId=? or ta.placeOfSupplyId is null ))   and ta.tax is not null  and ta.tax !=0   and ta.transactionListId IN(10004) and   ta.status = 1  and ta.transactionDate >=?  and ta.transactionDate <=?  group by ta.transactionId  order by act.placeOfSupply ASC ";
	final dr2 _stmt = dr2.e(4, _sql);
	int _argIndex = 1;
	// The SQL uses rirrPurchase twice, once for != and once for =, so it fills both positions 1
	// and 2 and the dates move to positions 3 and 4.
	if (rirrPurchase == null) {
		_stmt.j0(_argIndex);
	} else {
		_stmt.s(_argIndex, rirrPurchase);
	}
	_argIndex = 2;
	if (rirrPurchase == null) {
		_stmt.j0(_argIndex);
	} else {
		_stmt.s(_argIndex, rirrPurchase);
	}
	_argIndex = 3;
	final String _tmp;
	_tmp = DateConverter.formatIsoDate(startDate);
	if (_tmp == null) {
		_stmt.j0(_argIndex);
	} else {
		_stmt.s(_argIndex, _tmp);
	}
	_argIndex = 4;
	final String _tmp_1;
	_tmp_1 = DateConverter.formatIsoDate(endDate);
	if (_tmp_1 == null) {
		_stmt.j0(_argIndex);
	} else {
		_stmt.s(_argIndex, _tmp_1);
	}
	__db.b();
	final Cursor _cursor = qy.b(__db, _stmt, false);
	try {
		final ArrayList _result = new ArrayList(_cursor.getCount());
		while(_cursor.moveToNext()) {
			final String _item;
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
 * Returns one CreditNoteTotals per list id 10004 transaction that has a product line referencing
 * another transaction with roundedAmount above 250000. Both transactions must have status 1, the
 * party must have gstType 103 or 104, and the place of supply must be non-null and differ from
 * rirrPurchase. The three arguments are that place and the two dates.
 */
@Override
public final ArrayList findCouponsByProductRange(String rirrPurchase,
		Date startDate, Date endDate) {
	// The totals are per row, not summed. A null value becomes 0 and any other value is negated,
	// so a taxableValue of 1000 gives totalTaxableValue -1000. Grouping by tp.transactionId gives
	// one row per referencing transaction, and voucherCount counts the distinct transactions in
	// that group.
	final String _sql = "select count(distinct(tr.transactionId)) as voucherCount,tr.taxableValue as tVal, tr.roundedAmount as rAmt,tr.tax as txAmt, ( (case when tr.taxableValue is null   then 0 when tr.taxableValue is not null  then -tr.taxableValue else 0 END )) as totalTaxableValue,  ( (case when tr.roundedAmount is null   then 0 when tr.roundedAmount is not null  then -tr.roundedAmount else 0 END )) as totalInvoiceAmount,  ( (case when tr.tax is null  then 0 when tr.tax is not null  then -tr.tax else 0 END ))  as totalTaxAmount  from transactionProducts tp  left join transactions tr on tp.transactionId  = tr.transactionId  left join transactions ptr on tp.refTId  = ptr .transactionId  left join accounts act on tr.partyId = act.accountId  where tp.refTId is not null  and ptr.roundedAmount>250000  and tr.status = 1   and ptr.status = 1  and act.gstType IN(103,104)  and tr.placeOfSupplyId!=? and tr.placeOfSupplyId is not null  and tr.transactionDate >=? and tr.transactionDate <=? and tr.transactionListId = 10004  group by tp.transactionId ";
	final dr2 _stmt = dr2.e(3, _sql);
	int _argIndex = 1;
	if (rirrPurchase == null) {
		_stmt.j0(_argIndex);
	} else {
		_stmt.s(_argIndex, rirrPurchase);
	}
	_argIndex = 2;
	final String _tmp;
	_tmp = DateConverter.formatIsoDate(startDate);
	if (_tmp == null) {
		_stmt.j0(_argIndex);
	} else {
		_stmt.s(_argIndex, _tmp);
	}
	_argIndex = 3;
	final String _tmp_1;
	_tmp_1 = DateConverter.formatIsoDate(endDate);
	if (_tmp_1 == null) {
		_stmt.j0(_argIndex);
	} else {
		_stmt.s(_argIndex, _tmp_1);
	}
	__db.b();
	final Cursor _cursor = qy.b(__db, _stmt, false);
	try {
		final ArrayList _result = new ArrayList(_cursor.getCount());
		while(_cursor.moveToNext()) {
			final CreditNoteTotals _item;
			_item = new CreditNoteTotals();
			final Integer _tmpVoucherCount;
			if (_cursor.isNull(0)) {
				_tmpVoucherCount = null;
			} else {
				_tmpVoucherCount = _cursor.getInt(0);
			}
			_item.setVoucherCount(_tmpVoucherCount);
			final Double _tmpTotalTaxableValue;
			// Positions 4 to 6 are the three negated totals, read in the order the SQL selects
			// them.
			if (_cursor.isNull(4)) {
				_tmpTotalTaxableValue = null;
			} else {
				_tmpTotalTaxableValue = _cursor.getDouble(4);
			}
			_item.setTotalTaxableValue(_tmpTotalTaxableValue);
			final Double _tmpTotalInvoiceAmount;
			if (_cursor.isNull(5)) {
				_tmpTotalInvoiceAmount = null;
			} else {
				_tmpTotalInvoiceAmount = _cursor.getDouble(5);
			}
			_item.setTotalInvoiceAmount(_tmpTotalInvoiceAmount);
			final Double _tmpTotalTaxAmount;
			if (_cursor.isNull(6)) {
				_tmpTotalTaxAmount = null;
			} else {
				_tmpTotalTaxAmount = _cursor.getDouble(6);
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
 * Returns one OutstandingAccount per ledger account that has amountType 0 entries in status 1
 * transactions. The transactions must fall within the date range and have a transactionListId in
 * groups. Only accounts with a name and id are included, sorted by account name.
 */
@Override
public final ArrayList findCouponsByRangeAndFilter(Date startDate, Date endDate,
		int[] groups) {
	// outAmount adds absolute values, so entries of -500 and 200 give 700, and the HAVING clause
	// drops only accounts whose total is exactly 0. transactionId and partyId are bare columns, so
	// SQLite takes them from one row of the account's group.
	final StringBuilder _stringBuilder = SqlBuilder.newBuilder(" SELECT ag.name as groupName, act.name as accountName, act.accountId,act.accountGroupId,tr.transactionId,tr.partyId,  sum(case when la.amount is not null then abs(la.amount) else 0 end ) as outAmount FROM transactions tr  left join ledgerAccounts la on tr.transactionId = la.transactionId  left join accounts act on la.accountId = act.accountId  left join accountGroup ag on act.accountGroupId = ag.accountGroupId  where act.name is not null and act.accountId is not null  and tr.transactionDate >=?   and tr.transactionDate <=?  and tr.status=1  and la.amountType = 0  and tr.transactionListId in (");
	// A null groups array still counts as one so that the IN list gets one placeholder, and
	// position 3 then takes the null branch below.
	final int _inputSize = groups == null ? 1 : groups.length;
	// Adds one placeholder per list id, then the closing clause.
	final String _sql = SqlUtil2.appendPlaceholders(_inputSize, _stringBuilder, ") group by act.accountId having outAmount!=0  ORDER BY act.name asc ");
	// The two extra arguments are the dates; for example, groups of length 3 gives an argument
	// count of 5, with the list ids at positions 3, 4 and 5.
	final int _argCount = _inputSize + 2;
	final dr2 _stmt = dr2.e(_argCount, _sql);
	int _argIndex = 1;
	final String _tmp;
	_tmp = DateConverter.formatIsoDate(startDate);
	if (_tmp == null) {
		_stmt.j0(_argIndex);
	} else {
		_stmt.s(_argIndex, _tmp);
	}
	_argIndex = 2;
	final String _tmp_1;
	_tmp_1 = DateConverter.formatIsoDate(endDate);
	if (_tmp_1 == null) {
		_stmt.j0(_argIndex);
	} else {
		_stmt.s(_argIndex, _tmp_1);
	}
	_argIndex = 3;
	if (groups == null) {
		_stmt.j0(_argIndex);
	} else {
		// The list ids fill consecutive positions starting right after the two dates, in array
		// order, matching the placeholders appended to the IN list.
		for (int item : groups) {
			_stmt.R(_argIndex, item);
			_argIndex++;
		}
	}
	__db.b();
	final Cursor _cursor = qy.b(__db, _stmt, false);
	try {
		final ArrayList _result = new ArrayList(_cursor.getCount());
		while(_cursor.moveToNext()) {
			final OutstandingAccount _item;
			_item = new OutstandingAccount();
			final String _tmpGroupName;
			if (_cursor.isNull(0)) {
				_tmpGroupName = null;
			} else {
				_tmpGroupName = _cursor.getString(0);
			}
			_item.setGroupName(_tmpGroupName);
			final String _tmpAccountName;
			if (_cursor.isNull(1)) {
				_tmpAccountName = null;
			} else {
				_tmpAccountName = _cursor.getString(1);
			}
			_item.setAccountName(_tmpAccountName);
			final String _tmpAccountId;
			if (_cursor.isNull(2)) {
				_tmpAccountId = null;
			} else {
				_tmpAccountId = _cursor.getString(2);
			}
			_item.setAccountId(_tmpAccountId);
			final String _tmpAccountGroupId;
			if (_cursor.isNull(3)) {
				_tmpAccountGroupId = null;
			} else {
				_tmpAccountGroupId = _cursor.getString(3);
			}
			_item.setAccountGroupId(_tmpAccountGroupId);
			final String _tmpTransactionId;
			if (_cursor.isNull(4)) {
				_tmpTransactionId = null;
			} else {
				_tmpTransactionId = _cursor.getString(4);
			}
			_item.setTransactionId(_tmpTransactionId);
			final String _tmpPartyId;
			if (_cursor.isNull(5)) {
				_tmpPartyId = null;
			} else {
				_tmpPartyId = _cursor.getString(5);
			}
			_item.setPartyId(_tmpPartyId);
			final Double _tmpOutAmount;
			if (_cursor.isNull(6)) {
				_tmpOutAmount = null;
			} else {
				_tmpOutAmount = _cursor.getDouble(6);
			}
			_item.setOutAmount(_tmpOutAmount);
			_result.add(_item);
		}
		return _result;
	} finally {
		_cursor.close();
		_stmt.release();
	}
}

/**
 * Returns a TransactionDetails holding only the transaction id for each list id 20003, 20004 or
 * 20005 transaction that meets several conditions. It must have no export type and zero or null
 * tax, status 1, and a party gstType in the listed set or no party type at all. The date must fall
 * in range.
 */
@Override
public final ArrayList findCouponsByRange(Date startDate, Date endDate) {
	// A comparison with NULL is never true in SQL, so the isRcmApplicable!=1 test also excludes
	// rows where that column is NULL. The GROUP BY on transactionId and percentage can return the
	// same transaction id more than once if its add-ons carry different percentages.
	final String _sql = "select trans.transactionId, ( sum(CASE WHEN tAd.addOnsName ='IGST'  THEN  round(tAd.value,2) else 0 END )) AS 'igst',   ( sum(CASE WHEN tAd.addOnsName ='CGST'  THEN  round(tAd.value,2) else 0 END )) AS 'cgst',   ( sum(CASE WHEN tAd.addOnsName ='SGST'  THEN  round(tAd.value,2) else 0 END )) AS 'sgst',   ( sum(CASE WHEN tAd.addOnsName ='UTGST' THEN  round(tAd.value,2) else 0 END )) AS 'utgst',  ( sum(CASE WHEN tAd.addOnsName ='CESS'  THEN  round(tAd.value,2) else 0 END )) AS 'cess'    from transactions trans   left join accounts act on trans.partyId = act.accountId  left join transactionAddOns tAd on trans.transactionId = tAd.transactionId   and tAd.isGst IN(1,2)  where trans.transactionListId IN(20003,20005,20004)  and trans.exportType is  null   and (act.gstType IN(101,102,103,104) or act.gstType is null )  and trans.status=1 and trans.isRcmApplicable!=1  and ( trans.tax =0 or trans.tax is null  )  and trans.transactionDate >=? and trans.transactionDate <=?  group by trans.transactionId,percentage ";
	final dr2 _stmt = dr2.e(2, _sql);
	int _argIndex = 1;
	final String _tmp;
	_tmp = DateConverter.formatIsoDate(startDate);
	if (_tmp == null) {
		_stmt.j0(_argIndex);
	} else {
		_stmt.s(_argIndex, _tmp);
	}
	_argIndex = 2;
	final String _tmp_1;
	_tmp_1 = DateConverter.formatIsoDate(endDate);
	if (_tmp_1 == null) {
		_stmt.j0(_argIndex);
	} else {
		_stmt.s(_argIndex, _tmp_1);
	}
	__db.b();
	final Cursor _cursor = qy.b(__db, _stmt, false);
	try {
		final ArrayList _result = new ArrayList(_cursor.getCount());
		while(_cursor.moveToNext()) {
			final TransactionDetails _item;
			_item = new TransactionDetails();
			final String _tmpTransactionId;
			if (_cursor.isNull(0)) {
				_tmpTransactionId = null;
			} else {
				_tmpTransactionId = _cursor.getString(0);
			}
			_item.setTransactionId(_tmpTransactionId);
			_result.add(_item);
		}
		return _result;
	} finally {
		_cursor.close();
		_stmt.release();
	}
}

/**
 * Returns one ProductAmountItem per product, sorted by product name, over status 1 transactions of
 * list ids 10002, 10003, 10004, 20002, 20003 and 20004 within the date range.
 */
@Override
public final ArrayList getProductAmountsByRange(Date startDate, Date endDate) {
	// productAmount puts the rounded taxable value on the adding side for list ids 10002, 10003
	// and 20004, and on the subtracting side for 20002, 20003 and 10004. Each CASE tests
	// tp.transactionListId once per product group around an aggregate sum, so one row's list id
	// decides the branch for the whole group.
	final String _sql = "SELECT pr.name as productName ,pr.productId, (((case when tp.taxableValue  NOT NULL and tp.transactionListId IN(10002,10003,20004)  THEN sum(round(tp.taxableValue,2))  else 0 end ) +  (case when tpa.value  NOT NULL and tp.transactionListId IN(10002,10003,20004) and tpa.isGst = 1  THEN sum(round(tpa.value,2))  else 0 end ) )  - ((case when tp.taxableValue  NOT NULL and tp.transactionListId IN(20002,20003,10004)  THEN sum(round(tp.taxableValue,2))  else 0 end ) +  (case when tpa.value  NOT NULL and tp.transactionListId IN(10002,10003,20004) and tpa.isGst = 1  THEN sum(round(tpa.value,2))  else 0 end ) ) )  as productAmount  FROM transactionProducts tp  LEFT JOIN products pr on tp.productId = pr.productId  LEFT JOIN transactionProductsAddOns tpa  on tp.transactionId = tpa.transactionId  LEFT JOIN transactions tr  on tp.transactionId = tr.transactionId  where tp.transactionListId in(10002,10003,10004,20002,20003,20004)  and tr.status=1 and ( tr.transactionDate >=? and tr.transactionDate <=?)  group by tp.productId  order by pr.name asc ";
	final dr2 _stmt = dr2.e(2, _sql);
	int _argIndex = 1;
	final String _tmp;
	_tmp = DateConverter.formatIsoDate(startDate);
	if (_tmp == null) {
		_stmt.j0(_argIndex);
	} else {
		_stmt.s(_argIndex, _tmp);
	}
	_argIndex = 2;
	final String _tmp_1;
	_tmp_1 = DateConverter.formatIsoDate(endDate);
	if (_tmp_1 == null) {
		_stmt.j0(_argIndex);
	} else {
		_stmt.s(_argIndex, _tmp_1);
	}
	__db.b();
	final Cursor _cursor = qy.b(__db, _stmt, false);
	try {
		final ArrayList _result = new ArrayList(_cursor.getCount());
		while(_cursor.moveToNext()) {
			final ProductAmountItem _item;
			_item = new ProductAmountItem();
			final String _tmpProductName;
			if (_cursor.isNull(0)) {
				_tmpProductName = null;
			} else {
				_tmpProductName = _cursor.getString(0);
			}
			_item.setProductName(_tmpProductName);
			final String _tmpProductId;
			if (_cursor.isNull(1)) {
				_tmpProductId = null;
			} else {
				_tmpProductId = _cursor.getString(1);
			}
			_item.setProductId(_tmpProductId);
			final Double _tmpProductAmount;
			if (_cursor.isNull(2)) {
				_tmpProductAmount = null;
			} else {
				_tmpProductAmount = _cursor.getDouble(2);
			}
			_item.setProductAmount(_tmpProductAmount);
			_result.add(_item);
		}
		return _result;
	} finally {
		_cursor.close();
		_stmt.release();
	}
}

// Runs the base report inside a database transaction.
@Override
public final GstReportResult getFilteredReport(Date startDate, Date endDate,
		int[] groupIds, String[] stateNames) {
	__db.c();
	try {
		final GstReportResult _result = super.getFilteredReport(startDate, endDate, groupIds, stateNames);
		__db.q();
		return _result;
	} finally {
		__db.m();
	}
}

/**
 * Works the same way as findPromotionsByProductRange, with the same place-of-supply and 250000
 * rules and the same four arguments, but selects list id 10003 transactions instead of 10004.
 */
@Override
public final ArrayList findGiftsByProductRange(String rirrPurchase,
		Date startDate, Date endDate) {
	final String _sql = "select ta.transactionId  from transactions ta   left join accounts act on ta.partyId = act.accountId   where act.gstType IN(104,103)   and ( (ta.roundedAmount <250000 and (ta.placeOfSupplyId!=? and ta.placeOfSupplyId is not null) )  or ( ta.placeOfSupplyId=? or ta.placeOfSupplyId is null ))  and ta.tax is not null  and ta.tax !=0   and ta.transactionListId IN(10003) and   ta.status = 1  and ta.transactionDate >=?  and ta.transactionDate <=?  group by ta.transactionId  order by act.placeOfSupply ASC ";
	final dr2 _stmt = dr2.e(4, _sql);
	int _argIndex = 1;
	if (rirrPurchase == null) {
		_stmt.j0(_argIndex);
	} else {
		_stmt.s(_argIndex, rirrPurchase);
	}
	_argIndex = 2;
	if (rirrPurchase == null) {
		_stmt.j0(_argIndex);
	} else {
		_stmt.s(_argIndex, rirrPurchase);
	}
	_argIndex = 3;
	final String _tmp;
	_tmp = DateConverter.formatIsoDate(startDate);
	if (_tmp == null) {
		_stmt.j0(_argIndex);
	} else {
		_stmt.s(_argIndex, _tmp);
	}
	_argIndex = 4;
	final String _tmp_1;
	_tmp_1 = DateConverter.formatIsoDate(endDate);
	if (_tmp_1 == null) {
		_stmt.j0(_argIndex);
	} else {
		_stmt.s(_argIndex, _tmp_1);
	}
	__db.b();
	final Cursor _cursor = qy.b(__db, _stmt, false);
	try {
		final ArrayList _result = new ArrayList(_cursor.getCount());
		while(_cursor.moveToNext()) {
			final String _item;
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
 * Sums the list id 20004 vouchers in the date range that meet four conditions: the party has
 * gstType 103, status is 1, isRcmApplicable is 1, and tax is non-null and non-zero. Every total is
 * negated, so two vouchers with taxable values 100 and 50 give voucherCount 2 and
 * totalTaxableValue -150.
 */
@Override
public final VoucherSummary getPaymentSummaryByRange(Date startDate,
		Date endDate) {
	final String _sql = "select count(distinct(trans.transactionId)) as voucherCount,  -sum ((case when trans.taxableValue is null  then 0 when trans.taxableValue is not null  then trans.taxableValue else 0 END )) as totalTaxableValue,  -sum ((case when trans.roundedAmount is null  then 0 when trans.roundedAmount is not null  then trans.roundedAmount else 0 END )) as totalInvoiceAmount,  -sum ((case when trans.tax is null  then 0 when trans.tax is not null  then trans.tax else 0 END ))  as totalTaxAmount  from transactions trans  left join accounts act on trans.partyId = act.accountId  where trans.transactionListId IN(20004)  and act.gstType IN(103)  and trans.status=1  and trans.isRcmApplicable=1  and trans.tax is not null  and trans.tax !=0  and trans.transactionDate >=? and trans.transactionDate <=?";
	final dr2 _stmt = dr2.e(2, _sql);
	int _argIndex = 1;
	final String _tmp;
	_tmp = DateConverter.formatIsoDate(startDate);
	if (_tmp == null) {
		_stmt.j0(_argIndex);
	} else {
		_stmt.s(_argIndex, _tmp);
	}
	_argIndex = 2;
	final String _tmp_1;
	_tmp_1 = DateConverter.formatIsoDate(endDate);
	if (_tmp_1 == null) {
		_stmt.j0(_argIndex);
	} else {
		_stmt.s(_argIndex, _tmp_1);
	}
	__db.b();
	final Cursor _cursor = qy.b(__db, _stmt, false);
	try {
		final VoucherSummary _result;
		// An aggregate query with no GROUP BY returns one row even when nothing matches. In that
		// case voucherCount is 0 and the sums are NULL, which reach the setters as nulls. The null
		// result is returned only when the cursor has no row at all.
		if (_cursor.moveToFirst()) {
			_result = new VoucherSummary();
			final Integer _tmpVoucherCount;
			if (_cursor.isNull(0)) {
				_tmpVoucherCount = null;
			} else {
				_tmpVoucherCount = _cursor.getInt(0);
			}
			_result.setVoucherCount(_tmpVoucherCount);
			final Double _tmpTotalTaxableValue;
			if (_cursor.isNull(1)) {
				_tmpTotalTaxableValue = null;
			} else {
				_tmpTotalTaxableValue = _cursor.getDouble(1);
			}
			_result.setTotalTaxableValue(_tmpTotalTaxableValue);
			final Double _tmpTotalInvoiceAmount;
			if (_cursor.isNull(2)) {
				_tmpTotalInvoiceAmount = null;
			} else {
				_tmpTotalInvoiceAmount = _cursor.getDouble(2);
			}
			_result.setTotalInvoiceAmount(_tmpTotalInvoiceAmount);
			final Double _tmpTotalTaxAmount;
			if (_cursor.isNull(3)) {
				_tmpTotalTaxAmount = null;
			} else {
				_tmpTotalTaxAmount = _cursor.getDouble(3);
			}
			_result.setTotalTaxAmount(_tmpTotalTaxAmount);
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
 * Applies the same joins, date range, status, amountType and list-id filter as
 * findCouponsByRangeAndFilter, but returns only the account ids, sorted by account name.
 */
@Override
public final ArrayList findGiftsByRangeAndFilter(Date startDate, Date endDate,
		int[] groups) {
	// The HAVING clause here tests the signed sum, not the sum of absolute values. Entries of -500
	// and 500 therefore drop the account from this list, while findCouponsByRangeAndFilter would
	// report an outAmount of 1000 for it.
	final StringBuilder _stringBuilder = SqlBuilder.newBuilder(" SELECT act.accountId  FROM transactions tr  left join ledgerAccounts la on tr.transactionId = la.transactionId  left join accounts act on la.accountId = act.accountId  left join accountGroup ag on act.accountGroupId = ag.accountGroupId  where act.name is not null and act.accountId is not null  and tr.transactionDate >=?   and tr.transactionDate <=?  and tr.status=1  and la.amountType = 0  and tr.transactionListId in (");
	final int _inputSize = groups == null ? 1 : groups.length;
	// Adds one placeholder per list id, then the closing clause.
	final String _sql = SqlUtil2.appendPlaceholders(_inputSize, _stringBuilder, ") group by act.accountId having sum(la.amount)!=0  ORDER BY act.name asc ");
	final int _argCount = _inputSize + 2;
	final dr2 _stmt = dr2.e(_argCount, _sql);
	int _argIndex = 1;
	final String _tmp;
	_tmp = DateConverter.formatIsoDate(startDate);
	if (_tmp == null) {
		_stmt.j0(_argIndex);
	} else {
		_stmt.s(_argIndex, _tmp);
	}
	_argIndex = 2;
	final String _tmp_1;
	_tmp_1 = DateConverter.formatIsoDate(endDate);
	if (_tmp_1 == null) {
		_stmt.j0(_argIndex);
	} else {
		_stmt.s(_argIndex, _tmp_1);
	}
	// The list ids are bound exactly as in findCouponsByRangeAndFilter. They fill positions 3
	// onward, or a null groups array takes the null branch at position 3.
	_argIndex = 3;
	if (groups == null) {
		_stmt.j0(_argIndex);
	} else {
		for (int item : groups) {
			_stmt.R(_argIndex, item);
			_argIndex++;
		}
	}
	__db.b();
	final Cursor _cursor = qy.b(__db, _stmt, false);
	try {
		final ArrayList _result = new ArrayList(_cursor.getCount());
		while(_cursor.moveToNext()) {
			final String _item_1;
			if (_cursor.isNull(0)) {
				_item_1 = null;
			} else {
				_item_1 = _cursor.getString(0);
			}
			_result.add(_item_1);
		}
		return _result;
	} finally {
		_cursor.close();
		_stmt.release();
	}
}
}
