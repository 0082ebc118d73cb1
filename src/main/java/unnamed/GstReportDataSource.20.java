/*
 * Runs fixed report queries against the database held in one shared field and turns each result
 * row into a report object. The reports are product quantity and value summaries, ledger debit and
 * credit totals, a transaction list from a caller-built query, account balances across a group
 * tree, inventory opening quantities, taxable amounts per tax rate, and add-on totals. Every
 * method follows the same path: build or take the SQL, fill the numbered bind slots in the order
 * their markers appear, run it through qy.b, copy columns by position or looked-up index into new
 * objects, then close the cursor in finally. The methods share only the database field, so no call
 * order is required.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Each override answers one report request with a single SQL statement. Dates go in as strings
 * from DateConverter.dateToString and are compared against transactionDate inside the SQL, so the
 * date bounds only work if those strings line up with how transactionDate is stored.
 */
public final class GstReportDataSource extends BaseReportDao {

    /**
     * The one handle every query method runs against. Each method calls its b() and then passes it
     * to qy.b together with the statement; no method changes the field.
     */
    public final br2 database;

    /**
     * Returns one ProductSummary per product, with net value and net quantity taken from
     * transactions whose list id is in transactionListId. The filters are: status 1, date within
     * [startDate, endDate] inclusive, party not in partyIds, and product brandId equal to
     * mBrandId. Rows whose net value is zero are dropped, and the rest are ordered by product
     * name.
     */
    @Override
    public final ArrayList<ProductSummary> findPlansByFilter(int[] transactionListId, Date startDate, Date endDate, String[] partyIds, String mBrandId) {
        final StringBuilder _stringBuilder = new StringBuilder();
        // Per product, value sums taxableValue from list-20003 lines minus taxableValue from
        // list-20004 lines, where a negative taxableValue falls to the else branch and counts as
        // 0. For example, 20003 lines of 100 and -10 plus a 20004 line of 40 give 100 + 0 - 40 =
        // 60. The qty column takes every nonzero qty, so 20003 quantities 5 and 3 against a 20004
        // quantity of 2 give round(8 - 2, 3) = 6. The CASE tests read transPro.transactionListId,
        // while the IN filter reads trans.transactionListId.
        _stringBuilder.append("select sum((case when transPro.taxableValue > 0 and transPro.transactionListId=20003  then transPro.taxableValue" +
                " when transPro.taxableValue = 0 and transPro.transactionListId=20003 then  transPro.taxableValue else 0 END)- (case when " +
                "transPro.taxableValue > 0 and transPro.transactionListId=20004  then transPro.taxableValue when transPro.taxableValue = 0 and " +
                "transPro.transactionListId=20004 then  transPro.taxableValue else 0 END)) as value,  round(sum( (case when transPro.qty > 0" +
                " and transPro.transactionListId=20003  then transPro.qty when transPro.qty < 0  and transPro.transactionListId=20003 then" +
                "  transPro.qty else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=20004  then transPro.qty when " +
                "transPro.qty < 0 and transPro.transactionListId=20004 then   transPro.qty else 0 END)),3) as qty, proCat.name as category" +
                ",listItm.name as brand,unt.name as unitName, product.name as productName,product.productId  from transactions trans  left" +
                " join transactionProducts transPro  on trans.transactionId = transPro.transactionId  left join products product on " +
                "transPro.productId = product.productId  left join productCategories proCat on product.productCategoryId = proCat.productCat" +
                "egoryId  left join listItems listItm on product.brandId = listItm.listItemsId  left join productVariants proVar on product.p" +
                "roductId = proVar.productId  left join units unt on proVar.unitId = unt.unitId  where trans.transactionListId IN(");
        // n, the number of list ids, is both the length of the first IN list and the count of the
        // first bind slots; the later slot numbers are all offset by it.
        final int _inputSize = transactionListId.length;
        i41.c(_inputSize, _stringBuilder);
        _stringBuilder.append(")  and trans.status=1 and ( trans.transactionDate >=");
        _stringBuilder.append("?");
        _stringBuilder.append(" and trans.transactionDate <=");
        _stringBuilder.append("?");
        _stringBuilder.append(")  and trans.partyId NOT IN(");
        // A null partyIds array still counts as one slot, so the slot arithmetic below stays the
        // same whether or not parties are given.
        final int _inputSize_1 = partyIds == null ? 1 : partyIds.length;
        i41.c(_inputSize_1, _stringBuilder);
        _stringBuilder.append(")  and product.brandId=");
        _stringBuilder.append("?");
        _stringBuilder.append(" group by transPro.productId having value!=0  order by product.name ");
        final String _sql = _stringBuilder.toString();
        // Slots add up to n list ids + 2 dates + m party ids + 1 brand. With 2 list ids and 3
        // party ids, _argCount is 8: slots 1–2 hold the list ids, 3 the start date, 4 the end
        // date, 5–7 the parties, and 8 the brand.
        final int _argCount = 3 + _inputSize + _inputSize_1;
        final dr2 _statement = dr2.e(_argCount, _sql);
        int _argIndex = 1;
        // List ids take slots 1 to n in array order, matching the order of the IN markers written
        // above.
        for (int _item : transactionListId) {
            _statement.R(_argIndex, _item);
            _argIndex++;
        }
        // Start and end dates sit right after the list ids at n+1 and n+2. A date that
        // DateConverter turns into null takes the null branch instead of a string.
        int _argIndex_1 = 1 + _inputSize;
        final String _tmp = DateConverter.dateToString(startDate);
        if (_tmp == null) {
            _statement.j0(_argIndex_1);
        } else {
            _statement.s(_argIndex_1, _tmp);
        }
        _argIndex_1 = 2 + _inputSize;
        final String _tmp_1 = DateConverter.dateToString(endDate);
        if (_tmp_1 == null) {
            _statement.j0(_argIndex_1);
        } else {
            _statement.s(_argIndex_1, _tmp_1);
        }
        _argIndex_1 = 3 + _inputSize;
        // Party slots begin at n+3. When partyIds is null, only the single reserved slot is
        // filled, by the null branch; null elements inside the array also take the null branch,
        // one slot each.
        if (partyIds == null) {
            _statement.j0(_argIndex_1);
        } else {
            for (String _item_1 : partyIds) {
                if (_item_1 == null) {
                    _statement.j0(_argIndex_1);
                } else {
                    _statement.s(_argIndex_1, _item_1);
                }
                _argIndex_1++;
            }
        }
        // The brand id always fills the final slot, _argCount, and it is passed straight to s()
        // with no null check, unlike the other string arguments.
        _statement.s(_argCount, mBrandId);
        database.b();
        // The cursor and the statement must stay open together until mapping ends; the finally
        // block closes both in every case, including when mapping throws.
        final Cursor _cursor = qy.b(database, _statement, false);
        try {
            // getCount only sets the list's starting capacity; rows are still added one by one as
            // moveToNext advances.
            final ArrayList<ProductSummary> _result = new ArrayList<ProductSummary>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ProductSummary _item_2;
                _item_2 = new ProductSummary();
                final Double _tmpValue;
                // Column positions follow the SELECT list: 0 value, 1 qty, 2 category, 3 brand, 4
                // unitName, 5 productName, 6 productId. Adding or reordering a selected column
                // shifts every index below it. A SQL NULL becomes a Java null rather than 0.
                if (_cursor.isNull(0)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getDouble(0);
                }
                _item_2.setValue(_tmpValue);
                final Double _tmpQTY;
                if (_cursor.isNull(1)) {
                    _tmpQTY = null;
                } else {
                    _tmpQTY = _cursor.getDouble(1);
                }
                _item_2.setQty(_tmpQTY);
                final String _tmpCategory;
                if (_cursor.isNull(2)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(2);
                }
                _item_2.setCategory(_tmpCategory);
                final String _tmpBrand;
                if (_cursor.isNull(3)) {
                    _tmpBrand = null;
                } else {
                    _tmpBrand = _cursor.getString(3);
                }
                _item_2.setBrand(_tmpBrand);
                final String _tmpUnitName;
                if (_cursor.isNull(4)) {
                    _tmpUnitName = null;
                } else {
                    _tmpUnitName = _cursor.getString(4);
                }
                _item_2.setUnitName(_tmpUnitName);
                final String _tmpProductName;
                if (_cursor.isNull(5)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(5);
                }
                _item_2.setProductName(_tmpProductName);
                final String _tmpProductId;
                if (_cursor.isNull(6)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(6);
                }
                _item_2.setProductId(_tmpProductId);
                _result.add(_item_2);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, and both steps run even when
            // mapping fails part-way.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the debit and credit totals of the ledger rows for accountId, counting transactions
     * with status 1 dated on or before endDate, but not those whose list id is 40003 or 60001. The
     * result is null when no row comes back.
     */
    @Override
    public final AccountSummary2 getCustomerCountByCode(String accountId, Date endDate) {
        // debitAmount sums amounts where amountType is 1 and creditAmount sums amounts where
        // amountType is 0; a null amount counts as 0 in both. Only transactionLedgers rows with a
        // null refTId and isAgainstRef 0 join. Because the WHERE clause tests trans columns, a
        // ledger row with no matching transaction drops out even though the join is a left join.
        // Grouping by ledger.accountId yields at most one row.
        final String _sql = "select sum( ( case when transLedgers.amount is null and transLedgers.amountType=1  then 0 when" +
                " transLedgers.amount  is not null and transLedgers.amountType=1  then transLedgers.amount else 0 END )) d" +
                "ebitAmount, sum( ( case when transLedgers.amount is null and transLedgers.amountType=0  then 0 when transL" +
                "edgers.amount  is not null and transLedgers.amountType=0  then transLedgers.amount else 0 END )) creditAmo" +
                "unt from ledgerAccounts ledger   left join transactionLedgers transLedgers on ledger.transactionId = tran" +
                "sLedgers.transactionId   and transLedgers.accountLedgerId=?  and (transLedgers.refTId is null and transLe" +
                "dgers.isAgainstRef=0)  left join transactions trans on transLedgers.transactionId = trans.transactionId " +
                " where ledger.accountId=? and trans.status=1 and  trans.transactionDate<=? and trans.transactionListId N" +
                "OT IN(40003,60001)  group by ledger.accountId";
        final int _argCount = 3;
        final dr2 _statement = dr2.e(_argCount, _sql);
        // Slots 1 and 2 both receive accountId: slot 1 is the join's accountLedgerId and slot 2
        // the WHERE clause's ledger.accountId.
        if (accountId == null) {
            _statement.j0(1);
        } else {
            _statement.s(1, accountId);
        }
        if (accountId == null) {
            _statement.j0(2);
        } else {
            _statement.s(2, accountId);
        }
        // Slot 3 is the inclusive upper date bound.
        final String _tmp = DateConverter.dateToString(endDate);
        if (_tmp == null) {
            _statement.j0(3);
        } else {
            _statement.s(3, _tmp);
        }
        database.b();
        final Cursor _cursor = qy.b(database, _statement, false);
        try {
            final AccountSummary2 _result;
            // Because the query groups by accountId, it returns either one row or none; with no
            // row, the method returns null instead of an object with zero totals.
            if(_cursor.moveToFirst()) {
                _result = new AccountSummary2();
                final Double _tmpDebitAmount;
                if (_cursor.isNull(0)) {
                    _tmpDebitAmount = null;
                } else {
                    _tmpDebitAmount = _cursor.getDouble(0);
                }
                _result.setDebitAmount(_tmpDebitAmount);
                final Double _tmpCreditAmount;
                if (_cursor.isNull(1)) {
                    _tmpCreditAmount = null;
                } else {
                    _tmpCreditAmount = _cursor.getDouble(1);
                }
                _result.setCreditAmount(_tmpCreditAmount);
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
     * Maps the rows of a query built by the caller into TransactionRow2 objects. It finds columns
     * by name rather than by position, so the caller's SELECT may list them in any order or leave
     * some out.
     */
    @Override
    public final ArrayList<TransactionRow2> findPlansByCriteria(qy2 localSqlQuery) {
        database.b();
        // The query object belongs to the caller; this method only runs it and closes the
        // resulting cursor.
        final Cursor _cursor = qy.b(database, localSqlQuery, false);
        try {
            // Each index is looked up once before the loop, then reused for every row. The
            // variable names differ from the columns read; for example, the CurrencyNameSymbol
            // index reads invoiceType and the ReferenceNumber index reads mergeTransactionNumber.
            final int _cursorIndexOfTransactionCategory = sx.a("transactionListId", _cursor);
            final int _cursorIndexOfTransactionNumber = sx.a("transactionId", _cursor);
            final int _cursorIndexOfTransactionDate = sx.a("transactionDate", _cursor);
            final int _cursorIndexOfPartyName = sx.a("party", _cursor);
            final int _cursorIndexOfCurrencyNameSymbol = sx.a("invoiceType", _cursor);
            final int _cursorIndexOfReferenceNumber = sx.a("mergeTransactionNumber", _cursor);
            final int _cursorIndexOfTotalAmount = sx.a("netAmount", _cursor);
            final ArrayList<TransactionRow2> _result = new ArrayList<TransactionRow2>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TransactionRow2 _item;
                _item = new TransactionRow2();
                // When a lookup gave -1, that setter is skipped for every row, and the field keeps
                // whatever TransactionRow2 starts with. transactionListId is read as a string
                // here, even though other methods bind it as an int.
                if (_cursorIndexOfTransactionCategory != -1) {
                    final String _tmpTransactionCategory;
                    if (_cursor.isNull(_cursorIndexOfTransactionCategory)) {
                        _tmpTransactionCategory = null;
                    } else {
                        _tmpTransactionCategory = _cursor.getString(_cursorIndexOfTransactionCategory);
                    }
                    _item.setTransactionListId(_tmpTransactionCategory);
                }
                if (_cursorIndexOfTransactionNumber != -1) {
                    final String _tmpTransactionNumber;
                    if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
                        _tmpTransactionNumber = null;
                    } else {
                        _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
                    }
                    _item.setTransactionId(_tmpTransactionNumber);
                }
                if (_cursorIndexOfTransactionDate != -1) {
                    final String _tmpTransactionDate;
                    if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                        _tmpTransactionDate = null;
                    } else {
                        _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
                    }
                    // The stored date string goes through DateConverter.stringToDate; a SQL NULL
                    // reaches the converter as null.
                    _item.setTransactionDate(DateConverter.stringToDate(_tmpTransactionDate));
                }
                if (_cursorIndexOfPartyName != -1) {
                    final String _tmpPartyName;
                    if (_cursor.isNull(_cursorIndexOfPartyName)) {
                        _tmpPartyName = null;
                    } else {
                        _tmpPartyName = _cursor.getString(_cursorIndexOfPartyName);
                    }
                    _item.setParty(_tmpPartyName);
                }
                if (_cursorIndexOfCurrencyNameSymbol != -1) {
                    final String _tmpCurrencyNameSymbol;
                    if (_cursor.isNull(_cursorIndexOfCurrencyNameSymbol)) {
                        _tmpCurrencyNameSymbol = null;
                    } else {
                        _tmpCurrencyNameSymbol = _cursor.getString(_cursorIndexOfCurrencyNameSymbol);
                    }
                    _item.setInvoiceType(_tmpCurrencyNameSymbol);
                }
                if (_cursorIndexOfReferenceNumber != -1) {
                    final String _tmpReferenceNumber;
                    if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
                        _tmpReferenceNumber = null;
                    } else {
                        _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
                    }
                    _item.setMergeTransactionNumber(_tmpReferenceNumber);
                }
                if (_cursorIndexOfTotalAmount != -1) {
                    final Double _tmpTotalAmount;
                    if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
                        _tmpTotalAmount = null;
                    } else {
                        _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
                    }
                    _item.setNetAmount(_tmpTotalAmount);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // Only the cursor is closed here, because the query was passed in and is not released
            // by this method.
            _cursor.close();
        }
    }

    /**
     * For the account groups listed in accountList and all their descendants, returns each
     * account's summed debit and credit from ledger rows in status-1 transactions dated on or
     * before endDate. Accounts where both sums are zero are skipped.
     */
    @Override
    public final ArrayList<LedgerLine> findSchedulesByListAndDate(List<String> accountList, Date endDate) {
        final StringBuilder _stringBuilder = new StringBuilder();
        // The recursive CTE seeds OrgTree with the listed groups at level 0; the IN list holds one
        // slot per accountList element.
        _stringBuilder.append("WITH  OrgTree( name,accountGroupId, level )  AS( SELECT topGroup.name,topGroup.accountGr" +
                "oupId,0 AS level   FROM accountGroup topGroup   WHERE topGroup.accountGroupId IN(");
        final int _inputSize = accountList.size();
        i41.c(_inputSize, _stringBuilder);
        // Each recursion step adds the child groups whose parentAccountGroupId matches a group
        // already in the tree, at level + 1. The != test stops a group that names itself as parent
        // from joining itself again. openingDebit sums amountType-1 amounts, and openingCredit
        // sums the negated amountType-0 amounts, so credits of 100 and 50 give openingCredit =
        // -150, not 150.
        _stringBuilder.append(")  UNION ALL  SELECT subGroup.name,subGroup.accountGroupId,OrgTree.level + 1   FRO" +
                "M accountGroup subGroup   JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId   a" +
                "nd subGroup.accountGroupId!=OrgTree.accountGroupId )   SELECT OrgTree.level,act.name as accountName, " +
                "act.accountId,act.accountGroupId,  sum((case when ledgerAct.amount is null and ledgerAct.amountType=1 " +
                " then 0 when ledgerAct.amount  is not null and ledgerAct.amountType=1  then ledgerAct.amount else 0 EN" +
                "D ) ) as  openingDebit,  sum(-(case when ledgerAct.amount  is null and ledgerAct.amountType=0  then 0 " +
                "when ledgerAct.amount  is not null and ledgerAct.amountType=0  then ledgerAct.amount else 0 END ) ) a" +
                "s openingCredit  FROM OrgTree   left join accounts act on OrgTree.accountGroupId = act.accountGroupId" +
                "   left join ledgerAccounts ledgerAct on act.accountId = ledgerAct.accountId   left join transactions " +
                " trans on ledgerAct.transactionId = trans.transactionId   where act.name is not null and act.accountI" +
                "d is not null   and trans.status=1  and trans.transactionDate <=");
        _stringBuilder.append("?");
        // Accounts in the deepest groups come first; ties are ordered by group name and then
        // account name, both compared case-insensitively.
        _stringBuilder.append("  group by act.accountId having ( openingDebit!=0 or openingCredit!=0 )  ORDER BY " +
                "OrgTree.level desc,lower(OrgTree.name) asc,lower(act.name) asc ");
        final String _sql = _stringBuilder.toString();
        // Slots 1 to n hold the group ids and the end date takes the last slot. For 3 groups,
        // slots 1–3 are the ids and slot 4 is the date.
        final int _argCount = 1 + _inputSize;
        final dr2 _statement = dr2.e(_argCount, _sql);
        int _argIndex = 1;
        // accountList must not be null, since size() and the loop both read it. Null elements take
        // the null branch, one slot each.
        for (String _item : accountList) {
            if (_item == null) {
                _statement.j0(_argIndex);
            } else {
                _statement.s(_argIndex, _item);
            }
            _argIndex++;
        }
        // The end date is bound at _argCount, which is the slot just after the last group id.
        final String _tmp = DateConverter.dateToString(endDate);
        if (_tmp == null) {
            _statement.j0(_argCount);
        } else {
            _statement.s(_argCount, _tmp);
        }
        database.b();
        final Cursor _cursor = qy.b(database, _statement, false);
        try {
            final ArrayList<LedgerLine> _result = new ArrayList<LedgerLine>(_cursor.getCount());
            // Column 0 holds OrgTree.level, which decides the ordering but is never copied into
            // LedgerLine; mapping starts at column 1.
            while(_cursor.moveToNext()) {
                final LedgerLine _item_1;
                _item_1 = new LedgerLine();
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
                final Double _tmpOpeningDebit;
                if (_cursor.isNull(4)) {
                    _tmpOpeningDebit = null;
                } else {
                    _tmpOpeningDebit = _cursor.getDouble(4);
                }
                _item_1.setOpeningDebit(_tmpOpeningDebit);
                final Double _tmpOpeningCredit;
                if (_cursor.isNull(5)) {
                    _tmpOpeningCredit = null;
                } else {
                    _tmpOpeningCredit = _cursor.getDouble(5);
                }
                _item_1.setOpeningCredit(_tmpOpeningCredit);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns, per product, the rounded sum of inventory quantities recorded strictly before
     * startDate in status-1 transactions. Only products whose productCategoryId equals the
     * brandCode argument are included, and rows are ordered by product name.
     */
    @Override
    public final ArrayList<InventoryOpeningRow> findSchedulesByCodeAndDate(String brandCode, Date startDate) {
        // The CASE keeps every nonzero qty and turns a zero into 0, so opening is simply the sum
        // of quantities rounded to 3 places. For example, +10, -3 and +2.5 give 9.5. The date
        // filter reads inventory.transactionDate, not the transaction's own date.
        final String _sql = " select round(sum((case when inventory.qty > 0  then inventory.qty when inventory.qty <" +
                " 0 then inventory.qty else 0 END)),3) as opening, pro.name as productName,prodCat.name as categoryName" +
                ",unt.name as unitName, inventory.productId  from inventoryProducts inventory  left join products pro o" +
                "n  inventory.productId = pro.productId left join transactions trans on inventory.transactionId = trans" +
                ".transactionId  left join productCategories prodCat on pro.productCategoryId = prodCat.productCategoryI" +
                "d  left join productVariants proVar on pro.productId = proVar.productId  left join units unt on proVar." +
                "unitId = unt.unitId  where inventory.transactionDate <? and trans.status=1  and pro.productCategoryId " +
                "=?  group by inventory.productId order by pro.name asc ";
        final int _argCount = 2;
        final dr2 _statement = dr2.e(_argCount, _sql);
        // Slot 1 is the exclusive upper bound, because the SQL uses < rather than <=.
        final String _tmp = DateConverter.dateToString(startDate);
        if (_tmp == null) {
            _statement.j0(1);
        } else {
            _statement.s(1, _tmp);
        }
        // Slot 2 is compared with pro.productCategoryId.
        if (brandCode == null) {
            _statement.j0(2);
        } else {
            _statement.s(2, brandCode);
        }
        database.b();
        final Cursor _cursor = qy.b(database, _statement, false);
        try {
            final ArrayList<InventoryOpeningRow> _result = new ArrayList<InventoryOpeningRow>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final InventoryOpeningRow _item;
                // productId is read first, from column 4, because InventoryOpeningRow takes it in
                // its constructor; the other fields are set afterwards.
                final String _tmpProductId;
                if (_cursor.isNull(4)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(4);
                }
                _item = new InventoryOpeningRow(_tmpProductId);
                final Double _tmpOpeningQTY;
                if (_cursor.isNull(0)) {
                    _tmpOpeningQTY = null;
                } else {
                    _tmpOpeningQTY = _cursor.getDouble(0);
                }
                _item.setOpeningQty(_tmpOpeningQTY);
                final String _tmpProductName;
                if (_cursor.isNull(1)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(1);
                }
                _item.setProductName(_tmpProductName);
                final String _tmpCategoryName;
                if (_cursor.isNull(2)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(2);
                }
                _item.setCategoryName(_tmpCategoryName);
                final String _tmpUnitName;
                if (_cursor.isNull(3)) {
                    _tmpUnitName = null;
                } else {
                    _tmpUnitName = _cursor.getString(3);
                }
                _item.setUnitName(_tmpUnitName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns one ChargeDetail per distinct tax percentage among the product lines of the
     * transaction with id mTransactionId, each with the taxable total at that rate.
     */
    @Override
    public final ArrayList<ChargeDetail> findSchedulesByName(String mTransactionId) {
        // Each line's taxableValue is rounded to 2 places before it is summed, and null values
        // count as 0. For example, 1.234 and 2.346 give 1.23 + 2.35 = 3.58. A null percentage
        // forms a group of its own, which maps to a null taxPercentage.
        final String _sql = "SELECT tr.percentage,( sum(case when tr.taxableValue is not null then round( tr.taxableVa" +
                "lue,2 ) else 0 end ))  as taxableValue from transactionProducts tr  where tr.transactionId=?  group by" +
                " tr.percentage ";
        final int _argCount = 1;
        final dr2 _statement = dr2.e(_argCount, _sql);
        // The single slot holds the transaction id; a null id takes the null branch.
        if (mTransactionId == null) {
            _statement.j0(1);
        } else {
            _statement.s(1, mTransactionId);
        }
        database.b();
        final Cursor _cursor = qy.b(database, _statement, false);
        try {
            final ArrayList<ChargeDetail> _result = new ArrayList<ChargeDetail>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChargeDetail _item;
                _item = new ChargeDetail();
                final Double _tmpTaxPercentage;
                if (_cursor.isNull(0)) {
                    _tmpTaxPercentage = null;
                } else {
                    _tmpTaxPercentage = _cursor.getDouble(0);
                }
                _item.setTaxPercentage(_tmpTaxPercentage);
                final Double _tmpTaxableAmount;
                if (_cursor.isNull(1)) {
                    _tmpTaxableAmount = null;
                } else {
                    _tmpTaxableAmount = _cursor.getDouble(1);
                }
                _item.setTaxableAmount(_tmpTaxableAmount);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Totals five add-on columns over list-20003 and list-20004 product lines between startDate
     * and endDate inclusive. Lines are limited to parties with gstType 105, transactions that are
     * not reverse-charge (isRcmApplicable null or 0) with status 1, and products with groupTypeId
     * 101.
     */
    @Override
    public final AddOnTotalsRow getTrafficByDateRange(Date startDate, Date endDate) {
        // Each output column is the sum of ta.value on 20003 lines minus the sum on 20004 lines,
        // for the add-on id bound to that column's pair of slots. Because the SELECT uses
        // aggregates without GROUP BY, the whole range collapses into a single row, and column 0
        // holds a transactionId from one of the matching rows rather than every id.
        final String _sql = " select distinct(tr.transactionId),  ( sum(CASE WHEN ta.addOnsId =?" +
                " and tr.transactionListId=20003 THEN ta.value else 0 END )   - sum(CASE WHEN ta.addOnsId =?" +
                " and tr.transactionListId=20004 THEN ta.value else 0 END ) ) AS 'igst', ( sum(CASE WHEN ta.a" +
                "ddOnsId =? and tr.transactionListId=20003 THEN ta.value else 0 END ) -     sum(CASE WHEN ta.addOns" +
                "Id =? and tr.transactionListId=20004 THEN ta.value else 0 END ) ) AS 'cgst',  ( sum(CASE WHEN ta.ad" +
                "dOnsId =? and tr.transactionListId=20003 THEN ta.value else 0 END )-    sum(CASE WHEN ta.addOnsId =?" +
                " and tr.transactionListId=20004 THEN ta.value else 0 END )) AS 'sgst',  ( sum(CASE" +
                " WHEN ta.addOnsId =? and tr.transactionListId=20003 THEN ta.value else 0 END )-     sum(CAS" +
                "E WHEN ta.addOnsId =? and tr.transactionListId=20004 THEN ta.value else 0 END )) AS 'utgst',  ( sum(CASE" +
                " WHEN ta.addOnsId =? and tr.transactionListId=20003 THEN ta.value else 0 END )-    sum(CASE" +
                " WHEN ta.addOnsId =? and tr.transactionListId=20004 THEN ta.value else 0 END )) AS 'cess'  from transactio" +
                "nProducts tPro   left join transactions tr on tPro.transactionId = tr.transactionId   left" +
                " join transactionProductsAddOns ta on tPro.groupId = ta.transactionProductGroupId  left join accou" +
                "nts act on tr.partyId = act.accountId   left join products  pro on tPro.productId = pro.productId  wher" +
                "e tr.transactionListId IN(20003,20004)  and act.gstType In (105)  and ( tr.isRcmApplicable is null or" +
                " tr.isRcmApplicable =0 )  and tr.status=1  and pro.groupTypeId =101  and tr.transactionDate >=? and " +
                "tr.transactionDate <=?";
        // 12 slots: two per output column for the five add-on ids, then the two dates.
        final int _argCount = 12;
        final dr2 _statement = dr2.e(_argCount, _sql);
        // Each add-on id is bound twice, in slots 2k-1 and 2k, because its column tests it once
        // for the 20003 sum and once for the 20004 sum. The pairs follow the column order igst,
        // cgst, sgst, utgst, cess, so changing the SQL's column order means moving these pairs
        // too.
        _statement.s(1, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
        _statement.s(2, "c53f9d21-f318-1996-e8a3-dd2ffab1c142");
        _statement.s(3, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
        _statement.s(4, "a5f79de4-f097-2ad5-1ad7-f20fd24972bd");
        _statement.s(5, "04a59876-ce17-0924-ea85-b956b46a505d");
        _statement.s(6, "04a59876-ce17-0924-ea85-b956b46a505d");
        _statement.s(7, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
        _statement.s(8, "ec6fdbb4-fb94-c560-f297-a355c5499c4a");
        _statement.s(9, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
        _statement.s(10, "3450f633-87d7-4bfa-9c50-e8eca144dc82");
        // Slots 11 and 12 are the inclusive start and end bounds; a date that converts to null
        // takes the null branch.
        final String _tmp = DateConverter.dateToString(startDate);
        if (_tmp == null) {
            _statement.j0(11);
        } else {
            _statement.s(11, _tmp);
        }
        final String _tmp_1 = DateConverter.dateToString(endDate);
        if (_tmp_1 == null) {
            _statement.j0(12);
        } else {
            _statement.s(12, _tmp_1);
        }
        database.b();
        final Cursor _cursor = qy.b(database, _statement, false);
        try {
            final AddOnTotalsRow _result;
            // An aggregate query without GROUP BY returns a row even when nothing matches, and SUM
            // then yields NULL, so the setters below receive nulls rather than the method
            // returning null.
            if(_cursor.moveToFirst()) {
                _result = new AddOnTotalsRow();
                final String _tmpTransactionId;
                // Column 0 is the transactionId picked by the aggregate; columns 1 to 5 are igst,
                // cgst, sgst, utgst and cess in that order.
                if (_cursor.isNull(0)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(0);
                }
                _result.setTransactionId(_tmpTransactionId);
                final Double _tmpIGST;
                if (_cursor.isNull(1)) {
                    _tmpIGST = null;
                } else {
                    _tmpIGST = _cursor.getDouble(1);
                }
                _result.setIgst(_tmpIGST);
                final Double _tmpCGST;
                if (_cursor.isNull(2)) {
                    _tmpCGST = null;
                } else {
                    _tmpCGST = _cursor.getDouble(2);
                }
                _result.setCgst(_tmpCGST);
                final Double _tmpSGST;
                if (_cursor.isNull(3)) {
                    _tmpSGST = null;
                } else {
                    _tmpSGST = _cursor.getDouble(3);
                }
                _result.setSgst(_tmpSGST);
                final Double _tmpUTGST;
                if (_cursor.isNull(4)) {
                    _tmpUTGST = null;
                } else {
                    _tmpUTGST = _cursor.getDouble(4);
                }
                _result.setUtgst(_tmpUTGST);
                final Double _tmpCess;
                if (_cursor.isNull(5)) {
                    _tmpCess = null;
                } else {
                    _tmpCess = _cursor.getDouble(5);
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

    /**
     * Same product summary as findPlansByFilter, with two extra conditions: trans.partyId must
     * equal accountClass, and product.brandId must equal brandCode. The SELECT also returns
     * trans.transactionListId as its first column.
     */
    @Override
    public final ArrayList<ProductSummary> findSchedulesByCodesAndFilter(String brandCode, String accountClass, Date startDate, Date endDate, int[] transactionListId, String[] partyIds) {
        final StringBuilder _stringBuilder = new StringBuilder();
        // The value and qty expressions match findPlansByFilter's. Adding transactionListId in
        // front moves every other column one position to the right.
        _stringBuilder.append("select trans.transactionListId,sum((case when transPro.taxableValue > 0" +
                " and transPro.transactionListId=20003  then transPro.taxableValue when transPro.taxableV" +
                "alue = 0 and transPro.transactionListId=20003 then  transPro.taxableValue else 0 END" +
                ")- (case when transPro.taxableValue > 0 and transPro.transactionListId=20004  then" +
                " transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId" +
                "=20004 then  transPro.taxableValue else 0 END)) as value,  round(sum( (case when tra" +
                "nsPro.qty > 0 and transPro.transactionListId=20003  then transPro.qty when transPro." +
                "qty < 0  and transPro.transactionListId=20003 then  transPro.qty else 0 END))- sum(" +
                " (case when transPro.qty > 0 and transPro.transactionListId=20004  then transPro.qt" +
                "y when transPro.qty < 0 and transPro.transactionListId=20004 then   transPro.qty el" +
                "se 0 END)),3) as qty, proCat.name as category,listItm.name as brand,unt.name as uni" +
                "tName, product.name as productName,product.productId  from transactions trans " +
                " left join transactionProducts transPro  on trans.transactionId = transPro.transactionId " +
                " left join products product on transPro.productId = product.productId  left join productCategor" +
                "ies proCat on product.productCategoryId = proCat.productCategoryId  left join listItems listItm" +
                " on product.brandId = listItm.listItemsId  left join productVariants proVar on product." +
                "productId = proVar.productId  left join units unt on proVar.unitId = unt.unitId  whe" +
                "re trans.transactionListId IN(");
        final int _inputSize = transactionListId.length;
        i41.c(_inputSize, _stringBuilder);
        _stringBuilder.append(")  and trans.status=1 and ( trans.transactionDate >=");
        _stringBuilder.append("?");
        _stringBuilder.append(" and trans.transactionDate <=");
        _stringBuilder.append("?");
        // After the NOT IN party list come two single slots: the transaction's partyId first, then
        // the product's brandId.
        _stringBuilder.append(")  and trans.partyId NOT IN(");
        final int _inputSize_1 = partyIds == null ? 1 : partyIds.length;
        i41.c(_inputSize_1, _stringBuilder);
        _stringBuilder.append(")  and trans.partyId=");
        _stringBuilder.append("?");
        _stringBuilder.append(" and product.brandId=");
        _stringBuilder.append("?");
        _stringBuilder.append(" group by transPro.productId having value!=0   order by product.name ");
        final String _sql = _stringBuilder.toString();
        // Slots add up to n list ids + 2 dates + 1 partyId + m party ids + 1 brand. With 1 list id
        // and 2 party ids, _argCount is 7: slot 1 the list id, 2–3 the dates, 4–5 the excluded
        // parties, 6 accountClass and 7 brandCode.
        final int _argCount = 3 + _inputSize + 1 + _inputSize_1;
        final dr2 _statement = dr2.e(_argCount, _sql);
        int _argIndex = 1;
        for (int _item : transactionListId) {
            _statement.R(_argIndex, _item);
            _argIndex++;
        }
        int _argIndex_1 = 1 + _inputSize;
        final String _tmp = DateConverter.dateToString(startDate);
        if (_tmp == null) {
            _statement.j0(_argIndex_1);
        } else {
            _statement.s(_argIndex_1, _tmp);
        }
        _argIndex_1 = 2 + _inputSize;
        final String _tmp_1 = DateConverter.dateToString(endDate);
        if (_tmp_1 == null) {
            _statement.j0(_argIndex_1);
        } else {
            _statement.s(_argIndex_1, _tmp_1);
        }
        _argIndex_1 = 3 + _inputSize;
        if (partyIds == null) {
            _statement.j0(_argIndex_1);
        } else {
            for (String _item_1 : partyIds) {
                if (_item_1 == null) {
                    _statement.j0(_argIndex_1);
                } else {
                    _statement.s(_argIndex_1, _item_1);
                }
                _argIndex_1++;
            }
        }
        // accountClass fills the slot right after the last excluded party, n+m+3, which is the
        // trans.partyId= marker.
        final int _argIndex_2 = 3 + _inputSize + _inputSize_1;
        _statement.s(_argIndex_2, accountClass);
        // brandCode fills the final slot, which is the product.brandId= marker. Neither this nor
        // accountClass goes through a null check.
        _statement.s(_argCount, brandCode);
        database.b();
        final Cursor _cursor = qy.b(database, _statement, false);
        try {
            final ArrayList<ProductSummary> _result = new ArrayList<ProductSummary>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ProductSummary _item_2;
                _item_2 = new ProductSummary();
                // Column 0 (transactionListId) is never read, so value starts at 1 and productId
                // ends at 7, each one position later than in findPlansByFilter.
                final Double _tmpValue;
                if (_cursor.isNull(1)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getDouble(1);
                }
                _item_2.setValue(_tmpValue);
                final Double _tmpQTY;
                if (_cursor.isNull(2)) {
                    _tmpQTY = null;
                } else {
                    _tmpQTY = _cursor.getDouble(2);
                }
                _item_2.setQty(_tmpQTY);
                final String _tmpCategory;
                if (_cursor.isNull(3)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(3);
                }
                _item_2.setCategory(_tmpCategory);
                final String _tmpBrand;
                if (_cursor.isNull(4)) {
                    _tmpBrand = null;
                } else {
                    _tmpBrand = _cursor.getString(4);
                }
                _item_2.setBrand(_tmpBrand);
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
            // As in the other methods, the cursor is closed and the statement released even when
            // mapping throws.
            _cursor.close();
            _statement.release();
        }
    }
}
