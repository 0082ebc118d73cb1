package unnamed;

import com.bribebex.app.Application;
import com.bribebex.app.dbroom.AppDatabase;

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
}
