/*
 * Base for currency access: process hands a currency to the subclass's setup and then saves an
 * optional log entry through the BusinessRepository singleton, while lookup and listing forward to
 * abstract hooks.
 */
package unnamed;

import com.bribebex.app.dbroom.itemmodels.CurrencyItemModel;

import java.util.ArrayList;
import java.util.List;

public abstract class AccountGroupDao {

    /**
     * Exceptions from setup propagate to the caller, but a failure to save the log entry is only
     * printed.
     */
    public void process(CurrencyItemModel item, LogEntry logEntry) throws Exception {
        setup(item);
        if (logEntry != null) {
            try {
                BusinessRepository.getInstance().saveLog(logEntry);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public abstract void setup(CurrencyItemModel currency);

    public CurrencyItemModel findCurrency(String currencyName) {
        return lookupCurrency(currencyName);
    }

    public abstract CurrencyItemModel lookupCurrency(String currencyName);

    public abstract ArrayList loadCurrencies();

    public List<CurrencyItemModel> getCurrencies() {
        return loadCurrencies();
    }

}
