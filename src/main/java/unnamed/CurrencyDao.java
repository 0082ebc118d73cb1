package unnamed;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.bribebex.app.dbroom.itemmodels.AddOnsItemData;
import com.bribebex.app.dbroom.itemmodels.AddOnsItems;

import java.util.ArrayList;

/**
 * Abstract DAO over the ADDONS table. getAddOnsItems builds raw SQL for one group, with an
 * optional name filter.
 */
public abstract class CurrencyDao {

    /**
     * Both prefixes end with "where ", so a condition must always be appended to them.
     */
    public final String selectQuery = "SELECT name,addOnsId,isSystem FROM ADDONS  where ";
    public final String countQuery = "SELECT count(addOnsId) FROM ADDONS  where ";

    public abstract LiveData getAllAddOns();


    public abstract LiveData getAddOnsByGroup(int addOnGroupId);

    public abstract LiveData searchAddOnsByGroup(int addOnGroupId, String textSearch);

    public abstract LiveData searchAddOnsByName(String textSearch);


    public abstract ArrayList searchAddOns(int position, int pageSize, String parentCategory);

    public abstract ArrayList getAddOnsPage(int position, int pageSize);

    public abstract ArrayList searchAddOnsPage(int addonGroupId, int position, int pageSize, String parentCategory);

    public abstract ArrayList getAddOnsByGroupPage(int addonGroupId, int position, int pageSize);

    public abstract AddOnsItemData getAddOnData(String addOnId);

    public abstract ArrayList queryAddOnItems(SupportSQLiteQuery query);

    public abstract int countAddOns(SupportSQLiteQuery query);

    /**
     * Returns the items together with a total count; the item list is never null and becomes empty
     * when the query yields null.
     */
    public final AddOnsItems getAddOnsItems(int addOnGroupId, String search) {
        SupportSQLiteQuery selectQueryObj = null;
        SupportSQLiteQuery countQueryObj = null;

        String selectQueryString = selectQuery;
        String countQueryString = countQuery;

        // A null or empty search skips the name filter entirely.
        if (search != null && !search.equalsIgnoreCase("")) {
            // quotes are doubled so the term stays inside the SQL string literal
            String escapedSearch = search.replace("'", "''");
            // The search is used as the LIKE pattern as given, so any % wildcards come from the
            // caller. For group 3 and "tea%", the condition is "addonGroupId = 3 and addOns.name
            // like 'tea%'".
            selectQueryObj = new SimpleSQLiteQuery(selectQueryString + " addonGroupId = " + addOnGroupId + " and addOns.name like '" + escapedSearch + "' order by addOns.name ");
            // The count query uses the same condition, so the total describes the same rows as the
            // select.
            countQueryObj = new SimpleSQLiteQuery(countQueryString + " addonGroupId = " + addOnGroupId + " and addOns.name like '" + escapedSearch + "' order by addOns.name ");
        } else {
            selectQueryObj = new SimpleSQLiteQuery(selectQueryString + " addonGroupId = " + addOnGroupId + " order by addOns.name ");
            countQueryObj = new SimpleSQLiteQuery(countQueryString + " addonGroupId = " + addOnGroupId + " order by addOns.name ");
        }

        ArrayList addOns = queryAddOnItems(selectQueryObj);
        int count = countAddOns(countQueryObj);
        AddOnsItems result = new AddOnsItems();
        if (addOns != null) {
            result.setItems(addOns);
        } else {
            result.setItems(new ArrayList());
        }
        result.setTotalCount(count);
        return result;
    }
}
