/*
 * Builds the Room open helper for a three-table schema at version 3 and hands out lazily created
 * DAOs bound to this database. Room drives the delegate: a new file gets createAllTables and then
 * onCreate; each open goes through onOpen, which stores the connection and starts invalidation
 * tracking; an upgrade runs onPreMigrate, the migrations and then onValidateSchema; a destructive
 * fallback runs dropAllTables before the tables are recreated. clearAllTables empties the same
 * three tables inside one transaction, and createInvalidationTracker watches those names so
 * observers learn of writes to them.
 */
package com.bribebex.app.dbroom;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.room.util.DBUtil;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppErrorLogDao;
import unnamed.ErrorLogDao;
import unnamed.RequestDaoBase;
import unnamed.RequestQueueDao;
import unnamed.SqlBuilder;

/**
 * RoomDatabase implementation for the request queue, the unique-request table and the app error log,
 * three tables in all. The table names, column lists and index names here must stay identical
 * across createAllTables, onValidateSchema, dropAllTables and createInvalidationTracker, or schema validation
 * fails on open.
 */
public final class RequestQueueDataBase_Impl extends RequestQueueDataBase {
    /**
     * Both DAO fields start null and are filled once by the accessor methods at the end of the
     * class. Being volatile lets the unsynchronized first check see a fully built instance.
     * _requestQueueDao is returned by uniqueRequestDao and _appErrorLogDao by requestQueueDao.
     */
    public volatile RequestQueueDao _requestQueueDao;
    public volatile AppErrorLogDao _appErrorLogDao;

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The 3 passed to Delegate is the schema version that RoomOpenHelper compares with the
        // version stored in the file to choose between create, open and migrate. When it checks
        // room_master_table on open, RoomOpenHelper also accepts the second hash given after the
        // delegate, besides the identity hash.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
            @Override
            public final void createAllTables(final SupportSQLiteDatabase db) {
                // IF NOT EXISTS leaves tables and indexes that are already present untouched. Each
                // table also gets a unique index on its primary key column. onValidateSchema
                // expects exactly these index names, so renaming one here without changing it
                // there makes validation fail.
                SqlBuilder.execAll(db, "CREATE TABLE IF NOT EXISTS `requestQueue` (`requestQueueId` TEXT NOT NULL, `BusinessID` TEXT, `callBackId` TEXT, `connectionId` TEXT, `objectName` TEXT, `dataString` TEXT, `method` TEXT, `filterObject` TEXT, `itemId` TEXT, `status` INTEGER, `requestTime` TEXT, `type` TEXT, `dataByServer` TEXT, `priority` INTEGER, PRIMARY KEY(`requestQueueId`))", "CREATE UNIQUE INDEX IF NOT EXISTS `index_requestQueue_requestQueueId` ON `requestQueue` (`requestQueueId`)", "CREATE TABLE IF NOT EXISTS `uniqueRequest` (`uniqueRequestId` TEXT NOT NULL, PRIMARY KEY(`uniqueRequestId`))", "CREATE UNIQUE INDEX IF NOT EXISTS `index_uniqueRequest_uniqueRequestId` ON `uniqueRequest` (`uniqueRequestId`)");
                // The identity hash written into room_master_table must equal the first hash
                // passed to RoomOpenHelper below. If they differ, an existing database is treated as
                // a different schema.
                SqlBuilder.execAll(db, "CREATE TABLE IF NOT EXISTS `appErrorLog` (`appErrorLogId` TEXT NOT NULL, `BusinessID` TEXT, `callBackId` TEXT, `errorCode` TEXT, `actionType` TEXT, `message` TEXT, `errorTime` TEXT, PRIMARY KEY(`appErrorLogId`))", "CREATE UNIQUE INDEX IF NOT EXISTS `index_appErrorLog_appErrorLogId` ON `appErrorLog` (`appErrorLogId`)", "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd24ce425af98833fc1df4360d3122133')");
            }

            @Override
            public final void onCreate(final SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (final RoomDatabase.Callback _callback : mCallbacks) {
                        // Registered callbacks get onCreate from here, after createAllTables has
                        // made the tables.
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onOpen(final SupportSQLiteDatabase db) {
                // mDatabase is set first so that the tracker setup and each callback's onOpen work
                // on this opened connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (final RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onOpen(mDatabase);
                    }
                }
            }

            @Override
            public final void dropAllTables(final SupportSQLiteDatabase db) {
                // No table declares a foreign key, so the three drops can run in any order.
                // Callbacks hear onDestructiveMigration only after all three tables are gone, and
                // Room then recreates them through createAllTables.
                db.execSQL("DROP TABLE IF EXISTS `requestQueue`");
                db.execSQL("DROP TABLE IF EXISTS `uniqueRequest`");
                db.execSQL("DROP TABLE IF EXISTS `appErrorLog`");
                if (mCallbacks != null) {
                    for (final RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(final SupportSQLiteDatabase db) {
                // Runs before any migration step. This schema has no FTS tables, so there are no
                // sync triggers here for it to remove.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Each table's expected shape is built by hand and compared with what
                // TableInfo.read finds in the file, and the map capacity matches the column count
                // (14 here). Column arguments are name, type, not-null flag, primary key position,
                // default and origin. For example, requestQueueId is TEXT, not null and position 1
                // of the key, while every other column is nullable with position 0, which means it
                // is outside the key.
                final HashMap<String, TableInfo.Column> _columnsRequestQueue = new HashMap<String, TableInfo.Column>(14);
                _columnsRequestQueue.put("requestQueueId", new TableInfo.Column("requestQueueId", "TEXT", true, 1, null, 1));
                _columnsRequestQueue.put("BusinessID", new TableInfo.Column("BusinessID", "TEXT", false, 0, null, 1));
                _columnsRequestQueue.put("callBackId", new TableInfo.Column("callBackId", "TEXT", false, 0, null, 1));
                _columnsRequestQueue.put("connectionId", new TableInfo.Column("connectionId", "TEXT", false, 0, null, 1));
                _columnsRequestQueue.put("objectName", new TableInfo.Column("objectName", "TEXT", false, 0, null, 1));
                _columnsRequestQueue.put("dataString", new TableInfo.Column("dataString", "TEXT", false, 0, null, 1));
                _columnsRequestQueue.put("method", new TableInfo.Column("method", "TEXT", false, 0, null, 1));
                _columnsRequestQueue.put("filterObject", new TableInfo.Column("filterObject", "TEXT", false, 0, null, 1));
                _columnsRequestQueue.put("itemId", new TableInfo.Column("itemId", "TEXT", false, 0, null, 1));
                _columnsRequestQueue.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
                _columnsRequestQueue.put("requestTime", new TableInfo.Column("requestTime", "TEXT", false, 0, null, 1));
                _columnsRequestQueue.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                _columnsRequestQueue.put("dataByServer", new TableInfo.Column("dataByServer", "TEXT", false, 0, null, 1));
                _columnsRequestQueue.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRequestQueue = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRequestQueue = new HashSet<TableInfo.Index>(1);
                // Expected index: unique, on requestQueueId, ascending; it has to match the index
                // made in createAllTables.
                _indicesRequestQueue.add(new TableInfo.Index("index_requestQueue_requestQueueId", true, Arrays.asList("requestQueueId"), Arrays.asList("ASC")));
                final TableInfo _infoRequestQueue = new TableInfo("requestQueue", _columnsRequestQueue, _foreignKeysRequestQueue, _indicesRequestQueue);
                final TableInfo _existingRequestQueue = TableInfo.read(db, "requestQueue");
                // The first table that differs ends the check, so the message names only that
                // table, with its expected and found layouts, and uniqueRequest and appErrorLog
                // are not examined in that case. Room does not finish opening the database when
                // this result is invalid.
                if (!_infoRequestQueue.equals(_existingRequestQueue)) {
                    return new RoomOpenHelper.ValidationResult(false, SqlBuilder.buildMismatchMessage("requestQueue(com.bribebex.app.dbroom.entitymodels.requestentitymodel.RequestQueueDataModel).\n Expected:\n", _infoRequestQueue, "\n Found:\n", _existingRequestQueue));
                }
                final HashMap<String, TableInfo.Column> _columnsUniqueRequest = new HashMap<String, TableInfo.Column>(1);
                _columnsUniqueRequest.put("uniqueRequestId", new TableInfo.Column("uniqueRequestId", "TEXT", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUniqueRequest = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUniqueRequest = new HashSet<TableInfo.Index>(1);
                _indicesUniqueRequest.add(new TableInfo.Index("index_uniqueRequest_uniqueRequestId", true, Arrays.asList("uniqueRequestId"), Arrays.asList("ASC")));
                final TableInfo _infoUniqueRequest = new TableInfo("uniqueRequest", _columnsUniqueRequest, _foreignKeysUniqueRequest, _indicesUniqueRequest);
                final TableInfo _existingUniqueRequest = TableInfo.read(db, "uniqueRequest");
                if (!_infoUniqueRequest.equals(_existingUniqueRequest)) {
                    return new RoomOpenHelper.ValidationResult(false, SqlBuilder.buildMismatchMessage("uniqueRequest(com.bribebex.app.dbroom.entitymodels.requestentitymodel.UniqueRequestDataModel).\n Expected:\n", _infoUniqueRequest, "\n Found:\n", _existingUniqueRequest));
                }
                final HashMap<String, TableInfo.Column> _columnsAppErrorLog = new HashMap<String, TableInfo.Column>(7);
                _columnsAppErrorLog.put("appErrorLogId", new TableInfo.Column("appErrorLogId", "TEXT", true, 1, null, 1));
                _columnsAppErrorLog.put("BusinessID", new TableInfo.Column("BusinessID", "TEXT", false, 0, null, 1));
                _columnsAppErrorLog.put("callBackId", new TableInfo.Column("callBackId", "TEXT", false, 0, null, 1));
                _columnsAppErrorLog.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, 1));
                _columnsAppErrorLog.put("actionType", new TableInfo.Column("actionType", "TEXT", false, 0, null, 1));
                _columnsAppErrorLog.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
                _columnsAppErrorLog.put("errorTime", new TableInfo.Column("errorTime", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAppErrorLog = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAppErrorLog = new HashSet<TableInfo.Index>(1);
                _indicesAppErrorLog.add(new TableInfo.Index("index_appErrorLog_appErrorLogId", true, Arrays.asList("appErrorLogId"), Arrays.asList("ASC")));
                final TableInfo _infoAppErrorLog = new TableInfo("appErrorLog", _columnsAppErrorLog, _foreignKeysAppErrorLog, _indicesAppErrorLog);
                final TableInfo _existingAppErrorLog = TableInfo.read(db, "appErrorLog");
                if (!_infoAppErrorLog.equals(_existingAppErrorLog)) {
                    return new RoomOpenHelper.ValidationResult(false, SqlBuilder.buildMismatchMessage("appErrorLog(com.bribebex.app.dbroom.entitymodels.requestentitymodel.AppErrorDataModel).\n Expected:\n", _infoAppErrorLog, "\n Found:\n", _existingAppErrorLog));
                }
                // Reached only when all three tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "d24ce425af98833fc1df4360d3122133", "123009013bb17388760086a782751c18");
        // The helper is built from the builder's context and name, with _openCallback as its
        // callback, so create, open and migrate events reach the delegate above. A null name gives
        // an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public void clearAllTables() {
        // Deleting rows blocks, so a call from the main thread is rejected before any work starts.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes share one transaction. Either all tables are emptied, or, if a
            // delete throws, endTransaction rolls all of them back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `requestQueue`");
            _db.execSQL("DELETE FROM `uniqueRequest`");
            _db.execSQL("DELETE FROM `appErrorLog`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps are empty. The three names passed here
        // are the ones observers register changes under, so they must match the tables created
        // above.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "requestQueue","uniqueRequest","appErrorLog");
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO class is mapped to an empty list, which declares that neither needs a type
        // converter supplied through the builder.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(RequestDaoBase.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ErrorLogDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are declared here, and no auto migrations below, so version
        // changes depend on migrations from the database configuration.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    @Override
    public final RequestDaoBase uniqueRequestDao() {
        // Double-checked lazy creation: the volatile read returns an existing DAO without locking.
        // Otherwise the check is repeated under the lock on this database, so racing threads share
        // one RequestQueueDao.
        if (_requestQueueDao != null) {
            return _requestQueueDao;
        } else {
            synchronized(this) {
                if(_requestQueueDao == null) {
                    _requestQueueDao = new RequestQueueDao(this);
                }
                return _requestQueueDao;
            }
        }
    }

    @Override
    public final ErrorLogDao requestQueueDao() {
        // The same lazy pattern builds an AppErrorLogDao, locking on the same object as
        // uniqueRequestDao, so creating one DAO briefly blocks creation of the other.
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
