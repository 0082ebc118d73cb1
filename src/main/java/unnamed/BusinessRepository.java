package unnamed;

import android.content.Context;
import com.bribebex.app.Application;
import android.database.Cursor;

import com.bribebex.app.dbroom.AppDatabase;
import com.bribebex.app.dbroom.itemmodels.BusinessItemModel;
import com.bribebex.app.dbroom.itemmodels.CountryDialogItem;
import com.bribebex.app.dbroom.itemmodels.MasterBusinessItemModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;


import com.bribebex.app.dbroom.itemmodels.AccountBalanceList;
import com.bribebex.app.dbroom.itemmodels.AccountBookPrintItemModel;
import com.bribebex.app.dbroom.itemmodels.AccountDetails;
import com.bribebex.app.dbroom.itemmodels.AccountDialogList;
import com.bribebex.app.dbroom.itemmodels.AccountItemModel;
import com.bribebex.app.dbroom.itemmodels.AccountLastConfigItem;
import com.bribebex.app.dbroom.itemmodels.AccountLedgerSummary;
import com.bribebex.app.dbroom.itemmodels.ActiveBusinessItem;
import com.bribebex.app.dbroom.itemmodels.ActivityInvoiceList;
import com.bribebex.app.dbroom.itemmodels.AddOnsItemData;
import com.bribebex.app.dbroom.itemmodels.AddOnsItems;
import com.bribebex.app.dbroom.itemmodels.AllTransactionList;
import com.bribebex.app.dbroom.itemmodels.BusinessSettingItemModel;
import com.bribebex.app.dbroom.itemmodels.CurrencyItemModel;
import com.bribebex.app.dbroom.itemmodels.CurrentBusinessItem;
import com.bribebex.app.dbroom.itemmodels.DefaultDataJson;
import com.bribebex.app.dbroom.itemmodels.DueAndOrderData;
import com.bribebex.app.dbroom.itemmodels.TransactionWithSalesList;
import com.bribebex.app.dbroom.itemmodels.CurrentAssetItem;
import com.bribebex.app.dbroom.itemmodels.LogItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionAddOnsSaleItem;
import com.bribebex.app.dbroom.itemmodels.TransactionFieldSaleItem;
import com.bribebex.app.dbroom.itemmodels.TransactionSectionItemModel;
import com.bribebex.app.dbroom.itemmodels.DuePaymentList;
import com.bribebex.app.dbroom.itemmodels.TaxInvoiceItemModel;
import com.bribebex.app.dbroom.itemmodels.ExpenseCategoryItemModel;
import com.bribebex.app.dbroom.itemmodels.FieldItem;
import com.bribebex.app.dbroom.itemmodels.FieldItemModel;
import com.bribebex.app.dbroom.itemmodels.GroupItemModel;
import com.bribebex.app.dbroom.itemmodels.InventoryList;
import com.bribebex.app.dbroom.itemmodels.LedgerAccountItemModel;
import com.bribebex.app.dbroom.itemmodels.LedgerInfoList;
import com.bribebex.app.dbroom.itemmodels.LedgerReportItems;
import com.bribebex.app.dbroom.itemmodels.ListDataItems;
import com.bribebex.app.dbroom.itemmodels.ListItem;
import com.bribebex.app.dbroom.itemmodels.ListItemsData;
import com.bribebex.app.dbroom.itemmodels.ListsItem;
import com.bribebex.app.dbroom.itemmodels.LocalData;
import com.bribebex.app.dbroom.itemmodels.NegativeProductList;
import com.bribebex.app.dbroom.itemmodels.NumberSeriesItemModel;
import com.bribebex.app.dbroom.itemmodels.OpeningBusinessModel;
import com.bribebex.app.dbroom.itemmodels.OpeningLedgerModel;
import com.bribebex.app.dbroom.itemmodels.OpeningStockSummary;
import com.bribebex.app.dbroom.itemmodels.OrderDetail;
import com.bribebex.app.dbroom.itemmodels.OrderItemModel;
import com.bribebex.app.dbroom.itemmodels.OutStandingOrderList;
import com.bribebex.app.dbroom.itemmodels.PartyTransactionItemModel;
import com.bribebex.app.dbroom.itemmodels.PendingReferenceItemModel;
import com.bribebex.app.dbroom.itemmodels.PriceListWithProduct;
import com.bribebex.app.dbroom.itemmodels.PrintTemplateWithField;
import com.bribebex.app.dbroom.itemmodels.ProductCategoryModel;
import com.bribebex.app.dbroom.itemmodels.ProductDialogList;
import com.bribebex.app.dbroom.itemmodels.ProductLastConfigItem;
import com.bribebex.app.dbroom.itemmodels.ProductSummeryItems;
import com.bribebex.app.dbroom.itemmodels.ProductWithVariantsList;
import com.bribebex.app.dbroom.itemmodels.ProfitLoss;
import com.bribebex.app.dbroom.itemmodels.PurchaseAndExpenseItem;
import com.bribebex.app.dbroom.itemmodels.PurchaseBatchItem;
import com.bribebex.app.dbroom.itemmodels.SaleInvoiceList;
import com.bribebex.app.dbroom.itemmodels.SaleTimeItem;
import com.bribebex.app.dbroom.itemmodels.StockTransactionItem;
import com.bribebex.app.dbroom.itemmodels.TaxCategoryModel;
import com.bribebex.app.dbroom.itemmodels.TransactionItems;
import com.bribebex.app.dbroom.itemmodels.TransactionLedgerModel;
import com.bribebex.app.dbroom.itemmodels.TransactionNumberItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionProductsStockItems;
import com.bribebex.app.dbroom.itemmodels.TransactionSettingItem;
import com.bribebex.app.dbroom.itemmodels.TransactionTypeItem;
import com.bribebex.app.dbroom.itemmodels.TransactionTypeItemsList;
import com.bribebex.app.dbroom.itemmodels.TransactionTypePartyModel;
import com.bribebex.app.dbroom.itemmodels.TransactionWithAccountBookList;
import com.bribebex.app.dbroom.itemmodels.TransactionWithExpenseList;
import com.bribebex.app.dbroom.itemmodels.TransactionWithLedgersList;
import com.bribebex.app.dbroom.itemmodels.TransactionWithProductsList;
import com.bribebex.app.dbroom.itemmodels.TransactionWithPurchaseList;
import com.bribebex.app.dbroom.itemmodels.UnitDataItems;
import com.bribebex.app.dbroom.itemmodels.AccountGroupItems;
import com.bribebex.app.dbroom.itemmodels.ExportItemList;
import com.bribebex.app.dbroom.itemmodels.ExportLedgerList;
import com.bribebex.app.dbroom.itemmodels.PrintTemplateItem;
import com.bribebex.app.dbroom.itemmodels.ProductCategoryItems;
import com.bribebex.app.dbroom.itemmodels.StateDialogItem;
import com.bribebex.app.dbroom.itemmodels.StockJournalPrintItemModel;
import com.google.gson.Gson;
import androidx.sqlite.db.SimpleSQLiteQuery;
import java.util.HashMap;
import com.bribebex.app.repository.protocol.ServerBusinessServices;
import com.google.gson.JsonObject;
import retrofit2.Response;

/**
 * The app's one entry to its data: hands out the DatabaseManager and opens, finds and closes the
 * database of a business (one AppDatabase file per business id).
 */
public final class BusinessRepository {
    public static BusinessRepository instance;

    public static synchronized BusinessRepository getInstance() {
        if (instance == null) {
            instance = new BusinessRepository();
        }
        return instance;
    }

    public final DatabaseManager getDatabaseManager() {
        synchronized (DatabaseManager.class) {
            if (DatabaseManager.instance == null) {
                DatabaseManager.instance = new DatabaseManager();
            }
            return DatabaseManager.instance;
        }
    }

    /** The database of the business when it is open; null otherwise. */
    public final AppDatabase getDatabase(String businessId) {
        return getDatabaseManager().findAppDatabase(businessId);
    }

    /**
     * Opens the database of the business when it is open already or its file exists, and tells
     * whether it is open. A business without a database file is not created here.
     */
    public final boolean isDatabaseOpen(String businessId) {
        try {
            if (businessId == null) {
                return false;
            }
            if (getDatabase(businessId) == null && !Application.instance.getDatabasePath(businessId).exists()) {
                return false;
            }
            AppDatabase appDatabase = getDatabaseManager().getAppDatabase(businessId);
            if (appDatabase == null) {
                return false;
            }
            appDatabase.getOpenHelper().getWritableDatabase();
            return appDatabase.isOpen();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final void closeDatabase(String businessId) {
        getDatabaseManager().closeDatabase(businessId);
    }

    /**
     * Records a sync log row in the logs table of the log's business, when its database is open;
     * the backup and sync jobs upload the rows from there.
     */
    public final void saveLog(LogEntry logEntry) {
        AppDatabase database = logEntry == null ? null : getDatabase(logEntry.businessId);
        if (database != null) {
            database.getDefaultDataImporter().insertLog(logEntry);
        }
    }

    // ---- backup and logo ----

    /** Every business of the device (masterBusinessInfo), as the server-requested backup walks them. */
    public final List<MasterBusinessItemModel> getBusinessData() {
        List<MasterBusinessItemModel> businesses = new ArrayList<>();
        try (Cursor cursor = getDatabaseManager().getMasterDatabase().getOpenHelper().getReadableDatabase()
                .query("SELECT BusinessID, BusinessName, DataRestore, isActive, temporaryBusiness FROM masterBusinessInfo")) {
            while (cursor.moveToNext()) {
                MasterBusinessItemModel business = new MasterBusinessItemModel();
                business.setBusinessID(cursor.getString(0));
                business.setBusinessName(cursor.getString(1));
                business.setDataRestore(cursor.isNull(2) ? null : cursor.getInt(2));
                business.setIsActive(cursor.isNull(3) ? null : cursor.getInt(3));
                business.setTemporaryBusiness(cursor.isNull(4) ? null : cursor.getInt(4));
                businesses.add(business);
            }
        }
        return businesses;
    }

    /** When the business last went up to Drive, or null. */
    public final Date getLastSyncDate(String businessId) {
        isDatabaseOpen(businessId);
        AppDatabase database = getDatabase(businessId);
        return database == null ? null : database.getBaseBusinessDao().queryLastBackupTime(businessId);
    }

    /** The business profile (userBusinessInfo) the backup is made for. */
    public final BusinessItemModel getBusinessModel(String businessId) {
        return getDatabase(businessId).getBaseBusinessDao().findBusinessItem();
    }

    /** The business name that a backup file on Drive carries in its description. */
    public final String getDriveFileId(String businessId) {
        BusinessItemModel business = getBusinessModel(businessId);
        return business == null ? null : business.getBusinessName();
    }

    /** The newest change-log row a backup made now contains (0 with none). */
    public final int getPendingCount(String businessId) {
        try (Cursor cursor = getDatabase(businessId).getOpenHelper().getReadableDatabase().query("SELECT MAX(logId) FROM logs")) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /** The business's change-log row saved under the given backup log id, or null. */
    public final LogEntry getSingleChunk(String backupLogId, String businessId) {
        return getDatabase(businessId).getDefaultDataImporter().getCallbackFor(backupLogId);
    }

    /** The change-log rows up to lastChunkId are in a backup on Drive now. */
    public final void uploadDriveFileChunk(int lastChunkId, String businessId) {
        getDatabase(businessId).getOpenHelper().getWritableDatabase()
                .execSQL("UPDATE logs SET uploadStatus = 1 WHERE logId <= ?", new Object[]{lastChunkId});
    }

    public final void setLastBackupDate(String businessId, Date date) {
        getDatabase(businessId).getBaseBusinessDao().recordTimestamp(businessId, date);
    }

    public final void markBackupTime(String businessId, Date date) throws Exception {
        getDatabase(businessId).getBaseBusinessDao().saveDate(businessId, date);
    }

    /** Where an attachment (a document row of the business) is kept on the device, or null. */
    public final String getBusinessDetail(String documentId, String unused, String businessId) {
        isDatabaseOpen(businessId);
        AppDatabase database = getDatabase(businessId);
        return database == null ? null : database.getBaseBusinessDao().queryDocumentFilePath(documentId);
    }

    /** The business logo (base64 JPEG) in the business profile, userBusinessInfo.businessLogo. */
    public final void updateBusinessLogo(String businessId, LogEntry logEntry, String logo) {
        getDatabaseManager().getAppDatabase(businessId).getBaseBusinessDao().putValue(businessId, logo);
    }

    // ---- the bridge's readers and writers (WebAppBridge2, ActionHandler, RtcRequestRouter,
    // BackupBridge): each runs its DAO method on the database of the business given, or on the
    // copy that a desktop link opened under a database name (see reopenReadOnlyDatabase). ----

    /** The business's database, opened when it is not open yet. */
    private AppDatabase businessDatabase(String businessId) {
        return getDatabaseManager().getAppDatabase(businessId);
    }

    /**
     * The named copy when a database name is given (the page's own calls name the active
     * business's database), else the copy a desktop link opened under the id (its requests pass
     * their connection id), else the business's own database.
     */
    private AppDatabase readDatabase(String databaseName, String businessId) {
        if (databaseName != null) {
            AppDatabase named = getDatabaseManager().getDatabaseFromMap(databaseName);
            return named != null ? named : businessDatabase(databaseName);
        }
        AppDatabase linked = getDatabaseManager().getDatabaseFromMap(businessId);
        return linked != null ? linked : businessDatabase(businessId);
    }

    // -- request queue and the business registry --

    /** Queues a page request in the business's request queue database (requestQueue). */
    public final void saveLogItem(PostDataModel request) {
        getDatabaseManager().getRequestQueueDatabase(request.getBusinessId()).uniqueRequestDao().insertRequest(request);
    }

    /** Marks a queued request failed, so that it is not replayed. */
    public final void setBusinessFlag(String businessId, String requestQueueId) {
        getDatabaseManager().getRequestQueueDatabase(businessId).uniqueRequestDao().markRequestFailed(requestQueueId);
    }

    public final List getMasterBusinessListAll() {
        return getDatabaseManager().getMasterDatabase().businessDao().getMasterBusinessItems();
    }

    public final ActiveBusinessItem getActiveBusiness() {
        return getDatabaseManager().getMasterDatabase().businessDao().getActiveBusinessItem();
    }

    public final void setActiveBusiness(String businessId) {
        getDatabaseManager().getMasterDatabase().businessDao().resetAndSelect(businessId);
    }

    public final void removeAllMasterBusiness() {
        getDatabaseManager().getMasterDatabase().businessDao().clearBusinesses();
    }

    public final void deleteBusiness(String businessId) {
        getDatabaseManager().getMasterDatabase().businessDao().deleteValue(businessId);
    }

    public final ViewState getViewState(String viewStateId) {
        return getDatabaseManager().getMasterDatabase().viewStateDaoBase().findById(viewStateId);
    }

    /** The business's profile (userBusinessInfo) when its database is there, or null. */
    public final CurrentBusinessItem getCurrentBusiness(String businessId, String databaseName) {
        if (databaseName == null && !isDatabaseOpen(businessId)) {
            return null;
        }
        return readDatabase(databaseName, businessId).getBaseBusinessDao().findCurrentBusiness(businessId);
    }

    public final CurrentBusinessItem getCurrentBusiness(String businessId) {
        return getCurrentBusiness(businessId, null);
    }

    /** Opens the business's database (the business the page loads next). */
    public final void loadBusiness(String businessId) {
        getDatabaseManager().prepareBusiness(businessId);
    }

    public final CurrentBusinessItem getBusinessItem(String businessId) {
        return getCurrentBusiness(businessId, null);
    }

    public final CurrentBusinessItem getBusinessItem(String businessId, String databaseName) {
        return getCurrentBusiness(businessId, databaseName);
    }

    public final Date getLastBackupDate(String businessId) {
        return getLastSyncDate(businessId);
    }

    public final String getBackupTime(String businessId) {
        return businessDatabase(businessId).getBaseBusinessDao().queryLastBackupTimeString(businessId);
    }

    public final void setDataDrive(String email, String businessId) {
        businessDatabase(businessId).getBaseBusinessDao().updateDataDrive(email, businessId);
    }

    /** The change-log rows not uploaded yet: the first hundred, or all of them by number and name. */
    public final List getSyncList(String businessId, boolean all) {
        DefaultDataImporter logs = businessDatabase(businessId).getDefaultDataImporter();
        return all ? logs.getOpeningCategoryList() : logs.getTransactionTypeList();
    }

    /** The attachments (document rows) not uploaded yet. */
    public final List getDocumentSyncList(String businessId) {
        return businessDatabase(businessId).getBaseBusinessDao().queryPendingDocuments();
    }

    /**
     * Opens the business's database file a second time under the database name that a desktop
     * link reads it by (DatabaseManager.appDatabases), and tells whether it is open.
     */
    public final boolean reopenReadOnlyDatabase(String businessId, String databaseName) {
        if (!Application.instance.getDatabasePath(businessId).exists()) {
            return false;
        }
        DatabaseManager manager = getDatabaseManager();
        if (manager.appDatabases == null) {
            manager.appDatabases = new HashMap<>();
        }
        AppDatabase database = AppDatabase.createDatabase(Application.instance, businessId);
        database.getOpenHelper().getReadableDatabase();
        manager.appDatabases.put(databaseName, database);
        return database.isOpen();
    }

    // -- masters: units, lists, categories, add-ons, fields, tax categories, settings --

    /** One page of units matching the search (name LIKE), with the count of all matches. */
    public final UnitDataItems getUnitItems(String search, String databaseName, String businessId) {
        CustomerDao units = readDatabase(databaseName, businessId).getCustomerDao();
        String pattern = "%" + (search == null ? "" : search) + "%";
        UnitDataItems items = new UnitDataItems();
        items.setItems(units.getUnitsRaw(new SimpleSQLiteQuery("SELECT * FROM units WHERE name LIKE ? ORDER BY name", new Object[]{pattern})));
        items.setTotalCount(units.executeCount(new SimpleSQLiteQuery("SELECT count(unitId) FROM units WHERE name LIKE ?", new Object[]{pattern})));
        return items;
    }

    public final UnitEntity getBusinessHeader(String unitId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getCustomerDao().getUnitById(unitId);
    }

    public final List getUnitDialogList(String search, String databaseName, String businessId, int limit, int startIndex) {
        CustomerDao units = readDatabase(databaseName, businessId).getCustomerDao();
        return search == null || search.isEmpty() ? units.getDialogItemsPage(limit, startIndex)
                : units.getDialogItemsByNameLike(limit, startIndex, "%" + search + "%");
    }

    public final List getTaxCategories(String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getCurrentAssetsTransactionDao().findAll();
    }

    /** One page of add-ons (of the add-on type when one is given) whose name is like the search. */
    public final List getAddOnsDialogItems(String search, String databaseName, String businessId, int limit, int offset, int addOnType) {
        CurrencyDao addOns = readDatabase(databaseName, businessId).getCurrencyDao();
        boolean searching = search != null && !search.isEmpty();
        if (addOnType == 0) {
            return searching ? addOns.searchAddOns(limit, offset, "%" + search + "%") : addOns.getAddOnsPage(limit, offset);
        }
        return searching ? addOns.searchAddOnsPage(limit, offset, addOnType, "%" + search + "%") : addOns.getAddOnsByGroupPage(limit, offset, addOnType);
    }

    public final ArrayList getListItemDialogItems(String listId, String search, String databaseName, String businessId, int limit, int offset) {
        ListInfoDao listItems = readDatabase(databaseName, businessId).getListInfoDao();
        return search == null || search.isEmpty() ? listItems.listItemsInRange(limit, offset, listId)
                : listItems.queryItemsPage("%" + search + "%", limit, offset, listId);
    }

    public final ArrayList getListsDialogList(String search, String databaseName, String businessId) {
        ListQueryBase lists = readDatabase(databaseName, businessId).getListQueryBase();
        return search == null || search.isEmpty() ? lists.getAll() : lists.queryByName("%" + search + "%");
    }

    /** The business profile (userBusinessInfo) of a business, read from the database given. */
    public final BusinessProfile getAccountBook(String profileBusinessId, String businessId) {
        return businessDatabase(businessId).getBaseBusinessDao().queryBusinessInfo(profileBusinessId);
    }

    /** The logo (base64) in the business profile. */
    public final String getBusinessSetting(String profileBusinessId, String businessId) {
        return businessDatabase(businessId).getBaseBusinessDao().queryBusinessLogo(profileBusinessId);
    }

    public final int getTransactionCount(String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionDao2().countTransactions();
    }

    /** The change-log rows after the log id, as the desktop link reads them (DatabaseManager.processLogItems). */
    public final List<LogItemModel> collectPendingLogs(int logId, String businessId, String databaseName, String[] objectNames) {
        List<LogItemModel> logs = readDatabase(databaseName, businessId).getLogDataSource().getLogs(logId, objectNames);
        return getDatabaseManager().processLogItems(businessId, databaseName, logs, logId, objectNames);
    }

    public final TransactionWithSalesList getTransactionSalesList(String transactionId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionDao2().getTransactionWithSales(transactionId, null);
    }

    public final ArrayList getProductCategoryDialogList(String search, String databaseName, String businessId, int limit, int offset) {
        ProductCategoryDao categories = readDatabase(databaseName, businessId).getProductCategoryDao();
        return search == null || search.isEmpty() ? categories.listDialogItems(limit, offset) : categories.searchDialogItems(limit, offset, "%" + search + "%");
    }

    public final ListItem getListItem(String listItemId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getListInfoDao().findListItemById(listItemId);
    }

    public final ListItemsData getListItemsData(AccountFilter filter, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getListInfoDao().loadItemsPage(filter);
    }

    public final ListsItem getListsItem(String listsId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getListQueryBase().findById(listsId);
    }

    public final ListDataItems getListsData(String search, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getListQueryBase().search(search);
    }

    public final ProductCategoryModel getProductCategory(String productCategoryId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getProductCategoryDao().findById(productCategoryId);
    }

    public final AddOnsItemData getAddOnsItemData(String addOnsId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getCurrencyDao().getAddOnData(addOnsId);
    }

    public final AddOnsItems getAddOnsItems(Integer addOnGroupId, String search, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getCurrencyDao().getAddOnsItems(addOnGroupId, search);
    }

    public final FieldItemModel getFieldsItem(String fieldId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getDraftDao2().getFieldItemModelById(fieldId);
    }

    public final ExpenseCategoryItemModel getExpenseCategoryItem(String expenseCategoryId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getAddOnsDao().findDetailById(expenseCategoryId);
    }

    public final TaxCategoryModel getTaxCategory(String taxCategoryId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getCurrentAssetsTransactionDao().findTaxCategory(taxCategoryId);
    }

    public final GroupItemModel getAccountGroupDetail(String accountGroupId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getAccountGroupDao2().findDetailById(accountGroupId);
    }

    public final AccountLastConfigItem getAccountLastConfig(String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getAccountDao2().getLastConfigAccount();
    }

    public final ProductLastConfigItem getProductLastConfig(String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getProductDao().getLastProductConfig();
    }

    public final ProductWithVariantsList getProductWithVariants(String productId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getInventoryRepository().getProductWithVariants(productId);
    }

    public final ProductDialogList getProductDialogList(String search, int groupTypeId, int inventory, int offset, int limit, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getProductDao().getProductDialogList(search, groupTypeId, inventory, limit, offset);
    }

    public final InventoryList getInventoryList(String search, AccountFilter filter, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getInventoryRepository().getInventoryList(search, filter);
    }

    public final AccountDialogList getAccountsDialogList(DialogFilter filter, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getAccountRepository().getAccountDialogList(filter);
    }

    public final OpeningLedgerModel getOpeningLedgerModel(String accountId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getAccountRepository().getOpeningLedger(accountId);
    }

    public final LocalData getGroupByKey(String databaseName, String businessId, String localKey) {
        return readDatabase(databaseName, businessId).getEntityRepository().findById(localKey);
    }

    public final List<LocalData> getPartyList(String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getEntityRepository().findAll();
    }

    /** Stores a local key and value (localItems) and records the sync log row. */
    public final void saveAccountPayload(String businessId, LocalData item, LogEntry logEntry) throws Exception {
        businessDatabase(businessId).getEntityRepository().save(item, logEntry);
    }

    public final List getImportItems(String databaseName, String businessId, String[] names) {
        return readDatabase(databaseName, businessId).getProductDao().getImportItemsByNames(names);
    }

    public final List getImportItemsByNames(String databaseName, String businessId, String[] names) {
        return readDatabase(databaseName, businessId).getAccountDao2().findImportItems(names);
    }

    public final List getValidationItems(String businessId, String[] uniqueIds) {
        return businessDatabase(businessId).getUniqueIdDao().validateUnique(uniqueIds);
    }

    public final List<ProductSummeryItems> getProductSummaries(String search, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionStockManager().getProductSummaryList(search);
    }

    public final TransactionSettingItem getTransactionSetting(String unused, String businessId) {
        return businessDatabase(businessId).getStockDao().getByBusinessId(businessId);
    }

    public final BusinessSettingItemModel getBusinessSettings(String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getConfigDao().getBusinessSettings(businessId);
    }

    public final NumberSeriesItemModel getNumberSeries(String numberSeriesId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getLocalItemDao().findFirstByIdInTx(numberSeriesId);
    }

    public final List<NumberSeriesItemModel> getNumberSeriesList(String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getLocalItemDao().getAllNumberSeries();
    }

    public final CurrencyItemModel getCurrency(String currencyId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getAccountGroupDao().lookupCurrency(currencyId);
    }

    public final List<CurrencyItemModel> getCurrencyList(String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getAccountGroupDao().getCurrencies();
    }

    public final PriceListWithProduct getPriceList(String priceListId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getNumberSeriesDao().findPriceListWithProducts(priceListId);
    }

    public final List getPriceLists(String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getNumberSeriesDao().getAllPriceLists();
    }

    public final PrintTemplateWithField getPrintTemplate(String printTemplateId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getPriceListDao().getTemplateWithFields(printTemplateId);
    }

    public final List getPrintTemplates(String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getPriceListDao().getAllTemplateInfos();
    }

    // -- saves of posted masters and settings; the DAO records the sync log row --

    /** Writes the unit and records the sync log row for it. */
    public final boolean saveBusinessRecord(UnitEntity unit, LogEntry logEntry, String businessId) {
        businessDatabase(businessId).getCustomerDao().insert(unit);
        saveLog(logEntry);
        return true;
    }

    /** Writes the account group and records the sync log row for it. */
    public final boolean saveAccountGroup(AccountGroup accountGroup, LogEntry logEntry, String businessId) {
        businessDatabase(businessId).getAccountGroupDao2().insertOrReplace(accountGroup);
        saveLog(logEntry);
        return true;
    }

    public final boolean saveAccountRecord(TaxCategoryModel taxCategory, LogEntry logEntry, String businessId) throws Exception {
        return businessDatabase(businessId).getCurrentAssetsTransactionDao().saveOrUpdate(taxCategory, logEntry);
    }

    public final void saveAccountTemplate(BusinessProfile profile, LogEntry logEntry, String businessId) throws Exception {
        businessDatabase(businessId).getBaseBusinessDao().saveRecordWithCallback(profile, logEntry);
    }

    public final boolean saveAddOn(AddOnsEntity addOn, LogEntry logEntry, String businessId) throws Exception {
        return businessDatabase(businessId).getSalesmanDao().syncEntry(addOn, logEntry);
    }

    public final boolean saveDocument(ExpenseCategoryRequest expenseCategory, LogEntry logEntry, String businessId) throws Exception {
        return businessDatabase(businessId).getAddOnsDao().upsertIfAbsent(expenseCategory, logEntry);
    }

    public final boolean saveField(FieldItem field, LogEntry logEntry, String businessId) {
        businessDatabase(businessId).getDraftDao2().insert(field);
        saveLog(logEntry);
        return true;
    }

    public final boolean saveAuditRecord(ProductCategoryModel category, LogEntry logEntry, String businessId) throws Exception {
        return businessDatabase(businessId).getProductCategoryDao().upsertInTransaction(category, logEntry);
    }

    /** The negative stock a posted stock-journal would leave, saved with its ledgers when there is none. */
    public final NegativeProductList getNegativeProducts(TransactionModel transaction, List<LedgerAccountItemModel> ledgerAccounts, List<TransactionLedgerModel> ledgers, LogEntry logEntry, String businessId) throws Exception {
        return businessDatabase(businessId).getTransactionDao2().processNegativeProducts(transaction, ledgerAccounts, ledgers, logEntry);
    }

    public final void saveDraft(DraftEntity draft, String businessId) {
        businessDatabase(businessId).getAccountsDao().saveDraft(draft);
    }

    public final boolean saveListInfo(ListItem listItem, LogEntry logEntry, String businessId) throws Exception {
        return businessDatabase(businessId).getListInfoDao().saveIfChanged(listItem, logEntry);
    }

    public final boolean saveListSummary(ListSummary list, LogEntry logEntry, String businessId) throws Exception {
        return businessDatabase(businessId).getListQueryBase().save(list, logEntry);
    }

    public final boolean saveDataChunk(PurchaseBatchItem batch, LogEntry logEntry, String businessId) throws Exception {
        businessDatabase(businessId).getProductBatchDao().insertWithLog(batch, logEntry);
        return true;
    }

    /** The product category posted under "ProductCategory", written with its log row. */
    public final boolean saveDataChunk(ProductCategoryModel category, LogEntry logEntry, String businessId) throws Exception {
        return businessDatabase(businessId).getProductCategoryDao().upsertInTransaction(category, logEntry);
    }

    public final void saveDataChunks(List<PurchaseBatchItem> batches, LogEntry logEntry, String businessId) throws Exception {
        businessDatabase(businessId).getProductBatchDao().insertListWithLog(new ArrayList<>(batches), logEntry);
    }

    public final boolean saveProductList(List<ProductEntity> variants, ProductModel product, LogEntry logEntry, String businessId) throws Exception {
        return businessDatabase(businessId).getInventoryRepository().syncTransaction(variants, product, logEntry);
    }

    public final void saveDefaultData(DefaultDataJson defaultData, LogEntry logEntry, String businessId) throws Exception {
        businessDatabase(businessId).getDefaultDataImporter().importAllData(defaultData, logEntry);
    }

    public final void saveOpeningBusiness(OpeningBusinessModel openingBusiness, LogEntry logEntry, String businessId) throws Exception {
        businessDatabase(businessId).getDefaultDataImporter().importOpeningBusiness(openingBusiness, logEntry);
    }

    /** Writes the user's saved settings of one report and records the sync log row. */
    public final void saveReportPreference(ReportPreference preference, LogEntry logEntry, String businessId) {
        businessDatabase(businessId).getDefaultDataImporter().insertReportPreferences(preference);
        saveLog(logEntry);
    }

    public final void saveLedgerItems(ArrayList<TransactionTypeRequest> transactionTypes, LogEntry logEntry, String businessId) throws Exception {
        businessDatabase(businessId).getDefaultDataImporter().importTransactionTypes(transactionTypes, logEntry);
    }

    public final void saveTransactionType(TransactionTypeRequest transactionType, LogEntry logEntry, String businessId) throws Exception {
        ArrayList<TransactionTypeRequest> transactionTypes = new ArrayList<>();
        transactionTypes.add(transactionType);
        saveLedgerItems(transactionTypes, logEntry, businessId);
    }

    public final void saveExpenseCategories(ArrayList<TransactionTypePartyModel> parties, LogEntry logEntry, String businessId) throws Exception {
        businessDatabase(businessId).getTransactionSaver().saveParties(parties, logEntry);
    }

    /** Removes the transaction type parties and records the sync log row. */
    public final void saveEntries(List<String> transactionTypePartyIds, LogEntry logEntry, String businessId) throws Exception {
        businessDatabase(businessId).getTransactionSaver().deleteIds(transactionTypePartyIds, logEntry);
    }

    public final void savePaymentRecord(BusinessSettingsModel settings, LogEntry logEntry, String businessId) throws Exception {
        businessDatabase(businessId).getStockDao().insertOrReplace(settings, logEntry);
    }

    public final boolean saveRecordsWithChunk(PrintTemplateEntity template, LogEntry logEntry, String businessId) throws Exception {
        return businessDatabase(businessId).getPriceListDao().syncTemplate(template, logEntry);
    }

    /** Stores the print field's visibility and records the sync log row. */
    public final void updateStatus(PrintFieldVisibilityItem visibility, LogEntry logEntry, String businessId) {
        businessDatabase(businessId).getDefaultDataImporter().insertPrintFieldVisibilities(visibility);
        saveLog(logEntry);
    }

    public final void updateBusinessPhoneNumber(String phoneNumber, String databaseName, String businessId) throws Exception {
        readDatabase(databaseName, businessId).getBaseBusinessDao().updateBusinessOwnerNumber(phoneNumber, businessId);
    }

    public final void setDriveFileMeta(String upiId, String upiName, String showInSalesPrintOuts, String businessId) {
        businessDatabase(businessId).getBaseBusinessDao().updateUpi(upiId, upiName, businessId);
    }

    /** The business's accountants from the server, asked under the user's token. */
    public static Response<Object> getAccountantList(String businessId, String authToken) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("token", authToken);
        BusinessApiClient.setToken(body);
        ServerBusinessServices services = BusinessApiClient.createService();
        return services == null ? null : services.getBusinessAccountants(businessId).execute();
    }

    /**
     * The business's first transaction and its first sale (transaction list 10003), by creation
     * time, for the first-transaction metrics; null without the business's database.
     */
    public final BusinessSettings getBusinessSettings(String businessId) {
        AppDatabase database = getDatabase(businessId);
        if (database == null) {
            return null;
        }
        String sql = "SELECT transactionId, createdDate, transactionListId FROM transactions %s ORDER BY createdDate LIMIT 1";
        return new BusinessSettings(firstTransaction(database, String.format(sql, ""), new Object[0]),
                firstTransaction(database, String.format(sql, "WHERE transactionListId = ?"), new Object[]{10003}));
    }

    private static BusinessSettings.FirstTransaction firstTransaction(AppDatabase database, String sql, Object[] args) {
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query(sql, args)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            Date created = cursor.isNull(1) ? null : DateConverter.parseIsoDate(cursor.getString(1));
            return new BusinessSettings.FirstTransaction(cursor.getString(0), created, cursor.getInt(2));
        }
    }

    /** Posts a first-transaction metric to the server under the user's token (FirebaseSuccessHandler). */
    public final void saveTransactionMetric(TransactionMetric metric, String businessId, BackupPreferences preferences) {
        com.google.android.gms.tasks.Task task = AppUtils.getIdTokenTask();
        if (task != null) {
            task.addOnSuccessListener(new FirebaseSuccessHandler(BusinessApiClient.getInstance(), metric, businessId, preferences, 1));
        }
    }

    /** The value of the business's data key of the given name, asked under the user's token. */
    public static Response<Object> getEncryptionKey(String keyName, String businessId) throws Exception {
        ServerBusinessServices services = BusinessApiClient.createService();
        return services == null ? null : services.getValueOfEncryptionKey(businessId, keyName).execute();
    }

    /** The same, asked by a support user (the support team's endpoint). */
    public static Response<Object> getSupportEncryptionKey(String businessId, String keyName) throws Exception {
        ServerBusinessServices services = BusinessApiClient.createService();
        return services == null ? null : services.getValueOfEncryptionKeyBySupport(keyName).execute();
    }

    /**
     * Drive's storage quota (about, fields=storageQuota) under the account's OAuth token, from the
     * Drive root that the backup uses (pref_data DRIVE_ROOT_URL).
     */
    public final Response<Object> fetchDriveStorageQuota(String token, String key) throws Exception {
        String root = Application.instance.getSharedPreferences("pref_data", Context.MODE_PRIVATE)
                .getString("DRIVE_ROOT_URL", com.google.api.services.drive.Drive.DEFAULT_ROOT_URL);
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder().addInterceptor(chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + token).build())).build();
        return new retrofit2.Retrofit.Builder().baseUrl(root).client(client)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build()
                .create(ServerBusinessServices.class).getDriveStorageQuota("storageQuota", key).execute();
    }

    /** Sets the business's connection alarm on the server, under the user's token. */
    public final Response<Object> postAlarmData(String businessId, String token, AuthRequest request) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        BusinessApiClient.setToken(body);
        ServerBusinessServices services = BusinessApiClient.createService();
        return services == null ? null : services.postAlarmData(businessId, request).execute();
    }

    /** A registry row (masterBusinessInfo) written again with its new values. */
    public final void updateBusinessRecord(BusinessRecord business) throws Exception {
        getDatabaseManager().getMasterDatabase().businessDao().updateBusinessItem(business);
    }

    /** The queued request of the log row has been handled. */
    public final void clearRequest(LogEntry logEntry) {
        getDatabaseManager().getRequestQueueDatabase(logEntry.businessId).uniqueRequestDao().markRequestSent(logEntry.getRequestQueueId());
    }

    /** Empties the business's master tables, its transaction tables, or both. */
    public final void clearBusinessData(String businessId, boolean masters, boolean transactions) {
        DefaultDataImporter tables = businessDatabase(businessId).getDefaultDataImporter();
        if (masters && transactions) {
            tables.importMasterAndTransactions();
        } else if (masters) {
            tables.importMaster();
        } else if (transactions) {
            tables.importTransactionData();
        }
    }

    // -- transactions posted with their ledgers --

    public final NegativeProductList saveLedgerOpening(List<TransactionLedgerModel> ledgers, TransactionModel transaction, List<LedgerAccountItemModel> ledgerAccounts, List<Object> items, LogEntry logEntry, String businessId) throws Exception {
        return businessDatabase(businessId).getTransactionReportBase().saveOpeningTransaction(ledgers, transaction, ledgerAccounts, items, logEntry);
    }

    public final NegativeProductList checkNegativeProducts(List<TransactionLedgerModel> ledgers, TransactionModel transaction, List<LedgerAccountItemModel> ledgerAccounts, List<Object> items, LogEntry logEntry, String businessId) throws Exception {
        return businessDatabase(businessId).getTransactionReportBase().saveTransactionWithItems(ledgers, transaction, ledgerAccounts, items, logEntry);
    }

    /** Writes the account with its addresses and records the sync log row. */
    public final boolean saveProfile(List<Address> addresses, OrganizationProfile profile, LogEntry logEntry, String businessId) throws Exception {
        return businessDatabase(businessId).getAccountDao2().persistBundle(addresses, profile, logEntry);
    }

    public final NegativeProductList savePurchaseTransaction(LogEntry logEntry, TransactionModel transaction, String businessId, List<TransactionProduct> products,
            List<LedgerAccountItemModel> ledgerAccounts, List<TransactionAddOnsSaleItem> addOns, List<TransactionTdsModel> tds,
            List<TransactionSectionItemModel> sections, List<TransactionFieldSaleItem> fields, List<ProductBatchDetail> batches,
            List<TransactionLedgerModel> ledgers) throws Exception {
        return businessDatabase(businessId).getTransactionDao3().postTransactionAndPurchaseData(logEntry, transaction, products, ledgerAccounts, addOns, tds, sections, fields, batches, ledgers);
    }

    public final NegativeProductList saveSaleTransaction(LogEntry logEntry, TransactionModel transaction, String businessId, List<TransactionProduct> products,
            List<LedgerAccountItemModel> ledgerAccounts, List<TransactionAddOnsSaleItem> addOns, List<TransactionTdsModel> tds,
            List<TransactionSectionItemModel> sections, List<TransactionFieldSaleItem> fields, List<ProductBatchDetail> batches,
            List<TransactionLedgerModel> ledgers) throws Exception {
        return businessDatabase(businessId).getTransactionDao2().saveTransaction(logEntry, transaction, products, ledgerAccounts, addOns, tds, sections, fields, batches, ledgers);
    }

    public final NegativeProductList getNegativeProductsA(LogEntry logEntry, TransactionModel transaction, String businessId, List<TransactionProduct> products,
            List<LedgerAccountItemModel> ledgerAccounts, List<TransactionAddOnsSaleItem> addOns, List<TransactionTdsModel> tds,
            List<TransactionSectionItemModel> sections, List<TransactionFieldSaleItem> fields, List<ProductBatchDetail> batches,
            List<TransactionLedgerModel> ledgers) throws Exception {
        return businessDatabase(businessId).getTransactionDataSaver().saveTransactionItems(logEntry, transaction, products, ledgerAccounts, addOns, tds, sections, fields, batches, ledgers);
    }

    public final NegativeProductList getNegativeProductsB(List<TransactionProduct> products, TransactionModel transaction, List<CurrentAssetItem> currentAssets,
            List<TransactionProduct> batches, LogEntry logEntry, String businessId) throws Exception {
        return businessDatabase(businessId).getTransactionStockManager().postTransaction(products, transaction, currentAssets, batches, logEntry);
    }

    public final boolean checkDuplicate(String mergeTransactionNumber, String transactionListId, String transactionId, String fiscalYear, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionReportBase().hasDuplicateNumber(mergeTransactionNumber, transactionListId, transactionId, fiscalYear);
    }

    /** The quantity billed on the transaction's products. */
    public final Double getBillQuantity(String transactionId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionDao3().getItemsQty(transactionId);
    }

    /** The party's transactions in the period (report 102). */
    public final ArrayList getPartyTransactions(String partyId, Date fromDate, Date toDate, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getReportBuilder().getPartyTransactions(partyId, fromDate, toDate);
    }

    public final boolean hasTransactionsForDates(String[] transactionIds, Date date, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionDao3().hasTransactionsOnDate(transactionIds, date);
    }

    // -- transactions, accounts and their lists --

    public final AccountItemModel getAccountAddress(String accountId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getAccountRepository().getAccountWithAddress(accountId);
    }

    public final Double getAccountBalance(String accountId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getAccountRepository().getBalance(accountId);
    }

    public final AccountBalanceList getAccountBalances(String[] accountGroups, Date toDate, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionReportBase().getAccountBalances(accountGroups, toDate);
    }

    public final AccountDetails getAccountDetails(String accountId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionReportBase().getAccountDetails(accountId);
    }

    public final AccountLedgerSummary getAccountLedgerSummary(String search, String accountGroupId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionReportBase().getAccountLedgerSummary(search, accountGroupId);
    }

    public final TransactionWithAccountBookList getTransactionsByAccountBook(String transactionId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionReportBase().getTransactionWithAccountBooks(transactionId);
    }

    public final AccountBookPrintItemModel getAccountBookPrint(String transactionId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionDao2().getAccountBookPrintModel(transactionId);
    }

    public final TransactionItems getTransactionItems(RequestDataModel request, AccountFilter filter, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionReportBase().getTransactionItems(new TransactionQueryParams(request), filter);
    }

    public final ActivityInvoiceList getActivityInvoices(String partyId, String limit, String skip, String search, int[] transactionListIds, int[] ledgerListIds, String databaseName, String businessId, Date toDate, int dueDays) {
        return readDatabase(databaseName, businessId).getTransactionReportBase().getActivityInvoices(partyId, limit, skip, search, transactionListIds, ledgerListIds, toDate, dueDays);
    }

    public final AllTransactionList getAllTransactions(String limit, String skip, String search, String databaseName, String businessId, int[] transactionListIds, int[] excludedListIds) {
        return readDatabase(databaseName, businessId).getTransactionReportBase().getAllTransactions(limit, skip, like(search), transactionListIds, excludedListIds);
    }

    public final LedgerInfoList getLedgerInfo(String limit, String offset, String search, Integer groupTypeId, int listType, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionReportBase().getLedgerInfo(limit, offset, search, groupTypeId, listType);
    }

    public final DueAndOrderData getDueAndOrderData(int[] transactionListIds, int[] groupTypeIds, Date fromDate, Date toDate, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionReportBase().getDueAndOrderData(transactionListIds, groupTypeIds, fromDate, toDate);
    }

    public final SaleInvoiceList getSaleInvoicesByRange(String databaseName, String businessId, List<SaleTimeItem> saleTimes) {
        return readDatabase(databaseName, businessId).getTransactionReportBase().getSaleInvoicesByTime(saleTimes);
    }

    public final List<PendingReferenceItemModel> getPendingReferences(String partyId, int[] transactionListIds, int skip, Date transactionDate, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionReportBase().getPendingReferencesByDate(partyId, transactionListIds, skip, transactionDate);
    }

    public final List<PendingReferenceItemModel> getPendingReferences(int skip, String partyId, String databaseName, String businessId, int[] transactionListIds) {
        return readDatabase(databaseName, businessId).getTransactionReportBase().getPendingReferences(partyId, transactionListIds, skip);
    }

    public final List<StockTransactionItem> getStockTransactions(String productId, String fromDate, String toDate, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionReportBase().getStockTransactions(productId, fromDate, toDate);
    }

    public final PurchaseAndExpenseItem getPurchaseAndExpense(String databaseName, String businessId, Date fromDate, Date toDate) {
        return readDatabase(databaseName, businessId).getTransactionReportBase().getPurchaseAndExpense(fromDate, toDate);
    }

    public final PartyTransactionItemModel getTransactionDetail(String partyId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionDao2().getPartyTransactionItem(partyId);
    }

    public final TransactionWithLedgersList getTransactionWithLedgers(String transactionId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionReportBase().getLedgersAndBalance(transactionId);
    }

    public final TransactionWithLedgersList getLedgerTransactions(String transactionId, String mergeTransactionNumber, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionReportBase().getLedgersAndBwb(transactionId, mergeTransactionNumber);
    }

    public final TransactionWithProductsList getTransactionProductsList(String transactionId, String transactionListId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionStockManager().getTransactionWithProducts(transactionId, transactionListId);
    }

    public final TransactionWithPurchaseList getTransactionPurchaseList(String transactionId, String businessId, String databaseName) {
        return readDatabase(databaseName, businessId).getTransactionDao3().getTransactionWithPurchase(transactionId, null);
    }

    public final TransactionWithExpenseList getTransactionExpenseList(String transactionId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionDataSaver().getTransactionDetails(transactionId);
    }

    public final TransactionProductsStockItems getTransactionProductsStock(String transactionListId, String limit, String offset, String search, AccountFilter filter, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionStockManager().getTransactionProductsStockPage(filter, transactionListId, limit, offset, search);
    }

    public final OpeningStockSummary getOpeningStockSummary(AccountFilter filter, String search, String transactionListId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionStockManager().getOpeningStockSummary(filter, search, transactionListId);
    }

    public final OutStandingOrderList getOutstandingOrders(String transactionTypeFormId, String partyId, String search, String databaseName, String businessId, int[] statusFilter, int[] formListIds) {
        return readDatabase(databaseName, businessId).getTransactionDao3().getOutstandingOrders(transactionTypeFormId, partyId, search, statusFilter, formListIds);
    }

    public final List<OrderItemModel> getOrderItems(String orderId, String databaseName, String businessId, int[] transactionListIds, int[] formListIds) {
        return readDatabase(databaseName, businessId).getTransactionDao3().getOrderItems(orderId, transactionListIds, formListIds);
    }

    public final List<OrderDetail> getOrderDetails(String databaseName, String businessId, String[] orderIds) {
        return readDatabase(databaseName, businessId).getTransactionDao3().getLoadedOrderDetails(orderIds);
    }

    public final TransactionTypeItem getTransactionType(String transactionId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionDao3().getTransactionTypeItem(transactionId);
    }

    public final TransactionTypeItemsList getTransactionTypeList(String transactionId, String seriesId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionSaver().loadTransactionType(transactionId, seriesId);
    }

    public final TransactionNumberItemModel getTransactionNumber(String numberSeriesId, String transactionTypeId, String fiscalYear, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionNumberGenerator().generateTransactionNumber(numberSeriesId, transactionTypeId, fiscalYear);
    }

    public final List<ExpenseCategoryItemModel> getExpenseCategories(String search, String databaseName, String businessId) {
        AddOnsDao categories = readDatabase(databaseName, businessId).getAddOnsDao();
        return search == null || search.isEmpty() ? categories.getAllCategories() : categories.searchCategoriesList("%" + search + "%");
    }

    public final InventoryList getProductInventory(String accountGroupId, AccountFilter filter, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getProductDao().getInventoryList(accountGroupId, filter);
    }

    public final DuePaymentList getDuePayments(String accountType, AccountFilter filter, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getAccountRepository().getDuePayments(accountType, filter);
    }

    public final DuePaymentList getAccountRawList(String accountBookId, AccountFilter filter, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionReportBase().getDuePayments(accountBookId, filter);
    }

    public final TaxInvoiceItemModel getTaxInvoiceItem(String transactionId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionDao2().getTaxInvoiceModel(transactionId, null);
    }

    /** Deletes the product batches and records the sync log row. */
    public final void updateItems(List<String> batchIds, LogEntry logEntry, String businessId) throws Exception {
        businessDatabase(businessId).getProductBatchDao().deleteBatchesWithLog(batchIds, logEntry);
    }

    // -- reports (ReportBuilder: GstReportDao; TransactionReportBase: TransactionDaoImpl3) --

    public final AccountBookResult getGroupAmountSummary(String stateId, String databaseName, String businessId, Date fromDate, Date toDate, HashMap<String, String> names) {
        return readDatabase(databaseName, businessId).getReportBuilder().buildFullReport(stateId, fromDate, toDate, names);
    }

    public final ItemSummaryResult getStockSummary(String stateId, String databaseName, String businessId, Date fromDate, Date toDate, HashMap<String, String> names) {
        return readDatabase(databaseName, businessId).getReportBuilder().buildItemSummary(stateId, fromDate, toDate, names);
    }

    public final ReportResult5 getPaymentSummary(String stateId, String databaseName, String businessId, Date fromDate, Date toDate, HashMap<String, String> names) {
        return readDatabase(databaseName, businessId).getReportBuilder().wrapStockReport(stateId, fromDate, toDate, names);
    }

    /** GSTR-1 B2B: the period's B2B sale invoices with their taxable value and tax split. */
    public final ArrayList getGstr1B2bReport(String stateId, String databaseName, String businessId, Date fromDate, Date toDate) {
        return readDatabase(databaseName, businessId).getReportBuilder().collectTaxRecords(stateId, fromDate, toDate);
    }

    public final DataHolder2 getGstr2B2bReport(String stateId, String databaseName, String businessId, Date fromDate, Date toDate) {
        return readDatabase(databaseName, businessId).getReportBuilder().getGstr2Report(stateId, fromDate, toDate);
    }

    public final DataHolder3 getGstr1B2csReport(String stateId, String databaseName, String businessId, Date fromDate, Date toDate) {
        return readDatabase(databaseName, businessId).getReportBuilder().getTransactionSummary(stateId, fromDate, toDate);
    }

    public final ExemptReport getGstr1ExemptReport(String stateId, String databaseName, String businessId, Date fromDate, Date toDate) {
        return readDatabase(databaseName, businessId).getReportBuilder().getNilRatedReport(stateId, fromDate, toDate);
    }

    public final CdnrReport getGstr1CdnrReport(String stateId, String databaseName, String businessId, Date fromDate, Date toDate) {
        return readDatabase(databaseName, businessId).getReportBuilder().buildItemSummary(stateId, fromDate, toDate);
    }

    public final CdnurReport getGstr1CdunrReport(String stateId, String databaseName, String businessId, Date fromDate, Date toDate) {
        return readDatabase(databaseName, businessId).getReportBuilder().buildSummaryWrapper(stateId, fromDate, toDate);
    }

    public final DailySummaryData getGstr1ExportReport(String stateId, String databaseName, String businessId, Date fromDate, Date toDate) {
        return readDatabase(databaseName, businessId).getReportBuilder().buildDetailSummary(stateId, fromDate, toDate);
    }

    public final ImportServiceReport getGstr2ImportServiceReport(String stateId, String databaseName, String businessId, Date fromDate, Date toDate) {
        return readDatabase(databaseName, businessId).getReportBuilder().buildDocumentSummary(stateId, fromDate, toDate);
    }

    public final Gstr3b31aReport getGstr3b31aReport(String stateId, String databaseName, String businessId, Date fromDate, Date toDate) {
        return readDatabase(databaseName, businessId).getReportBuilder().wrapSummary(stateId, fromDate, toDate);
    }

    public final Gstr3b31bReport getGstr3b31bReport(String stateId, String databaseName, String businessId, Date fromDate, Date toDate) {
        return readDatabase(databaseName, businessId).getReportBuilder().buildReportPayload(stateId, fromDate, toDate);
    }

    // ---- report: GST sections and report codes ----

    /**
     * The page's tax category by value: the category of that tax rate and the given cess value,
     * or of that rate without cess when none is given (the DAO's text-valued twins of
     * findByPosition).
     */
    public final TaxCategoryModel getTaxLedgerData(String taxValue, String cessValue, String databaseName, String businessId) {
        CurrentAssetsTransactionDao taxCategories = readDatabase(databaseName, businessId).getCurrentAssetsTransactionDao();
        return cessValue != null ? taxCategories.findByKeys(taxValue, cessValue) : taxCategories.findByTitle(taxValue);
    }

    /** GSTR-1 B2CL: inter-state sale invoices over 2.5 lakh to unregistered parties, IGST footer. */
    public final DataPayload2 getGstr1B2clReport(String stateId, String databaseName, String businessId, Date fromDate, Date toDate) {
        DetailSection3 section = readDatabase(databaseName, businessId).getReportBuilder().buildCategorySummary(stateId, fromDate, toDate);
        RowContainer rows = new RowContainer();
        rows.setDetailRows(new ArrayList<>(section.getDetailRows()));
        rows.setFooterRow((FooterRow2) section.getFooterRow());
        DataPayload2 report = new DataPayload2();
        report.setData(rows);
        return report;
    }

    /** GSTR-1 documents issued: the document series of the period. */
    public final DetailResult getPurchaseSummary(String stateId, String databaseName, String businessId, Date fromDate, Date toDate) {
        DetailResult report = new DetailResult();
        report.setData(readDatabase(databaseName, businessId).getReportBuilder().buildTotalSummary(stateId, fromDate, toDate));
        return report;
    }

    /** GSTR-2 CDNUR: reverse-charge debit notes to unregistered suppliers. */
    public final Cdunr2Report getGstr2CdunrReport(String stateId, String databaseName, String businessId, Date fromDate, Date toDate) {
        Cdunr2Report report = new Cdunr2Report();
        report.setData(readDatabase(databaseName, businessId).getReportBuilder().buildItemSummary2(stateId, fromDate, toDate));
        return report;
    }

    /** GSTR-2 B2BUR: reverse-charge purchases from unregistered suppliers. */
    public final B2bUrReport getGstr2B2burReport(String stateId, String databaseName, String businessId, Date fromDate, Date toDate) {
        B2bUrReport report = new B2bUrReport();
        report.setData(readDatabase(databaseName, businessId).getReportBuilder().buildGstSummary(stateId, fromDate, toDate));
        return report;
    }

    /** GSTR-2 import of goods: purchases of goods from overseas and SEZ suppliers. */
    public final ImportGoodsReport getGstr2ImportGoodsReport(String stateId, String databaseName, String businessId, Date fromDate, Date toDate) {
        ImportGoodsReport report = new ImportGoodsReport();
        report.setData(readDatabase(databaseName, businessId).getReportBuilder().buildItemReport(stateId, fromDate, toDate));
        return report;
    }

    /** GSTR-2 CDNR: debit notes to registered suppliers. */
    public final Cdnr2Report getGstr2CdnrReport(String stateId, String databaseName, String businessId, Date fromDate, Date toDate) {
        Cdnr2Report report = new Cdnr2Report();
        report.setData(readDatabase(databaseName, businessId).getReportBuilder().buildSection(stateId, fromDate, toDate));
        return report;
    }

    /** GSTR-2 exempt: nil-rated, exempt and non-GST purchases. */
    public final Gstr2ExemptReport getGstr2ExemptReport(String stateId, String databaseName, String businessId, Date fromDate, Date toDate) {
        Gstr2ExemptReport report = new Gstr2ExemptReport();
        report.setData(readDatabase(databaseName, businessId).getReportBuilder().buildInvoiceSummary(stateId, fromDate, toDate));
        return report;
    }

    /** GSTR-3B 3.2A: inter-state supplies to unregistered persons. */
    public final Gstr3b32aReport getGstr3b32aReport(String stateId, String databaseName, String businessId, Date fromDate, Date toDate) {
        Gstr3b32aReport report = new Gstr3b32aReport();
        report.setData(readDatabase(databaseName, businessId).getReportBuilder().buildLedgerStatement(stateId, fromDate, toDate));
        return report;
    }

    /** GSTR-3B 3.2B: inter-state supplies to composition taxable persons. */
    public final Gstr3b32bReport getGstr3b32bReport(String stateId, String databaseName, String businessId, Date fromDate, Date toDate) {
        Gstr3b32bReport report = new Gstr3b32bReport();
        report.setData(readDatabase(databaseName, businessId).getReportBuilder().buildPartyBalanceSummary(stateId, fromDate, toDate));
        return report;
    }

    /** GSTR-3B 4A(1): input tax of imported goods. */
    public final Gstr3b4a1Report getGstr3b4a1Report(String stateId, String databaseName, String businessId, Date fromDate, Date toDate) {
        Gstr3b4a1Report report = new Gstr3b4a1Report();
        report.setData(readDatabase(databaseName, businessId).getReportBuilder().buildGroupedReport(fromDate, toDate));
        return report;
    }

    /** GSTR-3B 4A(5): all other input tax (registered suppliers, no reverse charge). */
    public final Gstr3b4a5Report getGstr3b4a5Report(String stateId, String databaseName, String businessId, Date fromDate, Date toDate) {
        Gstr3b4a5Report report = new Gstr3b4a5Report();
        report.setData(readDatabase(databaseName, businessId).getReportBuilder().buildAccountSummary2(stateId, fromDate, toDate));
        return report;
    }

    /** GSTR-3B 5: exempt, nil-rated and non-GST inward supplies. */
    public final Gstr3b5Report getGstr3b5Report(String stateId, String databaseName, String businessId, Date fromDate, Date toDate) {
        Gstr3b5Report report = new Gstr3b5Report();
        report.setData(readDatabase(databaseName, businessId).getReportBuilder().buildInvoiceSummary(stateId, fromDate, toDate));
        return report;
    }

    /** The item valuation of the request's filters on the active business. */
    public final DataHolder getItemSummary(RequestDataModel request, Date today) {
        DataHolder report = new DataHolder();
        report.setData(businessDatabase(AppUtils.getActiveBusinessId()).getReportBuilder().buildItemValuation(request));
        return report;
    }

    /** Report 412: the totals of the period's taxed outward supplies. */
    public final DataWrapper3 fetchDataWrapper3(String databaseName, String businessId, Date fromDate, Date toDate, String stateId) {
        DataWrapper3 report = new DataWrapper3();
        report.setData(readDatabase(databaseName, businessId).getReportBuilder().buildSummaryReport(stateId, fromDate, toDate));
        return report;
    }

    /**
     * Report 413: the period's inward supplies that carry no tax (GSTR-3B 5), split into inter- and
     * intra-state by the business's place of supply, which the page sends as customerName (as for
     * report 412).
     */
    public final AccountTaxSummary fetchUbDataContainer(String databaseName, String businessId, Date fromDate, Date toDate, String stateId) {
        return readDatabase(databaseName, businessId).getReportBuilder().getSummaryResult(stateId, fromDate, toDate);
    }

    /**
     * Report 414: the period's expenses (list 20005) by expense head, the heads under a nature-101
     * parent folded into "Others"; the builder reads no place of supply.
     */
    public final ConfigResult fetchConfigResult(String databaseName, String businessId, Date fromDate, Date toDate, String stateId) {
        return readDatabase(databaseName, businessId).getReportBuilder().getReportResult(fromDate, toDate, new int[]{20005});
    }

    /**
     * Report 901: the profit and loss ledger of the period: the four fixed groups, or the account
     * group that the page's report option names.
     */
    public final DataHolder5 fetchOverviewReport(Date fromDate, Date toDate, String reportOption, String databaseName, String businessId) {
        List<String> groups = reportOption == null || reportOption.isEmpty() ? null : java.util.Collections.singletonList(reportOption);
        return readDatabase(databaseName, businessId).getReportBuilder().buildProfitLoss(fromDate, toDate, groups);
    }

    /** Report 604: the sales and profit of every product in the period. */
    public final BalanceResult fetchBalanceResult(Integer filterType, String databaseName, String businessId, Date fromDate, Date toDate) throws Exception {
        return readDatabase(databaseName, businessId).getProfitLossReportBuilder().buildReport(null, fromDate, toDate);
    }

    /** Report 409: the sales and profit of the request's product, or of every product. */
    public final BalanceResult getAccountSummaryMap(RequestDataModel request, HashMap<String, String> names, String databaseName, String businessId) throws Exception {
        return readDatabase(databaseName, businessId).getProfitLossReportBuilder().buildReport(request.getProductId(), request.getStartDate(), request.getEndDate());
    }

    /** Report 202: the party's transactions of the period, each with its counter-party. */
    public final StatementResult getDetailedStatement(String partyId, String[] transactionIds, String databaseName, String businessId, Date fromDate, Date toDate, HashMap<String, String> names) {
        return readDatabase(databaseName, businessId).getReportBuilder().buildDateRangeReport(partyId, null, fromDate, toDate, names);
    }

    /** Report 308: the item report of the request's transaction lists and filters. */
    public final ItemReport getAtSummary(RequestDataModel request, HashMap<String, String> names, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getReportBuilder().buildItemReport(request.getTransactionListId(), request);
    }

    /** The running ledger of one item or account, with its opening row and totals. */
    public final DataHolder7 getReportBalance(String itemId, String databaseName, String businessId, Date fromDate, Date toDate, HashMap<String, String> names) {
        DataHolder7 report = new DataHolder7();
        report.setData(readDatabase(databaseName, businessId).getReportBuilder().buildLedgerResponse(itemId, null, fromDate, toDate, names, false).getData());
        return report;
    }

    /** The party's balance: its ledger amounts dated before the date. */
    public final Double getAverageAmount(String accountId, Date date, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getReportBuilder().getOpeningBalanceByAccount(accountId, date);
    }

    public final LedgerReportItems getLedgerReport(String accountId, String databaseName, String businessId, Date fromDate, Date toDate, HashMap<String, String> names) {
        return readDatabase(databaseName, businessId).getReportBuilder().buildLedgerItems(accountId, fromDate, toDate, names);
    }

    public final LedgerSummary getLedgerSummary(String accountGroupId, String databaseName, String businessId, Date fromDate, Date toDate) {
        return readDatabase(databaseName, businessId).getReportBuilder().buildDetailedReport(accountGroupId, fromDate, toDate);
    }

    public final PartyReport getPartyReport(String gstNumber, String databaseName, String businessId, Date fromDate, Date toDate, HashMap<String, String> names) {
        return readDatabase(databaseName, businessId).getReportBuilder().buildSummaryResponse2(gstNumber, fromDate, toDate);
    }

    public final SummaryResponse getSummaryResponse(String stateId, String databaseName, String businessId, Date fromDate, Date toDate) {
        return readDatabase(databaseName, businessId).getReportBuilder().buildSummaryAndTaxResponse(stateId, fromDate, toDate);
    }

    public final ReportResult3 getJournal(String ledgerId, String databaseName, String businessId, Date fromDate, Date toDate, HashMap<String, String> names) {
        return readDatabase(databaseName, businessId).getReportBuilder().fetchItemReport(ledgerId, fromDate, toDate, names);
    }

    public final SummaryReport getBillSummary(String partyId, String taxTypeId, String transactionTypeFormId, Date fromDate, Date toDate, HashMap<String, String> names, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getReportBuilder().fetchReport(partyId, taxTypeId, transactionTypeFormId, fromDate, toDate, names);
    }

    public final ReportResult4 getTransactionReport(String partyId, String taxTypeId, String transactionTypeFormId, Date fromDate, Date toDate, HashMap<String, String> names, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getReportBuilder().buildReport(partyId, taxTypeId, transactionTypeFormId, fromDate, toDate, names);
    }

    public final ItemListResult getItemListSummary(int[] transactionListIds, Date fromDate, Date toDate, HashMap<String, String> names, String status, String partyId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getReportBuilder().buildStatusReport(transactionListIds, fromDate, toDate, names, status, partyId);
    }

    public final ReportResult6 getAccountSummary(String accountId, String partyId, String databaseName, String businessId, Date fromDate, Date toDate, HashMap<String, String> names) {
        return readDatabase(databaseName, businessId).getReportBuilder().buildSummaryReport(accountId, partyId, fromDate, toDate, names);
    }

    public final FilteredReport getFilteredStatement(int[] transactionListIds, Date fromDate, Date toDate, HashMap<String, String> names, String status, String partyId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getReportBuilder().buildFilteredReport(transactionListIds, fromDate, toDate, names, status, partyId);
    }

    public final StatementResponse getStatement(int[] transactionListIds, Date fromDate, Date toDate, HashMap<String, String> names, String partyId, String status, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getReportBuilder().buildStatementResponse(transactionListIds, fromDate, toDate, names, partyId, status);
    }

    public final TransactionData getTransactionData(Integer transactionListId, Date toDate, Date fromDate, HashMap<String, String> names, String pageNumber, String pageSize, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getReportBuilder().filterByStatus(new int[]{transactionListId == null ? 0 : transactionListId}, fromDate, toDate, names, pageNumber, pageSize);
    }

    /** Report 105 on the active business: the parties' details of the request's period. */
    public final PartyDetails getCustomerSummary(RequestDataModel request, Date today) {
        return businessDatabase(AppUtils.getActiveBusinessId()).getReportBuilder().buildReturnResponse(request);
    }

    public final DetailReportResponse getDetailReport(String filterKey, String filterValue, String databaseName, String businessId, Date fromDate, Date toDate, HashMap<String, String> names) {
        return readDatabase(databaseName, businessId).getReportBuilder().wrapDetailReport(filterKey, filterValue, fromDate, toDate, names);
    }

    /** Report 401 and its kin: per product value, quantity and total of the transaction lists given. */
    public final ReportResult getFinancialSummary(int[] transactionListIds, RequestDataModel request, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getReportBuilder().getDocumentReport(transactionListIds, request);
    }

    public final ProfitLoss getProfitLoss(Date fromDate, Date toDate, String databaseName, String businessId, int calculation) {
        return readDatabase(databaseName, businessId).getTransactionReportBase().getProfitLoss(fromDate, toDate, calculation);
    }

    public final DataHolder4 getDailyReport(Date toDate, HashMap<String, String> names, String productCategoryId, String brandId, String databaseName, String businessId, int gstStatus) {
        return readDatabase(databaseName, businessId).getReportBuilder().buildRateLedger(toDate, names, productCategoryId, brandId, gstStatus);
    }

    public final LedgerSummary2 getDateSummary(String accountId, String transactionTypeFormId, Date fromDate, Date toDate, HashMap<String, String> names, boolean includeOpening, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getReportBuilder().buildLedgerResponse(accountId, transactionTypeFormId, fromDate, toDate, names, includeOpening);
    }

    public final StatementResult getStatement(RequestDataModel request, HashMap<String, String> names, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getReportBuilder().buildTransactionReport(request, names);
    }

    public final GstReportResult getDiscountSummary(String databaseName, String businessId, Date fromDate, Date toDate, int[] transactionListIds, String[] accountGroups) {
        return readDatabase(databaseName, businessId).getReportBuilder().getFilteredReport(fromDate, toDate, transactionListIds, accountGroups);
    }

    public final ItemReport2 getTaxSummary(String databaseName, String businessId, Date fromDate, Date toDate, int[] transactionListIds, String[] accountGroups) {
        return readDatabase(databaseName, businessId).getReportBuilder().buildItemReport(fromDate, toDate, transactionListIds, accountGroups);
    }

    public final DataResponse2 getStockSummaryByDate(Date fromDate, Date toDate, String[] accountGroups, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getReportBuilder().buildSupplierSummary(fromDate, toDate, accountGroups);
    }

    public final Balance fetchBalance(Integer contextId, Date toDate, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getReportBuilder().getBalance(contextId, toDate);
    }

    public final DataHolder2 fetchDataHolder2(String stateId, String databaseName, String businessId, Date fromDate, Date toDate) {
        return readDatabase(databaseName, businessId).getReportBuilder().getGstr2Report(stateId, fromDate, toDate);
    }

    public final DataResponse fetchDataResponse(String stateId, String accountId, String databaseName, String businessId, Date fromDate, Date toDate, HashMap<String, String> names) {
        return readDatabase(databaseName, businessId).getReportBuilder().getReportResponse(accountId, stateId, fromDate, toDate, names);
    }

    public final DataWrapper2 fetchDataWrapper2(String stateId, String databaseName, String businessId, Date fromDate, Date toDate) {
        return readDatabase(databaseName, businessId).getReportBuilder().buildGstr1Summary(stateId, fromDate, toDate);
    }

    public final GstReport fetchGstReport(String databaseName, String businessId, Date fromDate, Date toDate, HashMap<String, String> names) {
        return readDatabase(databaseName, businessId).getReportBuilder().getGstReport(fromDate, toDate, names);
    }

    public final GstSummary fetchGstSummary(String stateId, String databaseName, String businessId, Date fromDate, Date toDate) {
        return readDatabase(databaseName, businessId).getReportBuilder().getGstSummary(stateId, fromDate, toDate);
    }

    public final PeriodSummary fetchPeriodSummary(Date fromDate, Date toDate, String databaseName, String businessId, int gstStatus) {
        return readDatabase(databaseName, businessId).getReportBuilder().buildProfitLossReport(fromDate, toDate, gstStatus);
    }

    public final StockReport fetchStockReport(String productId, String databaseName, String businessId, Date fromDate, Date toDate) throws Exception {
        return readDatabase(databaseName, businessId).getProfitLossReportBuilder().buildSummaryReport(productId, fromDate, toDate);
    }

    public final ReportResult5 fetchSummaryReport(Date fromDate, Date toDate, boolean openingBalance, String databaseName, String businessId, int gstStatus) {
        return readDatabase(databaseName, businessId).getReportBuilder().buildReport(fromDate, toDate, openingBalance, gstStatus);
    }

    public final SyncResult2 fetchSyncResult(String partyId, RequestDataModel request, HashMap<String, String> names, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getReportBuilder().getItemSummary(partyId, request, names);
    }

    public final WbDataContainer fetchWbData(String openingBalance, HashMap<String, String> names, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getReportBuilder().getLedgerSummary(openingBalance, names);
    }

    public final BalanceSummary fetchBalanceSummary(String stateId, Date fromDate, Date toDate, Integer balanceType, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getReportBuilder().buildOutputSummaryResult(stateId, fromDate, toDate, balanceType == null ? null : balanceType.doubleValue());
    }

    // ---- bridge: page lists, counts and dialogs ----
    // WebAppBridge2's and ActionHandler's list, count, dialog, date, export and check readers: each
    // runs the DAO query that holds its work where there is one, else a query of the business
    // database with its values as parameters.

    private static String like(String search) {
        return "%" + (search == null ? "" : search) + "%";
    }

    /** "?,?,?" for the values of an IN list (one "?" for none, which matches nothing). */
    private static String placeholders(int count) {
        StringBuilder marks = new StringBuilder("?");
        for (int i = 1; i < count; i++) {
            marks.append(",?");
        }
        return marks.toString();
    }

    private static Object[] values(Object[] head, Object[] tail) {
        Object[] all = new Object[head.length + tail.length];
        System.arraycopy(head, 0, all, 0, head.length);
        System.arraycopy(tail, 0, all, head.length, tail.length);
        return all;
    }

    private static Object[] boxed(int[] numbers) {
        if (numbers == null || numbers.length == 0) {
            return new Object[]{null};
        }
        Object[] boxed = new Object[numbers.length];
        for (int i = 0; i < numbers.length; i++) {
            boxed[i] = numbers[i];
        }
        return boxed;
    }

    private static Object[] boxed(String[] texts) {
        return texts == null || texts.length == 0 ? new Object[]{null} : texts;
    }

    /** The rows of a query as column-to-value maps (numbers, text or null), in the order read. */
    private static ArrayList<HashMap<String, Object>> queryRows(AppDatabase database, String sql, Object... args) {
        ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
        try (Cursor cursor = database.query(new SimpleSQLiteQuery(sql, args))) {
            while (cursor.moveToNext()) {
                HashMap<String, Object> row = new HashMap<>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    int type = cursor.getType(i);
                    row.put(cursor.getColumnName(i), type == Cursor.FIELD_TYPE_NULL ? null
                            : type == Cursor.FIELD_TYPE_INTEGER ? (Object) cursor.getLong(i)
                            : type == Cursor.FIELD_TYPE_FLOAT ? (Object) cursor.getDouble(i) : cursor.getString(i));
                }
                rows.add(row);
            }
        }
        return rows;
    }

    /** The first column of the first row, or null. */
    private static Object queryValue(AppDatabase database, String sql, Object... args) {
        ArrayList<HashMap<String, Object>> rows = queryRows(database, sql, args);
        return rows.isEmpty() || rows.get(0).isEmpty() ? null : rows.get(0).values().iterator().next();
    }

    private static int queryCount(AppDatabase database, String sql, Object... args) {
        Object count = queryValue(database, sql, args);
        return count instanceof Number ? ((Number) count).intValue() : 0;
    }

    private static int[] listIds(Integer transactionListId) {
        return transactionListId == null || transactionListId == 0 ? null : new int[]{transactionListId};
    }

    /** One page of account groups for the group dialog, of the status (category) and under the group (subCategory) given. */
    public final List getAccountGroupDialogItems(String search, String category, String subCategory, String databaseName, String businessId, int offset, int limit) {
        AccountGroupDao2 groups = readDatabase(databaseName, businessId).getAccountGroupDao2();
        Integer status = category == null || category.isEmpty() ? null : Integer.valueOf(category);
        if (subCategory != null && !subCategory.isEmpty()) {
            String[] roots = {subCategory};
            return status == null ? groups.searchTreeDialogItemsPaged(like(search), limit, offset, roots)
                    : groups.getTreeDialogItemsBySearch(limit, offset, status, like(search), roots);
        }
        return status == null ? groups.searchDialogItemsPaged(limit, offset, like(search))
                : groups.searchDialogItemsByStatus(like(search), status, limit, offset);
    }

    /** One page of the account groups under a group (all groups without one), with the count of all matches. */
    public final AccountGroupItems getAccountGroupItems(String accountGroupId, AccountFilter filter, String databaseName, String businessId) {
        AccountGroupDao2 groups = readDatabase(databaseName, businessId).getAccountGroupDao2();
        String where = " FROM accountGroup WHERE name LIKE ?" + (accountGroupId != null ? " AND parentAccountGroupId = ?" : "");
        Object[] args = accountGroupId != null ? new Object[]{like(filter.getSearchText()), accountGroupId} : new Object[]{like(filter.getSearchText())};
        int limit = filter.getLimit() != null ? Integer.parseInt(filter.getLimit()) : 50;
        int offset = filter.getOffset() != null ? Integer.parseInt(filter.getOffset()) : 0;
        AccountGroupItems items = new AccountGroupItems();
        items.setItems(groups.getListByQuery(new SimpleSQLiteQuery("SELECT *" + where + " ORDER BY name LIMIT ? OFFSET ?", values(args, new Object[]{limit, offset}))));
        items.setTotalCount(groups.countByQuery(new SimpleSQLiteQuery("SELECT count(accountGroupId)" + where, args)));
        return items;
    }

    public final List getListsByIds(String databaseName, String businessId, String[] transactionIds) {
        return readDatabase(databaseName, businessId).getTransactionDao2().getTransactionsByIds(transactionIds);
    }

    /** The totals report of the transaction types given, for the request's dates. */
    public final SyncResult getFilteredResult(int[] typeFilter, RequestDataModel request, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getReportBuilder().buildTotalsReport(typeFilter, request);
    }

    /** The report preference (the page's saved report filter) of the report, or null. */
    public final ReportPreference getReportPreference(String reportId, String databaseName, String businessId) {
        ArrayList<HashMap<String, Object>> rows = queryRows(readDatabase(databaseName, businessId),
                "SELECT reportPreferenceId, reportId, userId, value FROM reportPreference WHERE reportId = ?", reportId);
        if (rows.isEmpty()) {
            return null;
        }
        ReportPreference preference = new ReportPreference();
        preference.reportPreferenceId = (String) rows.get(0).get("reportPreferenceId");
        preference.reportId = (String) rows.get(0).get("reportId");
        preference.userId = (String) rows.get(0).get("userId");
        preference.value = (String) rows.get(0).get("value");
        return preference;
    }

    /** Every saved report preference of the business. */
    public final List getFilteredList(String databaseName, String businessId) {
        return queryRows(readDatabase(databaseName, businessId), "SELECT reportPreferenceId, reportId, userId, value FROM reportPreference");
    }

    public final void removeReportPreference(String reportId, String databaseName, String businessId) {
        readDatabase(databaseName, businessId).getOpenHelper().getWritableDatabase()
                .execSQL("DELETE FROM reportPreference WHERE reportId = ?", new Object[]{reportId});
    }

    /** The newest transaction date of the transaction types given, or null. */
    public final Date getLastDate(int[] transactionListIds, String databaseName, String businessId) {
        return DateConverter.parseIsoDate((String) queryValue(readDatabase(databaseName, businessId),
                "SELECT max(transactionDate) FROM transactions WHERE transactionListId IN (" + placeholders(boxed(transactionListIds).length) + ")", boxed(transactionListIds)));
    }

    /** The oldest transaction date of the transaction types given, or null. */
    public final Date getFirstDate(int[] transactionListIds, String databaseName, String businessId) {
        return DateConverter.parseIsoDate((String) queryValue(readDatabase(databaseName, businessId),
                "SELECT min(transactionDate) FROM transactions WHERE transactionListId IN (" + placeholders(boxed(transactionListIds).length) + ")", boxed(transactionListIds)));
    }

    public final SaleInvoiceList getSaleInvoices(Integer invoiceType, Date fromDate, Date toDate, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionReportBase().getSaleInvoices(fromDate, fromDate, toDate);
    }

    /** One page of the transactions (of the transaction type filterType, when one is given) matching the search. */
    public final List getAllTransactions(String offset, String limit, Integer groupTypeId, String search, Integer filterType, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionReportBase().getAllTransactions(limit, offset, like(search), listIds(filterType), null).getItems();
    }

    public final int getTransactionCount(String search, Integer filterType, String databaseName, String businessId) {
        return countLedgerRecords(search, databaseName, businessId, listIds(filterType));
    }

    /** The count of all transactions of the types given matching the search (all pages). */
    public final int countLedgerRecords(String search, String databaseName, String businessId, int[] transactionListIds) {
        Integer count = readDatabase(databaseName, businessId).getTransactionReportBase().getAllTransactions("1", "0", like(search), transactionListIds, null).getTotalCount();
        return count == null ? 0 : count;
    }

    private static Double listTotal(AppDatabase database, int transactionListId, String search) {
        Object total = queryValue(database, "SELECT total(t.roundedAmount) FROM transactions t LEFT JOIN accounts a ON t.partyId = a.accountId"
                + " WHERE t.transactionListId = ? AND (a.name LIKE ? OR t.transactionNumber LIKE ?)", transactionListId, like(search), like(search));
        return total instanceof Number ? ((Number) total).doubleValue() : 0.0;
    }

    /** The total of the sales (10003) matching the search. */
    public final Double getAccountBalanceTotal(String search, String databaseName, String businessId) {
        return listTotal(readDatabase(databaseName, businessId), 10003, search);
    }

    /** The total of the receipts (30001) matching the search. */
    public final Double getBalanceTotal(String search, String databaseName, String businessId) {
        return listTotal(readDatabase(databaseName, businessId), 30001, search);
    }

    /** Marks the transactions clear (or not) with the note, as the sync replay of UpdateMarkClear does. */
    public final void updateVisibility(boolean markClear, String markClearNote, String[] transactionIds, LogEntry logEntry, String businessId) throws Exception {
        businessDatabase(businessId).getTransactionReportBase().updateTransactionStatus(markClear ? 1 : 0, markClearNote, transactionIds);
        saveLog(logEntry);
    }

    /** One page of the party's ledger transactions matching the search. */
    public final List getAllTransactionItems(String limit, String offset, String search, String partyId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionReportBase().getAccountLedgerTransactions(limit, offset, like(search), partyId);
    }

    /** The count of all the party's ledger transactions matching the search (getAllTransactionItems without paging). */
    public final int countProducts(String search, String partyId, String databaseName, String businessId) {
        return queryCount(readDatabase(databaseName, businessId), "SELECT count(DISTINCT ta.transactionId) FROM ledgerAccounts lga"
                + " LEFT JOIN transactions ta ON lga.transactionId = ta.transactionId AND lga.accountId = ?"
                + " LEFT JOIN accounts act ON ta.partyId = act.accountId LEFT JOIN accounts actL ON lga.accountId = actL.accountId"
                + " WHERE (ta.partyId = ? OR lga.accountId = ?) AND (act.name LIKE ? OR actL.name LIKE ? OR ta.transactionNumber LIKE ?)"
                + " AND ta.transactionListId NOT IN (50001, 50002)", partyId, partyId, partyId, like(search), like(search), like(search));
    }

    /** The states of the country for the state picker, from the active business's database. */
    public final List<StateDialogItem> getStateDialogList(String countryId) {
        List<StateDialogItem> states = new ArrayList<>();
        for (HashMap<String, Object> row : queryRows(businessDatabase(AppUtils.getActiveBusinessId()),
                "SELECT stateId, name, stateCode FROM states WHERE countryId = ? ORDER BY name", countryId)) {
            StateDialogItem state = new StateDialogItem();
            state.setItemId((String) row.get("stateId"));
            state.setItemName((String) row.get("name"));
            state.setStateCode((String) row.get("stateCode"));
            state.setIsSystem(1);
            states.add(state);
        }
        return states;
    }

    /** Saves the page's print template (the same JSON as the template row) with its log. */
    public final void savePrintTemplate(PrintTemplateItem template, LogEntry logEntry, String businessId) throws Exception {
        Gson gson = new Gson();
        saveRecordsWithChunk(gson.fromJson(gson.toJson(template), PrintTemplateEntity.class), logEntry, businessId);
    }

    /** The count of the transactions that hold the product. */
    public final int getTransactionCountById(String productId, String databaseName, String businessId) {
        return queryCount(readDatabase(databaseName, businessId), "SELECT count(DISTINCT transactionId) FROM transactionProducts WHERE productId = ?", productId);
    }

    /** The party's pending references of the transaction types given. */
    public final List getListOfItems(String accountId, String referenceCode, String databaseName, String businessId, int[] transactionListIds) {
        return readDatabase(databaseName, businessId).getTransactionReportBase().getPendingReferences(accountId, transactionListIds, 0);
    }

    /** Whether the party is there and (when GST types are given) of one of them. */
    public final boolean markRecordsSynced(String partyId, String transactionListId, int[] gstTypes, String databaseName, String businessId) {
        AppDatabase database = readDatabase(databaseName, businessId);
        if (gstTypes == null || gstTypes.length == 0) {
            return queryCount(database, "SELECT count(accountId) FROM accounts WHERE accountId = ?", partyId) > 0;
        }
        return queryCount(database, "SELECT count(accountId) FROM accounts WHERE accountId = ? AND gstType IN (" + placeholders(gstTypes.length) + ")",
                values(new Object[]{partyId}, boxed(gstTypes))) > 0;
    }

    /** The count of the parties of the group type on the route. */
    public final int countPartiesByRoute(String groupTypeId, String routeId, String databaseName, String businessId) {
        return queryCount(readDatabase(databaseName, businessId), "SELECT count(accountId) FROM accounts WHERE groupTypeId = ? AND routeId = ?", groupTypeId, routeId);
    }

    /** The count of the transactions of the type numbered after the number given. */
    public final int countByNumber(String transactionListId, String previousNumber, String businessId) {
        return queryCount(businessDatabase(businessId), "SELECT count(transactionId) FROM transactions WHERE transactionListId = ? AND transactionNumber > ?",
                transactionListId, previousNumber);
    }

    /** One page of the transactions of the type (transactionListId), newest change first. */
    public final List getPartyTransactions(String transactionListId, String limit, String offset, String search, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionReportBase().queryAccountGroupRows(transactionListId, limit, offset);
    }

    public final int countAccounts(String transactionListId, String search, String databaseName, String businessId) {
        return queryCount(readDatabase(databaseName, businessId), "SELECT count(transactionId) FROM transactions WHERE transactionListId LIKE ?", transactionListId);
    }

    /** Whether the active business holds transactions of the forms given in another tax mode than excludeMode. */
    public final boolean hasPendingEntries(int excludeMode, String deviceId, String[] transactionTypeFormIds) {
        return queryCount(businessDatabase(AppUtils.getActiveBusinessId()), "SELECT count(transactionId) FROM transactions WHERE transactionTypeFormId IN ("
                + placeholders(boxed(transactionTypeFormIds).length) + ") AND ifnull(taxMode, -1) != ?", values(boxed(transactionTypeFormIds), new Object[]{excludeMode})) > 0;
    }

    /** One page of the expenses of the category (and of the types given) matching the search. */
    public final List getAllExpenses(String limit, String offset, String search, String expenseCategoryId, int[] transactionListIds, String databaseName, String businessId) {
        TransactionReportBase transactions = readDatabase(databaseName, businessId).getTransactionReportBase();
        return search == null || search.isEmpty() ? transactions.queryPartyTransactions(limit, offset, expenseCategoryId, transactionListIds)
                : transactions.queryPartyTransactionRows(limit, offset, like(search), expenseCategoryId, transactionListIds);
    }

    public final int countAccountsMatching(String search, String expenseCategoryId, String databaseName, String businessId) {
        return queryCount(readDatabase(databaseName, businessId), "SELECT count(DISTINCT ta.transactionId) FROM transactions ta LEFT JOIN accounts act ON ta.partyId = act.accountId"
                + " WHERE ta.expenseCategoryId = ? AND (act.name LIKE ? OR ta.transactionNumber LIKE ?)", expenseCategoryId, like(search), like(search));
    }

    public final List getExpenseCategoryDialogList(String search, String databaseName, String businessId, int limit, int offset) {
        AddOnsDao categories = readDatabase(databaseName, businessId).getAddOnsDao();
        return search == null || search.isEmpty() ? categories.getCategoryPage(limit, offset) : categories.searchCategories(limit, offset, like(search));
    }

    /** The products as the export sheet lists them. */
    public final ExportItemList getExportItemList(String databaseName, String businessId) {
        ExportItemList items = new ExportItemList();
        items.setItems(readDatabase(databaseName, businessId).getProductDao().getExportItems());
        return items;
    }

    /** The accounts as the export sheet lists them. */
    public final ExportLedgerList getExportLedgerList(String databaseName, String businessId) {
        ExportLedgerList ledgers = new ExportLedgerList();
        ledgers.setItems(readDatabase(databaseName, businessId).getAccountDao2().getAccountsForExport());
        return ledgers;
    }

    /** Sets the number series' other prefix (SetOtherPrefix). */
    public final void setDriveFileStatus(String transactionNumberId, String otherPrefix, String businessId) {
        businessDatabase(businessId).getOpenHelper().getWritableDatabase()
                .execSQL("UPDATE transactionNumber SET otherPrefix = ? WHERE transactionNumberId = ?", new Object[]{otherPrefix, transactionNumberId});
    }

    /** All transactions of the type (filterType) whose number or party matches the value. */
    public final List getFilteredRecords(Integer filterType, String filterValue, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionReportBase().getAllTransactions("-1", "0", filterValue, listIds(filterType), null).getItems();
    }

    /** The product categories matching the search, with their count. */
    public final ProductCategoryItems getProductCategoryItems(String search, String databaseName, String businessId) {
        ProductCategoryDao categories = readDatabase(databaseName, businessId).getProductCategoryDao();
        ProductCategoryItems items = new ProductCategoryItems();
        items.items = categories.queryAll(new SimpleSQLiteQuery("SELECT * FROM productCategories WHERE name LIKE ? ORDER BY name", new Object[]{like(search)}));
        items.totalCount = categories.count(new SimpleSQLiteQuery("SELECT count(productCategoryId) FROM productCategories WHERE name LIKE ?", new Object[]{like(search)}));
        return items;
    }

    /** The states named in the addresses of the country (the page's other states). */
    public final List getLedgerNames(String country, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getAccountDao2().getStatesByCountry(country);
    }

    /** The transaction forms of the type, of the inventory kinds given, less the hidden forms. */
    public final List getItemsList(String transactionTypeId, int[] hiddenFormIds, String[] inventory, String databaseName, String businessId) {
        BusinessDao types = readDatabase(databaseName, businessId).getBusinessDao();
        List<String> hidden = new ArrayList<>();
        if (hiddenFormIds != null) {
            for (int formId : hiddenFormIds) {
                hidden.add(String.valueOf(formId));
            }
        }
        if (inventory == null || inventory.length == 0) {
            return hidden.isEmpty() ? types.getTransactionTypesByTypeId(transactionTypeId) : types.getTransactionTypesExcludingFormIds(transactionTypeId, hidden);
        }
        return hidden.isEmpty() ? types.getTransactionTypesByInventory(transactionTypeId, inventory)
                : types.getTransactionTypesExcludingFormIdsByInventory(transactionTypeId, hidden, inventory);
    }

    private static final List<String> TRANSACTION_TYPE_COLUMNS = java.util.Arrays.asList("transactionTypeId", "inventory", "invoiceType",
            "salesGroupType", "tradingType", "transactionNature", "taxMode", "paymentMode");

    /** The transaction forms for the dialog: of the type (listType), and of the value in the column typeFilter names. */
    public final List getTransactionTypeDialogList(String typeFilter, String listType, String filterValue, String databaseName, String businessId) {
        StringBuilder sql = new StringBuilder("SELECT transactionTypeFormId AS itemId, name AS itemName, isSystem FROM transactionsType WHERE 1 = 1");
        List<Object> args = new ArrayList<>();
        if (listType != null && !listType.isEmpty()) {
            sql.append(" AND transactionTypeId = ?");
            args.add(listType);
        }
        if (typeFilter != null && TRANSACTION_TYPE_COLUMNS.contains(typeFilter) && filterValue != null) {
            sql.append(" AND ").append(typeFilter).append(" = ?");
            args.add(filterValue);
        }
        return readDatabase(databaseName, businessId).getBusinessDao().getTransactionTypeDialogItems(new SimpleSQLiteQuery(sql.append(" ORDER BY name").toString(), args.toArray()));
    }

    /** Every transaction form for the dialog. */
    public final List getTransactionTypes(String databaseName, String businessId) {
        return getTransactionTypeDialogList(null, null, null, databaseName, businessId);
    }

    /** The transaction forms of the transaction types given. */
    public final List getTransactionTypeForms(int[] transactionListIds, String databaseName, String businessId) {
        List forms = new ArrayList();
        if (transactionListIds != null) {
            for (int transactionListId : transactionListIds) {
                forms.addAll(readDatabase(databaseName, businessId).getBusinessDao().getTransactionTypesByTypeId(String.valueOf(transactionListId)));
            }
        }
        return forms;
    }

    public final List getTransactionProductsOfProduct(String productId, String databaseName, String businessId) {
        return queryRows(readDatabase(databaseName, businessId), "SELECT * FROM transactionProducts WHERE productId = ? ORDER BY transactionDate DESC", productId);
    }

    /** The account groups other than those the request names. */
    public final List getExcludeGroups(RequestDataModel request, String databaseName, String businessId) {
        String[] groups = request == null ? null : request.getAccountGroups();
        return queryRows(readDatabase(databaseName, businessId), "SELECT accountGroupId AS itemId, name AS itemName, isSystem FROM accountGroup WHERE ifnull(accountGroupId NOT IN ("
                + placeholders(boxed(groups).length) + "), 1) ORDER BY name", boxed(groups));
    }

    /** The product's stock grouped by MRP. */
    public final List getItemGroupsByMrp(String productId, String databaseName, String businessId) {
        return queryRows(readDatabase(databaseName, businessId), "SELECT mrp, total(qty) AS qty FROM inventoryProducts WHERE productId = ? GROUP BY mrp ORDER BY mrp", productId);
    }

    /** Whether another transaction refers to the transaction (then it is not to be edited). */
    public final boolean checkReferenceTransaction(String transactionId, String databaseName, String businessId) {
        return queryCount(readDatabase(databaseName, businessId), "SELECT (SELECT count(*) FROM transactionProducts WHERE refTId = ?)"
                + " + (SELECT count(*) FROM transactionLedgers WHERE refTId = ?)", transactionId, transactionId) > 0;
    }

    /** The transactions that others refer to (not to be edited). */
    public final List getUnEditTransactions(String databaseName, String businessId) {
        return queryRows(readDatabase(databaseName, businessId), "SELECT DISTINCT refTId AS transactionId FROM transactionProducts WHERE refTId IS NOT NULL"
                + " UNION SELECT DISTINCT refTId FROM transactionLedgers WHERE refTId IS NOT NULL");
    }

    public final StockJournalPrintItemModel getStockJournalPrint(String transactionId, String databaseName, String businessId) {
        return readDatabase(databaseName, businessId).getTransactionDao2().getStockJournalPrintModel(transactionId);
    }

    /** The businesses of the device that are temporary ones. */
    public final List<MasterBusinessItemModel> getTemporaryBusinesses() {
        List<MasterBusinessItemModel> temporary = new ArrayList<>();
        for (MasterBusinessItemModel business : getBusinessData()) {
            if (business.getTemporaryBusiness() != null && business.getTemporaryBusiness() == 1) {
                temporary.add(business);
            }
        }
        return temporary;
    }

    public final boolean isTemporaryBusiness(String businessId) {
        return getDatabaseManager().getMasterDatabase().businessDao().isFlagSet(businessId);
    }

    /** One page of the countries (the country dialog) whose name is like the search, from the business database that holds them, as the states. */
    public final List getProductPage(int limit, int offset, String search) {
        List<CountryDialogItem> countries = new ArrayList<>();
        for (HashMap<String, Object> row : queryRows(businessDatabase(AppUtils.getActiveBusinessId()),
                "SELECT countryId, name FROM countries WHERE name LIKE ? ORDER BY name LIMIT ? OFFSET ?", like(search), limit, offset)) {
            CountryDialogItem country = new CountryDialogItem();
            country.setItemId((String) row.get("countryId"));
            country.setItemName((String) row.get("name"));
            countries.add(country);
        }
        return countries;
    }

    /** The page sends the types of the referring transactions as text. */
    public final DueAndOrderData getDueAndOrderData(int[] transactionListIds, String[] referenceListIds, Date fromDate, Date toDate, String databaseName, String businessId) {
        int[] referenceIds = new int[referenceListIds == null ? 0 : referenceListIds.length];
        for (int i = 0; i < referenceIds.length; i++) {
            referenceIds[i] = Integer.parseInt(referenceListIds[i]);
        }
        return getDueAndOrderData(transactionListIds, referenceIds, fromDate, toDate, databaseName, businessId);
    }

    /** Empties every table of the business's database. */
    public final void resetDatabase(String businessId) {
        businessDatabase(businessId).clearAllTables();
    }
}
