/*
 * Maps rows of the products table, alone or joined with variants, categories, units, list items,
 * balances, tax categories and inventory rows, into model objects. Queries with fixed SQL follow
 * one of two paths. Some bind their parameters and hand the statement to a callable inside
 * LiveData from the database's invalidation tracker. The rest run at once on the calling thread
 * and copy each cursor row into a new model. Methods that take a caller-built SupportSQLiteQuery
 * read columns by name or by position, and close only the cursor. Two methods wrap inherited logic
 * in a transaction on the shared database.
 */
package unnamed;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.ExportItem;
import com.bribebex.app.dbroom.itemmodels.ImportItemModel;
import com.bribebex.app.dbroom.itemmodels.InventoryItemModel;
import com.bribebex.app.dbroom.itemmodels.InventoryList;
import com.bribebex.app.dbroom.itemmodels.ProductCacheItemModel;
import com.bribebex.app.dbroom.itemmodels.ProductDialogItem;
import com.bribebex.app.dbroom.itemmodels.ProductLastConfigItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the products table and its joins. Queries that return LiveData run later
 * through their callables and re-run when any listed table changes. The direct list and count
 * methods run on the calling thread and close their cursor before returning.
 */
public final class ProductDaoImpl extends ProductDao {
    /**
     * The one database behind every query, transaction and LiveData in this class; it is set once
     * in the constructor and never replaced.
     */
    public final RoomDatabase __db;

    public ProductDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // The insertion adapter is constructed but not kept.
        new ProductInsertAdapter(__db, 1);
    }

    /**
     * Lists products with inventory = 1 in one group whose name or code matches the search text,
     * sorted by name. Only the products table is watched, so changes to variants or categories do
     * not re-run it.
     */
    @Override
    public LiveData getInventoryProductsByGroupAndQuery(
            final Integer group, final String query) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select name,productId from products  where ( products.name like ? or products.productCode like ? )  and products.inventory =1 and products.groupTypeId=? order by products.name asc ", 3);
        // The same text fills both LIKE placeholders, so a row matches when either name or
        // productCode matches. The caller supplies any % wildcards; without them LIKE compares the
        // whole value, ignoring ASCII case in SQLite.
        int _argIndex = 1;
        _statement.bindString(_argIndex, query);
        _argIndex = 2;
        _statement.bindString(_argIndex, query);
        _argIndex = 3;
        // A null group binds SQL NULL, and groupTypeId = NULL is never true, so the result is then
        // empty rather than unfiltered.
        if (group == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, group);
        }
        // The bound statement goes to ProductItemLoader; in Room the query runs when the LiveData
        // becomes active, not during this call.
        return __db.getInvalidationTracker().createLiveData(new String[]{"products"}, new ProductItemLoader(this, _statement));
    }

    /**
     * Same as getInventoryProductsByGroupAndQuery without the group filter: products with
     * inventory = 1 whose name or productCode matches, sorted by name.
     */
    @Override
    public LiveData searchInventoryProducts(final String query) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select name,productId from products  where ( products.name like ? or products.productCode like ? )  and products.inventory =1 order by products.name asc ", 2);
        int _argIndex = 1;
        // Example: query "%rice%" matches a product named "Basmati Rice", because LIKE ignores
        // ASCII case. It also matches one whose code contains "RICE".
        _statement.bindString(_argIndex, query);
        _argIndex = 2;
        _statement.bindString(_argIndex, query);
        return __db.getInvalidationTracker().createLiveData(new String[]{"products"}, new ProductItemLoader(this, _statement));
    }

    /**
     * The inner joins keep a product only when it has at least one variant and a category with a
     * matching id. It appears once per variant: three variants give three rows, each with its own
     * productVariant* columns and the shared product columns. There is no filter and no ordering.
     */
    @Override
    public LiveData getAllProductsWithVariants() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select products.productId,products.name,products.description ,products.brandId,products.groupTypeId, products.productCategoryId,products.title,products.companyId,products.productCode,products.charges, productVariants.productVariantId,productVariants.title as productVariantTitle,productVariants.description as  productVariantDescription,productVariants.groupTypeId as productVariantGroupTypeId,productVariants.packQuantity, productVariants.isDefault,products.mrp,products.rate as rate,products.sellingPrice,productVariants.unitId, productCategories.name productCategoryName  From products  inner join productVariants on products.productId = productVariants.productId inner join productCategories  on products.productCategoryId= productCategories.productCategoryId ", 0);
        // All three tables are watched because each joined row depends on them; editing a variant
        // or a category re-runs the query.
        return __db.getInvalidationTracker().createLiveData(new String[]{"products","productVariants","productCategories"}, new ProductVariantsCallable(this, _statement));
    }

    /**
     * The name and category filters sit in the ON clause of the second inner join, which for inner
     * joins removes rows just as WHERE would. keyword is matched against products.name with LIKE,
     * and categoryName against productCategories.name.
     */
    @Override
    public LiveData searchProductsByNameAndCategory(String keyword,
            final String categoryName) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select products.productId,products.name , products.description ,products.brandId ,products.groupTypeId, products.productCategoryId,products.title,products.companyId,products.productCode,products.charges, productVariants.productVariantId,productVariants.title as productVariantTitle,productVariants.description as  productVariantDescription,productVariants.groupTypeId as productVariantGroupTypeId,productVariants.packQuantity, productVariants.isDefault,products.mrp,products.rate as rate,products.sellingPrice,productCategories.name as  productCategoryName From products  inner join productVariants on products.productId = productVariants.productId inner join productCategories on products.productCategoryId= productCategories.productCategoryId  and products.name like ? and productCategories.name like ?", 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, keyword);
        _argIndex = 2;
        // A null categoryName binds NULL, and x LIKE NULL is null in SQL, so no rows come back at
        // all.
        if (categoryName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryName);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"products","productVariants","productCategories"}, new ProductsByNameAndCategoryCallable(this, _statement));
    }

    /**
     * Runs the inherited loadImportItems inside one transaction, so all database work it does
     * commits together.
     */
    @Override
    public List<ImportItemModel> loadImportItems(final String[] names) {
        List<ImportItemModel> _result = null;
        // beginTransaction must be paired with endTransaction, which the finally block guarantees
        // even when the inherited call throws.
        __db.beginTransaction();
        try {
            _result = super.loadImportItems(names);
            // If loadImportItems throws, this line is skipped, and endTransaction then rolls back
            // everything done inside the transaction.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns one model per stored product whose name equals any of itemNames, ignoring ASCII case
     * (COLLATE NOCASE). Each model carries the name as stored, not as passed. Example: passing
     * {"sugar", "Salt"} with only "Sugar" stored returns one item named "Sugar". Duplicate names
     * in the table give duplicate items.
     */
    @Override
    public ArrayList<ImportItemModel> getImportItemsByNames(final String[] itemNames) {
        final StringBuilder _stringBuilder = SqlBuilder.newBuilder("select name from products where name collate nocase IN(");
        // A null array still reserves one placeholder so the IN list is not empty. That
        // placeholder is bound to NULL below, and since nothing equals NULL in SQL, the result is
        // then an empty list.
        final int _inputSize = itemNames == null ? 1 : itemNames.length;
        // Arguments are bound from index 1 up to _inputSize. The statement built here must
        // therefore hold exactly _inputSize placeholders between the prefix and the closing text.
        final RoomSQLiteQuery _statement = ErrorLogger.acquireWithPlaceholders(_inputSize, _stringBuilder, ") ", _inputSize);
        int _argIndex = 1;
        if (itemNames == null) {
            _statement.bindNull(_argIndex);
        } else {
            for (String _item : itemNames) {
                // A null element binds NULL but still advances the index, so later names stay on
                // their own placeholders; that NULL entry matches no row.
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        // A Room check that throws if this blocking read is made from inside a suspending
        // transaction; the query itself runs on the calling thread.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // The statement selects only name, so its column is at position 0.
            final int _cursorIndexOfName = 0;
            final ArrayList<ImportItemModel> _result = new ArrayList<ImportItemModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ImportItemModel _item_1;
                _item_1 = new ImportItemModel();
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item_1.setName(_tmpName);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // Runs even when reading a row throws. release returns the statement to Room's shared
            // pool, so the statement must not be touched after this method.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getCount() {
        // count(distinct productId) counts each id once, so repeated productIds count as one
        // product; an empty table yields 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(distinct(productId)) from products", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _result;
            // An aggregate with no GROUP BY always returns one row, so the else branch only guards
            // an empty cursor.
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
     * Builds export rows with LEFT JOINs only. A product lacking a variant, unit, brand, company,
     * balance, tax category, inventory row or category still appears, with those columns null. A
     * product matched by two variant rows appears twice.
     */
    @Override
    public ArrayList<ExportItem> getExportItems() {
        // The transactionListId test sits in the join's ON clause rather than in WHERE, so it only
        // selects which inventory row supplies openingValue. Products with no such row keep a null
        // openingValue instead of being dropped. listItems is joined twice, as brand and company,
        // once for each id column.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select products.name,products.productCode as itemCode,products.groupTypeId,pbal.lastPurchaseRate as purchaseRate,  products.charges,products.hsnCode,products.sellingPrice,products.wholeSalePrice,products.description, units.name as unitName,productCategories.name categoryName,brand.name as brandName,company.name as  companyName, inventory.qty as openingValue, tCat.taxValue as gstPercentage ,tCat.cessValue as cessPercentage  From products  left join productVariants on products.productId = productVariants.productId left join units on productVariants.unitId = units.unitId left join listItems brand on products.brandId = brand.listItemsId  left join listItems company on products.companyId = company.listItemsId  left join productBalance pbal on products.productId = pbal.productId  left join taxCategory tCat on products.taxCategoryId = tCat.taxCategoryId  left join inventoryProducts inventory on products.productId = inventory.productId and inventory.transactionListId = 40001  left join productCategories  on products.productCategoryId= productCategories.productCategoryId ", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Positions follow the select list exactly, from 0 for name to 15 for cessPercentage.
            // Adding, removing or reordering a selected column requires shifting these constants
            // to match.
            final int _cursorIndexOfName = 0;
            final int _cursorIndexOfItemCode = 1;
            final int _cursorIndexOfGroupTypeId = 2;
            final int _cursorIndexOfPurchaseRate = 3;
            final int _cursorIndexOfCharges = 4;
            final int _cursorIndexOfHsnCode = 5;
            final int _cursorIndexOfSellingPrice = 6;
            final int _cursorIndexOfWholeSalePrice = 7;
            final int _cursorIndexOfDescription = 8;
            final int _cursorIndexOfUnitName = 9;
            final int _cursorIndexOfCategoryName = 10;
            final int _cursorIndexOfBrandName = 11;
            final int _cursorIndexOfCompanyName = 12;
            final int _cursorIndexOfOpeningValue = 13;
            final int _cursorIndexOfGstPercentage = 14;
            final int _cursorIndexOfCessPercentage = 15;
            final ArrayList<ExportItem> _result = new ArrayList<ExportItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ExportItem _item;
                _item = new ExportItem();
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpItemCode;
                if (_cursor.isNull(_cursorIndexOfItemCode)) {
                    _tmpItemCode = null;
                } else {
                    _tmpItemCode = _cursor.getString(_cursorIndexOfItemCode);
                }
                _item.setItemCode(_tmpItemCode);
                final Integer _tmpGroupTypeId;
                if (_cursor.isNull(_cursorIndexOfGroupTypeId)) {
                    _tmpGroupTypeId = null;
                } else {
                    _tmpGroupTypeId = _cursor.getInt(_cursorIndexOfGroupTypeId);
                }
                _item.setGroupTypeId(_tmpGroupTypeId);
                // purchaseRate is the only column read as a double. The price, charge and
                // percentage columns below are read with getString, which returns SQLite numbers
                // as text; for example, 12.5 becomes "12.5".
                final Double _tmpPurchaseRate;
                if (_cursor.isNull(_cursorIndexOfPurchaseRate)) {
                    _tmpPurchaseRate = null;
                } else {
                    _tmpPurchaseRate = _cursor.getDouble(_cursorIndexOfPurchaseRate);
                }
                _item.setPurchaseRate(_tmpPurchaseRate);
                final String _tmpCharges;
                if (_cursor.isNull(_cursorIndexOfCharges)) {
                    _tmpCharges = null;
                } else {
                    _tmpCharges = _cursor.getString(_cursorIndexOfCharges);
                }
                _item.setCharges(_tmpCharges);
                final String _tmpHsnCode;
                if (_cursor.isNull(_cursorIndexOfHsnCode)) {
                    _tmpHsnCode = null;
                } else {
                    _tmpHsnCode = _cursor.getString(_cursorIndexOfHsnCode);
                }
                _item.setHsnCode(_tmpHsnCode);
                final String _tmpSellingPrice;
                if (_cursor.isNull(_cursorIndexOfSellingPrice)) {
                    _tmpSellingPrice = null;
                } else {
                    _tmpSellingPrice = _cursor.getString(_cursorIndexOfSellingPrice);
                }
                _item.setSellingPrice(_tmpSellingPrice);
                final String _tmpWholeSalePrice;
                if (_cursor.isNull(_cursorIndexOfWholeSalePrice)) {
                    _tmpWholeSalePrice = null;
                } else {
                    _tmpWholeSalePrice = _cursor.getString(_cursorIndexOfWholeSalePrice);
                }
                _item.setWholeSalePrice(_tmpWholeSalePrice);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                final String _tmpUnitName;
                if (_cursor.isNull(_cursorIndexOfUnitName)) {
                    _tmpUnitName = null;
                } else {
                    _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
                }
                _item.setUnitName(_tmpUnitName);
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                _item.setCategoryName(_tmpCategoryName);
                final String _tmpBrandName;
                if (_cursor.isNull(_cursorIndexOfBrandName)) {
                    _tmpBrandName = null;
                } else {
                    _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                }
                _item.setBrandName(_tmpBrandName);
                final String _tmpCompanyName;
                if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                    _tmpCompanyName = null;
                } else {
                    _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
                }
                _item.setCompanyName(_tmpCompanyName);
                // openingValue comes from inventory.qty; it is null when the product has no
                // inventory row under the fixed transaction list id.
                final String _tmpOpeningValue;
                if (_cursor.isNull(_cursorIndexOfOpeningValue)) {
                    _tmpOpeningValue = null;
                } else {
                    _tmpOpeningValue = _cursor.getString(_cursorIndexOfOpeningValue);
                }
                _item.setOpeningValue(_tmpOpeningValue);
                final String _tmpGstPercentage;
                if (_cursor.isNull(_cursorIndexOfGstPercentage)) {
                    _tmpGstPercentage = null;
                } else {
                    _tmpGstPercentage = _cursor.getString(_cursorIndexOfGstPercentage);
                }
                _item.setGstPercentage(_tmpGstPercentage);
                final String _tmpCessPercentage;
                if (_cursor.isNull(_cursorIndexOfCessPercentage)) {
                    _tmpCessPercentage = null;
                } else {
                    _tmpCessPercentage = _cursor.getString(_cursorIndexOfCessPercentage);
                }
                _item.setCessPercentage(_tmpCessPercentage);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists all products with inventory = 1, sorted by name. Rows whose inventory is NULL or any
     * other value are left out.
     */
    @Override
    public LiveData getInventoryProductNames() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select products.name, products.productId from products  where products.inventory=1 order by products.name asc ", 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"products"}, new ProductItemLoader(this, _statement));
    }

    @Override
    public LiveData getInventoryProductsByGroupType(final Integer group) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select products.name, products.productId from products  where products.inventory=1 and products.groupTypeId =?  order by products.name asc ", 1);
        int _argIndex = 1;
        // A null group yields an empty list, since groupTypeId = NULL is never true.
        if (group == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, group);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"products"}, new ProductItemLoader(this, _statement));
    }

    /**
     * Returns the integer in the first column of the first row of the caller's query, or 0 when
     * there is no row. The cursor is closed here, but the query is not released, since it belongs
     * to the caller.
     */
    @Override
    public int countProducts(SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false);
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

    /**
     * Reads whichever of the ten known columns the caller's query selects, looking each one up by
     * name. Example: a query selecting only productId and productName gives items with just those
     * two fields set.
     */
    @Override
    public ArrayList<InventoryItemModel> getInventoryItems(SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
            // CursorUtil.getColumnIndex returns -1 for a column the query lacks. Each check below
            // then skips that setter for every row.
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
            final ArrayList<InventoryItemModel> _result = new ArrayList<InventoryItemModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final InventoryItemModel _item;
                _item = new InventoryItemModel();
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
                if (_cursorIndexOfSellingPrice != -1) {
                    final String _tmpSellingPrice;
                    if (_cursor.isNull(_cursorIndexOfSellingPrice)) {
                        _tmpSellingPrice = null;
                    } else {
                        _tmpSellingPrice = _cursor.getString(_cursorIndexOfSellingPrice);
                    }
                    _item.setSellingPrice(_tmpSellingPrice);
                }
                if (_cursorIndexOfPurchasePrice != -1) {
                    final String _tmpPurchasePrice;
                    if (_cursor.isNull(_cursorIndexOfPurchasePrice)) {
                        _tmpPurchasePrice = null;
                    } else {
                        _tmpPurchasePrice = _cursor.getString(_cursorIndexOfPurchasePrice);
                    }
                    _item.setPurchasePrice(_tmpPurchasePrice);
                }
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
                if (_cursorIndexOfUnitId != -1) {
                    final String _tmpUnitId;
                    if (_cursor.isNull(_cursorIndexOfUnitId)) {
                        _tmpUnitId = null;
                    } else {
                        _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
                    }
                    _item.setUnitId(_tmpUnitId);
                }
                // currentStock and charges are read as doubles, while the prices and unitId are
                // read as text.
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
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Wraps the inherited getInventoryList in a transaction, as loadImportItems does. The finally
     * block still runs after the return statement, so the commit or rollback happens before the
     * caller receives the list.
     */
    @Override
    public InventoryList getInventoryList(final String query, final AccountFilter filter) {
        __db.beginTransaction();
        try {
            InventoryList _result = super.getInventoryList(query,filter);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The LEFT JOIN keeps products with no variant, whose packQuantity is then null. GROUP BY
     * productId reduces a product with several variants to one row. SQLite takes the bare
     * packQuantity from one of that product's variant rows, and the query does not say which.
     */
    @Override
    public LiveData getProductsWithPackQuantity() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(" Select products.productId,products.name as productName ,products.mrp ,products.rate , products.sellingPrice ,variant.packQuantity from products  left join productVariants variant on products.productId = variant.productId GROUP BY  products.productId  order by products.name asc ", 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"products","productVariants"}, new ProductItemQueryCallable(this, _statement));
    }

    /**
     * name is matched against products.name only; productCode is not searched here. Include %
     * wildcards for partial matches.
     */
    @Override
    public LiveData searchProductsWithPackQuantity(final String name) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select products.productId,products.name as productName,products.mrp ,products.rate, products.sellingPrice ,variant.packQuantity from products  left join productVariants variant on products.productId = variant.productId  where products.name like ? GROUP BY  products.productId  order by products.name asc ", 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, name);
        return __db.getInvalidationTracker().createLiveData(new String[]{"products","productVariants"}, new ProductItemQueryCallable(this, _statement));
    }

    /**
     * Only products is watched, so writes to other tables read by the caller's query do not re-run
     * it. The query object is used as given.
     */
    @Override
    public LiveData getProductsByQuery(final SupportSQLiteQuery query) {
        return __db.getInvalidationTracker().createLiveData(new String[]{"products"}, new ProductItemQueryCallable(this, query));
    }

    /**
     * Reads one page of at most 500 products, with columns at fixed positions 0 to 5 in select
     * order. Example: offset "1000" skips the first 1000 rows and returns the next 500 at most.
     */
    @Override
    public ArrayList<ProductCacheItemModel> getProductCacheItemsPage(final String offset) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select productId,name,groupTypeId,productCode,isSystem,inventory  From products limit? offset? ", 2);
        int _argIndex = 1;
        // The page size is fixed here, bound as the text "500" to the first placeholder; only the
        // offset comes from the caller.
        _statement.bindString(_argIndex, "500");
        _argIndex = 2;
        if (offset == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, offset);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfProductId = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfGroupTypeId = 2;
            final int _cursorIndexOfProductCode = 3;
            final int _cursorIndexOfIsSystem = 4;
            final int _cursorIndexOfInventory = 5;
            final ArrayList<ProductCacheItemModel> _result = new ArrayList<ProductCacheItemModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ProductCacheItemModel _item;
                _item = new ProductCacheItemModel();
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                _item.setProductId(_tmpProductId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final Integer _tmpGroupTypeId;
                if (_cursor.isNull(_cursorIndexOfGroupTypeId)) {
                    _tmpGroupTypeId = null;
                } else {
                    _tmpGroupTypeId = _cursor.getInt(_cursorIndexOfGroupTypeId);
                }
                _item.setGroupTypeId(_tmpGroupTypeId);
                final String _tmpProductCode;
                if (_cursor.isNull(_cursorIndexOfProductCode)) {
                    _tmpProductCode = null;
                } else {
                    _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                }
                _item.setProductCode(_tmpProductCode);
                final Integer _tmpIsSystem;
                if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                    _tmpIsSystem = null;
                } else {
                    _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem);
                }
                _item.setIsSystem(_tmpIsSystem);
                final Integer _tmpInventory;
                if (_cursor.isNull(_cursorIndexOfInventory)) {
                    _tmpInventory = null;
                } else {
                    _tmpInventory = _cursor.getInt(_cursorIndexOfInventory);
                }
                _item.setInventory(_tmpInventory);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns cache models for the given productIds, one per matching row. Ids with no product are
     * simply absent, so the result can be shorter than the input. products must be non-null,
     * because its length is read directly.
     */
    @Override
    public ArrayList<ProductCacheItemModel> getProductCacheItemsByIds(final String[] products) {
        final StringBuilder _stringBuilder = SqlBuilder.newBuilder("Select productId,name,groupTypeId,productCode,isSystem,inventory  From products where productId in (");
        final int _inputSize = products.length;
        final RoomSQLiteQuery _statement = ErrorLogger.acquireWithPlaceholders(_inputSize, _stringBuilder, ") ", _inputSize);
        int _argIndex = 1;
        for (String _item : products) {
            // A null id binds NULL, which matches no productId, but it still takes its
            // placeholder.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfProductId = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfGroupTypeId = 2;
            final int _cursorIndexOfProductCode = 3;
            final int _cursorIndexOfIsSystem = 4;
            final int _cursorIndexOfInventory = 5;
            final ArrayList<ProductCacheItemModel> _result = new ArrayList<ProductCacheItemModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ProductCacheItemModel _item_1;
                _item_1 = new ProductCacheItemModel();
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                _item_1.setProductId(_tmpProductId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item_1.setName(_tmpName);
                final Integer _tmpGroupTypeId;
                if (_cursor.isNull(_cursorIndexOfGroupTypeId)) {
                    _tmpGroupTypeId = null;
                } else {
                    _tmpGroupTypeId = _cursor.getInt(_cursorIndexOfGroupTypeId);
                }
                _item_1.setGroupTypeId(_tmpGroupTypeId);
                final String _tmpProductCode;
                if (_cursor.isNull(_cursorIndexOfProductCode)) {
                    _tmpProductCode = null;
                } else {
                    _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                }
                _item_1.setProductCode(_tmpProductCode);
                final Integer _tmpIsSystem;
                if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                    _tmpIsSystem = null;
                } else {
                    _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem);
                }
                _item_1.setIsSystem(_tmpIsSystem);
                final Integer _tmpInventory;
                if (_cursor.isNull(_cursorIndexOfInventory)) {
                    _tmpInventory = null;
                } else {
                    _tmpInventory = _cursor.getInt(_cursorIndexOfInventory);
                }
                _item_1.setInventory(_tmpInventory);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the tax category id and name and the HSN code of the product with the greatest
     * createdDate, or null when products is empty. The adapter stores createdDate as a string, so
     * the ordering is text ordering. The LEFT JOIN means a product without a tax category still
     * yields a result: null tax fields, but its hsnCode.
     */
    @Override
    public ProductLastConfigItem getLastProductConfig() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select tCat.taxCategoryId, tCat.name as taxCategoryName,products.hsnCode  from products  left join taxCategory tCat on products.taxCategoryId = tCat.taxCategoryId  order by products.createdDate desc limit 1", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfTaxCategoryId = 0;
            final int _cursorIndexOfTaxCategoryName = 1;
            final int _cursorIndexOfHsnCode = 2;
            final ProductLastConfigItem _result;
            // moveToFirst is false only when products has no rows, and that is the one case that
            // returns null.
            if (_cursor.moveToFirst()) {
                _result = new ProductLastConfigItem();
                final String _tmpTaxCategoryId;
                if (_cursor.isNull(_cursorIndexOfTaxCategoryId)) {
                    _tmpTaxCategoryId = null;
                } else {
                    _tmpTaxCategoryId = _cursor.getString(_cursorIndexOfTaxCategoryId);
                }
                _result.setTaxCategoryId(_tmpTaxCategoryId);
                final String _tmpTaxCategoryName;
                if (_cursor.isNull(_cursorIndexOfTaxCategoryName)) {
                    _tmpTaxCategoryName = null;
                } else {
                    _tmpTaxCategoryName = _cursor.getString(_cursorIndexOfTaxCategoryName);
                }
                _result.setTaxCategoryName(_tmpTaxCategoryName);
                final String _tmpHsnCode;
                if (_cursor.isNull(_cursorIndexOfHsnCode)) {
                    _tmpHsnCode = null;
                } else {
                    _tmpHsnCode = _cursor.getString(_cursorIndexOfHsnCode);
                }
                _result.setHsnCode(_tmpHsnCode);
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
     * Matches only inventory = 0, so rows with NULL inventory appear neither here nor in the
     * inventory = 1 lists.
     */
    @Override
    public LiveData getNonInventoryProductNames() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select name,productId from products  where products.inventory =0  order by name asc ", 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"products"}, new ProductItemLoader(this, _statement));
    }

    /**
     * The WHERE test on taxCategory.taxValue rejects the null-filled rows of the LEFT JOIN, so
     * products without a tax category are dropped and the join acts as an inner join. A null
     * taxValue returns nothing. Example: taxValue 18 lists non-inventory products whose category
     * has taxValue 18.
     */
    @Override
    public LiveData getNonInventoryProductsByTaxValue(final Integer taxValue) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select products.name, products.productId from products  left join taxCategory on products.taxCategoryId = taxCategory.taxCategoryId  where taxCategory.taxValue = ? and products.inventory =0  order by products.name asc ", 1);
        int _argIndex = 1;
        if (taxValue == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, taxValue);
        }
        // taxCategory is watched too, so editing a category's taxValue re-runs the query and can
        // move products into or out of the list.
        return __db.getInvalidationTracker().createLiveData(new String[]{"products","taxCategory"}, new ProductItemQueryCallable2(this, _statement));
    }

    /**
     * Combines the name-or-code LIKE search with the tax filter. productName fills both LIKE
     * placeholders and taxValue fills the third. Products without a tax category are excluded, as
     * in getNonInventoryProductsByTaxValue.
     */
    @Override
    public LiveData searchNonInventoryProductsByTax(final Integer taxValue,
            final String productName) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select products.name,products.productId from products  left join taxCategory on products.taxCategoryId  = taxCategory.taxCategoryId  where ( products.name like ? or products.productCode like ? )  and taxCategory.taxValue = ? and products.inventory =0  order by products.name asc ", 3);
        int _argIndex = 1;
        _statement.bindString(_argIndex, productName);
        _argIndex = 2;
        _statement.bindString(_argIndex, productName);
        _argIndex = 3;
        if (taxValue == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, taxValue);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"products","taxCategory"}, new ProductItemLoader(this, _statement));
    }

    /**
     * searchKey fills both LIKE placeholders, as in searchInventoryProducts, but only products
     * with inventory = 0 qualify.
     */
    @Override
    public LiveData searchNonInventoryProducts(final String searchKey) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select name,productId from products  where ( products.name like ? or products.productCode like ? )  and products.inventory =0   order by products.name asc ", 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, searchKey);
        _argIndex = 2;
        _statement.bindString(_argIndex, searchKey);
        return __db.getInvalidationTracker().createLiveData(new String[]{"products"}, new ProductItemLoader(this, _statement));
    }

    @Override
    public LiveData getNonInventoryProductsByGroupType(
            final Integer groupTypeId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select products.name,products.productId from products  where products.groupTypeId  = ? and products.inventory =0  order by name asc ", 1);
        int _argIndex = 1;
        // A null groupTypeId binds NULL and so yields an empty list.
        if (groupTypeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, groupTypeId);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"products"}, new ProductItemLoader(this, _statement));
    }

    /**
     * Both filters are equality tests in WHERE. A null in either argument, or a product without a
     * tax category, removes rows.
     */
    @Override
    public LiveData getNonInventoryProductsByTaxAndGroup(
            final Integer taxValue, final Integer groupTypeId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select products.name,products.productId from products  left join taxCategory on products.taxCategoryId = taxCategory.taxCategoryId where taxCategory.taxValue = ?  and groupTypeId =? and products.inventory =0   order by products.name asc ", 2);
        int _argIndex = 1;
        if (taxValue == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, taxValue);
        }
        _argIndex = 2;
        if (groupTypeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, groupTypeId);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"products","taxCategory"}, new ProductItemLoader(this, _statement));
    }

    @Override
    public LiveData searchNonInventoryProductsByGroup(
            final Integer groupTypeId, final String query) {
        // Same as searchNonInventoryProducts plus an equality filter on products.groupTypeId;
        // placeholder 3 takes the group.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select name,productId from products  where ( products.name like ? or products.productCode like ?)  and products.inventory =0   and  products.groupTypeId  = ? order by products.name asc ", 3);
        int _argIndex = 1;
        _statement.bindString(_argIndex, query);
        _argIndex = 2;
        _statement.bindString(_argIndex, query);
        _argIndex = 3;
        if (groupTypeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, groupTypeId);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"products"}, new ProductItemLoader(this, _statement));
    }

    /**
     * Placeholders are bound in the order name, code, taxValue, groupTypeId, with productName
     * filling the first two. Reordering the conditions in the SQL requires reordering these binds.
     */
    @Override
    public LiveData searchNonInventoryProductsByTaxAndGroup(
            final String productName, final Integer taxValue, final Integer groupTypeId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select products.name,products.productId from products  left join taxCategory on products.taxCategoryId = taxCategory.taxCategoryId where ( products.name like ? or products.productCode like ? )  and taxCategory.taxValue = ?  and groupTypeId =? and products.inventory =0  order by products.name asc ", 4);
        int _argIndex = 1;
        _statement.bindString(_argIndex, productName);
        _argIndex = 2;
        _statement.bindString(_argIndex, productName);
        _argIndex = 3;
        if (taxValue == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, taxValue);
        }
        _argIndex = 4;
        if (groupTypeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, groupTypeId);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"products","taxCategory"}, new ProductItemLoader(this, _statement));
    }

    @Override
    public LiveData getProductNamesByQuery(final SupportSQLiteQuery query) {
        // Only changes to products re-run the caller's query.
        return __db.getInvalidationTracker().createLiveData(new String[]{"products"}, new ProductItemLoader(this, query));
    }

    /**
     * Finds the four columns by name, as getInventoryItems does; any column the query does not
     * select stays unset. The caller's SQL must therefore alias its columns as itemId and itemName
     * to fill those fields. Example: "select productId as itemId, name as itemName from products"
     * sets id and name and leaves productCode and isSystem unset.
     */
    @Override
    public ArrayList<ProductDialogItem> getProductDialogItems(SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndex(_cursor, "itemId");
            final int _cursorIndexOfItemName = CursorUtil.getColumnIndex(_cursor, "itemName");
            final int _cursorIndexOfProductCode = CursorUtil.getColumnIndex(_cursor, "productCode");
            final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndex(_cursor, "isSystem");
            final ArrayList<ProductDialogItem> _result = new ArrayList<ProductDialogItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ProductDialogItem _item;
                _item = new ProductDialogItem();
                if (_cursorIndexOfItemId != -1) {
                    final String _tmpItemId;
                    if (_cursor.isNull(_cursorIndexOfItemId)) {
                        _tmpItemId = null;
                    } else {
                        _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
                    }
                    _item.setItemId(_tmpItemId);
                }
                if (_cursorIndexOfItemName != -1) {
                    final String _tmpItemName;
                    if (_cursor.isNull(_cursorIndexOfItemName)) {
                        _tmpItemName = null;
                    } else {
                        _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                    }
                    _item.setItemName(_tmpItemName);
                }
                if (_cursorIndexOfProductCode != -1) {
                    final String _tmpProductCode;
                    if (_cursor.isNull(_cursorIndexOfProductCode)) {
                        _tmpProductCode = null;
                    } else {
                        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                    }
                    _item.setProductCode(_tmpProductCode);
                }
                if (_cursorIndexOfIsSystem != -1) {
                    final Integer _tmpIsSystem;
                    if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                        _tmpIsSystem = null;
                    } else {
                        _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem);
                    }
                    _item.setIsSystem(_tmpIsSystem);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Same steps as countProducts: the first column of the first row, or 0 with no rows. The
     * caller keeps ownership of the query.
     */
    @Override
    public int countMatchingRows(SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false);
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
}
