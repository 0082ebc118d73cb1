/*
 * Gives data access to list entries in a listItems table: subclasses implement the abstract
 * queries and insert, and the concrete methods combine them. saveIfChanged looks up an entry by
 * name and list id, decides whether to insert, and logs through BusinessRepository only after an
 * insert. loadItemsPage turns an AccountFilter into a select query and a matching count query,
 * then packs the rows and the total into a ListItemsData.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.bribebex.app.dbroom.itemmodels.ListInfoItemModel;
import com.bribebex.app.dbroom.itemmodels.ListItem;
import com.bribebex.app.dbroom.itemmodels.ListItemsData;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

public abstract class ListInfoDao {
    /**
     * Both prefixes end in an open where clause, so every query built from them must append at
     * least one condition.
     */
    public final String selectPrefix;
    public final String countPrefix;

    public abstract int countItems(SupportSQLiteQuery sqlQuery);

    public abstract ListItem findListInfo(String name, String listId);

    public abstract ListItem findListItem(String listId, String name);

    public abstract ListItem findListItemById(String itemId);

    public abstract ArrayList listItemsInRange(int limit, int offset, String listId);

    public abstract LiveData loadListInfo(String listId);

    public abstract LiveData loadListInfoByName(String listId, String name);

    public abstract ArrayList queryInfoModels(String clause, String[] argsArray);

    public abstract ArrayList queryInfoModelsWithArgs(String clause, String[] argsArray);

    public abstract ArrayList queryItems(SupportSQLiteQuery sqlQuery);

    public abstract ArrayList queryItemsPage(String listId, int limit, int offset, String name);

    public abstract void insertListInfo(ListItem listInfo);

    public ListInfoDao() {
        this.selectPrefix = "SELECT name,listItemsId,isSystem FROM listItems where ";
        this.countPrefix = "SELECT count(listItemsId) FROM listItems where ";
    }

    /**
     * Returns false, inserting and logging nothing, only when an entry with the same name ignoring
     * case exists under a different listItemsId ignoring case. Example: existing Cash/A1 with
     * incoming cash/a1 inserts and returns true, while incoming Cash/B2 returns false.
     */
    public boolean saveIfChanged(ListItem listInfo, LogEntry changeLog) throws Exception {
        boolean allowEdit = false;
        try {
            String name = listInfo.getName();
            String type = listInfo.getListItemsId();
            ListItem existing = findListInfo(name, listInfo.getListId());
            if (existing != null) {
                if (name.equalsIgnoreCase(existing.getName())) {
                    if (type.equalsIgnoreCase(existing.getListItemsId())) {
                        allowEdit = true;
                        insertListInfo(listInfo);
                    } else {
                        allowEdit = false;
                    }
                } else {
                    allowEdit = true;
                    insertListInfo(listInfo);
                }
            } else {
                allowEdit = true;
                insertListInfo(listInfo);
            }
            // Log failures are printed and swallowed, so a saved entry still reports true; lookup
            // or insert failures reach the outer catch, which prints and rethrows them.
            if (allowEdit && changeLog != null) {
                try {
                    BusinessRepository.getInstance().saveLog(changeLog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return allowEdit;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    public final ListItemsData loadItemsPage(AccountFilter accountFilter) {
        ListItemsData result = new ListItemsData();
        // The search text is wrapped in % wildcards before escaping, so O'Neil becomes %O''Neil%;
        // a null text becomes the literal %null%.
        String name = escapeSql("%" + accountFilter.getSearchText() + "%");
        String listId = escapeSql(accountFilter.getListId());
        String start = accountFilter.getOffset();
        String count = accountFilter.getLimit();
        StringBuilder sb = new StringBuilder();
        SqlBuilder.appendAll(sb, this.selectPrefix, " listItems.listId = '", listId, "' and listItems.name like '");
        String query = SqlBuilder.appendAndBuild(sb, name, "'  order by name");
        StringBuilder sb2 = new StringBuilder();
        SqlBuilder.appendAll(sb2, this.countPrefix, " listItems.listId = '", listId, "' and listItems.name like '");
        // The count query repeats the same filter without limit or offset, so the total covers
        // every match, not just the page.
        String countQuery = SqlBuilder.appendAndBuild(sb2, name, "'  order by name");
        // Paging applies only when both values are present. Parsing through Long lets only a
        // number into the SQL and throws NumberFormatException otherwise, so limit ' 20 ' and
        // offset '40' give ' limit 20 offset 40 '.
        if (count != null && start != null) {
            String limitValue = String.valueOf(Long.parseLong(count.trim()));
            String offsetValue = String.valueOf(Long.parseLong(start.trim()));
            query = SqlBuilder.concat(query, " limit ", limitValue, " offset ", offsetValue).append(" ").toString();
        }
        ArrayList list = queryItems(new SimpleSQLiteQuery(query));
        int num = countItems(new SimpleSQLiteQuery(countQuery));
        // A null result from queryItems is replaced by whatever the EmptyListFactory supplier
        // produces; the supplier is called only in that case.
        result.setItems((List) Objects.requireNonNullElseGet(list, new EmptyListFactory(1)));
        result.setTotalCount(num);
        return result;
    }

    // Doubles single quotes so values stay inside SQL string literals.
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public List<ListInfoItemModel> findInfoModels(String clause, String[] argsArray) {
        return queryInfoModels(clause, argsArray);
    }

    public List<ListInfoItemModel> findInfoModelsWithArgs(String clause, String[] argsArray) {
        return queryInfoModelsWithArgs(clause, argsArray);
    }
}
