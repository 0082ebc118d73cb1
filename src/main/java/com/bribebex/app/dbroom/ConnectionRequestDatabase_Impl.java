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

import unnamed.ConnectionRequestDao;
import unnamed.ConnectionRequestDaoImpl;
import unnamed.c53;
import unnamed.cr2;
import unnamed.d63;
import unnamed.pm0;
import unnamed.qy;
import unnamed.rz;
import unnamed.u51;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConnectionRequestDatabase_Impl extends ConnectionRequestDatabase {
  public volatile ConnectionRequestDaoImpl _connectionRequestDao;

  @Override
  public c53 g(rz config) {
    final cr2 _openHelper = new cr2(config, new cr2.a(1) {
      @Override
      public void a(pm0 _db) {
        // The unique index on connectionId rejects two rows with the same non-null id, though the
        // column itself may be null.
        _db.r("CREATE TABLE IF NOT EXISTS `connectionData` (`connectionNumber` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` TEXT, `businessId` TEXT, `requestDate` TEXT, `connectionStatus` INTEGER NOT NULL)");
        _db.r("CREATE UNIQUE INDEX IF NOT EXISTS `index_connectionData_connectionId` ON `connectionData` (`connectionId`)");
        _db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash written here must match the first hash passed to the helper below, or
        // the open check fails.
        _db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e6d112a7d906a1dd0525d0ac3e324322')");
      }

      @Override
      public void b(pm0 _db) {
        // Drops only connectionData, so every row is lost when this callback runs.
        _db.r("DROP TABLE IF EXISTS `connectionData`");
        if (ConnectionRequestDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = ConnectionRequestDatabase_Impl.this.g.size(); _i < _size; _i++) {
          }
        }
      }

      @Override
      public void c(pm0 _db) {
        if (ConnectionRequestDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = ConnectionRequestDatabase_Impl.this.g.size(); _i < _size; _i++) {
          }
        }
      }

      @Override
      public void d(pm0 _db) {
        // The open handle must be stored before n(_db) runs, since later calls reach the database
        // through it.
        ConnectionRequestDatabase_Impl.this.a = _db;
        ConnectionRequestDatabase_Impl.this.n(_db);
        if (ConnectionRequestDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = ConnectionRequestDatabase_Impl.this.g.size(); _i < _size; _i++) {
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
        // Capacity 5 matches the five columns in the create statement.
        final HashMap<String, d63.a> _columnsConnectionData = new HashMap<String, d63.a>(5);
        // Each entry must mirror the create statement exactly (name, type, not-null, primary key
        // position); any drift makes the equality check below fail.
        _columnsConnectionData.put("connectionNumber", new d63.a("connectionNumber", 1, "INTEGER", null, 1, true));
        _columnsConnectionData.put("connectionId", new d63.a("connectionId", 0, "TEXT", null, 1, false));
        _columnsConnectionData.put("businessId", new d63.a("businessId", 0, "TEXT", null, 1, false));
        _columnsConnectionData.put("requestDate", new d63.a("requestDate", 0, "TEXT", null, 1, false));
        _columnsConnectionData.put("connectionStatus", new d63.a("connectionStatus", 0, "INTEGER", null, 1, true));
        final HashSet _foreignKeysConnectionData = new HashSet(0);
        final HashSet<d63.d> _indicesConnectionData = new HashSet<d63.d>(1);
        _indicesConnectionData.add(new d63.d("index_connectionData_connectionId", true, Arrays.asList("connectionId"), Arrays.asList("ASC")));
        final d63 _infoConnectionData = new d63("connectionData", _columnsConnectionData, _foreignKeysConnectionData, _indicesConnectionData);
        final d63 _existingConnectionData = d63.a(_db, "connectionData");
        // On mismatch, the expected and found schemas are returned so the failure names both.
        if (! _infoConnectionData.equals(_existingConnectionData)) {
          return new cr2.b(false, "connectionData(com.bribebex.app.dbroom.entitymodels.ConnectionRequestDataModel).\n"
                  + " Expected:\n" + _infoConnectionData + "\n"
                  + " Found:\n" + _existingConnectionData);
        }
        return new cr2.b(true, null);
      }
    }, "e6d112a7d906a1dd0525d0ac3e324322", "427731e7edc16c96d5cdcb3e7477b677");
    final Context _context = config.a;
    final c53.b _sqliteConfig = new c53.b(_context, config.b, _openHelper);
    final c53 _db = config.c.a(_sqliteConfig);
    return _db;
  }

  @Override
  public u51 f() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // connectionData is the only table whose changes are tracked.
    return new u51(this, _shadowTablesMap, _viewTables, "connectionData");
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
    _typeConvertersMap.put(ConnectionRequestDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public ConnectionRequestDao connectionRequestDao() {
    // Double-checked lazy init: the volatile field lets the unlocked read see a fully built DAO,
    // and the locked re-check keeps two threads from each creating one.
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
