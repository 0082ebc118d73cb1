/*
 * Concrete Room implementation of the connection request database, with one connectionData table
 * at schema version 1. createOpenHelper gives a RoomOpenHelper delegate to the SQLite helper, so
 * table creation, the identity hash check, schema validation and invalidation setup all run as the
 * file is opened. connectionRequestDao lazily builds one DAO bound to this database.
 * clearAllTables empties the table and then compacts the file.
 */
package com.bribebex.app.dbroom;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.util.TableInfo;
import androidx.room.util.DBUtil;
import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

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

import unnamed.ConnectionRequestDao;
import unnamed.ConnectionRequestDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConnectionRequestDatabase_Impl extends ConnectionRequestDatabase {
  // volatile lets connectionRequestDao read this outside the lock and still see a fully built DAO.
  public volatile ConnectionRequestDaoImpl _connectionRequestDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // connectionNumber is an AUTOINCREMENT key, so SQLite never reuses the number of a deleted
        // row; connectionStatus is NOT NULL, while the text columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `connectionData` (`connectionNumber` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` TEXT, `businessId` TEXT, `requestDate` TEXT, `connectionStatus` INTEGER NOT NULL)");
        // Inserting a second row with an existing connectionId violates this index, whereas
        // several rows with a null connectionId are allowed, because SQLite treats nulls as
        // distinct.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_connectionData_connectionId` ON `connectionData` (`connectionId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e6d112a7d906a1dd0525d0ac3e324322')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `connectionData`");
        if (ConnectionRequestDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ConnectionRequestDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (ConnectionRequestDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ConnectionRequestDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened connection for the base class and starts invalidation tracking on it,
        // so observers of connectionData are told about later writes.
        ConnectionRequestDatabase_Impl.this.mDatabase = _db;
        ConnectionRequestDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (ConnectionRequestDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ConnectionRequestDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsConnectionData = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, type, not-null flag, primary key position (0 when not in the
        // key), default value and a final flag; connectionNumber is not-null at key position 1,
        // matching the CREATE TABLE above.
        _columnsConnectionData.put("connectionNumber", new TableInfo.Column("connectionNumber", "INTEGER", true, 1, null, 1));
        _columnsConnectionData.put("connectionId", new TableInfo.Column("connectionId", "TEXT", false, 0, null, 1));
        _columnsConnectionData.put("businessId", new TableInfo.Column("businessId", "TEXT", false, 0, null, 1));
        _columnsConnectionData.put("requestDate", new TableInfo.Column("requestDate", "TEXT", false, 0, null, 1));
        _columnsConnectionData.put("connectionStatus", new TableInfo.Column("connectionStatus", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysConnectionData = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesConnectionData = new HashSet<TableInfo.Index>(1);
        _indicesConnectionData.add(new TableInfo.Index("index_connectionData_connectionId", true, Arrays.asList("connectionId"), Arrays.asList("ASC")));
        final TableInfo _infoConnectionData = new TableInfo("connectionData", _columnsConnectionData, _foreignKeysConnectionData, _indicesConnectionData);
        // Compares the expected table with the one read from the file. For example, if a file's
        // connectionData lacks the unique index on connectionId, its indices differ, so equals is
        // false and the result carries both descriptions.
        final TableInfo _existingConnectionData = TableInfo.read(_db, "connectionData");
        if (! _infoConnectionData.equals(_existingConnectionData)) {
          return new RoomOpenHelper.ValidationResult(false, "connectionData(com.bribebex.app.dbroom.entitymodels.ConnectionRequestDataModel).\n"
                  + " Expected:\n" + _infoConnectionData + "\n"
                  + " Found:\n" + _existingConnectionData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e6d112a7d906a1dd0525d0ac3e324322", "427731e7edc16c96d5cdcb3e7477b677");
    final Context _context = config.context;
    // The Room configuration supplies the file name and the factory; RoomOpenHelper becomes the
    // callback through which create, upgrade and open events reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(config.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _db = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _db;
  }

  @Override
  public void clearAllTables() {
    // Fails fast on the main thread, because the delete, the checkpoint and VACUUM all block on
    // disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete commits only if setTransactionSuccessful is reached; if it throws,
      // endTransaction in the finally block rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `connectionData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint copies logged pages into the main file before VACUUM; the cursor is
      // closed at once, since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. When this call is nested in an outer
      // transaction, endTransaction closes only the inner level, so compaction is skipped instead
      // of failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "connectionData");
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ConnectionRequestDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public ConnectionRequestDao connectionRequestDao() {
    // Double-checked locking: after the first call, the unlocked read returns at once. If two
    // threads both see null, the re-check inside the lock lets only the first create the DAO, and
    // the second returns that same instance.
    if (_connectionRequestDao != null) {
      return _connectionRequestDao;
    } else {
      synchronized(this) {
        if(_connectionRequestDao == null) {
          _connectionRequestDao = new ConnectionRequestDaoImpl(this);
        }
        return _connectionRequestDao;
      }
    }
  }
}
