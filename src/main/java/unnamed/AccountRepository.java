/*
 * Builds SQLite query text and argument lists for account lookups, then runs them through the
 * abstract query methods a subclass supplies. Group filters use a recursive common table
 * expression, OrgTree, which starts at the chosen top groups and walks down child groups through
 * parentAccountGroupId, so accounts in every descendant group also match. Each method appends a
 * "?" placeholder and adds its argument to a list in the same order, so the two must be kept in
 * step. buildAccountQuery also sets the shared countQuery field, which getAccountDialogList reads
 * straight after building, so that order of calls is required.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.bribebex.app.dbroom.itemmodels.AccountDialogList;
import com.bribebex.app.dbroom.itemmodels.AccountItem;
import com.bribebex.app.dbroom.itemmodels.AccountDialogItem;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.bribebex.app.dbroom.itemmodels.AccountItemModel;
import com.bribebex.app.dbroom.itemmodels.AccountWithAddress;
import com.bribebex.app.dbroom.itemmodels.DuePaymentItemModel;
import com.bribebex.app.dbroom.itemmodels.DuePaymentList;
import com.bribebex.app.dbroom.itemmodels.OpeningLedgerModel;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public abstract class AccountRepository {
  /**
   * Positional arguments for the query built by findAccountModels or buildAccountQuery; each call
   * replaces the list, and the add order must match the "?" order in the SQL.
   */
  public ArrayList queryArgs;
  /**
   * Positional arguments for buildSearchQuery, recreated on each call.
   */
  public ArrayList searchArgs;

  /**
   * Opening of the OrgTree CTE up to its anchor SELECT; callers append an optional top-group
   * WHERE, the UNION ALL recursive member, the closing parenthesis and the outer SELECT. With no
   * WHERE the anchor starts from every group.
   */
  public final String groupTreeSql;

  /**
   * Same CTE opening but with the anchor columns aliased itemId and itemName; the column list in
   * the WITH header still names them accountGroupId and name for the recursive member and outer
   * query.
   */
  public final String groupTreeItemSql;

  /**
   * Per-account summary: outStandingAmount is the absolute value of the summed ledger amounts and
   * balance is the signed sum, with 0 when the left join finds no ledger row. The text ends with
   * "where", so a condition must be appended before any " and ..." clause.
   */
  public final String partySummarySql;
  /**
   * Opens the accountSummary CTE with one balance per account; callers append an optional WHERE,
   * the group by and the outer count SELECT.
   */
  public final String accountSummarySql;

  /**
   * Count query built together with the page query in buildAccountQuery, with the same filters but
   * without limit and offset; getAccountDialogList passes it to countAccounts.
   */
  public SupportSQLiteQuery countQuery;

  /**
   * Reset to false at the start of each build and set to true once the tree part of the query has
   * been appended.
   */
  public boolean built = false;

  public AccountRepository() {
    groupTreeSql = "WITH  OrgTree ( accountGroupId, name, parentAccountGroupId, Tree ) AS( " +
          " SELECT topGroup.accountGroupId, topGroup.name, topGroup.parentAccountGroupId , 0 AS Tree FROM accountGroup topGroup ";

    groupTreeItemSql = "WITH  OrgTree ( accountGroupId, name, parentAccountGroupId, Tree ) AS( " +
          " SELECT topGroup.accountGroupId as itemId, topGroup.name as itemName, topGroup.parentAccountGroupId , 0 AS Tree FROM accountGroup topGroup ";

    partySummarySql = "select act.name as partyName,act.groupTypeId, ( case when lga.amount is not null then abs(sum(lga.amount)) else 0 end ) as outStandingAmount, " +
          " ( case when lga.amount is not null then sum(lga.amount)  else 0 end ) as balance, act.email,act.primaryMobileNumber,act.accountId as partyId  from accounts act " +
          " left join ledgerAccounts lga on act.accountId = lga.accountId   " +
          "left join accountGroup aGroup on act.accountGroupId = aGroup.accountGroupId   where  ";

    accountSummarySql = "WITH accountSummary AS (  select distinct(act.accountId) as accountId, ( case when lga.amount is not null then sum(lga.amount)  else 0 end ) as balance,  " +
          "act.groupTypeId,act.name  from accounts act  left join ledgerAccounts lga on act.accountId = lga.accountId   " +
          "left join accountGroup aGroup on act.accountGroupId = aGroup.accountGroupId  ";


  }

  /**
   * Runs the paged due-payment query from getDuePayments.
   */
  public abstract ArrayList queryList(SupportSQLiteQuery query);

  /**
   * Runs countQuery for getAccountDialogList.
   */
  public abstract int countAccounts(SupportSQLiteQuery query);

  public abstract ArrayList getAccountsPage(String query);

  /**
   * Runs the query from findAccountModels and returns an observable result.
   */
  public abstract LiveData queryPage(SupportSQLiteQuery query);

  public abstract int getTotalRows();

  public abstract ArrayList getAllAccounts();

  /**
   * Runs the page query from buildAccountQuery for getAccountDialogList.
   */
  public abstract ArrayList queryItems(SupportSQLiteQuery query);

  public abstract OpeningLedgerModel getOpeningLedger(String accountId);

  /**
   * Runs the query from buildSearchQuery for searchAccountItems.
   */
  public abstract LiveData queryAccountPage(SupportSQLiteQuery query);

  public abstract AccountWithAddress getAccountWithAddress(String accountId);

  /**
   * Runs the due-payment count query and returns its single count.
   */
  public abstract int countMatches(SupportSQLiteQuery query);

  public abstract Double getBalance(String accountId);
  /**
   * Called once for each row on a due-payment page.
   */
  public abstract String getLastTransactionDate(String accountId);

  /**
   * Used by fetchInBatches, once per batch.
   */
  public abstract ArrayList getAccountsByIds(String[] accountIds);

  /**
   * Null or empty input gives an empty list. Lists of over 500 ids are split by
   * Partitions.partition and each batch is queried on its own, with results appended in batch
   * order; 500 or fewer ids go in one call, so 300 ids become one 300-element array. Any exception
   * is printed, and the accounts gathered so far are returned.
   */
  public final ArrayList fetchInBatches(ArrayList partyIds){
    ArrayList accounts=new ArrayList<>();
    try{
      if(!CollectionUtils.isEmpty(partyIds)){
        if(partyIds.size()>500){
          AbstractList<List<String>> batches= Partitions.partition(partyIds);

          if(!CollectionUtils.isEmpty(batches)){
            for(List<String> batch:batches){
              String[] ids=new String[batch.size()];
              batch.toArray(ids);

              ArrayList list= getAccountsByIds(ids);
              // Null or empty batch results are skipped and add nothing.
              if(list!=null&&!CollectionUtils.isEmpty(list))
              accounts.addAll(list);
            }
          }

        }
        else {
          String[] ids=new String[partyIds.size()];
          partyIds.toArray(ids);
          ArrayList list= getAccountsByIds(ids);
          if(list!=null&&!CollectionUtils.isEmpty(list))
          accounts.addAll(list);
        }
      }
    }
    catch (Exception e){
      e.printStackTrace();
    }
    return accounts;
  }

  /**
   * Returns live account rows under the selected groups and all their descendant groups, narrowed
   * by name, GST type, route and group type. Group ids come from getAccountGroupIds, or from
   * getAccountGroups when that is null or empty. Arguments are added in placeholder order: group
   * ids, then the name pattern, then the route. For example, groups a and b, search "ram" and
   * route r give "IN(?,?)", "like ?" and "IN(?)", with queryArgs [a, b, "%ram%", r].
   */
  public final LiveData<List<AccountItemModel>> findAccountModels(final AccountFilter2 filter) {

    int groupTypeId = filter.getGroupTypeId();
    String routeId = filter.getRouteId();
    String filterQuery = filter.getSearchQuery();
    queryArgs = null;

    SupportSQLiteQuery query = null;
    built = false;
    queryArgs = new ArrayList<>();
    built = false;
    new Gson().toJson(filter);
    String[] selectedCustomerGroups = filter.getAccountGroupIds();
    if (selectedCustomerGroups == null) {
      selectedCustomerGroups = filter.getAccountGroups();
    } else if (selectedCustomerGroups.length == 0) {
      selectedCustomerGroups = filter.getAccountGroups();
    }

    int[] selectedGstTypes = filter.getGstTypes();

    int selectedGroupTypeId = groupTypeId;

    {
      new Gson().toJson(groupTypeId);
    }

    // Stays null when there are no groups, including an empty array, because the loop never runs;
    // later steps test for null to mean "no group filter".
    StringBuilder customerGroupIds = null;
    if (selectedCustomerGroups != null) {
      for (String cusGroupId : selectedCustomerGroups) {
        if (customerGroupIds == null)
          customerGroupIds = new StringBuilder();

        customerGroupIds.append("?");
        customerGroupIds.append(",");
        queryArgs.add(cusGroupId);
      }
    }

    // Drops the trailing comma, so "?,?," becomes "?,?".
    if (customerGroupIds != null)
      customerGroupIds = customerGroupIds.deleteCharAt(customerGroupIds.length() - 1);
    {
      new Gson().toJson((customerGroupIds != null ? customerGroupIds.toString() : null));
    }

    // GST type values are written into the SQL as numbers, not bound, so they add nothing to
    // queryArgs.
    StringBuilder gstTypeIds = null;
    if (selectedGstTypes != null) {
      for (Integer gstTypeId : selectedGstTypes) {
        if (gstTypeIds == null)
          gstTypeIds = new StringBuilder();

        gstTypeIds.append(gstTypeId);
        gstTypeIds.append(",");
      }
    }

    if (gstTypeIds != null)
      gstTypeIds = gstTypeIds.deleteCharAt(gstTypeIds.length() - 1);

    String queryString = groupTreeSql;
    if (!built && queryArgs != null) {
      if (customerGroupIds != null) {
        queryString = queryString + (" where topGroup.accountGroupId IN(");
        queryString = queryString + (customerGroupIds.toString());
        queryString = queryString + ") ";
      }

      // The recursive member adds each group whose parent is already in OrgTree and raises Tree by
      // one per level, so selecting A with child B and grandchild C yields A at 0, B at 1 and C at
      // 2. The != condition keeps a group listed as its own parent from joining itself. With no
      // group filter the join also takes accounts with a null group, which the CASE labels
      // 'Other'.
      queryString = queryString + (" UNION ALL  SELECT subGroup.accountGroupId, subGroup.name, subGroup.parentAccountGroupId " +
            ",OrgTree.Tree + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId " +
            " )  SELECT distinct(act.accountId),act.name, ( case when act.accountGroupId is null then \'Other\'  else OrgTree.name end ) as accountGroupName, act.isSystem " +
            " FROM OrgTree  left join accounts act on OrgTree.accountGroupId = act.accountGroupId" +
            (customerGroupIds == null ? " or act.accountGroupId is null " : "  ") + " where act.accountId is not null ");

      built = true;
      // Substring match: "ram" is bound as "%ram%".
      if (filterQuery != null && !(filterQuery.isEmpty())) {
        queryString = queryString + (" and act.name like ?");
        queryArgs.add("%" + filterQuery + "%");
      }

      if (gstTypeIds != null) {
        queryString = queryString + (" and act.gstType IN(");
        queryString = queryString + (gstTypeIds.toString());
        queryString = queryString + (") ");
      }

      if (routeId != null) {
        queryString = queryString + (" and act.routeId IN(?) ");
        queryArgs.add(routeId);
      }

      // Only the group type ids 101, 102 and 103 add a condition; any other value leaves all group
      // types in.
      if (selectedGroupTypeId == 101 || selectedGroupTypeId == 102 || selectedGroupTypeId == 103) {
        queryString = queryString + (" and act.groupTypeId IN('");
        queryString = queryString + (String.valueOf(selectedGroupTypeId));
        queryString = queryString + ("') ");
      }

      // An account can be reached through more than one OrgTree row; grouping by accountId keeps
      // one row per account.
      queryString = queryString + (" group by act.accountId ");
      queryString = queryString + (" order by act.name asc ");

      // The arguments are bound in list order, which matches the order the placeholders were
      // appended.
      query = new SimpleSQLiteQuery(queryString, queryArgs.toArray());

    }

    new Gson().toJson(queryString);
    {
      return query != null ? queryPage(query) : new MutableLiveData<>();
    }
  }

  /**
   * An empty query or the literal "%%" keeps the pattern "%%", which matches every name; other
   * text is wrapped as a substring pattern. If anything throws, the stack trace is printed and
   * null is returned.
   */
  public final LiveData<List<AccountItem>> searchAccountItems(final String query, final AccountFilter filter) {
    LiveData accounts = null;
    {
      try {
        String formatedQuery = "%%";
        if (!(query.isEmpty()) && !query.equalsIgnoreCase("%%"))
          formatedQuery = ("%" + query + "%");
        accounts = queryAccountPage(buildSearchQuery(formatedQuery, filter));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return accounts;
  }

  /**
   * Builds the page query first because that call also sets countQuery, which the count step then
   * reads. When the page query is null the items are empty. The result object is always returned;
   * after an exception it keeps whatever had been set on it.
   */
  public AccountDialogList getAccountDialogList(final DialogFilter filter) {
    AccountDialogList result = new AccountDialogList();
    {
      try {
        ArrayList<AccountDialogItem> accountItems = null;
        int totalCount = 0;

        SupportSQLiteQuery query = buildAccountQuery(filter);
        if (query != null)
          accountItems = queryItems(query);
        else
          accountItems = new ArrayList<>();
        if (countQuery != null)
          totalCount = countAccounts(countQuery);

        else
          totalCount = 0;
        if (accountItems != null && !CollectionUtils.isEmpty(accountItems)) {
          result.setItems(accountItems);
        } else {
          result.setItems(new ArrayList<>());
        }

        result.setTotalCount(totalCount);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return result;
  }

  /**
   * Builds two queries: a paged list from partySummarySql and a count over the accountSummary CTE.
   * They keep separate argument lists because the group-id placeholders sit at different points.
   * In the page query they follow the inlined group type condition; in the count query they are
   * inside the CTE's WHERE. Without group type ids the filter defaults to 101, 102 and 103. Each
   * returned row then gets its last transaction date in a separate call.
   */
  public DuePaymentList getDuePayments(String query, AccountFilter filter) {
    String formatedQuery = "%%";
    if (!(query.isEmpty()) && !query.equalsIgnoreCase("%%"))
      formatedQuery = ("%" + query + "%");

    String offset = filter.getOffset();
    String limit = filter.getLimit();
    Integer balanceType = filter.getBalanceFilter();
    int sortOptionKey = filter.getSortType();
    new DuePaymentList();
    ArrayList<DuePaymentItemModel> items = new ArrayList<>();
    ArrayList<DuePaymentItemModel> duePaymentItemModels;
    duePaymentItemModels = new ArrayList<>();
    Double totalPayables = 0.0;
    Double totalReceivables = 0.0;
    int totalCount = 0;
    String iaSummarySql = partySummarySql;
    ArrayList<Object> summaryArgs = new ArrayList<>();
    ArrayList<Object> countArgs = new ArrayList<>();
    ArrayList<Object> groupArgs = new ArrayList<>();

    String[] selectedAccountGroup = filter.getAccountGroupIds();
    Integer[] selectedGstTypes = filter.getGroupTypeIds();

    StringBuilder accountGroupIds = null;
    if (selectedAccountGroup != null) {
      for (String groupId : selectedAccountGroup) {
        if (accountGroupIds == null)
          accountGroupIds = new StringBuilder();

        accountGroupIds.append("?");
        accountGroupIds.append(",");
        groupArgs.add(groupId);
      }
    }

    if (accountGroupIds != null)
      accountGroupIds = accountGroupIds.deleteCharAt(accountGroupIds.length() - 1);

    StringBuilder gstTypeIds = null;

    if (selectedGstTypes != null) {
      for (Integer gstTypeId : selectedGstTypes) {
        if (gstTypeIds == null)
          gstTypeIds = new StringBuilder();

        gstTypeIds.append(gstTypeId);
        gstTypeIds.append(",");
      }
    }

    if (gstTypeIds != null)
      gstTypeIds = gstTypeIds.deleteCharAt(gstTypeIds.length() - 1);

    // This is always the first condition after the "where" that partySummarySql ends with, so
    // every later " and ..." clause follows a valid condition.
    if (gstTypeIds != null) {
      iaSummarySql = iaSummarySql + (" act.groupTypeId IN(");
      iaSummarySql = iaSummarySql + (gstTypeIds.toString());
      iaSummarySql = iaSummarySql + (") ");
    } else {
      iaSummarySql = iaSummarySql + (" act.groupTypeId IN (101,102,103) ");
    }


    String iaSummaryQuerySql = accountSummarySql;

    // Group filter fragment for the page query, held back so it is appended after the group type
    // condition.
    String fi = "";
    if (accountGroupIds != null) {
      {
        fi = fi + (" and aGroup.accountGroupId IN(");
        fi = fi + (accountGroupIds.toString());
        fi = fi + (") ");
      }

      iaSummaryQuerySql = iaSummaryQuerySql + (" where aGroup.accountGroupId IN(");
      iaSummaryQuerySql = iaSummaryQuerySql + (accountGroupIds.toString());
      iaSummaryQuerySql = iaSummaryQuerySql + (")");
      // Group ids are the count query's first placeholders, so they go into countArgs before any
      // name pattern.
      countArgs.addAll(groupArgs);
    }


    // Closes the CTE, grouping by account, and counts distinct accounts; the group type filter is
    // applied outside the CTE to its groupTypeId column.
    String iaSummaryCountSql = iaSummaryQuerySql + " group by act.accountId" +
          " )  select count (distinct(accountId))  from accountSummary where ";
    if (gstTypeIds != null) {
      iaSummaryCountSql = iaSummaryCountSql + (" groupTypeId IN(");
      iaSummaryCountSql = iaSummaryCountSql + (gstTypeIds.toString());
      iaSummaryCountSql = iaSummaryCountSql + (") ");

    } else {
      iaSummaryCountSql = iaSummaryCountSql + (" groupTypeId IN (101,102,103) ");
    }

    {
      if (!fi.equalsIgnoreCase("") && !iaSummarySql.equalsIgnoreCase("")) {
        // The fragment and its arguments are added together, so the page arguments run group ids,
        // then name, then limit and offset.
        iaSummarySql = iaSummarySql + fi;
        summaryArgs.addAll(groupArgs);
      }
    }

    {
      if (!(formatedQuery.isEmpty()) && !formatedQuery.equalsIgnoreCase("%%")) {
        if (!iaSummarySql.equalsIgnoreCase("")) {
          iaSummarySql = iaSummarySql + (" and act.name like ?");
          summaryArgs.add(formatedQuery);
        }

        if (!iaSummaryCountSql.equalsIgnoreCase("")) {
          // The count query filters the CTE's name column, so it has no act alias.
          iaSummaryCountSql = iaSummaryCountSql + (" and name like ?");
          countArgs.add(formatedQuery);
        }

      }
    }

    // Sort 0 orders by name, 1 by outStandingAmount descending and 2 by outStandingAmount
    // ascending, both then by name. A balance filter of 0 keeps negative balances and 1 keeps
    // positive ones; null or any other value keeps all. The page query filters the aggregated
    // balance with HAVING, and the count query filters the CTE's balance column with AND.
    if (sortOptionKey == 0) {


      iaSummarySql = iaSummarySql + (" group by act.accountId ");

      if (balanceType != null) {
        if (balanceType == 0) {
          {
            iaSummarySql = iaSummarySql + (" having balance <0  ");
            iaSummaryCountSql = iaSummaryCountSql + (" and balance <0  ");
          }

        } else if (balanceType == 1) {
          {
            iaSummarySql = iaSummarySql + (" having balance >0  ");
            iaSummaryCountSql = iaSummaryCountSql + (" and balance >0  ");
          }

        }

      }
      iaSummarySql = iaSummarySql + (" order by act.name collate nocase asc ");

      iaSummaryCountSql = iaSummaryCountSql + (" order by name collate nocase asc ");

    } else if (sortOptionKey == 1) {


      iaSummarySql = iaSummarySql + (" group by act.accountId");

      if (balanceType != null) {
        if (balanceType == 0) {
          {
            iaSummarySql = iaSummarySql + (" having balance <0  ");
            iaSummaryCountSql = iaSummaryCountSql + (" and balance <0  ");
          }


        } else if (balanceType == 1) {
          {
            iaSummarySql = iaSummarySql + (" having balance >0  ");
            iaSummaryCountSql = iaSummaryCountSql + (" and balance >0  ");
          }


        }

      }

      iaSummarySql = iaSummarySql + (" order by outStandingAmount desc, act.name collate nocase asc ");
      iaSummaryCountSql = iaSummaryCountSql + (" order by name collate nocase asc ");


    } else if (sortOptionKey == 2) {


      iaSummarySql = iaSummarySql + (" group by act.accountId ");

      if (balanceType != null) {
        if (balanceType == 0) {
          {
            iaSummarySql = iaSummarySql + (" having balance <0  ");
            iaSummaryCountSql = iaSummaryCountSql + (" and balance <0  ");
          }

        } else if (balanceType == 1) {
          {
            iaSummarySql = iaSummarySql + (" having balance >0  ");
            iaSummaryCountSql = iaSummaryCountSql + (" and balance >0  ");
          }

        }

      }
      iaSummarySql = iaSummarySql + (" order by outStandingAmount asc, act.name collate nocase asc ");
    }

    if (!iaSummarySql.equalsIgnoreCase("")) {
      {
        // Limit and offset are bound last, matching where their placeholders come, and are passed
        // as the filter's string values.
        iaSummarySql = iaSummarySql + (" limit ? offset ? ");
        summaryArgs.add(limit);
        summaryArgs.add(offset);
      }

      {
        duePaymentItemModels = queryList(new SimpleSQLiteQuery(iaSummarySql, summaryArgs.toArray()));
      }

    }
    if (duePaymentItemModels != null && !CollectionUtils.isEmpty(duePaymentItemModels)) {
      items.addAll(duePaymentItemModels);
    }


    DuePaymentList duePaymentList = new DuePaymentList();
    if (!CollectionUtils.isEmpty(items)) {

      if (duePaymentItemModels != null && !CollectionUtils.isEmpty(duePaymentItemModels)) {
        {
          new Gson().toJson(items);
        }

      }

      duePaymentList.setItems(items);
    } else {
      duePaymentList.setItems(new ArrayList<>());
    }


    if ((iaSummaryCountSql.equalsIgnoreCase(""))) {

      totalCount = 0;
    } else {
      // Bound with countArgs: group ids, then the name pattern if one was added.
      totalCount = countMatches(new SimpleSQLiteQuery(iaSummaryCountSql, countArgs.toArray()));
    }


    if (totalPayables == null)
      totalPayables = 0.0;
    if (totalReceivables == null)
      totalReceivables = 0.0;

    duePaymentList.setTotalPayables(Math.abs(totalPayables));
    duePaymentList.setTotalReceivables(Math.abs(totalReceivables));
    duePaymentList.setTotalCount(totalCount);


    if (duePaymentList.getItems() != null && !CollectionUtils.isEmpty(duePaymentList.getItems())) {
      // Issues one getLastTransactionDate query for each row on the page.
      for (DuePaymentItemModel item : duePaymentList.getItems()) {
        {
          String transactionDate = getLastTransactionDate(item.getPartyId());
          item.setLastTransactionDate(transactionDate);
        }
      }
    }


    return duePaymentList;
  }


  /**
   * Builds an account search under the selected groups and their descendants, matching names
   * against searchKey exactly as given, so callers pass it already wrapped in %. A null filter
   * adds no group or type restriction. Group ids are bound first, inside the anchor WHERE, then
   * searchKey; group type ids are inlined against act.groupTypeId. Unlike findAccountModels,
   * accounts with no group are not joined and there is no group by.
   */
  public final SupportSQLiteQuery buildSearchQuery(String searchKey, AccountFilter filter) {
    searchArgs = null;
    searchArgs = new ArrayList<>();
    {
      new Gson().toJson(filter);
    }


    String[] selectedAccountGroup = null;
    Integer[] selectedGstTypes = null;

    if (filter != null) {
      selectedAccountGroup = filter.getAccountGroupIds();
      selectedGstTypes = filter.getGroupTypeIds();
      {
        new Gson().toJson(selectedGstTypes);
      }

    }

    StringBuilder accountGroupIds = null;
    ArrayList<Object> groupArgs = new ArrayList<>();
    if (selectedAccountGroup != null) {
      for (String groupId : selectedAccountGroup) {
        if (accountGroupIds == null)
          accountGroupIds = new StringBuilder();
        accountGroupIds.append("?");
        accountGroupIds.append(",");
        groupArgs.add(groupId);

      }
    }

    if (accountGroupIds != null)
      accountGroupIds = accountGroupIds.deleteCharAt(accountGroupIds.length() - 1);
    StringBuilder gstTypeIds = null;

    if (selectedGstTypes != null) {
      for (Integer gstTypeId : selectedGstTypes) {
        if (gstTypeIds == null)
          gstTypeIds = new StringBuilder();
        gstTypeIds.append(gstTypeId);
        gstTypeIds.append(",");
      }
    }

    if (gstTypeIds != null)
      gstTypeIds = gstTypeIds.deleteCharAt(gstTypeIds.length() - 1);

    // main query
    String queryString = groupTreeSql;

    SupportSQLiteQuery query = null;
    if (searchArgs != null) {
      if (accountGroupIds != null) {
        queryString = queryString + (" where topGroup.accountGroupId IN(");
        queryString = queryString + (accountGroupIds.toString());
        queryString = queryString + (") ");
        searchArgs.addAll(groupArgs);
      }

      queryString = queryString + (" UNION ALL  SELECT subGroup.accountGroupId, subGroup.name, subGroup.parentAccountGroupId " +
            ",OrgTree.Tree + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId " +
            " )  SELECT distinct(act.accountId),act.name,OrgTree.name as accountGroupName,act.isSystem  FROM OrgTree  left join accounts act on act.accountGroupId = OrgTree.accountGroupId ");


      // This is the first condition of the outer query, so it uses where and the type filter after
      // it uses and.
      queryString = queryString + (" where act.name like ?");
      searchArgs.add(searchKey);

      if (gstTypeIds != null) {
        queryString = queryString + (" and act.groupTypeId IN(");
        queryString = queryString + (gstTypeIds.toString());
        queryString = queryString + (") ");
      }
      queryString = queryString + (" order by act.name asc ");

      query = new SimpleSQLiteQuery(queryString, searchArgs.toArray());

    } else {
      if (accountGroupIds != null) {
        queryString = queryString + (" where topGroup.accountGroupId IN(");
        queryString = queryString + (accountGroupIds.toString());
        queryString = queryString + (") ");
      }


      queryString = queryString + (" UNION ALL  SELECT subGroup.accountGroupId, subGroup.name, subGroup.parentAccountGroupId " +
            ",OrgTree.Tree + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId " +
            " )  SELECT distinct(act.accountId),act.name,OrgTree.name as accountGroupName,act.isSystem  FROM OrgTree  left join accounts act on act.accountGroupId = OrgTree.accountGroupId ");


      queryString = queryString + (" where act.name like ?");

      if (gstTypeIds != null) {
        queryString = queryString + (" and act.groupTypeId IN(");
        queryString = queryString + (gstTypeIds.toString());
        queryString = queryString + (") ");
      }
      queryString = queryString + (" order by act.name asc ");

      // Copies the group arguments so that the search key follows them in placeholder order.
      ArrayList<Object> args = new ArrayList<>(groupArgs);
      args.add(searchKey);
      query = new SimpleSQLiteQuery(queryString, args.toArray());


    }
    {
      new Gson().toJson(queryString);
    }

    return query;
  }

  /**
   * Builds the dialog page query and, in parallel, countQuery, applying the same filters to both.
   * Rows are aliased itemId and itemName and include groupTypeId. The count uses count(distinct
   * accountId) in place of group by and order by. On any exception the stack trace is printed and
   * null is returned.
   */
  public final SupportSQLiteQuery buildAccountQuery(final DialogFilter filter) {

    SupportSQLiteQuery query = null;

    try {

      int groupTypeId = filter.getGroupTypeId();
      String routeId = filter.getRouteId();
      String filterQuery = filter.getSearch();
      String queryString = groupTreeItemSql;

      queryArgs = null;

      built = false;

      queryArgs = new ArrayList<>();
      built = false;

      String[] selectedCustomerGroups = filter.getAccountGroupIds();
      if (selectedCustomerGroups == null) {
        selectedCustomerGroups = filter.getAccountGroups();
      } else if (selectedCustomerGroups.length == 0) {
        selectedCustomerGroups = filter.getAccountGroups();
      }

      int[] selectedGstTypes = filter.getGstTypes();

      int selectedGroupTypeId = groupTypeId;


      StringBuilder customerGroupIds = null;
      if (selectedCustomerGroups != null) {
        for (String cusGroupId : selectedCustomerGroups) {
          if (customerGroupIds == null)
            customerGroupIds = new StringBuilder();

          customerGroupIds.append("?");
          customerGroupIds.append(",");
          queryArgs.add(cusGroupId);
        }
      }

      if (customerGroupIds != null)
        customerGroupIds = customerGroupIds.deleteCharAt(customerGroupIds.length() - 1);


      StringBuilder gstTypeIds = null;
      if (selectedGstTypes != null) {
        for (Integer gstTypeId : selectedGstTypes) {
          if (gstTypeIds == null)
            gstTypeIds = new StringBuilder();

          gstTypeIds.append(gstTypeId);
          gstTypeIds.append(",");
        }
      }

      if (gstTypeIds != null)
        gstTypeIds = gstTypeIds.deleteCharAt(gstTypeIds.length() - 1);


      if (!built && queryArgs != null) {

        String countQueryString = queryString;

        if (customerGroupIds != null) {
          queryString = queryString + " where topGroup.accountGroupId IN(" + customerGroupIds.toString() + ") ";
          countQueryString = countQueryString + " where topGroup.accountGroupId IN(" + customerGroupIds.toString() + ") ";
        }

        // With selected groups the join matches only accounts in the tree; otherwise it also takes
        // accounts whose group is null, labelled 'Other'.
        if (selectedCustomerGroups != null && (selectedCustomerGroups.length > 0)) {
          queryString = queryString + (" UNION ALL  SELECT subGroup.accountGroupId, subGroup.name, subGroup.parentAccountGroupId " +
                ",OrgTree.Tree + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId " +
                " )  SELECT distinct(act.accountId) as itemId,act.name as itemName,act.groupTypeId,  ( case when act.accountGroupId is null then 'Other'  else OrgTree.name end ) as accountGroupName, act.isSystem " +
                " FROM OrgTree  left join accounts act on act.accountGroupId = OrgTree.accountGroupId " +
                " where act.accountId is not null ");

          countQueryString = countQueryString + (" UNION ALL  SELECT subGroup.accountGroupId, subGroup.name, subGroup.parentAccountGroupId " +
                ",OrgTree.Tree + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId " +
                " )  SELECT count (distinct(act.accountId) ) FROM OrgTree  left join accounts act on act.accountGroupId = OrgTree.accountGroupId  where act.accountId is not null ");

        } else {

          queryString = queryString + (" UNION ALL  SELECT subGroup.accountGroupId, subGroup.name, subGroup.parentAccountGroupId " +
                ",OrgTree.Tree + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId " +
                " )  SELECT distinct(act.accountId) as itemId,act.name as itemName,act.groupTypeId,  ( case when act.accountGroupId is null then 'Other'  else OrgTree.name end ) as accountGroupName, act.isSystem " +
                " FROM OrgTree  left join accounts act on act.accountGroupId = OrgTree.accountGroupId" +
                " or act.accountGroupId is null " + " where act.accountId is not null ");

          countQueryString = countQueryString + (" UNION ALL  SELECT subGroup.accountGroupId, subGroup.name, subGroup.parentAccountGroupId " +
                ",OrgTree.Tree + 1  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId " +
                " )  SELECT count (distinct(act.accountId) ) FROM OrgTree  left join accounts act on act.accountGroupId = OrgTree.accountGroupId or act.accountGroupId is null " +
                " where act.accountId is not null ");
        }
        built = true;
        // Each bound filter goes into both texts but into queryArgs only once, because both
        // queries share that list.
        if (filterQuery != null && !(filterQuery.isEmpty())) {
          queryString = queryString + (" and act.name like ?");
          countQueryString = countQueryString + (" and act.name like ?");
          queryArgs.add("%" + filterQuery + "%");
        }
        if (gstTypeIds != null) {
          queryString = queryString + (" and act.gstType IN(");
          queryString = queryString + (gstTypeIds.toString());
          queryString = queryString + (") ");

          countQueryString = countQueryString + (" and act.gstType IN(");
          countQueryString = countQueryString + (gstTypeIds.toString());
          countQueryString = countQueryString + (") ");
        }

        if (routeId != null) {
          queryString = queryString + (" and act.routeId IN(?) ");
          countQueryString = countQueryString + (" and act.routeId IN(?) ");
          queryArgs.add(routeId);
        }
        if (selectedGroupTypeId == 101 ||
              selectedGroupTypeId == 102 || selectedGroupTypeId == 103) {
          queryString = queryString + (" and act.groupTypeId IN('");
          queryString = queryString + (String.valueOf(selectedGroupTypeId));
          queryString = queryString + ("') ");

          countQueryString = countQueryString + (" and act.groupTypeId IN('");
          countQueryString = countQueryString + (String.valueOf(selectedGroupTypeId));
          countQueryString = countQueryString + ("') ");
        }

        queryString = queryString + (" group by act.accountId ");

        queryString = queryString + (" order by act.name asc ");

        // Copies queryArgs so limit and offset go only to the page query. For example, group g1,
        // search "ab", route r, limit 20 and start 40 give page arguments [g1, "%ab%", r, 20, 40]
        // and count arguments [g1, "%ab%", r].
        ArrayList<Object> pageArgs = new ArrayList<Object>(queryArgs);
        // Paging is added only when both the start index and the limit are set; otherwise every
        // matching row is returned.
        if (filter.getStartIndex() != null && filter.getLimit() != null) {
          queryString = queryString + " Limit ? OFFSET ? ";
          pageArgs.add(filter.getLimit());
          pageArgs.add(filter.getStartIndex());
        }
        query = new SimpleSQLiteQuery(queryString, pageArgs.toArray());
        countQuery = new SimpleSQLiteQuery(countQueryString, queryArgs.toArray());

      } else {
        query = null;
      }
      Gson gson1 = new Gson();
      gson1.toJson(queryString);
    } catch (Exception e) {
      e.printStackTrace();

    }
    return query;

  }
}
