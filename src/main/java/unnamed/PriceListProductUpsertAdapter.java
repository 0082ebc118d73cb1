/*
 * Writes a PriceListProductItemModel into priceListProducts with INSERT OR REPLACE, so a row that
 * collides on a unique key is replaced instead of failing. Room's EntityInsertionAdapter takes the
 * SQL from createQuery and calls bind once per entity. bind fills placeholders 1 to 5 in the same
 * order as the column list, binding NULL for any null field.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.PriceListProductItemModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class PriceListProductUpsertAdapter extends EntityInsertionAdapter {
    public PriceListProductUpsertAdapter(RoomDatabase baseDatabase, int i) {
        super(baseDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `priceListProducts` (`priceListProductId`,`priceListId`,`productId`,`margin`,`orderNumber`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        PriceListProductItemModel priceListProductModel = (PriceListProductItemModel) entity;
        if (priceListProductModel.getPriceListProductId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, priceListProductModel.getPriceListProductId());
        }
        if (priceListProductModel.getPriceListId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, priceListProductModel.getPriceListId());
        }
        if (priceListProductModel.getProductId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, priceListProductModel.getProductId());
        }
        if (priceListProductModel.getMargin() == null) {
            statement.bindNull(4);
        } else {
            // margin is unboxed and bound as a double, so 2.5 is written as 2.5.
            statement.bindDouble(4, priceListProductModel.getMargin());
        }
        if (priceListProductModel.getOrderNumber() == null) {
            statement.bindNull(5);
        } else {
            // orderNumber is widened to a long for binding, e.g. 3 becomes 3L; prices and the
            // product name are not stored here but read from products by the DAO join.
            statement.bindLong(5, priceListProductModel.getOrderNumber().intValue());
        }
    }
}
