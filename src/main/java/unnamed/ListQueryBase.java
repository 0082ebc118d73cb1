/*
 * Declares the data-access operations for a lists table and builds two further operations on top
 * of those abstract calls. save refuses a row whose name matches an existing list with another id.
 * Otherwise it inserts the row and, after success, records an optional log entry. search builds a
 * row query and a count query with the same name filter, runs both, and returns the rows and the
 * total together in one ListDataItems.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.bribebex.app.dbroom.itemmodels.ListDataItems;
import com.bribebex.app.dbroom.itemmodels.ListsItem;

import java.util.ArrayList;

public abstract class ListQueryBase {
    /**
     * search appends its filter to both bases, so the row query and the count query always share
     * the same WHERE clause.
     */
    public final String selectQuery = "SELECT name,listsId,isSystem FROM lists ";
    public final String countQuery = "SELECT count(listsId) FROM lists ";

    public abstract void insert(ListSummary listSummary);

    public abstract ArrayList query(SupportSQLiteQuery sqlQuery);

    public abstract LiveData prepareStatement(String str);

    public abstract ListSummary findByName(String str);

    // Returns false when a list with the same name but another id already exists.
    public boolean save(ListSummary listSummary, LogEntry logEntry) throws Exception {
        try {
            String requete = listSummary.getName();
            String listeid = listSummary.getListsId();
            // The lookup result decides the branch, and when nothing is found the row is inserted
            // outright.
            ListSummary findListeByName = findByName(requete);
            boolean saved = true;
            if (findListeByName != null) {
                // The names and ids are compared ignoring case. With an existing list ("Clients",
                // id "A"), saving ("clients", "B") returns false and inserts nothing, while saving
                // ("Clients", "a") inserts.
                if (requete.equalsIgnoreCase(findListeByName.getName())) {
                    if (listeid.equalsIgnoreCase(findListeByName.getListsId())) {
                        insert(listSummary);
                    } else {
                        saved = false;
                    }
                } else {
                    insert(listSummary);
                }
            } else {
                insert(listSummary);
            }
            // Logging runs only when the row was saved. A failing log write is printed and
            // swallowed, so it never changes the return value.
            if (saved && logEntry != null) {
                try {
                    BusinessRepository.getInstance().saveLog(logEntry);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return saved;
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
    }

    public abstract int count2(SupportSQLiteQuery sqlQuery);

    public abstract ListsItem findById(String listeId);

    public abstract ArrayList queryByName(String name);

    public abstract ArrayList getAll();

    public abstract LiveData openSession();

    public final ListDataItems search(String str) {
        String selectSql = selectQuery;
        String countSql = countQuery;
        // A null or empty term leaves both queries without a filter, so they cover every row.
        if (str != null && !str.equalsIgnoreCase("")) {
            // Doubling single quotes keeps the term inside the SQL string literal, so O'Hara
            // becomes O''Hara. Any % or _ in the term still acts as a LIKE wildcard.
            String escaped = str.replace("'", "''");
            selectSql = SqlBuilder.concat(selectSql, " where name like '%", escaped, "%'");
            countSql = SqlBuilder.concat(countSql, " where name like '%", escaped, "%'");
        }
        SupportSQLiteQuery selectSqlQuery = new SimpleSQLiteQuery(selectSql);
        SupportSQLiteQuery countSqlQuery = new SimpleSQLiteQuery(countSql);
        // The two queries run separately, so the total comes from its own count query and not from
        // the size of the list.
        ArrayList list = query(selectSqlQuery);
        int totalCount = count2(countSqlQuery);
        ListDataItems items = new ListDataItems();
        items.setItems(list);
        items.setTotalCount(totalCount);
        return items;
    }
}
