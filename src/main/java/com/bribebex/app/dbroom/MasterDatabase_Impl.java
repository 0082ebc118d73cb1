/*
 * Implements the Room database for six tables (countries, states, masterBusinessInfo, viewState,
 * backupBusiness, backupLog) at schema version 2. createOpenHelper wraps a RoomOpenHelper
 * delegate. The delegate creates the tables on a new file, checks each table's live shape against
 * the expected TableInfo during validation, and on open records the database and starts
 * invalidation tracking. Five accessors each build one DAO lazily, passing this instance as the
 * DAO's database. clearAllTables empties all six tables in one transaction, and
 * createInvalidationTracker names the same six tables so observers can be told when they change.
 */
package com.bribebex.app.dbroom;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.util.TableInfo;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BackupDao;
import unnamed.BackupLogDao;
import unnamed.DatabaseHolder;
import unnamed.DefaultDataLoader;
import unnamed.CountryDao;
import unnamed.CountryQueries;
import unnamed.MasterBusinessDaoImpl;
import unnamed.GroupDao;
import unnamed.SqlBuilder;
import unnamed.ViewStateDao;
import unnamed.ViewStateDaoBase;

public final class MasterDatabase_Impl extends MasterDatabase {
    /**
     * Each volatile field caches one DAO, and the field names do not follow the types they hold.
     * countryDao holds the MasterBusinessDaoImpl returned by businessDao(), viewStateDao holds the
     * DatabaseHolder returned by masterBusinessInfoDao(), businessDao holds the ViewStateDao
     * returned by viewStateDaoBase(), and countriesDao serves countryDao().
     */
    public volatile MasterBusinessDaoImpl countryDao;
    public volatile BackupDao backupDao;
    public volatile DatabaseHolder viewStateDao;
    public volatile ViewStateDao businessDao;
    public volatile CountryDao countriesDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(2) declares schema version 2. The open helper compares this number with the
        // file's stored version to decide whether to create, upgrade or just open the file.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Each CREATE TABLE is followed by a unique index on that table's primary key. IF
                // NOT EXISTS lets these statements run on a file where some of the tables already
                // exist without failing.
                SqlBuilder.execAll(db, "CREATE TABLE IF NOT EXISTS `countries` (`countryId` TEXT NOT NULL, `name` TEXT, `title` TEXT, `description` TEXT, `groupTypeId` INTEGER, `isSystem` INTEGER, PRIMARY KEY(`countryId`))", "CREATE UNIQUE INDEX IF NOT EXISTS `index_countries_countryId` ON `countries` (`countryId`)", "CREATE TABLE IF NOT EXISTS `states` (`stateId` TEXT NOT NULL, `name` TEXT, `title` TEXT, `description` TEXT, `groupTypeId` INTEGER, `stateCode` TEXT, `countryId` TEXT, `isUnionTeritory` INTEGER, PRIMARY KEY(`stateId`))", "CREATE UNIQUE INDEX IF NOT EXISTS `index_states_stateId` ON `states` (`stateId`)");
                SqlBuilder.execAll(db, "CREATE TABLE IF NOT EXISTS `masterBusinessInfo` (`BusinessID` TEXT NOT NULL, `BusinessName` TEXT, `BusinessProfileNumber` TEXT, `DataDrive` TEXT, `DataRestore` INTEGER, `temporaryBusiness` INTEGER, `overwriteBusiness` INTEGER, `Status` INTEGER, `isActive` INTEGER, `autoBackupTime` TEXT, `businessLogo` TEXT, `UserType` INTEGER, `GSTRegistrationStatus` INTEGER, `IsAccountantOnly` TEXT, `RegistrationOnBehalf` TEXT, `BusinessOwnerNumber` TEXT, `IsDataOwner` TEXT, `IsRemote` TEXT, PRIMARY KEY(`BusinessID`))", "CREATE UNIQUE INDEX IF NOT EXISTS `index_masterBusinessInfo_BusinessID` ON `masterBusinessInfo` (`BusinessID`)", "CREATE TABLE IF NOT EXISTS `viewState` (`viewStateId` TEXT NOT NULL, `stateName` TEXT, `path` TEXT, `isActive` INTEGER, PRIMARY KEY(`viewStateId`))", "CREATE UNIQUE INDEX IF NOT EXISTS `index_viewState_viewStateId` ON `viewState` (`viewStateId`)");
                SqlBuilder.execAll(db, "CREATE TABLE IF NOT EXISTS `backupBusiness` (`BusinessID` TEXT NOT NULL, `BusinessName` TEXT, `autoBackupTime` TEXT, `backupStatus` INTEGER, `lastBackupTime` TEXT, `lastBackupSize` TEXT, PRIMARY KEY(`BusinessID`))", "CREATE UNIQUE INDEX IF NOT EXISTS `index_backupBusiness_BusinessID` ON `backupBusiness` (`BusinessID`)", "CREATE TABLE IF NOT EXISTS `backupLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `BusinessName` TEXT, `autoBackupTime` TEXT, `backupStatus` INTEGER, `lastBackupTime` TEXT, `error` TEXT, `currentTime` TEXT, `isActive` INTEGER, `running` INTEGER NOT NULL)", "CREATE UNIQUE INDEX IF NOT EXISTS `index_backupLog_id` ON `backupLog` (`id`)");
                // room_master_table holds the schema identity hash in a single row, and Room reads
                // it back on each open to see whether the file still matches this schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash passed to RoomOpenHelper below. If a table
                // definition changes, both places must change together.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4932856fa9937b49ee4ebe82d52bf551')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops the same six tables that createAllTables makes. Room calls this when it
                // chooses a destructive rebuild, and then recreates the tables through
                // createAllTables.
                SqlBuilder.execAll(db, "DROP TABLE IF EXISTS `countries`", "DROP TABLE IF EXISTS `states`", "DROP TABLE IF EXISTS `masterBusinessInfo`", "DROP TABLE IF EXISTS `viewState`");
                db.execSQL("DROP TABLE IF EXISTS `backupBusiness`");
                db.execSQL("DROP TABLE IF EXISTS `backupLog`");
                List<? extends RoomDatabase.Callback> list = MasterDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> list = MasterDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The opened connection is stored on the instance before the invalidation tracker
                // is initialised, so the tracker is set up on the same connection the DAOs will
                // use.
                MasterDatabase_Impl.this.mDatabase = db;
                MasterDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> list = MasterDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Before any migration runs, this clears Room's FTS content-sync triggers so they
                // cannot fire while tables are altered.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Checks the tables in a fixed order and returns at the first mismatch, so a
                // failure message names only the first bad table. A true result at the end means
                // all six tables matched in column names, affinities, not-null flags, primary-key
                // positions, foreign keys and indexes. The map capacity equals the table's column
                // count, here 6.
                HashMap<String, TableInfo.Column> _columnsCountries = new HashMap<String, TableInfo.Column>(6);
                // The Column arguments are name, affinity, not-null, position in the primary key
                // (1 means first key column, 0 means not a key) and default value. countryId is
                // TEXT NOT NULL and the only key column, which matches the CREATE statement.
                _columnsCountries.put("countryId", new TableInfo.Column("countryId", "TEXT", true, 1, null, 1));
                _columnsCountries.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsCountries.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsCountries.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsCountries.put("groupTypeId", new TableInfo.Column("groupTypeId", "INTEGER", false, 0, null, 1));
                // putAndCreateSet puts the last column (isSystem) into the map, which brings it to
                // six entries, and returns the set that fills TableInfo's foreign-key slot.
                HashSet putAndCreateSet = SqlBuilder.putAndCreateSet(_columnsCountries, "isSystem", new TableInfo.Column("isSystem", "INTEGER", false, 0, null, 1), 0);
                HashSet hashSet = new HashSet(1);
                // The expected index is unique on the one ascending key column, exactly as the
                // CREATE UNIQUE INDEX statement makes it. A missing or non-unique index on the
                // file fails validation.
                hashSet.add(new TableInfo.Index("index_countries_countryId", true, Arrays.asList(new String[]{"countryId"}), Arrays.asList(new String[]{"ASC"})));
                TableInfo tableInfo = new TableInfo("countries", _columnsCountries, putAndCreateSet, hashSet);
                // TableInfo.read builds the same kind of description from the live file. Columns
                // are compared as a map, so column order in the file does not matter, but names
                // and attributes must agree exactly.
                TableInfo read = TableInfo.read(db, "countries");
                if (!tableInfo.equals(read)) {
                    // The message joins a label, the expected description and the found
                    // description, and Room reports it when it refuses the file.
                    return new RoomOpenHelper.ValidationResult(false, SqlBuilder.buildMismatchMessage("countries(com.bribebex.app.dbroom.entitymodels.CountriesDataModel).\n Expected:\n", tableInfo, "\n Found:\n", read));
                }
                // states has eight columns. Its countryId is only a nullable TEXT column, because
                // the CREATE statement declares no foreign key to countries.
                HashMap<String, TableInfo.Column> _columnsStates = new HashMap<String, TableInfo.Column>(8);
                _columnsStates.put("stateId", new TableInfo.Column("stateId", "TEXT", true, 1, null, 1));
                _columnsStates.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsStates.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsStates.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsStates.put("groupTypeId", new TableInfo.Column("groupTypeId", "INTEGER", false, 0, null, 1));
                _columnsStates.put("stateCode", new TableInfo.Column("stateCode", "TEXT", false, 0, null, 1));
                _columnsStates.put("countryId", new TableInfo.Column("countryId", "TEXT", false, 0, null, 1));
                HashSet putAndCreateSet2 = SqlBuilder.putAndCreateSet(_columnsStates, "isUnionTeritory", new TableInfo.Column("isUnionTeritory", "INTEGER", false, 0, null, 1), 0);
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new TableInfo.Index("index_states_stateId", true, Arrays.asList(new String[]{"stateId"}), Arrays.asList(new String[]{"ASC"})));
                TableInfo tableInfo2 = new TableInfo("states", _columnsStates, putAndCreateSet2, hashSet2);
                TableInfo read2 = TableInfo.read(db, "states");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, SqlBuilder.buildMismatchMessage("states(com.bribebex.app.dbroom.entitymodels.masterentitymodel.StatesDataModel).\n Expected:\n", tableInfo2, "\n Found:\n", read2));
                }
                // masterBusinessInfo has 18 columns whose affinities differ, for example
                // IsAccountantOnly is TEXT and isActive is INTEGER. Validation requires each
                // affinity exactly as the CREATE declares it, so changing a column's type means
                // changing both places.
                HashMap<String, TableInfo.Column> _columnsMasterBusinessInfo = new HashMap<String, TableInfo.Column>(18);
                _columnsMasterBusinessInfo.put("BusinessID", new TableInfo.Column("BusinessID", "TEXT", true, 1, null, 1));
                _columnsMasterBusinessInfo.put("BusinessName", new TableInfo.Column("BusinessName", "TEXT", false, 0, null, 1));
                _columnsMasterBusinessInfo.put("BusinessProfileNumber", new TableInfo.Column("BusinessProfileNumber", "TEXT", false, 0, null, 1));
                _columnsMasterBusinessInfo.put("DataDrive", new TableInfo.Column("DataDrive", "TEXT", false, 0, null, 1));
                _columnsMasterBusinessInfo.put("DataRestore", new TableInfo.Column("DataRestore", "INTEGER", false, 0, null, 1));
                _columnsMasterBusinessInfo.put("temporaryBusiness", new TableInfo.Column("temporaryBusiness", "INTEGER", false, 0, null, 1));
                _columnsMasterBusinessInfo.put("overwriteBusiness", new TableInfo.Column("overwriteBusiness", "INTEGER", false, 0, null, 1));
                _columnsMasterBusinessInfo.put("Status", new TableInfo.Column("Status", "INTEGER", false, 0, null, 1));
                _columnsMasterBusinessInfo.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, 1));
                _columnsMasterBusinessInfo.put("autoBackupTime", new TableInfo.Column("autoBackupTime", "TEXT", false, 0, null, 1));
                _columnsMasterBusinessInfo.put("businessLogo", new TableInfo.Column("businessLogo", "TEXT", false, 0, null, 1));
                _columnsMasterBusinessInfo.put("UserType", new TableInfo.Column("UserType", "INTEGER", false, 0, null, 1));
                _columnsMasterBusinessInfo.put("GSTRegistrationStatus", new TableInfo.Column("GSTRegistrationStatus", "INTEGER", false, 0, null, 1));
                _columnsMasterBusinessInfo.put("IsAccountantOnly", new TableInfo.Column("IsAccountantOnly", "TEXT", false, 0, null, 1));
                _columnsMasterBusinessInfo.put("RegistrationOnBehalf", new TableInfo.Column("RegistrationOnBehalf", "TEXT", false, 0, null, 1));
                _columnsMasterBusinessInfo.put("BusinessOwnerNumber", new TableInfo.Column("BusinessOwnerNumber", "TEXT", false, 0, null, 1));
                _columnsMasterBusinessInfo.put("IsDataOwner", new TableInfo.Column("IsDataOwner", "TEXT", false, 0, null, 1));
                HashSet putAndCreateSet3 = SqlBuilder.putAndCreateSet(_columnsMasterBusinessInfo, "IsRemote", new TableInfo.Column("IsRemote", "TEXT", false, 0, null, 1), 0);
                HashSet hashSet3 = new HashSet(1);
                hashSet3.add(new TableInfo.Index("index_masterBusinessInfo_BusinessID", true, Arrays.asList(new String[]{"BusinessID"}), Arrays.asList(new String[]{"ASC"})));
                TableInfo tableInfo3 = new TableInfo("masterBusinessInfo", _columnsMasterBusinessInfo, putAndCreateSet3, hashSet3);
                TableInfo read3 = TableInfo.read(db, "masterBusinessInfo");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, SqlBuilder.buildMismatchMessage("masterBusinessInfo(com.bribebex.app.dbroom.entitymodels.masterentitymodel.MasterBusinessInfoDataModel).\n Expected:\n", tableInfo3, "\n Found:\n", read3));
                }
                // viewState has four columns, keyed by the TEXT column viewStateId.
                HashMap<String, TableInfo.Column> _columnsViewState = new HashMap<String, TableInfo.Column>(4);
                _columnsViewState.put("viewStateId", new TableInfo.Column("viewStateId", "TEXT", true, 1, null, 1));
                _columnsViewState.put("stateName", new TableInfo.Column("stateName", "TEXT", false, 0, null, 1));
                _columnsViewState.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
                HashSet putAndCreateSet4 = SqlBuilder.putAndCreateSet(_columnsViewState, "isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, 1), 0);
                HashSet hashSet4 = new HashSet(1);
                hashSet4.add(new TableInfo.Index("index_viewState_viewStateId", true, Arrays.asList(new String[]{"viewStateId"}), Arrays.asList(new String[]{"ASC"})));
                TableInfo tableInfo4 = new TableInfo("viewState", _columnsViewState, putAndCreateSet4, hashSet4);
                TableInfo read4 = TableInfo.read(db, "viewState");
                if (!tableInfo4.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, SqlBuilder.buildMismatchMessage("viewState(com.bribebex.app.dbroom.entitymodels.masterentitymodel.ViewStateDataModel).\n Expected:\n", tableInfo4, "\n Found:\n", read4));
                }
                // backupBusiness is keyed by BusinessID like masterBusinessInfo, but the CREATE
                // statement declares no foreign key linking the two tables.
                HashMap<String, TableInfo.Column> _columnsBackupBusiness = new HashMap<String, TableInfo.Column>(6);
                _columnsBackupBusiness.put("BusinessID", new TableInfo.Column("BusinessID", "TEXT", true, 1, null, 1));
                _columnsBackupBusiness.put("BusinessName", new TableInfo.Column("BusinessName", "TEXT", false, 0, null, 1));
                _columnsBackupBusiness.put("autoBackupTime", new TableInfo.Column("autoBackupTime", "TEXT", false, 0, null, 1));
                _columnsBackupBusiness.put("backupStatus", new TableInfo.Column("backupStatus", "INTEGER", false, 0, null, 1));
                _columnsBackupBusiness.put("lastBackupTime", new TableInfo.Column("lastBackupTime", "TEXT", false, 0, null, 1));
                HashSet putAndCreateSet5 = SqlBuilder.putAndCreateSet(_columnsBackupBusiness, "lastBackupSize", new TableInfo.Column("lastBackupSize", "TEXT", false, 0, null, 1), 0);
                HashSet hashSet5 = new HashSet(1);
                hashSet5.add(new TableInfo.Index("index_backupBusiness_BusinessID", true, Arrays.asList(new String[]{"BusinessID"}), Arrays.asList(new String[]{"ASC"})));
                TableInfo tableInfo5 = new TableInfo("backupBusiness", _columnsBackupBusiness, putAndCreateSet5, hashSet5);
                TableInfo read5 = TableInfo.read(db, "backupBusiness");
                if (!tableInfo5.equals(read5)) {
                    return new RoomOpenHelper.ValidationResult(false, SqlBuilder.buildMismatchMessage("backupBusiness(com.bribebex.app.dbroom.entitymodels.masterentitymodel.BusinessBackup).\n Expected:\n", tableInfo5, "\n Found:\n", read5));
                }
                HashMap<String, TableInfo.Column> _columnsBackupLog = new HashMap<String, TableInfo.Column>(9);
                // id is declared INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, so the expected
                // column is not null with key position 1.
                _columnsBackupLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsBackupLog.put("BusinessName", new TableInfo.Column("BusinessName", "TEXT", false, 0, null, 1));
                _columnsBackupLog.put("autoBackupTime", new TableInfo.Column("autoBackupTime", "TEXT", false, 0, null, 1));
                _columnsBackupLog.put("backupStatus", new TableInfo.Column("backupStatus", "INTEGER", false, 0, null, 1));
                _columnsBackupLog.put("lastBackupTime", new TableInfo.Column("lastBackupTime", "TEXT", false, 0, null, 1));
                _columnsBackupLog.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, 1));
                _columnsBackupLog.put("currentTime", new TableInfo.Column("currentTime", "TEXT", false, 0, null, 1));
                _columnsBackupLog.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, 1));
                // running is the only non-key column in all six tables declared NOT NULL, which is
                // why its not-null flag is true here and false for every other non-key column.
                HashSet putAndCreateSet6 = SqlBuilder.putAndCreateSet(_columnsBackupLog, "running", new TableInfo.Column("running", "INTEGER", true, 0, null, 1), 0);
                HashSet hashSet6 = new HashSet(1);
                hashSet6.add(new TableInfo.Index("index_backupLog_id", true, Arrays.asList(new String[]{"id"}), Arrays.asList(new String[]{"ASC"})));
                TableInfo tableInfo6 = new TableInfo("backupLog", _columnsBackupLog, putAndCreateSet6, hashSet6);
                TableInfo read6 = TableInfo.read(db, "backupLog");
                if (!tableInfo6.equals(read6)) {
                    return new RoomOpenHelper.ValidationResult(false, SqlBuilder.buildMismatchMessage("backupLog(com.bribebex.app.dbroom.entitymodels.masterentitymodel.BackupLogDataModel).\n Expected:\n", tableInfo6, "\n Found:\n", read6));
                }
                // This point is reached only after all six comparisons have passed.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "4932856fa9937b49ee4ebe82d52bf551", "1f35cbfdfe723a859118fed198b0ce58");
        Context context = config.context;
        // Throws if the configuration carries no context, before any helper is built.
        Intrinsics.checkNotNullParameter(context, "context");
        // The RoomOpenHelper becomes the callback of the factory's open helper, so create, upgrade
        // and open events flow through the delegate above. The first hash passed to it is the
        // current identity, and the second is also accepted when Room checks the stored hash.
        // config.name is the file name, and in Room a null name means an in-memory database.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(_openHelper).build());
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Returns no auto-migrations, so Room adds none of its own for this schema. Because of
        // this, getRequiredAutoMigrationSpecs below needs no specs either.
        return new ArrayList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each of the five DAO types returned by the accessors maps to an empty list, meaning none
        // of them needs a type converter.
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<Class<?>, List<Class<?>>>();
        hashMap.put(DefaultDataLoader.class, Collections.emptyList());
        hashMap.put(BackupLogDao.class, Collections.emptyList());
        hashMap.put(GroupDao.class, Collections.emptyList());
        hashMap.put(ViewStateDaoBase.class, Collections.emptyList());
        hashMap.put(CountryQueries.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final BackupLogDao backupLogDao() {
        // All five accessors use double-checked locking on a volatile field. The outer read skips
        // the lock once the DAO exists, and the inner check under the lock stops two threads from
        // each building one. The result is one DAO per database instance.
        BackupDao backupDao;
        if (this.backupDao != null) {
            return this.backupDao;
        }
        synchronized (this) {
            if (this.backupDao == null) {
                this.backupDao = new BackupDao(this);
            }
            backupDao = this.backupDao;
        }
        return backupDao;
    }

    @Override
    public final DefaultDataLoader businessDao() {
        // Same locking as backupLogDao. The MasterBusinessDaoImpl is cached in the field named
        // countryDao and returned as a DefaultDataLoader.
        MasterBusinessDaoImpl masterBusinessDaoImpl;
        if (this.countryDao != null) {
            return this.countryDao;
        }
        synchronized (this) {
            if (this.countryDao == null) {
                this.countryDao = new MasterBusinessDaoImpl(this);
            }
            masterBusinessDaoImpl = this.countryDao;
        }
        return masterBusinessDaoImpl;
    }

    @Override
    public final GroupDao masterBusinessInfoDao() {
        // Same locking pattern. A DatabaseHolder is cached in viewStateDao and returned as a
        // GroupDao.
        DatabaseHolder databaseHolder;
        if (this.viewStateDao != null) {
            return this.viewStateDao;
        }
        synchronized (this) {
            if (this.viewStateDao == null) {
                this.viewStateDao = new DatabaseHolder(this);
            }
            databaseHolder = this.viewStateDao;
        }
        return databaseHolder;
    }

    @Override
    public final ViewStateDaoBase viewStateDaoBase() {
        // Same locking pattern. A ViewStateDao is cached in the field named businessDao and
        // returned as a ViewStateDaoBase.
        ViewStateDao viewStateDao;
        if (this.businessDao != null) {
            return this.businessDao;
        }
        synchronized (this) {
            if (this.businessDao == null) {
                this.businessDao = new ViewStateDao(this);
            }
            viewStateDao = this.businessDao;
        }
        return viewStateDao;
    }

    @Override
    public final CountryQueries countryDao() {
        // This accessor returns from inside the lock instead of copying the field to a local
        // first, with the same single-instance result.
        if (this.countriesDao != null) {
            return this.countriesDao;
        }
        synchronized (this) {
            if (this.countriesDao == null) {
                this.countriesDao = new CountryDao(this);
            }
            return this.countriesDao;
        }
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        // The deletes and the VACUUM below can block for a long time.
        super.assertNotMainThread();
        // A writable connection is required here for the DELETE statements and for VACUUM.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // A single transaction makes the six DELETEs all-or-nothing. If any statement throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back every delete.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `countries`");
            _db.execSQL("DELETE FROM `states`");
            _db.execSQL("DELETE FROM `masterBusinessInfo`");
            _db.execSQL("DELETE FROM `viewState`");
            _db.execSQL("DELETE FROM `backupBusiness`");
            _db.execSQL("DELETE FROM `backupLog`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs on both success and failure, so the transaction never stays
            // open.
            super.endTransaction();
            // A FULL checkpoint copies write-ahead-log pages into the main file. The cursor is
            // closed at once because only the side effect is needed, and this runs even after a
            // rollback.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open. When it runs, it rebuilds the file to release the space freed by the
            // deletes.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no FTS shadow tables and no views to map onto
        // base tables.
        HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // The listed names must match the created tables. Observers can subscribe only to these
        // six tables, and writes to them mark them as changed.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "countries", "states", "masterBusinessInfo", "viewState", "backupBusiness", "backupLog");
    }

}
