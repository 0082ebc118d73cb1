package unnamed;

import com.bribebex.app.dbroom.AppDatabase;
import com.bribebex.app.dbroom.itemmodels.BusinessSettingItemModel;

/**
 * A DAO of the database; its Room implementation is the class that extends it.
 */
public abstract class ConfigDao {
    public abstract void insert(BusinessSettingItemModel entity) throws Exception ;

    /** The settings row is replaced as a whole. */
    public void saveSettingsEntity(BusinessSettingItemModel entity, LogEntry request) throws Exception {
        insert(entity);
    }

    public abstract BusinessSettingItemModel getBusinessSettings(String s);

    public abstract BusinessSettingItemModel getBusinessSettingInTransaction(String s);
}
