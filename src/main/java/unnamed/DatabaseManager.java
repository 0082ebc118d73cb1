/*
 * Keeps Room database handles for the app: one AppDatabase per business in userDatabases, opened
 * on demand by getAppDatabase; a second AppDatabase map keyed by database name, which is only read
 * and cleared here; a request-queue database per business; and three shared databases, each built
 * once under a class lock. processLogItems ties the lookups together: it picks a database by name
 * when one is given and by business otherwise, loads cached accounts or products for the ids a log
 * batch names, and writes them as JSON into the log items. The lookup methods never create a
 * database, so getAppDatabase or prepareBusiness must run for a business before findAppDatabase
 * can return it. Nearly every method catches its exceptions, prints them and returns null or its
 * input instead of throwing.
 */
package unnamed;

import com.bribebex.app.Application;
import com.bribebex.app.dbroom.AppDatabase;
import com.bribebex.app.dbroom.ConnectionRequestDatabase;
import com.bribebex.app.dbroom.LocalCacheDatabase;
import com.bribebex.app.dbroom.MasterDatabase;
import com.bribebex.app.dbroom.RequestQueueDataBase;
import com.bribebex.app.dbroom.itemmodels.AccountCacheItemModel;
import com.bribebex.app.dbroom.itemmodels.LogItemModel;
import com.bribebex.app.dbroom.itemmodels.ProductCacheItemModel;
import com.bribebex.app.dbroom.itemmodels.ProductImportItemModelList;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds the Room databases: per-key user and app maps, per-key request queues, and lazily built
 * shared singletons. Nothing here is synchronized except the builders.
 */
public final class DatabaseManager {
    public static DatabaseManager instance;
    /**
     * Keyed by database name and read through getDatabaseFromMap; no method here adds to it, and
     * closeAllDatabases empties it.
     */
    public HashMap<String, AppDatabase> appDatabases;
    /**
     * Keyed by businessId; stays null until the first getAppDatabase call creates it.
     */
    public HashMap<String, AppDatabase> userDatabases;
    /**
     * Keyed by businessId; each value's file name is "requestQueueDatabase_" plus that id.
     */
    public HashMap<String, RequestQueueDataBase> requestQueueDatabases;
    /**
     * Cached copy of the static MasterDatabase.instance, filled on the first getMasterDatabase
     * call.
     */
    public MasterDatabase masterDatabase;
    public LocalCacheDatabase localCacheDatabase;
    public ConnectionRequestDatabase connectionRequestDatabase;
    /**
     * Serialises cached accounts and products into log item data in processLogItems.
     */
    public Gson gson;

    public DatabaseManager() {
        this.gson = new Gson();
    }

    /** Closes the user database keyed businessId, when it is open, and drops it from the map. */
    public final void closeDatabase(String businessId) {
        try {
            if (this.userDatabases != null && this.userDatabases.containsKey(businessId)) {
                // The entry is removed before close is attempted, so it leaves the map even if
                // close throws; a null value is removed without a close.
                AppDatabase appDatabase = this.userDatabases.remove(businessId);
                if (appDatabase != null && appDatabase.isOpen()) {
                    appDatabase.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes and removes every user database except the one keyed businessId; a null businessId
     * closes all of them. Entries with a null value are removed without a close call.
     */
    public final void closeDatabasesExcept(String businessId) {
        try {
            if (this.userDatabases != null) {
                // Removal goes through the iterator so entries can be dropped mid-loop without a
                // ConcurrentModificationException; the kept entry is left as is, even with a null
                // value.
                Iterator<Map.Entry<String, AppDatabase>> iterator = this.userDatabases.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, AppDatabase> entry = iterator.next();
                    String str = entry.getKey();
                    AppDatabase appDatabase = entry.getValue();
                    if (businessId != null) {
                        if (!businessId.equals(str)) {
                            if (appDatabase != null) {
                                if (appDatabase.isOpen()) {
                                    appDatabase.close();
                                }
                                iterator.remove();
                            } else {
                                iterator.remove();
                            }
                        }
                    } else if (appDatabase != null) {
                        if (appDatabase.isOpen()) {
                            appDatabase.close();
                        }
                        iterator.remove();
                    } else {
                        iterator.remove();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears only appDatabases; userDatabases, request queues and the shared singletons stay open
     * and cached.
     */
    public final void closeAllDatabases() {
        try {
            if (this.appDatabases != null) {
                Iterator<Map.Entry<String, AppDatabase>> iterator = this.appDatabases.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, AppDatabase> entry = iterator.next();
                    AppDatabase appDatabase = entry.getValue();
                    if (appDatabase != null) {
                        if (appDatabase.isOpen()) {
                            appDatabase.close();
                        }
                        iterator.remove();
                    } else {
                        iterator.remove();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills each log item's data with the cached entity JSON. businessId picks a user database and
     * databaseName, when non-null, an app database. Only the last recognised object name in the
     * list decides which branch runs, so the list is assumed to hold a single kind. Any failure
     * returns the input list unchanged.
     */
    public final List<LogItemModel> processLogItems(String businessId, String databaseName, List<LogItemModel> list, int i, String[] objectNames) {
        ArrayList<LogItemModel> arrayList;
        try {
            // Collects the ids to query: objectIds for Ledger and Product logs, and product ids
            // from the import payload for PostImportProduct logs.
            ArrayList arrayList2 = new ArrayList();
            if (list != null && !CollectionUtils.isEmpty(list)) {
                // str2 ends as the last recognised kind seen, and i2 as the logId of the last
                // PostImportProduct entry; both steer the second switch.
                String str2 = null;
                int i2 = 0;
                for (LogItemModel logItemModel : list) {
                    if (logItemModel.getObjectName() != null) {
                        String objectName = logItemModel.getObjectName();
                        // Ledger -> 0, Product -> 1, PostImportProduct -> 2
                        char c = 65535;
                        // The hashCode switch only narrows the choice; equals confirms the exact
                        // name, and any other name leaves c at 65535 and hits the default.
                        switch (objectName.hashCode()) {
                            case -2022794871:
                                if (objectName.equals("Ledger")) {
                                    c = 0;
                                }
                                break;
                            case 1355179215:
                                if (objectName.equals("Product")) {
                                    c = 1;
                                }
                                break;
                            case 2090031274:
                                if (objectName.equals("PostImportProduct")) {
                                    c = 2;
                                }
                                break;
                        }
                        switch (c) {
                            case 0:
                                if (logItemModel.getObjectId() != null) {
                                    arrayList2.add(logItemModel.getObjectId());
                                }
                                str2 = "Ledger";
                                break;
                            case 1:
                                if (logItemModel.getObjectId() != null) {
                                    arrayList2.add(logItemModel.getObjectId());
                                }
                                str2 = "Product";
                                break;
                            case 2:
                                String data = logItemModel.getData();
                                if (data != null) {
                                    // Import logs carry no single object id, so their data JSON is
                                    // parsed into an import list, and every imported product's id
                                    // is queued.
                                    ProductImportItemModelList productImportItemModelList = new Gson().fromJson(data, ProductImportItemModelList.class);
                                    if (productImportItemModelList != null) {
                                        ArrayList<ProductModel> importItems = productImportItemModelList.getImportItems();
                                        if (!CollectionUtils.isEmpty(importItems)) {
                                            for (ProductModel productModel : importItems) {
                                                arrayList2.add(productModel.getProductId());
                                            }
                                        }
                                    }
                                }
                                i2 = logItemModel.getLogId();
                                str2 = "PostImportProduct";
                                break;
                            default:
                                break;
                        }
                    }
                }
                // With no ids collected or no recognised name, nothing is queried and the list
                // comes back untouched.
                if (!CollectionUtils.isEmpty(arrayList2) && str2 != null) {
                    char c2 = 65535;
                    switch (str2.hashCode()) {
                        case -2022794871:
                            if (str2.equals("Ledger")) {
                                c2 = 0;
                            }
                            break;
                        case 1355179215:
                            if (str2.equals("Product")) {
                                c2 = 1;
                            }
                            break;
                        case 2090031274:
                            if (str2.equals("PostImportProduct")) {
                                c2 = 2;
                            }
                            break;
                    }
                    switch (c2) {
                        case 0: {
                            List accountCaches;
                            try {
                                // Account lookup failures are caught here so the log list is still
                                // returned, merely unfilled.
                                AppDatabase appDatabase = databaseName != null ? getDatabaseFromMap(databaseName) : findAppDatabase(businessId);
                                accountCaches = appDatabase != null ? appDatabase.getAccountRepository().getAccountsByIds((String[]) arrayList2.toArray(new String[0])) : null;
                            } catch (Exception e) {
                                e.printStackTrace();
                                accountCaches = null;
                            }
                            if (accountCaches != null && !CollectionUtils.isEmpty(accountCaches)) {
                                for (LogItemModel logItemModel2 : list) {
                                    // A probe holding only the account id is matched with contains
                                    // and indexOf, so the match follows
                                    // AccountCacheItemModel.equals.
                                    AccountCacheItemModel accountCacheItemModel = new AccountCacheItemModel();
                                    accountCacheItemModel.setAccountId(logItemModel2.getObjectId());
                                    if (accountCaches.contains(accountCacheItemModel)) {
                                        logItemModel2.setData(this.gson.toJson((AccountCacheItemModel) accountCaches.get(accountCaches.indexOf(accountCacheItemModel))));
                                    }
                                }
                                // On i == 0 a Ledger entry with logId 0 and method postData,
                                // holding every cached account, is put at index 0; for example [A,
                                // B] becomes [snapshot, A, B].
                                if (i == 0) {
                                    LogItemModel logItemModel3 = new LogItemModel();
                                    logItemModel3.setData(this.gson.toJson(getAccountCaches(businessId, databaseName)));
                                    logItemModel3.setLogId(0);
                                    logItemModel3.setObjectName("Ledger");
                                    logItemModel3.setMethodName("postData");
                                    list.add(0, logItemModel3);
                                }
                            }
                            return list;
                        }
                        case 1: {
                            // Products follow the same probe-and-fill pattern as ledgers, but no
                            // snapshot entry is added.
                            List productCaches = getProductCaches(businessId, databaseName, arrayList2);
                            if (productCaches != null && !CollectionUtils.isEmpty(productCaches)) {
                                for (LogItemModel logItemModel2 : list) {
                                    ProductCacheItemModel productCacheItemModel = new ProductCacheItemModel();
                                    productCacheItemModel.setProductId(logItemModel2.getObjectId());
                                    if (productCaches.contains(productCacheItemModel)) {
                                        ProductCacheItemModel cachedProduct = (ProductCacheItemModel) productCaches.get(productCaches.indexOf(productCacheItemModel));
                                        logItemModel2.setData(this.gson.toJson(cachedProduct));
                                    }
                                }
                            }
                            return list;
                        }
                        case 2: {
                            // Holds new entries for cached products that have no log entry yet;
                            // they are appended to the list after the loop.
                            ArrayList arrayList3 = new ArrayList();
                            List productCaches = getProductCaches(businessId, databaseName, arrayList2);
                            if (productCaches != null && !CollectionUtils.isEmpty(productCaches)) {
                                for (ProductCacheItemModel productCacheItemModel : (List<ProductCacheItemModel>) productCaches) {
                                    LogItemModel logItemModel4 = new LogItemModel();
                                    // Probe with only objectId set, matched against the list
                                    // through LogItemModel.equals.
                                    logItemModel4.setObjectId(productCacheItemModel.getProductId());
                                    boolean isEmpty = CollectionUtils.isEmpty(list);
                                    if (isEmpty) {
                                        LogItemModel logItemModel5 = new LogItemModel();
                                        logItemModel5.setLogId(i2);
                                        logItemModel5.setData(new Gson().toJson(productCacheItemModel));
                                        logItemModel5.setObjectId(productCacheItemModel.getProductId());
                                        logItemModel5.setObjectName("PostImportProduct");
                                        logItemModel5.setMethodName("postFilterData");
                                        logItemModel5.setFilterObject(null);
                                        arrayList3.add(logItemModel5);
                                    } else if (list.contains(logItemModel4)) {
                                        list.get(list.indexOf(logItemModel4)).setData(this.gson.toJson(productCacheItemModel));
                                    } else {
                                        LogItemModel logItemModel6 = new LogItemModel();
                                        logItemModel6.setLogId(i2);
                                        logItemModel6.setData(new Gson().toJson(productCacheItemModel));
                                        logItemModel6.setObjectId(productCacheItemModel.getProductId());
                                        logItemModel6.setObjectName("PostImportProduct");
                                        logItemModel6.setMethodName("postFilterData");
                                        logItemModel6.setFilterObject(null);
                                        arrayList3.add(logItemModel6);
                                    }
                                }
                                if (!CollectionUtils.isEmpty(arrayList3)) {
                                    list.addAll(arrayList3);
                                    return list;
                                }
                            }
                            return list;
                        }
                        default:
                            return list;
                    }
                }
                return list;
            }
            // Reached only with a null or empty list. Only a first-page Ledger request gets a
            // fresh list holding just the snapshot; otherwise the input, possibly null, is
            // returned. A null objectNames throws and returns the input.
            if (!Arrays.asList(objectNames).contains("Ledger") || i != 0) {
                return list;
            }
            arrayList = new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
            return list;
        }
        // The snapshot is built in its own try, so a failure here still returns the fresh list,
        // empty.
        try {
            LogItemModel logItemModel7 = new LogItemModel();
            logItemModel7.setData(this.gson.toJson(getAccountCaches(businessId, databaseName)));
            logItemModel7.setLogId(0);
            logItemModel7.setObjectName("Ledger");
            logItemModel7.setMethodName("postData");
            arrayList.add(0, logItemModel7);
            return arrayList;
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Lazy build; the null check is repeated under the lock, so only one instance is ever built.
     */
    public final LocalCacheDatabase getLocalCacheDatabase() {
        if (this.localCacheDatabase == null) {
            Application application = Application.instance;
            Class<LocalCacheDatabase> cls = LocalCacheDatabase.class;
            // The lock is the LocalCacheDatabase class object, so it is shared with any other code
            // that synchronizes on that class.
            synchronized (cls) {
                if (this.localCacheDatabase == null) {
                    this.localCacheDatabase = Room.databaseBuilder(application.getApplicationContext(), cls, "localCacheDatabase").build();
                }
            }
        }
        return this.localCacheDatabase;
    }

    /** Opens the business's database ahead of a backup of it. */
    public final void prepareBusiness(String businessId) {
        getAppDatabase(businessId);
    }

    /**
     * Gets or creates the user database for businessId. The new instance is cached even when
     * businessId is null, because HashMap accepts null keys.
     */
    public final synchronized AppDatabase getAppDatabase(String businessId) {
        AppDatabase appDatabase = null;
        try {
            HashMap<String, AppDatabase> hashMap = this.userDatabases;
            if (hashMap == null) {
                this.userDatabases = new HashMap<>();
                AppDatabase createDatabase = AppDatabase.createDatabase(Application.instance, businessId);
                this.userDatabases.put(businessId, createDatabase);
                createDatabase.toString();
                if (this.userDatabases.containsKey(businessId)) {
                    appDatabase = this.userDatabases.get(businessId);
                }
            } else {
                if (hashMap.containsKey(businessId)) {
                    appDatabase = this.userDatabases.get(businessId);
                }
                // A key present with a null value is treated like a missing one and gets a fresh
                // database.
                if (appDatabase == null) {
                    AppDatabase createDatabase = AppDatabase.createDatabase(Application.instance, businessId);
                    this.userDatabases.put(businessId, createDatabase);
                    if (this.userDatabases.containsKey(businessId)) {
                        appDatabase = this.userDatabases.get(businessId);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appDatabase;
    }

    /**
     * Lookup only: a null key, a missing key or a map not yet made by getAppDatabase gives null,
     * and nothing is created.
     */
    public final AppDatabase findAppDatabase(String businessId) {
        AppDatabase appDatabase = null;
        try {
            Objects.toString(this.userDatabases);
            HashMap<String, AppDatabase> hashMap = this.userDatabases;
            if (hashMap != null && businessId != null && hashMap.containsKey(businessId)) {
                appDatabase = this.userDatabases.get(businessId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appDatabase;
    }

    /**
     * The double check uses the static MasterDatabase.instance, so every DatabaseManager object
     * shares one built database.
     */
    public final MasterDatabase getMasterDatabase() {
        if (this.masterDatabase == null) {
            Application application = Application.instance;
            Class<MasterDatabase> cls = MasterDatabase.class;
            synchronized (cls) {
                if (MasterDatabase.instance == null) {
                    RoomDatabase.Builder<MasterDatabase> builder = Room.databaseBuilder(application.getApplicationContext(), cls, "businessmaster");
                    // Room applies a migration only when it is added to the builder before build.
                    builder.addMigrations(MasterDatabase.MIGRATION_1_2);
                    MasterDatabase.instance = builder.build();
                }
                // Set inside the lock whether or not this call did the build, so a second manager
                // reuses the existing instance.
                this.masterDatabase = MasterDatabase.instance;
            }
        }
        return this.masterDatabase;
    }

    /**
     * Same once-only build as getMasterDatabase, without migrations.
     */
    public final ConnectionRequestDatabase getConnectionRequestDatabase() {
        if (this.connectionRequestDatabase == null) {
            Application application = Application.instance;
            Class<ConnectionRequestDatabase> cls = ConnectionRequestDatabase.class;
            synchronized (cls) {
                if (ConnectionRequestDatabase.instance == null) {
                    ConnectionRequestDatabase.instance = Room.databaseBuilder(application.getApplicationContext(), cls,
                            "connectionRequestDatabase").build();
                }
                this.connectionRequestDatabase = ConnectionRequestDatabase.instance;
            }
        }
        return this.connectionRequestDatabase;
    }

    /**
     * Uses the app database when databaseName is given and the user database otherwise. Returns null when
     * none is found or the query fails.
     */
    public final List<AccountCacheItemModel> getAccountCaches(String businessId, String databaseName) {
        try {
            AppDatabase databaseFromMap = databaseName != null ? getDatabaseFromMap(databaseName) : findAppDatabase(businessId);
            if (databaseFromMap != null) {
                // Returns every cached account, not only the ones a log names; processLogItems
                // uses this for its snapshot entry.
                return databaseFromMap.getAccountRepository().getAllAccounts();
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Picks the database the same way as getAccountCaches; the ids are copied into a String[], so
     * a non-String element throws ArrayStoreException, which is caught and returns null.
     */
    public final ArrayList getProductCaches(String businessId, String databaseName, ArrayList arrayList) {
        try {
            AppDatabase databaseFromMap = databaseName != null ? getDatabaseFromMap(databaseName) : findAppDatabase(businessId);
            if (databaseFromMap != null) {
                return databaseFromMap.getProductDao().getProductCacheItemsByIds((String[]) arrayList.toArray(new String[0]));
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads only appDatabases; a null name or absent key gives null, and a miss creates nothing.
     */
    public final AppDatabase getDatabaseFromMap(String databaseName) {
        AppDatabase appDatabase = null;
        try {
            HashMap<String, AppDatabase> hashMap = this.appDatabases;
            if (hashMap != null && databaseName != null && hashMap.containsKey(databaseName)) {
                appDatabase = this.appDatabases.get(databaseName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Objects.toString(appDatabase);
        return appDatabase;
    }

    /**
     * Synchronized on this manager, as getAppDatabase is, so two threads can't build the same
     * business's queue at once.
     */
    public final synchronized RequestQueueDataBase getRequestQueueDatabase(String businessId) {
        RequestQueueDataBase requestQueueDataBase = null;
        RequestQueueDataBase result;
        try {
            HashMap<String, RequestQueueDataBase> hashMap = this.requestQueueDatabases;
            if (hashMap == null) {
                this.requestQueueDatabases = new HashMap<>();
                // A null businessId still works: string concatenation gives the name
                // "requestQueueDatabase_null", and HashMap accepts the null key.
                result = RequestQueueDataBase.getDatabase(Application.instance, "requestQueueDatabase_" + businessId);
                this.requestQueueDatabases.put(businessId, result);
            } else {
                if (hashMap.containsKey(businessId)) {
                    requestQueueDataBase = this.requestQueueDatabases.get(businessId);
                }
                // A key mapped to null is rebuilt, just like a missing key.
                if (requestQueueDataBase == null) {
                    result = RequestQueueDataBase.getDatabase(Application.instance, "requestQueueDatabase_" + businessId);
                    this.requestQueueDatabases.put(businessId, result);
                } else {
                    result = requestQueueDataBase;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure, returns whatever was found before the exception, possibly null.
            result = requestQueueDataBase;
        }
        Objects.toString(this.requestQueueDatabases);
        return result;
    }
}
