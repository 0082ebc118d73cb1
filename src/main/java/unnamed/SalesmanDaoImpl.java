package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Add-on rows of the business database (table addOns): the lookup by group and name that syncEntry
 * checks before it saves, the upsert, and the two writes that carry a changed add-on mode into the
 * add-ons already recorded on transactions.
 */
public final class SalesmanDaoImpl extends SalesmanDao {
    public final RoomDatabase db;

    public final AddOnInsertionAdapter addOnInsertAdapter;

    public final SharedSQLiteStatement _preparedStmtOfRemoveEntry;

    public final SharedSQLiteStatement _preparedStmtOfRefreshEntry;

    public SalesmanDaoImpl(RoomDatabase db) {
        this.db = db;
        this.addOnInsertAdapter = new AddOnInsertionAdapter(db, 1);
        this._preparedStmtOfRemoveEntry = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "update transactionAddOns set addOnsMode = 0 where addOnsId = ?";
            }
        };
        this._preparedStmtOfRefreshEntry = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "update transactionAddOns set addOnsMode = 1 where addOnsId = ?";
            }
        };
    }

    /**
     * The add-on of this group with this name (any case), or null.
     */
    @Override
    public AddOnsEntity findEntry(final Integer RefID, final String LookUp) {
        final String _sql = "select * from addOns where addonGroupId = ? and name = ? collate nocase";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (RefID == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, RefID);
        }
        if (LookUp == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, LookUp);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfAddOnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnsId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
            final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "versionId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfAdjustInSale = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustInSale");
            final int _cursorIndexOfSaleAccountItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "saleAccountItemId");
            final int _cursorIndexOfAdjustInPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustInPurchase");
            final int _cursorIndexOfPurchaseAccountItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseAccountItemId");
            final int _cursorIndexOfNature = CursorUtil.getColumnIndexOrThrow(_cursor, "nature");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            final int _cursorIndexOfAddonGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "addonGroupId");
            final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
            final AddOnsEntity _result;
            if (_cursor.moveToFirst()) {
                _result = new AddOnsEntity();
                final String _tmpAddOnsId;
                if (_cursor.isNull(_cursorIndexOfAddOnsId)) {
                    _tmpAddOnsId = null;
                } else {
                    _tmpAddOnsId = _cursor.getString(_cursorIndexOfAddOnsId);
                }
                _result.setAddOnsId(_tmpAddOnsId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmpShortName;
                if (_cursor.isNull(_cursorIndexOfShortName)) {
                    _tmpShortName = null;
                } else {
                    _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
                }
                _result.setShortName(_tmpShortName);
                final String _tmpVersionId;
                if (_cursor.isNull(_cursorIndexOfVersionId)) {
                    _tmpVersionId = null;
                } else {
                    _tmpVersionId = _cursor.getString(_cursorIndexOfVersionId);
                }
                _result.setVersionId(_tmpVersionId);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                _result.setStatus(_tmpStatus);
                final boolean _tmpAdjustInSale;
                _tmpAdjustInSale = _cursor.getInt(_cursorIndexOfAdjustInSale) != 0;
                _result.setAdjustInSale(_tmpAdjustInSale);
                final String _tmpSaleAccountItemId;
                if (_cursor.isNull(_cursorIndexOfSaleAccountItemId)) {
                    _tmpSaleAccountItemId = null;
                } else {
                    _tmpSaleAccountItemId = _cursor.getString(_cursorIndexOfSaleAccountItemId);
                }
                _result.setSaleAccountItemId(_tmpSaleAccountItemId);
                final boolean _tmpAdjustInPurchase;
                _tmpAdjustInPurchase = _cursor.getInt(_cursorIndexOfAdjustInPurchase) != 0;
                _result.setAdjustInPurchase(_tmpAdjustInPurchase);
                final String _tmpPurchaseAccountItemId;
                if (_cursor.isNull(_cursorIndexOfPurchaseAccountItemId)) {
                    _tmpPurchaseAccountItemId = null;
                } else {
                    _tmpPurchaseAccountItemId = _cursor.getString(_cursorIndexOfPurchaseAccountItemId);
                }
                _result.setPurchaseAccountItemId(_tmpPurchaseAccountItemId);
                final Integer _tmpNature;
                if (_cursor.isNull(_cursorIndexOfNature)) {
                    _tmpNature = null;
                } else {
                    _tmpNature = _cursor.getInt(_cursorIndexOfNature);
                }
                _result.setNature(_tmpNature);
                final Integer _tmpMode;
                if (_cursor.isNull(_cursorIndexOfMode)) {
                    _tmpMode = null;
                } else {
                    _tmpMode = _cursor.getInt(_cursorIndexOfMode);
                }
                _result.setMode(_tmpMode);
                final Integer _tmpAddonGroupId;
                if (_cursor.isNull(_cursorIndexOfAddonGroupId)) {
                    _tmpAddonGroupId = null;
                } else {
                    _tmpAddonGroupId = _cursor.getInt(_cursorIndexOfAddonGroupId);
                }
                _result.setAddonGroupId(_tmpAddonGroupId);
                final Integer _tmpIsSystem;
                if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                    _tmpIsSystem = null;
                } else {
                    _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem);
                }
                _result.setIsSystem(_tmpIsSystem);
                final String _tmpCreatedDate;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmpCreatedDate = null;
                } else {
                    _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                }
                _result.setCreatedDate(_tmpCreatedDate);
                final String _tmpModifiedDate;
                if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
                    _tmpModifiedDate = null;
                } else {
                    _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
                }
                _result.setModifiedDate(_tmpModifiedDate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void saveEntry(final AddOnsEntity vo) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            addOnInsertAdapter.insert(vo);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void removeEntry(final String LocalID) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfRemoveEntry.acquire();
        if (LocalID == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, LocalID);
        }
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            _preparedStmtOfRemoveEntry.release(_stmt);
        }
    }

    @Override
    public void refreshEntry(final String LocalID) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfRefreshEntry.acquire();
        if (LocalID == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, LocalID);
        }
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            _preparedStmtOfRefreshEntry.release(_stmt);
        }
    }
}
