/*
 * A Callable that runs a Room query on the dao's database and maps each row to a ProductItem. The
 * cursor is closed in finally even if mapping throws. finalize releases a RoomSQLiteQuery back to
 * Room's pool when the loader is collected.
 */
package unnamed;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.ProductItem;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ProductItemLoader implements Callable {
    public final ProductDaoImpl dao;
    public final SupportSQLiteQuery query;

    public ProductItemLoader(ProductDaoImpl productDaoImpl, SupportSQLiteQuery query) {
        this.dao = productDaoImpl;
        this.query = query;
    }

    @Override
    public final void finalize() {
        if (this.query instanceof RoomSQLiteQuery) {
            ((RoomSQLiteQuery) this.query).release();
        }
    }

    @Override
    public final Object call() throws Exception {
        // false tells DBUtil not to copy the cursor, so rows are read from the live cursor.
        Cursor query = DBUtil.query(this.dao.__db, this.query, false);
        try {
            // Sized from the row count, so an empty result gives an empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                ProductItem productItem = new ProductItem();
                // Columns are read by position: 0 is the name and 1 is the product id, so the
                // query must select them in that order. SQL nulls stay null.
                productItem.setName(query.isNull(0) ? null : query.getString(0));
                productItem.setProductId(query.isNull(1) ? null : query.getString(1));
                arrayList.add(productItem);
            }
            return arrayList;
        } finally {
            query.close();
        }
    }
}
