package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;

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
        this._preparedStmtOfRemoveEntry = RoomQueries.statement(db, "update transactionAddOns set addOnsMode = 0 where addOnsId = ?");
        this._preparedStmtOfRefreshEntry = RoomQueries.statement(db, "update transactionAddOns set addOnsMode = 1 where addOnsId = ?");
    }

    /**
     * The add-on of this group with this name (any case), or null.
     */
    @Override
    public AddOnsEntity findEntry(final Integer RefID, final String LookUp) {
        final String _sql = "select * from addOns where addonGroupId = ? and name = ? collate nocase";
        return RoomQueries.read(db, _sql, _cursor -> {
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
                _result.setAddOnsId(RoomQueries.columnString(_cursor, _cursorIndexOfAddOnsId));
                _result.setName(RoomQueries.columnString(_cursor, _cursorIndexOfName));
                _result.setShortName(RoomQueries.columnString(_cursor, _cursorIndexOfShortName));
                _result.setVersionId(RoomQueries.columnString(_cursor, _cursorIndexOfVersionId));
                _result.setStatus(RoomQueries.columnString(_cursor, _cursorIndexOfStatus));
                final boolean _tmpAdjustInSale;
                _tmpAdjustInSale = _cursor.getInt(_cursorIndexOfAdjustInSale) != 0;
                _result.setAdjustInSale(_tmpAdjustInSale);
                _result.setSaleAccountItemId(RoomQueries.columnString(_cursor, _cursorIndexOfSaleAccountItemId));
                final boolean _tmpAdjustInPurchase;
                _tmpAdjustInPurchase = _cursor.getInt(_cursorIndexOfAdjustInPurchase) != 0;
                _result.setAdjustInPurchase(_tmpAdjustInPurchase);
                _result.setPurchaseAccountItemId(RoomQueries.columnString(_cursor, _cursorIndexOfPurchaseAccountItemId));
                _result.setNature(RoomQueries.columnInteger(_cursor, _cursorIndexOfNature));
                _result.setMode(RoomQueries.columnInteger(_cursor, _cursorIndexOfMode));
                _result.setAddonGroupId(RoomQueries.columnInteger(_cursor, _cursorIndexOfAddonGroupId));
                _result.setIsSystem(RoomQueries.columnInteger(_cursor, _cursorIndexOfIsSystem));
                _result.setCreatedDate(RoomQueries.columnString(_cursor, _cursorIndexOfCreatedDate));
                _result.setModifiedDate(RoomQueries.columnString(_cursor, _cursorIndexOfModifiedDate));
            } else {
                _result = null;
            }
            return _result;
        }, RefID, LookUp);
    }

    @Override
    public void saveEntry(final AddOnsEntity vo) {
        RoomQueries.inTransaction(db, () -> addOnInsertAdapter.insert(vo));
    }

    @Override
    public void removeEntry(final String LocalID) {
        RoomQueries.execute(db, _preparedStmtOfRemoveEntry, LocalID);
    }

    @Override
    public void refreshEntry(final String LocalID) {
        RoomQueries.execute(db, _preparedStmtOfRefreshEntry, LocalID);
    }
}
