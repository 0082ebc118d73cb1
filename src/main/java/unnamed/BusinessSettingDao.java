/*
 * Stores and reads businessSettings rows through Room. The constructor builds an insert adapter
 * that maps a BusinessSettingItemModel onto an INSERT OR REPLACE, and insert runs it inside a
 * transaction. getBusinessSettings maps the first row for a business id back into a model. The
 * InTransaction and saveSettingsEntity variants wrap that read, or the inherited save, in their
 * own transaction. Four settings are booleans kept as 0 or 1 integers and gstType is a nullable
 * integer, so writer and reader must agree on that encoding.
 */
package unnamed;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.bribebex.app.dbroom.AppDatabase;
import com.bribebex.app.dbroom.itemmodels.BusinessSettingItemModel;

public final class BusinessSettingDao extends ConfigDao {
    /**
     * Every query, insert and transaction below goes through this database.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<BusinessSettingItemModel> __insertAdapterOfBusinessSettingItemModel;

    public BusinessSettingDao(final AppDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfBusinessSettingItemModel = new EntityInsertionAdapter<BusinessSettingItemModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `businessSettings` (`businessId`,`branchDivision`,`bearRouteArea`,`mrpWiseStock`,`negativeStock`,`gstType`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BusinessSettingItemModel value) {
                if (value.getBusinessId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBusinessId());
                }
                // true is written as 1 and false as 0; the reader treats any non-zero value as
                // true.
                stmt.bindLong(2, value.isBranchDivision() ? 1 : 0);
                stmt.bindLong(3, value.isBearRouteArea() ? 1 : 0);
                stmt.bindLong(4, value.isMrpWiseStock() ? 1 : 0);
                stmt.bindLong(5, value.isNegativeStock() ? 1 : 0);
                // A null gstType becomes SQL NULL so the reader can restore it as a null Integer
                // rather than 0.
                if (value.getGstType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getGstType());
                }
            }
        };
    }

    @Override
    public void insert(final BusinessSettingItemModel entity) throws Exception {
        // setTransactionSuccessful must run before endTransaction; if insert throws, that call is
        // skipped and the finally block rolls the insert back.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertAdapterOfBusinessSettingItemModel.insert(entity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void saveSettingsEntity(final BusinessSettingItemModel entity, final LogEntry request) throws Exception {
        // The inherited save runs inside this transaction, so the writes it makes through this
        // database commit together, or are rolled back if it throws.
        this.__db.beginTransaction();
        try {
            super.saveSettingsEntity(entity, request);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public BusinessSettingItemModel getBusinessSettings(final String s) {
        // The query is taken from Room's pool with one argument slot and must be released, which
        // the finally block does.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM businessSettings where businessId =?", 1);
        // A null id binds NULL, and since = NULL never holds in SQL, no row is found and null is
        // returned.
        if (s == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, s);
        }
        this.__db.assertNotSuspendingTransaction();
        final boolean enabled = true;
        final Cursor cursor = DBUtil.query(this.__db, statement, false);
        try {
            // Columns are located by name, so their order in the table does not matter.
            final int businessIdIndex = CursorUtil.getColumnIndex(cursor, "businessId");
            final int branchDivisionIndex = CursorUtil.getColumnIndex(cursor, "branchDivision");
            final int bearRouteAreaIndex = CursorUtil.getColumnIndex(cursor, "bearRouteArea");
            final int mrpWiseStockIndex = CursorUtil.getColumnIndex(cursor, "mrpWiseStock");
            final int negativeStockIndex = CursorUtil.getColumnIndex(cursor, "negativeStock");
            final int gstTypeIndex = CursorUtil.getColumnIndex(cursor, "gstType");
            BusinessSettingItemModel result;
            // Only the first matching row is read; with no row the method returns null.
            if (cursor.moveToFirst()) {
                boolean negativeStock = false;
                final BusinessSettingItemModel businessSettingItemModel = result = new BusinessSettingItemModel();
                String businessId;
                if (cursor.isNull(businessIdIndex)) {
                    businessId = null;
                } else {
                    businessId = cursor.getString(businessIdIndex);
                }
                businessSettingItemModel.setBusinessId(businessId);
                boolean branchDivision;
                if (cursor.getInt(branchDivisionIndex) != 0) {
                    branchDivision = enabled;
                } else {
                    branchDivision = false;
                }
                businessSettingItemModel.setBranchDivision(branchDivision);
                boolean bearRouteArea;
                if (cursor.getInt(bearRouteAreaIndex) != 0) {
                    bearRouteArea = enabled;
                } else {
                    bearRouteArea = false;
                }
                businessSettingItemModel.setBearRouteArea(bearRouteArea);
                boolean mrpWiseStock;
                if (cursor.getInt(mrpWiseStockIndex) != 0) {
                    mrpWiseStock = enabled;
                } else {
                    mrpWiseStock = false;
                }
                businessSettingItemModel.setMrpWiseStock(mrpWiseStock);
                if (cursor.getInt(negativeStockIndex) != 0) {
                    negativeStock = enabled;
                }
                businessSettingItemModel.setNegativeStock(negativeStock);
                Integer gstType;
                // Checking isNull first keeps a stored NULL from reading back as 0.
                if (cursor.isNull(gstTypeIndex)) {
                    gstType = null;
                }
                else {
                    gstType = cursor.getInt(gstTypeIndex);
                }
                businessSettingItemModel.setGstType(gstType);
            }
            else {
                result = null;
            }
            return result;
        }
        finally {
            // The cursor is closed and the statement released even if mapping throws.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public BusinessSettingItemModel getBusinessSettingInTransaction(final String s) {
        // Runs the same read inside its own transaction, committing only after it returns without
        // throwing.
        this.__db.beginTransaction();
        try {
            final BusinessSettingItemModel businessSettings = this.getBusinessSettings(s);
            this.__db.setTransactionSuccessful();
            return businessSettings;
        }
        finally {
            this.__db.endTransaction();
        }
    }
}
