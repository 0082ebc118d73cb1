/*
 * Room DAO for business and transaction settings on one shared RoomDatabase. Each write runs
 * inside begin, setTransactionSuccessful and endTransaction, so an exception skips the success
 * mark and the work is rolled back. Writes use either a prebuilt adapter, a pooled shared
 * statement, or SQL compiled per call when the IN list length varies. getByBusinessId maps the
 * first row of transactionSettings into a TransactionSettingItem. fetchByBusinessId and
 * insertOrReplace run existing logic inside a single transaction.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import com.bribebex.app.dbroom.AppDatabase;
import com.bribebex.app.dbroom.itemmodels.TransactionSettingItem;

public final class TransactionSettingDaoImpl extends StockDao {
    public final RoomDatabase __db;
    /**
     * Insert adapter built with mode 1 against the same database.
     */
    public final TransactionSettingsInsertionAdapter __insertionAdapterOfBusinessSettingsModel;
    /**
     * Shared update statement; it is acquired and released around each updateByKey call.
     */
    public final UpdateAccountGroupStatus updateAdapterOfBusinessSetting;

    public TransactionSettingDaoImpl(AppDatabase appDatabase) {
        this.__db = appDatabase;
        this.__insertionAdapterOfBusinessSettingsModel = new TransactionSettingsInsertionAdapter(appDatabase, 1);
        this.updateAdapterOfBusinessSetting = new UpdateAccountGroupStatus(appDatabase);
    }

    @Override
    public final void insertSetting(BusinessSettingsModel businessSettingsModel) {
        // Room's guard that rejects a blocking call made from inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfBusinessSettingsModel.insert(businessSettingsModel);
            // The insert is committed only if it returns normally; an exception skips this line,
            // and endTransaction rolls back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void insertOrReplace(BusinessSettingsModel businessSettingsModel, LogEntry accountGroup) throws Exception {
        this.__db.beginTransaction();
        try {
            // Whatever the superclass does here commits or rolls back as one unit; the exception
            // still reaches the caller after rollback.
            super.insertOrReplace(businessSettingsModel, accountGroup);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void updateByKey(Integer id, String str) {
        this.__db.assertNotSuspendingTransaction();
        UpdateAccountGroupStatus updateAdapterOfBusinessSetting = this.updateAdapterOfBusinessSetting;
        // The statement is pooled, so it must be released in the finally block below, whatever the
        // outcome.
        SupportSQLiteStatement statement = updateAdapterOfBusinessSetting.acquire();
        // A null argument binds SQL NULL instead of failing; positions 1 and 2 follow the
        // adapter's query.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, id);
        }
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        try {
            this.__db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            updateAdapterOfBusinessSetting.release(statement);
        }
    }

    @Override
    public final void updateTaxModeByTypeIds(int taxmode, String[] strArr) {
        this.__db.assertNotSuspendingTransaction();
        // Built per call because the number of placeholders depends on the array length.
        StringBuilder s = new StringBuilder("update  transactionsType set taxMode=");
        s.append("?");
        s.append(" where transactionsType.transactionTypeId IN(");
        // A null array still gets one placeholder so the SQL stays valid; it is bound to NULL
        // below, and IN (NULL) matches no rows.
        PlaceholderUtil.appendPlaceholders(strArr == null ? 1 : strArr.length, s);
        s.append(")");
        SupportSQLiteStatement compileStatement = this.__db.compileStatement(s.toString());
        compileStatement.bindLong(1, taxmode);
        // taxMode takes parameter 1 and the ids start at 2, so three ids bind to 2, 3 and 4.
        int i = 2;
        if (strArr == null) {
            compileStatement.bindNull(2);
        } else {
            for (String str : strArr) {
                if (str == null) {
                    compileStatement.bindNull(i);
                } else {
                    compileStatement.bindString(i, str);
                }
                i++;
            }
        }
        this.__db.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final TransactionSettingItem getByBusinessId(String businessId) {
        boolean z = false;
        // A pooled query declaring one bind argument.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM transactionSettings where businessId =?", 1);
        if (businessId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, businessId);
        }
        this.__db.assertNotSuspendingTransaction();
        // The cursor is used directly rather than copied, so it must be closed in finally.
        Cursor cursor = DBUtil.query(this.__db, acquire, false);
        try {
            // With SELECT *, columns are found by name rather than by position.
            int businessIdIndex = CursorUtil.getColumnIndex(cursor, "businessId");
            int branchDivisionIndex = CursorUtil.getColumnIndex(cursor, "branchDivision");
            int beatRouteAreaIndex = CursorUtil.getColumnIndex(cursor, "beatRouteArea");
            int mrpWiseStockIndex = CursorUtil.getColumnIndex(cursor, "mrpWiseStock");
            int disableNegativeStockIndex = CursorUtil.getColumnIndex(cursor, "disableNegativeStock");
            int gstTypeIndex = CursorUtil.getColumnIndex(cursor, "gstType");
            int defaultPaymentModeIndex = CursorUtil.getColumnIndex(cursor, "defaultPaymentMode");
            int eWayBillConfigValueIndex = CursorUtil.getColumnIndex(cursor, "eWayBillConfigValue");
            int typeWiseNumberSeriesIndex = CursorUtil.getColumnIndex(cursor, "typeWiseNumberSeries");
            int additionalDataIndex = CursorUtil.getColumnIndex(cursor, "additionalData");
            TransactionSettingItem transactionSettingItem = null;
            // Only the first row is read; no rows gives null, and any further rows are ignored.
            if (cursor.moveToFirst()) {
                transactionSettingItem = new TransactionSettingItem();
                String str = null;
                transactionSettingItem.setBusinessId(cursor.isNull(businessIdIndex) ? null : cursor.getString(businessIdIndex));
                // Flags are stored as integers, where non-zero means true; a NULL reads as 0 and
                // so as false.
                transactionSettingItem.setBranchDivision(cursor.getInt(branchDivisionIndex) != 0);
                transactionSettingItem.setBeatRouteArea(cursor.getInt(beatRouteAreaIndex) != 0);
                transactionSettingItem.setMrpWiseStock(cursor.getInt(mrpWiseStockIndex) != 0);
                transactionSettingItem.setDisableNegativeStock(cursor.getInt(disableNegativeStockIndex) != 0);
                transactionSettingItem.setGstType(cursor.isNull(gstTypeIndex) ? null : Integer.valueOf(cursor.getInt(gstTypeIndex)));
                // defaultPaymentMode keeps NULL apart from 0, while eWayBillConfigValue below
                // reads NULL as 0.
                if (cursor.isNull(defaultPaymentModeIndex)) {
                    transactionSettingItem.defaultPaymentMode = null;
                } else {
                    transactionSettingItem.defaultPaymentMode = cursor.getInt(defaultPaymentModeIndex);
                }
                transactionSettingItem.eWayBillConfigValue = cursor.getInt(eWayBillConfigValueIndex);
                transactionSettingItem.setTypeWiseNumberSeries(cursor.getInt(typeWiseNumberSeriesIndex) != 0 ? true : z);
                if (!cursor.isNull(additionalDataIndex)) {
                    str = cursor.getString(additionalDataIndex);
                }
                transactionSettingItem.setAdditionalData(str);
            }
            return transactionSettingItem;
        } finally {
            // Closes the cursor and returns the query to Room's pool, even when mapping throws.
            cursor.close();
            acquire.release();
        }
    }

    @Override
    public final TransactionSettingItem fetchByBusinessId(String businessId) {
        // The lookup runs inside a transaction; endTransaction still runs if the read throws.
        this.__db.beginTransaction();
        try {
            TransactionSettingItem byBusinessId = getByBusinessId(businessId);
            this.__db.setTransactionSuccessful();
            return byBusinessId;
        } finally {
            this.__db.endTransaction();
        }
    }
}
