/*
 * Implements the inventory data-access methods on one Room database. Writes go through three
 * insertion adapters and one shared delete statement. Lookups bind parameters into SQL and copy
 * cursor rows into model objects. Three overrides wrap the inherited InventoryRepository logic in
 * a single database transaction. Every read closes its cursor, and releases any pooled query, in a
 * finally block, so an exception while mapping leaks neither. Single-row lookups return the first
 * row or null, and list lookups return an empty list when nothing matches.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.InventoryItemModel;
import com.bribebex.app.dbroom.itemmodels.InventoryList;
import com.bribebex.app.dbroom.itemmodels.OpeningProductModel;
import com.bribebex.app.dbroom.itemmodels.ProductWithVariantsList;
import com.bribebex.app.dbroom.itemmodels.VariantItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * The transactional overrides call ProductDao3.super. The inherited method bodies therefore run
 * unchanged, and this class only adds the begin, commit and end steps around them.
 */
public final class ProductDao3 extends InventoryRepository {
    /**
     * Every write and query in this class goes through this one handle. A transaction begun here
     * nests inside any transaction the calling thread already holds, and commits only when the
     * outermost one ends successfully.
     */
    public final RoomDatabase __db;
    /**
     * Holds the compiled INSERT OR REPLACE for productVariants, which saveBatch reuses.
     * EntityInsertionAdapter acquires this shared statement before each insert and releases it
     * afterwards.
     */
    public final VariantInsertAdapter __insertionAdapterOfProductVariantPack;
    /**
     * Holds the compiled INSERT OR REPLACE for products, used by saveTransaction with 26 bound
     * columns.
     */
    public final ProductInsertAdapter __insertionAdapterOfProductModel;
    /**
     * Holds the compiled INSERT OR REPLACE for productBalance, used by saveEntity.
     */
    public final BalanceInsertAdapter __insertionAdapterOfProductBalance;
    /**
     * Prepares a delete of productVariants rows by productId, run by markSynced. Each use must
     * release it so the next call can acquire the shared statement again.
     */
    public final VariantDeleteQuery __preparedStmtOfMarkSynced;

    /**
     * Builds the three adapters and the delete statement from the same database. No SQL is
     * compiled here: Room compiles each statement the first time it is acquired, so a bad query
     * string fails on first use, not at construction.
     */
    public ProductDao3(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfProductVariantPack = new VariantInsertAdapter(__db, 1);
        this.__insertionAdapterOfProductModel = new ProductInsertAdapter(__db, 1);
        this.__insertionAdapterOfProductBalance = new BalanceInsertAdapter(__db, 1);
        this.__preparedStmtOfMarkSynced = new VariantDeleteQuery(__db);
    }

    /**
     * Runs the inherited syncTransaction inside one database transaction and returns its boolean
     * unchanged. If the inherited logic throws, the exception propagates and every write made
     * inside the transaction is rolled back. If it returns, all its writes commit together.
     */
    @Override
    public boolean syncTransaction(
            final List<ProductEntity> productVariantPack,
            final ProductModel productEntity,
            final LogEntry bribeBexChangeLog) throws Exception {
        __db.beginTransaction();
        try {
            // ProductDao3.super selects the InventoryRepository body rather than this override.
            // Calling syncTransaction plainly would re-enter this method and recurse until the
            // stack overflows.
            final boolean _result = ProductDao3.super.syncTransaction(productVariantPack, productEntity, bribeBexChangeLog);
            // This must stay after the super call. Placed before it, the transaction would be
            // marked successful even when the inherited logic throws, and endTransaction would
            // then commit a half-finished sync.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on both success and failure. It commits if the transaction was marked
            // successful and rolls back otherwise; skipping it would leave the transaction open on
            // this thread.
            __db.endTransaction();
        }
    }

    /**
     * Inserts or replaces one productBalance row inside its own transaction. If the caller already
     * holds a transaction, for example inside syncTransaction, this one nests. Its write then
     * becomes permanent only when the outer transaction commits.
     */
    @Override
    public void saveEntity(final ProductBalance2 entity) {
        // Room's guard against blocking database use from a coroutine context inherited from a
        // suspending transaction; in that case it throws instead of touching the database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter acquires its shared statement, calls BalanceInsertAdapter.bind with the
            // entity, executes the statement and releases it. An SQL error throws here,
            // setTransactionSuccessful is skipped and the finally block rolls back.
            __insertionAdapterOfProductBalance.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            // Ends the transaction even when the insert throws, so a failed save leaves no open
            // transaction behind.
            __db.endTransaction();
        }
    }

    /**
     * Inserts or replaces one productVariants row. The method is named saveBatch, but it writes a
     * single ProductEntity.
     */
    @Override
    public void saveBatch(final ProductEntity batchPack) {
        // Uses the same guard as saveEntity, before any transaction is opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfProductVariantPack.insert(batchPack);
            // Reached only if the insert returned normally. An exception from VariantInsertAdapter
            // skips this line, so the row is not kept.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes one ProductModel as a products row through ProductInsertAdapter. It follows the same
     * pattern as saveEntity: guard, begin, insert, mark successful, end in finally.
     */
    @Override
    public void saveTransaction(final ProductModel entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfProductModel.insert(entity);
            // Marks the single 26-column insert for commit. Until endTransaction runs, the new row
            // is visible only on this connection.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs a query built by the caller and returns the integer in the first column of its first
     * row. It returns 0 when the query produces no rows. For example, SELECT COUNT(*) FROM
     * products over 12 products yields one row holding 12, so the result is 12. Extra rows or
     * columns are ignored.
     */
    @Override
    public int countRows(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        // The cursor belongs to this method and is closed in the finally block. The query object
        // came from the caller and is left for the caller to manage.
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
            final int _result;
            // moveToFirst returns false only for an empty result, which is the case that produces
            // 0 without reading anything.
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
     * Maps every row of a caller-built query to an InventoryItemModel, in the order the cursor
     * returns them. Columns are found by result name with the lenient lookup, so the query may
     * select any subset of the ten names. It should use aliases such as AS unitName where a source
     * column is named differently. An empty result gives an empty list.
     */
    @Override
    public ArrayList<InventoryItemModel> queryRows(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
            // getColumnIndex returns -1 for a column the query did not select, instead of throwing
            // like getColumnIndexOrThrow. The ten lookups run once, before the loop, so each row
            // only reads by index.
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "productId");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndex(_cursor, "productName");
            final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndex(_cursor, "sellingPrice");
            final int _cursorIndexOfPurchasePrice = CursorUtil.getColumnIndex(_cursor, "purchasePrice");
            final int _cursorIndexOfGroupTypeId = CursorUtil.getColumnIndex(_cursor, "groupTypeId");
            final int _cursorIndexOfInventory = CursorUtil.getColumnIndex(_cursor, "inventory");
            final int _cursorIndexOfUnitName = CursorUtil.getColumnIndex(_cursor, "unitName");
            final int _cursorIndexOfUnitId = CursorUtil.getColumnIndex(_cursor, "unitId");
            final int _cursorIndexOfCurrentStock = CursorUtil.getColumnIndex(_cursor, "currentStock");
            final int _cursorIndexOfCharges = CursorUtil.getColumnIndex(_cursor, "charges");
            // The list is sized to the row count in advance. The method returns this list even
            // when it stays empty, so callers never receive null.
            final ArrayList<InventoryItemModel> _result = new ArrayList<InventoryItemModel>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once, starting
            // with the first, and stops after the last.
            while (_cursor.moveToNext()) {
                final InventoryItemModel _item;
                _item = new InventoryItemModel();
                // -1 means the query did not select productId. In that case setProductId is not
                // called for the item, and the same applies to every guarded column below.
                if (_cursorIndexOfProductId != -1) {
                    final String _tmpProductId;
                    if (_cursor.isNull(_cursorIndexOfProductId)) {
                        _tmpProductId = null;
                    } else {
                        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                    }
                    _item.setProductId(_tmpProductId);
                }
                if (_cursorIndexOfProductName != -1) {
                    final String _tmpProductName;
                    if (_cursor.isNull(_cursorIndexOfProductName)) {
                        _tmpProductName = null;
                    } else {
                        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                    }
                    _item.setProductName(_tmpProductName);
                }
                // sellingPrice is read as a String here, while findTransaction reads the products
                // column as a Double. SQLite converts a stored REAL such as 12.5 to the text
                // "12.5" when asked for a string.
                if (_cursorIndexOfSellingPrice != -1) {
                    final String _tmpSellingPrice;
                    if (_cursor.isNull(_cursorIndexOfSellingPrice)) {
                        _tmpSellingPrice = null;
                    } else {
                        _tmpSellingPrice = _cursor.getString(_cursorIndexOfSellingPrice);
                    }
                    _item.setSellingPrice(_tmpSellingPrice);
                }
                // purchasePrice is also read as text, with the same conversion as sellingPrice,
                // and a NULL column stays null.
                if (_cursorIndexOfPurchasePrice != -1) {
                    final String _tmpPurchasePrice;
                    if (_cursor.isNull(_cursorIndexOfPurchasePrice)) {
                        _tmpPurchasePrice = null;
                    } else {
                        _tmpPurchasePrice = _cursor.getString(_cursorIndexOfPurchasePrice);
                    }
                    _item.setPurchasePrice(_tmpPurchasePrice);
                }
                // groupTypeId and inventory are boxed Integers, so a NULL column becomes null
                // rather than 0.
                if (_cursorIndexOfGroupTypeId != -1) {
                    final Integer _tmpGroupTypeId;
                    if (_cursor.isNull(_cursorIndexOfGroupTypeId)) {
                        _tmpGroupTypeId = null;
                    } else {
                        _tmpGroupTypeId = _cursor.getInt(_cursorIndexOfGroupTypeId);
                    }
                    _item.setGroupTypeId(_tmpGroupTypeId);
                }
                if (_cursorIndexOfInventory != -1) {
                    final Integer _tmpInventory;
                    if (_cursor.isNull(_cursorIndexOfInventory)) {
                        _tmpInventory = null;
                    } else {
                        _tmpInventory = _cursor.getInt(_cursorIndexOfInventory);
                    }
                    _item.setInventory(_tmpInventory);
                }
                if (_cursorIndexOfUnitName != -1) {
                    final String _tmpUnitName;
                    if (_cursor.isNull(_cursorIndexOfUnitName)) {
                        _tmpUnitName = null;
                    } else {
                        _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
                    }
                    _item.setUnitName(_tmpUnitName);
                }
                // unitId is read as a String, the same way findVariants reads unitId from
                // productVariants.
                if (_cursorIndexOfUnitId != -1) {
                    final String _tmpUnitId;
                    if (_cursor.isNull(_cursorIndexOfUnitId)) {
                        _tmpUnitId = null;
                    } else {
                        _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
                    }
                    _item.setUnitId(_tmpUnitId);
                }
                // currentStock and charges are Doubles, and each gets its own null check, so a
                // NULL stock is kept apart from a stock of 0.0.
                if (_cursorIndexOfCurrentStock != -1) {
                    final Double _tmpCurrentStock;
                    if (_cursor.isNull(_cursorIndexOfCurrentStock)) {
                        _tmpCurrentStock = null;
                    } else {
                        _tmpCurrentStock = _cursor.getDouble(_cursorIndexOfCurrentStock);
                    }
                    _item.setCurrentStock(_tmpCurrentStock);
                }
                if (_cursorIndexOfCharges != -1) {
                    final Double _tmpCharges;
                    if (_cursor.isNull(_cursorIndexOfCharges)) {
                        _tmpCharges = null;
                    } else {
                        _tmpCharges = _cursor.getDouble(_cursorIndexOfCharges);
                    }
                    _item.setCharges(_tmpCharges);
                }
                // Each row gets a new InventoryItemModel, so no two list entries share state.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor even if a getter or setter throws partway through the rows.
            _cursor.close();
        }
    }

    /**
     * Runs the inherited getInventoryList inside a transaction, so all the database work it does
     * is one unit. The result is returned only after the transaction is marked successful. An
     * exception skips that step and is rethrown after endTransaction.
     */
    @Override
    public InventoryList getInventoryList(final String query, final AccountFilter accountFilters) {
        __db.beginTransaction();
        try {
            // The query string and filters are passed to the inherited implementation unchanged.
            // This override adds only the transaction around it.
            final InventoryList _result = ProductDao3.super.getInventoryList(query, accountFilters);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the productBalance row for productId as a ProductBalance2, or null when there is
     * none. COLLATE NOCASE folds ASCII letter case, so "ab12" finds a row stored as "AB12". If
     * several rows match that way, only the first one the cursor yields is used.
     */
    @Override
    public ProductBalance2 findEntity(final String productId) {
        final String _sql = "select * from productBalance where productId =? collate nocase";
        // acquire takes a pooled query object sized for one argument. The finally block must
        // release it so later lookups can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id is bound as SQL NULL rather than rejected. Because productId = NULL is never
        // true in SQL, the query matches nothing and the method returns null.
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        __db.assertNotSuspendingTransaction();
        // The pooled RoomSQLiteQuery is itself a SupportSQLiteQuery, so DBUtil.query can run it
        // directly with the bound argument.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // The strict lookup throws IllegalArgumentException if the table lacks any of the
            // three columns. A schema mismatch therefore fails loudly instead of returning a
            // half-filled object.
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfLastPurchaseRate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPurchaseRate");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final ProductBalance2 _result;
            if (_cursor.moveToFirst()) {
                // The object is created only when a row exists. Callers can test for null to tell
                // a missing balance row from a row whose columns are NULL.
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
                // A NULL lastPurchaseRate or balance stays null, which is distinct from a stored
                // 0.0.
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
            // Released after the cursor closes, so the pooled query goes back to the pool only
            // once nothing still reads through it.
            _statement.release();
        }
    }

    /**
     * Returns every transactionProductBatches row for productId whose transactionListId is one of
     * three fixed values, one TransactionProduct per row. Unlike findEntity, there is no NOCASE
     * here, so the productId match uses the column's own collation. A null productId returns an
     * empty list.
     */
    @Override
    public ArrayList<TransactionProduct> findBatches(final String productId) {
        // The three list ids are literals inside the SQL, not bound parameters, so changing the
        // set means editing this string. The single placeholder still takes only productId.
        final String _sql = "select * from transactionProductBatches where productId =? "
                + " and " + " transactionListId in(40001,40004,40005) ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // All thirteen lookups are strict. A table missing any of these columns throws here,
            // before any row is mapped.
            final int _cursorIndexOfTransactionProductBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionProductBatchId");
            final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batchId");
            final int _cursorIndexOfTransactionProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionProductId");
            final int _cursorIndexOfRefTId = CursorUtil.getColumnIndexOrThrow(_cursor, "refTId");
            final int _cursorIndexOfRefTpBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "refTpBatchId");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
            // transactionDate is copied as stored text, with no parsing or format check.
            final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
            final int _cursorIndexOfTransactionListId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionListId");
            final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
            final int _cursorIndexOfActualQty = CursorUtil.getColumnIndexOrThrow(_cursor, "actualQty");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
            final int _cursorIndexOfStockInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "stockInventory");
            // The list is sized to the row count in advance. No matching rows gives an empty list.
            final ArrayList<TransactionProduct> _result = new ArrayList<TransactionProduct>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TransactionProduct _item;
                _item = new TransactionProduct();
                final String _tmpTransactionProductBatchId;
                if (_cursor.isNull(_cursorIndexOfTransactionProductBatchId)) {
                    _tmpTransactionProductBatchId = null;
                } else {
                    _tmpTransactionProductBatchId = _cursor.getString(_cursorIndexOfTransactionProductBatchId);
                }
                _item.setTransactionProductBatchId(_tmpTransactionProductBatchId);
                final String _tmpBatchId;
                if (_cursor.isNull(_cursorIndexOfBatchId)) {
                    _tmpBatchId = null;
                } else {
                    _tmpBatchId = _cursor.getString(_cursorIndexOfBatchId);
                }
                _item.setBatchId(_tmpBatchId);
                final String _tmpTransactionProductId;
                if (_cursor.isNull(_cursorIndexOfTransactionProductId)) {
                    _tmpTransactionProductId = null;
                } else {
                    _tmpTransactionProductId = _cursor.getString(_cursorIndexOfTransactionProductId);
                }
                _item.setTransactionProductId(_tmpTransactionProductId);
                final String _tmpRefTId;
                if (_cursor.isNull(_cursorIndexOfRefTId)) {
                    _tmpRefTId = null;
                } else {
                    _tmpRefTId = _cursor.getString(_cursorIndexOfRefTId);
                }
                _item.setRefTId(_tmpRefTId);
                final String _tmpRefTpBatchId;
                if (_cursor.isNull(_cursorIndexOfRefTpBatchId)) {
                    _tmpRefTpBatchId = null;
                } else {
                    _tmpRefTpBatchId = _cursor.getString(_cursorIndexOfRefTpBatchId);
                }
                _item.setRefTpBatchId(_tmpRefTpBatchId);
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                _item.setProductId(_tmpProductId);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item.setTransactionId(_tmpTransactionId);
                final String _tmpTransactionDate;
                if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                    _tmpTransactionDate = null;
                } else {
                    _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
                }
                _item.setTransactionDate(_tmpTransactionDate);
                // Because of the IN filter, every returned row has a non-null transactionListId
                // equal to one of the three literals, even though the field is boxed.
                final Integer _tmpTransactionListId;
                if (_cursor.isNull(_cursorIndexOfTransactionListId)) {
                    _tmpTransactionListId = null;
                } else {
                    _tmpTransactionListId = _cursor.getInt(_cursorIndexOfTransactionListId);
                }
                _item.setTransactionListId(_tmpTransactionListId);
                // qty and actualQty are two separate Double columns, each with its own null check,
                // so one can be NULL while the other holds a value.
                final Double _tmpQty;
                if (_cursor.isNull(_cursorIndexOfQty)) {
                    _tmpQty = null;
                } else {
                    _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
                }
                _item.setQty(_tmpQty);
                final Double _tmpActualQty;
                if (_cursor.isNull(_cursorIndexOfActualQty)) {
                    _tmpActualQty = null;
                } else {
                    _tmpActualQty = _cursor.getDouble(_cursorIndexOfActualQty);
                }
                _item.setActualQty(_tmpActualQty);
                // orderNumber is an INTEGER column read as an Integer; NULL stays null.
                final Integer _tmpOrderNumber;
                if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
                    _tmpOrderNumber = null;
                } else {
                    _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                }
                _item.setOrderNumber(_tmpOrderNumber);
                final boolean _tmpStockInventory;
                final int _tmp;
                // stockInventory has no null check. The integer is turned into a boolean with !=
                // 0, so 1 or any other nonzero value gives true and 0 gives false.
                _tmp = _cursor.getInt(_cursorIndexOfStockInventory);
                _tmpStockInventory = _tmp != 0;
                _item.setStockInventory(_tmpStockInventory);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released in the same finally block as the cursor, after close, so the pooled query
            // is returned even when mapping throws.
            _statement.release();
        }
    }

    /**
     * Looks up a product by name, not by id, matching ASCII letters without regard to case. It
     * returns the first row mapped field by field to a ProductModel, or null when nothing matches
     * or name is null. For names differing only in case, whichever row SQLite yields first is
     * returned.
     */
    @Override
    public ProductModel findTransaction(final String name) {
        final String _sql = "select * from products where name =? collate nocase";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // All 26 columns are looked up strictly. A products table missing any of them throws
            // IllegalArgumentException before the first row is read.
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfGroupTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTypeId");
            final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryId");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
            final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
            final int _cursorIndexOfCompanyBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "companyBarcode");
            final int _cursorIndexOfCompanyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "companyCode");
            final int _cursorIndexOfCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "charges");
            final int _cursorIndexOfPurchaseRate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseRate");
            final int _cursorIndexOfPurchaseTaxCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTaxCategoryId");
            final int _cursorIndexOfTaxCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategoryId");
            final int _cursorIndexOfTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "taxValue");
            final int _cursorIndexOfInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory");
            final int _cursorIndexOfHsnCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hsnCode");
            final int _cursorIndexOfCessValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cessValue");
            // The cursor column is isSystem and the model setter is setSystem. The value is kept
            // as an Integer, so NULL and 0 stay distinct.
            final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
            final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
            final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
            final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sellingPrice");
            final int _cursorIndexOfWholeSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "wholeSalePrice");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
            final ProductModel _result;
            // Only the first matching row is mapped; any other rows are ignored.
            if (_cursor.moveToFirst()) {
                _result = new ProductModel();
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                _result.setProductId(_tmpProductId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _result.setTitle(_tmpTitle);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _result.setDescription(_tmpDescription);
                final Integer _tmpGroupTypeId;
                if (_cursor.isNull(_cursorIndexOfGroupTypeId)) {
                    _tmpGroupTypeId = null;
                } else {
                    _tmpGroupTypeId = _cursor.getInt(_cursorIndexOfGroupTypeId);
                }
                _result.setGroupTypeId(_tmpGroupTypeId);
                final String _tmpProductCategoryId;
                if (_cursor.isNull(_cursorIndexOfProductCategoryId)) {
                    _tmpProductCategoryId = null;
                } else {
                    _tmpProductCategoryId = _cursor.getString(_cursorIndexOfProductCategoryId);
                }
                _result.setProductCategoryId(_tmpProductCategoryId);
                final String _tmpBrandId;
                if (_cursor.isNull(_cursorIndexOfBrandId)) {
                    _tmpBrandId = null;
                } else {
                    _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
                }
                _result.setBrandId(_tmpBrandId);
                final String _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompanyId = null;
                } else {
                    _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                }
                _result.setCompanyId(_tmpCompanyId);
                final String _tmpProductCode;
                if (_cursor.isNull(_cursorIndexOfProductCode)) {
                    _tmpProductCode = null;
                } else {
                    _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                }
                _result.setProductCode(_tmpProductCode);
                final String _tmpCompanyBarcode;
                if (_cursor.isNull(_cursorIndexOfCompanyBarcode)) {
                    _tmpCompanyBarcode = null;
                } else {
                    _tmpCompanyBarcode = _cursor.getString(_cursorIndexOfCompanyBarcode);
                }
                _result.setCompanyBarcode(_tmpCompanyBarcode);
                final String _tmpCompanyCode;
                if (_cursor.isNull(_cursorIndexOfCompanyCode)) {
                    _tmpCompanyCode = null;
                } else {
                    _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
                }
                _result.setCompanyCode(_tmpCompanyCode);
                // Monetary and tax columns such as charges, purchaseRate, taxValue, cessValue,
                // mrp, rate, sellingPrice and wholeSalePrice are all read as nullable Doubles.
                final Double _tmpCharges;
                if (_cursor.isNull(_cursorIndexOfCharges)) {
                    _tmpCharges = null;
                } else {
                    _tmpCharges = _cursor.getDouble(_cursorIndexOfCharges);
                }
                _result.setCharges(_tmpCharges);
                final Double _tmpPurchaseRate;
                if (_cursor.isNull(_cursorIndexOfPurchaseRate)) {
                    _tmpPurchaseRate = null;
                } else {
                    _tmpPurchaseRate = _cursor.getDouble(_cursorIndexOfPurchaseRate);
                }
                _result.setPurchaseRate(_tmpPurchaseRate);
                final String _tmpPurchaseTaxCategoryId;
                if (_cursor.isNull(_cursorIndexOfPurchaseTaxCategoryId)) {
                    _tmpPurchaseTaxCategoryId = null;
                } else {
                    _tmpPurchaseTaxCategoryId = _cursor.getString(_cursorIndexOfPurchaseTaxCategoryId);
                }
                _result.setPurchaseTaxCategoryId(_tmpPurchaseTaxCategoryId);
                final String _tmpTaxCategoryId;
                if (_cursor.isNull(_cursorIndexOfTaxCategoryId)) {
                    _tmpTaxCategoryId = null;
                } else {
                    _tmpTaxCategoryId = _cursor.getString(_cursorIndexOfTaxCategoryId);
                }
                _result.setTaxCategoryId(_tmpTaxCategoryId);
                final Double _tmpTaxValue;
                if (_cursor.isNull(_cursorIndexOfTaxValue)) {
                    _tmpTaxValue = null;
                } else {
                    _tmpTaxValue = _cursor.getDouble(_cursorIndexOfTaxValue);
                }
                _result.setTaxValue(_tmpTaxValue);
                final Integer _tmpInventory;
                if (_cursor.isNull(_cursorIndexOfInventory)) {
                    _tmpInventory = null;
                } else {
                    _tmpInventory = _cursor.getInt(_cursorIndexOfInventory);
                }
                _result.setInventory(_tmpInventory);
                final String _tmpHsnCode;
                if (_cursor.isNull(_cursorIndexOfHsnCode)) {
                    _tmpHsnCode = null;
                } else {
                    _tmpHsnCode = _cursor.getString(_cursorIndexOfHsnCode);
                }
                _result.setHsnCode(_tmpHsnCode);
                final Double _tmpCessValue;
                if (_cursor.isNull(_cursorIndexOfCessValue)) {
                    _tmpCessValue = null;
                } else {
                    _tmpCessValue = _cursor.getDouble(_cursorIndexOfCessValue);
                }
                _result.setCessValue(_tmpCessValue);
                final Integer _tmpSystem;
                if (_cursor.isNull(_cursorIndexOfSystem)) {
                    _tmpSystem = null;
                } else {
                    _tmpSystem = _cursor.getInt(_cursorIndexOfSystem);
                }
                _result.setSystem(_tmpSystem);
                final Double _tmpMrp;
                if (_cursor.isNull(_cursorIndexOfMrp)) {
                    _tmpMrp = null;
                } else {
                    _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
                }
                _result.setMrp(_tmpMrp);
                final Double _tmpRate;
                if (_cursor.isNull(_cursorIndexOfRate)) {
                    _tmpRate = null;
                } else {
                    _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
                }
                _result.setRate(_tmpRate);
                final Double _tmpSellingPrice;
                if (_cursor.isNull(_cursorIndexOfSellingPrice)) {
                    _tmpSellingPrice = null;
                } else {
                    _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
                }
                _result.setSellingPrice(_tmpSellingPrice);
                final Double _tmpWholeSalePrice;
                if (_cursor.isNull(_cursorIndexOfWholeSalePrice)) {
                    _tmpWholeSalePrice = null;
                } else {
                    _tmpWholeSalePrice = _cursor.getDouble(_cursorIndexOfWholeSalePrice);
                }
                _result.setWholeSalePrice(_tmpWholeSalePrice);
                // createdDate and modifiedDate are copied as stored strings. ProductInsertAdapter
                // writes them back the same way, so the format is whatever the model holds.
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
            // Returns the pooled query after the cursor is closed, on both the found and the
            // not-found paths.
            _statement.release();
        }
    }

    /**
     * Reads qty, rate and transactionId from the inventoryProducts row for productId whose
     * transactionListId is the fixed literal in the SQL. It returns null when there is no such row
     * or productId is null. Values are read by position 0, 1 and 2, the order of the SELECT list,
     * so reordering that list would put values into the wrong fields.
     */
    @Override
    public OpeningProductModel findOpeningProduct(final String productId) {
        // Exactly three columns are selected, so the positional reads below need no column lookup.
        // The transactionListId filter is a literal; only productId is bound.
        final String _sql = "select qty,rate,transactionId from inventoryProducts"
                + " " + "where productId =? and transactionListId = 40001";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final OpeningProductModel _result;
            // Only the first matching row is read; a second opening row for the same product would
            // be ignored.
            if (_cursor.moveToFirst()) {
                _result = new OpeningProductModel();
                final Double _tmpQty;
                // Position 0 is qty. A NULL qty gives a null Double, not 0, and the same holds for
                // rate at 1.
                if (_cursor.isNull(0)) {
                    _tmpQty = null;
                } else {
                    _tmpQty = _cursor.getDouble(0);
                }
                _result.setQty(_tmpQty);
                final Double _tmpRate;
                if (_cursor.isNull(1)) {
                    _tmpRate = null;
                } else {
                    _tmpRate = _cursor.getDouble(1);
                }
                _result.setRate(_tmpRate);
                final String _tmpTransactionId;
                if (_cursor.isNull(2)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(2);
                }
                _result.setTransactionId(_tmpTransactionId);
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
     * Runs the inherited getProductWithVariants inside one transaction and returns its result
     * unchanged. It commits only if the inherited call returns, and ends the transaction in
     * finally either way.
     */
    @Override
    public ProductWithVariantsList getProductWithVariants(final String productId) {
        __db.beginTransaction();
        try {
            // ProductDao3.super is needed here for the same reason as in syncTransaction: a plain
            // call would recurse into this override.
            final ProductWithVariantsList _result = ProductDao3.super.getProductWithVariants(productId);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Lists the variants of one product, each with its unit's name and decimal places taken from
     * units. Because the join is a left join, a variant whose unitId has no units row is still
     * returned, with unitName and decimalPlaces set to null. Fields are read by fixed position 0
     * to 10 in the order of the SELECT list.
     */
    @Override
    public ArrayList<VariantItemData> findVariants(final String productId) {
        // vunit is the alias for units that supplies both unitName and decimalPlaces. The products
        // join adds no selected column, and productId is the only bound value.
        final String _sql = "SELECT productVariants.productVariantId,productVariants.title,productVariants.description, productVariants.groupTypeId,productVariants.unitId,vunit.name as unitName,productVariants.productId, productVariants.packQuantity,productVariants.isDefault,productVariants.variantBaseUnitId,  vunit.decimalPlaces  FROM productVariants  left join units vunit on productVariants.unitId = vunit.unitId left join products on productVariants.productId = products.productId  where productVariants.productId =? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // The list is sized to the row count in advance. A product with no variants, or a null
            // productId, gives an empty list.
            final ArrayList<VariantItemData> _result = new ArrayList<VariantItemData>(_cursor.getCount());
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
                // Position 5 is the aliased vunit.name. It is null both when the unit's name is
                // NULL and when no unit matched.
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
                // packQuantity is an Integer here and is bound with bindLong by
                // VariantInsertAdapter, so a whole-number pack size round-trips unchanged.
                final Integer _tmpPackQuantity;
                if (_cursor.isNull(7)) {
                    _tmpPackQuantity = null;
                } else {
                    _tmpPackQuantity = _cursor.getInt(7);
                }
                _item.setPackQuantity(_tmpPackQuantity);
                final boolean _tmpIsDefault;
                final int _tmp;
                // isDefault is read without a null check and converted with != 0.
                // VariantInsertAdapter stores it as 1 or 0, so a stored 1 comes back as true.
                _tmp = _cursor.getInt(8);
                _tmpIsDefault = _tmp != 0;
                _item.setDefault(_tmpIsDefault);
                final String _tmpVariantBaseUnitId;
                if (_cursor.isNull(9)) {
                    _tmpVariantBaseUnitId = null;
                } else {
                    _tmpVariantBaseUnitId = _cursor.getString(9);
                }
                // variantBaseUnitId is assigned straight to the field, with no setter, matching
                // how VariantInsertAdapter reads it.
                _item.variantBaseUnitId = _tmpVariantBaseUnitId;
                // Position 10 is vunit.decimalPlaces, a boxed Integer that is null when the unit
                // row or the value is missing.
                final Integer _tmpDecimalPlaces;
                if (_cursor.isNull(10)) {
                    _tmpDecimalPlaces = null;
                } else {
                    _tmpDecimalPlaces = _cursor.getInt(10);
                }
                _item.setDecimalPlaces(_tmpDecimalPlaces);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released after close in the finally block, like the other pooled lookups.
            _statement.release();
        }
    }

    /**
     * Builds one ProductWithVariantsList for a product by left-joining products to its variants,
     * tax categories, balance, category, units and list items. A missing related row therefore
     * leaves its fields null instead of dropping the product. The variant join yields one row per
     * variant, but only the first row is mapped. The variant fields thus describe a single
     * variant, and with no ORDER BY, which one depends on SQLite. It returns null when no product
     * has this id.
     */
    @Override
    public ProductWithVariantsList findProduct(final String productId) {
        // purchaseRate is aliased from productBalance.lastPurchaseRate, not products.purchaseRate,
        // so a product with no balance row gets a null purchase rate. taxCategory is joined twice:
        // as tCategory on taxCategoryId and as purcahseTaxCat on purchaseTaxCategoryId. listItems
        // is also joined twice, as company and as brand.
        final String _sql = "Select products.productId,products.name,pbal.lastPurchaseRate as purchaseRate,"
                + " " + "products.description,products.brandId,products.mrp,"
                + " " + "products.purchaseTaxCategoryId, purcahseTaxCat.name as purchaseTaxCategoryName, purcahseTaxCat.cessValue as purchaseCessValue,  purcahseTaxCat.taxValue as purchaseTaxValue,purcahseTaxCat.isCessApplicable as purchaseIsCessApplicable , products.groupTypeId,products.isSystem ,products.productCategoryId,products.title,products.companyId, products.sellingPrice,products.productCode,products.charges,products.taxCategoryId,products.companyBarcode, products.companyCode,products.wholeSalePrice, products.hsnCode,products.inventory,tCategory.taxValue,tCategory.cessValue, productVariants.productVariantId,products.rate, productVariants.title as productVariantTitle,tCategory.name as taxCategoryName, tCategory.isCessApplicable, productVariants.description as productVariantDescription,productVariants.groupTypeId as productVariantGroupTypeId, productVariants.packQuantity,productVariants.isDefault,products.mrp,products.rate as rate,productVariants.unitId, units.name as unitName,productCategories.name as productCategoryName,company.name as companyName,brand.name as brandName  From products  left join productVariants on products.productId = productVariants.productId  left join taxCategory tCategory on products.taxCategoryId = tCategory.taxCategoryId left join productBalance pbal on products.productId = pbal.productId left join productCategories  on products.productCategoryId= productCategories.productCategoryId  left join taxCategory purcahseTaxCat on products.purchaseTaxCategoryId= purcahseTaxCat.taxCategoryId  left join units on productVariants.unitId = units.unitId  left join listItems company on products.companyId = company.listItemsId  left join listItems brand on products.brandId = brand.listItemsId where products.productId=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Indexes are fixed 0-based positions in the SELECT list, not name lookups. Inserting
            // or moving a column in the SQL shifts every later index, and the constants here must
            // change to match. For example, productVariants.productVariantId is the 28th selected
            // column, so its index is 27.
            final int _cursorIndexOfProductId = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfPurchaseRate = 2;
            final int _cursorIndexOfDescription = 3;
            final int _cursorIndexOfBrandId = 4;
            final int _cursorIndexOfMrp = 5;
            final int _cursorIndexOfPurchaseTaxCategoryId = 6;
            final int _cursorIndexOfPurchaseTaxCategoryName = 7;
            final int _cursorIndexOfPurchaseCessValue = 8;
            final int _cursorIndexOfPurchaseTaxValue = 9;
            final int _cursorIndexOfPurchaseIsCessApplicable = 10;
            final int _cursorIndexOfGroupTypeId = 11;
            final int _cursorIndexOfIsSystem = 12;
            final int _cursorIndexOfProductCategoryId = 13;
            final int _cursorIndexOfTitle = 14;
            final int _cursorIndexOfCompanyId = 15;
            final int _cursorIndexOfSellingPrice = 16;
            final int _cursorIndexOfProductCode = 17;
            final int _cursorIndexOfCharges = 18;
            final int _cursorIndexOfTaxCategoryId = 19;
            final int _cursorIndexOfCompanyBarcode = 20;
            final int _cursorIndexOfCompanyCode = 21;
            final int _cursorIndexOfWholeSalePrice = 22;
            final int _cursorIndexOfHsnCode = 23;
            final int _cursorIndexOfInventory = 24;
            final int _cursorIndexOfTaxValue = 25;
            final int _cursorIndexOfCessValue = 26;
            final int _cursorIndexOfProductVariantId = 27;
            final int _cursorIndexOfRate = 28;
            final int _cursorIndexOfProductVariantTitle = 29;
            final int _cursorIndexOfTaxCategoryName = 30;
            final int _cursorIndexOfIsCessApplicable = 31;
            final int _cursorIndexOfProductVariantDescription = 32;
            final int _cursorIndexOfProductVariantGroupTypeId = 33;
            final int _cursorIndexOfPackQuantity = 34;
            final int _cursorIndexOfIsDefault = 35;
            // Counting continues through the select list: products.mrp, rate, unitId and unitName
            // fill positions 36 to 39, which puts productCategoryName at 40, companyName at 41 and
            // brandName at 42.
            final int _cursorIndexOfProductCategoryName = 40;
            final int _cursorIndexOfCompanyName = 41;
            final int _cursorIndexOfBrandName = 42;
            final ProductWithVariantsList _result;
            // With three variants the cursor holds three rows with the same product fields. Only
            // the first row is mapped here.
            if (_cursor.moveToFirst()) {
                _result = new ProductWithVariantsList();
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                _result.setProductId(_tmpProductId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                // This is the balance's last purchase rate from the join alias at position 2, and
                // it is null when productBalance has no row for the product.
                final Double _tmpPurchaseRate;
                if (_cursor.isNull(_cursorIndexOfPurchaseRate)) {
                    _tmpPurchaseRate = null;
                } else {
                    _tmpPurchaseRate = _cursor.getDouble(_cursorIndexOfPurchaseRate);
                }
                _result.setPurchaseRate(_tmpPurchaseRate);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _result.setDescription(_tmpDescription);
                final String _tmpBrandId;
                if (_cursor.isNull(_cursorIndexOfBrandId)) {
                    _tmpBrandId = null;
                } else {
                    _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
                }
                _result.setBrandId(_tmpBrandId);
                final Double _tmpMrp;
                if (_cursor.isNull(_cursorIndexOfMrp)) {
                    _tmpMrp = null;
                } else {
                    _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
                }
                _result.setMrp(_tmpMrp);
                final String _tmpPurchaseTaxCategoryId;
                if (_cursor.isNull(_cursorIndexOfPurchaseTaxCategoryId)) {
                    _tmpPurchaseTaxCategoryId = null;
                } else {
                    _tmpPurchaseTaxCategoryId = _cursor.getString(_cursorIndexOfPurchaseTaxCategoryId);
                }
                _result.setPurchaseTaxCategoryId(_tmpPurchaseTaxCategoryId);
                final String _tmpPurchaseTaxCategoryName;
                if (_cursor.isNull(_cursorIndexOfPurchaseTaxCategoryName)) {
                    _tmpPurchaseTaxCategoryName = null;
                } else {
                    _tmpPurchaseTaxCategoryName = _cursor.getString(_cursorIndexOfPurchaseTaxCategoryName);
                }
                _result.setPurchaseTaxCategoryName(_tmpPurchaseTaxCategoryName);
                final Double _tmpPurchaseCessValue;
                if (_cursor.isNull(_cursorIndexOfPurchaseCessValue)) {
                    _tmpPurchaseCessValue = null;
                } else {
                    _tmpPurchaseCessValue = _cursor.getDouble(_cursorIndexOfPurchaseCessValue);
                }
                _result.setPurchaseCessValue(_tmpPurchaseCessValue);
                final Double _tmpPurchaseTaxValue;
                if (_cursor.isNull(_cursorIndexOfPurchaseTaxValue)) {
                    _tmpPurchaseTaxValue = null;
                } else {
                    _tmpPurchaseTaxValue = _cursor.getDouble(_cursorIndexOfPurchaseTaxValue);
                }
                _result.setPurchaseTaxValue(_tmpPurchaseTaxValue);
                // purcahseTaxCat.isCessApplicable is read as text and passed to
                // PlaceholderUtil.toBoolean. With no matching purchase tax category the left join
                // yields NULL, and a null String is passed on.
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPurchaseIsCessApplicable)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPurchaseIsCessApplicable);
                }
                _result.setPurchaseIsCessApplicable(PlaceholderUtil.toBoolean(_tmp));
                final Integer _tmpGroupTypeId;
                if (_cursor.isNull(_cursorIndexOfGroupTypeId)) {
                    _tmpGroupTypeId = null;
                } else {
                    _tmpGroupTypeId = _cursor.getInt(_cursorIndexOfGroupTypeId);
                }
                _result.setGroupTypeId(_tmpGroupTypeId);
                final Integer _tmpIsSystem;
                if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                    _tmpIsSystem = null;
                } else {
                    _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem);
                }
                _result.setIsSystem(_tmpIsSystem);
                final String _tmpProductCategoryId;
                if (_cursor.isNull(_cursorIndexOfProductCategoryId)) {
                    _tmpProductCategoryId = null;
                } else {
                    _tmpProductCategoryId = _cursor.getString(_cursorIndexOfProductCategoryId);
                }
                _result.setProductCategoryId(_tmpProductCategoryId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _result.setTitle(_tmpTitle);
                final String _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompanyId = null;
                } else {
                    _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                }
                _result.setCompanyId(_tmpCompanyId);
                final Double _tmpSellingPrice;
                if (_cursor.isNull(_cursorIndexOfSellingPrice)) {
                    _tmpSellingPrice = null;
                } else {
                    _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
                }
                _result.setSellingPrice(_tmpSellingPrice);
                final String _tmpProductCode;
                if (_cursor.isNull(_cursorIndexOfProductCode)) {
                    _tmpProductCode = null;
                } else {
                    _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                }
                _result.setProductCode(_tmpProductCode);
                final Double _tmpCharges;
                if (_cursor.isNull(_cursorIndexOfCharges)) {
                    _tmpCharges = null;
                } else {
                    _tmpCharges = _cursor.getDouble(_cursorIndexOfCharges);
                }
                _result.setCharges(_tmpCharges);
                final String _tmpTaxCategoryId;
                if (_cursor.isNull(_cursorIndexOfTaxCategoryId)) {
                    _tmpTaxCategoryId = null;
                } else {
                    _tmpTaxCategoryId = _cursor.getString(_cursorIndexOfTaxCategoryId);
                }
                _result.setTaxCategoryId(_tmpTaxCategoryId);
                final String _tmpCompanyBarcode;
                if (_cursor.isNull(_cursorIndexOfCompanyBarcode)) {
                    _tmpCompanyBarcode = null;
                } else {
                    _tmpCompanyBarcode = _cursor.getString(_cursorIndexOfCompanyBarcode);
                }
                _result.setCompanyBarcode(_tmpCompanyBarcode);
                final String _tmpCompanyCode;
                if (_cursor.isNull(_cursorIndexOfCompanyCode)) {
                    _tmpCompanyCode = null;
                } else {
                    _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
                }
                _result.setCompanyCode(_tmpCompanyCode);
                final Double _tmpWholeSalePrice;
                if (_cursor.isNull(_cursorIndexOfWholeSalePrice)) {
                    _tmpWholeSalePrice = null;
                } else {
                    _tmpWholeSalePrice = _cursor.getDouble(_cursorIndexOfWholeSalePrice);
                }
                _result.setWholeSalePrice(_tmpWholeSalePrice);
                final String _tmpHsnCode;
                if (_cursor.isNull(_cursorIndexOfHsnCode)) {
                    _tmpHsnCode = null;
                } else {
                    _tmpHsnCode = _cursor.getString(_cursorIndexOfHsnCode);
                }
                _result.setHsnCode(_tmpHsnCode);
                final Integer _tmpInventory;
                if (_cursor.isNull(_cursorIndexOfInventory)) {
                    _tmpInventory = null;
                } else {
                    _tmpInventory = _cursor.getInt(_cursorIndexOfInventory);
                }
                _result.setInventory(_tmpInventory);
                final Double _tmpTaxValue;
                if (_cursor.isNull(_cursorIndexOfTaxValue)) {
                    _tmpTaxValue = null;
                } else {
                    _tmpTaxValue = _cursor.getDouble(_cursorIndexOfTaxValue);
                }
                _result.setTaxValue(_tmpTaxValue);
                final Double _tmpCessValue;
                if (_cursor.isNull(_cursorIndexOfCessValue)) {
                    _tmpCessValue = null;
                } else {
                    _tmpCessValue = _cursor.getDouble(_cursorIndexOfCessValue);
                }
                _result.setCessValue(_tmpCessValue);
                // When the product has no variants, the left join still returns the product row,
                // so productVariantId and the other variant fields come back null.
                final String _tmpProductVariantId;
                if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
                    _tmpProductVariantId = null;
                } else {
                    _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
                }
                _result.setProductVariantId(_tmpProductVariantId);
                // Index 28 reads products.rate, the first of the two rate columns in the select
                // list.
                final Double _tmpRate;
                if (_cursor.isNull(_cursorIndexOfRate)) {
                    _tmpRate = null;
                } else {
                    _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
                }
                _result.setRate(_tmpRate);
                final String _tmpProductVariantTitle;
                if (_cursor.isNull(_cursorIndexOfProductVariantTitle)) {
                    _tmpProductVariantTitle = null;
                } else {
                    _tmpProductVariantTitle = _cursor.getString(_cursorIndexOfProductVariantTitle);
                }
                _result.setProductVariantTitle(_tmpProductVariantTitle);
                final String _tmpTaxCategoryName;
                if (_cursor.isNull(_cursorIndexOfTaxCategoryName)) {
                    _tmpTaxCategoryName = null;
                } else {
                    _tmpTaxCategoryName = _cursor.getString(_cursorIndexOfTaxCategoryName);
                }
                _result.setTaxCategoryName(_tmpTaxCategoryName);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsCessApplicable)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfIsCessApplicable);
                }
                // tCategory.isCessApplicable goes through the same text-to-boolean conversion as
                // the purchase flag. It is null when the product has no matching tax category.
                _result.setCessApplicable(PlaceholderUtil.toBoolean(_tmp_1));
                final String _tmpProductVariantDescription;
                if (_cursor.isNull(_cursorIndexOfProductVariantDescription)) {
                    _tmpProductVariantDescription = null;
                } else {
                    _tmpProductVariantDescription = _cursor.getString(_cursorIndexOfProductVariantDescription);
                }
                _result.setProductVariantDescription(_tmpProductVariantDescription);
                final Integer _tmpProductVariantGroupTypeId;
                if (_cursor.isNull(_cursorIndexOfProductVariantGroupTypeId)) {
                    _tmpProductVariantGroupTypeId = null;
                } else {
                    _tmpProductVariantGroupTypeId = _cursor.getInt(_cursorIndexOfProductVariantGroupTypeId);
                }
                _result.setProductVariantGroupTypeId(_tmpProductVariantGroupTypeId);
                final Integer _tmpPackQuantity;
                if (_cursor.isNull(_cursorIndexOfPackQuantity)) {
                    _tmpPackQuantity = null;
                } else {
                    _tmpPackQuantity = _cursor.getInt(_cursorIndexOfPackQuantity);
                }
                _result.setPackQuantity(_tmpPackQuantity);
                // isDefault has no null check. A product without variants leaves this joined
                // column NULL, and the result goes through getInt and != 0.
                final boolean _tmpIsDefault;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmpIsDefault = _tmp_2 != 0;
                _result.setDefault(_tmpIsDefault);
                final String _tmpProductCategoryName;
                if (_cursor.isNull(_cursorIndexOfProductCategoryName)) {
                    _tmpProductCategoryName = null;
                } else {
                    _tmpProductCategoryName = _cursor.getString(_cursorIndexOfProductCategoryName);
                }
                _result.setProductCategoryName(_tmpProductCategoryName);
                final String _tmpCompanyName;
                if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                    _tmpCompanyName = null;
                } else {
                    _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
                }
                _result.setCompanyName(_tmpCompanyName);
                final String _tmpBrandName;
                if (_cursor.isNull(_cursorIndexOfBrandName)) {
                    _tmpBrandName = null;
                } else {
                    _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                }
                _result.setBrandName(_tmpBrandName);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Releases the pooled query after the cursor closes, on both the found and the
            // not-found paths.
            _statement.release();
        }
    }

    /**
     * Deletes every productVariants row whose productId matches, using the shared statement from
     * VariantDeleteQuery. Nothing is returned, so callers cannot see how many rows were removed. A
     * null productId binds NULL and deletes nothing.
     */
    @Override
    public void markSynced(final String productId) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction begins. The outer try
        // ensures it is released even when execute or the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkSynced.acquire();
        int _argIndex = 1;
        if (productId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, productId);
        }
        try {
            // The delete runs in its own transaction. It nests inside any transaction the caller
            // already holds.
            __db.beginTransaction();
            try {
                _stmt.execute();
                // Reached only if execute returns. On an SQL error this is skipped and
                // endTransaction rolls the delete back.
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Returns the statement to VariantDeleteQuery so the next markSynced call can reuse
            // the compiled statement instead of compiling another.
            __preparedStmtOfMarkSynced.release(_stmt);
        }
    }
}
