/*
 * Runs a prepared product-variant query against ProductDaoImpl's database each time it is called,
 * and turns every cursor row into a ProductVariantsItemModel. Columns are read by position 0 to
 * 20, so the statement's select list must keep exactly that order: text fields as String, the two
 * group types as Integer, prices as Double, and column 15 as a flag. Every nullable column maps
 * NULL to a null field; column 15 is the one exception. The cursor is closed at the end of each
 * call, but the statement is released only from finalize, so one instance can be called more than
 * once.
 */
package unnamed;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.ProductVariantsItemModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ProductVariantsCallable implements Callable {

    /**
     * Supplies the database handle __db; no other state is taken from it.
     */
    public final ProductDaoImpl database;


    /**
     * Each call runs this same statement with whatever arguments it already carries.
     */
    public final RoomSQLiteQuery query;

    public ProductVariantsCallable(ProductDaoImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        Integer groupTypeId;
        ArrayList list;
        Integer variantGroupTypeId;
        Cursor query = DBUtil.query(database.__db, this.query, false);
        try {
            // Presized to the row count; an empty result returns an empty list.
            list = new ArrayList(query.getCount());

            while(query.moveToNext()) {
                ProductVariantsItemModel model = new ProductVariantsItemModel();
                String text;
                // Each nullable column is tested with isNull first. Cursor getters define their
                // result for NULL per implementation, and testing first keeps NULL distinct from
                // empty text or zero.
                if (query.isNull(0)) {
                    text = (String)null;
                } else {
                    text = query.getString(0);
                }
                model.setProductId(text);

                if (query.isNull(1)) {
                    text = (String)null;
                } else {
                    text = query.getString(1);
                }
                model.setName(text);

                if (query.isNull(2)) {
                    text = (String)null;
                } else {
                    text = query.getString(2);}
                model.setDescription(text);

                if (query.isNull(3)) {
                    text = (String)null;
                } else {
                    text = query.getString(3);
                }
                model.setBrandId(text);
                if (query.isNull(4)) {
                    // Kept as a boxed Integer so that a NULL column stays null instead of 0.
                    groupTypeId = (Integer)null;
                } else {
                    groupTypeId = query.getInt(4);
                }

                model.setGroupTypeId(groupTypeId);
                if (query.isNull(5)) {
                    text = (String)null;
                } else {
                    text = query.getString(5);
                }

                model.setProductCategoryId(text);

                if (query.isNull(6)) {
                    text = (String)null;
                } else {
                    text = query.getString(6);
                }

                model.setTitle(text);

                if (query.isNull(7)) {
                    text = (String)null;
                } else {
                    text = query.getString(7);
                }

                model.setCompanyId(text);

                if (query.isNull(8)) {
                    text = (String)null;
                } else {
                    text = query.getString(8);
                }

                model.setProductCode(text);

                Double amount;
                // Column 9 feeds charges; the prices in columns 16 to 18 follow the same
                // Double-or-null rule.
                if (query.isNull(9)) {
                    amount = (Double)null;
                } else {
                    amount = query.getDouble(9);
                }

                model.setCharges(amount);

                if (query.isNull(10)) {
                    text = (String)null;
                } else {
                    text = query.getString(10);
                }

                model.setProductVariantId(text);

                if (query.isNull(11)) {
                    text = (String)null;
                } else {
                    text = query.getString(11);}

                model.setProductVariantTitle(text);

                if (query.isNull(12)) {
                    text = (String)null;
                } else {
                    text = query.getString(12);
                }

                model.setProductVariantDescription(text);


                if (query.isNull(13)) {
                    variantGroupTypeId = (Integer)null;
                } else {
                    variantGroupTypeId = query.getInt(13);}
                model.setProductVariantGroupTypeId(variantGroupTypeId);

                if (query.isNull(14)) {
                    text = (String)null;
                } else {
                    text = query.getString(14);
                }

                model.setPackQuantity(text);

                // Column 15 is read without an isNull check. Any nonzero value becomes true and 0
                // becomes false; for example, 2 gives true.
                int defaultFlag = query.getInt(15);
                Boolean isDefault;
                if (defaultFlag != 0) {
                    isDefault = true;
                } else {
                    isDefault = false;
                }

                model.setDefault(isDefault.booleanValue());

                if (query.isNull(16)) {
                    amount = (Double)null;
                } else {
                    amount = query.getDouble(16);
                }

                model.setMrp(amount);

                if (query.isNull(17)) {
                    amount = (Double)null;
                } else {
                    amount = query.getDouble(17);
                }

                model.setRate(amount);

                if (query.isNull(18)) {
                    amount = (Double)null;
                } else {
                    amount = query.getDouble(18);
                }

                model.setSellingPrice(amount);

                if (query.isNull(19)) {
                    text = (String)null;
                } else {
                    text = query.getString(19);
                }

                model.setUnitId(text);

                if (query.isNull(20)) {
                    text = (String)null;
                } else {
                    text = query.getString(20);
                }

                model.setProductCategoryName(text);

                list.add(model);
            }
        } finally {
            // Only the cursor is closed; the statement stays held for later calls.
            query.close();
        }
        return list;
    }

    @Override
    public final void finalize() {
        // The statement goes back to Room's pool only when the garbage collector finalizes this
        // object, not at the end of call.
        this.query.release();
    }
}
