package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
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
        return RoomQueries.read(db, _sql, _cursor -> {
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
                _result.setTransactionNumberId(RoomQueries.columnString(_cursor, _cursorIndexOfTransactionNumberId));
                _result.setNumberSeriesId(RoomQueries.columnString(_cursor, _cursorIndexOfNumberSeriesId));
                _result.setLastTransactionNumber(RoomQueries.columnString(_cursor, _cursorIndexOfLastTransactionNumber));
                _result.setPrefix(RoomQueries.columnString(_cursor, _cursorIndexOfPrefix));
                _result.setOtherPrefix(RoomQueries.columnString(_cursor, _cursorIndexOfOtherPrefix));
                _result.setSuffix(RoomQueries.columnString(_cursor, _cursorIndexOfSuffix));
                _result.setNextNumber(RoomQueries.columnString(_cursor, _cursorIndexOfNextNumber));
                _result.setFiscalYear(RoomQueries.columnString(_cursor, _cursorIndexOfFiscalYear));
            } else {
                _result = null;
            }
            return _result;
        }, transactionType, businessKey);
    }

    @Override
    public void insertNumber(final String transactionType, final String transitionSection) {
        RoomQueries.execute(db, resetNumbersStatement, transactionType, transitionSection);
    }

    @Override
    public void updateNumber(final String transactionType, final String transitionSection) {
        RoomQueries.execute(db, lastNumberStatement, transactionType, transitionSection);
    }

    /**
     * How many transactions of the type the fiscal year holds.
     */
    @Override
    public int countSeries(final String transitionSection, final String businessKey) {
        final String _sql = "select count(transactionId) from transactions where transactionListId = ? and fiscalYear = ?";
        return RoomQueries.intValue(db, _sql, transitionSection, businessKey);
    }

    /**
     * How many transactions of the type in the fiscal year already carry this display number.
     */
    @Override
    public int countMatching(final String mergeNumber, final String transactionType, final String businessKey) {
        final String _sql = "select count(mergeTransactionNumber) from transactions where mergeTransactionNumber = ? and transactionListId = ? and fiscalYear = ?";
        return RoomQueries.intValue(db, _sql, mergeNumber, transactionType, businessKey);
    }
}
