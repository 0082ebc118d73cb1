/*
 * Provides the data access layer for the transactionsType table. Abstract query methods are left
 * to a subclass to implement. The concrete methods build raw SQL text from the shared prefix
 * fields, wrap it in SimpleSQLiteQuery and pass it to the abstract raw-query methods.
 * loadTypeItems runs a row query and a count query with the same filter and packs both into one
 * TransactionTypeItems page. searchTypeItems returns a plain list, while searchTypes returns
 * LiveData. The two private formatters turn lists into quoted, comma-separated values for IN and
 * NOT IN clauses.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.bribebex.app.dbroom.itemmodels.TransactionTypeItems;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BusinessDao {
    /**
     * Uses the alias "type" and ends with a space, so searchTypes can append a "where" clause
     * straight after it; in this class only searchTypes reads it.
     */
    public final String selectTypesSql    = "SELECT type.name,type.transactionTypeFormId  FROM transactionsType type ";
    /**
     * Ends with "where ", so every caller must append a condition; loadTypeItems always appends
     * the transactionTypeId comparison.
     */
    public final String selectTypeItemsSql ="SELECT transactionsType.name,transactionsType.transactionTypeFormId FROM transactionsType  where ";
    /**
     * Shares the prefix shape of selectTypeItemsSql, which lets loadTypeItems append the same
     * filter text to both and keep the count in step with the rows.
     */
    public final String  countTypesSql="SELECT count(transactionsType.transactionTypeFormId) FROM transactionsType  where ";
    /**
     * Ends right after the transactionTypeId column, so the caller must append a comparison such
     * as IN(...). The columns are aliased to itemName and itemId for the row mapping.
     */
    public final String    selectTypeItemsByIdSql="SELECT transactionsType.name as itemName, transactionsType.transactionTypeFormId as itemId   FROM transactionsType where transactionsType.transactionTypeId  ";

    public abstract void insertAll(TransactionTypeRequest callback);

    public abstract LiveData observeAllNames();

    public abstract LiveData observeNamesByName(String name);

    public abstract LiveData observeNamesByTypeIds(int[] transactionTypes);

    public abstract LiveData observeNamesByTypeIdsAndName(String name, int[] transactionTypes);

    public abstract LiveData observeRawQuery(SupportSQLiteQuery query);

    public abstract ArrayList getTransactionTypeModelItems(SupportSQLiteQuery query);

    public abstract int queryRawInt(SupportSQLiteQuery query);

    public abstract ArrayList queryRawFormIds(SupportSQLiteQuery query);

    public abstract ArrayList queryRawStrings(SupportSQLiteQuery query);

    public abstract ArrayList getTransactionTypeDialogItems(SupportSQLiteQuery query);

    public abstract ArrayList getAccountGroupIdsByStatus(int[] transactionTypes);

    public abstract ArrayList getTransactionTypesExcludingFormIdsByInventory(String name, List transactionTypeFormIds, String[] transactionTypes);

    public abstract ArrayList searchTransactionTypesByInventory(String name, String typeFormId, String[] transactionTypes);

    public abstract ArrayList getTransactionTypesByInventory(String name, String[] transactionTypes);

    public abstract ArrayList getFormIdsByAccountGroups(List transactionTypeFormIds);

    public abstract ArrayList getTransactionTypesByTypeId(String name);

    public abstract ArrayList searchTransactionTypesByTypeId(String name, String typeFormId);

    public abstract ArrayList searchTransactionTypesExcludingFormIds(String name, String typeFormId, List transactionTypeFormIds);

    public abstract ArrayList getTransactionTypesExcludingFormIds(String name, List transactionTypeFormIds);


    /**
     * Builds a row query and a count query with identical filters and runs both. For example,
     * typeId "5" and queryText "a'b" give "... transactionsType.transactionTypeId = '5' and
     * transactionsType.name like '%a''b%' order by transactionsType.name". The total count is
     * always set on the returned page.
     */
    public final TransactionTypeItems loadTypeItems(String typeId,String queryText) {
        SupportSQLiteQuery query = null;
        SupportSQLiteQuery queryCount = null;

        String textQuery=selectTypeItemsSql;
        String countTextSql=countTypesSql;
        // A null typeId becomes the SQL NULL literal, and "= NULL" matches no row in SQL, so both
        // the list and the count come back empty.
        String typeIdLiteral = sqlLiteral(typeId);

        // A null queryText and an empty one both take the branch without a name filter;
        // equalsIgnoreCase with "" is the same as plain equality to the empty string.
        if (queryText != null){
            if (!queryText.equalsIgnoreCase("")) {
                // Single quotes are doubled so the text stays inside the SQL literal.
                String escapedText = queryText.replace("'", "''");
                textQuery = SqlBuilder.concat(textQuery," transactionsType.transactionTypeId = ", typeIdLiteral, "  and  transactionsType.name  like '%", escapedText).append("%' order by transactionsType.name ").toString();
                countTextSql = SqlBuilder.concat(countTextSql," transactionsType.transactionTypeId = ", typeIdLiteral, "  and  transactionsType.name  like '%", escapedText).append("%' order by transactionsType.name ").toString();
            } else{
                textQuery = SqlBuilder.concat(textQuery," transactionsType.transactionTypeId = ", typeIdLiteral, "  order by transactionsType.name ");
                countTextSql =SqlBuilder.concat(countTextSql," transactionsType.transactionTypeId = ", typeIdLiteral, "  order by transactionsType.name ");
            }
        } else {
            textQuery = SqlBuilder.concat(textQuery, " transactionsType.transactionTypeId = ", typeIdLiteral, "  order by transactionsType.name ");
            countTextSql = SqlBuilder.concat(countTextSql, " transactionsType.transactionTypeId = ", typeIdLiteral, "  order by transactionsType.name ");
        }
        query = new SimpleSQLiteQuery(textQuery);
        queryCount = new SimpleSQLiteQuery(countTextSql);

        // These abstract methods return values directly rather than LiveData, so this method waits
        // for both queries on the calling thread.
        ArrayList dataList = getTransactionTypeDialogItems(query);
        int totalCount = queryRawInt(queryCount);

        TransactionTypeItems page = new TransactionTypeItems();
        page.setTotalCount(totalCount);

        // When the DAO returns null, the page keeps whatever items value TransactionTypeItems
        // starts with, while its count is still set.
        if (dataList != null ){
            page.setItems(dataList);
        }

        return page;
    }


    public abstract LiveData observeNamesByTypeId(String name);

    public abstract LiveData observeNamesByTypeIdAndName(String name, String typeFormId);

    /**
     * Turns a value into a quoted SQL string literal; for example O'Brien becomes 'O''Brien'.
     */
    private static String sqlLiteral(String value) {
        if (value == null) {
            return "NULL";
        }
        return "'" + value.replace("'", "''") + "'";
    }

    /**
     * Returns null for a null or empty list, which tells callers to leave out the NOT IN clause.
     * ["a", "b'c"] becomes 'a','b''c'. A null element passes through String.valueOf and becomes
     * the quoted text 'null'.
     */
    private String formatTransactionNamesForQuery(List<String> transactionTypeFormId) {

        StringBuilder names = null;
        if(transactionTypeFormId != null ){
            for (String typeId : transactionTypeFormId) {
                if(names == null) {
                    names = new StringBuilder();
                }
                names.append("'" + String.valueOf(typeId).replace("'", "''") + "'");
                names.append(",");// delimiter
            }
        }
        if(names != null) {
          // A comma follows every element, so exactly one trailing character has to go before the
          // caller closes the list with ")".
          return SqlBuilder.dropLast(names, 1);
        }
        return null;
    }

    /**
     * Quotes each int as text; {3, 7} becomes '3','7'. A null or empty array returns null, so
     * callers skip the IN clause. Each int is auto-boxed to Integer by the loop.
     */
    private String formatTypesForQuery(int[] transactionTypes) {
        StringBuilder tempList = null;

        if(transactionTypes != null ){
            for (Integer typeId : transactionTypes) {
                if(tempList == null) {
                    tempList = new StringBuilder();
                }
                tempList.append("'" + typeId + "'");
                tempList.append(",");// delimiter
            }
        }

        String tempListFormatted = null;
        if(tempList != null) {
            tempListFormatted=SqlBuilder.dropLast(tempList,1);
        }

        return tempListFormatted;
    }


    public abstract ArrayList searchTransactionTypesExcludingFormIdsByInventory(String typeId,String itemName,List<String> transactionTypeFormId,String[] transactionTypes);

    /**
     * Narrows rows by type id, excludes the given form ids, and optionally matches on name. The
     * result is never null: an empty or null DAO result is replaced with a new empty list.
     */
    public final List searchTypeItems(String queryText,List<String> notUsedNames,int[] typesIds){
        String formattedNotUsedIds=   formatTypesForQuery(typesIds);
        String searchSql;
        if (formattedNotUsedIds != null) {
            searchSql=  SqlBuilder.concat(selectTypeItemsByIdSql,"  IN(", formattedNotUsedIds, ")");
        } else {
            searchSql=selectTypeItemsByIdSql;
        }

        String formatted_formIds=  formatTransactionNamesForQuery(notUsedNames);
        if (formatted_formIds != null) {
            searchSql= SqlBuilder.concat(searchSql," and transactionsType.transactionTypeFormId NOT IN(", formatted_formIds,") ");
        }

        // No % is added here, so the caller's text is the whole LIKE pattern. "abc" matches only
        // names equal to it, ignoring ASCII case as SQLite's LIKE does, unless the caller supplies
        // wildcards.
        if (queryText != null && !queryText.equalsIgnoreCase("")) {
            // Single quotes are doubled so the text stays inside the SQL literal.
            searchSql = SqlBuilder.concat(searchSql," and  transactionsType.name  like '",queryText.replace("'", "''"),"' order by name ");
        }


        ArrayList typeList =  queryRawFormIds(new SimpleSQLiteQuery(searchSql));
        // CollectionUtils.isEmpty already treats null as empty, so either check alone leads to the
        // fresh list.
        if (typeList == null || CollectionUtils.isEmpty(typeList)) {
            typeList = new ArrayList();
        }

        return typeList;
    }

    /**
     * isWhereAppend makes the first appended condition start with "where" and each later one start
     * with "and". For example, notUsedNames ["x"], null typesIds and queryText "ab" give "...
     * where type.transactionTypeFormId NOT IN('x') and type.name like '%ab%' order by type.name".
     */
    public final LiveData searchTypes(String queryText, List<String> notUsedNames, int[] typesIds) {
        String formattedFormIds=formatTransactionNamesForQuery(notUsedNames);
        String formattedTypeIds = formatTypesForQuery(typesIds);
        String searchSql = selectTypesSql;
        boolean isWhereAppend=false;
        if (formattedFormIds != null) {
            searchSql= SqlBuilder.concat(searchSql," where type.transactionTypeFormId NOT IN(", formattedFormIds,") ");
            isWhereAppend=true;
        }

        if (formattedTypeIds != null) {
            if (isWhereAppend){
                searchSql = SqlBuilder.concat(searchSql, " and type.transactionTypeId IN(", formattedTypeIds,")");
            } else {
                searchSql = SqlBuilder.concat(searchSql," where type.transactionTypeId IN(", formattedTypeIds,")");
                isWhereAppend=true;
            }
        }

        // queryText must be non-null because isEmpty is called on it. The text "%%" is treated
        // like an empty filter and adds no name condition.
        if (!queryText.isEmpty() && !queryText.equalsIgnoreCase("%%")) {
            // Single quotes are doubled so the text stays inside the SQL literal.
            String escapedText = queryText.replace("'", "''");
            if (isWhereAppend){
                searchSql = SqlBuilder.concat(searchSql, " and type.name like '%", escapedText,"%' ");
            } else {
                searchSql = SqlBuilder.concat(searchSql, " where type.name like '%", escapedText,"%'");

            }
        }

        // The ordering has to come after every condition, so it is appended last in all paths.
        searchSql= SqlBuilder.concat(searchSql, " order by type.name");

        // Results reach the caller through the LiveData returned by the abstract observeRawQuery.
        return observeRawQuery(new SimpleSQLiteQuery(searchSql));
    }

}
