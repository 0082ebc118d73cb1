/*
 * Concrete Room implementation of the local draft cache: a single draftsCache table keyed by a
 * text draftId, at schema version 1. On first open, the RoomOpenHelper delegate creates the table
 * and records the identity hash. On every open, it checks the stored table against the expected
 * definition and prepares the invalidation tracker. draftsDao hands out one lazily created
 * DraftsCacheDao for the life of this object, and clearAllTables deletes every draft and then
 * compacts the file.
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

import unnamed.DraftRepository;
import unnamed.DraftsCacheDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalCacheDatabase_Impl extends LocalCacheDatabase {
  // Holds the DAO once built; volatile pairs with the lock in draftsDao, so a reader outside the
  // lock never sees a partly built object.
  public volatile DraftsCacheDao _draftsCacheDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The hashes passed after the delegate are compared with identity_hash in room_master_table on
    // open, so a file created from a different schema is rejected rather than used.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // draftId is the TEXT primary key and NOT NULL, so every draft needs an id and saving
        // another draft with the same id conflicts; every other column may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `draftsCache` (`draftId` TEXT NOT NULL, `BusinessID` TEXT, `formId` TEXT, `formName` TEXT, `title` TEXT, `listId` TEXT, `listTitle` TEXT, `formPath` TEXT, `formData` TEXT, `type` TEXT, `transactionId` TEXT, `modifiedDate` TEXT, PRIMARY KEY(`draftId`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_draftsCache_draftId` ON `draftsCache` (`draftId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '19b88a59638767dc98c8e093353ad30a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only draftsCache is dropped; room_master_table stays and is overwritten when
        // createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `draftsCache`");
        if (LocalCacheDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = LocalCacheDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (LocalCacheDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = LocalCacheDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened connection for the base class and starts invalidation tracking on it,
        // so queries observing draftsCache are notified after writes.
        LocalCacheDatabase_Impl.this.mDatabase = _db;
        LocalCacheDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (LocalCacheDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = LocalCacheDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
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
        // draftId is the only not-null column and sits at primary key position 1; the other eleven
        // have position 0 and allow null. Names are compared exactly, so a stored column named
        // businessId instead of BusinessID fails validation.
        final HashMap<String, TableInfo.Column> _columnsDraftsCache = new HashMap<String, TableInfo.Column>(12);
        _columnsDraftsCache.put("draftId", new TableInfo.Column("draftId", "TEXT", true, 1, null, 1));
        _columnsDraftsCache.put("BusinessID", new TableInfo.Column("BusinessID", "TEXT", false, 0, null, 1));
        _columnsDraftsCache.put("formId", new TableInfo.Column("formId", "TEXT", false, 0, null, 1));
        _columnsDraftsCache.put("formName", new TableInfo.Column("formName", "TEXT", false, 0, null, 1));
        _columnsDraftsCache.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsDraftsCache.put("listId", new TableInfo.Column("listId", "TEXT", false, 0, null, 1));
        _columnsDraftsCache.put("listTitle", new TableInfo.Column("listTitle", "TEXT", false, 0, null, 1));
        _columnsDraftsCache.put("formPath", new TableInfo.Column("formPath", "TEXT", false, 0, null, 1));
        _columnsDraftsCache.put("formData", new TableInfo.Column("formData", "TEXT", false, 0, null, 1));
        _columnsDraftsCache.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsDraftsCache.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, 1));
        _columnsDraftsCache.put("modifiedDate", new TableInfo.Column("modifiedDate", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysDraftsCache = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesDraftsCache = new HashSet<TableInfo.Index>(1);
        _indicesDraftsCache.add(new TableInfo.Index("index_draftsCache_draftId", true, Arrays.asList("draftId"), Arrays.asList("ASC")));
        final TableInfo _infoDraftsCache = new TableInfo("draftsCache", _columnsDraftsCache, _foreignKeysDraftsCache, _indicesDraftsCache);
        // TableInfo.read inspects the real table; any difference in columns, foreign keys or
        // indices makes equals false, and the message lists both sides so the mismatch can be
        // seen.
        final TableInfo _existingDraftsCache = TableInfo.read(_db, "draftsCache");
        if (! _infoDraftsCache.equals(_existingDraftsCache)) {
          return new RoomOpenHelper.ValidationResult(false, "draftsCache(com.bribebex.app.dbroom.entitymodels.LocalDraftDataModel).\n"
                  + " Expected:\n" + _infoDraftsCache + "\n"
                  + " Found:\n" + _existingDraftsCache);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "19b88a59638767dc98c8e093353ad30a", "c3af4ac5984b12a4866559e777fdece1");
    final Context _context = config.context;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(config.name).callback(_openHelper).build();
    // The factory from the Room configuration builds the SQLite helper; RoomOpenHelper is its
    // callback, so create, upgrade and open events reach the delegate above.
    final SupportSQLiteOpenHelper _db = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _db;
  }

  @Override
  public void clearAllTables() {
    // Fails fast on the main thread, because deleting, checkpointing and VACUUM all block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete commits only if setTransactionSuccessful runs; an exception leaves the
      // transaction unmarked, and endTransaction rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `draftsCache`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Forces the write-ahead log into the main file before compaction; the returned cursor is
      // closed at once, because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction; if the caller had an outer transaction open, this
      // check skips compaction instead of raising an error.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "draftsCache");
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
    // The DAO type maps to an empty list, so no type converter instances have to be supplied when
    // building.
    _typeConvertersMap.put(DraftRepository.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public DraftRepository draftsDao() {
    // Fast path without locking once built. On a first call from two threads, both may see null,
    // but the re-check inside synchronized lets only the first create a DraftsCacheDao, and the
    // second returns that same object.
    if (_draftsCacheDao != null) {
      return _draftsCacheDao;
    } else {
      synchronized(this) {
        if(_draftsCacheDao == null) {
          _draftsCacheDao = new DraftsCacheDao(this);
        }
        return _draftsCacheDao;
      }
    }
  }
}
