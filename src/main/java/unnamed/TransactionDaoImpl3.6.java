package unnamed;

import android.database.Cursor;
import com.bribebex.app.dbroom.itemmodels.AllTransactionItem;
import com.bribebex.app.dbroom.itemmodels.MonthlySaleInvoiceItem;
import com.bribebex.app.dbroom.itemmodels.NegativeProductList;
import com.bribebex.app.dbroom.itemmodels.SaleInvoiceItem;
import com.bribebex.app.dbroom.itemmodels.TransactionWithLedgersList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class TransactionDaoImpl3 extends TransactionReportBase {
    public final AppDatabase2 database;

    public final TransactionLedgerDao accountDao;

    public final LedgerAccountDao ledgerAccountDao;

    public final ItemDao itemDao;

    public final AccountDao accountDao2;

    @Override
    public TransactionWithLedgersList getLedgersAndBwb(final String transactionId,
            final String refNumber) {
        // Running the base-class read inside one transaction keeps its reads of several tables
        // consistent with each other. Without setTransactionSuccessful the transaction would roll
        // back at endTransaction.
        this.database.beginTransaction();
        try {
            final TransactionWithLedgersList _result = super.getLedgersAndBwb(transactionId,
                    refNumber);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void saveLedgerLineRecord(final LedgerAccount2 ledgeraccount) {
        // Like the other single-insert savers, this refuses to run from a suspending transaction
        // context, then commits the one insert on its own.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.ledgerAccountDao.insert(ledgeraccount);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void saveProductLine(final DiscountItem discountitem) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.accountDao.insert(discountitem);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void saveTransactionModel(final TransactionModel transactionModel) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.itemDao.insert(transactionModel);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public NumberSeriesData getNumberSeries(final String transactionnumberid) {
        final String _sql = "select * from transactionNumber where transactionNumberId= ?";
        final SqlStatement2 _statement = SqlStatement2.acquire(1, _sql);
        int _argIndex = 1;
        if (transactionnumberid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transactionnumberid);
        }
        this.database.assertNotSuspendingTransaction();
        // The cursor and the pooled statement are both released in finally, so they are freed even
        // if a column lookup throws.
        final Cursor _cursor = QueryRunner.query(this.database, _statement, false);
        try {
            final int _cursorIndexOfTransactionNumberId = CursorColumns.indexOfOrThrow("transactionNumberId", _cursor);
            final int _cursorIndexOfNumberSeriesId = CursorColumns.indexOfOrThrow("numberSeriesId", _cursor);
            final int _cursorIndexOfLastTransactionNumber = CursorColumns.indexOfOrThrow("lastTransactionNumber", _cursor);
            final int _cursorIndexOfPrefix = CursorColumns.indexOfOrThrow("prefix", _cursor);
            final int _cursorIndexOfOtherPrefix = CursorColumns.indexOfOrThrow("otherPrefix", _cursor);
            final int _cursorIndexOfSuffix = CursorColumns.indexOfOrThrow("suffix", _cursor);
            final int _cursorIndexOfNextNumber = CursorColumns.indexOfOrThrow("nextNumber", _cursor);
            final int _cursorIndexOfFiscalYear = CursorColumns.indexOfOrThrow("fiscalYear", _cursor);
            final int _cursorIndexOfIsSystem = CursorColumns.indexOfOrThrow("isSystem", _cursor);
            final NumberSeriesData _result;
            // Only the first matching row is mapped. If no row has this id, the method returns
            // null rather than an empty object.
            if (_cursor.moveToFirst()) {
                _result = new NumberSeriesData();
                if (_cursor.isNull(_cursorIndexOfTransactionNumberId)) {
                    _result.transactionNumberId = null;
                } else {
                    _result.transactionNumberId = _cursor.getString(_cursorIndexOfTransactionNumberId);
                }
                if (_cursor.isNull(_cursorIndexOfNumberSeriesId)) {
                    _result.numberSeriesId = null;
                } else {
                    _result.numberSeriesId = _cursor.getString(_cursorIndexOfNumberSeriesId);
                }
                if (_cursor.isNull(_cursorIndexOfLastTransactionNumber)) {
                    _result.lastTransactionNumber = null;
                } else {
                    _result.lastTransactionNumber = _cursor.getString(_cursorIndexOfLastTransactionNumber);
                }
                if (_cursor.isNull(_cursorIndexOfPrefix)) {
                    _result.prefix = null;
                } else {
                    _result.prefix = _cursor.getString(_cursorIndexOfPrefix);
                }
                if (_cursor.isNull(_cursorIndexOfOtherPrefix)) {
                    _result.otherPrefix = null;
                } else {
                    _result.otherPrefix = _cursor.getString(_cursorIndexOfOtherPrefix);
                }
                if (_cursor.isNull(_cursorIndexOfSuffix)) {
                    _result.suffix = null;
                } else {
                    _result.suffix = _cursor.getString(_cursorIndexOfSuffix);
                }
                if (_cursor.isNull(_cursorIndexOfNextNumber)) {
                    _result.nextNumber = null;
                } else {
                    _result.nextNumber = _cursor.getString(_cursorIndexOfNextNumber);
                }
                if (_cursor.isNull(_cursorIndexOfFiscalYear)) {
                    _result.fiscalYear = null;
                } else {
                    _result.fiscalYear = _cursor.getString(_cursorIndexOfFiscalYear);
                }
                if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                    _result.isSystem = null;
                } else {
                    _result.isSystem = _cursor.getInt(_cursorIndexOfIsSystem);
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

    @Override
    public void saveNumberSeries(final NumberSeriesData numbersDTO) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.accountDao2.insert(numbersDTO);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public String queryLastNumber(final String transactionNumberId) {
        // This returns null both when no number row exists and when lastTransactionNumber is NULL.
        // Callers cannot tell the two apart.
        final String _sql = "select lastTransactionNumber from  transactionNumber where transactionNumberId= ? ";
        final SqlStatement2 _statement = SqlStatement2.acquire(1, _sql);
        int _argIndex = 1;
        if (transactionNumberId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transactionNumberId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(this.database, _statement, false);
        try {
            final String _result;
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

    @Override
    public String queryLastTransactionDate(final String partyId) {
        // This sorts transactionDate as text, taking the first row in descending order. It returns
        // null both when the party has no transactions and when the latest date is NULL.
        final String _sql = "select  transactionDate from transactions where partyId=? order by transactionDate desc limit 1 ";
        final SqlStatement2 _statement = SqlStatement2.acquire(1, _sql);
        int _argIndex = 1;
        if (partyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, partyId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(this.database, _statement, false);
        try {
            final String _result;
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
     * This only runs the balance query inside a transaction and throws the result away. Nothing is
     * written by this method.
     */
    @Override
    public void updateStoredBalance(final String accountId, final Date txnDate) {
        this.database.beginTransaction();
        try {
            this.queryBalanceAsOf(accountId, txnDate);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Double queryBalanceAsOf(final String accountId, final Date txnDate) {
        // The CASE turns NULL amounts into 0 before summing. If no rows match, SUM still returns
        // NULL, which reaches the caller as a null Double, not as 0.0.
        final String _sql = " select sum((case when amount is null   then 0 when amount  is not null   then amount else 0 END ) )   from ledgerAccounts   where accountId=?  and transactionDate<=? ";
        final SqlStatement2 _statement = SqlStatement2.acquire(2, _sql);
        int _argIndex = 1;
        if (accountId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountId);
        }
        _argIndex = 2;
        // The date is compared as text, so the cutoff only works if DateConverter's string form
        // sorts in time order. A null date binds NULL, which matches no rows and yields a null
        // balance.
        final String _tmp = DateConverter.dateToString(txnDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(this.database, _statement, false);
        try {
            final Double _result;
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
            _statement.release();
        }
    }

    @Override
    public TransactionWithLedgersList queryTransactionWithLedgers(final String refNumber) {
        // The parameter is named refNumber but is matched against transactionId. Only the
        // transaction columns are filled in, and a missing row gives null.
        final String _sql = "SELECT * From transactions where transactions.transactionId =?";
        final SqlStatement2 _statement = SqlStatement2.acquire(1, _sql);
        int _argIndex = 1;
        if (refNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, refNumber);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(this.database, _statement, false);
        try {
            final int _cursorIndexOfTransactionId = CursorColumns.indexOfOrThrow("transactionId", _cursor);
            final int _cursorIndexOfBusinessId = CursorColumns.indexOfOrThrow("businessId", _cursor);
            final int _cursorIndexOfPrefix = CursorColumns.indexOfOrThrow("prefix", _cursor);
            final int _cursorIndexOfTransactionNumber = CursorColumns.indexOfOrThrow("transactionNumber", _cursor);
            final int _cursorIndexOfSuffix = CursorColumns.indexOfOrThrow("suffix", _cursor);
            final int _cursorIndexOfTransactionDate = CursorColumns.indexOfOrThrow("transactionDate", _cursor);
            final int _cursorIndexOfTransactionListId = CursorColumns.indexOfOrThrow("transactionListId", _cursor);
            final int _cursorIndexOfRefNumber = CursorColumns.indexOfOrThrow("refNumber", _cursor);
            final int _cursorIndexOfRefDate = CursorColumns.indexOfOrThrow("refDate", _cursor);
            final int _cursorIndexOfPartyId = CursorColumns.indexOfOrThrow("partyId", _cursor);
            final int _cursorIndexOfSalesmanId = CursorColumns.indexOfOrThrow("salesmanId", _cursor);
            final int _cursorIndexOfCurrencyId = CursorColumns.indexOfOrThrow("currencyId", _cursor);
            final int _cursorIndexOfAmount = CursorColumns.indexOfOrThrow("amount", _cursor);
            final int _cursorIndexOfRoundedAmount = CursorColumns.indexOfOrThrow("roundedAmount", _cursor);
            final int _cursorIndexOfStatus = CursorColumns.indexOfOrThrow("status", _cursor);
            final int _cursorIndexOfNotes = CursorColumns.indexOfOrThrow("notes", _cursor);
            final int _cursorIndexOfDueType = CursorColumns.indexOfOrThrow("dueType", _cursor);
            final int _cursorIndexOfDueDate = CursorColumns.indexOfOrThrow("dueDate", _cursor);
            final int _cursorIndexOfPaymentMode = CursorColumns.indexOfOrThrow("paymentMode", _cursor);
            final int _cursorIndexOfAdditionalData = CursorColumns.indexOfOrThrow("additionalData", _cursor);
            final int _cursorIndexOfCreatedDate = CursorColumns.indexOfOrThrow("createdDate", _cursor);
            final int _cursorIndexOfCreatedBy = CursorColumns.indexOfOrThrow("createdBy", _cursor);
            final int _cursorIndexOfModifiedDate = CursorColumns.indexOfOrThrow("modifiedDate", _cursor);
            final int _cursorIndexOfModifiedBy = CursorColumns.indexOfOrThrow("modifiedBy", _cursor);
            final TransactionWithLedgersList _result;
            if (_cursor.moveToFirst()) {
                _result = new TransactionWithLedgersList();
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _result.setTransactionId(null);
                } else {
                    _result.setTransactionId(_cursor.getString(_cursorIndexOfTransactionId));
                }
                if (_cursor.isNull(_cursorIndexOfBusinessId)) {
                    _result.setBusinessId(null);
                } else {
                    _result.setBusinessId(_cursor.getString(_cursorIndexOfBusinessId));
                }
                if (_cursor.isNull(_cursorIndexOfPrefix)) {
                    _result.setPrefix(null);
                } else {
                    _result.setPrefix(_cursor.getString(_cursorIndexOfPrefix));
                }
                if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
                    _result.setTransactionNumber(null);
                } else {
                    _result.setTransactionNumber(_cursor.getString(_cursorIndexOfTransactionNumber));
                }
                if (_cursor.isNull(_cursorIndexOfSuffix)) {
                    _result.setSuffix(null);
                } else {
                    _result.setSuffix(_cursor.getString(_cursorIndexOfSuffix));
                }
                if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                    _result.setTransactionDate(null);
                } else {
                    _result.setTransactionDate(_cursor.getString(_cursorIndexOfTransactionDate));
                }
                if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
                    _result.setTransactionListId(null);
                } else {
                    _result.setTransactionListId(_cursor.getString(_cursorIndexOfTransactionListId));
                }
                if (_cursor.isNull(_cursorIndexOfRefNumber)) {
                    _result.setRefNumber(null);
                } else {
                    _result.setRefNumber(_cursor.getString(_cursorIndexOfRefNumber));
                }
                if (_cursor.isNull(_cursorIndexOfRefDate)) {
                    _result.setRefDate(null);
                } else {
                    _result.setRefDate(_cursor.getString(_cursorIndexOfRefDate));
                }
                if (_cursor.isNull(_cursorIndexOfPartyId)) {
                    _result.setPartyId(null);
                } else {
                    _result.setPartyId(_cursor.getString(_cursorIndexOfPartyId));
                }
                if (_cursor.isNull(_cursorIndexOfSalesmanId)) {
                    _result.setSalesmanId(null);
                } else {
                    _result.setSalesmanId(_cursor.getString(_cursorIndexOfSalesmanId));
                }
                if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
                    _result.setCurrencyId(null);
                } else {
                    _result.setCurrencyId(_cursor.getString(_cursorIndexOfCurrencyId));
                }
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _result.setAmount(null);
                } else {
                    _result.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
                }
                if (_cursor.isNull(_cursorIndexOfRoundedAmount)) {
                    _result.setRoundedAmount(null);
                } else {
                    _result.setRoundedAmount(_cursor.getDouble(_cursorIndexOfRoundedAmount));
                }
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _result.setStatus(null);
                } else {
                    _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                }
                if (_cursor.isNull(_cursorIndexOfNotes)) {
                    _result.setNotes(null);
                } else {
                    _result.setNotes(_cursor.getString(_cursorIndexOfNotes));
                }
                if (_cursor.isNull(_cursorIndexOfDueType)) {
                    _result.setDueType(null);
                } else {
                    _result.setDueType(_cursor.getInt(_cursorIndexOfDueType));
                }
                if (_cursor.isNull(_cursorIndexOfDueDate)) {
                    _result.setDueDate(null);
                } else {
                    _result.setDueDate(_cursor.getString(_cursorIndexOfDueDate));
                }
                if (_cursor.isNull(_cursorIndexOfPaymentMode)) {
                    _result.setPaymentMode(null);
                } else {
                    _result.setPaymentMode(_cursor.getInt(_cursorIndexOfPaymentMode));
                }
                if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                    _result.setAdditionalData(null);
                } else {
                    _result.setAdditionalData(_cursor.getString(_cursorIndexOfAdditionalData));
                }
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _result.setCreatedDate(null);
                } else {
                    _result.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
                }
                if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                    _result.setCreatedBy(null);
                } else {
                    _result.setCreatedBy(_cursor.getString(_cursorIndexOfCreatedBy));
                }
                if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
                    _result.setModifiedDate(null);
                } else {
                    _result.setModifiedDate(_cursor.getString(_cursorIndexOfModifiedDate));
                }
                if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
                    _result.setModifiedBy(null);
                } else {
                    _result.setModifiedBy(_cursor.getString(_cursorIndexOfModifiedBy));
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

    @Override
    public int countRows(SqlQuery2 query) {
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(this.database, query, false);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public ArrayList<AllTransactionItem> queryTransactionRowsByQuery(SqlQuery2 query) {
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(this.database, query, false);
        try {
            // These lookups use indexOf, not indexOfOrThrow, because the caller supplies the
            // query. A column that is missing yields -1, and that field is left at the
            // AllTransactionItem default instead of failing.
            final int _cursorIndexOfTransactionId = CursorColumns.indexOf("transactionId", _cursor);
            final int _cursorIndexOfTransactionNumber = CursorColumns.indexOf("transactionNumber", _cursor);
            final int _cursorIndexOfMergeTransactionNumber = CursorColumns.indexOf("mergeTransactionNumber", _cursor);
            final int _cursorIndexOfTransactionTypeFormName = CursorColumns.indexOf("transactionTypeFormName", _cursor);
            final int _cursorIndexOfTransactionDate = CursorColumns.indexOf("transactionDate", _cursor);
            final int _cursorIndexOfCreatedDate = CursorColumns.indexOf("createdDate", _cursor);
            final int _cursorIndexOfPrimaryMobileNumber = CursorColumns.indexOf("primaryMobileNumber", _cursor);
            final int _cursorIndexOfEmail = CursorColumns.indexOf("email", _cursor);
            final int _cursorIndexOfPartyId = CursorColumns.indexOf("partyId", _cursor);
            final int _cursorIndexOfTransactionListId = CursorColumns.indexOf("transactionListId", _cursor);
            final int _cursorIndexOfInvoiceTemplate = CursorColumns.indexOf("invoiceTemplate", _cursor);
            final int _cursorIndexOfAccountLedgerName = CursorColumns.indexOf("accountLedgerName", _cursor);
            final int _cursorIndexOfStatus = CursorColumns.indexOf("status", _cursor);
            final int _cursorIndexOfRoundedAmount = CursorColumns.indexOf("roundedAmount", _cursor);
            final int _cursorIndexOfModifiedDate = CursorColumns.indexOf("modifiedDate", _cursor);
            final ArrayList<AllTransactionItem> _result = new ArrayList<AllTransactionItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AllTransactionItem _item;
                _item = new AllTransactionItem();
                final String _tmpTransactionId;
                if (_cursorIndexOfTransactionId != -1) {
                    if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                        _tmpTransactionId = null;
                    } else {
                        _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                    }
                    _item.setTransactionId(_tmpTransactionId);
                }
                final String _tmpTransactionNumber;
                if (_cursorIndexOfTransactionNumber != -1) {
                    if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
                        _tmpTransactionNumber = null;
                    } else {
                        _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
                    }
                    _item.setTransactionNumber(_tmpTransactionNumber);
                }
                final String _tmpMergeTransactionNumber;
                if (_cursorIndexOfMergeTransactionNumber != -1) {
                    if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
                        _tmpMergeTransactionNumber = null;
                    } else {
                        _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
                    }
                    _item.setMergeTransactionNumber(_tmpMergeTransactionNumber);
                }
                final String _tmpTransactionTypeFormName;
                if (_cursorIndexOfTransactionTypeFormName != -1) {
                    if (_cursor.isNull(_cursorIndexOfTransactionTypeFormName)) {
                        _tmpTransactionTypeFormName = null;
                    } else {
                        _tmpTransactionTypeFormName = _cursor.getString(_cursorIndexOfTransactionTypeFormName);
                    }
                    _item.setTransactionTypeFormName(_tmpTransactionTypeFormName);
                }
                final String _tmpTransactionDate;
                if (_cursorIndexOfTransactionDate != -1) {
                    if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                        _tmpTransactionDate = null;
                    } else {
                        _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
                    }
                    _item.setTransactionDate(_tmpTransactionDate);
                }
                final String _tmpCreatedDate;
                if (_cursorIndexOfCreatedDate != -1) {
                    if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                        _tmpCreatedDate = null;
                    } else {
                        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                    }
                    _item.setCreatedDate(_tmpCreatedDate);
                }
                final String _tmpPrimaryMobileNumber;
                if (_cursorIndexOfPrimaryMobileNumber != -1) {
                    if (_cursor.isNull(_cursorIndexOfPrimaryMobileNumber)) {
                        _tmpPrimaryMobileNumber = null;
                    } else {
                        _tmpPrimaryMobileNumber = _cursor.getString(_cursorIndexOfPrimaryMobileNumber);
                    }
                    _item.setPrimaryMobileNumber(_tmpPrimaryMobileNumber);
                }
                final String _tmpEmail;
                if (_cursorIndexOfEmail != -1) {
                    if (_cursor.isNull(_cursorIndexOfEmail)) {
                        _tmpEmail = null;
                    } else {
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                    }
                    _item.setEmail(_tmpEmail);
                }
                final String _tmpPartyId;
                if (_cursorIndexOfPartyId != -1) {
                    if (_cursor.isNull(_cursorIndexOfPartyId)) {
                        _tmpPartyId = null;
                    } else {
                        _tmpPartyId = _cursor.getString(_cursorIndexOfPartyId);
                    }
                    _item.setPartyId(_tmpPartyId);
                }
                final Integer _tmpTransactionListId;
                if (_cursorIndexOfTransactionListId != -1) {
                    if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
                        _tmpTransactionListId = null;
                    } else {
                        _tmpTransactionListId = _cursor.getInt(_cursorIndexOfTransactionListId);
                    }
                    _item.setTransactionListId(_tmpTransactionListId);
                }
                // invoiceTemplate is assigned straight to the field, while the other columns go
                // through setters.
                if (_cursorIndexOfInvoiceTemplate != -1) {
                    if (_cursor.isNull(_cursorIndexOfInvoiceTemplate)) {
                        _item.invoiceTemplate = null;
                    } else {
                        _item.invoiceTemplate = _cursor.getInt(_cursorIndexOfInvoiceTemplate);
                    }
                }
                final String _tmpAccountLedgerName;
                if (_cursorIndexOfAccountLedgerName != -1) {
                    if (_cursor.isNull(_cursorIndexOfAccountLedgerName)) {
                        _tmpAccountLedgerName = null;
                    } else {
                        _tmpAccountLedgerName = _cursor.getString(_cursorIndexOfAccountLedgerName);
                    }
                    _item.setAccountLedgerName(_tmpAccountLedgerName);
                }
                final Integer _tmpStatus;
                if (_cursorIndexOfStatus != -1) {
                    if (_cursor.isNull(_cursorIndexOfStatus)) {
                        _tmpStatus = null;
                    } else {
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                    }
                    _item.setStatus(_tmpStatus);
                }
                final Double _tmpRoundedAmount;
                if (_cursorIndexOfRoundedAmount != -1) {
                    if (_cursor.isNull(_cursorIndexOfRoundedAmount)) {
                        _tmpRoundedAmount = null;
                    } else {
                        _tmpRoundedAmount = _cursor.getDouble(_cursorIndexOfRoundedAmount);
                    }
                    _item.setRoundedAmount(_tmpRoundedAmount);
                }
                final String _tmpModifiedDate;
                if (_cursorIndexOfModifiedDate != -1) {
                    if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
                        _tmpModifiedDate = null;
                    } else {
                        _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
                    }
                    _item.setModifiedDate(_tmpModifiedDate);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public NegativeProductList saveOpeningTransaction(final List<DiscountItem> discountList,
            final TransactionModel payment, final List<LedgerAccount2> ledgerlist,
            final List<Object> objJavaClass, final LogEntry auditLogItem) throws Exception {
        // The base implementation writes discounts, the payment, ledgers and the audit entry.
        // Wrapping them here commits all or none: an exception skips setTransactionSuccessful, so
        // endTransaction rolls everything back.
        this.database.beginTransaction();
        try {
            final NegativeProductList _result = super.saveOpeningTransaction(discountList, payment, ledgerlist, objJavaClass, auditLogItem);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public ArrayList<SaleInvoiceItem> querySaleRowsByPeriod(List<String> finalAccountGroupIds,
            final Date fromDate, final Date toDate) {
        final StringBuilder _stringBuilder = SqlBuilder.newBuilder("WITH  OrgTree ( name,accountGroupId, level )  AS(  SELECT topGroup.name,topGroup.accountGroupId,0 AS level  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
        // A null id list still reserves exactly one placeholder and binds it to NULL, so "IN
        // (NULL)" matches no group and the result is empty. An empty list reserves zero
        // placeholders, which leaves "IN ()" in the text. The placeholder count and the later bind
        // offsets both depend on this value, so they must stay in step.
        final int _inputSize = finalAccountGroupIds == null ? 1 : finalAccountGroupIds.size();
        // one placeholder per account group id, then the strftime format and the date range
        SqlBuilder.appendPlaceholdersThen(_inputSize, _stringBuilder,
                ")  UNION ALL  SELECT subGroup.name,subGroup.accountGroupId,OrgTree.level + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId  )  SELECT strftime(",
                "?",
                ", actLeg.transactionDate) as periodWeekWise,  ( case when actLeg.amount is not null then abs(sum(actLeg.amount)) else 0 end ) as saleValue,  actLeg.transactionId,actLeg.transactionDate FROM OrgTree  left join accounts act on OrgTree.accountGroupId = act.accountGroupId  left join ledgerAccounts actLeg on act.accountId = actLeg.accountId  left join transactions  trans on actLeg.transactionId = trans.transactionId  where act.name is not null and act.accountId is not null  and trans.transactionDate >=");
        final String _sql = SqlBuilder.finishWithFour(_stringBuilder, "?", "   and trans.transactionDate <=", "?",
                "  and trans.status=1  ORDER BY actLeg.transactionDate asc ");
        // The total is the group-id placeholders plus three more: the strftime format, the start
        // date and the end date. For example, 2 group ids give 5 arguments, bound at positions
        // 1-2, 3, 4 and 5.
        final int _argCount = _inputSize + 3;
        final SqlStatement2 _statement = SqlStatement2.acquire(_argCount, _sql);
        int _argIndex = 1;
        if (finalAccountGroupIds == null) {
            _statement.bindNull(_argIndex);
        } else {
            for (String _item : finalAccountGroupIds) {
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        // This resets the index to the first slot after the id list, whether the loop ran or the
        // single NULL was bound. With 3 ids the format string goes to position 4.
        _argIndex = 1 + _inputSize;
        // "%W" makes strftime return the week of the year, so periodWeekWise groups rows by week.
        // It is bound as a parameter rather than written into the SQL, so it takes a slot in the
        // argument count.
        _statement.bindString(_argIndex, "%W");
        _argIndex++;
        final String _tmp = DateConverter.dateToString(fromDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex++;
        final String _tmp_1 = DateConverter.dateToString(toDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(this.database, _statement, false);
        try {
            // The column indexes are fixed positions, not looked up by name. Reordering the SELECT
            // list would silently swap periodWeekWise and saleValue.
            final int _cursorIndexOfPeriodWeekWise = 0;
            final int _cursorIndexOfSaleValue = 1;
            final ArrayList<SaleInvoiceItem> _result = new ArrayList<SaleInvoiceItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SaleInvoiceItem _item_1;
                _item_1 = new SaleInvoiceItem();
                final String _tmpPeriodWeekWise;
                if (_cursor.isNull(_cursorIndexOfPeriodWeekWise)) {
                    _tmpPeriodWeekWise = null;
                } else {
                    _tmpPeriodWeekWise = _cursor.getString(_cursorIndexOfPeriodWeekWise);
                }
                _item_1.setPeriodWeekWise(_tmpPeriodWeekWise);
                final Double _tmpSaleValue;
                if (_cursor.isNull(_cursorIndexOfSaleValue)) {
                    _tmpSaleValue = null;
                } else {
                    _tmpSaleValue = _cursor.getDouble(_cursorIndexOfSaleValue);
                }
                _item_1.setSaleValue(_tmpSaleValue);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList<MonthlySaleInvoiceItem> querySaleRowsByMonth(List<String> finalAccountGroupIds,
            final Date fromDate, final Date toDate) {
        final StringBuilder _stringBuilder = SqlBuilder.newBuilder("WITH  OrgTree ( name,accountGroupId, level )  AS(  SELECT topGroup.name,topGroup.accountGroupId,0 AS level  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
        final int _inputSize = finalAccountGroupIds == null ? 1 : finalAccountGroupIds.size();
        // one placeholder per account group id, then two strftime formats and the date range
        SqlBuilder.appendPlaceholdersThen(_inputSize, _stringBuilder,
                ")  UNION ALL  SELECT subGroup.name,subGroup.accountGroupId,OrgTree.level + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId  )  SELECT strftime(",
                "?", ", actLeg.transactionDate) as periodMonthWise,  strftime(");
        SqlBuilder.appendFour(_stringBuilder, "?",
                ", actLeg.transactionDate) as periodMonth,  ( case when actLeg.amount is not null then abs(sum(actLeg.amount)) else 0 end ) as saleValue,  actLeg.transactionId,actLeg.transactionDate FROM OrgTree  left join accounts act on OrgTree.accountGroupId = act.accountGroupId  left join ledgerAccounts actLeg on act.accountId = actLeg.accountId  left join transactions  trans on actLeg.transactionId = trans.transactionId  where act.name is not null and act.accountId is not null  and trans.transactionDate >=",
                "?", "   and trans.transactionDate <=");
        final String _sql = SqlBuilder.finishWithTwo(_stringBuilder, "?",
                "  and trans.status=1 group by periodMonthWise  ORDER BY actLeg.transactionDate asc ");
        // This method has one more parameter than the weekly query, because strftime appears twice
        // in the SQL. For example, 2 ids give 6 arguments: ids at 1-2, formats at 3-4, dates at
        // 5-6.
        final int _argCount = _inputSize + 4;
        final SqlStatement2 _statement = SqlStatement2.acquire(_argCount, _sql);
        int _argIndex = 1;
        if (finalAccountGroupIds == null) {
            _statement.bindNull(_argIndex);
        } else {
            for (String _item : finalAccountGroupIds) {
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        _argIndex = 1 + _inputSize;
        // Both strftime calls get "%m", so periodMonthWise and periodMonth hold the same month
        // number. Rows are grouped by month number only, so the same month in different years
        // lands in one group.
        _statement.bindString(_argIndex, "%m");
        _argIndex++;
        _statement.bindString(_argIndex, "%m");
        _argIndex++;
        final String _tmp = DateConverter.dateToString(fromDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex++;
        final String _tmp_1 = DateConverter.dateToString(toDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryRunner.query(this.database, _statement, false);
        try {
            // The three columns are read by position, in the order of the SELECT list. Any change
            // to that list must keep these indexes in step.
            final int _cursorIndexOfPeriodMonthWise = 0;
            final int _cursorIndexOfPeriodMonth = 1;
            final int _cursorIndexOfSaleValue = 2;
            final ArrayList<MonthlySaleInvoiceItem> _result = new ArrayList<MonthlySaleInvoiceItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MonthlySaleInvoiceItem _item_1;
                _item_1 = new MonthlySaleInvoiceItem();
                final String _tmpPeriodMonthWise;
                if (_cursor.isNull(_cursorIndexOfPeriodMonthWise)) {
                    _tmpPeriodMonthWise = null;
                } else {
                    _tmpPeriodMonthWise = _cursor.getString(_cursorIndexOfPeriodMonthWise);
                }
                _item_1.setPeriodMonthWise(_tmpPeriodMonthWise);
                final String _tmpPeriodMonth;
                if (_cursor.isNull(_cursorIndexOfPeriodMonth)) {
                    _tmpPeriodMonth = null;
                } else {
                    _tmpPeriodMonth = _cursor.getString(_cursorIndexOfPeriodMonth);
                }
                _item_1.setPeriodMonth(_tmpPeriodMonth);
                final Double _tmpSaleValue;
                if (_cursor.isNull(_cursorIndexOfSaleValue)) {
                    _tmpSaleValue = null;
                } else {
                    _tmpSaleValue = _cursor.getDouble(_cursorIndexOfSaleValue);
                }
                _item_1.setSaleValue(_tmpSaleValue);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
