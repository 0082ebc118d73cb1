package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.bribebex.app.dbroom.itemmodels.UnitDialogItem;
import com.bribebex.app.dbroom.itemmodels.UnitInfoItemModel;
import com.bribebex.app.dbroom.itemmodels.UnitItem;
import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.LiveData;

/**
 * A DAO of the database; its Room implementation is the class that extends it.
 */
public abstract class CustomerDao {
    public abstract void insert(UnitEntity unit);

    public abstract LiveData getUnitsLikeName(String name);

    public abstract UnitEntity getUnitByName(String unitName);

    public abstract UnitEntity getUnitByQuantityCode(int unitQuantityCode);

    public abstract UnitEntity getRawUnitByName(String name);

    public abstract UnitEntity getUnitById(String unitId);

    public abstract int executeCount(SupportSQLiteQuery query);

    public abstract ArrayList<UnitDialogItem> getDialogItemsByNameLike(int limit, int offset, String name);

    public abstract ArrayList<UnitEntity> getUnitsRaw(SupportSQLiteQuery query);

    public abstract LiveData getAllUnits();

    public abstract ArrayList<UnitDialogItem> getDialogItemsPage(int limit, int offset);

    public abstract List<UnitInfoItemModel> getUnitInfoByNames(String[] names);

    public abstract ArrayList<UnitInfoItemModel> queryUnitInfoByNames(String[] names);
}
