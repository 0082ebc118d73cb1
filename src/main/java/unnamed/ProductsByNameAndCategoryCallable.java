/*
 * Runs its Room query on the product DAO's database and maps each row into a
 * ProductVariantsItemModel. Each model carries both product and variant fields, plus MRP, rate,
 * selling price and category name, and all of them are returned as a list. Columns are read by
 * position from 0 to 19, so the query's select list must keep that exact order.
 */
package unnamed;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.ProductVariantsItemModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ProductsByNameAndCategoryCallable implements Callable {
    public final RoomSQLiteQuery statement;

    public final ProductDaoImpl database;

    public ProductsByNameAndCategoryCallable(ProductDaoImpl productDaoImpl, RoomSQLiteQuery sqlStatement) {
        this.database = productDaoImpl;
        this.statement = sqlStatement;
    }

    @Override
    public void finalize() {
        statement.release();
    }

    @Override
    public final Object call() throws Exception {
        // DBUtil.query is passed false, so the cursor is not copied into memory first.
        final Cursor query = DBUtil.query(database.__db, statement, false);
        try {
            final ArrayList list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                final ProductVariantsItemModel productVariantsItemModel = new ProductVariantsItemModel();
                // Each nullable column is checked with isNull first, so a SQL NULL becomes null
                // rather than a default value.
                productVariantsItemModel.setProductId(query.isNull(0) ? null : query.getString(0));
                productVariantsItemModel.setName(query.isNull(1) ? null : query.getString(1));
                productVariantsItemModel.setDescription(query.isNull(2) ? null : query.getString(2));
                productVariantsItemModel.setBrandId(query.isNull(3) ? null : query.getString(3));
                // Integer and Double columns are boxed only when a value is present; for example,
                // a NULL groupTypeId stays null instead of becoming 0.
                Integer groupTypeId;
                if (query.isNull(4)) {
                    groupTypeId = null;
                } else {
                    groupTypeId = query.getInt(4);
                }
                productVariantsItemModel.setGroupTypeId(groupTypeId);
                productVariantsItemModel.setProductCategoryId(query.isNull(5) ? null : query.getString(5));
                productVariantsItemModel.setTitle(query.isNull(6) ? null : query.getString(6));
                productVariantsItemModel.setCompanyId(query.isNull(7) ? null : query.getString(7));
                productVariantsItemModel.setProductCode(query.isNull(8) ? null : query.getString(8));
                Double charges;
                if (query.isNull(9)) {
                    charges = null;
                } else {
                    charges = query.getDouble(9);
                }
                productVariantsItemModel.setCharges(charges);
                productVariantsItemModel.setProductVariantId(query.isNull(10) ? null : query.getString(10));
                productVariantsItemModel.setProductVariantTitle(query.isNull(11) ? null : query.getString(11));
                productVariantsItemModel.setProductVariantDescription(query.isNull(12) ? null : query.getString(12));
                Integer productVariantGroupTypeId;
                if (query.isNull(13)) {
                    productVariantGroupTypeId = null;
                } else {
                    productVariantGroupTypeId = query.getInt(13);
                }
                productVariantsItemModel.setProductVariantGroupTypeId(productVariantGroupTypeId);
                productVariantsItemModel.setPackQuantity(query.isNull(14) ? null : query.getString(14));
                // Column 15 has no NULL check. Any nonzero integer, such as 1, sets the default
                // flag, and 0 clears it.
                boolean isDefault = false;
                if (query.getInt(15) != 0) {
                    isDefault = true;
                }
                productVariantsItemModel.setDefault(isDefault);
                Double mrp;
                if (query.isNull(16)) {
                    mrp = null;
                } else {
                    mrp = query.getDouble(16);
                }
                productVariantsItemModel.setMrp(mrp);
                Double rate;
                if (query.isNull(17)) {
                    rate = null;
                } else {
                    rate = query.getDouble(17);
                }
                productVariantsItemModel.setRate(rate);
                final Double sellingPrice = query.isNull(18) ? null : query.getDouble(18);
                productVariantsItemModel.setSellingPrice(sellingPrice);
                productVariantsItemModel.setProductCategoryName(query.isNull(19) ? null : query.getString(19));
                list.add(productVariantsItemModel);
            }
            return list;
        } finally {
            // The cursor is closed in every case, including when reading a row throws.
            query.close();
        }
    }
}
