/*
 * Runs a prepared Room query and maps each result row to a ProductItem, with column 0 as the name
 * and column 1 as the product id. The cursor is closed whether mapping finishes or throws, and the
 * query object is released when this callable is finalized.
 */
package unnamed;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.ProductItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProductItemQueryCallable2 implements Callable<List<ProductItem>> {
    public ProductItemQueryCallable2(final ProductDaoImpl db, final RoomSQLiteQuery statement) {
        this.database = db;
        this.query = statement;
    }
    
    @Override
    public List<ProductItem> call() throws Exception {
        // false skips copying the result into memory, so rows are read straight from the database
        // cursor.
        final Cursor cursor = DBUtil.query(this.database.__db, this.query, false);
        try {
            // Sized from the row count so the list does not grow while rows are added.
            final List<ProductItem> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final ProductItem item = new ProductItem();
                String tmp;
                // A NULL column is checked first and gives a null field.
                if (cursor.isNull(0)) {
                    tmp = null;
                } else {
                    tmp = cursor.getString(0);
                }
                item.setName(tmp);
                if (cursor.isNull(1)) {
                    tmp = null;
                } else {
                    tmp = cursor.getString(1);
                }
                item.setProductId(tmp);
                list.add(item);
            }
            return list;
        } finally {
            cursor.close();
        }
    }
    
    @Override
    public void finalize() {
        // Returns the query object to Room's shared pool once this callable is garbage collected.
        this.query.release();
    }
    public final ProductDaoImpl database;
    public final RoomSQLiteQuery query;
}
