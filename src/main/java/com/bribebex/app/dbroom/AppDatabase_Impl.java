package com.bribebex.app.dbroom;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.InvalidationTracker;
import java.util.HashMap;
import java.util.Set;

import unnamed.ProductDao;
import unnamed.TransactionStats;
import unnamed.PrintTemplateDao;
import unnamed.TransactionNumberGeneratorImpl;
import unnamed.UniqueIdDao;
import unnamed.TransactionProductDaoImpl;
import unnamed.TransactionDataSaver;
import unnamed.BaseDao;
import unnamed.DefaultDataImporter;
import unnamed.TransactionDao2;
import unnamed.LogDao;
import unnamed.TransactionDaoImpl;
import unnamed.TransactionStockManager;
import unnamed.ListInfoDao;
import unnamed.TransactionReportBase;
import unnamed.TransactionStockManagerImpl;
import unnamed.TransactionTypeDaoImpl;
import unnamed.ListItemDaoImpl;
import unnamed.AppDataDao;
import unnamed.LocalItemDao;
import unnamed.AccountsDao;
import unnamed.LocalItemDaoImpl;
import unnamed.DraftDao;
import unnamed.ProductVariantDaoImpl;
import unnamed.CurrentAssetsTransactionDao;
import unnamed.ProfitLossReportBuilder;
import unnamed.TransactionDataSaverImpl;
import unnamed.AccountDaoImpl;
import unnamed.NumberSeriesDao;
import unnamed.CurrentAssetsTransactionDaoImpl;
import unnamed.ProductDaoImpl;
import unnamed.ProfitLossReportBuilderImpl;
import unnamed.TransactionTypeDaoImpl2;
import unnamed.PriceListDaoImpl;
import unnamed.StockDao;
import unnamed.AddOnsDao;
import unnamed.AccountGroupDao;
import unnamed.ExpenseCategoryDaoImpl;
import unnamed.BusinessInfoDao;
import unnamed.ReportBuilder;
import unnamed.AccountGroupDaoImpl2;
import unnamed.StockDaoImpl;
import unnamed.DraftDao2;
import unnamed.FieldDaoImpl;
import unnamed.TransactionDaoImpl2;
import unnamed.AccountGroupDaoImpl;
import unnamed.RouteDao;
import unnamed.PriceListDao;
import unnamed.ProductBatchDao;
import unnamed.UnitDaoImpl;
import unnamed.AddOnDaoImpl;
import unnamed.AccountDaoImpl2;
import unnamed.ReportDaoImpl;
import unnamed.TransactionSaver;
import unnamed.EntityRepository;
import unnamed.LogDataSource;
import unnamed.InventoryRepository;
import unnamed.TransactionDaoImpl3;
import unnamed.LogDaoImpl;
import unnamed.ProductCategoryDao;
import unnamed.ProductDao3;
import unnamed.LocalItemDao2;
import unnamed.GstReportDao;
import unnamed.ProductCategoryDaoImpl;
import unnamed.UniqueIdDao2;
import unnamed.ListQueryBase;
import unnamed.TransactionProductDao;
import unnamed.TransactionNumberGenerator;
import unnamed.BusinessDao;
import unnamed.ListsDao;
import unnamed.UnitDao;
import unnamed.TransactionDao3;

// Part of the AppDatabase_Impl class: the lazily created DAO accessors with their backing
// fields, and the factory that builds the invalidation tracker.
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is filled at most once by its getter. It must stay volatile for
   * the unlocked first check in that getter to be correct.
   */
  public volatile AccountDaoImpl2 accountDaoImpl2;

  /**
   * The declared type here differs from the interface its getter returns. The constructor call in
   * that getter, not the field name, decides what is stored.
   */
  public volatile TransactionStats uniqueIdDao2;

  public volatile TransactionDaoImpl3 transactionReportBase;

  /**
   * The field name and its declared class do not line up by name. The getter at the end of the
   * file fills it and returns it as the business DAO.
   */
  public volatile TransactionTypeDaoImpl businessDao;

  public volatile TransactionTypeDaoImpl2 transactionSaver;

  public volatile TransactionStockManagerImpl transactionStockManager;

  public volatile LocalItemDaoImpl localItemDao;

  public volatile FieldDaoImpl draftDao2;

  public volatile PriceListDaoImpl numberSeriesDao;

  public volatile AccountGroupDaoImpl2 accountGroupDao;

  public volatile TransactionDaoImpl2 transactionDao3;

  public volatile TransactionDaoImpl transactionDao2;

  public volatile TransactionDataSaverImpl transactionDataSaver;

  public volatile AddOnDaoImpl addOnDao;

  public volatile BusinessInfoDao businessInfoDao;

  public volatile LogDaoImpl logDataSource;

  public volatile UnitDao unitDao;

  public volatile StockDaoImpl stockDao;

  public volatile ProductVariantDaoImpl productVariantDao;

  public volatile TransactionNumberGeneratorImpl transactionNumberGenerator;

  /**
   * The field name, its declared class and the interface its getter returns do not line up by
   * name. Match the getter to its field by the constructor call, not by the names.
   */
  public volatile DraftDao accountsDao;

  public volatile ExpenseCategoryDaoImpl addOnsDao;

  public volatile LogDao defaultDataImporter;

  public volatile GstReportDao reportBuilder;

  public volatile ProfitLossReportBuilderImpl profitLossReportBuilder;

  public volatile CurrentAssetsTransactionDaoImpl currentAssetsTransactionDao;

  public volatile AppDataDao baseDao;

  public volatile UniqueIdDao uniqueIdDao;

  public volatile PrintTemplateDao priceListDao;

  public volatile TransactionProductDaoImpl transactionProductDao;

  public volatile LocalItemDao2 entityRepository;

  public volatile AccountGroupDaoImpl accountGroupDaoImpl;

  public volatile AccountDaoImpl accountDaoImpl;

  public volatile RouteDao routeDao;

  public volatile ListItemDaoImpl listInfoDao;

  public volatile UnitDaoImpl unitDaoImpl;

  public volatile ListsDao listQueryBase;

  public volatile ProductCategoryDaoImpl productCategoryDao;

  public volatile ProductDaoImpl productDao;

  public volatile ProductDao3 inventoryRepository;

  public volatile ReportDaoImpl productBatchDao;

  /**
   * Every getter below follows the same double-checked lazy pattern. The first unlocked read
   * returns quickly once the DAO exists. The locked second check ensures only one instance is
   * built when threads race. The pattern relies on the backing fields being volatile, so a thread
   * never sees a half-constructed object through the fast path.
   */
  @Override
  public final AccountGroupDao getAccountGroupDao() {
    if (accountGroupDao != null) {
      return accountGroupDao;
    }
    // All getters lock on this same database instance. Building one DAO therefore briefly blocks
    // the first-time creation of every other DAO, but never blocks reads of ones already created.
    synchronized (this) {
      // This re-check under the lock matters because another thread may have created the instance
      // after the unlocked check above. Without it, two instances could be built and one would
      // overwrite the other.
      if (accountGroupDao == null) {
        accountGroupDao = new AccountGroupDaoImpl2(this);
      }
      // The return stays inside the lock so the value read is the one this thread or the winning
      // thread just set. It is never null at this point.
      return accountGroupDao;
    }
  }
  @Override
  public final AccountsDao getAccountsDao() {
    if (accountsDao != null) {
      return accountsDao;
    }
    synchronized (this) {
      if (accountsDao == null) {
        accountsDao = new DraftDao(this);
      }
      return accountsDao;
    }
  }
  @Override
  public final AddOnsDao getAddOnsDao() {
    if (addOnsDao != null) {
      return addOnsDao;
    }
    synchronized (this) {
      if (addOnsDao == null) {
        addOnsDao = new ExpenseCategoryDaoImpl(this);
      }
      return addOnsDao;
    }
  }
  /**
   * Returns the single shared saver for this database and creates it on first use. Every caller
   * receives the same instance for the life of this database object.
   */
  @Override
  public final TransactionDataSaver getTransactionDataSaver() {
    if (transactionDataSaver != null) {
      return transactionDataSaver;
    }
    synchronized (this) {
      if (transactionDataSaver == null) {
        transactionDataSaver = new TransactionDataSaverImpl(this);
      }
      return transactionDataSaver;
    }
  }
  @Override
  public final DraftDao2 getDraftDao2() {
    if (draftDao2 != null) {
      return draftDao2;
    }
    synchronized (this) {
      if (draftDao2 == null) {
        draftDao2 = new FieldDaoImpl(this);
      }
      return draftDao2;
    }
  }
  /**
   * The same lazy, once-only creation as the getters above, written with an explicit this
   * qualifier. The qualifier does not change the behaviour.
   */
  @Override
  public final ListInfoDao getListInfoDao() {
    if (this.listInfoDao != null) {
      return this.listInfoDao;
    }
    synchronized (this) {
      if (this.listInfoDao == null) {
        this.listInfoDao = new ListItemDaoImpl(this);
      }
      return this.listInfoDao;
    }
  }
  @Override
  public final ListQueryBase getListQueryBase() {
    if (this.listQueryBase != null) {
      return this.listQueryBase;
    }
    synchronized (this) {
      if (this.listQueryBase == null) {
        this.listQueryBase = new ListsDao(this);
      }
      return this.listQueryBase;
    }
  }
  @Override
  public final EntityRepository getEntityRepository() {
    if (this.entityRepository != null) {
      return this.entityRepository;
    }
    synchronized (this) {
      if (this.entityRepository == null) {
        this.entityRepository = new LocalItemDao2(this);
      }
      return this.entityRepository;
    }
  }
  @Override
  public final LogDataSource getLogDataSource() {
    if (logDataSource != null) {
      return logDataSource;
    }
    synchronized (this) {
      if (logDataSource == null) {
        logDataSource = new LogDaoImpl(this);
      }
      return logDataSource;
    }
  }
  @Override
  public final DefaultDataImporter getDefaultDataImporter() {
    if (defaultDataImporter != null) {
      return defaultDataImporter;
    }
    synchronized (this) {
      if (defaultDataImporter == null) {
        defaultDataImporter = new LogDao(this);
      }
      return defaultDataImporter;
    }
  }
  @Override
  public final LocalItemDao getLocalItemDao() {
    if (localItemDao != null) {
      return localItemDao;
    }
    synchronized (this) {
      if (localItemDao == null) {
        localItemDao = new LocalItemDaoImpl(this);
      }
      return localItemDao;
    }
  }
  @Override
  public final NumberSeriesDao getNumberSeriesDao() {
    if (numberSeriesDao != null) {
      return numberSeriesDao;
    }
    synchronized (this) {
      if (numberSeriesDao == null) {
        numberSeriesDao = new PriceListDaoImpl(this);
      }
      return numberSeriesDao;
    }
  }
  @Override
  public final PriceListDao getPriceListDao() {
    if (this.priceListDao != null) {
      return this.priceListDao;
    }
    synchronized (this) {
      if (this.priceListDao == null) {
        this.priceListDao = new PrintTemplateDao(this);
      }
      return this.priceListDao;
    }
  }
  @Override
  public final InventoryRepository getInventoryRepository() {
    if (this.inventoryRepository != null) {
      return this.inventoryRepository;
    }
    synchronized (this) {
      if (this.inventoryRepository == null) {
        this.inventoryRepository = new ProductDao3(this);
      }
      return this.inventoryRepository;
    }
  }
  @Override
  public final ProductBatchDao getProductBatchDao() {
    if (this.productBatchDao != null) {
      return this.productBatchDao;
    }
    synchronized (this) {
      if (this.productBatchDao == null) {
        this.productBatchDao = new ReportDaoImpl(this);
      }
      return this.productBatchDao;
    }
  }
  @Override
  public final ProductCategoryDao getProductCategoryDao() {
    if (this.productCategoryDao != null) {
      return this.productCategoryDao;
    }
    synchronized (this) {
      if (this.productCategoryDao == null) {
        this.productCategoryDao = new ProductCategoryDaoImpl(this);
      }
      return this.productCategoryDao;
    }
  }
  @Override
  public final ProductDao getProductDao() {
    if (this.productDao != null) {
      return this.productDao;
    }
    synchronized (this) {
      if (this.productDao == null) {
        this.productDao = new ProductDaoImpl(this);
      }
      return this.productDao;
    }
  }
  @Override
  public final ProfitLossReportBuilder getProfitLossReportBuilder() {
    if (profitLossReportBuilder != null) {
      return profitLossReportBuilder;
    }
    synchronized (this) {
      if (profitLossReportBuilder == null) {
        profitLossReportBuilder = new ProfitLossReportBuilderImpl(this);
      }
      return profitLossReportBuilder;
    }
  }
  @Override
  public final TransactionDao3 getTransactionDao3() {
    if (transactionDao3 != null) {
      return transactionDao3;
    }
    synchronized (this) {
      if (transactionDao3 == null) {
        transactionDao3 = new TransactionDaoImpl2(this);
      }
      return transactionDao3;
    }
  }
  @Override
  public final BaseDao getBaseDao() {
    if (this.baseDao != null) {
      return this.baseDao;
    }
    synchronized (this) {
      if (this.baseDao == null) {
        this.baseDao = new AppDataDao(this);
      }
      return this.baseDao;
    }
  }
  @Override
  public final ReportBuilder getReportBuilder() {
    if (reportBuilder != null) {
      return reportBuilder;
    }
    synchronized (this) {
      if (reportBuilder == null) {
        reportBuilder = new GstReportDao(this);
      }
      return reportBuilder;
    }
  }
  @Override
  public final TransactionProductDao getTransactionProductDao() {
    if (this.transactionProductDao != null) {
      return this.transactionProductDao;
    }
    synchronized (this) {
      if (this.transactionProductDao == null) {
        this.transactionProductDao = new TransactionProductDaoImpl(this);
      }
      return this.transactionProductDao;
    }
  }
  @Override
  public final TransactionDao2 getTransactionDao2() {
    if (transactionDao2 != null) {
      return transactionDao2;
    }
    synchronized (this) {
      if (transactionDao2 == null) {
        transactionDao2 = new TransactionDaoImpl(this);
      }
      return transactionDao2;
    }
  }
  @Override
  public final CurrentAssetsTransactionDao getCurrentAssetsTransactionDao() {
    if (currentAssetsTransactionDao != null) {
      return currentAssetsTransactionDao;
    }
    synchronized (this) {
      if (currentAssetsTransactionDao == null) {
        currentAssetsTransactionDao = new CurrentAssetsTransactionDaoImpl(this);
      }
      return currentAssetsTransactionDao;
    }
  }
  @Override
  public final TransactionReportBase getTransactionReportBase() {
    if (transactionReportBase != null) {
      return transactionReportBase;
    }
    synchronized (this) {
      if (transactionReportBase == null) {
        transactionReportBase = new TransactionDaoImpl3(this);
      }
      return transactionReportBase;
    }
  }
  /**
   * Unlike the other getters, this one passes an extra argument of 1 to the constructor together
   * with the database. Keep that argument if the construction is changed.
   */
  @Override
  public final UniqueIdDao2 getUniqueIdDao2() {
    if (uniqueIdDao2 != null) {
      return uniqueIdDao2;
    }
    synchronized (this) {
      if (uniqueIdDao2 == null) {
        // The 1 is handed to the constructor as given. Its meaning is defined by that class, not
        // here.
        uniqueIdDao2 = new TransactionStats(this, 1);
      }
      return uniqueIdDao2;
    }
  }
  @Override
  public final TransactionNumberGenerator getTransactionNumberGenerator() {
    if (transactionNumberGenerator != null) {
      return transactionNumberGenerator;
    }
    synchronized (this) {
      if (transactionNumberGenerator == null) {
        transactionNumberGenerator = new TransactionNumberGeneratorImpl(this);
      }
      return transactionNumberGenerator;
    }
  }
  @Override
  public final TransactionStockManager getTransactionStockManager() {
    if (transactionStockManager != null) {
      return transactionStockManager;
    }
    synchronized (this) {
      if (transactionStockManager == null) {
        transactionStockManager = new TransactionStockManagerImpl(this);
      }
      return transactionStockManager;
    }
  }
  @Override
  public final StockDao getStockDao() {
    if (stockDao != null) {
      return stockDao;
    }
    synchronized (this) {
      if (stockDao == null) {
        stockDao = new StockDaoImpl(this);
      }
      return stockDao;
    }
  }
  @Override
  public final TransactionSaver getTransactionSaver() {
    if (transactionSaver != null) {
      return transactionSaver;
    }
    synchronized (this) {
      if (transactionSaver == null) {
        transactionSaver = new TransactionTypeDaoImpl2(this);
      }
      return transactionSaver;
    }
  }
  /**
   * Builds the tracker that watches the listed tables so observers are told when a write touches
   * one. Every table name passed here must match a real table name exactly. A table left out of
   * the list never triggers invalidation, so queries that read it would not refresh.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `accountGroup`");
      _db.execSQL("DELETE FROM `accounts`");
      _db.execSQL("DELETE FROM `addOns`");
      _db.execSQL("DELETE FROM `address`");
      _db.execSQL("DELETE FROM `countries`");
      _db.execSQL("DELETE FROM `states`");
      _db.execSQL("DELETE FROM `document`");
      _db.execSQL("DELETE FROM `fields`");
      _db.execSQL("DELETE FROM `listItems`");
      _db.execSQL("DELETE FROM `lists`");
      _db.execSQL("DELETE FROM `numberSeries`");
      _db.execSQL("DELETE FROM `productCategories`");
      _db.execSQL("DELETE FROM `products`");
      _db.execSQL("DELETE FROM `productVariants`");
      _db.execSQL("DELETE FROM `units`");
      _db.execSQL("DELETE FROM `transactions`");
      _db.execSQL("DELETE FROM `transactionLedgers`");
      _db.execSQL("DELETE FROM `transactionsType`");
      _db.execSQL("DELETE FROM `transactionTypeField`");
      _db.execSQL("DELETE FROM `transactionProducts`");
      _db.execSQL("DELETE FROM `priceLists`");
      _db.execSQL("DELETE FROM `priceListProducts`");
      _db.execSQL("DELETE FROM `currency`");
      _db.execSQL("DELETE FROM `transactionTypeAddOns`");
      _db.execSQL("DELETE FROM `transactionAddOns`");
      _db.execSQL("DELETE FROM `transactionTds`");
      _db.execSQL("DELETE FROM `transactionTypeParty`");
      _db.execSQL("DELETE FROM `transactionTypeSections`");
      _db.execSQL("DELETE FROM `transactionSections`");
      _db.execSQL("DELETE FROM `businessInfo`");
      _db.execSQL("DELETE FROM `transactionProductsAddOns`");
      _db.execSQL("DELETE FROM `transactionFields`");
      _db.execSQL("DELETE FROM `ledgerAccounts`");
      _db.execSQL("DELETE FROM `inventoryProducts`");
      _db.execSQL("DELETE FROM `transactionNumber`");
      _db.execSQL("DELETE FROM `transactionAdditionalDetails`");
      _db.execSQL("DELETE FROM `taxCategory`");
      _db.execSQL("DELETE FROM `drafts`");
      _db.execSQL("DELETE FROM `migration`");
      _db.execSQL("DELETE FROM `backup`");
      _db.execSQL("DELETE FROM `relations`");
      _db.execSQL("DELETE FROM `uniqueId`");
      _db.execSQL("DELETE FROM `userBusinessInfo`");
      _db.execSQL("DELETE FROM `printTemplate`");
      _db.execSQL("DELETE FROM `printTemplateField`");
      _db.execSQL("DELETE FROM `printTemplateSection`");
      _db.execSQL("DELETE FROM `businessSettings`");
      _db.execSQL("DELETE FROM `transactionSettings`");
      _db.execSQL("DELETE FROM `currentAssetsTransaction`");
      _db.execSQL("DELETE FROM `logs`");
      _db.execSQL("DELETE FROM `transactionsTypePrints`");
      _db.execSQL("DELETE FROM `reportPreference`");
      _db.execSQL("DELETE FROM `expenseCategory`");
      _db.execSQL("DELETE FROM `accountBalance`");
      _db.execSQL("DELETE FROM `productBalance`");
      _db.execSQL("DELETE FROM `printFieldVisibility`");
      _db.execSQL("DELETE FROM `migrationInfo`");
      _db.execSQL("DELETE FROM `localItems`");
      _db.execSQL("DELETE FROM `transactionProductBatches`");
      _db.execSQL("DELETE FROM `productBatches`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps start empty with capacity 0 because there are no shadow tables and no views to map
    // onto their underlying tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names are case-sensitive strings passed in a fixed order. Adding or renaming a table in
    // the schema means updating this list to match.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "accountGroup","accounts","addOns","address","countries","states","document","fields","listItems","lists","numberSeries","productCategories","products","productVariants","units","transactions","transactionLedgers","transactionsType","transactionTypeField","transactionProducts","priceLists","priceListProducts","currency","transactionTypeAddOns","transactionAddOns","transactionTds","transactionTypeParty","transactionTypeSections","transactionSections","businessInfo","transactionProductsAddOns","transactionFields","ledgerAccounts","inventoryProducts","transactionNumber","transactionAdditionalDetails","taxCategory","drafts","migration","backup","relations","uniqueId","userBusinessInfo","printTemplate","printTemplateField","printTemplateSection","businessSettings","transactionSettings","currentAssetsTransaction","logs","transactionsTypePrints","reportPreference","expenseCategory","accountBalance","productBalance","printFieldVisibility","migrationInfo","localItems","transactionProductBatches","productBatches");
  }
  /**
   * Returns the business DAO, which is created on first use. Although this getter comes after the
   * tracker factory, it follows the same locking rules as the getters above it.
   */
  @Override
  public final BusinessDao getBusinessDao() {
    if (businessDao != null) {
      return businessDao;
    }
    synchronized (this) {
      if (businessDao == null) {
        businessDao = new TransactionTypeDaoImpl(this);
      }
      return businessDao;
    }
  }
}
