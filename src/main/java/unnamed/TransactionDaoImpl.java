/*
 * Reads and writes the transaction, transaction-line, inventory, batch, number-series and
 * product-balance tables of a Room database, and gives inherited multi-step operations from
 * TransactionStockManager one database transaction to run in. Fixed-SQL reads acquire a pooled
 * RoomSQLiteQuery, bind arguments by position, run it through DBUtil.query, and copy each row into
 * an item model by fixed column position or by column name. Reads given a caller-built
 * SupportSQLiteQuery look every column up by name and leave a field unset when its column is
 * missing. Writes go through insert adapters, handle-based adapters and shared statements, all
 * built once in the constructor against the same database and reused on every call. Each shared
 * statement is acquired, bound, executed inside its own transaction and then released.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.util.DBUtil;
import com.bribebex.app.dbroom.itemmodels.PurchaseBatchItem;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.bribebex.app.dbroom.itemmodels.ListItem;
import com.bribebex.app.dbroom.itemmodels.ProductCategoryModel;
import com.bribebex.app.dbroom.itemmodels.TaxCategoryModel;
import com.bribebex.app.dbroom.itemmodels.CurrentAssetItem;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.NegativeProductList;
import com.bribebex.app.dbroom.itemmodels.OpeningStockSummary;
import com.bribebex.app.dbroom.itemmodels.ProductAverageRate;
import com.bribebex.app.dbroom.itemmodels.ProductSummeryItems;
import com.bribebex.app.dbroom.itemmodels.TransactionProductBatchItem;
import com.bribebex.app.dbroom.itemmodels.TransactionProductStockItem;
import com.bribebex.app.dbroom.itemmodels.TransactionProductsGroupModel;
import com.bribebex.app.dbroom.itemmodels.TransactionProductsStockItems;
import com.bribebex.app.dbroom.itemmodels.TransactionWithProductsList;
import com.bribebex.app.dbroom.itemmodels.UnitItems;
import com.bribebex.app.dbroom.itemmodels.VariantItemData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room-style DAO implementation over RoomDatabase. Each read binds its arguments, runs one query
 * and closes the cursor and releases the statement in a finally block. Each write runs inside its
 * own database transaction. Methods that only wrap a super call open a transaction around it, so
 * every statement the inherited logic issues commits or rolls back together.
 */
public final class TransactionDaoImpl extends TransactionStockManager {
    /**
     * The database that every adapter, statement and query in this class is bound to. It also
     * supplies beginTransaction, setTransactionSuccessful and endTransaction, both for the write
     * methods and for the wrappers around inherited methods.
     */
    public final RoomDatabase database;

    /**
     * Insert adapter that saveTransactionProduct uses to write a single TransactionProduct inside
     * its own transaction.
     */
    public final TransactionProductInsertAdapter transactionProductInsertAdapter;

    /**
     * Insert adapter that saveTransaction uses to write one TransactionModel.
     */
    public final TransactionInsertAdapter transactionInsertAdapter;

    /**
     * An InventoryProductInsertQuery used as an insert adapter; saveBatchItem passes it one
     * InventoryProduct.
     */
    public final InventoryProductInsertQuery productBatchInsertAdapter;

    /**
     * Shared by saveCurrentStock and saveCurrentStocks, which pass it one ProductBalance2 or a
     * varargs array of them.
     */
    public final ProductBalanceInsertAdapter productBalanceInsertAdapter;

    /**
     * Used by saveLedgerItem to insert one CurrentAssetItem.
     */
    public final InventoryProductInsertAdapter inventoryProductInsertAdapter;

    /**
     * Used by saveTransactionGroup. That method inserts a TransactionProduct through this adapter
     * instead of through transactionProductInsertAdapter.
     */
    public final TransactionProductBatchInsertAdapter transactionProductBatchInsertAdapter;

    /**
     * Used by saveTransactionItem to insert one PurchaseBatchItem.
     */
    public final TransactionProductStockInsertAdapter transactionProductStockInsertAdapter;

    /**
     * Used by saveSequence to insert a NumberSeriesData row; getNumberSequence reads the same kind
     * of row back from transactionNumber.
     */
    public final TransactionNumberInsertAdapter transactionNumberInsertAdapter;

    /**
     * A TaxCategoryInsertAdapter; saveBrands passes it the TaxCategoryModel array.
     */
    public final TaxCategoryInsertAdapter productItemInsertAdapter;

    /**
     * A UnitInsertAdapter; saveListItems passes it the UnitEntity array.
     */
    public final UnitInsertAdapter batchInsertAdapter;

    /**
     * A ProductVariantInsertAdapter; saveUnits passes it the ProductEntity array.
     */
    public final ProductVariantInsertAdapter productVariantInsertAdapter;

    /**
     * A ProductCategoryInsertionAdapter; saveProductVariants passes it the ProductCategoryModel
     * array.
     */
    public final ProductCategoryInsertionAdapter productVariantListInsertAdapter;

    /**
     * A ListItemInsertAdapter; saveProducts passes it the ListItem array.
     */
    public final ListItemInsertAdapter openingStockInsertAdapter;

    /**
     * A LogInsertAdapter; saveOpeningStockItems passes it the LogEntry array.
     */
    public final LogInsertAdapter negativeItemInsertAdapter;

    /**
     * Used by saveProductBatches to insert the ProductModel array.
     */
    public final ProductInsertAdapter productInsertAdapter;

    /**
     * Like productBatchUpdateAdapter, this is built with 0 as its second argument, whereas the
     * insert adapters get 1. revertTransactionProduct calls its handle method with one
     * TransactionProduct.
     */
    public final TransactionProductDeleteAdapter transactionProductUpdateAdapter;

    /**
     * Called through handle by updateBatch with one InventoryProduct.
     */
    public final InventoryProductDeleteAdapter productBatchUpdateAdapter;

    /**
     * Single-parameter statement that deleteTransactionProducts runs; its SQL comes from
     * TransactionProductDeleteByTransactionQuery.
     */
    public final TransactionProductDeleteByTransactionQuery transactionNumberDeleteStatement;

    /**
     * Single-parameter statement that deleteBatches runs; its SQL comes from
     * DeleteInventoryProducts.
     */
    public final DeleteInventoryProducts productBalanceDeleteStatement;

    /**
     * Single-parameter statement that deleteVariants runs; its SQL comes from
     * CurrentAssetsTransactionDeleteQuery.
     */
    public final CurrentAssetsTransactionDeleteQuery productBatchDeleteStatement;

    /**
     * Single-parameter statement that deleteGroups runs; its SQL comes from
     * TransactionProductBatchDeleteQuery.
     */
    public final TransactionProductBatchDeleteQuery inventoryDeleteStatement;

    /**
     * The only shared statement whose SQL is written in this class. It sets
     * transactionNumber.nextNumber for one transactionNumberId, and setOpeningStock is the method
     * that runs it.
     */
    public final SharedSQLiteStatement productBalanceUpdateStatement;

    /**
     * Two-parameter statement defined by UpdateProductBalanceStatement; saveProductBalance binds a
     * Double and a String to it.
     */
    public final UpdateProductBalanceStatement stockByMrpDeleteStatement;

    /**
     * Single-parameter statement that deleteTransactionItems runs; its SQL comes from
     * TransactionProductDeleteQuery.
     */
    public final TransactionProductDeleteQuery transactionProductBatchDeleteStatement;

    /**
     * Single-parameter statement that deleteTransactionGroup runs; its SQL comes from
     * TransactionDeleteQuery.
     */
    public final TransactionDeleteQuery transactionProductDeleteStatement;

    /**
     * Single-parameter statement that deleteLedgerItems runs; its SQL comes from
     * InventoryProductDeleteByIdQuery.
     */
    public final InventoryProductDeleteByIdQuery productVariantDeleteStatement;

    /**
     * Builds every adapter and shared statement once, all bound to the same database, so later
     * calls reuse them instead of compiling a statement each time. The insert adapters get 1 as
     * their second argument and the two handle-based adapters get 0; the shared statements take
     * only the database. Every field is final, so the set of writers is fixed for the life of the
     * DAO.
     */
    public TransactionDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.transactionProductInsertAdapter = new TransactionProductInsertAdapter(__db, 1);
        this.transactionInsertAdapter = new TransactionInsertAdapter(__db, 1);
        this.productBatchInsertAdapter = new InventoryProductInsertQuery(__db, 1);
        this.productBalanceInsertAdapter = new ProductBalanceInsertAdapter(__db, 1);
        this.inventoryProductInsertAdapter = new InventoryProductInsertAdapter(__db, 1);
        this.transactionProductBatchInsertAdapter = new TransactionProductBatchInsertAdapter(__db, 1);
        this.transactionProductStockInsertAdapter = new TransactionProductStockInsertAdapter(__db, 1);
        this.transactionNumberInsertAdapter = new TransactionNumberInsertAdapter(__db, 1);
        this.productItemInsertAdapter = new TaxCategoryInsertAdapter(__db, 1);
        this.batchInsertAdapter = new UnitInsertAdapter(__db, 1);
        this.productVariantInsertAdapter = new ProductVariantInsertAdapter(__db, 1);
        this.productVariantListInsertAdapter = new ProductCategoryInsertionAdapter(__db, 1);
        this.openingStockInsertAdapter = new ListItemInsertAdapter(__db, 1);
        this.negativeItemInsertAdapter = new LogInsertAdapter(__db, 1);
        this.productInsertAdapter = new ProductInsertAdapter(__db, 1);
        this.transactionProductUpdateAdapter = new TransactionProductDeleteAdapter(__db, 0);
        this.productBatchUpdateAdapter = new InventoryProductDeleteAdapter(__db, 0);
        this.transactionNumberDeleteStatement = new TransactionProductDeleteByTransactionQuery(__db);
        this.productBalanceDeleteStatement = new DeleteInventoryProducts(__db);
        this.productBatchDeleteStatement = new CurrentAssetsTransactionDeleteQuery(__db);
        this.inventoryDeleteStatement = new TransactionProductBatchDeleteQuery(__db);
        // Anonymous SharedSQLiteStatement: createQuery supplies its SQL, and acquire and release
        // let callers share one compiled statement across calls.
        this.productBalanceUpdateStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Parameter 1 is the new nextNumber and parameter 2 selects the transactionNumber
                // row. setOpeningStock binds the values in that order.
                return "update transactionNumber set nextNumber = ? where transactionNumberId = ?";
            }
        };
        this.stockByMrpDeleteStatement = new UpdateProductBalanceStatement(__db);
        this.transactionProductBatchDeleteStatement = new TransactionProductDeleteQuery(__db);
        this.transactionProductDeleteStatement = new TransactionDeleteQuery(__db);
        this.productVariantDeleteStatement = new InventoryProductDeleteByIdQuery(__db);
    }

    /**
     * Returns productBalance.lastPurchaseRate for one product. A missing productBalance row and a
     * row whose rate is NULL both return null, so the result cannot tell the two apart. When
     * several rows share the productId, only the first one the cursor returns is read.
     */
    @Override
    public Double getLastPurchaseRate(final String productId) {
        final String _sql = "select lastPurchaseRate from productBalance where productBalance.productId =? ";
        // Acquires a pooled query sized for one argument. It must be released once the cursor is
        // finished with, and the finally block does that.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null productId is bound as SQL NULL. Because "= NULL" never matches, the method then
        // returns null without error.
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        // Room's check against running this blocking read from inside a suspending (coroutine)
        // transaction.
        database.assertNotSuspendingTransaction();
        // The false argument means the cursor is used as returned, not copied into memory first.
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final Double _result;
            // moveToFirst is false when no row matched, which leads to the null branch below.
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
     * Runs the shared transactionNumber update. openingStock becomes nextNumber, and productId is
     * bound as the transactionNumberId that selects the row. If no row has that id, the update
     * changes nothing and raises no error.
     */
    @Override
    public void setOpeningStock(final Integer openingStock, final String productId) {
        database.assertNotSuspendingTransaction();
        // Acquire hands out the shared compiled statement. It must be paired with the release call
        // in the outer finally.
        final SupportSQLiteStatement _stmt = productBalanceUpdateStatement.acquire();
        int _argIndex = 1;
        // A null openingStock writes SQL NULL into nextNumber; otherwise the Integer is widened to
        // long for bindLong.
        if (openingStock == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, openingStock);
        }
        _argIndex = 2;
        // Unlike openingStock, productId is bound with bindString and has no null branch.
        _stmt.bindString(_argIndex, productId);
        // The update runs in its own transaction. If executeUpdateDelete throws, endTransaction
        // runs without setTransactionSuccessful and the change is rolled back. When a caller's
        // transaction is already open, this one nests inside it, and a failure here makes the
        // outer transaction roll back too.
        try {
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                // The transaction is marked clean only after the update has returned; without this
                // call, endTransaction would discard the change.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // Release sits in the outer finally, so the statement goes back for reuse even when
            // beginTransaction itself fails.
            productBalanceUpdateStatement.release(_stmt);
        }
    }

    /**
     * Wraps the inherited getProductSummaryList in one transaction, so every statement it issues
     * runs inside that transaction. The result is returned only after setTransactionSuccessful. An
     * exception skips that call, so endTransaction rolls back and the exception reaches the
     * caller.
     */
    @Override
    public List<ProductSummeryItems> getProductSummaryList(final String productId) {
        // Begun before the super call, so the queries the inherited code runs join this
        // transaction instead of each running alone.
        database.beginTransaction();
        try {
            final List<ProductSummeryItems> _result = super.getProductSummaryList(productId);
            // Reached only if the super call returned normally.
            database.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction runs in finally and commits only if setTransactionSuccessful was
            // reached.
            database.endTransaction();
        }
    }

    /**
     * Sums inventoryProducts.qty for one product per primary unit and returns one
     * ProductSummeryItems per unit with qty, unitName and unitId. The case expression passes
     * positive and negative quantities through unchanged and turns NULL into 0, so rows without a
     * quantity add nothing. The sum is rounded to three decimals: quantities 0.3333, 0.3333 and
     * 0.3333 in one unit sum to 0.9999, which rounds to 1.0.
     */
    @Override
    public ArrayList getProductStockUnits(final String productId) {
        // The inner join to units drops inventory rows whose primaryUnitId has no units row, so
        // their quantity is missing from every group. Grouping by primaryUnitId and units.name
        // gives one row per unit.
        final String _sql = " select round(sum( (case when qty > 0  then qty when qty < 0 then qty else 0 END)),3) as qty , units.name as unitName ,inventoryProducts.unitId from  inventoryProducts  left join products pro on inventoryProducts.productId = pro.productId  join units on inventoryProducts.primaryUnitId = units.unitId where inventoryProducts.productId =? group by primaryUnitId, units.name ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // Sized to the cursor's row count. The list is a raw ArrayList whose elements are
            // ProductSummeryItems.
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ProductSummeryItems _item;
                _item = new ProductSummeryItems();
                final Double _tmpQty;
                // Positions follow the select list: 0 is the rounded qty, 1 is unitName and 2 is
                // inventoryProducts.unitId.
                if (_cursor.isNull(0)) {
                    _tmpQty = null;
                } else {
                    _tmpQty = _cursor.getDouble(0);
                }
                _item.setQty(_tmpQty);
                final String _tmpUnitName;
                if (_cursor.isNull(1)) {
                    _tmpUnitName = null;
                } else {
                    _tmpUnitName = _cursor.getString(1);
                }
                _item.setUnitName(_tmpUnitName);
                final String _tmpUnitId;
                if (_cursor.isNull(2)) {
                    _tmpUnitId = null;
                } else {
                    _tmpUnitId = _cursor.getString(2);
                }
                _item.setUnitId(_tmpUnitId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists the productId of each inventoryProducts row of one transaction, in cursor order. A
     * product on several inventory rows appears that many times, and a NULL productId is added as
     * null, so the list has exactly one entry per matching row.
     */
    @Override
    public ArrayList getProductIdsByTransaction(final String transactionId) {
        final String _sql = "select productId from inventoryProducts where inventoryProducts.transactionId =? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (transactionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transactionId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // Raw list of String. It is empty when the transaction has no inventory rows or
            // transactionId is null.
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(0);
                }
                _result.add(_tmp);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns each productVariants row of one product as VariantItemData. The variant's unit name
     * comes from units and the product fields from products, both through left joins, so a variant
     * with no matching unit or product still appears with those fields null.
     */
    @Override
    public ArrayList getVariantsByProduct(final String productId) {
        // Read by position: 0 variantId, 1 title, 2 description, 3 groupTypeId, 4 unitId, 5
        // unitName, 6 productId, 9 packQuantity, 11 isDefault, 12 variantBaseUnitId. Reordering
        // the select list shifts every one of these.
        final String _sql = "SELECT productVariants.productVariantId ,productVariants.title,productVariants.description, productVariants.groupTypeId,productVariants.unitId,vunit.name as unitName, productVariants.productId,products.mrp,products.rate,productVariants.packQuantity, products.sellingPrice,productVariants.isDefault,productVariants.variantBaseUnitId FROM productVariants left join units vunit on productVariants.unitId = vunit.unitId left join products on productVariants.productId = products.productId where productVariants.productId=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final VariantItemData _item;
                _item = new VariantItemData();
                final String _tmpProductVariantId;
                if (_cursor.isNull(0)) {
                    _tmpProductVariantId = null;
                } else {
                    _tmpProductVariantId = _cursor.getString(0);
                }
                _item.setProductVariantId(_tmpProductVariantId);
                final String _tmpTitle;
                if (_cursor.isNull(1)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(1);
                }
                _item.setTitle(_tmpTitle);
                final String _tmpDescription;
                if (_cursor.isNull(2)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(2);
                }
                _item.setDescription(_tmpDescription);
                final Integer _tmpGroupTypeId;
                if (_cursor.isNull(3)) {
                    _tmpGroupTypeId = null;
                } else {
                    _tmpGroupTypeId = _cursor.getInt(3);
                }
                _item.setGroupTypeId(_tmpGroupTypeId);
                final String _tmpUnitId;
                if (_cursor.isNull(4)) {
                    _tmpUnitId = null;
                } else {
                    _tmpUnitId = _cursor.getString(4);
                }
                _item.setUnitId(_tmpUnitId);
                final String _tmpUnitName;
                if (_cursor.isNull(5)) {
                    _tmpUnitName = null;
                } else {
                    _tmpUnitName = _cursor.getString(5);
                }
                _item.setUnitName(_tmpUnitName);
                final String _tmpProductId;
                if (_cursor.isNull(6)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(6);
                }
                _item.setProductId(_tmpProductId);
                final Integer _tmpPackQuantity;
                if (_cursor.isNull(9)) {
                    _tmpPackQuantity = null;
                } else {
                    _tmpPackQuantity = _cursor.getInt(9);
                }
                _item.setPackQuantity(_tmpPackQuantity);
                final boolean _tmpIsDefault;
                // isDefault has no isNull check: getInt(11) != 0, so 0 gives false and any
                // non-zero value gives true.
                _tmpIsDefault = _cursor.getInt(11) != 0;
                _item.setDefault(_tmpIsDefault);
                final String _tmpVariantBaseUnitId;
                if (_cursor.isNull(12)) {
                    _tmpVariantBaseUnitId = null;
                } else {
                    _tmpVariantBaseUnitId = _cursor.getString(12);
                }
                // variantBaseUnitId is assigned to the public field directly, not through a setter
                // like the other values.
                _item.variantBaseUnitId = _tmpVariantBaseUnitId;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs a caller-built query and returns its first row as an OpeningStockSummary that carries
     * only totalAmount. Zero rows give null. A query with no totalAmount column still returns a
     * non-null summary whose totalAmount is never set, because the index lookup returns -1 instead
     * of throwing.
     */
    @Override
    public OpeningStockSummary queryOpeningStockSummary(final SupportSQLiteQuery sqlQuery) {
        database.assertNotSuspendingTransaction();
        // The caller owns the query, so there is no pooled statement to release; only the cursor
        // is closed.
        final Cursor _cursor = DBUtil.query(database, sqlQuery, false);
        try {
            final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndex(_cursor, "totalAmount");
            final OpeningStockSummary _result;
            if (_cursor.moveToFirst()) {
                _result = new OpeningStockSummary();
                // A value of -1 means the caller's query has no column named totalAmount, so the
                // setter is skipped rather than reading an invalid index.
                if (_cursorIndexOfTotalAmount != -1) {
                    final Double _tmpTotalAmount;
                    if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
                        _tmpTotalAmount = null;
                    } else {
                        _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
                    }
                    _result.setTotalAmount(_tmpTotalAmount);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Counts the transactionProducts lines whose transaction has the given transactionListId and
     * returns the count in a TransactionProductsStockItems. count skips NULL line ids. A line with
     * no transactions row fails the where test, because trans.transactionListId is NULL for it.
     */
    @Override
    public TransactionProductsStockItems getTransactionProductCount(final int transactionListId) {
        final String _sql = " select  count(transPro.transactionProductId) as totalCount from transactionProducts transPro left join transactions trans on transPro.transactionId = trans.transactionId  where ( trans.transactionListId = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int argument is bound as a long. There is no null case because the parameter is a
        // primitive.
        _statement.bindLong(_argIndex, transactionListId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final TransactionProductsStockItems _result;
            // An aggregate with no GROUP BY yields exactly one row, so this branch runs even when
            // nothing matched, and totalCount is then 0.
            if (_cursor.moveToFirst()) {
                _result = new TransactionProductsStockItems();
                _result.totalCount = _cursor.getInt(0);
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
     * Runs the inherited getTransactionWithProducts inside one transaction. The result is held in
     * a local and returned only after endTransaction has committed.
     */
    @Override
    public TransactionWithProductsList getTransactionWithProducts(final String transactionId,
        final String additionalData) {
        final TransactionWithProductsList _result;
        database.beginTransaction();
        try {
            // If the super call throws, setTransactionSuccessful is skipped and the exception
            // leaves after endTransaction has run in finally.
            _result = super.getTransactionWithProducts(transactionId, additionalData);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return _result;
    }

    /**
     * The same transaction wrapper as getTransactionWithProducts, around the inherited
     * findTransactionWithProducts, which takes a transactionListId instead of a transactionId.
     */
    @Override
    public TransactionWithProductsList findTransactionWithProducts(final String transactionListId,
        final String additionalData) {
        final TransactionWithProductsList _result;
        database.beginTransaction();
        try {
            _result = super.findTransactionWithProducts(transactionListId, additionalData);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return _result;
    }

    /**
     * Returns the transactionId of the first transactionProducts row that matches both productId
     * and transactionListId. It returns null when no row matches or the column is NULL. Binding
     * follows the SQL's order, productId first and transactionListId second, which is the reverse
     * of the method's parameter order.
     */
    @Override
    public String getTransactionIdByProduct(final Integer transactionListId,
        final String productId) {
        final String _sql = "select transactionId from transactionProducts where productId=? and transactionListId=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex = 2;
        // The Integer is unboxed only in the non-null branch, so a null transactionListId binds
        // SQL NULL instead of throwing, and then matches nothing.
        if (transactionListId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, transactionListId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final String _result;
            // The query has no ORDER BY, so when several lines match, which one comes first
            // depends on SQLite's scan order.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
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
     * Loads one transactions row by id into a TransactionModel, mapping columns by name.
     * getColumnIndexOrThrow throws if any listed column is missing from the result, so adding a
     * field here needs a matching column in the table. Returns null when no row has the id or
     * transactionId is null.
     */
    @Override
    public TransactionModel getTransactionById(final String transactionId) {
        final String _sql = "select * from transactions trans where trans.transactionId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (transactionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transactionId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // All indexes are looked up once before any reading, so a missing column fails before
            // a single field is copied.
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
            final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessId");
            final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
            final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumber");
            final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "suffix");
            final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
            final int _cursorIndexOfSortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sortDate");
            final int _cursorIndexOfTransactionListId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionListId");
            final int _cursorIndexOfTransactionTypeFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTypeFormId");
            final int _cursorIndexOfRefNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "refNumber");
            final int _cursorIndexOfRefDate = CursorUtil.getColumnIndexOrThrow(_cursor, "refDate");
            final int _cursorIndexOfPartyId = CursorUtil.getColumnIndexOrThrow(_cursor, "partyId");
            final int _cursorIndexOfSalesmanId = CursorUtil.getColumnIndexOrThrow(_cursor, "salesmanId");
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyId");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfRoundedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "roundedAmount");
            final int _cursorIndexOfTaxableValue = CursorUtil.getColumnIndexOrThrow(_cursor, "taxableValue");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfAddReduceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "addReduceAmount");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDueType = CursorUtil.getColumnIndexOrThrow(_cursor, "dueType");
            final int _cursorIndexOfPaymentTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTerm");
            final int _cursorIndexOfTaxMode = CursorUtil.getColumnIndexOrThrow(_cursor, "taxMode");
            final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
            final int _cursorIndexOfPaymentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMode");
            final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
            final int _cursorIndexOfPlaceOfSupplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeOfSupplyId");
            final int _cursorIndexOfPlaceOfSupplyCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeOfSupplyCountryId");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
            final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
            final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
            final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
            final int _cursorIndexOfGrossAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "grossAmount");
            final int _cursorIndexOfOnCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "onCredit");
            final int _cursorIndexOfOtherCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "otherCharges");
            final int _cursorIndexOfFiscalYear = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalYear");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
            final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
            final int _cursorIndexOfParentTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTransactionId");
            final int _cursorIndexOfInvoiceGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceGroupType");
            final int _cursorIndexOfMergeTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mergeTransactionNumber");
            final int _cursorIndexOfExportType = CursorUtil.getColumnIndexOrThrow(_cursor, "exportType");
            final int _cursorIndexOfInvoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceType");
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
            final int _cursorIndexOfIsCashTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "isCashTransaction");
            final int _cursorIndexOfIsSuspenseAdjustment = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuspenseAdjustment");
            final int _cursorIndexOfIsItcEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "isItcEligible");
            final int _cursorIndexOfRoundOffValue = CursorUtil.getColumnIndexOrThrow(_cursor, "roundOffValue");
            final int _cursorIndexOfOnAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "onAccount");
            final int _cursorIndexOfIsRcmApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRcmApplicable");
            final int _cursorIndexOfNetAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "netAmount");
            final int _cursorIndexOfCreditAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "creditAmount");
            final int _cursorIndexOfSplitPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "splitPayment");
            final int _cursorIndexOfExpenseCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseCategoryId");
            final int _cursorIndexOfIsRounded = CursorUtil.getColumnIndexOrThrow(_cursor, "isRounded");
            final int _cursorIndexOfMarkClear = CursorUtil.getColumnIndexOrThrow(_cursor, "markClear");
            final int _cursorIndexOfMarkClearNote = CursorUtil.getColumnIndexOrThrow(_cursor, "markClearNote");
            final TransactionModel _result;
            // Only the first row is copied; any further row with the same id is ignored.
            if (_cursor.moveToFirst()) {
                _result = new TransactionModel();
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _result.setTransactionId(_tmpTransactionId);
                final String _tmpBusinessId;
                if (_cursor.isNull(_cursorIndexOfBusinessId)) {
                    _tmpBusinessId = null;
                } else {
                    _tmpBusinessId = _cursor.getString(_cursorIndexOfBusinessId);
                }
                _result.setBusinessId(_tmpBusinessId);
                final String _tmpPrefix;
                if (_cursor.isNull(_cursorIndexOfPrefix)) {
                    _tmpPrefix = null;
                } else {
                    _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
                }
                _result.setPrefix(_tmpPrefix);
                // Numeric columns are read with getInt or getDouble only after an isNull check, so
                // a NULL leaves the boxed field null instead of becoming 0.
                final Integer _tmpTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
                    _tmpTransactionNumber = null;
                } else {
                    _tmpTransactionNumber = _cursor.getInt(_cursorIndexOfTransactionNumber);
                }
                _result.setTransactionNumber(_tmpTransactionNumber);
                final String _tmpSuffix;
                if (_cursor.isNull(_cursorIndexOfSuffix)) {
                    _tmpSuffix = null;
                } else {
                    _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
                }
                _result.setSuffix(_tmpSuffix);
                final String _tmpTransactionDate;
                if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                    _tmpTransactionDate = null;
                } else {
                    _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
                }
                _result.setTransactionDate(_tmpTransactionDate);
                final String _tmpSortDate;
                if (_cursor.isNull(_cursorIndexOfSortDate)) {
                    _tmpSortDate = null;
                } else {
                    _tmpSortDate = _cursor.getString(_cursorIndexOfSortDate);
                }
                _result.setSortDate(_tmpSortDate);
                final Integer _tmpTransactionListId;
                if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
                    _tmpTransactionListId = null;
                } else {
                    _tmpTransactionListId = _cursor.getInt(_cursorIndexOfTransactionListId);
                }
                _result.setTransactionListId(_tmpTransactionListId);
                final String _tmpTransactionTypeFormId;
                if (_cursor.isNull(_cursorIndexOfTransactionTypeFormId)) {
                    _tmpTransactionTypeFormId = null;
                } else {
                    _tmpTransactionTypeFormId = _cursor.getString(_cursorIndexOfTransactionTypeFormId);
                }
                _result.setTransactionTypeFormId(_tmpTransactionTypeFormId);
                final String _tmpRefNumber;
                if (_cursor.isNull(_cursorIndexOfRefNumber)) {
                    _tmpRefNumber = null;
                } else {
                    _tmpRefNumber = _cursor.getString(_cursorIndexOfRefNumber);
                }
                _result.setRefNumber(_tmpRefNumber);
                final String _tmpRefDate;
                if (_cursor.isNull(_cursorIndexOfRefDate)) {
                    _tmpRefDate = null;
                } else {
                    _tmpRefDate = _cursor.getString(_cursorIndexOfRefDate);
                }
                _result.setRefDate(_tmpRefDate);
                final String _tmpPartyId;
                if (_cursor.isNull(_cursorIndexOfPartyId)) {
                    _tmpPartyId = null;
                } else {
                    _tmpPartyId = _cursor.getString(_cursorIndexOfPartyId);
                }
                _result.setPartyId(_tmpPartyId);
                final String _tmpSalesmanId;
                if (_cursor.isNull(_cursorIndexOfSalesmanId)) {
                    _tmpSalesmanId = null;
                } else {
                    _tmpSalesmanId = _cursor.getString(_cursorIndexOfSalesmanId);
                }
                _result.setSalesmanId(_tmpSalesmanId);
                final String _tmpCurrencyId;
                if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
                    _tmpCurrencyId = null;
                } else {
                    _tmpCurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
                }
                _result.setCurrencyId(_tmpCurrencyId);
                final Double _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                }
                _result.setAmount(_tmpAmount);
                final Double _tmpRoundedAmount;
                if (_cursor.isNull(_cursorIndexOfRoundedAmount)) {
                    _tmpRoundedAmount = null;
                } else {
                    _tmpRoundedAmount = _cursor.getDouble(_cursorIndexOfRoundedAmount);
                }
                _result.setRoundedAmount(_tmpRoundedAmount);
                final Double _tmpTaxableValue;
                if (_cursor.isNull(_cursorIndexOfTaxableValue)) {
                    _tmpTaxableValue = null;
                } else {
                    _tmpTaxableValue = _cursor.getDouble(_cursorIndexOfTaxableValue);
                }
                _result.setTaxableValue(_tmpTaxableValue);
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                _result.setStatus(_tmpStatus);
                final Integer _tmpAddReduceAmount;
                if (_cursor.isNull(_cursorIndexOfAddReduceAmount)) {
                    _tmpAddReduceAmount = null;
                } else {
                    _tmpAddReduceAmount = _cursor.getInt(_cursorIndexOfAddReduceAmount);
                }
                _result.setAddReduceAmount(_tmpAddReduceAmount);
                final String _tmpNotes;
                if (_cursor.isNull(_cursorIndexOfNotes)) {
                    _tmpNotes = null;
                } else {
                    _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                }
                _result.setNotes(_tmpNotes);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _result.setDescription(_tmpDescription);
                final Integer _tmpDueType;
                if (_cursor.isNull(_cursorIndexOfDueType)) {
                    _tmpDueType = null;
                } else {
                    _tmpDueType = _cursor.getInt(_cursorIndexOfDueType);
                }
                _result.setDueType(_tmpDueType);
                final Integer _tmpPaymentTerm;
                if (_cursor.isNull(_cursorIndexOfPaymentTerm)) {
                    _tmpPaymentTerm = null;
                } else {
                    _tmpPaymentTerm = _cursor.getInt(_cursorIndexOfPaymentTerm);
                }
                _result.setPaymentTerm(_tmpPaymentTerm);
                final Integer _tmpTaxMode;
                if (_cursor.isNull(_cursorIndexOfTaxMode)) {
                    _tmpTaxMode = null;
                } else {
                    _tmpTaxMode = _cursor.getInt(_cursorIndexOfTaxMode);
                }
                _result.setTaxMode(_tmpTaxMode);
                final String _tmpDueDate;
                if (_cursor.isNull(_cursorIndexOfDueDate)) {
                    _tmpDueDate = null;
                } else {
                    _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate);
                }
                _result.setDueDate(_tmpDueDate);
                final Integer _tmpPaymentMode;
                if (_cursor.isNull(_cursorIndexOfPaymentMode)) {
                    _tmpPaymentMode = null;
                } else {
                    _tmpPaymentMode = _cursor.getInt(_cursorIndexOfPaymentMode);
                }
                _result.setPaymentMode(_tmpPaymentMode);
                final String _tmpAdditionalData;
                if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
                }
                _result.setAdditionalData(_tmpAdditionalData);
                final String _tmpPlaceOfSupplyId;
                if (_cursor.isNull(_cursorIndexOfPlaceOfSupplyId)) {
                    _tmpPlaceOfSupplyId = null;
                } else {
                    _tmpPlaceOfSupplyId = _cursor.getString(_cursorIndexOfPlaceOfSupplyId);
                }
                _result.setPlaceOfSupplyId(_tmpPlaceOfSupplyId);
                final String _tmpPlaceOfSupplyCountryId;
                if (_cursor.isNull(_cursorIndexOfPlaceOfSupplyCountryId)) {
                    _tmpPlaceOfSupplyCountryId = null;
                } else {
                    _tmpPlaceOfSupplyCountryId = _cursor.getString(_cursorIndexOfPlaceOfSupplyCountryId);
                }
                _result.setPlaceOfSupplyCountryId(_tmpPlaceOfSupplyCountryId);
                final String _tmpCreatedDate;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmpCreatedDate = null;
                } else {
                    _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                }
                _result.setCreatedDate(_tmpCreatedDate);
                final String _tmpCreatedBy;
                if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                    _tmpCreatedBy = null;
                } else {
                    _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
                }
                _result.setCreatedBy(_tmpCreatedBy);
                final String _tmpModifiedDate;
                if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
                    _tmpModifiedDate = null;
                } else {
                    _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
                }
                _result.setModifiedDate(_tmpModifiedDate);
                final String _tmpModifiedBy;
                if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
                    _tmpModifiedBy = null;
                } else {
                    _tmpModifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
                }
                _result.setModifiedBy(_tmpModifiedBy);
                final Double _tmpTax;
                if (_cursor.isNull(_cursorIndexOfTax)) {
                    _tmpTax = null;
                } else {
                    _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
                }
                _result.setTax(_tmpTax);
                final Double _tmpGrossAmount;
                if (_cursor.isNull(_cursorIndexOfGrossAmount)) {
                    _tmpGrossAmount = null;
                } else {
                    _tmpGrossAmount = _cursor.getDouble(_cursorIndexOfGrossAmount);
                }
                _result.setGrossAmount(_tmpGrossAmount);
                final Double _tmpOnCredit;
                if (_cursor.isNull(_cursorIndexOfOnCredit)) {
                    _tmpOnCredit = null;
                } else {
                    _tmpOnCredit = _cursor.getDouble(_cursorIndexOfOnCredit);
                }
                _result.setOnCredit(_tmpOnCredit);
                final Double _tmpOtherCharges;
                if (_cursor.isNull(_cursorIndexOfOtherCharges)) {
                    _tmpOtherCharges = null;
                } else {
                    _tmpOtherCharges = _cursor.getDouble(_cursorIndexOfOtherCharges);
                }
                _result.setOtherCharges(_tmpOtherCharges);
                final String _tmpFiscalYear;
                if (_cursor.isNull(_cursorIndexOfFiscalYear)) {
                    _tmpFiscalYear = null;
                } else {
                    _tmpFiscalYear = _cursor.getString(_cursorIndexOfFiscalYear);
                }
                _result.setFiscalYear(_tmpFiscalYear);
                final Double _tmpDiscount;
                if (_cursor.isNull(_cursorIndexOfDiscount)) {
                    _tmpDiscount = null;
                } else {
                    _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
                }
                _result.setDiscount(_tmpDiscount);
                final String _tmpRouteId;
                if (_cursor.isNull(_cursorIndexOfRouteId)) {
                    _tmpRouteId = null;
                } else {
                    _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
                }
                _result.setRouteId(_tmpRouteId);
                final String _tmpParentTransactionId;
                if (_cursor.isNull(_cursorIndexOfParentTransactionId)) {
                    _tmpParentTransactionId = null;
                } else {
                    _tmpParentTransactionId = _cursor.getString(_cursorIndexOfParentTransactionId);
                }
                _result.setParentTransactionId(_tmpParentTransactionId);
                final String _tmpInvoiceGroupType;
                if (_cursor.isNull(_cursorIndexOfInvoiceGroupType)) {
                    _tmpInvoiceGroupType = null;
                } else {
                    _tmpInvoiceGroupType = _cursor.getString(_cursorIndexOfInvoiceGroupType);
                }
                _result.setInvoiceGroupType(_tmpInvoiceGroupType);
                final String _tmpMergeTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfMergeTransactionNumber)) {
                    _tmpMergeTransactionNumber = null;
                } else {
                    _tmpMergeTransactionNumber = _cursor.getString(_cursorIndexOfMergeTransactionNumber);
                }
                _result.setMergeTransactionNumber(_tmpMergeTransactionNumber);
                final String _tmpExportType;
                if (_cursor.isNull(_cursorIndexOfExportType)) {
                    _tmpExportType = null;
                } else {
                    _tmpExportType = _cursor.getString(_cursorIndexOfExportType);
                }
                _result.setExportType(_tmpExportType);
                final Integer _tmpInvoiceType;
                if (_cursor.isNull(_cursorIndexOfInvoiceType)) {
                    _tmpInvoiceType = null;
                } else {
                    _tmpInvoiceType = _cursor.getInt(_cursorIndexOfInvoiceType);
                }
                _result.setInvoiceType(_tmpInvoiceType);
                final Integer _tmpItemType;
                if (_cursor.isNull(_cursorIndexOfItemType)) {
                    _tmpItemType = null;
                } else {
                    _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
                }
                _result.setItemType(_tmpItemType);
                final Boolean _tmpIsCashTransaction;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfIsCashTransaction)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfIsCashTransaction);
                }
                // Flag columns are read as text and converted to Boolean by
                // PlaceholderUtil.toBoolean, and a NULL column passes null to it.
                // isCashTransaction, isSuspenseAdjustment, isItcEligible, splitPayment, isRounded
                // and markClear are all read this way, while isRcmApplicable is read as an
                // Integer.
                _tmpIsCashTransaction = PlaceholderUtil.toBoolean(_tmp);
                _result.setIsCashTransaction(_tmpIsCashTransaction);
                final Boolean _tmpIsSuspenseAdjustment;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsSuspenseAdjustment)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfIsSuspenseAdjustment);
                }
                _tmpIsSuspenseAdjustment = PlaceholderUtil.toBoolean(_tmp_1);
                _result.setIsSuspenseAdjustment(_tmpIsSuspenseAdjustment);
                final Boolean _tmpIsItcEligible;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsItcEligible)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfIsItcEligible);
                }
                _tmpIsItcEligible = PlaceholderUtil.toBoolean(_tmp_2);
                _result.setIsItcEligible(_tmpIsItcEligible);
                final Double _tmpRoundOffValue;
                if (_cursor.isNull(_cursorIndexOfRoundOffValue)) {
                    _tmpRoundOffValue = null;
                } else {
                    _tmpRoundOffValue = _cursor.getDouble(_cursorIndexOfRoundOffValue);
                }
                _result.setRoundOffValue(_tmpRoundOffValue);
                final Double _tmpOnAccount;
                if (_cursor.isNull(_cursorIndexOfOnAccount)) {
                    _tmpOnAccount = null;
                } else {
                    _tmpOnAccount = _cursor.getDouble(_cursorIndexOfOnAccount);
                }
                _result.setOnAccount(_tmpOnAccount);
                final Integer _tmpIsRcmApplicable;
                if (_cursor.isNull(_cursorIndexOfIsRcmApplicable)) {
                    _tmpIsRcmApplicable = null;
                } else {
                    _tmpIsRcmApplicable = _cursor.getInt(_cursorIndexOfIsRcmApplicable);
                }
                _result.setIsRcmApplicable(_tmpIsRcmApplicable);
                final Double _tmpNetAmount;
                if (_cursor.isNull(_cursorIndexOfNetAmount)) {
                    _tmpNetAmount = null;
                } else {
                    _tmpNetAmount = _cursor.getDouble(_cursorIndexOfNetAmount);
                }
                _result.setNetAmount(_tmpNetAmount);
                final Double _tmpCreditAmount;
                if (_cursor.isNull(_cursorIndexOfCreditAmount)) {
                    _tmpCreditAmount = null;
                } else {
                    _tmpCreditAmount = _cursor.getDouble(_cursorIndexOfCreditAmount);
                }
                _result.setCreditAmount(_tmpCreditAmount);
                final Boolean _tmpSplitPayment;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSplitPayment)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSplitPayment);
                }
                _tmpSplitPayment = PlaceholderUtil.toBoolean(_tmp_3);
                _result.setSplitPayment(_tmpSplitPayment);
                final String _tmpExpenseCategoryId;
                if (_cursor.isNull(_cursorIndexOfExpenseCategoryId)) {
                    _tmpExpenseCategoryId = null;
                } else {
                    _tmpExpenseCategoryId = _cursor.getString(_cursorIndexOfExpenseCategoryId);
                }
                _result.setExpenseCategoryId(_tmpExpenseCategoryId);
                final Boolean _tmpIsRounded;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIsRounded)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfIsRounded);
                }
                _tmpIsRounded = PlaceholderUtil.toBoolean(_tmp_4);
                _result.setIsRounded(_tmpIsRounded);
                final Boolean _tmpMarkClear;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfMarkClear)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfMarkClear);
                }
                _tmpMarkClear = PlaceholderUtil.toBoolean(_tmp_5);
                _result.setMarkClear(_tmpMarkClear);
                final String _tmpMarkClearNote;
                if (_cursor.isNull(_cursorIndexOfMarkClearNote)) {
                    _tmpMarkClearNote = null;
                } else {
                    _tmpMarkClearNote = _cursor.getString(_cursorIndexOfMarkClearNote);
                }
                _result.setMarkClearNote(_tmpMarkClearNote);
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
     * Loads one transactionNumber row by id into NumberSeriesData, assigning its public fields
     * directly. nextNumber and lastTransactionNumber are read as strings and isSystem as an
     * Integer. Returns null when no row matches.
     */
    @Override
    public NumberSeriesData getNumberSequence(final String transactionNumberId) {
        final String _sql = "select * from transactionNumber where transactionNumberId= ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Unlike most ids in this class, transactionNumberId is bound with bindString and has no
        // null branch.
        _statement.bindString(_argIndex, transactionNumberId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // With select * and getColumnIndexOrThrow, each of the nine named columns must exist,
            // or the lookup throws before any row is read.
            final int _cursorIndexOfTransactionNumberId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumberId");
            final int _cursorIndexOfNumberSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSeriesId");
            final int _cursorIndexOfLastTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTransactionNumber");
            final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
            final int _cursorIndexOfOtherPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "otherPrefix");
            final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "suffix");
            final int _cursorIndexOfNextNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nextNumber");
            final int _cursorIndexOfFiscalYear = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalYear");
            final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
            final NumberSeriesData _result;
            if (_cursor.moveToFirst()) {
                _result = new NumberSeriesData();
                if (_cursor.isNull(_cursorIndexOfTransactionNumberId)) {
                    _result.transactionNumberId = null;
                } else {
                    _result.transactionNumberId = _cursor.getString(_cursorIndexOfTransactionNumberId);
                }
                if (_cursor.isNull(_cursorIndexOfNumberSeriesId)) {
                    _result.numberSeriesId = null;
                } else {
                    _result.numberSeriesId = _cursor.getString(_cursorIndexOfNumberSeriesId);
                }
                if (_cursor.isNull(_cursorIndexOfLastTransactionNumber)) {
                    _result.lastTransactionNumber = null;
                } else {
                    _result.lastTransactionNumber = _cursor.getString(_cursorIndexOfLastTransactionNumber);
                }
                if (_cursor.isNull(_cursorIndexOfPrefix)) {
                    _result.prefix = null;
                } else {
                    _result.prefix = _cursor.getString(_cursorIndexOfPrefix);
                }
                if (_cursor.isNull(_cursorIndexOfOtherPrefix)) {
                    _result.otherPrefix = null;
                } else {
                    _result.otherPrefix = _cursor.getString(_cursorIndexOfOtherPrefix);
                }
                if (_cursor.isNull(_cursorIndexOfSuffix)) {
                    _result.suffix = null;
                } else {
                    _result.suffix = _cursor.getString(_cursorIndexOfSuffix);
                }
                // nextNumber is copied as text; getNextTransactionNumber returns the same column
                // as a string.
                if (_cursor.isNull(_cursorIndexOfNextNumber)) {
                    _result.nextNumber = null;
                } else {
                    _result.nextNumber = _cursor.getString(_cursorIndexOfNextNumber);
                }
                if (_cursor.isNull(_cursorIndexOfFiscalYear)) {
                    _result.fiscalYear = null;
                } else {
                    _result.fiscalYear = _cursor.getString(_cursorIndexOfFiscalYear);
                }
                // isSystem is the only numeric field here; it stays null when the column is NULL.
                if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                    _result.isSystem = null;
                } else {
                    _result.isSystem = _cursor.getInt(_cursorIndexOfIsSystem);
                }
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
     * Loads one transactionProducts line by id into a TransactionProduct, mapping each column by
     * name. Returns null when the id is null or not found.
     */
    @Override
    public TransactionProduct getTransactionProduct(final String transactionProductId) {
        final String _sql = "select *  from transactionProducts  where transactionProducts.transactionProductId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (transactionProductId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transactionProductId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // All 29 column lookups throw on a missing column. This method,
            // getTransactionProductByNumber and getTransactionProductsList share this mapping, so
            // they must change together with the transactionProducts columns.
            final int _cursorIndexOfTransactionProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionProductId");
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfProductVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "productVariantId");
            final int _cursorIndexOfTransactionLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionLedgerId");
            final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
            final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
            final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
            final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
            final int _cursorIndexOfHsnCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hsnCode");
            final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
            final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfTransactionProductMode = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionProductMode");
            final int _cursorIndexOfNetAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "netAmount");
            final int _cursorIndexOfTaxableValue = CursorUtil.getColumnIndexOrThrow(_cursor, "taxableValue");
            final int _cursorIndexOfRefTId = CursorUtil.getColumnIndexOrThrow(_cursor, "refTId");
            final int _cursorIndexOfRefTpId = CursorUtil.getColumnIndexOrThrow(_cursor, "refTpId");
            final int _cursorIndexOfTaxCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategoryId");
            final int _cursorIndexOfTransactionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionStatus");
            final int _cursorIndexOfSelectedBatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedBatchType");
            final int _cursorIndexOfPackQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "packQuantity");
            final int _cursorIndexOfPrimaryUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryUnitId");
            final int _cursorIndexOfTransactionListId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionListId");
            final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
            final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
            final TransactionProduct _result;
            if (_cursor.moveToFirst()) {
                _result = new TransactionProduct();
                final String _tmpTransactionProductId;
                if (_cursor.isNull(_cursorIndexOfTransactionProductId)) {
                    _tmpTransactionProductId = null;
                } else {
                    _tmpTransactionProductId = _cursor.getString(_cursorIndexOfTransactionProductId);
                }
                _result.setTransactionProductId(_tmpTransactionProductId);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _result.setTransactionId(_tmpTransactionId);
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                _result.setProductId(_tmpProductId);
                final String _tmpProductVariantId;
                if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
                    _tmpProductVariantId = null;
                } else {
                    _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
                }
                _result.setProductVariantId(_tmpProductVariantId);
                final String _tmpTransactionLedgerId;
                if (_cursor.isNull(_cursorIndexOfTransactionLedgerId)) {
                    _tmpTransactionLedgerId = null;
                } else {
                    _tmpTransactionLedgerId = _cursor.getString(_cursorIndexOfTransactionLedgerId);
                }
                _result.setTransactionLedgerId(_tmpTransactionLedgerId);
                final Double _tmpMrp;
                if (_cursor.isNull(_cursorIndexOfMrp)) {
                    _tmpMrp = null;
                } else {
                    _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
                }
                _result.setMrp(_tmpMrp);
                final Double _tmpPercentage;
                if (_cursor.isNull(_cursorIndexOfPercentage)) {
                    _tmpPercentage = null;
                } else {
                    _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
                }
                _result.setPercentage(_tmpPercentage);
                final Double _tmpRate;
                if (_cursor.isNull(_cursorIndexOfRate)) {
                    _tmpRate = null;
                } else {
                    _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
                }
                _result.setRate(_tmpRate);
                final String _tmpAdditionalData;
                if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
                }
                _result.setAdditionalData(_tmpAdditionalData);
                final String _tmpHsnCode;
                if (_cursor.isNull(_cursorIndexOfHsnCode)) {
                    _tmpHsnCode = null;
                } else {
                    _tmpHsnCode = _cursor.getString(_cursorIndexOfHsnCode);
                }
                _result.setHsnCode(_tmpHsnCode);
                final Double _tmpQty;
                if (_cursor.isNull(_cursorIndexOfQty)) {
                    _tmpQty = null;
                } else {
                    _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
                }
                _result.setQty(_tmpQty);
                final String _tmpUnitId;
                if (_cursor.isNull(_cursorIndexOfUnitId)) {
                    _tmpUnitId = null;
                } else {
                    _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
                }
                _result.setUnitId(_tmpUnitId);
                final Double _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                }
                _result.setAmount(_tmpAmount);
                final String _tmpGroupId;
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                }
                _result.setGroupId(_tmpGroupId);
                final Integer _tmpTransactionProductMode;
                if (_cursor.isNull(_cursorIndexOfTransactionProductMode)) {
                    _tmpTransactionProductMode = null;
                } else {
                    _tmpTransactionProductMode = _cursor.getInt(_cursorIndexOfTransactionProductMode);
                }
                _result.setTransactionProductMode(_tmpTransactionProductMode);
                final Double _tmpNetAmount;
                if (_cursor.isNull(_cursorIndexOfNetAmount)) {
                    _tmpNetAmount = null;
                } else {
                    _tmpNetAmount = _cursor.getDouble(_cursorIndexOfNetAmount);
                }
                _result.setNetAmount(_tmpNetAmount);
                final Double _tmpTaxableValue;
                if (_cursor.isNull(_cursorIndexOfTaxableValue)) {
                    _tmpTaxableValue = null;
                } else {
                    _tmpTaxableValue = _cursor.getDouble(_cursorIndexOfTaxableValue);
                }
                _result.setTaxableValue(_tmpTaxableValue);
                final String _tmpRefTId;
                if (_cursor.isNull(_cursorIndexOfRefTId)) {
                    _tmpRefTId = null;
                } else {
                    _tmpRefTId = _cursor.getString(_cursorIndexOfRefTId);
                }
                _result.setRefTId(_tmpRefTId);
                final String _tmpRefTpId;
                if (_cursor.isNull(_cursorIndexOfRefTpId)) {
                    _tmpRefTpId = null;
                } else {
                    _tmpRefTpId = _cursor.getString(_cursorIndexOfRefTpId);
                }
                _result.setRefTpId(_tmpRefTpId);
                final String _tmpTaxCategoryId;
                if (_cursor.isNull(_cursorIndexOfTaxCategoryId)) {
                    _tmpTaxCategoryId = null;
                } else {
                    _tmpTaxCategoryId = _cursor.getString(_cursorIndexOfTaxCategoryId);
                }
                _result.setTaxCategoryId(_tmpTaxCategoryId);
                final Integer _tmpTransactionStatus;
                if (_cursor.isNull(_cursorIndexOfTransactionStatus)) {
                    _tmpTransactionStatus = null;
                } else {
                    _tmpTransactionStatus = _cursor.getInt(_cursorIndexOfTransactionStatus);
                }
                // The transactionStatus column is stored through setStatus.
                _result.setStatus(_tmpTransactionStatus);
                final Integer _tmpSelectedBatchType;
                if (_cursor.isNull(_cursorIndexOfSelectedBatchType)) {
                    _tmpSelectedBatchType = null;
                } else {
                    _tmpSelectedBatchType = _cursor.getInt(_cursorIndexOfSelectedBatchType);
                }
                _result.setSelectedBatchType(_tmpSelectedBatchType);
                // packQuantity is read as a Double here, while the joined stock-item queries read
                // their packQuantity as an Integer.
                final Double _tmpPackQuantity;
                if (_cursor.isNull(_cursorIndexOfPackQuantity)) {
                    _tmpPackQuantity = null;
                } else {
                    _tmpPackQuantity = _cursor.getDouble(_cursorIndexOfPackQuantity);
                }
                _result.setPackQuantity(_tmpPackQuantity);
                final String _tmpPrimaryUnitId;
                if (_cursor.isNull(_cursorIndexOfPrimaryUnitId)) {
                    _tmpPrimaryUnitId = null;
                } else {
                    _tmpPrimaryUnitId = _cursor.getString(_cursorIndexOfPrimaryUnitId);
                }
                _result.setPrimaryUnitId(_tmpPrimaryUnitId);
                final Integer _tmpTransactionListId;
                if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
                    _tmpTransactionListId = null;
                } else {
                    _tmpTransactionListId = _cursor.getInt(_cursorIndexOfTransactionListId);
                }
                _result.setTransactionListId(_tmpTransactionListId);
                final String _tmpModifiedDate;
                if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
                    _tmpModifiedDate = null;
                } else {
                    _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
                }
                _result.setModifiedDate(_tmpModifiedDate);
                final String _tmpTransactionDate;
                if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                    _tmpTransactionDate = null;
                } else {
                    _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
                }
                _result.setTransactionDate(_tmpTransactionDate);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _result.setDescription(_tmpDescription);
                final Integer _tmpOrderNumber;
                if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
                    _tmpOrderNumber = null;
                } else {
                    _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                }
                _result.setOrderNumber(_tmpOrderNumber);
            } else {
                // When no row matches, the result is null rather than an empty TransactionProduct.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the batch lines of one transaction and list as TransactionProductBatchItem objects.
     * Each combines productBatches master data with the qty, transactionProductId and reference
     * ids stored on transactionProductBatches. Both ids are bound as strings, and a null in either
     * matches nothing.
     */
    @Override
    public ArrayList getTransactionProductBatches(final String transactionId,
        final String transactionListId) {
        // transactionProductBatches is the driving table and productBatches is left-joined to it.
        // A batch line whose batchId has no productBatches row still comes back, with positions 0
        // to 14 NULL and only qty, transactionProductId and the reference ids set.
        final String _sql = "select pb.batchId, pb.productId, pb.batchNumber, pb.batchSize, pb.batchMRP,  pb.expDate, pb.mfgDate, pb.field1, pb.field2, pb.field3, pb.field4, pb.opening,  pb.orderNumber, pb.purchaseRate, pb.additionalData, tpb.qty, tpb.transactionProductId,  tpb.transactionProductId,tpb.refTId,tpb.refTpBatchId  from transactionProductBatches tpb  left join productBatches pb on tpb.batchId = pb.batchId  where tpb.transactionId=? and tpb.transactionListId =? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (transactionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transactionId);
        }
        _argIndex = 2;
        if (transactionListId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transactionListId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // Raw list sized to the row count; each element is a TransactionProductBatchItem.
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TransactionProductBatchItem _item;
                _item = new TransactionProductBatchItem();
                final String _tmpBatchId;
                // Positions follow the select list: 0 to 14 come from productBatches, 15 is
                // tpb.qty, 16 is tpb.transactionProductId, 18 is refTId and 19 is refTpBatchId.
                if (_cursor.isNull(0)) {
                    _tmpBatchId = null;
                } else {
                    _tmpBatchId = _cursor.getString(0);
                }
                _item.setBatchId(_tmpBatchId);
                final String _tmpProductId;
                if (_cursor.isNull(1)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(1);
                }
                _item.setProductId(_tmpProductId);
                final String _tmpBatchNumber;
                if (_cursor.isNull(2)) {
                    _tmpBatchNumber = null;
                } else {
                    _tmpBatchNumber = _cursor.getString(2);
                }
                _item.setBatchNumber(_tmpBatchNumber);
                final String _tmpBatchSize;
                if (_cursor.isNull(3)) {
                    _tmpBatchSize = null;
                } else {
                    _tmpBatchSize = _cursor.getString(3);
                }
                _item.setBatchSize(_tmpBatchSize);
                final Double _tmpBatchMRP;
                if (_cursor.isNull(4)) {
                    _tmpBatchMRP = null;
                } else {
                    _tmpBatchMRP = _cursor.getDouble(4);
                }
                _item.setBatchMRP(_tmpBatchMRP);
                final String _tmpExpDate;
                if (_cursor.isNull(5)) {
                    _tmpExpDate = null;
                } else {
                    _tmpExpDate = _cursor.getString(5);
                }
                _item.setExpDate(_tmpExpDate);
                final String _tmpMfgDate;
                if (_cursor.isNull(6)) {
                    _tmpMfgDate = null;
                } else {
                    _tmpMfgDate = _cursor.getString(6);
                }
                _item.setMfgDate(_tmpMfgDate);
                final String _tmpField1;
                if (_cursor.isNull(7)) {
                    _tmpField1 = null;
                } else {
                    _tmpField1 = _cursor.getString(7);
                }
                _item.setField1(_tmpField1);
                final String _tmpField2;
                if (_cursor.isNull(8)) {
                    _tmpField2 = null;
                } else {
                    _tmpField2 = _cursor.getString(8);
                }
                _item.setField2(_tmpField2);
                final String _tmpField3;
                if (_cursor.isNull(9)) {
                    _tmpField3 = null;
                } else {
                    _tmpField3 = _cursor.getString(9);
                }
                _item.setField3(_tmpField3);
                final String _tmpField4;
                if (_cursor.isNull(10)) {
                    _tmpField4 = null;
                } else {
                    _tmpField4 = _cursor.getString(10);
                }
                _item.setField4(_tmpField4);
                final Double _tmpOpening;
                if (_cursor.isNull(11)) {
                    _tmpOpening = null;
                } else {
                    _tmpOpening = _cursor.getDouble(11);
                }
                _item.setOpening(_tmpOpening);
                final Integer _tmpOrderNumber;
                if (_cursor.isNull(12)) {
                    _tmpOrderNumber = null;
                } else {
                    _tmpOrderNumber = _cursor.getInt(12);
                }
                _item.setOrderNumber(_tmpOrderNumber);
                final Double _tmpPurchaseRate;
                if (_cursor.isNull(13)) {
                    _tmpPurchaseRate = null;
                } else {
                    _tmpPurchaseRate = _cursor.getDouble(13);
                }
                _item.setPurchaseRate(_tmpPurchaseRate);
                final String _tmpAdditionalData;
                if (_cursor.isNull(14)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(14);
                }
                _item.setAdditionalData(_tmpAdditionalData);
                final Double _tmpQty;
                if (_cursor.isNull(15)) {
                    _tmpQty = null;
                } else {
                    _tmpQty = _cursor.getDouble(15);
                }
                _item.setQty(_tmpQty);
                final String _tmpTransactionProductId;
                if (_cursor.isNull(16)) {
                    _tmpTransactionProductId = null;
                } else {
                    _tmpTransactionProductId = _cursor.getString(16);
                }
                _item.setTransactionProductId(_tmpTransactionProductId);
                final String _tmpRefTId;
                if (_cursor.isNull(18)) {
                    _tmpRefTId = null;
                } else {
                    _tmpRefTId = _cursor.getString(18);
                }
                _item.setRefTId(_tmpRefTId);
                final String _tmpRefTpBatchId;
                if (_cursor.isNull(19)) {
                    _tmpRefTpBatchId = null;
                } else {
                    _tmpRefTpBatchId = _cursor.getString(19);
                }
                _item.setRefTpBatchId(_tmpRefTpBatchId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Groups one product's transaction lines by mrp and returns one TransactionProductStockItem
     * for each mrp whose stock is non-zero. Each line is joined to its inventoryProducts rows, and
     * qty is the sum of inventory qty × packQuantity. For example, at mrp 50 with inventory rows
     * (qty 2, pack 6) and (qty -1, pack 6), qty is 12 − 6 = 6 and the group is kept; rows (2, 6)
     * and (−2, 6) sum to 0 and that mrp is dropped.
     */
    @Override
    public ArrayList getProductStockItems(final String productId) {
        // sqty repeats the qty sum so that HAVING can test it. A group whose lines have no
        // inventory rows sums to NULL, and NULL != 0 is not true, so that group is dropped as
        // well. Columns that are not aggregated take their values from one row of the group,
        // chosen by SQLite.
        final String _sql = "select transPro.additionalData,transPro.amount,transPro.groupId,transPro.mrp, transPro.productId,transPro.productVariantId, sum( inventory.qty *inventory.packQuantity ) as qty,  (sum(inventory.qty *inventory.packQuantity)) as sqty, transPro.rate,transPro.transactionId,transPro.transactionProductId, transPro.transactionProductMode,transPro.unitId,transPro.primaryUnitId, transPro.transactionListId,transPro.refTpId,transPro.refTId, unt.name as unitName , products.name as productName ,transPro.packQuantity as packQuantity from transactionProducts transPro  left join products on transPro.productId = products.productId left join inventoryProducts inventory on transPro.transactionProductId = inventory.transactionProductId left join units unt on transPro.primaryUnitId = unt.unitId  where transPro.productId = ?  group by transPro.mrp having sqty!=0 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TransactionProductStockItem _item;
                _item = new TransactionProductStockItem();
                final String _tmpAdditionalData;
                if (_cursor.isNull(0)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(0);
                }
                _item.setAdditionalData(_tmpAdditionalData);
                final Double _tmpAmount;
                if (_cursor.isNull(1)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getDouble(1);
                }
                _item.setAmount(_tmpAmount);
                final String _tmpGroupId;
                if (_cursor.isNull(2)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getString(2);
                }
                _item.setGroupId(_tmpGroupId);
                final Double _tmpMrp;
                if (_cursor.isNull(3)) {
                    _tmpMrp = null;
                } else {
                    _tmpMrp = _cursor.getDouble(3);
                }
                _item.setMrp(_tmpMrp);
                final String _tmpProductId;
                if (_cursor.isNull(4)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(4);
                }
                _item.setProductId(_tmpProductId);
                final String _tmpProductVariantId;
                if (_cursor.isNull(5)) {
                    _tmpProductVariantId = null;
                } else {
                    _tmpProductVariantId = _cursor.getString(5);
                }
                _item.setProductVariantId(_tmpProductVariantId);
                // Position 6 is the summed qty. Position 7 (sqty) is not copied, so rate is read
                // from position 8.
                final Double _tmpQty;
                if (_cursor.isNull(6)) {
                    _tmpQty = null;
                } else {
                    _tmpQty = _cursor.getDouble(6);
                }
                _item.setQty(_tmpQty);
                final Double _tmpRate;
                if (_cursor.isNull(8)) {
                    _tmpRate = null;
                } else {
                    _tmpRate = _cursor.getDouble(8);
                }
                _item.setRate(_tmpRate);
                final String _tmpTransactionId;
                if (_cursor.isNull(9)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(9);
                }
                _item.setTransactionId(_tmpTransactionId);
                final String _tmpTransactionProductId;
                if (_cursor.isNull(10)) {
                    _tmpTransactionProductId = null;
                } else {
                    _tmpTransactionProductId = _cursor.getString(10);
                }
                _item.setTransactionProductId(_tmpTransactionProductId);
                final Integer _tmpTransactionProductMode;
                if (_cursor.isNull(11)) {
                    _tmpTransactionProductMode = null;
                } else {
                    _tmpTransactionProductMode = _cursor.getInt(11);
                }
                _item.setTransactionProductMode(_tmpTransactionProductMode);
                final String _tmpUnitId;
                if (_cursor.isNull(12)) {
                    _tmpUnitId = null;
                } else {
                    _tmpUnitId = _cursor.getString(12);
                }
                _item.setUnitId(_tmpUnitId);
                final String _tmpPrimaryUnitId;
                if (_cursor.isNull(13)) {
                    _tmpPrimaryUnitId = null;
                } else {
                    _tmpPrimaryUnitId = _cursor.getString(13);
                }
                _item.setPrimaryUnitId(_tmpPrimaryUnitId);
                final Integer _tmpTransactionListId;
                if (_cursor.isNull(14)) {
                    _tmpTransactionListId = null;
                } else {
                    _tmpTransactionListId = _cursor.getInt(14);
                }
                _item.setTransactionListId(_tmpTransactionListId);
                final String _tmpRefTpId;
                if (_cursor.isNull(15)) {
                    _tmpRefTpId = null;
                } else {
                    _tmpRefTpId = _cursor.getString(15);
                }
                _item.setRefTpId(_tmpRefTpId);
                final String _tmpRefTId;
                if (_cursor.isNull(16)) {
                    _tmpRefTId = null;
                } else {
                    _tmpRefTId = _cursor.getString(16);
                }
                _item.setRefTId(_tmpRefTId);
                final String _tmpUnitName;
                if (_cursor.isNull(17)) {
                    _tmpUnitName = null;
                } else {
                    _tmpUnitName = _cursor.getString(17);
                }
                _item.setUnitName(_tmpUnitName);
                final String _tmpProductName;
                if (_cursor.isNull(18)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(18);
                }
                _item.setProductName(_tmpProductName);
                // This packQuantity is transPro.packQuantity from the row SQLite picked for the
                // group, read as an Integer.
                final Integer _tmpPackQuantity;
                if (_cursor.isNull(19)) {
                    _tmpPackQuantity = null;
                } else {
                    _tmpPackQuantity = _cursor.getInt(19);
                }
                _item.setPackQuantity(_tmpPackQuantity);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs a caller-built stock query and maps each row to a TransactionProductStockItem by column
     * name. Every column is optional: a name missing from the result leaves that field unset, so
     * one mapper serves queries that select different subsets of columns. The caller owns the
     * query, so only the cursor is closed.
     */
    @Override
    public ArrayList queryStockItems(final SupportSQLiteQuery sqlQuery) {
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, sqlQuery, false);
        try {
            // getColumnIndex returns -1 for a missing name instead of throwing, and each -1 is
            // checked for every row below.
            final int _cursorIndexOfTransactionProductId = CursorUtil.getColumnIndex(_cursor, "transactionProductId");
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndex(_cursor, "transactionId");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "productId");
            final int _cursorIndexOfProductVariantId = CursorUtil.getColumnIndex(_cursor, "productVariantId");
            final int _cursorIndexOfMrp = CursorUtil.getColumnIndex(_cursor, "mrp");
            final int _cursorIndexOfRate = CursorUtil.getColumnIndex(_cursor, "rate");
            final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndex(_cursor, "additionalData");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndex(_cursor, "productName");
            final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndex(_cursor, "modifiedDate");
            final int _cursorIndexOfQty = CursorUtil.getColumnIndex(_cursor, "qty");
            final int _cursorIndexOfUnitId = CursorUtil.getColumnIndex(_cursor, "unitId");
            final int _cursorIndexOfUnitName = CursorUtil.getColumnIndex(_cursor, "unitName");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "amount");
            final int _cursorIndexOfPackQuantity = CursorUtil.getColumnIndex(_cursor, "packQuantity");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "groupId");
            final int _cursorIndexOfPrimaryUnitId = CursorUtil.getColumnIndex(_cursor, "primaryUnitId");
            final int _cursorIndexOfNetAmount = CursorUtil.getColumnIndex(_cursor, "netAmount");
            final int _cursorIndexOfBaseTransactionId = CursorUtil.getColumnIndex(_cursor, "baseTransactionId");
            final int _cursorIndexOfTransactionProductMode = CursorUtil.getColumnIndex(_cursor, "transactionProductMode");
            final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndex(_cursor, "transactionNumber");
            final int _cursorIndexOfTransactionListId = CursorUtil.getColumnIndex(_cursor, "transactionListId");
            final int _cursorIndexOfTaxableValue = CursorUtil.getColumnIndex(_cursor, "taxableValue");
            final int _cursorIndexOfHsnCode = CursorUtil.getColumnIndex(_cursor, "hsnCode");
            final int _cursorIndexOfCessValue = CursorUtil.getColumnIndex(_cursor, "cessValue");
            final int _cursorIndexOfRefTId = CursorUtil.getColumnIndex(_cursor, "refTId");
            final int _cursorIndexOfRefTpId = CursorUtil.getColumnIndex(_cursor, "refTpId");
            final int _cursorIndexOfSelectedBatchType = CursorUtil.getColumnIndex(_cursor, "selectedBatchType");
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TransactionProductStockItem _item;
                _item = new TransactionProductStockItem();
                final String _tmpTransactionProductId;
                // For example, a query that selects only productId and qty produces items on which
                // only setProductId and setQty were called.
                if (_cursorIndexOfTransactionProductId != -1) {
                    if (_cursor.isNull(_cursorIndexOfTransactionProductId)) {
                        _tmpTransactionProductId = null;
                    } else {
                        _tmpTransactionProductId = _cursor.getString(_cursorIndexOfTransactionProductId);
                    }
                    _item.setTransactionProductId(_tmpTransactionProductId);
                }
                final String _tmpTransactionId;
                if (_cursorIndexOfTransactionId != -1) {
                    if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                        _tmpTransactionId = null;
                    } else {
                        _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                    }
                    _item.setTransactionId(_tmpTransactionId);
                }
                final String _tmpProductId;
                if (_cursorIndexOfProductId != -1) {
                    if (_cursor.isNull(_cursorIndexOfProductId)) {
                        _tmpProductId = null;
                    } else {
                        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                    }
                    _item.setProductId(_tmpProductId);
                }
                final String _tmpProductVariantId;
                if (_cursorIndexOfProductVariantId != -1) {
                    if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
                        _tmpProductVariantId = null;
                    } else {
                        _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
                    }
                    _item.setProductVariantId(_tmpProductVariantId);
                }
                final Double _tmpMrp;
                if (_cursorIndexOfMrp != -1) {
                    if (_cursor.isNull(_cursorIndexOfMrp)) {
                        _tmpMrp = null;
                    } else {
                        _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
                    }
                    _item.setMrp(_tmpMrp);
                }
                final Double _tmpRate;
                if (_cursorIndexOfRate != -1) {
                    if (_cursor.isNull(_cursorIndexOfRate)) {
                        _tmpRate = null;
                    } else {
                        _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
                    }
                    _item.setRate(_tmpRate);
                }
                final String _tmpAdditionalData;
                if (_cursorIndexOfAdditionalData != -1) {
                    if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                        _tmpAdditionalData = null;
                    } else {
                        _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
                    }
                    _item.setAdditionalData(_tmpAdditionalData);
                }
                final String _tmpProductName;
                if (_cursorIndexOfProductName != -1) {
                    if (_cursor.isNull(_cursorIndexOfProductName)) {
                        _tmpProductName = null;
                    } else {
                        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                    }
                    _item.setProductName(_tmpProductName);
                }
                final String _tmpModifiedDate;
                if (_cursorIndexOfModifiedDate != -1) {
                    if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
                        _tmpModifiedDate = null;
                    } else {
                        _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
                    }
                    _item.setModifiedDate(_tmpModifiedDate);
                }
                final Double _tmpQty;
                if (_cursorIndexOfQty != -1) {
                    if (_cursor.isNull(_cursorIndexOfQty)) {
                        _tmpQty = null;
                    } else {
                        _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
                    }
                    _item.setQty(_tmpQty);
                }
                final String _tmpUnitId;
                if (_cursorIndexOfUnitId != -1) {
                    if (_cursor.isNull(_cursorIndexOfUnitId)) {
                        _tmpUnitId = null;
                    } else {
                        _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
                    }
                    _item.setUnitId(_tmpUnitId);
                }
                final String _tmpUnitName;
                if (_cursorIndexOfUnitName != -1) {
                    if (_cursor.isNull(_cursorIndexOfUnitName)) {
                        _tmpUnitName = null;
                    } else {
                        _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
                    }
                    _item.setUnitName(_tmpUnitName);
                }
                final Double _tmpAmount;
                if (_cursorIndexOfAmount != -1) {
                    if (_cursor.isNull(_cursorIndexOfAmount)) {
                        _tmpAmount = null;
                    } else {
                        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                    }
                    _item.setAmount(_tmpAmount);
                }
                final Integer _tmpPackQuantity;
                if (_cursorIndexOfPackQuantity != -1) {
                    if (_cursor.isNull(_cursorIndexOfPackQuantity)) {
                        _tmpPackQuantity = null;
                    } else {
                        _tmpPackQuantity = _cursor.getInt(_cursorIndexOfPackQuantity);
                    }
                    _item.setPackQuantity(_tmpPackQuantity);
                }
                final String _tmpGroupId;
                if (_cursorIndexOfGroupId != -1) {
                    if (_cursor.isNull(_cursorIndexOfGroupId)) {
                        _tmpGroupId = null;
                    } else {
                        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                    }
                    _item.setGroupId(_tmpGroupId);
                }
                final String _tmpPrimaryUnitId;
                if (_cursorIndexOfPrimaryUnitId != -1) {
                    if (_cursor.isNull(_cursorIndexOfPrimaryUnitId)) {
                        _tmpPrimaryUnitId = null;
                    } else {
                        _tmpPrimaryUnitId = _cursor.getString(_cursorIndexOfPrimaryUnitId);
                    }
                    _item.setPrimaryUnitId(_tmpPrimaryUnitId);
                }
                final Double _tmpNetAmount;
                if (_cursorIndexOfNetAmount != -1) {
                    if (_cursor.isNull(_cursorIndexOfNetAmount)) {
                        _tmpNetAmount = null;
                    } else {
                        _tmpNetAmount = _cursor.getDouble(_cursorIndexOfNetAmount);
                    }
                    _item.setNetAmount(_tmpNetAmount);
                }
                final String _tmpBaseTransactionId;
                if (_cursorIndexOfBaseTransactionId != -1) {
                    if (_cursor.isNull(_cursorIndexOfBaseTransactionId)) {
                        _tmpBaseTransactionId = null;
                    } else {
                        _tmpBaseTransactionId = _cursor.getString(_cursorIndexOfBaseTransactionId);
                    }
                    _item.setBaseTransactionId(_tmpBaseTransactionId);
                }
                final Integer _tmpTransactionProductMode;
                if (_cursorIndexOfTransactionProductMode != -1) {
                    if (_cursor.isNull(_cursorIndexOfTransactionProductMode)) {
                        _tmpTransactionProductMode = null;
                    } else {
                        _tmpTransactionProductMode = _cursor.getInt(_cursorIndexOfTransactionProductMode);
                    }
                    _item.setTransactionProductMode(_tmpTransactionProductMode);
                }
                final String _tmpTransactionNumber;
                if (_cursorIndexOfTransactionNumber != -1) {
                    if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
                        _tmpTransactionNumber = null;
                    } else {
                        _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
                    }
                    _item.setTransactionNumber(_tmpTransactionNumber);
                }
                final Integer _tmpTransactionListId;
                if (_cursorIndexOfTransactionListId != -1) {
                    if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
                        _tmpTransactionListId = null;
                    } else {
                        _tmpTransactionListId = _cursor.getInt(_cursorIndexOfTransactionListId);
                    }
                    _item.setTransactionListId(_tmpTransactionListId);
                }
                final Double _tmpTaxableValue;
                if (_cursorIndexOfTaxableValue != -1) {
                    if (_cursor.isNull(_cursorIndexOfTaxableValue)) {
                        _tmpTaxableValue = null;
                    } else {
                        _tmpTaxableValue = _cursor.getDouble(_cursorIndexOfTaxableValue);
                    }
                    _item.setTaxableValue(_tmpTaxableValue);
                }
                final String _tmpHsnCode;
                if (_cursorIndexOfHsnCode != -1) {
                    if (_cursor.isNull(_cursorIndexOfHsnCode)) {
                        _tmpHsnCode = null;
                    } else {
                        _tmpHsnCode = _cursor.getString(_cursorIndexOfHsnCode);
                    }
                    _item.setHsnCode(_tmpHsnCode);
                }
                final Double _tmpCessValue;
                if (_cursorIndexOfCessValue != -1) {
                    if (_cursor.isNull(_cursorIndexOfCessValue)) {
                        _tmpCessValue = null;
                    } else {
                        _tmpCessValue = _cursor.getDouble(_cursorIndexOfCessValue);
                    }
                    _item.setCessValue(_tmpCessValue);
                }
                final String _tmpRefTId;
                if (_cursorIndexOfRefTId != -1) {
                    if (_cursor.isNull(_cursorIndexOfRefTId)) {
                        _tmpRefTId = null;
                    } else {
                        _tmpRefTId = _cursor.getString(_cursorIndexOfRefTId);
                    }
                    _item.setRefTId(_tmpRefTId);
                }
                final String _tmpRefTpId;
                if (_cursorIndexOfRefTpId != -1) {
                    if (_cursor.isNull(_cursorIndexOfRefTpId)) {
                        _tmpRefTpId = null;
                    } else {
                        _tmpRefTpId = _cursor.getString(_cursorIndexOfRefTpId);
                    }
                    _item.setRefTpId(_tmpRefTpId);
                }
                final Integer _tmpSelectedBatchType;
                if (_cursorIndexOfSelectedBatchType != -1) {
                    if (_cursor.isNull(_cursorIndexOfSelectedBatchType)) {
                        _tmpSelectedBatchType = null;
                    } else {
                        _tmpSelectedBatchType = _cursor.getInt(_cursorIndexOfSelectedBatchType);
                    }
                    _item.setSelectedBatchType(_tmpSelectedBatchType);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Returns the first transactionProducts line for a product whose joined transaction has the
     * given transactionListId. The where test on trans.transactionListId drops lines with no
     * transactions row, so the left join behaves like an inner join here. Returns null when
     * nothing matches.
     */
    @Override
    public TransactionProduct getTransactionProductByNumber(final String productId,
        final String transactionListId) {
        // select * returns the columns of both joined tables; the mapping below copies only the
        // TransactionProduct columns.
        final String _sql = "select * from transactionProducts  left join transactions trans on transactionProducts.transactionId = trans.transactionId where transactionProducts.productId =? and trans.transactionListId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex = 2;
        if (transactionListId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transactionListId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final int _cursorIndexOfTransactionProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionProductId");
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfProductVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "productVariantId");
            final int _cursorIndexOfTransactionLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionLedgerId");
            final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
            final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
            final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
            final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
            final int _cursorIndexOfHsnCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hsnCode");
            final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
            final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfTransactionProductMode = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionProductMode");
            final int _cursorIndexOfNetAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "netAmount");
            final int _cursorIndexOfTaxableValue = CursorUtil.getColumnIndexOrThrow(_cursor, "taxableValue");
            final int _cursorIndexOfRefTId = CursorUtil.getColumnIndexOrThrow(_cursor, "refTId");
            final int _cursorIndexOfRefTpId = CursorUtil.getColumnIndexOrThrow(_cursor, "refTpId");
            final int _cursorIndexOfTaxCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategoryId");
            final int _cursorIndexOfTransactionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionStatus");
            final int _cursorIndexOfSelectedBatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedBatchType");
            final int _cursorIndexOfPackQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "packQuantity");
            final int _cursorIndexOfPrimaryUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryUnitId");
            final int _cursorIndexOfTransactionListId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionListId");
            final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
            final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
            final TransactionProduct _result;
            // The query has no ORDER BY, so when several lines match, the one copied depends on
            // scan order.
            if (_cursor.moveToFirst()) {
                _result = new TransactionProduct();
                final String _tmpTransactionProductId;
                if (_cursor.isNull(_cursorIndexOfTransactionProductId)) {
                    _tmpTransactionProductId = null;
                } else {
                    _tmpTransactionProductId = _cursor.getString(_cursorIndexOfTransactionProductId);
                }
                _result.setTransactionProductId(_tmpTransactionProductId);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _result.setTransactionId(_tmpTransactionId);
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                _result.setProductId(_tmpProductId);
                final String _tmpProductVariantId;
                if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
                    _tmpProductVariantId = null;
                } else {
                    _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
                }
                _result.setProductVariantId(_tmpProductVariantId);
                final String _tmpTransactionLedgerId;
                if (_cursor.isNull(_cursorIndexOfTransactionLedgerId)) {
                    _tmpTransactionLedgerId = null;
                } else {
                    _tmpTransactionLedgerId = _cursor.getString(_cursorIndexOfTransactionLedgerId);
                }
                _result.setTransactionLedgerId(_tmpTransactionLedgerId);
                final Double _tmpMrp;
                if (_cursor.isNull(_cursorIndexOfMrp)) {
                    _tmpMrp = null;
                } else {
                    _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
                }
                _result.setMrp(_tmpMrp);
                final Double _tmpPercentage;
                if (_cursor.isNull(_cursorIndexOfPercentage)) {
                    _tmpPercentage = null;
                } else {
                    _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
                }
                _result.setPercentage(_tmpPercentage);
                final Double _tmpRate;
                if (_cursor.isNull(_cursorIndexOfRate)) {
                    _tmpRate = null;
                } else {
                    _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
                }
                _result.setRate(_tmpRate);
                final String _tmpAdditionalData;
                if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
                }
                _result.setAdditionalData(_tmpAdditionalData);
                final String _tmpHsnCode;
                if (_cursor.isNull(_cursorIndexOfHsnCode)) {
                    _tmpHsnCode = null;
                } else {
                    _tmpHsnCode = _cursor.getString(_cursorIndexOfHsnCode);
                }
                _result.setHsnCode(_tmpHsnCode);
                final Double _tmpQty;
                if (_cursor.isNull(_cursorIndexOfQty)) {
                    _tmpQty = null;
                } else {
                    _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
                }
                _result.setQty(_tmpQty);
                final String _tmpUnitId;
                if (_cursor.isNull(_cursorIndexOfUnitId)) {
                    _tmpUnitId = null;
                } else {
                    _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
                }
                _result.setUnitId(_tmpUnitId);
                final Double _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                }
                _result.setAmount(_tmpAmount);
                final String _tmpGroupId;
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                }
                _result.setGroupId(_tmpGroupId);
                final Integer _tmpTransactionProductMode;
                if (_cursor.isNull(_cursorIndexOfTransactionProductMode)) {
                    _tmpTransactionProductMode = null;
                } else {
                    _tmpTransactionProductMode = _cursor.getInt(_cursorIndexOfTransactionProductMode);
                }
                _result.setTransactionProductMode(_tmpTransactionProductMode);
                final Double _tmpNetAmount;
                if (_cursor.isNull(_cursorIndexOfNetAmount)) {
                    _tmpNetAmount = null;
                } else {
                    _tmpNetAmount = _cursor.getDouble(_cursorIndexOfNetAmount);
                }
                _result.setNetAmount(_tmpNetAmount);
                final Double _tmpTaxableValue;
                if (_cursor.isNull(_cursorIndexOfTaxableValue)) {
                    _tmpTaxableValue = null;
                } else {
                    _tmpTaxableValue = _cursor.getDouble(_cursorIndexOfTaxableValue);
                }
                _result.setTaxableValue(_tmpTaxableValue);
                final String _tmpRefTId;
                if (_cursor.isNull(_cursorIndexOfRefTId)) {
                    _tmpRefTId = null;
                } else {
                    _tmpRefTId = _cursor.getString(_cursorIndexOfRefTId);
                }
                _result.setRefTId(_tmpRefTId);
                final String _tmpRefTpId;
                if (_cursor.isNull(_cursorIndexOfRefTpId)) {
                    _tmpRefTpId = null;
                } else {
                    _tmpRefTpId = _cursor.getString(_cursorIndexOfRefTpId);
                }
                _result.setRefTpId(_tmpRefTpId);
                final String _tmpTaxCategoryId;
                if (_cursor.isNull(_cursorIndexOfTaxCategoryId)) {
                    _tmpTaxCategoryId = null;
                } else {
                    _tmpTaxCategoryId = _cursor.getString(_cursorIndexOfTaxCategoryId);
                }
                _result.setTaxCategoryId(_tmpTaxCategoryId);
                final Integer _tmpTransactionStatus;
                if (_cursor.isNull(_cursorIndexOfTransactionStatus)) {
                    _tmpTransactionStatus = null;
                } else {
                    _tmpTransactionStatus = _cursor.getInt(_cursorIndexOfTransactionStatus);
                }
                _result.setStatus(_tmpTransactionStatus);
                final Integer _tmpSelectedBatchType;
                if (_cursor.isNull(_cursorIndexOfSelectedBatchType)) {
                    _tmpSelectedBatchType = null;
                } else {
                    _tmpSelectedBatchType = _cursor.getInt(_cursorIndexOfSelectedBatchType);
                }
                _result.setSelectedBatchType(_tmpSelectedBatchType);
                final Double _tmpPackQuantity;
                if (_cursor.isNull(_cursorIndexOfPackQuantity)) {
                    _tmpPackQuantity = null;
                } else {
                    _tmpPackQuantity = _cursor.getDouble(_cursorIndexOfPackQuantity);
                }
                _result.setPackQuantity(_tmpPackQuantity);
                final String _tmpPrimaryUnitId;
                if (_cursor.isNull(_cursorIndexOfPrimaryUnitId)) {
                    _tmpPrimaryUnitId = null;
                } else {
                    _tmpPrimaryUnitId = _cursor.getString(_cursorIndexOfPrimaryUnitId);
                }
                _result.setPrimaryUnitId(_tmpPrimaryUnitId);
                final Integer _tmpTransactionListId;
                if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
                    _tmpTransactionListId = null;
                } else {
                    _tmpTransactionListId = _cursor.getInt(_cursorIndexOfTransactionListId);
                }
                _result.setTransactionListId(_tmpTransactionListId);
                final String _tmpModifiedDate;
                if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
                    _tmpModifiedDate = null;
                } else {
                    _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
                }
                _result.setModifiedDate(_tmpModifiedDate);
                final String _tmpTransactionDate;
                if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                    _tmpTransactionDate = null;
                } else {
                    _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
                }
                _result.setTransactionDate(_tmpTransactionDate);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _result.setDescription(_tmpDescription);
                final Integer _tmpOrderNumber;
                if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
                    _tmpOrderNumber = null;
                } else {
                    _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                }
                _result.setOrderNumber(_tmpOrderNumber);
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
     * Returns each line of one transaction as a TransactionProductStockItem, adding the unit name,
     * the variant pack quantity and the product name through left joins. The join to
     * inventoryProducts repeats a line once for each of its inventory rows, so a line with several
     * inventory rows appears several times.
     */
    @Override
    public ArrayList getTransactionProductStockItemsByTransaction(final String transactionId,
        final String transactionListId) {
        // transactionId is compared with LIKE, so % and _ in the argument act as wildcards, and by
        // SQLite default ASCII letter case is ignored; a plain id matches itself. The list filter
        // is applied to the joined transaction, so lines without a transactions row are excluded.
        final String _sql = "  SELECT transPro.transactionProductId ,transPro.transactionId,  transPro.productId ,transPro.productVariantId,transPro.mrp, transPro.rate,transPro.transactionListId,transPro.taxableValue, transPro.refTpId,transPro.refTId,transPro.taxableValue, transPro.additionalData ,transPro.unitId,transPro.groupId , transPro.qty ,transPro.amount,transPro.groupId,transPro.primaryUnitId, transPro.transactionProductMode ,transPro.transactionListId,transPro.selectedBatchType, transPro.refTpId,transPro.refTId, unt.name as unitName,variant.packQuantity as  packQuantity,products.name as productName ,inventory.qty as actualQty from transactionProducts transPro  left join transactions trans on transPro.transactionId = trans.transactionId  left join products on transPro.productId = products.productId  left join inventoryProducts inventory on transPro.transactionProductId = inventory.transactionProductId  left join productVariants  variant on transPro.productVariantId = variant.productVariantId  left join units unt on transPro.unitId = unt.unitId  where ( transPro.transactionId like ? and trans.transactionListId =? )";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null transactionId binds NULL, and LIKE NULL never matches, so the list is then empty.
        if (transactionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transactionId);
        }
        _argIndex = 2;
        if (transactionListId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transactionListId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TransactionProductStockItem _item;
                _item = new TransactionProductStockItem();
                final String _tmpTransactionProductId;
                // Read by position: 0 lineId, 1 transactionId, 2 productId, 3 variantId, 4 mrp, 5
                // rate, 6 listId, 7 taxableValue, 8 refTpId, 9 refTId, 11 additionalData, 12
                // unitId, 13 groupId, 14 qty, 15 amount, 17 primaryUnitId, 18 mode, 20
                // selectedBatchType, 23 unitName, 24 packQuantity, 25 productName. Editing the
                // select list shifts these positions.
                if (_cursor.isNull(0)) {
                    _tmpTransactionProductId = null;
                } else {
                    _tmpTransactionProductId = _cursor.getString(0);
                }
                _item.setTransactionProductId(_tmpTransactionProductId);
                final String _tmpTransactionId;
                if (_cursor.isNull(1)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(1);
                }
                _item.setTransactionId(_tmpTransactionId);
                final String _tmpProductId;
                if (_cursor.isNull(2)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(2);
                }
                _item.setProductId(_tmpProductId);
                final String _tmpProductVariantId;
                if (_cursor.isNull(3)) {
                    _tmpProductVariantId = null;
                } else {
                    _tmpProductVariantId = _cursor.getString(3);
                }
                _item.setProductVariantId(_tmpProductVariantId);
                final Double _tmpMrp;
                if (_cursor.isNull(4)) {
                    _tmpMrp = null;
                } else {
                    _tmpMrp = _cursor.getDouble(4);
                }
                _item.setMrp(_tmpMrp);
                final Double _tmpRate;
                if (_cursor.isNull(5)) {
                    _tmpRate = null;
                } else {
                    _tmpRate = _cursor.getDouble(5);
                }
                _item.setRate(_tmpRate);
                final Integer _tmpTransactionListId;
                if (_cursor.isNull(6)) {
                    _tmpTransactionListId = null;
                } else {
                    _tmpTransactionListId = _cursor.getInt(6);
                }
                _item.setTransactionListId(_tmpTransactionListId);
                final Double _tmpTaxableValue;
                if (_cursor.isNull(7)) {
                    _tmpTaxableValue = null;
                } else {
                    _tmpTaxableValue = _cursor.getDouble(7);
                }
                _item.setTaxableValue(_tmpTaxableValue);
                final String _tmpRefTpId;
                if (_cursor.isNull(8)) {
                    _tmpRefTpId = null;
                } else {
                    _tmpRefTpId = _cursor.getString(8);
                }
                _item.setRefTpId(_tmpRefTpId);
                final String _tmpRefTId;
                if (_cursor.isNull(9)) {
                    _tmpRefTId = null;
                } else {
                    _tmpRefTId = _cursor.getString(9);
                }
                _item.setRefTId(_tmpRefTId);
                final String _tmpAdditionalData;
                if (_cursor.isNull(11)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(11);
                }
                _item.setAdditionalData(_tmpAdditionalData);
                final String _tmpUnitId;
                if (_cursor.isNull(12)) {
                    _tmpUnitId = null;
                } else {
                    _tmpUnitId = _cursor.getString(12);
                }
                _item.setUnitId(_tmpUnitId);
                final String _tmpGroupId;
                if (_cursor.isNull(13)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getString(13);
                }
                _item.setGroupId(_tmpGroupId);
                final Double _tmpQty;
                if (_cursor.isNull(14)) {
                    _tmpQty = null;
                } else {
                    _tmpQty = _cursor.getDouble(14);
                }
                _item.setQty(_tmpQty);
                final Double _tmpAmount;
                if (_cursor.isNull(15)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getDouble(15);
                }
                _item.setAmount(_tmpAmount);
                final String _tmpPrimaryUnitId;
                if (_cursor.isNull(17)) {
                    _tmpPrimaryUnitId = null;
                } else {
                    _tmpPrimaryUnitId = _cursor.getString(17);
                }
                _item.setPrimaryUnitId(_tmpPrimaryUnitId);
                final Integer _tmpTransactionProductMode;
                if (_cursor.isNull(18)) {
                    _tmpTransactionProductMode = null;
                } else {
                    _tmpTransactionProductMode = _cursor.getInt(18);
                }
                _item.setTransactionProductMode(_tmpTransactionProductMode);
                final Integer _tmpSelectedBatchType;
                if (_cursor.isNull(20)) {
                    _tmpSelectedBatchType = null;
                } else {
                    _tmpSelectedBatchType = _cursor.getInt(20);
                }
                _item.setSelectedBatchType(_tmpSelectedBatchType);
                // unitName comes from units joined on transPro.unitId, whereas the product-level
                // stock queries join units on primaryUnitId.
                final String _tmpUnitName;
                if (_cursor.isNull(23)) {
                    _tmpUnitName = null;
                } else {
                    _tmpUnitName = _cursor.getString(23);
                }
                _item.setUnitName(_tmpUnitName);
                // packQuantity here is variant.packQuantity from productVariants, not the line's
                // own value. It is null when the line has no matching variant.
                final Integer _tmpPackQuantity;
                if (_cursor.isNull(24)) {
                    _tmpPackQuantity = null;
                } else {
                    _tmpPackQuantity = _cursor.getInt(24);
                }
                _item.setPackQuantity(_tmpPackQuantity);
                final String _tmpProductName;
                if (_cursor.isNull(25)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(25);
                }
                _item.setProductName(_tmpProductName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Like getProductStockItems, but grouped by both mrp and rate and with no non-zero filter, so
     * groups whose stock sums to 0 or NULL are kept. For example, lines at mrp 50 rate 40 and at
     * mrp 50 rate 42 become two rows.
     */
    @Override
    public ArrayList getTransactionProductItems(final String productId) {
        // qty sums inventory qty × packQuantity per group. Columns that are not grouped come from
        // one row of the group, chosen by SQLite.
        final String _sql = "select transPro.additionalData,transPro.amount,transPro.groupId,transPro.mrp,transPro.productId,transPro.productVariantId, sum( inventory.qty *inventory.packQuantity ) as qty  ,transPro.rate,transPro.transactionId, transPro.transactionProductId,transPro.transactionProductMode,transPro.unitId,transPro.primaryUnitId, transPro.transactionListId,transPro.refTpId,transPro.refTId, unt.name as unitName , products.name as productName ,transPro.packQuantity as packQuantity from transactionProducts transPro  left join products on transPro.productId = products.productId left join inventoryProducts inventory on transPro.transactionProductId = inventory.transactionProductId left join units unt on transPro.primaryUnitId = unt.unitId  where transPro.productId = ? group by transPro.mrp , transPro.rate ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TransactionProductStockItem _item;
                _item = new TransactionProductStockItem();
                final String _tmpAdditionalData;
                if (_cursor.isNull(0)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(0);
                }
                _item.setAdditionalData(_tmpAdditionalData);
                final Double _tmpAmount;
                if (_cursor.isNull(1)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getDouble(1);
                }
                _item.setAmount(_tmpAmount);
                final String _tmpGroupId;
                if (_cursor.isNull(2)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getString(2);
                }
                _item.setGroupId(_tmpGroupId);
                final Double _tmpMrp;
                if (_cursor.isNull(3)) {
                    _tmpMrp = null;
                } else {
                    _tmpMrp = _cursor.getDouble(3);
                }
                _item.setMrp(_tmpMrp);
                final String _tmpProductId;
                if (_cursor.isNull(4)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(4);
                }
                _item.setProductId(_tmpProductId);
                final String _tmpProductVariantId;
                if (_cursor.isNull(5)) {
                    _tmpProductVariantId = null;
                } else {
                    _tmpProductVariantId = _cursor.getString(5);
                }
                _item.setProductVariantId(_tmpProductVariantId);
                // Position 6 is the summed qty. A group whose lines have no inventory rows sums to
                // SQL NULL, and qty stays null here.
                final Double _tmpQty;
                if (_cursor.isNull(6)) {
                    _tmpQty = null;
                } else {
                    _tmpQty = _cursor.getDouble(6);
                }
                _item.setQty(_tmpQty);
                final Double _tmpRate;
                if (_cursor.isNull(7)) {
                    _tmpRate = null;
                } else {
                    _tmpRate = _cursor.getDouble(7);
                }
                _item.setRate(_tmpRate);
                final String _tmpTransactionId;
                if (_cursor.isNull(8)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(8);
                }
                _item.setTransactionId(_tmpTransactionId);
                final String _tmpTransactionProductId;
                if (_cursor.isNull(9)) {
                    _tmpTransactionProductId = null;
                } else {
                    _tmpTransactionProductId = _cursor.getString(9);
                }
                _item.setTransactionProductId(_tmpTransactionProductId);
                final Integer _tmpTransactionProductMode;
                if (_cursor.isNull(10)) {
                    _tmpTransactionProductMode = null;
                } else {
                    _tmpTransactionProductMode = _cursor.getInt(10);
                }
                _item.setTransactionProductMode(_tmpTransactionProductMode);
                final String _tmpUnitId;
                if (_cursor.isNull(11)) {
                    _tmpUnitId = null;
                } else {
                    _tmpUnitId = _cursor.getString(11);
                }
                _item.setUnitId(_tmpUnitId);
                final String _tmpPrimaryUnitId;
                if (_cursor.isNull(12)) {
                    _tmpPrimaryUnitId = null;
                } else {
                    _tmpPrimaryUnitId = _cursor.getString(12);
                }
                _item.setPrimaryUnitId(_tmpPrimaryUnitId);
                final Integer _tmpTransactionListId;
                if (_cursor.isNull(13)) {
                    _tmpTransactionListId = null;
                } else {
                    _tmpTransactionListId = _cursor.getInt(13);
                }
                _item.setTransactionListId(_tmpTransactionListId);
                final String _tmpRefTpId;
                if (_cursor.isNull(14)) {
                    _tmpRefTpId = null;
                } else {
                    _tmpRefTpId = _cursor.getString(14);
                }
                _item.setRefTpId(_tmpRefTpId);
                final String _tmpRefTId;
                if (_cursor.isNull(15)) {
                    _tmpRefTId = null;
                } else {
                    _tmpRefTId = _cursor.getString(15);
                }
                _item.setRefTId(_tmpRefTId);
                final String _tmpUnitName;
                if (_cursor.isNull(16)) {
                    _tmpUnitName = null;
                } else {
                    _tmpUnitName = _cursor.getString(16);
                }
                _item.setUnitName(_tmpUnitName);
                final String _tmpProductName;
                if (_cursor.isNull(17)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(17);
                }
                _item.setProductName(_tmpProductName);
                final Integer _tmpPackQuantity;
                if (_cursor.isNull(18)) {
                    _tmpPackQuantity = null;
                } else {
                    _tmpPackQuantity = _cursor.getInt(18);
                }
                _item.setPackQuantity(_tmpPackQuantity);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the value in the first column of the first row of a caller-built query, or 0 when
     * the query returns no rows. The first column is read with getInt whatever it holds.
     */
    @Override
    public int countQueryResults(final SupportSQLiteQuery sqlQuery) {
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, sqlQuery, false);
        try {
            final int _result;
            // moveToFirst is false only when the caller's query returned no rows; a count query
            // always returns one row.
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

    /**
     * Transaction wrapper around the inherited paging method. The filter, date range, page size
     * and cursor string are passed through unchanged.
     */
    @Override
    public TransactionProductsStockItems getTransactionProductsStockPage(
        final AccountFilter query, final String fromDate, final String toDate, final String pageSize,
        final String cursor) {
        database.beginTransaction();
        try {
            final TransactionProductsStockItems _result = super.getTransactionProductsStockPage(query,
                    fromDate, toDate, pageSize, cursor);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns every transactionProducts line of one transaction as a TransactionProduct, mapped by
     * column name in the same way as getTransactionProduct. The list is empty when nothing matches
     * or the id is null.
     */
    @Override
    public ArrayList getTransactionProductsList(final String transactionId) {
        final String _sql = "select * from transactionProducts where transactionId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (transactionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transactionId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final int _cursorIndexOfTransactionProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionProductId");
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfProductVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "productVariantId");
            final int _cursorIndexOfTransactionLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionLedgerId");
            final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
            final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
            final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
            final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
            final int _cursorIndexOfHsnCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hsnCode");
            final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
            final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfTransactionProductMode = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionProductMode");
            final int _cursorIndexOfNetAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "netAmount");
            final int _cursorIndexOfTaxableValue = CursorUtil.getColumnIndexOrThrow(_cursor, "taxableValue");
            final int _cursorIndexOfRefTId = CursorUtil.getColumnIndexOrThrow(_cursor, "refTId");
            final int _cursorIndexOfRefTpId = CursorUtil.getColumnIndexOrThrow(_cursor, "refTpId");
            final int _cursorIndexOfTaxCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategoryId");
            final int _cursorIndexOfTransactionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionStatus");
            final int _cursorIndexOfSelectedBatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedBatchType");
            final int _cursorIndexOfPackQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "packQuantity");
            final int _cursorIndexOfPrimaryUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryUnitId");
            final int _cursorIndexOfTransactionListId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionListId");
            final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
            final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
            // Indexes are looked up once before the loop and reused for every row.
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TransactionProduct _item;
                _item = new TransactionProduct();
                final String _tmpTransactionProductId;
                if (_cursor.isNull(_cursorIndexOfTransactionProductId)) {
                    _tmpTransactionProductId = null;
                } else {
                    _tmpTransactionProductId = _cursor.getString(_cursorIndexOfTransactionProductId);
                }
                _item.setTransactionProductId(_tmpTransactionProductId);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item.setTransactionId(_tmpTransactionId);
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                _item.setProductId(_tmpProductId);
                final String _tmpProductVariantId;
                if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
                    _tmpProductVariantId = null;
                } else {
                    _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
                }
                _item.setProductVariantId(_tmpProductVariantId);
                final String _tmpTransactionLedgerId;
                if (_cursor.isNull(_cursorIndexOfTransactionLedgerId)) {
                    _tmpTransactionLedgerId = null;
                } else {
                    _tmpTransactionLedgerId = _cursor.getString(_cursorIndexOfTransactionLedgerId);
                }
                _item.setTransactionLedgerId(_tmpTransactionLedgerId);
                final Double _tmpMrp;
                if (_cursor.isNull(_cursorIndexOfMrp)) {
                    _tmpMrp = null;
                } else {
                    _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
                }
                _item.setMrp(_tmpMrp);
                final Double _tmpPercentage;
                if (_cursor.isNull(_cursorIndexOfPercentage)) {
                    _tmpPercentage = null;
                } else {
                    _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
                }
                _item.setPercentage(_tmpPercentage);
                final Double _tmpRate;
                if (_cursor.isNull(_cursorIndexOfRate)) {
                    _tmpRate = null;
                } else {
                    _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
                }
                _item.setRate(_tmpRate);
                final String _tmpAdditionalData;
                if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
                }
                _item.setAdditionalData(_tmpAdditionalData);
                final String _tmpHsnCode;
                if (_cursor.isNull(_cursorIndexOfHsnCode)) {
                    _tmpHsnCode = null;
                } else {
                    _tmpHsnCode = _cursor.getString(_cursorIndexOfHsnCode);
                }
                _item.setHsnCode(_tmpHsnCode);
                final Double _tmpQty;
                if (_cursor.isNull(_cursorIndexOfQty)) {
                    _tmpQty = null;
                } else {
                    _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
                }
                _item.setQty(_tmpQty);
                final String _tmpUnitId;
                if (_cursor.isNull(_cursorIndexOfUnitId)) {
                    _tmpUnitId = null;
                } else {
                    _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
                }
                _item.setUnitId(_tmpUnitId);
                final Double _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                }
                _item.setAmount(_tmpAmount);
                final String _tmpGroupId;
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                }
                _item.setGroupId(_tmpGroupId);
                final Integer _tmpTransactionProductMode;
                if (_cursor.isNull(_cursorIndexOfTransactionProductMode)) {
                    _tmpTransactionProductMode = null;
                } else {
                    _tmpTransactionProductMode = _cursor.getInt(_cursorIndexOfTransactionProductMode);
                }
                _item.setTransactionProductMode(_tmpTransactionProductMode);
                final Double _tmpNetAmount;
                if (_cursor.isNull(_cursorIndexOfNetAmount)) {
                    _tmpNetAmount = null;
                } else {
                    _tmpNetAmount = _cursor.getDouble(_cursorIndexOfNetAmount);
                }
                _item.setNetAmount(_tmpNetAmount);
                final Double _tmpTaxableValue;
                if (_cursor.isNull(_cursorIndexOfTaxableValue)) {
                    _tmpTaxableValue = null;
                } else {
                    _tmpTaxableValue = _cursor.getDouble(_cursorIndexOfTaxableValue);
                }
                _item.setTaxableValue(_tmpTaxableValue);
                final String _tmpRefTId;
                if (_cursor.isNull(_cursorIndexOfRefTId)) {
                    _tmpRefTId = null;
                } else {
                    _tmpRefTId = _cursor.getString(_cursorIndexOfRefTId);
                }
                _item.setRefTId(_tmpRefTId);
                final String _tmpRefTpId;
                if (_cursor.isNull(_cursorIndexOfRefTpId)) {
                    _tmpRefTpId = null;
                } else {
                    _tmpRefTpId = _cursor.getString(_cursorIndexOfRefTpId);
                }
                _item.setRefTpId(_tmpRefTpId);
                final String _tmpTaxCategoryId;
                if (_cursor.isNull(_cursorIndexOfTaxCategoryId)) {
                    _tmpTaxCategoryId = null;
                } else {
                    _tmpTaxCategoryId = _cursor.getString(_cursorIndexOfTaxCategoryId);
                }
                _item.setTaxCategoryId(_tmpTaxCategoryId);
                final Integer _tmpTransactionStatus;
                if (_cursor.isNull(_cursorIndexOfTransactionStatus)) {
                    _tmpTransactionStatus = null;
                } else {
                    _tmpTransactionStatus = _cursor.getInt(_cursorIndexOfTransactionStatus);
                }
                _item.setStatus(_tmpTransactionStatus);
                final Integer _tmpSelectedBatchType;
                if (_cursor.isNull(_cursorIndexOfSelectedBatchType)) {
                    _tmpSelectedBatchType = null;
                } else {
                    _tmpSelectedBatchType = _cursor.getInt(_cursorIndexOfSelectedBatchType);
                }
                _item.setSelectedBatchType(_tmpSelectedBatchType);
                final Double _tmpPackQuantity;
                if (_cursor.isNull(_cursorIndexOfPackQuantity)) {
                    _tmpPackQuantity = null;
                } else {
                    _tmpPackQuantity = _cursor.getDouble(_cursorIndexOfPackQuantity);
                }
                _item.setPackQuantity(_tmpPackQuantity);
                final String _tmpPrimaryUnitId;
                if (_cursor.isNull(_cursorIndexOfPrimaryUnitId)) {
                    _tmpPrimaryUnitId = null;
                } else {
                    _tmpPrimaryUnitId = _cursor.getString(_cursorIndexOfPrimaryUnitId);
                }
                _item.setPrimaryUnitId(_tmpPrimaryUnitId);
                final Integer _tmpTransactionListId;
                if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
                    _tmpTransactionListId = null;
                } else {
                    _tmpTransactionListId = _cursor.getInt(_cursorIndexOfTransactionListId);
                }
                _item.setTransactionListId(_tmpTransactionListId);
                final String _tmpModifiedDate;
                if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
                    _tmpModifiedDate = null;
                } else {
                    _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
                }
                _item.setModifiedDate(_tmpModifiedDate);
                final String _tmpTransactionDate;
                if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                    _tmpTransactionDate = null;
                } else {
                    _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
                }
                _item.setTransactionDate(_tmpTransactionDate);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                final Integer _tmpOrderNumber;
                if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
                    _tmpOrderNumber = null;
                } else {
                    _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                }
                _item.setOrderNumber(_tmpOrderNumber);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Transaction wrapper around the inherited getGroupWithAverageRate. The Date is passed to the
     * super call without conversion.
     */
    @Override
    public TransactionProductsGroupModel getGroupWithAverageRate(final String productVariantId,
        final Date transactionDate) {
        database.beginTransaction();
        try {
            final TransactionProductsGroupModel _result = super.getGroupWithAverageRate(productVariantId,
                    transactionDate);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reads the header of one transaction, matching both transactionId and transactionListId, and
     * adds the transactionsType name through a left join. A transaction with no type row still
     * comes back, with a null type name. Only header fields are set on the
     * TransactionWithProductsList; this method fills no product lines.
     */
    @Override
    public TransactionWithProductsList getTransactionWithProductList(final String transactionId,
        final String transactionListId) {
        // Columns are read by position in select order, from 0 (transactionId) to 26
        // (modifiedDate); position 4 is transactionsType.name.
        final String _sql = "Select transactions.transactionId,transactions.transactionDate,transactions.transactionListId, transactions.transactionTypeFormId,transactionsType.name as transactionTypeFormName,transactions.refNumber, transactions.refDate,transactions.partyId,transactions.salesmanId, transactions.businessId ,transactions.prefix,transactions.transactionNumber,transactions.mergeTransactionNumber,transactions.suffix, transactions.currencyId,transactions.amount,transactions.roundedAmount,transactions.status,transactions.notes, transactions.dueType,transactions.dueDate,transactions.paymentMode,transactions.additionalData,transactions.createdBy, transactions.createdDate,transactions.modifiedBy,transactions.modifiedDate  from transactions  left join transactionsType  on transactions.transactionTypeFormId =  transactionsType.transactionTypeFormId where transactions.transactionId =?  and transactions.transactionListId =? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (transactionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transactionId);
        }
        _argIndex = 2;
        if (transactionListId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transactionListId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final TransactionWithProductsList _result;
            // Returns null when no transaction matches the id and list pair.
            if (_cursor.moveToFirst()) {
                _result = new TransactionWithProductsList();
                final String _tmpTransactionId;
                if (_cursor.isNull(0)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(0);
                }
                _result.setTransactionId(_tmpTransactionId);
                final String _tmpTransactionDate;
                if (_cursor.isNull(1)) {
                    _tmpTransactionDate = null;
                } else {
                    _tmpTransactionDate = _cursor.getString(1);
                }
                _result.setTransactionDate(_tmpTransactionDate);
                final Integer _tmpTransactionListId;
                if (_cursor.isNull(2)) {
                    _tmpTransactionListId = null;
                } else {
                    _tmpTransactionListId = _cursor.getInt(2);
                }
                _result.setTransactionListId(_tmpTransactionListId);
                final String _tmpTransactionTypeFormId;
                if (_cursor.isNull(3)) {
                    _tmpTransactionTypeFormId = null;
                } else {
                    _tmpTransactionTypeFormId = _cursor.getString(3);
                }
                _result.setTransactionTypeFormId(_tmpTransactionTypeFormId);
                final String _tmpTransactionTypeFormName;
                if (_cursor.isNull(4)) {
                    _tmpTransactionTypeFormName = null;
                } else {
                    _tmpTransactionTypeFormName = _cursor.getString(4);
                }
                _result.setTransactionTypeFormName(_tmpTransactionTypeFormName);
                final String _tmpRefNumber;
                if (_cursor.isNull(5)) {
                    _tmpRefNumber = null;
                } else {
                    _tmpRefNumber = _cursor.getString(5);
                }
                _result.setRefNumber(_tmpRefNumber);
                final String _tmpRefDate;
                if (_cursor.isNull(6)) {
                    _tmpRefDate = null;
                } else {
                    _tmpRefDate = _cursor.getString(6);
                }
                _result.setRefDate(_tmpRefDate);
                final String _tmpPartyId;
                if (_cursor.isNull(7)) {
                    _tmpPartyId = null;
                } else {
                    _tmpPartyId = _cursor.getString(7);
                }
                _result.setPartyId(_tmpPartyId);
                final String _tmpSalesmanId;
                if (_cursor.isNull(8)) {
                    _tmpSalesmanId = null;
                } else {
                    _tmpSalesmanId = _cursor.getString(8);
                }
                _result.setSalesmanId(_tmpSalesmanId);
                final String _tmpBusinessId;
                if (_cursor.isNull(9)) {
                    _tmpBusinessId = null;
                } else {
                    _tmpBusinessId = _cursor.getString(9);
                }
                _result.setBusinessId(_tmpBusinessId);
                final String _tmpPrefix;
                if (_cursor.isNull(10)) {
                    _tmpPrefix = null;
                } else {
                    _tmpPrefix = _cursor.getString(10);
                }
                _result.setPrefix(_tmpPrefix);
                final Integer _tmpTransactionNumber;
                if (_cursor.isNull(11)) {
                    _tmpTransactionNumber = null;
                } else {
                    _tmpTransactionNumber = _cursor.getInt(11);
                }
                _result.setTransactionNumber(_tmpTransactionNumber);
                final String _tmpMergeTransactionNumber;
                if (_cursor.isNull(12)) {
                    _tmpMergeTransactionNumber = null;
                } else {
                    _tmpMergeTransactionNumber = _cursor.getString(12);
                }
                _result.setMergeTransactionNumber(_tmpMergeTransactionNumber);
                final String _tmpSuffix;
                if (_cursor.isNull(13)) {
                    _tmpSuffix = null;
                } else {
                    _tmpSuffix = _cursor.getString(13);
                }
                _result.setSuffix(_tmpSuffix);
                final String _tmpCurrencyId;
                if (_cursor.isNull(14)) {
                    _tmpCurrencyId = null;
                } else {
                    _tmpCurrencyId = _cursor.getString(14);
                }
                _result.setCurrencyId(_tmpCurrencyId);
                final Double _tmpAmount;
                if (_cursor.isNull(15)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getDouble(15);
                }
                _result.setAmount(_tmpAmount);
                final Double _tmpRoundedAmount;
                if (_cursor.isNull(16)) {
                    _tmpRoundedAmount = null;
                } else {
                    _tmpRoundedAmount = _cursor.getDouble(16);
                }
                _result.setRoundedAmount(_tmpRoundedAmount);
                final Integer _tmpStatus;
                if (_cursor.isNull(17)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(17);
                }
                _result.setStatus(_tmpStatus);
                final String _tmpNotes;
                if (_cursor.isNull(18)) {
                    _tmpNotes = null;
                } else {
                    _tmpNotes = _cursor.getString(18);
                }
                _result.setNotes(_tmpNotes);
                final Integer _tmpDueType;
                if (_cursor.isNull(19)) {
                    _tmpDueType = null;
                } else {
                    _tmpDueType = _cursor.getInt(19);
                }
                _result.setDueType(_tmpDueType);
                final String _tmpDueDate;
                if (_cursor.isNull(20)) {
                    _tmpDueDate = null;
                } else {
                    _tmpDueDate = _cursor.getString(20);
                }
                _result.setDueDate(_tmpDueDate);
                final Integer _tmpPaymentMode;
                if (_cursor.isNull(21)) {
                    _tmpPaymentMode = null;
                } else {
                    _tmpPaymentMode = _cursor.getInt(21);
                }
                _result.setPaymentMode(_tmpPaymentMode);
                final String _tmpAdditionalData;
                if (_cursor.isNull(22)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(22);
                }
                _result.setAdditionalData(_tmpAdditionalData);
                final String _tmpCreatedBy;
                if (_cursor.isNull(23)) {
                    _tmpCreatedBy = null;
                } else {
                    _tmpCreatedBy = _cursor.getString(23);
                }
                _result.setCreatedBy(_tmpCreatedBy);
                final String _tmpCreatedDate;
                if (_cursor.isNull(24)) {
                    _tmpCreatedDate = null;
                } else {
                    _tmpCreatedDate = _cursor.getString(24);
                }
                _result.setCreatedDate(_tmpCreatedDate);
                final String _tmpModifiedBy;
                if (_cursor.isNull(25)) {
                    _tmpModifiedBy = null;
                } else {
                    _tmpModifiedBy = _cursor.getString(25);
                }
                _result.setModifiedBy(_tmpModifiedBy);
                final String _tmpModifiedDate;
                if (_cursor.isNull(26)) {
                    _tmpModifiedDate = null;
                } else {
                    _tmpModifiedDate = _cursor.getString(26);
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

    /**
     * Transaction wrapper around the inherited getTransactionProductGroup.
     */
    @Override
    public TransactionProductsGroupModel getTransactionProductGroup(final String groupId) {
        database.beginTransaction();
        try {
            final TransactionProductsGroupModel _result = super.getTransactionProductGroup(groupId);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts one CurrentAssetItem through inventoryProductInsertAdapter in its own transaction. A
     * failing insert is rolled back and the exception propagates.
     */
    @Override
    public void saveLedgerItem(final CurrentAssetItem inventoryProduct) {
        // Checked before beginTransaction, so a call from inside a suspending transaction fails
        // before touching the database.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            inventoryProductInsertAdapter.insert(inventoryProduct);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts one InventoryProduct through productBatchInsertAdapter, committing only if the
     * insert returns normally.
     */
    @Override
    public void saveBatchItem(final InventoryProduct batchItem) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            productBatchInsertAdapter.insert(batchItem);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts all the given ListItem objects in one transaction, so on failure none of them are
     * written.
     */
    @Override
    public void saveProducts(final ListItem... products) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            openingStockInsertAdapter.insert(products);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Single-entity form of saveCurrentStocks; both methods go through
     * productBalanceInsertAdapter.
     */
    @Override
    public void saveCurrentStock(final ProductBalance2 balanceEntity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            productBalanceInsertAdapter.insert(balanceEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts the LogEntry array through negativeItemInsertAdapter in one transaction, so either
     * all are written or none.
     */
    @Override
    public void saveOpeningStockItems(final LogEntry... negativeItems) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            negativeItemInsertAdapter.insert(negativeItems);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts one PurchaseBatchItem through transactionProductStockInsertAdapter in its own
     * transaction.
     */
    @Override
    public void saveTransactionItem(final PurchaseBatchItem item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            transactionProductStockInsertAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Varargs form of saveCurrentStock: the whole array is inserted in one transaction and is
     * rolled back together if any insert fails.
     */
    @Override
    public void saveCurrentStocks(final ProductBalance2... balanceEntity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            productBalanceInsertAdapter.insert(balanceEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Transaction wrapper around the inherited postTransaction, which receives the lines, the
     * transaction, the inventory items, the groups and a LogEntry. All of its writes share this
     * transaction, so an Exception thrown partway rolls back everything written so far before it
     * reaches the caller.
     */
    @Override
    public NegativeProductList postTransaction(final List<TransactionProduct> transactionProducts,
        final TransactionModel transaction, final List<CurrentAssetItem> inventoryProducts,
        final List<TransactionProduct> groups, final LogEntry transactionDate) throws Exception {
        final NegativeProductList _result;
        database.beginTransaction();
        try {
            _result = super.postTransaction(transactionProducts, transaction, inventoryProducts, groups,
                    transactionDate);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Returned after endTransaction, so the caller gets a result only once the commit has
        // happened.
        return _result;
    }

    /**
     * Inserts the ProductCategoryModel array through productVariantListInsertAdapter, so either
     * all are written or none.
     */
    @Override
    public void saveProductVariants(final ProductCategoryModel... productVariants) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            productVariantListInsertAdapter.insert(productVariants);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts one TransactionModel through transactionInsertAdapter in its own transaction.
     */
    @Override
    public void saveTransaction(final TransactionModel transaction) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            transactionInsertAdapter.insert(transaction);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts the ProductEntity array through productVariantInsertAdapter, so either all are
     * written or none.
     */
    @Override
    public void saveUnits(final ProductEntity... products) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            productVariantInsertAdapter.insert(products);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts one NumberSeriesData through transactionNumberInsertAdapter. getNumberSequence,
     * getNextTransactionNumber and getLastTransactionNumber read that table back.
     */
    @Override
    public void saveSequence(final NumberSeriesData transactionNoSequence) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            transactionNumberInsertAdapter.insert(transactionNoSequence);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts the ProductModel array through productInsertAdapter, so either all are written or
     * none.
     */
    @Override
    public void saveProductBatches(final ProductModel... product) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            productInsertAdapter.insert(product);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts one TransactionProduct through transactionProductBatchInsertAdapter;
     * saveTransactionProduct inserts the same type through a different adapter.
     */
    @Override
    public void saveTransactionGroup(final TransactionProduct group) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            transactionProductBatchInsertAdapter.insert(group);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts the TaxCategoryModel array through productItemInsertAdapter, so either all are
     * written or none.
     */
    @Override
    public void saveBrands(final TaxCategoryModel... brands) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            productItemInsertAdapter.insert(brands);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts one TransactionProduct through transactionProductInsertAdapter in its own
     * transaction.
     */
    @Override
    public void saveTransactionProduct(final TransactionProduct product) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            transactionProductInsertAdapter.insert(product);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts the UnitEntity array through batchInsertAdapter, so either all are written or none.
     */
    @Override
    public void saveListItems(final UnitEntity... items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            batchInsertAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Transaction wrapper around the inherited isTransactionNumberExists. countTransactionNumber
     * below takes the same three values in a different order: mergeTransactionNumber,
     * transactionId, fiscalYear.
     */
    @Override
    public boolean isTransactionNumberExists(final String fiscalYear, final String mergeTransactionNumber,
        final String transactionId) {
        database.beginTransaction();
        try {
            final boolean _result = super.isTransactionNumberExists(fiscalYear, mergeTransactionNumber,
                    transactionId);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Counts the transactions in one fiscal year that carry the given mergeTransactionNumber,
     * leaving out the transaction with transactionId. For example, if T1 and T2 are both numbered
     * "INV-5" in one year, calling with T1 returns 1, and calling with an id that has no such
     * number returns 2.
     */
    @Override
    public int countTransactionNumber(final String mergeTransactionNumber, final String transactionId,
        final String fiscalYear) {
        // NOT IN with a single placeholder works as "not equal". A null transactionId binds NULL,
        // and x NOT IN (NULL) is never true, so the count is then 0 whatever the other arguments
        // are.
        final String _sql = "select count(mergeTransactionNumber) from transactions  where mergeTransactionNumber = ?  and transactionId NOT IN(?)  and fiscalYear =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (mergeTransactionNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mergeTransactionNumber);
        }
        _argIndex = 2;
        if (transactionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transactionId);
        }
        _argIndex = 3;
        if (fiscalYear == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fiscalYear);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final int _result;
            // The count row exists even when nothing matches, so a 0 result comes from count
            // itself, not from the else branch.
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
     * For one product up to and including a date, computes a net taxable value and a net base
     * quantity from transactions with status 1, returned as a ProductAverageRate. Lines in lists
     * 20003, 20002, 40001, 40002 and 40004 add to the totals when their mode is non-zero and their
     * refTId transaction is absent or not in list 20002; lines in list 20004 subtract. For
     * example, an added line (taxableValue 100, qty 4, pack 1) and a subtracted line (25, 1, 1)
     * give value 75 and qty 3.
     */
    @Override
    public ProductAverageRate getProductAverageRate(final String productId,
        final Date transactionDate) {
        // taxableValue is passed through only when it is zero or positive, so a negative or NULL
        // value adds 0. qty and packQuantity are passed through when positive or negative, so a
        // zero or NULL in either makes that line contribute 0. The sums test the line's own
        // transactionListId, and the where clause tests the parent transaction's list and status.
        final String _sql = "select sum((case when transPro.taxableValue > 0 and (transPro.transactionListId IN(20003,20002,40001,40002,40004) and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 ) then transPro.taxableValue when transPro.taxableValue = 0 and ( transPro.transactionListId IN(20003,20002,40001,40002,40004) and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 ) then transPro.taxableValue else 0 END)- (case when transPro.taxableValue > 0 and transPro.transactionListId=20004 then transPro.taxableValue when transPro.taxableValue = 0 and transPro.transactionListId=20004 then transPro.taxableValue else 0 END)) as value, (sum( (case when transPro.qty > 0 and (transPro.transactionListId IN(20003,20002,40001,40002,40004) and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0) then transPro.qty when transPro.qty < 0  and ( transPro.transactionListId IN(20003,20002,40001,40002,40004) and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 ) then transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and ( transPro.transactionListId IN(20003,20002,40001,40002,40004) and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 ) then transPro.packQuantity when transPro.packQuantity < 0  and ( transPro.transactionListId IN(20003,20002,40001,40002,40004) and ( trans2.transactionListId is null or trans2.transactionListId!=20002 ) and transPro.transactionProductMode!=0 )then transPro. packQuantity else 0 END))- sum( (case when transPro.qty > 0 and transPro.transactionListId=20004 then transPro.qty when transPro.qty < 0 and transPro.transactionListId=20004 then transPro.qty else 0 END)*(case when transPro.packQuantity > 0 and transPro.transactionListId=20004 then transPro.packQuantity when transPro.packQuantity < 0 and transPro.transactionListId=20004 then transPro. packQuantity else 0 END))) as qty,product.name as productName from transactions trans left join transactionProducts transPro  on trans.transactionId = transPro.transactionId left join transactions trans2  on transPro.refTId = trans2.transactionId left join products product on transPro.productId = product.productId where trans.transactionListId IN(20003,20004,20002,40001,40002,40004) and trans.status==1 and transPro.productId=? and trans.transactionDate<=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex = 2;
        // The Date is converted to text by DateConverter.formatIsoDate and compared with
        // trans.transactionDate as text, so stored dates must use the same format for <= to follow
        // time order. A null result binds NULL, and then no row matches.
        final String _tmp = DateConverter.formatIsoDate(transactionDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final ProductAverageRate _result;
            // An aggregate with no GROUP BY returns one row, so a result object is built even when
            // nothing matched; both sums are then NULL and value and qty stay null.
            if (_cursor.moveToFirst()) {
                _result = new ProductAverageRate();
                final Double _tmpValue;
                if (_cursor.isNull(0)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getDouble(0);
                }
                _result.setValue(_tmpValue);
                final Double _tmpQty;
                if (_cursor.isNull(1)) {
                    _tmpQty = null;
                } else {
                    _tmpQty = _cursor.getDouble(1);
                }
                _result.setQty(_tmpQty);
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
     * Transaction wrapper around the inherited postBulkData: all writes for the BulkPostData
     * commit together, or none do if an exception is thrown. The boolean from the super call is
     * passed through unchanged, and a false result still commits.
     */
    @Override
    public boolean postBulkData(final BulkPostData bulkTransactionRequest) {
        database.beginTransaction();
        try {
            final boolean _result = super.postBulkData(bulkTransactionRequest);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Sums actualQty over the transactionProductBatches rows of one batch that have stockInventory
     * = 1 and whose transaction has status 1. A NULL actualQty counts as 0, so rows with 5, NULL
     * and −2 give 3.
     */
    @Override
    public double getTotalStockQty(final String batchId) {
        // The tr.status test drops batch lines that have no transactions row, even though the join
        // is a left join. batchId and stockInventory are unqualified column names.
        final String _sql = "select sum(case when tpb.actualQty not null then tpb.actualQty else 0 end )  from transactionProductBatches tpb  left join transactions tr on tpb.transactionId = tr.transactionId  where batchId =? and stockInventory = 1  and tr.status = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (batchId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, batchId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final double _result;
            // This single-row aggregate always reaches this branch. When no rows match, the sum is
            // NULL, and it is read with getDouble with no isNull check.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getDouble(0);
            } else {
                _result = 0.0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Transaction wrapper around the inherited updateTransactionNumber, so the statements it runs
     * commit or roll back together.
     */
    @Override
    public void updateTransactionNumber(final String transactionNumberId, final Integer prefix,
        final String otherPrefix) {
        database.beginTransaction();
        try {
            super.updateTransactionNumber(transactionNumberId, prefix, otherPrefix);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns the stock of one product at one mrp from inventoryProducts rows dated strictly
     * before transactionDate, leaving out the rows of transactionId. Each row adds qty ×
     * packQuantity, and a NULL in either factor adds 0: rows (3, 12) and (−1, 12) give 36 − 12 =
     * 24.
     */
    @Override
    public int getStockQtyByMrp(final Double mrp, final String productId,
        final String transactionDate, final String transactionId) {
        // transactionDate is compared as text with <, so the date strings must share one format.
        // Rows whose date string equals the argument are excluded.
        final String _sql = " select sum( (case when inventory.qty > 0  then inventory.qty when inventory.qty < 0 then inventory.qty else 0 END) *(case when inventory.packQuantity > 0  then inventory.packQuantity when inventory.packQuantity < 0 then inventory. packQuantity else 0 END))  from inventoryProducts inventory  where inventory.productId =?  and  inventory.transactionDate <? and inventory.mrp =?  and inventory.transactionId NOT IN(?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        // productId and transactionDate are bound with bindString and have no null branch.
        _statement.bindString(_argIndex, productId);
        _argIndex = 2;
        _statement.bindString(_argIndex, transactionDate);
        _argIndex = 3;
        // bindDouble takes a primitive, so a null mrp throws a NullPointerException on unboxing
        // before the query runs. The mrp test is an exact floating-point equality.
        _statement.bindDouble(_argIndex, mrp);
        _argIndex = 4;
        // A null transactionId binds NULL, and NOT IN (NULL) is never true, so the sum is then
        // taken over no rows.
        if (transactionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transactionId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final int _result;
            // The sum is read with getInt, so a fractional total such as 2.5 × 3 = 7.5 does not
            // come back as 7.5.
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
     * The same stock sum as getStockQtyByMrp without the mrp and transaction filters: every
     * inventory row of the product dated before transactionDate adds qty × packQuantity. Both
     * arguments are bound without a null branch, and the total is read as an int.
     */
    @Override
    public int getStockQtyBeforeDate(final String productId, final String transactionDate) {
        final String _sql = " select sum( (case when inventory.qty > 0  then inventory.qty when inventory.qty < 0 then inventory.qty else 0 END) *(case when inventory.packQuantity > 0  then inventory.packQuantity when inventory.packQuantity < 0 then inventory. packQuantity else 0 END))  from inventoryProducts inventory  where inventory.productId =?  and  inventory.transactionDate <?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, productId);
        _argIndex = 2;
        _statement.bindString(_argIndex, transactionDate);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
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
     * Like getStockQtyBeforeDate, but limited to rows whose mrp exactly equals the given Double; a
     * null mrp throws on unboxing in bindDouble. The argument order differs from getStockQtyByMrp,
     * which takes mrp first.
     */
    @Override
    public int getStockQtyByMrpBeforeDate(final String productId, final String transactionDate,
        final Double mrp) {
        final String _sql = " select sum( (case when inventory.qty > 0  then inventory.qty when inventory.qty < 0 then inventory.qty else 0 END) *(case when inventory.packQuantity > 0  then inventory.packQuantity when inventory.packQuantity < 0 then inventory. packQuantity else 0 END))  from inventoryProducts inventory  where inventory.productId =?  and  inventory.transactionDate <? and inventory.mrp =? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindString(_argIndex, productId);
        _argIndex = 2;
        _statement.bindString(_argIndex, transactionDate);
        _argIndex = 3;
        _statement.bindDouble(_argIndex, mrp);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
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
     * Runs inventoryDeleteStatement with itemId as its only argument, in its own transaction. A
     * null id binds SQL NULL.
     */
    @Override
    public void deleteGroups(final String itemId) {
        database.assertNotSuspendingTransaction();
        // Acquired before the try, so the release in the outer finally always has a statement to
        // return.
        final SupportSQLiteStatement _stmt = inventoryDeleteStatement.acquire();
        int _argIndex = 1;
        if (itemId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, itemId);
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back.
        try {
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            inventoryDeleteStatement.release(_stmt);
        }
    }

    /**
     * Like getStockQtyByMrp without the mrp filter: one product's stock from inventory rows dated
     * before transactionDate, leaving out the rows of transactionId. A null transactionId makes
     * NOT IN (NULL) exclude every row.
     */
    @Override
    public int getStockQtyExcludingTransaction(final String productId,
        final String transactionDate, final String transactionId) {
        final String _sql = " select sum( (case when inventory.qty > 0  then inventory.qty when inventory.qty < 0 then inventory.qty else 0 END) *(case when inventory.packQuantity > 0  then inventory.packQuantity when inventory.packQuantity < 0 then inventory. packQuantity else 0 END))  from inventoryProducts inventory  where inventory.productId =?  and  inventory.transactionDate <? and inventory.transactionId NOT IN(?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindString(_argIndex, productId);
        _argIndex = 2;
        _statement.bindString(_argIndex, transactionDate);
        _argIndex = 3;
        if (transactionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transactionId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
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
     * Passes one InventoryProduct to productBatchUpdateAdapter.handle inside its own transaction,
     * so a failure inside handle is rolled back.
     */
    @Override
    public void updateBatch(final InventoryProduct batchItem) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            productBatchUpdateAdapter.handle(batchItem);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Sums qty over all inventory rows of one product, with no pack multiplication and no date
     * filter; a NULL qty adds 0, so rows 2, −0.5 and NULL give 1.5. Returns null when no rows
     * match, because the sum is then SQL NULL.
     */
    @Override
    public Double getBatchActualQty(final String productId) {
        final String _sql = " select sum( (case when inventory.qty > 0  then inventory.qty when inventory.qty < 0 then inventory.qty else 0 END))  from inventoryProducts inventory  where inventory.productId =? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final Double _result;
            // The single aggregate row always exists; a null result comes from the isNull check on
            // a NULL sum.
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
     * Runs productVariantDeleteStatement with ledgerId as its only argument in its own
     * transaction, releasing the statement afterwards even on failure.
     */
    @Override
    public void deleteLedgerItems(final String ledgerId) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = productVariantDeleteStatement.acquire();
        int _argIndex = 1;
        if (ledgerId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, ledgerId);
        }
        try {
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            productVariantDeleteStatement.release(_stmt);
        }
    }

    /**
     * Returns transactionNumber.lastTransactionNumber for one id as text, or null when the row is
     * missing or the column is NULL. The id is bound with bindString and has no null branch.
     */
    @Override
    public String getLastTransactionNumber(final String transactionNumberId) {
        final String _sql = "select lastTransactionNumber from  transactionNumber where transactionNumberId= ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, transactionNumberId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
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
     * Runs transactionProductBatchDeleteStatement with transactionId as its only argument in its
     * own transaction; a null id binds SQL NULL.
     */
    @Override
    public void deleteTransactionItems(final String transactionId) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = transactionProductBatchDeleteStatement.acquire();
        int _argIndex = 1;
        if (transactionId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, transactionId);
        }
        try {
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            transactionProductBatchDeleteStatement.release(_stmt);
        }
    }

    /**
     * Returns transactionNumber.nextNumber for one id as a string, or null when the row is missing
     * or the value is NULL. setOpeningStock writes this same column with bindLong.
     */
    @Override
    public String getNextTransactionNumber(final String id) {
        final String _sql = "select nextNumber from transactionNumber where transactionNumberId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bound with bindString and no null branch. An integer stored by setOpeningStock is
        // returned here as its decimal text by SQLite.
        _statement.bindString(_argIndex, id);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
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
     * Runs transactionProductDeleteStatement with id as its only argument in its own transaction;
     * a null id binds SQL NULL.
     */
    @Override
    public void deleteTransactionGroup(final String id) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = transactionProductDeleteStatement.acquire();
        int _argIndex = 1;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        try {
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            transactionProductDeleteStatement.release(_stmt);
        }
    }

    /**
     * Maps a caller-built query to UnitItems by column name. unitId, unitName and qty are each
     * optional and stay unset when the query lacks them. The query is not released here because
     * the caller owns it.
     */
    @Override
    public ArrayList getUnitItems(final SupportSQLiteQuery sqlQuery) {
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, sqlQuery, false);
        try {
            final int _cursorIndexOfUnitId = CursorUtil.getColumnIndex(_cursor, "unitId");
            final int _cursorIndexOfUnitName = CursorUtil.getColumnIndex(_cursor, "unitName");
            final int _cursorIndexOfQty = CursorUtil.getColumnIndex(_cursor, "qty");
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UnitItems _item;
                _item = new UnitItems();
                final String _tmpUnitId;
                // A value of -1 means the caller's query has no unitId column; the item is still
                // added, with only the fields that were found.
                if (_cursorIndexOfUnitId != -1) {
                    if (_cursor.isNull(_cursorIndexOfUnitId)) {
                        _tmpUnitId = null;
                    } else {
                        _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
                    }
                    _item.setUnitId(_tmpUnitId);
                }
                final String _tmpUnitName;
                if (_cursorIndexOfUnitName != -1) {
                    if (_cursor.isNull(_cursorIndexOfUnitName)) {
                        _tmpUnitName = null;
                    } else {
                        _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
                    }
                    _item.setUnitName(_tmpUnitName);
                }
                final Double _tmpQty;
                if (_cursorIndexOfQty != -1) {
                    if (_cursor.isNull(_cursorIndexOfQty)) {
                        _tmpQty = null;
                    } else {
                        _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
                    }
                    _item.setQty(_tmpQty);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Transaction wrapper around the inherited revertTransactionProducts. An Exception thrown by
     * it rolls back every change it had made, and then propagates.
     */
    @Override
    public void revertTransactionProducts(final String transactionId,
        final LogEntry transactionDate) throws Exception {
        database.beginTransaction();
        try {
            super.revertTransactionProducts(transactionId, transactionDate);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Transaction wrapper around the inherited getOpeningStockSummary, which receives the filter,
     * the date string and the sort string unchanged.
     */
    @Override
    public OpeningStockSummary getOpeningStockSummary(final AccountFilter transactionList,
        final String date, final String sorted) {
        database.beginTransaction();
        try {
            final OpeningStockSummary _result = super.getOpeningStockSummary(transactionList, date,
                    sorted);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Transaction wrapper around the inherited deleteTransaction. Whatever it writes commits only
     * if it returns without an exception.
     */
    @Override
    public void deleteTransaction(final String transaction,
        final LogEntry transactionProduct) throws Exception {
        database.beginTransaction();
        try {
            super.deleteTransaction(transaction, transactionProduct);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Sums transactionProducts.qty per unitId for one transaction and returns UnitItems with
     * unitId, qty and unit name. For example, lines of 2 box, 3 box and 1 pcs give box 5 and pcs
     * 1. Lines with a NULL unitId form one group of their own, whose unit name is null.
     */
    @Override
    public ArrayList getUnitSummaries(final String transactionId) {
        // Positions are 0 unitId, 1 summed qty and 2 unitName. The left join to units keeps lines
        // whose unit is unknown.
        final String _sql = " select transPro.unitId, sum( transPro.qty ) as qty , unt.name as unitName from transactionProducts transPro  left join units unt on transPro.unitId = unt.unitId  left join products on transPro.productId = products.productId where transPro.transactionId =?  GROUP BY transPro.unitId ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (transactionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transactionId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UnitItems _item;
                _item = new UnitItems();
                final String _tmpUnitId;
                if (_cursor.isNull(0)) {
                    _tmpUnitId = null;
                } else {
                    _tmpUnitId = _cursor.getString(0);
                }
                _item.setUnitId(_tmpUnitId);
                final Double _tmpQty;
                if (_cursor.isNull(1)) {
                    _tmpQty = null;
                } else {
                    _tmpQty = _cursor.getDouble(1);
                }
                _item.setQty(_tmpQty);
                final String _tmpUnitName;
                if (_cursor.isNull(2)) {
                    _tmpUnitName = null;
                } else {
                    _tmpUnitName = _cursor.getString(2);
                }
                _item.setUnitName(_tmpUnitName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs productBatchDeleteStatement with productId as its only argument in its own transaction;
     * a null id binds SQL NULL.
     */
    @Override
    public void deleteVariants(final String productId) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = productBatchDeleteStatement.acquire();
        int _argIndex = 1;
        if (productId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, productId);
        }
        try {
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            productBatchDeleteStatement.release(_stmt);
        }
    }

    /**
     * For one product, joins its default variants to units and to all of the product's inventory
     * rows, then returns one row per group with the unit name, the rounded sum of inventory qty
     * and the variant unitId. For example, one default variant in unit U and inventory rows of 2,
     * 3.5 and NULL with the same primaryUnitId give U with 5.5. A product with no inventory rows
     * still yields a row with qty 0.
     */
    @Override
    public ArrayList getProductSummaries(final String productId) {
        // The inner join to units drops variants whose unitId has no units row. Grouping is by
        // primaryUnitId and units.name, and each sum is rounded to three decimals.
        final String _sql = " select  units.name as unitName , round(sum(case when inventory.qty > 0  then inventory.qty when inventory.qty < 0 then inventory.qty else 0 END ),3) as qty, productVariants.unitId from  productVariants  left join products pro on productVariants.productId = pro.productId  left join inventoryProducts inventory on inventory.productId = pro.productId  join units on productVariants.unitId = units.unitId where pro.productId =? and productVariants.isDefault =? group by primaryUnitId, units.name ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex = 2;
        // The second placeholder is always bound to 1, so only variants with isDefault = 1 are
        // included.
        _statement.bindLong(_argIndex, 1);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ProductSummeryItems _item;
                _item = new ProductSummeryItems();
                final String _tmpUnitName;
                if (_cursor.isNull(0)) {
                    _tmpUnitName = null;
                } else {
                    _tmpUnitName = _cursor.getString(0);
                }
                _item.setUnitName(_tmpUnitName);
                final Double _tmpQty;
                if (_cursor.isNull(1)) {
                    _tmpQty = null;
                } else {
                    _tmpQty = _cursor.getDouble(1);
                }
                _item.setQty(_tmpQty);
                final String _tmpUnitId;
                if (_cursor.isNull(2)) {
                    _tmpUnitId = null;
                } else {
                    _tmpUnitId = _cursor.getString(2);
                }
                _item.setUnitId(_tmpUnitId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs transactionNumberDeleteStatement with id as its only argument in its own transaction; a
     * null id binds SQL NULL.
     */
    @Override
    public void deleteTransactionProducts(final String id) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = transactionNumberDeleteStatement.acquire();
        int _argIndex = 1;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        try {
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            transactionNumberDeleteStatement.release(_stmt);
        }
    }

    /**
     * Counts the transactionNumber rows with the given prefix and transactionNumberId. Counting
     * numberSeriesId skips rows where that column is NULL. Returns 0 when nothing matches.
     */
    @Override
    public int countTransactionNumbers(final String transactionNumberId, final String prefix) {
        // The placeholders run prefix first, then transactionNumberId, the reverse of the method's
        // parameter order. Both are bound with bindString and have no null branch.
        final String _sql = "select count(numberSeriesId) from  transactionNumber where prefix= ? and transactionNumberId=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, prefix);
        _argIndex = 2;
        _statement.bindString(_argIndex, transactionNumberId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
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
     * Passes one TransactionProduct to transactionProductUpdateAdapter.handle inside its own
     * transaction.
     */
    @Override
    public void revertTransactionProduct(final TransactionProduct product) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            transactionProductUpdateAdapter.handle(product);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Like countTransactionNumbers with an extra suffix match. The placeholders run prefix,
     * suffix, transactionNumberId, and all three use bindString with no null branch. Because the
     * test is suffix = ?, a row whose suffix is NULL is never counted.
     */
    @Override
    public int countNumberSeries(final String transactionNumberId, final String prefix, final String suffix) {
        final String _sql = "select count(numberSeriesId) from  transactionNumber where prefix=? and suffix =?  and transactionNumberId=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindString(_argIndex, prefix);
        _argIndex = 2;
        _statement.bindString(_argIndex, suffix);
        _argIndex = 3;
        _statement.bindString(_argIndex, transactionNumberId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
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
     * Runs productBalanceDeleteStatement with productVariantId as its only argument in its own
     * transaction; a null id binds SQL NULL.
     */
    @Override
    public void deleteBatches(final String productVariantId) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = productBalanceDeleteStatement.acquire();
        int _argIndex = 1;
        if (productVariantId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, productVariantId);
        }
        try {
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            productBalanceDeleteStatement.release(_stmt);
        }
    }

    /**
     * Loads the productBalance row for one product into a ProductBalance2, matching productId
     * without regard to ASCII letter case. Returns null when no row matches.
     */
    @Override
    public ProductBalance2 getCurrentStock(final String productId) {
        // NOCASE folds only ASCII letters, so "abc" matches "ABC" while other characters must
        // match exactly. If two rows differ only in case, the first one returned is used.
        final String _sql = "select * from productBalance where productId =? collate nocase";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // productId, lastPurchaseRate and balance must exist in the table, or the lookup
            // throws; other columns are ignored.
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfLastPurchaseRate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPurchaseRate");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final ProductBalance2 _result;
            if (_cursor.moveToFirst()) {
                _result = new ProductBalance2();
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                _result.setProductId(_tmpProductId);
                final Double _tmpLastPurchaseRate;
                if (_cursor.isNull(_cursorIndexOfLastPurchaseRate)) {
                    _tmpLastPurchaseRate = null;
                } else {
                    _tmpLastPurchaseRate = _cursor.getDouble(_cursorIndexOfLastPurchaseRate);
                }
                _result.setLastPurchaseRate(_tmpLastPurchaseRate);
                final Double _tmpBalance;
                if (_cursor.isNull(_cursorIndexOfBalance)) {
                    _tmpBalance = null;
                } else {
                    _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
                }
                _result.setBalance(_tmpBalance);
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
     * Runs the two-parameter statement held in stockByMrpDeleteStatement. value is bound first and
     * name second, each as SQL NULL when null, inside its own transaction.
     */
    @Override
    public void saveProductBalance(final Double value, final String name) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = stockByMrpDeleteStatement.acquire();
        int _argIndex = 1;
        // A null value binds NULL instead of being unboxed, so unlike the mrp-based reads, this
        // method accepts a null Double.
        if (value == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindDouble(_argIndex, value);
        }
        _argIndex = 2;
        if (name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, name);
        }
        // Release sits in the outer finally, so the shared statement goes back for reuse even when
        // the update throws.
        try {
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            stockByMrpDeleteStatement.release(_stmt);
        }
    }
}
