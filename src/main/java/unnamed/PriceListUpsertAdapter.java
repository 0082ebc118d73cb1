/*
 * Writes the seven priceLists columns of a PriceListWithProduct with INSERT OR REPLACE. SQLite's
 * REPLACE removes any existing row that clashes on a unique key before inserting the new one.
 * Room's EntityInsertionAdapter supplies the SQL from createQuery and calls bind once per entity.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.PriceListWithProduct;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class PriceListUpsertAdapter extends EntityInsertionAdapter {
    public PriceListUpsertAdapter(RoomDatabase baseDatabase, int i) {
        super(baseDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `priceLists` (`priceListId`,`name`,`customerGroup`,`startDate`,`endDate`,`mode`,`status`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The cast requires a PriceListWithProduct; only its own columns are written, never any
        // product lines.
        PriceListWithProduct priceListModel = (PriceListWithProduct) entity;
        // Placeholders 1 to 7 follow the column order in createQuery, and each null field binds
        // NULL.
        if (priceListModel.getPriceListId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, priceListModel.getPriceListId());
        }
        if (priceListModel.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, priceListModel.getName());
        }
        if (priceListModel.getCustomerGroup() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, priceListModel.getCustomerGroup());
        }
        if (priceListModel.getStartDate() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, priceListModel.getStartDate());
        }
        if (priceListModel.getEndDate() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, priceListModel.getEndDate());
        }
        if (priceListModel.getMode() == null) {
            statement.bindNull(6);
        } else {
            // mode and status are Integers widened to long, e.g. mode 2 binds 2L; a null value
            // stays NULL rather than 0.
            statement.bindLong(6, priceListModel.getMode().intValue());
        }
        if (priceListModel.getStatus() == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, priceListModel.getStatus().intValue());
        }
    }
}
