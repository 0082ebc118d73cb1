package com.bribebex.app.dbroom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppDatabase2;
import unnamed.AppErrorLogDao;
import unnamed.DatabaseConfig;
import unnamed.DatabaseConnection;
import unnamed.InvalidationTracker;
import unnamed.OpenCallback;
import unnamed.QueryResult;
import unnamed.QueryRunner;
import unnamed.RequestDaoBase;
import unnamed.RequestQueueDao;
import unnamed.SqlBuilder;
import unnamed.SupportDatabase;
import unnamed.TableSchema;

/**
 * Database implementation for the request queue, the unique-request table and the app error log,
 * three tables in all. The table names, column lists and index names here must stay identical
 * across onCreate, validateSchema, onDropAll and createInvalidationTracker, or schema validation
 * fails on open.
 */
public final class RequestQueueDataBase_Impl extends RequestQueueDataBase {
    public volatile RequestQueueDao _requestQueueDao;
    public volatile AppErrorLogDao _appErrorLogDao;

    @Override
    public final SupportDatabase createOpenHelper(final DatabaseConfig config) {
        // The 3 passed to the callback is the schema version. Changing any table definition
        // without raising it, and without matching the identity hash below, leaves existing
        // installs failing validation.
        final OpenCallback _openCallback = new OpenCallback(config, new OpenCallback.Callback(3) {
            @Override
            public final void onCreate(final DatabaseConnection db) {
                // Each unique index duplicates the primary key on the same column. It must still
                // be created, because validateSchema expects exactly one index per table under
                // these names.
                SqlBuilder.executeAll(db, "CREATE TABLE IF NOT EXISTS `requestQueue` (`requestQueueId` TEXT NOT NULL, `BusinessID` TEXT, `callBackId` TEXT, `connectionId` TEXT, `objectName` TEXT, `dataString` TEXT, `method` TEXT, `filterObject` TEXT, `itemId` TEXT, `status` INTEGER, `requestTime` TEXT, `type` TEXT, `dataByServer` TEXT, `priority` INTEGER, PRIMARY KEY(`requestQueueId`))", "CREATE UNIQUE INDEX IF NOT EXISTS `index_requestQueue_requestQueueId` ON `requestQueue` (`requestQueueId`)", "CREATE TABLE IF NOT EXISTS `uniqueRequest` (`uniqueRequestId` TEXT NOT NULL, PRIMARY KEY(`uniqueRequestId`))", "CREATE UNIQUE INDEX IF NOT EXISTS `index_uniqueRequest_uniqueRequestId` ON `uniqueRequest` (`uniqueRequestId`)");
                // The identity hash written into room_master_table must equal the first hash
                // passed to OpenCallback below. If they differ, an existing database is treated as
                // a different schema.
                SqlBuilder.executeAll(db, "CREATE TABLE IF NOT EXISTS `appErrorLog` (`appErrorLogId` TEXT NOT NULL, `BusinessID` TEXT, `callBackId` TEXT, `errorCode` TEXT, `actionType` TEXT, `message` TEXT, `errorTime` TEXT, PRIMARY KEY(`appErrorLogId`))", "CREATE UNIQUE INDEX IF NOT EXISTS `index_appErrorLog_appErrorLogId` ON `appErrorLog` (`appErrorLogId`)", "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd24ce425af98833fc1df4360d3122133')");
            }

            @Override
            public final void onPreMigrate(final DatabaseConnection db) {
                // mCallbacks may be null when no callbacks were registered, so every loop over it
                // is guarded.
                if (mCallbacks != null) {
                    for (final AppDatabase2.Callback _callback : mCallbacks) {
                        // Registered callbacks get onCreate from here, not from onCreate above.
                        // That means they run after the tables exist.
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public final void onPostMigrate() {
            }

            @Override
            public final void onOpen(final DatabaseConnection db) {
                // The connection is stored before the invalidation tracker is initialised and
                // before callbacks run. Callbacks that query through this database then see an
                // open connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (final AppDatabase2.Callback _callback : mCallbacks) {
                        _callback.onOpen(mDatabase);
                    }
                }
            }

            @Override
            public final void onDropAll(final DatabaseConnection db) {
                // All three tables are dropped. Callbacks are only told afterwards, through
                // onDestructiveMigration, so any data they might want is already gone.
                db.execute("DROP TABLE IF EXISTS `requestQueue`");
                db.execute("DROP TABLE IF EXISTS `uniqueRequest`");
                db.execute("DROP TABLE IF EXISTS `appErrorLog`");
                if (mCallbacks != null) {
                    for (final AppDatabase2.Callback _callback : mCallbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public final void onConfigure(final DatabaseConnection db) {
                QueryRunner.prepareForMigration(db);
            }

            @Override
            public final OpenCallback.ValidationResult validateSchema(final DatabaseConnection db) {
                // The expected schema is rebuilt column by column and compared with what the file
                // actually holds. The map capacity of 14 matches the 14 columns of requestQueue.
                final HashMap<String, TableSchema.Column> _columnsRequestQueue = new HashMap<String, TableSchema.Column>(14);
                // A primary key position of 1 with notNull set to true matches "TEXT NOT NULL,
                // PRIMARY KEY" in the create statement. Every other column uses 0 and false
                // because it is nullable and not part of the key.
                _columnsRequestQueue.put("requestQueueId", new TableSchema.Column("requestQueueId", 1, "TEXT", null, 1, true));
                _columnsRequestQueue.put("BusinessID", new TableSchema.Column("BusinessID", 0, "TEXT", null, 1, false));
                _columnsRequestQueue.put("callBackId", new TableSchema.Column("callBackId", 0, "TEXT", null, 1, false));
                _columnsRequestQueue.put("connectionId", new TableSchema.Column("connectionId", 0, "TEXT", null, 1, false));
                _columnsRequestQueue.put("objectName", new TableSchema.Column("objectName", 0, "TEXT", null, 1, false));
                _columnsRequestQueue.put("dataString", new TableSchema.Column("dataString", 0, "TEXT", null, 1, false));
                _columnsRequestQueue.put("method", new TableSchema.Column("method", 0, "TEXT", null, 1, false));
                _columnsRequestQueue.put("filterObject", new TableSchema.Column("filterObject", 0, "TEXT", null, 1, false));
                _columnsRequestQueue.put("itemId", new TableSchema.Column("itemId", 0, "TEXT", null, 1, false));
                _columnsRequestQueue.put("status", new TableSchema.Column("status", 0, "INTEGER", null, 1, false));
                _columnsRequestQueue.put("requestTime", new TableSchema.Column("requestTime", 0, "TEXT", null, 1, false));
                _columnsRequestQueue.put("type", new TableSchema.Column("type", 0, "TEXT", null, 1, false));
                _columnsRequestQueue.put("dataByServer", new TableSchema.Column("dataByServer", 0, "TEXT", null, 1, false));
                _columnsRequestQueue.put("priority", new TableSchema.Column("priority", 0, "INTEGER", null, 1, false));
                final HashSet<TableSchema.ForeignKey> _foreignKeysRequestQueue = new HashSet<TableSchema.ForeignKey>(0);
                final HashSet<TableSchema.Index> _indicesRequestQueue = new HashSet<TableSchema.Index>(1);
                _indicesRequestQueue.add(new TableSchema.Index("index_requestQueue_requestQueueId", true, Arrays.asList("requestQueueId"), Arrays.asList("ASC")));
                final TableSchema _infoRequestQueue = new TableSchema("requestQueue", _columnsRequestQueue, _foreignKeysRequestQueue, _indicesRequestQueue);
                final TableSchema _existingRequestQueue = TableSchema.read(db, "requestQueue");
                // The first table that mismatches ends validation. Later tables are not checked,
                // and the message names only this one table.
                if (!_infoRequestQueue.equals(_existingRequestQueue)) {
                    return new OpenCallback.ValidationResult(false, SqlBuilder.buildMismatchMessage("requestQueue(com.bribebex.app.dbroom.entitymodels.requestentitymodel.RequestQueueDataModel).\n Expected:\n", _infoRequestQueue, "\n Found:\n", _existingRequestQueue));
                }
                final HashMap<String, TableSchema.Column> _columnsUniqueRequest = new HashMap<String, TableSchema.Column>(1);
                _columnsUniqueRequest.put("uniqueRequestId", new TableSchema.Column("uniqueRequestId", 1, "TEXT", null, 1, true));
                final HashSet<TableSchema.ForeignKey> _foreignKeysUniqueRequest = new HashSet<TableSchema.ForeignKey>(0);
                final HashSet<TableSchema.Index> _indicesUniqueRequest = new HashSet<TableSchema.Index>(1);
                _indicesUniqueRequest.add(new TableSchema.Index("index_uniqueRequest_uniqueRequestId", true, Arrays.asList("uniqueRequestId"), Arrays.asList("ASC")));
                final TableSchema _infoUniqueRequest = new TableSchema("uniqueRequest", _columnsUniqueRequest, _foreignKeysUniqueRequest, _indicesUniqueRequest);
                final TableSchema _existingUniqueRequest = TableSchema.read(db, "uniqueRequest");
                if (!_infoUniqueRequest.equals(_existingUniqueRequest)) {
                    return new OpenCallback.ValidationResult(false, SqlBuilder.buildMismatchMessage("uniqueRequest(com.bribebex.app.dbroom.entitymodels.requestentitymodel.UniqueRequestDataModel).\n Expected:\n", _infoUniqueRequest, "\n Found:\n", _existingUniqueRequest));
                }
                final HashMap<String, TableSchema.Column> _columnsAppErrorLog = new HashMap<String, TableSchema.Column>(7);
                _columnsAppErrorLog.put("appErrorLogId", new TableSchema.Column("appErrorLogId", 1, "TEXT", null, 1, true));
                _columnsAppErrorLog.put("BusinessID", new TableSchema.Column("BusinessID", 0, "TEXT", null, 1, false));
                _columnsAppErrorLog.put("callBackId", new TableSchema.Column("callBackId", 0, "TEXT", null, 1, false));
                _columnsAppErrorLog.put("errorCode", new TableSchema.Column("errorCode", 0, "TEXT", null, 1, false));
                _columnsAppErrorLog.put("actionType", new TableSchema.Column("actionType", 0, "TEXT", null, 1, false));
                _columnsAppErrorLog.put("message", new TableSchema.Column("message", 0, "TEXT", null, 1, false));
                _columnsAppErrorLog.put("errorTime", new TableSchema.Column("errorTime", 0, "TEXT", null, 1, false));
                final HashSet<TableSchema.ForeignKey> _foreignKeysAppErrorLog = new HashSet<TableSchema.ForeignKey>(0);
                final HashSet<TableSchema.Index> _indicesAppErrorLog = new HashSet<TableSchema.Index>(1);
                _indicesAppErrorLog.add(new TableSchema.Index("index_appErrorLog_appErrorLogId", true, Arrays.asList("appErrorLogId"), Arrays.asList("ASC")));
                final TableSchema _infoAppErrorLog = new TableSchema("appErrorLog", _columnsAppErrorLog, _foreignKeysAppErrorLog, _indicesAppErrorLog);
                final TableSchema _existingAppErrorLog = TableSchema.read(db, "appErrorLog");
                if (!_infoAppErrorLog.equals(_existingAppErrorLog)) {
                    return new OpenCallback.ValidationResult(false, SqlBuilder.buildMismatchMessage("appErrorLog(com.bribebex.app.dbroom.entitymodels.requestentitymodel.AppErrorDataModel).\n Expected:\n", _infoAppErrorLog, "\n Found:\n", _existingAppErrorLog));
                }
                // Validation succeeds only when all three tables match exactly, including their
                // indices.
                return new OpenCallback.ValidationResult(true, null);
            }
        }, "d24ce425af98833fc1df4360d3122133", "123009013bb17388760086a782751c18");
        final SupportDatabase.Builder _sqBuilder = new SupportDatabase.Builder(config.context, config.name, _openCallback);
        return config.factory.create(_sqBuilder);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so only the three named tables are tracked for
        // change notification.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "requestQueue","uniqueRequest","appErrorLog");
    }

    /**
     * Both classes map to empty lists, so neither needs a type converter.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(RequestDaoBase.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(QueryResult.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    /**
     * There are no auto-migrations, so both collections are always empty.
     */
    @Override
    public final Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List getAutoMigrations(
            final LinkedHashMap<Class<Object>, Object> autoMigrationSpecs) {
        final List _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    /**
     * Lazy creation with double-checked locking. The field is volatile so that a DAO built inside
     * the lock is fully visible to threads taking the fast path. Repeated calls always return the
     * same instance.
     */
    @Override
    public final RequestDaoBase uniqueRequestDao() {
        if (_requestQueueDao != null) {
            return _requestQueueDao;
        } else {
            synchronized(this) {
                // The field is checked again inside the lock, because another thread may have
                // created the DAO between the first check and acquiring the lock.
                if(_requestQueueDao == null) {
                    _requestQueueDao = new RequestQueueDao(this);
                }
                return _requestQueueDao;
            }
        }
    }

    /**
     * Same lazy, double-checked pattern as above. This method returns the AppErrorLogDao stored in
     * _appErrorLogDao.
     */
    @Override
    public final QueryResult requestQueueDao() {
        if (_appErrorLogDao != null) {
            return _appErrorLogDao;
        } else {
            synchronized(this) {
                if(_appErrorLogDao == null) {
                    _appErrorLogDao = new AppErrorLogDao(this);
                }
                return _appErrorLogDao;
            }
        }
    }
}
