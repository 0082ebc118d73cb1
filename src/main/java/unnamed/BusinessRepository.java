package unnamed;

import com.bribebex.app.Application;
import android.database.Cursor;

import com.bribebex.app.dbroom.AppDatabase;
import com.bribebex.app.dbroom.itemmodels.BusinessItemModel;
import com.bribebex.app.dbroom.itemmodels.MasterBusinessItemModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The app's one entry to its data: hands out the DatabaseManager and opens, finds and closes the
 * database of a business (one AppDatabase file per business id).
 */
public final class BusinessRepository {
    public static BusinessRepository instance;

    public static synchronized BusinessRepository getInstance() {
        if (instance == null) {
            instance = new BusinessRepository();
        }
        return instance;
    }

    public final DatabaseManager getDatabaseManager() {
        synchronized (DatabaseManager.class) {
            if (DatabaseManager.instance == null) {
                DatabaseManager.instance = new DatabaseManager();
            }
            return DatabaseManager.instance;
        }
    }

    /** The database of the business when it is open; null otherwise. */
    public final AppDatabase getDatabase(String businessId) {
        return getDatabaseManager().findAppDatabase(businessId);
    }

    /**
     * Opens the database of the business when it is open already or its file exists, and tells
     * whether it is open. A business without a database file is not created here.
     */
    public final boolean isDatabaseOpen(String businessId) {
        try {
            if (businessId == null) {
                return false;
            }
            if (getDatabase(businessId) == null && !Application.instance.getDatabasePath(businessId).exists()) {
                return false;
            }
            AppDatabase appDatabase = getDatabaseManager().getAppDatabase(businessId);
            if (appDatabase == null) {
                return false;
            }
            appDatabase.getOpenHelper().getWritableDatabase();
            return appDatabase.isOpen();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final void closeDatabase(String businessId) {
        getDatabaseManager().closeDatabase(businessId);
    }

    /**
     * Records a sync log row in the logs table of the log's business, when its database is open;
     * the backup and sync jobs upload the rows from there.
     */
    public final void saveLog(LogEntry logEntry) {
        AppDatabase database = logEntry == null ? null : getDatabase(logEntry.businessId);
        if (database != null) {
            database.getDefaultDataImporter().insertLog(logEntry);
        }
    }

    // ---- backup and logo ----

    /** Every business of the device (masterBusinessInfo), as the server-requested backup walks them. */
    public final List<MasterBusinessItemModel> getBusinessData() {
        List<MasterBusinessItemModel> businesses = new ArrayList<>();
        try (Cursor cursor = getDatabaseManager().getMasterDatabase().getOpenHelper().getReadableDatabase()
                .query("SELECT BusinessID, BusinessName, DataRestore, isActive, temporaryBusiness FROM masterBusinessInfo")) {
            while (cursor.moveToNext()) {
                MasterBusinessItemModel business = new MasterBusinessItemModel();
                business.setBusinessID(cursor.getString(0));
                business.setBusinessName(cursor.getString(1));
                business.setDataRestore(cursor.isNull(2) ? null : cursor.getInt(2));
                business.setIsActive(cursor.isNull(3) ? null : cursor.getInt(3));
                business.setTemporaryBusiness(cursor.isNull(4) ? null : cursor.getInt(4));
                businesses.add(business);
            }
        }
        return businesses;
    }

    /** When the business last went up to Drive, or null. */
    public final Date getLastSyncDate(String businessId) {
        isDatabaseOpen(businessId);
        AppDatabase database = getDatabase(businessId);
        return database == null ? null : database.getTaxCategoryDao().queryLastBackupTime(businessId);
    }

    /** The business profile (userBusinessInfo) the backup is made for. */
    public final BusinessItemModel getBusinessModel(String businessId) {
        return getDatabase(businessId).getTaxCategoryDao().findBusinessItem();
    }

    /** The business name that a backup file on Drive carries in its description. */
    public final String getDriveFileId(String businessId) {
        BusinessItemModel business = getBusinessModel(businessId);
        return business == null ? null : business.getBusinessName();
    }

    /** The newest change-log row a backup made now contains (0 with none). */
    public final int getPendingCount(String businessId) {
        try (Cursor cursor = getDatabase(businessId).getOpenHelper().getReadableDatabase().query("SELECT MAX(logId) FROM logs")) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /** The change-log rows up to lastChunkId are in a backup on Drive now. */
    public final void uploadDriveFileChunk(int lastChunkId, String businessId) {
        getDatabase(businessId).getOpenHelper().getWritableDatabase()
                .execSQL("UPDATE logs SET uploadStatus = 1 WHERE logId <= ?", new Object[]{lastChunkId});
    }

    public final void setLastBackupDate(String businessId, Date date) {
        getDatabase(businessId).getTaxCategoryDao().recordTimestamp(businessId, date);
    }

    public final void markBackupTime(String businessId, Date date) throws Exception {
        getDatabase(businessId).getTaxCategoryDao().saveDate(businessId, date);
    }

    /** Where an attachment (a document row of the business) is kept on the device, or null. */
    public final String getBusinessDetail(String documentId, String unused, String businessId) {
        isDatabaseOpen(businessId);
        AppDatabase database = getDatabase(businessId);
        return database == null ? null : database.getTaxCategoryDao().queryDocumentFilePath(documentId);
    }

    /** The business logo (base64 JPEG) in the business profile, userBusinessInfo.businessLogo. */
    public final void updateBusinessLogo(String businessId, LogEntry logEntry, String logo) {
        getDatabaseManager().getAppDatabase(businessId).getTaxCategoryDao().putValue(businessId, logo);
    }
}
