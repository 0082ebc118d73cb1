package com.bribebex.app.dbroom;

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
import unnamed.c53;
import unnamed.cr2;
import unnamed.d63;
import unnamed.pm0;
import unnamed.qy;
import unnamed.rz;
import unnamed.u51;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalCacheDatabase_Impl extends LocalCacheDatabase {
  public volatile DraftsCacheDao _draftsCacheDao;

  @Override
  public c53 g(rz config) {
    final cr2 _openHelper = new cr2(config, new cr2.a(1) {
      @Override
      public void a(pm0 _db) {
        // draftId is the text primary key and may not be null; all other columns accept null.
        _db.r("CREATE TABLE IF NOT EXISTS `draftsCache` (`draftId` TEXT NOT NULL, `BusinessID` TEXT, `formId` TEXT, `formName` TEXT, `title` TEXT, `listId` TEXT, `listTitle` TEXT, `formPath` TEXT, `formData` TEXT, `type` TEXT, `transactionId` TEXT, `modifiedDate` TEXT, PRIMARY KEY(`draftId`))");
        // This unique index repeats the primary key's uniqueness on draftId and must stay listed
        // in the check below.
        _db.r("CREATE UNIQUE INDEX IF NOT EXISTS `index_draftsCache_draftId` ON `draftsCache` (`draftId`)");
        _db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash must equal the first hash passed to the helper below, or opening reports a
        // mismatch.
        _db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '19b88a59638767dc98c8e093353ad30a')");
      }

      @Override
      public void b(pm0 _db) {
        // All cached drafts are dropped here with nothing kept.
        _db.r("DROP TABLE IF EXISTS `draftsCache`");
        if (LocalCacheDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = LocalCacheDatabase_Impl.this.g.size(); _i < _size; _i++) {
          }
        }
      }

      @Override
      public void c(pm0 _db) {
        if (LocalCacheDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = LocalCacheDatabase_Impl.this.g.size(); _i < _size; _i++) {
          }
        }
      }

      @Override
      public void d(pm0 _db) {
        // Stores the handle before n(_db) so later work on this database has a connection.
        LocalCacheDatabase_Impl.this.a = _db;
        LocalCacheDatabase_Impl.this.n(_db);
        if (LocalCacheDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = LocalCacheDatabase_Impl.this.g.size(); _i < _size; _i++) {
          }
        }
      }

      @Override
      public void e() {
      }

      @Override
      public void f(pm0 _db) {
        qy.a(_db);
      }

      @Override
      public cr2.b g(pm0 _db) {
        // Capacity 12 matches the twelve columns of draftsCache.
        final HashMap<String, d63.a> _columnsDraftsCache = new HashMap<String, d63.a>(12);
        // Column descriptions must match the create statement, including the mixed-case BusinessID
        // name, or validation fails.
        _columnsDraftsCache.put("draftId", new d63.a("draftId", 1, "TEXT", null, 1, true));
        _columnsDraftsCache.put("BusinessID", new d63.a("BusinessID", 0, "TEXT", null, 1, false));
        _columnsDraftsCache.put("formId", new d63.a("formId", 0, "TEXT", null, 1, false));
        _columnsDraftsCache.put("formName", new d63.a("formName", 0, "TEXT", null, 1, false));
        _columnsDraftsCache.put("title", new d63.a("title", 0, "TEXT", null, 1, false));
        _columnsDraftsCache.put("listId", new d63.a("listId", 0, "TEXT", null, 1, false));
        _columnsDraftsCache.put("listTitle", new d63.a("listTitle", 0, "TEXT", null, 1, false));
        _columnsDraftsCache.put("formPath", new d63.a("formPath", 0, "TEXT", null, 1, false));
        _columnsDraftsCache.put("formData", new d63.a("formData", 0, "TEXT", null, 1, false));
        _columnsDraftsCache.put("type", new d63.a("type", 0, "TEXT", null, 1, false));
        _columnsDraftsCache.put("transactionId", new d63.a("transactionId", 0, "TEXT", null, 1, false));
        _columnsDraftsCache.put("modifiedDate", new d63.a("modifiedDate", 0, "TEXT", null, 1, false));
        final HashSet _foreignKeysDraftsCache = new HashSet(0);
        final HashSet<d63.d> _indicesDraftsCache = new HashSet<d63.d>(1);
        _indicesDraftsCache.add(new d63.d("index_draftsCache_draftId", true, Arrays.asList("draftId"), Arrays.asList("ASC")));
        final d63 _infoDraftsCache = new d63("draftsCache", _columnsDraftsCache, _foreignKeysDraftsCache, _indicesDraftsCache);
        final d63 _existingDraftsCache = d63.a(_db, "draftsCache");
        // Any difference in columns or the index makes the open fail with both schemas printed.
        if (! _infoDraftsCache.equals(_existingDraftsCache)) {
          return new cr2.b(false, "draftsCache(com.bribebex.app.dbroom.entitymodels.LocalDraftDataModel).\n"
                  + " Expected:\n" + _infoDraftsCache + "\n"
                  + " Found:\n" + _existingDraftsCache);
        }
        return new cr2.b(true, null);
      }
    }, "19b88a59638767dc98c8e093353ad30a", "c3af4ac5984b12a4866559e777fdece1");
    final Context _context = config.a;
    final c53.b _sqliteConfig = new c53.b(_context, config.b, _openHelper);
    final c53 _db = config.c.a(_sqliteConfig);
    return _db;
  }

  @Override
  public u51 f() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only draftsCache is tracked for change notification.
    return new u51(this, _shadowTablesMap, _viewTables, "draftsCache");
  }

  @Override
  public List i(LinkedHashMap autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public Set<Class<Object>> k() {
    return new HashSet<Class<Object>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> l() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DraftRepository.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public DraftRepository draftsDao() {
    // Double-checked locking; the volatile field makes the unlocked fast path see a complete DAO.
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
