/*
 * Runs read-only GST report queries against the app database and turns each result row into a
 * report object. Every query method follows the same fixed sequence: bind the SQL parameters by
 * position, run the query on the shared database handle, copy each cursor column into a setter,
 * then close the cursor and release the statement in a finally block. Sales queries add rows whose
 * transactionListId is 10003 and subtract rows whose transactionListId is 10004. Date bounds are
 * bound as ISO-formatted strings and are inclusive at both ends. The one write-capable path,
 * fetchItemReport, only wraps the inherited implementation in a transaction.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * DAO for GST and tax-related report queries.
 */
public final class GstReportDao extends ReportBuilder {

	/**
	 * Single database handle shared by every method here, used both for the transaction in
	 * fetchItemReport and for every query; all reads and the transaction go through it.
	 */
	public final AppDatabase2 database;

	/**
	 * Delegates to the inherited report builder and does no querying of its own; it only adds the
	 * transaction around that call.
	 */
	@Override
	public ReportResult3 fetchItemReport(String searchTerm, Date fromDate, Date toDate, HashMap filterMap) {
		// Captured once so that beginTransaction, setTransactionSuccessful and endTransaction all
		// act on the same handle.
		final AppDatabase2 database = this.database;
		database.beginTransaction();
		ReportResult3 result;
		try {
			result = super.fetchItemReport(searchTerm, fromDate, toDate, filterMap);
			// Reached only if the super call returns normally; if it throws, this is skipped and
			// endTransaction closes the transaction without marking it successful.
			database.setTransactionSuccessful();
		} finally {
			// In finally, so the transaction begun above is always ended, whether the super call
			// returned or threw.
			database.endTransaction();
		}
		return result;
	}

	/**
	 * Returns one row per qualifying sale or 10004 transaction, with tax amounts split into IGST,
	 * CGST, SGST, UTGST and cess columns and signed so that 10004 rows reduce totals.
	 */
	@Override
	public ArrayList<GstInvoiceLine> getSupplyTypeSales(String statesId, Date fromDate, Date toDate) {
		// The first ? is the home state id compared against placeOfSupplyId, and the other two are
		// the inclusive date bounds. A row is 'Intra state' when the id matches, or when both
		// placeOfSupplyId and placeOfSupplyCountryId are null; otherwise it is 'Inter state'.
		// Percentage doubles CGST and keeps IGST, so CGST 9 gives 18 and IGST 18 gives 18. Only
		// accounts of gstType 105 with a transaction-level GST add-on and no product-level add-on
		// are kept.
		String _sql = "select trans.placeOfSupplyId,act.gstNumber,act.name as accountName, st.name as placeOfSupply, ( case when ( trans.placeOfSupplyId=? or  (trans.placeOfSupplyId is null and trans.placeOfSupplyCountryId is null) )  then 'Intra state' else 'Inter state' end ) as supplyType,(CASE WHEN trans.roundedAmount is not null THEN round(trans.roundedAmount,2) else 0 end ) as roundedAmount, trans.mergeTransactionNumber,trans.transactionDate,trans.transactionId,(sum(CASE WHEN ta.addOnTaxableValue is not null and ta.transactionId is not null and trans.transactionListId =10003 THEN  round(ta.addOnTaxableValue,2)            WHEN ta.addOnTaxableValue is not null and ta.transactionId is not null and trans.transactionListId =10004 THEN -round(ta.addOnTaxableValue,2)           WHEN ta.transactionId is null and trans.transactionListId =10003     THEN  round(trans.taxableValue,2)           WHEN ta.transactionId is null and trans.transactionListId =10004     THEN -round(trans.taxableValue,2)  else 0 end )) as taxableValue,   sum(CASE WHEN ta.addOnsName ='IGST'  and trans.transactionListId =10003 THEN  round(ta.value,2)            WHEN ta.addOnsName ='IGST'  and trans.transactionListId =10004 THEN -round(ta.value,2) END ) AS 'igst',  sum(CASE WHEN ta.addOnsName ='CGST'  and trans.transactionListId =10003 THEN  round(ta.value,2)            WHEN ta.addOnsName ='CGST'  and trans.transactionListId =10004 THEN -round(ta.value,2) END ) AS 'cgst',  sum(CASE WHEN ta.addOnsName ='SGST'  and trans.transactionListId =10003 THEN  round(ta.value,2)            WHEN ta.addOnsName ='SGST'  and trans.transactionListId =10004 THEN -round(ta.value,2) END) AS 'sgst',   sum(CASE WHEN ta.addOnsName ='UTGST' and trans.transactionListId =10003 THEN  round(ta.value,2)            WHEN ta.addOnsName ='UTGST' and trans.transactionListId =10004 THEN -round(ta.value,2) END) AS 'utgst',   sum(CASE WHEN ta.addOnsName ='CESS'  and trans.transactionListId =10003 THEN  round(ta.value,2)            WHEN ta.addOnsName ='CESS'  and trans.transactionListId =10004 THEN -round(ta.value,2) END) AS 'cess',  (sum(CASE WHEN ta.addOnsName ='CGST'  THEN  round(2*ta.percentage,2)            WHEN ta.addOnsName ='IGST'  THEN  round(ta.percentage,2) else 0 END )) AS 'percentage' from transactions trans   left join accounts act on trans.partyId = act.accountId  left join states st on trans.placeOfSupplyId = st.stateId left join transactionProducts tp on trans.transactionId = tp.transactionId left join transactionProductsAddOns tpa on tp.groupId = tpa.transactionProductGroupId  left join transactionAddOns ta on trans.transactionId = ta.transactionId  and ta.isGst IN(1,2)   where act.gstType IN(105)  and trans.transactionListId IN(10003,10004)  and ( trans.isRcmApplicable is null or trans.isRcmApplicable =0 )  and trans.status=1  and trans.transactionDate >=?  and trans.transactionDate <=? and ta.transactionId is not null  and tpa.transactionId is null  group by trans.transactionId  order by trans.transactionDate asc, trans.transactionNumber asc ";
		// The 3 must equal the number of ? placeholders in the SQL: one state id plus two dates.
		// Adding a placeholder without changing this count misaligns the bindings.
		final SqlStatement2 _statement = SqlStatement2.acquire(3, _sql);
		int _argIndex = 1;
		// A null state id binds SQL NULL. Since `placeOfSupplyId = NULL` is never true, every row
		// is then 'Intra state' only when both place fields are null.
		if (statesId == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, statesId);
		}
		_argIndex = 2;
		// Dates are compared as text, so the bound string must use the same format as the stored
		// transactionDate. A null date binds NULL, the range test is never true, and the result is
		// an empty list.
		final String _tmp = DateConverter.formatIsoDate(fromDate);
		if (_tmp == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, _tmp);
		}
		_argIndex = 3;
		final String _tmp_1 = DateConverter.formatIsoDate(toDate);
		if (_tmp_1 == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, _tmp_1);
		}
		final AppDatabase2 database = this.database;
		// Called on the handle before the cursor is opened, ahead of every query in this class.
		database.checkQueryAllowed();
		final Cursor mCursor = QueryRunner.query(database, _statement, false);
		try {
			// Column positions are fixed by the order of the SELECT list. Reordering or inserting
			// a selected expression without renumbering these constants maps values into the wrong
			// setters.
			final int _cursorIndexOfPlaceOfSupplyId = 0;
			final int _cursorIndexOfGstNumber = 1;
			final int _cursorIndexOfAccountName = 2;
			final int _cursorIndexOfPlaceOfSupply = 3;
			final int _cursorIndexOfSupplyType = 4;
			final int _cursorIndexOfRoundedAmount = 5;
			final int _cursorIndexOfMergeTransactionNumber = 6;
			final int _cursorIndexOfTransactionDate = 7;
			final int _cursorIndexOfTransactionId = 8;
			final int _cursorIndexOfTaxableValue = 9;
			final int _cursorIndexOfIgst = 10;
			final int _cursorIndexOfCgst = 11;
			final int _cursorIndexOfSgst = 12;
			final int _cursorIndexOfUtgst = 13;
			final int _cursorIndexOfCess = 14;
			final int _cursorIndexOfPercentage = 15;
			// Sized to the row count so the loop fills the list without regrowing. When no rows
			// match, this returns an empty list, never null.
			final ArrayList<GstInvoiceLine> _result = new ArrayList<GstInvoiceLine>(mCursor.getCount());
			while (mCursor.moveToNext()) {
				final GstInvoiceLine _item;
				_item = new GstInvoiceLine();
				final String _tmpPlaceOfSupplyId;
				// Each column is checked with isNull first, so a SQL NULL becomes a Java null
				// instead of the empty string or 0.0 that the typed cursor getters could return.
				if (mCursor.isNull(_cursorIndexOfPlaceOfSupplyId)) {
					_tmpPlaceOfSupplyId = null;
				} else {
					_tmpPlaceOfSupplyId = mCursor.getString(_cursorIndexOfPlaceOfSupplyId);
				}
				_item.setPlaceOfSupplyId(_tmpPlaceOfSupplyId);
				final String _tmpGstNumber;
				if (mCursor.isNull(_cursorIndexOfGstNumber)) {
					_tmpGstNumber = null;
				} else {
					_tmpGstNumber = mCursor.getString(_cursorIndexOfGstNumber);
				}
				_item.setGstNumber(_tmpGstNumber);
				final String _tmpAccountName;
				if (mCursor.isNull(_cursorIndexOfAccountName)) {
					_tmpAccountName = null;
				} else {
					_tmpAccountName = mCursor.getString(_cursorIndexOfAccountName);
				}
				_item.setAccountName(_tmpAccountName);
				final String _tmpPlaceOfSupply;
				if (mCursor.isNull(_cursorIndexOfPlaceOfSupply)) {
					_tmpPlaceOfSupply = null;
				} else {
					_tmpPlaceOfSupply = mCursor.getString(_cursorIndexOfPlaceOfSupply);
				}
				_item.setPlaceOfSupply(_tmpPlaceOfSupply);
				final String _tmpSupplyType;
				if (mCursor.isNull(_cursorIndexOfSupplyType)) {
					_tmpSupplyType = null;
				} else {
					_tmpSupplyType = mCursor.getString(_cursorIndexOfSupplyType);
				}
				_item.setSupplyType(_tmpSupplyType);
				// Amounts are boxed Double so that NULL stays distinguishable from zero. The query
				// already turns a null roundedAmount into 0, but the tax sums can still be NULL
				// when no add-on row matches their CASE.
				final Double _tmpRoundedAmount;
				if (mCursor.isNull(_cursorIndexOfRoundedAmount)) {
					_tmpRoundedAmount = null;
				} else {
					_tmpRoundedAmount = mCursor.getDouble(_cursorIndexOfRoundedAmount);
				}
				_item.setRoundedAmount(_tmpRoundedAmount);
				final String _tmpMergeTransactionNumber;
				if (mCursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
					_tmpMergeTransactionNumber = null;
				} else {
					_tmpMergeTransactionNumber = mCursor.getString(_cursorIndexOfMergeTransactionNumber);
				}
				_item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
				final String _tmpTransactionDate;
				if (mCursor.isNull(_cursorIndexOfTransactionDate)) {
					_tmpTransactionDate = null;
				} else {
					_tmpTransactionDate = mCursor.getString(_cursorIndexOfTransactionDate);
				}
				_item.setTransactionDate(_tmpTransactionDate);
				final String _tmpTransactionId;
				if (mCursor.isNull(_cursorIndexOfTransactionId)) {
					_tmpTransactionId = null;
				} else {
					_tmpTransactionId = mCursor.getString(_cursorIndexOfTransactionId);
				}
				_item.setTransactionId(_tmpTransactionId);
				final Double _tmpTaxableValue;
				if (mCursor.isNull(_cursorIndexOfTaxableValue)) {
					_tmpTaxableValue = null;
				} else {
					_tmpTaxableValue = mCursor.getDouble(_cursorIndexOfTaxableValue);
				}
				_item.setTaxableValue(_tmpTaxableValue);
				final Double _tmpIgst;
				if (mCursor.isNull(_cursorIndexOfIgst)) {
					_tmpIgst = null;
				} else {
					_tmpIgst = mCursor.getDouble(_cursorIndexOfIgst);
				}
				_item.setIgst(_tmpIgst);
				final Double _tmpCgst;
				if (mCursor.isNull(_cursorIndexOfCgst)) {
					_tmpCgst = null;
				} else {
					_tmpCgst = mCursor.getDouble(_cursorIndexOfCgst);
				}
				_item.setCgst(_tmpCgst);
				final Double _tmpSgst;
				if (mCursor.isNull(_cursorIndexOfSgst)) {
					_tmpSgst = null;
				} else {
					_tmpSgst = mCursor.getDouble(_cursorIndexOfSgst);
				}
				_item.setSgst(_tmpSgst);
				final Double _tmpUtgst;
				if (mCursor.isNull(_cursorIndexOfUtgst)) {
					_tmpUtgst = null;
				} else {
					_tmpUtgst = mCursor.getDouble(_cursorIndexOfUtgst);
				}
				_item.setUtgst(_tmpUtgst);
				final Double _tmpCess;
				if (mCursor.isNull(_cursorIndexOfCess)) {
					_tmpCess = null;
				} else {
					_tmpCess = mCursor.getDouble(_cursorIndexOfCess);
				}
				_item.setCess(_tmpCess);
				// Holds the summed rate from the CGST and IGST branches. For example, one CGST
				// add-on at 9 contributes 18 and one IGST add-on at 18 contributes 18.
				final Double _tmpPercentage;
				if (mCursor.isNull(_cursorIndexOfPercentage)) {
					_tmpPercentage = null;
				} else {
					_tmpPercentage = mCursor.getDouble(_cursorIndexOfPercentage);
				}
				_item.setPercentage(_tmpPercentage);
				_result.add(_item);
			}
			// The list is returned from inside try, so the finally block below still runs before
			// the caller receives it.
			return _result;
		} finally {
			// The cursor is closed before the statement is released, and both happen on every exit
			// path, including when a getter throws mid-loop.
			mCursor.close();
			_statement.release();
		}
	}

	/**
	 * Returns sale rows (transactionListId 10003) for parties of gstType 101, 102, 106 or 107,
	 * together with each row's exportType, one row per transaction.
	 */
	@Override
	public ArrayList<GstExportRow> getExportTransactions(String stateId, Date fromDate, Date toDate) {
		// The WHERE test `trans.tax = CASE ...` filters by party type. Types 101, 102 and 107 pass
		// when tax is non-null and nonzero. Type 106 passes with tax 0 for 'SEZ without IGST
		// Payment', and with any non-null tax for 'SEZ with IGST Payment'. Any other combination
		// makes the CASE NULL, so the row is dropped. taxableValue is not summed; it comes from
		// the fullTaxableValue of one add-on row in the group. Here percentage doubles SGST rather
		// than CGST.
		String _sql = "select trans.placeOfSupplyId,act.gstNumber,act.name as accountName,st.name as placeOfSupply,  ( case when ( trans.placeOfSupplyId=? or   ( trans.placeOfSupplyId is null and trans.placeOfSupplyCountryId is null) )         then 'Intra state' else 'Inter state' end ) as supplyType,  trans.mergeTransactionNumber,trans.transactionDate,trans.transactionId,  ( ( case when tAd.fullTaxableValue is not null then   round(tAd.fullTaxableValue,2)         else 0 end ) ) as taxableValue,  ( case when trans.roundedAmount is not null then   round(trans.roundedAmount,2)     else 0 end ) as roundedAmount,  ( sum(CASE WHEN tAd.addOnsName ='IGST'  THEN  round(tAd.value,2) else 0 END )) AS 'igst',  ( sum(CASE WHEN tAd.addOnsName ='CGST'  THEN  round(tAd.value,2) else 0 END )) AS 'cgst',   ( sum(CASE WHEN tAd.addOnsName ='SGST'  THEN  round(tAd.value,2) else 0 END )) AS 'sgst',  ( sum(CASE WHEN tAd.addOnsName ='UTGST' THEN  round(tAd.value,2) else 0 END )) AS 'utgst',  ( sum(CASE WHEN tAd.addOnsName ='CESS'  THEN  round(tAd.value,2) else 0 END )) AS 'cess',  ( sum(CASE WHEN tAd.addOnsName ='SGST'  THEN  round(2*tAd.percentage,2)             WHEN tAd.addOnsName ='IGST'  THEN  round(tAd.percentage,2) else 0 END )) AS 'percentage', trans.exportType  from transactions trans  left join accounts act on trans.partyId = act.accountId  left join states st on trans.placeOfSupplyId = st.stateId  left join transactionAddOns tAd on trans.transactionId = tAd.transactionId  and tAd.isGst IN(1,2)  where trans.tax = (  CASE WHEN act.gstType in (101,102,107) and ( trans.tax!=0 and trans.tax is not null )          THEN trans.tax          WHEN act.gstType =106  and trans.exportType ='SEZ without IGST Payment'          THEN 0          WHEN act.gstType =106  and trans.exportType ='SEZ with IGST Payment'          THEN trans.tax END ) and transactionListId =10003  and act.gstType IN(101,102,106,107)   and tAd.transactionId is not null  and trans.status =1  and trans.transactionDate >=?  and trans.transactionDate <=? group by trans.transactionId  order by trans.transactionDate asc, trans.transactionNumber asc ";
		// Three parameters: the state id used for the supply-type label, then the two date bounds.
		final SqlStatement2 _statement = SqlStatement2.acquire(3, _sql);
		int _argIndex = 1;
		// As in the sales query, a null state id can only yield 'Intra state' through the
		// both-places-null branch.
		if (stateId == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, stateId);
		}
		_argIndex = 2;
		final String _tmp = DateConverter.formatIsoDate(fromDate);
		if (_tmp == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, _tmp);
		}
		_argIndex = 3;
		final String _tmp_1 = DateConverter.formatIsoDate(toDate);
		if (_tmp_1 == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, _tmp_1);
		}
		// The rest mirrors getSupplyTypeSales: positional columns, null-preserving reads, and
		// close-then-release in finally.
		final AppDatabase2 database = this.database;
		database.checkQueryAllowed();
		final Cursor mCursor = QueryRunner.query(database, _statement, false);
		try {
			final int _cursorIndexOfPlaceOfSupplyId = 0;
			final int _cursorIndexOfGstNumber = 1;
			final int _cursorIndexOfAccountName = 2;
			final int _cursorIndexOfPlaceOfSupply = 3;
			final int _cursorIndexOfSupplyType = 4;
			final int _cursorIndexOfMergeTransactionNumber = 5;
			final int _cursorIndexOfTransactionDate = 6;
			final int _cursorIndexOfTransactionId = 7;
			final int _cursorIndexOfTaxableValue = 8;
			final int _cursorIndexOfRoundedAmount = 9;
			final int _cursorIndexOfIgst = 10;
			final int _cursorIndexOfCgst = 11;
			final int _cursorIndexOfSgst = 12;
			final int _cursorIndexOfUtgst = 13;
			final int _cursorIndexOfCess = 14;
			// Column 15 is the percentage sum and 16 the raw exportType text, in SELECT order
			// after the five tax sums.
			final int _cursorIndexOfPercentage = 15;
			final int _cursorIndexOfExportType = 16;
			final ArrayList<GstExportRow> _result = new ArrayList<GstExportRow>(mCursor.getCount());
			while (mCursor.moveToNext()) {
				final GstExportRow _item;
				_item = new GstExportRow();
				final String _tmpPlaceOfSupplyId;
				if (mCursor.isNull(_cursorIndexOfPlaceOfSupplyId)) {
					_tmpPlaceOfSupplyId = null;
				} else {
					_tmpPlaceOfSupplyId = mCursor.getString(_cursorIndexOfPlaceOfSupplyId);
				}
				_item.setPlaceOfSupplyId(_tmpPlaceOfSupplyId);
				final String _tmpGstNumber;
				if (mCursor.isNull(_cursorIndexOfGstNumber)) {
					_tmpGstNumber = null;
				} else {
					_tmpGstNumber = mCursor.getString(_cursorIndexOfGstNumber);
				}
				_item.setGstNumber(_tmpGstNumber);
				final String _tmpAccountName;
				if (mCursor.isNull(_cursorIndexOfAccountName)) {
					_tmpAccountName = null;
				} else {
					_tmpAccountName = mCursor.getString(_cursorIndexOfAccountName);
				}
				_item.setAccountName(_tmpAccountName);
				final String _tmpPlaceOfSupply;
				if (mCursor.isNull(_cursorIndexOfPlaceOfSupply)) {
					_tmpPlaceOfSupply = null;
				} else {
					_tmpPlaceOfSupply = mCursor.getString(_cursorIndexOfPlaceOfSupply);
				}
				_item.setPlaceOfSupply(_tmpPlaceOfSupply);
				final String _tmpSupplyType;
				if (mCursor.isNull(_cursorIndexOfSupplyType)) {
					_tmpSupplyType = null;
				} else {
					_tmpSupplyType = mCursor.getString(_cursorIndexOfSupplyType);
				}
				_item.setSupplyType(_tmpSupplyType);
				final String _tmpMergeTransactionNumber;
				if (mCursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
					_tmpMergeTransactionNumber = null;
				} else {
					_tmpMergeTransactionNumber = mCursor.getString(_cursorIndexOfMergeTransactionNumber);
				}
				_item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
				final String _tmpTransactionDate;
				if (mCursor.isNull(_cursorIndexOfTransactionDate)) {
					_tmpTransactionDate = null;
				} else {
					_tmpTransactionDate = mCursor.getString(_cursorIndexOfTransactionDate);
				}
				_item.setTransactionDate(_tmpTransactionDate);
				final String _tmpTransactionId;
				if (mCursor.isNull(_cursorIndexOfTransactionId)) {
					_tmpTransactionId = null;
				} else {
					_tmpTransactionId = mCursor.getString(_cursorIndexOfTransactionId);
				}
				_item.setTransactionId(_tmpTransactionId);
				final Double _tmpTaxableValue;
				if (mCursor.isNull(_cursorIndexOfTaxableValue)) {
					_tmpTaxableValue = null;
				} else {
					_tmpTaxableValue = mCursor.getDouble(_cursorIndexOfTaxableValue);
				}
				_item.setTaxableValue(_tmpTaxableValue);
				final Double _tmpRoundedAmount;
				if (mCursor.isNull(_cursorIndexOfRoundedAmount)) {
					_tmpRoundedAmount = null;
				} else {
					_tmpRoundedAmount = mCursor.getDouble(_cursorIndexOfRoundedAmount);
				}
				_item.setRoundedAmount(_tmpRoundedAmount);
				final Double _tmpIgst;
				if (mCursor.isNull(_cursorIndexOfIgst)) {
					_tmpIgst = null;
				} else {
					_tmpIgst = mCursor.getDouble(_cursorIndexOfIgst);
				}
				_item.setIgst(_tmpIgst);
				final Double _tmpCgst;
				if (mCursor.isNull(_cursorIndexOfCgst)) {
					_tmpCgst = null;
				} else {
					_tmpCgst = mCursor.getDouble(_cursorIndexOfCgst);
				}
				_item.setCgst(_tmpCgst);
				final Double _tmpSgst;
				if (mCursor.isNull(_cursorIndexOfSgst)) {
					_tmpSgst = null;
				} else {
					_tmpSgst = mCursor.getDouble(_cursorIndexOfSgst);
				}
				_item.setSgst(_tmpSgst);
				final Double _tmpUtgst;
				if (mCursor.isNull(_cursorIndexOfUtgst)) {
					_tmpUtgst = null;
				} else {
					_tmpUtgst = mCursor.getDouble(_cursorIndexOfUtgst);
				}
				_item.setUtgst(_tmpUtgst);
				final Double _tmpCess;
				if (mCursor.isNull(_cursorIndexOfCess)) {
					_tmpCess = null;
				} else {
					_tmpCess = mCursor.getDouble(_cursorIndexOfCess);
				}
				_item.setCess(_tmpCess);
				final Double _tmpPercentage;
				if (mCursor.isNull(_cursorIndexOfPercentage)) {
					_tmpPercentage = null;
				} else {
					_tmpPercentage = mCursor.getDouble(_cursorIndexOfPercentage);
				}
				_item.setPercentage(_tmpPercentage);
				// exportType is copied as stored, so callers can see which SEZ branch admitted
				// each row.
				final String _tmpExportType;
				if (mCursor.isNull(_cursorIndexOfExportType)) {
					_tmpExportType = null;
				} else {
					_tmpExportType = mCursor.getString(_cursorIndexOfExportType);
				}
				_item.setExportType(_tmpExportType);
				_result.add(_item);
			}
			return _result;
		} finally {
			mCursor.close();
			_statement.release();
		}
	}


	/**
	 * Summarises sale transactions (10003) in the date range: the lowest and highest
	 * transactionNumber, plus counts of cancelled rows (status other than 1) and issued rows
	 * (status 1).
	 */
	@Override
	public ArrayList<MergedTransactionSummary> getMergedTransactionSummary(Date fromDate, Date toDate) {
		// Each half of the UNION aggregates with no GROUP BY, so each yields exactly one row, and
		// mergeTransactionNumber is taken from an arbitrary row. UNION drops exact duplicates, so
		// the result has two rows, or one when both halves match, for example when the range holds
		// a single transaction. Both halves repeat the same date filter, which is why the dates
		// are bound twice.
		String _sql = "select mergeTransactionNumber, MIN(transactionNumber) as transactionNumberFrom , count(case when status!=1 then transactionId end) as cancelled,  count(case when status=1 then transactionId end) as netIssue  from transactions  where transactionListId=10003  and transactionDate>=? and transactionDate<=?  UNION  select mergeTransactionNumber, MAX(transactionNumber) as transactionNumberTo,  count(case when status!=1 then transactionId end) as cancelled,  count(case when status=1 then transactionId end) as netIssue  from transactions   where transactionListId=10003  and transactionDate>=? and transactionDate<=? ";
		// Four parameters: fromDate and toDate for the first SELECT, then the same pair again for
		// the second.
		final SqlStatement2 _statement = SqlStatement2.acquire(4, _sql);
		int _argIndex = 1;
		final String _tmp = DateConverter.formatIsoDate(fromDate);
		if (_tmp == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, _tmp);
		}
		_argIndex = 2;
		final String _tmp_1 = DateConverter.formatIsoDate(toDate);
		if (_tmp_1 == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, _tmp_1);
		}
		_argIndex = 3;
		// Formats fromDate again rather than reusing the earlier string; the value bound is the
		// same.
		final String _tmp_2 = DateConverter.formatIsoDate(fromDate);
		if (_tmp_2 == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, _tmp_2);
		}
		_argIndex = 4;
		final String _tmp_3 = DateConverter.formatIsoDate(toDate);
		if (_tmp_3 == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, _tmp_3);
		}
		final AppDatabase2 database = this.database;
		database.checkQueryAllowed();
		final Cursor mCursor = QueryRunner.query(database, _statement, false);
		try {
			// UNION takes its column names from the first SELECT, but the positions are the same
			// in both halves, so index 1 holds the MIN value in one row and the MAX value in the
			// other.
			final int _cursorIndexOfMergeTransactionNumber = 0;
			final int _cursorIndexOfTransactionNumberTo = 1;
			final int _cursorIndexOfCancelled = 2;
			final int _cursorIndexOfNetIssue = 3;
			final ArrayList<MergedTransactionSummary> _result = new ArrayList<MergedTransactionSummary>(mCursor.getCount());
			while (mCursor.moveToNext()) {
				final MergedTransactionSummary _item;
				_item = new MergedTransactionSummary();
				final String _tmpMergeTransactionNumber;
				if (mCursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
					_tmpMergeTransactionNumber = null;
				} else {
					_tmpMergeTransactionNumber = mCursor.getString(_cursorIndexOfMergeTransactionNumber);
				}
				_item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
				// The min or max transaction number is read as an Integer through getInt.
				final Integer _tmpTransactionNumber;
				if (mCursor.isNull(_cursorIndexOfTransactionNumberTo)) {
					_tmpTransactionNumber = null;
				} else {
					_tmpTransactionNumber = mCursor.getInt(_cursorIndexOfTransactionNumberTo);
				}
				_item.setTransactionNumber(_tmpTransactionNumber);
				// The counts come from COUNT and are integral, but they are stored as Double. A
				// count is 0 rather than NULL when nothing matches.
				final Double _tmpCancelled;
				if (mCursor.isNull(_cursorIndexOfCancelled)) {
					_tmpCancelled = null;
				} else {
					_tmpCancelled = mCursor.getDouble(_cursorIndexOfCancelled);
				}
				_item.setCancelled(_tmpCancelled);
				final Double _tmpNetIssue;
				if (mCursor.isNull(_cursorIndexOfNetIssue)) {
					_tmpNetIssue = null;
				} else {
					_tmpNetIssue = mCursor.getDouble(_cursorIndexOfNetIssue);
				}
				_item.setNetIssue(_tmpNetIssue);
				_result.add(_item);
			}
			return _result;
		} finally {
			mCursor.close();
			_statement.release();
		}
	}

	/**
	 * Returns purchase rows (transactionListId 20003 or 20005) with non-null, nonzero tax for
	 * parties of gstType 101 or 107, summed per product add-on group.
	 */
	@Override
	public ArrayList<GstInvoiceRow4> getPurchaseTransactions(String stateId, Date fromDate, Date toDate) {
		// The grouping is by tpAd.transactionProductGroupId, not by transaction, so one purchase
		// with several product groups yields several rows sharing a transactionId. Supply type
		// here checks only placeOfSupplyId: it is 'Intra state' when it equals the bound id or is
		// null, with no country check. taxableValue sums addOnTaxableValue over the group's GST
		// add-on rows, treating nulls as 0.
		String _sql = "select act.gstNumber,act.name as accountName,trans.mergeTransactionNumber,trans.transactionId,  trans.transactionDate,st.name as placeOfSupply,trans.roundedAmount,trans.refNumber as supplierTransactionNumber,  ( case when (trans.placeOfSupplyId=? or trans.placeOfSupplyId is null )  then 'Intra state' else 'Inter state' end ) as supplyType,  (sum( case when tpAd.addOnTaxableValue is not null then   round( tpAd.addOnTaxableValue,2 )   else 0 end )) as taxableValue,  ( case when trans.roundedAmount is not null then   round( trans.roundedAmount,2 )   else 0 end ) as roundedAmount,  ( sum(CASE WHEN tpAd.addOnsName ='IGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'igst',   ( sum(CASE WHEN tpAd.addOnsName ='CGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'cgst',   ( sum(CASE WHEN tpAd.addOnsName ='SGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'sgst',   ( sum(CASE WHEN tpAd.addOnsName ='UTGST' THEN  round(tpAd.value,2) else 0 END )) AS 'utgst',  ( sum(CASE WHEN tpAd.addOnsName ='CESS'  THEN  round(tpAd.value,2) else 0 END )) AS 'cess', ( sum(CASE WHEN tpAd.addOnsName ='CGST'  THEN  round(2*tpAd.percentage,2)              WHEN tpAd.addOnsName ='IGST'  THEN  round(tpAd.percentage,2) else 0 END )) AS 'percentage'  from transactions trans   left join accounts act on trans.partyId = act.accountId   left join states st on trans.placeOfSupplyId = st.stateId  left join transactionProductsAddOns tpAd on trans.transactionId = tpAd.transactionId  and tpAd.isGst IN(1,2)  where trans.transactionListId IN(20003,20005)   and act.gstType IN(101,107)  and trans.tax is not null and tpAd.transactionId is not null and trans.tax!=0  and trans.status=1  and trans.transactionDate >=? and trans.transactionDate <=?  group by tpAd.transactionProductGroupId  order by trans.transactionDate asc,trans.transactionNumber asc ";
		// Three parameters: state id, fromDate, toDate.
		final SqlStatement2 _statement = SqlStatement2.acquire(3, _sql);
		int _argIndex = 1;
		// A null state id makes `placeOfSupplyId = NULL` never true, so only purchases with a null
		// place of supply are labelled 'Intra state'.
		if (stateId == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, stateId);
		}
		_argIndex = 2;
		final String _tmp = DateConverter.formatIsoDate(fromDate);
		if (_tmp == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, _tmp);
		}
		_argIndex = 3;
		final String _tmp_1 = DateConverter.formatIsoDate(toDate);
		if (_tmp_1 == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, _tmp_1);
		}
		final AppDatabase2 database = this.database;
		database.checkQueryAllowed();
		final Cursor mCursor = QueryRunner.query(database, _statement, false);
		try {
			// The SELECT list names roundedAmount twice, at positions 6 and 10, so the tax columns
			// start at 11 rather than 10.
			final int _cursorIndexOfGstNumber = 0;
			final int _cursorIndexOfAccountName = 1;
			final int _cursorIndexOfMergeTransactionNumber = 2;
			final int _cursorIndexOfTransactionId = 3;
			final int _cursorIndexOfTransactionDate = 4;
			final int _cursorIndexOfPlaceOfSupply = 5;
			final int _cursorIndexOfRoundedAmount = 6;
			final int _cursorIndexOfSupplierTransactionNumber = 7;
			final int _cursorIndexOfSupplyType = 8;
			// Position 9 is the summed taxableValue; the tax sums follow from 11 to 15, then
			// percentage at 16.
			final int _cursorIndexOfTaxableValue = 9;
			final int _cursorIndexOfIgst = 11;
			final int _cursorIndexOfCgst = 12;
			final int _cursorIndexOfSgst = 13;
			final int _cursorIndexOfUtgst = 14;
			final int _cursorIndexOfCess = 15;
			final int _cursorIndexOfPercentage = 16;
			final ArrayList<GstInvoiceRow4> _result = new ArrayList<GstInvoiceRow4>(mCursor.getCount());
			while (mCursor.moveToNext()) {
				final GstInvoiceRow4 _item;
				_item = new GstInvoiceRow4();
				final String _tmpGstNumber;
				if (mCursor.isNull(_cursorIndexOfGstNumber)) {
					_tmpGstNumber = null;
				} else {
					_tmpGstNumber = mCursor.getString(_cursorIndexOfGstNumber);
				}
				_item.setGstNumber(_tmpGstNumber);
				final String _tmpAccountName;
				if (mCursor.isNull(_cursorIndexOfAccountName)) {
					_tmpAccountName = null;
				} else {
					_tmpAccountName = mCursor.getString(_cursorIndexOfAccountName);
				}
				_item.setAccountName(_tmpAccountName);
				final String _tmpMergeTransactionNumber;
				if (mCursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
					_tmpMergeTransactionNumber = null;
				} else {
					_tmpMergeTransactionNumber = mCursor.getString(_cursorIndexOfMergeTransactionNumber);
				}
				_item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
				final String _tmpTransactionId;
				if (mCursor.isNull(_cursorIndexOfTransactionId)) {
					_tmpTransactionId = null;
				} else {
					_tmpTransactionId = mCursor.getString(_cursorIndexOfTransactionId);
				}
				_item.setTransactionId(_tmpTransactionId);
				final String _tmpTransactionDate;
				if (mCursor.isNull(_cursorIndexOfTransactionDate)) {
					_tmpTransactionDate = null;
				} else {
					_tmpTransactionDate = mCursor.getString(_cursorIndexOfTransactionDate);
				}
				_item.setTransactionDate(_tmpTransactionDate);
				final String _tmpPlaceOfSupply;
				if (mCursor.isNull(_cursorIndexOfPlaceOfSupply)) {
					_tmpPlaceOfSupply = null;
				} else {
					_tmpPlaceOfSupply = mCursor.getString(_cursorIndexOfPlaceOfSupply);
				}
				_item.setPlaceOfSupply(_tmpPlaceOfSupply);
				// Reads position 6, which is trans.roundedAmount exactly as stored, including
				// NULL.
				final Double _tmpRoundedAmount;
				if (mCursor.isNull(_cursorIndexOfRoundedAmount)) {
					_tmpRoundedAmount = null;
				} else {
					_tmpRoundedAmount = mCursor.getDouble(_cursorIndexOfRoundedAmount);
				}
				_item.setRoundedAmount(_tmpRoundedAmount);
				final String _tmpSupplierTransactionNumber;
				if (mCursor.isNull(_cursorIndexOfSupplierTransactionNumber)) {
					_tmpSupplierTransactionNumber = null;
				} else {
					_tmpSupplierTransactionNumber = mCursor.getString(_cursorIndexOfSupplierTransactionNumber);
				}
				_item.setSupplierTransactionNumber(_tmpSupplierTransactionNumber);
				final String _tmpSupplyType;
				if (mCursor.isNull(_cursorIndexOfSupplyType)) {
					_tmpSupplyType = null;
				} else {
					_tmpSupplyType = mCursor.getString(_cursorIndexOfSupplyType);
				}
				_item.setSupplyType(_tmpSupplyType);
				// taxableValue is never NULL here because the SQL sum replaces missing values with
				// 0, but it still passes through the null check like every other column.
				final Double _tmpTaxableValue;
				if (mCursor.isNull(_cursorIndexOfTaxableValue)) {
					_tmpTaxableValue = null;
				} else {
					_tmpTaxableValue = mCursor.getDouble(_cursorIndexOfTaxableValue);
				}
				_item.setTaxableValue(_tmpTaxableValue);
				final Double _tmpIgst;
				if (mCursor.isNull(_cursorIndexOfIgst)) {
					_tmpIgst = null;
				} else {
					_tmpIgst = mCursor.getDouble(_cursorIndexOfIgst);
				}
				_item.setIgst(_tmpIgst);
				final Double _tmpCgst;
				if (mCursor.isNull(_cursorIndexOfCgst)) {
					_tmpCgst = null;
				} else {
					_tmpCgst = mCursor.getDouble(_cursorIndexOfCgst);
				}
				_item.setCgst(_tmpCgst);
				final Double _tmpSgst;
				if (mCursor.isNull(_cursorIndexOfSgst)) {
					_tmpSgst = null;
				} else {
					_tmpSgst = mCursor.getDouble(_cursorIndexOfSgst);
				}
				_item.setSgst(_tmpSgst);
				final Double _tmpUtgst;
				if (mCursor.isNull(_cursorIndexOfUtgst)) {
					_tmpUtgst = null;
				} else {
					_tmpUtgst = mCursor.getDouble(_cursorIndexOfUtgst);
				}
				_item.setUtgst(_tmpUtgst);
				final Double _tmpCess;
				if (mCursor.isNull(_cursorIndexOfCess)) {
					_tmpCess = null;
				} else {
					_tmpCess = mCursor.getDouble(_cursorIndexOfCess);
				}
				_item.setCess(_tmpCess);
				final Double _tmpPercentage;
				if (mCursor.isNull(_cursorIndexOfPercentage)) {
					_tmpPercentage = null;
				} else {
					_tmpPercentage = mCursor.getDouble(_cursorIndexOfPercentage);
				}
				_item.setPercentage(_tmpPercentage);
				_result.add(_item);
			}
			return _result;
		} finally {
			mCursor.close();
			_statement.release();
		}
	}

	/**
	 * Returns net GST by place of supply for sales (10003) minus 10004 transactions. Only places
	 * of supply that are set and differ from the given state are included, and only for parties of
	 * gstType 103 or 104.
	 */
	@Override
	public ArrayList<InterStateGstSummary> getInterStatePurchaseSummary(String statesId, Date fromDate, Date toDate) {
		// Each tax column is a pair of sums over transactionProductsAddOns matched by addOnsId:
		// 10003 amounts minus 10004 amounts. For example, an IGST of 180 on sales and 18 on 10004
		// gives 162. The taxableValue sum flips sign for 10004 instead. Rows are grouped by
		// placeOfSupplyId, so transactionId is a bare column that SQLite takes from one row of
		// each group. The filter `ta.percentage > 0` drops transactions with no matching product
		// add-on.
		String _sql = "select distinct (tr.transactionId), tr.placeOfSupplyId,st.name as placeOfSupply,  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId =10003  THEN round(ta.value,2) else 0 END )   - sum(CASE WHEN ta.addOnsId =? and tr.transactionListId =10004  THEN round(ta.value,2) else 0 END ) ) AS 'igst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId =10003  THEN round(ta.value,2) else 0 END ) -     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId =10004  THEN round(ta.value,2) else 0 END ) ) AS 'cgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId =10003  THEN round(ta.value,2) else 0 END )-     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId =10004  THEN round(ta.value,2) else 0 END )) AS 'sgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId =10003  THEN round(ta.value,2) else 0 END )-     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId =10004  THEN round(ta.value,2) else 0 END )) AS 'utgst',  ( sum(CASE WHEN ta.addOnsId =? and tr.transactionListId =10003  THEN round(ta.value,2) else 0 END )-     sum(CASE WHEN ta.addOnsId =? and tr.transactionListId =10004  THEN round(ta.value,2) else 0 END )) AS 'cess' , ( sum(CASE WHEN ta.addOnTaxableValue is not null and tr.transactionListId =10003 then  round(ta.addOnTaxableValue,2)             WHEN ta.addOnTaxableValue is not null and tr.transactionListId =10004 then -round(ta.addOnTaxableValue,2)             ELSE 0 end )) as taxableValue  from transactions tr  left join accounts ac on tr.partyId = ac.accountId  left join states st on tr.placeOfSupplyId = st.stateId  left join transactionProductsAddOns ta on tr.transactionId = ta.transactionId   where ac.gstType IN(103,104) and ac.gstType is not null  and tr.placeOfSupplyId!=?  and tr.placeOfSupplyId is not null  and tr.transactionListId IN(10003,10004)  and tr.tax is not null and tr.tax!=0  and ( tr.isRcmApplicable is null or tr.isRcmApplicable =0 )  and tr.status=1  and ta.percentage >0 and tr.transactionDate >=?  and tr.transactionDate <=? group by tr.placeOfSupplyId ";
		// Thirteen parameters: ten fixed add-on ids in five pairs, then the state id, fromDate and
		// toDate.
		final SqlStatement2 _statement = SqlStatement2.acquire(13, _sql);
		int _argIndex = 1;
		// Positions 1 and 2 bind the same id because the igst expression uses it twice, once in
		// the 10003 sum and once in the 10004 sum. Each later pair works the same way for cgst,
		// sgst, utgst and cess. Changing one id of a pair without the other would make the column
		// subtract a different add-on's amounts.
		_statement.bindString(_argIndex, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
		_argIndex = 2;
		_statement.bindString(_argIndex, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
		_argIndex = 3;
		_statement.bindString(_argIndex, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
		_argIndex = 4;
		_statement.bindString(_argIndex, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
		_argIndex = 5;
		_statement.bindString(_argIndex, "04a59876-ce17-0924-ea85-b956b46a505d");
		_argIndex = 6;
		_statement.bindString(_argIndex, "04a59876-ce17-0924-ea85-b956b46a505d");
		_argIndex = 7;
		_statement.bindString(_argIndex, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
		_argIndex = 8;
		_statement.bindString(_argIndex, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
		_argIndex = 9;
		_statement.bindString(_argIndex, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
		_argIndex = 10;
		_statement.bindString(_argIndex, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
		// Position 11 is the state to exclude, matched by `tr.placeOfSupplyId != ?`.
		_argIndex = 11;
		// A null state id binds NULL, `placeOfSupplyId != NULL` is never true, and the method
		// returns an empty list.
		if (statesId == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, statesId);
		}
		_argIndex = 12;
		final String _tmp = DateConverter.formatIsoDate(fromDate);
		if (_tmp == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, _tmp);
		}
		_argIndex = 13;
		final String _tmp_1 = DateConverter.formatIsoDate(toDate);
		if (_tmp_1 == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, _tmp_1);
		}
		final AppDatabase2 database = this.database;
		database.checkQueryAllowed();
		final Cursor mCursor = QueryRunner.query(database, _statement, false);
		try {
			// Column order follows the SELECT list: the bare transactionId first, then place of
			// supply, the five net tax columns, and taxableValue last at position 8.
			final int _cursorIndexOfTransactionId = 0;
			final int _cursorIndexOfPlaceOfSupplyId = 1;
			final int _cursorIndexOfPlaceOfSupply = 2;
			final int _cursorIndexOfIgst = 3;
			final int _cursorIndexOfCgst = 4;
			final int _cursorIndexOfSgst = 5;
			final int _cursorIndexOfUtgst = 6;
			final int _cursorIndexOfCess = 7;
			// taxableValue is the net of 10003 minus 10004 addOnTaxableValue for the group, so it
			// can be negative when 10004 amounts exceed sales.
			final int _cursorIndexOfTaxableValue = 8;
			final ArrayList<InterStateGstSummary> _result = new ArrayList<InterStateGstSummary>(mCursor.getCount());
			while (mCursor.moveToNext()) {
				final InterStateGstSummary _item;
				_item = new InterStateGstSummary();
				final String _tmpTransactionId;
				if (mCursor.isNull(_cursorIndexOfTransactionId)) {
					_tmpTransactionId = null;
				} else {
					_tmpTransactionId = mCursor.getString(_cursorIndexOfTransactionId);
				}
				_item.setTransactionId(_tmpTransactionId);
				final String _tmpPlaceOfSupplyId;
				if (mCursor.isNull(_cursorIndexOfPlaceOfSupplyId)) {
					_tmpPlaceOfSupplyId = null;
				} else {
					_tmpPlaceOfSupplyId = mCursor.getString(_cursorIndexOfPlaceOfSupplyId);
				}
				_item.setPlaceOfSupplyId(_tmpPlaceOfSupplyId);
				final String _tmpPlaceOfSupply;
				if (mCursor.isNull(_cursorIndexOfPlaceOfSupply)) {
					_tmpPlaceOfSupply = null;
				} else {
					_tmpPlaceOfSupply = mCursor.getString(_cursorIndexOfPlaceOfSupply);
				}
				_item.setPlaceOfSupply(_tmpPlaceOfSupply);
				final Double _tmpIgst;
				if (mCursor.isNull(_cursorIndexOfIgst)) {
					_tmpIgst = null;
				} else {
					_tmpIgst = mCursor.getDouble(_cursorIndexOfIgst);
				}
				_item.setIgst(_tmpIgst);
				final Double _tmpCgst;
				if (mCursor.isNull(_cursorIndexOfCgst)) {
					_tmpCgst = null;
				} else {
					_tmpCgst = mCursor.getDouble(_cursorIndexOfCgst);
				}
				_item.setCgst(_tmpCgst);
				final Double _tmpSgst;
				if (mCursor.isNull(_cursorIndexOfSgst)) {
					_tmpSgst = null;
				} else {
					_tmpSgst = mCursor.getDouble(_cursorIndexOfSgst);
				}
				_item.setSgst(_tmpSgst);
				final Double _tmpUtgst;
				if (mCursor.isNull(_cursorIndexOfUtgst)) {
					_tmpUtgst = null;
				} else {
					_tmpUtgst = mCursor.getDouble(_cursorIndexOfUtgst);
				}
				_item.setUtgst(_tmpUtgst);
				final Double _tmpCess;
				if (mCursor.isNull(_cursorIndexOfCess)) {
					_tmpCess = null;
				} else {
					_tmpCess = mCursor.getDouble(_cursorIndexOfCess);
				}
				_item.setCess(_tmpCess);
				final Double _tmpTaxableValue;
				if (mCursor.isNull(_cursorIndexOfTaxableValue)) {
					_tmpTaxableValue = null;
				} else {
					_tmpTaxableValue = mCursor.getDouble(_cursorIndexOfTaxableValue);
				}
				_item.setTaxableValue(_tmpTaxableValue);
				_result.add(_item);
			}
			// The result holds one entry per distinct placeOfSupplyId that passed the filters, in
			// no ordering the SQL guarantees, since there is no ORDER BY.
			return _result;
		} finally {
			// Same cleanup order as the other queries: cursor first, then statement, on every exit
			// path.
			mCursor.close();
			_statement.release();
		}
	}
}
