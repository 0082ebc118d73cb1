/*
 * Runs a Room query and maps each cursor row into a PosProductItemModel, returning the models as a
 * list in cursor order.
 */
package unnamed;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.PosProductItemModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProductItemQueryCallable implements Callable {
    public final ProductDaoImpl dao;
    public final SupportSQLiteQuery query;

    /**
     * Creates the product item query.
     */
    public ProductItemQueryCallable(ProductDaoImpl dao, SupportSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * The RoomSQLiteQuery is released only when the callable is finalized, not after call, so call
     * can run the same query again before then.
     */
    @Override
    public final void finalize() {
        if (query instanceof RoomSQLiteQuery) {
            ((RoomSQLiteQuery) query).release();
        }
    }

    @Override
    public final Object call() throws Exception {
        // Passing false tells DBUtil not to copy the cursor, so rows are read straight from the
        // database cursor.
        Cursor cursor = DBUtil.query(dao.__db, query, false);
        try {
            List list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                PosProductItemModel model = new PosProductItemModel();
                // Columns are read by position 0 to 5, so the query must select product id, name,
                // mrp, rate, selling price and pack quantity in that order; a null column leaves
                // the model field null.
                model.setProductId((cursor.isNull(0)) ? null : cursor.getString(0));
                model.setProductName((cursor.isNull(1)) ? null : cursor.getString(1));
                model.setMrp((cursor.isNull(2)) ? null : cursor.getDouble(2));
                model.setRate((cursor.isNull(3)) ? null : cursor.getDouble(3));
                model.setSellingPrice((cursor.isNull(4)) ? null : cursor.getDouble(4));
                model.setPackQuantity((cursor.isNull(5)) ? null : cursor.getInt(5));
                list.add(model);
            }
            return list;
        } finally {
            cursor.close();
        }
    }
}
