/*
 * Deletes one priceListProducts row by its priceListProductId: Room's EntityInsertionAdapter runs
 * the statement from createQuery and calls bind to fill its single placeholder from the entity.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.PriceListProductItemModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class PriceListProductDeleteAdapter extends EntityInsertionAdapter {
    public PriceListProductDeleteAdapter(RoomDatabase baseDatabase, int i) {
        super(baseDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `priceListProducts` WHERE `priceListProductId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The entity must be a PriceListProductItemModel, or the cast throws; a null id binds NULL
        // and deletes nothing.
        PriceListProductItemModel priceListProductModel = (PriceListProductItemModel) entity;
        if (priceListProductModel.getPriceListProductId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, priceListProductModel.getPriceListProductId());
        }
    }
}
