package unnamed;

import com.bribebex.app.dbroom.AppDatabase;
import com.bribebex.app.dbroom.itemmodels.TransactionSettingItem;

/**
 * A DAO of the database; its Room implementation is the class that extends it.
 */
public abstract class StockDao {
    public abstract void insertSetting(BusinessSettingsModel businessSettingsModel);

    public void insertOrReplace(BusinessSettingsModel businessSettingsModel, LogEntry accountGroup) throws Exception {
        insertSetting(businessSettingsModel);
        if (accountGroup != null) {
            BusinessRepository.getInstance().saveLog(accountGroup);
        }
    }

    public abstract void updateByKey(Integer id, String str);

    public abstract void updateTaxModeByTypeIds(int taxmode, String[] strArr);

    public abstract TransactionSettingItem getByBusinessId(String businessId);

    public abstract TransactionSettingItem fetchByBusinessId(String businessId);
}
