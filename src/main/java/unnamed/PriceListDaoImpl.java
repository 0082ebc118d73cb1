/*
 * Reads price lists and their product lines from a Room database using raw SQL and hand-written
 * cursor mapping into PriceListWithProduct and PriceListProductItemModel. Each query method
 * acquires a pooled RoomSQLiteQuery, binds its argument and asserts it is not inside a suspending
 * transaction. It then runs the query through DBUtil, and a finally block closes the cursor and
 * releases the statement. loadPriceList instead delegates to the NumberSeriesDao superclass and
 * adds only a transaction around it. Nullable columns map to null fields, with numeric columns
 * boxed so that NULL stays distinct from zero.
 */
package unnamed;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.PriceListProductItemModel;
import com.bribebex.app.dbroom.itemmodels.PriceListWithProduct;

import java.util.ArrayList;

public final class PriceListDaoImpl extends NumberSeriesDao {
    /**
     * Room database used by every query and by the transaction in loadPriceList.
     */
    public final RoomDatabase database;

    public PriceListDaoImpl(RoomDatabase db) {
        this.database = db;
        new PriceListUpsertAdapter(db, 1);
        new PriceListProductUpsertAdapter(db, 1);
        new PriceListProductDeleteAdapter(db, 0);
    }

    @Override
    public final PriceListWithProduct loadPriceList(String priceList) {
        // The transaction commits only if the superclass call returns; if it throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally block rolls back.
        this.database.beginTransaction();
        try {
            PriceListWithProduct result = super.loadPriceList(priceList);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final ArrayList getAllPriceLists() {
        // Zero placeholders, so nothing is bound; the statement comes from Room's pool and must be
        // released, which the finally block does even if mapping fails.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from priceLists", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false);
        try {
            // Columns are looked up by name, so the column order produced by select * does not
            // matter to the mapping below.
            int priceListIdIndex = CursorUtil.getColumnIndex(cursor, "priceListId");
            int nameIndex = CursorUtil.getColumnIndex(cursor, "name");
            int customerGroupIndex = CursorUtil.getColumnIndex(cursor, "customerGroup");
            int startDateIndex = CursorUtil.getColumnIndex(cursor, "startDate");
            int endDateIndex = CursorUtil.getColumnIndex(cursor, "endDate");
            int modeIndex = CursorUtil.getColumnIndex(cursor, "mode");
            int statusIndex = CursorUtil.getColumnIndex(cursor, "status");
            // Each row becomes one PriceListWithProduct with only the seven priceLists columns
            // filled; an empty table gives an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                PriceListWithProduct priceListModel = new PriceListWithProduct();
                priceListModel.setPriceListId(cursor.isNull(priceListIdIndex) ? null : cursor.getString(priceListIdIndex));
                priceListModel.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                priceListModel.setCustomerGroup(cursor.isNull(customerGroupIndex) ? null : cursor.getString(customerGroupIndex));
                priceListModel.setStartDate(cursor.isNull(startDateIndex) ? null : cursor.getString(startDateIndex));
                priceListModel.setEndDate(cursor.isNull(endDateIndex) ? null : cursor.getString(endDateIndex));
                // mode and status are boxed, so a NULL column yields a null Integer rather than 0.
                priceListModel.setMode(cursor.isNull(modeIndex) ? null : Integer.valueOf(cursor.getInt(modeIndex)));
                priceListModel.setStatus(cursor.isNull(statusIndex) ? null : Integer.valueOf(cursor.getInt(statusIndex)));
                arrayList.add(priceListModel);
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final PriceListWithProduct findPriceListWithProducts(String priceList) {
        // A null id binds NULL, and because priceListId = NULL is never true in SQL, that case
        // returns null.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from priceLists where priceLists.priceListId = ?", 1);
        if (priceList == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, priceList);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false);
        try {
            int priceListIdIndex = CursorUtil.getColumnIndex(cursor, "priceListId");
            int nameIndex = CursorUtil.getColumnIndex(cursor, "name");
            int customerGroupIndex = CursorUtil.getColumnIndex(cursor, "customerGroup");
            int startDateIndex = CursorUtil.getColumnIndex(cursor, "startDate");
            int endDateIndex = CursorUtil.getColumnIndex(cursor, "endDate");
            int modeIndex = CursorUtil.getColumnIndex(cursor, "mode");
            int statusIndex = CursorUtil.getColumnIndex(cursor, "status");
            PriceListWithProduct priceListWithProduct = null;
            // Only the first matching row is mapped; no row gives null, and any further rows are
            // ignored.
            if (cursor.moveToFirst()) {
                PriceListWithProduct found = new PriceListWithProduct();
                found.setPriceListId(cursor.isNull(priceListIdIndex) ? null : cursor.getString(priceListIdIndex));
                found.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                found.setCustomerGroup(cursor.isNull(customerGroupIndex) ? null : cursor.getString(customerGroupIndex));
                found.setStartDate(cursor.isNull(startDateIndex) ? null : cursor.getString(startDateIndex));
                found.setEndDate(cursor.isNull(endDateIndex) ? null : cursor.getString(endDateIndex));
                found.setMode(cursor.isNull(modeIndex) ? null : Integer.valueOf(cursor.getInt(modeIndex)));
                Integer status = null;
                if (!cursor.isNull(statusIndex)) {
                    status = Integer.valueOf(cursor.getInt(statusIndex));
                }
                found.setStatus(status);
                priceListWithProduct = found;
            }
            return priceListWithProduct;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final ArrayList getPriceListProducts(String priceListId) {
        // The where clause on priceLists.priceListId drops product lines whose price list row is
        // missing, so the first left join acts as an inner join. The products join stays optional,
        // leaving mrp, sellingPrice and productName null when no product matches. Grouping by
        // products.productId keeps one row per product id, and all lines without a matching
        // product fall into a single group.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select priceListProducts.priceListProductId,priceListProducts.priceListId, priceListProducts.productId, priceListProducts.margin,priceListProducts.orderNumber, products.mrp,products.sellingPrice ,products.name as productName from priceListProducts " +
                " left join " +
                " priceLists on priceListProducts.priceListId = priceLists.priceListId " +
                " left join " +
                " products on priceListProducts.productId = products.productId " +
                " where priceLists.priceListId = ? " +
                " group by products.productId ", 1);
        if (priceListId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, priceListId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false);
        try {
            // Columns are read by position, 0 to 7 in select-list order (0 priceListProductId, 3
            // margin, 5 mrp, 7 productName); reordering the select list requires changing these
            // indexes.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                PriceListProductItemModel priceListProductItemModel = new PriceListProductItemModel();
                priceListProductItemModel.setPriceListProductId(cursor.isNull(0) ? null : cursor.getString(0));
                priceListProductItemModel.setPriceListId(cursor.isNull(1) ? null : cursor.getString(1));
                priceListProductItemModel.setProductId(cursor.isNull(2) ? null : cursor.getString(2));
                priceListProductItemModel.setMargin(cursor.isNull(3) ? null : Double.valueOf(cursor.getDouble(3)));
                priceListProductItemModel.setOrderNumber(cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4)));
                priceListProductItemModel.setMrp(cursor.isNull(5) ? null : Double.valueOf(cursor.getDouble(5)));
                priceListProductItemModel.setSellingPrice(cursor.isNull(6) ? null : Double.valueOf(cursor.getDouble(6)));
                priceListProductItemModel.setProductName(cursor.isNull(7) ? null : cursor.getString(7));
                arrayList.add(priceListProductItemModel);
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
