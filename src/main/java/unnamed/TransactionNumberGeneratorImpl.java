package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.bribebex.app.dbroom.itemmodels.NumberItemModel;

/**
 * Number series rows (table transactionNumber) and the counts of numbers already used (table
 * transactions) that generateTransactionNumber builds the next display number from.
 */
public final class TransactionNumberGeneratorImpl extends TransactionNumberGenerator {
    public final RoomDatabase db;

    public final UpdateTransactionNumberQuery resetNumbersStatement;

    public final TransactionNumberUpdateQuery lastNumberStatement;

    public TransactionNumberGeneratorImpl(RoomDatabase db) {
        this.db = db;
        this.resetNumbersStatement = new UpdateTransactionNumberQuery(db);
        this.lastNumberStatement = new TransactionNumberUpdateQuery(db);
    }

    /**
     * The number row of the series for the fiscal year, or null.
     */
    @Override
    public NumberItemModel findNumberItem(final String transactionType, final String businessKey) {
        final String _sql = "select * from transactionNumber where numberSeriesId = ? and fiscalYear = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (transactionType == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, transactionType);
        }
        if (businessKey == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, businessKey);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfTransactionNumberId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumberId");
            final int _cursorIndexOfNumberSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSeriesId");
            final int _cursorIndexOfLastTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTransactionNumber");
            final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
            final int _cursorIndexOfOtherPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "otherPrefix");
            final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "suffix");
            final int _cursorIndexOfNextNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nextNumber");
            final int _cursorIndexOfFiscalYear = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalYear");
            final NumberItemModel _result;
            if (_cursor.moveToFirst()) {
                _result = new NumberItemModel();
                final String _tmpTransactionNumberId;
                if (_cursor.isNull(_cursorIndexOfTransactionNumberId)) {
                    _tmpTransactionNumberId = null;
                } else {
                    _tmpTransactionNumberId = _cursor.getString(_cursorIndexOfTransactionNumberId);
                }
                _result.setTransactionNumberId(_tmpTransactionNumberId);
                final String _tmpNumberSeriesId;
                if (_cursor.isNull(_cursorIndexOfNumberSeriesId)) {
                    _tmpNumberSeriesId = null;
                } else {
                    _tmpNumberSeriesId = _cursor.getString(_cursorIndexOfNumberSeriesId);
                }
                _result.setNumberSeriesId(_tmpNumberSeriesId);
                final String _tmpLastTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfLastTransactionNumber)) {
                    _tmpLastTransactionNumber = null;
                } else {
                    _tmpLastTransactionNumber = _cursor.getString(_cursorIndexOfLastTransactionNumber);
                }
                _result.setLastTransactionNumber(_tmpLastTransactionNumber);
                final String _tmpPrefix;
                if (_cursor.isNull(_cursorIndexOfPrefix)) {
                    _tmpPrefix = null;
                } else {
                    _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
                }
                _result.setPrefix(_tmpPrefix);
                final String _tmpOtherPrefix;
                if (_cursor.isNull(_cursorIndexOfOtherPrefix)) {
                    _tmpOtherPrefix = null;
                } else {
                    _tmpOtherPrefix = _cursor.getString(_cursorIndexOfOtherPrefix);
                }
                _result.setOtherPrefix(_tmpOtherPrefix);
                final String _tmpSuffix;
                if (_cursor.isNull(_cursorIndexOfSuffix)) {
                    _tmpSuffix = null;
                } else {
                    _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
                }
                _result.setSuffix(_tmpSuffix);
                final String _tmpNextNumber;
                if (_cursor.isNull(_cursorIndexOfNextNumber)) {
                    _tmpNextNumber = null;
                } else {
                    _tmpNextNumber = _cursor.getString(_cursorIndexOfNextNumber);
                }
                _result.setNextNumber(_tmpNextNumber);
                final String _tmpFiscalYear;
                if (_cursor.isNull(_cursorIndexOfFiscalYear)) {
                    _tmpFiscalYear = null;
                } else {
                    _tmpFiscalYear = _cursor.getString(_cursorIndexOfFiscalYear);
                }
                _result.setFiscalYear(_tmpFiscalYear);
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
    public void insertNumber(final String transactionType, final String transitionSection) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = resetNumbersStatement.acquire();
        if (transactionType == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, transactionType);
        }
        if (transitionSection == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, transitionSection);
        }
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            resetNumbersStatement.release(_stmt);
        }
    }

    @Override
    public void updateNumber(final String transactionType, final String transitionSection) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = lastNumberStatement.acquire();
        if (transactionType == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, transactionType);
        }
        if (transitionSection == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, transitionSection);
        }
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            lastNumberStatement.release(_stmt);
        }
    }

    /**
     * How many transactions of the type the fiscal year holds.
     */
    @Override
    public int countSeries(final String transitionSection, final String businessKey) {
        final String _sql = "select count(transactionId) from transactions where transactionListId = ? and fiscalYear = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (transitionSection == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, transitionSection);
        }
        if (businessKey == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, businessKey);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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
            _statement.release();
        }
    }

    /**
     * How many transactions of the type in the fiscal year already carry this display number.
     */
    @Override
    public int countMatching(final String mergeNumber, final String transactionType, final String businessKey) {
        final String _sql = "select count(mergeTransactionNumber) from transactions where mergeTransactionNumber = ? and transactionListId = ? and fiscalYear = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        if (mergeNumber == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, mergeNumber);
        }
        if (transactionType == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, transactionType);
        }
        if (businessKey == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, businessKey);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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
            _statement.release();
        }
    }
}
