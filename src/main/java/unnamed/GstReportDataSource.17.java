/*
 * Runs fixed SQL reports over transactions, their products and tax add-ons, ledger entries and
 * account-group trees, and maps each result row onto a report object. Every query method follows
 * the same steps: build the SQL, bind the arguments in placeholder order, check the database is
 * open, run the query, copy columns into a new object, and close the cursor and release the
 * statement in a finally block. Three methods instead wrap an inherited multi-step report in one
 * database transaction. All methods share only the database field, so they can be called in any
 * order.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Adds concrete query bodies and transaction wrappers to ReportBuilder; the three wrappers
 * delegate the report logic to the superclass.
 */
public final class GstReportDataSource extends ReportBuilder {
	/**
	 * Every method checks this database is open before querying it, and the transaction wrappers
	 * begin and end transactions on it.
	 */
	public final AppDatabase2 database;

	/**
	 * Returns one row per product in the category bound from the first argument, for transactions
	 * with status 1 and a transactionDate within the two dates. Each amount is the grouped CASE
	 * sum for list ids 10002, 10003 and 20004, minus the one for 20002, 20003 and 10004, with GST
	 * add-on values included through the tpa terms. The result is ordered by product name.
	 */
	@Override
	public final ArrayList findDamagesByCodeRange(final String startDate, final Date endDate,
			final Date endDate_1) {
		final String _sql = "SELECT pr.name as productName ,pr.productId, (((case when tp.taxableValue  NOT NULL and tp.transactionListId IN(10002,10003,20004)  THEN sum(round(tp.taxableValue,2))  else 0 end ) +  (case when tpa.value  NOT NULL and tp.transactionListId IN(10002,10003,20004) and tpa.isGst = 1  THEN sum(round(tpa.value,2))  else 0 end ) )  - ((case when tp.taxableValue  NOT NULL and tp.transactionListId IN(20002,20003,10004)  THEN sum(round(tp.taxableValue,2))  else 0 end ) +  (case when tpa.value  NOT NULL and tp.transactionListId IN(10002,10003,20004) and tpa.isGst = 1  THEN sum(round(tpa.value,2))  else 0 end ) ) )  as productAmount  FROM transactionProducts tp  LEFT JOIN products pr on tp.productId = pr.productId  LEFT JOIN transactionProductsAddOns tpa  on tp.transactionId = tpa.transactionId  LEFT JOIN transactions tr  on tp.transactionId = tr.transactionId  where tp.transactionListId in(10002,10003,10004,20002,20003,20004)  and pr.productCategoryId=? and tr.status=1 and ( tr.transactionDate >=? and tr.transactionDate <=?)  group by tp.productId  order by pr.name asc ";
		// The statement is sized for exactly three placeholders, filled in order: category, start
		// of range, end of range.
		final SqlStatement2 _statement = SqlStatement2.create(3, _sql);
		int _argIndex = 1;
		// The String parameter named startDate is bound unchanged to pr.productCategoryId, the
		// first placeholder.
		_statement.bindString(_argIndex, startDate);
		_argIndex = 2;
		// A null result from the converter is bound as SQL NULL; since no comparison with NULL is
		// true, the date filter then matches no rows and the list comes back empty.
		final String _tmp = DateConverter.formatIsoDate(endDate);
		if (_tmp == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, _tmp);
		}
		_argIndex = 3;
		final String _tmp_1 = DateConverter.formatIsoDate(endDate_1);
		if (_tmp_1 == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, _tmp_1);
		}
		// This check runs after binding, so an unusable database fails before any cursor is
		// opened.
		database.assertOpen();
		final Cursor _cursor = QueryRunner.query(database, _statement, false);
		try {
			// getCount sizes the list to the row count, so no resizing is needed while rows are
			// added.
			final ArrayList<ProductAmount> _result = new ArrayList<ProductAmount>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final ProductAmount _item;
				_item = new ProductAmount();
				final String _tmpProductName;
				// Each column is tested with isNull first, so a SQL NULL stays a Java null instead
				// of becoming an empty value or 0.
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
				// For example, a product with a grouped taxable sum of 500 on list 10002 and no
				// matching add-on gets 500, while NULL is kept for rows where the arithmetic
				// yields NULL.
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
			// The cursor is closed and the statement released in finally, so both are freed even
			// when a getter or setter throws during mapping.
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Lists, one per transaction, the sales with list id 10003 or 10004 and status 1 inside the
	 * date range that have no exportType and a tax of 0 or NULL. Each row becomes a
	 * TransactionDetails holding only the transaction id.
	 */
	@Override
	public final ArrayList findDamagesByRange(final Date startDate, final Date endDate) {
		// The add-on join keeps only isGst 1 or 2, so add-ons of other kinds never enter the
		// per-name CASE sums, which give 0 when no name matches.
		final String _sql = "select trans.transactionId, ( sum(CASE WHEN tpAd.addOnsName ='IGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'igst',   ( sum(CASE WHEN tpAd.addOnsName ='CGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'cgst',   ( sum(CASE WHEN tpAd.addOnsName ='SGST'  THEN  round(tpAd.value,2) else 0 END )) AS 'sgst',   ( sum(CASE WHEN tpAd.addOnsName ='UTGST' THEN  round(tpAd.value,2) else 0 END )) AS 'utgst',  ( sum(CASE WHEN tpAd.addOnsName ='CESS'  THEN  round(tpAd.value,2) else 0 END )) AS 'cess'    from transactions trans   left join accounts act on trans.partyId = act.accountId  left join transactionProductsAddOns tpAd on trans.transactionId = tpAd.transactionId   and tpAd.isGst IN(1,2)  where trans.transactionListId IN(10003,10004)  and trans.exportType is  null  and ( trans.tax =0 or trans.tax is null  )  and trans.status = 1 and trans.transactionDate >=? and trans.transactionDate <=?  group by trans.transactionId ";
		final SqlStatement2 _statement = SqlStatement2.create(2, _sql);
		int _argIndex = 1;
		final String _tmp = DateConverter.formatIsoDate(startDate);
		if (_tmp == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, _tmp);
		}
		_argIndex = 2;
		final String _tmp_1 = DateConverter.formatIsoDate(endDate);
		if (_tmp_1 == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, _tmp_1);
		}
		database.assertOpen();
		final Cursor _cursor = QueryRunner.query(database, _statement, false);
		try {
			// Rows are already one per transactionId because of the GROUP BY, so no duplicate ids
			// reach the list.
			final ArrayList<TransactionDetails> _result = new ArrayList<TransactionDetails>(_cursor.getCount());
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
			_statement.release();
		}
	}

	/**
	 * Walks the account-group tree down from the given group ids and returns, for every named
	 * account in it, the negated sum of its ledger amounts from status-1 transactions dated up to
	 * endDate. Accounts whose sum is zero are dropped, and the deepest levels come first.
	 */
	@Override
	public final ArrayList findDamagesByNamesAndDate(final String[] accountGroupIds, final Date endDate) {
		// The recursive OrgTree starts with the requested groups at level 0 and then adds each
		// child group at its parent's level plus 1; the self-join condition skips a group listed
		// as its own parent, which would otherwise recurse without end.
		final StringBuilder _stringBuilder = SqlBuilder.start("WITH  OrgTree ( accountGroupId, level )  AS(  SELECT topGroup.accountGroupId, 0 AS level  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
		final int _cardinality = accountGroupIds.length;
		// The id placeholders go inside the IN list, and a single trailing placeholder is added
		// for the upper date bound, giving cardinality plus one arguments.
		final String _sql = SqlBuilder.appendPlaceholders(_cardinality, _stringBuilder, ")  UNION ALL  SELECT subGroup.accountGroupId,OrgTree.level + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId   )  SELECT OrgTree.accountGroupId,OrgTree.level,act.name as saleAccountName,act.accountId, sum(-actLeg.amount)as saleAmount,'1' as openingType  FROM OrgTree  left join accounts act on OrgTree.accountGroupId = act.accountGroupId  left join ledgerAccounts actLeg on act.accountId = actLeg.accountId  left join transactions  trans on actLeg.transactionId = trans.transactionId  where act.name is not null and act.accountId is not null  and trans.transactionDate <=", "?", " and trans.status =1  group by act.accountId having saleAmount!=0  ORDER BY level desc ");
		final String _result = _sql;
		// For example, three group ids give four placeholders: ids at 1 to 3 and endDate at 4.
		final int _argCount = _cardinality + 1;
		final SqlStatement2 _stmt = SqlStatement2.create(_argCount, _result);
		int _argIndex = 1;
		// Ids are bound in array order starting at index 1, and null entries are bound as SQL
		// NULL, which the IN list never matches.
		for (final String _item : accountGroupIds) {
			if (_item == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindString(_argIndex, _item);
			}
			_argIndex += 1;
		}
		// The date index is computed from the cardinality rather than taken from the loop counter,
		// so it always lands on the last placeholder.
		_argIndex = _cardinality + 1;
		final String _tmp = DateConverter.formatIsoDate(endDate);
		if (_tmp == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, _tmp);
		}
		database.assertOpen();
		final Cursor _cursor = QueryRunner.query(database, _stmt, false);
		try {
			// Each row maps to a SaleAccountRow; the loop reads columns by fixed position, so any
			// change to the SELECT list order must be mirrored here.
			final ArrayList<SaleAccountRow> _result_1 = new ArrayList<SaleAccountRow>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final SaleAccountRow _item_1;
				_item_1 = new SaleAccountRow();
				final String _tmpAccountGroupId;
				if (_cursor.isNull(0)) {
					_tmpAccountGroupId = null;
				} else {
					_tmpAccountGroupId = _cursor.getString(0);
				}
				_item_1.setAccountGroupId(_tmpAccountGroupId);
				final String _tmpSaleAccountName;
				if (_cursor.isNull(2)) {
					_tmpSaleAccountName = null;
				} else {
					_tmpSaleAccountName = _cursor.getString(2);
				}
				_item_1.setSaleAccountName(_tmpSaleAccountName);
				final String _tmpAccountId;
				if (_cursor.isNull(3)) {
					_tmpAccountId = null;
				} else {
					_tmpAccountId = _cursor.getString(3);
				}
				_item_1.setAccountId(_tmpAccountId);
				final Double _tmpSaleAmount;
				if (_cursor.isNull(4)) {
					_tmpSaleAmount = null;
				} else {
					_tmpSaleAmount = _cursor.getDouble(4);
				}
				// saleAmount is sum(-amount); for example, ledger amounts of -700 and 200 give
				// 500. Rows where this comes to 0 never appear, because of the HAVING clause.
				_item_1.setSaleAmount(_tmpSaleAmount);
				final Integer _tmpLevel;
				if (_cursor.isNull(5)) {
					_tmpLevel = null;
				} else {
					_tmpLevel = _cursor.getInt(5);
				}
				_item_1.setLevel(_tmpLevel);
				_result_1.add(_item_1);
			}
			return _result_1;
		} finally {
			_cursor.close();
			_stmt.release();
		}
	}

	/**
	 * Returns GST summary rows for list id 20003 transactions with status 1, whose party account
	 * has gstType 105, inside the date range. There is one row per add-on product group, ordered
	 * by transaction date and then transaction number. Transactions without a non-zero GST add-on
	 * are excluded by the tp conditions.
	 */
	@Override
	public final ArrayList findLossesByRange(final Date startDate, final Date endDate) {
		// In the sums, taxable values and tax amounts keep their sign for the first listed ids and
		// are negated for 20004. The percentage doubles a CGST rate and takes an IGST rate as is,
		// so a group with CGST 9 and SGST 9 sums to 18, as does a group with IGST 18.
		final String _sql = "select trans.transactionId,  (sum(CASE WHEN trans.transactionListId IN(20003,20005) THEN round(tp.addOnTaxableValue,2)            WHEN trans.transactionListId =20004 then - round(tp.addOnTaxableValue,2)  else round(tp.addOnTaxableValue,2) end ))  as taxableValue,  sum(CASE  WHEN tp.addOnsName ='IGST'  and trans.transactionListId IN(20003,20005)  THEN  round(tp.value,2)            WHEN tp.addOnsName ='IGST'  and trans.transactionListId =20004           THEN -round(tp.value,2) END ) AS 'igst', sum(CASE  WHEN tp.addOnsName ='CGST'  and trans.transactionListId IN(20003,200005) THEN  round(tp.value,2)            WHEN tp.addOnsName ='CGST'  and trans.transactionListId =20004           THEN -round(tp.value,2) END ) AS 'cgst', sum(CASE  WHEN tp.addOnsName ='SGST'  and trans.transactionListId IN(20003,20005)  THEN  round(tp.value,2)            WHEN tp.addOnsName ='SGST'  and trans.transactionListId =20004           THEN -round(tp.value,2) END) AS 'sgst',  sum(CASE  WHEN tp.addOnsName ='UTGST' and trans.transactionListId IN(20003,20005)  THEN  round(tp.value,2)            WHEN tp.addOnsName ='UTGST' and trans.transactionListId =20004           THEN -round(tp.value,2) END) AS 'utgst',  sum(CASE  WHEN tp.addOnsName ='CESS'  and trans.transactionListId IN(20003,20005)  THEN  round(tp.value,2)            WHEN tp.addOnsName ='CESS'  and trans.transactionListId =20004           THEN -round(tp.value,2) END) AS 'cess', (sum(CASE  WHEN tp.addOnsName ='CGST'  THEN  round(2*tp.percentage,2)             WHEN tp.addOnsName ='IGST'  THEN  round(tp.percentage,2) else 0 END )) AS 'percentage'   from  transactions trans   left  join accounts act on trans.partyId = act.accountId  left  join states st on trans.placeOfSupplyId = st.stateId  left  join transactionProductsAddOns tp on trans.transactionId = tp.transactionId  and   tp.isGst IN(1,2)  where trans.transactionListId IN(20003)  and act.gstType In (105)  and trans.status=1  and trans.transactionDate >=?  and trans.transactionDate <=?  and tp.transactionId is not null  and ( tp.value is not null and tp.value!=0 )  group by tp.transactionProductGroupId  order by trans.transactionDate asc, trans.transactionNumber asc ";
		final SqlStatement2 _statement = SqlStatement2.create(2, _sql);
		int _argIndex = 1;
		final String _tmp = DateConverter.formatIsoDate(startDate);
		if (_tmp == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, _tmp);
		}
		_argIndex = 2;
		final String _tmp_1 = DateConverter.formatIsoDate(endDate);
		if (_tmp_1 == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, _tmp_1);
		}
		database.assertOpen();
		final Cursor _cursor = QueryRunner.query(database, _statement, false);
		try {
			// Every numeric column is read as a nullable Double, because a tax CASE with no
			// matching name yields NULL rather than 0.
			final ArrayList<GstSummaryRow> _result = new ArrayList<GstSummaryRow>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final GstSummaryRow _item;
				_item = new GstSummaryRow();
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
				// Column 7 is the percentage sum computed per product group, and is not a rate of
				// any single add-on.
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
			_statement.release();
		}
	}

	/**
	 * Returns the debit and credit totals of every account under the given group ids, counting
	 * ledger entries from status-1 transactions dated between startDate and endDate. Accounts with
	 * both totals zero are skipped. The rows are ordered by tree depth descending and then by
	 * group and account name, case-insensitively.
	 */
	@Override
	public final ArrayList findLossesByRangeAndList(final Date startDate, final Date endDate,
			final List accountGroupIds) {
		// This tree differs from findDamagesByNamesAndDate in that it also carries the group name,
		// which the ORDER BY uses.
		final StringBuilder _stringBuilder = SqlBuilder.start("WITH  OrgTree( name,accountGroupId, level )  AS( SELECT topGroup.name,topGroup.accountGroupId,0 AS level   FROM accountGroup topGroup   WHERE topGroup.accountGroupId IN(");
		final int _cardinality = accountGroupIds.size();
		// One placeholder is written per list element, matching the one bind per element in the
		// loop below.
		PlaceholderUtil.fillPlaceholders(_cardinality, _stringBuilder);
		final String _sql = SqlBuilder.finish(_stringBuilder.append(")  UNION ALL  SELECT subGroup.name,subGroup.accountGroupId,OrgTree.level + 1   FROM accountGroup subGroup   JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId   and subGroup.accountGroupId!=OrgTree.accountGroupId )   SELECT OrgTree.level,act.name as accountName, act.accountId,act.accountGroupId,  sum((case when ledgerAct.amount is null and ledgerAct.amountType=1  then 0 when ledgerAct.amount  is not null and ledgerAct.amountType=1  then ledgerAct.amount else 0 END ) ) as  debit,  sum(-(case when ledgerAct.amount  is null and ledgerAct.amountType=0  then 0 when ledgerAct.amount  is not null and ledgerAct.amountType=0  then ledgerAct.amount else 0 END ) ) as credit  FROM OrgTree   left join accounts act on OrgTree.accountGroupId = act.accountGroupId   left join ledgerAccounts ledgerAct on act.accountId = ledgerAct.accountId   left join transactions  trans on ledgerAct.transactionId = trans.transactionId   where act.name is not null and act.accountId is not null   and trans.status=1  and trans.transactionDate <=").append("?").append("  and trans.transactionDate >="), "?", "  group by act.accountId having ( credit!=0 or debit!=0 )  ORDER BY OrgTree.level desc,lower(OrgTree.name) asc,lower(act.name) asc  ");
		final String _result = _sql;
		// The two dates follow the ids, so a list of two ids needs four arguments.
		final int _argCount = _cardinality + 2;
		final SqlStatement2 _stmt = SqlStatement2.create(_argCount, _result);
		int _argIndex = 1;
		// The raw List is cast to List<String>, so a non-String element throws ClassCastException
		// while binding, before any query runs.
		for (final String _item : (List<String>)accountGroupIds) {
			if (_item == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindString(_argIndex, _item);
			}
			_argIndex += 1;
		}
		// The upper bound appears first in the SQL text (transactionDate <=), so endDate takes
		// index cardinality plus 1 even though startDate is the first parameter.
		_argIndex = _cardinality + 1;
		final String _tmp = DateConverter.formatIsoDate(endDate);
		if (_tmp == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, _tmp);
		}
		// startDate fills the last placeholder, the >= bound.
		_argIndex = _cardinality + 2;
		final String _tmp_1 = DateConverter.formatIsoDate(startDate);
		if (_tmp_1 == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, _tmp_1);
		}
		database.assertOpen();
		final Cursor _cursor = QueryRunner.query(database, _stmt, false);
		try {
			// Column 0, the tree level, is selected for ordering only and is not copied into the
			// LedgerAccount.
			final ArrayList<LedgerAccount> _result_1 = new ArrayList<LedgerAccount>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final LedgerAccount _item_1;
				_item_1 = new LedgerAccount();
				final String _tmpAccountName;
				if (_cursor.isNull(1)) {
					_tmpAccountName = null;
				} else {
					_tmpAccountName = _cursor.getString(1);
				}
				_item_1.setAccountName(_tmpAccountName);
				final String _tmpAccountId;
				if (_cursor.isNull(2)) {
					_tmpAccountId = null;
				} else {
					_tmpAccountId = _cursor.getString(2);
				}
				_item_1.setAccountId(_tmpAccountId);
				final String _tmpAccountGroupId;
				if (_cursor.isNull(3)) {
					_tmpAccountGroupId = null;
				} else {
					_tmpAccountGroupId = _cursor.getString(3);
				}
				_item_1.setAccountGroupId(_tmpAccountGroupId);
				// Debit sums entries with amountType 1 as stored; entries of another type, and
				// NULL amounts, add 0.
				final Double _tmpDebit;
				if (_cursor.isNull(4)) {
					_tmpDebit = null;
				} else {
					_tmpDebit = _cursor.getDouble(4);
				}
				_item_1.setDebit(_tmpDebit);
				// Credit is the negated sum of entries with amountType 0; for example, amounts
				// -120 and -30 give a credit of 150.
				final Double _tmpCredit;
				if (_cursor.isNull(5)) {
					_tmpCredit = null;
				} else {
					_tmpCredit = _cursor.getDouble(5);
				}
				_item_1.setCredit(_tmpCredit);
				_result_1.add(_item_1);
			}
			return _result_1;
		} finally {
			_cursor.close();
			_stmt.release();
		}
	}

	/**
	 * Sums the ledger amounts of one accountId dated strictly before endDate.
	 */
	@Override
	public final int getLossCountByCode(final String accountGroupId, final Date endDate) {
		// The right side of the date comparison is the bound date string reformatted by strftime
		// before comparing.
		final String _sql = "select sum(ledgerAccounts.amount) from ledgerAccounts where (ledgerAccounts.accountId =? and  ledgerAccounts.transactionDate < strftime('%Y-%m-%dT%H:%M:%S.%sZ',?))";
		final SqlStatement2 _statement = SqlStatement2.create(2, _sql);
		int _argIndex = 1;
		// The String parameter named accountGroupId is bound to ledgerAccounts.accountId.
		if (accountGroupId == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, accountGroupId);
		}
		_argIndex = 2;
		final String _tmp = DateConverter.formatIsoDate(endDate);
		if (_tmp == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, _tmp);
		}
		database.assertOpen();
		final int _result;
		final Cursor _cursor = QueryRunner.query(database, _statement, false);
		try {
			// An aggregate without GROUP BY returns one row even when nothing matches, so the 0
			// branch is reached only if the cursor has no row.
			if (_cursor.moveToFirst()) {
				final int _tmp_1;
				// getInt returns the sum as an int.
				_tmp_1 = _cursor.getInt(0);
				_result = _tmp_1;
			} else {
				_result = 0;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Runs the inherited supplier summary inside one transaction, so its queries see a single
	 * consistent state of the database.
	 */
	@Override
	public final DataResponse2 buildSupplierSummary(final Date startDate, final Date endDate,
			final String[] accountGroupIds) {
		// The transaction begins before delegating, so every query the superclass issues runs
		// inside it.
		database.beginTransaction();
		try {
			final DataResponse2 _result = super.buildSupplierSummary(startDate, endDate, accountGroupIds);
			// Success is marked only after super returns normally; if it throws, this line is
			// skipped and endTransaction runs without it.
			database.setTransactionSuccessful();
			return _result;
		} finally {
			// endTransaction sits in finally, so the transaction is always ended, whether or not
			// the summary succeeds.
			database.endTransaction();
		}
	}

	/**
	 * Returns tax detail rows for list ids 10003 and 10004 with status 1 in the date range, joined
	 * from transaction products to their GST add-ons (isGst 1 or 2). Rows are grouped per add-on
	 * product group, and list 10004 values are negated in every amount.
	 */
	@Override
	public final ArrayList findExpensesByRange(final Date startDate, final Date endDate) {
		// The CASE columns decide the sign from transactionListId: a 10004 transaction with
		// taxableValue 250.456 yields transTaxableValue -250.46, while the same value on 10003
		// yields 250.46.
		final String _sql = "select trans.transactionId,tpa.productId, (CASE  WHEN trans.transactionListId =10003 THEN  round(trans.taxableValue,2)         WHEN trans.transactionListId =10004 THEN -round(trans.taxableValue,2)         else 0 end ) as transTaxableValue,  (CASE  WHEN tp.transactionProductGroupId is not null then tp.transactionProductGroupId  else 'grpId'  end ) as groupId,tp.addOnsName,  (sum(  CASE  WHEN tp.addOnTaxableValue is not null and tp.transactionId is not null               and trans.transactionListId =10003 THEN  tp.addOnTaxableValue               WHEN tp.addOnTaxableValue is not null and tp.transactionId is not null and trans.transactionListId =10004 THEN -tp.addOnTaxableValue                WHEN ( tp.transactionId is null ) and trans.transactionListId  =10003 THEN  round(tpa.taxableValue,2)               WHEN ( tp.transactionId is null ) and  trans.transactionListId  =10004 THEN -round(tpa.taxableValue,2)  else 0 end ) ) as taxableValue,  sum(CASE  WHEN tp.addOnsName ='IGST'  and trans.transactionListId =10003 THEN  round(tp.value,2)                        WHEN tp.addOnsName ='IGST'  and trans.transactionListId =10004 THEN -round(tp.value,2) END ) AS 'igst',  sum(CASE  WHEN tp.addOnsName ='CGST'  and trans.transactionListId =10003 THEN  round(tp.value,2)                             WHEN tp.addOnsName ='CGST'  and trans.transactionListId =10004 THEN -round(tp.value,2) END ) AS 'cgst',  sum(CASE  WHEN tp.addOnsName ='SGST'  and trans.transactionListId =10003 THEN  round(tp.value,2)                             WHEN tp.addOnsName ='SGST'  and trans.transactionListId =10004 THEN -round(tp.value,2) END) AS 'stgst',   sum(CASE  WHEN tp.addOnsName ='UTGST' and trans.transactionListId =10003 THEN  round(tp.value,2)                             WHEN tp.addOnsName ='UTGST' and trans.transactionListId =10004 THEN -round(tp.value,2) END) AS 'utgst',  sum(CASE  WHEN tp.addOnsName ='CESS'  and trans.transactionListId =10003 THEN  round(tp.value,2)                             WHEN tp.addOnsName ='CESS'  and trans.transactionListId =10004 THEN -round(tp.value,2) END) AS 'cess',  (CASE WHEN tp.addOnsName in ('SGST','CGST')  THEN  round(2*tp.percentage,2)           WHEN tp.addOnsName ='IGST'  THEN  round(tp.percentage,2) else 0 END ) AS 'percentage'    from transactionProducts tpa  left join transactionProductsAddOns tp on tpa.groupId = tp.transactionProductGroupId    left join transactions trans on tpa.transactionId = trans.transactionId  where trans.transactionListId IN(10003,10004)   and trans.status =1  and tp.isGst IN(1,2)  and trans.transactionDate >=? and trans.transactionDate <=?  group by tp.transactionProductGroupId ";
		final SqlStatement2 _statement = SqlStatement2.create(2, _sql);
		int _argIndex = 1;
		final String _tmp = DateConverter.formatIsoDate(startDate);
		if (_tmp == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, _tmp);
		}
		_argIndex = 2;
		final String _tmp_1 = DateConverter.formatIsoDate(endDate);
		if (_tmp_1 == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, _tmp_1);
		}
		database.assertOpen();
		final Cursor _cursor = QueryRunner.query(database, _statement, false);
		try {
			final ArrayList<GstItemRow> _result = new ArrayList<GstItemRow>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final GstItemRow _item;
				_item = new GstItemRow();
				final String _tmpTransactionId;
				if (_cursor.isNull(0)) {
					_tmpTransactionId = null;
				} else {
					_tmpTransactionId = _cursor.getString(0);
				}
				_item.setTransactionId(_tmpTransactionId);
				final String _tmpProductId;
				if (_cursor.isNull(1)) {
					_tmpProductId = null;
				} else {
					_tmpProductId = _cursor.getString(1);
				}
				_item.setProductId(_tmpProductId);
				// transTaxableValue is the whole transaction's rounded taxable value with its
				// sign, whereas column 5 sums the per-add-on taxable values of the group.
				final Double _tmpTransTaxableValue;
				if (_cursor.isNull(2)) {
					_tmpTransTaxableValue = null;
				} else {
					_tmpTransTaxableValue = _cursor.getDouble(2);
				}
				_item.setTransTaxableValue(_tmpTransTaxableValue);
				// groupId falls back to the literal 'grpId' when the add-on group id is null, so
				// this column is never NULL for a group.
				final String _tmpGroupId;
				if (_cursor.isNull(3)) {
					_tmpGroupId = null;
				} else {
					_tmpGroupId = _cursor.getString(3);
				}
				_item.setGroupId(_tmpGroupId);
				final String _tmpAddOnsName;
				if (_cursor.isNull(4)) {
					_tmpAddOnsName = null;
				} else {
					_tmpAddOnsName = _cursor.getString(4);
				}
				_item.setAddOnsName(_tmpAddOnsName);
				final Double _tmpTaxableValue;
				if (_cursor.isNull(5)) {
					_tmpTaxableValue = null;
				} else {
					_tmpTaxableValue = _cursor.getDouble(5);
				}
				_item.setTaxableValue(_tmpTaxableValue);
				final Double _tmpIgst;
				if (_cursor.isNull(6)) {
					_tmpIgst = null;
				} else {
					_tmpIgst = _cursor.getDouble(6);
				}
				_item.setIgst(_tmpIgst);
				final Double _tmpCgst;
				if (_cursor.isNull(7)) {
					_tmpCgst = null;
				} else {
					_tmpCgst = _cursor.getDouble(7);
				}
				_item.setCgst(_tmpCgst);
				final Double _tmpStgst;
				if (_cursor.isNull(8)) {
					_tmpStgst = null;
				} else {
					_tmpStgst = _cursor.getDouble(8);
				}
				_item.setStgst(_tmpStgst);
				final Double _tmpUtgst;
				if (_cursor.isNull(9)) {
					_tmpUtgst = null;
				} else {
					_tmpUtgst = _cursor.getDouble(9);
				}
				_item.setUtgst(_tmpUtgst);
				final Double _tmpCess;
				if (_cursor.isNull(10)) {
					_tmpCess = null;
				} else {
					_tmpCess = _cursor.getDouble(10);
				}
				_item.setCess(_tmpCess);
				// For a CGST or SGST row the rate is doubled (9 becomes 18), and an IGST rate is
				// kept as is; any other add-on name gives 0.
				final Double _tmpPercentage;
				if (_cursor.isNull(11)) {
					_tmpPercentage = null;
				} else {
					_tmpPercentage = _cursor.getDouble(11);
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
	 * Wraps the inherited response builder in a database transaction, following the same begin,
	 * mark success, end pattern as buildSupplierSummary.
	 */
	@Override
	public final DataResponse toResponse(final ReportParams params) {
		database.beginTransaction();
		try {
			final DataResponse _result = super.toResponse(params);
			database.setTransactionSuccessful();
			return _result;
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * Totals the sales with list id 10003 and 10004 in the date range that have status 1, no
	 * exportType and a tax of 0 or NULL. For each amount it subtracts the 10004 total from the
	 * 10003 total, and it counts distinct transactions as vouchers.
	 */
	@Override
	public final InvoiceTax getProfitByRange(final Date startDate, final Date endDate) {
		// For example, 10003 invoices with taxable values 1000 and 500 and one 10004 with 200 give
		// a totalTaxableValue of 1300 and a voucherCount of 3. When nothing matches, the count is
		// 0 and the sums are NULL, because SUM over no rows is NULL.
		final String _sql = "select count(distinct(trans.transactionId)) as voucherCount, (sum (case when trans.taxableValue is null  then 0 when trans.taxableValue is not null and trans.transactionListId =10003  then trans.taxableValue else 0 END )-  sum (case when trans.taxableValue is null  then 0 when trans.taxableValue is not null and trans.transactionListId =10004  then trans.taxableValue else 0 END )) as totalTaxableValue, (sum (case when trans.roundedAmount is null  then 0 when trans.roundedAmount is not null and trans.transactionListId =10003   then trans.roundedAmount else 0 END )- sum (case when trans.roundedAmount is null  then 0 when trans.roundedAmount is not null and trans.transactionListId =10004  then trans.roundedAmount else 0 END )) as totalInvoiceAmount,  ( sum(case when trans.tax is null  then 0 when trans.tax is not null and trans.transactionListId =10003  then trans.tax else 0 END )-  sum (case when trans.tax is null  then 0 when trans.tax is not null and  trans.transactionListId =10004   then trans.tax else 0 END ) )  as totalTaxAmount  from transactions trans   left join accounts act on trans.partyId = act.accountId  where transactionListId IN(10003,10004)  and trans.exportType is  null  and trans.status=1 and trans.transactionDate >=? and trans.transactionDate <=? and ( trans.tax =0 or trans.tax is null  )";
		final SqlStatement2 _statement = SqlStatement2.create(2, _sql);
		int _argIndex = 1;
		final String _tmp = DateConverter.formatIsoDate(startDate);
		if (_tmp == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, _tmp);
		}
		_argIndex = 2;
		final String _tmp_1 = DateConverter.formatIsoDate(endDate);
		if (_tmp_1 == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, _tmp_1);
		}
		database.assertOpen();
		final Cursor _cursor = QueryRunner.query(database, _statement, false);
		try {
			final InvoiceTax _result;
			// The aggregate always produces a row, so an InvoiceTax is returned even for an empty
			// range, with voucherCount 0 and null totals.
			if (_cursor.moveToFirst()) {
				_result = new InvoiceTax();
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
				// Null is returned only when the cursor has no first row.
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Wraps the inherited query response in a transaction. The start and end dates, list ids and
	 * day strings are passed through unchanged.
	 */
	@Override
	public final BilledReorder toQueryResponse(final Date startDate, final Date endDate,
			final int[] transactionListIds, final String[] days) {
		// As with the other wrappers, nested work in the superclass shares this transaction, and
		// it is ended in finally on both success and failure.
		database.beginTransaction();
		try {
			final BilledReorder _result = super.toQueryResponse(startDate, endDate, transactionListIds, days);
			database.setTransactionSuccessful();
			return _result;
		} finally {
			database.endTransaction();
		}
	}
}
