/*
 * Base for log queries: subclasses run the paged log query and the valid-counter query, and
 * getLogs and getValidCounter forward their arguments unchanged.
 */
package unnamed;

import com.bribebex.app.dbroom.itemmodels.LogItemModel;
import com.bribebex.app.dbroom.itemmodels.ValidCounterItemModel;

import java.util.ArrayList;
import java.util.List;

public abstract class LogDataSource {
    public abstract ArrayList queryLogs(int pageNumber, String[] params);

    public abstract ValidCounterItemModel queryValidCounter(Integer statusId, String[] params);

    public List<LogItemModel> getLogs(int pageNumber, String[] params) {
        return queryLogs(pageNumber, params);
    }

    /**
     * statusId is boxed because queryValidCounter takes an Integer.
     */
    public ValidCounterItemModel getValidCounter(int statusId, String[] params) {
        return queryValidCounter(Integer.valueOf(statusId),params);
    }
}
