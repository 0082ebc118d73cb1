package unnamed;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.bribebex.app.dbroom.itemmodels.AccountItemModel;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base for local table maintenance. Subclasses supply the queries, and this class decides when
 * rows are added, dispatched for sync or rebuilt.
 */
public abstract class TransactionDao {
   public TransactionDao() {
   }

   public abstract String markSynced(String productId);

   public abstract String getSyncStatus(String accountId);

   public abstract String getDisplayName(String id) throws Exception;

   public abstract Double getBalance(String accountId);

   public abstract Double getAmount(String productId);

   public abstract Double getTax(String productId);

   public abstract Double getTotalQuantity(String productId);

   public abstract Double getQuantityTotal(String accountId);

   public abstract Double getBalanceFor(String accountId, String accountType);

   public abstract Double getQuantityFor(String productId, String productType);

   public abstract ArrayList queryKeys(String id) throws Exception;

   public abstract ArrayList queryProducts(String table);

   public abstract ArrayList queryListItems(String table);

   public abstract ArrayList queryPendingIds(String id) throws Exception;

   public abstract ArrayList getLocalItems(String id);

   public abstract ArrayList getRemoteItems(String id);

   public abstract void syncProducts(String id);

   public abstract void syncProductBalances(String id);

   public abstract void syncAccounts(String id);

   public abstract void syncAccountSummaries(String id);

   public abstract void syncTaxCategories(String id);

   public abstract void syncAddOns(String id);

   public abstract void syncExpenseCategories(String id);

   public abstract void syncLists(String id);

   public abstract void syncListItems(String id);

   public abstract void syncAccountGroup(String id);

   public abstract void syncUnits(String id);

   public abstract void syncProductCategories(String id);

   public abstract void syncFields(String id);

   public abstract void clearProducts(String id);

   public abstract void clearAccounts(String id);

   public abstract void clearUnits(String id);

   public abstract void clearAccountGroups(String id);

   public abstract void clearUnitsOfMeasure(String id);

   public abstract void clearAccountDetails(String id);

   public abstract void clearLists(String id);

   public abstract void clearListItems(String id);

   public abstract void clearProductCategories(String id);

   public abstract void clearFields(String id);

   public abstract void clearExpenseCategories(String id);

   public abstract void clearAddOns(String id);

   public abstract void clearTaxCategories(String id);

   public abstract int countUnits(String id);

   public abstract int countAccountGroup(String id);

   public abstract int executeCount(SupportSQLiteQuery query);

   public abstract void saveMeta(AccountItemModel meta);

   public abstract void saveProduct(ProductBalance2 balance);

   public abstract void processSpecialItems(List<String> ids) throws Exception;

   /**
    * Inserts the account only when its balance is zero and no local list exists for the type.
    * Returns whether a row was dispatched.
    */
   public boolean addAccountIfMissing(String accountId, LogEntry logEntry, String accountType) throws Exception {
      boolean wasAdded = false;

      Double balance;
      if (accountType != null) {
         balance = this.getBalanceFor(accountId, accountType);
      } else {
         balance = this.getBalance(accountId);
      }

      // Unboxing needs a non-null balance; a null from getBalance or getBalanceFor throws
      // NullPointerException here.
      Double accountBalance = balance + 0.0;
      if (accountBalance == 0.0) {
         List localAccounts = null;
         if (accountType != null) {
            // fetchItems may call refreshTables for the type as a side effect when it finds
            // nothing.
            localAccounts = this.fetchItems(40003, accountType);
         }

         // As written, this inserts only when no list was fetched (the type was null or the fetch
         // returned null) and an id is present.
         if (localAccounts == null && com.google.android.gms.common.util.CollectionUtils.isEmpty(localAccounts) && accountId != null) {
            wasAdded = this.insertRecord(accountId, "accounts");
         }
      }

      if (wasAdded && logEntry != null) {
         // A failed change notification is printed and swallowed, so the insert result still
         // returns true.
         try {
            BusinessRepository.getInstance().saveLog(logEntry);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      return wasAdded;
   }

   /**
    * Product counterpart of addAccountIfMissing, using scope 40001 and the "products" table.
    */
   public boolean addProductIfMissing(String productId, LogEntry logEntry, String productType) throws Exception {
      boolean wasAdded = false;

      Double quantity;
      if (productType != null) {
         quantity = this.getQuantityFor(productId, productType);
      } else {
         quantity = this.getTotalQuantity(productId);
      }

      Double productQuantity = quantity + 0.0;
      if (productQuantity == 0.0) {
         List localProducts = null;
         if (productType != null) {
            localProducts = this.fetchItems(40001, productType);
         }

         if (localProducts == null && com.google.android.gms.common.util.CollectionUtils.isEmpty(localProducts) && productId != null) {
            wasAdded = this.insertRecord(productId, "products");
         }
      }

      if (wasAdded && logEntry != null) {
         try {
            BusinessRepository.getInstance().saveLog(logEntry);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      return wasAdded;
   }

   /**
    * Name and keys are read before deleteRelated clears the tables, so saveAll rebuilds from
    * values captured before the clear.
    */
   public void refreshTables(String productType) throws Exception {
      String accountName = this.getDisplayName(productType);
      ArrayList accountData = this.queryKeys(productType);
      this.deleteRelated(productType);
      this.saveAll(accountName, accountData);
   }

   // Dispatches for the table only when no related row references the id.
   public boolean dispatchIfUnreferenced(String id, String table, boolean checkOwnTable, LogEntry logEntry) throws Exception {
      List items;
      if (table != null) {
         if (table.equalsIgnoreCase("products")) {
            items = this.queryProducts(table);
         } else {
            items = this.getListItems(table);
         }
      } else {
         items = null;
      }

      boolean dispatched = false;
      int count;
      // Related rows are counted only when the table has relations; otherwise the count stays 0
      // and the id is treated as unreferenced.
      if (items != null && items.size() > 0) {
         String query = buildCountQuery(id, items);
         count = this.executeCount(new SimpleSQLiteQuery(query));
      } else {
         count = 0;
      }

      // When nothing outside references the id, units and account groups are also checked against
      // their own table.
      if (checkOwnTable && count == 0) {
         Objects.requireNonNull(table);
         if (table.equalsIgnoreCase("units")) {
            count = this.countUnits(id);
         } else if (table.equalsIgnoreCase("accountGroup")) {
            count = this.countAccountGroup(id);
         }
      }

      // A null table that gets this far throws NullPointerException before any dispatch.
      if (count <= 0) {
         Objects.requireNonNull(table);
         this.dispatchSync(table, id);
         dispatched = true;
      }

      if (dispatched && logEntry != null) {
         try {
            BusinessRepository.getInstance().saveLog(logEntry);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      return dispatched;
   }

   /**
    * Requires a non-null table name. Returns false only when a related row references the id;
    * otherwise it dispatches and returns true.
    */
   public boolean insertRecord(String productId, String productType) {
      List items;
      if (productType.equalsIgnoreCase("products")) {
         items = this.queryProducts(productType);
      } else {
         items = this.getListItems(productType);
      }

      List tempObj = items;
      Objects.toString(items);
      boolean inserted = false;
      // Without any relations, no count is run and the dispatch always happens.
      if (tempObj != null && tempObj.size() > 0) {
         String query = buildCountQuery(productId, tempObj);
         SupportSQLiteQuery sqlQuery1 = new SimpleSQLiteQuery(query);
         int count = this.executeCount(sqlQuery1);
         if (count > 0) {
            return false;
         }
      }

      this.dispatchSync(productType, productId);
      inserted = true;
      return inserted;
   }

   // Builds a query that counts the rows of the related tables referencing the id.
   public static String buildCountQuery(String productId, List items) {
      String tempSql = "";
      String fullSql = "";
      int index = 0;
      // Single quotes are doubled so the id stays inside its SQL string literal, e.g. a'b becomes
      // 'a''b'.
      String safeId = productId == null ? null : productId.replace("'", "''");

      for(List<DefaultRelationModel> listItems = (List<DefaultRelationModel>) items; index < listItems.size(); ++index) {
         String tableName = listItems.get(index).getTableName();
         String columnName = listItems.get(index).getColumnName();
         // The outer count uses the first relation's column. Callers pass a non-empty list; an
         // empty one yields "".
         if (index == 0) {
            tempSql = SqlBuilder.concat(tempSql, SqlBuilder.concat("select count( p.", columnName, " ) from  ("));
         }

         StringBuilder builder = SqlBuilder.concat(tempSql, "select ", columnName, "  from ", tableName);
         SqlBuilder.appendAll(builder, " where ", columnName, " = '", safeId);
         tempSql = builder.append("' ").toString();
         // For (t1,c1),(t2,c2) this builds roughly: select count( p.c1 ) from (select c1 from t1
         // where c1 = 'id' union select c2 from t2 where c2 = 'id' ) as p limit 1.
         if (index == listItems.size() - 1) {
            fullSql = SqlBuilder.concat(tempSql, ") as p limit 1 ");
            tempSql = fullSql;
         } else {
            tempSql = SqlBuilder.concat(tempSql, " union ");
         }
      }

      return fullSql;
   }

   /**
    * Maps a table name to its sync calls. A null name throws NullPointerException from the switch.
    */
   public final void dispatchSync(String operation, String productId) {
      switch (operation) {
         // For accounts and products, the summary or balance sync runs before the main table sync.
         case "accounts":
            this.syncAccountSummaries(productId);
            this.syncAccounts(productId);
            break;
         case "taxCategory":
            this.syncTaxCategories(productId);
            break;
         case "addOns":
            this.syncAddOns(productId);
            break;
         case "fields":
            this.syncFields(productId);
            break;
         case "listItems":
            this.syncListItems(productId);
            break;
         case "products":
            this.syncProductBalances(productId);
            this.syncProducts(productId);
            break;
         case "expenseCategory":
            this.syncExpenseCategories(productId);
            break;
         case "lists":
            this.syncLists(productId);
            break;
         case "units":
            this.syncUnits(productId);
            break;
         case "productCategories":
            this.syncProductCategories(productId);
            break;
         case "accountGroup":
            this.syncAccountGroup(productId);
            break;
         // Unknown table names are ignored without error.
         default:
            break;
      }
   }

   /**
    * Clears every dependent table for the id. Together with saveAll this forms the rebuild in
    * refreshTables.
    */
   public void deleteRelated(String accountName) throws Exception {
      this.clearAccounts(accountName);
      this.clearProducts(accountName);
      this.clearUnits(accountName);
      this.clearAccountGroups(accountName);
      this.clearUnitsOfMeasure(accountName);
      this.clearAccountDetails(accountName);
      this.clearLists(accountName);
      this.clearProductCategories(accountName);
      this.clearFields(accountName);
      this.clearExpenseCategories(accountName);
      this.clearListItems(accountName);
      this.clearAddOns(accountName);
      this.clearTaxCategories(accountName);
   }

   /**
    * Each key gets a balance row (amount as balance, tax as last purchase rate) and is then marked
    * synced. Null or empty key lists skip this step.
    */
   public void saveAll(String accountId, List<String> accountNames) throws Exception {
      if (accountNames != null && !com.google.android.gms.common.util.CollectionUtils.isEmpty(accountNames)) {
         for (String tempLastName1 : accountNames) {
            Double tempPrice1 = this.getAmount(tempLastName1);
            Double tempPrice2 = this.getTax(tempLastName1);
            ProductBalance2 accountBalance = new ProductBalance2();
            accountBalance.setProductId(tempLastName1);
            accountBalance.setBalance(tempPrice1);
            accountBalance.setLastPurchaseRate(tempPrice2);
            this.saveProduct(accountBalance);
            this.markSynced(tempLastName1);
         }
      }

      // The account summary is written only for a non-null account id.
      if (accountId != null) {
         AccountItemModel accountMeta = new AccountItemModel();
         accountMeta.setAccountId(accountId);
         Double tempQuantity = this.getQuantityTotal(accountId);
         accountMeta.setBalance(tempQuantity);
         this.saveMeta(accountMeta);
      }

      this.getSyncStatus(accountId);
      this.getQuantityTotal(accountId);
   }

   /**
    * Strips nulls from both lists in place, then returns local items followed by remote items.
    * Returns null when both are empty, never an empty list.
    */
   public ArrayList combineItems(String name) {
      List<String> list1 = this.getLocalItems(name);
      List<String> list2 = this.getRemoteItems(name);
      if (list1 != null) {
         list1.removeAll(Collections.singleton((Object)null));
      }

      if (com.google.android.gms.common.util.CollectionUtils.isEmpty(list1)) {
         list1 = null;
      }

      if (list2 != null) {
         list2.removeAll(Collections.singleton((Object)null));
      }

      if (com.google.android.gms.common.util.CollectionUtils.isEmpty(list2)) {
         list2 = null;
      }

      ArrayList result = null;
      if (list1 != null && list2 != null) {
         if (list1.size() > 0 && list2.size() > 0) {
            result = new ArrayList();
            result.addAll(list1);
            result.addAll(list2);
         }
      } else if (list1 != null) {
         if (list1.size() > 0) {
            result = new ArrayList(list1);
         }
      } else if (list2 != null && list2.size() > 0) {
         result = new ArrayList(list2);
      }

      return result;
   }

   public List<DefaultRelationModel> getListItems(String operation) {
      return this.queryListItems(operation);
   }

   /**
    * Loads items for the scope and, when nothing is found, runs the special sync and rebuilds the
    * tables. Returns null when nothing was found.
    */
   public List loadItems(int scope, LogEntry logEntry, String operation) throws Exception {
      List list = null;
      List items;
      // Only the listed scope codes with a non-null operation merge local and remote items; every
      // other case reads remote items alone.
      if (scope != 10003 && scope != 10004 && scope != 20003 && scope != 20004 && scope != 20005 && scope != 40003
              && scope != 40001 && scope != 50001 && scope != 50002 || operation == null) {
         items = this.getRemoteItems(operation);
         if (items != null) {
            items.removeAll(Collections.singleton(null));
         }
         if (!CollectionUtils.isEmpty(items)) {
            list = items;
         }
      } else {
         items = this.combineItems(operation);
         if (items != null) {
            items.removeAll(Collections.singleton(null));
         }
         list = items;
      }

      if (list != null) {
         if (list.size() <= 0) {
            this.handleSpecialSync(scope, operation);
            this.refreshTables(operation);
         }
      } else {
         this.handleSpecialSync(scope, operation);
         this.refreshTables(operation);
      }

      // The change is announced only when no items were found, that is, after a rebuild.
      if (list == null && logEntry != null) {
         try {
            BusinessRepository.getInstance().saveLog(logEntry);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      return list;
   }

   /**
    * Same lookup as loadItems, but without the special sync and without a notification.
    */
   public List fetchItems(int scope, String operation) throws Exception {
      List list = null;
      List items;
      if (scope != 10003 && scope != 10004 && scope != 20003 && scope != 20004 && scope != 20005 && scope != 40003
              && scope != 40001 && scope != 50001 && scope != 50002 || operation == null) {
         items = this.getRemoteItems(operation);
         if (items != null) {
            items.removeAll(Collections.singleton(null));
         }
         if (!CollectionUtils.isEmpty(items)) {
            list = items;
         }
      } else {
         items = this.combineItems(operation);
         if (items != null) {
            items.removeAll(Collections.singleton(null));
         }
         Objects.toString(items);
         list = items;
      }

      if (list != null) {
         if (list.size() <= 0) {
            this.refreshTables(operation);
         }
      } else {
         this.refreshTables(operation);
      }

      return list;
   }

   /**
    * Only scope 40001 processes pending ids, and only when at least one exists.
    */
   public void handleSpecialSync(int scope, String operation) throws Exception {
      if (scope == 40001) {
         List<String> log = queryPendingIds(operation);
         if (log != null && !CollectionUtils.isEmpty(log)) {
            processSpecialItems(log);
         }
      }

   }
}
