package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.bribebex.app.dbroom.itemmodels.AccountItemModel;
import java.util.ArrayList;
import java.util.List;

/**
 * The deletes of one master record or one transaction (table by table, after the relations table
 * says nothing refers to it), the transactions that refer to a transaction, and the product and
 * account balances written again once a transaction is gone.
 */
public final class TransactionDeleteDaoImpl extends TransactionDao {
    public final RoomDatabase db;

    public final BalanceInsertAdapter productBalanceInsertAdapter;

    public final AccountBalanceInsertionAdapter accountBalanceInsertAdapter;

    public final SharedSQLiteStatement _preparedStmtOfSyncProducts;

    public final SharedSQLiteStatement _preparedStmtOfSyncProductBalances;

    public final SharedSQLiteStatement _preparedStmtOfSyncAccounts;

    public final SharedSQLiteStatement _preparedStmtOfSyncAccountSummaries;

    public final SharedSQLiteStatement _preparedStmtOfSyncTaxCategories;

    public final SharedSQLiteStatement _preparedStmtOfSyncAddOns;

    public final SharedSQLiteStatement _preparedStmtOfSyncExpenseCategories;

    public final SharedSQLiteStatement _preparedStmtOfSyncLists;

    public final SharedSQLiteStatement _preparedStmtOfSyncListItems;

    public final SharedSQLiteStatement _preparedStmtOfSyncAccountGroup;

    public final SharedSQLiteStatement _preparedStmtOfSyncUnits;

    public final SharedSQLiteStatement _preparedStmtOfSyncProductCategories;

    public final SharedSQLiteStatement _preparedStmtOfSyncFields;

    public final SharedSQLiteStatement _preparedStmtOfClearAccounts;

    public final SharedSQLiteStatement _preparedStmtOfClearProducts;

    public final SharedSQLiteStatement _preparedStmtOfClearUnits;

    public final SharedSQLiteStatement _preparedStmtOfClearAccountGroups;

    public final SharedSQLiteStatement _preparedStmtOfClearUnitsOfMeasure;

    public final SharedSQLiteStatement _preparedStmtOfClearAccountDetails;

    public final SharedSQLiteStatement _preparedStmtOfClearLists;

    public final SharedSQLiteStatement _preparedStmtOfClearProductCategories;

    public final SharedSQLiteStatement _preparedStmtOfClearFields;

    public final SharedSQLiteStatement _preparedStmtOfClearExpenseCategories;

    public final SharedSQLiteStatement _preparedStmtOfClearListItems;

    public final SharedSQLiteStatement _preparedStmtOfClearAddOns;

    public final SharedSQLiteStatement _preparedStmtOfClearTaxCategories;

    public TransactionDeleteDaoImpl(RoomDatabase db) {
        this.db = db;
        this.productBalanceInsertAdapter = new BalanceInsertAdapter(db, 1);
        this.accountBalanceInsertAdapter = new AccountBalanceInsertionAdapter(db, 1);
        this._preparedStmtOfSyncProducts = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from products where productId = ?";
            }
        };
        this._preparedStmtOfSyncProductBalances = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from productBalance where productId = ?";
            }
        };
        this._preparedStmtOfSyncAccounts = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from accounts where accountId = ?";
            }
        };
        this._preparedStmtOfSyncAccountSummaries = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from accountBalance where accountId = ?";
            }
        };
        this._preparedStmtOfSyncTaxCategories = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from taxCategory where taxCategoryId = ?";
            }
        };
        this._preparedStmtOfSyncAddOns = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from addOns where addOnsId = ?";
            }
        };
        this._preparedStmtOfSyncExpenseCategories = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from expenseCategory where expenseCategoryId = ?";
            }
        };
        this._preparedStmtOfSyncLists = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from lists where listsId = ?";
            }
        };
        this._preparedStmtOfSyncListItems = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from listItems where listItemsId = ?";
            }
        };
        this._preparedStmtOfSyncAccountGroup = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from accountGroup where accountGroupId = ?";
            }
        };
        this._preparedStmtOfSyncUnits = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from units where unitId = ?";
            }
        };
        this._preparedStmtOfSyncProductCategories = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from productCategories where productCategoryId = ?";
            }
        };
        this._preparedStmtOfSyncFields = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from fields where fieldId = ?";
            }
        };
        this._preparedStmtOfClearAccounts = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from transactions where transactionId = ?";
            }
        };
        this._preparedStmtOfClearProducts = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from transactionProducts where transactionId = ?";
            }
        };
        this._preparedStmtOfClearUnits = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from transactionLedgers where transactionId = ?";
            }
        };
        this._preparedStmtOfClearAccountGroups = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from ledgerAccounts where transactionId = ?";
            }
        };
        this._preparedStmtOfClearUnitsOfMeasure = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from inventoryProducts where transactionId = ?";
            }
        };
        this._preparedStmtOfClearAccountDetails = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from transactionAdditionalDetails where transactionId = ?";
            }
        };
        this._preparedStmtOfClearLists = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from transactionAddOns where transactionId = ?";
            }
        };
        this._preparedStmtOfClearProductCategories = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from transactionProductsAddOns where transactionId = ?";
            }
        };
        this._preparedStmtOfClearFields = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from transactionFields where transactionId = ?";
            }
        };
        this._preparedStmtOfClearExpenseCategories = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from transactionSections where transactionId = ?";
            }
        };
        this._preparedStmtOfClearListItems = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from transactionTds where transactionId = ?";
            }
        };
        this._preparedStmtOfClearAddOns = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from transactionProductBatches where transactionId = ?";
            }
        };
        this._preparedStmtOfClearTaxCategories = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "delete from currentAssetsTransaction where transactionId = ?";
            }
        };
    }

    /**
     * The name of the product whose balance was just written, or null.
     */
    @Override
    public String markSynced(final String productId) {
        final String _sql = "select name from products where productId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (productId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, productId);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                final String _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The name of the account whose balance was just written, or null.
     */
    @Override
    public String getSyncStatus(final String accountId) {
        final String _sql = "select name from accounts where accountId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (accountId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, accountId);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                final String _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The party of the transaction, whose balance is written again after the delete.
     */
    @Override
    public String getDisplayName(final String id) throws Exception {
        final String _sql = "select partyId from transactions where transactionId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                final String _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The balance of the account over all its ledger postings; 0 when it has none.
     */
    @Override
    public Double getBalance(final String accountId) {
        final String _sql = "select total(amount) from ledgerAccounts where accountId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (accountId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, accountId);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final Double _result;
            if (_cursor.moveToFirst()) {
                final Double _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getDouble(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The stock of the product: the sum of its inventory quantities in the base unit.
     */
    @Override
    public Double getAmount(final String productId) {
        final String _sql = "select sum((case when inventory.qty > 0 then inventory.qty when inventory.qty < 0 then inventory.qty else 0 END) * (case when inventory.packQuantity > 0 then inventory.packQuantity when inventory.packQuantity < 0 then inventory.packQuantity else 0 END)) from inventoryProducts inventory where inventory.productId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (productId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, productId);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final Double _result;
            if (_cursor.moveToFirst()) {
                final Double _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getDouble(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The last purchase rate recorded for the product.
     */
    @Override
    public Double getTax(final String productId) {
        final String _sql = "select lastPurchaseRate from productBalance where productBalance.productId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (productId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, productId);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final Double _result;
            if (_cursor.moveToFirst()) {
                final Double _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getDouble(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The quantity the product moved over all transactions; 0 when it has none.
     */
    @Override
    public Double getTotalQuantity(final String productId) {
        final String _sql = "select total(qty) from inventoryProducts where productId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (productId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, productId);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final Double _result;
            if (_cursor.moveToFirst()) {
                final Double _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getDouble(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The balance of the account: the sum of its ledger postings.
     */
    @Override
    public Double getQuantityTotal(final String accountId) {
        final String _sql = "select sum((case when amount is null then 0 when amount is not null then amount else 0 END)) from ledgerAccounts where accountId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (accountId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, accountId);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final Double _result;
            if (_cursor.moveToFirst()) {
                final Double _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getDouble(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The balance of the account without the given transaction (its opening balance); 0 when
     * nothing else posts to it.
     */
    @Override
    public Double getBalanceFor(final String accountId, final String accountType) {
        final String _sql = "select total(amount) from ledgerAccounts where accountId = ? and transactionId != ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (accountId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, accountId);
        }
        if (accountType == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, accountType);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final Double _result;
            if (_cursor.moveToFirst()) {
                final Double _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getDouble(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The quantity the product moved without the given transaction (its opening stock); 0 when
     * nothing else moves it.
     */
    @Override
    public Double getQuantityFor(final String productId, final String productType) {
        final String _sql = "select total(qty) from inventoryProducts where productId = ? and transactionId != ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (productId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, productId);
        }
        if (productType == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, productType);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final Double _result;
            if (_cursor.moveToFirst()) {
                final Double _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getDouble(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The products of the transaction, whose balances are written again after the delete.
     */
    @Override
    public ArrayList queryKeys(final String id) throws Exception {
        final String _sql = "select distinct productId from transactionProducts where transactionId = ? and productId is not null";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The tables and columns whose rows use a product, without the product's own productBalance
     * row (every product save writes it, and dispatchSync deletes it with the product).
     */
    @Override
    public ArrayList queryProducts(final String table) {
        final String _sql = "select childTable, childColumn from relations where masterTable = ? and childTable != ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (table == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, table);
        }
        _statement.bindString(2, "productBalance");
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final ArrayList<DefaultRelationModel> _result = new ArrayList<DefaultRelationModel>(_cursor.getCount());
            final int _cursorIndexOfChildTable = CursorUtil.getColumnIndexOrThrow(_cursor, "childTable");
            final int _cursorIndexOfChildColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "childColumn");
            while (_cursor.moveToNext()) {
                final DefaultRelationModel _item = new DefaultRelationModel();
                final String _tmpChildTable;
                if (_cursor.isNull(_cursorIndexOfChildTable)) {
                    _tmpChildTable = null;
                } else {
                    _tmpChildTable = _cursor.getString(_cursorIndexOfChildTable);
                }
                _item.childTable = _tmpChildTable;
                final String _tmpChildColumn;
                if (_cursor.isNull(_cursorIndexOfChildColumn)) {
                    _tmpChildColumn = null;
                } else {
                    _tmpChildColumn = _cursor.getString(_cursorIndexOfChildColumn);
                }
                _item.childColumn = _tmpChildColumn;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The tables and columns that refer to rows of this master table.
     */
    @Override
    public ArrayList queryListItems(final String table) {
        final String _sql = "select childTable, childColumn from relations where masterTable = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (table == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, table);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final ArrayList<DefaultRelationModel> _result = new ArrayList<DefaultRelationModel>(_cursor.getCount());
            final int _cursorIndexOfChildTable = CursorUtil.getColumnIndexOrThrow(_cursor, "childTable");
            final int _cursorIndexOfChildColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "childColumn");
            while (_cursor.moveToNext()) {
                final DefaultRelationModel _item = new DefaultRelationModel();
                final String _tmpChildTable;
                if (_cursor.isNull(_cursorIndexOfChildTable)) {
                    _tmpChildTable = null;
                } else {
                    _tmpChildTable = _cursor.getString(_cursorIndexOfChildTable);
                }
                _item.childTable = _tmpChildTable;
                final String _tmpChildColumn;
                if (_cursor.isNull(_cursorIndexOfChildColumn)) {
                    _tmpChildColumn = null;
                } else {
                    _tmpChildColumn = _cursor.getString(_cursorIndexOfChildColumn);
                }
                _item.childColumn = _tmpChildColumn;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The batches the (opening stock) transaction brought in.
     */
    @Override
    public ArrayList queryPendingIds(final String id) throws Exception {
        final String _sql = "select distinct batchId from transactionProductBatches where transactionId = ? and batchId is not null";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The transactions whose lines were made from this one (an order turned into a bill).
     */
    @Override
    public ArrayList getLocalItems(final String id) {
        final String _sql = "select distinct transactionId from transactionProducts where refTId = ? and transactionId != ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        if (id == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, id);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The transactions that settle this one (payments and receipts made against the bill).
     */
    @Override
    public ArrayList getRemoteItems(final String id) {
        final String _sql = "select distinct transactionId from transactionLedgers where refTId = ? and transactionId != ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        if (id == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, id);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Deletes the row of products.
     */
    @Override
    public void syncProducts(final String id) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfSyncProducts.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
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
            _preparedStmtOfSyncProducts.release(_stmt);
        }
    }

    /**
     * Deletes the row of productBalance.
     */
    @Override
    public void syncProductBalances(final String id) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfSyncProductBalances.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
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
            _preparedStmtOfSyncProductBalances.release(_stmt);
        }
    }

    /**
     * Deletes the row of accounts.
     */
    @Override
    public void syncAccounts(final String id) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfSyncAccounts.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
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
            _preparedStmtOfSyncAccounts.release(_stmt);
        }
    }

    /**
     * Deletes the row of accountBalance.
     */
    @Override
    public void syncAccountSummaries(final String id) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfSyncAccountSummaries.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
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
            _preparedStmtOfSyncAccountSummaries.release(_stmt);
        }
    }

    /**
     * Deletes the row of taxCategory.
     */
    @Override
    public void syncTaxCategories(final String id) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfSyncTaxCategories.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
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
            _preparedStmtOfSyncTaxCategories.release(_stmt);
        }
    }

    /**
     * Deletes the row of addOns.
     */
    @Override
    public void syncAddOns(final String id) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfSyncAddOns.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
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
            _preparedStmtOfSyncAddOns.release(_stmt);
        }
    }

    /**
     * Deletes the row of expenseCategory.
     */
    @Override
    public void syncExpenseCategories(final String id) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfSyncExpenseCategories.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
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
            _preparedStmtOfSyncExpenseCategories.release(_stmt);
        }
    }

    /**
     * Deletes the row of lists.
     */
    @Override
    public void syncLists(final String id) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfSyncLists.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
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
            _preparedStmtOfSyncLists.release(_stmt);
        }
    }

    /**
     * Deletes the row of listItems.
     */
    @Override
    public void syncListItems(final String id) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfSyncListItems.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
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
            _preparedStmtOfSyncListItems.release(_stmt);
        }
    }

    /**
     * Deletes the row of accountGroup.
     */
    @Override
    public void syncAccountGroup(final String id) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfSyncAccountGroup.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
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
            _preparedStmtOfSyncAccountGroup.release(_stmt);
        }
    }

    /**
     * Deletes the row of units.
     */
    @Override
    public void syncUnits(final String id) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfSyncUnits.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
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
            _preparedStmtOfSyncUnits.release(_stmt);
        }
    }

    /**
     * Deletes the row of productCategories.
     */
    @Override
    public void syncProductCategories(final String id) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfSyncProductCategories.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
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
            _preparedStmtOfSyncProductCategories.release(_stmt);
        }
    }

    /**
     * Deletes the row of fields.
     */
    @Override
    public void syncFields(final String id) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfSyncFields.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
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
            _preparedStmtOfSyncFields.release(_stmt);
        }
    }

    /**
     * Deletes the transaction's rows of transactions.
     */
    @Override
    public void clearAccounts(final String id) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfClearAccounts.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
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
            _preparedStmtOfClearAccounts.release(_stmt);
        }
    }

    /**
     * Deletes the transaction's rows of transactionProducts.
     */
    @Override
    public void clearProducts(final String id) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfClearProducts.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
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
            _preparedStmtOfClearProducts.release(_stmt);
        }
    }

    /**
     * Deletes the transaction's rows of transactionLedgers.
     */
    @Override
    public void clearUnits(final String id) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfClearUnits.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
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
            _preparedStmtOfClearUnits.release(_stmt);
        }
    }

    /**
     * Deletes the transaction's rows of ledgerAccounts.
     */
    @Override
    public void clearAccountGroups(final String id) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfClearAccountGroups.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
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
            _preparedStmtOfClearAccountGroups.release(_stmt);
        }
    }

    /**
     * Deletes the transaction's rows of inventoryProducts.
     */
    @Override
    public void clearUnitsOfMeasure(final String id) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfClearUnitsOfMeasure.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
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
            _preparedStmtOfClearUnitsOfMeasure.release(_stmt);
        }
    }

    /**
     * Deletes the transaction's rows of transactionAdditionalDetails.
     */
    @Override
    public void clearAccountDetails(final String id) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfClearAccountDetails.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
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
            _preparedStmtOfClearAccountDetails.release(_stmt);
        }
    }

    /**
     * Deletes the transaction's rows of transactionAddOns.
     */
    @Override
    public void clearLists(final String id) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfClearLists.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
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
            _preparedStmtOfClearLists.release(_stmt);
        }
    }

    /**
     * Deletes the transaction's rows of transactionProductsAddOns.
     */
    @Override
    public void clearProductCategories(final String id) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfClearProductCategories.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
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
            _preparedStmtOfClearProductCategories.release(_stmt);
        }
    }

    /**
     * Deletes the transaction's rows of transactionFields.
     */
    @Override
    public void clearFields(final String id) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfClearFields.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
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
            _preparedStmtOfClearFields.release(_stmt);
        }
    }

    /**
     * Deletes the transaction's rows of transactionSections.
     */
    @Override
    public void clearExpenseCategories(final String id) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfClearExpenseCategories.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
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
            _preparedStmtOfClearExpenseCategories.release(_stmt);
        }
    }

    /**
     * Deletes the transaction's rows of transactionTds.
     */
    @Override
    public void clearListItems(final String id) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfClearListItems.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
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
            _preparedStmtOfClearListItems.release(_stmt);
        }
    }

    /**
     * Deletes the transaction's rows of transactionProductBatches.
     */
    @Override
    public void clearAddOns(final String id) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfClearAddOns.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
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
            _preparedStmtOfClearAddOns.release(_stmt);
        }
    }

    /**
     * Deletes the transaction's rows of currentAssetsTransaction.
     */
    @Override
    public void clearTaxCategories(final String id) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = _preparedStmtOfClearTaxCategories.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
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
            _preparedStmtOfClearTaxCategories.release(_stmt);
        }
    }

    /**
     * How many units count in this one.
     */
    @Override
    public int countUnits(final String id) {
        final String _sql = "select count(unitId) from units where baseUnitId = ? and unitId != ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        if (id == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, id);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * How many groups sit under this one.
     */
    @Override
    public int countAccountGroup(final String id) {
        final String _sql = "select count(accountGroupId) from accountGroup where parentAccountGroupId = ? and accountGroupId != ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        if (id == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, id);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The count the built relations query returns (0 when no row refers to the id).
     */
    @Override
    public int executeCount(final SupportSQLiteQuery query) {
        final SupportSQLiteQuery _internalQuery = query;
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _internalQuery, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public void saveMeta(final AccountItemModel meta) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            accountBalanceInsertAdapter.insert(meta);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void saveProduct(final ProductBalance2 balance) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            productBalanceInsertAdapter.insert(balance);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes the batches the deleted opening stock brought in.
     */
    @Override
    public void processSpecialItems(final List<String> ids) throws Exception {
        db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from productBatches where batchId in (");
        StringUtil.appendPlaceholders(_stringBuilder, ids == null ? 1 : ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
        int _argIndex = 1;
        if (ids == null) {
            _stmt.bindNull(_argIndex);
            _argIndex++;
        } else {
            for (String _item : ids) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Runs the check and the deletes it leads to in one transaction, so a failure leaves the
     * records as they were.
     */
    @Override
    public boolean addAccountIfMissing(final String accountId, final LogEntry logEntry, final String accountType) throws Exception {
        db.beginTransaction();
        try {
            final boolean _result = super.addAccountIfMissing(accountId, logEntry, accountType);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Runs the check and the deletes it leads to in one transaction, so a failure leaves the
     * records as they were.
     */
    @Override
    public boolean addProductIfMissing(final String productId, final LogEntry logEntry, final String productType) throws Exception {
        db.beginTransaction();
        try {
            final boolean _result = super.addProductIfMissing(productId, logEntry, productType);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Runs the check and the deletes it leads to in one transaction, so a failure leaves the
     * records as they were.
     */
    @Override
    public boolean dispatchIfUnreferenced(final String id, final String table, final boolean checkOwnTable, final LogEntry logEntry) throws Exception {
        db.beginTransaction();
        try {
            final boolean _result = super.dispatchIfUnreferenced(id, table, checkOwnTable, logEntry);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Runs the check and the deletes it leads to in one transaction, so a failure leaves the
     * records as they were.
     */
    @Override
    public List loadItems(final int scope, final LogEntry logEntry, final String operation) throws Exception {
        db.beginTransaction();
        try {
            final List _result = super.loadItems(scope, logEntry, operation);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }
}
